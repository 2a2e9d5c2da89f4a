/*
 * Converts Go moves between text encodings: letter-and-number points, "column&row" pairs, flat
 * indices (row times size plus column) joined by commas, and lowercase letter pairs. decodeMoves
 * turns one point into "number&digits" or "pass". convertMoves, convertSeparated and convertGroups
 * pass each token through decodeMoves and then toIndex, flipping rows so that row number size
 * lands on index row 0. formatPositions goes the other way, from indices to letter-and-number text
 * joined by ':', and encodeCoords turns indices into letter pairs, with letters looked up through
 * GameResultFormatter. The class also has small timing and offset formulas.
 */
package app.board;

import coord.CoordChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 棋谱编码辅助转换类
 */

public class MoveCodec {
    public static String toCoordinate(String point) {
        String coord = "-1,-1";
        // pass and the three KO markers give "-1,-1". Otherwise letters and digits are pulled
        // apart, and a column letter with no number from GameResultFormatter becomes 1.
        if (!"pass".equals(point) && !"KO_D".equals(point) && !"KO_T".equals(point) && !"KO_R".equals(point)) {
            String xStr = point.replaceAll("[^a-zA-Z]", "");
            String yStr = point.replaceAll("[^0-9]", "");
            int x = Integer.parseInt((new GameResultFormatter()).getColumnNumber(xStr) == null ? "1" : (new GameResultFormatter()).getColumnNumber(xStr));
            coord = x + "," + yStr;
        }

        return coord;
    }

    public static String decodeMoves(String point) {
        if (point != null && !"".equals(point)) {
            // "zt" and "zr" pass through unchanged. pass, the KO markers and "FSTP" become "pass",
            // and null or empty input gives "".
            if ("zt".equals(point)) {
                return point;
            } else if ("zr".equals(point)) {
                return point;
            } else if (!"pass".equals(point) && !"KO_D".equals(point) && !"KO_T".equals(point) && !"KO_R".equals(point) && !"FSTP".equals(point)) {
                int yRow = 0;
                String[] pointArr = point.split("");
                if (pointArr.length != 0) {
                    // Only the first non-empty character is looked up. Its column number, or 0
                    // when it has none, goes before '&', and the digits taken from the whole point
                    // go after it.
                    for (String str : pointArr) {
                        if (!"".equals(str)) {
                            String column = (new GameResultFormatter()).getColumnNumber(str);
                            if (column != null) {
                                yRow = Integer.parseInt(column);
                            }
                            break;
                        }
                    }

                    String xColumn = NumberUtils.extractNumber(point);
                    return yRow + "&" + xColumn;
                } else {
                    return point;
                }
            } else {
                return "pass";
            }
        } else {
            return "";
        }
    }

    public static String formatPositions(String point, int boardSize) {
        String subSequence = "";
        if (point == null) {
            return "";
        } else {
            // A board size of 0 is treated as 19.
            if (boardSize == 0) {
                boardSize = 19;
            }

            StringBuilder canvasResult = new StringBuilder();
            if (!"".equals(point)) {
                String[] pointArr = point.split(",");

                for (String str : pointArr) {
                    try {
                        int k = Integer.parseInt(str);
                        if (k == -1) {
                            throw new NumberFormatException(str);
                        }
                        // Index k becomes column k % size and row k / size. Rows are printed as
                        // size minus row, so with size 19, index 20 gives the column letter for
                        // "2" and row 18.
                        int i = k % boardSize;
                        int j = k / boardSize;
                        canvasResult.append((new GameResultFormatter()).getColumnLetter(String.valueOf(i + 1)));
                        canvasResult.append(boardSize - j);
                        canvasResult.append(":");
                    } catch (NumberFormatException e) {
                        // -1 and any non-numeric entry are written as "pass".
                        canvasResult.append("pass:");
                    }
                    // Recomputed after every entry so the result never ends with ':'.
                    subSequence = (canvasResult.substring(0, canvasResult.toString().length() - 1));
                }
            }

            return subSequence;
        }
    }

