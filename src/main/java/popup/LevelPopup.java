/*
 * Shows level names in a six-column grid as a wrap-content popup that closes on an outside touch
 * or the close image. Each tap goes to the adapter's selectItem. Once the adapter reports an end
 * position other than -1, the listener gets the start and end items and the popup dismisses. The
 * dismiss listener resets the arrow rotation that showAsDropDown sets, however the popup closes.
 */
package popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selsato.kids.databinding.PopwindowChooseLevelBinding;
import com.selsato.kids.main.wisdom.exercise.v.RankLevelAdapter;

import java.util.Arrays;

/**
 * Level range picker: two taps in the grid choose the highest and the lowest level, which are
 * then reported and the popup closes. The arrow view turns 180 degrees while it is open.
 */
public class LevelPopup extends PopupWindow {
    public final PopwindowChooseLevelBinding binding;
    public final RankLevelAdapter adapter = new RankLevelAdapter();
    public View arrowView;
    public OnLevelSelectListener onLevelSelectListener;

    public LevelPopup(Context context) {
        super(context);
        binding = PopwindowChooseLevelBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.selectItem(position);
            // The selection state lives in RankLevelAdapter; while endPosition is -1 the popup
            // stays open for the next tap.
            if (adapter.endPosition != -1) {
                if (onLevelSelectListener != null) onLevelSelectListener.onLevelSelect(adapter.getStartItem(), adapter.getEndItem());
                dismiss();
            }
        });
        binding.closeImage.setOnClickListener(v -> dismiss());
        setOnDismissListener(() -> {
            if (arrowView != null) arrowView.setRotation(0);
        });
    }

    public void setLevels(String[] levels) {
        // Arrays.asList gives a fixed-size list view backed by the array passed in.
        adapter.submitList(Arrays.asList(levels));
    }

    public void setArrowView(View arrowView) {
        this.arrowView = arrowView;
    }

    public void setOnLevelSelectListener(OnLevelSelectListener listener) {
        this.onLevelSelectListener = listener;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (arrowView != null) arrowView.setRotation(180);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    public interface OnLevelSelectListener {
        void onLevelSelect(String start, String end);
    }
}
