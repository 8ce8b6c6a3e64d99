/*
 * Homing missile: on each deal step it aims rot at the hero and moves toward the hero's point, and
 * after 200 steps it marks itself dead.
 */
package com.torrera.AresWings.Boss;

import android.graphics.Canvas;

import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class Boss4Bullet3 extends Boss4Bullet2 {
    private int killTime;
    private float gradient;

    public Boss4Bullet3(int siz, float npcx, float npcy, float speed) {
        super(siz, npcx, npcy, speed);
    }

    @Override
    public void ObjectValueInit() {
        killTime = 200;
        atks = 150;
    }

    @Override
    public void ImageInit() {
        w = BossHelp.boss4missile.getWidth();
        h = BossHelp.boss4missile.getHeight();
    }

    @Override
    public void deal() {
        dealspeed();
        die();
        updateRectf();
        if (killTime > 0) {
            killTime--;
        } else {
            isDie = true;
        }
    }

    private void dealspeed() {
        // 获取角度
        int[] target = getHeroPoint();
        rot = Utils.getAngle(BulletX + w / 2.0f, BulletY + h / 2.0f, target[0], target[1]);

        float[] pos = {BulletX + w / 2.0f, BulletY + h / 2.0f};
        // gradient is |dx / dy| capped at 1, so Y moves a full speed toward the target and X moves
        // a fraction of that. A centre at (100, 100) and a hero at (130, 200) give 30 / 100 = 0.3,
        // so X gains 0.3 * speed and Y gains speed. When dy is 0, float division gives infinity
        // and the cap turns it into 1.
        gradient = pos[0] - target[0];
        gradient = gradient / (pos[1] - target[1]);
        gradient = Math.abs(gradient);

        if (gradient > 1.0f) {
            gradient = 1.0f;
        }
        if (pos[0] < target[0]) {
            BulletX += speed * gradient;
        } else {
            BulletX -= speed * gradient;
        }
        if (pos[1] < target[1]) {
            BulletY += speed;
        } else {
            BulletY -= speed;
        }
    }

    private int[] getHeroPoint() {
        return SnakeView.hero.get_point();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isDie) {
            // Rotation pivots on a fixed point 36 by 10 pixels from the corner, not on the bitmap
            // centre.
            Utils.DrawRotateXY(BossHelp.boss4missile, canvas, BulletX, BulletY,
                    BulletX + 36, BulletY + 10, rot);
        }
    }

}
