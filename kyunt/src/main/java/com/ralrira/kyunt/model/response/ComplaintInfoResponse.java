package com.ralrira.kyunt.model.response;

import java.util.List;

/**
 * 投诉列表 (one page).
 */
public class ComplaintInfoResponse {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String dispatchBatchId;
        private String dispatchBatchCode;
        private String content;

        public String getDispatchBatchId() {
            return dispatchBatchId;
        }

        public String getDispatchBatchCode() {
            return dispatchBatchCode;
        }

        public String getContent() {
            return content;
        }
    }
}
