/*
 * Supplies the base texts for the library's own resource keys, each key in a lower-case and a
 * capitalised form. ResourceBundle falls back to this class for any locale that has no variant of
 * its own.
 */
package de.obtavan.quincunx.i18n;

import java.util.ListResourceBundle;

public class BasicResourceBundle extends ListResourceBundle {


    public Object[][] getContents () {
        return contents;
    }


    private final static Object     contents[][] = {
            {"yes", "yes"},
            {"Yes", "Yes"},
            {"no", "no"},
            {"No", "No"},
            {"ok", "ok"},
            {"Ok", "Ok"},
            {"cancel", "cancel"},
            {"Cancel", "Cancel"},
            {"error", "error"},
            {"Error", "Error"},
            {"info", "info"},
            {"Info", "Info"},
            {"question", "question"},
            {"Question", "Question"}
        };
}
