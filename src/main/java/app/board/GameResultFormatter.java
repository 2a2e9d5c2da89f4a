/*
 * Turns game result codes such as "B+3.5" or "W+R" into display text, and keeps lazy lookup tables
 * for board coordinates and rank scores. getResultText builds its text from literal Chinese
 * labels. formatScore instead parses the number after the two-character side prefix and passes the
 * code, the whole part and any fractional part (as a reduced Fraction) to buildResultText, which
 * picks string resources. Both result methods read strings through the application instance and
 * fall back to the raw code when anything throws. Each of the five static maps is created on the
 * first call to its getter, under the class lock.
 */
package app.board;

import android.app.Application;

import com.selsato.kids.KidsApplication;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 游戏结果格式化解析
 */
public class GameResultFormatter {

    /**
     * 获取胜负说明
     */
    public String getResultText(String resultCode) {
        // Any exception in the body, including a missing application instance, is swallowed, and
        // the raw code is returned after the catch.
        try {
            String result;

            if (resultCode == null) {
                return "";
            }
            // Codes of two characters or fewer, such as "B+", are shown as they are; this also
            // guarantees the default branch can take substring(0, 2).
            if (resultCode.length() <= 2) {
                return resultCode;
            }
            Application context = KidsApplication.instance;
            // Each fixed code maps to one string resource, using the same ids as buildResultText,
            // so both methods show the same text for these codes.
            switch (resultCode) {
                case "B+R":
                    result = context.getString(2131886137);
                    break;
                case "W+R":
                    result = context.getString(2131886545);
                    break;
                case "W+T":
                    result = context.getString(2131886139);
                    break;
                case "B+T":
                    result = context.getString(2131886547);
                    break;
                case "B+O":
                    result = context.getString(2131886546);
                    break;
                case "W+O":
                    result = context.getString(2131886138);
                    break;
                case "N+N":
                    result = context.getString(2131886256);
                    break;
                case "R+R":
                // These codes share one text.
                case "N+R":
                case "D+0.0":
                case "D+0":
                    result = context.getString(2131886167);
                    break;
                default:
	                // Any other code is split into its two-character side prefix and the rest. For
	                // example, "W+7" becomes the white label, then "7", then the literal win
	                // suffix; an unknown prefix such as "X+" is kept as it is.
	                String sideText = resultCode.substring(0, 2);
	                if ("B+".equals(sideText)) {
		                sideText = "黑吃";
	                }else if ("W+".equals(sideText)) {
		                sideText = "白吃";
	                }else{
		                sideText = resultCode.substring(0,2);
	                }
                    result = sideText+resultCode.substring(2) + "子胜";
                    break;
            }
            return result;
        } catch (Exception e) {
        }
        return resultCode;
    }

    /**
     * 胜负说明解析
     */
    public String formatScore(String resultCode) {
        try {
            String result;

            if (resultCode == null) {
                return "";
            }
            // Codes shorter than two characters are returned unchanged. A code of exactly two
            // characters gives an empty number string, which is not numeric.
            if (resultCode.length() < 2) {
                return resultCode;
            }
            String numStr = resultCode.substring(2);
            // isNumeric accepts only unsigned digits with an optional decimal part, so "3.5" and
            // "12" take this branch while "R", "1/4" or "-2" do not.
            if (NumberUtils.isNumeric(numStr)) {
                double num = Double.parseDouble(numStr);
                // The cast truncates toward zero: for "B+3.5" the whole part is "3" and the
                // remainder is 0.5.
                String intPart = Integer.toString((int) num);
                double scoreDiff = num - (int) num;
                // A whole score passes the number as remain and "0" as num, e.g. "B+3" calls
                // buildResultText("B+3", "3", "0"). "D+0.0" also lands here and is then matched by
                // its own case.
                if (scoreDiff == 0) {
                    result = buildResultText(resultCode, intPart, "0");
                } else {
                    // The remainder is scaled to hundredths and truncated, so 0.5 gives
                    // Fraction(50, 100), printed "1/2", and 0.25 gives "1/4". The call then
                    // becomes buildResultText("B+3.5", "1/2", "3").
                    Fraction f = new Fraction((long) (scoreDiff * 100), 100);
                    result = buildResultText(resultCode, f.toString(), intPart);
                }
            } else {
                // Non-numeric tails pass null as num, which tells buildResultText to decide the
                // suffix from the code's last character.
                result = buildResultText(resultCode, "0", null);
            }
            return result;
        } catch (Exception e) {
        }
        return resultCode;
    }

