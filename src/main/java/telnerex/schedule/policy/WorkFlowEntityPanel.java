/*
 * Shows a policy task's workflow associations in a read-only, two-column table that groups rows by
 * workflow name, with Add, Edit and Delete buttons, and writes the rows back into the task. The
 * constructor takes the CVTask from the parent dialog. initUI then builds the table and calls
 * populateGUI and setData, which turn each association of the TaskInfo into a WorkFlowData row
 * with its own CVTask. The buttons open WorkFlowEntityDialog and keep the rows sorted with byName.
 * Changes reach the TaskInfo only when setWorkFlowData is called; for a task that is not new, it
 * also sends removed rows, flagged as deleted.
 */
package telnerex.schedule.policy;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.common.Utils;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.workflowAssociation;
import telnerex.msgs.Workflow.GetWorkflowsResponse;
import telnerex.msgs.Workflow.WorkflowContainer;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.workflow.WorkflowScheduleInputsPanel;
import telnerex.table.NTableModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ScrollPaneConstants;

/**
 * Panel to display all the workflows added to the policy
 */

public class WorkFlowEntityPanel extends JPanel {

    private IContext context;
    private NTable table = null;
    private NodeTableModel model = null;

    private JButton addButton = new JButton(StringBank.ADD.getI18n());
    private JButton editButton = new JButton(StringBank.EDIT.getI18n());
    private JButton deleteButton = new JButton(StringBank.DELETE.getI18n());
    /**
     * Makes sure populateGUI selects the first row and sets up the matched-only state just once.
     */
    private boolean isFirst = true;
    private GetWorkflowsResponse resp;
    private BasicJDialog parent;
    private TaskInfo task;
    private WorkflowScheduleInputsPanel inputsPanel;
    private CVTask cvTask;
    /**
     * Stays null until an Add dialog returns a container list; from then on it is passed to every
     * Add and Edit dialog.
     */
    private List<WorkflowContainer> containerList;
    /**
     * Created only for a task that is not new; while it is null, Delete removes rows without
     * recording them, so setWorkFlowData sends no deletions.
     */
    private List<WorkFlowData> deletedList;

    public WorkFlowEntityPanel(IContext context, TaskInfo task, BasicJDialog parent) {
        // The parent must be a PolicyDialog, or this cast throws ClassCastException.
        this.cvTask = ((PolicyDialog)parent).getCVTask();
        this.context = context;
        this.task = task;
        this.parent = parent;
        initUI();
    }

