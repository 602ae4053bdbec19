/* Stand-in for AndEngine's RotationModifier: nothing animates. */
package org.anddev.andengine.entity.modifier;

public class RotationModifier implements IEntityModifier {
	public RotationModifier(final float pDuration, final float pFromRotation, final float pToRotation) {
	}
}
