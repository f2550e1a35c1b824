// Stand-in for Minecraft's TranslatableComponent.
package net.minecraft.network.chat;

public record TranslatableComponent(String key) implements MutableComponent {
}
