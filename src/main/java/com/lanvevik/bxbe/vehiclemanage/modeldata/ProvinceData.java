/*
 * Holds a province's full name and short form as an observable, parcelable value. Setters raise
 * data-binding change events so bound views refresh, while the constructors assign fields
 * silently. The parcel write and read order must match for the object to survive an Intent or
 * Bundle trip.
 */
package com.lanvevik.bxbe.vehiclemanage.modeldata;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.lanvevik.modelrepository.BR;

public class ProvinceData extends BaseObservable implements Parcelable, Comparable<ProvinceData>
{
	private String province;
	private String provinceShort;

	public ProvinceData()
	{
	}

	public ProvinceData(String province, String provinceShort)
	{
		this.province = province;
		this.provinceShort = provinceShort;
	}

	@Bindable
	public String getProvince()
	{
		return province;
	}

	public void setProvince(String province)
	{
		this.province = province;
		// BR.province is generated from the @Bindable getter. Without this call, bound views would
		// keep the old value.
		notifyPropertyChanged(BR.province);
	}

	@Bindable
	public String getProvinceShort()
	{
		return provinceShort;
	}

	public void setProvinceShort(String provinceShort)
	{
		this.provinceShort = provinceShort;
		notifyPropertyChanged(BR.provinceShort);
	}

	/**
	 * Reads province and then provinceShort, the same order writeToParcel writes them; swapping
	 * either side would exchange the two values.
	 */
	public ProvinceData(Parcel in)
	{
		province = in.readString();
		provinceShort = in.readString();
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(province);
		dest.writeString(provinceShort);
	}

	/**
	 * Android finds this static CREATOR by name to rebuild instances from a Parcel; newArray only
	 * allocates the typed array.
	 */
	public static final Creator<ProvinceData> CREATOR = new Creator<ProvinceData>()
	{
		@Override
		public ProvinceData createFromParcel(Parcel in)
		{
			return new ProvinceData(in);
		}

		@Override
		public ProvinceData[] newArray(int size)
		{
			return new ProvinceData[size];
		}
	};

	/**
	 * Every pair compares as equal, so a stable sort such as Collections.sort leaves the list in
	 * its original order.
	 */
	@Override
	public int compareTo(@NonNull ProvinceData another)
	{
		return 0;
	}
}
