/*
 * Response model for a course's goods options, one DataBean per option. In the shown code only the
 * first DataBean's optionsDetail is read: getConvertMergedData parses that JSON string with Gson
 * into OptionsBean and builds the video cover URL from options_img_name.
 */
package com.selsato.kids.main.course.index.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseGoodsListBean extends BaseEntity {
    public List<DataBean> data;

    public static class DataBean {
        public double listPrice;
        public double discountPrice;
        public int directPay;
        public int balancePay;
        public int id;
        public String goodsName;
        public int goodsId;
        public String optionsName;
        public int optionsId;
        public boolean validFlag;
        public boolean virtualGoods;
        public int stock;
        public String cover;
        public String img;
        /**
         * JSON text, not an object: it is parsed in a second step into OptionsBean, so its keys
         * follow OptionsBean's snake_case field names.
         */
        public String optionsDetail;
    }

    public static class OptionsBean {
        public String kids_applicable_level;
        public String options_img_name;
        public String kids_options_img;
        public int purchased_discount;
        public String description;

        public List<String> media_detail_doc;
        public List<String> media_detail_doc_kids;

        public List<String> detail;
        public String teacher;
    }

    public static class OptionsBean2 {
        public String applicable_level;
        public String class_time;
        public String course_num;
        public String description;
        public String curriculum;
        public String detail_vender;
        public String list_vender;
        public String options_img_name;
        public String teacher;
        public String teacherTemplate;
        public String title_icon;
        /**
         * Maps the JSON key PC_ROUTE onto the field pC_ROUTE, whose name differs in case.
         */
        @SerializedName("PC_ROUTE")
        public String pC_ROUTE;
        public int duration;
        public String audition_time;
        public int lessons;
        public String student_level;
        public String student_num;
        public String referencePrice;
        public String level;
        public String banner_img;
        public String data_key;

        public List<String> detail;
        public List<String> goods_imgs;
        public List<String> course_description;
        public int order;
    }
}
