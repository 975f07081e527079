/*
 * Holds one page of messages: a list of ContentBean items plus page metadata as boxed Integers,
 * each null when not set. Both the page and its items implement Serializable, so the whole page
 * can be serialized as long as the list implementation is serializable too. Besides plain
 * accessors, ContentBean turns its type code into a title and turns isDelete and readStatus into
 * android View visibility constants for a layout.
 */
package com.ralrira.kyunt.model.response;

import android.view.View;

import java.io.Serializable;
import java.util.List;

public class MessageInfoResponse implements Serializable {
    private List<ContentBean> content;
    private Integer number;
    private Integer numberOfElements;
    private Integer size;
    private Integer totalElements;
    private Integer totalPages;

    public List<ContentBean> getContent() {
        return content;
    }

    public Integer getNumber() {
        return number;
    }

    public Integer getNumberOfElements() {
        return numberOfElements;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTotalElements() {
        return totalElements;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setNumberOfElements(Integer numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotalElements(Integer totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public static class ContentBean implements Serializable {
        private String content;
        private String driverId;
        private String groupTitle;
        private String id;
        private String publishTime;
        private int readCount;
        private Boolean readStatus;
        private String skipTo;
        private Integer type;
        /**
         * Starts at 0, so a new item reports VISIBLE from getIsDelete until a different value is
         * set.
         */
        private Integer isDelete = 0;

        /**
         * Maps the type code to a label. Null gives an empty string, codes 0 through 4 give the
         * five named categories, and any other code falls to the generic label; for example, type
         * 3 returns 平台通知 and type 7 returns 提醒.
         */
        public String getInfoTitle() {
            if (type == null) return "";
            switch (type) {
                case 0:
                    return "业务提醒";
                case 1:
                    return "支付通知";
                case 2:
                    return "服务通知";
                case 3:
                    return "平台通知";
                case 4:
                    return "活动中心";
                default:
                    return "提醒";
            }
        }

        // 处理布局显示
        public Integer getIsDelete() {
            // Returns a visibility rather than the stored code: 0 gives View.VISIBLE and any other
            // value gives View.GONE, so getIsDelete does not return what setIsDelete stored.
            // isDelete must not be null, because comparing it with 0 unboxes it and throws
            // NullPointerException.
            return isDelete == 0 ? View.VISIBLE : View.GONE;
        }

        /**
         * Only an explicit true returns View.GONE; false or null readStatus gives View.VISIBLE, so
         * items whose read status is unknown still show the marker.
         */
        public Integer getShowRed() {
            return Boolean.TRUE.equals(readStatus) ? View.GONE : View.VISIBLE;
        }


        public String getContent() {
            return content;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getGroupTitle() {
            return groupTitle;
        }

        public String getId() {
            return id;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public int getReadCount() {
            return readCount;
        }

        public Boolean getReadStatus() {
            return readStatus;
        }

        public String getSkipTo() {
            return skipTo;
        }

        public Integer getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setGroupTitle(String groupTitle) {
            this.groupTitle = groupTitle;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDelete(Integer isDelete) {
            this.isDelete = isDelete;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public void setReadStatus(Boolean readStatus) {
            this.readStatus = readStatus;
        }

        public void setSkipTo(String skipTo) {
            this.skipTo = skipTo;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
