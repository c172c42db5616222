/*
 * Koin parameter holder whose values are the list that the caller passes; the no-argument form
 * starts from an empty ArrayList.
 */
package xi;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.parameter.ParametersHolder;

/** org.koin.core.parameter.DefinitionParameters (Koin 3: ParametersHolder) under its shrunk name. */
public class a_2 extends ParametersHolder {
    public a_2() {
        super(new ArrayList<>());
    }

    public a_2(List<Object> values) {
        super(values);
    }
}
