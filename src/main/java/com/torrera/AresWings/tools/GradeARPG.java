/*
 * Holds the hero's combat stats: hit points, defence, attack values and the effects bought as
 * skills. The long constructor derives Hp and Hp_Max from base values, the armour factor and
 * ChooseView.difficulty, and folds the atkPlus bonus into both attack values. setHeroAtk and
 * setLaserAtk apply the same bonus. Other game code reads and changes the public fields directly;
 * for example, the shield clears isShield when it expires.
 */
package com.torrera.AresWings.tools;

import com.torrera.AresWings.GameView.ChooseView;

public class GradeARPG {
	/**
	 * 生命值
	 */
	public  float Hp;
	/**
	 * 生命值上限
	 */
	public float Hp_Max;
	
	/**
	 * 防御力
	 */
	public  float defense;
	
	/**
	 * 主炮攻击
	 */
	public float HeroAtk;
	
	/**
	 * 纳米装甲(抗弓盾)
	 */
	public  float nanometre;
	
	/**
	 *护盾机器
	 */
	public boolean isShield;
	/**
	 * Shield duration, taken from the constructor's shield argument.
	 */
	public int ShieldTime;
	
	/**
	 * 炼金之痕
	 */
	public  float moneyOdds;
	
	/**
	 * 重型伴机
	 */
	public  int accTime;
	
	/**
	 * 一次攻击杀死小怪数量
	 */
	public int ATK_Bom;
	
	/**
	 *战神之翼
	 * */
	public  float atkPlus;
	
	/**
	 * 战神之盾
	 */
	public  float atkShield;
	
	/**
	 * 续航能量
	 */
	public int prop;
	
	/**
	 * 机体修复
	 */
	public float hpUpUp;
	
	/**
	 * 激光攻击值
	 */
	public float laserAtk;
	
	

	public float getDefense() {
		return defense;
	}
	public void setDefense(float defense) {
		this.defense = defense;
	}
	public float getLaserAtk() {
		return laserAtk;
	}
	public void setLaserAtk(float laserAtk) {
		// Pass the base value: the bonus is added here, so a value that already includes atkPlus
		// gets it twice.
		this.laserAtk = laserAtk+(atkPlus*laserAtk);
	}
	public GradeARPG(int hp,int hp_max,float defense,float inl,int shield,float moneyOdds,int accTime,
			float atkPlus,float atkShield,int prop ,float hpup,int laserAtk,int HeroAtk) {
		// Base hp plus hp*inl plus (1-difficulty)*hp, truncated to int; e.g. hp 100, inl 0.2 and
		// difficulty 0.5 give 100+20+50 = 170.
		this.Hp=(int) (hp+hp*inl+(1-ChooseView.difficulty)*hp);
		// The difficulty term here also uses hp rather than hp_max.
		this.Hp_Max=(int) (hp_max+hp_max*inl+(1-ChooseView.difficulty)*hp);
		this.defense=defense;
		this.nanometre=inl;
		this.ShieldTime=shield;
		this.moneyOdds=moneyOdds;
		this.accTime=accTime;
		this.atkPlus=atkPlus;
		this.atkShield=atkShield;
		this.prop=prop;
		this.hpUpUp=hpup;
		// e.g. laserAtk 10 with atkPlus 0.5 gives 15.
		this.laserAtk=laserAtk+(laserAtk*atkPlus);//激光含攻击加成
		this.HeroAtk=HeroAtk+(HeroAtk*atkPlus);//主炮含攻击加成
		// Prints the derived stats to standard output.
		System.out.println("\n血 =  "+Hp+
				"\n防御力=  "+this.defense+
				"\n纳米装甲="+this.nanometre+"\n求生装置="+this.ShieldTime+
				"\n炼金之痕="+this.moneyOdds+"\n重型伴机="+this.accTime+
				"\n战神之翼="+ this.atkPlus+"\n战神之盾="+this.atkShield+
				"\n续航能量="+this.prop+
				"\n机体修复="+this.hpUpUp
				);
	}
	public float getHeroAtk() {
		return HeroAtk;
	}
	public void setHeroAtk(float heroAtk) {
		this.HeroAtk = heroAtk+(atkPlus*heroAtk);
	}
	public void setHp_Max(float hp_Max) {
		Hp_Max = hp_Max;
	}
	public void setHpUpUp(float hpUpUp) {
		this.hpUpUp = hpUpUp;
	}
	public void setARPG(int hp,int hp_max,int atk1,int atk2,int atk3,int atk4,int atk_bom){
		
	}
	public float getHp() {
		return Hp;
	}
	public void setHp(float hp) {
		Hp = hp;
	}
	public float getHp_Max() {
		return Hp_Max;
	}
	/**
	 * An int argument picks this overload rather than setHp_Max(float).
	 */
	public void setHp_Max(int hp_Max) {
		Hp_Max = hp_Max;
	}
	
	
	public int getATK_Bom() {
		return ATK_Bom;
	}
	public void setATK_Bom(int aTK_Bom) {
		ATK_Bom = aTK_Bom;
	}
	public GradeARPG( int hp) {
		super();
		// Only Hp and Hp_Max are set; every other stat keeps its default of 0 or false.
		this.Hp = hp*ChooseView.difficulty;
		this.Hp_Max = hp*ChooseView.difficulty;
	}
	public float getNanometre() {
		return nanometre;
	}
	public void setNanometre(float nanometre) {
		this.nanometre = nanometre;
	}
	
	public boolean isShield() {
		return isShield;
	}
	public void setShield(boolean isShield) {
		this.isShield = isShield;
	}
	public int getShieldTime() {
		return ShieldTime;
	}
	public void setShieldTime(int shieldTime) {
		ShieldTime = shieldTime;
	}
	public float getMoneyOdds() {
		return moneyOdds;
	}
	public void setMoneyOdds(float moneyOdds) {
		this.moneyOdds = moneyOdds;
	}
	public float getAccTime() {
		// Returns the int field widened to float.
		return accTime;
	}
	public void setAccTime(int accTime) {
		this.accTime = accTime;
	}
	
	public float getAtkPlus() {
		return atkPlus;
	}
	public void setAtkPlus(float atkPlus) {
		this.atkPlus = atkPlus;
	}
	public float getAtkShield() {
		return atkShield;
	}
	public void setAtkShield(float atkShield) {
		this.atkShield = atkShield;
	}
	public int getProp() {
		return prop;
	}
	public void setProp(int prop) {
		this.prop = prop;
	}
	public float getHpUpUp() {
		return hpUpUp;
	}
	public void setHpUpUp(int hpUpUp) {
		this.hpUpUp = hpUpUp;
	}
}
