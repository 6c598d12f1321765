package app.theme;

/**
 * One colour role with its "on" colour and its container pair, each a packed Compose Color value
 * (as ThemeColors holds them), for a custom colour the Material scheme has no slot for.
 */
public final class ColorFamily {
    public final long color;
    public final long onColor;
    public final long colorContainer;
    public final long onColorContainer;

    public ColorFamily(long color, long onColor, long colorContainer, long onColorContainer) {
        this.color = color;
        this.onColor = onColor;
        this.colorContainer = colorContainer;
        this.onColorContainer = onColorContainer;
    }
}
