/*
 * Builds a Swing panel that points a remote browse either at a dump file on the client or, for the
 * SharePoint document agent, at a SQL instance and a configuration or content database. The
 * constructors create a RemoteBrowse, build every widget in initComponents, then lay them out in
 * createPanel, so the widget fields exist before any layout uses them. Afterwards the caller
 * validates with isUserInputValid and copies the entered values out with updateRemoteBrowse or
 * updatebrowseRequest. The uiBrowseDumpCb checkbox gates all of this: when it is cleared,
 * validation passes and the dump settings are reset to null.
 */
package telnerex.features.remotebrowse;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.UnixFSTextField;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListInOptionPane;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.EnterUserPasswordDomainDialog;
import telnerex.ida.sharepointV2.remotebrowse.SqlInstanceAndDbSelectionHelper;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.databrowse.ApplicationMining;
import telnerex.msgs.databrowse.ApplicationMiningBrowseReq;
import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.SpBrowseReq;
import telnerex.msgs.databrowse.SharepointBrowseType;
import telnerex.net.CvEntity;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DumpFilePanel implements telnerex.commcell.CommCellAware {
	/**
	 * Assigned first in both constructors, because the RemoteBrowse and the account action read it
	 * through getContext() while they are being built.
	 */
	private telnerex.cte.component.dock.IContext context;

	@Override
	public telnerex.cte.component.dock.IContext getContext() {
		return context;
	}

    /**
     * Used both as the SQL instance label text and as the field name reported when the instance is
     * missing.
     */
    private static final String  SQL_INSTANCE = telnerex.features.remotebrowse.RemotebrowseStringBank.SQL_Instance.getI18n();
    private static final String  SQL_SERVER_AUTH = telnerex.features.remotebrowse.RemotebrowseStringBank.SQL_Server_Authentication.getI18n();

    private RemoteBrowse  remoteBrowse;
    /**
     * Built in the second constructor only for an offline browse with application id 78, or
     * supplied through setbrowseRequest; while it is null, updatebrowseRequest falls back to
     * updateRemoteBrowse.
     */
    private BrowseRequest browseRequest;
    private JPanel        panel;
    private JDialog       owner;
    public  BrowseRequest getbrowseRequest() {
		return browseRequest;
	}
	/**
	 * Supplying a request here makes updatebrowseRequest write the SharePoint settings into it
	 * instead of into the RemoteBrowse.
	 */
	public void setbrowseRequest(BrowseRequest browseRequest) {
		this.browseRequest = browseRequest;
	}
	private boolean isSPOffline = false;

    //Generic UIs
    private JCheckBox uiBrowseDumpCb;
    private JSLabel uiPathLb;
    private FSTextField uiPathTf;
    private JSLabel uiStmLb;
    private FSTextField uiStmTf;
    private JSLabel uiEdbLb;
    private FSTextField uiEdbTf;

    private JButton uiBrowseBt;
    private JButton uiStmBrowseBt;
    private JButton uiEdbBrowseBt;

    //Sharepoint Document agent UIs
    private JSLabel uiSpdocSqlInstanceLb;
    private JSLabel uiSpdocConfigDbLb;
    private JSLabel uiSpdocAccountLb;
    private JSLabel webAppUrlLb;
    private JTextField uiSpdocSqlInstanceTf;
    private JTextField uiSpdocConfigDbTf;
    private JTextField uiSpdocAccountTf;
    private JTextField webAppUrlTf;
    private JCheckBox attachContentDBtoCentralAdmin;

    private JButton uiSpdocAccountEditBt;
    private JButton uiSpdocDiscoverDbBt;
    private JButton uiSpdocDiscoverInstancesBt;

    private EditSpdocAccountAction editSpdocAccountAction;

    /**
     * Creates new panel
     */
    public DumpFilePanel(int clientId, int applicationId, int instanceId, int backupsetId, boolean restoreMode, JDialog owner, IContext context) {
    	// The order matters: initComponents creates the widgets that createPanel lays out, and
    	// createPanel needs remoteBrowse to choose between the SharePoint and generic layouts.
    	this.context = context;
        this.owner = owner;
        this.context = context;
        remoteBrowse = new RemoteBrowse(getContext(), clientId, applicationId, instanceId, backupsetId, restoreMode);
        initComponents();
        panel = createPanel();
    }	

	public DumpFilePanel(int clientId, int applicationId, int instanceId, int backupsetId, boolean restoreMode, JDialog owner, IContext context, boolean isSPOffline) {
		this.context = context;
	    this.owner = owner;
	    this.context = context;
	    this.isSPOffline = isSPOffline;     
	    remoteBrowse = new RemoteBrowse(getContext(), clientId, applicationId, instanceId, backupsetId, restoreMode);
        // Only an offline SharePoint browse with application id 78 gets a prebuilt BrowseRequest
        // here; in every other case the field stays null.
        if (isSPOffline && applicationId == 78) {        	
        	intiateSPBrowseRequest(clientId, applicationId, instanceId, backupsetId);
        }
	    initComponents();
	    panel = createPanel();
    }    

    /**
     * @return the remote browse object
     */
    public synchronized RemoteBrowse getRemoteBrowse() {
        return remoteBrowse;
    }

    /**
     * @return panel that shows the dump file
     * depending on the client type
     */
    public JPanel getPanel() {
        return panel;
    }

    private JPanel createPanel() {

    	// isSpdocAgent is the same test that isUserInputValid and updateRemoteBrowse use, so the
    	// fields that are validated and read match the fields laid out here.
    	if (remoteBrowse.isSpdocAgent())
    		return createSpdocPanel();
    	else
    		return createGenericPanel();

    }
    
    /**
     * Builds a plain Browse request for the given ids and sets the media agent client to the same
     * client; updatebrowseRequest later adds the instance, database and mining options to it.
     */
    private void intiateSPBrowseRequest(int clientId, int applicationId, int instanceId, int backupsetId) {

    	browseRequest = new BrowseRequest();
        GenericEntity entity = new GenericEntity();
        entity.setClientId(clientId);
        entity.setApplicationId(applicationId);
        entity.setInstanceId(instanceId);
        entity.setBackupsetId(backupsetId);
        
        browseRequest.setOpType(BrowseOperation.Browse);
        browseRequest.setEntity(entity);
    	browseRequest.getMa().setClientId(clientId);

    	
    }
    
    private TogglePanel createExchangeDBPanel() {
        uiBrowseDumpCb.setText(telnerex.features.remotebrowse.RemotebrowseStringBank.Browse_data_from_database.getI18n());
        TogglePanel panel = new TogglePanel(uiBrowseDumpCb);
        panel.setLayout(new GridBagLayout());
        uiEdbLb = new JSLabel(telnerex.features.remotebrowse.RemotebrowseStringBank.EDB_FILE.getI18n());
        uiEdbTf = new FSTextField();
        GridbagHelper.addLabelTextFieldButton(panel, uiEdbLb, uiEdbTf, uiEdbBrowseBt);

        uiStmLb = new JSLabel(telnerex.features.remotebrowse.RemotebrowseStringBank.STM_FILE.getI18n());
        uiStmTf = new FSTextField();
        GridbagHelper.addLabelTextFieldButton(panel, uiStmLb, uiStmTf, uiStmBrowseBt);

        return panel;
    }

    private TogglePanel createGenericPanel() {
        // The generic layout has a single row: the path field with its browse button, headed by
        // the dump checkbox.
        TogglePanel panel = new TogglePanel(uiBrowseDumpCb);
        panel.setLayout(new GridBagLayout());

        GridbagHelper.addLabelTextFieldButton(panel, uiPathLb, uiPathTf, uiBrowseBt);

        return panel;
    }

    private JPanel createSpdocPanel() {
        JPanel panel;
        
        // SharePoint database or Office 365 entities get a plain JPanel with no checkbox, no
        // discover button and no account row; all other SharePoint cases get a TogglePanel headed
        // by the checkbox, with instance discovery and account editing.
        if (is10SPOfflineBrowse()) {
        	panel = new JPanel();        
	        panel.setLayout(new GridBagLayout());                	
	        GridbagHelper.addLabelTextField(panel, uiSpdocSqlInstanceLb, uiSpdocSqlInstanceTf);
        } else {
        	panel = new TogglePanel(uiBrowseDumpCb);
	        
	        panel.setLayout(new GridBagLayout());
	        
	        GridbagHelper.addLabelTextFieldButton(panel, uiSpdocSqlInstanceLb,
	                uiSpdocSqlInstanceTf, uiSpdocDiscoverInstancesBt);
	        GridbagHelper.addLabelTextFieldButton(panel, uiSpdocAccountLb, uiSpdocAccountTf, uiSpdocAccountEditBt);
        }        

        // The database row is added in both layouts; its label reads Content Database in the
        // offline case (set in initSpdocComponents).
        GridbagHelper.addLabelTextField(panel, uiSpdocConfigDbLb, uiSpdocConfigDbTf);
        
        if ((is10SPOfflineBrowse()) ) {
        	// The attach checkbox and the web app URL row appear only when attach support is
        	// enabled in Utilities or the client is not reported as 11-or-newer.
        	if (Utilities.isSPAttachDBEnabled() || !ClientsUtil.getInstance(context).is11OrMoreRecentClient(remoteBrowse.getClientId())) {
        		GridbagHelper.addCheckBox(panel, attachContentDBtoCentralAdmin);        
        		GridbagHelper.addLabelTextField(panel, webAppUrlLb, webAppUrlTf);
        	}
        }

        return panel;
    }

    private boolean is10SPOfflineBrowse() {
	    // Rebuilds a CvEntity from the RemoteBrowse ids on every call and asks RestoreTaskUtil
	    // whether it is a SharePoint database or an Office 365 entity; callers throughout the
	    // panel use this to choose the offline variant.
	    CvEntity entity = new CvEntity(context, remoteBrowse.getClientId(), remoteBrowse.getApptype(), remoteBrowse.getInstanceId(), remoteBrowse.getBackupsetId(), 0);
		if (RestoreTaskUtil.isSharepointDB(entity, context) 
					|| RestoreTaskUtil.isSharePointOffice365(entity, context)) {
			return true;
		} else { 
			return false; 
		}
	}

    private void initComponents() {
        // Generic components must come first, because initSpdocComponents renames uiBrowseDumpCb,
        // which only exists after initGenericComponents has run.
        initGenericComponents();
        initSpdocComponents();
    }

    private void initSpdocComponents() {

    	// For the SharePoint agent, the shared checkbox is relabelled to browse from SQL instead
    	// of a dump file.
    	if (remoteBrowse.isSpdocAgent())
    		uiBrowseDumpCb.setText(telnerex.features.remotebrowse.RemotebrowseStringBank.Browse_data_from_SQL.getI18n());

        uiSpdocSqlInstanceLb = new JSLabel(SQL_INSTANCE + ":");
        uiSpdocSqlInstanceTf = new JTextField(15);

        uiSpdocAccountLb = new JSLabel(telnerex.components.StringBank.USER_ACCOUNT_2.getI18n() + ":");
        uiSpdocAccountTf = new JTextField(15);
        // Read-only, because its text is set only by the Edit dialog through
        // setSpdocAccountTextField.
        uiSpdocAccountTf.setEditable(false);

        editSpdocAccountAction = new EditSpdocAccountAction(getContext());
        uiSpdocAccountEditBt = new JButton(editSpdocAccountAction);

        uiSpdocConfigDbLb = new JSLabel(telnerex.features.remotebrowse.RemotebrowseStringBank.Config_Database7.getI18n());
        uiSpdocConfigDbTf = new JTextField(15);
        
        webAppUrlLb = new JSLabel(telnerex.features.remotebrowse.RemotebrowseStringBank.WebApp_URL.getI18n());
        webAppUrlTf = new JTextField(15);
        // Starts disabled; the listener below enables it only while the attach checkbox is
        // selected.
        webAppUrlTf.setEnabled(false);
        
        attachContentDBtoCentralAdmin = new JCheckBox(telnerex.features.remotebrowse.RemotebrowseStringBank.Attach_Content_Database_to_WebApp.getI18n());
        // Keeps the URL field's enabled state equal to the checkbox's selected state on every
        // click.
        attachContentDBtoCentralAdmin.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {				
				if (attachContentDBtoCentralAdmin.isSelected()) {
					webAppUrlTf.setEnabled(true);
				} else {
					webAppUrlTf.setEnabled(false);
				}
			}
        	
        });
        
        uiSpdocDiscoverDbBt = new JButton(new DiscoverSqlDbsAction());
        uiSpdocDiscoverInstancesBt = new JButton(new DiscoverSqlInstancesAction());
        
        // In the offline case the same field holds a content database name, so only its label
        // changes.
        if (is10SPOfflineBrowse()) {
        	uiSpdocConfigDbLb.setText(telnerex.features.remotebrowse.RemotebrowseStringBank.Content_Database.getI18n());
        }
    }

    private void initGenericComponents() {
        uiBrowseDumpCb = new JCheckBox(telnerex.features.remotebrowse.RemotebrowseStringBank.features_remotebrowse_DumpFilePanel_key9.getI18n());

        uiPathLb = new JSLabel(telnerex.features.remotebrowse.RemotebrowseStringBank.File_Path7.getI18n());
        // Unix clients get the Unix flavour of the path field; isUserInputValid treats a null
        // getPath() as an invalid entry.
        if (isUnix())
            uiPathTf = new UnixFSTextField();
        else
            uiPathTf = new FSTextField();
        uiPathTf.setColumns(15);
        uiPathTf.setErrorString(telnerex.features.remotebrowse.RemotebrowseStringBank.You_must_enter_a_valid_dump_file_path6.getI18n());

        // Each button gets its own BrowseAction instance, and every BrowseAction writes the chosen
        // path into uiPathTf.
        uiBrowseBt = new JButton(new BrowseAction());
        uiEdbBrowseBt = new JButton(new BrowseAction());
        uiStmBrowseBt = new JButton(new BrowseAction());
    }

    private boolean isUnix() {
        return ClientsUtil.getInstance(getContext()).isUnixClient(remoteBrowse.getClientId());
    }

    /**
     * Opens a client-side file browser and copies the selected path back into uiPathTf through a
     * BrowseString callback.
     */
    private class BrowseAction extends AbstractAction {
        public BrowseAction() {
            super(telnerex.components.StringBank.BROWSE.getI18n());
        }

        /**
         * The anonymous BrowseString receives the selection and writes srcPath.toString() into the
         * path field; for application type 41 the dialog title asks for a database file instead of
         * a dump file.
         */
        public void actionPerformed(ActionEvent ae) {
            BrowseString browser = new BrowseString() {
                public void repaint() {
                    uiPathTf.repaint();
                }

                public void setSrcPath(Object srcPath) {
                    uiPathTf.setText(srcPath.toString());
                }
            };

            String title = telnerex.features.remotebrowse.RemotebrowseStringBank.Select_dump_file.getI18n();
            if(remoteBrowse.getApptype() == 41)
                title = telnerex.features.remotebrowse.RemotebrowseStringBank.Select_database_file.getI18n();
            ClientsNode.instance(getContext()).clientBrowse(remoteBrowse.getClientId(), title, browser);
        }
    }

    /**
     * Returns true whenever the checkbox is cleared. For the SharePoint agent it collects the
     * names of every missing field and reports them in one error; for example, an empty instance
     * plus no password gives a message ending in "[SQL Instance, User Account]" from
     * List.toString. In the generic case it returns false, with no message from this method, when
     * the path field yields no path.
     */
    public boolean isUserInputValid() {
        if (uiBrowseDumpCb.isSelected()) {
            if (remoteBrowse.isSpdocAgent()) {
                List list = new ArrayList();

                if (uiSpdocSqlInstanceTf.getText().trim().length() == 0) {
                    list.add(SQL_INSTANCE);
                }
                
                // The offline variant needs a content database and, when attaching is chosen, a
                // web app URL; the other variant instead needs a password, which stays null until
                // the Edit dialog is confirmed with OK.
                if (is10SPOfflineBrowse()) {
                	if (uiSpdocConfigDbTf.getText().trim().length() == 0) {
                		list.add(telnerex.features.remotebrowse.RemotebrowseStringBank.Content_Database.getI18n());
	                }	                
	                if (attachContentDBtoCentralAdmin.isSelected()) {
	                	if (webAppUrlTf.getText().trim().length() == 0) {
	                		list.add(telnerex.features.remotebrowse.RemotebrowseStringBank.WebApp_URL.getI18n());
	        			}	
	                }
                } else {	                
			        if (editSpdocAccountAction.getPassword() == null) {
			            list.add(telnerex.components.StringBank.USER_ACCOUNT_2.getI18n());
			        }
                }

                if (list.size() > 0) {
                    Utilities.showErrorMessage(owner, telnerex.features.remotebrowse.RemotebrowseStringBank.The_following_required_fields_are_missing7__.getI18n() + list);
                    return false;
                }
            } else if (uiPathTf.getPath() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Call this only after isUserInputValid returns true: in the generic case getPath() is
     * dereferenced, so a null path would throw here.
     */
    public void updateRemoteBrowse() {
        if (uiBrowseDumpCb.isSelected()) {
            if (remoteBrowse.isSpdocAgent()) {                
                remoteBrowse.setSpdocSQLInstance(uiSpdocSqlInstanceTf.getText().trim());
                // The offline variant takes the user name from the read-only account field, sets
                // no password, and passes the web app URL through setPathToDumpFile when attaching
                // is selected; the other variant copies both credentials from the Edit action.
                if (is10SPOfflineBrowse()) {
                	remoteBrowse.setSpdocUserName(uiSpdocAccountTf.getText());
	                if (attachContentDBtoCentralAdmin.isSelected()) {
	                	remoteBrowse.setPathToDumpFile(webAppUrlTf.getText());
	                }
                } else {
					remoteBrowse.setSpdocUserName(editSpdocAccountAction.getUserName());
					remoteBrowse.setSpdocPassword(editSpdocAccountAction.getPassword());
                }
                remoteBrowse.setSpdocConfigDb(uiSpdocConfigDbTf.getText().trim());
                
            } else
                remoteBrowse.setDumpFile(uiPathTf.getPath().toString());
        } else {
            // Clearing the checkbox resets only the dump file and SQL instance; any previously
            // stored SharePoint user, password or database values are not reset here.
            remoteBrowse.setDumpFile(null);
        	remoteBrowse.setSpdocSQLInstance(null);
        }
    }

    /**
     * Does nothing while the checkbox is cleared. With a request present, it marks application
     * mining as requested, sets app type 78 and the agent version, and builds an InstanceEntity
     * that copies the client and instance ids from the request's own entity.
     */
    public void updatebrowseRequest() {
        if (uiBrowseDumpCb.isSelected()) {        	
        	if (browseRequest != null) {
	        	browseRequest.getEntity().setInstanceName(uiSpdocSqlInstanceTf.getText().trim());                
	        	ApplicationMining applicationMining = browseRequest.getAdvOptions().getAdvConfig().getApplicationMining();
	        	applicationMining.setIsApplicationMiningReq(true);
	        	ApplicationMiningBrowseReq browseReq = applicationMining.getBrowseReq();
	        	
	        	SpBrowseReq req = new SpBrowseReq();
	        	req.setSpBrowseType(SharepointBrowseType.OfflineMining);        	        	
	        	applicationMining.setAppType(78);
	        	// Stays -1 unless setSharePointAgentVersion was called before this method.
	        	applicationMining.setAgentVersion(sharepointAgentVersion);
	        	
	        	InstanceEntity entity = new InstanceEntity();
	        	entity.setClientId(browseRequest.getEntity().getClientId());
	        	entity.setApplicationId(78);
	        	entity.setInstanceId(browseRequest.getEntity().getInstanceId());
	        	entity.setInstanceName(uiSpdocSqlInstanceTf.getText().trim());
	        	
	        	// The web app URL is sent only for the offline variant with attaching selected,
	        	// matching the fields that isUserInputValid requires in that case.
	        	if (is10SPOfflineBrowse() && attachContentDBtoCentralAdmin.isSelected())
	        		req.setWebAppUrl(webAppUrlTf.getText());
	        	
	        	browseReq.setInstance(entity);
	        	browseReq.setDatabase(uiSpdocConfigDbTf.getText().trim());
	        	browseReq.setSpBrowseReq(req);        		
        	} else {
        		updateRemoteBrowse();
        	}
        }
    }
    
    /**
     * Holds the SQL credentials for the non-offline SharePoint case; userName starts empty and
     * password starts null, and isUserInputValid relies on that null to detect that no account has
     * been entered yet.
     */
    private class EditSpdocAccountAction extends AbstractAction implements CommCellAware {
        /**
         * The ASSIGNED placeholder is replaced by the context given to the constructor.
         */
        private IContext context = CommCellAware.ASSIGNED;

        @Override
        public telnerex.cte.component.dock.IContext getContext() {
            return context;
        }
        private String userName="";
        private String password;

        public EditSpdocAccountAction(final IContext context) {
        	super(telnerex.components.StringBank.EDIT.getI18n());
            this.context = context;
        }

        /**
         * Opens a user and password dialog prefilled with the current user name and with the
         * domain field hidden; the result is read after setVisible returns.
         */
        public void actionPerformed(ActionEvent ae) {
            // get username/password for sql instance connection
            final EnterUserPasswordDomainDialog euapd = new EnterUserPasswordDomainDialog(getContext(), owner,telnerex.components.StringBank.ENTER_USER_ACCOUNT_DETAILS, userName, null);
            euapd.hideDomainField();

            // The help link is built from the help module extension returned for application id
            // 47.
            final int sharepoint_appId = 47;
            final String extn = Utilities.getHelpModuleExtension(sharepoint_appId);

            euapd.setHelpLink(sharepoint_appId,
                    "english-en-us-" + extn + "-NO_TOCHEADINGS.txt-EnterUserAccount");

            euapd.setVisible(true);
            // Only OK stores the new user name and password and refreshes the account field; a
            // cancel keeps the earlier values.
            if (euapd.isOkButtonClicked()) {
                setUserName(euapd.getUserName());
                setPassword(euapd.getPassword());
                setSpdocAccountTextField(userName);
            }
        }

        public synchronized void setUserName(String userName) {
            this.userName = userName;
        }

        public synchronized String getUserName() {
            return userName;
        }

        public synchronized String getPassword() {
			return password;
		}

		private synchronized void setPassword(String password) {
			this.password = password;
		}
    }
    
    /**
     * The only writer of the read-only account field.
     */
    private void setSpdocAccountTextField(String text) {
        uiSpdocAccountTf.setText(text);
    }
    
    private class DiscoverSqlDbsAction extends AbstractAction {
        public DiscoverSqlDbsAction() {
            super("...");
        }

        /**
         * Lists the databases of the instance typed in the field: the offline variant
         * authenticates with the account field's text and a null password, the other with the Edit
         * action's stored credentials. A chosen database name is written into the database field.
         */
        public void actionPerformed(ActionEvent ae) {
            final SqlInstanceAndDbSelectionHelper helper = new SqlInstanceAndDbSelectionHelper(getContext(), remoteBrowse.getClientId());

            final String sqlInstance = uiSpdocSqlInstanceTf.getText().trim();
            
            
            if (is10SPOfflineBrowse()) {
            	String userName = uiSpdocAccountTf.getText().trim();	
            	helper.loadDatabases(uiSpdocDiscoverDbBt, sqlInstance, userName, null);	
            } else {
	            helper.loadDatabases(uiSpdocDiscoverDbBt, sqlInstance, editSpdocAccountAction.getUserName(), editSpdocAccountAction.getPassword());
            }
            final List<String> instances = helper.getDatabases(sqlInstance);

            final Object[] list = instances.toArray();

            final ListInOptionPane loopPane = new ListInOptionPane(
                    list, telnerex.features.remotebrowse.RemotebrowseStringBank.Select_a_database.getI18n(),
                    "AAAAAAAAAAAAAAAA",
                    uiSpdocDiscoverDbBt);

            loopPane.showPane();

            // operation type 2 means the dialog was cancelled
            if (loopPane.getOperationType() == null || ((Integer)loopPane.getOperationType()) == 2)
                return;

            final String inst = (String) loopPane.getSelectedValue();

            if (inst != null) {
                uiSpdocConfigDbTf.setText(inst);
            }
        }
    }

    /**
     * Must be called before updatebrowseRequest, or the request is sent with agent version -1.
     */
    public void setSharePointAgentVersion(int agentVersion) {
    	sharepointAgentVersion = agentVersion;
	}
        
    

	private class DiscoverSqlInstancesAction extends AbstractAction {
        public DiscoverSqlInstancesAction() {
            super("...");
        }

        /**
         * Lists the SQL instances on the client without credentials and writes the chosen instance
         * into the instance field; a null selection leaves the field unchanged.
         */
        public void actionPerformed(ActionEvent ae) {
            final SqlInstanceAndDbSelectionHelper helper = new SqlInstanceAndDbSelectionHelper(getContext(), remoteBrowse.getClientId());

            helper.loadInstances(uiSpdocDiscoverInstancesBt);
            final List<String> instances = helper.getInstances();

            final Object[] list = instances.toArray();

            final ListInOptionPane loopPane = new ListInOptionPane(
                    list, telnerex.features.remotebrowse.RemotebrowseStringBank.Select_an_instance.getI18n(),
                    "AAAAAAAAAAAAAAAA",
                    uiSpdocDiscoverInstancesBt);

            loopPane.showPane();

            // operation type 2 means the dialog was cancelled
            if (loopPane.getOperationType() == null || ((Integer)loopPane.getOperationType()) == 2)
                return;

            final String inst = (String) loopPane.getSelectedValue();

            if (inst != null) {
                uiSpdocSqlInstanceTf.setText(inst);
            }
        }
    }
    
	/**
	 * -1 until setSharePointAgentVersion is called.
	 */
	private int sharepointAgentVersion = -1;

    public void enableBrowseDumpCb( boolean enabled ) {
        uiBrowseDumpCb.setEnabled(enabled);
    }

    /**
     * Selecting the checkbox also hides it, so the panel behaves as always on and isUserInputValid
     * enforces its fields. It needs the panel built by the constructor, then drops its border and
     * fixes the preferred size at 500 by 200.
     */
    public void selectBrowseDumpCb( boolean selected ) {
        uiBrowseDumpCb.setSelected(selected);
        uiBrowseDumpCb.setVisible(!selected);
        panel.setBorder(BorderFactory.createEmptyBorder());
        panel.setPreferredSize(new Dimension(500, 200));
    }
    
}
