/*
 * Shows a list popup anchored to a TextView and reports which row was tapped. The window lives in
 * one static field shared by showPopupWindowForStr, isShowingPop and hidePop, so only the most
 * recently created popup can be queried or dismissed. A tapped row dismisses it and goes to the
 * single static listener set through setOnItemClickListener.
 */
package com.selsato.kids.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.kids.R;
import com.selsato.kids.utils.adapter.MyDialogStrAdapter;

import java.util.List;

public class PopupWindowUtil {

    
    private static PopupWindow popupWindow;

    public interface mOnRefreshListener{
        void mOnRefreshListener();
    }

    /**
     * 显示 List<String> pop
     * @param activity
     * @param view
     * @param strList
     */
    public static void showPopupWindowForStr(Activity activity, TextView view, List<String> strList){

        // Each call inflates a fresh layout and replaces the stored window. Being focusable and
        // outside-touchable lets a tap outside close it.
        View v1 = LayoutInflater.from(activity).inflate(R.layout.pop_my_dialog, null, false);
        popupWindow = new PopupWindow(v1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置好参数之后再show
        popupWindow.showAtLocation(view, Gravity.END, 0, 0);
        RecyclerView recyclerView = v1.findViewById(R.id.rv);
        LinearLayoutManager linear = new LinearLayoutManager(activity);
        linear.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linear);

        MyDialogStrAdapter adapter = new MyDialogStrAdapter(activity);
        adapter.setList(strList);
        adapter.setSpeed(view.getText().toString());
        recyclerView.setAdapter(adapter);
        // The window is dismissed before the listener runs. setOnItemClickListener must have been
        // called before a row is tapped, because the listener is invoked without a null check.
        adapter.setOnItemClickListener((v, position) -> {
            popupWindow.dismiss();
            onItemClickListeners.onClickListener(v, position);
        });

    }

    public static boolean isShowingPop(){
        return popupWindow != null && popupWindow.isShowing();
    }

    public static void hidePop(){
        // Failures from dismiss are printed and swallowed. The field keeps its reference, so
        // isShowingPop relies on isShowing to report false afterwards.
        if (popupWindow != null) {
            try {
                popupWindow.dismiss();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    private static onClickListener onItemClickListeners;

    public static void setOnItemClickListener(onClickListener onItemClickListener) {
        onItemClickListeners = onItemClickListener;
    }

    public interface onClickListener{
        void onClickListener(View v, int item);
    }

}
