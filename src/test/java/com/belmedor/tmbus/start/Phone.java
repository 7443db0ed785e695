package com.belmedor.tmbus.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.belmedor.boardingcode.NfcTestCard;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.yalantis.ucrop.PictureMultiCuttingActivity;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLegacyMatrix;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.http.HttpTask;

/**
 * The host's side of a phone, under Robolectric: it launches the app's launcher activity, starts
 * each activity and service that the app starts (honouring launch modes and results), lets time
 * pass on the main looper in step with the clock, shows the screen (visible texts, ids of views
 * that can be tapped or typed into) and passes on a user's taps, swipes, pulls, typing and back
 * presses. As on a phone, the system asks the user for the runtime permissions that the app
 * requests, the app's package has its signing certificate, a shown SurfaceView has its surface
 * and a previewing camera hands its frames to the preview callback. Its media store holds the
 * pictures of the folder that {@code phone.pictures} names ({@link Pictures}), and its camera app
 * answers a capture with a photo.
 */
public class Phone {
    static final long STEP = 20;

    final Application app = RuntimeEnvironment.getApplication();
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    final List<ServiceController<? extends Service>> services = new ArrayList<>();
    final Map<Activity, Activity> callers = new IdentityHashMap<>();
    final Map<Activity, Integer> requestCodes = new IdentityHashMap<>();
    final List<String> events = new ArrayList<>();
    /** Permission requests that the system's dialog asks the user about, first the one shown, with the activity that asked. */
    final Map<Intent, Activity> asked = new LinkedHashMap<>();
    final Set<View> surfaces = new HashSet<>();
    int toastsSeen;

    Phone() {
        // the installed app's signing certificate
        try {
            Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(Phone.class.getResourceAsStream("signing.pem"));
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                    new Signature[]{new Signature(certificate.getEncoded())};
        } catch (CertificateException e) {
            throw new IllegalStateException(e);
        }
        CameraShadow.previewing.clear();
        // the media store, and a camera app that takes photos for other apps
        ProviderInfo media = new ProviderInfo();
        media.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(Pictures.class).create(media);
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        // a phone that the user touches is in touch mode: no view but a field takes the focus
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(true);
        // the phone has NFC, switched on
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(app);
        if (nfc != null) {
            shadowOf(nfc).setEnabled(true);
        }
    }

    /** The app's last start in this process; a new start ends it first (a process restarting). */
    static Phone current;

    static Phone fresh() {
        if (current != null) {
            if (current.app != RuntimeEnvironment.getApplication()) {
                // an earlier test's: its windows went with that test, its services still end
                current.stack.clear();
            }
            current.end();
        }
        // frames come as the clock passes, as a display's vsync does, not at once with the clock pushed on
        ShadowChoreographer.setPaused(true);
        current = new Phone();
        return current;
    }

    /** Starts the app as the launcher does. */
    public static Phone launch() {
        Phone phone = fresh();
        Intent intent = phone.app.getPackageManager().getLaunchIntentForPackage(phone.app.getPackageName());
        phone.start(intent, null, null);
        phone.run(STEP);
        return phone;
    }

    /** For a test: the app with this screen on top, as the screen that opens it starts it. */
    public static Phone start(Intent intent) {
        Phone phone = fresh();
        phone.start(intent.setPackage(phone.app.getPackageName()), null, null);
        phone.run(STEP);
        return phone;
    }

