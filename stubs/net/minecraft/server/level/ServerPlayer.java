// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.crafting.*;

public class ServerPlayer extends Player {
    public final Set<ResourceLocation> knownRecipes = new HashSet<>();
    /** The client that plays as this player, if any. */
    public Minecraft client;

    public ServerPlayer(ServerLevel level) { super(level); }

    @Override
    public ServerLevel m_183503_() { return (ServerLevel) f_19853_; }

    public int m_7281_(Collection<Recipe<?>> recipes) {
        int known = knownRecipes.size();
        recipes.forEach(recipe -> knownRecipes.add(recipe.m_6423_()));
        return knownRecipes.size() - known;
    }

    /** The open-screen packet: the client builds its copy of the menu from its type, gets the data and shows its screen. */
    @Override
    public void m_5893_(MenuProvider provider) {
        super.m_5893_(provider);
        if (client == null) return;
        AbstractContainerMenu copy = containerMenu.menuType.create(containerMenu.containerId, client.player.inventory);
        containerMenu.syncTo(copy);
        client.player.containerMenu = copy;
        client.screen = MenuScreens.create(copy, client.player.inventory, provider.getDisplayName());
    }
}
