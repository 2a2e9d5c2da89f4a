package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.selsato.kids.main.wisdom.homework.v.HomeworkExerciseActivity;
import com.selsato.kids.main.wisdom.homework.v.HomeworkIndexActivity;
import com.selsato.kids.main.wisdom.homework.v.HomeworkListActivity;
import com.selsato.kids.main.wisdom.index.v.WisdomActivity;
import com.selsato.kids.main.wisdom.index.v.WisdomSettingDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Homework (作业): the list and plan, one set's grid and PDF, and doing it. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** The homework screen from the practice hub, with its list shown. */
    HomeworkIndexActivity index(String phone, boolean schoolVip) {
        WisdomActivity w = PracticeTest.hub(standIn.server, phone, schoolVip);
        HomeworkIndexActivity h = PracticeTest.open(w, w.dataBinding.itemTwo, HomeworkIndexActivity.class);
        assertTrue(Session.settle(() -> h.dataBinding.homeworkRecycler.findViewHolderForAdapterPosition(0) != null));
        return h;
    }

    /** The set the first homework card opens. */
    static HomeworkListActivity openFirst(HomeworkIndexActivity h) {
        h.dataBinding.homeworkRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(h).getNextStartedActivity();
        assertNotNull(next);
        HomeworkListActivity l = Robolectric.buildActivity(HomeworkListActivity.class, next).setup().get();
        assertTrue(Session.settle(() -> l.dataBinding.rvExercises.findViewHolderForAdapterPosition(0) != null));
        return l;
    }

    @Test
    public void aPlanMakesOwnHomeworkThatOpensWithoutSchoolMembership() {
        HomeworkIndexActivity h = index("13080000011", false);
        assertEquals("作业计划(关闭)", h.dataBinding.planTitleText.getText().toString());
        h.dataBinding.homeworkRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        PracticeTest.idle(100);
        assertNotNull(h.getSupportFragmentManager().findFragmentByTag("TitleInformDialog"));
        assertEquals(null, shadowOf(h).getNextStartedActivity());
        h.dataBinding.workPlanButton.performClick();
        PracticeTest.idle(100);
        WisdomSettingDialog d = (WisdomSettingDialog) h.getSupportFragmentManager().findFragmentByTag("WisdomSettingDialog");
        d.dataBinding.lengthGroup.buttons.get(0).performClick();
        d.dataBinding.backButton.performClick();
        assertTrue(Session.settle(() -> "作业计划(开启)".equals(h.dataBinding.planTitleText.getText().toString()) && h.adapter.getItemCount() == 2));
        assertEquals("修行计划", h.adapter.getItem(0).name);
        assertEquals(5, h.adapter.getItem(0).exerciseSize);
        HomeworkListActivity l = openFirst(h);
        assertEquals("作业要求：1次作答机会，作答时间10分钟，思考时间10秒", l.dataBinding.tvCommand.getText().toString());
    }

    @Test
    public void aSetShowsItsExercisesAndSharesThemAsPdf() {
        HomeworkListActivity l = openFirst(index("13080000012", true));
        assertEquals("每日练习", l.dataBinding.tvTitle.getText().toString());
        assertEquals("1/1", l.dataBinding.tvPage.getText().toString());
        assertEquals(5, l.adapter.getItemCount());
        l.dataBinding.btnPrint.performClick();
        assertTrue(Session.settle(() -> shadowOf(l).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(l).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        java.io.File pdf = new java.io.File(l.getFilesDir(), "每日练习_" + l.collectionId + ".pdf");
        assertTrue(pdf.length() > 0);
    }
}
