/*
 * Tests PageReader's reading of Ogg pages and its separate buildParams method. page writes one Ogg
 * page: the OggS capture pattern, version 0, the header type flags, 20 zero bytes for granule
 * position, serial number, sequence number and checksum, then the segment count, the lacing values
 * and the body.
 */
package embedding.dart;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.g5_2;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.ads.wl0;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import parcel.UpdateParams;

@RunWith(RobolectricTestRunner.class)
public class PageReaderTest {
    static void page(ByteArrayOutputStream o, int flags, String body, int... lacing) {
        o.writeBytes(new byte[] {'O', 'g', 'g', 'S', 0, (byte) flags});
        o.writeBytes(new byte[20]);
        o.write(lacing.length);
        for (int l : lacing) {
            o.write(l);
        }
        o.writeBytes(body.getBytes());
    }

    /**
     * Returns the packet as text from the payload buffer when readPayload finds one, else null.
     */
    static String read(PageReader r, w0_2 in) throws Exception {
        wl0 p = (wl0) r.payload;
        return r.readPayload(in) ? new String(p.a, 0, p.c) : null;
    }

    @Test
    public void sumsLacingValues() {
        PageReader r = new PageReader();
        assertEquals(-1, r.segmentIndex);
        // The payload buffer holds 65025 bytes, which is 255 segments of 255 bytes.
        assertEquals(65025, ((wl0) r.payload).a.length);
        g5_2 h = (g5_2) r.pageHeader;
        h.c = 3;
        h.f[0] = h.f[1] = 255;
        h.f[2] = 10;
        // Lacing 255, 255, 10 sums to 520, because a 255 value carries the packet into the next
        // segment, and the position moves past all three entries.
        assertEquals(520, r.readSegmentSize(0));
        assertEquals(3, r.segmentPos);
        // With only two segments counted, reading stops at the end of the table with 510, even
        // though the last value is 255.
        h.c = 2;
        assertEquals(510, r.readSegmentSize(0));
    }

    @Test
    public void readsPacketsAcrossPages() throws Exception {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        // Two stray bytes before the first page make the reader search for the capture pattern.
        o.write(7);
        o.write(8);
        // A packet continued from a page not read is skipped.
        page(o, 1, "0123456789tail", 10, 4);
        // hello and abc are two packets on one page. The third page ends with a 255 lacing value,
        // so its packet continues onto the fourth page, which is flagged as continued, and the two
        // join into 300 bytes. After that the input runs out and null is returned.
        page(o, 2, "helloabc", 5, 3);
        page(o, 0, "x".repeat(255), 255);
        page(o, 1, "y".repeat(45), 45);
        PageReader r = new PageReader();
        w0_2 in = new w0_2(o.toByteArray());
        for (String s : new String[] {"tail", "hello", "abc", "x".repeat(255) + "y".repeat(45), null}) {
            assertEquals(s, read(r, in));
        }
        o.reset();
        // A page whose lacing promises 45 bytes but which holds only 5 gives null.
        page(o, 0, "short", 45);
        assertNull(read(new PageReader(), new w0_2(o.toByteArray())));
    }

    @Test
    public void buildsUpdateParams() {
        PageReader r = new PageReader(0);
        assertNull(r.pageHeader);
        // buildParams throws when it has neither an old token nor needsReset.
        assertThrows(IllegalArgumentException.class, r::buildParams);
        r.needsReset = true;
        assertNull(r.buildParams().oldPurchaseToken);
        r.needsReset = false;
        r.pageHeader = "tok";
        r.segmentIndex = 2;
        r.segmentPos = 5;
        // pageHeader, segmentIndex and segmentPos supply the old token, the proration mode and the
        // replacement mode.
        UpdateParams p = r.buildParams();
        assertEquals(Arrays.asList("tok", 2, 5, null), Arrays.asList(p.oldPurchaseToken, p.prorationMode, p.replacementMode, p.originalExternalTransactionId));
        r.payload = "txn";
        // An old token and a payload used as the external transaction id cannot both be set; once
        // the token is cleared, the id is accepted.
        assertTrue(assertThrows(IllegalArgumentException.class, r::buildParams).getMessage().endsWith("not both."));
        r.pageHeader = null;
        assertEquals("txn", r.buildParams().originalExternalTransactionId);
    }
}
