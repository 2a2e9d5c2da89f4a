/*
 * Reads a tree stored as nested maps in which each node's "v" entry holds a bracketed,
 * comma-separated value list and every other key is a child node. ergodicTreeMap follows a path
 * down a JSON tree to a subtree. parseMapForBean turns each child of a node into a DismantleBean
 * whose variant comes from ergodicTreeForVariant's walk down "A" children. The other methods slice
 * and compare comma-separated strings.
 */
package com.selsato.kids.utils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selsato.kids.main.report.m.DismantleBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.board.GoUtils;
import app.board.MoveCodec;

import json.JsonUtil;

public class OriginUtil {

    // 判断位置是否为裂点，若是，获取裂点数据
    public static List<DismantleBean> parseMapForBean(Map map, int maxDismantleLongitudinalSize) {
        // Builds one bean per top-level key other than "v", in the map's key order, and keeps only
        // the first maxDismantleLongitudinalSize of them. Beans are kept even when their node has
        // no usable "v" data. A null child makes the whole call return null, even after beans were
        // collected.
        List<DismantleBean> dismantleList = new ArrayList<>();
        for (Object key : map.keySet()) {
            DismantleBean dismantleBean = new DismantleBean();
            dismantleBean.letter = key.toString();
            if (!"v".equals(key)){
                Map map2 = (Map)map.get(key);
                if (map2 == null){
                    return null;
                }
                // Both branches read the child's own "v". The "v" key fills the fields and seeds
                // variant only when it is empty. Each other key computes the "A" chain from that
                // same node and keeps it only if it is longer, so the longest chain wins whatever
                // the key order.
                for (Object key2 : map2.keySet()){
                    if ("v".equals(key2)) {
                        Object mV = map2.get(key2);
                        if (ObjectUtils.isEmpty(mV)) continue;
                        // Stripping brackets and quotes turns a value whose string form is
                        // ["pd",12,0.55,-0.3] into situation pd, number 12.0, winrate 0.55 and
                        // delta -0.3.
                        String vStr = mV.toString().replaceAll("\\[","").replaceAll("\\]","").replaceAll("","").replaceAll("\"","");
                        if (StringUtils.isEmpty(vStr)) continue;
                        String[] vBean = vStr.split(",");
                        if (dismantleBean.v == null) {
                            dismantleBean.v = new DismantleBean.VData();
                        }
                        // Failures are swallowed, so a list with only two entries sets situation,
                        // variant and number and leaves winrate and delta as they were.
                        try {
                            dismantleBean.v.situation = vBean[0];
                            dismantleBean.v.variant = StringUtils.isEmpty(dismantleBean.v.variant) ? vBean[0] : dismantleBean.v.variant;
                            dismantleBean.v.number = Double.parseDouble(vBean[1]);
                            dismantleBean.v.winrate = Double.parseDouble(vBean[2]);
                            dismantleBean.v.delta = Double.parseDouble(vBean[3]);
                        } catch (Throwable e) {
                        }
                    }else {
                        Object mV = map2.get("v");
                        if (ObjectUtils.isEmpty(mV)) continue;
                        String vStr = mV.toString().replaceAll("\\[","").replaceAll("\\]","").replaceAll("","").replaceAll("\"","");
                        if (StringUtils.isEmpty(vStr)) continue;
                        String[] vBean = vStr.split(",");
                        String variant = ergodicTreeForVariant(map2,new StringBuilder(vBean[0]));
                        if (dismantleBean.v == null) {
                            dismantleBean.v = new DismantleBean.VData();
                        }
                        boolean isChange = StringUtils.isEmpty(dismantleBean.v.variant) || dismantleBean.v.variant.length() < variant.length();
                        dismantleBean.v.variant = (isChange ? variant : dismantleBean.v.variant);
                    }
                }
                addDismantleList(dismantleList, dismantleBean, maxDismantleLongitudinalSize);
            }
        }
        return dismantleList;
    }

    /**
     * 根据未知递归获取变例
     * @param map 最外层map
     * @param str 变例数据
     * @return 变例
     */
    public static String ergodicTreeForVariant(Map map,StringBuilder str) {
        // Appends the first "v" value of each successive "A" child after a comma. It stops at the
        // first level that has no "A" child or has an empty "v". A seed of pd, with A.v starting
        // qd and A.A.v starting dd, gives pd,qd,dd.
        if (map == null) return null;
        if (str == null) {
            str = new StringBuilder();
        }
        Map hMap = (Map) (map.get("A"));
        if (hMap == null) return str.toString();
        Object mV = hMap.get("v");
        if (ObjectUtils.isEmpty(mV)) return str.toString();
        String vStr = mV.toString().replaceAll("\\[","").replaceAll("\\]","").replaceAll("","").replaceAll("\"","");
        if (!StringUtils.isEmpty(vStr)) {
            String[] vBeans = vStr.split(",");
            str.append(",").append(vBeans[0]);
        }
        return ergodicTreeForVariant(hMap,str);
    }

    public static class RealPlayBean {

        public String situation ; public int placeCount ;

        public RealPlayBean(String situation, int placeCount) {

            this.situation = situation ; this.placeCount = placeCount;

        }
    }

