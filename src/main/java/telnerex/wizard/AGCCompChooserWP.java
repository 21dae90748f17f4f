/*
 * Builds a wizard page for hardware compression and a choice of hardware or software encryption,
 * taking its defaults from the storage policy attributes. getComponentsPanel picks one of two
 * layouts: for an auxiliary copy the software option holds createAuxCopyPanel's secondary-copy
 * choices with a nested cipher panel; otherwise it holds the cipher panel directly. Either way
 * encPanel exists only after that method has run. Item listeners keep the cipher panel disabled
 * when the policy forbids changes and switch it as the secondary choices change. The getters turn
 * the selections into a hardware value, cipher details and a bit mask of secondary encryption
 * flags.
 */
package telnerex.wizard;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TitledComponent;
import telnerex.mediamanagement.EncryptionKeyValuePanel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.StoragepolicyAttributes;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Wizard page for compression and encryption settings.
 * For auxiliary copies (GACP) it also offers the secondary copy encryption options.
 */
public class AGCCompChooserWP extends WizardPage implements java.awt.event.ItemListener
{
    private String strHeaderText = null;
    /** Hardware compression checkbox. */
	private JCheckBox compChooser = new JCheckBox(StringBank.HARDWARE_COMPRESSION_1.getI18n());

	/** Enables the encryption settings. */
	private JCheckBox encryptionCB = new JCheckBox(WizardStringBank.EncryptionSettings.getI18n());

	/** Hardware encryption option. */
	private JRadioButton hardwareRB = new JRadioButton(StringBank.HARDWARE_ENCRYPTION_1.getI18n());
	
	/** Software encryption option. */
	private JRadioButton softwareRB = new JRadioButton(WizardStringBank.Software_Encryption.getI18n(), true);
    
    /** Storage policy attributes the page is initialised from. */
    private StoragepolicyAttributes spAttributes;
    /**
     * Returned by getHardwareEncryptionValue when hardware encryption is not chosen; starts at 0.
     */
    private int hardwareEncryptionValue = 0;
    /**
     * With the encryption checkbox and hardware option both selected, returns the policy's
     * hardware value if positive, else 1; otherwise returns hardwareEncryptionValue. For example
     * policy value 3 with hardware chosen gives 3, policy value 0 with hardware chosen gives 1,
     * and software chosen gives 0.
     */
    public int getHardwareEncryptionValue() 
    {
    	
    	if(isHardwareEncryptionSet())
    	{
    		if(isGlobalHWEncryptionSet() && spAttributes.getHardwareEncryption() > 0)
    		{
    			return spAttributes.getHardwareEncryption();
    		}
    		else
    		{
    			return 1;
    		}
    	}
    	else
    		return hardwareEncryptionValue;
    }
    
	/** Cipher and key length selection panel. */
	EncryptionKeyValuePanel encPanel = null;

	/** Holds the hardware and software encryption options. */
	JPanel encryptionPanel = new JPanel(new GridBagLayout());

	public AGCCompChooserWP(Wizard parent, StoragepolicyAttributes attrs)
	{
		super(parent);
		spAttributes = attrs;
		// Auxiliary copies get the advanced settings header; other policies get the compression
		// and encryption header.
		strHeaderText = attrs.isGACP() ? WizardStringBank.AdvancedSettings.getI18n() : WizardStringBank.wizard_AGCCompChooserWP_key4.getI18n();
		
		compChooser.setMnemonic('H');
		encryptionCB.setMnemonic('E');
		softwareRB.setMnemonic('S');
		hardwareRB.setMnemonic('A');
		// Hardware compression starts selected; software encryption also starts selected through
		// its constructor flag, so the button group begins with one choice made.
		compChooser.setSelected(true);
		
        // Grouping the two options makes hardware and software encryption mutually exclusive.
        ButtonGroup grp = new ButtonGroup();
        grp.add(hardwareRB);
        grp.add(softwareRB);
        
        helpUtil = new HelpUtility();
        
		helpUtil.setHeaderText(strHeaderText);
        addComponents();
	}

