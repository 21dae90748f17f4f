/*
 * Builds and drives the report wizard for three report types: drive and library, storage policy,
 * and the configuration report that uses a storage association page. init picks the pages for the
 * given type and appends them to the inherited controllers list, with the output page always last.
 * The three check boxes are shared across types: setCVReportTaskItem restores their state from a
 * saved ReportOption, and getCVTaskDetails reads them back into a new task. For the storage policy
 * type, the hidden-policy check box adds or removes the hidden policies in the list page as the
 * user toggles it.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.schedule.CVTask;
import telnerex.wizard.WizardPage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBox;

/**
 * Controller for the report wizards whose pages depend on the report type:
 * drive and library, storage policy and CommCell configuration reports.
 */
public class CommonReportController extends ReportWizardController implements SetReportController {
	
	/**
	 * Context of the controller.
	 */
	private IContext context;
	
	/**
	 * Retrieve the associated context.
	 */
	public IContext getContext() {
		return context;
	}
	
	/**
	 * Type of the associated report. 
	 */
	private ReportType reportType = ReportType.UNKNOWN;
	
	/**
	 * List page for the two list-based types; it stays null for the storage association type.
	 */
	private ReportModifyListContentWP groupTypeList = null;	
	private ReportGroupByWP groupBy = null;
	private ReportStorageAssociationWP storageAssociation = null;
	/**
	 * Number set per type in init: 2049 for drive and library, 7746 for storage policy, and it
	 * stays 0 otherwise.
	 */
	private int itemNo = 0; 
	ReportOutputWP output;
	
	private JCheckBox includeMediaForCopy = new JCheckBox(
            NewreportsStringBank.Include_Media.getI18n());
	
	private JCheckBox disableSubclientAssociationCB = new JCheckBox(
            NewreportsStringBank.Storage_Policies_Disabled_For_Backup.getI18n());
	
	private JCheckBox globalStoragePolicyCB = new JCheckBox(
            NewreportsStringBank.ShowGlobalPolicies.getI18n());
                                                    
    /**
	 * Constructs a CommonReportController.
	 * @param context context of the report execution
	 * @param reportType associated report type.
	 */
    public CommonReportController(IContext context, ReportType reportType, CVTask task) {
        super(context);
        this.context = context;
        this.setCvTask(task);
        // The wizard field used by init comes from the superclass, which super(context) has
        // already set up by this point.
        init(reportType);        
    }
    
    /**
	 * Constructs a CommonReportController.
	 * @param context context of the report execution
	 * @param reportType associated report type.
	 */
    public CommonReportController(IContext context, ReportType reportType) {
        this(context, reportType, null);
    }
    
    /**
     * Retrieve the corresponding wizard page.
     * @return the output wizard page.
     */
    public ReportOutputWP getOutputWP() {
    	return output;
    }
    
