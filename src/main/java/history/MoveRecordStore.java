package history;

/**
 * What the board showed before a try-move review began: the moves played up to then and whether
 * move numbers were on. GoBoardController saves it on entering review and restores it on leaving.
 */
public class MoveRecordStore {
    public String moves = "";
    public boolean showNumbers;

    public String getMoves() {
        return moves;
    }

    public void setMoves(String moves) {
        this.moves = moves;
    }

    public boolean isShowNumbers() {
        return showNumbers;
    }

    public void setShowNumbers(boolean showNumbers) {
        this.showNumbers = showNumbers;
    }
}
