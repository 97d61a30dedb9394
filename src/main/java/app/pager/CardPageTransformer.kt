package app.pager

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Page transformer for the vertical card pagers (set with reverse drawing order, so later cards are
 * drawn underneath): the current card moves up and away, and the next cards wait stacked behind
 * it, each a little smaller and a little lower, until they come forward.
 */
class CardPageTransformer(context: Context?) : ViewPager.PageTransformer {

    /** How far each waiting card peeks out below the one in front, in pixels (8 dp). */
    private val stackOffset = 8 * (context?.resources?.displayMetrics?.density ?: 1f)

    override fun transformPage(page: View, position: Float) {
        if (position <= 0f) {
            // The current card, or one leaving upwards: it keeps the pager's own movement.
            page.alpha = 1f
            page.translationY = 0f
            page.scaleX = 1f
            page.scaleY = 1f
        } else if (position <= STACK_SIZE) {
            // Holds the card behind the current one instead of below it.
            page.translationY = -page.height * position + stackOffset * position
            val scale = 1f - SCALE_STEP * position
            page.scaleX = scale
            page.scaleY = scale
            page.alpha = 1f
        } else {
            page.alpha = 0f
        }
    }

    private companion object {
        /** Cards shown in the stack behind the current one (the pagers keep 3 off screen). */
        const val STACK_SIZE = 3f
        const val SCALE_STEP = 0.05f
    }
}
