/*
 * Lifecycle contract driven by BaseModuleList: init runs all phases on one module before starting
 * the next, and release calls only clear.
 */
package framework;

import app.di.ServiceContainer;

/**
 * A part of the game that builds its objects, wires them to the services and registers what it
 * offers. The phases run in the order setServices, create, setupServices, registerServices, resume;
 * clear undoes create.
 */
public interface Module {
    void setServices(ServiceContainer services);

    void create();

    void setupServices();

    void registerServices();

    void resume();

    void clear();
}
