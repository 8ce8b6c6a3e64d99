/*
 * Spread bullet that gets a random velocity at creation, drifts in a straight line, and marks
 * itself dead after 200 steps.
 */
package com.torrera.AresWings.Boss;

import android.graphics.Canvas;

import com.torrera.AresWings.tools.Utils;

public class Boss4MinBullet2 extends Boss2Bullet {
    private float speedx, speedy;
    private int killTime;

    public Boss4MinBullet2(int siz, float npcx, float npcy, float speed) {
        super(siz, npcx, npcy, speed);
    }

    @Override
    public void ObjectValueInit() {
        atks = 50;
        // speedx is a tenth of a random integer from -50 to 50, about -5 to 5 pixels per step, and
        // speedy is about 5 to 7 downward. A zero speedx becomes 1.
        speedx = Utils.getRandom(-50, 50) / 10f;//X方向速度
        speedy = Utils.getRandom(50, 70) / 10f;//y方向速度

        if (speedx == 0.0f) {
            speedx = 1.0f;
        }

        if (speedy == 0.0f) {
            speedy = 1.0f;
        }

    }

    @Override
    public void ImageInit() {
        w = BossHelp.boss4bullet.getWidth();
        h = BossHelp.boss4bullet.getHeight();
    }

    @Override
    public void deal() {
        if (!isDie) {
            // killTime starts at 0, so the bullet dies on its 201st step and still moves on that
            // step.
            killTime++;
            if (killTime > 200) {
                isDie = true;
            }

            BulletX += speedx;
            BulletY += speedy;

            updateRectf();
            die();
        }
    }

    @Override
    public void updateRectf() {
        // The hit box is inset 10 on each side and 15 at the top and bottom.
        rectF.set(Utils.getContentW480(BulletX + 10), Utils.getContentH854(BulletY + 15), Utils.getContentW480(BulletX + w - 10), Utils.getContentH854(BulletY + h - 15));
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isDie) {
            Utils.DrawPo(BossHelp.boss4bullet, canvas, BulletX, BulletY);
        }
    }

}
