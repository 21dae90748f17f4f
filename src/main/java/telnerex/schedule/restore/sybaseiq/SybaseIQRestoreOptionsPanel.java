/*
 * Builds the general tab of the Sybase IQ restore dialog from BindingPanel sections bound to the
 * task's restore option messages. initComponents creates the shared labels, the time zone panel
 * and the point-in-time check box. layoutUI then adds one OptionsPanel that lays out source
 * server, utility database, credentials, catalog path, the revert and point-in-time check boxes,
 * and a restore time and time zone box. Validation accepts every input and the update hook is
 * empty, so this panel adds no checks before the task is saved.
 */
package telnerex.schedule.restore.sybaseiq;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.sybase.SybaseStringBank;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.TMMsg.SybaseIQRstOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.DbRestoreOptionsPanel;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * This panel represents the general tab of the Sybase IQ restore options dialog.
 */
public class SybaseIQRestoreOptionsPanel extends DbRestoreOptionsPanel implements ActionListener, CommCellAware {

    /**
     * Context of the dialog this panel is shown in.
     */
    private IContext context;

    /**
     * Reference to the data.
     */
    private SybaseIQRestoreOptionsData data;

    private RestoreOptionsPanel restoreOptionsPanel;

    /**
     * Reference to atomic task of this dialog.
     */
    private CVTask task;

    /**
     * Assigned inside RestoreOptionsPanel.initUI, not directly in initComponents.
     */
    private JCheckBox m_pointInTimeCb;

    private TimeZonePanel m_timeZonePanel;

    /**
     * Placed by getRestoreTimePanel next to the time chooser holder.
     */
    private JSLabel m_restoreTimeLabel;

    private JSLabel m_timeZoneLabel;

    /**
     * Created empty in initComponents and shown beside the source server label.
     */
    private JSLabel m_sourceServerValueLabel;

    private JSLabel m_sourceServerLabel;

    /**
     * @see telnerex.commcell.CommCellAware#getContext()
     */
    public IContext getContext() {
        // Taken from the task in the constructor.
        return context;
    }

    /**
     * @return the task
     */
    public CVTask getTask() {
        return task;
    }

    /**
     * Panel to hold the combination of time chooser component.
     */
    private JPanel m_timeComboHolder = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

    /**
     * Constructor.
     * 
     * @param task
     *            Atomic task.
     * @param dialog
     *            parent
     * @param data
     *            Data object
     */
    public SybaseIQRestoreOptionsPanel(CVTask task, TaskDialog dialog, SybaseIQRestoreOptionsData data) {
        // Field initializers for the time chooser and its holder run right after super(dialog)
        // returns, so both exist before initComponents and layoutUI use them.
        super(dialog);
        this.context = task.getContext();
        this.task = task;
        this.data = data;

        // Must come before layoutUI, because building OptionsPanel calls getRestoreTimePanel,
        // which reads the labels and the time zone panel created here.
        initComponents();
        layoutUI();

    }

    private void layoutUI() {

        // This OptionsPanel is the only child that layoutUI adds to the panel.
        OptionsPanel optionsPanel = new OptionsPanel(task);
        LayoutUtils.addRow(this, optionsPanel);
    }

    private void initComponents() {
        /**
         * General panel.
         */
        restoreOptionsPanel = new RestoreOptionsPanel(task);

        /**
         * Labels
         */
        m_sourceServerLabel = new JSLabel(SybaseStringBank.Source_Server7.getI18n());
        m_timeZoneLabel = new JSLabel(StringBank.TIME_ZONE_COLON_1.getI18n());

        // Works only because restoreOptionsPanel was built just above, since its initUI assigns
        // m_pointInTimeCb.
        m_pointInTimeCb.addActionListener(this);
        /**
         * Time zone panel
         */
        m_timeZonePanel = new TimeZonePanel(false);
        m_timeZonePanel.setBrowseTimeZone();

        // Starts with no text.
        m_sourceServerValueLabel = new JSLabel();

        m_pointInTimeCb.addActionListener(this);

    }

    /**
     * Holds the point-in-time check box under a titled Options border; building it is what assigns
     * m_pointInTimeCb.
     */
    private class RestoreOptionsPanel extends BindingPanel implements SybaseIQRstOption.Fields {

        public RestoreOptionsPanel(CVTask task) {
            super(task.getRestoreOptions().getPostgresRstOption());
            // Sets GridBagLayout before initUI adds its row.
            setLayout(new GridBagLayout());
            initUI();

        }

