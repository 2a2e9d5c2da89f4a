/*
 * Shows friend and teacher-student notifications in two row layouts chosen by status. Status 0
 * uses the application layout with avatar, nickname, level and VIP badge; every other status uses
 * a plain message layout. getViewType picks the layout per position, and the two OnMultiItem
 * registrations create and bind the matching holders. Both paths end in bindStatusText, which
 * builds the sentence and its colour from status and type. The agree and reject buttons in these
 * rows are handled by NotificationDialog.
 */
package com.selsato.kids.main.friend.v.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.recycle_adapter.adapter.qadapter.MultiRefreshLoadAdapter;
import com.selsato.kids.databinding.ItemNotificationListStyle1Binding;
import com.selsato.kids.databinding.ItemNotificationListStyle2Binding;
import com.selsato.kids.main.friend.m.NotificationEntity;
import com.selsato.kids.utils.MapUtil;

import java.util.List;
import java.util.Locale;

/**
 * 好友通知列表适配器
 */
public class NotificationAdapter extends MultiRefreshLoadAdapter<NotificationEntity.NotificationBean> {
    /**
     * The constructor's context is captured for avatar loading in the type 0 binder; each onCreate
     * uses the context it is given.
     */
    public NotificationAdapter(Context context) {
        // 绑定两个item，一个是待处理的申请，一个是处理结果通知
        addItemType(0, new BaseMultiItemAdapter.OnMultiItem<NotificationEntity.NotificationBean, ItemApply>() {
            @Override
            public void onBind(@NonNull ItemApply holder, int viewType, @Nullable NotificationEntity.NotificationBean bean) {
                if (bean == null) {
                    return;
                }

                holder.getBinding().countText.setText(!TextUtils.isEmpty(bean.buddyNickname) ? bean.buddyNickname : "");
                holder.getBinding().levelView.setText(MapUtil.getLevelNameMap(bean.buddyLevel));
                // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not
                // shift.
                holder.getBinding().secondIcon.setVisibility(bean.buddyVipFlag ? View.VISIBLE : View.INVISIBLE);
                // 图片
                ImageLoaderUtils.loadImageView(context, bean.buddyPhotoFile, holder.getBinding().iconImage);
                bindStatusText(bean,holder.getBinding().contentText);
            }

            @NonNull
            @Override
            public ItemApply onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                ItemNotificationListStyle1Binding binding = ItemNotificationListStyle1Binding.inflate(LayoutInflater.from(context), parent, false);
                return new ItemApply(binding);
            }
        });
        // Type 1 rows show only the status sentence.
        addItemType(1, new BaseMultiItemAdapter.OnMultiItem<NotificationEntity.NotificationBean, ItemMsg>() {
            @Override
            public void onBind(@NonNull ItemMsg holder, int viewType, @Nullable NotificationEntity.NotificationBean bean) {
                if (bean == null) {
                    return;
                }

                bindStatusText(bean,holder.getBinding().messageText);
            }

            @NonNull
            @Override
            public ItemMsg onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                ItemNotificationListStyle2Binding binding = ItemNotificationListStyle2Binding.inflate(LayoutInflater.from(context), parent, false);
                return new ItemMsg(binding);
            }
        });

        // 按状态区分 item 类型
        onItemViewType((position, list) -> getViewType(position, list));
    }

    public final void bindStatusText(NotificationEntity.NotificationBean bean, AppCompatTextView textView) {
        // Types 20 and 30 read as teacher-student (师生); every other type reads as friend (好友).
        String type =bean.type==20||bean.type==30?"师生":"好友";
        // The nickname is wrapped in Chinese quotes. It is cleared for status 0, so that sentence
        // has no subject.
        String name = "“" + bean.buddyNickname + "”";
        String a = "";
        String b = "申请";
        // Worked results for nickname A and type 0: status 0 gives 申请成为你的好友, 10 gives
        // “A”同意了你的好友申请, 20 gives “A”拒绝了你的好友申请, and any other status gives “A”解除了与你的好友关系.
        if (bean.status == 0){
            textView.setTextColor(Color.parseColor("#885021"));
            a="申请成为";
            b="";
            name="";
        } else if(bean.status==10){
            textView.setTextColor(Color.parseColor("#05A523"));
            a="同意了";
        }else if (bean.status==20){
            textView.setTextColor(Color.parseColor("#E13726"));
            a="拒绝了";
        }else{
            textView.setTextColor(Color.parseColor("#E13726"));
            a="解除了与";
            b="关系";
        }
        // Locale.CHINA fixes the formatting locale. The isEmpty check only matters for status 0,
        // where name is empty.
        textView.setText(String.format(Locale.CHINA,"%s%s你的%s%s",!TextUtils.isEmpty(name)?name:"",a,type,b));
    }

    /**
     * position must be inside the list. Status 0 maps to type 0 and anything else to type 1.
     */
    public static int getViewType(int position, List<? extends NotificationEntity.NotificationBean> list) {
        if (list.get(position).status == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Holder for type 0 rows, keeping the inflated binding for direct view access.
     */
    public static class ItemApply extends RecyclerView.ViewHolder {

        public ItemNotificationListStyle1Binding binding;

        public ItemApply(ItemNotificationListStyle1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemNotificationListStyle1Binding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for type 1 rows, keeping the message layout binding.
     */
    public static class ItemMsg extends RecyclerView.ViewHolder {
        public ItemNotificationListStyle2Binding binding;

        public ItemMsg(ItemNotificationListStyle2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemNotificationListStyle2Binding getBinding() {
            return binding;
        }
    }
}
