/*
 * Shows the configured KMIP credentials in a table with one row per access node, showing the
 * client name and certificate path. The rows are backed by encKeyProviderAccessNodes, which is
 * keyed by client name. configureAction and editAction open KMIPEncKeyCredentialDialog subclasses
 * whose OK handler first runs the dialog's own OK logic and then pushes the result into the table.
 * setTableData loads saved entries into both the working map and the original map and turns on
 * edit mode, after which getTableData merges edits onto copies of the originals. setParent must be
 * called before configureAction, which reads default paths from the parent.
 */
package telnerex.controlpanel;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.msgs.App.EncKeyProviderAccessNode;
import telnerex.msgs.CvEntities.ClientEntity;

import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.event.TableModelEvent;

public class KMIPEncKeyCredentialsPanel extends EncKeyCredentialsPanel{

	/**
	 * Null until setParent is called.
	 */
	EncryptionKeyServerDialog parent;
	/**
	 * The column order matches the row vectors built below: client name at index 0 and certificate
	 * path at index 1, which editCredentialEntry overwrites.
	 */
	private static final String[] COLUMNS = new String[] { 		CloudConnectorStringBank.Access_Node.getI18n(),
																ControlpanelStringBank.CERTIFICATE.getI18n()
														 };
    
    public KMIPEncKeyCredentialsPanel(IContext context)
	{
    	super(context, Arrays.asList(COLUMNS), ControlpanelStringBank.Note_use_access_nodes_KMIP.getI18n());
	}
	
    @Override
    public void configureAction()
    {
    	// super runs validation and builds the result first. If validation fails the result is
    	// still null and addCredentialEntry adds nothing.
    	KMIPEncKeyCredentialDialog addCredentialDialog = new KMIPEncKeyCredentialDialog(context, getAccessNodeList(true))
        {
            @Override
            public void okButtonActionPerformed(ActionEvent evt)
            {
                super.okButtonActionPerformed(evt);
                addCredentialEntry(getEncKeyProviderAccessNode());
            }
        };
        
        String cert = parent.getKMIPCertificate();
        String certkey = parent.getKMIPCertificateKey();
        String ca_cert = parent.getKMIPCACertificate();
        	
        // Only non-null defaults from the parent are written into the otherwise empty path fields.
        if(cert!=null)
        addCredentialDialog.setCertificate(cert);
        if(certkey!=null)
        addCredentialDialog.setCertificateKey(certkey);
        if(ca_cert!=null)
        addCredentialDialog.setCACertificate(ca_cert);

        addCredentialDialog.setVisible(true);
    }
    
    @Override
	public void enableDisableButtons()
    {
        // Edit and delete are enabled only when the table has rows and a row is selected.
        edit.setEnabled(tableData.size() > 0 && credentialsTable.getUnsortedSelectedRow() != -1);
        delete.setEnabled(tableData.size() > 0 && credentialsTable.getUnsortedSelectedRow() != -1);
    }
    
	public void clearTable()
    {
    	tableData.clear();
        // Rows are removed from the last one down, so the indices still to be removed stay valid.
        for (int iRow = credentialsTableModel.getRowCount() - 1; iRow >= 0; iRow--)
            credentialsTableModel.removeRow(iRow);
        encKeyProviderAccessNodes.clear();
    }

    @Override
	public boolean addCredentialEntry(EncKeyProviderAccessNode encKeyProviderAccessNode)
	{
	     	if(encKeyProviderAccessNode != null)
	     	{
		    	// The client name is the map key. A second entry for the same name replaces the
		    	// map value, while a new table row is still appended.
		    	encKeyProviderAccessNodes.put(encKeyProviderAccessNode.getAccessNode().getClientName(), encKeyProviderAccessNode);
		    	Vector<String> rowData = new Vector<String>();
				rowData.add(encKeyProviderAccessNode.getAccessNode().getClientName());
				rowData.add(encKeyProviderAccessNode.getKmipCredential().getCertFilePath());
				credentialsTableModel.addRow(rowData);
				credentialsTable.tableChanged(new TableModelEvent(credentialsTableModel));
				credentialsTable.fireTableDataChanged();
				return true;
	        }
	        else
	        {
	        	return false;
	        }
	}

    @Override
	public void editAction(Vector<ClientEntity> accessNodeList)
    {
    	// The client name is read from column 0 of the selected row, using its unsorted model
    	// index, and used to find the stored credential.
    	String selAccessNodeName = (String)credentialsTableModel.getValueAt(credentialsTable.getUnsortedSelectedRow(), 0);
    	EncKeyProviderAccessNode encKeyProviderAccessNode = encKeyProviderAccessNodes.get(selAccessNodeName);
        KMIPEncKeyCredentialDialog editCredentialDialog = new KMIPEncKeyCredentialDialog(context, accessNodeList)
        {
            @Override
            public void okButtonActionPerformed(ActionEvent evt)
            {
                super.okButtonActionPerformed(evt);
                editCredentialEntry(getEncKeyProviderAccessNode(), credentialsTable.getUnsortedSelectedRow());
            }
        };
        // isEdit is true after setTableData, so entries loaded that way show the password
        // placeholder instead of the real password.
        editCredentialDialog.populateData(encKeyProviderAccessNode, isEdit);
        editCredentialDialog.setVisible(true);
    }
    
