/*
 * Application property dialog that resizes the inherited dialog to 413 by 290, drops the backup
 * type panel and binds tab 0 to a help topic built from the module extension of the app type id.
 */
package telnerex.ida.fasttrax;

import telnerex.components.Utilities;
import telnerex.ida.xChange.db.W2KXdbApplicationPropertyDialog;
import telnerex.ida.xChange.db.XdbApplicationNode;

public class FastraxW2KXdbApplicationPropertyDialog extends W2KXdbApplicationPropertyDialog{
    public FastraxW2KXdbApplicationPropertyDialog
        (XdbApplicationNode node, boolean ownsLock)
    {
        super(node, ownsLock);
        setSize(413, 290);
        mainPanel.remove(backupTypePanel);
        int appTypeId = getAppTypeId();
        addIDForTab(0, "english-en-us-" + 
                      Utilities.getHelpModuleExtension(appTypeId) +
                      "-NO_TOCHEADINGS.txt-ExchangeDatabaseProperty(General2k)");
    }

}
