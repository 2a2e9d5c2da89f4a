/*
 * Dialog base that pairs a reflected ViewBinding (first type argument) with a view model (second
 * type argument). onCreateView applies the cutout mode, inflates the binding, fetches the model
 * from this fragment's ViewModelProvider and registers it as an observer of the fragment
 * lifecycle. An exception in any of these steps falls back to inflating getLayoutId().
 * onViewCreated then calls the abstract initData, where both fields are set when the reflective
 * path succeeded.
 */
package com.selsato.b_applib.ui.dialog;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMvvmDialog<VB extends ViewBinding, VM extends BaseViewModel> extends BaseDialogFragment {
    private static final String TAG = BaseBindingDialog.class.getSimpleName();

    public VB dataBinding;
    public VM viewModel;

    @Override
    public int getLayoutId() {
        return -1;
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Width is always a share of the screen width, e.g. 1080 px × 0.8 = 864 px; defaultWidth
        // and setWidth have no effect in this class.
        layoutParams.width = (int) (this.getResources().getDisplayMetrics().widthPixels * defaultWidthRatio);
        layoutParams.height = defaultHeight;
        layoutParams.gravity = defaultGravity;
        layoutParams.windowAnimations = defaultAnimation;
        return layoutParams;
    }

    /**
     * 通过反射创建dataBinding对象
     */
    public <V> V obtainViewBinding() throws Exception {
        //获取当前类的父类泛型参数
        Type type = this.getClass().getGenericSuperclass();
        // Reads the runtime class's direct superclass, so MyDialog extends
        // BaseMvvmDialog<DialogMyBinding, MyViewModel> resolves DialogMyBinding and calls its
        // static inflate(LayoutInflater).
        if (type instanceof ParameterizedType) {
            //获取第一个类
            Class<V> cls = (Class<V>) ((ParameterizedType) type).getActualTypeArguments()[0];
            //通过反射创建对应的ViewBinding,返回创建的dataBinding
            return (V) cls.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        }
        return null;
    }

    /**
     * 通过反射创建ViewModel
     */
    public VM obtainViewModel(DialogFragment dialogFragment) throws Exception {
        //获取当前类的父类的第二个泛型参数
        Class<VM> cls;
        Type type = this.getClass().getGenericSuperclass();
        // Index 1 matches the VM parameter; without type arguments the plain BaseViewModel is
        // requested instead.
        if (type instanceof ParameterizedType) {
            //获取第二个参数所在的类
            cls = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
        } else {
            //无泛型参数时使用BaseViewModel
            cls = (Class<VM>) BaseViewModel.class;
        }
        //开始创建
        return new ViewModelProvider(dialogFragment).get(cls);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        hideSystemBars();

        Log.d(TAG, "onCreateView");
        try {
            //调用初始化DataBinding方法
            dataBinding = obtainViewBinding();
            // The model is scoped to this fragment's store, so a repeat onCreateView on the same
            // fragment gets the existing instance. It is then added as an observer, so its
            // onStateChanged receives this fragment's lifecycle events.
            viewModel = obtainViewModel(this);
            //将viewModel生命周期感知
            getLifecycle().addObserver(viewModel);
            Log.d(TAG, "initData");
            return dataBinding.getRoot();
        } catch (Exception e) {
            // Failure leaves viewModel null, and leaves dataBinding set if only the model step
            // failed, while the returned view is the fallback layout.
            e.printStackTrace();
            View view = inflater.inflate(getLayoutId(), container, false);
            Log.d(TAG, "initData");
            return view;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * 初始化
     */
    public abstract void initData();

    /**
     * 适配刘海屏
     */
    private void hideSystemBars() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Short-edges mode lets the window draw into the display cutout area on API 28 and
                // later. Older levels skip this, and any exception is ignored so view creation
                // continues.
                if (getDialog() != null && getDialog().getWindow() != null) {
                    WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    getDialog().getWindow().setAttributes(lp);
                }
            }
        } catch (Exception e) {

        }
    }
}
