// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    private static JavaPlugin loaded;
    private final Map<String, Command> commands = new HashMap<>();
    private File dataFolder;

    public static JavaPlugin load() throws ReflectiveOperationException {
        var yml = YamlConfiguration.loadConfiguration(new InputStreamReader(JavaPlugin.class.getResourceAsStream("/plugin.yml")));
        loaded = (JavaPlugin) Class.forName(yml.getString("main")).getDeclaredConstructor().newInstance();
        loaded.dataFolder = new File("plugins", yml.getString("name"));
        yml.getConfigurationSection("commands").getKeys(false).forEach(name -> loaded.commands.put(name, new Command()));
        return loaded;
    }

    /**
     * Casts the one loaded plugin to any type asked; Bukkit finds it through that class's plugin
     * loader.
     */
    public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(loaded); }

    public void onEnable() {}
    public void onDisable() {}
    public Command getCommand(String name) { return commands.get(name); }
    public File getDataFolder() { return dataFolder; }
}
