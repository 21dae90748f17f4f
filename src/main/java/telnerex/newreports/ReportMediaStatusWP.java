/*
 * Builds a page of check boxes that choose which media statuses a report covers, and copies those
 * choices to and from an RptMediaStatus message. The constructors call init, which sets the
 * default selections, hides several boxes and lays them out either as a compact two-row grid
 * (display mode 0) or as a titled single column. The check box fields and mainPanel are the shared
 * state: getComponentsPanel wraps mainPanel for display, setReportTaskItem1 loads the boxes from a
 * message, getMediaStatus1 writes them back, and validateInput refuses an empty selection.
 * setStatusVisible lets callers show or hide single options after construction.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.RptMediaStatus;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * The page that selects which status of media(es) that has to be displayed in
 * the report
 */

public class ReportMediaStatusWP extends WizardPage
{

    /**
     * One box per status; which boxes start selected or visible is decided in init, not here.
     */
    JCheckBox				activeCheck				= new JCheckBox(StringBank.ACTIVE_1.getI18n());
    JCheckBox				fullCheck				= new JCheckBox(StringBank.FULL.getI18n());
    JCheckBox				spareCheck				= new JCheckBox(NewreportsStringBank.Spare.getI18n());
    JCheckBox				unidentifiedCheck		= new JCheckBox(NewreportsStringBank.Unidentified.getI18n());
    JCheckBox				readOnlyCheck			= new JCheckBox(StringBank.READ_ONLY_1.getI18n());
    JCheckBox				badMediaCheck			= new JCheckBox(StringBank.BAD_1.getI18n());
    JCheckBox				expiredMediaCheck		= new JCheckBox(StringBank.RETIRED.getI18n());
    JCheckBox				cleaningMediaCheck		= new JCheckBox(NewreportsStringBank.Cleaning.getI18n());
    JCheckBox				partialFullCheck		= new JCheckBox(NewreportsStringBank.Appendable.getI18n());
    JCheckBox				unDiscoveredMediaCheck  = new JCheckBox(new String(NewreportsStringBank.Undiscovered.getI18n()));
    JCheckBox				foreignCheck			= new JCheckBox(NewreportsStringBank.Foreign.getI18n());
    JCheckBox				savedCheck				= new JCheckBox(StringBank.OVERWRITE_PROTECTED.getI18n());

    /**
     * Each constant is a single distinct bit, and the values are not contiguous; within this class
     * they serve only as the keys that setStatusVisible switches on.
     */
    public static final int	MEDIA_STATUS_ACTIVE			= 0x1;
    public static final int	MEDIA_STATUS_FULL			= 0x2;
    public static final int	MEDIA_STATUS_SPARE			= 0x4;
    public static final int	MEDIA_STATUS_UNIDENTIFIED	= 0x20;
    public static final int	MEDIA_STATUS_READONLY		= 0x80;
    public static final int	MEDIA_STATUS_BAD			= 0x100;
    public static final int	MEDIA_STATUS_EXPIRED		= 0x1000;
    public static final int MEDIA_STATUS_CLEANING		= 0x800;
    public static final int MEDIA_STATUS_PARTIALFULL	= 0x8000;
    public static final int MEDIA_STATUS_UNDISCOVERED 	= 0x2000000;
    public static final int MEDIA_STATUS_SAVED 			= 0x20000000;
    public static final int MEDIA_STATUS_FOREIGN		= 0x40000000;

    private int				reportType;

    /**
     * Holds either a fresh inner panel, when the page runs inside a wizard, or this page itself;
     * it is set in init and read by getComponentsPanel and the layout code.
     */
    JPanel					mainPanel;

    public ReportMediaStatusWP(IContext context, int reportType)
    {
        // Delegates with display mode 0, which selects the compact labelled grid in init.
        this(context,reportType,0);
    }

    public ReportMediaStatusWP(IContext context, int reportType, int displayMode)
    {
        super(context,true);
        init(reportType,displayMode);
    }

    public ReportMediaStatusWP(Wizard wizard, int reportType)
    {
        super(wizard);
        // The wizard field is assigned by super(wizard), so a non-null wizard gives display mode 1
        // (the titled column), while a null one falls back to mode 0.
        init(reportType,this.wizard == null ? 0 : 1);
    }

