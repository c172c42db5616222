package com.google.android.gms.measurement.internal;

/** zzw of play-services-measurement-impl 17.4.0 (the conditional user property parcel) under its shrunk name. */
public final class c_2 extends ParcelWrapper<zzw> {
    public static final Creator<c_2> CREATOR = creator(zzw.CREATOR, c_2::new, c_2[]::new);

    c_2(zzw real) {
        super(real);
    }
}
