// Stand-in for the game's button.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Button implements GuiEventListener {
    private Component message;
    private final Consumer<Button> onPress;
    public int x;
    public int y;
    public int width;

    private Button(Component message, Consumer<Button> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }

    /**
     * Drops height and returns the button itself; in the game, builder() gives a Button.Builder
     * that keeps all four values.
     */
    public Button bounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        return this;
    }

    public Button build() { return this; }

    public Component getMessage() { return message; }

    public void setMessage(Component message) { this.message = message; }

    public void onPress() { onPress.accept(this); }
}
