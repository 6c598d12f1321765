package ae.soldavik.mylocation.locate_on_map

// Maps an item index to the content type of the item at that index
val IndexedContentMapper = { contentType: (Any?) -> Any?, items: List<Any?> ->
    { index: Int -> contentType(items[index]) }
}
