/*
 * Shows and edits the file and filegroup content of an MSSQL subclient: a database name, a
 * three-column table of files, and Configure and Delete buttons. Existing content is loaded in
 * postInit into two structures that must stay in step: the flat ffgTableData rows that the table
 * shows, and contentAssociationList, which holds files grouped by filegroup. Configure replaces
 * both with the dialog result. Delete removes rows and clears the subclient association on
 * matching files. updateCVTask writes the association list and the database back to data, and
 * records as content only the files that were loaded but are no longer in the table.
 */
package telnerex.ida.sql;

import telnerex.bizdata.subclient.MSSQLContentPanelData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.table.NTable;
import telnerex.features.logMonitoring.AbstractLMTableModel;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.ida.common.subclient.IMSSQLCompositeData;
import telnerex.ida.common.subclient.MSSQLDataHandler;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.control.SubclientGenericPanel;
import telnerex.msgs.App.EntityItem;
import telnerex.msgs.App.MSSQLFFGInfo;
import telnerex.msgs.App.MSSQLSubclientProp;
import telnerex.msgs.App.SQLFileGroupInfo;
import telnerex.msgs.App.SQLFileInfo;
import telnerex.msgs.App.SubClientContents;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;

public class MSSQLFileGroupContentPanel extends SubclientGenericPanel{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Content panel data taken from the composite data; its modified flag is what isModified
	 * reports and what gates submission.
	 */
	private MSSQLContentPanelData data;
	private SubClientEntity subclientEntity;
	
	// UI
	private JButton browseButton;
	private JButton deleteButton;
	/**
	 * This same list instance is handed to the table model, so changing it and then calling
	 * fireTableDataChanged refreshes the table; it must not be reassigned after
	 * initFFGContentTable.
	 */
	private ArrayList<SQLFileInfo> ffgTableData;
	private NTable ffgContentTable;
	private FFGContentTableModel ffgContentTableModel;
	private JSLabel databaseNameLabel;
	private JSLabel databaseNameValueLabel;
	/**
	 * Created empty in preInit so browse can pass it to the dialog before any database is chosen;
	 * it is filled from saved data in postInit or from the dialog result, and written to data in
	 * updateCVTask.
	 */
	private IdNameItem selectedDatabase;
	
	// data
	private List<SQLFileGroupInfo> contentAssociationList;
	/**
	 * Snapshot of the rows taken at the end of postInit; updateCVTask compares the current rows
	 * against it by file id to find removed files.
	 */
	private ArrayList<SQLFileInfo> contentAsLoaded;
	
	/**
	 * Stays false until the dialog returns a non-empty list; until then the dialog is given null
	 * instead of contentAssociationList.
	 */
	private boolean contentConfigured = false;
	
	/**
	 * The composite data is cast to IMSSQLCompositeData, so a context holding any other type fails
	 * here with a ClassCastException.
	 */
	public MSSQLFileGroupContentPanel(ICContext ctx, Enum panelName) {
		super(ctx.getContext(), panelName, ((IMSSQLCompositeData)ctx
				.getCompositeData()).getContentPanelData(),
				(ICommonCompositeData) ctx.getCompositeData());
	}
	
	@Override
	public void fireDataChange(boolean fireDataChanged) {
		// Only a true argument changes anything, so this call can set the modified flag but never
		// clears it.
		if(fireDataChanged){
			this.isModified = fireDataChanged;
			data.setIsModified(this.isModified);
		}
	}

	@Override
	public void stateChanged(String key, Object value) {

	}

	@Override
	public Object getUiState(String key, Object uichangeBranchName) {
		return null;
	}

	@Override
	public void initData() {
		data = getCompositeData().getContentPanelData();
		data.addDataChangeListener(this);
		compositeData.addViewListener(getPanelName().name(), this);
		// postInit, browse and updateCVTask all read subclientEntity, so initData has to run
		// before them.
		subclientEntity = compositeData.getGenericData().getSubClientEntity();
	}

	@Override
	public void preInit() {
		browseButton = new JButton(StringBank.CONFIGURE.getI18n());
		deleteButton = new JButton(StringBank.DELETE.getI18n());
		
		browseButton.addActionListener(browseAction);
		deleteButton.addActionListener(deleteAction);
		
		browseButton.setActionCommand(SqlStringBank.File26FileGroup_Browse.getI18n());
		deleteButton.setActionCommand(StringBank.DELETE.getI18n());
		
		databaseNameLabel = new JSLabel(StringBank.DATABASE_2.getI18n());
		databaseNameValueLabel = new JSLabel();
		
		// Created here rather than in postInit so that postInit can fill it in place for an
		// existing subclient.
		selectedDatabase = new IdNameItem();
	
		// The table and its backing list are built in preInit, so ffgTableData already exists when
		// postInit adds the loaded rows.
		initFFGContentTable();
	}

