/*
 * Shows per-access-node Azure Key Vault credentials for an encryption key provider in a table
 * backed by encKeyProviderAccessNodes, keyed by client name. configureAction and editAction open
 * an AzureEncKeyCredentialDialog whose OK override passes the resulting node to addCredentialEntry
 * or editCredentialEntry. Those two methods keep the map and the two table columns in step.
 * setTableData loads saved entries and sets the inherited isEdit flag, after which getTableData
 * merges each entry against origEncKeyProviderAccessNodes field by field instead of returning the
 * base panel's data.
 */
package telnerex.controlpanel;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.App.EncKeyProviderAccessNode;
import telnerex.msgs.CvEntities.ClientEntity;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.event.TableModelEvent;

public class AzureEncKeyCredentialsPanel extends EncKeyCredentialsPanel {

    public AzureEncKeyCredentialsPanel(IContext context) {
        super(context, ControlpanelStringBank.Note_use_access_nodes_Azure.getI18n());
    }
    
    public void editAction(Vector<ClientEntity> accessNodes) {
        int selectedRow = credentialsTable.getUnsortedSelectedRow();
        // Column 0 of the model row holds the client name used as the map key.
        String key = (String)credentialsTableModel.getValueAt(selectedRow, 0);
        EncKeyProviderAccessNode encKeyNode = (EncKeyProviderAccessNode)encKeyProviderAccessNodes.get(key);
        // The stored Key Vault credential is handed to the dialog so its credential panel opens
        // with the current values.
        AzureEncKeyCredentialDialog editDialog = new AzureEncKeyCredentialDialog(context,
                accessNodes,
                encKeyNode.getKeyVaultCredential()) {
                public void okButtonActionPerformed(ActionEvent evt) {
                    super.okButtonActionPerformed(evt);
                    // The row is read again when OK is pressed and gets the new authentication
                    // type in column 1.
                    editCredentialEntry(getEncKeyProviderAccessNode(), credentialsTable.getUnsortedSelectedRow());
                }
            };
        editDialog.populateData(encKeyNode, isEdit);
        editDialog.setVisible(true);
    }

    public void configureAction() {
        AzureEncKeyCredentialDialog configureDialog = new AzureEncKeyCredentialDialog(context, getAccessNodeList(true)) {
            public void okButtonActionPerformed(ActionEvent evt) {
                super.okButtonActionPerformed(evt);
                // A null node leaves the map and table unchanged, and addCredentialEntry returns
                // false.
                addCredentialEntry(getEncKeyProviderAccessNode());
            }
        };
        configureDialog.setVisible(true);
    }