	/** getComponentsPanel displays compression , encryption options. */
    public JPanel getComponentsPanel()
    {
        JPanel panel = new JPanel(new BorderLayout());
        
        JPanel centerPanel = new JPanel(new GridBagLayout());
        
        LayoutUtils.addRow(centerPanel,  compChooser);
        
        LayoutUtils.addRow(encryptionPanel, hardwareRB);
        
        if(spAttributes.isGACP())
        {
        	// The auxiliary panel and its listeners are built before updateComponentSettingsGACP
        	// preselects its radio buttons, so those listeners react to the preselection and set
        	// the network checkbox and cipher panel state.
        	JPanel copyPanel = createAuxCopyPanel();
        	LayoutUtils.addRow(encryptionPanel, new TitledComponent(softwareRB, copyPanel, true), false);
            LayoutUtils.addRow(centerPanel, new TitledComponent(encryptionCB, encryptionPanel, true), true);
            updateComponentSettingsGACP(spAttributes.getEnableSecondarySoftwareEncByDefault());
        	
        	// When the policy forbids encryption changes, the whole secondary options panel,
        	// nested cipher panel included, is disabled after the defaults are applied.
        	if(spAttributes.isDisallowChangesToEncryptionSettings())
        	{
				Utilities.disableComponent(copyPanel, true);
        	}
			// Re-applies the lock each time the encryption checkbox turns on under a policy that
			// forbids changes; turning it off does nothing here.
			encryptionCB.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
					if(e.getSource() == encryptionCB && encryptionCB.isSelected() && spAttributes.isDisallowChangesToEncryptionSettings())
					{
						Utilities.disableComponent(copyPanel, true);
					}
				}
			});
			
			// Does the same when the software option becomes selected.
			softwareRB.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
					if(e.getSource() == softwareRB && softwareRB.isSelected() && spAttributes.isDisallowChangesToEncryptionSettings())
					{
						Utilities.disableComponent(copyPanel, true);
					}
				}
			});

        }
        else
        {
        	// In this layout the cipher panel sits directly under the software option, with no
        	// secondary choices.
        	encPanel = new EncryptionKeyValuePanel(spAttributes);
        	LayoutUtils.addRow(encryptionPanel, new TitledComponent(softwareRB, encPanel, true), false);
            LayoutUtils.addRow(centerPanel, new TitledComponent(encryptionCB, encryptionPanel, true), true);
            updateComponentSettings();
            
            if(spAttributes.isDisallowChangesToEncryptionSettings())
        	{
				Utilities.disableComponent(encPanel, true);
        	}
			// As in the auxiliary branch, selecting the checkbox or the software option disables
			// the cipher panel again when the policy forbids changes.
			encryptionCB.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
					if(e.getSource() == encryptionCB && encryptionCB.isSelected() && spAttributes.isDisallowChangesToEncryptionSettings())
					{
						Utilities.disableComponent(encPanel, true);
					}
				}
			});
			
			softwareRB.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
					if(e.getSource() == softwareRB && softwareRB.isSelected() && spAttributes.isDisallowChangesToEncryptionSettings())
					{
						Utilities.disableComponent(encPanel, true);
					}
				}
			});            
        }
        
        panel.add( centerPanel );
        
        return panel;
    }
    
    /**
     * Selects the encryption checkbox when software encryption is on by default
     * or hardware encryption is set globally, and selects hardwareRB
     * when hardware encryption is set globally.
     */
    private void updateComponentSettings() 
    {
    	// The checkbox turns on when software encryption is the default or a positive hardware
    	// value is set; hardwareRB is selected only in the latter case, leaving softwareRB
    	// selected otherwise.
    	encryptionCB.setSelected(spAttributes.isEnableSoftwareEncByDefault() || isGlobalHWEncryptionSet());
    	hardwareRB.setSelected(isGlobalHWEncryptionSet());
	}

    /**
     * isGlobalHWEncryptionSet checks getHardwareEncryption fields is greater
     * than 0 then return true. otherwise returns false. 
     * 
     */
    private boolean isGlobalHWEncryptionSet() 
	{
		// Zero or negative policy values count as not set.
		if(spAttributes.getHardwareEncryption() > 0)
			return true;
		return false;
	}

	/**
	 *  updateComponentSettingsGACP 
	 *  @param flag secondary copy encryption flags to preselect.
	 */
	private void updateComponentSettingsGACP(int flag) 
    {
    	// The checkbox follows the same rule as updateComponentSettings. Mode bits are then tested
    	// in the order re-encrypt, plain text, else pass-through, so with both of the first two
    	// bits set re-encrypt wins; the network bit is checked separately. For example 2097152 |
    	// 4194304 selects plain text and checks encrypt on network.
    	encryptionCB.setSelected(spAttributes.isEnableSoftwareEncByDefault() || isGlobalHWEncryptionSet());
    	
    	// re-encrypt data flag
    	if(Utilities.isFlagSet(flag, 8388608L))
    	{
    		reEncryptDataRB.setSelected(true);
    	}
    	// store as plain text flag
    	else if(Utilities.isFlagSet(flag, 2097152L))
    	{
    		storePlainTextRB.setSelected(true);
    	}
    	else
    	{
    		passThroughRB.setSelected(true);
    	}
    	
    	// encrypt on network flag
    	if(Utilities.isFlagSet(flag, 4194304L))
    	{
    		encryptOnNetworkCB.setSelected(true);
    	}
    	// Selecting hardwareRB last lets a positive hardware value take the group's selection from
    	// the software option in the auxiliary layout too.
    	hardwareRB.setSelected(isGlobalHWEncryptionSet());
	}
        
    /** set focus boolean value to chooser object.*/
    public void setFocus()
    {
        compChooser.requestFocus();
    }
    
    /** getCompType returns setting for selected componet object.*/
    public boolean getCompType()
    {
    	return compChooser.isSelected();
    }
    
    /** isHardwareEncryptionSet returns true or false based on set or not. */
    public boolean isHardwareEncryptionSet()
    {
    	// Both checks require the encryption checkbox; with it off, neither encryption type counts
    	// as set whatever the radio buttons show.
    	return encryptionCB.isSelected() && hardwareRB.isSelected();
    }
    
    /** isSoftwareEncryptionSet returns true or false based on set or not. */
    public boolean isSoftwareEncryptionSet()
    {
    	return encryptionCB.isSelected() && softwareRB.isSelected();
    }

    public int getCipherCode()
    {
    	// Reads the selected CipherTypeCode of encPanel, which getComponentsPanel creates in
    	// either layout; before that call encPanel is null.
    	return ((EncryptionKeyValuePanel.CipherTypeCode)encPanel.getCipherCmbBox().getSelectedItem()).cipherCode;
    }
    
    public int getCipherKeyLen()
    {
    	return (Integer)encPanel.getKeyLenCmbBox().getSelectedItem();
    }
    
    public String getCipherKey()
    {    	
    	// Returns the cipherType text of the same selected entry.
    	return ((EncryptionKeyValuePanel.CipherTypeCode)encPanel.getCipherCmbBox().getSelectedItem()).cipherType;
    }

	/** 
	 *  createAuxCopyPanel() creates the secondary copy encryption options panel.
	 *  @return panel.
	 */
	private JPanel createAuxCopyPanel() 
	{
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gcon = new GridBagConstraints();

		ButtonGroup grp = new ButtonGroup();

		// One group makes pass-through, re-encrypt and plain text mutually exclusive; none is
		// selected until updateComponentSettingsGACP runs.
		grp.add(passThroughRB);
		grp.add(reEncryptDataRB);
		grp.add(storePlainTextRB);

		// Each control goes in column 0 on the next row through RELATIVE, stacking them
		// vertically; the network checkbox's left inset of 25 instead of 5 indents it under the
		// plain text option.
		panel.add(passThroughRB, Utilities.getConstraints(gcon, 0,
		        GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
		        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
		        new Insets(5, 5, 2, 5)));
		panel.add(reEncryptDataRB, Utilities.getConstraints(gcon, 0,
		        GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
		        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
		        new Insets(5, 5, 2, 5)));
		panel.add(storePlainTextRB, Utilities.getConstraints(gcon, 0,
		        GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
		        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
		        new Insets(5, 5, 2, 5)));
		panel.add(encryptOnNetworkCB, Utilities.getConstraints(gcon, 0,
		        GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
		        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
		        new Insets(5, 25, 2, 5)));

		// This assignment is what gives the cipher getters an encPanel in the auxiliary layout.
		encPanel = new EncryptionKeyValuePanel(spAttributes);
		encPanel.setBorder(
		      new TitledBorder(
		              MediamanagementStringBank.Data_Encryption_Algorithm.getI18n()));
		LayoutUtils.addRow(panel, encPanel);
		LayoutUtils.fillRemaining(panel);

		storePlainTextRB.addItemListener(new ItemListener() 
		{
			public void itemStateChanged(ItemEvent e)
			{
				// The network checkbox is usable only while plain text is chosen, and true is
				// passed to disableComponent only when data is stored as plain text without
				// network encryption; any other state, such as re-encrypt, passes false.
				encryptOnNetworkCB.setEnabled(storePlainTextRB.isSelected());
				Utilities.disableComponent(encPanel, storePlainTextRB.isSelected() 
						&& !encryptOnNetworkCB.isSelected());
			}
		});

		encryptOnNetworkCB.addItemListener(new ItemListener() 
		{
			public void itemStateChanged(ItemEvent e)
			{
				// Re-evaluates the same rule when the network checkbox toggles, so checking it
				// under plain text passes false for the cipher panel.
				Utilities.disableComponent(encPanel, storePlainTextRB.isSelected() 
						&& !encryptOnNetworkCB.isSelected());
			}

		});

		return panel;
	}
	
	/**
	 * Returns whether the selected cipher applies, i.e. data is re-encrypted
	 * or encrypted on the network.
	 */
	public boolean isEncryptionKeyApplicable()
	{
		// True when the selected cipher is used, that is for re-encryption or network encryption.
		if (encryptOnNetworkCB.isSelected() || reEncryptDataRB.isSelected())
			return true;
		return false;
	}
	/**
	 * getSecondaryEncryption
	 * @return get encryption option of GACP wizard page.
	 */
	public long getSecondaryEncryption()
	{
		// Exactly one mode bit is set, re-encrypt, plain text or preserve-source, and then the
		// network bit 0x400000, the same value as 4194304, is OR-ed in. For example plain text
		// with network encryption gives 2097152 | 4194304 = 6291456, and pass-through alone gives
		// 1048576.
		long encFlag = 0;
		
		if (reEncryptDataRB.isSelected())
		{
			// re-encrypt data flag
			encFlag = 8388608L;
		}
		else if (storePlainTextRB.isSelected())
		{
			// store as plain text flag
			encFlag = 2097152L;
		}
		else 
		{
			// preserve source encryption mode flag
			encFlag = 1048576L;
		}
		
		if (this.encryptOnNetworkCB.isSelected())
		{
			// encrypt on network flag
			encFlag |= 0x400000L;
		}
		
		return encFlag;
	}

	/** Wizard Item listener. */
	public void itemStateChanged(ItemEvent e) 
	{
		if (e.getSource() == storePlainTextRB)
		{
			// Ties the network checkbox to the plain text option and clears it when plain text is
			// deselected, so a leftover check cannot add the network bit in
			// getSecondaryEncryption; after any event the cipher panel is disabled if neither
			// re-encryption nor network encryption applies.
			encryptOnNetworkCB.setEnabled(storePlainTextRB.isSelected());
	        if (storePlainTextRB.isSelected()) 
	        {
	            encryptOnNetworkCB.setEnabled(true);
	        } 
	        else 
	        {
	            encryptOnNetworkCB.setEnabled(false);
	            encryptOnNetworkCB.setSelected(false);
	        }  
		}
        if (!isEncryptionKeyApplicable())
        {
        	Utilities.disableComponent(encPanel, true);
        }
		
	}

	/** Keeps the encryption mode of the source. */
    private JRadioButton passThroughRB  = new JRadioButton(
    		MediamanagementStringBank.Preserve_Encryption_Mode_As_In_Source.getI18n());
    
    /** Re-encrypts data using the selected cipher. */
    private JRadioButton reEncryptDataRB = new JRadioButton(
    		MediamanagementStringBank.Re15encrypt_data_using_selected_cipher.getI18n());
    
    /**
     * Stores data as plain text; encryptOnNetworkCB is enabled only while this is selected.
     */
    private JRadioButton storePlainTextRB = new JRadioButton(
    		MediamanagementStringBank.Store_Plain_Text.getI18n());
    
    /**
     * Adds the network encryption bit; it can be checked only with plain text selected.
     */
    private JCheckBox encryptOnNetworkCB = new JCheckBox(
    		MediamanagementStringBank.Encrypt_On_Network.getI18n());

}
