/*
 * Holds one object in value plus a numeric type that decides what that object is, so each method
 * casts value to what its role expects and works only on a holder built with the matching kind.
 * The constructors fill value according to the type code, and onActivityResult switches on type to
 * send a result either to a fragment or to a billing activity. The font methods choose the closest
 * style with findBestMatch and copy the font bytes to a temporary file to build a Typeface. For
 * family entries, the chosen entry is recorded under the typeface's native handle in a
 * ConcurrentHashMap held in value. The option methods all read the shared OptionStore.INSTANCE,
 * while get builds scheduler settings from a clock that value supplies.
 */
package app.text;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.ads.ez;
import com.google.android.gms.internal.ads.iy;

import adsupport.AdController;
import app.dispatch2.DispatchCallback;
import app.dispatch2.DispatchState;
import app.dispatch2.DispatchUtil;
import app.dispatch2.OptionCallback;
import callbacks.StyleAdapter;
import checks.Checks;
import clock.TimeSource;
import compat.ApiLevel30Impl;
import config.Config;
import config.ConfigReader;
import config.Constructor;
import config.ObjectHolder;
import config.Option;
import config.OptionPriority;
import config.OptionStore;
import embedding.dart.ConfigBuilder;
import embedding.dart.ProductItem;
import extquirks.ExtensionQuirk;
import extquirks.ExtensionQuirks;
import fontres.FamilyEntry;
import fontres.FileEntry;
import fonts.StyleExtractor;
import fonts.TypefaceLoader;
import fragments.FragmentController;
import fragments.FragmentItem;
import fragments.LaunchedRequest;
import inject.Factory;
import inject.InstanceSource;
import menu.MenuCallback;
import menu.MenuModel;
import menu.SubMenuModel;
import parcel.ActivityCallback;
import parcel.IntentHolder;
import parcel.UpdateParams;
import priority.EventPriority;
import profile.DiagnosticsListener;
import provider.FontInfo;
import quirks.CaptureQuirk;
import quirks.DefaultQuirk;
import quirks.DeviceQuirks;
import quirks.SessionQuirk;
import report.Hashing;
import report.JsonWritable;
import report.ReportConstants;
import schedule.ScheduleFlag;
import schedule.ScheduleValue;
import schedule.SchedulerSettings;
import services.ServiceLocator;
import state.FragmentStore;
import support.DefaultImpl;
import target.TargetConfig;
import textview.TextViewWrapper;
import usecase.UseCase;
import util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each override assumes value holds the object its interface needs, so calling a method on a
 * holder built for another role fails at the cast.
 */
public class ComponentHolder implements MenuCallback, WidgetCallback, ConfigReader, ActivityCallback, Factory, DiagnosticsListener, ez, JsonWritable {
   /**
    * Chosen by the constructor and used by onActivityResult to pick a handler; the no-argument
    * constructor sets 24 and leaves value null.
    */
   public int type;
   public Object value;

   public ComponentHolder() {
      this.type = 24;
   }

