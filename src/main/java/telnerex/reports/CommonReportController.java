/*
 * Builds and drives the report wizard for three report types, then turns the pages' state into a
 * ReportTaskItem. init picks the pages for the type and registers them in the inherited
 * controllers list, with the output page last, and next validates the current page before
 * advancing. getReportTaskItem builds a fresh item from the pages, the output settings and the
 * static name holders of the dialogs, and both sendData methods send such a new item.
 * setReportTaskItem copies an existing item back into the pages.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.NewReportNameDialog;
import telnerex.dialog.ReportDialog;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SavedReportNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.util.Vector;

import javax.swing.JCheckBox;

/**
 * This class is in charge of the report wizard manipulation.
 * 
 */
public class CommonReportController extends ReportControllerImpl implements SetReportController
{
	private int reportType = 0;
	private ReportModifyListContentWP groupTypeList = null;
	private ReportGroupByWP groupBy = null;
	private ReportStorageAssociationWP storageAssociation = null;
	private int itemNo = 0;	
	ReportOutputWP output;
	/**
	 * Its state becomes the INCLUDE_MEDIA_BY_COPY bit in the task item's flags, and
	 * setReportTaskItem sets it from an existing item's flags.
	 */
	JCheckBox includeMediaForCopy = new JCheckBox(ReportsStringBank.Include_Media.getI18n());
	public final static int INCLUDE_MEDIA_BY_COPY = 0x80000; 
	private int m_operationForSchedule = 1;
	private ScheduleViewItem m_schViewItem = null;
			
	/**
	 * Creates a new instance of CommonReportController
	 */
	public CommonReportController(IContext context, int rt)
	{
		super(context, null);
		init(rt);
	}

	public ReportOutputWP getOutputWP()
	{
		return output;
	}
	
	private void init(int rt)
	{
		// Any type other than 7731, 7740 or 7750 throws below, so the other methods only ever see
		// these three; for 7731 itemNo keeps its initial 0.
		reportType = rt;

		output = new ReportOutputWP(this, wizard);

		switch (reportType)
		{
			case 7731:
				storageAssociation = new ReportStorageAssociationWP(wizard);
				break;
			case 7740:
				groupTypeList = new ReportModifyListContentWP(wizard,
					StringBank.LIBRARIES_1.getI18n(), LibrariesNode.instance(getContext()), true, 2);
				itemNo = 2049;

				output.enableFormatOption();
				break;
			case 7750:
				groupTypeList = new ReportModifyListContentWP(wizard,
					StringBank.STORAGE_POLICIES_1.getI18n(), DevicesNode
						.instance(getContext()), 6);
				itemNo = 7746;
				output.enableFormatOption();

				break;
			default:
				throw new IllegalArgumentException(ReportsStringBank.Report_Type_not_recognized.getI18n());
		}

		// Pages are registered only when a wizard exists; the output page is always added, and
		// always after the page for the type.
		if (wizard != null && groupTypeList != null)
		{
			controllers.add(groupTypeList);
		}
		if (wizard != null && groupBy != null)
		{
			controllers.add(groupBy);
		}
		if (wizard != null && storageAssociation != null)
		{
			controllers.add(storageAssociation);
		}
		controllers.add(output);
	}

	/**
	 * Returns the wizard page of report selection
	 * 
	 * @return
	 */
	public WizardPage getWizardPage()
	{
		return groupTypeList;
	}

	/**
	 * Returns the wizard page of grouping options
	 * 
	 * @return
	 */
	public WizardPage getGroupByWP()
	{
		return groupBy;
	}

	/**
	 * @return Returns the storageAssociation.
	 */
	public WizardPage getStorageAssociationWP()
	{
		return storageAssociation;
	}
	
	private CommonReportController(Wizard w, int rt)
	{
		super(CommCellAware.OLD_SCHEDULE, w);
		init(rt);		
	}
	/**
	 * This message type that is attached to this task item
	 * 
	 * @return
	 */
	public int getMessageType()
	{
		// Returns the report type itself for the three known types and 0 otherwise.
		switch (reportType)
		{
			case 7731:
				return 7731;
			case 7740:
				return 7740;
			case 7750:
				return 7750;
			default:
				return 0;
		}
	}

	public void setReportTaskItem(ReportTaskItem taskItem)
	{
		// Type 7731 has no case, so nothing is loaded into the pages for it. Example for 7750:
		// flags 0x80001 contain bit 0x80000, so the checkbox is ticked.
		switch (reportType)
		{
			case 7740:
				groupTypeList.setReportTaskItem(taskItem);
				output.setReportTaskItem(taskItem); 
				break;
			case 7750:
				groupTypeList.setReportTaskItem(taskItem);
				if((((CommonRptTaskItem)taskItem).getReportFlags() & INCLUDE_MEDIA_BY_COPY) == INCLUDE_MEDIA_BY_COPY){
					includeMediaForCopy.setSelected(true);
				}
				else{
					includeMediaForCopy.setSelected(false);
				}				
				output.setReportTaskItem(taskItem);
				break;
		}
	}

