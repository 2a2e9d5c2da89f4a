/*
 * Wraps the two training requests in RequestManager calls and forwards success or failure to the
 * given DataCallback.
 */
package com.selsato.kids.main.wisdom.train.m;

import java.util.HashMap;

import callback.DataCallback;

public class TrainRepository {

    /**
     * languageType travels in the URL path, and the params the builder supplies fill the query.
     */
    public void getTrain(int languageType, DataCallback<TrainEntity> callback) {
        request.RequestManager
        .builder()
        .service(TrainService.class)
        .request(((service, params) -> service.getTrain(languageType, params)))
        .success(callback::onTaskLoaded)
        .failure((corrCode, errorMsg) -> callback.onDataNotAvailable(corrCode, errorMsg))
        .build()
        .execute();
    }

    public void getTrainDetail(int categoryId, int sortType, int page, int size, DataCallback<TrainDetailListEntity> callback) {
        // These four entries become the query parameters of the exercise list request, keyed by
        // the server's names.
        HashMap<String, Object> params = new HashMap<>();
        params.put("category_id", categoryId);
        params.put("sort_type", sortType);
        params.put("page", page);
        params.put("size", size);
        request.RequestManager
        .builder()
        .service(TrainService.class)
        .params(params)
        .request((TrainService::getTrainDetail))
        .success(callback::onTaskLoaded)
        .failure((corrCode, errorMsg) -> callback.onDataNotAvailable(corrCode, errorMsg))
        .build()
        .execute();
    }
}
