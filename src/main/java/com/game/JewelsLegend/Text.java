/*
 * File names of screen textures: a logo, seven scene screens, the menu, a level screen and two
 * help screens, all ending in .tex.
 */
package com.game.JewelsLegend;

public final class Text {
  public final static String LOGO_SCR = "logo.tex";
  public final static String SCENE_A1_SCR = "scene_a1.tex";
  public final static String SCENE_A2_SCR = "scene_a2.tex";
  public final static String SCENE_A3_SCR = "scene_a3.tex";
  public final static String SCENE_A4_SCR = "scene_a4.tex";
  public final static String SCENE_A5_SCR = "scene_a5.tex";
  public final static String SCENE_A6_SCR = "scene_a6.tex";
  public final static String SCENE_A7_SCR = "scene_a7.tex";
  public final static String MENU_SCR = "menu.tex";
  public final static String LEVELA_SCR = "levela.tex";
  public final static String HELP_A_SCR = "help_a.tex";
  public final static String HELP_B_SCR = "help_b.tex";
}