   /**
    * Returns a type-10 holder whose value is the API 30 implementation on Android R and later, and
    * a DefaultImpl built with 13 on older releases.
    */
   public static ComponentHolder createDefault() {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         return new ComponentHolder(10, new ApiLevel30Impl());
      }
      return new ComponentHolder(10, new DefaultImpl(13));
   }

   // Picks the candidate closest to the requested weight, preferring a matching italic flag.
   public static Object findBestMatch(Object[] candidates, int style, StyleExtractor extractor) {
      // Bit 0 of style asks for bold, which maps to weight 700 (otherwise 400), and bit 1 asks for
      // italic, so style 3 requests weight 700 italic.
      int weight = (style & 1) == 0 ? 400 : 700;
      boolean italic = (style & 2) != 0;
      Object best = null;
      int bestScore = Integer.MAX_VALUE;
      for (Object candidate : candidates) {
         // The weight gap is doubled and an italic mismatch adds 1, so any weight difference
         // outweighs italics. For a bold italic request, 700 upright scores 1 against 690 italic's 20.
         int score = Math.abs(extractor.getWeight(candidate) - weight) * 2 + (extractor.isItalic(candidate) == italic ? 0 : 1);
         // The strict comparison keeps the earlier candidate on a tie, and an empty array returns
         // null.
         if (best == null || bestScore > score) {
            best = candidate;
            bestScore = score;
         }
      }
      return best;
   }

   @Override
   public final Object getWithPriority(Option option, OptionPriority priority) {
      // The option methods read through getConfig, which returns the shared OptionStore.INSTANCE,
      // so every holder sees the same options whatever its type.
      return ((OptionStore) this.getConfig()).getWithPriority(option, priority);
   }

   @Override
   public final Set listOptions() {
      return ((OptionStore) this.getConfig()).listOptions();
   }

   @Override
   public final void onProfileCompressed() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   @Override
   public final void setResult(int code, Object data) {
      // Passes the result to the billing helper and then sets the code on the receiver, so value
      // must be the ProfileInstallReceiver.
      com.google.android.gms.internal.play_billing.m0_2.i0.setResult(code, data);
      ((ProfileInstallReceiver) this.value).setResultCode(code);
   }

   @Override
   public final boolean containsKey(Option option) {
      return ((OptionStore) this.getConfig()).containsKey(option);
   }

   @Override
   public final void P(String s, int i1, String s1, boolean z1) {
      // Ignores all of its arguments and only notifies the ad controller's listener when one is
      // set.
      iy listener = ((AdController) this.value).listener;
      if (listener != null) {
         listener.f0();
      }
   }

   @Override
   public final Object get(Option option) {
      return ((OptionStore) this.getConfig()).get(option);
   }

   /**
    * Meant for a type-14 holder, whose value is the ConcurrentHashMap filled at the end of this
    * method.
    */
   public Typeface createFromFamilyEntry(Context context, FamilyEntry entry, Resources resources, int style) {
      // The adapter is the StyleExtractor that findBestMatch uses to score each FileEntry of the
      // family.
      StyleAdapter adapter = new StyleAdapter(14, this);
      FileEntry file = (FileEntry) findBestMatch(entry.entries, style, adapter);
      // A family with no files gives no match, so null is returned before any file work.
      if (file == null) {
         return null;
      }
      int resourceId = file.resourceId;
      String fileName = file.fileName;
      // Loads through the shared TypefaceLoader implementation rather than through this object,
      // and caches a successful load under a key built from resources, id, file name and style.
      Typeface typeface = TypefaceLoader.impl.createFromResourceFile(context, resources, resourceId, fileName, style);
      if (typeface != null) {
         String key = TypefaceLoader.createResourceUid(resources, resourceId, fileName, 0, style);
         TypefaceLoader.cache.put(key, typeface);
      }
      long nativeInstance;
      if (typeface != null) {
         // The native handle is read by reflection from Typeface's private native_instance field;
         // if the field is missing or cannot be accessed, the handle counts as 0.
         try {
            Field declaredField = Typeface.class.getDeclaredField("native_instance");
            declaredField.setAccessible(true);
            nativeInstance = ((Number) declaredField.get(typeface)).longValue();
         } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            nativeInstance = 0L;
         }
      } else {
         nativeInstance = 0L;
      }
      // A zero handle records nothing, so the map holds only loaded typefaces, each keyed to the
      // family entry it came from.
      if (nativeInstance != 0L) {
         ((ConcurrentHashMap) this.value).put(nativeInstance, entry);
      }
      return typeface;
   }

   public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
      InputStream stream = null;
      // An empty array returns null before any lookup; otherwise the best style match is opened
      // from its content URI.
      if (fonts.length < 1) {
         return null;
      }
      FontInfo font = this.findBestInfo(style, fonts);
      // An IOException from opening yields null, and finally passes the stream, which may still be
      // null, to closeQuietly.
      try {
         stream = context.getContentResolver().openInputStream(font.uri);
         return this.createFromInputStream(context, stream);
      } catch (IOException e) {
         return null;
      } finally {
         FileUtils.closeQuietly(stream);
      }
   }

   public Typeface createFromInputStream(Context context, InputStream stream) {
      // Typeface is built from a file path, so the stream is first copied to a temporary file,
      // which finally deletes whether loading succeeded or not; a failed copy or a
      // RuntimeException returns null.
      File file = FileUtils.getTempFile(context);
      if (file == null) {
         return null;
      }
      try {
         if (!FileUtils.copyStreamToFile(file, stream)) {
            return null;
         }
         return Typeface.createFromFile(file.getPath());
      } catch (RuntimeException e) {
         return null;
      } finally {
         file.delete();
      }
   }

   /**
    * Follows the same temporary-file path as createFromInputStream but copies the bytes from the
    * resource id; fileName and style are not used here.
    */
   public Typeface createFromResourceFile(Context context, Resources resources, int resourceId, String fileName, int style) {
      File file = FileUtils.getTempFile(context);
      if (file == null) {
         return null;
      }
      try {
         if (!FileUtils.copyResourceToFile(file, resources, resourceId)) {
            return null;
         }
         return Typeface.createFromFile(file.getPath());
      } catch (RuntimeException e) {
         return null;
      } finally {
         file.delete();
      }
   }

   public FontInfo findBestInfo(int style, FontInfo[] fonts) {
      // Scores FontInfo candidates with a ServiceLocator as the extractor, using the same weight
      // and italic rule.
      return (FontInfo) findBestMatch(fonts, style, new ServiceLocator(15, this));
   }

   // Notifies the callbacks queued ahead of the given one before and after it is registered.
   public final void onDispatched(DispatchCallback callback, ArrayList dispatched, ArrayList discarded, DispatchState state) {
      // A null value skips both notification passes but still registers the callback.
      if (this.value != null) {
         Set earlier = new LinkedHashSet<>();
         // Collects the items before the callback; if the callback is absent, every item is
         // collected. The LinkedHashSet drops duplicates and keeps list order.
         for (DispatchCallback item : (ArrayList<DispatchCallback>) dispatched) {
            if (item == callback) {
               break;
            }
            earlier.add(item);
         }
         for (DispatchCallback item : (Set<DispatchCallback>) earlier) {
            item.onDispatched(item);
         }
      }
      // Registration sits between the two passes, so dispatched items are notified before it and
      // discarded items after it.
      DispatchUtil.register(state.root, callback);
      if (this.value != null) {
         Set earlier = new LinkedHashSet<>();
         // The discarded list is walked the same way and stops at the callback.
         for (DispatchCallback item : (ArrayList<DispatchCallback>) discarded) {
            if (item == callback) {
               break;
            }
            earlier.add(item);
         }
         for (DispatchCallback item : (Set<DispatchCallback>) earlier) {
            item.onDiscarded(item);
         }
      }
   }

   @Override
   public final OptionPriority getInfo(Option option) {
      return ((OptionStore) this.getConfig()).getInfo(option);
   }

   public final void setProductList(ArrayList list) {
      // An empty list is rejected first, and play_pass_subs items are left out of the type check,
      // so they may be mixed with one other product type.
      if (list.isEmpty()) {
         throw new IllegalArgumentException("Product list cannot be empty.");
      }
      HashSet types = new HashSet<>();
      for (ProductItem product : (ArrayList<ProductItem>) list) {
         if (!"play_pass_subs".equals(product.productType)) {
            types.add(product.productType);
         }
      }
      // For example, two items sharing one type plus a play_pass_subs item give a set of size 1
      // and pass, while two different non-pass types give size 2 and throw.
      if (types.size() > 1) {
         throw new IllegalArgumentException("All products should be of the same product type.");
      }
      // Only a list that passed both checks is converted and stored in value.
      this.value = com.google.android.gms.internal.play_billing.f_2.v(list);
   }

   @Override
   public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
      // Closing a submenu also closes its root menu with false, and the event is then forwarded to
      // the ActionMenuHolder's callback when one is set.
      if (menu instanceof SubMenuModel) {
         menu.getRootMenu().close(false);
      }
      MenuCallback callback = ((ActionMenuHolder) this.value).callback;
      if (callback != null) {
         callback.onCloseMenu(menu, allMenusAreClosing);
      }
   }

   @Override
   public final Object get() {
      // value supplies the clock through InstanceSource; a null clock makes the later check throw.
      TimeSource clock = (TimeSource) ((InstanceSource) this.value).get();
      ConfigBuilder builder = new ConfigBuilder(9, 0);
      // Three priorities get schedules: DEFAULT with delay 30000, HIGHEST with delay 1000 and
      // VERY_LOW with delay 86400000, each with maxDelay 86400000.
      EventPriority defaultPriority = EventPriority.DEFAULT;
      ScheduleValueBuilder defaultBuilder = new ScheduleValueBuilder(22);
      Set defaultFlags = Collections.emptySet();
      if (defaultFlags == null) {
         throw new NullPointerException("Null flags");
      }
      defaultBuilder.flags = defaultFlags;
      defaultBuilder.delay = 30000L;
      defaultBuilder.maxDelay = 86400000L;
      ScheduleValue defaultValue = defaultBuilder.build();
      ((Map) builder.values).put(defaultPriority, defaultValue);
      EventPriority highestPriority = EventPriority.HIGHEST;
      ScheduleValueBuilder highestBuilder = new ScheduleValueBuilder(22);
      Set highestFlags = Collections.emptySet();
      if (highestFlags == null) {
         throw new NullPointerException("Null flags");
      }
      highestBuilder.flags = highestFlags;
      highestBuilder.delay = 1000L;
      highestBuilder.maxDelay = 86400000L;
      ScheduleValue highestValue = highestBuilder.build();
      ((Map) builder.values).put(highestPriority, highestValue);
      EventPriority lowPriority = EventPriority.VERY_LOW;
      ScheduleValueBuilder lowBuilder = new ScheduleValueBuilder(22);
      Set lowFlags = Collections.emptySet();
      if (lowFlags == null) {
         throw new NullPointerException("Null flags");
      }
      lowBuilder.flags = lowFlags;
      lowBuilder.delay = 86400000L;
      lowBuilder.maxDelay = 86400000L;
      // VERY_LOW's empty flags are replaced by an unmodifiable set holding DEVICE_IDLE, so its
      // value carries that flag.
      ScheduleFlag[] idleFlags = {ScheduleFlag.DEVICE_IDLE};
      Set lowIdleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
      if (lowIdleFlags == null) {
         throw new NullPointerException("Null flags");
      }
      lowBuilder.flags = lowIdleFlags;
      ScheduleValue lowValue = lowBuilder.build();
      ((Map) builder.values).put(lowPriority, lowValue);
      builder.clock = clock;
      if (clock == null) {
         throw new NullPointerException("missing required property: clock");
      }
      // Every EventPriority needs an entry, so an enum member beyond the three configured here
      // makes this throw.
      if (((Map) builder.values).keySet().size() < EventPriority.values().length) {
         throw new IllegalStateException("Not all priorities have been configured");
      }
      // The filled map goes to the settings and the builder gets a fresh map, so later use of the
      // builder cannot change it.
      Map values = (Map) builder.values;
      builder.values = new HashMap<>();
      TimeSource builtClock = (TimeSource) builder.clock;
      return new SchedulerSettings(builtClock, values);
   }

   @Override
   public final void writeTo(JsonWriter writer) throws IOException {
      Object ignored = ReportConstants.DEFAULT;
      writer.name("params").beginObject();
      // value must hold the request body bytes, which are Base64-encoded before anything is
      // written.
      byte[] body = (byte[]) this.value;
      int length = body.length;
      String encoded = Base64.encodeToString(body, Base64.DEFAULT);
      // Bodies under 10000 bytes are written in full, while larger ones are replaced by an MD5
      // digest of the encoded text, which is omitted when the digest is null. bodylength records
      // the raw byte count, for example 12000 for a 12000-byte body.
      if (length < 10000) {
         writer.name("body").value(encoded);
      } else {
         String digest = Hashing.digest(encoded, "MD5");
         if (digest != null) {
            writer.name("bodydigest").value(digest);
         }
      }
      writer.name("bodylength").value(length);
      writer.endObject();
   }

   @Override
   public final void onActivityResult(Object result) {
      // A type-19 holder sends the result to a fragment, and every other type treats value as a
      // ProxyBillingActivity.
      switch (this.type) {
         case 19: {
            IntentHolder holder = (IntentHolder) result;
            // pollLast removes the most recently launched request, so results pair with launches
            // in last-in order.
            LaunchedRequest request = ((FragmentController) this.value).launchedRequests.pollLast();
            StringBuilder builder;
            // When no request is pending, or no fragment matches the request's who, only a warning
            // is logged.
            if (request == null) {
               builder = new StringBuilder("No Activities were started for result for ");
               builder.append(this);
            } else {
               FragmentStore store = ((FragmentController) this.value).store;
               String who = request.who;
               FragmentItem fragment = store.findByWho(who);
               if (fragment != null) {
                  fragment.onActivityResult(request.requestCode, holder.resultCode, holder.intent);
                  return;
               }
               builder = new StringBuilder("Activity result delivered for unknown Fragment ");
               builder.append(who);
            }
            Log.w("FragmentManager", builder.toString());
            return;
         }
         default: {
            ProxyBillingActivity activity = (ProxyBillingActivity) this.value;
            IntentHolder holder = (IntentHolder) result;
            Intent intent = holder.intent;
            // The billing response code is parsed from the returned intent, and the activity's
            // ResultReceiver, if set, gets that code and the intent extras.
            int responseCode = com.google.android.gms.internal.play_billing.r_2.b(intent, "ProxyBillingActivity").b;
            ResultReceiver receiver = activity.B0;
            if (receiver != null) {
               receiver.send(responseCode, intent == null ? null : intent.getExtras());
            }
            int resultCode = holder.resultCode;
            // Any result other than RESULT_OK with response 0 is logged, but the activity is
            // finished in every case.
            if (resultCode != Activity.RESULT_OK || responseCode != 0) {
               com.google.android.gms.internal.play_billing.r_2.e("ProxyBillingActivity",
                     String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s",
                     Integer.valueOf(resultCode), Integer.valueOf(responseCode)));
            }
            activity.finish();
            return;
         }
      }
   }

   @Override
   public final Object set(Option option, Object defaultValue) {
      return ((OptionStore) this.getConfig()).set(option, defaultValue);
   }

   @Override
   public final Config getConfig() {
      return OptionStore.INSTANCE;
   }

   @Override
   public final Set keys(Option option) {
      return ((OptionStore) this.getConfig()).keys(option);
   }

   @Override
   public final void visitOptions(OptionCallback callback) {
      // Calls INSTANCE directly, which is the same object getConfig returns to the other option
      // methods.
      OptionStore.INSTANCE.visitOptions(callback);
   }

   @Override
   public final boolean onOpenSubMenu(MenuModel menu) {
      ActionMenuHolder holder = (ActionMenuHolder) this.value;
      // Opening the holder's own menu is declined with false; any other menu must be a
      // SubMenuModel and is passed to the callback, with false returned when there is no callback.
      if (menu == holder.menu) {
         return false;
      }
      ((SubMenuModel) menu).item.getClass();
      MenuCallback callback = ((ActionMenuHolder) this.value).callback;
      return callback != null ? callback.onOpenSubMenu(menu) : false;
   }

   public ComponentHolder(int type) {
      // Codes 6, 7, 9, 11, 14 and 23 each get their own value, 26 leaves value null, and every
      // other code gets the DefaultQuirk from DeviceQuirks.
      this.type = type;
      if (type != 6) {
         if (type != 7) {
            if (type != 9) {
               if (type != 11) {
                  if (type != 14) {
                     if (type != 23) {
                        if (type != 26) {
                           this.value = DeviceQuirks.get(DefaultQuirk.class);
                           return;
                        }
                        return;
                     }
                     this.value = FileUtils.createAsyncHandler(Looper.getMainLooper());
                     return;
                  }
                  this.value = new ConcurrentHashMap<>();
                  return;
               }
               this.value = ExtensionQuirks.get(ExtensionQuirk.class);
               return;
            }
            // Type 9 wraps a fresh lock object in an ObjectHolder.
            Object lock = new Object();
            this.value = new ObjectHolder(lock);
            return;
         }
         // Type 7 creates a new option set and then fills its target options, as the
         // Constructor-taking constructor does.
         this.value = Constructor.create();
         this.initTargetOptions();
         return;
      }
      this.value = DeviceQuirks.get(SessionQuirk.class);
   }

   public ComponentHolder(int type, Object value) {
      this.type = type;
      this.value = value;
   }

   /**
    * Wraps the view as type 18 after Checks.notNull rejects a null view.
    */
   public ComponentHolder(TextView view) {
      this.type = 18;
      Checks.notNull(view, "textView cannot be null");
      this.value = new TextViewWrapper(view);
   }

   public ComponentHolder(UpdateParams params) {
      this.type = 13;
      this.value = params;
   }

   public ComponentHolder(ClassLoader loader) {
      this.type = 22;
      this.value = loader;
   }

   /**
    * Stores the CaptureQuirk fetched from the locator, not the locator itself.
    */
   public ComponentHolder(ServiceLocator locator) {
      this.type = 5;
      this.value = locator.getService(CaptureQuirk.class);
   }

   public ComponentHolder(Constructor options) {
      this.type = 7;
      this.value = options;
      this.initTargetOptions();
   }

   // Ensures the target class is the use case and gives the options a unique target name.
   private void initTargetOptions() {
      Object targetName = null;
      Object targetClass = null;
      try {
         targetClass = ((Constructor) this.value).get(TargetConfig.TARGET_CLASS);
      } catch (IllegalArgumentException e) {
         // A missing option counts as unset.
      }
      Class cls = (Class) targetClass;
      // Only null or UseCase.class is accepted; any other class throws, and on success the option
      // is set to UseCase.class.
      if (cls != null && !cls.equals(UseCase.class)) {
         throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
      }
      ((Constructor) this.value).put(TargetConfig.TARGET_CLASS, UseCase.class);
      OptionStore store = (Constructor) this.value;
      try {
         targetName = store.get(TargetConfig.TARGET_NAME);
      } catch (IllegalArgumentException e) {
         // A missing option counts as unset.
      }
      // A name that is already set is kept; otherwise the canonical UseCase name, a hyphen and a
      // random UUID are joined, so separate holders get distinct names.
      if (targetName == null) {
         String name = UseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
         ((Constructor) this.value).put(TargetConfig.TARGET_NAME, name);
      }
   }
}
