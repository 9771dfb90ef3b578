/*
 * Abstract base joining the callback-handler and view-model-factory contracts, with no members of
 * its own.
 */
package unnamed;

public abstract class BaseCallbackHandler implements CallbackHandlerContract, ViewModelFactoryContract {
}
