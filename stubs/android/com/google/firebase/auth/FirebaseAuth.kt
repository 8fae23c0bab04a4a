// Stand-in for Firebase Auth (not served on Maven Central): nobody is ever signed in.
package com.google.firebase.auth

class FirebaseAuth private constructor() {
    val currentUser: Any? = null

    companion object {
        /**
         * A new object comes back on each call, while Firebase returns one shared instance.
         */
        @JvmStatic
        fun getInstance() = FirebaseAuth()
    }
}
