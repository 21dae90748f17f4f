package telnerex.clientgroup;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.components.IDataManager;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVTimezone;
import telnerex.dialog.EditClientNameDialog;
import telnerex.dialog.PDialog;
import telnerex.features.namechange.NameManagementWizard;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CloudInfo;
import telnerex.msgs.App.CloudServerType;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.newreports.NewreportsStringBank;
import telnerex.schedule.common.SaveasScriptListener;
import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * This dialog displays client properties.
 */
public class ClientPropertyDialogXML extends PDialog implements TabEnableDisableListener, ObserverEx, SaveasScriptListener, IDataManager {

    ClientNode clientNode;
    private final boolean isNasClientComputer;
    ClientInfo clientInfo;
    private NasClientTypePanel nasClientType = null;
    private boolean isVirtualPseudoClient;
    private boolean isMsSqlPseudoClient;
    private TimeZonePanel timeZonePanel;
    private JCheckBox timezoneSetByUserChkBox;
    /**
     * Characters rejected in client names; the list also contains the space character.
     */
    private static String disAllowed_Chars = "\\|`~!@#$%^&*()+=<>/?,[]{}:;'\" ";
    private CloudInfo cloudInfo = null;

    /**
     * Client name editing also requires this registry flag, which defaults to false.
     */
    private boolean isClientNameChangedAllowed = Utilities.getRegistryKeyValue("bAllowModifyClientName", false);

    /**
     * Implemented by panels that handle details of the selected client
     */
    interface PropertiesImpl {

        boolean isValidInput();

        void updateModelFromView(final ClientInfo clientInfo);

        void garbageCollect();
    }

    /**
     * Displays General properties of the selected client
     */
    private class GeneralPanel extends JPanel implements ActionListener, PropertiesImpl, ListCollectorListener {

        private final JSLabel clientIdValueLB = new JSLabel();
        private final JSLabel clientNameValueLB = new JSLabel();
        private DescriptionPanel descriptionPanel = new DescriptionPanel();
        private final JSLabel clientDisplayNameValueLB = new JSLabel();
        private final JSLabel hostNameValueLB = new JSLabel();
        private final JSLabel mountPathLB = new JSLabel();
        private final JSLabel vServerNameValueLB = new JSLabel();
        private final JSLabel osVersionValueLB = new JSLabel();
        private final JSLabel platformValueLB = new JSLabel();
        private final JSLabel fileServerNameValueLB = new JSLabel();
        private final SComboBox m_nasProxyMediaAgentListCombo = new SComboBox();
        private final JSLabel timeZoneValueLB = new JSLabel("");
        private final JSLabel clockSkewValueLB = new JSLabel("");
        private final JSLabel csHostNameValueLB = new JSLabel("");
        private final JSLabel lblActiveNodeValLB = new JSLabel();
        private final JSLabel physicalVirtualValueLB = new JSLabel();
        final JSLabel DAGPseudoClientValLB = new JSLabel();
        private final JButton editDisplayNameBt = new Utilities.NonDefaultButton(StringBank.EDIT_DISPLAY_NAME.getI18n());
        private final JButton editBt = new Utilities.NonDefaultButton(StringBank.EDIT.getI18n());
        private ListCollector m_nasMediaAgentListListener = null;
        private IdNameItem m_nasProxyMediaAgent = null;
        private IContext context;
        private ClientInfo clientInfo;
        private JTextField clientNameTxtField;
        JTextArea descriptionTextArea = new JTextArea(3, 30);
        String html = NewreportsStringBank.HTML.getI18n();
        String text = ClientgroupStringBank.TEXT.getI18n();
        JRadioButton htmlButton = new JRadioButton(html);
        JRadioButton textButton = new JRadioButton(text);
        CardLayout cardLayout = new CardLayout();
        JPanel cardPanel = new JPanel(cardLayout);
        private CloudInfo cloudInfo = null;

        private JTextField clientNameValueTF = new NameTextField(128.0);
        private JTextField hostNameTF = new ControlledTextField("", " ");
        private JTextField csHostNameTF = new ControlledTextField("", " ");
        private JTextField clientDisplayNameTF = new NameTextField(128.0);