    /**
     * 自定义结果
     */
    public String buildResultText(String code, String remain, String num) {
        // This method has none of the callers' null, length or exception guards, so a direct call
        // must pass a code of at least two characters and needs a running application instance.
        String result;
	    Application context = KidsApplication.instance;

	    // Fixed codes take priority over the num and remain arguments, which are ignored for them.
	    switch (code) {
	        case "B+R":
	            result = context.getString(2131886137);
	            break;
	        case "W+R":
	            result = context.getString(2131886545);
	            break;
	        case "W+T":
		        result = context.getString(2131886139);
	            break;
	        case "B+T":
		        result = context.getString(2131886547);
	            break;
	        case "B+O":
		        result = context.getString(2131886546);
	            break;
	        case "W+O":
	           result = context.getString(2131886138);
	            break;
	        case "N+N":
	           result =  context.getString(2131886256);
	            break;
            case "N+R":
            case "R+R":
	        case "D+0.0":
	        case "D+0":
	           result = context.getString(2131886167);
	            break;
	        default:
	            // Side labels here come from string resources instead of the literals used in
	            // getResultText.
	            String prefix = code.substring(0, 2);
	            String sideText;
	            if ("B+".equals(prefix)) {
		            sideText = context.getString(2131886136);
	            } else if ("W+".equals(prefix)) {
		            sideText = context.getString(2131886544);
	            } else {
	                sideText = code.substring(0, 2);
	            }

	            // num is null only when formatScore found the tail non-numeric.
	            if (num==null) {
	                // The last character chooses the suffix, and the tail is kept in both cases:
	                // "B+1/4" ends in '4' and gets one resource, while "B+1/2" ends in '2' and
	                // gets another.
	                char decideChar = code.charAt(code.length() - 1);
	                if (decideChar == '4') {
	                    result = sideText + code.substring(2) + context.getString(2131886553);
	                }else if (decideChar == '5' || decideChar == '2') {
	                    result = sideText + code.substring(2) + context.getString(2131886335);
	                } else {
	                    // For other non-numeric tails, black and white drop the tail and show only
	                    // the side label, while unknown prefixes keep the tail appended.
	                    if ("B+".equals(prefix) || "W+".equals(prefix)) {
	                        result = sideText;
	                    } else {
	                        result = sideText + code.substring(2);
	                    }
	                }
	            }else{
	                // A whole score gives the side label, then the number carried in remain, then
	                // the suffix, e.g. "B+3" gives label + "3" + suffix.
	                if ("0".equals(num)) {
	                    result = sideText + remain + context.getString(2131886553);
	                }else if (remain.contains("/")) {
	                    result = sideText + num + context.getString(2131886116) + remain + context.getString(2131886553);
	                }else{
	                    result = sideText + num + context.getString(2131886116) + remain + context.getString(2131886335);
	                }
	            }
	            break;
	    }

        return result;
    }


    /**
     * Lookup tables shared by all instances. Each getter tests for null outside and again inside
     * the class lock before building its map, so only one thread creates it.
     */
    public volatile static Map<String, String> letterToColumn;
    public volatile static Map<String, String> columnLetters;
    public volatile static Map<String, String> digitToLowerLetter;
    public volatile static Map<String, String> gradeIndexes;
    public volatile static Map<String, String> rankLabels;

    /**
     * 获取列号对应的字母
     */
    public String getColumnLetter(String chineseText) {
        if (null == columnLetters) {
            synchronized (GameResultFormatter.class) {
                if (null == columnLetters) {
                    columnLetters = new ConcurrentHashMap<>();
                    columnLetters.put("1","A");
                    columnLetters.put("2","B");
                    columnLetters.put("3","C");
                    columnLetters.put("4","D");
                    columnLetters.put("5","E");
                    columnLetters.put("6","F");
                    columnLetters.put("7","G");
                    columnLetters.put("8","H");
                    columnLetters.put("9","J");
                    columnLetters.put("10","K");
                    columnLetters.put("11","L");
                    columnLetters.put("12","M");
                    columnLetters.put("13","N");
                    columnLetters.put("14","O");
                    columnLetters.put("15","P");
                    columnLetters.put("16","Q");
                    columnLetters.put("17","R");
                    columnLetters.put("18","S");
                    columnLetters.put("19","T");
                }
            }
        }

        return columnLetters.get(chineseText);
    }

