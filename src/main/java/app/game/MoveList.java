/*
 * Stores a sequence of board-point indices (row times board size plus column, with -1 written out
 * as the pass point "tt") in a fixed array and turns it into SGF text. buildSgf fills the list
 * from a comma string and writes the root properties. It then passes that header to appendMoves,
 * which reads SZ and PL back out of it through SgfParser and adds alternating moves. toString
 * produces the comma form that buildSgf accepts, and equals compares only the live prefix of the
 * array.
 */
package app.game;

import com.blankj.utilcode.util.StringUtils;

public class MoveList {
    /**
     * Backing store with 1000 slots; only the first size entries are live, and slots past size can
     * keep old values after clear.
     */
    public int[] moveList;
    public int size;

    public MoveList() {
        moveList = new int[1000];
        size = 0;
    }

    /**
     * SgfParser.getBoardSize already returns "19" when SZ is absent; a non-numeric value such as
     * "19:19" makes parseInt throw, and the catch keeps the default of 19.
     */
    public final int parseBoardSize(String sgfCode) {
        int boardSize = 19;
        try {
            boardSize = Integer.parseInt(SgfParser.getBoardSize(sgfCode));
        } catch (Throwable x) {
        }
        return boardSize;
    }

    public void add(int move) {
        // Once 1000 moves are stored, further moves are dropped with no error or return value.
        if (size < moveList.length) {
            moveList[size] = move;
            size += 1;
        }
    }

    public void clear() {
        // Only resets the count and reuses the array, which is why equals and toString stop at
        // size.
        size = 0;
    }

    public String buildSgf(int boardSize, String rules, String playerToPlay, String addBlackPoints, String addWhitePoints, String blackName, String whiteName, String whiteRank, String blackRank,
                           String result, float komi, int handicap, String moves) {
        // For example, "60,-1,72" becomes 60, -1, 72; an empty string splits into one empty piece,
        // whose parse fails, is printed and is skipped, so the list ends up empty.
        String[] split = moves.split(",");
        clear();
        for (String str : split) {
            try {
                this.add(Integer.parseInt(str));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        StringBuilder sgfBuilder = new StringBuilder();
        sgfBuilder.append("(;").append("CA[utf8]").append("AP[boardapp]");
        sgfBuilder.append("SZ[").append(boardSize).append("]");

        if (!StringUtils.isEmpty(rules)) {
            sgfBuilder.append("RU[").append(rules).append("]");
        }
        if (!StringUtils.isEmpty(playerToPlay)) {
            sgfBuilder.append("PL[").append(playerToPlay).append("]");
        }
        if (!StringUtils.isEmpty(addBlackPoints)) {
            sgfBuilder.append("AB").append(addBlackPoints);
        }
        if (!StringUtils.isEmpty(addWhitePoints)) {
            sgfBuilder.append("AW").append(addWhitePoints);
        }

        if (!StringUtils.isEmpty(blackName)) {
            sgfBuilder.append("PB[").append(blackName).append("]");
        }
        if (!StringUtils.isEmpty(whiteName)) {
            sgfBuilder.append("PW[").append(whiteName).append("]");
        }

        if (!StringUtils.isEmpty(whiteRank)) {
            sgfBuilder.append("WR[").append(whiteRank).append("]");
        }
        if (!StringUtils.isEmpty(blackRank)) {
            sgfBuilder.append("BR[").append(blackRank).append("]");
        }

        if (!StringUtils.isEmpty(result)) {
            sgfBuilder.append("RE[").append(result).append("]");
        }
        // KM and HA are written even when komi and handicap are 0, unlike the optional text
        // properties above.
        sgfBuilder.append("KM[").append(komi).append("]");
        sgfBuilder.append("HA[").append(handicap).append("]");
        // The header must already hold SZ and any PL, because appendMoves gets both back by
        // parsing this string.
        return appendMoves(sgfBuilder.toString());
    }

    public String appendMoves(String sgf) {
        StringBuilder sgfBuilder = new StringBuilder();
        int boardSize = parseBoardSize(sgf);
        // Falls back to "B" when the header has no PL.
        String player_to_play = SgfParser.getPlayerToPlay(sgf);
        for (int i = 0; i < size; i++) {
            String pt = SgfParser.toCoord(moveList[i], boardSize);
            if (player_to_play.equals("B")) {
                // Even positions go to the side named by PL and odd ones to the other side; PL[W]
                // with moves 0,20 on 19 lines gives ";W[aa];B[bb]".
                if (i % 2 == 0) {
                    sgfBuilder.append(";B[").append(pt).append("]");
                } else {
                    sgfBuilder.append(";W[").append(pt).append("]");
                }
            } else {
                if (i % 2 == 0) {
                    sgfBuilder.append(";W[").append(pt).append("]");
                } else {
                    sgfBuilder.append(";B[").append(pt).append("]");
                }
            }
        }
        // The closing parenthesis ends the game tree that buildSgf opened with "(;".
        return sgf + sgfBuilder.append(")");
    }

    @Override
    public boolean equals(Object other) {
        if (other.getClass() != MoveList.class)
            return false;
        MoveList moveList2 = (MoveList) other;
        if (size != moveList2.size)
            return false;
        // Only the first size entries count, so stale slots beyond size never affect equality.
        for (int i = 0; i < size; i++) {
            if (moveList[i] != moveList2.moveList[i])
                return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("");
        for (int i = 0; i < size; i++) {
            result.append(moveList[i]);
            result.append(',');
        }
        // Removes the trailing comma, so 3, -1, 40 prints as "3,-1,40"; an empty list prints "".
        if (result.length() > 0) {
            result.deleteCharAt(result.length() - 1);
        }
        return result.toString();
    }
}
