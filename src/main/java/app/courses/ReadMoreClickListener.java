/*
 * Drives the Read more / Read less toggle of a course overview row. The adapter's overviewExpanded
 * flag picks the direction. The matching HTML from the overview block at this position is then
 * loaded into the row's web view through the adapter. The holder must be a BindingHolderR for the
 * cast below to succeed.
 */
package app.courses;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.quaralix.prep.data.dto.edge.CourseBlockModel;
import in.quaralix.prep.data.dto.edge.CourseOverviewModel;
import in.quaralix.prep.data.dto.edge.LiveCourseDescriptionModel;
import in.quaralix.prep.views.QuaraLixWebView;
import in.quaralix.regulatory.R;

import java.util.List;

import viewholders.BindingHolderR;

public final class ReadMoreClickListener implements View.OnClickListener {

    public final LiveCourseOverviewAdapter owner;

    public final int position;

    public final RecyclerView.ViewHolder holder;

    // Toggles between the full overview and its short form.
    @Override
    public final void onClick(View view) {
        if (!this.owner.isOverviewExpanded()) {
            // The flag flips before any data is checked. If the course details, overview, block or
            // its data is null, the state changes while the web view, label and arrow stay as they
            // were.
            this.owner.setOverviewExpanded(true);
            LiveCourseDescriptionModel liveCourseDescriptionModel = this.owner.getCourseDetails();
            if (liveCourseDescriptionModel != null) {
                CourseBlockModel overview = liveCourseDescriptionModel.getOverview();
                if (overview != null) {
                    List<CourseOverviewModel> blocks = overview.getBlocks();
                    if (blocks != null) {
                        // blocks.get has no bounds check, so the position must be a valid index
                        // into the overview block list.
                        CourseOverviewModel courseOverviewModel = blocks.get(this.position);
                        if (courseOverviewModel != null) {
                            Object data = courseOverviewModel.getData();
                            // The full text comes from getData(), which may be any object and is
                            // turned into HTML with toString().
                            if (data != null) {
                                BindingHolderR overviewHolder = (BindingHolderR) this.holder;
                                QuaraLixWebView webView = overviewHolder.binding.owvOverview;
                                this.owner.loadOverviewHtml(webView, data.toString());
                                // The expanded state shows a literal "Read less" label and an
                                // arrow turned 180 degrees. Collapsing restores the read_more
                                // string resource and rotates the arrow to 360, which renders like
                                // 0.
                                overviewHolder.binding.readMoreText.setText("Read less");
                                overviewHolder.binding.arrowIcon.setRotation(180.0f);
                            }
                        }
                    }
                }
            }
        } else {
            this.owner.setOverviewExpanded(false);
            LiveCourseDescriptionModel liveCourseDescriptionModel2 = this.owner.getCourseDetails();
            if (liveCourseDescriptionModel2 != null) {
                CourseBlockModel overview2 = liveCourseDescriptionModel2.getOverview();
                if (overview2 != null) {
                    List<CourseOverviewModel> blocks2 = overview2.getBlocks();
                    if (blocks2 != null) {
                        CourseOverviewModel courseOverviewModel2 = blocks2.get(this.position);
                        if (courseOverviewModel2 != null) {
                            String shortdata = courseOverviewModel2.getShortdata();
                            if (shortdata != null) {
                                BindingHolderR overviewHolder = (BindingHolderR) this.holder;
                                QuaraLixWebView webView = overviewHolder.binding.owvOverview;
                                this.owner.loadOverviewHtml(webView, shortdata);
                                overviewHolder.binding.readMoreText.setText(this.owner.getContext().getResources().getString(R.string.read_more));
                                overviewHolder.binding.arrowIcon.setRotation(360.0f);
                                // Scrolling back to the top keeps the view from staying scrolled
                                // past the end of the shorter text that replaced the longer
                                // content.
                                overviewHolder.binding.scrollView.scrollTo(0, 0);
                            }
                        }
                    }
                }
            }
        }
    }

    public ReadMoreClickListener(LiveCourseOverviewAdapter mAdapter, int mPosition, RecyclerView.ViewHolder recyclerViewHolder) {
        this.owner = mAdapter;
        this.position = mPosition;
        this.holder = recyclerViewHolder;
    }
}