        /**
         * This is true only when a client type is present, it is the edge drive type, and edge
         * drive support is enabled. A null clientInfo or null type gives false.
         */
        private boolean isEdgeDrive() {
            final boolean isSetupChange = (clientInfo != null && clientInfo.getPseudoClientInfo().getClientType() != null) ? clientInfo.getPseudoClientInfo().getClientType() == ClientType.EDGE_DRIVE_CLIENT && Utilities.isEdgeDriveEnabled().booleanValue() : false;
            return isSetupChange;
        }

        /**
         * Each getX/setX/getXText trio must use the same condition, so text is read back from the
         * same component it was written to. Changing one condition alone makes the read return the
         * other, empty component.
         */
        private JComponent getClientNameComponent() {
            return (isEditAllowedForClientAndDisplayName() && isClientNameChangedAllowed) ? clientNameValueTF : clientNameValueLB;
        }

        private JComponent getHostNameComponent() {
            return (isEditAllowedForClientAndDisplayName() && EditClientNameDialog.isHostApplicable(clientNode)) ? hostNameTF : hostNameValueLB;
        }

        private JComponent getCsHostNameComponent() {
            return (isEditAllowedForClientAndDisplayName() && EditClientNameDialog.isCSHostApplicable(hideCSHostName(), clientNode, 1)) ? csHostNameTF : csHostNameValueLB;
        }

        private JComponent getDisplayNameComponent() {
            return isEditAllowedForClientAndDisplayName() ? clientDisplayNameTF : clientDisplayNameValueLB;
        }

        private String getClientNameText() {
            return (isEditAllowedForClientAndDisplayName() && isClientNameChangedAllowed) ? clientNameValueTF.getText() : clientNameValueLB.getText();
        }

        private String getHostNameText() {
            return (isEditAllowedForClientAndDisplayName() && EditClientNameDialog.isHostApplicable(clientNode)) ? hostNameTF.getText() : hostNameValueLB.getText();
        }

        private String getCsHostNameText() {
            return (isEditAllowedForClientAndDisplayName() && EditClientNameDialog.isCSHostApplicable(hideCSHostName(), clientNode, 1)) ? csHostNameTF.getText() : csHostNameValueLB.getText();
        }

        private String getDisplayNameText() {
            return isEditAllowedForClientAndDisplayName() ? clientDisplayNameTF.getText() : clientDisplayNameValueLB.getText();
        }

        private void setClientNameText(final String value) {
            if (isEditAllowedForClientAndDisplayName() && isClientNameChangedAllowed) {
                clientNameValueTF.setText(value);
            } else
                clientNameValueLB.setText(value);
        }

        private void setHostNameText(String value) {
            if (isEditAllowedForClientAndDisplayName() && EditClientNameDialog.isHostApplicable(clientNode)) {
                hostNameTF.setText(value);
            } else
                hostNameValueLB.setText(value);
        }

        private void setCsHostNameText(String agentCommServeHostname) {
            if (isEditAllowedForClientAndDisplayName() && EditClientNameDialog.isCSHostApplicable(hideCSHostName(), clientNode, 1)) {
                csHostNameTF.setText(agentCommServeHostname);
            } else
                csHostNameValueLB.setText(agentCommServeHostname);
        }

        private void setDisplayNameText(String displayName) {
            if (isEditAllowedForClientAndDisplayName()) {
                clientDisplayNameTF.setText(displayName);
            } else
                clientDisplayNameValueLB.setText(displayName);
        }

        /**
         * Editing is refused for pre-5.9 clients, DB2 DPF pseudo clients, cloud connector pseudo
         * clients, edge drive clients and clients that are also the CommServe. Every getter and
         * setter below branches on this, so any change here moves all four name fields between
         * text field and label together.
         */
        private boolean isEditAllowedForClientAndDisplayName() {
            return !(isPreFiveDotNineVersion() || clientNode.isClientMarkedPsuedoDb2DPF() || clientNode.isPseudoCloudConnectorClient() || isEdgeDrive() || clientNode.getIsClientAlsoCommServer());
        }

