/*
 * Builds the stub rehydration group of a mailbox restore, bound to the task's stub rehydration
 * options. A check box heads a titled group that holds three choices sharing one option model. The
 * choices are restoring only stubs, reporting stub details with mailbox- and message-level report
 * boxes, and updating the recall link through a nested ExchMBUpdateRecallLink panel. Two listeners
 * keep the choices consistent, and validateUserInput checks the recall links only when updating
 * them is chosen.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.AbstractValueModel;

import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.IdaStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.TMMsg.ExchangeStubRehydrationOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.xchange.ExchangeRestoreOptionPanel;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class ExchMBstubRehydrationPanel extends BindingPanel {

    CVTask task;

    private JRadioButton stubReporting = null;

    private JRadioButton restoreOnlyStubs = null;

    private JCheckBox stubRehydration = null;

    private ExchangeRestoreOptionPanel generalPanel = null;

    private JCheckBox stubMBReporting = null;

    private JCheckBox stubMsgReporting = null;

    private JRadioButton updateRecallLink = null;

    private JTextField stubRecallLink = null;

    private JSLabel resstoreStubsNote = null;

    private JSLabel reportStubNote = null;

    private JSLabel recallLinkNote = null;

    private JTextField oldStubRecallLink = null;

    ExchMBUpdateRecallLink oldNewLinksPanel = null;

    /**
     * The panel itself binds to the common restore options, while its controls bind to the
     * exchange option's stub rehydration object. generalPanel is kept only when genPanel is an
     * ExchangeRestoreOptionPanel, and instanceof is false for null.
     */
    public ExchMBstubRehydrationPanel(CVTask t, JPanel genPanel) {
        super(t.getRestoreOptions().getCommonOptions());
        task = t;

        if (genPanel != null && genPanel instanceof ExchangeRestoreOptionPanel)
            generalPanel = (ExchangeRestoreOptionPanel) genPanel;

        initUI();

    }

    public void initUI() {
        /* Model bindings */
        PresentationModel pm = new PresentationModel(task
                .getRestoreOptions().getExchangeOption().getStubRehydration());

        // All three radio buttons share this value model, and each writes its own
        // ExchangeStubRehydrationOption value into it. The stored option is therefore whichever
        // button was picked last.
        AbstractValueModel exchangeStubRehydrationOption = pm
                .getModel("exchangeStubRehydrationOption");

        AbstractValueModel stubReHydrationModel = pm
                .getModel("exchangeStubRehydrate");
        AbstractValueModel stubReCallLinkModel = pm.getModel("stubRecallLink");
        pm.getModel("stubOldRecallLink");

        /* Radio buttons */

        stubRehydration = UIFactory.createCheckBox(stubReHydrationModel,
                IdaStringBank.Stub_Rehydration.getI18n());

        setLayout(new GridBagLayout());
        // The group is a TogglePanel keyed on the rehydration check box. The reporting and
        // recall-link sections are TogglePanels keyed on their radio buttons and nested inside it.
        TogglePanel stubRehydrationGroup = new TogglePanel(stubRehydration);
        stubRehydrationGroup.setLayout(new GridBagLayout());
        // restore only stubs
        restoreOnlyStubs = UIFactory
                .createRadioButton(
                        exchangeStubRehydrationOption,
                        ExchangeStubRehydrationOption.RESTORE_ONLY_STUBS,
                        EnumUtil
                                .getI18n(ExchangeStubRehydrationOption.RESTORE_ONLY_STUBS));

        stubReporting = UIFactory
                .createRadioButton(
                        exchangeStubRehydrationOption,
                        ExchangeStubRehydrationOption.REPORT_STUB_DETAILS,
                        EnumUtil
                                .getI18n(ExchangeStubRehydrationOption.REPORT_STUB_DETAILS));

        updateRecallLink = UIFactory
                .createRadioButton(
                        exchangeStubRehydrationOption,
                        ExchangeStubRehydrationOption.UPADTE_RECALL_LINK,
                        EnumUtil
                                .getI18n(ExchangeStubRehydrationOption.UPADTE_RECALL_LINK));

        stubRecallLink = UIFactory.createTextField(stubReCallLinkModel, true);
        oldStubRecallLink = new JTextField();
        /* reporting */
        PresentationModel reportOptionPModel = new PresentationModel(task
                .getRestoreOptions().getExchangeOption().getStubRehydration()
                .getStubReportOption());
        AbstractValueModel stubMBReportModel = reportOptionPModel
                .getModel("mailboxLevelReport");
        AbstractValueModel stubMsgReportModel = reportOptionPModel
                .getModel("messageLevelReport");

        /* Report stub options per mail box */
        stubMBReporting = UIFactory
                .createCheckBox(
                        stubMBReportModel,
                        getLabel(
                                task.getRestoreOptions().getExchangeOption()
                                        .getStubRehydration()
                                        .getStubReportOption().getClass()
                                        .getSimpleName(), "mailboxLevelReport"));
        /* Report stub options per message */
        stubMsgReporting = UIFactory
                .createCheckBox(
                        stubMsgReportModel,
                        getLabel(
                                task.getRestoreOptions().getExchangeOption()
                                        .getStubRehydration()
                                        .getStubReportOption().getClass()
                                        .getSimpleName(), "messageLevelReport"));

        stubRehydrationGroup.setBorder(BorderFactory
                .createTitledBorder(IdaStringBank.Stub_Rehydration.getI18n()));

        // Radio button group restore only stubs
        LayoutUtils.addRow(stubRehydrationGroup, restoreOnlyStubs);
        resstoreStubsNote = new JSLabel(
                XChangeStringBank.Info_recover_stubs.getI18n());
        LayoutUtils.addRow(stubRehydrationGroup, resstoreStubsNote,
                new JSLabel(), 23, true, 20,
                -2, 40);

        // fall back to restoring only stubs when rehydration is cleared while reporting is chosen
        stubRehydration.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                if (stubReporting.isSelected() && !stubRehydration.isSelected())
                    restoreOnlyStubs.setSelected(true);
            }
        });

        TogglePanel stubRehydrationTP = new TogglePanel(stubReporting);
        stubRehydrationTP.setLayout(new GridBagLayout());
        // Note for Report Stubs
        reportStubNote = new JSLabel(
                XChangeStringBank.Info_report_stubs.getI18n());
        LayoutUtils.addRow(stubRehydrationTP, reportStubNote, new JSLabel(),
                23, true, 0, -2, 25);

        // disable the mailbox level report when stub reporting is chosen
        stubReporting.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                stubMBReporting.setEnabled(false);
            }
        });

        LayoutUtils.addRow(stubRehydrationTP, stubMBReporting);
        LayoutUtils.addRow(stubRehydrationTP, stubMsgReporting);

        // The reporting section is added to the group before the recall-link section, so the order
        // on screen is restore only stubs, reporting, recall link.
        LayoutUtils.addRow(stubRehydrationGroup,
                new JComponent[] { stubRehydrationTP },
                5, true);
        TogglePanel stubRehydrationRecallTP = new TogglePanel(updateRecallLink);
        stubRehydrationRecallTP.setLayout(new GridBagLayout());
        // Note for update recall link
        recallLinkNote = new JSLabel(
                XChangeStringBank.Info_recall_link.getI18n());
        LayoutUtils.addRow(stubRehydrationRecallTP, recallLinkNote,
                new JSLabel(), 23, true, 0, -2, 25);

        // The nested panel's fields bind to the task's stubRecallLink and stubOldRecallLink, and
        // validateUserInput below reads those fields directly.
        oldNewLinksPanel = new ExchMBUpdateRecallLink(task);

        LayoutUtils.addRow(stubRehydrationRecallTP,
                new JComponent[] { oldNewLinksPanel },
                5, true);

        LayoutUtils.addRow(stubRehydrationGroup,
                new JComponent[] { stubRehydrationRecallTP },
                5, true);

        LayoutUtils.addRow(this, stubRehydrationGroup, true);

        LayoutUtils.fillRemaining(this);

    }

    @Override
    public void validateUserInput() {

        if (updateRecallLink != null && updateRecallLink.isSelected()
                && oldNewLinksPanel != null) {

            if (oldNewLinksPanel.oldStubRecallLink != null
                    && oldNewLinksPanel.oldStubRecallLink.getText() != null
                    && oldNewLinksPanel.oldStubRecallLink.getText().trim()
                            .isEmpty()) {
                addError(XChangeStringBank.Enter_recall_link_replace.getI18n());
            }

            if (oldNewLinksPanel.stubRecallLink != null
                    && oldNewLinksPanel.stubRecallLink.getText() != null
                    && oldNewLinksPanel.stubRecallLink.getText().trim()
                            .isEmpty()) {
                addError(XChangeStringBank.Enter_recall_link.getI18n());
            }

        }
    }

}
