/*
 * Drives the dialogs through real AWT windows. A helper thread presses a button by posting an
 * ActionEvent once the test thread sits in the modal loop. The test then checks what the dialog
 * returned or whether it closed. Components are found by walking the container tree, and every
 * wait polls with a ten-second limit.
 */
package de.obtavan.quincunx.gimmicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.obtavan.quincunx.i18n.I18n;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;

public class DialogsTest {

    /**
     * The I18n default locale outlasts a single test and one test switches it to German, so it is
     * reset before each test.
     */
    @Before
    public void englishByDefault() {
        I18n.setDefaultLocale(Locale.ENGLISH);
    }

    @Test
    public void yesNoBoxAnswersWhichButtonWasPressed() {
        YesNoBox yes = new YesNoBox(null, "Go on?");
        // Armed before answer(), which blocks in the modal loop until a button closes the box.
        pressWhenShown(yes, button(yes, "Yes"));
        assertTrue(yes.answer());

        YesNoBox no = new YesNoBox(new Frame(), "Question", "Go on?");
        pressWhenShown(no, button(no, "No"));
        assertFalse(no.answer());
    }

    @Test
    public void yesNoBoxSpeaksTheDefaultLanguageAndShowsEveryLine() {
        I18n.setDefaultLocale(Locale.GERMAN);
        YesNoBox box = new YesNoBox(null, "first line\nsecond line");

        // The title and button labels follow the German default locale, and the message's two
        // lines must appear as separate labels.
        assertEquals("Frage", box.getTitle());
        List<String> texts = new ArrayList<String>();
        for (Component c : all(box)) {
            if (c instanceof Label) texts.add(((Label) c).getText());
            if (c instanceof Button) texts.add(((Button) c).getLabel());
        }
        assertTrue(texts.toString(), texts.containsAll(List.of("first line", "second line", "Ja", "Nein")));
        box.dispose();
    }

    @Test
    public void textBoxShowsItsTextReadOnlyUntilOk() {
        Frame parent = new Frame();
        Label inside = new Label();
        parent.add(inside);
        // The box is given a label that sits inside the frame, yet its owner must be that frame.
        TextBox box = new TextBox(inside, "one\ntwo", "Log");
        TextArea area = (TextArea) all(box).stream().filter(c -> c instanceof TextArea).findFirst().get();

        assertEquals(parent, box.getOwner());
        assertEquals("one\ntwo", area.getText());
        assertFalse(area.isEditable());
        pressWhenShown(box, button(box, "Ok"));
        // Blocks until the armed Ok press hides the box, so isVisible is false afterwards.
        box.setVisible(true);
        assertFalse(box.isVisible());
        box.dispose();
        parent.dispose();
    }

    @Test
    public void splashScreenShowsThenDisposesItsWindow() {
        Frame parent = new Frame();
        new SplashScreen(parent, new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), 500);
        // The splash is found as the parent's first owned window; its 500 ms lifetime is checked
        // only as showing, then no longer displayable.
        Window splash = parent.getOwnedWindows()[0];

        waitUntil(splash::isShowing);
        assertEquals(40, splash.getWidth());
        waitUntil(() -> !splash.isDisplayable());
        parent.dispose();
    }

    /**
     * Presses the button once the calling thread waits in the dialog's modal loop: a dialog hidden
     * before that loop starts is never left.
     */
    private static void pressWhenShown(Dialog dialog, Button button) {
        // Captured here, because inside the helper thread currentThread would return the helper
        // itself.
        Thread caller = Thread.currentThread();
        new Thread(() -> {
            waitUntil(() -> dialog.isShowing() && Arrays.stream(caller.getStackTrace())
                .anyMatch(f -> f.getClassName().equals("java.awt.WaitDispatchSupport")));
            // Posted on the system event queue with the button as source, so the button's own
            // action listeners run on the event thread.
            Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
                new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
        }).start();
    }

    private static Button button(Container c, String label) {
        // Depth-first search in which the first button with exactly that label wins.
        for (Component b : all(c)) {
            if (b instanceof Button && label.equals(((Button) b).getLabel())) return (Button) b;
        }
        throw new AssertionError("no button " + label);
    }

    /**
     * Lists every descendant, each parent before its children, in component order.
     */
    private static List<Component> all(Container c) {
        List<Component> found = new ArrayList<Component>();
        for (Component child : c.getComponents()) {
            found.add(child);
            if (child instanceof Container) found.addAll(all((Container) child));
        }
        return found;
    }

    private static void waitUntil(BooleanSupplier condition) {
        // A ten-second deadline, polled every 20 ms; an interruption is rethrown unchecked.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
