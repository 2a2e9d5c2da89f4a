/*
 * Loads pet, store and game-room data through five repositories and publishes each outcome in a
 * LiveData for the screen to observe. Each public load or action method starts one asynchronous
 * request, and its callback writes exactly one LiveData. Most callbacks post the payload or true
 * on success, and null or false on any failure, so observers get an answer either way. Requests
 * about the current player read the player number from InfoManager at call time instead of storing
 * it. Fields are public and each getter returns that same instance, so observing either is
 * equivalent.
 */
package com.selsato.kids.main.pet.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.PetBean;
import com.selsato.kids.main.person_info.m.LevelCertificateBean;
import com.selsato.kids.main.person_info.m.SetPersonInfoRepository;
import com.selsato.kids.main.pet.m.PetPlayRule;
import com.selsato.kids.main.pet.m.PetRepository;
import com.selsato.kids.main.pve.m.PveRepository;
import com.selsato.kids.main.splash.m.PetEntity;
import com.selsato.kids.main.splash.m.SplashRepository;
import com.selsato.kids.main.store.m.BalanceEntity;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.main.store.m.StoreRepository;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.selsato.kids.websocket.bean.PlayRoomInfoDetailsEntity;
import com.srwing.t_network.http.CorrCode;

import java.util.List;
import java.util.WeakHashMap;

import callback.DataCallback;

public class PetViewModel extends BaseViewModel {

    /**
     * Eggs on offer for claiming; null on failure and also when the server returns an empty list,
     * so observers never receive an empty list here.
     */
    public final MutableLiveData<List<StoreEntity.StoreBean>> petEggs = new MutableLiveData<>();

    /**
     * True only after a claim whose response carries non-empty data; false for every other
     * outcome.
     */
    public final MutableLiveData<Boolean> claimResult = new MutableLiveData<>();

    /**
     * Pet of the current player, or null when the request or its payload fails.
     */
    public final MutableLiveData<PetBean> petDetail = new MutableLiveData<>();

    public final MutableLiveData<List<StoreEntity.StoreBean>> packageItems = new MutableLiveData<>();

    /**
     * Last good balance; unlike the other fields it is not reset on failure, so a failed reload
     * leaves the previous value in place.
     */
    public MutableLiveData<BalanceEntity.BalanceBean> balance = new MutableLiveData<>();

    public final MutableLiveData<Boolean> feedResult = new MutableLiveData<>();

    /**
     * Both profile results become true only when the server's data is exactly "success".
     */
    public final MutableLiveData<Boolean> petProfileResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> avatarProfileResult = new MutableLiveData<>();

    public final MutableLiveData<Boolean> pendingResult = new MutableLiveData<>();

    /**
     * Holds the whole response entity rather than its data field, so observers read the rule
     * fields from the entity itself.
     */
    public MutableLiveData<PetPlayRule> playRule = new MutableLiveData<>();

    /**
     * Room produced by inviteAi, or null if the invitation failed.
     */
    public MutableLiveData<GameRoomInfoDtoBean> roomInfo = new MutableLiveData<>();

    /**
     * Outcome of refreshMinutes; false covers both server rejection and transport failure.
     */
    public MutableLiveData<Boolean> refreshResult = new MutableLiveData<>();

    /**
     * Whole certificate response, posted whenever the code is correct, even without checking its
     * inner data.
     */
    public MutableLiveData<LevelCertificateBean> certificate = new MutableLiveData<>();

    /**
     * One instance of each repository is created per ViewModel in the constructor, so every
     * request from this ViewModel shares it.
     */
    public final PetRepository petRepository;
    public final SplashRepository splashRepository;
    public PveRepository pveRepository;
    public StoreRepository storeRepository;
    public SetPersonInfoRepository personInfoRepository;

    public PetViewModel(@NonNull Application application) {
        super(application);
        petRepository = new PetRepository();
        splashRepository = new SplashRepository();
        pveRepository = new PveRepository();
        storeRepository = new StoreRepository();
        personInfoRepository = new SetPersonInfoRepository();
    }

