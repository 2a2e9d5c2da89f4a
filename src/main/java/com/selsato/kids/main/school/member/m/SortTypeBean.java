/*
 * Pairs a sort option's display label with the numeric sort type sent in member list requests.
 * toString returns the label, so views that render objects as text show it.
 */
package com.selsato.kids.main.school.member.m;

import androidx.annotation.NonNull;

public class SortTypeBean {

    public String sortTypeName;
    public int sortType;

    public SortTypeBean() {
    }

    @NonNull
    @Override
    public String toString() {
        return sortTypeName;
    }

    public SortTypeBean(String sortTypeName, int sortType) {
        this.sortTypeName = sortTypeName;
        this.sortType = sortType;
    }
}
