/*
 * A declaration container that also exposes its backing Java class.
 */
package unnamed

interface JavaClassContainer : DeclarationContainer {
    val jClass: Class<*>
}
