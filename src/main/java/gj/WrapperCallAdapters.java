/*
 * Registered by t_2.b_2.d as a Retrofit call adapter factory. For a b_2 return type, it wraps the
 * Retrofit call so that execute and enqueue go straight through. For Call<s_2<T>>, it yields a
 * ResponseCall whose body is the full response wrapped in s_2, so non-2xx codes arrive as ordinary
 * results. Any other return type makes get return null, which tells Retrofit to try its next
 * factory.
 */
package gj;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets service methods declare the wrappers b_2 (for Call) and s_2 (for Response) where the real
 * library expects its own types: b_2&lt;T&gt; is the call itself, and a suspend method's s_2&lt;T&gt;
 * carries every response, as Response&lt;T&gt; does, error codes included.
 */
final class WrapperCallAdapters extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // A raw return type has no type argument from which to read a body type, so this factory
        // declines it.
        if (!(returnType instanceof ParameterizedType)) {
            return null;
        }
        // For b_2<User>, inner is User; for Call<s_2<User>>, inner is s_2<User>, and its own
        // argument is unwrapped below.
        Type inner = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(returnType) == b_2.class) {
            return new Adapter<Object>(inner, false);
        }
        // The ParameterizedType check guards the second unwrap: a raw s_2 has no argument to read,
        // so it falls through to null.
        if (getRawType(returnType) == Call.class && getRawType(inner) == s_2.class && inner instanceof ParameterizedType) {
            return new Adapter<Object>(getParameterUpperBound(0, (ParameterizedType) inner), true);
        }
        return null;
    }

    private static final class Adapter<T> implements CallAdapter<T, Object> {
        private final Type responseType;
        /**
         * True selects ResponseCall and false selects WrappedCall; in both cases responseType is
         * the type the converter decodes the body into.
         */
        private final boolean wrapResponse;

        Adapter(Type responseType, boolean wrapResponse) {
            this.responseType = responseType;
            this.wrapResponse = wrapResponse;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public Object adapt(Call<T> call) {
            return wrapResponse ? new ResponseCall<>(call) : new WrappedCall<>(call);
        }
    }

    /** The call as b_2. */
    private static final class WrappedCall<T> implements b_2<T> {
        private final Call<T> real;

        WrappedCall(Call<T> real) {
            this.real = real;
        }

        @Override public Response<T> execute() throws IOException { return real.execute(); }
        @Override public void enqueue(Callback<T> callback) { real.enqueue(callback); }
        @Override public boolean isExecuted() { return real.isExecuted(); }
        @Override public void cancel() { real.cancel(); }
        @Override public boolean isCanceled() { return real.isCanceled(); }
        @Override public Call<T> clone() { return new WrappedCall<>(real.clone()); }
        @Override public Request request() { return real.request(); }
        @Override public Timeout timeout() { return real.timeout(); }
    }

    /** A call whose body is the whole response as s_2, so error codes reach the caller too. */
    private static final class ResponseCall<T> implements Call<s_2<T>> {
        private final Call<T> real;

        ResponseCall(Call<T> real) {
            this.real = real;
        }

        @Override
        public Response<s_2<T>> execute() throws IOException {
            // Response.success gives the outer response code 200 whatever the real code was; the
            // real code and body stay reachable through s_2. Network IOExceptions still propagate.
            return Response.success(new s_2<>(real.execute()));
        }

        @Override
        public void enqueue(Callback<s_2<T>> callback) {
            real.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    // Every HTTP response, error codes included, arrives through onResponse and
                    // only transport failures reach onFailure. The outer call, not the real one,
                    // is reported as the source.
                    callback.onResponse(ResponseCall.this, Response.success(new s_2<>(response)));
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    callback.onFailure(ResponseCall.this, t);
                }
            });
        }

        @Override public boolean isExecuted() { return real.isExecuted(); }
        @Override public void cancel() { real.cancel(); }
        @Override public boolean isCanceled() { return real.isCanceled(); }
        /**
         * Cloning wraps a fresh clone of the real call, so the copy can run again and still
         * delivers its body as s_2.
         */
        @Override public Call<s_2<T>> clone() { return new ResponseCall<>(real.clone()); }
        @Override public Request request() { return real.request(); }
        @Override public Timeout timeout() { return real.timeout(); }
    }
}
