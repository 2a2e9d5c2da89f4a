/*
 * Converts course responses into models for the study flow. getConvertMergedData builds a cover
 * URL, calls getConvertData to fold flat section rows into sections, parts and segments, then
 * attaches star counts. getQuestionFromSegments turns segments into numbered QuestionEntity items,
 * using getParsedData and viewTree to read each first exercise's SGF comment tags and label the
 * game tree, and convertQuestionEntityToSegments copies answers back. Segments keep the rows'
 * exercises lists by reference, so that write-back changes the same ExercisesBean objects the
 * response holds.
 */
package com.selsato.kids.main.course.index.m;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.kids.main.course.study.m.PrasedEntity;
import com.selsato.kids.main.course.study.m.QuestionEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.game.SgfParser;

public class DataConvertUtils {
    /**
     * Groups rows in one pass against the group state kept below, so only consecutive rows with
     * equal chapter and section share a SectionBean; a pair that reappears later starts a new
     * section. Example: rows (chapter 1, section 1, part 1), (1,1,1), (1,1,2), (1,2,1) give two
     * sections, the first with parts 1 and 2 holding two and one segments.
     */
    public static List<SectionBean> getConvertData(List<CourseChildEntity.DataBean> data, String videoCover) {
        List<SectionBean> list = new ArrayList<>();
        // When CollectionUtils.isEmpty reports true for data, an empty list is returned.
        if (CollectionUtils.isEmpty(data)){
            return list;
        }
        // Group state starts at -1 so the first row normally opens a section; a first row whose
        // chapter and section are both -1 would match instead, find no group and be skipped by the
        // check below.
        SectionBean sectionBean = null;
        int currentChapter = -1;
        int currentSection = -1;
        int currentPartNo = -1;
        for (int i = 0; i < data.size(); i ++){
            CourseChildEntity.DataBean itemData = data.get(i);
            if (currentChapter == itemData.chapter && currentSection == itemData.section) {
                if (sectionBean != null && !CollectionUtils.isEmpty(sectionBean.partBeans)) {
                    int size = sectionBean.partBeans.size();

                    // A part change is judged against the previous row only, so part numbers 1, 2,
                    // 1 yield three PartBeans rather than merging back into the first.
                    if (itemData.partNo != currentPartNo) {
                        SectionBean.PartBean partBean1 = new SectionBean.PartBean();
                        partBean1.partNo = itemData.partNo;
                        partBean1.segmentBeans = new ArrayList<>();

                        SectionBean.SegmentBean segmentBean = new SectionBean.SegmentBean();
                        segmentBean.segmentNo = itemData.segmentNo;
                        segmentBean.mediaPath = itemData.mediaPath;
                        segmentBean.voicePath = itemData.voicePath;
                        segmentBean.exercises = itemData.exercises;
                        segmentBean.videoId = itemData.id;
                        segmentBean.videoCover = videoCover;
                        segmentBean.mediaTitle = getMediaTitle(sectionBean);
                        segmentBean.videoProgress = itemData.videoProgress;
                        currentPartNo = itemData.partNo;

                        partBean1.segmentBeans.add(segmentBean);

                        sectionBean.partBeans.add(partBean1);
                    }else {
                        SectionBean.SegmentBean segmentBean = new SectionBean.SegmentBean();
                        segmentBean.segmentNo = itemData.segmentNo;
                        segmentBean.mediaPath = itemData.mediaPath;
                        segmentBean.voicePath = itemData.voicePath;
                        segmentBean.exercises = itemData.exercises;
                        segmentBean.videoId = itemData.id;
                        segmentBean.videoCover = videoCover;
                        segmentBean.mediaTitle = getMediaTitle(sectionBean);
                        segmentBean.videoProgress = itemData.videoProgress;
                        // Same part as the previous row: append to the last PartBean, the one
                        // opened most recently.
                        sectionBean.partBeans.get(size-1).segmentBeans.add(segmentBean);
                    }
                }
            }else {
                sectionBean = new SectionBean();
                sectionBean.id = itemData.id;
                sectionBean.chapter = itemData.chapter;
                sectionBean.section = itemData.section;
                sectionBean.type = itemData.type;
                sectionBean.courseId = itemData.courseId;

                sectionBean.chapterName = itemData.chapterName;
                sectionBean.sectionName = itemData.sectionName;
                sectionBean.sectionIntro = itemData.sectionIntro;
                sectionBean.assPath = itemData.assPath;
                sectionBean.sectionCover = itemData.sectionCover;
                sectionBean.visibleTime = itemData.visibleTime;
                sectionBean.visibleFlag = itemData.visibleFlag;
                sectionBean.newCourseFlag = itemData.newCourseFlag;
                sectionBean.todayUpdateFlag = itemData.todayUpdateFlag;

                // A new section always opens with one part holding this row's segment, which is
                // what lets the branch above assume partBeans is not empty.
                sectionBean.partBeans = new ArrayList<>();
                SectionBean.PartBean partBean = new SectionBean.PartBean();
                partBean.partNo = itemData.partNo;
                partBean.segmentBeans = new ArrayList<>();
                SectionBean.SegmentBean segmentBean = new SectionBean.SegmentBean();
                segmentBean.segmentNo = itemData.segmentNo;
                segmentBean.mediaPath = itemData.mediaPath;
                segmentBean.voicePath = itemData.voicePath;
                segmentBean.exercises = itemData.exercises;
                segmentBean.videoId = itemData.id;
                segmentBean.videoCover = videoCover;
                // The section's chapter, section and sectionName are already set, so chapter 2,
                // section 3, name X gives "第2章 第3节 X", shared by every segment of the section.
                segmentBean.mediaTitle = getMediaTitle(sectionBean);
                segmentBean.videoProgress = itemData.videoProgress;
                currentChapter = sectionBean.chapter;
                currentSection = sectionBean.section;
                // Resetting the part here makes the next row of this section compare against this
                // row's part, not the previous section's.
                currentPartNo = itemData.partNo;

                partBean.segmentBeans.add(segmentBean);
                sectionBean.partBeans.add(partBean);
                list.add(sectionBean);
            }
        }

        return list;
    }



