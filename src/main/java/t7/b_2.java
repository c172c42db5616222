/*
 * Material alert dialog builder whose setView returns this type, so chained calls keep this class.
 */
package t7;

import android.content.Context;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * MaterialAlertDialogBuilder under its shrunk name.
 */
public class b_2 extends MaterialAlertDialogBuilder implements androidx.appcompat.app.b_2.a_2 {

    public b_2(Context context) {
        super(context);
    }

    @Override
    public b_2 setView(View view) {
        super.setView(view);
        return this;
    }
}
