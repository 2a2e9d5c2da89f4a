/*
 * Fetches homework data. The list, exercise and work-plan requests go through RequestManager's
 * builder against HomeworkService and hand either the parsed entity or the failure code and
 * message to the DataCallback. The PDF export instead builds its own OkHttp client and Retrofit
 * instance with the app's header interceptor and streams the response into a file in the app's
 * internal files directory. It reports only a Boolean through onTaskLoaded, and onDataNotAvailable
 * is never called on that path.
 */
package com.selsato.kids.main.wisdom.homework.m;

import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.KidsApplication;
import com.selsato.kids.main.wisdom.index.m.ExerciseConfigEntity;
import com.selsato.kids.network.GxyHeaderInterceptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.WeakHashMap;

import request.RequestManager;

import callback.DataCallback;

import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HomeworkRepository implements HomeworkDataSource {

    /**
     * Format pattern for the saved PDF name: getCollectionPdf fills it with title + "_" +
     * exportId, so title "Week1" with id "42" gives Week1_42.pdf.
     */
    public static String HOMEWORK_PDF_PREFIX = "%s.pdf";

    @Override
    public void getHomework(String userCode, int status, int days, int order, int page, int size, DataCallback<HomeworkEntity> callback) {

        // Query parameters keyed by the server's names: user_code, page and size are always sent,
        // while order, days and status are left out when -1.
        WeakHashMap<String, Object> param = new WeakHashMap<>();
        param.put("user_code", userCode);

        // -1 表示不传该参数
        if (order != -1)
            param.put("order", order);
        if (days != -1)
            param.put("days", days);
        if (status != -1)
            param.put("status", status);
        param.put("page", page);
        param.put("size", size);
        // The map becomes the query map of HomeworkService.getHomework; the builder routes the
        // result to onTaskLoaded and a failure's code and message to onDataNotAvailable.
        RequestManager.getInstance().create(HomeworkService.class)
                .params(param)
                .api(HomeworkService::getHomework)
                .success(callback::onTaskLoaded)
                .failure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }

    @Override
    public void getExerciseList(String homeworkId, DataCallback<ExerciseEntity> callback) {
        // The id goes into the URL path; no parameters are added here, and the map the builder
        // supplies is passed as the query map.
        RequestManager.getInstance().create(HomeworkService.class)
                .api((service, map) -> service.getExerciseList(homeworkId, map))
                .success(callback::onTaskLoaded)
                .failure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }

    @Override
    public void getWorkPlan(String userCode, DataCallback<ExerciseConfigEntity> callback) {

        RequestManager.getInstance().create(HomeworkService.class)
                .api((service, map) -> service.getWorkPlan(userCode, map))
                .success(callback::onTaskLoaded)
                .failure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }

    @Override
    public void getCollectionPdf(String exportId, String title, WeakHashMap<String, Object> param, DataCallback<Boolean> callback) {

        // 创建OkHttpClient实例
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new GxyHeaderInterceptor(KidsApplication.instance, GxyHeaderInterceptor.token))
                .build();
        // 创建Retrofit实例
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        // A fresh client and Retrofit instance are built on every call. The callback executor
        // posts to the main Looper, so onResponse and onFailure, including the file write inside
        // onResponse, run on the main thread.
        HomeworkService request = retrofit.create(HomeworkService.class);

        Call<ResponseBody> call = request.getCollectionPdf(exportId, param);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only a 2xx status is written to disk; any other status reports false without
                // creating a file.
                if (response.isSuccessful()) {

                    try (ResponseBody body = response.body()) {
                        // 获取响应的输入流
                        InputStream inputStream = body.byteStream();
                        // 获取内部存储目录
                        File internalStorageDir = KidsApplication.instance.getFilesDir();
                        // 创建文件并设置文件名
                        File outputFile = new File(internalStorageDir, String.format(HOMEWORK_PDF_PREFIX, title + "_" + exportId));
                        // 使用文件输出流将响应数据写入文件
                        try (FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                            // Copies in 4096-byte chunks until read returns -1: a 10000-byte body
                            // is written as 4096, 4096 and then 1808 bytes.
                            byte[] buffer = new byte[4096];
                            int bytesRead;
                            while ((bytesRead = inputStream.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, bytesRead);
                            }
                            // 关闭输出流和输入流
                            outputStream.close();
                        } catch (IOException e) {
                            // On a read or write error, the partial file is deleted so that no
                            // truncated PDF stays under that name. The exception is then rethrown
                            // so the outer catch reports false.
                            outputFile.delete();
                            throw e;
                        }
                        inputStream.close();
                        // 下载完成后的处理逻辑
                        callback.onTaskLoaded(true);
                        GxyLogger.i("TAG", "File downloaded successfully");
                    } catch (IOException e) {
                        // 下载异常处理
                        GxyLogger.i("TAG", "Download exception");
                        callback.onTaskLoaded(false);

                    }
                } else {
                    callback.onTaskLoaded(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // 下载失败处理
                callback.onTaskLoaded(false);
                // Connection and request errors land here and also report false, so callers see
                // the same false for a network failure, an HTTP error status or an I/O error.
                GxyLogger.i("TAG", "Download failed: " + t.getMessage());

            }
        });
    }
}
