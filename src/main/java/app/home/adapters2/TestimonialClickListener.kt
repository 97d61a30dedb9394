package app.home.adapters2

import android.view.View

/** A tap on a testimonial expands its text, or shrinks it again. */
class TestimonialClickListener(private val adapter: TestimonialAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val item = adapter.items?.getOrNull(position) ?: return
        item.isShrink = !item.isShrink
        adapter.notifyItemChanged(position)
    }
}
