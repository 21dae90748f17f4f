/*
 * Keeps a table of AWS credentials for an encryption key provider, one row per access node, backed
 * by encKeyProviderAccessNodes keyed by client name. configureAction and editAction open an
 * AWSEncKeyCredentialDialog whose OK override passes the resulting node to addCredentialEntry or
 * editCredentialEntry, which update both the map and the table rows. setTableData loads saved
 * entries, records them in origEncKeyProviderAccessNodes and sets the inherited isEdit flag. After
 * that, getTableData stops returning the base panel's data and instead rebuilds each entry from
 * its original with only the changed fields applied.
 */
package telnerex.controlpanel;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.App.AmazonAuthenticationType;
import telnerex.msgs.App.EncKeyProviderAccessNode;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.event.TableModelEvent;

public class AWSEncKeyCredentialsPanel extends EncKeyCredentialsPanel {

    public AWSEncKeyCredentialsPanel(IContext context) {
        super(context, ControlpanelStringBank.Note_use_access_nodes_AWS.getI18n());
    }
    
    public void editAction(Vector<ClientEntity> accessNodes) {
        // The index is used against credentialsTableModel, whose column 0 holds the client name
        // that keys encKeyProviderAccessNodes.
        int selectedRow = credentialsTable.getUnsortedSelectedRow();
        String key = (String)credentialsTableModel.getValueAt(selectedRow, 0);
        EncKeyProviderAccessNode encKeyNode = (EncKeyProviderAccessNode)encKeyProviderAccessNodes.get(key);
        // The anonymous subclass lets the dialog's own OK handling build the node first, then
        // hands getEncKeyProviderAccessNode() to editCredentialEntry for the row selected when OK
        // is pressed.
        AWSEncKeyCredentialDialog editDialog = new AWSEncKeyCredentialDialog(context, accessNodes) {
            public void okButtonActionPerformed(ActionEvent evt) {
                super.okButtonActionPerformed(evt);
                
                editCredentialEntry(getEncKeyProviderAccessNode(), credentialsTable.getUnsortedSelectedRow());
            }
        };
        editDialog.populateData(encKeyNode, isEdit);
        editDialog.setVisible(true);
    }

    public void configureAction() {
        AWSEncKeyCredentialDialog configureDialog = new AWSEncKeyCredentialDialog(context, getAccessNodeList(true)) {
            public void okButtonActionPerformed(ActionEvent evt) {
                super.okButtonActionPerformed(evt);
                
                // A null node leaves the map and table unchanged, and addCredentialEntry then
                // returns false.
                addCredentialEntry(getEncKeyProviderAccessNode());
            }
        };
        configureDialog.setVisible(true);
    }

    public void enableDisableButtons() {
        // Edit and delete need at least one row in tableData and a selection; -1 means no row is
        // selected.
        edit.setEnabled((tableData.size() > 0 && credentialsTable.getUnsortedSelectedRow() != -1));
        delete.setEnabled((tableData.size() > 0 && credentialsTable.getUnsortedSelectedRow() != -1));
    }

    public boolean addCredentialEntry(EncKeyProviderAccessNode encKeyProviderAccessNode) {
        if(encKeyProviderAccessNode != null) {
            // Keyed by client name, so a second node for the same client replaces the earlier one
            // in the map.
            encKeyProviderAccessNodes.put(encKeyProviderAccessNode.getAccessNode().getClientName(), encKeyProviderAccessNode);
            
            // Column 0 is the client name that editAction reads back as the map key; column 1 is
            // the localized AWS authentication type, the only cell editCredentialEntry rewrites.
            Vector data = new Vector();
            data.add(encKeyProviderAccessNode.getAccessNode().getClientName());            
            data.add(EnumUtil.getI18n(encKeyProviderAccessNode.getAwsCredential().getAmazonAuthenticationType()));
            
            credentialsTableModel.addRow(data);
            credentialsTable.tableChanged(new TableModelEvent(credentialsTableModel));
            credentialsTable.fireTableDataChanged();
            return true;
        } else {
            return false;
        }
    }
    
    public void setTableData(List<EncKeyProviderAccessNode> encKeyProviderAccessNodeList)
    {
        // From here on getTableData returns the per-field merge instead of the base panel's data.
        isEdit = true;
        
        Iterator<EncKeyProviderAccessNode> accessNodeIter = encKeyProviderAccessNodeList.iterator();
        while(accessNodeIter.hasNext()) {
            EncKeyProviderAccessNode encKeyProviderAccessNode = (EncKeyProviderAccessNode)accessNodeIter.next();
            encKeyProviderAccessNodes.put(encKeyProviderAccessNode.getAccessNode().getClientName(), encKeyProviderAccessNode);            
            
            // record original data
            origEncKeyProviderAccessNodes.put(encKeyProviderAccessNode.getAccessNode().getClientName(), encKeyProviderAccessNode);
            
            Vector data = new Vector();
            data.add(encKeyProviderAccessNode.getAccessNode().getClientName());            
            data.add(EnumUtil.getI18n(encKeyProviderAccessNode.getAwsCredential().getAmazonAuthenticationType()));
            
            
            credentialsTableModel.addRow(data);
        }

        // Buttons are set once loading is done, so they reflect the filled table and the current
        // selection.
        enableDisableButtons();        
    }
    
