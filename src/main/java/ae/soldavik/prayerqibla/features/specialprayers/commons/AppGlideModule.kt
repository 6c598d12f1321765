package ae.soldavik.prayerqibla.features.specialprayers.commons

import glide.GlideModuleBase

/**
 * Inherits everything from GlideModuleBase without overriding any member.
 */
class AppGlideModule : GlideModuleBase()
