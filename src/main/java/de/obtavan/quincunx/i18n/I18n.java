/*
 * Resolves localised strings by looking each key up in a per-locale collection built from every
 * registered resource base name. Base names are kept in the order they were registered, and each
 * built collection is cached under its locale. Registering another base clears the cache, so the
 * next lookup rebuilds the collection. A null locale anywhere in this API stands for the current
 * default locale. The static initialiser registers the library's basic bundle first, so its keys
 * are part of every collection.
 */
package de.obtavan.quincunx.i18n;

import de.obtavan.quincunx.gimmicks.Utility;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class I18n {


    //-----------------------------------------------------------------------------------------
    // (s)Members

    static boolean DEBUG = false;

    /**
     * Cache from each Locale to the collection built for it.
     */
    protected static Hashtable   resourceBundles = new Hashtable(89);
    protected static Vector      appResourceBases = new Vector(1);

    protected static Locale       defaultLocale = Locale.getDefault();


    // The application resource bundles must describe at least the strings
    // that are used by the library itself.
    static {
        addAppResourceBase( "de.obtavan.quincunx.i18n.BasicResourceBundle" );
    }


    //-----------------------------------------------------------------------------------------
    // Public API

    //-----------------------------------------------------------------------------------------
    // Static Resource Management API

    public static void addAppResourceBase( String name ) {

        appResourceBases.addElement( name );
        // The cached collections were built without the new base, so all of them are dropped.
        resourceBundles.clear();
    }




    public static void setDefaultLocale( Locale l ) {

        if ( l == null ) {
            // A null argument resets to the JVM's default locale, so defaultLocale never becomes
            // null here.
            l = Locale.getDefault();
        }
        // No cache reset is needed, because collections are keyed by their own locale, not by
        // which locale is the default.
        defaultLocale = l;
    } //setDefaultLocale



    private final static ResourceBundle getBundle( Locale l) throws MissingResourceException {

        if ( l == null ) {
            l = defaultLocale;
        }

        ResourceBundle  res = (ResourceBundle) resourceBundles.get(l);

        if ( res == null ) {

            if ( appResourceBases.size() == 0 ) {
                throw new MissingResourceException("No application specific resource base defined", "<unknown>", "");
            }

            // Each base is loaded for this locale in registration order. ResourceBundle.getBundle
            // throws MissingResourceException for a base it cannot find, and then nothing is
            // cached for this locale.
            ResourceBundleCollection    collect = new ResourceBundleCollection();
            Enumeration                 e = appResourceBases.elements();

            while( e.hasMoreElements()) {
                collect.addResourceBundle( ResourceBundle.getBundle(
                    (String) e.nextElement(), l
                ));
            }
            // Later lookups for this locale reuse this collection until addAppResourceBase clears
            // the cache.
            resourceBundles.put( l, collect );

            return collect;
        }

        return res;
    } //getBundle


    //-----------------------------------------------------------------------------------------
    // Basic Access API

    public static String getString( String key ) throws MissingResourceException {

        return getBundle( null ).getString( key );
    }


    public static String getString( String key, Locale l ) throws MissingResourceException {

        return getBundle( l ).getString( key );
    }



    public static String format( String key, String[] values, Locale l ) throws MissingResourceException {

        // The key, the values and the locale's bundle are passed to Utility.compileString, whose
        // result is returned unchanged.
        return Utility.compileString( key, values, getBundle( l ));
    }


    public static String format( String key, String value, Locale l ) throws MissingResourceException {

        // The single value is wrapped in a one-element array so that it can use the same call.
        return Utility.compileString(
                key,
                new String[] { value },
                getBundle( l )
            );
    }


    public static String format( String key,  String[] values ) throws MissingResourceException {

        return Utility.compileString( key, values, getBundle( null ));
    }


    public static String format( String key, String value ) throws MissingResourceException {

        return Utility.compileString(
                key,
                new String[] { value },
                getBundle( null )
            );
    }



    public static Locale getDefaultLocale() {

        return defaultLocale;
    }


} //I18n
