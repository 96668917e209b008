// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public class FileConfiguration {
	private byte[] text = {};

	public FileConfiguration options() { return this; }
	/**
	 * Ignores the flag; Bukkit's options record it.
	 */
	public FileConfiguration copyDefaults(boolean copy) { return this; }

	public void load(File file) {
		try { text = Files.readAllBytes(file.toPath()); } catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void save(File file) {
		file.getParentFile().mkdirs();
		try { Files.write(file.toPath(), text); } catch (IOException e) { throw new UncheckedIOException(e); }
		System.out.println("saved " + file);
	}
}
