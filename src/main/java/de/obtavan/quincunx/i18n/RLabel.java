/*
 * A Label whose text is the lookup of a resource tag, optionally followed by a fixed suffix that
 * is never translated. getLocale returns null when AWT cannot yet supply a locale, and in that
 * case update relocalises the text instead of painting.
 */
package de.obtavan.quincunx.i18n;

import java.awt.Graphics;
import java.awt.IllegalComponentStateException;
import java.awt.Label;
import java.util.Locale;

public class RLabel extends Label implements Localizable {


    //-----------------------------------------------------------------------------------------
    // Members

    protected boolean       localeUnknown = true;
    protected String        textResource;
    protected String        addText;


    //-----------------------------------------------------------------------------------------
    // Public API

    //---------------------------------------------------------------------------------
    // Constructors

    public RLabel ( String resource ) {

        super();
        // With no locale yet, getLocale returns null and the default locale supplies the text.
        setText (I18n.getString( resource, getLocale()));
        this.textResource = resource;
    } //RLabel


    public RLabel ( String resource, int align ) {

        super( "", align );
        setText( I18n.getString( resource, getLocale()));
        this.textResource = resource;
    }


    public RLabel ( String resource, String append ) {

        super();
        // The suffix is appended as given. A tag that resolves to "Fehler" with the suffix ": "
        // gives "Fehler: ".
        setText (I18n.getString (resource, getLocale()) + append);
        this.textResource = resource;
        this.addText = append;
    } //RLabel


    public RLabel ( String resource, String append, int align ) {

        super( "", align );
        setText (I18n.getString (resource, getLocale()) + append);
        this.textResource = resource;
        this.addText = append;
    } //RLabel



    //---------------------------------------------------------------------------------
    // Dynamic Behaviour

    public void setLocale( Locale l ) {

        super.setLocale( l );

        // addText is null only for the constructors that take no suffix.
        if ( addText == null ) {
            setText( I18n.getString( textResource, l ));
        } else {
            setText( I18n.getString( textResource, l ) + addText );
        }
        invalidate();
    }


    public Locale getLocale () {

        try {
            // The flag is set to false before asking and back to true only when AWT throws because
            // no locale is set on this component or above it.
            localeUnknown = false;
            return super.getLocale();
        } catch (IllegalComponentStateException e ) {
            // proceed with manual resource tag setting
            localeUnknown = true;
            return null;
        }
    } //getLocale


    public void update( Graphics g ) {

        if ( localeUnknown ) {
            // Every repaint while the locale is unknown redoes the lookup instead of painting,
            // until a locale is found.
            setLocale( getLocale());
        } else {
            super.update( g );
        }
    }
} //RLabel
