// Server API stand-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> values;

	public PluginDescriptionFile(InputStream stream) {
		values = new Yaml().load(stream);
	}

	public String getName() {
		return (String) values.get("name");
	}

	public String getMain() {
		return (String) values.get("main");
	}

	public String getVersion() {
		return String.valueOf(values.get("version"));
	}

	public List<String> getAuthors() {
		// Reads only the author key, not authors, unlike Bukkit, which merges both.
		return Collections.singletonList((String) values.get("author"));
	}

	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		return (Map<String, Map<String, Object>>) values.get("commands");
	}
}
