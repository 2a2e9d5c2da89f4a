/*
 * Finishes the chain started by TunnelMoveCallback. When the updated position is accepted with
 * code 0, it publishes the engine's bean, not this response, to tunnelGenMoveResult; any other
 * code publishes null.
 */
package com.selsato.kids.main.pve.vm;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.main.pve.m.TunnelGenMoveBean;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.utils.GxyToastUtils;

import callback.DataCallback;

public class TunnelPlayCallback implements DataCallback<BaseEntity> {

    public final TunnelMoveCallback moveCallback;
    public final TunnelGenMoveBean bean;

    public TunnelPlayCallback(TunnelMoveCallback moveCallback, TunnelGenMoveBean bean) {
        this.moveCallback = moveCallback;
        this.bean = bean;
    }


    @Override
    public void onTaskLoaded(BaseEntity data) {
        if (data != null && data.code == 0) {
            moveCallback.viewModel.tunnelGenMoveResult.setValue(bean);
        } else {
            moveCallback.viewModel.tunnelGenMoveResult.setValue(null);
        }
    }

    @Override
    public void onDataNotAvailable(int code, String msg) {
        GxyToastUtils.showToast(msg);
        // The retry resends the same play: the params already hold the engine's move, so asking
        // the engine again would append a second one.
        moveCallback.activity.showRetryDialog(() -> retryTunnelPlay(moveCallback.gameRoomId, moveCallback.object));
    }

    private void retryTunnelPlay(long gameRoomId, JSONObject params) {
        // Passing this again keeps the same engine bean, so a later success still publishes the
        // move that was appended.
        moveCallback.viewModel.pvpRepository.playGenMove(gameRoomId + "", params, this);
    }
}