        private void setIndexVersion(JPanel generalLeftGroupPane, GridBagConstraints genLeftPanelLabelCompt, GridBagConstraints genLeftPanelValueCompt) {
            generalLeftGroupPane.add(new JSLabel(ClientStringBank.Indexingversion.getI18n()), genLeftPanelLabelCompt);
            // Indexing version falls back to V1 when the node has no client.
            generalLeftGroupPane.add(new JSLabel(clientNode.getClient() != null ? ((clientInfo.getClientProps().getIsIndexingV2VSA()) ? ClientStringBank.V2.getI18n() : ClientStringBank.V1.getI18n()) : ClientStringBank.V1.getI18n()), genLeftPanelValueCompt);

        }

        private void setPseudoClientOSVersion(JPanel generalLeftGroupPane, GridBagConstraints genLeftPanelLabelCompt, GridBagConstraints genLeftPanelValueCompt) {
            // The version row is skipped entirely when the management version is empty.
            if (clientNode.getManagementVersion().isEmpty())
                return;
            generalLeftGroupPane.add(new JSLabel(StringBank.VERSION2.getI18n()), genLeftPanelLabelCompt);
            generalLeftGroupPane.add(new JSLabel(clientNode.getManagementVersion()), genLeftPanelValueCompt);
        }

        /**
         * The user-set checkbox is added first in both layouts. Only the component after it
         * changes: the editable panel, or the read-only label and value.
         */
        private void flipTimeZonePanel(JPanel generalTimeZoneGroupPane, JLabel timeZoneLabel, boolean isUserSet) {
            if (isUserSet) {
                generalTimeZoneGroupPane.add(timezoneSetByUserChkBox);
                generalTimeZoneGroupPane.add(timeZonePanel);
            } else {
                generalTimeZoneGroupPane.add(timezoneSetByUserChkBox);
                generalTimeZoneGroupPane.add(timeZoneLabel);
                generalTimeZoneGroupPane.add(timeZoneValueLB);
            }
        }

        /**
         * Each nested level is checked for null before the vserver name is read; if any level is
         * missing, null is returned.
         */
        public String vserverName() {
            if (clientInfo.getPseudoClientInfo(false) != null && clientInfo.getPseudoClientInfo().getNasClusterProperties(false) != null && clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getVServerName(false) != null)
                return clientInfo.getPseudoClientInfo().getNasClusterProperties().getVServerName();
            return null;
        }

