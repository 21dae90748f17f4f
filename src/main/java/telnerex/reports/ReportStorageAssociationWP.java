/*
 * Builds a wizard or schedule page where the user picks which property groups (CommServe,
 * MediaAgent, client, agent, subclient, update information) appear in a report, and turns those
 * picks into a bit mask. The int flag passed to init chooses the layout: 0 lays the checkboxes
 * directly on the page, any other value builds a titled mainPanel with help text that
 * getComponentsPanel later wraps. actionPerformed keeps the Details/Configuration radio pair
 * enabled only while the subclient box is ticked. getSelection reads the boxes into the mask, and
 * validateInput rejects a page with none of the first five groups ticked.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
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
     * Each checkbox maps to one bit of the mask built by getSelection; listeners and mnemonics are
     * attached in init, not here.
     */
    JCheckBox clientDetails = new JCheckBox(ReportsStringBank.Client_Properties.getI18n());
    JCheckBox iDataAgentDetails = new JCheckBox(StringBank.AGENT_PROPERTIES_1
	    .getI18n());
    JCheckBox subclientDetails = new JCheckBox(ReportsStringBank.Subclient_Properties.getI18n());
    JCheckBox mediaAgentDetails = new JCheckBox(ReportsStringBank.MediaAgent_Properties.getI18n());
    JCheckBox commcellDetails = new JCheckBox(ReportsStringBank.CommServe_Properties.getI18n());
    JCheckBox patchinfoDetails = new JCheckBox(StringBank.UPDATE_SERVICE_PACK_INFORMATION.getI18n());
    /**
     * Details and configuration belong to one ButtonGroup, so exactly one is selected; they only
     * change the mask when subclientDetails is ticked.
     */
    JRadioButton details = new JRadioButton(StringBank.DETAILS_1.getI18n());
    JRadioButton config = new JRadioButton(StringBank.CONFIGURATION
	    .getI18n());
    ButtonGroup group = new ButtonGroup();
    JSeparator separator = new JSeparator();

    /**
     * Each property constant is a distinct power of two, so getSelection can OR them without
     * collisions; no group uses 64, and BACKUP_CONFIG (128) stands in for SUBCLIENT_PROPERTIES
     * when Configuration is chosen.
     */
    public static final int JOB_STATUS_SUCCESS = 0x100;
    public static final int JOB_STATUS_FAILURE = 0x200;
    public static final int JOB_STATUS_KILLED = 0x80000;
    public static final int CLIENT_PROPERTIES = 1;
    public static final int IDA_PROPERTIES = 2;
    public static final int SUBCLIENT_PROPERTIES = 4;
    public static final int MA_PROPERTIES = 8;
    public static final int COMMCELL_PROPERTIES = 16;
    public static final int PATCHINFO_PROPERTIES = 32;
    public static final int BACKUP_CONFIG = 128;
    /**
     * Created only when init gets a nonzero flag; in the flag-0 layout it stays null, so
     * getComponentsPanel assumes the nonzero path.
     */
    JPanel mainPanel;

    /**
     * A flag of 0 lays the controls straight onto this page, and any other value builds the boxed
     * mainPanel layout.
     */
    public ReportStorageAssociationWP(int scheduleOrWizardFlag)
    {
	super(CommCellAware.OLD_SCHEDULE, true);
	init(scheduleOrWizardFlag);
    }

    public ReportStorageAssociationWP()
    {
	// Defaults to the flat, directly-added layout.
	this(0);
    }

    /**
     * Sets defaults first so the default mask is 1+2+4+8+16 = 31, with update information off,
     * then registers this page as the listener and lays out the controls in one of two
     * arrangements.
     */
    private void init(int scheduleOrWizardFlag)
    {
	clientDetails.setSelected(true);
	iDataAgentDetails.setSelected(true);
	subclientDetails.setSelected(true);
	mediaAgentDetails.setSelected(true);
	commcellDetails.setSelected(true);
	patchinfoDetails.setSelected(false);
	// Grouping must happen before setSelected so that choosing Details deselects Configuration.
	group.add(details);
	group.add(config);
	details.setSelected(true);
	// Fixing all three sizes keeps GridBagLayout from stretching or collapsing the separator line
	// to a different width.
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
	GridBagConstraints gridBagConstraints = new GridBagConstraints();

	// Flat layout: one checkbox per row at a 150-pixel left inset; each gets REMAINDER width, so
	// it fills its row.
	if (scheduleOrWizardFlag == 0)
	{
	    setLayout(new GridBagLayout());
	    Insets insets = new Insets(0, 150, 0, 0);
	    add(commcellDetails, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, 0, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
	    add(mediaAgentDetails, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, 1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
	    add(clientDetails, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, 2, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
	    add(iDataAgentDetails, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, 3, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
	    add(subclientDetails, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, 4, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
	    add(subclientDetails, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, 4, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
	    // Details takes a width of 1 so Configuration can share row 5; the wider 170 inset indents
	    // the pair under the subclient checkbox.
	    add(details, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 170, 0, 0)));
	    add(config, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, 5, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0)));
	    // The separator sits below the radio pair and sets the update-information checkbox apart
	    // from the five groups that validateInput checks.
	    add(separator, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, 6, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 130, 0, 0)));
	    add(patchinfoDetails, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, 7, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));

	}
	else
	{
	    // With no layout manager on the page itself, the content lives in mainPanel, which the
	    // inherited addComponents handles.
	    setLayout(null);
	    mainPanel = new JPanel(new GridBagLayout());
	    Insets insets = new Insets(5, 30, 0, 10);
	    mainPanel.add(commcellDetails, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, 1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
	    mainPanel.add(mediaAgentDetails, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, 2, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
	    mainPanel.add(clientDetails, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, 3, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 30, 0, 10)));
	    mainPanel.add(iDataAgentDetails, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, 4, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
	    mainPanel.add(subclientDetails, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, 5, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
	    mainPanel.add(details, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, 6, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 50, 0, 0)));
	    mainPanel.add(config, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, 6, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0)));
	    mainPanel.add(separator, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, 7, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0)));
	    mainPanel.add(patchinfoDetails, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, 8, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 10)));
	    // A blank label is placed in row 10 with REMAINDER width and height, below the last
	    // checkbox.
	    mainPanel.add(new JSLabel(" "), Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, 10, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE));

	    mainPanel.setBorder(new TitledBorder(ReportsStringBank.Report_Options.getI18n()));
	    // Equal preferred and minimum sizes keep the boxed options at 240 by 230 when the wizard
	    // resizes.
	    mainPanel.setPreferredSize(new Dimension(240, 230));
	    mainPanel.setMinimumSize(new Dimension(240, 230));
		String helpHeader=ReportsStringBank.What_properties_should_appear_in_the_report9.getI18n();
		String helpText = "";
		helpUtil=new HelpUtility();
		helpUtil.setHeaderText(helpHeader);
		helpUtil.setFooterText(helpText);
	    addComponents();

	}

    }

    /**
     * Wraps mainPanel in a new panel with 24-pixel side margins and BOTH fill with weights 1.0, so
     * the options box takes all the room the wrapper is given.
     */
    public JPanel getComponentsPanel()
    {
	JPanel panel;
	panel = new JPanel();
	GridBagLayout layout = new GridBagLayout();
	panel.setLayout(layout);
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	panel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
	GridBagConstraints constraints = Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0));
	layout.setConstraints(mainPanel, constraints);
	panel.add(mainPanel);
	return panel;
    }

    /**
     * A null wizard selects the flat layout (flag 0); a real wizard selects the boxed layout with
     * help text.
     */
    public ReportStorageAssociationWP(Wizard wizard)
    {
	super(wizard);
	init(wizard == null ? 0 : 1);
    }

    /**
     * ORs one bit per ticked box. For example, client plus subclient with Configuration chosen
     * gives 1 | 128 = 129; client plus subclient with Details gives 1 | 4 = 5. Nothing ticked
     * gives 0.
     */
    public int getSelection()
    {

	int mask = 0;
	if (clientDetails.isSelected())
	{
	    mask |= CLIENT_PROPERTIES;
	}

	if (iDataAgentDetails.isSelected())
	{
	    mask |= IDA_PROPERTIES;
	}

	// The radio pair is read only under this box, so a stale radio choice has no effect while
	// subclientDetails is off.
	if (subclientDetails.isSelected())
	{
	    if (details.isSelected())
	    {
		mask |= SUBCLIENT_PROPERTIES;
	    }
	    else
	    {
		mask |= BACKUP_CONFIG;
	    }
	}
	if (mediaAgentDetails.isSelected())
	{
	    mask |= MA_PROPERTIES;
	}
	if (commcellDetails.isSelected())
	{
	    mask |= COMMCELL_PROPERTIES;
	}

	if (patchinfoDetails.isSelected())
	{
	    mask |= PATCHINFO_PROPERTIES;
	}

	return mask;
    }

    /**
     * Mirrors the subclient checkbox onto the radio buttons, so the pair can be changed only while
     * it would affect the mask.
     */
    public void actionPerformed(ActionEvent event)
    {
	if (event.getSource() == subclientDetails)
	{
	    if (subclientDetails.isSelected() == true)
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

    /**
     * Update information is left out of this check, so a page with only that box ticked still
     * fails with the "select at least one" message.
     */
    public boolean validateInput()
    {
	if ((clientDetails.isSelected() == false)
		&& (iDataAgentDetails.isSelected() == false)
		&& (subclientDetails.isSelected() == false)
		&& (mediaAgentDetails.isSelected() == false)
		&& (commcellDetails.isSelected() == false))
	{
	    Utilities.showErrorMessage(ReportsStringBank
		    .Select_at_least_one_property6
		    .getI18n());
	    return false;
	}
	return true;
    }
}
