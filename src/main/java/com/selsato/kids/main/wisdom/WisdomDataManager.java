/*
 * Static helpers for the exercise feature: two recursive passes over an SgfParser node tree, a
 * minutes-and-seconds formatter, a lookup of help text for settings labels, and an
 * order-insensitive comparison of comma-separated tags. normalizeResult labels each node by the
 * outcome found in and below it, and computeDepth stores in each node the largest stone count on
 * any path down from it. The two passes are independent and can run in either order.
 */
package com.selsato.kids.main.wisdom;

import app.game.SgfParser;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class WisdomDataManager {


    /**
     * Works bottom-up. The result starts as the highest result among the children, then this
     * node's stones may change it, and the final value 0, 1 or 2 becomes the label F, V or T. A
     * leaf with no T or V stone gets F.
     */
    public static int normalizeResult(SgfParser.SgfNode n) {

        int r = 0;
        for (SgfParser.SgfNode c : n.getChildren()) {
            r = Math.max(normalizeResult(c), r);
        }
        for (SgfParser.Stone2 s : n.getStones()) {

            if (null != s.getCoord()) {
                if (s.getCoord().length() > 1){

                    // For a 9-character coord starting with EL, the characters at positions 3 and
                    // 4 are lowercased and passed to SgfParser.toIndex with 19 as its second
                    // argument. The number it returns is stored as the stone's comment; EL coords
                    // of other lengths are left alone.
                    if(s.getCoord().startsWith("EL")){
                        if(s.getCoord().length() == 9){
                            s.setComment(Integer.toString(SgfParser.toIndex(s.getCoord().substring(3,5).toLowerCase(),19)));
                        }

                    }
                }
                // A coord of exactly T sets 2 and exactly V sets 1, replacing the children's value
                // instead of taking the maximum. The last such stone on the node decides, so a
                // node holding a V stone above a child that returned 2 returns 1.
                if (s.getCoord().length() == 1 && "T".equals(s.getCoord())) {
                    r = 2;
                }
                if (s.getCoord().length() == 1 && "V".equals(s.getCoord())) {
                    r = 1;
                }



            }
        }
        if (r == 0) n.setLabel("F");
        if (r == 1) n.setLabel("V");
        if (r == 2) n.setLabel("T");
        return r;


    }

    public enum ExeStatus{
        START , FINISH ,RETRY
    }

    /**
     * Splits the seconds into whole minutes and a remainder, for example 125 into 2 and 5. It sets
     * these on a Date at the epoch and prints mm:ss, giving 02:05. Only the minute field is
     * printed, so 3700 seconds, which is 61 minutes 40, shows as 01:40.
     */
    public static String formatDuration(long second) {
        long dMinutes = TimeUnit.SECONDS.toMinutes(second);
        long dSecond = second - TimeUnit.MINUTES.toSeconds(dMinutes);
        Date date = new Date(0);
        date.setMinutes((int) dMinutes);
        date.setSeconds((int) dSecond);
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        return format.format(date);
    }

    /**
     * Returns the help text for a settings label or NOTICE_TITLE, and an empty string for any
     * other tag. A null tag throws NullPointerException at the switch.
     */
    static public String getHelpText(String tag) {

        String hText = "";
        switch (tag) {
            case "NOTICE_TITLE":
                hText = "在设定日期的0点按照下方设定生成当次作业。觉得设定有困难的同学可以让家长或者老师来帮忙设定哟！";
                break;

            case "作答时间":
                hText = "规定学员每道题答题的时间限制，超时算错。";
                break;

            case "作答次数":
                hText = "规定学员做题时有几次作答的机会。两级机会则为可以错误一次，第二次回答正确也算作答成功。";
                break;
            case "发布时间":
                hText = "选择在每周几生成新下一次的作业，其中每周两次作业发布时间为每周一和周四、每周一次发布时间为每周一。也可通过选择自定义，选择具体发布的时间和次数。";
                break;
            case "启用状态":
                hText = "选择启用后则会按照设置和预定时间生成作业，如果关闭则不产生新的作业。（连续5次作业没有做的学员启用状态自动转为关闭）";
                break;
            case "思考时间":
                hText = "规定学员每道题答题前多少时间不允许落子，思考时间结束才可以落子。";
                break;
            case "提示设置":
                hText = "每道题允许使用提示的次数，允许提示为不限次数，允许一次为做题时允许使用一次提示，不允许为做题时不允许使用提示。";
                break;
            case "试下设置":
                hText = "允许试下为答题时可以使用试下功能；禁止试下为答题时不可以使用试下。";
                break;
            case "讲解设置":
                hText = "在答题过程中是否允许观看讲解。";
                break;
            case "题目数量":
                hText = "设置每套题目的数量，选中自定义则可以自己输入数字，范围[2～50]。";
                break;

            case "题目难度":
                hText = "选择作业中题目的难度，其中推荐难度为根据学员目前的死活题等级分选择(根据学生的死活等级分，选择其等级分上下浮动50分的题目）。自选难度为选定好的等级。默认推荐难度";
                break;
        }
        return hText;
    }

    /**
     * Compares two comma-separated lists as sorted arrays, so order is ignored but counts and
     * spacing are not. b,a matches a,b, while a,a,b does not match a,b,b and "a, b" does not match
     * a,b. split drops trailing empty pieces, so a,b, matches a,b.
     */
    public static boolean isSameSet(String tagNew , String lastTag){
        String[] tagNewList = tagNew.split(",");
        String[] tagLast = lastTag.split(",");
        Arrays.sort(tagNewList);
        Arrays.sort(tagLast);
        return Arrays.equals(tagNewList,tagLast);
    }

    /**
     * Each node's value is the largest value among its children plus its own stone count, stored
     * with setIndex. A leaf with 2 stones gets 2, and a parent with 1 stone over children valued 2
     * and 3 gets 4.
     */
    public static int computeDepth(SgfParser.SgfNode n){
        int d = 0;
        for (SgfParser.SgfNode c : n.getChildren()) {
            d = Math.max(computeDepth(c), d);
        }

        d = d + n.getStones().size();
        n.setIndex(d);
        return d;


    }

}