        private void setGeneralProperties(final ClientInfo clientInfo) {
            final telnerex.msgs.App.Client client = clientInfo.getClient();

            // The NAS proxy MediaAgent list is loaded only for NAS clients whose version ID is
            // below 11.
            if (clientNode.isNasClient() && clientNode.getVersionID() < 11) {
                m_nasMediaAgentListListener = new ListCollector(getContext(), 2048, 2, this);

                // The prototype value fixes the combo width from this sample text rather than from
                // the loaded entries.
                m_nasProxyMediaAgentListCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");

                m_nasProxyMediaAgent = clientNode.getNasProxyMediaAgent();
                getProxyMAListForNas();

            }

            String activeNodeName = clientNode.getActiveNode() == null ? "" : clientNode.getActiveNode().getName();
            lblActiveNodeValLB.setText(activeNodeName);

            setClientNameText(client.getClientEntity().getClientName());

            setDisplayNameText(clientNode.getClient().getDisplayName());

            ((NameTextField) clientNameValueTF).setIValidator(new NameFieldValidator(1));
            clientIdValueLB.setText(client.getClientEntity().getClientId() + "");
            if (clientNameTxtField != null)
                clientNameTxtField.setText(client.getClientEntity().getClientName());
            setHostNameText(client.getClientEntity().getHostName());

            setToolTips();

            if (isNASNetappClient()) {
                if (vserverName() != null)
                    vServerNameValueLB.setText(vserverName());
            }

            if (ClientsUtil.getInstance(getContext()).isNonNdmpFilerClient(clientNode.getId()))
                osVersionValueLB.setText(IdaStringBank.NON_NDMP_FILER.getI18n());
            else if (clientNode.isNutanixClient())
                osVersionValueLB.setText(IdasStringBank.Content_option_File_Server.getI18n());
            else
                osVersionValueLB.setText(client.getOsInfo().getOsDisplayInfo().getOSName()); // Update OS Type

            platformValueLB.setText(client.getOsInfo().getOsDisplayInfo().getProcessorType());

            // For NAS computers and Nutanix clients, an empty or blank array name is replaced with
            // "not available". Other clients may show an empty label.
            fileServerNameValueLB.setText(clientInfo.getPseudoClientInfo().getFileServerInfo().getArrayName());

            if ((isNasClientComputer || clientNode.isNutanixClient()) && fileServerNameValueLB.getText().trim().isEmpty()) {
                fileServerNameValueLB.setText(StringBank.NOT_AVAILABLE_1.getI18n());
            }

            physicalVirtualValueLB.setText(getPhysicalVirtualValue(client.getOsInfo().getVersion()));

            // The DAG label is set only for a non-empty name; otherwise it keeps whatever text it
            // already had.
            if (clientInfo.getClientProps().getDAGpseudoClient().getClientName() != null && !clientInfo.getClientProps().getDAGpseudoClient().getClientName().isEmpty()) {
                DAGPseudoClientValLB.setText(clientInfo.getClientProps().getDAGpseudoClient().getClientName());
            }
            String nfsShareName = getNFSShareName(clientInfo);
            if (nfsShareName != null) {
                mountPathLB.setText(nfsShareName);
            }
            // A null or empty time zone name shows "not available".
            if (client.getTimeZone().getTimeZoneName() != null && !client.getTimeZone().getTimeZoneName().isEmpty()) {
                timeZoneValueLB.setText(client.getTimeZone().getTimeZoneName());
            } else {
                timeZoneValueLB.setText(StringBank.NOT_AVAILABLE_1.getI18n());
            }

            // The time zone panel and the checkbox are optional and updated only when they were
            // created.
            if (timeZonePanel != null) {
                timeZonePanel.setSelectedTimeZone(Application.instance().getTimzone(clientInfo.getClient().getTimeZone().getTimeZoneID()));
            }

            if (timezoneSetByUserChkBox != null) {
                timezoneSetByUserChkBox.setSelected(clientInfo.getClient().getTimezoneSetByUser());
            }

            clockSkewValueLB.setText(getDisplaySkew(client.getClockSkewInSeconds()));

            setCsHostNameText(client.getClientEntity().getCommCellName());
            if (clientInfo.getClientProps().getIsDescriptionInHTMLFormat()) {
                htmlButton.setSelected(true);
                cardLayout.show(cardPanel, html);
            } else {
                textButton.setSelected(true);
                cardLayout.show(cardPanel, text);
            }

            // HTML mode is set on the description panel before its text is loaded.
            descriptionPanel.setHtml(true);
            descriptionPanel.getTextArea().setText(client.getClientDescription());
            descriptionTextArea.setText(client.getClientDescription());

        }

        /**
         * Names longer than 40 characters also get a tooltip with the full value, on whichever
         * component is currently shown.
         */
        private void setToolTips() {
            if (getHostNameText().length() > 40) {
                getHostNameComponent().setToolTipText(getHostNameText());
            }

            if (getCsHostNameText().length() > 40) {
                getCsHostNameComponent().setToolTipText(getCsHostNameText());
            }

            if (getDisplayNameText().length() > 40) {
                getDisplayNameComponent().setToolTipText(getDisplayNameText());
            }

            if (getClientNameText().length() > 40) {
                getClientNameComponent().setToolTipText(getClientNameText());
            }
        }

