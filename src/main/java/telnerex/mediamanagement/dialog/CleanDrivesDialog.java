/*
 * Lists the drives of a library with their usage and error counters, lets the user pick one or
 * more, and either sends an immediate clean request or hands the selection to a schedule dialog.
 * init walks the library's drive pool nodes to fill a read-only table. OK validates the selection,
 * sends the request and hides the window. Task messages then arrive in update, which reports the
 * clean task's status and disposes the dialog when the task-done message comes.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.LDriveNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MADrivePoolNode;
import telnerex.mediamanagement.treenode.MasterDrivePoolNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oem.OEMType;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.ReadOnlyTableModel;
import telnerex.wizard.CleanDrivesTaskItem;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

//This class cleans the drive by sending drive cleaning messages to the CommServer
public class CleanDrivesDialog extends PropertyDialog2 implements 
								ObserverEx, ActionListener
{
	DefaultTableModel		drivesTableModel;
	NTable 					drivesTable;	
	CVJViewPort 			viewPort;	
	Vector 					selecteddrives = new Vector();
	LibraryNode 			librarynode;
	private JSLabel				headingLabel = new JSLabel(DialogStringBank.Please_select_drives_to_be_cleaned7.getI18n());
	JButton scheduleButton = new JButton(StringBank.SCHEDULE.getI18n());
	/**
	 * Taken from the constructor's masterageid and passed unchanged as the first argument to
	 * cleanDrives and to CleanDrivesTaskItem.
	 */
	int mediaagentid = 0;
	private DescriptionPanel 		descriptionPanel 	= new DescriptionPanel();
	
    /**
     * Context used for server calls through getContext; it is the constructor's second context,
     * not the one given to the parent.
     */
    private IContext context;	
	
	//Constructor
	public CleanDrivesDialog(final IContext context,final IContext ctx, int masterageid,LibraryNode librarynode)
	{
		super(context,BaseFrame.instance(),StringBank.CLEAN_DRIVES_1.getI18n(),true);
	    this.context = ctx;
		this.librarynode = librarynode; // Library node
		this.mediaagentid = masterageid;
		// The column order is fixed: column 1 must hold the drive's IdNameItem, because sending
		// and scheduling read drive ids from that column.
		Vector cols = new Vector();
		cols.add(DialogStringBank.Drive_No6.getI18n());
	    cols.add(DialogStringBank.Drive_Name.getI18n());
	    cols.add(DialogStringBank.Number_of_Mounts.getI18n());
	    cols.add(DialogStringBank.Total_Hours_Used.getI18n());
	    cols.add(DialogStringBank.Hours_Used_since_Last_Clean.getI18n());
	    cols.add(DialogStringBank.Total_Read5_Write_Errors.getI18n());
	    cols.add(DialogStringBank.Read5_Write_errors_since_Last_Clean.getI18n());
	    cols.add(DialogStringBank.Total_Mount5_Unmount_Errors.getI18n());
	    cols.add(DialogStringBank.Mount5_Unmount_errors_since_Last_Clean.getI18n()); 
		init(cols);
	}

	//Initialize the GUI components
	protected void init(Vector cols)
	{
		drivesTableModel = new ReadOnlyTableModel(cols, 0);
		drivesTable = new NTable(drivesTableModel);		
		// Each node is populated before its children are counted, so the loops see the loaded
		// drive pools and drives.
		librarynode.populate();
		// Only master and media agent drive pool children add rows; any other child type is
		// skipped.
		for(int i=0;i<librarynode.getChildCount(); i++)
		{		
			if(librarynode.getChildAt(i) instanceof MasterDrivePoolNode) {
				MasterDrivePoolNode masterdpnode = (MasterDrivePoolNode)librarynode.getChildAt(i);
				masterdpnode.populate();
				for(int j=0;j<masterdpnode.getChildCount(); j++)
				{
					// Every child of a drive pool is taken to be an LDriveNode; the cast throws
					// for any other child.
					LDriveNode dnode = (LDriveNode)masterdpnode.getChildAt(j);
					Vector v = new Vector();
				    v.addElement(new Integer(dnode.getDriveNumber()));
					v.addElement((IdNameItem)dnode.getIdNameItem());
					v.addElement(new Integer(dnode.getNumMountsLifeTime()));
					// Minutes become whole hours by integer division, so 150 minutes shows as 2
					// and 59 as 0.
					v.addElement(new Integer(dnode.getMinutesUsedLifeTime()/60));
					v.addElement(new Integer(dnode.getMinutesUsedSinceLastClean()/60));
					v.addElement(new Integer(dnode.getNumSoftErrorsLifeTime ())); 
					v.addElement(new Integer(dnode.getNumSoftErrorsSinceClean())); 
					v.addElement(new Integer(dnode.getNumHardErrorsLifeTime()));
					v.addElement(new Integer(dnode.getNumHardErrorsSinceClean()));
					drivesTableModel.addRow(v);	
				}
			}
			else if(librarynode.getChildAt(i) instanceof MADrivePoolNode) {
				// Same row layout as the master pool branch above.
				MADrivePoolNode masterdpnode = (MADrivePoolNode)librarynode.getChildAt(i);
				masterdpnode.populate();
				for(int j=0;j<masterdpnode.getChildCount(); j++)
				{
					LDriveNode dnode = (LDriveNode)masterdpnode.getChildAt(j);
					Vector v = new Vector();
					v.addElement(new Integer(dnode.getDriveNumber()));
					v.addElement((IdNameItem)dnode.getIdNameItem());
					v.addElement(new Integer(dnode.getNumMountsLifeTime()));
					v.addElement(new Integer(dnode.getMinutesUsedLifeTime()/60));
					v.addElement(new Integer(dnode.getMinutesUsedSinceLastClean()/60));
					v.addElement(new Integer(dnode.getNumSoftErrorsLifeTime ())); 
					v.addElement(new Integer(dnode.getNumSoftErrorsSinceClean()));
					v.addElement(new Integer(dnode.getNumHardErrorsLifeTime()));
					v.addElement(new Integer(dnode.getNumHardErrorsSinceClean()));
					drivesTableModel.addRow(v);
				}
			}
		}	
		// Multiple intervals let any set of drives, including ones that are not adjacent, be
		// cleaned in one request.
		drivesTable.getTable().getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		Dimension minRowHeight = new Dimension(180,23);
		JPanel m_centerPanel = getCenterPanel();
		m_centerPanel.setLayout(new GridBagLayout());
		GridBagConstraints gcons =new GridBagConstraints();
		
		// Gridwidth REMAINDER gives the heading and the table a row each; fill BOTH is set only
		// after the heading is added, so only the table stretches.
		gcons.gridwidth = GridBagConstraints.REMAINDER;
		gcons.weightx = 1.0;
		gcons.anchor = GridBagConstraints.WEST;
		gcons.insets = new Insets(5,15,5,20);
		m_centerPanel.add(headingLabel,gcons);
		
		gcons.fill = GridBagConstraints.BOTH;
		m_centerPanel.add(drivesTable,gcons);
		Utils.addRow(m_centerPanel,descriptionPanel);
		drivesTable.setPreferredSize(new Dimension(500,155));
		// The inherited buttons are cleared and re-added so the schedule button sits between
		// Cancel and Help.
		m_buttonPanel.removeAll();
		m_buttonPanel.add(okButton);
		m_buttonPanel.add(cancelButton);
		m_buttonPanel.add(scheduleButton);
		m_buttonPanel.add(helpButton);
		// Clicks on the schedule button come to actionPerformed below.
		scheduleButton.addActionListener(this);
		okButton.setDefaultOn(true);
		// Scheduling is switched off when this OEM check holds, while OK stays available.
		if(OEMType.isLittleQOem())
		{
			scheduleButton.setEnabled(false);
		}
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-CleanDrives");
		setLocationRelativeTo(BaseFrame.instance());		
		pack();
	}
	
	//Overridden function of OK button
	public void okButtonActionPerformed(ActionEvent ev)
	{
		// On an empty selection checkValues has already shown the error, and the dialog stays
		// open.
		if (!checkValues())
		{
			return;
		}
		else
		{
			sendCleanDrivesMessage();
			// The window is only hidden here; update disposes it when the task-done message
			// arrives.
			setVisible(false);
		}
	}
	
	//Send the Clean drive message from the OK button
	public void sendCleanDrivesMessage()
	{
		Vector vDriveIds = new Vector();
		// Each selected row's column 1 IdNameItem supplies a drive id; selecting rows 0 and 2
		// sends the ids of those two drives in that order.
		int[] r = drivesTable.getUnsortedSelectedRows();
		if(r.length > 0)
		{	
			for (int i = 0; i < r.length; i++) 
			{
				vDriveIds.addElement(new Integer(((IdNameItem)drivesTable.getTableModel().getValueAt(r[i],1)).getId()));
			}
		}			
		CommCellRuntimeContext.instance(getContext()).getGUIServer().cleanDrives(mediaagentid,librarynode.getId(),vDriveIds, 0, 0,descriptionPanel.getDescription(), this);		
	}

	//Validation function which checks whether at least the one drive is selected for cleaning
	public boolean checkValues()
	{
		// Both OK and schedule call this, so neither acts on an empty selection.
		int[] r = drivesTable.getUnsortedSelectedRows();
		if (r.length == 0)
		{
			Utilities.showErrorMessage(DialogStringBank.Please_select_at_least_one_drive_to_clean6.getI18n());
			return false;
		}
		return true;
	}

	//Overridden function for handling schedule button events
	public void actionPerformed(ActionEvent ev)
	{
		// Any other source is left to the parent's handler.
		if(ev.getSource() == scheduleButton)
		{
			if(checkValues())
			{
				scheduleCleanDrives(ev);				
			}

		}
		else 
		{
			super.actionPerformed(ev);
		}
	}

	//Schedule Clean drives operation
	public void scheduleCleanDrives(ActionEvent ev)
	{
		// Builds the same drive id list as sendCleanDrivesMessage, but hands it to a schedule
		// instead of sending it.
		Vector vDriveIds = new Vector();
		int[] r = drivesTable.getUnsortedSelectedRows();
		if(r.length > 0)
		{	
			for (int i = 0; i < r.length; i++) 
			{
				vDriveIds.addElement(new Integer(((IdNameItem)drivesTable.getTableModel().getValueAt(r[i],1)).getId()));
			}
			Object task=null;		
			CleanDrivesTaskItem cleanDrivesTaskItem = new CleanDrivesTaskItem(mediaagentid,(IdNameItem)librarynode.getIdNameItem(),vDriveIds);
			cleanDrivesTaskItem.setDescription(descriptionPanel.getDescription());
			ScheduleViewItem viewItem = new ScheduleViewItem(cleanDrivesTaskItem);
			// The view item is built from the task and the task then points back at it, so both
			// are linked before the schedule dialog opens.
			cleanDrivesTaskItem.setSchedule(viewItem);
			CleanDrivesScheduleDialog csd = new CleanDrivesScheduleDialog(viewItem);
			csd.setDescription(descriptionPanel.getDescription());
			csd.setVisible(true);
			// After the schedule dialog is shown, this dialog closes through the cancel path, so
			// no immediate clean request is sent.
			cancelButtonActionPerformed(ev);

		}
		else 
		{
			Utilities.showErrorMessage(DialogStringBank.Please_select_at_least_one_drive_to_clean6.getI18n());
		}
	}

	//Overridden function of observer to handle the incoming messages from the server thread
	public synchronized void update(Observable o,Object arg)
	{
		GUIMessageIterator messageIterator = (GUIMessageIterator)arg;
		int subType = messageIterator.getSubType();
		// Only sub type 1024, task events, is handled; every other message is ignored.
		if(subType == 1024) // task events
		{
			switch (messageIterator.getType()) 
			{
				// Task data items are read in order, so a task type item must come before a status
				// item for that status to be reported.
				case 9 : // task data
				{
				    try 
				    {
						Object items[] = { "CleanDriveDialog: noOfItems=", new Integer(
										messageIterator.getNoOfItems()) };
						Logger.instance().println(items);

						int itemType;
						subType = messageIterator.getSubType();
						if (subType == 1024) 
						{
							// item_code starts at -1, so a status item that arrives before any
							// task type item matches no task and is dropped.
							int item_code = -1;

							// The response status message is set before the items are read and
							// reset after the loop.
							RuntimeContext.setResponseStatusMessage();
							while (messageIterator.next()) 
							{
								itemType = messageIterator.getItemType();
								Object items2[] = { "CleanDriveDialog: Received type=",new Integer(itemType), ";size=", new Integer(messageIterator.getItemSize())};
								Logger.instance().println(items2);
								if (itemType == 4001) // task type
								{
									item_code = messageIterator.readInt();
								}
								else if (itemType == 2051) // task status code
								{
									// [status code]
									int status = messageIterator.readInt();

									// The status text follows the code; only task type 38 is
									// reported, and statuses for other task types are read and
									// discarded.
									String statusmsg = messageIterator.getUTFString();
									//Got Status Message. Report the message here
									
									if (item_code == 38) { // clean drive task
										if (status != 0)									
											displaySuccess();
										else 											
											displayError(statusmsg);									
									} 								
								} 
							} 
							RuntimeContext.resetStatusMessage();
						}
					} 
					catch (IOException ioe)
					{
						ioe.printStackTrace();
					}
					break;
				} //case for TASK DATA ends
				// Task done: the dialog that OK hid is disposed here.
				case 8 : // task done
				{
					dispose();
					break;
				}
			}
		}
	}
	
	/**
	 * Success is only logged; nothing is shown to the user.
	 */
	private void displaySuccess() 
	{
		Object items[] = { "\nGot success !!\n" };
		Logger.instance().println(items);
	}
	
	/**
	 * Shows the server's status text in a modal error box over the main frame.
	 */
	private void displayError(String statusmsg) 
	{		
		JOptionPane.showMessageDialog(BaseFrame.instance(), statusmsg,DialogStringBank.Clean_Drives_Error.getI18n(),
				JOptionPane.ERROR_MESSAGE);
	}

	public IContext getContext() 
	{
		return context;
	}	
}
