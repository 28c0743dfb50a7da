// Stand-in for the engine's font cache: the stand-in canvas draws no text, so there is nothing to cache.
package com.rabbit.gbd;

public class CCFontCache {
	public void init(int size, int pages, int glyphs) {
	}
}
