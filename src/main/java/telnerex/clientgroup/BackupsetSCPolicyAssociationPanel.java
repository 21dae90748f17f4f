/*
 * Shows one client's backup sets next to the subclient policy associated with each, lets the user
 * pick another policy from a combo box editor, and sends the edited associations back to the
 * server. The constructor fetches the associations once. It records each backup set's original
 * policy in origDataMap and then builds the table rows. The editability check and both policy
 * renderers decide per row from the same two facts: the server's allowed flag for the backup set,
 * and whether its original policy id is nonzero. loadAllPolicies fills the editor's choice list on
 * its first call only. setAssociations() compares the table against origDataMap and sends every
 * row only when at least one policy id differs.
 */
package telnerex.clientgroup;

import static telnerex.clientgroup.ClientgroupStringBank.BACKUP_SET;
import static telnerex.clientgroup.ClientgroupStringBank.CANNOT_BE_ASSOCIATED;
import static telnerex.clientgroup.ClientgroupStringBank.SUBCLIENT_POLICY;
import static telnerex.scp.ScpStringBank.scp_SubclientPolicyPropertiesDialog_key13;

import telnerex.bizdata.impl.Client;
import telnerex.bizdata.scp.ISubclientPolicy;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.CvEntities.SubclientPolicyEntity;
import telnerex.msgs.EVGui.BackupsetSCPolicyAssociation;
import telnerex.msgs.EVGui.GetBackupsetSCPolicyAssociation;
import telnerex.msgs.EVGui.GetBackupsetSCPolicyAssociationResp;
import telnerex.msgs.EVGui.SetBackupsetSCPolicyAssociation;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.scp.SubclientPoliciesNode;
import telnerex.scp.SubclientPolicyNode;
import telnerex.table.NTableModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class BackupsetSCPolicyAssociationPanel extends JPanel {
	/**
	 * Shared "no policy" choice. It heads every choice list and replaces a row's policy when the
	 * server returns none, or returns one with id 0 and an empty name.
	 */
	private static final SubclientPolicyEntity DISASSOCIATED = new SubclientPolicyEntity();

	private static final Color SELECTION_COLOR = Color.LIGHT_GRAY;

	private NTable table;
	private NTableModel tableModel;

	private IContext context;
	private Client client;
	/**
	 * Server-supplied rows. The model, the renderers and isAssociationAllowed search this list by
	 * backup set id to read the allowed flag, and the constructor iterates it directly.
	 */
	List<BackupsetSCPolicyAssociation> associations;
	/**
	 * Maps a backup set id to the policy the server reported at load time. Edits never update it,
	 * so it stays the baseline for the editability checks and for change detection in
	 * setAssociations(). With duplicate ids, the later association wins.
	 */
	private HashMap<Integer, SubclientPolicyEntity> origDataMap;
	
	/**
	 * Editor for the policy column; loadAllPolicies later replaces its choices with the full
	 * filtered policy list.
	 */
	BackupsetSCPolicyAssociationCellEditor backupsetSCPolicyAssociationCellEditor;
	
	public BackupsetSCPolicyAssociationPanel(Client client, IContext ctx) {
		super(new java.awt.GridBagLayout());
		context = ctx;
		this.client = client;
	
		// The entity is static, so every panel built sets the type on the same shared instance.
		DISASSOCIATED.set_type_(EntityType.SUBCLIENT_POLICY_ENTITY);		
		
		Vector columns = new Vector();
		
		columns.add(BACKUP_SET.getI18n());
		columns.add(SUBCLIENT_POLICY.getI18n());
		
		// The associations and origDataMap must exist before the model is built, because its
		// overridden isCellEditable and the renderers read both on every call.
		associations = getAssociations();
		buildMap(associations);
		
		Vector data = buildData(associations);
		tableModel = new NTableModel(columns,data){
			// Only the policy column can be edited, and it is found by name, so this still works
			// if the columns are reordered. A cell is editable when the server allows association
			// for that backup set or the original policy id is nonzero. For example, allowed=false
			// with original id 0 gives a read-only cell, while allowed=false with original id 5
			// stays editable.
			public boolean isCellEditable(int rowIndex, int vColIndex) {
				String colName = super.getActualModel().getColumnName(vColIndex);
				if (SUBCLIENT_POLICY.getI18n().equals(colName)) {
					int othercol = vColIndex==1?0:1;
					// 	get the backupset
					SubClientEntity backupset = (SubClientEntity) tableModel.getValueAt(rowIndex,othercol);
					// get the Subclient Policy that was originally associated with this Backupset
					SubclientPolicyEntity scPolicy =origDataMap.get(backupset.getBackupsetId());					
					System.err.println("BK: "+backupset.getBackupsetName()+", SCP: "+scPolicy.getSubclientPolicyName());					
					// Check if we allowed associating the Association
					boolean allowed = isAssociationAllowed(backupset, scPolicy,associations);
					return allowed|| scPolicy.getSubclientPolicyId()!=0;
				} else {
					return false;
				}

			}
		};
		table = new NTable(tableModel)
		{

		};
		// Default renderer for policy values. It makes a new label each call, showing the policy
		// name as text and tooltip. When the row fails the same test isCellEditable uses, the
		// tooltip becomes the cannot-be-associated message.
		TableCellRenderer SCPolicyRenderer = new TableCellRenderer(){
			public Component getTableCellRendererComponent(JTable table,
					Object obj, boolean isSelected, boolean hasFocus, int row, int column) {
				String text = null;
				JLabel label = new JLabel();
				if (obj != null) {
					SubclientPolicyEntity name = (SubclientPolicyEntity) obj;
					text = name.getSubclientPolicyName();
				}
				label.setText(text);
				label.setToolTipText(text);
				boolean canbeAssociated=true;
				String colName = tableModel.getActualModel().getColumnName(column);
				if (SUBCLIENT_POLICY.getI18n().equals(colName)) {
					int othercol = column==1?0:1;
					// 	get the backupset
					SubClientEntity backupset = (SubClientEntity) tableModel.getValueAt(row,othercol);
					// get the Subclient Policy that was originally associated with this Backupset
					SubclientPolicyEntity scPolicy =origDataMap.get(backupset.getBackupsetId());					
					System.err.println("BK: "+backupset.getBackupsetName()+", SCP: "+scPolicy.getSubclientPolicyName());					
					// Check if we allowed associating the Association
					boolean allowed = isAssociationAllowed(backupset, scPolicy,associations);
					canbeAssociated = allowed|| scPolicy.getSubclientPolicyId()!=0;
				}
				if(!canbeAssociated){
					label.setToolTipText(CANNOT_BE_ASSOCIATED.getI18n());
				}
				// The grey background applies only to selected rows; setOpaque is needed for any
				// background to paint.
				if (isSelected)
					label.setBackground(SELECTION_COLOR);
				label.setOpaque(true);
				return label;
			}
		};
		// Default renderer that shows the backup set name; it is also registered for String.class.
		TableCellRenderer backupsetRenderer = new TableCellRenderer(){
			public Component getTableCellRendererComponent(JTable table,
					Object obj, boolean isSelected, boolean hasFocus, int row, int column) {
				String text = null;
				JLabel label = new JLabel();

				if (obj != null) {
					SubClientEntity name = (SubClientEntity) obj;
					text = name.getBackupsetName();
				}
				label.setText(text);
				label.setToolTipText(text);
				if (isSelected)
					label.setBackground(SELECTION_COLOR);
				label.setOpaque(true);
				return label;
			}
		};

		// These class-based defaults apply to columns whose class the model reports as these
		// types; the policy column's own renderer, set below, takes precedence over them.
		table.getTable().setDefaultRenderer(SubclientPolicyEntity.class,SCPolicyRenderer);
		table.getTable().setDefaultRenderer(SubClientEntity.class,backupsetRenderer);

		//
		//	re-using - therefore need to add renderers for String.class
		//
		table.getTable().setDefaultRenderer(String.class,backupsetRenderer);

		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION) ;
		table.getTable().setSelectionBackground(Color.BLUE);
		table.getTable().setShowHorizontalLines(true);

		// Until loadAllPolicies runs, the editor's only choice is DISASSOCIATED.
		Object[] obj2 = new Object[1];
		obj2[0] = DISASSOCIATED;

		// Index 1 is the policy column in the order the constructor added the column names.
		TableColumn column = table.getActualTable().getColumnModel().getColumn(1);
		JComboBox cBox = buildCombo(obj2, associations);
		backupsetSCPolicyAssociationCellEditor = new BackupsetSCPolicyAssociationCellEditor(cBox,obj2,this);
		column.setCellEditor(backupsetSCPolicyAssociationCellEditor);
		// When a policy cell is editable, this paints a one-item combo box holding the current
		// value, so editable cells look like drop-downs. Otherwise it falls back to the default
		// label with the cannot-be-associated tooltip. DefaultTableCellRenderer returns itself, so
		// the label returned by the second super call still carries that tooltip.
		column.setCellRenderer(new DefaultTableCellRenderer(){
			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus,
					int row, int column) {
				String colName = tableModel.getActualModel().getColumnName(column);
				if (SUBCLIENT_POLICY.getI18n().equals(colName)) {
					int othercol = column==1?0:1;
					// get the backupset
					SubClientEntity backupset = (SubClientEntity) tableModel.getValueAt(row,othercol);
					SubclientPolicyEntity actualObj =(SubclientPolicyEntity) tableModel.getValueAt(row,column);
					// get the Subclient Policy that was originally associated with this Backupset
					SubclientPolicyEntity scPolicy =origDataMap.get(backupset.getBackupsetId());					
					System.err.println("SCPOLICY: "+scPolicy);					
					// Check if we allowed associating the Association
					boolean allowed = isAssociationAllowed(backupset, scPolicy,associations);
					allowed = allowed|| scPolicy.getSubclientPolicyId()!=0;
					if(allowed){
						JComboBox cBox = new JComboBox();
						cBox.addItem(actualObj);
						cBox.setSelectedItem(actualObj);
						return cBox;
					}
					JLabel label =(JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
					label.setToolTipText(CANNOT_BE_ASSOCIATED.getI18n());
				}
				return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
						column);
			}

		});

		// The "<p>" markers in the header text are replaced with spaces before the text goes into
		// a plain label above the table.
		String s = scp_SubclientPolicyPropertiesDialog_key13.getI18n();		
		LayoutUtils.addRow(this, new JSLabel(s.replace("<p>"," ")));

		LayoutUtils.fillRemainingRows(this, table);

	}
	/**
	 * Guards loadAllPolicies, so policies are fetched and filtered once per panel; policies
	 * created after that are not offered.
	 */
	boolean isSCPolicyLoaded = false; 
	/**
	 * Builds the choice array with DISASSOCIATED at index 0 and the filtered policies after it.
	 * For example, three matching policies give an array of length 4. The wait cursor covers the
	 * fetch.
	 */
	public void loadAllPolicies(){
		if(!isSCPolicyLoaded ){
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			Object[] policies = getSCPolicies().toArray();
			Object[] policyList = new Object[policies.length+1];
			policyList[0]=DISASSOCIATED;
			int index=1;
			for(Object e:policies){
				policyList[index++]=e;
			}
			backupsetSCPolicyAssociationCellEditor.setOrigData(policyList);
			this.setCursor(Cursor.getDefaultCursor());  
			isSCPolicyLoaded=true;
		}
	}
	/**
	 * Called once from the constructor, before any edit, so the map holds the server's values.
	 */
	private void buildMap( List<BackupsetSCPolicyAssociation> associations){
		origDataMap = new HashMap<Integer, SubclientPolicyEntity>();
		for(BackupsetSCPolicyAssociation backupsetScPolicyAssociation:associations){
			origDataMap.put(backupsetScPolicyAssociation.getSubClientInfo().getBackupsetId(), backupsetScPolicyAssociation.getScPolicy());
		}
	}
	/**
	 * The list argument does not affect the result; only scPolicies is wrapped in a
	 * SortedComboBoxModel.
	 */
	private JComboBox buildCombo(Object[] scPolicies,List<BackupsetSCPolicyAssociation> list){		 
		return new JComboBox(new SortedComboBoxModel(scPolicies));
	}

	/**
	 * Returns the allowed flag of the first association whose backup set id matches, and false
	 * when no association matches.
	 */
	public boolean isAssociationAllowed(SubClientEntity backupset, SubclientPolicyEntity scPolicy, List<BackupsetSCPolicyAssociation> list) {
		boolean allowed = false;
		int backupsetId = backupset.getBackupsetId(); 
		for (BackupsetSCPolicyAssociation association:list) {
			if (association.getSubClientInfo().getBackupsetId()==backupsetId) {
				allowed = association.getAssociationAllowed();
				break;					
			}
		}
		return allowed;
	}

	/**
	 * Each row holds the backup set entity, then the policy or DISASSOCIATED, then the allowed
	 * flag, which sits beyond the two named columns. For example, a policy with id 0 and an empty
	 * name becomes DISASSOCIATED, while id 0 with a non-empty name is kept as is.
	 */
	private Vector buildData(List<BackupsetSCPolicyAssociation> list) {
		Vector data = new Vector();
		Vector rows[] = new Vector[list.size()];
		int rowi = 0;
		for (BackupsetSCPolicyAssociation association:list) {
			rows[rowi] = new Vector();
			rows[rowi].add(association.getSubClientInfo());
			SubclientPolicyEntity scPolicy=association.getScPolicy();
			if(scPolicy != null && (scPolicy.getSubclientPolicyId()!=0 || ! "".equals(scPolicy.getSubclientPolicyName()))){
				rows[rowi].add(scPolicy);
			}else{
				rows[rowi].add(DISASSOCIATED);
			}
			rows[rowi].add(association.getAssociationAllowed()); //hiding the column
			data.add(rows[rowi]);
			rowi++;
		}
		return data;
	}

	/*
	 * Save the associations on the server if any association has changed
	 */
	public void setAssociations() {

		// Reads the underlying model, not the view, so cells are addressed by model position.
		TableModel actualModel = tableModel.getActualModel();
		SubClientEntity backupset;
		SubclientPolicyEntity scPolicy;

		int rowCount = actualModel.getRowCount();
		boolean needsaving = false;
		if(rowCount>0){
			List<BackupsetSCPolicyAssociation> backupsetSCPolicyAssociations = new ArrayList<BackupsetSCPolicyAssociation>();
			for(int row=0;row<rowCount;row++){
				// Column 0's name decides which of the two columns holds the backup set and which
				// holds the policy.
				String columnName = actualModel.getColumnName(0);
				if(BACKUP_SET.getI18n().equals(columnName)){
					backupset = (SubClientEntity) actualModel.getValueAt(row,0);
					scPolicy  = (SubclientPolicyEntity) actualModel.getValueAt(row,1);
				}else{
					backupset = (SubClientEntity) actualModel.getValueAt(row,1);
					scPolicy  = (SubclientPolicyEntity) actualModel.getValueAt(row,0);
				}
				// Every row is added, changed or not, so the server receives the complete set of
				// associations for the client.
				BackupsetSCPolicyAssociation scPolicyAssociation = new BackupsetSCPolicyAssociation();
				scPolicyAssociation.setScPolicy(scPolicy);
				scPolicyAssociation.setSubClientInfo(backupset);
				backupsetSCPolicyAssociations.add(scPolicyAssociation) ;
				// Rows are compared by policy id against the load-time baseline, and the flag
				// stays set once true. For example, original id 4 and current id 7 trigger a save;
				// if every id matches, no request is sent.
				if(!needsaving  && (origDataMap.get(backupset.getBackupsetId()).getSubclientPolicyId() != scPolicy.getSubclientPolicyId())){
					needsaving = true;	
				}
			}
			if(needsaving){
				setAssociations(backupsetSCPolicyAssociations);	
			}
		}
	}
	/*
	 * Get the associations data from the server
	 */
	private List<BackupsetSCPolicyAssociation> getAssociations(){
		// Identifies the client by id, name and CLIENT_ENTITY type. On RemoteException it shows
		// the error and returns null.
		try {
			XMLServerObject xmlServerObject = XMLServerObject
			.getInstance(context);
			GetBackupsetSCPolicyAssociation request = new GetBackupsetSCPolicyAssociation();
			ClientEntity clientEntity = new ClientEntity();
			clientEntity.setClientId(client.getId());
			clientEntity.setClientName(client.getName());
			clientEntity.set_type_(EntityType.CLIENT_ENTITY);
			request.setClient(clientEntity);
			GetBackupsetSCPolicyAssociationResp response =(GetBackupsetSCPolicyAssociationResp) xmlServerObject.requestSPFromServer(request);
			return response.getAssociations();
								
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
		}
		return null;
	}
	/*
	 * Method to persist the Backupset SCP assosiations
	 */
	private void setAssociations(List<BackupsetSCPolicyAssociation> backupsetSCPolicyAssociations){
		// Sends the list without reading any reply; a RemoteException is shown to the user, and
		// the table keeps its edited values.
		try {
			XMLServerObject xmlServerObject = XMLServerObject
			.getInstance(context);
			SetBackupsetSCPolicyAssociation request = new SetBackupsetSCPolicyAssociation();
			request.setAssociations(backupsetSCPolicyAssociations);
			xmlServerObject.requestServer(request);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
		}
	}     
	/*
	 * Get the subclient policies that fit this client's OS and edge drive type
	 */
	private List<SubclientPolicyEntity> getSCPolicies(){
		// Keeps a policy only when its file system family matches the client's OS family: Windows,
		// NetWare or Unix. Edge drive clients then keep only EDGE_POLICY policies, and other
		// clients keep every policy except those. Each kept policy becomes a new entity holding
		// the node's id and the string form of its user object as the name.
		SubclientPoliciesNode subclientPoliciesNode = SubclientPoliciesNode.getInstance(context);
		subclientPoliciesNode.populate();
		Vector childVector = subclientPoliciesNode.getChildVector();
		List<SubclientPolicyEntity> subclientPolicyEntities = new ArrayList<SubclientPolicyEntity>();

		for(SubclientPolicyNode e:(Vector<SubclientPolicyNode>) childVector){
			boolean allowed= false;
			int appType = e.getPolicy().getFileSystemType().getRepresentativeAppType();
			int osId = this.client.getOsType();
			if( (GUIMessage.isWindowsFileSystemIDA(appType) && GUIMessage.isWindowsOS(osId))|| (GUIMessage.isNetwareFileSystem(appType) && GUIMessage.isNetwareOS(osId)) || (GUIMessage.isUnixFileSystem(appType) && GUIMessage.isUnixOS(osId))){
				allowed = true;
			}
			if (this.client.isEdgeDriveClient())  {
				if (allowed) {
					allowed =  ( ISubclientPolicy.SubClientType.EDGE_POLICY  == e.getPolicy().getSubClientType());
				}
			} else {
				if (allowed) {
					allowed = ISubclientPolicy.SubClientType.EDGE_POLICY  != e.getPolicy().getSubClientType();
				}				
			}
			if(allowed){
				SubclientPolicyEntity subclientPolicyEntity = new SubclientPolicyEntity();
				subclientPolicyEntity.setSubclientPolicyId(e.getId());
				subclientPolicyEntity.setSubclientPolicyName(String.valueOf((Object) e.getUserObject()));
				subclientPolicyEntities.add(subclientPolicyEntity);
			}
		}
		return subclientPolicyEntities;
	}

	/**
	 * Returns the live baseline map itself, not a copy.
	 */
	public HashMap<Integer,SubclientPolicyEntity> getOrigDataMap(){
		return this.origDataMap;
	}
	public NTable getTable(){
		return this.table;
	}
	public NTableModel getTableModel(){
		return this.tableModel;
	}	
}
