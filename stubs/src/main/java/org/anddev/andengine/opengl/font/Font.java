/* Stand-in for AndEngine's Font: renders no glyphs. */
package org.anddev.andengine.opengl.font;

public class Font {
}
