/*
 * Edits the export and import path settings together with two server configuration values: the
 * maximum number of dump sets in a location and the maximum number of subclients in a dump. init
 * loads the storage-admin node's properties and scans its configuration parameters for the two
 * matching items. It builds a bounded numeric field for each match and keeps the item.
 * setDumpsetParams copies the field values back into the kept items and passes this panel to
 * pumpData as the DataCollector, and writeData then streams both items. Both of these methods need
 * both items to have been found in init.
 */
package telnerex.schedule.admin.ccm;

import telnerex.components.StringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.CCMCommmonOptions;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.DataCollector;
import telnerex.net.IdNameItem;
import telnerex.net.MMConfigurationItem;
import telnerex.net.UTFOuputStream;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.StorageAdminsNode;

import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CCMControlPanelSettingsPanel extends JPanel implements DataCollector
{
	private IContext		context;

	private CCMCommmonOptions	options_export;
	private CCMCommmonOptions	options_import;	
	private CCMPathSettingsPanel	exportPathPanel;
	private CCMPathSettingsPanel importPathPanel;

    JNumericTextField 			noOfDumpsField, subClientsPerDumpField;
    StorageAdminsNode           storageAdminsNode;
    /**
     * Set only when init finds a matching parameter; each one stays null if no parameter matches.
     */
    MMConfigurationItem         dumpsetItem, maxScItem;
	public CCMControlPanelSettingsPanel(CCMCommmonOptions options_export, CCMCommmonOptions options_import, IContext context)
	{
		this.options_export 		= options_export;	
        this.options_import         = options_import;
		this.context 				= context;
        // Obtained before init runs, because init loads and reads this node's configuration
        // parameters.
        storageAdminsNode = StorageAdminsNode.instance(this.context);
		init();
	}

	
	private void init() {
		setLayout(new GridBagLayout());
		exportPathPanel 	= new CCMPathSettingsPanel(options_export, TaskOperationType.CCM_CAPTURE, context);
		importPathPanel     = new CCMPathSettingsPanel(options_import, TaskOperationType.CCM_MERGE , context);
		
		JPanel exportOptionsPanel = new JPanel(new GridBagLayout());
        storageAdminsNode.loadProperties();
        Vector dataParams = storageAdminsNode.getConfigurationDBParams();
        int i=0;
        // i walks the vector and j counts matches, so the scan stops once j reaches 2 or the
        // vector ends. For example, with matches at indexes 3 and 7, the loop breaks at i = 7. j
        // counts matches, not distinct items, so a repeated id also brings it to 2.
        for(int j=0;i<dataParams.size();++i)
        {
        	MMConfigurationItem item = (MMConfigurationItem)dataParams.elementAt(i);
            // A parameter matches when its paramIDString equals the localized label with every
            // space replaced by an underscore.
            if(item.paramIDString.equals(StringBank.CCM_CONFIG_MAXIMUM_NUMBER_DUMP_SETS.getI18n().replace(" ", "_")))
            {
                // The document limits input to paramMin..paramMax. The initial text "0" is
                // replaced at once by the item's current paramValue.
                noOfDumpsField= new JNumericTextField("0",new NumericDocument(item.paramMin,item.paramMax));
                noOfDumpsField.setInt(item.paramValue);
                noOfDumpsField.setColumns(3);		
                dumpsetItem = item;
                ++j;
            }
            if(item.paramIDString.equals(StringBank.CCM_CONFIG_MAXIMUM_NUMBER_SUBCLIENTS_IN_A_DUMP.getI18n().replace(" ", "_")))
            {
                subClientsPerDumpField = new JNumericTextField("1",new NumericDocument(item.paramMin,item.paramMax));
                subClientsPerDumpField.setInt(item.paramValue);
                subClientsPerDumpField.setColumns(3);		
                maxScItem = item; 
                ++j;
            }
            if(j==2)
                break;
        }
        JLabel noOfDumpsLabel = new JLabel(StringBank.Max_Dumpsets_in_location.getI18n()),
                subClientsPerDumpsLabel = new JLabel(StringBank.Max_Subclients_in_dump.getI18n());
        LayoutUtils.addRow(exportOptionsPanel, exportPathPanel);
        LayoutUtils.addRow(exportOptionsPanel, new JComponent[]{noOfDumpsLabel,noOfDumpsField},30,false,10);
        LayoutUtils.addRow(exportOptionsPanel, new JComponent[]{subClientsPerDumpsLabel,subClientsPerDumpField},30,false,10);
		
		exportOptionsPanel.setBorder(BorderFactory.createTitledBorder(AdminStringBank.Export_options.getI18n()));
		
		JPanel importOptionsPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(importOptionsPanel, importPathPanel);
        importOptionsPanel.setBorder(BorderFactory.createTitledBorder(AdminStringBank.Import_option.getI18n()));
        
        LayoutUtils.addRow(this, exportOptionsPanel);
        LayoutUtils.addRow(this, importOptionsPanel);
        LayoutUtils.fillRemaining(this);
	}
	
	public CCMCommmonOptions getOptions_export()
	{
		return options_export;
	}
    public CCMCommmonOptions getOptions_import()
    {
        return options_import;
    }
    /**
     * The field values must be copied into the items before pumpData runs, since writeData reads
     * the values from those items.
     */
    public void setDumpsetParams()
    {
        maxScItem.paramValue=subClientsPerDumpField.getInt();
        dumpsetItem.paramValue=noOfDumpsField.getInt();
        //set the config values, then ask the server to pump the data
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().pumpData(this, 8250, storageAdminsNode);
    }

    /**
     * Writes a count of 2 followed by one IdNameItem per configuration item, each built from
     * getValue(2) and the item's paramIDString. Exceptions are printed and swallowed, so the
     * caller is never told about a failed write.
     */
    public void writeData(int connectionID, UTFOuputStream stream, int sP2Conn)
    {
        try
        {
            Object paramsTreeNode=null;
            Object clientTreeNode=null;
            stream.writeInt(2);
            stream.writeIDNameItem(9137,new IdNameItem(dumpsetItem.getValue(2), dumpsetItem.paramIDString));
            stream.writeIDNameItem(9137,new IdNameItem(maxScItem.getValue(2), maxScItem.paramIDString));
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }    
        
    }//writeData

	/**
	 * Only the two path panels are checked; the numeric fields are not validated here.
	 */
	public boolean isUserInputvalid()
	{
		if(exportPathPanel.isUserInputValid() && importPathPanel.isUserInputValid()){
			return true;
		}
		return false;
	}
	
	public IContext getContext()
	{
		return context;
	}

}