    /**
     * 等级显示
     */
    public synchronized String getRankLabel(String countIndex) {
        // The method is synchronized on the instance but still takes the class lock to build the
        // map, so first calls from different formatter instances create it only once.
        if (null == rankLabels) {
            synchronized (GameResultFormatter.class) {
                if (null == rankLabels) {
                    rankLabels = new ConcurrentHashMap<>();
                    // Scores 0, 100 and 200 share one label; from 300 up each key has its own
                    // resource.
                    rankLabels.put("0", KidsApplication.instance.getString(2131886343));
                    rankLabels.put("100", KidsApplication.instance.getString(2131886343));
                    rankLabels.put("200", KidsApplication.instance.getString(2131886343));
                    rankLabels.put("300", KidsApplication.instance.getString(2131886521));
                    rankLabels.put("380", KidsApplication.instance.getString(2131886340));
                    rankLabels.put("460", KidsApplication.instance.getString(2131886169));
                    rankLabels.put("540", KidsApplication.instance.getString(2131886453));
                    rankLabels.put("620", KidsApplication.instance.getString(2131886459));
                    rankLabels.put("700", KidsApplication.instance.getString(2131886234));
                    rankLabels.put("800", KidsApplication.instance.getString(2131886237));
                    rankLabels.put("900", KidsApplication.instance.getString(2131886524));
                    rankLabels.put("1000", KidsApplication.instance.getString(2131886528));
                    rankLabels.put("1100", KidsApplication.instance.getString(2131886347));
                    rankLabels.put("1200", KidsApplication.instance.getString(2131886438));
                    rankLabels.put("1300", KidsApplication.instance.getString(2131886348));
                    rankLabels.put("1400", KidsApplication.instance.getString(2131886442));
                    rankLabels.put("1500", KidsApplication.instance.getString(2131886529));
                    rankLabels.put("1600", KidsApplication.instance.getString(2131886441));
                    rankLabels.put("1700", KidsApplication.instance.getString(2131886525));
                    rankLabels.put("1800", KidsApplication.instance.getString(2131886436));
                    rankLabels.put("1900", KidsApplication.instance.getString(2131886238));
                    rankLabels.put("2000", KidsApplication.instance.getString(2131886435));
                    rankLabels.put("2100", KidsApplication.instance.getString(2131886235));
                    rankLabels.put("2200", KidsApplication.instance.getString(2131886440));
                    rankLabels.put("2300", KidsApplication.instance.getString(2131886460));
                    rankLabels.put("2400", KidsApplication.instance.getString(2131886439));
                    rankLabels.put("2500", KidsApplication.instance.getString(2131886454));
                    rankLabels.put("2600", KidsApplication.instance.getString(2131886434));
                    // Keys jump from 2600 to 2800; like any key not listed, "2700" yields the
                    // empty string.
                    rankLabels.put("2800", KidsApplication.instance.getString(2131886170));
                    rankLabels.put("2900", KidsApplication.instance.getString(2131886437));
                    rankLabels.put("3000", KidsApplication.instance.getString(2131886341));
                    rankLabels.put("3100", KidsApplication.instance.getString(2131886241));
                    rankLabels.put("3200", KidsApplication.instance.getString(2131886243));
                    rankLabels.put("3300", KidsApplication.instance.getString(2131886242));
                }
            }
        }
        // Null or unknown scores give the empty string rather than null.
        return countIndex != null && rankLabels.get(countIndex) != null ? rankLabels.get(countIndex) : "";
    }

