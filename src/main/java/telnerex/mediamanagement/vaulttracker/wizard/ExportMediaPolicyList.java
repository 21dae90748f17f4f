/*
 * Builds a wizard page that lists the library's exportable media in a table, with an optional
 * export location picked from a combo box. The constructor loads the library's media group node
 * and stops with an error dialog when the node has no children. Otherwise it builds the table from
 * the node's column names, adds one row per eligible child and loads the locations from the
 * controller. Each row is a copy of a child's property vector with column 1 replaced by the
 * MediaNode itself. getMediaList reads that column back to return the ids of the selected media.
 * getExportLocation returns the typed text or the chosen item, but only while the check box is
 * ticked.
 */
package telnerex.mediamanagement.vaulttracker.wizard;

import com.jidesoft.grid.TableModelWrapperUtils;

import telnerex.components.IdIdNameItemComparator;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MediaInLibraryGroupNode;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.table.NTableModel;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardPage2;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

public class ExportMediaPolicyList extends WizardPage2 implements ActionListener{

	// String variables containing the test to be displayed
	String  strHeaderText = StringBank.EXPORT_MEDIA.getI18n();
	String  strFooterText = MediamanagementStringBank.Select_the_media_you_want_to_export9.getI18n();


	LibraryNode m_lNode = null;
	MediaInLibraryGroupNode groupNode = null;
	protected CVJViewPort viewPort;
	NTable mediaList;
	NTableModel tableModel;
	/**
	 * Mirrors every row given to the table model; addRowToTable is the only code that appends to
	 * it.
	 */
	Vector tableData = new Vector();		


	protected String loadingMediaString = MediamanagementStringBank.Loading_List_Of_Media666.getI18n();
	/**
	 * When ticked, this enables the combo box, and getExportLocation then uses the combo's
	 * selection.
	 */
	JCheckBox messageCb = new JCheckBox(MediamanagementStringBank.Export_Location.getI18n());		
	SComboBox exportLocations = new SComboBox();
	Vector locationsVector = new Vector();

	/**
	 * Supplies the export location list used by loadExportLocations.
	 */
	ExportMediaPolicyController m_controller = null;
	

	public ExportMediaPolicyList(Wizard2 parent, LibraryNode lNode, ExportMediaPolicyController controller) 
	{
		super(parent);
		
		m_controller = controller; 
		m_lNode = lNode;				
		groupNode = m_lNode.getMediaInLibraryGroupNode();					
		// Populating first makes the child count below reflect the loaded media.
		groupNode.populate();	
		if (groupNode.getLogicalChildCount() == 0) {
			String err = MediamanagementStringBank.There_are_no_media_in_the_library_to_export6.getI18n();
			Utilities.showErrorMessage(err, MediamanagementStringBank.No_Media_Found.getI18n());
			// On this path none of the setup below runs, so mediaList stays null and the page gets
			// no components.
			return;
		}
		
		// init has to run before populateFields, because addRowToTable writes into the tableModel
		// that init creates.
		init(groupNode.getColumnNames());			
		populateFields(groupNode);
		
		loadExportLocations();

		// This comes after init because mediaList is created there.
		viewPort = mediaList.getCVJViewPort();
		viewPort.setDisplayParams(true, loadingMediaString);
		
		helpUtil.setHeaderText(strHeaderText);
		helpUtil.setFooterText(strFooterText);	
		helpUtil.setFooterDimension(new Dimension (430, 224));
		setMainTitle(strHeaderText);
		this.setDetailedHeader(strFooterText);
		addComponents(true);
	  


	}

