/*
 * Value object of six strings, each defaulting to "", compared field by field.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;

public final class ServiceRecord {

    public String first = "";

    public String second = "";

    public String third = "";

    public String fourth = "";

    public String fifth = "";

    public String sixth = "";

    /**
     * Two records are equal when all six fields match in order under TextUtils.equals, which
     * treats two nulls as equal; the first differing field ends the check.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceRecord)) {
            return false;
        }
        ServiceRecord serviceRecord = (ServiceRecord) obj;
        if (!TextUtils.equals(this.first, serviceRecord.first)) {
            return false;
        }
        if (!TextUtils.equals(this.second, serviceRecord.second)) {
            return false;
        }
        if (!TextUtils.equals(this.third, serviceRecord.third)) {
            return false;
        }
        if (!TextUtils.equals(this.fourth, serviceRecord.fourth)) {
            return false;
        }
        if (!TextUtils.equals(this.fifth, serviceRecord.fifth)) {
            return false;
        }
        return TextUtils.equals(this.sixth, serviceRecord.sixth);
    }

    /**
     * Hashes the same six fields with Arrays.hashCode, so records equal under equals share a hash;
     * the fields are public and mutable, so a record changed after insertion into a hash-based
     * collection may no longer be found.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {first, second, third, fourth, fifth, sixth});
    }
}
