// Stand-in for the game client.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.List;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static Minecraft instance;
    public Screen screen;
    public final Options options = new Options();
    private final List<String> args;
    private boolean running = true;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public Minecraft(String... args) {
        this.args = List.of(args);
        instance = this;
    }

    public static Minecraft getInstance() { return instance; }

    public void tell(Runnable task) { tasks.add(task); }

    public void runAllTasks() { while (!tasks.isEmpty()) tasks.poll().run(); }

    public void setScreen(Screen screen) {
        // No world is loaded here, so closing to nothing means the title screen.
        this.screen = NeoForge.EVENT_BUS.post(new ScreenEvent.Opening(screen == null ? new TitleScreen() : screen)).getNewScreen();
        // Size comes from --width and --height, default 427 by 240; the game uses its window's
        // GUI-scaled size.
        this.screen.init(this, option("--width", 427), option("--height", 240));
        NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this.screen));
    }

    private int option(String name, int otherwise) {
        int index = args.indexOf(name);
        return index < 0 ? otherwise : Integer.parseInt(args.get(index + 1));
    }

    public boolean isDemo() { return args.contains("--demo"); }

    public boolean allowsMultiplayer() { return !args.contains("--disableMultiplayer"); }

    public void stop() { running = false; }

    public boolean isRunning() { return running; }
}
