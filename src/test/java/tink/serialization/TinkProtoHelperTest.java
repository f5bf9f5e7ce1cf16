/*
 * Tests TinkProtoHelper, one class whose integer kind picks what each of its methods does. Kinds
 * parse serialized Tink keys and key templates into key and parameter objects and write them back,
 * build HMAC and AES-CMAC parameters and primitives, turn binders into interfaces, run callbacks,
 * make view-model factories and gate logging by level. The static helpers build serialized keys
 * and templates with the Tink proto builders and convert their bytes to the oh1 form, so each
 * round trip can be compared field by field against the protos it started from.
 */
package tink.serialization;

import static org.junit.Assert.*;

import android.os.Binder;
import android.util.Log;
import androidx.lifecycle.t0_2;
import com.google.android.gms.internal.ads.*;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.proto.AesEaxKey;
import com.google.crypto.tink.proto.AesEaxKeyFormat;
import com.google.crypto.tink.proto.AesEaxParams;
import com.google.crypto.tink.proto.AesGcmKeyFormat;
import com.google.crypto.tink.proto.AesGcmSivKey;
import com.google.crypto.tink.proto.AesGcmSivKeyFormat;
import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.subtle.PrfAesCmac;
import com.google.protobuf.ByteString;
import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import viewmodel.BasicViewModel;

@RunWith(RobolectricTestRunner.class)
public class TinkProtoHelperTest {
    /**
     * Type URL prefix; the helpers append a proto message name such as "AesEaxKey" to form the
     * full key type.
     */
    static final String URL = "type.googleapis.com/google.crypto.tink.";
    static final byte[] K16 = new byte[16], K32 = new byte[32];

    static {
        // K32 holds 0 to 31 and K16 holds 100 to 115, so the two keys never share a byte value and
        // a mixed-up key shows in comparisons.
        for (int i = 0; i < 32; i++) {
            K32[i] = (byte) i;
            if (i < 16) K16[i] = (byte) (i + 100);
        }
    }

    /**
     * Copies the protobuf bytes out and passes the whole array, offset 0 and full length, to
     * oh1.D.
     */
    static oh1 bytes(ByteString s) {
        byte[] b = s.toByteArray();
        return oh1.D(b, 0, b.length);
    }

    /**
     * Only names starting with "Cha" take the ChaCha20Poly1305Key message; "XChaCha20Poly1305Key"
     * does not, so it falls to the AesGcmSivKey branch like the AES names.
     */
    static ByteString key(String x, int version, byte[] k) {
        ByteString v = ByteString.copyFrom(k);
        // The AES-GCM(-SIV) and XChaCha keys share AesGcmSivKey's field numbers.
        return x.startsWith("Cha") ? ChaCha20Poly1305Key.newBuilder().setVersion(version).setKeyValue(v).build().toByteString()
                : AesGcmSivKey.newBuilder().setVersion(version).setKeyValue(v).build().toByteString();
    }

    /**
     * Every serialized key here carries 2 as its third value, which the EAX round trip expects
     * back unchanged in d; prefix and id pass straight through.
     */
    static uc1 ser(String x, ByteString v, mg1 prefix, Integer id) throws GeneralSecurityException {
        return uc1.a(URL + x, bytes(v), 2, prefix, id);
    }

    /**
     * Builds a template through the tf1 builder with type URL, format bytes and output prefix,
     * then wraps the built tf1 in vc1.
     */
    static vc1 template(String x, ByteString format, mg1 prefix) {
        sf1 b = tf1.z();
        b.o(URL + x);
        b.p(bytes(format));
        b.n(prefix);
        return vc1.a((tf1) b.k());
    }

