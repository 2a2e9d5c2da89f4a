/*
 * Binds each Country row in item_area_code to its name and its code with a plus sign in front, so
 * code 86 shows as +86. Null items are skipped and keep whatever text the row already had.
 */
package com.selsato.kids.main.splash.v;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.main.splash.m.Country;

public class AreaCodeAdapter extends BaseSelsatoQuickAdapter<Country> {
    @Override
    public int getLayout() {
        return R.layout.item_area_code;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, @Nullable Country country) {
        if (country == null) return;
        quickViewHolder.setText(R.id.tv_area_name, country.name);
        quickViewHolder.setText(R.id.tv_area_code, "+" + country.code);
    }

}