	@Override
	public void constructUI() {
		JPanel buttonPanel = new JPanel(new GridLayout(1, 2));
		buttonPanel.add(browseButton);
		buttonPanel.add(deleteButton);

		GridBagConstraints cons = new GridBagConstraints();
		// The label and its value share a row, then the table and the right-aligned buttons
		// follow; the last empty label has weighty 1.0 and takes all spare vertical space, so the
		// content stays at the top.
		this.add(databaseNameLabel, Utilities.getConstraints(cons, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(15,15,5,10)));
		this.add(databaseNameValueLabel, Utilities.getConstraints(cons, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(15,5,5,10)));
		this.add(ffgContentTable, Utilities.getConstraints(cons, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(5,15,5,10)));
		this.add(buttonPanel, Utilities.getConstraints(cons, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER, 1,0.0,0.0,GridBagConstraints.EAST,GridBagConstraints.NONE,new Insets(10,5,5,10)));
		this.add(new JSLabel(), Utilities.getConstraints(cons, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,0.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(10,5,5,10)));
		
		LayoutUtils.fillHorizontal(this);	
	}

	@Override
	public void postInit() {
		if(contentAssociationList == null){
			contentAssociationList = new ArrayList<SQLFileGroupInfo>();
		}
		
		// A new subclient skips loading, so the table starts empty and isUserInputValid fails
		// until Configure adds rows.
		if(!compositeData.isNewSubClient()){
			selectedDatabase.setId(data.getFFGDatabase().getId());
			selectedDatabase.setName(data.getFFGDatabase().getName());
			databaseNameValueLabel.setText(data.getFFGDatabase().getName());
			
			// Each content entry becomes a table row and a file under its filegroup. When
			// getIsFile is false the whole filegroup was configured, so the row is flagged; that
			// flag blocks deletion and selects a different icon.
			for (SubClientContents subClientContents : data.getContent()){
				MSSQLFFGInfo mssqlFGContent = subClientContents.getMssqlFGContent();
				
				SQLFileInfo sqlFileInfo = new SQLFileInfo();
				sqlFileInfo.setFileId(mssqlFGContent.getFileId());
				sqlFileInfo.setFileName(mssqlFGContent.getFileName());
				sqlFileInfo.setLogicalFileName(mssqlFGContent.getLogicalFileName());
				
				EntityItem fileGroupInfo = new EntityItem();
				fileGroupInfo.setId1(mssqlFGContent.getFileGroupId());
				fileGroupInfo.setName(mssqlFGContent.getFileGroupName());
				
				sqlFileInfo.setFileGroupInfo(fileGroupInfo);
				sqlFileInfo.setIsFilegroupConfigured(!mssqlFGContent.getIsFile());
				
				// add to table
				ffgTableData.add(sqlFileInfo);
				
				// add to file group list
				SQLFileGroupInfo foundFileGroup = getFileGroupForId(contentAssociationList, mssqlFGContent.getFileGroupId());
				if(foundFileGroup == null){
					foundFileGroup = new SQLFileGroupInfo();
					foundFileGroup.setFileGroupId(mssqlFGContent.getFileGroupId());
					foundFileGroup.setGroupName(mssqlFGContent.getFileGroupName());
					
					if(!mssqlFGContent.getIsFile()){
						foundFileGroup.setAssociatedSubclientId(subclientEntity.getSubclientId());
						foundFileGroup.setSubclientName(subclientEntity.getSubclientName());
					}
					
					contentAssociationList.add(foundFileGroup);
				}
				
				// A separate object from the table row, carrying this subclient's id and name for
				// the association list.
				SQLFileInfo fileInList = new SQLFileInfo();
				fileInList.setAssociatedSubclientId(subclientEntity.getSubclientId());
				fileInList.setSubclientName(subclientEntity.getSubclientName());
				fileInList.setFileId(mssqlFGContent.getFileId());
				fileInList.setLogicalFileName(mssqlFGContent.getLogicalFileName());
				fileInList.setFileName(mssqlFGContent.getFileName());
				fileInList.setIsFilegroupConfigured(!mssqlFGContent.getIsFile());
				
				// now add to file group info
				foundFileGroup.getSqlFileInfo().add(fileInList);
			}
		}
		
		ffgContentTableModel.fireTableDataChanged();
		
		// A new list over the same element objects, so later removals from ffgTableData do not
		// change the snapshot.
		contentAsLoaded = new ArrayList<SQLFileInfo>(ffgTableData);
		
		data.fireUpdate = true;
	}

