/*
 * The level-4 boss as a state machine. In MOVE it drops in and patrols, and on each patrol tick it
 * rolls for an attack, limited by the lodTime cooldown. JIAOCHA moves to a fixed point and fires
 * six rings of sixteen bullets. JIGUANG lines up with the hero's x, taken when the attack was
 * picked, and fires a laser that hurts the hero on each tick it overlaps. MIE drops four
 * Boss4Bullet3 shots on fixed ticks. OVER plays a chain of blasts and then shrinks the sprite.
 * deal dispatches on Action, then updates the bullets, the hitboxes and the HP check. Every attack
 * sets lodTime back to 50 when it ends.
 */
package com.torrera.AresWings.Boss;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.Eff.PlayEffects;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.GradeARPG;
import com.torrera.AresWings.tools.Utils;

import java.util.ArrayList;

/**
 * BOSS4
 *
 */
public class Boss4 extends Boss3 {

    private int jgTime;
    private boolean isStart;
    private int effnum;
    private boolean isSetPoint;

    public Boss4() {
        Init();
    }

    /**
     * Action code for the MIE attack, handled in deal next to the codes inherited from the parent
     * classes.
     */
    public static final byte MIE = 34;

    public void draw(Canvas canvas) {
        // The laser beam and its animated effect frame (effnum) are drawn only while isStart is
        // true, which is while the laser is firing.
        if (isStart) {
            Utils.DrawPo(BossHelp.boss4jiguang, canvas, bossX + 94, bossY + 250);
            Utils.DrawPo(BossHelp.boss4jiguangtexiao[effnum], canvas, bossX + 80, bossY + 188);
        }
        if (Action == JIGUANG) {
            Utils.DrawPo(BossHelp.boss4bm2, canvas, bossX, bossY);
        }
        // Reaching OVER clears isStart here as well, so the beam stops being drawn and its hitbox
        // is zeroed on the next setRectf. Bullets are drawn last so they appear on top of the
        // boss.
        if (Action != OVER) {
            Utils.DrawPo(BossHelp.boss4bm1, canvas, bossX, bossY);
        } else {
            isStart = false;
            if (!isPass) {
                Utils.DrawPo(myBM, canvas, bossX, bossY);
            }
            for (int i = 0; i < effects.length; i++) {
                if (effects[i] != null) {
                    effects[i].draw(canvas);
                }

            }
        }
        drawBullet(canvas);
    }

    protected void dealBullet() {
        // An exception from one bullet's deal is caught and dropped, so the loop still reaches the
        // other bullets.
        for (int i = 0; i < arrayListBt.size(); i++) {
            try {
                arrayListBt.get(i).deal();
            } catch (Exception e) {
            }

        }
    }

    protected void drawBullet(Canvas canvas) {
        // The loop runs backwards so that remove(i) does not shift a bullet it has not reached
        // yet. Dead bullets are removed here, during drawing, not in dealBullet.
        for (int i = arrayListBt.size() - 1; i >= 0; i--) {
            try {
                if (!arrayListBt.get(i).isDie) {
                    arrayListBt.get(i).draw(canvas);
                } else {
                    arrayListBt.remove(i);
                }
            } catch (Exception e) {
            }
        }
    }

    public void deal() {
        switch (Action) {
            case MOVE:
                // Clearing isSetPoint while in MOVE makes the next JIAOCHA move to its firing
                // point again.
                isSetPoint = false;
                dealMove();
                break;

            case JIAOCHA:
                dealJiaoCha();
                break;

            case JIGUANG:

                dealJiGuang();
                // Laser damage is checked only in JIGUANG; jGRectF is set only while isStart is
                // true and is zeroed at all other times.
                heroHP();

                break;

            case OVER:
                dealover();
                break;

            case MIE:
                dealMie();
                break;
            default:
                break;
        }
        dealBullet();
        setRectf();
        hpcontrol();
    }

    @Override
    public void dealover() {
        // The chain works as in Boss3Min, except that the blasts sit at x offsets 226 and 82, use
        // sound 2, and the shrinking image is scaled from boss4bmblc.
        if (effects[2] != null) {
            effects[2].deal();
            if (effects[2].isRemove) {
                if (reduce > 0.1) {
                    reduce -= 0.05;
                    myBM = Utils.ImageScale(
                            BossHelp.boss4bmblc, reduce,
                            reduce);
                } else {
                    isPass = true;
                }
            }
        } else if (effects[1] != null) {
            effects[1].deal();
            if (effects[1].isRemove) {
                effects[2] = new PlayEffects(BossHelp.blast, bossX + 82,
                        bossY + 70);
                MyGameCanvas.bossSond.playPool(2);
            }
        } else if (effects[0] != null) {
            effects[0].deal();

            if (effects[0].isRemove) {
                effects[1] = new PlayEffects(BossHelp.blast, bossX + 226,
                        bossY + 70);
                MyGameCanvas.bossSond.playPool(2);

            }
        }
    }

