/*
 * Shows a small popup under the fragment's info icon with the current test's percentage and level,
 * read as items 4 and 5 of testInfo[6]. Any dialogs open in DialogUtils are dismissed first. Each
 * tap builds a new PopupWindow, inflates its layout with no parent and fills both text views
 * before showing it.
 */
package app.quiz2

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import app.ui.DialogUtils
import app.quiz3.TestModuleDataHandler
import `in`.quaralix.regulatory.R

class SolutionInfoClickListener(val fragment: QuizSolutionFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        DialogUtils.getInstance().dismissAllDialogs()

        val percentageString = (TestModuleDataHandler.getInstance().tests[fragment.position]
            .testInfo[6] as ArrayList<String>)[4] as String
        val levelString = (TestModuleDataHandler.getInstance().tests[fragment.position]
            .testInfo[6] as ArrayList<String>)[5] as String

        val anchorView: View = fragment.getInfoImageView()

        // create a PopupWindow object
        val popupWindow = PopupWindow(fragment.context)

        // inflate the popup layout
        val inflater =
            fragment.requireActivity()
                .layoutInflater
        // With a null root, the layout params of the XML root are not applied, so the popup's size
        // is set explicitly below.
        val view: View = inflater.inflate(R.layout.quickaction_solution_info_dialog, null)
        popupWindow.setContentView(view)
        val percentageText =
            view.findViewById<View>(R.id.percentage_text_view) as TextView
        val level =
            view.findViewById<View>(R.id.level_text_view) as TextView
        level.text = levelString
        percentageText.text = percentageString

        // set height and width
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT

        // Being focusable and outside-touchable with a non-null background lets an outside touch
        // or the back key close the popup.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        // make it outside touchable to dismiss the popup window
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        // show the popup window
        popupWindow.showAsDropDown(anchorView)
    }
}
