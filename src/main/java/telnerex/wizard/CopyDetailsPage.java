/*
 * A wizard page for a new storage policy copy, where the user either picks a storage pool from a
 * combo box or sets up a library, and the choice is written into the copy's StoragePolicyCopyInfo.
 * preInit builds the shared widgets: the two radio buttons, the pool combo, the WORM note and the
 * add-pool popup. getComponentsPanel then places those same instances in one of two layouts.
 * isValidInput checks the active choice, and updateCopyInfoXML turns the selected pool's type bits
 * into global-policy entities and flags. The WORM query methods all read the combo's current
 * selection, so their answers follow what the user last picked.
 */
package telnerex.wizard;

import com.jidesoft.popup.JidePopup;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import org.pushingpixels.flamingo.internal.utils.ArrowResizableIcon;
import telnerex.ida.common.CommonStringBank;
import telnerex.mediamanagement.AddStoragePoolMenu;
import telnerex.mediamanagement.CopyCreationInfo;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.StoragePoolNode;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.StoragePolicyCopyInfo;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

/**
 * Also acts as the ActionListener for addBt, which opens the add-pool popup.
 */
public class CopyDetailsPage extends AbstractCopyDetailsPage implements ActionListener {

	/**
	 * Which of these is selected decides the branch taken by isValidInput and updateCopyInfoXML;
	 * useStoragepoolRB starts selected.
	 */
	private JRadioButton useStoragepoolRB, useLibraryRB; 
	/**
	 * Holds the StoragePoolNode entries of the copy's dedupe, tape and non-dedupe lists, and is
	 * given a fresh model after a pool is added.
	 */
	protected JComboBox<StoragePoolNode> storagepoolCombo;
	
	/**
	 * Hosts the AddStoragePoolMenu and is shown anchored to addBt.
	 */
	private JidePopup jidePopup;
	protected  JButton addBt;
	private AddStoragePoolMenu addStoragePool;
	/**
	 * Stays hidden until a non-snap copy selects a pool with a hardware WORM flag or software
	 * WORM.
	 */
	protected JSLabel wormNote; 

	public CopyDetailsPage(Wizard context, CopyCreationInfo copyInfo){
		super(context, copyInfo);
		// Runs after super so the base page is set up first; the layout methods use fields created
		// in preInit, so preInit must have run before them.
		addComponents();
	}
	
