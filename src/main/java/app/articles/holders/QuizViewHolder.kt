/*
 * Keeps a TitleIconBinding; its root view becomes this holder's item view.
 */
package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TitleIconBinding

class QuizViewHolder(val binding: TitleIconBinding) : RecyclerView.ViewHolder(binding.root)
