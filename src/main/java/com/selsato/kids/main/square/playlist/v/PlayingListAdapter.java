/*
 * Binds one row per game room. The row shows a title built from mode, board size and rule, the
 * room code, both players' avatars, names and levels, and the viewer count. It also shows a state
 * area chosen by gameroomStatus. That area is either the tvGameState text label or, for a running
 * game with a known phase, the tvWatching group with an icon and a phase name; each branch sets
 * which of the two is gone.
 */
package com.selsato.kids.main.square.playlist.v;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.board.GoUtils;

import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.recycle_adapter.adapter.qadapter.QuickRefreshLoadAdapter;
import com.selsato.kids.R;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.websocket.bean.GameConfigVoBean;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.selsato.kids.websocket.bean.GameRoomStateDtoBean;
import com.selsato.kids.websocket.bean.GameStateBean;

public class PlayingListAdapter extends QuickRefreshLoadAdapter<GameRoomInfoDtoBean> {

    @Override
    public int getLayout() {
        return R.layout.item_fragment_playing;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickRefreshLoadAdapter.VH holder, int p, @Nullable GameRoomInfoDtoBean item) {
        if (item == null) return;
        GameConfigVoBean meta = item.gameMetaDto;
        GameRoomStateDtoBean s = item.gameroomStateDto;

        if (meta != null) {
            String prefix = PlayProvider.getModeName(meta.gameType) + " ";
            // Rooms under the chinese rule read as territory games with komi from MapUtil; for
            // example, size 19 gives the prefix + "19路围空 " + komi. Any other rule reads as a
            // capture game: 13 gives "13路吃5子", and any other size, such as 9, gives "9路吃3子".
            String komi = "chinese".equals(meta.rule)
                    ? prefix + meta.boardSize + "路围空 " + MapUtil.getKomi(meta.komi, meta.boardSize)
                    : prefix + meta.boardSize + (meta.boardSize == 13 ? "路吃5子" : "路吃3子");
            holder.setText(R.id.tvLabelRoomName, komi);
            holder.setText(R.id.tvLabelRoomCode, item.gameroomCode + "房");

            ImageLoaderUtils.loadImageView(getContext(), meta.blackPhotoFile, holder.getView(R.id.imgHeadLeft));
            ImageLoaderUtils.loadImageView(getContext(), meta.whitePhotoFile, holder.getView(R.id.imgHeadRight));
            holder.setText(R.id.tvNameLeft, meta.blackNickname);
            holder.setText(R.id.tvNameRight, meta.whiteNickname);
            holder.setText(R.id.tvLevelLeft, MapUtil.getLevelNameMap(meta.blackLevel));
            holder.setText(R.id.tvLevelRight, MapUtil.getLevelNameMap(meta.whiteLevel));
        }
        if (s != null) {
            // The count is turned into text by appending an empty string.
            holder.setText(R.id.tvWatchNum, s.onlineUserCount + "");
        }

        // Each branch sets both visibility flags and, for the label, its text color and
        // background, so a recycled row takes on the look of its own state. Status values not
        // listed here change nothing.
        switch (item.gameroomStatus) {
            // Statuses 0, 10 and 20 show "created", "negotiating" and "in game, not started" as
            // plain labels with no background.
            case 0:
                holder.setGone(R.id.tvWatching, true);
                holder.setGone(R.id.tvGameState, false);
                holder.setText(R.id.tvGameState, "已创建");
                holder.setTextColor(R.id.tvGameState, Color.parseColor("#2C0000"));
                holder.setBackgroundResource(R.id.tvGameState, 0);
                break;
            case 10:
                holder.setGone(R.id.tvWatching, true);
                holder.setGone(R.id.tvGameState, false);
                holder.setText(R.id.tvGameState, "协商中");
                holder.setTextColor(R.id.tvGameState, Color.parseColor("#2C0000"));
                holder.setBackgroundResource(R.id.tvGameState, 0);
                break;
            case 20:
                holder.setGone(R.id.tvWatching, true);
                holder.setGone(R.id.tvGameState, false);
                holder.setText(R.id.tvGameState, "对局中-未开始");
                holder.setTextColor(R.id.tvGameState, Color.parseColor("#2C0000"));
                holder.setBackgroundResource(R.id.tvGameState, 0);
                break;
            // A running room shows the phase group only when meta and its gameState both exist.
            // gameStatus 0 or 10 shows the opening, 20 the middle game, and 30 or 40 the endgame,
            // each with its own icon. Without gameState the plain "in game" label is shown;
            // without meta nothing is changed.
            case 30:
                if (meta != null) {
                    if (meta.gameState != null) {
                        switch (meta.gameState.gameStatus) {
                            case 10:
                            case 0:
                                holder.setGone(R.id.tvWatching, false);
                                holder.setGone(R.id.tvGameState, true);
                                holder.setImageResource(R.id.imgGameState, R.mipmap.icon_previous);
                                holder.setText(R.id.tvStateInfo, "布局");
                                break;
                            case 20:
                                holder.setGone(R.id.tvWatching, false);
                                holder.setGone(R.id.tvGameState, true);
                                holder.setImageResource(R.id.imgGameState, R.mipmap.right2);
                                holder.setText(R.id.tvStateInfo, "中盘");
                                break;
                            case 30:
                            case 40:
                                holder.setGone(R.id.tvWatching, false);
                                holder.setGone(R.id.tvGameState, true);
                                holder.setImageResource(R.id.imgGameState, R.mipmap.left);
                                holder.setText(R.id.tvStateInfo, "官子");
                                break;
                        }
                    } else {
                        holder.setGone(R.id.tvWatching, true);
                        holder.setGone(R.id.tvGameState, false);
                        holder.setText(R.id.tvGameState, "对局中");
                        holder.setTextColor(R.id.tvGameState, Color.parseColor("#2C0000"));
                        holder.setBackgroundResource(R.id.tvGameState, 0);
                    }
                }
                break;
            // Finished rooms get a result label only when meta and gameResult exist. "B+" is
            // tested before "W+", then the draw patterns; a result that matches none of them
            // leaves the label as it was last bound.
            case 40:
                holder.setGone(R.id.tvWatching, true);
                holder.setGone(R.id.tvGameState, false);
                if (meta != null) {
                    String result = meta.gameResult;
                    GameStateBean state = meta.gameState;
                    if (result != null) {
                        // Games with too short a move record are shown as invalid
                        if (state != null && 10 >= GoUtils.countElements(state.situation)) {
                            // For example, a situation with 10 counted elements is shown as
                            // invalid, while one with 11 goes on to the result checks.
                            holder.setText(R.id.tvGameState, "无效");
                            holder.setTextColor(R.id.tvGameState, Color.parseColor("#2C0000"));
                            holder.setBackgroundResource(R.id.tvGameState, 0);
                        } else {
                            if (result.contains("B+")) {
                                holder.setText(R.id.tvGameState, getContext().getString(R.string.str_beichi));
                                holder.setTextColor(R.id.tvGameState, Color.WHITE);
                                holder.setBackgroundResource(R.id.tvGameState, R.drawable.bg_beichi);
                            } else if (result.contains("W+")) {
                                holder.setText(R.id.tvGameState, getContext().getString(R.string.str_baichi));
                                holder.setTextColor(R.id.tvGameState, Color.parseColor("#310000"));
                                holder.setBackgroundResource(R.id.tvGameState, R.drawable.bg_baichi);
                            } else if (result.contains("R+R") || result.contains("N+R") || result.contains("D+0.0") || result.contains("D+0")) {
                                holder.setText(R.id.tvGameState, getContext().getString(R.string.str_heqi));
                                holder.setTextColor(R.id.tvGameState, ContextCompat.getColor(getContext(), 2131099728));
                                holder.setBackgroundResource(R.id.tvGameState, R.drawable.bg_heqi);
                            }
                        }
                    }
                }
                break;
            // Statuses 50, 60 and 999 show "closed", "deleted" and "unknown" as plain labels.
            case 50:
                holder.setGone(R.id.tvWatching, true);
                holder.setGone(R.id.tvGameState, false);
                holder.setText(R.id.tvGameState, "已关闭");
                holder.setTextColor(R.id.tvGameState, Color.parseColor("#2C0000"));
                holder.setBackgroundResource(R.id.tvGameState, 0);
                break;
            case 60:
                holder.setGone(R.id.tvWatching, true);
                holder.setGone(R.id.tvGameState, false);
                holder.setText(R.id.tvGameState, "已删除");
                holder.setTextColor(R.id.tvGameState, Color.parseColor("#2C0000"));
                holder.setBackgroundResource(R.id.tvGameState, 0);
                break;
            case 999:
                holder.setGone(R.id.tvWatching, true);
                holder.setGone(R.id.tvGameState, false);
                holder.setText(R.id.tvGameState, "未知");
                holder.setTextColor(R.id.tvGameState, Color.parseColor("#2C0000"));
                holder.setBackgroundResource(R.id.tvGameState, 0);
                break;
        }
    }
}
