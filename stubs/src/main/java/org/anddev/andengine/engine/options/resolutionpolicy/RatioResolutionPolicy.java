/* Stand-in for AndEngine's RatioResolutionPolicy: there is no surface to fit. */
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pWidth, final float pHeight) {
	}
}
