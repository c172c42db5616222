package gj;

import java.io.IOException;

import retrofit2.Call;

/**
 * retrofit2.Call: b() = execute.
 */
public interface b_2<T> extends Call<T> {

    // execute throws IOException; callers declare none, so it leaves unchecked.
    default s_2<T> b() {
        try {
            return new s_2<>(execute());
        } catch (IOException e) {
            throw s_2.sneakyThrow(e);
        }
    }
}
