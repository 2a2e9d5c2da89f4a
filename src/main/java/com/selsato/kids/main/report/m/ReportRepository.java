/*
 * Wraps ReportService for the report screens. Six methods are one-shot RequestManager calls that
 * relay success and failure straight to a DataCallback. getGameMeta instead zips the game meta,
 * room player list and comment list requests into one GameMetaEntity for a GameMetaCallback.
 * getReportPdf builds its own Retrofit client to save a PDF into app file storage and reports only
 * true or false.
 */
package com.selsato.kids.main.report.m;

import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.KidsApplication;
import com.selsato.kids.main.pvp.m.UserInfoBean;
import com.selsato.kids.network.GxyHeaderInterceptor;
import com.selsato.kids.network.entity.BaseEntity;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;

import request.RequestManager;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import callback.DataCallback;

import observer.GameMetaCallback;

public class ReportRepository {
    /**
     * Formatted with gameId and contentType: gameId "42" and contentType 1 give report_42_1.pdf,
     * so each pair maps to one file, and a new download overwrites it.
     */
    public static String REPORT_FILE_PDF_PREFIX = "report_%s_%s.pdf"; //文件名称格式

    /**
     * The map's entries go out as form fields of a POST, and the reply is relayed as a bare
     * BaseEntity.
     */
    public void generateReport(Map<String, String> map, DataCallback<BaseEntity> callback) {

        RequestManager.getInstance()
                .service(ReportService.class)
                .call((service, callService) -> service.generateReport(map))
                .onSuccess(callback::onTaskLoaded)
                .onFailure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .request();
    }

    //获取复盘pdf
    public void getReportPdf(String gameId, int contentType, Map<String, String> map, DataCallback<Boolean> callback) {

        //添加请求头拦截器
        OkHttpClient interceptor = new OkHttpClient.Builder()
                .addInterceptor(new GxyHeaderInterceptor(KidsApplication.instance, GxyHeaderInterceptor.token))
                .build();
        //初始化Retrofit对象
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(interceptor)
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();
        //创建服务接口对象
        ReportService service = retrofit.create(ReportService.class);

        //调用下载方法
        Call<ResponseBody> call = service.getReportPdf(gameId, map);

        //执行下载任务
        call.enqueue(new Callback<ResponseBody>() {
            // The client's callback executor posts to the main looper, so onResponse and onFailure
            // run on the main thread, copy loop included, and the callback is called there.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only HTTP 2xx replies are written; any other status reports false without
                // creating a file.
                if (response.isSuccessful()) {
                    // Declared outside try so the catch block can close whatever was opened and
                    // tell whether a file was started.
                    InputStream inputStream = null;
                    FileOutputStream outputStream = null;
                    File file = null;
                    try {
                        //获取输入流
                        inputStream = response.body().byteStream();

                        // 创建要保存的文件对象
                        file = new File(KidsApplication.instance.getFilesDir(), String.format(REPORT_FILE_PDF_PREFIX, gameId, contentType + ""));

                        // 创建输出流
                        outputStream = new FileOutputStream(file);

                        // 缓冲区大小
                        byte[] buffer = new byte[4096];
                        int bytesRead;

                        // 读取数据并写入文件
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            // Each read returns up to 4096 bytes, or -1 at the end, and only
                            // bytesRead bytes are written: a 10000-byte body arrives as 4096, 4096
                            // and 1808.
                            outputStream.write(buffer, 0, bytesRead);
                        }

                        // 关闭流
                        outputStream.close();
                        // Both streams close before success is reported, so the file is complete
                        // when the caller reads it; a failing close falls into the catch like a
                        // failed read.
                        inputStream.close();
                        // Every outcome of this method goes through onTaskLoaded with a boolean;
                        // onDataNotAvailable is never called.
                        callback.onTaskLoaded(true);
                        GxyLogger.i("TAG", "File downloaded successfully");
                    } catch (IOException e) {
                        // Closes quietly so an exception from one close cannot skip the other
                        // close or the cleanup below.
                        closeQuietly(outputStream);
                        closeQuietly(inputStream);
                        // outputStream is non-null only once the file was opened for writing, so a
                        // failure to open deletes nothing, while a partly written file is removed.
                        if (outputStream != null && file != null) {
                            file.delete();
                        }
                        GxyLogger.i("TAG", "Download exception");
                        callback.onTaskLoaded(false);
                    }
                } else {
                    GxyLogger.i("TAG", "is not successful");
                    callback.onTaskLoaded(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached on a transport failure; the cause is only logged, and the caller just
                // gets false.
                callback.onTaskLoaded(false);
                GxyLogger.i("TAG", "Download failed: " + t.getMessage());
            }
        });
    }

