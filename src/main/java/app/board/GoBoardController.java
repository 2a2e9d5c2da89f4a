/*
 * Keeps an Android Go board view in step with a GoRecord rules object. Moves are checked and
 * recorded by the rules, then matching Stone objects are created in the view and kept in
 * boardStones, while captured stones are taken off and collected. Overlay marks (score, green
 * labels, sequence preview, rect, branch, symbol, level) live in lists of their own, and
 * refreshMarks clears each list whose flag is off, so each show method sets its flag before it
 * adds marks. previewIndex picks a past move to browse. Review mode numbers new stones from
 * reviewOffset and later restores the saved game through recordStore.
 */
package app.board;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cache.BitmapCache;
import com.blankj.utilcode.util.StringUtils;
import com.selsato.goboard.theme.basetheme.StoneThemeName;
import com.selsato.kids.KidsApplication;
import com.selsato.kids.R;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.view.PlaceMode1View;
import com.selsato.kids.view.board.boardview.BoardView;
import com.selsato.kids.view.board.stone.Stone;
import com.selsato.kids.view.board.stone.StoneCoord;
import com.selsato.kids.view.board.stone.StoneView;
import com.selsato.kids.view.board.theme.basetheme.SoundThemeName;
import app.game.GoRecord;
import history.MoveRecordStore;
import app.theme.CartoonTheme;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 棋盘交互控制器，负责落子、标记以及复盘逻辑。
 */
public class GoBoardController {
    // Board display state
    /** 预览落子使用的棋子对象 */
    public Stone pendingStone = null;
    /** 待落子预览开关 */
    public boolean previewActive = false;
    /** 是否在棋子上显示手数数字 */
    public boolean showNumbers = false;
    /** 棋子标记/编号高亮的样式索引 */
    public int markStyle = 0;

    // Visual state flags
    /** 热力图/评分标记的开关状态 */
    public boolean heatMarksActive = false;
    /** 绿色编号标记的开关 */
    public boolean labelMarksActive = false;
    /** 棋谱序列标记的开关 */
    public boolean sequenceActive = false;
    /** 序列显示时是否在复盘棋子上显示编号 */
    public boolean numberHighlight = false;
    /** 方包围标记的开关 */
    public boolean rectMarksActive = false;
    /** 分支标记的开关 */
    public boolean boardOverlayEnabled = true;
    /** 符号标记显示的开关 */
    public boolean symbolsActive = false;
    /** 关药图谱标记的开关 */
    public boolean levelMarksActive = false;

    // Stone collections on board
    /** 当前棋盘上显示的棋子集合 */
    public ArrayList<Stone> boardStones = new ArrayList<>();
    /** 热力图/评分标记使用的棋子集合 */
    public ArrayList<Stone> scoreStones = new ArrayList<>();
    /** 圆形标记使用的棋子集合 */
    public ArrayList<Stone> circleMarks = new ArrayList<>();
    /** 绿色编号标记使用的棋子集合 */
    public ArrayList<Stone> greenStones = new ArrayList<>();
    /** 序列标记使用的棋子集合 */
    public ArrayList<Stone> sequenceStones = new ArrayList<>();
    /** 方包围标记使用的棋子集合 */
    public ArrayList<Stone> rectStones = new ArrayList<>();
    /** 分支图谱标记使用的棋子集合 */
    public ArrayList<Stone> branchStones = new ArrayList<>();
    /** 符号标记使用的棋子集合 */
    public ArrayList<Stone> symbolStones = new ArrayList<>();
    /** 记录被吃掉的棋子 */
    public ArrayList<Stone> removedStones;
    /** 关药图谱标记使用的棋子集合 */
    public ArrayList<Stone> levelStones = new ArrayList<>();

    // Game state
    /** 当前棋盘状态与规则管理器 */
    public GoRecord rules = new GoRecord();
    /** 是否处于复盘模式 */
    public boolean reviewMode = false;
    /** 复盘前的棋谱存档，用于恢复 */
    public MoveRecordStore recordStore = null;
    /** 复盘模式下记录相对起点的手数偏移 */
    public int reviewOffset = -1;
    /** 当前浏览的手数，-1 表示最新一手 */
    public int previewIndex = -1;
    /** 记录上一次播放或读取的棋谱串 */
    public String lastSequence = null;
    /** 记录最后一次落子发生时的手数 */
    public int lastMoveIndex;
    /** 当前棋盘边长 */
    public int boardSize = 19;

    /** 棋子编号与显示手数之间的偏移量 */
    public int markOffset = 0;

