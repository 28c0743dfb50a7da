/*
 * Sound playback is deferred. PlaySound only marks an effect index in SoundFlag. MediaContrl then
 * plays each marked effect once and clears every flag, so asking for one effect several times
 * between MediaContrl calls gives a single playback. Playback uses two rotating groups of
 * channels, one for the listed effects and one for the rest, so sounds started close together do
 * not cut each other off. Background music uses its own track index and follows the saved sound
 * and music switches applied by setMediaState.
 */
package com.game.JewelsLegend.Function;

import com.game.JewelsLegend.Media;
import com.game.JewelsLegend.Data.CCSave;
import com.rabbit.gbd.Gbd;

public class CCMedia 
{
	// 音效定义
	public final static int SFX_SLE         = 0; // 选择音效
	public final static int SFX_CLICK       = 1; // 点击音效
	public final static int SFX_CLR         = 2; // 消除音效
	public final static int SFX_BLITZ       = 3; // 闪电音效
	public final static int SFX_DASH        = 4; // 冲刷音效
	public final static int SFX_STAR        = 5; // 瞬间音效
	public final static int SFX_PASS        = 6; // 通关音效
	public final static int SFX_FALL        = 7; // 下落音效
	public final static int SFX_UNSWAP      = 8; // 交换无效音效
	public final static int SFX_NOCLR       = 9; // 无消除音效
	public final static int SFX_BOMB        = 10; // 点击炸弹音效
	public final static int SFX_COUNT       = 11; // 计数音效
	public final static int SFX_FAIL        = 12; // 匹配失败音效
	public final static int SFX_COMBO       = 13; // 连击音效
	public final static int SFX_SCRLOCK     = 14; // 屏幕锁定音效
	public final static int SFX_SCRICE      = 15; // 屏幕结冰音效
	public final static int SFX_ELEC        = 16; // 闪电音效
	public final static int SFX_TIMEWARNING = 17; // 时间警告音效	 
	public final static int SFX_MAX         = 25; // 音频总数
	
	// 轨道定义
	public final static int MUS_MAX		   = 1;   // 音乐总数
	/**
	 * With MUS_MAX at 1, the only music track index is 0.
	 */
	public final static int BGM_MUSIC      = MUS_MAX - 1; // 背景音乐
	
	// 通道定义
    public final static int CNL_MAX	   = 15;  // 通道总数	

	// 变量定义
	private static boolean[] SoundFlag = new boolean[SFX_MAX];	
	
	// 通道轮转索引
	private static int m_ChannelA = 0;
	private static int m_ChannelB = 0;
	
	// 音频资源ID, 按音效编号排列
	private static final int[] SoundResIDTBL =
	{
		Media.sfx_sel_sfx,
		Media.sfx_click_sfx,
		Media.sfx_clr_sfx,
		Media.sfx_blitz_sfx,
		Media.sfx_dash_sfx,
		Media.sfx_star_sfx,
		Media.sfx_pass_sfx,
		Media.sfx_fall_sfx,
		Media.sfx_unswap_sfx,
		Media.sfx_noclr_sfx,
		Media.sfx_bomb_sfx,
		Media.sfx_count_sfx,
		Media.sfx_fail_sfx,
		Media.sfx_combo_sfx,
		Media.sfx_lock_sfx,
		Media.sfx_ice_sfx,
		Media.sfx_elec_sfx,
		Media.sfx_timewarning_sfx,
	};
	
	// 初始化声音
    public static void InitSound()
    {
    	// 加载声音配置文件
    	Gbd.audio.loadSound("audio/sound.cfg", 1);   	
    }
    
    // 初始化声音标记
    public static void InitSoundFlag()
    {
    	for(int i = 0; i < SFX_MAX; i++)
    	{
    		SoundFlag[i] = false;
    	}
    }
    
    // 设置声音状态
    public static void setMediaState()
    {
    	// Pushes the saved sound and music switches into the audio engine; this must be called
    	// again after those saved values change.
    	Gbd.audio.setSoundEnable(CCSave.g_SoundStatus);
    	Gbd.audio.setMusicEnable(CCSave.g_MusicStatus);
    }
    
    // 停止音乐
    public static void StopMusic()
    {
		// 停止背景音乐
    	Gbd.audio.stopMusic(BGM_MUSIC);
    }
    
    // 播放菜单音乐
	public static void PlayMenuMusic()
	{

	}
	
    // 播放游戏音乐
	public static void PlayGameMusic()
	{
		// 停止背景音乐
    	Gbd.audio.stopMusic(BGM_MUSIC);
    	Gbd.audio.playMusic(BGM_MUSIC, Media.bgm_music_bgm, true);
	}
	
	// 添加声音
    public static void PlaySound(int SoundResID)
	{    
    	// The argument is an SFX_ index, not a resource id; MediaContrl maps it through
    	// SoundResIDTBL, which is listed in the same order as the SFX_ constants.
    	SoundFlag[SoundResID] = true;
	}
	
    // 媒体控制
    public static void MediaContrl()
	{
    	// 声音监控
        for (int i = 0; i < SFX_MAX; i++)
        {
            if (SoundFlag[i])
            {
                // The listed effects play on one channel group, and the rest (clear, fall, count,
                // combo) play on the other.
                switch (i)
                {
	                case SFX_BLITZ: // 闪电音效
	                case SFX_STAR: // 瞬间音效
	                case SFX_DASH: // 冲刷音效
	                case SFX_SCRICE: // 屏幕结冰音效
	                case SFX_SCRLOCK: // 屏幕锁定音效
	                case SFX_NOCLR: // 无消除音效
	                case SFX_FAIL: // 匹配失败音效
	                case SFX_SLE: // 选择音效
	                case SFX_CLICK: // 点击音效
	                case SFX_PASS: // 通关音效
	                case SFX_UNSWAP: // 交换无效音效	  
	                case SFX_BOMB: // 点击炸弹音效	                	
	                case SFX_ELEC: // 闪电音效
	                case SFX_TIMEWARNING: // 时间警告音效	                	
	                {			        			                
			        	// (CNL_MAX - 1) / 3 is 14 / 3 = 4. The counter is increased before the
			        	// modulo, so it runs 1, 2, 3, 0, and these sounds use channels 5, 6, 7, 4
			        	// in turn.
			        	m_ChannelB++;
			        	m_ChannelB %= (CNL_MAX - 1) / 3;
			        	Gbd.audio.playSoundNoStop(((CNL_MAX - 1) / 3) + m_ChannelB, SoundResIDTBL[i] );
			              
			            break;
	                }
		                default:
		                {
		                	// The same rotation with no base offset, so the other group cycles
		                	// through channels 1, 2, 3, 0.
		                	m_ChannelA++;
		                	m_ChannelA %= (CNL_MAX - 1) / 3;
		                	Gbd.audio.playSoundNoStop(m_ChannelA, SoundResIDTBL[i]);
		                }
                	}
                }
            }        
		// All flags are cleared after the scan, so each request plays once and a new PlaySound
		// call is needed to play it again.
		InitSoundFlag();
	}
}
