/*
 * Shows a tree table that maps resource pools or virtual apps, depending on the discovery type, to
 * subclients, and lets the user change and extend those mappings. The constructor resolves
 * subclient names, builds a StringSplitTreeModel from the associations that already have a
 * subclient, and wraps its nodes in a DestinationPathModel whose subclient column writes through
 * setSubclientOnTable. The bulk-change combo and the discover button both arrive in
 * actionPerformed; discovery opens a RAffinityBasedDiscoverPanel and merges what it returns by
 * rebuilding the tree in addSubclientConfiguredData. showInDialog hosts the panel and, on OK,
 * collects the associations that still have a subclient.
 */
package telnerex.ida.idas.vmw;

import com.jidesoft.grid.TreeTable;

import telnerex.bizdata.impl.DataService;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.StringSplitTreeModel.TreeNode;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.EVGui.ESXServer;
import telnerex.msgs.EVGui.ManualDiscoverRequest;
import telnerex.msgs.EVGui.ManualDiscoverResp;
import telnerex.msgs.EVGui.VMEntitySubclientAssociation;
import telnerex.msgs.EVGui.VSAutoDiscoverType;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.EVGui.WildCardGuestHostSubclient;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Acts as its own ActionListener for the bulk-change combo and the discover button, so
 * actionPerformed tells them apart by event source.
 */
public class VMWResourcePoolConfigPanel extends JPanel implements ActionListener {
  
  /**
   * Holds either the instance info alone (virtual center) or the instance's ESX servers; it is
   * never made visible, but its selected item supplies the server and the name in the discover
   * dialog title.
   */
  private JComboBox esxServerCombo;

  /**
   * Bulk-change combo: picking an item assigns that subclient to every selected table row.
   */
  private JComboBox combo = new JComboBox();
  
  private JButton discoverBtn;

  /**
   * A MessageFormat pattern that is formatted with the selected server's name when discovery runs.
   */
  private String discoverDialogTitle;

  /**
   * Single combo behind the one DefaultCellEditor of the subclient column, so every row edits
   * through this same component.
   */
  private JComboBox tableCombo;
  
  private TreeTable jxTable;
  
  private DestinationPathModel jXmodel;

  private CvEntity appId;
  
  private VSAutoDiscoverType  discoveryType;

  /**
   * Caller's associations; the constructor rewrites their subclient id and name in place, and
   * showInDialog returns this list when the dialog is not confirmed.
   */
  private List <VMEntitySubclientAssociation> orignalHosts;
  
  /**
   * Caller's list; the constructor appends a blank (-1, "") entry to it if none is present, so the
   * change is visible to the caller.
   */
  private List<IdNameItem> subclientList;
  
  
  private VirtaulServerInstanceInfo virtualServerInstanceInfo;
  
  private String dialogTitle = IdasStringBank.ESXServers_Configuration_for_Auto_Discover.getI18n();
  
  /**
   * Delimiter that splits a pool or vApp path into tree levels; its first occurrence is removed
   * (prefixed with a backslash for the regex) before each addToTree call.
   */
  private String seperator = "\22";
  
  //Column names for Resource Pool
  private String[] columnsRpool= { StringBank.Resource_Pools.getI18n(), StringBank.SUBCLIENT_NAME.getI18n()};
  
  //Column names for Virtual App
  private String[] columnsVApp= { StringBank.VApp.getI18n() , StringBank.SUBCLIENT_NAME.getI18n()};
  
