/*
 * Binds a vertical list of course cards. Each card shows a title, an image, up to three qualifier
 * rows (time, assessment, certification) and a nested RecyclerView of features filled by
 * CourseFeatureAdapter. onCreateViewHolder inflates the card layout and builds CourseItemBinding
 * by hand, and onBindViewHolder fills it from courseList at that position. Images and icons go
 * through Glide, either as drawable names starting with "ic_" or as plain load strings, with
 * placeholders chosen by the night-mode preference. Taps on the nested list reach
 * CourseItemClickListener and taps on rlLayout1 reach the row click listener; both are built with
 * this adapter and the row's position.
 */
package app.tortera.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.quiz3.RecyclerTouchListener
import app.ui.binding.CourseItemBinding
import com.bumptech.glide.Glide
import `in`.quaralix.prep.data.dto.tortera.SkvCoursesModel
import `in`.quaralix.regulatory.R
import app.tortera.adapters.VertexActionClickListener as CourseRowClickListener

class CourseListAdapter(
    @JvmField val context: Context,
    @JvmField val courseList: List<SkvCoursesModel>
) : RecyclerView.Adapter<CourseListAdapter.CourseViewHolder>() {

    override fun getItemCount(): Int {
        // The count is courseList's size. The same list is indexed by onBindViewHolder and by
        // CourseItemClickListener, so the positions they hold must stay valid for it.
        return courseList?.size ?: 0
    }

    /**
     * Holds the hand-built binding plus the touch listener currently attached to the card's nested
     * list.
     */
    class CourseViewHolder(val binding: CourseItemBinding, context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so the next bind can remove it first; without that, a recycled holder would collect
         * one listener per bind, each holding an older position.
         */
        var touchListener: RecyclerView.OnItemTouchListener? = null
        init {
            // The layout manager and fixed size are set once per holder, not per bind, because the
            // nested RecyclerView is reused for whichever course the holder shows next.
            binding.rvCourseList.layoutManager = LinearLayoutManager(context)
            binding.rvCourseList.setHasFixedSize(true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        // Inflated with no parent, so the layout's own root view is returned and RecyclerView
        // attaches it later.
        val view = LayoutInflater.from(context).inflate(R.layout.skv_recycler_item_course_list, null, false)
        // Id of the view being looked up; reported when that view is missing
        var missingId = R.id.iv_assessment_icon
        // Each lookup first records its id in missingId. The first null result leaves the run
        // block through return@run, so the exception after it names that view. Example: if
        // iv_course_img is absent, missingId was just set to R.id.iv_course_img and the message
        // ends with that id's resource name.
        run {
            val ivAssessmentIcon = ViewBindings.findChildViewById(view, R.id.iv_assessment_icon) as AppCompatImageView? ?: return@run
            missingId = R.id.iv_certification_icon
            val ivCertificationIcon = ViewBindings.findChildViewById(view, R.id.iv_certification_icon) as AppCompatImageView? ?: return@run
            missingId = R.id.iv_course_img
            val ivCourseImg = ViewBindings.findChildViewById(view, R.id.iv_course_img) as AppCompatImageView? ?: return@run
            missingId = R.id.iv_time_icon
            val ivTimeIcon = ViewBindings.findChildViewById(view, R.id.iv_time_icon) as AppCompatImageView? ?: return@run
            missingId = R.id.ll_layout2
            val llLayout2 = ViewBindings.findChildViewById(view, R.id.ll_layout2) as LinearLayout? ?: return@run
            missingId = R.id.rl_assessment_layout
            val rlAssessmentLayout = ViewBindings.findChildViewById(view, R.id.rl_assessment_layout) as RelativeLayout? ?: return@run
            missingId = R.id.rl_certification_layout
            val rlCertificationLayout = ViewBindings.findChildViewById(view, R.id.rl_certification_layout) as RelativeLayout? ?: return@run
            // The root is cast to RelativeLayout. A layout with another root type throws
            // ClassCastException here, not the missing-view error.
            val rootLayout = view as RelativeLayout
            missingId = R.id.rl_layout1
            val rlLayout1 = ViewBindings.findChildViewById(view, R.id.rl_layout1) as RelativeLayout? ?: return@run
            missingId = R.id.rl_time_layout
            val rlTimeLayout = ViewBindings.findChildViewById(view, R.id.rl_time_layout) as RelativeLayout? ?: return@run
            missingId = R.id.rv_course_list
            val rvCourseList = ViewBindings.findChildViewById(view, R.id.rv_course_list) as RecyclerView? ?: return@run
            missingId = R.id.tv_assessment
            val tvAssessment = ViewBindings.findChildViewById(view, R.id.tv_assessment) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_certification
            val tvCertification = ViewBindings.findChildViewById(view, R.id.tv_certification) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_course_name
            val tvCourseName = ViewBindings.findChildViewById(view, R.id.tv_course_name) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_time
            val tvTime = ViewBindings.findChildViewById(view, R.id.tv_time) as AppCompatTextView? ?: return@run
            // rootLayout fills two constructor slots: the binding's root and its own named field.
            val binding = CourseItemBinding(
                rootLayout, ivAssessmentIcon, ivCertificationIcon, ivCourseImg, ivTimeIcon,
                llLayout2, rlAssessmentLayout, rlCertificationLayout, rootLayout, rlLayout1,
                rlTimeLayout, rvCourseList, tvAssessment, tvCertification, tvCourseName, tvTime
            )
            // This return exits onCreateViewHolder itself, so the throw below runs only when a
            // lookup came back null.
            return CourseViewHolder(binding, context)
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        // The whole bind runs in one try. Any exception is printed and the rest of this row's
        // binding is skipped, so the recycled views keep whatever an earlier bind set.
        try {

            // A null title leaves the text the recycled view already had.
            courseList[position].title?.let {
                holder.binding.tvCourseName.text = it
            }
            // A new CourseFeatureAdapter is created on every bind for this course's pointersList.
            val adapter = CourseFeatureAdapter(context, courseList[position].pointersList)
            holder.binding.rvCourseList.adapter = adapter

            val img = courseList[position].img
            // A value starting with "ic_" is treated as a drawable name in this app's package and
            // resolved with getIdentifier, which returns 0 when no such drawable exists. For
            // example, "ic_demo" loads R.drawable.ic_demo if it exists. Any other value goes to
            // Glide unchanged.
            if (img.startsWith("ic_")) {
                context.resources.getIdentifier(img, "drawable", context.packageName).let {

                    // Night mode only swaps the placeholder and error drawables for their night
                    // versions; the image being loaded is the same.
                    if (isNightMode()) {
                        // override asks Glide for the image at the ImageView's width and height as
                        // they are when this bind runs.
                        Glide.with(context)
                            .load(it)
                            .centerCrop()
                            .placeholder(R.drawable.ic_placeholder_square_night)
                            .override(holder.binding.ivCourseImg.width, holder.binding.ivCourseImg.height)
                            .error(R.drawable.ic_placeholder_square_night)
                            .into(holder.binding.ivCourseImg)
                    } else {
                        Glide.with(context)
                            .load(it)
                            .centerCrop()
                            .placeholder(R.drawable.ic_placeholder_square)
                            .override(holder.binding.ivCourseImg.width, holder.binding.ivCourseImg.height)
                            .error(R.drawable.ic_placeholder_square)
                            .into(holder.binding.ivCourseImg)
                    }
                }
            } else {
                // Same loading as the resource branch, but img is passed to Glide as a string
                // model, such as a URL.
                if (isNightMode()) {
                    Glide.with(context)
                        .load(img)
                        .override(holder.binding.ivCourseImg.width, holder.binding.ivCourseImg.height)
                        .centerCrop()
                        .placeholder(R.drawable.ic_placeholder_square_night)
                        .error(R.drawable.ic_placeholder_square_night)
                        .into(holder.binding.ivCourseImg)
                } else {
                    Glide.with(context)
                        .load(img)
                        .override(holder.binding.ivCourseImg.width, holder.binding.ivCourseImg.height)
                        .centerCrop()
                        .placeholder(R.drawable.ic_placeholder_square)
                        .error(R.drawable.ic_placeholder_square)
                        .into(holder.binding.ivCourseImg)
                }
            }


            // Slots 0, 1 and 2 feed the time, assessment and certification rows in that order.
            // A slot missing from a shorter list is skipped.
            val qualifierList = courseList[position].qualifiers

            // Slot 0 fills the time row: title text, status colour and icon.
            qualifierList?.getOrNull(0)?.let { qualifier ->
                holder.binding.tvTime.text = qualifier.title

                // Status "0" greys the text (#c4c4c4) and hides the icon; "1" turns it green
                // (#26B203) and shows the icon. A null or any other value changes neither, so a
                // recycled row keeps its earlier colour and visibility.
                qualifier.status?.let {status->
                    if (status == "0") {
                        holder.binding.tvTime.setTextColor(Color.parseColor("#c4c4c4"))
                        holder.binding.ivTimeIcon.visibility=View.GONE
                    } else if (status == "1") {
                        holder.binding.tvTime.setTextColor(Color.parseColor("#26B203"))
                        holder.binding.ivTimeIcon.visibility=View.VISIBLE
                    }
                }


                // The icon follows the same "ic_" rule as the course image but without centerCrop
                // or a size override. It is loaded even when the status above has hidden the view.
                val icon = qualifier.icon
                if (icon.startsWith("ic_")) {
                    if (isNightMode()) {
                        context.resources.getIdentifier(icon, "drawable", context.packageName)
                            .let {
                                Glide.with(context)
                                    .load(it)
                                    .placeholder(R.drawable.ic_placeholder_square_night)
                                    .error(R.drawable.ic_placeholder_square_night)
                                    .into(holder.binding.ivTimeIcon)
                            }
                    } else {
                        context.resources.getIdentifier(icon, "drawable", context.packageName)
                            .let {
                                Glide.with(context)
                                    .load(it)
                                    .placeholder(R.drawable.ic_placeholder_square)
                                    .error(R.drawable.ic_placeholder_square)
                                    .into(holder.binding.ivTimeIcon)
                            }
                    }
                } else {
                    if (isNightMode()) {
                        Glide.with(context)
                            .load(icon)
                            .placeholder(R.drawable.ic_placeholder_square_night)
                            .error(R.drawable.ic_placeholder_square_night)
                            .into(holder.binding.ivTimeIcon)
                    } else {
                        Glide.with(context)
                            .load(icon)
                            .placeholder(R.drawable.ic_placeholder_square)
                            .error(R.drawable.ic_placeholder_square)
                            .into(holder.binding.ivTimeIcon)
                    }
                }
            }


            // Slot 1 repeats the slot 0 steps for the assessment text and icon.
            qualifierList?.getOrNull(1)?.let { qualifier ->

                holder.binding.tvAssessment.text = qualifier.title

                // Same "0"/"1" colour and visibility rule as the time row; other values leave the
                // assessment row unchanged.
                qualifier.status?.let {status->
                    if (status == "0") {
                        holder.binding.tvAssessment.setTextColor(Color.parseColor("#c4c4c4"))
                        holder.binding.ivAssessmentIcon.visibility=View.GONE
                    } else if (status == "1") {
                        holder.binding.tvAssessment.setTextColor(Color.parseColor("#26B203"))
                        holder.binding.ivAssessmentIcon.visibility=View.VISIBLE
                    }
                }

                // Same "ic_" resource-or-string rule as the time icon.
                val icon = qualifier.icon
                if (icon.startsWith("ic_")) {
                    if (isNightMode()) {
                        context.resources.getIdentifier(icon, "drawable", context.packageName)
                            .let {
                                Glide.with(context)
                                    .load(it)
                                    .placeholder(R.drawable.ic_placeholder_square_night)
                                    .error(R.drawable.ic_placeholder_square_night)
                                    .into(holder.binding.ivAssessmentIcon)
                            }
                    } else {
                        context.resources.getIdentifier(icon, "drawable", context.packageName)
                            .let {
                                Glide.with(context)
                                    .load(it)
                                    .placeholder(R.drawable.ic_placeholder_square)
                                    .error(R.drawable.ic_placeholder_square)
                                    .into(holder.binding.ivAssessmentIcon)
                            }
                    }
                } else {
                    if (isNightMode()) {
                        Glide.with(context)
                            .load(icon)
                            .placeholder(R.drawable.ic_placeholder_square_night)
                            .error(R.drawable.ic_placeholder_square_night)
                            .into(holder.binding.ivAssessmentIcon)
                    } else {
                        Glide.with(context)
                            .load(icon)
                            .placeholder(R.drawable.ic_placeholder_square)
                            .error(R.drawable.ic_placeholder_square)
                            .into(holder.binding.ivAssessmentIcon)
                    }
                }

            }

            // Slot 2 repeats the same steps for the certification row. A list of two qualifiers
            // leaves this row as the previous bind left it.
            qualifierList?.getOrNull(2)?.let { qualifier ->
                holder.binding.tvCertification.text = qualifier.title

                qualifier.status?.let {status->
                    if (status == "0") {
                        holder.binding.tvCertification.setTextColor(Color.parseColor("#c4c4c4"))
                        holder.binding.ivCertificationIcon.setVisibility(View.GONE)
                    } else if (status == "1") {
                        holder.binding.tvCertification.setTextColor(Color.parseColor("#26B203"))
                        holder.binding.ivCertificationIcon.setVisibility(View.VISIBLE)
                    }
                }

                val icon = qualifier.icon
                if (icon.startsWith("ic_")) {
                    if (isNightMode()) {
                        context.resources.getIdentifier(icon, "drawable", context.packageName)
                            .let {
                                Glide.with(context)
                                    .load(it)
                                    .placeholder(R.drawable.ic_placeholder_square_night)
                                    .error(R.drawable.ic_placeholder_square_night)
                                    .into(holder.binding.ivCertificationIcon)
                            }
                    } else {
                        context.resources.getIdentifier(icon, "drawable", context.packageName)
                            .let {
                                Glide.with(context)
                                    .load(it)
                                    .placeholder(R.drawable.ic_placeholder_square)
                                    .error(R.drawable.ic_placeholder_square)
                                    .into(holder.binding.ivCertificationIcon)
                            }
                    }
                } else {
                    if (isNightMode()) {
                        Glide.with(context)
                            .load(icon)
                            .placeholder(R.drawable.ic_placeholder_square_night)
                            .error(R.drawable.ic_placeholder_square_night)
                            .into(holder.binding.ivCertificationIcon)
                    } else {
                        Glide.with(context)
                            .load(icon)
                            .placeholder(R.drawable.ic_placeholder_square)
                            .error(R.drawable.ic_placeholder_square)
                            .into(holder.binding.ivCertificationIcon)
                    }
                }

            }

            // Remove the listener from this holder's previous bind before adding one for the new
            // position.
            holder.touchListener?.let { holder.binding.rvCourseList.removeOnItemTouchListener(it) }
            // The listener is given the nested list and a CourseItemClickListener that carries
            // this row's position, so a tap on any feature item acts on this course.
            val touchListener = RecyclerTouchListener(
                context,
                holder.binding.rvCourseList,
                CourseItemClickListener(this, position)
            )
            holder.binding.rvCourseList.addOnItemTouchListener(touchListener)
            // Stored so the next bind of this holder can remove it.
            holder.touchListener = touchListener

            // setOnClickListener replaces any listener from an earlier bind, so no removal step is
            // needed here, unlike the touch listeners on the nested list.
            holder.binding.rlLayout1.setOnClickListener(CourseRowClickListener(this, position))
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    // Night mode flag kept in the app's shared preferences
    private fun isNightMode(): Boolean {
        // Read again on every call, which is up to four times per bind: once for the course image
        // and once for each qualifier icon. The file is opened with mode 0 (private), and a
        // missing "nightmode" key counts as day mode.
        val sharedPreferences = context.getSharedPreferences("oliveboardpref", 0)
        sharedPreferences.edit()
        return sharedPreferences.getBoolean("nightmode", false)
    }
}
