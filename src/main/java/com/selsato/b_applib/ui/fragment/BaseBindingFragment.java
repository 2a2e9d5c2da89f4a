/*
 * Fragment base that inflates the ViewBinding named by its first type argument through reflection,
 * then calls initViewData once the view exists. Reflection failures are logged, and creation falls
 * back to BaseFragment's onCreateView.
 */
package com.selsato.b_applib.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 绑定ViewBinding视图的Fragment
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends BaseFragment {
    private static final String TAG=BaseBindingFragment.class.getCanonicalName();
    public VB dataBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Class<VB> cls;
        Type type = this.getClass().getGenericSuperclass();
        // Only the runtime class's direct superclass is inspected. HomeFragment extends
        // BaseBindingFragment<FragmentHomeBinding> works, but a subclass of HomeFragment sees a
        // plain class here and takes the fallback.
        if (type instanceof ParameterizedType) {
            cls = (Class<VB>) ((ParameterizedType) type).getActualTypeArguments()[0];
            try {
                Method inflateMethod;
                // The three-argument inflate with attachToParent false lets the container supply
                // layout params while the fragment manager adds the view itself.
                inflateMethod = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                dataBinding = (VB) inflateMethod.invoke(null, inflater, container, false);
                return dataBinding.getRoot();
            } catch (NoSuchMethodException e) {
                Log.e(TAG,"找不到inflater方法:"+e);
            } catch (IllegalAccessException | InvocationTargetException e) {
                Log.e(TAG,"反射失败:"+e);
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewData();
    }

    public abstract void initViewData();

}
