/*
 * Runs the program's activities under Robolectric the way a user moves through them. launch resets
 * each activity's static first-run flag and main's process-globals flag by reflection, then starts
 * the manifest's launcher Intent. open builds each screen through its whole startup to the resumed
 * state and then runs queued main-thread work. next follows the Intent that the previous screen
 * recorded, so entry and law chain together launch, start's list and asli's list. The remaining
 * helpers find a button by its text, answer a dialog, and print a view tree.
 */
package law.rahmati;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

/** Test helper: runs the program as Android would, one screen after another. */
final class Screens {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private Screens() {
    }

    /**
     * Every class named here must have a static isFirst field, and a missing class or field ends
     * the test with an AssertionError.
     */
    private static final String[] ACTIVITIES = {"main", "start", "asli", "mozd_list", "aeennameh_matn", "aeennameh_matn2",
            "all_law", "all_law2", "favority_law", "shoar", "setting", "mozd_salha", "mohasebat_mozd", "mohasebat_mozd_khadamati"};

    /**
     * Starts the program the way the launcher does, from the manifest, as a new process: the
     * modules' first-run flags are set again, since the test JVM keeps the classes loaded.
     */
    static Activity launch() {
        try {
            for (String name : ACTIVITIES) {
                Class<?> c = Class.forName("law.rahmati." + name);
                Field first = c.getDeclaredField("isFirst");
                first.setAccessible(true);
                // A static field is set with a null target.
                first.set(null, true);
            }
            // Clearing this flag makes main run its process-wide setup again on this launch.
            Field run = main.class.getDeclaredField("processGlobalsRun");
            run.setAccessible(true);
            run.set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Resolves to the launcher activity that the manifest declares for the package.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("law.rahmati");
        return open(intent);
    }

    static Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start, resume and becoming visible, so its
            // views exist before the tests read them.
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            settle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main thread's pending and timed work run. */
    static void settle() {
        // Advances simulated time by 40 × 50 ms = 2 s, and work timed later than that stays
        // queued.
        for (int i = 0; i < 40; i++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The Intent that the activity started last. */
    static Intent started(Activity a) {
        // Robolectric removes the Intent it returns, so a second call gives the next one or null.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Opens the screen that the activity started last. */
    static Activity next(Activity a) {
        Intent i = started(a);
        if (i == null)
            throw new AssertionError("no activity started by " + a.getClass().getSimpleName());
        return open(i);
    }

    /** Opens, from the program's start, the screen of start's list entry (0 laws, 1 wages, 2 favourites, 3 slogans, 4 settings). */
    static Activity entry(int entry) {
        // launch opens main, which starts start, and next opens start.
        Activity s = next(launch());
        // The list is read from the latest start instance.
        shadowOf((ListView) start.mostCurrent._listview1.getObject()).performItemClick(entry);
        return next(s);
    }

    /** Opens the viewer of asli's list entry at the position, from the program's start. */
    static Activity law(int position) {
        Activity a = entry(0);
        // Clicks a row of asli's list, and the viewer is then opened from the Intent that asli
        // recorded.
        shadowOf((ListView) asli.mostCurrent._listview1.getObject()).performItemClick(position);
        return next(a);
    }

    /** The first view of the screen that shows the word. */
    static Button button(Activity a, String word) {
        ArrayList<View> found = new ArrayList<View>();
        // Finds every view whose text contains the word, ignoring case. With no match, get(0)
        // throws, and a match that is not a Button fails the cast.
        a.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        return (Button) found.get(0);
    }

    /** Answers the next modal box with its button (AlertDialog.BUTTON_POSITIVE ...), once it shows. */
    static void answerNextBox(final int button) {
        // The click is posted rather than run now, so it must be queued before the action that
        // shows the dialog and runs only when the looper next works, after that dialog exists.
        new android.os.Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            d.getButton(button).performClick();
        });
    }

    /** Every view of the screen, one per line, with its text. */
    static String dump(View v, String indent) {
        // Each nesting level adds two spaces of indent, and only TextViews print their text.
        StringBuilder sb = new StringBuilder(indent + v.getClass().getSimpleName());
        if (v instanceof TextView)
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        if (v.getVisibility() != View.VISIBLE)
            sb.append(" (hidden)");
        sb.append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                sb.append(dump(((ViewGroup) v).getChildAt(i), indent + "  "));
        return sb.toString();
    }
}