	public JPanel getComponentsPanel() 
	{
		JPanel panel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBorder(BorderFactory.createEmptyBorder ( 0,24,0,24));
		
		//Add table here
		Utils.addRow(chooserPanel, mediaList, true, true);
		// chooserPanel is a field set up at declaration, so it exists before addComponents in the
		// constructor calls this method; the table comes first, then the check box with the combo
		// beside it.
		Utils.addRow(chooserPanel, messageCb, exportLocations, true);

		mediaList.setMinimumSize(new Dimension(400, 190));
		mediaList.setPreferredSize(new Dimension(400, 190));
		
		Dimension comboBoxDimension = new Dimension(180, 23);
		exportLocations.setPreferredSize(comboBoxDimension);
		exportLocations.setMinimumSize(comboBoxDimension);		
		exportLocations.setMaximumSize(comboBoxDimension);		
		// Starts in step with the check box, and the listener below keeps the two in step after
		// each click.
		exportLocations.setEnabled(messageCb.isSelected());
		messageCb.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt)
			{
				exportLocations.setEnabled(messageCb.isSelected());
			}	
		});
		
	
		
		// Weights of 1.0 with fill BOTH let chooserPanel take all the space in panel, with
		// 15-pixel insets above and below.
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,  
					-1, -1, 0, 0, 
					1.0, 1.0, GridBagConstraints.CENTER,
					GridBagConstraints.BOTH, 
					new Insets(15, 0, 15, 0));
		layout.setConstraints(chooserPanel, gridBagConstraints);
		panel.add(chooserPanel);
		 

		return (panel);
	}


	public void setFocus() 
	{
		super.wizard.nextBtn.requestFocus();
	}

	
	JPanel chooserPanel = new JPanel(new GridBagLayout());
	JSLabel label                  = new JSLabel(strFooterText);

	public String getHelpString() 
	{
		return MediamanagementStringBank.mediamanagement_vaulttracker_wizard_ExportMediaPolicyList_key2.getI18n();
	}	

	protected void init(Vector columns)
	{		
		// The model starts with no rows; populateFields fills it.
		tableModel = new NTableModel(columns, new Vector());

		mediaList = new NTable(tableModel);
		
		mediaList.getTable().getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// These four columns are removed only from the view, so model column indices stay
		// unchanged and column 1 still holds the MediaNode that getMediaList reads.
		TableColumn media = mediaList.getTable ().getColumn (StringBank.CONTAINER_1.getI18n());
		mediaList.getTable ().removeColumn (media);

		TableColumn lastWriteTime = mediaList.getTable ().getColumn (MediamanagementStringBank.Last_Write_Time.getI18n());
		mediaList.getTable ().removeColumn (lastWriteTime);

		TableColumn sizeOfStore = mediaList.getTable ().getColumn (MediamanagementStringBank.Size_of_Stored_Data.getI18n());
		mediaList.getTable ().removeColumn (sizeOfStore);

		TableColumn mediaGroup = mediaList.getTable ().getColumn (MediamanagementStringBank.Media_group.getI18n());
		mediaList.getTable ().removeColumn (mediaGroup);
	}

	public void populateFields(CommNetTreeNode groupNode)
	{
		if (groupNode == null) 
		{
			return;
		}

		// Populating again is harmless here; the constructor has already populated this node
		// before calling.
		groupNode.populate();

		int childCount = groupNode.getLogicalChildCount();
		for(int i = 0; i < childCount; i++){
			MediaNode currentNode = (MediaNode) groupNode.getLogicalChildAt(i);
			// The outer test accepts either pinned kind or bulk-export-allowed, but the inner test
			// rejects both pinned kinds. So a row is added only when neither pin flag is set and
			// bulk export is allowed. For example, pinned=false, recall=false, bulk=true is added,
			// while pinned=true is dropped by the inner test.
			if (currentNode.isPinned() || currentNode.isPinnedForRecall()
				|| currentNode.isBulkExportAllowed())
			{
				// Working on the clone keeps the replacement of element 1 out of the node's own
				// property vector.
				Vector rowValues = (Vector)currentNode.getProperties().clone();
				// The vector needs at least two elements; slot 1 becomes the node so a selected
				// row can be mapped back to its media id.
				rowValues.setElementAt(currentNode, 1);
				if(!currentNode.isPinned() && !currentNode.isPinnedForRecall()){
					addRowToTable(rowValues);
				}	
			}
		}

	}	
	
		
	//Loads the export locations into the combo box
	public void loadExportLocations()
	{

		// The controller's vector is kept by reference and sorted in place below, so the
		// controller's own list ends up in the same order.
		locationsVector = m_controller.getStationaryExportList();

		// Assumes the combo's model is a SortedComboBoxModel; clearing it first keeps a second
		// call from duplicating entries.
		SortedComboBoxModel locsModel = (SortedComboBoxModel) exportLocations.getModel(); 
 		locsModel.removeAllElements();
		Collections.sort(locationsVector, new IdIdNameItemComparator());

		for (int i = 0; i < locationsVector.size(); i++)
		{
			//Add to the combobox model one by one
			locsModel.addElement((Object)((IdIdNameItem)(locationsVector.elementAt(i))));					
		}
		 	
		exportLocations.setModel(locsModel);
		// Editable, so the user can type a location that is not listed; getExportLocation receives
		// typed text as a String.
		exportLocations.setEditable(true);
		// Starts with nothing selected, so an untouched combo yields the default location.
		exportLocations.setSelectedItem(null);
	}		
	

	
	
		private void addRowToTable (Vector rowValues) 
	{			
		// Each row goes to both the model and tableData.
		tableModel.addRowNFresh (rowValues);

		tableData.addElement (rowValues);

	}

	public Vector getMediaList()
	{
		Vector selectedList = new Vector();

		// These indices are in unsorted model order, which is why they index the actual model
		// beneath the table's wrappers directly. Column 1 holds the MediaNode placed there by
		// populateFields.
		int[] v = mediaList.getUnsortedSelectedRows();
		if (v.length > 0) {
			for(int i=0; i<v.length; i++) {
				MediaNode node = (MediaNode)TableModelWrapperUtils.getActualTableModel(mediaList.getTableModel()).getValueAt(v[i], 1);
				selectedList.addElement(new Integer(node.getId()));
			}
		}
		else {
			// With no selection the user sees an error and the returned vector is empty, so
			// callers must check its size.
			Utilities.showErrorMessage(MediamanagementStringBank.Please_select_at_least_one_media_to_export6.getI18n());
		}
		return(selectedList);
	}


	public  IdIdNameItem getExportLocation()
	{
		// This default item with both ids 0 is returned when the box is unticked, nothing is
		// selected, or the selection is of another type.
		IdIdNameItem expLoc = new IdIdNameItem(0, 0, UTF8String.emptyString);		

		if (messageCb.isSelected())
		{		

			Object sItem = 	exportLocations.getSelectedItem();					
					if (sItem != null)
					{
							// Text typed into the editable combo arrives as a String and is
							// wrapped with both ids set to 0.
							if (sItem instanceof String)
							{
							String	tmpLoc = ((String)sItem);
							expLoc = new IdIdNameItem(0, 0, tmpLoc);
							}
							else if (sItem instanceof IdIdNameItem)
							{	
							expLoc = (IdIdNameItem)sItem;			
							}							
					}
					
		}	

		return  expLoc;

	}



	/**
	 * Does nothing; the check box is handled by its own anonymous listener.
	 */
	public void actionPerformed(ActionEvent e) 
	{				

	}


	public int getSelectedRowCount() 
	{
		// Counts the same selection that getMediaList walks.
		return mediaList.getUnsortedSelectedRows().length;
	}

}
