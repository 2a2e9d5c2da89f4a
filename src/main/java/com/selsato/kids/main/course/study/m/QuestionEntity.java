/*
 * Serializable holder for one question: its number, text, title, voice and answer option list,
 * plus several string fields, an SgfParser, ids and the clickable and choice flags.
 */
package com.selsato.kids.main.course.study.m;

import java.io.Serializable;
import java.util.List;

import app.game.SgfParser;

public class QuestionEntity implements Serializable {
    public int questionNum;  //题目序号
    public String questionText;  //题目文本
    public String title;
    public String questionVoice;  //题目语音
    public List<String> answerStr;
    public String lt;
    public String ALStr;
    public String TRStr;
    public SgfParser sgfParser;
    public String correctAnswer;
    /**
     * Starts false, so a new question is not clickable until the code using it sets the flag.
     */
    public boolean clickable = false;
    public String choiceCorrectAnswer;
    public String SQStr;
    public String parentEL;
    public int questionId;
    public boolean isChoice;
    public String actualAnswer; //实际答案

}
