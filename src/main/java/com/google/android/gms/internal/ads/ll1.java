/*
 * Message type with a list of il1 values and several other fields. One default instance is created
 * when the class loads and is registered with li1. A returns that instance, z gets a jl1 from it,
 * and B adds to its list. The w method switches on the operation's ordinal to return or set a
 * status byte, supply schema data, create new instances and builders, and hand out one parser that
 * is created lazily and shared.
 */
package com.google.android.gms.internal.ads;

public final class ll1 extends li1 {
    private static final ll1 zza;
    private static volatile pj1 zzb;
    private int zzc;
    private int zzh;
    private kl1 zzd;
    private si1 zze;
    private oh1 zzf;
    private oh1 zzg;

    /**
     * Case 1 only ever stores 0 or 1 here, so the starting value 2 means case 1 has not run yet.
     */
    private byte zzi = 2;

    public ll1() {
        this.zze = tj1.g0;
        this.zzf = oh1.Y;
        this.zzg = oh1.Y;
    }

    static {
        ll1 defaultInstance = new ll1();
        zza = defaultInstance;
        li1.s(ll1.class, defaultInstance);
    }

    public static ll1 A() {
        return zza;
    }

    /**
     * The constructor starts zze at the shared tj1.g0, so the first add goes through the copy
     * whenever that list's X flag is false.
     */
    public static void B(ll1 instance, il1 value) {
        si1 list = instance.zze;
        // Copy the list before adding when it is not mutable.
        if (!((gh1) list).X) {
            instance.zze = li1.h(list);
        }
        instance.zze.add(value);
    }

    public static jl1 z() {
        return (jl1) zza.g();
    }

    @Override
    public final Object w(ki1 operation, li1 argument) {
        switch (operation.ordinal()) {
            case 0:
                return this.zzi;
            case 1:
                this.zzi = argument == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Builds a uj1 from the default instance, a string and an object array that
                // includes il1.class.
                return new uj1(zza,
                        "",
                        new Object[] {"",
                                "",
                                "",
                                il1.class,
                                "",
                                "",
                                "",});
            case 3:
                return new ll1();
            case 4:
                return new jl1();
            case 5:
                return zza;
            case 6:
                // Double-checked locking: the volatile field is read once outside the lock and
                // again inside it, so only one ji1 is ever stored.
                pj1 parser = zzb;
                if (parser == null) {
                    synchronized (ll1.class) {
                        parser = zzb;
                        if (parser == null) {
                            parser = new ji1();
                            zzb = parser;
                        }
                    }
                }

                return parser;
            // Any ordinal above 6 is rejected.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
