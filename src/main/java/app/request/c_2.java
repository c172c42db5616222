package app.request;

/**
 * A contract of the tracker's configuration, the base of ContractInfo: its kind, code, URL and
 * name, set once in the constructor.
 */
public class c_2 {
    public final rb.a_2 n;
    public final String o;
    public final String p;
    public final String q;

    public c_2(rb.a_2 kind, String code, String url, String name) {
        this.n = kind;
        this.o = code;
        this.p = url;
        this.q = name;
    }
}
