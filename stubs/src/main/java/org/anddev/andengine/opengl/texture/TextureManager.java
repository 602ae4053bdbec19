/* Stand-in for AndEngine's TextureManager: keeps the textures it is asked to load. */
package org.anddev.andengine.opengl.texture;

import java.util.HashSet;

public class TextureManager {
	private final HashSet<Texture> mTexturesLoaded = new HashSet<Texture>();

	public boolean loadTexture(final Texture pTexture) {
		return mTexturesLoaded.add(pTexture);
	}

	public void loadTextures(final Texture... pTextures) {
		for (final Texture texture : pTextures) {
			loadTexture(texture);
		}
	}

	public boolean isTextureLoaded(final Texture pTexture) {
		return mTexturesLoaded.contains(pTexture);
	}
}
