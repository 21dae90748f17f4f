/*
 * Describes a scheduled drive-cleaning task for one library and turns it into a GUI-server
 * request, a details panel and a text summary. Callers build it through one of several
 * constructors, or through the no-argument one followed by setLibraryId. The library item is
 * resolved lazily by getLibraryItem, which looks the id up in the shared LibrariesNode and first
 * populates that node if it is still empty. getDisplayComponent, getJobDetails and submit all read
 * the library through getLibraryItem, so any of them can trigger that lookup.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class CleanDrivesTaskItem extends TaskItem
{
	long jobId;
	int mediaAgentId = 0;
	IdNameItem libraryItem = null;
	/**
	 * Drives to clean; this is null unless it was given to the first constructor. getJobDetails
	 * adds its list-based line only when it is non-null, and submit passes it on unchanged.
	 */
	Vector drivesList = null;
	/**
	 * Both range fields stay at -1 until a constructor or setter supplies a value.
	 */
	int rangeValue = -1;
	int rangeType = -1;
	int cycles = 0;
	long options = 0;

	ScheduleViewItem schedule = null;
	int validationflags = 0;
	int validationreservedflags = 0;
	long taskId;

	private static final Insets nameInsets = new Insets (5, 10, 5, 0);
	private static final Insets valueInsets = new Insets (5, 40, 5, 10);

	public CleanDrivesTaskItem(int mdId, IdNameItem library, Vector drivesLst)
	{
		mediaAgentId = mdId;
		libraryItem = library;
		drivesList = drivesLst;
	}
	public CleanDrivesTaskItem(IdNameItem library, int range, int type, long opts, int cyc)
	{
		libraryItem = library;
		rangeValue = range;
		rangeType = type;
		options = opts;
		cycles = cyc;

	}

	/**
	 * Only the job and task ids are stored and the library stays unset, so a later getLibraryItem
	 * resolves it from libraryId, which is 0 unless setLibraryId is called.
	 */
	public CleanDrivesTaskItem(long jobID, int taskID)
	{
		jobId = jobID;
		taskId = taskID;

	}
	/**
	 * Id that loadLibraryItem searches for. A value of -1 makes getLibraryItem skip the lookup;
	 * the default 0 still runs it and falls back to an item with id 0 and an empty name.
	 */
	int libraryId = 0;
	public CleanDrivesTaskItem()
	{
	}
	public int getTaskType()
	{
		return 5786;
	}

	public void setLibraryItem(IdNameItem library)
	{
		libraryItem = library;
	}
	public void setLibraryId(int id)
	{
		libraryId = id;
	}

	boolean isBusy = false;
	LibrariesNode localLibrariesNode;
	/**
	 * Synchronized on this instance, so two callers cannot populate and read the node at once
	 * through the same task. Both branches end the same way: the matching node's IdNameItem, or a
	 * placeholder holding libraryId and an empty name, so libraryItem is non-null afterwards.
	 */
	public  synchronized void loadLibraryItem()
	{
		localLibrariesNode  = LibrariesNode.instance (getContext());

		// A node that has not been populated is filled first, so getChildOfId has children to
		// search.
		if(localLibrariesNode.isVirgin()) {
			isBusy = true;
			localLibrariesNode.populate();
			isBusy = false;

			LibraryNode ln = (LibraryNode)localLibrariesNode.getChildOfId(libraryId);

			if(ln != null)
			{
				setLibraryItem(ln.getIdNameItem());
			}
			else
				setLibraryItem(new IdNameItem(libraryId, UTF8String.emptyString));
		}
		else
		{
			LibraryNode ln = (LibraryNode)localLibrariesNode.getChildOfId(libraryId);
			if(ln != null)
			{
				setLibraryItem(ln.getIdNameItem());
			}
			else
				setLibraryItem(new IdNameItem(libraryId, UTF8String.emptyString));
		}
	}

	/**
	 * A null item triggers the lookup unless libraryId is -1, in which case null is returned as it
	 * stands.
	 */
	public IdNameItem getLibraryItem()
	{
		if(libraryItem == null && libraryId != -1)
			loadLibraryItem();
		return libraryItem;
	}
	public void setRangeValue(int value)
	{
		rangeValue = value;
	}
	public int getRangeValue()
	{
		return rangeValue;
	}
	public void setCycles(int value)
	{
		cycles = value;
	}
	public int getCycles()
	{
		return cycles;
	}
	public void setRangeType(int value)
	{
		rangeType = value;
	}
	public int getRangeType()
	{
		return rangeType;
	}
	public void setOptions(long value)
	{
		options = value;
	}
	public long getOptions()
	{
		return options;
	}

	public String toString()
	{
		return getTaskDesc();
	}
	/**
	 * The name label sits in the first column with no fill and nameInsets. The value goes in the
	 * next column with weight 1.0, BOTH fill and the wider left inset of valueInsets, so it
	 * absorbs any extra width.
	 */
	private void addRow (JPanel panel, GridBagConstraints gbc,
			JSLabel row1, JSLabel row2) {
		panel.add (row1,  Utilities.getConstraints (gbc, 0, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, nameInsets));
		panel.add (row2, Utilities.getConstraints (gbc, 1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, valueInsets));
	}

	public JPanel getDisplayComponent()
	{
		JPanel taskDetailsP = new JPanel ();
		taskDetailsP.setLayout(new GridBagLayout ());
		GridBagConstraints gbc = new GridBagConstraints ();
		JSLabel row1        = new JSLabel (StringBank.JOB_TYPE.getI18n());
		JSLabel row2        = new JSLabel (StringBank.LIBRARY2.getI18n());
		JSLabel row1Data    = new JSLabel ();
		JSLabel row2Data    = new JSLabel ();
		JSLabel row3Data    = new JSLabel ();

		taskDetailsP.setBorder(BorderFactory.createTitledBorder(StringBank.TASK_DETAILS.getI18n()));
		addRow (taskDetailsP, gbc, row1, row1Data);
		addRow (taskDetailsP, gbc, row2, row2Data);

		row1Data.setText (StringBank.CLEAN_DRIVES_1.getI18n());
		row2Data.setText (getLibraryItem().getName());

		// A trailing empty label weighted 1.0 in both directions takes the leftover space, keeping
		// the rows packed at the top.
		taskDetailsP.add (new JSLabel (""), Utilities.getConstraints (gbc, 0, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE));
		return taskDetailsP;
	}
	public String getJobDetails()
	{
		StringBuffer buffer = new StringBuffer();

		// Each line is a localized label, padding and a colon, then its value, and a newline
		// separates the lines.
		buffer.append(StringBank.JOB_TYPE_1.getI18n()+"         : " + StringBank.CLEAN_DRIVES_1.getI18n());
		buffer.append("\n" + StringBank.LIBRARY.getI18n() + "          : ");
		buffer.append(getLibraryItem().getName());
		if(drivesList != null)
		{
			buffer.append("\n" + StringBank.CLEAN_DRIVES_1.getI18n() + "     : ");
			buffer.append(WizardStringBank.List_Based.getI18n());
		}
		return buffer.toString();
	}

	public String getTaskDesc()
	{
		return (StringBank.CLEAN_DRIVES_1.getI18n());
	}

	public void setSchedule(ScheduleViewItem scheduleItem)
	{
		schedule = scheduleItem;
	}

	public ScheduleViewItem getSchedule()
	{
		return schedule;
	}

	/**
	 * Returns true whatever the server does with the request; any exception thrown by cleanDrives
	 * reaches the caller instead.
	 */
	public boolean submit()
	{
		CommCellRuntimeContext.instance(getContext()).getGUIServer().cleanDrives(schedule, getName(), mediaAgentId,
				getLibraryItem().getId(), drivesList, validationflags,
				validationreservedflags, schedule);
		return true;
	}
	public String getHelpIdForJobSummaryTab()
	{
		return "english-en-us-main-nt-NO_TOCHEADINGS.txt-SummaryforCleanDrives";
	}

}
