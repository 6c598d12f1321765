/*
 * Exposes FallbackNode.DEFAULT as a shared static fallback node.
 */
package app.input.handwriting;

public abstract class TextInputDefaults {
    public static final FallbackNode fallbackNode = FallbackNode.DEFAULT;
}
