/*
 * Pooled animated sprite whose per-frame update applies a pending control switch, moves the node
 * by its velocity and acceleration, steps a frame animation, runs an attached CCNodeFun callback
 * and draws itself. The control index picks a row of mNodeDataList (velocity, acceleration, frame
 * time, frame count) and a row of mFrameList (sprite ids per frame). switchCtrl only queues a new
 * control, and switchStatus loads it at the start of the next onUpdate. The Keep bits in mStatus
 * let a caller hold chosen values across that load. Both lists must be set before the first
 * onUpdate after activation.
 */
package com.game.JewelsLegend.Event;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.game.JewelsLegend.CCObject;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.g2d.CCCanvas;

public class CCNode implements CCObject {
	/**
	 * Each status flag is a separate bit so the flags can be ORed together in switchCtrl; the Keep
	 * bits are read by switchStatus, updatePosition, getHitRange and Animation.
	 */
	public static final int KeepHit = 2048; 	// 不取碰撞值
	public static final int KeepAdc = 4096;		// 不取移動加值
	public static final int KeepInc = 8192;   	// 不取移動變值
	public static final int KeepFrame = 16384; 	// 不斷圖與點播
	public static final int SwitchCtrl = 32768; // 初始化參數
	
	public boolean mIsVisible; 	// 有效
	public int mNodeType;      	// 指向ID
	public int mStatus;        	// 狀態(Bit)
	public int mSpriteId;      	// 圖號
	public int mCtrl;          	// 控制
	public int mNextCtrl;      	// 下一個控制
	public int mFrameMax;      	// 最大圖號
	public int mCurFrame;      	// 現在圖號
	/**
	 * Adds elapsed time scaled by 0x10000 per unit of deltaTime and is compared against
	 * mFrameRateMax in the same scale.
	 */
	public int mCurFrameRate;  	// 現在停留影格
	public boolean mIsAssignOrigin;	// 是否變更座標
	public int mOriginX, mOriginY; 	// 原點位置
	public float mXVal, mYVal, mZVal;	// 位置
	public float mXInc, mYInc, mZInc;	// 移動變值
	public float mXAdc, mYAdc, mZAdc;	// 移動加值
	public float mSetOffX, mSetOffY;	// 位置補正
	public int mXHitL, mXHitR;			// 碰撞值
	public int mYHitU, mYHitD;			// 碰撞值
	public int mZHitF, mZHitB;			// 碰撞值
	public int mDepth;					// 深度
	public float mScaleX, mScaleY;		// 縮放比例
	public boolean mFlipX, mFlipY;		// 左右及上下翻轉
	public float mRotation;             // 旋轉 (度)
	public float mRed, mGreen, mBlue, mAlpha;// 顏色與透明度
	public boolean mIsFrameEnd;			// 一輪動畫播放結束
	/**
	 * Frame duration in the same fixed-point scale as mCurFrameRate; for example, 6553 is about
	 * 0.1 of a deltaTime unit.
	 */
	public int mFrameRateMax;			// 影格時間
	/**
	 * Both tables are indexed by control: mFrameList[ctrl] must hold at least mFrameMax sprite ids
	 * and mNodeDataList[ctrl] at least eight values. init does not clear them, so a reused node
	 * keeps its old lists until new ones are set.
	 */
	public int mFrameList[][] = null;	// 影格列表
	public int mNodeDataList[][] = null;// 節點動作資料
	public CCNodeFun pFun = null;
	
	// 建造者
	public CCNode() {
		mFrameList = null;
		mNodeDataList = null;
		pFun = null;
		init();
	}
	
	// 初始化
	public final void init() {
		// Resets state to idle defaults but leaves mFrameList, mNodeDataList, pFun and
		// mFrameRateMax as they are.
		mIsVisible = false;
		mNodeType = 0;
		mStatus = 0;
		mSpriteId = 0;
		mCtrl = 0;
		mNextCtrl = 0;
		mFrameMax = 0;
		mCurFrame = 0;
		mCurFrameRate	= 0;
		mIsAssignOrigin = false;
		mOriginX = mOriginY = 0;
		mXVal = mYVal = mZVal = 0;
		mXInc = mYInc = mZInc = 0;
		mXAdc = mYAdc = mZAdc = 0;
		mSetOffX = mSetOffY = 0;
		mXHitL = mXHitR = 0;
		mYHitU = mYHitD  = 0;
		mZHitF = mZHitB = 0;
		mDepth = 0;
		mScaleX = 1;
		mScaleY = 1;
		mFlipX = false;
		mFlipY = false;
		mRotation = 0;
		mRed = mGreen = mBlue = mAlpha = 1.0f;
		mIsFrameEnd = false;
	}
	
