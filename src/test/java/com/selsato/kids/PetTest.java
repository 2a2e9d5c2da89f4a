package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.kids.main.pet.v.PetActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The pet park: feeding the user's pet a biscuit from the package raises the stand-in pet's stamina. */
@RunWith(RobolectricTestRunner.class)
public class PetTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    void post(String path, String form) throws Exception {
        assertEquals(0, Session.post(standIn.server, path, "application/x-www-form-urlencoded", form).get("code").getAsInt());
    }

    int stamina(String me) throws Exception {
        return Session.get(standIn.server, "api/social/kids/pet/user/detail/" + me).getAsJsonObject("data").get("stamina").getAsInt();
    }

    @Test
    public void feedingRaisesThePetsStamina() throws Exception {
        String me = Session.signIn(standIn.server, "13700000031", "小明");
        post("api/social/kids/pet/claim/301", "pet_name=%E5%B0%8F%E7%81%AB");
        post("api/social/kids/item/purchase/401", "count=1");
        HomeTest.load(standIn.server, me);
        int before = stamina(me);
        PetActivity a = Robolectric.buildActivity(PetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PetActivity.class)).setup().get();
        Session.settle(() -> false);
        a.dataBinding.petBtnView.binding.feedBtn.performClick();
        RecyclerView food = a.dataBinding.petBtnView.binding.feedRecyclerView;
        assertTrue(Session.settle(() -> food.findViewHolderForAdapterPosition(0) != null));
        food.findViewHolderForAdapterPosition(0).itemView.performClick();
        a.dataBinding.petBtnView.binding.feedUseBtn.performClick();
        assertTrue(Session.settle(() -> {
            try { return stamina(me) > before; } catch (Exception e) { throw new RuntimeException(e); }
        }));
    }
}