    public static List<Double> parseLetterCoords(String moves) {

        if (moves == null || "".equals(moves))
            return null;

        String coords[];
        String movesTemp = moves.replaceAll("= ", "");
        List<String> letterList = new ArrayList<>();
        letterList.add("A");
        letterList.add("B");
        letterList.add("C");
        letterList.add("D");
        letterList.add("E");
        letterList.add("F");
        letterList.add("G");
        letterList.add("H");
        letterList.add("I");
        letterList.add("J");
        letterList.add("K");

        //返回的位置
        List<Double> coordList = new ArrayList<>();

        //拆分前
        String[] statusOld = movesTemp.split(" ");
        // Only the text before the first space is used. It is cut into two-character pieces, each
        // a letter from A to K followed by one digit.
        coords = splitPairs(statusOld[0]);

        for (String coord : coords) {
            String[] strings = coord.split("");
            String letter = strings[0];
            int postion = 0;
            try {
                // A missing or non-digit second character leaves postion at 0. The out-of-range
                // index for a single leftover character is caught here as well.
                postion = Integer.parseInt(strings[1]);
            } catch (Exception e) {
            }
            for (int i = 0; i < letterList.size(); i++) {
                if (letter.equalsIgnoreCase(letterList.get(i))) {
                    int temp = i;
                    if (!CoordChecker.isPositive(letter)) {
                        temp = -i;
                    }
                    // The letter's index and the digit are joined as text and divided by 100. For
                    // example "C5" gives 0.25, or -0.25 when CoordChecker.isPositive is false. A
                    // letter outside A to K adds nothing.
                    coordList.add(Double.parseDouble("" + temp + postion) / 100);
                    break;
                }
            }
        }
        return coordList;
    }

    /**
     * 两位一拆分
     *
     * @param str
     * @return
     */
    public static String[] splitPairs(String str) {
        if (str == null) {
            return new String[0];
        }
        final int len = str.length();
        final int size = len / 2;
        final int odd = len % 2;
        String arr[];
        // An odd length leaves one character over, and it becomes a last element on its own.
        // "abcde" gives ["ab", "cd", "e"].
        if (0 == odd) {
            arr = new String[size];
        } else {
            arr = new String[size + 1];
            // Set here so that a one-character string, where the loop never runs, still gets its
            // element.
            arr[size] = str.substring(len - 1, len);
        }

        for (int i = 0, j = 0; i < size; ++i, j += 2) {
            final String pairStr = str.substring(j, j + 2);
            arr[i] = pairStr;
            if (i == size - 1 && 1 == odd) {//set last
                arr[i + 1] = str.substring(len - 1, len);
                break;
            }
        }
        return arr;
    }

