/*
 * Holds the German texts for the same keys as the base bundle, and ResourceBundle.getBundle picks
 * it for German locales. A key missing from this table falls back to the base bundle's text.
 */
package de.obtavan.quincunx.i18n;

import java.util.ListResourceBundle;

public class BasicResourceBundle_de extends ListResourceBundle {

    public Object[][] getContents () {
        return contents;
    }


    private final static Object     contents[][] = {
            {"yes", "ja"},
            {"Yes", "Ja"},
            {"no", "nein"},
            {"No", "Nein"},
            {"ok", "ok"},
            {"Ok", "Ok"},
            {"cancel", "abbrechen"},
            {"Cancel", "Abbruch"},
            {"error", "Fehler"},
            {"Error", "Fehler"},
            {"info", "Info"},
            {"Info", "Info"},
            {"question", "Frage"},
            {"Question", "Frage"}
        };
}