    public static List<SectionBean> getConvertMergedData(List<CourseChildEntity.DataBean> data,List<StarNumsEntity.DataBean> starNums, List<CourseGoodsListBean.DataBean> dataBean2){
        List<SectionBean> list = new ArrayList<>();
        String videoCover = "";
        // Only the first goods entry is read; with no goods or an empty optionsDetail the cover
        // stays an empty string.
        if (!CollectionUtils.isEmpty(dataBean2) && !TextUtils.isEmpty(dataBean2.get(0).optionsDetail)){
            Gson gson = new Gson();
            CourseGoodsListBean.OptionsBean optionsBean2 = gson.fromJson(dataBean2.get(0).optionsDetail, CourseGoodsListBean.OptionsBean.class);
            // For options_img_name "abc" the cover is the CDN base URL followed by "abc_app.png".
            videoCover = "https://cdn.course-media.example/" + optionsBean2.options_img_name + "_app.png";
        }

        // Both lists must be non-empty: sections with no star data at all yield an empty list, not
        // sections without stars.
        if (CollectionUtils.isEmpty(data) || CollectionUtils.isEmpty(starNums)){
            return list;
        }

        list = getConvertData(data, videoCover);

        // Each section takes the first star entry with the same chapter and section; with no match
        // starNum keeps its default of 0.
        for (SectionBean sectionBean : list){
            for(StarNumsEntity.DataBean starBean : starNums){
                if (sectionBean.chapter == starBean.chapterNo &&  sectionBean.section == starBean.sectionNo){
                    sectionBean.starNum = starBean.starNum;
                    break;
                }
            }
        }

        return list;
    }

    public static String getTitle(SectionBean sectionBean) {
        // Empty when the section is null or has no chapter name; otherwise chapter 2 with name
        // "Basics" gives "第2章 Basics".
        if (sectionBean == null || TextUtils.isEmpty(sectionBean.chapterName)) {
            return "";
        }

        String chapterNum = "第" + sectionBean.chapter + "章";

        return chapterNum + " " + sectionBean.chapterName;
    }

