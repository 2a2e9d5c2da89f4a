package com.selsato.kids;

import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.home.v.HomeActivity;
import com.selsato.kids.main.pet.v.PetActivity;
import com.selsato.kids.main.pet.v.PetBtnView;
import com.selsato.kids.main.pve.v.PveActivity;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** The pet park: adopting an egg, feeding, training, changing the pet's look and playing a game with it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class PetTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    void post(String path, String form) throws Exception {
        assertEquals(0, Session.post(standIn.server, path, "application/x-www-form-urlencoded", form).get("code").getAsInt());
    }

    /**
     * Reads the server's own pet record for a user code, so tests can check what was stored and
     * not only what the screen shows.
     */
    JsonObject pet(String me) throws Exception {
        return Session.get(standIn.server, "api/social/kids/pet/user/detail/" + me).getAsJsonObject("data");
    }

    /** A signed-in user who has adopted egg 101 ("小火") and holds the given purchases, on the home screen. */
    HomeActivity withPet(String phone, String... buy) throws Exception {
        // The 1000 points are set before the claim and purchases, which draw on them; the pet name
        // goes out form-encoded.
        String me = Session.signIn(standIn.server, phone, "小明");
        standIn.server.setUserField(me, "points", 1000);
        post("api/social/kids/pet/claim/101", "pet_name=%E5%B0%8F%E7%81%AB");
        for (String b : buy) post("api/social/kids/item/purchase/" + b, "count=1");
        // Loading the start data before the home screen is built lets home show the claimed pet.
        HomeTest.load(standIn.server, me);
        return HomeTest.drain(HomeTest.home());
    }

    /** Opens the pet park from the pet on the home screen. */
    PetActivity open(HomeActivity h) {
        h.dataBinding.petView.performClick();
        PetActivity a = Session.next(h, PetActivity.class);
        // Waits for both the play rule and the pet to arrive, because tab clicks before then would
        // act on an empty screen.
        assertTrue(Session.settle(() -> a.playRule != null && a.petBean != null));
        return a;
    }

    /** Opens a tab of the pet's buttons and clicks its item at the position once it shows. */
    void pick(View tab, RecyclerView list, int pos) {
        tab.performClick();
        // Two pauses let the reload finish before the row is looked up; without them the holder
        // found could belong to the list as it was before the reload.
        HomeTest.pause(); // the tab reloads its list first
        HomeTest.pause();
        assertTrue(Session.settle(() -> list.findViewHolderForAdapterPosition(pos) != null));
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    String toastAfter(View v) {
        // Cleared first so a toast left by an earlier click is not taken for this one; if no toast
        // shows within settle's wait the result is null, and the caller's assertEquals fails.
        ShadowToast.reset();
        v.performClick();
        Session.settle(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the window shows, so the chosen egg's animation plays to its end
    public void adoptAnEgg() throws Exception {
        // A fresh user with no pet, so the home screen offers the egg animation instead of a pet.
        String me = Session.signIn(standIn.server, "13110000011", "小明");
        HomeTest.load(standIn.server, me);
        HomeActivity h = HomeTest.drain(HomeTest.home());
        assertEquals(View.VISIBLE, h.dataBinding.petEggAnimation.getVisibility());
        h.dataBinding.petEggAnimation.performClick();
        PetActivity a = Session.next(h, PetActivity.class);
        // Egg two only takes clicks once the screen has set it up, and the arrows animation file
        // is awaited too, so the click lands on a fully loaded screen.
        assertTrue(Session.settle(() -> a.dataBinding.lottieEggTwo.hasOnClickListeners()));
        assertTrue(Session.settle(() -> standIn.server.files.fetched.contains("kids/pet/arrows.json"))); // from its outside host's path
        a.dataBinding.lottieEggTwo.performClick();
        // Choosing the second egg selects store item 102, which later shows up as the pet's
        // petAvatarsId on the server.
        assertEquals(102, a.selectedStore.itemId);
        assertEquals(View.VISIBLE, a.dataBinding.layoutSelectEgg.getVisibility());
        assertTrue(Session.settle(() -> a.dataBinding.layoutEggCreated.getVisibility() == View.VISIBLE));
        a.dataBinding.btnStart.performClick();
        // Claiming with an empty name is refused with the name prompt and leaves the claim form
        // up.
        assertEquals("请输入宠物的名字", toastAfter(a.dataBinding.btnClaim));
        a.dataBinding.etPetName.setText("冰冰");
        a.dataBinding.btnClaim.performClick();
        assertTrue(Session.settle(() -> "冰冰".equals(a.dataBinding.tvPetName.getText().toString())));
        assertEquals(View.GONE, a.dataBinding.layoutNoPet.getVisibility());
        assertEquals(102, pet(me).get("petAvatarsId").getAsInt());
        // The claim also updates the shared InfoManager pet that other screens read.
        assertTrue(InfoManager.getInstance().getPetBean().hasPet);
        // the new pet's feed tab opens on this same screen and shows the (empty) package
        a.dataBinding.petBtnView.binding.feedBtn.performClick();
        assertEquals(View.VISIBLE, a.dataBinding.petBtnView.binding.feedLayout.getVisibility());
        assertTrue(Session.settle(() -> a.dataBinding.petBtnView.binding.feedEmptyLayout.getVisibility() == View.VISIBLE));
    }

    @Test
    public void feedingRaisesThePetsStamina() throws Exception {
        // Item 401 is bought once, and the next lines show that a new pet starts at 50 of 100
        // stamina.
        PetActivity a = open(withPet("13700000031", "401"));
        String me = InfoManager.getInstance().getSelsatoNum();
        assertEquals(50, pet(me).get("stamina").getAsInt());
        assertEquals("50/100", a.dataBinding.petView.binding.staminaBar.binding.progressText.getText().toString());
        pick(a.dataBinding.petBtnView.binding.feedBtn, a.dataBinding.petBtnView.binding.feedRecyclerView, 0);
        a.dataBinding.petBtnView.binding.feedUseBtn.performClick();
        // One biscuit raises stamina from 50 to 80, a rise of 30, seen first in the bar's text and
        // then on the server.
        assertTrue(Session.settle(() -> "80/100".equals(a.dataBinding.petView.binding.staminaBar.binding.progressText.getText().toString())));
        assertEquals(80, pet(me).get("stamina").getAsInt());
        // the biscuit is used up: the feed tab shows the empty package
        assertTrue(Session.settle(() -> a.dataBinding.petBtnView.binding.feedEmptyLayout.getVisibility() == View.VISIBLE));
    }

    @Test
    public void trainingNeedsStaminaMoodAndPoints() throws Exception {
        // Two biscuits are bought, then points are cut to 50, so once stamina and mood suffice the
        // training fails on its cost.
        HomeActivity h = withPet("13110000012", "401", "401");
        String me = InfoManager.getInstance().getSelsatoNum();
        standIn.server.setUserField(me, "points", 50);
        h.dataBinding.petView.performClick();
        // The activity is built with its own controller instead of through Session.next, so the
        // test can pause and resume it later.
        ActivityController<PetActivity> c = org.robolectric.Robolectric.buildActivity(PetActivity.class, shadowOf(h).getNextStartedActivity()).setup();
        PetActivity a = c.get();
        PetBtnView b = a.dataBinding.petBtnView;
        assertTrue(Session.settle(() -> a.petBean != null && InfoManager.getInstance().getPoints() == 50));
        pick(b.binding.trainBtn, b.binding.trainRecyclerView, 0);
        // At the starting stamina of 50, training is refused for stamina before anything else is
        // checked.
        assertEquals("宠物体力不足，要吃饱了才有力气学习哦！", toastAfter(b.binding.trainStartBtn));
        for (int fed = 1; fed <= 2; fed++) {
            // A copy of the loop counter, because the lambda below can only capture an effectively
            // final variable.
            int f = fed;
            pick(b.binding.feedBtn, b.binding.feedRecyclerView, 0);
            b.binding.feedUseBtn.performClick();
            // Each biscuit lifts mood by 5: to 55 after the first and 60 after the second.
            assertTrue(Session.settle(() -> InfoManager.getInstance().getPetBean().mood == 50 + 5 * f));
            if (fed == 1) {
                pick(b.binding.trainBtn, b.binding.trainRecyclerView, 0);
                // After one biscuit stamina is enough, but a mood of 55 is still too low.
                assertEquals("宠物心情有些低落，没有心思学习。", toastAfter(b.binding.trainStartBtn));
            }
        }
        pick(b.binding.trainBtn, b.binding.trainRecyclerView, 0);
        // After the second biscuit the mood of 60 passes, and the 50 points are what stops the
        // training.
        assertEquals("星光币不够", toastAfter(b.binding.trainStartBtn));
        // with points earned elsewhere, back on the screen the training is paid and starts
        standIn.server.setUserField(me, "points", 1000);
        // Pausing and resuming makes the screen read the new points, which the next line waits to
        // see in InfoManager.
        c.pause().resume();
        assertTrue(Session.settle(() -> InfoManager.getInstance().getPoints() == 1000));
        pick(b.binding.trainBtn, b.binding.trainRecyclerView, 0);
        b.binding.trainStartBtn.performClick();
        assertTrue(Session.settle(() -> a.dataBinding.petView.binding.lottieStudy.getVisibility() == View.VISIBLE));
        JsonObject p = pet(me);
        assertTrue(p.get("studyFlag").getAsBoolean());
        // Training cost 60 points, from 1000 down to 940, and the server shows stamina 70 with the
        // study flag set.
        assertEquals(940, standIn.server.user(me).get("points").getAsInt());
        assertEquals(70, p.get("stamina").getAsInt());
        b.binding.trainBtn.performClick();
        // While the pet studies, the start button stays disabled.
        assertFalse(b.binding.trainStartBtn.isEnabled());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void feedCountAndTrainingTimeLeftShowWhole() throws Exception {
        // Two biscuits are bought so the feed list still has a row after the training tab has been
        // visited.
        PetBtnView b = open(withPet("13110000015", "401", "401")).dataBinding.petBtnView;
        pick(b.binding.trainBtn, b.binding.trainRecyclerView, 0);
        pick(b.binding.feedBtn, b.binding.feedRecyclerView, 0);
        View count = Session.row(b.binding.feedRecyclerView, 0).findViewById(R.id.tv_package_number);
        assertTrue(count.getWidth() >= count.getHeight()); // its round badge is drawn max(width, height) wide
        b.binding.trainBtn.performClick(); // reopened: no item chosen, so no start button
        View left = b.binding.trainRemainingTimeText;
        // The remaining-time text must have some height and end inside the train layout, so none
        // of it is clipped.
        assertTrue(Session.settle(() -> left.getHeight() > 0 && left.getBottom() <= b.binding.trainLayout.getHeight()));
    }

    @Test
    public void changeThePetsLook() throws Exception {
        // Buying look 311 gives the profile tab two entries: the egg's own look 101 and look 311.
        PetActivity a = open(withPet("13110000013", "311"));
        String me = InfoManager.getInstance().getSelsatoNum();
        PetBtnView b = a.dataBinding.petBtnView;
        b.binding.profileBtn.performClick();
        assertTrue(Session.settle(() -> b.profileAdapter.getItemCount() == 2));
        assertEquals(101, b.profileAdapter.selectedId);
        // The test does not rely on the list order, so it finds the row that holds item 311.
        int pos = b.profileAdapter.getItem(0).itemId == 311 ? 0 : 1;
        b.binding.profileRecyclerView.findViewHolderForAdapterPosition(pos).itemView.performClick();
        assertTrue(Session.settle(() -> b.profileAdapter.selectedId == 311));
        // The choice is saved both on the server and in the shared pet.
        assertEquals(311, pet(me).get("petAvatarsId").getAsInt());
        assertEquals(311, InfoManager.getInstance().getPetBean().resource.itemId);
    }

    @Test
    public void playAGameWithThePet() throws Exception {
        // Playing needs no purchases.
        PetActivity a = open(withPet("13110000014"));
        PetBtnView b = a.dataBinding.petBtnView;
        b.binding.playBtn.performClick();
        // Before any game is played the start button shows 3 of 3 games left.
        assertEquals("开始对弈（3/3）", b.binding.playStartBtn.getText().toString());
        b.binding.playStartBtn.performClick();
        assertTrue(Session.settle(() -> shadowOf(a).peekNextStartedActivity() != null));
        android.content.Intent game = shadowOf(a).getNextStartedActivity();
        assertEquals(PveActivity.class.getName(), game.getComponent().getClassName());
        // The game screen receives the room as a serialized extra.
        GameRoomInfoDtoBean room = (GameRoomInfoDtoBean) game.getSerializableExtra("GAME_ROOM_INFO");
        String me = InfoManager.getInstance().getSelsatoNum();
        // Whichever colour the user got, the other side carries the pet's name.
        assertEquals("小火", me.equals(room.gameMetaDto.blackUserCode) ? room.gameMetaDto.whiteNickname : room.gameMetaDto.blackNickname);
        // The pet game uses game type 904, against the 900 of the AI casual game checked in
        // PlaySettingTest.
        assertEquals("904", room.gameMetaDto.gameType);
    }
}
