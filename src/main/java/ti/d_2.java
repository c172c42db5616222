package ti;

/** org.koin.core.definition.Definitions (Koin 2 object; nothing is read from it). */
public class d_2 {
    public static final d_2 a = new d_2();

    protected d_2() {
    }
}
