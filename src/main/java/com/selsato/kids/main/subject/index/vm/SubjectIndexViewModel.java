/*
 * Loads the training directory list and paged exercise lists through the repository and publishes
 * each result in its own LiveData for observers. Each load builds a query map holding the current
 * user code from InfoManager and a fixed user group, then sends it to the repository. The
 * repository callback sets the matching LiveData to the entity when the response is usable, and to
 * null otherwise. Observers should read null as "nothing to show". The getters return the same
 * public fields.
 */
package com.selsato.kids.main.subject.index.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.subject.index.m.SubjectDirectoryEntity;
import com.selsato.kids.main.subject.index.m.SubjectEntity;
import com.selsato.kids.main.subject.index.m.SubjectIndexRepository;
import com.selsato.kids.utils.GxyToastUtils;
import com.srwing.t_network.http.CorrCode;

import java.util.WeakHashMap;

import callback.DataCallback;

public class SubjectIndexViewModel extends BaseViewModel {

    public SubjectIndexRepository repository;//数据集仓库

    public MutableLiveData<SubjectDirectoryEntity> directoryLiveData = new MutableLiveData<>();//特训目录集合

    public MutableLiveData<SubjectEntity> subjectLiveData = new MutableLiveData<>();//题目集合

    public SubjectIndexViewModel(@NonNull Application application) {
        super(application);
        repository = new SubjectIndexRepository();
    }


    /**
     * 获取数据集（特训目录）
     */
    public void loadSubjectDirectory(int sizeType, String selsatoNum) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // user_code always comes from InfoManager. The selsatoNum argument only feeds parent_type.
        params.put("user_code", InfoManager.getInstance().getSelsatoNum());
        // sizeType is sent unchanged as board_size.
        params.put("board_size", sizeType);
        // parent_type is sent only when selsatoNum is non-empty. A null or "" value leaves it out
        // of the query.
        if (!TextUtils.isEmpty(selsatoNum)) {
            params.put("parent_type", selsatoNum);
        }
        //用户组
        params.put("user_group", "99");

        repository.getSubjectDirectory(params, new DataCallback<SubjectDirectoryEntity>() {
            @Override
            public void onTaskLoaded(SubjectDirectoryEntity subjectDirectoryEntity) {
                // A response counts as usable only when it is non-null and its code equals
                // CorrCode.CODE_CORRECT's code. Any other code posts null without a toast, whereas
                // onDataNotAvailable also shows the server message.
                if (subjectDirectoryEntity != null && subjectDirectoryEntity.code == CorrCode.CODE_CORRECT.code) {
                    // setValue is only valid on the main thread, so this path depends on the
                    // callback arriving there.
                    directoryLiveData.setValue(subjectDirectoryEntity);
                } else {
                    directoryLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                directoryLiveData.setValue(null);
                //其他失败
                GxyToastUtils.showToast(msg);
            }
        });
    }

    public MutableLiveData<SubjectDirectoryEntity> getDirectoryLiveData() {
        return directoryLiveData;
    }

    public MutableLiveData<SubjectEntity> getSubjectLiveData() {
        return subjectLiveData;
    }

    /**
     * 获取题目列表
     */
    public void loadExerciseList(String type, int page, int size) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("user_code", InfoManager.getInstance().getSelsatoNum());
        params.put("type", type);
        // page and size are passed through unchecked; no range is enforced here.
        params.put("page", page);
        params.put("size", size);
        //用户组
        params.put("user_group", "99");

        repository.getSubjectExerciseList(params, new DataCallback<SubjectEntity>() {
            @Override
            public void onTaskLoaded(SubjectEntity subjectEntity) {
                // A page is accepted only if the code is correct and data.content is non-null and
                // non-empty. An empty page, such as one past the last, posts null and toasts
                // "到底了", so null here also marks the end of the list.
                if (subjectEntity != null && subjectEntity.code == CorrCode.CODE_CORRECT.code && subjectEntity.data != null
                        && subjectEntity.data.content != null && !subjectEntity.data.content.isEmpty()) {
                    subjectLiveData.setValue(subjectEntity);
                } else {
                    subjectLiveData.setValue(null);
                    GxyToastUtils.showToast("到底了");
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // A failed request also posts null but shows no toast, so observers get the same
                // null as at the end of the list.
                subjectLiveData.setValue(null);

            }
        });
    }
}
