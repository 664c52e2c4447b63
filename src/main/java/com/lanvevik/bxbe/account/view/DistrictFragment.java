/*
 * Lets the user pick an address by drilling down one list from provinces to cities to counties,
 * all shown through a single CommonAdapter whose data is swapped on each tap. The view model's
 * district_page_model counter is the shared state: the click listener branches on it, stores the
 * tapped name, then increments it. The county tap asks the hosting ProfileActivity's view model to
 * save the address, and the fragment goes back once that result is delivered.
 */
package com.lanvevik.bxbe.account.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.common.adapter.listview.CommonAdapter;
import com.lanvevik.appframework.common.adapter.listview.CommonViewHolder;
import com.lanvevik.appframework.common.adapter.listview.IItemListener;
import com.lanvevik.bxbe.account.viewmodel.DistrictViewModle;
import com.lanvevik.bxbe.my.bean.IDistrict;
import com.lanvevik.bxbe.my.bean.InfoLocalData;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.passport.R;
import com.lanvevik.passport.databinding.FragmentDistrictBinding;

public class DistrictFragment extends BaseFragment<ProfileActivity, FragmentDistrictBinding, DistrictViewModle> {
    /**
     * These values are compared with viewModel.district_page_model; the list on screen at each
     * value is the one the previous step loaded.
     */
    private static final int PAGE_PROVINCE = 0;
    private static final int PAGE_CITY = 1;
    private static final int PAGE_COUNTIES = 2;

    /**
     * Kept as a field because the click listener reads the currently shown list from it to resolve
     * the tapped position.
     */
    private CommonAdapter commonAdapter;

    public static DistrictFragment newInstance() {
        return new DistrictFragment();
    }

    @Override
    protected DistrictViewModle obtainViewModel(Context context) {
        return new DistrictViewModle(context);
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_district;
    }

    @Override
    protected void initView(Bundle arg_fragment, Bundle arg_acvitity_passed) {

        // The adapter starts with null data and each row shows only getAreaName(); the list is
        // filled right after from getProvinceList(). listItemListener is already set here because
        // field initialisers run before initView.
        commonAdapter = new CommonAdapter<IDistrict>(mActivity, null, R.layout.item_city, listItemListener) {
            @Override
            public void convert(CommonViewHolder holder, IDistrict iDistrict) {
                holder.setText(R.id.tv_city_name, iDistrict.getAreaName());
            }
        };
        mFragmentBind.lv.setAdapter(commonAdapter);

        commonAdapter.setData(viewModel.getProvinceList());
    }


    /**
     * The adapter attaches this to each row; each tap resolves its item from the adapter's current
     * data, so the same position means a different entry on each page.
     */
    IItemListener listItemListener = new IItemListener() {
        @Override
        public void setListener(CommonViewHolder holder) {
            holder.setOnClickListener(R.id.cl_item, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Utils.isTwoClick(200)){
                        return;
                    }

                    IDistrict info = (IDistrict) (commonAdapter.getData().get(holder.getItemPosition()));

                    // Stored before the switch at every level, so the county branch can read the
                    // name back through getDistrictName().
                    viewModel.setDistrictName(info.getAreaName());

                    // province -> city -> county, the county choice saves the address
                    switch (viewModel.district_page_model) {
                        case PAGE_PROVINCE:
                            // Worked walk: at counter 0 a tap loads cities for the tapped position
                            // and the counter becomes 1. At 1 it loads counties and becomes 2. At
                            // 2 the address is saved and it becomes 3, after which taps fall only
                            // into default.
                            commonAdapter.setData(viewModel.getCityList(holder.getItemPosition()));
                            break;
                        case PAGE_CITY:
                            commonAdapter.setData(viewModel.getDistrictList(holder.getItemPosition()));
                            break;
                        case PAGE_COUNTIES:
                            // Going back waits until the saved InfoLocalData reaches this observer
                            // rather than happening on the tap itself.
                            mActivity.getmViewModel().saveAddress((viewModel).getDistrictName()).observe(mActivity, new Observer<InfoLocalData>() {
                                @Override
                                public void onChanged(@Nullable InfoLocalData infoLocalData) {
                                    mActivity.onBackPressed();
                                }
                            });
                            break;
                        default:
                            break;
                    }
                    // Incremented after every tap that passes the check above, including the save
                    // tap, so the next tap reads the following page.
                    viewModel.district_page_model++;
                }
            });
        }
    };

}
