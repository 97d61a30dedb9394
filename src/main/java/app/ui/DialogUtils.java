/*
 * Builds and shows the app's dropdown popups and alert dialogs from one shared object: popups
 * anchored under a view (info, category pickers, quick actions, graph indicators) and dialogs for
 * the test flow (start, exit, submit, auto-submit, summary), rating prompts and purchase or
 * upgrade prompts. Each method that builds an AlertDialog reads a "nightmode" boolean from
 * SharedPreferences to choose between MyDialogStyle and MyDialogStyleNightMode, then inflates a
 * layout, wires its buttons and shows it. Results go back only through the callback or listener
 * passed in, usually after the dialog has been closed. Some popups and dialogs are kept in
 * instance fields so that a later call can replace them or dismissAllDialogs can close them. A
 * newer dialog of the same kind overwrites the reference to the older one.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics2.AnalyticsTracker;
import callbacks.ResultCallback;
import app.discuss2.CategoryAdapter;
import app.discuss2.DialogFactory;
import analytics.adapters.IndicatorAdapter2;
import app.ads.NetworkChecker;
import app.contract.PostActionListener;
import app.share.PromptClickListener;
import app.quiz.adapter.QuickActionAdapter;
import app.testresult.TestDataMapper;
import app.callback.Toggle;

import in.quaralix.prep.data.dto.analytics.IndicatorData;
import in.quaralix.prep.data.dto.currentaffairs.QuizOnDateModel;
import in.quaralix.prep.data.dto.test.SectionKeyValue;
import in.quaralix.prep.data.dto.test.TestAppModel;
import in.quaralix.prep.data.dto.test.TestDialogInfo;
import in.quaralix.prep.data.dto.test.TestResponseModel;
import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.regulatory.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * No constructor is declared, so the default public one exists and callers could create instances
 * besides the shared one; every field below belongs to the instance, not the class.
 */
public class DialogUtils {

    /**
     * Lazily created shared instance returned by getInstance; the field is public and non-final,
     * so other code can read or reassign it directly.
     */
    public static DialogUtils instance = null;
    /**
     * Category popup from showCategoriesPopup; kept so that the next call closes it before opening
     * a new one, and so that the row click handler can close it.
     */
    public PopupWindow popupWindow1;
    /**
     * Labels for one to five stars, indexed by the rating minus one in showRatingDialog: 3.0 gives
     * index 2, "Okay", and 3.5 also gives index 2 because the cast truncates.
     */
    public String ratingString[] = {"Terrible", "Bad", "Okay", "Good", "Great"};
    /**
     * Exit dialog from showExitTestDialog; its button listeners read this field when clicked
     * rather than capturing the dialog, so they act on whichever exit dialog was created last.
     */
    public androidx.appcompat.app.AlertDialog exitDialog;
    /**
     * Set false when showTestStartDialog opens and true when its start button is pressed; the
     * dismiss listener reads it to tell a confirmed start from any other close, so the caller gets
     * one onResult per dialog.
     */
    public boolean isStartConfirmed;
    /**
     * Assigned only by showFlaggedConfirmDialog, and read only by dismissAllDialogs to close that
     * dialog.
     */
    public androidx.appcompat.app.AlertDialog alertDialog;
    /**
     * Shared by showWaitingSubmitDialog and showTestSubmitDialog, so whichever ran last owns it;
     * the submit dialog's buttons and dismissAllDialogs both close the dialog through this field.
     */
    public androidx.appcompat.app.AlertDialog submitDialog;
    /**
     * Speed warning dialog; a previous one that is still showing is dismissed before a new one is
     * built.
     */
    public androidx.appcompat.app.AlertDialog speeddialog = null;
    /**
     * Graph indicator popup; a previous one that is still showing is dismissed and cleared before
     * a new one is created.
     */
    public PopupWindow indicatorPopup = null;

    /**
     * Creates the instance on the first call while holding the class lock, so two threads calling
     * at once cannot build two; every later call returns the same object.
     */
    public static DialogUtils getInstance() {
        synchronized (DialogUtils.class) {
            if (instance == null) {
                instance = new DialogUtils();
            }
            return instance;
        }
    }

    /**
     * Shows a small dropdown under view, with str as the percentage text and str2 as the level
     * text. When i is 0, extra right padding is applied; any other i keeps the layout's padding.
     * The popup is not stored, so nothing else can dismiss it. Being focusable and
     * outside-touchable with a background set lets a tap outside close it.
     */
    public void showInfoPopup(String str, String str2, View view, androidx.fragment.app.Fragment fragment, int i) {
        PopupWindow popupWindow = new PopupWindow(fragment.getActivity());
        View inflate = fragment.getActivity().getLayoutInflater().inflate(R.layout.quickaction_solution_info_dialog, null);
        if (i == 0) {
            int dimensionPixelOffset = fragment.getResources().getDimensionPixelOffset(R.dimen.base_left_info_popup_padding_alter);
            LinearLayout linearLayout = inflate.findViewById(R.id.layout);
            // Only the right edge gets the dimension value; the other three edges are set to 0,
            // which overrides any padding the layout puts on its root.
            inflate.setPadding(0, 0, dimensionPixelOffset, 0);
        }
        popupWindow.setContentView(inflate);
        ((TextView) inflate.findViewById(R.id.level_text_view)).setText(str2);
        ((TextView) inflate.findViewById(R.id.percentage_text_view)).setText(str);
        // -2 is LayoutParams.WRAP_CONTENT for both height and width, so the popup takes the size
        // of its content.
        popupWindow.setHeight(-2);
        popupWindow.setWidth(-2);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable has to be set for PopupWindow to handle outside-touch dismissal;
        // the empty BitmapDrawable draws nothing visible.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(view);
    }

