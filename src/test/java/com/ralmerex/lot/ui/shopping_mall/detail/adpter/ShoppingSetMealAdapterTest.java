/*
 * The single test parses three plans with Gson, builds the adapter with a listener that appends
 * each reported plan's uuid to a list, and creates and binds one view holder per position under a
 * plain FrameLayout instead of a RecyclerView. It then clicks the card views directly and checks
 * both the list of reported uuids and each plan's select flag.
 */
package com.ralmerex.lot.ui.shopping_mall.detail.adpter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The algorithm shop's plan cards: one plan is selected at a time, and the screen hears of a new
 * choice only.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingSetMealAdapterTest {

    @Test
    public void tappingAnotherPlanMovesTheSelection() {
        List<ShoppingSetMealBean> plans = new ArrayList<>();
        // Gson reads these single-quoted, unquoted-key objects; only p0 is marked selected, and p1
        // and p2 have no select field.
        for (String json : new String[]{
                "{uuid:'p0',packageName:'Month',packageValue:1,presentPrice:'9.9',originalPrice:'19.9',select:true}",
                "{uuid:'p1',packageName:'Year',packageValue:12,presentPrice:'99',originalPrice:'99'}",
                "{uuid:'p2',packageName:'Two years',packageValue:24,presentPrice:'159',originalPrice:'199',explain:'Best'}"}) {
            plans.add(new Gson().fromJson(json, ShoppingSetMealBean.class));
        }
        List<String> heard = new ArrayList<>();
        ShoppingSetMealAdapter adapter = new ShoppingSetMealAdapter(plans, plan -> heard.add(plan.getUuid()));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        List<RecyclerView.ViewHolder> cards = new ArrayList<>();
        for (int i = 0; i < plans.size(); i++) {
            RecyclerView.ViewHolder card = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(card, i);
            cards.add(card);
        }

        // Tapping the card that is already selected reports nothing.
        cards.get(0).itemView.performClick();
        assertTrue(heard.isEmpty());

        // Two taps on p2 report it once: the first moves the selection to it and the second lands
        // on a card that is by then selected.
        cards.get(2).itemView.performClick();
        cards.get(2).itemView.performClick();
        assertEquals(List.of("p2"), heard);
        assertFalse(plans.get(0).isSelect());
        assertTrue(plans.get(2).isSelect());
    }
}
