/*
 * Builds RemoteControlRequest objects for remote vehicle commands. Each static method wraps the
 * given id in a new request and attaches an MQTT message identifier that decides which incoming
 * RemoteControlMqttReport belongs to the command. It then fills in a fresh RemoteCtrlInfo, a
 * control object from an empty builder, and one command parameter. The door, trunk and whistle
 * commands pass a SimpleControlParam whose value is "0" for the close variant and "1" for the open
 * one, while the window commands set all four windows plus an opening amplitude. The methods keep
 * no shared state, so every call yields a separate request, and createSimpleRequest takes its
 * control object from a caller-supplied builder instead.
 */
package com.lanvevik.bxbe.remotectrl.model;

import android.text.TextUtils;

import com.lanvevik.bxbe.remotectrl.bean.RemoteControlMqttReport;
import com.lanvevik.bxbe.remotectrl.bean.RemoteControlRequest;

/**
 * 功能接口请求参数工厂
 */

public class RemoteControlRequestFactory {

    /**
     * 车门关闭
     */
    public static RemoteControlRequest createCloseDoor(String vid) {
        RemoteControlRequest request = new RemoteControlRequest(vid);
        // The anonymous identifier gets the same id as the request. It accepts a report only when
        // the report's vin equals this identifier's vin and the report carries a door report.
        // TextUtils.equals counts two nulls as equal, so a null vin on both sides still passes the
        // vin check.
        request.setIdentifier(new RemoteControlRequest.MqttMessageIdentifier(vid) {
            @Override
            public boolean isMyMessage(RemoteControlMqttReport object) {
                return TextUtils.equals(object.getVin(), this.getVin()) && object.getDoorReport() != null;
            }
        });
        RemoteControlRequest.RemoteCtrlInfo ctrlInfo = new RemoteControlRequest.RemoteCtrlInfo();
        // The builder is built with no settings, so the control object holds only the Builder's
        // defaults; the actual command goes in through setRemoteDoor below.
        RemoteControlRequest.RemoteControlObject.Builder builder = new RemoteControlRequest.RemoteControlObject.Builder();
        RemoteControlRequest.RemoteControlObject controlObject = builder.build();
        // Value "0" here versus "1" in createOpenDoor is the only difference between the two door
        // requests. Both identifiers match reports the same way, so the identifier cannot tell an
        // open reply from a close reply.
        RemoteControlRequest.SimpleControlParam controlParam = new RemoteControlRequest.SimpleControlParam("0");
        // Only the door parameter is set on this request; the trunk, whistle and window setters
        // are not called.
        request.setRemoteCtrlInfo(ctrlInfo).setRemoteControlObject(controlObject).setRemoteDoor(controlParam);
        return request;
    }

    /**
     * 车门打开
     */
    public static RemoteControlRequest createOpenDoor(String vid) {
        RemoteControlRequest request = new RemoteControlRequest(vid);
        request.setIdentifier(new RemoteControlRequest.MqttMessageIdentifier(vid) {
            @Override
            public boolean isMyMessage(RemoteControlMqttReport object) {
                return TextUtils.equals(object.getVin(), this.getVin()) && object.getDoorReport() != null;
            }
        });

        RemoteControlRequest.RemoteCtrlInfo ctrlInfo = new RemoteControlRequest.RemoteCtrlInfo();
        RemoteControlRequest.RemoteControlObject.Builder builder = new RemoteControlRequest.RemoteControlObject.Builder();
        RemoteControlRequest.RemoteControlObject controlObject = builder.build();
        RemoteControlRequest.SimpleControlParam controlParam = new RemoteControlRequest.SimpleControlParam("1");
        request.setRemoteCtrlInfo(ctrlInfo).setRemoteControlObject(controlObject).setRemoteDoor(controlParam);
        return request;
    }

    /**
     * 后备箱关闭
     */
    public static RemoteControlRequest createCloseTrunk(String vid) {
        RemoteControlRequest request = new RemoteControlRequest(vid);
        // Matching needs a trunk report, so a door or whistle reply for the same vin is not taken
        // as the answer to this request.
        request.setIdentifier(new RemoteControlRequest.MqttMessageIdentifier(vid) {
            @Override
            public boolean isMyMessage(RemoteControlMqttReport object) {
                return TextUtils.equals(object.getVin(), this.getVin()) && object.getTrunkReport() != null;
            }
        });
        RemoteControlRequest.RemoteCtrlInfo ctrlInfo = new RemoteControlRequest.RemoteCtrlInfo();
        RemoteControlRequest.RemoteControlObject.Builder builder = new RemoteControlRequest.RemoteControlObject.Builder();
        RemoteControlRequest.RemoteControlObject controlObject = builder.build();
        // Same "0"/"1" split as the door methods, but routed through setRemoteTrunk and paired
        // with a trunk-report check.
        RemoteControlRequest.SimpleControlParam controlParam = new RemoteControlRequest.SimpleControlParam("0");
        request.setRemoteCtrlInfo(ctrlInfo).setRemoteControlObject(controlObject).setRemoteTrunk(controlParam);
        return request;
    }

