// Stand-in for Minecraft 1.20.1 (see README): a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    int m_188503_(int bound);

    default int m_216332_(int min, int max) {
        return min + m_188503_(max - min + 1);
    }

    static RandomSource create(long seed) {
        return new Random(seed)::nextInt;
    }
}
