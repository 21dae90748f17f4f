/*
 * Adapts the generic XdbApplicationPropertyDialog to SharePoint. It removes the account labels,
 * backup type panel and change-account button from the main panel, and binds help topics to tabs 0
 * through 4.
 */
package telnerex.ida.sharepoint;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbApplicationPropertyDialog;

public class SharePointApplicationPropertyDialog extends XdbApplicationPropertyDialog
{
    public SharePointApplicationPropertyDialog(XdbApplicationNode app, boolean isLocked)
    {
        super(app, isLocked);
        this.app = (XdbApplicationNode)app;

        // The components are removed only after the superclass constructor has built the panel,
        // and pack() at the end resizes the dialog to the reduced content.
        mainPanel.remove( adminAccountLabel );
        mainPanel.remove( siteAccountLabel );
        mainPanel.remove( backupTypePanel );
        changeAccountButton.setText( StringBank.CHANGE_PASSWORD.getI18n() );
        mainPanel.remove( changeAccountButton );
        
        createHelpBroker( Utilities.SHAREPOINTHELPMODULE );
        addIDForTab( 0, "english-en-us-share-NO_TOCHEADINGS.txt-SharePointPortalProperty(General)" );
        addIDForTab( 1, "english-en-us-share-NO_TOCHEADINGS.txt-SharePointPortalProperty(Version)" );
        addIDForTab( 2, "english-en-us-share-NO_TOCHEADINGS.txt-SharePointPortalProperty(Security)" );
        addIDForTab( 3, "english-en-us-share-NO_TOCHEADINGS.txt-SharePointPortalProperty(ActivityControl)" );
        addIDForTab( 4, "english-en-us-share-NO_TOCHEADINGS.txt-SharePointPortalProperty(OperationalWindow)" );
        pack();
    }

    /**
     * Empty override, so the change-account action does nothing in this dialog.
     */
    protected void changeAccountAction()
    {}
}
