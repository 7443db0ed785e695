/*
 * Inflates the all-bus-lines view binding inside a bare AppCompatActivity. It then checks that the
 * view pager id keeps its pinned numeric value and that the binding's field is the very view found
 * by that number. It also checks that the included title layout's root is found by the base
 * module's id.
 */
package com.belmedor.bus.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The all-bus-lines binding inflates aapt's layout, and ids keep the numbers pinned in res/values/public.xml. */
@RunWith(RobolectricTestRunner.class)
public class ActivityAllBusLinesBindingTest {
    @Test
    public void inflatesLayoutAndFindsViewByPinnedId() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityAllBusLinesBinding binding = ActivityAllBusLinesBinding.inflate(activity.getLayoutInflater());
        // bus R$id.bus_viewpager as pinned in public.xml
        assertEquals(0x7F0900D5, com.belmedor.bus.R.id.bus_viewpager);
        assertSame(binding.busViewPager, binding.getRoot().findViewById(0x7F0900D5));
        assertSame(binding.titleLayout.getRoot(), binding.getRoot().findViewById(com.belmedor.base.R.id.main_title_layout));
    }
}
