/*
 * Holds six counts as Strings, each reachable both as a public field and through a plain getter
 * and setter.
 */
package com.ralrira.kyunt.model.response;

public class WaybillCount {

    /**
     * Stored as text, so totals or comparisons must parse each value, and a null or non-numeric
     * string makes Integer.parseInt throw NumberFormatException.
     */
    public String all;
    public String arrived;
    public String doing;
    public String finished;
    public String haveArrived;
    public String todo;

    public String getAll() {
        return all;
    }

    public String getArrived() {
        return arrived;
    }

    public String getDoing() {
        return doing;
    }

    public String getFinished() {
        return finished;
    }

    public String getHaveArrived() {
        return haveArrived;
    }

    public String getTodo() {
        return todo;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public void setArrived(String arrived) {
        this.arrived = arrived;
    }

    public void setDoing(String doing) {
        this.doing = doing;
    }

    public void setFinished(String finished) {
        this.finished = finished;
    }

    public void setHaveArrived(String haveArrived) {
        this.haveArrived = haveArrived;
    }

    public void setTodo(String todo) {
        this.todo = todo;
    }
}
