/*
 * Laser that first grows in place for nine steps and then slides down by speed on each step. Its
 * hit box and its drawn height both follow the growth counter brlength.
 */
package com.torrera.AresWings.Boss;

import android.graphics.Canvas;

import com.torrera.AresWings.tools.Utils;

public class Boss4Jiguang extends Boss2Bullet // 激光
{
    private float brlength;
    private float myx;
    private float myy;

    public Boss4Jiguang(int siz, float npcx, float npcy, float speed) {
        super(siz, npcx, npcy, speed);
    }

    @Override
    public void ObjectValueInit() {
        brlength = 1;
        myx = BulletX;
        myy = BulletY;

    }

    @Override
    public void ImageInit() {
        atks = 150;
        w = BossHelp.boss4laser.getWidth();
        h = BossHelp.boss4laser.getHeight();
    }

    @Override
    public void deal() {

        if (!isDie) {

            // brlength climbs from 1 to 10, one per step, and the beam starts falling only once it
            // has reached 10.
            if (brlength < 10) {
                brlength += 1;
            } else {
                BulletY += speed;
            }
            die();
            updateRectf();
        }
    }

    @Override
    public void updateRectf() {
        // The box bottom sits h / 10 * brlength below BulletY, so at brlength 4 the hit area
        // covers four tenths of the full height. The sides are inset 15 and the top 20.
        rectF.set(Utils.getContentW480(BulletX + 15), Utils.getContentH854(BulletY + 20), Utils.getContentW480(BulletX + w - 15), Utils.getContentH854(BulletY + h / 10.0f * brlength));
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isDie) {
            Utils.DrawPo(Utils.ImageScale(BossHelp.boss4laser, 1, brlength / 10), canvas, BulletX,
                    BulletY + speed);
        }
    }
}
