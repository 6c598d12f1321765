/*
 * Subclasses Glide's AppGlideModule without overriding any configuration.
 */
package ae.soldavik.prayerqibla.features.specialprayers.commons

import com.bumptech.glide.module.AppGlideModule as GlideModuleBase

class AppGlideModule : GlideModuleBase()
