/*
 * Registers the example's resource base, shows an orange splash image for two seconds, then builds
 * a frame with a language menu and a panel of resource-labelled widgets. One item listener serves
 * both the panel checkbox and the menu item. Either control switches the default locale and the
 * frame locale together, and sets the other control's state to match. The ask button shows a modal
 * yes/no question about the chosen drink, then a text box with the translated answer. Quit and
 * closing the window both end the program.
 */
package de.obtavan.quincunx.example;

import de.obtavan.quincunx.gimmicks.SplashScreen;
import de.obtavan.quincunx.gimmicks.TextBox;
import de.obtavan.quincunx.gimmicks.YesNoBox;
import de.obtavan.quincunx.i18n.I18n;
import de.obtavan.quincunx.i18n.RButton;
import de.obtavan.quincunx.i18n.RCheckbox;
import de.obtavan.quincunx.i18n.RCheckboxMenuItem;
import de.obtavan.quincunx.i18n.RChoice;
import de.obtavan.quincunx.i18n.RFrame;
import de.obtavan.quincunx.i18n.RLabel;
import de.obtavan.quincunx.i18n.RMenu;
import de.obtavan.quincunx.i18n.RMenuBar;
import de.obtavan.quincunx.i18n.RMenuItem;
import de.obtavan.quincunx.i18n.RPanel;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.Locale;

/**
 * Shows the library at work: a splash screen, then a frame whose labels all follow the language
 * chosen with the "German" checkbox, in the panel or in the menu.
 */
public class Example {

    public static void main (String[] args) throws InterruptedException {

        // Registered before any widget is built, so keys such as title, quit and like resolve from
        // the start.
        I18n.addAppResourceBase ("de.obtavan.quincunx.example.ExampleResources");
        I18n.setDefaultLocale (Locale.ENGLISH);

        BufferedImage   image = new BufferedImage (320, 120, BufferedImage.TYPE_INT_RGB);
        Graphics        g = image.getGraphics();

        // A TYPE_INT_RGB image starts black, so the fill covers all 320 by 120 pixels before the
        // text is drawn.
        g.setColor (Color.orange);
        g.fillRect (0, 0, 320, 120);
        g.setColor (Color.black);
        g.drawString ("quincunx", 130, 65);
        // The splash is given 2000 ms and the sleep lasts as long, so the frame is built only
        // after the splash's time has run out.
        new SplashScreen (null, image, 2000);
        Thread.sleep (2000);

        RFrame          frame = new RFrame ("title", Locale.ENGLISH);
        RMenuBar        menuBar = new RMenuBar (Locale.ENGLISH);
        RMenu           menu = new RMenu ("language");
        RCheckboxMenuItem germanItem = new RCheckboxMenuItem ("german", false);
        RMenuItem       quit = new RMenuItem ("quit", null);

        menu.add (germanItem);
        menu.add (quit);
        menuBar.add (menu);
        frame.setMenuBar (menuBar);

        RPanel          panel = new RPanel (new FlowLayout ());
        RChoice         choice = new RChoice ();
        RButton         ask = new RButton ("ask");
        RCheckbox       german = new RCheckbox ("german", false);

        choice.add ("tea");
        choice.add ("coffee");
        panel.add (new RLabel ("hello"));
        panel.add (choice);
        panel.add (ask);
        panel.add (german);
        frame.add (panel);

        ItemListener    switchLanguage = e -> {
            boolean     on = e.getStateChange() == ItemEvent.SELECTED;
            Locale      l = on ? Locale.GERMAN : Locale.ENGLISH;

            // the dialogs take their texts from the default locale
            I18n.setDefaultLocale (l);
            frame.setLocale (l);
            // AWT fires no ItemEvent for a programmatic setState, so updating the twin control
            // does not call this listener again.
            german.setState (on);
            germanItem.setState (on);
        };
        german.addItemListener (switchLanguage);
        germanItem.addItemListener (switchLanguage);

        ask.addActionListener (e -> {
            // answer() returns only after the modal dialog is closed, true for Yes; the choice
            // supplies its displayed, already translated text.
            boolean     yes = new YesNoBox (frame, I18n.format ("like", choice.getSelectedItem())).answer();

            new TextBox (frame, I18n.format ("answer", I18n.getString (yes ? "Yes" : "No")),
                I18n.getString ("Info")).setVisible (true);
        });
        quit.addActionListener (e -> System.exit (0));
        frame.addWindowListener (new WindowAdapter () {
            public void windowClosing (WindowEvent e) {
                System.exit (0);
            }
        });

        frame.setSize (560, 140);
        frame.setLocationRelativeTo (null);
        frame.setVisible (true);
    }
}
