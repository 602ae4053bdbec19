/* Stand-in for AndEngine's ParallelEntityModifier: nothing animates. */
package org.anddev.andengine.entity.modifier;

public class ParallelEntityModifier implements IEntityModifier {
	public ParallelEntityModifier(final IEntityModifier... pEntityModifiers) {
	}
}
