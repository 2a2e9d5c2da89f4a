/*
 * Picks which game tools a board toolbar holds and in what order, and replaces the whole list on
 * every call that matches. Each setter runs the same chain, inherited from BaseChessToolsView:
 * clearItems empties the list, addItem appends ChessToolItem wrappers around ChessTools constants
 * in the order written, setLineCount passes a count, and submitItems hands the result over. The
 * list is chosen from a mode code plus an isNext flag, an exam type string, or a PvE or PvP type
 * code. This class keeps no state, so the last list submitted stays until another call matches a
 * branch; a code that matches no branch leaves it in place.
 */
package com.selsato.kids.main.pvp.v;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsato.kids.view.chess_tools_view.BaseChessToolsView;
import com.selsato.kids.view.chess_tools_view.ChessTools;

import chesstools.ChessToolItem;

/**
 * Declares no fields; the item list lives behind the inherited
 * clearItems/addItem/setLineCount/submitItems chain, and this subclass only decides what goes into
 * it.
 */
public class ChessToolsView extends BaseChessToolsView {
    /**
     * These are the three usual View constructors, for creating the view in code, inflating it
     * from XML, and inflating it with a default style attribute; each runs super first and then
     * initView.
     */
    public ChessToolsView(@NonNull Context context) {
        super(context);
        // initView runs after super, so the base class is fully built before any setup here
        // touches it.
        initView();
    }

    public ChessToolsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ChessToolsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Being final keeps a subclass override from running inside these constructors before that
     * subclass's own fields are set. Tools are not filled in here, so the list is empty until one
     * of the setters or refreshTools is called.
     */
    public final void initView() {
    }

    /**
     * Sets the default six-tool list with HandNum first. It ignores any mode or type code, so
     * calling it after a setter drops that setter's choice.
     */
    public void refreshTools() {
        clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                .addItem(new ChessToolItem(ChessTools.PassMove))
                .addItem(new ChessToolItem(ChessTools.Try))
                .addItem(new ChessToolItem(ChessTools.Area))
                .addItem(new ChessToolItem(ChessTools.Option))
                .addItem(new ChessToolItem(ChessTools.Variation))
                .setLineCount(3).submitItems();
    }

    // Tool sets by mode code (16, 257, 4097); other codes leave the tools unchanged.
    public void setToolsForMode(int type, boolean isNext) {
        // With isNext true every mode gets a shorter list than with false. For example, mode 4097
        // gets 2 tools here against 7 in the else branch.
        if (isNext) {
            switch (type) {
                case 4097:
                    // This is the smallest mode list: only HandNum and PassMove, with line count
                    // 2.
                    clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                            .addItem(new ChessToolItem(ChessTools.PassMove))
                            .setLineCount(2).submitItems();
                    break;
                case 257:
                    // Counting appears only in the 257 lists of this method, in both the true and
                    // false branches.
                    clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                            .addItem(new ChessToolItem(ChessTools.PassMove))
                            .addItem(new ChessToolItem(ChessTools.Counting))
                            .setLineCount(4).submitItems();
                    break;
                case 16:
                    // Try, Renew, Area, Option and Variation are added here even though isNext is
                    // true, so this case reaches 7 tools.
                    clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                            .addItem(new ChessToolItem(ChessTools.PassMove))
                            .addItem(new ChessToolItem(ChessTools.Try))
                            .addItem(new ChessToolItem(ChessTools.Renew))
                            .addItem(new ChessToolItem(ChessTools.Area))
                            .addItem(new ChessToolItem(ChessTools.Option))
                            .addItem(new ChessToolItem(ChessTools.Variation))
                            .setLineCount(4).submitItems();
                    break;
            }
        } else {
            // When isNext is false, every case adds Renew plus a closing tool. 4097 and 257 end
            // with BackMove and 16 ends with NEXT.
            switch (type) {
                case 4097:
                    clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                            .addItem(new ChessToolItem(ChessTools.PassMove))
                            .addItem(new ChessToolItem(ChessTools.Renew))
                            .addItem(new ChessToolItem(ChessTools.Area))
                            .addItem(new ChessToolItem(ChessTools.Option))
                            .addItem(new ChessToolItem(ChessTools.Variation))
                            .addItem(new ChessToolItem(ChessTools.BackMove))
                            .setLineCount(3).submitItems();
                    break;
                case 257:
                    clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                            .addItem(new ChessToolItem(ChessTools.PassMove))
                            .addItem(new ChessToolItem(ChessTools.Counting))
                            .addItem(new ChessToolItem(ChessTools.Renew))
                            .addItem(new ChessToolItem(ChessTools.Area))
                            .addItem(new ChessToolItem(ChessTools.Option))
                            .addItem(new ChessToolItem(ChessTools.Variation))
                            .addItem(new ChessToolItem(ChessTools.BackMove))
                            .setLineCount(4).submitItems();
                    break;
                case 16:
                    // Only this branch adds NEXT, in place of the BackMove that the 4097 and 257
                    // cases append. That gives 8 tools: HandNum, PassMove, Try, Renew, Area,
                    // Option, Variation, NEXT.
                    clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                            .addItem(new ChessToolItem(ChessTools.PassMove))
                            .addItem(new ChessToolItem(ChessTools.Try))
                            .addItem(new ChessToolItem(ChessTools.Renew))
                            .addItem(new ChessToolItem(ChessTools.Area))
                            .addItem(new ChessToolItem(ChessTools.Option))
                            .addItem(new ChessToolItem(ChessTools.Variation))
                            .addItem(new ChessToolItem(ChessTools.NEXT))
                            .setLineCount(4).submitItems();
                    break;
            }
        }
    }

