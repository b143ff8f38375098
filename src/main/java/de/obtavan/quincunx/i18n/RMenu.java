/*
 * A Menu labelled from a resource tag, which holds its own locale and hands it to its items.
 * setLocale relabels the menu and then every Localizable item. add and insert give a Localizable
 * item this menu's locale when the item has none, and insert(String) creates an RMenuItem with
 * this menu's locale. While the menu's own field is null, getLocale falls back to a Localizable
 * parent such as RMenuBar.
 */
package de.obtavan.quincunx.i18n;

import java.awt.Menu;
import java.awt.MenuContainer;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.util.Locale;

public class RMenu extends Menu implements Localizable {


    //-----------------------------------------------------------------------------------------
    // Members
    protected Locale        locale;
    protected String        resTag;


    //-----------------------------------------------------------------------------------------
    // Public API

    //---------------------------------------------------------------------------------
    // Constructors
    public RMenu (String resTag) {

        // No locale or parent exists yet, so the label is looked up in the default locale.
        setTag (resTag);
    } //RMenu


    public RMenu (String resTag, MenuShortcut sc) {

        setTag (resTag);
        setShortcut (sc);
    } //RMenu


    public void setTag (String resTag) {

        this.resTag = resTag;
        setLabel (I18n.getString (resTag, getLocale()));
    }


    //---------------------------------------------------------------------------------
    // Dynamic Behaviour

    public void setLocale (Locale l) {

        this.locale = l;
        setLabel (I18n.getString (resTag, l));

        // and set the items
        for (int i = getItemCount() - 1; i >= 0; i--) {
            MenuItem    m = getItem (i);

            if (m instanceof Localizable) {
                (( Localizable ) m).setLocale(l);
            }
        }
    } //setLocale


    public Locale getLocale () {

        if ((this.locale == null) && (getParent()) != null) {

            MenuContainer  m = getParent();

            if (m instanceof Localizable) {
                return ((Localizable ) m).getLocale();
            }
        }

        // locale may be null
        return this.locale;
    } //getLocale


    public MenuItem add(MenuItem m) {

        if (m instanceof Localizable) {
            Localizable l = (Localizable) m;

            // An item that already has a locale keeps it. The locale handed over may itself be
            // null, which means the default locale.
            if (l.getLocale() == null) {
                l.setLocale (getLocale());
            }
        }

        return super.add (m);
    } //add


    public void insert(MenuItem m, int index) {

        if (m instanceof Localizable) {

            Localizable l = (Localizable) m;
            if (l.getLocale() == null) {
                l.setLocale (getLocale());
            }
        }

        super.insert (m, index);
    } //insert



    public void insert (String m, int index) {
        // The string is passed to the new RMenuItem together with this menu's current locale.
        super.insert (new RMenuItem (m, getLocale()), index);
    }

} //RMenu
