package d1;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * NavDirections under its shrunk name: implementers define a and b, the NavController reads
 * getArguments and getActionId.
 */
public interface t_2 extends NavDirections {

    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
