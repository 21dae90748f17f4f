package telnerex.ida.xChange.db;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.net.IdNameItem;

import java.awt.event.ActionEvent;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Reconfigure dialog: rows in data are [storage group path, subclient item]; OK rejects a storage
 * group split across subclients and deletes subclients left without content.
 */
public class W2KXdbUpgradeConfigurationDialog extends XdbConfigurationDialog {

    Vector deletedSubClientsNames;

    public W2KXdbUpgradeConfigurationDialog(XdbApplicationNode appNode,
                                            XdbSubClientNode sc, XdbSubClientPropertyDialog propertyDialog,
                                            boolean configureOnly) {
        super(appNode, sc, propertyDialog, configureOnly);
        setTitle(XChangeStringBank.Reconfigure_Subclients_for_Exchange_2000_Database.getI18n());
        // JButton2 is disabled for this dialog.
        JButton2.setEnabled(false);
        createHelpBroker(Utilities.EXDB2HELPMODULE);
        setCurrentID("english-en-us-exdb2000-NO_TOCHEADINGS.txt-ReconfigureSubclientsDialog");
    }

    protected void addFullContentString(Vector temp) {
        data.addElement(temp);
    }

    /**
     * Snapshot of the rows: the first column is copied as a string and the subclient item through
     * copy(), so later edits to data leave realData unchanged.
     */
    protected void setRealData() {
        realData = new Vector();
        for (int i = 0; i < data.size(); i++) {
            Vector temp = new Vector();
            Vector nextTemp = ((Vector) data.elementAt(i));
            temp.addElement(nextTemp.elementAt(0).toString());
            temp.addElement(((IdNameItem) nextTemp.elementAt(1)).copy());
            realData.addElement(temp);
        }
    }

    protected XdbContentConfigTableModel newXdbContentConfigTableModel(
            Vector data) {
        return new W2KXdbContentConfigTableModel(getContext(), data, this);
    }

    /**
     * Returns false, with an error, unless every subclient shown in the combo box has content
     * except possibly the default one. As a side effect it fills deletedSubClientsNames, which
     * must already be allocated.
     */
    protected boolean allSubClientsHasContent() {
        Vector subclients = new Vector();
        //collect all subs clients found in 'data' vector
        for (int i = 0; i < this.data.size(); i++) {
            // Builds the distinct subclient names found in data; duplicates from several storage
            // groups count once.
            IdNameItem subclientItem = (IdNameItem) (((Vector) data.elementAt(i)).elementAt(1));
            boolean exists = false;
            for (int j = 0; j < subclients.size(); j++) {
                if (subclientItem.getName().equals(subclients.elementAt(j).toString())) { //item found
                    exists = true;
                    break;
                }
            }//end for j
            if (!exists) {
                subclients.addElement(subclientItem.toString());
            }
        }//end for i
        //if not all subclients have content
        if (subclients.size() < comboBoxModel.getSize()) {
            //check if ONLY 'default subclient' does not have content
            //1. if there is more than one subclient without content
            //2. if default subclient exists ... but has some content 
            // ==> show error msg
            //
            //check if default subclient exists or not. 
            //If does not exist in 'subclients' vector, show error message.
            boolean defaultExists = false;
            for (int i = 0; i < subclients.size(); i++) {
                String subclientName = subclients.elementAt(i).toString();
                if (subclientName.equals(StringBank.DEFAULT.getI18n())) {
                    defaultExists = true;
                    break;
                }
            }
            if (!defaultExists) {
                // if here, means default subclient has some content
                // OR,
                // more than one subclient does not have content
                Utilities
                        .showErrorMessage(this,
                                XChangeStringBank.The_1default1_subclient_must_have_content6.getI18n());
                return false;
            } else {
                //delete all the subclients from the 'subclients' vector if they exists there
                //but NOT in comboboxModel (means it is deleted)
                for (int i = 0; i < comboBoxModel.getSize(); i++) {
                    String subclientName = comboBoxModel.getElementAt(i).toString();
                    boolean found = false;
                    for (int j = 0; j < subclients.size(); j++) {
                        if (subclients.elementAt(j).toString().equals(subclientName)) {
                            subclients.remove(j);
                            found = true;
                            break;
                        }
                    }
                    if (!found) //if NOT found in 'subclients' vector, then it is deleted
                    {
                        this.deletedSubClientsNames.addElement(subclientName);
                    }
                }//end for (i)
                return true;
            } //end else
        }
        return true; // all subclients have content, return true
    }

    //each storage group must belong to only one subclient

    protected boolean allStorageGroupBelongToSameSubClient() {
        Vector storageGroups = new Vector();
        for (int i = 0; i < data.size(); i++) {
            String scName = ((Vector) data.elementAt(i)).elementAt(1).toString();
            String stName = ((Vector) data.elementAt(i)).elementAt(0).toString();

            StringTokenizer stk = new StringTokenizer(stName, "\\");
            String servStName = stk.nextToken() + "\\" + stk.nextToken();

            for (int k = 0; k < storageGroups.size(); k++) {
                // StringTokenizer treats "||||" as a set of delimiter characters, so a subclient
                // name containing '|' would be split into wrong tokens.
                StringTokenizer temp = new StringTokenizer(storageGroups.elementAt(k).toString(), "||||");
                String stGroup = temp.nextToken();
                if (stGroup.equals(servStName)) {
                    String scTemp = temp.nextToken();
                    if (!scTemp.equals(scName)) {
                        return false;
                    }
                }
            }
            storageGroups.addElement(servStName + "||||" + scName);
        }
        return true;
    }

    public void okButtonActionPerformed(ActionEvent evt) {
        stopEditing();
        if (!allStorageGroupBelongToSameSubClient()) {
            {
                Utilities
                        .showErrorMessage(
                                XChangeStringBank.dialog_W2KXdbUpgradeConfigurationDialog_key3
                                        .getI18n());
                return;
            }
        }
        // Must be reset before allSubClientsHasContent, which appends to it.
        deletedSubClientsNames = new Vector();
        // if all sub-clients not have some storage group then
        // delete those extra sub-clients and continue
        if (!allSubClientsHasContent()) {
            return;
        }
        this.isOK = true;
        // Changes are sent and the dialog hidden before deletions, so deletion runs on the saved
        // configuration.
        sendChanges(false);
        this.setVisible(false);
        for (int i = 0; i < deletedSubClientsNames.size(); i++) {
            XdbSubClientNode sub = (XdbSubClientNode) backupSet
                    .getChildOfName(deletedSubClientsNames.elementAt(i).toString());
            // Only the last deletion passes the node itself; earlier ones pass null.
            if (i == deletedSubClientsNames.size() - 1) {
                sub.outDelete(sub);
            } else {
                sub.outDelete(null);
            }
        }
        super.okButtonActionPerformed(evt);
    }
}
