/*
 * Swing panel for building a database-archive content definition as a tree of driving tables, each
 * with nested dependent tables, held in a DbArchiveCheckBoxTreeModel under a hidden root.
 * Construction creates the controls, lays them out and wires the listeners, then decodes the
 * content XML into tree nodes. The target-table and add-dependent buttons create a
 * DBArchiveContentConfigurationWizardController, passing this panel; the remove button and the
 * simplified-archiving checkbox edit the tree directly and fire model removal events.
 * getSelectedContent and getSelectedContentStr turn the current tree back into an ArConfig, based
 * on savedArConfig.
 */
package telnerex.ida.db.dbArchive;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.IPopup;
import telnerex.dialog.PDialog;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.ArConfig;
import telnerex.msgs.App.ArTable;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Ida.GetSchemaTableMappingReq;
import telnerex.msgs.Ida.GetSchemaTableMappingResp;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.wizard.Wizard;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

public class DatabaseArchiveContentPanel extends JPanel implements ActionListener {
    /**
     * Callback for code that must react to the simplified-archiving checkbox; init registers the
     * dependent-tables tree panel as one.
     */
    public interface SimplifiedArchivingListener
    {
        public void valueChanged(boolean enabled);
    }
    public void addSimplifiedArchivingListerner(SimplifiedArchivingListener l)
    {
        sArchivingListeners.add(l);
    }
    /**
     * Passes the checkbox's current state to every registered listener. actionPerformed calls this
     * after removeAllTables, so listeners run against an already emptied tree.
     */
    public void fireSimplifiedArchivingEvent()
    {
        for(SimplifiedArchivingListener l: sArchivingListeners)
        {
            l.valueChanged(simplifiedArchiving.isSelected());
        }
    }
    
    private IContext _context;

    protected IContext getContext() {
        return _context;
    }

    private JButton selectTargetTblBtn;
    private JButton removeTblBtn;
    private JButton addDependentTableBtn;
    private PDialog owner;
    /**
     * Content XML that the tree was built from. setContentXML and addDepenedentTables overwrite
     * it, and whether it is empty decides the target-table button state for application id 81.
     */
    private String contentXMlString;
    private DBArchiveContentConfigurationWizardController dbArchiveWizardController;
    private DbArchiveCheckBoxTreeModel treeModel;
    private DBArchiveDependentTablesTreePanel selectedNodeTreePanel;
    private GenericEntity entity;
    /**
     * Names of the ancestors of selectedNode, nearest first, filled by addParentNodes.
     * createSubTree and addDepenedentTables skip any dependent whose name is in this list, which
     * keeps a table from being nested under itself.
     */
    private List<String> parentNodes = new ArrayList<String>();
    /**
     * Node from the last click that allowed adding dependents; addDepenedentTables attaches
     * children here, so it must be set before that call.
     */
    private DBTableTreeNode selectedNode = null;
    /**
     * Tree row selected at that click, expanded again once dependents are added.
     */
    private int selectedRow = 0;
    private GetSchemaTableMappingResp schemaTableMappingResp;
    private boolean loading = true;
    /**
     * Base for getSelectedContent, which builds a new ArConfig from it and replaces that config's
     * driving tables with the ones in the tree.
     */
    private ArConfig savedArConfig = new ArConfig();
    private JPanel contentPan;
    private JScrollPane jScrollTreePanel;
     
    private JCheckBox simplifiedArchiving;
    private List<SimplifiedArchivingListener> sArchivingListeners = new ArrayList<SimplifiedArchivingListener>();

    public DatabaseArchiveContentPanel(IContext context, String contentXML, PDialog dialog, GenericEntity entity) {
        this(context, contentXML, dialog, entity, false);
    }
    
    public DatabaseArchiveContentPanel(IContext context, String contentXML, PDialog dialog, GenericEntity entity, boolean simplifiedArchiving) {
        this._context = context;
        this.owner = dialog;
        this.contentXMlString = contentXML;
        this.entity = entity;
        ArTable artable = new ArTable();
        artable.setName(StringBank.ACTIVE_1.getI18n());
        artable.setIsChild(false);
        // init reads entity and contentXMlString, so both fields must be assigned before it runs.
        init(simplifiedArchiving);
    }

