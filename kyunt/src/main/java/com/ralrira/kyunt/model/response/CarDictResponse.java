package com.ralrira.kyunt.model.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of a dictionary (vehicle type, length, energy type ...).
 */
public class CarDictResponse {
    private ArrayList<ContentBean> content;

    public ArrayList<ContentBean> getContentBeans() {
        return content;
    }

    public static class ContentBean implements Serializable {
        private String label;
        private String value;
        private String name;
        /** Local selection state of the pick lists; not part of the reply. */
        private boolean isSelect;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