	/**
	 * Linear scan; returns null when the list is empty or has no group with that id.
	 */
	private SQLFileGroupInfo getFileGroupForId(
			List<SQLFileGroupInfo> contentAssociationList2, long fileGroupId) {

		for(SQLFileGroupInfo fgInfo : contentAssociationList2){
			if(fgInfo.getFileGroupId() == fileGroupId){
				return fgInfo;
			}
		}
		
		return null;
	}

	@Override
	public void postInitPanel() {
	}

	@Override
	public boolean isModified() {
		return data.isModified();
	}

	@Override
	public void setIsModified(boolean isModified) {
		this.isModified = isModified;
		data.setIsModified(isModified);
	}

	@Override
	public void releaseUIResources() {
		
	}

	@Override
	public void releaseData() {
		if (data != null){
			data.clear();
		}
	}

	@Override
	public void updateDataForSubmission(Object cvTask) {
		// The handler reads the panel's content from compositeData, so nothing is submitted unless
		// this panel's data is marked modified.
		if (data.isModified()) {
			MSSQLDataHandler dataHandler = (MSSQLDataHandler)controllerServiceProvider.getDataHandler();
			dataHandler.setMssqlContentPanelData(compositeData, cvTask);
		}
	}

	@Override
	public MSSQLContentPanelData  getData() {
		return this.data;
	}

	@Override
	public GenericTabState.TabState getPanelState() {
		return state;
	}

	@Override
	public void updateCVTask() {
		
		// Entries whose association id equals this subclient's id get the subclient's current
		// name; entries of other subclients are left unchanged.
		if(contentAssociationList != null && !contentAssociationList.isEmpty()){
			for(SQLFileGroupInfo fileGroupInfo : contentAssociationList){
				if(fileGroupInfo.getAssociatedSubclientId() == subclientEntity.getSubclientId()){
					fileGroupInfo.setSubclientName(subclientEntity.getSubclientName());
				}
				
				for(SQLFileInfo fileInfo : fileGroupInfo.getSqlFileInfo()){
					if(fileInfo.getAssociatedSubclientId() == subclientEntity.getSubclientId()){
						fileInfo.setSubclientName(subclientEntity.getSubclientName());
					}
				}
			}
			
			// set it to the data
			data.getContentAssociation().setSqlFFGAssociation(contentAssociationList);
		}
		
		data.setFFGDatabase(selectedDatabase);
		
		// content -- check for any missing
		data.getContent().clear();
		
		for(SQLFileInfo fileInfo : contentAsLoaded){
			boolean fileFound = false;
			
			for(int i = 0; i < ffgTableData.size(); i++){
				SQLFileInfo element = ffgTableData.get(i);
				
				if(fileInfo.getFileId() == element.getFileId()){
					fileFound = true;
					break;
				}
			}
			
			if(!fileFound){
				SubClientContents contentItem = new SubClientContents();
				contentItem.getMssqlFGContent().setFileId(fileInfo.getFileId());
				contentItem.getMssqlFGContent().setFileName(fileInfo.getFileName());
				// The filegroup name comes from the EntityItem that postInit set on each loaded
				// row.
				contentItem.getMssqlFGContent().setFileGroupName(fileInfo.getFileGroupInfo().getName());
				
				data.getContent().add(contentItem);
				data.setContentMarkedForDelete(true);
			}
		}
		
		data.fireUpdate = true;
		// Set unconditionally, so after this call updateDataForSubmission will submit.
		data.setIsModified(true);
	}

	@Override
	public boolean isUserInputValid() {
		createValidationResult();
		
		// An empty table is an error, and focus moves to the Content tab.
		if(ffgTableData.isEmpty()){
			addError(SqlStringBank.Subclient_content_is_empty6.getI18n());
			selectTab(SubClientFactory.Content, false);
			return false;
		}
		
		return true;
	}
	
