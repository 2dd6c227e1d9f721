/*
 * Keeps one shared, nullable username-and-password record in a process-wide singleton.
 */
package auth

object Credentials {

    class LoginInfo(user: String, pass: String) {
        val username: String = user
        val password: String = pass
    }

    var credentials: LoginInfo? = null
}
