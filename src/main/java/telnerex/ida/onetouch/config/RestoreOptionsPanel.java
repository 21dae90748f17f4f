/*
 * Builds the restore-options tab: a copy-precedence field bound straight to the shared
 * ResponseFileBean and, by platform and vendor, checkboxes for mini setup and power-on, a
 * domain-credentials panel and a license key panel. Each widget edits the first client's platform
 * config in that bean. Mini-setup changes are written at once by actionPerformed and
 * enableDisableMiniSetup, while credentials, license key and auto-reboot reach the bean only when
 * updateCVTask runs.
 */
package telnerex.ida.onetouch.config;

import com.jgoodies.binding.beans.PropertyAdapter;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.msgs.CVGui.GetEncryptedString;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.ResponseFile.ClientInfo;
import telnerex.msgs.ResponseFile.DomainCredsForWindows;
import telnerex.msgs.ResponseFile.Platform;
import telnerex.msgs.ResponseFile.ResponseFileBean;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class RestoreOptionsPanel extends BindingPanel implements ActionListener{

    /**
     * Both checkboxes stay null unless a platform branch in the constructor creates them, which is
     * why updateCVTask and enableDisableMiniSetup test for null.
     */
    private JCheckBox              goToMiniSetupCB, autoRebootCB;
    private WinLicenseKeyPanel     licenseKeyPanel;
    private UserPasswordPanel      domainCredentials;
    private JSLabel                miniSetupNote;
    private OneTouchConfigurerParams params;
    private ResponseFileBean         responseFileBean;
    
	public RestoreOptionsPanel (ResponseFileBean responseFileBean,final OneTouchConfigurerParams params	) {
		
		super(responseFileBean.getCsinfo());
		
		this.params = params;
		
		this.responseFileBean = responseFileBean; 
				
        JLabel copyPrecedenceLabel = new JLabel(IdaStringBank.copy_precedence.getI18n());
        // Bound through a PropertyAdapter on the bean's copyPrecedence property, so edits reach
        // the bean without any code in updateCVTask; 0 and 1000000 go to the field factory.
        JNumericTextField jtf = UIFactory.createNumericTF(new PropertyAdapter(responseFileBean, "copyPrecedence"), 0, 1000000);
        LayoutUtils.addRow(this, new JComponent[] { copyPrecedenceLabel, jtf }, 20);
        
        if (params.getPlatform() == Platform.WINDOWS) {
        	JPanel recoveryPanel = new JPanel(new GridBagLayout());
            recoveryPanel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.crossHardwareRestore.getI18n()));
	        
            
            
            goToMiniSetupCB = new JCheckBox(IdaStringBank.miniSetupLabel.getI18n());
	        autoRebootCB = new JCheckBox(IdaStringBank.PowerONVM.getI18n());
	        goToMiniSetupCB.addActionListener(this);
	        miniSetupNote = new JSLabel(IdaStringBank.MiniSetup_Note.getI18n());
	        
	        
	        // Runs before the saved value is applied below: when mini setup is locked, it writes 2
	        // to the bean, so the check that follows reads 2 and leaves the box cleared.
	        enableDisableMiniSetup(params.isDisableMiniSetup());
	        	

	        // The bean stores 1 for set and 2 for not set; only 1 selects the box. Every path here
	        // reads client 0, so the bean must hold at least one client.
	        if(responseFileBean.getClients().get(0).getPlatformConfig().getGoToMiniSetUp() ==1)
	        {
	        	goToMiniSetupCB.setSelected(true);
	        }
	        // A missing auto-reboot value defaults the box to checked.
	        autoRebootCB.setSelected(responseFileBean.getAutoReboot(false)==null?true:responseFileBean.getAutoReboot(false));
	        	
	        LayoutUtils.addRow(this, autoRebootCB);
	        addDomainCredentialsPanel(recoveryPanel);
	        
	        // Cloud One touch always need Mini setup.
	        if(params.isOneTouchRequest() || (params.getVendor() != null && !params.getVendor().equals(VSVendor.ORACLE_CLOUD)))
	        {
		        LayoutUtils.addRow(recoveryPanel, goToMiniSetupCB);
		        LayoutUtils.addRow(recoveryPanel, miniSetupNote);
	        }

        	
        	// The license key panel needs both a newer config XML and a Windows one-touch client;
        	// otherwise licenseKeyPanel stays null and updateCVTask leaves the stored key alone.
        	if(!params.is90orOlderConfigXML()) {
        		if(isLicenseKeySupported()) {
        			LayoutUtils.addRow(recoveryPanel, licenseKeyPanel = new WinLicenseKeyPanel(responseFileBean.getClients().get(0).getPlatformConfig().getWin_licenceKey()));
        		}
        	}
        	
	        LayoutUtils.fillRemaining(recoveryPanel);
	        LayoutUtils.addRow(this,recoveryPanel);
	        // For the two Azure vendors, auto-reboot is forced on and locked, so updateCVTask
	        // always stores true for them.
	        if(params.getVendor() == VSVendor.AZURE_V2 || params.getVendor() == VSVendor.AZURE_STACK)
	        {
	        	autoRebootCB.setEnabled(false);
	        	autoRebootCB.setSelected(true);
	        	LayoutUtils.addRow(this, autoRebootCB);
	        }
        }
        else if(params.getPlatform() == Platform.LINUX && !params.isOneTouchRequest()
        		&& (params.getVendor() == VSVendor.VMW || params.getVendor() == VSVendor.MICROSOFT)) {
    	    autoRebootCB = new JCheckBox(IdaStringBank.PowerONVM.getI18n());
    	    autoRebootCB.setSelected(responseFileBean.getAutoReboot(false)==null?true:responseFileBean.getAutoReboot(false));
    	    LayoutUtils.addRow(this, autoRebootCB);
        }
        LayoutUtils.fillRemaining(this);
	}
	
	private boolean isLicenseKeySupported() {
		// Asks ClientsUtil, in the current context, whether the configured client id is a Windows
		// one-touch client.
		boolean ret = ClientsUtil.getInstance(params.getContext()).isWindowsOneTouch(params.getClientEntity().getClientId());
		return ret;
	}
	/**
	 * Seeds the username/password panel from the bean's stored domain credentials, converted to
	 * the panel's model; updateCVTask later reads that same model back.
	 */
	private void addDomainCredentialsPanel(JPanel recoveryPanel) {
        JPanel domainCredentialsPanel = new JPanel(new GridBagLayout());
        domainCredentialsPanel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.domainLoginCredentials.getI18n()));
        DomainCredsForWindows domainCreds = responseFileBean.getClients().get(0).getPlatformConfig().getWin_DomainCreds();
        domainCredentials = new UserPasswordPanel(OneTouchReponseFileUtils.convert(domainCreds.getDomainCreds()), true);

        LayoutUtils.addRow(domainCredentialsPanel, domainCredentials);

        JSLabel domainCredentialsNote = new JSLabel(IdaStringBank.DomainCredentials_Note_String.getI18n());

        LayoutUtils.addRow(domainCredentialsPanel, domainCredentialsNote);
        
        LayoutUtils.addRow(recoveryPanel,domainCredentialsPanel);
        LayoutUtils.fillRemaining(domainCredentialsPanel);
	}
	
	@Override
	public void updateCVTask() {
		if (domainCredentials != null) {
            if (domainCredentials.getBeanObject().getUserName(false) != null && domainCredentials.getBeanObject().getUserName(false).trim().length() != 0) {
                DomainCredsForWindows domainCreds = responseFileBean.getClients().get(0).getPlatformConfig().getWin_DomainCreds();
                GetEncryptedString encryptedString= OneTouchReponseFileUtils.getEncryptedPassword(
                        params.getContext(), domainCredentials.getBeanObject());
                // Set before the password lines so the encrypted value then replaces the password
                // and confirmation in the stored credentials; if encryption returns no password,
                // the converted values stay.
                domainCreds.setDomainCreds(OneTouchReponseFileUtils.convert(domainCredentials.getBeanObject()));
                byte[] password = encryptedString.getPassword();
                if (password != null) {
                    domainCreds.getDomainCreds().setPassword(new String(password));
                    domainCreds.getDomainCreds().setConfirmPassword(new String(password));
                }
            }
        }
		if(licenseKeyPanel!=null) {
			responseFileBean.getClients().get(0).getPlatformConfig().setWin_licenceKey(licenseKeyPanel.getLicenseKey());
		}
		if(autoRebootCB!=null) {
			responseFileBean.setAutoReboot((autoRebootCB.isSelected()));
		}
	}
	@Override
	public void actionPerformed(ActionEvent ae) {

		if(ae.getSource() == goToMiniSetupCB)
		{
			if(goToMiniSetupCB.isSelected())
			{
				Utilities.showWarningMessage(IdaStringBank.miniSetup_WarningMessage.getI18n());	
				// go to mini setup is  set : 1
				responseFileBean.getClients().get(0).getPlatformConfig().setGoToMiniSetUp(1);
			}
			else
			{
				//  go to mini setup is not set : 2
				responseFileBean.getClients().get(0).getPlatformConfig().setGoToMiniSetUp(2);
			}
			
		}
		
	}
	/**
	 * A true argument locks mini setup off: the box is cleared and disabled, the note shown and 2
	 * written to the bean. False only re-enables the box and hides the note, leaving the selection
	 * and the bean unchanged.
	 */
	public void enableDisableMiniSetup(boolean enableCB)
	{
		
		// The checkbox exists only on the Windows path, so on other platforms this call does
		// nothing.
		if(goToMiniSetupCB !=null && responseFileBean!= null)
		{
			
			if(enableCB)
			{
				goToMiniSetupCB.setSelected(false);
				goToMiniSetupCB.setEnabled(false);
				miniSetupNote.setVisible(true);
				
				//  go to mini setup is not set : 2
				responseFileBean.getClients().get(0).getPlatformConfig().setGoToMiniSetUp(2);
			}
			else
			{
				goToMiniSetupCB.setEnabled(true);	
				miniSetupNote.setVisible(false);
			}
			
		}
		
	}
}
