/*
 * Client-only mod entry point that routes the vanilla menus to JoinScreen. It registers two
 * listeners on the NeoForge event bus. One swaps the title and multiplayer screens for a new
 * JoinScreen whenever they open. The other adjusts screens after their init runs: it closes the
 * accessibility onboarding screen, relabels the back-to-menu button on the disconnect screen, and,
 * when the system property is set, joins the server once on startup.
 */
package fr.velvirex.launcher;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.AccessibilityOnboardingScreen;
import net.minecraft.client.gui.screens.DisconnectedScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = YutoDistrictLauncher.MOD_ID, dist = Dist.CLIENT)
public final class YutoDistrictLauncher {
    static final String MOD_ID = "yutodistrict_launcher";
    private static final Component SERVER_LIST = Component.translatable("gui.toMenu");
    private static final Component RETURN_TO_YUTODISTRICT = Component.literal("Menu YutoDistrict");
    /**
     * Read once from a JVM system property. It is cleared after the first JoinScreen init so that
     * later returns to the menu do not reconnect.
     */
    private boolean joinOnStartup = Boolean.getBoolean("yutodistrict.joinOnStartup");

    public YutoDistrictLauncher() {
        NeoForge.EVENT_BUS.addListener(YutoDistrictLauncher::replaceMenu);
        NeoForge.EVENT_BUS.addListener(this::initializeScreen);
    }

    private static void replaceMenu(ScreenEvent.Opening event) {
        if (event.getNewScreen() instanceof TitleScreen || event.getNewScreen() instanceof JoinMultiplayerScreen) {
            event.setNewScreen(new JoinScreen());
        }
    }

    private void initializeScreen(ScreenEvent.Init.Post event) {
        if (event.getScreen() instanceof AccessibilityOnboardingScreen onboarding) {
            Minecraft client = Minecraft.getInstance();
            // Closing is deferred to the client's task queue so that it runs after init completes.
            // The identity check skips it if another screen has replaced the onboarding screen in
            // the meantime.
            client.tell(() -> {
                if (client.screen == onboarding) {
                    onboarding.onClose();
                }
            });
        }
        if (event.getScreen() instanceof DisconnectedScreen) {
            for (GuiEventListener listener : event.getListenersList()) {
                // Buttons are matched by their translated label, because the event only exposes
                // the screen's listeners.
                if (listener instanceof Button button && SERVER_LIST.equals(button.getMessage())) {
                    button.setMessage(RETURN_TO_YUTODISTRICT);
                }
            }
        }
        if (joinOnStartup && event.getScreen() instanceof JoinScreen join) {
            joinOnStartup = false;
            Minecraft client = Minecraft.getInstance();
            client.tell(() -> {
                if (client.screen == join) join.connect();
            });
        }
    }
}
