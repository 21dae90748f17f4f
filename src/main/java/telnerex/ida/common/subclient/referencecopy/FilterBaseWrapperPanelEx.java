/*
 * Builds the tabbed editor for a subclient's reference-copy content: a Content tab with a from/to
 * time range, time zone, an optional latest-cycle checkbox and one FilterBasePanel criteria block,
 * then an Association tab and a Preview tab. The current criteria block lives in
 * filterBaseBlockPanel and is swapped out by setContents, setPSTArchiving and the add/edit
 * dialogs, so getContents, validateFilterPanel and the preview always read the newest one. Each
 * tab switch runs checkForFiltersModifiedWarning against the snapshot that setContents stores in
 * origWrapper, and also builds the association panel lazily. The preview copies times, zone,
 * criteria and associations onto the subclient node before opening a read-only browser on it.
 */
package telnerex.ida.common.subclient.referencecopy;

import telnerex.client.ClientNode;
import telnerex.components.BackedupDataElement;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.FieldType;
import telnerex.cte.common.xml.FilteredSearchGroup;
import telnerex.cte.common.xml.SearchCriteriaDef;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVTimezone;
import telnerex.cte.util.EnumUtil;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.DataBrowserDialog;
import telnerex.databrowse.DatabrowseStringBank;
import telnerex.dialog.PDialog;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.browse.FilterBasePanel;
import telnerex.ida.common.subclient.ContentListModel;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.xChange.ExchangeManagePSTStubsPanelSC;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.ida.xChange.mailbox.XmbSubClientPropertyDialog;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Ida.ExchangeManagePSTStubs;
import telnerex.msgs.databrowse.Criteria;
import telnerex.msgs.databrowse.DataOperator;
import telnerex.msgs.databrowse.FilteredBrowseCriteria;
import telnerex.msgs.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.databrowse.FilteredBrowseField;
import telnerex.msgs.databrowse.ReferenceCopyContents;
import telnerex.net.GUIMessage;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TriStateNodeInterface;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Contains the Contents and Association Panel
 */
public class FilterBaseWrapperPanelEx extends JPanel implements ActionListener {
    
    /**
     * Holds the time row at NORTH and the decorated criteria block at CENTER; every builder adds
     * the CENTER block last, which setPSTArchiving relies on when it removes the last child.
     */
    private JPanel              contentPanel           = new JPanel();
    /**
     * Stays null until the Association or Preview tab is first selected, which calls
     * initAssociationPanel; until then getAssociation returns the plain association field instead.
     */
    private RefCopyAssociationPanel refCopyAssociationPanel              = null ;
    private JPanel              associationPanel        = new JPanel() ;
    
    private JScrollPane jScrollPane= new JScrollPane();
    /**
     * Serves as the Content tab itself; its viewport holds contentPanel at a preferred size of 600
     * by 220.
     */
    private JScrollPane jContentPanelScrollPane= new JScrollPane();    
        
    /**
     * Receives FilterValueWrapper entries from setContents, validateFilterPanel and the add/edit
     * dialogs, and is emptied by setPSTArchiving.
     */
    protected SortedListModel contentListModel = new ContentListModel();
    
    protected SList contentList= new SList(contentListModel);
    
    private JButton addBt= new Utilities.NonDefaultButton(StringBank.ADD.getI18n());
    private JButton editBt=new Utilities.NonDefaultButton(StringBank.EDIT.getI18n());
    protected JButton deleteBtn=new Utilities.NonDefaultButton(StringBank.DELETE.getI18n());
    
    
    /**
     * Used to position the add/edit dialogs and to hook its tabbed pane; instanceof checks on it
     * also decide latest-cycle applicability and the non-reference-copy-client case.
     */
    private PDialog parent= null;
    /**
     * Replaced by setContents, setPSTArchiving, initContenPanel and the add/edit dialogs; every
     * reader uses whichever instance was assigned last.
     */
    private FilterBasePanel filterBaseBlockPanel = null;
    private final IContext context ;
    /**
     * Can be switched to stubbed_deleted_only inside initContenPanel, before the first criteria
     * block is created from it.
     */
    private FilteredSearchGroup type;
    /**
     * When unchecked, getToTime reports 0, which the summary shows as N/A and validateFilterPanel
     * skips in its range checks.
     */
    private final JCheckBox toCheckBox = new JCheckBox(StringBank.TO_TIME.getI18n());
    JSLabel browseToLabel = new JSLabel(DatabrowseStringBank.Browse_Data_Before7.getI18n());
    /**
     * From-time chooser; it is disabled once a reference-copy backup has completed, and the
     * latest-cycle checkbox disables it while selected.
     */
    TimeChooser timeZoneList= new TimeChooser();
    TimeChooser timeZoneListTo= new TimeChooser();
    
    /**
     * Both time choosers are registered as its listeners in initContenPanel, and it starts on the
     * comm server time zone.
     */
    private TimeZonePanel timeZonePanel = new TimeZonePanel(true);

    JRadioButton browseTimeOption = new JRadioButton(DatabrowseStringBank.Specify_Browse_Time.getI18n());
    
    /**
     * Tab order matters: Content is index 0, Association 1 and Preview 2, which the change
     * listener and the setSelectedTab(0) calls depend on; PST tabs are appended after these.
     */
    private JTabbedPane treeTabs;
    private List<Integer> appTypeIds = new ArrayList<Integer>();
    /**
     * A value of -1 makes addPSTMangementTab give the stubs settings a default destination folder.
     */
    private int subclientId = -1 ;
    private boolean isWindowsAppType = false ;
    /**
     * Only SubClientNode and XmbSubClientNode get special handling; any other type falls through
     * to the false or no-op branches.
     */
    private CommNetTreeNode subClientNode ;
    
    private JPanel summaryPanel = new JPanel() ;
    private JButton previewBtn = new JButton(StringBank.View_items.getI18n()) ;
    private JSLabel fromTimeLblForSummary = new JSLabel();
    private JSLabel toTimeLblForSummary = new JSLabel();
    private JSLabel timeZoneLblForSummary = new JSLabel();
    /**
     * Emptied and refilled with one row per criterion on every updateSummaryPanel call.
     */
    private JPanel summaryContentPanel = new JPanel(new GridBagLayout()) ;
    
    private ExchangeManagePSTStubsPanelSC managePstPanelSC ;
    boolean isPSTArchiving = false ;
    /**
     * Created only by getLatestBackupCB; while null, isUseLatestCycle returns false and
     * setUseLatestCycle does nothing.
     */
    private JCheckBox latestCycleCB;
	/**
	 * Holds copies of the loaded criteria from setContents; an empty filter name means no change
	 * warning has been shown yet, and setting it to N/A stops further warnings.
	 */
	private FilterValueWrapper origWrapper = new FilterValueWrapper();
    
