package com.lanbevio.game.actor;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

final class EnemyCatchListener extends q {

    private final y animation;
    final Enemy enemy;

    EnemyCatchListener(Enemy enemy,
            y animation) {
        this.enemy = enemy;
        this.animation = animation;
    }

    @Override
    public final void a(x entry) {
        // Only completion of the attack animation ends the player's death.
        if (entry.a() == animation) {
            enemy.player.deathFinished = true;
        }
    }
}
