// Stand-in for Forge's Tags.
package net.minecraftforge.common;

public class Tags {
    public interface IOptionalNamedTag<T> {
        boolean m_8110_(T value);
    }
}