    /**
     * Finds the box for exactly one status constant and shows or hides it. A combined mask matches
     * no case: for example, MEDIA_STATUS_ACTIVE | MEDIA_STATUS_FULL is 0x3, so c stays null and
     * the call does nothing. Any other unknown value is ignored in the same way.
     */
    public void setStatusVisible(int status, boolean visible)
    {
        JCheckBox c = null;
        switch (status)
        {
        case MEDIA_STATUS_ACTIVE:
            c = activeCheck;
            break;
        case MEDIA_STATUS_FULL:
            c = fullCheck;
            break;
        case MEDIA_STATUS_SPARE:
            c = spareCheck;
            break;
        case MEDIA_STATUS_UNIDENTIFIED:
            c = unidentifiedCheck;
            break;
        case MEDIA_STATUS_READONLY:
            c = readOnlyCheck;
            break;
        case MEDIA_STATUS_BAD:
            c = badMediaCheck;
            break;
        case MEDIA_STATUS_CLEANING:
            c = cleaningMediaCheck;
            break;
        case MEDIA_STATUS_EXPIRED:
            c = expiredMediaCheck;
            break;
        case MEDIA_STATUS_PARTIALFULL:
            c = partialFullCheck;
            break;
        case MEDIA_STATUS_UNDISCOVERED:
            c = unDiscoveredMediaCheck;
            break;
        case MEDIA_STATUS_SAVED:
            c = savedCheck;
            break;
        case MEDIA_STATUS_FOREIGN:
            c = foreignCheck;
            break;
        } //end switch
        // Hiding also clears the box, so an option hidden through this method is written as false
        // by getMediaStatus1 and cannot satisfy validateInput.
        if (c != null)
        {
            c.setVisible(visible);
            if (!visible)
                c.setSelected(false);
        } //end if
    }