    /**
     * Lays out the checkbox row, the titled panel with the scrolling tree in the centre and the
     * buttons to the east, and a note row. The checkbox and the note are added only when
     * ClientsUtil reports the entity's client as is11OrMoreRecentClient. It relies on init having
     * created every component first.
     */
    public void addComponents() {
        this.setLayout(new GridBagLayout());
        
        if(ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(entity.getClientId()))
        {
            LayoutUtils.addRow(this, simplifiedArchiving, true);
        }
        
        JPanel treePanel = new JPanel();
       
        contentPan = new JPanel();
        
        treePanel.setLayout(new GridBagLayout());
        contentPan.setLayout(new BorderLayout());
        contentPan.setBorder(BorderFactory.createTitledBorder((IdaStringBank.DBArchive_Tables_Tree.getI18n())));
        
        // buttons beside the tree
        LayoutUtils.addRow(treePanel, new JComponent[]{selectTargetTblBtn}, 5, true, 0);
        LayoutUtils.addRow(treePanel, new JComponent[]{addDependentTableBtn}, 5, true, 0);
        LayoutUtils.addRow(treePanel, new JComponent[]{removeTblBtn}, 5, true, 0);
        jScrollTreePanel.setPreferredSize(jScrollTreePanel.getPreferredSize());
        contentPan.add(jScrollTreePanel, "Center");
        contentPan.add(treePanel, "East");
        LayoutUtils.addRow(this, contentPan);
        if(ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(entity.getClientId())) {
            JLabel simplifiedArchivingNote = new JLabel(IdaStringBank.Enable_Simplified_Archiving_Note.getI18n());
            LayoutUtils.addRow(this, simplifiedArchivingNote);
        }
        LayoutUtils.fillRemaining(this);
    }
    
    private void init(boolean simplifiedArchiving)
    {
        this.simplifiedArchiving = new JCheckBox(IdaStringBank.Enable_Simplified_Archiving.getI18n());
        // The checkbox can be toggled only when the entity's subclient id is zero or negative.
        this.simplifiedArchiving.setEnabled(entity.getSubclientId() <= 0);
        this.simplifiedArchiving.setSelected(simplifiedArchiving);
        
        selectTargetTblBtn = new JButton(IdaStringBank.DBArchive_Target_Table.getI18n());
        removeTblBtn = new JButton(IdaStringBank.DBArchive_Remove_Table.getI18n());
        addDependentTableBtn = new JButton(IdaStringBank.AddDependentTable.getI18n());
        // The root wraps an empty ArTable and is hidden below, so each visible top-level node is a
        // driving table.
        treeModel = new DbArchiveCheckBoxTreeModel(new DBTableTreeNode(new ArTable()));
        // The tree panel takes the checkbox state at creation, so the checkbox has to be built
        // before it.
        selectedNodeTreePanel =  new DBArchiveDependentTablesTreePanel(getContext(), entity, treeModel, new tableTreePopup(), false, isSimplifiedArchivingEnabled());
        addSimplifiedArchivingListerner(selectedNodeTreePanel);
        jScrollTreePanel = new JScrollPane(selectedNodeTreePanel);
        selectedNodeTreePanel.setRootVisible(false);
        addComponents();
        addListeners();
        // Builds the tree before the button states are set. showContentTree ends in
        // enableDisableSelectTargetTblBtn, and the application-id 81 branch below can then
        // override what it set.
        this.showContentTree();
        this.removeTblBtn.setEnabled(false);
        this.addDependentTableBtn.setEnabled(false);

        // With null or blank content the tree is hidden. For application id 81 the target-table
        // button is enabled only in this case and disabled when content exists.
        if (this.contentXMlString == null || this.contentXMlString.trim().length() == 0) {
            selectedNodeTreePanel.setVisible(false);
            if (this.entity.getApplicationId() == 81){
                this.selectTargetTblBtn.setEnabled(true);      
            }        
        }
        else {
            if (this.entity.getApplicationId() == 81) {
                this.selectTargetTblBtn.setEnabled(false);
            }       
        }        
    }

