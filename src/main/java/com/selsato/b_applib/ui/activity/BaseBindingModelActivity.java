/*
 * Base activity that builds both a ViewBinding and a ViewModel from the two type arguments of its
 * direct generic superclass. onCreate first extends the window into the display cutout on Android
 * 9 and up. In the two-argument case it then inflates the binding by reflection, fetches the
 * ViewModel from a ViewModelProvider scoped to this activity, registers it as a lifecycle observer
 * and shows the binding root. With a parameterized superclass of any other argument count it shows
 * getLayout() instead. initViewData runs only after content is set, and onDestroy unregisters the
 * ViewModel before the superclass teardown.
 */
package com.selsato.b_applib.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * @description  视图层支持viewbinding+viewmodel
 */
public abstract class BaseBindingModelActivity<V extends ViewBinding, VM extends BaseViewModel> extends BaseActivity{
    /**日志标记 */
    private static final String TAG = BaseBindingModelActivity.class.getName();

    /**数据绑定*/
    public V dataBinding;
    /**视图模型*/
    public VM viewModel;

    /**刘海屏，全面屏的适配*/
    private void hideSystemBars(){
        // Any exception from the window attributes is swallowed so onCreate carries on.
        try {
            /**android 9 以上支持刘海屏，全面屏全屏样式*/
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
                /** 全面屏的适配*/
                WindowManager.LayoutParams lp=getWindow().getAttributes();
                // SHORT_EDGES lets the content extend into the cutout area along the screen's
                // short edges.
                lp.layoutInDisplayCutoutMode=WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }
        }catch (Exception e){
        }
    }

    /**是否为mvvm模式*/
    private boolean isMvvMMode(){
        Type modelType=getClass().getGenericSuperclass();//获取泛型类型
        if(modelType instanceof ParameterizedType){//viewmodel+databinding
            Type[] typeArgs=((ParameterizedType)modelType).getActualTypeArguments();
            if(typeArgs!=null&&typeArgs.length==2){
                return true;
            }
            return false;
        }
        // A superclass without type arguments also counts as this mode; obtainViewBinding then
        // returns null, and onCreate stops at its null check before setting any content.
        return true;
    }

    /**xml数据渲染*/
    public <V>V obtainViewBinding() throws Exception {
        Type modelType=getClass().getGenericSuperclass();//获取泛型类型
        if(modelType instanceof ParameterizedType){
            Class modelClass=(Class)((ParameterizedType)modelType).getActualTypeArguments()[0];
            Method inflate=modelClass.getMethod("inflate", LayoutInflater.class);
            return (V) inflate.invoke(null,getLayoutInflater());
        }
        return null;
    }

    /**DataViewModel*/
    public <VM>VM obtainViewModel(FragmentActivity activity) throws Exception {
        Type modelType=getClass().getGenericSuperclass();//获取泛型类型
        Class modelViewModel=null;
        if(modelType instanceof ParameterizedType){
            // Index 1 exists on the onCreate path because isMvvMMode accepts a parameterized
            // superclass only with exactly two arguments.
            modelViewModel=(Class)((ParameterizedType)modelType).getActualTypeArguments()[1];
            if(modelViewModel!=null){
                return (VM)new ViewModelProvider(activity).get(modelViewModel);
            }else{
                modelViewModel=BaseViewModel.class;
            }
        }else {
            // Without type information, the plain BaseViewModel class is requested from the
            // provider.
            modelViewModel=BaseViewModel.class;
        }
        return (VM)new ViewModelProvider(activity).get(modelViewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        if(isMvvMMode()){
            try{
                dataBinding=obtainViewBinding();
                viewModel=obtainViewModel(this);
            }catch (Exception e){
                e.printStackTrace();
                return;
            }
            if(dataBinding==null||viewModel==null){
                return;
            }
            // addObserver takes a LifecycleObserver, so BaseViewModel receives this activity's
            // lifecycle events until onDestroy removes it.
            getLifecycle().addObserver(viewModel);
            setContentView(dataBinding.getRoot());
        }else {setContentView(getLayout());}
        initViewData();
    }

    @Override
    public void onDestroy() {
        /**remove viewModel*/
        if(viewModel!=null)getLifecycle().removeObserver(viewModel);
        super.onDestroy();
    }

    /**获取view 布局因子*/
    public int getLayout(){return -1;}

    /**初始化界面*/
    public abstract void initViewData();

}
