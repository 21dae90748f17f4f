/*
 * Shows a device node's storage-policy details and lets the user choose where software compression
 * happens: on the client (id 0), on the media agent (id 1), or off (id 2, named "NO WHERE"). The
 * constructor builds the policy-info panel and the option panel, then disables the options when
 * the primary copy already has hardware compression. It preselects an option from the id of the
 * IdNameItem passed in. On OK, the chosen id and a display name are written back into that same
 * IdNameItem, which callers read through getCompressionWhere.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.net.IdNameItem;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * The SelectCompressionTypeDialog dialog allows the user to select the
 * compression type.
 *
 */

public class SelectCompressionTypeDialog extends PropertyDialog
{
    //GUI Components.
    JSLabel copyLabel;
    /**
     * Created by getPolicyInfoPanel as the value cell of the hardware-compression row; its text is
     * filled in later by the constructor, so it stays null until that panel has been built.
     */
    JSLabel hardCompressionLb;
    /**
     * The three options are put into one ButtonGroup in the constructor, which makes them mutually
     * exclusive.
     */
    JRadioButton onClientOption = new JRadioButton(StringBank.ON_CLIENT.getI18n());
    JRadioButton onMediaAgentOption = new JRadioButton(StringBank.ON_MEDIAAGENT.getI18n());
    JRadioButton offOption = new JRadioButton(StringBank.OFF_1.getI18n());

    //Non GUI Components
    IdNameItem compressionWhere = null;
    DeviceNode m_devNode = null;
    /**
     * Read in the constructor from the device node; its compression flag decides both the
     * hardware-compression text and whether the software options are enabled.
     */
    CopyNode m_primaryCopy = null;

    //Containers.
    JPanel softCompressionPanel = new JPanel();
    JPanel policyInfoPanel = new JPanel();