    /**
     * Time values here are in seconds, so 1 is one second after the Unix epoch; setFromTime maps a
     * stored 0 to it for non-reference-copy clients.
     */
    private static long NON_REFCOPYCLIENT_REFCOPY_SC_START_TIME = 1; //1st Jan 1970 real start time
    
    
    /**
     * Constructor 
     * @param parent
     * @param type 
     */
    public FilterBaseWrapperPanelEx(PDialog parent, IContext context, FilteredSearchGroup type, List<Integer> appTypeIds, 
    		int subclientId, boolean isWindowsFSType, CommNetTreeNode subClientNode) {
        // These fields are assigned before initContenPanel runs, because isNonRefCopyClientRCSC
        // and isLatestCycleCBApplicable read parent, subClientNode and type while the Content tab
        // is built.
        this.context = context ;
        this.parent= parent;
        this.type= type;
        this.isWindowsAppType = isWindowsFSType ;
        this.subClientNode = subClientNode;
        if (appTypeIds == null) {
            if (type == FilteredSearchGroup.file) {
                if(isWindowsFSType) {
                    appTypeIds = GUIMessage.getWindowsFileSystemAppTypes() ;
                } else {
                    appTypeIds = GUIMessage.getLinuxFileSystemAppTypes() ;
                }
            } else if (type == FilteredSearchGroup.email) {
                appTypeIds = GUIMessage.getExchangeApTypes() ;
            }
        } else {
            this.appTypeIds = appTypeIds ;
        }
        
        this.subclientId = subclientId ;
        
        setLayout(new BorderLayout());
        
        // initContenPanel creates the first criteria block and the time row inside contentPanel;
        // initUI then builds the three tabs around the scroll pane that already holds it.
        initContenPanel();
        initUI() ;
        
    }

    /**
     * True only for a SubClientNode or XmbSubClientNode whose data archive group exists and has an
     * id greater than 1; a null node or any other type gives false.
     */
    protected boolean hasStoragePolicyDefined() {
    	if (subClientNode == null) {
    		return false;
    	}
    	if (subClientNode instanceof SubClientNode) {
    		return ((SubClientNode) subClientNode).getDataArchiveGroup() != null && 
    				((SubClientNode) subClientNode).getDataArchiveGroup().getId() > 1;
    	} else if (subClientNode instanceof XmbSubClientNode) {
    		return ((XmbSubClientNode) subClientNode).getDataArchiveGroup() != null && 
    				((XmbSubClientNode) subClientNode).getDataArchiveGroup().getId() > 1;
    	}
		return false;
	}

	/**
	 * A null node fails both instanceof tests and returns false.
	 */
	protected boolean isDefault() {
		if (subClientNode instanceof SubClientNode) {
    		return ((SubClientNode) subClientNode).isDefault();
    	} else if (subClientNode instanceof XmbSubClientNode) {
    		return ((XmbSubClientNode) subClientNode).isDefault();
    	}
		return false;
	}

	/**
	 * Treats an id of 0 or below as a subclient that has not been saved; subClientNode must be
	 * non-null here.
	 */
	public boolean isNewSubClient() {
		return subClientNode.getId() <= 0;
	}

	/**
	 * A hidden checkbox counts as unselected, so a box that getLatestBackupCB preselected but hid
	 * never turns latest-cycle mode on.
	 */
	public boolean isUseLatestCycle() {
		return latestCycleCB != null && latestCycleCB.isVisible() && latestCycleCB.isSelected();
	}

	public void setUseLatestCycle(boolean selected) {
		if (latestCycleCB != null) {
			latestCycleCB.setSelected(selected);
		}
	}
	
	/**
	 * Checks in order: the global latest-backup feature flag, exclusion of compliance-archiver
	 * mailbox nodes, then a lookup of the owning ClientNode by client id. The client must be
	 * found; then either it is a reference-copy client or the parent is a mailbox property dialog
	 * doing PST archiving.
	 */
	public boolean isLatestCycleCBApplicable() {
		if (!Utilities.isRefCopyLatestBackupEnabled()) return false;
		
		ClientNode cn = null;
		if (subClientNode instanceof XmbSubClientNode && 
			GUIMessage.isExchangeComplainceArchiver(((XmbSubClientNode) subClientNode).getAppTypeId())) { //do not show checkbox for compliance archiver cycle
			return false;
		}
		
		if (subClientNode instanceof SubClientNode) {
			cn = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(((SubClientNode) subClientNode).getClientId());
		}
		if (subClientNode instanceof XmbSubClientNode) {
			cn = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(((XmbSubClientNode) subClientNode).getClient().getId());
		}
	
		if (cn != null && (cn.isRefrenceCopyClient() || (parent instanceof XmbSubClientPropertyDialog && ((XmbSubClientPropertyDialog)parent).isPSTArchivingSubclient()))) {
				return true;
		}
		return false;
	}
	
	/**
	 * Each call builds a new checkbox and replaces the field. The listener captures the
	 * from-chooser's enabled state when it is created, so a chooser already disabled by a
	 * completed backup stays disabled after deselection.
	 */
	public JCheckBox getLatestBackupCB() {
		latestCycleCB = new JCheckBox(StringBank.Use_Latest_Cycle.getI18n());
		latestCycleCB.addItemListener(new ItemListener() {
			boolean origEnabledValue = timeZoneList != null && timeZoneList.isEnabled() ; 
			public void itemStateChanged(ItemEvent ie) {
				if (!latestCycleCB.isVisible()) {
	    			return;
	    		}
				// Selecting disables the from-time chooser, since the latest cycle replaces a
				// chosen start time; deselecting restores the captured state rather than forcing
				// it on.
				if (ie.getStateChange() == ItemEvent.SELECTED) {
					if(timeZoneList != null) {
						timeZoneList.setEnabled(false);
					}
				} else {
					if(timeZoneList != null) {
						timeZoneList.setEnabled(origEnabledValue);
					}
				}
			}
	    });
		/*
		 * Latest cycle is preselected for default subclients without a storage policy and for new subclients
		 */
		if (!isLatestCycleCBApplicable()) {
			// Visibility is set before the preselection below, so selecting a hidden box hits the
			// listener's early return and leaves the from-chooser enabled.
			latestCycleCB.setVisible(false);
		}
	    if ((isDefault() && !hasStoragePolicyDefined()) || isNewSubClient()) {
	    	latestCycleCB.setSelected(true);
	    }
		return latestCycleCB;
	}

