/*
 * Lets the user choose how entities imported from a remote CommCell are named: either add a fixed
 * prefix to every imported entity, or add a suffix only when a local entity with the same name
 * already exists. The constructor stores the task, CommCell info and stored property list, then
 * addComponent builds two toggle panels in one radio group. addComponent pre-fills both text
 * fields from the CommCell client name and reads saved values through getPropertyValueByPropId.
 * Callers read the result back through getPrefix, getSuffix, getPrefixEnabled and
 * getSuffixEnabled.
 */
package telnerex.schedule.admin.ccm;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.TogglePanel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.GRCCommCellProp;
import telnerex.msgs.App.GRCCommcellPropType;
import telnerex.msgs.App.GetGRCCommCellPropsResp;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class PrefixImportedPanel  extends JPanel
                                  implements ActionListener   {

	private final CVTask task;         
	    
    private TogglePanel doNotUsePrefixPanel;        
    private TogglePanel usePrefixPanel;   
	
    private CN2CommcellInfo cn2Info;
    
    private JRadioButton alwaysUsePrefix; 
    private JRadioButton useSuffix;
      
    private NameTextField nameFieldSuffix;
    private NameTextField nameFieldPrefix;

    private String remoteCommCellName;
    
    
    
    /**
     * Saved properties that addComponent reads through getPropertyValueByPropId to restore the
     * previous choice and texts.
     */
    private GetGRCCommCellPropsResp grcCommcellPropLst = null;

    
    public PrefixImportedPanel(CVTask task, CN2CommcellInfo cn2Info, GetGRCCommCellPropsResp grcCommcellPropLst) {
        
        this.task = task;
        this.cn2Info = cn2Info;
        setLayout(new BorderLayout());
        
        this.grcCommcellPropLst = grcCommcellPropLst;

		// addComponent reads cn2Info and grcCommcellPropLst, so both must be assigned before this
		// call.
		addComponent();
    }

    public PrefixImportedPanel(CVTask task) {
        
        this.task = task;
        // addComponent still dereferences cn2Info and the property list, which this constructor
        // leaves null.
        this.cn2Info = null;
        setLayout(new BorderLayout());
        
        addComponent();
    }

    
    private void addComponent() {

    	JPanel panel1 = new JPanel();
		panel1.setLayout(new GridBagLayout());

		setLayout(new BorderLayout());
		   	
    	alwaysUsePrefix = new JRadioButton(MediamanagementStringBank.CN2AlwaysAddTheFollowingPrefixToImportedEntities.getI18n() + "");
    	useSuffix = new JRadioButton(MediamanagementStringBank.CN2DoNotPrefixImportedEntities.getI18n());
    	
		ButtonGroup bg=new ButtonGroup();  
		
		// Both fields are created empty with the same width argument, and then get their default
		// text below.
		nameFieldSuffix = new NameTextField(63.0, "");
		nameFieldPrefix = new NameTextField(63.0, "");
		// The minimum size is set to the preferred size so that GridBagLayout does not collapse
		// the fields when space is tight.
		nameFieldPrefix.setMinimumSize(nameFieldPrefix.getPreferredSize());
		nameFieldSuffix.setMinimumSize(nameFieldSuffix.getPreferredSize());
		
		JPanel prefixesPanel = new JPanel(new GridBagLayout());
        prefixesPanel.setBorder(new TitledBorder(MediamanagementStringBank.CN2SetPrefixes.getI18n()));
       
        // Both fields start with the remote client name; a saved value found below replaces one of
        // them.
        nameFieldPrefix.setText(cn2Info.getCcClientName());
		nameFieldSuffix.setText(cn2Info.getCcClientName());
		
        // Prefix mode is chosen only when a saved GRC_IS_USE_SUFFIX exists and parses to 0 or
        // less. For example, a stored 0 selects the prefix, a stored 1 selects the suffix, and a
        // missing value (null) falls to the suffix branch.
        if ((getPropertyValueByPropId(GRCCommcellPropType.GRC_IS_USE_SUFFIX) != null) && (Integer.parseInt(getPropertyValueByPropId(GRCCommcellPropType.GRC_IS_USE_SUFFIX).toString())) <= 0 ) {
    		useSuffix.setSelected(false);
    		alwaysUsePrefix.setSelected(true);
    		// For a string property that is missing, getPropertyValueByPropId returns "", so the
    		// prefix field can end up empty here.
    		nameFieldPrefix.setText((String)getPropertyValueByPropId(GRCCommcellPropType.GRC_USE_PREFIX_FOR_IMPORTED_ENTITIES));
    		
    	} else {
    		useSuffix.setSelected(true);
    		alwaysUsePrefix.setSelected(false);
    		
    			// The saved suffix replaces the client-name default only when the suffix flag was
    			// stored. Otherwise the field keeps the client name.
    			if ((getPropertyValueByPropId(GRCCommcellPropType.GRC_IS_USE_SUFFIX) != null)) {
    				nameFieldSuffix.setText((String)getPropertyValueByPropId(GRCCommcellPropType.GRC_USE_SUFFIX_IN_CASE_OF_CONFLICT));     		
    			}   		
		}
		
        bg.add(useSuffix);
        bg.add(alwaysUsePrefix);
        
		// Each TogglePanel is tied to its radio button, so the row it holds follows that button's
		// selection.
		doNotUsePrefixPanel = new TogglePanel(useSuffix);
        usePrefixPanel = new TogglePanel(alwaysUsePrefix);
        
        
  		LayoutUtils.addRow(doNotUsePrefixPanel, new JComponent[] { new JLabel(MediamanagementStringBank.CN2UseFollowingSuffixIfLocalEntityOfSameNameAlreadyExists.getI18n()), nameFieldSuffix}, 5, true);
        LayoutUtils.addRow(usePrefixPanel, new JComponent[] { new JLabel(MediamanagementStringBank.CN2Prefix.getI18n()), nameFieldPrefix}, 5, true);
		
        LayoutUtils.addRow(prefixesPanel, doNotUsePrefixPanel);
        LayoutUtils.addRow(prefixesPanel, usePrefixPanel);

    	LayoutUtils.fillRemaining(prefixesPanel);
        LayoutUtils.addRow(panel1, new JComponent[] { prefixesPanel }, 0, true);
        this.add(panel1, BorderLayout.CENTER);    
    }
	  	

  	public void setRemoteCommcellName(String remoteCommCellName){
		this.remoteCommCellName = remoteCommCellName;
	}

	public String getRemoteCommCellName(){
		return remoteCommCellName;
	}

	/**
	 * Searches the stored property list for the first entry with this id. Flag and day or month
	 * count ids return the entry's numeric value, and all other ids return its string value, with
	 * null replaced by "". A numeric id with no match, or with a null numeric value, yields null,
	 * while a string id with no match yields "". The list must not be null.
	 */
	public Object getPropertyValueByPropId(GRCCommcellPropType propId){
	  	GRCCommCellProp grcCommcellPropElem;
	  	boolean createComponentOfNumType = false;
	  	Object retValue = null;
	  	
	  	if (propId == GRCCommcellPropType.GRC_IS_LIVE_CONFIG || propId ==  GRCCommcellPropType.GRC_IS_USE_SUFFIX || propId == GRCCommcellPropType.GRC_IS_USE_CLIENT_GROUP ||
	  		propId == GRCCommcellPropType.GRC_IS_PERFORM_COMPLETE_EXPORT || propId == GRCCommcellPropType.GRC_IS_USE_DEFAULT_DATA_COLLECTION || 
	  		propId == GRCCommcellPropType.GRC_PERFORM_EXPORT_FROM_LAST_DAYS || propId == GRCCommcellPropType.GRC_IS_CURRENTLY_OFFLINE ||
	  		propId == GRCCommcellPropType.GRC_PERFORM_EXPORT_FROM_LAST_MONTHS) {
	  		createComponentOfNumType = true;
	  	} 
  	
  	for ( int i=0 ; i<grcCommcellPropLst.getGrcCommcellPropList().size() ; i++)  {
		// The raw cast makes the list typed as GRCCommCellProp, because the response's getter
		// returns it untyped.
		grcCommcellPropElem    = ((List<GRCCommCellProp>) (List) grcCommcellPropLst.getGrcCommcellPropList()).get(i);
		
	  	if (grcCommcellPropElem.getPropId() == propId ) {
	  		if (createComponentOfNumType) {
	  			retValue = grcCommcellPropElem.getNumVal();
	  		} else {
	  			retValue = grcCommcellPropElem.getStringVal();
	  			if (retValue == null) {
	  				retValue = "";
	  			}
	  		}
			break;
		}
	}

	
	if (retValue == null) {
		if (createComponentOfNumType) {
			retValue = (Object)null;
		} else {
			retValue = "";
		}
	}
	
	return retValue;
  }

  	
	/**
	 * Enables or disables the text field of whichever radio button fired the event, following its
	 * selected state.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == useSuffix) {
			nameFieldSuffix.setEnabled(useSuffix.isSelected());
			nameFieldSuffix.setEditable(useSuffix.isSelected());
		} else if (e.getSource() == alwaysUsePrefix){
			nameFieldPrefix.setEnabled(alwaysUsePrefix.isSelected());
			nameFieldPrefix.setEditable(alwaysUsePrefix.isSelected());
		}

	}
	
	/**
	 * Returns the text as typed, untrimmed, whichever mode is selected.
	 */
	public String getSuffix() {
		return nameFieldSuffix.getText();
	}

	public String getPrefix() {
		return nameFieldPrefix.getText();
	}
	
	public boolean getSuffixEnabled() {
		return useSuffix.isSelected();
	}
	
	public boolean getPrefixEnabled() {
		return alwaysUsePrefix.isSelected();
	}

}
