/*
 * Stores a WebViewBinding so its views stay reachable; root is item.
 */
package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.WebViewBinding

class TopicViewHolder(val binding: WebViewBinding) : RecyclerView.ViewHolder(binding.root)