    public static String getMediaTitle(SectionBean sectionBean) {
        if (sectionBean == null || TextUtils.isEmpty(sectionBean.sectionName)) {
            return "";
        }

        String chapterNum = "第" + sectionBean.chapter + "章";
        String sectionNum = "第" + sectionBean.section + "节";

        return chapterNum + " " + sectionNum + " " + sectionBean.sectionName;
    }

    /**
     * Builds one QuestionEntity per segment, numbered from 1, and reads only the first exercise.
     * If CollectionUtils.isEmpty reports true for a segment's exercises, that entity keeps only its number, title
     * and clickable flag.
     */
    public static List<QuestionEntity> getQuestionFromSegments(List<SectionBean.SegmentBean> segmentBeans){
        List<QuestionEntity> questionList = new ArrayList<>();

        if (CollectionUtils.isEmpty(segmentBeans)){
            return questionList;
        }else {
            int size = segmentBeans.size();
            for (int i = 0 ; i < size; i ++){
                QuestionEntity entity = new QuestionEntity();
                entity.questionNum = (i+1);
                entity.clickable = false;
                // Numbering counts from 1 over the list size: the first of five segments gets
                // "第1/5题".
                entity.title = "第" + (i+1) + "/"+ size + "题";
                if (!CollectionUtils.isEmpty(segmentBeans.get(i).exercises)){
                    entity.actualAnswer = segmentBeans.get(i).exercises.get(0).actualAnswer;
                    entity.correctAnswer = segmentBeans.get(i).exercises.get(0).correctAnswer;

                    entity.questionId = segmentBeans.get(i).exercises.get(0).id;
                    entity.questionVoice = segmentBeans.get(i).voicePath;
                    PrasedEntity prasedEntity = getParsedData(segmentBeans.get(i).exercises.get(0).data);
                    if (prasedEntity != null){
                        entity.questionText = prasedEntity.questionStr;
                        if (!TextUtils.isEmpty(prasedEntity.answerStr)){
                            try {
                                // The comma-split answers are copied into an ArrayList because
                                // Arrays.asList returns a fixed-size view; "a,b,c" gives [a, b,
                                // c].
                                String[] strArray = prasedEntity.answerStr.split(",");
                                entity.answerStr = new ArrayList<>(Arrays.asList(strArray));
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        entity.choiceCorrectAnswer = prasedEntity.correctAnswer;
                        entity.isChoice = prasedEntity.isSelectType;
                        entity.SQStr = prasedEntity.SQStr;
                        entity.TRStr = prasedEntity.TRStr;
                        entity.ALStr = prasedEntity.ALStr;
                        entity.lt = prasedEntity.lt;
                        entity.parentEL = prasedEntity.parentEL;
                        entity.sgfParser = prasedEntity.sgfParser;
                        // Labels every node of the parsed tree T or F; getParsedData sets
                        // sgfParser whenever it returns non-null.
                        viewTree(entity.sgfParser.getTree());
                    }
                }
                questionList.add(entity);
            }
        }

        return questionList;
    }

    public static PrasedEntity getParsedData(String content) {
        if (TextUtils.isEmpty(content))
            return null;

        // Strips newlines, carriage returns, spaces and backslashes before parsing, so tag values
        // such as question text lose their spaces too.
        content = content.replaceAll("[\n\\\\ \r]", "");
        SgfParser sgfParser = new SgfParser(content, false);
        PrasedEntity entity = new PrasedEntity();
        entity.sgfParser = sgfParser;
        // The parser's comment is a series of pieces separated by "-", each written as
        // NAME{value}; a value cannot itself contain "-" or braces, since those split it.
        for (String c : sgfParser.getComment().split("-")) {
            String[] s = c.split("[}{]");
            // "Q{text}" splits into [Q, text]; a piece without braces, or an empty value like
            // "Q{}" whose trailing empty string split drops, has one element and is ignored.
            if (s.length == 1)
                continue;
            // Unknown tag names fall through and are ignored; a repeated tag keeps its last value.
            switch (s[0]) {
                case "Q":
                    entity.questionStr = s[1];
                    break;
                case "S":
                    entity.answerStr = s[1];
                    break;
                case "TR":
                    entity.TRStr = s[1];
                    break;
                case "CA":
                    entity.correctAnswer = s[1];
                    break;
                case "LT":
                    entity.lt = s[1].toLowerCase();
                    break;
                case "SQ":
                    entity.SQStr = s[1];
                    break;
                case "AL":
                    entity.ALStr = s[1];
                    break;
                case "TYPE":
                    //如果含TYPE标签且为选择题
                    entity.isSelectType = "1".equals(s[1]);
                    break;
                case "EL":
                    //如果是编码，
                    entity.parentEL = s[1];
                    // A four-character EL value is replaced by the result of SgfParser.toIndex on
                    // its first two characters, lowercased, with 19; other lengths are kept as
                    // they are.
                    if (entity.parentEL.length() == 4) {
                        String parentPos = entity.parentEL.substring(0, 2);
                        int parentIndex = SgfParser.toIndex(parentPos.toLowerCase(), 19);
                        entity.parentEL = Integer.toString(parentIndex);
                    }
                    break;
            }
        }
        return entity;
    }


    //递归标记节点：子树中含有T标签则标为T，否则标为F
    public static boolean viewTree(SgfParser.SgfNode suba) {
        // Post-order walk: each child is visited before the check, so the whole subtree is
        // labelled even after a T has been found, and hasT becomes true if any child returned
        // true.
        boolean hasT = false;
        for (SgfParser.SgfNode sgfNode : suba.getChildren()) {

            boolean child = viewTree(sgfNode);
            if (hasT || child) {
                hasT = true;
            }
        }

        for (SgfParser.Stone2 stone : suba.getStones()) {
            if (stone.getCoord() != null) {
                String coord = stone.getCoord();
                if (coord.length() > 1) {
                    //如果是编码
                    if (coord.startsWith("EL") && coord.length() == 9) {
                        coord = coord.substring(3, 5);
                        int index = SgfParser.toIndex(coord.toLowerCase(), 19);
                        stone.setComment(Integer.toString(index));
                    }
                }
                // A stone whose coord is exactly "T" marks this node, so a T anywhere in a subtree
                // reaches every ancestor.
                if (coord.length() == 1 && "T".equals(coord)) {
                    hasT = true;
                }
            }
        }
        // Every visited node gets T or F, and the same flag is returned to its parent.
        suba.setLabel(hasT ? "T" : "F");
        return hasT;
    }

    /**
     * Copies answers back by index into each segment's first exercise, and only when both lists
     * have the same size. The loop stops at the first segment whose exercises CollectionUtils.isEmpty reports, so
     * later segments keep their old answers.
     */
    public static void convertQuestionEntityToSegments(List<SectionBean.SegmentBean>segments,List<QuestionEntity>questionEntities){
        if (CollectionUtils.isEmpty(segments) || CollectionUtils.isEmpty(questionEntities)){
            return;
        }else {
            // With mismatched sizes nothing is written or logged, since answers pair with segments
            // only by index.
            if (segments.size() == questionEntities.size()){
                for (int i = 0; i < segments.size(); i++){
                    SectionBean.SegmentBean bean = segments.get(i);
                    if (CollectionUtils.isEmpty(bean.exercises)){
                        break;
                    }else {
                        bean.exercises.get(0).actualAnswer = questionEntities.get(i).actualAnswer;
                        bean.exercises.get(0).correctAnswer = questionEntities.get(i).correctAnswer;
                    }
                }

                // Logs the entire segment list as JSON, media paths and answers included, after
                // the copy.
                Gson gson = new Gson();
                Log.i("video_player_play","segmentBean:" + gson.toJson(segments));
            }
        }
    }

}
