/*
 * Response for the store item list that StoreRepository.getStore delivers. Each StoreBean nests
 * one ItemDetail, which in turn holds lists of DetailData and VoiceOver. Every class here
 * implements Serializable, and Java serialization follows each nested field, so any field added to
 * this graph must itself be Serializable. The toString methods produce log text and reach nested
 * objects through their own toString.
 */
package com.selsato.kids.main.store.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class StoreEntity extends BaseEntity implements Serializable {

    public List<StoreBean> data;

    /**
     * One purchasable item. The item and stock counts and both prices are ints, and payType is a
     * plain int code.
     */
    public static class StoreBean implements Serializable {

        public int itemId;
        public String itemName;
        public String itemType;
        public int itemNum;
        public int userItemNum;
        public String itemUrl;
        public ItemDetail itemDetail;
        public int discountPrice;
        public int listPrice;
        public int payType;
        public int stamina;
        public int mood;

        public boolean multipleFlag;
        public boolean specialFlag;
        public boolean compositeFlag;
        /**
         * Starts false for each constructed bean. Because it is an ordinary serialized field, a
         * selection survives a Serializable round trip.
         */
        public boolean isSelect = false; //是否选中

        /**
         * Prints every field with strings quoted and expands itemDetail through
         * ItemDetail.toString. A null itemDetail prints as null.
         */
        @Override public String toString() {
            return "StoreBean{" + "isSelect=" + isSelect + ", itemId=" + itemId + ", itemName='" + itemName + '\'' + ", itemType='" + itemType
                    + '\'' + ", itemNum=" + itemNum + ", userItemNum=" + userItemNum + ", itemUrl='" + itemUrl + '\'' + ", itemDetail="
                    + itemDetail + ", discountPrice=" + discountPrice + ", listPrice=" + listPrice + ", payType=" + payType
                    + ", multipleFlag=" + multipleFlag + ", specialFlag=" + specialFlag + ", compositeFlag=" + compositeFlag + ", stamina="
                    + stamina + ", mood=" + mood + '}';
        }

    }

    /**
     * Item attributes. Its mood and stamina are separate from the same-named ints on StoreBean, so
     * code reading them must pick the right level.
     */
    public static class ItemDetail implements Serializable {

        public String itemDetail;
        public String photo;
        public String normal;
        public String pet;
        public String petAvatars;
        public String hunger;
        public String studying;
        public String learning;
        public String egg;
        public String sad;
        public String dissatisfaction;
        public String resignPhotoFile;
        public String selectEgg;
        public int time;
        public int mood;
        public int stamina;
        public String detail;
        public String background;
        public String rectanglePhoto;
        public String circularPhoto;
        public String squarePhoto;
        public String startB;
        public String startW;
        public String waiting;
        public String win;
        public String drawB;
        public String drawW;
        public String loseB;
        public String loseW;
        /**
         * The nested lists print through each element's toString, and a missing list prints as
         * null.
         */
        public List<DetailData> data;
        public List<VoiceOver> voiceOver;

        /**
         * The output order differs from the declaration order: data follows resignPhotoFile, and
         * voiceOver comes last.
         */
        @Override public String toString() {
            return "ItemDetail{" + "itemDetail='" + itemDetail + '\'' + ", photo='" + photo + '\'' + ", normal='" + normal + '\''
                    + ", pet='" + pet + '\'' + ", petAvatars='" + petAvatars + '\'' + ", hunger='" + hunger + '\'' + ", studying='"
                    + studying + '\'' + ", learning='" + learning + '\'' + ", egg='" + egg + '\'' + ", sad='" + sad + '\''
                    + ", dissatisfaction='" + dissatisfaction + '\'' + ", resignPhotoFile='" + resignPhotoFile + '\'' + ", data=" + data
                    + ", selectEgg='" + selectEgg + '\'' + ", time=" + time + ", mood=" + mood + ", stamina=" + stamina + ", detail='"
                    + detail + '\'' + ", background='" + background + '\'' + ", rectanglePhoto='" + rectanglePhoto + '\'' + ", circularPhoto='"
                    + circularPhoto + '\'' + ", squarePhoto='" + squarePhoto + '\'' + ", startB='" + startB + '\'' + ", startW='" + startW
                    + '\'' + ", waiting='" + waiting + '\'' + ", win='" + win + '\'' + ", drawB='" + drawB + '\'' + ", drawW='" + drawW + '\''
                    + ", loseB='" + loseB + '\'' + ", loseW='" + loseW + '\'' + ", voiceOver=" + voiceOver + '}';
        }

    }

    /**
     * Element of ItemDetail.data: a name with two int values.
     */
    public static class DetailData implements Serializable {

        public String name;
        public int recovery;
        public int random;

        @Override public String toString() {
            return "DetailData{" + "name='" + name + '\'' + ", recovery=" + recovery + ", random=" + random + '}';
        }
    }

    /**
     * Element of ItemDetail.voiceOver: a role, a detail string and an int type.
     */
    public static class VoiceOver implements Serializable {

        public String role;
        public String detail;
        public int type;

        @Override public String toString() {
            return "VoiceOver{" + "role='" + role + '\'' + ", detail='" + detail + '\'' + ", type=" + type + '}';
        }
    }
}
