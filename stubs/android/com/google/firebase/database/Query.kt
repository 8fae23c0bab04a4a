// Stand-in for Firebase Realtime Database's query (not served on Maven Central): holds what it is
// built with.
package com.google.firebase.database

/**
 * This class has none of the SDK query's ordering, filtering or listener methods.
 */
open class Query(val repo: Any?, val path: Any?, val params: Any?)
