package ti;

/** org.koin.core.definition.Options (same as ti.f_2). */
public class Options extends f_2 {
    public Options(f_2 options) {
        super(options);
    }
}