	@Override
	public void preInit() {
		super.preInit();
		useStoragepoolRB = new JRadioButton(WizardStringBank.UseStoragePool.getI18n(), true); 
		useLibraryRB = new JRadioButton(WizardStringBank.UseLibrary.getI18n());
		storagepoolCombo = new JComboBox<StoragePoolNode>();
		wormNote = new JSLabel();
		wormNote.setVisible(false);
        
        storagepoolCombo.setModel(getComboModel());

        // Only the Finish action command is handled here; any other command from the menu is
        // ignored.
        addStoragePool = new AddStoragePoolMenu(getContext(), new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                if(ae.getActionCommand().equals(CommonStringBank.Finish.getI18n())) {
                	setBusy(true);
                	addStoragePool.submit();
                	
                	// Reloads the pool lists so the new pool is included, then rebuilds the model
                	// from them; swapping the model drops any earlier selection.
                	getCopyInfo().populateStoragepools();
                	
                	storagepoolCombo.setModel(getComboModel()); 
                	// Selects the new pool by comparing its trimmed name with each entry's
                	// toString; the first match wins, and a blank name or no match leaves the new
                	// model's default selection.
                	if(addStoragePool.getStoragepoolName().trim().isEmpty() == false){
        				for(int  i= 0; i <  storagepoolCombo.getModel().getSize() ; ++i){
        					if(( ((StoragePoolNode)storagepoolCombo.getModel().getElementAt(i)).toString()).equals(addStoragePool.getStoragepoolName().trim())){
        						storagepoolCombo.setSelectedIndex(i);
        						break;
        					}
        				}
        	        }
                	

                	// Replaces the copy's device node with the child of DevicesNode that has the
                	// same actual id.
                	getCopyInfo().setDevicenode((DeviceNode) DevicesNode.instance(getContext()).getChildOfId(getCopyInfo().getDevicenode().getActualId()));
                	setBusy(false);
                }
            }
        });	
        
        // Starts with nothing selected, so isValidInput rejects the page until a pool is picked,
        // and the null-safe WORM checks return false.
        storagepoolCombo.setSelectedItem(null);

        storagepoolCombo.addItemListener(new ItemListener(){
			@Override
			public void itemStateChanged(ItemEvent arg0) {
				// Entries with a negative id are group headers, so choosing one moves the
				// selection to the next entry; that call fires this listener again, so a run of
				// headers is stepped over one at a time. Example: header at index 0 and a pool at
				// 1, picking 0 ends on 1.
				if(((StoragePoolNode)storagepoolCombo.getSelectedItem()).getActualId() < 0 ){
					storagepoolCombo.setSelectedIndex(storagepoolCombo.getSelectedIndex()+1); 
				}
				// Snap primary and snap secondary copies never show the WORM note, whatever the
				// pool's flags.
				boolean areSnapCopies = getCopyInfo().isSnapPrimary() || getCopyInfo().isSnapSecondaryCopy();
				wormNote.setVisible(!areSnapCopies && (isHardwareWormFlagSetOnPool() || isSoftwareWormEnabledOnPool()));   
				// Text is refreshed on every change; it is empty when neither WORM flag holds, and
				// the note is hidden in that case anyway.
				wormNote.setText(getWORMText());
			}
    	});
        
        // Makes the two radio buttons mutually exclusive.
        ButtonGroup group = new ButtonGroup();
        group.add(useStoragepoolRB);
        group.add(useLibraryRB);
        
		jidePopup = new JidePopup();
		JPanel panel = (JPanel) jidePopup.getContentPane();
		// Removes the border so the add-pool menu fills the popup.
		panel.setBorder(BorderFactory.createEmptyBorder());

		panel.add(addStoragePool);

		addBt = new JButton( StringBank.ADD.getI18n());
		addBt.addActionListener(this);
		addBt.setIcon(new ArrowResizableIcon(9,5));
		
		addBt.setVerticalTextPosition(SwingConstants.CENTER);
		addBt.setHorizontalTextPosition(SwingConstants.LEFT);

		// Renders headers, typed pools with icons, and plain entries, reusing one
		// DefaultListCellRenderer for all non-header cells.
		ListCellRenderer renderer = new ListCellRenderer() {

            private DefaultListCellRenderer defaultRenderer = new DefaultListCellRenderer();

            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index,
                    boolean isSelected, boolean cellHasFocus) {

            	// A null value, as after the selection is cleared, is drawn as an empty label.
            	if(value == null){
            		return (new JSLabel());
            	}
            	
            	// Lets the default renderer apply the selection colours and the value's text
            	// first; the branches below adjust this same label.
            	JLabel renderer = (JLabel) defaultRenderer.getListCellRendererComponent(list, 
                        value, index, isSelected, cellHasFocus);

                if(value instanceof StoragePoolNode){
                	// Header cells get a new centred, bold, opaque label on a grey bevelled
                	// background, so the shared renderer's state is not changed for them.
                	if(((StoragePoolNode) value).getStoragePoolInfo().getStoragePool().getStoragePoolId() < 0){
                		// entries with a negative id are shown as group headers
                		JLabel renderer1 = new JLabel(renderer.getText(), SwingConstants.CENTER);
                		renderer1.setBorder(BorderFactory.createRaisedBevelBorder());
                		renderer1.setBackground(new java.awt.Color(229, 229, 229));
                		renderer1.setFont(new java.awt.Font(renderer.getFont().getName(), java.awt.Font.BOLD,  renderer.getFont().getSize()));
                		renderer1.setOpaque(true);
                		return renderer1;
                	}else if((((StoragePoolNode)value).getStoragePoolInfo().getStoragePoolType() & 0x100L) == 0x100L){
                		renderer.setText(((StoragePoolNode)value).toString());
                		renderer.setIcon(ImageManager.getInstance().getIcon("IconGDSPolicy2"));
                	          
            		}else if((((StoragePoolNode)value).getStoragePoolInfo().getStoragePoolType() & 0x4000L) == 0x4000L){    
            			renderer.setIcon(ImageManager.getInstance().getIcon("IconGASPolicy"));
            			renderer.setText(((StoragePoolNode)value).toString());
            		}else if((((StoragePoolNode)value).getStoragePoolInfo().getStoragePoolType() & 0x800000L) == 0x800000L){    
            			renderer.setIcon(ImageManager.getInstance().getIcon("IconGlobalNonDedupePolicy"));
            			renderer.setText(((StoragePoolNode)value).toString());
            		}
                
                	
                }else{
                	renderer.setText(value.toString());  
                }
                
                // The label returned here is the defaultRenderer object itself, the same one
                // edited above as renderer.
                return defaultRenderer;
            }
        };
        
        storagepoolCombo.setRenderer(renderer);
        
	}
	
	/**
	 * Both flags together give the combined note, one flag gives its own note, and neither gives
	 * "".
	 */
	private String getWORMText(){
		String warning = ""; 
		if(isSoftwareWormEnabledOnPool() && isHardwareWormFlagSetOnPool())
    		warning = WizardStringBank.HWSWWORMPoolNote.getI18n() ;
    	else if(isSoftwareWormEnabledOnPool())
    		warning = WizardStringBank.SWWORMPoolNote.getI18n();    		
    	else if(isHardwareWormFlagSetOnPool())
    		warning = WizardStringBank.HWWORMPoolNote.getI18n();
		return warning;
	}

	/**
	 * Builds a new model on each call from the three pool lists in the copy info, added in the
	 * order dedupe, tape, non-dedupe.
	 */
	private SortedComboBoxModel getComboModel(){
		final SortedComboBoxModel storagepoolModel = new SortedComboBoxModel(false); 
    	storagepoolModel.addAll(getCopyInfo().getDedupeStoragepools().toArray());
    	storagepoolModel.addAll(getCopyInfo().getTapeStorageStoragepools().toArray());
    	storagepoolModel.addAll(getCopyInfo().getNonDedupeStoragepools().toArray());
		return storagepoolModel;
	}

	/**
	 * Storage pool section of the standalone layout: a TogglePanel tied to useStoragepoolRB, with
	 * the label on one row, the combo and add button on the next, and then the WORM note.
	 */
	protected JComponent getStoragepoolsPanel(){
		
		TogglePanel storagepoolPanel = new TogglePanel(useStoragepoolRB);

		storagepoolPanel.setLayout(new java.awt.GridBagLayout());
		
		java.awt.GridBagConstraints labelGBC = LayoutUtils.getLeftConstraints(8, 20, false);
		labelGBC.insets.right = 1;

    	JSLabel storagepoolLabel = new JSLabel(MediamanagementStringBank.StoragePools_Colon.getI18n());
    	storagepoolPanel.add(storagepoolLabel, labelGBC);
    	
    	//END OF FIRST ROW
    		       
    	//SECOND ROW: combobox and add button    	
		java.awt.GridBagConstraints constraintsStoragePool = LayoutUtils.getLeftConstraints(6, 15, true); 
		constraintsStoragePool.insets.right = 1;
		constraintsStoragePool.insets.bottom = 2;
    	storagepoolPanel.add(storagepoolCombo, constraintsStoragePool);
    	
    	java.awt.GridBagConstraints  constraintsAddBt = LayoutUtils.getRightConstraints(18, false, 0, 5, 6);
    	constraintsAddBt.insets.left = 8;
    	constraintsAddBt.insets.right = 12;
    	constraintsAddBt.insets.bottom = 8;
    	storagepoolPanel.add(addBt, constraintsAddBt);
    	
    	java.awt.GridBagConstraints  constraintsworm = LayoutUtils.getRightConstraints(18, true, 0, 10);
    	constraintsworm.insets.left = 20;    	
    	constraintsworm.insets.right = 20;    	
    	storagepoolPanel.add(wormNote, constraintsworm);
		
    	return storagepoolPanel;
	}
	
	@Override
	public JPanel getComponentsPanel() {
		// Picks the layout: the standalone layout offers both pool and library sections; the other
		// offers only pools.
		if(DevicesNode.instance(context).allowClassicWayOfSPCreation())
			return getCenterPanelWithStandaloneStorageSettings();
		else	
			return getCenterPanelForFreshInstalls();
    }
	
	/**
	 * Fresh-install layout with the name, pool combo, add button, WORM note, an optional calendar
	 * row and the description.
	 */
	protected JPanel getCenterPanelForFreshInstalls() {
		
		// Forced on because this layout shows no library choice, so validation and
		// updateCopyInfoXML always take the pool branch.
		useStoragepoolRB.setSelected(true);
		JPanel centerPanel = new JPanel(new GridBagLayout());		    
    	
    	/** Create Name Panel Begins Here **/		    	
    	    	
    	java.awt.GridBagConstraints  constraintsName = LayoutUtils.getLeftConstraints(15, 20, false);
        	
        JSLabel nameLabel = new JSLabel(MediamanagementStringBank.Copy_Name7.getI18n());
        centerPanel.add(nameLabel, constraintsName);
        
        java.awt.GridBagConstraints constraintsText = LayoutUtils.getRightConstraints(18, true, 0, 10);
        constraintsText.insets.left = 10;
        constraintsText.insets.right = 20;
        centerPanel.add(nameField, constraintsText);
        
        /** Create Name Panel Ends Here **/

    	java.awt.GridBagConstraints labelGBC = LayoutUtils.getLeftConstraints(20, 20, false); //Storage pool panel : first row     	
    	labelGBC.insets.right = 5;
    	JSLabel storagepoolLabel = new JSLabel(MediamanagementStringBank.StoragePools_Colon.getI18n());    	
    	
    	centerPanel.add(storagepoolLabel, labelGBC);
		java.awt.GridBagConstraints constraintsStoragePool = LayoutUtils.getLeftConstraints(15, 10, true); 
		constraintsStoragePool.insets.right = 1;
		constraintsStoragePool.insets.bottom = 5;
    	centerPanel.add(storagepoolCombo, constraintsStoragePool);
    	
    	java.awt.GridBagConstraints  constraintsAddBt = LayoutUtils.getRightConstraints(18, false, 0, 5, 14);
    	constraintsAddBt.insets.left  = 8;    	
    	constraintsAddBt.insets.right  = 18;
    	constraintsAddBt.insets.bottom = 5;
    	centerPanel.add(addBt, constraintsAddBt);
    	
    	java.awt.GridBagConstraints  constraintsworm = LayoutUtils.getRightConstraints(18, true, 0, 10);
    	constraintsworm.insets.left = 20;    	
    	constraintsworm.insets.right = 20;    	
    	centerPanel.add(wormNote, constraintsworm);
        
    	java.awt.GridBagConstraints labelGBC2 ;
    	java.awt.GridBagConstraints constraintsCustonCalenderPanel ;
    	
    	// The calendar label and field are added only when the calendar panel is visible.
    	if(getCustonCalenderPanel().isVisible()){
    		labelGBC2 = LayoutUtils.getLeftConstraints(15, 20, false);
    		centerPanel.add(getCustonCalenderPanel().getLabel(), labelGBC2);
    		
    		constraintsCustonCalenderPanel= LayoutUtils.getRightConstraints(18, true, 0, 10);
    		constraintsCustonCalenderPanel.insets.left = 10;
    		constraintsCustonCalenderPanel.insets.right = 20;
    		constraintsCustonCalenderPanel.insets.bottom = 5;
    		centerPanel.add(getCustonCalenderPanel().getCustomCalendar(), constraintsCustonCalenderPanel); 
    	}
    	
    	LayoutUtils.addRow(centerPanel, descriptionPanel, true);
    	
    	return centerPanel;
	}
	
	/**
	 * Builds a label, combo and add button row without the WORM note; adding the shared combo and
	 * button here moves them out of any earlier parent, because a Swing component has a single
	 * parent.
	 */
	protected JPanel getStoragePoolPanel(){
		
		JPanel storagepoolPanel = new JPanel(new java.awt.GridBagLayout());
		
		java.awt.GridBagConstraints labelGBC = LayoutUtils.getLeftConstraints(20, 20, false); //Storage pool panel : first row     	
    	labelGBC.insets.right = 5;
    	JSLabel storagepoolLabel = new JSLabel(MediamanagementStringBank.StoragePools_Colon.getI18n());    	
    	
    	storagepoolPanel.add(storagepoolLabel, labelGBC);
    	
    	//END OF FIRST ROW
    	
    	java.awt.GridBagConstraints constraintsStoragePool = LayoutUtils.getLeftConstraints(15, 10, true); 
		constraintsStoragePool.insets.right = 1;
		constraintsStoragePool.insets.bottom = 8;
    	storagepoolPanel.add(storagepoolCombo, constraintsStoragePool);
    	
    	java.awt.GridBagConstraints  constraintsAddBt = LayoutUtils.getRightConstraints(18, false, 0, 5, 14);
    	constraintsAddBt.insets.left  = 8;    	
    	constraintsAddBt.insets.right  = 18;
    	constraintsAddBt.insets.bottom = 8;
    	storagepoolPanel.add(addBt, constraintsAddBt);	
		
		return storagepoolPanel;		
	}
	

	/**
	 * Standalone layout with the name row, the pool toggle section, the library toggle section, an
	 * optional titled calendar panel, and the description filling the remaining space.
	 */
	protected JPanel getCenterPanelWithStandaloneStorageSettings(){
		JPanel centerPanel = new JPanel(new GridBagLayout());
    	
    	/** Create Name Panel Begins Here **/		    	
    	    	
    	java.awt.GridBagConstraints  constraintsName = LayoutUtils.getLeftConstraints(15, 20, false);
        	
        JSLabel nameLabel = new JSLabel(MediamanagementStringBank.Copy_Name7.getI18n());
        centerPanel.add(nameLabel, constraintsName);
        
        java.awt.GridBagConstraints constraintsText = LayoutUtils.getRightConstraints(18, true, 0, 10);
        constraintsText.insets.left = 45;
        constraintsText.insets.right = 36;
        centerPanel.add(nameField, constraintsText);
    	
        // The shared combo, add button and WORM note are moved into the section built here, so
        // only one layout can show them at a time.
        LayoutUtils.addRow(centerPanel, getStoragepoolsPanel(), true);
        LayoutUtils.addRow(centerPanel, getLibraryPanel(), true);
        
    	if(getCustonCalenderPanel().isVisible()){
    		JPanel calenderPanel = new JPanel(new GridBagLayout());
    		calenderPanel.setBorder(new javax.swing.border.TitledBorder(""));
    		java.awt.GridBagConstraints labelGBC2 = LayoutUtils.getLeftConstraints(15, 30, false);
    		calenderPanel.add(getCustonCalenderPanel().getLabel(), labelGBC2);
    		
    	java.awt.GridBagConstraints constraintsCustonCalenderPanel = LayoutUtils.getRightConstraints(18, true, 0, 10);
    		constraintsCustonCalenderPanel.insets.left = 30;
    		constraintsCustonCalenderPanel.insets.right = 25;
    		constraintsCustonCalenderPanel.insets.bottom = 10;
    		calenderPanel.add(getCustonCalenderPanel().getCustomCalendar(), constraintsCustonCalenderPanel); 
    		
    		LayoutUtils.addRow(centerPanel, calenderPanel, true);
    	}
		
    	LayoutUtils.fillRemaining(centerPanel, descriptionPanel);
    	
    	return centerPanel;
		
	}
	
	/**
	 * Wraps the base class's library panel in a TogglePanel tied to useLibraryRB.
	 */
	protected TogglePanel getLibraryPanel(){
		//Library panel here
		TogglePanel libraryPanel = new TogglePanel(useLibraryRB);
		
		GridBagConstraints gbc = new GridBagConstraints();
		libraryPanel.add(super.getUseLibraryPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 0,1, 1.0, 0.0, 18, GridBagConstraints.HORIZONTAL, new java.awt.Insets(5,7,0,5) ));
		
		return libraryPanel;
	}
	
	@Override
	public boolean isValidInput() {

		// The return value below depends only on the pool or library choice.
		super.isValidInput();
		
		if(useStoragepoolRB.isSelected()) {
			if(storagepoolCombo.getSelectedItem() == null) {
				Utilities.showErrorMessage(this, MediamanagementStringBank.Please_select_a_Storage_Pool_for_this_copy.getI18n());
				return false;
			}		
		} 
		else {
			// With the library option chosen, the result comes entirely from the library
			// validation.
			return validateLibraryDetails();
		}
		return true;
	}
	
	@Override
	public void updateCopyInfoXML() {

		// Base fields are written first, and the branches below then set or clear the pool-related
		// ones.
		super.updateCopyInfoXML();
		StoragePolicyCopyInfo spCopyInfo = getCopyInfo().getSpCopyInfo();
		// The library path clears every global policy, aux copy and global-flag field, forces the
		// retention override on and marks the pool as non-WORM.
		if(useLibraryRB.isSelected()){
			spCopyInfo.getDedupeFlags().setUseGlobalDedupStore(null);
			spCopyInfo.getExtendedFlags().setUseGlobalAuxCopyPolicy(null);  
			spCopyInfo.getExtendedFlags().setUseGlobalStoragePolicy(null);	
			spCopyInfo.setUseGlobalPolicy(null);
			spCopyInfo.setGlobalAuxCopy(null);    			
			spCopyInfo.getExtendedFlags().setOverRideGACPRetention(FlagEnum.SET_TRUE);
			getCopyInfo().setWormEnabledPool(false); 
			updateLibraryDetails();
		} 
		else {		
			//use storage pool radio is selected
			getCopyInfo().setIsTapeLibrary(false);
			// Expects a selection here; isValidInput refuses the page while the combo is null.
			StoragePoolNode selectedStoragePool = (StoragePoolNode) storagepoolCombo.getSelectedItem();
			
			//getting the storage pool or library policy entity
			StoragePolicyEntity storagePolicyEntity = new StoragePolicyEntity();
			storagePolicyEntity.set_type_(EntityType.STORAGE_POLICY_ENTITY);
			storagePolicyEntity.setStoragePolicyId(selectedStoragePool.getStoragePoolInfo().getStoragePool().getStoragePoolId());
			storagePolicyEntity.setStoragePolicyName(selectedStoragePool.getStoragePoolInfo().getStoragePool().getStoragePoolName());
			
			// Global dedupe pool: sets it as the global policy and marks the aux copy flags
			// unchanged. Example: with hardware WORM enabled, WormEnabledPool becomes true and the
			// retention override is set false.
			if((selectedStoragePool.getStoragePoolInfo().getStoragePoolType() & 0x100L) == 0x100L) {
				spCopyInfo.setUseGlobalPolicy(storagePolicyEntity);
				spCopyInfo.getDedupeFlags().setUseGlobalDedupStore(FlagEnum.SET_TRUE);
				spCopyInfo.getExtendedFlags().setUseGlobalStoragePolicy(FlagEnum.DO_NOT_CHANGE);	
				spCopyInfo.setGlobalAuxCopy(null);    			
				spCopyInfo.getExtendedFlags().setUseGlobalAuxCopyPolicy(FlagEnum.DO_NOT_CHANGE);    			
				getCopyInfo().setWormEnabledPool(isHardwareWormEnabledOnPool()); 
				spCopyInfo.getExtendedFlags().setOverRideGACPRetention(isHardwareWormEnabledOnPool() ? FlagEnum.SET_FALSE : FlagEnum.SET_TRUE);				
			}
			else if((selectedStoragePool.getStoragePoolInfo().getStoragePoolType() & 0x4000L) == 0x4000L){
				spCopyInfo.setGlobalAuxCopy(storagePolicyEntity);
				spCopyInfo.getExtendedFlags().setUseGlobalAuxCopyPolicy(FlagEnum.SET_TRUE);
				// Aux copy pools set the global policy only for snap primary or snap secondary
				// copies; other copies get null.
				spCopyInfo.setUseGlobalPolicy(getCopyInfo().isSnapPrimary() || getCopyInfo().isSnapSecondaryCopy() ?storagePolicyEntity : null); 
				spCopyInfo.getDedupeFlags().setUseGlobalDedupStore(FlagEnum.DO_NOT_CHANGE);
				spCopyInfo.getExtendedFlags().setUseGlobalStoragePolicy(FlagEnum.DO_NOT_CHANGE); 
				spCopyInfo.getExtendedFlags().setOverRideGACPRetention(FlagEnum.SET_FALSE);
			}
			else if((selectedStoragePool.getStoragePoolInfo().getStoragePoolType() & 0x800000L) == 0x800000L){
				spCopyInfo.setUseGlobalPolicy(storagePolicyEntity);
				spCopyInfo.getExtendedFlags().setUseGlobalStoragePolicy(FlagEnum.SET_TRUE);
				spCopyInfo.getDedupeFlags().setUseGlobalDedupStore(FlagEnum.DO_NOT_CHANGE);
				spCopyInfo.setGlobalAuxCopy(null);    			
				spCopyInfo.getExtendedFlags().setUseGlobalAuxCopyPolicy(FlagEnum.DO_NOT_CHANGE);    	
				getCopyInfo().setWormEnabledPool(isHardwareWormEnabledOnPool());  
				spCopyInfo.getExtendedFlags().setOverRideGACPRetention(isHardwareWormEnabledOnPool() ? FlagEnum.SET_FALSE : FlagEnum.SET_TRUE);
			}
		
			// Runs whichever type bit matched, including none, in which case the global-policy
			// fields keep what super wrote.
			getCopyInfo().setWormLockStorageType(getWormLockStorageType()); 	
			getCopyInfo().setMagLibSelected(false);			
			// A pool-based copy carries no library or media agent of its own.
			spCopyInfo.setLibrary(null);
			spCopyInfo.setMediaAgent(null); 
		}
		
	}

	protected boolean isCopyCreationUsingStoragePool(){
		return useStoragepoolRB.isSelected();
		
	}
	

	@Override
	public void actionPerformed(ActionEvent ae) {
		// Shows the add-pool popup below the button; events from other sources are ignored.
		if (ae.getSource() ==  addBt) {
			jidePopup.setOwner(addBt);
			jidePopup.showPopup();
		}}

	/**
	 * Returns false while nothing is selected; otherwise it asks the selected node.
	 */
	public boolean isBucketLevelWORMLock(){
		StoragePoolNode node = (StoragePoolNode) storagepoolCombo.getSelectedItem(); // = null, until selected 1st time
		Object pool =  node == null? null:node.getStoragePoolInfo();
		return  (pool == null)? false : ((StoragePoolNode)storagepoolCombo.getSelectedItem()).isBucketLevelWORMLock();		
	}
	
	/**
	 * Reads the raw hardware WORM flag for any pool type and returns false with no selection; this
	 * flag drives the WORM note.
	 */
	public boolean isHardwareWormFlagSetOnPool() {
		StoragePoolNode node = (StoragePoolNode) storagepoolCombo.getSelectedItem(); // = null, until selected 1st time
		return (node== null)? false :node.isHardwareWormEnabledOnPool();
	}

	/**
	 * Not null-safe. A dedupe pool needs only the hardware flag, a non-dedupe pool also needs the
	 * bucket-level lock, and any other pool gives false. Example: a non-dedupe pool with the flag
	 * but no bucket lock shows the note but leaves the retention override true.
	 */
	public boolean isHardwareWormEnabledOnPool() {		
		StoragePoolNode node = (StoragePoolNode) storagepoolCombo.getSelectedItem(); 
		return node.isDedupePool()? node.isHardwareWormEnabledOnPool() :									 //WORM check for dedup pool
					   node.isNonDedupePool() ? ( node.isHardwareWormEnabledOnPool() && node.isBucketLevelWORMLock() ) : false; //WORM check for non-deddup pool
	}
	
	/**
	 * Requires a selected pool, since the combo's item is dereferenced directly.
	 */
	public int getWormLockStorageType() {
		return ((StoragePoolNode)storagepoolCombo.getSelectedItem()).getWormStoragePoolFlag();		
	}

	/**
	 * Returns false while nothing is selected; otherwise it asks the selected node.
	 */
	public boolean isSoftwareWormEnabledOnPool() {
		StoragePoolNode node = (StoragePoolNode) storagepoolCombo.getSelectedItem(); // = null, until selected 1st time
		Object pool =  node == null? null:node.getStoragePoolInfo();
		return  (pool == null)? false : ((StoragePoolNode)storagepoolCombo.getSelectedItem()).isSoftwareWormEnabledOnPool();
	}
	
}
