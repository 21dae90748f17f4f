/*
 * Shows a tabbed property dialog for a SQL Server instance, either to create one (when the
 * caller's instance id is negative) or to view and edit an existing one whose full properties are
 * fetched from the server. The constructor loads data, then initUI builds the tab panels and
 * layoutDialogComponents adds them to the tabbed pane. On OK, makeMin validates input. An existing
 * instance then goes through submitChanges into the update request req, which send posts. A new
 * instance goes through SaveNewInstance into createReq, which SendSaveNewInstanceRequest posts.
 * saveAsScriptAction reuses the same builders. A nested dialog rediscovers availability group
 * replicas and writes them back into the shared MSSQLInstance record.
 */
package telnerex.ida.sql;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.ActivityControlPanelXML;
import telnerex.commcell.ActivityControllerXML;
import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserAuthenticationPanel;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaUtils;
import telnerex.ida.IndexServerPanel;
import telnerex.ida.common.Utils;
import telnerex.ida.common.application.MSSQLAwsConfigurationPanel;
import telnerex.ida.common.application.MSSQLCloudConfigurationPanel;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.CreateInstanceRequest;
import telnerex.msgs.App.CreateInstanceResponse;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetAvailabilityGroupReplicasReq;
import telnerex.msgs.App.GetAvailabilityGroupsReq;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.GetSQLClientInstanceReq;
import telnerex.msgs.App.GetSQLClientInstanceRsp;
import telnerex.msgs.App.GetSqlClientAndInstanceReq;
import telnerex.msgs.App.GetSqlClientAndInstanceResp;
import telnerex.msgs.App.IndexingV2EnabledBit;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.MSSQLInstance;
import telnerex.msgs.App.SQLAvailabilityGroup;
import telnerex.msgs.App.SQLAvailabilityGroups;
import telnerex.msgs.App.SQLAvailabilityReplica;
import telnerex.msgs.App.SQLAvailabilityReplicas;
import telnerex.msgs.App.SQLClientType;
import telnerex.msgs.App.SqlClientInfo;
import telnerex.msgs.App.SqlClientInstance;
import telnerex.msgs.App.UpdateInstancePropertiesRequest;
import telnerex.msgs.App.UpdateInstancePropertiesResponse;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.EVGui.OSType;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

public class MsSqlInstancePropertyDialog extends PDialog implements SaveasScriptListener
{
	/**
	 * Passed to the activity control panel and to super.setEditable; false leaves the dialog's
	 * fields read-only.
	 */
	boolean m_editable = true;

	/**
	 * Set once in the constructor from the instance id; chooses between the create path and the
	 * update path in nearly every method below.
	 */
	boolean newInstance = false;

	/**
	 * Read from the caller's MSSQL record. When true, the server combo holds a single fixed
	 * on-demand entry, and the flag is copied into the created instance.
	 */
	boolean isOnDemandInstance = false;

	private IContext context;

	/**
	 * Set only by populateSqlServers, which runs for new instances. It is false when the server
	 * lookup returned a failure reason, and it is read through canProceed.
	 */
	boolean proceed;

	/**
	 * The only case handled by setSrcPath's switch and the starting value of m_sourceIdForBrowse.
	 */
	public static final int BROWSE_UNDO_PATH = 0;
	/**
	 * Both the default text and the lower bound of the VDI timeout field; Integer.MAX_VALUE is the
	 * upper bound.
	 */
	public static final int MIN_VALUE = 300;
	private int m_sourceIdForBrowse = BROWSE_UNDO_PATH;

	//tabs
	GeneralInstanceProperties m_generalPanel = null;
	JPanel m_accountsPanel = null;
	SecurityPanelXML securityPanelXML = null;
	SecurityPanelNew securityPanelNew = null;

	// General Properties
	private JNumericTextField vdiTimeOut;
	/**
	 * Starts empty and is replaced by a panel holding the stored description for existing
	 * instances; getDescription reads whichever panel is current.
	 */
	private DescriptionPanel descriptionPanel = new DescriptionPanel();

	/**
	 * The caller's InstanceInformation is never stored. This field starts empty and, for existing
	 * instances, is replaced by the server's record in getDataFromServer. For new instances it
	 * stays empty apart from the entity set in initUI.
	 */
	InstanceInformation instanceInfo = new InstanceInformation();
	/**
	 * Taken from the caller's information; its client, application and instance ids key every
	 * request this dialog sends.
	 */
	InstanceEntity instanceEntity = null;

	JPanel m_storagePolicyPanel = null;
	
	private JSLabel vdiTimeOutLb;
	private JSLabel secondsLb;
	SComboBox m_serverListComboBox = null;	
	private ActivityControlPanelXML controlPanel;
	/**
	 * Refreshed with gumRefresh after a successful update; when null, no refresh happens.
	 */
	private CVSqlInstanceNode node = null;
	private String failureReason;
	
	/**
	 * @return the m_serverListComboBox
	 */
	public SComboBox getM_serverListComboBox() {
		return m_serverListComboBox;
	}
	
	// General Panel
	JLabel m_versionValue = new JLabel();
	/**
	 * In new-instance mode it is updated by actionPerformed and read by SaveNewInstance. For
	 * existing instances initUI replaces it with a label holding the stored server type.
	 */
	JLabel serverTypeLB = new JLabel();
	/**
	 * Used only on the new-instance path; existing instances get a checkbox bound to the model's
	 * useVss property instead.
	 */
	JCheckBox m_useVSSCb = new JCheckBox(StringBank.USE_VSS_1.getI18n());

	// Storage Policies
	JPanel m_galaxyPropertiesPanel = null;
	SComboBox m_defaultSPComboBox = null;
	SComboBox m_defaultLogSPComboBox = null;
	private JSLabel proxyClientLbl;
	private JSLabel lastSeenPrimaryRepLbl;
	private JSLabel lastSeenPrimaryRepVal;
	/**
	 * Created only for clients marked as pseudo availability groups, so SaveNewInstance checks it
	 * for null before reading a selection.
	 */
	SComboBox proxyClientsComboBox;
	private JSLabel agReplicas;
    protected JList<String> nodesList;
    MSSQLCloudConfigurationPanel m_cloudConfigPanel = null;
    MSSQLAwsConfigurationPanel m_awsConfigPanel = null;
    protected IndexServerPanel indexPanel = null;
	
	/**
	 * The update request. The constructor puts the script client into its processing instructions
	 * for save-as-script, and send clears them again before posting.
	 */
	UpdateInstancePropertiesRequest req = new UpdateInstancePropertiesRequest();

	/**
	 * The create request, prepared the same way as req but filled by SaveNewInstance.
	 */
	CreateInstanceRequest createReq = new CreateInstanceRequest();

	/** user authentication panel for instance. */
	UserAuthenticationPanel userAuthenticationPanel;
	
	/** List of Associated usergroup Entities */
	List<UserGroupEntity> uGrpEntity;
	
	public MsSqlInstancePropertyDialog(IContext context, InstanceInformation instanceInf, boolean allowEdit)
	{
		// Passes a null node, so no tree refresh happens after saving.
		this(context, instanceInf, allowEdit, null);
	}
	
	/**
	 * MsSqlInstancePropertyDialog constructor
	 * 
	 * @param context - context
	 * @param instanceInf - instance information
	 * @param allowEdit - whether the properties can be edited
	 * @param sqlInstance - instance node to refresh after saving, may be null
	 */
	public MsSqlInstancePropertyDialog(IContext context, InstanceInformation instanceInf, boolean allowEdit, CVSqlInstanceNode sqlInstance)
	{
		super(context, BaseFrame.instance());
		this.context = context;
		instanceEntity = instanceInf.getInstance();
		this.node = sqlInstance;
		m_editable = allowEdit;
		isOnDemandInstance = instanceInf.getMssqlInstance()
								.getIsOnDemand();
		
		// A negative id, such as -1, means the instance does not exist yet, so the title is chosen
		// and no properties are fetched.
		if(instanceEntity.getInstanceId() < 0)
		{
			newInstance = true;
			if(isOnDemandInstance)
				setTitle(SqlStringBank.New_On_Demand_SQL_Server.getI18n());
			else
				setTitle(SqlStringBank.New_SQL_Server.getI18n());
		}
		else
		{
			setTitle(SqlStringBank.Properties_of_SQL_Server7.getI18n()+instanceEntity.getInstanceName());
			// Must run before initUI, because the panels built there read instanceInfo, which is
			// empty until this call fills it.
			getDataFromServer();
		}
			
		
		// The order matters: layoutDialogComponents adds panels that initUI creates, and pack
		// sizes the result.
		initUI();
		layoutDialogComponents();
		
		// Client identity for the save-as-script button; the host name is deliberately left empty.
		ClientEntity cl = new ClientEntity();
		cl.setClientId(instanceInf.getInstance().getClientId());
		cl.setClientName(instanceInf.getInstance()
				.getClientName());
		cl.setHostName("");

		// Only the request that OK will actually send is registered with the save-as-script
		// button.
		if(!newInstance)
		{
			req.getProcessingInstructionInfo().getScript().setClient(cl);
			setSaveAsScriptButton(this.req, this);
		}
		else
		{
			createReq.getProcessingInstructionInfo().getScript().setClient(cl);
			setSaveAsScriptButton(this.createReq, this);
		}
			
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}

