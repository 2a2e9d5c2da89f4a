/*
 * Stores a grid position plus board size. hashCode and toSituation both flatten it to the
 * row-major index x + boardSize * y, so (3, 2) on a 19 board gives 41.
 */
package com.selsato.kids.view.board.stone;

import java.io.Serializable;

public class StoneCoord implements Serializable {

    public int x = -1;//棋子所在横坐标
    public int y = -1;//棋子所在竖坐标
    public int boardSize = 19;

    public StoneCoord() {
    }

    public StoneCoord(int x, int y, int boardSize) {
        this.x = x;
        this.y = y;
        this.boardSize = boardSize;
    }

    @Override
    public int hashCode() {
        return Integer.valueOf(x + (boardSize * y)).hashCode();
    }

    public String toSituation() {
        return Integer.toString(x + (boardSize * y));
    }
}
