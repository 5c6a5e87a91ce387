// Stand-in for the game's renderer: records each call as text.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public void fillGradient(int x1, int y1, int x2, int y2, int top, int bottom) { record("gradient", x1, y1, x2, y2); }

    public void fill(int x1, int y1, int x2, int y2, int color) { record("fill", x1, y1, x2, y2); }

    public void renderOutline(int x, int y, int width, int height, int color) { record("outline", x, y, width, height); }

    public void blit(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight) {
        String asset = "assets/" + texture.namespace() + "/" + texture.path();
        record("blit " + asset + (getClass().getClassLoader().getResource(asset) == null ? " (missing)" : ""), x, y, width, height);
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        float[] at = pose.pose;
        // Records the transformed centre point and ignores colour; the game shifts left by half
        // the text width and draws the text.
        drawn.add(String.format("text \"%s\" at %.0f,%.0f scale %.2f", text.getString(), at[0] + x * at[2], at[1] + y * at[2], at[2]));
    }

    public PoseStack pose() { return pose; }

    public void record(String what, Object... numbers) { drawn.add(what + " " + List.of(numbers)); }
}