	public ReportTaskItem getReportTaskItem()
	{
		ReportTaskItem taskItem = null;
		if(reportType == -1|| reportType == -1)
		{
			taskItem = new NoCriteriaRptTaskItem(getMessageType());			
			
			if(NewReportNameDialog.isSavedButtonPressed())
			{
				taskItem.setSaveReportItem(1);
				taskItem.setName(NewReportNameDialog.getReportName());
			}
					
			return taskItem;
		}
		else if (reportType == 7740)
		{
			taskItem = new CommonRptTaskItem(itemNo, this.getMessageType());
		}
		
		else if (reportType == 7750)
		{
			taskItem = new CommonRptTaskItem(itemNo, this.getMessageType());
		}
		
		else if (reportType == 7731)
		{
			/**
			 * In this case since storageAssociation has selection information
			 * we need to call set report flag for that
			 */
			taskItem = new CommonRptTaskItem(itemNo, this.getMessageType());
			((CommonRptTaskItem)taskItem).setReportFlags(storageAssociation.getSelection());
		}

		/*
		 * Now we read from the panels and pass the information to the task
		 * item
		 */

		if (groupTypeList != null)
		{
			// Only 7740 and 7750 create groupTypeList, so this block never overwrites the
			// storage-association flags set for 7731.
			boolean bSelectedAll = groupTypeList.isIncludeAllSelected();

			// if this is selected then no need to add every single element

			if (bSelectedAll == false)
			{

				// Each selected tree node adds its IdNameItem; with include-all chosen, a single
				// item with id 0 and an empty name is added instead.
				Vector v = groupTypeList.getList();
				for (int i = 0; i < v.size(); i++)
				{
					CommNetTreeNode node = (CommNetTreeNode) v.elementAt(i);
					((CommonRptTaskItem) taskItem).addElement(node
						.getIdNameItem());
				}
			}
			else
			{
				((CommonRptTaskItem) taskItem).addElement(new IdNameItem(0,
					new String("")));
			}
			// for including copy on media for copy report
			int reportFlag = 0;
			// Flags are replaced, not merged, so the item ends up with only 0x80000 or 0.
			if(includeMediaForCopy.isSelected()){
				reportFlag |= CommonReportController.INCLUDE_MEDIA_BY_COPY;
			}
			((CommonRptTaskItem)taskItem).setReportFlags(reportFlag);
		}
			
		boolean saveReport = output.isSaveReportSelected();
		// When saving is off, the user name, password and copy location are set to null so the
		// item carries none of them.
		if (!saveReport)
		{
			taskItem.setUserNameItem(null);
			taskItem.setPasswordItem(null);
			taskItem.setReportCopyLocation(null);
		}
		else
		{
			taskItem.setUserNameItem(output
				.getUserName());
			taskItem.setPasswordItem(output
				.getUserPassword());
			taskItem.setReportCopyLocation(output
				.getOutputLocation());
		}

		taskItem.setReportFormatItem(output.getSelectedFormat());
		// Delimiter for text output
		taskItem.setTextDelimiterItem(output.getTexDelimiterItem());

		/**
		 * Add the operation for schedule.
		 */
		taskItem.setOperationForSchedule(getOperationForSchedule());

		// Name precedence is the name dialog's name when its save button was pressed, else the
		// report dialog's template name, else the saved-report node's; each template name is
		// cleared after use, so it names one item only.
		if(NewReportNameDialog.isSavedButtonPressed())
		{
			taskItem.setSaveReportItem(1);
			taskItem.setName(NewReportNameDialog.getReportName());
		}
		else
		{
			if (ReportDialog.getRptTemplateName()!= null)
			{
				taskItem.setName(ReportDialog.getRptTemplateName());
				ReportDialog.setRptTemplateName(null);
			}
			else if (SavedReportNode.getReportTemplateName()!= null) 
			{
				taskItem.setName(SavedReportNode.getReportTemplateName());
				SavedReportNode.setReportTemplateName(null);
			}
		}
		
		
		// A schedule view item, when set, is linked both ways with the new task item.
		if(getScheduleViewItem() != null){
			getScheduleViewItem().setTaskItem(taskItem);
			taskItem.setScheduleViewItem(getScheduleViewItem());
		}
		return taskItem;
	}

	
	public void sendData()
	{
		// Builds a new task item on every call, which also consumes any pending template name.
		getReportTaskItem().sendData();
	}
	
	public void sendData(ObserverEx observer)
	{
		getReportTaskItem().sendData(observer);
	}

	public void setOperationForSchedule(int operation)
	{
		m_operationForSchedule = operation;
	}

	public void setScheduleViewItem(ScheduleViewItem viewItem)
	{
		m_schViewItem = viewItem;	
	}

	public ScheduleViewItem getScheduleViewItem()
	{
		return m_schViewItem;
	}
	
	public int getOperationForSchedule()
	{
		return m_operationForSchedule;
	}
	
	public boolean verifyValues()
	{
		// The output path is checked first for every type; after that only the page for the type
		// is validated, and an unknown type fails.
		if (!output.validatePath())
		{
			return false;
		}

		if (reportType == 7740
				|| reportType == 7750)
		{
			if (groupTypeList != null && !groupTypeList.validateInput())
			{
				return false;
			}
		}
		// if this is commcell report then we need to verify the storage panel
		else if (reportType == 7731)
		{
			if (storageAssociation != null && !storageAssociation.validateInput())
			{
				return false;
			}
		}
		else
		{
			return false;
		}

		return true;
	}

	public void next()
	{
		// Only a WizardPage at the current index is validated; on failure focus returns to the
		// wizard and the step does not advance.
		if (currentIndex < controllers.size())
		{
			Object o = controllers.get(currentIndex);
			if (o instanceof WizardPage)
			{
				if (!((WizardPage) o).validateInput())
				{
					wizard.requestFocus();
					return;
				}
			}
		}
		
		super.next();
	}

	/**
	 * It return true if save report option button is selected.
	 * @return		true if save report option button is selected.
	 * 				otherwise false.
	 */
	public boolean isSaveReportOptionSelected()
	{
		return output.isSaveReportCheckBoxSelected();
	}
	public JCheckBox getIncludeMediaForCopy()
	{
		return includeMediaForCopy;
	}
}
