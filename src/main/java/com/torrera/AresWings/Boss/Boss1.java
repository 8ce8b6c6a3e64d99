/*
 * Runs the first boss. Each frame, deal() rebuilds three hit rectangles, moves the ship round a
 * loop, fires timed volleys into its own bullet list and checks health. draw() renders the ship
 * and drops dead bullets. At zero Hp, Action becomes OVER and deal() switches to dealover(), which
 * chains three explosions, drops crystals and shrinks the wreck until isPass is set. The
 * constructor reads BossHelp.boss1bm, so that image must already be loaded. Sounds, score and item
 * drops go through statics in MyGameCanvas, UiView and SnakeView.
 */
package com.torrera.AresWings.Boss;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.Eff.PlayEffects;
import com.torrera.AresWings.GameView.UiView;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.GradeARPG;
import com.torrera.AresWings.tools.Utils;

import java.util.ArrayList;

public class Boss1 {
    public final static byte UP = 1;
    public final static byte DOWN = 2;
    public final static byte LEFT = 3;
    public final static byte RIGHT = 4;
    /**
     * Value of Action once Hp has reached zero; the default Action of 0 means alive.
     */
    public final static byte OVER = 37;
    /**
     * Frames left until the next 15-bullet fan. It starts at 200 and each later cycle restarts at
     * 400; the other volleys fire at fixed counts on the way down.
     */
    private int fireTime;
    public boolean isPass;//是否被清除
    public float bossX, bossY;
    public byte Action;
    public byte losac;//行走动作
    /**
     * Hit areas for the body, left wing and right wing, rebuilt each frame by setRectf.
     */
    public RectF[] rectFboss;//角色敌对矩形
    public GradeARPG gradeArpg;//角色血条，属性
    
    private float speed;//移动速度
    private boolean isFrOK;//攻击状态是否开启
    private float width, height;
    public Bitmap myBM;
    private ArrayList<Boss1Bullet> boss1Bullets;
    /**
     * Explosions played one after another by dealover; each slot stays null until the one before
     * it finishes.
     */
    public PlayEffects[] effects = new PlayEffects[3];//死亡爆炸效果
    public float reduce;
    public boolean isBoss5;//是否是boss5的变形体
    /**
     * Flags that make each Hp threshold in Prot drop items only once.
     */
    public boolean prot1=false;
    public boolean prot2=false;

    public Boss1() {
        Init();
    }

    /**
     * 动作，位置初始化
     */
    private void Init() {
        ImageInit();
        ObjectValueInit();
    }

    /**
     * 加载图片
     */
    private void ImageInit() {

    }

    /**
     * 初始化敌对Bean类
     */
    private void ObjectValueInit() {
        reduce = 1;
        myBM = BossHelp.boss1bm;
        isPass = false;
        rectFboss = new RectF[3];
        gradeArpg = new GradeARPG(10000);
        for (int i = 0; i < rectFboss.length; i++) {
            rectFboss[i] = new RectF();
        }
        boss1Bullets = new ArrayList<Boss1Bullet>();
        bossX = 150;
        bossY = -300;
        losac = DOWN;
        speed = 3f;
        isFrOK = true;
        fireTime = 200;
        width = myBM.getWidth();
        height = myBM.getHeight();
    }

    /**
     * boss1逻辑
     */
    public void deal() {
        // Rectangles are set before the health check, so on the frame the boss dies they still
        // hold its live position; from the next frame they are zero.
        setRectf();
        if (Action == OVER) {
            dealover();
            return;
        }
        // Patrol at 3 per frame from (150, -300): DOWN for 134 frames until y is 102, LEFT until x
        // is 0, RIGHT until x is 351, then UP diagonally up and left until y passes -10, then DOWN
        // again.
        switch (losac) {
            case UP:
                if (bossY > -10) {
                    bossY -= speed;
                    bossX -= speed;
                } else
                    losac = DOWN;
                break;
            case DOWN:
                if (bossY < 100) {
                    bossY += speed;
                } else
                    losac = LEFT;
                break;
            case LEFT:
                if (bossX > 0) {
                    bossX -= speed;
                } else
                    losac = RIGHT;
                break;
            case RIGHT:
                if (bossX < 350) {
                    bossX += speed;
                } else
                    losac = UP;
                break;
        }
        fire();
        hpcontrol();
    }

    public void hpcontrol() {//控制死亡状态
        if (Action != OVER) {
            // Runs on the first frame that Hp is at or below zero: it starts explosion 0, plays a
            // sound and adds 10000 points, and Prot still runs in that same call.
            if (gradeArpg.Hp <= 0) {
                effects[0] = new PlayEffects(BossHelp.blast, bossX + 80, bossY + 98);
                MyGameCanvas.bossSond.playPool(1);
                Action = OVER;//控制角色状态
                UiView.num_score += 10000;
            }
            Prot();
        }
    }

