/*
 * Edits the old and new stub recall links of a mailbox restore. Both text fields are bound through
 * a PresentationModel to the task's stub rehydration options and laid out in one sub-panel, old
 * link first. validateUserInput reports an error for each one left blank. The two fields are
 * package-visible, so ExchMBstubRehydrationPanel checks them itself.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.AbstractValueModel;

import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.TMMsg.ExchangeRstOption;
import telnerex.schedule.CVTask;

import java.awt.GridBagLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ExchMBUpdateRecallLink extends BindingPanel implements ExchangeRstOption.Fields {

    private CVTask task = null;

    private int appId = 0;

    JTextField stubRecallLink = null;

    private JSLabel resstoreStubsNote = null;

    private JSLabel reportStubNote = null;

    private JSLabel recallLinkNote = null;

    JTextField oldStubRecallLink = null;

    /**
     * Created in the constructor before initRecallPanel runs, because that method sets its layout
     * and adds both rows to it.
     */
    protected JPanel tp = null;

    public ExchMBUpdateRecallLink(CVTask task) {
        super(task.getRestoreOptions().getExchangeOption());

        this.task = task;
        tp = new JPanel();
        initRecallPanel();

    }

    private void initRecallPanel() {
        // set up bindings

        /* textFields */
        PresentationModel pm = new PresentationModel(task
                .getRestoreOptions().getExchangeOption().getStubRehydration());

        pm.getModel("exchangeStubRehydrationOption");
        AbstractValueModel stubRecallLinkModel = pm
                .getModel("stubRecallLink");
        AbstractValueModel oldStubRecallLinkModel = pm
                .getModel("stubOldRecallLink");

        // Edits go through the value models to the stubRecallLink and stubOldRecallLink properties
        // of the task's stub rehydration options.
        stubRecallLink = UIFactory.createTextField(stubRecallLinkModel, true);
        oldStubRecallLink = UIFactory.createTextField(oldStubRecallLinkModel);

        JSLabel newRecallLabel = new JSLabel(
                XChangeStringBank.New_recall_link.getI18n());
        JSLabel oldRecallLabel = new JSLabel(
                XChangeStringBank.Old_recall_link.getI18n());

        tp.setLayout(new GridBagLayout());

        LayoutUtils.fillHorizontal(oldStubRecallLink);
        LayoutUtils.addRow(tp, new JComponent[] { oldRecallLabel,
                oldStubRecallLink, new JSLabel() }, 0);

        LayoutUtils.fillHorizontal(stubRecallLink);
        LayoutUtils.addRow(tp, new JComponent[] { newRecallLabel,
                stubRecallLink, new JSLabel() }, 0);

        LayoutUtils.addRow(this, tp, true);

    }

    @Override
    public void validateUserInput() {
        if (oldStubRecallLink != null && oldStubRecallLink.getText() != null
                && oldStubRecallLink.getText().trim().isEmpty()) {
            addError(XChangeStringBank.Enter_recall_link_replace.getI18n());
        }

        if (stubRecallLink != null && stubRecallLink.getText() != null
                && stubRecallLink.getText().trim().isEmpty()) {
            addError(XChangeStringBank.Enter_recall_link.getI18n());
        }
    }

}
