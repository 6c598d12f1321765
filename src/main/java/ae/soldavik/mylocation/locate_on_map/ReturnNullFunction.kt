package ae.soldavik.mylocation.locate_on_map

// Content type that is the same (null) for every item
val ReturnNullFunction = { ignored: Any? -> null }
