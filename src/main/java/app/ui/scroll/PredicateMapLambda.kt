package app.ui.scroll

import saveable.StateRegistry

class PredicateMapLambda: (Any?) -> Any? {
    val switchId: Int
    val predicate: StateRegistry?

    /**
     * Id 0 checks whether the registry can save a value, any other id wraps a restored map.
     */
    constructor(predicate: StateRegistry?, switchId: Int) {
        this.switchId = switchId
        this.predicate = predicate
    }

    override fun invoke(key: Any?): Any? = when (switchId) {
        // With no registry every key counts as saveable. The else branch throws when the key is
        // null or not a map.
        0 -> predicate?.canBeSaved(key) ?: true
        else -> KeyedStateHolder(predicate, key as Map<*, *>)
    }
}
