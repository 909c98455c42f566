// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.file.FileConfiguration;
import org.bukkit.configuration.ConfigurationSection;

public record YamlConfiguration(FileConfiguration section) implements ConfigurationSection {
    public static YamlConfiguration loadConfiguration(File file) {
        return new YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file));
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        section.save(file);
    }
}
