package com.hihonor.push.sdk.common.data;

/** Stand-in for Honor push's error codes (com.hihonor, not served). */
public enum ErrorEnum {
    SUCCESS(0),
    ERROR_UNKNOWN(-1);

    private final int code;

    ErrorEnum(int code) {
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }

    /** The error of a code; ERROR_UNKNOWN for a code not listed. */
    public static ErrorEnum fromCode(int code) {
        for (ErrorEnum error : values()) {
            if (error.code == code) {
                return error;
            }
        }
        return ERROR_UNKNOWN;
    }
}
