/*
 * Presents a wizard page where the user picks which property groups a report includes, and turns
 * those choices into a bit mask. Six checkboxes and a Details/Configuration radio pair are built
 * once in init. Init either lays them out directly on the page (run location 0) or places them in
 * a titled mainPanel that is handed on through helpUtil and addComponents. Checking or clearing
 * the subclient box enables or disables the radio pair through actionPerformed. Callers read the
 * result with getSelection, and validateInput refuses to continue unless at least one of the five
 * main groups is checked.
 */
package telnerex.newreports;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.border.TitledBorder;

public class ReportStorageAssociationWP extends WizardPage implements ActionListener
{

    /**
     * Each checkbox maps to one bit in getSelection; the subclient box maps to one of two bits
     * depending on the radio pair below.
     */
    JCheckBox clientDetails = new JCheckBox(NewreportsStringBank.Client_Properties.getI18n());
    JCheckBox iDataAgentDetails = new JCheckBox(StringBank.AGENT_PROPERTIES_1.getI18n());
    JCheckBox subclientDetails = new JCheckBox(NewreportsStringBank.Subclient_Properties.getI18n());
    JCheckBox mediaAgentDetails = new JCheckBox(NewreportsStringBank.MediaAgent_Properties.getI18n());
    JCheckBox commcellDetails = new JCheckBox(NewreportsStringBank.CommServe_Properties.getI18n());
    JCheckBox patchinfoDetails = new JCheckBox(StringBank.UPDATE_SERVICE_PACK_INFORMATION.getI18n());

    /**
     * The Details and Configuration buttons are exclusive through group and only change the
     * meaning of the subclient box, not of any other checkbox.
     */
    JRadioButton details = new JRadioButton(StringBank.DETAILS_1.getI18n());
    JRadioButton config = new JRadioButton(StringBank.CONFIGURATION.getI18n());
    ButtonGroup group = new ButtonGroup();

    JSeparator separator = new JSeparator();

    public static final int JOB_STATUS_SUCCESS = 256;
    public static final int JOB_STATUS_FAILURE = 512;
    public static final int JOB_STATUS_KILLED = 524288;

    /**
     * Each property group owns a distinct bit so getSelection can OR them together.
     * SUBCLIENT_PROPERTIES and BACKUP_CONFIG are alternatives picked by the radio pair, so a
     * result never carries both.
     */
    public static final int CLIENT_PROPERTIES = 1;
    public static final int IDA_PROPERTIES = 2;
    public static final int SUBCLIENT_PROPERTIES = 4;
    public static final int MA_PROPERTIES = 8;
    public static final int COMMCELL_PROPERTIES = 16;
    public static final int PATCHINFO_PROPERTIES = 32;
    public static final int BACKUP_CONFIG = 128;

    /**
     * Built only when init runs with a nonzero run location; with run location 0 the controls go
     * onto the page itself and this stays null.
     */
    JPanel mainPanel = null;


    /**
     * runlocation 0 lays the controls directly on this page; any other value builds the titled
     * mainPanel path in init.
     */
    public ReportStorageAssociationWP(IContext ec, int runlocation)
    {
        super(ec, true);
        init(runlocation);
    }

    /**
     * Defaults to run location 0, the direct layout.
     */
    public ReportStorageAssociationWP(IContext ec)
    {
        this(ec,0);
    }

