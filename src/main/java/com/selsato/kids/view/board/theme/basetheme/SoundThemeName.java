/*
 * Lists sound keys: one MOVE cue and four REMOVE_ variants.
 */
package com.selsato.kids.view.board.theme.basetheme;

//音频 共享变量
public enum SoundThemeName {
    MOVE,
    REMOVE_1,
    REMOVE_2,
    REMOVE_4,
    REMOVE_0;

    SoundThemeName() {
    }
}