    /**
     * Lists strArr in a dropdown under anchorView. The tapped row goes to
     * postActionListener.onCategorySelected as the position, the same array and the caller's i,
     * which is passed back unchanged so one listener can serve several pickers. A popup left over
     * from the previous call is dismissed first and replaced in popupWindow1.
     */
    public void showCategoriesPopup(int i, View anchorView, Activity context, String strArr[], PostActionListener postActionListener, String str2) {
        if (this.popupWindow1 != null) {
            this.popupWindow1.dismiss();
        }
        this.popupWindow1 = new PopupWindow(context);
        View inflate = context.getLayoutInflater().inflate(R.layout.disc_dialog_categories, null);
        this.popupWindow1.setContentView(inflate);
        this.popupWindow1.setHeight(-2);
        this.popupWindow1.setWidth(-2);
        this.popupWindow1.setOutsideTouchable(true);
        this.popupWindow1.setFocusable(true);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        this.popupWindow1.setBackgroundDrawable(new ColorDrawable(0));
        this.popupWindow1.showAsDropDown(anchorView);
        RecyclerView recyclerView = inflate.findViewById(R.id.bind_cat_dg_rv_list);
        // Orientation 1 is vertical and false means the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        // The last argument is false here and true in showCategoryPicker; str2 and that flag go
        // straight to CategoryAdapter, which decides what they change.
        recyclerView.setAdapter(new CategoryAdapter(context, strArr, str2, false));
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(context, recyclerView, new RecyclerItemTouchListener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Closes the popup before notifying; with a null listener the tap only closes it.
                DialogUtils.this.popupWindow1.dismiss();
                if (postActionListener != null) {
                    postActionListener.onCategorySelected(position, strArr, i);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
    }

    /**
     * Popup of showCategoryPicker. It is separate from popupWindow1, so opening one picker does
     * not close the other.
     */
    public PopupWindow mSecondaryPop;

    /**
     * Like showCategoriesPopup, but the options come from arrayList when it is non-null and from
     * strArr otherwise. The choice goes to resultCallback.onResult as the position and the array
     * actually shown. Example: strArr {"A","B"} with arrayList ["X"] shows only "X", and tapping
     * it reports (0, {"X"}). An empty option list still opens the popup and then closes it at the
     * end of the call.
     */
    public void showCategoryPicker(View anchorView, Activity context, String[] strArr, ResultCallback resultCallback, String str2, ArrayList<String> arrayList) {
        String[] strArr2 = strArr;
        if (arrayList != null) {
            strArr2 = arrayList.toArray(new String[arrayList.size()]);
        }
        // strArr2 is reassigned above, so it is not effectively final; this copy is never
        // reassigned and can be captured by the anonymous listener below.
        String[] strArr3 = strArr2;
        if (mSecondaryPop != null) {
            mSecondaryPop.dismiss();
        }
        mSecondaryPop = new PopupWindow(context);
        View inflate = context.getLayoutInflater().inflate(R.layout.disc_dialog_categories, null);
        mSecondaryPop.setContentView(inflate);
        mSecondaryPop.setHeight(-2);
        mSecondaryPop.setWidth(-2);
        mSecondaryPop.setOutsideTouchable(true);
        mSecondaryPop.setFocusable(true);
        mSecondaryPop.setBackgroundDrawable(new ColorDrawable(0));
        mSecondaryPop.showAsDropDown(anchorView);
        RecyclerView recyclerView = inflate.findViewById(R.id.bind_cat_dg_rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        // The last argument is true here and false in showCategoriesPopup; CategoryAdapter
        // interprets it.
        recyclerView.setAdapter(new CategoryAdapter(context, strArr3, str2, true));
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(context, recyclerView, new RecyclerItemTouchListener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Closes the picker before handing the result back; a null callback means the tap
                // only closes it.
                mSecondaryPop.dismiss();
                if (resultCallback != null) {
                    resultCallback.onResult(i, strArr3);
                }
            }

            @Override
            public void onItemLongClick(View view, int i) {
            }
        }));
        // An empty list would leave a blank popup under the anchor, so it is closed right after
        // being shown; the null check always passes because the field was just assigned.
        if (strArr3.length == 0 && mSecondaryPop != null) {
            mSecondaryPop.dismiss();
        }
    }

