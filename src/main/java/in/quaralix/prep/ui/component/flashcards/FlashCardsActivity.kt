/*
 * Shows a horizontal strip of dates above a pager of cards, one card per date, and keeps the
 * strip's scroll position and highlight in step with the pager. setupViews can replace the default
 * list, detail and quiz URLs with intent extras, and initView or refreshCards asks the view model
 * to fetch the dates. The result comes back through listState into handleDatesListResponse, which
 * hands the dates to bindDates to build both adapters and attach the listeners. The fields
 * currentPosition, isAutoScrolling and the adapter's selectedItem are shared by the strip, pager,
 * toggle and calendar callbacks. A Loading, Success or DataError resource drives which parts of
 * the shared loading and error layout are shown.
 */
package `in`.quaralix.prep.ui.component.flashcards

import app.analytics2.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.utils.DimensionUtils
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.ads.LiveDataObserver
import app.callbacks.IndexListener
import app.callbacks.ToggleListener
import app.ui.AppConstants
import androidx.recyclerview.widget.PagerSnapHelper
import app.ui.binding.ActivityFlashCardsBinding
import app.ui.binding.AppBarTitleBinding
import app.ui.binding.ErrorStateBinding2
import androidx.viewbinding.ViewBindings
import click.CalendarAdapter
import click.DatePagerAdapter
import flashcards.InjectableActivity
import flashcards.ScrollToPositionTask
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.testsection.test.TestLoaderActivity
import `in`.quaralix.prep.skholar.utils.DelayedRecyclerView
import `in`.quaralix.prep.skholar.utils.DelayedViewPager
import `in`.quaralix.prep.views.LinearLayoutManagerWithSmoothScroller
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.launch

