/*
 * Enemy ship that flies for 45 ticks, hovers in silence for 200 more, then fires ten-bullet random
 * sprays at a fixed interval for as long as it lives. Deal drives the two-state machine and the
 * shooting, Draw shows the bitmap while the ship is alive, and get_point returns the bitmap
 * centre. Unlike the other ships here, it passes 2 to updaterectf.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC5_3 extends NPC {
    public NPC5_3(
            Bitmap _npcimage, int _kind_NPC, float _x, float _y, float _vx, float _vy, float _hp) {
        hp = ChooseView.difficulty * _hp;
        npcimage = _npcimage;
        kind_NPC = _kind_NPC;
        x = _x;
        y = _y;
        w = 102;
        h = 133;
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
        if (!isDie) {
            switch (state) {
                case 0:
                    x += vx;
                    y += vy;
                    t++;
                    // t restarts at 0, so the wait in state 1 is measured from the moment the ship
                    // stops.
                    if (t >= 45) {
                        state = 1;
                        t = 0;
                    }
                    break;
                case 1:
                    t++;
                    // t keeps growing past 200 and the check stays true, so T_bulid only starts
                    // counting after this delay. If T_bulid is 0 at that point, the first spray
                    // comes when t reaches 279, about 280 ticks after the ship stops.
                    if (t >= 200) {
                        T_bulid++;
                        if (T_bulid % 80 == 0) {
                            // Ten calls follow. Each starts at the hit-box centre and draws its
                            // own x speed from getRandom(-10, 10) and y speed from getRandom(3,
                            // 10).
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

                        }
                    }
                    break;
            }
            updaterectf(2);
        }
    }

    @Override
    public float[] get_point() {
        return new float[] {x + npcimage.getWidth() / 2, y + npcimage.getHeight() / 2};
    }
}
