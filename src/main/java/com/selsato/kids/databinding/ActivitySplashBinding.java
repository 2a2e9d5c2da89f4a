/*
 * Binds the views of the splash layout to typed fields so callers reach them without repeated
 * lookups. A caller either inflates the layout through one of the inflate methods, which hand the
 * fresh view tree to bind, or passes an existing tree straight to bind. bind looks up every
 * required child by id in a fixed order and stops at the first one that is absent. It turns that
 * id into a resource name for a NullPointerException. When all views are found it builds the
 * binding, whose final fields then point into that single view tree for as long as the caller
 * keeps the binding.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.ColorfulSeekBar;
import com.selsato.kids.view.PasswordView;

/**
 * Holds one reference per view of the inflated layout. Every field is final and is set once by the
 * constructor, so a binding never switches to a different view tree; to bind a new tree, call bind
 * or inflate again and use the new instance.
 */
public final class ActivitySplashBinding implements ViewBinding {
    /**
     * The outermost view, returned by getRoot; every other field refers to a view inside it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatCheckBox cbAgreement;
    @NonNull
    public final AppCompatCheckBox cbRememberPassword;
    @NonNull
    public final ConstraintLayout layoutLoading;
    @NonNull
    public final ConstraintLayout layoutContent;
    /**
     * Assigned from the root itself in bind, so it is the same object as rootView rather than a
     * separate child; changes made through either field affect the one root.
     */
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final ConstraintLayout layoutForm;
    @NonNull
    public final AppCompatTextView textTitle;
    @NonNull
    public final AppCompatEditText etPhone;
    @NonNull
    public final AppCompatEditText etCode;
    /**
     * layoutLogin, layoutSmsLogin, layoutResetPassword and the two groups after them are
     * ConstraintLayout Group helpers. Setting a Group's visibility applies it to all the views the
     * Group references, so they switch whole sets of views on or off without being containers
     * themselves.
     */
    @NonNull
    public final Group layoutLogin;
    @NonNull
    public final Group layoutSmsLogin;
    @NonNull
    public final Group layoutResetPassword;
    @NonNull
    public final Group groupFour;
    @NonNull
    public final Group groupFive;
    @NonNull
    public final AppCompatImageView ivBackground;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatImageView ivSplash;
    @NonNull
    public final ConstraintLayout containerFour;
    @NonNull
    public final ClickScaleImageView ivSwitchLoginMode;
    @NonNull
    public final ClickScaleImageView scaleImageTwo;
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final ClickScaleImageView scaleImageThree;
    @NonNull
    public final AppCompatImageView ivTitle;
    @NonNull
    public final AppCompatImageView imageSix;
    @NonNull
    public final AppCompatImageView imageSeven;
    @NonNull
    public final AppCompatImageView imageEight;
    @NonNull
    public final ConstraintLayout containerFive;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout layoutCountryCode;
    /**
     * The three PasswordView fields hold the app's own view type; bind casts whatever sits at each
     * of their ids to PasswordView, so the layout must use that class or a subclass there.
     */
    @NonNull
    public final PasswordView etPassword;
    @NonNull
    public final PasswordView etNewPassword;
    @NonNull
    public final PasswordView etConfirmPassword;
    @NonNull
    public final RelativeLayout layoutPhone;
    @NonNull
    public final RelativeLayout layoutCode;
    @NonNull
    public final RelativeLayout layoutPassword;
    @NonNull
    public final LinearLayout linearTwo;
    /**
     * Like the PasswordView fields, this custom ColorfulSeekBar type must match the class placed
     * at its id in the layout, or bind fails with a cast error.
     */
    @NonNull
    public final ColorfulSeekBar progressLoading;
    @NonNull
    public final AppCompatTextView tvTips;
    @NonNull
    public final AppCompatTextView tvProgress;
    @NonNull
    public final AppCompatTextView tvCountryCode;
    @NonNull
    public final AppCompatTextView tvAgreement;
    @NonNull
    public final AppCompatTextView tvVersion;
    @NonNull
    public final AppCompatTextView tvPasswordTitle;
    @NonNull
    public final AppCompatTextView btnSendCode;
    @NonNull
    public final AppCompatTextView btnLogin;
    @NonNull
    public final AppCompatTextView btnSetPassword;
    @NonNull
    public final AppCompatTextView btnSmsLogin;
    @NonNull
    public final AppCompatTextView btnPasswordLogin;
    @NonNull
    public final AppCompatTextView btnForgetPassword;
    @NonNull
    public final AppCompatTextView btnBackToLogin;
    @NonNull
    public final AppCompatTextView btnResetPasswordSubmit;
    @NonNull
    public final AppCompatTextView textFifteen;
    @NonNull
    public final AppCompatTextView textSixteen;
    /**
     * Typed as plain View, so callers get only View methods on these four without a cast of their
     * own.
     */
    @NonNull
    public final View viewCountryCodeAnchor;
    @NonNull
    public final View viewTwo;
    @NonNull
    public final View viewThree;
    @NonNull
    public final View viewFour;

