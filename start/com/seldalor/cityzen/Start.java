package com.seldalor.cityzen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.seldalor.cityzen.googleAutocompleteLib.googleplacesautocomplete.GooglePlacesAutoCompleteTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.Server;

/**
 * The start (not a test): runs CityZen under Robolectric, its host here, the way Android does. The
 * application comes from the manifest, then the launcher activity from the launcher intent; the main
 * looper runs, each activity the app starts is followed, a PNG of each screen goes to target/screens/,
 * and the activities reached are printed. The backend replacement runs in-process and the app is
 * pointed at it, as CustomUrlActivity would. Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Server server = Server.start(0);
        Configuration.BASE_URL = "http://127.0.0.1:" + server.port();
        // Place searches go to the same in-process server, which answers under /maps/api/place.
        GooglePlacesAutoCompleteTextView.PLACES_URL = Configuration.BASE_URL + "/maps/api/place";
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        List<String> reached = new ArrayList<>();
        // Stops at five screens, or when a screen starts no further activity within the wait.
        while (intent != null && reached.size() < 5) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            reached.add(type.getSimpleName());
            intent = null;
            // Waits up to 30 × 100 ms (about 3 s) per screen. The real sleep lets background
            // network replies arrive, and idleFor runs what they post to the main looper.
            for (int i = 0; i < 30 && intent == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                intent = shadowOf(app).getNextStartedActivity();
            }
            // Captured after the wait, so data that loaded in the meantime appears in the PNG.
            save(activity.getWindow().getDecorView(), new File(dir, reached.size() + "-" + type.getSimpleName() + ".png"));
        }
        System.out.println("Activities reached: " + String.join(" -> ", reached) + "; screens in " + dir.getAbsolutePath());
        server.stop();
    }

    private static void save(View view, File file) throws Exception {
        // The view must already be laid out. A zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