    @Test
    public void constructorsAndUtilities() throws Exception {
        // The no-argument constructor uses kind 14, and the two-argument one keeps its first
        // argument as the kind.
        assertEquals(14, new TinkProtoHelper().kind);
        assertEquals(5, new TinkProtoHelper(5, 9).kind);
        // getInstance always hands out one shared helper of kind 3.
        assertSame(TinkProtoHelper.getInstance(), TinkProtoHelper.getInstance());
        assertEquals(3, TinkProtoHelper.getInstance().kind);
        assertEquals("WM-Foo", TinkProtoHelper.createLogTag("Foo"));
        // "WM-" plus 25 characters would be 28, so the tag is cut to 23.
        assertEquals(23, TinkProtoHelper.createLogTag("abcdefghijklmnopqrstuvwxy").length());
        // Only checked not to throw, with the key present and absent.
        TinkProtoHelper.parseStringArray("k", new JSONObject("{\"k\":[\"a\",\"b\"]}"));
        TinkProtoHelper.parseStringArray("k", new JSONObject());
        JSONObject json = new JSONObject("{\"a\":1}");
        // h_3 returns its argument cast to JSONObject, so a String fails with ClassCastException.
        assertSame(json, new TinkProtoHelper().h_3(json));
        assertThrows(ClassCastException.class, () -> new TinkProtoHelper().h_3("x"));
        TinkProtoHelper h = new TinkProtoHelper();
        // These calls with null arguments only have to return without throwing for kind 14.
        h.d("s", null);
        h.e(null, "s", 1f);
        h.a();
        h.k(null);
    }

    @Test
    public void eaxKeyRoundTripAndErrors() throws Exception {
        // An AES-EAX key with a 16-byte IV and the 16-byte key K16.
        ByteString v = AesEaxKey.newBuilder().setParams(AesEaxParams.newBuilder().setIvSize(16))
                .setKeyValue(ByteString.copyFrom(K16)).build().toByteString();
        // Kind 2 parses EAX keys; the TINK prefix maps to the TINK variant and id 123 is kept.
        n91 k = (n91) new TinkProtoHelper(2).n(ser("AesEaxKey", v, mg1.TINK, 123));
        assertArrayEquals(K16, k.E.C());
        assertEquals(16, k.D.b);
        assertEquals(com.google.crypto.tink.aead.AesEaxParameters.Variant.TINK, k.D.c);
        assertEquals(123, (int) k.G);
        // Kind 1 writes the key back; the parsed proto, prefix, id, the value 2 and the type URL
        // must all match the input.
        uc1 s = new TinkProtoHelper(1).b(k);
        AesEaxKey p = AesEaxKey.parseFrom(s.c.h());
        assertArrayEquals(K16, p.getKeyValue().toByteArray());
        assertEquals(16, p.getParams().getIvSize());
        assertEquals(mg1.TINK, s.e);
        assertEquals(123, (int) s.f);
        assertEquals(2, s.d);
        assertEquals(URL + "AesEaxKey", s.a);
        TinkProtoHelper h = new TinkProtoHelper(2);
        // A type URL other than AesEaxKey is refused with IllegalArgumentException rather than a
        // GeneralSecurityException.
        assertThrows(IllegalArgumentException.class, () -> h.n(ser("AesGcmKey", v, mg1.TINK, 1)));
        // Version 1 of an otherwise valid key is refused with the message below.
        ByteString v1 = AesEaxKey.parseFrom(v).toBuilder().setVersion(1).build().toByteString();
        assertEquals("Only version 0 keys are accepted",
                assertThrows(GeneralSecurityException.class, () -> h.n(ser("AesEaxKey", v1, mg1.TINK, 1))).getMessage());
        // A lone 0xFF byte is not a valid proto, so parsing fails and is reported as
        // GeneralSecurityException.
        ByteString bad = ByteString.copyFrom(new byte[] {(byte) 0xFF});
        assertEquals("Parsing AesEaxcKey failed",
                assertThrows(GeneralSecurityException.class, () -> h.n(ser("AesEaxKey", bad, mg1.TINK, 1))).getMessage());
    }

