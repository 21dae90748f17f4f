package telnerex.schedule.backup.recdir;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.events.TableAction;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.msgs.CvEntities.TaskEntity;
import telnerex.msgs.TMMsg.GetTaskDetailReq;
import telnerex.msgs.TMMsg.GetTaskDetailResp;
import telnerex.msgs.TMMsg.Task;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * The Class WorkflowPanel.  This panel is used for creating subtasks of Workflow
 */
public class WorkflowPanel extends BindingPanel implements Task.Fields, ActionListener {
	/** The tasks table. */
	private NTable tasksTable;

	/** The task. */
	private CVTask task = null;
	
	/**
	 * Tracks which subtasks have been edited from the UI.
	 * All subtasks start as false; editing a subtask sets its value to true.
	 * On update, subtasks still marked false are passed through the edit path.
	 */
	private Map<CVTask, Boolean> tasksMap = null;
	
	/**
	 * Instantiates a new workflow panel.
	 * 
	 * @param task the task
	 */
	public WorkflowPanel(CVTask task) {
		super(task.getTaskInfo().getTask());
		this.task = task;
		initUI();
	}

	/**
	 * Inits the ui.
	 */
	private void initUI() {
		//this is edit mode
		if(task.getTask().getTaskId() > 0) {
			// Runs only for a saved task (id above zero); a new workflow has no subtask entities
			// to fetch yet, so the table starts from whatever task list the task already holds.
			initSubTasks();
		}
		// Must follow initSubTasks so that subtasks fetched from the server also get a false
		// entry; updateCVTask looks every listed task up in this map.
		initTasksMap();
		JTextArea descArea = UIFactory.createTextArea(model.getModel("description"), true);
		descArea.setRows(3);
		
		JTextField nameField = UIFactory.createTextField(model.getModel("taskName"));
		JPanel udrPanel = new JPanel(new GridBagLayout());
		
		LayoutUtils.addRow(udrPanel, new JSLabel(getLabel("taskName")), nameField, true);
		LayoutUtils.addRow(udrPanel, new JSLabel(getLabel("description")), new JScrollPane(descArea), true);
		
		LayoutUtils.fillRemaining(udrPanel, new TitledComponent(StringBank.TASKS.getI18n(), createTaskTable()));
		
		JPanel btnPanel = new JPanel(new GridLayout(1,1, 10, 0));
		
		// The action acts on the edit table and dispatches back to actionPerformed here, which
		// opens the dialog for the selected row.
		btnPanel.add(new JButton(new TableAction(tasksTable.getTable(), 1, StringBank.EDIT.getI18n(), this)));
		
		udrPanel.add(btnPanel, LayoutUtils.getRightConstraints(GridBagConstraints.EAST, false, 0, 1));

		LayoutUtils.addRow(udrPanel, Box.createHorizontalBox());
		LayoutUtils.addRow(this, udrPanel);
	}
	
	/**
	 * Creates the task table.
	 * 
	 * @return the nTable
	 */
	private NTable createTaskTable() {
		CVColumn<CVTask> taskName = new CVColumn<CVTask>(StringBank.TASK_NAME.getI18n()){
			public Object getDisplayValue(CVTask rec) {
				return rec.getJob().getSubTask().getSubTaskName();
			}
		};
		
		List<CVColumn<CVTask>> colList = new ArrayList<CVColumn<CVTask>>();
		colList.add(taskName);
		
		CVTableModel<CVTask> model = new CVTableModel<CVTask>(colList);
		model.setDatas(task.getTaskList());
		tasksTable = new NTable(model);
		tasksTable.getTable().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// A double click on a row is treated the same as pressing Edit.
				if (e.getClickCount() == 2) {
					actionPerformed(new ActionEvent(e.getSource(),
							0, StringBank.EDIT.getI18n()));
				}
			}
		});
		tasksTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		tasksTable.getTable().setPreferredScrollableViewportSize(new Dimension(300, 150));
		return tasksTable;
	}

	/**
	 * Gets the model.
	 * 
	 * @return the model
	 */
	private CVTableModel<CVTask> getModel() {
		return (CVTableModel<CVTask>) tasksTable.getModel();
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// The unsorted row index is used because getDatas holds records in their original order; a
		// view index would pick the wrong subtask once the table is sorted.
		CVTask sel = (CVTask) getModel().getDatas().get(tasksTable.getUnsortedSelectedRow());
		editSubTask(sel).setVisible(true);
	}
	
	/**
	 * Edits the sub task.
	 * 
	 * @param task
	 *            the task
	 * 
	 * @return the task dialog
	 */
	private TaskDialog editSubTask(CVTask task) {
		// Marks the subtask as edited from a workflow before the dialog is built, so the dialog
		// sees the flag during its own setup.
		task.setSubTaskFromWorkflow(true);
		TaskDialog taskDialog = null;
		Window window = Utilities.getActiveWindow();
		// The dialog is parented to the active window: a JDialog if one is in front, otherwise the
		// window is cast to JFrame.
		if (window instanceof JDialog) {
			JDialog jdialog = (JDialog) window;
			taskDialog = new TaskDialog(jdialog, task);
		} else {
			taskDialog = new TaskDialog((JFrame) window, task);
		}
		//Update the map
		tasksMap.put(task, true);
		return taskDialog;
	}
	
	/**
	 * Inits the sub tasks.
	 */
	private void initSubTasks() {
		// The raw List cast converts the entity list to List<TaskEntity>; the elements are not
		// checked here.
		List<TaskEntity> subentities = (List<TaskEntity>) (List) task.getJob().getOptions().getWorkflowOptions().getTaskEntities();
		
		for(TaskEntity entity : subentities) {
			GetTaskDetailReq req = new GetTaskDetailReq();
			req.setTaskId(entity.getTaskId());
	
			try {
				GetTaskDetailResp resp = (GetTaskDetailResp) XMLServerObject
						.getInstance(task.getContext()).requestServer(
								req);
				
				// A missing response skips only this entity; the rest are still fetched and the
				// workflow opens with fewer subtasks.
				if (resp == null) {
		            System.out.println("Failed to get TaskInfo for Entity : " + entity.getTaskName());
					continue;
				}
				CVTask cvTask = new CVTask(task.getContext(), resp.getTaskInfo());
				task.getTaskList().add(cvTask );
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Update the underlying CVTask on close.  This is to ensure no need to validate when OK is clicked on workflow.
	 */
	public void updateCVTask() {
		for(CVTask task : task.getTaskList()) {
			// Unboxes the map value; each listed task needs an entry from initTasksMap or
			// editSubTask, or this throws. Building the dialog without showing it brings the task
			// in line with dialog defaults.
			if(tasksMap.get(task) == false) {
				editSubTask(task);
			}
		}
	}
	
	/**
	 * Inits the tasks map.  1st time set to false.
	 */
	private void initTasksMap() {
		tasksMap = new HashMap<CVTask, Boolean>();
		for(CVTask task : task.getTaskList()){
			tasksMap.put(task, false);
		}
	}
}
