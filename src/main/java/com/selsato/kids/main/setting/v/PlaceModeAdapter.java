/*
 * A list adapter that puts each place-mode string into the text view of item_place_mode rows.
 */
package com.selsato.kids.main.setting.v;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;

public class PlaceModeAdapter extends BaseSelsatoQuickAdapter<String> {
    @Override
    public int getLayout() {
        return R.layout.item_place_mode;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, @Nullable String item) {
        // Null or empty items are skipped, so their row's text is never set.
        if (TextUtils.isEmpty(item)) return;
        quickViewHolder.setText(R.id.place_mode_text_view, item);
    }
}
