/*
 * Shows the remote-control items as a four-column grid that the user reorders by long-press
 * dragging, and stores the new order. onCreate reads the list from shared preferences under
 * key_rank_data, falling back to a default list in a string resource when nothing was stored.
 * initView builds the adapter over that list, and drags reach the adapter's onMove through
 * mItemTouchCallBack. saveRankData writes the list as JSON when the close icon is tapped and again
 * from onDismiss, which then forwards the event to any listener set with setDismissListener.
 */
package com.lanvevik.bxbe.main.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.lanvevik.appframework.base.view.BaseDialogFragment;
import com.lanvevik.appframework.common.adapter.recyclebind.ComRecycleBindAdapter;
import com.lanvevik.appframework.common.adapter.recyclebind.IItemRecycleBindListener;
import com.lanvevik.appframework.common.adapter.recyclebind.RecyclerViewBindHolder;
import com.lanvevik.appframework.utils.DebugUtils;
import com.lanvevik.appframework.utils.SharedPrefrenceHelper;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.databinding.FragmentRankBinding;
import com.lanvevik.bxbe.databinding.ItemControlRankBinding;
import com.lanvevik.bxbe.main.viewmodel.HomeViewModel;
import com.lanvevik.bxbe.remotectrl.bean.ControlItem;
import com.lanvevik.bxbe.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class RankDialogFragment extends BaseDialogFragment<HomeFragment, FragmentRankBinding, HomeViewModel>
implements IRankModel{

    /**
     * Replaced by loadRankData in onCreate. initView then hands this same list object to the
     * adapter, and saveRankData serialises it.
     */
    private List<ControlItem> itemList;
    private ComRecycleBindAdapter bindAdapter;
    /**
     * Optional; onDismiss calls it after its own save and the base handling.
     */
    protected DialogInterface.OnDismissListener dismissListener;


    @Override
    protected int obtainLayout() {
        return R.layout.fragment_rank;
    }

    @Override
    protected HomeViewModel obtainViewModel(Context context) {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemList = new ArrayList<>(8);
        // Loading here, before the view exists, lets initView pass the loaded list straight to the
        // adapter.
        loadRankData();
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extraBundle) {
        // A GridLayoutManager with a span count of 4, so items fill rows of four.
        LinearLayoutManager layoutManager=new GridLayoutManager(getActivity(),4);
        mFragmentBind.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bindAdapter = new ComRecycleBindAdapter<ControlItem>(
                getActivity(), R.layout.item_control_rank,itemList, new IItemRecycleBindListener() {
            @Override
            public void setListener(final RecyclerViewBindHolder holder) {
                ((ItemControlRankBinding)holder.getItemBinding()).tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not bind time, so the index reflects
                        // where the item sits after any drags.
                        DebugUtils.showToast(itemList.get(holder.getLayoutPosition()).getName()+"index="+holder.getLayoutPosition());
                    }
                });
            }
        }) {
            @Override
            public void convert(RecyclerViewBindHolder holder, ControlItem controlItem) {
                ((ItemControlRankBinding)holder.getItemBinding()).setItem(controlItem);
            }
        };
        mFragmentBind.recyclerView.setAdapter(bindAdapter);
        new ItemTouchHelper(mItemTouchCallBack).attachToRecyclerView(mFragmentBind.recyclerView);

        mFragmentBind.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveRankData();
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Saving here covers every way the dialog closes, including ones that bypass the close
        // icon.
        saveRankData();
        super.onDismiss(dialog);
        if (dismissListener!=null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void loadRankData() {
        // The default "[]" makes a first run parse to an empty list, which triggers the fallback
        // below.
        String json = SharedPrefrenceHelper.getInstance().loadData("key_rank_data","[]");
        itemList = Utils.gson.fromJson(json,new TypeToken<List<ControlItem>>(){}.getType());
        if (itemList.isEmpty()) {
            json = getActivity().getResources().getString(R.string.controlRemoteItems);
            itemList = Utils.gson.fromJson(json,new TypeToken<List<ControlItem>>(){}.getType());
        }
    }

    @Override
    public void saveRankData() {
        // Serialising and parsing again yields separate item objects, so clearing the opened flag
        // below changes only what is stored, not the items the grid shows.
        List<ControlItem> redeemList = Utils.gson.fromJson(Utils.toJson(itemList),
                new TypeToken<List<ControlItem>>(){}.getType());   //deep copy
        for (ControlItem item : redeemList) {
            item.setOpened(false);
        }
        SharedPrefrenceHelper.getInstance().saveData("key_rank_data",Utils.toJson(redeemList));
    }

    private ItemTouchHelper.Callback mItemTouchCallBack = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Drag works in all four directions because items move across a grid. The swipe flags
            // are 0.
            final int dragFlags =  ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags,0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            bindAdapter.onMove(viewHolder.getAdapterPosition(),target.getAdapterPosition());
            // Returning true tells ItemTouchHelper the move was accepted, so it keeps tracking the
            // drag.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) { }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // The dragged cell is highlighted while any drag is active, and clearView removes the
            // highlight.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setBackgroundResource(R.color.colorPrimaryDark);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setBackgroundResource(R.color.transparent);
            super.clearView(recyclerView, viewHolder);
            // Rebinding every cell after the drop refreshes all of them to the final order.
            mFragmentBind.recyclerView.getAdapter().notifyDataSetChanged();
        }
    };

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }
}
