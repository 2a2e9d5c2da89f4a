/*
 * Exposes store items, recharge options, balance and payment outcomes to the UI as LiveData, fed
 * by asynchronous StoreRepository calls. Each request method passes a DataCallback. Its
 * onTaskLoaded checks the reply code and payload before calling setValue on one field, and its
 * onDataNotAvailable handles the failure path. List and balance loads update only on success, so a
 * failure keeps the old value. Payment order and payment result requests post a value on every
 * reply, using null or false for failure, so observers always hear back. Apart from the
 * repository, the request methods share no state and can be called in any order.
 */
package com.selsato.kids.main.store.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.b_applib.livedata.UnStickLiveData;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.main.store.m.AliPayEntity;
import com.selsato.kids.main.store.m.BalanceEntity;
import com.selsato.kids.main.store.m.RechargeEntity;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.main.store.m.StoreRepository;
import com.selsato.kids.main.store.m.WeChatPayEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.srwing.t_network.http.CorrCode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.DataCallback;

public class StoreViewModel extends BaseViewModel {
    public final MutableLiveData<List<StoreEntity.StoreBean>> storeList = new UnStickLiveData<>();
    public final MutableLiveData<List<RechargeEntity.RechargeBean>> rechargeList = new UnStickLiveData<>();
    public final MutableLiveData<BalanceEntity.BalanceBean> balance = new UnStickLiveData<>();
    public final MutableLiveData<AliPayEntity.AliPayDataBean> aliPayData = new UnStickLiveData<>();
    public final MutableLiveData<WeChatPayEntity.WeChatDataBean> weChatPayData = new UnStickLiveData<>();
    public final MutableLiveData<Boolean> aliPayResult = new UnStickLiveData<>();
    public final MutableLiveData<Boolean> purchaseResult = new UnStickLiveData<>();
    /**
     * Unlike the other fields, this one is a plain MutableLiveData and is not final, so it can be
     * reassigned.
     */
    public MutableLiveData<Boolean> wxEntryPayResult = new MutableLiveData<>();
    /**
     * Created once in the constructor and used by every request method below.
     */
    public final StoreRepository repository;

    public StoreViewModel(@NonNull Application application) {
        super(application);
        repository = new StoreRepository();
    }

    /**
     * Each getter returns the same instance as its public field, so observing either one gives the
     * same updates.
     */
    public MutableLiveData<BalanceEntity.BalanceBean> getBalanceLiveData() {
        return balance;
    }

    public MutableLiveData<List<StoreEntity.StoreBean>> getStoreListLiveData() {
        return storeList;
    }

    public MutableLiveData<Boolean> getPurchaseResultLiveData() {
        return purchaseResult;
    }

    public MutableLiveData<List<RechargeEntity.RechargeBean>> getRechargeListLiveData() {
        return rechargeList;
    }

    public MutableLiveData<AliPayEntity.AliPayDataBean> getAliPayDataLiveData() {
        return aliPayData;
    }

    public MutableLiveData<WeChatPayEntity.WeChatDataBean> getWeChatPayDataLiveData() {
        return weChatPayData;
    }

    public MutableLiveData<Boolean> getAliPayResultLiveData() {
        return aliPayResult;
    }

    public MutableLiveData<Boolean> getWxEntryPayResultLiveData() {
        return wxEntryPayResult;
    }