    /**
     * 后备箱打开
     */
    public static RemoteControlRequest createOpenTrunk(String vid) {
        RemoteControlRequest request = new RemoteControlRequest(vid);
        request.setIdentifier(new RemoteControlRequest.MqttMessageIdentifier(vid) {
            @Override
            public boolean isMyMessage(RemoteControlMqttReport object) {
                return TextUtils.equals(object.getVin(), this.getVin()) && object.getTrunkReport() != null;
            }
        });

        RemoteControlRequest.RemoteCtrlInfo ctrlInfo = new RemoteControlRequest.RemoteCtrlInfo();
        RemoteControlRequest.RemoteControlObject.Builder builder = new RemoteControlRequest.RemoteControlObject.Builder();
        RemoteControlRequest.RemoteControlObject controlObject = builder.build();
        RemoteControlRequest.SimpleControlParam controlParam = new RemoteControlRequest.SimpleControlParam("1");
        request.setRemoteCtrlInfo(ctrlInfo).setRemoteControlObject(controlObject).setRemoteTrunk(controlParam);
        return request;
    }

    /**
     * 鸣笛/喇叭关
     */
    public static RemoteControlRequest createCloseWhistle(String vid) {
        RemoteControlRequest request = new RemoteControlRequest(vid);
        // The whistle identifier requires a whistle report. The same test is used by
        // createOpenWhistle and createSeekVehicle, so any of the three accepts the others'
        // replies.
        request.setIdentifier(new RemoteControlRequest.MqttMessageIdentifier(vid) {
            @Override
            public boolean isMyMessage(RemoteControlMqttReport object) {
                return TextUtils.equals(object.getVin(), this.getVin()) && object.getWhistleReport() != null;
            }
        });

        RemoteControlRequest.RemoteCtrlInfo ctrlInfo = new RemoteControlRequest.RemoteCtrlInfo();
        RemoteControlRequest.RemoteControlObject.Builder builder = new RemoteControlRequest.RemoteControlObject.Builder();
        RemoteControlRequest.RemoteControlObject controlObject = builder.build();
        // Close passes "0" to setRemoteWhistle, where createOpenWhistle and createSeekVehicle pass
        // "1".
        RemoteControlRequest.SimpleControlParam controlParam = new RemoteControlRequest.SimpleControlParam("0");
        request.setRemoteCtrlInfo(ctrlInfo).setRemoteControlObject(controlObject).setRemoteWhistle(controlParam);
        return request;
    }

    /**
     * 鸣笛/喇叭开
     */
    public static RemoteControlRequest createOpenWhistle(String vid) {
        RemoteControlRequest request = new RemoteControlRequest(vid);
        request.setIdentifier(new RemoteControlRequest.MqttMessageIdentifier(vid) {
            @Override
            public boolean isMyMessage(RemoteControlMqttReport object) {
                return TextUtils.equals(object.getVin(), this.getVin()) && object.getWhistleReport() != null;
            }
        });

        RemoteControlRequest.RemoteCtrlInfo ctrlInfo = new RemoteControlRequest.RemoteCtrlInfo();
        RemoteControlRequest.RemoteControlObject.Builder builder = new RemoteControlRequest.RemoteControlObject.Builder();
        RemoteControlRequest.RemoteControlObject controlObject = builder.build();
        RemoteControlRequest.SimpleControlParam controlParam = new RemoteControlRequest.SimpleControlParam("1");
        request.setRemoteCtrlInfo(ctrlInfo).setRemoteControlObject(controlObject).setRemoteWhistle(controlParam);
        return request;
    }

