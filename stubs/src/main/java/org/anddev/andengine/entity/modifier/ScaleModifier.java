/* Stand-in for AndEngine's ScaleModifier: nothing animates. */
package org.anddev.andengine.entity.modifier;

public class ScaleModifier implements IEntityModifier {
	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
	}
}