	public IMSSQLCompositeData getCompositeData() {
		return (IMSSQLCompositeData) this.compositeData;
	}
	
	private final ActionListener browseAction = new ActionListener() {
		
		@Override
		public void actionPerformed(ActionEvent e) {
			String subclientName = subclientEntity.getSubclientName();
			// An empty subclient name sends the user to the General tab before the dialog opens.
			if(subclientName.length()==0){
				Utilities.showErrorMessage(MSSQLFileGroupContentPanel.this, SqlStringBank.Please_enter_the_subclient_name6.getI18n());
				selectTab(SubClientFactory.General, false);
				return;
			}
			
			CommNetTreeNode parentNode = (CommNetTreeNode) compositeData.getSubClientNode().getParent();
			if (parentNode != null){
				// A sibling node with the same name but a different id is reported as a name
				// conflict.
				CommNetTreeNode subclientNode = parentNode.getChildOfName(subclientName);
				if (subclientNode != null && 
						!(compositeData.getSubClientNode().getId() == subclientNode.getId())){
					if (subclientNode != compositeData
							.getSubClientNode()){
						Utilities.showErrorMessage(MSSQLFileGroupContentPanel.this, StringBank.NAME_CONFLICTED_1.getI18n());
						selectTab(SubClientFactory.General, false);
						return;
					}
				}
			}
			
			// open file group chooser
			final MSSQLSubclientProp subclientProp = MSSQLFileGroupConfigDialog.
							getContentAssociation(getContext(), 
									getCompositeData(), 
									selectedDatabase, 
									contentConfigured ? contentAssociationList : null);
			
			// An empty result leaves the previous rows, the association list and contentConfigured
			// as they were.
			List<SQLFileGroupInfo> fileGroupInfoList = subclientProp.getContentAssociation().getSqlFFGAssociation();
			
			if(!fileGroupInfoList.isEmpty()){
				contentConfigured = true;
				
				// set it to our list
				ffgTableData.clear();
				contentAssociationList = fileGroupInfoList;
				
				// add files associated with this subclient
				for(SQLFileGroupInfo groupInfos : fileGroupInfoList){
					if(!groupInfos.getSqlFileInfo().isEmpty()){
						for(SQLFileInfo fileInfos : groupInfos.getSqlFileInfo()){				

							// Only files tied to this subclient, meaning a non-zero id equal to
							// its id, become rows; files of other subclients stay only in the
							// association list. The row objects are the same instances as in the
							// list, so later edits through either are shared.
							if (fileInfos.getAssociatedSubclientId() != 0
									&& fileInfos.getAssociatedSubclientId() == subclientEntity.getSubclientId()) {

								// A file counts as configured through its filegroup when the group
								// is associated with any subclient.
								if (groupInfos.getAssociatedSubclientId() != 0){
									fileInfos.setIsFilegroupConfigured(true);
								}
								
								EntityItem fileGroupInfo = new EntityItem();
								fileGroupInfo.setId1(groupInfos.getFileGroupId());
								fileGroupInfo.setName(groupInfos.getGroupName());
								
								fileInfos.setFileGroupInfo(fileGroupInfo);
								
								ffgTableData.add(fileInfos);
							}
						}
					}
				}
			}
			
			// The database is updated only when the dialog returned a non-empty name.
			if(!subclientProp.getMssqlFFGDBName().isEmpty()){
				databaseNameValueLabel.setText(subclientProp.getMssqlFFGDBName());
				
				selectedDatabase.setId(subclientProp.getMssqlFFGDBId());
				selectedDatabase.setName(subclientProp.getMssqlFFGDBName());
			}
			
			ffgContentTableModel.fireTableDataChanged();
		}
	};
	
