/*
 * Drives the client side of a workflow exchange. execute sends a request through WorkflowContext
 * on the calling thread and hands the reply to processMessage on a shared pool thread, which
 * dispatches on the reply's type. Completion and generic replies become info or error messages.
 * Informational replies are shown and then acknowledged, and popup-input replies open a form whose
 * result is sent back. Acknowledgements and submissions go through execute again, so each reply
 * can lead to the next request, and one task instance carries the whole exchange. The parent,
 * context and modality flag are fixed at construction and shared by every dialog the task opens.
 */
package telnerex.workflow;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.Workflow.EndUserSessionResponse;
import telnerex.msgs.Workflow.InformationalMessageRequest;
import telnerex.msgs.Workflow.InformationalMessageResponse;
import telnerex.msgs.Workflow.InputAction;
import telnerex.msgs.Workflow.InteractionDetails;
import telnerex.msgs.Workflow.InteractionStatus;
import telnerex.msgs.Workflow.MessageDialogType;
import telnerex.msgs.Workflow.MessageIconType;
import telnerex.msgs.Workflow.PopupInputRequest;
import telnerex.msgs.Workflow.PopupInputResponse;
import telnerex.msgs.Workflow.StartWorkflowResponse;
import telnerex.msgs.Workflow.WorkflowCompletionResponse;
import telnerex.msgs.Workflow.WorkflowRequest;
import telnerex.sys.ThreadPoolManager;
import telnerex.workflow.context.WorkflowContext;
import telnerex.workflow.interactions.InteractionDialog;
import telnerex.workflow.properties.comp.WorkflowAlertPopup;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.WindowEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.StyledEditorKit;

public class InteractiveTask {

    /**
     * Wraps the message in html tags unless it already starts with "<html>", ignoring case and
     * leading whitespace, so the JEditorPane renders it as HTML; "Done" becomes
     * "<html>Done</html>", while " <HTML>Done" is returned unchanged and untrimmed.
     */
    public static String getInteractiveMessage(InformationalMessageResponse response) {

        String interactiveMessage = null;

        if (response.getMessage().trim().toLowerCase().startsWith("<html>")) {
            interactiveMessage = response.getMessage();
        }
        else {
            interactiveMessage = "<html>" + response.getMessage() + "</html>";
        }

        return interactiveMessage;
    }

    /**
     * Uses the same dialog as popup messages but sends no acknowledgement and discards the chosen
     * action.
     */
    public static void showInteractiveDialog(InformationalMessageResponse response, Component parent) {
        new InteractiveMessageDialog().show(response, parent);
    }

    /**
     * The parent Component for displaying dialogs.
     */
    private final Component parent;

    /**
     * Handed to each interaction dialog this task opens.
     */
    private final IContext context;

    private final boolean modal;

    public InteractiveTask(Component parent, IContext context) {
        // Defaults the modal flag to true.
        this(parent, context, true);
    }

    public InteractiveTask(Component parent, IContext context, boolean modal) {
        this.parent = parent;
        this.context = context;
        this.modal = modal;
    }

    /**
     * The remote call runs on the caller's thread, so a RemoteException reaches the caller and
     * nothing is displayed; only the handling of the reply moves to a pool thread, so blocking
     * dialogs never hold up the caller.
     */
    public void execute(final Object request) throws RemoteException {
        final Object response = WorkflowContext.getInstance().execute(request);

        ThreadPoolManager.runJobInSharedInstance(new Runnable() {

            public void run() {
                processMessage(response);
            }
        });
    }

    /**
     * Returns true only for completion, informational and popup-input replies; null, start,
     * end-of-session and generic replies return false even when a message was shown for them. A
     * null reply is reported as an error, and any unmatched type is reported by its class name.
     */
    protected boolean processMessage(Object response) {
        if (response == null) {
            Utilities.showErrorMessage(WorkflowStringBank.null_message.getI18n());
            return false;
        }
        else if (response instanceof StartWorkflowResponse) {
            // Start replies are accepted without showing anything, as are the end-of-session
            // replies below.
            return false;
        }
        else if (response instanceof EndUserSessionResponse) {
            return false;
        }
        else if (response instanceof WorkflowCompletionResponse) {
            // A completion with error code 0 and a blank message shows nothing; any non-zero code
            // shows its message as an error.
            displayGenericResponse((((WorkflowCompletionResponse) response).getErrorCode()),
                    (((WorkflowCompletionResponse) response).getErrorMessage()));
            return true;
        }
        else if (isGenericResponse(response)) {
            // Generic replies are already displayed inside isGenericResponse, so this branch only
            // ends the dispatch.
            return false;
        }

        // Check for additional known response objects here...
        else if (response instanceof InformationalMessageResponse) {
            // A RemoteException here comes from sending the acknowledgement, after the message has
            // already been shown.
            try {
                displayMessage((InformationalMessageResponse) response);
            }
            catch (RemoteException e) {
                e.printStackTrace();
                Utilities.showErrorMessage(e.getMessage());
            }
            return true;
        }
        else if (response instanceof PopupInputResponse) {
            displayUserInteraction((PopupInputResponse) response);
            return true;
        }

        // Report unknown response objects.
        else {
            Utilities.showErrorMessage(parent, response.getClass().toString());
            return false;
        }
    }

