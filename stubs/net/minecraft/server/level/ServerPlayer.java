// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.entity.LivingEntity;

public class ServerPlayer extends LivingEntity {
    /**
     * Fixed here; in Minecraft a player's eye height changes with pose.
     */
    public double m_20192_() {
        return 1.62;
    }
}