    /**
     * Only the exact, case-sensitive string "capture" selects the two-tool list. Calling equals on
     * the literal means a null type throws nothing and falls to the else branch.
     */
    public void setMockExamType(String type) {
        if ("capture".equals(type)) {
            // HandNum plus GG only, the same list that setPveType submits for 268505104.
            clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                    .addItem(new ChessToolItem(ChessTools.GG))
                    .setLineCount(2).submitItems();
        } else  {
            // Any other value, including null, an empty string or "Capture", gets these four
            // tools, the same list as setPveType case 269488144.
            clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                    .addItem(new ChessToolItem(ChessTools.PassMove))
                    .addItem(new ChessToolItem(ChessTools.Counting))
                    .addItem(new ChessToolItem(ChessTools.GG))
                    .setLineCount(4).submitItems();
        }
    }

    // Tool sets by PvE game type code; unknown codes leave the tools unchanged.
    public void setPveType(int type) {
        // Each case compares type by int value. Adding a label equal to one already present,
        // including the android.R.attr constants, is a compile error because Java switch labels
        // must be distinct.
        switch (type) {
            // These two android.R.attr constants are used only for their int values and share one
            // list. That list is the five-tool set without PassMove that the 16846849, 268501249
            // and PvP 65793 cases also build.
            case android.R.attr.cacheColorHint:
            case android.R.attr.childIndicatorRight:
                clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                        .addItem(new ChessToolItem(ChessTools.Try))
                        .addItem(new ChessToolItem(ChessTools.Area))
                        .addItem(new ChessToolItem(ChessTools.Option))
                        .addItem(new ChessToolItem(ChessTools.Variation))
                        .setLineCount(2).submitItems();
                break;

            // This is identical to the list just above, so a change to one group usually needs the
            // same change here and in the 268501249 pair.
            case 16846849:
            case 16846864:
                clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                        .addItem(new ChessToolItem(ChessTools.Try))
                        .addItem(new ChessToolItem(ChessTools.Area))
                        .addItem(new ChessToolItem(ChessTools.Option))
                        .addItem(new ChessToolItem(ChessTools.Variation))
                        .setLineCount(2).submitItems();
                break;

            // This six-tool list with line count 3 matches refreshTools. It recurs for the
            // 17829889 and 269484289 pairs and for 1048833, 1048848 and 1052688 in setPvpType, so
            // edit them together.
            case 17826049:
            case 17826064:
                clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                        .addItem(new ChessToolItem(ChessTools.PassMove))
                        .addItem(new ChessToolItem(ChessTools.Try))
                        .addItem(new ChessToolItem(ChessTools.Area))
                        .addItem(new ChessToolItem(ChessTools.Option))
                        .addItem(new ChessToolItem(ChessTools.Variation))
                        .setLineCount(3).submitItems();
                break;

            case 17829889:
            case 17829904:
                clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                        .addItem(new ChessToolItem(ChessTools.PassMove))
                        .addItem(new ChessToolItem(ChessTools.Try))
                        .addItem(new ChessToolItem(ChessTools.Area))
                        .addItem(new ChessToolItem(ChessTools.Option))
                        .addItem(new ChessToolItem(ChessTools.Variation))
                        .setLineCount(3).submitItems();
                break;

            // This pair is again the five-tool, line count 2 list without PassMove. Every case
            // list in this method begins with HandNum.
            case 268501249:
            case 268501264:
                clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                        .addItem(new ChessToolItem(ChessTools.Try))
                        .addItem(new ChessToolItem(ChessTools.Area))
                        .addItem(new ChessToolItem(ChessTools.Option))
                        .addItem(new ChessToolItem(ChessTools.Variation))
                        .setLineCount(2).submitItems();
                break;

            // This six-tool list swaps Try for GG and appends BackMove, so 268505089 and 268505104
            // are the only pair in this method that do not share a list.
            case 268505089:
                clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                        .addItem(new ChessToolItem(ChessTools.GG))
                        .addItem(new ChessToolItem(ChessTools.Area))
                        .addItem(new ChessToolItem(ChessTools.Option))
                        .addItem(new ChessToolItem(ChessTools.Variation))
                        .addItem(new ChessToolItem(ChessTools.BackMove))
                        .setLineCount(2).submitItems();
                break;

            case 268505104:
                // This reduces to HandNum and GG, as in the "capture" branch of setMockExamType.
                clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                        .addItem(new ChessToolItem(ChessTools.GG))
                        .setLineCount(2).submitItems();
                break;

            case 269484289:
            case 269484304:
                clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                        .addItem(new ChessToolItem(ChessTools.PassMove))
                        .addItem(new ChessToolItem(ChessTools.Try))
                        .addItem(new ChessToolItem(ChessTools.Area))
                        .addItem(new ChessToolItem(ChessTools.Option))
                        .addItem(new ChessToolItem(ChessTools.Variation))
                        .setLineCount(3).submitItems();
                break;

            // This is the longest list here at 8 tools: HandNum, PassMove, Counting, GG, Area,
            // Option, Variation, BackMove.
            case 269488129:
                clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                        .addItem(new ChessToolItem(ChessTools.PassMove))
                        .addItem(new ChessToolItem(ChessTools.Counting))
                        .addItem(new ChessToolItem(ChessTools.GG))
                        .addItem(new ChessToolItem(ChessTools.Area))
                        .addItem(new ChessToolItem(ChessTools.Option))
                        .addItem(new ChessToolItem(ChessTools.Variation))
                        .addItem(new ChessToolItem(ChessTools.BackMove))
                        .setLineCount(4).submitItems();
                break;

            case 269488144:
                // This keeps only the first four tools of the 269488129 list and the same line
                // count of 4, which makes it equal to setMockExamType's non-capture list.
                clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                        .addItem(new ChessToolItem(ChessTools.PassMove))
                        .addItem(new ChessToolItem(ChessTools.Counting))
                        .addItem(new ChessToolItem(ChessTools.GG))
                        .setLineCount(4).submitItems();
                break;

            default:
                break;
        }
    }