class FlashCardsActivity : InjectableActivity<ActivityFlashCardsBinding, FlashCardsViewModel>(),
  IndexListener, ToggleListener {
  /**
   * Created in setupViews; onPageScrolled dereferences it with !!, so it has to exist before the
   * pager can scroll.
   */
  @JvmField var layoutManager: LinearLayoutManagerWithSmoothScroller? = null
  /**
   * Attached to the strip in bindDates and used to find which date view the strip settled on.
   */
  @JvmField var snapHelper: PagerSnapHelper? = null
  private lateinit var pagerAdapter: DatePagerAdapter
  @JvmField var cardAdapter: CalendarAdapter? = null
  /**
   * Null until the first successful load, and the same list object backs the strip, the pager and
   * startQuiz's date lookup.
   */
  @JvmField var dateList: ArrayList<String>? = null
  /**
   * Defaults that setupViews replaces when the launching intent carries the URL extras.
   */
  private var cardListUrl = "https://discuss.prep.example/cgi/flashcards/cardlist.cgi"
  private var cardDetailUrl = "https://discuss.prep.example/cgi/flashcards/fetchcard.cgi?carddate="
  private var quizListUrl= ""
  private var quizDetailUrl = "https://discuss.prep.example/cgi/quizcards/fetchquiz.cgi"
  private var quizSubmitUrl = "https://discuss.prep.example/cgi/quizcards/newsquizresultsubmit.cgi"
  /**
   * Index of the date that the strip and pager are meant to agree on.
   */
  private var currentPosition = INITIAL_POSITION
  /**
   * The value 1 marks "not measured yet"; onPageScrolled replaces it with twice the width of the
   * strip's first child.
   */
  private var pageWidth = 1
  private var scrollPending = false

  /**
   * Values from the previous onPageScrolled call, used to skip repeated strip scrolls and to tell
   * the scroll direction.
   */
  private var lastPosition = 0
  private var lastOffsetPixels = 0
  private var lastOffset = 0f
  /**
   * True while a position change comes from code rather than the user, so onPageScrolled returns
   * early instead of dragging the strip along.
   */
  @JvmField var isAutoScrolling = false
  /**
   * True while the user drags the pager; onToggled ignores toggles during that time.
   */
  private var isPageDragging = false

  companion object {
    const val INITIAL_POSITION = 0
  }

  override fun inflateBinding(): ActivityFlashCardsBinding {
    // With a null root and attachToRoot false, inflate returns the layout's own root, which is
    // later cast to RelativeLayout.
    val view = layoutInflater.inflate(R.layout.activity_flash_cards, null, false)
    // Every required child must be present; the id of the first missing one is reported
    var missingId = R.id.bulb_iv
    val bulbIv: AppCompatImageView? = ViewBindings.findChildViewById(view, R.id.bulb_iv)
    if (bulbIv != null) {
      missingId = R.id.calender_base_layout
      val calenderBaseLayout: RelativeLayout? = ViewBindings.findChildViewById(view, R.id.calender_base_layout)
      if (calenderBaseLayout != null) {
        missingId = R.id.delayedRecyclerView
        val delayedRecyclerView: DelayedRecyclerView? = ViewBindings.findChildViewById(view, R.id.delayedRecyclerView)
        if (delayedRecyclerView != null) {
          missingId = R.id.ic_img
          val icImg: ImageView? = ViewBindings.findChildViewById(view, R.id.ic_img)
          if (icImg != null) {
            missingId = R.id.loading_and_error_layout
            val loadingAndErrorView: View? = ViewBindings.findChildViewById(view, R.id.loading_and_error_layout)
            if (loadingAndErrorView != null) {
              // Included layouts are wrapped in their own binding classes rather than stored as
              // plain views.
              val loadingAndErrorLayout = ErrorStateBinding2.bind(loadingAndErrorView)
              missingId = R.id.pager
              val pager: DelayedViewPager? = ViewBindings.findChildViewById(view, R.id.pager)
              if (pager != null) {
                missingId = R.id.picker_indicator_layout
                val pickerIndicatorLayout: RelativeLayout? = ViewBindings.findChildViewById(view, R.id.picker_indicator_layout)
                if (pickerIndicatorLayout != null) {
                  missingId = R.id.pickerLayer
                  val pickerLayer: RelativeLayout? = ViewBindings.findChildViewById(view, R.id.pickerLayer)
                  if (pickerLayer != null) {
                    missingId = R.id.rl_word_cloud_no_internet
                    val rlWordCloudNoInternet: RelativeLayout? = ViewBindings.findChildViewById(view, R.id.rl_word_cloud_no_internet)
                    if (rlWordCloudNoInternet != null) {
                      missingId = R.id.rl_word_cloud_progress_layout
                      val rlWordCloudProgressLayout: RelativeLayout? =
                        ViewBindings.findChildViewById(view, R.id.rl_word_cloud_progress_layout)
                      if (rlWordCloudProgressLayout != null) {
                        missingId = R.id.start_cloud
                        val startCloud: RelativeLayout? = ViewBindings.findChildViewById(view, R.id.start_cloud)
                        if (startCloud != null) {
                          missingId = R.id.start_quiz_rl
                          val startQuizRl: RelativeLayout? = ViewBindings.findChildViewById(view, R.id.start_quiz_rl)
                          if (startQuizRl != null) {
                            missingId = R.id.start_quiz_tv
                            val startQuizTv: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.start_quiz_tv)
                            if (startQuizTv != null) {
                              missingId = R.id.toolbar_layout
                              val toolbarView: View? = ViewBindings.findChildViewById(view, R.id.toolbar_layout)
                              if (toolbarView != null) {
                                val toolbarLayout = AppBarTitleBinding.bind(toolbarView)
                                // Reached only when every lookup above found its view.
                                return ActivityFlashCardsBinding(
                                  view as RelativeLayout, bulbIv, calenderBaseLayout,
                                  delayedRecyclerView, icImg, loadingAndErrorLayout, pager,
                                  pickerIndicatorLayout, pickerLayer, rlWordCloudNoInternet,
                                  rlWordCloudProgressLayout, startCloud, startQuizRl, startQuizTv,
                                  toolbarLayout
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
        }
      }
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view that is missing.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun getViewModelClass(): Class<FlashCardsViewModel> {
    return FlashCardsViewModel::class.java
  }

  override fun initView() {
    val intent = intent
    var title: String? = null

    if (intent.extras != null) {
      // The "Title" extra is optional; without extras, title stays null and the fallback header is
      // used.
      title = intent.extras!!.getString("Title")
    }

    if (title != null && !title.isBlank()) {
      binding.toolbarLayout.txtIctToolbarHeader.text = title
    } else {
      binding.toolbarLayout.txtIctToolbarHeader.text = "Flash Cards"
    }

    // Loads only when the URL begins with "http", so a blank URL or one without that prefix makes
    // no request and the loading layout stays as it is.
    val currentUrl = cardListUrl
    if (!currentUrl.isBlank() && currentUrl.startsWith("http")) {
      loadCards(currentUrl)
    }

    // Try Again repeats the same list request, while the error action button just closes the
    // screen.
    binding.loadingAndErrorLayout.btTryAgain.setOnClickListener {
      this.refreshCards()
    }
    binding.loadingAndErrorLayout.btnErrorAction.setOnClickListener { onBackPressed() }
    binding.startQuizRl.setOnClickListener { view -> this.startQuiz() }
  }

  override fun observeViewModel() {
    // Every listState change, including Loading, is routed to handleDatesListResponse.
    LiveDataObserver.observe(this, viewModel.listState, ::handleDatesListResponse)
  }

  private fun handleDatesListResponse(resource: Resource<List<String>>) {
    try {
      // A finishing activity ignores late results so nothing is bound to views that are going
      // away.
      if (this.isFinishing) return

      // A DataError whose errorCode is null returns early and leaves the views untouched.
      when (resource) {
        is Resource.Loading -> this.showLoading()
        is Resource.Success -> {
          // A Success with null data still hides the loading layout but binds nothing.
          val dates = resource.data
          if (dates != null) {
            CurrentAffairsModel().apply {
              newsDatesList = dates
              getnewurl = cardDetailUrl
              bindDates(this)
            }
          }
          binding.loadingAndErrorLayout.llLoading.visibility = View.GONE
        }

        is Resource.DataError -> showError(resource.errorCode ?: return)
      }
    } catch (e: Exception) {
      // Any exception while updating the views is printed and swallowed, leaving the screen in
      // whatever state it reached.
      e.printStackTrace()
    }
  }

  fun refreshCards() {
    // Reads the field at call time, so it uses the URL from the extras if setupViews has already
    // replaced it.
    val cardListUrl = cardListUrl
    if (!cardListUrl.isBlank() && cardListUrl.startsWith("http")) {
      loadCards(cardListUrl)
    }
  }

  /**
   * The dates are not returned here; fetchDates runs in the view model's scope and its result
   * arrives through listState.
   */
  private fun loadCards(cardListUrl: String) {
    if (applicationContext != null) {
      val model = viewModel
      model.viewModelScope.launch {
        model.fetchDates(cardListUrl)
      }
    }
  }

  override fun setupViews() {
    // Horizontal and not reversed, so date index 0 is the leftmost item.
    layoutManager = LinearLayoutManagerWithSmoothScroller(this, RecyclerView.HORIZONTAL, false)
    binding.delayedRecyclerView.layoutManager = layoutManager
    binding.toolbarLayout.idBbtnBack.setOnClickListener { view -> this.onBackPressed() }
    setSupportActionBar(binding.toolbarLayout.tbTop)
    if (intent.extras != null && intent.extras!!.containsKey("Title") && intent.extras!!.getString(
        "Title"
      ) != null
    ) {
      title = intent.extras!!.getString("Title")
    } else {
      setTitle(R.string.flash_cards)
    }
    // The list and detail URLs are replaced only when both keys are present, while each quiz key
    // is optional on its own; a key that is present but holds no string makes the !! throw.
    if (intent.extras != null && intent.extras!!.containsKey("flash_url")
      && intent.extras!!.containsKey("flash_detail_url")
    ) {
      cardListUrl = intent.extras!!.getString("flash_url")!!
      cardDetailUrl = intent.extras!!.getString("flash_detail_url")!!
      if (intent.extras!!.containsKey("quiz_url")) {
        quizListUrl = intent.extras!!.getString("quiz_url")!!
      }
      if (intent.extras!!.containsKey("quiz_detail_url")) {
        quizDetailUrl = intent.extras!!.getString("quiz_detail_url")!!
      }
      if (intent.extras!!.containsKey("quiz_submit_url")) {
        quizSubmitUrl = intent.extras!!.getString("quiz_submit_url")!!
      }
    }
    // Both stay hidden until bindDates has dates to show.
    binding.pickerIndicatorLayout.visibility = View.GONE
    binding.bulbIv.visibility = View.GONE
  }

  /** Opens the flash-card date picker (MenuClickListener's flash-card case). */
  fun openSchedule() = flashcards.MenuClickListener(this, 0).onClick(binding.pickerIndicatorLayout)

  private fun startQuiz() {
    // The date comes from the pager's current page, which works as an index because the pager and
    // dateList are built from the same list; for example, page 3 uses dateList[3].
    if (dateList != null) {
      val intent = Intent(this, TestLoaderActivity::class.java)
      intent.putExtra(AppConstants.isGkTestKey, true)
      intent.putExtra(AppConstants.isGkUrlKey, quizDetailUrl)
      intent.putExtra(AppConstants.isGkDateKey, dateList!![binding.pager.currentItem])
      intent.putExtra(AppConstants.isGkSubmitUrlKey, quizSubmitUrl)
      startActivity(intent)
    }
  }

  private fun bindDates(model: CurrentAffairsModel) {
    val dates = model.newsDatesList
    val newUrl = model.getnewurl
    if (dates != null && newUrl != null) {
      try {
        // Also puts the dates into the shared LargeDataHandler when one exists, so other screens
        // can read them.
        LargeDataHandler.getLargeDataHandler()?.quizQuestionDates = dates

        // If the list is not an ArrayList, the cast throws, the catch below swallows it, and
        // nothing gets bound.
        val list = dates as ArrayList<String>
        dateList = list

        val screenWidth = window.windowManager.defaultDisplay.width
        this.cardAdapter = CalendarAdapter(this, this, list, screenWidth, true, false, null)
        binding.delayedRecyclerView.adapter = this.cardAdapter

        pagerAdapter = DatePagerAdapter(
          supportFragmentManager, this, list, this, newUrl
        )
        // Turning off clipToPadding with side padding lets the neighbouring cards show at the
        // pager's edges.
        binding.pager.clipToPadding = false
        if (applicationContext != null)
          binding.pager.setPadding(
            DimensionUtils.dpToPx(applicationContext, 18f), 0,
            DimensionUtils.dpToPx(applicationContext, 18f), 0
          )
        else
          binding.pager.setPadding(60, 0, 60, 0)
        binding.pager.adapter = pagerAdapter

        // PagerSnapHelper makes the strip come to rest with a single date centred, which the idle
        // handler then reads back.
        snapHelper = PagerSnapHelper().apply {
          attachToRecyclerView(binding.delayedRecyclerView)
        }

        // The indicator is one fifth of the screen wide; on a screen 1080 pixels wide that is 216
        // pixels.
        val minWidth = window.windowManager.defaultDisplay.width / 5
        val params = RelativeLayout.LayoutParams(minWidth, RelativeLayout.LayoutParams.MATCH_PARENT)
        binding.pickerIndicatorLayout.layoutParams = params

        setupPagerListeners()

        // The calendar button appears only when there is at least one date to pick from.
        if (list.isEmpty())
          binding.bulbIv.visibility = View.GONE
        else
          binding.bulbIv.visibility = View.VISIBLE
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  private fun setupPagerListeners() {
    binding.pickerIndicatorLayout.visibility = View.VISIBLE

    binding.delayedRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Without dates there is nothing to sync, so strip scroll events are ignored.
        if (dateList == null || dateList!!.isEmpty()) return

        // When the user starts dragging the strip, the highlight goes back to currentPosition and
        // the pager is raised above the picker layer.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
          cardAdapter?.run {
            selectedItem = currentPosition
            notifyDataSetChanged()
          }
          binding.pager.bringToFront()
        }

        // When the strip stops, the pager jumps without animation to the date under the snap
        // point.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          val snappedView = snapHelper?.findSnapView(layoutManager)
          // If no view is at the snap point, the last date is used; with 10 dates that is position
          // 9.
          if (snappedView == null) {
            if (currentPosition != dateList!!.size - 1) {
              currentPosition = dateList!!.size - 1
              // isAutoScrolling is set only when the index actually changes, so onPageScrolled
              // does not feed the resulting pager movement back into the strip.
              isAutoScrolling = true
            }
            binding.pager.setCurrentItem(currentPosition, false)
          } else {
            val newPosition = layoutManager!!.getPosition(snappedView)
            if (currentPosition != newPosition) {
              currentPosition = newPosition
              isAutoScrolling = true
            }
            binding.pager.setCurrentItem(currentPosition, false)
          }
          cardAdapter?.run {
            selectedItem = currentPosition
            notifyDataSetChanged()
          }
        }
      }
    })

    binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(state: Int) {
        when (state) {
          // The user has taken over the pager, so scroll events from now on drive the strip again.
          ViewPager.SCROLL_STATE_DRAGGING -> {
            isAutoScrolling = false
            isPageDragging = true
            binding.pager.bringToFront()
          }

          // When the pager settles, the picker layer is brought back in front.
          ViewPager.SCROLL_STATE_IDLE -> {
            isAutoScrolling = false
            isPageDragging = false
            binding.pickerLayer.bringToFront()
          }
        }
      }

      // Mirrors the pager's partial scroll onto the strip, so the date item moves by the same
      // fraction as the card.
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (isAutoScrolling) return
        // Measured lazily because the strip has no children until it has been laid out; a child
        // 200 pixels wide gives a pageWidth of 400.
        if (pageWidth == 1) {
          if (binding.delayedRecyclerView != null) {
            val v = binding.delayedRecyclerView.getChildAt(0)
            if (v != null) pageWidth = v.measuredWidth * 2
          }
        }

        val leftView = layoutManager!!.findViewByPosition(position)
        val rightView = layoutManager!!.findViewByPosition(position + 1)
        var pixelOffset = 0

        if (rightView != null) {
          if (leftView != null) {
            val parentWidth = binding.delayedRecyclerView.measuredWidth
            // Integer division keeps these terms small; with parentWidth 1080, pageWidth 400 and
            // both items 200 wide, the margins are 2 and 2 (24 at position 0) and the right margin
            // is 202, so at offset 0.5 the pixel offset is 2 − 200 × 0.5 = −98.
            val currentLeftMargin = if (position == 0) 24 else parentWidth / pageWidth - leftView.measuredWidth / pageWidth
            val initialRightMargin = currentLeftMargin + leftView.measuredWidth
            val nextLeftMargin = parentWidth / pageWidth - rightView.measuredWidth / pageWidth
            pixelOffset = (currentLeftMargin - (initialRightMargin - nextLeftMargin) * positionOffset).toInt()
          } else {
            // If the current item has not been laid out, half the page width is used instead, for
            // example −200.
            pixelOffset = -pageWidth / 2
          }

          // Stopping the strip's own fling keeps it from fighting the position being forced on it.
          binding.delayedRecyclerView.stopScroll()
          if (position != lastPosition || pixelOffset != lastOffsetPixels) {
            layoutManager!!.scrollToPositionWithOffset(position, pixelOffset)
          }

          // The sign of the offset change gives the direction; moving forward, the highlight
          // passes to the next date once the offset reaches 0.599, and moving back it returns
          // below 0.401, so the highlight does not flicker around 0.5; for example, at position 4
          // going from 0.55 to 0.62 selects 5.
          val offsetDiff = positionOffset - lastOffset
          cardAdapter?.run {
            var pos = -1
            if (offsetDiff > 0 && positionOffset >= 0.599f) pos = position + 1
            else if (offsetDiff < 0 && positionOffset <= 0.401f) pos = position

            if (pos >= 0 && pos != selectedItem) {
              selectedItem = pos
              notifyDataSetChanged()
            }
          }

        } else {
          // If the next item is not laid out, as on the last page, the strip jumps straight to the
          // position and the pager is set to the same page.
          binding.delayedRecyclerView.scrollToPosition(position)
          binding.pager.setCurrentItem(position, false)
        }

        // Recorded even on the jump path, so the next call compares against this frame.
        lastPosition = position
        lastOffsetPixels = pixelOffset
        lastOffset = positionOffset
      }

      override fun onPageSelected(position: Int) {
        // Sets the selected page again without animation.
        binding.pager.setCurrentItem(position, false)
      }
    })

    // Opens the calendar with request code 543, which onActivityResult matches; an empty date list
    // opens nothing.
    binding.bulbIv.setOnClickListener { v: View? ->
      dateList?.let {
        if (it.isNotEmpty()) {
          startActivityForResult(
            CalenderActivity.getIntent(this, it, resources.getString(R.string.flash_cards), 543),
            543
          )
        }
      }
    }

    binding.startQuizRl.setOnClickListener { v: View? -> this.startQuiz() }
  }

  fun onIndexSelected(position: Int) {
    // Both are set before the posted work runs, so pager scroll events in between do not move the
    // strip.
    isAutoScrolling = true
    currentPosition = position

    // Posted so that it runs after the strip's pending layout, when findViewByPosition can see the
    // item.
    binding.delayedRecyclerView.post(object : Runnable {
      override fun run() {
        layoutManager?.let {
          val view = it.findViewByPosition(position)
          // The item is off-screen, so the strip scrolls to it and the rest is handed to
          // ScrollToPositionTask.
          if (view == null) {
            binding.delayedRecyclerView.scrollToPosition(position)
            scrollPending = true
            scrollRecyclerTo(position)
            return
          }
          val offsets = snapHelper?.calculateDistanceToFinalSnap(it, view)
          // Scrolls only when the snap distance is nonzero on either axis; if the item is already
          // centred, neither the highlight nor the pager is changed here.
          if (offsets != null && offsets.size > 0 && offsets[0] != 0 || offsets != null && offsets.size > 0 && offsets[1] != 0) {
            binding.delayedRecyclerView.scrollBy(offsets[0], offsets[1])
            cardAdapter?.also { adapter ->
              adapter.run {
                selectedItem = currentPosition
                notifyDataSetChanged()
              }
            }
            binding.pager.setCurrentItem(position, false)
          }
        }

        // Without a layout manager, the same off-screen path is used.
        if (layoutManager == null) {
          binding.delayedRecyclerView.scrollToPosition(position)
          scrollPending = true
          scrollRecyclerTo(position)
        }
      }
    })
  }

  fun onToggled(isOn: Boolean) {
    // While the user drags the pager, the pager stays in front whatever the card reports.
    if (isPageDragging) return
    if (isOn) {
      binding.pager.bringToFront()
    } else {
      binding.pickerLayer.bringToFront()
    }
  }

  private fun scrollRecyclerTo(position: Int) {
    // Queued on the strip's message loop, so it runs after the scroll requested just before it.
    binding.delayedRecyclerView.post(ScrollToPositionTask(this, position))
  }

  fun onRestoreState(savedInstanceState: Bundle) {}

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    val inflater = menuInflater
    // Adds the refresh action to the toolbar menu.
    if (inflater != null) {
      inflater.inflate(R.menu.menu_refresh, menu)
    }
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.action_refresh) {
      // Refreshes only when there is an active network that reports itself connected; otherwise
      // the tap does nothing, and false is returned either way.
      val cm = applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
      val activeNetwork = cm.activeNetworkInfo
      if (activeNetwork != null) {
        if (activeNetwork.isConnected) {
          refreshCards()
        }
      }
      return false
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onDestroy() {
    super.onDestroy()
  }

  @SuppressLint("MissingSuperCall")
  override fun onSaveInstanceState(savedInstanceState: Bundle) {
    super.onSaveInstanceState(savedInstanceState)
    // Clearing after super drops everything the framework saved, so a recreated activity starts
    // without saved view or fragment state.
    savedInstanceState.clear()
  }

  override fun onResume() {
    super.onResume()
    // Logs a screen view on every resume, and only when a tracker instance is available.
    AnalyticsTracker.getInstance()?.logScreenView(this, applicationContext, "FlashCard Page", null, null)
  }

  private fun showError(errorCode: Int) {
    // The loading container is reused for errors, with the spinner hidden.
    binding.loadingAndErrorLayout.llLoading.visibility = View.VISIBLE
    binding.loadingAndErrorLayout.pbNormal.visibility = View.GONE

    // Code −1 offers Try Again; any other code offers only the action that closes the screen.
    if (errorCode == -1) {
      binding.loadingAndErrorLayout.btTryAgain.visibility = View.VISIBLE
      binding.loadingAndErrorLayout.btnErrorAction.visibility = View.GONE
    } else {
      binding.loadingAndErrorLayout.btnErrorAction.visibility = View.VISIBLE
      binding.loadingAndErrorLayout.btTryAgain.visibility = View.GONE
    }
  }

  override fun showLoading() {
    // Shows only the spinner and hides both buttons, whichever error state came before.
    binding.loadingAndErrorLayout.llLoading.visibility = View.VISIBLE
    binding.loadingAndErrorLayout.pbNormal.visibility = View.VISIBLE
    binding.loadingAndErrorLayout.btnErrorAction.visibility = View.GONE
    binding.loadingAndErrorLayout.btTryAgain.visibility = View.GONE
  }

  /** The date strip (CalendarAdapter) reports a tapped date through IndexListener.onIndex. */
  override fun onIndex(index: Int) = onIndexSelected(index)

  /** A card page reports its scroll state through ToggleListener.onToggle. */
  override fun onToggle(enabled: Boolean) = onToggled(enabled)

  /** Set by ScrollToPositionTask when the card was not laid out yet; the same flag as scrollPending. */
  var needsRescroll: Boolean
    get() = scrollPending
    set(value) { scrollPending = value }

  /** Moves the strip's highlight to [position] (used by ScrollToPositionTask). */
  fun updateSelection(position: Int) {
    currentPosition = position
    cardAdapter?.run {
      selectedItem = position
      notifyDataSetChanged()
    }
  }

  /** The calendar (request 543) answers with the picked date's position: the pager and strip go there. */
  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A cancelled result, missing data, or the default position of −1 leaves the screen as it is.
    if (requestCode == 543 && resultCode == RESULT_OK && data != null) {
      val position = data.getIntExtra("position", -1)
      if (position >= 0) {
        // The pager is moved here because onIndexSelected moves it only when the strip still needs
        // a nonzero snap scroll.
        binding.pager.setCurrentItem(position, false)
        onIndexSelected(position)
      }
    }
  }
}
