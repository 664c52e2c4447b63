/*
 * Holds the state behind the travel map screen: current location, the default vehicle's status,
 * dealer and charger markers, keyword search results, suggestions and a persisted search history,
 * all exposed as LiveData or observable fields for the UI. A single base point, set from device
 * location, vehicle location or a chosen suggestion, is the centre for dealer and charger
 * searches, whose two result lists are merged into one marker list. The shared dataLoading flag
 * gates most searches, so a call made while another load is running returns without doing anything
 * and is not queued. History is saved under "travel_history_items", and its last entry is always
 * the clear-history label.
 */
package com.lanvevik.bxbe.travel.viewmodel;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.appframework.utils.SharedPrefrenceHelper;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.account.model.IAccountModel;
import com.lanvevik.bxbe.lbs.bean.AppLatLng;
import com.lanvevik.bxbe.lbs.bean.LocationInfo;
import com.lanvevik.bxbe.lbs.bean.MarkerPoiInfo;
import com.lanvevik.bxbe.lbs.bean.PoiSearchRequest;
import com.lanvevik.bxbe.lbs.model.ILocationModel;
import com.lanvevik.bxbe.lbs.model.IPoiSearchModel;
import com.lanvevik.bxbe.lbs.model.ISuggestionSearchModel;
import com.lanvevik.bxbe.vehiclemanage.model.IVehicleManageModel;
import com.lanvevik.bxbe.vehiclemanage.model.VehicleManageModel;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleStatusDataV2;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VinRequest;
import com.lanvevik.map.model.BaiduLocationModel;
import com.lanvevik.map.model.BaiduPoiSearchModel;
import com.lanvevik.map.model.BaiduSuggestionModel;
import com.lanvevik.tsp.BR;
import com.lanvevik.tsp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 出行功能的ViewModel
 */
public class TravelViewModel extends BaseViewModel {
    // 我的车辆模块
    /**
     * 车辆状态/位置信息
     */
    private MutableLiveData<VehicleStatusDataV2> ldVehicleStatus = new MutableLiveData<>();
    // 地图探索模块
    /**
     * 经销商POI数据
     */
    private List<MarkerPoiInfo> mDealerPois = new ArrayList<>(20);
    /**
     * 充电桩数据
     */
    private List<MarkerPoiInfo> mChargerPois = new ArrayList<>(20);
    /**
     * 选中的联想词POI数据
     */
    private MutableLiveData<List<MarkerPoiInfo>> mOtherPois = new MutableLiveData<>();
    /**
     * POI搜索基准点
     */
    private MutableLiveData<MarkerPoiInfo> mLdBasePoint = new MutableLiveData<>();
    /**
     * 所有Marker的POI信息数据
     */
    private MutableLiveData<List<MarkerPoiInfo>> ldMarkerPoiInfoList = new MutableLiveData<>();
    private MutableLiveData<List<MarkerPoiInfo>> ldOtherPois = new MutableLiveData<>();
    /**
     * 当前位置
     */
    private MutableLiveData<LocationInfo> ldLocationInfo = new MutableLiveData<>();

    /**
     * 历史记录
     */
    private ObservableList<String> historyItems = new ObservableArrayList<>();
    /**
     * 当前POI联想词结果
     */
    private ObservableList<MarkerPoiInfo> suggestionItems = new ObservableArrayList<>();
    /**
     * 当前输入框的关键字
     */
    private ObservableField<String> currentKeyword = new ObservableField<>();
    /**
     * 账户信息（登录状态）
     */
    private IAccountModel accountModel = null;
    /**
     * 车辆信息
     */
    private IVehicleManageModel vehicleManageModel = VehicleManageModel.getInstance();
    /**
     * POI检索层（地图功能模块）
     */
    private IPoiSearchModel poiSearchModel = new BaiduPoiSearchModel();
    /**
     * 联想词搜索
     */
    private ISuggestionSearchModel suggestionSearchModel = new BaiduSuggestionModel();

    /**
     * 联想词搜索时，记录上次成功的城市
     */
    private String suggestionCity;


    /**
     * Loads saved history before anything else, so the history list starts with what the previous
     * session saved.
     */
    public TravelViewModel(Context context) {
        super(context);
        // 读取本地历史记录
        historyItems.addAll((ArrayList<String>) SharedPrefrenceHelper.getInstance().loadData("travel_history_items", new ArrayList<>()));
        // An empty store means no label entry either, so clearHistory seeds the list with the
        // clear-history label and saves it; from here on the list holds at least that one entry.
        if (historyItems.isEmpty()) {
            clearHistory();
        }
        accountModel = AccountModel.getInstance();
    }

