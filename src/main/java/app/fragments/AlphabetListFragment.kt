/*
 * Lists the words for one letter, taken from the "alphabet" argument, and opens a detail screen
 * when one is tapped. The list in items is filled only while it is empty, by scanning the shared
 * word data held by LargeDataHandler. A tap logs an analytics event, finds the tapped word's row
 * index in that same data and passes it to the detail screen as the "position" extra.
 */
package app.fragments

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.AnalyticsTracker
import app.ui.RecyclerItemTouchListener
import app.ui.binding.DualRecyclerBinding
import app.word.view.WordListAdapter
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.basicassert.BasicAssertViewModel
import `in`.quaralix.prep.ui.component.basicassert.WordListDetailActivity
import `in`.quaralix.regulatory.R
import java.util.Locale

class AlphabetListFragment :ActionAdapter<BasicAssertViewModel,DualRecyclerBinding>() {
	
	
	var enabled = true
	/**
	 * Each entry is one row of the shared word data, with the word itself at index 0. It is filled
	 * in onViewCreated and read by the tap handler.
	 */
	var items = ArrayList<ArrayList<String>>()
	override fun createBinding(): DualRecyclerBinding = DualRecyclerBinding.inflate(layoutInflater)
	override fun isEnabled(): Boolean {
       return enabled
	}
	
	var adapter: WordListAdapter? = null
	
	
	override fun getViewModelClass(): Class<BasicAssertViewModel> {
		return BasicAssertViewModel::class.java
	}
	
	override fun onViewCreated()  {
		binding.secondaryRecycler.setLayoutManager(LinearLayoutManager(context))
		adapter = WordListAdapter(requireContext(), items)
		binding.secondaryRecycler.setAdapter(adapter)
		
		
		// Collect the consecutive words that start with the selected letter
		if (items.size == 0) {
			// Example: rows apple, axe, bat, ant with the letter "A" collect apple and axe. The
			// scan stops at bat, so ant is never reached.
			LargeDataHandler.getInstance()?.getAssertBaseModel()?.let {
				var found = false
				for (j in 0 until it.size) {
					for (k in 0 until (it.get(j) as ArrayList<String?>).size) {
						if (requireArguments().getString("alphabet")
								.equals(
									(it.get(j) as ArrayList<String>)[0].uppercase(Locale.getDefault())
										.get(0).toString()
								)
						) {
							items.add(it.get(j) as ArrayList<String>)
							break
						}
						// Reached only on a row that did not match. Once something has been
						// collected, the first miss sets found, which ends both loops.
						if (items.size > 0) {
							found = true
							break
						}
					}
					if (found) {
						break
					}
				}
			}
			
			// The adapter was built above around this same list, so it only needs to be told that
			// the contents changed.
			adapter?.notifyDataSetChanged()
		}
		
		
		
		
		binding.secondaryRecycler.addOnItemTouchListener((RecyclerItemTouchListener(context, binding.secondaryRecycler, object :
			RecyclerItemTouchListener.ItemClickListener {
			override fun onItemClick(view: View, position: Int) {
				val tracker: AnalyticsTracker? = AnalyticsTracker.getInstance()
				
				tracker?.trackEvent(
					requireActivity(),
					getString(R.string.wordList_txt1),
					"view_page_" + items[position][0],
					"click_word_list"
				)
				val intent = Intent(context, WordListDetailActivity::class.java)
				// The tapped word is matched against element 0 of each shared row to get its
				// absolute index. The index stays 0 when nothing matches or the shared data is
				// null.
				val word = items[position][0]
				var wordIndex = 0
				if (LargeDataHandler.getInstance()!!.getAssertBaseModel() != null) {
					loop@ for (i in 0 until LargeDataHandler.getInstance()!!
						.getAssertBaseModel()!!.size
					) {
						for (j in 0 until (LargeDataHandler.getInstance()!!
							.getAssertBaseModel()!!.get(i) as ArrayList<*>).size
						) {
							if (word == (LargeDataHandler.getInstance()!!
									.getAssertBaseModel()!!
									.get(i) as ArrayList<*>).get(0).toString()
							) {
								wordIndex = i
								break@loop
							}
						}
					}
				}
				startActivity(intent.putExtra("position", wordIndex))
			}
			
			override fun onItemLongClick(view: View, position: Int) { //nothing to do here
			}
		})))
	}
	
	override fun observeViewModel() {}
}
