/*
 * Second wizard page, showing a checkbox tree of a driving table and its dependents inside a
 * scroll pane. Each response setter either puts a message viewport (loading or error) in the
 * scroll pane or builds a tree from an ArTable and swaps the tree panel back in. createSubTree
 * builds nodes recursively, checks every node, and records the drive-table node that becomes the
 * new model's root. getSelectedTables reads the checked tables back from the tree panel.
 */
package telnerex.ida.db.dbArchive;

import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.table.IPopup;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.ArTable;
import telnerex.msgs.App.GetDrivingTableSchemaResp;
import telnerex.msgs.App.TableConfiguration;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.GUIMessageConstants;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage2;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.JScrollPane;

public class DBArchiveSelectDependentTablesWP extends WizardPage2{
    private DBArchiveDependentTablesTreePanel dependentChildTabTreePanel;
    private DbArchiveCheckBoxTreeModel treeModel;
    private DBTableTreeNode selectedTblSubTreeNode;
    private JScrollPane scrollPaneTree ;
    private GenericEntity entity;
    private boolean hideDependentNodes;
    public DBArchiveSelectDependentTablesWP(Wizard wizard, GenericEntity entity,boolean hideDependentNodes) {
        super(wizard);
        this.entity = entity;
        this.hideDependentNodes = hideDependentNodes;
        setLayout(new BorderLayout());
        addComponents();        
    }
    
    @Override
    public void addComponents(){        
        // Starts with an empty root node, so the panel has a model before any response arrives.
        treeModel = new DbArchiveCheckBoxTreeModel(new DBTableTreeNode(null));      
        dependentChildTabTreePanel =  new DBArchiveDependentTablesTreePanel(getContext(),entity,treeModel,new tableTreePopup(),true);
        scrollPaneTree = new JScrollPane(dependentChildTabTreePanel);
        scrollPaneTree.setSize(new Dimension(300, 400));
        add(scrollPaneTree,BorderLayout.CENTER);
        
    }
    
    private int getTableNodeType(boolean isChild){ 
        if(isChild == true){
            return GUIMessageConstants.DbArchNodeType.CHILD_TABLE_NODE.ordinal();
        }
        return GUIMessageConstants.DbArchNodeType.PARENT_TABLE_NODE.ordinal(); 
    }
    
    public void setDrivingTableSchemaResp(GetDrivingTableSchemaResp resp){
        if(resp.getTables().size() == 0){
            // Assumes the response carries at least one table configuration, whose first name
            // appears in the loading message.
            String str =  MessageFormat.format(IdaStringBank.LoadingTargetTablesHierarchy.getI18n(), ((TableConfiguration) resp.getTableConfiguration().get(0)).getTableName());
            CVJViewPort viewPort = new CVJViewPort(true, str);
            scrollPaneTree.setViewportView(viewPort);
            setBusy(true);
        }else{
            // Otherwise the schema response is converted to an ArTable and shown as a tree.
            DBSchemaToArTableCoverter converter = new DBSchemaToArTableCoverter(resp);
            selectedTblSubTreeNode = new DBTableTreeNode(converter.getArTable());           
            setTreeModel(converter.getArTable());
            scrollPaneTree.setViewportView(dependentChildTabTreePanel);
            setBusy(true);
        }            
    }
    
    public void setTargetTableSchemaResp(ArTable arTable){      
        // A table with no dependents that is not marked driving, like the placeholder the
        // controller sends, is treated as still loading. A driving table with no dependents still
        // gets a tree.
        if(arTable.getDependentTables().size() == 0 && arTable.getDriving() == false){
            String str =  MessageFormat.format(IdaStringBank.LoadingTargetTablesHierarchy.getI18n(), arTable.getName());
            CVJViewPort viewPort = new CVJViewPort(true, str);
            scrollPaneTree.setViewportView(viewPort);
            setBusy(true);
        }else{
            // If createSubTree finds no drive-table node, this childless node stays the model's
            // root.
            selectedTblSubTreeNode = new DBTableTreeNode(arTable);           
            setTreeModel(arTable);
            scrollPaneTree.setViewportView(dependentChildTabTreePanel);
            setBusy(true);
        }  
    }
    
    public void setTargetTableSchemaRespError(String error) {       
            CVJViewPort viewPort = new CVJViewPort(true, error);
            scrollPaneTree.setViewportView(viewPort);
            setBusy(true);
    }
    
    public void setTreeModel(ArTable arTable){
        createSubTree(arTable);
        // The root is whatever createSubTree left in selectedTblSubTreeNode, not its return value.
        DbArchiveCheckBoxTreeModel treeModel = new DbArchiveCheckBoxTreeModel(selectedTblSubTreeNode);
        this.treeModel = treeModel;
        dependentChildTabTreePanel.setModel(treeModel);
        dependentChildTabTreePanel.repaint();
    }
    
    private DBTableTreeNode createSubTree(ArTable table){
        DBTableTreeNode childTableTreeNode = new DBTableTreeNode(table);
        List<ArTable> childTables = table.getDependentTables();
        // Every node starts checked.
        childTableTreeNode.setSelected(true);
        if(childTableTreeNode.getNodeType() == GUIMessageConstants.DbArchNodeType.DRIVE_TABLE_NODE.ordinal()) {
            selectedTblSubTreeNode = childTableTreeNode;   
        }
        // When dependents are hidden, only the root node is built.
        if(!hideDependentNodes) {
        for(ArTable childTable:childTables){            
            childTableTreeNode.add(createSubTree(childTable));
        }
        }    
        return childTableTreeNode;
    }
    
    /**
     * Offers no popup entries and ignores every action.
     */
    class tableTreePopup implements IPopup {
        @Override
        public String[] getPopupStrings() {
            return new String [0];
        }

        @Override
        public String getDefaultString() {
            return null;
        }

        @Override
        public void menuAction(String action) {
            
        }
    }
    
    public ArTable getSelectedTables(){
        return dependentChildTabTreePanel.getSelectedTables(false);
    }
}
