/*
 * Builds parameter maps for the auth, profile, pet and item endpoints of SplashService and sends
 * each through RequestManager's builder. Success and failure go to the caller's DataCallback.
 * Optional string arguments are generally put into the map only when non-empty; login instead
 * sends the text null for a missing password or SMS code. loadInitialInformation runs five
 * requests on the IO scheduler and waits for all of them plus a 1.5-second timer. It then delivers
 * one combined InitialInformationEntity on the main thread.
 */
package com.selsato.kids.main.splash.m;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.main.pve.m.AiInfoBean;
import com.selsato.kids.main.pve.m.PvePlayerBean;
import com.selsato.kids.main.pve.m.PveService;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.StringEntity;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import request.RequestManager;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import callback.DataCallback;

import observer.GameMetaCallback;

public class SplashRepository {

    public static final String SMS_LOGIN="true";
    public static final String SMS_OTHER="false";

    /**
     * Sends the username with a password, an SMS code or both to the OAuth token endpoint. An
     * empty password or code is sent as the text null rather than left out.
     */
    public void login(String username, String password,String smsCode, DataCallback<LoginEntity> callback) {

        WeakHashMap<String, Object> requestParams=new WeakHashMap<>();
        if (!TextUtils.isEmpty(username)) {
            requestParams.put("username", username);
        }
        if (!TextUtils.isEmpty(password)) {
            requestParams.put("password", password);
            requestParams.put("grant_type","password");
        }else{
            requestParams.put("password","null");
        }
        // The SMS check runs after the password check, so grant_type follows the last non-empty
        // credential. With password "a" and code "1234", grant_type ends as sms_code. With neither
        // credential, no grant_type is sent at all.
        if (!TextUtils.isEmpty(smsCode)) {
            requestParams.put("sms_code", smsCode);
            requestParams.put("grant_type","sms_code");
        }else {
            requestParams.put("sms_code","null");
        }
        // client_id and scope go out with every login, whichever credential is used.
        requestParams.put("client_id","YOUR_CLIENT_ID");
        requestParams.put("scope","any");

        // The same chain appears in each request method: the reply goes to onTaskLoaded, a failure
        // goes to onDataNotAvailable, and build().request() issues the call.
        RequestManager.getInstance().service(SplashService.class)
                .params(requestParams)
                .call(SplashService::login)
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .request();
    }

    /**
     * An empty username, password or code is left out of the form entirely rather than sent blank.
     */
    public void register(String username, String password,String code, DataCallback<StringEntity> callback) {

        WeakHashMap<String, Object> requestParams=new WeakHashMap<>();
        if (!TextUtils.isEmpty(username)) {
            requestParams.put("username", username);
        }
        if (!TextUtils.isEmpty(password)) {
            requestParams.put("password", password);
        }
        if (!TextUtils.isEmpty(code)) {
            requestParams.put("code", code);
        }
        RequestManager.getInstance().service(SplashService.class)
                .params(requestParams)
                .call(SplashService::getRegister)
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .request();

    }

    /**
     * Sent as a GET, so the map becomes query parameters, and an empty area or login leaves that
     * parameter out of the URL.
     */
    public void getSmsCode(String username,String area, String login, DataCallback<StringEntity> callback) {

        WeakHashMap<String, Object> requestParams=new WeakHashMap<>();
        if (!TextUtils.isEmpty(username)) {
            requestParams.put("username", username);
        }
        if (!TextUtils.isEmpty(area)) {
            requestParams.put("area", area);
        }
        if (!TextUtils.isEmpty(login)) {
            requestParams.put("login", login);
        }
        RequestManager.getInstance().service(SplashService.class)
                .params(requestParams)
                .call(SplashService::getSmsCode)
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .request();
    }

    /**
     * The SMS code is sent under the key code here, whereas login names it sms_code.
     */
    public void forgetPassword(String username, String newPassword,String smsCode, DataCallback<StringEntity> callback) {

        Map<String, Object> requestParams=new WeakHashMap<>();
        if (!TextUtils.isEmpty(username)) {
            requestParams.put("username", username);
        }
        if (!TextUtils.isEmpty(newPassword)) {
            requestParams.put("new_password", newPassword);
        }
        if (!TextUtils.isEmpty(smsCode)) {
            requestParams.put("code", smsCode);
        }

        RequestManager.getInstance().service(SplashService.class)
                .params(requestParams)
                .call(SplashService::forgetPassword)
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .request();
    }

    /**
     * Posts the client credentials and the token to check_token. The CheckTokenEntity reply
     * reports active, exp and any error fields.
     */
    public void checkToken(String clientId, String clientSecret, String token, DataCallback<CheckTokenEntity> callback) {

        Map<String, Object> requestParams=new WeakHashMap<>();
        if (!TextUtils.isEmpty(clientId)) {
            requestParams.put("client_id", clientId);
        }
        if (!TextUtils.isEmpty(clientSecret)) {
            requestParams.put("client_secret", clientSecret);
        }
        if (!TextUtils.isEmpty(token)) {
            requestParams.put("token", token);
        }

        RequestManager.getInstance().service(SplashService.class)
                .params(requestParams)
                .call(SplashService::checkToken)
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .request();
    }