    /**
     * 编码转化处理
     *
     * @param moves 原坐标值
     * @return
     */
    public static String encodeCoords(String moves, int boardSize) {
        if (moves == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        if (!"".equals(moves)) {
            String[] moveArr = moves.split(",");
            for (String move : moveArr) {
                // A "-1" entry becomes "tt". Other entries become the letters for index %
                // boardSize, then index / boardSize.
                if ("-1".equals(move)) {
                    builder.append("tt");
                    continue;
                }
                try {
                    int coordIndex = Integer.parseInt(move);
                    // x
                    int x = coordIndex % boardSize;
                    // y
                    int y = coordIndex / boardSize;
                    // 编码
                    String XStr = (new GameResultFormatter()).getLowerLetter(String.valueOf(x));
                    String YStr = (new GameResultFormatter()).getLowerLetter(String.valueOf(y));
                    builder.append(XStr);
                    builder.append(YStr);
                } catch (Exception e) {
                    // An entry that cannot be converted is reported and skipped, so it adds
                    // nothing to the output.
                    e.printStackTrace();
                }
            }
        }

        return builder.toString();
    }

    public static String toIndex(int x, int y, int boardSize) {
        // Row-major index. For example x 3, y 15 on a 19 board gives 288.
        return String.valueOf(boardSize * y + x);
    }

    /**
     * 将以逗号分隔的棋盘坐标转换成索引
     *
     * @param point 坐标值, 以逗号分隔
     * @param size  棋盘大小
     * @return 索引值, 以逗号分隔
     */
    public static String convertMoves(String point, int size) {

        if (point == null) {
            return "";
        }

        String result = null;

        String[] moveHandSplit = point.split(",");
        for (String move : moveHandSplit) {
            String m = decodeMoves(move);
            for (String userMove : m.split(",")) {
                if ("pass".equals(userMove)) {
                    if (result == null) {
                        result = "-1";
                    } else {
                        result += "," + "-1";
                    }
                } else {
                    String[] split = userMove.split("&");
                    try {
                        // Columns become 0-based and rows are flipped. "4&4" on a 19 board gives x
                        // 3, y 15, index 288. A token that fails to parse is skipped.
                        int x = Integer.parseInt(split[0]) - 1;
                        int y = size - Integer.parseInt(split[1]);
                        String index = toIndex(x, y, size);

                        if (result == null) {
                            result = index;
                        } else {
                            result += "," + index;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }

        // Null input, or input where nothing was converted, gives "" rather than null.
        if (result == null)
            return "";
        return result;
    }

    public static String convertSeparated(String point, int size) {

        if (point == null) {
            return "";
        }

        String result = null;

        // Same conversion as convertMoves, but input tokens are separated by ':', the separator
        // formatPositions writes.
        String[] moveHandSplit = point.split(":");
        for (String move : moveHandSplit) {
            String m = decodeMoves(move);
            for (String userMove : m.split(",")) {
                if ("pass".equals(userMove)) {
                    if (result == null) {
                        result = "-1";
                    } else {
                        result += "," + "-1";
                    }
                } else {
                    String[] split = userMove.split("&");
                    try {
                        int x = Integer.parseInt(split[0]) - 1;
                        int y = size - Integer.parseInt(split[1]);
                        String index = toIndex(x, y, size);

                        if (result == null) {
                            result = index;
                        } else {
                            result += "," + index;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }

        if (result == null)
            return "";
        return result;
    }

    /**
     * 将以冒号分隔的坐标组转换成以逗号分隔的索引
     *
     * @param handsGroup
     * @param size
     * @return
     */
    public static String convertGroups(String handsGroup, int size) {
        if (handsGroup == null || "".equals(handsGroup)) {
            return "";
        }
        StringBuilder result = null;
        String[] groups = handsGroup.split(":");
        for (String moves : groups) {
            moves = decodeMoves(moves);
            // Groups that decode to "" are skipped, so an empty group adds no comma.
            if (moves == null || "".equals(moves)) {
                continue;
            }
            String[] moveHandSplit = moves.split(",");
            for (String move : moveHandSplit) {
                if ("pass".equals(move)) {
                    if (result == null) {
                        result = new StringBuilder("-1");
                    } else {
                        result.append(",").append("-1");
                    }
                } else if ("zt".equals(move)) {
                    if (result == null) {
                        result = new StringBuilder("zt");
                    } else {
                        result.append(",").append("zt");
                    }
                } else if ("zr".equals(move)) {
                    if (result == null) {
                        result = new StringBuilder("zr");
                    } else {
                        result.append(",").append("zr");
                    }
                } else {
                    String[] split = move.split("&");

                    // When parsing fails the index stays "", and an empty slot is still appended,
                    // which keeps the count of positions. convertMoves skips such tokens instead.
                    String index = "";
                    try {
                        int x = Integer.parseInt(split[0]) - 1;
                        int y = size - Integer.parseInt(split[1]);
                        index = toIndex(x, y, size);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (result == null) {
                        result = new StringBuilder(index);
                    } else {
                        result.append(",").append(index);
                    }
                }
            }
        }

        if (result == null)
            return "";
        return result.toString();
    }

    /**
     * 计算 AI 下子需要多长时间
     *
     * @param progress 进度
     * @param level    级别
     * @return 延迟后下子的时间差 (单位:ms)
     */
    public static long calcTime(double progress, float level) {
        // The delay falls as progress and level rise. Progress 0 at level 3 gives 5000 ms, and
        // progress 1 gives 500 ms. A level of 8 or more gives zero or a negative value.
        return (long) ((1 - progress * 0.9) * (8 - level) * 1000);
    }

    /**
     * 计算偏移量
     *
     * @param scale
     * @param scaleStone
     * @param scaleBoard
     * @return 偏移的距离
     */
    public static double calcOffset(double scale, double scaleStone, double scaleBoard) {
        // For example scale 100, stone 80 and board 10 give 10 - 5 = 5.
        return (scale - scaleStone) / 2 - scaleBoard / 2;
    }
}