	/**
	 * Asks for all properties of this one instance, passed as a single-entity association. It
	 * keeps the returned record whose instance id matches instanceEntity. If no record matches, or
	 * any exception is shown as a message, instanceInfo keeps its empty initial value.
	 */
	private void getDataFromServer()
	{		
		GetInstancePropertiesResponse response = null;
		try 
		{
				GetInstancePropertiesRequest req = new GetInstancePropertiesRequest();
	
				ListOptions opt = new ListOptions();
				
				opt.setPropertyLevel(ListPropertyLevels.AllProperties);
				req.setFilterOptions(opt);

				GenericEntity ge = new GenericEntity();
				ge.setClientId(instanceEntity.getClientId());
				ge.setApplicationId(instanceEntity.getApplicationId());
				ge.setInstanceId(instanceEntity.getInstanceId());
				ge.set_type_(EntityType.INSTANCE_ENTITY);

				ArrayList<GenericEntity> ges = new ArrayList<GenericEntity>();
				ges.add(ge);

				Associations assocs = new Associations();
				assocs.setEntity(ges);
				req.setAssociation(assocs);
	
				XMLServerObject connection = XMLServerObject.getInstance(getContext());
	
				Object obj = connection.requestServer(req);
				String errorMessage = "";
	
				if(obj instanceof GetInstancePropertiesResponse)
				{
					response = (GetInstancePropertiesResponse) obj;
					if(response == null) { return;}
					
					if(response.getInstanceProperties(false) != null)
					{
						// Stops at the first matching id; other records in the response are
						// ignored.
						for (InstanceInformation inst : response.getInstanceProperties())
							if (inst.getInstance().getInstanceId() == instanceEntity.getInstanceId())
							{
								instanceInfo = inst;
								break;
							}
					}
	
					// Error strings are joined with no separator and shown in one message box.
					if(response.getErrors(false)== null){return;}
					for (GenericEntityResponse err : response
							.getErrors())
					{
						errorMessage += err.getErrorString();
					}
					if(errorMessage == ""){return;}
					Utilities.showErrorMessage( errorMessage);
				}
				else if(obj instanceof GenericEntityResponse)
				{
					String msg = ((GenericEntityResponse)obj).getErrorString();
	
					// A plain entity response is shown only when its error code is positive; zero
					// or negative codes pass silently.
					if (((GenericEntityResponse)obj).getErrorCode() > 0)
						Utilities.showErrorMessage(msg);
	
				}
		
			}
			catch(Exception e1)
			{
				Utilities.showErrorMessage(e1.getMessage());
			}
	}

	/**
	 * Asks the server for the SQL clients behind this client and instance. It returns false as
	 * soon as an entry lacks a client type or OS type, or is a non-AG client on Windows. Otherwise
	 * it returns true, including for an empty list or a failed request. For example, a Windows
	 * MSSQL_AG entry and a Linux plain entry both pass, while a plain Windows entry returns false.
	 */
	public boolean isClientUnix()
	{
		GetSQLClientInstanceReq req = new GetSQLClientInstanceReq();
		req.setClientId(instanceEntity.getClientId());
		req.setInstanceid(instanceEntity.getInstanceId());
		GetSQLClientInstanceRsp response1 = null;
		List<SqlClientInfo> sqlClients = null;
		try {
			
			response1 = (GetSQLClientInstanceRsp) XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
		} catch (RemoteException e1) 
		{
			// On a remote failure the response stays null and the method falls through to true.
			e1.printStackTrace();
		}
		
			if(response1 != null)
			{
				sqlClients = response1.getSqlClient();
				for(SqlClientInfo sql: sqlClients)
				{
					if( !( sql.getCType() != null && sql.getOsType() != null && ( sql.getCType() == SQLClientType.MSSQL_AG || !sql.getOsType().equalsIgnoreCase("Windows") ) ) )
					{
						return false;
					}
				}
			}
		
		return true;
	}
	
	protected void initUI()
	{
		// Built first; its constructor lays out the General tab from instanceEntity and
		// instanceInfo.
		m_generalPanel = new GeneralInstanceProperties();
		
		// For new instances the empty record has no entity, so the caller's entity is put in;
		// later code reads ids through instanceInfo.getInstance().
		if(instanceInfo.getInstance(false)== null)
			instanceInfo.setInstance(instanceEntity);
		// This local ClientNode shadows the CVSqlInstanceNode field of the same name; the field is
		// not touched here.
		ClientNode node = ClientsNode.instance(getContext()).getClientForId(instanceEntity.getClientId());
				
		// Unix is checked before Windows; a client reporting neither gets the unknown OS type.
		OSType osType = node.isUnixOS() ? OSType.OSTYPE_UNIX : node.isWindowsOS() ? OSType.OSTYPE_WINDOWS : OSType.OSTYPE_UNKNOWN;
						
		if( node.isPseudoMSSQLAG())
		{
			// For pseudo AG clients the OS comes from isClientUnix instead, so a single plain
			// Windows replica makes it Windows.
			osType = isClientUnix() ? OSType.OSTYPE_UNIX : OSType.OSTYPE_WINDOWS;
		}
		
		// The console setting, defaulting to true, picks the credential-manager variant, which
		// also receives the stored credential and the cloud flags.
		if( (Boolean) Utilities.getConsoleSettingKeyValue("enableSQLServerAccountCredentialManager", true))
		{
			userAuthenticationPanel = new UserAuthenticationPanel(UserAuthenticationPanel.Level.SQL_INSTANCE,
																		instanceInfo.getMssqlInstance().getOverrideHigherLevelSettings(), 
																		osType, instanceInfo.getMssqlInstance().getMSSQLCredentialinfo(),
																		isSqlAwsInstance(), isSqlAzureInstance());
		}
		else
			userAuthenticationPanel = new UserAuthenticationPanel(UserAuthenticationPanel.Level.SQL_INSTANCE,
					instanceInfo.getMssqlInstance().getOverrideHigherLevelSettings(), 
					osType);
		
		m_accountsPanel = userAuthenticationPanel.getAuthenticationPanel();
		
		// Cloud configuration panels exist only for existing instances on clients where
		// is110OrMoreRecentClient holds. The server-type checks match different strings, so at
		// most one panel is made.
		if (!newInstance && node != null && node.is110OrMoreRecentClient())
		{
			if(isSqlAzureInstance())				
				m_cloudConfigPanel = new MSSQLCloudConfigurationPanel( context, instanceInfo.getMssqlInstance() );  
			if(isSqlAwsInstance())
				m_awsConfigPanel = new MSSQLAwsConfigurationPanel(context, instanceInfo.getMssqlInstance());
		}

		//security
		if(!newInstance)
		{
			// Exactly one security panel is built for existing instances, chosen by the
			// new-security setting; submitChanges saves the same one using the same test.
			if (Utilities.isNewSecurityEnabled())
			{
				GenericEntity entity = new GenericEntity();
				entity.setClientId(instanceEntity.getClientId());
				entity.setApplicationId(instanceEntity.getApplicationId());
				entity.setInstanceId(instanceEntity.getInstanceId());
				entity.set_type_(telnerex.msgs.CvEntities.EntityType.INSTANCE_ENTITY);
				securityPanelNew = new SecurityPanelNew(context, entity,
						instanceInfo.getSecurityAssociations(), instanceInfo.getSecurity(), this);
				securityPanelNew.setEditable(true);
			}
			else
			{
				securityPanelXML = new SecurityPanelXML(context, instanceInfo.getSecurity());
				securityPanelXML.setEditable(true);
			}
			
		}
		
		// The storage policy tab exists only for new instances; makeMin and SaveNewInstance read
		// its combo boxes only in that case.
		if (newInstance)
		{
			m_storagePolicyPanel = GetStoragePolicyPanel();
		}
	}

