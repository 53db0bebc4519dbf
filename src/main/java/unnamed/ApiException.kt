/*
 * An exception that carries the reply's code; simpleMsg just returns the message.
 */
package unnamed

/**
 * A reply whose code isn't OK; simpleMsg is the server's message shown to the user.
 */
class ApiException(msg: String, val code: Int) : Exception(msg) {
    val simpleMsg: String?
        get() = message
}
