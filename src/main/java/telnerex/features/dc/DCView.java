/*
 * Builds the main window content of the DC console: a horizontal split with the shared DCTree on
 * the left and a details area on the right, which is rebuilt each time the tree selection changes.
 * Selection events arrive in valueChanged, which hands the node to showView. A client node gets
 * summary tables for its volumes, filtered volumes and registry values, plus an exchange journal
 * panel for some Windows clients. Any other node gets a table of all clients. The static entry
 * point first parses the command-line flags into the static oemId and isFromGalaxy fields that the
 * OEM checks read, then shows the frame.
 */
package telnerex.features.dc;

import com.jidesoft.grid.GroupTable;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.SummaryPanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.IPopup;
import telnerex.msgs.DataC.DCClient;
import telnerex.msgs.DataC.DcClientStatus;
import telnerex.msgs.DataC.FilteredVolumes;
import telnerex.msgs.DataC.RegistryInfo;
import telnerex.msgs.DataC.VolumeInfo;
import telnerex.oem.OemTypes;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Main view of the DC application GUI. The nodes in the navigation tree
 * are DCNode objects. This class is responsible for displaying appropriate
 * content in the details view for a particular node in the navigation tree.
 */
public class DCView extends JPanel  
    implements TreeSelectionListener,
               CommCellAware
{
	/**
	 * Must be assigned before getContext is first called, because the constructor uses it to look
	 * up the tree and the root node.
	 */
	private IContext context ;
	public IContext getContext(){
		return context ; 
	}
    private static final long serialVersionUID = -5226355237273325301L;

    /**
     * Holds the file system details; it is placed either straight into the split pane or as the
     * first tab of tabbedpane.
     */
    private JPanel fsContent = new JPanel(new BorderLayout());
    /**
     * Holds the exchange journal panel; it is only shown as a tab for Windows clients that pass
     * the isLessThan100Client check.
     */
    private JPanel exContent = new JPanel(new BorderLayout());
    private JTabbedPane tabbedpane = new JTabbedPane();
    private JSplitPane splitPane = null;
    /**
     * Static so the OEM and look-and-feel logic can read it without a view instance; initConsole
     * sets it from the arguments before the frame is shown.
     */
    public static boolean isFromGalaxy = false;
    /**
     * Keeps this initial value unless a -oemid= argument is parsed; every isXxxOem check compares
     * it with an OemTypes type.
     */
    public static int oemId = 1;

    /**
     * Creates a DC view.
     */
    public DCView(IContext icontext) {
        // The context is stored before the tree lookup on the next lines, since getContext would
        // otherwise return null.
        super(new BorderLayout());
        this.context = icontext ;
        splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        DCTree tree = DCTree.getInstance(getContext());
        // Registering on the inner tree is what routes every selection change to valueChanged.
        tree.getTree().  addTreeSelectionListener(this);
        splitPane.setLeftComponent(DCTree.getInstance(getContext()));

        // Until a node is selected the right side shows the still empty file system panel.
        splitPane.setRightComponent(fsContent);
        // The same divider position is restored by showView after each content change.
        splitPane.setDividerLocation(150);
        add(splitPane);
    }

    public static void main(String[] args) {
        initConsole(args);
    }

    
    /**
     * init Console
     */
    public static void initConsole(String[] args) {
        // Flags are matched without regard to case and scanned in order, so a repeated flag leaves
        // its last value in effect.
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            if (arg.toLowerCase().startsWith("-oemid=")) {
                parseOemId(arg);
            } else if (arg.toLowerCase().startsWith("-fromgalaxy=")) {
                parseFromGalaxy(arg);
            }
        }
        // The system look and feel is set before the frame is created, so its components are built
        // with it; a failure is only printed and the default look and feel stays.
        if (!isFromGalaxy) {
            try{
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName ());
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
        DCFrame.getInstance().setVisible(true);
    }
    
    /**
     * The prefix is cut by length, so "-FROMGALAXY=true" also works; any value other than "true"
     * in any case gives false.
     */
    private static void parseFromGalaxy(String arg) {
        String fromGalaxyStr = "-fromGalaxy=";
        isFromGalaxy = Boolean.parseBoolean(arg.substring(fromGalaxyStr.length()));
    } 
    
    /**
     * The text after the prefix must be a whole number, otherwise Integer.parseInt throws
     * NumberFormatException, which is not caught here or in initConsole.
     */
    private static void parseOemId(String arg) {
        String oemIdStr = "-oemid=";
        oemId = Integer.parseInt(arg.substring(oemIdStr.length()));
    } 

    /**
     * @return Returns whether the application is configured to use full feature set.
     */
    public static boolean isEnterpriseOem() {
        return oemId == OemTypes.FullFeatured.getType();
    }

    /**
     * @return Returns whether the application is configured as the DellExpress OEM.
     */
    public static boolean isDellOem() {
        return oemId == OemTypes.DellExpress.getType();
    }

    /**
     * @return Returns whether the application is configured as the StorageTek OEM.
     */
    public static boolean isStorageOem() {
        return oemId == OemTypes.StorageTek.getType();
    }
    
    /**
     * @return Returns whether the application is configured as the HDS OEM.
     */
    public static boolean isHDSOem() {
        return oemId == OemTypes.HDS.getType();
    }

    /**
     * @return Returns whether the application is configured as the Bull OEM.
     */
    public static boolean isBullOem() {
        return oemId == OemTypes.Bull.getType();
    }

    /**
     * This is called when the selection in the DCTree changes
     */
    public void valueChanged(TreeSelectionEvent e) {
        // Every node in the tree is assumed to be a DCNode; the cast fails otherwise.
        DCNode node = (DCNode) e.getNewLeadSelectionPath().getLastPathComponent();
        // Only nodes that implement IPopup get their popup menu installed on the tree.
        if(node instanceof IPopup){
            DCTree.getInstance(getContext()).setPopupMenu(node); 
        }
        // The node is told of the change before showView, so the data the tables read from it is
        // the node's current data.
        node.nodeChanged();
        showView(node);
    }

    /**
     * this is called when the selection in the DCTree changes. It is
     * responsible for showing appropriate content in the Details view.
     */
    private void showView(DefaultMutableTreeNode node) {
        // A node is treated as a client when its user object is a DCClient, and is then cast to
        // DCClientNode.
        if (node.getUserObject() instanceof DCClient) {
            DCClientNode clientNode = (DCClientNode) node;
            // Fills fsContent and, where it applies, exContent first, so the components placed
            // below already hold the new tables.
            showDCClient(clientNode);
            if(!clientNode.isWinClient()) {
                splitPane.setRightComponent(fsContent);
            }
            else {
                // The tabs are rebuilt each time, so a client that fails the isLessThan100Client
                // check shows only the file system tab.
                tabbedpane.removeAll();
                tabbedpane.add(DcStringBank.FileSystem.getI18n(), fsContent);
                if(ClientsUtil.getInstance(context).isLessThan100Client(clientNode.getDCClient().getClientId())) {
                    tabbedpane.add(DcStringBank.ExchangeDcJournalConfiguration.getI18n(), exContent);
                }
                splitPane.setRightComponent(tabbedpane);
                // A disconnected Windows client still shows its tables, but the tab pane is
                // disabled.
                tabbedpane.setEnabled(clientNode.isClientConnected());
            }
        } else {
            // Any node that is not a client, such as the root, shows the table of all clients.
            showAllClients();
            splitPane.setRightComponent(fsContent);
        }
    }

    private void showAllClients() {
        SummaryPanel panel = new SummaryPanel();
        DCClientsTable clientsTbl = new DCClientsTable(getClientsTableModel());
        panel.addCollapsiblePanel(DcStringBank.DC_Clients.getI18n(), clientsTbl);    
        showView(fsContent, panel);
    }
    /**
     * Shows the volumes and registry data for the client.
     */
    private void showDCClient(final DCClientNode clientNode) {

        SummaryPanel panel = new SummaryPanel();
        String filteredVolumesTitle = DcStringBank.Filtered_Volumes.getI18n();
        // Title choice: a Windows client always gets the filtered title; another client gets the
        // monitored title only when isFiltered is false. For example, an unfiltered non-Windows
        // client shows Monitored_Volumes, while an unfiltered Windows client shows
        // Filtered_Volumes.
        if(!clientNode.isFiltered()){
            filteredVolumesTitle = DcStringBank.Monitored_Volumes.getI18n();
        }
        if(clientNode.isWinClient()){
            filteredVolumesTitle = DcStringBank.Filtered_Volumes.getI18n();
        }
        final DCVolumesTable  dCVolumesTable = new DCVolumesTable(clientNode, getVolumesTableModel(clientNode));
        final DCFilteredVolumesTable dCFilteredVolumesTable = 
            new DCFilteredVolumesTable(clientNode, 
                    new CVTableModel<FilteredVolumes>(FilteredVolumes.class, 
                            FilteredVolumes.getAllFields(),clientNode.getFilteredVolumes()));
        final DCRegistryTable dCRegistryTable = new DCRegistryTable(clientNode, getRegTableModel(clientNode));
        // The client node keeps references to the tables just built, replacing those from any
        // earlier selection.
        clientNode.setDcVolumesTable(dCVolumesTable);
        clientNode.setDcFilteredVolumesTable(dCFilteredVolumesTable);
        //Make sure only one table has the selection at any one time.
        dCFilteredVolumesTable.getTable().addFocusListener(new FocusListener(){
            public void focusGained(FocusEvent e) {
                if(e.getSource() instanceof GroupTable ){
                    dCRegistryTable.clearSelection();
                    dCVolumesTable.clearSelection(); 
            }
        }
        public void focusLost(FocusEvent e) {
        }
        });
        //Make sure only one table has the selection at any one time.
        dCRegistryTable.getTable().addFocusListener(new FocusListener(){
            public void focusGained(FocusEvent e) {
                if(e.getSource() instanceof GroupTable ){
                    dCFilteredVolumesTable.clearSelection();
                    dCVolumesTable.clearSelection(); 
            }
        }
        public void focusLost(FocusEvent e) {
        }
        });
        //Make sure only one table has the selection at any one time.
        dCVolumesTable.getTable().addFocusListener(new FocusListener(){
            public void focusGained(FocusEvent e) {
                if(e.getSource() instanceof GroupTable ){
                    dCRegistryTable.clearSelection();
                    dCFilteredVolumesTable.clearSelection(); 
            }
        }
        public void focusLost(FocusEvent e) {
        }
        });
        
        panel.addCollapsiblePanel(DcStringBank.Volumes_Data.getI18n(), dCVolumesTable);
        panel.addCollapsiblePanel(filteredVolumesTitle, dCFilteredVolumesTable);
        panel.addCollapsiblePanel(DcStringBank.Registry_Values.getI18n(), dCRegistryTable);
        
        showView(fsContent, panel);
        
        // The exchange journal panel is rebuilt only for Windows clients passing this check;
        // otherwise exContent keeps what it last held, but showView does not show it as a tab.
        boolean lessThan100Client = ClientsUtil.getInstance(context).isLessThan100Client(clientNode.getDCClient().getClientId());
        if(clientNode.isWinClient() && lessThan100Client) {
            DCExchangeJournal dce = new DCExchangeJournal(clientNode);
            showView(exContent, dce.getMainPanel());
        }
    }

    /**
     * Replaces all content of the target panel with one component and lays it out again at once,
     * so the change is visible without waiting for a later layout pass.
     */
    private void showView(JPanel panel, Component comp) {
        panel.removeAll();
        panel.add(comp);
        panel.invalidate();
        panel.validate();
        panel.doLayout();
        splitPane.setDividerLocation(150);
    }

    
    /**
     * The field list is empty and every column is added explicitly below, each reading its value
     * through a getter.
     */
    private CVTableModel<DCClient> getClientsTableModel(){
        List<String> fields = new ArrayList<String>();
        CVTableModel<DCClient> tblModel = new CVTableModel<DCClient>(DCClient.class, fields, DCRootNode.getInstance(getContext()).getClients());
        CVTableModel.ReflectionCVColumn<DCClient> nameCol = new CVTableModel.ReflectionCVColumn<DCClient>(DCClient.class, DcStringBank.Client_Name.getI18n() ) {
            public Object getDisplayValue(DCClient client) {
                return client.getClientName();
            }
        };
        tblModel.addColumn(nameCol);
        CVTableModel.ReflectionCVColumn<DCClient> osCol = new CVTableModel.ReflectionCVColumn<DCClient>(DCClient.class, DcStringBank.OS_Type.getI18n() ) {
            public Object getDisplayValue(DCClient client) {
                return client.getOsType();
            }
        };
        tblModel.addColumn(osCol); 
        CVTableModel.ReflectionCVColumn<DCClient> statusCol = new CVTableModel.ReflectionCVColumn<DCClient>(DCClient.class, DcStringBank.Status.getI18n() ) {
            public Object getDisplayValue(DCClient client) {
                // Any status other than DISCONNECTED is shown as Running.
                if(client.getDcClientStatus() == DcClientStatus.DISCONNECTED) {
                    return DcStringBank.NotConnected.getI18n();
                }
                else {
                    return DcStringBank.Running.getI18n();
                }
            }
        };
        tblModel.addColumn(statusCol);
        return tblModel;
    }
    
    /**
     * Two columns: the raw key, and the value as formatted by DCApplication.getRegDisplayValue.
     */
    private CVTableModel<RegistryInfo> getRegTableModel(DCClientNode clientNode){
        List<String> fields = new ArrayList<String>();
        CVTableModel<RegistryInfo> tblModel = new CVTableModel<RegistryInfo>(RegistryInfo.class, fields, clientNode.getRegInfo());
        CVTableModel.ReflectionCVColumn<RegistryInfo> nameCol = new CVTableModel.ReflectionCVColumn<RegistryInfo>(RegistryInfo.class, "key" ) {
            public Object getDisplayValue(RegistryInfo regInfo) {
                return regInfo.getKey();
            }
        };
        tblModel.addColumn(nameCol);
        CVTableModel.ReflectionCVColumn<RegistryInfo> osCol = new CVTableModel.ReflectionCVColumn<RegistryInfo>(RegistryInfo.class, "value" ) {
            public Object getDisplayValue(RegistryInfo regInfo) {
                return DCApplication.getRegDisplayValue(regInfo);
            }
        };
        tblModel.addColumn(osCol);
       return tblModel;
    }

    /**
     * Column sets differ by platform: a Windows client gets name, init status and database path
     * (three columns); any other client also gets file system type after the name and the database
     * change count at the end (five columns).
     */
    private CVTableModel<VolumeInfo> getVolumesTableModel(DCClientNode clientNode){
        List<String> fields = new ArrayList<String>();
        CVTableModel<VolumeInfo> tblModel = new CVTableModel<VolumeInfo>(VolumeInfo.class, fields, clientNode.getVolumes());
        CVTableModel.ReflectionCVColumn<VolumeInfo> volumeNameCol = new CVTableModel.ReflectionCVColumn<VolumeInfo>(VolumeInfo.class, "volumeName" ) {
            public Object getDisplayValue(VolumeInfo volumeInfo) {
                return volumeInfo.getVolumeName();
            }
        };
        tblModel.addColumn(volumeNameCol);
        
        if(!clientNode.isWinClient()){
            CVTableModel.ReflectionCVColumn<VolumeInfo> fsCol = new CVTableModel.ReflectionCVColumn<VolumeInfo>(VolumeInfo.class, DcStringBank.FSType.getI18n() ) {
                public Object getDisplayValue(VolumeInfo volumeInfo) {
                    return volumeInfo.getFsType();
                }
            };
            tblModel.addColumn(fsCol);
        }
        CVTableModel.ReflectionCVColumn<VolumeInfo> initStatusCol = new CVTableModel.ReflectionCVColumn<VolumeInfo>(VolumeInfo.class, "initStatus" ) {
            public Object getDisplayValue(VolumeInfo volumeInfo) {
                // The raw init status is turned into display text by
                // DCApplication.getDBInitStatus.
                return DCApplication.getDBInitStatus(volumeInfo.getInitStatus());
            }
        };
        tblModel.addColumn(initStatusCol);
        
        CVTableModel.ReflectionCVColumn<VolumeInfo> dbPathCol = new CVTableModel.ReflectionCVColumn<VolumeInfo>(VolumeInfo.class, "path_to_DB" ) {
            public Object getDisplayValue(VolumeInfo volumeInfo) {
                return volumeInfo.getPath_to_DB();
            }
        };
        tblModel.addColumn(dbPathCol);
        
        if(!clientNode.isWinClient()){
            CVTableModel.ReflectionCVColumn<VolumeInfo> dbChangesCol = new CVTableModel.ReflectionCVColumn<VolumeInfo>(VolumeInfo.class, "dbChanges" ) {
                public Object getDisplayValue(VolumeInfo volumeInfo) {
                     return new Integer(volumeInfo.getDbChanges());

                   }
            };
        tblModel.addColumn(dbChangesCol);
        }
        return tblModel;
    }


}
