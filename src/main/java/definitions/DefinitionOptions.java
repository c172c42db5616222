package definitions;

/** org.koin.core.definition.Options (same as ti.f_2). */
public class DefinitionOptions extends ti.f_2 {
    public DefinitionOptions(ti.f_2 options) {
        super(options);
    }
}
