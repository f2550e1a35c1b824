// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.*;
import java.nio.charset.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class FriendlyByteBuf {
    private final ByteBuf buf = Unpooled.buffer();

    public void writeInt(int value) { buf.writeInt(value); }
    public int readInt() { return buf.readInt(); }
    public void writeFloat(float value) { buf.writeFloat(value); }
    public float readFloat() { return buf.readFloat(); }

    /** A stack goes as its count, then its item's id when it is not empty. */
    public void m_130055_(ItemStack stack) {
        // Minecraft writes a presence flag, numeric item id, byte count and tag instead.
        writeInt(stack.m_41619_() ? 0 : stack.m_41613_());
        if (stack.m_41619_()) return;
        byte[] id = Registry.f_122827_.getKey(stack.m_41720_()).toString().getBytes(StandardCharsets.UTF_8);
        writeInt(id.length);
        buf.writeBytes(id);
    }

    public ItemStack m_130267_() {
        int count = readInt();
        if (count == 0) return ItemStack.f_41583_;
        String id = buf.readCharSequence(readInt(), StandardCharsets.UTF_8).toString();
        return new ItemStack(Registry.f_122827_.m_7745_(new ResourceLocation(id)), count);
    }
}
