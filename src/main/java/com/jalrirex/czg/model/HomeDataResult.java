/*
 * Wraps a list of HomeDataInfo entries held in advs; a missing list stays null, and toString
 * prints each entry.
 */
package com.jalrirex.czg.model;

import java.io.Serializable;
import java.util.List;

public class HomeDataResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<HomeDataInfo> advs;

    public List<HomeDataInfo> getAdvs() {
        return advs;
    }

    public void setAdvs(List<HomeDataInfo> advs) {
        this.advs = advs;
    }

    @Override
    public String toString() {
        return "HomeDataResult{" +
                "advs=" + advs +
                '}';
    }
}
