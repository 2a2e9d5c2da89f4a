/*
 * Adapts a list of strings for a RecyclerView, highlighting the entry equal to the value given to
 * setSpeed and greying the rest. A row click passes the view and its bound position to the Onclick
 * listener, then rebinds every row, so a value set from that callback shows at once. The divider
 * under the last row is hidden.
 */
package com.selsato.kids.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.kids.R;

import java.util.List;

public class MyDialogStrAdapter extends RecyclerView.Adapter<MyDialogStrAdapter.MyViewHolder> {

    private final Context context;
    /**
     * Compared with each item during binding, so setSpeed must be called before the first bind.
     */
    private String speed;
    private List<String> listBean;
    private Onclick onItemClickListener;

    /**
     * Only swaps the reference; callers must call notifyDataSetChanged themselves.
     */
    public void setList(List<String> list) {
        listBean = list;
    }

    public MyDialogStrAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return listBean.size();
    }

    public void setOnItemClickListener(Onclick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setSpeed(String temp){
        speed = temp;
        // The plain label is treated as the normal rate, so the "1.0X" entry gets highlighted.
        if (speed.equals("倍速")){
            speed = "1.0X";
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int i) {
        holder.tvItem.setTextColor(ContextCompat.getColor(context,speed.equals(listBean.get(i))? R.color.colorPrimary:R.color.black69));
        holder.tvItem.setText(listBean.get(i));
        // Uses the position captured at bind time; the listener must be set before any click.
        holder.itemView.setOnClickListener(v -> {
            onItemClickListener.onclick(v,i);
            notifyDataSetChanged();
        });
        // The else branch matters because holders are recycled: a holder that once showed the last
        // row would otherwise keep its divider hidden.
        if (i==listBean.size()-1){
            holder.line.setVisibility(View.GONE);
        }else {
            holder.line.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_str,parent,false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvItem;
        private final View line;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tv_item);
            line = itemView.findViewById(R.id.item_list_bot_line);
        }
    }

    public interface Onclick {
        void onclick(View view, int postion);
    }
}
