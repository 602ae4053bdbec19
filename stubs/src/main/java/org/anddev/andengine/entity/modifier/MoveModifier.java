/* Stand-in for AndEngine's MoveModifier: nothing animates. */
package org.anddev.andengine.entity.modifier;

public class MoveModifier implements IEntityModifier {
	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY) {
	}
}
