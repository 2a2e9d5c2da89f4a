package com.selsato.kids.view.picker;

/** A picked date; month is 1-based. */
public class DateBean {
    public int year;
    public int month;
    public int day;

    public DateBean(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
