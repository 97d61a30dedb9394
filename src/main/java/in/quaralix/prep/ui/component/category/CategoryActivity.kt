/*
 * Shows a selectable list of courses taken from the shared LargeDataHandler home model, lets the
 * user narrow it with a search query, and reveals a proceed button once a course is picked.
 * populateData copies the course list into filteredCourses and hands that copy to a
 * CoursesAdapter. Each edit of the search field launches requestCategorySearch in the
 * CategoryViewModel scope. observeViewModel routes the view model's searchResults through
 * SearchResponseHandler back into showSearchResults. Row taps arrive through onResult, which
 * toggles the selection and the proceed button, and back presses go through handleBackNavigation,
 * where the retryState counter chooses between showing an error and closing the screen.
 */
package `in`.quaralix.prep.ui.component.category

import android.animation.Animator
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ads.LiveDataObserver
import app.callbacks2.ResultListener
import app.ui.ViewUtils
import app.ui.binding.SearchResultsBinding
import category.ui.BaseCategoryActivity
import category.ui.CategoryHomeClickListener
import category.ui.CategorySearchClickListener
import category.ui.CoursesAdapter
import category.ui.requestCategorySearch
import category.ui.sortCategoryList
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import category.ui.CategoryBackClickListener
import `in`.quaralix.prep.data.dto.category.SearchCategoryModel
import `in`.quaralix.prep.data.dto.home.CoursesModel
import `in`.quaralix.prep.data.dto.home.HomeModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoryActivity : BaseCategoryActivity(), ResultListener {

    /**
     * Set in populateData from the shared LargeDataHandler instance; stays null when that instance
     * or its home model is absent.
     */
    var homeModel: HomeModel? = null
    /**
     * Counter read by handleBackNavigation when the intent has an "isdefault" extra: 0 moves to 1,
     * 1 moves to 3, and any other value closes the screen.
     */
    var retryState: Int = DEFAULT_STATE
    var coursesAdapter: CoursesAdapter? = null
    /**
     * Unfiltered course list from the home model; showSearchResults and SearchResponseHandler put
     * it back into the adapter when the query is blank or the search fails.
     */
    var courses: List<CoursesModel>? = null
    /**
     * A separate list holding the same entries as courses, given to the adapter; onResult indexes
     * into it first and falls back to courses only when it is null or empty.
     */
    var filteredCourses: MutableList<CoursesModel>? = ArrayList()
    /**
     * Set by onResult when a row becomes selected; clearing the selection leaves the previous name
     * in place.
     */
    var selectedCourseName: String = ""

    /**
     * Inflates activity_courses and looks up each required child view in turn, building a
     * SearchResultsBinding only when all eleven are found. Before each lookup, id is set to that
     * view's ID, so a failed lookup falls through to the end with id naming the missing view; for
     * example, a layout without tv_list_title passes the first nine checks, fails at tvListTitle,
     * and the exception reports tv_list_title.
     */
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_courses, null, false)
        var id = R.id.btn_proceed
        val btnProceed = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_proceed)
        if (btnProceed != null) {
            // The root is cast to RelativeLayout and passed twice to the binding constructor, in
            // its first and third arguments.
            val root = view as RelativeLayout
            id = R.id.edt_search
            val edtSearch = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.edt_search)
            if (edtSearch != null) {
                id = R.id.iv_back
                val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_back)
                if (ivBack != null) {
                    id = R.id.iv_courses_search
                    val ivCoursesSearch =
                        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_courses_search)
                    if (ivCoursesSearch != null) {
                        id = R.id.ll_try_again_layer
                        val llTryAgainLayer =
                            ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_try_again_layer)
                        if (llTryAgainLayer != null) {
                            id = R.id.pb_loading_recite
                            val pbLoadingRecite =
                                ViewBindings.findChildViewById<ProgressBar>(view, R.id.pb_loading_recite)
                            if (pbLoadingRecite != null) {
                                id = R.id.progressbar_layer
                                val progressbarLayer =
                                    ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressbar_layer)
                                if (progressbarLayer != null) {
                                    id = R.id.rl_title
                                    val rlTitle =
                                        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_title)
                                    if (rlTitle != null) {
                                        id = R.id.rv_list
                                        val rvList =
                                            ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_list)
                                        if (rvList != null) {
                                            id = R.id.tv_list_title
                                            val tvListTitle = ViewBindings.findChildViewById<AppCompatTextView>(
                                                view,
                                                R.id.tv_list_title
                                            )
                                            if (tvListTitle != null) {
                                                id = R.id.tv_title
                                                val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(
                                                    view,
                                                    R.id.tv_title
                                                )
                                                if (tvTitle != null) {
                                                    return SearchResultsBinding(
                                                        root, btnProceed, root, edtSearch, ivBack,
                                                        ivCoursesSearch, llTryAgainLayer, pbLoadingRecite,
                                                        progressbarLayer, rlTitle, rvList, tvListTitle, tvTitle
                                                    )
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
        // Reached only when a lookup returned null; getResourceName turns the last assigned id
        // into a readable name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    /**
     * Fills the title, the list title and the list from the shared home model, then wires the
     * search field and the proceed button.
     */
    public override fun populateData() {
        getBinding(this).tvTitle.text = "Choose a category"

        // When the shared instance, its home model or its course list is missing, the screen is
        // asked to finish. Execution still continues, and the null checks below keep the rest of
        // the method from reading the missing data.
        if (LargeDataHandler.getInstance() == null || LargeDataHandler.getInstance()!!.homeModel == null || LargeDataHandler.getInstance()!!.homeModel!!.coursesList == null) {
            finish()
        }


        val instance = LargeDataHandler.getInstance()
        if (instance != null) {
            val model = instance.homeModel
            if (model != null) {
                homeModel = model
                courses = model.coursesList
                getBinding(this).tvListTitle.text = model.courseMessage
            }
        }

        if (courses != null) {
            // A new ArrayList is filled from courses, so later changes to the adapter's list
            // object do not touch courses itself.
            filteredCourses = ArrayList()
            filteredCourses!!.addAll(courses!!)
            coursesAdapter = CoursesAdapter(filteredCourses!!, this, this)
            (binding as SearchResultsBinding).rvList.adapter = coursesAdapter
        }

        getBinding(this).edtSearch.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Every change to the text hides the proceed button, so a row chosen before the
                // query changed must be tapped again to show it. The search runs in the view
                // model's scope, and its results come back through searchResults to
                // SearchResponseHandler.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    getBinding(this@CategoryActivity).btnProceed.visibility = View.GONE
                    // The string template turns a null CharSequence into the text "null" rather
                    // than an empty query.
                    val query: String = "$s"
                    val model = getViewModel() as CategoryViewModel
                    model.viewModelScope.launch {
                        model.requestCategorySearch(query)
                    }

                }
            }
        )
        getBinding(this).btnProceed.setOnClickListener(CategoryHomeClickListener(this, 0))
    }

    /**
     * Both sources of errors on this screen, SearchResponseHandler and handleBackNavigation, call
     * showError, which posts to errorEvents. Those events are passed here to
     * ViewUtils.observeErrorEvents together with the root view.
     */
    override fun observeViewModel() {
        (LiveDataObserver.observe(this, (getViewModel() as CategoryViewModel).searchResults, SearchResponseHandler(this)))
        (ViewUtils.observeErrorEvents((binding as SearchResultsBinding).root, this, (getViewModel() as CategoryViewModel).errorEvents, 0))
    }

    /**
     * Must run with a binding already in place, because every statement goes through getBinding.
     */
    public override fun setupListeners() {
        getBinding(this).ivBack.setOnClickListener(CategoryBackClickListener(this, 1))
        getBinding(this).rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        getBinding(this).rvList.itemAnimator = DefaultItemAnimator()
        // setHasFixedSize tells RecyclerView that adapter content changes do not change the list's
        // own size, so it can skip re-measuring itself on updates.
        getBinding(this).rvList.setHasFixedSize(true)

        getBinding(this).ivCoursesSearch.setOnClickListener(CategorySearchClickListener(this, 0))
    }

    companion object {
        /**
         * Starting value of retryState, which selects the first branch in handleBackNavigation.
         */
        private const val DEFAULT_STATE = 0

        /**
         * Returns the view binding of the given activity.
         */
        @JvmStatic
        fun getBinding(activity: CategoryActivity): SearchResultsBinding =
            activity.binding as SearchResultsBinding

    }


    /**
     * The class that every getViewModel() result is cast to in this file and in
     * SearchResponseHandler.
     */
    override fun getViewModelClass(): Class<CategoryViewModel> {
        return CategoryViewModel::class.java
    }


    /**
     * Receives the tapped row's position and toggles its selection. A row whose selected field is
     * null or blank becomes selected: the proceed button is shown and the row's course name is
     * recorded. A row that is already marked clears the adapter selection with -1 and hides the
     * button. Positions index filteredCourses when it has entries, otherwise courses; an
     * out-of-range position throws IndexOutOfBoundsException, which the catch prints and ignores.
     */
    override fun onResult(data: Any?) {
        val selection: Int = data as Int
        try {
            if (filteredCourses != null && filteredCourses!!.isNotEmpty()) {
                if (filteredCourses!![selection].selected.isNullOrBlank()) {
                    getBinding(this).btnProceed.visibility = View.VISIBLE
                    selectedCourseName = filteredCourses!![selection].coursename
                    coursesAdapter?.setSelectedPosition(selection)
                } else {// already selected, so clear the selection
                    getBinding(this).btnProceed.visibility = View.GONE
                    coursesAdapter?.setSelectedPosition(-1)
                }
            } else {
                if (courses != null) {
                    if (courses!![selection].selected.isNullOrBlank()) {
                        getBinding(this).btnProceed.visibility = View.VISIBLE
                        selectedCourseName = courses!![selection].coursename
                        coursesAdapter?.setSelectedPosition(selection)
                    } else { // already selected, so clear the selection
                        getBinding(this).btnProceed.visibility = View.GONE
                        coursesAdapter?.setSelectedPosition(-1)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * With an "isdefault" extra, successive back presses follow retryState: the first shows error
     * -112 and sets it to 1, the second shows -113 and sets it to 3, and the third finishes the
     * screen. Without that extra, a screen that is not the task root simply finishes. As task
     * root, it starts HomeActivity before finishing when the intent has a "com.from" extra, and
     * otherwise just finishes.
     */
    fun handleBackNavigation() {
        try {
            if (intent.extras != null && intent.extras!!.containsKey("isdefault")) {
                if (retryState == 0) {
                    retryState = 1
                    (getViewModel() as CategoryViewModel).showError(-112)
                } else if (retryState == 1) {
                    retryState = 3
                    (getViewModel() as CategoryViewModel).showError(-113)
                } else {
                    finish()
                }
            } else {
                if (!isTaskRoot) finish()
                else {
                    if (intent.extras != null && intent.extras!!.containsKey("com.from")) {

                        startActivity(Intent(this, HomeActivity::class.java))
                        this.finish()
                    } else {
                        finish()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches between the title and the search field with an animation.
     */
    fun toggleSearchBar(toShowEditor: Boolean) {
        try {
            if (toShowEditor) {
                // Showing the field: the title slides out upward over 500 ms. Only when that
                // animation ends is the field made visible, the title hidden, and the field
                // focused with an implicit request for the soft keyboard.
                val animation: YoYo.AnimationComposer = YoYo.with(Techniques.SlideOutUp)
                animation.duration(500L)
                animation.withListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        getBinding(this@CategoryActivity).edtSearch.visibility = View.VISIBLE
                        getBinding(this@CategoryActivity).tvTitle.visibility = View.GONE
                        try {
                            getBinding(this@CategoryActivity).edtSearch.requestFocus()
                            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                                .showSoftInput(
                                    getBinding(this@CategoryActivity).edtSearch,
                                    InputMethodManager.SHOW_IMPLICIT
                                )


                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationRepeat(animator: Animator) {}
                })
                animation.playOn(getBinding(this).tvTitle)
            } else {
                // Hiding the field: the title slides in from above over 500 ms, and the keyboard
                // is hidden right after the animation starts.
                val animation: YoYo.AnimationComposer = YoYo.with(Techniques.SlideInDown)
                animation.duration(500L)
                animation.withListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        getBinding(this@CategoryActivity).edtSearch.visibility = View.VISIBLE
                        getBinding(this@CategoryActivity).tvTitle.visibility = View.GONE
                    }

                    override fun onAnimationEnd(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
                animation.playOn(getBinding(this).tvTitle)
                getBinding(this).edtSearch.visibility = View.GONE
                getBinding(this).tvTitle.visibility = View.VISIBLE
                ViewUtils.hideKeyboard(getBinding(this).edtSearch)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // If setting up the animation throws, the visibilities for the requested state are set
            // directly, without animation.
            if (toShowEditor) {
                getBinding(this).edtSearch.visibility = View.VISIBLE
                getBinding(this).tvTitle.visibility = View.GONE
            } else {
                getBinding(this).edtSearch.visibility = View.GONE
                getBinding(this).tvTitle.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Called from SearchResponseHandler on success. With a blank query, resultObj is ignored: the
     * full courses list is put back and the try-again layer hidden. With a query, a null or empty
     * searchList shows the try-again layer in place of the list. Otherwise the list is handed to
     * sortCategoryList on a coroutine in a new scope on the IO dispatcher.
     */
    fun showSearchResults(resultObj: SearchCategoryModel) {
        try {
            if (getBinding(this).edtSearch.text.isNullOrBlank()) {
                if (courses != null) {
                    getBinding(this).llTryAgainLayer.visibility = View.GONE
                    getBinding(this).rvList.visibility = View.VISIBLE
                    coursesAdapter?.setCourseList(courses!!)
                }
            } else {
                if (resultObj.searchList.isNullOrEmpty()) {
                    getBinding(this).llTryAgainLayer.visibility = View.VISIBLE
                    getBinding(this).rvList.visibility = View.GONE
                } else {
                    val searchList = resultObj.searchList
                    CoroutineScope(Dispatchers.IO).launch {
                        sortCategoryList(searchList)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Every back press is routed through handleBackNavigation, which decides whether the screen
     * finishes.
     */
    override fun onBackPressed() {
        handleBackNavigation()
    }


}
