package modules;

import java.util.ArrayList;

import app.di.ServiceContainer;
import framework.BaseModuleList;
import moduleone.ModuleOne;
import modulethree.ModuleThree;
import moduletwo.ModuleTwo;

public final class ModuleList extends BaseModuleList {
    public ModuleList(ServiceContainer services) {
        super(services);
    }

    /**
     * Builds a new list on each call, so repeated initialisation never duplicates modules;
     * AppLifecycle always comes first.
     */
    @Override
    protected final void initModules() {
        (modules = new ArrayList<>()).add(new AppLifecycle());
        modules.add(new ModuleOne());
        modules.add(new ModuleTwo());
        modules.add(new ModuleThree());
    }
}
