/*
 * Swing dialog that offers two mutually exclusive recovery point types, two ways to start the job,
 * and a tape backup checkbox with a button for entering backup details. It holds no decision
 * logic. A presenter fills it through the select and set methods, registers listeners for OK, the
 * checkbox and the button, and reads the choices back through the is methods. Pressing OK is
 * forwarded to the registered listener, which records the result with setOkClicked and closes the
 * window. setDDR hides the consistent option, and that changes which button
 * selectConsistentRecoveryPointOption picks, so the DDR flag must be set first.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Implements the presentation layer for the create consistency point
 * dialog.
 * 
 */
public class CreateConsistencyPointDialog extends PropertyDialog2 implements
        CreateConsistencyPointView {
    /**
     * The labels and messages are read from the string banks once, when the class is initialized,
     * so every dialog instance shares the texts resolved at that moment.
     */
    private static final String RECOVERY_POINT_TYPE = FilereplStringBank.Recovery_Point_Type.getI18n();
    private static final String QUICK_RECOVERY_POINT = FilereplStringBank.Recovery_Point.getI18n();
    private static final String CONSISTENT_RECOVERY_POINT = FilereplStringBank.Consistent_Recovery_Point.getI18n();
    private static final String UNAVAILABLE_FILE_SYSTEM_ON_DESTINATION_WARNING = FilereplStringBank.ida_filerepl_CreateConsistencyPointDialog_key12.getI18n();
    private static final String BACKUP_CONSISTENCY_POINTS_TO_TAPE_OPTION_MISSING_WARNING = FilereplStringBank.ida_filerepl_CreateConsistencyPointDialog_key13.getI18n();
    private static final String BACKUP_RECOVERY_POINT_TO_TAPE = FilereplStringBank.Backup_Recovery_Point.getI18n();
    private static final String CREATE_RECOVERY_POINT = StringBank.CREATE_RECOVERY_POINT.getI18n();
    private static final String JOB_INITIATION = StringBank.JOB_INITATION.getI18n();
    private static final String ENTER_BACKUP_DETAILS = StringBank.ENTER_BACKUP_DETAILS.getI18n();
    private static final String SCHEDULE = StringBank.SCHEDULE.getI18n();
    private static final String RUN_IMMEDIATELY = StringBank.RUN_IMMIDIATE.getI18n();

    /**
     * The frame passed to the constructor, returned by getOwnerWindow so the helper can show a
     * busy cursor on it while it loads the destination client.
     */
    private JFrame ownerWindow;

    private boolean ddr = false; // A flag to store whether given replication
                                  // set is DDR or not.

    /* Start of GUI components **************************************************** */
    private JRadioButton uiRunImmediatelyRb;
    private JRadioButton uiScheduleRb;
    /**
     * When OK is pressed, its checked state decides whether a tape backup task is kept in the
     * model.
     */
    private JCheckBox uiMoveToTapeCb;
    /**
     * Enabled only while the tape checkbox is checked; the presenter keeps the two in step.
     */
    private JButton uiEnterBackupDetailsBt;
    private JRadioButton uiConsistentRecoveryPointRb;
    private JRadioButton uiQuickRecoveryPointRb;
    /**
     * The single listener run for OK; a later setOkListener call replaces it.
     */
    private ActionListener okListener;
    /**
     * Set by the presenter just before the dialog is hidden, so the opener can read isOkClicked
     * afterwards to tell OK apart from cancel.
     */
    private boolean okClicked;
    /* End of GUI components ********************************************************** */

    /**
     * A constructor for the property dialog
     * 
     * @param context
     * @param xWnd
     */
    public CreateConsistencyPointDialog(IContext context, JFrame xWnd) {

        super(context, xWnd, CREATE_RECOVERY_POINT, true);
        ownerWindow = xWnd;
        initDialog();
        // Placed after initDialog, so the dialog already has its packed size when it is centred
        // over the frame.
        setLocationRelativeTo(xWnd);
    }

    private void initDialog() {

        // Components must exist before layout, because the layout methods add the fields directly
        // and would fail on unbuilt components.
        initComponents();
        layoutDialog();

        pack();
        createHelpLinks();

    }

    private void createHelpLinks() {
        // The help module is looked up by a fixed id. Its title names the help broker, and its
        // file extension becomes part of the topic id for this dialog.
        int FILE_SYSTEM_APP_HELP_MODULE_ID = 511111;
        String appTitle = Utilities.getHelpModuleTitle(FILE_SYSTEM_APP_HELP_MODULE_ID);
        String fileName = Utilities.getHelpModuleExtension(FILE_SYSTEM_APP_HELP_MODULE_ID);
        createHelpBroker(appTitle);
        setCurrentID("english-en-us-" + fileName + "-NO_TOCHEADINGS.txt-CreateRecoveryPoint");
    }

    private void layoutDialog() {

        JPanel centerPanel = getCenterPanel();

        // Each child uses REMAINDER width, so the type panel, the job panel and the tape row stack
        // in one column, and weightx with horizontal fill stretches them to the dialog's width.
        centerPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(6, 10, 6, 20);
        centerPanel.add(createRecoveryPointTypePanel(), gbc);

        centerPanel.add(createJobInitPanel(), gbc);

        // A horizontal box with glue in the middle keeps the checkbox at the left edge and pushes
        // the details button to the right edge.
        Box itemBox = new Box(BoxLayout.X_AXIS);

        itemBox.add(uiMoveToTapeCb);
        itemBox.add(Box.createHorizontalGlue());
        itemBox.add(uiEnterBackupDetailsBt);

        centerPanel.add(itemBox, gbc);

    }

    private JPanel createJobInitPanel() {

        JPanel jobInitPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 1;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.WEST;
        // The first button gets top inset 6 and the second gets bottom inset 6, with 3 on the
        // facing sides, giving 6 pixels at the panel edges and 3 + 3 = 6 between the buttons.
        gbc.insets = new Insets(6, 10, 3, 10);

        jobInitPanel.add(uiRunImmediatelyRb, gbc);

        gbc.insets = new Insets(3, 10, 6, 10);
        jobInitPanel.add(uiScheduleRb, gbc);

        jobInitPanel.setBorder(BorderFactory.createTitledBorder(JOB_INITIATION));

        return jobInitPanel;
    }

    private JPanel createRecoveryPointTypePanel() {
        JPanel recoveryPointTypePanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 1;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.WEST;
        // Same spacing as the job panel: 6 at the edges and 3 + 3 between the two buttons.
        gbc.insets = new Insets(6, 10, 3, 10);

        recoveryPointTypePanel.add(uiConsistentRecoveryPointRb, gbc);

        gbc.insets = new Insets(3, 10, 6, 10);
        recoveryPointTypePanel.add(uiQuickRecoveryPointRb, gbc);

        recoveryPointTypePanel.setBorder(BorderFactory.createTitledBorder(RECOVERY_POINT_TYPE));

        return recoveryPointTypePanel;

    }

    /**
     * Creates the Visual components
     * 
     */
    private void initComponents() {
        uiRunImmediatelyRb = new JRadioButton(RUN_IMMEDIATELY);
        uiScheduleRb = new JRadioButton(SCHEDULE);

        // The group makes the two buttons mutually exclusive; neither is selected until the
        // presenter calls selectRunImmdiately.
        ButtonGroup runBG = new ButtonGroup();
        runBG.add(uiRunImmediatelyRb);
        runBG.add(uiScheduleRb);

        uiMoveToTapeCb = new JCheckBox(BACKUP_RECOVERY_POINT_TO_TAPE);

        uiEnterBackupDetailsBt = new JButton(ENTER_BACKUP_DETAILS);

        uiConsistentRecoveryPointRb = new JRadioButton(CONSISTENT_RECOVERY_POINT);
        uiQuickRecoveryPointRb = new JRadioButton(QUICK_RECOVERY_POINT);

        // Same exclusivity for the recovery point type; the starting choice is left to
        // selectConsistentRecoveryPointOption.
        ButtonGroup recoveryPointTypeBG = new ButtonGroup();

        recoveryPointTypeBG.add(uiConsistentRecoveryPointRb);
        recoveryPointTypeBG.add(uiQuickRecoveryPointRb);

    }

    /**
     * "Run immediately" Radio button is selected for the view.
     * 
     */
    public void selectRunImmdiately() {
        uiRunImmediatelyRb.setSelected(true);

    }

    /**
     * "Schedule" Radio button is selected for the view.
     * 
     */
    public void selectSchedule() {
        uiScheduleRb.setSelected(true);
    }

    /**
     * Whether Run immediatley option is selected or not
     * 
     * @return true if run-immediatly option is selected
     * 
     */
    public boolean isRunImmediatelySelected() {
        return uiRunImmediatelyRb.isSelected();
    }

    /**
     * Whether scheduled option is selected or not
     * 
     * @return true if the scheduled option is selected
     * 
     */
    public boolean isScheduleSelected() {
        return uiScheduleRb.isSelected();
    }

    /**
     * Closes the current dialog
     * 
     */
    public void closeWindow() {
        // Only hides the dialog, so the instance and its selections stay readable after it closes.
        setVisible(false);

    }

    /**
     * Replaces any earlier OK listener. It must be set before the user can press OK, since
     * okButtonActionPerformed calls it without a check.
     */
    public void setOkListener(ActionListener okListener) {
        this.okListener = okListener;

    }

    public void setOkClicked(boolean okClicked) {
        this.okClicked = okClicked;

    }

    /**
     * Packs and shows the dialog
     * 
     */
    public void packAndShow() {
        // Packs again before showing, so the size reflects changes in visibility, such as the
        // consistent option being hidden for DDR sets.
        pack();
        setVisible(true);

    }

    /**
     * Forwards the OK press to the presenter's listener but passes null instead of the event, so
     * the listener must not read its argument.
     */
    public void okButtonActionPerformed(ActionEvent e) {
        okListener.actionPerformed(null);
    }

    public boolean isOkClicked() {
        return okClicked;
    }

    public boolean isMoveRecoveryPointsToTape() {
        return uiMoveToTapeCb.isSelected();
    }

    public void setEnterBackupDetailsEnabled(boolean enableEnterBackupDetailsButton) {
        uiEnterBackupDetailsBt.setEnabled(enableEnterBackupDetailsButton);

    }

    /**
     * Adds rather than replaces, so each call registers one more listener. The listener also runs
     * when setMoveRecoveryPointsToTape changes the checked state.
     */
    public void setMoveToTapeListener(ItemListener itemListener) {
        uiMoveToTapeCb.addItemListener(itemListener);

    }

    /**
     * Adds one more listener on each call, as with the tape checkbox.
     */
    public void setEnterBackupDetailsListener(ActionListener enteBackupDetailsListener) {
        uiEnterBackupDetailsBt.addActionListener(enteBackupDetailsListener);

    }

    public Object getOwnerWindow() {
        return ownerWindow;
    }

    public void showWarningForBackupToTapeOptionMissing() {
        Utilities.showWarningMessage(this, BACKUP_CONSISTENCY_POINTS_TO_TAPE_OPTION_MISSING_WARNING);

    }

    /**
     * MessageFormat fills argument 0 of the localized pattern with the destination host name.
     */
    public void showWarningForUnavailableFileSystemOnDestinationHost(
            String destinationHostName) {
        Utilities.showWarningMessage(this, MessageFormat.format(
                UNAVAILABLE_FILE_SYSTEM_ON_DESTINATION_WARNING, destinationHostName));
    }

    /**
     * With true, the consistent button is selected if it is visible and the quick button
     * otherwise, so after setDDR(true) hides the consistent option a request for a consistent
     * point falls back to a quick one.
     */
    public void selectConsistentRecoveryPointOption(boolean consistentRecoveryPointSelected) {
        if (consistentRecoveryPointSelected) {
            if (uiConsistentRecoveryPointRb.isVisible()) {
                uiConsistentRecoveryPointRb.setSelected(consistentRecoveryPointSelected);
            } else {
                uiQuickRecoveryPointRb.setSelected(consistentRecoveryPointSelected);
            }
        } else {
            uiQuickRecoveryPointRb.setSelected(consistentRecoveryPointSelected);
        }

    }

    /**
     * False whenever the quick button is chosen, which the presenter turns into a quick recovery
     * point when OK is pressed.
     */
    public boolean isConsistentRecoveryPointOptionSelected() {
        return uiConsistentRecoveryPointRb.isSelected();
    }

    public void setMoveRecoveryPointsToTape(boolean moveRecoveryPointsToTape) {
        uiMoveToTapeCb.setSelected(moveRecoveryPointsToTape);

    }

    /**
     * Stores the flag and hides the consistent option for DDR sets; the hidden button stays in its
     * group.
     */
    public void setDDR(boolean isDDR) {
        ddr = isDDR;
        uiConsistentRecoveryPointRb.setVisible(!isDDR);
    }

    public boolean isDDR() {
        return ddr;
    }
}
