// Stand-in for the AES-EAX, AES-GCM and HMAC parameter builders: Tink's builders check the values.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.mac.HmacParameters;
import crypto.BuilderTag;
import java.security.GeneralSecurityException;

public final class yr {
    // The variant; for HMAC an od1.
    public Object h0;
    // The HMAC hash type, an nd1.
    public Object g0;
    int keySize;
    int ivSize;
    int tagSize;

    // AES-EAX.
    public yr() {
    }

    // AES-GCM.
    public yr(Object unused) {
    }

    // HMAC.
    public yr(BuilderTag unused) {
    }

    public void x(int keySize) {
        this.keySize = keySize;
    }

    public void p(int ivSize) {
        this.ivSize = ivSize;
    }

    public void C() {
        tagSize = 16;
    }

    public void w(int keySize) {
        this.keySize = keySize;
    }

    public void o() {
        ivSize = 12;
    }

    public void B() {
        tagSize = 16;
    }

    public void y(int keySize) {
        this.keySize = keySize;
    }

    public void D(int tagSize) {
        this.tagSize = tagSize;
    }

    public q91 L() throws GeneralSecurityException {
        return new q91(AesEaxParameters.builder().setKeySizeBytes(keySize).setIvSizeBytes(ivSize)
                .setTagSizeBytes(tagSize).setVariant((AesEaxParameters.Variant) h0).build());
    }

    public u91 M() throws GeneralSecurityException {
        return new u91(AesGcmParameters.builder().setKeySizeBytes(keySize).setIvSizeBytes(ivSize)
                .setTagSizeBytes(tagSize).setVariant((AesGcmParameters.Variant) h0).build());
    }

    public HmacParameters N() throws GeneralSecurityException {
        return HmacParameters.builder().setKeySizeBytes(keySize).setTagSizeBytes(tagSize)
                .setVariant(((od1) h0).a).setHashType(((nd1) g0).a).build();
    }
}
