/*
 * Exercises ComponentHolder, whose constructors pick a stored value from an int code or from the
 * argument's type, and whose methods each act on that value. The methods cover font matching and
 * Typeface creation, config reading, dispatch callbacks, product lists, menus, activity results
 * and JSON output. Most tests wrap one value with the of helper or a type-code constructor, call
 * one method, and check either the holder's value or what happened to the wrapped object. Log
 * assertions read ShadowLog by tag and index, so they rely on Robolectric starting each test with
 * an empty log.
 */
package app.text;

import static org.junit.Assert.*;

import android.content.*;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.*;
import android.util.Base64;
import android.util.JsonWriter;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.android.billingclient.api.ProxyBillingActivity;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

import java.io.*;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.*;

import adsupport.AdController;
import app.dispatch2.*;
import clock.TimeSource;
import compat.ApiLevel30Impl;
import config.*;
import embedding.dart.ProductItem;
import extquirks.ExtensionQuirk;
import fontres.*;
import fonts.TypefaceLoader;
import fragments.*;
import inject.InstanceSource;
import menu.*;
import parcel.IntentHolder;
import priority.EventPriority;
import provider.FontInfo;
import quirks.*;
import schedule.*;
import services.ServiceLocator;
import state.FragmentStore;
import target.TargetConfig;
import textview.TextViewWrapper;
import usecase.UseCase;

@RunWith(RobolectricTestRunner.class)
public class ComponentHolderTest {
    /**
     * Robolectric's application context, used here for views, resources and the files and cache
     * directories.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Wraps a value under type code 0, so the methods under test act directly on the given object.
     */
    private static ComponentHolder of(Object value) {
        return new ComponentHolder(0, value);
    }

    /**
     * Runs r and fails unless it throws IllegalArgumentException, then returns the message for
     * matching; some callers ignore the message and only need the throw.
     */
    private static String iae(ThrowingRunnable r) {
        return assertThrows(IllegalArgumentException.class, r).getMessage();
    }

    @Test
    public void constructorsPickValueByType() {
        // The int constructor builds a different value for each code: 6, 9, 11 and 0 give the
        // checked types, 14 gives an empty map, 23 gives a Handler on the main looper and 26 gives
        // nothing.
        assertNull(new ComponentHolder().value);
        assertTrue(new ComponentHolder(6).value instanceof SessionQuirk);
        assertTrue(new ComponentHolder(9).value instanceof ObjectHolder);
        assertTrue(new ComponentHolder(11).value instanceof ExtensionQuirk);
        assertEquals(Map.of(), new ComponentHolder(14).value);
        assertSame(Looper.getMainLooper(), ((Handler) new ComponentHolder(23).value).getLooper());
        assertNull(new ComponentHolder(26).value);
        assertTrue(new ComponentHolder(0).value instanceof DefaultQuirk);
        TextView view = new TextView(ctx);
        // A TextView argument is wrapped rather than stored, and a null view fails at once with a
        // NullPointerException naming textView.
        assertSame(view, ((TextViewWrapper) new ComponentHolder(view).value).view);
        assertEquals("textView cannot be null", assertThrows(NullPointerException.class, () -> new ComponentHolder((TextView) null)).getMessage());
        CaptureQuirk quirk = new CaptureQuirk();
        // From a ServiceLocator's list the holder skips the string and keeps the CaptureQuirk; an
        // empty list leaves the value null.
        assertSame(quirk, new ComponentHolder(new ServiceLocator(0, List.of("x", quirk))).value);
        assertNull(new ComponentHolder(new ServiceLocator(0, List.of())).value);
        assertTrue(ComponentHolder.createDefault().value instanceof ApiLevel30Impl);
    }