    public void editCredentialEntry(EncKeyProviderAccessNode encKeyProviderAccessNode, int selectedEncKeyNode) {
        // The base class updates the stored node; this override then rewrites column 1 of the
        // given model row with the new authentication type, leaving the client name in column 0 as
        // it was.
        super.editCredentialEntry(encKeyProviderAccessNode);
        
        credentialsTableModel.setValueAt(EnumUtil.getI18n(encKeyProviderAccessNode.getAwsCredential().getAmazonAuthenticationType()), selectedEncKeyNode, 1);
        credentialsTable.tableChanged(new TableModelEvent(credentialsTableModel));   
        credentialsTable.fireTableDataChanged();
    }
    
    /**
     * In edit mode the result has one element per key in encKeyProviderAccessNodes. A key with no
     * original yields the edited node itself; a key with an original yields a node built from that
     * original with the changed fields applied.
     */
    public Vector<EncKeyProviderAccessNode> getTableData() {
        if(isEdit == false) {
            return super.getTableData();
        } else {
            Vector<EncKeyProviderAccessNode> vect = new Vector<EncKeyProviderAccessNode>();
            Iterator<Map.Entry<String, EncKeyProviderAccessNode> > accessNodeIter = encKeyProviderAccessNodes.entrySet().iterator();
            while(accessNodeIter.hasNext()) {
                Map.Entry<String, EncKeyProviderAccessNode> entry = accessNodeIter.next();
                EncKeyProviderAccessNode origEncKeyProviderAccessNodeEntry = origEncKeyProviderAccessNodes.get(entry.getKey());
                // Built from the original so that fields the user left alone keep their original
                // values; it is only used when an original exists.
                EncKeyProviderAccessNode tableEntry = new EncKeyProviderAccessNode(origEncKeyProviderAccessNodeEntry);
                
                // just add if newly added
                if(origEncKeyProviderAccessNodeEntry == null) {
                    vect.add(entry.getValue());
                } else {
                    // see which data has been modified and add to the vector
                    if(entry.getValue().getAwsCredential().getAmazonAuthenticationType() != origEncKeyProviderAccessNodeEntry.getAwsCredential().getAmazonAuthenticationType()) {
                        // The authentication type is applied first, because the branch below tests
                        // the type on tableEntry, not on the edited node.
                        tableEntry.getAwsCredential().setAmazonAuthenticationType(entry.getValue().getAwsCredential().getAmazonAuthenticationType());
                    }
                    // Example: original type NONE with profile "p1"; an edited profile "p2" gives
                    // tableEntry profile "p2" and an empty UserPassword. With an empty edited
                    // profile and the user name changed from "a" to "b", tableEntry gets user "b",
                    // its profile is cleared, and the password is copied only if non-null. Any
                    // type other than NONE drops both the profile and the user account.
                    if(tableEntry.getAwsCredential().getAmazonAuthenticationType() == AmazonAuthenticationType.NONE) {
                        // see which credential has beein modified
                        if(entry.getValue().getAwsCredential().getProfile() != null && !entry.getValue().getAwsCredential().getProfile().isEmpty()) {
                            // profile has been modified
                            if(entry.getValue().getAwsCredential().getProfile().equals(origEncKeyProviderAccessNodeEntry.getAwsCredential().getProfile()) == false) {
                                // username or pass wont matter, since user modified profile
                                tableEntry.getAwsCredential().setProfile(entry.getValue().getAwsCredential().getProfile());
                                // empty the user account since the profile is used instead
                                tableEntry.getAwsCredential().setUserAccount(new UserPassword());
                            }
                        } else {
                            // set username only if modfied
                            if(entry.getValue().getAwsCredential().getUserAccount().getUserName().equals(origEncKeyProviderAccessNodeEntry.getAwsCredential().getUserAccount().getUserName()) == false) {
                                tableEntry.getAwsCredential().getUserAccount().setUserName(entry.getValue().getAwsCredential().getUserAccount().getUserName());
                                // profile and userName/password are exclusive, so clear the profile when the user name changes
                                tableEntry.getAwsCredential().setProfile(new String());
                            }
                            
                            // set password if one was entered
                            if(entry.getValue().getAwsCredential().getUserAccount().getPassword() != null) {
                                // A null password means none was entered, so the original password
                                // stays on tableEntry.
                                tableEntry.getAwsCredential().getUserAccount().setPassword(entry.getValue().getAwsCredential().getUserAccount().getPassword());
                            }
                        }                                               
                    } else {
                        // otherwise clear the remaining credentials
                        tableEntry.getAwsCredential().setUserAccount(new UserPassword());
                        tableEntry.getAwsCredential().setProfile(new String());                        
                    }                    
                                        
                    // Unchanged entries are added too, built from their original.
                    vect.add(tableEntry);
                }
            }
            
            return vect;
        }
    }
}
