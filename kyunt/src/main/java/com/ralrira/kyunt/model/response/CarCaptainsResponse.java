package com.ralrira.kyunt.model.response;

import java.util.ArrayList;

/**
 * 车队长列表 (one page).
 */
public class CarCaptainsResponse {
    private ArrayList<ContentBean> content;

    public ArrayList<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
