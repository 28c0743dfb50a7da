/*
 * Draws one fixed sprite at screen position 160, 490.
 */
package com.game.JewelsLegend.Function;

import com.rabbit.gbd.Gbd;

public class CCAd 
{
	public static void Ad()
	{
      Gbd.canvas.writeSprite(11, 160, 490, 6);
	}
}
