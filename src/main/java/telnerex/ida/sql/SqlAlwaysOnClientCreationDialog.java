/*
 * Registers SQL Server Always On availability groups in one of two ways: it creates a new
 * pseudo-client of type MSSQL_AG, or it adds availability-group instances under an existing
 * client. The user picks a SQL client, then one of its instances, then a group, and each choice
 * fills the next combo box. Clients and instances are loaded once from the server. Groups are
 * fetched on demand and cached for each client and instance pair. On OK the dialog builds
 * MSSQLAGProperties for the chosen group or for every cached group, then sends create-client and
 * create-instance requests. When all groups are registered, it gathers the asynchronous replies
 * into a results table shown by ShowResultDialog.
 */
package telnerex.ida.sql;

import telnerex.TelnerexStringBank;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.features.namechange.NamechangeStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CreateInstanceRequest;
import telnerex.msgs.App.CreateInstanceResponse;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.CreatePseudoClientResponse;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetAvailabilityGroupReplicasReq;
import telnerex.msgs.App.GetAvailabilityGroupsReq;
import telnerex.msgs.App.GetSqlClientAndInstanceReq;
import telnerex.msgs.App.GetSqlClientAndInstanceResp;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.MSSQLAGProperties;
import telnerex.msgs.App.MSSQLInstance;
import telnerex.msgs.App.OSType;
import telnerex.msgs.App.SQLAvailabilityGroup;
import telnerex.msgs.App.SQLAvailabilityGroups;
import telnerex.msgs.App.SQLAvailabilityReplicas;
import telnerex.msgs.App.SqlClientInstance;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.AbstractXmlResponseReceiver;
import telnerex.net.IdIdItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.FocusManager;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * OK is handled by this class's actionPerformed, and every other command is passed on to PDialog.
 * The storage-policy tab and the General tab are both added to PDialog's tabbedPane.
 */
public class SqlAlwaysOnClientCreationDialog extends PDialog {
   
  SComboBox instancesComboBox;
  SComboBox clientsComboBox;
  SComboBox availablityGpComboBox;
  SComboBox proxyClientsComboBox;
  SQLIDAService idaService = null;
  JSLabel instancesLbl;
  JSLabel clientLbl;
  JSLabel availablityGpLbl;
  JSLabel pseudoclientLbl;
  JSLabel proxyClientLbl;
  JTextField psuedoClientTF;
  JCheckBox registerAllAGsCk;
  SortedComboBoxModel instanceComboModel = new SortedComboBoxModel(true);
  /**
   * Orders groups by name ignoring case, so "ag1" sorts before "AG2". A null on either side
   * compares as equal instead of throwing.
   */
  SortedComboBoxModel availablityGpComboBoxModel = new SortedComboBoxModel(true){
    public int compare(Object o1, Object o2){
      if(o1 == null || o2 == null)
        return 0;
      return ((SQLAvailabilityGroup)o1).getName().compareToIgnoreCase(((SQLAvailabilityGroup)o2).getName());
    }
  };
  
  /**
   * Cache of availability-group lists keyed by an IdIdItem of client id and instance id.
   * populateAvailabilityGroups fills it and constructMSSQLAGProperties reads it back, so both
   * lookups depend on IdIdItem's equality.
   */
  HashMap availabilityHash = new HashMap();
  /**
   * Maps each SQL client entity from the server reply to its list of instances. The same entity
   * objects are put into the client combo box, so a selected client finds its entry here.
   */
  HashMap sqlClientInstancesMap = new HashMap();
  /**
   * When true a new pseudo-client is created and the name row is shown; when false the groups are
   * added as instances under instanceInfo.
   */
  boolean createClient;
  /**
   * May be null when the dialog is opened to create a client; actionPerformed then builds one for
   * the new client before registering all groups.
   */
  InstanceInformation instanceInfo;
  InstanceEntity instanceEntity = null;
  JPanel m_storagePolicyPanel = null;
  JPanel m_galaxyPropertiesPanel = null;
  SComboBox m_defaultSPComboBox = null;
  SComboBox m_defaultLogSPComboBox = null;
  /**
   * Cached group list for the current client and instance. Every constructMSSQLAGProperties call
   * replaces it, with null if that pair was never cached, and the register-all loops iterate it.
   */
  List<SQLAvailabilityGroup> primaryNameLst = null;
  /**
   * Count of asynchronous create-instance replies received while registering all groups;
   * waitForOperationFinish compares it with the expected total.
   */
  Integer instanceCreated = 0;
  /**
   * One "name,status,details," string per reply, split on commas later by ShowResultDialog.
   */
  List<String> resultStrings = new ArrayList<String>();
  /**
   * Entity returned when createAGClient succeeds; used to build an instance entity when no
   * instanceInfo was supplied.
   */
  GenericEntity clientCreated = null;
  private boolean proceed;
  private String failureReason;
  