    /**
     * Sets defaults, wires the subclient listener and lays out the controls. The branch taken
     * decides whether the page holds the controls itself or exposes them through mainPanel and
     * getComponentsPanel.
     */
    private void init(int runlocation)
    {
        // With these defaults an untouched page yields getSelection() = 1 | 2 | 4 | 8 | 16 = 31,
        // since patch info starts cleared and Details is the preselected radio.
        clientDetails.setSelected(true);
        iDataAgentDetails.setSelected(true);
        subclientDetails.setSelected(true);
        mediaAgentDetails.setSelected(true);
        commcellDetails.setSelected(true);
        patchinfoDetails.setSelected(false);

        group.add(details);
        group.add(config);
        // Details is preselected, so a checked subclient box means SUBCLIENT_PROPERTIES until the
        // user picks Configuration.
        details.setSelected(true);

        separator.setPreferredSize(new Dimension(200, 10));
        separator.setMaximumSize(new Dimension(200, 10));
        separator.setMinimumSize(new Dimension(200, 10));

        // Every checkbox reports to actionPerformed, but only events from subclientDetails change
        // anything there.
        clientDetails.addActionListener(this);
        iDataAgentDetails.addActionListener(this);
        subclientDetails.addActionListener(this);
        mediaAgentDetails.addActionListener(this);
        commcellDetails.addActionListener(this);
        patchinfoDetails.addActionListener(this);

        clientDetails.setMnemonic('c');
        iDataAgentDetails.setMnemonic('i');
        subclientDetails.setMnemonic('u');
        mediaAgentDetails.setMnemonic('m');
        commcellDetails.setMnemonic('l');
        patchinfoDetails.setMnemonic('p');

        GridBagConstraints gc = new GridBagConstraints();
        if(runlocation == 0)
        {
            setLayout(new GridBagLayout());
            Insets insets = new Insets(0, 150, 0, 0);
            // i only moves on when post-incremented, so a component added with plain i shares its
            // index with the next one. For example, details (plain i) and config (i++) share one
            // value.
            int i = 0;
            add(commcellDetails, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, i++, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
            add(mediaAgentDetails, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, i++, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
            add(clientDetails, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, i++, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
            add(iDataAgentDetails, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, i++, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
            add(subclientDetails, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, i, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
            add(subclientDetails, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, i++, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
            add(details, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, i, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 170, 0,
                            0)));
            add(config, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, i++, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0,
                            0)));
            add(separator, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, i++, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 130, 0,
                            0)));
            add(patchinfoDetails, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, i, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
        }
        else
        {
            // The page itself gets no layout manager; the controls live in mainPanel, which has
            // its own GridBagLayout.
            setLayout(null);
            mainPanel = new JPanel(new GridBagLayout());
            Insets insets = new Insets(5, 30, 0, 10);
            Insets insets_large = new Insets(5, 30, 0, 10);
            // Indexes here start at 1. After the patch box takes 8, i has reached 9.
            int i = 1;
            mainPanel.add(commcellDetails, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, i++, 0, 1, 1.0,
                    0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
            mainPanel.add(mediaAgentDetails, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, i++, 0, 1, 1.0,
                    0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
            mainPanel.add(clientDetails, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, i++, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, insets_large));
            mainPanel.add(iDataAgentDetails, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, i++, 0, 1, 1.0,
                    0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
            mainPanel.add(subclientDetails, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, i++, 0, 1, 1.0,
                    0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
            mainPanel.add(details, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, i, 1, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 50, 0,
                            0)));
            mainPanel.add(config, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, i++, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0,
                            0)));
            mainPanel.add(separator, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, i++, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0,
                            0)));
            mainPanel.add(patchinfoDetails, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, i++, 0, 1, 1.0,
                    0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0,
                            10)));
            // A blank label at fixed index 10, past any value i reaches, pads the panel after the
            // last control.
            mainPanel.add(new JSLabel(" "), Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, 10, 0, 0, 1.0,
                    0.0,
                    GridBagConstraints.CENTER, GridBagConstraints.NONE));

            mainPanel.setBorder(new TitledBorder(NewreportsStringBank.Report_Options.getI18n()));
            // A fixed preferred and minimum size keeps the titled panel from shrinking below 240
            // by 230 pixels when the wizard resizes.
            mainPanel.setPreferredSize(new Dimension(240, 230));
            mainPanel.setMinimumSize(new Dimension(240, 230));
            String header_Text = NewreportsStringBank.What_properties_should_appear_in_the_report9.getI18n();
            String footer_Text = "";
            helpUtil = new HelpUtility();
            helpUtil.setHeaderText(header_Text);
            helpUtil.setFooterText(footer_Text);
            addComponents();
        }
    }

    /**
     * Wraps mainPanel in a fresh panel with 24-pixel empty borders left and right. mainPanel fills
     * both directions with full weight, so it grows with the wrapper.
     */
    public JPanel getComponentsPanel()
    {
        JPanel runOptionPanel = new JPanel();
        GridBagLayout gridBag = new GridBagLayout();
        runOptionPanel.setLayout(gridBag);
        GridBagConstraints gc = new GridBagConstraints();
        runOptionPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
        gc = Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0));
        gridBag.setConstraints(mainPanel, gc);
        runOptionPanel.add(mainPanel);
        return runOptionPanel;
    }

    /**
     * A null wizard selects the direct layout (0); any wizard selects the mainPanel layout (1).
     */
    public ReportStorageAssociationWP(Wizard w)
    {
        super(w);
        init(w == null ? 0 : 1);
    }

    /**
     * Builds the mask by OR-ing the bit of each checked box. For example, client plus commcell
     * gives 1 | 16 = 17, and nothing checked gives 0.
     */
    public int getSelection()
    {
        int select = 0;
        if(clientDetails.isSelected())
        {
            select = select | CLIENT_PROPERTIES;
        }
        if(iDataAgentDetails.isSelected())
        {
            select = select | IDA_PROPERTIES;
        }
        if(subclientDetails.isSelected())
        {
            // Details adds SUBCLIENT_PROPERTIES (4), Configuration adds BACKUP_CONFIG (128)
            // instead. Client plus subclient under Configuration therefore gives 1 | 128 = 129.
            if(details.isSelected() == true)
            {
                select = select | SUBCLIENT_PROPERTIES;
            }
            else
            {
                select = select | BACKUP_CONFIG;
            }
        }
        if(mediaAgentDetails.isSelected())
        {
            select = select | MA_PROPERTIES;
        }
        if(commcellDetails.isSelected())
        {
            select = select | COMMCELL_PROPERTIES;
        }
        if(patchinfoDetails.isSelected())
        {
            select = select | PATCHINFO_PROPERTIES;
        }
        return select;
    }

    /**
     * Keeps the radio pair usable only while the subclient box is checked. setSelected in init
     * fires no action event, so the pair starts enabled, which matches the box starting checked.
     */
    public void actionPerformed(ActionEvent e)
    {
        if(e.getSource() == subclientDetails)
        {
            if(subclientDetails.isSelected() == true)
            {
                details.setEnabled(true);
                config.setEnabled(true);
            }
            else
            {
                details.setEnabled(false);
                config.setEnabled(false);
            }
        }
    }

    public boolean validateInput()
    {
        // Patch info is left out of this test, so checking only the patch box still fails
        // validation. On failure an error dialog is shown before returning false.
        if(!(clientDetails.isSelected()) && (!iDataAgentDetails.isSelected()) && (!subclientDetails.isSelected())
                && (!mediaAgentDetails.isSelected()) && (!commcellDetails.isSelected()))
        {
            String err_msg = NewreportsStringBank.Select_at_least_one_property6.getI18n();
            Utilities.showErrorMessage(err_msg);
            return false;
        }
        return true;
    }

}
