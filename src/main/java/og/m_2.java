package og;

/** kotlin.Result under its shrunk name: n is the companion, b_2 the failure box. */
public final class m_2 {
    public static final a_2 n = new a_2();

    private m_2() {
    }

    /** Result.constructor-impl: a success result is the value itself. */
    public static Object a(Object value) {
        return value;
    }

    public static final class a_2 {
        private a_2() {
        }
    }

    public static final class b_2 {
        public final Throwable n;

        public b_2(Throwable exception) {
            this.n = exception;
        }
    }
}
