package unnamed;

/**
 * The login screen's host: it keeps the phone number typed in one login form, so that the other
 * form (code or password) starts with it.
 */
public interface PhoneNumberHolder {
    void setPhoneNumber(String value);

    String getPhoneNumber();
}
