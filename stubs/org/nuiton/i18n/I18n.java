/*
 * Stand-in for the i18n library's translation class, which this repository lacks: it reads the
 * texts from the bundle "i18n" that ships with the program.
 */
package org.nuiton.i18n;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.ResourceBundle;

public class I18n {

    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("i18n");

    /**
     * The text for the key, or the key itself where the bundle has none, with the args in it as
     * their own text, so that a number shows whole and not rounded.
     */
    public static String __(String key, Object... args) {
        String text = BUNDLE.containsKey(key) ? BUNDLE.getString(key) : key;
        return args.length == 0 ? text : MessageFormat.format(text, Arrays.stream(args).map(String::valueOf).toArray());
    }
}
