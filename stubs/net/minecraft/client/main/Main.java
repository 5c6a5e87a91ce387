// Stand-in for the game's start: loads the mod; typing a label presses its button, esc presses Escape.
package net.minecraft.client.main;

import fr.velvirex.launcher.YutoDistrictLauncher;
import java.util.Scanner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.AccessibilityOnboardingScreen;

public class Main {
    public static void main(String[] args) {
        Minecraft client = new Minecraft(args);
        new YutoDistrictLauncher();
        client.setScreen(new AccessibilityOnboardingScreen());
        Scanner input = new Scanner(System.in);
        for (String line = ""; ; line = input.nextLine()) {
            for (var listener : client.screen.children()) {
                if (listener instanceof Button button && button.getMessage().getString().equals(line)) button.onPress();
            }
            if (line.equals("esc")) client.screen.keyPressed(256, 0, 0);
            client.runAllTasks();
            GuiGraphics graphics = new GuiGraphics();
            client.screen.render(graphics, 0, 0, 0);
            graphics.drawn.add(0, client.screen.getClass().getSimpleName());
            // Prints the draw records as text; the game's main instead opens a window and runs its
            // render loop.
            System.out.println(client.isRunning() ? String.join("\n  ", graphics.drawn) : "Game stopped");
            if (!client.isRunning() || !input.hasNextLine()) return;
        }
    }
}
