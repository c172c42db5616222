package ph;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * okhttp3.Interceptor under its shrunk name. Implementations override a(a_2); OkHttp calls
 * intercept, which wraps the chain and hands back the real response.
 */
public interface x_2 extends Interceptor {

    e0_2 a(a_2 chain);

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return a(new a_2(chain)).real;
    }

    /**
     * okhttp3.Interceptor.Chain: c() = request, b(request) = proceed.
     */
    final class a_2 {
        private final Interceptor.Chain chain;

        public a_2(Interceptor.Chain chain) {
            this.chain = chain;
        }

        public c0_2 c() {
            return new c0_2(chain.request());
        }

        // proceed throws IOException; callers declare none, so it leaves unchecked.
        public e0_2 b(c0_2 request) {
            try {
                return new e0_2(chain.proceed(request.real));
            } catch (IOException e) {
                throw e0_2.sneakyThrow(e);
            }
        }
    }
}
