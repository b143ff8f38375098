/*
 * Sets a locale on this panel and on each direct child that implements Localizable, then marks the
 * layout for redoing; getLocale gives null instead of throwing while no locale can be found.
 */
package de.obtavan.quincunx.i18n;

import java.awt.Component;
import java.awt.IllegalComponentStateException;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.util.Locale;

/**
 * Panel that hands its locale on to its Localizable children, as RFrame does.
 */
public class RPanel extends Panel implements Localizable {


    //-----------------------------------------------------------------------------------------
    // Public API

    public RPanel (LayoutManager layout) {

        super (layout);
    }


    public void setLocale (Locale l) {

        super.setLocale (l);

        for (int c = getComponentCount() - 1; c >= 0; c--) {

            Component   comp = getComponent (c);

            if (comp instanceof Localizable) {
                (( Localizable ) comp).setLocale( l );
            }
        }

        // New texts can change child sizes, so the layout must be redone.
        invalidate();
    }


    public Locale getLocale () {

        try {
            // Component.getLocale throws when neither this panel nor any parent has a locale, as
            // before it is added to a window.
            return super.getLocale();
        } catch (IllegalComponentStateException e) {
            return null;
        }
    }

} //RPanel
