/*
 * Edits the list of database name patterns that a SQL Server subclient excludes. The panel's hooks
 * split the setup: initData fetches the filters data, preInit creates the components and sets the
 * buttons from the editable flag, constructUI loads the saved patterns and lays out the label,
 * list and buttons, and postInit turns on change notification through data.fireUpdate. Add, Edit
 * and Delete change the sorted list model, and while fireUpdate is true each change calls
 * fireDataChange to mark the panel and its data modified. updateCVTask writes the model back into
 * the data, and updateDataForSubmission passes modified data to the MSSQL data handler.
 */
package telnerex.ida.sql;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.dialog.FilterPathListCellRenderer;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.ida.common.subclient.IMSSQLCompositeData;
import telnerex.ida.common.subclient.MSSQLDataHandler;
import telnerex.ida.common.subclient.control.SubclientGenericPanel;
import telnerex.ida.common.subclient.path.StringNamesInputDialog;
import telnerex.msgs.App.SubClientContents;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MSSQLFiltersPanel extends SubclientGenericPanel implements ActionListener {

	protected MSSQLFiltersPanelData data;

	private List<String> excludeDatabaseName = null;

	/**
	 * Sorted model behind the visible list; it holds the working patterns until
	 * updateExcludeFilterData writes them into data.
	 */
	protected SortedListModel exludeFiltersListModel;

	protected SList excludeFiltersList;

	protected JPanel filtersContentPanel;

    protected JSLabel eLabel;

    protected JScrollPane eScrollPane;

    protected JButton eAddButton;

    protected JButton eEditButton;

    protected JButton eDeleteButton;

	public MSSQLFiltersPanel(ICContext context, Enum panelType) {
		// The context's composite data must be IMSSQLCompositeData. Its filters data goes to the
		// base constructor, and initData reads it again into data.
		super(context.getContext(), panelType, ((IMSSQLCompositeData)context.getCompositeData()).getFiltersPanelData(), (ICommonCompositeData)context.getCompositeData());
	}

	@Override
	public void fireDataChange(boolean isDirty) {
		// Only a dirty notification is acted on; false never clears the flags here, which is left
		// to setIsModified.
		if ( isDirty ) {
		isModified = true;
		data.setIsModified(isDirty);
		}
	}

	public void actionPerformed(ActionEvent e) {

		if( e.getSource() == eAddButton )	{

			// On a null result nothing is added.
			Vector<String> arraySrcName = showDatabaseNamesDialog(e);
			if (arraySrcName == null) return;
			setFilters(arraySrcName);

		}// else if source is edit button

		else if( e.getSource() == eEditButton )	{
			Object selectedAppid = null;
			String srcPath = "";
			// With no selection the dialog opens with an empty pattern, and its result is added as
			// a new entry.
			selectedAppid = excludeFiltersList.getSelectedValue();
			if( selectedAppid != null )
				srcPath = (String) selectedAppid;

			String pathString = SubClientDataHelper.showStringNameDialog(getContext(), SqlStringBank.ENTER_PATTERN.getI18n(), SqlStringBank.ENTER_DB_NAME_PATTERN.getI18n(), e, srcPath, this);
			// A null result from the dialog leaves the list as it was, including the old pattern.
			if (pathString == null) return;

			// remove the old selected value
			if (selectedAppid != null)
				exludeFiltersListModel.removeElement(selectedAppid);
			// The old value is removed before the new one is added, so re-entering an unchanged
			// pattern keeps it instead of warning that it already exists.
			setSrcName(pathString, true);

		}// else if source is delete button
		else if( e.getSource()  == eDeleteButton  )	{
			// Removes every selected pattern and then fires a single change, if notification is
			// on.
			List appidarray = excludeFiltersList.getSelectedValuesList();
			if(appidarray == null || appidarray.size() == 0) return;
			for(Object appidobj : appidarray)
				exludeFiltersListModel.removeElement(appidobj);
			if ( data.fireUpdate )
				fireDataChange(true);
		}

	}

	/**
	 * Adds each name without a warning per name and ORs the results, so one warning covers all
	 * duplicates. Example: for names a and b with b already listed, a is added and one warning is
	 * shown.
	 */
	private void setFilters(Vector<String> namesList )  {
		boolean exists = false;
		int i = 0;
	      for (i = 0;  i < namesList.size(); i++)   {
	    	  exists |= setSrcName(namesList.get(i), false);
	      }
	      if (exists) {
	    	  Utilities.showWarningMessage(SqlStringBank.Pattern_already_exists.getI18n());	    	
	      }
	}	
	/**
	 * displayWarning chooses whether this call warns by itself, as for Edit, or leaves the warning
	 * to the caller, as for setFilters.
	 */
	private boolean setSrcName(String srcPath, boolean displayWarning) {
		// Returns true when the pattern is already in the list; a new pattern is added
		// and the data change is fired here.
		if( !exludeFiltersListModel.contains(srcPath))	{
			exludeFiltersListModel.addElement(srcPath);
			if ( data.fireUpdate )
				fireDataChange(true);
			return false;
		}
		else {
			if ( displayWarning )
				Utilities.showWarningMessage(SqlStringBank.Pattern_already_exists.getI18n());
			return true;
		}
	}

	private Vector<String> showDatabaseNamesDialog(ActionEvent e) {

	      StringNamesInputDialog infoObj = new StringNamesInputDialog(
	      SqlStringBank.ENTER_PATTERN.getI18n(), SqlStringBank.ENTER_DB_NAME_PATTERNS_WITH_NEW_LINE_AS_A_SEPERATOR.getI18n(), e);
	      return infoObj.getValidNames();
	}

	public void stateChanged(String event, Object data) {
	}

	public Object getUiState(String event, Object data) {
		return null;
	}

	public void initData() {
		data = getCompositeData().getFiltersPanelData();
	}

	public void preInit() {
	    exludeFiltersListModel = new SortedListModel();
		excludeFiltersList = new SList(exludeFiltersListModel);
		filtersContentPanel = new JPanel();
	    eLabel = new JSLabel();
	    eScrollPane = new JScrollPane();
	    eAddButton = new Utilities.NonDefaultButton();
	    eEditButton = new Utilities.NonDefaultButton();
	    eDeleteButton = new Utilities.NonDefaultButton();
	    // Buttons start enabled or disabled by the generic data's editable flag; constructUI then
	    // disables Edit and Delete until something is selected.
	    setEditable(compositeData.getGenericData().isEditable());
	}

	private void setEditable(boolean isEditable){
		eAddButton.setEnabled(isEditable);
		eEditButton.setEnabled(isEditable);
		eDeleteButton.setEnabled(isEditable);
	}
	
	@Override
	public void constructUI() {
     // Saved patterns go straight into the model rather than through setSrcName, so loading them
     // fires no data change.
     setFilterData();
		
     // gbc is used only for the final add of filtersContentPanel; the rows inside that panel are
     // placed by Utils.addRow.
     GridBagConstraints gbc = new GridBagConstraints();
	 gbc.gridwidth = GridBagConstraints.REMAINDER;
     gbc.weightx = 1;
     gbc.anchor = GridBagConstraints.WEST;
     gbc.insets = new Insets(10, 15, 0, 20); //top padding
     gbc.gridwidth = GridBagConstraints.REMAINDER;        
     gbc.weightx = 1;
     gbc.anchor = GridBagConstraints.WEST;
     gbc.insets = new Insets(10,20,0,20);
     eLabel.setText(SqlStringBank.EXCLUDE_THESE_PATTERNS.getI18n());
     filtersContentPanel.setLayout(new GridBagLayout());
     Utils.addRow(filtersContentPanel, null, eLabel);
     
		excludeFiltersList.setVisibleRowCount(4);
        eScrollPane.getViewport().add(excludeFiltersList);
        eScrollPane.setPreferredSize(new Dimension(100, 50));
        excludeFiltersList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        excludeFiltersList.setCellRenderer(new FilterPathListCellRenderer());

        excludeFiltersList.addListSelectionListener(new ListSelectionListener() {
    		public void valueChanged(ListSelectionEvent e) {
    			// Reacts only to the last event of a selection gesture.
    			if(e.getValueIsAdjusting()) {
    				return;
    			}
				List appidarray = excludeFiltersList.getSelectedValuesList();
				if(appidarray == null && appidarray.size() == 0) return;
				
				boolean enabled = true;
				// With no selection both buttons are disabled. With several selected only Edit is
				// disabled and Delete keeps its last state. With exactly one, both are enabled
				// when it is a String.
				if(appidarray.size() == 0) {
					eDeleteButton.setEnabled(false);
					eEditButton.setEnabled(false);
				}
				else if(appidarray.size() > 1 ) {
					eEditButton.setEnabled(false);
				} else{
					for(Object o : appidarray) {
						if(! (o instanceof String) ) {
							enabled = false;
							break;
						}
					}
					eDeleteButton.setEnabled(enabled);
					eEditButton.setEnabled(enabled);
				}
    		}
        });

        eAddButton.setText(StringBank.ADD.getI18n());
        eAddButton.addActionListener(this);
        eDeleteButton.setText(StringBank.DELETE.getI18n());
        eDeleteButton.addActionListener(this);
        eDeleteButton.setEnabled(false);

        eEditButton.setText(StringBank.EDIT.getI18n());
        eEditButton.addActionListener(this);
        eEditButton.setEnabled(false);
        
        // The list's scroll pane sits in one row with the Add, Delete and Edit buttons beside it.
        Utils.addRow(filtersContentPanel, eScrollPane, new JComponent[]{this.eAddButton,this.eDeleteButton, this.eEditButton});
        
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(0,0,10,0);
        gbc.fill = GridBagConstraints.BOTH;        
        add(filtersContentPanel, gbc);       
		
	}
	private void setFilterData() {
		List<String> excludeList = data.getExcludeDatabaseNames();
		if(excludeList != null && excludeList.size() > 0) {
			int size = excludeList.size();
			for(int i=0;i<size;++i) {
				String pattern = excludeList.get(i);
				// Null and blank patterns are skipped.
				if(pattern == null || pattern.trim().length() == 0) continue;
				exludeFiltersListModel.addElement(pattern);
			}			
		}
		
	}

	@Override
	public void postInit() {
		setMnemonic();
		// From here on, list edits mark the panel modified.
		data.fireUpdate = true;
	}

	private void setMnemonic() {
		eAddButton.setMnemonic('A');
		eEditButton.setMnemonic('I');
		eDeleteButton.setMnemonic('E');		
	}

	@Override
	public void postInitPanel() {
		
	}

	@Override
	public boolean isModified() {
		return data.isModified();
	}

	/**
	 * Get in SubclientContents format.
	 */
	public List<SubClientContents> getConvertedExcludeSubClientContents() {
         // Returns null, not an empty list, when excludeDatabaseName is null or empty; otherwise
         // it returns one SubClientContents per name, with that name as its exclude path.
         List<SubClientContents> subClientContentsList = null;
         if ( excludeDatabaseName != null && excludeDatabaseName.size() > 0 )  {
            subClientContentsList = new ArrayList<SubClientContents>();
         	for ( String parentPath : excludeDatabaseName ) {
         		SubClientContents subClientContents = new SubClientContents();
         		subClientContents.setExcludePath(parentPath);
         		subClientContentsList.add(subClientContents);
     		}
         }
         return subClientContentsList;
	}

	@Override
	public void setIsModified(boolean modified) {
		isModified = modified;
		data.setIsModified(modified);
	}

	@Override
	public void releaseUIResources() {
        if ( compositeData != null )   {
        	// Unregisters the panel's view listener by panel name before the references are
        	// dropped. Every field is then nulled, so the panel cannot be used after this.
        	compositeData.removeViewListener(getPanelName().name());
         }

        if ( data != null ) {
        	data.removeDataChangeListener(this);
        }
		data = null;
		compositeData = null;
		exludeFiltersListModel = null;
		excludeFiltersList=null;
		filtersContentPanel=null;
	    eLabel=null;
	    eScrollPane=null;
	    eAddButton=null;
	    eEditButton=null;
	    eDeleteButton=null;
		super.dispose();
	}

	@Override
	public void releaseData() {
		if(data != null){
			// Calls clear on the data but keeps the reference, unlike releaseUIResources.
			data.clear();
		}
	}

	@Override
	public void updateDataForSubmission(Object restoreOrCv) {
		// Nothing is sent unless the data was marked modified, by a list change or by
		// setIsModified.
		if(data.isModified()) {
			((MSSQLDataHandler)controllerServiceProvider.getDataHandler()).setFiltersPanelData(getCompositeData(), restoreOrCv);
		}
		
	}

	@Override
	public void updateCVTask() {
		// fireUpdate is cleared around the write and then set again, so it is true after this call
		// even if it was false before.
		data.fireUpdate = false;
		updateExcludeFilterData();
		data.fireUpdate = true;
	}
	private void updateExcludeFilterData() {
		// Converts the model's current elements into the name list stored in data.
		List<String> list = MSSQLDataHandler.getConvertedNames(exludeFiltersListModel);
		data.setExcludeDatabaseNames(list);
		
	}

	@Override
	public GenericPanelData getData() {
		return data;
	}

	@Override
	public GenericTabState.TabState getPanelState() {
		return null;
	}
	
	public IMSSQLCompositeData getCompositeData() {
		return (IMSSQLCompositeData)compositeData;
	}
	

}
