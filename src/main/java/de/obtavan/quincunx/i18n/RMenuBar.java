/*
 * A MenuBar that stores a locale and passes it to each Localizable menu it holds. This happens
 * when the locale changes and when an RMenu without a locale is added.
 */
package de.obtavan.quincunx.i18n;

import java.awt.Menu;
import java.awt.MenuBar;
import java.util.Locale;

public class RMenuBar extends MenuBar implements Localizable {

    //-----------------------------------------------------------------------------------------
    // Members

    protected Locale        locale;


    //-----------------------------------------------------------------------------------------
    // Public API
    public RMenuBar ( Locale l ) {

        this.locale = l;
    }


    public void setLocale( Locale l ) {

        this.locale = l;

        // and refresh children for locale
        for (int i = getMenuCount() - 1; i >= 0; i--) {

            Menu    m = getMenu( i );

            if ( m instanceof Localizable ) {
                (( Localizable ) m).setLocale(l);
            }
        }
    } //setLocale


    public Locale getLocale () {

        return this.locale;
    } //getLocale


    /**
     * This overloads add(Menu) rather than replacing it, so the locale is handed over only when
     * the argument's declared type is RMenu.
     */
    public void add( RMenu m ) {

        if ( m.getLocale() == null ) {
            m.setLocale( locale );
        }
        super.add( m );
    }

}