    /**
     * 应用摆子命令，将指定序列一次性摆放到棋盘上并同步规则状态。
     * @param context 用于创建辅助棋盘的上下文
     * @param boardView 棋盘视图
     * @param sequence 逗号分隔的落子序列
     * @return 是否摆子成功
     */
    public boolean applyStoneSetup(Context context, BoardView boardView, String sequence) {
        // A null or empty sequence returns false before anything on the board is touched.
        if (StringUtils.isEmpty(sequence)) {
            return false;
        }
        // Existing board stones leave the view first, and boardStones is then rebuilt from the
        // sequence alone.
        clearBoardStones(boardView);

        int[][] board = new int[boardSize][boardSize];
        // Entries are point indexes in play order. A "-1" entry places nothing but still takes its
        // index, so it flips the color of every later stone.
        String[] moves = (sequence.length() == 0) ? new String[0] : sequence.split(",");

        // A throwaway controller on an offscreen BoardView replays the sequence under the full
        // rules, so captures take effect, and its surviving stones decide which entries are drawn
        // here. reset reads boardSize from the view, so setBoardSize has to come before it. The
        // bitmap cache is sized at one sixteenth of the maximum heap.
        GoBoardController controller = new GoBoardController();
        BoardView helperView = new BoardView(context);
        helperView.setGoTheme(new CartoonTheme(new BitmapCache(context, (int) (Runtime.getRuntime().maxMemory() / 16))));
        helperView.setBoardSize(boardSize);
        controller.reset(helperView);
        // playMoves stops at the first entry that fails and its result is not checked, so only
        // stones from the accepted prefix can appear in the helper's board.
        controller.playMoves(context, helperView, sequence);
        List<Stone> stones = controller.getBoardStones();
        // Coordinates of the stones still standing after the replay; entries whose point is
        // missing here were captured and are not drawn.
        Set<StoneCoord> stonePositions = new HashSet<>();
        for (int i = 0; i < stones.size(); ++i) {
            Stone stone = stones.get(i);
            stonePositions.add(new StoneCoord(stone.stoneCoord.x, stone.stoneCoord.y, boardSize));
        }

        for (int i = 0; i < moves.length; i++) {
            if (moves[i].compareToIgnoreCase("-1") != 0) {
                try {
                    List<Integer> coord = getCoordinates(Integer.parseInt(moves[i]));
                    StoneCoord sc = new StoneCoord(coord.get(0), coord.get(1), boardSize);
                    Stone stone = new Stone();
                    stone.stoneCoord.x = sc.x;
                    stone.stoneCoord.y = sc.y;
                    // Color comes from the entry's index: even gives 1 (black theme) and odd gives
                    // -1 (white). Example: "60,61,-1,62" draws 60 black and 61 white, and 62
                    // white, because the pass used index 2.
                    if (GoUtils.containsCoord(stonePositions, sc)) {
                        stone.mStoneColor = (i % 2 == 0 ? 1 : -1);
                        if (stone.mStoneColor == 1) stone.mStoneThemeCode = StoneThemeName.BLACK_STONE_THEME_CODE;
                        else stone.mStoneThemeCode = StoneThemeName.WHITE_STONE_THEME_CODE;
                        // Setup stones carry number -1 rather than a move number.
                        stone.mStoneNumber = -1;
                        board[stone.stoneCoord.x][stone.stoneCoord.y] = stone.mStoneColor;
                        // A point played more than once keeps only its latest entry. Any earlier
                        // stone at that point is removed from the view and the list, walking
                        // backwards so removals don't shift indexes that are still unvisited.
                        for (int j = boardStones.size() - 1; j >= 0; j--) {
                            Stone old = boardStones.get(j);
                            if (old.stoneCoord.x == sc.x && old.stoneCoord.y == sc.y) {
                                boardView.removeStone(old);
                                boardStones.remove(j);
                            }
                        }
                        boardView.getOrCreateStoneView(stone);
                        addBoardStone(stone);
                        boardView.setHighlightLabelCoord(null);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        // The helper's computeScore results for 1 and -1 go to setCaptureCounts. The raw board and
        // the sequence are then stored in the rules, and getNextColor counts the sequence's
        // entries to decide who moves next.
        setLevelValues(controller.getTerritoryOwner(1), controller.getTerritoryOwner(-1));
        setRawBoard(board);
        setSequenceRaw(sequence);
        refreshMarks(boardView);
        return true;
    }
    /**
     * 尝试播放指定的序列落子，同时检测手数上限与特殊指令。
     */
    public boolean tryPlayMove(Context context, BoardView boardView, String coord) {
        boolean result = true;
        // 722 is the move cap. At or beyond it a toast quoting the cap is shown and nothing is
        // played.
        if (getMoveTotal() >= 722) {
            GxyToastUtils.showToast(context.getString(R.string.max_move_number) + "722" + context.getString(R.string.num));
            return false;
        }
        // "-1", "pass", "zt" and "zr" are all treated as passes; anything else must parse as a
        // point index inside playStone. Sound plays, but score marks on the point are kept, unlike
        // playMoveWithSound.
        if (coord.compareToIgnoreCase("-1") == 0
                || "pass".equals(coord)
                || "zt".equals(coord)
                || "zr".equals(coord))
        {
            result = pass(boardView);
        } else {
            result = playStone(context, boardView, coord, true, false);
        }
        return result;
    }
    /**
     * 将棋盘状态编码为逗号分隔的落子序列，颜色不连续时插入虚着(-1)。
     */
    public String encodeMoves(int[][] moves, int startColor) {
        // Walks the array column by column (x outer, y inner) and writes each stone as x +
        // y*boardSize, with black (1) expected first. When a stone's color isn't the one expected
        // next, a "-1" pass is inserted before it so colors alternate on replay. Empty cells (0)
        // are skipped.
        StringBuilder sequence = new StringBuilder();
        int expectedColor = 1;
        for (int x = 0; x < boardSize; x++) {
            for (int y = 0; y < boardSize; y++) {
                int color = moves[x][y];
                if (color != 0) {
                    if (color == expectedColor) {
                        if (sequence.length() == 0) {
                            sequence.append(x + y * boardSize);
                        } else {
                            sequence.append(",").append(x + y * boardSize);
                        }
                        expectedColor *= -1;
                    } else {
                        if (sequence.length() == 0) {
                            sequence.append("-1,").append(x + y * boardSize);
                        } else {
                            sequence.append(",-1,").append(x + y * boardSize);
                        }
                    }
                }
            }
        }
        // expectedColor is now the side to move after the last stone. If it differs from
        // startColor, a pass is appended, or a trailing pass removed, so replay ends with
        // startColor to move. Example on a 3x3 board with black at (0,0) and (0,1): the loop gives
        // "0,-1,3", expected is -1, so startColor 1 yields "0,-1,3,-1".
        if (expectedColor != startColor) {
            if (sequence.length() >= 3 && sequence.charAt(sequence.length() - 2) == '-') {
                sequence.delete(sequence.length() - 3, sequence.length());
            } else if (sequence.length() == 0) {
                sequence.append("-1");
            } else {
                sequence.append(",-1");
            }
        }
        return sequence.toString();
    }
    /**
     * 放置绿色数字标记
     */
    public void addGreenStones(BoardView boardView, String[] coords) {
        // Labels are numbered 1..n in array order and fade by position: opacity is 100*(n-i)/n, so
        // four labels get 100, 75, 50 and 25.
        for (int i = 0; i < coords.length; i++) {
            try {
                List<Integer> coordinates = getCoordinates(Integer.parseInt(String.valueOf(coords[i])));
                StoneCoord sc = new StoneCoord(coordinates.get(0), coordinates.get(1), boardSize);
                // A point that resolves to -1 ends the whole method at once and skips the refresh.
                // Occupied points are skipped but still use up their number and opacity slot.
                if (sc.x != -1 && sc.y != -1) {
                    if (getStoneValue(sc.x, sc.y) == 0) {
                        Stone stone = new Stone();
                        stone.stoneCoord.x = sc.x;
                        stone.stoneCoord.y = sc.y;
                        stone.mStoneNumber = i + 1;
                        // Both branches use the green theme; only mStoneColor follows the side to
                        // move.
                        if (getNextColor() == -1) {
                            stone.mStoneColor = -1;
                            stone.mStoneThemeCode = StoneThemeName.GREEN_STONE_THEME_CODE;
                        } else {
                            stone.mStoneColor = 1;
                            stone.mStoneThemeCode = StoneThemeName.GREEN_STONE_THEME_CODE;
                        }
                        StoneView stoneView = boardView.getOrCreateStoneView(stone);
                        // Only the first label gets the STONE_STYLE_OPTIONS mark.
                        if (i == 0) {
                            stoneView.setDrawMark(true);
                            stoneView.setStoneMark(StoneView.STONE_STYLE_OPTIONS);
                        }
                        stoneView.setmStoneOpacity((100 * (coords.length - i)) / coords.length);
                        greenStones.add(stone);
                    }
                } else {
                    return;
                }
            } catch (Exception ex) {
                // A bad entry is printed and skipped, and later entries keep their own index-based
                // number and opacity.
                ex.printStackTrace();
            }
        }
        // refreshMarks removes greenStones unless labelMarksActive is set, so calling this
        // directly without showGreenStones drops the labels straight away.
        refreshMarks(boardView);
    }
    /**
     * 在棋盘上放置石子
     *
     * @param boardView 棋盘视图
     * @param position  落子坐标编号
     * @param playSound true-下子的同时播放音效 false-静默操作
     * @param clear     是否删除同位置的评分标记
     */
    public boolean playStone(Context context, BoardView boardView, String position, boolean playSound, boolean clear) {
        // Returns true only when rules.tryMove accepts the move. A non-numeric position is caught
        // as NumberFormatException and gives false.
        if (StringUtils.isEmpty(position)) return false;
        Stone stone = new Stone();
        boolean placed = false;
        try {
            List<Integer> coordinates = getCoordinates(Integer.parseInt(position));
            StoneCoord sc = new StoneCoord(coordinates.get(0), coordinates.get(1), boardSize);
            stone.stoneCoord.x = sc.x;
            stone.stoneCoord.y = sc.y;
            // getNextColor depends on the current index (previewIndex while browsing) plus any
            // setup sequence stored in the rules.
            int color = getNextColor();
            stone.mStoneColor = color;
            boolean ok = rules.tryMove(sc.x, sc.y, color, getCurrentIndex());
            if (ok) {
                if (stone.mStoneColor == 1)
                    stone.mStoneThemeCode = StoneThemeName.BLACK_STONE_THEME_CODE;
                else
                    stone.mStoneThemeCode = StoneThemeName.WHITE_STONE_THEME_CODE;
                // In review mode the stone is tagged state 1 and numbered from reviewOffset, which
                // enterReview sets to 0, so the pre-increment makes the first review move 1.
                // Otherwise the stone takes the rules' step count as read after tryMove.
                if (reviewMode){
                    stone.mStoneState = 1;
                    stone.mStoneNumber = ++reviewOffset;
                }
                else{
                    stone.mStoneState = 0;
                    stone.mStoneNumber = rules.getStepCount();
                }

                // With clear set, score marks sharing the new stone's point are removed from the
                // view and from scoreStones.
                if(clear){  // 删除同位置的评分标记
                    for(int i=0; i<scoreStones.size();++i){
                        if(scoreStones.get(i).stoneCoord.x == sc.x && scoreStones.get(i).stoneCoord.y == sc.y){
                            boardView.removeStone(scoreStones.get(i));
                            scoreStones.remove(scoreStones.get(i));
                        }
                    }
                }
                lastMoveIndex = getCurrentIndex();
                boardView.getOrCreateStoneView(stone);
                addBoardStone(stone);
                //计算提子个数
                int removeNuber = 0;
                ArrayList<Stone> removeStones = new ArrayList<Stone>();
                // Captures are read back from rules.getStoneBoardState at the new total. Every
                // board stone whose cell there equals 1 is taken off the view, counted and
                // collected.
                int boardExample[][] = rules.getStoneBoardState(getMoveTotal());
                ArrayList<Stone> boardstones = getBoardStones();
                if (boardstones.size() > 0) {
                    for (int i = 0; i < boardSize; i++) {
                        for (int j = 0; j < boardSize; j++) {
                            if (boardExample[i][j] == 1) {
                                for (Stone s : boardstones) {
                                    if (s.stoneCoord.x == i && s.stoneCoord.y == j) {
                                        //从棋盘上移除子
                                        boardView.removeStone(s);
                                        removeNuber++;
                                        removeStones.add(s);
                                    }
                                }
                            }
                        }
                    }
                }
                //存储被吃子
                addRemovedStones(removeStones);
                // Captured stones are dropped from boardStones only after the scan, so the list is
                // not changed while it is being iterated.
                for (Stone removeStone : removeStones) {
                    boardStones.remove(removeStone);
                }
                boardView.setHighlightLabelCoord(null);
                // The sound depends on the capture count. None plays MOVE alone. For 1, 2, 3 and
                // 4, MOVE is queued before REMOVE_1, REMOVE_2, REMOVE_2 and REMOVE_4 in turn. Five
                // or more queue REMOVE_0.
                if (playSound) {
                    if (removeNuber == 0) {
                        SoundPlayer.getInstance().playEffect(KidsApplication.instance,
                                boardView.getGoTheme().sounds.get(SoundThemeName.MOVE));
                    } else if (removeNuber == 1) {
                        SoundPlayer.getInstance().playEffectQueued(KidsApplication.instance,
                                boardView.getGoTheme().sounds.get(SoundThemeName.MOVE),
                                boardView.getGoTheme().sounds.get(SoundThemeName.REMOVE_1));
                    } else if (removeNuber == 2) {
                        SoundPlayer.getInstance().playEffectQueued(KidsApplication.instance,
                                boardView.getGoTheme().sounds.get(SoundThemeName.MOVE),
                                boardView.getGoTheme().sounds.get(SoundThemeName.REMOVE_2));
                    } else if (removeNuber == 3) {
                        SoundPlayer.getInstance().playEffectQueued(KidsApplication.instance,
                                boardView.getGoTheme().sounds.get(SoundThemeName.MOVE),
                                boardView.getGoTheme().sounds.get(SoundThemeName.REMOVE_2));
                    } else if (removeNuber == 4) {
                        SoundPlayer.getInstance().playEffectQueued(KidsApplication.instance,
                                boardView.getGoTheme().sounds.get(SoundThemeName.MOVE),
                                boardView.getGoTheme().sounds.get(SoundThemeName.REMOVE_4));
                    } else {
                        SoundPlayer.getInstance().playEffectQueued(KidsApplication.instance,
                                boardView.getGoTheme().sounds.get(SoundThemeName.MOVE),
                                boardView.getGoTheme().sounds.get(SoundThemeName.REMOVE_0));
                    }
                }
                // A successful move returns the display to the latest position and ends any browse
                // set by jumpToMove.
                previewIndex = -1;
                refreshMarks(boardView);
            }
            placed = ok;
        } catch (NumberFormatException exception) {
        }
        return placed;
    }
    //跳转到指定手数并重绘棋盘
    public boolean jumpToMove(BoardView boardView, int moveNumber, boolean playSound) {
        // Targets past the last move are clamped to the total. A negative target is not clamped
        // and goes straight to rules.getBoardState.
        if (moveNumber > getMoveTotal()) {
            moveNumber = getMoveTotal();
        }
        // The stone count before the jump is kept so the capture sound can be sized afterwards.
        int status = boardStones.size();
        //移除当前棋盘上的棋子
        for (Stone stone : boardStones) {
            boardView.removeStone(stone);
        }
        boardStones.clear();

        // Every stone is rebuilt from the rules' board at the target move, so stones from later
        // moves vanish and captured ones come back. Each stone is numbered by
        // rules.findLastMoveIndex for its point and the target.
        int[][] board = rules.getBoardState(moveNumber);
        // When the rules return no board, false is returned with the board already emptied.
        if (board == null) return false;
        for (int i = 0; i < boardSize; i++) {
            for (int j = 0; j < boardSize; j++) {
                if (board[i][j] == 0) continue;
                Stone stone = new Stone();
                stone.stoneCoord.x = i;
                stone.stoneCoord.y = j;
                stone.mStoneColor = board[i][j];
                if (stone.mStoneColor == 1) stone.mStoneThemeCode = StoneThemeName.BLACK_STONE_THEME_CODE;
                else stone.mStoneThemeCode = StoneThemeName.WHITE_STONE_THEME_CODE;
                stone.mStoneNumber = rules.findLastMoveIndex(i, j, moveNumber);
                boardView.getOrCreateStoneView(stone);
                addBoardStone(stone);
            }
        }
        // Jumping to the end returns to live mode (-1); any earlier target is stored as
        // previewIndex, which getCurrentIndex, getNextColor and the numbering then use. Example:
        // with 30 moves, a jump to 12 sets previewIndex 12, and a jump to 40 clamps to 30 and sets
        // -1.
        if (moveNumber >= getMoveTotal()) previewIndex = -1;
        else previewIndex = moveNumber;
        refreshMarks(boardView);
        // Sound plays only when moving forward past lastMoveIndex and the move at the new index
        // isn't "-1". The choice rests on stones lost in the jump (before minus after): 0 queues
        // REMOVE_1, 1 or 2 queue REMOVE_2, 3 queues REMOVE_4, and 4 or more queue REMOVE_0. A gain
        // in stones plays nothing.
        if (playSound) {
            if (!"-1".equals(getLastMove())) {
                if (moveNumber > lastMoveIndex) {
                    if (boardStones.size() == status) {
                        SoundPlayer.getInstance().playEffectQueued(KidsApplication.instance,
                                boardView.getGoTheme().sounds.get(SoundThemeName.MOVE),
                                boardView.getGoTheme().sounds.get(SoundThemeName.REMOVE_1));
                    } else if ((status - boardStones.size()) == 1) {
                        SoundPlayer.getInstance().playEffectQueued(KidsApplication.instance,
                                boardView.getGoTheme().sounds.get(SoundThemeName.MOVE),
                                boardView.getGoTheme().sounds.get(SoundThemeName.REMOVE_2));
                    } else if ((status - boardStones.size()) == 2) {
                        SoundPlayer.getInstance().playEffectQueued(KidsApplication.instance,
                                boardView.getGoTheme().sounds.get(SoundThemeName.MOVE),
                                boardView.getGoTheme().sounds.get(SoundThemeName.REMOVE_2));
                    } else if ((status - boardStones.size()) == 3) {
                        SoundPlayer.getInstance().playEffectQueued(KidsApplication.instance,
                                boardView.getGoTheme().sounds.get(SoundThemeName.MOVE),
                                boardView.getGoTheme().sounds.get(SoundThemeName.REMOVE_4));
                    } else if ((status - boardStones.size()) >= 4) {
                        SoundPlayer.getInstance().playEffectQueued(KidsApplication.instance,
                                boardView.getGoTheme().sounds.get(SoundThemeName.MOVE),
                                boardView.getGoTheme().sounds.get(SoundThemeName.REMOVE_0));
                    }
                }
            }
        }
        // lastMoveIndex follows the jump target, so the next forward jump is measured from here.
        lastMoveIndex = moveNumber;
        return true;
    }
    /**
     * 落子并播放音效，同时删除同位置的评分标记
     */
    public boolean playMoveWithSound(Context context, BoardView boardView, String coord) {
        boolean result = true;
        // Same as tryPlayMove except that clear is true, so score marks on the played point are
        // removed.
        if (getMoveTotal() >= 722) {
            GxyToastUtils.showToast(context.getString(R.string.max_move_number) + "722" + context.getString(R.string.num));
            return false;
        }
        if (coord.compareToIgnoreCase("-1") == 0
                || "pass".equals(coord)
                || "zt".equals(coord)
                || "zr".equals(coord))
        {
            result = pass(boardView);
        } else {
            result = playStone(context, boardView, coord, true, true);
        }
        return result;
    }
    /**
     * 增加带字母或符号的标记
     */
    public void addLetterMarks(BoardView boardView, String[] symbols, String[] coords, String[] types) {
        // Point indexes are split directly as x = value % boardSize and y = value / boardSize, not
        // through getCoordinates; for example 45 on a 19 board gives x 7, y 2. A non-numeric entry
        // throws out of the loop, and earlier marks are then left without a refresh.
        for (int i = 0; i < coords.length; i++) {
            int value = Integer.parseInt(coords[i]);
            Stone stone = new Stone();
            stone.stoneCoord.x = value % boardSize;
            stone.stoneCoord.y = value / boardSize;
            stone.mStoneThemeCode = StoneThemeName.SYMBOL_STONE_THEME_CODE;
            stone.mStoneSymbol = symbols[i];
            StoneView stoneView = boardView.getOrCreateStoneView(stone);
            stoneView.setmStoneOpacity(80);
            stoneView.setDrawMark(true);
            // The try guards only the types lookup. A types array shorter than coords, or a null
            // entry, is caught and printed, and the mark style is left unset.
            try {
                // "R", "G" and "N" select the red, green and plain letter marks. Any other type
                // leaves the mark style unset while drawMark is already on.
                switch (types[i]) {
                    case "R":
                        stoneView.setStoneMark(StoneView.STONE_STYLE_LETTER_RED);
                        break;
                    case "G":
                        stoneView.setStoneMark(StoneView.STONE_STYLE_LETTER_GREEN);
                        break;
                    case "N":
                        stoneView.setStoneMark(StoneView.STONE_STYLE_LETTER);
                        break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Z 100 keeps symbol marks above the preview stone (50), sequence stones (60) and
            // score squares (70) used elsewhere here.
            stoneView.setZ(100);
            symbolStones.add(stone);
        }
        // symbolStones survive this refresh only if symbolsActive is on, which showLetterMarks
        // sets first.
        refreshMarks(boardView);
    }
    /**
     * Plays a comma-separated list in order, without sound and without clearing score marks, using
     * the same four pass tokens as tryPlayMove. The cap is checked before each entry. The first
     * failing entry returns false and leaves the earlier moves on the board. The applyStoneSetup
     * helper and restoreReviewState replay through here.
     */
    public boolean playMoves(Context context, BoardView boardView, String engineMove) {
        if (StringUtils.isEmpty(engineMove)) {
            return false;
        }
        String[] coords = engineMove.split(",");
        for (int i = 0; i < coords.length; i++) {
            boolean result = true;
            if (getMoveTotal() >= 722) {
                GxyToastUtils.showToast(context.getString(R.string.max_move_number) + "722" + context.getString(R.string.num));
                return false;
            }
            if (coords[i].compareToIgnoreCase("-1") == 0
                    || "pass".equals(coords[i])
                    || "zt".equals(coords[i])
                    || "zr".equals(coords[i])) {
                result = pass(boardView);
            } else {
                result = playStone(context, boardView, coords[i], false, false);
            }
            if (!result) {
                return false;
            }
        }
        return true;
    }
    /**
     * Draws one symbol stone. The theme follows themeIndex (0 transparent, 1 red, 2 green, 3
     * yellow, anything else the symbol theme).
     */
    public void addSymbolStone(BoardView boardView, String label, String point, int themeIndex, int symbolStyle) {
        // point holds the point index and label holds the text that is drawn; showSymbol passes
        // them in that order.
        int value = Integer.parseInt(point);
        Stone stone = new Stone();
        stone.stoneCoord.x = value % boardSize;
        stone.stoneCoord.y = value / boardSize;
        stone.mStoneSymbol = label;
        // On an occupied point the mark takes the color opposite to the stone beneath. On an empty
        // point mStoneColor keeps the Stone's default.
        for (int i = 0; i < boardStones.size(); i++) {
            Stone stone1 = boardStones.get(i);
            if (stone.stoneCoord.x == stone1.stoneCoord.x && stone.stoneCoord.y == stone1.stoneCoord.y) {
                stone.mStoneColor = -stone1.mStoneColor;
            }
        }
        switch (themeIndex) {
            case 0:
                stone.mStoneThemeCode = StoneThemeName.TRANSPARENT_STONE_THEME_CODE;
                break;
            case 1:
                stone.mStoneThemeCode = StoneThemeName.RED_ERR_STONE_THEME_CODE;
                break;
            case 2:
                stone.mStoneThemeCode = StoneThemeName.GREEN_CORRECT_STONE_THEME_CODE;
                break;
            case 3:
                stone.mStoneThemeCode = StoneThemeName.YELLOW_STONE_THEME_CODE;
                break;
            default:
                stone.mStoneThemeCode = StoneThemeName.SYMBOL_STONE_THEME_CODE;
                break;
        }
        StoneView stoneView = boardView.getOrCreateStoneView(stone);
        stoneView.setDrawMark(true);
        stoneView.setStoneMark(StoneView.STONE_STYLE_OPTIONS_COLOR);
        // Theme index 0 replaces STONE_STYLE_OPTIONS_COLOR with symbolStyle.
        if (themeIndex == 0) stoneView.setStoneMark(symbolStyle);
        stoneView.setZ(100);
        symbolStones.add(stone);
        refreshMarks(boardView);
    }
    /**
     * Unlike playMoves, only "-1" and "pass" count as passes here, so "zt" and "zr" reach
     * playMoveAt as points. Stones go through playMoveNoSound, which assigns neither a number nor
     * a review state. The first failure returns false and keeps the earlier moves.
     */
    public boolean playSequence(Context context, BoardView boardView, String sequence) {
        if (StringUtils.isEmpty(sequence)) {
            return false;
        }
        boolean result = false;
        String[] coords = sequence.split(",");
        for (int i = 0; i < coords.length; i++) {
            if (coords[i].compareToIgnoreCase("-1") == 0 || "pass".equals(coords[i])) {
                result = pass(boardView);
            } else {
                result = playMoveNoSound(context, boardView, coords[i]);
            }
            if (!result) return false;
        }
        return true;
    }
    /**
     * 增加不带字母或符号的标记
     */
    public void addSymbolStones(BoardView boardView, String[] symbols, String[] coords) {
        // Placement matches addLetterMarks, but every mark uses the plain letter style. symbols
        // must be at least as long as coords.
        for (int i = 0; i < coords.length; i++) {
            int symbol = Integer.parseInt(coords[i]);
            Stone stone = new Stone();
            stone.stoneCoord.x = symbol % boardSize;
            stone.stoneCoord.y = symbol / boardSize;
            stone.mStoneThemeCode = StoneThemeName.SYMBOL_STONE_THEME_CODE;
            stone.mStoneSymbol = symbols[i];
            StoneView stoneView = boardView.getOrCreateStoneView(stone);
            stoneView.setmStoneOpacity(80);
            stoneView.setDrawMark(true);
            stoneView.setStoneMark(StoneView.STONE_STYLE_LETTER);
            stoneView.setZ(100);
            symbolStones.add(stone);
        }
        refreshMarks(boardView);
    }
    /**
     * 不播放下子音效
     */
    public boolean playMoveNoSound(Context context, BoardView boardView, String coord) {
        // Shares the 722 cap, but only "-1" and "pass" are passes, and the stone goes through
        // playMoveAt without sound.
        boolean result = true;
        if (getMoveTotal() >= 722) {
            GxyToastUtils.showToast(context.getString(R.string.max_move_number) + "722" + context.getString(R.string.num));
            return false;
        }
        if (coord.compareToIgnoreCase("-1") == 0 || "pass".equals(coord)) {
            result = pass(boardView);
        } else {
            result = playMoveAt(context, boardView, coord, false);
        }
        return result;
    }
    /**
     * 添加预览序列棋子
     *
     * @param sequence 逗号分隔的落子序列
     */
    public void showSequence(BoardView boardView, String sequence) {
        // Draws a numbered preview of a variation over the board without adding to the rules' move
        // list. "zt" and "zr" are rewritten to "-1" first.
        if (StringUtils.isEmpty(sequence)) {
            return;
        }
        sequence = sequence.replaceAll("zt", "-1").replaceAll("zr", "-1");
        String[] coords = sequence.split(",");
        // lastSequence keeps the rewritten string; drawScoreMarks later passes it to getColorAt.
        lastSequence = sequence;
        String allSequence = "";
        for (int i = 0; i < coords.length; i++) {
            Stone stone = new Stone();
            String stringCoord = String.valueOf(coords[i]);
            if ("-1".equals(stringCoord) || "pass".equals(stringCoord) || "zt".equals(stringCoord) || "zr".equals(stringCoord)){
                // A pass places no stone but still uses up an index, which flips the color of
                // the next stone.
            }else{
                try {
                    List<Integer> coordinates = getCoordinates(Integer.parseInt(stringCoord));
                    StoneCoord sc = new StoneCoord(coordinates.get(0), coordinates.get(1), boardSize);
                    stone.stoneCoord.x = sc.x;
                    stone.stoneCoord.y = sc.y;
                    // Numbers follow the entry index from 1, so passes leave gaps. Entry 0 takes
                    // the side to move and odd entries take the other side. Example with black to
                    // move: "60,-1,62" shows 60 black as 1 and 62 black as 3.
                    stone.mStoneNumber = i + 1;
                    int color = getNextColor();
                    if (i % 2 != 0) color *= -1;
                    if (color == -1) {
                        stone.mStoneColor = -1;
                        stone.mStoneThemeCode = StoneThemeName.WHITE_STONE_THEME_CODE;
                    } else {
                        stone.mStoneColor = 1;
                        stone.mStoneThemeCode = StoneThemeName.BLACK_STONE_THEME_CODE;
                    }
                    StoneView stoneView = boardView.getOrCreateStoneView(stone);
                    // Z 60 draws preview stones above the pending stone (50) and below score
                    // squares (70) and symbol marks (100).
                    stoneView.setZ(60);
                    stoneView.setDrawNumber(true);
                    if (i == coords.length - 1) {
                        stoneView.setHighlightNumber(true);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Any earlier preview stone or real stone on the same point is hidden, so a point
            // played twice shows only its latest stone. clearSequenceStones makes them visible
            // again.
            for (Stone s : sequenceStones) {
                if (s.stoneCoord.x == stone.stoneCoord.x && s.stoneCoord.y == stone.stoneCoord.y) {
                    StoneView stoneUi = boardView.getStoneView(s);
                    if (stoneUi != null) {
                        stoneUi.setVisibility(View.INVISIBLE);
                    }
                }
            }
            for (Stone s : boardStones) {
                if (s.stoneCoord.x == stone.stoneCoord.x && s.stoneCoord.y == stone.stoneCoord.y) {
                    StoneView stoneUi = boardView.getStoneView(s);
                    if (stoneUi != null) {
                        stoneUi.setVisibility(View.INVISIBLE);
                    }
                }
            }
            sequenceStones.add(stone);
            //显示提子
            if (lastSequence != null) {
                // allSequence grows by one entry per step, and the comma is left out for the first
                // non-empty entry, giving "60", then "60,61".
                if (i != 0 && !allSequence.equals("")) {
                    allSequence += "," + coords[i];
                } else {
                    allSequence += coords[i];
                }
                // Each prefix is replayed from the current index. In the last board produced,
                // cells equal to 1 dim the stones there to 40 for black and 70 for white, among
                // both preview and board stones.
                ArrayList<int[][]> bordList = rules.replayBoards(allSequence, getCurrentIndex());
                if (bordList.size() > 0) {
                    int[][] board = bordList.get(bordList.size() - 1);
                    for (Stone s : sequenceStones) {
                        int x = s.stoneCoord.x;
                        int y = s.stoneCoord.y;
                        if (-1 != x && -1 != y) {
                            if (board[x][y] == 1) {
                                StoneView stoneUi = boardView.getStoneView(s);
                                if (stoneUi != null) {
                                    if (s.mStoneColor == 1) {
                                        stoneUi.setmStoneOpacity(40);
                                    } else {
                                        stoneUi.setmStoneOpacity(70);
                                    }
                                }
                            }
                        }
                    }
                    for (Stone s : boardStones) {
                        int x = s.stoneCoord.x;
                        int y = s.stoneCoord.y;
                        if (-1 != x && -1 != y) {
                            if (board[x][y] == 1) {
                                StoneView stoneUi = boardView.getStoneView(s);
                                if (stoneUi != null) {
                                    if (s.mStoneColor == 1) {
                                        stoneUi.setmStoneOpacity(40);
                                    } else {
                                        stoneUi.setmStoneOpacity(70);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The preview survives only when sequenceActive is set, which showSequenceMarks does
        // before calling here. Preview stones live in sequenceStones, never in boardStones.
        refreshMarks(boardView);
    }
    /**
     * 在棋盘上落子，不设置手数编号与复盘状态
     *
     * @param boardView 棋盘视图
     * @param position  落子坐标编号
     * @param playSound true-下子的同时播放音效 false-静默操作
     */
    public boolean playMoveAt(Context context, BoardView boardView, String position, boolean playSound) {
        // Like playStone, but the stone gets no number and no review state, and score marks stay.
        // A non-numeric position throws NumberFormatException to the caller instead of returning
        // false.
        boolean ok = false;
        if (position == null || "".equals(position)) return ok;
        Stone stone = new Stone();
        List<Integer> coordinates = getCoordinates(Integer.parseInt(position));
        StoneCoord sc = new StoneCoord(coordinates.get(0), coordinates.get(1), boardSize);
        stone.stoneCoord.x = sc.x;
        stone.stoneCoord.y = sc.y;
        int color = getNextColor();
        stone.mStoneColor = color;
        ok = rules.tryMove(sc.x, sc.y, color, getCurrentIndex());
        if (ok) {
            if (stone.mStoneColor == 1) stone.mStoneThemeCode = StoneThemeName.BLACK_STONE_THEME_CODE;
            else stone.mStoneThemeCode = StoneThemeName.WHITE_STONE_THEME_CODE;
            boardView.getOrCreateStoneView(stone);
            addBoardStone(stone);
            //计算提子个数
            int removeNuber = 0;
            ArrayList<Stone> removeStones = new ArrayList<>();
            // Captures are found and removed the same way as in playStone: cells equal to 1 in
            // getStoneBoardState at the new total.
            int boardExample[][] = rules.getStoneBoardState(getMoveTotal());
            ArrayList<Stone> boardstones = getBoardStones();
            if (boardstones.size() > 0) {
                for (int i = 0; i < boardSize; i++) {
                    for (int j = 0; j < boardSize; j++) {
                        if (boardExample[i][j] == 1) {
                            for (Stone s : boardstones) {
                                if (s.stoneCoord.x == i && s.stoneCoord.y == j) {
                                    //从棋盘上移除子
                                    boardView.removeStone(s);
                                    removeNuber++;
                                    removeStones.add(s);
                                }
                            }
                        }
                    }
                }
            }
            //存储被吃子
            addRemovedStones(removeStones);
            for (Stone removeStone : removeStones) {
                boardStones.remove(removeStone);
            }
            boardView.setHighlightLabelCoord(null);
            // With sound on, MOVE plays at once. After a capture, MOVE is queued again followed by
            // the capture sound, mapped by count as in playStone.
            if (playSound) {
                SoundPlayer.getInstance().playEffect(KidsApplication.instance,
                        boardView.getGoTheme().sounds.get(SoundThemeName.MOVE));
                if (removeNuber != 0) {
                    if (removeNuber == 1) {
                        SoundPlayer.getInstance().playEffectQueued(KidsApplication.instance,
                                boardView.getGoTheme().sounds.get(SoundThemeName.MOVE),
                                boardView.getGoTheme().sounds.get(SoundThemeName.REMOVE_1));
                    } else if (removeNuber == 2) {
                        SoundPlayer.getInstance().playEffectQueued(KidsApplication.instance,
                                boardView.getGoTheme().sounds.get(SoundThemeName.MOVE),
                                boardView.getGoTheme().sounds.get(SoundThemeName.REMOVE_2));
                    } else if (removeNuber == 3) {
                        SoundPlayer.getInstance().playEffectQueued(KidsApplication.instance,
                                boardView.getGoTheme().sounds.get(SoundThemeName.MOVE),
                                boardView.getGoTheme().sounds.get(SoundThemeName.REMOVE_2));
                    } else if (removeNuber == 4) {
                        SoundPlayer.getInstance().playEffectQueued(KidsApplication.instance,
                                boardView.getGoTheme().sounds.get(SoundThemeName.MOVE),
                                boardView.getGoTheme().sounds.get(SoundThemeName.REMOVE_4));
                    } else {
                        SoundPlayer.getInstance().playEffectQueued(KidsApplication.instance,
                                boardView.getGoTheme().sounds.get(SoundThemeName.MOVE),
                                boardView.getGoTheme().sounds.get(SoundThemeName.REMOVE_0));
                    }
                }
            }
            previewIndex = -1;
            refreshMarks(boardView);
        }
        return ok;
    }
    /**
     * 新增圆形标记
     *
     * @param boardView 棋盘视图
     * @param sequence  逗号分隔的坐标编号
     */
    public void addCircleMarks(BoardView boardView, String sequence, boolean radio) {
        // A null sequence leaves the existing circles in place; otherwise each call replaces the
        // whole set. radio picks black (true) or white (false) targets. No refresh follows.
        // Neither refreshMarks nor clearAllMarks touches circleMarks; only clearCircleMarks and
        // resetMarks remove them.
        if (sequence == null) return;
        clearCircleMarks(boardView);
        String coords[] = sequence.split(",");
        for (String crd : coords) {
            List<Integer> coordinates = getCoordinates(Integer.parseInt(crd));
            StoneCoord sc = new StoneCoord(coordinates.get(0), coordinates.get(1), boardSize);
            Stone stone = new Stone();
            stone.stoneCoord.x = sc.x;
            stone.stoneCoord.y = sc.y;
            if (radio) {
                stone.mStoneColor = 1;
                stone.mStoneThemeCode = StoneThemeName.BLACK_STONE_THEME_CODE;
            } else {
                stone.mStoneColor = -1;
                stone.mStoneThemeCode = StoneThemeName.WHITE_STONE_THEME_CODE;
            }
            StoneView stoneView = boardView.getOrCreateStoneView(stone);
            stoneView.setDrawMark(true);
            stoneView.setStoneMark(StoneView.STONE_STYLE_TARGET_SIGN);
            circleMarks.add(stone);
        }
    }
    //开启复盘模式
    public void enterReview(Context context, BoardView boardView) {
        // reviewMode must be true before saveReviewState, which returns at once otherwise.
        // reviewOffset 0 then lets playStone's pre-increment number the first review move 1.
        if (reviewMode) return;
        reviewMode = true;
        saveReviewState(context, boardView);
        reviewOffset = 0;
    }
    //退出复盘模式
    public void exitReview(Context context, BoardView boardView) {
        if (!reviewMode) return;
        // reviewMode must be cleared before restoreReviewState, which returns at once while it is
        // still true. reviewOffset is reset to -1 only afterwards, once the restore has finished.
        reviewMode = false;
        restoreReviewState(context, boardView);
        reviewOffset = -1;
    }
    //显示形势判断标记
    public void showScore(BoardView boardView, List<Double> mData) {
        // The flag goes on before drawing so the refresh at the end of drawScoreMarks keeps the
        // squares; colors are judged at the current index.
        heatMarksActive = true;
        drawScoreMarks(boardView, mData, getCurrentIndex());
    }
    //刷新棋盘标记
    public void refreshMarks(BoardView boardView) {
        // Numbers and last-move marks on board stones are recomputed first, then every overlay
        // whose flag is off is removed. Each add method ends here, so it drops its own marks
        // unless the matching flag was set beforehand. Outside review mode, review stones lose
        // their views but stay in boardStones.
        updateNumbers(boardView);
        updateMarkStyles(boardView);

        if (!previewActive) {
            clearPendingStone(boardView);
        }
        if (!heatMarksActive) {
            clearScoreStones(boardView);
        }
        if (!labelMarksActive) {
            clearGreenStones(boardView);
        }
        if (!sequenceActive) {
            clearSequenceStones(boardView);
        }
        if (!rectMarksActive) {
            clearRectStones(boardView);
        }
        if (!boardOverlayEnabled) {
            clearBranchStones(boardView);
        }
        if (!symbolsActive) {
            clearSymbolStones(boardView);
        }
        if (!reviewMode) {
            clearReviewStones(boardView);
        }
        if (!levelMarksActive) {
            clearLevelStones(boardView);
        }
    }
    //按指定手数显示形势判断标记
    public void showScoreWithDepth(BoardView boardView, List<Double> mData, int moveNumber) {
        // Same as showScore, but the side to move is judged at moveNumber rather than the current
        // index.
        heatMarksActive = true;
        drawScoreMarks(boardView, mData, moveNumber);
    }
    /**
     * 新增关药标记
     *
     * @param leveltag       关药标签
     * @param lastStoneCoord 使用关药主题的棋子序号
     */
    public void addBranchStones(BoardView boardView, int[] coordX, int[] coordY, int leveltag, int lastStoneCoord) {
        // Returns without clearing when either array is null or empty; otherwise the old branch
        // set is replaced. Points are skipped only when both x and y are -1, and coordY must be at
        // least as long as coordX.
        if (coordX == null || coordY == null || coordX.length == 0 || coordY.length == 0) return;
        clearBranchStones(boardView);
        for (int i = 0; i < coordX.length; i++) {
            StoneCoord sc = new StoneCoord(coordX[i], coordY[i], boardSize);
            if (sc.x != -1 || sc.y != -1) {
                Stone stone = new Stone();
                stone.stoneCoord.x = sc.x;
                stone.stoneCoord.y = sc.y;
                stone.mStoneNumber = i + 1;
                // Every branch stone takes the side to move's color. lastStoneCoord is an index
                // into the arrays, and only that stone gets the leveltag theme (2 and 3 share one,
                // 11 to 15 share one, unknown tags fall back to green).
                boolean isBlack = getNextColor() == 1;
                stone.mStoneColor = isBlack ? 1 : -1;
                if (i == lastStoneCoord) {
                    switch (leveltag) {
                        case 0:
                            stone.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_00_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_00_WHITE;
                            break;
                        case 1:
                            stone.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_01_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_01_WHITE;
                            break;
                        case 2:
                        case 3:
                            stone.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_23_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_23_WHITE;
                            break;
                        case 4:
                            stone.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_4_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_4_WHITE;
                            break;
                        case 5:
                            stone.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_5_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_5_WHITE;
                            break;
                        case 6:
                            stone.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_6_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_6_WHITE;
                            break;
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            stone.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_11_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_11_WHITE;
                            break;
                        default:
                            stone.mStoneThemeCode = StoneThemeName.GREEN_STONE_THEME_CODE;
                            break;
                    }
                } else {
                    stone.mStoneThemeCode = StoneThemeName.GREEN_STONE_THEME_CODE;
                }

                StoneView stoneView = boardView.getOrCreateStoneView(stone);
                // Only the first stone carries the options mark; all later ones have marks
                // switched off.
                if (i == 0) {
                    stoneView.setDrawMark(true);
                    stoneView.setStoneMark(StoneView.STONE_STYLE_OPTIONS);
                } else {
                    stoneView.setDrawMark(false);
                }
                // Green stones fade as 100*(n-i)/n. The level-themed stone fades the same way only
                // for tags 0 and 1 and otherwise keeps its default opacity. Example: n=5,
                // lastStoneCoord 2, tag 4 give 100, 80, default, 40, 20.
                if (stone.mStoneThemeCode == StoneThemeName.GREEN_STONE_THEME_CODE) {
                    stoneView.setmStoneOpacity((100 * (coordX.length - i)) / coordX.length);
                }else {
                    if(leveltag == 0 || leveltag == 1) {
                        stoneView.setmStoneOpacity((100 * (coordX.length - i)) / coordX.length);
                    }
                }
                branchStones.add(stone);
            }
        }
        // Branch stones survive only if boardOverlayEnabled is true, and reset sets it false.
        refreshMarks(boardView);
    }
    /**
     * 新增方包围标记
     *
     * @param sequence  每个交叉点的标记字母(B/W/E/U)
     * @param rule      规则名
     * @param boardView 棋盘视图
     */
    public void showRectMarks(BoardView boardView, String[] sequence, String rule) {
        // The flag goes on first, so the refresh inside addRectMarks keeps the squares.
        rectMarksActive = true;
        addRectMarks(boardView, sequence, rule);
    }
    //更新标记状态(最后一手标记)
    public void updateMarkStyles(BoardView boardView) {
        // In review mode only stones not in review state (state not 1) are considered. The one
        // numbered currentIndex - reviewOffset gets markStyle and the rest lose their mark. This
        // branch doesn't switch drawing on itself; updateNumbers, run just before in refreshMarks,
        // does that.
        if (reviewMode) {
            ArrayList<Stone> boardStones = getBoardStones();
            if (boardStones.size() > 0) {
                for (Stone stone : boardStones) {
                    StoneView stoneUI = boardView.getStoneView(stone);
                    // Example: 20 moves with reviewOffset 3 picks the stone numbered 17, the last
                    // move before review began.
                    int currentIndex = getCurrentIndex() - reviewOffset;
                    if (stoneUI != null && stone.mStoneState != 1) {
                        if (stone.mStoneNumber == currentIndex) {
                            stoneUI.setStoneMark(markStyle);
                        } else {
                            stoneUI.setDrawMark(false);
                        }
                    }
                }
            }
        } else {
            // Outside review mode with numbers off, the stone numbered getCurrentIndex() -
            // markOffset gets the last-move mark, and with numbers on every mark is hidden.
            // Example: current index 12 and markOffset 0 mark stone 12; while browsing,
            // previewIndex picks an earlier stone.
            if (!showNumbers) {
                //显示最后一手标记
                ArrayList<Stone> boardStones = getBoardStones();
                if (boardStones.size() > 0) {
                    for (Stone stone : boardStones) {
                        StoneView stoneUI = boardView.getStoneView(stone);
                        int currentIndex = getCurrentIndex() - markOffset;
                        if (stoneUI != null) {
                            if (stone.mStoneNumber == currentIndex) {
                                stoneUI.setStoneMark(markStyle);
                                stoneUI.setDrawMark(true);
                            } else {
                                stoneUI.setDrawMark(false);
                            }
                        }
                    }
                }
            } else {
                //隐藏最后一手标记
                ArrayList<Stone> boardStones = getBoardStones();
                if (boardStones.size() > 0) {
                    for (Stone stone : boardStones) {
                        StoneView stoneUI = boardView.getStoneView(stone);
                        if (stoneUI != null) {
                            stoneUI.setDrawMark(false);
                        }
                    }
                }
            }
        }
    }
    //显示绿色编号标记
    public void showGreenStones(BoardView boardView, String[] greenStone) {
        // The flag goes on first, so addGreenStones' refresh keeps the labels.
        labelMarksActive = true;
        addGreenStones(boardView, greenStone);
    }
    //更新棋子上手数编号与标记的显示
    public void updateNumbers(BoardView boardView) {
        // In review mode, stones are treated by state; outside it, showNumbers alone decides
        // whether numbers are drawn.
        ArrayList<Stone> stones = getBoardStones();
        if (reviewMode) {
            if (stones.size() > 0) {
                for (Stone stone : stones) {
                    StoneView stoneView = boardView.getStoneView(stone);
                    if (stoneView != null) {
                        // Review stones (state 1): with sequenceActive, numberHighlight on shows
                        // plain numbers with no marks, and off hides numbers and marks the stone
                        // numbered reviewOffset. Without sequenceActive, all review stones show
                        // numbers and the one equal to reviewOffset is highlighted.
                        if (stone.mStoneState == 1) {
                            int reviewnumber = reviewOffset;
                            //手动控制标记
                            if (sequenceActive) {
                                if (!numberHighlight) {
                                    if (stone.mStoneNumber == reviewnumber) {
                                        stoneView.setStoneMark(markStyle);
                                        stoneView.setDrawMark(true);
                                    }
                                    stoneView.setDrawNumber(false);
                                } else {
                                    stoneView.setDrawNumber(true);
                                    stoneView.setDrawMark(false);
                                    stoneView.setHighlightNumber(false);
                                }
                            }
                            //自动 显示手数编号
                            else {
                                stoneView.setDrawNumber(true);
                                stoneView.setDrawMark(false);
                                if (stone.mStoneNumber == reviewnumber) {
                                    stoneView.setHighlightNumber(true);
                                } else {
                                    stoneView.setHighlightNumber(false);
                                }
                            }
                        } else {
                            //手动控制标记
                            if (sequenceActive) {
                                // Pre-review stones: with sequenceActive, only the stone numbered
                                // getMoveTotal() - reviewOffset loses its mark. Otherwise every
                                // one gets markStyle and no number.
                                int currentnumber = getMoveTotal() - reviewOffset;
                                if (stone.mStoneNumber == currentnumber) {
                                    stoneView.setDrawMark(false);
                                }
                            }
                            //自动 显示markstyle标记
                            else {
                                stoneView.setStoneMark(markStyle);
                                stoneView.setDrawMark(true);
                                stoneView.setDrawNumber(false);
                                stoneView.setHighlightNumber(false);
                            }
                        }
                    }
                }
            }
        } else {
            if (showNumbers) {
                if (stones.size() > 0) {
                    // Every number is drawn, and the one equal to getCurrentIndex() - markOffset
                    // is highlighted; for example, index 12 highlights stone 12 when markOffset is
                    // 0.
                    int currentIndex = getCurrentIndex() - markOffset;
                    for (Stone stone : stones) {
                        StoneView stoneView = boardView.getStoneView(stone);
                        if (stoneView != null) {
                            stoneView.setDrawNumber(true);
                            if (stone.mStoneNumber == currentIndex) {
                                stoneView.setHighlightNumber(true);
                            } else {
                                stoneView.setHighlightNumber(false);
                            }
                        }
                    }
                }
            } else {
                if (stones.size() > 0) {
                    for (Stone stone : stones) {
                        StoneView stoneView = boardView.getStoneView(stone);
                        if (stoneView != null) {
                            stoneView.setDrawNumber(false);
                            stoneView.setHighlightNumber(false);
                        }
                    }
                }
            }
        }
    }
    /**
     * 设置弹出符号
     *
     * @param value     符号内容
     * @param type      符号坐标
     * @param symbolNum 符号索引
     */
    public void showSymbol(BoardView boardView, String value, String type, int symbolNum) {
        // value is the label text and type the point index. symbolNum is the theme index, so the
        // triangle style applies only when it is 0.
        symbolsActive = true;
        addSymbolStone(boardView, value, type, symbolNum, StoneView.STONE_STYLE_TRIANGLE);
    }
    /**
     * 设置弹出符号
     *
     * @param label       符号内容
     * @param point       符号坐标
     * @param themeIndex  符号索引
     * @param symbolStyle 标记样式（StoneView.STONE_STYLE_*）
     */
    public void showSymbolWithStyle(BoardView boardView, String label, String point, int themeIndex, int symbolStyle) {
        // The flag goes on first so the refresh inside addSymbolStone keeps the mark.
        symbolsActive = true;
        addSymbolStone(boardView, label, point, themeIndex, symbolStyle);
    }
    /**
     * 设置弹出符号
     *
     * @param value 符号内容
     * @param type  符号坐标
     */
    public void showSymbols(BoardView boardView, String[] value, String[] type) {
        symbolsActive = true;
        addSymbolStones(boardView, value, type);
    }
    /**
     * Turns the sequence flag on before drawing, so the refresh inside showSequence keeps the
     * preview.
     */
    public void showSequenceMarks(BoardView boardView, String sequence) {
        sequenceActive = true;
        showSequence(boardView, sequence);
    }
    /**
     * 设置弹出的带字母或者符号
     *
     * @param type  符号内容
     * @param value 符号坐标
     * @param types 标记类型
     */
    public void showLetterMarks(BoardView boardView, String[] type, String[] value, String[] types) {
        // type holds the drawn symbols and value the point indexes, matching addLetterMarks'
        // parameter order.
        symbolsActive = true;
        addLetterMarks(boardView, type, value, types);
    }
    //清除棋盘上的棋子
    public void clearBoardStones(BoardView boardView) {
        // Only boardStones is emptied; overlay lists and the rules' history are left as they are.
        if (boardStones.size() > 0) {
            for (Stone boardStone : boardStones) {
                boardView.removeStone(boardStone);
            }
        }
        boardStones.clear();
    }
    //全部清除
    public void resetMarks(BoardView boardView) {
        // reset replaces the lists without touching the view, so these clear calls must come first
        // to take every stone off it.
        clearAllMarks(boardView);
        clearCircleMarks(boardView);
        clearLevelStones(boardView);
        reset(boardView);
    }
    //清除棋子与各类标记
    public final void clearAllMarks(BoardView boardView) {
        // Circle and level marks are not cleared here; resetMarks clears them separately.
        clearPendingStone(boardView);
        clearBoardStones(boardView);
        clearScoreStones(boardView);
        clearGreenStones(boardView);
        clearSequenceStones(boardView);
        clearRectStones(boardView);
        clearBranchStones(boardView);
        clearSymbolStones(boardView);
    }
    //清除分支标记
    public void clearBranchStones(BoardView boardView) {
        if (branchStones.size() > 0) {
            for (Stone removePre : branchStones) {
                boardView.removeStone(removePre);
            }
        }
        branchStones.clear();
    }
    //清除分析标记
    public void clearScoreStones(BoardView boardView) {
        if (scoreStones.size() > 0) {
            for (Stone removePre : scoreStones) {
                boardView.removeStone(removePre);
            }
        }
        scoreStones.clear();
    }
    //清除关药图谱标记
    public void clearLevelStones(BoardView boardView) {
        if (levelStones.size() > 0) {
            for (Stone removePre : levelStones) {
                boardView.removeStone(removePre);
            }
        }
        levelStones.clear();
    }
    //清除预览落子
    public void clearPendingStone(BoardView boardView) {
        // Besides removing the preview, it switches previewActive off and clears the highlighted
        // coordinate; nothing happens when no preview exists.
        if (pendingStone != null) {
            boardView.removeStone(pendingStone);
            boardView.setHighlightLabelCoord(null);
            previewActive = false;
            pendingStone = null;
        }
    }
    //清除方包围标记
    public void clearRectStones(BoardView boardView) {
        if (rectStones.size() > 0) {
            for (Stone removePre : rectStones) {
                boardView.removeStone(removePre);
            }
        }
        rectStones.clear();
    }
    //清除绿色编号标记
    public void clearGreenStones(BoardView boardView) {
        if (greenStones.size() > 0) {
            for (Stone removePre : greenStones) {
                boardView.removeStone(removePre);
            }
        }
        greenStones.clear();
    }
    //记录棋盘上的棋子
    public final void addBoardStone(Stone boardStone) {
        this.boardStones.add(boardStone);
    }
    //清除复盘模式落子
    public void clearReviewStones(BoardView boardView) {
        // Only the views of review-state stones are removed. The Stone objects stay in
        // boardStones, so later loops over boardStones still visit them.
        for (Stone s : boardStones) {
            if (s.mStoneState == 1) {
                boardView.removeStone(s);
            }
        }
    }
    //悔棋
    public boolean undoMoves(BoardView boardView, int step) {
        // Fails when asked to undo more moves than exist. A step of 0 changes nothing on the board
        // but still refreshes.
        if (getMoveTotal() < step) return false;

        boolean[][] undoStonesBoard = new boolean[boardSize][boardSize];
        int[][] addStonesBoard = new int[boardSize][boardSize];
        // The rules' boards before (at) and after (toAt) the undo are compared. Points whose stone
        // changed or vanished are removed, and points holding a stone at toAt that differs are
        // recreated, which brings captured stones back. Example: total 5, step 1, where move 5
        // captured the stone from move 2: the move-5 stone goes and the move-2 stone returns.
        int at = getMoveTotal(), toAt = at - step;
        int[][] b1 = this.rules.getBoardState(at), b2 = this.rules.getBoardState(toAt);

        for (int x = 0; x < boardSize; ++x) {
            for (int y = 0; y < boardSize; ++y) {
                if (b1[x][y] != b2[x][y]) {
                    if (b1[x][y] != 0) {
                        undoStonesBoard[x][y] = true;
                    }
                    if (b2[x][y] != 0) {
                        addStonesBoard[x][y] = b2[x][y];
                    }
                }
            }
        }

        ArrayList<Stone> undoStones = new ArrayList<Stone>();
        ArrayList<Stone> boardStones = this.getBoardStones();
        for (int i = 0; i < boardStones.size(); ++i) {
            int x = boardStones.get(i).stoneCoord.x;
            int y = boardStones.get(i).stoneCoord.y;
            if (undoStonesBoard[x][y]) {
                undoStones.add(boardStones.get(i));
            }
        }

        for (Stone s : undoStones) {
            boardView.removeStone(s);
            this.boardStones.remove(s);
        }

        for (int x = 0; x < boardSize; ++x) {
            for (int y = 0; y < boardSize; ++y) {
                if (addStonesBoard[x][y] != 0) {
                    Stone s = new Stone();
                    s.stoneCoord.x = x;
                    s.stoneCoord.y = y;
                    s.mStoneColor = addStonesBoard[x][y];
                    if (s.mStoneColor == 1)
                        s.mStoneThemeCode = StoneThemeName.BLACK_STONE_THEME_CODE;
                    else s.mStoneThemeCode = StoneThemeName.WHITE_STONE_THEME_CODE;
                    if (reviewMode) {
                        s.mStoneState = 1;
                        // Recreated stones in review mode get review numbers: the point's last
                        // move index at toAt, minus at, plus the old reviewOffset. Example: at 10
                        // and reviewOffset 3 with the stone from move 8 gives 8 - 10 + 3 = 1.
                        s.mStoneNumber = rules.findLastMoveIndex(x, y, toAt) - at + reviewOffset;
                    } else {
                        s.mStoneState = 0;
                        s.mStoneNumber = rules.findLastMoveIndex(x, y, toAt);
                    }
                    boardView.getOrCreateStoneView(s);
                    addBoardStone(s);
                }
            }
        }

        // Stones still numbered past toAt take the number of their point's last move at toAt.
        boardStones = this.getBoardStones();
        for (Stone s : boardStones) {
            if (s.mStoneNumber > toAt) {
                s.mStoneNumber = this.rules.findLastMoveIndex(s.stoneCoord.x, s.stoneCoord.y, toAt);
            }
        }
        if (reviewMode) {
            reviewOffset -= step;
        }
        // The rules' history is cut back only at the end, after every lookup above has used it.
        this.rules.undoMoves(step);
        refreshMarks(boardView);
        return true;
    }
    //清除符号标记
    public void clearSymbolStones(BoardView boardView) {
        if (symbolStones.size() > 0) {
            for (Stone removePre : symbolStones) {
                boardView.removeStone(removePre);
            }
        }
        symbolStones.clear();
    }
    //清除圆点标记
    public void clearCircleMarks(BoardView boardView) {
        if (circleMarks.size() > 0) {
            for (Stone removePre : circleMarks) {
                boardView.removeStone(removePre);
            }
        }
        circleMarks.clear();
    }
    /**
     * Splits a point index through rules.splitPosition; callers read element 0 as x and element 1
     * as y.
     */
    public List<Integer> getCoordinates(int coords) {
        return rules.splitPosition(coords);
    }
    //清除序列预览标记
    public void clearSequenceStones(BoardView boardView) {
        // Besides removing preview stones, it resets every board stone to full opacity and makes
        // it visible again, which undoes the dimming and hiding done by showSequence.
        if (sequenceStones.size() > 0) {
            for (Stone removePre : sequenceStones) {
                boardView.removeStone(removePre);
            }
        }
        sequenceStones.clear();
        for (Stone s : boardStones) {
            StoneView stoneUI = boardView.getStoneView(s);
            if (stoneUI != null) {
                if (stoneUI.getmStoneOpacity() != 100)
                    stoneUI.setmStoneOpacity(100);

                if (stoneUI.getVisibility() == View.INVISIBLE)
                    stoneUI.setVisibility(View.VISIBLE);
            }
        }
    }
    //获得坐标字符串
    public String getCoordString(int x, int y) {
        return rules.encodePosition(x, y);
    }
    //获取棋盘上的棋子
    public final ArrayList<Stone> getBoardStones() {
        return boardStones;
    }
    //退出复盘模式,恢复之前的编号
    public void restoreReviewState(Context context, BoardView boardView) {
        // This runs only once reviewMode is false, which exitReview sees to, so the replayed
        // stones get normal numbering rather than review numbering.
        if (reviewMode) return;
        if (recordStore != null) {
            String seq = recordStore.getMoves();
            // All moves are undone, and the saved sequence is then replayed from the start.
            undoMoves(boardView, getMoveTotal());
            // An empty saved sequence skips the replay and leaves the board empty after the full
            // undo.
            if (!"".equals(seq)) {
                playMoves(context, boardView, seq);
            }
            // The saved moves are cleared after use and the saved showNumbers is restored. Without
            // a recordStore nothing is restored.
            recordStore.setMoves("");
            showNumbers = recordStore.isShowNumbers();
        }
    }
    //获得整盘的棋谱
    public String getFullSequence() {
        return rules.buildSequenceString(getMoveTotal());
    }
    //开启复盘模式,保留之前的编号
    public void saveReviewState(Context context, BoardView boardView) {
        // Only the sequence up to the current index is saved. Entering review while browsing an
        // earlier move therefore brings back only that prefix on exit, and the later moves are
        // gone.
        if (!reviewMode) return;
        if (recordStore != null) {
            recordStore.setShowNumbers(showNumbers);
            recordStore.setMoves(getCurrentSequence());
        }
    }
    //获取指定颜色在当前手数下的统计值
    public int getTerritoryOwner(int isPk) {
        // Asks the rules to compute the value for the given color at the current index.
        return rules.computeScore(isPk, getCurrentIndex());
    }
    //直接设置规则对象的棋盘状态
    public void setRawBoard(int[][] bits) {
        rules.setCurrentBoard(bits);
    }
    //获取当前手数下该坐标的棋子颜色
    public final int getStoneValue(int x, int y) {
        return this.rules.getStoneAt(x, y, getCurrentIndex());
    }
    //同步黑白双方的计数到规则对象
    public void setLevelValues(int blackPrisoners, int whitePrisoners) {
        rules.setCaptureCounts(blackPrisoners, whitePrisoners);
    }
    //获取按指定序列推演后该坐标的棋子颜色
    public final int getColorAt(int x, int y, String sequence) {
        // drawScoreMarks passes lastSequence here, which is null once setSequenceActive(false) has
        // run.
        return this.rules.getStoneFromSequence(x, y, getCurrentIndex(), sequence);
    }
    //直接设置规则对象的落子序列
    public void setSequenceRaw(String sequence) {
        rules.setMoveSequence(sequence);
    }
    //获取下一个手数的颜色
    public int getNextColor() {
        // The parity of the current index plus the number of entries in the rules' move sequence
        // (set by setSequenceRaw) picks the side: even gives 1, odd gives -1. Example: setup
        // "60,61,62" (3 entries) and 0 moves gives 3, odd, so -1 moves next.
        int moveCount = getCurrentIndex();
        int lastSteps = rules.getMoveSequence().length() > 0
                ? rules.getMoveSequence().split(",").length : 0;
        if ((moveCount + lastSteps) % 2 == 0) return 1;
        return -1;
    }
    //设置上一次落子时的手数
    public void setLastMoveIndex(int index) {
        lastMoveIndex = index;
    }
    //获取指定手数的颜色
    public int getColorForMove(int move) {
        // Same parity rule as getNextColor, using the given move instead of the current index.
        int moveCount = move;
        int lastSteps = rules.getMoveSequence().length() > 0
                ? rules.getMoveSequence().split(",").length : 0;
        if ((moveCount + lastSteps) % 2 == 0) return 1;
        return -1;
    }
    //记录被吃掉的棋子
    public final void addRemovedStones(ArrayList<Stone> removeStones) {
        // When the stored list is null or empty, the passed list itself becomes the store, not a
        // copy, so later additions land in that same list object.
        if (removedStones == null || removedStones.size() == 0) {
            removedStones = removeStones;
        } else {
            removedStones.addAll(removeStones);
        }
    }
    //获取预要落子
    public Stone getPendingStone() {
        return pendingStone;
    }
    //设置分支标记的开关
    public void setBoardOverlayEnabled(boolean flag) {
        if (boardOverlayEnabled != flag) boardOverlayEnabled = flag;
    }
    public int getMoveCount() {
        // Reads rules.getSequenceLength rather than the step count that getMoveTotal uses.
        return rules.getSequenceLength();
    }
    public void setHeatMarksActive(boolean flag) {
        if (heatMarksActive != flag) heatMarksActive = flag;
    }
    //获取规则对象中记录的落子序列
    public String getSequence() {
        return rules.getMoveSequence();
    }
    //设置是否显示坐标标签
    public void setCoordLabelVisible(BoardView boardView, boolean flag) {
        boardView.setShowCoordLabel(flag);
    }
    //获取最后落子
    public String getLastMove() {
        // Returns an empty string at index 0, otherwise the move string for index current-1.
        // jumpToMove compares the result with "-1" to decide whether to play a sound.
        if (getCurrentIndex() == 0) {
            return "";
        } else {
            return rules.getMoveString(getCurrentIndex() - 1);
        }
    }
    public void setLevelMarksActive(boolean flag) {
        if (levelMarksActive != flag) levelMarksActive = flag;
    }
    //获取当前显示的手数
    public int getCurrentIndex() {
        // A previewIndex of -1 means live and gives the total; any value of 0 or more is a browsed
        // move.
        return previewIndex >= 0 ? previewIndex : getMoveTotal();
    }
    //设置待落子预览开关
    public void setPreviewActive(boolean flag) {
        if (previewActive != flag) previewActive = flag;
    }
    //获取当前盘面总手数
    public int getMoveTotal() {
        return rules.getStepCount();
    }
    public void setRectMarksActive(boolean flag) {
        if (rectMarksActive != flag) rectMarksActive = flag;
    }
    //获取到当前手数为止的序列
    public String getCurrentSequence() {
        return rules.buildSequenceString(getCurrentIndex());
    }
    //设置是否显示手数编号
    public void setShowNumbers(boolean flag) {
        if (showNumbers != flag) showNumbers = flag;
    }
    //重置和对象初始化
    public void reset(BoardView boardView) {
        // The board size is read from the view, so it must be set there first. Every list is
        // replaced and every flag cleared, including boardOverlayEnabled, which starts true as a
        // field. markStyle, markOffset and lastMoveIndex are kept. Views of old stones are not
        // removed here.
        boardSize = boardView.getBoardSize();
        pendingStone = null;
        boardStones = new ArrayList<>();
        scoreStones = new ArrayList<>();
        circleMarks = new ArrayList<>();
        greenStones = new ArrayList<>();
        sequenceStones = new ArrayList<>();
        rectStones = new ArrayList<>();
        branchStones = new ArrayList<>();
        symbolStones = new ArrayList<>();
        removedStones = new ArrayList<>();
        levelStones = new ArrayList<>();

        previewActive = false;
        showNumbers = false;
        heatMarksActive = false;
        labelMarksActive = false;
        sequenceActive = false;
        numberHighlight = false;
        rectMarksActive = false;
        boardOverlayEnabled = false;
        symbolsActive = false;
        levelMarksActive = false;

        rules = new GoRecord(boardSize);
        reviewMode = false;
        recordStore = new MoveRecordStore();
        reviewOffset = -1;
        previewIndex = -1;
        lastSequence = null;
    }
    //设置绿色编号标记的开关
    public void setLabelMarksActive(boolean flag) {
        if (labelMarksActive != flag) labelMarksActive = flag;
    }

    //在棋盘上寻找是否存在带有某坐标x,y的棋子
    public boolean containsStone(String position, int size) {
        // position is compared as a decimal string with y*size + x for each board stone, so "045"
        // doesn't match 45. size is passed in and boardSize is not used.
        if (TextUtils.isEmpty(position)) return false;
        if (boardStones != null) {
            for (Stone stone : boardStones) {
                if (position.equals(Integer.toString(size * stone.stoneCoord.y + stone.stoneCoord.x))) {
                    return true;
                }
            }
        }
        return false;
    }
    //设置符号标记的开关
    public void setSymbolsActive(boolean flag) {
        if (symbolsActive != flag) symbolsActive = flag;
    }

    /**
     * 虚着
     */
    public boolean pass(BoardView boardView) {
        boolean ok = false;
        // The side and index are taken before the rules call. In review mode reviewOffset grows by
        // one, so the next review stone is numbered after the pass. rules.revertToStep gets that
        // side and index, its result is returned, and the display goes back to live.
        int color = getNextColor();
        lastMoveIndex = getCurrentIndex();
        if (reviewMode) {
            ++reviewOffset;
        }
        ok = rules.revertToStep(color, lastMoveIndex);
        previewIndex = -1;
        refreshMarks(boardView);
        return ok;
    }
    //设置棋谱序列的开关
    public void setSequenceActive(boolean flag) {
        if (sequenceActive != flag) sequenceActive = flag;
        // Turning the flag off also forgets lastSequence.
        if (!flag) lastSequence = null;
    }

    /**
     * 在存有棋子标记的坐标位置填充为常量b
     */
    public void fillBoard(int[][] board, String coords, int b) {
        //逗号分隔的坐标编号
        String[] moves = coords.split(",");
        // Each entry is a point index written as board[index % boardSize][index / boardSize], and
        // negative entries such as -1 are skipped. Example: 21 on a 19 board sets board[2][1].
        for (String atMove : moves) {
            int index = Integer.parseInt(atMove);
            if (index >= 0) board[index % boardSize][index / boardSize] = b;
        }
    }
    //设置当前标记的样式
    public void setMarkStyle(int number) {
        if (markStyle != number) markStyle = number;
    }
    //添加预览待落子并显示绘制
    public boolean placeStone(Context context, BoardView boardView, String position) {
        return previewMove(context, boardView, position, false);
    }
    //设置棋子标记样式和落子的棋子编号显示
    public void setReadNumbers(BoardView boardView, int number, int value) {
        // For each stone the current index is recomputed. The stone at it shows value and the
        // stone one before shows its own number. Example: current index 8 and value 3: stone 8
        // shows 3, stone 7 shows 7, and the rest only get markStyle.
        if (markStyle != number) markStyle = number;
        ArrayList<Stone> boardStones = getBoardStones();
        if (boardStones.size() > 0) {
            for (Stone stone : boardStones) {
                StoneView stoneUI = boardView.getStoneView(stone);
                int currentIndex = getCurrentIndex();
                if (stoneUI != null) {
                    stoneUI.setStoneMark(markStyle);
                    if (stone.mStoneNumber == currentIndex) {
                        stoneUI.setDrawReadNumber(value);
                        continue;
                    }
                    currentIndex--;
                    if (stone.mStoneNumber == currentIndex) {
                        stoneUI.setDrawReadNumber(stone.mStoneNumber);
                    }
                }
            }
        }
    }
    /** Moves the previewed stone one point that way (placement pad), as a tap there would preview it; the board's edge stops it. */
    public void movePendingStone(Context context, BoardView boardView, PlaceMode1View.MoveMode mode) {
        Stone stone = getPendingStone();
        int size = boardView.getBoardSize();
        if (stone != null) {
            // A mode other than the four directions leaves x and y unchanged, so the same point is
            // previewed again.
            int x = stone.stoneCoord.x + (mode == PlaceMode1View.MoveMode.MOVE_RIGHT ? 1 : mode == PlaceMode1View.MoveMode.MOVE_LEFT ? -1 : 0);
            int y = stone.stoneCoord.y + (mode == PlaceMode1View.MoveMode.MOVE_DOWN ? 1 : mode == PlaceMode1View.MoveMode.MOVE_UP ? -1 : 0);
            if (x >= 0 && x < size && y >= 0 && y < size) {
                // The old preview is removed first because previewMove replaces pendingStone
                // without taking its view off the board.
                clearPendingStone(boardView);
                previewMove(context, boardView, getCoordString(x, y), false);
            }
        }
    }

    //设置预要落子   hidden-true 待落子不显示绘制     hidden-false 待落子显示绘制
    public boolean previewMove(Context context, BoardView boardView, String position, boolean hidden) {
        //-1 表示无效位置
        if (position.compareToIgnoreCase("-1") == 0) return false;
        // A null position throws, while "-1" returns false with nothing changed.
        boolean ok = false;
        // pendingStone is replaced before legality is known. On an illegal point it holds a stone
        // with no view, and previewActive stays as it was.
        pendingStone = new Stone();
        List<Integer> coordinates = getCoordinates(Integer.parseInt(position));
        StoneCoord sc = new StoneCoord(coordinates.get(0), coordinates.get(1), boardSize);
        pendingStone.stoneCoord.x = sc.x;
        pendingStone.stoneCoord.y = sc.y;
        int color = getNextColor();
        pendingStone.mStoneColor = color == 1 ? 1 : -1;
        // Legality is checked with isMoveLegal, unlike playStone, which records through tryMove.
        ok = rules.isMoveLegal(sc.x, sc.y, color, getCurrentIndex());

        if (ok) {
            if (pendingStone.mStoneColor == 1) {
                pendingStone.mStoneThemeCode = StoneThemeName.BLACK_STONE_THEME_CODE;
            } else
                pendingStone.mStoneThemeCode = StoneThemeName.WHITE_STONE_THEME_CODE;

            // The preview takes the current step count as its number. A hidden preview is drawn at
            // opacity 0 but still sets the highlight coordinate and previewActive.
            pendingStone.mStoneNumber = rules.getStepCount();
            StoneView stoneUI = boardView.getOrCreateStoneView(pendingStone);
            stoneUI.setZ(50);
            //隐藏绘制
            if (hidden) {
                stoneUI.setDrawMark(false);
                stoneUI.setmStoneOpacity(0);
            } else {
                stoneUI.setDrawMark(true);
                stoneUI.setStoneMark(StoneView.STONE_STYLE_DRAFT);
                if (pendingStone.mStoneColor == 1) {
                    stoneUI.setmStoneOpacity(40);
                } else {
                    stoneUI.setmStoneOpacity(70);
                }
            }
            boardView.setHighlightLabelCoord(sc);
            // previewActive must go on before refreshMarks, which otherwise removes the preview at
            // once.
            previewActive = true;
            refreshMarks(boardView);
        }
        return ok;
    }
    /**
     * 绘制形势判断标记：前 boardSize*boardSize 项为各点归属值，其后为附加标记值
     */
    public void drawScoreMarks(BoardView boardView, List<Double> mData, int thisMove) {
        // The first boardSize*boardSize values are per-point ownership signed by side; the rest
        // are extra flags indexed by point from 0.
        List<Double> list1 = new ArrayList<>();
        List<Double> list2 = new ArrayList<>();
        for (int i = 0; i < mData.size(); ++i) {
            if (i < boardSize * boardSize) list1.add(mData.get(i));
            else list2.add(mData.get(i));
        }
        // Where a flag exceeds 0.1 and the point's ownership magnitude also does, the ownership is
        // zeroed so only the flag square is drawn there.
        for (int k = 0; k < list2.size(); k++) {
            if (list2.get(k) > 0.1 && Math.abs(list1.get(k)) > 0.1) {
                list1.set(k, 0.0);
            }
        }
        for (int i = 0; i < list1.size(); i++) {
            // A value above 0.1 in magnitude draws a square of the side to move at thisMove,
            // flipped when the value isn't positive. A point that getColorAt already reports as
            // that color is skipped.
            int color = getColorForMove(thisMove);
            double owner = list1.get(i);
            if (Math.abs(owner) > 0.1) {
                List<Integer> coordinates = getCoordinates(Integer.parseInt(String.valueOf(i)));
                StoneCoord sc = new StoneCoord(coordinates.get(0), coordinates.get(1), boardSize);
                if (!(owner > 0)) color *= -1;
                int at = getColorAt(sc.x, sc.y, lastSequence);
                if (at != color) {
                    Stone boardStone = new Stone();
                    boardStone.stoneCoord.x = sc.x;
                    boardStone.stoneCoord.y = sc.y;
                    if (color == -1) {
                        boardStone.mStoneColor = -1;
                        boardStone.mStoneThemeCode = StoneThemeName.WHITE_RECT_STONE_THEME_CODE;
                    } else {
                        boardStone.mStoneColor = 1;
                        boardStone.mStoneThemeCode = StoneThemeName.BLACK_RECT_STONE_THEME_CODE;
                    }

                    StoneView stoneUI = boardView.getOrCreateStoneView(boardStone);
                    // The scale is half the square root of the magnitude, in percent. For example,
                    // 0.64 gives sqrt 0.8, so 40, and 0.25 gives 25.
                    double opacity = Math.pow(Math.abs(owner), 0.5);
                    stoneUI.mStoneScale = (int) ((opacity * 100) * 0.5);
                    stoneUI.setZ(70);
                    scoreStones.add(boardStone);
                }
            }
        }

        // Flags above 0.1 become two-color squares with the same scale formula, and no z is set
        // for them.
        for (int k = 0; k < list2.size(); ++k) {
            double flag = list2.get(k);
            if (flag > 0.1) {
                List<Integer> coordinates = getCoordinates(Integer.parseInt(String.valueOf(k)));
                StoneCoord sc = new StoneCoord(coordinates.get(0), coordinates.get(1), boardSize);
                Stone boardStone = new Stone();
                boardStone.stoneCoord.x = sc.x;
                boardStone.stoneCoord.y = sc.y;
                boardStone.mStoneThemeCode = StoneThemeName.BW_RECT_STONE_THEME_CODE;
                StoneView stoneUI = boardView.getOrCreateStoneView(boardStone);
                double opacity = Math.pow(Math.abs(flag), 0.5);
                stoneUI.mStoneScale = (int) ((opacity * 100) * 0.5);
                scoreStones.add(boardStone);
            }
        }
        // These squares survive only while heatMarksActive is on, which showScore and
        // showScoreWithDepth set.
        refreshMarks(boardView);
    }

    /**
     * 直接将落子显示在棋盘上，不需要合法性验证
     */
    public boolean setupStones(Context context, BoardView boardView, String sequence) {
        // Unlike applyStoneSetup, there is no helper replay: every non-pass entry is drawn with
        // its parity color. A repeated point therefore gets a second stone in boardStones, while
        // the raw board keeps the last color written.
        if (StringUtils.isEmpty(sequence)) {
            return false;
        }
        clearBoardStones(boardView);

        int[][] bits = new int[boardSize][boardSize];
        String[] moves = (sequence.length() == 0) ? new String[0] : sequence.split(",");

        for (int i = 0; i < moves.length; i++) {
            if (moves[i].compareToIgnoreCase("-1") != 0) {
                try {
                    List<Integer> coord = getCoordinates(Integer.parseInt(moves[i]));
                    StoneCoord sc = new StoneCoord(coord.get(0), coord.get(1), boardSize);
                    Stone stone = new Stone();
                    stone.stoneCoord.x = sc.x;
                    stone.stoneCoord.y = sc.y;
                    stone.mStoneColor = (i % 2 == 0 ? 1 : -1);
                    if (stone.mStoneColor == 1) {
                        stone.mStoneThemeCode = StoneThemeName.BLACK_STONE_THEME_CODE;
                    } else
                        stone.mStoneThemeCode = StoneThemeName.WHITE_STONE_THEME_CODE;
                    stone.mStoneNumber = -1;
                    bits[stone.stoneCoord.x][stone.stoneCoord.y] = stone.mStoneColor;

                    boardView.getOrCreateStoneView(stone);
                    addBoardStone(stone);
                    boardView.setHighlightLabelCoord(null);
                } catch (Exception ex) {
                    // A failing entry is printed and skipped, but its index still counts toward
                    // the colors of later entries.
                    ex.printStackTrace();
                }
            }
        }

        // The rules get the raw board and the sequence; getNextColor counts that sequence's
        // entries to decide who moves next.
        setRawBoard(bits);
        setSequenceRaw(sequence);
        refreshMarks(boardView);
        return true;
    }
    /**
     * 显示关药图谱
     */
    public void showLevelStones(BoardView boardView, List<String> sequence, List<String> mData, int themeCode, String value) {
        // The flag is set and old marks are cleared even when mData is null, in which case nothing
        // is drawn. Entries past index 360 are ignored.
        levelMarksActive = true;
        clearLevelStones(boardView);
        if (mData == null) return;
        for (int i = 0; i < mData.size() && i < 361; i++) {
            // "-1" entries draw nothing but keep their index in the fade.
            if (!"-1".equals(mData.get(i))) {
                int value1 = Integer.parseInt(mData.get(i));
                Stone stone = new Stone();
                stone.stoneCoord.x = value1 % boardSize;
                stone.stoneCoord.y = value1 / boardSize;
                // Every level stone takes the side to move's color.
                boolean isBlack = getNextColor() == 1;
                StoneView stoneUI;
                // The entry equal to value gets a theme by themeCode (2 and 3 share one; anything
                // past 6 uses the dismantle theme) at full opacity when themeCode is 6 or less.
                // Every other entry uses the dismantle theme faded as 100*(n-i)/n; for example,
                // entry 2 of 4 gets 50.
                if (value.equals(mData.get(i))) {
                    switch (themeCode) {
                        case 0:
                            stone.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_00_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_00_WHITE;
                            break;
                        case 1:
                            stone.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_01_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_01_WHITE;
                            break;
                        case 2:
                        case 3:
                            stone.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_23_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_23_WHITE;
                            break;
                        case 4:
                            stone.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_4_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_4_WHITE;
                            break;
                        case 5:
                            stone.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_5_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_5_WHITE;
                            break;
                        case 6:
                            stone.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_6_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_6_WHITE;
                            break;
                        default:
                            stone.mStoneThemeCode = isBlack ? StoneThemeName.DISMANTLE_STONE_THEME_CODE_BLACK : StoneThemeName.DISMANTLE_STONE_THEME_CODE_WHITE;
                            break;
                    }
                    stoneUI = boardView.getOrCreateStoneView(stone);
                    stoneUI.setmStoneOpacity(themeCode <= 6 ? 100 :(100 * (mData.size() - i)) / mData.size());
                } else {
                    stone.mStoneThemeCode = isBlack ? StoneThemeName.DISMANTLE_STONE_THEME_CODE_BLACK : StoneThemeName.DISMANTLE_STONE_THEME_CODE_WHITE;
                    stoneUI = boardView.getOrCreateStoneView(stone);
                    stoneUI.setmStoneOpacity((100 * (mData.size() - i)) / mData.size());
                }

                Log.d("TAG_DIS_COLOR", " ----i " + i);
                // Only entry 0 gets STONE_DISMANTLE. If that entry is "-1", no stone gets it.
                stoneUI.setDrawMark(i == 0);
                stoneUI.setStoneMark(StoneView.STONE_DISMANTLE);
                stoneUI.setZ(100);
                levelStones.add(stone);
            }
        }
        refreshMarks(boardView);
    }



    /**
     * Entry i describes the point x = i % boardSize, y = i / boardSize, and only the first 361
     * entries are read. "B" and "W" skip points already holding a stone of that color, "E" is
     * drawn only when rule isn't "japanese", "U" draws red, and any other letter draws nothing;
     * letters match case-insensitively. The squares use scale 37 and z 100 and survive only with
     * rectMarksActive on.
     */
    public void addRectMarks(BoardView boardView, String[] mData, String rule) {
        for (int i = 0; i < mData.length && i < 361; i++) {
            String data = mData[i];
            //黑方
            if (data.compareToIgnoreCase("B") == 0) {
                //该位置已有黑子则跳过
                int at2 = getStoneValue(i % boardSize, i / boardSize);
                if (at2 == 1) continue;

                Stone stone = new Stone();
                stone.stoneCoord.x = i % boardSize;
                stone.stoneCoord.y = i / boardSize;
                stone.mStoneThemeCode = StoneThemeName.BLACK_RECT_STONE_THEME_CODE;
                StoneView stoneUI = boardView.getOrCreateStoneView(stone);
                stoneUI.mStoneScale = 37;
                stoneUI.setZ(100);
                rectStones.add(stone);
            }
            //白方
            else if (data.compareToIgnoreCase("W") == 0) {
                int at2 = getStoneValue(i % boardSize, i / boardSize);
                if (at2 == -1) continue;

                Stone stone = new Stone();
                stone.stoneCoord.x = i % boardSize;
                stone.stoneCoord.y = i / boardSize;
                stone.mStoneThemeCode = StoneThemeName.WHITE_RECT_STONE_THEME_CODE;
                StoneView stoneUI = boardView.getOrCreateStoneView(stone);
                stoneUI.mStoneScale = 37;
                stoneUI.setZ(100);
                rectStones.add(stone);
            }

            //黑白方均可
            else if (data.compareToIgnoreCase("E") == 0 && !rule.equals("japanese")) {
                Stone stone = new Stone();
                stone.stoneCoord.x = i % boardSize;
                stone.stoneCoord.y = i / boardSize;
                stone.mStoneThemeCode = StoneThemeName.BW_RECT_STONE_THEME_CODE;
                StoneView stoneUI = boardView.getOrCreateStoneView(stone);
                stoneUI.mStoneScale = 37;
                stoneUI.setZ(100);
                rectStones.add(stone);
            }
            //红色方块标记
            else if (data.compareToIgnoreCase("U") == 0) {
                Stone stone = new Stone();
                stone.stoneCoord.x = i % boardSize;
                stone.stoneCoord.y = i / boardSize;
                stone.mStoneThemeCode = StoneThemeName.RED_RECT_STONE_THEME_CODE;
                StoneView stoneUI = boardView.getOrCreateStoneView(stone);
                stoneUI.mStoneScale = 37;
                stoneUI.setZ(100);
                rectStones.add(stone);
            }
        }
        refreshMarks(boardView);
    }
}
