/*
 * Holds one entry of an exercise selector: an id, a title, and whether the entry is selected and
 * answered correctly. The only constructor sets all four fields, so the false defaults are always
 * overwritten.
 */
package com.selsato.kids.main.wisdom.exercise.m;

public class ExerciseSelectorBean {
    public ExerciseSelectorBean(int id, String title,boolean isSelect ,boolean isCorrect){
        this.id = id;
        this.title = title;
        this.isSelect = isSelect;
        this.isCorrect = isCorrect;
    }

   public int id;
    public String title;
    public boolean isSelect = false;
    public boolean isCorrect = false;

}
