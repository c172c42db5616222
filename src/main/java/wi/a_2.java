package wi;

import java.util.HashSet;

import definitions.DefinitionOptions;

import org.koin.core.module.Module;

/**
 * org.koin.core.module.Module in its Koin 2 shape: a() = definitions, b() = root scope key,
 * e() = makeOptions. Koin 3's Module is final, so the definitions collected here are put into a
 * real Module by toModule() when the modules are handed to Koin.
 */
public class a_2 {
    private final boolean isCreatedAtStart;
    private final boolean override;
    private final HashSet<ti.a_2<?>> definitions = new HashSet<>();
    private final yi.a_2 rootScope = aj.b_2.e.a();
    private Module module;

    protected a_2() {
        this(false, false);
    }

    public a_2(boolean isCreatedAtStart, boolean override) {
        this.isCreatedAtStart = isCreatedAtStart;
        this.override = override;
    }

    /** A module that the real Koin DSL has already built. */
    public a_2(Module module) {
        this(false, false);
        this.module = module;
    }

    public HashSet<ti.a_2<?>> getTokens() {
        return definitions;
    }

    public yi.a_2 getDefaultValue() {
        return rootScope;
    }

    public ti.f_2 create(boolean override, boolean createdAtStart) {
        return new ti.f_2(this.isCreatedAtStart || createdAtStart, this.override || override, false);
    }

    public final HashSet<ti.a_2<?>> a() {
        return getTokens();
    }

    public final yi.a_2 b() {
        return getDefaultValue();
    }

    public ti.f_2 e(boolean override, boolean createdAtStart) {
        return create(override, createdAtStart);
    }

    public final DefinitionOptions createOptions(boolean override, boolean createdAtStart) {
        return new DefinitionOptions(create(override, createdAtStart));
    }

    public static DefinitionOptions createOptionsWithDefaults(a_2 module, boolean override, boolean createdAtStart, int mask, Object marker) {
        return module.createOptions((mask & 1) == 0 && override, (mask & 2) == 0 && createdAtStart);
    }

    /** The real Koin module holding this module's definitions; built once. */
    public final synchronized Module toModule() {
        if (module == null) {
            module = new Module(isCreatedAtStart);
            for (ti.a_2<?> definition : getTokens()) {
                definition.register(module);
            }
        }
        return module;
    }
}
