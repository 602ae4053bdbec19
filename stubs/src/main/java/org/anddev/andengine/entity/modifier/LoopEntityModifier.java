/* Stand-in for AndEngine's LoopEntityModifier: nothing animates. */
package org.anddev.andengine.entity.modifier;

public class LoopEntityModifier implements IEntityModifier {
	/**
	 * Arguments ignored; AndEngine's repeats pEntityModifier pLoopCount times.
	 */
	public LoopEntityModifier(final Object pEntityModifierListener, final int pLoopCount, final Object pLoopListener, final IEntityModifier pEntityModifier) {
	}
}
