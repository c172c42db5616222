/*
 * Describes a named field together with annotation instances stored under their own annotation
 * type. A descriptor comes either from forName, which has no properties, or from a Builder that
 * gathers annotations through addProperty. On build, the Builder copies them into an unmodifiable
 * map, so later builder calls leave descriptors already built unchanged. Equality and hashing
 * combine the name with the whole property map.
 */
package fielddesc;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    private final String name;
    private final Map<Class<?>, Object> properties;

    private FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public String getName() {
        return name;
    }

    /**
     * The lookup is by annotation type and gives null when no annotation of that type was added.
     * The unchecked cast holds because addProperty stores each value under its own
     * annotationType().
     */
    public <T extends Annotation> T getProperty(Class<T> key) {
        //noinspection unchecked
        return (T) properties.get(key);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldDescriptor)) return false;

        FieldDescriptor other = (FieldDescriptor) o;

        return name.equals(other.name) &&
                properties.equals(other.properties);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + properties.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{" +
                "name=" + name +
                ", properties=" + properties.values() +
                '}';
    }

    public static Builder newBuilder(String name) {
        return new Builder(name);
    }

    public static FieldDescriptor forName(String name) {
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    public static final class Builder {
        /**
         * This stays null until the first addProperty, so a build with no properties uses the
         * empty map instead of copying.
         */
        private Map<Class<?>, Object> properties = null;
        private final String name;

        Builder(String name) {
            this.name = name;
        }

        public FieldDescriptor build() {
            return new FieldDescriptor(name, properties == null ? Collections.<Class<?>, Object>emptyMap() : Collections.unmodifiableMap(
                    new HashMap<Class<?>, Object>(properties)
            ));
        }

        public <T extends Annotation> Builder addProperty(T property) {
            if (properties == null) {
                properties = new HashMap<>();
            }

            // A second annotation of the same type replaces the first.
            properties.put(property.annotationType(), property);

            return this;
        }
    }
}