    /**
     * 车窗关闭
     */
    public static RemoteControlRequest createCloseWindow(String vid) {
        RemoteControlRequest request = new RemoteControlRequest(vid);
        request.setIdentifier(new RemoteControlRequest.MqttMessageIdentifier(vid) {
            @Override
            public boolean isMyMessage(RemoteControlMqttReport object) {
                return TextUtils.equals(object.getVin(), this.getVin()) && object.getWindowReport() != null;
            }
        });

        RemoteControlRequest.RemoteCtrlInfo ctrlInfo = new RemoteControlRequest.RemoteCtrlInfo();
        RemoteControlRequest.RemoteControlObject.Builder builder = new RemoteControlRequest.RemoteControlObject.Builder();
        RemoteControlRequest.RemoteControlObject controlObject = builder.build();
        // Uses a RemoteWindow instead of a SimpleControlParam, because the window command carries
        // one field per window plus an amplitude.
        RemoteControlRequest.RemoteWindow controlParam = new RemoteControlRequest.RemoteWindow();
        // Close sets every window field and the opening amplitude to "0". All four windows are
        // always set together, so neither window method moves a single window on its own.
        controlParam.setLeftFrontWindow("0").setRightFrontWindow("0").setLeftBehindWindow("0")
                .setRightBehindWindow("0").setOpeningAmplitude("0");
        request.setRemoteCtrlInfo(ctrlInfo).setRemoteControlObject(controlObject).setRemoteWindow(controlParam);
        return request;
    }

    /**
     * 车窗打开
     */
    public static RemoteControlRequest createOpenWindow(String vid) {
        RemoteControlRequest request = new RemoteControlRequest(vid);
        request.setIdentifier(new RemoteControlRequest.MqttMessageIdentifier(vid) {
            @Override
            public boolean isMyMessage(RemoteControlMqttReport object) {
                return TextUtils.equals(object.getVin(), this.getVin()) && object.getWindowReport() != null;
            }
        });

        RemoteControlRequest.RemoteCtrlInfo ctrlInfo = new RemoteControlRequest.RemoteCtrlInfo();
        RemoteControlRequest.RemoteControlObject.Builder builder = new RemoteControlRequest.RemoteControlObject.Builder();
        RemoteControlRequest.RemoteControlObject controlObject = builder.build();
        RemoteControlRequest.RemoteWindow controlParam = new RemoteControlRequest.RemoteWindow();
        // Same four window fields as createCloseWindow but with "1", and the amplitude is "100"
        // where the close request uses "0".
        controlParam.setLeftFrontWindow("1").setRightFrontWindow("1").setLeftBehindWindow("1")
                .setRightBehindWindow("1").setOpeningAmplitude("100");
        request.setRemoteCtrlInfo(ctrlInfo).setRemoteControlObject(controlObject).setRemoteWindow(controlParam);
        return request;

    }

    /**
     * 寻车等于鸣笛开
     */
    public static RemoteControlRequest createSeekVehicle(String vid) {
        // Builds the same request as createOpenWhistle field for field: the same whistle-report
        // test and "1" passed to setRemoteWhistle. A seek and a horn-on reply therefore cannot be
        // told apart by the identifier.
        RemoteControlRequest request = new RemoteControlRequest(vid);
        request.setIdentifier(new RemoteControlRequest.MqttMessageIdentifier(vid) {
            @Override
            public boolean isMyMessage(RemoteControlMqttReport object) {
                return TextUtils.equals(object.getVin(), this.getVin()) && object.getWhistleReport() != null;
            }
        });

        RemoteControlRequest.RemoteCtrlInfo ctrlInfo = new RemoteControlRequest.RemoteCtrlInfo();
        RemoteControlRequest.RemoteControlObject.Builder builder = new RemoteControlRequest.RemoteControlObject.Builder();
        RemoteControlRequest.RemoteControlObject controlObject = builder.build();
        RemoteControlRequest.SimpleControlParam controlParam = new RemoteControlRequest.SimpleControlParam("1");
        request.setRemoteCtrlInfo(ctrlInfo).setRemoteControlObject(controlObject).setRemoteWhistle(controlParam);
        return request;
    }


    /**
     * 通用功能请求，控制参数由调用方的builder给出
     */
    public static RemoteControlRequest createSimpleRequest(String acc_token, RemoteControlRequest.RemoteControlObject.Builder builder) {
        // The acc_token argument fills the slot the other methods give to the vehicle id, both in
        // the request constructor and in the identifier.
        RemoteControlRequest request = new RemoteControlRequest(acc_token);
        request.setIdentifier(new RemoteControlRequest.MqttMessageIdentifier(acc_token) {
            @Override
            public boolean isMyMessage(RemoteControlMqttReport object) {
                // Matching checks only the vin and requires no report type, so any report for the
                // same vin is accepted, whether it is a door, trunk, whistle or window report.
                return TextUtils.equals(object.getVin(), this.getVin());
            }
        });
        RemoteControlRequest.RemoteCtrlInfo ctrlInfo = new RemoteControlRequest.RemoteCtrlInfo();
        // The caller's builder decides the whole control object. No SimpleControlParam or
        // RemoteWindow is attached here, so any command content has to come from that builder.
        RemoteControlRequest.RemoteControlObject controlObject = builder.build();
        request.setRemoteCtrlInfo(ctrlInfo).setRemoteControlObject(controlObject);
        return request;
    }

}
