// Server API stand-in.
package org.bukkit.configuration.file;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Yaml yaml = new Yaml();
	private final Map<String, Object> defaults;
	private final Map<String, Object> values;
	private boolean copyDefaults;
	private String header;

	/**
	 * This reads the defaults and the file when it is built; Bukkit's FileConfiguration is
	 * abstract and starts empty until a load call.
	 */
	public FileConfiguration(InputStream defaults, File file) {
		this.defaults = yaml.load(defaults);
		try {
			values = file.exists() ? yaml.load(new String(Files.readAllBytes(file.toPath()), UTF_8)) : new LinkedHashMap<>();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String getString(String path) {
		Object value = find(values, path);
		return Objects.toString(value != null ? value : find(defaults, path), null);
	}

	private static Object find(Object node, String path) {
		for (String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node;
	}

	public Options options() {
		return new Options();
	}

	public void save(File file) {
		if (copyDefaults) {
			merge(defaults, values);
		}
		file.getParentFile().mkdirs();
		String comment = header == null ? "" : "# " + header.replace("\n", "\n# ") + "\n";
		try {
			Files.write(file.toPath(), (comment + yaml.dumpAsMap(values)).getBytes(UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static void merge(Map<String, Object> from, Map<String, Object> into) {
		for (Map.Entry<String, Object> entry : from.entrySet()) {
			Object old = into.putIfAbsent(entry.getKey(), entry.getValue());
			if (old instanceof Map && entry.getValue() instanceof Map) {
				merge((Map<String, Object>) entry.getValue(), (Map<String, Object>) old);
			}
		}
	}

	public class Options {
		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}

		public Options header(String value) {
			header = value;
			return this;
		}
	}
}
