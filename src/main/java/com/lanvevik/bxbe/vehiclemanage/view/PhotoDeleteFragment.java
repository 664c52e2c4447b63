/*
 * Shows a full-size preview of one certification photo and lets the user delete it. The image
 * arrives as the string form produced by Utils.drawableToByte and is decoded with
 * Utils.byteToDrawable. The photo key picks which URL in the shared view model's
 * saveAuthInfoRequest is cleared. Delete and the back icon both end with the activity's back
 * press.
 */
package com.lanvevik.bxbe.vehiclemanage.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.bxbe.vehiclemanage.viewmodel.OwnerCertViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentPhotoDeleteBinding;

public class PhotoDeleteFragment extends BaseFragment<OwnerCertActivity, FragmentPhotoDeleteBinding, OwnerCertViewModel> {


    /**
     * Argument and saved-state keys. newInstance and initView must use the same names.
     */
    private static final String ARG_PICBIG = "ARG_PICBIG";
    private static final String ARG_PHOTO = "ARG_PHOTO";


    private String argPicBig;
    private String argPhoto;


    public static PhotoDeleteFragment newInstance(String picBig, String photoKey) {
        PhotoDeleteFragment fragment = new PhotoDeleteFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PICBIG, picBig);
        args.putString(ARG_PHOTO, photoKey);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected OwnerCertViewModel obtainViewModel(Context context) {
        return mActivity.getOwnerCertViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_photo_delete;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // When saved state exists, both values are read from it under the argument keys.
        if (savedInstanceState != null) {
            argPicBig = savedInstanceState.getString(ARG_PICBIG);
            argPhoto = savedInstanceState.getString(ARG_PHOTO);
        }

        mFragmentBind.imvPicBig.setBackground(Utils.byteToDrawable(argPicBig));
        mFragmentBind.tvDeletePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keys are compared as literal strings, and KEY_PHOTO_BILL matches
                // OwnerCertVehicleFragment.KEY_PHOTO_BILL. An unknown or null key clears nothing
                // but still goes back.
                if ("KEY_PHOTO_BILL".equals(argPhoto)) {
                    viewModel.saveAuthInfoRequest.setBillUrl(null);
                    // Nulling the key after a match makes the later checks skip.
                    argPhoto = null;
                }
                if ("KEY_PHOTO_FRONT".equals(argPhoto)) {
                    viewModel.saveAuthInfoRequest.setFullFaceUrl(null);
                    argPhoto = null;
                }
                if ("KEY_PHOTO_BACK".equals(argPhoto)) {
                    viewModel.saveAuthInfoRequest.setBackViewUrl(null);
                    argPhoto = null;
                }
                getActivity().onBackPressed();
            }
        });

        mFragmentBind.imvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });


    }


}
