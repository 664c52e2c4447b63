/*
 * Models a push message as two chains: cate leads to the business code, and msInformationModel
 * leads to content with the dealer name, service type and arrival time. No class here has setters
 * or value constructors, so each level holds only what the parser filled and may be null. Read the
 * chain one level at a time.
 */
package com.lanvevik.bxbe.messagecenter.modeldata;

/**
 * 推送消息的内容，由推送的 JSON 解析而来
 */
public class MessagePushData {

    private Cate cate;// 消息分类
    private MsInformationModel msInformationModel;// 消息内容

    public Cate getCate() {
        return cate;
    }

    public MsInformationModel getMsInformationModel() {
        return msInformationModel;
    }

    public static class Cate {
        private String businessCode;// 业务编码

        public String getBusinessCode() {
            return businessCode;
        }
    }

    public static class MsInformationModel {
        private Content content;

        public Content getContent() {
            return content;
        }
    }

    public static class Content {
        private String dealerName;// 经销商名称
        private String serviceType;// 服务类型
        private String arriveTime;// 到店时间

        public String getDealerName() {
            return dealerName;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getArriveTime() {
            return arriveTime;
        }
    }
}
