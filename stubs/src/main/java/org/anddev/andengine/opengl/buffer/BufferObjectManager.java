/* Stand-in for AndEngine's BufferObjectManager: there are no GL buffers to manage. */
package org.anddev.andengine.opengl.buffer;

public class BufferObjectManager {
	public static void setActiveInstance(final BufferObjectManager pActiveInstance) {
	}
}
