/*
 * Shows a modal, view-only dialog listing a workflow node's schedules in a WfViewSchedulesPanel.
 * Both constructors take the context and node from the WorkflowNode, build the content, then
 * center on the parent. The OK button is removed and Cancel becomes Close. Help points at a fixed
 * topic in the help module for application id 72.
 */
package telnerex.ida.recdir;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class WfViewSchedulesDialog extends PropertyDialog2 implements CommCellAware {
    
    private IContext context;
    private WorkflowNode workflowNode;
    private WfViewSchedulesPanel viewSchedulesPanel;

    /**
     * Return the context.
     *
     * @return IContext
     */
    @Override
    public IContext getContext() {
        return context;
    }
    
    /**
     * Builds the dialog modally over a parent dialog; the constructor below does the same over a
     * frame.
     */
    public WfViewSchedulesDialog(JDialog parent, String title, WorkflowNode wfNode) {
        super(wfNode, parent, title, true);
        context = wfNode.getContext();
        context = wfNode.getContext();
        workflowNode = wfNode;
        initDialog();
        setLocationRelativeTo(parent);
    }
    
    public WfViewSchedulesDialog(JFrame parent, String title, WorkflowNode wfNode) {
        super(wfNode, parent, title, true);
        context = wfNode.getContext();
        context = wfNode.getContext();
        workflowNode = wfNode;
        initDialog();
        setLocationRelativeTo(parent);
    }
    
    private void initDialog() {
        JPanel mainPanel = getCenterPanel();
        mainPanel.setLayout(new BorderLayout());

        viewSchedulesPanel = new WfViewSchedulesPanel(workflowNode);
        // Gives the schedules panel a reference to this dialog so it can reach its containing
        // dialog.
        viewSchedulesPanel.setContainingDialog(this);
        mainPanel.add(viewSchedulesPanel, BorderLayout.NORTH);
        
        // Removing OK leaves only the renamed Cancel button to close the dialog.
        m_buttonPanel.remove(okButton);

        cancelButton.setText(StringBank.CLOSE.getI18n());
        
        int appId = 72;
        // The same application id picks both the help module title and the extension placed in the
        // help topic id.
        String helpModuleExtension = Utilities.getHelpModuleExtension(appId);
        createHelpBroker(Utilities.getHelpModuleTitle(appId));
        String rdirHelpId = "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-ViewWorkflowSchedules";
        setCurrentID(rdirHelpId);
        
        // Called after all content and button changes, so the size fits the final layout.
        pack();
    }
    
    /**
     * Sets the marked-for-delete flag on the schedules panel.
     * 
     * @param markedForDelete boolean specifying markedForDelete flag.
     */
    public void setMarkedForDelete(boolean markedForDelete) {
        // Forwards the flag to the schedules panel, which exists once the constructor has run
        // initDialog.
        viewSchedulesPanel.setMarkedForDelete(markedForDelete);
    }

}
