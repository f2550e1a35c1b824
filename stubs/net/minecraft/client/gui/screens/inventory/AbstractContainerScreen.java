// Stand-in for Minecraft's AbstractContainerScreen; it draws nothing; blits are recorded.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.systems.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T f_97732_;
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97735_;
    protected int f_97736_;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) { f_97732_ = menu; }

    /** Centres the screen's image in the window. */
    public void init(int width, int height) {
        f_97735_ = (width - f_97726_) / 2;
        f_97736_ = (height - f_97727_) / 2;
    }

    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) { m_7286_(pose, partialTick, mouseX, mouseY); }

    protected abstract void m_7286_(PoseStack pose, float partialTick, int mouseX, int mouseY);

    /** The dimmed world behind the screen; nothing is drawn here. */
    public void m_7333_(PoseStack pose) {}

    /** The tooltip of the hovered slot; no slot is hovered here. */
    protected void m_7025_(PoseStack pose, int mouseX, int mouseY) {}

    public void m_93228_(PoseStack pose, int x, int y, int u, int v, int width, int height) { RenderSystem.blit(x, y, u, v, width, height); }
}
