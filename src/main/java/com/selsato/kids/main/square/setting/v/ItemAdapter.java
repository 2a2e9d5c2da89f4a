/*
 * Binds each item's toString into the drop-down row and colours the row theme blue when that text
 * equals selectedText, white otherwise. Selection is matched by string, so setSelectedText must be
 * called before the list is submitted for the first bind to use it.
 */
package com.selsato.kids.main.square.setting.v;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;

public class ItemAdapter extends BaseSelsatoQuickAdapter<Object> {
    public String selectedText; // 默认选择的项

    @Override
    public int getLayout() {
        return R.layout.item_for_drop_text;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable Object obj) {
        // A null item gets no text or colour set.
        if (obj==null)return;

        holder.setText(R.id.container_drop_text,obj.toString());

        // Both branches set a colour because holders are recycled; a row reused from a highlighted
        // one is reset to white.
        if (obj.toString().equals(selectedText)) {
            // 设置选中项的背景色
            holder.setBackgroundColor(R.id.container_drop_text, ContextCompat.getColor(getContext(), R.color.theme_blue));
        } else {
            holder.setBackgroundColor(R.id.container_drop_text, ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
    }
}
