/*
 * A Frame whose title is looked up from a resource tag and which passes a locale change down to
 * its Localizable components and menu bar. setLocale relabels the title when a tag is set, hands
 * the locale to each direct child and to the menu bar if they implement Localizable, and then
 * revalidates the layout.
 */
package de.obtavan.quincunx.i18n;

import java.awt.Component;
import java.awt.Frame;
import java.awt.IllegalComponentStateException;
import java.awt.MenuBar;
import java.util.Locale;

public class RFrame extends Frame implements Localizable {

    protected String        titleRes;

    public RFrame () {

    }


    public RFrame (String titleResourceTag, Locale l) {

        super (I18n.getString (titleResourceTag, l));
        titleRes = titleResourceTag;
        setLocale (l);
    }



    public void setTitleTag (String resTag) {

        titleRes = resTag;
        // A null tag clears the stored tag and leaves the current title as it is.
        if (resTag != null) {
            setTitle (I18n.getString (resTag, getLocale()));
        }
    }



    public void setLocale(Locale l) {
        super.setLocale(l);

        if (titleRes != null) {
            setTitle (I18n.getString (titleRes, l));
        }

        // Only direct children are visited. Nested components change only if their Localizable
        // container passes the locale on.
        for (int c = getComponentCount() - 1; c >= 0; c--) {

            Component   comp = getComponent (c);

            if (comp instanceof Localizable) {
                (( Localizable ) comp).setLocale( l );
            }
        }

        MenuBar     mb = getMenuBar ();

        if (mb instanceof Localizable) {
            (( Localizable ) mb).setLocale( l );
        }

        // And at the very end we can initiate other 'hot items' to be
        // validated:
        validate();
    }


    public Locale getLocale () {

        try {
            return super.getLocale();
        } catch (IllegalComponentStateException e) {
            return null;
        }
    }

}
