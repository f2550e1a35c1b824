/*
 * Point-of-interest type built from the keg block through PoiType.m_27372_, registered under the
 * name "mechanic".
 */
package com.renrara.drunken_mug.villagers.bartender;

import com.renrara.drunken_mug.init.BlockInit;

import net.minecraft.world.entity.ai.village.poi.PoiType;

public class PoiBartenderType extends PoiType {
    public PoiBartenderType() {
        super("mechanic", PoiType.m_27372_(BlockInit.KEG.get()), 1, 1);
    }
}
