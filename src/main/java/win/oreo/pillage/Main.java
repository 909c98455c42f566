/*
 * Sets up the plugin on enable: it loads the data file, registers the block listener and the "p"
 * command, and fills the owner map from saved data. On disable it writes that map back to the
 * file.
 */
package win.oreo.pillage;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import win.oreo.pillage.command.PillageCommand;
import win.oreo.pillage.listener.PillageBlockEvent;
import win.oreo.pillage.manager.PillageDataYml;
import win.oreo.pillage.util.PillageUtil;

public final class Main extends JavaPlugin {

    public PillageDataYml pillageDataYml;
    private PillageUtil util;

    @Override
    public void onEnable() {
        // Plugin startup logic
        pillageDataYml = new PillageDataYml(this);
        util = new PillageUtil();

        //리스너 등록
        Bukkit.getPluginManager().registerEvents(new PillageBlockEvent(),this);

        //명령어 등록
        getCommand("p").setExecutor(new PillageCommand());

        //기본정보 row
        util.initialize();
        Bukkit.getConsoleSender().sendMessage("Hello World!");
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        util.save();
    }
}
