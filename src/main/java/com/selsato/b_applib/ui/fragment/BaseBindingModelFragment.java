/*
 * Fragment base that creates a ViewBinding from its first type argument and a view model from its
 * second, both by reflection in onCreateView, then calls initViewData once the view exists. The
 * model comes from a ViewModelProvider scoped to this fragment, so it outlives recreations of the
 * view. When the inflate lookup or call fails, the error is logged and BaseFragment's onCreateView
 * is used, leaving viewModel unset.
 */
package com.selsato.b_applib.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseBindingModelFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment {
    private static final String TAG = BaseBindingModelFragment.class.getCanonicalName();

    public VB dataBinding;
    public VM viewModel;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Class<VB> binding;
        Class<VM> model;
        Type type = this.getClass().getGenericSuperclass();
        // For ProfileFragment extends BaseBindingModelFragment<FragmentProfileBinding,
        // ProfileViewModel>, index 0 gives the binding and index 1 the model class, read from the
        // runtime class's direct superclass only.
        if (type instanceof ParameterizedType) {
            //第一个参数类型
            binding = (Class<VB>) ((ParameterizedType) type).getActualTypeArguments()[0];
            //第二个参数类型
            model = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];

            try {
                //反射获取dataBinding
                Method inflateMethod = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // The model is requested only after inflation succeeds, so a failed binding never
                // creates it.
                dataBinding = (VB) inflateMethod.invoke(null, inflater, container, false);

                //获取viewModel
                viewModel = new ViewModelProvider(this).get(model);
                return dataBinding.getRoot();
            } catch (NoSuchMethodException e) {
                Log.e(TAG, "找不到inflater方法:" + e);
            } catch (IllegalAccessException | InvocationTargetException e) {
                Log.e(TAG, "反射失败:" + e);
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
