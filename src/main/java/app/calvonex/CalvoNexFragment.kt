/*
 * Loads a lesson list for the url argument and shows it as tabbed pages. fetchLessons starts the
 * loader on the ViewModel, and the videoLessonData observer receives the result. On success the
 * observer stores the model in LargeDataHandler, builds the pager adapter and tab mediator, and
 * emits RefreshFragment. A RefreshLearn event on the app event flow reruns the same load.
 */
package app.calvonex

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.edge.loader.SeeAllBackClickListener
import app.mock.loader.MockVideoLessonLoader
import app.mock.ui.MockPagerAdapter
import app.ui.binding.FragmentCalvoNexBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import events.AppDispatchers
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.eventbus.RefreshFragment
import `in`.quaralix.prep.data.eventbus.RefreshLearn
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.mock.MockViewModel
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * The lessons page of the mock frame ("basic_learn"): loads the video/text lessons of the url,
 * keeps them in LargeDataHandler.videoLessonModel for the LearnFragment tabs, and pages them.
 */
class CalvoNexFragment : CalvoNexInjectedFragment<FragmentCalvoNexBinding, MockViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun newInstance(
            type: String, title: String, url: String, bannerName: String,
            fromHome: Boolean, isEldeTo: Boolean
        ): CalvoNexFragment = CalvoNexFragment().apply {
            arguments = bundleOf(
                "type" to type, "title" to title, "url" to url, "banner_name" to bannerName,
                "fromHome" to fromHome, "isEldeTo" to isEldeTo
            )
        }
    }

    override fun getViewModelClass(): Class<MockViewModel> = MockViewModel::class.java

    override fun inflateBinding(): FragmentCalvoNexBinding = FragmentCalvoNexBinding.inflate(layoutInflater)

    override fun setupListeners() {
        // The error state is clickable and hands the tap to SeeAllBackClickListener with kind 1.
        binding.errorState.root.setOnClickListener(SeeAllBackClickListener(this, 1))
        // The collector lives in lifecycleScope, so it stops with the fragment; each RefreshLearn
        // seen until then starts a new fetch.
        lifecycleScope.launch {
            AppDispatchers.events.filterIsInstance<RefreshLearn>().collect { fetchLessons() }
        }
    }

    override fun setupObservers() {
        viewModel.videoLessonData.observe(viewLifecycleOwner) { resource ->
            val errorContainer = binding.errorState.errorContainer
            // Loading changes nothing on screen; a Success without videoLessonModelResponse
            // returns as well, leaving the error container as it was.
            when (resource) {
                is Resource.Loading -> return@observe
                is Resource.Success -> {
                    val model = resource.data?.videoLessonModelResponse ?: return@observe
                    errorContainer.visibility = View.GONE
                    // Stored before the pager adapter is built, so the tabs it creates find this
                    // model.
                    LargeDataHandler.getInstance().videoLessonModel = model
                    val pager = binding.root.findViewById<ViewPager2>(R.id.view_pager)!!
                    val tabs = binding.root.findViewById<TabLayout>(R.id.tab_layout)!!
                    val type = requireArguments().getString("type") ?: ""
                    // Each success replaces the adapter and attaches a new TabLayoutMediator, so
                    // repeated loads rebuild every page and tab.
                    pager.adapter = MockPagerAdapter(requireActivity(), model, type,
                        requireArguments().getString("title") ?: "")
                    TabLayoutMediator(tabs, pager, LessonTabConfigurator(model)).attach()
                    // Tabs already showing reload their rows from the new model.
                    lifecycleScope.launch { AppDispatchers.mutableEvents.emit(RefreshFragment()) }
                }
                is Resource.DataError -> errorContainer.visibility = View.VISIBLE
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load starts here, after the view exists; reload and the RefreshLearn collector
        // call the same method.
        fetchLessons()
    }

    fun reload() = fetchLessons()

    fun fetchLessons() {
        // Without a url argument nothing is loaded and the screen stays as it is.
        val url = arguments?.getString("url") ?: return
        // The loader runs in the ViewModel's scope, so it keeps running if the fragment's view
        // goes away; its result reaches the videoLessonData observer.
        viewModel.viewModelScope.launch { MockVideoLessonLoader(viewModel, url) }
    }
}
