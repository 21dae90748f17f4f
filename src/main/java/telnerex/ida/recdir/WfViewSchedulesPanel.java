/*
 * Shows one workflow's schedules in a three-column table, with Add, Edit, Delete and Run
 * Immediately buttons beside it. Loading runs on a background thread: it sends
 * MsgGetWorkflowSchedules, turns each backend record into a WfSchedule, replaces schedulesList and
 * refreshes the table model. Each button action also starts its own thread, shows a busy cursor
 * and sends one message; Add, Edit and Delete then reload the list. schedulesList is the state
 * shared by the model and the actions, and its order is the table's unsorted row order. The model
 * caches rendered rows until the next refresh.
 */
package telnerex.ida.recdir;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.recdir.net.MsgAddWorkflowSchedule;
import telnerex.ida.recdir.net.MsgDeleteWorkflowSchedule;
import telnerex.ida.recdir.net.MsgEditWorkflowSchedule;
import telnerex.ida.recdir.net.MsgGetWorkflowSchedules;
import telnerex.ida.recdir.net.MsgRunWorkflowSchedule;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.snrconfig.ReplicationBackupTaskItem;
import telnerex.snrconfig.TableColumnPair;
import telnerex.wizard.BackupTaskItem;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class WfViewSchedulesPanel extends JPanel
		implements telnerex.commcell.CommCellAware
{
	/** 
	 * Instance variables
	 */
	private IContext							context;
	/**
	 * Supplies the client id used for locking and node refresh, the id-name item used to fetch
	 * schedules, and the marked-for-delete flag read by RunImmediatelyAction.
	 */
	private WorkflowNode						workflowNode;
	
	public IContext getContext()
	{
	    return context;
	}

    /**
     * WfSchedule objects in the order the backend returned them. Edit, Delete and Run index it
     * with the unsorted selected row, and the model takes its row count from it.
     */
    private List								schedulesList						= new ArrayList();
	/**
	 * Stays null until setContainingDialog is called. While it is null, the cursor is handled
	 * through Utilities, and the Add dialog and lock warning get a null owner.
	 */
	private BasicJDialog						containingDialog					= null;
	private NTable								schedulesTb;
    private SchedulesTableModel					schedulesModel;
    private JButton								addBt;
	private JButton								editBt;
	private JButton								deleteBt;
	private JButton								runImmediatelyBt;
	

	/**
	 * Returns a new instance of WfViewSchedulesPanel. 
	 */
	public WfViewSchedulesPanel(
								WorkflowNode workflowNode)
	{
	    super(new BorderLayout());
	    this.context = workflowNode.getContext();
		this.context = workflowNode.getContext();
		this.workflowNode = workflowNode;
		
		// Builds the table and buttons, then starts the first asynchronous load.
		initPanel();
	}
	
	private void initPanel()
	{
		// The model is created first because NTable is constructed around it.
		schedulesModel = new SchedulesTableModel();
		schedulesTb = new NTable(schedulesModel);
		ListSelectionModel selectionModel = schedulesTb.getSelectionModel();
		// Single selection lets getUnsortedSelectedRow name exactly one schedule for Edit, Delete
		// and Run.
		selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// With auto-resize off, the widths set by setTableColumnSizes (3 × 150 = 450 px) are kept
		// instead of being squeezed into the viewport.
		schedulesTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setTableColumnSizes();
		schedulesTb.setPreferredSize(new Dimension(400, 150));
		// Add registers no selection listener, so it stays enabled whatever is selected.
		AddAction addAction = new AddAction(getContext());
		addBt = new JButton(addAction);
		
		EditAction editAction = new EditAction(getContext());
		// Edit, Delete and Run listen to the same selection model, so each enables itself when a
		// row is selected and disables itself when the selection clears.
		selectionModel.addListSelectionListener(editAction);
		editBt = new JButton(editAction);
		
		DeleteAction deleteAction = new DeleteAction(getContext());
		selectionModel.addListSelectionListener(deleteAction);
		deleteBt = new JButton(deleteAction);

		RunImmediatelyAction runImmediatelyAction = new RunImmediatelyAction(getContext());
		selectionModel.addListSelectionListener(runImmediatelyAction);
		runImmediatelyBt = new JButton(runImmediatelyAction);
		
		JPanel mainPnl = new JPanel(new GridBagLayout());
		// Placed at NORTH, so the grid panel keeps its preferred height rather than stretching to
		// fill the panel.
		add(mainPnl, BorderLayout.NORTH);
		
		GridBagConstraints schedulesTbGBC = new GridBagConstraints();
		schedulesTbGBC.weightx = 1.0;
		schedulesTbGBC.weighty = 1.0;
		schedulesTbGBC.fill = GridBagConstraints.BOTH;
		schedulesTbGBC.insets = new Insets(12, 15, 12, 10);
		
		GridBagConstraints buttonPanelGBC = new GridBagConstraints();
		// REMAINDER ends the row, which puts the button column to the right of the table.
		buttonPanelGBC.gridwidth = GridBagConstraints.REMAINDER;	//End Row
		buttonPanelGBC.weighty = 1.0;	
		buttonPanelGBC.fill = GridBagConstraints.HORIZONTAL;
		buttonPanelGBC.anchor = GridBagConstraints.NORTH;
		buttonPanelGBC.insets = new Insets(12, 5, 12, 20);
		
		// Zero rows and one column stack the buttons vertically, as many rows as buttons, with 5
		// px gaps.
		JPanel buttonPanel = new JPanel(new GridLayout(0, 1, 5, 5));
		mainPnl.add(schedulesTb, schedulesTbGBC);
		mainPnl.add(buttonPanel, buttonPanelGBC);
		buttonPanel.add(addBt);
		buttonPanel.add(editBt);
		buttonPanel.add(deleteBt);
		buttonPanel.add(runImmediatelyBt);
		
		// Returns at once; the rows appear when the background load finishes.
		loadSchedules();
	}
	/**
	 * Indexes widths by column position, so the array must have at least as many entries as the
	 * model has columns (three here). This runs again after each reload because the structure
	 * change fired by refresh may rebuild the columns.
	 */
	private void setTableColumnSizes()
	{
		int widths[] = {150, 150, 150}; 
		TableColumnModel columnModel = schedulesTb.getTable().getColumnModel();
		for (int i = 0; i < columnModel.getColumnCount(); i++)
		{
			TableColumn column = columnModel.getColumn(i);
			column.setPreferredWidth(widths[i]);
			column.setMinWidth(widths[i]);
		}
	}

	/**
     * Handles click on "Add" button.<br>
     */
    private class AddAction extends AbstractAction
    	implements telnerex.commcell.CommCellAware
    {
        private IContext						context;
    	public IContext getContext()
    	{
    	    return context;
    	}

        public AddAction(IContext context)
        {
            super(StringBank.ADD.getI18n());
            this.context = context;
        }

        /**
         * The work moves to a new thread so the lock request, the dialog and the message send do
         * not run on the event thread that delivered the click.
         */
        public void actionPerformed(ActionEvent e)
        {
            new Thread()
            {
                public void run()
                {
                    actionPerformedInNewThread();
                }
            }.start();
        }

        /**
         * Locks the property sheet for this workflow's client. If the lock is refused, it shows a
         * warning labelled with the Add operation and sends nothing. Otherwise it runs the add and
         * then releases the lock with cancelLock. The cursor is reset in both cases.
         */
        private void actionPerformedInNewThread()
        {
			setBusyCursor();
			RecoveryDirectorPropertySheetLocker scheduleAddEditLocker =
				new RecoveryDirectorPropertySheetLocker(getContext(),
					workflowNode.getClientNode().getId());
			
			if (!scheduleAddEditLocker.lock())
			{
				scheduleAddEditLocker.showOperationSpecificWarningMessage(
					getContainingDialog(), StringBank.ADD.getI18n());
			}
			else
			{
				actualAction();
				scheduleAddEditLocker.cancelLock();
			}
			resetCursor();
        }
        
        /**
         * Refreshes the IDA nodes for the client before initSchedulesAndTaks so the new schedule's
         * tasks are built from current nodes. The dialog edits the schedule object in place. Only
         * when OK is clicked is it converted, sent and followed by a reload; on cancel nothing is
         * sent.
         */
        private void actualAction()
        {
			WfSchedule schedule = new WfSchedule(workflowNode);
			int clientId = workflowNode.getClientNode().getId();
			RecdirUtility.refreshIdaNodes(getContext(), clientId);
			schedule.initSchedulesAndTaks();
			WfScheduleDetailDialog detailDialog = new WfScheduleDetailDialog(
				getContext(), getContainingDialog(), RecdirStringBank.Add_Schedule.getI18n(), schedule);
			detailDialog.setVisible(true);
			
			if (detailDialog.isOkClicked())
			{
				WfScheduleBackendData savedSchedule = convert(schedule);
				MsgAddWorkflowSchedule.send(getContext(), savedSchedule);
				loadSchedules();
			}
        }
    }
			
	/**
	 * Handles click on "Edit" button.<br>
	 * This action will be disabled on start and
	 * will be enabled when a entry in the table is selected.<br>
	 */
	private class EditAction extends AbstractAction
		implements ListSelectionListener, telnerex.commcell.CommCellAware
	{
        private IContext						context;
        public IContext getContext()
        {
            return context;
        }

        public EditAction(IContext context)
        {
            super(StringBank.EDIT.getI18n());
            this.context = context;
            setEnabled(false);
        }

        public void actionPerformed(ActionEvent e)
        {
            new Thread()
            {
                public void run()
                {
                    actionPerformedInNewThread();
                }
            }.start();
        }

        private void actionPerformedInNewThread()
        {
			setBusyCursor();
            actualAction();
			resetCursor();
        }
        
        /**
         * The unsorted row matches schedulesList order even if the table view is sorted. The
         * dialog is owned by the active window. If that window is neither a JDialog nor a Frame,
         * the method returns without showing anything. Unlike Add, no lock is taken here.
         */
        private void actualAction()
        {
			int row = schedulesTb.getUnsortedSelectedRow();
			WfSchedule schedule = (WfSchedule) schedulesList.get(row);
			Window activeWindow = Utilities.getActiveWindow();
			WfScheduleDetailDialog detailDialog;
			if (activeWindow instanceof JDialog)
			{
				detailDialog = new WfScheduleDetailDialog(
					getContext(), (JDialog) activeWindow, RecdirStringBank.Edit_Schedule.getI18n(), schedule);
			}
			else if (activeWindow instanceof Frame)
			{
				detailDialog = new WfScheduleDetailDialog(
					getContext(), (Frame) activeWindow, RecdirStringBank.Edit_Schedule.getI18n(), schedule);
			}
			else
			{
				return;
			}
			detailDialog.setVisible(true);

			if (detailDialog.isOkClicked())
			{
				WfScheduleBackendData updatedSchedule = convert(schedule);
				MsgEditWorkflowSchedule.send(getContext(), updatedSchedule);
				loadSchedules();
			}
        }
        
        /**
		 * Called on selection of a grid row in the table. 
         */
        public void valueChanged(ListSelectionEvent e)
        {
			// The selected row is -1 when nothing is selected, which disables the action.
			int selRow = schedulesTb.getUnsortedSelectedRow();
			if (selRow < 0)
			{
				setEnabled(false);
			}
			else
			{
				setEnabled(true);
			}
        }
	}

	/**
	 * This action lets you run a selected workflow schedule immediately.
	 * This action will be disabled on start. And will be enabled when 
	 * a row in the table is selected.<br>
	 */
	private class RunImmediatelyAction extends AbstractAction
		implements ListSelectionListener, telnerex.commcell.CommCellAware
	{
        private IContext						context;
        public IContext getContext()
        {
            return context;
        }

        public RunImmediatelyAction(IContext context)
        {
            super(StringBank.RUN_IMMIDIATE.getI18n());
            this.context = context;
            setEnabled(false);
        }

        public void actionPerformed(ActionEvent e)
        {
            new Thread()
            {
                public void run()
                {
                    actionPerformedInNewThread();
                }
            }.start();
        }

        private void actionPerformedInNewThread()
        {
			setBusyCursor();
            actualAction();
			resetCursor();
        }
        
        /**
         * Sends the selected schedule as it stands, with no confirmation and no reload, since
         * running does not change the list.
         */
        private void actualAction()
        {
			int row = schedulesTb.getUnsortedSelectedRow();
			WfSchedule schedule = (WfSchedule) schedulesList.get(row);
			WfScheduleBackendData sendObj = convert(schedule);
			MsgRunWorkflowSchedule.send(getContext(), sendObj);
        }
        
        /**
		 * Called on selection of a grid row in the table. 
         */
        public void valueChanged(ListSelectionEvent e)
        {
			// A workflow marked for delete keeps this action disabled whatever the selection. The
			// flag is only checked here, when the selection changes.
			if (workflowNode.isMarkedForDelete())
			{
				setEnabled(false);
				return;
			}
			
			int selRow = schedulesTb.getUnsortedSelectedRow();
			if (selRow < 0)
			{
				setEnabled(false);
			}
			else
			{
				setEnabled(true);
			}
        }
	}
	
	/**
	 * Handles click on "Delete" button.<br>
	 * This action will be disabled on start and
	 * will be enabled when a entry in the table is selected.<br> 
	 */
	private class DeleteAction extends AbstractAction
		implements ListSelectionListener, telnerex.commcell.CommCellAware
	{
        private IContext						context;
        public IContext getContext()
        {
            return context;
        }

        public DeleteAction(IContext context)
        {
            super(StringBank.DELETE.getI18n());
            this.context = context;
            setEnabled(false);
        }

        public void actionPerformed(ActionEvent e)
        {
            new Thread()
            {
                public void run()
                {
                    actionPerformedInNewThread();
                }
            }.start();
        }

        private void actionPerformedInNewThread()
        {
			setBusyCursor();
            actualAction();
			resetCursor();
        }
        
        /**
         * The schedule is fetched before the confirmation dialog. Only JOptionPane.YES_OPTION
         * sends the delete and reloads; any other answer leaves the list untouched.
         */
        private void actualAction()
        {
			int row = schedulesTb.getUnsortedSelectedRow();
			WfSchedule schedule = (WfSchedule) schedulesList.get(row);
			
			String msg = RecdirStringBank.Are_you_sure_you_want_to_delete_the_schedule9.getI18n();
			int choice = Utilities.showYesNoMessage(Utilities.getActiveWindow(), msg,  StringBank.CONFIRM.getI18n());
			
			if (choice == JOptionPane.YES_OPTION)
			{
				WfScheduleBackendData sendObj = convert(schedule);
				MsgDeleteWorkflowSchedule.send(getContext(), sendObj);
				loadSchedules();
			}
		}
		
        /**
		 * Called on selection of a grid row in the table. 
         */
        public void valueChanged(ListSelectionEvent e)
        {
			int row = schedulesTb.getUnsortedSelectedRow();
			if (row < 0)
			{
				setEnabled(false);
			}
			else
			{
				setEnabled(true);
			}
        }
	}
	
	/**
	 * Returns the "WfScheduleBackendData" sent with the schedule messages
	 * for the "WfSchedule" passed.
	 */
	public static WfScheduleBackendData convert(WfSchedule schedule)
	{
		WfScheduleBackendData bkEndData = new WfScheduleBackendData();
		bkEndData.clientId = schedule.getClientId();
		bkEndData.workflowItem = schedule.getWorkflowItem();
		bkEndData.qrTask = schedule.getQrTaskItem();
		bkEndData.proxyHostTask = schedule.getProxyHostTaskItem();
		bkEndData.proxyForImageTask = schedule.getProxyImageTask();
		bkEndData.sdmTask = schedule.getSdmTaskItem();
		bkEndData.scheduleView = schedule.getScheduleViewItem();
		bkEndData.taskId = schedule.getTaskId();
		bkEndData.taskName = schedule.getTaskName();
		bkEndData.operationsList = schedule.getOperationsList();
		return bkEndData;
	}
	
	/**
	 * Returns a "WfSchedule" for the backend data passed.
	 */
	private static WfSchedule convert(WfScheduleBackendData bkEndData, WorkflowNode workflowNode)
	{
		WfSchedule schedule = new WfSchedule(workflowNode);
		int clientId = workflowNode.getClientNode().getId();
		RecdirUtility.refreshIdaNodes(workflowNode, clientId);
		schedule.initSchedulesAndTaks();
		schedule.setTaskId(bkEndData.taskId);
		schedule.setTaskName(bkEndData.taskName);
		if (bkEndData.scheduleView == null)
		{
		}
		schedule.setScheduleViewItem(bkEndData.scheduleView);
		// Backend tasks take client and application from the freshly initialized tasks
		BackupTaskItem bTaskItem = schedule.getProxyHostTaskItem();
		if (bTaskItem != null)
		{
			BackupTaskItem proxyHostTask = bkEndData.proxyHostTask != null ?
				bkEndData.proxyHostTask : bTaskItem;
			proxyHostTask.setClient(bTaskItem.getClient());
			proxyHostTask.setApplication(bTaskItem.getApplication());
			schedule.setProxyHostTaskItem(proxyHostTask);
		}
		bTaskItem = schedule.getProxyImageTask();
		if (bTaskItem != null)
		{
			BackupTaskItem proxyForImageTask = bkEndData.proxyForImageTask != null ?
				bkEndData.proxyForImageTask : bTaskItem;
			proxyForImageTask.setClient(bTaskItem.getClient());
			proxyForImageTask.setApplication(bTaskItem.getApplication());
			schedule.setProxyImageTask(proxyForImageTask);
		}
		bTaskItem = schedule.getSdmTaskItem();
		if (bTaskItem != null)
		{
			BackupTaskItem sdmTask = bkEndData.sdmTask != null ?
				bkEndData.sdmTask : bTaskItem;
			sdmTask.setClient(bTaskItem.getClient());
			sdmTask.setApplication(bTaskItem.getApplication());
			schedule.setSdmTaskItem(sdmTask);
		}
		ReplicationBackupTaskItem rbTaskItem = schedule.getQrTaskItem();
		if (rbTaskItem != null)
		{
			ReplicationBackupTaskItem qrTask = bkEndData.qrTask != null ?
				bkEndData.qrTask : rbTaskItem;
			qrTask.setClient(rbTaskItem.getClient());
			qrTask.setApplication(rbTaskItem.getApplication());
			schedule.setQrTaskItem(qrTask);
		}
		
		return schedule;
	}

	/**
	 * Loads all the schedules corresponding to this workflow. 
	 */
	private void loadSchedules()
	{
		// Asynchronous: the caller continues before schedulesList is replaced, and the busy cursor
		// covers only the background work.
		new Thread()
		{
			public void run()
			{
				setBusyCursor();
				loadSchedulesInNewThread();
				resetCursor();
			}
		}.start();
	}
	
	private void loadSchedulesInNewThread()
	{
		List outputs = new ArrayList();
		
		// Fills outputs in place with WfScheduleBackendData records for this workflow.
		MsgGetWorkflowSchedules.send(getContext(), workflowNode.getIdNameItem(), outputs);
		Iterator iter = outputs.iterator();
		// Converts everything into a separate list first, so schedulesList is only cleared and
		// refilled once all conversions are done.
		ArrayList convertedList = new ArrayList();
		while (iter.hasNext())
		{
			WfScheduleBackendData bkEndData = (WfScheduleBackendData) iter.next();
			convertedList.add(convert(bkEndData, workflowNode));
		}
		
		schedulesList.clear();
		schedulesList.addAll(convertedList);
		// Drops the cached rows and tells the table that its structure changed.
		schedulesModel.refresh();
		setTableColumnSizes();
	}

    /**
     * Model for the table for showing list of schedules corresponding to the workflow.<br>
     * Every entry in the table corresponds to one row of the table and hence one instance
     * of {@link WfSchedule}. 
     */
    private class SchedulesTableModel extends AbstractTableModel
    {
        /**
         * Each entry is a list of [task name, pattern, time zone] for the schedule at the same
         * index in schedulesList; an empty cache means it must be rebuilt.
         */
        private List internalList = new ArrayList();
 
		private String TASK_NAME = StringBank.TASK_NAME.getI18n();
 		private String PATTERN = StringBank.PATTERN_1.getI18n();
		private String TIME_ZONE = RecdirStringBank.Time_Zone.getI18n();

		private String[] columnNames = 
		{
			TASK_NAME, PATTERN, TIME_ZONE,
		};
		
		private TableColumnPair[] columns = 
		{
			new TableColumnPair(columnNames[0], String.class),
			new TableColumnPair(columnNames[1], String.class),
			new TableColumnPair(columnNames[2], String.class),
		};
               
        public int getColumnCount()
        {
            return columnNames.length;
        }
        
        public int getRowCount()
        {
            // The row count comes from schedulesList, not from the cache, so it is correct even
            // before the cache is rebuilt.
            return schedulesList.size();
        }

        public Object getValueAt(int row, int col)
        {
            // Rows or columns out of range return an empty string instead of throwing.
            if (row < 0 || row >= getRowCount())
            {
                return "";
            }

            if (col < 0 || col >= getColumnCount())
            {
                return "";
            }
            
            // Rebuilds lazily here; after refresh, the first cell the table asks for fills every
            // row at once.
            if (internalList.size() == 0)
            {
                populateInternalList();
            }
            
            ArrayList list = (ArrayList) internalList.get(row);
            return list.get(col);
        }
        
		public Class getColumnClass(int column)
		{
			return columns[column].getType();
		}
		
		public String getColumnName(int column)
		{
			return columns[column].getTitle();
		}
        
        private void populateInternalList()
        {
            Iterator iter = schedulesList.iterator();
            while (iter.hasNext())
            {
				WfSchedule schedule = (WfSchedule) iter.next();
				ScheduleViewItem scheduleViewItem = schedule.getScheduleViewItem();
                ArrayList newRow = new ArrayList();
                
                newRow.add(schedule.getTaskName());
				
				// A schedule with no schedule view shows blank pattern and time zone cells but
				// still gets a row, keeping row indexes aligned with schedulesList.
				if (scheduleViewItem == null)
				{
					newRow.add("");
					newRow.add("");
				}
				else
				{
					newRow.add(scheduleViewItem.getPattern2());
					newRow.add(scheduleViewItem.getTimeZoneString());
				}
				
                internalList.add(newRow);
            }
        }

        public void refresh()
        {
            // A new, empty list marks the cache for rebuild. The structure change makes the table
            // ask again for its columns and rows.
            internalList = new ArrayList();
            fireTableStructureChanged();
        }
    }
    
	
	/**
	 * Disables the add and edit buttons when the workflow is marked for delete.
	 */
    public void setMarkedForDelete(boolean markedForDelete)
    {
		// Acts only when the flag is true: passing false re-enables nothing. Delete and Run are
		// left alone here, and Edit can be enabled again by a later selection change, because its
		// valueChanged does not check the flag.
		if (markedForDelete)
		{
			JButton[] buttons = new JButton[2];
			buttons[0] = addBt;
			buttons[1] = editBt;
			
			for (int i = 0; i < buttons.length; i++)
			{
				buttons[i].setEnabled(false);
			}
		}
    }

	/**
	 * Returns "containingDialog".
	 * This is used for locking.
	 */
	public BasicJDialog getContainingDialog()
	{
		return containingDialog;
	}
	public void setContainingDialog(BasicJDialog containingDialog)
	{
		this.containingDialog = containingDialog;
	}


    /**
	 * Sets busy cursor. If a containing dialog is specified, cursor is set on 
	 * that dialog. Otherwise, it is set through Utilities.
     */
    private void setBusyCursor()
    {
		// Each background task calls this before its work and resetCursor after it. Both pick
		// their target from containingDialog, so a dialog set between the two calls would receive
		// only the reset.
		if (getContainingDialog() != null)
		{
			getContainingDialog().setBusyCursor();
		}
		else
		{
			Utilities.setBusyCursor();
		}
    }


    /**
	 * Resets the cursor for operation performed by setBusyCursor().
     */
    private void resetCursor()
    {
		if (getContainingDialog() != null)
		{
			getContainingDialog().resetCursor();
		}
		else
		{
			Utilities.resetBusyCursor();
		}
    }
}
