/*
 * Hosts the convenience-services fragment in a bare FragmentActivity, with no backend rule, and
 * checks that the collected view texts include two service titles.
 */
package com.belmedor.tmbus.fragment;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.belmedor.tmbus.start.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** 便民服务: the grid shows a title under each service's picture. */
@RunWith(RobolectricTestRunner.class)
public class FragmentConvenienceServicesTest {
    @Test
    public void theGridShowsTheServicesTitles() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow adds the fragment before the line returns. Idling the main looper then runs
        // the work it posted, so the texts are read after that work.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentConvenienceServices()).commitNow();
        ShadowLooper.idleMainLooper();
        String texts = Phone.texts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("文明服务") && texts.contains("洗车服务"));
    }
}
