/*
 * Date and time split into numeric parts, each group in its own nested class, with a toString that
 * nests the parts' own toString output.
 */
package com.selsato.kids.websocket.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class DateTimeBean implements Serializable {

    /**
     * The nested beans implement Serializable too, so serializing this object does not fail on
     * these fields.
     */
    public DateBean date;
    public TimeBean time;

    @NonNull
    @Override
    public String toString() {
        // Calls toString on date and time directly, so both must be non-null here.
        return "DateTimeBean{" +
                "date=" + date.toString() +
                ", time=" + time.toString() +
                '}';
    }

    public static class DateBean implements Serializable {

        public int year;
        public int month;
        public int day;

        @NonNull
        @Override
        public String toString() {
            return "DateBean{" +
                    "year=" + year +
                    ", month=" + month +
                    ", day=" + day +
                    '}';
        }
    }

    public static class TimeBean implements Serializable {

        public int hour;
        public int minute;
        public int second;
        public int nano;

        @NonNull
        @Override
        public String toString() {
            // For hour 1, minute 2, second 3 and nano 0 this gives TimeBean{hour=1, minute=2,
            // second=3, nano=0}.
            return "TimeBean{" +
                    "hour=" + hour +
                    ", minute=" + minute +
                    ", second=" + second +
                    ", nano=" + nano +
                    '}';
        }
    }
}
