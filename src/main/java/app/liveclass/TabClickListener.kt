/*
 * Opens a follow-up screen for one entry of the adapter's avalibleExams list, picking the screen
 * by that entry's cellType. The index is read from a shared Ref.IntRef when the click happens, so
 * it is whatever value that ref holds at that moment.
 */
package app.liveclass

import android.content.Intent
import android.view.View

import `in`.quaralix.prep.ui.component.edge.EdgeLiveClassSeeAllActivity
import `in`.quaralix.prep.ui.component.edge.EdgeLiveTodayClassListActivity
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import kotlin.jvm.internal.Ref

class TabClickListener(
    private val adapter: LiveClassAdapter2,
    private val newPos: Ref.IntRef,

    ) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Types 0 and 2 open the see-all screen; every other value opens the today list.
        when (adapter.avalibleExams[newPos.element].cellType) {
            0, 2 -> {

                // The exam list travels through the LargeDataHandler singleton rather than the
                // intent and is set before the activity starts; if getInstance returns null the
                // assignment is skipped.
                LargeDataHandler.getInstance()
                    ?.mExamsInfo = adapter.avalibleExams[newPos.element].examslist
                val intent = Intent(adapter.context, EdgeLiveClassSeeAllActivity::class.java)
                intent.putExtra("header", adapter.avalibleExams[newPos.element].title)
                adapter.context.startActivity(intent)

            }
            else -> {
                // The url is element 5 of the first exam entry cast to a List; an empty list, a
                // short row or a wrong type throws, is only printed, and nothing opens.
                try {
                    val intent = Intent(
                        adapter.context, EdgeLiveTodayClassListActivity::class.java
                    )
                    intent.putExtra("title", adapter.avalibleExams[newPos.element].title)
                    intent.putExtra("url", (adapter.avalibleExams[newPos.element].examslist[0] as List<Any>)[5] as String)
                    adapter.context.startActivity(intent)
                }catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

}
