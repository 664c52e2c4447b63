/*
 * Runs a search dialog over the map for picking a point of interest, with all its state held in a
 * TravelViewModel shared with the map screen. Typing refreshes the visibility of the history and
 * suggestion lists and asks the view model for suggestions. The keyboard's search key, a history
 * entry, or a suggestion that has no location each start a keyword search with 5000. A suggestion
 * that has a location is handed to the view model and closes the dialog. The history list draws
 * its last row with a footer layout, and that footer clears the history.
 */
package com.lanvevik.bxbe.travel.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvevik.appframework.base.view.BaseDialogFragment;
import com.lanvevik.appframework.base.view.OnItemListener;
import com.lanvevik.appframework.widgets.RecycleDividerItem;
import com.lanvevik.bxbe.lbs.bean.MarkerPoiInfo;
import com.lanvevik.bxbe.travel.viewmodel.TravelViewModel;
import com.lanvevik.tsp.BR;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentPoiSearchBinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class PoiSearchFragment extends BaseDialogFragment<TravelFragment, FragmentPoiSearchBinding, TravelViewModel> {

    /**
     * The view model is shared by reference, not through arguments, and obtainViewModel returns
     * this same instance. A dialog that the system rebuilt takes it from its target, the map.
     */
    public static PoiSearchFragment newInstance(TravelViewModel viewModel) {
        PoiSearchFragment fragment = new PoiSearchFragment();
        fragment.viewModel = viewModel;
        return fragment;
    }

    @Override
    protected TravelViewModel obtainViewModel(Context context) {
        // The fallback casts the target fragment, so a dialog rebuilt without the field needs a
        // TravelFragment set as its target.
        return viewModel != null ? viewModel : ((TravelFragment) getTargetFragment()).getTravelViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_poi_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {

        mFragmentBind.setViewmodel(viewModel);
        mFragmentBind.setView(this);
        mFragmentBind.setClicklistener(new ClickListener());

        // Every row receives its listener as the `clicklistener` binding variable, so row layouts
        // call these inner classes directly.
        historyItemBinding.bindExtra(BR.clicklistener, new HistoryItemListener());
        suggestionItemBinding.bindExtra(BR.clicklistener, new SuggestionItemListener());

        mFragmentBind.edtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both visibility flags are re-read on every change, even when the text becomes
                // empty, but suggestions are requested only for non-empty text.
                viewModel.notifyPropertyChanged(BR.suggestionVisible);
                viewModel.notifyPropertyChanged(BR.historyVisible);
                if (s.length() <= 0) return;
                viewModel.searchSuggestion(s.toString(), null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //处理软键盘的回车搜索事件
        mFragmentBind.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false leaves every other editor
                // action to its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mFragmentBind.getClicklistener().clickSearch();
                    return true;
                }
                return false;
            }
        });
        // Posted so that focus and the cursor are set once the field is attached, with the cursor
        // placed after any text already in it.
        mFragmentBind.edtSearch.post(new Runnable() {
            @Override
            public void run() {
                mFragmentBind.edtSearch.requestFocus();
                mFragmentBind.edtSearch.setSelection(mFragmentBind.edtSearch.getText().length());
            }
        });

        // One divider instance serves both lists.
        RecycleDividerItem dividerItem = new RecycleDividerItem(getContext(), LinearLayout.VERTICAL, R.drawable.shape_line_item_divider);
        mFragmentBind.rvHistory.addItemDecoration(dividerItem);
        mFragmentBind.rvSuggestion.addItemDecoration(dividerItem);

        // Makes the first layout match what the view model already holds before the user types.
        viewModel.notifyPropertyChanged(BR.suggestionVisible);
        viewModel.notifyPropertyChanged(BR.historyVisible);
    }

    public class ClickListener {


        public void clickCancel() {
            PoiSearchFragment.this.dismiss();
        }

        public void clickClearEdit() {
            viewModel.clearOtherPoi();
        }

        public void clickSearch() {
            viewModel.searchOtherPoi(5000);
        }
    }

    public final ItemBinding<String> historyItemBinding = ItemBinding.of(new OnItemBind<String>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, String item) {
            // The last position gets the footer layout. With three entries, positions 0 and 1 use
            // the item layout and position 2 uses the footer, which is still bound to that third
            // string.
            int lastPosition = viewModel.getHistoryItems().size() - 1;
            itemBinding.set(com.lanvevik.tsp.BR.historyitem,
                    position == lastPosition ? R.layout.poi_history_footer : R.layout.poi_history_item);
        }
    });

    public final ItemBinding<MarkerPoiInfo> suggestionItemBinding = ItemBinding.of(com.lanvevik.tsp.BR.suggestioninfo, R.layout.poi_suggestion_item);

    public class HistoryItemListener implements OnItemListener<String> {

        @Override
        public void onItemClick(String info) {
            // The tapped entry becomes the current keyword before the search starts.
            viewModel.getCurrentKeyword().set(info);
            viewModel.searchOtherPoi(5000);
        }

        @Override
        public void onItemRemove(String info) {
            viewModel.removeHistoryItem(info);
        }

        /**
         * Not part of OnItemListener; the footer layout calls it. The passed string is ignored and
         * the whole history is cleared.
         */
        public void onFooterClick(String info) {
            viewModel.clearHistory();
        }
    }

    public class SuggestionItemListener implements OnItemListener<MarkerPoiInfo> {

        @Override
        public void onItemClick(MarkerPoiInfo info) {
            // Only a suggestion with a location can be selected as a point; any other one falls
            // back to a keyword search.
            if (info.getLocation() != null) {
                viewModel.getCurrentKeyword().set(info.getName());
                viewModel.selectSuggestInfo(info);
                PoiSearchFragment.this.dismiss();
            } else {
                viewModel.searchOtherPoi(5000);
            }
        }

        /**
         * Suggestions cannot be removed, so this does nothing.
         */
        @Override
        public void onItemRemove(MarkerPoiInfo info) {
        }
    }
}
