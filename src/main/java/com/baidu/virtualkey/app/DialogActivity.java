/*
 * Runs one system prompt, chosen by the launching intent's extras: either the Bluetooth enable
 * request or a runtime permission request. It reports the outcome as a broadcast limited to this
 * app's package and then finishes itself. If there is nothing to ask, the activity finishes at
 * once without broadcasting.
 */
package com.baidu.virtualkey.app;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.baidu.virtualkey.R;

public final class DialogActivity extends Activity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the one used for the Bluetooth enable prompt in onCreate.
        if (requestCode == 1) {
            switch (resultCode) {
                case RESULT_OK:
                case RESULT_CANCELED:
                    break;
                default:
                    // RESULT_OK and RESULT_CANCELED are forwarded as they are, and any other
                    // result code is reported as 16.
                    resultCode = 16;
                    break;
            }

            Intent intent = new Intent("action_request_enable_bt");
            intent.putExtra("result", resultCode);
            // setPackage keeps the broadcast inside this app.
            intent.setPackage(getPackageName());
            sendBroadcast(intent);

            // close
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);

        Intent intent = getIntent();
        if (intent != null) {

            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String action = bundle.getString("action");
                if ("request_bt_enable".equals(action)) {

                    // auto show bluetooth enable dialog
                    intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(intent, 1);
                    // Returning here keeps the activity open until onActivityResult finishes it.
                    return;

                } else if ("request_permission".equals(action)) {

                    // android 6.0 check permission request..
                    String permission = bundle.getString("permission");
                    // Below API 23 no runtime request is made, so the flow falls through to finish
                    // with no broadcast.
                    if (permission != null && !permission.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A permission that is already granted also ends in finish without a
                        // broadcast.
                        if (checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            // show permission request dialog of android 6.0
                            requestPermissions(new String[]{permission}, 0X2);
                            return;
                        }
                    }
                }
            }
        }

        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 0X2) {

            int result = RESULT_CANCELED;
            // An empty grantResults is reported as RESULT_CANCELED.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                result = RESULT_OK;
            }

            Intent intent = new Intent("action_request_permission");
            // With no permissions in the result, the extra is null.
            intent.putExtra("permission", permissions.length > 0 ? permissions[0] : null);
            intent.putExtra("result", result);
            intent.setPackage(getPackageName());
            sendBroadcast(intent);

            // close
            finish();
        }
    }
}
