package ph;

import java.io.IOException;

import okhttp3.Call;

/**
 * Wraps okhttp3.Call: b() = execute.
 */
public final class e_2 {
    final Call real;

    e_2(Call real) {
        this.real = real;
    }

    public void cancel() {
        real.cancel();
    }

    // execute throws IOException; callers declare none, so it leaves unchecked.
    public e0_2 b() {
        try {
            return new e0_2(real.execute());
        } catch (IOException e) {
            throw e0_2.sneakyThrow(e);
        }
    }
}