        /**
         * Formats a clock skew as hours, minutes and seconds, using the magnitude, then appends a
         * direction. For example, -3725 becomes 3725, which splits into 62 minutes and 5 seconds,
         * then into 1 hour and 2 minutes, giving "1 Hr 2 Min 5 Sec" plus the "behind" text. Zero
         * hours and zero minutes are left out, but seconds are always shown, so 0 yields only "0
         * Sec" with no direction text.
         */
        private String getDisplaySkew(int iSeconds) {
            int result = iSeconds;
            if (result < 0) {
                result = result * -1;
            }

            int seconds = result;
            int minutes = 0;
            int hours = 0;
            // Splitting happens only from 60 upward, so values 0 to 59 stay entirely in seconds.
            if (result > 59) {
                seconds = result % 60;
                minutes = result / 60;
            }

            // Minutes can exceed 59 only after the split above, and are carried into hours the
            // same way.
            if (minutes > 59) {
                hours = minutes / 60;
                minutes = minutes % 60;
            }

            String returnString = new String("");
            if (hours != 0) {
                Integer hourInt = new Integer(hours);
                returnString = returnString + hourInt.toString() + " " + ClientgroupStringBank.Hr3s45.getI18n();
            }

            if (minutes != 0) {
                Integer minuteInt = new Integer(minutes);
                returnString = returnString + minuteInt.toString() + " " + ClientgroupStringBank.Min3s45.getI18n();
            }

            Integer secondsInt = new Integer(seconds);
            returnString = returnString + secondsInt.toString() + " " + ClientgroupStringBank.Sec3s4.getI18n();

            // The direction is taken from the original signed value, because result has already
            // been made positive.
            if (iSeconds < 0) {
                returnString = returnString + ClientgroupStringBank.behind_CommServe.getI18n();
            } else if (iSeconds > 0) {
                returnString = returnString + ClientgroupStringBank.ahead_of_CommServe.getI18n();
            }

            return returnString;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // The edit button's action command selects between the name management wizard and the
            // classic rename dialog.
            if (e.getSource() == editBt) {
                if (e.getActionCommand().equalsIgnoreCase(StringBank.NameChange.getI18n())) {
                    new NameManagementWizard(context, ClientPropertyDialogXML.this);
                } else {
                    // For workstations, and for Windows cluster clients that are not edge drive
                    // setups, a warning is shown first, and the rename is dropped when the answer
                    // is 1.
                    if (clientNode.isPersonalWorkStation() && Utilities.showYesNoMessage(ClientgroupStringBank.Name_change_update_warning_message.getI18n(), StringBank.WARNING.getI18n(), 1) == 1)
                        return;
                    final boolean isSetupChange = (clientInfo.getPseudoClientInfo().getClientType() != null) ? clientInfo.getPseudoClientInfo().getClientType() == ClientType.EDGE_DRIVE_CLIENT && Utilities.isEdgeDriveEnabled() : false;
                    if (!isSetupChange && clientNode.isClusterClient() && clientNode.isWindowsOS()) {
                        if (Utilities.showYesNoMessage(StringBank.cluster_name_change_update_warning_message.getI18n(), StringBank.WARNING.getI18n(), 1) == 1)
                            return;
                    }
                    new EditClientNameDialog(ClientPropertyDialogXML.this, clientNode, hideCSHostName()).setVisible(true);
                }
            } else if (e.getSource() == editDisplayNameBt)
                new EditClientNameDialog(ClientPropertyDialogXML.this, clientNode).setVisible(true);
            else if (e.getSource() instanceof JRadioButton) {
                cardLayout.show(cardPanel, e.getActionCommand());
                if (e.getActionCommand().equals(text)) {
                    String htmlText = descriptionPanel.getPlainText();
                    descriptionTextArea.setText(htmlText);
                } else if (e.getActionCommand().equals(html)) {
                    String text = descriptionTextArea.getText();
                    descriptionPanel.resetDescription("");
                    descriptionPanel.getTextArea().setText(text);
                }
            }
        }

        /**
         * The CommServe host name is hidden for virtual, MS SQL, NAS and DAG pseudo clients. The
         * result feeds both the CS host field choice and the rename dialog.
         */
        private boolean hideCSHostName() {
            return isVirtualPseudoClient
                    || isMsSqlPseudoClient
                    || clientNode.isNasClient()
                    || clientNode.isPseudoDAGClient();
        }

