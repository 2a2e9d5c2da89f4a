/*
 * Binds school members into list rows. Each bind computes a status code with GoUtils.resolveCode
 * from the viewer's level and the member's level, statuses and invite restrictions. From that code
 * it sets the status label and its color, a watch or game icon, whether the row is enabled and the
 * watch button's state. The viewer's own row hides both action buttons, and other rows style the
 * friend button by buddyType.
 */
package com.selsato.kids.main.school.member.v;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;
import com.selsato.kids.R;
import com.selsato.kids.databinding.ItemSchoolMemberBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.school.member.m.SchoolMemberListEntity;
import com.selsato.kids.utils.MapUtil;

import java.util.List;

import app.board.GoUtils;

public class SchoolMemberAdapter extends BaseQuickAdapter<SchoolMemberListEntity.SchoolMemberBean, SchoolMemberAdapter.VH> implements AdapterDelegate<SchoolMemberListEntity.SchoolMemberBean> {

    /**
     * setList replaces the data through submitList while addList appends; these are the two
     * operations AdapterDelegate requires.
     */
    @Override
    public void setList(List<SchoolMemberListEntity.SchoolMemberBean> list) {
        super.submitList(list);
    }

    @Override
    public void addList(List<SchoolMemberListEntity.SchoolMemberBean> list) {
        super.addAll(list);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position, @Nullable SchoolMemberListEntity.SchoolMemberBean item) {
        // A null item leaves the recycled row as it was.
        if (item == null) {
            return;
        }

        ImageLoaderUtils.loadImageView(getContext(), item.photoFile, vh.binding.fourthImage);
        vh.binding.thirdText.setText(item.nickname);
        vh.binding.fifthText.setText(item.schoolRole);

        // INVISIBLE keeps the badge's space in the layout, so rows line up with or without it.
        vh.binding.sixthImage.setVisibility(item.vipFlag ? View.VISIBLE : View.INVISIBLE);
        vh.binding.levelView.setText(MapUtil.getLevelNameMap(item.level));

        String tvStatus = "";

        String tempStr = null;

        // Uses the same inputs as SchoolMemberActivity.handlePlayerStatus, so a row's label
        // matches what the watch action decides for that member.
        int myLevel = InfoManager.getInstance().getUserInformation().level;
        int code = GoUtils.resolveCode(myLevel, item.level, item.appUserStatus, item.webUserStatus, item.appConnectionStatus, item.webConnectionStatus, GoUtils.mapColorCode(item.inviteAble, item.inviterFollowRestrict, item.inviterLevelRestrict), item.followType);
        // Rows are recycled, so the icon and secondLayout's enabled state are reset before the
        // switch sets them for this code.
        vh.binding.fifthImage.setImageResource(0);
        vh.binding.fifthImage.setVisibility(View.INVISIBLE);

        boolean watchRoom = false;
        vh.binding.secondLayout.setEnabled(false);
        // Codes 10 and 20 show "观战" with the watch icon and enable the row when either status
        // detail is WSGAME_WATCH, and show "在线" otherwise. Both set watchRoom to true. Code 40
        // enables the row with the game icon, and every other code leaves watchRoom false.
        switch (code) {
            case -111:
                tempStr = "拒绝";
                vh.binding.sixthText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_161616));
                break;
            case 10:
            case 20:
                String appUserStatautsDetail = item.appUserStatusDetail;
                String webUserStatautsDetail = item.webUserStatusDetail;
                if ("WSGAME_WATCH".equals(appUserStatautsDetail) || "WSGAME_WATCH".equals(webUserStatautsDetail)) {
                    vh.binding.secondLayout.setEnabled(true);
                    tempStr = "观战";
                    vh.binding.sixthText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_4b8efb));
                    vh.binding.fifthImage.setVisibility(View.VISIBLE);
                    vh.binding.fifthImage.setImageResource(R.mipmap.school_watch_icon);
                } else {
                    tempStr = "在线";
                    vh.binding.sixthText.setTextColor(ContextCompat.getColor(getContext(), 2131099702));
                }
                watchRoom = true;
                break;
            case 30:
                tempStr = "学习";
                vh.binding.sixthText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_000000));
                break;
            case 40:
                vh.binding.secondLayout.setEnabled(true);
                watchRoom = false;
                tempStr = "对弈";
                vh.binding.sixthText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_000000));
                vh.binding.fifthImage.setVisibility(View.VISIBLE);
                vh.binding.fifthImage.setImageResource(R.mipmap.school_pvp_icon);
                break;
            case 90:
                tempStr = "离线";
                vh.binding.sixthText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_929292));
                break;
        }
        // tempStr remains null for codes not covered above.
        tvStatus = tempStr;

        // 未知状态时不改动状态文本
        if (tvStatus != null) {
            vh.binding.sixthText.setText(tvStatus);
        }

        // 自己的条目隐藏操作按钮
        if (InfoManager.getInstance().getSelsatoNum().equals(item.userCode)) {
            vh.binding.secondText.setVisibility(View.INVISIBLE);
            vh.binding.firstText.setVisibility(View.INVISIBLE);
        } else {
            vh.binding.secondText.setVisibility(View.VISIBLE);
            vh.binding.firstText.setVisibility(View.VISIBLE);
            // Buddy types 10, 20 and 30 get the same background that a disabled watch button uses;
            // any other value gets the other drawable.
            switch (item.buddyType) {
                case 20:
                case 30:
                case 10:
                    vh.binding.firstText.setBackgroundResource(R.drawable.csf_dddddd_999999_18);
                    break;
                default:
                    vh.binding.firstText.setBackgroundResource(R.drawable.csf_ffffff_000000_18);
                    break;
            }
        }

        // watchRoom is true only for codes 10 and 20, so only those rows get an enabled watch
        // button. Both branches set background, enabled state and text color, so a recycled row
        // never keeps stale styling.
        if (!watchRoom) {
            vh.binding.secondText.setBackgroundResource(R.drawable.csf_dddddd_999999_18);
            vh.binding.secondText.setEnabled(false);
            vh.binding.secondText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_ffffff));
        } else {
            vh.binding.secondText.setBackgroundResource(R.drawable.csf_ff9600_ffb448_18);
            vh.binding.secondText.setEnabled(true);
            vh.binding.secondText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_ffffff));
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because the RecyclerView adds the row itself.
        ItemSchoolMemberBinding binding = ItemSchoolMemberBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VH(binding);
    }

    public static class VH extends RecyclerView.ViewHolder {
        public ItemSchoolMemberBinding binding;

        public VH(ItemSchoolMemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
