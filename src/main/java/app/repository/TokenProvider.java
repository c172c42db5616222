/*
 * Suspending network calls. fetch yields a String for an endpoint, and download yields a Boolean
 * while handing values to the given callback.
 */
package app.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import ph.e_2;

public interface TokenProvider {

    Object fetch(String endpoint, Continuation<? super String> continuation);

    Object download(String method, String url, Function1<? super e_2, Unit> callback, Continuation<? super Boolean> continuation);

}
