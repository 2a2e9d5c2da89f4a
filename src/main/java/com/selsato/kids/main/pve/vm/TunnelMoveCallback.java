/*
 * Handles the engine's move response: unless the returned coordinate is "-3", it appends that
 * coordinate to the comma-separated "situation" in the params object and submits the updated
 * position through playGenMove with a TunnelPlayCallback. The engine bean is published only after
 * that submission succeeds, while "-3" publishes at once without a submission. A failed engine
 * request offers a retry that sends the same config and params through requestTunnelGenMove.
 */
package com.selsato.kids.main.pve.vm;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.main.pve.m.TunnelGenMoveBean;
import com.selsato.kids.main.pve.v.PveActivity;
import com.selsato.kids.utils.GxyToastUtils;

import java.util.WeakHashMap;

import callback.DataCallback;

public class TunnelMoveCallback implements DataCallback<TunnelGenMoveBean> {

    public final PveViewModel viewModel;
    public final JSONObject object;
    public final long gameRoomId;
    public final PveActivity activity;
    /**
     * Kept only so a retry can resend the original config map.
     */
    public final WeakHashMap map;

    public TunnelMoveCallback(PveViewModel viewModel, JSONObject object, long gameRoomId, PveActivity activity, WeakHashMap map) {
        this.viewModel = viewModel;
        this.object = object;
        this.gameRoomId = gameRoomId;
        this.activity = activity;
        this.map = map;
    }

    @Override
    public void onTaskLoaded(TunnelGenMoveBean data) {
        if (data != null && data.code == 0) {
            String situation = object.getString("situation");
            if ("-3".equals(data.data.coord)) {
                viewModel.tunnelGenMoveResult.setValue(data);
            } else {
                // append the new move to the situation and submit it
                if (TextUtils.isEmpty(situation)) {
                    // This changes the caller's params object in place: situation "p1,p2" with
                    // coord "p3" becomes "p1,p2,p3", and an empty situation becomes just "p3".
                    object.put("situation", data.data.coord);
                } else {
                    object.put("situation", situation + "," + data.data.coord);
                }
                viewModel.pvpRepository.playGenMove(gameRoomId + "", object, new TunnelPlayCallback(this, data));
            }
        } else {
            viewModel.tunnelGenMoveResult.setValue(null);
        }
    }

    @Override
    public void onDataNotAvailable(int code, String msg) {
        GxyToastUtils.showToast(msg);
        activity.showRetryDialog(() -> retryTunnelGenMove(map, gameRoomId, object, activity));
    }

    private void retryTunnelGenMove(WeakHashMap config, long gameRoomId, JSONObject params, PveActivity activity) {
        viewModel.requestTunnelGenMove(config, gameRoomId, params, activity);
    }
}
