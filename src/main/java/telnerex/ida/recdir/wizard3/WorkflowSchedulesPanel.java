/*
 * Builds a panel that lists a workflow node's schedules and places four action buttons beside the
 * list. A ViewSchedulesPanel, built on a ScheduleContext for the node, supplies both the table and
 * every action. Each button delegates to that shared feature object, and the add button reloads
 * the table afterwards.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.recdir.WorkflowNode;
import telnerex.schedule.ScheduleContext;
import telnerex.schedule.ViewSchedulesPanel;
import telnerex.schedule.backup.recdir.WorkFlowTaskUtil;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class WorkflowSchedulesPanel extends JPanel {

	/**
	 * Owns the table and the edit, delete and run operations, and is shared by all four button
	 * listeners.
	 */
	private ViewSchedulesPanel feature = null;

	private WorkflowNode workflowNode = null;
	
	public WorkflowSchedulesPanel(WorkflowNode workflowNode) {
		super(new GridBagLayout());
		this.workflowNode = workflowNode;
		init();
	}

	private void init() {
		// The schedule context is derived from the node, so the table shows only that node's
		// schedules.
		ScheduleContext sContext = ScheduleContext.createContext(workflowNode);
		
		 feature = new ViewSchedulesPanel(sContext);
		 
		 // The cast assumes createFeatureUI returns an NTable. Its own action bar is hidden, and
		 // the buttons below reach the same operations through the feature.
		 NTable table = (NTable)feature.createFeatureUI();
		 table.setActionBarVisible(false);
		 
		// Fills the table. The add listener calls this again after runWorkflowTask returns, so the
		// table reflects that call.
		feature.loadFeature();
		
		
		JButton add_Button = new JButton(StringBank.ADD.getI18n());
		
		JButton EditButton = new JButton(StringBank.EDIT.getI18n());
        
        JButton deleteButton = new JButton(StringBank.DELETE.getI18n());
        
        JButton run_Button = new JButton(StringBank.RUN_IMMIDIATE.getI18n());
		
		
		add_Button.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent actionEvent) {
                        	WorkFlowTaskUtil.runWorkflowTask(WorkflowSchedulesPanel.this.workflowNode);
                        	feature.loadFeature();
                    }
                }
        );
		
		EditButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent actionEvent) {
                        	feature.editAction();
                    }
                }
        );
		

        deleteButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent actionEvent) {
                    	// Delete reuses the feature's delete Action and passes the button's click
                    	// event through to it.
                    	feature.getDeleteAction().actionPerformed(actionEvent);
                    }
                }
        );
        
        run_Button.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent actionEvent) {
                    	feature.executeRunOperation();
                    }
                }
        );
        
        JComponent[] arr = {add_Button,EditButton,deleteButton,run_Button};
        // The table and the buttons share one row, with the buttons in the array's order.
        LayoutUtils.addRow(this, table, arr);
		
		// Takes up the leftover space in the GridBagLayout so the row stays at the top.
		LayoutUtils.fillRemaining(this);
		
	}

	/**
	 * Returns the node's own context, not the ScheduleContext that init creates.
	 */
	public IContext getContext(){
		return workflowNode.getContext();
	}

}
