package com.lanbevio.game.actor;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

 final class PlayerDeathListener extends q {

    private final y animation;
    final Player player;

    PlayerDeathListener(Player player, y animation) {
        this.player = player;
        this.animation = animation;
    }

    @Override
    public final void a(x entry) {
        // Only completion of this listener's death animation (dead or dead2) sets deathFinished.
        if (entry.a() == animation) {
            player.deathFinished = true;
        }
    }
}
