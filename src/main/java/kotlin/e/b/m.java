/*
 * Builds a Kotlin one-receiver property reference from owner, name and JVM signature that also
 * counts as a kotlin.g.g_2 property.
 */
package kotlin.e.b;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KDeclarationContainer;

/** kotlin.jvm.internal.PropertyReference1Impl in the older shrink. */
public class m extends PropertyReference1Impl implements kotlin.g.g_2 {
    public m(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
