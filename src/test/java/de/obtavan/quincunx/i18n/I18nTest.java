/*
 * Checks I18n lookups in a given locale and in the default locale, with the example base
 * registered once for the class. It also checks the errors for unknown keys and the filling of
 * patterns. The last test covers how ResourceBundleCollection chooses among bundles that share a
 * key.
 */
package de.obtavan.quincunx.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class I18nTest {

    private static final String BASIC = "de.obtavan.quincunx.i18n.BasicResourceBundle";

    /**
     * Runs once for the whole class; the example base supplies quit, like and answer.
     */
    @BeforeClass
    public static void registerExampleBase() {
        I18n.addAppResourceBase("de.obtavan.quincunx.example.ExampleResources");
    }

    @Before
    public void englishByDefault() {
        I18n.setDefaultLocale(Locale.ENGLISH);
    }

    @Test
    public void looksUpKeysOfEveryBaseInTheAskedLanguage() {
        assertEquals("Yes", I18n.getString("Yes", Locale.ENGLISH));
        assertEquals("Ja", I18n.getString("Yes", Locale.GERMAN));
        assertEquals("Quit", I18n.getString("quit", Locale.ENGLISH));
        assertEquals("Beenden", I18n.getString("quit", Locale.GERMAN));
    }

    @Test
    public void unknownKeyThrows() {
        try {
            I18n.getString("no such key", Locale.GERMAN);
            fail();
        } catch (MissingResourceException e) {
            // The exception names the key that was missing.
            assertEquals("no such key", e.getKey());
        }
        try {
            I18n.format("no such key", "x", Locale.GERMAN);
            fail();
        } catch (MissingResourceException expected) {
        }
    }

    @Test
    public void defaultLocaleDecidesLookupsWithoutLocale() {
        I18n.setDefaultLocale(Locale.GERMAN);
        assertEquals("Nein", I18n.getString("No"));
        // format without a locale also follows the default and fills the value into the German
        // pattern.
        assertEquals("Magst du Tee?", I18n.format("like", "Tee"));
        I18n.setDefaultLocale(Locale.ENGLISH);
        assertEquals("No", I18n.getString("No"));
    }

    @Test
    public void formatPutsValuesIntoThePattern() {
        assertEquals("Your answer: Yes", I18n.format("answer", new String[] { "Yes" }, Locale.ENGLISH));
    }

    @Test
    public void collectionAnswersFromTheFirstBundleThatHasTheKey() {
        ResourceBundleCollection collect = new ResourceBundleCollection();
        // German is added first, so its text wins for Yes over the English bundle added next.
        collect.addResourceBundle(ResourceBundle.getBundle(BASIC, Locale.GERMAN));
        collect.addResourceBundle(ResourceBundle.getBundle(BASIC, Locale.ENGLISH));
        collect.addResourceBundle(ResourceBundle.getBundle("de.obtavan.quincunx.example.ExampleResources", Locale.ENGLISH));

        assertEquals("Ja", collect.getString("Yes"));
        // quit exists only in the example bundle, so the search falls through to it.
        assertEquals("Quit", collect.getString("quit"));
        List keys = Collections.list(collect.getKeys());
        assertTrue(keys.contains("Yes") && keys.contains("quit"));
        // A key found in several bundles is listed once, because the keys are collected in a
        // Hashtable.
        assertEquals(keys.size(), new java.util.HashSet(keys).size());
    }
}