    @Test
    public void targetOptions() {
        // Code 7 yields a Constructor already filled with UseCase as its target class and with a
        // generated target name.
        Constructor own = (Constructor) new ComponentHolder(7).value;
        String name = (String) own.get(TargetConfig.TARGET_NAME);
        assertSame(UseCase.class, own.get(TargetConfig.TARGET_CLASS));
        // The name is the class name, a hyphen and 36 more characters, and a second holder gets a
        // different one, so each holder makes its own name.
        assertTrue(name.matches("usecase\\.UseCase-.{36}"));
        assertNotEquals(name, ((Constructor) new ComponentHolder(7).value).get(TargetConfig.TARGET_NAME));
        Constructor given = Constructor.create();
        given.put(TargetConfig.TARGET_NAME, "mine");
        // A Constructor that already has a name keeps it instead of getting a generated one.
        new ComponentHolder(given);
        assertEquals("mine", given.get(TargetConfig.TARGET_NAME));
        Constructor bad = Constructor.create();
        bad.put(TargetConfig.TARGET_CLASS, String.class);
        // Any target class other than UseCase is rejected with that class in the message; the
        // check below shows that validation runs before a name is written.
        String msg = iae(() -> new ComponentHolder(bad));
        assertTrue(msg, msg.matches("Invalid target class configuration for .*: class java.lang.String"));
        assertFalse(bad.containsKey(TargetConfig.TARGET_NAME));
    }

    @Test
    public void configReaderReadsSharedEmptyStore() {
        ComponentHolder h = new ComponentHolder(7);
        Option o = TargetConfig.TARGET_NAME;
        // The holder reads from the shared OptionStore.INSTANCE, which holds no options, so
        // lookups by key throw IllegalArgumentException and both listings come back empty.
        assertSame(OptionStore.INSTANCE, h.getConfig());
        iae(() -> h.get(o));
        iae(() -> h.getWithPriority(o, OptionPriority.OPTIONAL));
        iae(() -> h.getInfo(o));
        assertFalse(h.containsKey(o));
        assertTrue(h.listOptions().isEmpty() && h.keys(o).isEmpty());
        // set returns the value it was given, yet visitOptions afterwards visits nothing, so set
        // does not add the option to the store.
        assertEquals("d", h.set(o, "d"));
        h.visitOptions(x -> { throw new AssertionError(x); });
    }

    @Test
    public void findBestMatchScoresWeightThenItalic() {
        ServiceLocator styles = new ServiceLocator(15, null);
        // Weights 400, 690 and 700 mixed with upright and italic entries; f[1] and f[2] are
        // identical so that ties can be seen.
        FontInfo[] f = {new FontInfo(null, 400, false), new FontInfo(null, 700, false), new FontInfo(null, 700, false), new FontInfo(null, 690, true), new FontInfo(null, 700, true)};
        // An empty array gives null rather than throwing.
        assertNull(ComponentHolder.findBestMatch(new Object[0], 1, styles));
        // With style 1 the first upright 700 entry wins, so of two equal scores the earlier entry,
        // f[1], is kept over f[2].
        assertSame(f[1], ComponentHolder.findBestMatch(f, 1, styles));
        // With style 3, upright weight 700 still beats italic weight 690, so weight distance is
        // scored before italic.
        assertSame(f[1], ComponentHolder.findBestMatch(new Object[] {f[1], f[3]}, 3, styles));
        // Between f[1] and f[4], both weight 700, style 3 picks the italic one.
        assertSame(f[4], new ComponentHolder().findBestInfo(3, new FontInfo[] {f[1], f[4]}));
    }

