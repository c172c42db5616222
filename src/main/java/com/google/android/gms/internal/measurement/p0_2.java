package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * zzc of play-services-measurement-base 17.4.0 (the Binder stub base) under its shrunk name:
 * its transaction handler zza hands on to m.
 */
public abstract class p0_2 extends zzc {
    protected p0_2(String descriptor) {
        super(descriptor);
    }

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return m(code, data, reply, flags);
    }

    protected abstract boolean m(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
