/*
 * Lays out a vertical list that can begin with a description header and a horizontal banner strip,
 * followed by one card per mock test. The item count, the view type of each position and the
 * offset that maps a position to a test index all branch on the same two checks, banners non-empty
 * and header non-blank, so they must change together. Each test is a list of strings whose index 0
 * is a status code, AV, CO, CS or UP, which picks the icon, colours and the texts shown. The strip
 * is a nested MockBannerAdapter over the same banners list.
 */
package app.courses

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.EdgeMockListBinding
import app.ui.binding.MockDescHeaderBinding
import app.ui.binding.MockTestCardBinding
import `in`.quaralix.regulatory.R
import viewholders.BindingHolderO as BannerListViewHolder
import viewholders.BindingHolderN as MockHeaderViewHolder
import viewholders.BindingHolderP as MockTestViewHolder

class MockTestAdapter(val context: Context?, val mockTestList: List<List<String>>, var header: String?, var banners: List<Map<String, String>>?):  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The banner strip rows, under the name the session and mock tabs use. */
    var bannerData: List<Map<String, String>>?
        get() = banners
        set(value) { banners = value }

    /** The description header, under the name the session and mock tabs use. */
    var mockDescription: String?
        get() = header
        set(value) { header = value }

    // One extra row each for the header and the banner strip when present
    override fun getItemCount(): Int {

        // For example, 5 tests with a header and 2 banners give 7 rows, and with only the header
        // 6; a header of only spaces counts as absent.
        return if((!banners.isNullOrEmpty()) && (!header.isNullOrBlank())){
            mockTestList.size + 2
        } else if (!banners.isNullOrEmpty() || !header.isNullOrBlank()) {
            mockTestList.size + 1
        } else {
            mockTestList.size
        }
    }

    // 0 = header, 2 = banner strip, 1 = mock test card
    override fun getItemViewType(position: Int): Int {

        // With both present the header is at position 0 and the strip at position 1, so with 5
        // tests positions 2 to 6 are cards.
        return if((!banners.isNullOrEmpty()) && (!header.isNullOrBlank())){
            if (position==1) {
                return 2
            }
            if (position == 0) {
                return 0
            }
            1
        } else if (!banners.isNullOrEmpty()) {
            // With banners but no header, the strip takes position 0.
            if (position == 0) {
                return 2
            }
            1
        } else {
            // With no banners, a non-blank header takes position 0; with neither, every position
            // is a card.
            if (!header.isNullOrBlank() && position == 0) {
                return 0
            }
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, _position: Int) {
        // The holder class, chosen in onCreateViewHolder from the view type, decides what is
        // bound; the position is only used for cards.
        if(holder is MockHeaderViewHolder) {
            // getItemViewType gives a header row only for a non-blank header, so this let always
            // runs here.
            header?.let {
                holder.binding.headerSubText.text = it
            }
        } else if(holder is BannerListViewHolder) {
            try {
                if (!banners.isNullOrEmpty()){
                    // A new layout manager and MockBannerAdapter are made on every bind of the
                    // strip, so it shows the banners list as it is at bind time.
                    holder.binding.mockList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                    val subTypeAdapter = MockBannerAdapter(context!!, banners!!);
                    holder.binding.mockList.adapter = subTypeAdapter;
                }
            } catch (e: Exception) {
                e.printStackTrace();
            }
        } else if(holder is MockTestViewHolder) {
            try {
                var position = _position

                // Skip the header and banner rows that come before the tests
                if (!banners.isNullOrEmpty() && (!header.isNullOrBlank())){
                    // For example, with header and banners, adapter position 2 maps to test index
                    // 0; with only one of them, position 1 maps to index 0.
                    position = position - 2
                } else if (!banners.isNullOrEmpty()) {
                    position = position - 1
                }
                else if (!header.isNullOrBlank()) {
                    position = position - 1
                }


                // Index 1 is the subtitle for every status; a test list too short for the indexes
                // read throws, the catch prints it, and the card stays partly bound.
                mockTestList.get(position).get(1)?.let {
                    holder.binding.subTitleText.text = it
                }

                // An unknown status code matches no branch, so the card keeps whatever icon,
                // colours and visibility a recycled holder already had.
                when(mockTestList.get(position).get(0)) {
                    "AV" -> {
                        // AV fills the right, reward and level texts from indexes 2 to 4 with
                        // light icons and hides the title.
                        holder.binding.iconStatus.setImageResource(R.drawable.icon_av)
                        holder.binding.iconStatus.setBackgroundColor(context!!.resources.getColor(R.color.const_primary_color_dark))
                        holder.binding.rightText.setTextColor(context!!.resources.getColor(R.color.view_hide_color))
                        holder.binding.rewardText.setTextColor(context!!.resources.getColor(R.color.view_hide_color))
                        holder.binding.levelText.setTextColor(context!!.resources.getColor(R.color.view_hide_color))
                        holder.binding.rightText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graph_light, 0, 0, 0)
                        holder.binding.rewardText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_light, 0, 0, 0)
                        holder.binding.levelText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_light, 0, 0, 0)

                        // A CS or UP card bound earlier to the same holder may have hidden these
                        // views, so the VISIBLE calls here undo that.
                        mockTestList.get(position).get(2)?.let {
                            holder.binding.rightText.text = it
                            holder.binding.rightText.visibility = View.VISIBLE
                        }
                        mockTestList.get(position).get(3)?.let {
                            holder.binding.rewardText.text = it
                            holder.binding.rewardText.visibility = View.VISIBLE
                            holder.binding.rightLayout.visibility = View.VISIBLE
                        }
                        mockTestList.get(position).get(4)?.let {
                            holder.binding.levelText.text = it
                            holder.binding.levelText.visibility = View.VISIBLE
                            holder.binding.rewardLayout.visibility = View.VISIBLE
                        }
                        holder.binding.titleText.visibility = View.GONE
                    }
                    "CO" -> {
                        // CO fills indexes 2 to 5: right text, reward text with a trailing slash,
                        // a red title, and level text.
                        holder.binding.iconStatus.setImageResource(R.drawable.icon_co)
                        holder.binding.iconStatus.setBackgroundColor(context!!.resources.getColor(R.color.co_green))
                        holder.binding.rightText.setTextColor(context!!.resources.getColor(R.color.colorTextPrimary))
                        holder.binding.rewardText.setTextColor(context!!.resources.getColor(R.color.colorTextPrimary))
                        holder.binding.titleText.setTextColor(context!!.resources.getColor(R.color.red))
                        holder.binding.levelText.setTextColor(context!!.resources.getColor(R.color.colorTextPrimary))
                        holder.binding.rightText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graph_dark, 0, 0, 0)
                        holder.binding.rewardText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_dark, 0, 0, 0)
                        holder.binding.levelText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_acc, 0, 0, 0)
                        mockTestList.get(position).get(2)?.let {
                            holder.binding.rightText.text = it
                            holder.binding.rightText.visibility = View.VISIBLE
                        }
                        mockTestList.get(position).get(3)?.let {
                            // For example, a value of 42 shows as "42/".
                            holder.binding.rewardText.text = "$it/"
                            holder.binding.rewardText.visibility = View.VISIBLE
                            holder.binding.rightLayout.visibility = View.VISIBLE
                        }
                        mockTestList.get(position).get(4)?.let {
                            holder.binding.titleText.text = it
                            holder.binding.titleText.visibility = View.VISIBLE
                        }
                        mockTestList.get(position).get(5)?.let {
                            holder.binding.levelText.text = it
                            holder.binding.levelText.visibility = View.VISIBLE
                            holder.binding.rewardLayout.visibility = View.VISIBLE
                        }

                        // The colours and icons set above for the right, reward and level texts
                        // are replaced here by night mode, while the title keeps its red.
                        val sharedPreferences = context!!.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        sharedPreferences.edit()
                        if (sharedPreferences.getBoolean("nightmode", false)) {
                            holder.binding.rightText.setTextColor(Color.parseColor("#ffffff"))
                            holder.binding.rewardText.setTextColor(Color.parseColor("#ffffff"))
                            holder.binding.levelText.setTextColor(Color.parseColor("#ffffff"))
                            holder.binding.rightText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graph_light, 0, 0, 0)
                            holder.binding.rewardText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_light, 0, 0, 0)
                            holder.binding.levelText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_light, 0, 0, 0)
                        } else {
                            holder.binding.rightText.setTextColor(context!!.resources.getColor(R.color.colorTextPrimary))
                            holder.binding.rewardText.setTextColor(context!!.resources.getColor(R.color.colorTextPrimary))
                            holder.binding.levelText.setTextColor(context!!.resources.getColor(R.color.colorTextPrimary))
                            holder.binding.rightText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graph_dark, 0, 0, 0)
                            holder.binding.rewardText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_dark, 0, 0, 0)
                            holder.binding.levelText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_acc, 0, 0, 0)
                        }
                    }
                    "CS" -> {
                        // CS shows the status icon, the subtitle and index 2 as a right text with
                        // no drawable, and hides the title, reward and level texts and both
                        // layouts.
                        holder.binding.iconStatus.setImageResource(R.drawable.icon_cs)
                        holder.binding.iconStatus.setBackgroundColor(context!!.resources.getColor(R.color.windowBackground))
                        holder.binding.rightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        holder.binding.rightText.setTextColor(context!!.resources.getColor(R.color.view_hide_color))
                        mockTestList.get(position).get(2)?.let {
                            holder.binding.rightText.text = it
                            holder.binding.rightText.visibility = View.VISIBLE
                        }
                        holder.binding.titleText.visibility = View.GONE
                        holder.binding.rewardText.visibility = View.GONE
                        holder.binding.levelText.visibility = View.GONE
                        holder.binding.rewardLayout.visibility = View.GONE
                        holder.binding.rightLayout.visibility = View.GONE
                    }
                    "UP" -> {
                        // UP reads no index past 1, so a two-entry list is enough; only the status
                        // icon and subtitle stay shown.
                        holder.binding.iconStatus.setImageResource(R.drawable.icon_up)
                        holder.binding.iconStatus.setBackgroundColor(context!!.resources.getColor(R.color.lock_red))
                        holder.binding.rightText.visibility = View.GONE
                        holder.binding.titleText.visibility = View.GONE
                        holder.binding.rewardText.visibility = View.GONE
                        holder.binding.levelText.visibility = View.GONE
                        holder.binding.rewardLayout.visibility = View.GONE
                        holder.binding.rightLayout.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace();
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type comes from getItemViewType: 2 is the banner strip, 0 the header, and any
        // other value a mock test card.
        when(viewType) {
            2 -> {
                return BannerListViewHolder(
                    EdgeMockListBinding.inflate(
                        LayoutInflater.from(context),
                    ));
            }
            0 -> {
                return MockHeaderViewHolder(
                    MockDescHeaderBinding.inflate(
                        LayoutInflater.from(context),
                    ))
            }
            else -> {
                // Every type other than 0 and 2 becomes a card, so onBindViewHolder tells rows
                // apart by holder class alone.
                return MockTestViewHolder(
                    MockTestCardBinding.inflate(
                        LayoutInflater.from(context),
                    ))
            }
        }

    }

}
