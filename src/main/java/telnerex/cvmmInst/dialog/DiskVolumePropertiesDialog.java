package telnerex.cvmmInst.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.cvmmInst.treenode.MMDDVolumeNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/*
 * DiskVolumePropertiesDialog is a class designed to represent a
 * properties page for a Disk Volume.
 *
 */
public class DiskVolumePropertiesDialog extends MMPropertyDialog
{
    MMDDVolumeNode controllerNode       = null;
    MMDDDeviceNode deviceNode           = null;
    SList mountPointList                = new SList(new SortedListModel());

    /**
     * Constructs the disk volume properties dialog for the passed in
     * volume node.
     *
     * @param volNode The node that spawned this dialog.
     */
    public DiskVolumePropertiesDialog(MMDDVolumeNode volNode)
    {
        super(volNode,
              CVMMInstDialog.instance(volNode.getContext()),
              CvmmInstStringBank.Disk_Volume_Properties.getI18n(),
              true);

        // set the current node
        controllerNode = volNode;

        // get the parent, which should be a device node.
        deviceNode = (MMDDDeviceNode) controllerNode.getParent();

        // make non-resizable.
        setResizable(false);

        // add components
        Container container = contentPane;
        // The content pane is cleared first so only the rows added below appear; every add after
        // this relies on the single shared GridBagConstraints object.
        container.removeAll();
        container.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        Dimension preferredDimension = new Dimension(200, 24);

        // first, we need to display the device name
        // this is a label + value.
        JSLabel labelValue = new JSLabel(StringBank.DEVICE_NAME_1.getI18n());
        JSLabel deviceValue = new JSLabel(deviceNode.getDeviceName());
        // The first row gets a larger top margin, 20 against 10 for later rows, to separate it
        // from the dialog's top edge.
        addRow(container, gridBagConstraints, labelValue, deviceValue, 20);

        // we need to display the volume. This is done via a JTextField
        // that is NOT editable.
        JTextField volumeTextField = new JTextField(controllerNode.getVolume());
        volumeTextField.setEditable(false);
        // The same 200 by 24 size is applied only to the volume field; the labels on the other
        // rows size themselves to their text.
        volumeTextField.setPreferredSize(preferredDimension);
        labelValue = new JSLabel(StringBank.VOLUME_2.getI18n());
        addRow(container, gridBagConstraints, labelValue, volumeTextField, 10);

        // we need to add the media agent name. This is a label + value.
        deviceValue = new JSLabel(controllerNode.getMediaAgentName());
        labelValue = new JSLabel(StringBank.MEDIA_AGENT_1.getI18n());
        addRow(container, gridBagConstraints, labelValue, deviceValue, 10);

        // we need to create a panel with a titled border that holds
        // the mount point list.
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new TitledBorder(CvmmInstStringBank.Mount_Points7.getI18n()));
        // This replaces the empty list built at the field declaration, so the dialog shows the
        // node's own list object rather than a copy; the field initializer is never what gets
        // displayed.
        mountPointList = controllerNode.getMountPointList();
        JScrollPane scrollPaneList = new JScrollPane(mountPointList);
        // A fixed 200 by 80 size keeps the list area the same whatever the number of mount points;
        // longer lists scroll instead of growing the dialog.
        scrollPaneList.setPreferredSize (new Dimension (200, 80));
        panel.add(scrollPaneList,
                  Utilities.getConstraints(gridBagConstraints,
                                           -1,
                                           -1,
                                           GridBagConstraints.REMAINDER,
                                           1,
                                           1.0, 1.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(10, 15, 10, 15)));
        // The panel gets horizontal weight but no vertical weight, so extra height goes to the
        // button panel below rather than stretching the mount point list.
        container.add(panel,
                      Utilities.getConstraints(gridBagConstraints,
                                               -1,
                                               -1,
                                               GridBagConstraints.REMAINDER,
                                               1,
                                               1.0, 0.0,
                                               GridBagConstraints.WEST,
                                               GridBagConstraints.HORIZONTAL,
                                               new Insets(10, 10, 0, 10)));

        // need to handle the button panel. It has ok, cancel, and help
        // buttons.
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        // The button panel spans the remaining columns and rows and takes both weights, so it
        // absorbs any extra space and keeps the rows above packed at the top.
        container.add(buttonPanel,
                      Utilities.getConstraints(gridBagConstraints,
                                               -1,
                                               -1,
                                               GridBagConstraints.REMAINDER,
                                               GridBagConstraints.REMAINDER,
                                               1.0, 1.0,
                                               GridBagConstraints.CENTER,
                                               GridBagConstraints.BOTH,
                                               new Insets(15, 5, 5, 5)));

        // set the default button
        okButton.setDefaultOn(true);

        // Packing must come after every component is added, since the dialog is not resizable and
        // keeps this size.
        pack();
        createHelpBroker (Utilities.MAINHELPMODULE);
        setCurrentID (
                "english-en-us-main-nt-NO_TOCHEADINGS.txt-DiskVolumeProperties");
       
        // position it
        setLocationRelativeTo(CVMMInstDialog.instance (volNode.getContext()));
    }

    /**
     * A handy routine to add a row to the passed in container for this
     * class. It adds the JSLabel followed by the value component, with
     * the insets on the top being the passed in int.
     *
     * @param container The container in which we add components.
     * @param gbc The layout constraint that we are using for this.
     * @param label The label that we are adding to the container.
     * @param component The value component we add to the container.
     * @param topInsets The top margin.
     */
    private void addRow(Container container,
                        GridBagConstraints gbc,
                        JSLabel label,
                        JComponent component,
                        int topInsets)
    {
        // The label takes one column with no weight; the value then takes the rest of the row,
        // which ends the row so the next call starts a new one.
        container.add(label,
                      Utilities.getConstraints(gbc,
                                               -1,
                                               -1,
                                               1,
                                               1,
                                               0.0, 0.0,
                                               GridBagConstraints.WEST,
                                               GridBagConstraints.NONE,
                                               new Insets(topInsets, 15, 0, 10)));
        // The value carries the horizontal weight but fill NONE, so it keeps its preferred width
        // and stays anchored west.
        container.add(component,
                      Utilities.getConstraints(gbc,
                      -1,
                                               -1,
                                               GridBagConstraints.REMAINDER,
                                               1,
                                               1.0, 0.0,
                                               GridBagConstraints.WEST,
                                               GridBagConstraints.NONE,
                                               new Insets(topInsets, 0, 0, 15)));
    }

    /**
     * Handles the ok button's action event. This clears the node
     * reference and lets the superclass close the dialog.
     *
     * @param event The event object passed by the system.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent event)
    {
        // The node reference is dropped before the superclass closes the dialog, so nothing after
        // this point in this class may read controllerNode.
        controllerNode = null;
        super.okButtonActionPerformed(event);
    }
}
