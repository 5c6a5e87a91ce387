// Stand-in for the game's screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected Minecraft minecraft;
    protected final Font font = new Font();
    public int width;
    public int height;
    private final List<Button> buttons = new ArrayList<>();
    public GuiEventListener focused;

    protected Screen() { }

    protected Screen(Component title) { }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        buttons.clear();
        init();
        setInitialFocus();
    }

    protected void init() { }

    protected void setInitialFocus() { }

    protected void setInitialFocus(GuiEventListener listener) { focused = listener; }

    protected Button addRenderableWidget(Button button) {
        buttons.add(button);
        return button;
    }

    public List<GuiEventListener> children() { return List.copyOf(buttons); }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        renderBackground(graphics, mouseX, mouseY, delta);
        for (Button button : buttons) graphics.record("button " + button.getMessage().getString(), button.x, button.y, button.width);
    }

    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float delta) { }

    /**
     * Escape always closes here; the game's keyPressed returns a boolean and closes only if
     * shouldCloseOnEsc() allows.
     */
    public void keyPressed(int key, int scanCode, int modifiers) { if (key == 256) onClose(); }

    public void onClose() { minecraft.setScreen(null); }
}