	/**
	 * Swaps the Content tab between a fixed *.pst file-name filter and a fresh editable criteria
	 * block, resetting the list, the app types and the association tab. It then enables or
	 * disables every editing control to match, and records the mode on a mailbox node.
	 */
	public void setPSTArchiving(boolean isPSTArchiving) {
		this.isPSTArchiving  = isPSTArchiving;
		int selStatus = treeTabs.indexOfTab(StringBank.CONTENT.getI18n());
		contentListModel.removeAllElements();
		if (isPSTArchiving) {
			// In PST mode the content is filtered from file-system data, so the file-system app
			// types replace the subclient's own.
			appTypeIds = GUIMessage.getFileSystemAppTypes() ;
			if (selStatus > 0) {
				treeTabs.setEnabledAt(selStatus, false);
			}
			// Builds one FileName criterion with the single value *.pst and lists it as the only
			// content entry.
			FilterValueWrapper filterValueWrapper = new FilterValueWrapper();
			filterValueWrapper.setFilterName(StringBank.PST_FILES.getI18n());
			List<FilteredBrowseCriteriaValue> filteredBrowseCriteriaValueList = new ArrayList<FilteredBrowseCriteriaValue> ();
			FilteredBrowseCriteriaValue filterValue = new FilteredBrowseCriteriaValue() ;
			filterValue.setField(FilteredBrowseField.FileName);
			List<String> values = new ArrayList<String> ();
			values.add("*.pst");
			filterValue.setValues(values);
			filteredBrowseCriteriaValueList.add(filterValue);			
			filterValueWrapper.setFilteredBrowseCriteriaValueList(filteredBrowseCriteriaValueList);
			contentListModel.addElement(filterValueWrapper);
			// Drops the most recently added contentPanel child, which is always the CENTER
			// criteria block, before adding the replacement there.
			this.contentPanel.remove(this.contentPanel.getComponentCount()-1);
			filterBaseBlockPanel = new FilterBasePanel(null, type, filterValueWrapper);
			// The PST block is decorated without the criteria note label.
			this.contentPanel.add(decorateFilterPSTPanel(filterBaseBlockPanel), BorderLayout.CENTER);
		} else {
			if (selStatus > 0) {
				treeTabs.setEnabledAt(selStatus, false);
			}
			// Leaving PST mode restores app types from the filter group and the Windows flag, as
			// the constructor's branching does.
			if (type == FilteredSearchGroup.file) {
                if(isWindowsAppType) {
                    this.appTypeIds = GUIMessage.getWindowsFileSystemAppTypes() ;
                } else {
                    this.appTypeIds = GUIMessage.getLinuxFileSystemAppTypes() ;
                }
            } else if (type == FilteredSearchGroup.email) {
                this.appTypeIds = GUIMessage.getExchangeApTypes() ;
            }
			
			this.contentPanel.remove(this.contentPanel.getComponentCount()-1);
	        filterBaseBlockPanel = new FilterBasePanel(null, type);
	        this.contentPanel.add(decorateFilterPanel(filterBaseBlockPanel), BorderLayout.CENTER);
		}
		// Iterates over a snapshot array, so removing components does not disturb the loop.
		Component[] components = associationPanel.getComponents();
		for (Component component : components) {
			associationPanel.remove(component);
		}
		contentList.setEnabled(!isPSTArchiving);
        addBt.setEnabled(!isPSTArchiving);
        deleteBtn.setEnabled(!isPSTArchiving);
        editBt.setEnabled(!isPSTArchiving);
        filterBaseBlockPanel.setEnabled(!isPSTArchiving);
        // Recurses into every nested container, so inner fields of the criteria block are disabled
        // too, not only the outer panel.
        enableDisablePanel(filterBaseBlockPanel , (!isPSTArchiving));
        associationPanel.setLayout(new BorderLayout());
        if (subClientNode instanceof XmbSubClientNode) {
        	((XmbSubClientNode) subClientNode).setPstArchiving(isPSTArchiving);
        }
	}
	
	/**
	 * Does nothing unless the node is an XmbSubClientNode and no tab titled PST_Management exists.
	 * Otherwise it builds a stubs-management panel from the node's stubs settings and appends two
	 * tabs: the panel itself and its inner stubs panel.
	 */
	public void addPSTMangementTab() {
    	int tabIdx = treeTabs.indexOfTab(XChangeStringBank.PST_Management.getI18n());
    	
    	if (subClientNode instanceof XmbSubClientNode && tabIdx < 0) {
    		JPanel pstPanel = new JPanel(new GridBagLayout()) ;
            pstPanel.setLayout(new GridBagLayout());
            ExchangeManagePSTStubs exchangeManagePstStubs = ((XmbSubClientNode)subClientNode).getExchangeManagePstStubs() ;
            // For a subclient that has not been saved yet, the destination folder is preset on the
            // stubs object before the panel reads it.
            if (subclientId == -1) {
            	exchangeManagePstStubs.setPstDestFolder(XChangeStringBank.Archived_from_PST.getI18n());
            }
            managePstPanelSC = new ExchangeManagePSTStubsPanelSC(getContext(), exchangeManagePstStubs);            
            JPanel stubsPanel = managePstPanelSC.getManageStubsPanel();
            treeTabs.add(XChangeStringBank.PST_Owner_Management.getI18n(), managePstPanelSC);            
            treeTabs.add(XChangeStringBank.PST_Folder_Management.getI18n(), stubsPanel);
    	}
	}

    /**
     * Walks children from last to first, recursing into each container before setting its own
     * state, and finally sets the given panel, so the whole subtree ends in one state.
     */
    private void enableDisablePanel(Container panel, boolean isEnabled){
		Component[] components = panel.getComponents();
		for (int i = components.length-1; i >= 0; i--) {
			if (components[i] instanceof Container) {
				enableDisablePanel((Container)components[i], isEnabled);
			}
			components[i].setEnabled(isEnabled);
		}
		panel.setEnabled(isEnabled);
	}
	
	public void setSelectedTab(int idx) {
		treeTabs.setSelectedIndex(idx);
	}
    
