/*
 * Builds a German frame holding a panel of resource-labelled widgets and a menu bar, switches the
 * frame to English once, and checks that every text was relabelled. A second test checks that
 * RChoice keeps its tags, displayed items and selection aligned through add, insert, select and
 * remove.
 */
package de.obtavan.quincunx.i18n;

import static org.junit.Assert.assertEquals;

import java.awt.FlowLayout;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;

public class RWidgetsTest {

    @Before
    public void englishByDefault() {
        I18n.setDefaultLocale(Locale.ENGLISH);
    }

    @Test
    public void frameRelabelsEveryTextWhenItsLocaleChanges() {
        I18n.setDefaultLocale(Locale.GERMAN);
        RFrame frame = new RFrame("Question", Locale.GERMAN);
        RPanel panel = new RPanel(new FlowLayout());
        // The second argument is appended to the translated text, giving Error: in English.
        RLabel label = new RLabel("Error", ": ");
        RButton button = new RButton("Yes");
        RCheckbox checkbox = new RCheckbox("No", false);
        RChoice choice = new RChoice();
        choice.add("Cancel");
        choice.add("Yes");
        choice.select("Yes");
        panel.add(label);
        panel.add(button);
        panel.add(checkbox);
        panel.add(choice);
        // An empty choice is included, so relabelling must cope with a choice that has no items.
        panel.add(new RChoice());
        frame.add(panel);

        RMenuBar bar = new RMenuBar(Locale.GERMAN);
        RMenu menu = new RMenu("Question");
        bar.add(menu);
        menu.insert("Cancel", 0);
        RCheckboxMenuItem item = new RCheckboxMenuItem("Error", false);
        menu.add(item);
        frame.setMenuBar(bar);
        assertEquals("Frage", frame.getTitle());
        assertEquals("Abbruch", menu.getItem(0).getLabel());

        // This single call must reach the panel's children and, through the menu bar, the menus.
        frame.setLocale(Locale.ENGLISH);

        assertEquals("Question", frame.getTitle());
        assertEquals("Error: ", label.getText());
        assertEquals("Yes", button.getLabel());
        assertEquals("No", checkbox.getLabel());
        assertEquals("Cancel", choice.getItem(0));
        // The selection survives relabelling.
        assertEquals("Yes", choice.getSelectedItem());
        assertEquals("Question", menu.getLabel());
        assertEquals("Cancel", menu.getItem(0).getLabel());
        assertEquals("Error", item.getLabel());
        frame.dispose();
    }

    @Test
    public void choiceKeepsTagsAndSelectionInStepWithItems() {
        RChoice choice = new RChoice();
        choice.add("Yes");
        choice.addItem("No");
        choice.insert("Cancel", 1);
        choice.insert("Error", 0);
        // Trace: [Yes], then [Yes, No]; Cancel at 1 gives [Yes, Cancel, No], and Error at 0 gives
        // [Error, Yes, Cancel, No].
        assertItems(choice, "Error", "Yes", "Cancel", "No");

        choice.select("Cancel");
        assertEquals("Cancel", choice.getSelectedTag());
        choice.select("unknown");
        // An unknown tag leaves the selection unchanged.
        assertEquals("Cancel", choice.getSelectedTag());

        choice.remove(0);
        assertItems(choice, "Yes", "Cancel", "No");
        // Removing an item before the selected one keeps the selection on Cancel.
        assertEquals("Cancel", choice.getSelectedTag());
        choice.remove("Cancel");
        assertItems(choice, "Yes", "No");
        choice.remove("unknown");
        assertItems(choice, "Yes", "No");
    }

    private static void assertItems(RChoice choice, String... tags) {
        assertEquals(tags.length, choice.getItemCount());
        for (int i = 0; i < tags.length; i++) {
            assertEquals(tags[i], choice.getTag(i));
            // Each item shows the English text of its tag, because @Before sets the default locale
            // to English.
            assertEquals(I18n.getString(tags[i], Locale.ENGLISH), choice.getItem(i));
        }
    }
}
