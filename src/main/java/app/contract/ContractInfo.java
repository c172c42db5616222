/*
 * Contract-typed c_2 whose getters read type, name, code and URL from parentContract when it is
 * set and ignoreParent is false, and otherwise from its own fields. For example, with a parent set
 * and ignoreParent true, its own values are returned.
 */
package app.contract;

import app.request.c_2;

public class ContractInfo extends c_2 {
    public c_2 parentContract;
    public boolean ignoreParent;

    public ContractInfo() {
        super(rb.a_2.CONTRACT, null, null, null);
    }

    public rb.a_2 getContractType() {
        c_2 parent = parentContract;
        return parent != null && !ignoreParent ? parent.n : n;
    }

    public String getContractName() {
        c_2 parent = parentContract;
        return parent != null && !ignoreParent ? parent.q : q;
    }

    public String getContractCode() {
        c_2 parent = parentContract;
        return parent != null && !ignoreParent ? parent.o : o;
    }

    public String getContractUrl() {
        c_2 parent = parentContract;
        return parent != null && !ignoreParent ? parent.p : p;
    }
}
