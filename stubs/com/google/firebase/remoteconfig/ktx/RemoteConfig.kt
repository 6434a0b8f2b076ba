// Stand-in for the Remote Config Kotlin extension (com.google.firebase.remoteconfig.ktx): gives the
// in-process FirebaseRemoteConfig stand-in (see FirebaseRemoteConfig.java; the servers can't be had here).
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
