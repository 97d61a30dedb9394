/*
 * The type code chooses the action: type 0 uses a HomeActivity target and any other type a
 * PodCastListActivity. Toggling needs a remembered podcast in the podcast preferences file. It
 * goes through the bound controller when there is one, otherwise through an intent to
 * PodCastService.
 */
package app.home.coroutines;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import app.base2.BaseActivity;

import app.podcast.PodCastServiceHolder.PodCastController;

import databinding.ActivityHomeBinding;
import app.ui.binding.PodCastBinding;

import in.quaralix.prep.ui.component.home.HomeActivity;
import in.quaralix.prep.ui.component.podcast.PodCastListActivity;
import in.quaralix.prep.ui.component.podcast.service.PodCastService;
import in.quaralix.regulatory.R;

/**
 * Opens the home drawer or toggles podcast playback.
 */
public final class DrawerPodCastClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DrawerPodCastClickListener(BaseActivity ba, int type) {
        this.type = type;
        this.target = ba;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                HomeActivity ha = ((HomeActivity) target);
                DrawerLayout drawer = ((ActivityHomeBinding) ha.getBinding()).drawerLayout;
                // The binding may carry no drawer layout, in which case the click does nothing.
                if (drawer != null)
                    drawer.openDrawer(Gravity.START);

                break;
            default:
                PodCastListActivity plca = (PodCastListActivity) target;
                SharedPreferences sp = plca.getApplicationContext().getSharedPreferences("olive_podcast", Context.MODE_PRIVATE);
                SharedPreferences.Editor se = sp.edit();
                // A stored last_podcast value counts only when longer than 3 characters; the empty
                // default has length 0 and so shows the error toast.
                if (sp.getString("last_podcast", "").length() > 3) {
                    PodCastController pc = plca.serviceHandle;
                    if (pc != null) {
                        // The current playing state goes straight into setPaused, so the new
                        // paused flag equals whether playback was running.
                        Boolean is_playing = pc.isPlaying();
                        pc.setPaused(is_playing);
                    } else {
                        ((PodCastBinding) plca.getBinding()).playerBar.statusText.setText("Buffering...");
                        Intent stateChangeIntent = new Intent(plca, PodCastService.class);
                        stateChangeIntent.setAction("in.quaralix.regulatory.togglepause");
                        plca.startService(stateChangeIntent);
                    }
                } else {
                    Toast.makeText(plca.getApplicationContext(), R.string.podcastError, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
