// Stand-in for the game's connecting screen; no server is reached.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.chat.Component;

public class ConnectScreen extends Screen {
    public static void startConnecting(Screen parent, Minecraft minecraft, ServerAddress address, ServerData server, boolean quickPlay, Object transferState) {
        minecraft.setScreen(new ConnectScreen());
        // Never connects: queues a disconnect screen naming the server and address.
        minecraft.tell(() -> minecraft.setScreen(new DisconnectedScreen(parent, null, Component.literal("No game server here for " + server.name() + " at " + address.hostAndPort()))));
    }
}
