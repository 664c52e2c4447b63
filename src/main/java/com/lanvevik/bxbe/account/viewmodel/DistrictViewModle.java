/*
 * Supplies data for a province, city and district picker from the bundled asset city.json, and
 * builds up a chosen place name. Provinces are parsed with Gson once and cached. getCityList
 * indexes into the province list, and getDistrictList indexes into the last fetched city list,
 * caching each result. They must therefore be called in order: provinces, then cities, then
 * districts.
 */
package com.lanvevik.bxbe.account.viewmodel;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.reflect.TypeToken;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.bxbe.my.bean.BaseDistrict;
import com.lanvevik.bxbe.my.bean.City;
import com.lanvevik.bxbe.my.bean.Province;
import com.lanvevik.bxbe.utils.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class DistrictViewModle extends BaseViewModel {

    /**
     * Starts as null. setDistrictName appends to it, so the name built up is prefixed with the
     * text "null", which getDistrictName strips.
     */
    private String districtName;

    public int district_page_model;

    private List<Province> provinceList;
    private List<City> cityList;
    private List<BaseDistrict> districtList;

    public DistrictViewModle(Context context) {
        super(context);
    }

    public String getDistrictName() {
        // Removes every "null" substring. Example: after setDistrictName("A") then
        // setDistrictName("B"), the field holds "nullAB" and this returns "AB".
        return districtName.replace("null", "");
    }

    public void setDistrictName(String districtName) {
        // Java string concatenation turns a null field into the text "null" here.
        this.districtName = this.districtName + districtName;
    }

    public List<Province> getProvinceList() {

        // The asset is parsed only while the cache is null, that is, on the first call or after
        // setProvinceList(null).
        if (provinceList == null) {
            String json = getJsonData(mContext, "city.json");
            provinceList = Utils.gson.fromJson(json, new TypeToken<List<Province>>() {
            }.getType());
        }
        return provinceList;
    }

    /**
     * @param mContext    上下文
     * @param fileNameStr json文件名字
     * @return json文件转化的字符串
     */
    private String getJsonData(Context mContext, String fileNameStr) {
        StringBuilder sb = new StringBuilder();

        AssetManager mAssetManager = mContext.getAssets();
        // Lines are joined with no separator, dropping the line breaks. If an IOException occurs,
        // whatever was read before it is returned, possibly an empty string.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(mAssetManager.open(fileNameStr)))) {
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public void setProvinceList(List<Province> provinceList) {
        this.provinceList = provinceList;
    }

    public List<City> getCityList(int provinceIndex) {
        // getProvinceList or setProvinceList must have filled provinceList first, and
        // provinceIndex must be within its range.
        cityList = provinceList.get(provinceIndex).getCities();
        return cityList;
    }

    public void setCityList(List<City> cityList) {
        this.cityList = cityList;
    }

    public List<BaseDistrict> getDistrictList(int cityIndex) {
        // Indexes the city list from the most recent getCityList or setCityList call.
        districtList = cityList.get(cityIndex).getCounties();
        return districtList;
    }

    public void setDistrictList(List<BaseDistrict> districtList) {
        this.districtList = districtList;
    }
}