	// 啟動
	public final boolean activation(float x, float y, float z) {
		// Claims the node only when it is idle and returns false if it is already visible.
		// SwitchCtrl, together with mNextCtrl reset to 0 by init, makes the next onUpdate load
		// control row 0 before anything moves or draws.
		if (!mIsVisible) {
		    this.init();
			mIsVisible = true;
			mStatus = SwitchCtrl;
			mXVal 	= x;
			mYVal 	= y;
			mZVal 	= z;
			return true;
		} else
			return false;
	}
	
	// 檢查控制項目
	public final void switchStatus() {
		int status = mStatus;
		// With no switch pending, the current control's values are left alone, so motion and
		// animation carry on.
		if ((status & SwitchCtrl) == 0)
			return;
		
		mCtrl = mNextCtrl;
		int ctrl = mCtrl;
		// Each Keep bit passed to switchCtrl keeps the values the caller prepared instead of the
		// row's defaults.
		if ((status & KeepInc) == 0) {
			mXInc = mNodeDataList[ctrl][0];
			mYInc = mNodeDataList[ctrl][1];
			mZInc = mNodeDataList[ctrl][2];
		}
		if ((status & KeepAdc) == 0) {
			mXAdc = mNodeDataList[ctrl][3];
			mYAdc = mNodeDataList[ctrl][4];
			mZAdc = mNodeDataList[ctrl][5];
		}
		// Frame time and frame count always come from the new row, even when KeepFrame holds the
		// current frame index.
		mFrameRateMax = mNodeDataList[ctrl][6];
		mFrameMax   	= mNodeDataList[ctrl][7];
		if ((status & KeepFrame) == 0) {
			mCurFrame = 0;
		    // Starting the counter at the maximum makes the first Animation() call step to frame 1
		    // at once.
		    mCurFrameRate = mFrameRateMax;
		}
		if ((status & KeepHit) == 0) {
			// The sprite id is refreshed here so the hit box is read from the new control's
			// current frame.
			mSpriteId = mFrameList[mCtrl][mCurFrame];
			getHitRange();
		}
		// Clears the switch request and all five Keep bits, so later updates run normal motion and
		// animation until the next switchCtrl.
		mStatus = ~(SwitchCtrl|KeepFrame|KeepInc|KeepAdc|KeepHit);
	}
	
	// 繪圖
	public final void draw() {
		// With mIsAssignOrigin set, the sprite is drawn about mOriginX/mOriginY; otherwise the
		// canvas overload without an origin is used. Both add the mSetOff correction to the
		// position.
		if (!mIsAssignOrigin)		
			Gbd.canvas.writeSprite(mSpriteId,
				                     mXVal + mSetOffX,
				                     mYVal + mSetOffY,
				                     mDepth,
				                     mRed, mGreen, mBlue, mAlpha,
				                     mScaleX, mScaleY,
				                     mRotation,
				                     mFlipX, mFlipY);
		else
			Gbd.canvas.writeSprite(mSpriteId,
					                 mXVal + mSetOffX,
					                 mYVal + mSetOffY,
					                 mDepth,
					                 mOriginX, mOriginY,
					                 mRed, mGreen, mBlue, mAlpha,
					                 mScaleX, mScaleY,
					                 mRotation,
					                 mFlipX, mFlipY);
	}
	
	// 移動訊息
	public final void updatePosition(float deltaTime) {
		// Velocity is updated from acceleration first, then position from velocity. For example,
		// Inc -480, Adc 1440 and deltaTime 0.1 give Inc -336 and move Y by -33.6. KeepInc freezes
		// the velocity here.
		if ((mStatus & KeepInc) == 0) {
			mXInc += deltaTime * mXAdc;
			mYInc += deltaTime * mYAdc;
			mZInc += deltaTime * mZAdc;
		}
		mXVal += deltaTime * mXInc;
		mYVal += deltaTime * mYInc;
		mZVal += deltaTime * mZInc;
	}
	
