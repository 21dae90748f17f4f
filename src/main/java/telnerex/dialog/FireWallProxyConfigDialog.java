/*
 * Dialog that asks for a client name and a host name, checks them, and registers a proxy client on
 * the server through an AddProxyClientRequest. OK runs validateInput and then submitData, and only
 * when both succeed does it set isOk and close through the parent class. The server's error text
 * or its email response is shown in a message box. After a submission that raises no remote error,
 * the clients tree node is refreshed on a separate thread.
 */
package telnerex.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.AddProxyClientRequest;
import telnerex.msgs.App.AddProxyClientResponse;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;
import telnerex.wizard.WizardStringBank;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class FireWallProxyConfigDialog extends PropertyDialogEx {
    private IContext context;

    private JTextField uiHostNameTf = new JTextField();

    private JTextField uiClientNameTf = new JTextField();

    private JSLabel clientLB = new JSLabel(StringBank.CLIENT_NAME.getI18n());

    private JSLabel hostnameLB = new JSLabel(StringBank.HOST_NAME_1.getI18n());

    /**
     * Result for the caller: true only after a successful OK, and reset to false on every OK
     * attempt and on Cancel.
     */
    public boolean isOk = false;

    /**
     * The constructor finishes by showing the dialog, so all layout happens first. pack runs after
     * setSize and resizes the window to its preferred size.
     */
    public FireWallProxyConfigDialog(IContext context) {
        super(BaseFrame.instance(), StringBank.AddProxy.getI18n(),
                true);
        this.context = context;
        init();
        setSize(new Dimension(470, 370));
        setLocationRelativeTo(BaseFrame.instance());
        pack();
        setResizable(false);
        setVisible(true);
    }

    protected void init() {
        JPanel panel = new JPanel(new GridBagLayout());

        // Fixed preferred sizes give both fields the same 250-pixel width in their grid rows.
        uiClientNameTf.setPreferredSize(new Dimension(250, 23));
        uiHostNameTf.setPreferredSize(new Dimension(250, 23));

        LayoutUtils.addRow(panel, clientLB, uiClientNameTf);
        LayoutUtils.addRow(panel, hostnameLB, uiHostNameTf);
        LayoutUtils.fillRemaining(panel);

        getContentPane().add(panel);
    }

    public void cancelButtonActionPerformed(ActionEvent ae) {
        isOk = false;
        super.cancelButtonActionPerformed(ae);
    }

    public void okButtonActionPerformed(ActionEvent ae) {
        // Cleared first, so a failed validation or submission leaves isOk false and the dialog
        // stays open.
        isOk = false;
        if (!validateInput()) {
            return;
        }
        if (!submitData()) {
            return;
        }

        isOk = true;
        super.okButtonActionPerformed(ae);
    }

    /**
     * A null client name is treated as empty, the trimmed name is checked by ClientsUtil, and on
     * failure focus moves to that field. The host name must be non-empty and shorter than 255
     * characters: 254 passes, and 255 is rejected with an error message.
     */
    public boolean validateInput() {
        String client = uiClientNameTf.getText();
        if (client == null) {
            client = "";
        }
        if (!ClientsUtil.getInstance(context).isValidClientName(client.trim())) {
            uiClientNameTf.requestFocus();
            return false;
        }

        if (uiHostNameTf.getText() == null || uiHostNameTf.getText().isEmpty()) {
            Utilities.showErrorMessage(this,
                    WizardStringBank.Please_enter_Host_name.getI18n());
            uiHostNameTf.requestFocus();
            return false;
        }

        if (uiHostNameTf.getText() != null
                && uiHostNameTf.getText().length() >= 255) {

            Utilities
                    .showErrorMessage(DialogStringBank.dialog_EditClientNameDialog_key14
                            .getI18n());
            uiHostNameTf.requestFocus();
            return false;
        }

        return true;
    }

    private boolean submitData() {
        try {

            // Both values are sent trimmed.
            AddProxyClientRequest req = new AddProxyClientRequest();
            req.getClient().setClientName(uiClientNameTf.getText().trim());
            req.getClient().setHostName(uiHostNameTf.getText().trim());

            Object obj = XMLServerObject.getInstance(context).requestServer(
                    req);

            // AddProxyClientResponse
            if (obj != null && obj instanceof AddProxyClientResponse) {
                // Only an AddProxyClientResponse is examined; any other result, a null result or a
                // missing inner response falls through to success.
                AddProxyClientResponse resp = (AddProxyClientResponse) obj;
                GenericEntityResponse errorResp = resp.getResponse();
                if (errorResp != null) {
                    // A positive error code shows the server's error string and reports failure,
                    // which keeps the dialog open. Zero or a negative code counts as success, and
                    // the email response text is displayed.
                    if (errorResp.getErrorCode() > 0) {
                        JOptionPane.showMessageDialog(this, errorResp
                                .getErrorString(), StringBank.MESSAGE_1.getI18n(),
                                JOptionPane.PLAIN_MESSAGE);

                        errorResp = null;
                        return false;
                    } else {
                        // A read-only, word-wrapped text area in a scroll pane keeps a long
                        // response readable inside the message box. The scroll pane is sized 10 by
                        // 5 pixels larger than the area's preferred 500 x 200.
                        JTextArea jta = new JTextArea();
                        jta.setPreferredSize(new Dimension(500, 200));
                        jta.setText(resp.getEmailResponse());
                        JScrollPane jsp = new JScrollPane(jta,
                                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                        jta.setRows(15);
                        jsp.setPreferredSize(new Dimension(jta
                                .getPreferredSize().width + 10, jta
                                .getPreferredSize().height + 5));
                        jta.setEditable(false);
                        jta.setLineWrap(true);
                        jta.setWrapStyleWord(true);
                        JOptionPane.showMessageDialog(this, jsp, StringBank.INFORMATION.getI18n(),
                                JOptionPane.PLAIN_MESSAGE);
                    }
                }
            }
        } catch (RemoteException remExp) {
            // A remote failure is printed and shown, and returns false before the refresh thread
            // starts.
            remExp.printStackTrace();
            JOptionPane.showMessageDialog(this, remExp.getMessage(),
                    StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
            return false;
        }
        
        // Refresh the clients node in a background thread to force a reload
        new Thread(){
        	public void run() {
        		ClientsNode.instance(context).refresh(null);
        	}
        }.start();
        
        return true;
    }
}
