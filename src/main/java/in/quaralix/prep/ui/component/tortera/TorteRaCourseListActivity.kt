/*
 * Loads a course-category response from the url extra and shows it either as a vertical list or as
 * tabs over a ViewPager2, chosen by the response's viewType. handleIntentData shows the progress
 * layout and calls loadCourses. loadCourses collects the repository flow into
 * TorteRaViewModel.courseListData. observeData routes each posted value to handleResponse, which
 * passes a successful model to showResponse or shows the no-internet layout on error. setupToolbar
 * installs an empty tabAdapter that showTabs later fills in place. Received categories are cached
 * in LargeDataHandler and cleared in onDestroy.
 */
package `in`.quaralix.prep.ui.component.tortera

import app.tortera.adapters.CourseCategoryAdapter
import app.tortera.adapters.CourseCategoryPagerAdapter
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBindings
import binding.ActivitySkvCourseListBinding
import app.ui.binding.LinearPairBinding2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import download.RetryClickListener
import download.ToolbarNavListener
import app.ads.observe
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.referral.SkvCourseCategoryModelResponse
import `in`.quaralix.prep.data.dto.tortera.SkvCourseCategoryDataModel
import `in`.quaralix.prep.data.dto.tortera.SkvCourseCategoryModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.launch
import tortera.TorteRaListBaseActivity
import tabs.CourseTabConfigurator