	private JPanel getActivityControlPanel()
	{
		// Built around the instance's generic entity so the panel's changes apply to this
		// instance.
		ActivityControllerXML controller = new ActivityControllerXML(3, true,
		        false, null, new Vector<>(), 7453, getContext());
		controller.setEntity(getInstanceGenericEntity());
		EntityActivityControl ac = instanceInfo.getInstanceActivityControl();
		// Sorts the stored activity options in place by ascending activity-type value, so for
		// example types 2 and 1 show as 1 then 2.
		Collections.sort(ac.getActivityControlOptions(), (o1, o2) -> {
			return (o1.getActivityType().getEnumValue() - o2.getActivityType().getEnumValue());
		});
		controlPanel = new ActivityControlPanelXML(ac, controller, true);
		controlPanel.setClientStrings();
		controlPanel.setEditable(m_editable);
		return controlPanel;
	}
	
	/**
	 * Full identity of this instance, names included, for the activity controller.
	 */
	private GenericEntity getInstanceGenericEntity()
	{
		GenericEntity entity = new GenericEntity();
		entity.setClientId(instanceEntity.getClientId());
		entity.setClientName(instanceEntity.getClientName());
		entity.setApplicationId(instanceEntity.getApplicationId());
		entity.setAppName(instanceEntity.getAppName());
		entity.setInstanceId(instanceEntity.getInstanceId());
		entity.setInstanceName(instanceEntity.getInstanceName());
		entity.set_type_(EntityType.INSTANCE_ENTITY);

		return entity;
	}
	
	/**
	 * Binding panel over instanceInfo that lays out the General tab row by row. For existing
	 * instances it shows stored values and delegates the MSSQL-specific rows to
	 * MSSQLInstanceProperties. For new instances it shows the server picker and the fields
	 * SaveNewInstance reads.
	 */
	public class GeneralInstanceProperties extends BindingPanel
	{
		
		
		/** create the UI from the model
		 * 
		 */
		public GeneralInstanceProperties()
		{
			// The binding model must be set before initUI, because createLabel("version") reads
			// the version property of that model.
			super(instanceInfo);
			initUI();
		}
		
		private void initUI()
		{
			LayoutUtils.addRow(this, new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()), new JSLabel(instanceEntity.getClientName()));
			LayoutUtils.addRow(this, new JSLabel(StringBank.IDATAAGENT2.getI18n()), new JSLabel(instanceEntity.getAppName()));
			
