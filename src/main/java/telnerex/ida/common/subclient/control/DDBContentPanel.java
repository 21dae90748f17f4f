/*
 * Shows and edits which DDB paths a subclient owns, choosing one of three layouts in constructUI:
 * a pick list of unassigned paths when a subclient is being created, available and selected lists
 * for an existing manual subclient, or a read-only text listing for the default subclient. The
 * constructor fixes the creation mode from the subclient id. initData then fetches the unassigned
 * paths and whether a default subclient exists, and preInit builds the widgets; both must run
 * before constructUI, which reads their results. updateCVTask copies the pane's lists back into
 * the panel data, isUserInputValid checks that data, and updateDataForSubmission passes it to the
 * data handler.
 */
package telnerex.ida.common.subclient.control;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.DDBContentPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.IFSDataHandler;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.GetUnAssignedDDBPathsResponse;
import telnerex.msgs.App.IdxSIDBSubStoreInfo;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class DDBContentPanel extends SubclientGenericPanel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Dual-list pane whose available and selected lists updateCVTask writes back into the data; it
	 * is disabled while the non-default checkbox is unchecked.
	 */
	private CXFilterDnDPanel ddbPathsSelectionPane = null;

	/**
	 * Filled only when creating a subclient, and constructUI reads its stores only in that case.
	 */
	private GetUnAssignedDDBPathsResponse unAssignedDDBPaths;
	
	protected DDBContentPanelData data;
	
	/**
	 * True when the composite data's subclient id is -1; set once in the constructor and never
	 * changed.
	 */
	private boolean subClientCreation = false;
	
	private JTextArea ddbPathsUnderCatchAllTF;

	private JCheckBox createAsManualDDBSubclient;
	
	private JLabel defaultDDBSubclientNotPresent;
	
	/**
	 * Starts true and is only looked up on creation, so when editing the checkbox rows are never
	 * added and the submission flag stays false.
	 */
	private boolean defaultDDBSubClientExists = true;
	
	private JPanel contentPanel;
	
	/**
	 * Starts true, is cleared in constructUI when no default subclient exists, and then follows
	 * the checkbox; validation and updateCVTask both read it.
	 */
	private boolean createAsManualDDBSubclientFlag = true;
	
	public DDBContentPanel(ICContext context, Enum panelName)
	{
		super(context.getContext(), panelName, ((ISCompositeData)context.getCompositeData()).getDDBContentPanelData(), (ISCompositeData)context.getCompositeData());
		
		// Must follow super, because it reads the composite data passed to it.
		setIsSubClientCreation();
	}
	
	public void initData() 
	{
		if (subClientCreation)
		{
			unAssignedDDBPaths = SubClientDataHelper.getUnAssignedDDBPaths(getContext(), clientId);
			defaultDDBSubClientExists = SubClientDataHelper.isDefaultDDBSubClientPresent(getCompositeData().getSubClientNode());
		}

		// Reloaded on every call, so the panel always works on the composite data's current DDB
		// panel data.
		data = getCompositeData().getDDBContentPanelData();
	}

	public void preInit() 
	{
		contentPanel = new JPanel();
		// The custom renderer draws each store as its path with the store and substore ids on a
		// second line.
		ddbPathsSelectionPane = new CXFilterDnDPanel(MediamanagementStringBank.Available_DDB_Paths.getI18n(), MediamanagementStringBank.Selected_DDB_Paths.getI18n(), false, new IdxSIDBSubStoreRenderer(), false, false, null, false, true);
		createAsManualDDBSubclient = new JCheckBox(MediamanagementStringBank.Create_Non_Default_DDB_Subclient.getI18n());
		ddbPathsUnderCatchAllTF = new JTextArea();
		defaultDDBSubclientNotPresent = new JLabel(MediamanagementStringBank.Default_DDB_Subclient_Not_Presesnt.getI18n());
	}

	public void postInit() 
	{
	}

	public void constructUI() 
	{
		
		contentPanel.setLayout(new GridBagLayout());
	
		// Orders stores by their path string using String.compareTo, which is case-sensitive, so
		// "/Z" sorts before "/a".
		IdxSIDBSubStoreInfoComparator substoreInfoComparator = new IdxSIDBSubStoreInfoComparator();
		
		if (subClientCreation)
		{
			// Sorting a new Vector leaves the order of the response's own list untouched.
			Vector substoreInfo = new Vector(unAssignedDDBPaths.getStores());
			Collections.sort(substoreInfo, substoreInfoComparator);
			
			ddbPathsSelectionPane.setAvailableList(substoreInfo);
			
			LayoutUtils.addRow(contentPanel, ddbPathsSelectionPane, true,true);
			
			//If there is no default DDB subclient, offer to create this one as a non-default subclient
			if(!defaultDDBSubClientExists)
			{
				// With no default subclient, the pane starts disabled and the flag false until the
				// user ticks the checkbox.
				createAsManualDDBSubclientFlag = false;
				
				LayoutUtils.addRow(contentPanel, createAsManualDDBSubclient);

				LayoutUtils.addRow(contentPanel, defaultDDBSubclientNotPresent);
				
				ddbPathsSelectionPane.setEnabled(false);
			}
		}
		else
		{
			//Non-default ddb subclient
			if(data.getIsManualDDBSubClient())
			{
				// Both lists are copied and sorted by path, so both sides of the pane show paths
				// in the same order.
				Vector vAvailableDDBPaths = new Vector(data.getAvailableDDBStores());
				Vector vSelectedDDBPaths = new Vector(data.getAssignedDDBStores());
				
				Collections.sort(vAvailableDDBPaths, substoreInfoComparator);
				Collections.sort(vSelectedDDBPaths, substoreInfoComparator);
				
				ddbPathsSelectionPane.setAvailableList(vAvailableDDBPaths);
				ddbPathsSelectionPane.setSelectedList(vSelectedDDBPaths);
				
				LayoutUtils.addRow(contentPanel, ddbPathsSelectionPane, true,true);
			}
			// Default ddb subclient
			else
			{
				// The default subclient's paths are listed for viewing only, one per line, and
				// cannot be selected.
				List<IdxSIDBSubStoreInfo> unselectedDDBPathsList = data.getAvailableDDBStores();

				Collections.sort(unselectedDDBPathsList, substoreInfoComparator);
				
				StringBuffer sbUnselectedPaths = new StringBuffer();
				for(IdxSIDBSubStoreInfo subStoreInfo : unselectedDDBPathsList)
				{
					// The plain format ends each entry with a newline, for example "/ddb1  (Store
					// - 5, Substore - 12)".
					sbUnselectedPaths.append(getFormattedIdxSubStoreInfo(subStoreInfo, false));
				}

				ddbPathsUnderCatchAllTF.setText(sbUnselectedPaths.toString());
				ddbPathsUnderCatchAllTF.setEnabled(false);
				
				LayoutUtils.addRow(contentPanel, new JLabel(MediamanagementStringBank.DDB_Paths_Managed_By_Default_Subclient.getI18n()));
				
				LayoutUtils.addRow(contentPanel, ddbPathsUnderCatchAllTF, true,true);
			}
		}

	    LayoutUtils.fillRemaining(contentPanel);  
		LayoutUtils.addRow(this, contentPanel,true, true);
		 
		// The listener is attached in every layout but only fires when the checkbox has been
		// added; it keeps the flag and the pane's enabled state in step, so validation matches
		// what the user sees.
		createAsManualDDBSubclient.addItemListener(new ItemListener() 
		{
			public void itemStateChanged(ItemEvent ie) 
			{
				if(ie.getStateChange() == ItemEvent.SELECTED)
				{
					createAsManualDDBSubclientFlag = true;
					ddbPathsSelectionPane.setEnabled(true);
				}
				else
				{
					createAsManualDDBSubclientFlag = false;
					ddbPathsSelectionPane.setEnabled(false);
				}
			}
		});
	}

	public void fireDataChange(boolean value) {
	}

	public void setIsModified(boolean isModified) {
		
	}

	public boolean isModified() {
		// Always false, so this panel never reports changes of its own.
		return false;
	}

	public void stateChanged(String name, Object value) 
	{
	}

	public Object getUiState(String name, Object value) 
	{
		return null;
	}
	
	/**
	 * The handler is told the subclient is non-default only when no default subclient exists and
	 * the checkbox is left unticked; when editing, defaultDDBSubClientExists stays true, so this
	 * is false.
	 */
	public void updateDataForSubmission(Object submission) 
	{
		boolean isNewNonDefaultDDBSubclient  = false;
		
		if(!defaultDDBSubClientExists && !createAsManualDDBSubclient.isSelected()) 
			{
				isNewNonDefaultDDBSubclient = true;
			}
		
		((IFSDataHandler)controllerServiceProvider.getDataHandler()).setDDBContentPanelData(getCompositeData(),submission, isNewNonDefaultDDBSubclient);
	}

	public void releaseUIResources() 
	{
		
	}

	public void releaseData() 
	{
	
	}

	public GenericPanelData getData() 
	{
		return null;
	}

	public GenericTabState.TabState getPanelState() 
	{
		return null;
	}
	
	public void postInitPanel() 
	{
	}
	
	public ISCompositeData getCompositeData() 
	{
		return (ISCompositeData) compositeData;
	}
	
	/**
	 * Values that are not IdxSIDBSubStoreInfo keep the default text; store entries get the
	 * two-line HTML form in a plain font.
	 */
	private class IdxSIDBSubStoreRenderer extends DefaultListCellRenderer 
	{
		private static final long serialVersionUID = 1L;
		
		public IdxSIDBSubStoreRenderer() 
		{
			setOpaque(true);
		}

		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) 
		{
			JLabel item = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			if(value instanceof IdxSIDBSubStoreInfo) 
			{
				IdxSIDBSubStoreInfo subStoreInfo = (IdxSIDBSubStoreInfo) value;
				item.setText(getFormattedIdxSubStoreInfo(subStoreInfo, true));
				item.setFont(item.getFont().deriveFont(Font.PLAIN));
			} 
			
			return item;
		}
	}
	
	/**
	 * The empty-selection check applies only when the data is marked manual and the flag is set;
	 * on creation updateCVTask raises that mark, so the check depends on it having run.
	 */
	public boolean isUserInputValid() 
	{
		this.createValidationResult();
		boolean isValid = true;
		
		if(data.getIsManualDDBSubClient())
		{
			if(createAsManualDDBSubclientFlag && ddbPathsSelectionPane.getSelectedList().isEmpty())
			{
				isValid = false;
				addError(MediamanagementStringBank.DDB_Subclient_No_Stores_Selected.getI18n());
			}
		}
		
		return isValid;
	}
	
	/**
	 * Raw comparator that casts both arguments, so any other element type throws
	 * ClassCastException.
	 */
	private class IdxSIDBSubStoreInfoComparator implements Comparator
	{
		public int compare(Object o1, Object o2) 
		{
			IdxSIDBSubStoreInfo info1 = (IdxSIDBSubStoreInfo)o1;
			IdxSIDBSubStoreInfo info2 = (IdxSIDBSubStoreInfo)o2;
			
			return(info1.getPath().getPath().compareTo(info2.getPath().getPath()));
		}
	}
	
	private void setIsSubClientCreation()
	{
		// An id of -1 marks a subclient that has not been saved yet.
		subClientCreation = getCompositeData().getSubclientId() == -1?true:false;
	}

	public void updateCVTask() 
	{
		// fireUpdate is held false while both lists are written and set back to true afterwards,
		// so listeners that check it skip these intermediate writes.
		data.fireUpdate = false;
		data.setAssignedDDBStores(ddbPathsSelectionPane.getSelectedList());
		data.setAvailableDDBStores(ddbPathsSelectionPane.getAvailableList());
		
		// If it is subclient creation and user selects non-default-ddb subclient
		if (subClientCreation && createAsManualDDBSubclientFlag == true)
        	data.setIsManualDDBSubClient(true);

		data.fireUpdate = true;
	}

	/**
	 * The HTML form, used by the list renderer, breaks the line and indents the ids; the plain
	 * form, used by the text area, keeps everything on one line ending with a newline.
	 */
	private String getFormattedIdxSubStoreInfo(IdxSIDBSubStoreInfo subStoreInfo, boolean isHtml)
	{
		if(isHtml) 
		{
			return(
					new String(
							"<html>" + subStoreInfo.getPath().getPath() + "</br>&nbsp;&nbsp;&nbsp;" + 
							"(Store - " + subStoreInfo.getSubStoreAssociations().getSidbStoreId() + 
							", Substore - " + subStoreInfo.getSubStoreId() + 
							")" + 
							"</html>"
							)
				);
		}
		else
		{
			return(
					new String(subStoreInfo.getPath().getPath() +
							"  (Store - " + subStoreInfo.getSubStoreAssociations().getSidbStoreId() + 
							", Substore - " + subStoreInfo.getSubStoreId() + ")" +
							"\n"
							)  
				);
		}
	}
}
