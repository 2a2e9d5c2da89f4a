/*
 * Binds one GameZoneUserDtoBean per row of the player list. Rows alternate backgrounds by position
 * parity. A state code from GoUtils.resolveCode, built from the signed-in user's level and the
 * player's status, connection and invite fields, picks the state label, colour and icon and
 * whether the play button is enabled. The signed-in user's own row hides the play and add-friend
 * buttons.
 */
package com.selsato.kids.main.square.playlist.v;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.board.GoUtils;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.recycle_adapter.adapter.qadapter.QuickRefreshLoadAdapter;
import com.selsato.kids.R;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.square.playlist.m.GameZoneUserDtoBean;
import com.selsato.kids.utils.MapUtil;

public class PlayerListAdapter extends QuickRefreshLoadAdapter<GameZoneUserDtoBean> {
    @Override
    public void onBindViewHolder(@NonNull QuickRefreshLoadAdapter.VH vh, int position, @Nullable GameZoneUserDtoBean item) {
        // A null item leaves the row unbound.
        if (item == null) return;

        // 奇偶数背景颜色
        boolean isEvenNumber = position % 2 == 0;
        vh.setBackgroundResource(R.id.layout_content, isEvenNumber ? R.mipmap.bg_play_list_0 : R.mipmap.bg_play_list_1);
        vh.setBackgroundColor(R.id.img_line, isEvenNumber ? Color.TRANSPARENT : Color.parseColor("#F7BF8C"));
        ImageLoaderUtils.loadImageView(getContext(), item.photoFile, (ImageView) vh.getView(R.id.cir_city_head));
        // The follow alias wins over the nickname when it is set.
        vh.setText(R.id.tv_player, getDisplayName(item.nickname, item.followAlias));
        vh.setText(R.id.tv_play_level, MapUtil.getLevelNameMap(item.level));
        vh.setText(R.id.tv_win, item.winNum + "");
        vh.setText(R.id.tv_lose, item.loseNum + "");

        int myLevel = InfoManager.getInstance().getUserInformation().level;
        // Only codes 90, 40, 30, 20, 10 and -111 are handled below; any other code sets no label,
        // colour or icon.
        int code = GoUtils.resolveCode(myLevel, item.level, item.appUserStatus, item.webUserStatus, item.appConnectionStatus, item.webConnectionStatus, GoUtils.mapColorCode(item.inviteAble, item.inviterFollowRestrict, item.inviterLevelRestrict), item.followType);

        // The state area starts disabled; only code 40 and the watching case turn it on.
        vh.setEnabled(R.id.layout_state, false);
        // Only codes 10 and 20 set this, so only those rows get a usable play button.
        boolean isEnablePlay = false;// 控制下棋按钮是否可用

        switch (code) {
            case 90: // 离线
                vh.setText(R.id.tv_state, "离线");
                vh.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.color_FFED51));
                vh.setGone(R.id.img_state, true);
                break;
            case 40:// 对弈
                vh.setEnabled(R.id.layout_state, true);
                vh.setText(R.id.tv_state, "对弈");
                vh.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.color_FD9722));
                vh.setGone(R.id.img_state, false);
                vh.setImageResource(R.id.img_state, R.mipmap.bg_item_grater_g);
                break;
            case 30:// 学习
                vh.setText(R.id.tv_state, "学习");
                vh.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.color_FD9722));
                vh.setGone(R.id.img_state, true);
                break;
            case 20:
            case 10:// 在线，观战中显示观战
                // A WSGAME_WATCH detail on either the app or the web side shows "观战" instead of
                // "在线".
                if (!"WSGAME_WATCH".equals(item.appUserStatusDetail) && !"WSGAME_WATCH".equals(item.webUserStatusDetail)) {
                    vh.setText(R.id.tv_state, "在线");
                    vh.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.color_8A8EFE));
                    vh.setGone(R.id.img_state, true);
                } else {
                    vh.setEnabled(R.id.layout_state, true);
                    vh.setText(R.id.tv_state, "观战");
                    vh.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.color_16CEAB));
                    vh.setGone(R.id.img_state, false);
                    vh.setImageResource(R.id.img_state, R.mipmap.bg_item_grater_y);
                }
                isEnablePlay = true;
                break;
            case -111:// 拒绝，不可操作
                vh.setText(R.id.tv_state, "拒绝");
                vh.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.color_F6727A));
                vh.setGone(R.id.img_state, true);
                break;
            default:
                break;
        }

        // 是当前用户，则隐藏操作按钮；否则显示
        if (InfoManager.getInstance().getSelsatoNum().equals(item.userCode)) {
            vh.setVisible(R.id.tv_play, false);
            vh.setVisible(R.id.tv_add_friend, false);
        } else {
            vh.setVisible(R.id.tv_play, true);
            vh.setVisible(R.id.tv_add_friend, true);
        }

        // Button backgrounds follow the same parity as the row background.
        int resInviteId = isEvenNumber ? R.mipmap.shap_item_game_user_invite : R.mipmap.shap_item_game_user_invite_1;
        vh.setBackgroundResource(R.id.tv_invite, resInviteId);
        vh.setBackgroundResource(R.id.tv_detail, resInviteId);
        vh.setBackgroundResource(R.id.tv_add_friend, resInviteId);
        // Reset to white on every bind, so a greyed add-friend button from an earlier item in this
        // view does not carry over.
        vh.setTextColor(R.id.tv_add_friend, ContextCompat.getColor(getContext(), R.color.color_FFFFFF));

        // 好友关系类型为10、20、30时置灰
        if (item.buddyType == 10
                || item.buddyType == 20
                || item.buddyType == 30) {
            vh.setBackgroundResource(R.id.tv_add_friend, R.mipmap.bg_item_game_user_play_normal_0);
            vh.setTextColor(R.id.tv_add_friend, ContextCompat.getColor(getContext(), R.color.color_E7E7E7));
        }

        // Both branches set background, enabled state and colour, so each bind fully resets the
        // play button.
        if (!isEnablePlay) {
            vh.setBackgroundResource(R.id.tv_play, R.mipmap.bg_item_game_user_play_normal_0);
            vh.setEnabled(R.id.tv_play, false);
            vh.setTextColor(R.id.tv_play, ContextCompat.getColor(getContext(), R.color.color_E7E7E7));
        } else {
            vh.setBackgroundResource(R.id.tv_play, resInviteId);
            vh.setEnabled(R.id.tv_play, true);
            vh.setTextColor(R.id.tv_play, ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
        }
    }

    /**
     * Returns the note if it is non-empty, otherwise the name if non-empty, otherwise "暂无昵称"; e.g.
     * note "" and name "abc" gives "abc".
     */
    public final String getDisplayName(String name, String note) {
        if (note != null && !"".equals(note)) {
            return note;
        }

        if (name != null && !"".equals(name)) {
            return name;
        }

        return "暂无昵称";
    }

    /**
     * Row layout the base adapter inflates for each item.
     */
    @Override
    public int getLayout() {
        return R.layout.rv_playing_list_item;
    }
}
