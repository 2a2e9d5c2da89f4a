/*
 * Plain mutable holder for several answer and question strings, an SgfParser reference and a
 * select-type flag that defaults to false.
 */
package com.selsato.kids.main.course.study.m;

import app.game.SgfParser;

public class PrasedEntity {

    public String questionStr;
    public String SQStr;
    public String TRStr;
    public String answerStr;
    public String ALStr;
    public SgfParser sgfParser;
    public String correctAnswer;
    public String lt;
    public String parentEL;
    public boolean isSelectType = false;
}
