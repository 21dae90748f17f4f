/*
 * Shows and edits the properties of a Documentum instance and sends them to the server. The
 * constructor works on a clone of the caller's properties in docInstprop, which every panel binds
 * to and which sendInstance serializes. The Database and SA/FTI tabs stay empty until the
 * repository has a docbase id, and that id arrives when DiscoverAction's discovery reply reaches
 * updateDialog, which rebuilds the tabs. On OK, the handler pulls panel data into docInstprop,
 * validates it, saves security changes, writes a tagged message and waits for the server's reply.
 */
package telnerex.dialog;

import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.client.ClientNode;
import telnerex.commcell.EncryptionPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.IUserPasswordChecker;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Ida.DB2Properties;
import telnerex.msgs.Ida.DatabaseType;
import telnerex.msgs.Ida.DocumentumDiscoveryReq;
import telnerex.msgs.Ida.DocumentumDiscoveryResp;
import telnerex.msgs.Ida.DocumentumInstanceProperties;
import telnerex.msgs.Ida.DocumentumRepository;
import telnerex.msgs.Ida.OracleDBProperties;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.InstanceNode;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

@SuppressWarnings("serial")
public class DocumentumInstancePropertyDialog extends PDialog {
    /**
     * Entity of the instance passed into the dialog.
     */
    private CvEntity entity = null;

    /**
     * Working copy of the instance properties. The constructor replaces this default with a clone,
     * discovery writes docbase properties into it, and sendInstance encodes it.
     */
    private DocumentumInstanceProperties docInstprop = new DocumentumInstanceProperties();

    /**
     * Instance node of the dialog.
     */
    private InstanceNode node = null;
    /**
     * Created by getDBPanel only for ORACLE once a docbase id exists, otherwise left null.
     * updatePanelsData and isValidData use the null check to decide which database panel to read.
     */
    private DocumentumOracleDBPanel oraDbPanel = null;
    /**
     * Created by getDBPanel for both DB2 and SQL docbases, and it receives the database type to
     * tell them apart.
     */
    private DocumentumDB2Panel db2Panel = null;
    /**
     * Created by getSAFTIPanel once a docbase id exists, and stays null before that so its
     * validation is skipped.
     */
    private DocumentumSAPanel saPanel = null;
    /**
     * Created only when the docbase has FTI enabled.
     */
    private DocumentumFTIPanel ftiPanel = null;
    private DescriptionPanel descPanel = null;
    /**
     * Built once in init and re-added by addTabs on every rebuild, so the user's choice survives
     * discovery. sendInstance reads its selection.
     */
    private EncryptionPanel encryptionPanel = null;
    /**
     * Only one of the two security panels is built, chosen by Utilities.isNewSecurityEnabled().
     * The OK handler repeats the same check to pick which one to save.
     */
    private SecurityPanel securityPanel = null;
    private SecurityPanelNew securityPanelNew = null;
    
    
	/**
	 * Only controls whether the OK button is shown; the tabs are built the same way either way.
	 */
	private boolean editable = false;

    /**
     * Fields are set before init because init and addTabs read node, entity and docInstprop. pack
     * runs last so the layout includes every tab and the OK button's visibility.
     */
    public DocumentumInstancePropertyDialog(InstanceNode anode, Object obj, boolean isEditable) {
        super(anode);
        editable = isEditable;
        entity = anode.getEntity();
        // The dialog edits the object returned by Utilities.clone rather than obj itself.
        docInstprop = (DocumentumInstanceProperties) Utilities.clone((DocumentumInstanceProperties) obj);
        node = anode;
        setTitle(MessageFormat.format(DialogStringBank.InstancePropertiesOf.getI18n(), anode.toString()));
        init();
        okButton.setVisible(editable);
        pack();
    }

