/*
 * Exposes queryActive as the suspend extension isClashActive on IProfileManager.
 */
package unnamed

suspend fun IProfileManager.isClashActive() = queryActive()