    /**
     * Constructor.
     *
     * @param devNode the storage policy node
     * @param compressionWhere the IdName item for	compressionWhere
     */
    public SelectCompressionTypeDialog(DeviceNode devNode,
            IdNameItem compressionWhere)
    {
        //Call base class constructor.
        super(devNode, BaseFrame.instance(),
                DialogStringBank.dialog_SelectCompressionTypeDialog_key4.getI18n(),
                true);
        // Both node fields must be set before getPolicyInfoPanel runs, because that method reads
        // the node's name and stream count and the primary copy's media agent and library.
        m_devNode = devNode;
        m_primaryCopy = devNode.getPrimaryCopy();
        this.compressionWhere = compressionWhere;
        new Dimension(90, 24);

        getPolicyInfoPanel();
        getCompressionPanel();
        // Software options are enabled only when hardware compression on the primary copy is off;
        // for example, a copy with compression true shows "ON" and greys out all three options.
        setSoftwareCompression(!m_primaryCopy.getCompression());
        if (m_primaryCopy.getCompression())
        {
            // This must follow getPolicyInfoPanel, which is what creates hardCompressionLb.
            hardCompressionLb.setText(DialogStringBank.ON.getI18n());
        } else
        {
            hardCompressionLb.setText(StringBank.OFF_1.getI18n());
        }

        ButtonGroup group = new ButtonGroup();
        group.add(onClientOption);
        group.add(onMediaAgentOption);
        group.add(offOption);

        //Panel for Buttons
        JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
        buttonsPanel.add(m_gridBtPanel);

        m_gridBtPanel.add(okButton);
        m_gridBtPanel.add(cancelButton);
        m_gridBtPanel.add(helpButton);

        Container cp = getContentPane();
        cp.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        cp.add(policyInfoPanel,
                Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        0,
                        1,
                        1,
                        0,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH,
                        new Insets(5, 5, 5, 5)));
        cp.add(softCompressionPanel,
                Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        0,
                        1,
                        1,
                        0,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH,
                        new Insets(0, 5, 5, 5)));
        cp.add(buttonsPanel,
                Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        0,
                        0,
                        1,
                        0,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH,
                        new Insets(0, 5, 5, 5)));

        okButton.setDefaultOn(true);
        okButton.setMnemonic('I');
        // Runs after getCompressionPanel, so this initial selection replaces the default "off"
        // selection made there.
        setInit(compressionWhere.getId());

        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-CompressWhereDialog");

        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Constructor.
     *
     * @param devNode the storage policy node
     */
    public SelectCompressionTypeDialog(DeviceNode devNode)
    {
        // Defaults to id 2, so with no prior choice the dialog opens with "off" selected.
        this(devNode, new IdNameItem(2, "NO WHERE"));
    }

    /**
     * Return CompressionWhere.
     *
     * @return the IdNameItem for the compressionWhere item
     */
    public IdNameItem getCompressionWhere()
    {
        // Returns the same object given to the constructor; after OK its id and name hold the
        // user's choice.
        return compressionWhere;
    }

    /**
     * Helper function to get the compression panel.
     */
    private void getCompressionPanel()
    {
        GridBagConstraints gbc = new GridBagConstraints();

        softCompressionPanel.setLayout(new GridBagLayout());
        softCompressionPanel.setBorder(
                BorderFactory.createTitledBorder(StringBank.DATA_TRANSFER_OPTION.getI18n()));
        // Explanatory text placed above the three options as a wrapped, label-style text area.
        String fileWriteMsg =
                DialogStringBank.dialog_SelectCompressionTypeDialog_key18.getI18n();
        LabelLikeTextArea explainArea = new LabelLikeTextArea(fileWriteMsg);

        softCompressionPanel.add(explainArea,
                Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        0,
                        1,
                        1,
                        0,
                        GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL,
                        new Insets(0, 10, 1, 5)));

        softCompressionPanel.add(onClientOption,
                Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        1,
                        0,
                        0,
                        1,
                        GridBagConstraints.WEST,
                        GridBagConstraints.NONE,
                        new Insets(2, 20, 5, 5)));
        softCompressionPanel.add(onMediaAgentOption,
                Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        1,
                        0,
                        0,
                        1,
                        GridBagConstraints.WEST,
                        GridBagConstraints.NONE,
                        new Insets(2, 5, 5, 5)));
        softCompressionPanel.add(offOption,
                Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        0,
                        0,
                        1,
                        1,
                        GridBagConstraints.WEST,
                        GridBagConstraints.NONE,
                        new Insets(2, 5, 5, 5)));
        // Default selection until setInit applies the id passed to the constructor.
        offOption.setSelected(true);

        onClientOption.setMnemonic('C');
        onMediaAgentOption.setMnemonic('M');
        offOption.setMnemonic('O');
    }

    /**
     * Helper function to get the policy information panel.
     */
    private void getPolicyInfoPanel()
    {
        GridBagConstraints gbc = new GridBagConstraints();
        policyInfoPanel.setLayout(new GridBagLayout());
        policyInfoPanel.setBorder(new TitledBorder(DialogStringBank.Storage_Policy_Information.getI18n()));

        int row = 0;
        // The first row uses zero top and bottom insets, while the later rows use the
        // three-argument default of 3 on top and 0 below.
        addRow(policyInfoPanel, gbc, StringBank.STORAGE_POLICY2.getI18n(), m_devNode.toString(), 0, 0);
        // Starts empty, and nothing shown here sets its text.
        copyLabel = addRow(policyInfoPanel, gbc, DialogStringBank.Current_Primary_Copy7.getI18n(), "");
        addRow(policyInfoPanel, gbc, StringBank.MEDIA_AGENT_1.getI18n(), m_primaryCopy.getCopyMediaAgent().toString());
        addRow(policyInfoPanel, gbc, StringBank.LIBRARY2.getI18n(), m_primaryCopy.getCopyLibrary().toString());

        int noOfStreams = m_devNode.getNoOfStreams();
        // A stored stream count of 0 is displayed as 10; any other value is shown as is.
        if (noOfStreams == 0)
        {
            noOfStreams = 10;
        }
        addRow(policyInfoPanel, gbc, DialogStringBank.Max_Number_Of_Streams7.getI18n(), Integer.toString(noOfStreams));
        // The last row gets a top inset of 4 and a bottom inset of 2 instead of the default
        // spacing.
        hardCompressionLb = addRow(policyInfoPanel, gbc, DialogStringBank.Hardware_Compression7.getI18n(), "", 4, 2);
    }

    /**
     * Shorthand for a row with a top inset of 3 and a bottom inset of 0.
     */
    private JSLabel addRow(Container container, GridBagConstraints gbc, String labelStr, String valueStr)
    {
        return addRow(container, gbc, labelStr, valueStr, 3, 0);
    }

    /**
     * Helper function to add a label and value row to the given container.
     */
    private JSLabel addRow(Container container, GridBagConstraints gbc, String labelStr, String valueStr, int labelTopInset, int labelBottomInset)
    {
        // The label is indented 20 pixels from the left and kept 10 pixels from its value,
        // anchored west, and it does not stretch.
        container.add(new JSLabel(labelStr),
                Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        1,
                        1,
                        0,
                        0,
                        GridBagConstraints.WEST,
                        GridBagConstraints.NONE,
                        new Insets(labelTopInset, 20, labelBottomInset, 10)));
        // The value label is returned so callers can change its text later, as the constructor
        // does for hardCompressionLb.
        final JSLabel valueLabel = new JSLabel(valueStr);
        container.add(valueLabel,
                Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        0,
                        1,
                        1,
                        0,
                        GridBagConstraints.WEST,
                        GridBagConstraints.BOTH,
                        new Insets(labelTopInset, 0, labelBottomInset, 5)));
        return valueLabel;
    }

    /**
     * Helper function to set the software compression buttons.
     */
    private void setSoftwareCompression(boolean value)
    {
        // Disabling the panel alone would not stop clicks, so each radio button is also enabled or
        // disabled on its own.
        softCompressionPanel.setEnabled(value);
        onClientOption.setEnabled(value);
        onMediaAgentOption.setEnabled(value);
        offOption.setEnabled(value);
    }

    /**
     * Helper method to set the initial selection of the software compression
     * buttons.
     */
    private void setInit(int compressionWhere)
    {
        // Selects "off" first, then switches to the mapped option: 0 picks client, 1 picks media
        // agent, and any other id, such as 2 or -1, leaves "off" selected.
        offOption.setSelected(true);
        if (compressionWhere == 0)
        {
            onClientOption.setSelected(true);
        } else if (compressionWhere == 1)
        {
            onMediaAgentOption.setSelected(true);
        } else
        {
            offOption.setSelected(true);
        }
    }

    /**
     * Override to process the pressing of the ok button.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent ae)
    {
        // The id -1 and the empty name stay only if no option is selected when OK is pressed.
        int id = -1;
        String name = "";
        if (onClientOption.isSelected())
        {
            id = 0;
            name = StringBank.COMPRESSION_ON_CLIENT_1.getI18n();
        } else if (onMediaAgentOption.isSelected())
        {
            id = 1;
            name = StringBank.COMPRESSION_ON_MEDIA_AGENT_1.getI18n();
        } else if (offOption.isSelected())
        {
            id = 2;
            // The "off" choice stores the fixed name "NO WHERE", the same name the one-argument
            // constructor uses, rather than a localized string.
            name = "NO WHERE";
        }
        // The IdNameItem given by the caller is changed in place before the base OK handling runs,
        // so the caller sees the new id and name through its own reference.
        compressionWhere.setId(id);
        compressionWhere.setName(name);
        super.okButtonActionPerformed(ae);
    }
}
