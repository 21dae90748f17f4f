/*
 * Edits a single command-line options string for auto mount, stored as the first element of the
 * command-options list in the NSAutoMountOptionsPanelData taken from the composite data. initData
 * or postInitPanel must set data first, because preInit, postInit, setIsModified, updateCVTask and
 * updateDataForSubmission all dereference it. preInit builds the titled row and fills the text
 * field from the list, and postInit fills it again. updateCVTask writes the trimmed field text
 * back as a one-element list when it differs and marks both the panel and the data modified.
 * updateDataForSubmission then copies that list into the submitted SubClientInfo.
 */
package telnerex.ida.common.subclient.control;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.NSAutoMountOptionsPanelData;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.table.NTable;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.msgs.App.SubClientInfo;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class NSAutoMountOptionsPanel extends SubclientGenericPanel implements ActionListener
{
    private static final long serialVersionUID = 1L;
	private NTable optionsTable;
    private JPanel nsOptionsPanel;
    private JTextField commandOptions;
    private JSLabel commandLineOptionsLabel;
    private NSAutoMountOptionsPanelData data;
    protected ICommonCompositeData compositeData;
    
    /**
     * Create the panel.
     */
    public NSAutoMountOptionsPanel(ICContext context, Enum panelName) 
    {
    	// Both the superclass data and compositeData come from the context's composite data cast
    	// to ISCompositeData, so any other composite type fails here with a ClassCastException.
    	super(context.getContext(),panelName,
	              ((ISCompositeData)context.getCompositeData()).getNSAutoMountData(),
	              (ISCompositeData)context.getCompositeData());
		compositeData = (ISCompositeData)context.getCompositeData();		
    }

	@Override
	public void preInit() 
	{
		nsOptionsPanel = new JPanel(new GridBagLayout());
		nsOptionsPanel.setBorder(new TitledBorder(IdaStringBank.NS_Auto_Mount_Browse_Inputs.getI18n()));

		commandOptions = new JTextField();
		commandLineOptionsLabel = new JSLabel(IdaStringBank.NS_Command_Line_Options.getI18n());
		
		commandOptions.addActionListener(this);
		
		// The label and the text field share one row inside the titled panel, and that panel
		// becomes a full-width row of this panel.
		LayoutUtils.addRow(nsOptionsPanel, commandLineOptionsLabel, commandOptions, 18, true, 0,0,0);
        LayoutUtils.addRow(this, nsOptionsPanel, true);
        // An empty panel takes up the space left below the options row.
        LayoutUtils.fillRemaining(this, new JPanel());

        // Only element 0 of the list is shown, and it must be a String. An empty list leaves the
        // field blank.
        if(data.getCommandOptions().size() > 0)
        	commandOptions.setText((String)data.getCommandOptions().get(0));
	}

	@Override
	public void postInit() 
	{
        if(data.getCommandOptions().size() > 0)
        	commandOptions.setText((String)data.getCommandOptions().get(0));
	}

	@Override
	public void fireDataChange(boolean isModified) 
	{		
	}

	@Override
	public void stateChanged(String key, Object value) 
	{
		
	}

	@Override
	public Object getUiState(String key, Object value) 
	{
		return null;
	}

	@Override
	public void initData() 
	{
		// initData and postInitPanel both bind data to the composite's auto-mount data and
		// register this panel for its change events.
		data = ((ISCompositeData)compositeData).getNSAutoMountData();
        data.addDataChangeListener(this);		
	}

	@Override
	public void postInitPanel() 
	{
		data = ((ISCompositeData)compositeData).getNSAutoMountData();
        data.addDataChangeListener(this);		
	}

	@Override
	public void constructUI() 
	{	
	}


	@Override
	public boolean isModified() 
	{	
		return isModified;
	}

	@Override
	public void setIsModified(boolean isModified) 
	{
		this.isModified = isModified;
		// The panel flag and the data's own flag are set together, because updateDataForSubmission
		// checks only the data's flag.
		data.setIsModified(isModified);
		
	}

	@Override
	public void releaseUIResources() 
	{
	}

	@Override
	public void releaseData() 
	{
	}

	@Override
	public void updateDataForSubmission(Object submission) 
	{
		// Nothing is written unless the data was marked modified, for example by updateCVTask. The
		// submission must be a SubClientInfo.
		if(data.isModified())
		{
			SubClientInfo subInfo = (SubClientInfo) submission;
			List filters = ((ISCompositeData)compositeData).getNSAutoMountData().getCommandOptions();
			subInfo.getFsSubClientProp().setAutoMountCommandOptions(filters);
		}
	}

	@Override
	public GenericPanelData getData() 
	{
		return null;
	}

	@Override
	public GenericTabState.TabState getPanelState() {
		
		return null;
	}

	@Override
	public void actionPerformed(ActionEvent e) 
	{
		// JTextField fires an action when Enter is pressed in the field, and that sets only the
		// panel's flag, not the data's.
		if(e.getSource() == commandOptions)
			isModified = true;
		
	}

	@Override
	public void updateCVTask() 
	{
		// The new list always holds exactly one entry: the trimmed text, which may be an empty
		// string.
		List list = new ArrayList();
		list.add(commandOptions.getText().trim());
		
		
 		// The stored list is replaced when it is empty or when its first entry differs from the
 		// trimmed text. For example, with ["-o ro"] stored, a field of " -o ro " trims to a match
 		// and nothing changes, while "-o rw" replaces the list with ["-o rw"] and sets both
 		// modified flags.
 		if(data.getCommandOptions().size() == 0 
 			|| (data.getCommandOptions().size() > 0 
 					&& !((String)data.getCommandOptions().get(0)).equals(commandOptions.getText().trim())))
 		{
 			data.setCommandOptions(list);
 			isModified = true;
 			data.setIsModified(true);
 		}
		
	}

	public ICommonCompositeData getCompositeData() 
	{
		return compositeData;
	}
}
