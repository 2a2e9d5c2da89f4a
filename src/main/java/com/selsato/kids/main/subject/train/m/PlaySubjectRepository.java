package com.selsato.kids.main.subject.train.m;

import com.selsato.kids.main.kifu.m.KifuDataBean;
import com.selsato.kids.main.kifu.m.KifuService;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import request.RequestManager;

import pa.n_2;

import observer.GameMetaCallback;

import callback.DataCallback;

public class PlaySubjectRepository {

    /**
     * The caller's map is sent unchanged as query parameters; the params argument given to the
     * setApi lambda is not used.
     */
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

    /**
     * Fetches the kifu and the subject exercise as two requests, and hands metaCallback one entity
     * holding both results.
     */
    public void getCompletedSubjectAndKifu(WeakHashMap<String, Object> map, String kifuId, String selsatoNum
            , GameMetaCallback<SubjectPlanCompletedEntity> metaCallback) {
        // These extra kifu parameters repeat selsatoNum and kifuId, which are also passed to
        // getKifuData as separate arguments.
        Map<String, String> params = new HashMap<>();
        params.put("id", kifuId);
        params.put("username", selsatoNum);
        n_2.zip(
                n_2.just("").flatMap(aBoolean ->
                        RequestManager.getInstance()
                                .create(KifuService.class)
                                .setApi((service, params1) -> service.getKifuData(selsatoNum, kifuId, params))
                                .build()
                                .toObservable()
                ),
                n_2.just("").flatMap(aBoolean ->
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
                .subscribeOn(lb.a_2.b())
                .observeOn(oa.b.c())
                .subscribe(metaCallback);
    }
}
