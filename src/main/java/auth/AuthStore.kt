/*
 * One token shared by all threads; @Volatile makes writes visible across threads.
 */
package auth

/** The logged-in user's token; null when logged out. */
object AuthStore {
    @Volatile
    var token: String? = null
}
