/*
 * Renders strings as rows in a vertical LinearLayout shown as a focusable drop-down, and reports
 * the index of a tapped row to the listener. setItems rebuilds the rows on each call, so the
 * positions match the latest list. The arrow is rotated when the list is shown and reset by the
 * dismiss listener.
 */
package popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.selsato.kids.databinding.LayoutCommonPopwindowItemBinding;

import java.util.List;

/**
 * Drop-down list of texts under an anchor. A tap reports the item's position; the arrow view, if
 * set, turns 180 degrees while the list is open.
 */
public class SelectPopupWindow extends PopupWindow {
    public final LinearLayout listLayout;
    public View arrowView;
    public OnSelectListener onSelectListener;

    public SelectPopupWindow(Context context) {
        super(context);
        listLayout = new LinearLayout(context);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        setContentView(listLayout);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setOnDismissListener(() -> {
            if (arrowView != null) arrowView.setRotation(0);
        });
    }

    public void setItems(List<String> items) {
        // Old rows are removed first, so a repeated call replaces the list instead of appending to
        // it.
        listLayout.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // Inflating with attachToRoot true adds each row to listLayout with its layout params.
            LayoutCommonPopwindowItemBinding item = LayoutCommonPopwindowItemBinding.inflate(LayoutInflater.from(listLayout.getContext()), listLayout, true);
            item.itemText.setText(items.get(i));
            // A final copy of the loop index lets each row's click lambda report its own position.
            final int position = i;
            item.itemText.setOnClickListener(v -> {
                // A tap does not dismiss the popup; closing it is left to the listener.
                if (onSelectListener != null) onSelectListener.onSelect(position);
            });
        }
    }

    public void setArrowView(View arrowView) {
        this.arrowView = arrowView;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (arrowView != null) arrowView.setRotation(180);
        super.showAsDropDown(anchor);
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }
}