    @Test
    public void createFromFamilyEntry() {
        // Code 14 starts the holder with an empty map, which createFromFamilyEntry fills.
        ComponentHolder h = new ComponentHolder(14);
        Resources res = ctx.getResources();
        // Both entries point at the same raw resource, so the cache key checked below differs only
        // by the entry name.
        int id = com.android.internal.R.raw.loaderror;
        FamilyEntry family = new FamilyEntry(new FileEntry[] {new FileEntry("a", 700, true, id), new FileEntry("b", 700, false, id)});
        // For style 1 the upright entry b is picked over italic a, and the Typeface is cached
        // under a key built from the resource, the name b, 0 and the style.
        Typeface typeface = h.createFromFamilyEntry(ctx, family, res, 1);
        assertSame(typeface, TypefaceLoader.cache.get(TypefaceLoader.createResourceUid(res, id, "b", 0, 1)));
        // The holder's map then links the Typeface's native instance to the family it came from.
        assertEquals(Map.of(typeface.native_instance, family), h.value);
        // The cache size is saved so the two failures below can be shown to add no entries.
        int cached = TypefaceLoader.cache.size();
        // An empty family and an entry with resource id 0 both return null.
        assertNull(h.createFromFamilyEntry(ctx, new FamilyEntry(new FileEntry[0]), res, 1));
        assertNull(h.createFromFamilyEntry(ctx, new FamilyEntry(new FileEntry[] {new FileEntry("c", 400, false, 0)}), res, 0));
        assertEquals(cached, TypefaceLoader.cache.size());
    }

    @Test
    public void createFromFontInfoAndStreams() throws Exception {
        ComponentHolder h = new ComponentHolder(14);
        // The bundled font is copied into the files directory so it can be loaded through a file
        // Uri.
        File ttf = new File(ctx.getFilesDir(), "a.ttf");
        Files.copy(getClass().getResourceAsStream("/fonts/Arvo-Bold.ttf"), ttf.toPath());
        // An empty FontInfo array, a Uri to a missing file, a null stream and resource id 0 all
        // give null instead of throwing.
        assertNull(h.createFromFontInfo(ctx, new FontInfo[0], 0));
        assertNotNull(h.createFromFontInfo(ctx, new FontInfo[] {new FontInfo(Uri.fromFile(ttf), 700, false)}, 1));
        assertNull(h.createFromFontInfo(ctx, new FontInfo[] {new FontInfo(Uri.fromFile(new File(ttf + "x")), 400, false)}, 0));
        assertNotNull(h.createFromInputStream(ctx, getClass().getResourceAsStream("/fonts/Arvo-Bold.ttf")));
        assertNull(h.createFromInputStream(ctx, null));
        assertNull(h.createFromResourceFile(ctx, ctx.getResources(), 0, "x", 0));
        // No file starting with font remains in the cache directory after these loads, whether
        // they succeeded or failed.
        assertEquals(0, ctx.getCacheDir().list((d, n) -> n.startsWith("font")).length);
    }

    /**
     * Appends d plus its name when dispatched and x plus its name when discarded, so the shared
     * list shows both the order and the kind of each call.
     */
    private static DispatchCallback callback(String name, List<String> calls) {
        return new DispatchCallback() {
            public void onDispatched(DispatchCallback c) {
                calls.add("d" + name);
            }

            public void onDiscarded(DispatchCallback c) {
                calls.add("x" + name);
            }
        };
    }

    @Test
    public void onDispatchedTellsCallbacksAheadOfIt() {
        List<String> calls = new ArrayList<>();
        DispatchCallback a = callback("a", calls), b = callback("b", calls), c = callback("c", calls);
        // Runs once with a non-null holder value and once with null.
        for (String v : new String[] {"v", null}) {
            calls.clear();
            ArrayList<DispatchCallback> root = new ArrayList<>();
            // b is dispatched from the list a, a, b, c with a second list c, b. Callbacks before b
            // in the first list are dispatched, a only once although it is listed twice. Callbacks
            // before b in the second list are discarded. c, which comes after b in the first list,
            // is left untouched, and b itself hears nothing.
            of(v).onDispatched(b, new ArrayList<>(List.of(a, a, b, c)), new ArrayList<>(List.of(c, b)), new DispatchState(root));
            // With a null value no callback is told anything, but b is still added to the state's
            // root list in both runs.
            assertEquals(v == null ? List.of() : List.of("da", "xc"), calls);
            assertEquals(List.of(b), root);
        }
    }

