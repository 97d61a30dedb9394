/*
 * Shows one flash card whose word, meaning and note come from the LargeDataHandler list that the
 * "key" argument selects, at the "position" argument. setupListeners does all the work: it colours
 * the cards for night or day mode, fills the text views with URL-decoded HTML, builds an "n/total"
 * counter, and wires the click handlers. It also collects OrientViewPagerPassIndex events that
 * slide a backup card in or out with a YoYo animation. HideOnEndListener sets that card to GONE
 * only after a slide-out has finished.
 */
package app.fragment.inject

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.base2.BaseFragment
import app.ui.binding.FragmentBinding
import events.AppDispatchers
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import `in`.quaralix.prep.data.eventbus.OrientViewPagerPassIndex
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.flashcards.FlashCardsViewModel
import `in`.quaralix.regulatory.R
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class FlashCardsCardFragment : BaseFragment<FragmentBinding, FlashCardsViewModel>() {

    /**
     * Never reassigned in this class, so shouldShareActivityViewModel always returns true here.
     */
    private var cardFlipEnabled: Boolean = true
    override fun shouldShareActivityViewModel() = cardFlipEnabled
    override fun getViewModelClass() = FlashCardsViewModel::class.java

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    override fun inflateBinding() = FragmentBinding.inflate(layoutInflater)

    override fun setupListeners() {
        val largeDataHandler = LargeDataHandler.getInstance()
        if (largeDataHandler != null) {
            // The "key" argument picks which list to show, and "position" then picks the card
            // within it.
            val data = largeDataHandler.getFlashCardsDateWiseData(arguments?.getString("key"))
            if (data != null) {
                val args = arguments
                if (args != null) {
                    val dateData = data[args.getInt("position")]
                    val sharedPreferences = context!!.getSharedPreferences(("oliveboardpref"), Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    // The counter code below reads this same "nightmode" flag again, so the card
                    // colours and the counter colour follow one setting.
                    val nightMode = sharedPreferences.getBoolean("nightmode", false)
                    if (!nightMode) {
                        binding.wordCard.setCardBackgroundColor(Color.parseColor("#ffffff"))
                        binding.detailCard.setCardBackgroundColor(Color.parseColor("#ffffff"))
                        binding.backupcard.setCardBackgroundColor(Color.parseColor("#ffffff"))
                        binding.viewSeperator.setBackgroundColor(Color.parseColor("#ffffff"))
                        binding.detailflashnews.setTextColor(ContextCompat.getColor(requireContext(), R.color.about_us_regular))
                        binding.alphatext.setTextColor(ContextCompat.getColor(requireContext(), R.color.about_us_regular))
                        binding.notetext.setTextColor(ContextCompat.getColor(requireContext(), R.color.about_us_regular))
                        binding.note1text.setTextColor(ContextCompat.getColor(requireContext(), R.color.about_us_regular))
                        binding.notebackuptext.setTextColor(ContextCompat.getColor(requireContext(), R.color.about_us_regular))
                    } else {
                        binding.wordCard.setCardBackgroundColor(Color.parseColor("#404040"))
                        binding.detailCard.setCardBackgroundColor(Color.parseColor("#404040"))
                        binding.backupcard.setCardBackgroundColor(Color.parseColor("#404040"))
                        binding.viewSeperator.setBackgroundColor((ContextCompat.getColor(requireContext(), R.color.const_light_grey)))
                        binding.detailflashnews.setTextColor(ContextCompat.getColor(requireContext(), R.color.const_white))
                        binding.alphatext.setTextColor(ContextCompat.getColor(requireContext(), R.color.const_white))
                        binding.notetext.setTextColor(ContextCompat.getColor(requireContext(), R.color.const_white))
                        binding.note1text.setTextColor(ContextCompat.getColor(requireContext(), R.color.const_white))
                        binding.notebackuptext.setTextColor(ContextCompat.getColor(requireContext(), R.color.const_white))
                    }
                    // All text assignments share one try, so an exception while decoding one field
                    // skips every field set after it, and the counter as well.
                    if (isAdded) {
                        try {
                            binding.alphatext.text = decodeHtml(dateData?.word)?.let { trimTrailingNewlines(it) }
                            binding.detailflashnews.text = decodeHtml(dateData?.meaning)?.let { trimTrailingNewlines(it) }
                            binding.notetext.text = decodeHtml(dateData?.message)?.let { trimTrailingNewlines(it) }
                            // The same message is written to three views and the meaning to two,
                            // so each card face shows it whether or not the backup card is
                            // visible.
                            binding.note1text.text = decodeHtml(dateData?.message)?.let { trimTrailingNewlines(it) }
                            binding.notebackuptext.text = decodeHtml(dateData?.message)?.let { trimTrailingNewlines(it) }
                            binding.detailbackUpflashnews.text = decodeHtml(dateData?.meaning)?.let { trimTrailingNewlines(it) }

                            // getInt returns 0 when a key is missing, so these lets only skip when
                            // arguments itself is null.
                            arguments?.getInt("position")?.let { position ->
                                arguments?.getInt("listSize")?.let { totallistsize ->
                                    val next = position + 1
                                    // Position is zero-based and is shown one-based: position 2
                                    // with listSize 10 gives "3/10".
                                    val content = "${next.toString()}/${totallistsize}"
                                    val spannable = SpannableString(content)

                                    val tutSharedPref = context!!.getSharedPreferences(("oliveboardpref"), Context.MODE_PRIVATE)
                                    val tutEditor = tutSharedPref.edit()
                                    val tutnightmode = tutSharedPref.getBoolean("nightmode", false)

                                    if (!tutnightmode) {
                                        // Only the leading number, "3" in "3/10", gets the theme
                                        // colour; its span ends at the length of that number's
                                        // text.
                                        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.const_black)), 0, next.toString().length, 0)
                                    } else {
                                        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.const_white)), 0, next.toString().length, 0)
                                    }
                                    // The number is drawn at 1.2x and the "/total" part at 0.9x,
                                    // so the current index stands out.
                                    spannable.setSpan(RelativeSizeSpan(1.2f), 0, next.toString().length, 0) // set size
                                    try {
                                        spannable.setSpan(RelativeSizeSpan(0.9f), next.toString().length, spannable.length, 0) // set size
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // If the span over the rest of the text throws, the
                                        // smaller size is applied only to the single character
                                        // after the number, the slash.
                                        spannable.setSpan(RelativeSizeSpan(0.9f), next.toString().length, next.toString().length + 1, 0) // set size
                                    }
                                    binding.totalArticleTv.text = spannable
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }


        // Tapping the backup card runs the same toggle, so a visible card can be slid away by
        // tapping it.
        binding.backupcard.setOnClickListener {
            toggleBackupCard()
        }

        binding.alphaLayer.setOnClickListener {
            // A new listener instance is built for every click, and the fragment is passed in.
            SafeClickListener(this).onClick(it)
        }

        binding.detailLayer.setOnClickListener {
            HideOnClickListener(this).onClick(it)
        }

        try {
            lifecycleScope.launch {
                // collectLatest cancels the handling of an older event when a newer one arrives;
                // the collection runs in lifecycleScope, so it stops when the fragment is
                // destroyed.
                AppDispatchers.events.filterIsInstance<OrientViewPagerPassIndex>().collectLatest {
                    // Only the visible, attached page whose "key" matches the event reacts, so
                    // other pages of the same list ignore it.
                    if (userVisibleHint && isAdded && it.key.equals(requireArguments().getString("key"))) {
                        if (userVisibleHint) {
                            // The meaning comes from the event's position, not from this
                            // fragment's own "position" argument, so the backup card can show a
                            // different card's meaning.
                            binding.detailbackUpflashnews.text = decodeHtml(LargeDataHandler.getInstance()?.getFlashCardsDateWiseData(requireArguments().getString("key"))?.get(it.position)?.meaning)?.let { spanned -> trimTrailingNewlines(spanned) }
                            toggleBackupCard()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Slides the card in when it is GONE and out otherwise; the state is read from visibility, not
     * stored in a field.
     */
    private fun toggleBackupCard() {
        var hideOnEnd = false
        val inAnimation = if (binding.backupcard.visibility == View.GONE) {
            Techniques.SlideInUp
        } else {
            // apply on the enum constant only sets the flag and returns the constant unchanged, so
            // the slide-out also marks the card to be hidden.
            Techniques.SlideOutDown.apply {
                hideOnEnd = true
            }
        }
        // The view must be VISIBLE before a slide-in or the animation would play on a hidden view;
        // during a slide-out it is already visible.
        binding.backupcard.visibility = View.VISIBLE
        val composer = YoYo.with(inAnimation)
        composer.duration(500L)
        composer.withListener(HideOnEndListener(hideOnEnd, this))
        composer.playOn(binding.backupcard)
    }

    /**
     * A nested class, not an inner one, so it reaches the binding through the fragment reference
     * it is given.
     */
    class HideOnEndListener(private val hideOnEnd: Boolean, private val fragment: FlashCardsCardFragment) :
        Animator.AnimatorListener {
        /**
         * Only a finished slide-out hides the card; a cancelled animation leaves it VISIBLE,
         * because onAnimationCancel does nothing.
         */
        override fun onAnimationEnd(animator: Animator) {
            if (hideOnEnd)
                fragment.binding.backupcard.visibility = View.GONE
        }

        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }

    /**
     * URL-decodes first, so "+" becomes a space and %XX sequences become characters, then parses
     * the result as HTML. It returns null only when UnsupportedEncodingException is caught; other
     * exceptions reach the caller.
     */
    private fun decodeHtml(encodedString: String?): Spanned? {
        val decodedString: String
        var spanned: Spanned? = null
        // From API 24 the flag-taking overload is used with legacy mode; older versions fall back
        // to the single-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            try {
                decodedString = URLDecoder.decode(encodedString, "UTF-8")
                spanned = Html.fromHtml(decodedString, Html.FROM_HTML_MODE_LEGACY)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        } else {
            try {
                decodedString = URLDecoder.decode(encodedString, "UTF-8")
                spanned = Html.fromHtml(decodedString)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
        return spanned
    }

    /**
     * Gives "" for null or empty input, so a text view is never set to null through this path.
     */
    private fun trimTrailingNewlines(input: CharSequence?): CharSequence {
        if (input == null || input.isEmpty()) {
            return ""
        }
        var text: CharSequence = input
        // Strips only trailing '\n' characters, one per pass: "word\n\n" becomes "word", while a
        // trailing space or '\r' stays.
        while (text.isNotEmpty() && text[text.length - 1] == '\n') {
            text = text.subSequence(0, text.length - 1)
        }
        return text
    }

}
