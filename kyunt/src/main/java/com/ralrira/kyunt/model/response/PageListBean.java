package com.ralrira.kyunt.model.response;

import java.util.List;

/**
 * One page of a paged list.
 */
public class PageListBean<T> {
    private List<T> content;

    public List<T> getContent() {
        return content;
    }
}
