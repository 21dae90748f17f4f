/*
 * Dialog for Notes advanced restore options. It shows an impersonation user panel, a disaster
 * recovery checkbox for Notes database agents only, and the inherited copy precedence panel. After
 * it closes, callers read isCancelled, the user name and password, the impersonation flag and the
 * recovery flag. OK checks the user name and asks for confirmation before newly turning on
 * disaster recovery.
 */
package telnerex.dialog;

import telnerex.components.SetCopyPrecedenceInterface;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.notes.ImpersonateUserOptionPanel;
import telnerex.net.GUIMessage;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class NotesAdvancedRstOptionDialog extends CopyPrecedenceDialog
{
	/**
	 * Set only by cancelButtonActionPerformed.
	 */
	boolean cancelPressed=false;
	ImpersonateUserOptionPanel userPanel;
	JCheckBox disasterRecovery = new JCheckBox(DialogStringBank.dialog_NotesAdvancedRstOptionDialog_key1.getI18n());
	
	/**
	 * Recovery flag the dialog opened with; it sets the checkbox's first state and tells whether
	 * OK is turning recovery on.
	 */
	boolean isRecoverySelected;

	public NotesAdvancedRstOptionDialog(IContext context, int app, String ntUserName, String ntPassword, SetCopyPrecedenceInterface setDefaultInt, int defaultCopy, boolean isRecovery)
	{
		super(context, setDefaultInt, defaultCopy, false);

		// Must be stored before generateGraphics, which reads it.
		isRecoverySelected = isRecovery;

        setTitle(StringBank.ADVANCED_RESTORE_OPTIONS_1.getI18n());
        // Created before generateGraphics, which adds it to the content pane.
        userPanel = new ImpersonateUserOptionPanel(ntUserName, ntPassword);
        generateGraphics(app);
        
		String helpModulePrefix = Utilities.getHelpModuleExtension(app);
		String helpModuleTitle =  Utilities.getHelpModuleTitle(app);

		createHelpBroker(helpModuleTitle);

		setCurrentID("english-en-us-"+helpModulePrefix+"-NO_TOCHEADINGS.txt-" + "AdvancedRestoreOptionsDialog");

        // Runs after the placement inside generateGraphics, so this position is the final one.
        setLocationRelativeTo(BaseFrame.instance());
    }

	
    protected void generateGraphics(int app)
    {
    	getContentPane().setLayout(new GridBagLayout());
    	GridBagConstraints gbc = new GridBagConstraints();
    	
    	getContentPane().add(userPanel, Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(10,15,0,5)));

    	// On Notes on Unix the impersonation panel is still shown but disabled.
    	if(GUIMessage.isNotesOnUnix(app))
    	{
    		userPanel.setEnabled(false);
    	}
    	
    	// Added only for Notes database agents; otherwise the checkbox stays hidden and
    	// unselected, so isDisasterRecovery returns false.
    	if(GUIMessage.isNotesDb(app))
    	{
    		getContentPane().add(disasterRecovery, Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(5,15,0,5)));
	        
	        disasterRecovery.setMnemonic('D');
	        disasterRecovery.setSelected(isRecoverySelected);
    	}
	    
         // button panel
        JPanel okCancel = new JPanel(new FlowLayout(FlowLayout.CENTER,5,5));
        okCancel.add(okButton);
        okCancel.add(cancelButton);
        okCancel.add(helpButton);
		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        
    	// precedencePanel comes from CopyPrecedenceDialog and sits between the options and the
    	// buttons.
    	getContentPane().add(precedencePanel, Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,15,0,5)));
        
    	getContentPane().add(okCancel, Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,0,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5)));
        
        okButton.setDefaultOn(true);
        
        pack();
        setLocationRelativeTo((Component) parent);
    }

	@Override
	public void cancelButtonActionPerformed(ActionEvent evt)
	{
		// Disposes directly without the superclass cancel handling; isCancelled then reports true.
		cancelPressed=true;
        dispose();
    }

    public boolean isCancelled()
    {
    	return cancelPressed;
    }
    
    public String getNTUser()
    {
    	return userPanel.getNTUser();
    }
    public String getNTUserPassword()
    {
    	return userPanel.getNTUserPassword();
    }
    
    public boolean isImpersonateSelected()
    {
    	return userPanel.isImpersonateSelected();
    }

    public boolean isDisasterRecovery()
    {
    	return disasterRecovery.isSelected();
    }

	@Override
	public void okButtonActionPerformed(ActionEvent evt)
	{
		// An invalid user name returns before any further handling.
		if(!userPanel.checkForNameValidity())
			return;

		// Confirmation is asked only when recovery is turned on in this dialog, not when it was
		// already selected on entry; any result other than 0 aborts the OK.
		if(disasterRecovery.isSelected() && !isRecoverySelected)
		{
			int i = Utilities.showConfirmMessage(DialogStringBank.dialog_NotesAdvancedRstOptionDialog_key5.getI18n(), StringBank.WARNING.getI18n(), 3, 0);
			if (i != 0)
				return;
		}

		super.okButtonActionPerformed(evt);
	}

	
};// NotesAdvancedRstOptionDialog
