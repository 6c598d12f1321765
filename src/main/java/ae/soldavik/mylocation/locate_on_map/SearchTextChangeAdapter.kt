/*
 * Adapts the view model to a (String) -> Unit callback, forwarding each query to
 * onSearchTextChange.
 */
package ae.soldavik.mylocation.locate_on_map

class SearchTextChangeAdapter(private val delegate: LocationSearchViewModel) : (String) -> Unit {

    override fun invoke(p0: String) {
        val viewModel = delegate
        val query = p0
        viewModel.onSearchTextChange(query)
    }
}
