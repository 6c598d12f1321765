package model

/**
 * What the special prayer's answer and its parts are: a model the screens pass on.
 */
interface Model
