// Stand-in for Forge 47 (see README): a config's spec: it mends a loaded config and then reads from it.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;

public interface IConfigSpec<T extends IConfigSpec<T>> {
    /** Sets each value that is missing, of the wrong type or out of range to its default, and the comments; gives how many it set. */
    int correct(CommentedConfig config);

    void acceptConfig(CommentedConfig config);
}
