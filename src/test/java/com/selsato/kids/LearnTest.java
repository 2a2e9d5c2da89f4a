package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.kids.main.course.index.v.CourseIndexActivity;
import com.selsato.kids.main.wisdom.exercise.v.ExerciseActivity;
import com.selsato.kids.main.wisdom.index.v.WisdomActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Learning: the course index lists the stand-in's sections; practice opens the daily exercise on its board. */
@RunWith(RobolectricTestRunner.class)
public class LearnTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void courseIndexListsTheSections() {
        HomeTest.ready(standIn.server, "13700000041");
        CourseIndexActivity a = Robolectric.buildActivity(CourseIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseIndexActivity.class)).setup().get();
        RecyclerView list = a.dataBinding.courseList;
        assertTrue(Session.settle(() -> list.getAdapter().getItemCount() > 1 && list.findViewHolderForAdapterPosition(1) != null));
        assertTrue(texts(list.findViewHolderForAdapterPosition(1).itemView).contains("第1节"));
    }

    @Test
    public void practiceOpensTheDailyExercise() {
        HomeTest.ready(standIn.server, "13700000042");
        WisdomActivity w = Robolectric.buildActivity(WisdomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WisdomActivity.class)).setup().get();
        w.dataBinding.itemOne.performClick();
        Intent next = shadowOf(w).getNextStartedActivity();
        assertEquals(ExerciseActivity.class.getName(), next.getComponent().getClassName());
        ExerciseActivity a = Robolectric.buildActivity(ExerciseActivity.class, next).setup().get();
        assertTrue(Session.settle(() -> a.currentExercise != null && a.dataBinding.boardContainer.getVisibility() == View.VISIBLE));
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