    /**
     * Error code 0 means success, and its message is shown as information only when it has
     * non-blank text; any other code, negative included, shows the message as an error.
     */
    private void displayGenericResponse(int errorCode, String errorMessage) {
        if (errorCode == 0) {
            if (errorMessage.trim().length() > 0) {
                Utilities.showInfoMessage(parent, errorMessage, StringBank.INFORMATION.getI18n());
            }
        }
        else {
            Utilities.showErrorMessage(parent, errorMessage);
        }
    }

    /**
     * Tests the reply against the GenericResp classes of five message packages in a fixed order
     * and passes the first match's code and message to displayGenericResponse; returns false when
     * none of the five matches.
     */
    protected boolean isGenericResponse(Object response) {
        if (response.getClass().isAssignableFrom(GenericResp.class)) {
            displayGenericResponse(((GenericResp) response).getErrorCode(),
                    ((GenericResp) response).getErrorMessage());
            return true;
        }
        else if (response.getClass().isAssignableFrom(telnerex.msgs.EVGui.GenericResp.class)) {
            displayGenericResponse(((telnerex.msgs.EVGui.GenericResp) response).getErrorCode(),
                    ((telnerex.msgs.EVGui.GenericResp) response).getErrorMessage());
            return true;
        }
        else if (response.getClass().isAssignableFrom(telnerex.msgs.App.GenericResp.class)) {
            displayGenericResponse(((telnerex.msgs.App.GenericResp) response).getErrorCode(),
                    ((telnerex.msgs.App.GenericResp) response).getErrorMessage());
            return true;
        }
        else if (response.getClass().isAssignableFrom(telnerex.msgs.TMMsg.GenericResp.class)) {
            displayGenericResponse(((telnerex.msgs.TMMsg.GenericResp) response).getErrorCode(),
                    ((telnerex.msgs.TMMsg.GenericResp) response).getErrorMessage());
            return true;
        }
        else if (response.getClass().isAssignableFrom(telnerex.msgs.Workflow.GenericResp.class)) {
            displayGenericResponse(((telnerex.msgs.Workflow.GenericResp) response).getErrorCode(),
                    ((telnerex.msgs.Workflow.GenericResp) response).getErrorMessage());
            return true;
        }

        return false;
    }

    /**
     * Copies the workflow, job, form, description and subject of the reply into a new
     * InteractionDetails marked NEW and opens it in an InteractiveInteractionDialog, which sends
     * the user's answer back through submitInteraction when it closes.
     */
    public void displayUserInteraction(PopupInputResponse response) {

        InteractionDetails args = new InteractionDetails();
        args.setWorkflow(response.getWorkflow());
        args.setJobId(response.getJobId());
        args.setInputForm(response.getInputForm());
        args.setDescription(response.getDescription());
        args.setSubject(response.getSubject());
        args.setStatus(InteractionStatus.NEW);

        InteractiveInteractionDialog interactiveInteractionDialog = new InteractiveInteractionDialog(parent, args, response, context);
        if (modal) {
            interactiveInteractionDialog.setModalityType(Dialog.ModalityType.MODELESS);
        }

        interactiveInteractionDialog.setVisible(true);
    }

    /**
     * Builds the answer to a popup-input form, echoing the job, CommCell, client, process step and
     * session identifiers of the original reply so the server can match them, and sends it via
     * execute; the server's reply to it is processed like any other.
     */
    private void submitInteraction(PopupInputResponse response, boolean okClicked, String selectedAction, String xml) {
        PopupInputRequest destResponse = new PopupInputRequest();
        destResponse.setJobId(response.getJobId());
        destResponse.setCommCell(response.getCommCell());
        destResponse.setClient(response.getClient());
        destResponse.setProcessStepId(response.getProcessStepId());
        destResponse.setSessionId(response.getSessionId());
        destResponse.setOkClicked(okClicked);
        destResponse.setAction(selectedAction);
        destResponse.setInputXml(xml);
        try {
            execute(destResponse);
        }
        catch (RemoteException e) {
            // A failed send is printed and shown in an error dialog and is not retried.
            e.printStackTrace();
            Utilities.showErrorMessage(parent, e.getMessage());
        }
    }

