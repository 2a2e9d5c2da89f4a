/*
 * Sets up an activity's content either from a ViewBinding type argument or from a layout id.
 * onCreate checks whether the direct generic superclass carries exactly one type argument. If so,
 * it reflectively calls that binding class's static inflate(LayoutInflater), keeps the result in
 * dataBinding and shows its root; otherwise it shows getLayout(). initViewData runs last, after
 * the content is set, and is skipped when binding creation throws.
 */
package com.selsato.b_applib.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * @description 支持viewbinding
 */
public abstract class BaseBindingActivity<V extends ViewBinding> extends BaseActivity {
    /**日志标记 */
    private static final String TAG = BaseBindingActivity.class.getName();

    /**数据绑定*/
    public V dataBinding;

    /**xml数据渲染*/
    public <V>V obtainViewBinding() throws Exception {
        // getGenericSuperclass looks only one level up, so only a class that directly extends
        // BaseBindingActivity with a concrete binding type is seen as parameterized.
        Type modelType=getClass().getGenericSuperclass();//获取泛型类型
        if(modelType instanceof ParameterizedType){
            Class modelClass=(Class)((ParameterizedType)modelType).getActualTypeArguments()[0];
            // Generated ViewBinding classes expose a public static inflate(LayoutInflater), so it
            // is invoked with a null receiver.
            Method inflate=modelClass.getMethod("inflate", LayoutInflater.class);
            // The method's own <V> hides the class's V, so this unchecked cast takes its type from
            // the assignment target.
            return (V) inflate.invoke(null,getLayoutInflater());
        }
        return null;
    }

    /**是否为viewbinding模式*/
    private boolean isBindingMode(){
        Type modelType=getClass().getGenericSuperclass();//获取泛型类型
        if(modelType instanceof ParameterizedType){
            Type[] typeArgs=((ParameterizedType)modelType).getActualTypeArguments();
            if(typeArgs!=null&&typeArgs.length==1){
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(isBindingMode()){
            try{
                dataBinding=obtainViewBinding();
                setContentView(dataBinding.getRoot());
            }catch (Exception e){
                // A failed inflate leaves the activity without content and returns before
                // initViewData.
                e.printStackTrace();
                return;
            }
        }else {setContentView(getLayout());}
        initViewData();
    }

    /**获取view 布局因子*/
    public int getLayout(){return -1;}

    /**初始化界面*/
    public abstract void initViewData();

}
