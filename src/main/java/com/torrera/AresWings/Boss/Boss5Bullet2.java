/*
 * Spinning projectile for a 40-way burst. siz, from 1 to 40, picks a fixed heading, and each deal
 * step moves the bullet by speed along that heading and turns it 20 degrees. It then runs the
 * inherited death check and hit box update on the new position.
 */
package com.torrera.AresWings.Boss;

import android.graphics.Canvas;

import com.torrera.AresWings.tools.Utils;

public class Boss5Bullet2 extends Boss2Bullet {

    public Boss5Bullet2(int siz, float npcx, float npcy, float speed) {
        super(siz, npcx, npcy, speed);
    }

    @Override
    public void ObjectValueInit() {
        // w and h come from boss5but2 here, since ImageInit only defers to the parent.
        atks = 100;
        w = BossHelp.boss5but2.getWidth();
        h = BossHelp.boss5but2.getHeight();
    }

    @Override
    public void ImageInit() {
        super.ImageInit();
    }

    @Override
    public void deal() {
        if (!isDie) {

            // Y grows downward. Cases 1, 5, 9 and 13 go straight down, left, up and right. The
            // other 36 cases are diagonals whose X and Y factors add up to 1, nine per quadrant in
            // steps of 0.1.
            switch (siz) {

                // Any siz outside 1 to 40 matches no case, so the bullet stays in place while it
                // still spins.
                case 1:
                    BulletY += speed;
                    break;
                // Cases 2 to 4, 17 to 19 and 29 to 31 head down and left, with the left share
                // rising from 0.1 to 0.9 across that sequence.
                case 2:
                    BulletY += speed * 0.9;
                    BulletX -= speed * 0.1;
                    break;
                case 3:
                    BulletY += speed * 0.8;
                    BulletX -= speed * 0.2;
                    break;
                case 4:
                    BulletY += speed * 0.7;
                    BulletX -= speed * 0.3;
                    break;

                case 5:
                    BulletX -= speed;
                    break;
                // Cases 6 to 8, 20 to 22 and 35 to 37 head up and left.
                case 6:
                    BulletY -= speed * 0.1;
                    BulletX -= speed * 0.9;
                    break;
                case 7:
                    BulletY -= speed * 0.2;
                    BulletX -= speed * 0.8;
                    break;
                case 8:
                    BulletY -= speed * 0.3;
                    BulletX -= speed * 0.7;
                    break;
                case 9:
                    BulletY -= speed;
                    break;
                // Cases 10 to 12, 23 to 25 and 38 to 40 head up and right.
                case 10:
                    BulletY -= speed * 0.9;
                    BulletX += speed * 0.1;
                    break;
                case 11:
                    BulletY -= speed * 0.8;
                    BulletX += speed * 0.2;
                    break;
                case 12:
                    BulletY -= speed * 0.7;
                    BulletX += speed * 0.3;
                    break;

                case 13:
                    BulletX += speed;
                    break;
                // Cases 14 to 16, 26 to 28 and 32 to 34 head down and right.
                case 14:
                    BulletY += speed * 0.1;
                    BulletX += speed * 0.9;
                    break;
                case 15:
                    BulletY += speed * 0.2;
                    BulletX += speed * 0.8;
                    break;
                case 16:
                    BulletY += speed * 0.3;
                    BulletX += speed * 0.7;
                    break;
                case 17:
                    BulletY += speed * 0.6;
                    BulletX -= speed * 0.4;
                    break;
                // The factors add to 1 rather than forming a unit vector, so diagonals cover less
                // ground per step. Case 18 moves 0.5 * speed on each axis, about 0.71 * speed in
                // all, while case 1 moves the full speed.
                case 18:
                    BulletY += speed * 0.5;
                    BulletX -= speed * 0.5;
                    break;
                case 19:
                    BulletY += speed * 0.4;
                    BulletX -= speed * 0.6;
                    break;
                case 20:
                    BulletY -= speed * 0.4;
                    BulletX -= speed * 0.6;
                    break;
                case 21:
                    BulletY -= speed * 0.5;
                    BulletX -= speed * 0.5;
                    break;
                case 22:
                    BulletY -= speed * 0.6;
                    BulletX -= speed * 0.4;
                    break;

                case 23:
                    BulletY -= speed * 0.6;
                    BulletX += speed * 0.4;
                    break;
                case 24:
                    BulletY -= speed * 0.5;
                    BulletX += speed * 0.5;
                    break;
                case 25:
                    BulletY -= speed * 0.4;
                    BulletX += speed * 0.6;
                    break;
                case 26:
                    BulletY += speed * 0.4;
                    BulletX += speed * 0.6;
                    break;
                case 27:
                    BulletY += speed * 0.5;
                    BulletX += speed * 0.5;
                    break;
                case 28:
                    BulletY += speed * 0.6;
                    BulletX += speed * 0.4;
                    break;

                case 29:
                    BulletY += speed * 0.3;
                    BulletX -= speed * 0.7;
                    break;
                case 30:
                    BulletY += speed * 0.2;
                    BulletX -= speed * 0.8;
                    break;
                case 31:
                    BulletY += speed * 0.1;
                    BulletX -= speed * 0.9;
                    break;
                case 32:
                    BulletY += speed * 0.7;
                    BulletX += speed * 0.3;
                    break;
                case 33:
                    BulletY += speed * 0.8;
                    BulletX += speed * 0.2;
                    break;
                case 34:
                    BulletY += speed * 0.9;
                    BulletX += speed * 0.1;
                    break;
                case 35:
                    BulletY -= speed * 0.7;
                    BulletX -= speed * 0.3;
                    break;
                case 36:
                    BulletY -= speed * 0.8;
                    BulletX -= speed * 0.2;
                    break;
                case 37:
                    BulletY -= speed * 0.9;
                    BulletX -= speed * 0.1;
                    break;
                case 38:
                    BulletY -= speed * 0.3;
                    BulletX += speed * 0.7;
                    break;
                case 39:
                    BulletY -= speed * 0.2;
                    BulletX += speed * 0.8;
                    break;
                case 40:
                    BulletY -= speed * 0.1;
                    BulletX += speed * 0.9;
                    break;
            }

            // The spin wraps from 340 to 0 at 20 degrees per step, so a full turn takes 18 steps.
            // rot is not set in this class, so it starts from its inherited value.
            if (rot < 340) {
                rot += 20;
            } else {
                rot = 0;
            }
            // These run after the move, so the hit box matches the position reached on this step.
            die();
            updateRectf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isDie) {
            // Rotation pivots on the bitmap centre, half of w and half of h from the top-left
            // corner.
            Utils.DrawRotateXY(BossHelp.boss5but2, canvas, BulletX,
                    BulletY, BulletX + w / 2.0f, BulletY + h / 2.0f, rot);
        }

    }

}
