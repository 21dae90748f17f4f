/*
 * Shows a modal, read-only properties view for a controller node. The device name, manufacturer,
 * model, firmware, serial number, WWN and concurrency limit come from the parent device node. The
 * ID, media agent, SCSI address and access path come from the controller itself. Each value is a
 * label placed as a grid-bag row, with OK, Cancel and Help buttons below. OK only clears the
 * stored controller reference and defers to the parent dialog's OK handling.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.treenode.MMCMControllerNode;
import telnerex.cvmmInst.treenode.MMCMDeviceNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class CMControllerPropertiesDialog extends MMPropertyDialog
{
    MMCMControllerNode  controllerNode = null;
    MMCMDeviceNode      deviceNode = null;
   /** Creates new CMControllerPropertiesDialog dialog.
     *
     * @param cn  The controller node whose properties are shown.
     */
    public CMControllerPropertiesDialog(MMCMControllerNode cn)
    {
        super(cn,
                CVMMInstDialog.instance(cn.getContext()),
                CvmmInstStringBank.Copy_Manager_Controller_Properties.getI18n(),
                true);

        controllerNode = cn;
        // Requires the controller's parent to be a device node; any other parent type makes the
        // cast throw.
        deviceNode = (MMCMDeviceNode)cn.getParent();

        setResizable(false);

        // Removes what the parent placed in the content pane before the grid-bag layout is
        // rebuilt.
        contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());

        // lay out panel objects
        GridBagConstraints c = new GridBagConstraints();
        Dimension   d = new Dimension(200, 24);

        JSLabel     label   = new JSLabel(StringBank.DEVICE_NAME_1.getI18n());
        JSLabel     text    = new JSLabel(deviceNode.getDeviceName());
        addRow(contentPane, c, label, text, 20);

        // Configured controllers show their numeric ID; unconfigured ones show the localized
        // unassigned text.
        if (cn.isConfigured() == true)
            text = new JSLabel(Integer.toString(cn.getId()));
        else
            text = new JSLabel(StringBank.UNASSIGNED_1.getI18n());
        label   = new JSLabel(CvmmInstStringBank.Controller_ID7.getI18n());
        addRow(contentPane, c, label, text, 10);

        text = new JSLabel(cn.getMediaAgentName());
        label   = new JSLabel(StringBank.MEDIA_AGENT2.getI18n());
        addRow(contentPane, c, label, text, 10);

        text = new JSLabel(deviceNode.getManufacturer());
        label   = new JSLabel(StringBank.MANUFACTURER_1.getI18n());
        addRow(contentPane, c, label, text, 10);

        text    = new JSLabel(deviceNode.getModel());
        label   = new JSLabel(StringBank.MODEL_1.getI18n());
        addRow(contentPane, c, label, text, 10);

        text    = new JSLabel(deviceNode.getFirmware());
        label   = new JSLabel(StringBank.FIRMWARE_1.getI18n());
        addRow(contentPane, c, label, text, 10);

        text    = new JSLabel(deviceNode.getSerialNo());
        label   = new JSLabel(StringBank.SERIAL_NUMBER_1.getI18n());
        addRow(contentPane, c, label, text, 10);

        text    = new JSLabel(deviceNode.getWWN());
        label   = new JSLabel("WWN:");
        addRow(contentPane, c, label, text, 10);

        text    = new JSLabel(cn.getSCSIAddress());
        label   = new JSLabel(StringBank.SCSI_ADDRESS_1.getI18n());
        addRow(contentPane, c, label, text, 10);

        text    = new JSLabel(cn.getAccessPath());
        label   = new JSLabel(StringBank.ACCESS_PATH_1.getI18n());
        addRow(contentPane, c, label, text, 10);
        
        text = new JSLabel(String.valueOf(deviceNode.getConcurrencyLimit()));
        label = new JSLabel(CvmmInstStringBank.Concurrency_Limit_7.getI18n());
        addRow(contentPane, c, label, text, 10);

        // lay out buttons
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

        contentPane.add(buttonPanel,
                Utilities.getConstraints(c, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));

        okButton.setDefaultOn(true);
        pack();

        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-CopyManagerControllerProperties");

        setLocationRelativeTo(CVMMInstDialog.instance(cn.getContext()));
    }

    /**
     * Same row placement as the Boost dialog's addRow, except the value also uses fill NONE, so
     * value labels keep their preferred size instead of stretching.
     */
    private void addRow(Container pane, GridBagConstraints c, JSLabel title, JComponent cBox, int insetTop) {
        pane.add(title,
                Utilities.getConstraints(c, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(insetTop, 15, 0, 10)));
        pane.add(cBox,
                Utilities.getConstraints(c, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(insetTop, 0, 0, 15)));
    }

    /**
     * This method is invoked when the OK button is pressed.
     */
    public void okButtonActionPerformed(ActionEvent event)
    {
        // Drops the controller reference, then delegates. Nothing is sent to a server here because
        // every value in this dialog is display-only.
        controllerNode = null;
        super.okButtonActionPerformed(event);
    }
}
