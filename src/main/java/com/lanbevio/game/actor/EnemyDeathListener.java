/*
 * Animation-state listener that sets its Enemy's deathFinished when the entry passed to a() holds
 * the same animation object it was built with, dead3 from Enemy.
 */
package com.lanbevio.game.actor;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

final class EnemyDeathListener extends q {
    
    private final y animation;
    final Enemy enemy;

    EnemyDeathListener(Enemy enemy, y animation) {
        this.enemy = enemy;
        this.animation = animation;
    }

    @Override
    public final void a(x entry) {
        if (entry.a() == animation) {
            enemy.deathFinished = true;
        }
    }

}
