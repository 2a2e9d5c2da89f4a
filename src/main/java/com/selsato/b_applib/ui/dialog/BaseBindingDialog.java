/*
 * Dialog base that builds its content from the ViewBinding class given as its first type argument,
 * inflating it by reflection when the view is created. onCreateView first applies the cutout mode
 * to the dialog window, then tries the binding; any exception there falls back to inflating
 * getLayoutId(). Once the view exists, onViewCreated calls initData, so subclasses can read
 * dataBinding there. Window size, gravity and animation come from the inherited default fields
 * through getWidowLayoutParams.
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
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseBindingDialog<T extends ViewBinding> extends BaseDialogFragment {
    private static final String TAG = BaseBindingDialog.class.getSimpleName();

    public T dataBinding;

    @Override
    public int getLayoutId() {
        return -1;
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams layoutParams) {
        // MATCH_PARENT is -1, so the default width becomes a share of the screen: 1080 px at ratio
        // 0.8 gives 864 px. Any other value, such as WRAP_CONTENT or a pixel size, is used as is.
        if (defaultWidth == -1) {
            layoutParams.width = (int) (this.getResources().getDisplayMetrics().widthPixels * defaultWidthRatio);
        } else {
            layoutParams.width = defaultWidth;
        }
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
        // Only the runtime class's direct superclass is read. For example, MyDialog extends
        // BaseBindingDialog<DialogMyBinding> yields DialogMyBinding, whose static
        // inflate(LayoutInflater) is invoked with a null receiver.
        if (type instanceof ParameterizedType) {
            //获取第一个类
            Class<V> cls = (Class<V>) ((ParameterizedType) type).getActualTypeArguments()[0];
            //通过反射创建对应的ViewBinding,返回创建的dataBinding
            return (V) cls.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        }
        // A null result makes getRoot() throw, which sends onCreateView to its fallback.
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        hideSystemBars();

        Log.d(TAG, "onCreateView");
        try {
            //调用初始化DataBinding方法
            dataBinding = obtainViewBinding();
            Log.d(TAG, "initData");
            return dataBinding.getRoot();
        } catch (Exception e) {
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
    public void initData() {
    }

    /**
     * 适配刘海屏
     */
    private void hideSystemBars() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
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