    private static void addDismantleList(List<DismantleBean> dismantleList, DismantleBean dismantleBean, int maxDismantleLongitudinalSize) {
        // Once the limit is reached, later beans are dropped; a limit of zero or less keeps none.
        if (dismantleList.size() >= maxDismantleLongitudinalSize) return;
        dismantleList.add(dismantleBean);
    }

    /**
     * For each path entry, reparses the current JSON and moves into the first non-"v" child whose
     * first "v" value, after MoveCodec.convertMoves for boardSize, equals that entry. It returns
     * the reached node only if every entry matched; an empty path returns the whole tree.
     */
    public static Map ergodicTreeMap(String jsonString, String parentStr, int boardSize) {
        if (StringUtils.isEmpty(jsonString)) {
            return null;
        }
        List<String> parentList = GoUtils.splitToList(parentStr);
        if (CollectionUtils.isEmpty(parentList)){
            return (Map) JsonUtil.fromJson(jsonString, Map.class);
        }
        // index counts matches. On a miss, jsonString stays where it is, and the count check at
        // the end then yields null.
        int index = 0;
        for (int j=0;j<parentList.size();++j) {
            Map map = (Map) JsonUtil.fromJson(jsonString, Map.class);
            for (Object key : map.keySet()) {
                if ("v".equals(key)) continue;
                Object mV = map.get(key);
                if (ObjectUtils.isEmpty(mV)) continue;
                Object childV = ((Map) JsonUtil.fromJson(mV.toString(), Map.class)).get("v");
                if (childV == null) continue;
                String vStr = childV.toString().replaceAll("\\[","").replaceAll("\\]","").replaceAll("","").replaceAll("\"","");
                if (StringUtils.isEmpty(vStr)) continue;
                String[] vBeans = vStr.split(",");
                if (parentList.get(j).equals(MoveCodec.convertMoves(vBeans[0], boardSize))) {
                    index++;
                    jsonString = mV.toString();
                    break;
                }
            }
        }
        return index == parentList.size() ? (Map) JsonUtil.fromJson(jsonString, Map.class) : null;
    }

    /**
     * Joins indices start to end, with end exclusive, and clamps end only when it passes the last
     * index. For five elements, (1, 3) joins elements 1 and 2, (1, 9) joins 1 to 4, and (2, 2)
     * gives an empty string.
     */
    public static String filterList(List<String> list,int start,int end) {

        if (CollectionUtils.isEmpty(list) || start < 0 || start >= list.size() || end < start) {
            return "";
        }

        return String.join(",", list.subList(start, end > list.size() - 1 ? list.size() : end));

    }

    /**
     * 找出第一个不相同元素的位置
     *
     * @param str1
     * @param str2
     * @return
     */
    public static int findFirstDiffPos(String str1, String str2) {
        // Returns the first index where the comma-separated entries differ, or the shorter count
        // if one is a prefix of the other. "a,b,c" against "a,x" gives 1, and "a,b" against
        // "a,b,c" gives 2.
        if (StringUtils.isEmpty(str1) || StringUtils.isEmpty(str2)) {
            return -1;
        }
        String[] s1 = str1.split(",");
        String[] s2 = str2.split(",");
        int len = Math.min(s1.length, s2.length);
        for (int i = 0; i < len; i++) {
            String c1 = s1[i];
            String c2 = s2[i];
            if (!c1.equals(c2)) {
                return i;
            }
        }
        return len;
    }

    /**
     * 根据传入的n值删除前面n个元素
     *
     * @param str
     * @param n   要删除的前面的元素数
     * @return
     */
    public static String removeNElements(String str, int n) {
        // With "a,b,c", n of 1 gives "b,c" and n of 3 or more gives an empty string. split drops
        // trailing empty entries, so "a,b," counts as two.
        if (StringUtils.isEmpty(str)) {
            return "";
        }
        String[] s = str.split(",");
        if (s.length - n <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = n; i < s.length; i++) {
            sb.append(s[i]);
            if (i < s.length - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * 根据传入的n值拆分字符串成两个列表
     *
     * @param str
     * @param n   拆分位置
     * @return
     */
    public static List<List<String>> splitArray(String str, int n) {
        // With "a,b,c", n of 1 gives [a] and [b,c], and n of 0 gives an empty first part. n equal
        // to the count gives the whole list and a null second part; a larger or negative n gives
        // null.
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        String[] array = str.split(",");
        if (n < 0 || n >= array.length) {
            if (n == array.length) {
                List<List<String>> result = new ArrayList<>();
                result.add(new ArrayList(Arrays.asList(array)));
                result.add(null);
                return result;
            }
            return null;
        }
        String[] duplicate = new String[array.length];
        System.arraycopy(array, 0, duplicate, 0, array.length);
        // Both parts are fixed-size Arrays.asList views, unlike the growable list built when n
        // equals the count.
        List<String> firstPart = Arrays.asList(Arrays.copyOfRange(duplicate, 0, n));
        List<String> secondPart = Arrays.asList(Arrays.copyOfRange(duplicate, n, duplicate.length));
        List<List<String>> result = new ArrayList<>();
        result.add(firstPart);
        result.add(secondPart);
        return result;
    }


}
