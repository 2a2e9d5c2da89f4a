/*
 * Loads the task list and claims rewards for the task screen, and publishes each result through
 * one of two LiveData fields the activity observes. A failure shows a toast and publishes null.
 * The task request always sends the logged-in user's code with version 2, and a claim goes through
 * PveRepository with the task id as its only parameter.
 */
package com.selsato.kids.main.task.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.pve.m.BonusBean;
import com.selsato.kids.main.pve.m.PveRepository;
import com.selsato.kids.main.task.m.TaskEntity;
import com.selsato.kids.main.task.m.TaskRepository;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.srwing.t_network.http.CorrCode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.DataCallback;

public class TaskViewModel extends BaseViewModel {
    public TaskRepository taskRepository;
    public PveRepository pveRepository;
    public MutableLiveData<List<TaskEntity.TaskBean>> taskListLiveData;
    public MutableLiveData<BonusBean> bonusLiveData;


    public MutableLiveData<BonusBean> getBonusLiveData() {
        return bonusLiveData;
    }

    public TaskViewModel(@NonNull Application application) {
        super(application);
        taskListLiveData = new MutableLiveData<>();
        bonusLiveData = new MutableLiveData<>();
        taskRepository = new TaskRepository();
        pveRepository = new PveRepository();
    }

    public MutableLiveData<List<TaskEntity.TaskBean>> getTaskListLiveData() {
        return taskListLiveData;
    }

    /**
     * taskType comes from the activity's current tab, 10 or 20, and is sent as the task_type
     * field.
     */
    public void loadTasks(int taskType) {
        taskRepository.getTask(InfoManager.getInstance().getSelsatoNum(), taskType, 2, new DataCallback<TaskEntity>() {


            @Override
            public void onTaskLoaded(TaskEntity taskEntity) {
                // The list, even an empty one, is posted when the code equals CorrCode.CODE_CORRECT and
                // data is non-null. Every other case posts null, which the activity ignores.
                // setValue must run on the main thread, so callbacks have to arrive there.
                if (taskEntity != null && taskEntity.code == CorrCode.CODE_CORRECT.code && taskEntity.data != null) {
                    taskListLiveData.setValue(taskEntity.data);
                } else {
                    taskListLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                taskListLiveData.setValue(null);
            }
        });
    }

    /**
     * Takes a long, so the int id the adapter reports widens with no loss before it is sent as
     * task_id.
     */
    public void receiveBonus(long taskId) {
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);

        pveRepository.getUserBonus(params, new DataCallback<BonusBean>() {
            @Override
            public void onTaskLoaded(BonusBean bonusBean) {
                // Only a code of 0 counts as a successful claim; any other code, or a null body,
                // posts null, which the activity treats as failure while still hiding its dialog.
                if (bonusBean != null && bonusBean.code == 0) {
                    bonusLiveData.setValue(bonusBean);
                } else {
                    bonusLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // Posting null here is needed because the activity hides its progress dialog on
                // any posted value; without it, the dialog would stay open after a network error.
                bonusLiveData.setValue(null);
                GxyToastUtils.showToast(msg);
            }
        });
    }

    //记录分享任务
    public void recordShare() {
        // A success is ignored; only a failure message reaches the user, as a toast.
        taskRepository.recordShareTask(new DataCallback<BaseEntity>() {
            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
            }
            @Override
            public void onTaskLoaded(BaseEntity base) {

            }
        });
    }

}