    /**
     * Only the newest existing explosion is advanced, checking slot 2 first, so the three play in
     * turn. When explosion 0 finishes, explosion 1 starts; when explosion 1 finishes, explosion 2
     * and a crystal drop are created; after explosion 2 the wreck shrinks.
     */
    public void dealover() {
        if (effects[2] != null) {
            effects[2].deal();
            if (effects[2].isRemove) {
                // Dropping from 1 by 0.05 per frame gives about 18 shrink frames before isPass.
                // Each step scales the original wreck image, so the scales do not compound.
                if (reduce > 0.1) {//逐步缩小残骸
                    reduce -= 0.05;
                    myBM = Utils.ImageScale(BossHelp.boss1bmblc, reduce, reduce);
                } else
                    isPass = true;
            }
        } else if (effects[1] != null) {
            effects[1].deal();
            if (effects[1].isRemove) {
                effects[2] = new PlayEffects(BossHelp.blast, bossX + 51, bossY + 60);
                MyGameCanvas.bossSond.playPool(1);
                // Runs on only one frame, because from the next frame slot 2 is non-null and the
                // first branch is taken.
                SnakeView.crystalMsg.addCry(Utils.getRandom(10, 15), bossX + 80, bossY + 80);
            }
        } else if (effects[0] != null) {
            effects[0].deal();
            if (effects[0].isRemove) {
                effects[1] = new PlayEffects(BossHelp.blast, bossX + 120, bossY + 140);
                MyGameCanvas.bossSond.playPool(1);
            }
        }
    }

    /**
     * 敌对碰撞矩形：机身 左翅 右翅
     */
    private void setRectf() {
        if (Action == OVER) {
            for (int i = 0; i < rectFboss.length; i++) {
                rectFboss[i].set(0, 0, 0, 0);
            }
            return;
        }

        //0号空围侧面
        rectFboss[0].set(Utils.getContentW480(bossX + 16), Utils
                .getContentH854(bossY + 36), Utils.getContentW480(bossX
                + 151), Utils.getContentH854(bossY + 143));

        //1号空围左翅
        rectFboss[1].set(Utils.getContentW480(bossX + 8), Utils
                .getContentH854(bossY + 143), Utils.getContentW480(bossX
                + 54), Utils.getContentH854(bossY + 182));

        //2号空围右翅
        rectFboss[2].set(Utils.getContentW480(bossX + 112), Utils
                .getContentH854(bossY + 143), Utils.getContentW480(bossX
                + 151), Utils.getContentH854(bossY + 182));

    }

    /**
     * 攻击,三种模式
     */
    private void fire() {
        if (Action == OVER) {
            return;
        }
        // From 200, and then in every 400-frame cycle: a fan at 0 and again at 180 and 160, a
        // Boss1Bullet3 shot at 130 and 100, and paired straight shots every 5 frames from 80 to
        // 30, which makes 11 pairs.
        if (fireTime > 0)
            fireTime--;
        else {
            fireOne();
            fireTime = 400;
        }

        if (fireTime == 180 | fireTime == 160)
            fireOne();

        if (fireTime == 130 | fireTime == 100)
            fireThree();

        if (fireTime == 80 | fireTime == 75 | fireTime == 70 | fireTime == 65
                | fireTime == 60 | fireTime == 55 | fireTime == 50 | fireTime == 45
                | fireTime == 40 | fireTime == 35 | fireTime == 30)
            fireTwo();

        // Bullets move here but are removed in draw(). An exception from one bullet is printed,
        // and the loop goes on with the rest.
        for (int i = 0; i < boss1Bullets.size(); i++) {
            try {
                boss1Bullets.get(i).deal();
            } catch (Exception e) {
                System.out.println("子弹容器越界啦!!!! boss1");
            }
        }
    }

    private void fireThree() {
        boss1Bullets.add(new Boss1Bullet3(1, bossX + width / 2, bossY + height / 2, 5));
        MyGameCanvas.bossSond.playPool(3);
    }

    private void fireTwo() {
        boss1Bullets.add(new Boss1Bullet2(1, bossX, bossY + height / 2, 15));
        boss1Bullets.add(new Boss1Bullet2(1, bossX + width, bossY + height / 2, 15));
        MyGameCanvas.bossSond.playPool(3);
    }

