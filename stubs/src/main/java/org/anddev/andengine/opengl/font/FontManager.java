/* Stand-in for AndEngine's FontManager: there are no glyphs to load. */
package org.anddev.andengine.opengl.font;

public class FontManager {
	public void loadFonts(final Font... pFonts) {
	}
}
