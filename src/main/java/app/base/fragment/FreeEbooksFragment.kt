/*
 * Shows a list of ebook entries in a RecyclerView and keeps the rows current while downloads run.
 * initScreen reads the fragment arguments to choose between the offline downloads list held by
 * LargeDataHandler and one section of remote ebooks; for the latter it hands both lists to the
 * view model, whose filtered result comes back through handleFilterData. Both paths end in
 * updateEbookList, which refills ebooksList in place and switches between the list, the
 * empty-state view and the progress layer. Between onStart and onStop the fragment is registered
 * on EventBus, so updateProgress can patch the matching row for each progress event. When an event
 * carries status 2, updateProgress also records the file in the offline list and emits a refresh
 * that reloads download screens.
 */
package app.base.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.observe
import app.ui.binding.FragmentFreeEbooksBinding
import app.util.LoginUtils
import ebook.EbookDownloadAdapter
import org.greenrobot.eventbus.Subscribe
import events.AppDispatchers
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.ebookdownload.DownloadModel
import `in`.quaralix.prep.data.eventbus.DownloadProgressModel
import `in`.quaralix.prep.data.eventbus.RefreshDownloadsItem
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class FreeEbooksFragment : BaseHiltFragment() {

    companion object{
        const val INITIAL_POSITION = 0
    }

    /**
     * Rows shown by the adapter. updateEbookList clears and refills this same instance, and
     * updateProgress edits its elements in place, so the reference never changes after
     * construction.
     */
    private val ebooksList = ArrayList<DownloadModel>()
    /**
     * Stays null until initScreen runs, and stays null if no activity is attached at that moment.
     * updateProgress skips events and updateEbookList skips notifying while it is null.
     */
    private var adapter: EbookDownloadAdapter? = null

    override fun getViewModelClass() = EbookDownloadsViewModel::class.java

    override fun inflateBinding() = FragmentFreeEbooksBinding.inflate(layoutInflater)

    /**
     * initScreen is also called from onActivityCreated. Each call builds a new adapter and
     * launches one more refresh collector in lifecycleScope.
     */
    override fun setupListeners() {
        initScreen()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initScreen()
    }

    /**
     * Receives progress events posted on the default EventBus while this fragment is registered.
     * Only the first row whose url matches the event's url, ignoring case, is updated. Events that
     * match no row, or that arrive before an adapter exists, change nothing.
     */
    @Subscribe
    fun updateProgress(progressModel: DownloadProgressModel) {
        try {
            if (isAdded && adapter != null) {
                var index = -1
                // Linear scan over the rows. For example, with rows whose urls are a, B and c, an
                // event for url "b" matches index 1.
                for (i in 0 until ebooksList.size) {
                    if (ebooksList[i].url.equals(
                            progressModel.url, ignoreCase = true
                        )
                    ) {
                        index = i
                        ebooksList[i].progress = progressModel.progress
                        ebooksList[i].status = progressModel.status
                        ebooksList[i].filePath = progressModel.filePath
                        if (progressModel.status == 2) {
                            val offlines =
                                LargeDataHandler.getInstance()?.offlineDownloads
                            if (offlines != null) {
                                val model =
                                    DownloadModel()
                                model.fileName =
                                    LoginUtils.decodeHtml(
                                        ebooksList[i].fileName
                                    ).toString()
                                model.status = 2
                                model.filePath = progressModel.filePath
                                // The -1 fallback also covers a null LargeDataHandler instance, so
                                // the new entry is then treated as not yet present.
                                val downloadedIndex =
                                    LargeDataHandler.getInstance()?.getOfflineDownloads(
                                        LoginUtils.decodeHtml(ebooksList[i].fileName).toString()
                                    ) ?: -1
                                // A name that is not found is inserted at the front of the list.
                                // For example, with 3 stored entries the new one becomes index 0
                                // and the others shift to 1–3. A name found at index 2 is replaced
                                // in place, so the size stays 3.
                                if (downloadedIndex ==
                                    -1
                                ) offlines.add(
                                    0, model
                                ) else offlines.set(
                                    downloadedIndex, model
                                )
                                // The list is assigned back to the singleton after it has been
                                // changed.
                                LargeDataHandler.getInstance()?.offlineDownloads =
                                    offlines
                                Toast.makeText(activity, "Downloaded", Toast.LENGTH_SHORT)
                                    .show()
                                try {
                                    // emit is a suspending call, so it needs a coroutine.
                                    // GlobalScope does not cancel it when this fragment stops or
                                    // is destroyed.
                                    GlobalScope.launch {
                                        AppDispatchers.mutableRefreshFlow.emit(RefreshDownloadsItem())
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        val currentAdapter = adapter
                        if (currentAdapter != null) {
                            // Locks on the adapter object, so this block cannot run at the same
                            // time as other code that holds the same lock.
                            synchronized(currentAdapter) {
                                try {
                                    currentAdapter.ebooksList = ebooksList
                                    // A non-null payload lets the adapter do a partial rebind of
                                    // row index instead of a full bind.
                                    if (index != -1) {
                                        currentAdapter.notifyItemChanged(
                                            index,
                                            Any()
                                        )
                                    } else {
                                        currentAdapter.notifyDataSetChanged()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        // Leaves the method after the first match, so any later row with the same
                        // url keeps its old progress.
                        return
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // Exceptions are swallowed, so a repeat registration or a class with no subscriber
            // method does not crash onStart.
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        } catch (e: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Pairs with onStart, so progress events are not delivered while the fragment is
            // stopped.
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
        }
    }

    override fun setupObservers() {
        // Filtered lists requested in initScreen arrive here and are routed to handleFilterData.
        observe(viewModel.filteredDownloadsResult, ::handleFilterData)
    }

    fun initScreen() {
        try {
            // True only if the "downloads" argument is present, not null, and equal to "downloads"
            // ignoring case. For example, "Downloads" gives true, while a missing key or "ebooks"
            // gives false.
            val isDownloadScreen =
                requireArguments().containsKey("downloads") && requireArguments().getString(
                    "downloads"
                ) != null && requireArguments().getString("downloads")
                    .equals("downloads", ignoreCase = true)
            // A new adapter is created on every call, and the RecyclerView is pointed at it on the
            // next line.
            adapter = activity?.let {
                EbookDownloadAdapter(
                    requireContext(), it, ebooksList, isDownloadScreen
                )
            }
            binding.recyclerViewEbooks.setAdapter(adapter)
            binding.recyclerViewEbooks.setVisibility(View.VISIBLE)
            binding.progressbarLayer.setVisibility(View.VISIBLE)
            binding.noitems.setVisibility(View.GONE)
            // The list is filled only when a view exists and a "position" argument is present;
            // otherwise the empty state is shown.
            if (getView() != null && requireArguments().containsKey("position")) {
                // comingFrom equal to "zone", ignoring case, takes the section from the ssc ebooks
                // model. Any other value, or no value, uses the free ebooks model.
                if ((requireArguments().containsKey("comingFrom")
                            ) && (requireArguments().getString("comingFrom") != null) && (requireArguments()
                        .getString("comingFrom").equals("zone", ignoreCase = true))
                ) {
                    if (LargeDataHandler.getInstance() != null && LargeDataHandler.getInstance()!!.sscEbooksModel != null) {
                        val allEbooks =
                            LargeDataHandler.getInstance()!!.offlineDownloads
                        if (allEbooks != null) {
                            val remoteList =
                                LargeDataHandler.getInstance()
                                    ?.getSscEbooksFromSection(
                                        requireArguments().getInt("position")
                                    )
                            // Download screens show the offline list as it is. Other screens ask
                            // the view model to build the list from the offline list and the
                            // remote section.
                            if (requireArguments().containsKey("downloads") && requireArguments().getString(
                                    "downloads"
                                ) != null && requireArguments()
                                    .getString("downloads")
                                    .equals(
                                        "downloads",
                                        ignoreCase = true
                                    )
                            ) {
                                updateEbookList(allEbooks)
                            } else {
                                // With no activity or no remote section, no request is made, and
                                // the progress layer set visible above stays visible.
                                if (activity != null && remoteList != null) {
                                    viewModel.getFilteredData(
                                        activity!!,
                                        requireArguments(),
                                        allEbooks,
                                        remoteList
                                    )
                                }
                            }
                        } else {
                            requireArguments().getInt("position")
                            // No offline list is available, so the empty-state view is shown in
                            // place of the list and the spinner.
                            binding.noitems.setVisibility(View.VISIBLE)
                            binding.progressbarLayer.setVisibility(View.GONE)
                            binding.recyclerViewEbooks.setVisibility(View.GONE)
                        }
                    } else {
                        requireArguments().getInt("position")
                        binding.noitems.setVisibility(View.VISIBLE)
                        binding.progressbarLayer.setVisibility(View.GONE)
                        binding.recyclerViewEbooks.setVisibility(View.GONE)
                    }
                } else {
                    // Same flow as the zone branch, but the section comes from the free ebooks
                    // model.
                    if (LargeDataHandler.getInstance() != null && LargeDataHandler.getInstance()!!.freeEbooksModel != null) {
                        val allEbooks =
                            LargeDataHandler.getInstance()!!.offlineDownloads
                        if (allEbooks != null) {
                            val remoteList =
                                LargeDataHandler.getInstance()
                                    ?.getFreeEbooksFromSection(
                                        requireArguments().getInt("position")
                                    )
                            if (requireArguments().containsKey("downloads") && requireArguments().getString(
                                    "downloads"
                                ) != null && requireArguments()
                                    .getString("downloads")
                                    .equals("downloads", ignoreCase = true)
                            ) {
                                updateEbookList(allEbooks)
                            } else {
                                if (activity != null && remoteList != null) {
                                    viewModel.getFilteredData(
                                        activity!!,
                                        requireArguments(),
                                        allEbooks,
                                        remoteList
                                    )
                                }
                            }
                        } else {
                            binding.noitems.setVisibility(View.VISIBLE)
                            binding.progressbarLayer.setVisibility(View.GONE)
                            binding.recyclerViewEbooks.setVisibility(View.GONE)
                        }
                    } else {
                        binding.noitems.setVisibility(View.VISIBLE)
                        binding.progressbarLayer.setVisibility(View.GONE)
                        binding.recyclerViewEbooks.setVisibility(View.GONE)
                    }
                }
            } else {
                // Missing view or missing "position" argument.
                binding.noitems.setVisibility(View.VISIBLE)
                binding.progressbarLayer.setVisibility(View.GONE)
                binding.recyclerViewEbooks.setVisibility(View.GONE)
            }
        } catch (e: Exception) {
            // Any exception thrown while reading arguments or accessing the binding falls back to
            // the empty state.
            binding.noitems.setVisibility(View.VISIBLE)
            binding.progressbarLayer.setVisibility(View.GONE)
            binding.recyclerViewEbooks.setVisibility(View.GONE)
            e.printStackTrace()
        }
        try {
            // collectLatest cancels the block still running for an earlier refresh when a newer
            // one arrives. Only download screens react, and they reload the current offline list.
            lifecycleScope.launch {
                AppDispatchers.refreshFlow
                    .filterIsInstance<RefreshDownloadsItem>()
                    .collectLatest {
                        if (requireArguments().containsKey("downloads") && requireArguments().getString(
                                "downloads"
                            ) != null && requireArguments().getString("downloads")
                                .equals("downloads", ignoreCase = true)
                        ) {
                            if (LargeDataHandler.getInstance()?.offlineDownloads != null) {
                                updateEbookList(
                                    LargeDataHandler.getInstance()?.offlineDownloads
                                )
                            }
                        }
                    }
            }
        } catch (error:Exception){
            error.printStackTrace()
        }
    }

    /**
     * A null list leaves the rows and every view as they were, including a visible progress layer.
     * Otherwise the rows are replaced by the given entries.
     */
    private fun updateEbookList(allEbooks: List<DownloadModel>?) {
        try {
            if (allEbooks != null) {
                ebooksList.clear()
                ebooksList.addAll(allEbooks)
                // Non-empty shows the list and hides the empty state; an empty list does the
                // reverse. Either way, the progress layer is hidden afterwards.
                if (ebooksList.size > 0) {
                    if (adapter != null) adapter!!.notifyDataSetChanged()
                    binding.noitems.setVisibility(View.GONE)
                    binding.recyclerViewEbooks.setVisibility(View.VISIBLE)
                } else {
                    //No data found
                    binding.noitems.setVisibility(View.VISIBLE)
                    binding.recyclerViewEbooks.setVisibility(View.GONE)
                }
                if (binding.progressbarLayer != null) binding.progressbarLayer.setVisibility(
                    View.GONE
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*-------Observer-------*/
    private fun handleFilterData(result: Resource<List<DownloadModel>>) {
        try {
            // Results that arrive after the fragment is detached are ignored.
            if (isAdded) {
                if (result !is Resource.LoadingInstance) {
                    // Only SuccessInstance results are applied. A missing tabName argument or a
                    // null identifier throws, and the catch below absorbs it, so nothing changes
                    // on screen.
                    if (result is Resource.SuccessInstance) {
                        if (result.instanceIdentifier!!.contains(
                                requireArguments().getString("tabName")!!
                            )
                        ) {
                            val list = result.data
                            if (list != null) {
                                updateEbookList(list)
                            }
                        }
                    } else if (result is Resource.DataError) {
                    } else if (result is Resource.Loading) {
                    } else if (result is Resource.Success) {
                    } else if (result is Resource.DataErrorInstance) {
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initViews() {
        // A vertical LinearLayoutManager lays the rows out one per line.
        binding.recyclerViewEbooks.setHasFixedSize(true)
        binding.recyclerViewEbooks.setLayoutManager(LinearLayoutManager(activity))
    }
}
