/*
 * Reassembles packets from paged input, where each page header gives lacing values for its
 * segments and a run of 255s ended by a smaller value forms one packet. readPayload appends each
 * packet's bytes into the payload buffer and keeps its progress across calls in segmentIndex and
 * needsReset. A segmentIndex of -1 means the next page header must be read, and a set needsReset
 * means a packet was completed. readSegmentSize returns a packet piece's size and reports through
 * segmentPos how many segments it consumed. buildParams reads the same fields as strings and ints
 * to build an UpdateParams.
 */
package embedding.dart;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.g5_2;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.ads.wl0;

import java.io.EOFException;
import java.io.IOException;

import parcel.UpdateParams;

public final class PageReader {
    public Object pageHeader;
    public Object payload;

    public int segmentIndex;
    public int segmentPos;
    public boolean needsReset;

    public PageReader() {
        this.pageHeader = new g5_2();
        this.payload = new wl0(0, new byte[65025]);
        this.segmentIndex = -1;
    }

    // Sums lacing values starting at the given segment until one is below 255.
    public int readSegmentSize(int start) {
        // segmentPos counts the segments consumed, so callers can advance by it. Example: laces
        // 255, 255, 10 from start give size 520 and segmentPos 3. Hitting header.c first stops
        // with the partial sum.
        this.segmentPos = 0;
        int size = 0;
        int lace;
        do {
            int pos = this.segmentPos;
            int index = start + pos;
            g5_2 header = (g5_2) this.pageHeader;
            int segmentCount = header.c;
            if (index >= segmentCount) {
                break;
            }
            this.segmentPos = pos + 1;
            lace = header.f[index];
            size += lace;
        } while (lace == 255);
        return size;
    }

    // Reads segments into the payload buffer until a complete packet is assembled.
    public boolean readPayload(w0_2 input) throws IOException {
        // A flag left by the previous call means its packet is complete, so the flag is cleared
        // and g(0) is applied to the buffer before assembly continues.
        if (this.needsReset) {
            this.needsReset = false;
            ((wl0) this.payload).g(0);
        }
        while (!this.needsReset) {
            int segment = this.segmentIndex;
            if (segment < 0) {
                if (!((g5_2) this.pageHeader).b(input, -1L) || !((g5_2) this.pageHeader).a(input, true)) {
                    return false;
                }
                g5_2 header = (g5_2) this.pageHeader;
                int skipBytes = header.d;
                // With bit 0 of header.a set and buffer.c at 0, the page's leading segments are
                // skipped: their sizes are added to the skip and reading starts after them.
                if ((header.a & 1) == 1 && ((wl0) this.payload).c == 0) {
                    skipBytes += readSegmentSize(0);
                    segment = this.segmentPos;
                } else {
                    segment = 0;
                }
                boolean skipped;
                try {
                    input.E(skipBytes);
                    skipped = true;
                } catch (EOFException e) {
                    skipped = false;
                }
                if (!skipped) {
                    return false;
                }
                this.segmentIndex = segment;
            }
            int size = readSegmentSize(segment);
            int nextSegment = this.segmentIndex + this.segmentPos;
            // A zero-sized piece reads nothing and leaves needsReset unchanged, so the loop keeps
            // going.
            if (size > 0) {
                wl0 buffer = (wl0) this.payload;
                buffer.e(buffer.c + size);
                byte[] data = buffer.a;
                int offset = buffer.c;
                boolean read;
                try {
                    input.F(data, offset, size);
                    read = true;
                } catch (EOFException e) {
                    read = false;
                }
                if (!read) {
                    return false;
                }
                wl0 filled = (wl0) this.payload;
                filled.i(filled.c + size);
                // The packet ends when the last consumed lace is below 255; a final 255 means it
                // continues on the next page.
                this.needsReset = ((g5_2) this.pageHeader).f[nextSegment - 1] != 255;
            }
            // Reaching header.c sets -1 so the next pass reads a new page header.
            this.segmentIndex = nextSegment == ((g5_2) this.pageHeader).c ? -1 : nextSegment;
        }
        return true;
    }

    public UpdateParams buildParams() {
        // The second check is on null, so only a non-empty pageHeader string counts as
        // old-purchase information; supplying it together with a transaction id throws.
        boolean hasOldPurchase = !TextUtils.isEmpty((String) this.pageHeader) || !TextUtils.isEmpty(null);
        boolean hasTransactionId = !TextUtils.isEmpty((String) this.payload);
        if (hasOldPurchase && hasTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // needsReset alone also allows building parameters with both strings absent; segmentIndex
        // and segmentPos become the proration and replacement modes.
        if (this.needsReset || hasOldPurchase || hasTransactionId) {
            UpdateParams updateParams = new UpdateParams(null);
            updateParams.oldPurchaseToken = (String) this.pageHeader;
            updateParams.prorationMode = this.segmentIndex;
            updateParams.replacementMode = this.segmentPos;
            updateParams.originalExternalTransactionId = (String) this.payload;
            return updateParams;
        }
        throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
    }

    /**
     * Both counters start at 0 and the header and payload stay null, which buildParams reads as
     * empty strings.
     */
    public PageReader(int i) {
        this.segmentIndex = 0;
        this.segmentPos = 0;
    }
}