    /**
     * Initializes the UI of the workflow panel. Renders the panel with the workflows table,
     * Addd, Edit and Delete buttons.
     */
    private void initUI() {
        setLayout(new BorderLayout());
        Vector<String> headerLabels = new Vector<String>();
        headerLabels.addElement(StringBank.Workflows.getI18n());
        headerLabels.addElement(ScheduleStringBank.Title.getI18n());
        // The model starts empty and gets its rows from setData via populateGUI.
        model = new NodeTableModel(headerLabels, new Vector<WorkFlowData>());
        table = new NTable(model);
        table.getScrollPane().setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        table.getTable().setPreferredScrollableViewportSize(new Dimension(330, 300));
        table.setColumnPreferredWidth(0, 200);
        table.setColumnPreferredWidth(1, 200);
        // Set preferred sizes

        JPanel allButtonsPanel = new JPanel(new GridBagLayout());
        
        // Re-evaluates the Edit and Delete buttons on every selection change.
        table.getSelectionModel().addListSelectionListener(event -> setButtonStatus());
        
        // This must run before populateGUI, because setData overwrites the cvTask field with a
        // task built for each loaded row; the isNew check here still sees the parent's task.
        if(!cvTask.isNew()) {
        	deletedList = new ArrayList<>();
        }

        populateGUI();

        add(table, BorderLayout.CENTER);
        // Groups the view by the workflow-name column, so view row indexes can differ from model
        // indexes; that is why handlers use getUnsortedSelectedRow.
        table.setGroupBy(true, new int[] {0});

        Utils.addRow(allButtonsPanel, addButton);
        Utils.addRow(allButtonsPanel, editButton);
        Utils.addRow(allButtonsPanel, deleteButton);

        // Dummy row to absorb extra space
        Utils.fillRemaining(allButtonsPanel);
        // buttons panel added on the right of the table
        add(allButtonsPanel, BorderLayout.EAST);

        setButtonStatus();

        //upon clicking Edit button a Workflow Entity dialog is displayed for the selected workflow
        editButton.addActionListener(event -> {
            if (table.getTable().getSelectedRow() >= 0) {
                // Maps the selected view row to its model index; -1 means the selection has no
                // model row, and then nothing happens.
                int row = table.getUnsortedSelectedRow();
                if (row != -1) {
                    WorkFlowData data = (WorkFlowData) model.getData().get(row);
                    if (data != null) {
                        // The dialog's result is read straight after construction, so it must have
                        // closed by then. The row object is not replaced here, so an edit shows
                        // only through changes the dialog makes to the WorkFlowData it was given.
                        WorkFlowEntityDialog workFlowEntityDialog = new WorkFlowEntityDialog(task, parent, context, data, true, containerList);
                        if (workFlowEntityDialog.isOkPressed) {
                            if (workFlowEntityDialog.workFlowData != null) {
                                // A changed name or title can move the row, so the data is
                                // re-sorted and the row is found again by its key rather than its
                                // old position.
                                Collections.sort(model.getData(), byName);
                                model.fireTableDataChanged();

                                table.revalidate();
                                table.repaint();
                                if (workFlowEntityDialog.workFlowData.getKey() != null)
                                    selectRow(workFlowEntityDialog.workFlowData.getKey());
                            }
                        }
                    }
                }
            }
        });
        //upon clicking the Add button, a new WorkFlowEntityDialog is displayed
        addButton.addActionListener(event -> {
            WorkFlowData workFlowDataObj = new WorkFlowData();
            // Each new WorkFlowData gets a fresh random key, which later identifies the row for
            // Delete and selectRow.
            WorkFlowEntityDialog workFlowEntityDialog = new WorkFlowEntityDialog(task, parent, context, workFlowDataObj, false,containerList);
            if (workFlowEntityDialog.isOkPressed) {
                if (workFlowEntityDialog.workFlowData != null) {
                    model.addRow(workFlowEntityDialog.workFlowData);
                    Collections.sort(model.getData(), byName);
                    model.fireTableDataChanged();

                    table.revalidate();
                    table.repaint();
                }

            }

            // The container list is copied back even when the dialog was cancelled, so the next
            // dialog sees it.
            if(workFlowEntityDialog.containerList != null) {
            	containerList = new ArrayList<>(workFlowEntityDialog.containerList);
            }

        });
        //upon clicking the Delete button, the selected Workflow would be removed from the list
        deleteButton.addActionListener(event -> {

            if(table.getTable().getSelectedRow() >= 0) {
                int row = table.getUnsortedSelectedRow();
                if(row != -1) {
                    WorkFlowData selectedData = (WorkFlowData)model.getData().get(row);
                    // The confirmation shows the row as name/title, for example Backup/Nightly.
                    String messageArguments[] = {
                            selectedData.name+"/"+selectedData.title
                    };
                    int answer = Utilities.showYesNoMessage(Utilities.getActiveWindow(), MessageFormat.format(PolicyStringBank.DeleteWorkflowMessage1.getI18n(), messageArguments), StringBank.CONFIRM_DELETE.getI18n(), 1);
                    // An answer of 1 cancels the delete.
                    if(answer == 1)
                        return;
                    // Works on a copy of the rows and removes only the first row whose key matches
                    // the selected one, ignoring case. That row goes into deletedList when the
                    // list exists.
                    Vector<WorkFlowData> swapList = new Vector<WorkFlowData>(model.getData());
                    for(Iterator<WorkFlowData> itr = swapList.iterator();itr.hasNext();) {
                        WorkFlowData obj = itr.next();
                        if(obj.key.equalsIgnoreCase(selectedData.key)) {
                        	if(deletedList != null) {
                        		deletedList.add(obj);
                        	}
                            itr.remove();
                            break;
                        }
                    }
                    // The model is emptied and refilled from the copy, which keeps the sorted
                    // order.
                    model.removeAllRows();
                    if (swapList.size() >= 1) {
                        model.getData().addAll(swapList);
                        model.fireTableDataChanged();
                    }
                    return;
                }
            }
        });
    }
   
    /**
     * Enables/Disables the Edit and Delete buttons
     */
    private void setButtonStatus() {
        // Edit and Delete are enabled only when a row is selected and it maps to a model row.
        if (table.getTable().getSelectedRowCount() > 0) {
            if (table.getUnsortedSelectedRow() == -1) {
                editButton.setEnabled(false);
                deleteButton.setEnabled(false);
            } else {
                editButton.setEnabled(true);
                deleteButton.setEnabled(true);
            }

        } else {
            editButton.setEnabled(false);
            deleteButton.setEnabled(false);
        }
    }

    /**
     * A table model in which every cell is shown as text and none can be edited; column 0 is the
     * workflow name and column 1 is the title.
     */
    private class NodeTableModel extends NTableModel {
        public NodeTableModel() {
            super();
        }

        public NodeTableModel(Vector headerLabels, Vector<WorkFlowData> vector) {
            super(headerLabels, vector);
        }

