package `in`.quaralix.prep.skholar.utils

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class DelayedRecyclerView : RecyclerView {

    constructor(mContext: Context, attributeSet: AttributeSet) : super(mContext, attributeSet)

    // Passes a hundredth of each velocity, so a fling on the horizontal date strips is slowed too
    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // toInt truncates toward zero: 2500 becomes 25, while anything from -99 to 99 becomes 0.
        val modifiedVelocityY = (velocityY * 0.01).toInt()
        return super.fling((velocityX * 0.01).toInt(), modifiedVelocityY)
    }
}
