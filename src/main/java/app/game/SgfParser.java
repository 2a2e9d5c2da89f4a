/*
 * Reads SGF text with regular expressions and with a constructor that splits on brackets, and
 * converts between two-letter SGF points and integer indices. Static helpers return the first
 * value of a property (square brackets for standard keys, braces for the marker keys), interleave
 * AB/AW setup stones into an alternating list padded with passes, and collect move indices. The
 * constructor flattens the text into key/value tokens and fills the player, result, rank, komi and
 * setup fields. Moves go into a comma string while mainLine is true and no "(" has been seen;
 * otherwise they become Stone2 entries of the current SgfNode, and each "(" opens a child node.
 */
package app.game;

import android.util.Log;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;

import app.board.GoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SgfParser {
    /**
     * The lookbehind keeps only the point after ";B[" or ";W["; the empty alternative lets a pass
     * written "B[]" give an empty match, which toIndex turns into -1.
     */
    public static final Pattern movePointPattern = Pattern.compile("(?<=;[B,W]\\[)((\\w\\w)|())");
    /**
     * Captures a whole run such as AB[aa][bb]; each point may have 0 to 2 lowercase letters, so
     * empty pass points also match.
     */
    public static final Pattern addBlackPattern = Pattern.compile("AB(\\[[a-z]{0,2}\\]){1,}");
    public static final Pattern addWhitePattern = Pattern.compile("AW(\\[[a-z]{0,2}\\]){1,}");
    /**
     * Lazy, so on "[aa][bb]" it gives aa and then bb rather than one span from the first to the
     * last bracket.
     */
    public static final Pattern bracketContentPattern = Pattern.compile("(?<=\\[)(.*?)(?=\\])");
    /**
     * Used only to learn the color of the first move in the text.
     */
    public static final Pattern moveStonePattern = Pattern.compile(";(B|W)\\[[a-z]{0,2}\\]");
    // 游戏名称[文本]
    public static final Pattern GN_game_name = Pattern.compile("(?<=GN\\[)(.*?)(?=\\])");

    // 黑方信息[文本]
    public static final Pattern PB_player_black = Pattern.compile("(?<=PB\\[)(.*?)(?=\\])");

    // 白方信息[文本]
    public static final Pattern PW_player_white = Pattern.compile("(?<=PW\\[)(.*?)(?=\\])");

    //结果[文本]
    public static final Pattern RE_result = Pattern.compile("(?<=RE\\[)(.*?)(?=\\])");

    //规则[文本]
    public static final Pattern RU_rules = Pattern.compile("(?<=RU\\[)(.*?)(?=\\])");

    //白方段位
    public static final Pattern WR_white_rank = Pattern.compile("(?<=WR\\[)(.*?)(?=\\])");

    //黑方段位
    public static final Pattern BR_black_rank = Pattern.compile("(?<=BR\\[)(.*?)(?=\\])");

    //日期
    public static final Pattern DT_date = Pattern.compile("(?<=DT\\[)(.*?)(?=\\])");

    //棋盘大小
    public static final Pattern SZ_boardsize = Pattern.compile("(?<=SZ\\[)(.*?)(?=\\])");

    //让子数[数字]
    public static final Pattern HA_handicap = Pattern.compile("(?<=HA\\[)(.*?)(?=\\])");

    //点目数[数字]
    public static final Pattern KM_komi = Pattern.compile("(?<=KM\\[)(.*?)(?=\\])");

    //先手方(黑棋B,白棋W)
    public static final Pattern PL_player = Pattern.compile("(?<=PL\\[)(.*?)(?=\\])");

    /**
     * The marker patterns from here on read values in braces, not square brackets; \b stops a
     * match inside a longer key that ends in Q.
     */
    public static final Pattern Q = Pattern.compile("(?<=\\bQ\\{)(.*?)(?=\\})");

    //三角形选点列表,由逗号分隔
    public static final Pattern TR = Pattern.compile("(?<=TR\\{)(.*?)(?=\\})");

    //方形选点列表,由逗号分隔
    public static final Pattern SQ = Pattern.compile("(?<=SQ\\{)(.*?)(?=\\})");

    //三角形票选选点列表,由逗号分隔
    public static final Pattern TS = Pattern.compile("(?<=TS\\{)(.*?)(?=\\})");

    //游戏类型
    public static final Pattern S = Pattern.compile("(?<=\\bS\\{)(.*?)(?=\\})");

    //AL[文本]	Allow(允许)
    public static final Pattern AL = Pattern.compile("(?<=\\bAL\\{)(.*?)(?=\\})");

    //CA[文本]	Charset(字符集),文本为字符集名
    public static final Pattern CA = Pattern.compile("(?<=CA\\{)(.*?)(?=\\})");

    //TYPE[文本]	Type(类型)
    public static final Pattern TYPE = Pattern.compile("(?<=TYPE\\{)(.*?)(?=\\})");

    //LE[文本]	Level(级别)
    public static final Pattern LE = Pattern.compile("(?<=LE\\{)(.*?)(?=\\})");

    //CT[文本]	Content(内容)
    public static final Pattern CT = Pattern.compile("(?<=CT\\{)(.*?)(?=\\})");

    //HN[文本]	Hidden(隐藏)Note(注释)
    public static final Pattern HN = Pattern.compile("(?<=HN\\{)(.*?)(?=\\})");

    //CI[文本]	Circle(圆圈)
    public static final Pattern CI = Pattern.compile("(?<=CI\\{)(.*?)(?=\\})");

    //MA[文本]标注选点列表,由逗号分隔
    public static final Pattern MA = Pattern.compile("(?<=MA\\{)(.*?)(?=\\})");

    public String getAddBlackPoints() {
        return addBlackPoints;
    }

    public String getAddWhitePoints() {
        return addWhitePoints;
    }

    /**
     * Set from a C property found while the current node has no stones; a later such C overwrites
     * it.
     */
    public String comment;

    public String blackPlayer;
    public String whitePlayer;
    public String result;
    public String gameName;
    public String whiteRank;
    public String blackRank;
    public String komi;
    /**
     * Comma-joined indices of the moves of both colors collected outside variations; stays null
     * when there are none.
     */
    public String blackMoves;
    /**
     * Color of the first ;B or ;W token: 1 for black, -1 for white, 0 before any move.
     */
    public int lastColor;
    //AB AW 加子坐标
    public String addBlackPoints;
    /**
     * Comma-joined indices like addBlackPoints; null when the text has no AW.
     */
    public String addWhitePoints;
    /**
     * Set by TR or any key the constructor does not list; while set, continuation values in "]["
     * are skipped until the next AB or AW clears it.
     */
    public boolean ignoreMoves;

    /**
     * Uses 19 lines for every point conversion.
     */
    public SgfParser(String sgfText, boolean mainLine) {
        this(sgfText, mainLine, 19);
    }

    public void setLastColor(int lastColor) {
        this.lastColor = lastColor;
    }

    public int getLastColor() {
        return lastColor;
    }

    /**
     * Turns setup stones into a replayable move list: AB and AW points alternate black/white, and
     * "tt" passes fill the gaps so that the color that moves next is the one the first real move
     * needs.
     */
    public static MoveList parseAddStones(String sgfText, int boardSize) {
        MoveList result = new MoveList();
        boolean patternB = true;
        Matcher moveMatcher = SgfParser.moveStonePattern.matcher(sgfText);
        // A match always contains at least ";B[]" or ";W[]", so the loop stops at the first move
        // and keeps its color.
        while (moveMatcher.find()) {
            if (StringUtils.isEmpty(moveMatcher.group())) {
                continue;
            }
            //true 黑 ,false 白
            patternB = moveMatcher.group().contains("B");
            break;
        }
        Matcher addblack = addBlackPattern.matcher(sgfText);
        Matcher addwhite = addWhitePattern.matcher(sgfText);
        List<String> addBlackCoords = new ArrayList<>();
        while (addblack.find()) {
            Matcher bracketMatcher = bracketContentPattern.matcher(addblack.group());
            while (bracketMatcher.find()){
                addBlackCoords.add(bracketMatcher.group());
            }
        }
        List<String> addWhiteCoords = new ArrayList<>();
        while (addwhite.find()) {
            Matcher bracketMatcher = bracketContentPattern.matcher(addwhite.group());
            while (bracketMatcher.find()){
                addWhiteCoords.add(bracketMatcher.group());
            }
        }

        List<String> result_temp = new ArrayList<>();

        // Each round adds one black entry and then one white entry; AB[aa][bb]AW[cc] with black
        // moving first gives aa,cc,bb,tt, which is 0,40,20,-1 on 19 lines.
        int max = Math.max(addBlackCoords.size(), addWhiteCoords.size());
        for (int i = 0; i < max; i++) {
            // A missing black entry, or one rejected by StringUtils.isEmpty, becomes a black pass.
            if (i<= addBlackCoords.size()-1 && !StringUtils.isEmpty(addBlackCoords.get(i))) {
                result_temp.add(addBlackCoords.get(i));
            }else{
                result_temp.add("tt");
            }
            if (i<=addWhiteCoords.size()-1 && !StringUtils.isEmpty(addWhiteCoords.get (i))) {
                result_temp.add(addWhiteCoords.get(i));
                // When white moves first, the list must end on a black entry, so a pass is added
                // after the last white point if white has at least as many points as black.
                if (!patternB){
                    if (i == addWhiteCoords.size()-1 && addWhiteCoords.size()>=addBlackCoords.size()){
                        result_temp.add("tt");
                    }
                }
            }else {
                result_temp.add("tt");
                if (!patternB){
                    // When white moves first and this is the last black point, the white pass just
                    // added is removed; the example above then becomes aa,cc,bb.
                    if (i == addBlackCoords.size()-1){
                        List<String> strings = new ArrayList<>();
                        for (int i1 = 0; i1 < result_temp.size()-1; i1++) {
                            strings.add(result_temp.get(i1));
                        }
                        result_temp = strings;
                    }
                }
            }
        }

        for (int i = 0; i < result_temp.size(); i++) {
            result.add(toIndex(result_temp.get(i), boardSize));
        }
        return result;
    }

    /**
     * Example on 19 lines: 59 % 19 = 2 gives 'c' and 59 / 19 = 3 gives 'd', so the result is "cd";
     * a size of 0 is treated as 19.
     */
    public static String toCoord( int index, int boardSize ) {
        if ( index == -1 ) {
            return "tt";
        }
        if ( boardSize == 0){
            boardSize = 19;
        }
        int x = index % boardSize;
        int y = index / boardSize;
        char letterX = (char) ('a' + x);
        char letterY = (char) ('a' + y);
        return String.valueOf(letterX) + letterY;
    }

    /**
     * Inverse of toCoord: "cd" gives 19 * 3 + 2 = 59, and "" or "tt" gives -1; any other value
     * must have at least two characters, or charAt throws.
     */
    public static int toIndex( String coord, int boardSize ) {
        if ( coord.equals("") || coord.equals( "tt" ) ) {
            return -1;
        }
        if ( boardSize == 0){
            boardSize = 19;
        }
        int x = coord.charAt(0) - 'a';
        int y = coord.charAt(1) - 'a';
        return boardSize * y + x;
    }

    /**
     * Produces the comma form of parseAddStones, such as "0,40,20,-1".
     */
    public static String formatAddStones(String sgf, int boardSize) {
        return parseAddStones(sgf, boardSize).toString();
    }

    //允许出现变例
    public static String getAlMark(String s){

        // firstMatch already returns "" when nothing matches, so this returns the same text either
        // way; the pattern is run twice.
        if(StringUtils.isEmpty(firstMatch(s,AL))) {
            return "";
        }
        return firstMatch(s,AL);
    }
    /**
     * Passes match as an empty point and are stored as -1; the comma string then goes through
     * GoUtils.cleanPassMoves, and MoveList keeps at most 1000 moves.
     */
    public static String parseMoves( String sgfText, int boardSize){
        MoveList result = new MoveList();
        Matcher moveMatcher = SgfParser.movePointPattern.matcher(sgfText);
        while (moveMatcher.find()) {
            String group = moveMatcher.group();
            result.add(toIndex(group,boardSize));
        }
        return GoUtils.cleanPassMoves(result.toString());
    }

    //字符集
    public static String getCharset(String s){

        if(StringUtils.isEmpty(firstMatch(s,CA))) {
            return "";
        }
        return firstMatch(s,CA);
    }

    //圆形标注选点列表,由逗号分隔
    public static String getCircleMark(String s){

        if(StringUtils.isEmpty(firstMatch(s,CI))) {
            return "";
        }
        return firstMatch(s,CI);
    }

    //内容通知
    public static String getCtMark(String s){

        if(StringUtils.isEmpty(firstMatch(s,CT))) {
            return "";
        }
        return firstMatch(s,CT);
    }

    //隐藏注释
    public static String getNoteMark(String s){

        if(StringUtils.isEmpty(firstMatch(s,HN))) {
            return "";
        }
        return firstMatch(s,HN);
    }

    /**
     * Returns only the first occurrence, and the lazy group stops at the first closing bracket, so
     * "PB[x]PW[y]" read with PB_player gives "x"; no match or an exception gives "".
     */
    public static String firstMatch(String s,Pattern pattern){
        String firstMatch = "";
        try {
            Matcher matcher = pattern.matcher(s);
            if(matcher.find()){
                firstMatch = matcher.group();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return firstMatch;
    }

    //级别
    public static String getLevel(String s){

        if(StringUtils.isEmpty(firstMatch(s,LE))) {
            return "";
        }
        return firstMatch(s,LE);
    }

    //交叉标注选点列表,由逗号分隔
    public static String getCrossMark(String s){

        if(StringUtils.isEmpty(firstMatch(s,MA))) {
            return "";
        }
        return firstMatch(s,MA);
    }

    //先手方
    public static String getPlayerToPlay(String s){

        // A missing PL means black moves first; MoveList.appendMoves relies on this default.
        if(StringUtils.isEmpty(firstMatch(s,PL_player))) {
            return "B";
        }
        return firstMatch(s,PL_player);
    }

    public static String getQuote(String s){

        if(StringUtils.isEmpty(firstMatch(s,Q))) {
            return "";
        }
        return firstMatch(s,Q);
    }

    //游戏类型
    public static String getSMark(String s){

        if(StringUtils.isEmpty(firstMatch(s,S))) {
            return "";
        }
        return firstMatch(s,S);
    }

    //方形选点列表,由逗号分隔
    public static String getSquareMark(String s){

        if(StringUtils.isEmpty(firstMatch(s,SQ))) {
            return "";
        }
        return firstMatch(s,SQ);
    }

    /**
     * Returns text, not a number; MoveList.parseBoardSize does the parsing and falls back to 19.
     */
    public static String  getBoardSize(String sgfText){
        String s = firstMatch(sgfText, SZ_boardsize);
        if (StringUtils.isEmpty(s)){
            return "19";
        }
        return s;
    }

    /**
     * Example on 19 lines: "AA,b,cd" is lowercased, the one-letter "b" is skipped, and the result
     * is "0,59"; an empty piece from ",," becomes -1.
     */
    public static String parseCoordList( String coords, int boardSize ) {
        if (StringUtils.isEmpty(coords)){
            return "";
        }
        StringBuilder result = new StringBuilder();
        String[] list = coords.toLowerCase().split(",");
        for ( String coord : list ) {
            if (coord != null && coord.length() == 1){
                continue;
            }
            result.append(toIndex(coord, boardSize));
            result.append(",");
        }
        // Drops the trailing comma, or returns "" when every piece was skipped.
        return result.length() == 0 ? "" : result.substring(0, result.length() - 1);
    }

    /**
     * Uses the same interleaving as parseAddStones and returns the number of entries, passes
     * included: 4 for AB[aa][bb]AW[cc] when black moves first, 3 when white does.
     */
    public static int countStones(String sgfText, int boardSize) {
        MoveList result = new MoveList();
        boolean patternB = true;
        Matcher moveMatcher = SgfParser.moveStonePattern.matcher(sgfText);
        while (moveMatcher.find()) {
            if (StringUtils.isEmpty(moveMatcher.group())) {
                continue;
            }
            //true 黑 ,false 白
            patternB = moveMatcher.group().contains("B");
            break;
        }
        Matcher addblack = addBlackPattern.matcher(sgfText);
        Matcher addwhite = addWhitePattern.matcher(sgfText);
        List<String> addBlackCoords = new ArrayList<>();
        while (addblack.find()) {
            Matcher bracketMatcher = bracketContentPattern.matcher(addblack.group());
            while (bracketMatcher.find()){
                addBlackCoords.add(bracketMatcher.group());
            }
        }
        List<String> addWhiteCoords = new ArrayList<>();
        while (addwhite.find()) {
            Matcher bracketMatcher = bracketContentPattern.matcher(addwhite.group());
            while (bracketMatcher.find()){
                addWhiteCoords.add(bracketMatcher.group());
            }
        }

        List<String> result_temp = new ArrayList<>();

        int max = Math.max(addBlackCoords.size(), addWhiteCoords.size());
        for (int i = 0; i < max; i++) {
            if (i<= addBlackCoords.size()-1 && !StringUtils.isEmpty(addBlackCoords.get(i))) {
                result_temp.add(addBlackCoords.get(i));
            }else{
                result_temp.add("tt");
            }
            if (i<=addWhiteCoords.size()-1 && !StringUtils.isEmpty(addWhiteCoords.get (i))) {
                result_temp.add(addWhiteCoords.get(i));
                if (!patternB){
                    if (i == addWhiteCoords.size()-1 && addWhiteCoords.size()>=addBlackCoords.size()){
                        result_temp.add("tt");
                    }
                }
            }else {
                result_temp.add("tt");
                if (!patternB){
                    if (i == addBlackCoords.size()-1){
                        List<String> strings = new ArrayList<>();
                        for (int i1 = 0; i1 < result_temp.size()-1; i1++) {
                            strings.add(result_temp.get(i1));
                        }
                        result_temp = strings;
                    }
                }
            }
        }

        for (int i = 0; i < result_temp.size(); i++) {
            result.add(toIndex(result_temp.get(i), boardSize));
        }

        return result_temp.size();
    }

    //三角标注选点列表,由逗号分隔
    public static String getTriangleMark(String s){

        if(StringUtils.isEmpty(firstMatch(s,TR))) {
            return "";
        }
        return firstMatch(s,TR);
    }

    //三角形票选选点列表,由逗号分隔
    public static String getTsMark(String s){

        if(StringUtils.isEmpty(firstMatch(s,TS))) {
            return "";
        }
        return firstMatch(s,TS);
    }

    //类型
    public static String getTypeMark(String s){

        if(StringUtils.isEmpty(firstMatch(s,TYPE))) {
            return "";
        }
        return firstMatch(s,TYPE);
    }

    /**
     * One move inside a variation node: coord holds the point index as decimal text, and comment
     * holds the value of a C property that follows the move.
     */
    public static class Stone2 {
        public String coord;
        public String comment;

        public Stone2(String cord) {
            this.coord = cord;
        }

        public String getCoord() {
            return comment;
        }

        public String getComment() {
            return coord;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        @Override
        public String toString() {
            // The comment part is left out of the text when no C property was attached.
            if (comment == null) {
                return "Stone{" +
                        "coord='" + coord + '\'' +
                        '}';
            }
            return "Stone{" +
                    "coord='" + coord + '\'' +
                    ", comment='" + comment + '\'' +
                    '}';
        }
    }

    /**
     * Root node; the opening "(" of the game is skipped, so each top-level variation becomes a
     * child of this node.
     */
    public final SgfNode tree;

    public SgfNode getTree() {
        return tree;
    }

    /**
     * Node of the variation tree: the constructor appends children in the order their "(" appears,
     * parent is null only for the root, and label comes from an ";SC" value.
     */
    public static class SgfNode {
        public List<Stone2> stones = new ArrayList<>(5);
        public List<SgfNode> children = new ArrayList<>(5);

        public int index;
        public String label; //标识符
        public SgfNode parent; //父棋谱树

        public int getIndex() {
            return index;
        }

        public String getLabel() {
            return label;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * 传入T标识的节点，取其节点及其首个T标识子节点链中的
         * 坐标信息，直到遇到标识不为T的节点为止
         */
        public String collectCoords(SgfNode sgfNode) {
            StringBuilder stringBuilder = new StringBuilder();
            if (!"T".equals(sgfNode.getLabel())) {
                return stringBuilder.toString();
            }
            for (Stone2 stone2 : sgfNode.stones) {
                stringBuilder.append(stone2.coord);
                stringBuilder.append(",");
            }
            if (stringBuilder.length() > 0 && stringBuilder.charAt(stringBuilder.length() - 1) == ',') {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            if (CollectionUtils.isEmpty(sgfNode.children)) {
                return stringBuilder.toString();
            }
            // Only the first child labeled T is followed; the method returns right after it, so
            // later T children are ignored.
            for (SgfNode element : sgfNode.children) {
                if (!"T".equals(element.getLabel())) {
                    continue;
                }
                stringBuilder.append(",");
                stringBuilder.append(collectCoords(element));
                if (stringBuilder.length() > 0 && stringBuilder.charAt(stringBuilder.length() - 1) == ',') {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                // A node without stones leaves a leading comma before the child's coordinates,
                // which is removed here.
                if (stringBuilder.length() > 0 && stringBuilder.charAt(0) == ',') {
                    stringBuilder.deleteCharAt(0);
                }
                return stringBuilder.toString();
            }
            return stringBuilder.toString();
        }

        public List<Stone2> getStones() {
            return stones;
        }

        public List<SgfNode> getChildren() {
            return children;
        }

        @Override
        public String toString() {
            return "subElement{" +
                    "CR= " + label + '\'' +
                    ", stoneList= " + stones +
                    ", tree= " + children +
                    '}';
        }

        public static SgfNode getParent(SgfNode node){
            return node.parent;
        }

        public static void setParent(SgfNode node ,SgfNode parent){
            node.parent = parent;
        }

        /**
         * Raw List, so the constructor casts elements back to Stone2 when it attaches comments.
         */
        public static List stonesOf(SgfNode node){
            return node.stones;
        }

        public static List childrenOf(SgfNode node){
            return node.children;
        }
        public static void setLabelOf( SgfNode node,String label){
            node.label = label;
        }
    }

    @Override
    public String toString() {
        return "sgfElement{" +
                "Pb_player_black='" + blackPlayer + '\'' +
                ", Pw_player_white='" + whitePlayer + '\'' +
                ", Re_result='" + result + '\'' +
                ", GN_game_name='" + gameName + '\'' +
                ", WR_white_rank='" + whiteRank + '\'' +
                ", BR_black_rank='" + blackRank + '\'' +
                ", KM_komi='" + komi + '\'' +
                ", situation='" + blackMoves + '\'' +
                ", AB_add_black='" + addBlackPoints + '\'' +
                ", AW_add_white='" + addWhitePoints + '\'' +
                ", C_comment='" + comment + '\'' +
                ", treeElement=" + tree +
                '}';
    }

    public String getComment() {
        return comment;
    }


    /**
     * Tokenizes the text so keys sit at odd indices and their values right after them, then walks
     * the tokens once and changes state by key.
     */
    public SgfParser(String sgfText, boolean mainLine, int boardSize) {
        Log.d("SGFParser-error", sgfText);
        StringBuilder movesBuilder = new StringBuilder();
        StringBuilder addBlackStonesBuilder = new StringBuilder();
        StringBuilder addWhiteStonesBuilder = new StringBuilder();
        // Removing spaces and line breaks also removes them from names and comments.
        sgfText = sgfText.replaceAll("[ \r\n]", "");
        Log.d("SGFParser-error", "1:\n" + sgfText);
        // Adding "[" after "(" and ")" makes each parenthesis a token of its own, because both are
        // followed by a split point.
        sgfText = sgfText.replaceAll("\\(", "([");
        Log.d("SGFParser-error", "2:\n" + sgfText);
        sgfText = sgfText.replaceAll("\\)", ")[");
        Log.d("SGFParser-error", "3:\n" + sgfText);

        // "([;B[aa]([;W[bb])[" splits into "(", ";B", "aa", "(", ";W", "bb", ")"; split[0] is the
        // outer "(" and is never visited.
        String[] split = sgfText.split("[\\[\\]]");

        Log.d("SGFParser-error", "split:" + Arrays.toString(split));
        SgfNode rootNode = new SgfNode();
        tree = rootNode;
        // Once a "(" is seen this stays true, so every later move, including one after the parser
        // returns to the root, becomes a stone in the current node.
        boolean isChildren = !mainLine;
        //确定加子AWAB
        int mode = 0;//1/-1/0
        // The bound keeps split[i + 1] in range for keys that read a value.
        for (int i = 1; i < split.length - 1; i += 2) {
            Log.d("SGFParser-error", "split[i]:" + split[i]);

            switch (split[i]) {
                // In "AB[aa][bb]" the "][" gives an empty key before "bb". mode says whether such
                // continuation values go to black (1) or white (-1). After TR or any other key
                // not listed here, continuation values are dropped until the next AB or AW.
                case "": {
                    // AB/AW 之后连续的坐标
                    if (ignoreMoves) {
                        break;
                    }
                    if (mode == -1) {
                        addWhiteStonesBuilder.append(toIndex(split[i + 1], boardSize));
                        addWhiteStonesBuilder.append(',');
                    } else if (mode == 1) {
                        addBlackStonesBuilder.append(toIndex(split[i + 1], boardSize));
                        addBlackStonesBuilder.append(',');
                    }
                }
                break;
                case "AB":
                case ";AB": {
                    // The first point after AB or AW is read here; mode then sends later "]["
                    // continuation values to the same color.
                    addBlackStonesBuilder.append(toIndex(split[i + 1], boardSize));
                    addBlackStonesBuilder.append(',');
                    mode = 1;
                    ignoreMoves = false;
                }
                break;
                case "AW":
                case ";AW": {
                    addWhiteStonesBuilder.append(toIndex(split[i + 1], boardSize));
                    addWhiteStonesBuilder.append(',');
                    mode = -1;
                    ignoreMoves = false;
                }
                break;
                // No break: after white sets lastColor, control falls into the ";B" case, whose
                // check then sees a nonzero value and records the move without changing the color.
                case ";W": {
                    if (lastColor == 0 ){
                        lastColor = -1;
                    }
                }
                case ";B": {
                    if (lastColor == 0 ){
                        lastColor = 1;
                    }
                    if (isChildren) {
                        Stone2 stone = new Stone2(Integer.toString(toIndex(split[i + 1], boardSize)));
                        SgfNode.stonesOf(rootNode).add(stone);
                    } else {
                        movesBuilder.append(toIndex(split[i + 1], boardSize));
                        movesBuilder.append(',');
                    }
                }
                break;
                case "(": {
                    SgfNode children = new SgfNode();
                    SgfNode.setParent(children, rootNode);
                    SgfNode.childrenOf(rootNode).add(children);
                    rootNode = children;
                    // A parenthesis token has no value, so i-- together with the loop's +2 moves
                    // to the next token and keeps keys at the expected positions.
                    i--;
                    isChildren = true;
                }
                break;
                case ")": {
                    i--;
                    Log.d("SGFParser-error","eleIndex = "+rootNode+"eleIndex.parent = "+SgfNode.getParent(rootNode));
                    // A ")" at the root leaves the root as the current node.
                    if (SgfNode.getParent(rootNode) != null) {
                        rootNode = SgfNode.getParent(rootNode);
                    }
                }
                break;
                case "TR":
                    ignoreMoves = true;
                    break;
                case "C": {
                    // A C value goes to the last stone of the current node, or to the parser-level
                    // comment when that node has no stones yet.
                    if (SgfNode.stonesOf(rootNode).size() == 0){
                        comment = split[i + 1];
                    }else {
                        ((Stone2) SgfNode.stonesOf(rootNode).get(SgfNode.stonesOf(rootNode).size()-1)).comment = split[i+1];
                    }
                }
                break;
                case ";SC":
                    // The value, such as T, becomes the node label that collectCoords checks.
                    SgfNode.setLabelOf(rootNode,split[i + 1]);
                    break;
                case "PB": {
                    blackPlayer = split[i + 1];
                }
                break;
                case "PW": {
                    whitePlayer = split[i + 1];
                }
                break;
                case "RE": {
                    result = split[i + 1];
                }
                break;
                case "GN": {
                    gameName = split[i + 1];
                }
                break;
                case "WR": {
                    whiteRank = split[i + 1];
                }
                break;
                case "BR": {
                    blackRank = split[i + 1];
                }
                break;
                case "KM": {
                    komi = split[i + 1];
                }
                break;
                default:
                    // Unknown keys such as GM or SZ are skipped, and they also stop continuation
                    // values from being added to AB or AW.
                    ignoreMoves = true;
                    break;
            }
        }
        // Removes the trailing comma; a field whose builder stayed empty keeps its null value.
        if (movesBuilder.length() > 1) {
            movesBuilder.deleteCharAt(movesBuilder.length() - 1);
            blackMoves = movesBuilder.toString();
        }
        if (addBlackStonesBuilder.length() > 1) {
            addBlackStonesBuilder.deleteCharAt(addBlackStonesBuilder.length() - 1);
            addBlackPoints = addBlackStonesBuilder.toString();
        }
        if (addWhiteStonesBuilder.length() > 1) {
            addWhiteStonesBuilder.deleteCharAt(addWhiteStonesBuilder.length() - 1);
            addWhitePoints = addWhiteStonesBuilder.toString();
        }
    }
}