			vdiTimeOutLb = new JSLabel(SqlStringBank.VDI_Timeout7.getI18n());
			secondsLb = new JSLabel(StringBank.SECONDS_1.getI18n());
			// The field exists in both modes and starts at the minimum; its document limits the
			// value to the range from MIN_VALUE to Integer.MAX_VALUE.
			vdiTimeOut = new JNumericTextField(String.valueOf(MIN_VALUE), new NumericDocument((long) MIN_VALUE, (long) Integer.MAX_VALUE));
			vdiTimeOut.setColumns(10);	
			
			
			if(!newInstance)
			{
				// The billing row appears only when the department name is non-blank after
				// trimming.
				if (!instanceInfo.getBillableDepartment().getName().trim().equals(""))
				        LayoutUtils.addRow(this, new JSLabel(SqlStringBank.Billing_Department7.getI18n()), new JSLabel(instanceInfo.getBillableDepartment().getName()));
				
				LayoutUtils.addRow(this, new JSLabel(StringBank.INSTANCE_NAME_1.getI18n()), new JSLabel(instanceEntity.toString()));
				
				// The stored timeout replaces the default of MIN_VALUE.
				vdiTimeOut.setLong(instanceInfo.getMssqlInstance().getVDITimeOut());
				
				JLabel versionLabel = createLabel("version");
				LayoutUtils.addRow(this, new JSLabel(StringBank.VERSION2.getI18n()), versionLabel);
				serverTypeLB = new JSLabel(instanceInfo.getMssqlInstance().getServerType());
				LayoutUtils.addRow(this, new JSLabel(SqlStringBank.Server_Type.getI18n()), serverTypeLB);
				if (instanceInfo.getMssqlInstance() != null)
				{
					// Built only for its effect: its constructor appends the MSSQL rows to this
					// form, and the object itself is not kept.
					new MSSQLInstanceProperties(this, instanceInfo.getMssqlInstance());
				}
					
				descriptionPanel = new DescriptionPanel(instanceInfo.getDescription());
			}
			else
			{
				// Creates and fills m_serverListComboBox, which must exist before the row below
				// adds it.
				populateSqlServers();

				Utils.addRow(this, new JSLabel(SqlStringBank.Server_Name7.getI18n()), m_serverListComboBox);
				
				if(isOnDemandInstance)
				{
					// An on-demand instance gets one fixed entry and a disabled combo, so no real
					// server can be picked.
					m_serverListComboBox.addItem(TreenodeStringBank.On_Demand_Instance.getI18n());
					m_serverListComboBox.setEnabled(false);
				}
				else
				{
					// The version is filled here only for an item past the first; otherwise
					// actionPerformed fills it when the user picks a server.
					if (m_serverListComboBox.getSelectedIndex() > 0)
						m_versionValue.setText( getInstanceVersion().getName() );
				}
				
				LayoutUtils.addRow(this, new JSLabel(StringBank.VERSION2.getI18n()), m_versionValue);
				LayoutUtils.addRow(this, new JSLabel(SqlStringBank.Server_Type.getI18n()), serverTypeLB);
				boolean isDotNet = ClientsUtil.getInstance(context).isDotNet(instanceEntity.getClientId());
				boolean isVista = ClientsUtil.getInstance(context).isVistaClient(instanceEntity.getClientId());
				boolean isLonghorn = ClientsUtil.getInstance(context).isLonghornClient(instanceEntity.getClientId());
				// These checks read the server type stored in instanceInfo, not the combo
				// selection; actionPerformed later enables or disables fields for the selected
				// type.
				boolean isAnalysisServer = isSqlAnalysiServer();
				boolean isSqlAzureInstnce= isSqlAzureInstance();
				boolean isSqlAwsInstnce= isSqlAwsInstance();
				// The timeout and VSS rows are hidden for Analysis Services, Azure and AWS server
				// types; the VSS checkbox also needs a .NET, Vista or Longhorn client.
				if(!isAnalysisServer && !isSqlAzureInstnce && !isSqlAwsInstnce)
				{
					LayoutUtils.addRow(this, new JComponent[]{vdiTimeOutLb, vdiTimeOut, secondsLb}, false);
					if(isDotNet || isVista || isLonghorn)
						LayoutUtils.addRow(this, m_useVSSCb);
				}
					LayoutUtils.addRow(this, descriptionPanel);
	
			}
			LayoutUtils.addRow(this, descriptionPanel);
			// Pads the rest of the grid so the rows stay at the top.
			LayoutUtils.fillRemaining(this);
		}
		
	}
	
	/**
	 * Binding panel over the instance's MSSQL record. It adds its rows to the General form it is
	 * given rather than to itself. Beyond the timeout and the useVss checkbox, it adds
	 * availability group rows for clients marked as pseudo AGs.
	 */
	private class MSSQLInstanceProperties extends BindingPanel implements MSSQLInstance.Fields {

		/**
		 * public MSSQLInstanceProperties constructor
		 */
		public MSSQLInstanceProperties(GeneralInstanceProperties  gip, MSSQLInstance props) {
			super(props);
			this.initUI(gip);
		}
		
		public void initUI(GeneralInstanceProperties  form)
		{
			boolean isDotNet = ClientsUtil.getInstance(context).isDotNet(instanceEntity.getClientId());
			boolean isVista = ClientsUtil.getInstance(context).isVistaClient(instanceEntity.getClientId());
			boolean isLonghorn = ClientsUtil.getInstance(context).isLonghornClient(instanceEntity.getClientId());
			boolean isAnalysisServer = isSqlAnalysiServer();
			boolean isSqlAzureInstnce= isSqlAzureInstance();
			boolean isSqlAwsInstnce= isSqlAwsInstance();
			// Same exclusions as the new-instance layout: no timeout or VSS rows for Analysis
			// Services, Azure or AWS types.
			if(!isAnalysisServer && !isSqlAzureInstnce && !isSqlAwsInstnce)
			{
				LayoutUtils.addRow(form, new JComponent[]{vdiTimeOutLb, vdiTimeOut, secondsLb}, false);
				if(isDotNet || isVista || isLonghorn)
					LayoutUtils.addRow(form, createCheckBox("useVss"));
			}
			ClientNode clientNode = ClientsNode.instance(MsSqlInstancePropertyDialog.this.getContext()).getClientForId(instanceEntity.getClientId());
			// AG rows are added only when the client node is found and marked as a pseudo MSSQL
			// AG.
			if (clientNode != null && clientNode.isClientMarkedPseudoMSSQLAG() )
			{
				lastSeenPrimaryRepLbl = new JSLabel(SqlStringBank.Last_Seen_Primary_Replica_1.getI18n());
				agReplicas = new JSLabel(SqlStringBank.Availabilty_Replica_Clients.getI18n());
				lastSeenPrimaryRepVal = new JSLabel();
				
				proxyClientLbl = new JSLabel(SqlStringBank.Proxy_Client.getI18n());
				
				proxyClientsComboBox = new SComboBox();
				// The prototype string fixes the combo width no matter what the item names are.
				proxyClientsComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
				// ClientEntity items are displayed by client name; other values use the default
				// rendering.
				proxyClientsComboBox.setRenderer(new DefaultListCellRenderer() {
					@Override
					public Component getListCellRendererComponent(JList list, 
					                Object value, int index, boolean isSelected, boolean cellHasFocus)
					{
					      if (value instanceof ClientEntity) {
					    	  value = ((ClientEntity)value).getClientName();
					      }
					      return super.getListCellRendererComponent(list, value, 	index, isSelected, cellHasFocus);
					}
				});

				
				Utils.addRow(form, lastSeenPrimaryRepLbl, lastSeenPrimaryRepVal,true);
				
				// The same MSSQL record held by instanceInfo, so edits made through the update
				// button end up in the request built by submitChanges.
				final MSSQLInstance mssqlInstance = instanceInfo.getMssqlInstance();
				
				// A proxy client counts only if it is present with a non-zero id; otherwise the
				// selection is cleared.
				if ( mssqlInstance.getAgProperties().getProxyClient(false) != null && mssqlInstance.getAgProperties().getProxyClient().getClientId() != 0)
				{
					proxyClientsComboBox.getModel().setSelectedItem(mssqlInstance.getAgProperties().getProxyClient());

				}
				else
					proxyClientsComboBox.getModel().setSelectedItem(null);
				
				lastSeenPrimaryRepVal.setText(mssqlInstance.getAgProperties().getAvailabilityGroup().getPrimaryReplicaServerName());
				
				// The replica list and its update button appear only when both levels of the
				// replica list exist and at least one replica is present.
				if ( mssqlInstance.getAgProperties().getSQLAvailabilityReplicasList(false) != null && 
						mssqlInstance.getAgProperties().getSQLAvailabilityReplicasList().getSQLAvailabilityReplicasList(false) != null)
				{
					final DefaultListModel model = new DefaultListModel<>();
					
					if ( mssqlInstance.getAgProperties().getSQLAvailabilityReplicasList().getSQLAvailabilityReplicasList().size() > 0 )
					{
						for(SQLAvailabilityReplica sqlReplica : mssqlInstance.getAgProperties().getSQLAvailabilityReplicasList().getSQLAvailabilityReplicasList())
						{
							// Replicas without a client or a client id are left out, and client
							// names are shown upper-cased.
							if ( sqlReplica.getReplicaClient(false) != null && sqlReplica.getReplicaClient().getClientId(false) != null)
								model.addElement(sqlReplica.getReplicaClient().getClientName().toUpperCase());
						}
						
						JList replicaList = new JList<>(model);
						
						final JScrollPane scrollPanel = new JScrollPane(replicaList);
						scrollPanel.setPreferredSize(new Dimension(280, 60));
						Utils.addRow(form, agReplicas, scrollPanel,true);
						JButton updateBtn = new JButton(XChangeStringBank.update.getI18n());
						updateBtn.setMnemonic(KeyEvent.VK_U);
						JPanel buttonPanel = new JPanel();
						Utils.addRow(buttonPanel, null, updateBtn,false);
						// Places the button panel in the next grid row, aligned east, without
						// stretching.
						Utils.addComponent(form, buttonPanel,
				                Utilities.getConstraints(new GridBagConstraints(), 0, -1, 0, 1, 1.0, 1.0,
				                        GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 10, 5, 4)));
						// Opens the modal replica dialog, which blocks until it is closed, and
						// acts only on OK. It replaces the stored replicas and availability group
						// with the discovered ones, then rebuilds the list from each replica's own
						// name.
						updateBtn.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e)
							{
								UpdateReplicaClientsDialog updateRpcl = new UpdateReplicaClientsDialog( mssqlInstance.getAgProperties().getAvailabilityGroup().getName());
								updateRpcl.setVisible(true);
								
								String status = updateRpcl.getActionCommand();
								
								// The status is compared with the localized OK label that the
								// dialog reports as its action command.
								if ( status != null && status.equals(StringBank.OK.getI18n()))
								{
									// Nothing changes unless both discovery results are present.
									if( updateRpcl.replicaClients == null || updateRpcl.agGroup == null)
										return; 
									model.clear();
									//Add to replicaClient Panel.
									mssqlInstance.getAgProperties().setSQLAvailabilityReplicasList(updateRpcl.replicaClients);
									mssqlInstance.getAgProperties().setAvailabilityGroup(updateRpcl.agGroup);
									 
									for(SQLAvailabilityReplica sqlReplica : mssqlInstance.getAgProperties().getSQLAvailabilityReplicasList().getSQLAvailabilityReplicasList())
									{
										if ( sqlReplica.getName(false) != null )
											model.addElement(sqlReplica.getName(false).toUpperCase());
									}
									
									// A new list over the same model is put into the existing
									// scroll pane, then the panel is laid out again.
									final JList newList = new JList<>(model);
									scrollPanel.getViewport().setView(newList);
									
									MSSQLInstanceProperties.this.revalidate();
									MSSQLInstanceProperties.this.repaint();
									
								}						
							}			
						});			
					}
				}
			}
		}
	}
	
	/**
	 * Modal picker used to rediscover replicas. Choosing a client fills the instance combo from
	 * the map built by populateClientList. OK looks up the availability group named agGroupName on
	 * the chosen instance, then fetches that group's replicas. The dialog closes only when both
	 * results exist and the replica list is non-empty.
	 */
	class UpdateReplicaClientsDialog extends PropertyDialog2 
	{
		JSLabel instancesLbl;
		JSLabel clientLbl;
		SComboBox instancesComboBox;
		SComboBox clientsComboBox;

		SortedComboBoxModel instanceComboModel = new SortedComboBoxModel(true);
		
		/**
		 * Maps each client entity to its instance list. The combo items are the same objects used
		 * as keys, so the lookup in populateInstanceComboBox finds them.
		 */
		HashMap sqlClientInstancesMap = new HashMap();
		/**
		 * Committed on OK and flushed on cancel.
		 */
		private Trigger trigger = null;
		
		/**
		 * Name of the availability group to match, compared without regard to case.
		 */
		String agGroupName = null;
		
		/**
		 * Read by the outer update listener after the dialog closes; left null when discovery
		 * fails.
		 */
		SQLAvailabilityReplicas replicaClients = null;
		SQLAvailabilityGroup agGroup = null;
		
		public UpdateReplicaClientsDialog(String agName)
		{
			super(context, BaseFrame.instance(), SqlStringBank.UPDATE_REPLICA_CLIENTS.getI18n(), true);
			trigger = new Trigger();
			agGroupName = agName;
			initUI();
		}
		
		public void initUI()
		{
			JPanel tempPanel = new JPanel();
			tempPanel.setLayout(new GridBagLayout());
			clientLbl = new JSLabel(SqlStringBank.Sql_Client.getI18n());
			instancesLbl = new JSLabel(SqlStringBank.SQL_Instance.getI18n());
			
			clientsComboBox = new SComboBox( true);
			clientsComboBox.setRenderer(new DefaultListCellRenderer() {
				@Override
				public Component getListCellRendererComponent(JList list, 
				                Object value, int index, boolean isSelected, boolean cellHasFocus)
				{
				      if (value instanceof ClientEntity) {
				    	  value = ((ClientEntity)value).getClientName();
				      }
				      return super.getListCellRendererComponent(list, value, 	index, isSelected, cellHasFocus);
				}
			});
			// Filled before the listener below is attached, so setting the model does not trigger
			// an instance lookup.
			populateClientList();

			clientsComboBox.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e)
				{
					Object clSelected = clientsComboBox.getSelectedItem();
					// Typed text or a cleared selection is ignored; only a real client entity
					// refreshes the instance list.
					if ( clSelected != null && clSelected instanceof ClientEntity)
					{
						populateInstanceComboBox((ClientEntity)clSelected);
					}
				}
			});
			
			instancesComboBox = new SComboBox( instanceComboModel );
			
			
			Utils.addRow(tempPanel, clientLbl, clientsComboBox, true);
			Utils.addRow(tempPanel, instancesLbl, instancesComboBox, true);
			
			LayoutUtils.fillRemaining(tempPanel);
			tempPanel.setPreferredSize(new Dimension(400, 100));
			JPanel ppanel = getCenterPanel();
			ppanel.setLayout(new GridBagLayout());
			LayoutUtils.fillRemaining(ppanel, tempPanel);
			pack();

		}
		
		@Override
		public void okButtonActionPerformed(ActionEvent e)
		{
			if ( isUserInputValid())
			{
				retrieveAGInfo((ClientEntity) clientsComboBox.getSelectedItem(), (InstanceEntity) instancesComboBox.getSelectedItem());
				// Replicas are requested only after the named group was found on the chosen
				// instance.
				if (agGroup != null)
					discoveryReplicaClientsForAG((ClientEntity) clientsComboBox.getSelectedItem(), (InstanceEntity) instancesComboBox.getSelectedItem());
				// On any missing result the busy cursor is reset and the dialog stays open, so the
				// user can pick another client or instance.
				if ( (agGroup == null || replicaClients == null) || replicaClients.getSQLAvailabilityReplicasList().size() <= 0 )
					Utilities.resetBusyCursor(this);
				else
				{
					trigger.triggerCommit();
					super.okButtonActionPerformed(e);
					
				}
			}
		}

		/**
		 * Checks the client first, then the instance, and reports only the first empty field.
		 */
		private boolean isUserInputValid()
		{
			if ( clientsComboBox.getSelectedItem() == null)
			{
				Utilities.showErrorMessage(this,
						SqlStringBank.SQl_Client_Name_Empty_Error.getI18n());
				return false;
			}
			else if( instancesComboBox.getSelectedItem() == null)
			{
				Utilities.showErrorMessage(this,
                        SqlStringBank.SQl_Instance_Name_Empty_Error.getI18n());
				return false;
			}
			return true;
		}
		
		
		/**
		 * Asks for the replicas of agGroupName on the chosen client and instance. Any response
		 * other than a replica list shows the empty-list error, and a remote failure is only
		 * logged. The busy cursor is reset on both paths.
		 */
		private void discoveryReplicaClientsForAG(ClientEntity client, InstanceEntity instance)
		{
			Utilities.setBusyCursor(this);
			GetAvailabilityGroupReplicasReq req = new GetAvailabilityGroupReplicasReq();
			req.setSqlClient(client);
			req.setInstanceEntity(instance);
			req.setAvailabilityGroup(agGroupName);
			
			try {
				Object serverObj = XMLServerObject.getInstance(getContext()).requestServer(req);
	    		if ( serverObj != null && serverObj instanceof SQLAvailabilityReplicas)
	    		{
	    			replicaClients = (SQLAvailabilityReplicas) serverObj;
	    		}
	    		else
	    			Utilities.showErrorMessage(SqlStringBank.Availability_Group_List_Empty_Error.getI18n());
			} catch (RemoteException e)
			{
				Logger.instance().println(e);
				e.printStackTrace();
			}
			
			Utilities.resetBusyCursor(this);
		}

		/**
		 * Fetches every availability group on the chosen instance and keeps the one whose name
		 * matches agGroupName, ignoring case; with duplicate names the last match wins. A null or
		 * other response type leaves agGroup untouched with no message.
		 */
		private void retrieveAGInfo(ClientEntity client, InstanceEntity instance)
		{
			Utilities.setBusyCursor(this);
			GetAvailabilityGroupsReq req = new GetAvailabilityGroupsReq();
			req.setSqlClient(client);
			req.setInstanceEntity(instance);
			
    		Object serverObj = null;
			try {
				serverObj = XMLServerObject.getInstance(getContext()).requestServer(req);
			} catch (RemoteException e)
			{
				Logger.instance().println(e);
				e.printStackTrace();
			}
    		if ( serverObj instanceof SQLAvailabilityGroups)
    		{
    			SQLAvailabilityGroups sqlAgGroups = (SQLAvailabilityGroups) serverObj;
    			for(SQLAvailabilityGroup ag : sqlAgGroups.getSQLAvailabilityGroupList())
    			{
    				if ( ag.getName().equalsIgnoreCase(agGroupName))
    					agGroup = ag;
    			}
    			if (agGroup == null )
    				Utilities.showErrorMessage(SqlStringBank.Availability_Group_List_Empty_Error.getI18n());

    		}
			
			Utilities.resetBusyCursor(this);
		}
		
		@Override
		public void cancelButtonActionPerformed(ActionEvent e)
		{
			trigger.triggerFlush();
			super.cancelButtonActionPerformed(e);
		}
		

		/**
		 * Clears the instance list first, so a client with no map entry leaves it empty.
		 */
		private void populateInstanceComboBox(ClientEntity cl)
		{
			instanceComboModel.removeAllElements();
			if (sqlClientInstancesMap != null && sqlClientInstancesMap.containsKey(cl))
			{
				List<InstanceEntity> instances = (List<InstanceEntity>) sqlClientInstancesMap.get(cl);
				instanceComboModel.addAll(instances.toArray());
			}
				
		}

		/**
		 * Requests every SQL client together with its instances, with the OS type set to unknown.
		 * Each result adds the client to the list and maps it to its instances. The model is then
		 * replaced with a sorted one and the selection cleared, so no client is preselected. On a
		 * remote failure the list stays empty.
		 */
		void populateClientList()
		{
			GetSqlClientAndInstanceReq req = new GetSqlClientAndInstanceReq();
			req.setOsType(telnerex.msgs.App.OSType.CLIENT_PLATFORM_OSTYPE_UNKNOWN);

			Object res;
			List<ClientEntity> allSQLClients = new ArrayList<ClientEntity>();
			try {
				res = XMLServerObject.getInstance(getContext()).requestServer(req);
				if(res instanceof GetSqlClientAndInstanceResp)
				{
					for(SqlClientInstance sqlClientInst : ((GetSqlClientAndInstanceResp) res).getSqlClientInstances())
					{
						allSQLClients.add(sqlClientInst.getSqlClient());
						 sqlClientInstancesMap.put(sqlClientInst.getSqlClient(), sqlClientInst.getSqlInstance());	
					}
				}
			} catch (RemoteException e) {
				Logger.instance().println(e);
				e.printStackTrace();
			}
			
			clientsComboBox.setModel(new SortedComboBoxModel(allSQLClients.toArray()));			
			clientsComboBox.setSelectedItem(null);		
		}
		
	}

	
	/**
	 * Case-insensitive match on the server type stored in instanceInfo; a null type gives false.
	 */
	private boolean isSqlAnalysiServer()
	{
		if(instanceInfo.getMssqlInstance()
				.getServerType() != null
				&& instanceInfo.getMssqlInstance()
						.getServerType()
						.equalsIgnoreCase("Analysis Services"))
		{
			return true;
		}
		return false;
	}
	
	/**
	 * True for either of the two Azure server types, matched without regard to case.
	 */
	private boolean isSqlAzureInstance()
	{
		if(instanceInfo.getMssqlInstance()
				.getServerType() != null
				&& (instanceInfo.getMssqlInstance()
						.getServerType()
						.equalsIgnoreCase("Azure Database Engine") || instanceInfo.getMssqlInstance()
								.getServerType()
								.equalsIgnoreCase("Azure Managed Database Engine")))
		{
			return true;
		}
		return false;
	}
	
	/**
	 * True only for the AWS server type, matched without regard to case.
	 */
	private boolean isSqlAwsInstance()
	{
		if(instanceInfo.getMssqlInstance()
				.getServerType() != null
				&& instanceInfo.getMssqlInstance()
						.getServerType()
						.equalsIgnoreCase("Aws Database Engine"))
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Returns an empty string when nothing is selected; it is called only from actionPerformed
	 * after the selection was found to be a SqlInstanceObject.
	 */
	private String GetserverType()
	{
		Object obj = m_serverListComboBox.getSelectedItem();
		String serverType = "";

		if(obj != null)
		{
			SqlInstanceObject version = (SqlInstanceObject) obj;
			serverType = version.serverType;
		}

		return serverType;
	}

	/**
	 * A listed server gives its own version. Any other non-null selection, such as typed text or
	 * the on-demand entry, gives an item with id 0 and name "0.0.0". No selection gives null.
	 */
	private IdNameItem getInstanceVersion()
	{
		Object obj = m_serverListComboBox.getSelectedItem();

		if (obj != null)
		{				
			if (obj instanceof SqlInstanceObject) // Existing Instance
			{
				SqlInstanceObject version = (SqlInstanceObject) obj;
				return(version.m_version);
			}

			IdNameItem version = new IdNameItem(0, "0.0.0");
			return(version);
		}
		else
			return(null);
	}

	/** Returns DialogClassName, overriding from PDialog
	 * 
	 * @return String Dialog class name
	 */
	public String getDialogClassName()
	{
		// A fixed name that differs from this class's simple name.
		return "CVSqlInstancePropertyDialog";
	}

	
	/** listener for the server list combobox
	 * 
	 * @param ae action event
	 */
	public void actionPerformed(ActionEvent ae)
	{
		// Handles selection changes in the server combo and updates the version and type labels.
		// Analysis Services and both Azure types clear and disable VSS and disable the timeout.
		// Every other type, AWS included, enables them again. All other events go to the parent
		// dialog.
		if (ae.getSource() == m_serverListComboBox)
		{
			Object obj = m_serverListComboBox.getSelectedItem();
			if(obj != null)
			{
				if(obj instanceof SqlInstanceObject)
				{
					m_versionValue.setText( ((SqlInstanceObject) obj).m_version.getName() );
					serverTypeLB.setText(((SqlInstanceObject) obj).serverType);
					
					if(GetserverType().equalsIgnoreCase("Analysis Services") || GetserverType().equalsIgnoreCase("Azure Database Engine") || GetserverType().equalsIgnoreCase("Azure Managed Database Engine"))
					{
						m_useVSSCb.setSelected(false);
						m_useVSSCb.setEnabled(false);
						if(vdiTimeOut != null)
						{
							vdiTimeOut.setEnabled(false);
						}
					}
					else
					{
						m_useVSSCb.setEnabled(true);
						if(vdiTimeOut != null)
						{
							vdiTimeOut.setEnabled(true);
						}
					}
				}
			
			}
		}
		else
			super.actionPerformed(ae);
	}
	
	/**
	 * Both combos list the standard storage devices for this client and application. Each has its
	 * own model, so the database and log selections are independent. makeMin requires both, and
	 * SaveNewInstance reads their names and DeviceNode ids.
	 */
	private JPanel GetStoragePolicyPanel()
	{
		m_galaxyPropertiesPanel = new JPanel(new GridBagLayout());
		m_galaxyPropertiesPanel.setBorder(new TitledBorder(StringBank.STORAGE_POLICIES_1.getI18n()));

		JSLabel defaultSPLabel = new JSLabel(SqlStringBank.Default_Database_Storage_Policy7.getI18n());
		JSLabel defaultLogSPLabel = new JSLabel(SqlStringBank.Default_Log_Storage_Policy7.getI18n());

		GenericEntity ge = new GenericEntity();

		ge.setClientId(instanceEntity.getClientId());
		ge.setApplicationId(instanceEntity.getApplicationId());

		m_defaultSPComboBox = new SComboBox(new SortedComboBoxModel(DevicesNode.instance(getContext()).getStandardDevices(ge)));
		m_defaultSPComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU");
		m_defaultLogSPComboBox = new SComboBox(new SortedComboBoxModel(DevicesNode.instance(getContext()).getStandardDevices(ge)));
		m_defaultLogSPComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU");

		Utils.addRow(m_galaxyPropertiesPanel, defaultSPLabel, m_defaultSPComboBox);
		Utils.addRow(m_galaxyPropertiesPanel, defaultLogSPLabel, m_defaultLogSPComboBox);
		Utils.fillRemaining(m_galaxyPropertiesPanel);

		return m_galaxyPropertiesPanel;
	}

	
	/**
	 * Copies the user name, override option and local-system flag from the stored override
	 * settings.
	 */
	private SQLAuthenticationObject getAuthenticationObject()
	{
		SQLAuthenticationObject obj = new SQLAuthenticationObject();
		obj.userName = instanceInfo.getMssqlInstance().getOverrideHigherLevelSettings().getUserAccount().getUserName();
		obj.overrideOption = instanceInfo.getMssqlInstance().getOverrideHigherLevelSettings().getOverrideGlobalAuthentication();
		obj.useLocalSystemAccount = instanceInfo.getMssqlInstance().getOverrideHigherLevelSettings().getUseLocalSystemAccount();
		return obj;
	}
	
	/**
	 *  layout the dialog components
	 */
	protected void layoutDialogComponents()
	{
		// Tabs go in this order: General, Accounts, Security, Index, Storage (new only), Cloud
		// (existing only), then Activity Control, which is always last.
		tabbedPane.add(StringBank.GENERAL.getI18n(), m_generalPanel);

		if (m_accountsPanel != null)
			tabbedPane.add(SqlStringBank.Accounts.getI18n(), m_accountsPanel);
		// The security tab is skipped entirely when isLittleQOem holds.
		if (!OEMType.isLittleQOem())
		{
			if(Utilities.isNewSecurityEnabled() && securityPanelNew != null)
			{
				tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanelNew);
			} else
			{
				if(securityPanelXML != null)
					tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanelXML);
			}
		}
		// The index tab depends on the client, the instance data and the SQL Server indexing bit.
		boolean indexTabEnabled = IdaUtils.isIndexTabSupported(getContext(), instanceEntity.getClientId(), 
				instanceInfo,IndexingV2EnabledBit.MS_SQL_SERVER.getEnumValue());
		if(indexTabEnabled)
		{
			indexPanel = new IndexServerPanel(instanceInfo);	
			tabbedPane.add(StringBank.INDEX_SERVER_TAB.getI18n(), indexPanel);
		}
		
		if (newInstance)
		{
			tabbedPane.add(StringBank.STORAGE_POLICIES_1.getI18n(), m_storagePolicyPanel);
		}
		
		if(!newInstance )
		{
			if(isSqlAzureInstance() && m_cloudConfigPanel != null)
				tabbedPane.add(StringBank.Cloud_Config.getI18n(), m_cloudConfigPanel);
			else if(isSqlAwsInstance() && m_awsConfigPanel != null)
				tabbedPane.add(StringBank.Cloud_Config.getI18n(), m_awsConfigPanel);
		}
		tabbedPane.add(StringBank.ACTIVITY_CONTROL, getActivityControlPanel());
		super.setEditable(m_editable);

		{
			// Help topics are registered by position through the counter: General, then Accounts,
			// then Security only when the XML panel exists, then Index. Help starts on the first
			// tab.
			int moduleID = 81;
			final String extension = Utilities.getHelpModuleExtension(moduleID);
			createHelpBroker(Utilities.getHelpModuleTitle(moduleID));
			int counter = 0;
			addIDForTab(counter++, "english-en-us-" + extension + "-NO_TOCHEADINGS.txt-InstanceProperty(General)");
			addIDForTab(counter++, "english-en-us-" + extension + "-NO_TOCHEADINGS.txt-InstanceProperty(Accounts)");
			if (!OEMType.isLittleQOem() && securityPanelXML != null)
				addIDForTab(counter++, "english-en-us-" + extension + "-NO_TOCHEADINGS.txt-InstanceProperty(Security)");
			if(indexTabEnabled)
				addIDForTab(counter++, "english-en-us-" + extension + "-NO_TOCHEADINGS.txt-InstanceProperty(Index)");

			enableHelpKey(0);
		}
	}

	private void populateSqlServers()
	{
		// The server list for this client comes from the IDA service; it holds either servers or a
		// single failure entry.
		Vector versions = ((SQLIDAService)IDAServiceFactory.instance(getContext()).getIDAService(81)).getSqlServers(instanceEntity.getClientId());
		m_serverListComboBox = new SComboBox(versions);
		m_serverListComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWZYZ AB");
		m_serverListComboBox.setMaximumRowCount(5);
		// Selections are handled by this dialog's actionPerformed.
		m_serverListComboBox.addActionListener(this);
		// No server is preselected, so the user must choose one or type one into the editable
		// combo.
		m_serverListComboBox.setSelectedItem(null);
		m_serverListComboBox.setEditable(true);
		// a single IdNameItem entry carries the failure reason instead of a server
		if (versions.size() == 1 && (versions.elementAt(0) instanceof IdNameItem))
		{
			// The reason is shown, the combo emptied and proceed cleared, so canProceed reports
			// false.
			failureReason = ((IdNameItem) versions.elementAt(0)).getName();
			Utilities.showErrorMessage( failureReason );
			this.proceed = false;
			m_serverListComboBox.removeAllItems();
		}
		else
			this.proceed = true;
	}

	/** Sets the selected source path
	 * 
	 * @param path source Path
	 */
	public void setSrcPath(Object path)
	{
		String srcPath = path.toString();
		if (srcPath == null)
			return;
		// m_sourceIdForBrowse is never changed from BROWSE_UNDO_PATH in this class.
		switch (m_sourceIdForBrowse)
		{
			case BROWSE_UNDO_PATH:
				((FSTextField) null).setText(srcPath);
				break;
		}
	}
	
	/**
	 * Returns false after showing the first problem found. New instances need a server and both
	 * storage policies. Then the Azure or AWS panel validates its own data, or non-cloud instances
	 * validate the account user name and password. A cloud instance without its panel, for example
	 * on an older client, gets no account check and passes.
	 */
	private boolean makeMin()
	{
		if (this.newInstance)
		{
			if(m_serverListComboBox.getSelectedItem()== null)
			{
				Utilities.showErrorMessage(this, SqlStringBank.You_need_to_enter_server_name6.getI18n());
				return false;
			}

			if (m_defaultSPComboBox.getModel().getSelectedItem() == null)
			{
				Utilities.showErrorMessage(this, SqlStringBank.ida_sql_CVSqlCreateInstanceDialog_key8.getI18n());
				return false;
			}
			if (m_defaultLogSPComboBox.getModel().getSelectedItem() == null)
			{
				Utilities.showErrorMessage(this, SqlStringBank.ida_sql_CVSqlCreateInstanceDialog_key9.getI18n());
				return false;
			}
		}
		
		// The cloud tests read the server type in instanceInfo, so new instances with no stored
		// type always reach the account checks.
		if(isSqlAzureInstance() && m_cloudConfigPanel != null)
		{
			if( !m_cloudConfigPanel.validateAndSetData() )
				return false;
		}
		else if(isSqlAwsInstance() && m_awsConfigPanel != null)
		{
			if( !m_awsConfigPanel.validateAndSetData() )
				return false;
		}
		else if((!isSqlAzureInstance()) && (!isSqlAwsInstance()) )
		{
			//
			//	validate all accounts panels
			//
			String err = userAuthenticationPanel.validateUserName();
			if (err != null)
			{
				Utilities.showErrorMessage(this, err);
				return false;
			}
			err = userAuthenticationPanel.validatePassword();
			if (err != null)
			{
				Utilities.showErrorMessage(this, err);
				return false;
			}
		}
		
		return true;
	}


	/**
	 * Fills createReq from the General, Accounts, Storage, Index and Activity tabs. It puts
	 * instanceEntity itself into a new record, so naming it after the combo text also renames
	 * instanceEntity.
	 */
	private void SaveNewInstance()
	{
		InstanceInformation info = new InstanceInformation();
		info.setInstance(instanceEntity);
		info.getInstance()
					.setInstanceName(m_serverListComboBox.getSelectedItem().toString());
		info.setVersion(m_versionValue.getText());
		MSSQLInstance mssqlInstance = new MSSQLInstance();
		// The timeout text is parsed as a long.
		mssqlInstance.setVDITimeOut(Long.parseLong(getvdiTimeOut()));
		mssqlInstance.setUseVss(m_useVSSCb.isSelected());
		// A server type is set only when the label has text, for example after picking a listed
		// server.
		if(serverTypeLB.getText() != null && !serverTypeLB.getText().isEmpty())
		{
			mssqlInstance.setServerType(serverTypeLB.getText());
		}
		// Reuses the override settings object that was handed to the accounts panel when it was
		// built.
		mssqlInstance.setOverrideHigherLevelSettings(instanceInfo.getMssqlInstance().getOverrideHigherLevelSettings());

		// Get Description
		info.setDescription(this.getDescription());

		// Saves the accounts panel before its credential is read.
		userAuthenticationPanel.saveChanges();
		
		// A credential is attached only when it has a positive id; otherwise the credential is
		// cleared.
		if( userAuthenticationPanel.getCredential() != null && 
				userAuthenticationPanel.getCredential().getCredentialId() > 0 )
			mssqlInstance.setMSSQLCredentialinfo( userAuthenticationPanel.getCredential() );
		else
			mssqlInstance.setMSSQLCredentialinfo(null);

		// Policy names come from each selected item's text, ids from the DeviceNode cast; makeMin
		// already ensured both selections exist.
		mssqlInstance.getMSSQLStorageDevice().getCommandLineStoragePolicy().
		setStoragePolicyName( m_defaultSPComboBox.getSelectedItem().toString());
		mssqlInstance.getMSSQLStorageDevice().getCommandLineStoragePolicy()
		.setStoragePolicyId(((DeviceNode) (m_defaultSPComboBox.getSelectedItem())).getId());

		mssqlInstance.getMSSQLStorageDevice().getLogBackupStoragePolicy().
		setStoragePolicyName( m_defaultLogSPComboBox.getSelectedItem().toString());
		mssqlInstance.getMSSQLStorageDevice().getLogBackupStoragePolicy()
		.setStoragePolicyId(((DeviceNode) (m_defaultLogSPComboBox.getSelectedItem())).getId());

		mssqlInstance.setIsOnDemand(isOnDemandInstance);
		
		if(proxyClientsComboBox!= null && proxyClientsComboBox.getSelectedItem() != null)
		{
			mssqlInstance.getAgProperties().setProxyClient((ClientEntity) proxyClientsComboBox.getSelectedItem());
		}
		info.setMssqlInstance(mssqlInstance);

		GenericEntity ge = new GenericEntity();
		ge.setClientId(instanceInfo.getInstance().getClientId());
		ge.setApplicationId(instanceInfo.getInstance().getApplicationId());
		ge.setInstanceId(instanceInfo.getInstance().getInstanceId());
		ge.setInstanceName(instanceEntity.getInstanceName());
		ge.set_type_(EntityType.INSTANCE_ENTITY);

		ArrayList<GenericEntity> ges = new ArrayList<GenericEntity>();
		ges.add(ge);

		Associations assocs = new Associations();
		assocs.setEntity(ges);
				
		if(indexPanel != null) {
			indexPanel.setIndexServer(info);
		}
		// The panel saves into instanceInfo's activity control, which is then copied into the new
		// record.
		if(controlPanel != null)
		{
			controlPanel.saveChanges();
			info.setInstanceActivityControl(instanceInfo.getInstanceActivityControl());
		}		
		createReq.setInstanceProperties(info);

	}
	
	/**
	 * Fills req from the tabs of an existing instance. It copies the ids of instanceEntity into
	 * instanceInfo, saves the security, activity and account panels, clears the plan, and attaches
	 * a single-entity association.
	 */
	public void submitChanges()
	{
		// Set the data into instance entity
		instanceInfo.getInstance().setClientId(
				instanceEntity.getClientId());
		instanceInfo.getInstance().setCommCellId(
				instanceEntity.getCommCellId());
		instanceInfo.getInstance().setApplicationId(
				instanceEntity.getApplicationId());
		instanceInfo.getInstance().setInstanceId(
				instanceEntity.getInstanceId());

		// Set the data for instance properties
		instanceInfo.setDescription(this.getDescription());

		// The stored timeout is replaced with the parsed text of the field.
		instanceInfo.getMssqlInstance().setVDITimeOut(Long.parseLong(getvdiTimeOut()));
		
		// Uses the same new-security test that chose the panel in initUI, so the panel saved here
		// is the one that was built.
		if (Utilities.isNewSecurityEnabled())
		{
			securityPanelNew.saveChanges();
		}
		else
		{	
			securityPanelXML.saveChanges();
		}
			
		if(controlPanel != null)
			controlPanel.saveChanges();
		
		userAuthenticationPanel.saveChanges(); 
		// Cloud instances keep their stored credential; only other instances take it from the
		// accounts panel, or get null when the panel has no credential with a positive id.
		if(!isSqlAzureInstance() && !isSqlAwsInstance())
		{
		if ( userAuthenticationPanel.getCredential() != null && 
				userAuthenticationPanel.getCredential().getCredentialId() > 0)
		{
			//update the credential use case
			instanceInfo.getMssqlInstance()
					.setMSSQLCredentialinfo(userAuthenticationPanel.getCredential());
		}
		else
			instanceInfo.getMssqlInstance().setMSSQLCredentialinfo(null);
		}

		// The plan entity is removed from the record before it is sent.
		instanceInfo.setPlanEntity(null);

		// user association
		if (uGrpEntity != null)
			instanceInfo.getSecurity().setAssociatedUserGroups(uGrpEntity);

		GenericEntity ge = new GenericEntity();
		ge.setClientId(instanceEntity.getClientId());
		ge.setApplicationId(instanceEntity.getApplicationId());
		ge.set_type_(EntityType.INSTANCE_ENTITY);
		ge.setInstanceName(instanceEntity.getInstanceName());
		ge.setInstanceId(instanceEntity.getInstanceId());

		ArrayList<GenericEntity> ges = new ArrayList<GenericEntity>();
		ges.add(ge);

		Associations assocs = new Associations();
		assocs.setEntity(ges);

		req.setAssociation(assocs);
		
		if(indexPanel != null) {
			indexPanel.setIndexServer(instanceInfo);
		}
		// The whole instanceInfo, including any replica changes made through the update button,
		// becomes the request payload.
		req.setInstanceProperties(instanceInfo);
	}

	public UpdateInstancePropertiesResponse send()
	{
		// Removes the script client info set in the constructor before posting the request.
		req.setProcessingInstructionInfo(null);
		XMLServerObject connection = XMLServerObject.getInstance(this.getContext());
		Object obj = null;
		UpdateInstancePropertiesResponse response = null;
		try
		{
			// A remote failure shows its message and returns null; a response of any other type
			// also returns null, with no message.
			obj = connection.requestServer(req);
		}
		catch(RemoteException rx)
		{
			Utilities.showErrorMessage(rx.getMessage());
			return response;
		}

		if(obj instanceof UpdateInstancePropertiesResponse)
		{
			return (UpdateInstancePropertiesResponse)obj;
		}
		return null;
	}
	
	public String getvdiTimeOut()
	{
		// Raw field text; callers parse it as a long.
		return vdiTimeOut.getText();
	}

	public String getDescription()
	{
		return descriptionPanel.getDescription();
	}
	
	/**
	 * Performs the action for Ok Button Event
	 * 
	 * @param ae action event
	 */
	public void okButtonActionPerformed(ActionEvent ae)
	{
		if ( !makeMin() )
			return ;
		if(!newInstance)
		{
			UpdateInstancePropertiesResponse response = null;
			
			submitChanges();

			response = this.send();

			if ( response == null)
				return;

			if( response!=null && response.getResponse(false)!=null)
			{
				Iterator<GenericEntityResponse> it = response.getResponse().iterator(); 
				// Only the first response entry decides, since the loop returns on its first pass
				// either way. An empty list leaves the dialog open with no message.
				while(it.hasNext())
				{
					GenericEntityResponse resp = it.next();
					if (resp.getErrorCode() != 0)
					{
						Utilities.showErrorMessage(resp.getErrorString());
						return;
					}
					
					this.dispose();
					if(node != null)
						node.gumRefresh();
					super.okButtonActionPerformed(ae);
					return;
				}
			}
		}
		else
		{
			CreateInstanceResponse response = null;
			SaveNewInstance();
			response = this.SendSaveNewInstanceRequest();
			
			if ( response == null)
				return;
			
			// A create returns one entity response, checked the same way as the first update
			// entry.
			if( response!=null && response.getResponse(false)!=null)
			{
				GenericEntityResponse resp = response.getResponse();
				if (resp.getErrorCode() != 0)
				{
					Utilities.showErrorMessage(resp.getErrorString());
					return;
				}
				this.dispose();
				super.okButtonActionPerformed(ae);
				return;
			}
		}
	}

	/**
	 * Posts createReq after clearing its script info. A remote failure shows the message and
	 * returns null, as does a response of any other type.
	 */
	private CreateInstanceResponse SendSaveNewInstanceRequest()
	{
		createReq.setProcessingInstructionInfo(null);
		XMLServerObject connection = XMLServerObject.getInstance(getContext());
		Object obj = null;
		CreateInstanceResponse response = null;
		try
		{
			obj = connection.requestServer(createReq);
		}
		catch(RemoteException rx)
		{
			Utilities.showErrorMessage(rx.getMessage());
			return response;
		}

		if(obj instanceof CreateInstanceResponse)
		{
			return (CreateInstanceResponse)obj;
		}
		return null;
	}

	/**
	 * Cleans up the tabs created in initUI
	 * 
	 */
	public void dispose()
	{
		if (m_generalPanel != null)
			m_generalPanel.removeAll();
		if ( m_accountsPanel != null)
			m_accountsPanel.removeAll();
		if (securityPanelXML != null)
			securityPanelXML.removeAll();
		if (securityPanelNew != null)
			securityPanelNew.removeAll();
		if (m_storagePolicyPanel != null)
			m_storagePolicyPanel.removeAll();

		m_generalPanel = null;
		m_accountsPanel = null;
		securityPanelXML = null;
		securityPanelNew = null;
		m_storagePolicyPanel = null;

		super.dispose();
	}

	/**
	 * Builds the same request as OK but leaves the script info set in the constructor in place. A
	 * non-zero error code is thrown as CVRemoteExecption. Update responses have every entry
	 * checked, and a plain entity response is checked on its own; other response types pass
	 * without checks.
	 */
	public void saveAsScriptAction() throws RemoteException
	{
		UpdateInstancePropertiesResponse response = null;
		if (!makeMin())
		{
			return;
		}
		
		Object obj = null;

		if(!newInstance)
		{	
			submitChanges();
			XMLServerObject connection = XMLServerObject.getInstance(this.getContext());
			obj = connection.requestServer(this.req);
		}
		else
		{
			SaveNewInstance();	
			XMLServerObject connection = XMLServerObject.getInstance(getContext());
			obj = connection.requestServer(this.createReq);
		}

		if(obj instanceof UpdateInstancePropertiesResponse)
		{
			response = (UpdateInstancePropertiesResponse) obj;
			Iterator<GenericEntityResponse> it = response.getResponse().iterator(); 			
			while(it.hasNext())
			{
				GenericEntityResponse resp = it.next();					
				if (resp.getErrorCode() != 0)
				{
					throw new CVRemoteExecption(
							(int)resp.getErrorCode(),
							resp
							.getErrorString());
				}
				
			}
			
		}
		else if(obj instanceof GenericEntityResponse)
		if(((GenericEntityResponse) obj).getErrorCode() != 0)
		{
			throw new CVRemoteExecption(
					(int)((GenericEntityResponse) obj).getErrorCode(),
					((GenericEntityResponse) obj)
					.getErrorString());
		}
	}

	@Override
	public void cancelButtonActionPerformed(ActionEvent e)
	{
		// The parent handles cancel first, then the tabs are released.
		super.cancelButtonActionPerformed(e);
		this.dispose();
	}

	@Override
	public boolean validateUserInput()
	{
		// Always true; validation runs in makeMin when OK or save-as-script is used.
		return true;
	}
	
	public boolean canProceed()
	{
		// For existing instances populateSqlServers never runs, so this keeps its default of
		// false.
		return proceed;
	}
}