    @Test
    public void setProductList() {
        ComponentHolder h = of(null);
        // An empty list and a list mixing subs with inapp are each rejected with a fixed message.
        assertEquals("Product list cannot be empty.", iae(() -> h.setProductList(new ArrayList())));
        ArrayList mixed = new ArrayList<>(List.of(new ProductItem("subs"), new ProductItem("inapp")));
        assertEquals("All products should be of the same product type.", iae(() -> h.setProductList(mixed)));
        // subs and play_pass_subs count as the same product type and are accepted.
        ArrayList ok = new ArrayList<>(List.of(new ProductItem("subs"), new ProductItem("play_pass_subs")));
        h.setProductList(ok);
        // The stored list equals the input but cannot be cleared, so the holder keeps an
        // unmodifiable list.
        assertEquals(ok, h.value);
        assertThrows(UnsupportedOperationException.class, () -> ((List) h.value).clear());
    }

    @Test
    public void profileResultAndDiagnostics() {
        // Called on a holder with a null value, this logs the diagnostic checked below under the
        // ProfileInstaller tag.
        new ComponentHolder().onProfileCompressed();
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // Gives the receiver a pending broadcast result, so setResult has a result code to change.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, BroadcastReceiver.PendingResult.TYPE_COMPONENT, true, false, null, 0, 0));
        // setResult writes result code 4 into the wrapped receiver.
        of(receiver).setResult(4, "x");
        assertEquals(4, receiver.getResultCode());
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", ShadowLog.getLogsForTag("ProfileInstaller").get(0).msg);
    }

    @Test
    public void adEventCallsListenerOnce() {
        int[] calls = {0};
        // P on an AdController value runs its listener exactly once; the second call, with a null
        // listener and null arguments, must return without throwing.
        of(new AdController(() -> calls[0]++)).P("a", 1, "b", true);
        assertEquals(1, calls[0]);
        of(new AdController(null)).P(null, 0, null, false);
    }

    @Test
    public void menus() {
        // root is the parent of sub, and heard records every menu the callback is given.
        MenuModel root = new MenuModel();
        SubMenuModel sub = new SubMenuModel(root, new RoboMenuItem());
        List<MenuModel> heard = new ArrayList<>();
        MenuCallback cb = new MenuCallback() {
            public void onCloseMenu(MenuModel m, boolean all) {
                heard.add(m);
            }

            public boolean onOpenSubMenu(MenuModel m) {
                return heard.add(m);
            }
        };
        ComponentHolder h = of(new ActionMenuHolder(root, cb));
        // Closing sub with true also closes root and passes sub to the callback.
        h.onCloseMenu(sub, true);
        assertTrue(root.closed);
        // root is not a submenu, so opening it returns false without reaching the callback;
        // opening sub returns the callback's true.
        assertFalse(h.onOpenSubMenu(root));
        assertTrue(h.onOpenSubMenu(sub));
        assertEquals(List.of(sub, sub), heard);
        // Opening a submenu built with a null item throws.
        assertThrows(NullPointerException.class, () -> h.onOpenSubMenu(new SubMenuModel(root, null)));
        // With no callback, closing still works and opening a submenu returns false.
        ComponentHolder silent = of(new ActionMenuHolder(root, null));
        silent.onCloseMenu(sub, false);
        assertFalse(silent.onOpenSubMenu(sub));
    }

    @Test
    public void factoryBuildsSchedulerSettings() {
        TimeSource clock = () -> 5L;
        // The InstanceSource supplies the clock, and get builds SchedulerSettings around it with
        // one ScheduleValue for each EventPriority.
        SchedulerSettings s = (SchedulerSettings) of((InstanceSource) () -> clock).get();
        assertSame(clock, s.clock);
        StringBuilder sb = new StringBuilder();
        // Renders each priority as name, delay/maxDelay and flags in EventPriority order, so a
        // single string checks every value.
        for (EventPriority p : EventPriority.values()) {
            ScheduleValue v = s.values.get(p);
            sb.append(p).append(' ').append(v.delay).append('/').append(v.maxDelay).append(v.flags).append(';');
        }
        assertEquals("DEFAULT 30000/86400000[];VERY_LOW 86400000/86400000[DEVICE_IDLE];HIGHEST 1000/86400000[];", sb.toString());
        // A source that returns a null clock makes get throw with the required-property message.
        assertEquals("missing required property: clock", assertThrows(NullPointerException.class, () -> of((InstanceSource) () -> null).get()).getMessage());
    }

