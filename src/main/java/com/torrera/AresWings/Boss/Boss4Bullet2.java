/*
 * Spinning projectile for a radial burst. The constructor's siz value, 1 to 16, picks one of
 * sixteen fixed headings, and ObjectValueInit sets a matching start angle. Each deal step moves
 * the bullet by speed along that heading and turns the drawn image a further 20 degrees, after
 * running the inherited death check and hit box update.
 */
package com.torrera.AresWings.Boss;

import android.graphics.Canvas;

import com.torrera.AresWings.tools.Utils;

public class Boss4Bullet2 extends Boss2Bullet {

    public Boss4Bullet2(int siz, float npcx, float npcy, float speed) {
        super(siz, npcx, npcy, speed);
    }


    @Override
    public void ObjectValueInit() {
        // w and h are read from boss4moon here, because ImageInit below is left empty.
        atks = 100;
        w = BossHelp.boss4moon.getWidth();
        h = BossHelp.boss4moon.getHeight();

        // Headings 1 to 8 start at 180 plus irot per step and 9 to 16 at 0 plus irot per step, so
        // siz 4 gives 180 + 3 * irot and siz 12 gives 3 * irot. A siz outside 1 to 16 leaves rot
        // unchanged.
        switch (siz) {
            case 1:
                rot = 180;
                break;
            case 2:
                rot = 180 + irot;
                break;
            case 3:
                rot = 180 + irot * 2;
                break;
            case 4:
                rot = 180 + irot * 3;
                break;
            case 5:
                rot = 180 + irot * 4;
                break;
            case 6:
                rot = 180 + irot * 5;
                break;
            case 7:
                rot = 180 + irot * 6;
                break;
            case 8:
                rot = 180 + irot * 7;
                break;
            case 9:
                rot = 0;
                break;
            case 10:
                rot = irot;
                break;
            case 11:
                rot = irot * 2;
                break;
            case 12:
                rot = irot * 3;
                break;
            case 13:
                rot = irot * 4;
                break;
            case 14:
                rot = irot * 5;
                break;
            case 15:
                rot = irot * 6;
                break;
            case 16:
                rot = irot * 7;
                break;
        }
    }

    @Override
    public void ImageInit() {

    }

    @Override
    public void deal() {
        // The death check and hit box run before this step's move, so they use the position from
        // the previous step.
        die();
        updateRectf();

        if (!isDie) {
            // Screen Y grows downward: 1 goes straight down, 5 left, 9 up and 13 right, with the
            // numbers between stepping round in that order. For example, siz 3 adds 0.7 * speed to
            // Y and takes 0.6 * speed from X on each call. Any other siz leaves the bullet in
            // place, though it still spins.
            switch (siz) {
                case 1:
                    BulletY += speed;
                    break;
                case 2:
                    BulletY += speed * 0.9;
                    BulletX -= speed * 0.3;

                    break;
                case 3:
                    BulletY += speed * 0.7;
                    BulletX -= speed * 0.6;
                    break;
                case 4:
                    BulletY += speed * 0.4;
                    BulletX -= speed * 0.9;
                    break;
                case 5:
                    BulletX -= speed;
                    break;
                case 6:
                    BulletY -= speed * 0.4;
                    BulletX -= speed * 0.9;
                    break;
                case 7:
                    BulletY -= speed * 0.7;
                    BulletX -= speed * 0.6;
                    break;
                case 8:
                    BulletY -= speed * 0.9;
                    BulletX -= speed * 0.3;
                    break;
                case 9:
                    BulletY -= speed;
                    break;
                case 10:
                    BulletY -= speed * 0.9;
                    BulletX += speed * 0.3;
                    break;
                case 11:
                    BulletY -= speed * 0.7;
                    BulletX += speed * 0.6;
                    break;
                case 12:
                    BulletY -= speed * 0.4;
                    BulletX += speed * 0.9;
                    break;
                case 13:
                    BulletX += speed;
                    break;
                case 14:
                    BulletY += speed * 0.4;
                    BulletX += speed * 0.9;
                    break;
                case 15:
                    BulletY += speed * 0.7;
                    BulletX += speed * 0.6;
                    break;
                case 16:
                    BulletY += speed * 0.9;
                    BulletX += speed * 0.3;
                    break;

            }
            // The spin advances 20 degrees per step and wraps: 320 becomes 340, then 340 becomes
            // 0, so a full turn takes 18 steps.
            if (rot < 340) {
                rot += 20;
            } else {
                rot = 0;
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isDie) {
            // Rotation pivots on the bitmap centre, half of w and half of h from the top-left
            // corner.
            Utils.DrawRotateXY(BossHelp.boss4moon, canvas, BulletX, BulletY, BulletX + w / 2.0f, BulletY + h / 2.0f, rot);
        }
    }

}
