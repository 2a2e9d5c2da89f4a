/*
 * Pairs the menu and result responses that getLastNotEndExam zips together.
 */
package com.selsato.kids.main.exam.m;

import java.io.Serializable;

public class RecoverExamEntity implements Serializable {
    public ExamEntity examResultEntity;
    public ExamMenuEntity examMenuEntity;
}
