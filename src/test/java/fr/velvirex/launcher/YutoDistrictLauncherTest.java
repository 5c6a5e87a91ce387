/*
 * Drives the launcher mod through the stub client: each test builds a Minecraft from command-line
 * flags, lets the event bus swap screens, then presses buttons by label or renders one frame and
 * matches its recorded draw calls as text. The tests expect the launcher, once constructed, to
 * replace the title and server-list screens with JoinScreen.
 */
package fr.velvirex.launcher;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import org.junit.jupiter.api.*;

class YutoDistrictLauncherTest {
    @BeforeAll
    static void load() {
        new YutoDistrictLauncher();
    }

    /**
     * Size defaults to 427 by 240 unless --width or --height is given; closing to null asks for
     * the title screen, which the mod is expected to redirect.
     */
    private static Minecraft menu(String... args) {
        Minecraft client = new Minecraft(args);
        client.setScreen(null);
        return client;
    }

    /**
     * Every child is cast to Button and an unmatched label throws; the client is returned so
     * client.screen shows where the press led.
     */
    private static Minecraft press(Minecraft client, String label) {
        client.screen.children().stream().map(Button.class::cast).filter(button -> button.getMessage().getString().equals(label)).findFirst().orElseThrow().onPress();
        return client;
    }

    /**
     * The list's toString separates records with ", ", which the assertions rely on to match
     * neighbouring draws.
     */
    private static String frame(Minecraft client) {
        GuiGraphics graphics = new GuiGraphics();
        client.screen.render(graphics, 0, 0, 0);
        return graphics.drawn.toString();
    }

    @Test
    void modsTomlNamesTheModId() throws Exception {
        assertTrue(new String(getClass().getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes()).contains("modId=\"" + YutoDistrictLauncher.MOD_ID + "\""));
    }

    @Test
    void titleAndServerListOpenTheMenu() {
        Minecraft client = menu();
        assertInstanceOf(JoinScreen.class, client.screen);
        client.setScreen(new JoinMultiplayerScreen());
        assertInstanceOf(JoinScreen.class, client.screen);
    }

    @Test
    void onboardingClosesUnlessReplaced() {
        Minecraft client = new Minecraft();
        client.setScreen(new AccessibilityOnboardingScreen());
        // The onboarding close is expected as a queued task, so it only takes effect here; a
        // screen opened before the queue runs must survive it.
        client.runAllTasks();
        assertInstanceOf(JoinScreen.class, client.screen);
        client.setScreen(new AccessibilityOnboardingScreen());
        client.setScreen(new OptionsScreen(null, null));
        client.runAllTasks();
        assertInstanceOf(OptionsScreen.class, client.screen);
    }

    @Test
    void disconnectButtonReturnsToTheMenu() {
        Minecraft client = menu();
        Screen menu = client.screen;
        client.setScreen(new DisconnectedScreen(menu, null, null));
        assertSame(menu, press(client, "Menu YutoDistrict").screen);
    }

    @Test
    void joinsOnceOnStartupWhenAsked() {
        System.setProperty("yutodistrict.joinOnStartup", "true");
        // The test expects the property to be read at construction, so clearing it right after
        // keeps other tests from joining.
        new YutoDistrictLauncher();
        System.clearProperty("yutodistrict.joinOnStartup");
        Minecraft client = menu();
        client.runAllTasks();
        assertTrue(frame(client).contains("modde.server.example:25565"));
        client.setScreen(null);
        client.runAllTasks();
        assertInstanceOf(JoinScreen.class, client.screen);
    }

    @Test
    void layoutFollowsTheWindowHeight() {
        Minecraft client = menu();
        // At width 427 Jouer spans 104 to 322, centred on 213; options and quit split that span as
        // 107 + 4 + 107, 24 pixels lower.
        assertTrue(frame(client).contains("Jouer [104, 177, 218], button menu.options [104, 201, 107], button menu.quit [215, 201, 107]"));
        assertSame(client.screen.children().get(0), client.screen.focused);
        assertTrue(frame(menu("--height", "120")).contains("Jouer [104, 63, 218]"));
    }

    @Test
    void drawsLogoAndText() {
        // The 126-pixel logo at x 150 is centred on 213, the title sits at 15 + 126 + 4 = 145, and
        // a texture missing from the classpath would break the match.
        assertTrue(frame(menu()).contains("noel.png [150, 15, 126, 126], text \"YutoDistrict\" at 213,145 scale 1.00, text \"Survie moddée\""));
        assertTrue(frame(menu("--height", "120")).contains("34], text \"YutoDistrict\" at 213,46 scale 1.00, button"));
    }

    @Test
    void playConnectsOrWarns() {
        Minecraft client = press(menu(), "Jouer");
        client.runAllTasks();
        assertTrue(frame(client).contains("YutoDistrict Hiver at modde.server.example:25565"));
        String warning = "text \"Multijoueur indisponible pour ce compte\" at 213,";
        for (String denied : new String[] {"--demo", "--disableMultiplayer"}) {
            // Demo or disabled multiplayer shows the warning below the title instead of
            // connecting; 0.93 equals 218 / 234, the button width over 39 stub-font characters at
            // 6 pixels each.
            assertTrue(frame(press(menu(denied), "Jouer")).contains("145 scale 1.00, " + warning + "159 scale 0.93"));
        }
        assertTrue(frame(press(menu("--height", "120", "--demo"), "Jouer")).contains("34], " + warning + "46 scale 0.93"));
    }

    @Test
    void optionsReturnToTheMenu() {
        Minecraft client = menu();
        Screen menu = client.screen;
        assertSame(menu, ((OptionsScreen) press(client, "menu.options").screen).lastScreen);
    }

    @Test
    void quitAndEscapeStopTheGame() {
        assertFalse(press(menu(), "menu.quit").isRunning());
        Minecraft client = menu();
        // Escape is key code 256, which the stub Screen turns into closing to the title, so the
        // menu must handle it itself to stop the game.
        client.screen.keyPressed(256, 0, 0);
        assertFalse(client.isRunning());
    }
}
