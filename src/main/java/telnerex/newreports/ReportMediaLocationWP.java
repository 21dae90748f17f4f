package telnerex.newreports;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.msgs.TMMsg.RptMediaInformation;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * The page that selects which location of media(es) that has to be displayed in
 * the report
 */

public class ReportMediaLocationWP extends WizardPage
{

    /**
     * Both boxes start selected in init, so a new page reports both locations until
     * setmediaOptions or the user changes them.
     */
    JCheckBox			inCheck		= new JCheckBox(NewreportsStringBank.In.getI18n());
    JCheckBox			outCheck	= new JCheckBox(NewreportsStringBank.Out.getI18n());

    /**
     * The location flags are distinct single bits, so getMediaLocation can OR them into one value
     * without losing either.
     */
    public static final int	MEDIA_LOCATION_IN			= 0x8;
    public static final int	MEDIA_LOCATION_OUT			= 0x10;

    JPanel				mainPanel;
    boolean				isDisabled	= false;

    /**
     * Used outside a wizard; whether the page lays itself out directly depends on the wizard field
     * that the superclass constructor sets.
     */
    public ReportMediaLocationWP(IContext context)
    {
        super(context,true);
        init();
    }

    /**
     * Used inside a wizard; init then builds a separate panel and registers the help header.
     */
    public ReportMediaLocationWP(Wizard wizard)
    {
        super(wizard);
        init();
    }

    /**
     * Both constructors call this after the superclass constructor, because the branch on wizard
     * relies on that field already being set.
     */
    private void init()
    {
        // setup each of the toggle buttons
        inCheck.setSelected(true);
        outCheck.setSelected(true);

        inCheck.setMnemonic('I');
        outCheck.setMnemonic('O');
        
        // Assigned but never read here; the rows are placed through Utils.addRow.
        GridBagConstraints constraints;

        // inside a wizard the options are placed on a separate panel
        if (wizard != null)
            mainPanel = new JPanel();
        else
            mainPanel = this;

        constraints = new GridBagConstraints();
        mainPanel.setLayout(new GridBagLayout());

        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(StringBank.MEDIA_LOCATION.getI18n()));

        // The two boxes share one row inside the titled border.
        Utils.addRow(panel, inCheck, outCheck,true);

        Utils.addRow(mainPanel, null, panel,true);

        if (wizard != null)
        {
            // The same preferred and minimum size keeps the wizard layout from squeezing this
            // panel below 200 by 26 pixels.
            mainPanel.setPreferredSize(new Dimension(200,26));
            mainPanel.setMinimumSize(new Dimension(200,26));

            String header = NewreportsStringBank.Which_media_do_you_want_to_export9.getI18n();
            // The footer is set to an empty string.
            String footer = "";

            // set the header and footer
            helpUtil = new HelpUtility();
            helpUtil.setHeaderText(header);
            helpUtil.setFooterText(footer);

            // Runs only in wizard mode, after mainPanel is filled, so the wizard receives the
            // finished panel.
            addComponents();
        }
    }

    /**
     * Wraps mainPanel in a padded panel that fills the available space. Outside a wizard mainPanel
     * is this page itself, so calling this moves the page into the new panel.
     */
    public JPanel getComponentsPanel()
    {
        JPanel panel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        panel.setLayout(layout);
        GridBagConstraints constraints = new GridBagConstraints();
        panel.setBorder(BorderFactory.createEmptyBorder(24,24,24,24));
        constraints = Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,
                1,1,1,GridBagConstraints.CENTER,
                GridBagConstraints.BOTH,new Insets(10,0,0,0));
        layout.setConstraints(mainPanel,constraints);
        panel.add(mainPanel);
        return panel;
    }
    
    /**
     * Loads the saved selection and replaces the defaults set in init. The argument must not be
     * null.
     */
    public void setmediaOptions( RptMediaInformation mediaInfo )
    {
        inCheck.setSelected( mediaInfo.getMediaLocIn());
        outCheck.setSelected( mediaInfo.getMediaLocOut());
    }

    /**
     * Gets the media location CheckBoxes selected by the user by ORing the
     * position of corresponding CheckBox
     * 
     * @return option for the media location depending on the check boxes
     *         selected
     */
    public int getMediaLocation()
    {
        // With nothing selected the result is 0; validateInput rejects that state.
        int location = 0;

        if (inCheck.isSelected() )
            location |= MEDIA_LOCATION_IN;

        if (outCheck.isSelected() )
            location |= MEDIA_LOCATION_OUT;

        // Both selected gives 0x8 | 0x10 = 0x18 (24); only Out gives 0x10 (16).
        return location;
    }

    /**
     * Writes the current selection into the caller's object and returns that same object, not a
     * copy.
     */
    public RptMediaInformation getMediaLocation1( RptMediaInformation mediaInfo )
    {
        
        mediaInfo.setMediaLocIn( inCheck.isSelected());
        mediaInfo.setMediaLocOut( outCheck.isSelected());
        return mediaInfo ;
    }

    /**
     * Checks whether the user has selected atleast one of the given CheckBoxes
     * or not. If not display the corresponding error message
     */
    @Override
    public boolean validateInput()
    {

        // At least one location must be chosen, or the page cannot be accepted.
        if (!inCheck.isSelected() && !outCheck.isSelected())
        {
            Utilities.showErrorMessage(NewreportsStringBank.Please_select_at_least_one_media_location6.getI18n());
            return false;
        }

        return true;
    }

    /**
     * Enables or disables the options on the page.
     * 
     * @param isDisabled
     *            true : disable/ false : enable
     */
    public void setDisabled(boolean isDisabled)
    {
        // The stored flag is what isDisabled returns; the boxes are switched as well so the UI
        // matches it.
        this.isDisabled = isDisabled;

        if (isDisabled)
        {
            mainPanel.setEnabled(false);
            inCheck.setEnabled(false);
            outCheck.setEnabled(false);
        }
        else
        {
            mainPanel.setEnabled(true);
            inCheck.setEnabled(true);
            outCheck.setEnabled(true);
        }
    }

    public boolean isDisabled()
    {
        return isDisabled;
    }
}