  /**
   * Looks up the SQL IDA service registered under id 81 for this dialog's context. The constructor
   * calls it before building any component.
   */
  public void  initCommCellAwareFields(){
    idaService = (SQLIDAService)IDAServiceFactory.instance(getContext()).getIDAService(81);
  }
  
  /**
   * Builds the General tab and the Storage Policies tab. The General tab holds the optional
   * new-client name, client, instance and group rows. The constructor then loads the client list
   * from the server and wires the cascading selection listeners.
   */
  public SqlAlwaysOnClientCreationDialog(IContext context, InstanceInformation instanceInfo, boolean createClient){
    super(context);
    initCommCellAwareFields();
    this.createClient = createClient;
    this.instanceInfo = instanceInfo;
    if(this.instanceInfo != null)
      this.instanceEntity = instanceInfo.getInstance();
    pseudoclientLbl = new JSLabel(SqlStringBank.New_Client.getI18n());
    clientLbl = new JSLabel(SqlStringBank.Sql_Client.getI18n());
    instancesLbl = new JSLabel(SqlStringBank.SQL_Instance.getI18n());
    availablityGpLbl = new JSLabel(SqlStringBank.Avail_Gp.getI18n());
    proxyClientLbl = new JSLabel(SqlStringBank.Proxy_Client.getI18n());
    clientsComboBox = new SComboBox(true);
    proxyClientsComboBox = new SComboBox(true);

    // the combo boxes are built on the sorted combo box models
    instancesComboBox = new SComboBox(instanceComboModel);
    availablityGpComboBox = new SComboBox(availablityGpComboBoxModel);

    psuedoClientTF = new NameTextField(128, "");
    // A prototype value fixes each combo box's preferred width to the width of that text, so the
    // width does not depend on the items loaded later.
    instancesComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWZYZ AB");
    clientsComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWZYZ AB");
    availablityGpComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWZYZ AB");
    proxyClientsComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWZYZ AB");
    
    JPanel genericPanel = new JPanel();
    genericPanel.setLayout(new GridBagLayout());
    registerAllAGsCk = new JCheckBox(SqlStringBank.REGISTER_ALL_AGs.getI18n());
    // Registering all groups makes the single-group choice irrelevant, so the group combo box is
    // disabled while the box is checked.
    registerAllAGsCk.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent arg0) {
        availablityGpComboBox.setEnabled(!registerAllAGsCk.isSelected());
      }
    });
    
    registerAllAGsCk.setSelected(false);
    
    // The name row appears only when a client is being created, and isUserInputValid checks the
    // name under the same condition.
    if(createClient){
      Utils.addRow(genericPanel,pseudoclientLbl,psuedoClientTF, true);
    }
    Utils.addRow(genericPanel,clientLbl,clientsComboBox, true);
    Utils.addRow(genericPanel, instancesLbl, instancesComboBox, true);
    Utils.addRow(genericPanel, availablityGpLbl, availablityGpComboBox, true);
    
        
    LayoutUtils.fillRemaining(genericPanel);
    // Replaces the client combo box model with the server's list. It runs before the selection
    // listeners are attached, so loading the list triggers no instance lookup.
    populateClientList();
    SelfAppIdItem[] clientIds = DataService.getInstance(getContext())
        .getDataService().getClients(81);
    Vector clientsVector = new Vector(clientIds.length);
    
    clientsVector.add(new ClientNode(getContext(), "",0));
    for (SelfAppIdItem clientId : clientIds) {
      ClientNode clientNode = 
        ClientsNode.instance(getContext()).getClientForId(clientId.getClientId());
      if (clientNode != null) {
        clientsVector.addElement(clientNode);
      }
    }
    
    // Renderers show entity names instead of the entities' toString text; values of other types,
    // such as strings, are rendered unchanged.
    clientsComboBox.setRenderer(new DefaultListCellRenderer() {
      public Component getListCellRendererComponent(JList list, Object value,
          int index, boolean isSelected, boolean cellHasFocus) {
        if (value instanceof ClientEntity) {
          value = ((ClientEntity) value).getClientName();
        }
        return super.getListCellRendererComponent(list, value, index, isSelected,
            cellHasFocus);
      }
    });
    
    proxyClientsComboBox.setRenderer(new DefaultListCellRenderer() {
      public Component getListCellRendererComponent(JList list, Object value,
          int index, boolean isSelected, boolean cellHasFocus) {
        if (value instanceof ClientEntity) {
          value = ((ClientEntity) value).getClientName();
        }
        return super.getListCellRendererComponent(list, value, index, isSelected,
            cellHasFocus);
      }
    });
    
    instancesComboBox.setRenderer(new DefaultListCellRenderer() {
      public Component getListCellRendererComponent(JList list, Object value,
          int index, boolean isSelected, boolean cellHasFocus) {
        if (value instanceof InstanceEntity) {
          value = ((InstanceEntity) value).getInstanceName();
        }
        return super.getListCellRendererComponent(list, value, index, isSelected,
            cellHasFocus);
      }
    });

    availablityGpComboBox.setRenderer(new DefaultListCellRenderer() {
      public Component getListCellRendererComponent(JList list, Object value,
          int index, boolean isSelected, boolean cellHasFocus) {
        if (value instanceof SQLAvailabilityGroup) {
          value = ((SQLAvailabilityGroup) value).getName();
        }
        return super.getListCellRendererComponent(list, value, index, isSelected,
            cellHasFocus);
      }
    });
    
    // Selecting a client refills the instance combo box from sqlClientInstancesMap. A null or
    // non-entity selection is ignored and leaves the previous instances in place.
    clientsComboBox.addActionListener(new ActionListener(){

      @Override
      public void actionPerformed(ActionEvent actionevent)
      {
        Object selClient = clientsComboBox.getSelectedItem();
        if(selClient != null && (selClient instanceof ClientEntity))
        {
          populateInstanceComboBox((ClientEntity)selClient);
        }
      }
    }
    );
    
    // Selecting an instance loads the groups for the current client and instance pair. Both
    // selections must be entities, so clearing either one skips the load.
    instancesComboBox.addActionListener(new ActionListener(){

      @Override
      public void actionPerformed(ActionEvent actionevent)
      {
        Object selInstance = instancesComboBox.getSelectedItem();
        Object selClient = clientsComboBox.getSelectedItem();
        if(selInstance != null && (selInstance instanceof InstanceEntity) &&
            (selClient != null && selClient instanceof ClientEntity))
        {
          populateAvailabilityGroups((ClientEntity)selClient, (InstanceEntity)selInstance);
        }
      }
    }
    );

    // Both tabs are in place before pack sizes the dialog.
    tabbedPane.add(StringBank.GENERAL.getI18n(), genericPanel);
    m_storagePolicyPanel = GetStoragePolicyPanel();
    tabbedPane.add(StringBank.STORAGE_POLICIES_1.getI18n(), m_storagePolicyPanel);
    pack();
  }
  
  /**
   * Builds the database and log storage-policy selectors from the standard devices of a
   * placeholder entity with client id -1 and application id 81. Each combo box gets its own model
   * from a separate call, so their selections are independent. createAGInstance reads both
   * selections as DeviceNode values.
   */
  private JPanel GetStoragePolicyPanel() {
    m_galaxyPropertiesPanel = new JPanel(new GridBagLayout());
    m_galaxyPropertiesPanel
        .setBorder(new TitledBorder(StringBank.STORAGE_POLICIES_1.getI18n()));

    JSLabel defSPLabel = new JSLabel(SqlStringBank.Default_Database_Storage_Policy7
        .getI18n());
    JSLabel defLogSPLabel = new JSLabel(SqlStringBank.Default_Log_Storage_Policy7
        .getI18n());

    GenericEntity FClientEntity = new GenericEntity();
    FClientEntity.setClientId(-1);
    FClientEntity.setApplicationId(81);

    m_defaultSPComboBox = new SComboBox(new SortedComboBoxModel(DevicesNode
        .instance(getContext()).getStandardDevices(FClientEntity)));
    m_defaultSPComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU");
    m_defaultLogSPComboBox = new SComboBox(new SortedComboBoxModel(DevicesNode
        .instance(getContext()).getStandardDevices(FClientEntity)));
    m_defaultLogSPComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU");

    Utils.addRow(m_galaxyPropertiesPanel, defSPLabel, m_defaultSPComboBox);
    Utils.addRow(m_galaxyPropertiesPanel, defLogSPLabel, m_defaultLogSPComboBox);
    Utils.fillRemaining(m_galaxyPropertiesPanel);
    return m_galaxyPropertiesPanel;
  }
  
  /**
   * Asks the server for SQL clients and their instances, with the OS type set to unknown. Each
   * client goes into the combo list and its instances go into sqlClientInstancesMap, and the
   * proxy-client list comes from the same reply. If the request throws, the error is logged. A
   * thrown request or a reply of another type leaves both combo boxes with empty models.
   */
  void populateClientList(){
    
    GetSqlClientAndInstanceReq sqlClientAndInstanceReq = new GetSqlClientAndInstanceReq();
    sqlClientAndInstanceReq.setOsType(OSType.CLIENT_PLATFORM_OSTYPE_UNKNOWN);
    List<ClientEntity> clientNameVec= new ArrayList<ClientEntity>();
    List<ClientEntity> proxyClientsVec= new ArrayList<ClientEntity>();
        
    Object tempServerResp;
    try {
      tempServerResp = XMLServerObject.getInstance(getContext()).requestServer(sqlClientAndInstanceReq);
      if(tempServerResp instanceof GetSqlClientAndInstanceResp){
        List<SqlClientInstance> sqlInstances = ((GetSqlClientAndInstanceResp)tempServerResp).getSqlClientInstances();
        proxyClientsVec = ((GetSqlClientAndInstanceResp)tempServerResp).getProxyClientsForSQL();
        for(SqlClientInstance sqlInstance : sqlInstances){
          ClientsNode.instance(getContext()).getClientForId(sqlInstance.getSqlClient().getClientId());
          clientNameVec.add(sqlInstance.getSqlClient());
          sqlClientInstancesMap.put(sqlInstance.getSqlClient(), sqlInstance.getSqlInstance());
        }
      }
    } catch (RemoteException e) {
      Logger.instance().println(e);
      e.printStackTrace();
    }
    
    clientsComboBox.setModel(new SortedComboBoxModel(clientNameVec.toArray()));
    // No client is preselected, so the user must choose one, and isUserInputValid rejects OK until
    // then.
    clientsComboBox.setSelectedItem(null);
    proxyClientsComboBox.setModel(new SortedComboBoxModel(proxyClientsVec.toArray()));
    proxyClientsComboBox.setSelectedItem(null);
  }
  
  /**
   * The instance list is cleared first, so a client with no map entry leaves it empty. The sorted
   * model orders the added instances.
   */
  private void populateInstanceComboBox(ClientEntity client){
    instanceComboModel.removeAllElements();    
    if(sqlClientInstancesMap != null && sqlClientInstancesMap.containsKey(client)){
      List instances = (List)sqlClientInstancesMap.get(client);
      //combobox is a sorted combobox model
      instanceComboModel.addAll(instances.toArray());
    }
  }
  
  /**
   * Fills the group combo box for one client and instance pair. A cached list is reused without a
   * server call. Otherwise the groups are requested under a busy cursor and the reply is cached.
   * If the request throws or returns another type, nothing is cached: the combo box stays empty
   * and the next selection of that pair asks the server again.
   */
  void populateAvailabilityGroups(ClientEntity client, InstanceEntity instance){
    IdIdItem idIdItem = new IdIdItem(client.getClientId(), instance.getInstanceId());
    availablityGpComboBoxModel.removeAllElements();
    
    if(availabilityHash.containsKey(idIdItem)){
      List<SQLAvailabilityGroup> availGpList = (List<SQLAvailabilityGroup>)availabilityHash.get(idIdItem);
      for(SQLAvailabilityGroup availGp : availGpList){
        availablityGpComboBoxModel.addElement(availGp);
      }
    }
    else{
      Utilities.setBusyCursor();
      GetAvailabilityGroupsReq availGrpReq = new GetAvailabilityGroupsReq();
      availGrpReq.setSqlClient(client);
      availGrpReq.setInstanceEntity(instance);
      Object tempServerResp = null;
      try {
        tempServerResp = XMLServerObject.getInstance(getContext()).requestServer(availGrpReq);
      } catch (RemoteException e) {
        Logger.instance().println(e);
        e.printStackTrace();
      }
      
      if(tempServerResp instanceof SQLAvailabilityGroups){
        List<SQLAvailabilityGroup> availGpList = ((SQLAvailabilityGroups)tempServerResp).getSQLAvailabilityGroupList();
        availabilityHash.put(idIdItem, availGpList);
        for(SQLAvailabilityGroup availGp : availGpList){
          availablityGpComboBoxModel.addElement(availGp);
        }
      }
      // The cursor is reset after failed requests too, so a RemoteException does not leave it
      // busy.
      Utilities.resetBusyCursor();
    }
  }
  
  /**
   * Handles OK in this order: validate the input, work out which groups to register, create the
   * pseudo-client if requested, then create instances. Other commands go to PDialog.
   */
  public void actionPerformed(ActionEvent actionevent) {
    if (actionevent.getActionCommand().equals(OK)) {
      if(!isUserInputValid()) {
        return;
      }
      
      Utilities.setBusyCursor();
      MSSQLAGProperties agProperties = null;
      boolean createClientSuccess = false;
      SQLAvailabilityGroup prProp = null;
      SQLAvailabilityGroup selectedAgProp = null;
      
      // With register-all, the first cached group stands in as the selection. primaryNameLst is
      // still null before the first constructMSSQLAGProperties call, so on a first OK
      // selectedAgProp stays null here.
      if(registerAllAGsCk.isSelected() )
      {
        if(primaryNameLst != null && primaryNameLst.size() > 0)
          selectedAgProp = primaryNameLst.get(0);
      }
      else
      {
        Object agName = availablityGpComboBox.getSelectedItem();
        if((agName != null && (agName instanceof SQLAvailabilityGroup)))
        {
          selectedAgProp = (SQLAvailabilityGroup)agName;
        }
      }
      // This call also reloads primaryNameLst from the cache for the current client and instance.
      // The register-all loops below iterate that list, so the call has to stay ahead of them.
      agProperties = constructMSSQLAGProperties(selectedAgProp);
      if(createClient){
        if(registerAllAGsCk.isSelected() )
        {
          boolean isSuc = false;
          // Tries the groups in list order until one creates the client; prProp remembers that
          // group so the instance loop below skips it. Example: with groups A, B, C where A fails
          // and B succeeds, the client is made from B and instances are then sent for A and C. If
          // every attempt fails, no instance is sent.
          for(SQLAvailabilityGroup prop : primaryNameLst)
          {
            agProperties = constructMSSQLAGProperties(prop);
            isSuc = createAGClient(agProperties);
            if(isSuc)
            {
              createClientSuccess = true;
              prProp = prop;
              break;
            }
          }
        }
        else
        {
          createClientSuccess = createAGClient(agProperties);
        }
        if(createClientSuccess)
          ClientsNode.instance(getContext()).repopulate();
      }
      else{
        // Adding to an existing client has no client step, so it counts as success. A single group
        // is sent here; with register-all, every group is sent by the loop below.
        createClientSuccess = true;
        if(!registerAllAGsCk.isSelected() )
        {
          createAGInstance(agProperties);
        }
      }
    
      
      // Register-all path. When the dialog was opened without instanceInfo, an instance entity for
      // the new client is built with instance id -1 and a null name. This gives createAGInstance a
      // client id and application id to send.
      if(createClientSuccess && registerAllAGsCk.isSelected())
      {
        if(instanceInfo == null && clientCreated != null)
        {
          InstanceEntity inst = new InstanceEntity();
          inst.setInstanceId(-1);
          inst.setInstanceName(null);
          inst.setApplicationId(81);
          inst.setAppName(SqlStringBank.SQL_Server.getI18n());
          inst.setClientId(clientCreated.getClientId());
          inst.setClientName(clientCreated.getClient().toString());
          inst.set_type_(EntityType.INSTANCE_ENTITY);
          instanceInfo = new InstanceInformation();
          instanceInfo.setInstance(inst);
        }
        
        // Sends one asynchronous create-instance request per group, skipping the group already
        // used to create the client. The summary pops up from waitForOperationFinish once the
        // expected replies have arrived.
        for(SQLAvailabilityGroup prop : primaryNameLst)
        {
          if(createClient && prProp.getName().equalsIgnoreCase(prop.getName()))
            continue;
          agProperties = constructMSSQLAGProperties(prop);
          createAGInstance(agProperties);
        }
      }
      
      // After a client is created the dialog closes at once. With register-all the busy cursor
      // stays on until showPopUpDialogWhenOeprationFinish resets it. When no client was created,
      // closing is left to the instance reply handler or to the summary popup. A failed client
      // creation keeps the dialog open.
      if(createClient && createClientSuccess)
      {
        if(!registerAllAGsCk.isSelected())
         Utilities.resetBusyCursor();
        dispose();
        super.okButtonActionPerformed(actionevent);
      }
    }
    else{
      super.actionPerformed(actionevent);
    }
  }

  /**
   * Builds the properties for one group from the current client, instance and optional proxy
   * selection. It then asks the server for that group's replicas and attaches them. It expects
   * both a client and an instance to be selected, which isUserInputValid checks before OK
   * proceeds. A failed replica request is logged, and the properties are returned without a
   * replica list.
   */
  private MSSQLAGProperties constructMSSQLAGProperties(SQLAvailabilityGroup selectedAGProperty) {
    MSSQLAGProperties agProperties = new MSSQLAGProperties();
    ClientEntity selClient = (ClientEntity)clientsComboBox.getSelectedItem();
    InstanceEntity selInstance = (InstanceEntity)instancesComboBox.getSelectedItem();
    IdIdItem idIdItem = new IdIdItem(selClient.getClientId(), selInstance.getInstanceId());
      primaryNameLst = (List<SQLAvailabilityGroup>)availabilityHash.get(idIdItem);
    
    agProperties.getSQLServerInstance().setClientId(selClient.getClientId());
    agProperties.getSQLServerInstance().setClientName(selClient.getClientName());
    agProperties.getSQLServerInstance().setInstanceId(selInstance.getInstanceId());
    agProperties.getSQLServerInstance().setInstanceName(selInstance.getInstanceName());
    // The proxy client is optional; a null or non-entity selection leaves it unset.
    Object selProxyClient = proxyClientsComboBox.getSelectedItem();
    if ((selProxyClient != null)
        && (selProxyClient instanceof ClientEntity)) {
      agProperties.setProxyClient((ClientEntity) selProxyClient);
    }
    agProperties.setAvailabilityGroup(selectedAGProperty);

    GetAvailabilityGroupReplicasReq availReplicaReq = new GetAvailabilityGroupReplicasReq();
    availReplicaReq.setSqlClient(selClient);
    availReplicaReq.setInstanceEntity(selInstance);
    availReplicaReq.setAvailabilityGroup(agProperties.getAvailabilityGroup().getName());
    try {
      Object responseObj = XMLServerObject.getInstance(getContext())
          .requestServer(availReplicaReq);
      if (responseObj != null
          && responseObj instanceof SQLAvailabilityReplicas) {
        SQLAvailabilityReplicas availReplicaList = (SQLAvailabilityReplicas) responseObj;
      
        agProperties.setSQLAvailabilityReplicasList(availReplicaList);
      }
    } catch (RemoteException e) {
      Logger.instance().println(e);
      e.printStackTrace();
    }
    return agProperties;
  }
  
  /**
   * Sends a create-pseudo-client request of type MSSQL_AG, named from the trimmed name field and
   * carrying the logged-in user and locale. A non-zero error code resets the cursor, shows the
   * server's error text and returns false. Zero returns true and stores the new entity in
   * clientCreated. Any exception is logged and yields false.
   */
  private boolean createAGClient(MSSQLAGProperties agProperties){
    boolean result = false;
    CreatePseudoClientRequest createPseudoClientReq = new CreatePseudoClientRequest();
    createPseudoClientReq.getEntity().setClientName(this.psuedoClientTF.getText().trim());
    createPseudoClientReq.getClientInfo().setClientType(ClientType.MSSQL_AG);
    createPseudoClientReq.getClientInfo().setMssqlagClientProperties(agProperties);
    try {
      createPseudoClientReq.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(getContext()).getUserEntity());
      createPseudoClientReq.getProcessingInstructionInfo().setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());
      Object respObj = XMLServerObject.getInstance(getContext()).requestServer(createPseudoClientReq);
      if (respObj != null && (respObj instanceof CreatePseudoClientResponse)) {
        CreatePseudoClientResponse createPseudoClientResp = (CreatePseudoClientResponse)respObj;
        GenericEntityResponse response = createPseudoClientResp.getResponse();
        if (response.getErrorCode() != 0) {
          Utilities.resetBusyCursor();
          Utilities.showErrorMessage(response.getErrorString());
        } else {
          result = true;
          clientCreated = response.getEntity();
        }
      } else {
        // any other reply is treated as success
        result = true;
      }
    } catch (Exception e) {
      Logger.instance().println(e);
      e.printStackTrace();
    }
    return result;
  }
  
  /**
   * Wraps the group properties in a create-instance request for the instance held by instanceInfo.
   * The database and log storage policies come from the Storage Policies tab. instanceInfo must be
   * non-null here; with register-all under a new client, actionPerformed builds it first.
   */
  private void createAGInstance(MSSQLAGProperties agProperties){

    CreateInstanceRequest request = new CreateInstanceRequest();

    InstanceInformation SQLInstance = new InstanceInformation();
    SQLInstance.getInstance().setInstanceName(""); // do not send client level
                                                   // instance
    SQLInstance.setInstance(instanceInfo.getInstance());
    MSSQLInstance mssqlInstance = new MSSQLInstance();
    mssqlInstance.setAgProperties(agProperties);
    SQLInstance.setMssqlInstance(mssqlInstance);
    GenericEntity genericEntity = new GenericEntity();
    genericEntity.setClientId(instanceInfo.getInstance().getClientId());
    genericEntity.setApplicationId(instanceInfo.getInstance().getApplicationId());
    // The name comes from the selected item's toString and the id from its DeviceNode id, so both
    // storage-policy combo boxes need a DeviceNode selected.
    mssqlInstance.getMSSQLStorageDevice().getCommandLineStoragePolicy().setStoragePolicyName(m_defaultSPComboBox.getSelectedItem().toString());
    mssqlInstance.getMSSQLStorageDevice().getCommandLineStoragePolicy().setStoragePolicyId(((DeviceNode)m_defaultSPComboBox.getSelectedItem()).getId());
    mssqlInstance.getMSSQLStorageDevice().getLogBackupStoragePolicy().setStoragePolicyName(m_defaultLogSPComboBox.getSelectedItem().toString());    
    mssqlInstance.getMSSQLStorageDevice().getLogBackupStoragePolicy().setStoragePolicyId(((DeviceNode)m_defaultLogSPComboBox.getSelectedItem()).getId());
    
    List<GenericEntity> entitylist = new ArrayList<GenericEntity>();
    entitylist.add(genericEntity);
    Associations associations = new Associations();
    associations.setEntity(entitylist);
    request.setInstanceProperties(SQLInstance);
    
    sendSaveNewInstanceRequest(request);
  }
  
  /**
   * Sends the request from a shared thread-pool job with an asynchronous receiver, so
   * actionPerformed returns before any reply. In register-all mode the reply handler adds a result
   * row for the summary. In single-group mode it closes the dialog and reports any error.
   */
  private void sendSaveNewInstanceRequest(
      final CreateInstanceRequest createReq) {
    Runnable runnable = new Runnable() {
      public void run() {
        createReq.setProcessingInstructionInfo(null);
        XMLServerObject server = XMLServerObject.getInstance(getContext());
        // Each result string starts with the group name and a comma. Status and details are
        // appended to it, giving "name,status,details,".
        final StringBuilder strB = new StringBuilder();
        strB.append(createReq.getInstanceProperties().getMssqlInstance()
            .getAgProperties().getAvailabilityGroup(false).getName(false));
        strB.append(",");
        try {
          server.requestServer(createReq, new AbstractXmlResponseReceiver() {
            public void processResponse(Object response) {
              if (response instanceof CreateInstanceResponse) {
                CreateInstanceResponse instanceCreateResp = (CreateInstanceResponse) response;
                String status = StringBank.SUCCESS_1.getI18n();
                if (instanceCreateResp.getResponse().getErrorCode(false)!= 0) {
                  status = StringBank.FAILED.getI18n();
                }
                String details = (String)instanceCreateResp.getResponse().getErrorString(false);
                // An empty or missing error string is replaced by the not-applicable text, so the
                // details column always gets a value.
                if((details== null || details.length() <= 0))
                  details = StringBank.N_SLASH_A.getI18n();

                if(registerAllAGsCk.isSelected( ))
                {
                  strB.append(status);
                  strB.append(",");
                  strB.append(details);
                  strB.append(",");
                  waitForOperationFinish(strB.toString());
                }
                else
                {
                  // Single-group mode: any CreateInstanceResponse closes the dialog, and a server
                  // error is shown after closing.
                  Utilities.resetBusyCursor();
                  SqlAlwaysOnClientCreationDialog.this.dispose();
                  GenericEntityResponse response1 = instanceCreateResp.getResponse();
                  if(response1.getErrorCode() != 0){
                    Utilities.showErrorMessage(response1.getErrorString());
                  }
                }
              } else 
              {
                // In register-all mode a reply of another type is recorded as failed. It still
                // counts as a finished request, so the summary can still appear.
                if(registerAllAGsCk.isSelected( ))
                {
                  strB.append(StringBank.FAILED.getI18n());
                  strB.append(",");
                  strB.append(NamechangeStringBank.Operation_failed.getI18n());
                  strB.append(",");
                  waitForOperationFinish(strB.toString());
                }
              }

            }
            public void responseComplete() {

            }
            
            // Records one reply and shows the summary when the count reaches the expected number.
            // That number is one fewer than the group count when a client was created, because
            // that group was used for the client. Example: three groups and a new client give
            // finishedValue 2, so the popup opens on the second reply; without a new client it
            // opens on the third. With one group and a new client no instance request is sent, so
            // no summary appears.
            private synchronized void waitForOperationFinish(String resultStr)
            {
              resultStrings.add(resultStr);
              int finishedValue = createClient? primaryNameLst.size() - 1 : primaryNameLst.size();
              if(++instanceCreated >= finishedValue)
              {
                showPopUpDialogWhenOeprationFinish(resultStrings);
              }
            }
          });
        } catch (RemoteException e) {
          e.printStackTrace();
        }

      }
    };
    ThreadPoolManager.runJobInSharedInstance(runnable);
  }
  
  /**
   * Closes this dialog, then shows an information message whose panel holds View Results and OK
   * buttons. Each button closes the message window it sits in, and View Results then opens
   * ShowResultDialog with the collected strings.
   */
  private void showPopUpDialogWhenOeprationFinish(final List<String> results)
  {
    final String msg = FilereplStringBank.Request_submitted.getI18n();
    final JButton reportBtn = new JButton(SqlStringBank.VIEW_RESULTS.getI18n());
    final JButton okBtn = new JButton(StringBank.OK.getI18n());
    JPanel rPanel = new JPanel(new GridBagLayout());
    Utils.addRow(rPanel, reportBtn, okBtn, true);
    okBtn.addActionListener(new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent actionevent)
      {
        SwingUtilities.getWindowAncestor(okBtn).dispose();
      }
    }
    );
    reportBtn.addActionListener(new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent actionevent)
      {
        SwingUtilities.getWindowAncestor(reportBtn).dispose();
        new ShowResultDialog(getContext(), results);
      }
    }
    );

    Utilities.resetBusyCursor();
    dispose();
    Utilities.showCustomMessage(BaseFrame.instance(), msg, StringBank.INFORMATION.getI18n(),
        JOptionPane.INFORMATION_MESSAGE, new Object[] {rPanel});
  }
  
  /**
   * Checks, stopping at the first failure: the new-client name (only when creating), then the
   * client, the instance, and a group unless register-all is checked. An invalid name moves focus
   * to the name field; this method shows no message of its own for it.
   */
  private boolean isUserInputValid() {
    
    if(createClient){
      boolean temp = false;
      temp = ClientsUtil.getInstance(getContext()).isValidClientName(this.psuedoClientTF.getText().trim());
      if(!temp){
        psuedoClientTF.requestFocus();
        return false;
      }
    }
    if (clientsComboBox.getSelectedItem() == null ) {
      Utilities.showErrorMessage(this, SqlStringBank.SQl_Client_Name_Empty_Error.getI18n());
      return false;
    }
    if (instancesComboBox.getSelectedItem() == null ) {
      Utilities.showErrorMessage(this, SqlStringBank.SQl_Instance_Name_Empty_Error.getI18n());
      return false;
    }
    if (!registerAllAGsCk.isSelected() && availablityGpComboBox.getSelectedItem() == null) {
      Utilities.showErrorMessage(this, SqlStringBank.Availability_Name_Empty_Error.getI18n());
      return false;
    }
    return true;
  }
  
  /**
   * Lists each create-instance result as a row of an HTML table, with Close and Help buttons.
   */
  class ShowResultDialog extends PDialog {
    
    protected final Utilities.DefaultCapableButton closeButton = new
    Utilities.DefaultCapableButton(StringBank.CLOSE.getI18n());
    final protected Utilities.DefaultCapableButton helpButton = new Utilities.DefaultCapableButton(
        StringBank.HELP.getI18n());
    
    JFrame frame = new JFrame();
    
    JPanel panel = new JPanel(new GridBagLayout());

    JPanel optionsPanel = new JPanel(new GridBagLayout());
    JScrollPane tableCont= null;
    private JEditorPane epane = new JEditorPane("text/html", "");
    JScrollPane sp = new JScrollPane(epane);
    List<String> results = null;
    
    public ShowResultDialog(IContext context, List<String> results) {
      // The owner is the frame that contains the current focus owner; the empty title is replaced
      // by setTitle just below.
      super(context,(Frame)SwingUtilities.getAncestorOfClass(Frame.class, FocusManager.getCurrentManager().getFocusOwner()), "", false);

      setTitle(SqlStringBank.VIEW_RESULTS.getI18n());

        // BorderLayout keeps only the last component added to a region, so iPanel, added later,
        // takes SOUTH in place of these separators.
        getContentPane().add(new JSeparator(), BorderLayout.SOUTH);
        getContentPane().add(new JSeparator(), BorderLayout.SOUTH);

        JPanel iPanel = new JPanel(new BorderLayout());
        JPanel btPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,5,0));
      
      btPanel.setBorder(new EmptyBorder(10,10,10,10));

        iPanel.add(new JSeparator(), BorderLayout.NORTH);
        iPanel.add(btPanel, BorderLayout.SOUTH);
        this.results = results;
        closeButton.addActionListener(this);
        helpButton.addActionListener(this);
        
        
        btPanel.add(closeButton);
        btPanel.add(helpButton);
        getContentPane().add(iPanel, BorderLayout.SOUTH);
        
        getResultsDetails();
        pack();
      setLocationRelativeTo(BaseFrame.instance());
      setVisible(true);
    }
    
    // escapes markup characters of a value shown in the results table
    private String escapeHtml(String value)
    {
      if(value == null)
        return null;
      // Ampersands are replaced first so the entities produced for < and > are not escaped again.
      // For example "a<b&c" becomes "a&lt;b&amp;c".
      return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
    
    /**
     * Builds an HTML table with instance-name, status and details columns and one row per result
     * string. It then shows the table read-only in the scrolling editor pane placed in the CENTER
     * region.
     */
    private void getResultsDetails()
    {
      String start=new String("<!DOCTYPE html><html><body><table border=1 align=center>");
      StringBuilder headerStr = new StringBuilder();
      headerStr.append("<tr><th> ");
      headerStr.append(TreenodeStringBank.Instance_Name.getI18n());
      headerStr.append(" </th> <th> ");
      headerStr.append(TelnerexStringBank.Status.getI18n());
      headerStr.append(" </th> <th> ");
      headerStr.append(StringBank.DETAILS_1.getI18n());
      headerStr.append(" </th></tr>");
      
      String finalStr = start + headerStr.toString();
      if(results != null && results.size() > 0)
      {
        for(String res : results)
        {
          // StringTokenizer skips empty tokens and only the first three are read, so a comma
          // inside a name or error text ends that field at the comma. A missing field stays null,
          // and string concatenation writes it as the text "null".
          StringTokenizer st = new StringTokenizer(res, ",");
          String name = null;
          String status = null;
          String resultDetails = null;
          
          if(st.hasMoreTokens())
          {
            name = st.nextToken();
          }               
          if(st.hasMoreTokens())
          {
            status = st.nextToken();
          }
          if(st.hasMoreTokens())
          {
            resultDetails = st.nextToken();
          }
          finalStr += "<tr><td>"+escapeHtml(name)+" </td> <td> "+escapeHtml(status)+" </td> <td> "+escapeHtml(resultDetails)+"</td></tr>";
        }
      }
      String end  = new String("</table></body></html>");
      finalStr += end;
      
      getContentPane().add(sp, BorderLayout.CENTER);
      epane.setText(finalStr);
      epane.setEditable(false);
      // Reapplies the current look and feel to the content pane after the scroll pane has been
      // added.
      SwingUtilities.updateComponentTreeUI(getContentPane());
    }
    /**
     * Close goes through PDialog's cancel handling; every other source, including Help, goes to
     * PDialog.actionPerformed.
     */
    public void actionPerformed(ActionEvent actionevent)
    {
      if(actionevent.getSource() == closeButton)
      {
        cancelButtonActionPerformed(actionevent);
      }
      else
      {
        super.actionPerformed(actionevent);
      }
    }
  }

}