        /**
         * Writes the description in the format of the selected radio button. HTML text passes
         * through processHtmlText, while plain text is stored as typed. If neither button is
         * selected, the description is left unchanged.
         */
        @Override
        public void updateModelFromView(final ClientInfo clientInfo) {
            if (textButton.isSelected()) {
                clientInfo.getClient().setClientDescription(descriptionTextArea.getText());
                clientInfo.getClientProps().setIsDescriptionInHTMLFormat(false);
            } else if (htmlButton.isSelected()) {
                String text = descriptionPanel.getTextArea().getText();
                clientInfo.getClient().setClientDescription(processHtmlText(text));
                clientInfo.getClientProps().setIsDescriptionInHTMLFormat(true);
            }
            // The time zone itself is replaced only when the user-set box is ticked and the panel
            // returns a CVTimezone. The user-set flag is written whenever the checkbox exists, so
            // unticking it clears the flag but keeps the previous zone.
            if (null != timezoneSetByUserChkBox) {
                if ((null != timeZonePanel) 
                        && timezoneSetByUserChkBox.isSelected() 
                        && (Object) timeZonePanel.getSelectedTimeZone() instanceof CVTimezone) {
                    CVTimezone cvTimezone = (CVTimezone) (Object) timeZonePanel.getSelectedTimeZone();
                    CVTimeZone t = new CVTimeZone();
                    t.setTimeZoneID(cvTimezone.getTZId());
                    t.setTimeZoneName(cvTimezone.getTimeZoneStdName());
                    t.set_type_(EntityType.TIME_ZONE);
                    clientInfo.getClient().setTimeZone(t);
                }
                clientInfo.getClient().setTimezoneSetByUser(timezoneSetByUserChkBox.isSelected());
            }
        }

        /**
         * Drops references so the panel can be collected. The description panel is detached from
         * its parent and nulled only if it is still attached; otherwise the field is kept.
         */
        @Override
        public void garbageCollect() {
            m_nasMediaAgentListListener = null;
            m_nasProxyMediaAgent = null;
            clientInfo = null;
            if (descriptionPanel != null && descriptionPanel.getParent() != null) {
                descriptionPanel.getParent().remove(descriptionPanel);
                descriptionPanel = null;
            }

        }

        /**
         * The client name is checked only when the separate name field exists. Cloud engine rules
         * apply only when the cloud info has at least one node and its type is Analytics Engine,
         * Solr cluster or Content Analyzer.
         */
        @Override
        public boolean isValidInput() {
            if (clientNameTxtField != null) {
                boolean isCloudEngine = false;
                if (cloudInfo != null && cloudInfo.getCloudNodes(false) != null && cloudInfo.getCloudNodes(false).size() > 0 && (cloudInfo.getType() == CloudServerType.AnalyticsEngine || cloudInfo.getType() == CloudServerType.SolrClusterCloud || cloudInfo.getType() == CloudServerType.ContentAnalyzer)) {
                    isCloudEngine = true;
                }
                if (ClientsUtil.getInstance(context).isValidClientName(clientNameTxtField.getText().trim(), isCloudEngine, disAllowed_Chars, true) == false) {
                    clientNameTxtField.requestFocus();
                    return false;
                }
            }
            // A failing NAS type panel moves the dialog to the General tab, so the invalid input
            // is visible.
            if (nasClientType != null && !nasClientType.isValidInput()) {
                goToTab(StringBank.GENERAL.getI18n());
                return false;
            }
            return true;
        }

        /**
         * The separate name field takes priority over the label or field chosen by
         * getClientNameText. A null text gives an empty string, and the result is always trimmed.
         */
        public String getClientName() {
            if (clientNameTxtField != null) {
	            if(clientNameTxtField.getText() != null) {
	                return clientNameTxtField.getText().trim();
	            }
	            else {
	                return "";
	            }
            } else {
                return getClientNameText().trim();
            }
        }

    }

}
