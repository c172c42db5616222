package gj;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Wraps retrofit2.Retrofit (final): b(service) = create; b_2 = Retrofit.Builder.
 */
public final class t_2 {
    private final Retrofit real;

    public t_2(Retrofit real) {
        this.real = real;
    }

    public <T> T b(Class<T> service) {
        return real.create(service);
    }

    /**
     * f(client) = client, b(url) = baseUrl, a(factory) = addConverterFactory, d() = build.
     */
    public static final class b_2 {
        private final Retrofit.Builder builder = new Retrofit.Builder();

        public b_2 f(ph.a0_2 client) {
            builder.client(client);
            return this;
        }

        public b_2 b(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public b_2 a(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        public t_2 d() {
            // The wrapper types that service methods declare need their own call adapters.
            builder.addCallAdapterFactory(new WrapperCallAdapters());
            return new t_2(builder.build());
        }
    }
}