    //获取复盘评论表
    public void getCommentList(Map<String, Object> map, DataCallback<CommentEntity> callback) {

        // Sends the caller's map as query parameters; getGameMeta builds its own comment query
        // instead.
        RequestManager.getInstance()
                .service(ReportService.class)
                .call((service, callService) -> service.getCommentList(map))
                .onSuccess(callback::onTaskLoaded)
                .onFailure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .request();
    }

    // 同时获取对局元数据、玩家信息与复盘评论
    public void getGameMeta(String username, String id,
                            Map<String, Object> map, String gameroomId,
                            GameMetaCallback<GameMetaEntity> callback) {

        // Wrapping each request in just("").flatMap defers building it until zip subscribes, which
        // happens on the io scheduler; the empty string only triggers the flatMap and is
        // discarded.
        Observable<GameMetaBean> call1 = Observable.just("")
                .flatMap(v -> RequestManager.getInstance()
                        .service(ReportService.class)
                        .call((service, callService) -> service.getGameMeta(username, id,map))
                        .build()
                        .observable());
        Observable<UserInfoBean> call2 = Observable.just("")
                .flatMap(v -> RequestManager.getInstance()
                        .service(ReportService.class)
                        .call((service, callService) -> service.getPlayRoomPlayerList(gameroomId))
                        .build()
                        .observable());
        // The comment request carries only game_id set to id; the caller's map goes to the meta
        // request alone.
        Map<String, Object> objectMap = new WeakHashMap<>();
        objectMap.put("game_id",id);
        Observable<CommentEntity> call3 = Observable.just("")
                .flatMap(v -> RequestManager.getInstance()
                        .service(ReportService.class)
                        .call((service, callService) -> service.getCommentList(objectMap))
                        .build()
                        .observable());

        // zip waits for one item from each source and combines them. An error from any of the
        // three ends the chain with that error, so the callback never gets a partly filled entity.
        // Results are delivered on the Android main thread.
        Observable.zip(call1, call2, call3,
                (gameMetaBean, userInfoBean, commentEntity) -> {

                    GameMetaEntity gameMetaEntity = new GameMetaEntity();
                    gameMetaEntity.gameMetaBean = gameMetaBean;
                    gameMetaEntity.userInfoBean = userInfoBean;
                    gameMetaEntity.commentEntity = commentEntity;

                    return gameMetaEntity;
                })
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    //获取某盘棋复盘面板
    public void getReportArea(String username, String gameName, Map<String, Object> map, DataCallback<ReportAreaBean> callback) {

        // gameName fills the report_id path segment, and the map becomes the query string.
        RequestManager.getInstance()
                .service(ReportService.class)
                .call((service, callService) -> service.getReportArea(username, gameName, map))
                .onSuccess(callback::onTaskLoaded)
                .onFailure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .request();
    }

    //获取某盘棋复盘展示面板
    public void getReportOptions(String username, String gameName, Map<String, Object> map, DataCallback<ReportOptionsBean> callback) {
        // Same path pattern as getReportArea without the area segment; the reply parses into
        // ReportOptionsBean.
        RequestManager.getInstance()
                .service(ReportService.class)
                .call((service, callService) -> service.getReportOptions(username, gameName, map))
                .onSuccess(callback::onTaskLoaded)
                .onFailure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .request();
    }

    //只获取对局元数据
    public void justGameMeta(String username, String gameName, Map<String, Object> map, DataCallback<GameMetaBean> callback) {

        // Hits the same endpoint as getGameMeta's first request, without the player list or
        // comments, and relays through a plain DataCallback.
        RequestManager.getInstance()
                .service(ReportService.class)
                .call((service, callService) -> service.getGameMeta(username, gameName,map))
                .onSuccess(callback::onTaskLoaded)
                .onFailure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .request();
    }

    //获取某盘棋复盘拆解面板
    public void getReportDismantle(String username, String gameName, Map<String, Object> map, DataCallback<DismantleObjectBean> callback) {
        // gameName fills the gameid segment of the branch endpoint; the reply's data stays
        // untyped.
        RequestManager.getInstance()
                .service(ReportService.class)
                .call((service, callService) -> service.getReportDismantle(username, gameName, map))
                .onSuccess(callback::onTaskLoaded)
                .onFailure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .request();
    }

    /**
     * Null is skipped and an IOException from close is discarded, so cleanup in the download error
     * path never throws.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
