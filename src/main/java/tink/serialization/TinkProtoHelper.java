/*
 * Serializes and parses AEAD keys and their parameters (AES-EAX, AES-GCM, AES-GCM-SIV,
 * ChaCha20-Poly1305, XChaCha20-Poly1305), builds MAC primitives, and also acts as a view-model
 * factory, binder adapter, JSON step and threshold logger. One class implements all these callback
 * interfaces, and each interface method switches on the final kind chosen at construction, so an
 * instance only answers the methods its kind selects. Kinds that match no case take each method's
 * default branch. Paired kinds mirror each other: b with kind 1, 5, 9, 13 or 17 serializes what n
 * parses with kind 2, 6, 10, 14 or the default, and i with kind 3, 7 or 11 writes what j reads
 * with kind 4, 8 or 12. The only shared state is the static instance that getInstance creates
 * lazily.
 */
package tink.serialization;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.y0_2;

import com.google.android.gms.internal.ads.a40;
import com.google.android.gms.internal.ads.a80;
import com.google.android.gms.internal.ads.ab1;
import com.google.android.gms.internal.ads.af1;
import com.google.android.gms.internal.ads.b60;
import com.google.android.gms.internal.ads.ba1;
import com.google.android.gms.internal.ads.bd1;
import com.google.android.gms.internal.ads.bh1;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.cf1;
import com.google.android.gms.internal.ads.ci1;
import com.google.android.gms.internal.ads.d91;
import com.google.android.gms.internal.ads.dd1;
import com.google.android.gms.internal.ads.dh1;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.e51;
import com.google.android.gms.internal.ads.e91;
import com.google.android.gms.internal.ads.ed1;
import com.google.android.gms.internal.ads.ef1;
import com.google.android.gms.internal.ads.g60;
import com.google.android.gms.internal.ads.gb1;
import com.google.android.gms.internal.ads.gf1;
import com.google.android.gms.internal.ads.hc1;
import com.google.android.gms.internal.ads.hf1;
import com.google.android.gms.internal.ads.hz;
import com.google.android.gms.internal.ads.ic1;
import com.google.android.gms.internal.ads.id1;
import com.google.android.gms.internal.ads.ii1;
import com.google.android.gms.internal.ads.iz;
import com.google.android.gms.internal.ads.jz;
import com.google.android.gms.internal.ads.kc1;
import com.google.android.gms.internal.ads.lc1;
import com.google.android.gms.internal.ads.ld1;
import com.google.android.gms.internal.ads.mc1;
import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mh1;
import com.google.android.gms.internal.ads.n91;
import com.google.android.gms.internal.ads.nb1;
import com.google.android.gms.internal.ads.nd1;
import com.google.android.gms.internal.ads.nm;
import com.google.android.gms.internal.ads.no;
import com.google.android.gms.internal.ads.ob1;
import com.google.android.gms.internal.ads.od1;
import com.google.android.gms.internal.ads.oh1;
import com.google.android.gms.internal.ads.oo;
import com.google.android.gms.internal.ads.ot0;
import com.google.android.gms.internal.ads.p5_2;
import com.google.android.gms.internal.ads.pa1;
import com.google.android.gms.internal.ads.pb1;
import com.google.android.gms.internal.ads.pc1;
import com.google.android.gms.internal.ads.pg1;
import com.google.android.gms.internal.ads.po;
import com.google.android.gms.internal.ads.q91;
import com.google.android.gms.internal.ads.qg1;
import com.google.android.gms.internal.ads.qo;
import com.google.android.gms.internal.ads.r4_2;
import com.google.android.gms.internal.ads.r91;
import com.google.android.gms.internal.ads.rb1;
import com.google.android.gms.internal.ads.re1;
import com.google.android.gms.internal.ads.rf1;
import com.google.android.gms.internal.ads.rj1;
import com.google.android.gms.internal.ads.ro;
import com.google.android.gms.internal.ads.sa1;
import com.google.android.gms.internal.ads.sb1;
import com.google.android.gms.internal.ads.sd1;
import com.google.android.gms.internal.ads.sf1;
import com.google.android.gms.internal.ads.t3_2;
import com.google.android.gms.internal.ads.t4_2;
import com.google.android.gms.internal.ads.t71;
import com.google.android.gms.internal.ads.ta1;
import com.google.android.gms.internal.ads.te1;
import com.google.android.gms.internal.ads.tf1;
import com.google.android.gms.internal.ads.u91;
import com.google.android.gms.internal.ads.uc1;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.v81;
import com.google.android.gms.internal.ads.v91;
import com.google.android.gms.internal.ads.va1;
import com.google.android.gms.internal.ads.vc1;
import com.google.android.gms.internal.ads.ve1;
import com.google.android.gms.internal.ads.vi1;
import com.google.android.gms.internal.ads.w7_2;
import com.google.android.gms.internal.ads.w81;
import com.google.android.gms.internal.ads.xa1;
import com.google.android.gms.internal.ads.xc0;
import com.google.android.gms.internal.ads.xe1;
import com.google.android.gms.internal.ads.xt;
import com.google.android.gms.internal.ads.xv;
import com.google.android.gms.internal.ads.y91;
import com.google.android.gms.internal.ads.ya1;
import com.google.android.gms.internal.ads.yb1;
import com.google.android.gms.internal.ads.yr;
import com.google.android.gms.internal.ads.yv;
import com.google.android.gms.internal.ads.yx;
import com.google.android.gms.internal.ads.z81;
import com.google.android.gms.internal.ads.z91;

