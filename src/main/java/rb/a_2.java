package rb;

/** The kind of a tracker contract (app.request.c_2); ContractInfo is always of kind CONTRACT. */
public enum a_2 {
    CONTRACT
}
