// Stand-in for the game's server list screen.
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.gui.screens.Screen;

public class JoinMultiplayerScreen extends Screen { }
