// Stand-in.
package net.minecraft.data;

/**
 * Runs synchronously and returns nothing, where the game's providers take a cached output and
 * return a future.
 */
public interface DataProvider { void run(); }
