package chesstools;

import com.selsato.kids.view.chess_tools_view.ChessTools;

/** One button of the in-game tool bar; a negative count shows no badge. */
public class ChessToolItem {
    public ChessTools tool;
    public boolean selected;
    public boolean enabled = true;
    public boolean visible = true;
    public int count = -1;

    public ChessToolItem(ChessTools tool) {
        this.tool = tool;
    }
}