    @Test
    public void otherKeysRoundTripAndErrors() throws Exception {
        String[] names = {"AesGcmKey", "AesGcmSivKey", "ChaCha20Poly1305Key", "XChaCha20Poly1305Key"};
        // Each parse kind is one above the serialize kind for the same key type; for example
        // AesGcmKey is read by 6 and written by 5.
        int[] parse = {6, 10, 14, 18}, serialize = {5, 9, 13, 17};
        mg1[] prefixes = {mg1.TINK, mg1.RAW, mg1.CRUNCHY, mg1.TINK};
        for (int i = 0; i < 4; i++) {
            // RAW keys carry no id, so null is passed and must come back null; the other prefixes
            // use id 7.
            Integer id = prefixes[i] == mg1.RAW ? null : 7;
            uc1 s = ser(names[i], key(names[i], 0, K32), prefixes[i], id);
            TinkProtoHelper p = new TinkProtoHelper(parse[i]);
            d91 k = p.n(s);
            uc1 back = new TinkProtoHelper(serialize[i]).b(k);
            // The round trip must keep the type URL, the key bytes, the prefix and the id.
            assertEquals(s.a, back.a);
            assertEquals(s.c, back.c);
            assertEquals(s.e, back.e);
            assertEquals(id, back.f);
            String x = names[i];
            // Each parser refuses the EAX type URL even though the bytes fit its own layout.
            assertThrows(IllegalArgumentException.class, () -> p.n(ser("AesEaxKey", key(x, 0, K32), mg1.TINK, 1)));
            assertEquals("Only version 0 keys are accepted",
                    assertThrows(GeneralSecurityException.class, () -> p.n(ser(x, key(x, 1, K32), mg1.TINK, 1))).getMessage());
        }
        // LEGACY keys read as CRUNCHY; a 16-byte ChaCha key is refused.
        assertEquals(mg1.CRUNCHY, new TinkProtoHelper(5).b(new TinkProtoHelper(6).n(ser("AesGcmKey", key("A", 0, K16), mg1.LEGACY, 3))).e);
        assertThrows(GeneralSecurityException.class, () -> new TinkProtoHelper(14).n(ser("ChaCha20Poly1305Key", key("Cha", 0, K16), mg1.TINK, 1)));
        // Kind 21 returns the very uc1 held by an sb1, not a copy.
        uc1 legacy = ser("HmacKey", key("A", 0, K32), mg1.TINK, 1);
        assertSame(legacy, new TinkProtoHelper(21).b(new sb1(legacy)));
        d91 chaCha = new TinkProtoHelper(14).n(ser("ChaCha20Poly1305Key", key("Cha", 0, K32), mg1.TINK, 1));
        // A parsed ChaCha key given to kind 21 fails its cast with ClassCastException.
        assertThrows(ClassCastException.class, () -> new TinkProtoHelper(21).b(chaCha));
    }

