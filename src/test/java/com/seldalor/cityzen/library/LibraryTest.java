/*
 * Exercises the bundled shared library the way the app uses it. ImageDownloader fills an ImageView
 * from either a server path or an inline data URL. SettingsContainer, built through reflection,
 * reports the app's package and version as JSON. Only the image test starts the test backend
 * first.
 */
package com.seldalor.cityzen.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Configuration;
import com.solretix.shared.cs.image.ImageDownloader;
import com.solretix.shared.cs.settings.SettingsContainer;

import java.lang.reflect.Constructor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bundled com.solretix.shared.cs library, used as the README shows it. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void imageDownloaderShowsAServerImageOrADataUrl() throws Exception {
        Backend.start();
        // the tasks run one after another: the failed one is done before the others
        ImageView missing = load(Configuration.BASE_URL + "/no-such-image.png");
        ImageView fromServer = load(Configuration.BASE_URL + "/images/news/1-1-medium.png");
        ImageView fromData = load("data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        // Waits only on the two images expected to load; the missing one is checked afterwards,
        // relying on the task order noted above.
        Backend.waitFor(() -> fromServer.getDrawable() != null && fromData.getDrawable() != null);
        // 480 is the width of the server's medium news image, and adjustViewBounds is expected to
        // be switched on once the image is set.
        assertEquals(480, ((BitmapDrawable) fromServer.getDrawable()).getBitmap().getWidth());
        assertTrue(fromServer.getAdjustViewBounds());
        assertEquals(1, ((BitmapDrawable) fromData.getDrawable()).getBitmap().getWidth());
        // A failed download leaves the view with no drawable at all, not a placeholder.
        assertNull(missing.getDrawable());
    }

    @Test
    public void settingsToJsonGivesTheAppsPackageAndVersion() throws Exception {
        // the constructor is package-private: only code in com.solretix.shared.cs.settings can call it
        Constructor<SettingsContainer> create = SettingsContainer.class.getDeclaredConstructor(Context.class);
        create.setAccessible(true);
        // The fields sit under "SettingsData"; exactly three keys are expected, so any extra field
        // breaks the length check below.
        JSONObject data = create.newInstance(RuntimeEnvironment.getApplication()).toJson().getJSONObject("SettingsData");
        assertEquals("com.seldalor.cityzen", data.getString("packageName"));
        assertEquals("1.7.8", data.getString("versionName"));
        assertEquals(202112161, data.getInt("versionCode"));
        assertEquals(3, data.length());
    }

    /**
     * Each call makes a fresh view on the Robolectric application and starts the download at once;
     * the caller polls the drawable to see the result.
     */
    private static ImageView load(String url) {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        new ImageDownloader(view, url).execute();
        return view;
    }
}
