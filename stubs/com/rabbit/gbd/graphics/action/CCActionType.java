// Stand-in for the engine's screen actions.
package com.rabbit.gbd.graphics.action;

public enum CCActionType {
	FadeInFromBlack, FadeOutToBlack
}
