/*
 * Runs the fourth mini boss as a state machine that deal steps once per frame and draw paints. In
 * MOVE it descends and then sweeps, and on each sweep step a random roll may switch it to an
 * attack. Both attacks fire a fixed number of volleys on the shared laserTime timer and then
 * return to MOVE. Every projectile lives in arrayListbt, which dealBullet steps and drawBullet
 * prunes.
 */
package com.torrera.AresWings.Boss;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.Eff.PlayEffects;
import com.torrera.AresWings.GameView.UiView;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.GradeARPG;
import com.torrera.AresWings.tools.Utils;

import java.util.ArrayList;

/**
 * Mini boss with 4000 HP. Action MOVE roams, JIGUANG fires lasers, JIAOCHA fires bullet bursts,
 * and OVER plays the death sequence.
 */
public class Boss4Min extends Boss3 {

    /**
     * Every live laser and bullet this boss has fired; addZD and addJiGuang append to it.
     */
    private ArrayList<Boss2Bullet> arrayListbt;
    private int laserTime;
    /**
     * Volley counters for the two attacks; each is reset to 0 when its attack ends.
     */
    private int bulletnum, lasetnum;// 子弹 激光数量

    public Boss4Min() {
        Init();
    }

    @Override
    public void draw(Canvas canvas) {
        drawBullet(canvas);
        if (Action != OVER) {
            Utils.DrawPo(BossHelp.boss4min, canvas, bossX, bossY);
        } else {
            // During OVER the shrunken copy myBM is shown only while reduce stays above 0.1, the
            // same bound at which dealover stops shrinking and sets isPass.
            if (reduce > 0.1) {
                Utils.DrawPo(myBM, canvas, bossX, bossY);
            }
        }
        for (int i = 0; i < effects.length; i++) {
            if (effects[i] != null) {
                effects[i].draw(canvas);
            }
        }
    }

    @Override
    public void deal() {
        // The MOVE branches return early and make the bullet, hit box and HP calls themselves,
        // while the other actions fall through to the shared calls at the end.
        switch (Action) {
            case MOVE:
                // DOWN drops the boss in from above; LEFT and RIGHT sweep it between
                // -10 and 300. Only in the sweep does dealAction get a chance to start an attack.
                switch (losac) {
                    case DOWN:
                        bossY += 2;
                        if (bossY > 20) {
                            losac = LEFT;
                        }
                        dealBullet();
                        updateRectf();
                        hpcontrol();
                        return;
                    case LEFT:
                        bossX -= 2;
                        if (bossX < -10) {
                            losac = RIGHT;
                        }
                        dealAction();
                        dealBullet();
                        updateRectf();
                        hpcontrol();
                        return;

                    case RIGHT:
                        bossX += 2;
                        if (bossX > 300) {
                            losac = LEFT;
                        }
                        dealAction();
                        dealBullet();
                        updateRectf();
                        hpcontrol();
                        return;
                    default:
                        dealBullet();
                        updateRectf();
                        hpcontrol();
                        return;
                }

            case JIGUANG:
                // The boss keeps sweeping while it attacks, and losac is LEFT or RIGHT here
                // because attacks are started only from those sweep branches.
                switch (losac) {
                    case LEFT:
                        bossX -= 2;
                        if (bossX < -10) {
                            losac = RIGHT;
                        }
                        break;

                    case RIGHT:
                        bossX += 2;
                        if (bossX > 300) {
                            losac = LEFT;
                        }
                        break;
                }
                dealJiGuang();
                break;
            case JIAOCHA:
                switch (losac) {
                    case LEFT:
                        bossX -= 2;
                        if (bossX < -10) {
                            losac = RIGHT;
                        }
                        break;
                    case RIGHT:
                        bossX += 2;
                        if (bossX > 300) {
                            losac = LEFT;
                        }
                        break;
                }
                dealJiaoCha();
                break;
            case OVER:
                dealover();
                break;
            default:
                break;
        }
        dealBullet();
        updateRectf();
        hpcontrol();
    }

    @Override
    public void dealover() {
        // The stages are checked from last to first, so only the newest blast advances. Blast 0
        // ends and spawns blast 1, and blast 1 ends and spawns blast 2. After blast 2 ends, each
        // step lowers reduce by 0.05 and rescales myBM until reduce is 0.1 or less.
        if (effects[2] != null) {
            effects[2].deal();
            if (effects[2].isRemove) {
                if (reduce > 0.1) {
                    reduce -= 0.05;
                    myBM = Utils.ImageScale(BossHelp.boss4min, reduce, reduce);
                } else {
                    isPass = true;
                }
            }
        } else if (effects[1] != null) {
            effects[1].deal();
            if (effects[1].isRemove) {
                effects[2] = new PlayEffects(BossHelp.blast, bossX + 102, bossY + 122);
                MyGameCanvas.bossSond.playPool(1);
            }
        } else if (effects[0] != null) {
            effects[0].deal();
            if (effects[0].isRemove) {
                effects[1] = new PlayEffects(BossHelp.blast, bossX + 43, bossY + 122);
                MyGameCanvas.bossSond.playPool(1);
            }
        }
    }

