/*
 * Binds a list of result strings to icons in R.id.iv, showing the win image for 胜, the lose image
 * for 负 and the peace image for any other value.
 */
package com.selsato.kids.main.person_info.v;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;

public class FinalGameRecordAdapter extends BaseSelsatoQuickAdapter<String> {
    @Override
    public int getLayout() {
        return R.layout.rv_item_final_game_record;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable String item) {


        // Calling equals on the literal makes a null item fall through to the peace image instead
        // of throwing.
        if ("胜".equals(item)){

            holder.setImageResource(R.id.iv,R.mipmap.ic_game_result_win);

        }else if ("负".equals(item)){
            holder.setImageResource(R.id.iv,R.mipmap.ic_game_result_lose);
        }else {
            holder.setImageResource(R.id.iv,R.mipmap.ic_game_result_peace);
        }




    }
}