    /**
     * Fills in a popup dialog type and an information icon when the reply leaves them unset, shows
     * the message, then always acknowledges it with okClicked true. For a popup, the
     * acknowledgement carries the name of the button pressed, or an empty string; for any other
     * dialog type it is always empty. A RemoteException from the acknowledgement is thrown to the
     * caller.
     */
    private void displayMessage(InformationalMessageResponse response) throws RemoteException {

        if (response.getDialogType(false) == null) {
            response.setDialogType(MessageDialogType.Popup);
        }

        if (response.getIconType(false) == null) {
            response.setIconType(MessageIconType.Information);
        }

        String action = "";

        if (response.getDialogType() == MessageDialogType.Popup) {
            // Blocks until a button is pressed when the message lists actions; with no actions it
            // returns at once.
            action = new InteractiveMessageDialog().show(response, parent);
        }
        else {
            WorkflowAlertPopup alert = new WorkflowAlertPopup(parent, response);
            alert.showPopup();
        }

        InformationalMessageRequest ack = new InformationalMessageRequest();
        ack.setJobId(response.getJobId());
        ack.setCommCell(response.getCommCell());
        ack.setClient(response.getClient());
        ack.setProcessStepId(response.getProcessStepId());
        ack.setSessionId(response.getSessionId());
        ack.setAction(action);
        ack.setOkClicked(true);
        execute(ack);
    }

    /**
     * Shows an informational message as an HTML option-pane dialog and returns the action the user
     * chose; a new instance is used per message because actionTaken holds the result of one show
     * call.
     */
    private static class InteractiveMessageDialog {

        /**
         * Stays empty unless an action button is pressed, which is what show returns for messages
         * with no actions.
         */
        private String actionTaken = "";

        /**
         * The icon type picks the option-pane message type and a default title, and a non-empty
         * title in the reply overrides that title; a Warning icon with title "Disk" gives a
         * warning icon titled "Disk".
         */
        public String show(InformationalMessageResponse response, Component parent) {

            int messageType = JOptionPane.INFORMATION_MESSAGE;
            String title = StringBank.INFORMATION.getI18n();

            if (response.getIconType(false) != null) {
                switch (response.getIconType()) {
                    case Information:
                        messageType = JOptionPane.INFORMATION_MESSAGE;
                        title = StringBank.INFORMATION.getI18n();
                        break;
                    case Warning:
                        messageType = JOptionPane.WARNING_MESSAGE;
                        title = StringBank.WARNING.getI18n();
                        break;
                    case Error:
                        messageType = JOptionPane.ERROR_MESSAGE;
                        title = StringBank.ERROR.getI18n();
                        break;
                }
            }

            if (response.getTitle().length() > 0) {
                title = response.getTitle();
            }

            final JEditorPane pane = new JEditorPane();
            pane.setEditorKit(new StyledEditorKit());
            pane.setContentType("text/html");
            pane.setText(InteractiveTask.getInteractiveMessage(response));
            pane.setForeground(Color.black);
            // Uses the look-and-feel panel background so the pane blends with the dialog.
            final Color bkClr = UIManager.getDefaults().getColor("Panel.background");
            pane.setBackground(bkClr);

            pane.setEditable(false);
            pane.setEnabled(true);

            final JScrollPane jsp = new JScrollPane(pane) {

                // Reapplies black text and the panel background to the viewport's view on every
                // paint, keeping the pane's colors fixed.
                public void paint(Graphics g) {
                    super.paint(g);

                    final Component comp = getViewport().getComponent(0);

                    comp.setForeground(Color.black);
                    comp.setBackground(bkClr);
                }
            };

            jsp.setBorder(null);
            jsp.setViewportBorder(null);

            // Pane is smaller than a viewport so we need to move its caret to the beginning of the text.
            pane.setCaretPosition(0);

            final JOptionPane optionPane = new JOptionPane(jsp, messageType);
            // Once the option pane sits in its dialog, makes that dialog resizable so long
            // messages can be enlarged; the listener runs on every hierarchy change but acts only
            // while the dialog is not yet resizable.
            optionPane.addHierarchyListener(new HierarchyListener() {
                public void hierarchyChanged(HierarchyEvent e) {
                    final Window window = SwingUtilities.getWindowAncestor(optionPane);

                    if (window instanceof Dialog) {
                        final Dialog dialog = (Dialog) window;
                        if (!dialog.isResizable()) {
                            dialog.setResizable(true);
                        }
                    }
                }
            });
            // createDialog returns a modal dialog, so the setVisible call below blocks until the
            // dialog is hidden unless its modality is changed first.
            final JDialog dialog = optionPane.createDialog(parent, title);

            // Each action becomes a button whose command and text are the action's name; pressing
            // it records the name in actionTaken and hides the dialog, which releases the blocking
            // setVisible. These buttons replace the option pane's default OK button.
            if (response.getActions().size() > 0) {
                List<JButton> buttons = new ArrayList<JButton>();
                for (final InputAction action : (List<InputAction>) (List) response.getActions()) {
                    Action act = new AbstractAction() {

                        public void actionPerformed(ActionEvent e) {
                            actionTaken = e.getActionCommand();
                            dialog.setVisible(false);
                        }
                    };
                    JButton but = new JButton(act);
                    but.setActionCommand(action.getName());
                    but.setText(action.getName());

                    buttons.add(but);
                }

                optionPane.setOptions(buttons.toArray());
            }

            // Empty action list means that we do not want to block a server request-flow
            // by pending this dialog to finish interaction with it.
            if (response.getActions().size() == 0) {
                dialog.setModalityType(Dialog.ModalityType.MODELESS);
            }

            // A preferred size of 500 by 200 is set before pack so the dialog opens at that size,
            // centered on the parent.
            dialog.setPreferredSize(new Dimension(500, 200));
            dialog.pack();
            dialog.setLocationRelativeTo(parent);
            dialog.setVisible(true);

            // Read after setVisible returns, so a modal dialog yields the name of the pressed
            // button and a modeless one yields an empty string.
            return actionTaken;
        }
    }

