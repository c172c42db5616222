/*
 * Builds the parameters by handing the value list straight to the superclass constructor.
 */
package parameters;

import java.util.List;

/** org.koin.core.parameter.DefinitionParameters (same as xi.a_2). */
public class InjectionParameters extends xi.a_2 {
    public InjectionParameters(List<Object> values) {
        super(values);
    }
}
