/*
 * Unchecked exception type, constructible with or without a message.
 */
package unnamed

class AppRuntimeException : RuntimeException {

    constructor()

    constructor(msg: String) : super(msg)

}
