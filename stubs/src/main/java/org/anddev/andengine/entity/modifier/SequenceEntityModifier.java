/* Stand-in for AndEngine's SequenceEntityModifier: nothing animates. */
package org.anddev.andengine.entity.modifier;

public class SequenceEntityModifier implements IEntityModifier {
	public SequenceEntityModifier(final IEntityModifier... pEntityModifiers) {
	}
}