	private final ActionListener deleteAction = new ActionListener() {
		
		@Override
		public void actionPerformed(ActionEvent e) {
			// These indices are used directly on ffgTableData.
			int[] rows=ffgContentTable.getUnsortedSelectedRows();
			// resolve the selected entries first; removing by index would shift the remaining rows
			List<SQLFileInfo> selectedFiles = new ArrayList<SQLFileInfo>();
			for (int row : rows){
				selectedFiles.add(ffgTableData.get(row));
			}
			for (int i=0;i<selectedFiles.size();i++){
				final SQLFileInfo left = selectedFiles.get(i);
				// The first selected file that was configured through its filegroup stops the
				// loop. Files selected before it are already removed and later ones stay, so
				// selecting A (plain), B (configured) and C (plain) removes only A. The error
				// message is queued with invokeLater.
				if(left.getIsFilegroupConfigured()){
					final String errorMessage = SqlStringBank.Cannot_delete_file_0_.getI18n();
					final Object[] formatArgs = new Object[]{left.getLogicalFileName()};

					SwingUtilities.invokeLater(new Runnable() {
						
						@Override
						public void run() {
							Utilities.showErrorMessage(MSSQLFileGroupContentPanel.this, MessageFormat.format(errorMessage, formatArgs));	
						}
					});
					
					break;
				}
				else {
					// remove(Object) removes the first element that equals the selected entry.
					ffgTableData.remove(left);
					
					if(contentAssociationList != null){
						for(SQLFileGroupInfo fileGroupInfo : contentAssociationList){
							for(SQLFileInfo fileInfo : fileGroupInfo.getSqlFileInfo()){
								// Matching files keep their place in their group but lose their
								// association with this subclient, so a later Configure no longer
								// lists them as rows.
								if(fileInfo.getFileId() == left.getFileId()){
									fileInfo.setSubclientName("");
									fileInfo.setAssociatedSubclientId(0);
								}
							}
						}
					}
				}
			}
			ffgContentTableModel.fireTableDataChanged();
		}
	};
	
	private void initFFGContentTable(){
		ffgTableData = new ArrayList<SQLFileInfo>();
		ffgContentTableModel= new FFGContentTableModel(ffgTableData);
		ffgContentTable=new NTable(ffgContentTableModel);
		ffgContentTable.setPreferredSize(new Dimension(200,150));
		
		// Widths are keyed by the column header text, so these must match the model's column
		// names.
		ffgContentTable.setColumnWidth(SqlStringBank.File_Group.getI18n(), 100);
		ffgContentTable.setColumnWidth(SqlStringBank.Logical_File.getI18n(), 100);
		ffgContentTable.setColumnWidth(SqlStringBank.Physical_File.getI18n(), 300);
		ffgContentTable.getTable().setDefaultRenderer(Object.class, new FFGContentCellRenderer());
		ffgContentTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	}
	
	private static class FFGContentTableModel extends AbstractLMTableModel{
		private static final long serialVersionUID = 1L;
		
		/**
		 * The header strings are resolved once, when the class is initialised.
		 */
		private final static String[] columnNames= {SqlStringBank.File_Group.getI18n(), SqlStringBank.Logical_File.getI18n(), SqlStringBank.Physical_File.getI18n()};
		
		private final List<SQLFileInfo> rows;

		public FFGContentTableModel(final List<SQLFileInfo> rows) {
			// The rows list is shared with the panel, so the model sees changes without being
			// rebuilt.
			super(Arrays.asList(columnNames), rows);	
			this.rows = rows;
		}

		@Override
		public Object getValueAt(int row, int col) {
			SQLFileInfo r=rows.get(row);
			
			switch(col){
			case 0:
				// Every row added by postInit or browse has its filegroup EntityItem set, so this
				// never dereferences a missing group for those rows.
				return r.getFileGroupInfo().getName();
			case 1:
				return r.getLogicalFileName();
			case 2:
				return r.getFileName();
			default:
				return null;
			}
		}
	}
	
	private class FFGContentCellRenderer extends DefaultTableCellRenderer {
		private static final long serialVersionUID = 1L;

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
														boolean hasFocus, int row, int column) {
		
			Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			
			// The row index is used directly on the panel's backing list.
			SQLFileInfo sqlFileInfo  = ffgTableData.get(row);
			
			// The filegroup column is italic, and the logical file column shows an icon chosen by
			// the configured flag. Other columns clear the icon because the renderer component is
			// reused for every cell.
			if (column == 0){
				c.setFont(super.getFont().deriveFont(Font.ITALIC));
			}
			else if(column == 1){
				if (sqlFileInfo.getIsFilegroupConfigured()){
					if (c instanceof JLabel) {
						((JLabel)c).setIcon(ImageManager.getInstance().getIcon("fullnewIcon"));
					}
				}
				else {
					if (c instanceof JLabel) {
						((JLabel)c).setIcon(ImageManager.getInstance().getIcon("fullIcon"));
					}
				}
			}
			else {
				if (c instanceof JLabel) {
					((JLabel)c).setIcon(null);
				}
			}
			
			return c;
		}
	}
}
