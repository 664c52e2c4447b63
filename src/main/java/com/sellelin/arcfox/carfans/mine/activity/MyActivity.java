/*
 * Hosts one of four personal list screens in a single container, chosen by the "target" query
 * parameter of the launching intent's data URI. init reads that parameter, swaps the matching
 * fragment into the container, sets the toolbar title to match and commits. Any other value closes
 * the screen instead. The toolbar's up arrow runs the normal back behaviour.
 */
package com.sellelin.arcfox.carfans.mine.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MenuItem;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.carfans.mine.fragment.MyActivitiesFragment;
import com.sellelin.arcfox.carfans.mine.fragment.MyFansOrAttentionFragment;
import com.sellelin.arcfox.carfans.mine.fragment.MyPublishFragment;
import com.sellelin.arcfox.databinding.HandActivityMyBinding;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

public class MyActivity extends HDBaseActivity<MyActivity, HandActivityMyBinding, BaseViewModel> {

    /**
     * Query parameter name read from the intent's data URI; its value is compared with the four
     * constants below.
     */
    private static final String KEY = "target";

    public static final String FANS = "fans";
    public static final String ATTENTION = "attention";
    public static final String PUBLISH = "publish";
    public static final String ACTIVITY = "activity";

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_my;
    }


    @Override
    protected BaseViewModel initViewModel() {
        return new BaseViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The transaction is opened before the branch so each case only adds its replace; the
        // final else returns before commit, so that transaction is never committed.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Uri target = getIntent().getData();
        // Example: a data URI carrying target=attention gives "attention", which selects
        // MyFansOrAttentionFragment with type 1 and the attention title.
        String key = target.getQueryParameter(KEY);
        if (TextUtils.equals(key, FANS)) {
            transaction.replace(R.id.container, MyFansOrAttentionFragment.newInstance(0));
            mBinding.title.setText(getString(R.string.hand_my_fans));
        } else if (TextUtils.equals(key, ATTENTION)) {
            transaction.replace(R.id.container, MyFansOrAttentionFragment.newInstance(1));
            mBinding.title.setText(getString(R.string.hand_my_attention));
        } else if (TextUtils.equals(key, PUBLISH)) {
            transaction.replace(R.id.container, MyPublishFragment.newInstance());
            mBinding.title.setText(getString(R.string.hand_my_publish));
        } else if (TextUtils.equals(key, ACTIVITY)) {
            transaction.replace(R.id.container, MyActivitiesFragment.newInstance());
            mBinding.title.setText(getString(R.string.hand_my_activities));
        } else {
            // A missing or unrecognised target has nothing to show, so the activity closes and
            // returns before commit.
            finish();
            return;
        }
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
