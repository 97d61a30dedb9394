package clicks

import android.content.Intent
import android.view.View
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity

/** Wallet offer in the home toolbar: opens the plans page at the wallet's offer address. */
class WalletClickListener(private val activity: HomeActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(activity, TestUpgradeActivity::class.java)
        intent.putExtra("spec_name", "Plans")
        intent.putExtra("plan.type", LargeDataHandler.getInstance()?.walletUrl)
        activity.startActivity(intent)
    }
}
