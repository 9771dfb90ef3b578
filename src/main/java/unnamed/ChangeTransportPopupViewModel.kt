package unnamed

import javax.inject.Inject

/** What MainService is given for its change-transport popups; the service reads nothing from it yet. */
class ChangeTransportPopupViewModel @Inject constructor()
