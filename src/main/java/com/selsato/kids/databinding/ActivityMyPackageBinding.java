/*
 * Gives the activity_my_package screen typed access to its ConstraintLayout root and 21 required
 * child views, among them a RecyclerView, tab text views and a certificate area made of nested
 * ConstraintLayouts. inflate turns the layout resource into a view tree and hands it to bind. bind
 * walks the ids in a fixed order and builds the holder only once every view is found. A missing
 * view stops binding with a NullPointerException that names its id, so callers never receive a
 * holder with a null field. Both rootView and the constructor are public here.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class ActivityMyPackageBinding implements ViewBinding {
  /**
   * The same ConstraintLayout that bind received and getRoot returns; being public and final,
   * callers may read it directly but not replace it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPageBackground;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final AppCompatTextView tvTabAi;

  @NonNull
  public final AppCompatTextView tvTabPetStamina;

  @NonNull
  public final AppCompatTextView tvTabCertificate;

  /**
   * Only the view is bound; nothing in this class sets an adapter or layout manager, so whoever
   * uses the binding must attach them.
   */
  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final AppCompatImageView ivCertificateEntry;

  /**
   * Declared as AppCompatTextView, while btnShare is an AppCompatImageView, so the layout's views
   * at those ids must be of those classes or their subclasses.
   */
  @NonNull
  public final AppCompatTextView btnCertificate;

  @NonNull
  public final TextView tvHint;

  /**
   * layoutCertificatePage and layoutCertificate below are separate required ConstraintLayouts with
   * their own ids; bind fails if either one is absent.
   */
  @NonNull
  public final ConstraintLayout layoutCertificatePage;

  @NonNull
  public final AppCompatImageView ivEmptyCertificate;

  @NonNull
  public final TextView tvEmptyCertificate;

  @NonNull
  public final ConstraintLayout layoutCertificate;

  @NonNull
  public final TextView tvCertificateNo;

  @NonNull
  public final TextView tvCertificateContent;

  @NonNull
  public final TextView tvCertificateDate;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final AppCompatImageView btnShare;

  public ActivityMyPackageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivPageBackground, @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivBack, @NonNull TextView tvPoints, @NonNull TextView tvBalance, @NonNull AppCompatTextView tvTabAi, @NonNull AppCompatTextView tvTabPetStamina, @NonNull AppCompatTextView tvTabCertificate, @NonNull RecyclerView rvPackage, @NonNull AppCompatImageView ivCertificateEntry, @NonNull AppCompatTextView btnCertificate, @NonNull TextView tvHint, @NonNull ConstraintLayout layoutCertificatePage, @NonNull AppCompatImageView ivEmptyCertificate, @NonNull TextView tvEmptyCertificate, @NonNull ConstraintLayout layoutCertificate, @NonNull TextView tvCertificateNo, @NonNull TextView tvCertificateContent, @NonNull TextView tvCertificateDate, @NonNull TextView tvSchoolName, @NonNull AppCompatImageView btnShare) {
    this.rootView = rootView;
    this.ivPageBackground = ivPageBackground;
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.tvPoints = tvPoints;
    this.tvBalance = tvBalance;
    this.tvTabAi = tvTabAi;
    this.tvTabPetStamina = tvTabPetStamina;
    this.tvTabCertificate = tvTabCertificate;
    this.rvPackage = rvPackage;
    this.ivCertificateEntry = ivCertificateEntry;
    this.btnCertificate = btnCertificate;
    this.tvHint = tvHint;
    this.layoutCertificatePage = layoutCertificatePage;
    this.ivEmptyCertificate = ivEmptyCertificate;
    this.tvEmptyCertificate = tvEmptyCertificate;
    this.layoutCertificate = layoutCertificate;
    this.tvCertificateNo = tvCertificateNo;
    this.tvCertificateContent = tvCertificateContent;
    this.tvCertificateDate = tvCertificateDate;
    this.tvSchoolName = tvSchoolName;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout parameters and stays detached; the caller is
   * responsible for placing it.
   */
  @NonNull
  public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.activity_my_package decides which views exist; renaming or removing one of the ids
    // that bind looks up makes binding throw.
    View root = inflater.inflate(R.layout.activity_my_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPackageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: any break skips the constructor call and jumps to
    // the error code, with id still holding the lookup that failed.
    missingId: {
      // Lookups run top to bottom, so only the first missing view is reported; for instance, if
      // both tv_hint and btn_share are absent, the message names tv_hint.
      id = R.id.iv_page_background;
      AppCompatImageView ivPageBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivPageBackground == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_tab_ai;
      AppCompatTextView tvTabAi = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAi == null) {
        break missingId;
      }

      id = R.id.tv_tab_pet_stamina;
      AppCompatTextView tvTabPetStamina = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPetStamina == null) {
        break missingId;
      }

      id = R.id.tv_tab_certificate;
      AppCompatTextView tvTabCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCertificate == null) {
        break missingId;
      }

      id = R.id.rv_package;
      // findChildViewById returns a generic View subtype, so a view of the wrong class under
      // rv_package throws ClassCastException at this assignment rather than taking the null
      // branch.
      RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.iv_certificate_entry;
      AppCompatImageView ivCertificateEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificateEntry == null) {
        break missingId;
      }

      id = R.id.btn_certificate;
      AppCompatTextView btnCertificate = ViewBindings.findChildViewById(rootView, id);
      if (btnCertificate == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.layout_certificate_page;
      ConstraintLayout layoutCertificatePage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCertificatePage == null) {
        break missingId;
      }

      id = R.id.iv_empty_certificate;
      AppCompatImageView ivEmptyCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyCertificate == null) {
        break missingId;
      }

      id = R.id.tv_empty_certificate;
      TextView tvEmptyCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCertificate == null) {
        break missingId;
      }

      id = R.id.layout_certificate;
      ConstraintLayout layoutCertificate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCertificate == null) {
        break missingId;
      }

      id = R.id.tv_certificate_no;
      TextView tvCertificateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateNo == null) {
        break missingId;
      }

      id = R.id.tv_certificate_content;
      TextView tvCertificateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateContent == null) {
        break missingId;
      }

      id = R.id.tv_certificate_date;
      TextView tvCertificateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateDate == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level element to be a ConstraintLayout; any
      // other type throws ClassCastException here, after all lookups have succeeded.
      return new ActivityMyPackageBinding((ConstraintLayout) rootView, ivPageBackground, clContent, ivBack, tvPoints, tvBalance, tvTabAi, tvTabPetStamina, tvTabCertificate, rvPackage, ivCertificateEntry, btnCertificate, tvHint, layoutCertificatePage, ivEmptyCertificate, tvEmptyCertificate, layoutCertificate, tvCertificateNo, tvCertificateContent, tvCertificateDate, tvSchoolName, btnShare);
    }
    // Turns the numeric id back into a readable name, such as com.selsato.kids:id/btn_share, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
