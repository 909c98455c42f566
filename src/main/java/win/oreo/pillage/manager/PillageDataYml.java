/*
 * Keeps the plugin's data.yml as one YAML configuration, read once on construction; callers change
 * getConfig() and call saveConfig() to write it back.
 */
package win.oreo.pillage.manager;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

import win.oreo.pillage.Main;

public class PillageDataYml {

    private final File file;
    private final YamlConfiguration config;

    public PillageDataYml(Main plugin) {
        file = new File(plugin.getDataFolder(), "data.yml");
        config = YamlConfiguration.loadConfiguration(file);
    }

    public YamlConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        try {
            config.save(file);
        } catch (IOException e) {
            // A failed write is only printed, so the caller sees no error.
            e.printStackTrace();
        }
    }
}