    @Test
    public void parametersAndTemplates() throws Exception {
        // A GCM key format with only key size 16 set.
        ByteString gcm = AesGcmKeyFormat.newBuilder().setKeySize(16).build().toByteString();
        // Kind 4 reads the template into u91 with key size a = 16; kind 3 turns it back into a
        // template whose tf1 is b.
        u91 u = (u91) new TinkProtoHelper(4).j(template("AesGcmKey", gcm, mg1.TINK));
        assertEquals(16, u.a);
        tf1 t = new TinkProtoHelper(3).i(u).b;
        assertEquals(URL + "AesGcmKey", t.F());
        assertEquals(16, AesGcmKeyFormat.parseFrom(t.E().h()).getKeySize());
        assertEquals(mg1.TINK, t.D());
        // Kind 8 accepts the GCM format bytes for AES-GCM-SIV because, with only the key size set,
        // both formats encode it in field 2; kind 7 writes it back with the RAW prefix.
        y91 y = (y91) new TinkProtoHelper(8).j(template("AesGcmSivKey", gcm, mg1.RAW));
        t = new TinkProtoHelper(7).i(y).b;
        assertEquals(16, AesGcmKeyFormat.parseFrom(t.E().h()).getKeySize());
        assertEquals(mg1.RAW, t.D());
        // Kind 12 maps the LEGACY prefix to CRUNCHY, and writing back with kind 11 gives CRUNCHY
        // and an empty format.
        ca1 c = (ca1) new TinkProtoHelper(12).j(template("ChaCha20Poly1305Key", ByteString.EMPTY, mg1.LEGACY));
        assertSame(ba1.CRUNCHY, c.a);
        t = new TinkProtoHelper(11).i(c).b;
        assertEquals(0, t.E().q());
        assertEquals(mg1.CRUNCHY, t.D());
        // Kind 14 handles XChaCha templates, whose format is empty both ways.
        ta1 x = (ta1) new TinkProtoHelper().j(template("XChaCha20Poly1305Key", ByteString.EMPTY, mg1.TINK));
        assertSame(sa1.TINK, x.a);
        t = new TinkProtoHelper().i(x).b;
        assertEquals(URL + "XChaCha20Poly1305Key", t.F());
        assertEquals(0, t.E().q());
        ByteString eax = AesEaxKeyFormat.newBuilder().setKeySize(32).setParams(AesEaxParams.newBuilder().setIvSize(12)).build().toByteString();
        // Kind 0 reads EAX templates; RAW maps to the NO_PREFIX variant and the IV size 12 lands
        // in b.
        q91 q = (q91) new TinkProtoHelper(0).j(template("AesEaxKey", eax, mg1.RAW));
        assertEquals(12, q.b);
        assertEquals(com.google.crypto.tink.aead.AesEaxParameters.Variant.NO_PREFIX, q.c);
        // Kind 1 writes keys, so handing it the q91 parameters fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> new TinkProtoHelper(1).i(q));
        // v1 sets version 1 in the AesGcmKeyFormat layout and is used only for AesGcmKey below; s1
        // covers the others.
        ByteString v1 = AesGcmKeyFormat.newBuilder().setKeySize(16).setVersion(1).build().toByteString();
        // AES-GCM-SIV and XChaCha formats keep the version in field 1.
        ByteString s1 = AesGcmSivKeyFormat.newBuilder().setKeySize(16).setVersion(1).build().toByteString();
        ByteString bad = ByteString.copyFrom(new byte[] {(byte) 0xFF});
        String[] names = {"AesGcmKey", "AesGcmSivKey", "XChaCha20Poly1305Key", "ChaCha20Poly1305Key", "AesEaxKey"};
        int[] kinds = {4, 8, 2, 12, 0};
        // Kinds 4, 8, 2, 12 and 0 parse the five templates in the order of names; only the first
        // three are checked for the version rule.
        for (int i = 0; i < 5; i++) {
            TinkProtoHelper h = new TinkProtoHelper(kinds[i]);
            String n = names[i];
            ByteString old = i == 0 ? v1 : s1;
            if (i < 3) {
                assertEquals("Only version 0 parameters are accepted",
                        assertThrows(GeneralSecurityException.class, () -> h.j(template(n, old, mg1.TINK))).getMessage());
            }
            // A template for another key type is refused with IllegalArgumentException by every
            // kind here.
            assertThrows(IllegalArgumentException.class, () -> h.j(template("HmacKey", gcm, mg1.TINK)));
            // Unparseable format bytes come back as GeneralSecurityException whose cause is a vi1.
            assertTrue(assertThrows(GeneralSecurityException.class, () -> h.j(template(n, bad, mg1.TINK))).getCause() instanceof vi1);
        }
    }

    @Test
    public void hmacParametersAndRegistry() throws Exception {
        // Kind 0 gives a 64-byte SHA512 key with 32-byte tags, kind 27 a 32-byte SHA256 key with
        // 16-byte tags, kind 28 32 and 32 with SHA256; all use the TINK variant.
        int[] kinds = {0, 27, 28}, keys = {64, 32, 32}, tags = {32, 16, 32};
        for (int i = 0; i < 3; i++) {
            HmacParameters p = (HmacParameters) new TinkProtoHelper(kinds[i]).a_4();
            assertEquals(keys[i], p.getKeySizeBytes());
            assertEquals(tags[i], p.getCryptographicTagSizeBytes());
            assertEquals(i == 0 ? HmacParameters.HashType.SHA512 : HmacParameters.HashType.SHA256, p.getHashType());
            assertEquals(HmacParameters.Variant.TINK, p.getVariant());
        }
        // Kind 20 builds a registry whose entry for sb1 holds a kind 21 helper, the same kind that
        // returns an sb1's serialization above.
        ob1 o = ((hc1) new TinkProtoHelper(20).a_4()).a.get(sb1.class);
        assertEquals(21, ((TinkProtoHelper) o.a).kind);
    }

