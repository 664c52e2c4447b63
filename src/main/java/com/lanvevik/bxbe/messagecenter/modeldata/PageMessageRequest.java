/*
 * Builds the message page query: the login id travels apart from a QueryParam body that holds the
 * page and size.
 */
package com.lanvevik.bxbe.messagecenter.modeldata;

/**
 * 分页查询消息列表：loginId 放在路径上，分页参数作为请求体
 */
public class PageMessageRequest {

    private String loginId;
    private QueryParam queryObj;

    public PageMessageRequest(String loginId, int page, int size) {
        this.loginId = loginId;
        // Wraps the paging values in the body object: new PageMessageRequest(id, 2, 20) gives a
        // queryObj with page 2 and size 20, and only page has a getter.
        this.queryObj = new QueryParam(page, size);
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public QueryParam getQueryObj() {
        return queryObj;
    }

    /**
     * 请求体：页码和每页条数
     */
    public static class QueryParam {
        private int page;
        private int size;

        public QueryParam(int page, int size) {
            this.page = page;
            this.size = size;
        }

        public int getPage() {
            return page;
        }
    }
}
