package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView txtNextQuizdetail;

  @NonNull
  public final AppCompatTextView textView;

  public ImageTextBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView txtNextQuizdetail) {
    this.rootView = rootView;
    this.txtNextQuizdetail = txtNextQuizdetail;
    // textView and txtNextQuizdetail are the same object; the image view argument is not kept.
    this.textView = txtNextQuizdetail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
