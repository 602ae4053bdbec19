/* Stand-in for AndEngine's Texture: there is no GL texture to size or fill. */
package org.anddev.andengine.opengl.texture;

public class Texture {
	public Texture(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
	}
}
