/*
 * Decides whether a Go stone may be played at the point given to the constructor, and applies it
 * to a board the caller supplies. applyMove drives the flow: tryPlace writes the stone and checks
 * its own group for liberties, resolveCaptures removes adjacent opposing groups left without
 * liberties, and isKo rejects a capturing move that recreates an earlier board from the supplied
 * history. Group detection shares the deadTag grid, which markGroup reallocates before each flood
 * fill, so each returned mark grid stays independent. The board argument is modified in place,
 * even for moves that end up rejected.
 */
package app.game;

import com.selsato.kids.utils.GxyToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class GoMoveResolver {
    public int row;
    public int col;
    /**
     * Value written into the board for this move; the replay code uses 1 and -1, and 0 means an
     * empty point.
     */
    public int player;
    public int boardSize;

    /**
     * Scratch grid of 1-marks for the group currently being flooded; each markGroup call replaces
     * it with a new array.
     */
    public int[][] deadTag;

    /**
     * Returns false without touching the board when the point is off the board or occupied.
     * Otherwise the stone stays written even when the result is false, because the capture step
     * needs it on the board.
     */
    public boolean tryPlace(int[][] nowBoard, int y, int x1) {
        if (y  >= boardSize || x1  >= boardSize) 
            return false;
        if (x1  < 0 ||y < 0) 
            return false;
        if (nowBoard[y][x1] !=0) 
            return false;

        nowBoard[y][x1]  = this.player;        
        int[][] occupyHash = markGroup(y, x1,nowBoard);              
        // Liberties are judged before any captures are removed, so a stone that fills its last
        // liberty but captures still gets false here; applyMove settles that case.
        return hasLiberty(occupyHash,nowBoard);                      
                                                                            
    }

    /**
     * The fresh allocation matters: a grid returned by an earlier call keeps its marks while a
     * later call fills a new one.
     */
    public final int[][] markGroup(int row, int col, int[][] nowBoard) {
        deadTag = new int[boardSize][boardSize];
        deadTag[row][col] = 1;                        
        floodGroup(row, col,nowBoard);              
        return deadTag;
    }

    /**
     * Depth-first fill over the four orthogonal neighbours that hold the same value as the current
     * point. The mark check stops revisits, and the recursion can go as deep as the group is
     * large.
     */
    public final void floodGroup(int y, int x1, int[][] nowBoard ) {
        //ground to up
        if (y-1 >= 0 && nowBoard[y-1][x1] == nowBoard[y][x1] && isNotMarked(y - 1, x1)){
            deadTag[y-1][x1] =1;
            floodGroup(y-1,x1,nowBoard);
        }
        //ground to left
        if (x1-1>=0 && nowBoard[y][x1-1] == nowBoard[y][x1]&& isNotMarked(y ,x1-1)){
            deadTag[y][x1-1] =1;
            floodGroup(y,x1-1,nowBoard);
        }
        //ground to down
        if (y + 1 < boardSize &&nowBoard[y+1][x1] == nowBoard[y][x1]&& isNotMarked(y + 1, x1)){
            deadTag[y+1][x1] =1;
            floodGroup(y+1,x1,nowBoard);
        }
        //ground to right
        if (x1 + 1 <  boardSize&& nowBoard[y][x1+1] == nowBoard[y][x1] &&isNotMarked(y ,x1+1)){
            deadTag[y][x1+1] =1;
            floodGroup(y,x1+1,nowBoard);
        }
    }

    public final boolean isNotMarked(int a, int b) {
        return deadTag[a][b] != 1;
    }

    /**
     * A group has a liberty when any marked point touches an empty point; the first hit ends the
     * scan.
     */
    public final boolean hasLiberty(int[][] checkedGroup,int[][] nowBoard) {
        for (int y = 0; y < boardSize; y++) {
            for (int x1 = 0; x1 < boardSize; x1++) {
                if (checkedGroup[y][x1] ==1) {
                    //楼上
                    if (y - 1 >= 0 && nowBoard[y - 1][x1] ==0)
                        return true;
                    //楼下
                    if (y + 1 < boardSize && nowBoard[y + 1][x1] ==0)
                        return true;
                    //楼左
                    if (x1-1 >= 0 && nowBoard[y][x1-1]==0)
                        return true;
                    //楼右
                    if (x1+1 < boardSize && nowBoard[y][x1 + 1]==0)
                        return true;
                }

            }
        }
        return false;
    }

    /**
     * Uses the row and col fields, so tryPlace must already have written the stone. Each neighbour
     * holding a different non-zero value has its group marked, and the marks are kept only if the
     * group has no liberty; liberties are judged before any removal. Example: with -1 at (3,3) and
     * 1 on its other three sides, placing 1 at (2,3) marks only (3,3), finds no empty neighbour
     * and captures one stone.
     */
    public Map<String,Object> resolveCaptures(int[][] nowBoard) {

        int  myCaptureNumber= 0;
        int[][] upCaptureHash = new int[this.boardSize][this.boardSize];
        int[][] downCaptureHash = new int[this.boardSize][this.boardSize];
        int[][] leftCaptureHash = new int[this.boardSize][this.boardSize];
        int[][] rightCaptureHash = new int[this.boardSize][this.boardSize];

        //check catch up
        if (row + 1  < this.boardSize &&nowBoard[row + 1][col]!=nowBoard[row][col] && nowBoard[row+1][col]!=0){
            upCaptureHash = markGroup(row+1,col,nowBoard);
            if (hasLiberty(upCaptureHash,nowBoard))
                upCaptureHash = new int[boardSize][boardSize];
        }
        //check catch down
        if (row -1 >= 0 &&nowBoard[row -1][col]!=nowBoard[row][col] && nowBoard[row -1][col]!=0){
            downCaptureHash = markGroup(row -1,col,nowBoard);
            if (hasLiberty(downCaptureHash,nowBoard))
                downCaptureHash = new int[boardSize][boardSize];
        }
        //check catch left
        if (col-1>=0 &&nowBoard[row][col-1]!=nowBoard[row][col] && nowBoard[row][col-1]!=0){
            leftCaptureHash = markGroup(row,col-1,nowBoard);
            if (hasLiberty(leftCaptureHash,nowBoard))
                leftCaptureHash = new int[boardSize][boardSize];
        }
        //check catch right
        if (col+1 < boardSize&&nowBoard[row][col+1]!=nowBoard[row][col] && nowBoard[row][col+1]!=0){
            rightCaptureHash = markGroup(row,col+1,nowBoard);
            if (hasLiberty(rightCaptureHash,nowBoard))
                rightCaptureHash = new int[boardSize][boardSize];
        }
        // Merging with OR means a group touching the new stone on two sides is removed and counted
        // once.
        int[][] captureHashTable = new int[boardSize][boardSize];
        for (int x2=0;x2<boardSize;x2++){
            for (int y2=0;y2<boardSize;y2++){
                if (upCaptureHash[x2][y2]==1 || downCaptureHash[x2][y2]==1 || rightCaptureHash[x2][y2]==1 ||leftCaptureHash[x2][y2]==1 ){
                    captureHashTable[x2][y2]=1;
                    nowBoard[x2][y2]=0;
                    myCaptureNumber++;
                }
            }
        }
        Map<String,Object> nextStepInfo = new HashMap<>();

        // PLACE_KEY holds the same array the caller passed, now with the captured points cleared.
        nextStepInfo.put("CAPTURE_KEY",captureHashTable);
        nextStepInfo.put("PLACE_KEY",nowBoard);
        nextStepInfo.put("CAPTURE_NUMBER_KEY",myCaptureNumber);

        return nextStepInfo;
    }

    /**
     * Determine if it is a ko
     */
    public final boolean isKo(ArrayList<int[][]> boardList,int[][] sudokuBoard,int step) {
        // With fewer than two earlier positions, no ko is possible.
        if (step-2<0)
            return false;

        // Ko here means the resulting board equals, point for point, the history entry at step-2;
        // the first differing point ends the check. Example: step 5 compares against
        // boardList.get(3).
        int[][] lastBoard =boardList.get(step-2);

        for (int i = 0; i < this.boardSize; i++) {
            for (int j = 0; j < this.boardSize; j++) {
                if (sudokuBoard[i][j] != lastBoard[i][j]) {
                    return false;
                }
            }
        }
        return true;
    }

    public GoMoveResolver(int row, int col, int player, int boardSize) {
        this.row = row;
        this.col = col;
        this.player = player;
        this.boardSize = boardSize;
    }

    public Map<String,Object> applyMove(int[][] nowBoard, ArrayList<int[][]> boardList, int step) {

        boolean tryPlaceStatus;
        tryPlaceStatus = tryPlace(nowBoard,row,col);
        try {
            // Captures are resolved even when tryPlace failed, because a stone without liberties
            // is still playable if it takes stones.
            Map<String,Object> nextStepInfo= resolveCaptures(nowBoard);
            // Status 1 means playable: either the new group has a liberty, or it captures without
            // repeating the earlier board. Every other case gets -1.
            if (tryPlaceStatus)//如果落子有气则可以落子
                nextStepInfo.put("STATUS_KEY",1);
            else if (!Objects.equals(nextStepInfo.get("CAPTURE_NUMBER_KEY"), 0)){//有提子则查看是否打劫
                if (isKo(boardList,(int[][]) nextStepInfo.get("PLACE_KEY"),step)){//是打劫则不能落子
                    // A ko rejection returns a map that holds only the status, with no board or
                    // capture keys.
                    nextStepInfo = new HashMap<>();
                    nextStepInfo.put("STATUS_KEY",-1);
                }
                else {
                    nextStepInfo.put("STATUS_KEY", 1);
                }
            } else {//没有提子且无气则不能落子
                nextStepInfo.put("STATUS_KEY",-1);
            }
            return nextStepInfo;
        }catch(Throwable throwable){
            GxyToastUtils.showToast("落子异常");
            return new HashMap<>();
        }
    }
}