    public void enableDisableButtons() {
        // Edit and delete are enabled only with at least one row in tableData and a selected row;
        // -1 means no selection.
        edit.setEnabled((tableData.size() > 0 && credentialsTable.getUnsortedSelectedRow() != -1));
        delete.setEnabled((tableData.size() > 0 && credentialsTable.getUnsortedSelectedRow() != -1));
    }
    public boolean addCredentialEntry(EncKeyProviderAccessNode encKeyProviderAccessNode) {
        if(encKeyProviderAccessNode != null) {
            // Keyed by client name, so a second node for the same client replaces the earlier one
            // in the map.
            encKeyProviderAccessNodes.put(encKeyProviderAccessNode.getAccessNode().getClientName(), encKeyProviderAccessNode);
            
            // Column 0 holds the client name read back by editAction; column 1 holds the localized
            // Key Vault authentication type.
            Vector data = new Vector();
            data.add(encKeyProviderAccessNode.getAccessNode().getClientName());            
            data.add(EnumUtil.getI18n(encKeyProviderAccessNode.getKeyVaultCredential().getAuthType()));
            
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
        // Switches getTableData to the merge path. No originals are recorded here, unlike the AWS
        // panel, so a key takes the field-by-field path only if origEncKeyProviderAccessNodes
        // already holds it.
        isEdit = true;
        
        Iterator<EncKeyProviderAccessNode> accessNodeIter = encKeyProviderAccessNodeList.iterator();
        while(accessNodeIter.hasNext()) {
            EncKeyProviderAccessNode encKeyProviderAccessNode = (EncKeyProviderAccessNode)accessNodeIter.next();
            encKeyProviderAccessNodes.put(encKeyProviderAccessNode.getAccessNode().getClientName(), encKeyProviderAccessNode);            
            
            Vector data = new Vector();
            data.add(encKeyProviderAccessNode.getAccessNode().getClientName());            
            data.add(EnumUtil.getI18n(encKeyProviderAccessNode.getKeyVaultCredential().getAuthType()));
            
            credentialsTableModel.addRow(data);
        }

        // Buttons are set after loading to reflect the filled table and the current selection.
        enableDisableButtons();        
    }    
    
    public void editCredentialEntry(EncKeyProviderAccessNode encKeyProviderAccessNode, int selectedEncKeyNode) {
        // The base class updates the stored node; only column 1 is rewritten here, leaving the
        // client name as it was.
        super.editCredentialEntry(encKeyProviderAccessNode);
        
        credentialsTableModel.setValueAt(EnumUtil.getI18n(encKeyProviderAccessNode.getKeyVaultCredential().getAuthType()), selectedEncKeyNode, 1);
        credentialsTable.tableChanged(new TableModelEvent(credentialsTableModel));   
        credentialsTable.fireTableDataChanged();
    }
    
    /**
     * In edit mode the result has one element per map key. A key with no original yields the
     * edited node itself; a key with an original yields a node built from that original with each
     * changed field applied.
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
                // Built from the original so untouched fields keep their original values; it is
                // used only when an original exists.
                EncKeyProviderAccessNode tableEntry = new EncKeyProviderAccessNode(origEncKeyProviderAccessNodeEntry);
                
                // just add if newly added
                if(origEncKeyProviderAccessNodeEntry == null) {
                    vect.add(entry.getValue());
                } else {
                    // see which data has been modified and add to the vector
                    if(entry.getValue().getKeyVaultCredential().getAuthType() != origEncKeyProviderAccessNodeEntry.getKeyVaultCredential().getAuthType()) {
                        tableEntry.getKeyVaultCredential().setAuthType(entry.getValue().getKeyVaultCredential().getAuthType());
                    }
                    // see which credential has beein modified
                    if( entry.getValue().getKeyVaultCredential().getTenantId().equals(origEncKeyProviderAccessNodeEntry.getKeyVaultCredential().getTenantId()) == false) {
                        tableEntry.getKeyVaultCredential().setTenantId(entry.getValue().getKeyVaultCredential().getTenantId());
                    }
                    if( entry.getValue().getKeyVaultCredential().getApplicationId().equals(origEncKeyProviderAccessNodeEntry.getKeyVaultCredential().getApplicationId()) == false) {
                        tableEntry.getKeyVaultCredential().setApplicationId(entry.getValue().getKeyVaultCredential().getApplicationId());
                    }
                    if( entry.getValue().getKeyVaultCredential().getCertificate().equals(origEncKeyProviderAccessNodeEntry.getKeyVaultCredential().getCertificate()) == false) {
                        tableEntry.getKeyVaultCredential().setCertificate(entry.getValue().getKeyVaultCredential().getCertificate());
                    }
                    if( entry.getValue().getKeyVaultCredential().getCertificateThumbprint().equals(origEncKeyProviderAccessNodeEntry.getKeyVaultCredential().getCertificateThumbprint()) == false) {
                        tableEntry.getKeyVaultCredential().setCertificateThumbprint(entry.getValue().getKeyVaultCredential().getCertificateThumbprint());
                    }

                    // The certificate password is not compared: any non-null edited value
                    // overwrites the original, and null keeps it.
                    if( entry.getValue().getKeyVaultCredential().getCertPassword() != null) {
                        tableEntry.getKeyVaultCredential().setCertPassword(entry.getValue().getKeyVaultCredential().getCertPassword());
                    }
                    // Endpoint values are compared the same way, with the active directory
                    // endpoint set through getEndpoints(true).
                    if( entry.getValue().getKeyVaultCredential().getEndpoints().getActiveDirectoryEndpoint().equals(origEncKeyProviderAccessNodeEntry.getKeyVaultCredential().getEndpoints().getActiveDirectoryEndpoint()) == false) {
                        tableEntry.getKeyVaultCredential().getEndpoints(true).setActiveDirectoryEndpoint(entry.getValue().getKeyVaultCredential().getEndpoints().getActiveDirectoryEndpoint());
                    }
                    if( entry.getValue().getKeyVaultCredential().getEndpoints().getKeyVaultEndpoint().equals(origEncKeyProviderAccessNodeEntry.getKeyVaultCredential().getEndpoints().getKeyVaultEndpoint()) == false) {
                        tableEntry.getKeyVaultCredential().getEndpoints().setKeyVaultEndpoint(entry.getValue().getKeyVaultCredential().getEndpoints().getKeyVaultEndpoint());
                    }

                    // Entries are added whether or not anything changed.
                    vect.add(tableEntry);
                }
            }
            
            return vect;
        }
    }
}
