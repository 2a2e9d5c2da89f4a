/*
 * Provides the membership screen's data: the goods list, user information, and for each of the two
 * payment routes an order request and a result check. Each request method calls a repository with
 * a DataCallback. On success it posts the entity or true, and on any failure it posts null or
 * false, so observers only see those two outcomes. A toast is shown for some transport failures.
 * setValue is used throughout, so the repositories must deliver callbacks on the main thread.
 */
package com.selsato.kids.main.vip.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.b_applib.livedata.UnStickLiveData;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.splash.m.SplashRepository;
import com.selsato.kids.main.splash.m.UserInformationEntity;
import com.selsato.kids.main.store.m.StoreRepository;
import com.selsato.kids.main.vip.m.AliGoodsPayEntity;
import com.selsato.kids.main.vip.m.GoodsEntity;
import com.selsato.kids.main.vip.m.VipRepository;
import com.selsato.kids.main.vip.m.WxGoodsPayEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.srwing.t_network.http.CorrCode;

import java.util.HashMap;
import java.util.Map;

import callback.DataCallback;

public class VipViewModel extends BaseViewModel {
    public VipViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UserInformationEntity> userInformationLiveData = new MutableLiveData<>();

    public MutableLiveData<GoodsEntity> goodsLiveData = new MutableLiveData<>();

    public MutableLiveData<WxGoodsPayEntity> wxPayLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> wxPayResultLiveData = new MutableLiveData<>();

    public MutableLiveData<AliGoodsPayEntity> aliPayLiveData = new MutableLiveData<>();

    /**
     * Unlike the other fields, this one is created as an UnStickLiveData rather than a plain
     * MutableLiveData.
     */
    public final MutableLiveData<Boolean> aliPayResultLiveData = new UnStickLiveData<>();

    public VipRepository vipRepository = new VipRepository();

    public final StoreRepository storeRepository = new StoreRepository();

    public SplashRepository splashRepository = new SplashRepository();

    public MutableLiveData<AliGoodsPayEntity> getAliPayLiveData() {
        return aliPayLiveData;
    }

    /**
     * The ids are sent both as path strings and in the body map, with quantity fixed at 1. For
     * example, id 5 and optionsId 2 send "5" and "2" plus {goodsId=5, optionsId=2, quantity=1}.
     */
    public void requestAliPay(int id, int optionsId) {
        final Map<String, Object> param = new HashMap<>();
        param.put("goodsId", id);
        param.put("optionsId", optionsId);
        param.put("quantity", 1);

        vipRepository.getAliPayForGoods(id + "", optionsId + "", param, new DataCallback<AliGoodsPayEntity>() {
            @Override
            public void onTaskLoaded(AliGoodsPayEntity entity) {
                // A response with a code other than CODE_CORRECT posts null without a toast. Only
                // onDataNotAvailable shows one.
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code) {
                    aliPayLiveData.setValue(entity);
                } else {
                    aliPayLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode, String message) {
                aliPayLiveData.setValue(null);
                // Concatenating with "" turns a null message into the text "null" instead of
                // passing null.
                GxyToastUtils.showToast(message + "");
            }
        });
    }

    /**
     * Success needs a correct code together with either msg equal to "SUCCESS" or data equal to
     * "success". The comparisons are case-sensitive, and the constant is on the left, so null
     * fields simply fail to match. Every other outcome posts false, with no toast.
     */
    public void checkAliPayResult(String orderNo) {
        storeRepository.getAliPayResult(orderNo, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity result) {
                if (result != null && result.code == CorrCode.CODE_CORRECT.code) {
                    if ("SUCCESS".equals(result.msg) || "success".equals(result.data)) {
                        aliPayResultLiveData.setValue(true);
                        return;
                    }
                }

                aliPayResultLiveData.setValue(false);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                aliPayResultLiveData.setValue(false);
            }
        });
    }

    public MutableLiveData<Boolean> getAliPayResultLiveData() {
        return aliPayResultLiveData;
    }

    public void requestGoodsList() {
        vipRepository.getListKV(new DataCallback<GoodsEntity>() {
            @Override
            public void onTaskLoaded(GoodsEntity entity) {
                // A null entity or a non-correct code posts null, which VipActivity treats the
                // same as an empty list.
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code) {
                    goodsLiveData.setValue(entity);
                } else {
                    goodsLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode, String message) {
                goodsLiveData.setValue(null);
                GxyToastUtils.showToast(message + "");
            }
        });
    }

    /**
     * Success here is tested against the literal code 0 rather than CorrCode. Failure posts null
     * after a toast, which leaves VipActivity's cached information unchanged.
     */
    public void requestUserInformation() {
        // The Selsato number is passed for both parameters.
        splashRepository.getUserInformation(InfoManager.getInstance().getSelsatoNum(), InfoManager.getInstance().getSelsatoNum(), new DataCallback<UserInformationEntity>() {
            @Override
            public void onTaskLoaded(UserInformationEntity entity) {
                if (entity != null && entity.code == 0) {
                    userInformationLiveData.setValue(entity);
                } else {
                    userInformationLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, final String msg) {
                // Unlike the other callbacks, msg is passed without + "".
                GxyToastUtils.showToast(msg);
                userInformationLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<UserInformationEntity> getUserInformationLiveData() {

        return userInformationLiveData;
    }

    public MutableLiveData<GoodsEntity> getGoodsLiveData() {
        return goodsLiveData;
    }

    /**
     * The order number is sent under the key "orderId". Any response with code 0 counts as paid,
     * and no msg or data field is checked, unlike checkAliPayResult.
     */
    public void checkWxPayResult(String orderNo) {
        final Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderNo);

        storeRepository.getWXEntryPay(param, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity result) {
                if (result != null && result.code == 0) {
                    wxPayResultLiveData.setValue(true);
                } else {
                    wxPayResultLiveData.setValue(false);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                wxPayResultLiveData.setValue(false);
                GxyToastUtils.showToast(msg + "");
            }
        });
    }

    public MutableLiveData<Boolean> getWxPayResultLiveData() {
        return wxPayResultLiveData;
    }

    public MutableLiveData<WxGoodsPayEntity> getWxPayLiveData() {
        return wxPayLiveData;
    }

    /**
     * Builds the same parameters as requestAliPay, with quantity fixed at 1. Failures are reported
     * the same way: null on wxPayLiveData, plus a toast only when no data is available.
     */
    public void requestWxPay(int id, int optionsId) {
        final Map<String, Object> param = new HashMap<>();
        param.put("goodsId", id);
        param.put("optionsId", optionsId);
        param.put("quantity", 1);
        vipRepository.getWxPayForGoods(id + "", optionsId + "", param, new DataCallback<WxGoodsPayEntity>() {
            @Override
            public void onTaskLoaded(WxGoodsPayEntity entity) {
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code) {
                    wxPayLiveData.setValue(entity);
                } else {
                    wxPayLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode, String message) {
                wxPayLiveData.setValue(null);
                GxyToastUtils.showToast(message + "");
            }
        });
    }
}