    /**
     * The encryption and description panels must exist before addTabs, because addTabs adds
     * encryptionPanel and the general panel embeds descPanel. The security tab is added after the
     * tabs from addTabs and is left out for the LittleQ OEM.
     */
    private void init() {
        //Encryption Panel
        encryptionPanel = new EncryptionPanel(CvEntity.getAppIdItem(node), node.getEncryptionType());
        encryptionPanel.addDisplayInfo(DialogStringBank.dialog_DB2InstancePropertyDialog_key137.getI18n());
        descPanel = new DescriptionPanel();        
        descPanel.setDescription(node.getDescription());

        addTabs();
        
        if (Utilities.isNewSecurityEnabled()) {
    		securityPanelNew = new SecurityPanelNew(getContext(), node.getEntity(), this);
    		if(!OEMType.isLittleQOem() ){ tabbedPane.addTab(StringBank.SECURITY, securityPanelNew); }
    	} else {
    		securityPanel = new SecurityPanel(node);
    		if(!OEMType.isLittleQOem() ){ tabbedPane.addTab(StringBank.SECURITY, securityPanel); }
    	}
        // An id of zero or less marks an instance not yet saved. Tabs are found by their localized
        // titles, so the titles must match those used in addTabs.
        if (node.getId() <= 0) {
            // disable Database and SAandFTI tab for new instance
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(DialogStringBank.Database.getI18n()), false);
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(DialogStringBank.SAandFTI.getI18n()), false);
        }        
    }

    /**
     * This function updates dialog from the object returned from iDA
     * 
     * @param obj
     */
    private void updateDialog(Object obj) {
        // Clears every tab and calls addTabs again, so that getDBPanel and getSAFTIPanel now see a
        // docbase id and build their real panels.
        tabbedPane.removeAll();
        DocumentumDiscoveryResp discoveryResp = (DocumentumDiscoveryResp) obj;
        docInstprop.setDocbaseProperties(discoveryResp.getDocbaseProperties());
        // Copying the discovered id into the repository is what unlocks the database and SA/FTI
        // panels, since both check the repository's docbaseId length. It also fills the disabled
        // id and version fields.
        docInstprop.getDocumentumRepository().setDocbaseId(docInstprop.getDocbaseProperties().getDocbaseId());
        docInstprop.getDocumentumRepository().setDocbaseVersion(docInstprop.getDocbaseProperties().getDocbaseVersion());
        addTabs();
    }

    /**
     * The tab order sets the indices: General is 0, Database is 1 (which getHelpIdExtensionForTab
     * depends on), SA/FTI is 2, and Encryption follows when present.
     */
    private void addTabs() {
        tabbedPane.addTab(StringBank.GENERAL, getDocGeneralPanel());
        tabbedPane.addTab(DialogStringBank.Database, getDBPanel(docInstprop.getDocbaseProperties().getDatabaseType()));
        tabbedPane.addTab(DialogStringBank.SAandFTI, getSAFTIPanel());

        // The encryption tab appears only with an encryption license. If the client lacks
        // encryption, the tab is still shown but disabled.
        if (LicenseType.instance(getContext()).isEncryptionLicensed()) {
            tabbedPane.addTab(StringBank.ENCRYPTION_1, encryptionPanel);
            
            ClientsNode clnt =  ClientsNode.instance(getContext());
            if (!clnt.isEncryptionEnabledForClientWithID(node.getClientId())) {
            	int index = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
            	tabbedPane.setEnabledAt(index, false);
            }            
        }
    }
    
    /**
     * Help ids are built from tab titles, and only the Database tab at index 1 is prefixed with
     * the database type. For example, an ORACLE docbase with Database title T gives the type's
     * toString, then "_", then T. Any other tab returns its title unchanged.
     */
    @Override
    public String getHelpIdExtensionForTab(int tab) {
        String selectedTab = tabbedPane.getTitleAt(tab);
        if (tab == 1) {
           return docInstprop.getDocbaseProperties().getDatabaseType().toString() + "_" + selectedTab;
        } else {
           return selectedTab;
        }
    }

    private JComponent getDocGeneralPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        // Client and agent names come from the entity's app id and are shown as read-only labels.
        LayoutUtils.addRow(panel, new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()), new JSLabel(entity.createAppId()
                .getClientName()), true);
        LayoutUtils.addRow(panel, new JSLabel(StringBank.IDATAAGENT2.getI18n()), new JSLabel(entity
                .createAppId().getApplicationName()), true);

        // The binding panel edits the same DocumentumRepository object held by docInstprop, so
        // typed values go straight into the data that is validated and sent.
        LayoutUtils.addRow(panel, new DocumentumInstGeneralPanel(docInstprop.getDocumentumRepository()));

        JPanel discoverPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        discoverPanel.add(new JSLabel(DialogStringBank.TogetDBDetailsPleasePressThisButton
                .getI18n()));
        // Discovery fills in the docbase id, version and database details that the other tabs
        // need.
        discoverPanel.add(new JButton(new DiscoverAction()));

        LayoutUtils.addRow(panel, descPanel);
        LayoutUtils.addRow(panel, discoverPanel);
        LayoutUtils.fillRemaining(panel);
        return panel;
    }

    /**
     * Binds text fields to DocumentumRepository fields by name and acts as the password checker
     * for the embedded user/password panel.
     */
    class DocumentumInstGeneralPanel extends BindingPanel implements DocumentumRepository.Fields,
            IUserPasswordChecker {
        public DocumentumInstGeneralPanel(DocumentumRepository docInst) {
            super(docInst);
            init();
        }

        private void init() {
            setBorder(BorderFactory.createTitledBorder(DialogStringBank.DocumentumRepository
                    .getI18n()));
            LayoutUtils.addRow(this, new JSLabel(getLabel("docBaseName")),
                    createTextField("docBaseName"), true);

            // Version and id are disabled because they are filled only from a discovery reply
            // through updateDialog.
            JTextField vtf = createTextField("docbaseVersion");
            JTextField idtf = createTextField("docbaseId");
            vtf.setEnabled(false);
            idtf.setEnabled(false);

            LayoutUtils.addRow(this, new JSLabel(getLabel("docbaseVersion")), vtf, true);
            LayoutUtils.addRow(this, new JSLabel(getLabel("docbaseId")), idtf, true);

            // The client is looked up by the entity's client id so the user/password panel knows
            // whether the client runs Windows.
            ClientNode clientNode = ClientsNode.instance(DocumentumInstancePropertyDialog.this.getContext()).getClientForId(
                    entity.getClientId());
            // Edits the repository's user account in place. isValidRepositoryDetails later checks
            // its user name and, for discovery, its password.
            UserPasswordPanel userPasswordPanel = new UserPasswordPanel(docInstprop
                    .getDocumentumRepository().getUserAccount(), true, clientNode.isWindowsOS(),
                    "english-en-us-main-nt-NO_TOCHEADINGS.txt-DocumentumInstanceUserAccountDialog");
            LayoutUtils.addRow(this, userPasswordPanel, true);

            userPasswordPanel.setUserPasswordChecker(this);

            JTextField htf = createTextField("documentumHomePath", false);
            LayoutUtils.fillHorizontal(htf);
            // The browse button is given the text field and the instance node, so the chosen path
            // goes into the bound field.
            LayoutUtils.addRow(this, new JComponent[] {
                    new JSLabel(getLabel("documentumHomePath")), htf,
                    new JButton(new UIFactory.BrowseAction(htf, node)) }, false);

            JTextField shtf = createTextField("documentumSharedPath", false);
            LayoutUtils.fillHorizontal(shtf);
            LayoutUtils.addRow(this, new JComponent[] {
                    new JSLabel(getLabel("documentumSharedPath")), shtf,
                    new JButton(new UIFactory.BrowseAction(shtf, node)) }, false);

            JTextField dmFilePath = createTextField("dmHome", false);
            LayoutUtils.fillHorizontal(dmFilePath);
        }

        /**
         * Accepts any user name, including an empty one, but rejects a null or zero-length
         * password with an error message.
         */
        @Override
        public boolean isUserNamePasswordValid(UserPassword userpwd) {
            // allows empty user name
            if (userpwd.getPassword() == null || userpwd.getPassword().length == 0) {
                Utilities.showErrorMessage(IdasStringBank.Password_cannot_be_empty.getI18n());
                return false;
            }
            return true;
        }
    }

    /**
     * Returns a plain empty panel until a docbase id is known. ORACLE gets the Oracle panel, DB2
     * and SQL share the DB2 panel, and any other type also gets an empty panel. As a side effect
     * it sets the matching panel field.
     */
    private JPanel getDBPanel(DatabaseType databaseType) {
        JPanel panel = new JPanel();

        if (docInstprop.getDocumentumRepository().getDocbaseId().length() <= 0) { return panel; }

        if (databaseType == DatabaseType.ORACLE) {
            oraDbPanel = new DocumentumOracleDBPanel(getContext(), docInstprop.getOracleProperties());
            panel = oraDbPanel;
        } else if (databaseType == DatabaseType.DB2 || databaseType == DatabaseType.SQL) {
            db2Panel = new DocumentumDB2Panel(getContext(), docInstprop.getDB2Properties(), databaseType);
            panel = db2Panel;
        }
        return panel;
    }

    /**
     * Like getDBPanel, this returns an empty panel without a docbase id. Otherwise it always adds
     * the SA list panel and adds the FTI panel only when FTI is enabled.
     */
    private JPanel getSAFTIPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        if (docInstprop.getDocumentumRepository().getDocbaseId().length() <= 0) { return panel; }

        saPanel = new DocumentumSAPanel(getContext(), docInstprop.getDocbaseProperties()
                .getSaList());
        LayoutUtils.addRow(panel, saPanel);

        if (docInstprop.getDocbaseProperties().getFtiEnabled()) {
            ftiPanel = new DocumentumFTIPanel(getContext(), docInstprop.getDocbaseProperties()
                    .getFtiList());
            LayoutUtils.addRow(panel, ftiPanel);
        }
        LayoutUtils.fillRemaining(panel);
        return panel;
    }

    /**
     * Pushes the database panel's edited values into the property objects, so validation and
     * sendInstance see the current input. If both fields were set, only the Oracle panel would be
     * read.
     */
    private void updatePanelsData() {
        // update data from Database panel GUI
        if (oraDbPanel != null) {
            oraDbPanel.updateUserData();
        } else if (db2Panel != null) {
            db2Panel.updateUserData();
        }
    }

    /**
     * Checks run in order, and the first failure shows its own message or relies on the panel's
     * check, then returns false. Only an Oracle panel failure switches the view to the Database
     * tab.
     */
    private boolean isValidData() {
        // If there is no DocbaseId set, prompt user to fill DocbaseDetails
        if (docInstprop.getDocumentumRepository().getDocbaseId().length() <= 0) {
            Utilities
                    .showErrorMessage(DialogStringBank.PleasegettheDocumentumRepositorydetailsusingdiscoveraction
                            .getI18n());
            return false;
        }

        // The password is not required here, unlike discovery, because false is passed.
        if (!isValidRepositoryDetails(false)) { return false; }

        // Validate Database details
        if (oraDbPanel != null && !oraDbPanel.isValidUserInput()) {
            goToTab(DialogStringBank.Database.getI18n());
            return false;
        } else if (db2Panel != null && !db2Panel.isValidUserInput()) { return false; }

        // Validate SA and FTI details
        if (saPanel != null && !saPanel.isValidUserInput()) { return false; }

        // The FTI panel is validated only when the docbase reports FTI enabled.
        if (docInstprop.getDocbaseProperties().getFtiEnabled() != false) {
            if (ftiPanel != null && !ftiPanel.isValidUserInput()) { return false; }
        }

        return true;
    }

    /**
     * The steps are ordered: panel data is pulled in before validation, and nothing is saved or
     * sent if validation fails.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        updatePanelsData();
        if (!isValidData()) { return; }

        // save security tab changes
        if (Utilities.isNewSecurityEnabled()) {
        	// Security changes are saved before the instance is sent, using whichever security
        	// panel init created.
        	securityPanelNew.saveChanges(node.getEntity());
    	} else {
    		securityPanel.saveChanges();
    	}

        setFullBusyCursor();
        // Blocks until the response observer finishes. A returned id above zero means success.
        IdNameItem returnId = sendInstance(docInstprop);

        if (returnId.getId() > 0) {
            // On success the node is refreshed and the superclass handler closes the dialog. On
            // failure the returned name is shown as the error and the cursor is restored.
            node.gumRefresh();
            super.okButtonActionPerformed(e);
        } else {
            Utilities.showErrorMessage(this, returnId.getName());
            resetFullBusyCursor();
        }
    }

    /**
     * Sends the instance properties to the server and returns the response item.
     * 
     * @param obj
     */
    private IdNameItem sendInstance(Object obj) {
        // create return id
        IdNameItem returnId = new IdNameItem(0, UTF8String.emptyString);
        // create observer
        ResponseItemObserver observer = new ResponseItemObserver(getContext(), returnId);
        // create output stream
        CXByteArrayOutputStream out = new CXByteArrayOutputStream();
        // Every item below is written through msg into out, which sendMessages then sends whole.
        UTFOuputStream msg = new UTFOuputStream(out);

        // Any exception while writing returns returnId still at id 0, so okButtonActionPerformed
        // takes its failure branch.
        try {
            msg.writeIDNameItem(8529, 9014, UTF8String.emptyString);

            // 3 for an existing instance, 1 for a new one
            msg.writeIDItem(4001, entity.getInstanceId() > 0 ? 3 : 1);

            // The header ties the properties to the entity's client, application and instance ids.
            msg.writeInstancePropertyHeaderItem(entity.getClientId(), entity.getApplicationId(), entity.getInstanceId(), 0);

            String xmlObj = null;
            // An encoding failure is only printed. The XML item is then left out and the remaining
            // items are still written.
            try {
                xmlObj = XMLEncoder.encode(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (xmlObj != null && !xmlObj.isEmpty()) {
                Logger.instance().println("XML_ITEM String = ", xmlObj
                );
                msg.writeXMLNameItem(9002, xmlObj);
            }

            // The docbase name and description are sent as separate items in addition to the XML.
            msg.writeNameItem(4006, docInstprop.getDocumentumRepository().getDocBaseName());
            msg.writeNameItem(2407, descPanel.getDescription());

            // Sends the encryption option selected on the Encryption tab, even when that tab is
            // disabled or hidden.
            msg.writeIDItem(9061, encryptionPanel.getSelectedEncryption());
            Logger.instance().println("FOUR_WAY_ENCRYPTION_FLAG = ",  encryptionPanel
                            .getSelectedEncryption()
            );

            // Database-specific items are chosen by the discovered database type. Types other than
            // ORACLE, DB2 and SQL add none.
            if (docInstprop.getDocbaseProperties().getDatabaseType() == DatabaseType.ORACLE) {
                OracleDBProperties oracleProperties = docInstprop.getOracleProperties();
                msg.writeIDItem(4105, oracleProperties.getClientId());

                // The account user name and password are written only when a password exists, and
                // never separately.
                if (oracleProperties.getUserAccount().getPassword() != null) {
                    msg.writeSecureNameItem(10012, oracleProperties.getUserAccount()
                            .getUserName());
                    msg.writePasswordItem(2408, new String(oracleProperties.getUserAccount()
                            .getPassword()));
                }

                msg.writeNameItem(10011, oracleProperties.getOracleHome());
                msg.writeNameItem(9456, oracleProperties.getInstance());
                msg.writeSecureNameItem(10040, oracleProperties
                        .getConnectString().getUserName());
                msg.writeNameItem(10042, oracleProperties
                        .getConnectString().getInstance());
                if (oracleProperties.getConnectString().getPassword() != null) msg
                        .writePasswordItem(10041, new String(
                                oracleProperties.getConnectString().getPassword()));

                // Bit 0 records the catalog-connect choice: true gives 1 and false gives 0.
                int connectionflag = 0;
                if (oracleProperties.getUseCatalogConnect()) 
                	connectionflag |= 1;
                
                msg.writeIDItem(10046, connectionflag);

                msg.writeSecureNameItem(10120, oracleProperties
                        .getCatalogConnect().getUserName());
                if (oracleProperties.getCatalogConnect().getPassword() != null) {
                    msg.writePasswordItem(10121, oracleProperties
                            .getCatalogConnect().getPassword() == null ? "" : new String(
                            oracleProperties.getCatalogConnect().getPassword()));
                }
                msg.writeNameItem(10122, oracleProperties
                        .getCatalogConnect().getInstance());

                // The autobackup item is written only when a value is set.
                if (oracleProperties.getCtrlFileAutobackup() != null) {
                    msg.writeIDItem(10187, oracleProperties
                            .getCtrlFileAutobackup().getEnumValue());
                }

                msg.writeIDItem(10049, oracleProperties.getBlockSize());

            } else if (docInstprop.getDocbaseProperties().getDatabaseType() == DatabaseType.DB2
                    || docInstprop.getDocbaseProperties().getDatabaseType() == DatabaseType.SQL) {
                // DB2 and SQL docbases both take their values from DB2Properties, matching the
                // shared panel in getDBPanel.
                DB2Properties db2Properties = docInstprop.getDB2Properties();
                msg.writeIDItem(4105, db2Properties.getClientId());

                msg.writeNameItem(9456, db2Properties.getInstanceName());

                msg.writeNameItem(9469, db2Properties.getDbName());
                if (db2Properties.getUserAccount().getPassword() != null) {
                    msg.writeSecureNameItem(13014, db2Properties.getUserAccount()
                            .getUserName());
                    msg.writePasswordItem(13015, new String(db2Properties
                            .getUserAccount().getPassword()));
                }

                msg.writeNameItem(13013, db2Properties.getHome());
            }

            // The end marker is written before the item count, and together they close the
            // message.
            msg.writeEndItem();
            msg.writeItemCount();
        } catch (Exception e) {
        	Logger.instance().println(e);
            e.printStackTrace();
            return returnId;
        }

        // The observer registered in sendMessages fills returnId from the server reply, and
        // waitFor holds this thread until it does.
        this.sendMessages(45, out, observer);
        Utils.waitFor(observer);
        return returnId;
    }

    /**
     * Send a series of messages to server depending on the command.
     * 
     * @param subCommand
     * @param out
     * @param ob
     */
    private final void sendMessages(int subCommand, CXByteArrayOutputStream out, Observer ob) {
        // The queue is registered with the observer before anything is sent, so a reply tagged
        // with this windowId can reach the observer.
        try {
            MessageQueue messageQueue = new MessageQueue(getContext());            
            messageQueue.addObserver(ob, new Observer[0]);
            CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(messageQueue);
            int windowId = messageQueue.getId();

            // The begin marker, the GUIMessage carrying out, and the end marker all use the same
            // subcommand and windowId, in that order.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().sendCDRBeginMessage(subCommand, windowId);

            GUIMessage guiMessage = new GUIMessage(getContext(), 47, subCommand, windowId, out);

            guiMessage.sendSub(CommCellRuntimeContext.instance(getContext()).getGUIServer().getSocketOutputStream());
            CommCellRuntimeContext.instance(getContext()).getGUIServer().sendCDREndMessage(subCommand, windowId);

        } catch (RuntimeException e) {
            Logger.instance().println(e);
        }
    }

    private class DiscoverAction extends AbstractAction {
        public DiscoverAction() {
            super(DialogStringBank.Discover.getI18n());
        }

        @Override
        public void actionPerformed(ActionEvent ev) {
            // Discovery needs a password as well, because true is passed.
            if (!isValidRepositoryDetails(true)) { return; }

            // The busy cursor is reset once the server request returns or fails.
            setBusyCursor();

            DocumentumDiscoveryReq discoveryReq = new DocumentumDiscoveryReq();
            discoveryReq.setClientId(entity.getClientId());
            // The request sends the repository object from docInstprop, with its name, account and
            // paths.
            discoveryReq.setDocumentumRepository(docInstprop.getDocumentumRepository());
            Object obj = null;

            try {
                obj = XMLServerObject.getInstance(getContext()).requestServer(discoveryReq);
            } catch (RemoteException e) {
                Utilities.showErrorMessage(e.getMessage());
            }

            resetCursor();

            // A GenericResp with a nonzero error code shows its message wrapped in HTML. A
            // DocumentumDiscoveryResp rebuilds the tabs through updateDialog.
            if (obj instanceof GenericResp) {
                GenericResp mesage = (GenericResp) obj;
                if (mesage.getErrorCode() != 0) {
                    Utilities.showErrorMessage(DocumentumInstancePropertyDialog.this, Utilities.wrapStringInHtml(mesage.getErrorMessage()));
                    return;
                }
            } else if (obj instanceof DocumentumDiscoveryResp) {
                updateDialog(obj);
            }
            resetCursor();
        }
    }

    /**
     * Checks the docbase name, user name, password (only when called from discovery), home path
     * and shared path, in that order. The first empty value shows its message and returns false.
     */
    private boolean isValidRepositoryDetails(boolean isCallFromDiscover) {
        DocumentumRepository docRepository = docInstprop.getDocumentumRepository();

        // Display error if docbase name is empty
        if (docRepository.getDocBaseName().length() <= 0) {
            Utilities.showErrorMessage(DialogStringBank.EnterDocbaseName
                    .getI18n());
            return false;
        }

        // Display error if docbase username is empty
        if (docRepository.getUserAccount().getUserName().length() <= 0) {
            Utilities.showErrorMessage(DialogStringBank.EnterDocbaseUserName
                    .getI18n());
            return false;
        }

        // If call is from Discover, display error if docbase password is
        // empty
        if (isCallFromDiscover) {
            if ((docRepository.getUserAccount().getPassword() == null || docRepository
                    .getUserAccount().getPassword().length <= 0)) {
                Utilities.showErrorMessage(DialogStringBank.EnterDocbasePassword
                        .getI18n());
                return false;
            }
        }

        // Display error if documentum home path is empty
        if (docRepository.getDocumentumHomePath().length() <= 0) {
            Utilities.showErrorMessage(DialogStringBank.EnterDocumentumPath
                    .getI18n());
            return false;
        }
        if (docRepository.getDocumentumSharedPath().length() <= 0) {
            Utilities.showErrorMessage(DialogStringBank.EnterDocumentumSharedPath
                    .getI18n());
            return false;
        }
        return true;
    }
	
	/**
	 * Returns the entity taken from the node at construction time.
	 */
	@Override
	public CvEntity getCvEntity() {
		return entity;
	}
}
