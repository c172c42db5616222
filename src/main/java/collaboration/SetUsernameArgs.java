package collaboration;

import android.os.Bundle;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of setUsernameFragment: the optional collaborationToken, read as the
 * source and given as "" when absent or null.
 */
public final class SetUsernameArgs implements NavArgs {
    private final String source;

    public SetUsernameArgs(String source) {
        this.source = source;
    }

    public static SetUsernameArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SetUsernameArgs.class.getClassLoader());
        String token = bundle.containsKey("collaborationToken") ? bundle.getString("collaborationToken") : null;
        return new SetUsernameArgs(token == null ? "" : token);
    }

    public final String getSource() {
        return this.source;
    }
}
