/*
 * Holds a canonical java.lang.reflect.Type with its raw class and a cached hash, built with Gson's
 * type utilities. The type comes either from a generic anonymous subclass, whose superclass type
 * argument the protected constructor reads, or from the of, ofType and ofParameterized factories.
 * Equality compares the stored types, not the subclass.
 */
package app.reflect;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeCapture<T> {
    final Type type;
    final Class<? super T> rawType;
    final int hash;

    protected TypeCapture() {
        this.type = TypeCapture.resolveSuperclassType(this.getClass());
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    TypeCapture(Type type) {
        this.type = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    public static <T> TypeCapture<T> of(Class<T> type) {
        return new TypeCapture<T>(type);
    }

    public static TypeCapture<?> ofType(Type type) {
        return new TypeCapture(type);
    }

    public static TypeCapture<?> ofParameterized(Type rawType, Type ... typeArguments) {
        return new TypeCapture($Gson$Types.newParameterizedTypeWithOwner(null, rawType, typeArguments));
    }

    /**
     * Reads the first type argument of the direct superclass: new TypeCapture<List<String>>(){}
     * yields List<String> with raw type List. A subclass whose direct superclass has no type
     * arguments gets a plain Class and throws.
     */
    static Type resolveSuperclassType(Class<?> subclass) {
        Type superClass = subclass.getGenericSuperclass();
        if (superClass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType)superClass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    public final Class<? super T> getRawType() {
        return this.rawType;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeCapture && $Gson$Types.equals(this.type, ((TypeCapture)o).type);
    }

    public final Type getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
