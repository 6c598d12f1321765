// Stand-in for the compose coach-mark library (com.pseudoankit.coachmark), which the registry does
// not serve: only the members the app calls.
package com.pseudoankit.coachmark.util

/** The key a client gives each view it enables a coach mark on. */
typealias CoachMarkKey = Any
