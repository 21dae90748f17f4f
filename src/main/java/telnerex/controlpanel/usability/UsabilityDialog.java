/*
 * Dialog that hosts ToolsConfigurationPanel for setting up tools. It hands the panel's commands
 * list to ToolsConfigurationUtils.setAllTools on OK, on cancel and in dispose, before each call
 * goes on to the base dialog. When it is opened from a tree node, the node's toolsJobLevel is
 * moved into the panel and reset to 0 on the node, so it is used by one dialog only.
 */
package telnerex.controlpanel.usability;

import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * dialog for configure tools
 *
 */
public class UsabilityDialog extends PropertyDialog2{
    ToolsConfigurationPanel toolsConfigurationPanel = null;
    CommNetTreeNode node= null;
    public UsabilityDialog(IContext context) {
        super(context);
        initComponents();
    }

    public UsabilityDialog(IContext context, CommNetTreeNode node) {
        super(context);
        // node has to be set before initComponents, which reads it.
        this.node = node;
        initComponents();
    }

   
    private void initComponents() {
        setTitle(ControlpanelStringBank.Tools);
        JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout(new GridBagLayout());  	

        toolsConfigurationPanel = new ToolsConfigurationPanel(getContext(), this);
        if(node != null){
            // Hands the job level to the panel, then zeroes it on the node so a later dialog
            // opened from that node starts at 0.
            toolsConfigurationPanel.toolsJobLevel = node.toolsJobLevel;
            node.toolsJobLevel = 0;
        }

        LayoutUtils.addRow(centerPanel,toolsConfigurationPanel);
        LayoutUtils.fillRemaining(centerPanel);

        pack();

        // Centering is deferred to a later turn of the Swing event queue, after pack() has sized
        // the dialog, and is done against the main BaseFrame.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                UsabilityDialog.this.setLocationRelativeTo(BaseFrame.getInstance());
            }});

    }
   
    @Override
    public void okButtonActionPerformed(ActionEvent e) {       
        ToolsConfigurationUtils.setAllTools(toolsConfigurationPanel.commands);
        super.okButtonActionPerformed(e);
    }

    @Override
    public void cancelButtonActionPerformed(ActionEvent evt) {
        ToolsConfigurationUtils.setAllTools(toolsConfigurationPanel.commands);
        super.cancelButtonActionPerformed(evt);
    }

    @Override
    public void dispose() {
        ToolsConfigurationUtils.setAllTools(toolsConfigurationPanel.commands);
        super.dispose();
    }

    /**
     * Returns a fixed identifier string for this dialog.
     */
    @Override
    public String getDialogClassName() {
        return "Tools(Tools_Configuration)";
    }

}