    private void fireOne() {
        MyGameCanvas.bossSond.playPool(3);
        // Modes 1 to 15 form the fan: mode 1 falls straight, even modes drift left and odd modes
        // drift right, more sharply as the number rises.
        boss1Bullets.add(new Boss1Bullet(1, bossX + width / 2, bossY + height / 2, 4));
        boss1Bullets.add(new Boss1Bullet(2, bossX + width / 2, bossY + height / 2, 4));
        boss1Bullets.add(new Boss1Bullet(3, bossX + width / 2, bossY + height / 2, 4));
        boss1Bullets.add(new Boss1Bullet(4, bossX + width / 2, bossY + height / 2, 4));
        boss1Bullets.add(new Boss1Bullet(5, bossX + width / 2, bossY + height / 2, 4));
        boss1Bullets.add(new Boss1Bullet(6, bossX + width / 2, bossY + height / 2, 4));
        boss1Bullets.add(new Boss1Bullet(7, bossX + width / 2, bossY + height / 2, 4));
        boss1Bullets.add(new Boss1Bullet(8, bossX + width / 2, bossY + height / 2, 4));
        boss1Bullets.add(new Boss1Bullet(9, bossX + width / 2, bossY + height / 2, 4));
        boss1Bullets.add(new Boss1Bullet(10, bossX + width / 2, bossY + height / 2, 4));
        boss1Bullets.add(new Boss1Bullet(11, bossX + width / 2, bossY + height / 2, 4));
        boss1Bullets.add(new Boss1Bullet(12, bossX + width / 2, bossY + height / 2, 4));
        boss1Bullets.add(new Boss1Bullet(13, bossX + width / 2, bossY + height / 2, 4));
        boss1Bullets.add(new Boss1Bullet(14, bossX + width / 2, bossY + height / 2, 4));
        boss1Bullets.add(new Boss1Bullet(15, bossX + width / 2, bossY + height / 2, 4));

    }

    /**
     * 渲染
     */
    public void draw(Canvas canvas) {
        // Once dead, only the wreck (until isPass) and the explosions are drawn; leftover bullets
        // are not drawn.
        if (Action == OVER) {
            if (!isPass) {
                Utils.DrawPo(myBM, canvas, bossX, bossY);
            }
            for (int i = 0; i < effects.length; i++) {
                if (effects[i] != null) {
                    effects[i].draw(canvas);
                }

            }
            return;
        }
        Utils.DrawPo(myBM, canvas, bossX, bossY);
        // Walking backward lets remove(i) run without skipping the entries not yet visited.
        for (int i = boss1Bullets.size() - 1; i >= 0; i--) {
            try {
                if (!boss1Bullets.get(i).isDie) {
                    boss1Bullets.get(i).draw(canvas);
                } else
                    boss1Bullets.remove(i);
            } catch (Exception e) {
            }
        }

    }
    
    /**
     * 获得实时x y坐标
     *
     * @return 中心点坐标
     */
    public int[] get_point() {
        // Returns the sprite centre while alive, and the fixed point (100, -200) once dead.
        int b[] = new int[2];
        if (Action != OVER) {
            b[0] = (int) (bossX + width / 2);
            b[1] = (int) (bossY + height / 2);
        } else {
            b[0] = 100;
            b[1] = -200;
        }
        return b;
    }

    public void removeBult() {
        boss1Bullets.removeAll(boss1Bullets);
    }
    
    /**
     * When both thresholds are crossed in one hit, both drops happen in the same call. Each drop
     * calls addwqsj, and then r from getRandom(0, 8) adds one more item: 1 addHpplus, 2 or 5
     * addcchd, 3 addhmmc, 4 addjgyr; any other value adds nothing.
     */
    public void Prot(){
    	if(gradeArpg.Hp<9000&&prot1==false){
    		prot1=true;
    		SnakeView.crystalMsg.addwqsj(0, 0, 0);
    		int r = Utils.getRandom(0, 8);
    		if (r == 1) {
                SnakeView.crystalMsg.addHpplus(0, 0, 0.5f);
            }
            if (r == 2) {
                SnakeView.crystalMsg.addcchd(0, 0, 0);
            }
            if (r == 3) {
                SnakeView.crystalMsg.addhmmc(0, 0, 0);
            }
            if (r == 4) {
                SnakeView.crystalMsg.addjgyr(0, 0, 0);
            }
            if (r == 5) {
                SnakeView.crystalMsg.addcchd(0, 0, 0);
            }
    		
    	}
		if(gradeArpg.Hp<4000&&prot2==false){
			prot2=true;
    		SnakeView.crystalMsg.addwqsj(0, 0, 0);
    		int r = Utils.getRandom(0, 8);
    		if(r == 1)
    		{
        		SnakeView.crystalMsg.addHpplus(0, 0, 0.5f);
    		}
    		if(r == 2)
    		{
    			SnakeView.crystalMsg.addcchd(0, 0, 0);
    		}
    		if(r == 3)
    		{
    			SnakeView.crystalMsg.addhmmc(0, 0, 0);
    		}
    		if(r == 4)
    		{
    			SnakeView.crystalMsg.addjgyr(0, 0, 0);
    		}
    		if(r == 5)
    		{
    			SnakeView.crystalMsg.addcchd(0, 0, 0);
    		}
    	}
    }
}
