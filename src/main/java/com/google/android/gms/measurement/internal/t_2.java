package com.google.android.gms.measurement.internal;

/** zzao of play-services-measurement-impl 17.4.0 (the event parcel) under its shrunk name. */
public final class t_2 extends ParcelWrapper<zzao> {
    public static final Creator<t_2> CREATOR = creator(zzao.CREATOR, t_2::new, t_2[]::new);

    t_2(zzao real) {
        super(real);
    }
}
