/*
 * A dialog for magnetic library maintenance that lists the library's mount paths in a table. init
 * creates the table model, flagging whether any media agent of the library has an OS type that
 * isWindowsOS accepts. It then asks the GUI server for the maintenance data, with this dialog as
 * observer, and shows the dialog. update parses the replies: type 9 messages stream items into an
 * argument record, which is appended to argumentsVector at each item type 2052, and a type 8
 * message copies all records into the table. OK writes each row's chosen actions back into its
 * record and sends the records with nonzero actions to the server. Schedule wraps all records in a
 * maintenance task and opens a schedule dialog.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MagLibMaintenanceTastItem;
import telnerex.mediamanagement.MagLibTableModel;
import telnerex.mediamanagement.MagneticLibraryMaintenanceArguments;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.table.JTableHeader;

public class MagneticLibraryMaintenanceDialog extends PropertyDialog2 implements ObserverEx, ActionListener
{

	/**
	 * Supplies the library id for requests, the media agent list, and the context.
	 */
	private MagneticLibraryNode magLibraryNode;

	private NTable mountPathsTable;
	/**
	 * Row i of this model matches element i of argumentsVector: addAllRowsToTable builds the rows
	 * in vector order, and setActions reads them back by that index.
	 */
	private MagLibTableModel mouthPathsTableModel;

	public MagneticLibraryMaintenanceDialog(IContext context, MagneticLibraryNode node)
	{
		super(context,BaseFrame.instance(), telnerex.components.StringBank.FRAG_ANALYSIS.getI18n(), true);
		
		this.magLibraryNode = node;
		
		init();
	}
	

	private CopyNode getPrimaryCopy(int primaryCopyId, Vector<CopyNode> copyList)
	{
		// Returns the first node whose id equals primaryCopyId, or null when none match or the
		// vector is empty.
		CopyNode copy = null;
		for(CopyNode node : copyList)
		{
			if( primaryCopyId == node.getId())
			{
				copy = node;
				break;
			}

		}
		return copy;
	}

	private void init()
	{
		// Computed before the model exists, so the model is configured before any rows arrive.
		boolean atLeastOneWindowsMAExists = isThereAnyWindowsMA();
		mouthPathsTableModel = new MagLibTableModel();
		mouthPathsTableModel.setAtLeastOneWindowsMAExists(atLeastOneWindowsMAExists);
		mouthPathsTableModel.setAllSPsSingleInstanced(false);
		
		mountPathsTable = new NTable(mouthPathsTableModel);
		// The maintenance data comes back through update, since this dialog is passed as the
		// observer.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getMagneticLibraryMaintenance(magLibraryNode.getId(), this);

		mountPathsTable.setPreferredSize(new Dimension(700, 200));
		mountPathsTable.setMinimumSize(new Dimension(700, 200));
		
		// Do not allow selection of the rows
		mountPathsTable.getTable().setRowSelectionAllowed(false);
		
		JTableHeader tableHeader = mountPathsTable.getTable().getTableHeader();
		
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BorderLayout());
		mainPanel.add(mountPathsTable, BorderLayout.CENTER);
		
		getCenterPanel().add(mainPanel);
		setLocationRelativeTo(BaseFrame.instance());
		pack();
		// The request above is issued before the dialog is packed and shown.
		setVisible(true);
	}

	/**
	 * Returns true if at least one media agent of the library runs a Windows OS.
	 */
	private boolean isThereAnyWindowsMA() 
	{
		// Scans the library's agents in list order and looks up each one's node under
		// MediaAgentsNode by id. It stops at the first match and returns false for an empty list.
		boolean isThereAnyWindowsMA = false;
		SortedListModel listModel = (SortedListModel)magLibraryNode.getMediaAgentList().getModel();
		for(int i = 0; i < listModel.getSize(); i++)
		{
			IdNameItem item = (IdNameItem)listModel.getElementAt(i);
			MediaAgentNode m_agentNode = (MediaAgentNode)MediaAgentsNode.instance(((MagneticLibraryNode)magLibraryNode).getContext()).getChildOfId(item.getId());
			if(isWindowsOS(m_agentNode.getOSType().getId()))
			{
				isThereAnyWindowsMA = true;
				break;
			}
		}
		return isThereAnyWindowsMA;
	}



	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();

		// Events from anything other than a JButton are ignored.
		if (!(source instanceof JButton))
		{
			return;
		}

		JButton button = (JButton) source;

		if (button == okButton)
		{
			okButtonActionPerformed(event);
		}
		else if (button == cancelButton)
		{
			super.cancelButtonActionPerformed(event);
		}
		else if (button == helpButton)
		{
			super.helpButtonActionPerformed(event);
		}
		else if (button == scheduleButton)
		{
			scheduleMagLibMaintenance(event);			
		}
	}

	private void scheduleMagLibMaintenance(final ActionEvent event)
	{
		// Runs on a shared pool thread. The task is built from all records in argumentsVector, but
		// it proceeds only when setActions found at least one record with a nonzero action.
		ThreadPoolManager.runJobInSharedInstance(new Runnable()
		{
			public void run()
			{
		
				// Set the actions required
				setActions();
		
				if(vectorWithActionsOnly.size() == 0)
				{
					Utilities.showErrorMessage(MagneticLibraryMaintenanceDialog.this,
							DialogStringBank.dialog_MagneticLibraryMaintenanceDialog_key3.getI18n());
					return;
				}
		
				ScheduleViewItem scheduleViewItem = null;
				MagLibMaintenanceTastItem task = new MagLibMaintenanceTastItem(magLibraryNode.getId(),argumentsVector);
				scheduleViewItem = new ScheduleViewItem(task);
				task.setSchedule(scheduleViewItem);
		
				CleanDrivesScheduleDialog schedDlg = new CleanDrivesScheduleDialog(scheduleViewItem);
				schedDlg.setVisible(true);
		
				// When the schedule is confirmed with OK, this dialog is closed as well.
				if (schedDlg.isOkButtonClicked())
				{
					cancelButtonActionPerformed(event);
				}		
			}
		});
	}

	@Override
	protected void addButtonsToButtonPanel()
	{
		// Added before calling super, so the Schedule button comes ahead of the inherited buttons.
		m_buttonPanel.add(scheduleButton);
		super.addButtonsToButtonPanel();
	}

	/**
	 * Filled by setActions with the records whose action value is nonzero; OK sends only these.
	 */
	Vector<MagneticLibraryMaintenanceArguments> vectorWithActionsOnly = new Vector<MagneticLibraryMaintenanceArguments>();
	
	private void setActions()
	{
		// The loop walks argumentsVector with index i and copies the table's action value for row
		// i into that record. For actions 0, 3, 0, only the second record is added.
		int rowCount = mouthPathsTableModel.getRowCount();
		int i = 0;
		for(MagneticLibraryMaintenanceArguments arg : argumentsVector)
		{
			int actions = mouthPathsTableModel.getActions(i++);
			arg.setActions(actions);
			if(actions != 0)
				vectorWithActionsOnly.add(arg);
		}

	}
	
	
	public void okButtonActionPerformed(ActionEvent event)
	{
		setActions();
		// Sent only when at least one record has an action; the dialog closes either way.
		if(vectorWithActionsOnly.size() != 0)
			CommCellRuntimeContext.instance(getContext()).getGUIServer().setMagneticLibraryMaintenance(magLibraryNode.getId(), vectorWithActionsOnly, this);
		cancelButtonActionPerformed(event);
	}
	
	
		/**
		 * The record currently being filled. It is a field, so items read in one type 9 message
		 * carry over to the next until a 2052 item commits the record.
		 */
		MagneticLibraryMaintenanceArguments args = new MagneticLibraryMaintenanceArguments();
		Vector<MagneticLibraryMaintenanceArguments> argumentsVector = new Vector<MagneticLibraryMaintenanceArguments>();
	
	public void update(Observable obs, Object arg)
	{
		GUIMessageIterator it = (GUIMessageIterator) arg;

		// Only messages with subtype 9281 are handled; any other subtype or type is ignored.
		if (it.getSubType() == 9281)
		{
			switch (it.getType())
			{
				case 8 :
				{
					// Fill the jTable captured details
					addAllRowsToTable(argumentsVector);

					BaseFrame.instance().resetFullBusyCursor();
				}
					break;
				case 9 :
				{
					try
					{
						// Each item is logged with its type and size, then read into the matching
						// field of the current record according to its item type.
						while (it.next())
						{
							int itemType = it.getItemType();
							int itemSize = it.getItemSize();
							Object[] values = {"Item Type = " + itemType + " Size = " + itemSize};
							telnerex.cte.util.Logger.instance().println(values);
							if (itemType == 8409)
							{
								args.setDeviceId(it.readInt());
								args.setDeviceName(it.getUTFString());
							}
							else if (itemType == 8085)
							{
								args.setMountPathId(it.readInt());
								args.setMountPathName(it.getUTFString());
							}
							else if (itemType == 9282)
							{
								args.setMountPathCumulativeSize(it.readLong());
							}
							else if (itemType == 9283)
							{
								args.setLastDateFragmentationAnalysis(it.readLong());
							}
							else if (itemType == 9276)
							{
								args.setLastDateVolumeReconciliation(it.readLong());
							}
							else if (itemType == 9277)
							{
								// The value arrives as an int scaled by 100, so 1234 becomes
								// 12.34.
								double d = it.readInt() / 100.0;
								args.setLastAnalysedFragmentation(d);
							}
							else if (itemType == 2052)
							{
								// An end-of-record item with no data set is skipped, so empty
								// records never reach argumentsVector. After a commit, a fresh
								// record starts.
								if (args.isAnyDataSet())
								{
									processExtraParameters(args.getMountPathId());
									argumentsVector.add(args);
									 args = new MagneticLibraryMaintenanceArguments();
								}
							}
						}
					}
					catch (Exception ex)
					{
						// A read failure is logged and ends parsing of this message; records
						// committed before the failure stay in argumentsVector.
						Object values[] = {ex};
						telnerex.cte.util.Logger.instance().println(values);
					}
				}
					break;
			}
		}
	}

	// Currently does nothing.
	private void processExtraParameters(int mountPathId)
	{
	}

	/**
	 * This function adds the elements to the JTable
	 * @param argumentsVector
	 */
	private void addAllRowsToTable(Vector<MagneticLibraryMaintenanceArguments> argumentsVector)
	{
		// Builds one seven-column row per record, in vector order, and replaces the whole table
		// data with them.
		Vector vec = new Vector();
		
		for(MagneticLibraryMaintenanceArguments arg: argumentsVector)
		{
			Vector v = new Vector();
			v.add(arg.getDeviceName());
			v.add(arg.getMountPathName());
			v.add(arg.getMountPathCumulativeSize());
			// The stored time is in seconds and Date takes milliseconds, so 1000 becomes 1000000.
			v.add(new Date(arg.getLastDateFragmentationAnalysis() * 1000));
			v.add(arg.getLastAnalysedFragmentation());
			// The last two columns start as false for every row.
			v.add(false);
			v.add(false);
			vec.add(v);
		}
		
		mouthPathsTableModel.setDataVector(vec);
	}
	

	
	
	
	private boolean isWindowsOS(int osType)
	{	
		boolean isWindowsOS = false;
		// Returns true only for the listed OS type ids; every other id gives false.
		switch (osType)
		{
		case 2:
		case 3:
		case 4:
		case 5:		
		case 24:
		case 27:
		case 34:
		case 35:
		case 46:
		case 48:
		case 62:
		case 63:
		case 64:
		case 65:
		case 66:
		case 67:
		case 93:
		case 94:			
			isWindowsOS = true;
			break;
		default :
			isWindowsOS = false;
		}
		return isWindowsOS;
	}

	public IContext getContext()
	{
		// The context comes from the library node rather than from a field of the dialog.
		return magLibraryNode.getContext();
	}



}
