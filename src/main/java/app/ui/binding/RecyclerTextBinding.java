/*
 * Keeps a RelativeLayout root and a recycler reachable as both surveyList and recyclerView. The
 * empty-state layout and text arguments are not stored, so this binding cannot reach them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView surveyList;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout surveyEmpty, @NonNull RecyclerView surveyList,
      @NonNull AppCompatTextView surveyText) {
    this.rootView = rootView;
    this.surveyList = surveyList;
    this.recyclerView = surveyList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
