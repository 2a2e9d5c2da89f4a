/*
 * Steps a ControlView back and forth through a comma-separated sequence of pieces. selected holds
 * the pieces currently shown, joined by commas. pieceList works as a stack of the pieces stepped
 * back, with the most recently removed one last, so stepping forward restores them in their
 * original order. The control's four callbacks move one piece or all pieces between these two, and
 * the observer is told what was added or how many were removed. setSituation must run first: it
 * seeds both fields, sets progress to the full count and registers the callbacks.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.board.GoUtils;

import com.selsato.kids.R;
import com.selsato.kids.utils.voice.VoiceUtil;

import java.util.ArrayList;
import java.util.List;

public class BusinessControlView extends ControlView {
    public static final String TAG = BusinessControlView.class.getSimpleName();
    public List<String> pieceList;
    public String selected;
    public OnObserverListener observerListener;

    public interface OnObserverListener {
        /**
         * forward is true for a jump to the end; data lists the added pieces comma-joined, in the
         * order they were restored.
         */
        void onPiecesAdded(boolean forward, String data);

        void onPiecesRemoved(int size);
    }

    public BusinessControlView(@NonNull Context context) {
        super(context);
    }

    public BusinessControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BusinessControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Back and forward move one piece; reset and jump-to-end move all of them.
     */
    public final void setupListeners() {
        setOnLeftOrRightListener(new OnControlListener() {
            @Override
            public void onStepBack(int progress) {
                deselectPiecesOf(BusinessControlView.this, false);
            }

            @Override
            public void onJumpToEnd(int progress) {
                selectPiecesOf(BusinessControlView.this, true);
            }

            @Override
            public void onReset(int progress) {
                deselectPiecesOf(BusinessControlView.this, true);
            }

            @Override
            public void onStepForward(int progress) {
                selectPiecesOf(BusinessControlView.this, false);
            }
        });
    }

    /**
     * Pops from the end of pieceList and appends to selected. For example, with selected "a" and
     * pieceList [c, b], a forward move gives "a,b,c" and reports "b,c".
     */
    public final void selectPieces(boolean forward) {
        if (pieceList == null || 0 == pieceList.size()) {
            return;
        }
        int size;
        if (forward) {
            size = pieceList.size();
        } else {
            size = 1;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            String piece = pieceList.get(pieceList.size() - 1);
            // After a full reset selected is empty, so the first restored piece starts it without
            // a leading comma.
            if ("".equals(selected)) {
                selected = piece;
            } else {
                selected = selected + "," + piece;
            }
            sb.append(",").append(piece);
            pieceList.remove(pieceList.size() - 1);
        }
        // substring(1) drops the leading comma. The listener is called without a null check, so it
        // must be set before any step forward.
        observerListener.onPiecesAdded(forward, sb.substring(1));
    }

    public final void deselectPieces(boolean forward) {
        if (!TextUtils.isEmpty(selected)) {
            int size;
            // A reset with more than one piece removes them all; every other case removes one.
            if (selected.contains(",") && forward) {
                size = selected.split(",").length;
            } else {
                size = 1;
            }
            for (int i = 0; i < size; i++) {
                if (selected.contains(",")) {
                    // Splitting on the empty string yields single characters, so scanning from the
                    // end finds the index of the last comma.
                    String[] split = selected.split("");
                    for (int j = split.length - 1; j >= 0; j--) {
                        if (",".equals(split[j])) {
                            // The tail from the index GoUtils.incrementIfLonger gives for that
                            // comma goes onto pieceList, and selected is then cut just before the
                            // comma.
                            pieceList.add(selected.substring(GoUtils.incrementIfLonger(selected, j)));
                            selected = selected.substring(0, j);
                            break;
                        }

                    }
                } else {
                    // The last piece empties selected, which selectPieces treats as a fresh start.
                    pieceList.add(selected);
                    selected = "";
                }
            }
            // Without a listener this returns before the sound below is played.
            if (null == observerListener) {
                return;
            }
            observerListener.onPiecesRemoved(size);
        }
        // Also plays when nothing was selected.
        VoiceUtil.setSoundSource(getContext(), R.raw.chess_moving);
    }

    public void setOnObserverListener(OnObserverListener listener) {
        this.observerListener = listener;
    }

    public void setSituation(String situation) {
        this.pieceList = new ArrayList<>();
        this.selected = situation;
        // Progress spans 0 to the element count and starts at the end, matching all pieces shown
        // and none stepped back.
        int total = GoUtils.countElements(situation);
        setInitialProgress(0);
        setMaxProgress(total);
        setCurrentProgress(total);
        setupListeners();
    }

    /**
     * Static forwarders used by the anonymous control listener.
     */
    public static void selectPiecesOf(BusinessControlView view, boolean forward) {
        view.selectPieces(forward);
    }

    public static void deselectPiecesOf(BusinessControlView view, boolean forward) {
        view.deselectPieces(forward);
    }
}
