/*
 * Shows a full-screen parent check that asks one question from the list ParentsCertificateBean
 * reads from certificate.json and compares the typed number with that entry's value. The start
 * question is picked at random. A match calls the CorrectListener. A miss clears the input and
 * moves on through the list in a cycle. The listener has to be set through
 * setOnCertificateListener before the user submits, or a correct answer has no effect.
 */
package com.selsato.kids.main.home.v;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogCertificateBinding;
import com.selsato.kids.main.home.m.ParentsCertificateBean;
import com.selsato.kids.main.store.vm.StoreViewModel;
import com.selsato.kids.utils.voice.VoiceUtil;

import java.util.List;
import java.util.Random;

/**
 * @Description: 家长证书弹窗
 */
public class CertificateDialog extends BaseMvvmDialog<DialogCertificateBinding, StoreViewModel> {
    public ParentsCertificateBean certificate;
    public int currentIndex;
    public CorrectListener listener;

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams lp) {
        // A defaultWidth of -1 means the full display width is used; the height is always the full
        // display height.
        if (defaultWidth == -1) {
            lp.width = getResources().getDisplayMetrics().widthPixels;
        } else {
            lp.width = defaultWidth;
        }
        lp.height = getResources().getDisplayMetrics().heightPixels;
        lp.gravity = defaultGravity;
        lp.windowAnimations = 0;//取消弹窗动画
        return lp;
    }

    @Override
    public void initData() {
        List<ParentsCertificateBean> list = ParentsCertificateBean.getParentsCertificateList(requireContext(), "certificate.json");
        if (CollectionUtils.isEmpty(list)) return;
        // With 5 entries, nextInt(5) gives a start index from 0 to 4.
        currentIndex = new Random().nextInt(list.size());
        certificate = list.get(currentIndex);
        // If the chosen entry has no key, no click listeners are attached, so neither button
        // responds.
        if (certificate == null || TextUtils.isEmpty(certificate.key)) return;
        dataBinding.textView2.setText(certificate.key);
        dataBinding.textView.setOnClickListener(v -> checkAnswer(list, v));
        dataBinding.imageView.setOnClickListener(v -> onCloseClicked(v));
    }

    private void checkAnswer(List<ParentsCertificateBean> list, View v) {
        // Empty or non-numeric input leaves answer at 0, which matches only an entry whose value
        // is 0.
        int answer = 0;
        try {
            if (dataBinding.editText.getText() != null) {
                answer = Integer.parseInt(dataBinding.editText.getText().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (certificate.value == answer) {
            if (listener != null) listener.onCorrect();
        } else {
            // wrong answer: clear input and move on to the next certificate question
            dataBinding.editText.setText("");
            // Wraps around: with 3 entries, index 2 becomes 3 and is reset to 0.
            currentIndex++;
            if (currentIndex == list.size()) {
                currentIndex = 0;
            }
            certificate = list.get(currentIndex);
            // An entry without a key leaves the old question on screen while certificate already
            // refers to the new entry.
            if (certificate == null || TextUtils.isEmpty(certificate.key)) return;
            dataBinding.textView2.setText(certificate.key);
        }
    }

    private void onCloseClicked(View v) {
        // The click sound plays first; dismissAllowingStateLoss still closes the dialog after the
        // state has been saved.
        VoiceUtil.setSoundSource(getContext(), R.raw.btn_click);
        dismissAllowingStateLoss();
    }

    public void setOnCertificateListener(CorrectListener listener) {
        this.listener = listener;
    }

    public interface CorrectListener {
        void onCorrect();
    }
}
