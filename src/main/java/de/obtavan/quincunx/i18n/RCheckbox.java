/*
 * A Checkbox whose label is looked up from a resource tag. The locale is kept in its own field
 * rather than in the component: setLocale stores it and relabels the checkbox. While that field is
 * null, getLocale falls back to the locale of a Localizable parent.
 */
package de.obtavan.quincunx.i18n;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.MenuContainer;
import java.util.Locale;

public class RCheckbox extends Checkbox implements Localizable {


    //-----------------------------------------------------------------------------------------
    // Members

    protected Locale        locale;
    protected String        resTag;

    //-----------------------------------------------------------------------------------------
    // Public API

    //---------------------------------------------------------------------------------
    // Constructors

    public RCheckbox ( String resTag, boolean on ) {

        super( "", on );
        // At construction there is no parent and no locale, so the label comes from the default
        // locale.
        setTag( resTag );
    }


    public RCheckbox ( String resTag, CheckboxGroup grp, boolean on ) {

        super( "", grp, on );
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

        // Only a parent that implements Localizable is asked. Otherwise the field is returned, and
        // it may be null.
        if (( this.locale == null ) && ( getParent()) != null ) {

            MenuContainer  m = getParent();

            if ( m instanceof Localizable ) {
                return ((Localizable ) m).getLocale();
            }
        }

        return this.locale;
    } //getLocale
}
