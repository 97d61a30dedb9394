/*
 * Shows one TorteRaHomeFragment in the container view for the url carried by the launching intent,
 * with the toolbar titled from an optional heading extra. createBinding builds the typed view
 * binding, and setupToolbar and handleIntentData then reach the views through binding().
 * handleIntentData finishes the activity when the url is missing or blank. Back navigation ends in
 * finishOrGoHome, which decides whether HomeActivity opens before this screen closes, based on
 * whether this is the task root and whether the intent carries "com.from".
 */
package `in`.quaralix.prep.ui.component.tortera

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import binding.ActivitySkillVertexBinding
import com.google.android.material.appbar.AppBarLayout
import app.discuss.NavigationClickListener
import app.tortera.TorteRaHomeFragment
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.regulatory.R
import tortera.TorteRaBaseActivity

/**
 * Hosts TorteRaHomeFragment for the url passed in the launching intent, and finishes when no
 * usable url arrives.
 */
class TorteRaActivity : TorteRaBaseActivity() {

   /**
    * Holds the url extra once handleIntentData reads it. It stays "" when the extra is absent, so
    * the blank check in handleIntentData finishes the activity.
    */
   var url = ""


   override fun getViewModelClass(): Class<TorteRaViewModel> =
      TorteRaViewModel::class.java


   override fun observeData() {
   }

   /**
    * Looks up each required child in a fixed order and moves id along before each lookup, so the
    * first missing view can be named. For example, if the toolbar is absent, id is R.id.toolbar
    * when the chain stops, and the exception text carries that resource name. The inflated root
    * must be a RelativeLayout for the cast at the end.
    */
   override fun createBinding(): ViewBinding {
      val view = layoutInflater.inflate(R.layout.activity_skill_vertex, null, false)
      // Binds the inflated views; the id of the first missing view is reported
      var id = R.id.appbar
      val appbar: AppBarLayout? = ViewBindings.findChildViewById(view, R.id.appbar)
      if (appbar != null) {
         id = R.id.container
         val container: FrameLayout? = ViewBindings.findChildViewById(view, R.id.container)
         if (container != null) {
            id = R.id.rl_container
            val rlContainer: RelativeLayout? = ViewBindings.findChildViewById(view, R.id.rl_container)
            if (rlContainer != null) {
               id = R.id.toolbar
               val toolbar: Toolbar? = ViewBindings.findChildViewById(view, R.id.toolbar)
               if (toolbar != null) {
                  id = R.id.tv_toolbar_txt
                  val tvToolbarTxt: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.tv_toolbar_txt)
                  if (tvToolbarTxt != null) {
                     return ActivitySkillVertexBinding(
                        view as RelativeLayout, appbar, container, rlContainer, toolbar, tvToolbarTxt)
                  }
               }
            }
         }
      }
      val resourceName = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(resourceName))
   }

   override fun handleIntentData() {
      val heading =
         intent?.extras?.getString("heading")

      // A heading extra overwrites the toolbar title. setupToolbar writes the same view, so
      // whichever of the two runs later decides the text.
      heading?.let {
         (this@TorteRaActivity.binding() as ActivitySkillVertexBinding).tvToolbarTxt?.text = heading
      }

      val url =
         intent?.extras?.getString("url")

      // The fragment receives the url under the same "url" key it was read from. replace swaps out
      // any fragment already in R.id.container.
      url?.let {
         this@TorteRaActivity.url = it
         val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
         val fragment = TorteRaHomeFragment()
         val bundle = Bundle()
         bundle.putString("url", this@TorteRaActivity.url)
         fragment.setArguments(bundle)
         transaction.replace(R.id.container, fragment, null)
         transaction.commit()
      }

      // An extra holding "" or only spaces still commits the fragment above before this finishes
      // the activity.
      if (this.url.isNullOrBlank()) {
         finish()
      }

   }

   override fun setupToolbar() {
      val icon =
         resources.getDrawable(R.drawable.icon_toolbar)

      // SRC_ATOP tints the toolbar icon white while keeping the icon's shape.
      icon.setColorFilter(
         resources.getColor(R.color.const_white), PorterDuff.Mode.SRC_ATOP)
      (binding() as ActivitySkillVertexBinding).toolbar.navigationIcon = icon
      (binding() as ActivitySkillVertexBinding).tvToolbarTxt?.text = "Skill Vertex"
      (binding() as ActivitySkillVertexBinding).toolbar.apply {
         setNavigationOnClickListener(NavigationClickListener(this@TorteRaActivity, 1))
      }
      setSupportActionBar((binding() as ActivitySkillVertexBinding).toolbar)
      setHomeEnabled(true)
   }

   /**
    * After the default back handling runs, finishOrGoHome may still start HomeActivity.
    */
   override fun onBackPressed() {
      super.onBackPressed()
      finishOrGoHome()
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      // Window flags, the transparent status bar and the gradient background are applied before
      // control passes to super.onCreate.
      window.apply {
         val background = resources.getDrawable(R.drawable.gradient_theme)
         addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
         statusBarColor = resources.getColor(android.R.color.transparent)
         setBackgroundDrawable(background)
      }
      super.onCreate(savedInstanceState)
   }

   /**
    * HomeActivity is started only when this activity is the task root and the intent has a
    * "com.from" extra, so the user lands on the home screen instead of leaving the task. Every
    * other path, including one that throws, just finishes.
    */
   fun finishOrGoHome() {
      try {
         if (isTaskRoot)
            if (intent?.extras?.containsKey("com.from") == true) {
               startActivity(Intent(this@TorteRaActivity, HomeActivity::class.java))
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

   companion object {
      /** Read (and unused) by app.discuss.NavigationClickListener's TorteRa branch. */
      const val defaultFlag = 0
   }
}
