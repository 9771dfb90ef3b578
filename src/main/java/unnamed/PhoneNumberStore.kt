package unnamed

/** The phone number that LoginActivity keeps for its two login forms. */
class PhoneNumberStore {
    var phoneNumber: String? = null
}
