// Stand-in for Firebase Realtime Database (not served on Maven Central): hands out references to
// paths and stores nothing.
package com.google.firebase.database

class FirebaseDatabase private constructor() {
    fun getReference(path: String) = DatabaseReference(path)

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseDatabase()
    }
}

/**
 * Unlike Firebase's, this reference is not a Query and has no child, setValue or listener methods.
 */
class DatabaseReference(val path: String)
