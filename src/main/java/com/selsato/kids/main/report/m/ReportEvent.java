/*
 * Holds only two string constants, each equal to its own name.
 */
package com.selsato.kids.main.report.m;

public class ReportEvent {
    public static final String REPORT_EVENT = "REPORT_EVENT";

    public static final String EVENT_CHANGE_PROGRESS = "EVENT_CHANGE_PROGRESS";
}
