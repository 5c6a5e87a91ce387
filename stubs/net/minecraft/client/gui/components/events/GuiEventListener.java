// Stand-in for the game's input element type.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener { }
