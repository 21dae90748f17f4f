/*
 * Lets a user choose how a Google cloud subclient discovers content. There are three forms: a list
 * of non-overlapping wildcard expressions, a table of group entries picked in a configuration
 * dialog, or, for the default subclient on clients that pass the version check, a single auto-add
 * checkbox. initData loads the saved expressions and the instance's discovery mode, and
 * constructUI uses them to decide which panel fills the split pane. updateDataForSubmission writes
 * the choices into the submitted SubClientInfo and flags an existing subclient so that releaseData
 * later sends a background discovery request. afterSubmit sends any content association picked in
 * the dialog to the server under the new subclient id.
 */
package telnerex.ida.cloudConnector;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.SList;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.control.SubclientGenericPanel;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.CCContentDiscoveryType;
import telnerex.msgs.App.CCContentDisoveryReq;
import telnerex.msgs.App.CloudConnectorInfo;
import telnerex.msgs.App.DiscoveryContent;
import telnerex.msgs.App.DiscoveryContentAssoc;
import telnerex.msgs.App.DiscoveryContentInfo;
import telnerex.msgs.App.GInstance;
import telnerex.msgs.App.SubClientContents;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.net.XMLResponseReceiver;
import telnerex.net.XMLServerObject;
import telnerex.treenode.SubClientNode;
import telnerex.wcsubclients.WCBasename;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.ListModel;

public class GoogleAutoDiscoverPanel extends SubclientGenericPanel implements ItemListener, ActionListener, XMLResponseReceiver {
    private JTextField regularExpTF;
    private JPanel googleGroupsPanel;
    private RegularExPanel regExPanel;
    /**
     * Its bottom component is either the expression panel or the groups panel, chosen once in
     * constructUI from isRegularExp.
     */
    private JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);

    private CVTableModel<DiscoveryContentInfo> tableModel;
    private NTable columnsTable;
    private JButton configureBtn = new JButton(StringBank.CONFIGURE.getI18n());
    private JButton deleteContent = new JButton(CloudConnectorStringBank.Delete_path.getI18n());

    private CACContext cacContext;

    private GoogleGroupsConfigurationDialog ccDialog;
    /**
     * Set only when the configuration dialog closes with OK; while it is null,
     * setContentAssociation sends nothing.
     */
    private DiscoveryContent discoveryContent;
    /**
     * Defaults to expression mode; initData switches to group mode only when the instance's
     * discovery mode is USER_GROUP.
     */
    boolean isRegularExp = true;
    /**
     * Replaced in initData by a list seeded with the saved expressions; RegularExPanel edits this
     * same widget, and isUserInputValid reads its size.
     */
    private SList wildcardMBNamesList = new SList();

    /**
     * Holds the saved expressions as loaded in initData; runSubclientAutoDiscover compares it with
     * the panel's current list to decide whether a request is needed.
     */
    private List<String> existingRegExpList = null;
    private JCheckBox discoverAllOther = new JCheckBox(XChangeStringBank.ida_xChange_mailbox_AutoDiscoverPanel_key12.getI18n());
    private GInstance gInstance;

    /**
     * Set together with entityObject by updateDataForSubmission when the submitted subclient
     * already has an id; releaseData reads both.
     */
    private boolean runSubclientAutodiscovery = false;
    private Object entityObject;

    public void preInit() {

    }

    public GoogleAutoDiscoverPanel(CACContext context, Enum onlyData) {
        super(context.getContext(), onlyData, (SubClientInfo) context.getContextData(), (ISCompositeData) context.getCompositeData());
        this.cacContext = context;
    }

    /**
     * Must run before constructUI, which relies on regExPanel, googleGroupsPanel and isRegularExp
     * being set here.
     */
    public void initData() {

        regularExpTF = new JTextField(30);
        googleGroupsPanel = new JPanel(new GridBagLayout());
        List<String> regExpList = getSubclientInfo().getCloudAppsSubClientProp().getGoogleSubclientProp().getRegularExp();
        existingRegExpList = regExpList;
        // toArray hands the widget an array rather than regExpList itself, so the list kept in
        // existingRegExpList is separate from the widget's model.
        wildcardMBNamesList = new SList(regExpList.toArray());
        regExPanel = new RegularExPanel(wildcardMBNamesList);

        SubClientNode subClientNode = ((ISCompositeData) cacContext.getCompositeData()).getGenericData().getSubClientNode();
        if (subClientNode != null) {

            // Assumes the subclient node's parent is a CCDummyInstanceNode; the direct cast throws
            // ClassCastException for any other parent type.
            CCDummyInstanceNode instanceNode = (CCDummyInstanceNode) subClientNode.getParent();
            if (instanceNode != null && instanceNode.getInstanceInfo().getCloudAppsInstance().getGInstance() != null) {
                gInstance = instanceNode.getInstanceInfo().getCloudAppsInstance().getGInstance();
                // A null mode, or any value other than REGEX or USER_GROUP, leaves isRegularExp at
                // its default of true.
                if (gInstance.getAutoDiscoveryMode() != null) {
                    switch (gInstance.getAutoDiscoveryMode()) {
                        case REGEX:
                            isRegularExp = true;
                            break;
                        case USER_GROUP:
                            isRegularExp = false;
                            break;
                    }
                }
            }
        }
    }

    public void constructUI() {
        setLayout(new GridBagLayout());

        // On this path only the auto-add checkbox is shown and the method returns early, so the
        // split pane, table model and groups list are never built.
        if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(cacContext.getEntity().getClientId())
                && ((ISCompositeData) cacContext.getCompositeData()).getGenericData().getSubClientNode().isDefault()) {
            Utils.addRow(this, null, discoverAllOther, true);

            // A null stored value means the subclient never saved a choice, so the instance's
            // auto-discovery flag seeds the checkbox; with no instance it starts unchecked.
            if (getSubclientInfo().getCloudAppsSubClientProp().getGoogleSubclientProp().getAutoAddNewMailboxes(false) == null)
                discoverAllOther.setSelected((gInstance != null) ? gInstance.getIsAutoDiscoveryEnabled() : false);
            else
                discoverAllOther.setSelected(getSubclientInfo().getCloudAppsSubClientProp().getGoogleSubclientProp().getAutoAddNewMailboxes(false));
            LayoutUtils.fillRemaining(this);
            return;
        }

        splitPane.setDividerLocation(.6);
        JPanel legendPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        legendPanel.setBorder(BorderFactory.createTitledBorder(CloudConnectorStringBank.DiscoverType.getI18n()));

        // Only one of the two panels is placed; the other is built in initData but never shown.
        if (isRegularExp) {
            splitPane.setBottomComponent(regExPanel);
        } else
            splitPane.setBottomComponent(googleGroupsPanel);

        splitPane.setDividerSize(0);
        splitPane.setBorder(null);
        LayoutUtils.fillRemaining(this, splitPane);
        // Single-column table whose cells show each entry's content value.
        CVColumn<DiscoveryContentInfo> userColumn = new CVColumn<DiscoveryContentInfo>(CloudConnectorStringBank.Google_Group.getI18n(), 200, String.class) {
            public Object getDisplayValue(DiscoveryContentInfo informaton) {
                return informaton.getContentValue();
            }
        };
        List<CVColumn<DiscoveryContentInfo>> columns = new ArrayList<CVColumn<DiscoveryContentInfo>>();
        columns.add(userColumn);

        tableModel = new CVTableModel<DiscoveryContentInfo>(columns);
        // Seeded from the subclient's saved contents, so reopening the dialog shows previously
        // associated entries.
        tableModel.setDatas(getUserContent());
        columnsTable = new NTable(tableModel);
        columnsTable.setNumberOfRowsVisible(15);

        configureBtn.setText(StringBank.CONFIGURE.getI18n());
        configureBtn.addActionListener(this);
        ListWithButtons buttonsWithList = new ListWithButtons(CloudConnectorStringBank.Auto_Discover_Content.getI18n(), columnsTable, new JButton[]{configureBtn});
        buttonsWithList.setScrollPaneSize(new Dimension(300, 180));

        deleteContent.addActionListener(this);

        // The groups panel holds the table and its Configure button, and is visible only in group
        // mode.
        LayoutUtils.fillRemaining(googleGroupsPanel, buttonsWithList);
    }

    /**
     * Collects the include-accounts entry of each content item whose cloud-connector info has
     * content type 135. Items with no cloud-connector info are skipped, and an empty content list
     * gives an empty table.
     */
    private List<DiscoveryContentInfo> getUserContent() {
        List<DiscoveryContentInfo> userList = new ArrayList<DiscoveryContentInfo>();
        for (SubClientContents content : getSubclientInfo().getContent()) {
            CloudConnectorInfo ccInfo = content.getCloudconnectorContent();
            if (ccInfo != null && ccInfo.getIncludeAccounts().getContentType() == 135) {
                userList.add(ccInfo.getIncludeAccounts());
            }
        }
        return userList;
    }

    private SubClientInfo getSubclientInfo() {
        return (SubClientInfo) this.cacContext.getContextData();
    }

    public void postInit() {

    }

    public boolean isModified() {
        return false;
    }

    public void setIsModified(boolean isModified) {

    }

    public void releaseUIResources() {

    }

    /**
     * Sends the deferred request only after updateDataForSubmission has flagged an existing
     * subclient; a new subclient with id -1 never triggers it here.
     */
    public void releaseData() {
        if (runSubclientAutodiscovery && entityObject != null)
            runSubclientAutoDiscover(entityObject);

    }

    /**
     * obj must be a SubClientInfo. An id of -1 marks a subclient not yet created, which is never
     * queued for auto-discovery.
     */
    public void updateDataForSubmission(Object obj) {
        if (((SubClientInfo) obj).getSubClientEntity().getSubclientId() != -1) {
            runSubclientAutodiscovery = true;
            entityObject = obj;
        }
        // On the default-subclient path only the checkbox value is written; the expression and
        // group settings in obj are left as they were.
        if (ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(cacContext.getEntity().getClientId())
                && ((ISCompositeData) cacContext.getCompositeData()).getGenericData().getSubClientNode().isDefault())
            ((SubClientInfo) obj).getCloudAppsSubClientProp().getGoogleSubclientProp().setAutoAddNewMailboxes(discoverAllOther.isSelected());
        else if (isRegularExp) {
            // An empty expression list turns expression mode off without calling setRegularExp, so
            // whatever list obj already holds stays in it; a non-empty list sets both the flag and
            // the list.
            if (regExPanel.getRegularExpList().size() == 0) {
                ((SubClientInfo) obj).getCloudAppsSubClientProp().getGoogleSubclientProp().setIsRegularExp(false);
            } else {
                ((SubClientInfo) obj).getCloudAppsSubClientProp().getGoogleSubclientProp().setIsRegularExp(true);
                ((SubClientInfo) obj).getCloudAppsSubClientProp().getGoogleSubclientProp().setRegularExp(regExPanel.getRegularExpList());
            }
        } else {
            ((SubClientInfo) obj).getCloudAppsSubClientProp().getGoogleSubclientProp().setDiscoveredContent((List<DiscoveryContentInfo>) tableModel.getDatas());
        }
    }

    /**
     * Sends a request only when the expression list differs from the one loaded in initData.
     * List.equals is order-sensitive: saved [a*, b*] against current [a*, b*] sends nothing, while
     * [b*, a*] sends.
     */
    private void runSubclientAutoDiscover(final Object obj) {
        List<String> existingRegExpList = regExPanel.getRegularExpList();
        if (!this.existingRegExpList.equals(existingRegExpList)) {
            // The request runs off the event thread. A RemoteException is only logged, and done
            // still logs completion either way.
            new SwingWorkerEx() {
                @Override
                protected Object doInBackground() throws Exception {
                    CCContentDisoveryReq ccDiscoveryReq = new CCContentDisoveryReq();
                    ccDiscoveryReq.setIsEnterprise(true);
                    ccDiscoveryReq.getDiscoverySentTypes().add(CCContentDiscoveryType.DISCOVER_SUBCLIENT_AUTODISCOVER);
                    ccDiscoveryReq.setSubclientDetails(((SubClientInfo) obj).getSubClientEntity());

                    try {
                        XMLServerObject.getInstance(GoogleAutoDiscoverPanel.this.getContext()).requestServer(ccDiscoveryReq);
                    } catch (RemoteException e) {
                        Logger.instance().println(e.getMessage());
                    }
                    return null;
                }

                protected void done() {
                    Logger.instance().println("Subclient auto-discover completed");
                }
            }.execute();
        }
    }

    public void postInitPanel() {

    }

    public GenericPanelData getData() {
        return null;
    }

    /**
     * An Integer customData is taken as the submitted subclient id and used for the content
     * association; any other type skips it.
     */
    @Override
    public void afterSubmit(String context, Object customData) {
        if (customData instanceof Integer) {
            Integer id = (Integer) customData;
            setContentAssociation(id);
        }
        super.afterSubmit(context, customData);
    }

    /**
     * Stamps every association with the current instance id and fills in the subclient id only
     * where it is still -1. For example, a subclient newly created with id 42 turns -1 entries
     * into 42 and leaves entries that already have an id untouched. If the server replies with any
     * GenericResp, its error message is shown.
     */
    private void setContentAssociation(Integer subClientId) {
        if (discoveryContent != null) {
            for (DiscoveryContentAssoc contentAssociation : discoveryContent.getScDiscoveryContent()) {
                contentAssociation.getScEntity().setInstanceId(cacContext.getEntity().getInstanceId());
                if (contentAssociation.getScEntity().getSubclientId() == -1)
                    contentAssociation.getScEntity().setSubclientId(subClientId);
            }
            Object resp = null;
            try {
                resp = XMLServerObject.getInstance(getContext()).requestServer(discoveryContent);
            } catch (RemoteException e1) {
                e1.printStackTrace();
            }
            if (resp instanceof GenericResp) {
                Utilities.showErrorMessage(((GenericResp) resp).getErrorMessage());
            }
        }

    }

    public int getSeqNumber() {
        return 0;
    }

    public void setSeqNumber(int seqNumber) {

    }

    public void preProcessResponse() {

    }

    public void processResponse(Object response) {

    }

    public void responseComplete() {

    }

    @Override
    public GenericTabState.TabState getPanelState() {
        // The tab is disabled unless the parent instance node has auto-discovery enabled; a parent
        // of any other type also leaves it disabled.
        SubClientNode clientNode = compositeData.getGenericData().getSubClientNode();
        boolean isAutoDiscoveryEnabled = false;
        if (clientNode.getParent() instanceof CCDummyInstanceNode) {
            isAutoDiscoveryEnabled = ((CCDummyInstanceNode) clientNode.getParent()).getInstanceInfo().getCloudAppsInstance().getGInstance().getIsAutoDiscoveryEnabled();
        }
        if (!isAutoDiscoveryEnabled)
            this.state = GenericTabState.TabState.VisibleAndDisabled;
        else
            this.state = GenericTabState.TabState.Visible;

        return this.state;
    }

    public void fireDataChange(boolean dataChanged) {

    }

    public void stateChanged(String key, Object value) {

    }

    public Object getUiState(String key, Object value) {
        return null;
    }

    /**
     * Re-lays out and repaints the visible bottom panel and then the split pane, so a change in
     * the shown panel takes effect at once.
     */
    public void itemStateChanged(ItemEvent e) {
        splitPane.getBottomComponent().revalidate();
        splitPane.getBottomComponent().repaint();
        splitPane.revalidate();
        splitPane.repaint();
    }

    public void actionPerformed(ActionEvent e) {
        // Only the Configure button is handled, and only when the subclient name passes isValid.
        if (e.getSource() == configureBtn && isValid("subclientName")) {
            ((ISCompositeData) cacContext.getCompositeData()).getGenericData().getSubClientNode().setUserObject(((ISCompositeData) cacContext.getCompositeData()).getGenericData().getSubClientEntity().getSubclientName());
            // The dialog is created on the first click and reused afterwards, so it keeps its
            // state between openings.
            if (this.ccDialog == null) {
                ccDialog = new GoogleGroupsConfigurationDialog(((ISCompositeData) cacContext.getCompositeData()).getGenericData().getSubClientNode(), true);
            }
            ccDialog.setVisible(true);
            // On OK, the table rows are replaced with the dialog's accounts and discoveryContent
            // is kept for afterSubmit; on cancel, both stay unchanged.
            if (ccDialog.isOkButtonClicked()) {
                if (tableModel.getDatas() != null)
                    tableModel.getDatas().clear();
                tableModel.setDatas(ccDialog.getAssociatedAccounts());
                discoveryContent = ccDialog.getContentAssociated();
                tableModel.fireTableDataChanged();
            }
        }
    }

    /**
     * Edits the shared SList. Adding and removing both replace the list's data wholesale through
     * setListData rather than changing single entries.
     */
    class RegularExPanel extends JPanel {
        public RegularExPanel(final SList wildcardMBNamesList) {
            setLayout(new GridBagLayout());
            String BODY =
                    CloudConnectorStringBank.Display_Name_Matches_below_expression.getI18n();
            String MULTI_BODY =
                    CloudConnectorStringBank.Display_Names_Match_below_expressions.getI18n();

            JSLabel matchesBelowExpression = new JSLabel(MULTI_BODY);
            Utils.addRow(this, null, matchesBelowExpression, true);

            final JTextField expressionField = new JTextField(20);

            JButton addButton = new JButton(StringBank.ADD.getI18n());
            JButton removeButton = new JButton(StringBank.REMOVE.getI18n());

            JScrollPane pane = new JScrollPane(wildcardMBNamesList);
            pane.setMinimumSize(new Dimension(50, 150));
            Utils.addRow(this, pane, new JComponent[]{removeButton});

            JSLabel emailBodyLabel = new JSLabel(BODY);
            Utils.addRow(this, null, emailBodyLabel, true);
            Utils.addComponent(this, expressionField, Utils.getLeftConstraints(0, true));
            Utils.addComponent(this, addButton, Utils.getRightConstraints());

            removeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    int count = wildcardMBNamesList.getModel().getSize();
                    // Does nothing when no entry is selected. Otherwise it rebuilds the list from
                    // the unselected entries: [a*, b*, c*] with b* selected becomes [a*, c*], and
                    // with several selected, all of them are dropped.
                    if (wildcardMBNamesList.getSelectedValue() == null)
                        return;
                    Vector newVector = new Vector();
                    for (int i = 0; i < count; i++) {
                        if (!wildcardMBNamesList.isSelectedIndex(i)) {
                            Object input = wildcardMBNamesList.getModel().getElementAt(i);
                            newVector.add(input);
                        }
                    }
                    wildcardMBNamesList.setListData(newVector);
                }
            });

            addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    String inputText = expressionField.getText();
                    if (addToList(inputText, wildcardMBNamesList))
                        expressionField.setText("");
                }
            });

            // Pressing Enter in the field clicks Add, so the same wildcard and overlap checks
            // apply.
            expressionField.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {

                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        addButton.doClick();
                    }
                }
            });

        }

        /**
         * Builds a new list from the widget model on each call; every element is cast to String.
         */
        public List<String> getRegularExpList() {
            List<String> arrayList = new ArrayList<String>();
            for (int i = 0; i < wildcardMBNamesList.getModel().getSize(); i++)
                arrayList.add((String) wildcardMBNamesList.getModel().getElementAt(i));

            return arrayList;
        }

        /**
         * Parses both strings as wildcard basenames and asks WCBasename whether the two patterns
         * overlap.
         */
        private boolean checkOverLapped(String mailClient, String existingEntry) {
            WCBasename wcb = new WCBasename(true);
            wcb.parse(mailClient);

            WCBasename wcbNew = new WCBasename(true);
            wcbNew.parse(existingEntry);

            boolean overLapFound = wcb.overlaps(wcbNew, true);

            return overLapFound;
        }

        /**
         * Rejects input that is not a wildcard string, then rejects it if it overlaps any existing
         * entry; in both cases a message is shown and nothing changes. On success the entry is
         * appended and true is returned, which makes the caller clear the text field.
         */
        private boolean addToList(String inputText, final SList wildcardMBNamesList) {
            boolean addAllowed = Utilities.isWildCardString(inputText);
            ListModel model = wildcardMBNamesList.getModel();

            if (!addAllowed) {
                JOptionPane.showMessageDialog(this, XChangeStringBank.Please_enter_a_valid_wildcard_string6.getI18n());
                return false;
            }

            int existingLength = model.getSize();
            // The array is one slot longer than the current list, so existing entries keep their
            // order and the new entry lands at index existingLength.
            Object[] list = new Object[existingLength + 1];

            for (int i = 0; i < existingLength; i++) {
                Object element = model.getElementAt(i);
                String existingEntry = element.toString();
                if (checkOverLapped(inputText, existingEntry)) {
                    JOptionPane.showMessageDialog(this, XChangeStringBank.Similar_content_already_exists.getI18n());
                    return false;
                }
                list[i] = existingEntry;
            }
            list[existingLength] = inputText;

            wildcardMBNamesList.setListData(list);
            return true;
        }
    }

    public void updateCVTask() {

    }

    @Override
    public boolean isUserInputValid() {
        // The default subclient is always valid, because its tab only carries the auto-add
        // checkbox.
        if (((ISCompositeData) cacContext.getCompositeData()).getGenericData().getSubClientNode().isDefault()) {
            return true;
        } else {
            createValidationResult();
            // true when nothing is configured for the selected discovery mode
            boolean hasContent = false;
            boolean result = true;
            // Content saved earlier satisfies the check even when the table or expression list is
            // currently empty.
            boolean isDiscoveredContentEmpty = ((SubClientInfo) cacContext.getContextData()).getCloudAppsSubClientProp().getGoogleSubclientProp().getDiscoveredContent().isEmpty();
            if (this.isRegularExp) {
                // Expression mode checks the list widget; group mode checks the table model built
                // in constructUI.
                hasContent = wildcardMBNamesList.getModel().getSize() == 0;
            } else {
                hasContent = tableModel.getDatas().isEmpty();
            }

            // On failure the error is recorded and this panel's tab is selected, so the user lands
            // on the missing configuration.
            if (hasContent && isDiscoveredContentEmpty) {
                addError(IdaStringBank.Please_configure_Auto_Discovery.getI18n());
                selectTab(getPanelName(), false);
                result = false;
            }
            return result;
        }
    }
}
