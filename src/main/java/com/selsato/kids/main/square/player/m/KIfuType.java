/*
 * Pairs a game-type key with a display title, and toString returns only the title, so anything
 * that renders the object as text shows the title.
 */
package com.selsato.kids.main.square.player.m;

import androidx.annotation.NonNull;

public class KIfuType {
    public String gameType;
    public String title;

    public KIfuType(String gameType, String title) {
        this.gameType = gameType;
        this.title = title;
    }

    @NonNull
    @Override
    public String toString() {
        return title;
    }
}
