/*
 * Holds the settings of a data-aging task: lists of library, copy and client ids plus a flag for
 * pruning SRM data. It shows a Swing panel with a single job-type line and a one-line text
 * summary. Lists passed to the constructor or setters are stored by reference, so the add methods
 * append to the caller's vector. As an observer it reads the server's save reply the same way the
 * other task items do: an id-zero item shows its name as an error.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.TaskItem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class ArchivePruningTaskItem extends TaskItem implements ObserverEx
{
	/**
	 * jobId and taskId are set only by the five-argument constructor.
	 */
	long jobId;

	int taskId;

	boolean fullOption = true;

	String dumpLocation = UTF8String.emptyString;
	
	/**
	 * The three vectors start empty, so the add methods work after the no-argument constructor. If
	 * null is passed to a setter or the constructor, the next add call throws.
	 */
	Vector libraryIdItems = new Vector();

	Vector copyIdItems = new Vector();

	Vector clientIdItems = new Vector();

	// Data Aging scheduling has a PruneSRMData element; it is off by default.
	private boolean pruneSRMData = false;

	public ArchivePruningTaskItem()
	{
	}

	public ArchivePruningTaskItem(long jobId, 
								int taskId, 
								Vector libraryIdItems, 
								Vector copyIdItems, 
								Vector clientIdItems)
	{
		this.jobId = jobId;
		this.taskId = taskId;
		this.libraryIdItems = libraryIdItems;
		this.copyIdItems = copyIdItems;
		this.clientIdItems = clientIdItems;
	}

	/**
	 * Reuses one constraints object: the heading keeps gridwidth REMAINDER. The empty label that
	 * follows then gets weights of 1.0 and BOTH fill, so it takes the spare space and keeps the
	 * heading at the top.
	 */
	public JPanel getDisplayComponent()
	{
		JPanel displayTaskP = new JPanel();
		displayTaskP.setLayout(new GridBagLayout());

		JSLabel temp = new JSLabel(WizardStringBank.Job_Type__7_______Data_Aging.getI18n());	
		displayTaskP.setBorder(BorderFactory.createTitledBorder(StringBank.TASK_DETAILS.getI18n()));
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.anchor=GridBagConstraints.WEST	;
		constraints.insets = new Insets(10,20,0,40);
		displayTaskP.add(temp,constraints);

		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.insets = new Insets(10,20,50,20);
		displayTaskP.add(new JSLabel(), constraints);
		return displayTaskP;
	}
	/**
	 * Contains only the job-type line; the id lists and the SRM flag do not appear.
	 */
	public String getJobDetails()
	{
		StringBuffer details = new StringBuffer(StringBank.JOB_TYPE_1.getI18n());
		details.append("    : ");
		details.append(StringBank.ARCHIVE_PRUNING_1.getI18n());
		return details.toString();
	}
	/**
	 * Items of type 2051 with id 0 are save failures whose name is shown as the error. Other ids
	 * are logged as success, and other item types are discarded. Only message type 9 is read, and
	 * an IOException ends the loop.
	 */
	public void update(Observable o, Object arg)
	{
		GUIMessageIterator it = (GUIMessageIterator)arg;

		switch (it.getType())
		{
			case 9:
				try
				{
					int nItems = it.getNoOfItems();
					Logger.instance().println(new Object[]{"Number of Items = "+nItems});
					while (it.next())
					{
						int type = it.getItemType();
						int typeSize = it.getItemSize();
						Logger.instance().println(new Object[]{"Type = "+type+" Size = "+typeSize});

						if (type == 2051)
						{
							IdNameItem item = it.getIdNameItem();
							if (item.getId() == 0)
							{
								String message = item.getName();
								Utilities.showErrorMessage(message, StringBank.SAVE_ERROR_1.getI18n());
							}
							else
							{
								Logger.instance().println(new Object[]{"Received success for ArchivePruningTaskItem"});
							}
						}
						else
						{
							Logger.instance().println(new Object[]{"Unrecognized type = ",type});
							it.discard();
						}

					}
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			default:
				break;
		}

	}
	public int getTaskType()
	{
		// This fixed code is what getTaskType reports for every data-aging item.
		return 7300;
	}

	//
	//OverRiding the TaskItem toString as we dont want the default
	// behavior as in TaskItem.
	//
	public String toString()
	{
        return WizardStringBank.Admin7_Data_Aging.getI18n();
	}
	/**
	* @see telnerex.oldschedule.TaskItem#getHelpIdForJobSummaryTab()
	*/
	public String getHelpIdForJobSummaryTab()
	{
		return "english-en-us-main-nt-NO_TOCHEADINGS.txt-SummaryforArchivePruning";
	}

	public Vector getLibraryIdItems() {
		return libraryIdItems;
	}

	public void setLibraryIdItems(Vector libraryIdItems) {
		this.libraryIdItems = libraryIdItems;
	}

	/**
	 * Appends to whichever vector is currently held, which may be one supplied by a caller.
	 */
	public void addLibraryIdItems(IdNameItem libraryIdItem) {
		libraryIdItems.addElement(libraryIdItem);
	}

	public Vector getClientIdItems() {
		return clientIdItems;
	}

	public void setClientIdItems(Vector clientIdItems) {
		this.clientIdItems = clientIdItems;
	}

	public void addClientIdItems(IdNameItem clientIdItem) {
		clientIdItems.addElement(clientIdItem);
	}

	public Vector getCopyIdItems() {
		return copyIdItems;
	}

	public void setCopyIdItems(Vector copyIdItems) {
		this.copyIdItems = copyIdItems;
	}
	
	public void addCopyIdItems(IdNameItem copyIdItem) {
		copyIdItems.addElement(copyIdItem);
	}

	/**
	 * Defaults to false until setPruneSRMData changes it.
	 */
	public boolean isPruneSRMData() {
		return pruneSRMData;
	}

	public void setPruneSRMData(boolean pruneSRMData) {
		this.pruneSRMData = pruneSRMData;
	}

}
