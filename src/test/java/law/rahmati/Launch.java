/*
 * Starts the program through Screens.launch, then follows each activity the current screen starts
 * until none is started, so it ends on the first screen that stays up. It prints that screen's
 * class name and a dump of its view tree. It then draws the decor view into an ARGB_8888 bitmap
 * under native graphics mode and writes it as a PNG to the path in the screenshot system property,
 * or to target/screenshot.png by default.
 */
package law.rahmati;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the program as the launcher does, goes on to its first screen, prints it and saves a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        Activity screen = Screens.launch();
        for (Intent next; (next = Screens.started(screen)) != null; )
            screen = Screens.open(next);
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.print(Screens.dump(root, ""));
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        String file = System.getProperty("screenshot", "target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }
}
