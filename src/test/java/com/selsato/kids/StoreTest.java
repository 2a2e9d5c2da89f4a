package com.selsato.kids;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.kids.main.store.v.StoreActivity;
import com.selsato.kids.main.store.v.dialog.StoreAiDialog;
import com.selsato.kids.main.store.vm.StoreViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store: balance shown, buying an AI tool lowers the diamonds; too low a balance blocks buying. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    StoreActivity open() {
        StoreActivity a = Robolectric.buildActivity(StoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class)).setup().get();
        RecyclerView list = a.dataBinding.itemList;
        assertTrue(Session.settle(() -> list.findViewHolderForAdapterPosition(0) != null));
        return a;
    }

    StoreAiDialog openFirstItem(StoreActivity a) {
        a.dataBinding.itemList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Session.settle(() -> a.getSupportFragmentManager().findFragmentByTag("StoreAiDialog") != null);
        return (StoreAiDialog) a.getSupportFragmentManager().findFragmentByTag("StoreAiDialog");
    }

    @Test
    public void buyAiToolLowersBalance() {
        String me = Session.signIn(standIn.server, "13700000001", "小明");
        StoreActivity a = open();
        assertTrue(Session.settle(() -> "500".equals(a.dataBinding.priceText.getText().toString())));
        assertEquals("1,000", a.dataBinding.subtitleText.getText().toString());
        StoreAiDialog d = openFirstItem(a);
        assertTrue(Session.settle(() -> d.dataBinding != null && d.dataBinding.labelOne.isEnabled()));
        d.dataBinding.labelOne.performClick();
        assertTrue(Session.settle(() -> "420".equals(a.dataBinding.priceText.getText().toString())));
        assertEquals(420, standIn.server.user(me).get("balance").getAsInt());
    }

    @Test
    public void balanceTooLowBlocksPurchase() {
        String me = Session.signIn(standIn.server, "13700000002", "小明");
        standIn.server.setBalance(me, 50);
        StoreActivity a = open();
        StoreAiDialog d = openFirstItem(a);
        assertTrue(Session.settle(() -> d.dataBinding != null && d.dataBinding.labelThree.getVisibility() == View.VISIBLE));
        assertFalse(d.dataBinding.labelOne.isEnabled());
        // the server refuses too (HTTP 400, code 7001): the purchase fails and nothing is spent
        StoreViewModel vm = new StoreViewModel(RuntimeEnvironment.getApplication());
        vm.requestPurchase("210", 1);
        assertTrue(Session.settle(() -> Boolean.FALSE.equals(vm.getPurchaseResultLiveData().getValue())));
        assertEquals(50, standIn.server.user(me).get("balance").getAsInt());
    }
}
