// Stand-in for the platform.
package org.jetbrains.annotations;

/**
 * Takes no value, unlike the real annotation.
 */
public @interface Nullable {
}
