/*
 * Builds a wizard page with one software-encryption checkbox in a toggle panel that wraps a cipher
 * and key length panel, and reports the chosen cipher settings. The constructor sets the header,
 * lays out the components, then applies the storage policy's defaults and locks;
 * getComponentsPanel must have run before the cipher getters, because it alone creates encPanel.
 */
package telnerex.wizard;

import telnerex.components.HelpUtility;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.mediamanagement.EncryptionKeyValuePanel;
import telnerex.mediamanagement.StoragepolicyAttributes;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class AGCAdvancedSettingsPage extends WizardPage
{
    private String strHeaderText = null;
    private JCheckBox softwareCB = new JCheckBox(WizardStringBank.Software_Encryption.getI18n());
    private StoragepolicyAttributes spAttributes;
    EncryptionKeyValuePanel encPanel = null;
	public AGCAdvancedSettingsPage(Wizard parent, StoragepolicyAttributes attrs)
	{
		super(parent);
		spAttributes = attrs;
		strHeaderText = WizardStringBank.wizard_AGCCompChooserWP_key4.getI18n();
		softwareCB.setMnemonic('S');		
        helpUtil = new HelpUtility();
        
		helpUtil.setHeaderText(strHeaderText);
        addComponents();
        updateComponentSettings();
	}
    
    /**
     * Copies policy defaults into the controls: the checkbox starts as the policy's
     * software-encryption default and is locked when the policy disallows encryption changes; the
     * cipher panel is disabled when changes are disallowed or the checkbox is off, so default off
     * and unlocked leaves the checkbox editable but the panel disabled.
     */
    private void updateComponentSettings() 
    {
    	softwareCB.setSelected(spAttributes.isEnableSoftwareEncByDefault());
    	softwareCB.setEnabled(!spAttributes.isDisallowChangesToEncryptionSettings());
    	telnerex.components.Utilities.disableComponent(encPanel, spAttributes.isDisallowChangesToEncryptionSettings() || !softwareCB.isSelected());
	}

    public JPanel getComponentsPanel()
    {
        JPanel panel = new JPanel(new GridBagLayout());
        TogglePanel toggle = new TogglePanel(softwareCB);
        toggle.setLayout(new FlowLayout(FlowLayout.LEFT));
        encPanel = new EncryptionKeyValuePanel(spAttributes);
        toggle.add(encPanel);
        LayoutUtils.addRow(panel,  toggle);
           
        return panel; 
    }
    
    public void setFocus()
    {
        softwareCB.requestFocus();
    }

	public boolean isSoftwareEncryptionSet() 
	{
		return softwareCB.isSelected();
	}

	public int getCipherCode() 
	{
		return ((EncryptionKeyValuePanel.CipherTypeCode)encPanel.getCipherCmbBox().getSelectedItem()).cipherCode;
	}

	public int getCipherKeyLen() 
	{
		// The key length combo box holds Integer items; the cast unboxes the selected one to an
		// int.
		return (Integer)encPanel.getKeyLenCmbBox().getSelectedItem();
	}

	public String getCipherKey() 
	{		
		// Returns the cipherType text of the same selected entry that getCipherCode reads.
		return ((EncryptionKeyValuePanel.CipherTypeCode)encPanel.getCipherCmbBox().getSelectedItem()).cipherType;
	}
}