    public void requestStore(String token) {
        // setValue is LiveData's main-thread setter, so this callback and every other callback
        // here must be delivered on the main thread, or setValue throws.
        repository.getStore(token, new DataCallback<StoreEntity>() {
            @Override
            public void onTaskLoaded(StoreEntity storeEntity) {
                // The list changes only when the code is CODE_CORRECT and CollectionUtils.isEmpty on the data is
                // false. Any other reply, including null, leaves the previous value and shows
                // nothing.
                if (storeEntity != null && storeEntity.code == CorrCode.CODE_CORRECT.code && !CollectionUtils.isEmpty(storeEntity.data)) {
                    storeList.setValue(storeEntity.data);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String data) {
                // On failure the message is shown as a toast, and storeList keeps its previous
                // value.
                GxyToastUtils.showToast(data);
            }
        });
    }

    public void requestRechargeList() {
        repository.getRechargeList(new DataCallback<RechargeEntity>() {
            @Override
            public void onTaskLoaded(RechargeEntity rechargeEntity) {
                // Uses the same rule as the store list: a null or empty list is ignored. The empty
                // onDataNotAvailable below makes failures silent.
                if (rechargeEntity != null && rechargeEntity.code == CorrCode.CODE_CORRECT.code && !CollectionUtils.isEmpty(rechargeEntity.data)) {
                    rechargeList.setValue(rechargeEntity.data);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String data) {
            }
        });
    }

    public void requestBalance(String token) {
        repository.getBalance(token, new DataCallback<BalanceEntity>() {
            @Override
            public void onTaskLoaded(BalanceEntity balanceEntity) {
                // The balance needs a non-null data object; otherwise the last balance stays on
                // screen.
                if (balanceEntity != null && balanceEntity.code == CorrCode.CODE_CORRECT.code && balanceEntity.data != null) {
                    balance.setValue(balanceEntity.data);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String data) {

            }
        });
    }

    public void requestAliPay(String token, int storeId) {
        repository.aliPay(token, storeId, new DataCallback<AliPayEntity>() {
            @Override
            public void onTaskLoaded(AliPayEntity aliPayEntity) {
                if (aliPayEntity != null && aliPayEntity.code == CorrCode.CODE_CORRECT.code && aliPayEntity.data != null) {
                    aliPayData.setValue(aliPayEntity.data);
                } else {
                    // Posting null on any unsuccessful reply lets the observer stop waiting and
                    // treat the order as failed, so observers of aliPayData must handle null.
                    aliPayData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String data) {
                aliPayData.setValue(null);
            }
        });
    }

    public void requestWeChatPay(String token, int storeId) {
        repository.weChatPay(token, storeId, new DataCallback<WeChatPayEntity>() {
            @Override
            public void onTaskLoaded(WeChatPayEntity weChatPayEntity) {
                if (weChatPayEntity != null && weChatPayEntity.code == CorrCode.CODE_CORRECT.code && weChatPayEntity.data != null) {
                    weChatPayData.setValue(weChatPayEntity.data);
                } else {
                    // Follows the Alipay request: null signals failure, so observers of
                    // weChatPayData must handle null.
                    weChatPayData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String data) {
                weChatPayData.setValue(null);
            }
        });
    }

    public void requestWxEntryPay(String orderId) {
        Map<String, Object> map = new HashMap<>();
        // The order id is sent in a request map under the key "orderId", and no token is passed.
        map.put("orderId", orderId);
        repository.getWXEntryPay(map, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity stringEntity) {
                // Success here depends only on a code of 0; the message and data are not examined.
                if (stringEntity != null && stringEntity.code == 0) {
                    wxEntryPayResult.setValue(true);
                } else {
                    wxEntryPayResult.setValue(false);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String data) {
                wxEntryPayResult.setValue(false);
                // Failure posts false and also shows the reply text as a toast.
                GxyToastUtils.showToast("" + data);
            }
        });
    }

    public void requestAliPayResult(String token) {
        repository.getAliPayResult(token, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity stringEntity) {
                // Success needs the correct code plus either msg exactly "SUCCESS" or data exactly
                // "success". equals is case-sensitive and is called on the constant, so a null
                // field counts as no match. Example: correct code, msg "success" and data null
                // give false.
                if (stringEntity != null && stringEntity.code == CorrCode.CODE_CORRECT.code && ("SUCCESS".equals(stringEntity.msg) || "success".equals(stringEntity.data))) {
                    aliPayResult.setValue(true);
                } else {
                    aliPayResult.setValue(false);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String data) {
                aliPayResult.setValue(false);
            }
        });
    }

    /**
     * Reports a purchase with a receipt and an item id; unlike the other store requests, it sends
     * no token.
     */
    public void requestPurchase(String receipt, int storeId) {
        repository.purchase(receipt, storeId, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity stringEntity) {
                // Uses the same success test as requestAliPayResult: correct code and either msg
                // "SUCCESS" or data "success".
                if (stringEntity != null && stringEntity.code == CorrCode.CODE_CORRECT.code && ("SUCCESS".equals(stringEntity.msg) || "success".equals(stringEntity.data))) {
                    purchaseResult.setValue(true);
                } else {
                    purchaseResult.setValue(false);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String data) {
                // Any failure posts false, and the code and message are discarded.
                purchaseResult.setValue(false);
            }
        });
    }
}
