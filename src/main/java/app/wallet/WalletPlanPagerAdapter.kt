package app.wallet

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.payment.PlanPaymentFragment
import `in`.quaralix.prep.data.dto.testupgrade.WalletPlanInfo

/**
 * One PlanPaymentFragment per plan of WalletPlanInfo.planList, whose entries are [name, url]:
 * the fragment gets them as "planName" and "payment_url". Tab titles are the plan names.
 */
class WalletPlanPagerAdapter(fragmentManager: FragmentManager, walletPlanInfo: WalletPlanInfo) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val plans: List<List<String>> = walletPlanInfo.planList ?: emptyList()

    override fun getCount(): Int = plans.size

    override fun getItem(position: Int): Fragment {
        val plan = plans[position]
        val fragment = PlanPaymentFragment()
        val args = Bundle()
        args.putString("planName", plan.getOrNull(0))
        args.putString("payment_url", plan.getOrNull(1))
        fragment.arguments = args
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? = plans[position].getOrNull(0)
}
