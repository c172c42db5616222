package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;
import java.util.function.IntFunction;

/**
 * The base of the shrunk names of play-services-measurement-impl 17.4.0's parcels: each wraps its
 * real parcel (final there), reads it through the real CREATOR and writes it as the real one.
 */
abstract class ParcelWrapper<T extends Parcelable> implements Parcelable {
    public final T real;

    ParcelWrapper(T real) {
        this.real = real;
    }

    static <T extends Parcelable, W> Creator<W> creator(Creator<T> realCreator, Function<T, W> wrap, IntFunction<W[]> array) {
        return new Creator<W>() {
            @Override
            public W createFromParcel(Parcel in) {
                return wrap.apply(realCreator.createFromParcel(in));
            }

            @Override
            public W[] newArray(int size) {
                return array.apply(size);
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        real.writeToParcel(out, flags);
    }
}
