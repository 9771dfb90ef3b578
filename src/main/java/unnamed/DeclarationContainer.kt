package unnamed

/**
 * Marks a holder of declarations, such as a class seen through [JavaClassContainer].
 */
interface DeclarationContainer
