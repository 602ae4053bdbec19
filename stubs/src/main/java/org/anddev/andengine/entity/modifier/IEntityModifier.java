/* Stand-in for AndEngine's IEntityModifier: nothing animates, so a modifier keeps nothing. */
package org.anddev.andengine.entity.modifier;

public interface IEntityModifier {
}