    @Test
    public void keysToPrimitives() throws Exception {
        ByteString hmac = HmacKey.newBuilder().setParams(HmacParams.newBuilder().setHash(HashType.SHA256).setTagSize(16))
                .setKeyValue(ByteString.copyFrom(K32)).build().toByteString();
        TinkProtoHelper h = new TinkProtoHelper();
        // With the TINK prefix and id 42, b is 1 followed by the id as four big-endian bytes.
        sd1 mac = (sd1) h.b_4(new sb1(ser("HmacKey", hmac, mg1.TINK, 42)));
        assertArrayEquals(new byte[] {1, 0, 0, 0, 42}, mac.b);
        Mac jce = Mac.getInstance("HmacSHA256");
        jce.init(new SecretKeySpec(K32, "HmacSHA256"));
        // The tag is checked against JCE HmacSHA256 over one byte, truncated to the 16-byte tag
        // size.
        assertArrayEquals(Arrays.copyOf(jce.doFinal(new byte[] {7}), 16), mac.a.a.computeMac(new byte[] {7}));
        assertEquals("unknown output prefix type",
                assertThrows(GeneralSecurityException.class, () -> h.b_4(new sb1(ser("HmacKey", hmac, mg1.UNKNOWN_PREFIX, 42)))).getMessage());
        // An EAX key handed to the HMAC path is refused.
        assertThrows(GeneralSecurityException.class, () -> h.b_4(new sb1(ser("AesEaxKey", key("A", 0, K16), mg1.TINK, 42))));
        ot0 k32 = ot0.v(K32);
        // Kind 22 on a 32-byte CMAC key gives id1 with a of 0.
        assertEquals(0, ((id1) new TinkProtoHelper(22).b_4(new dd1(new CmacKeyParameters(32), k32))).a);
        // Kind 23 accepts only 32-byte CMAC keys.
        assertEquals("AesCmacKey size wrong, must be 32 bytes",
                assertThrows(GeneralSecurityException.class, () -> new TinkProtoHelper(23).b_4(new dd1(new CmacKeyParameters(16), ot0.v(K16)))).getMessage());
        // Reference output from Tink's PrfAesCmac over empty input, 16 bytes; kinds 23 and 25 must
        // both match it.
        byte[] expected = new PrfAesCmac(K32).compute(new byte[0], 16);
        assertArrayEquals(expected, ((bh1) new TinkProtoHelper(23).b_4(new dd1(new CmacKeyParameters(32), k32))).compute(new byte[0], 16));
        // Kind 24 on an ld1 gives id1 with a null, while kind 25 on the same key bytes yields the
        // same CMAC output as kind 23.
        assertNull(((id1) new TinkProtoHelper(24).b_4(new ld1(k32))).a);
        assertArrayEquals(expected, ((bh1) new TinkProtoHelper(25).b_4(new ld1(k32))).compute(new byte[0], 16));
    }

