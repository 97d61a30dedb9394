/*
 * Shows a test analysis as one RecyclerView list made of a summary block, an image row, one row
 * per table entry and a closing footer. Data comes from a SummeryBaseResponse or, when that is
 * null, from an AnalysisBaseModel. The constructor picks the table rows once, while
 * onBindViewHolder picks the summary model the same way on every bind. getItemViewType maps each
 * position to a code from 1 to 5, and onCreateViewHolder turns that code into a holder and layout,
 * so the two methods must be changed together. setBoldPrefixText styles the leading figure of the
 * summary cells.
 */
package app.discuss2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.quaralix.prep.data.dto.analytics.AnalysisBaseModel;
import in.quaralix.prep.data.dto.testsummary.SummeryBaseResponse;
import in.quaralix.prep.data.dto.testsummary.SummeryModel;
import in.quaralix.prep.ui.component.discuss.CreatePostBase;
import in.quaralix.regulatory.R;

import java.util.List;

import crypto.EncryptionUtils;

import app.ui.StyledTypefaceSpan;

import android.view.LayoutInflater;

public class AnalysisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public AnalysisBaseModel analysis;
    public String title;
    /**
     * Starts as an empty string so the header's message view never receives null unless a caller
     * assigns one.
     */
    public String userMessage = "";
    /**
     * Each row is read at indexes 0 to 6, so every inner list needs at least seven entries. The
     * list itself must be non-null, because getItemCount reads its size.
     */
    public List<List<String>> tableRows;
    /**
     * When non-null, it takes priority over analysis for both the table rows and the summary
     * figures.
     */
    public SummeryBaseResponse summary;

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView userMessageText;

        public HeaderViewHolder(View v) {
            super(v);
            this.titleText = (TextView) v.findViewById(R.id.bind_header_tv_title);
            this.userMessageText = (TextView) v.findViewById(R.id.bind_header_tv_user_msg);
        }
    }

    /**
     * Each metric has two cells. The First cell shows entry 0, mostly followed by entry 1 after a
     * slash, and the Third cell shows entry 2.
     */
    public class SummaryViewHolder extends RecyclerView.ViewHolder {
        public TextView accuracyFirst;
        public TextView accuracyThird;
        public TextView percentileFirst;
        public TextView percentileThird;
        public TextView rightFirst;
        public TextView rightThird;
        public TextView scoreFirst;
        public TextView scoreThird;
        public TextView timeFirst;
        public TextView timeThird;
        public TextView wrongFirst;
        public TextView wrongThird;

        public SummaryViewHolder(View v) {
            super(v);
            this.rightFirst = (TextView) v.findViewById(R.id.right2);
            this.rightThird = (TextView) v.findViewById(R.id.right3);
            this.wrongFirst = (TextView) v.findViewById(R.id.wrong2);
            this.wrongThird = (TextView) v.findViewById(R.id.wrong3);
            this.scoreFirst = (TextView) v.findViewById(R.id.score2);
            this.scoreThird = (TextView) v.findViewById(R.id.score3);
            this.timeFirst = (TextView) v.findViewById(R.id.time1);
            this.timeThird = (TextView) v.findViewById(R.id.time3);
            this.accuracyFirst = (TextView) v.findViewById(R.id.acc1);
            this.accuracyThird = (TextView) v.findViewById(R.id.acc3);
            this.percentileFirst = (TextView) v.findViewById(R.id.perc2);
            this.percentileThird = (TextView) v.findViewById(R.id.perc3);
        }
    }

    /**
     * Serves both the plain and the bold table-row layouts, so both layouts must contain text1 to
     * text7.
     */
    public class TextRowViewHolder extends RecyclerView.ViewHolder {
        public TextView firstText;
        public TextView fourthText;
        public TextView fifthText;
        public TextView sixthText;
        public TextView seventhText;
        public TextView secondText;
        public TextView thirdText;

        public TextRowViewHolder(View v) {
            super(v);
            this.firstText = (TextView) v.findViewById(R.id.text1);
            this.secondText = (TextView) v.findViewById(R.id.text2);
            this.seventhText = (TextView) v.findViewById(R.id.text7);
            this.thirdText = (TextView) v.findViewById(R.id.text3);
            this.fourthText = (TextView) v.findViewById(R.id.text4);
            this.fifthText = (TextView) v.findViewById(R.id.text5);
            this.sixthText = (TextView) v.findViewById(R.id.text6);
        }
    }

    /**
     * Binds no data; it is used for the image row and for the closing footer.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View v) {
            super(v);
        }
    }

    /**
     * analysis may be null only when summary is non-null, since otherwise its tableList is read
     * here. The row list is fixed here, but the summary model is chosen again on each bind, so
     * replacing summary or analysis later changes only the summary block.
     */
    public AnalysisAdapter(CreatePostBase context, String title, AnalysisBaseModel analysis, SummeryBaseResponse summary) {
        this.context = context;
        this.title = title;
        this.analysis = analysis;
        this.summary = summary;
        if (summary != null) {
            this.tableRows = summary.getTableList();
        } else {
            this.tableRows = analysis.tableList;
        }
    }

    @Override
    public int getItemCount() {
        // Three rows sit outside the table: the summary at 0, the image at 1 and the footer at the
        // end. For example, 3 table rows give 6 items.
        return this.tableRows.size() + 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions map as 0 to 1, 1 to 2, size+1 to 4, size+2 to 5, and everything else to 3.
        // With 3 rows: 0→1, 1→2, 2 and 3→3, 4→4, 5→5. With an empty table, position 1 is tested
        // before size+1, so it still gets 2, and position 2 gets the footer code 5.
        if (position == 0) {
            return 1;
        }
        if (position == 1) {
            return 2;
        }
        if (position == this.tableRows.size() + 1) {
            return 4;
        }
        if (position == this.tableRows.size() + 2) {
            return 5;
        }
        return 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SummeryModel summeryModel;
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.titleText.setText(this.title);
            headerViewHolder.userMessageText.setText(this.userMessage);
        } else if (holder instanceof SummaryViewHolder) {
            SummaryViewHolder summaryViewHolder = (SummaryViewHolder) holder;
            if (this.summary != null) {
                summeryModel = this.summary.getSummeryModel();
            } else {
                summeryModel = this.analysis.summeryModel;
            }
            // If any one of the six lists is null, the block is left unbound, so a recycled view
            // keeps its earlier text.
            if (!(summeryModel.rightList == null || summeryModel.wrongList == null || summeryModel.scoreList == null
                    || summeryModel.timeList == null || summeryModel.percentileList == null
                    || summeryModel.accuracyList == null)) {
                // Each list is read at indexes 0 to 2 (time and accuracy skip index 1), so each
                // must hold at least three entries. Example: rightList ["12","20","8"] gives
                // rightFirst "12 / 20" with "12" styled, and rightThird "8".
                List<String> list = summeryModel.rightList;
                StringBuilder sb = new StringBuilder();
                sb.append(" / ");
                sb.append(summeryModel.rightList.get(1));
                setBoldPrefixText(summaryViewHolder.rightFirst, list.get(0), sb.toString());
                summaryViewHolder.rightThird.setText(summeryModel.rightList.get(2));
                List<String> list2 = summeryModel.wrongList;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(" / ");
                sb2.append(summeryModel.wrongList.get(1));
                setBoldPrefixText(summaryViewHolder.wrongFirst, list2.get(0), sb2.toString());
                summaryViewHolder.wrongThird.setText(new StringBuilder().append(summeryModel.wrongList.get(2)).toString());
                List<String> list3 = summeryModel.scoreList;
                StringBuilder sb3 = new StringBuilder();
                sb3.append(" / ");
                sb3.append(summeryModel.scoreList.get(1));
                setBoldPrefixText(summaryViewHolder.scoreFirst, list3.get(0), sb3.toString());
                summaryViewHolder.scoreThird.setText(new StringBuilder().append(summeryModel.scoreList.get(2)).toString());
                summaryViewHolder.timeFirst.setText(new StringBuilder().append(summeryModel.timeList.get(0)).toString());
                summaryViewHolder.timeThird.setText(new StringBuilder().append(summeryModel.timeList.get(2)).toString());
                summaryViewHolder.accuracyFirst.setText(new StringBuilder().append(summeryModel.accuracyList.get(0)).toString());
                summaryViewHolder.accuracyThird.setText(new StringBuilder().append(summeryModel.accuracyList.get(2)).toString());
                List<String> list4 = summeryModel.percentileList;
                StringBuilder sb4 = new StringBuilder();
                sb4.append(" / ");
                sb4.append(summeryModel.percentileList.get(1));
                setBoldPrefixText(summaryViewHolder.percentileFirst, list4.get(0), sb4.toString());
                summaryViewHolder.percentileThird.setText(new StringBuilder().append(summeryModel.percentileList.get(2)).toString());
            }
        } else if (holder instanceof TextRowViewHolder) {
            TextRowViewHolder textRowViewHolder = (TextRowViewHolder) holder;
            // Table rows start at position 2, so position minus 2 is the row index. The bold row
            // at position size+1 therefore binds the last row, index size-1.
            List<String> row = this.tableRows.get(position - 2);
            // Appending through StringBuilder turns a null entry into the text null instead of
            // throwing.
            StringBuilder sb5 = new StringBuilder();
            sb5.append(row.get(0));
            sb5.append("");
            textRowViewHolder.firstText.setText(sb5.toString());
            StringBuilder sb6 = new StringBuilder();
            sb6.append(row.get(1));
            sb6.append("");
            textRowViewHolder.secondText.setText(sb6.toString());
            // Column 2 goes to text7 with a leading slash, and columns 3 to 6 go to text3 to
            // text6. Example: row ["Maths","12","20",…] shows "12" in text2 and "/20" in text7.
            StringBuilder sb7 = new StringBuilder();
            sb7.append("/");
            sb7.append(row.get(2));
            textRowViewHolder.seventhText.setText(sb7.toString());
            StringBuilder sb8 = new StringBuilder();
            sb8.append(row.get(3));
            sb8.append("");
            textRowViewHolder.thirdText.setText(sb8.toString());
            StringBuilder sb9 = new StringBuilder();
            sb9.append(row.get(4));
            sb9.append("");
            textRowViewHolder.fourthText.setText(sb9.toString());
            StringBuilder sb10 = new StringBuilder();
            sb10.append(row.get(5));
            sb10.append("");
            textRowViewHolder.fifthText.setText(sb10.toString());
            StringBuilder sb11 = new StringBuilder();
            sb11.append(row.get(6));
            sb11.append("");
            textRowViewHolder.sixthText.setText(sb11.toString());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These codes must match getItemViewType: 1 is the summary, 2 the image row, 3 and 4 the
        // table rows in plain and bold layouts, and 5 the footer. Code 0 builds the header holder.
        if (viewType == 0) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.share_header_view, parent, false));
        }
        if (viewType == 1) {
            return new SummaryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.share_topview_analysis, parent, false));
        }
        if (viewType == 2) {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item_layout, parent, false));
        }
        if (viewType == 3) {
            return new TextRowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.text_item_layout, parent, false));
        }
        if (viewType == 4) {
            return new TextRowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.text_item_bold_layout, parent, false));
        }
        // Every code other than 5 falls through to the same footer layout, so an unexpected code
        // still gets a holder.
        if (viewType != 5) {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.share_footer_view, parent, false));
        }
        return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.share_footer_view, parent, false));
    }

    /**
     * prefix must be non-null, since its length bounds both spans. The medium font and the
     * SummaryBold appearance cover only the first prefix.length() characters of the combined text;
     * the rest keeps the view's default style.
     */
    public final void setBoldPrefixText(TextView textView, String prefix, String remaining) {
        String inputString = EncryptionUtils.concat(prefix, remaining);
        SpannableString spannableString = new SpannableString(inputString);
        // The font is loaded from assets on every call, which means once per styled cell per bind.
        StyledTypefaceSpan styledTypefaceSpan = new StyledTypefaceSpan("", Typeface.createFromAsset(this.context.getAssets(), "fonts/SF-UI-Display_Medium_Cyrillic.otf"));
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(this.context, R.style.SummaryBold);
        spannableString.setSpan(styledTypefaceSpan, 0, prefix.length(), 34);
        spannableString.setSpan(textAppearanceSpan, 0, prefix.length(), 34);
        textView.setText(spannableString);
    }
}
