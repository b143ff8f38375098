/*
 * A Button whose label is the text looked up for a resource tag, fetched again whenever the locale
 * changes. While the button cannot report a locale, getLocale returns null and marks the locale
 * unknown. update then relocalises the label instead of painting.
 */
package de.obtavan.quincunx.i18n;

import java.awt.Button;
import java.awt.Graphics;
import java.awt.IllegalComponentStateException;
import java.util.Locale;

public class RButton extends Button implements Localizable {


    //-----------------------------------------------------------------------------------------
    // Members

    protected boolean       localeUnknown = true;
    protected String        resTag;


    //-----------------------------------------------------------------------------------------
    // Public API

    //---------------------------------------------------------------------------------
    // Constructors

    public RButton ( String resTag ) {

        // This runs before resTag is set. A button with no locale and no parent gets null here, so
        // the default locale supplies the text.
        setLabel( I18n.getString( resTag, getLocale()));
        this.resTag = resTag;
    }


    //---------------------------------------------------------------------------------
    // Dynamic Behaviour

    public void setLocale( Locale l ) {

        super.setLocale( l );
        super.setLabel( I18n.getString( resTag, l ));
        invalidate();
    }


    public Locale getLocale () {

        try {
            // The flag is cleared first and set again only if AWT throws, which happens when
            // neither this component nor any parent has a locale.
            localeUnknown = false;
            return super.getLocale();
        } catch (IllegalComponentStateException e ) {
            // proceed with manual resource tag setting
            localeUnknown = true;
            return null;
        }
    } //getLocale


    public void update( Graphics g ) {

        // Every repaint while the locale is unknown redoes the lookup, until a locale can be
        // found.
        if ( localeUnknown ) {
            setLocale( getLocale());
        } else {
            super.update( g );
        }
    }
}
