package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/** zzb of play-services-measurement-base 17.4.0 (Parcel reads) under its shrunk name. */
public final class q0_2 {
    private q0_2() {
    }

    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return zzb.zza(parcel, creator);
    }

    public static boolean f(Parcel parcel) {
        return zzb.zza(parcel);
    }
}
