/*
 * Labels tabs from the lesson model given at construction, reading element i * 2 of its
 * getBaseLessonsList() for tab i.
 */
package app.calvonex;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import in.quaralix.prep.data.dto.edge.VideoLessonModel;
import in.quaralix.regulatory.R;

import java.util.List;

public final class LessonTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Captured once; every tab configured by this instance reads the same model.
     */
    public final VideoLessonModel lesson;

    public LessonTabConfigurator(VideoLessonModel videoLessonModel) {
        this.lesson = videoLessonModel;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        int defaultIndex = CalvoNexFragment.DEFAULT_INDEX;
        VideoLessonModel videoLessonModel = this.lesson;
        // A null model fails here before any view work.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoLessonModel, "$responseModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setCustomView(R.layout.custom_mocks_tab);
        View customView = tab.getCustomView();
        kotlin.jvm.internal.Intrinsics.checkNotNull(customView);
        TextView textView = (TextView) customView.findViewById(R.id.tab_text);
        String str = null;
        List<Object> baseLessonsList = videoLessonModel.getBaseLessonsList();
        if (baseLessonsList != null) {
            // Example: tab 3 reads element 6, so a list of six or fewer elements makes get throw.
            Object obj = baseLessonsList.get(i * 2);
            if (obj != null) {
                str = obj.toString();
            }
        }
        // A null list or element leaves str null, and this check throws NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        textView.setText(str);
    }
}
