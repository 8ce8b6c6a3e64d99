/*
 * Enemy ship whose behaviour per tick depends on kind_NPC. Kind 0 descends to y 150 and then
 * sprays twenty random bullets at a fixed interval. Kind 1 descends to y 30, fires five-bullet
 * bursts for a while and then drops away downward. Deal moves the ship, advances its counters and
 * fires; Draw shows the bitmap while the ship is alive; get_point reports the bitmap's centre.
 * State, counters, hit points and the hit rectangle are fields inherited from NPC, and every
 * bullet goes through BulidManager.creat.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC4_7 extends NPC {
    /**
     * Hit points are the passed value multiplied by ChooseView.difficulty, so _hp 100 at
     * difficulty 2 gives 200. Only the kind 1 branch of Deal reads state, and it starts at 0.
     */
    public NPC4_7(
            Bitmap _npcimage, int _kind_NPC, float _x, float _y, float _vx, float _vy, float _hp) {
        hp = ChooseView.difficulty * _hp;
        npcimage = _npcimage;
        kind_NPC = _kind_NPC;
        x = _x;
        y = _y;
        // Fixed hit-box size. It is separate from the bitmap, which get_point measures instead.
        w = 74;
        h = 131;
        vx = _vx;
        vy = _vy;

        state = 0;
        R_ishit = new RectF(x, y, x + w, y + h);
    }

    @Override
    public void Draw(Canvas canvas) {
        if (!isDie) {
            Utils.Draw(npcimage, canvas, x, y);
        }
    }

    @Override
    public void Deal() {
        // One simulation tick. A dead ship neither moves, shoots nor reaches updaterectf. A
        // kind_NPC other than 0 or 1 skips both branches and only reaches updaterectf.
        if (!isDie) {

            {
                if (kind_NPC == 0) {
                    x += vx;
                    y += vy;
                    // Once y reaches 150 it is pinned there every tick, but x keeps adding vx, so
                    // a nonzero vx still slides the ship sideways.
                    if (y >= 150) {
                        y = 150;
                        T_bulid++;
                        // T_bulid counts only while the ship is pinned, so a volley comes every 50
                        // such ticks, at counts 50, 100, 150 and so on.
                        if (T_bulid % 50 == 0) {
                            // Twenty identical calls follow. Each starts at the hit-box centre (x
                            // + w / 2, y + h / 2) and draws its own x speed from getRandom(-10,
                            // 10) and y speed from getRandom(3, 10), so the result is a scattered
                            // spray rather than a fixed fan.
                            BulidManager.creat(7, x + w / 2, y + h / 2, Utils.getRandom(-10,10),
                                    Utils.getRandom(3,10), 20);
                            BulidManager.creat(7, x + w / 2, y + h / 2,Utils.getRandom(-10,10),
                                    Utils.getRandom(3,10), 20);
                            BulidManager.creat(7, x + w / 2, y + h / 2,Utils.getRandom(-10,10),
                                    Utils.getRandom(3,10), 20);
                            BulidManager.creat(7, x + w / 2, y + h / 2,Utils.getRandom(-10,10),
                                    Utils.getRandom(3,10), 20);
                            BulidManager.creat(7, x + w / 2, y + h / 2,Utils.getRandom(-10,10),
                                    Utils.getRandom(3,10), 20);
                            BulidManager.creat(7, x + w / 2, y + h / 2,Utils.getRandom(-10,10),
                                    Utils.getRandom(3,10), 20);
                            BulidManager.creat(7, x + w / 2, y + h / 2,Utils.getRandom(-10,10),
                                    Utils.getRandom(3,10), 20);
                            BulidManager.creat(7, x + w / 2, y + h / 2,Utils.getRandom(-10,10),
                                    Utils.getRandom(3,10), 20);
                            BulidManager.creat(7, x + w / 2, y + h / 2,Utils.getRandom(-10,10),
                                    Utils.getRandom(3,10), 20);
                            BulidManager.creat(7, x + w / 2, y + h / 2,Utils.getRandom(-10,10),
                                    Utils.getRandom(3,10), 20);
                            BulidManager.creat(7, x + w / 2, y + h / 2,Utils.getRandom(-10,10),
                                    Utils.getRandom(3,10), 20);
                            BulidManager.creat(7, x + w / 2, y + h / 2,Utils.getRandom(-10,10),
                                    Utils.getRandom(3,10), 20);
                            BulidManager.creat(7, x + w / 2, y + h / 2,Utils.getRandom(-10,10),
                                    Utils.getRandom(3,10), 20);
                            BulidManager.creat(7, x + w / 2, y + h / 2,Utils.getRandom(-10,10),
                                    Utils.getRandom(3,10), 20);
                            BulidManager.creat(7, x + w / 2, y + h / 2,Utils.getRandom(-10,10),
                                    Utils.getRandom(3,10), 20);
                            BulidManager.creat(7, x + w / 2, y + h / 2,Utils.getRandom(-10,10),
                                    Utils.getRandom(3,10), 20);
                            BulidManager.creat(7, x + w / 2, y + h / 2,Utils.getRandom(-10,10),
                                    Utils.getRandom(3,10), 20);
                            BulidManager.creat(7, x + w / 2, y + h / 2,Utils.getRandom(-10,10),
                                    Utils.getRandom(3,10), 20);
                            BulidManager.creat(7, x + w / 2, y + h / 2,Utils.getRandom(-10,10),
                                    Utils.getRandom(3,10), 20);
                            BulidManager.creat(7, x + w / 2, y + h / 2,Utils.getRandom(-10,10),
                                    Utils.getRandom(3,10), 20);
                        }
                    }
                }
                else if (kind_NPC == 1) {
                    // Kind 1 runs three stages: 0 descends, 1 hovers and fires, 2 leaves. No stage
                    // returns to an earlier one.
                    switch (state) {
                        case 0:
                            x += vx;
                            y += vy;
                            // Any overshoot is cut back to y 30 before the switch, so firing
                            // always starts from the same height.
                            if (y >= 30) {
                                y = 30;
                                state = 1;
                            }
                            break;
                        case 1:
                            
                            T_bulid++;
                            // Every 30 hover ticks, five type-9 bullets leave the hit-box centre
                            // with narrower random speeds than kind 0: x from getRandom(-3, 3) and
                            // y from getRandom(5, 10).
                            if (T_bulid % 30 == 0) {
                                BulidManager.creat(9, x + w / 2, y + h / 2,  Utils.getRandom(-3,3),
                                        Utils.getRandom(5,10), 20);
                                BulidManager.creat(9, x + w / 2, y + h / 2,  Utils.getRandom(-3,3),
                                        Utils.getRandom(5,10), 20);
                                BulidManager.creat(9, x + w / 2, y + h / 2,  Utils.getRandom(-3,3),
                                        Utils.getRandom(5,10), 20);
                                BulidManager.creat(9, x + w / 2, y + h / 2,  Utils.getRandom(-3,3),
                                        Utils.getRandom(5,10), 20);
                                BulidManager.creat(9, x + w / 2, y + h / 2,  Utils.getRandom(-3,3),
                                        Utils.getRandom(5,10), 20);

                            }
                            // Here t counts hover ticks only. If t and T_bulid both start at 0,
                            // hovering lasts 100 ticks and the volleys fall at 30, 60 and 90.
                            t++;
                            if (t >= 100) state = 2;
                            break;

                        case 2:
                            // The ship leaves straight along y at vy + 8 per tick with x fixed; vy
                            // 2, for example, moves it 10 per tick.
                            y += vy + 8;
                            break;
                    }
                }
                updaterectf(3);
            }
        }
    }

    @Override
    public float[] get_point() {
        // The centre comes from the bitmap's own size rather than w and h. getWidth and getHeight
        // return int, so each half rounds down; width 75 gives an offset of 37.
        return new float[] {x + npcimage.getWidth() / 2, y + npcimage.getHeight() / 2};
    }
}
