/*
 * Abstract Swing panel that shows access-node credentials for encryption keys in a read-only,
 * single-selection table, with add, edit and delete buttons all sent to one action listener. The
 * constructor stores the label and column names, then initTable builds the model and layout and
 * loads the access node list into maList. Subclasses supply the add and edit dialogs, the button
 * enabling and the table filling. The shared state is encKeyProviderAccessNodes, keyed by
 * access-node client name, which deleteAction, editCredentialEntry and getTableData read or change
 * alongside the table rows.
 */
package telnerex.controlpanel;

import telnerex.client.ClientStringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.EncKeyProviderAccessNode;
import telnerex.msgs.CvEntities.ClientEntity;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;

abstract public class EncKeyCredentialsPanel extends JPanel implements ActionListener{
	protected DefaultTableModel credentialsTableModel;
	protected NTable credentialsTable;
	protected IContext context;
	protected JButton configure = new JButton(ControlpanelStringBank.add.getI18n());
	protected JButton delete= new JButton(ControlpanelStringBank.delete.getI18n());
	protected JButton edit = new JButton(ControlpanelStringBank.edit.getI18n());
	
	protected Vector<String> columnNames = new Vector<String>();
	protected Vector<Vector<Object>> tableData = new Vector<Vector<Object>>();
	/**
	 * Stays null until initTable assigns the list fetched through EncryptionKeyServerAccessNodes;
	 * getAccessNodeList polls on it.
	 */
	protected Vector<ClientEntity> maList=null;
	/**
	 * Current credentials keyed by access-node client name; getTableData returns its values, and
	 * the filtered access node list leaves out its keys.
	 */
	protected HashMap<String,EncKeyProviderAccessNode> encKeyProviderAccessNodes = new HashMap<String, EncKeyProviderAccessNode>();
	protected HashMap<String,EncKeyProviderAccessNode> origEncKeyProviderAccessNodes = new HashMap<String, EncKeyProviderAccessNode>(); 
	protected boolean isEdit=false;
	protected String  noteText;

	public EncKeyCredentialsPanel(IContext context, String label) {
		// The default table has two columns, access node name then authentication type.
		this(context,Arrays.asList(CloudConnectorStringBank.Access_Node.getI18n(), ClientStringBank.Authentication_Type.getI18n()),label);
	}

	public EncKeyCredentialsPanel(IContext context, Collection<String> c, String label) {
		super(new GridBagLayout());
		this.context = context;
		columnNames.addAll(c);
		configure.addActionListener(this);
		edit.addActionListener(this);
		delete.addActionListener(this);
		noteText = label;
		initTable();
	}

	public void initTable() {
		// The model is built over tableData and columnNames; every column reports String and no
		// cell is editable, so changes can only come through the buttons.
		credentialsTableModel = new DefaultTableModel(tableData, columnNames) {
			@Override
			public Class getColumnClass(int columnIndex) {
				return String.class;
			}

			@Override
			public boolean isCellEditable(int rowIndex, int columnIndex) {
				return false;
			}
		};

		credentialsTable = new NTable(credentialsTableModel, ListSelectionModel.SINGLE_SELECTION);
		credentialsTable.setMinimumSize(new Dimension(0,80));
		credentialsTable.setPreferredSize(new Dimension(0,80));
		enableDisableButtons();
		// Clears earlier children so a repeat call rebuilds the layout instead of adding a second
		// copy.
		removeAll();
		setBorder(new TitledBorder(IdasStringBank.Access_Nodes.getI18n()));
		LayoutUtils.addRow(this, new MultilineLabel(noteText), true);
		LayoutUtils.addRow(this, credentialsTable );
		LayoutUtils.addRow(this, new JComponent[] { configure, edit, delete }, false);
		LayoutUtils.fillRemaining(this);
		revalidate();
		
		// Re-evaluates the buttons on every selection change, such as selecting a row or clearing
		// the selection.
		credentialsTable.getTable().getSelectionModel().addListSelectionListener( new ListSelectionListener(){
			public void valueChanged(ListSelectionEvent e) {
				enableDisableButtons();
			}
		});
		credentialsTable.getTable().getTableHeader().setReorderingAllowed(false);
		
		EncryptionKeyServerAccessNodes encryptionKeyServerAccessNodes = new EncryptionKeyServerAccessNodes(context);
		maList = encryptionKeyServerAccessNodes.getAccessNodeList();
	}

	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
		if (source == configure)
			configureAction();
		// Edit receives the unfiltered list, which still includes access nodes that already have
		// an entry in encKeyProviderAccessNodes.
		if (source == edit) {
			Vector<ClientEntity> accessNodes = getAccessNodeList(false);
			editAction(accessNodes);
		}
		if (source == delete)
			deleteAction();
		enableDisableButtons();
	}
	
	
	abstract public void configureAction();	
	abstract public void editAction(Vector<ClientEntity> accessNodeList);
	public void deleteAction() {
		// The value in column 0 of the selected row is used as the map key, so column 0 must hold
		// the same client name that keys encKeyProviderAccessNodes; the same row index is used for
		// both the read and the removal.
		String cName = (String) credentialsTableModel.getValueAt(
				credentialsTable.getUnsortedSelectedRow(), 0);
				credentialsTableModel.removeRow(credentialsTable.getUnsortedSelectedRow());
				encKeyProviderAccessNodes.remove(cName);
				credentialsTable.tableChanged(new TableModelEvent(credentialsTableModel));
				credentialsTable.fireTableDataChanged();
		
	}
	abstract public void enableDisableButtons() ;
	
	protected Vector<ClientEntity> getAccessNodeList(boolean filter){
		Vector<ClientEntity> result = new Vector<ClientEntity>();
		// wait until the access node list has been loaded
		while(maList == null  ) {
			try {
				Thread.sleep(1000);
			} catch(Exception ex) {}
		}
		// With filter on, nodes A, B and C where B is already a key give A and C; with it off, the
		// shared maList itself is returned, not a copy.
		if(filter) {
			for(ClientEntity e:maList) {
				if(!encKeyProviderAccessNodes.containsKey(e.getClientName()))result.add(e);
			}
		} else {
			result = maList;
		}
		return result;
	}

	
	
	
	abstract public boolean addCredentialEntry(EncKeyProviderAccessNode node);
	public void editCredentialEntry(EncKeyProviderAccessNode ekn) {
		if(ekn != null) {
			// Replaces any entry with the same client name and leaves the table model's rows
			// untouched; a null argument changes nothing.
			encKeyProviderAccessNodes.put(ekn.getAccessNode().getClientName(), ekn);
			credentialsTableModel.fireTableDataChanged();
		}
	}


	public Vector<EncKeyProviderAccessNode> getTableData() {
		Vector<EncKeyProviderAccessNode> result = new Vector<EncKeyProviderAccessNode>();
		// The order follows HashMap iteration, not the row order in the table.
		for(Map.Entry<String, EncKeyProviderAccessNode> entry:encKeyProviderAccessNodes.entrySet()) {
			result.add(entry.getValue());
		}
		return result;
		
		
	}
	
	abstract public void setTableData(List<EncKeyProviderAccessNode > list);
}