    /**
     * Every tab change first runs the filter-change check. Index 1 and index 2 both make sure the
     * association panel exists, and index 2 also rebuilds the summary, which needs the
     * associations and the current criteria.
     */
    private void initUI() {
    	initSummaryPanel();
    	treeTabs = new JTabbedPane()  ;
    	treeTabs.addTab(StringBank.CONTENT.getI18n(), jContentPanelScrollPane);    	
    	treeTabs.addTab(StringBank.Association.getI18n(), associationPanel);    
    	treeTabs.addTab(StringBank.Preview.getI18n(), summaryPanel);
    	treeTabs.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent arg0) {
				JTabbedPane pane = (JTabbedPane)arg0.getSource();
				checkForFiltersModifiedWarning();
				if (pane.getSelectedIndex() == 0) {					
				} else if(pane.getSelectedIndex() == 1) {
					initAssociationPanel();
				} else if(pane.getSelectedIndex() == 2) {
					initAssociationPanel();
					updateSummaryPanel();
				}				
			}
		});
    	// Hooks the owning dialog's tab pane as well, so leaving this page for another dialog page
    	// also triggers the filter-change warning.
    	if (parent != null && parent.getTabbedPane() != null) {
    		parent.getTabbedPane().addChangeListener(new ChangeListener() {
    			public void stateChanged (ChangeEvent arg0) {
    				checkForFiltersModifiedWarning();
    		  	}
    		  });
    	}
        add(treeTabs, BorderLayout.CENTER);
    }
    
    /**
     * Warns at most once that edited criteria will force a full refresh. It acts only when a
     * reference-copy backup has completed, the snapshot's name is still empty and the criteria
     * block is enabled.
     */
    private void checkForFiltersModifiedWarning() {
		if (subClientNode == null) {
			return ;
		}
		boolean isRefCopyBackupCompleted = false;
		if (subClientNode instanceof SubClientNode) {
			isRefCopyBackupCompleted = ((SubClientNode) subClientNode).isRefCopyBackupCompleted();
		} else if (subClientNode instanceof XmbSubClientNode) {
			isRefCopyBackupCompleted = ((XmbSubClientNode) subClientNode).isRefCopyBackupCompleted();
		}
		
		if (isRefCopyBackupCompleted && origWrapper != null && filterBaseBlockPanel != null && filterBaseBlockPanel.isEnabled() && 
				(origWrapper.getFilterName() == null || origWrapper.getFilterName().length() <= 0)) {
			//check for whether there is a filter change
			List<FilteredBrowseCriteriaValue> uiValues = filterBaseBlockPanel.getFilterObject().getFilteredBrowseCriteriaValueList();
			// A disabled content panel, as in PST mode, or a block without criteria skips the
			// comparison.
			if (contentPanel == null || !contentPanel.isEnabled() || uiValues == null) {
				return;
			}
			// A different number of criteria counts as a change; for example, 2 loaded criteria
			// against 3 in the editor warn immediately and mark the snapshot with N/A.
			if (origWrapper.getFilteredBrowseCriteriaValueList().size() != uiValues.size()) {
				origWrapper.setFilterName(StringBank.N_SLASH_A.getI18n());
				Utilities.showWarningMessage(this, IdaStringBank.RefCopy_FilterChange_Warning.getI18n());
				return;
			}
			int i=0;
			FilterComparator comparator = new FilterComparator();
			// Compares pairs by position, so reordering criteria also counts as a change; it stops
			// at the first difference after warning once.
			for (FilteredBrowseCriteriaValue origFilter : origWrapper.getFilteredBrowseCriteriaValueList()) {
				FilteredBrowseCriteriaValue currentFilter = uiValues.get(i++);
				if (currentFilter != null && comparator.compare(origFilter, currentFilter) == 1/*original filter is not same as new / current filter*/) {
					//then warn that filters have changed and cause full refresh
					Utilities.showWarningMessage(this, IdaStringBank.RefCopy_FilterChange_Warning.getI18n());
					origWrapper.setFilterName(StringBank.N_SLASH_A.getI18n());
					break;
				}
			}
		}
	}
    
    /**
     * Returns only 0 for equal and 1 for different, never a negative value, so it serves as an
     * equality test rather than an ordering. It may also replace null value lists on both
     * arguments with empty lists.
     */
    private class FilterComparator implements Comparator<FilteredBrowseCriteriaValue> {

		@Override
		public int compare(FilteredBrowseCriteriaValue o1, FilteredBrowseCriteriaValue o2) {
			//compare member by member
			if((o1.getField() == o2.getField()) && (o1.getDataOperator() == o2.getDataOperator()) && 
				(o1.getDataUnits() == o2.getDataUnits()) && (o1.getSelectAll() == o2.getSelectAll())) {
				if (o1.getValues() == null ){
					o1.setValues(new ArrayList<String>());
				}
				if (o2.getValues() == null) {
					o2.setValues(new ArrayList<String>());
				}
				if (o1.getValues().size() == 0 && o2.getValues().size() == 0) {
					return 0;
				}
				List<String> o2Values = o2.getValues();
				// For a date/time field with a range checkbox ticked, the current values are
				// rebuilt from the time range panel, start then end, as second strings. This
				// matches what validateFilterObject would store, rather than the criterion's stale
				// values.
				if (filterBaseBlockPanel != null && 
						filterBaseBlockPanel.checkForDatTimeFilters(o1.getField()) && (filterBaseBlockPanel.getTimeRangePanel(o1.getField()).getStartTimeCb().isSelected() || 
								filterBaseBlockPanel.getTimeRangePanel(o1.getField()).getEndTimeCb().isSelected())) {
					o2Values = new ArrayList<String>();
					if (filterBaseBlockPanel.getTimeRangePanel(o1.getField()).getStartTimeCb().isSelected()) {
						o2Values.add(Integer.toString(filterBaseBlockPanel.getTimeRangePanel(o1.getField()).getStartTime()));
					}
					if (filterBaseBlockPanel.getTimeRangePanel(o1.getField()).getEndTimeCb().isSelected()) {
						o2Values.add(Integer.toString(filterBaseBlockPanel.getTimeRangePanel(o1.getField()).getEndTime()));
					}
				}
				// Example: original values 100 and 200 against a range panel giving 100 and 250
				// have equal sizes but differ at the second position, so the result is 1.
				if (o1.getValues().size() != o2Values.size()) {
					return 1;
				}
				int i=0;
				for (String origValue : o1.getValues()) {					
					String currValue = o2Values.get(i++);
					if (currValue != null && origValue.equals(currValue)) {
						continue;
					} else {
						return 1;
					}
				}
				return 0;
			} else {
				return 1;
			}				
		}    	
    }

	/**
	 * Runs validateFilterPanel first, which can show error dialogs and add the criteria object to
	 * the list; its result is ignored and the summary is built regardless.
	 */
	protected void updateSummaryPanel() {
    	this.validateFilterPanel(true);
    	if (isLatestCycleCBApplicable() && latestCycleCB != null && latestCycleCB.isSelected()) {
    		fromTimeLblForSummary.setText(StringBank.Use_Latest_Cycle.getI18n());
    	} else {
    		fromTimeLblForSummary.setText(TimeChooser.formatUnixTimeInHour(this.getFromTime(), this.getTimeZone()));
    	}
    	
    	String toTimeStr = StringBank.N_SLASH_A.getI18n() ;
    	// getToTime returns 0 when no end time is checked, which is shown as N/A.
    	if (getToTime() > 0) {
    		toTimeStr = TimeChooser.formatUnixTimeInHour(this.getToTime(), this.getTimeZone());
    	}
		toTimeLblForSummary.setText(toTimeStr);
		
		timeZoneLblForSummary.setText(this.getTimeZone().toString());
		
		summaryContentPanel.removeAll();
    	summaryContentPanel.setBorder(BorderFactory.createTitledBorder(DatabrowseStringBank.filters.getI18n())) ;
    	
    	// Builds one summary row per criterion of the single group that getContents returns.
    	List<FilteredBrowseCriteria> browseCriterias =  getContents();
    	for (FilteredBrowseCriteria fBrowseCriteria : browseCriterias) {
    		List<FilteredBrowseCriteriaValue> filteredBrowseCriteriaValues = fBrowseCriteria.getFilteredBrowseCriteriaValue() ;
			for (FilteredBrowseCriteriaValue filteredBrowseCriteriaValue : filteredBrowseCriteriaValues) {
				SearchCriteriaDef criteriaDef = null;
				StringBuffer filterDesc = new StringBuffer();
				try {
					// Enum constants are public static fields of their enum class, so reflection
					// finds the constant by name and reads its SearchCriteriaDef annotation, whose
					// type decides the formatting below.
					criteriaDef = filteredBrowseCriteriaValue
							.getField().getClass()
							.getField(filteredBrowseCriteriaValue.getField().name())
							.getAnnotation(SearchCriteriaDef.class);
					
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				if (criteriaDef.type() == FieldType.datetime) {
					// Two date/time values are shown as a start to end range; one value is shown
					// as operator plus formatted time, or as the raw value when there is no
					// operator.
					if (filteredBrowseCriteriaValue.getValues().size() == 2) {
						filterDesc.append(StringBank.START_TIME_COLON.getI18n()).append(" ").append(TimeChooser.formatUnixTimeInHour(
								Integer.parseInt(filteredBrowseCriteriaValue.getValues().get(0)))).append(" ").append(StringBank.END_TIME_1.getI18n()).append(" ").append(
								TimeChooser.formatUnixTimeInHour(Integer.parseInt(filteredBrowseCriteriaValue.getValues().get(1))));
					} else if (filteredBrowseCriteriaValue.getValues().size() == 1) {
						if (filteredBrowseCriteriaValue.getDataOperator(false) != null) {
							filterDesc.append(EnumUtil
									.getI18n(filteredBrowseCriteriaValue.getDataOperator()));
						}
						filterDesc.append(" ");
						if (filteredBrowseCriteriaValue.getDataOperator(false) != null) {
							filterDesc.append(TimeChooser.formatUnixTimeInHour(Integer.parseInt(filteredBrowseCriteriaValue.getValues().get(0))));
						} else {
							filterDesc.append(filteredBrowseCriteriaValue.getValues().get(0));
						}
						filterDesc.append(" ");

						if (filteredBrowseCriteriaValue.getDataUnits(false) != null) {
							filterDesc.append(EnumUtil.getI18n(filteredBrowseCriteriaValue
									.getDataUnits()));
						}
					}
				} else {					
					if (filteredBrowseCriteriaValue.getDataOperator(false) != null) {
						filterDesc.append(
								EnumUtil.getI18n(filteredBrowseCriteriaValue
										.getDataOperator()));
					}
					filterDesc.append(" ");
					filterDesc.append(filteredBrowseCriteriaValue.getValues().get(0));
					filterDesc.append(" ");
					if (filteredBrowseCriteriaValue.getDataUnits(false) != null) {
						filterDesc.append(EnumUtil.getI18n(filteredBrowseCriteriaValue
								.getDataUnits()));
					}
				}
				LayoutUtils.addRow(summaryContentPanel,
    					new JSLabel(EnumUtil.getI18n(filteredBrowseCriteriaValue
    							.getField()) + ":"), new JSLabel(filterDesc.toString()), true);
			}
    	}
    }

    /**
     * Lays out rows for from time, to time and time zone, then the filters box, and pins the
     * preview button at the bottom right.
     */
    private void initSummaryPanel() {
    	summaryPanel.setLayout(new GridBagLayout());
    	LayoutUtils.addRow(summaryPanel, new JSLabel(StringBank.FROM_TIME.getI18n() + ":"), fromTimeLblForSummary);
    	LayoutUtils.addRow(summaryPanel, new JSLabel(StringBank.TO_TIME.getI18n() + ":"), toTimeLblForSummary);
    	LayoutUtils.addRow(summaryPanel, new JSLabel(DatabrowseStringBank.TimeZone7.getI18n()), timeZoneLblForSummary);
    	
    	summaryContentPanel.setBorder(BorderFactory.createTitledBorder(DatabrowseStringBank.filters.getI18n())) ;
    	
    	LayoutUtils.addRow(summaryPanel, summaryContentPanel) ;
    	
    	previewBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Refuses the preview when no associations are chosen; the button sits on the
                // Preview tab, whose selection has already created the association panel.
                if (refCopyAssociationPanel.getAssociations().isEmpty()) {
                    Utilities.showErrorMessage(LMStringBank.empty_associations_error.getI18n());
                    return;
                }
                Utilities.setBusyCursor() ;
                // Validates before building the content so that date/time ranges are converted
                // into criterion values; the boolean result is not checked.
                validateFilterPanel(true);

                // Packs from and to times in seconds, the selected zone's id and name, and the
                // current criteria into one ReferenceCopyContents object.
                ReferenceCopyContents referenceCopyContent = new ReferenceCopyContents() ;
                
                referenceCopyContent.setFromTime(getFromTime());
    	        referenceCopyContent.setToTime(getToTime());

    	        CVTimeZone timeZone = new CVTimeZone();
    	        timeZone.set_type_(EntityType.TIME_ZONE);
    	        timeZone.setTimeZoneID(getTimeZone().getTZId());
    	        timeZone.setTimeZoneName(getTimeZone().getID());

    	        referenceCopyContent.setTimeZone(timeZone);
    	        referenceCopyContent.setCriterias(getContents());

                CommNetTreeNode browseNode = null ;
                
                // Associations, their modified-times map and the contents are stored on the node
                // before the browse dialog is created from that node.
                if (subClientNode instanceof SubClientNode) {
                	RefCopyAssociationPanel.RefCopyAssociations associations = 
	                		new RefCopyAssociationPanel.RefCopyAssociations(
	                				refCopyAssociationPanel.getAssociations(), refCopyAssociationPanel.getModifiedTimesMap());
                	((SubClientNode)subClientNode).setRefCopyAssociations(associations) ;
                	((SubClientNode)subClientNode).setRefCopyContents(referenceCopyContent);	
                } else if (subClientNode instanceof XmbSubClientNode) {
                	RefCopyAssociationPanel.RefCopyAssociations associations = 
	                		new RefCopyAssociationPanel.RefCopyAssociations(refCopyAssociationPanel.getAssociations(), refCopyAssociationPanel.getModifiedTimesMap());
                	((XmbSubClientNode)subClientNode).setRefCopyAssociations(associations) ;
                	((XmbSubClientNode)subClientNode).setRefCopyContents(referenceCopyContent);	
                }
                
                BrowseOptionDialogBeta browseOptionDlg = new BrowseOptionDialogBeta(subClientNode, true);
                
                // The preview only displays data, so this consumer ignores selected paths and
                // browse context and rejects filter criteria by returning false.
                DataBrowserDialog.ResultConsumer consumer = new DataBrowserDialog.ResultConsumer() {
                    @Override
                    public void setSelectedPaths(BackedupDataElement[] selectedElements) {
                    }

                    @Override
                    public boolean setFilterCritieria(List<Criteria> criteria) {
                        return false;
                    }

                    @Override
                    public void setBrowseContext(CommNetTreeNode selectedNode) {
                    }
                };
                browseOptionDlg.setResultConsumer(consumer);
                browseOptionDlg.setRefCopyPreview(true);
                
                browseNode = browseOptionDlg.getRoot() ;
                
                // Opens a non-editable browser without new-browse, popup menu or visible tree
                // root, and resets the custom renderers to null.
                DataBrowserDialog dataBrowser = new DataBrowserDialog(parent, DatabrowseStringBank.Browse_Content.getI18n(), browseNode,null,
                        null, Application.commServerTimeZone, consumer);
                dataBrowser.setEditable(false);
                
                dataBrowser.setRefCopyPreview(true);
                
                dataBrowser.setTitle(MessageFormat.format(StringBank.reference_copy_preview_1.getI18n(), subClientNode.toString()));
                dataBrowser.setMinimumSize(new Dimension(700, 500));
                dataBrowser.setPreferredSize(new Dimension(800, 600));
                dataBrowser.setEnableNewBrowse(false) ;
                dataBrowser.getExplorer().noPopupMenu = true;
                dataBrowser.getExplorer().getTree().getTree().setRootVisible(false);
                dataBrowser.getExplorer().getTree().getTree().setCellRenderer(null);
                dataBrowser.getExplorer().getTable().getActualTable().setDefaultRenderer(CommNetBrowseTreeNode.class, null);
                dataBrowser.getExplorer().getTable().getActualTable().setDefaultRenderer(TriStateNodeInterface.class, null);
                
            	// The busy cursor is reset before the browser is shown.
            	Utilities.resetBusyCursor();
                dataBrowser.setVisible(true);
            }
        });
    	
    	JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT)) ;
    	btnPanel.add(previewBtn) ;
    	LayoutUtils.fillRemaining(summaryPanel, btnPanel) ;
	}

	/**
	 * Builds the association panel only once, from the association list held at that moment; a
	 * later setAssociation call changes only this class's field.
	 */
	private void initAssociationPanel() {       
    	if (refCopyAssociationPanel == null) {
        	associationPanel.setLayout(new BorderLayout());        	
        	refCopyAssociationPanel = new RefCopyAssociationPanel(context, association,  subClientNode, this);
        	associationPanel.add(refCopyAssociationPanel, BorderLayout.CENTER) ;
    	}
    } 
    
    /**
     * Selects the first tab whose title equals the name; a null name, null tabs or no match leaves
     * the selection unchanged.
     */
    private void setDefaultTab(String tabName) {
    	if (treeTabs != null && tabName != null) {
    		int count = treeTabs.getTabCount();
    		for (int i = 0; i < count; i++) {
    			if (tabName.equals(treeTabs.getTitleAt(i))) {
    				treeTabs.setSelectedIndex(i);
    				break;
    			}
    		}
    	}
    }

    /**
     * True only for a SubClientNode inside a SubClientPropertyDialog whose client is found, is not
     * a reference-copy client, and whose dialog also reports the case; every other combination
     * gives false.
     */
    public boolean isNonRefCopyClientRCSC() {
		if (subClientNode instanceof SubClientNode && parent instanceof SubClientPropertyDialog) {
        	ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(subClientNode.getEntity().getClientId());
			if (clientNode == null) {
				return false;
			}
			return !clientNode.isRefrenceCopyClient() && ((SubClientPropertyDialog)parent).isNonRefCopyClientRCSC();
        }
		return false ;
	}

	/**
	 * Builds the Content tab: the time row with an optional latest-cycle checkbox, from/to
	 * choosers linked to the time zone panel, and below it the first, empty criteria block.
	 */
	private void initContenPanel() {
		contentPanel.setLayout(new BorderLayout());
        
		
        JPanel btnPanel= new JPanel(new FlowLayout());
        btnPanel.add(addBt);
        addBt.addActionListener(this);
        
        btnPanel.add(editBt);
        editBt.addActionListener(this);
        
        btnPanel.add(deleteBtn);
        deleteBtn.addActionListener(this);
        

        List<JButton> buttons = new ArrayList<JButton>();
        buttons.add(addBt);
        buttons.add(editBt);
        buttons.add(deleteBtn);
        
        
        
        jScrollPane.getViewport().add(contentList);
        
        jContentPanelScrollPane.setPreferredSize(new Dimension(600, 220));
        jContentPanelScrollPane.getViewport().add(contentPanel);
        
        
        timeZonePanel.setSelectedTimeZone(Application.commServerTimeZone);
        javax.swing.JPanel fromTimePanel = new javax.swing.JPanel(new GridLayout(2,1));       
        fromTimePanel.add(new javax.swing.JLabel(StringBank.FROM_TIME.getI18n()));
        // for a non-refcopy client rcsc, the start time is 1st January 1970
        if (isNonRefCopyClientRCSC()) {
        	type = FilteredSearchGroup.stubbed_deleted_only;
        	timeZoneList.setTime(NON_REFCOPYCLIENT_REFCOPY_SC_START_TIME);
        }
        fromTimePanel.add(timeZoneList);
        // A completed reference-copy backup fixes the start time, so the from chooser is locked;
        // this runs before getLatestBackupCB so the checkbox listener captures the locked state.
        if (subClientNode instanceof SubClientNode) {
        	if (((SubClientNode) subClientNode).isRefCopyBackupCompleted()) {
        		timeZoneList.setEnabled(false);
        	}
        } else if (subClientNode instanceof XmbSubClientNode) {
        	if (((XmbSubClientNode) subClientNode).isRefCopyBackupCompleted()) {
        		timeZoneList.setEnabled(false);
        	}
        }
        
        javax.swing.JPanel toTimePanel = new javax.swing.JPanel(new GridLayout(2,1));
        
        toTimePanel.add(toCheckBox);
        // The to chooser follows the checkbox state and starts disabled, matching the checkbox's
        // initial unchecked state.
        toCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                timeZoneListTo.setEnabled(toCheckBox.isSelected());
            }
        });
        timeZoneListTo.setEnabled(false);
        toTimePanel.add(timeZoneListTo);
        timeZoneList.setPreferredSize(new Dimension(150, 20), new Dimension(100, 20));
        timeZoneListTo.setPreferredSize(new Dimension(150, 20), new Dimension(100, 20));
        timeZonePanel.addTimZoneListener(timeZoneList);
        timeZonePanel.addTimZoneListener(timeZoneListTo);
            
    	JPanel panel =new JPanel(new GridBagLayout());	
        
    	// Without the latest-cycle checkbox, an empty label keeps the row so the time panels stay
    	// in the same place.
    	if (isLatestCycleCBApplicable()) {
    		LayoutUtils.addRow(panel, null, getLatestBackupCB(), 25, false, 15, 10, 15);
    	} else {
    		LayoutUtils.addRow(panel, new JLabel());
    	}
        GridBagConstraints constraints = LayoutUtils.getLeftConstraints();
        constraints.fill = GridBagConstraints.NONE;
        constraints.insets.top = 5;
        constraints.insets.right = 25;
        panel.add(fromTimePanel, constraints);
 
        constraints = LayoutUtils.getRightConstraints();
        constraints.insets.left = 25;
        constraints.insets.top = 5;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        panel.add(toTimePanel, constraints);
                
        LayoutUtils.addRow(panel, new JPanel());        
        contentPanel.add(panel, BorderLayout.NORTH);
        
    	// A null wrapper gives an empty criteria block; setContents or setPSTArchiving later
    	// replace it.
    	filterBaseBlockPanel= new FilterBasePanel(null, type, null);
    	JScrollPane scrollPane = new JScrollPane (decorateFilterPanel(filterBaseBlockPanel)) ;
    	scrollPane.setBorder(BorderFactory.createEmptyBorder());
        contentPanel.add(scrollPane, BorderLayout.CENTER);
    }

    /**
     * Wraps a criteria block in an etched border with the criteria note below it; a null block
     * gives null.
     */
    private JPanel decorateFilterPanel(FilterBasePanel filterPanel) {
    	if (filterPanel == null) {
    		return null;
    	}
    	
    	JPanel panel = new JPanel();
    	panel.setLayout(new BorderLayout());
    	panel.setBorder(BorderFactory.createEtchedBorder());
    	panel.add(filterPanel, BorderLayout.NORTH);
    	JSLabel noteLabel = new JSLabel(DatabrowseStringBank.Reference_Copy_Content_Filter_Criteria_Note.getI18n());
    	panel.add(noteLabel, BorderLayout.SOUTH);
    	
		return panel;
	}

    private JPanel decorateFilterPSTPanel(FilterBasePanel filterPanel) {
    	if (filterPanel == null) {
    		return null;
    	}
    	
    	JPanel panel = new JPanel();
    	panel.setLayout(new BorderLayout());
    	panel.setBorder(BorderFactory.createEtchedBorder());
    	panel.add(filterPanel, BorderLayout.NORTH);
    	
		return panel;
	}

	/**
	 * Checks run in order, and each failure shows its message, returns to the Content tab and
	 * returns false. On success the criteria object is named, added to the list if absent and
	 * compared against the snapshot.
	 */
	public boolean validateFilterPanel(boolean isEdit) {
    	if (toCheckBox != null && toCheckBox.isSelected()) {
    		// oldToTime is the end time last set through setToTime. Example with now at 1000: old
    		// 1200 and new 900 fails the first rule; old 800 and new 700 fails the second; old 800
    		// and new 900 passes.
    		if ((oldToTime != this.getToTime())) {
    			if (oldToTime >= (System.currentTimeMillis() / 1000) && this.getToTime() < (System.currentTimeMillis() / 1000)) {
    				Utilities.showErrorMessage(StringBank.FILTER_RULE_6.getI18n());
    				this.setToTime(oldToTime);
    				this.setSelectedTab(0);
    				return false;
    			} else if (oldToTime < (System.currentTimeMillis() / 1000) && this.getToTime() < oldToTime) {
    				Utilities.showErrorMessage(StringBank.FILTER_RULE_7.getI18n());
    				this.setToTime(oldToTime);
    				this.setSelectedTab(0);
    				return false;
    			} 
    		}
    	}
    	// Then in turn: no criteria at all, an end earlier than the start, and a criterion that
    	// validateFilterObject leaves without values.
    	if (filterBaseBlockPanel.getFilterObject().getFilteredBrowseCriteriaValueList().size() == 0) {
    		Utilities.showErrorMessage(StringBank.FILTER_RULE_3.getI18n());
    		this.setSelectedTab(0);
    		return false ;
    	} else if (toCheckBox.isSelected() && this.getFromTime() > this.getToTime()) {
    		Utilities.showErrorMessage(StringBank.FILTER_RULE_4.getI18n());
    		setSelectedTab(0);
    		return false ;
    	} else if (!validateFilterObject(filterBaseBlockPanel.getFilterObject())) {
    		Utilities.showErrorMessage(StringBank.FILTER_RULE_5.getI18n());
    		setSelectedTab(0);
    		return false ;
    		
    	}
        
        filterBaseBlockPanel.getFilterObject().setFilterName("dummyName");
        // The contains check keeps repeated validations from adding the same object to the list
        // twice.
        if(!this.contentListModel.contains(filterBaseBlockPanel.getFilterObject())) {
            this.contentListModel.addElement(filterBaseBlockPanel.getFilterObject());
        }
        checkForFiltersModifiedWarning();
        return true ;
    }
	
	/**
	 * When the PST panel exists and fails its own validation, the PST owner tab is selected if it
	 * is found at an index above 0.
	 */
	public boolean validatePSTManagement() {
    	if (managePstPanelSC != null && !managePstPanelSC.validateUI()) {
    		int selStatus = treeTabs.indexOfTab(XChangeStringBank.PST_Owner_Management.getI18n());
    		if (selStatus > 0) {
				this.setSelectedTab(selStatus);
			}
    		return false ;
    	}
    	return true;
    }
    

    /**
     * Rewrites date/time criteria from their range panels in place, then reports whether every
     * criterion has values. The loop does not stop at the first empty one, so every criterion is
     * rewritten.
     */
    public boolean validateFilterObject(FilterValueWrapper filterBrowseBlockObject) {
        boolean isValid = true;
        for (FilteredBrowseCriteriaValue dataOperatorObj : filterBrowseBlockObject.getFilteredBrowseCriteriaValueList()) {
        	// Convert From time and to time filters to Unix time
            if(filterBaseBlockPanel.checkForDatTimeFilters(dataOperatorObj.getField())) {
            	// With neither range box ticked, a GT or LT left by an earlier conversion is
            	// cleared, while other operators and existing values stay.
            	if (!filterBaseBlockPanel.getTimeRangePanel(dataOperatorObj.getField()).getStartTimeCb().isSelected() &&
        				!filterBaseBlockPanel.getTimeRangePanel(dataOperatorObj.getField()).getEndTimeCb().isSelected()) {
            		if (dataOperatorObj.getDataOperator() == DataOperator.GT || 
            				dataOperatorObj.getDataOperator() == DataOperator.LT) {
            			dataOperatorObj.setDataOperator(null);
            		}
            	} else {
            		// Only start ticked stores one value with GT; only end ticked stores one value
            		// with LT; both ticked store start and end and keep the operator.
            		dataOperatorObj.getValues().clear();
            		if (filterBaseBlockPanel.getTimeRangePanel(dataOperatorObj.getField()).getStartTimeCb().isSelected()) {
            			dataOperatorObj.getValues().add(Integer.toString(filterBaseBlockPanel.getTimeRangePanel(dataOperatorObj.getField()).getStartTime()));
            		} else {
            			dataOperatorObj.setDataOperator(DataOperator.LT);
            		}
            		if (filterBaseBlockPanel.getTimeRangePanel(dataOperatorObj.getField()).getEndTimeCb().isSelected()) {
            			dataOperatorObj.getValues().add(Integer.toString(filterBaseBlockPanel.getTimeRangePanel(dataOperatorObj.getField()).getEndTime()));
            		} else {
            			dataOperatorObj.setDataOperator(DataOperator.GT);
            		}
            	}
            }

            if (dataOperatorObj.getValues() == null || dataOperatorObj.getValues().size() == 0) {
                isValid = false;
            }            
        }
        
        return isValid;
    }
    
    public int getFromTime() {
        // The chooser's time in milliseconds is divided by 1000 and cast to int seconds.
        return (int)(timeZoneList.getTime().getTime().getTime() / 1000);
    }

    public void setFromTime(int fromTime) {
    	// A stored 0 on a non-reference-copy client becomes the 1-second start, so the chooser
    	// never shows a zero start.
    	if (isNonRefCopyClientRCSC() && fromTime == 0) {
        	timeZoneList.setTime(NON_REFCOPYCLIENT_REFCOPY_SC_START_TIME);
    	} else {
    		timeZoneList.setTime(fromTime);
    	}
    	    	
    }

    public int getToTime() {
        if (toCheckBox.isSelected()) {
            return (int)(timeZoneListTo.getTime().getTime().getTime() / 1000);
        }

        return 0;
    }
    
    /**
     * Stays 0 until setToTime receives a nonzero value; a zero call does not reset it.
     */
    private int oldToTime = 0;

    public void setToTime(int toTime) {
        if(toTime != 0) {
        	// doClick toggles the checkbox and fires its action listener, which sets the to
        	// chooser's enabled state to match.
        	toCheckBox.doClick();
        	toCheckBox.setEnabled(true);
        	timeZoneListTo.setTime(toTime);
        	oldToTime = toTime;
        } else {
        	toCheckBox.setSelected(false);
        	// A zero end time unchecks the box and parks the chooser at the current time in
        	// seconds, disabled.
        	timeZoneListTo.setTime((System.currentTimeMillis() / 1000));
        	timeZoneListTo.setEnabled(false);
        }
    }
    
    public CVTimezone getTimeZone() {
        return (CVTimezone) timeZonePanel.getSelectedTimeZone();
    }

    public void setTimeZone(CVTimeZone timeZone) {
        // The time zone is looked up by its id alone through the application, and the name in the
        // message is not used.
        timeZonePanel.setSelectedTimeZone(Application.instance().getTimzone(timeZone.getTimeZoneID()));
    }
    
    /**
     * Always returns exactly one group with an empty name that holds the current block's criterion
     * objects themselves, not copies; an empty block still yields one group with an empty list.
     */
    public List<FilteredBrowseCriteria> getContents() {
        List<FilteredBrowseCriteria> browseCriteria = new ArrayList<FilteredBrowseCriteria>();
        FilteredBrowseCriteria browseCriteriaObj = new FilteredBrowseCriteria();
        List<FilteredBrowseCriteriaValue> browseCriteriaValues = new ArrayList<FilteredBrowseCriteriaValue>();
        for (int j = 0 ; j < filterBaseBlockPanel.getFilterObject().getFilteredBrowseCriteriaValueList().size() ; j++ ) {
            FilteredBrowseCriteriaValue criteriaValue = filterBaseBlockPanel.getFilterObject().getFilteredBrowseCriteriaValueList().get(j);
            browseCriteriaObj.setFilterName("");
            browseCriteriaValues.add(criteriaValue);
        }
        browseCriteriaObj.setFilteredBrowseCriteriaValue(browseCriteriaValues);
        browseCriteria.add(browseCriteriaObj);
        return browseCriteria;
    }
    
    public List<GenericEntity> getAssociation() {
        return refCopyAssociationPanel == null ? association : refCopyAssociationPanel.getAssociations() ;
    }
    
    private List<GenericEntity> association = null ;
    public void setAssociation(List<GenericEntity> association) {
        this.association = association ;
    }
    
    /**
     * Each group gets a live wrapper for editing and, through the copy constructor, a detached
     * copy stored in origWrapper for change detection. Each group also replaces the criteria
     * block, so with several groups the last one is current and is the one the snapshot describes.
     */
    public void setContents(List<FilteredBrowseCriteria> bkCriteriaList) {
        for (FilteredBrowseCriteria browseCriteriaObj:bkCriteriaList ) {
        	FilterValueWrapper filterValueWrapper = new FilterValueWrapper();
        	filterValueWrapper.setFilterName(browseCriteriaObj.getFilterName());
        	ArrayList<FilteredBrowseCriteriaValue> filteredBrowseCriteriaList =new ArrayList<FilteredBrowseCriteriaValue>();
        	ArrayList<FilteredBrowseCriteriaValue> origbrowseCriteriaList = new ArrayList<FilteredBrowseCriteriaValue>();
            for ( FilteredBrowseCriteriaValue criteriaValue : browseCriteriaObj.getFilteredBrowseCriteriaValue() ) {
                filteredBrowseCriteriaList.add( criteriaValue);  
                origbrowseCriteriaList.add( new FilteredBrowseCriteriaValue(criteriaValue));
            }
            filterValueWrapper.setFilteredBrowseCriteriaValueList(filteredBrowseCriteriaList);
            origWrapper.setFilteredBrowseCriteriaValueList(origbrowseCriteriaList);
            contentListModel.addElement(filterValueWrapper);
            filterBaseBlockPanel = new FilterBasePanel(null,type, filterValueWrapper);
            this.contentPanel.add(decorateFilterPanel(filterBaseBlockPanel), BorderLayout.CENTER);
        }
    }

    /**
     * Add and Edit each open a PDialog whose OK handler validates the new block and hides the
     * dialog only on success. Either dialog assigns its block to filterBaseBlockPanel, so later
     * reads use the dialog's block.
     */
    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == addBt) {
            PDialog dlg= new PDialog(getContext(), parent,StringBank.FILTER.getI18n(),true) {
                public void okButtonActionPerformed(ActionEvent ae) {
                    if(validateFilterPanel(false)) {
                        contentListModel.addElement(filterBaseBlockPanel.getFilterObject());
                        setVisible(false);
                    }
                }

                @Override
                public String getDialogClassName() {
                    return StringBank.FILTER.getI18n();
                }
            };
            filterBaseBlockPanel = new FilterBasePanel(dlg, type);
            dlg.add(filterBaseBlockPanel);
            dlg.setSize(575, 250);
            // Places the dialog at the parent's x and centres it on the parent's vertical middle:
            // a parent at y 100 with height 600 and a 250-high dialog gives y 275.
            dlg.setLocation(parent.getLocation().x,parent.getLocation().y+parent.getSize().height/2-dlg.getHeight()/2);
            dlg.removeHelpButton();
            dlg.setVisible(true);
        } else if (ae.getSource()==deleteBtn) {
            // remove from the highest index down so earlier removals do not shift later ones
            int[] selectedIndices = contentList.getSelectedIndices();
            for (int i = selectedIndices.length - 1; i >= 0; i--) {
                contentListModel.remove(selectedIndices[i]);
            }
        } else if (ae.getSource()==editBt) {
            // Edit does nothing without a selection; otherwise the dialog's block is bound to the
            // selected wrapper.
            if(contentList.getSelectedIndex()==-1) {
                return;
            }
            PDialog dlg= new PDialog(getContext(), parent,StringBank.FILTER.getI18n(),true){
                public void okButtonActionPerformed(ActionEvent ae) {
                    if (validateFilterPanel(true)) {
                        contentListModel.addElement(filterBaseBlockPanel.getFilterObject());
                        setVisible(false);
                    }
                }
                @Override
                public String getDialogClassName() {
                	return StringBank.FILTER.getI18n();
                }
            };
            filterBaseBlockPanel=new FilterBasePanel(dlg, type,(FilterValueWrapper)contentListModel.get(contentList.getSelectedIndex()));
            dlg.add(filterBaseBlockPanel);
            dlg.setSize(575,250);
            dlg.setLocation(parent.getLocation().x,parent.getLocation().y+parent.getSize().height/2-dlg.getHeight()/2);
            dlg.removeHelpButton();
            dlg.setVisible(true);
           
        }
    }
    
	public boolean isPSTArchiving() {
		return isPSTArchiving;
	}

	public IContext getContext() {
		return context;
	}

}
