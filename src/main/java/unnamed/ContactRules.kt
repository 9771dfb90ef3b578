package unnamed

/** A contact name is valid when it has a visible character. */
fun isValidName(name: String?): Boolean = !name.isNullOrBlank()

/** A contact phone is valid when it is an eleven-digit mobile number. */
fun isValidPhoneNumber(phone: String?): Boolean = phone != null && Regex("1[3-9]\\d{9}").matches(phone)