	// 取得碰撞範圍
	public final void getHitRange() {
		CCCanvas canvas = Gbd.canvas;
		// When the sprite is flipped, the opposite edges of its hit box are swapped so the box
		// mirrors with the image; the Z extent is never flipped.
		if ((mStatus & KeepHit) == 0) {
			if (!mFlipX)	mXHitL = canvas.getXHitL(mSpriteId);
		    else				mXHitL = canvas.getXHitR(mSpriteId);
			if (!mFlipX)	mXHitR = canvas.getXHitR(mSpriteId);
			else				mXHitR = canvas.getXHitL(mSpriteId);
			if (!mFlipY)	mYHitU = canvas.getYHitU(mSpriteId);
			else				mYHitU = canvas.getYHitD(mSpriteId);
			if (!mFlipY)	mYHitD = canvas.getYHitD(mSpriteId);
			else				mYHitD = canvas.getYHitU(mSpriteId);
			mZHitF = canvas.getZHitF(mSpriteId);
			mZHitB = canvas.getZHitB(mSpriteId);
		}
	}
	
	// 動畫
	public final void Animation(float deltaTime) {
		// mIsFrameEnd is true only for the one update in which the animation wraps, so
		// animationComplete must be checked before the next Animation call.
		mIsFrameEnd = false;
		if ((mStatus & KeepFrame) == 0)	{
			// The compound assignment truncates to int. With deltaTime 0.1 it adds 6553, enough
			// for one frame step at a frame time of 6553; any leftover carries into the next
			// frame.
			mCurFrameRate += 0x10000 * deltaTime;
			if (mCurFrameRate >= mFrameRateMax) {
				mCurFrameRate = mCurFrameRate - mFrameRateMax;
				mCurFrame++;
				// After the last frame the index returns to 0, so animations loop unless KeepFrame
				// is set.
				if (mCurFrame >= mFrameMax) {
					mCurFrame = 0;
					mIsFrameEnd = true;
				}
				mSpriteId = mFrameList[mCtrl][mCurFrame];
			    getHitRange();	
			}		
		}
	}
	
	// 切換控制
	public final void switchCtrl(int Ctrl, int Status_Bit) {
		// Replaces any earlier request made in the same frame. The new control takes effect only
		// when switchStatus runs in the next onUpdate, so mCtrl keeps its old value until then.
		mStatus = ~(SwitchCtrl|KeepFrame|KeepInc|KeepAdc|KeepHit);
		mStatus |= SwitchCtrl | Status_Bit;
		mNextCtrl = Ctrl;
	}
	
	// 是否有效
	public final void setVisible(boolean Visible) {
		mIsVisible = Visible;
	}
	
	// 指派回合函式
	public final void setNodeFun(CCNodeFun pFunction) {
		pFun = pFunction;
	}
	
	// 指定影格列表
	public final void setFrameList(int List[][]) {
 		mFrameList = List;
	}
	
	// 設定節點動作資料
	public final void setNodeDataList(int List[][]) {
		mNodeDataList = List;
	}
	
	// 是否完成一輪動畫
	public final boolean animationComplete() {
		return mIsFrameEnd;
	}
	
	// 清除
	public final void cleanNode() {
		// Other fields and the frame lists are kept; init resets the node on its next activation.
		mIsVisible = false;
		pFun = null;
	}
	
	@Override
	public void onUpdate(float deltaTime) {
		if (mIsVisible) {
			// The queued control is loaded before moving and animating, and the callback runs
			// after them so it sees this frame's position and frame.
			switchStatus();
			updatePosition(deltaTime); 	// 移動
			Animation(deltaTime);		// 動畫
			if (pFun != null) {
				pFun.onUpdate(deltaTime);	// 回呼更新
			}
			// Checked again because the callback may have cleaned the node, which must then not be
			// drawn.
			if (mIsVisible)
				draw();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches are passed to the callback; the node itself always returns false.
		if (pFun != null) {
			pFun.onTouchEvent(event);
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN
		    || event.getAction() == MotionEvent.ACTION_MOVE) {
			;
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			;
		}
		return false;
	}
}
