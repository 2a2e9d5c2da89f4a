/*
 * Holds the history of a Go game and replays move strings against it. Three lists grow together,
 * one entry per move: boardStates holds the board after the move, stoneBoards the grid of stones
 * it captured, and moves its row, column and player. tryMove, revertToStep and undoMoves add or
 * remove entries in all three at the same index. In the getters, board index k means the position
 * after k moves, with 0 served by currentBoard. Moves are encoded as col * boardSize + row with -1
 * for a pass, and each move is judged by a fresh GoMoveResolver working on a copied board.
 */
package app.game;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoRecord{
    public int boardSize=19;
    public int[][] currentBoard;
    public ArrayList<int[][]> boardStates = new ArrayList<>();
    public ArrayList<int[][]> stoneBoards = new ArrayList<>();
    public ArrayList<int[]> moves = new ArrayList<>();
    /**
     * Comma-separated position codes; the number of pieces sets the colour parity in computeScore
     * and in the replay methods.
     */
    public  String moveSequence="";
    public int whiteCaptures = 0;
    public int blackCaptures = 0;


    public GoRecord(){
        new GoRecord(19);
    }

    public void setCaptureCounts(int black, int white){
        this.blackCaptures = black;
        this.whiteCaptures = white;
    }

    public void setMoveSequence(String moveSequence){this.moveSequence =moveSequence;}

    /**
     * Adds a side's stored captures to the stones captured by moves of its parity up to step. The
     * parity of the sequence length picks the starting index: with 3 codes stored, player 1 counts
     * stoneBoards 0, 2, 4 and the other player 1, 3, 5; with 4 codes the two swap.
     */
    public int computeScore(int player, int step){

        int moveCount=getSequenceLength();
        moveCount=moveCount% 2;
        if (player==1) {
            return blackCaptures + countStones(step, (moveCount + 1) % 2);
        }
        else {
            return whiteCaptures + countStones(step, (moveCount) % 2);
        }
    }

    /**
     * Sums the 1-marks of every second capture grid starting at index player, stopping below step
     * and at the end of the list.
     */
    public final int countStones(int step, int player) {
        int count=0;
        for (int i = player; i < step&&i<stoneBoards.size();i+=2){
            for (int j=0; j< this.boardSize; j++)
                for (int k=0; k< this.boardSize; k++) {
                    if (stoneBoards.get(i)[j][k]==1)
                        count++;
                }
        }
        return count;
    }


    public int getSequenceLength(){
        // An empty string gives 0 rather than 1, because splitting it yields one empty piece.
        return getMoveSequence().length()>0?getMoveSequence().split(",").length:0;
    }


    public void addStoneBoard(int[][] record){
        stoneBoards.add(record);
    }

    public void addBoardState(int[][] record){
        boardStates.add(record);
    }

    public void addMove(int row, int col, int player){
        moves.add(new int[]{row,col,player});
    }

    /**
     * Rejects negative counts and counts above the number of stored boards. Otherwise it drops the
     * last steps entries from all three lists, which assumes the lists are the same length.
     * Example: with 5 entries and steps 2, indices 4 then 3 are removed.
     */
    public boolean undoMoves(int steps){
        if (boardStates.size() < steps || steps < 0) return false;
        int size=boardStates.size();
        for (int i=0;i<steps;i++){
            boardStates.remove(size-i-1);
            stoneBoards.remove(size-i-1);
            moves.remove(size-i-1);
        }
        return true;
    }

    public int[][] getStoneBoardState(int index) {
        //不允许空局面被取出
        if(stoneBoards.size() < index) return new int[this.boardSize][this.boardSize];
        if(index < 1) return new int[this.boardSize][this.boardSize];
        return stoneBoards.get(index - 1);
    }

    /**
     * Past the end or negative gives a new empty board, 0 gives the current board, and 1 to size
     * gives the stored board after that many moves. Stored arrays are returned as they are, so
     * callers copy them before changing them.
     */
    public int[][] getBoardState(int index) {
        if(boardStates.size() < index) {
            return new int[boardSize][boardSize];
        }
        else if (index >= 1)
            return boardStates.get(index - 1);
        else if(index==0)
            return getCurrentBoard();
        else return new int[boardSize][boardSize];
    }

    public void setCurrentBoard(int[][] currentBoard){
        this.currentBoard=currentBoard;
    }

    public int[][] getCurrentBoard(){
        if (currentBoard==null){
            return new int[boardSize][boardSize];
        }
        return currentBoard;
    }

    /**
     * index is 0-based into moves.
     */
    public String getMoveString(int index){
        int move[] = moves.get(index);
        return encodePosition(move[0],move[1]);
    }

    public  String getMoveSequence(){
        return moveSequence;
    }

    public int getStepCount() {
        return moves.size();
    }

    /**
     * Copies only the boardSize by boardSize corner, so the source must be at least that large.
     */
    public int[][] copyBoard(int[][] board) {
        int[][] nBoard = new int[boardSize][boardSize];
        for (int i = 0; i < boardSize; i++) {
            for (int j = 0; j < boardSize; j++) {
                nBoard[i][j] = board[i][j];
            }
        }
        return nBoard;
    }

    /**
     * Scans backwards from move step-1 and returns the 1-based number of the latest move whose
     * first and second stored coordinates equal col and row, or -1 if none does. Example: moves
     * (3,4), (5,6), (3,4) with col 3, row 4 and step 3 give 3.
     */
    public int findLastMoveIndex(int col, int row, int step){

        if (step>0) {
            for (int i = step-1; i >= 0; i--) {
                int[] singleMove = moves.get(i);
                if (singleMove[0] == col && singleMove[1] == row) {
                    return i + 1;
                }
            }
        }
        return -1;
    }

    /**
     * Joins the codes of the first step moves, or of all moves if there are fewer; step 0 gives an
     * empty string.
     */
    public String buildSequenceString(int step){
        String moveSequence="";
        for (int i=0;i<step&&i< moves.size();i++){
            int[] singleMove = moves.get(i);
            String stepString = encodePosition(singleMove[0],singleMove[1]);
            if (moveSequence.length()==0)
                moveSequence =stepString;
            else
                moveSequence +=","+stepString;
        }
        return moveSequence;
    }

    /**
     * Inverse of encodePosition: with boardSize 19, code 45 gives [7, 2]. A code of -1 gives [-1,
     * -1], and a zero boardSize gives an empty list.
     */
    public List<Integer> splitPosition(int goPosition){
        List<Integer> goRowCol = new ArrayList<>();
        if (-1==goPosition){
            goRowCol.add(-1);
            goRowCol.add(-1);
        }else if (boardSize!=0){
            goRowCol.add(goPosition%boardSize);
            goRowCol.add(goPosition/boardSize);
        }
        return goRowCol;
    }

    /**
     * Example: row 7 and col 2 on 19 lines give 2 * 19 + 7 = 45.
     */
    public String encodePosition(int row, int col){
        if (-1==row|| -1==col)
            return "-1";
        return String.valueOf(col * boardSize + row);
    }

    /**
     * Replays codes starting after move currStep and returns one capture grid per code.
     * boardHistory starts with the boards after 0 to currStep moves and gains one board per code,
     * so entry currStep+step is always the position before the current code.
     */
    public ArrayList<int[][]> replayBoards(String moveSequence, int currStep){
        ArrayList<int[][]> boardHistory = new ArrayList<>();
        for (int i = 0; i<=currStep;i++){
            boardHistory.add(getBoardState(i));
        }

        String[] moves=moveSequence.split(",");
        ArrayList<int[][]> stoneStates = new ArrayList<>();
        for(int step=0;step<moves.length;step++) {
            int[][]nowBoard = new int[boardSize][boardSize];
            if(boardHistory.size()>=1)
                nowBoard = copyBoard(boardHistory.get(currStep+step));
            String moveName=moves[step];
            int position=-1;
            // A code that cannot be parsed stays -1 and is treated as a pass.
            try {
                position = Integer.parseInt(moveName);
            }catch (Exception e){
                e.printStackTrace();
            }
            if (position==-1) {
                stoneStates.add(new int[boardSize][boardSize]);
                boardHistory.add(copyBoard(nowBoard));
                continue;
            }
            int row=position%boardSize;
            int col=position/boardSize;
            // Colour comes from the stored sequence length plus the moves already made, not from
            // the argument; even totals give 1. Example: with an empty stored sequence and
            // currStep 0, the first code plays 1 and the second -1.
            int player=(getSequenceLength()+step+currStep)% 2 ==0?1:-1;
            GoMoveResolver goMoveResolver= new GoMoveResolver(row,col,player,boardSize);
            Map<String,Object> res=goMoveResolver.applyMove(nowBoard, boardHistory,currStep+step);
            // A rejected move still takes a slot, with an empty capture grid and the unchanged
            // board, so indices stay aligned with the codes.
            if ((Integer) res.get("STATUS_KEY")== 1){
                 stoneStates.add((int[][]) res.get("CAPTURE_KEY"));
                boardHistory.add(copyBoard((int[][]) res.get("PLACE_KEY")));
            }else {
                stoneStates.add(new int[this.boardSize][this.boardSize]);
                boardHistory.add(copyBoard(nowBoard));
            }

        }
        return stoneStates;
    }

    /**
     * Same replay as replayBoards, except that an unparsable code throws NumberFormatException and
     * the whole history is returned, including the first step+1 boards.
     */
    public ArrayList<int[][]> replaySequence(String moveSequence, int step) {
        ArrayList<int[][]> boardHistory = new ArrayList<>();
        for (int i=0; i<=step; i++){
            boardHistory.add(getBoardState(i));
        }

        String[] moves=moveSequence.split(",");
        for(int currStep=0; currStep<moves.length; currStep++) {
            int[][] nowBoard = new int[boardSize][boardSize];
            if(boardHistory.size()>=1) {
                nowBoard = copyBoard(boardHistory.get(step+currStep));
            }

            String moveName=moves[currStep];
            int position = Integer.parseInt(moveName);

            if (position==-1) {
                boardHistory.add(copyBoard(nowBoard));
                continue;
            }

            int row=position%boardSize;
            int col=position/boardSize;
            int player = (getSequenceLength()+currStep+step)% 2 ==0 ? 1 : -1;
            GoMoveResolver goMoveResolver= new GoMoveResolver(row,col,player,boardSize);
            Map<String,Object> res=goMoveResolver.applyMove(nowBoard, boardHistory, step+currStep);
            if ((Integer) res.get("STATUS_KEY")==1){
                boardHistory.add(copyBoard((int[][]) res.get("PLACE_KEY")));
            }else {
                boardHistory.add(copyBoard(nowBoard));
            }
        }
        return boardHistory;
    }

    /**
     * A size of zero falls back to 19 lines.
     */
    public GoRecord(int boardSize){
        if (boardSize == 0){
            boardSize = 19;
        }
        this.boardSize=boardSize;
        this.currentBoard = new int[this.boardSize][this.boardSize];
    }

    /**
     * x indexes the first array dimension; a step outside 0 to stepCount returns 0, the empty
     * value.
     */
    public int getStoneAt(int x, int y, int step) {
        if(getStepCount() < step || step < 0) return 0;
        return getBoardState(step)[x][y];
    }

    /**
     * Truncates history to step moves, then records a pass by player at that point: an empty
     * capture grid, move (-1,-1) and a copy of the board after step moves. Truncation comes first
     * so the pass lands at index step; the method always returns true.
     */
    public boolean revertToStep(int player, int step){
        int size= getStepCount();
        for (int i=size;i>step;i--){
            boardStates.remove(i-1);
            stoneBoards.remove(i-1);
            moves.remove(i-1);
        }
        int[][] board = copyBoard(getBoardState(step));
        addStoneBoard(new int[this.boardSize][this.boardSize]);
        addMove(-1,-1,player);
        addBoardState(board);

        return true;
    }

    /**
     * A null sequence reads stored history; otherwise the codes are replayed from step and the
     * cell is read from the last board.
     */
    public int getStoneFromSequence(int x, int y, int step, String moveSequence){
        if(getStepCount() < step || step < 0) return 0;
        int[][] board;
        if(moveSequence==null)
            return getStoneAt(x, y, step);
        else {
            board = replayLastBoard(moveSequence,step);
        }
        return board[x][y];
    }

    /**
     * Judges the move on a copy of the board after step moves and passes boardStates as the ko
     * history. For step 5, the result is compared with boardStates.get(3), the board after move 4.
     */
    public boolean tryMove(int row, int col, int player, int step){

        Map<String, Object> res = new GoMoveResolver(row, col, player, this.boardSize)
                .applyMove(copyBoard(getBoardState(step)), boardStates, step);
        int statusCode=-1;
        // An empty result map makes the unboxing throw; the catch leaves statusCode at -1, so the
        // move is refused.
        try {
            statusCode=(int) res.get("STATUS_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (statusCode==1) {
            // Playing at an earlier step discards every later entry, so the new move becomes the
            // last one.
            int size = getStepCount();
            for (int i = size; i > step; i--) {
                boardStates.remove(i - 1);
                stoneBoards.remove(i - 1);
                moves.remove(i - 1);
            }
            int[][] stoneBoard = (int[][]) res.get("CAPTURE_KEY");
            int[][] board = (int[][]) res.get("PLACE_KEY");
            addBoardState(board);
            addStoneBoard(stoneBoard);
            addMove(row, col, player);
            return true;
        }
        return false;
    }

    public int[][] replayLastBoard(String moveSequence, int step) {
        ArrayList<int[][]> stoneStates = replaySequence(moveSequence, step);
        return stoneStates.get(stoneStates.size()-1);
    }

    /**
     * Runs the same check as tryMove but records nothing.
     */
    public boolean isMoveLegal(int row, int col, int player, int step){

        Map<String, Object> res = new GoMoveResolver(row, col, player, this.boardSize)
                .applyMove(copyBoard(getBoardState(step)), boardStates, step);

        return (Integer) res.get("STATUS_KEY")==1;
    }
}