    /** The activity on top, or null once the app has ended. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public boolean ended() {
        return stack.isEmpty();
    }

    /**
     * Lets ms milliseconds pass, and on while xUtils' request threads work or their answers wait:
     * the main looper runs what falls due, background threads run.
     */
    public void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        ThreadPoolExecutor requests = requests();
        long done;
        do {
            done = requests.getCompletedTaskCount();
            long before = System.currentTimeMillis();
            sleep(STEP);
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            looper.idleFor(Duration.ofMillis(System.currentTimeMillis() - before));
            // what a frame does before drawing: views that scroll on their own (a pager settling) move on
            List<View> shown = views();
            for (View v : shown) {
                v.computeScroll();
            }
            surfaces(shown);
            for (CameraShadow camera : CameraShadow.previewing) {
                camera.frame();
            }
            follow();
        } while ((System.currentTimeMillis() < end || requests.getTaskCount() != done) && !ended());
    }

    /** The threads on which xUtils makes the app's requests. */
    static ThreadPoolExecutor requests() {
        try {
            Field executor = HttpTask.class.getDeclaredField("HTTP_EXECUTOR");
            executor.setAccessible(true);
            return ((PriorityExecutor) executor.get(null)).getThreadPoolExecutor();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * For a test: picks the album's first picture by its check box, takes it and crops it (ucrop's
     * screen); true once back on a screen of the given class.
     */
    public boolean pickAndCrop(Class<? extends Activity> back) {
        tap("btnCheck");
        tap("picture_tv_ok");
        if (!runUntil(PictureMultiCuttingActivity.class, 5000)) {
            return false;
        }
        run(1000);
        tap("menu_crop");
        return runUntil(back, 2000);
    }

    /** Runs until the top activity is of the given class, or the time is up; true when it is. */
    public boolean runUntil(Class<? extends Activity> cls, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!ended() && !cls.isInstance(top()) && System.currentTimeMillis() < end) {
            run(STEP);
        }
        return cls.isInstance(top());
    }

    /** The app's process ends: its activities and services are destroyed. */
    public void end() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            stack.get(i).get().finish();
            end(i);
        }
        for (ServiceController<? extends Service> service : services) {
            service.destroy();
        }
        services.clear();
    }

    /** Starts what the app asked for and ends the activities that finished. */
    void follow() {
        Activity top = top();
        if (top != null) {
            ShadowActivity shadow = shadowOf(top);
            Map<Intent, Integer> forResult = new IdentityHashMap<>();
            ShadowActivity.IntentForResult r;
            while ((r = shadow.getNextStartedActivityForResult()) != null) {
                forResult.put(r.intent, r.requestCode);
            }
            List<Intent> started = new ArrayList<>();
            Intent i;
            while ((i = shadow.getNextStartedActivity()) != null) {
                started.add(0, i);
            }
            for (Intent intent : forResult.keySet()) {
                if (!started.contains(intent)) {
                    started.add(intent);
                }
            }
            for (int n = 0; n < started.size(); n++) {
                if (!cleared(started.get(n), started.subList(n + 1, started.size()))) {
                    start(started.get(n), top, forResult.get(started.get(n)));
                }
            }
            // what a screen started as it opened, before it may finish
            if (top() != top) {
                follow();
            }
        }
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            startService(service);
        }
        while ((service = shadowOf(app).getNextStoppedService()) != null) {
            for (int i = services.size() - 1; i >= 0; i--) {
                if (services.get(i).get().getClass().getName().equals(service.getComponent().getClassName())) {
                    services.remove(i).destroy();
                }
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i < stack.size() && stack.get(i).get().isFinishing()) {
                end(i);
            }
        }
    }

    /**
     * Whether a later start of the same moment clears this one (a new task, or the same activity
     * anew on top): the system launches an activity only once the handler that started it has
     * returned, and one cleared by then never runs.
     */
    boolean cleared(Intent intent, List<Intent> later) {
        for (Intent l : later) {
            int flags = l.getFlags();
            ActivityInfo info = l.resolveActivityInfo(app.getPackageManager(), 0);
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0
                    && info != null && info.launchMode == ActivityInfo.LAUNCH_MULTIPLE && Objects.equals(l.getComponent(), intent.getComponent())) {
                return true;
            }
        }
        return false;
    }

    void start(Intent intent, Activity caller, Integer requestCode) {
        ComponentName component = intent.getComponent();
        ActivityInfo info = null;
        try {
            info = component == null ? null : app.getPackageManager().getActivityInfo(component, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // not one of the app's activities
        }
        if (info == null) {
            if (intent.hasExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) {
                asked.put(intent, caller);
            } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) && caller != null) {
                capture(intent, caller);
            } else {
                events.add("(the app asks the system to open " + intent + ")");
            }
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(info.name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                stack.get(i).get().finish();
                end(i);
            }
        }
        int existing = -1;
        for (int i = stack.size() - 1; i >= 0 && existing < 0; i--) {
            if (stack.get(i).get().getClass() == cls && !stack.get(i).get().isFinishing()) {
                existing = i;
            }
        }
        boolean singleTop = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean clearTop = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        if (existing >= 0 && (clearTop || (singleTop && existing == stack.size() - 1))) {
            for (int i = stack.size() - 1; i > existing; i--) {
                stack.get(i).get().finish();
                end(i);
            }
            if (info.launchMode != ActivityInfo.LAUNCH_MULTIPLE || singleTop) {
                stack.get(existing).newIntent(intent);
                events.add("(" + cls.getSimpleName() + " gets a new intent)");
                return;
            }
            stack.get(existing).get().finish();
            end(existing);
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(controller);
        if (requestCode != null && caller != null) {
            callers.put(controller.get(), caller);
            requestCodes.put(controller.get(), requestCode);
        }
        controller.setup();
        frame();
        if (below != null && stack.contains(below) && !below.get().isFinishing()) {
            below.stop();
        }
    }

    /** The camera app takes a photo (a plain shaded picture) where the app asked for it, and the app gets the answer. */
    void capture(Intent intent, Activity caller) {
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            BufferedImage photo = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = photo.createGraphics();
            g.setPaint(new GradientPaint(0, 0, Color.GRAY, 640, 480, Color.WHITE));
            g.fillRect(0, 0, 640, 480);
            g.dispose();
            try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                ImageIO.write(photo, "jpg", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        events.add("(the camera takes a photo)");
        shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, new Intent());
    }

    void startService(Intent intent) {
        try {
            Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            for (ServiceController<? extends Service> running : services) {
                if (running.get().getClass() == cls) {
                    running.startCommand(0, 1);
                    return;
                }
            }
            services.add(Robolectric.buildService(cls, intent).create().startCommand(0, 1));
        } catch (ClassNotFoundException | RuntimeException e) {
            events.add("(service " + intent.getComponent() + " failed: " + e + ")");
        }
    }

    void end(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        Activity activity = controller.get();
        boolean wasTop = index == stack.size();
        Activity caller = callers.remove(activity);
        Integer requestCode = requestCodes.remove(activity);
        asked.values().removeIf(a -> a == activity);
        if (wasTop) {
            controller.pause();
        }
        if (caller != null && !caller.isFinishing()) {
            ShadowActivity shadow = shadowOf(activity);
            shadowOf(caller).callOnActivityResult(requestCode, shadow.getResultCode(), shadow.getResultIntent());
        }
        if (wasTop && !stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            if (!below.get().isFinishing()) {
                below.restart().resume();
            }
        }
        controller.stop().destroy();
    }

    // ---- what the user does ----

    /** Taps the view with this id (its resource name) or showing this text; over the system's permission dialog, allow or deny. */
    public void tap(String idOrText) {
        if (!asked.isEmpty()) {
            if (!idOrText.equals("allow") && !idOrText.equals("deny")) {
                throw new IllegalArgumentException("the system's dialog takes the touches: tap allow or deny");
            }
            answer(idOrText.equals("allow"));
            return;
        }
        View view = find(idOrText);
        if (view == null) {
            throw new IllegalArgumentException("nothing to tap: " + idOrText);
        }
        touch(view);
        // a list's row answers once the press has shown (Android's pressed-state delay)
        run(200);
    }

    /** Types text into the field with this id (or whose hint or text this is). */
    public void type(String idOrText, String text) {
        View view = find(idOrText);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("no field: " + idOrText);
        }
        view.requestFocus();
        ((EditText) view).setText(text);
        run(STEP);
    }

    /** Swipes the first page view shown (a ViewPager) to the left (next page) or right. */
    public void swipe(boolean left) {
        swipe(left, null);
    }

    /** Swipes across the view with this id or text (when null, the first page view shown) to the left or right. */
    public void swipe(boolean left, String idOrText) {
        View view = null;
        for (View v : views()) {
            if (v instanceof ViewPager && view == null) {
                view = v;
            }
        }
        view = idOrText == null ? view : find(idOrText);
        if (view == null) {
            throw new IllegalArgumentException("nothing to swipe");
        }
        drag(view, left ? 0.9f : 0.1f, 0.5f, left ? 0.1f : 0.9f, 0.5f);
    }

    /** Pulls the view with this id or text (a pull-to-refresh list) down from near its top. */
    public void pull(String idOrText) {
        View view = find(idOrText);
        if (view == null) {
            throw new IllegalArgumentException("nothing to pull: " + idOrText);
        }
        drag(view, 0.5f, 0.1f, 0.5f, 0.9f);
    }

    /** A finger drawn across the view, from and to these fractions of its width and height. */
    void drag(View view, float x0, float y0, float x1, float y1) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float fromX = at[0] + view.getWidth() * x0, fromY = at[1] + view.getHeight() * y0;
        float toX = at[0] + view.getWidth() * x1, toY = at[1] + view.getHeight() * y1;
        long down = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, toX, toY, 0));
        run(400);
    }

    /** The user's answer to the system's permission dialog: the permissions are granted or refused, and the result goes to the asker. */
    void answer(boolean allow) {
        Intent request = asked.keySet().iterator().next();
        Activity asker = asked.remove(request);
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            if (allow) {
                shadowOf(app).grantPermissions(names[i]);
            } else {
                // once refused, Android has the app explain before it asks again
                shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(names[i], true);
            }
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        shadowOf(asker).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        run(200);
    }

    /** Presses the back key; over the system's permission dialog, it refuses. */
    public void back() {
        Activity top = top();
        if (top == null) {
            return;
        }
        if (!asked.isEmpty()) {
            answer(false);
            return;
        }
        View target = windows().isEmpty() ? top.getWindow().getDecorView() : windows().get(windows().size() - 1);
        target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        run(STEP);
    }

    /**
     * The user holds the card (NfcTestCard) to the phone: as Android does, the system hands its tag
     * to the shown activity that enabled foreground dispatch, as a new intent; else to the app's
     * activity that the manifest gives for the card's technology, started; else nothing.
     */
    public void nfc() {
        Activity top = top();
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(app);
        if (top == null || nfc == null || !nfc.isEnabled()) {
            events.add("(the phone reads no card)");
            return;
        }
        Intent tag = NfcTestCard.tagIntent();
        // the activities whose manifest filter takes the card (the system's dispatch asks for no default category)
        List<ResolveInfo> declared = app.getPackageManager().queryIntentActivities(new Intent(tag).setPackage(app.getPackageName()), 0);
        if (shadowOf(nfc).getEnabledActivity() == top && top.isResumed()) {
            events.add("(the system hands the card to " + top.getClass().getSimpleName() + ")");
            stack.get(stack.size() - 1).newIntent(tag);
        } else if (!declared.isEmpty()) {
            ActivityInfo info = declared.get(0).activityInfo;
            events.add("(the system opens " + info.name.substring(info.name.lastIndexOf('.') + 1) + " for the card)");
            start(tag.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null, null);
        } else {
            events.add("(the card is held to the phone: nothing takes it)");
        }
        run(STEP);
    }

    void touch(View view) {
        // a view scrolled out of sight is scrolled in first, as a user would
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        frame();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The view with this id name, or else the one whose text (or hint) is this, in the top window (a dialog takes the touches). */
    public View find(String idOrText) {
        List<View> windows = windows();
        List<View> views = new ArrayList<>();
        if (!windows.isEmpty()) {
            collect(windows.get(windows.size() - 1), views);
        }
        Collections.reverse(views);
        // the views in sight first (a row's menu swiped open before those still shut)
        views.sort(Comparator.comparing(v -> !v.getGlobalVisibleRect(new Rect())));
        for (View v : views) {
            if (idName(v).equals(idOrText)) {
                return v;
            }
        }
        for (View v : views) {
            if (v instanceof TextView && (idOrText.equals(String.valueOf(((TextView) v).getText()).trim())
                    || (v instanceof EditText && idOrText.equals(String.valueOf(((EditText) v).getHint()))))) {
                return v;
            }
        }
        for (View v : views) {
            if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(idOrText)) {
                return v;
            }
        }
        return null;
    }

    // ---- what the user sees ----

    /** The windows shown now: the top activity's and, over it, those that it opened (dialogs, pop-ups, even while it was created). */
    List<View> windows() {
        List<View> shown = new ArrayList<>();
        Activity top = top();
        if (top == null) {
            return shown;
        }
        View decor = top.getWindow().getDecorView();
        shown.add(decor);
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (w != decor && w.isShown() && owner(w) == top) {
                shown.add(w);
            }
        }
        return shown;
    }

    /** The activity whose window this is: a dialog's or pop-up's context is that activity or wraps it. */
    static Activity owner(View window) {
        Context c = window.getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    /** Every view shown, in drawing order (windows from the bottom up). */
    List<View> views() {
        List<View> all = new ArrayList<>();
        for (View w : windows()) {
            collect(w, all);
        }
        return all;
    }

    static void collect(View v, List<View> into) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        into.add(v);
        if (v instanceof ViewGroup) {
            for (View child : children(v)) {
                collect(child, into);
            }
        }
    }

    static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() <= 0) {
            return "";
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    static boolean tappable(View v) {
        return v.isClickable() || v.hasOnClickListeners() || v instanceof EditText || v instanceof ViewPager || v instanceof PullToRefreshBase || (v.getParent() instanceof AdapterView && ((AdapterView<?>) v.getParent()).getOnItemClickListener() != null);
    }

    /** What happened beside the screen since the last call: toasts, intents for other apps, failures. */
    public String news() {
        StringBuilder out = new StringBuilder();
        for (String e : events) {
            out.append(e).append('\n');
        }
        events.clear();
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (Toast t : toasts.subList(toastsSeen, toasts.size())) {
            out.append("(toast) ").append(t.getView() == null ? ReflectionHelpers.getField(Shadow.extract(t), "text") : texts(t.getView())).append('\n');
        }
        toastsSeen = toasts.size();
        return out.toString();
    }

    /** The screen as text: a line per text shown, "[id]" before views that can be tapped, swiped or typed into. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = top();
        if (top == null) {
            return "(the app has ended)\n";
        }
        out.append("=== ").append(top.getClass().getSimpleName()).append('\n');
        List<View> windows = windows();
        for (int w = 0; w < windows.size(); w++) {
            if (w > 0) {
                out.append("--- over it:\n");
            }
            print(windows.get(w), false, out);
        }
        if (!asked.isEmpty()) {
            Intent request = asked.keySet().iterator().next();
            out.append("--- over it, the system asks:\nAllow ").append(app.getApplicationInfo().loadLabel(app.getPackageManager()))
                    .append(": ").append(String.join(", ", request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)))
                    .append("?\n[allow] Allow\n[deny] Don't allow\n");
        }
        return out.toString();
    }

    /**
     * A line per view shown: a view that can be tapped, swiped or typed into as "[id] its texts"
     * (or "* its texts" without an id); other texts as they are, unless a tappable view above has
     * shown them already.
     */
    static void print(View v, boolean shown, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(v);
        String text = v instanceof TextView ? String.valueOf(((TextView) v).getText()).trim() : "";
        if (v instanceof EditText) {
            text = "{" + text + "}" + (((EditText) v).getHint() == null ? "" : " " + ((EditText) v).getHint());
        } else if (v instanceof CompoundButton) {
            text = (((CompoundButton) v).isChecked() ? "(x) " : "( ) ") + text;
        } else if (v instanceof ViewPager) {
            text = "(swipe) page " + (((ViewPager) v).getCurrentItem() + 1) + " " + texts(v);
        } else if (v instanceof PullToRefreshBase) {
            text = "(pull)";
        } else if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
            text = texts(v);
        }
        text = text.replace('\n', ' ').trim();
        if (tappable(v) && id.isEmpty() && text.isEmpty()) {
            // a picture that can be tapped (an album's cell) is shown by the id inside it
            text = inner(v);
        }
        if (tappable(v) && (!id.isEmpty() || !text.isEmpty())) {
            out.append(id.isEmpty() ? "*" : "[" + id + "]").append(' ').append(text).append('\n');
            // a list's rows are shown on their own lines
            shown = !(v instanceof AdapterView || v instanceof PullToRefreshBase);
        } else if (!shown && v instanceof TextView && !text.isEmpty()) {
            out.append(text).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (View child : children(v)) {
                print(child, shown, out);
            }
        }
    }

    /** The first id name inside the view, or "". */
    static String inner(View v) {
        List<View> views = new ArrayList<>();
        collect(v, views);
        for (View inside : views) {
            String name = idName(inside);
            if (!name.isEmpty()) {
                return name;
            }
        }
        return "";
    }

    /** The children shown: a pager shows only the page in its window, the pages beside it are off screen. */
    static List<View> children(View v) {
        List<View> children = new ArrayList<>();
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View child = g.getChildAt(i);
            if (!(g instanceof ViewPager) || (child.getRight() > g.getScrollX() && child.getLeft() < g.getScrollX() + g.getWidth())) {
                children.add(child);
            }
        }
        return children;
    }

    /** All texts shown in a view and its children, joined by spaces. */
    public static String texts(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        StringBuilder sb = new StringBuilder();
        for (View v : views) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                String state = v instanceof CompoundButton ? (((CompoundButton) v).isChecked() ? "(x) " : "( ) ") : "";
                sb.append(sb.length() > 0 ? " " : "").append(state).append(((TextView) v).getText());
            }
        }
        return sb.toString();
    }

    /** A shown SurfaceView has its surface (its callbacks hear so), and one no longer shown loses it. */
    void surfaces(List<View> shown) {
        for (View v : shown) {
            if (v instanceof SurfaceView && surfaces.add(v)) {
                SurfaceHolder holder = ((SurfaceView) v).getHolder();
                for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf((SurfaceView) v).getFakeSurfaceHolder().getCallbacks())) {
                    callback.surfaceCreated(holder);
                }
                shadowOf((SurfaceView) v).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.OPAQUE, v.getWidth(), v.getHeight());
            }
        }
        for (View v : new ArrayList<>(surfaces)) {
            if (!shown.contains(v) && surfaces.remove(v)) {
                for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf((SurfaceView) v).getFakeSurfaceHolder().getCallbacks())) {
                    callback.surfaceDestroyed(((SurfaceView) v).getHolder());
                }
            }
        }
    }

    /** The phone's camera (Robolectric's, given in robolectric.properties): while it previews, each frame goes to its preview callbacks, a one-shot callback taking one. */
    @Implements(Camera.class)
    public static class CameraShadow extends ShadowCamera {
        static final List<CameraShadow> previewing = new CopyOnWriteArrayList<>();
        @RealObject
        Camera camera;
        Camera.PreviewCallback oneShot;

        @Implementation
        @Override
        protected void startPreview() {
            super.startPreview();
            previewing.add(this);
        }

        @Implementation
        @Override
        protected void stopPreview() {
            super.stopPreview();
            previewing.remove(this);
        }

        @Implementation
        @Override
        protected void release() {
            super.release();
            previewing.remove(this);
        }

        @Implementation
        @Override
        protected synchronized void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
            oneShot = callback;
        }

        /** A frame of the preview (NV21, blank). */
        synchronized void frame() {
            Camera.Size size = camera.getParameters().getPreviewSize();
            byte[] nv21 = new byte[size.width * size.height * 3 / 2];
            Camera.PreviewCallback once = oneShot;
            oneShot = null;
            if (once != null) {
                once.onPreviewFrame(nv21, camera);
            }
            invokePreviewCallback(nv21);
        }
    }

    /**
     * The phone's picture decoder (Robolectric's, given in robolectric.properties): a decode from
     * a file descriptor reads the picture from where the file stands and leaves the file open
     * there, as Android's does, so that it can be read again (its size first, then its pixels).
     */
    @Implements(BitmapFactory.class)
    public static class BitmapFactoryShadow extends ShadowBitmapFactory {
        @Implementation
        protected static Bitmap decodeFileDescriptor(FileDescriptor fd, Rect outPadding, BitmapFactory.Options opts) {
            FileChannel file = new FileInputStream(fd).getChannel();
            try {
                long at = file.position();
                byte[] picture = new byte[(int) (file.size() - at)];
                file.read(ByteBuffer.wrap(picture));
                file.position(at);
                return ShadowBitmapFactory.decodeStream(new ByteArrayInputStream(picture), outPadding, opts);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** The phone's matrices (Robolectric's, given in robolectric.properties): a matrix set to itself stays as it is, as on Android. */
    @Implements(Matrix.class)
    public static class MatrixShadow extends ShadowLegacyMatrix {
        @RealObject
        Matrix matrix;

        @Implementation
        @Override
        protected void set(Matrix src) {
            if (src != matrix) {
                super.set(src);
            }
        }
    }

    /** Lets the next frame come: the display's vsync falls due as the clock passes it. */
    static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
