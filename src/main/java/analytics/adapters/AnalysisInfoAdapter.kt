/*
 * Shows the cells of one analysis table row as label and value pairs in a RecyclerView. When
 * cellType is "grid" it uses a grid with three pairs per row; any other value gives a two-column
 * list with one pair per row. getItemViewType turns that choice into view type 0 or 1,
 * onCreateViewHolder inflates the matching layout and wraps it in an ImageViewHolder or
 * VideoViewHolder, and onBindViewHolder branches on the holder class to fill the views. Labels
 * come from titles, and values come from values when it is non-null or from lastRow otherwise,
 * always at the same index as the label. Every shown string is parsed as HTML first.
 */
package analytics.adapters

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.AnalysisTabCardInfoGridRowBinding
import app.ui.binding.TextPairBinding
import app.articles.holders.ImageViewHolder
import app.articles.holders.VideoViewHolder
import androidx.viewbinding.ViewBindings

import `in`.quaralix.regulatory.R

/**
 * values, titles and lastRow are read in parallel by index, so whichever list supplies values must
 * reach at least as far as the last index used in titles; context is used here only to get a
 * LayoutInflater.
 */
class AnalysisInfoAdapter(
    var context: Context,
    var values: List<Any?>?,
    var titles: MutableList<String>,
    var lastRow: MutableList<String>,
    val cellType: String,
    tye: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type reported for the list layout; grid rows report 0, and onCreateViewHolder builds
     * the list layout for any type other than 0.
     */
    private val viewType: Int = 1

    /**
     * In grid mode the row count comes from lastRow's size even when values is set: after the
     * label at index 0, n - 1 entries fill ceil((n - 1) / 3) rows of three, with a minimum of one
     * row. Example: size 8 leaves 7 entries, 7 % 3 is not 0, so 6 / 3 + 1 = 3 rows.
     */
    override fun getItemCount(): Int {
        if (cellType == "grid") {
            if (values != null) {

                if (lastRow.size == 0) {
                    return 0
                } else if (lastRow.size in 1..4) {
                    return 1
                } else {
                    // When size - 1 is a multiple of three, size / 3 equals (size - 1) / 3 under
                    // integer division, e.g. size 10 gives 3 both ways, so this branch returns the
                    // same count as its twin in the null-values branch.
                    if ((lastRow.size - 1).rem(3) == 0) {
                        return lastRow.size / 3
                    } else {
                        return ((lastRow.size - 1) / 3) + 1
                    }
                }


            } else {

                if (lastRow.size == 0) {
                    return 0
                } else if (lastRow.size in 1..4) {
                    return 1
                } else {
                    if ((lastRow.size - 1).rem(3) == 0) {
                        return ((lastRow.size - 1) / 3)
                    } else {
                        return ((lastRow.size - 1) / 3) + 1
                    }
                }
            }
        } else {
            // List mode shows one row per title after the label, e.g. 5 titles give 4 rows; the
            // count does not look at values or lastRow.
            return titles.size - 1
        }
    }

    /**
     * The returned number reaches onCreateViewHolder as its viewType argument, so both methods
     * must agree that 0 means the grid layout.
     */
    override fun getItemViewType(position: Int): Int {
        if (cellType == "grid") {
            return 0
        } else {
            return viewType
        }
    }

    // Index 0 of each list holds the row label, so the shown entries start at 1
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Only the list layout creates a VideoViewHolder, so this is the list case. Row 0 pairs
        // titles[1] with values[1], or with lastRow[1] when values is null.
        if (holder is VideoViewHolder) {

            val binding = holder.binding
            // The two-argument fromHtml exists only from API 24 (N). These flags separate div,
            // paragraph, list item, blockquote, list and heading blocks with a single line break
            // instead of a blank line.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.primaryText.text =
                    Html.fromHtml(
                        titles[position + 1],
                        Html.FROM_HTML_MODE_LEGACY or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                                Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                                or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                    )
                // values is a mutable property, so the compiler cannot smart-cast it after this
                // check, and each read uses !!. A null element becomes the text "null" through
                // toString before it is parsed.
                if (values != null) {
                    binding.secondaryText.text =
                        Html.fromHtml(
                            values!![position + 1].toString(),
                            Html.FROM_HTML_MODE_LEGACY or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                                    or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                        )
                } else {
                    binding.secondaryText.text =
                        Html.fromHtml(
                            lastRow[position + 1].toString(),
                            Html.FROM_HTML_MODE_LEGACY or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                                    or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                        )

                }

            } else {
                // Below API 24 the one-argument fromHtml is used, which keeps the default block
                // spacing; the lookups are otherwise the same as above.
                binding.primaryText.text = Html.fromHtml(titles[position + 1])
                if (values != null) {
                    binding.secondaryText.text = Html.fromHtml(values!![position + 1].toString())
                } else {
                    binding.secondaryText.text =
                        Html.fromHtml(lastRow[position + 1].toString())

                }

            }
        } else if (holder is ImageViewHolder) {
            // Grid row p shows the cells at indices 3p + 1, 3p + 2 and 3p + 3, e.g. row 1 shows
            // entries 4, 5 and 6.
            val binding = holder.binding

            // Only titles is checked against the index, so values or lastRow must have at least as
            // many entries as titles here, or the value lookup throws IndexOutOfBoundsException.
            if (position * 3 + 1 <= titles.size - 1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.title1.text =
                        Html.fromHtml(
                            titles[position * 3 + 1],
                            Html.FROM_HTML_MODE_LEGACY or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                                    or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                        )
                    if (values != null) {
                        binding.value1.text =
                            Html.fromHtml(
                                values!![position * 3 + 1].toString(),
                                Html.FROM_HTML_MODE_LEGACY or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                                        or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                            )

                    } else {
                        binding.value1.text = Html.fromHtml(
                            lastRow[position * 3 + 1].toString(),
                            Html.FROM_HTML_MODE_LEGACY or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                                    or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                        )

                    }

                } else {
                    binding.title1.text = Html.fromHtml(titles[position * 3 + 1])
                    if (values != null) {
                        binding.value1.text = Html.fromHtml(values!![position * 3 + 1].toString())
                    } else {
                        binding.value1.text =
                            Html.fromHtml(lastRow[position * 3 + 1].toString())

                    }

                }
            } else {
                // Cells past the last title are cleared because holders are recycled and would
                // otherwise keep text from an earlier row. With 8 titles, row 2 fills index 7 in
                // its first cell and clears the second and third cells.
                binding.title1.text = ""
                binding.value1.text = ""
            }

            // Second cell of the row, index 3p + 2, with the same bounds check, source choice and
            // clearing as the first.
            if (position * 3 + 2 <= titles.size - 1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.title2.text =
                        Html.fromHtml(
                            titles[position * 3 + 2],
                            Html.FROM_HTML_MODE_LEGACY or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                                    or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                        )
                    if (values != null) {
                        binding.value2.text =
                            Html.fromHtml(
                                values!![position * 3 + 2].toString(),
                                Html.FROM_HTML_MODE_LEGACY or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                                        or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                            )

                    } else {
                        binding.value2.text = Html.fromHtml(
                            lastRow[position * 3 + 2].toString(),
                            Html.FROM_HTML_MODE_LEGACY or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                                    or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                        )

                    }

                } else {
                    binding.title2.text = Html.fromHtml(titles[position * 3 + 2])
                    if (values != null) {
                        binding.value2.text = Html.fromHtml(values!![position * 3 + 2].toString())
                    } else {
                        binding.value2.text =
                            Html.fromHtml(lastRow[position * 3 + 2].toString())

                    }

                }
            } else {
                binding.title2.text = ""
                binding.value2.text = ""
            }

            // Third cell of the row, index 3p + 3; when a row's index passes titles.size - 1, this
            // is the first cell to be cleared.
            if (position * 3 + 3 <= titles.size - 1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.title3.text =
                        Html.fromHtml(
                            titles[position * 3 + 3],
                            Html.FROM_HTML_MODE_LEGACY or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                                    or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                        )

                    if (values != null) {
                        binding.value3.text =
                            Html.fromHtml(
                                values!![position * 3 + 3].toString(),
                                Html.FROM_HTML_MODE_LEGACY or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                                        or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                            )
                    } else {
                        binding.value3.text = Html.fromHtml(
                            lastRow[position * 3 + 3].toString(),
                            Html.FROM_HTML_MODE_LEGACY or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                                    or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                        )
                    }

                } else {
                    binding.title3.text = Html.fromHtml(titles[position * 3 + 3])

                    if (values != null) {
                        binding.value3.text = Html.fromHtml(values!![position * 3 + 3].toString())
                    } else {
                        binding.value3.text =
                            Html.fromHtml(lastRow[position * 3 + 3])

                    }

                }
            } else {
                binding.title3.text = ""
                binding.value3.text = ""
            }
        }
    }

    /**
     * Builds each row view by looking up every required child by id in a fixed order. If a child
     * is missing, it throws an exception naming the first one that is absent.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == 0) {
            // The row is inflated without a parent, so layout_ attributes on the root of the row
            // layout are not applied here; the layout manager supplies default params when the row
            // is attached.
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.analysis_tab_card_info_grid_row, null, false)
            // Id reported when a required child view is missing
            var missingId = R.id.title_1
            val title1 = ViewBindings.findChildViewById(view, R.id.title_1) as TextView?
            if (title1 != null) {
                // missingId is moved forward before each lookup, so if title_2 is absent the
                // exception names title_2 rather than title_1.
                missingId = R.id.title_2
                val title2 = ViewBindings.findChildViewById(view, R.id.title_2) as TextView?
                if (title2 != null) {
                    missingId = R.id.title_3
                    val title3 = ViewBindings.findChildViewById(view, R.id.title_3) as TextView?
                    if (title3 != null) {
                        missingId = R.id.value_1
                        val value1 = ViewBindings.findChildViewById(view, R.id.value_1) as TextView?
                        if (value1 != null) {
                            missingId = R.id.value_2
                            val value2 = ViewBindings.findChildViewById(view, R.id.value_2) as TextView?
                            if (value2 != null) {
                                missingId = R.id.value_3
                                val value3 = ViewBindings.findChildViewById(view, R.id.value_3) as TextView?
                                if (value3 != null) {
                                    // The root of the grid layout must be a RelativeLayout, or
                                    // this cast throws ClassCastException.
                                    return ImageViewHolder(
                                        AnalysisTabCardInfoGridRowBinding(
                                            view as RelativeLayout,
                                            title1,
                                            title2,
                                            title3,
                                            value1,
                                            value2,
                                            value3
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. The message carries that view's resource
            // name in the package:id/name form from getResourceName.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        } else {
            // The list row holds one label view and one value view, which the list branch of
            // onBindViewHolder fills.
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.analysis_tab_card_info_list_row, null, false)
            // Id reported when a required child view is missing
            var missingId = R.id.title_list_1
            val primaryText = ViewBindings.findChildViewById(view, R.id.title_list_1) as TextView?
            if (primaryText != null) {
                // Same ordering rule as the grid case: if value_list_1 is absent, the exception
                // names it and not title_list_1.
                missingId = R.id.value_list_1
                val secondaryText = ViewBindings.findChildViewById(view, R.id.value_list_1) as TextView?
                if (secondaryText != null) {
                    return VideoViewHolder(
                        TextPairBinding(
                            view as RelativeLayout,
                            primaryText,
                            secondaryText
                        )
                    )
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)

        }
    }

}