        public Class getColumnClass(int columnIndex) {
            return String.class;
        }

        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return false;
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            // With no rows, the call goes to the superclass instead of casting an element.
            if (data.size() < 1) return super.getValueAt(rowIndex, columnIndex);
            WorkFlowData obj = (WorkFlowData) data.elementAt(rowIndex);
            switch (columnIndex) {
                case 0:
                    return obj.name;

                case 1:
                    return obj.title;

                default:
                    return super.getValueAt(rowIndex, columnIndex);

            }
        }

        /**
         * Ignores every write, which keeps the table read-only even if editing were triggered.
         */
        public void setValueAt(Object value, int rowIndex, int columnIndex) {
        }

        public void addRow(WorkFlowData obj) {
            data.addElement(obj);
        }

        /**
         * Returns the live backing vector, so callers that add to it or sort it change the model
         * directly and must then call fireTableDataChanged.
         */
        public Vector getData() {
            return data;
        }

        public List<WorkFlowData> WorkFlowData() {
            List<WorkFlowData> list = new ArrayList<>();
            int size = data.size();
            for (int i = 0; i < size; i++) {
            }
            return list;
        }
    }

    private void populateGUI() {
        setData();
        table.clearSelection();

        // Only the first call turns off the matched-only state and selects row 0, if there is one.
        if (isFirst) {
            table.setShowMatchedOnlySelectState(false);
            isFirst = false;
            if (table.getTable().getRowCount() > 0) table.setRowSelectionInterval(0, 0);
            setButtonStatus();
        }
        revalidate();
        repaint();
    }

    private void setData() {
        model.removeAllRows();
        // With a null task, the table stays empty.
        if(task != null) {
        	List<workflowAssociation> workflowAssociations = task.getWorkflows(false);
        	if(workflowAssociations != null && workflowAssociations.size() > 0  ) {
        		Vector<WorkFlowData> data = new Vector<>();
        		for(workflowAssociation wf : workflowAssociations ) {
        			WorkFlowData workFlowDataObj = new WorkFlowData();
        			workFlowDataObj.name = wf.getWorkflow().getWorkflowName();
        			workFlowDataObj.title = wf.getWorkflowTitle();
        			// Keeps the original association so that processData can carry its client
        			// entity and job options back into the task.
        			workFlowDataObj.workflowAssociationData = wf; 

                	GenericEntity entity = new GenericEntity();
                	entity.setWorkflowId(wf.getWorkflow().getWorkflowId());
                	entity.setWorkflowName(wf.getWorkflow().getWorkflowName());

                	// Builds a separate CVTask for each row as an ADMIN WORK_FLOW subtask that
                	// carries the association's workflow job options. This also replaces the
                	// panel's cvTask field, so after loading, the field holds the task of the last
                	// row.
                	cvTask = CommonTaskUtil.createTask(context, entity);    
                	cvTask.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
                	cvTask.getJob().getSubTask().setOperationType(TaskOperationType.WORK_FLOW);
                	
                	cvTask.getJob().getOptions().setWorkflowJobOptions(wf.getWorkflowJobOptions());
                	
                	workFlowDataObj.cvTask = cvTask;
            	
        			data.add(workFlowDataObj);
        		}
        		// Sort the rows based on the WorkFlow Name and the Title
        		Collections.sort(data, byName);
	        	// The rows are sorted before they are appended, so the table opens ordered by name
	        	// and title.
	        	model.getData().addAll(data);
	        	model.fireTableDataChanged();
        	}
        }
    }
    /**
     * Returns true if no workflow's are added to the table, otherwise false.
     */
    public boolean isNoWorkFlowSelected() {
        return model.getRowCount()  == 0;
    }
    
    /**
     * Fills the "TaskInfo" object with the workflows added to the table
     */
    public void setWorkFlowData() {
    	// Builds a new list: the rows still in the table come first, then any rows removed with
    	// Delete. setWorkflows then replaces the task's whole workflow list with it.
    	List<workflowAssociation> workflowAssociations = new ArrayList<>();
    	
        int size = model.getData().size();

        for (int i = 0; i < size; i++) {
        	
    		WorkFlowData data = (WorkFlowData)model.getData().get(i);
    		
            if(data != null) {
            	processData(data, workflowAssociations, false);
            }
        }
        
        if(deletedList != null) {
	        for(WorkFlowData deletedData: deletedList) {
	        	processData(deletedData, workflowAssociations, true);
	        }
        }
        
        task.setWorkflows(workflowAssociations);
        
        
    }
    
    /**
     * Converts associations entries from the UI default Representation to the Telnerex represtation.
     * @param data association data.
     * @param list all association data.
     * @param deleted shows whether the container is marked for deletion or not.
     */
	private void processData(WorkFlowData data, List<workflowAssociation> list, boolean deleted) {
		
		workflowAssociation assoc = new workflowAssociation();
        
        GenericEntity workflowEntity = new GenericEntity();
    	
    	// Every row needs a non-null cvTask here, or this line throws NullPointerException; rows
    	// loaded by setData always have one.
    	GenericEntity entity = data.cvTask.getEntity();

		if(data.workflowAssociationData != null) {
			
			// Copies the client entity only when its client id is nonzero; otherwise the new
			// association keeps its default.
			if(data.workflowAssociationData.getClientEntity().getClientId() != 0) {
				assoc.setClientEntity(data.workflowAssociationData.getClientEntity());
			}
			
			assoc.setWorkflowJobOptions(data.workflowAssociationData.getWorkflowJobOptions());
		}

    	// Takes the workflow id and name from the row's task entity; only when that entity is null
    	// does it fall back to workflowContainer, which must then be set.
    	if(entity!= null) {
    		workflowEntity.setWorkflowId(entity.getWorkflowId());
    		workflowEntity.setWorkflowName(entity.getWorkflowName());
    	} else {
    		workflowEntity.setWorkflowId(data.workflowContainer.getEntity().getWorkflowId());
    		workflowEntity.setWorkflowName(data.workflowContainer.getEntity().getWorkflowName());
    	}
    	
    	// The deleted flag is set only for removed rows; kept rows leave it at its default.
    	if(deleted) {
    		workflowEntity.getFlags().setDeleted(deleted);
    	}
    	
    	assoc.setWorkflow(workflowEntity);
        assoc.setWorkflowTitle(data.title);

        list.add(assoc);
	}
    /**
     * Selects the WorkFlow row in the table
     */
    private void selectRow(String key) {
        // Walks the view rows, maps each one to its model row, and selects the first row whose key
        // matches, ignoring case, then scrolls to it. The row is added to any existing selection.
        int row = table.getTable().getRowCount();
        for (int i = 0; i < row; i++) {
            int modelRow = table.getUnsortedRow(i);
            if (modelRow == -1) continue;
            WorkFlowData data = (WorkFlowData) model.getData().get(modelRow);
            if (data != null && key.equalsIgnoreCase(data.getKey())) {
                table.getTable().addRowSelectionInterval(i, i);
                table.getTable().scrollRectToVisible(table.getTable().getCellRect(i, 0, true));
                break;
            }
        }
        setButtonStatus();
    }
    //Object that contains the WorkFlow and Title details
    public static class WorkFlowData {
        public String name = "";
        public String title = "";
        /**
         * Starts with an empty association, so processData and copy can read it without a null
         * check unless a caller sets it to null.
         */
        public workflowAssociation workflowAssociationData = new workflowAssociation();
        public CVTask cvTask;
        public String key;
        public IContext context;
        public WorkflowContainer workflowContainer;
       
        public WorkFlowData() {
            // A random UUID makes each row unique, even when two rows share a name and title.
            key = UUID.randomUUID().toString();
        }
        
        /**
         * The copy gets a new random key from the constructor, so it never equals the original.
         * The association and container are duplicated with copy constructors, while cvTask and
         * context are shared with the original.
         */
        public WorkFlowData copy() {
            WorkFlowData obj = new WorkFlowData();         
            obj.name = new String(this.name == null ? "" : this.name);
            obj.title = new String(this.title == null ? "" : this.title);
            obj.context = this.context;
            if(this.workflowAssociationData != null) {
            	obj.workflowAssociationData = new workflowAssociation(this.workflowAssociationData);
            	
            }
            obj.cvTask = this.cvTask;
            if(this.workflowContainer != null) {
            	obj.workflowContainer = new WorkflowContainer(this.workflowContainer);
            }
            return obj;
        }

        public String getKey() {
            return key;
        }

        public String toString() {
            if (name == null) return "";
            return name;
        }

        public int hashCode() {
            // Hashes the name and key joined together, which matches the equality test in equals.
            String hashCodeStr = toString() + getKey();
            if(hashCodeStr == null || hashCodeStr.isEmpty()) {
            	return super.hashCode();
            }
            return hashCodeStr.hashCode();
        }

        public boolean equals(Object o) {
            if (!(o instanceof WorkFlowData)) return false;
            WorkFlowData idSummary = (WorkFlowData) o;
            // Two rows are equal only when their name plus key strings match, so rows with the
            // same name but different keys differ.
            return (toString() + getKey()).equals(idSummary.toString() + idSummary.getKey());
        }
    }
    //Comparator to sort the Workflows based on their name and title
    public final static Comparator<WorkFlowData> byName = (e1, e2) -> (e1.toString() + e1.title).compareToIgnoreCase(e2.toString() + e2.title );
}
