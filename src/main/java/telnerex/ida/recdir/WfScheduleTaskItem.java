/*
 * Describes a recovery director workflow job as a schedulable task item, carrying the workflow and
 * client as IdNameItem values set by callers. getDisplayComponent builds a read-only form for the
 * edit dialog's task tab, showing the job type, client name, workflow name and a fixed note. The
 * text for getJobDetails and toString comes from localized strings read once into static
 * constants.
 */
package telnerex.ida.recdir;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.TaskItem;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Task item for recovery director workflow.
 */
public class WfScheduleTaskItem extends TaskItem {
    
    /**
     * Reused as the job type text, in the job details line, and as the toString value, so all
     * three always match.
     */
    private static final String DESCRIPTION = RecdirStringBank.Recovery_Director_Workflow.getI18n();
    private IdNameItem workflowItem;
    private IdNameItem clientItem;
    
    private static final String STR_WORKFLOW = RecdirStringBank.Workflow_Name7.getI18n();
    private static final String STR_NOTE_TXT = RecdirStringBank.ida_recdir_WfScheduleTaskItem_key3.getI18n();
    
    /**
     * Produces the job type label, one space, then the workflow description.
     */
    public String getJobDetails() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringBank.JOB_TYPE.getI18n()); sb.append(" ");
        sb.append(DESCRIPTION);
        return sb.toString();
    }
    
    public int getTaskType() {
        return 7336;
    }
    
    public IdNameItem getWorkflowItem() {
        return workflowItem;
    }
    
    public void setWorkflowItem(IdNameItem workflowItem) {
        this.workflowItem = workflowItem;
    }

    public IdNameItem getClientItem() {
        return clientItem;
    }

    public void setClientItem(IdNameItem clientItem) {
        this.clientItem = clientItem;
    }
    
    @Override
    public String toString() {
        return DESCRIPTION;
    }
    
    /**
     * Needs both the client and the workflow item set beforehand, since their names are read
     * directly to fill the fields.
     */
    public JPanel getDisplayComponent() {
        JPanel mainPanel = new JPanel(new BorderLayout());
        JPanel wPanel = new JPanel(new GridBagLayout());
        mainPanel.add(wPanel, BorderLayout.NORTH);

        JSLabel jobTypeLb = new JSLabel(STR_JOB_TYPE);
        JTextField jobTypeTf = new JTextField(DESCRIPTION);
        jobTypeTf.setEditable(false);

        JSLabel clientLb = new JSLabel(StringBank.CLIENT_COMPUTER.getI18n());
        JTextField clientTf = new JTextField(getClientItem().getName(), 25);
        clientTf.setEditable(false);
        
        JSLabel workflowLb = new JSLabel(STR_WORKFLOW);
        JTextField workflowTf = new JTextField(getWorkflowItem().getName(), 25);
        workflowTf.setEditable(false);
        
        JSLabel noteLb = new JSLabel(StringBank.NOTE.getI18n() + ":");
        // Zero rows lets line wrapping at 35 columns set the note's height; the scroll pane added
        // below holds it.
        JTextArea noteTa = new JTextArea(STR_NOTE_TXT, 0, 35);
        noteTa.setLineWrap(true);
        noteTa.setWrapStyleWord(true);
        noteTa.setEditable(false);
        
        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.anchor = GridBagConstraints.WEST;
        gbc1.insets = new Insets(12, 15,6,10);

        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.gridwidth = GridBagConstraints.REMAINDER;
        gbc2.weightx = 1.0;
        gbc2.fill = GridBagConstraints.HORIZONTAL;
        gbc2.insets = new Insets(12,10, 6, 20);

        wPanel.add(jobTypeLb, gbc1);
        wPanel.add(jobTypeTf, gbc2);
        
        // After the first row the top inset drops from 12 to 6, so the first row alone keeps the
        // larger gap under the panel's top edge.
        gbc1.insets = new Insets(6,15,6,10);
        gbc2.insets = new Insets(6, 10, 6, 20);
        
        wPanel.add(clientLb, gbc1);
        wPanel.add(clientTf, gbc2);
        
        wPanel.add(workflowLb, gbc1);
        wPanel.add(workflowTf, gbc2);
        
        wPanel.add(noteLb, gbc1);
        wPanel.add(new JScrollPane(noteTa), gbc2);

        return mainPanel;
    }
    
    /**
     * Declared after the other constants but read only in getDisplayComponent, an instance method,
     * so it is already set whenever it is used.
     */
    private static final String STR_JOB_TYPE = StringBank.JOB_TYPE.getI18n();
}
