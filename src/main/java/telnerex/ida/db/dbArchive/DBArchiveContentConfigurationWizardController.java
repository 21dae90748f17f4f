/*
 * Runs a two-page wizard for choosing database archive content: the first page picks driving
 * tables and the second shows their dependent-table tree. The constructor registers the pages and
 * shows the wizard. next() validates page one, rejects duplicate content, then fetches the table
 * hierarchy on a background worker and hands the result to page two. finish() encodes either the
 * driving-table list or the tree selection as XML for the content panel. With simplified archiving
 * only the first page is registered, and Finish is enabled at once.
 */
package telnerex.ida.db.dbArchive;

import com.jidesoft.utils.SwingWorker;

import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.ArConfig;
import telnerex.msgs.App.ArTable;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.GetTargetTableHierarchyReq;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Ida.GetSchemaTableMappingResp;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class DBArchiveContentConfigurationWizardController extends DefaultWizardController{

    private Wizard wizard;
    private DBArchiveSelectDrivingTableWP drivingTabWP;
    private DBArchiveSelectDependentTablesWP dependentTabWP;
    private GenericEntity entity;
    private ArTable contentArTable;
    private DatabaseArchiveContentPanel databaseArchiveContentPanel;   
    private GetSchemaTableMappingResp schemaTableMappingResp;
    /**
     * Used when no schema-to-table mapping response is available; it delegates with null for it.
     */
    public DBArchiveContentConfigurationWizardController(Wizard wizard,GenericEntity entity,DatabaseArchiveContentPanel databaseArchiveContentPanel) {
        this(wizard,entity,null,databaseArchiveContentPanel);
    }
    public DBArchiveContentConfigurationWizardController(Wizard wizard,GenericEntity entity,GetSchemaTableMappingResp schemaTableMappingResp,DatabaseArchiveContentPanel databaseArchiveContentPanel) {
        super(wizard.getContext(), wizard);
        this.wizard = wizard;
        this.entity = entity;
        this.schemaTableMappingResp = schemaTableMappingResp;
        this.databaseArchiveContentPanel = databaseArchiveContentPanel;
      
        // init() must run last, because it reads the entity and content panel assigned just above.
        init();
    }
    
    private void init(){
        wizard.setWizardController(this);
        // Only the full two-page flow gets a fixed size; simplified mode calls pack() after
        // start() instead.
        if(!databaseArchiveContentPanel.isSimplifiedArchivingEnabled()) {
            Dimension adv = new Dimension(500, 400);
            wizard.setSize(adv);
        }
        
        // Set only for new content (criteria id 0) of an Oracle application type whose selected
        // content already has driving tables. Both pages receive it, and the dependent page treats
        // it as hideDependentNodes, so its tree shows only the root table.
        boolean isOracleInstance = false;
        if(entity.getCriteriaId() == 0 && GUIMessage.isOracleAppType(entity.getApplicationId())){
            if(!databaseArchiveContentPanel.getSelectedContent().getDrivingTables().isEmpty()){    
            isOracleInstance = true;
            }
        }

        
        drivingTabWP = new DBArchiveSelectDrivingTableWP(wizard, entity, schemaTableMappingResp,databaseArchiveContentPanel.getSavedArconfig(), databaseArchiveContentPanel.isSimplifiedArchivingEnabled(),isOracleInstance);
        dependentTabWP = new DBArchiveSelectDependentTablesWP(wizard, entity,isOracleInstance);
        // The order of registration fixes the page indexes 0 and 1 that next(), finish() and
        // back() switch on.
        controllers.addElement(drivingTabWP);
        if(!databaseArchiveContentPanel.isSimplifiedArchivingEnabled())
            controllers.addElement(dependentTabWP);    
        start(this, this);
        // Simplified mode has a single page, so Next is turned off and Finish is turned on.
        if(databaseArchiveContentPanel.isSimplifiedArchivingEnabled()) {
            wizard.setFinishBtnEnabled(true);
            wizard.setNextBtnEnabled(false);
            wizard.pack();
        }
        wizard.setVisible(true);
        wizard.setResizable(false);
    }
    
    /**
     * Builds a bold 16-point centred label on a gradient panel, with an empty label row added
     * beneath it.
     */
    public static JPanel getHeaderPanel(String text) {
        JSLabel label = new JSLabel(text);

        label.setFont(new Font("Frame", Font.BOLD, 16));
        label.setHorizontalAlignment(SwingConstants.CENTER);
        JPanel po = new GradientPanel();
        po.setLayout(new GridBagLayout());
        LayoutUtils.addRowWithoutInsets(po, null, label, true);
        LayoutUtils.addRow(po, new JLabel(), true);
        return po;
    }
    
    @Override
    public void next(){
        // Only page 0 has checks; returning early skips super.next(), so the wizard stays on the
        // current page.
        switch (currentIndex) {
            case 0:                 
                if (drivingTabWP.makeMin() != true) {
                    return;
                }
                // The duplicate check is made here only for new content, whereas finish() always
                // makes it.
                if(entity.getCriteriaId() == 0 && isDuplicateContent()){
                    return;
                }
                loadDrivingTableInfo();                               
                break;
        }
        
        super.next();
    }
    
    /**
     * sendRequest() returns as soon as the worker is scheduled, so Finish and Back are re-enabled
     * before the response arrives. Next stays off because page 1 is the last page.
     */
    private void loadDrivingTableInfo(){
        wizard.setFinishBtnEnabled(false);
        wizard.setNextBtnEnabled(false);
        sendRequest();
        wizard.setFinishBtnEnabled(true);
        wizard.setNextBtnEnabled(false);
        wizard.setBackBtnEnabled(true);
    }
        
    private void sendRequest(){
        final GetTargetTableHierarchyReq req = drivingTabWP.getDivingTableInfo();
        // Placeholder with only the driving-table name, no dependents and not marked driving, so
        // page two shows its loading message until done() replaces it.
        ArTable table = new ArTable();            
        table.setName(req.getDrivingTableName());   
        dependentTabWP.setTargetTableSchemaResp(table);
        try {
            ((SwingWorker) new SwingWorker() {

                @Override
                protected Object doInBackground()
                        throws Exception { 
                Object object = null;
                    try {
                        // If the request throws, the exception is swallowed and null is returned,
                        // which done() handles in its final branch.
                        object = XMLServerObject.getInstance(wizard.getContext()).requestServer(req);   
                    } catch (Exception e) {
                    }
                return object;
                }
                protected void done() {
                    try {
                        // done() runs on the event thread. An ArTable reply is shown directly. For
                        // an ArConfig, its first driving table is shown and a copy is stored as
                        // the panel's saved config. A GenericResp with a non-zero error code shows
                        // its message. Anything else, including null, shows an empty ArTable.
                        Object obj = (Object)get();                                                    
                        if(obj instanceof ArTable) {     
                            dependentTabWP.setTargetTableSchemaResp((ArTable)obj);
                        }else if(obj instanceof ArConfig && ((ArConfig)obj).getDrivingTables().size() > 0){// Handling multiple driving table case here....
                            ArTable driving = (ArTable) ((ArConfig)obj).getDrivingTables().get(0);
                            dependentTabWP.setTargetTableSchemaResp(driving);
                            databaseArchiveContentPanel.setSavedArconfig(new ArConfig((ArConfig)obj));
                        }else if(obj instanceof GenericResp && ((GenericResp) obj).getErrorCode() != 0) {
                            dependentTabWP.setTargetTableSchemaRespError(((GenericResp) obj).getErrorMessage());
                        }else {
                            dependentTabWP.setTargetTableSchemaResp(new ArTable());
                        }                            
                    } catch (Exception e) {
                    }
                    // Reached even when get() fails, because the inner catch absorbs the
                    // exception.
                    setBusy(false);
                }
                }).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }   
    }
    
    /**
     * For a single unqualified name, an existing driving table counts as a duplicate if it has the
     * same name or starts with that name plus a dot, e.g. "ORDERS" against "ORDERS.SALES".
     * Otherwise a name is a duplicate if it matches an existing name exactly, or if its part
     * before the first dot matches one, e.g. "ORDERS.SALES" against "ORDERS". A match shows an
     * error dialog and returns true.
     */
    private boolean isDuplicateContent(){
        boolean isSame = false;
        ArConfig arConfig = databaseArchiveContentPanel.getSelectedContent();
        List<String> drivingTableNames = drivingTabWP.getDrivingTable(); 
        // a single name without '.' also matches existing tables qualified by it
        if(drivingTableNames.size() == 1 && drivingTableNames.get(0).indexOf('.')<0){
            String tabName = drivingTableNames.get(0);
            String matchingTableName = tabName + '.';
            for(ArTable table:(List<ArTable>)arConfig.getDrivingTables()){
                if(table.getName().equals(tabName) || table.getName().startsWith(matchingTableName)){
                    isSame = true;
                    break;
                } 
            }
        }else{
            // Existing names go into a set so that each lookup in the loop below is a hash check.
            Set <String>drivingNamesSet = new HashSet();
            for(ArTable table:(List<ArTable>)arConfig.getDrivingTables()){
                drivingNamesSet.add(table.getName());
            }
            
            for(String tableName:drivingTableNames){
                if(drivingNamesSet.contains(tableName)) {
                    isSame= true;
                }
                int dotIndex = tableName.indexOf('.');
                if(dotIndex >= 0 && drivingNamesSet.contains(tableName.substring(0,dotIndex))) {
                    isSame =true;
                }
                if(isSame) {
                    break;
                }
            }
        }
        
        if(isSame) {
            Utilities.showErrorMessage(wizard, IdaStringBank.duplicateArchiveContentErrorStr.getI18n());
        }
        return isSame;
    }
        
    
    @Override
    public void finish(){
        // If encoding fails, the empty string is what gets passed to the panel.
        String str = "";
        switch (currentIndex) {
            case 0:              
                if(drivingTabWP.makeMin() != true){
                    return;
                }
                if(isDuplicateContent()){
                    return;
                }
                ArConfig arConfig = new ArConfig();
                List<String> drivingTable = drivingTabWP.getDrivingTable();
                // Each non-blank name becomes one driving ArTable; blank entries are skipped.
                for(String drTable:drivingTable){
                    if(drTable.trim().isEmpty()) {
                        continue;
                    }
                    ArTable driving = new ArTable();
                    driving.setName(drTable);
                    driving.setDriving(true);
                    arConfig.getDrivingTables().add(driving);
                }              
                
                try {
                    str = XMLEncoder.encode(arConfig);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                databaseArchiveContentPanel.setContentXML(str);
                break;
            case 1:
                // The page-two tree selection is encoded as a single ArTable.
                contentArTable = dependentTabWP.getSelectedTables();
                String xml = "";
                try {
                    xml = XMLEncoder.encode(contentArTable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A positive criteria id means the content already exists, so the XML is added as
                // dependent tables instead of replacing the content.
                if(entity.getCriteriaId() > 0){ //Addition of table into existing criteria
                    databaseArchiveContentPanel.addDepenedentTables(xml);;
                    break;
                }
                databaseArchiveContentPanel.setContentXML(xml);
                break;
            default:
                break;          
        }
        next = null;
        super.finish();        
    }
    
    @Override
    public void back(){
        
        // Going back from page 1 restores the page-0 buttons: Next on, Finish and Back off.
        switch (currentIndex) {
        case 1: // the second pagewizard
            wizard.setBackBtnEnabled(false);
            wizard.setFinishBtnEnabled(false);
            wizard.setNextBtnEnabled(true);
            break;        
        default:
            break;
        }
        super.back();
    }
}
