/*
 * Response for the report area request; its payload arrives as a plain string.
 */
package com.selsato.kids.main.report.m;

import com.selsato.kids.network.entity.BaseEntity;

/**
 * Description: 复盘页面面板
 */
public class ReportAreaBean extends BaseEntity {
    public String data;
}
