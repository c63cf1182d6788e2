/*
 * Starts the app's backend, builds one activity under Robolectric, and replays the steps from the
 * start.args property. Those steps are separated by semicolons: key=value extras, login:phone,
 * click:, type:, back and wait:. Controllers of opened activities are kept on a stack, so a newly
 * started screen goes on top and a finished one uncovers the screen below. At the end it prints
 * the top screen's visible texts, the last toast and the backend's calls, and draws the screen to
 * a PNG. The backend is stopped even if a step throws.
 */
package com.telroro.kanjiaestate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telroro.kanjiaestate.activity.LoginJingDongActivity;
import com.telroro.kanjiaestate.backend.Backend;
import com.telroro.kanjiaestate.manager.LoginManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (./build.sh start): runs the app as Android would, with the backend stand-in
 * on a free localhost port, then prints the screen's visible texts and writes target/screen.png.
 * Run only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = Backend.startForApp();
        try {
            // Empty means the launcher; otherwise the name is relative to the app package, for
            // example activity.MainActivity.
            String name = System.getProperty("start.activity", "");
            Intent intent = new Intent(Intent.ACTION_MAIN);
            Class<? extends Activity> type = name.isEmpty() ? launcher()
                    : Class.forName("com.telroro.kanjiaestate." + name).asSubclass(Activity.class);
            intent.setClass(RuntimeEnvironment.getApplication(), type);
            String[] args = System.getProperty("start.args", "").split(";");
            for (String arg : args) {
                int eq = arg.indexOf('=');
                // Args with a colon are steps, not extras; this also keeps any value containing a
                // colon out of the intent.
                if (eq > 0 && !arg.contains(":")) {
                    String value = arg.substring(eq + 1);
                    // "x" in quotes gives the String x, true and false give booleans, up to nine
                    // digits give an int (always in range), and anything else, such as ten digits,
                    // stays a String.
                    if (value.matches("\".*\"")) {
                        intent.putExtra(arg.substring(0, eq), value.substring(1, value.length() - 1));
                    } else if (value.equals("true") || value.equals("false")) {
                        intent.putExtra(arg.substring(0, eq), Boolean.parseBoolean(value));
                    } else if (value.matches("-?\\d{1,9}")) {
                        intent.putExtra(arg.substring(0, eq), Integer.parseInt(value));
                    } else {
                        intent.putExtra(arg.substring(0, eq), value);
                    }
                }
            }
            // Logins run before the activity is built, so it starts already logged in.
            for (String arg : args) {
                if (arg.startsWith("login:")) {
                    login(backend, arg.substring(6));
                }
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            java.util.Deque<ActivityController<? extends Activity>> stack = new java.util.ArrayDeque<>();
            stack.push(controller);
            settle();
            // Extras and logins reach the continue below and skip the settle and the stack checks.
            for (String arg : args) {
                if (arg.startsWith("click:")) {
                    View view = find(activity, arg.substring(6));
                    // A match found by text can be an inner label, so the tap goes to the nearest
                    // clickable ancestor.
                    while (!view.isClickable() && view.getParent() instanceof View) {
                        view = (View) view.getParent();
                    }
                    view.performClick();
                } else if (arg.startsWith("type:")) {
                    String spec = arg.substring(5);
                    int eq = spec.indexOf('=');
                    ((EditText) find(activity, spec.substring(0, eq))).setText(spec.substring(eq + 1));
                } else if (arg.equals("back")) {
                    activity.onBackPressed();
                } else if (arg.startsWith("wait:")) {
                    // Moves the main looper's clock forward by the given milliseconds, running
                    // delayed posts that fall due.
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Long.parseLong(arg.substring(5))));
                } else {
                    continue;
                }
                settle();
                // Only one started activity is picked up per step.
                if (shadowOf(activity).peekNextStartedActivity() != null) {
                    stack.peek().pause().stop();
                    stack.push(startNext(activity));
                }
                // a finished screen leaves; the one below comes back to the front
                while (stack.size() > 1 && stack.peek().get().isFinishing()) {
                    stack.pop();
                    if (!stack.peek().get().isFinishing()) {
                        stack.peek().restart().resume();
                    }
                }
                // Later steps and the final print work on whichever screen is now on top.
                activity = stack.peek().get();
                settle();
            }
            System.out.println("=== screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
            print(activity.getWindow().getDecorView(), "");
            Toast toast = ShadowToast.getLatestToast();
            if (toast != null) {
                System.out.println("=== last toast: " + ShadowToast.getTextOfLatestToast());
            }
            View decor = activity.getWindow().getDecorView();
            // A zero-sized bitmap cannot be created, so an unlaid-out window still gives a 1 by 1
            // picture.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File out = new File("target/screen.png");
            try (FileOutputStream os = new FileOutputStream(out)) {
                // PNG is lossless, so the quality value has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("=== picture: " + out.getAbsolutePath());
            System.out.println("=== backend calls: " + backend.calls());
        } finally {
            backend.stop();
        }
    }

    /** Logs in through the app's login screen with the SMS code the backend sent. */
    private static void login(Backend backend, String phone) throws InterruptedException {
        // The login screen is built on its own and never joins the stack.
        Activity login = Robolectric.buildActivity(LoginJingDongActivity.class).setup().get();
        ((EditText) find(login, "et_identity_phone")).setText(phone);
        find(login, "tv_identity_code").performClick();
        settle();
        String code = "";
        // The code comes from the backend's sms_codes table; the last row for this phone wins, and
        // the code stays empty if none exists.
        for (java.util.Map<String, Object> row : backend.table("sms_codes")) {
            if (phone.equals(row.get("phone"))) {
                code = (String) row.get("code");
            }
        }
        ((EditText) find(login, "et_identity_input_code")).setText(code);
        find(login, "bt_card").performClick();
        settle();
        System.out.println("=== logged in as " + phone + ": " + LoginManager.isLogin());
    }

    private static Class<? extends Activity> launcher() throws ClassNotFoundException {
        return Class.forName("com.telroro.kanjiaestate.activity.MainActivity").asSubclass(Activity.class);
    }

    /** Opens the activity the last step started, as Android would. */
    private static ActivityController<? extends Activity> startNext(Activity from) throws ClassNotFoundException {
        // Takes the intent off the shadow's queue, so the next step sees only newly started
        // activities.
        Intent next = shadowOf(from).getNextStartedActivity();
        shadowOf(from).peekNextStartedActivity();
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup();
    }

    /** Lets the backend answer and the main looper run what it posted. */
    private static void settle() throws InterruptedException {
        // Forty rounds of idle plus a 25 ms sleep give background replies about a second to arrive
        // and post their results; the last idle runs what they posted.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The name is tried as an id resource first; when none exists it is matched against the
     * visible text, and a miss throws.
     */
    private static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? byText(activity.getWindow().getDecorView(), idName) : activity.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view with id " + idName + " on " + activity.getClass().getSimpleName());
        }
        return view;
    }

    /**
     * Depth-first in child order, returning the first shown TextView whose whole text matches.
     */
    private static View byText(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = byText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Skips invisible and gone views with all their children; each level indents two more spaces,
     * and named ids follow the text in brackets.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = "";
            try {
                id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            } catch (RuntimeException ignored) {
                // an id with no resource name
            }
            System.out.println(indent + ((TextView) view).getText() + (id.isEmpty() ? "" : "  [" + id + "]"));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
