package telnerex.workflow.interactions;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.msgs.Workflow.GenericResp;
import telnerex.msgs.Workflow.InputAction;
import telnerex.msgs.Workflow.InteractionDetails;
import telnerex.msgs.Workflow.SetWebFormInteractionRequest;
import telnerex.net.XMLServerObject;
import telnerex.schedule.workflow.WorkflowDeploymentInputsHelper;
import telnerex.workflow.WorkflowStringBank;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows a waiting workflow interaction (a form a workflow step asks a user to fill): its subject,
 * its description, the inputs of its form and one button per action of the form. Pressing an action
 * sends the inputs with the action's name to the workflow (SetWebFormInteractionRequest); the
 * dialog then reports the interaction as processed. Cancel sends nothing.
 */
public class InteractionDialog extends PDialog {

    protected final InteractionDetails details;
    /** The form's inputs. */
    protected final WorkflowDeploymentInputsHelper helper;
    /** The action pressed last; a nameless one until then (and for Cancel). */
    protected InputAction actionTaken = new InputAction();
    protected boolean okClicked = false;
    private boolean interactionProcessed = false;

    public InteractionDialog(InteractionDetails details, IContext context) {
        super(context);
        this.details = details;
        actionTaken.setName("");
        actionTaken.setValidateForm(false);
        helper = new WorkflowDeploymentInputsHelper(context, details.getInputForm(), null);
        setTitle(details.getSubject(false) != null ? details.getSubject() : WorkflowStringBank.Subject.getI18n());

        JPanel panel = new JPanel(new BorderLayout());
        if (details.getDescription(false) != null && details.getDescription().length() > 0) {
            panel.add(new JLabel(details.getDescription().trim().toLowerCase().startsWith("<html>")
                    ? details.getDescription() : "<html>" + details.getDescription() + "</html>"), BorderLayout.NORTH);
        }
        panel.add(helper.getUIComponent(), BorderLayout.CENTER);

        List<InputAction> actions = details.getInputForm().getActions();
        if (actions.size() > 0) {
            // the form's actions take the place of OK
            okButton.setVisible(false);
            JPanel actionPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            for (final InputAction action : actions) {
                actionPanel.add(new JButton(new AbstractAction(action.getName()) {
                    public void actionPerformed(ActionEvent evt) {
                        actionTaken = action;
                        okClicked = true;
                        okButtonActionPerformed(evt);
                    }
                }));
            }
            panel.add(actionPanel, BorderLayout.SOUTH);
        }
        add(panel);
        if (details.getInputForm().getProperties(false) != null
                && details.getInputForm().getProperties().getWidth() > 0
                && details.getInputForm().getProperties().getHeight() > 0) {
            setSize(details.getInputForm().getProperties().getWidth(), details.getInputForm().getProperties().getHeight());
        } else {
            pack();
        }
    }

    public boolean isOkClicked() {
        return okClicked;
    }

    /** The inputs as the workflow reads them. */
    public String getXml() {
        return helper.getXml();
    }

    /** True once an action of this interaction was sent to the workflow. */
    public boolean isInteractionProcessed() {
        return interactionProcessed;
    }

    /**
     * OK (the dialog's own button when the form names no action) or one of the form's actions:
     * checks the inputs when the action asks for it, sends them and closes; a refused request
     * leaves the dialog open with the server's message.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent evt) {
        if (!okClicked) {
            okClicked = true;
            actionTaken.setValidateForm(true);
        }
        if (actionTaken.getValidateForm()) {
            if (helper.isRequiredInputsMissing()) {
                Utilities.showErrorMessage(WorkflowStringBank.MissingRequiredInputs.getI18n());
                okClicked = false;
                return;
            }
            if (!helper.isInputsValid()) {
                Utilities.showErrorMessage(helper.getInvalidInputErrorMessage());
                okClicked = false;
                return;
            }
        }
        SetWebFormInteractionRequest request = new SetWebFormInteractionRequest();
        request.setInteractionId(details.getInteractionId());
        request.setJobId(details.getJobId(false));
        request.setAction(actionTaken.getName());
        request.setOkClicked(true);
        request.setInputXml(getXml());
        try {
            setBusyCursor();
            Object response = XMLServerObject.getInstance(getContext()).requestServer(request);
            if (response instanceof GenericResp && ((GenericResp) response).getErrorCode() != 0) {
                Utilities.showErrorMessage(((GenericResp) response).getErrorMessage());
                okClicked = false;
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utilities.showErrorMessage(e.getMessage());
            okClicked = false;
            return;
        } finally {
            resetCursor();
        }
        interactionProcessed = true;
        super.okButtonActionPerformed(evt);
    }
}
