/*
 * Checks the phase order of BaseModuleList with two modules, "a" and "b", that only record each
 * call into a shared list. init must run all five phases of one module before the next starts, and
 * release must clear the modules in list order.
 */
package framework;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.di.ServiceContainer;

public class ModuleListTest {
    /**
     * Shared by every module this test builds, so the list holds the order of calls across
     * modules.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Each call is recorded as the module name plus the phase name, for example "a.create".
     */
    private Module module(final String name) {
        return new Module() {
            @Override
            public void setServices(ServiceContainer services) {
                calls.add(name + ".setServices");
            }

            @Override
            public void create() {
                calls.add(name + ".create");
            }

            @Override
            public void setupServices() {
                calls.add(name + ".setupServices");
            }

            @Override
            public void registerServices() {
                calls.add(name + ".registerServices");
            }

            @Override
            public void resume() {
                calls.add(name + ".resume");
            }

            @Override
            public void clear() {
                calls.add(name + ".clear");
            }
        };
    }

    @Test
    public void eachModuleRunsAllItsPhasesBeforeTheNextAndReleaseClearsThem() {
        // initModules is overridden to supply the two recording modules; init is expected to call
        // it before running any phase.
        BaseModuleList list = new BaseModuleList(new ServiceContainer()) {
            @Override
            protected void initModules() {
                modules = Arrays.asList(module("a"), module("b"));
            }
        };
        list.init();
        list.release();
        // The expected order is setServices, create, setupServices, registerServices and resume
        // for "a", then the same for "b", then a.clear and b.clear.
        assertEquals(Arrays.asList("a.setServices", "a.create", "a.setupServices", "a.registerServices", "a.resume",
                "b.setServices", "b.create", "b.setupServices", "b.registerServices", "b.resume",
                "a.clear", "b.clear"), calls);
    }
}