    /**
     * 将等级分转换为等级序号，未收录时返回"0"
     */
    public String getGradeIndex(String grade) {
        // Index "-1" belongs to score 0, and indexes count up from "0" at 300 to "30" at 3300 in
        // table order. Scores 100 and 200, which have rank labels, are not keys here, so they fall
        // to the default "0", the same as 300.
        if (null == gradeIndexes) {
            synchronized (GameResultFormatter.class) {
                if (null == gradeIndexes) {
                    gradeIndexes = new ConcurrentHashMap<>();
                    gradeIndexes.put("0", "-1");
                    gradeIndexes.put("300", "0");
                    gradeIndexes.put("380", "1");
                    gradeIndexes.put("460", "2");
                    gradeIndexes.put("540", "3");
                    gradeIndexes.put("620", "4");
                    gradeIndexes.put("700", "5");
                    gradeIndexes.put("800", "6");
                    gradeIndexes.put("900", "7");
                    gradeIndexes.put("1000", "8");
                    gradeIndexes.put("1100", "9");
                    gradeIndexes.put("1200", "10");
                    gradeIndexes.put("1300", "11");
                    gradeIndexes.put("1400", "12");
                    gradeIndexes.put("1500", "13");
                    gradeIndexes.put("1600", "14");
                    gradeIndexes.put("1700", "15");
                    gradeIndexes.put("1800", "16");
                    gradeIndexes.put("1900", "17");
                    gradeIndexes.put("2000", "18");
                    gradeIndexes.put("2100", "19");
                    gradeIndexes.put("2200", "20");
                    gradeIndexes.put("2300", "21");
                    gradeIndexes.put("2400", "22");
                    gradeIndexes.put("2500", "23");
                    gradeIndexes.put("2600", "24");
                    gradeIndexes.put("2800", "25");
                    gradeIndexes.put("2900", "26");
                    gradeIndexes.put("3000", "27");
                    gradeIndexes.put("3100", "28");
                    gradeIndexes.put("3200", "29");
                    gradeIndexes.put("3300", "30");

                }
            }
        }

        return grade != null && gradeIndexes.get(grade) != null ? gradeIndexes.get(grade) : "0";
    }

    /**
     * 获取字母对应的列号
     */
    public String getColumnNumber(String chineseText) {
        if (null == letterToColumn) {
            synchronized (GameResultFormatter.class) {
                if (null == letterToColumn) {
                    letterToColumn = new ConcurrentHashMap<>();
                    letterToColumn.put("A", "1");
                    letterToColumn.put("B", "2");
                    letterToColumn.put("C", "3");
                    letterToColumn.put("D", "4");
                    letterToColumn.put("E", "5");
                    letterToColumn.put("F", "6");
                    letterToColumn.put("G", "7");
                    letterToColumn.put("H", "8");
                    letterToColumn.put("J", "9");
                    letterToColumn.put("K", "10");
                    letterToColumn.put("L", "11");
                    letterToColumn.put("M", "12");
                    letterToColumn.put("N", "13");
                    letterToColumn.put("O", "14");
                    letterToColumn.put("P", "15");
                    letterToColumn.put("Q", "16");
                    letterToColumn.put("R", "17");
                    letterToColumn.put("S", "18");
                    letterToColumn.put("T", "19");
                }
            }
        }

        return letterToColumn.get(chineseText);
    }

    /**
     * 将数字变成小写字母
     */
    public String getLowerLetter(String moveXi) {
        // Maps a 0-based index to a lower-case letter with no gap, so "8" gives "i", unlike the
        // board letters above. Only "0" to "18" are keys; other input returns null.
        if (null == digitToLowerLetter) {
            synchronized (GameResultFormatter.class) {
                if (null == digitToLowerLetter) {
                    digitToLowerLetter = new ConcurrentHashMap<>();
                    digitToLowerLetter.put("0", "a");
                    digitToLowerLetter.put("1", "b");
                    digitToLowerLetter.put("2", "c");
                    digitToLowerLetter.put("3", "d");
                    digitToLowerLetter.put("4", "e");
                    digitToLowerLetter.put("5", "f");
                    digitToLowerLetter.put("6", "g");
                    digitToLowerLetter.put("7", "h");
                    digitToLowerLetter.put("8", "i");
                    digitToLowerLetter.put("9", "j");
                    digitToLowerLetter.put("10", "k");
                    digitToLowerLetter.put("11", "l");
                    digitToLowerLetter.put("12", "m");
                    digitToLowerLetter.put("13", "n");
                    digitToLowerLetter.put("14", "o");
                    digitToLowerLetter.put("15", "p");
                    digitToLowerLetter.put("16", "q");
                    digitToLowerLetter.put("17", "r");
                    digitToLowerLetter.put("18", "s");
                }
            }
        }
        return digitToLowerLetter.get(moveXi);
    }

}
