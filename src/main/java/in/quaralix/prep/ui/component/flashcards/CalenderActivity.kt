/*
 * Shows the dates passed in the launch intent as a tappable grid and sends the tapped one back.
 * getIntent packs the dates, title and request code into the intent; onCreate reads the dates and
 * title back and builds a RecyclerView in code. Its CalendarAdapter reports taps to this activity
 * as an IndexListener, and onIndex turns a tap into the result and closes the screen.
 */
package `in`.quaralix.prep.ui.component.flashcards

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.IndexListener
import click.CalendarAdapter

/**
 * Lets the user pick one of the given dates ("yyyy-MM-dd") from a five-column grid. The picked
 * date and its index go back to the caller as "date" and "position" with RESULT_OK.
 */
class CalenderActivity : AppCompatActivity(), IndexListener {

    private var dates: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves an empty list, so the grid is empty and onIndex ignores every
        // index.
        dates = intent.getStringArrayListExtra(EXTRA_DATES) ?: ArrayList()
        title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        val list = RecyclerView(this)
        list.layoutManager = GridLayoutManager(this, 5)
        // The adapter gets its own copy of the list, while onIndex reads the result from this
        // activity's dates.
        list.adapter = CalendarAdapter(this, this, ArrayList(dates), resources.displayMetrics.widthPixels, true, false, null)
            .apply { selectedPosition = -1 }
        setContentView(list)
    }

    override fun onIndex(index: Int) {
        // An index outside the list, such as -1 or one past the end, returns without setting a
        // result, so the screen stays open.
        if (index !in dates.indices) return
        setResult(Activity.RESULT_OK, Intent().putExtra("date", dates[index]).putExtra("position", index))
        finish()
    }

    companion object {
        const val EXTRA_DATES = "dates"
        const val EXTRA_TITLE = "title"
        const val EXTRA_REQUEST = "request_code"

        @JvmStatic
        fun getIntent(context: Context, dates: List<String>, title: String, requestCode: Int): Intent =
            Intent(context, CalenderActivity::class.java)
                .putStringArrayListExtra(EXTRA_DATES, ArrayList(dates))
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_REQUEST, requestCode)
    }
}
