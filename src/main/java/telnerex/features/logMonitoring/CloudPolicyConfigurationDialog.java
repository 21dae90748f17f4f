/*
 * Shows a CloudPolicyConfigurationPanel in a property dialog. The constructor places the panel in
 * the centre area, sizes and packs the window, and defers centring on the main frame to the event
 * thread. OK is passed on to the base dialog only when the panel reports valid input.
 */
package telnerex.features.logMonitoring;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class CloudPolicyConfigurationDialog extends PropertyDialog2 implements ActionListener {

	CloudPolicyConfigurationPanel cloudPolicyPanel;

    public CloudPolicyConfigurationDialog(IContext context) {
        this(context, true);
    }

    public CloudPolicyConfigurationDialog(IContext context, boolean initButtonPanel) {
        super(context);
        this.initCloudPolicyPanel();
        JPanel panel = this.getCenterPanel();
        panel.setLayout(new BorderLayout());
        panel.add(cloudPolicyPanel, BorderLayout.CENTER);
        setSize(new Dimension(900, 700));
        pack();
        // Queued to the event dispatch thread, so the centring happens after the constructor and
        // the pack have finished.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                setLocationRelativeTo(BaseFrame.getInstance());
            }
        });
    }

    @Override
    public void okButtonActionPerformed(ActionEvent event) {
        // On invalid input the base OK handling is skipped entirely.
        if (!cloudPolicyPanel.isUserInputValid()){
            return;
        }
        super.okButtonActionPerformed(event);
    }

    private void initCloudPolicyPanel() {
        cloudPolicyPanel = new CloudPolicyConfigurationPanel(this.getContext());
    }
}
