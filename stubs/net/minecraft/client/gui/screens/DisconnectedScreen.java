// Stand-in for the game's disconnect screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class DisconnectedScreen extends Screen {
    private final Screen parent;
    private final Component reason;

    /**
     * The title is dropped; the game's screen shows it above the reason.
     */
    public DisconnectedScreen(Screen parent, Component title, Component reason) {
        this.parent = parent;
        this.reason = reason;
    }

    @Override
    protected void init() {
        this.addRenderableWidget(Button.builder(Component.translatable("gui.toMenu"), button -> this.minecraft.setScreen(parent)).bounds(width / 2 - 100, height / 2, 200, 20).build());
    }

    @Override
    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        graphics.drawCenteredString(font, reason, width / 2, height / 2 - 20, -1);
    }
}
