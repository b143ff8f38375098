package de.obtavan.quincunx.i18n;

//
// English bundle; it uses the texts of the basic resource bundle unchanged.
//
public class BasicResourceBundle_en extends BasicResourceBundle {
}
