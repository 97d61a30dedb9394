/*
 * Renders a list of analytics blocks, turning each one into one kind of card chosen by its
 * blocktype string. getItemViewType maps that string to a numeric type. onCreateViewHolder
 * inflates the matching layout and wraps its looked-up child views in a binding and holder.
 * onBindViewHolder fills that holder from the same Blocks entry, either directly or by giving
 * nested lists and pagers their own adapters. Two chart helpers draw the line chart and the
 * grouped bar chart. The nested listener classes pass bar chart flings to the SwipeCallback and
 * record the swipe hint's dismissal in the shared LargeDataHandler instance, which later binds
 * read.
 */
package analytics.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.articles.holders.CommentViewHolder
import app.articles.holders.EmptyViewHolder
import app.articles.holders.HeaderViewHolder
import app.articles.holders.LinkViewHolder
import app.articles.holders.NewsViewHolder
import app.articles.holders.RatingViewHolder
import app.articles.holders.SectionViewHolder
import app.articles.holders.StatViewHolder
import app.articles.holders.SummaryViewHolder
import app.articles.holders.TagViewHolder
import app.articles.holders.TopicViewHolder
import app.ui.binding.CaDummyItemBinding
import app.ui.binding.CardListBinding
import app.ui.binding.GaugeBinding
import app.ui.binding.ItemLinkBinding
import app.ui.binding.ItemSectionBinding
import app.ui.binding.ItemStatBinding
import app.ui.binding.ItemSummaryBinding
import app.ui.binding.ItemTagBinding
import app.ui.binding.RecyclerHeaderBinding
import app.ui.binding.RecyclerTextBinding2
import app.ui.binding.WebViewBinding
import charts.ChartMarkerView
import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import `in`.quaralix.prep.data.dto.analytics.Blocks
import `in`.quaralix.prep.data.dto.analytics.GuageItemModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.views.CircularIndicatorProgressBar
import `in`.quaralix.prep.views.NestedScrollableHost
import `in`.quaralix.prep.views.QuaraLixSeekArc
import `in`.quaralix.prep.views.QuaraLixWebView
import `in`.quaralix.prep.views.VerticalTextView
import `in`.quaralix.regulatory.R
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Adapter for the analytics screen. blocks is read by position and not copied, so the list must
 * stay in step with the notifications the adapter receives. fragmentManager is a FragmentActivity
 * handed to the nested pager adapters. pagerPosition is forwarded to those adapters together with
 * the block position. swipeListener receives the direction and distance of flings on vertical bar
 * group charts.
 */