    /**
     * Runs once from each constructor, after super has returned, because it reads the wizard field
     * that the superclass constructor sets.
     */
    protected void init(int reportType, int displayMode)
    {
        GridBagConstraints constraints;

        this.reportType = reportType;

        // setup each of the toggle buttons
        activeCheck.setSelected(true);
        // Five boxes start selected and the rest start cleared. partialFullCheck is selected here
        // even though it is hidden a few lines below.
        fullCheck.setSelected(true);
        spareCheck.setSelected(true);
        unidentifiedCheck.setSelected(true);
        partialFullCheck.setSelected(true);

        // These five start hidden; a caller can reveal any of them with setStatusVisible(status,
        // true).
        readOnlyCheck.setVisible(false);
        badMediaCheck.setVisible(false);
        expiredMediaCheck.setVisible(false);
        cleaningMediaCheck.setVisible(false);
        partialFullCheck.setVisible(false);

        // Each box gets a different letter, so every Alt-key shortcut is unambiguous.
        activeCheck.setMnemonic('C');
        fullCheck.setMnemonic('F');
        spareCheck.setMnemonic('P');
        unidentifiedCheck.setMnemonic('U');
        readOnlyCheck.setMnemonic('E');
        badMediaCheck.setMnemonic('B');
        expiredMediaCheck.setMnemonic('X');
        cleaningMediaCheck.setMnemonic('G');
        partialFullCheck.setMnemonic('N');
        unDiscoveredMediaCheck.setMnemonic('O');
        foreignCheck.setMnemonic('R');
        savedCheck.setMnemonic('S');

        // inside a wizard the options are placed on a separate panel
        if (wizard != null)
            mainPanel = new JPanel();
        else
            mainPanel = this;

        // The same constraints instance is handed to each getConstraints call below, together with
        // that call's settings.
        constraints = new GridBagConstraints();
        // Compact mode: a text label leads the first row, followed by active, spare, read-only,
        // bad and expired. Expired uses REMAINDER to end that row. The empty filler label then
        // takes the first cell of the second row, so cleaning, full and appendable line up under
        // the boxes rather than under the text label.
        if (displayMode == 0)
        {
            mainPanel.setLayout(new GridBagLayout());

            JSLabel statusLabel = new JSLabel(NewreportsStringBank.Media_Status_7.getI18n() + " ");
            mainPanel.add(statusLabel,Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,
                    new Insets(0,0,0,0)));

            mainPanel.add(activeCheck,Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,
                    new Insets(0,0,0,0)));
            mainPanel.add(spareCheck,Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,
                    new Insets(0,0,0,0)));
            mainPanel.add(readOnlyCheck,Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,
                    new Insets(0,0,0,0)));
            mainPanel.add(badMediaCheck,Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,
                    new Insets(0,0,0,0)));

            // The REMAINDER width closes the first row, so the filler below starts a new one.
            mainPanel.add(expiredMediaCheck,Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,
                    new Insets(0,0,0,0)));

            // filler
            mainPanel.add(new JSLabel(),Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,
                    new Insets(0,0,0,0)));

            mainPanel.add(cleaningMediaCheck,Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,
                    new Insets(0,0,0,0)));
            mainPanel.add(fullCheck,Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,
                    new Insets(0,0,0,0)));
            mainPanel.add(partialFullCheck,
                    Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
                            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
        }
        else
        {
            // Column mode: each box takes a whole row because of REMAINDER. Every row is indented
            // 30 pixels on the left, with 5 pixels below and 10 on the right.
            mainPanel.setLayout(new GridBagLayout());
            int LABEL_WIDTH = 30;
            Insets insets = new Insets(0,LABEL_WIDTH,5,10);

            // Only the first box adds a 5-pixel top inset, separating the column from the titled
            // border.
            mainPanel.add(activeCheck,Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,
                    new Insets(5,LABEL_WIDTH,5,10)));
            mainPanel.add(fullCheck,Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,
                    insets));
            mainPanel.add(spareCheck,Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,
                    insets));
            mainPanel.add(unidentifiedCheck,Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,
                    insets));
            mainPanel.add(readOnlyCheck,Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,
                    insets));
            mainPanel.add(badMediaCheck,Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,
                    insets));
            mainPanel.add(expiredMediaCheck,Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,
                    insets));
            mainPanel.add(cleaningMediaCheck,Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,
                    insets));
            mainPanel.add(fullCheck,Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,
                    insets));
            mainPanel.add(partialFullCheck,
                    Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
                            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE, insets));

                    // A blank label goes after the last box. It uses the getConstraints overload
                    // that takes no insets.
                    mainPanel.add(new JSLabel(" "),Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,0,0,1,1,GridBagConstraints.CENTER,GridBagConstraints.NONE));

            // Only column mode gets a titled border; compact mode shows its title as the leading
            // text label instead.
            mainPanel.setBorder(new TitledBorder(StringBank.MEDIA_STATUS_1.getI18n()));
        }
    }

    /**
     * Wraps mainPanel in a new panel with 24-pixel left and right margins. The constraints use
     * BOTH fill and full width, so mainPanel stretches across the wrapper. Adding mainPanel here
     * moves it out of any wrapper made by an earlier call, because a Swing component has only one
     * parent.
     */
    public JPanel getComponentsPanel()
    {
        JPanel panel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        panel.setLayout(layout);
        GridBagConstraints constraints = new GridBagConstraints();
        panel.setBorder(BorderFactory.createEmptyBorder(0,24,0,24));
        constraints = Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1,1,GridBagConstraints.CENTER,
                GridBagConstraints.BOTH,new Insets(0,0,0,0));
        layout.setConstraints(mainPanel,constraints);
        panel.add(mainPanel);

        return panel;
    } // end getComponentsPanel

    /**
     * Copies each flag of the message into its box, whether or not that box is visible. The
     * message's retired, appendable and overwrite-protected flags drive the expired, partial-full
     * and saved boxes respectively.
     */
    public void setReportTaskItem1(RptMediaStatus rptMediaStatus1)
    {
        // Select fields according to the message object.

        activeCheck.setSelected(rptMediaStatus1.getActive());
        // Each line overwrites the default selection made in init, so loading a message replaces
        // the initial choices rather than merging with them.
        fullCheck.setSelected(rptMediaStatus1.getFull());
        spareCheck.setSelected(rptMediaStatus1.getSpare());
        readOnlyCheck.setSelected(rptMediaStatus1.getReadOnly());
        badMediaCheck.setSelected(rptMediaStatus1.getBad());
        expiredMediaCheck.setSelected(rptMediaStatus1.getRetired());
        cleaningMediaCheck.setSelected(rptMediaStatus1.getCleaning());
        partialFullCheck.setSelected(rptMediaStatus1.getAppendable());
        unDiscoveredMediaCheck.setSelected(rptMediaStatus1.getUndiscovered());
        savedCheck.setSelected(rptMediaStatus1.getOverwrittenProtected());
        foreignCheck.setSelected(rptMediaStatus1.getForeign());
    }

    /**
     * Writes each box's state into the given message and returns that same object, so the caller
     * can fill and pass it on in one expression.
     */
    public RptMediaStatus getMediaStatus1(RptMediaStatus rptMediaStatus1)
    {
        // Set values from UI to the rptMediaStatus1 object returned from this fucntion.

        rptMediaStatus1.setActive(activeCheck.isSelected());
        // A box hidden through setStatusVisible was cleared at that moment, so its flag is written
        // as false here.
        rptMediaStatus1.setFull(fullCheck.isSelected());
        rptMediaStatus1.setSpare(spareCheck.isSelected());
        rptMediaStatus1.setReadOnly(readOnlyCheck.isSelected());
        rptMediaStatus1.setBad(badMediaCheck.isSelected());
        rptMediaStatus1.setRetired(expiredMediaCheck.isSelected());
        rptMediaStatus1.setCleaning(cleaningMediaCheck.isSelected());
        rptMediaStatus1.setAppendable(partialFullCheck.isSelected());
        rptMediaStatus1.setUndiscovered(unDiscoveredMediaCheck.isSelected());
        rptMediaStatus1.setOverwrittenProtected(savedCheck.isSelected());
        rptMediaStatus1.setForeign(foreignCheck.isSelected());
        return rptMediaStatus1;
    }

    /**
     * Checks whether the user has selected any of the given Check Boxes or not.
     * If not display the corresponding error message
     */
    @Override
    public boolean validateInput()
    {

        // Succeeds as soon as any box is selected, visible or hidden; the check reads only the
        // selected state.
        if (activeCheck.isSelected() || fullCheck.isSelected() || spareCheck.isSelected()
                || unidentifiedCheck.isSelected() || readOnlyCheck.isSelected() || expiredMediaCheck
                .isSelected() || cleaningMediaCheck.isSelected() || badMediaCheck.isSelected()
                || partialFullCheck.isSelected() || unDiscoveredMediaCheck.isSelected() || foreignCheck
                .isSelected() || savedCheck.isSelected())
        {
            return true;
        }

        // The error message is shown before false is returned, so every rejected validation also
        // informs the user.
        Utilities.showErrorMessage(NewreportsStringBank.Please_select_at_least_one_media_status6.getI18n());
        return false;
    }
}
