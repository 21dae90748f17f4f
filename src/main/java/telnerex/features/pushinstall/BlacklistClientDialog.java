/*
 * Modal-style dialog that collects client host names, one per line, plus a shared skip reason, and
 * writes them into the caller's vector as BlacklistedClient entries. The vector is used both ways:
 * the panel pre-fills its text areas from it and then empties it, and OK appends freshly built
 * entries. The constructor builds the panel, packs and shows it, so showInDialog reads
 * getLastAction only after construction returns. In reason-only mode the host name row is hidden
 * and OK adds a single entry carrying just the reason.
 */
package telnerex.features.pushinstall;

import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.PropertyDialogEx;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.TMMsg.BlacklistedClient;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class BlacklistClientDialog extends PropertyDialogEx {

    /**
     * Owned by the caller: read by loadData, cleared, then refilled by okButtonActionPerformed.
     */
    private Vector<BlacklistedClient> blacklistedClients = null;
    private BlacklistedClientPanel blacklistedClientPanel = null;
    private boolean isOnlyForReason = false;
    /**
     * Used both to join host names in loadData and to split them in getHostName; StringTokenizer
     * treats each character as a delimiter, so with "\r\n" either character ends a token.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public BlacklistClientDialog(String title, Vector<BlacklistedClient> blacklistedClients) {
        super(BaseFrame.instance(), title, true);
        this.blacklistedClients = blacklistedClients;
        initUI();
    }

    public BlacklistClientDialog(String title, Vector<BlacklistedClient> blacklistedClients, boolean isOnlyForReason) {
        super(BaseFrame.instance(), title, true);
        this.blacklistedClients = blacklistedClients;
        this.isOnlyForReason = isOnlyForReason;
        initUI();
    }

    /**
     * The panel must be added before pack so its size is computed; setVisible comes last because
     * everything is then in place.
     */
    private void initUI() {
        blacklistedClientPanel = new BlacklistedClientPanel();
        getContentPane().add(blacklistedClientPanel);
        super.pack();
        super.setVisible(true);
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        if (blacklistedClientPanel != null) {
            if (blacklistedClientPanel.isUserInputValid()) {
                // Each host line becomes its own entry with the same reason, so text "a" and "b"
                // on two lines with reason "r" adds two entries.
                if (!isOnlyForReason) {
                    for (String hostName : getHostName(blacklistedClientPanel.getClientHostName())) {
                        BlacklistedClient blacklistedClient = new BlacklistedClient();
                        ClientEntity clientEntity = new ClientEntity();
                        clientEntity.setHostName(hostName);
                        blacklistedClient.setClient(clientEntity);
                        blacklistedClient.setReasonForSkip(blacklistedClientPanel.getSkipReason());
                        blacklistedClients.add(blacklistedClient);
                    }
                } else {
                    // No ClientEntity is set here, so this entry carries only the reason.
                    BlacklistedClient blacklistedClient = new BlacklistedClient();
                    blacklistedClient.setReasonForSkip(blacklistedClientPanel.getSkipReason());
                    blacklistedClients.add(blacklistedClient);
                }
                // The base OK handling runs only when validation passed.
                super.okButtonActionPerformed(e);
            }
        }
    }

    /**
     * Consecutive separators yield no empty tokens, so "h1", a blank line, "h2" gives [h1, h2];
     * tokens are not trimmed, so surrounding spaces stay in the host name.
     */
    private List<String> getHostName(String strHostName) {
        List<String> hostNames = new ArrayList<String>();
        StringTokenizer strToken = new StringTokenizer(strHostName, LINE_SEPARATOR);
        while (strToken.hasMoreTokens()) {
            hostNames.add(strToken.nextToken());
        }
        return hostNames;
    }

    public static String showInDialog(String title, Vector<BlacklistedClient> blacklistedClients) {
        return showInDialog(title, blacklistedClients, false);
    }

    public static String showInDialog(String title, Vector<BlacklistedClient> blacklistedClients, boolean isOnlyForReason) {
        return new BlacklistClientDialog(title, blacklistedClients, isOnlyForReason).getLastAction();
    }

    /**
     * Binds to a new BlacklistedClient rather than to the caller's entries; values reach the
     * caller only through the getters used by OK.
     */
    class BlacklistedClientPanel extends BindingPanel implements BlacklistedClient.Fields {

        private JTextArea clientHostName;
        private JTextArea skipReason;

        public BlacklistedClientPanel() {
            super(new BlacklistedClient());
            // creates the client host name text area
            new ClientEntityPanel();
            // Must follow ClientEntityPanel creation, since initGUI and loadData use
            // clientHostName.
            initGUI();
        }

        private void initGUI() {
            if (!isOnlyForReason) {
                LayoutUtils.addRow(this, new JSLabel(FeatureStringBank.GALAXY_BLACKLISTCLIENTDIALOG_TITLE.getI18n()), true);
                LayoutUtils.addRow(this, new JSLabel(getLabel("client")), new JScrollPane(this.clientHostName), true);
            }
            // Created in both modes, so the reason checks and loadData can rely on it.
            skipReason = new JTextArea(5, 30);
            LayoutUtils.addRow(this, new JSLabel(getLabel("reasonForSkip")), new JScrollPane(this.skipReason), true);
            LayoutUtils.fillRemaining(this);
            loadData();
        }

        /**
         * Host names are appended one per line, but the reason area is overwritten per entry, so
         * with reasons "x" then "y" it shows "y". Clearing afterwards keeps OK from adding the old
         * entries a second time.
         */
        private void loadData() {
            if (blacklistedClients != null && blacklistedClients.size() > 0) {
                for (BlacklistedClient client : blacklistedClients) {
                    if (client != null) {
                        if (client.getClient(false) != null) {
                            if (client.getClient().getHostName(false) != null) {
                                clientHostName.append(client.getClient().getHostName());
                                clientHostName.append(LINE_SEPARATOR);
                            }
                        }
                    }
                    if (client != null) {
                        if (client.getReasonForSkip(false) != null) {
                            skipReason.setText(client.getReasonForSkip());
                        }
                    }
                }
                blacklistedClients.clear();
            }
        }

        /**
         * Exists only to create the outer panel's clientHostName area; its binding target is the
         * client of a new BlacklistedClient.
         */
        class ClientEntityPanel extends BindingPanel implements ClientEntity.Fields {

            public ClientEntityPanel() {
                super(new BlacklistedClient().getClient());
                initUI();
            }

            private void initUI() {
                clientHostName = new JTextArea(5, 30);
            }
        }

        @Override
        public boolean isUserInputValid() {
            // Host names are checked first, so at most one error is shown per attempt; only an
            // exactly empty text fails, and whitespace-only text passes.
            if (!isOnlyForReason && clientHostName.getText().equalsIgnoreCase("")) {
                Utilities.showErrorMessage(this, FeatureStringBank.Machine_name_cannot_be_empty.getI18n());
                clientHostName.requestFocus();
                return false;
            } else if (skipReason.getText().equalsIgnoreCase("")) {
                Utilities.showErrorMessage(this, FeatureStringBank.Reason_cannot_be_empty.getI18n());
                skipReason.requestFocus();
                return false;
            }
            return true;
        }

        public String getClientHostName() {
            // Guarded against null so callers always get a string back.
            return (clientHostName != null) ? clientHostName.getText() : "";
        }

        public String getSkipReason() {
            return (skipReason != null) ? skipReason.getText() : "";
        }
    }
}
