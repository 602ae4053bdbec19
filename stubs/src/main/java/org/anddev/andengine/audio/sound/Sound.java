/* Stand-in for AndEngine's Sound: plays nothing. */
package org.anddev.andengine.audio.sound;

public class Sound {
}
