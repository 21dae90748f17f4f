/*
 * Property dialog for a SharePoint subclient, built on the Xdb subclient dialog. The constructor
 * removes the JPanel2 tab and the incremental-policy option, then registers help topics by tab
 * position, so the indices follow the remaining tab order. configureAction opens a
 * SharePointConfigurationDialog for the node's parent application node.
 */
package telnerex.ida.sharepoint;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.ida.xChange.db.XdbSubClientPropertyDialog;

public class SharePointSubClientPropertyDialog extends XdbSubClientPropertyDialog {
    public SharePointSubClientPropertyDialog(XdbSubClientNode scNode, boolean updateMode) {
        super(scNode, updateMode);
        
        tabbedPane.remove(JPanel2);
        
        newspPanel.setShowIncrementalPolicy(false);
        
        addIDForTab(0, "english-en-us-share-NO_TOCHEADINGS.txt-SubClientProperty(General)");

        addIDForTab(1,
                "english-en-us-share-NO_TOCHEADINGS.txt-SubClientProperty(Pre/PostCommand)");
        addIDForTab(2,
                "english-en-us-share-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");

        // Activity control always takes index 3, and encryption follows at 4 only when its panel
        // was added, keeping help topics aligned with their tabs.
        int currIndex = 3;
        
        addIDForTab(currIndex++, "english-en-us-share-NO_TOCHEADINGS.txt-SubclientProperties(ActivityControl)");
        
        if (isEncryptionPanelAdded()) {
            addIDForTab(currIndex++, "english-en-us-share-NO_TOCHEADINGS.txt-SubclientProperties(Encryption)");
        }        

        //add help broker and sign-up
        createHelpBroker(Utilities.SHAREPOINTHELPMODULE);
    }
    
    /**
     * Matches the storage help topic registered at index 2 in the constructor.
     */
    protected int getStorageDeviceTabId() {
        return 2;
    }
    
    /**
     *
     * fills the list with the label value of each subclient content entry
     *
     */
    protected void setContents(){
        // Shows each content entry's toString in the list; the node's content vector must already
        // be set, for example through setContent.
        listModel.removeAllElements();
        contents = subClientNode.getContent();
        for(int i=0; i<contents.size(); i++){
            listModel.addElement(contents.elementAt(i).toString());
        }
    }

    /**
     *
     * launch config dialog on clicking configure button
     *
     */
    protected void configureAction(){
        //create the config dialog only once
        if(configDialog == null){
            // An empty subclient name stops here with an error and builds no configuration dialog.
            String subClientName = getSubClientName();
            if(subClientName.length() == 0){
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_SUBCLIENT_1.getI18n());
                return;
            }
            // The typed name becomes the node's user object before the configuration dialog is
            // built, and the node's lock handle is handed to the parent application node.
            subClientNode.setUserObject(subClientName);
            XdbApplicationNode applicationNode = (XdbApplicationNode)(XdbApplicationNode)subClientNode.getParent();
            applicationNode.setLockHandle(subClientNode.getLockHandle());
            configDialog = new SharePointConfigurationDialog(applicationNode, subClientNode, this, true);
            // Closing only hides the dialog, so later clicks reuse the same instance with whatever
            // it already holds.
            configDialog.setDisposeOnClose(false);
        }
        configDialog.setVisible(true);
    }
}