    // Tool sets by PvP game type code; unknown codes leave the tools unchanged.
    public void setPvpType(int type) {
        // Unlike setPveType, each code has its own case even where lists match. For example,
        // 65793, 65808 and 69648 all build the same five tools with line count 2.
        switch (type) {
            case 65793:
                clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                        .addItem(new ChessToolItem(ChessTools.Try))
                        .addItem(new ChessToolItem(ChessTools.Area))
                        .addItem(new ChessToolItem(ChessTools.Option))
                        .addItem(new ChessToolItem(ChessTools.Variation))
                        .setLineCount(2).submitItems();
                break;

            case 65808:
                clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                        .addItem(new ChessToolItem(ChessTools.Try))
                        .addItem(new ChessToolItem(ChessTools.Area))
                        .addItem(new ChessToolItem(ChessTools.Option))
                        .addItem(new ChessToolItem(ChessTools.Variation))
                        .setLineCount(2).submitItems();
                break;

            case 69633:
                // This case has no PassMove and no Try and uses BackMove, Draw and GG, with line
                // count 4 for its four tools.
                clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                        .addItem(new ChessToolItem(ChessTools.BackMove))
                        .addItem(new ChessToolItem(ChessTools.Draw))
                        .addItem(new ChessToolItem(ChessTools.GG))
                        .setLineCount(4).submitItems();
                break;

            case 69648:
                clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                        .addItem(new ChessToolItem(ChessTools.Try))
                        .addItem(new ChessToolItem(ChessTools.Area))
                        .addItem(new ChessToolItem(ChessTools.Option))
                        .addItem(new ChessToolItem(ChessTools.Variation))
                        .setLineCount(2).submitItems();
                break;

            case 1048833:
                clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                        .addItem(new ChessToolItem(ChessTools.PassMove))
                        .addItem(new ChessToolItem(ChessTools.Try))
                        .addItem(new ChessToolItem(ChessTools.Area))
                        .addItem(new ChessToolItem(ChessTools.Option))
                        .addItem(new ChessToolItem(ChessTools.Variation))
                        .setLineCount(3).submitItems();
                break;

            case 1048848:
                clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                        .addItem(new ChessToolItem(ChessTools.PassMove))
                        .addItem(new ChessToolItem(ChessTools.Try))
                        .addItem(new ChessToolItem(ChessTools.Area))
                        .addItem(new ChessToolItem(ChessTools.Option))
                        .addItem(new ChessToolItem(ChessTools.Variation))
                        .setLineCount(3).submitItems();
                break;

            case 1052673:
                // Draw appears only here and in case 69633. This six-tool list uses line count 2,
                // while the other six-tool lists in this method use 3.
                clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                        .addItem(new ChessToolItem(ChessTools.PassMove))
                        .addItem(new ChessToolItem(ChessTools.BackMove))
                        .addItem(new ChessToolItem(ChessTools.Counting))
                        .addItem(new ChessToolItem(ChessTools.Draw))
                        .addItem(new ChessToolItem(ChessTools.GG))
                        .setLineCount(2).submitItems();
                break;

            case 1052688:
                clearItems().addItem(new ChessToolItem(ChessTools.HandNum))
                        .addItem(new ChessToolItem(ChessTools.PassMove))
                        .addItem(new ChessToolItem(ChessTools.Try))
                        .addItem(new ChessToolItem(ChessTools.Area))
                        .addItem(new ChessToolItem(ChessTools.Option))
                        .addItem(new ChessToolItem(ChessTools.Variation))
                        .setLineCount(3).submitItems();
                break;

            default:
                break;
        }
    }
}
