package com.dorterel.app.live;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceFactory;
import org.robolectric.RobolectricTestRunner;

/**
 * MainApplication starts Koin with its seven modules; every definition in the root scope must
 * resolve, so that no screen, worker or receiver meets a missing binding at run time.
 */
@RunWith(RobolectricTestRunner.class)
public class KoinGraphTest {
    @org.junit.After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void everyDefinitionOfTheStartedGraphResolves() {
        Koin koin = GlobalContext.INSTANCE.get();
        List<String> failures = new ArrayList<>();
        for (InstanceFactory<?> factory : new ArrayList<>(koin.getInstanceRegistry().getInstances().values())) {
            BeanDefinition<?> definition = factory.getBeanDefinition();
            if (!definition.getScopeQualifier().equals(koin.getScopeRegistry().getRootScope().getScopeQualifier())) {
                continue;
            }
            try {
                koin.get(definition.getPrimaryType(), definition.getQualifier(), null);
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(definition + " -> " + cause);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
