package de.obtavan.quincunx.i18n;

import java.util.Locale;

//------------------------------------------------------------------------
// Name    : Localizable
// Purpose : This tells you that on the object you can do "dynamic i18n".
//
// Remarks:
//
// A "Localizable" object has the basic functionality to set its locale
// and automatically refresh its i18n'd strings.
//------------------------------------------------------------------------
public interface Localizable {

    /**
     * Implementations relabel themselves from their resource tags. Containers forward the locale
     * to their Localizable children.
     */
    public void setLocale(Locale l);
    /**
     * May return null when no locale can be resolved; I18n then falls back to its default locale.
     */
    public Locale getLocale();
}
