package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.selsato.kids.databinding.PopwindowReportSimplePieDetailsBinding;
import com.selsato.kids.main.ailab.v.OpLevelView;

import java.util.List;

/**
 * The simple report's move-grade pie, enlarged, with the count and share of each grade. A tap
 * outside closes it.
 */
public class PiePopupWindow extends PopupWindow {
    public final PopwindowReportSimplePieDetailsBinding binding;

    public PiePopupWindow(Context context) {
        super(context);
        binding = PopwindowReportSimplePieDetailsBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        binding.getRoot().setOnClickListener(v -> dismiss());
    }

    /**
     * entries/colors are the non-empty slices (values as shares); counts are the seven grade
     * counts in the order 妙手, 最佳, 很好, 可下, 欠佳, 失误, 恶手; sum is their total.
     */
    public void setData(List<PieEntry> entries, List<Integer> colors, float sum, List<Integer> counts) {
        String[] names = {"妙手", "最佳", "很好", "可下", "欠佳", "失误", "恶手"};
        OpLevelView[] views = {binding.opLevel3, binding.opLevel1, binding.opLevel2, binding.opLevel4, binding.opLevel5, binding.opLevel6, binding.opLevel7};
        for (int i = 0; i < views.length; i++) {
            int count = i < counts.size() ? counts.get(i) : 0;
            views[i].setOpLevelDes(names[i] + count + "手 " + (sum == 0 ? 0 : Math.round(count * 100f / sum)) + "%");
        }
        binding.pieChart.getDescription().setEnabled(false);
        binding.pieChart.getLegend().setEnabled(false);
        binding.pieChart.setHoleRadius(0f);
        binding.pieChart.setTransparentCircleRadius(0f);
        binding.pieChart.setRotationAngle(270f);
        binding.pieChart.setRotationEnabled(false);
        PieDataSet set = new PieDataSet(entries, "");
        set.setColors(colors);
        PieData data = new PieData(set);
        data.setDrawValues(false);
        binding.pieChart.setData(data);
        binding.pieChart.invalidate();
    }
}
