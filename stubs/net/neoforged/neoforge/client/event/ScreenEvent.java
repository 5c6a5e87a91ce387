// Stand-in for NeoForge's screen events.
package net.neoforged.neoforge.client.event;

import java.util.List;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.Event;

public abstract class ScreenEvent extends Event {
    Screen screen;

    protected ScreenEvent(Screen screen) { this.screen = screen; }

    public Screen getScreen() { return screen; }

    /**
     * Unlike NeoForge's Opening, this one cannot be cancelled and has no getCurrentScreen().
     */
    public static class Opening extends ScreenEvent {
        public Opening(Screen newScreen) { super(newScreen); }

        public Screen getNewScreen() { return screen; }

        public void setNewScreen(Screen newScreen) { screen = newScreen; }
    }

    public static class Init {
        public static class Post extends ScreenEvent {
            public Post(Screen screen) { super(screen); }

            public List<GuiEventListener> getListenersList() { return screen.children(); }
        }
    }
}