    @Test
    public void bindersToInterfaces() {
        TinkProtoHelper h = new TinkProtoHelper();
        // f_3 returns null for a null binder.
        assertNull(h.f_3(null));
        Binder b = new Binder();
        xt local = new xt(b);
        // Attaching a local interface under the rewarded ad creator descriptor makes f_3 return
        // that local object itself.
        b.attachInterface(local, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
        assertSame(local, h.f_3(b));
        Binder other = new Binder();
        // A binder with no local interface is wrapped in xt, whose asBinder returns the original
        // binder.
        assertSame(other, ((xt) h.f_3(other)).asBinder());
        TinkProtoHelper m = new TinkProtoHelper(6);
        assertNull(m.f_3(null));
        iz stub = new iz() { };
        // For kind 6 an object that already is an iz comes back unchanged, and a plain binder is
        // wrapped in hz.
        assertSame(stub, m.f_3(stub));
        assertSame(other, ((hz) m.f_3(other)).asBinder());
    }

    @Test
    public void callbacks() {
        List<Object> seen = new ArrayList<>();
        // Kind 14 reports an AdError with code 11 and no message or cause to d.
        new TinkProtoHelper().f(new g60() {
            @Override
            public void d(errors.AdError e) {
                seen.add(e.code);
                seen.add(e.message);
                seen.add(e.cause);
            }
        });
        // The engine's callback records each event name it is handed.
        oo engine = new oo((event, handler) -> seen.add(event));
        engine.Y.add(new AbstractMap.SimpleEntry<>("ev", new nm()));
        // Kind 1 ends the engine's session: it logs under "Ads" and unregisters each entry in Y
        // through the engine's callback, so "ev" is recorded and Y ends empty.
        new TinkProtoHelper(1).f(engine);
        assertTrue(engine.Y.isEmpty());
        assertEquals("Ending javascript session.", ShadowLog.getLogsForTag("Ads").get(0).msg);
        assertTrue(ShadowLog.getLogsForTag("Ads").get(1).msg.startsWith("Unregistering eventhandler: "));
        // Kind 27 runs the handler, kind 28 calls n and kind 14's h calls u.
        new TinkProtoHelper(27).f((handler.Handler) () -> seen.add("handled"));
        new TinkProtoHelper(28).f(new b60() {
            @Override
            public void n() {
                seen.add("n");
            }
        });
        new TinkProtoHelper().h(new a40() {
            @Override
            public void u() {
                seen.add("u");
            }
        });
        // The order shows each callback ran synchronously inside the call that triggered it.
        assertEquals(java.util.Arrays.asList(11, null, null, "ev", "handled", "n", "u"), seen);
    }

    @Test
    public void factoriesAndTransforms() throws Exception {
        // Kind 0 builds t0_2 from extras and refuses the extras-free c, while kind 14 ignores
        // extras, even null, and returns BasicViewModel.
        assertTrue(new TinkProtoHelper(0).g(Object.class, new extras.Extras()) instanceof t0_2);
        assertTrue(new TinkProtoHelper().g(Object.class, null) instanceof BasicViewModel);
        assertTrue(new TinkProtoHelper().c(Object.class) instanceof BasicViewModel);
        assertEquals("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.",
                assertThrows(UnsupportedOperationException.class, () -> new TinkProtoHelper(0).c(Object.class)).getMessage());
        // The é takes two bytes in UTF-8, so the stream check also proves the encoding.
        JSONObject json = new JSONObject("{\"a\":\"\u00e9\"}");
        // Kind 14 returns the JSON object itself; kind 2 returns its text as UTF-8 bytes in a
        // stream.
        assertSame(json, new TinkProtoHelper().l(json));
        ByteArrayInputStream in = (ByteArrayInputStream) new TinkProtoHelper(2).l(json);
        assertEquals(json.toString(), new String(in.readAllBytes(), "UTF-8"));
        // Kind 14 ignores both arguments, here null, and returns three items, the last with b 32
        // and a p5_2.f; kind 16 returns two.
        v0_2[] all = new TinkProtoHelper().m(null, null);
        assertEquals(3, all.length);
        assertTrue(all[0] instanceof t4_2 && all[1] instanceof t3_2);
        assertEquals(32, ((r4_2) all[2]).b);
        assertSame(p5_2.f, ((r4_2) all[2]).a);
        assertEquals(2, new TinkProtoHelper(16).m(null, null).length);
    }

    @Test
    public void logLevels() {
        Throwable t1 = new Throwable("1");
        // The kind acts as the lowest log level written, in Log's numbering (3 DEBUG, 4 INFO, 5
        // WARN, 6 ERROR).
        for (int kind : new int[] {3, 5, 14}) {
            // Clearing first keeps each kind's check to its own log lines.
            ShadowLog.clear();
            TinkProtoHelper h = new TinkProtoHelper(kind);
            // Only the first throwable is attached to a debug or warning line.
            h.logDebug("T", "d", t1, new Throwable("2"));
            h.logInfo("T", "i");
            h.logWarning("T", "w", t1);
            h.logError("T", "e");
            StringBuilder levels = new StringBuilder();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("T")) {
                levels.append(item.type);
                if (item.type == Log.DEBUG || item.type == Log.WARN) assertSame(t1, item.throwable);
            }
            // Kind 3 writes all four levels, kind 5 only WARN and ERROR ("56"), and kind 14, above
            // ERROR, writes none.
            assertEquals(kind == 3 ? "3456" : kind == 5 ? "56" : "", levels.toString());
        }
    }
}