class AnalyticsBlocksAdapter(val context: Context,
                             val blocks: List<Blocks>,
                             private val fragmentManager: androidx.fragment.app.FragmentActivity,
                             private val pagerPosition: Int,
                             private val swipeListener: SwipeCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	
	/**
	 * Loaded from the app's assets once per adapter and reused for the seek arc text on every
	 * gauges bind. Typeface.createFromAsset throws if the asset is absent, so a missing font makes
	 * construction fail.
	 */
	private val typeface = Typeface.createFromAsset(context.assets, "fonts/SF-UI-Display_Regular_Cyrillic.otf")
	override fun getItemCount(): Int {
		// The count is simply the size of blocks, and every position gets exactly one card.
		return blocks.size ?: 0
	}
	
	override fun getItemViewType(position: Int): Int {
		// Maps blocktype, matched exactly and case-sensitively, to the view type that
		// onCreateViewHolder switches on: summary 0, gauges 1, table 2, tablegroup 3, sectionwise
		// 4, animatedbars 5, wfallchart 6, bargraphs 7, verticalbargroup 8 and webdata 1000. Any
		// other value yields -1, which falls to the empty placeholder holder.
		return when (blocks[position].blocktype) {
			
			"summary" -> {
				0
			}
			"gauges" -> {
				1
			}
			"table" -> {
				2
			}
			"tablegroup" -> {
				3
			}
			"sectionwise" -> {
				
				4
			}
			"animatedbars" -> {
				5
			}
			"wfallchart" -> {
				
				6
			}
			"bargraphs" -> {
				
				7
			}
			"verticalbargroup" -> {
				
				8
			}
			"webdata" -> {
				
				// onCreateViewHolder has a matching 1000 branch, so the number must be changed in
				// both places together.
				1000
			}
			else -> {
				-1
			}
		}
	}
	
	/**
	 * Registered on a tablegroup card's ViewPager2. Each time a page is selected, it looks up that
	 * page's view and posts an ItemHeightSyncTask built from the page view, this holder and the
	 * adapter.
	 */
	class PagerPageListener(private val holder:RecyclerView.ViewHolder,private val owner:AnalyticsBlocksAdapter):ViewPager2.OnPageChangeCallback(){
		override fun onPageSelected(position: Int) {
			try {
				// ViewPager2 hosts its pages in an internal RecyclerView as its first child, so
				// the page view is found through that RecyclerView's layout manager by the
				// selected position. The cast fails for any other holder type, and the exception
				// is swallowed below.
				val parent = (holder as SectionViewHolder).binding.swPager.getChildAt(0) as RecyclerView
				val child: View? = parent.layoutManager?.findViewByPosition(position)
				// The task is posted to the page view's queue rather than run inside the callback.
				// A page that has no view yet gives a null child, and then nothing is posted.
				child?.post(ItemHeightSyncTask(child,holder,owner))
			}
			catch (e:Exception){
			
			}
		}
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// Each branch tests the holder's concrete class, which onCreateViewHolder picked from the
		// block's type, and reads the same blocks[position] entry.
		if (holder is SectionViewHolder) {
			try{
				holder.binding.tvSectiontitle.text = blocks[position].title
				// The pager adapter must be set before the TabLayoutMediator is attached, because
				// attach requires the ViewPager2 to already have an adapter. The pages are built
				// from the block's dynamicData.
				holder.binding.swPager.adapter = StrengthWeaknessPagerAdapter(fragmentManager, blocks[position].dynamicData,pagerPosition,position)
				// Keeps up to three pages on each side of the current one created, so neighbouring
				// pages exist before they are swiped to.
				holder.binding.swPager.offscreenPageLimit=3
				holder.binding.swPager.registerOnPageChangeCallback(PagerPageListener(holder,this))
				// StrengthTabConfigurator receives the adapter and the block position, and the
				// mediator calls it for each tab it creates.
				TabLayoutMediator(
					holder.binding.tabLayout, holder.binding.swPager,
					StrengthTabConfigurator(this,position)
				).attach()
				

			}
			catch (e:Exception){
				e.printStackTrace()
			}
		}
		else if (holder is TagViewHolder) {
			try {
				val data = blocks[position]
				holder.binding.txtTitle.text = data.title
				// Night mode is a boolean in private shared preferences, read fresh on each bind
				// and defaulting to false. It picks black or white bold labels for the chart.
				val pref_editor = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
				pref_editor.edit()
				if (!pref_editor.getBoolean("nightmode", false))
				{
					// Html.fromHtml with a flags argument exists from API 24 (N). Older devices
					// use the single-argument form, and both produce the same bold coloured text
					// here.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						holder.binding.tvPercentile.text = Html.fromHtml("<b><font color=\"#000000\">Percentile</font></b>", Html.FROM_HTML_MODE_LEGACY)
						holder.binding.tvScore.text = Html.fromHtml("<b><font color=\"#000000\">Score</font></b>", Html.FROM_HTML_MODE_LEGACY)
					} else {
						holder.binding.tvPercentile.text = Html.fromHtml("<b><font color=\"#000000\">Percentile</font></b>")
						holder.binding.tvScore.text = Html.fromHtml("<b><font color=\"#000000\">Score</font></b>")
					}
				}
				else
				{
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						holder.binding.tvPercentile.text = Html.fromHtml("<b><font color=\"#FFFFFF\">Percentile</font></b>", Html.FROM_HTML_MODE_LEGACY)
						holder.binding.tvScore.text = Html.fromHtml("<b><font color=\"#FFFFFF\">Score</font></b>", Html.FROM_HTML_MODE_LEGACY)
					} else {
						holder.binding.tvPercentile.text = Html.fromHtml("<b><font color=\"#FFFFFF\">Percentile</font></b>")
						holder.binding.tvScore.text = Html.fromHtml("<b><font color=\"#FFFFFF\">Score</font></b>")
					}
				}
				// With chart data present, the placeholder is hidden and the chart is drawn; with
				// null data, only the placeholder shows. Both visibilities are set in each case
				// because a recycled holder may carry the other state.
				if (data.data != null)
				{
					
					holder.binding.txtDummy.visibility = View.GONE
					holder.binding.rlShowView.visibility = View.VISIBLE
					drawPercentileChart(context, data, holder)
				}
				else
				{
					holder.binding.txtDummy.visibility = View.VISIBLE
					holder.binding.rlShowView.visibility = View.GONE
				}
			}
			catch (e:Exception){
				e.printStackTrace()
			}
		}
		else if (holder is RatingViewHolder) {
			
			// There is no try block here, so a failure building the table adapter propagates out
			// of onBindViewHolder. The table scrolls horizontally inside the vertical list.
			holder.binding.innerRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
			val tableAdapter = AnalysisTableAdapter(context, blocks[position].data)
			holder.binding.innerRecyclerView.adapter = tableAdapter
			holder.binding.tabletypeTxt.text = blocks[position].title
			
		}
		else if (holder is CommentViewHolder) {
			holder.binding.innerNoCardRecyclerView.layoutManager = GridLayoutManager(context, 2)
			// Summary blocks must have non-null data; the !! throws otherwise, and nothing here
			// catches it. Summary items are laid out two per row.
			val sumAdapter = AnalysisSummaryAdapter(context, blocks[position].data!!.summaryItems)
			holder.binding.innerNoCardRecyclerView.adapter = sumAdapter
			holder.binding.tabletypeNocardtxt.text = blocks[position].title
			
		}
		else if (holder is StatViewHolder) {
			try {
				val data = blocks[position]
				holder.binding.txtBargroup.text = data.title
				// A null or empty dataset counts as no data, and the placeholder card is shown
				// instead of the chart.
				if (!data.dataset.isNullOrEmpty()) {
					holder.binding.barCardview.visibility = View.GONE
					holder.binding.rlShowView.visibility = View.VISIBLE
					// The chart is drawn before the legend list is filled. The legend comes from
					// verticalbarlegend, the same list whose size drawVerticalBarChart uses to
					// split bar width.
					drawVerticalBarChart(context, data, holder)
					holder.binding.rvBargraphLegend.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
					val legendsAdapter_ = LegendsAdapter(context, blocks[position].verticalbarlegend)
					holder.binding.rvBargraphLegend.adapter = legendsAdapter_
				}
				else {
					holder.binding.barCardview.visibility = View.VISIBLE
					holder.binding.rlShowView.visibility = View.GONE
				}
				
			}
			catch (e:Exception){
				// Any failure falls back to the placeholder, matching the empty-data branch and
				// the fallback inside drawVerticalBarChart.
				e.printStackTrace()
				holder.binding.barCardview.visibility = View.VISIBLE
				holder.binding.rlShowView.visibility = View.GONE
			}
		}
		else if (holder is LinkViewHolder) {
			try {
				holder.binding.tvTitle.text = blocks[position].title
				holder.binding.CircularBar.setShowIndicator(true)
				try {
					// Takes the colour of the first legend entry whose name equals the block's
					// desc. With no match, the progress bar keeps its current colours. A bad
					// colour string is caught by the inner try, so the rest of the card still
					// binds.
					for (i in 0 until (blocks[position].legend.size)) {
						if (blocks[position].legend[i].name == blocks[position].data.desc) {
							holder.binding.CircularBar.setProgressColors(Color.parseColor(blocks[position].legend[i].color), ContextCompat.getColor(context, R.color.progress_base_color))
							break
						}
					}
				}catch (e:Exception){
					e.printStackTrace()
				}
				holder.binding.CircularBar.setProgressWidth(20)
				// perc is parsed to Double and truncated toward zero, so "67.9" gives 67. Zero or
				// any negative value sets the progress to 0.
				if (blocks[position].data.perc.toDouble().toInt() > 0)
					holder.binding.CircularBar.setProgress(blocks[position].data.perc.toDouble().toInt())
				else
					holder.binding.CircularBar.setProgress(0)
				// Both numbers are printed as doubles, so a score of 45 and a maximum of 60 read
				// "45.0/60.0".
				val score_scoremax = blocks[position].data.score.toDouble().toString() + "/" + blocks[position].data.scoremax.toDouble().toString()
				val spannable = SpannableString(score_scoremax)
				// The 18 dip size span covers as many leading characters as the score's own string
				// form has. A score that prints as "45" enlarges "45" and leaves ".0/60.0" at the
				// default size.
				spannable.setSpan(AbsoluteSizeSpan(18, true), 0, blocks[position].data.score.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
				holder.binding.tvScoremax.text = spannable
				holder.binding.tvLinkName.text = blocks[position].data.desc
				// Legend chips scroll horizontally while the per-section progress rows stack
				// vertically. SectionalProgressAdapter gets the block data and the same legend
				// list used for the chips.
				holder.binding.rvProgress.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
				holder.binding.rvSecScoreProgress.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
				val legendsAdapter_ = LegendsAdapter(context, blocks[position].legend)
				holder.binding.rvProgress.adapter = legendsAdapter_
				val progressAdapter_ = SectionalProgressAdapter(context, blocks[position].data, blocks[position].legend)
				holder.binding.rvSecScoreProgress.adapter = progressAdapter_
			}
			catch (e:Exception){
				e.printStackTrace()
			}
			
			
		}
		else if (holder is HeaderViewHolder) {
			try {
				val data = blocks[position]
				// The heading is set only when the title is non-null, so a null title leaves any
				// earlier text in place.
				data.title?.let{ holder.binding.txtHeading.text = data.title }

				// The arc animates over 2000 ms up to performance truncated to an int, so "72.6"
				// animates to 72. Both labels show the raw performance value followed by %.
				holder.binding.seekarc.setAnimationLength(2000L)
				holder.binding.seekarc.setProgressAnimation(data.data.performance.toDouble().toInt())
				holder.binding.seekarc.setText("${data.data.performance}" + "%")
				holder.binding.txtPerformance.text = "${data.data.performance}" + "%"
				holder.binding.seekarc.setTextTypeFace(typeface)
				holder.binding.rvPerformanceGuage.layoutManager = GridLayoutManager(context, 2)
				// The two gauge tiles are built here rather than read as a list from the block.
				// Their values come from data.percentile and data.gaugesaccuracy with % appended,
				// and their icon fields hold name strings passed on to GaugeAdapter.
				val gauge1 = GuageItemModel()
				gauge1.title = "Percentile"
				gauge1.value = "${data.data.percentile}" + "%"
				gauge1.icon = "ic_percentile_guage"
				val gauge2 = GuageItemModel()
				gauge2.title = "Accuracy"
				gauge2.value = "${data.data.gaugesaccuracy}" + "%"
				gauge2.icon = "ic_accuaracy_guage"
				val list = arrayListOf(gauge1, gauge2)
				// The grid shows two per row, so these two tiles fill one row.
				holder.binding.rvPerformanceGuage.adapter = GaugeAdapter(context, list)
			}
			catch (e:Exception){
				e.printStackTrace()
			}
		}
		else if (holder is NewsViewHolder) {
			try {
				val title = blocks[position].title
				// Title, data and graphs are each checked for null. When data or graphs is
				// missing, the inner list's layout manager and adapter are left as they were.
				if (title != null) holder.binding.tvHeading.text = title
				val data = blocks[position].data
				if (data != null) {
					val graphs = data.graphs
					if (graphs != null)
					{
						holder.binding.rvBargraphParentList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
						val barGraphAdapter = BarGraphAdapter(context, graphs)
						holder.binding.rvBargraphParentList.adapter = barGraphAdapter
					}
				}
			}
			catch (e:Exception){
				e.printStackTrace()
			}
		}
		else if (holder is SummaryViewHolder) {
			try {
				val title = blocks[position].title
				if (title != null) holder.binding.tvSubHeading.text = title
				val sub_title = blocks[position].subtitle
				
				// The subtitle line is shown only for a non-null, non-blank subtitle, so a
				// subtitle of only spaces hides it.
				if (sub_title != null && !sub_title.isBlank()) {
					
					holder.binding.tvHeading.visibility = View.VISIBLE
					holder.binding.tvHeading.text = blocks[position].subtitle
				}
				else holder.binding.tvHeading.visibility = View.GONE
				// The two data checks are complementary, so exactly one of hideView and rlShowView
				// ends up visible.
				if (blocks[position].data == null) {
					
					holder.binding.hideView.visibility = View.VISIBLE
					holder.binding.rlShowView.visibility = View.GONE
				}
				if (blocks[position].data != null) {
					
					holder.binding.hideView.visibility = View.GONE
					holder.binding.rlShowView.visibility = View.VISIBLE
					// The pager's pages come from BlockPagerAdapter, built from the adapter's
					// pagerPosition and this block's position rather than from the block's data.
					holder.binding.vpProgressTracker.adapter = BlockPagerAdapter(fragmentManager, pagerPosition, position)
				}
			}
			catch (e:Exception){
				e.printStackTrace()
			}
		}
		else if (holder is EmptyViewHolder) {
		
		}
		else if (holder is TopicViewHolder) {
			// Both night-mode branches give the WebView a transparent background, so the card
			// behind it shows through in either theme.
			val pref_editor = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
			pref_editor.edit()
			if (!pref_editor.getBoolean("nightmode", false))
				holder.binding.innerWebView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))

			else
				holder.binding.innerWebView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))

			holder.binding.webViewTxt.text = blocks[position].title
			// Inline HTML is used when it is non-null and non-empty, and it is loaded with an
			// empty base URL. Otherwise a non-null webUrl is loaded. With neither, the WebView
			// keeps whatever it showed before.
			if (blocks[position].webHtml != null && blocks[position].webHtml.length > 0)
				holder.binding.innerWebView.loadDataWithBaseURL("", blocks[position].webHtml, "text/html", "UTF-8", null)

			else if (blocks[position].webUrl != null)
				holder.binding.innerWebView.loadUrl(blocks[position].webUrl)
		
		}
	}
	
	/**
	 * Every layout is inflated with a null root, so its root layout attributes are not applied and
	 * RecyclerView supplies default layout params when the view is added.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// Each layout is inflated and its required child views are looked up by ID;
		// the first one that is missing is reported by name.
		val view: View
		// missingId is reassigned before every lookup. A branch reaches the throw at the end only
		// after a null lookup, because a complete set of views returns a holder.
		var missingId: Int
		when (viewType) {
			
			// webdata: a WebView plus its title text, for TopicViewHolder.
			1000 -> {
				view = LayoutInflater.from(context).inflate(R.layout.analytics_webview, null, false)
				missingId = R.id.innerWebView
				val innerWebView = ViewBindings.findChildViewById<QuaraLixWebView>(view, R.id.innerWebView)
				if (innerWebView != null) {
					missingId = R.id.web_view_txt
					val webViewTxt = ViewBindings.findChildViewById<TextView>(view, R.id.web_view_txt)
					if (webViewTxt != null) {
						// Each binding casts the inflated root to RelativeLayout, so every layout
						// here needs a RelativeLayout root or the cast throws.
						return TopicViewHolder(WebViewBinding(view as RelativeLayout, innerWebView, webViewTxt))
					}
				}
			}
			// summary blocks use the card-less recycler layout and a CommentViewHolder, which
			// onBindViewHolder fills with a two-column summary grid.
			0 -> {
				view = LayoutInflater.from(context).inflate(R.layout.recycler_with_title_card, null, false)
				missingId = R.id.innerNoCardRecyclerView
				val innerNoCardRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.innerNoCardRecyclerView)
				if (innerNoCardRecyclerView != null) {
					missingId = R.id.tabletype_nocardtxt
					val tabletypeNocardtxt = ViewBindings.findChildViewById<TextView>(view, R.id.tabletype_nocardtxt)
					if (tabletypeNocardtxt != null) {
						return CommentViewHolder(RecyclerHeaderBinding(view as RelativeLayout, innerNoCardRecyclerView, tabletypeNocardtxt))
					}
				}
			}
			// gauges: the gauge grid, seek arc, title and performance text for HeaderViewHolder.
			1 -> {
				view = LayoutInflater.from(context).inflate(R.layout.recycler_analytics_guage, null, false)
				missingId = R.id.rv_performance_guage
				val rvPerformanceGuage = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_performance_guage)
				if (rvPerformanceGuage != null) {
					missingId = R.id.seekarc
					val seekarc = ViewBindings.findChildViewById<QuaraLixSeekArc>(view, R.id.seekarc)
					if (seekarc != null) {
						missingId = R.id.tv_guage_title
						val tvGuageTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_guage_title)
						if (tvGuageTitle != null) {
							missingId = R.id.txt_performance
							val txtPerformance = ViewBindings.findChildViewById<TextView>(view, R.id.txt_performance)
							if (txtPerformance != null) {
								return HeaderViewHolder(GaugeBinding(view as RelativeLayout, rvPerformanceGuage, seekarc, tvGuageTitle, txtPerformance))
							}
						}
					}
				}
			}
			// table: a recycler and title for RatingViewHolder, whose list is made horizontal at
			// bind time.
			2 -> {
				view = LayoutInflater.from(context).inflate(R.layout.recycler_with_title, null, false)
				missingId = R.id.innerRecyclerView
				val innerRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.innerRecyclerView)
				if (innerRecyclerView != null) {
					missingId = R.id.tabletype_txt
					val tabletypeTxt = ViewBindings.findChildViewById<TextView>(view, R.id.tabletype_txt)
					if (tabletypeTxt != null) {
						return RatingViewHolder(RecyclerTextBinding2(view as RelativeLayout, innerRecyclerView, tabletypeTxt))
					}
				}
			}
			// tablegroup: title, ViewPager2 and TabLayout for SectionViewHolder.
			3 -> {
				view = LayoutInflater.from(context).inflate(R.layout.fragment_strenght_analytics_vp, null, false)
				missingId = R.id.sv_title
				val svTitle = ViewBindings.findChildViewById<TextView>(view, R.id.sv_title)
				if (svTitle != null) {
					missingId = R.id.sw_pager
					val swPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.sw_pager)
					if (swPager != null) {
						missingId = R.id.tabLayout
						val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabLayout)
						if (tabLayout != null) {
							return SectionViewHolder(ItemSectionBinding(view as RelativeLayout, svTitle, swPager, tabLayout))
						}
					}
				}
			}
			// sectionwise: circular progress, legend lists and score texts for LinkViewHolder. All
			// ten child views must be found.
			4 -> {
				view = LayoutInflater.from(context).inflate(R.layout.recycler_analytics_sectional_score, null, false)
				missingId = R.id.progressBar
				val progressBar = ViewBindings.findChildViewById<CircularIndicatorProgressBar>(view, R.id.progressBar)
				if (progressBar != null) {
					missingId = R.id.progress_base_layout
					val progressBaseLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.progress_base_layout)
					if (progressBaseLayout != null) {
						missingId = R.id.rl_round
						val rlRound = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_round)
						if (rlRound != null) {
							missingId = R.id.rv_sec_score_legend
							val rvSecScoreLegend = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_sec_score_legend)
							if (rvSecScoreLegend != null) {
								missingId = R.id.rv_sec_score_progress
								val rvSecScoreProgress = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_sec_score_progress)
								if (rvSecScoreProgress != null) {
									missingId = R.id.top_part
									val topPart = ViewBindings.findChildViewById<NestedScrollableHost>(view, R.id.top_part)
									if (topPart != null) {
										missingId = R.id.tv_sec_score_text
										val tvSecScoreText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_sec_score_text)
										if (tvSecScoreText != null) {
											missingId = R.id.tv_sec_score_value
											val tvSecScoreValue = ViewBindings.findChildViewById<TextView>(view, R.id.tv_sec_score_value)
											if (tvSecScoreValue != null) {
												missingId = R.id.tv_sec_title
												val tvSecTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_sec_title)
												if (tvSecTitle != null) {
													missingId = R.id.tvtotal
													val tvtotal = ViewBindings.findChildViewById<TextView>(view, R.id.tvtotal)
													if (tvtotal != null) {
														return LinkViewHolder(ItemLinkBinding(view as RelativeLayout, progressBar, progressBaseLayout,
															rlRound, rvSecScoreLegend, rvSecScoreProgress, topPart, tvSecScoreText, tvSecScoreValue,
															tvSecTitle, tvtotal))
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
			// animatedbars: card, placeholder text, data area, two headings and pager for
			// SummaryViewHolder.
			5 -> {
				view = LayoutInflater.from(context).inflate(R.layout.recycler_parent_item_progress_tracker, null, false)
				missingId = R.id.cv_data
				val cvData = ViewBindings.findChildViewById<CardView>(view, R.id.cv_data)
				if (cvData != null) {
					missingId = R.id.hide_view
					val hideView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.hide_view)
					if (hideView != null) {
						missingId = R.id.rl_progress_tracker_data_view
						val rlProgressTrackerDataView = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_progress_tracker_data_view)
						if (rlProgressTrackerDataView != null) {
							missingId = R.id.tv_heading
							val tvHeading = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_heading)
							if (tvHeading != null) {
								missingId = R.id.tv_sub_heading
								val tvSubHeading = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_sub_heading)
								if (tvSubHeading != null) {
									missingId = R.id.vp_progress_tracker
									val vpProgressTracker = ViewBindings.findChildViewById<ViewPager2>(view, R.id.vp_progress_tracker)
									if (vpProgressTracker != null) {
										return SummaryViewHolder(ItemSummaryBinding(view as RelativeLayout, cvData, hideView,
											rlProgressTrackerDataView, tvHeading, tvSubHeading, vpProgressTracker))
									}
								}
							}
						}
					}
				}
			}
			// wfallchart: the percentile line chart, its axis labels and placeholder for
			// TagViewHolder.
			6 -> {
				view = LayoutInflater.from(context).inflate(R.layout.recycler_analytics_percentile, null, false)
				missingId = R.id.hide_view
				val hideView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.hide_view)
				if (hideView != null) {
					missingId = R.id.percentile_graph
					val percentileGraph = ViewBindings.findChildViewById<LineChart>(view, R.id.percentile_graph)
					if (percentileGraph != null) {
						missingId = R.id.rl_show_view
						val rlShowView = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_show_view)
						if (rlShowView != null) {
							missingId = R.id.tv_percentile
							val tvPercentile = ViewBindings.findChildViewById<VerticalTextView>(view, R.id.tv_percentile)
							if (tvPercentile != null) {
								missingId = R.id.tv_score
								val tvScore = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_score)
								if (tvScore != null) {
									missingId = R.id.tv_title
									val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
									if (tvTitle != null) {
										return TagViewHolder(ItemTagBinding(view as RelativeLayout, hideView, percentileGraph,
											rlShowView, tvPercentile, tvScore, tvTitle))
									}
								}
							}
						}
					}
				}
			}
			// bargraphs: card, placeholder, heading and the parent list of bar graphs for
			// NewsViewHolder.
			7 -> {
				view = LayoutInflater.from(context).inflate(R.layout.recycler_parent_item_bar_graph, null, false)
				missingId = R.id.cv_data
				val cvData = ViewBindings.findChildViewById<CardView>(view, R.id.cv_data)
				if (cvData != null) {
					missingId = R.id.hide_view
					val hideView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.hide_view)
					if (hideView != null) {
						missingId = R.id.rv_bargraph_parent_list
						val rvBargraphParentList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_bargraph_parent_list)
						if (rvBargraphParentList != null) {
							missingId = R.id.tv_heading
							val tvHeading = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_heading)
							if (tvHeading != null) {
								return NewsViewHolder(CardListBinding(view as RelativeLayout, cvData, hideView, rvBargraphParentList, tvHeading))
							}
						}
					}
				}
			}
			// verticalbargroup: grouped bar chart, legend list and swipe hint card for
			// StatViewHolder. All nine child views must be found.
			8 -> {
				view = LayoutInflater.from(context).inflate(R.layout.recycler_analytics_vertical_bar_group, null, false)
				missingId = R.id.cv_parent
				val cvParent = ViewBindings.findChildViewById<CardView>(view, R.id.cv_parent)
				if (cvParent != null) {
					missingId = R.id.cv_swipe_info_view
					val cvSwipeInfoView = ViewBindings.findChildViewById<CardView>(view, R.id.cv_swipe_info_view)
					if (cvSwipeInfoView != null) {
						missingId = R.id.hide_view
						val hideView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.hide_view)
						if (hideView != null) {
							missingId = R.id.iv_swipe_info
							val ivSwipeInfo = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_swipe_info)
							if (ivSwipeInfo != null) {
								missingId = R.id.rl_show_view
								val rlShowView = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_show_view)
								if (rlShowView != null) {
									missingId = R.id.rv_bargraph_legend
									val rvBargraphLegend = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_bargraph_legend)
									if (rvBargraphLegend != null) {
										missingId = R.id.tv_swipe_info
										val tvSwipeInfo = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_swipe_info)
										if (tvSwipeInfo != null) {
											missingId = R.id.tv_title_bargroup
											val tvTitleBargroup = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_bargroup)
											if (tvTitleBargroup != null) {
												missingId = R.id.vertical_bar_chart
												val verticalBarChart = ViewBindings.findChildViewById<BarChart>(view, R.id.vertical_bar_chart)
												if (verticalBarChart != null) {
													return StatViewHolder(ItemStatBinding(view as RelativeLayout, cvParent, cvSwipeInfoView,
														hideView, ivSwipeInfo, rlShowView, rvBargraphLegend, tvSwipeInfo, tvTitleBargroup,
														verticalBarChart))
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
			else -> {
				// Type -1 and any other unmatched value get an empty placeholder whose binding is
				// inflated without a parent. onBindViewHolder leaves it untouched.
				return EmptyViewHolder(CaDummyItemBinding.inflate(LayoutInflater.from(context)))
			}
		}
		// Reached only after a null lookup in one of the branches above. getResourceName turns
		// missingId into a readable resource name for the message.
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
	}
	
	/**
	 * Classifies flings on a vertical bar group chart and forwards them to the owner's
	 * SwipeCallback. The first two values are the horizontal distance in pixels and speed in
	 * pixels per second that a fling must exceed. The last two are the vertical thresholds.
	 * drawVerticalBarChart passes 220, 1500, 120 and 250.
	 */
	class SwipeGestureListener(private val minDistanceLeftRight:Int,private val minSpeedLeftRight:Int,private val holder: StatViewHolder,private val owner:AnalyticsBlocksAdapter,private val minDistanceUpDown:Int,private val minSpeedUpDown:Int): GestureDetector.OnGestureListener{
		/**
		 * onDown, onSingleTapUp and onScroll report every event as handled. ChartTouchListener
		 * discards the detector's result, so these return values do not change how the chart
		 * receives touches.
		 */
		override fun onDown(e: MotionEvent): Boolean {
			return true
		}
		
		override fun onShowPress(e: MotionEvent) {
		
		}
		
		override fun onSingleTapUp(e: MotionEvent): Boolean {
			return true
		}
		
		override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
			return true
		}
		
		override fun onLongPress(e: MotionEvent) {
		
		}
		
		/**
		 * A null start event gives no distance to measure, so the fling is ignored.
		 */
		override fun onFling(e0: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean { val e1 = e0 ?: return false
			try {
				// A leftward fling, with start x minus end x above 220 pixels at more than 1500
				// px/s, is forwarded only when the chart is already scrolled to its right end.
				// With 4 labels, axisMaximum is 4, and the rounded highest visible x must equal 4.
				if (e1.x - e2.x > minDistanceLeftRight && Math.abs(velocityX) > minSpeedLeftRight) {
					if (holder.binding.barChart.highestVisibleX.roundToInt() == holder.binding.barChart.xAxis.axisMaximum.toInt()) {
						
						owner.swipeListener.onSwipe("left", e1.x - e2.x)
					}
				}
				else if (e2.x - e1.x > minDistanceLeftRight && Math.abs(velocityX) > minSpeedLeftRight) {
					// The rightward case mirrors it: it is reported only when the lowest visible x
					// rounds to the axis minimum, which drawVerticalBarChart sets to 0.
					if (holder.binding.barChart.lowestVisibleX.roundToInt() == holder.binding.barChart.xAxis.axisMinimum.toInt()) {
						
						owner.swipeListener.onSwipe("right", e2.x - e1.x)
					}
				}
				// Vertical flings are tested separately from horizontal ones, so one diagonal
				// fling can report both a horizontal and a vertical direction. The vertical
				// distance is doubled, so a 150 pixel upward fling reports 300.
				if (e1.y - e2.y > minDistanceUpDown && Math.abs(velocityY) > minSpeedUpDown) {
					owner.swipeListener.onSwipe("up", (e1.y - e2.y) * 2.0f)
				}
				else if (e2.y - e1.y > minDistanceUpDown && Math.abs(velocityY) > minSpeedUpDown) {
					owner.swipeListener.onSwipe("down", (e2.y - e1.y) * 2.0f)
				}
			}
			catch (e:Exception){
			
			}
			// Returns false whatever was reported, and ChartTouchListener discards the result
			// anyway.
			return false
		}
		
	}
	
	/**
	 * Feeds every touch on the bar chart to the gesture detector held in the ObjectRef. Its
	 * element is set before this listener is installed.
	 */
	class ChartTouchListener(private val gestureDetector: Ref.ObjectRef<GestureDetectorCompat>): View.OnTouchListener{
		@SuppressLint("ClickableViewAccessibility")
		override fun onTouch(v: View, event: MotionEvent): Boolean
		{
			// Stops the parent, and through it every ancestor, from intercepting the rest of this
			// gesture, so horizontal drags scroll the chart instead of the enclosing list.
			v.parent.requestDisallowInterceptTouchEvent(true)
			gestureDetector.element.onTouchEvent(event)
			// Returning false leaves the event unconsumed, so the chart's own touch handling still
			// runs.
			return false
		}
	}
	
	/**
	 * Dismisses the swipe hint card on the first touch it receives.
	 */
	class SwipeInfoTouchListener(private val holder: StatViewHolder): View.OnTouchListener{
		@SuppressLint("ClickableViewAccessibility")
		override fun onTouch(view: View, motionEvent: MotionEvent): Boolean
		{
			holder.binding.cvSwipeInfoView.visibility=View.GONE
			holder.binding.ivSwipeInfo.animation?.cancel()
			holder.binding.tvSwipeInfo.animation?.cancel()
			// Clearing the flag on the shared LargeDataHandler instance keeps the hint hidden on
			// later binds, which read the flag in drawVerticalBarChart. A null instance skips the
			// write.
			LargeDataHandler.getInstance()?.showSwipeInfo=false
			return false
		}
	}
	
	/**
	 * Draws a filled, dashed line chart from data.data.xvals and yvals and highlights the user's
	 * point with a ChartMarkerView. The whole body is wrapped in a try, so an empty list, lists of
	 * different lengths or elements that are not Double leave the chart undrawn and only print a
	 * stack trace.
	 */
	private fun drawPercentileChart(context: Context, data: Blocks, holder: TagViewHolder) {
		try{
			val lineChart: LineChart = holder.binding.percentileGraph
			lineChart.setDrawGridBackground(false)
			lineChart.description = null
			val mv: MarkerView = ChartMarkerView(context, R.layout.custom_marker_view, true, "p")
			mv.setChartView(lineChart) // For bounds control
			lineChart.marker = mv // Set the marker to the chart
			lineChart.setScaleEnabled(false)
			val xAxis: XAxis = lineChart.xAxis
			
			xAxis.setDrawGridLines(false)
			
			xAxis.textColor = ContextCompat.getColor(context,R.color.textColorGraph)
			xAxis.position = XAxis.XAxisPosition.BOTTOM
			xAxis.yOffset = 5F
			xAxis.xOffset = 5F
			xAxis.setDrawAxisLine(false)
			
			val leftAxis: YAxis = lineChart.axisLeft
			leftAxis.removeAllLimitLines()
			leftAxis.xOffset = 10F
			leftAxis.setDrawAxisLine(false)
			leftAxis.textColor = ContextCompat.getColor(context,R.color.textColorGraph)
			leftAxis.enableGridDashedLine(4f, 0f, 0f)
			leftAxis.gridColor = ContextCompat.getColor(context,R.color.textColorGraph)
			// The y axis always starts at zero, whatever the data.
			leftAxis.axisMinimum = 0f
			val rightAxis: YAxis = lineChart.axisRight
			rightAxis.isEnabled = false
			val legend: Legend = lineChart.legend
			legend.isEnabled = false
			// The casts act on the model's own lists, so the sorts below reorder the block's data
			// in place and a rebind sees it already sorted.
			val xValsObject = data.data.xvals as MutableList<Double>
			val yValsObject = data.data.yvals as MutableList<Double>
			try {
				// x and y are sorted separately in ascending order, so entry i pairs the i-th
				// smallest x with the i-th smallest y. For example, x [3,1,2] and y [30,10,20]
				// become the points (1,10), (2,20) and (3,30).
				Collections.sort(xValsObject)
				Collections.sort(yValsObject)
			}
			catch (e:Exception){
				e.printStackTrace()
			}
			// After sorting, the last x is the largest. The axis minimum changes only when even
			// that value is negative, and is then set to it, so x [-5,-2] starts the axis at -2.
			if (xValsObject[xValsObject.size-1].toFloat() < 0)
				xAxis.axisMinimum = xValsObject[xValsObject.size-1].toFloat()
			val yVals = ArrayList<Entry>()
			for (i in xValsObject.indices) {
				yVals.add(Entry(xValsObject[i].toFloat(), yValsObject[i].toFloat()))
			}
			// A recycled holder whose chart already has data only swaps the first data set's
			// values and notifies both the data and the chart. Styling and the user highlight from
			// the first draw are not rebuilt.
			if (lineChart.data != null && lineChart.data.dataSetCount > 0) {
				val lc1: LineDataSet = lineChart.data.getDataSetByIndex(0) as LineDataSet
				lc1.values = yVals
				lineChart.data.notifyDataChanged()
				lineChart.notifyDataSetChanged()
			}
			else
			{
				// On a first draw, a new data set is styled with a dashed line (10 on, 8 off), no
				// circles or value labels, and a vertical highlight line only.
				val linechart1 = LineDataSet(yVals, "DataSet 1")
				linechart1.setDrawValues(false)
				linechart1.setDrawFilled(true)
				linechart1.setDrawCircles(false)
				linechart1.setDrawCircleHole(false)
				linechart1.color = ContextCompat.getColor(context,R.color.graphTopLineColor)
				linechart1.lineWidth = 2f
				linechart1.valueTextSize = 9f
				linechart1.setDrawHighlightIndicators(true)
				linechart1.setDrawHorizontalHighlightIndicator(false)

				linechart1.enableDashedLine(10f, 8f, 0f)
				// fill the area under the line with a gradient drawable
				val drawable = ContextCompat.getDrawable(context, R.drawable.fade_blue)
				linechart1.fillDrawable = drawable

				val dataSets = java.util.ArrayList<ILineDataSet>()
				dataSets.add(linechart1)
				val data1 = LineData(dataSets)
				lineChart.data = data1
				// The highlight defaults to the user's x and the y paired with it. indexOf needs
				// data.data.user to equal one of the x values; otherwise the lookup throws and the
				// catch falls back.
				var userX:Float=0.0f
				var userY:Float=0.0f
				try {
					userX = data.data.user.toFloat()
					userY = yValsObject[xValsObject.indexOf(data.data.user)].toFloat()

				}
				catch (ex:Exception) {
					// The fallback point is the entry a third of the way in: with 10 entries,
					// index 10 / 3 = 3.
					userX = linechart1.getEntryForIndex(linechart1.getEntryCount()/3).x
					userY = linechart1.getEntryForIndex(linechart1.getEntryCount()/3).y
				}
				// Highlights on data set index 0. Passing true also invokes the chart's
				// value-selected listener if one is set.
				lineChart.highlightValue(Highlight(userX,userY, 0), true)
			}
		}catch (e:Exception){
			e.printStackTrace()
		}
	}
	
	@SuppressLint("ClickableViewAccessibility")
	private fun drawVerticalBarChart(context: Context, data: Blocks, holder: StatViewHolder) {
		try {
			var barChart: BarChart = holder.binding.barChart
			barChart.setDrawGridBackground(false)
			
			barChart.description.isEnabled = false
			
			barChart.axisRight.isEnabled = false
			barChart.legend.isEnabled = false
			
			// Drag on and scaling off make the chart scroll sideways at a fixed zoom, which the
			// visible range limit below relies on.
			barChart.setDragEnabled(true)
			barChart.setScaleEnabled(false)
			
			val xAxis: XAxis = barChart.xAxis
			xAxis.textColor = ContextCompat.getColor(context,R.color.textColorGraph)
			xAxis.typeface = ResourcesCompat.getFont(context, R.font.sf_ui_display_semibold_cyrillic)
			xAxis.position = XAxis.XAxisPosition.BOTTOM
			xAxis.setDrawAxisLine(false)
			xAxis.setDrawGridLines(false)
			
			
			// The x range runs from 0 to the number of labels, with one unit per group and centred
			// labels, so each label sits under its group. For example, 5 labels give an axis from
			// 0 to 5.
			xAxis.axisMinimum = 0f
			xAxis.yOffset = -10f
			xAxis.textSize = 11f
			xAxis.isGranularityEnabled = true
			xAxis.granularity = 1f
			xAxis.setCenterAxisLabels(true)
			xAxis.axisMaximum = data.labels.size.toFloat()
			xAxis.valueFormatter = IndexAxisValueFormatter(data.labels)
			
			
			val leftAxis: YAxis = barChart.axisLeft
			leftAxis.setDrawAxisLine(false)
			leftAxis.enableGridDashedLine(4f, 0f, 0f)
			leftAxis.textColor = ContextCompat.getColor(context,R.color.textColorGraph)
			leftAxis.typeface = ResourcesCompat.getFont(context, R.font.sf_ui_display_semibold_cyrillic)
			
			// Swipes on the chart are reported to the swipe listener
			val gestureDetector = Ref.ObjectRef<GestureDetectorCompat>()
			// The ObjectRef lets ChartTouchListener read the detector at touch time. The
			// thresholds are 220 px and 1500 px/s horizontally, and 120 px and 250 px/s
			// vertically.
			gestureDetector.element = GestureDetectorCompat(context, SwipeGestureListener(220,1500,holder,this,120,250))
			
			val dylistener = ChartTouchListener(gestureDetector)
			barChart.setOnTouchListener(dylistener)
			
			// BarData wraps the block's prepared data sets directly, and the value labels on every
			// set are drawn at size 11.
			val set: BarData = BarData(data.barDataSets)
			
			
			set.dataSets.forEach { it.valueTextSize = 11f }
			barChart.data = set
			// At most two x units, that is two groups, are visible at once; the rest are reached
			// by dragging.
			barChart.setVisibleXRangeMaximum(2f)
			
			// Bar width is split so each group spans exactly one x unit. Group width is 0.2 group
			// space plus n times (barWidth + 0), which with n legend entries is 0.2 + 0.8 = 1.
			// With 4 series, each bar is 0.2 wide.
			set.barWidth=0.8f/data.verticalbarlegend.size.toFloat()
			// groupBars must come after the data is set, because the chart rejects grouping
			// without data. It must also come after barWidth, which it uses to place each bar from
			// x = 0.
			barChart.groupBars(0f, 0.2f, 0f)
			barChart.animateY(700)
			barChart.invalidate()
			
			var pref_editor = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
			pref_editor.edit()
			// Night mode only changes the placeholder shown while Glide loads the swipe icon.
			if (!pref_editor.getBoolean("nightmode", false))
				Glide.with(context).load(R.drawable.swipe_icon).placeholder(R.drawable.ic_placeholder_square).dontAnimate().dontTransform().into(holder.binding.ivSwipeInfo)
			else
				Glide.with(context).load(R.drawable.swipe_icon).placeholder(R.drawable.ic_placeholder_square_night).dontAnimate().dontTransform().into(holder.binding.ivSwipeInfo)
			// The hint card is shown only while the shared flag is true; SwipeInfoTouchListener
			// clears the flag on the first touch.
			if (LargeDataHandler.getInstance()?.showSwipeInfo == true)
				holder.binding.cvSwipeInfoView.visibility = View.VISIBLE
			else
				holder.binding.cvSwipeInfoView.visibility = View.GONE
			val anim = AlphaAnimation(1.0f, 0.3f) // Change alpha from fully visible to partly transparent
			anim.duration = 900
			anim.interpolator= LinearInterpolator()
			// Reverse mode with infinite repeats makes the alpha pulse between 1.0 and 0.3, each
			// half taking 900 ms.
			anim.repeatMode=Animation.REVERSE
			anim.repeatCount=Animation.INFINITE
			// The same animation object is attached to both the icon and the text, so they pulse
			// together.
			holder.binding.ivSwipeInfo.animation = anim
			holder.binding.tvSwipeInfo.animation = anim
			holder.binding.cvSwipeInfoView.setOnTouchListener(SwipeInfoTouchListener(holder))

		}catch (e:java.lang.Exception){
			e.printStackTrace()
			// Same fallback as the bind method: the chart area is hidden and the placeholder card
			// is shown.
			holder.binding.barCardview.visibility = View.VISIBLE
			holder.binding.rlShowView.visibility = View.GONE
		}
	}
	/**
	 * Receives flings from the bar chart. type is "left", "right", "up" or "down", and magnitude
	 * is the fling distance in pixels, doubled for vertical flings.
	 */
	interface SwipeCallback {
		fun onSwipe(type: String, magnitude: Float)
	}
}
