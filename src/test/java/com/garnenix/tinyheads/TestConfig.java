package com.garnenix.tinyheads;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.Launcher;

/** Writes the COMMON config file and has the host reload it, as Forge does when the file changes. */
final class TestConfig {

    private TestConfig() {
    }

    static Path file() {
        return Launcher.configDir().resolve("tinyheads-common.toml");
    }

    static void write(String toml) throws Exception {
        Files.writeString(file(), toml);
        Launcher.reloadConfigs();
    }

    /** Back to an absent file, which the host writes anew with the defaults. */
    static void reset() throws Exception {
        Files.deleteIfExists(file());
        Launcher.reloadConfigs();
    }
}