    /**
     * Input-form dialog for a popup-input reply; OK (once validation passes), cancel and closing
     * the window each send the form's state back to the server.
     */
    private class InteractiveInteractionDialog extends InteractionDialog {
        private final PopupInputResponse response;
        private final Component parent;

        /**
         * Opens with no parent component, so initUI centers it on the screen.
         */
        public InteractiveInteractionDialog(InteractionDetails dialogInfo, PopupInputResponse response, IContext context) {
            this(null, dialogInfo, response, context);
        }

        /**
         * initUI runs only after the fields are set, because it reads the reply's form size and
         * the parent.
         */
        public InteractiveInteractionDialog(Component parent, InteractionDetails dialogInfo, PopupInputResponse response, IContext context) {
            super(dialogInfo, context);
            this.response = response;
            this.parent = parent;
            initUI();
        }

        /**
         * When the form asks for validation, a missing required input or an invalid one shows an
         * error, clears okClicked and returns with the dialog still open and nothing sent.
         * Otherwise the form is submitted and hidden, and also disposed when the inherited
         * disposable flag is set.
         */
        @Override
        public void okButtonActionPerformed(ActionEvent evt) {
            // don't allow user to close dialog with invalid or missing inputs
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

            executeInteractivePopup();
            super.setVisible(false);
            if (disposable) {
                dispose();
            }
        }

        @Override
        public void cancelButtonActionPerformed(ActionEvent evt) {
            // Cancel also submits the form before the inherited cancel handling runs, and
            // isOkClicked tells the server whether OK was chosen.
            executeInteractivePopup();
            super.cancelButtonActionPerformed(evt);
        }

        @Override
        public void windowClosing(WindowEvent evt) {
            // Runs the inherited closing handling first, then submits the form the same way as
            // cancel.
            super.windowClosing(evt);
            executeInteractivePopup();
        }

        /**
         * Shows a busy cursor while submitInteraction runs, because its remote call is made
         * synchronously on this thread; only the server's reply is handled on a pool thread. The
         * dialog is hidden and disposed afterwards.
         */
        private void executeInteractivePopup() {
            setBusyCursor();
            submitInteraction(response, isOkClicked(), actionTaken.getName(), getXml());
            resetCursor();
            setVisible(false);
            dispose();
        }

        /**
         * Applies the form's width and height only when both are non-zero; a width of 600 with
         * height 0 keeps the default size and logs the dialog class name followed by "width: 600
         * height: 0".
         */
        private void initUI() {
            int width = response.getInputForm().getProperties().getWidth();
            int height = response.getInputForm().getProperties().getHeight();

            if (width != 0 && height != 0) {
                setSize(width, height);
                Logger.instance().println(getDialogClassName() + " dialog size set");
            }
            else {
                Logger.instance().println(getDialogClassName() + " width: " + width + " height: " + height);
            }
            setLocationRelativeTo(parent);
        }
    }
}
