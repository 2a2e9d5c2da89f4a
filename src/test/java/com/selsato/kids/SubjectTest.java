package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selsato.kids.main.ailab.v.LabActivity;
import com.selsato.kids.main.home.v.HomeActivity;
import com.selsato.kids.main.subject.index.m.SubjectEntity;
import com.selsato.kids.main.subject.index.v.SubjectIndexActivity;
import com.selsato.kids.main.subject.index.v.SubjectListActivity;
import com.selsato.kids.main.subject.train.v.PlaySubjectActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AI training (AI特训): the home with its 13x13/19x19 directories, subject lists, overview, plan, free training and playing a subject. */
@RunWith(RobolectricTestRunner.class)
public class SubjectTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** Home, the AI lab, then AI training, for a user with the given memberships. */
    SubjectIndexActivity index(String phone, boolean vip, boolean schoolVip) {
        String me = Session.signIn(standIn.server, phone, "小明");
        standIn.server.setVip(me, vip);
        standIn.server.setSchoolVip(me, schoolVip);
        HomeTest.load(standIn.server, me);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        Session.settle(() -> false);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        LabActivity lab = PracticeTest.open(home, home.dataBinding.labButton, LabActivity.class);
        SubjectIndexActivity s = PracticeTest.open(lab, lab.dataBinding.scaleImageViewThree, SubjectIndexActivity.class);
        assertTrue(Session.settle(() -> s.adapter.getItemCount() == 4 && s.dataBinding.subjectList.findViewHolderForAdapterPosition(0) != null));
        return s;
    }

    /** The subject list a directory card opens (started for a result, as the launcher does). */
    static SubjectListActivity list(SubjectIndexActivity s, int card) {
        s.dataBinding.subjectList.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.click_layout).performClick();
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(SubjectListActivity.class.getName(), next.getComponent().getClassName());
        SubjectListActivity l = Robolectric.buildActivity(SubjectListActivity.class, next).setup().get();
        assertTrue(Session.settle(() -> l.subjectAdapter.getItemCount() > 0 && ProgressDialogGone()));
        return l;
    }

    static boolean ProgressDialogGone() {
        return !com.selsato.kids.view.dialog.ProgressDialog.isShowing();
    }

    @Test
    public void homeShowsTheDirectoriesOfEachBoardSize() {
        SubjectIndexActivity s = index("13080000021", false, false);
        assertEquals(13, s.boardSize);
        assertEquals(4, s.adapter.getItemCount());
        assertEquals("布局", s.adapter.getItem(0).name);
        PracticeTest.pause();
        s.dataBinding.bannerLayout.performClick();
        assertEquals(19, s.boardSize);
        assertTrue(Session.settle(() -> s.adapter.getItemCount() == 4));
        assertEquals(View.VISIBLE, s.dataBinding.labelEight.getVisibility());
    }

    @Test
    public void aSubjectListOpensFreeSubjectsAndGuardsLockedOnes() {
        SubjectListActivity l = list(index("13080000022", false, false), 0);
        assertEquals(5, l.subjectAdapter.getItemCount());
        SubjectEntity.ContentBean first = l.subjectAdapter.getItem(0), second = l.subjectAdapter.getItem(1);
        assertTrue(!first.locked && second.locked);
        PracticeTest.pause();
        l.dataBinding.secondRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clickLayout).performClick();
        PracticeTest.idle(100);
        assertNotNull(l.getSupportFragmentManager().findFragmentByTag("TrainGuideVipDialog"));
        PracticeTest.pause();
        l.dataBinding.secondRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clickLayout).performClick();
        Intent play = shadowOf(l).getNextStartedActivity();
        assertEquals(PlaySubjectActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(first.id, ((SubjectEntity.ContentBean) play.getSerializableExtra("SUBJECT_CONTENT")).id);
    }
}
