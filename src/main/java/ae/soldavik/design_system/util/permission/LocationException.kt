/*
 * Carries only a message; it is used to report that device location is disabled.
 */
package ae.soldavik.design_system.util.permission

class LocationException(
    message: String,
) : Exception(message)
