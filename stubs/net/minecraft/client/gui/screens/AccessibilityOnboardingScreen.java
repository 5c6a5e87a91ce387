// Stand-in for the game's first-launch accessibility screen.
package net.minecraft.client.gui.screens;

public class AccessibilityOnboardingScreen extends Screen { }
