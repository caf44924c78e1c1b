package moduletwo;

import app.di.ServiceContainer;
import framework.Module;

public final class ModuleTwo implements Module {
    private ServiceContainer services;

    @Override
    public void setServices(ServiceContainer services) {
        this.services = services;
    }

    @Override
    public void create() {
    }

    @Override
    public void setupServices() {
    }

    @Override
    public void registerServices() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void clear() {
    }
}
