/*
 * Full-screen form that sends a school contact request with a name, a phone, an address and an
 * area picked in a TimeAreaSelectDialog. Each of the four fields has an error label. Text watchers
 * update a label while its field is edited, and submit recomputes all four at once, so untouched
 * empty fields are flagged too. viewModel.contactSchool is called only when every field is
 * non-empty, with null as its third argument and the area joined directly in front of the address.
 * A true contact result opens ContactSucDialog on the activity and closes this form; false or null
 * leaves the form as it is.
 */
package com.selsato.kids.main.school.hall.v;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.databinding.DialogContactSchoolBinding;
import com.selsato.kids.main.person_info.v.TimeAreaSelectDialog;
import com.selsato.kids.main.school.hall.vm.SchoolHallViewModel;
import com.selsato.kids.utils.base.BaseTextWatcher;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.picker.AreaBean;

import app.board.GoUtils;

public class ContactSchoolDialog extends BaseMvvmDialog<DialogContactSchoolBinding, SchoolHallViewModel> {
    public ContactSchoolDialog() {
        // Width and height of -1 equal ViewGroup.LayoutParams.MATCH_PARENT, so the dialog fills
        // the screen.
        setMCancelable(true).setCanceledOnTouchOutside(false).setWidth(-1).setHeight(-1);
    }

    private void onCloseClick(View view) {
        VoiceUtil.setSoundSource(requireActivity(), 2131820556);
        dismissAllowingStateLoss();
    }

    private void onAreaSelected(AreaBean areaBean) {
        // Province and city are joined with no separator. Setting the text also fires the area
        // watcher, which hides the area error.
        dataBinding.areaText.setText(areaBean.provinceName + areaBean.cityName);
    }

    private void onAreaClick(View view) {
        if (GoUtils.isQuickClick()) return;
        VoiceUtil.setSoundSource(requireActivity(), 2131820556);
        // The picker goes on the activity's fragment manager rather than this dialog's child
        // manager, so it is not tied to this dialog's lifecycle; its choice comes back through
        // onAreaSelected.
        new TimeAreaSelectDialog()
                .setMode(0)
                .setOnAreaSelectListener(this::onAreaSelected)
                .setAnimation(0)
                .showAllowingStateLoss(requireActivity().getSupportFragmentManager(), "TimeAreaSelectDialog");
    }

    private void onSubmitClick(View view) {
        if (GoUtils.isQuickClick()) return;
        VoiceUtil.setSoundSource(requireActivity(), 2131820556);

        String name = dataBinding.nameInput.getText().toString();
        String phone = dataBinding.phoneInput.getText().toString();
        String address = dataBinding.addressInput.getText().toString();
        String area = dataBinding.areaText.getText().toString();

        // All four labels are refreshed before the early return, so one tap flags every empty
        // field, not just the first.
        dataBinding.nameError.setVisibility(TextUtils.isEmpty(name) ? View.VISIBLE : View.GONE);
        dataBinding.phoneError.setVisibility(TextUtils.isEmpty(phone) ? View.VISIBLE : View.GONE);
        dataBinding.addressError.setVisibility(TextUtils.isEmpty(address) ? View.VISIBLE : View.GONE);
        dataBinding.areaError.setVisibility(TextUtils.isEmpty(area) ? View.VISIBLE : View.GONE);

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)
                || TextUtils.isEmpty(address) || TextUtils.isEmpty(area)) {
            return;
        }

        // The area text is put directly in front of the address: area "AB" and address "C 1"
        // become "ABC 1".
        viewModel.contactSchool(name, phone, null, area + address);
    }

    private void onContactResult(Boolean aBoolean) {
        // Null and false are both ignored, so after a failed submit the form stays open and this
        // dialog shows no message.
        if (aBoolean != null && aBoolean) {
            // The success dialog is shown on the activity's fragment manager before this one is
            // dismissed, so it remains visible after this form closes.
            new ContactSucDialog().showAllowingStateLoss(requireActivity().getSupportFragmentManager(), "ContactSucDialog");
            dismissAllowingStateLoss();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        dataBinding.closeButton.setOnClickListener(this::onCloseClick);
        dataBinding.areaText.setOnClickListener(this::onAreaClick);
        dataBinding.submitButton.setOnClickListener(this::onSubmitClick);
        viewModel.getContactResult().observe(this, this::onContactResult);

        // Watchers fire only on edits, so each label keeps its layout state until the field is
        // typed in or submit is pressed.
        dataBinding.nameInput.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                dataBinding.nameError.setVisibility(TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE);
            }
        });
        dataBinding.phoneInput.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                dataBinding.phoneError.setVisibility(TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE);
            }
        });
        dataBinding.addressInput.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                dataBinding.addressError.setVisibility(TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE);
            }
        });
        dataBinding.areaText.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                dataBinding.areaError.setVisibility(TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE);
            }
        });
    }
}