import callback.Callback;
import crypto.BuilderTag;
import crypto.CryptoKey;
import enums.EnumIndex;
import errors.ErrorFactory;
import extras.Extras;
import handler.Handler;
import logging.Logger;
import viewmodel.BasicViewModel;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TinkProtoHelper implements y0_2, xv, yv, po, qo, Callback, ds, com.google.android.gms.internal.ads.y0_2, t71, a80,
        kc1, pb1, nb1, mc1, bd1, pc1
{
    /**
     * Null until the first getInstance call, which stores the one instance it keeps handing out.
     */
    public static TinkProtoHelper instance;

    // Selects which role this instance plays; for the log methods it is the minimum log level.
    public final int kind;

    /**
     * Kind 14 selects the ChaCha20-Poly1305 branch of n and the default branch everywhere else,
     * and because 14 is above every Android log level, all four log methods stay silent.
     */
    public TinkProtoHelper() {
        kind = 14;
    }

    public TinkProtoHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Only kind is stored; the second argument has no effect on the instance.
     */
    public TinkProtoHelper(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Synchronized so that two threads making the first call cannot create two instances. Kind 3
     * equals Log.DEBUG, so the shared instance passes debug, info, warning and error messages.
     */
    public static synchronized TinkProtoHelper getInstance() {
        if (instance == null) {
            instance = new TinkProtoHelper(3);
        }
        return instance;
    }

    /**
     * Keeps at most the first 20 characters and prefixes "WM-", so the result is at most 23
     * characters, which is the builder's capacity. For example, "ConstraintTrackingWorker" (24
     * characters) becomes "WM-ConstraintTrackingWo". A null tag throws NullPointerException at
     * length().
     */
    public static String createLogTag(final String tag) {
        int tagLength = tag.length();
        String tagSuffix = tagLength >= 20 ? tag.substring(0, 20) : tag;
        return new StringBuilder(23).append("WM-").append(tagSuffix).toString();
    }

    /**
     * A missing key, or a value that is not an array, makes optJSONArray return null, and the
     * method then does nothing. An element that getString cannot read throws JSONException, which
     * propagates to the caller.
     */
    public static final void parseStringArray(final String key, final JSONObject json) throws JSONException {
        final JSONArray jsonArray = json.optJSONArray(key);
        if (jsonArray != null) {
            final ArrayList<String> list = new ArrayList<String>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); ++i) {
                list.add(jsonArray.getString(i));
            }
            Collections.unmodifiableList(list);
        }
    }

    @Override
    public final uc1 b(final CryptoKey parameters) throws GeneralSecurityException {
        // Each branch casts the argument to the key class its kind expects, so a key of the wrong
        // class fails with ClassCastException before any proto is built.
        switch (this.kind) {
            default: {
                final sb1 legacyKey = (sb1)parameters;
                // For the legacy key class the serialization is already held on the key and is
                // returned as it is, so its type URL, value and prefix type pass through
                // unchanged.
                final uc1 serialization = legacyKey.D;
                final int index = rb1.b[EnumIndex.indexOf(serialization.d)];
                return serialization;
            }
            case 1: {
                final n91 aesEaxKey = (n91)parameters;
                final ii1 keyBuilder = re1.A();
                final q91 eaxParameters = aesEaxKey.D;
                // The EAX key proto nests a parameters message holding the IV size, and that
                // message must be built with k() before it can be set into the key builder.
                final ii1 paramsBuilder = ve1.A();
                final int ivSize = eaxParameters.b;
                paramsBuilder.m();
                ve1.D((ve1)paramsBuilder.Y, ivSize);
                final ve1 builtParams = (ve1)paramsBuilder.k();
                keyBuilder.m();
                re1.G((re1)keyBuilder.Y, builtParams);
                final byte[] keyBytes = aesEaxKey.E.C();
                final mh1 keyValue = oh1.D(keyBytes, 0, keyBytes.length);
                keyBuilder.m();
                re1.H((re1)keyBuilder.Y, keyValue);
                // The variant from the parameters is mapped by va1.b to the output prefix type,
                // and the key's ID requirement G is carried over unchanged.
                return uc1.a("type.googleapis.com/google.crypto.tink.AesEaxKey", ((re1)keyBuilder.k()).b(), 2, va1.b(aesEaxKey.D.c), aesEaxKey.G);
            }
            case 5: {
                final r91 aesGcmKey = (r91)parameters;
                final lc1 serializer = xa1.a;
                // Unlike case 1, no parameters message is attached here; the key proto holds only
                // the raw key bytes, and the variant travels separately as the output prefix type.
                final ii1 keyBuilder = xe1.A();
                final byte[] keyBytes = aesGcmKey.E.C();
                final mh1 keyValue = oh1.D(keyBytes, 0, keyBytes.length);
                keyBuilder.m();
                xe1.F((xe1)keyBuilder.Y, keyValue);
                return uc1.a("type.googleapis.com/google.crypto.tink.AesGcmKey", ((xe1)keyBuilder.k()).b(), 2, xa1.b(aesGcmKey.D.b), aesGcmKey.G);
            }
            case 9: {
                final v91 aesGcmSivKey = (v91)parameters;
                final lc1 serializer = ya1.a;
                final ii1 keyBuilder = cf1.A();
                final byte[] keyBytes = aesGcmSivKey.E.C();
                final mh1 keyValue = oh1.D(keyBytes, 0, keyBytes.length);
                keyBuilder.m();
                cf1.F((cf1)keyBuilder.Y, keyValue);
                // Same shape as the AES-GCM branch, but with the AES-GCM-SIV key message and ya1's
                // variant mapping.
                return uc1.a("type.googleapis.com/google.crypto.tink.AesGcmSivKey", ((cf1)keyBuilder.k()).b(), 2, ya1.b(aesGcmSivKey.D.b), aesGcmSivKey.G);
            }
            case 13: {
                final z91 chaCha20Poly1305Key = (z91)parameters;
                final lc1 serializer = ab1.a;
                final ii1 keyBuilder = gf1.A();
                final byte[] keyBytes = chaCha20Poly1305Key.E.C();
                final mh1 keyValue = oh1.D(keyBytes, 0, keyBytes.length);
                keyBuilder.m();
                gf1.F((gf1)keyBuilder.Y, keyValue);
                // ab1.b maps the ChaCha20-Poly1305 variant to the output prefix type; as with the
                // other branches, n with kind 14 performs the reverse conversion.
                return uc1.a("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", ((gf1)keyBuilder.k()).b(), 2, ab1.b(chaCha20Poly1305Key.D.a), chaCha20Poly1305Key.G);
            }
            case 17: {
                final pa1 xChaCha20Poly1305Key = (pa1)parameters;
                final lc1 serializer = gb1.a;
                final ii1 keyBuilder = pg1.A();
                final byte[] keyBytes = xChaCha20Poly1305Key.E.C();
                final mh1 keyValue = oh1.D(keyBytes, 0, keyBytes.length);
                keyBuilder.m();
                pg1.F((pg1)keyBuilder.Y, keyValue);
                // This is the branch that n's default branch reverses, so XChaCha20-Poly1305 keys
                // round-trip between kind 17 here and any unmatched kind there.
                return uc1.a("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", ((pg1)keyBuilder.k()).b(), 2, gb1.b(xChaCha20Poly1305Key.D.a), xChaCha20Poly1305Key.G);
            }
        }
    }

    @Override
    public final Object a_4() throws GeneralSecurityException {
        // Cases 27 and 28 use nd1.d, while the default branch overrides it with nd1.f. All three
        // builder branches share the variant od1.b.
        final nd1 hashType = nd1.d;
        final od1 variant = od1.b;
        switch (this.kind) {
            default: {
                // The three builder branches differ only in the two sizes passed to y and D (64/32
                // by default, 32/16 for kind 27, 32/32 for kind 28) and in the hash constant.
                final yr builder = new yr((BuilderTag) null);
                builder.y(64);
                builder.D(32);
                builder.h0 = variant;
                builder.g0 = nd1.f;
                return builder.N();
            }
            case 20: {
                // The registry pairs a kind-21 helper with sb1. Kind 21 matches no case in b or
                // b_4, so on this helper both methods take their default branches, which are the
                // ones that cast to sb1.
                final hc1 registry = new hc1();
                registry.f(new ob1(new TinkProtoHelper(21), sb1.class));
                return registry;
            }
            case 27: {
                final yr builder = new yr((BuilderTag) null);
                builder.y(32);
                builder.D(16);
                builder.h0 = variant;
                builder.g0 = hashType;
                return builder.N();
            }
            case 28: {
                final yr builder = new yr((BuilderTag) null);
                builder.y(32);
                builder.D(32);
                builder.h0 = variant;
                builder.g0 = hashType;
                return builder.N();
            }
        }
    }

    /**
     * A plain cast: a value that is not a JSONObject throws ClassCastException, while null passes
     * through as null.
     */
    @Override
    public final JSONObject h_3(final Object o) {
        return (JSONObject)o;
    }

    /**
     * Deliberately ignores the message and the throwable.
     */
    @Override
    public final void d(final String s, final Throwable t) {
    }

    /**
     * Ignores the throwable, message and number; nothing is recorded.
     */
    @Override
    public final void e(final Throwable t, final String s, final float n) {
    }

    @Override
    public final Object f_3(final Object o) {
        // A null binder yields null. Otherwise, if queryLocalInterface returns an object of the
        // expected interface type (the caller is in the same process), that object is returned
        // directly; any other result leads to a new proxy wrapped around the binder.
        switch (this.kind) {
            default: {
                final IBinder binder = (IBinder)o;
                if (binder == null) {
                    return null;
                }
                final IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
                if (localInterface instanceof xt) {
                    return localInterface;
                }
                return new xt(binder);
            }
            case 6: {
                final IBinder binder = (IBinder)o;
                final int stubState = iz.X;
                if (binder == null) {
                    return null;
                }
                // For kind 6 the local object is accepted only when it is a jz, and any other
                // result is wrapped in a new hz.
                final IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
                if (localInterface instanceof jz) {
                    return localInterface;
                }
                return new hz(binder);
            }
        }
    }

    @Override
    public final void f(final Object o) {
        // Kind decides what is done with the completed object; every branch casts it first, so an
        // object of the wrong class throws ClassCastException.
        switch (this.kind) {
            default: {
                ((g60)o).d(ErrorFactory.create(11, null, null));
                return;
            }
            case 1: {
                final no session = (no)o;
                Logger.log("Ending javascript session.");
                final oo engine = (oo)session;
                final HashSet<AbstractMap.SimpleEntry> set = engine.Y;
                // Each handler is removed from engine.X under the key it was registered with. The
                // set is cleared only after the loop, because removing entries while iterating
                // over a HashSet would throw ConcurrentModificationException. An empty set just
                // logs the session end.
                for (final AbstractMap.SimpleEntry simpleEntry : set) {
                    Logger.log("Unregistering eventhandler: " + ((nm) simpleEntry.getValue()).toString());
                    engine.X.h((String)simpleEntry.getKey(), (nm) simpleEntry.getValue());
                }
                set.clear();
                return;
            }
            case 27: {
                ((Handler)o).handle();
                return;
            }
            case 28: {
                ((b60)o).n();
                return;
            }
        }
    }

    /**
     * Empty callback; calling it has no effect.
     */
    @Override
    public void a() {
    }

    @Override
    public final w0_2 g(Class modelClass, Extras extras) {
        // Kind 0 ignores the requested class and always returns a t0_2. Any other kind ignores the
        // extras and defers to c.
        switch (kind) {
            default: {
                return c(modelClass);
            }
            case 0: {
                return new t0_2();
            }
        }
    }

    @Override
    public final w0_2 c(Class modelClass) {
        // Kind 0 can therefore only be used through g; calling c directly on it throws. Other
        // kinds return a BasicViewModel whatever class is requested.
        switch (kind) {
            default: {
                return new BasicViewModel();
            }
            case 0: {
                throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
            }
        }
    }

    @Override
    public vc1 i(e91 parameters) throws GeneralSecurityException {
        // Builds a key template from parameters: the type URL, the serialized key-format proto,
        // and the output prefix type derived from the variant. j with the paired kind reads each
        // part back.
        switch (this.kind) {
            default: {
                final ta1 xChaCha20Poly1305Parameters = (ta1) parameters;
                final lc1 serializer = gb1.a;
                final sf1 templateBuilder = tf1.z();
                templateBuilder.o("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
                // XChaCha20-Poly1305 has no size to record, so an empty format message is
                // serialized.
                templateBuilder.p(qg1.B().b());
                templateBuilder.n(gb1.b(xChaCha20Poly1305Parameters.a));
                return vc1.a((tf1) templateBuilder.k());
            }
            case 3: {
                final u91 aesGcmParameters = (u91)parameters;
                final lc1 serializer = xa1.a;
                final sf1 templateBuilder = tf1.z();
                templateBuilder.o("type.googleapis.com/google.crypto.tink.AesGcmKey");
                // The AES-GCM format carries only the key size, and j with kind 4 rejects any
                // format whose version is not 0.
                final ii1 formatBuilder = af1.B();
                final int keySize = aesGcmParameters.a;
                formatBuilder.m();
                af1.E((af1)formatBuilder.Y, keySize);
                templateBuilder.p(((af1)formatBuilder.k()).b());
                templateBuilder.n(xa1.b(aesGcmParameters.b));
                return vc1.a((tf1) templateBuilder.k());
            }
            case 7: {
                final y91 aesGcmSivParameters = (y91)parameters;
                final lc1 serializer = ya1.a;
                final sf1 templateBuilder = tf1.z();
                templateBuilder.o("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
                // Same layout as the AES-GCM branch; j with kind 8 reads the key size back into an
                // xc0 builder.
                final ii1 formatBuilder = ef1.B();
                final int keySize = aesGcmSivParameters.a;
                formatBuilder.m();
                ef1.E((ef1)formatBuilder.Y, keySize);
                templateBuilder.p(((ef1)formatBuilder.k()).b());
                templateBuilder.n(ya1.b(aesGcmSivParameters.b));
                return vc1.a((tf1) templateBuilder.k());
            }
            case 11: {
                final ca1 chaCha20Poly1305Parameters = (ca1)parameters;
                final lc1 serializer = ab1.a;
                final sf1 templateBuilder = tf1.z();
                templateBuilder.o("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
                // Like XChaCha20-Poly1305, this key family writes an empty format message, so the
                // variant alone distinguishes its templates.
                templateBuilder.p(hf1.A().b());
                templateBuilder.n(ab1.b(chaCha20Poly1305Parameters.a));
                return vc1.a((tf1) templateBuilder.k());
            }
        }
    }

    @Override
    public final w81 j(vc1 parametersSerialization) throws GeneralSecurityException {
        // Every branch first compares the template's type URL to its own and throws
        // IllegalArgumentException on a mismatch, before any proto parsing. Only a malformed
        // format proto, caught as vi1, is turned into a GeneralSecurityException that keeps the
        // parse error as its cause.
        final tf1 keyTemplate = parametersSerialization.b;
        switch (this.kind) {
            default: {
                final lc1 serializer = gb1.a;
                if (!keyTemplate.F().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: ".concat(String.valueOf(keyTemplate.F())));
                }
                try {
                    final oh1 formatValue = keyTemplate.E();
                    final ci1 extensionRegistry = ci1.a;
                    final rj1 protobuf = rj1.c;
                    final qg1 format = qg1.C(formatValue, ci1.b);
                    // A non-zero version is refused as a GeneralSecurityException, so only version
                    // 0 formats produce parameters.
                    if (format.z() != 0) {
                        throw new GeneralSecurityException("Only version 0 parameters are accepted");
                    }
                    final sa1 variant = gb1.a(keyTemplate.D());
                    return new ta1(variant);
                }
                catch (vi1 e) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", e);
                }
            }
            case 4: {
                final lc1 serializer = xa1.a;
                if (!keyTemplate.F().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: ".concat(String.valueOf(keyTemplate.F())));
                }
                try {
                    final oh1 formatValue = keyTemplate.E();
                    final ci1 extensionRegistry = ci1.a;
                    final rj1 protobuf = rj1.c;
                    final af1 format = af1.D(formatValue, ci1.b);
                    if (format.A() != 0) {
                        throw new GeneralSecurityException("Only version 0 parameters are accepted");
                    }
                    final yr builder = new yr((Object) null);
                    // The key size read from the format is the value that i with kind 3 wrote
                    // through af1.E.
                    builder.w(format.z());
                    builder.o();
                    builder.B();
                    builder.h0 = xa1.a(keyTemplate.D());
                    return builder.M();
                }
                catch (vi1 e) {
                    throw new GeneralSecurityException("Parsing AesGcmParameters failed: ", e);
                }
            }
            case 12: {
                final lc1 serializer = ab1.a;
                if (!keyTemplate.F().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: ".concat(String.valueOf(keyTemplate.F())));
                }
                try {
                    final oh1 formatValue = keyTemplate.E();
                    final ci1 extensionRegistry = ci1.a;
                    final rj1 protobuf = rj1.c;
                    // Unlike the AES-GCM and AES-GCM-SIV branches, no version check is made here;
                    // a successful parse of the empty format is enough, and only the prefix type
                    // shapes the result.
                    final hf1 format = hf1.B(formatValue, ci1.b);
                    final ba1 variant = ab1.a(keyTemplate.D());
                    return new ca1(variant);
                }
                catch (vi1 e) {
                    throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
                }
            }
            case 8: {
                final lc1 serializer = ya1.a;
                if (!keyTemplate.F().equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivProtoSerialization.parseParameters: ".concat(String.valueOf(keyTemplate.F())));
                }
                try {
                    final oh1 formatValue = keyTemplate.E();
                    final ci1 extensionRegistry = ci1.a;
                    final rj1 protobuf = rj1.c;
                    final ef1 format = ef1.D(formatValue, ci1.b);
                    if (format.A() != 0) {
                        throw new GeneralSecurityException("Only version 0 parameters are accepted");
                    }
                    final xc0 builder = new xc0((Object) null);
                    // The key size comes from the format, and the variant is mapped from the
                    // template's output prefix type.
                    builder.m(format.z());
                    builder.Z = ya1.a(keyTemplate.D());
                    return builder.t();
                }
                catch (vi1 e) {
                    throw new GeneralSecurityException("Parsing AesGcmSivParameters failed: ", e);
                }
            }
            case 0: {
                if (!keyTemplate.F().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseParameters: ".concat(String.valueOf(keyTemplate.F())));
                }
                try {
                    final oh1 formatValue = keyTemplate.E();
                    final ci1 extensionRegistry = ci1.a;
                    final rj1 protobuf = rj1.c;
                    // AES-EAX parameters need two sizes: the key size from the format, and a
                    // second size from the format's nested message (D()). The output prefix type
                    // again becomes the variant.
                    final te1 format = te1.C(formatValue, ci1.b);
                    final yr builder = new yr();
                    builder.x(format.z());
                    builder.p(format.D().z());
                    builder.C();
                    builder.h0 = va1.a(keyTemplate.D());
                    return builder.L();
                }
                catch (vi1 e) {
                    throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", e);
                }
            }
        }
    }

    @Override
    public final d91 n(final uc1 keySerialization) throws GeneralSecurityException {
        // These four parts of the serialization come from b with the paired kind: the ID
        // requirement, the output prefix type, the proto bytes and the type URL.
        final Integer idRequirement = keySerialization.f;
        final mg1 outputPrefixType = keySerialization.e;
        final oh1 value = keySerialization.c;
        final String typeUrl = keySerialization.a;
        // Every branch checks the type URL, parses the key proto, and refuses any version other
        // than 0 before building a key. A parse failure (vi1) becomes a GeneralSecurityException
        // carrying only a message.
        switch (this.kind) {
            default: {
                final lc1 serializer = gb1.a;
                if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
                }
                try {
                    final ci1 extensionRegistry = ci1.a;
                    final rj1 protobuf = rj1.c;
                    final pg1 protoKey = pg1.C(value, ci1.b);
                    if (protoKey.z() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // The variant is derived from the output prefix type, and the key bytes are
                    // copied out of the proto's byte field.
                    return pa1.M(gb1.a(outputPrefixType), ot0.v(protoKey.D().h()), idRequirement);
                }
                catch (vi1 e) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
            }
            case 2: {
                if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseKey");
                }
                try {
                    final ci1 extensionRegistry = ci1.a;
                    final rj1 protobuf = rj1.c;
                    final re1 protoKey = re1.C(value, ci1.b);
                    if (protoKey.z() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    final yr parametersBuilder = new yr();
                    // The key size given to the parameters builder and the key bytes both come
                    // from the same proto field (E()), so the parameters always match the
                    // material. The IV size comes from the nested message (D()).
                    parametersBuilder.x(protoKey.E().q());
                    parametersBuilder.p(protoKey.D().z());
                    parametersBuilder.C();
                    parametersBuilder.h0 = va1.a(outputPrefixType);
                    final q91 parameters = parametersBuilder.L();
                    final w7_2 keyBuilder = new w7_2(23, 0);
                    keyBuilder.Y = parameters;
                    keyBuilder.Z = ot0.v(protoKey.E().h());
                    keyBuilder.g0 = idRequirement;
                    return keyBuilder.w();
                }
                catch (vi1 e) {
                    throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                }
            }
            case 6: {
                final lc1 serializer = xa1.a;
                if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseKey");
                }
                try {
                    final ci1 extensionRegistry = ci1.a;
                    final rj1 protobuf = rj1.c;
                    final xe1 protoKey = xe1.C(value, ci1.b);
                    if (protoKey.z() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    final yr parametersBuilder = new yr((Object) null);
                    // As in the EAX branch, the size and the bytes are read from one accessor
                    // (D()). The parameters are then built the same way as j with kind 4, but with
                    // this serialization's prefix type.
                    parametersBuilder.w(protoKey.D().q());
                    parametersBuilder.o();
                    parametersBuilder.B();
                    parametersBuilder.h0 = xa1.a(outputPrefixType);
                    final u91 parameters = parametersBuilder.M();
                    // Each key family builds its key through w7_2 with a different first argument
                    // and a different build method (w, x or y); the two must match, and here that
                    // is 24 with x.
                    final w7_2 keyBuilder = new w7_2(24, 0);
                    keyBuilder.Y = parameters;
                    keyBuilder.Z = ot0.v(protoKey.D().h());
                    keyBuilder.g0 = idRequirement;
                    return keyBuilder.x();
                }
                catch (vi1 e) {
                    throw new GeneralSecurityException("Parsing AesGcmKey failed");
                }
            }
            case 10: {
                final lc1 serializer = ya1.a;
                if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
                }
                try {
                    final ci1 extensionRegistry = ci1.a;
                    final rj1 protobuf = rj1.c;
                    final cf1 protoKey = cf1.C(value, ci1.b);
                    if (protoKey.z() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    final xc0 parametersBuilder = new xc0((Object) null);
                    // The parameters size comes from the same field as the key bytes below, so the
                    // two agree.
                    parametersBuilder.m(protoKey.D().q());
                    parametersBuilder.Z = ya1.a(outputPrefixType);
                    final y91 parameters = parametersBuilder.t();
                    final w7_2 keyBuilder = new w7_2(25, 0);
                    keyBuilder.Y = parameters;
                    keyBuilder.Z = ot0.v(protoKey.D().h());
                    keyBuilder.g0 = idRequirement;
                    return keyBuilder.y();
                }
                catch (vi1 e) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }
            }
            case 14: {
                final lc1 serializer = ab1.a;
                if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
                }
                try {
                    final ci1 extensionRegistry = ci1.a;
                    final rj1 protobuf = rj1.c;
                    final gf1 protoKey = gf1.C(value, ci1.b);
                    if (protoKey.z() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // The ChaCha20-Poly1305 key is built directly from the variant, the key bytes
                    // and the ID requirement, with no separate parameters builder.
                    return z91.M(ab1.a(outputPrefixType), ot0.v(protoKey.D().h()), idRequirement);
                }
                catch (vi1 e) {
                    throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                }
            }
        }
    }

    @Override
    public Object b_4(final CryptoKey key) throws GeneralSecurityException {
        // Turns a key into a primitive object. The default branch rebuilds a KeyData message from
        // a legacy key's stored serialization, and kinds 22 to 25 construct MAC primitives.
        switch (kind) {
            default: {
                final sb1 legacyKey = (sb1)key;
                final uc1 serialization = legacyKey.D;
                final int index = rb1.b[EnumIndex.indexOf(serialization.d)];
                // The type URL, the proto value and the third field are copied from the stored
                // serialization, and z81.a resolves the resulting KeyData to a v81 primitive.
                final ii1 keyDataBuilder = rf1.z();
                keyDataBuilder.m();
                rf1.F((rf1)keyDataBuilder.Y, serialization.a);
                keyDataBuilder.m();
                rf1.G((rf1)keyDataBuilder.Y, serialization.c);
                keyDataBuilder.m();
                rf1.H((rf1)keyDataBuilder.Y, serialization.d);
                final v81 primitive = (v81)z81.a((rf1)keyDataBuilder.k(), v81.class);
                // The output prefix depends on the ordinal of the prefix type: 1 uses ic1.b with
                // the ID, 2 and 4 both use ic1.a with the ID, 3 uses the constant ic1.a with no
                // ID, and any other ordinal, including 0, throws.
                final int ordinal = serialization.e.ordinal();
                final uc1 current = legacyKey.D;
                dh1 outputPrefix;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            outputPrefix = ic1.a;
                        }
                        else {
                            if (ordinal != 4) {
                                throw new GeneralSecurityException("unknown output prefix type");
                            }
                            outputPrefix = ic1.a(current.f);
                        }
                    }
                    else {
                        outputPrefix = ic1.a(current.f);
                    }
                }
                else {
                    outputPrefix = ic1.b(current.f);
                }
                // The primitive is wrapped together with the prefix bytes, so callers receive both
                // the primitive and the prefix chosen above.
                return new sd1(primitive, outputPrefix.b());
            }
            case 22: {
                final dd1 aesCmacKey = (dd1)key;
                final yb1 parser = ed1.a;
                // Kinds 22 and 23 refuse an AES-CMAC key unless its size field is exactly 32. Kind
                // 22 then returns an id1 built without the key, while kind 23 hands the key to
                // bh1.
                if (aesCmacKey.D.a != 32) {
                    throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
                }
                return new id1(0);
            }
            case 23: {
                final dd1 aesCmacKey = (dd1)key;
                final yb1 parser = ed1.a;
                if (aesCmacKey.D.a != 32) {
                    throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
                }
                return new bh1(aesCmacKey);
            }
            case 24: {
                final ld1 macKey = (ld1)key;
                // Kinds 24 and 25 make no size check: 24 returns an id1 built from null, and 25
                // wraps the key in bh1.
                return new id1(null);
            }
            case 25: {
                final ld1 macKey = (ld1)key;
                return new bh1(macKey);
            }
        }
    }

    /**
     * Ignores the throwable; nothing is recorded.
     */
    @Override
    public final void k(final Throwable t) {
    }

    @Override
    public final void h(final Object o) {
        ((a40)o).u();
    }

    @Override
    public Object l(JSONObject jsonObject) {
        // Kind 2 turns the JSON into an input stream of its compact string form, encoded with the
        // charset ro.a. Every other kind returns the object unchanged.
        switch (kind) {
            default: {
                return jsonObject;
            }
            case 2: {
                return new ByteArrayInputStream(jsonObject.toString().getBytes(ro.a));
            }
        }
    }

    @Override
    public v0_2[] m(Uri uri, final Map map) {
        // The Uri and map are ignored. Each call returns a fresh array: kind 16 gets two entries,
        // and every other kind gets three, with r4_2 built from fixed arguments as the last. The
        // order of the array is the order of the entries.
        switch (kind) {
            default: {
                final AtomicInteger counter = yx.x0;
                return new v0_2[] { new t4_2(), new t3_2(), new r4_2(p5_2.f, 32, e51.h0) };
            }
            case 16: {
                final AtomicInteger counter = yx.x0;
                return new v0_2[] { new t4_2(), new t3_2() };
            }
        }
    }

    /**
     * A message is logged only when kind is at or below Log.DEBUG (3), so the kind-3 shared
     * instance logs it and the kind-14 default does not. Only the first throwable is passed to the
     * log call; any others are ignored.
     */
    public void logDebug(final String tag, final String message, final Throwable... throwables) {
        if (this.kind <= Log.DEBUG) {
            if (throwables.length >= 1) {
                Log.d(tag, message, throwables[0]);
            }
            else {
                Log.d(tag, message);
            }
        }
    }

    /**
     * Passes for any kind up to Log.ERROR (6). For example, kind 6 logs errors here while
     * logWarning stays silent, because 6 is above Log.WARN (5).
     */
    public void logError(final String tag, final String message, final Throwable... throwables) {
        if (this.kind <= Log.ERROR) {
            if (throwables.length >= 1) {
                Log.e(tag, message, throwables[0]);
            }
            else {
                Log.e(tag, message);
            }
        }
    }

    /**
     * Passes when kind is at most Log.INFO (4); kinds 5 and above suppress info messages.
     */
    public void logInfo(final String tag, final String message, final Throwable... throwables) {
        if (this.kind <= Log.INFO) {
            if (throwables.length >= 1) {
                Log.i(tag, message, throwables[0]);
            }
            else {
                Log.i(tag, message);
            }
        }
    }

    /**
     * Passes when kind is at most Log.WARN (5); as in the other log methods, a second or later
     * throwable is dropped.
     */
    public void logWarning(final String tag, final String message, final Throwable... throwables) {
        if (this.kind <= Log.WARN) {
            if (throwables.length >= 1) {
                Log.w(tag, message, throwables[0]);
            }
            else {
                Log.w(tag, message);
            }
        }
    }
}