class TorteRaCourseListActivity :
   TorteRaListBaseActivity() {
   var url: String = ""
   /**
    * Created empty in setupToolbar and refilled in place by showTabs.
    */
   var tabAdapter: CourseCategoryPagerAdapter? = null
   /**
    * Links the tab strip to the pager. It is detached when the list view is shown and again in
    * onDestroy.
    */
   var tabLayoutMediator: TabLayoutMediator? = null

   override fun getViewModelClass(): Class<TorteRaViewModel> =
      TorteRaViewModel::class.java


   /**
    * Looks up each required child in a fixed order and advances id before each lookup, so the
    * exception names the first view that is missing. For example, a layout without
    * layout_try_again stops with id set to R.id.layout_try_again. Both arguments of
    * LinearPairBinding2 are the same LinearLayout.
    */
   override fun createBinding(): ViewBinding {
      val view = layoutInflater.inflate(R.layout.activity_skv_course_list, null, false)
      // Binds the inflated views; the id of the first missing view is reported
      var id = R.id.appbar
      val appbar: AppBarLayout? = ViewBindings.findChildViewById(view, R.id.appbar)
      if (appbar != null) {
         id = R.id.bind_rl_no_internet
         val bindRlNoInternet: RelativeLayout? = ViewBindings.findChildViewById(view, R.id.bind_rl_no_internet)
         if (bindRlNoInternet != null) {
            id = R.id.bind_rl_progress_layout
            val bindRlProgressLayout: RelativeLayout? = ViewBindings.findChildViewById(view, R.id.bind_rl_progress_layout)
            if (bindRlProgressLayout != null) {
               id = R.id.layout_try_again
               val tryAgainView: View? = ViewBindings.findChildViewById(view, R.id.layout_try_again)
               if (tryAgainView != null) {
                  val tryAgainLayout = tryAgainView as LinearLayout
                  val layoutTryAgain = LinearPairBinding2(tryAgainLayout, tryAgainLayout)
                  id = R.id.rl_container
                  val rlContainer: RelativeLayout? = ViewBindings.findChildViewById(view, R.id.rl_container)
                  if (rlContainer != null) {
                     id = R.id.rl_recyclerview_layout
                     val rlRecyclerviewLayout: RelativeLayout? = ViewBindings.findChildViewById(view, R.id.rl_recyclerview_layout)
                     if (rlRecyclerviewLayout != null) {
                        id = R.id.rl_viewpager_layout
                        val rlViewpagerLayout: RelativeLayout? = ViewBindings.findChildViewById(view, R.id.rl_viewpager_layout)
                        if (rlViewpagerLayout != null) {
                           id = R.id.rv_skv_course_list_parent
                           val rvSkvCourseListParent: RecyclerView? =
                              ViewBindings.findChildViewById(view, R.id.rv_skv_course_list_parent)
                           if (rvSkvCourseListParent != null) {
                              id = R.id.tabs_tortera_course_list
                              val tabsTorteraCourseList: TabLayout? =
                                 ViewBindings.findChildViewById(view, R.id.tabs_tortera_course_list)
                              if (tabsTorteraCourseList != null) {
                                 id = R.id.toolbar
                                 val toolbar: Toolbar? = ViewBindings.findChildViewById(view, R.id.toolbar)
                                 if (toolbar != null) {
                                    id = R.id.tv_toolbar_txt
                                    val tvToolbarTxt: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.tv_toolbar_txt)
                                    if (tvToolbarTxt != null) {
                                       id = R.id.vp_tortera_course_list
                                       val vpTorteraCourseList: ViewPager2? =
                                          ViewBindings.findChildViewById(view, R.id.vp_tortera_course_list)
                                       if (vpTorteraCourseList != null) {
                                          return ActivitySkvCourseListBinding(
                                             view as RelativeLayout, appbar, bindRlNoInternet,
                                             bindRlProgressLayout, layoutTryAgain, rlContainer,
                                             rlRecyclerviewLayout, rlViewpagerLayout, rvSkvCourseListParent,
                                             tabsTorteraCourseList, toolbar, tvToolbarTxt,
                                             vpTorteraCourseList)
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      val resourceName = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(resourceName))
   }

   /**
    * A missing url extra becomes the text "null" through toString, and loadCourses is still called
    * with it.
    */
   override fun handleIntentData() {
      try {
         val url =
            intent?.extras?.getString("url")
         this@TorteRaCourseListActivity.url = url.toString()

         // Progress is shown and both content containers are hidden before the request starts.
         setLoading(true, false)
         loadCourses()
      } catch (e: Exception) {
         e.printStackTrace()
      }

   }

   override fun observeData() {
      observe((viewModel as TorteRaViewModel).courseListData, ::handleResponse)
   }

   private fun handleResponse(resource: Resource<SkvCourseCategoryModelResponse>) {
      try {
         // Responses that arrive while the activity is closing are dropped before any view is
         // touched.
         if (isFinishing) {
            return
         }
         when (resource) {
            is Resource.Loading -> {
            }

            is Resource.Success -> {
               // Only a response whose data and skvCourseCategoryModel are both non-null reaches
               // showResponse.
               resource.data?.skvCourseCategoryModel?.let { model ->
                  showResponse(model)
               }
            }

            is Resource.DataError -> {
               resources.getString(R.string.data_fetch_error)

               // setLoading(false, false) hides progress and both containers and shows the
               // no-internet layout.
               setLoading(false, false)
            }
         }
      } catch (e: Exception) {
         e.printStackTrace()
      }
   }

   override fun setupToolbar() {
      try {
         val icon =
            resources.getDrawable(R.drawable.icon_toolbar)

         icon.setColorFilter(
            resources.getColor(R.color.const_white), PorterDuff.Mode.SRC_ATOP)
         (binding() as ActivitySkvCourseListBinding).toolbar.navigationIcon = icon
         setSupportActionBar((binding() as ActivitySkvCourseListBinding).toolbar)
         setHomeEnabled(true)
         (binding() as ActivitySkvCourseListBinding).toolbar.apply {
            setNavigationOnClickListener(ToolbarNavListener(this@TorteRaCourseListActivity, 1))
         }

         // The title falls back to "List of Courses" when the heading extra is absent, null or
         // empty.
         val heading =
            intent?.extras?.containsKey("heading") == true
         if (heading){
            val title =
               intent?.extras?.getString("heading")
            if (!title.isNullOrEmpty()){
               (binding() as ActivitySkvCourseListBinding).tvToolbarTxt?.text = title
            }else{
               (binding() as ActivitySkvCourseListBinding).tvToolbarTxt?.text = "List of Courses"
            }
         }else{
            (binding() as ActivitySkvCourseListBinding).tvToolbarTxt?.text = "List of Courses"
         }

         // An empty adapter is attached up front so showTabs can later update it in place instead
         // of setting a new one.
         tabAdapter =
            CourseCategoryPagerAdapter(this@TorteRaCourseListActivity, emptyList())
         (binding() as ActivitySkvCourseListBinding).vpTorteraCourseList.adapter = tabAdapter

         (binding() as ActivitySkvCourseListBinding).layoutTryAgain.firstLayout.setOnClickListener(
            RetryClickListener(this@TorteRaCourseListActivity, 1))
      }catch (e:Exception){
         e.printStackTrace()
      }

   }

   /**
    * Starts HomeActivity only for a task-root activity whose intent has "com.from". Every path,
    * including an exception, ends in finish.
    */
   fun finishOrGoHome() {
      try {
         if (isTaskRoot)
            if (intent?.extras?.containsKey("com.from") == true) {
               startActivity(Intent(this@TorteRaCourseListActivity, HomeActivity::class.java))
               finish()
            } else {
               finish()
            }
         else
            finish()
      } catch (e: Exception) {
         e.printStackTrace()
         finish()
      }
   }

   /**
    * Reads url into a local before launching, then collects every value of getCourseList in the
    * view model's scope and posts it to courseListData. observeData hands those values to
    * handleResponse on the main thread. Because postValue is used, values posted faster than the
    * main thread takes them can be merged, so only the latest is delivered.
    */
   fun loadCourses() {
      val model = viewModel as TorteRaViewModel
      val url = this.url
      model.viewModelScope.launch {
         model.dataRepository.getCourseList(url).collect {
            model.courseListData.postValue(it)
         }
      }
   }

   /**
    * Caches the categories, then sets a fresh vertical LinearLayoutManager and
    * CourseCategoryAdapter on every call.
    */
   fun showCourseList(list: List<SkvCourseCategoryDataModel>) {
      try {
         // cache
         LargeDataHandler.getInstance()?.setTorteRaData(list as MutableList<SkvCourseCategoryDataModel>)

         (binding() as ActivitySkvCourseListBinding).rvSkvCourseListParent.layoutManager = LinearLayoutManager(
            this@TorteRaCourseListActivity,
            LinearLayoutManager.VERTICAL,
            false)
         (binding() as ActivitySkvCourseListBinding).rvSkvCourseListParent.adapter =
            CourseCategoryAdapter(this@TorteRaCourseListActivity, list)

      }catch (e:Exception){
         e.printStackTrace()
      }
   }

   fun showTabs(tabs: List<SkvCourseCategoryDataModel>, defaultTab: String?) {
      try {
         // cache
         LargeDataHandler.getInstance()?.setTorteRaData(tabs as MutableList<SkvCourseCategoryDataModel>)

         // An existing adapter gets the new tab list and is told to rebind everything.
         tabAdapter?.let {
            it.tabList = tabs
            it.notifyDataSetChanged()
         }

         if (tabAdapter == null) {
            tabAdapter = CourseCategoryPagerAdapter(this@TorteRaCourseListActivity, tabs)
            (binding() as ActivitySkvCourseListBinding).vpTorteraCourseList.adapter = tabAdapter
         }

         // autoRefresh is true, so the mediator rebuilds the tabs whenever the pager adapter's
         // data changes. CourseTabConfigurator receives the tabs and defaultTab.
         tabLayoutMediator = TabLayoutMediator(
            (binding() as ActivitySkvCourseListBinding).tabsTorteraCourseList,
            (binding() as ActivitySkvCourseListBinding).vpTorteraCourseList,
            true,
            CourseTabConfigurator(tabs, defaultTab, this@TorteRaCourseListActivity)
         )
         tabLayoutMediator?.attach()

      }catch (e:Exception){
         e.printStackTrace()
      }

   }

   /**
    * setLoading(false, true) hides progress and the no-internet layout, and viewType then picks
    * the container. "list" shows the recycler and detaches any attached mediator, and "bubble"
    * shows the pager with tabs. Any other value, for example "grid", leaves both containers as
    * setLoading(true, false) left them, which is hidden.
    */
   fun showResponse(model: SkvCourseCategoryModel) {
      try {
         setLoading(false, true)
         if (model.viewType == "list") {
            (binding() as ActivitySkvCourseListBinding).rlViewpagerLayout.visibility = View.GONE
            (binding() as ActivitySkvCourseListBinding).rlRecyclerviewLayout.visibility = View.VISIBLE

            // Detaching stops the tab strip from following the now hidden pager.
            tabLayoutMediator?.let { mediator ->
               if (mediator.isAttached) {
                  mediator.detach()
               }
            }

            showCourseList(model.categoryList)
         } else if (model.viewType == "bubble") {
            (binding() as ActivitySkvCourseListBinding).rlViewpagerLayout.visibility = View.VISIBLE
            (binding() as ActivitySkvCourseListBinding).rlRecyclerviewLayout.visibility = View.GONE
            showTabs(model.categoryList, model.default)
         }
      }catch (e:Exception){
         e.printStackTrace()
      }
   }

   /**
    * Starts a new load with the same url. The loading views are not reset here before the request.
    */
   fun retry(btn: View) {
      loadCourses()
   }

   /**
    * With loading true, progress is visible and the no-internet layout and both containers are
    * gone. With (false, true), progress and no-internet are gone and the containers are left
    * untouched for showResponse. With (false, false), no-internet is visible and progress and both
    * containers are gone.
    */
   fun setLoading(loading: Boolean, success: Boolean) {
      try {
         if (loading) {
            (binding() as ActivitySkvCourseListBinding).bindRlProgressLayout.visibility = View.VISIBLE
            (binding() as ActivitySkvCourseListBinding).bindRlNoInternet.visibility = View.GONE

            (binding() as ActivitySkvCourseListBinding).rlViewpagerLayout.visibility = View.GONE
            (binding() as ActivitySkvCourseListBinding).rlRecyclerviewLayout.visibility = View.GONE
         } else {
            (binding() as ActivitySkvCourseListBinding).bindRlProgressLayout.visibility = View.GONE

            if (success){
               (binding() as ActivitySkvCourseListBinding).bindRlNoInternet.visibility = View.GONE
            }else{
               (binding() as ActivitySkvCourseListBinding).bindRlNoInternet.visibility = View.VISIBLE

               (binding() as ActivitySkvCourseListBinding).rlViewpagerLayout.visibility = View.GONE
               (binding() as ActivitySkvCourseListBinding).rlRecyclerviewLayout.visibility = View.GONE
            }
         }
      }catch (e:Exception){
         e.printStackTrace()
      }
   }

   override fun onBackPressed() {
      super.onBackPressed()
      finishOrGoHome()
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      window.apply {
         val background = resources.getDrawable(R.drawable.gradient_theme)
         addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
         statusBarColor = resources.getColor(android.R.color.transparent)
         setBackgroundDrawable(background)
      }
      super.onCreate(savedInstanceState)
   }

   /**
    * Clears the cached category list and detaches the mediator, so it no longer links the tab
    * strip and pager of this destroyed activity.
    */
   override fun onDestroy() {
      super.onDestroy()
      LargeDataHandler.getInstance()?.clearTorteRaList()
      tabLayoutMediator?.let { mediator ->
         if (mediator.isAttached) {
            mediator.detach()
         }
      }
   }
}
