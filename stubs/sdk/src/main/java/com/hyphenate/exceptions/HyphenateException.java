// Stand-in for the EaseMob/Hyphenate chat SDK: HyphenateException.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    public HyphenateException(int errorCode, String message) {
        super(message + " (" + errorCode + ")");
    }
}
