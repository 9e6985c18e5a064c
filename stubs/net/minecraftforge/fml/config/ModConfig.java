// Stand-in for Forge 47 (see README): a mod's config file.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

public class ModConfig {
    private final Type type;
    private final IConfigSpec<?> spec;
    private final String modId;

    public ModConfig(Type type, IConfigSpec<?> spec, String modId) {
        this.type = type;
        this.spec = spec;
        this.modId = modId;
    }

    public Type getType() {
        return type;
    }

    public IConfigSpec<?> getSpec() {
        return spec;
    }

    public String getFileName() {
        return modId + "-" + type.extension() + ".toml";
    }

    /** Reads the file in that folder, writing it anew when it is absent or had to be mended, and hands it to the spec. */
    public void load(Path configDir) throws IOException {
        Files.createDirectories(configDir);
        CommentedFileConfig config = CommentedFileConfig.builder(configDir.resolve(getFileName()))
                .preserveInsertionOrder().sync().build();
        config.load();
        if (spec.correct(config) > 0) config.save();
        spec.acceptConfig(config);
    }

    public enum Type {
        COMMON, CLIENT, SERVER;

        public String extension() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
