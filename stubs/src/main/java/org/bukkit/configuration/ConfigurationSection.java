// Stand-in for Bukkit's ConfigurationSection.
package org.bukkit.configuration;

import java.util.Set;

public interface ConfigurationSection {
    org.bspfsystems.yamlconfiguration.configuration.ConfigurationSection section();

    default ConfigurationSection getConfigurationSection(String path) {
        var found = section().getConfigurationSection(path);
        return found == null ? null : () -> found;
    }

    default Set<String> getKeys(boolean deep) { return section().getKeys(deep); }
    default String getString(String path) { return section().getString(path); }
    default int getInt(String path) { return section().getInt(path); }
    default void set(String path, Object value) { section().set(path, value); }
}
