package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * TopicInfo (Gson bean).
 */
public class TopicInfo implements Serializable {
    /** Shows who liked the topic in the text view and marks the like button when the user did. */
    public void setLikeUsers(android.content.Context context, android.widget.TextView tvLike, android.widget.Button btnLike, boolean isShowNames) {
        StringBuilder names = new StringBuilder();
        if (arrTopicLikeInfo != null) {
            for (TopicLikeInfo like : arrTopicLikeInfo) {
                if (like.getUserSimpleInfo() == null) {
                    continue;
                }
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(like.getUserSimpleInfo().getUserName());
            }
        }
        tvLike.setText(isShowNames ? names.toString() : String.valueOf(topicLikeCount == null ? 0 : topicLikeCount));
        tvLike.setVisibility(names.length() > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        btnLike.setSelected(isLike != null && isLike == 1);
    }

    /** Drops userID's entry from the like list, if it has one. */
    public void removeLikeOf(String userID) {
        if (arrTopicLikeInfo == null || userID == null) {
            return;
        }
        for (int i = 0; i < arrTopicLikeInfo.size(); i++) {
            UserSimpleInfo likeUser = arrTopicLikeInfo.get(i).getUserSimpleInfo();
            if (likeUser != null && userID.equalsIgnoreCase(likeUser.getUserID())) {
                arrTopicLikeInfo.remove(i);
                return;
            }
        }
    }

    private String arrImageURL;
    private ArrayList<TopicInfo> arrTopicInfo;
    private ArrayList<TopicLikeInfo> arrTopicLikeInfo;
    private String content;
    private String createTime;
    private Boolean isAnonymous;
    private Integer isLike;
    private UserSimpleInfo replyUserSimpleInfo;
    private String topicID;
    private Integer topicInfoCount;
    private Integer topicLikeCount;
    private UserSimpleInfo userSimpleInfo;

    public String getArrImageURL() {
        return arrImageURL;
    }

    public ArrayList<TopicInfo> getArrTopicInfo() {
        return arrTopicInfo;
    }

    public ArrayList<TopicLikeInfo> getArrTopicLikeInfo() {
        return arrTopicLikeInfo;
    }

    public void setArrTopicLikeInfo(ArrayList<TopicLikeInfo> arrTopicLikeInfo) {
        this.arrTopicLikeInfo = arrTopicLikeInfo;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Boolean getIsAnonymous() {
        return isAnonymous;
    }

    public Integer getIsLike() {
        return isLike;
    }

    public void setIsLike(Integer isLike) {
        this.isLike = isLike;
    }

    public UserSimpleInfo getReplyUserSimpleInfo() {
        return replyUserSimpleInfo;
    }

    public void setReplyUserSimpleInfo(UserSimpleInfo replyUserSimpleInfo) {
        this.replyUserSimpleInfo = replyUserSimpleInfo;
    }

    public String getTopicID() {
        return topicID;
    }

    public Integer getTopicInfoCount() {
        return topicInfoCount;
    }

    public Integer getTopicLikeCount() {
        return topicLikeCount;
    }

    public void setTopicLikeCount(Integer topicLikeCount) {
        this.topicLikeCount = topicLikeCount;
    }

    public UserSimpleInfo getUserSimpleInfo() {
        return userSimpleInfo;
    }

    public void setUserSimpleInfo(UserSimpleInfo userSimpleInfo) {
        this.userSimpleInfo = userSimpleInfo;
    }

    public void setContents(String contents) {
        this.content = contents;
    }
}
