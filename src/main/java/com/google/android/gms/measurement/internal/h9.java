package com.google.android.gms.measurement.internal;

/** zzkh of play-services-measurement-impl 17.4.0 (the user attribute parcel) under its shrunk name. */
public final class h9 extends ParcelWrapper<zzkh> {
    public static final Creator<h9> CREATOR = creator(zzkh.CREATOR, h9::new, h9[]::new);

    h9(zzkh real) {
        super(real);
    }
}
