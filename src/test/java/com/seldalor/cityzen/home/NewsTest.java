/*
 * As a guest, opens the news tab and checks three announcements, the first row's title, and that
 * its image loads as a bitmap 480 px wide. Tapping the row must start a view intent for the
 * announcement's link.
 */
package com.seldalor.cityzen.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The news tab lists the server's announcements with image and title; a tap opens the link. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void newsShowsAnnouncementsAndOpensTheirLink() throws Exception {
        Backend.start();
        UserManager.getInstance().logout();
        MainActivity main = Backend.home();
        main.findViewById(R.id.newstab).performClick();
        // Idling lets the fragment attach and the list lay out, so getChildAt(0) returns a real
        // row.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = main.getFragmentManager().findFragmentById(R.id.main_content_frame).getView().findViewById(R.id.listview);
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        assertEquals("New car park in Omonia", ((TextView) row.findViewById(R.id.newstitle)).getText().toString());
        ImageView image = row.findViewById(R.id.newsimages);
        // The image loads in the background; polling waits until a BitmapDrawable is set, since a
        // placeholder of another drawable type would not pass.
        Backend.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        // 480 px is the width the downloaded image must have once decoded.
        assertEquals(480, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        row.performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://cityzen.example/news/omonia", link.getDataString());
    }
}
