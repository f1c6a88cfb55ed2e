/*
 * Serializable input rule that holds maximum and minimum lengths plus an optional pattern and a
 * string resource for its warning, with the lengths checked once at construction.
 */
package com.example.wx100_11.editBox;

import androidx.annotation.StringRes;

import java.io.Serializable;

public class InputCheckRule implements Serializable {

    int maxLength;
    int minLength;
    String regxRule;
    @StringRes int regxWarn;

    public InputCheckRule(int maxLength, int minLength) {
        // The two-argument form leaves the pattern null and the warning resource 0.
        this(maxLength, minLength, null, 0);
    }

    public InputCheckRule(int maxLength, int minLength, String regxRule, @StringRes int regxWarn) {
        // Rejects a minimum above the maximum or a negative minimum: (5, 10) or (10, -1) throws,
        // while (10, 10) is accepted.
        if(maxLength < minLength || minLength < 0) {
            throw new IllegalStateException("maxLength < minLength or minLength < 0");
        }
        this.maxLength = maxLength;
        this.minLength = minLength;
        this.regxRule = regxRule;
        this.regxWarn = regxWarn;
    }
}
