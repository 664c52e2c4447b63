/*
 * Shows a lazily loaded, paged list of articles in a refreshable RecyclerView. Pages come from
 * InfoViewModel, which PageHelper uses both as loader and data source, and a click on a row opens
 * the comment container for that article. Scroll changes go to the parent fragment. An
 * UpdateConsultScanEvent on the bus reloads every row currently shown in one request and replaces
 * them in place.
 */
package com.sellelin.arcfox.carfans.info.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;

import com.google.common.eventbus.Subscribe;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBindingRecyclerViewAdapter;
import com.sellelin.arcfox.base.LazyListFragment;
import com.sellelin.arcfox.bean.InfoBean;
import com.sellelin.arcfox.bus.Bus;
import com.sellelin.arcfox.bus.UpdateConsultScanEvent;
import com.sellelin.arcfox.carfans.info.viewModel.InfoViewModel;
import com.sellelin.arcfox.databinding.HandFragmentInfoBinding;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.utils.PageHelper;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.sellelin.arcfox.widget.OnScrollChangeListener;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;

public class InfoFragment extends LazyListFragment<BaseActivity, HandFragmentInfoBinding, InfoViewModel> implements PageHelper.LoadCompleteListener, ClickEventHandler<InfoBean> {


    public static InfoFragment newInstance() {
        InfoFragment fragment = new InfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle state) {
        super.initView(savedInstanceState, state);
        // Makes this fragment the listener for every row binding, so row clicks arrive at
        // handleClick.
        viewModel.itemBinding.bindExtra(BR.listener, this);
        mFragmentBind.setViewModel(viewModel);
        mFragmentBind.recyclerView.setAdapter(new HDBindingRecyclerViewAdapter<InfoBean>());
        mFragmentBind.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The same view model serves as both data loader and data source for the page helper.
        initPageHelper(viewModel, viewModel);
        // The parent fragment is cast to OnScrollChangeListener, so this fragment must be nested
        // in one that implements it; otherwise a ClassCastException is thrown.
        mFragmentBind.recyclerView.setOnScrollChangeListener((OnScrollChangeListener) getParentFragment());
        Bus.get().register(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Bus.get().unregister(this);
    }

    @Subscribe
    public void onReactScanChanged(UpdateConsultScanEvent event){
        // Requests page 1 with a page size equal to the current row count, so all rows shown are
        // fetched again at once. For example, 30 displayed rows become loadData(1, 30, ...), and
        // an empty list asks for size 0.
        viewModel.loadData(1, viewModel.items.size(), new PageHelper.Callback() {
            @Override
            public void callback(List list) {
                // Replace the items through the superclass methods via reflection
                Class clz = viewModel.items.getClass().getSuperclass();
                try {
                    // getDeclaredMethod looks only at the superclass itself. If it does not
                    // declare clear or addAll(Collection), the exception is printed and the list
                    // stays unchanged.
                    Method clearMethod = clz.getDeclaredMethod("clear");
                    Method addMethod = clz.getDeclaredMethod("addAll", Collection.class);
                    clearMethod.invoke(viewModel.items);
                    addMethod.invoke(viewModel.items, list);
                    // Clear and addAll run before a single full-adapter refresh, so the view
                    // redraws once with the new list.
                    mFragmentBind.recyclerView.getAdapter().notifyDataSetChanged();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected InfoViewModel obtainViewModel(Context context) {
        return new InfoViewModel(getContext());
    }

    @Override
    protected SmartRefreshLayout obtainRefreshView() {
        return mFragmentBind.refreshLayout;
    }

    @Override
    public void handleClick(View v, InfoBean item) {
        Navigator.startCommentContainerActivity(getActivity(), "2", item.getConsultid(), item.getConsultissuerid(), "1");
    }
}
