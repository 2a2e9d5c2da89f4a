/*
 * Runs each pet and item request by wrapping a PetService method in a RequestManager builder
 * chain, where values given to params are the request fields and the request lambda receives the
 * map and forwards it to the service. Success goes to the callback's onTaskLoaded and errors to
 * onDataNotAvailable, with the request started by execute, so every method returns void and
 * results arrive only through the callback. Values that belong in the URL are captured by the
 * lambda and passed as path arguments instead of params.
 */
package com.selsato.kids.main.pet.m;

import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.network.entity.StringEntity;

import callback.DataCallback;
import request.RequestManager;

public class PetRepository {
    //领取宠物
    public void claimPet(String petId,String petName, DataCallback<StringEntity> callback) {

        // petId fills the URL path and pet_name goes in the map as a form field.
        RequestManager.builder()
                .service(PetService.class)
                .params("pet_name",petName)
                .request((service, map) -> service.claimPet(petId, map))
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }

    public void getPetPlayRule(String userCode, DataCallback<PetPlayRule> callback) {

        // Explicit lambda parameter types are given because the map is unused and the service call
        // takes only the path user code.
        RequestManager.builder()
                .service(PetService.class)
                .request((PetService service, java.util.WeakHashMap map) -> service.getPetPlayRule(userCode))
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }

    //刷新宠物计时
    public void refreshMinute(String userCode, DataCallback<StringEntity> callback) {

        // The method reference fits the (service, map) shape, so the map holding user_code becomes
        // the form body.
        RequestManager.builder()
                .service(PetService.class)
                .params("user_code",userCode)
                .request(PetService::refreshMinute)
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }
    //获取宠物物品
    public void getPetEgg( DataCallback<StoreEntity> callback) {

        // No params are added, so the service receives a map with nothing set here.
        RequestManager.builder()
                .service(PetService.class)
                .request(PetService::getPetEgg)
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }
    //获取我的背包
    public void getMyPackage(String userCode,String type, DataCallback<StoreEntity> callback) {

        // getMyPackage takes a QueryMap, so user_code and item_type are sent as query parameters,
        // not a form body.
        RequestManager.builder()
                .service(PetService.class)
                .params("user_code",userCode)
                .params("item_type",type)
                .request(PetService::getMyPackage)
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }

    public void feedPet(int itemId, DataCallback<StringEntity> callback) {

        // itemId is boxed into the map as an Object value; no user code is sent with this request.
        RequestManager.builder()
                .service(PetService.class)
                .params("item_id",itemId)
                .request(PetService::feedPet)
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }

    //切换宠物
    public void changePetProfile(String userCode,int itemId, DataCallback<StringEntity> callback) {
        // userCode goes into the URL path while item_id is sent as a form field.
        RequestManager.builder()
                .service(PetService.class)
                .params("item_id",itemId)
                .request((service, map) -> service.changePetProfile(userCode, map))
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }
    //切换头像
    public void changeAvatarProfile(String userCode,int itemId, DataCallback<StringEntity> callback) {
        // Same shape as changePetProfile, but aimed at the avatar endpoint.
        RequestManager.builder()
                .service(PetService.class)
                .params("item_id",itemId)
                .request((service, map) -> service.changeAvatarProfile(userCode, map))
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }
}