    /**
     * Attack cooldown in patrol ticks; it is lowered once per dealAction call and set back to 50
     * when any attack ends.
     */
    private int lodTime;

    protected void setRectf() {
        // Three hitboxes stacked from top to bottom, each narrower than the one above: x 22 to 306
        // for y 0 to 109, x 61 to 252 for y 109 to 153, and x 101 to 213 for y 153 to 184.
        if (Action != OVER) {

            rectFboss[0].set(Utils.getContentW480(bossX + 22),
                    Utils.getContentH854(bossY + 0),
                    Utils.getContentW480(bossX + 306),
                    Utils.getContentH854(bossY + 109));

            rectFboss[1].set(Utils.getContentW480(bossX + 61),
                    Utils.getContentH854(bossY + 109),
                    Utils.getContentW480(bossX + 252),
                    Utils.getContentH854(bossY + 153));
            rectFboss[2].set(Utils.getContentW480(bossX + 101),
                    Utils.getContentH854(bossY + 153),
                    Utils.getContentW480(bossX + 213),
                    Utils.getContentH854(bossY + 184));

        } else {
            rectFboss[0].set(0, 0, 0, 0);
            rectFboss[1].set(0, 0, 0, 0);
            rectFboss[2].set(0, 0, 0, 0);
        }

        // The laser hitbox is a column 81 wide (x 119 to 200) that runs from bossY+202 down to
        // bossY+854.
        if (isStart) {
            jGRectF.set(Utils.getContentW480(bossX + 119),
                    Utils.getContentH854(bossY + 202),
                    Utils.getContentW480(bossX + 200),
                    Utils.getContentH854(bossY + 854));
        } else {
            jGRectF.set(0, 0, 0, 0);
        }

    }

    private RectF jGRectF;

    private void heroHP() {
        // Takes 8 HP on each tick the beam overlaps the hero, so staying in it for the whole
        // 100-tick beam costs up to 800.
        if (Utils.rectf(jGRectF, SnakeView.hero.HeroRectf)) {
            SnakeView.hero.HpAbate(8);
        }
    }

    private int mieTime;

    protected void dealMie() {

        // A shot is fired at ticks 10, 20, 30 and 40, switching between the left (bossX) and right
        // (bossX+200) positions. mieTime reaches 50 and is reset on the next tick, so the attack
        // lasts 51 ticks before MOVE resumes.
        if (mieTime < 50) {
            mieTime++;
            if (mieTime == 10) {
                addMIE(1);
            }
            if (mieTime == 20) {
                addMIE(2);
            }
            if (mieTime == 30) {
                addMIE(1);
            }
            if (mieTime == 40) {
                addMIE(2);
            }

        } else {
            mieTime = 0;
            Action = MOVE;
            lodTime = 50;
        }
    }

    /**
     * 添加特殊攻击组合
     */
    private void addMIE(int state) {
        // A state other than 1 or 2 adds no bullet but still plays sound 8.
        if (state == 1) {
            arrayListBt.add(new Boss4Bullet3(0, bossX, bossY + 50, 3));
        } else if (state == 2) {
            arrayListBt
                    .add(new Boss4Bullet3(0, bossX + 200, bossY + 50, 3));

        }
        MyGameCanvas.bossSond.playPool(8);
    }

    private int playsodnum;
    private int monnSiz;

    /**
     * First moves one axis at a time until x is within 100..120 and y within 230..250. Then it
     * fires a 16 bullet ring every 41 ticks while moving. After the sixth ring it returns to
     * MOVE.
     */
    private void dealJiaoCha() {
        if (!isSetPoint) {
            if (bossX > 120) {
                bossX -= speed;
            } else if (bossX < 100) {
                bossX += speed;
            } else if (bossY > 250) {
                bossY -= speed;
            } else if (bossY < 230) {
                bossY += speed;
            } else {
                isSetPoint = true;
            }

        } else {
            if (jgTime < 40) {
                jgTime++;
            } else {
                jgTime = 0;
                addBt();
                monnSiz++;
            }

            if (monnSiz > 5) {
                monnSiz = 0;
                jgTime = 0;
                Action = MOVE;
                lodTime = 50;
            }
            // While Action is still JIAOCHA, dealMove only moves the boss and does not roll an
            // attack. On the tick that switches to MOVE it also calls dealAction, which lowers the
            // new cooldown from 50 to 49.
            dealMove();
        }

    }

    private void addBt() {
        // One Boss4Bullet2 is fired for each siz from 1 to 16, all from the same point at speed 5.
        for (int i = 1; i < 17; i++) {
            arrayListBt.add(new Boss4Bullet2(i, bossX + 135,
                    bossY + 107, 5));
        }
        MyGameCanvas.bossSond.playPool(3);

    }

