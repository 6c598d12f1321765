/*
 * Stand-in for the Kotlin extension of com.google.firebase:firebase-analytics, which the registry
 * does not serve: Firebase.analytics returns the stand-in FirebaseAnalytics' shared instance.
 */
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.sharedInstance()
