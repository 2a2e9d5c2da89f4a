/*
 * A custom ConstraintLayout that shows a pet's animations and status bars. Each constructor
 * inflates the same view binding into itself, and updateView redraws everything from one PetBean.
 * In study mode, updateView plays three study animations. Otherwise it plays the pet animation, an
 * optional avatar overlay and a mood or stamina emote. In both cases it then refreshes the level,
 * stamina and mood bars and the click listener, and may randomly mirror the pet horizontally.
 */
package com.selsato.kids.main.pet.v;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.kids.databinding.ViewPetBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.PetBean;
import com.selsato.kids.utils.RandomUtils;

/** @noinspection ALL*/
public class PetView extends ConstraintLayout {
    /**
     * Assigned by every constructor before anything else can run, so updateView can rely on it
     * being non-null.
     */
    public ViewPetBinding binding;

    /**
     * Inflating with attachToParent set to true makes the layout's views children of this view, so
     * no extra addView call is needed.
     */
    public PetView(@NonNull Context context) {
        super(context);

        binding = ViewPetBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Used when the view is declared in XML; it inflates the same layout as the other
     * constructors.
     */
    public PetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ViewPetBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public PetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewPetBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Expects petBean and its resource.itemDetail to be non-null. bigVisible shows
     * constraintLayout1 and allows the study and emote animations. isFilp allows random mirroring,
     * but only outside study mode.
     */
    public void updateView(PetBean petBean, boolean bigVisible, boolean isFilp, OnClickListener onClickListener) {
        binding.constraintLayout1.setVisibility(bigVisible ? VISIBLE : GONE);
        // Study mode needs both flags, so a studying pet with bigVisible false still falls through
        // to the normal branch below.
        if (petBean.studyFlag && bigVisible) {
            binding.constraintLayout2.setVisibility(GONE);
            binding.constraintLayout3.setVisibility(GONE);
            binding.constraintLayout6.setVisibility(GONE);

            binding.lottieStudy.setVisibility(VISIBLE);
            binding.lottieStudy.setAnimationFromUrl(petBean.resource.itemDetail.learning);
            binding.lottieStudy.playAnimation();

            binding.lottieLearning.setVisibility(VISIBLE);
            // This animation and the bulb animation come from fixed remote addresses rather than
            // from petBean.
            binding.lottieLearning.setAnimationFromUrl("https://public-19x19-com.oss-cn-beijing.aliyuncs.com/kids/pet/learning.json");
            binding.lottieLearning.playAnimation();

            binding.lottieBulb.setVisibility(VISIBLE);
            binding.lottieBulb.setAnimationFromUrl("https://public-19x19-com.oss-cn-beijing.aliyuncs.com/kids/pet/bulb.json");
            binding.lottieBulb.playAnimation();

        } else {
            // Hiding the study animations here stops them lingering when a view that was in study
            // mode is redrawn in normal mode.
            binding.lottieStudy.setVisibility(GONE);
            binding.lottieBulb.setVisibility(GONE);
            binding.lottieLearning.setVisibility(GONE);

            binding.constraintLayout2.setVisibility(VISIBLE);
            binding.constraintLayout2.setAnimationFromUrl(petBean.resource.itemDetail.pet);
            binding.constraintLayout2.playAnimation();

            // TextUtils.isEmpty treats null as empty, so a missing avatar address hides the
            // overlay instead of loading nothing.
            if (!TextUtils.isEmpty(petBean.resource.itemDetail.petAvatars)) {
                binding.constraintLayout3.setVisibility(VISIBLE);
                binding.constraintLayout3.setAnimationFromUrl(petBean.resource.itemDetail.petAvatars);
                binding.constraintLayout3.playAnimation();
            } else {
                binding.constraintLayout3.clearAnimation();
                binding.constraintLayout3.setVisibility(GONE);
            }

            if (bigVisible) {
                binding.constraintLayout6.setVisibility(VISIBLE);

                // These checks read InfoManager's shared pet bean, not the petBean argument, and
                // compare raw values with 60. For example, mood 40 and stamina 50 picks sad or
                // hunger at random, mood 40 with stamina 80 gives sad, mood 70 with stamina 30
                // gives hunger, and both at 60 or more hides the emote.
                if (InfoManager.getInstance().getPetBean().mood < 60 && InfoManager.getInstance().getPetBean().stamina < 60) {
                    if (RandomUtils.generateRandomBoolean()) {
                        binding.constraintLayout6.setAnimationFromUrl(InfoManager.getInstance().getPetBean().resource.itemDetail.sad);

                    } else {
                        binding.constraintLayout6.setAnimationFromUrl(InfoManager.getInstance().getPetBean().resource.itemDetail.hunger);
                    }
                    binding.constraintLayout6.playAnimation();

                } else if (InfoManager.getInstance().getPetBean().mood < 60) {
                    binding.constraintLayout6.setAnimationFromUrl(InfoManager.getInstance().getPetBean().resource.itemDetail.sad);
                    binding.constraintLayout6.playAnimation();
                } else if (InfoManager.getInstance().getPetBean().stamina < 60) {
                    binding.constraintLayout6.setAnimationFromUrl(InfoManager.getInstance().getPetBean().resource.itemDetail.hunger);
                    binding.constraintLayout6.playAnimation();
                } else {

                    binding.constraintLayout6.clearAnimation();
                    binding.constraintLayout6.setVisibility(GONE);
                }
            } else {
                binding.constraintLayout6.clearAnimation();
                binding.constraintLayout6.setVisibility(GONE);
            }


        }

        // The level and both bars are updated in study mode and normal mode alike.
        binding.levelProgress.setProgressPercent(petBean.levelProgress);
        binding.levelProgress.setText(petBean.avgElo);
        binding.staminaBar.updateProgress(petBean.stamina, petBean.maxStamina);
        binding.moodBar.updateProgress(petBean.mood, petBean.maxMood);
        setOnClickListener(onClickListener);

        // A scaleX of -1 mirrors a view horizontally. Only overlays that are visible at this point
        // get the new scale. When isFilp is false or the pet is studying, every scale is left as
        // earlier calls set it.
        if (!petBean.studyFlag && isFilp) {
            if (RandomUtils.generateRandomBoolean()) {
                binding.constraintLayout2.setScaleX(-1.0f);
                if (binding.constraintLayout3.getVisibility() == View.VISIBLE) {
                    binding.constraintLayout3.setScaleX(-1.0f);
                }

                if (binding.constraintLayout6.getVisibility() == View.VISIBLE) {
                    binding.constraintLayout6.setScaleX(-1.0f);
                }
            } else {
                binding.constraintLayout2.setScaleX(1.0f);

                if (binding.constraintLayout3.getVisibility() == View.VISIBLE) {
                    binding.constraintLayout3.setScaleX(1.0f);
                }

                if (binding.constraintLayout6.getVisibility() == View.VISIBLE) {
                    binding.constraintLayout6.setScaleX(1.0f);
                }
            }
        }


    }
}
