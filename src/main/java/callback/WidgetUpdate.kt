package callback

/** Asks the home-screen widgets to redraw with the current prayer data. */
interface WidgetUpdate {
    fun notifyWidgetUpdate()
}
