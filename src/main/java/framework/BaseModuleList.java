/*
 * Drives a list of modules through their lifecycle. Subclasses fill modules in initModules, and
 * init then takes each module through every phase before it moves on to the next. release calls
 * clear on each module in the same list order, not in reverse.
 */
package framework;

import java.util.List;

import app.di.ServiceContainer;

/**
 * Runs the modules in list order, each through all its phases, so that a module can take what the
 * modules before it registered.
 */
public abstract class BaseModuleList {
    protected List<Module> modules;
    private final ServiceContainer services;

    protected BaseModuleList(ServiceContainer services) {
        this.services = services;
    }

    protected abstract void initModules();

    public final void init() {
        // modules must be assigned here, or the loop below fails on a null list.
        initModules();
        for (Module module : modules) {
            module.setServices(services);
            module.create();
            module.setupServices();
            module.registerServices();
            module.resume();
        }
    }

    public final void release() {
        for (Module module : modules) {
            module.clear();
        }
    }
}