    /**
     * 获取精灵详情
     */
    public void loadPetDetail() {
        // Success needs the correct code and non-null data; anything else, including a null
        // entity, posts null so the screen can leave a loading state.
        splashRepository.getPetDetail(InfoManager.getInstance().getSelsatoNum(), new DataCallback<PetEntity>() {
            @Override
            public void onTaskLoaded(PetEntity entity) {
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code && entity.data != null) {
                    petDetail.setValue(entity.data);
                } else {
                    petDetail.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                petDetail.setValue(null);
            }
        });
    }

    /**
     * Returns the same instance as the public field.
     */
    public MutableLiveData<PetBean> getPetDetail() {
        return petDetail;
    }

    /**
     * 获取精灵蛋数据
     */
    public void loadPetEggs() {
        petRepository.getPetEgg(new DataCallback<StoreEntity>() {
            @Override
            public void onTaskLoaded(StoreEntity entity) {
                // CollectionUtils.isEmpty is true for both null and empty lists, so either posts
                // null rather than an empty list.
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code && !CollectionUtils.isEmpty(entity.data)) {
                    petEggs.setValue(entity.data);
                } else {
                    petEggs.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // Only a transport-level failure shows the toast; a response carrying an error
                // code posts null silently.
                GxyToastUtils.showToast(msg);
                petEggs.setValue(null);
            }
        });
    }

    public MutableLiveData<List<StoreEntity.StoreBean>> getPetEggs() {
        return petEggs;
    }

