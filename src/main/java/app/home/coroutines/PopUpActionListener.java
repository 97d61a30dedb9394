/*
 * Handles a tap on the offer pop-up's action. It dismisses the dialog, builds banner info from the
 * pop-up model and hands it to a coroutine that shows the offer.
 */
package app.home.coroutines;

import android.app.AlertDialog;
import android.view.View;

import app.ui.BannerUtils;

import in.quaralix.prep.data.dto.home.PopUpModel;
import in.quaralix.prep.ui.component.home.HomeActivity;

import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PopUpActionListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public final PopUpModel popUpModel;

    public PopUpActionListener(AlertDialog dialog, PopUpModel model) {
        this.dialog = dialog;
        this.popUpModel = model;
    }

    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        PopUpModel popUpModel = this.popUpModel;
        int defaultIndex = HomeActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
        Intrinsics.checkNotNullParameter(popUpModel, "$popUpModel");
        alertDialog.dismiss();
        // The banner info is held in a Kotlin ObjectRef so the coroutine lambda reads it by
        // reference.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = new BannerUtils().buildBannerInfo(popUpModel.getCategoryInfo(), popUpModel.getActionInfo(), popUpModel.getCategoryInfo(), popUpModel.getActionUrl());
        // Launched in GlobalScope with default start, the coroutine is scheduled at once and tied
        // to no activity lifecycle.
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ShowOfferPopUpCoroutineKt.showOfferPopUpCoroutine(objectRef, continuation));
    }
}
