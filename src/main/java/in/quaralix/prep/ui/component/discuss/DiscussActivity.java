/*
 * Shows the discussion forum in a frame container, under a toolbar whose header can show wallet
 * amount and time. inflateBinding builds the binding and stores it in a field. setupViews then
 * reads that field to style the toolbar and decide whether to show the wallet header. setupContent
 * records which screen opened this one, and each onResume uses that value to choose the forum
 * fragment and its argument. While started, the activity is registered on the event bus, so timer
 * and wallet events update the header that setupViews prepared.
 */
package in.quaralix.prep.ui.component.discuss;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import databinding.DiscussBinding;
import app.ui.binding.WalletBinding;

import discuss.DiscussActivityBase;
import app.discuss.NavigationClickListener;

import com.squareup.otto.Subscribe;

import app.dialog.DiscussForumFragment;

import app.home.HomeFragment;

import in.quaralix.prep.data.eventbus.TimeInfo;
import in.quaralix.prep.data.eventbus.WalletVisibility;
import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.prep.ui.component.home.HomeActivity;
import in.quaralix.prep.ui.component.search.SearchActivity;
import in.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity;
import in.quaralix.regulatory.R;

import zone.ZoneFragment;

public class DiscussActivity extends DiscussActivityBase {
    /** The inflated screen, kept for the header and toolbar code below. */
    public DiscussBinding binding;
    /**
     * Stays empty without the _CALL_FROM extra, which sends onResume to the general forum branch.
     */
    public String callFrom="";
    /**
     * Passed to the toolbar's navigation listener.
     */
    public static final int defaultTab = 0;
    /**
     * Set whenever the wallet header is made visible. Timer events are ignored until it is true.
     */
    public boolean timerShown=false;
    @Override
    public androidx.viewbinding.ViewBinding inflateBinding() {
        // Inflated with no parent. The root is cast to RelativeLayout when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_discuss, null, false);
        // Tracks the view looked up last so a missing one can be named in the error.
        int missingId = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar);
        if (appBar != null) {
            missingId = R.id.bind_frame_container;
            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bind_frame_container);
            if (frameContainer != null) {
                missingId = R.id.header_layout;
                View headerView = ViewBindings.findChildViewById(view, R.id.header_layout);
                if (headerView != null) {
                    WalletBinding header = WalletBinding.bind(headerView);
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        // Stored before returning so setupViews and the event handlers can reach
                        // the header and toolbar.
                        binding = new DiscussBinding((RelativeLayout) view, appBar, frameContainer, header, toolbar);
                        return binding;
                    }
                }
            }
        }
        // missingId holds the last ID tried. If only the toolbar is absent, for example, the
        // message names the toolbar's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Class<DiscussViewModel> getViewModelClass() {
        return DiscussViewModel.class;
    }

    @Override
    public void setupContent() {

        // getExtras is read only after hasExtra has confirmed there are extras.
        if (getIntent().hasExtra("_CALL_FROM")) {
            callFrom = getIntent().getExtras().getString("_CALL_FROM");
        }
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public void setupViews() {
        // SRC_ATOP keeps the icon's shape and alpha but paints its pixels in the black80 color.
        Drawable d = getResources().getDrawable(R.drawable.icon_toolbar);
        d.setColorFilter(getResources().getColor(R.color.black80), PorterDuff.Mode.SRC_ATOP);
        binding.toolbar.setNavigationIcon(d);
        setSupportActionBar(binding.toolbar);
        setHomeButtonEnabled(true);
        binding.header.toolbarText.setText("Posts");
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this,defaultTab));
        // There are three cases. A wallet-time extra shows the header filled from the extras. A
        // "com.from" extra shows it with the stored amount, but only when other activities sit
        // below this one in the task. With neither extra, the header is hidden. When
        // shouldShowTimer is false in the first two cases, visibility is left as the layout
        // declares it.
        if(getIntent().getExtras()!=null&&getIntent().getExtras().containsKey("bundle.wallet.time"))
        {
            if(LargeDataHandler.getInstance().getShouldShowTimer()) {
                timerShown=true;
                binding.header.walletLayout.setVisibility(View.VISIBLE);
                Glide.with(this).load(LargeDataHandler.getInstance().getWalletIcon()).error(R.drawable.ic_wallet).into(binding.header.walletIcon);
                binding.header.walletTimeText.setText(getIntent().getExtras().getString("bundle.wallet.time"));
                binding.header.walletAmountText.setText(getIntent().getExtras().getString("bundle.wallet.amount"));
            }
        }
        else if(getIntent().getExtras()!=null&&getIntent().getExtras().containsKey("com.from"))
        {

            if (!isTaskRoot()&&LargeDataHandler.getInstance().getShouldShowTimer()) {
                timerShown=true;
                binding.header.walletLayout.setVisibility(View.VISIBLE);
                // Only the amount is set here. The time arrives later through onLiveTimeRunning.
                binding.header.walletAmountText.setText(LargeDataHandler.getInstance().getAmount());
                Glide.with(this).load(LargeDataHandler.getInstance().getWalletIcon()).error(R.drawable.ic_wallet).into(binding.header.walletIcon);
            }
        }
        else {
            binding.header.walletLayout.setVisibility(View.GONE);
        }
        // Tapping the wallet opens the plans screen with the stored wallet URL. If none is stored,
        // it uses a fixed default URL.
        binding.header.walletLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(LargeDataHandler.getInstance().getWalletUrl()!=null)
                {

                    startActivity(new Intent(getApplicationContext(),
                            TestUpgradeActivity.class).putExtra("action_header", "Plans").
                            putExtra("plan.type", LargeDataHandler.getInstance().getWalletUrl()));
                }
                else {
                    startActivity(new Intent(getApplicationContext(),
                            TestUpgradeActivity.class).putExtra("action_header", "Plans").
                            putExtra("plan.type", "https://www.exam-portal.example/myaccount/buy/android/geturl.php?c=wallet"));
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // The base back handling runs first. The checks below then decide whether to open the home
        // screen before this activity finishes.
        super.onBackPressed();

        try {
            if (!isTaskRoot()) {
                finish();
            }
            else if (getIntent().getExtras()!=null&&getIntent().getExtras().containsKey("com.from") ) {
                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                finish();
            }
            else {
                finish();
            }

        }
        catch (Exception e){ finish(); }
    }

    @Subscribe
    public void onLiveTimeRunning(TimeInfo time)
    {
        // At "00:00:00" the header is hidden, and the text is still set to that value.
        if(timerShown) {

            if (time.getTime().equals("00:00:00")) {
                binding.header.walletLayout.setVisibility(View.GONE);
            }

            binding.header.walletTimeText.setText(time.getTime());
        }
    }
    /** TimeInfo and WalletVisibility come on the Otto bus the home screen posts them to. */
    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits event delivery to the time the
        // activity is visible.
        app.ui.SharedClientHolder.getClient().register(this);
    }

    @Override
    public void onStop() {
        app.ui.SharedClientHolder.getClient().unregister(this);
        super.onStop();
    }

    /**
     * Each resume builds a new forum fragment, tagged by source. The first resume adds it, and
     * later resumes find the tag and replace it, so the container does not stack copies. The home
     * tab passes HomeFragment.apiUrl, zone and search pass their authToken fields, and any other
     * source uses newInstance. Matching ignores case, so "ZoneFragment" takes the zone branch.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (callFrom.equalsIgnoreCase("homeTabFragment")) {
                if (getSupportFragmentManager().findFragmentByTag("homeTabFragment") != null) {

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    DiscussForumFragment blogsFragment = DiscussForumFragment.newCategoryInstance(HomeFragment.apiUrl);
                    fragmentTransaction.replace(R.id.bind_frame_container, blogsFragment, "homeTabFragment");
                    fragmentTransaction.commit();
                } else {

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    DiscussForumFragment blogsFragment = DiscussForumFragment.newCategoryInstance(HomeFragment.apiUrl);
                    fragmentTransaction.add(R.id.bind_frame_container, blogsFragment, "homeTabFragment");
                    fragmentTransaction.commit();
                }
            } else if (callFrom.equalsIgnoreCase("zoneFragment")) {
                if (getSupportFragmentManager().findFragmentByTag("zoneFragment") != null) {

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    DiscussForumFragment blogsFragment = DiscussForumFragment.newCategoryInstance(ZoneFragment.authToken);
                    fragmentTransaction.replace(R.id.bind_frame_container, blogsFragment, "zoneFragment");
                    fragmentTransaction.commit();
                } else {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    DiscussForumFragment blogsFragment = DiscussForumFragment.newCategoryInstance(ZoneFragment.authToken);
                    fragmentTransaction.add(R.id.bind_frame_container, blogsFragment, "zoneFragment");
                    fragmentTransaction.commit();
                }
            } else if (callFrom.equalsIgnoreCase("searchActivity")) {
                if (getSupportFragmentManager().findFragmentByTag("searchActivity") != null) {

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    DiscussForumFragment blogsFragment = DiscussForumFragment.newCategoryInstance(SearchActivity.authToken);
                    fragmentTransaction.replace(R.id.bind_frame_container, blogsFragment, "searchActivity");
                    fragmentTransaction.commit();
                } else {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    DiscussForumFragment blogsFragment = DiscussForumFragment.newCategoryInstance(SearchActivity.authToken);
                    fragmentTransaction.add(R.id.bind_frame_container, blogsFragment, "searchActivity");
                    fragmentTransaction.commit();
                }
            } else {
                if (getSupportFragmentManager().findFragmentByTag("discussForumFragment") != null) {

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    DiscussForumFragment blogsFragment = DiscussForumFragment.newInstance();
                    fragmentTransaction.replace(R.id.bind_frame_container, blogsFragment, "discussForumFragment");
                    fragmentTransaction.commit();
                } else {

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    DiscussForumFragment blogsFragment = DiscussForumFragment.newInstance();
                    fragmentTransaction.add(R.id.bind_frame_container, blogsFragment, "discussForumFragment");
                    fragmentTransaction.commit();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Subscribe
    public void onWalletVisible(WalletVisibility visibility)
    {
        // Setting timerShown here lets later timer events update this header even if setupViews
        // left it hidden.
        if (binding.header.walletLayout != null) {
            timerShown=true;
            binding.header.walletLayout.setVisibility(View.VISIBLE);
            binding.header.walletAmountText.setText(visibility.getAmout());
            binding.header.walletTimeText.setText(visibility.getTime());
            Glide.with(this).load(LargeDataHandler.getInstance().getWalletIcon()).error(R.drawable.ic_wallet).into(binding.header.walletIcon);

        }
    }
}
