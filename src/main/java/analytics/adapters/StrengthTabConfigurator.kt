/*
 * Styles each tab of a strength tab strip. The tab's label is the key at the tab's index in the
 * dynamic data of the block at position, and that label picks a strength colour. The colour drives
 * a selected and unselected background built from two layer-drawable resources, plus a matching
 * text colour list. Selected tabs get a filled background and white text, while unselected tabs
 * get only a coloured outline and coloured text.
 */
package analytics.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import `in`.quaralix.regulatory.R
import java.util.Locale

class StrengthTabConfigurator(val owner : AnalyticsBlocksAdapter, val position : Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, tabPosition: Int) {
        val stateDrawable = StateListDrawable()
        tab.setCustomView(R.layout.row_custom_tabview)
        val textViewTitle: TextView = tab.customView!!.findViewById<TextView>(R.id.tab_text)!!
        val tabSelector: RelativeLayout = tab.customView!!.findViewById<RelativeLayout>(R.id.base_tab)!!

        // Keys are lowercased with Locale.ROOT before matching, so "Very Strong" maps to
        // green_very_strong. Any label outside the four known ones keeps the neutral
        // other_weak_strong colour.
        var color = R.color.other_weak_strong
        if (owner.blocks[position].dynamicData!!.keys.toTypedArray()[tabPosition].lowercase(
                Locale.ROOT
            ) =="very strong"
        ) {
            color = R.color.green_very_strong
        } else if (owner.blocks[position].dynamicData!!.keys.toTypedArray()[tabPosition].lowercase(
                Locale.ROOT
            ) =="strong"
        ) {
            color = R.color.green_strong
        } else if (owner.blocks[position].dynamicData!!.keys.toTypedArray()[tabPosition].lowercase(
                Locale.ROOT
            ) =="very weak"
        ) {
            color = R.color.red_very_weak
        } else if (owner.blocks[position].dynamicData!!.keys.toTypedArray()[tabPosition].lowercase(
                Locale.ROOT
            ) =="weak"
        ) {
            color = R.color.red_weak
        } else {
            color = R.color.other_weak_strong
        }

        textViewTitle.setText(owner.blocks[position].dynamicData!!.keys.toTypedArray()[tabPosition])
        try {
            val gradientStates = androidx.core.content.ContextCompat.getDrawable(owner.context, R.drawable.sv_round_corner_grey_selected) as LayerDrawable
            val gradientDrawable = gradientStates.findDrawableByLayerId(R.id.gradientDrawble) as GradientDrawable
            // Mutating before recolouring keeps the change off other drawables loaded from the
            // same resource, so tabs with different strengths don't end up sharing one colour.
            gradientDrawable.mutate()
            gradientDrawable.setStroke(3, androidx.core.content.ContextCompat.getColor(owner.context, color))
            gradientDrawable.setColor(androidx.core.content.ContextCompat.getColor(owner.context, color))

            val gradientStates1: LayerDrawable

            gradientStates1 = androidx.core.content.ContextCompat.getDrawable(owner.context, R.drawable.sv_round_corner_grey_unselected) as LayerDrawable
            val gradientDrawable1 = gradientStates1.findDrawableByLayerId(R.id.gradientDrawble) as GradientDrawable
            gradientDrawable1.mutate()
            gradientDrawable1.setStroke(3, androidx.core.content.ContextCompat.getColor(owner.context, color))

            // Order matters here: a StateListDrawable uses the first matching state, so the
            // wildcard entry must come after the selected one or it would also match selected
            // tabs.
            stateDrawable.addState(intArrayOf(android.R.attr.state_selected),gradientDrawable)
            stateDrawable.addState(StateSet.WILD_CARD, gradientDrawable1)
            tabSelector.background = stateDrawable
        } catch (e: Exception) {
            // Any failure above, such as a resource whose layer isn't a GradientDrawable, falls
            // back to a plain selector background with no strength colouring.
            tabSelector.background = androidx.core.content.ContextCompat.getDrawable(owner.context, R.drawable.oval_tab_pager_selector)
        }


        // Selected tabs show white text over the filled background, and every other state shows
        // the strength colour.
        val colorStateList = ColorStateList(
            arrayOf<IntArray>(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(-android.R.attr.state_selected)
            ),
            intArrayOf(
                Color.WHITE,
                androidx.core.content.ContextCompat.getColor(owner.context, color)
            )
        )
        textViewTitle.setTextColor(colorStateList)
    }
}
