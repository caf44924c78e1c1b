package modules;

import java.util.ArrayList;

import app.di.ServiceContainer;
import framework.BaseModuleList;
import moduleone.ModeSelectModule;
import modulethree.StartModule;
import moduletwo.GameModule;

public final class ModuleList extends BaseModuleList {
    public ModuleList(ServiceContainer services) {
        super(services);
    }

    /**
     * Builds a new list on each call, so repeated initialisation never duplicates modules;
     * AssetsModule always comes first.
     */
    @Override
    protected final void initModules() {
        (modules = new ArrayList<>()).add(new AssetsModule());
        modules.add(new ModeSelectModule());
        modules.add(new GameModule());
        modules.add(new StartModule());
    }
}