    // 激光攻击 执行
    protected void dealJiGuang() {

        // The boss first moves sideways in steps of speed until its get_point x is within 10 of
        // the hero x saved earlier, then moves up or down into y 0 to 20, and only then fires. For
        // example, with the hero at x 200 and the boss at 230 it moves 5 left per tick until it is
        // at 210 or less. The 21-wide x window and the 100 to 120 JIAOCHA window are wider than
        // the step of 5, so the boss cannot jump past them and swing back and forth.
        int temp = herocoordinate[0];
        int[] tempbos = get_point();
        if (tempbos[0] > temp + 10) {
            bossX -= speed;
        } else if (tempbos[0] < temp - 10) {
            bossX += speed;
        } else if (bossY > 20) {
            bossY -= speed;
        } else if (bossY < 0) {
            bossY += speed;
        } else {
            if (jgTime < 100) {
                jgTime++;
                isStart = true;
                // While the laser fires, sound 6 plays once every 21 ticks.
                if (playsodnum < 20) {
                    playsodnum++;
                } else {
                    playsodnum = 0;

                    MyGameCanvas.bossSond.playPool(6);
                }
            } else {
                jgTime = 0;
                isStart = false;
                Action = MOVE;
                lodTime = 50;
            }

        }
        // The effect animation moves forward only while the beam is on, and wraps to 0 after the
        // last frame.
        if (isStart) {
            if (effnum < BossHelp.boss4jiguangtexiao.length - 1) {
                effnum++;
            } else {
                effnum = 0;
            }
        }
    }

    /**
     * DOWN adds 2 to y until it passes 20, then patrol runs between x -10 and 180. Attacks are
     * rolled only when Action is MOVE, so the JIAOCHA ring phase reuses this movement without
     * starting a new attack.
     */
    protected void dealMove() {
        switch (losac) {
            case DOWN:
                bossY += 2;

                if (bossY > 20) {
                    losac = LEFT;
                }

                break;

            case LEFT:
                bossX -= 2;

                if (bossX < -10) {
                    losac = RIGHT;
                }
                if (Action == MOVE) {
                    dealAction();
                }
                break;

            case RIGHT:
                bossX += 2;

                if (bossX > 180) {
                    losac = LEFT;
                }
                if (Action == MOVE) {
                    dealAction();
                }
                break;

            default:
                break;
        }
    }

    public void ObjectValueInit() {
        Action = MOVE;
        losac = DOWN;
        // Starting at y -200 and dropping 2 per tick, the boss needs 111 ticks to get past 20 and
        // start patrolling.
        bossX = 200;
        bossY = -200;

        jgTime = 0;
        isStart = false;
        isSetPoint = false;

        speed = 5;

        arrayListBt = new ArrayList<Boss2Bullet>();
        isPass = false;
        gradeArpg = new GradeARPG(25000);

        jGRectF = new RectF();
        monnSiz = 0;

        // A cooldown of 50 goes below 0 only after 51 dealAction calls, so the first attack can
        // come on the 51st patrol tick at the earliest.
        lodTime = 50;
        mieTime = 0;

        rectFboss = new RectF[3];
        for (int i = 0; i < rectFboss.length; i++) {
            rectFboss[i] = new RectF();
        }
    }

    private ArrayList<Boss2Bullet> arrayListBt;

    /**
     * The hero's point saved when an attack is picked; dealJiGuang aims at index 0, the x value.
     */
    private int[] herocoordinate = new int[2];

    public void ImageInit() {

    }

    /**
     * lodTime is a cooldown. Attacks 2, 3 and 4 can only be picked once it has gone below 0, and
     * each attack resets it to 50. A roll of 1 or any other value keeps MOVE.
     */
    protected void dealAction() {
        // Each roll also resets the sprite to boss4bm1 and reads width and height from it.
        myBM = BossHelp.boss4bm1;
        lodTime--;

        int temp = Utils.getRandom(0, 10);

        if (temp == 1) {
            Action = MOVE;
        } else if (temp == 2 && lodTime < 0) {
            Action = JIAOCHA;
            herocoordinate = SnakeView.hero.get_point();
        } else if (temp == 3 && lodTime < 0) {
            Action = JIGUANG;
            herocoordinate = SnakeView.hero.get_point();
        }
        if (temp == 4 && lodTime < 0) {
            Action = MIE;
            herocoordinate = SnakeView.hero.get_point();
        }

        width = myBM.getWidth();
        height = myBM.getHeight();
    }

    public void removeBult() {
        // Removing the list from itself empties it, which clears all of this boss's bullets.
        arrayListBt.removeAll(arrayListBt);

    }

}
