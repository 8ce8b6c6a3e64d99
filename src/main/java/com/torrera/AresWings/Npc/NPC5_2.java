/*
 * Enemy ship that flies at its given velocity for 38 ticks, then stops and fires a three-bullet
 * fan for as long as it lives. Deal drives the two-state machine, Draw shows the bitmap while the
 * ship is alive, and get_point returns the bitmap centre.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC5_2 extends NPC {
    public NPC5_2(
            Bitmap _npcimage, int _kind_NPC, float _x, float _y, float _vx, float _vy, float _hp) {
        hp = ChooseView.difficulty * _hp;
        npcimage = _npcimage;
        kind_NPC = _kind_NPC;
        x = _x;
        y = _y;
        w = 68;
        h = 83;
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
            switch (state){
                case 0:
                    x += vx;
                    y += vy;
                    t++;
                    // Counting from t 0, the 38th tick of flight still moves the ship and then
                    // switches state. t is reset, but state 1 never reads it.
                    if (t >= 38){
                        state = 1;
                        t =0;
                    }
                    break;
                case 1:
                    T_bulid++;
                    // Every 70 ticks, three type-8 bullets leave the hit-box centre with x speeds
                    // -1, 0 and 1 and y speed 3, a fixed narrow fan.
                    if (T_bulid % 70 == 0) {
                        BulidManager.creat(8, x + w / 2, y + h / 2, -1, 3, 20);
                        BulidManager.creat(8, x + w / 2, y + h / 2, 0, 3, 20);
                        BulidManager.creat(8, x + w / 2, y + h / 2, 1, 3, 20);
                    }
                    break;
            }
            updaterectf(3);
        }
    }

    @Override
    public float[] get_point() {
        return new float[] {x + npcimage.getWidth() / 2, y + npcimage.getHeight() / 2};
    }
}
