/*
 * Shows banner tiles for a horizontal strip, where each banner is a map whose "name" value fills
 * the text and whose "img" value picks the image. An "img" value with the ic_ prefix is turned
 * into a drawable resource id by name before Glide loads it, and night mode picks the placeholder
 * in both paths. After binding, each tile's layout gets a JsonItemClickListener built from this
 * adapter and the row position.
 */
package app.courses

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MockBannerRowBinding
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import `in`.quaralix.regulatory.R
import viewholders.BindingHolderM as BannerViewHolder

class MockBannerAdapter (@JvmField val context: Context, @JvmField val banners: List<Map<String, String>>?): RecyclerView.Adapter<BannerViewHolder>() {
        override fun getItemCount(): Int {
            // A null or empty banners list gives zero items, which keeps the banners!! below from
            // running on null.
            return if(!banners.isNullOrEmpty()) banners.size else 0
        }

        override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
            try {
                // A missing key leaves the text unchanged, so a recycled holder can still show an
                // earlier banner's name.
                banners!!.get(position).get("name")?.let {
                    holder.binding.nameText.text = it
                }
                banners.get(position).get("img")?.let {
                    // Names starting with ic_ are bundled drawables, the rest are loaded as given
                    if (it.startsWith("ic_")) {
                        val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        sharedPreferences.edit()
                        if (sharedPreferences.getBoolean("nightmode", false)) {
                            // getIdentifier returns 0 when no drawable of that name exists in the
                            // package. dontAnimate and dontTransform show the bundled drawable
                            // with no fade and no transformation.
                            Glide.with(context)
                                .load( context.resources.getIdentifier(
                                    it,
                                    "drawable",
                                    context.packageName
                                ))
                                .placeholder(R.drawable.ic_placeholder_square_night)
                                .dontAnimate()
                                .dontTransform()
                                .into(holder.binding.nameImage);

                        } else {
                            Glide.with(context)
                                .load( context.resources.getIdentifier(
                                    it,
                                    "drawable",
                                    context.packageName
                                ))
                                .placeholder(R.drawable.ic_placeholder_square)
                                .dontAnimate()
                                .dontTransform()
                                .into(holder.binding.nameImage);

                        }
                    } else {
                        val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        sharedPreferences.edit()
                        if (sharedPreferences.getBoolean("nightmode", false)) {
                            // Values not starting with "ic_" are given to Glide as they are, for example a
                            // URL string.
                            Glide.with(context)
                                .load(it)
                                .placeholder(R.drawable.ic_placeholder_square_night)
                                .into(holder.binding.nameImage);

                        } else {
                            Glide.with(context)
                                .load(it)
                                .placeholder(R.drawable.ic_placeholder_square)
                                .into(holder.binding.nameImage);

                        }
                    }
                }
                // Reached only when the steps above did not throw, since an exception jumps to the
                // catch; a tile whose binding fails keeps whatever listener it had.
                holder.binding.itemLayout.setOnClickListener(JsonItemClickListener(this, position))

            }
            catch (e:Exception) {
                e.printStackTrace()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_mock_banner_row, null, false)
            // Id of the first required child view that could not be found
            var missingId = R.id.iv_name_image
            // Only iv_name_image and tv_name_text are looked up; the root RelativeLayout is passed
            // twice, as the binding root and as itemLayout, the view the click listener is set on.
            val nameImage = ViewBindings.findChildViewById(view, R.id.iv_name_image) as AppCompatImageView?
            if (nameImage != null) {
                val layout = view as RelativeLayout
                val nameText = ViewBindings.findChildViewById(view, R.id.tv_name_text) as AppCompatTextView?
                if (nameText != null) {
                    val binding = MockBannerRowBinding(layout, nameImage, layout, nameText)
                    return BannerViewHolder(binding)
                }
                // Reached only when tv_name_text was null, so the error names it and not the
                // image.
                missingId = R.id.tv_name_text
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

    }
