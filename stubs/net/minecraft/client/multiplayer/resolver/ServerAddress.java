// Stand-in for the game's server address.
package net.minecraft.client.multiplayer.resolver;

public record ServerAddress(String hostAndPort) {
    public static ServerAddress parseString(String address) {
        return new ServerAddress(address.contains(":") ? address : address + ":25565");
    }
}
