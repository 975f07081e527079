package com.ralrira.kyunt.model.response;

/**
 * A repository of the search/repositories list.
 */
public class Repo {
    private long id;
    private String name;
    private String description;
    private int starCount;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getStarCount() {
        return starCount;
    }
}
