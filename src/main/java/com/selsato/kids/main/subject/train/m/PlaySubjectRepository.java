/*
 * Sends the subject exercise and judge requests, plus one combined request. getSubjectExercise and
 * getSubjectJudge pass a query map to the matching service call through RequestManager and relay
 * success or error to a DataCallback. getCompletedSubjectAndKifu runs the kifu request and the
 * exercise request together. It pairs their results into one SubjectPlanCompletedEntity, which is
 * delivered to a GameMetaCallback on the Android main thread.
 */
package com.selsato.kids.main.subject.train.m;

import com.selsato.kids.main.kifu.m.KifuDataBean;
import com.selsato.kids.main.kifu.m.KifuService;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import request.RequestManager;

import io.reactivex.rxjava3.core.Observable;

import observer.GameMetaCallback;

import callback.DataCallback;

public class PlaySubjectRepository {

    public void getSubjectExercise(WeakHashMap<String, Object> map, DataCallback<SubjectExerciseEntity> callback) {
        RequestManager.getInstance().create(PlaySubjectService.class)
                .setApi((service, params) -> service.getSubjectExercise(map))
                .onSuccess(callback::onTaskLoaded)
                .onError((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    public void getSubjectJudge(WeakHashMap<String, Object> map, DataCallback<SubjectJudgeEntity> callback) {
        RequestManager.getInstance().create(PlaySubjectService.class)
                .setApi((service, params) -> service.getSubjectJudge(map))
                .onSuccess(callback::onTaskLoaded)
                .onError((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    public void getCompletedSubjectAndKifu(WeakHashMap<String, Object> map, String kifuId, String selsatoNum
            , GameMetaCallback<SubjectPlanCompletedEntity> metaCallback) {
        // These extra kifu parameters repeat selsatoNum and kifuId, which are also passed to
        // getKifuData as separate arguments.
        Map<String, Object> params = new HashMap<>();
        params.put("id", kifuId);
        params.put("username", selsatoNum);
        // Observable.zip waits for one item from each source before calling the combiner, so the
        // entity is built only once both kifu data and exercise have arrived. An error in either
        // source goes to metaCallback as the error, and no entity is emitted. Each request is
        // wrapped in Observable.just("").flatMap so its builder runs at subscription time on the
        // io scheduler, not on the calling thread.
        Observable.zip(
                Observable.just("").flatMap(aBoolean ->
                        RequestManager.getInstance()
                                .create(KifuService.class)
                                .setApi((service, params1) -> service.getKifuData(selsatoNum, kifuId, params))
                                .build()
                                .toObservable()
                ),
                Observable.just("").flatMap(aBoolean ->
                        RequestManager.getInstance()
                                .create(PlaySubjectService.class)
                                .setApi((service, params1) -> service.getSubjectExercise(map))
                                .build()
                                .toObservable()
                ),
                (kifuData, exercise) -> {
                    SubjectPlanCompletedEntity subjectPlanCompletedEntity = new SubjectPlanCompletedEntity();
                    subjectPlanCompletedEntity.kifuDataBean = kifuData;
                    subjectPlanCompletedEntity.subjectExerciseEntity = exercise;
                    return subjectPlanCompletedEntity;
                }
        )
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(metaCallback);
    }
}
