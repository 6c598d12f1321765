/*
 * Casts the worker's iWidgetUpdate to WidgetUpdateNotifier and asks it to notify app widgets.
 */
package ae.soldavik.worker

import ae.soldavik.prayerqibla.widget.manager.WidgetUpdateNotifier

suspend fun runWidgetUpdate(syncWorker: DailySyncWorker) {
    //notify appWidget onUpdate
    (syncWorker.iWidgetUpdate as WidgetUpdateNotifier).notifyWidgetUpdate()
}
