/*
 * A page with interval and list radio buttons that choose the schedule report layout; interval is
 * selected at start. init builds one of two layouts: a single-row label and buttons when its
 * argument is 0, or a titled panel with help text otherwise. Clicking a button tells the optional
 * ScheduleReportController to enable time range options for interval or disable them for list.
 * setJobType restores the choice from a stored report type.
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
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class ScheduleReportTypeOptionWP extends WizardPage implements ActionListener {
    JRadioButton list = new JRadioButton(StringBank.LIST_1.getI18n());
    JRadioButton interval = new JRadioButton(NewreportsStringBank.Interval.getI18n());
    ButtonGroup group = new ButtonGroup();
    /**
     * getSelectedOption returns these values.
     */
    public static final int LIST = 1;
    public static final int INTERVAL = 2;

    /**
     * Null when the page is built from an IContext; every callback checks it before use.
     */
    ScheduleReportController m_cntrl;

    JPanel mainPanel;

    public ScheduleReportTypeOptionWP(IContext context, int type) {
        super(context, true);
        init(type);
    }

    public ScheduleReportTypeOptionWP(IContext context) {
        this(context, 0);
    }

    public ScheduleReportTypeOptionWP(Wizard wizard, ScheduleReportController cntrl) {
        super(wizard);
        this.m_cntrl = cntrl;
        // A null wizard gives the inline layout (0); any other wizard gives the titled panel
        // layout (1).
        init(wizard == null ? 0 : 1);
    }

    private void init(int context) {
        // Interval is the default, so getSelectedOption returns 2 until the user or setJobType
        // picks list.
        this.interval.setSelected(true);
        this.list.addActionListener(this);
        this.interval.addActionListener(this);
        this.group.add(this.list);
        this.group.add(this.interval);
        this.list.setMnemonic('L');
        this.interval.setMnemonic('I');
        GridBagConstraints g = new GridBagConstraints();
        if (context == 0) {
            setLayout(new GridBagLayout());
            // Gives the label a 10-pixel left inset.
            int leftGap = 0 + 10;
            add(new JSLabel(NewreportsStringBank.Schedule_View.getI18n() + " "), Utilities.getConstraints(g, 0, 0, 1, 1, 0.0d, 0.0d, 17, 0, new Insets(0, leftGap, 0, 0)));
            add(this.interval, Utilities.getConstraints(g, -1, 0, 1, 1, 0.0d, 0.0d, 17, 0, new Insets(0, 5, 0, 0)));
            add(this.list, Utilities.getConstraints(g, -1, 0, 0, 1, 1.0d, 0.0d, 17, 0, new Insets(0, 5, 0, 0)));
            return;
        }
        // In panel mode the page itself has a null layout and the buttons live in mainPanel.
        // getComponentsPanel wraps mainPanel in a panel with 24-pixel side margins.
        setLayout(null);
        this.mainPanel = new JPanel(new GridBagLayout());
        Insets comp = new Insets(0, 30, 5, 10);
        this.mainPanel.add(this.interval, Utilities.getConstraints(g, -1, 1, 0, 1, 1.0d, 0.0d, 17, 0, new Insets(5, 30, 5, 10)));
        this.mainPanel.add(this.list, Utilities.getConstraints(g, -1, 2, 0, 1, 1.0d, 0.0d, 17, 0, comp));
        this.mainPanel.add(new JSLabel(" "), Utilities.getConstraints(g, -1, 3, 0, 0, 1.0d, 1.0d, 10, 0));
        this.mainPanel.setBorder(new TitledBorder(NewreportsStringBank.Schedule_Type.getI18n()));
        this.mainPanel.setPreferredSize(new Dimension(240, 100));
        this.mainPanel.setMinimumSize(new Dimension(240, 100));
        String aboutStr = NewreportsStringBank.What_type_of_schedule_do_you_want_to_select9.getI18n();
        String sampleStr = "";
        this.helpUtil = new HelpUtility();
        this.helpUtil.setHeaderText(aboutStr);
        this.helpUtil.setFooterText(sampleStr);
        addComponents();
    }

    public JPanel getComponentsPanel() {
        JPanel panel = new JPanel();
        GridBagLayout gbag = new GridBagLayout();
        panel.setLayout(gbag);
        GridBagConstraints g = new GridBagConstraints();
        panel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
        GridBagConstraints own = Utilities.getConstraints(g, -1, -1, 0, 1, 1.0d, 1.0d, 10, 1, new Insets(0, 0, 0, 0));
        gbag.setConstraints(this.mainPanel, own);
        panel.add(this.mainPanel);
        return panel;
    }

    public ScheduleReportTypeOptionWP(Wizard wizard) {
        super(wizard);
        init(this.wizard == null ? 0 : 1);
    }

    public int getSelectedOption() {
        // List gives 1, and anything else, meaning interval, gives 2.
        int option = 1;
        if (this.list.isSelected()) {
            option = 1;
        } else {
            option = 2;
        }
        return option;
    }

    /**
     * 7710 selects interval and 7711 selects list; other codes keep the current selection.
     * setSelected fires no ActionEvent, so the list branch calls the controller itself to turn off
     * the time range options. The interval branch leaves them as they are.
     */
    public void setJobType(int jobType) {
        if (jobType == 7710) {
            this.interval.setSelected(true);
        } else if (jobType == 7711) {
            this.list.setSelected(true);
            if (this.m_cntrl != null) {
                this.m_cntrl.enableOrdisableTimeChooserOptions(false);
            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Any source other than list is treated as interval and re-enables the time range options.
        if (e.getSource() == this.list) {
            if (this.m_cntrl != null) {
                this.m_cntrl.enableOrdisableTimeChooserOptions(false);
            }
        } else if (this.m_cntrl != null) {
            this.m_cntrl.enableOrdisableTimeChooserOptions(true);
        }
    }

    @Override
    public boolean validateInput() {
        return true;
    }
}
