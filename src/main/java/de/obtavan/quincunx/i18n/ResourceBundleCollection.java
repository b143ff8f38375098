package de.obtavan.quincunx.i18n;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * One bundle answering from several. A key is answered by the first bundle, in the order added,
 * that has it.
 */
public class ResourceBundleCollection extends ResourceBundle {


    //-----------------------------------------------------------------------------------------
    // Members

    protected Vector        bundles = new Vector(1);


    //-----------------------------------------------------------------------------------------
    // Public API

    public void addResourceBundle( ResourceBundle res ) {

        bundles.addElement( res );
    }


    protected Object handleGetObject( String key ) {

        for (int i = 0; i < bundles.size(); i++) {

            ResourceBundle  res = (ResourceBundle) bundles.elementAt( i );

            if ( res.containsKey( key )) {
                return res.getObject( key );
            }
        }

        // null makes getObject throw MissingResourceException
        return null;
    }


    public Enumeration getKeys() {

        Hashtable   keys = new Hashtable();

        for (int i = 0; i < bundles.size(); i++) {

            Enumeration e = ((ResourceBundle) bundles.elementAt( i )).getKeys();

            while ( e.hasMoreElements()) {
                Object  key = e.nextElement();
                keys.put( key, key );
            }
        }

        return keys.keys();
    }

} //ResourceBundleCollection
