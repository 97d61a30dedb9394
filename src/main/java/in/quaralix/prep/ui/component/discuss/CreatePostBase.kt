/*
 * Runs a screen for composing a forum post (text, an optional cropped image and up to 12 poll or
 * multiple-choice options), or, in result mode, for sharing a rendered snapshot of a test-result
 * summary with a caption. setupViews reads the launching intent's extras into fields, binds the
 * views and wires the listeners. The image path is checkStoragePermission, then openImageCropper
 * (request 203), then onActivityResult, then uploadImage, with the picked Uri and bitmap kept in
 * the LargeDataHandler singleton. submitPost either calls shareResultImage or builds an "addpost"
 * parameter map for the view model. Replies come back through submitList, showError and
 * onRequestFailed, which read pendingRequest to tell which request the reply belongs to.
 */
package `in`.quaralix.prep.ui.component.discuss

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.discuss2.AnalysisAdapter
import app.discuss2.CreateOptionsAdapter
import app.discuss2.OptionAnswerAdapter
import app.discuss.CreatePostActivityBase as BaseActivity
import callbacks.ActivityCallback
import app.contract.ResultCallback
import com.google.android.material.appbar.AppBarLayout
import databinding.DiscussActivityCreatePostBinding
import databinding.WalletLayoutBinding
import org.apache.commons.io.FilenameUtils
import `in`.quaralix.prep.data.dto.analytics.AnalysisBaseModel
import `in`.quaralix.prep.data.dto.discuss.Post
import `in`.quaralix.prep.data.dto.testsummary.SummeryBaseResponse
import `in`.quaralix.prep.data.dto.testsummary.SummeryModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import `in`.quaralix.regulatory.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Arrays
import java.util.HashMap
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import app.ui.StyledTypefaceSpan

/**
 * The activity is also the spinner's item-selected listener and the callback target passed to both
 * option adapters, so the overrides below are driven by those widgets as well as by the lifecycle.
 */