	private void init(ReportType reportType) {
		this.reportType = reportType;
		// The output page is built before the switch, so it exists even when the default branch
		// throws.
		output = new ReportOutputWP(this, wizard);
		switch (this.reportType) {			        
        case DRIVE_AND_LIBRARY_REPORT:
        	groupTypeList =
        	new ReportModifyListContentWP(wizard, 
        					StringBank.LIBRARIES_1.getI18n(), 
        					LibrariesNode.instance(getContext()), 
        					true, 2, true);
        	
        	itemNo = 2049;
			output.enableFormatOption();
			break;
			
        case STORAGE_POLICY_REPORT:
        	groupTypeList = new ReportModifyListContentWP(wizard, 
        			StringBank.STORAGE_POLICIES_1.getI18n(), 
        			DevicesNode.instance(getContext()), 6);
        	itemNo = 7746;
        	
        	output.enableFormatOption();
        
        	// deviceList is only assigned here, and hideSPAction is only reached from this branch
        	// and from the listeners it registers. Every path that dereferences deviceList
        	// therefore runs after this line.
        	deviceList = DevicesNode.instance(context).getHiddenStoragePolicies();
        	
        	// A new check box starts unselected, so this first call takes the hidden storage
        	// policies out of the freshly built list.
        	hideSPAction();
        	
            disableSubclientAssociationCB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	hideSPAction();
                }
            });
            
            globalStoragePolicyCB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	// The global list is refreshed first, and the hidden-policy filter is then
                	// applied again to the refreshed contents.
                	showGlobalStoragePolicies();
                	hideSPAction();
                }
            });
            
            break;
        
        case COMMCELL_CONFIGURATION_REPORT:
        	storageAssociation = new ReportStorageAssociationWP(wizard);
        	break;
			
		default:
			throw new IllegalArgumentException(
                NewreportsStringBank.Report_Type_not_recognized.getI18n());
		}
		
		if (wizard != null && groupTypeList != null) {
			controllers.add(groupTypeList);
		}
		
		if (wizard != null && groupBy != null) {
			controllers.add(groupBy);
		}
		
		if (wizard != null && storageAssociation != null) {
			controllers.add(storageAssociation);
		}
        // Page order in controllers sets the order that next() walks. The list page or the storage
        // association page comes first, and the output page is last.
        controllers.add(output);
	}
	
	private Vector deviceList;
	private void hideSPAction() {
    	// An empty hidden list means there is nothing to add or remove, so the list page is left
    	// unchanged.
    	if(deviceList.size() == 0) {
    		return;
    	}
    	
    	// Selected means the hidden policies are shown, so they are added; unselected removes
    	// them. Repeated toggles rely on addElements and removeElements to keep the list
    	// consistent.
    	if(disableSubclientAssociationCB.isSelected()) {
    		groupTypeList.addElements(deviceList);
    	} else { 
    		groupTypeList.removeElements(deviceList); 	
    	}
    }
	
	private void showGlobalStoragePolicies() {
    	boolean showFlag = (globalStoragePolicyCB == null ? false : globalStoragePolicyCB.isSelected());
    	
    	groupTypeList.addStoragePolicies(showFlag);
    }
	
	/**
	 * Get the wizard page associated to the configured report type.
	 * @return the associated wizard page.
	 */
	public WizardPage getWizardPage() {
		return groupTypeList;
	}
	
	public WizardPage getGroupByWP() {
		return groupBy;
	}
	
	public WizardPage getStorageAssociationWP() {
		return storageAssociation;
	}

	/* (non-Javadoc)
	 * @see telnerex.newreports.SetReportController#setCVReportTaskItem(telnerex.msgs.TMMsg.ReportOption, telnerex.schedule.CVTask)
	 */
	public void setCVReportTaskItem(ReportOption reportOption, CVTask task) {
		// JCheckBox.setSelected fires no ActionEvent, so restoring the boxes below does not run
		// the listeners from init, and the list contents are not re-filtered by these calls.
		groupTypeList.setReportTaskItem(reportOption);
		
		includeMediaForCopy.setSelected(reportOption.getStoragePolicyReport().getIncludeMedia());
		
		globalStoragePolicyCB.setSelected(reportOption.getShowGlobalStoragePolicies());
		
		disableSubclientAssociationCB.setSelected(reportOption.getShowHiddenStoragePolicies());
		
		output.setCVReportTaskItem(reportOption);
		
		boolean showHiddenLibFlag = reportOption.getShowHiddenLibraries();
		
		JCheckBox showHiddenLibCB = groupTypeList.showHiddenLibrariesCB;
		
		// Hidden libraries are only re-added when the saved option asks for them and the list page
		// has that check box; otherwise the page is left as built.
		if(showHiddenLibFlag && (showHiddenLibCB != null)) {
			
			showHiddenLibCB.setSelected(showHiddenLibFlag);
			groupTypeList.addHiddenLibraries();
		}
		
	}

	public boolean verifyValues() {
		// The output path is checked first for every type, and a bad path fails at once. After
		// that, only the page that belongs to the report type is validated; any other type returns
		// false.
		if (!output.validatePath()) {
            return false;
        }
        if (reportType == ReportType.DRIVE_AND_LIBRARY_REPORT
                || reportType == ReportType.STORAGE_POLICY_REPORT) {
            return (groupTypeList == null || groupTypeList.validateInput());
        } else if (reportType == ReportType.COMMCELL_CONFIGURATION_REPORT) {
            return storageAssociation == null || storageAssociation.validateInput();
        }
        return false;
	}

	public void next() {
		// The page at currentIndex must pass validateInput before the wizard advances. On failure
		// the wizard takes focus and stays on that page. Entries that are not WizardPages, or an
		// index past the end, go straight to super.next().
		if (currentIndex < controllers.size()) {
            final Object obj = controllers.get(currentIndex);

            if ((obj instanceof WizardPage) && !((WizardPage) obj).validateInput()) {
                wizard.requestFocus();
                return;
            }
        }

        super.next();
	}

	public CVTask getCVTaskDetails() {
        final CVTask task = ReportsUtil.createTask(getContext());
        final ReportOption opt = task.getReportOption();

        // The library or storage policy selection is copied only for its own type. The check box
        // options below are written for every type.
        if (reportType == ReportType.DRIVE_AND_LIBRARY_REPORT) {
        	
            opt.setLibraryList(ReportsUtil.getLibraryList(groupTypeList));
            
            opt.setShowHiddenLibraries((groupTypeList.showHiddenLibrariesCB == null)?false:groupTypeList.showHiddenLibrariesCB.isSelected());
            
        } else if (reportType == ReportType.STORAGE_POLICY_REPORT) {
        	opt.setStoragePolicyCopyList(ReportsUtil.getStoragePolicyList(groupTypeList));
        }
        
        opt.getStoragePolicyReport().setIncludeMedia(includeMediaForCopy.isSelected());
        
        opt.setShowHiddenStoragePolicies(disableSubclientAssociationCB.isSelected());
        opt.setShowGlobalStoragePolicies(globalStoragePolicyCB.isSelected());
        
        opt.setCommonOpt(ReportsUtil.setOutputDetails(output, opt.getCommonOpt()));
        opt.setCommonOpt(ReportsUtil.setCommonOptions(task));
        // The report type is set after setCommonOptions has replaced the common options, so the
        // replacement cannot overwrite it.
        opt.getCommonOpt().setReportType(reportType);
        return task;
	}
	

	public JCheckBox getIncludeMediaForCopy() {
		return includeMediaForCopy;
	}

	public JCheckBox getDisableSubclientAssociationCB() {
		return disableSubclientAssociationCB;
	}
	
	public JCheckBox getGlobalStoragePoliciesCB() {
		return globalStoragePolicyCB;
	}
}