    @Override
	public void setTableData(List<EncKeyProviderAccessNode> srcTableData)
    {
    	// Switches getTableData to merge mode and makes the edit dialog show the password
    	// placeholder.
    	isEdit = true;
        for (EncKeyProviderAccessNode encKeyProviderAccessNode : srcTableData)
        {
        	encKeyProviderAccessNodes.put(encKeyProviderAccessNode.getAccessNode().getClientName(), encKeyProviderAccessNode);
        	// The originals are kept so that getTableData can tell which paths changed.
        	origEncKeyProviderAccessNodes.put(encKeyProviderAccessNode.getAccessNode().getClientName(), encKeyProviderAccessNode);
        	Vector<String> rowData = new Vector<String>();
			rowData.add(encKeyProviderAccessNode.getAccessNode().getClientName());
			rowData.add(encKeyProviderAccessNode.getKmipCredential().getCertFilePath());
			credentialsTableModel.addRow(rowData);
        }
        enableDisableButtons();
    }
    
    public void setParent(EncryptionKeyServerDialog parent)
    {
    	this.parent = parent;
    }

    /**
     * After the base class handles the entry, column 1 of the given row is refreshed with the new
     * certificate path and the table is told its data changed.
     */
    public void editCredentialEntry(EncKeyProviderAccessNode encKeyProviderAccessNode, int selectedRowIndex)
    {
    	super.editCredentialEntry(encKeyProviderAccessNode);
    	credentialsTableModel.setValueAt(encKeyProviderAccessNode.getKmipCredential().getCertFilePath(), selectedRowIndex, 1);
		credentialsTable.tableChanged(new TableModelEvent(credentialsTableModel));
		credentialsTable.fireTableDataChanged();
    }

    /**
     * In edit mode, each working entry with no original (one added in this session) is returned
     * unchanged. Every other entry is rebuilt from a copy of its original with only the changed
     * paths copied over, and the password is copied only when the working entry holds one. For
     * example, an original with cert /a and an edit to cert /b returns a copy with cert /b and the
     * original key and CA paths.
     */
    @Override
    public Vector<EncKeyProviderAccessNode> getTableData()
    {
    	if(isEdit){
    		Vector<EncKeyProviderAccessNode> editedTableData = new Vector<EncKeyProviderAccessNode>();
    		Iterator encKeyProviderAccessNodesIt = encKeyProviderAccessNodes.entrySet().iterator();
    		while(encKeyProviderAccessNodesIt.hasNext()){
    			Map.Entry next = (Map.Entry) encKeyProviderAccessNodesIt.next();
    			EncKeyProviderAccessNode origAccessNode = origEncKeyProviderAccessNodes.get(next.getKey());
    			EncKeyProviderAccessNode editedAccessNode = new EncKeyProviderAccessNode(origAccessNode);
    			if(origAccessNode == null)
    			{
    				editedTableData.add((EncKeyProviderAccessNode)next.getValue());
    			}
    			else
    			{
    				if(!((EncKeyProviderAccessNode)next.getValue()).getKmipCredential().getCertFilePath().equals(origAccessNode.getKmipCredential().getCertFilePath())){
    					editedAccessNode.getKmipCredential().setCertFilePath(((EncKeyProviderAccessNode)next.getValue()).getKmipCredential().getCertFilePath());
    				}
    				if(!((EncKeyProviderAccessNode)next.getValue()).getKmipCredential().getKeyFilePath().equals(origAccessNode.getKmipCredential().getKeyFilePath())){
    					editedAccessNode.getKmipCredential().setKeyFilePath(((EncKeyProviderAccessNode)next.getValue()).getKmipCredential().getKeyFilePath());
    				}
    				
    				if(!((EncKeyProviderAccessNode)next.getValue()).getKmipCredential().getCaCertFilePath().equals(origAccessNode.getKmipCredential().getCaCertFilePath())){
    					editedAccessNode.getKmipCredential().setCaCertFilePath(((EncKeyProviderAccessNode)next.getValue()).getKmipCredential().getCaCertFilePath());
    				}
    				if(((EncKeyProviderAccessNode)next.getValue()).getKmipCredential().getCertPassword() != null)
    				{
    				editedAccessNode.getKmipCredential().setCertPassword(((EncKeyProviderAccessNode)next.getValue()).getKmipCredential().getCertPassword());
    				}
    				editedTableData.add(editedAccessNode);
    			}
    		}
    		return editedTableData;
    	}
    	else return super.getTableData();
    }
    
}