    public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox cbAgreement, @NonNull AppCompatCheckBox cbRememberPassword,
            @NonNull ConstraintLayout layoutLoading, @NonNull ConstraintLayout layoutContent,
            @NonNull ConstraintLayout rootContainer, @NonNull ConstraintLayout layoutForm,
            @NonNull AppCompatTextView textTitle, @NonNull AppCompatEditText etPhone,
            @NonNull AppCompatEditText etCode, @NonNull Group layoutLogin,
            @NonNull Group layoutSmsLogin, @NonNull Group layoutResetPassword, @NonNull Group groupFour,
            @NonNull Group groupFive, @NonNull AppCompatImageView ivBackground,
            @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivSplash,
            @NonNull ConstraintLayout containerFour, @NonNull ClickScaleImageView ivSwitchLoginMode,
            @NonNull ClickScaleImageView scaleImageTwo, @NonNull AppCompatImageView ivLogo,
            @NonNull ClickScaleImageView scaleImageThree, @NonNull AppCompatImageView ivTitle,
            @NonNull AppCompatImageView imageSix, @NonNull AppCompatImageView imageSeven,
            @NonNull AppCompatImageView imageEight, @NonNull ConstraintLayout containerFive,
            @NonNull FrameLayout frameContainer, @NonNull LinearLayout layoutCountryCode,
            @NonNull PasswordView etPassword, @NonNull PasswordView etNewPassword,
            @NonNull PasswordView etConfirmPassword, @NonNull RelativeLayout layoutPhone,
            @NonNull RelativeLayout layoutCode, @NonNull RelativeLayout layoutPassword,
            @NonNull LinearLayout linearTwo, @NonNull ColorfulSeekBar progressLoading,
            @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvProgress,
            @NonNull AppCompatTextView tvCountryCode, @NonNull AppCompatTextView tvAgreement,
            @NonNull AppCompatTextView tvVersion, @NonNull AppCompatTextView tvPasswordTitle,
            @NonNull AppCompatTextView btnSendCode, @NonNull AppCompatTextView btnLogin,
            @NonNull AppCompatTextView btnSetPassword, @NonNull AppCompatTextView btnSmsLogin,
            @NonNull AppCompatTextView btnPasswordLogin, @NonNull AppCompatTextView btnForgetPassword,
            @NonNull AppCompatTextView btnBackToLogin, @NonNull AppCompatTextView btnResetPasswordSubmit,
            @NonNull AppCompatTextView textFifteen, @NonNull AppCompatTextView textSixteen,
            @NonNull View viewCountryCodeAnchor, @NonNull View viewTwo, @NonNull View viewThree,
            @NonNull View viewFour) {
        this.rootView = rootView;
        this.cbAgreement = cbAgreement;
        this.cbRememberPassword = cbRememberPassword;
        this.layoutLoading = layoutLoading;
        this.layoutContent = layoutContent;
        this.rootContainer = rootContainer;
        this.layoutForm = layoutForm;
        this.textTitle = textTitle;
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.layoutLogin = layoutLogin;
        this.layoutSmsLogin = layoutSmsLogin;
        this.layoutResetPassword = layoutResetPassword;
        this.groupFour = groupFour;
        this.groupFive = groupFive;
        this.ivBackground = ivBackground;
        this.ivIcon = ivIcon;
        this.ivSplash = ivSplash;
        this.containerFour = containerFour;
        this.ivSwitchLoginMode = ivSwitchLoginMode;
        this.scaleImageTwo = scaleImageTwo;
        this.ivLogo = ivLogo;
        this.scaleImageThree = scaleImageThree;
        this.ivTitle = ivTitle;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.containerFive = containerFive;
        this.frameContainer = frameContainer;
        this.layoutCountryCode = layoutCountryCode;
        this.etPassword = etPassword;
        this.etNewPassword = etNewPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.layoutPhone = layoutPhone;
        this.layoutCode = layoutCode;
        this.layoutPassword = layoutPassword;
        this.linearTwo = linearTwo;
        this.progressLoading = progressLoading;
        this.tvTips = tvTips;
        this.tvProgress = tvProgress;
        this.tvCountryCode = tvCountryCode;
        this.tvAgreement = tvAgreement;
        this.tvVersion = tvVersion;
        this.tvPasswordTitle = tvPasswordTitle;
        this.btnSendCode = btnSendCode;
        this.btnLogin = btnLogin;
        this.btnSetPassword = btnSetPassword;
        this.btnSmsLogin = btnSmsLogin;
        this.btnPasswordLogin = btnPasswordLogin;
        this.btnForgetPassword = btnForgetPassword;
        this.btnBackToLogin = btnBackToLogin;
        this.btnResetPasswordSubmit = btnResetPasswordSubmit;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.viewCountryCodeAnchor = viewCountryCodeAnchor;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because LayoutInflater would otherwise return the
        // parent instead of the layout's root, and bind must receive the root. Passing the parent
        // still lets the inflater build layout parameters for the root from it.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        // When attachToParent is true the parent is used directly, so it must be non-null in that
        // case. The root is added after inflation so that it, not the parent, becomes the
        // binding's root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whichever path was taken, the same lookup in bind decides whether the tree is complete;
        // a missing view throws from here too.
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so after a break it names the view that
        // was not found. It is declared outside the block so the code after the block can still
        // read it.
        int id;
        // Each break missingId jumps past the return at the end of this block straight to the
        // exception below. Getting through the whole block without a break means every view was
        // found and the method has already returned.
        missingId: {
            id = R.id.cbAgreement;
            // findChildViewById searches the root's descendants for the id and returns the view as
            // the variable's declared type. A view with the right id but a different class causes
            // a ClassCastException at this assignment rather than the missing-view exception.
            AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) {
                break missingId;
            }

            id = R.id.cbRememberPassword;
            AppCompatCheckBox cbRememberPassword = ViewBindings.findChildViewById(rootView, id);
            if (cbRememberPassword == null) {
                break missingId;
            }

            id = R.id.layoutLoading;
            ConstraintLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // The root is not looked up but cast directly, so rootView must be a ConstraintLayout
            // or this throws ClassCastException before any later view is checked. Because the cast
            // sits between lookups, a missing cbAgreement, cbRememberPassword, layoutLoading or
            // layoutContent is reported before a wrong root type is.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.layoutForm;
            ConstraintLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
            if (layoutForm == null) {
                break missingId;
            }

            id = R.id.textTitle;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.etPhone;
            AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            // Order decides the message: if every view up to etPhone is present but etCode is
            // absent, this break leaves id set to R.id.etCode. That is the name reported, even if
            // later views are also missing.
            id = R.id.etCode;
            AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            // Group helpers are looked up by id like ordinary views; a Group is a View subclass
            // placed in the hierarchy, so the same descendant search finds it.
            id = R.id.layoutLogin;
            Group layoutLogin = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogin == null) {
                break missingId;
            }

            id = R.id.layoutSmsLogin;
            Group layoutSmsLogin = ViewBindings.findChildViewById(rootView, id);
            if (layoutSmsLogin == null) {
                break missingId;
            }

            id = R.id.layoutResetPassword;
            Group layoutResetPassword = ViewBindings.findChildViewById(rootView, id);
            if (layoutResetPassword == null) {
                break missingId;
            }

            id = R.id.groupFour;
            Group groupFour = ViewBindings.findChildViewById(rootView, id);
            if (groupFour == null) {
                break missingId;
            }

            id = R.id.groupFive;
            Group groupFive = ViewBindings.findChildViewById(rootView, id);
            if (groupFive == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivSplash;
            AppCompatImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
            if (ivSplash == null) {
                break missingId;
            }

            id = R.id.containerFour;
            ConstraintLayout containerFour = ViewBindings.findChildViewById(rootView, id);
            if (containerFour == null) {
                break missingId;
            }

            id = R.id.ivSwitchLoginMode;
            ClickScaleImageView ivSwitchLoginMode = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitchLoginMode == null) {
                break missingId;
            }

            id = R.id.scaleImageTwo;
            ClickScaleImageView scaleImageTwo = ViewBindings.findChildViewById(rootView, id);
            if (scaleImageTwo == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.scaleImageThree;
            ClickScaleImageView scaleImageThree = ViewBindings.findChildViewById(rootView, id);
            if (scaleImageThree == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.imageSix;
            AppCompatImageView imageSix = ViewBindings.findChildViewById(rootView, id);
            if (imageSix == null) {
                break missingId;
            }

            id = R.id.imageSeven;
            AppCompatImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
            if (imageSeven == null) {
                break missingId;
            }

            id = R.id.imageEight;
            AppCompatImageView imageEight = ViewBindings.findChildViewById(rootView, id);
            if (imageEight == null) {
                break missingId;
            }

            id = R.id.containerFive;
            ConstraintLayout containerFive = ViewBindings.findChildViewById(rootView, id);
            if (containerFive == null) {
                break missingId;
            }

            id = R.id.frameContainer;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.layoutCountryCode;
            LinearLayout layoutCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutCountryCode == null) {
                break missingId;
            }

            id = R.id.etPassword;
            PasswordView etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.etNewPassword;
            PasswordView etNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (etNewPassword == null) {
                break missingId;
            }

            id = R.id.etConfirmPassword;
            PasswordView etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPassword == null) {
                break missingId;
            }

            id = R.id.layoutPhone;
            RelativeLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhone == null) {
                break missingId;
            }

            id = R.id.layoutCode;
            RelativeLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutCode == null) {
                break missingId;
            }

            id = R.id.layoutPassword;
            RelativeLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
            if (layoutPassword == null) {
                break missingId;
            }

            id = R.id.linearTwo;
            LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
            if (linearTwo == null) {
                break missingId;
            }

            id = R.id.progressLoading;
            ColorfulSeekBar progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }

            id = R.id.tvTips;
            AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tvCountryCode;
            AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryCode == null) {
                break missingId;
            }

            id = R.id.tvAgreement;
            AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.tvPasswordTitle;
            AppCompatTextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordTitle == null) {
                break missingId;
            }

            id = R.id.btnSendCode;
            AppCompatTextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
            if (btnSendCode == null) {
                break missingId;
            }

            id = R.id.btnLogin;
            AppCompatTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btnSetPassword;
            AppCompatTextView btnSetPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnSetPassword == null) {
                break missingId;
            }

            id = R.id.btnSmsLogin;
            AppCompatTextView btnSmsLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnSmsLogin == null) {
                break missingId;
            }

            id = R.id.btnPasswordLogin;
            AppCompatTextView btnPasswordLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnPasswordLogin == null) {
                break missingId;
            }

            id = R.id.btnForgetPassword;
            AppCompatTextView btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnForgetPassword == null) {
                break missingId;
            }

            id = R.id.btnBackToLogin;
            AppCompatTextView btnBackToLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnBackToLogin == null) {
                break missingId;
            }

            id = R.id.btnResetPasswordSubmit;
            AppCompatTextView btnResetPasswordSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnResetPasswordSubmit == null) {
                break missingId;
            }

            id = R.id.textFifteen;
            AppCompatTextView textFifteen = ViewBindings.findChildViewById(rootView, id);
            if (textFifteen == null) {
                break missingId;
            }

            id = R.id.textSixteen;
            AppCompatTextView textSixteen = ViewBindings.findChildViewById(rootView, id);
            if (textSixteen == null) {
                break missingId;
            }

            // From here the lookups use plain View, so only presence is checked, never class.
            id = R.id.viewCountryCodeAnchor;
            View viewCountryCodeAnchor = ViewBindings.findChildViewById(rootView, id);
            if (viewCountryCodeAnchor == null) {
                break missingId;
            }

            id = R.id.viewTwo;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            id = R.id.viewThree;
            View viewThree = ViewBindings.findChildViewById(rootView, id);
            if (viewThree == null) {
                break missingId;
            }

            // This is the last lookup; getting past it means all the required views exist.
            id = R.id.viewFour;
            View viewFour = ViewBindings.findChildViewById(rootView, id);
            if (viewFour == null) {
                break missingId;
            }

            // The root is cast again for the first argument; it already passed the same cast for
            // rootContainer above, so this cannot fail here. Arguments follow the constructor's
            // parameter order position by position.
            return new ActivitySplashBinding((ConstraintLayout) rootView, cbAgreement, cbRememberPassword,
                    layoutLoading, layoutContent, rootContainer, layoutForm, textTitle,
                    etPhone, etCode, layoutLogin, layoutSmsLogin, layoutResetPassword, groupFour, groupFive,
                    ivBackground, ivIcon, ivSplash, containerFour, ivSwitchLoginMode, scaleImageTwo,
                    ivLogo, scaleImageThree, ivTitle, imageSix, imageSeven, imageEight,
                    containerFive, frameContainer, layoutCountryCode, etPassword, etNewPassword,
                    etConfirmPassword, layoutPhone, layoutCode, layoutPassword, linearTwo, progressLoading,
                    tvTips, tvProgress, tvCountryCode, tvAgreement, tvVersion, tvPasswordTitle, btnSendCode, btnLogin,
                    btnSetPassword, btnSmsLogin, btnPasswordLogin, btnForgetPassword, btnBackToLogin, btnResetPasswordSubmit,
                    textFifteen, textSixteen, viewCountryCodeAnchor, viewTwo, viewThree, viewFour);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, so the message identifies the missing view by name rather than by a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Absence is reported as a NullPointerException carrying that name. Nothing is partly
        // bound, because the binding is built only after every lookup succeeds.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
