/*
 * Shows a popup menu of storage pool types and starts the matching creation flow when one is
 * picked. Every button shares one listener that compares the button's localized text with each
 * type label and then calls a createGSP variant or opens a scale-out dialog. createGSP builds a
 * Wizard whose Finish button reports only to the listener passed to the constructor, and pairs it
 * with an AgcController that copies the pool name into storagepoolName. The caller can then call
 * submit() to finish the wizard that createGSP built most recently.
 */
package telnerex.mediamanagement;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.mediamanagement.dialog.CreateScaleoutStoragepoolDialog;
import telnerex.wizard.AgcController;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardStringBank;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class AddStoragePoolMenu extends JCommandPopupMenu {

    private IContext context;
    /**
     * Supplied by the caller; each wizard's Finish button ends up with this as its only listener,
     * with the Finish action command.
     */
    private ActionListener listener;
    /**
     * Holds the most recent wizard from createGSP and stays null until a wizard-based entry is
     * chosen; the scale-out entry never sets it.
     */
    private Wizard wzd;
    private String storagepoolName = "";    
    
    public AddStoragePoolMenu(IContext context,  ActionListener listener) {
            this.context = context;
            this.listener = listener;
            init();
    }
    
    /**
     * Returns six buttons when Utilities.showDDBoostLibrary() is true (Data Domain second) and
     * five otherwise; the button text doubles as the key the shared listener dispatches on.
     */
    private JCommandMenuButton [] getMenuArray() {
    		JCommandMenuButton[] array ;
			if (Utilities.showDDBoostLibrary()) {
				array = new JCommandMenuButton [] {
						new JCommandMenuButton(MediamanagementStringBank.Disk.getI18n(), null),
						new JCommandMenuButton(CvmmInstStringBank.DataDomainStorage.getI18n(), null),
						new JCommandMenuButton(MediamanagementStringBank.MetallicCloudStorage.getI18n(), null),
						new JCommandMenuButton(MediamanagementStringBank.CloudStorage.getI18n(), null),
						new JCommandMenuButton(MediamanagementStringBank.Tape.getI18n(), null),
						new JCommandMenuButton(MediamanagementStringBank.ScaleOut.getI18n(), null)
				};				
			} else {
				array = new JCommandMenuButton [] {
						new JCommandMenuButton(MediamanagementStringBank.Disk.getI18n(), null),						
						new JCommandMenuButton(MediamanagementStringBank.MetallicCloudStorage.getI18n(), null),
						new JCommandMenuButton(MediamanagementStringBank.CloudStorage.getI18n(), null),
						new JCommandMenuButton(MediamanagementStringBank.Tape.getI18n(), null),
						new JCommandMenuButton(MediamanagementStringBank.ScaleOut.getI18n(), null)
				};
			}

			return array;
    }
    
    private void init() {
    	setBorder(BorderFactory.createEmptyBorder());
        JCommandMenuButton [] myArray = getMenuArray();
        ActionListener tmpListener = new ActionListener() {            
            public void actionPerformed (ActionEvent e){
                String actionCommand = ((JCommandMenuButton)e.getSource()).getText();
                // The branch is picked by case-insensitive comparison of the clicked button's text
                // with each localized label, so the order of these tests decides the outcome if
                // two labels ever match. Disk passes only part_disk; Data Domain adds part_ddb;
                // Cloud adds part_cloud; Metallic adds part_cloud and part_mcloud; Tape passes
                // part_tape and part_disk with the auxiliary copy pool title.
                if (actionCommand.equalsIgnoreCase(MediamanagementStringBank.Disk.getI18n())) {
                    createGSP(WizardStringBank.Create_New_Storage_Pool.getI18n(), false, true, false);
                } else if (actionCommand.equalsIgnoreCase(CvmmInstStringBank.DataDomainStorage.getI18n())) {
                	createGSP(WizardStringBank.Create_New_Storage_Pool.getI18n(), false, true, false, false, true);
                } else if (actionCommand.equalsIgnoreCase(MediamanagementStringBank.CloudStorage.getI18n())) {
                	createGSP(WizardStringBank.Create_New_Storage_Pool.getI18n(), false, true, true);
                } else if (actionCommand.equalsIgnoreCase(MediamanagementStringBank.MetallicCloudStorage.getI18n())) {
                	createGSP(WizardStringBank.Create_New_Storage_Pool.getI18n(), false, true, true, true);
                } else if (actionCommand.equalsIgnoreCase(MediamanagementStringBank.Tape.getI18n())) {
                		createGSP(WizardStringBank.Create_Global_Auxiliary_Copy_Pool_Wizard.getI18n(), true, true, false);                   
                } else if(actionCommand.equalsIgnoreCase(MediamanagementStringBank.ScaleOut.getI18n())) {
					// The dialog is not kept in a field and does not set wzd, so submit() does
					// nothing for a scale-out choice.
					new CreateScaleoutStoragepoolDialog(getContext())
					{
						public void okButtonActionPerformed(ActionEvent e){
							AddStoragePoolMenu.this.storagepoolName = AddStoragePoolMenu.this.getStoragepoolName();
							super.okButtonActionPerformed(e);
						}
					};
				}
            }           
        };
        
        for (JCommandMenuButton button : myArray) {
        		button.addActionListener(tmpListener);
        		addMenuButton(button);
        }
    }
    
    /**
     * Shorter overloads fill the missing trailing flags with false, so createGSP(t, a, b, c)
     * equals createGSP(t, a, b, c, false, false).
     */
    public void createGSP(String storageTypePara, boolean part_tape, boolean part_disk, boolean part_cloud) {
    	createGSP(storageTypePara, part_tape, part_disk, part_cloud, false);
    }
    
    public void createGSP(String storageTypePara, boolean part_tape, boolean part_disk, boolean part_cloud, boolean part_mcloud) {
    	createGSP(storageTypePara, part_tape, part_disk, part_cloud, part_mcloud, false);
    }
    
    public void createGSP(String storageTypePara, boolean part_tape,
    		boolean part_disk, boolean part_cloud, boolean part_mcloud, boolean part_ddb) {
    	// The instance initializer runs after Wizard's constructor has built finishBtn. It removes
    	// every existing listener and installs the menu's listener, so clicking Finish only
    	// notifies the caller; the wizard finishes when submit() calls wzd.finish().
    	wzd = new Wizard(getContext(), storageTypePara, true) {
			{
                    ActionListener [] actListenerObj = finishBtn.getActionListeners();
                    int size = actListenerObj.length;               
                    for (int i=0;i < size; i++){
                            finishBtn.removeActionListener(actListenerObj[i]);
                    }
                    finishBtn.setActionCommand(CommonStringBank.Finish.getI18n());
                    finishBtn.addActionListener(AddStoragePoolMenu.this.listener);
			}
    	};
    	
    	// The controller is not stored and is created only for what its constructor does with the
    	// wizard; the type flags fill fixed positions, and the other slots are always false here.
    	new AgcController(getContext(), wzd,
             false, 
             false,
             false,
             part_tape,
             false,
             part_disk,
             part_cloud,
             false,
             part_mcloud,
             part_ddb) {
				// After the normal advance, the controller checks whether its index has reached 3
				// and, if so, stores getStoragepoolName() into the menu's field so the menu's own
				// getter can return it later.
				public void next() {
						super.next();
						//TODO: change to dynamic checking		
						if (currentIndex == 3) {
								AddStoragePoolMenu.this.storagepoolName = getStoragepoolName();
						}
				}
		};
		
	            
    }
      
    private IContext getContext() {
            return context;
    }
    
    public String getStoragepoolName() {
    		return storagepoolName;
    }
    
    
    /**
     * Acts on the wizard from the latest createGSP call and does nothing before one exists.
     */
    public void submit() {
    		if (wzd != null) wzd.finish();
    }
}