  /**
   * Shared with every discover panel opened from this instance, so it persists across discover
   * clicks for the panel's lifetime.
   */
  private List<ManualDiscoverResp> cache= new ArrayList<>();
  
  
  public VMWResourcePoolConfigPanel(CvEntity appId, List<VMEntitySubclientAssociation> orignalHosts,
      List<IdNameItem> subclientList, VSAutoDiscoverType discoveryType) throws Exception {
    
    super(new GridBagLayout());
    
    this.appId = appId;
    this.orignalHosts = orignalHosts;
    this.discoveryType = discoveryType;
    this.subclientList = subclientList;
    
    // Instance properties supply the ESX server list, the virtual-center flag and the credentials
    // used by discovery.
    this.virtualServerInstanceInfo = VMWIDAContext.getInstanceProperty(appId);
    
    List<ESXServer> esxServers = virtualServerInstanceInfo.getEsxServers();
    //Setting Title
    if ( this.discoveryType == VSAutoDiscoverType.RESOURCE_POOL_AFFINITY )
      this.dialogTitle = IdasStringBank.ResourcePool_Configuration_for_Auto_Discover.getI18n();
    else if(  this.discoveryType == VSAutoDiscoverType.VAPP_AFFINITY )
      this.dialogTitle = IdasStringBank.Virtual_App_Configuration_for_Auto_Discover.getI18n();
    

    // Index of subclients by id, used to re-link each association to a known subclient.
    Map<Integer, IdNameItem> hash = new HashMap<>();
    for ( IdNameItem subClient : subclientList )
      hash.put(subClient.getId(), subClient);
    
    // An association whose subclient id is not in the list is reset to -1 with a null name; for
    // example id 7 with no subclient 7 becomes -1 and is then left out of the tree below.
    for ( VMEntitySubclientAssociation entitySubAssoc : orignalHosts){
      if( hash.containsKey(entitySubAssoc.getSubclient())){
        IdNameItem item=hash.get(entitySubAssoc.getSubclient());
      entitySubAssoc.setSubclientName(item.getName());
      entitySubAssoc.setSubclient(item.getId());
      }
      else{
        entitySubAssoc.setSubclient(-1);
        entitySubAssoc.setSubclientName(null);
      }      
    }

    StringSplitTreeModel model = null;
          
      model=new StringSplitTreeModel(discoveryType);
      for ( VMEntitySubclientAssociation entitySubAssoc : orignalHosts){
        
        if( this.discoveryType ==  VSAutoDiscoverType.RESOURCE_POOL_AFFINITY){
          // Only associations with a real subclient (neither 0 nor -1) become tree nodes; the path
          // is split on the separator into nested levels.
          if( entitySubAssoc.getSubclient() != 0 && entitySubAssoc.getSubclient() != -1 )
              model.addToTree(entitySubAssoc.getResourcePool().replaceFirst("\\" + seperator, ""),seperator, entitySubAssoc);
        }
        else{
          if(this.discoveryType  == VSAutoDiscoverType.VAPP_AFFINITY 
            && entitySubAssoc.getSubclient() != 0 && entitySubAssoc.getSubclient() != -1 ){
            model.addToTree(entitySubAssoc.getVirtualApp().replaceFirst("\\" + seperator, ""),seperator, entitySubAssoc);
          }
        }
      }

      
      // createNodes has to follow every addToTree call, before getRootNodes is read.
      model.createNodes();
      
      if( this.discoveryType ==  VSAutoDiscoverType.RESOURCE_POOL_AFFINITY){
        // Edits in the subclient column go to setSubclientOnTable, which writes the chosen id and
        // name onto the row's association; other columns use the default behaviour.
        jXmodel = new DestinationPathModel(model.getRootNodes(), columnsRpool){
          public void setValueAt(Object value, int row, int col){
            if( columnsRpool[col].equals( StringBank.SUBCLIENT_NAME.getI18n())) {
              IdNameItem item=(IdNameItem)value;
              setSubclientOnTable(row, item);
            }
            else {
              super.setValueAt(value, row, col);
            }
          }
        };
      }
      else if( this.discoveryType ==  VSAutoDiscoverType.VAPP_AFFINITY){
        jXmodel = new DestinationPathModel(model.getRootNodes(), columnsVApp){
          public void setValueAt(Object value, int row, int col){
            if( columnsVApp[col].equals( StringBank.SUBCLIENT_NAME.getI18n())) {
              IdNameItem item=(IdNameItem)value;
              setSubclientOnTable(row, item);
            }
            else {
              super.setValueAt(value, row, col);
            }
          }
        };
      }
        

    
    
    jxTable = new TreeTable(jXmodel);
    
    // Expanding first makes every node a table row, so the preselection loop below reaches nested
    // nodes too.
    jxTable.expandAll();
    
    jxTable.setShowTreeLines(false);

    TableColumnModel cm = jxTable.getColumnModel();
    
    TableColumn column = cm.getColumn(0);
    // Column 0 shows the node with dashes and indentation by depth.
    column.setCellRenderer(new FileRowCellRenderer());
    
    jxTable.setPreferredScrollableViewportSize(new Dimension(500, 500));
    JScrollPane tablescroll = new JScrollPane();
    tablescroll.setViewport(new CVJViewPort());
    tablescroll.setViewportView(jxTable);
    
    // A blank (-1, "") choice is added, unless an equal item is already there, so a row can be
    // cleared; rows left at -1 are dropped when the dialog is confirmed.
    if(!subclientList.contains(new IdNameItem(-1, ""))){
      subclientList.add(new IdNameItem(-1, ""));
    }
    final SortedComboBoxModel model1 = new SortedComboBoxModel(subclientList.toArray());
    tableCombo = new JComboBox(model1);
  
    // The column is found by its localized header text, the same string the model's setValueAt
    // compares against.
    jxTable.getColumn(StringBank.SUBCLIENT_NAME.getI18n()).setCellEditor(new DefaultCellEditor(tableCombo));

    // Preselects each row's current subclient in the editor combo; on the event thread this is
    // deferred with invokeLater, otherwise it runs at once, and a row that throws is skipped so
    // the loop continues.
    if (SwingUtilities.isEventDispatchThread()) {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          for (int i = 0; i < jxTable.getRowCount(); i++) {
            try {
              if (((TreeNode) jXmodel.getValueAt(i, 0)).getVmEntitySubclientInfo() != null) {
                VMEntitySubclientAssociation entity = ((TreeNode) jxTable.getValueAt(i, 0)).getVmEntitySubclientInfo();
                JComboBox combo = (JComboBox) ((DefaultCellEditor) jxTable.getCellEditor(i, 1)).getComponent();
                combo.getModel().setSelectedItem(new IdNameItem(entity.getSubclient(),entity.getSubclientName()));
              }
            } catch (Exception e) {
            }
          }
        }
      });
    } else
      for (int i = 0; i < jxTable.getRowCount(); i++) {
        try {
          if (((TreeNode) jxTable.getValueAt(i, 0)).getVmEntitySubclientInfo() != null) {
            VMEntitySubclientAssociation entity = ((TreeNode) jxTable.getValueAt(i, 0)).getVmEntitySubclientInfo();
            JComboBox combo = (JComboBox) ((DefaultCellEditor) jxTable.getCellEditor(i, 1)).getComponent();
            combo.getModel().setSelectedItem(new IdNameItem(entity.getSubclient(),entity.getSubclientName()));
          }
        } catch (Exception e) {
        }
        
      }
    
    LayoutUtils.addRow(this, tablescroll);

    
    // With a virtual center the combo holds only the instance itself, so it is never empty and the
    // discover check below cannot stop on it.
    if( virtualServerInstanceInfo.getVirtualCenter() ){
      esxServerCombo=new JComboBox(new SortedComboBoxModel(new Object[]{virtualServerInstanceInfo}));

    }
    else
      esxServerCombo=new JComboBox(new SortedComboBoxModel(esxServers.toArray()));

    // Shows the server name or host name instead of the object's default text and sets the combo
    // tooltip to the value's string form.
    esxServerCombo.setRenderer(new DefaultListCellRenderer(){
      @Override
      public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
          boolean cellHasFocus){
        String str="";
        if(value instanceof ESXServer){
          ESXServer server=(ESXServer)value;
          str=server.getServerName();
          esxServerCombo.setToolTipText(String.valueOf(value));
          
        }else if (value instanceof VirtaulServerInstanceInfo){
          
          str=((VirtaulServerInstanceInfo)value).getHostName();
           
          esxServerCombo.setToolTipText(String.valueOf(value));
        }
        return super.getListCellRendererComponent(list, str, index, isSelected, cellHasFocus);
      }
    });
    esxServerCombo.setPreferredSize(new Dimension(120, 22));
    esxServerCombo.setVisible(false);
    //changeAllselect to text

    String changeAllText = "";
    
    if( this.discoveryType == VSAutoDiscoverType.RESOURCE_POOL_AFFINITY ) 
      changeAllText = IdasStringBank.Change_all_selected_Resource_Pool_to.getI18n();
    else if( this.discoveryType == VSAutoDiscoverType.VAPP_AFFINITY ) 
      changeAllText = IdasStringBank.Change_all_selected_Virtual_apps_to.getI18n();
    
    String discoverbtnText = "";
    if( this.discoveryType == VSAutoDiscoverType.RESOURCE_POOL_AFFINITY ) 
      discoverbtnText = IdasStringBank.Discover_Resource_Pools.getI18n();
    else if( this.discoveryType == VSAutoDiscoverType.VAPP_AFFINITY ) 
      discoverbtnText = IdasStringBank.Discover_Virtual_App.getI18n();
    
    String discoverToolTipText = IdasStringBank.Select_ESXServer_To_Discover_Resource_Pools.getI18n();
    
    // The action reports back to this panel, so a click reaches actionPerformed with discoverBtn
    // as its source.
    discoverBtn = new JButton(new CTEAction(discoverbtnText,
       this));
    
  
    if( this.discoveryType == VSAutoDiscoverType.RESOURCE_POOL_AFFINITY )
      discoverDialogTitle = IdasStringBank.Auto_Discover_Resource_Pools_For.getI18n();
    else if( this.discoveryType == VSAutoDiscoverType.VAPP_AFFINITY )
      discoverDialogTitle = IdasStringBank.Auto_Discover_Virtual_App_For.getI18n();
    
    // Offers the same subclients as the cell editor, including the blank entry, so a bulk change
    // can also clear the selected rows.
    combo.setModel(new SortedComboBoxModel(subclientList.toArray()));
    combo.addActionListener(this);
    
    LayoutUtils.addRow(this, new JSLabel(changeAllText),combo
        , true);
    LayoutUtils.addRow(this, new JComponent[]{new JSLabel(""), esxServerCombo, discoverBtn}, false);
    LayoutUtils.fillRemaining(this);
  }
  
  /**
   * Indents a tree node by depth: a node at level 2 is shown as "-- name" with a 20-pixel left
   * border; other values render normally.
   */
  public class FileRowCellRenderer extends DefaultTableCellRenderer {
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
        int row, int column) {
  
      if (value instanceof TreeNode) {
        TreeNode node = (TreeNode) value;
        String str = "";
        for (int i = 0; i < node.getLevela(); i++) {
          str = str + "-";
        }
  
        JLabel renderer = (JLabel) super.getTableCellRendererComponent(table, str + " " + node, isSelected, hasFocus,
            row, column);
        renderer.setBorder(BorderFactory.createEmptyBorder(0, node.getLevela() * 10, 0, 3));
  
        return renderer;
      }
      return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }
  }
  
  
  /**
   * Fetches the subclients of this client, application, instance and backupset, then for each one
   * sets its name on the wildcard entry with the same id or, if none matches, appends a new entry;
   * the passed list is modified in place.
   */
  private void populateSubclients(List<WildCardGuestHostSubclient> vmEntitySubclientAssoc ){
      List<SelfAppIdItem> appItem=java.util.Arrays.asList(DataService.getInstance(getContext()).getDataService().getSubclients(
          appId.getClientId(), appId.getApplicationId(), appId.getInstanceId(), appId.getBackupsetId(),true));
      for ( SelfAppIdItem subClientApp : appItem){
        boolean bFound=false;
        for ( WildCardGuestHostSubclient hostSubClientApp : vmEntitySubclientAssoc){
          if( hostSubClientApp.getSubclient() == subClientApp.getId() ){
            bFound=true;
            hostSubClientApp.setSubclientName(subClientApp.getName());
            break;
          }
        }
        if (!bFound) {
          WildCardGuestHostSubclient item=new WildCardGuestHostSubclient();
          item.setSubclient(subClientApp.getId());
          item.setSubclientName(subClientApp.getName());
          vmEntitySubclientAssoc.add(item);
        }
      }
  }
  
  /**
   * Returns the context of the application entity
   */
  private IContext getContext() {
    // The context of appId, which is also what the data service lookup in populateSubclients uses.
    return appId.getContext();
  }
  
  /**
   * Writes the subclient id and name onto the association held by the row's node, then moves the
   * shared editor combo to the same item so the cell shows the new value.
   */
  private void setSubclientOnTable(int row,IdNameItem item){
    
    ((TreeNode) jXmodel.getValueAt(row, 0)).getVmEntitySubclientInfo().setSubclient(item.getId());
    ((TreeNode) jXmodel.getValueAt(row, 0)).getVmEntitySubclientInfo().setSubclientName(item.getName());
    
     VMEntitySubclientAssociation entity = ((TreeNode) jxTable.getValueAt(row, 0)).getVmEntitySubclientInfo();
     JComboBox combo = (JComboBox) ((DefaultCellEditor) jxTable.getCellEditor(row, 1)).getComponent();
     combo.getModel().setSelectedItem(new IdNameItem(entity.getSubclient(),entity.getSubclientName()));
  }
  
  @Override
  public void actionPerformed(ActionEvent e){
    // Applies the bulk combo's item to each selected row, then fires one update spanning the first
    // to the last selected index, e.g. selected rows 2 and 5 fire rows 2 to 5.
    if (e.getSource() == combo) {
      int selectedRows[] = jxTable.getSelectedRows();
      for ( int row : selectedRows)
      {
        IdNameItem item=(IdNameItem)((JComboBox) e.getSource()).getSelectedItem();
        setSubclientOnTable(row,item);
      }
      if (selectedRows.length > 0)
        jXmodel.fireTableRowsUpdated(selectedRows[0], selectedRows[selectedRows.length-1]);
    }
    if (e.getSource() == discoverBtn) {
      // Discovery needs a server; only a non-virtual-center instance with no ESX servers reaches
      // this message.
      if (esxServerCombo.getModel().getSize() == 0) {
        JOptionPane.showMessageDialog(this, IdasStringBank.Please_Configure_ESXServer.getI18n());
        return;
      }
      
      try{
      ManualDiscoverRequest request = new ManualDiscoverRequest();
      request.setAppId(appId.createAppId());
      request.setDiscoveryType(discoveryType);
      
      // A virtual center is sent as an ESXServer built from its host name and stored credentials,
      // with operation type NONE.
      if( virtualServerInstanceInfo.getVirtualCenter()){
        ESXServer server = new ESXServer();
        server.setOpType(OperationType.NONE);
        server.setServerName(virtualServerInstanceInfo.getHostName());
        server.setUserName(virtualServerInstanceInfo.getVcPassword().getUserName());
        server.setPassword(virtualServerInstanceInfo.getVcPassword().getPassword());
        request.setEsxServer(server);
      }
      else
        request.setEsxServer((ESXServer)esxServerCombo.getSelectedItem());
      
      // The discover panel gets the current rows and the shared cache, so it can show existing
      // mappings and reuse earlier results.
      RAffinityBasedDiscoverPanel panel = new RAffinityBasedDiscoverPanel(appId, request,cache,discoveryType,subclientList, jXmodel.getRows());
      if( virtualServerInstanceInfo.getVirtualCenter())
        discoverDialogTitle = MessageFormat.format(discoverDialogTitle, ((VirtaulServerInstanceInfo)esxServerCombo.getSelectedItem()).getHostName());
      else
        discoverDialogTitle = MessageFormat.format(discoverDialogTitle, ((ESXServer)esxServerCombo.getSelectedItem()).getServerName());
      // The returned associations are merged into the table; a null result leaves the table
      // unchanged.
      List<VMEntitySubclientAssociation> mwList = panel.showInDialog(this, discoverDialogTitle);
      addSubclientConfiguredData(mwList);
      }catch(Exception ex){
        ex.printStackTrace();
        Utilities.showErrorMessage(ex.getMessage());
      }
    }
  }
  

  
  /**
   * Rebuilds the tree from the current rows plus the newly discovered associations, then replaces
   * every table row with the new root nodes.
   */
  private void addSubclientConfiguredData(List<VMEntitySubclientAssociation> newRequestList){
    
    List<VMEntitySubclientAssociation> cuurentRequestList = new ArrayList<VMEntitySubclientAssociation>();
    
    StringSplitTreeModel model=new StringSplitTreeModel(discoveryType);
    
    
    // Rows with a null or empty subclient name are dropped, so a row set to the blank (-1, "")
    // choice disappears on the rebuild.
    for ( int i=0;i < jXmodel.getRowCount();i++){
      VMEntitySubclientAssociation entitySubAssoc = ((TreeNode) jXmodel.getRowAt(i)).getVmEntitySubclientInfo();
      if(entitySubAssoc.getSubclientName() != null && entitySubAssoc.getSubclientName().length() > 0 ){
        if( discoveryType == VSAutoDiscoverType.RESOURCE_POOL_AFFINITY)
          model.addToTree(entitySubAssoc.getResourcePool().replaceFirst("\\" + seperator, ""),seperator, entitySubAssoc);
        else if( discoveryType == VSAutoDiscoverType.VAPP_AFFINITY){
          model.addToTree(entitySubAssoc.getVirtualApp().replaceFirst("\\" + seperator, ""),seperator, entitySubAssoc);
        }
      }
    }
    
    if(newRequestList != null){
      //Now traverse the new list. Check if Found in the current model
  
      for ( VMEntitySubclientAssociation entitySubAssoc : newRequestList){
        
        // New entries count only with a real subclient; one found in the rebuilt tree replaces
        // that node's association, otherwise it is added as a new path when it has a name.
        if(entitySubAssoc.getSubclient()!=0 &&entitySubAssoc.getSubclient()!=-1) {
          
          TreeNode  treeNode = model.find(entitySubAssoc);
          
          if( treeNode != null ){
            treeNode.setVmEntitySubclientInfo(entitySubAssoc);
          }
          else {
            if(entitySubAssoc.getSubclientName() != null && entitySubAssoc.getSubclientName().length() > 0 ){
              if( discoveryType == VSAutoDiscoverType.RESOURCE_POOL_AFFINITY)
                model.addToTree(entitySubAssoc.getResourcePool().replaceFirst("\\" + seperator, ""),seperator, entitySubAssoc);
              else if( discoveryType == VSAutoDiscoverType.VAPP_AFFINITY){
                model.addToTree(entitySubAssoc.getVirtualApp().replaceFirst("\\" + seperator, ""),seperator, entitySubAssoc);
              }
            }
          }
        }
      }

      // Nodes are created only after all merges, before the old rows are replaced.
      model.createNodes();
      
            
      jxTable.collapseAll();
      
      // Remove all existing rows
      for ( int i =0; i< jXmodel.getRowCount();){
        // Always removes row 0; the count falls with each removal, so the loop ends once the table
        // is empty.
        jXmodel.removeRow(jXmodel.getRowAt(0));
      }
      
      jXmodel.fireTableDataChanged();
      
      
      jXmodel.addRows(model.getRootNodes());
      
      jXmodel.fireTableDataChanged();
      
      jxTable.expandAll();
    }
    // The discover button ends up enabled, whether or not a list came back.
    discoverBtn.setEnabled(true);
  }
  
  
  /**
   * Shows the panel in a property dialog whose help path ends with the discovery type's name.
   */
  public List showInDialog(Component parentComponent) {
    String path = "english-en-us-main-nt-NO_TOCHEADINGS.txt-" +  this.discoveryType.name();
    String retValue = PropertyDialog.showInDialog(parentComponent, this, dialogTitle, path);
    // On OK, returns only the associations whose subclient is neither 0 nor -1; otherwise returns
    // the original list as passed in.
    if (retValue == PropertyDialog.OK) {
      
      List list = new ArrayList<>();
    
      
      for(int i =0; i < jXmodel.getRowCount(); i++){
        if( ((TreeNode) jXmodel.getValueAt(i, 0)).getVmEntitySubclientInfo().getSubclient() != 0 
          && ((TreeNode) jXmodel.getValueAt(i, 0)).getVmEntitySubclientInfo().getSubclient() != -1 )
          list.add(((TreeNode) jXmodel.getValueAt(i, 0)).getVmEntitySubclientInfo());
      }
      
      return list;
    }
    return orignalHosts;
  }
  
}