    /**
     * Releases both search models when the owner is destroyed, so no search callback runs after
     * the screen is gone.
     */
    @Override
    protected void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        poiSearchModel.destroy();
        suggestionSearchModel.destroy();
    }

    /**
     * 获取当前定位
     *
     * @param showUI
     */
    public void startLocation(boolean showUI) {
        // showUI only controls the loading flag and the error display; the location and base point
        // are updated either way.
        if (showUI) {
            dataLoading.set(true);
        }
        BaiduLocationModel.getInstance().startLocation(new ILocationModel.ILocationCallback() {
            @Override
            public void onSuccess(LocationInfo locationInfo) {
                if (showUI) {
                    dataLoading.set(false);
                }
                // 更新当前展示层的位置信息
                ldLocationInfo.postValue(locationInfo);
                // 更新POI基准点坐标/城市
                MarkerPoiInfo mi = new MarkerPoiInfo(0);
                mi.setCity(locationInfo.getCity());
                mi.setLocation(new AppLatLng(locationInfo.getLatitude(), locationInfo.getLongitude()));
                // The location is posted, which is delivered later on the main thread, while the
                // base point is set at once, so base point observers can run before the new
                // location is visible.
                mLdBasePoint.setValue(mi);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage, LocationInfo locationInfo) {
                // Failure still carries a LocationInfo, and its coordinates and city are used for
                // both the location and the base point just as on success; the error is surfaced
                // only when showUI is true.
                if (showUI) {
                    dataLoading.set(false);
                    error.set(new VMErrorMsg(errorCode, errorMessage));
                }
                // 更新当前展示层的位置信息
                ldLocationInfo.setValue(locationInfo);
                // 更新POI基准点坐标/城市
                MarkerPoiInfo mi = new MarkerPoiInfo(0);
                mi.setCity(locationInfo.getCity());
                mi.setLocation(new AppLatLng(locationInfo.getLatitude(), locationInfo.getLongitude()));
                mLdBasePoint.postValue(mi);
            }
        });
    }

    /**
     * 经销商搜索
     *
     * @param keyword
     * @param radius
     */
    public void searchDealerPoi(String keyword, int radius) {
        // A second request while any load is running is dropped silently, including loads started
        // by the other search methods.
        if (dataLoading.get()) {
            return;
        }
        dataLoading.set(true);

        double latitude = 0;
        double longitude = 0;
        String curCity = null;
        // Without a base point the request goes out with latitude 0, longitude 0 and a null city.
        if (mLdBasePoint.getValue() != null) {
            MarkerPoiInfo md = mLdBasePoint.getValue();
            latitude = md.getLocation().latitude;
            longitude = md.getLocation().longitude;
            curCity = md.getCity();
        }

        // 类型1：经销商
        PoiSearchRequest psr = new PoiSearchRequest(keyword, latitude, longitude, radius, 1);
        psr.setCity(curCity);
        poiSearchModel.searchNearbyThenCity(psr, new IPoiSearchModel.IPoiSearchCallback() {
            @Override
            public void onPoiSuccess(List<MarkerPoiInfo> list) {
                dataLoading.set(false);
                // The old dealer results are replaced, not appended, before the merged marker list
                // is rebuilt.
                mDealerPois.clear();
                mDealerPois.addAll(list);
                mergeSearchList();
            }

            @Override
            public void onPoiDetailSuccess(MarkerPoiInfo markerPoiInfo) {
                dataLoading.set(false);
            }

            @Override
            public void onFailure(String s, String s1) {
                dataLoading.set(false);
                // On failure the dealer markers are emptied so stale results disappear; no error
                // is shown to the user here.
                mDealerPois.clear();
                mergeSearchList();
            }
        });
    }

    /**
     * Empties only the dealer results; charger markers survive the merge.
     */
    public void clearDealerPoi() {
        mDealerPois.clear();
        mergeSearchList();
    }

    /**
     * 充电站搜索
     *
     * @param keyword
     * @param radius
     */
    public void searchChargerPoi(String keyword, int radius) {
        // Same flow as the dealer search, but the request uses type 2 and the results fill the
        // charger list.
        if (dataLoading.get()) {
            return;
        }
        dataLoading.set(true);
        double latitude = 0;
        double longitude = 0;
        String curCity = null;
        if (mLdBasePoint.getValue() != null) {
            MarkerPoiInfo md = mLdBasePoint.getValue();
            latitude = md.getLocation().latitude;
            longitude = md.getLocation().longitude;
            curCity = md.getCity();
        }
        // 类型2：充电站
        PoiSearchRequest psr = new PoiSearchRequest(keyword, latitude, longitude, radius, 2);
        psr.setCity(curCity);
        poiSearchModel.searchNearbyThenCity(psr, new IPoiSearchModel.IPoiSearchCallback() {
            @Override
            public void onPoiSuccess(List<MarkerPoiInfo> list) {
                dataLoading.set(false);
                mChargerPois.clear();
                mChargerPois.addAll(list);
                mergeSearchList();
            }

            @Override
            public void onPoiDetailSuccess(MarkerPoiInfo markerPoiInfo) {
                dataLoading.set(false);
            }

            @Override
            public void onFailure(String s, String s1) {
                dataLoading.set(false);
                mChargerPois.clear();
                mergeSearchList();
            }
        });
    }

    /**
     * Empties only the charger results; dealer markers survive the merge.
     */
    public void clearChargePoi() {
        mChargerPois.clear();
        mergeSearchList();
    }


    /**
     * 按当前关键字搜索其他POI
     *
     * @param radius
     */
    public void searchOtherPoi(int radius) {
        // 获取当前关键字
        String keyword = currentKeyword.get();
        // An empty keyword neither records history nor searches.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        // 记录历史，末尾的"清除历史"项始终保留
        if (!historyItems.contains(keyword)) {
            // New keywords go to the front, ahead of the label. Example: 10 keywords plus the
            // label is 11 entries; adding one makes 12, so index 10, the oldest keyword, is
            // removed and the label stays last, keeping at most 10 keywords.
            historyItems.add(0, keyword);
            if (historyItems.size() > 11) {
                historyItems.remove(historyItems.size() - 2);
            }
        }
        // History is saved and visibility refreshed before the loading check, so a keyword is
        // recorded even when the search itself is skipped.
        SharedPrefrenceHelper.getInstance().saveData("travel_history_items", historyItems);
        notifyPropertyChanged(BR.historyVisible);

        if (dataLoading.get()) {
            return;
        }
        dataLoading.set(true);

        double latitude = 0;
        double longitude = 0;
        String curCity = null;
        // Unlike the dealer and charger searches, this one centres on the current location rather
        // than the base point, falling back to 0,0 and a null city.
        if (ldLocationInfo.getValue() != null) {
            latitude = ldLocationInfo.getValue().getLatitude();
            longitude = ldLocationInfo.getValue().getLongitude();
            curCity = ldLocationInfo.getValue().getCity();
        }

        // Type 0 is passed; the results fill the suggestion list rather than the marker list.
        PoiSearchRequest psr = new PoiSearchRequest(keyword, latitude, longitude, radius, 0);
        psr.setCity(curCity);
        poiSearchModel.searchNearbyThenCity(psr, new IPoiSearchModel.IPoiSearchCallback() {
            @Override
            public void onPoiSuccess(List<MarkerPoiInfo> list) {
                dataLoading.set(false);
                suggestionItems.clear();
                suggestionItems.addAll(list);
                notifyPropertyChanged(BR.suggestionVisible);
            }

            @Override
            public void onPoiDetailSuccess(MarkerPoiInfo markerPoiInfo) {
                dataLoading.set(false);
            }

            @Override
            public void onFailure(String s, String s1) {
                dataLoading.set(false);
                // Here a failure is reported through error, and the suggestion list is emptied so
                // the list view hides.
                error.set(new VMErrorMsg(s, s1));

                suggestionItems.clear();
                notifyPropertyChanged(BR.suggestionVisible);
            }
        });
    }

    /**
     * Resets the keyword search state: clears the keyword, empties the selected POI marker list
     * and removes the base point.
     */
    public void clearOtherPoi() {
        // 清空页面关键字
        currentKeyword.set("");
        // 清除Marker点
        List<MarkerPoiInfo> items = mOtherPois.getValue();
        if (items == null) {
            items = new ArrayList<>(1);
        }
        // The existing list instance is cleared and set again so observers are notified with an
        // empty list.
        items.clear();
        mOtherPois.setValue(items);

        // 清空基准点
        mLdBasePoint.setValue(null);
    }

    /**
     * 更新所有Marker的POI信息数据
     */
    private void mergeSearchList() {
        // Reuses the list instance already held by the LiveData, so any observer that kept a
        // reference sees it change in place.
        List<MarkerPoiInfo> list = ldMarkerPoiInfoList.getValue();
        if (list == null) {
            list = new ArrayList<>(20);
        }
        list.clear();
        // Dealers come first, then chargers: 3 dealers and 5 chargers give 8 entries with dealers
        // at indexes 0 to 2.
        if (!mDealerPois.isEmpty()) {
            list.addAll(mDealerPois);
        }
        if (!mChargerPois.isEmpty()) {
            list.addAll(mChargerPois);
        }
        ldMarkerPoiInfoList.setValue(list);
    }


    /**
     * 搜索POI点的详情信息
     *
     * @param showUI
     * @param markerPoiInfo
     */
    public void searchPoiDetail(final boolean showUI, final MarkerPoiInfo markerPoiInfo) {
        // Returns early whenever any load is running, even when showUI is false; the flag itself
        // is only set when showUI is true.
        if (dataLoading.get()) {
            return;
        }
        if (showUI) {
            dataLoading.set(true);
        }

        poiSearchModel.searchPoiDetail(markerPoiInfo, new IPoiSearchModel.IPoiSearchCallback() {
            @Override
            public void onPoiSuccess(List<MarkerPoiInfo> list) {
                if (showUI) {
                    dataLoading.set(false);
                }
            }

            @Override
            public void onPoiDetailSuccess(MarkerPoiInfo markerPoiInfo) {
                if (showUI) {
                    dataLoading.set(false);
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                if (showUI) {
                    dataLoading.set(false);
                }
            }
        });
    }

    // 根据关键字搜索联想词列表
    public void searchSuggestion(String keyword, String city) {
        // 优先使用参数指定的城市，为空则使用定位城市
        if (TextUtils.isEmpty(city)) {
            // City priority is the argument, then the located city, then the city of the last
            // successful suggestion search, which is null until one succeeds.
            if (ldLocationInfo.getValue() == null || TextUtils.isEmpty(ldLocationInfo.getValue().getCity())) {
                // 没有定位城市，使用上次成功的城市
                city = suggestionCity;
            } else {
                city = ldLocationInfo.getValue().getCity();
            }
        }

        // Coordinates are added only when a location is known.
        PoiSearchRequest psr = new PoiSearchRequest(keyword, city, 0);
        if (ldLocationInfo.getValue() != null) {
            psr.setLongitude(ldLocationInfo.getValue().getLongitude());
            psr.setLatitude(ldLocationInfo.getValue().getLatitude());
        }

        // No loading check here, so suggestion searches can overlap with each other and with other
        // loads.
        suggestionSearchModel.search(psr, new ISuggestionSearchModel.ISuggestionCallback() {
            @Override
            public void onSuggestionSuccess(List<MarkerPoiInfo> items, String _city) {
                suggestionItems.clear();
                suggestionItems.addAll(items);
                // Remembers the city the search answered for, used as the fallback when no city is
                // given or located.
                suggestionCity = _city;
                notifyPropertyChanged(BR.suggestionVisible);
            }

            @Override
            public void onFailure(String s, String s1) {
                suggestionItems.clear();
                notifyPropertyChanged(BR.suggestionVisible);
            }
        });
    }

    /**
     * 选择联想词
     *
     * @param markerPoiInfo
     */
    public void selectSuggestInfo(MarkerPoiInfo markerPoiInfo) {
        // A suggestion without coordinates is ignored; otherwise it becomes the only entry of the
        // selected POI list and the new base point for dealer and charger searches.
        if (markerPoiInfo.getLocation() != null) {
            // 保存点至其他
            List<MarkerPoiInfo> items = mOtherPois.getValue();
            if (items == null) {
                items = new ArrayList<>(1);
            }
            items.clear();
            items.add(markerPoiInfo);
            mOtherPois.setValue(items);

            // 设为基准点
            mLdBasePoint.setValue(markerPoiInfo);
        }
    }


    // 车辆模块
    public boolean hasVehicle() {
        // True only when the vehicle model already holds a default vehicle.
        return vehicleManageModel.getDefaultVehicle() != null;
    }

    /**
     * Fetches the default vehicle's status; if no default vehicle is known yet, the vehicle list
     * is refreshed first and the status is fetched only if a default vehicle appears.
     */
    public void queryVehicleLocation() {
        if (dataLoading.get()) {
            return;
        }
        dataLoading.set(true);
        if (vehicleManageModel.getDefaultVehicle() != null) {
            // The status request is keyed by the default vehicle's VIN.
            VinRequest request = new VinRequest(vehicleManageModel.getDefaultVin());
            vehicleManageModel.getVehicleStatus(request, new SimpleModelCallback<VehicleStatusDataV2>() {
                @Override
                public void onSuccess(VehicleStatusDataV2 vehicleStatusDataV2) {
                    ldVehicleStatus.postValue(vehicleStatusDataV2);
                    dataLoading.set(false);

                    // 更新POI基准点坐标
                    MarkerPoiInfo mi = new MarkerPoiInfo(0);
                    double latitude = Double.valueOf(vehicleStatusDataV2.getLatitude());
                    double longitude = Double.valueOf(vehicleStatusDataV2.getLongitude());
                    // The vehicle base point carries an empty city, so searches centred on it send
                    // an empty city.
                    mi.setCity("");
                    mi.setLocation(new AppLatLng(latitude, longitude));
                    mLdBasePoint.setValue(mi);
                }
            });
        } else {
            vehicleManageModel.searchVehicleList(true, new SimpleModelCallback<List<VehicleListData>>() {
                @Override
                public void onSuccess(List<VehicleListData> d) {
                    if (vehicleManageModel.getDefaultVehicle() != null) {
                        VinRequest request = new VinRequest(vehicleManageModel.getDefaultVin());
                        vehicleManageModel.getVehicleStatus(request, new SimpleModelCallback<VehicleStatusDataV2>() {
                            @Override
                            public void onSuccess(VehicleStatusDataV2 vehicleStatusDataV2) {
                                ldVehicleStatus.postValue(vehicleStatusDataV2);
                                dataLoading.set(false);

                                // 更新POI基准点坐标
                                MarkerPoiInfo mi = new MarkerPoiInfo(0);
                                double latitude = Double.valueOf(vehicleStatusDataV2.getLatitude());
                                double longitude = Double.valueOf(vehicleStatusDataV2.getLongitude());
                                mi.setCity("");
                                mi.setLocation(new AppLatLng(latitude, longitude));
                                mLdBasePoint.setValue(mi);
                            }
                        });
                    } else {
                        // No default vehicle after the refresh: the loading flag is released and a
                        // null status tells observers there is no vehicle to show.
                        dataLoading.set(false);
                        ldVehicleStatus.setValue(null);
                    }
                }
            });
        }
    }


    public MutableLiveData<VehicleStatusDataV2> getLdVehicleStatus() {
        return ldVehicleStatus;
    }

    public MutableLiveData<List<MarkerPoiInfo>> getLdMarkerPoiInfoList() {
        return ldMarkerPoiInfoList;
    }

    public MutableLiveData<LocationInfo> getLdLocationInfo() {
        return ldLocationInfo;
    }

    public MutableLiveData<MarkerPoiInfo> getLdBasePoint() {
        return mLdBasePoint;
    }

    /**
     * Returns mOtherPois, the list that selectSuggestInfo and clearOtherPoi update.
     */
    public MutableLiveData<List<MarkerPoiInfo>> getLdOtherPois() {
        return mOtherPois;
    }

    public ObservableList<String> getHistoryItems() {
        return historyItems;
    }

    public ObservableList<MarkerPoiInfo> getSuggestionItems() {
        return suggestionItems;
    }

    public ObservableField<String> getCurrentKeyword() {
        return currentKeyword;
    }

    /**
     * The change is saved right away so the removal survives a restart.
     */
    public void removeHistoryItem(String item) {
        historyItems.remove(item);
        notifyPropertyChanged(BR.historyVisible);
        SharedPrefrenceHelper.getInstance().saveData("travel_history_items", historyItems);
    }

    /**
     * Resets history to just the clear-history label and saves it, which makes isHistoryVisible
     * false.
     */
    public void clearHistory() {
        historyItems.clear();
        historyItems.add(mContext.getString(R.string.map_clear_history));
        SharedPrefrenceHelper.getInstance().saveData("travel_history_items", historyItems);
        notifyPropertyChanged(BR.historyVisible);
    }


    @Bindable
    public boolean isHistoryVisible() {
        // Shown only while the keyword is empty and at least one real keyword exists beside the
        // label entry.
        return TextUtils.isEmpty(currentKeyword.get()) && historyItems.size() > 1;
    }

    @Bindable
    public boolean isSuggestionVisible() {
        // Shown only while a keyword is typed and there are results to list.
        return !TextUtils.isEmpty(currentKeyword.get()) && !suggestionItems.isEmpty();
    }

    public boolean isLogin() {
        // Delegates to the account model obtained in the constructor.
        return accountModel.isLogin();
    }
}