    /**
     * Opens an outer object, lets writeTo add its params field, then closes the object and returns
     * the JSON text.
     */
    private static String json(byte[] body) throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out).beginObject();
        of(body).writeTo(writer);
        writer.endObject().close();
        return out.toString();
    }

    @Test
    public void writeToJson() throws Exception {
        // A three-byte body is written as its Base64 text, which ends in a newline with flag 0,
        // together with bodylength 3.
        assertEquals("{\"params\":{\"body\":\"AQID\\n\",\"bodylength\":3}}", json(new byte[] {1, 2, 3}));
        byte[] big = new byte[20000];
        // For a large body, bodydigest is the MD5 of the Base64 text rather than of the raw bytes,
        // written as 32 zero-padded hex digits. The body itself is left out, and bodylength stays
        // the raw byte count 20000.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(Base64.encodeToString(big, 0).getBytes())));
        assertEquals("{\"params\":{\"bodydigest\":\"" + md5 + "\",\"bodylength\":20000}}", json(big));
    }

    @Test
    public void fragmentActivityResult() {
        // The store knows only fragment w; the two launched requests name gone and w, the latter
        // with request code 7.
        FragmentController fc = new FragmentController(new FragmentStore());
        FragmentItem fragment = new FragmentItem("w");
        fc.store.byWho.put("w", fragment);
        fc.launchedRequests.add(new LaunchedRequest("gone", 1));
        fc.launchedRequests.add(new LaunchedRequest("w", 7));
        Intent data = new Intent();
        // Delivers results -1, 0 and 1 in turn, answering the last-added request first. So -1
        // reaches w with code 7, 0 finds gone unknown and is logged, and 1 finds no requests left.
        for (int i = 0; i < 3; i++) {
            new ComponentHolder(19, fc).onActivityResult(new IntentHolder(i - 1, data));
        }
        assertEquals("7/-1", fragment.requestCode + "/" + fragment.resultCode);
        assertSame(data, fragment.data);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FragmentManager");
        assertEquals("Activity result delivered for unknown Fragment gone", logs.get(0).msg);
        assertTrue(logs.get(1).msg.startsWith("No Activities were started for result for "));
    }

    @Test
    public void billingActivityResult() {
        // A created ProxyBillingActivity whose ResultReceiver in B0 records the code it is sent.
        ProxyBillingActivity activity = Robolectric.buildActivity(ProxyBillingActivity.class).create().get();
        int[] got = {-9};
        activity.B0 = new ResultReceiver(null) {
            protected void onReceiveResult(int code, Bundle extras) {
                got[0] = code;
            }
        };
        Intent ok = new Intent().putExtra("RESPONSE_CODE", 0);
        // Result -1 with RESPONSE_CODE 0 forwards 0 to the receiver, finishes the activity and
        // logs nothing.
        of(activity).onActivityResult(new IntentHolder(-1, ok));
        assertTrue(got[0] == 0 && activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("ProxyBillingActivity").isEmpty());
        // Without RESPONSE_CODE the receiver gets 6.
        of(activity).onActivityResult(new IntentHolder(-1, new Intent()));
        assertEquals(6, got[0]);
        // A fresh activity given result 0 still finishes and logs both the dialog's result code
        // and the response code.
        activity = Robolectric.buildActivity(ProxyBillingActivity.class).create().get();
        of(activity).onActivityResult(new IntentHolder(0, ok));
        assertTrue(activity.isFinishing());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProxyBillingActivity");
        assertEquals("External offer dialog finished with resultCode: 0 and billing's responseCode: 0", logs.get(logs.size() - 1).msg);
    }
}
