/*
 * Defines bit-coded cell values and three tutorial layouts. The low byte (TYPE_BIT) holds a layer
 * number from 1 to 4, and the high byte (ATTR_BIT) holds one-bit flags. TutorialTBL holds three
 * grids of 8 rows by 7 columns each, and these grids use only M_NULL and layer values.
 */
package com.game.JewelsLegend.Game;

public class CCTutorialData {
	/**
	 * Masking a cell with TYPE_BIT keeps only the layer code in bits 0 to 7.
	 */
	public static final int TYPE_BIT 		= 0x00FF;
	/**
	 * Masking with ATTR_BIT keeps only the flag bits 8 to 15.
	 */
	public static final int ATTR_BIT 		= 0xFF00;	
	//-----------------------------------------------
	public static final int M_NULL			= 0x0000;
	/**
	 * Layer codes are small integers, not bits, so compare them after masking with TYPE_BIT
	 * instead of testing single bits.
	 */
	public static final int M_LAYER1		= 0x0001;
	public static final int M_LAYER2		= 0x0002;
	public static final int M_LAYER3		= 0x0003;
	public static final int M_LAYER4		= 0x0004;	
	/**
	 * Each flag is its own bit in the high byte, so a flag can be ORed with a layer. For example,
	 * M_LAYER2|M_ICE is 0x0402, which masks to 0x0400 with ATTR_BIT and to 2 with TYPE_BIT.
	 */
	public static final int M_LOCK			= 0x0100;
	public static final int M_UNLOCK		= 0x0200;	
	public static final int M_ICE			= 0x0400;
	public static final int M_UNICE			= 0x0800;	
	//-----------------------------------------------
	public static final int[][][] TutorialTBL = new int[][][]{
		// 0 -
		{
	         {M_NULL,M_NULL,M_NULL,M_NULL,M_NULL,M_NULL,M_NULL},
	         {M_NULL,M_NULL,M_NULL,M_LAYER2,M_NULL,M_NULL,M_NULL},
	         {M_NULL,M_LAYER2,M_LAYER2,M_LAYER3,M_LAYER2,M_LAYER2,M_NULL},	         
	         {M_NULL,M_LAYER2,M_LAYER3,M_LAYER2,M_LAYER3,M_LAYER2,M_NULL},
	         {M_NULL,M_LAYER2,M_LAYER3,M_LAYER3,M_LAYER3,M_LAYER2,M_NULL},	    	     
	         {M_NULL,M_NULL,M_LAYER2,M_LAYER2,M_LAYER2,M_NULL,M_NULL},
	         {M_NULL,M_NULL,M_NULL,M_NULL,M_NULL,M_NULL,M_NULL},
	         {M_NULL,M_NULL,M_NULL,M_NULL,M_NULL,M_NULL,M_NULL},
		},
		// 1 -
		{
	         {M_NULL,M_NULL,M_NULL,M_NULL,M_NULL,M_NULL,M_NULL},
	         {M_NULL,M_LAYER3,M_NULL,M_NULL,M_NULL,M_LAYER3,M_NULL},	         
	         {M_LAYER3,M_NULL,M_LAYER3,M_NULL,M_LAYER3,M_NULL,M_LAYER3},
	         {M_LAYER3,M_LAYER3,M_LAYER3,M_NULL,M_LAYER3,M_LAYER3,M_LAYER3},
	         {M_NULL,M_NULL,M_NULL,M_LAYER3,M_NULL,M_NULL,M_NULL},	         
	         {M_NULL,M_NULL,M_LAYER3,M_NULL,M_LAYER3,M_NULL,M_NULL},
	         {M_NULL,M_NULL,M_LAYER3,M_LAYER3,M_LAYER3,M_NULL,M_NULL},
	         {M_NULL,M_NULL,M_NULL,M_NULL,M_NULL,M_NULL,M_NULL},
		},
		// 2 -
		{
	         {M_NULL,M_NULL,M_NULL,M_LAYER3,M_NULL,M_NULL,M_NULL},
	         {M_NULL,M_LAYER3,M_LAYER3,M_NULL,M_LAYER3,M_LAYER3,M_NULL},
	         {M_LAYER3,M_NULL,M_NULL,M_LAYER4,M_NULL,M_NULL,M_LAYER3},	         
		     {M_LAYER3,M_NULL,M_LAYER4,M_NULL,M_LAYER4,M_NULL,M_LAYER3},	    	     
		     {M_LAYER3,M_NULL,M_LAYER4,M_LAYER4,M_LAYER4,M_NULL,M_LAYER3},
		     {M_LAYER3,M_LAYER3,M_NULL,M_NULL,M_NULL,M_LAYER3,M_LAYER3},
		     {M_NULL,M_NULL,M_LAYER3,M_LAYER3,M_LAYER3,M_NULL,M_NULL},
	         {M_NULL,M_NULL,M_NULL,M_NULL,M_NULL,M_NULL,M_NULL},
		},
	};
	
}
