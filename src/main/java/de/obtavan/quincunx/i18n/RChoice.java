/*
 * A Choice whose entries are given as resource tags. Each visible item is the text looked up for
 * its tag, and resTags holds the tags in the same order as the items. Every method here that adds,
 * inserts or removes items updates both lists together, so getTag, getSelectedTag and
 * select(String) can map between rows and tags. setLocale rebuilds the visible items from the tags
 * through the superclass methods, leaves resTags unchanged, and restores the selected row.
 */
package de.obtavan.quincunx.i18n;

import java.awt.Choice;
import java.awt.Graphics;
import java.awt.IllegalComponentStateException;
import java.util.Locale;

public class RChoice extends Choice implements Localizable {


    //-----------------------------------------------------------------------------------------
    // Members

    protected boolean       localeUnknown = true;
    /**
     * Parallel to the items: resTags[i] is the tag of row i.
     */
    protected String[]      resTags = new String[0];


    //-----------------------------------------------------------------------------------------
    // Public API
    public void add (String resTag) {

        addItem (resTag);
    }


    public void addItem (String resTag) {

        super.addItem (I18n.getString (resTag, getLocale()));

        // The tag array grows by copying into a new array that is one element longer.
        String[]    newTags = new String[resTags.length + 1];

        if (resTags.length > 0) {
            System.arraycopy (resTags, 0, newTags, 0, resTags.length);
        }

        // add new tag
        newTags[resTags.length] = resTag;

        // install new tag list
        resTags = newTags;
    } //addItem


    //-----------------------------------------------------------------------------------------
    // By-tag access
    public String getTag (int rowNum) {

        return resTags[rowNum];
    }


    public String getSelectedTag () {

        // Requires a selection: with none, getSelectedIndex returns -1 and the array access
        // throws.
        return resTags[getSelectedIndex()];
    } //getSelectedTag


    public void insert (String resTag, int index) {

        super.insert (I18n.getString (resTag, getLocale()), index);
        // Choice appends an item inserted past the end, so its tag goes last too.
        index = Math.min (index, resTags.length);

        String[]    newTags = new String[resTags.length + 1];

        // For tags [a, b] and index 1, a is copied, x is stored at index 1 and b moves to index 2,
        // giving [a, x, b].
        if (index > 0) {
            System.arraycopy (resTags, 0, newTags, 0, index);
        }

        // add new item
        newTags[index] = resTag;

        if (index < resTags.length) {
            System.arraycopy (resTags, index, newTags, index + 1, resTags.length - index);
        }

        // install new tags
        resTags = newTags;
    } //insert


    public void remove (int index) {

        super.remove (index);

        // For tags [a, b, c] and index 1, [a] is copied before the gap and [c] after it, giving
        // [a, c].
        String[]    newTags = new String[resTags.length - 1];

        if (index > 0) {
            System.arraycopy (resTags, 0, newTags, 0, index);
        }

        if (index < (resTags.length - 1)) {
            System.arraycopy (resTags, index + 1, newTags, index, resTags.length - index - 1);
        }

        // install new tags
        resTags = newTags;
    } //remove


    public void remove (String resTag) {

        // scan for matching resource tag
        for (int i = 0; i < resTags.length; i++) {

            // Only the first matching tag is removed; an unknown tag changes nothing.
            if (resTags[i].equals (resTag)) {
                // this one has to go...
                remove (i);
                return;
            }
        }
    }


    public void removeAll () {

        super.removeAll();
        resTags = new String[0];
    } //removeAll


    public void select (String resTag) {
        // Selects the first row with this tag; if no row matches, the selection stays as it was.
        for (int i = 0; i < resTags.length; i++) {
            if (resTags[i].equals (resTag)) {
                select (i);
                return;
            }
        }
    }

    //---------------------------------------------------------------------------------
    // Dynamic Behaviour

    public void setLocale (Locale l) {

        super.setLocale (l);
        // The choice stays hidden while its items are emptied and refilled, and is shown again at
        // the end.
        setVisible (false);

        int     selected = getSelectedIndex();

        // clean up
        for (int i = getItemCount() - 1; i >= 0; i--) {
            // super.remove and super.addItem are used so that only the texts are replaced and the
            // tag array keeps every tag.
            super.remove (i);
        }

        for (int t = 0; t < resTags.length; t++) {
            super.addItem (I18n.getString (resTags[t], getLocale()));
        }

        if (selected >= 0) {
            // The rows keep their order, so the old index still points at the same tag. A value of
            // -1 means nothing was selected.
            select (selected);
        }
        setVisible (true);
        invalidate();
    } //setLocale


    public Locale getLocale () {

        try {
            // get locale from parent
            localeUnknown = false;
            return super.getLocale();
        } catch (IllegalComponentStateException e) {
            // proceed with manual resource tag setting
            localeUnknown = true;
            return null;
        }
    } //getLocale


    public void update (Graphics g) {

        if (localeUnknown) {
            setLocale (getLocale());
        } else {
            super.update (g);
        }
    }

}