    @Override
    public void hpcontrol() {
        if (Action != OVER) {
            // OVER is set in the same step, so drops, sound and the 5000 score are given only
            // once.
            if (gradeArpg.Hp <= 0) {
                // First of the three chained death blasts that dealover walks through.
                effects[0] = new PlayEffects(BossHelp.blast, bossX + 75, bossY + 46);
                SnakeView.crystalMsg.addCry(Utils.getRandom(1, 5), bossX + 80, bossY + 80);//掉落出金币
                SnakeView.crystalMsg.addHpplus(bossX + 80, bossY + 80, 0.5f);//掉落出血瓶

                MyGameCanvas.bossSond.playPool(1);
                Action = OVER;//播放击死动画
                UiView.num_score += 5000;
            }

        }
    }

    private void updateRectf() {
        if (Action != OVER) {

            // The box spans 15 to 133 across and 0 to 135 down from the boss corner, passed
            // through getContentW480 and getContentH854. Only the first of the two rectFboss
            // entries is set.
            rectFboss[0].set(Utils.getContentW480(bossX + 15), Utils.getContentH854(bossY), Utils.getContentW480(bossX + 133), Utils.getContentH854(bossY + 135));
        } else {
            // A zero box during OVER means shots can no longer hit the dying boss.
            rectFboss[0].set(0, 0, 0, 0);
        }
    }

    // 发出子弹
    private void dealJiaoCha() {
        // Starting from 0, laserTime counts up to 81 and the burst fires on the 82nd call. After
        // the fourth burst the boss returns to MOVE with both counters cleared.
        if (laserTime <= 80) {
            laserTime++;
        } else {
            laserTime = 0;
            addZD();
            bulletnum++;
        }
        if (bulletnum == 4) {
            Action = MOVE;
            bulletnum = 0;
            laserTime = 0;
        }
    }

    private void addZD() {
        // Each burst adds 20 bullets, ten from each of two muzzles 60 pixels apart, and each
        // bullet gets its own random velocity.
        for (int i = 0; i < 10; i++) {
            arrayListbt.add(new Boss4MinBullet2(0, bossX + 85, bossY + 90, 10));
            arrayListbt.add(new Boss4MinBullet2(0, bossX + 25, bossY + 90, 10));
        }
        MyGameCanvas.bossSond.playPool(3);

    }

    // 激光
    private void dealJiGuang() {
        // A laser pair fires on every 31st call, and after eight pairs the boss returns to MOVE.
        if (laserTime < 30) {
            laserTime++;
        } else {
            laserTime = 0;
            addJiGuang();
            lasetnum++;
        }

        if (lasetnum == 8) {
            Action = MOVE;
            lasetnum = 0;
            laserTime = 0;
        }
    }

    private void addJiGuang() {
        arrayListbt.add(new Boss4Jiguang(0, bossX + 85, bossY + 110, 10));
        arrayListbt.add(new Boss4Jiguang(0, bossX + 25, bossY + 110, 10));
        MyGameCanvas.bossSond.playPool(9);
    }

    @Override
    public void ObjectValueInit() {
        gradeArpg = new GradeARPG(4000);
        myBM = BossHelp.boss4min;
        Action = MOVE;
        losac = DOWN;
        laserTime = 0;
        arrayListbt = new ArrayList<Boss2Bullet>();
        rectFboss = new RectF[2];
        for (int i = 0; i < rectFboss.length; i++) {// rectF初始化
            rectFboss[i] = new RectF();
        }
        bossX = 200;
        // Starts above the screen so the losac DOWN descent brings it into view.
        bossY = -150;
        width = BossHelp.boss4min.getWidth();
        height = BossHelp.boss4min.getHeight();
    }

    @Override
    public void ImageInit() {

    }

    @Override
    protected void dealBullet() {
        for (int i = 0; i < arrayListbt.size(); i++) {
            try {
                arrayListbt.get(i).deal();
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void drawBullet(Canvas canvas) {
        // Walks backward so that removing index i does not skip the next element. Dead bullets
        // leave the list here in the draw pass, not in dealBullet.
        for (int i = arrayListbt.size() - 1; i >= 0; i--) {
            try {
                if (!arrayListbt.get(i).isDie) {
                    arrayListbt.get(i).draw(canvas);
                } else {
                    arrayListbt.remove(i);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void dealAction() {
        // 1 进入激光, 2 进入发射子弹
        int temp = Utils.getRandom(0, 90);
        if (temp == 1) {
            Action = JIGUANG;
        } else if (temp == 2) {
            Action = JIAOCHA;
        }
    }

    @Override
    public void removeBult() {
        // Removing the list's own contents from itself empties it.
        arrayListbt.removeAll(arrayListbt);
    }

}