    /**
     * 获取精灵对局规则
     */
    public void loadPlayRule() {
        petRepository.getPetPlayRule(InfoManager.getInstance().getSelsatoNum(), new DataCallback<PetPlayRule>() {
            @Override
            public void onTaskLoaded(PetPlayRule entity) {
                // Success is tested against the literal 0 here, not against CorrCode, and the
                // entity is posted without checking any data field.
                if (entity != null && entity.code == 0) {
                    playRule.setValue(entity);
                } else {
                    playRule.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                playRule.setValue(null);
            }
        });
    }

    public MutableLiveData<PetPlayRule> getPlayRule() {
        return playRule;
    }

    public MutableLiveData<GameRoomInfoDtoBean> getRoomInfo() {
        return roomInfo;
    }

    public MutableLiveData<Boolean> getRefreshResult() {
        return refreshResult;
    }

    /**
     * 请求精灵入场
     */
    public void inviteAi(String userNum, JSONObject jsonObject) {
        // Request parameters carry the caller's user code and the fixed group value 99; the JSON
        // body is forwarded unchanged to the repository.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("user_code", userNum);
        params.put("user_group", 99);
        pveRepository.inviteAi(params, jsonObject, new DataCallback<PlayRoomInfoDetailsEntity>() {
            @Override
            public void onTaskLoaded(PlayRoomInfoDetailsEntity entity) {
                // A room is posted only for code 0 with a non-null payload; otherwise null, with a
                // toast only on transport failure.
                if (entity != null && entity.code == 0 && entity.data != null) {
                    roomInfo.setValue(entity.data);
                } else {
                    roomInfo.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                roomInfo.setValue(null);
            }
        });
    }

    /**
     * Sends the given game serial number to the repository's refresh call; no player number is
     * attached.
     */
    public void refreshMinutes(String gameSerialNo) {
        petRepository.refreshMinute(gameSerialNo, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity entity) {
                if (entity != null && entity.code == 0) {
                    refreshResult.setValue(true);
                } else {
                    // Only code 92461 shows the server's message; other non-zero codes fail
                    // without a toast. Concatenating with "" turns a null msg into the text
                    // "null".
                    if (entity != null && entity.code == 92461) {
                        GxyToastUtils.showToast("" + entity.msg);
                    }
                    refreshResult.setValue(false);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                refreshResult.setValue(false);
            }
        });
    }

    /**
     * 更换头像框
     */
    public void changeAvatarProfile(int goodsBaseId) {
        petRepository.changeAvatarProfile(InfoManager.getInstance().getSelsatoNum(), goodsBaseId, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity entity) {
                // TextUtils.isEmpty is checked before equals so a null data string cannot reach
                // equals; only the exact text "success" counts as success.
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code && !TextUtils.isEmpty(entity.data) && entity.data.equals("success")) {
                    avatarProfileResult.setValue(true);
                } else {
                    avatarProfileResult.setValue(false);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                avatarProfileResult.setValue(false);
            }
        });
    }

    /**
     * 更换精灵
     */
    public void changePetProfile(int goodsBaseId) {
        petRepository.changePetProfile(InfoManager.getInstance().getSelsatoNum(), goodsBaseId, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity entity) {
                // Same success rule as the avatar change, written to petProfileResult instead.
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code && !TextUtils.isEmpty(entity.data) && entity.data.equals("success")) {
                    petProfileResult.setValue(true);
                } else {
                    petProfileResult.setValue(false);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                petProfileResult.setValue(false);
            }
        });
    }

    /**
     * 领取精灵蛋
     */
    public void claimPet(String nickName, String petBaseId) {
        petRepository.claimPet(nickName, petBaseId, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity entity) {
                // Unlike the profile and feed calls, a claim succeeds on any non-empty data, not
                // only "success".
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code && !TextUtils.isEmpty(entity.data)) {
                    claimResult.setValue(true);
                } else {
                    // Code 92462 shows a fixed nickname message; other error codes fail silently,
                    // while transport failures below show the server's message.
                    if (entity != null && entity.code == 92462) {
                        GxyToastUtils.showToast("非法宠物昵称");
                    }
                    claimResult.setValue(false);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                claimResult.setValue(false);
            }
        });
    }

    /**
     * Identifies the pet by profile id alone; the player number is not sent.
     */
    public void feedPet(int petProfileId) {
        petRepository.feedPet(petProfileId, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity entity) {
                // Same "success" text rule as the profile changes.
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code && !TextUtils.isEmpty(entity.data) && entity.data.equals("success")) {
                    feedResult.setValue(true);
                } else {
                    feedResult.setValue(false);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                feedResult.setValue(false);
            }
        });
    }

    public void loadBalance(String userNum) {
        storeRepository.getBalance(userNum, new DataCallback<BalanceEntity>() {
            @Override
            public void onTaskLoaded(BalanceEntity entity) {
                // There is no else branch, so a bad response emits nothing and observers keep the
                // previous balance.
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code && entity.data != null) {
                    balance.setValue(entity.data);
                }
            }

            // Failures are ignored entirely: no toast and no emission.
            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    public MutableLiveData<BalanceEntity.BalanceBean> getBalance() {
        return balance;
    }

    public MutableLiveData<Boolean> getAvatarProfileResult() {
        return avatarProfileResult;
    }

    public MutableLiveData<Boolean> getPetProfileResult() {
        return petProfileResult;
    }

    public MutableLiveData<Boolean> getClaimResult() {
        return claimResult;
    }

    public MutableLiveData<Boolean> getFeedResult() {
        return feedResult;
    }

    /**
     * 获取玩家领取精灵证书的信息
     */
    public void loadLevelCertificate() {
        // An empty parameter map is passed, so the player number is the only input to this
        // request.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        personInfoRepository.getLevelCertificate(InfoManager.getInstance().getSelsatoNum(),
                params, new DataCallback<LevelCertificateBean>() {
                    @Override
                    public void onTaskLoaded(LevelCertificateBean entity) {
                        if (entity != null && entity.code == CorrCode.CODE_CORRECT.code) {
                            certificate.setValue(entity);
                        } else {
                            certificate.setValue(null);
                        }
                    }

                    @Override
                    public void onDataNotAvailable(int code, String msg) {
                        // Null is posted before the toast, so observers update even if the message
                        // is empty.
                        certificate.setValue(null);
                        GxyToastUtils.showToast("" + msg);
                    }
                });
    }

    public MutableLiveData<LevelCertificateBean> getCertificate() {
        return certificate;
    }

    /**
     * 获取自己背包中的物品
     */
    public void loadMyPackage(String name) {
        // The name argument is forwarded unchanged together with the current player number.
        petRepository.getMyPackage(InfoManager.getInstance().getSelsatoNum(), name, new DataCallback<StoreEntity>() {
            @Override
            public void onTaskLoaded(StoreEntity entity) {
                // As with petEggs, an empty list is posted as null, so observers see either items
                // or null.
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code && !CollectionUtils.isEmpty(entity.data)) {
                    packageItems.setValue(entity.data);
                } else {
                    packageItems.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                packageItems.setValue(null);
            }
        });
    }

    /**
     * Returns the same instance as the public field.
     */
    public MutableLiveData<List<StoreEntity.StoreBean>> getPackageItems() {
        return packageItems;
    }
}