        private void initUI() {

            setBorder(new TitledBorder(StringBank.OPTIONS_1.getI18n()));

            m_pointInTimeCb = createCheckBox("pointInTime");

            LayoutUtils.addRow(this, m_pointInTimeCb);
        }

    }

    private class OptionsPanel extends BindingPanel implements SybaseIQRstOption.Fields {

        /**
         * Constructor.
         * 
         * @param task
         *            the task whose Sybase IQ restore options are bound
         */
        public OptionsPanel(CVTask task) {
            // Bound to the task's Sybase IQ restore option, which is the message the
            // SybaseIQRstOption.Fields names refer to.
            super(task.getRestoreOptions().getSybaseIqRstOption());
            initUI();

        }

        private void initUI() {

            // Each addRow call appends one row in this order, so the order of these calls is the
            // order shown on screen.
            LayoutUtils.addRow(this, new JComponent[] { m_sourceServerLabel, m_sourceServerValueLabel }, true);

            LayoutUtils.addRow(this,
                    new JComponent[] { new JSLabel(SybaseStringBank.Util_Db_Name.getI18n()), createTextField("utilDbName") }, true);

            // The credential rows come from a nested BindingPanel bound to the IQ option's user
            // info, not to the option itself.
            LayoutUtils.addRow(this, new UserPasswordPanel(task));

            LayoutUtils.addRow(this, new JComponent[] { new JSLabel(SybaseStringBank.Cat_Restore_Path.getI18n()),
                    createTextField("catRestorePath") }, true);

            LayoutUtils.addRow(this, new JComponent[] { createCheckBox("revert") }, true);

            // Makes a second pointInTime check box bound to the IQ option. It is separate from
            // m_pointInTimeCb, which carries this panel's action listener.
            LayoutUtils.addRow(this, new JComponent[] { createCheckBox("pointInTime") }, true);

            // Called while OptionsPanel is being built, so the time zone panel and labels must
            // already exist.
            LayoutUtils.addRow(this, getRestoreTimePanel(), true);

        }
    }

    private class UserPasswordPanel extends BindingPanel implements UserPassword.Fields {

        /**
         * @param task
         *            the task whose restore user info is bound
         */
        public UserPasswordPanel(CVTask task) {
            // Bound to the user info object of the same Sybase IQ restore option.
            super(task.getRestoreOptions().getSybaseIqRstOption().getUserInfo());
            init();

        }

        private void init() {
            LayoutUtils.addRow(this, new JComponent[] { new JSLabel(SybaseStringBank.User_Id.getI18n()),
                    createTextField("userName") }, true);

            LayoutUtils.addRow(this,
                    new JComponent[] { new JSLabel(SybaseStringBank.Password.getI18n()), createTextField("password") }, true);

        }

    }

    /**
     * @see telnerex.schedule.restore.DbRestoreOptionsPanel#isUserInputValid()
     */
    public boolean isUserInputValid() {
        // Always true, so this panel never stops the dialog from closing.
        return true;
    }

    /**
     * @see telnerex.schedule.restore.DbRestoreOptionsPanel#updateDataWithUserInput()
     */
    public void updateDataWithUserInput()
    {}

    public JPanel getRestoreTimePanel() {
        JPanel panel = new JPanel(new GridBagLayout());

        panel.setBorder(new TitledBorder(SybaseStringBank.Restore_Time_and_Time_zone.getI18n()));

        // Moves the time chooser into the holder and replaces whatever the holder held before.
        setTimeComboHolderComponent(m_timeChooser);
        // set time zone panel's enclosing border to null.
        m_timeZonePanel.setBorder(null);

        LayoutUtils.addRow(panel, m_restoreTimeLabel, m_timeComboHolder);

        LayoutUtils.addRow(panel, m_timeZoneLabel, m_timeZonePanel);

        return panel;
    }

    /**
     * Sets the time combo holder component.
     * 
     * @param component
     *            TimeCombo object
     */
    public void setTimeComboHolderComponent(JComponent component) {
        // Clearing first keeps at most one component in the holder when this is called again.
        m_timeComboHolder.removeAll();
        m_timeComboHolder.add(component);
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent event) {

    }

    /**
     * Time chooser component.
     */
    private TimeChooser m_timeChooser = new TimeChooser(0);

}
