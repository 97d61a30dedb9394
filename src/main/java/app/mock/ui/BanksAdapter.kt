/*
 * Shows a list of banks, each with a title and a two-column grid of its exams. Each entry in
 * banksList is a nested ArrayList: element 0 is a list whose first item is the title, and element
 * 1 is a list of exam rows made of strings. Every grid gets an ExamsAdapter with this adapter as
 * its click listener. A tap in any grid therefore comes back to onItemClick, which builds a
 * MockIndex from the tapped row and submits it in a GlobalScope coroutine.
 */
package app.mock.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import events.AppDispatchers
import app.ui.binding.ListWithTitleBinding as ListItemBanksBinding
import androidx.viewbinding.ViewBindings
import talvora.BindingHolderYiA as BankViewHolder
import `in`.quaralix.prep.data.dto.mocklanding.MockIndex
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Adapter showing each bank with a grid of its exams.
 *
 */
class BanksAdapter(private val context: Context, private val banksList: ArrayList<Any>) :
        RecyclerView.Adapter<BankViewHolder>(), ExamsAdapter.OnItemClickListener {

    override fun getItemCount(): Int {
        return if (banksList.isNullOrEmpty()) 0 else banksList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.list_item_banks, null, false)
            // Id reported when a required child view is missing
            var missingId = R.id.bind_banks_recycle_exams
            val recyclerView = ViewBindings.findChildViewById(view, R.id.bind_banks_recycle_exams) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.bind_banks_title
                val textView = ViewBindings.findChildViewById(view, R.id.bind_banks_title) as TextView?
                if (textView != null) {
                    // The root must be a RelativeLayout; any other root type fails the cast with a
                    // ClassCastException.
                    return BankViewHolder(ListItemBanksBinding(view as RelativeLayout, recyclerView, textView))
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        try {
            // The title is banksList[position][0][0]. For an entry [["Bank A"], [...]], the row
            // shows "Bank A".
            holder.binding.textView.text = ((banksList[position] as ArrayList<*>)[0] as ArrayList<*>)[0] as CharSequence?

            holder.binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
            val list =  banksList[position] as ArrayList<*>
            // Element 1 holds the exam rows. Each row must be a list of strings, because
            // ExamsAdapter reads fields 0 to 2 and onItemClick reads fields 0 and 3.
            val elements2: ArrayList<*> = list[1] as ArrayList<*>

            // Passing position as bankIndex lets the inner grid report which bank the tapped exam
            // belongs to.
            holder.binding.recyclerView.adapter = ExamsAdapter(context, this, position, elements2 as ArrayList<ArrayList<String>>)

        } catch (e: Exception) {
            // A failed cast or index is only printed, so the row can be left with its title set
            // but no grid.
            e.printStackTrace()
        }
    }

    /**
     * ExamsAdapter calls this with its own exam position first and then the bank index it was
     * built with.
     */
    override fun onItemClick(examIndex: Int, position: Int) {
        // The coroutine runs in GlobalScope, so it is not cancelled when this adapter or its
        // screen goes away.
        GlobalScope.launch {
            // Exam field 3 goes first and field 0 second. For a row ["T", "img", "msg", "x"], this
            // builds MockIndex("x", "T").
            val recentJson = MockIndex(
                ((banksList[position] as ArrayList<Any>)[1] as ArrayList<ArrayList<String>>)[examIndex][3],
                ((banksList[position] as ArrayList<Any>)[1] as ArrayList<ArrayList<String>>)[examIndex][0]
            )

            AppDispatchers.closeSummaryApi.submitMockIndex(recentJson)
        }
    }
}
