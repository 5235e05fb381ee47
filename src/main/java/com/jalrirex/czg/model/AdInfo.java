/*
 * Carries an advertisement payload made of an int time value and a list of entries whose element
 * type T the caller chooses; the class only stores and prints them.
 */
package com.jalrirex.czg.model;

import java.io.Serializable;
import java.util.List;

/**
 * 广告数据封装类
 */
public class AdInfo<T> implements  Serializable{
    private static final long serialVersionUID = 1L;

    private int time;

    private List<T> cons;


    public List<T> getCons() {
        return cons;
    }

    public void setCons(List<T> cons) {
        this.cons = cons;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "AdInfo{" +
                "time=" + time +
                ", cons=" + cons +
                '}';
    }
}