    /**
     * Reuses the login endpoint and adds a client_secret, so the reply is a fresh LoginEntity. An
     * empty refreshToken still sends the request, just without that field.
     */
    public void refreshToken(String refreshToken, DataCallback<LoginEntity> callback) {

        WeakHashMap<String, Object> requestParams=new WeakHashMap<>();
        if (!TextUtils.isEmpty(refreshToken)) {
            requestParams.put("refresh_token", refreshToken);
        }
        // grant_type is fixed here, unlike in login, so this call always asks for a refresh.
        requestParams.put("grant_type","refresh_token");
        requestParams.put("client_id","YOUR_CLIENT_ID");
        requestParams.put("client_secret","YOUR_CLIENT_SECRET");
        RequestManager.getInstance().service(SplashService.class)
                .params(requestParams)
                .call(SplashService::login)
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .request();
    }

    /**
     * usercode reaches the URL path through the lambda, not the map. buddy_user_code is a query
     * parameter only when non-empty.
     */
    public void getUserInformation(String usercode,String buddyUserCode , DataCallback<UserInformationEntity> callback) {
        WeakHashMap<String, Object> requestParams=new WeakHashMap<>();

        if (!TextUtils.isEmpty(buddyUserCode)) {
            requestParams.put("buddy_user_code", buddyUserCode);
        }

        RequestManager.getInstance().service(SplashService.class)
                .params(requestParams)
                .call((service, params) -> service.getUserInformation(usercode, params))
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .request();
    }

    /**
     * No parameters are set, and the StoreEntity reply is handed to the callback as received.
     */
    public void getResourceDetail( DataCallback<StoreEntity> callback) {
        RequestManager.getInstance().service(SplashService.class)
                .call(SplashService::getResourceDetail)
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .request();
    }

    /**
     * Like getResourceDetail, no map entries are added; usercode appears only in the URL path.
     */
    public void getPetDetail(String usercode, DataCallback<PetEntity> callback) {
        RequestManager.getInstance().service(SplashService.class)
                .call((service, params) -> service.getPetDetail(usercode, params))
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .request();
    }

    /**
     * Each request is wrapped in just("").flatMap, which delays building it until subscription.
     * All five are therefore built on the IO thread picked by subscribeOn below. The store and
     * AI-name requests ignore both arguments, and buddyUserCode is passed even when empty.
     */
    public void loadInitialInformation(String usercode , String buddyUserCode,
                                       GameMetaCallback<InitialInformationEntity> taskCallback) {

        //商店列表
        Observable<StoreEntity> loadStoreListObservable = Observable.just("")
                .flatMap(o -> RequestManager.getInstance()
                        .service(SplashService.class)
                        .call(SplashService::getResourceDetail)
                        .build()
                        .toObservable()
                );
        //宠物信息
        Observable<PetEntity> loadPetObservable = Observable.just("").flatMap(o -> RequestManager.getInstance()
                .service(SplashService.class)
                .call((service, params) -> service.getPetDetail(usercode, params))
                .build()
                .toObservable()
        );

        //用户信息
        Observable<UserInformationEntity> loadUserInformationObservable = Observable.just("")
                .flatMap(o -> RequestManager.getInstance()
                        .service(SplashService.class)
                        .param("buddy_user_code",buddyUserCode)
                        .call((service, params) -> service.getUserInformation(usercode, params))
                        .build()
                        .toObservable()
                );

        //人机名字信息
        Observable<AiInfoBean> aiInfoBeanObservable = Observable.just("")
                .flatMap(o -> RequestManager.getInstance()
                        .service(PveService.class)
                        .param("group_name","kids")
                        .call(PveService::getAiNameList)
                        .build()
                        .toObservable()
                );

        //人机对战玩家信息
        Observable<PvePlayerBean> pveMineRankInfoObservable = Observable.just("")
                .flatMap(o -> RequestManager.getInstance()
                        .service(PveService.class)
                        .param("group_name","kids")
                        .call(PveService::getPvePlayer)
                        .build()
                        .toObservable()
                );

        //至少等待1.5秒
        Observable<Long> delayObservable=Observable.timer(1500, TimeUnit.MILLISECONDS);

        // zip emits once every source has produced an item, so the result waits for the slowest
        // request and never arrives before the 1500 ms timer. If all requests finish at 400 ms,
        // the result comes at 1500 ms; if one takes 2 s, it comes at about 2 s. An error from any
        // source ends the zip and reaches the callback instead of a result.
        Observable.zip(loadStoreListObservable, loadPetObservable,loadUserInformationObservable,
                aiInfoBeanObservable,pveMineRankInfoObservable,delayObservable,
                (storeListBaseEntity, petBaseEntity, userInformationBaseEntity, aiInfoBean, pvePlayerBean,aLong) -> {
                    InitialInformationEntity initialInformationEntity = new InitialInformationEntity();
                    // Only the data payloads are taken from the pet, store and user wrappers. The
                    // AI and PvE results are stored whole, and the timer's Long is discarded.
                    initialInformationEntity.petBean=petBaseEntity.data;
                    initialInformationEntity.resourceBeanList=storeListBaseEntity.data;
                    initialInformationEntity.userInformationBean=userInformationBaseEntity.data;
                    initialInformationEntity.aiAnimalBean=aiInfoBean;
                    initialInformationEntity.pvePlayerBean=pvePlayerBean;
                    return initialInformationEntity;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskCallback);

    }

    /**
     * The JSON object is sent as the raw request body. The params map the builder passes to the
     * lambda is not used.
     */
    public void multiWsUser(String usercode,JSONObject jsonObject, DataCallback<BaseEntity> callback) {
        RequestManager.getInstance().service(SplashService.class)
                .call((service, params) -> service.multiWsUser(usercode,jsonObject))
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .request();
    }

}
