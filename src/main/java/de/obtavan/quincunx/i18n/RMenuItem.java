/*
 * Looks up its label by resource tag, and looks it up again from the same tag whenever setLocale
 * is called.
 */
package de.obtavan.quincunx.i18n;

import java.awt.MenuContainer;
import java.awt.MenuItem;
import java.util.Locale;

/**
 * Menu item labelled from a resource tag. It inherits a Localizable menu's locale while its own is
 * unset.
 */
public class RMenuItem extends MenuItem implements Localizable {


    //-----------------------------------------------------------------------------------------
    // Members

    protected Locale        locale;
    /**
     * Kept so that every setLocale can look the label up again.
     */
    protected String        resTag;

    //-----------------------------------------------------------------------------------------
    // Public API

    //---------------------------------------------------------------------------------
    // Constructors
    public RMenuItem ( String resTag, Locale l ) {

        super( I18n.getString( resTag, l ));
        this.resTag = resTag;
        this.locale = l;
    }


    //---------------------------------------------------------------------------------
    // Dynamic Behaviour

    public void setLocale( Locale l ) {

        // Stored before relabelling, so getLocale reports the locale of the current label; setting
        // null brings back deferral to the parent.
        this.locale = l;
        setLabel( I18n.getString( resTag, l ));
    }


    public Locale getLocale () {

        // A null own locale defers to the parent menu when that parent is Localizable; otherwise,
        // and when there is no parent, null is returned.
        if (( this.locale == null ) && ( getParent()) != null ) {

            MenuContainer  m = getParent();

            if ( m instanceof Localizable ) {
                return ((Localizable ) m).getLocale();
            }
        }

        return this.locale;
    } //getLocale
}