    /**
     * Shows the sections from treeMap as a dropdown list under view and reports the tapped row to
     * viewCallback.onSelect. The value is the adapter position, not a map key, so the caller has
     * to map it back; TreeMap iterates its keys in ascending order. The popup is a captured local,
     * so only a row tap, an outside touch or the back key closes it.
     */
    public void showQuickActionDialog(View view, final androidx.appcompat.app.AppCompatActivity activity, final TreeMap<Integer, SectionKeyValue> treeMap, final ViewCallback viewCallback, String str) {
        final PopupWindow popupWindow = new PopupWindow(activity);
        View inflate = activity.getLayoutInflater().inflate(R.layout.quickaction_dialog, null);
        RecyclerView recyclerView = inflate.findViewById(R.id.recycler_view);
        popupWindow.setContentView(inflate);
        popupWindow.setHeight(-2);
        popupWindow.setWidth(-2);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background is needed for outside-touch dismissal; the empty BitmapDrawable draws
        // nothing.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        // str is passed through to QuickActionAdapter unchanged.
        recyclerView.setAdapter(new QuickActionAdapter(activity, treeMap, str));
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(activity, recyclerView, new RecyclerItemTouchListener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                popupWindow.dismiss();
                if (viewCallback != null) {
                    viewCallback.onSelect(i);
                }
            }

            @Override
            public void onItemLongClick(View view, int i) {
            }
        }));
    }

    /**
     * Asks the user to confirm leaving a test. OK dismisses and then calls viewCallback.onRefresh;
     * Cancel closes the dialog with no callback. The dialog is stored in exitDialog so
     * dismissAllDialogs can close it.
     */
    public void showExitTestDialog(final androidx.appcompat.app.AppCompatActivity activity, final ViewCallback viewCallback) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_exit_test, null);
        AppConstants companion = AppConstants.INSTANCE;
        // The theme depends on the stored nightmode flag, which defaults to the day style when it
        // was never written.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("oliveboardpref", 0);
        sharedPreferences.edit();
        if (!sharedPreferences.getBoolean("nightmode", false)) {
            this.exitDialog = DialogFactory.createAlertDialog(activity, R.style.MyDialogStyle);
        } else {
            this.exitDialog = DialogFactory.createAlertDialog(activity, R.style.MyDialogStyleNightMode);
        }
        // The back key and outside taps cannot close it, so the user must press one of the two
        // buttons.
        this.exitDialog.setCancelable(false);
        Button button = (Button) inflate.findViewById(R.id.okBtn);
        Button button2 = (Button) inflate.findViewById(R.id.cancelBtn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog first and then notifies; a null viewCallback means OK only
                // closes it.
                DialogUtils.this.exitDialog.dismiss();
                if (viewCallback != null) {
                    viewCallback.onRefresh();
                }
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel() still closes the dialog because setCancelable(false) blocks only the
                // back key and outside taps; no cancel listener is set, so nothing else runs.
                DialogUtils.this.exitDialog.cancel();
            }
        });
        androidx.appcompat.app.AlertDialog dialog = this.exitDialog;
        // attach the inflated layout as the dialog's custom view
        dialog.setView(inflate);
        dialog.show();
    }

    /**
     * Returns the whole-number part of f as text by cutting String.valueOf at the first decimal
     * point: 12.75f gives "12" and -3.5f gives "-3". Large values print in exponent form, so
     * 1.0E7f gives "1.0E7", which is cut to "1".
     */
    public final String intValue(float f) {
        return String.valueOf(f).split("\\.")[0];
    }

    /**
     * Shows an auto-submit summary with the heading fixed to "Summary", msg as the body, and one
     * button labelled "Go to solutions" when hasSolution is true or "OK" otherwise. The button's
     * behaviour is handled by DialogConfirmListener, which gets the dialog and viewCallback. The
     * back key cancels the dialog, and the cancel listener then finishes the activity; outside
     * taps are ignored.
     */
    public void showAutoSubmitDialog(androidx.appcompat.app.AppCompatActivity activity, String msg, ViewCallback viewCallback, boolean hasSolution) {
        // This local has the same name as the field and hides it, so this dialog is not stored and
        // dismissAllDialogs does not close it.
        androidx.appcompat.app.AlertDialog alertDialog;
        final View inflate = activity.getLayoutInflater().inflate(R.layout.auto_submit_dialog, null);
        AppConstants companion = AppConstants.INSTANCE;
        // The nightmode flag is read from ob_nightmode here, a different preferences file from the
        // one showExitTestDialog reads.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("ob_nightmode", 0);
        sharedPreferences.edit();
        if (!sharedPreferences.getBoolean("nightmode", false)) {
            alertDialog = DialogFactory.createAlertDialog(activity, R.style.MyDialogStyle);
        } else {
            alertDialog = DialogFactory.createAlertDialog(activity, R.style.MyDialogStyleNightMode);
        }
        Button button = (Button) inflate.findViewById(R.id.auto_submit_test);
        TextView msg2 = (TextView) inflate.findViewById(R.id.txt_msg);
        TextView textView = (TextView) inflate.findViewById(R.id.t1);
        alertDialog.setView(inflate);
        // Shown before the texts and listeners are set; the views are already attached to the
        // dialog, so later changes appear on the open dialog.
        alertDialog.show();
        if (hasSolution) {
            button.setText("Go to solutions");
        }else {
            button.setText("OK");
        }
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(true);
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Any cancel, including the back key, ends the whole activity, not just the
                // dialog.
                activity.finish();
            }
        });
        msg2.setText("Summary");
        textView.setText(msg);
        button.setOnClickListener(new DialogConfirmListener(alertDialog, viewCallback));
    }

    /**
     * Prompt showing msg. The confirm button is handled by PromptClickListener with the dialog,
     * viewCallback and the code 1, and the cancel button by DialogCancelListener. The dialog can
     * be cancelled and is not stored in any field.
     */
    public void showBuyVideoCourseDialog(final androidx.appcompat.app.AppCompatActivity activity, final ViewCallback viewCallback, String msg) {
        androidx.appcompat.app.AlertDialog dialog;
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_buy_video_course, null);
        AppConstants companion = AppConstants.INSTANCE;
        SharedPreferences sharedPreferences = activity.getSharedPreferences("oliveboardpref", 0);
        sharedPreferences.edit();
        if (!sharedPreferences.getBoolean("nightmode", false)) {
            dialog = DialogFactory.createAlertDialog(activity, R.style.MyDialogStyle );
        } else {
            dialog = DialogFactory.createAlertDialog(activity, R.style.MyDialogStyleNightMode);
        }
        dialog.setCancelable(true);
        Button button = (Button) inflate.findViewById(R.id.btn_save);
        Button button2 = (Button) inflate.findViewById(R.id.btn_cancel);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_txt_msg);
        textView.setText(msg);
        button.setOnClickListener(new PromptClickListener(dialog, viewCallback, 1));
        button2.setOnClickListener(new DialogCancelListener(dialog));
        dialog.setView(inflate);
        dialog.show();
    }

    /**
     * Uses the same layout and message as showBuyVideoCourseDialog, but for a fragment and with
     * inline listeners: confirm cancels the dialog and then calls viewCallback.onReset, while
     * cancel only closes it. The fragment's activity is the context for inflating and theming, so
     * the fragment must be attached. The AlertDialog is built directly with a Builder.
     */
    public void showBuyVideoCourseFromFragment(final androidx.fragment.app.Fragment fragment, final ViewCallback viewCallback, String msg) {
        View inflate = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_buy_video_course, null);
        Context context = fragment.getActivity();
        AppConstants companion = AppConstants.INSTANCE;
        SharedPreferences sharedPreferences = context.getSharedPreferences("oliveboardpref", 0);
        sharedPreferences.edit();
        androidx.appcompat.app.AlertDialog create;
        if (!sharedPreferences.getBoolean("nightmode", false)) {
            create = new androidx.appcompat.app.AlertDialog.Builder((Context) fragment.getActivity(), R.style.MyDialogStyle).create();
        } else {
            create = new androidx.appcompat.app.AlertDialog.Builder((Context) fragment.getActivity(), R.style.MyDialogStyleNightMode).create();
        }
        create.setCancelable(true);
        Button button = (Button) inflate.findViewById(R.id.btn_save);
        Button button2 = (Button) inflate.findViewById(R.id.btn_cancel);
        ((TextView) inflate.findViewById(R.id.tv_txt_msg)).setText(msg);
        final androidx.appcompat.app.AlertDialog dialog = create;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel() is used instead of dismiss(); with no cancel listener set, both only
                // close the dialog.
                dialog.cancel();
                if (viewCallback != null) {
                    viewCallback.onReset();
                }
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        create.setView(inflate);
        create.show();
    }

    /**
     * Upgrade prompt using the same two-button pattern: save cancels the dialog and then calls
     * viewCallback.onReset, and cancel only closes it. No message is set here, so the text comes
     * from the layout.
     */
    public void showUpgradeAlertDialog(final androidx.fragment.app.Fragment fragment, final ViewCallback viewCallback) {
        View inflate = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.upgrade_alert_dialog, null);
        Context context = fragment.getActivity();
        AppConstants companion = AppConstants.INSTANCE;
        SharedPreferences sharedPreferences = context.getSharedPreferences("oliveboardpref", 0);
        sharedPreferences.edit();
        androidx.appcompat.app.AlertDialog create;
        if (!sharedPreferences.getBoolean("nightmode", false)) {
            create = new androidx.appcompat.app.AlertDialog.Builder((Context) fragment.getActivity(), R.style.MyDialogStyle).create();
        } else {
            create = new androidx.appcompat.app.AlertDialog.Builder((Context) fragment.getActivity(), R.style.MyDialogStyleNightMode).create();
        }
        create.setCancelable(true);
        Button button = (Button) inflate.findViewById(R.id.saveBtn);
        Button button2 = (Button) inflate.findViewById(R.id.cancelBtn);
        final androidx.appcompat.app.AlertDialog dialog = create;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                if (viewCallback != null) {
                    viewCallback.onReset();
                }
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        create.setView(inflate);
        create.show();
    }

    /**
     * Closes the three dialogs tracked in fields: submitDialog, alertDialog and exitDialog. The
     * references are not cleared, so a repeat call dismisses dialogs that are already closed. Any
     * exception is swallowed, and an exception from one dismiss skips the ones after it. Popups
     * and the other dialogs are not touched.
     */
    public void dismissAllDialogs() {
        try {
            if (this.submitDialog != null) {
                this.submitDialog.dismiss();
            }
            if (this.alertDialog != null) {
                this.alertDialog.dismiss();
            }
            if (this.exitDialog != null) {
                this.exitDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Two-button confirmation whose result depends on three flags. Positive: with z2 it sends
     * onProgress(6) when z3 is true and onProgress(3) otherwise; without z2 it calls onClose.
     * Negative: with z2 it does nothing after closing; otherwise it calls onAction when z is true
     * and onCancel when it is false. Example: z2 true and z3 false gives onProgress(3) on OK and
     * no call on the negative button. The dialog is stored in alertDialog.
     */
    public void showFlaggedConfirmDialog(androidx.appcompat.app.AppCompatActivity activity, ActionListener actionListener, String str, String str2, String str3, String str4, boolean z, boolean z2, boolean z3) {
        androidx.appcompat.app.AlertDialog.Builder builder;
        AppConstants companion = AppConstants.INSTANCE;
        // The nightmode flag comes from ob_nightmode here.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("ob_nightmode", 0);
        sharedPreferences.edit();
        if (!sharedPreferences.getBoolean("nightmode", false)) {
            builder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyDialogStyle);
        } else {
            builder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyDialogStyleNightMode);
        }
        // Not cancelable, so closing always goes through one of the two button listeners.
        builder.setCancelable(false);
        // The cast selects the CharSequence overload of setTitle.
        builder.setTitle((CharSequence) str);
        androidx.appcompat.app.AlertDialog.Builder params = builder;
        params.setMessage(str2);
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (actionListener != null) {
                    if (z2) {
                        if (z3) {
                            actionListener.onProgress(6);
                        } else {
                            actionListener.onProgress(3);
                        }
                    } else {
                        actionListener.onClose();
                    }
                }
            }
        };
        params.setPositiveButton(str3, okListener);
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (!z2 && actionListener != null) {
                    if (z) {
                        actionListener.onAction();
                    } else {
                        actionListener.onCancel();
                    }
                }
            }
        };
        params.setNegativeButton(str4, cancelListener);
        // Builder.show() creates and shows the dialog and returns it, so the stored reference is
        // the dialog that is visible.
        this.alertDialog = builder.show();
    }

    /**
     * Non-cancelable two-button dialog: positive calls onClose and negative calls onCancel, each
     * after dismissing. It is not stored, so dismissAllDialogs cannot close it.
     */
    public void showSimpleConfirmDialog(androidx.fragment.app.FragmentActivity activity, ActionListener actionListener, String str, String str2, String str3, String str4) {
        androidx.appcompat.app.AlertDialog.Builder builder;
        AppConstants companion = AppConstants.INSTANCE;
        SharedPreferences sharedPreferences = activity.getSharedPreferences("oliveboardpref", 0);
        sharedPreferences.edit();
        if (!sharedPreferences.getBoolean("nightmode", false)) {
            builder = new androidx.appcompat.app.AlertDialog.Builder((Context) activity, R.style.MyDialogStyle);
        } else {
            builder = new androidx.appcompat.app.AlertDialog.Builder((Context) activity, R.style.MyDialogStyleNightMode);
        }
        builder.setCancelable(false);
        builder.setTitle((CharSequence) str);
        androidx.appcompat.app.AlertDialog.Builder params = builder;
        params.setMessage(str2);
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (actionListener != null) {
                    actionListener.onClose();
                }
            }
        };
        params.setPositiveButton(str3, okListener);
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (actionListener != null) {
                    actionListener.onCancel();
                }
            }
        };
        params.setNegativeButton(str4, cancelListener);
        builder.show();
    }

    /**
     * Reports the answer through toggle.setActive: true for the positive button, and false for the
     * negative button or any cancel. The dialog stays cancelable, so the back key or an outside
     * tap counts as a no. str to str4 are the title, the message and the two button labels, in
     * that order.
     */
    public void showYesNoDialog(androidx.appcompat.app.AppCompatActivity activity, final Toggle toggle, String str, String str2, String str3, String str4) {
        androidx.appcompat.app.AlertDialog.Builder builder;
        AppConstants companion = AppConstants.INSTANCE;
        SharedPreferences sharedPreferences = activity.getSharedPreferences("oliveboardpref", 0);
        sharedPreferences.edit();
        if (!sharedPreferences.getBoolean("nightmode", false)) {
            builder = new androidx.appcompat.app.AlertDialog.Builder((Context) activity, R.style.MyDialogStyle);
        } else {
            builder = new androidx.appcompat.app.AlertDialog.Builder((Context) activity, R.style.MyDialogStyleNightMode);
        }
        builder.setTitle((CharSequence) str);
        androidx.appcompat.app.AlertDialog.Builder params = builder;
        params.setMessage(str2);

            DialogInterface.OnClickListener okListener =new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (toggle != null) {
                    toggle.setActive(true);
                }
            }
        };
        params.setPositiveButton(str3, okListener);
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (toggle != null) {
                    toggle.setActive(false);
                }
            }
        };
        params.setNegativeButton(str4, cancelListener);
        Dialog create = builder.create();
        create.show();
        // Registered after show() but before any user input can cancel the dialog; it maps a
        // cancel to setActive(false).
        create.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
                if (toggle != null) {
                    toggle.setActive(false);
                }
            }
        });
    }

    /**
     * Feedback dialog for a rating below five: shows ratingValue1 on a rating bar that cannot be
     * changed and asks for text. Non-empty text calls callback.showMessage(rating, text), records
     * rating_done, closes the dialog and shows a thank-you toast; empty text only shows a toast.
     * Closing it any other way calls callback.dismiss. With a null callback, submit does nothing.
     */
    public void showRatingImproveDialog(final Activity activity, boolean z, final DialogController callback, final String ratingValue1) {
        // NetworkChecker.check runs only when z is true; showRatingDialog passes its own z
        // through.
        if (z) {
            new NetworkChecker(activity).check(true, false, 5);
        }
        // A one-element array gives the anonymous listeners a shared flag they can change; it
        // turns true once feedback is sent, so the dismiss listener skips callback.dismiss.
        final Boolean[] boolArr = {Boolean.FALSE};
        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_rating_improve, null);
        AppConstants companion = AppConstants.INSTANCE;
        SharedPreferences sharedPreferences = activity.getSharedPreferences("oliveboardpref", 0);
        sharedPreferences.edit();
        final androidx.appcompat.app.AlertDialog create = !sharedPreferences.getBoolean("nightmode", false) ? new androidx.appcompat.app.AlertDialog.Builder((Context)activity, R.style.MyDialogStyle).create() : new androidx.appcompat.app.AlertDialog.Builder((Context)activity, R.style.MyDialogStyleNightMode).create();
        final RatingBar ratingBar = (RatingBar) inflate.findViewById(R.id.dialog_rating_rating_bar);
        final TextView textView = (TextView) inflate.findViewById(R.id.dialog_rating_button_positive);
        final EditText editText = (EditText) inflate.findViewById(R.id.et_suggestion);
        try {
            // A null or non-numeric ratingValue1 makes parseFloat throw, and the catch hides the
            // bar instead; "4.0" shows four stars.
            ratingBar.setRating(Float.parseFloat(ratingValue1));
            RatingBar ratingBar2 = ratingBar;
            // keep the rating fixed at the value passed in
            ratingBar2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                    // Puts back the value passed in on every change; the parse already succeeded
                    // above, so it does not throw here.
                    ratingBar.setRating(Float.parseFloat(ratingValue1));
                }
            });
        } catch (Exception e2) {
            ratingBar.setVisibility(View.GONE);
        }
        create.setCancelable(true);
        create.setCanceledOnTouchOutside(true);
        create.setView(inflate);
        create.show();
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // Only the raw length is checked, so feedback made only of spaces counts as
                    // non-empty.
                    if (editText.getText().toString().length() > 0) {
                        callback.showMessage(ratingValue1, editText.getText().toString());
                        // Set before dismiss() so that the dismiss listener sees the feedback as
                        // sent and does not also call callback.dismiss.
                        boolArr[0] = true;
                        create.dismiss();
                        Toast.makeText(activity, "Thankyou for your feedback", (int) Toast.LENGTH_SHORT).show();
                        try {
                            AppConstants companion = AppConstants.INSTANCE;
                            // rating_done goes to the ob_nightmode preferences; a failure to write
                            // is only printed.
                            android.content.SharedPreferences.Editor edit = activity.getSharedPreferences("ob_nightmode", 0).edit();
                            edit.putBoolean("rating_done", true);
                            edit.commit();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(activity, "Feedback can't be empty...", (int) Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        create.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (callback != null && !boolArr[0]) {
                    callback.dismiss();
                }
            }
        });
    }

    /**
     * Star-rating dialog that starts at five stars. Submit with the displayed value exactly "5.0"
     * opens a second dialog asking for a store rating; any other value logs an analytics event and
     * opens showRatingImproveDialog with that value. Showing the dialog records
     * is_first_time=false and last_rating_time. callback.dismiss runs when this dialog closes
     * without a submit; after a submit the follow-up dialog takes the callback.
     */
    public void showRatingDialog(final androidx.appcompat.app.AppCompatActivity activity, boolean z, final DialogController callback) {
        // True until submit is pressed; it is cleared before dismissing, so the dismiss listener
        // does not report a plain close while the flow continues in another dialog.
        final boolean[] zArr = {true};
        // The check runs here when z is false, while the five-star branch below runs it again when
        // z is true.
        if (!z) {
            new NetworkChecker(activity).check(true, false, 5);
        }
        final View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_rating, null);
        AppConstants companion = AppConstants.INSTANCE;
        SharedPreferences sharedPreferences = activity.getSharedPreferences("oliveboardpref", 0);
        sharedPreferences.edit();
        final androidx.appcompat.app.AlertDialog ratingDialog = !sharedPreferences.getBoolean("nightmode", false) ? DialogFactory.createAlertDialog(activity, R.style.MyDialogStyle) : DialogFactory.createAlertDialog(activity, R.style.MyDialogStyleNightMode);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.submit_layout);
        RatingBar ratingBar = (RatingBar) inflate.findViewById(R.id.ratingbar);
        final TextView textView = (TextView) inflate.findViewById(R.id.rating_count_text);
        final TextView textView2 = (TextView) inflate.findViewById(R.id.rating_text);
        // Set before the change listener is attached at the end, so it does not update
        // rating_count_text; submit compares that text, which keeps the layout's initial value
        // until the user moves the bar.
        ratingBar.setRating(5.0f);
        ratingDialog.setCancelable(true);
        ratingDialog.setCanceledOnTouchOutside(true);
        ratingDialog.setView(inflate);
        ratingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (zArr[0] && callback != null) {
                    callback.dismiss();
                }
            }
        });
        ratingDialog.show();
        // Both values are written to ob_nightmode as soon as the dialog shows, whatever the user
        // does next; a failure is only printed.
        try {
            AppConstants companion2 = AppConstants.INSTANCE;
            android.content.SharedPreferences.Editor edit = activity.getSharedPreferences("ob_nightmode", 0).edit();
            edit.putBoolean("is_first_time", false);
            edit.commit();
            AppConstants companion3 = AppConstants.INSTANCE;
            android.content.SharedPreferences.Editor edit2 = activity.getSharedPreferences("ob_nightmode", 0).edit();
            edit2.putLong("last_rating_time", System.currentTimeMillis());
            edit2.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Index 4 is "Great", which matches the default of five stars.
        textView2.setText(this.ratingString[4]);
        final androidx.appcompat.app.AlertDialog dialog = ratingDialog;

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice uses the displayed text, which the bar listener writes as f + "":
                // 5.0f becomes "5.0", and 4.5 stars gives "4.5", which goes to the feedback
                // branch.
                if (textView.getText().toString().equals("5.0")) {
                    // top rating: show the Play Store dialog
                    zArr[0] = false;
                    dialog.dismiss();
                    if (z) {
                        new NetworkChecker(activity).check(true, false, 5);
                    }
                    View playStoreView = activity.getLayoutInflater().inflate(R.layout.dialog_goto_playstore, null);
                    AppConstants companion = AppConstants.INSTANCE;
                    SharedPreferences playStorePreferences = activity.getSharedPreferences("oliveboardpref", 0);
                    playStorePreferences.edit();
                    final androidx.appcompat.app.AlertDialog playStoreDialog = !playStorePreferences.getBoolean("nightmode", false) ? DialogFactory.createAlertDialog(activity, R.style.MyDialogStyle) : DialogFactory.createAlertDialog(activity, R.style.MyDialogStyleNightMode);
                    RatingBar playStoreRatingBar = (RatingBar) playStoreView.findViewById(R.id.dialog_rating_rating_bar);
                    TextView positiveButton = (TextView) playStoreView.findViewById(R.id.dialog_rating_button_positive);
                    TextView negativeButton = (TextView) playStoreView.findViewById(R.id.dialog_rating_button_negative);
                    playStoreRatingBar.setRating(5.0f);
                    playStoreDialog.setCancelable(true);
                    playStoreDialog.setCanceledOnTouchOutside(true);
                    playStoreDialog.setView(playStoreView);
                    playStoreDialog.show();
                    // The second dialog's buttons, dismissal and bar changes are handled by the
                    // Playstore listener classes, each given this instance and the dialog,
                    // callback or bar it needs.
                    positiveButton.setOnClickListener(new PlaystoreClickListener(DialogUtils.this, activity, playStoreDialog));
                    negativeButton.setOnClickListener(new PlaystoreCancelListener(DialogUtils.this, playStoreDialog));
                    playStoreDialog.setOnDismissListener(new PlaystoreDismissListener(DialogUtils.this, callback));
                    playStoreRatingBar.setOnRatingBarChangeListener(new PlaystoreRatingListener(DialogUtils.this, playStoreRatingBar));
                } else {
                    // lower rating: ask for feedback instead
                    new NetworkChecker(activity).check(false, false, 5);
                    // The event name is the rating text with "_rating_click" appended, so 3 stars
                    // logs "3.0_rating_click".
                    AnalyticsTracker.getInstance().logEvent(activity, textView.getText().toString() + "_rating_click", "rating_click", "basic_olive_events");
                    zArr[0] = false;
                    dialog.dismiss();
                    // Passes the rating text, for example "3.0", which the feedback dialog parses
                    // back into its rating bar.
                    showRatingImproveDialog(activity, z, callback, textView.getText().toString());
                }
            }
        });

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float f, boolean b) {
                try {
                    // Values below one star are raised to one: the bar goes back to 1.0 and both
                    // labels are set here because the method returns early. Dragging to zero shows
                    // "1.0" and "Terrible".
                    if (f < 1.0f) {
                        ratingBar.setRating(1.0f);
                        textView.setText("1.0");
                        textView2.setText(ratingString[0]);
                        return;
                    }
                    textView.setText(f + "");
                    // (int)(f - 1) picks the label, so 4.0 gives index 3, "Good". Any exception in
                    // this listener is swallowed.
                    textView2.setText(ratingString[(int) (f - 1.0f)]);
                } catch (Exception ignored) {
                }

            }
        });
    }

    /**
     * Shows a non-cancelable wait dialog that reuses the auto-submit layout, with the button
     * reading "Please wait..." and an EmptyClickListener. It is stored in submitDialog, so it
     * closes through dismissAllDialogs or through code that replaces and closes that field; a
     * later showTestSubmitDialog overwrites the reference.
     */
    public void showWaitingSubmitDialog(final androidx.appcompat.app.AppCompatActivity activity) {
        final View inflate = activity.getLayoutInflater().inflate(R.layout.auto_submit_dialog, null);
        AppConstants companion = AppConstants.INSTANCE;
        SharedPreferences sharedPreferences = activity.getSharedPreferences("oliveboardpref", 0);
        sharedPreferences.edit();
        if (!sharedPreferences.getBoolean("nightmode", false)) {
            this.submitDialog = DialogFactory.createAlertDialog(activity, R.style.MyDialogStyle);
        } else {
            this.submitDialog = DialogFactory.createAlertDialog(activity, R.style.MyDialogStyleNightMode);
        }
        this.submitDialog.setCancelable(false);
        this.submitDialog.setCanceledOnTouchOutside(false);

        Button submitTest = (Button) inflate.findViewById(R.id.auto_submit_test);
        androidx.appcompat.app.AlertDialog dialog = this.submitDialog;
        dialog.setView(inflate);
        dialog.show();
        submitTest.setText("Please wait...");
        submitTest.setOnClickListener(new EmptyClickListener(this));
    }

    /**
     * Dropdown that explains a graph value. str2 picks the layout, ignoring case: "1 bar" shows
     * the single-bar block with str as its text, and "2 bar" shows the two-bar block with str as
     * the heading and list in a RecyclerView. Any other value leaves both blocks as the layout
     * declares them and sets no text. str2 must not be null.
     */
    public void showIndicatorPopup(Context context, View view, String str, List<IndicatorData> list, String str2) {
        if (this.indicatorPopup != null && this.indicatorPopup.isShowing()) {
            this.indicatorPopup.dismiss();
            this.indicatorPopup = null;
        }
        this.indicatorPopup = new PopupWindow(context);
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE, so any Context works
        // here, not only an Activity.
        View inflate = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.layout_graph_value_indicator, null);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.rl_1bar_indicator_layout);
        RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(R.id.rl_2bar_indicator_layout);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_indicator_list);
        AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.tv_indicator_heading);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) inflate.findViewById(R.id.tv_indicator_text);
        this.indicatorPopup.setContentView(inflate);
        this.indicatorPopup.setHeight(-2);
        this.indicatorPopup.setWidth(-2);
        this.indicatorPopup.setOutsideTouchable(true);
        // Unlike the other popups it is not focusable, so the screen underneath keeps input focus;
        // it is still outside-touchable.
        this.indicatorPopup.setFocusable(false);
        if (str2.equalsIgnoreCase("1 bar")) {
            relativeLayout.setVisibility(View.VISIBLE);
            relativeLayout2.setVisibility(View.GONE);
            appCompatTextView2.setText(str);
        } else if (str2.equalsIgnoreCase("2 bar")) {
            relativeLayout.setVisibility(View.GONE);
            relativeLayout2.setVisibility(View.VISIBLE);
            appCompatTextView.setText(str);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
            // The list is only bound in the two-bar case; in the one-bar case it is never given a
            // layout manager or an adapter.
            IndicatorAdapter2 adapter = new IndicatorAdapter2(context, list);
            recyclerView.setAdapter(adapter);
        }
        this.indicatorPopup.setBackgroundDrawable(new ColorDrawable(0));
        this.indicatorPopup.showAsDropDown(view);
    }

    /**
     * Non-cancelable warning with a "don't show" checkbox. The positive button is handled by
     * CheckBoxConfirmListener; the negative button dismisses and then calls
     * extendedCallback.onStateChanged with the opposite of the checkbox and z. When z is true the
     * negative button is hidden. Any exception while building is swallowed, so the dialog may not
     * appear at all.
     */
    public void showSpeedWarningDialog(androidx.appcompat.app.AppCompatActivity activity, final ViewCallback.ExtendedCallback extendedCallback, boolean z, int i) {
        androidx.appcompat.app.AlertDialog.Builder builder;
        try {
            final View inflate = activity.getLayoutInflater().inflate(R.layout.speed_improvment_warning_dialog, null);
            TextView textView = (TextView) inflate.findViewById(R.id.dialog_rating_button_positive);
            TextView textView2 = (TextView) inflate.findViewById(R.id.dialog_rating_button_negative);
            TextView textView3 = (TextView) inflate.findViewById(R.id.dialog_rating_title);
            final CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.dontshow);
            // Closes the previous warning only if it is still showing; a null or hidden one is
            // left alone.
            if (!(this.speeddialog == null || !this.speeddialog.isShowing())) {
                this.speeddialog.dismiss();
            }
            androidx.appcompat.app.AlertDialog create = new androidx.appcompat.app.AlertDialog.Builder((Context) activity).create();
            this.speeddialog = create;
            AppConstants companion = AppConstants.INSTANCE;
            SharedPreferences sharedPreferences = activity.getSharedPreferences("oliveboardpref", 0);
            sharedPreferences.edit();
            if (!sharedPreferences.getBoolean("nightmode", false)) {
                builder = new androidx.appcompat.app.AlertDialog.Builder((Context) activity, R.style.MyDialogStyle);
            } else {
                builder = new androidx.appcompat.app.AlertDialog.Builder((Context) activity, R.style.MyDialogStyleNightMode);
            }
            create = builder.create();
            this.speeddialog = create;
            create.setView(inflate);
            this.speeddialog.setCancelable(false);
            this.speeddialog.setCanceledOnTouchOutside(false);
            this.speeddialog.show();
            if (z) {
                textView2.setVisibility(View.GONE);
            }
            // When i is above -1 the title shows getMessageSelected; otherwise it shows
            // getMessageNotSelected. Both branches require getMessageSelected to be non-null and
            // non-empty, and if it is not, the layout's title stays.
            if (i > -1) {
                if (!(LargeDataHandler.getInstance().getMessageSelected() == null || LargeDataHandler.getInstance().getMessageSelected().length() <= 0)) {
                    textView3.setText(LargeDataHandler.getInstance().getMessageSelected());
                }
            } else if (!(LargeDataHandler.getInstance().getMessageSelected() == null || LargeDataHandler.getInstance().getMessageSelected().length() <= 0)) {
                textView3.setText(LargeDataHandler.getInstance().getMessageNotSelected());
            }
            textView.setOnClickListener(new CheckBoxConfirmListener(this, checkBox, extendedCallback, z));
            textView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtils.this.speeddialog.dismiss();
                    if (checkBox.isChecked()) {
                        // A checked box sends false and an unchecked box sends true, with z passed
                        // through: ticking the box and pressing the negative button gives
                        // onStateChanged(false, z).
                        extendedCallback.onStateChanged(false, z);
                    } else {
                        extendedCallback.onStateChanged(true, z);
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Full-screen plain Dialog announcing the quiz for the date in str, with the question count
     * and allotted time. Start reports viewCallback.onResult(true, ""); the close button, the back
     * key or an outside tap report onResult(false, ""). No day or night theme is chosen here,
     * unlike the AlertDialog methods.
     */
    public void showQuizStartDialog(androidx.appcompat.app.AppCompatActivity activity, String str, QuizOnDateModel quizOnDateModel, ViewCallback viewCallback) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.quiz_start_custom_dialog);
        // -1 is MATCH_PARENT for both sizes, and the transparent window background lets the custom
        // layout fill the screen.
        dialog.getWindow().setLayout(-1, -1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        final TextView textView = (TextView) dialog.findViewById(R.id.start_test_title);
        TextView textView2 = (TextView) dialog.findViewById(R.id.start_test_duration);
        TextView textView3 = (TextView) dialog.findViewById(R.id.start_test_question_count);
        ImageButton imageButton = (ImageButton) dialog.findViewById(R.id.quiz_dialog_close);
        Button button = (Button) dialog.findViewById(R.id.start_quiz);
        Date date = null;
        // Parsed with the default locale, while the title is formatted in English so it does not
        // change with the device language. If str does not match yyyy-MM-dd, date stays null and
        // the format calls below throw.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = simpleDateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Joins the short English month name, the two-digit day, a comma and the four-digit year.
        textView.setText("Quiz for " + new SimpleDateFormat("MMM", Locale.ENGLISH).format(date) + " " + new SimpleDateFormat("dd", Locale.ENGLISH).format(date) + ", " + new SimpleDateFormat("yyyy", Locale.ENGLISH).format(date));
        textView3.setText("" + quizOnDateModel.getNumques());
        StringBuilder sb = new StringBuilder();
        sb.append(quizOnDateModel.getTimeallotted().toString());
        // The allotted time is shown as its toString value with an " s" suffix.
        sb.append(" s");
        textView2.setText(sb.toString());
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // viewCallback is used without a null check, so every path that closes the dialog
                // needs a non-null callback.
                dialog.dismiss();
                viewCallback.onResult(false, "");
            }
        });
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                viewCallback.onResult(false, "");
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                viewCallback.onResult(true, "");
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Result summary. str is the time, str2 the question count and str3 the test name, each
     * skipped when null; str4 is the score, str5 the accuracy, and i and i2 the right and wrong
     * counts. When z is true the dialog cannot be cancelled and the close icon also calls
     * viewCallback.onRefresh; when z is false the view button shows solution_text. The view button
     * and the card only dismiss.
     */
    public void showTestSummaryDialog(androidx.appcompat.app.AppCompatActivity activity, ViewCallback viewCallback, String str, String str2, String str3, boolean z, String str4, int i, int i2, String str5) {
        final View inflate = activity.getLayoutInflater().inflate(R.layout.test_summary_dialog, null);
        AppConstants companion = AppConstants.INSTANCE;
        SharedPreferences sharedPreferences = activity.getSharedPreferences("oliveboardpref", 0);
        sharedPreferences.edit();
        androidx.appcompat.app.AlertDialog summaryDialog;
        if (!sharedPreferences.getBoolean("nightmode", false)) {
            summaryDialog = DialogFactory.createAlertDialog(activity, R.style.MyDialogStyle);
        } else {
            summaryDialog = DialogFactory.createAlertDialog(activity, R.style.MyDialogStyleNightMode);
        }
        if (z) {
            summaryDialog.setCancelable(false);
            summaryDialog.setCanceledOnTouchOutside(false);
        }
        summaryDialog.setView(inflate);

        TextView test_name_txt = (TextView) inflate.findViewById(R.id.test_name_txt);
        TextView test_time_txt = (TextView) inflate.findViewById(R.id.test_time_txt);
        TextView test_questions_number_txt = (TextView) inflate.findViewById(R.id.test_questions_number_txt);
        ImageView dialog_close = (ImageView) inflate.findViewById(R.id.dialog_close);
        TextView right_count = (TextView) inflate.findViewById(R.id.test_summary_right_count);
        TextView wrong_count = (TextView) inflate.findViewById(R.id.test_summary_wrong_count);
        TextView totalScoreCount = (TextView) inflate.findViewById(R.id.test_summary_totalScore);
        TextView accuracyPercent = (TextView) inflate.findViewById(R.id.test_summary_accuracy_percentage);
        Button button_view = (Button) inflate.findViewById(R.id.start_test_button_view);
        // The card is held as a FrameLayout, which is CardView's superclass; only its click
        // listener is used.
        FrameLayout linearLayout = (CardView) inflate.findViewById(R.id.start_test_card_view);
        final androidx.appcompat.app.AlertDialog dialog = summaryDialog;

        // Concatenating with "" turns the counts into text; passing the int itself would make
        // setText look it up as a string resource id.
        right_count.setText("" + i);
        wrong_count.setText("" + i2);
        // Exact match on "0.00 % ", including the trailing space, which is shown as "0 %"; any
        // other accuracy text is shown as given, and str5 must not be null.
        if (str5.equals("0.00 % ")) {
            accuracyPercent.setText("0 %");
        } else {
            accuracyPercent.setText(str5);
        }
        totalScoreCount.setText(str4);
        if (str != null) {
            test_time_txt.setText(str);
        }
        if (str2 != null) {
            test_questions_number_txt.setText(str2);
        }
        if (str3 != null) {
            test_name_txt.setText(str3);
        }
        // With z false the dialog stays cancelable and the view button is relabelled from the
        // layout text.
        if (!z) {
            button_view.setText(activity.getResources().getString(R.string.solution_text));
        }
        dialog.show();
        button_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (z && viewCallback != null) {
                    viewCallback.onRefresh();
                }
            }
        });
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows test details with a start button, which reads "RESUME TEST" when z is true. Pressing
     * it reports onResult(true, "normaltest"); any other way of closing reports onResult(false,
     * "normaltest"). isStartConfirmed tells the two apart.
     */
    public void showTestStartDialog(androidx.appcompat.app.AppCompatActivity activity, TestResponseModel testResponseModel, ViewCallback viewCallback, boolean z) {
        // Reset on every call because the field is shared by all start dialogs from this instance.
        isStartConfirmed = false;
        View inflate = activity.getLayoutInflater().inflate(R.layout.testapp_custom_dialog, null);
        AppConstants companion = AppConstants.INSTANCE;
        SharedPreferences sharedPreferences = activity.getSharedPreferences("oliveboardpref", 0);
        sharedPreferences.edit();
        androidx.appcompat.app.AlertDialog startDialog;
        if (!sharedPreferences.getBoolean("nightmode", false)) {
            startDialog = DialogFactory.createAlertDialog(activity, R.style.MyDialogStyle);
        } else {
            startDialog = DialogFactory.createAlertDialog(activity, R.style.MyDialogStyleNightMode);
        }
        startDialog.setView(inflate);
        final androidx.appcompat.app.AlertDialog dialog = startDialog;
        TextView test_name_txt = (TextView) inflate.findViewById(R.id.start_test_title);
        TextView test_time_txt = (TextView) inflate.findViewById(R.id.start_test_duration);
        TextView test_questions_no_text = (TextView) inflate.findViewById(R.id.start_test_question_count);
        TextView test_Correct_no_text = (TextView) inflate.findViewById(R.id.start_test_correct_marks);
        TextView test_index = (TextView) inflate.findViewById(R.id.start_test_correct);
        TextView test_valid_field = (TextView) inflate.findViewById(R.id.start_test_wrong);
        TextView test_weighing_text = (TextView) inflate.findViewById(R.id.start_tset_worng_marks);
        Button testStartButton = (Button) inflate.findViewById(R.id.start_test);

        if (z) {
            testStartButton.setText("RESUME TEST");
        }
        dialog.show();
        // The title view is filled from questionId; the question count is turned into text by
        // concatenation, so it is not read as a resource id.
        test_name_txt.setText(testResponseModel.questionId);
        test_questions_no_text.setText("" + testResponseModel.settings.numberOfQuestion);
        test_time_txt.setText(testResponseModel.settings.totalTimeString);
        // cwmap needs at least two entries: index 0 fills the correct-marks text and index 1 the
        // wrong-marks text. With null or fewer entries, all four mark views are hidden.
        if (testResponseModel.settings.cwmap != null && testResponseModel.settings.cwmap.size() >= 2) {
            test_Correct_no_text.setText( (testResponseModel.settings.cwmap.get(0)));
            test_weighing_text.setText((testResponseModel.settings.cwmap.get(1)));
        }else {
            test_Correct_no_text.setVisibility(View.GONE);
            test_weighing_text.setVisibility(View.GONE);
            test_index.setVisibility(View.GONE);
            test_valid_field.setVisibility(View.GONE);
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (!isStartConfirmed && viewCallback != null) {
                    viewCallback.onResult(false, "normaltest");
                }
            }
        });
        final ViewCallback viewCallback1 = viewCallback;
        testStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before dismiss() so that the dismiss listener sees a confirmed start and
                // does not also report false.
                isStartConfirmed = true;
                dialog.dismiss();
                if (viewCallback1 != null) {
                    viewCallback1.onResult(true, "normaltest");
                }
            }
        });
    }

    /**
     * Submit confirmation that shows the attempted, unattempted and marked counts from the first
     * TestDialogInfo that TestDataMapper builds from list. The submit button's label and the
     * progress code it sends depend on the flags; resume only closes the dialog. The dialog is
     * stored in submitDialog.
     */
    public void showTestSubmitDialog( final androidx.appcompat.app.AppCompatActivity activity, ArrayList<TestAppModel> list,  final ActionListener actionListener, boolean z, boolean submitTest, boolean z3, boolean onSkipValue) {
        // Only element 0 is read below, so the mapper must return at least one entry.
        ArrayList buildSubmitInfoList = TestDataMapper.getInstance().buildSubmitInfoList(list);
        View inflate = activity.getLayoutInflater().inflate(R.layout.test_submit_dialog, null);
        AppConstants companion = AppConstants.INSTANCE;
        SharedPreferences sharedPreferences = activity.getSharedPreferences("oliveboardpref", 0);
        sharedPreferences.edit();
        if (!sharedPreferences.getBoolean("nightmode", false)) {
            this.submitDialog = DialogFactory.createAlertDialog(activity, R.style.MyDialogStyle);
        } else {
            this.submitDialog = DialogFactory.createAlertDialog(activity, R.style.MyDialogStyleNightMode);
        }
        TextView markedcount = (TextView) inflate.findViewById(R.id.marked_count);
        TextView txt_msg = (TextView) inflate.findViewById(R.id.txt_msg);

        TextView txt_msg_sub = (TextView) inflate.findViewById(R.id.txt_msg_sub);
        TextView attempted_count = (TextView) inflate.findViewById(R.id.attempted_count);
        TextView unattempted_count = (TextView) inflate.findViewById(R.id.un_attempted_count);
        Button resume_test = (Button) inflate.findViewById(R.id.resume_test);
        Button submit_test = (Button) inflate.findViewById(R.id.submit_test);
        androidx.appcompat.app.AlertDialog dialog = this.submitDialog;
        dialog.setView(inflate);
        dialog.show();
        // onSkipValue takes priority for the texts: it relabels the button and changes the heading
        // and subtext to pausing, while z alone only relabels the button to "Next Section".
        if (onSkipValue) {
            submit_test.setText("Pause Test");
            txt_msg.setText("Pause Test ?");
            txt_msg_sub.setText("Are you sure to pause your test ?");
        } else if (z) {
            submit_test.setText("Next Section");
        }
        unattempted_count.setText(String.valueOf(((TestDialogInfo) buildSubmitInfoList.get(0)).getUnattemped()));
        markedcount.setText(String.valueOf(((TestDialogInfo) buildSubmitInfoList.get(0)).getFav()));
        attempted_count.setText(String.valueOf(((TestDialogInfo) buildSubmitInfoList.get(0)).getAttempted()));
        submit_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes through the shared field, the same reference dismissAllDialogs uses.
                DialogUtils.this.submitDialog.cancel();
                if (actionListener != null) {
                    // Codes are chosen in priority order: submitTest gives 3, then z3 gives 4,
                    // then onSkipValue gives 2, otherwise 1. Example: onSkipValue true with
                    // submitTest and z3 false shows "Pause Test" and sends 2, but with submitTest
                    // also true the same label sends 3.
                    if (submitTest) {
                        actionListener.onProgress(3);
                    } else if (z3) {
                        actionListener.onProgress(4);
                    } else if (onSkipValue) {
                        actionListener.onProgress(2);
                    } else {
                        actionListener.onProgress(1);
                    }
                }
            }
        });
        resume_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resume closes the dialog through the shared field without calling
                // actionListener.
                DialogUtils.this.submitDialog.cancel();
            }
        });
    }
}
