package com.google.android.gms.measurement.internal;

/** zzn of play-services-measurement-impl 17.4.0 (the app metadata parcel) under its shrunk name. */
public final class q9_2 extends ParcelWrapper<zzn> {
    public static final Creator<q9_2> CREATOR = creator(zzn.CREATOR, q9_2::new, q9_2[]::new);

    q9_2(zzn real) {
        super(real);
    }
}