@SuppressLint("Registered,ClickableViewAccessibility")
open class CreatePostBase : BaseActivity(), AdapterView.OnItemSelectedListener, ActivityCallback,
    ResultCallback, app.contract.CreateOptionsListener, contract.OptionHost {

    /**
     * Kept in a field so showPermissionDialog can dismiss the dialog already on screen before it
     * builds a new one; only one permission dialog is shown at a time.
     */
    var permissionDialog: AlertDialog? = null
    /**
     * Adapter for the editable option rows. It is built in showMcqOptions, and addPollOption sets
     * its focusIndex to the newest row.
     */
    @JvmField var optionsAdapter: CreateOptionsAdapter? = null
    /**
     * Poll option texts, shared by both option adapters. setAddOptionVisible creates the list when
     * it is null, and setupViews calls that, so later code can use it with !!. onSaveInstanceState
     * and onRestoreInstanceState save it to preferences and read it back.
     */
    @JvmField var pollOptions: ArrayList<String>? = null
    /**
     * One dialog is reused by the upload, submit and share flows. It is created on first use with
     * a day or night style chosen from the "nightmode" preference.
     */
    var progressDialog: ProgressDialog? = null

    var userName: String? = null
    /**
     * Spinner position, used by submitPost as an index into categoryNames. setupViews sets it to 0
     * when the position passed in the intent is past the end of the list.
     */
    var selectedCategory = 0
    @JvmField var isMcq = false
    @JvmField var hasImage = false
    lateinit var sendPostButton: TextView
    lateinit var addImageButton: RelativeLayout
    lateinit var imageMenuView: ImageView
    lateinit var imageLayout: RelativeLayout
    lateinit var addOptionsLayout: RelativeLayout
    lateinit var postImageView: ImageView
    lateinit var categorySpinner: Spinner
    lateinit var messageInput: EditText
    /**
     * Holds the response text of the image upload, stored by showError. When it is non-null,
     * submitPost appends it as an img src and the submit check accepts an empty message.
     */
    @JvmField var uploadedPath: String? = null
    lateinit var optionsRecycler: RecyclerView
    lateinit var correctOptionRecycler: RecyclerView
    lateinit var noAnswerCheckBox: CheckBox
    /**
     * -1 means no answer is marked and 999 means the poll has no correct answer; any other value
     * is sent as "copt". onRestoreInstanceState passes selectedAnswer - 1 to the answer adapter.
     */
    @JvmField var selectedAnswer = -1
    lateinit var answerLayout: RelativeLayout
    /**
     * Recomputed on each back press: true when the draft has text, an image or any non-empty
     * option, which makes onBackPressed ask before discarding.
     */
    var isRetained = false
    @JvmField var correctOptionAdapter: OptionAnswerAdapter? = null
    lateinit var mcqBlockTable: TableLayout
    lateinit var spinnerLayout: RelativeLayout
    lateinit var resultLayout: LinearLayout
    lateinit var shareLayout: LinearLayout
    lateinit var resultTextView : TextView
    /**
     * Set only when the intent has the "_EXTRA_IS_RESULT_DATA" key. In this mode the screen shares
     * a result snapshot instead of creating a normal post.
     */
    @JvmField var isResultMode = false
    /**
     * Tags the request in flight so that shared reply handlers can act on it. The values are
     * PENDING_NONE (0), failedRequest (3, image upload), PENDING_CREATE_POST (13) and
     * PENDING_SHARE_RESULT (15).
     */
    @JvmField var pendingRequest = 0
    private val PENDING_NONE = 0

    companion object {
        /** The no-request value of pendingRequest, as the forum's Java listeners name it. */
        const val NO_STATE = 0
    }
    /**
     * uploadImage stores this value in pendingRequest. showError and onRequestFailed compare
     * against it to treat a reply as belonging to the image upload.
     */
    var failedRequest: Int = 3
    private val PENDING_CREATE_POST = 13
    private val PENDING_SHARE_RESULT = 15
    /**
     * Comes from "_EXTRA_RESULT_TITLE". It is shown above the result card, passed to
     * AnalysisAdapter and sent as both "resultTitle" and "coursename".
     */
    var resultTitle = ""
    /**
     * Spinner entries from "_EXTRA_categories". submitPost looks up the selected name here and
     * then searches categoryIdMap for its id.
     */
    var categoryNames: ArrayList<String>? = null
    /**
     * Subcategory id that submitPost sends when no entry in categoryIdMap matches the selected
     * name.
     */
    var defaultSubcatId = 1
    /**
     * Maps subcategory id to display name. submitPost searches it in reverse, from name to id,
     * comparing names without regard to case.
     */
    var categoryIdMap: HashMap<Int, String>? = null
    lateinit var resultCard : CardView
    lateinit var buttonsCard : CardView
    lateinit var submitView : TextView

    /**
     * Inflates the layout without a parent and builds the binding by hand. The run block either
     * returns from inflateBinding with the finished binding, or yields the id of the first
     * required child it could not find.
     */
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.discuss_activity_create_post, null, false)
        // Binds every required child; the first one missing is reported by its id
        val missingId: Int = run {
            val addImage = ViewBindings.findChildViewById<ImageView>(view, R.id.add_image)
                ?: return@run R.id.add_image
            val addOption = ViewBindings.findChildViewById<ImageView>(view, R.id.add_option)
                ?: return@run R.id.add_option
            val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar)
                ?: return@run R.id.appBar
            val bindCvResult = ViewBindings.findChildViewById<CardView>(view, R.id.bind_cv_result)
                ?: return@run R.id.bind_cv_result
            val bindIvResult = ViewBindings.findChildViewById<LinearLayout>(view, R.id.bind_iv_result)
                ?: return@run R.id.bind_iv_result
            val bindIvResultShare =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.bind_iv_result_share)
                    ?: return@run R.id.bind_iv_result_share
            val bindIvSubmit = ViewBindings.findChildViewById<TextView>(view, R.id.bind_iv_submit)
                ?: return@run R.id.bind_iv_submit
            val bindMcqPostBtnAddImage =
                ViewBindings.findChildViewById<RelativeLayout>(view, R.id.bind_mcq_post_btn_add_image)
                    ?: return@run R.id.bind_mcq_post_btn_add_image
            val bindMcqPostBtnSendPost =
                ViewBindings.findChildViewById<TextView>(view, R.id.bind_mcq_post_btn_send_post)
                    ?: return@run R.id.bind_mcq_post_btn_send_post
            val bindMcqPostEtMsg =
                ViewBindings.findChildViewById<EditText>(view, R.id.bind_mcq_post_et_msg)
                    ?: return@run R.id.bind_mcq_post_et_msg
            val bindMcqPostIvPost =
                ViewBindings.findChildViewById<ImageView>(view, R.id.bind_mcq_post_iv_post)
                    ?: return@run R.id.bind_mcq_post_iv_post
            val bindMcqPostRlAddOptions =
                ViewBindings.findChildViewById<RelativeLayout>(view, R.id.bind_mcq_post_rl_add_options)
                    ?: return@run R.id.bind_mcq_post_rl_add_options
            val bindMcqPostRlAnswer =
                ViewBindings.findChildViewById<RelativeLayout>(view, R.id.bind_mcq_post_rl_answer)
                    ?: return@run R.id.bind_mcq_post_rl_answer
            val bindMcqPostRlMcqBlock =
                ViewBindings.findChildViewById<TableLayout>(view, R.id.bind_mcq_post_rl_mcq_block)
                    ?: return@run R.id.bind_mcq_post_rl_mcq_block
            val bindMcqPostRvCorrectOption =
                ViewBindings.findChildViewById<RecyclerView>(view, R.id.bind_mcq_post_rv_correct_option)
                    ?: return@run R.id.bind_mcq_post_rv_correct_option
            val bindMcqPostRvImage =
                ViewBindings.findChildViewById<RelativeLayout>(view, R.id.bind_mcq_post_rv_image)
                    ?: return@run R.id.bind_mcq_post_rv_image
            val bindMcqPostRvOptions =
                ViewBindings.findChildViewById<RecyclerView>(view, R.id.bind_mcq_post_rv_options)
                    ?: return@run R.id.bind_mcq_post_rv_options
            val bindMcqPostSpCategory =
                ViewBindings.findChildViewById<Spinner>(view, R.id.bind_mcq_post_sp_category)
                    ?: return@run R.id.bind_mcq_post_sp_category
            val bindPostCbNoAnswer =
                ViewBindings.findChildViewById<CheckBox>(view, R.id.bind_post_cb_no_answer)
                    ?: return@run R.id.bind_post_cb_no_answer
            val bindRlSpinnerLayout =
                ViewBindings.findChildViewById<RelativeLayout>(view, R.id.bind_rl_spinner_layout)
                    ?: return@run R.id.bind_rl_spinner_layout
            val bindTvResult = ViewBindings.findChildViewById<TextView>(view, R.id.bind_tv_result)
                ?: return@run R.id.bind_tv_result
            val bindViewImageMenu =
                ViewBindings.findChildViewById<ImageView>(view, R.id.bind_view_image_menu)
                    ?: return@run R.id.bind_view_image_menu
            val buttonsCardView = ViewBindings.findChildViewById<CardView>(view, R.id.buttons_card_view)
                ?: return@run R.id.buttons_card_view
            val footer = ViewBindings.findChildViewById<TableRow>(view, R.id.footer)
                ?: return@run R.id.footer
            val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                ?: return@run R.id.title
            val viewBottom = ViewBindings.findChildViewById<View>(view, R.id.view_bottom)
                ?: return@run R.id.view_bottom
            val walletLayout = ViewBindings.findChildViewById<View>(view, R.id.wallet_layout)
                ?: return@run R.id.wallet_layout
            // The wallet layout is an included layout with its own binding. Binding it here is
            // what gives setupViews access to walletLayout.toolbar and walletLayout.toolbarText.
            val walletBinding = WalletLayoutBinding.bind(walletLayout)
            // run is inline, so this return leaves inflateBinding itself. The code after the run
            // block is reached only when some child lookup failed.
            return DiscussActivityCreatePostBinding(
                view as RelativeLayout, addImage,
                addOption, appBar, bindCvResult, bindIvResult, bindIvResultShare,
                bindIvSubmit, bindMcqPostBtnAddImage, bindMcqPostBtnSendPost, bindMcqPostEtMsg,
                bindMcqPostIvPost, bindMcqPostRlAddOptions, bindMcqPostRlAnswer,
                bindMcqPostRlMcqBlock, bindMcqPostRvCorrectOption, bindMcqPostRvImage,
                bindMcqPostRvOptions, bindMcqPostSpCategory, bindPostCbNoAnswer,
                bindRlSpinnerLayout, bindTvResult, bindViewImageMenu, buttonsCardView, footer,
                titleView, viewBottom, walletBinding
            )
        }
        // Turns the missing id into its resource name so the exception says which view was absent
        // from the layout.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Order matters here: the toolbar and mode come first, then the user name, the view fields,
     * the intent extras, the listeners, and last the result-mode panel, which needs the views and
     * resultTitle already set.
     */
    override fun setupViews() {
        // Tints the toolbar navigation icon with SRC_ATOP before it is installed as the navigation
        // icon.
        val drawable = resources.getDrawable(R.drawable.icon_toolbar)
        drawable.setColorFilter(resources.getColor(R.color.black80), PorterDuff.Mode.SRC_ATOP)
        val wallet = (binding as DiscussActivityCreatePostBinding).walletLayout
        wallet.toolbar.navigationIcon = drawable
        setSupportActionBar(wallet.toolbar)
        setDisplayHomeAsUpEnabled(true)
        // Result mode depends on whether the extra key is present, not on its value. The title
        // extra is read only in result mode.
        if (intent.hasExtra("_EXTRA_IS_RESULT_DATA")) {
            isResultMode = true
            if(intent.hasExtra("_EXTRA_RESULT_TITLE")){
                resultTitle = intent.extras!!.get("_EXTRA_RESULT_TITLE").toString()
            }
        }
        // The flags overload of Html.fromHtml exists only from API 24, so older devices use the
        // one-argument form. Both branches pick the share title or the normal title the same way.
        if (Build.VERSION.SDK_INT >= 24) {
            if (isResultMode) {
                wallet.toolbarText.text =
                    Html.fromHtml(getString(R.string.discuss_forum_title_share), 0)
            }else {
                wallet.toolbarText.text = Html.fromHtml(getString(R.string.discuss_forum_title), 0)
            }
        } else {
            if (isResultMode) {
                wallet.toolbarText.text = Html.fromHtml(getString(R.string.discuss_forum_title_share))
            }else{
                wallet.toolbarText.text = Html.fromHtml(getString(R.string.discuss_forum_title))
            }
        }
        // Up navigation cancels right away with an empty intent. Unlike onBackPressed, it never
        // asks whether to discard a draft.
        wallet.toolbar.setNavigationOnClickListener(View.OnClickListener {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        })
        // userName falls back in order: the "name" preference, then the "email" preference cut at
        // its first "@", then the literal "My Comment" when both are empty.
        val sharedPrefs: SharedPreferences =
            applicationContext.getSharedPreferences("oliveboardpref", 0)
        sharedPrefs.edit()
        userName = sharedPrefs.getString("name", "")
        if (userName == null || userName?.isEmpty() == true) {
            val emailPrefs: SharedPreferences =
                applicationContext.getSharedPreferences("oliveboardpref", 0)
            emailPrefs.edit()
            userName = emailPrefs.getString("email", "")
            // split("@")[0] keeps only the text before the first "@", so the local part of an
            // email becomes the display name.
            if (userName!!.contains("@")) {
                userName = userName!!.split("@")[0]
            }
            if (userName == null || userName?.isEmpty() == true) {
                userName = "My Comment"
            }
        }

        // Stores the child views in lateinit fields. Every listener and helper below reads these
        // fields, so they must be assigned before any of them can run.
        postImageView = findViewById(R.id.bind_mcq_post_iv_post)!!
        messageInput = findViewById(R.id.bind_mcq_post_et_msg)!!
        addOptionsLayout = findViewById(R.id.bind_mcq_post_rl_add_options)!!
        imageLayout = findViewById(R.id.bind_mcq_post_rv_image)!!
        optionsRecycler = findViewById(R.id.bind_mcq_post_rv_options)!!
        imageMenuView = findViewById(R.id.bind_view_image_menu)!!
        addImageButton = findViewById(R.id.bind_mcq_post_btn_add_image)!!
        sendPostButton = findViewById(R.id.bind_mcq_post_btn_send_post)!!
        categorySpinner = findViewById(R.id.bind_mcq_post_sp_category)!!
        correctOptionRecycler = findViewById(R.id.bind_mcq_post_rv_correct_option)!!
        noAnswerCheckBox = findViewById(R.id.bind_post_cb_no_answer)!!
        answerLayout = findViewById(R.id.bind_mcq_post_rl_answer)!!
        mcqBlockTable = findViewById(R.id.bind_mcq_post_rl_mcq_block)!!
        spinnerLayout = findViewById(R.id.bind_rl_spinner_layout)!!
        resultLayout = findViewById(R.id.bind_iv_result)!!
        resultCard = findViewById(R.id.bind_cv_result)!!
        buttonsCard = findViewById(R.id.buttons_card_view)!!
        submitView = findViewById(R.id.bind_iv_submit)!!
        shareLayout = findViewById(R.id.bind_iv_result_share)!!
        resultTextView = findViewById(R.id.bind_tv_result)!!
        messageInput.addTextChangedListener(MessageTextWatcher(this))
        messageInput.requestFocus()

        // Editable option rows are stacked vertically.
        val messageLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        messageLayoutManager.orientation = RecyclerView.VERTICAL
        optionsRecycler.layoutManager = messageLayoutManager
        // The manager is built vertical and then set to HORIZONTAL. The later assignment wins, so
        // the correct-answer choices lay out in a row.
        val correctOptionLayoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        correctOptionLayoutManager.orientation = RecyclerView.HORIZONTAL
        correctOptionRecycler.layoutManager = correctOptionLayoutManager

        // Draft state in the extras is read only in compose mode; result mode takes its data from
        // LargeDataHandler further down.
        if (intent.extras != null && !isResultMode) {
            categoryNames = intent.extras!!.getStringArrayList("_EXTRA_categories")
            // Unchecked cast of a serialized map; it is null when the extra is absent.
            categoryIdMap =
                intent.extras!!.get("_EXTRA_categoriesMap") as HashMap<Int, String>?
            if (intent.hasExtra("_EXTRA_spinnerPos")) {
                selectedCategory = intent.extras!!.getInt("_EXTRA_spinnerPos")
                // Clamps a stale position. For example, spinner position 5 with three category
                // names becomes 0.
                if (categoryNames!!.size <= selectedCategory) {
                    selectedCategory = 0
                }
            }
            val questionText = intent.extras!!.getString("_EXTRA_QuestionText")
            messageInput.setText(questionText)
            isMcq = intent.extras!!.getBoolean("_EXTRA_isMcq")
            isRetained = intent.extras!!.getBoolean("_EXTRA_isRetained")
            hasImage = intent.extras!!.getBoolean("_EXTRA_hasImage")
            // A retained image comes back as its uploaded path from the extra. loadPostImage shows
            // the preview only if LargeDataHandler still holds a bitmap.
            if (hasImage) {
                uploadedPath = intent.extras!!.getString("_EXTRA_uploadedPath")
                loadPostImage()
            }
            // Restores the option texts. setAddOptionVisible creates an empty list later if this
            // extra is missing.
            pollOptions = intent.extras!!.get("_EXTRA_Options") as ArrayList<String>?
        }
        // See NoInterceptTouchListener: on a move event it lets the parent intercept again, then
        // hands the event to the view.
        postImageView.setOnTouchListener(NoInterceptTouchListener)

        messageInput.setOnTouchListener(NoInterceptTouchListener)

        // Multi-line message input with sentence capitalisation
        messageInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        messageInput.setSingleLine(false)
        // Six lines in compose mode. showMcqOptions shrinks this to 4 and result mode to 2.
        messageInput.setLines(6)
        imageMenuView.setOnClickListener(app.discuss.ActionClickListener(this, 0))
        addImageButton.setOnClickListener(AddImageClickListener(this))
        sendPostButton.setOnClickListener(app.discuss.CreatePostSubmitClickListener(this, false))
        if (categorySpinner != null) {
            // The adapter and listener are installed only when there is at least one category.
            // setSelection applies the clamped position, and onItemSelected then keeps
            // selectedCategory in step with the spinner.
            if (categoryNames != null && categoryNames!!.size > 0) {
                categorySpinner.onItemSelectedListener = this
                val adapter = app.discuss.CreatePostSpinnerAdapter(
                    this,
                    this, android.R.layout.simple_spinner_item, categoryNames!!
                )
                categorySpinner.adapter = adapter
                categorySpinner.setSelection(selectedCategory)

            }
        }
        // The add-option button shows from the start. Its first tap turns the post into a
        // multiple-choice question (see setAddOptionVisible).
        setAddOptionVisible(true)
        // A draft that was already multiple choice reopens with its option block showing.
        if (isMcq) {
            showMcqOptions()
        }
        // Checking "no answer" hides the answer picker and sets selectedAnswer to 999; unchecking
        // resets it to -1.
        noAnswerCheckBox.setOnCheckedChangeListener(PollOptionCheckListener(this))

        if (isResultMode) {
            // The summary is taken from the LargeDataHandler singleton, not from the intent. The
            // composite share data is used only when the intent also carries "IS_NEW_ANALYSIS".
            val summaryModel: AnalysisBaseModel? = LargeDataHandler.getInstance().getSummaryData()
            val composite: SummeryBaseResponse? =
                if (summaryModel != null && intent.extras!!.containsKey("IS_NEW_ANALYSIS")) {
                    summaryModel.analyticsModel.summaryShareData
                } else {
                    null
                }

            // Without summary data, result mode cannot render anything and the activity finishes
            // (see the else branch at the end).
            if (summaryModel != null) {
                hasImage = true
                // Hides every compose control (category, image, options, post button) and shows
                // the result card with its own submit view and title.
                spinnerLayout.visibility = View.GONE
                imageLayout.visibility = View.GONE
                imageMenuView.visibility = View.GONE
                addImageButton.visibility = View.INVISIBLE
                addOptionsLayout.visibility = View.INVISIBLE
                resultLayout.visibility = View.VISIBLE
                resultCard.visibility = View.VISIBLE
                buttonsCard.visibility = View.GONE
                submitView.visibility = View.VISIBLE
                resultTextView.visibility = View.VISIBLE
                resultTextView.text  = resultTitle
                messageInput.setLines(2)
                // The composite's model takes priority over the summary's model when composite
                // data exists.
                val sumModel: SummeryModel =
                    if (composite != null) composite.summeryModel!! else summaryModel.summeryModel
                // The top card is built only when all six lists are present. Each list is read at
                // index 0, and some of them also at indexes 1 and 2.
                if (sumModel.rightList != null && sumModel.wrongList != null && sumModel.scoreList != null && sumModel.timeList != null && sumModel.percentileList != null && sumModel.accuracyList != null) {
                    val analysisTopLayout =
                        View.inflate(this,
                            R.layout.topview_analysis,
                            null) as CardView

                    val shareParentViews: LinearLayout = resultLayout
                    val summeryModel: SummeryModel =
                        if (composite != null) composite.summeryModel!! else summaryModel.summeryModel
                    // Index 0 is shown styled and index 1 follows after " / ". For rightList
                    // ["12", "50", …] the view reads "12 / 50" with "12" in the bold font.
                    setSummaryText(analysisTopLayout.findViewById<TextView>(R.id.right2)!!,
                        summeryModel.rightList!!.get(0),
                        " / " + summeryModel.rightList!!.get(1))
                    analysisTopLayout.findViewById<TextView>(R.id.right3)!!
                        .setText(summeryModel.rightList!!.get(2))
                    setSummaryText(analysisTopLayout.findViewById<TextView>(R.id.wrong2)!!,
                        summeryModel.wrongList!!.get(0),
                        " / " + summeryModel.wrongList!!.get(1))
                    analysisTopLayout.findViewById<TextView>(R.id.wrong3)!!
                        .setText("" + summeryModel.wrongList!!.get(2))
                    setSummaryText(analysisTopLayout.findViewById<TextView>(R.id.score2)!!,
                        summeryModel.scoreList!!.get(0),
                        " / " + summeryModel.scoreList!!.get(1))
                    val scoreT = analysisTopLayout.findViewById<TextView>(R.id.score3)!!
                    scoreT.text = "" + summeryModel.scoreList!!.get(2)
                    // The time and accuracy rows show only indexes 0 and 2, with no " / total"
                    // part.
                    analysisTopLayout.findViewById<TextView>(R.id.time1)!!
                        .setText("" + summeryModel.timeList!!.get(0))
                    analysisTopLayout.findViewById<TextView>(R.id.time3)!!
                        .setText("" + summeryModel.timeList!!.get(2))
                    analysisTopLayout.findViewById<TextView>(R.id.acc1)!!
                        .setText("" + summeryModel.accuracyList!!.get(0))
                    analysisTopLayout.findViewById<TextView>(R.id.acc3)!!
                        .setText("" + summeryModel.accuracyList!!.get(2))
                    setSummaryText(analysisTopLayout.findViewById<TextView>(R.id.perc2)!!,
                        summeryModel.percentileList!!.get(0),
                        " / " + summeryModel.percentileList!!.get(1))
                    analysisTopLayout.findViewById<TextView>(R.id.perc3)!!
                        .setText("" + summeryModel.percentileList!!.get(2))

                    // The top card goes into resultLayout, above the table rows that
                    // addSummaryRows appends next.
                    shareParentViews.addView(analysisTopLayout)
                }
                // The table rows come from the same source as the model: composite data when
                // present, otherwise the summary.
                if (composite != null) {
                    addSummaryRows(resultLayout, composite.tableList)
                } else {
                    addSummaryRows(resultLayout, summaryModel.tableList)

                }

                // The analysis list goes into shareLayout. shareResultImage later draws that
                // layout to a bitmap, so whatever is shown there is what gets uploaded.
                val analysisModel = View.inflate(this,
                    R.layout.text_items_list,
                    null) as RecyclerView
                analysisModel.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                analysisModel.adapter = AnalysisAdapter(
                    this,
                    resultTitle,
                    summaryModel,
                    composite
                )
                shareLayout.addView(analysisModel)
                // In result mode the submit view calls submitPost directly, without the message
                // checks that compose mode's submit listener applies.
                submitView.setOnClickListener { submitPost() }
            } else {
                finish()
            }
        }
    }

    /**
     * Connects the three view-model streams: a post list goes to submitList, a response string to
     * showError, and a failure signal to onRequestFailed.
     */
    override fun observeViewModel() {
        (viewModel as DiscussViewModel).postsLiveData.observe(this, Observer { submitList(it) })
        (viewModel as DiscussViewModel).responseLiveData.observe(this, Observer { showError(it) })
        (viewModel as DiscussViewModel).failureLiveData.observe(this, Observer { onRequestFailed() })
    }

    /**
     * Only the first element is examined. A Post with status 1 is treated as created: its string
     * form is returned as "_EXTRA_CreatedPost" with RESULT_OK, the shared image state is cleared
     * and the activity finishes. Any first-element Post resets pendingRequest.
     */
    override fun submitList(list: List<Any>) {
        if (list.size > 0 && list[0] is Post) {

            val stats: Post = list[0] as Post
            if (stats.status == 1) {
                getIntent().putExtra("_EXTRA_CreatedPost", stats.toString())
                setResult(Activity.RESULT_OK, getIntent())
                // false leaves the add-image button hidden. Clearing also resets the Uri and
                // bitmap held by LargeDataHandler.
                clearPost(false)
                finish()
            }
            pendingRequest = PENDING_NONE
        }
    }

    override fun getViewModelClass(): Class<DiscussViewModel> {
        return DiscussViewModel::class.java
    }

    /**
     * Appends a header view, then one row per inner list. Every row except the last uses
     * text_item_layout and the last uses the bold layout. Each row reads indexes 0–6, and index 2
     * gets a "/" prefix. With three rows, rows 0 and 1 are normal and row 2 is bold. A null list
     * adds only the header.
     */
    fun addSummaryRows(rootView: LinearLayout, stats: List<List<String>>?) {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.image_item_layout, null)
        rootView.addView(view)
        if (stats != null) {
            for (i in 0 until stats.size-1) {
                val analysisModel =
                    View.inflate(this, R.layout.text_item_layout, null) as LinearLayout
                analysisModel.findViewById<TextView>(R.id.text1)!!.text = "" + stats.get(i).get(0)
                analysisModel.findViewById<TextView>(R.id.text2)!!.text = "" + stats.get(i).get(1)
                analysisModel.findViewById<TextView>(R.id.text7)!!.text = "/" + stats.get(i).get(2)
                analysisModel.findViewById<TextView>(R.id.text3)!!.text = "" + stats.get(i).get(3)
                analysisModel.findViewById<TextView>(R.id.text4)!!.text = "" + stats.get(i).get(4)
                analysisModel.findViewById<TextView>(R.id.text5)!!.text = "" + stats.get(i).get(5)
                analysisModel.findViewById<TextView>(R.id.text6)!!.text = "" + stats.get(i).get(6)
                rootView.addView(analysisModel)
            }

            val analysisModel =
                View.inflate(this, R.layout.text_item_bold_layout, null) as LinearLayout
            analysisModel.findViewById<TextView>(R.id.text1)!!.text =
                "" + stats.get(stats.size - 1).get(0)
            analysisModel.findViewById<TextView>(R.id.text2)!!.text =
                "" + stats.get(stats.size - 1).get(1)
            analysisModel.findViewById<TextView>(R.id.text7)!!.text =
                "/" + stats.get(stats.size - 1).get(2)
            analysisModel.findViewById<TextView>(R.id.text3)!!.text =
                "" + stats.get(stats.size - 1).get(3)
            analysisModel.findViewById<TextView>(R.id.text4)!!.text =
                "" + stats.get(stats.size - 1).get(4)
            analysisModel.findViewById<TextView>(R.id.text5)!!.text =
                "" + stats.get(stats.size - 1).get(5)
            analysisModel.findViewById<TextView>(R.id.text6)!!.text =
                "" + stats.get(stats.size - 1).get(6)
            rootView.addView(analysisModel)
        }
    }


    private class MessageTextWatcher(activity: CreatePostBase) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Draws shareLayout into an ARGB_8888 bitmap, writes it as a PNG in the cache directory and
     * uploads it as "fileToUpload" with the "sharemockresult" task and the caption. The view
     * model's reply reaches showError with pendingRequest set to PENDING_SHARE_RESULT.
     */
    fun shareResultImage() {
        if (progressDialog == null) {
            val sharedPrefs: SharedPreferences = getSharedPreferences("oliveboardpref", 0)
            sharedPrefs.edit()
            if (!sharedPrefs.getBoolean("nightmode", false)) {
                progressDialog =
                    ProgressDialog(this, R.style.MyDialogStyle)
            } else {
                progressDialog = ProgressDialog(this, R.style.MyDialogStyleNightMode)
            }
        } else {
            progressDialog!!.dismiss()
        }
        progressDialog!!.setMessage("Sharing Post...")
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
        val view: LinearLayout = shareLayout
        view.isDrawingCacheEnabled = true
        var bitmap: Bitmap? = null
        // A view that has not been laid out has zero width or height. No bitmap is made in that
        // case, and the else branch shows a toast and cancels the dialog.
        if (view.width > 0 && view.height > 0) {
            bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas: Canvas = Canvas(bitmap)
            view.draw(canvas)
            view.isDrawingCacheEnabled = false
        }
        if (bitmap != null) {
            val actionParams = HashMap<String, Any>()
            // Every share overwrites the same file, named summary.png, in cacheDir.
            val localFile = File("${cacheDir}/${"summary"}.${"png"}")
            val outputStream: OutputStream = FileOutputStream(localFile)
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.close()
            val fileSize: Long = localFile.length() / 1024
            val fileName: String = localFile.name
            val mediaType: MediaType? = "image/*".toMediaTypeOrNull()
            val part = MultipartBody.Part.createFormData(
                "fileToUpload",
                fileName,
                localFile.asRequestBody(mediaType)
            )
            actionParams["fileToUpload"] = part
            actionParams["taskid"] = "sharemockresult"
            actionParams["resultTitle"] = resultTitle
            actionParams["coursename"] = resultTitle
            actionParams["usertext"] = messageInput.text.toString()
            // Set before the launch so that the reply, when it arrives, is matched to the share
            // branch in showError.
            pendingRequest = PENDING_SHARE_RESULT
            val discussViewModel = viewModel as DiscussViewModel
            val discussUrl = LargeDataHandler.getInstance().getDiscussUrl()
            discussViewModel.viewModelScope.launch {
                discussViewModel.shareMockResult(discussUrl, actionParams)
            }
            progressDialog!!.show()
        } else {
            Toast.makeText(
                this@CreatePostBase,
                "Could not share the selected result",
                Toast.LENGTH_SHORT
            ).show()
            if (progressDialog != null) {
                progressDialog!!.cancel()
            }
        }
    }

    /**
     * Only the position is stored. submitPost resolves it to a name and an id when the post is
     * sent.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
        selectedCategory = pos
        parent.getItemAtPosition(pos).toString()
    }

    /**
     * Devices above API 29 (Q) skip the permission check and open the cropper. On older devices:
     * if permission is granted, the cropper opens; if a rationale should be shown, the re-request
     * dialog appears; otherwise permission is requested with code 701, and
     * onRequestPermissionsResult handles the answer.
     */
    fun checkStoragePermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
            || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openImageCropper()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            showPermissionDialog(true)
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                701
            )
        }
    }

    /**
     * Sends a click straight to the storage permission check, which leads to the cropper.
     */
    private class ActionClickListener(val activity: CreatePostBase) : View.OnClickListener {
        override fun onClick(view: View) {
            activity.checkStoragePermission()
        }
    }

    /**
     * An image can be added only after some non-blank message text has been typed; otherwise a
     * toast asks for the question first.
     */
    private class AddImageClickListener(val activity: CreatePostBase) : View.OnClickListener {
        override fun onClick(v: View) {
            val text = activity.messageInput.text.toString()
            if (text.trim().isEmpty()) {
                Toast.makeText(
                    activity.applicationContext,
                    "Please enter your question first",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                activity.checkStoragePermission()
            }
        }
    }

    /**
     * Switches between "no correct answer" and "pick an answer". Unchecking clears any answer
     * chosen before the box was checked, because selectedAnswer goes back to -1.
     */
    private class PollOptionCheckListener(val activity: CreatePostBase) :
        CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(btn: CompoundButton, checked: Boolean) {
            activity.answerLayout.visibility = if (checked)  View.GONE else View.VISIBLE
            // 999 marks a poll without a correct answer
            activity.selectedAnswer = if (checked) 999 else -1
        }
    }

    /**
     * A plain ArrayAdapter over the given strings, using the given item layout.
     */
    class CreatePostSpinnerAdapter(
        activity: CreatePostBase,
        context: Context,
        textViewResourceId: Int,
        objects: List<String>
    ) : ArrayAdapter<String>(context, textViewResourceId, objects)

    /**
     * Handles only request 701. On API above 29 or on denial, the re-request dialog is shown. If
     * Android no longer shows a rationale, the permission is permanently denied, and
     * showPermissionDialog(false) replaces that dialog with one that opens the app settings. A
     * grant opens the cropper.
     */
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == 701) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q || grantResults.size <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog(true)
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    showPermissionDialog(false)
                }
            } else if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                openImageCropper()
            }
        }
    }

    /**
     * The draft options, answer and mode are written to a separate preferences file rather than to
     * the bundle, so onRestoreInstanceState reads them back from that file.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        val settings = getSharedPreferences("DiscTempPreference", 0)
        val editor = settings.edit()
        // Every option is prefixed by the delimiter, so the first split part is empty
        val userOptionsBuilder: StringBuilder = java.lang.StringBuilder()
        // Requires pollOptions to be non-null; setupViews makes sure of this through
        // setAddOptionVisible. ["A", "B"] is saved as ",,,###,,,#A,,,###,,,#B".
        for (s in pollOptions!!) {
            userOptionsBuilder.append(",,,###,,,#")
            userOptionsBuilder.append(s)
        }
        editor.putString("userOptions", userOptionsBuilder.toString())
        editor.putInt("selectedAnswer", selectedAnswer)
        editor.putBoolean("isMcq", isMcq)
        editor.apply()
    }

    /**
     * Reads the values back from preferences: MCQ mode first, then the marked answer, then the
     * option texts. When the option list already exists it is refilled in place rather than
     * replaced.
     */
    override fun onRestoreInstanceState(bundle: Bundle) {
        super.onRestoreInstanceState(bundle)
        val settings = getSharedPreferences("DiscTempPreference", 0)
        val ops: String = settings.getString("userOptions", "")!!
        selectedAnswer = settings.getInt("selectedAnswer", -1)
        isMcq = settings.getBoolean("isMcq", false)
        // A visible "no answer" box means the MCQ block is already showing, so showMcqOptions runs
        // only when it is not.
        if(isMcq && noAnswerCheckBox.visibility!= View.VISIBLE){
            showMcqOptions()
        }
        if(selectedAnswer!=-1) {
            if (correctOptionAdapter == null) {
                correctOptionAdapter = OptionAnswerAdapter(this, pollOptions, this)
                correctOptionRecycler.adapter = correctOptionAdapter
            }
            // The saved answer is passed as selectedAnswer - 1; for example, a saved 2 selects
            // adapter index 1.
            correctOptionAdapter!!.selectOption(selectedAnswer-1)
        }
        if (!ops.isEmpty()) {
            // ",,,###,,,#A,,,###,,,#B" splits into ["", "A", "B"], and the leading empty part is
            // removed below, leaving ["A", "B"]. Blank options at the end are lost because
            // dropLastWhile removes trailing empty parts.
            val opsArr: Array<String> =
                ops.split(",,,###,,,#".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            if (pollOptions == null) {
                pollOptions = java.util.ArrayList<String>()
            } else {
                pollOptions!!.clear()
            }
            pollOptions!!.addAll(Arrays.asList(*opsArr))
            // A saved ",,,###,,,#" (one blank option) splits to nothing once empties are dropped.
            // That case takes the else branch, which starts a fresh list and shows the MCQ block.
            if (pollOptions != null && pollOptions!!.size > 0) {
                pollOptions!!.removeAt(0)
            } else {
                pollOptions = java.util.ArrayList<String>()
                showMcqOptions()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun getScreenTitle(): String? {
        return null
    }

    override fun initData() {}

    override fun onSelected(data: Any) {
    }

    /**
     * Receives each response string from the view model. It always dismisses the progress dialog,
     * then acts according to pendingRequest: an image-upload reply is stored as uploadedPath, and
     * a share reply finishes the activity.
     */
    override fun showError(err: String) {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
        // Only an image-upload response is kept in uploadedPath. submitPost embeds it as the image
        // source, and the submit check accepts an empty message when it is non-null.
        if (pendingRequest == failedRequest) {
            uploadedPath = err
        }
        try {
            if (isResultMode && pendingRequest == PENDING_SHARE_RESULT) {
                // A share reply such as {"result":"42"} is stripped of newlines and parsed, and
                // "42" is returned as "_EXTRA_CREATED_POST_ID" with RESULT_OK. A reply that fails
                // to parse, or has no "result", still finishes the activity, without an OK result.
                if (err.contains("result")) {
                    val jsonString: String = err.replace("\n", "")
                    try {
                        val result: String =
                            JSONObject(jsonString).getString("result")
                        intent.putExtra("_EXTRA_CREATED_POST_ID", result)
                        setResult(Activity.RESULT_OK, intent)
                        clearPost(false)
                    } catch (ex: Exception) {
                    }
                    finish()
                } else {
                    finish()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Positions 0–11 are allowed, which caps a poll at 12 options; position 12 or higher only
     * shows a toast. With update true, the new row takes focus and the adapter is reassigned,
     * which redraws the list.
     */
    fun addPollOption(position: Int, item: String, update: Boolean) {
        if (position > 11) {
            Toast.makeText(this, "Max 12 Options", Toast.LENGTH_SHORT).show()
            return
        }
        pollOptions!!.add(item)
        if (update) {
            optionsAdapter!!.focusIndex = pollOptions!!.size - 1
            optionsRecycler.adapter = optionsAdapter
        }
        if (addOptionsLayout != null) {
            // For multiple choice, the answer picker is told about the new option and scrolls to
            // it. Adding the 12th option (position 11) hides the add button, whose click then
            // shows only the limit toast.
            if (isMcq) {
                setAddOptionVisible(true)
                if (correctOptionAdapter != null) {
                    correctOptionAdapter!!.notifyItemInserted(pollOptions!!.size - 1)
                    correctOptionRecycler.smoothScrollToPosition(pollOptions!!.size - 1)
                }
                if (position == 11) {
                    setAddOptionVisible(false)
                }
            }
        }
    }

    /**
     * Resolves a content Uri to a file path. If the resolver returns no cursor, the Uri's own path
     * is used; otherwise the "_data" column of the first row is used. uploadImage builds a File
     * from the result.
     */
    fun getPathFromUri(contentUri: Uri): String? {
        val res: String?
        val cursor = contentResolver.query(contentUri, null, null, null, null)
        if (cursor == null) {
            res = contentUri.path
        } else {
            cursor.moveToFirst()
            res = cursor.getString(cursor.getColumnIndex("_data"))
        }
        return res
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    open fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * Clears the image draft from both this screen and the shared LargeDataHandler state. Pass
     * true, as the "Remove" choice does, to bring back the add-image button; after a successful
     * post, false keeps it hidden.
     */
    fun clearPost(imageSet: Boolean) {
        LargeDataHandler.getInstance().setMDiscUri(null)
        LargeDataHandler.getInstance().setMDiscussPostBitmap(null)
        hasImage = false
        uploadedPath = null
        postImageView.setImageBitmap(null)
        imageLayout.visibility = View.GONE
        if (imageSet) {
            addImageButton.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the cropper with request code 203: a rectangular crop, guidelines shown on touch, a
     * result of at least 500×500, and a free aspect ratio because fixAspectRatio is set to false
     * last. No source Uri is given, and the result comes back in onActivityResult.
     */
    fun openImageCropper() {
        val options = CropImageOptions()
        options.guidelines = CropImageView.Guidelines.ON_TOUCH
        options.activityTitle = "Edit Image"
        options.cropShape = CropImageView.CropShape.RECTANGLE
        options.cropMenuCropButtonTitle = "Confirm"
        options.minCropResultWidth = 500
        options.minCropResultHeight = 500
        options.fixAspectRatio = true
        options.fixAspectRatio = false
        options.validate()
        options.validate()
        val intent: Intent = Intent()
        intent.setClass(this, CropImageActivity::class.java)
        val bundle: Bundle = Bundle()
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null)
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
        startActivityForResult(intent, 203)
    }

    /**
     * Both buttons close the dialog first. With showSettings true on API 29 or lower, OK requests
     * the permission again under 701; otherwise OK opens this app's details page in system
     * settings, where the user can grant it.
     */
    fun showPermissionDialog(showSettings: Boolean) {
        if (permissionDialog != null) permissionDialog!!.dismiss()
        val sharedPrefs: SharedPreferences = getSharedPreferences("oliveboardpref", 0)
        sharedPrefs.edit()
        if (!sharedPrefs.getBoolean("nightmode", false)) {
            permissionDialog = AlertDialog.Builder(this, R.style.MyDialogStyle).create()
        } else {
            permissionDialog = AlertDialog.Builder(this, R.style.MyDialogStyleNightMode).create()
        }
        permissionDialog!!.setTitle("Access Denied")
        permissionDialog!!.setMessage("Storage permission is required to add image from device memory. Please provide permission to proceed.")
        permissionDialog!!.setButton(
            DialogInterface.BUTTON_POSITIVE,
            "OK"
        ) { dialog, which ->
            permissionDialog!!.dismiss()
            if (!showSettings || Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                val intent: Intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", getPackageName(), null)
                intent.data = uri
                startActivity(intent)
            } else {
                ActivityCompat.requestPermissions(
                    this@CreatePostBase, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    701
                )
            }
        }
        permissionDialog!!.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "Cancel"
        ) { dialog, which -> permissionDialog!!.dismiss() }
        permissionDialog!!.setCancelable(false)
        permissionDialog!!.show()
    }

    /**
     * Handles a failure signal from the view model. A failed image upload gets a Retry
     * (uploadImage) or Remove (clearPost(true)) dialog, worded by connectivity. Any other request
     * gets a toast: no connection, a failed post, or a generic failure.
     */
    open fun onRequestFailed() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
        if (pendingRequest == failedRequest) {
            val sharedPrefs: SharedPreferences = getSharedPreferences("oliveboardpref", 0)
            sharedPrefs.edit()
            val builder: AlertDialog.Builder
            if (!sharedPrefs.getBoolean("nightmode", false)) {
                builder = AlertDialog.Builder(this, R.style.MyDialogStyle)
            } else {
                builder = AlertDialog.Builder(this, R.style.MyDialogStyleNightMode)
            }
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                builder.setMessage("Could not upload the image. Would you like to retry or remove image ?")
            } else {
                builder.setMessage("Could not connect to the internet. Failed to upload image.")
            }
            builder.setPositiveButton("Retry") { dialog, which -> uploadImage() }
            builder.setNegativeButton("Remove") { dialog, which -> clearPost(true) }
            builder.setCancelable(false)
            builder.show()
        } else {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                if (pendingRequest == PENDING_CREATE_POST) {
                    Toast.makeText(this, "Could not upload your post", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, "REQUEST FAILED", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Needs the cropped Uri in LargeDataHandler. It decodes that Uri into the shared bitmap,
     * checks the extension for png, jpg or jpeg, and uploads the file through the view model, with
     * pendingRequest marking the reply as the upload's.
     */
    fun uploadImage() {
        if (LargeDataHandler.getInstance().getMDiscUri() != null) {
            try {
                LargeDataHandler.getInstance().setMDiscussPostBitmap(
                    MediaStore.Images.Media.getBitmap(
                        contentResolver,
                        LargeDataHandler.getInstance().getMDiscUri()
                    )
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val uriString =
                FilenameUtils.getExtension(LargeDataHandler.getInstance().getMDiscUri()!!.lastPathSegment)
            // The extension check decides only between the preview and the "Invalid image format"
            // toast; the upload below runs in both cases.
            if (!uriString.equals("png", ignoreCase = true)
                && !uriString.equals("jpg", ignoreCase = true)
                && !uriString.equals("jpeg", ignoreCase = true)
            ) {
                Toast.makeText(this, "Invalid image format", Toast.LENGTH_LONG).show()
            } else {
                loadPostImage()
            }
            var file = File(getPathFromUri(LargeDataHandler.getInstance().getMDiscUri()!!)!!)
            // Size in MB, with the kilobytes truncated first
            var length: Double = file.length() / 1024L / 1024.0
            if (progressDialog == null) {
                val sharedPrefs: SharedPreferences = getSharedPreferences("oliveboardpref", 0)
                sharedPrefs.edit()
                if (!sharedPrefs.getBoolean("nightmode", false)) {
                    progressDialog =
                        ProgressDialog(this, R.style.MyDialogStyle)
                } else {
                    progressDialog = ProgressDialog(this, R.style.MyDialogStyleNightMode)
                }
            } else {
                progressDialog!!.dismiss()
            }
            progressDialog!!.setMessage("Uploading Image...")
            progressDialog!!.setCancelable(false)
            progressDialog!!.setCanceledOnTouchOutside(false)
            progressDialog!!.show()
            // Example: 5,200,000 bytes gives 5078 KB, which is 4.96 MB, so the file is sent as is;
            // 5,300,000 bytes gives 5175 KB, which is 5.05 MB, so it is recompressed first.
            if (length < 5.0) {
                val fileBody = MultipartBody.Part.createFormData(
                    "fileToUpload", file.name,
                    RequestBody.create("image/*".toMediaTypeOrNull(), file)
                )
                (viewModel as DiscussViewModel).uploadPostImage(
                    LargeDataHandler.getInstance().getDiscussPostImageUrl(), fileBody
                )
                pendingRequest = failedRequest
            } else {
                file = File(getPathFromUri(LargeDataHandler.getInstance().getMDiscUri()!!)!!)
                var size: Long = file.length() / 1024L / 1024L
                try {
                    // Too large: recompress the file in place as JPEG before uploading
                    val bitmap = BitmapFactory.decodeFile(file.path)
                    // Overwrites the file at that path with JPEG at quality 2 out of 100. The
                    // upload then sends this smaller file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 2, FileOutputStream(file))
                } catch (t: Throwable) {
                    t.toString()
                    (t as java.lang.Throwable).printStackTrace()
                }
                val fileBody = MultipartBody.Part.createFormData(
                    "fileToUpload", file.name,
                    RequestBody.create("image/*".toMediaTypeOrNull(), file)
                )
                (viewModel as DiscussViewModel).uploadPostImage(
                    LargeDataHandler.getInstance().getDiscussPostImageUrl(), fileBody
                )
                pendingRequest = failedRequest
            }
        } else {
            Toast.makeText(
                this@CreatePostBase,
                "Image has been corrupted. Please upload again.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Handles only the cropper's request 203 when result data is present. It clears any earlier
     * upload path, Uri and bitmap first, so a failed new crop leaves no stale image. RESULT_OK
     * stores the new Uri and starts the upload; 204, the cropper's error code, shows the error.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        // handle result of CropImageActivity
        if (resultData != null) {
            if (requestCode == 203) {
                uploadedPath = null
                LargeDataHandler.getInstance().setMDiscUri(null)
                LargeDataHandler.getInstance().setMDiscussPostBitmap(null)
                val result: CropImageView.CropResult? =
                    resultData.getParcelableExtra<CropImage.ActivityResult>("CROP_IMAGE_EXTRA_RESULT")
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        LargeDataHandler.getInstance().setMDiscUri(result!!.uri)
                        uploadImage()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (resultCode == 204) {
                    Toast.makeText(
                        this,
                        "Cropping failed: " + result!!.error,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Shows the preview only when LargeDataHandler holds a bitmap. Otherwise hasImage and the
     * visibility of the views stay as they were.
     */
    fun loadPostImage() {
        if (LargeDataHandler.getInstance().getMDiscussPostBitmap() != null) {
            hasImage = true
            imageLayout.visibility = View.VISIBLE
            addImageButton.visibility = View.INVISIBLE
            postImageView.setImageBitmap(LargeDataHandler.getInstance().getMDiscussPostBitmap())
        }
    }

    /**
     * Submission rules: a blank message is allowed only when an image path exists. A
     * multiple-choice post also needs either the "no answer" box checked or an answer marked
     * (selectedAnswer not -1).
     */
    private class CreatePostSubmitClickListener(val activity: CreatePostBase) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val text = activity.messageInput.text.toString()
            if (text.trim().isEmpty() && activity.uploadedPath == null ) {
                Toast.makeText(
                    activity.applicationContext, "Please enter your question",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (activity.isMcq && !activity.noAnswerCheckBox.isChecked && activity.selectedAnswer == -1) {
                Toast.makeText(
                    activity.applicationContext, "Please mark the correct answer",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                activity.submitPost()
                activity.hideKeyboard(activity, activity.messageInput)
            }
        }
    }

    /**
     * Shows the progress dialog, then branches. Result mode hands off to shareResultImage, which
     * reuses the same dialog. Compose mode builds the "addpost" parameters, launches addPost in
     * viewModelScope and marks PENDING_CREATE_POST so that failures get the post-specific toast.
     */
    fun submitPost() {
        if (progressDialog == null) {
            val sharedPrefs: SharedPreferences = getSharedPreferences("oliveboardpref", 0)
            sharedPrefs.edit()
            if (!sharedPrefs.getBoolean("nightmode", false)) {
                progressDialog =
                    ProgressDialog(this, R.style.MyDialogStyle)
            } else {
                progressDialog = ProgressDialog(this, R.style.MyDialogStyleNightMode)
            }
        } else {
            if (progressDialog!!.isShowing) progressDialog!!.dismiss()
        }
        progressDialog!!.setMessage("Adding your post...")
        progressDialog!!.setCanceledOnTouchOutside(false)
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
        if (isResultMode) {
            try {
                shareResultImage()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val actionParams = HashMap<String, Any>()
            actionParams["taskid"] = "addpost"
            if (uploadedPath != null) {
                // The image is attached as markup: the message, a newline, then <img src="…">
                // holding the trimmed upload response.
                actionParams["posthtml"] =
                    messageInput.text.toString() + "\n<img src=\"" + uploadedPath!!.trim() + "\">"
            } else {
                actionParams["posthtml"] = messageInput.text.toString()
            }
            // The name at the spinner position is mapped back to its id case-insensitively. For a
            // map {7: "Quant", 9: "Reasoning"} and the selected name "reasoning", 9 is sent; with
            // no match, defaultSubcatId (1) is sent.
            val subcatName = categoryNames!![selectedCategory]
            var subcatId = defaultSubcatId
            if (categoryIdMap != null) {
                for (id in categoryIdMap!!.keys) {
                    if (categoryIdMap!![id].equals(subcatName, ignoreCase = true)) {
                        subcatId = id
                        break
                    }
                }
            }
            actionParams["subcatid"] = subcatId.toString()
            if (isMcq) {
                // Options are sent as one comma-joined string, so commas inside an option become
                // "&#44". Blank options are skipped. ["Yes, sure", " ", "No"] is sent as "Yes&#44
                // sure,No".
                val options = StringBuilder()
                for (i in pollOptions!!.indices) {
                    if (!pollOptions!![i].isEmpty()) {
                        val popt = pollOptions!![i]
                        if (!popt.trim { it <= ' ' }.isEmpty()) {
                            options.append(popt.replace(",", "&#44"))
                            options.append(",")
                        }
                    }
                }
                if (!options.toString().isEmpty()) {
                    // Removes the trailing comma left by the loop: "Yes&#44 sure,No," becomes
                    // "Yes&#44 sure,No".
                    val opt = options.substring(0, options.length - 1)
                    actionParams["pollopts"] = opt
                } else {
                    actionParams["pollopts"] = ""
                }
                // -1 leaves out "copt" entirely, 999 sends it empty, and any other value is sent
                // as its number.
                if (selectedAnswer != -1) {
                    if (selectedAnswer == 999) {
                        actionParams["copt"] = ""
                    } else {
                        actionParams["copt"] = selectedAnswer.toString() + ""
                    }
                }
            } else {
                // Posts that are not multiple choice send both poll fields empty.
                actionParams["pollopts"] = ""
                actionParams["copt"] = ""
            }
            actionParams["fromplus"] = "4"
            val discussViewModel = viewModel as DiscussViewModel
            val discussUrl = LargeDataHandler.getInstance().getDiscussUrl()
            discussViewModel.viewModelScope.launch {
                discussViewModel.addPost(discussUrl, actionParams)
            }
            pendingRequest = PENDING_CREATE_POST
        }
    }

    // Shows or hides the "add option" button and swaps its click action
    fun setAddOptionVisible(visible: Boolean) {
        // Creates the list on first use so the option code elsewhere can use pollOptions!!.
        if (pollOptions == null) {
            pollOptions = java.util.ArrayList<String>()
        }
        if (visible) {
            addOptionsLayout.visibility = View.VISIBLE
            addOptionsLayout.setOnClickListener {
                // The first tap only turns the post into multiple choice. Later taps append a
                // blank option at position size, which addPollOption checks against the 12-option
                // limit.
                if (!isMcq) showMcqOptions() else addPollOption(pollOptions!!.size, "", true)
            }
        } else {
            addOptionsLayout.visibility = View.INVISIBLE
            addOptionsLayout.setOnClickListener {
                Toast.makeText(this, "Max 12 Options", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // shows multiple choice question options
    open fun showMcqOptions() {
        // Shrinks the message box and shows the option block, the "no answer" box and the answer
        // picker. The add-option button stays visible.
        isMcq = true
        messageInput.setLines(4)
        mcqBlockTable.visibility = View.VISIBLE
        noAnswerCheckBox.visibility = View.VISIBLE
        answerLayout.visibility = View.VISIBLE
        optionsRecycler.visibility = View.VISIBLE
        setAddOptionVisible(true)
        // Existing options reuse or create the option adapter and reset the marked answer to -1.
        // The answer picker's adapter is not built in this branch; onRestoreInstanceState creates
        // it when needed.
        if (pollOptions != null && pollOptions!!.size > 0) {
            if (optionsAdapter == null) {
                optionsAdapter =
                    CreateOptionsAdapter(
                        this,
                        pollOptions,
                        selectedAnswer,
                        this
                    )
            }
            selectedAnswer = -1
            optionsRecycler.adapter = optionsAdapter
        } else {
            if (pollOptions == null) {
                pollOptions = java.util.ArrayList<String>()
            }
            if (pollOptions!!.size == 0) {
                // A new poll starts with four blank options (positions 0–3). update is false, so
                // the adapters are built once after the loop instead of after each add.
                for (i in 0..3) {
                    addPollOption(i, "", false)
                }
            } else {
                for (i in pollOptions!!.indices) {
                    addPollOption(i, pollOptions!![i], false)
                }
            }
            optionsRecycler.setNestedScrollingEnabled(false)
            optionsAdapter = CreateOptionsAdapter(
                this, pollOptions,
                selectedAnswer, this
            )
            optionsRecycler.adapter = optionsAdapter
            correctOptionAdapter = OptionAnswerAdapter(this, pollOptions, this)
            correctOptionRecycler.adapter = correctOptionAdapter
        }
    }

    /**
     * The combined text gets the custom font and the SummaryBold appearance over the info part
     * only. For info "12" and perc " / 50", characters 0–2 are styled and " / 50" stays plain. The
     * font asset is loaded again on each call.
     */
    fun setSummaryText(textView: TextView, info: String, perc: String) {
        val originalString = info + perc
        val spannable = SpannableString(originalString)
        val unt = Typeface.createFromAsset(assets, "fonts/SF-UI-Display_Medium_Cyrillic.otf")
        spannable.setSpan(
            StyledTypefaceSpan("", unt),
            0,
            info.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            TextAppearanceSpan(this, R.style.SummaryBold),
            0,
            info.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        textView.text = spannable
    }

    /**
     * Used by the discard prompt: it cancels with an empty intent and finishes the activity.
     */
    private class DiscardPostListener(val activity: CreatePostBase) : DialogInterface.OnClickListener {
        override fun onClick(d: DialogInterface, i: Int) {
            activity.setResult(Activity.RESULT_CANCELED, Intent())
            activity.finish()
        }
    }

    /**
     * Asks before leaving if the draft has non-blank text, an image with a bitmap, or any
     * non-empty option. An option list that holds only blanks is cleared first, so four empty MCQ
     * rows on their own do not trigger the prompt.
     */
    override fun onBackPressed() {
        hideKeyboard(this, (binding as DiscussActivityCreatePostBinding).root)
        isRetained = false
        if (messageInput != null) {
            if (!messageInput.text.toString().trim { it <= ' ' }.isEmpty()) {
                isRetained = true
                messageInput.text.toString()
            }
            // When the bitmap or hasImage is missing, hasImage is reset to false, so an image the
            // user can no longer see does not count as draft content.
            if (LargeDataHandler.getInstance().getMDiscussPostBitmap() != null && hasImage) isRetained =
                true else hasImage = false
            var anyOption = false
            if (pollOptions != null && pollOptions!!.size > 0) {
                for (i in 0 until pollOptions!!.size) {
                    if (pollOptions!![i] != null && !pollOptions!![i].isEmpty()) {
                        anyOption = true
                    }
                }
            }
            if (!anyOption && pollOptions != null) pollOptions!!.clear()
            if (pollOptions != null && pollOptions!!.size > 0) isRetained = true
        }
        if (isRetained) {
            val sharedPrefs: SharedPreferences = getSharedPreferences("oliveboardpref", 0)
            sharedPrefs.edit()
            val builder: AlertDialog.Builder
            if (!sharedPrefs.getBoolean("nightmode", false)) {
                builder = AlertDialog.Builder(this, R.style.MyDialogStyle)
            } else {
                builder = AlertDialog.Builder(this, R.style.MyDialogStyleNightMode)
            }
            builder.setMessage("Are you sure to discard the post ?")
            builder.setPositiveButton(
                "Discard",
                DiscardPostListener(this)
            )
            // A null listener means Cancel only closes the prompt, leaving the draft as it was.
            builder.setNegativeButton("Cancel", null)
            builder
                .show()
        } else {

            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed here.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * On a move event, the view allows its parent to intercept touches again, then passes the
     * event to the view's own onTouchEvent and returns what it returns. Applied to the image
     * preview and the message input.
     */
    object NoInterceptTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.getAction()) {
                MotionEvent.ACTION_MOVE -> v.getParent().requestDisallowInterceptTouchEvent(false)
            }
            return v.onTouchEvent(event)
        }
    }

}
