package app.customsnackbar;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CustomSnackBarKt {

    /**
     * Runs setup on a new config for parent and returns the config, ready for build.
     */
    public static final CustomSnackBarConfig customSnackBar(View parent, Function1<? super CustomSnackBarConfig, Unit> setup) {
        CustomSnackBarConfig config = new CustomSnackBarConfig(parent);
        setup.invoke(config);
        return config;
    }
}
