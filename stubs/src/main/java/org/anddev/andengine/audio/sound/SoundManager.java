/* Stand-in for AndEngine's SoundManager: plays nothing. */
package org.anddev.andengine.audio.sound;

public class SoundManager {
}
