/*
 * Builds the custom main menu that stands in for the title and multiplayer screens. It offers one
 * button that joins a fixed modded server, plus options and quit buttons. init computes a layout
 * from the window size and stores it in fields. renderBackground then reads those fields to draw a
 * panel behind the buttons with a logo and text. connect either opens the connection screen or
 * sets a flag, and that flag makes the panel show a warning in place of the subtitle on the next
 * frame.
 */
package fr.velvirex.launcher;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

final class JoinScreen extends Screen {
    private static final String SERVER_NAME = "YutoDistrict Hiver";
    private static final String SERVER_ADDRESS = "modde.server.example:25565";
    private static final ResourceLocation LOGO = ResourceLocation.fromNamespaceAndPath(YutoDistrictLauncher.MOD_ID, "textures/gui/noel.png");
    private static final Component BRAND = Component.literal("YutoDistrict");
    private static final Component SUBTITLE = Component.literal("Survie moddée");
    private static final Component PLAY = Component.literal("Jouer");
    private static final Component MULTIPLAYER_DISABLED = Component.literal("Multijoueur indisponible pour ce compte");
    /**
     * Kept so setInitialFocus can give keyboard focus to the join button.
     */
    private Button play;
    /**
     * Set by connect when the client refuses multiplayer. Nothing in this class clears it, so the
     * warning stays until a new JoinScreen is created.
     */
    private boolean multiplayerDenied;
    private int panelWidth;
    private int logoSize;
    private int top;
    private int textTop;
    private int controlsTop;
    private boolean compact;

    JoinScreen() {
        super(BRAND);
    }

    @Override
    protected void init() {
        // Short windows use tighter spacing and drop the second text line. For example, at height
        // 240 and width 427 the layout gives logoSize 126, panelWidth 234, top 6, textTop 145 and
        // controlsTop 177.
        compact = height < 135;
        int contentHeight = compact ? 78 : 102;
        // The logo takes whatever height is left after the text and buttons, kept between 8 and
        // 126 pixels so very small or very tall windows still lay out.
        logoSize = Math.clamp(height - contentHeight - 8, 8, 126);
        panelWidth = Math.min(width - 12, 234);
        top = Math.max(4, (height - logoSize - contentHeight) / 2);
        textTop = top + logoSize + (compact ? 8 : 13);
        controlsTop = textTop + (compact ? 17 : 32);

        int controlWidth = panelWidth - 16;
        // The panel is centred and the controls are inset 8 pixels on each side. With panelWidth
        // 234 this gives controlWidth 218 and split 107.
        int left = width / 2 - panelWidth / 2 + 8;
        int split = (controlWidth - 4) / 2;
        play = this.addRenderableWidget(Button.builder(PLAY, button -> connect()).bounds(left, controlsTop, controlWidth, 20).build());
        this.addRenderableWidget(Button.builder(Component.translatable("menu.options"), button -> this.minecraft.setScreen(new OptionsScreen(this, this.minecraft.options))).bounds(left, controlsTop + 24, split, 20).build());
        // The quit button takes the rest of the row after the gap, so rounding in split never
        // leaves the row short.
        this.addRenderableWidget(Button.builder(Component.translatable("menu.quit"), button -> onClose()).bounds(left + split + 4, controlsTop + 24, controlWidth - split - 4, 20).build());
    }

    @Override
    protected void setInitialFocus() {
        this.setInitialFocus(play);
    }

    @Override
    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        graphics.fillGradient(0, 0, width, height, 0xFF081425, 0xFF102B48);
        int centerX = width / 2;
        int left = centerX - panelWidth / 2;
        int right = left + panelWidth;
        // The panel's bottom edge sits 50 pixels below controlsTop, which covers both rows of
        // 20-pixel buttons and their 24-pixel step.
        int bottom = controlsTop + 50;
        graphics.fill(left + 3, top + 3, right + 3, bottom + 3, 0xFF06101E);
        graphics.fill(left, top, right, bottom, 0xFF0A172B);
        graphics.renderOutline(left, top, panelWidth, bottom - top, 0xFF234760);
        graphics.fill(left, top, right, top + 2, 0xFF82E7F2);
        graphics.blit(LOGO, centerX - logoSize / 2, top + (compact ? 5 : 9), logoSize, logoSize, 0.0F, 0.0F, 512, 512, 512, 512);
        // In compact mode only one line fits, so the warning replaces the brand name.
        if (compact && multiplayerDenied) {
            drawCentered(graphics, MULTIPLAYER_DISABLED, centerX, textTop, panelWidth - 16, 0xFFFFB6AC);
        } else {
            drawCentered(graphics, BRAND, centerX, textTop, panelWidth - 16, 0xFFE6F8FF);
            if (!compact) drawCentered(graphics, multiplayerDenied ? MULTIPLAYER_DISABLED : SUBTITLE, centerX, textTop + 14, panelWidth - 16, multiplayerDenied ? 0xFFFFB6AC : 0xFFADC8DB);
        }
    }

    private void drawCentered(GuiGraphics graphics, Component text, int x, int y, int maxWidth, int color) {
        // Shrinks text that is wider than maxWidth and never enlarges it. For example, 300 pixels
        // of text in 218 gives a scale of about 0.73.
        float scale = Math.min(1.0F, (float) maxWidth / font.width(text));
        PoseStack pose = graphics.pose();
        pose.pushPose();
        // Translating first and drawing at the origin keeps the text centred on x after scaling.
        pose.translate(x, y, 0.0F);
        pose.scale(scale, scale, 1.0F);
        graphics.drawCenteredString(font, text, 0, 0, color);
        pose.popPose();
    }

    void connect() {
        // Demo clients and clients that disallow multiplayer get the on-screen warning instead of
        // a connection attempt.
        if (!this.minecraft.isDemo() && this.minecraft.allowsMultiplayer()) {
            ServerData server = new ServerData(SERVER_NAME, SERVER_ADDRESS, ServerData.Type.OTHER);
            ConnectScreen.startConnecting(this, this.minecraft, ServerAddress.parseString(SERVER_ADDRESS), server, false, null);
        } else {
            multiplayerDenied = true;
        }
    }

    @Override
    public void onClose() {
        // Both Escape and the quit button shut down the whole game rather than returning to
        // another menu.
        this.minecraft.stop();
    }
}
