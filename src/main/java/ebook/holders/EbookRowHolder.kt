package ebook.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FreeEbooksListBinding

/** One row of EbookDownloadAdapter; the binding is kept so the adapter can reach its views. */
class EbookRowHolder(val binding: FreeEbooksListBinding) : RecyclerView.ViewHolder(binding.root)
