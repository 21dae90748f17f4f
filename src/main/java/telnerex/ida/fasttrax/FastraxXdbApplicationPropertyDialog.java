package telnerex.ida.fasttrax;

import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbApplicationPropertyDialog;
import telnerex.sys.RuntimeContext;

/**
 * FastraxXdbApplicationPropertyDialog class
 *
 * This class creates the Application Properties dialog for the FastraxXdb IDA
 *
 */
public class FastraxXdbApplicationPropertyDialog extends XdbApplicationPropertyDialog {

    /**
     * The dialog is sized here because the parent constructor lays out the shared components
     * first; applet mode gets 15 more pixels of height, 304 against 289.
     */
    public FastraxXdbApplicationPropertyDialog(XdbApplicationNode aApplication, boolean aLocked) {

        super( aApplication, aLocked );
        
        if (RuntimeContext.instance().isApplet()) {
            setSize( 420, 264 + 40 );
        } else {
            setSize( 420, 264 + 25 );
        }
        
        // backupTypePanel is removed and the label and button rows below it move down 40 pixels, so 66
        // becomes 106 and 90 becomes 130.
        mainPanel.remove(backupTypePanel);

        adminAccountLabel.setBounds(24, 66 + 40, 192, 24);
        siteAccountLabel.setBounds(214, 66 + 40, 148, 24);
        changeAccountButton.setBounds(230, 90 + 40, 132, 24);

     }

}
