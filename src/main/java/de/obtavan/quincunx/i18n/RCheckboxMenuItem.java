/*
 * A CheckboxMenuItem labelled from a resource tag, which keeps its locale in a field of its own.
 * When that field is null, getLocale asks the containing menu if the menu is Localizable, as RMenu
 * is.
 */
package de.obtavan.quincunx.i18n;

import java.awt.CheckboxMenuItem;
import java.awt.MenuContainer;
import java.util.Locale;

public class RCheckboxMenuItem extends CheckboxMenuItem implements Localizable {


    //-----------------------------------------------------------------------------------------
    // Members

    protected Locale        locale;
    protected String        resTag;

    //-----------------------------------------------------------------------------------------
    // Public API

    //---------------------------------------------------------------------------------
    // Constructors
    public RCheckboxMenuItem ( boolean on ) {

        // No tag is set here, so the label stays empty until setTag is called.
        super( "", on );
    }


    public RCheckboxMenuItem ( String resTag, boolean on ) {

        super( "", on );
        setTag( resTag );
    }


    public void setTag( String resTag ) {

        this.resTag = resTag;
        setLabel( I18n.getString( resTag, getLocale()));
    }


    //---------------------------------------------------------------------------------
    // Dynamic Behaviour

    public void setLocale( Locale l ) {

        this.locale = l;
        setLabel( I18n.getString( resTag, l ));
    }


    public Locale getLocale () {

        // setTag also uses this method, so an item already placed in a Localizable menu is
        // labelled in that menu's locale.
        if (( this.locale == null ) && ( getParent()) != null ) {

            MenuContainer  m = getParent();

            if ( m instanceof Localizable ) {
                return ((Localizable ) m).getLocale();
            }
        }

        return this.locale;
    } //getLocale
}