    private void addListeners() {

        this.selectTargetTblBtn.addActionListener(this);
        this.removeTblBtn.addActionListener(this);
        this.addDependentTableBtn.addActionListener(this);
        this.addDependentTableBtn.setToolTipText(IdaStringBank.ArchiveTableTooltip.getI18n());

        // A click on a table node records it, enables removal and decides whether dependents may
        // be added to it.
        this.selectedNodeTreePanel.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                TreePath path = selectedNodeTreePanel.getPathForLocation(e.getX(), e.getY());
                if (path != null) {
                    Object obj = path.getLastPathComponent();
                    if (obj instanceof DBTableTreeNode) {
                        selectedNode = (DBTableTreeNode) obj;
                        removeTblBtn.setEnabled(true);
                        // For Oracle application types, adding dependents is blocked unless the
                        // tree holds exactly one driving table; for example, two driving tables
                        // give true here.
                        boolean isSelectTblDisabled = GUIMessage.isOracleAppType(entity.getApplicationId())&& getSelectedContent().getDrivingTables().size() != 1;
                        // It also needs the node to show fewer children than its table lists as
                        // dependents: 1 child of 3 dependents enables the button, 3 of 3 disables
                        // it.
                        if (!isSelectTblDisabled && selectedNode.getChildCount()<selectedNode.getTable().getDependentTables().size()) {
                            addDependentTableBtn.setEnabled(true);
                            // The clicked table name goes to the entity as its criteria name
                            // before addDependentTableActionPerformed builds the wizard controller
                            // from the entity.
                            entity.setCriteriaName(selectedNode.getTableName());
                            addParentNodes();
                            if (selectedNodeTreePanel.getSelectionRows().length > 0) {
                                selectedRow = selectedNodeTreePanel.getSelectionRows()[0];
                            } else {
                                selectedRow = 0;
                            }

                        } else {
                            // Clears the ancestor list and the criteria name and id left by an
                            // earlier click.
                            addDependentTableBtn.setEnabled(false);
                            parentNodes.clear();
                            entity.setCriteriaName(null);
                            entity.setCriteriaId(0);
                        }
                    }
                }
            }
        });
        
        this.simplifiedArchiving.addActionListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == selectTargetTblBtn) {
            drivingTableSelectedActionPerformed();
            // After the controller is created, for application id 81 the button stays enabled only
            // while the content XML is empty or the root has no children.
            MutableTreeNode root = (MutableTreeNode) treeModel.getRoot();

            DefaultTreeModel model = (DefaultTreeModel) selectedNodeTreePanel.getModel();
            if (this.contentXMlString == null || this.contentXMlString.trim().length() == 0 || model.getChildCount(root) == 0) {

                if (this.entity.getApplicationId() == 81){
                    this.selectTargetTblBtn.setEnabled(true);
                } 
            } else {
                if (this.entity.getApplicationId() == 81){
                    this.selectTargetTblBtn.setEnabled(false);
                }
            }
        } else if (e.getSource() == addDependentTableBtn) {

            addDependentTableActionPerformed();
        } else if (e.getSource() == removeTblBtn) {
            removeTableButtonActionPerformed();
        } else if (e.getSource() == this.simplifiedArchiving)
        {
            // Switching simplified archiving on or off discards every table before the listeners
            // are told.
            removeAllTables();
            fireSimplifiedArchivingEvent();
        }
    }

    private void addDependentTableActionPerformed() {
        // Criteria id 999 is set on the entity passed to the wizard controller;
        // drivingTableSelectedActionPerformed puts it back to 0.
        entity.setCriteriaId(999);
        dbArchiveWizardController = new DBArchiveContentConfigurationWizardController(new Wizard(this.getContext(), getDbArchiveContentConfigWizardTitle(), true), entity, this);
        enableDisableSelectTargetTblBtn();
    }

    /**
     * Walks up from selectedNode, stopping below the hidden root, a null parent or a name already
     * collected. Example: root > A > B > C with C clicked gives [B, A].
     */
    private void addParentNodes() {
        this.parentNodes.clear();
        DBTableTreeNode parentNode = (DBTableTreeNode) selectedNode.getParent();
        while (true) {
            if (parentNode == null||parentNode.isRoot()||parentNodes.contains(parentNode.getTableName())) {
                break;
            } else {
                parentNodes.add(parentNode.getTableName());
                parentNode = (DBTableTreeNode) parentNode.getParent();
            }
        }
    }

    /**
     * Fetches the schema-table mappings first and creates no wizard controller when none are
     * stored. It clears any criteria left by a node click and passes the stored mapping response
     * to the controller.
     */
    private synchronized void drivingTableSelectedActionPerformed() {
        populatesSchemaTableMappings();
        if (this.schemaTableMappingResp == null) {
            return;
        }
        entity.setCriteriaName(null);
        entity.setCriteriaId(0);
        this.dbArchiveWizardController = new DBArchiveContentConfigurationWizardController(new Wizard(getContext(), getDbArchiveContentConfigWizardTitle(), true), entity,
                this.schemaTableMappingResp, this);
        loading = false;

    }

    public boolean isSimplifiedArchivingEnabled()
    {
        return simplifiedArchiving.isSelected();
    }
    
    private String getDbArchiveContentConfigWizardTitle() {
        return IdaStringBank.Databse_Archive_Configuration.getI18n();
    }

    /**
     * Sends a GetSchemaTableMappingReq for the entity under a busy cursor. A
     * GetSchemaTableMappingResp is stored. A GenericResp clears the stored mapping and shows its
     * error text, or a no-mappings message when that text is empty. An exception leaves the stored
     * mapping as it was, and the cursor is reset in every case.
     */
    protected synchronized void populatesSchemaTableMappings() {
        Utilities.setBusyCursor();

        GetSchemaTableMappingReq request = new GetSchemaTableMappingReq();
        request.setEntity(this.entity);
        try {
            Object obj = XMLServerObject.getInstance(getContext()).requestServer(request);
            if (obj instanceof GetSchemaTableMappingResp) {
                setSchemaTableMappingsInfo((GetSchemaTableMappingResp) obj);
            } else if (obj instanceof GenericResp) {
                setSchemaTableMappingsInfo(null);
                if (((GenericResp) obj).getErrorMessage().length() > 0) {
                    Utilities.showErrorMessage(((GenericResp) obj).getErrorMessage());
                } else {
                    Utilities.showErrorMessage(IdaStringBank.NoSChemaTableMappingsfound.getI18n());
                }
            }

        } catch (Exception e) {

        }
        Utilities.resetBusyCursor();
    }

    protected synchronized void setSchemaTableMappingsInfo(GetSchemaTableMappingResp resp) {
        this.schemaTableMappingResp = resp;
        loading = false;
    }

    public void showContentTree() {
        setDBArchiveContentTree();
    }

    // getset for DBArchiveContent
    public void setContentXML(String contentXML) {
        // Replaces the content and rebuilds the tree through showSelectedTabTree, showContentTree
        // and setDBArchiveContentTree.
        this.contentXMlString = contentXML;
        showSelectedTabTree();

    }

    public void showSelectedTabTree() {
        showContentTree();

    }

    public String getContentXML() {
        return contentXMlString;
    }

    /**
     * Takes each selected node out of its parent and fires nodesWereRemoved with the node's former
     * index so the tree view updates. deletedNode ends as the parent of the last removed node.
     */
    private void removeTableButtonActionPerformed() {
        this.selectedNodeTreePanel.stopEditing();
        MutableTreeNode deletedNode = null;
        TreePath[] selPaths = selectedNodeTreePanel.getSelectionPaths();

        for (int i = 0; i < selPaths.length; i++) {
            MutableTreeNode node = (MutableTreeNode) selPaths[i].getLastPathComponent();

            deletedNode = (MutableTreeNode) node.getParent();
            int indexDel = deletedNode.getIndex(node);
            deletedNode.remove(node);
            ((DefaultTreeModel) selectedNodeTreePanel.getModel()).nodesWereRemoved(deletedNode, new int[]{indexDel}, new Object[]{node});

        }
        this.selectedNodeTreePanel.clearSelection();
        this.selectedNodeTreePanel.repaint();
        this.removeTblBtn.setEnabled(false);
        this.addDependentTableBtn.setEnabled(false);
        if (this.entity.getApplicationId() == 81){
            // The button is re-enabled when the content is empty, or when the last removal emptied
            // the hidden root and no ancestors are recorded. Example: removing the only driving
            // table leaves the root with 0 children, so target-table is enabled and remove
            // disabled.
            if (this.contentXMlString == null || this.contentXMlString.trim().length() == 0||(deletedNode.getParent() == null && deletedNode.getChildCount() == 0 && this.parentNodes.isEmpty())) {
                this.selectTargetTblBtn.setEnabled(true);
                this.removeTblBtn.setEnabled(false);
            }
            else {
                this.selectTargetTblBtn.setEnabled(false);
                this.removeTblBtn.setEnabled(true);
            }  
        }
        // For Oracle application types this runs last and can override the state set above.
        enableDisableSelectTargetTblBtn();
    }

    /**
     * Removes the root's children from the last index down, so each index sent to nodesWereRemoved
     * is still that child's position. contentXMlString and savedArConfig are left unchanged.
     */
    private void removeAllTables() {
        MutableTreeNode rootTree = (MutableTreeNode) treeModel.getRoot();

        selectedNodeTreePanel.stopEditing();
        DefaultTreeModel model = (DefaultTreeModel) selectedNodeTreePanel.getModel();
        
        for (int index = rootTree.getChildCount() - 1; index >= 0; index--) {
            MutableTreeNode node = (MutableTreeNode) rootTree.getChildAt(index);
            rootTree.remove(index);
            model.nodesWereRemoved(rootTree, new int[]{index}, new Object[]{node});
        }
        this.selectedNodeTreePanel.clearSelection();
        this.selectedNodeTreePanel.repaint();
        this.removeTblBtn.setEnabled(false);
    }
    
    /**
     * Same reverse removal as removeAllTables, reaching the root through getData, which the model
     * also returns from getRoot.
     */
    private void deleteContent() {
        this.selectedNodeTreePanel.stopEditing();
        MutableTreeNode parentNode = (MutableTreeNode) treeModel.getData().getRoot();
        if (parentNode != null) {
            for (int count = parentNode.getChildCount() - 1; count >= 0; count--) {
                MutableTreeNode node = (MutableTreeNode) parentNode.getChildAt(count);
                int index = parentNode.getIndex(node);
                parentNode.remove(node);
                ((DefaultTreeModel) selectedNodeTreePanel.getModel()).nodesWereRemoved(parentNode, new int[]{index}, new Object[]{node});
            }
        }
        this.selectedNodeTreePanel.clearSelection();
        this.selectedNodeTreePanel.repaint();

    }

    /**
     * Popup for the tree panel with no entries: an empty list, no default entry and an action that
     * does nothing.
     */
    class tableTreePopup implements IPopup {
        public String[] getPopupStrings() {
            return new String[]{};
        }

        public String getDefaultString() {
            return null;
        }

        public void menuAction(String cmd) {

        }

    }

    /**
     * Decodes the content XML. An ArConfig adds a subtree per driving table and replaces
     * savedArConfig with a new ArConfig built from it; a single ArTable adds one subtree. New
     * nodes are appended after the root's existing children, and a decode failure is printed,
     * after which the model is still reloaded.
     */
    private void setDBArchiveContentTree() {
        ArTable singleTable = null;
        ArConfig arContent = null;
        final String XMLContent = getContentXML();
        contentXMlString = XMLContent;
        if (contentXMlString != null && contentXMlString.trim().length() != 0) { //to verify for nullPointer exception

            try {
                Object obj = XMLDecoder.decode(getContentXML());
                if (obj instanceof ArConfig) {
                    arContent = (ArConfig) obj;
                } else if (obj instanceof ArTable) {
                    singleTable = (ArTable) obj;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (arContent != null) {
                for (ArTable table : arContent.getDrivingTables()) {
                    DBTableTreeNode nodeTree = createSubTree(table);
                    ((DBTableTreeNode) treeModel.getRoot()).add(nodeTree);
                }
                savedArConfig = new ArConfig(arContent);
            } else if (singleTable != null) {
                DBTableTreeNode nodeTree = createSubTree(singleTable);
                ((DBTableTreeNode) treeModel.getRoot()).add(nodeTree);
            }
            treeModel.reload();
            selectedNodeTreePanel.repaint();
            if (selectedNodeTreePanel.getRowCount() > 0)
                selectedNodeTreePanel.expandRow(0);
        }
        // Non-blank content shows the tree, blank content removes every node, and null content
        // leaves the tree as it is.
        if (this.contentXMlString != null) {
            if (this.contentXMlString.trim().length() > 0) {
                selectedNodeTreePanel.setVisible(true);
            } else {
                deleteContent();
            }
        }
        enableDisableSelectTargetTblBtn();
    }
    
    /**
     * Acts only for Oracle application types. Without simplified archiving, the target-table
     * button is enabled only when no driving table in getSelectedContent has dependents; with it,
     * the button is always enabled. Other types are not touched.
     */
    private void enableDisableSelectTargetTblBtn()
    {
        if (GUIMessage.isOracleAppType(entity.getApplicationId())) {
            if(!simplifiedArchiving.isSelected())
            {
                ArConfig arConfig =  getSelectedContent();
                boolean hasDependentTables = false;
                for (ArTable driveTable : arConfig.getDrivingTables()) {
                    List<ArTable> dependentTable = driveTable.getDependentTables();
                    if (!dependentTable.isEmpty()) {
                        hasDependentTables = true;
                        break;
                    }
                }
                this.selectTargetTblBtn.setEnabled(!hasDependentTables);
            }
            else
            {
                selectTargetTblBtn.setEnabled(true);
            }
        }
    }
    
    /**
     * Builds a node for the table and recurses into its dependents, skipping names in parentNodes.
     * Example: parentNodes [A] and table B with dependents A and C give a B node with only a C
     * child.
     */
    private DBTableTreeNode createSubTree(ArTable table) {
        DBTableTreeNode root = new DBTableTreeNode(table);

        for (ArTable dependentTable : table.getDependentTables()) {
            if (parentNodes.contains(dependentTable.getName())) {
                continue;
            }
            DBTableTreeNode node = createSubTree(dependentTable);
            root.add(node);
        }

        return root;
    }

    /**
     * Returns an empty string if encoding throws.
     */
    public String getSelectedContentStr() {
        ArConfig drivingTableContent = getSelectedContent();
        String drivingTableContentXmlStr = "";
        try {
            drivingTableContentXmlStr = XMLEncoder.encode(drivingTableContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drivingTableContentXmlStr;
    }

    /**
     * Each visible top-level node becomes one driving table through getSelectedTables1, in tree
     * order.
     */
    public ArConfig getSelectedContent() {
        ArConfig arContent = new ArConfig(savedArConfig);
        arContent.getDrivingTables().clear();
        DBTableTreeNode rootTree = (DBTableTreeNode) ((DbArchiveCheckBoxTreeModel) selectedNodeTreePanel.getModel()).getRoot();
        for (int i = 0; i < ((DbArchiveCheckBoxTreeModel) selectedNodeTreePanel.getModel()).getChildCount(rootTree); i++) {
            DBTableTreeNode drivingTableNode = ((DBTableTreeNode) ((DbArchiveCheckBoxTreeModel) selectedNodeTreePanel.getModel()).getChild(rootTree, i));
            ArTable drivingTable = selectedNodeTreePanel.getSelectedTables1(drivingTableNode,true);
            arContent.getDrivingTables().add(drivingTable);
        }
        return arContent;

    }

    /**
     * Replaces selectedNode's children with the dependents decoded from the given table XML, which
     * also becomes contentXMlString.
     */
    public void addDepenedentTables(String selectedTableString) {

        ArTable table = null;
        this.contentXMlString = selectedTableString;



        if (this.contentXMlString != null) {
            // Every "Ida_" in the XML becomes "App_" before decoding.
            this.contentXMlString = this.contentXMlString.replaceAll("Ida_", "App_");
            try {                
                Object obj = XMLDecoder.decode(getContentXML());
                if (obj instanceof ArTable) {
                    table = (ArTable) obj;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The old children are dropped even when decoding fails, and the error branch below then
        // reports the empty node.
        selectedNode.removeAllChildren();

        if (table != null) {
            for (ArTable dependentTable : table.getDependentTables()) {
                if (parentNodes.contains(dependentTable.getName())) {
                    continue;
                }
                DBTableTreeNode node = createSubTree(dependentTable);
                selectedNode.add(node);
            }
        }

        if (selectedNode.getChildCount() != 0) {
            treeModel.reload();
            selectedNodeTreePanel.repaint();
            if (selectedNodeTreePanel.getRowCount() > 0) {
                selectedNodeTreePanel.expandRow(selectedRow);
            }
            selectedNodeTreePanel.setVisible(true);

            // Expands the first rows from the top, one per recorded ancestor.
            for (int i = 0; i < parentNodes.size(); i++) {
                selectedNodeTreePanel.expandRow(i);
            }
        } else {
            Utilities.showErrorMessage(IdaStringBank.NotAbleToAddDependentTable.getI18n());
        }
    }
    
    /**
     * Returns true, after showing an error, when any driving table has an empty query. Simplified
     * archiving skips the check and returns false. One such table gives the single-table message
     * with its name; two or more give the list message.
     */
    public boolean doQueryExists() {
        if(simplifiedArchiving.isSelected())
        {
            return false;
        }
        List<String> selectedTableNames = new ArrayList<String>();

        DBTableTreeNode rootTree = (DBTableTreeNode) ((DbArchiveCheckBoxTreeModel) selectedNodeTreePanel.getModel()).getRoot();
        for (int i = 0; i < ((DbArchiveCheckBoxTreeModel) selectedNodeTreePanel.getModel()).getChildCount(rootTree); i++) {
            DBTableTreeNode drivingTableNode = ((DBTableTreeNode) ((DbArchiveCheckBoxTreeModel) selectedNodeTreePanel.getModel()).getChild(rootTree, i));            
            if(drivingTableNode .getTable().getQuery().length()==0) {
                selectedTableNames.add(drivingTableNode.getTableName());
            }
        }        

        if (selectedTableNames.size() > 0) {
            StringBuffer tables = new StringBuffer("<ol>");
            for (String table : selectedTableNames) {
                tables.append("<li>");
                tables.append(table);
                tables.append("</li>");                
            }
            tables.append("</ol>");
            // The HTML ordered list of table names fills the message's first placeholder.
            String errMessage = MessageFormat.format(IdaStringBank.NoQueryErrorForMultipleTables.getI18n(), tables);
            if(selectedTableNames.size() == 1)
            {
                errMessage = MessageFormat.format(IdaStringBank.NoQueryErrorForSingleTables.getI18n(), selectedTableNames.get(0));
            }
            Utilities.showErrorMessage(getParent(), errMessage);
        }
        return selectedTableNames.size()!=0;        
    }

    public void setSavedArconfig(ArConfig savedArConfig) {
        this.savedArConfig = savedArConfig;
    }
    
    public ArConfig getSavedArconfig() {
        return this.savedArConfig;
    }
    
    public GenericEntity getEntity() {
        return entity;
    }
    public PDialog getOwner() {
        return owner;
    }

    public JPanel getCenterPanel() {
        return contentPan;
    }

}
