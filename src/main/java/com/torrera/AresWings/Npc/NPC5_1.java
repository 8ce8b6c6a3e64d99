/*
 * Enemy ship that plays four animation frames and drifts at constant speed, reversing its
 * horizontal direction at x 0 or 400; it never fires. Deal moves and animates it, Draw shows the
 * current frame, and get_point uses frame 0's size.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC5_1 extends NPC {
    public NPC5_1(
            Bitmap[] _npcimage, int _kind_NPC, float _x, float _y, float _vx, float _vy, float _hp) {
        hp = ChooseView.difficulty * _hp;
        npcimage1 = _npcimage;
        kind_NPC = _kind_NPC;
        x = _x;
        y = _y;
        w = 82;
        h = 54;
        vx = _vx;
        vy = _vy;

        state = 0;
        R_ishit = new RectF(x, y, x + w, y + h);
    }

    @Override
    public void Draw(Canvas canvas) {
        if (!isDie) {
            Utils.Draw(npcimage1[fi], canvas, x, y);
        }
    }

    @Override
    public void Deal() {
        if (!isDie) {
            t++;
            // fi rises by one every tick, and by one more whenever t reaches a multiple of 3. It
            // wraps to 0 once it passes 3, so _npcimage must hold at least four bitmaps.
            if (t%3 == 0){
                fi++;
                t = 0;
            }
            fi++;
            if (fi > 3) fi = 0;

            x += vx;
            y += vy;
            if (x <= 0 || x >= 400) vx = -vx;

            updaterectf(3);
        }
    }

    @Override
    public float[] get_point() {
        return new float[] {x + npcimage1[0].getWidth() / 2, y + npcimage1[0].getHeight() / 2};
    }
}
