/*
 * Shows a modal AWT dialog with a question and Yes and No buttons, and reports which button was
 * pressed. Both constructors run doInit, which builds the layout, wires the buttons to this dialog
 * through the OK and cancel adapters, packs the dialog and centres it on the parent's frame.
 * answer() then shows the dialog, which blocks because it is modal. A button press sets
 * answeredYes and disposes the dialog, and show() then returns the stored choice.
 */
package de.obtavan.quincunx.gimmicks;

import de.obtavan.quincunx.i18n.I18n;
import de.obtavan.quincunx.i18n.RButton;
import de.obtavan.quincunx.i18n.RPanel;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.Toolkit;

public class YesNoBox extends Dialog implements OkListener, CancelListener {

    //-----------------------------------------------------------------------------------------
    // Members
    private boolean     answeredYes = false;

    //-----------------------------------------------------------------------------------------
    // Private operations
    private void doInit ( Component parent, String question ) {
        Frame       parentFrame = Utility.getFrame( parent );
        MultiLineLabel ml = new MultiLineLabel(question);
        Panel       show = new InsetPanel(new BorderLayout(), 10 );
        setLayout( new BorderLayout());
        add( show );
        show.add( "Center", ml );

        // the button area
        Panel           panel = new RPanel(new FlowLayout(FlowLayout.CENTER));
        Panel           buttonPanel = new RPanel (new GridLayout( 1, 0, 10, 10));

        panel.add( buttonPanel );

        // The labels are resource tags, so RButton shows the text found for "Yes" and "No" in the
        // current bundles.
        Button          yes = new RButton( "Yes" );
        buttonPanel.add( yes );
        Button          no = new RButton( "No");
        buttonPanel.add( no );

        add(new LowerArea(panel), "South");

        yes.addActionListener(new OkAdapter(this));
        no.addActionListener(new CancelAdapter(this));

        setModal (true);
        // pack must run before getSize below, because until then the dialog has no computed size
        // to centre with.
        pack ();


        // calculate own location, depending on parent component
        Rectangle   pBounds = parentFrame.getBounds();

        // A frame that was never laid out or shown reports zero width or height, so the whole
        // screen becomes the area to centre in.
        if (( pBounds.width == 0 ) || ( pBounds.height == 0 )) {
            // if bounds are empty, the parent may not be initialized
            // use the screensize
            Dimension   screensize = Toolkit.getDefaultToolkit().getScreenSize();

            pBounds = new Rectangle( 0, 0, screensize.width, screensize.height );
        }

        Dimension   size = getSize();

        // Centres the dialog in the area. For an area at (100, 50) of 800 by 600 and a dialog of
        // 200 by 100, the location is (400, 300). A dialog larger than the area gets negative
        // offsets and overhangs the area's top left.
        setLocation (pBounds.x + (pBounds.width - size.width) / 2, pBounds.y + (pBounds.height - size.height) / 2);
    } //doInit


    //-----------------------------------------------------------------------------------------
    // Constructors
    public YesNoBox ( Component parent, String question ) {

        // The title is the text of the "Question" resource in the default locale.
        super (Utility.getFrame(parent),
            I18n.getString( "Question" ));
        doInit (parent, question );
    }


    public YesNoBox ( Component parent, String title, String question ) {

        super (Utility.getFrame(parent), title);
        doInit (parent, question);
    }


    //-----------------------------------------------------------------------------------------
    // Button pressed
    public void okPressed () {

        answeredYes = true;
        // dispose hides the modal dialog, which is what lets the blocked show() in answer()
        // return.
        dispose();
    }


    public void cancelPressed () {

        answeredYes = false;
        dispose();
    }



    //-----------------------------------------------------------------------------------------
    // Public API

    public boolean answer () {

        // Blocks until a button disposes the dialog, because doInit made the dialog modal.
        show();

        return answeredYes;
    }

}
