/*
 * Asks the user to agree to running WIA before it starts. OK is disabled until the accept check
 * box is ticked, and it turns off again when the box is cleared. actionPerformed records 1 for OK
 * or 0 for Cancel in modalRet before passing every event to PDialog, and a caller reads
 * getModalRet to learn which button ended the dialog.
 */
package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * 
 * Dialog asking the user to accept running WIA before it is started.
 *  
 */

public class WIALicenseDialog extends PDialog implements ActionListener {
	private IContext context;
	JCheckBox licenseCheck = new JCheckBox(Dialog2StringBank.WIA_Accept.getI18n());
	/**
	 * Starts at 0, and only the OK branch of actionPerformed or a direct setModalRet call changes
	 * it. A dialog closed any other way reads 0.
	 */
	private int  modalRet = 0;

	public void setModalRet(int mRet) {
		modalRet = mRet;
	}

	int getModalRet () {
		return modalRet;
	}		

    public WIALicenseDialog(IContext cont) {
        super(cont);
        
        context = cont;
        init();
    }

    public void init() {
    	
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				WIALicenseDialog.this
					.setLocationRelativeTo(BaseFrame.getInstance());
			}
		});
		
		setTitle(Dialog2StringBank.WIA_Setup.getI18n());
		
		JPanel mainPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		//  OK and Cancel buttons.
		btnHolder.setLayout(new FlowLayout(FlowLayout.CENTER));
		btnHolder.add(buttonPane);

		buttonPane.setLayout(new GridLayout(1, 0, 8, 0));
		buttonPane.remove(okButton);
		buttonPane.remove(helpButton);
		buttonPane.remove(cancelButton);
		
		Dimension d = new Dimension(90, 24);
		okButton.setPreferredSize(d);
		okButton.setMnemonic('O');
		// Disabled here so the user cannot accept without first ticking licenseCheck.
		okButton.setEnabled(false);

		cancelButton.setPreferredSize(d);
		cancelButton.setMnemonic('C');
        // Registered here so that Cancel reaches actionPerformed, which sets modalRet to 0 before
        // PDialog acts on it.
        cancelButton.addActionListener (this);
       
		buttonPane.add(okButton);
		buttonPane.add(cancelButton);

		// Agreement text.		
		mainPanel.add(new JLabel(Dialog2StringBank.The_next_action_is_to_execute_wia.getI18n()), 
			Utilities.getConstraints(gbc, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 8, 5)));

		// Check box to agree.
		licenseCheck.setHorizontalAlignment(SwingConstants.CENTER);
		mainPanel.add(licenseCheck, Utilities.getConstraints(gbc, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));
		
		//  Button row.
		mainPanel.add(btnHolder, Utilities.getConstraints(gbc, 0, 6, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));
		
        getContentPane().remove(tabbedPane);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(mainPanel, BorderLayout.CENTER);
        
        // Register the check box action listener.
        licenseCheck.addActionListener (this);
        
        pack();
    }
    
    public void actionPerformed(ActionEvent e) {
    	
        if(e.getSource() == licenseCheck) {
        	if(licenseCheck.isSelected())
        		okButton.setEnabled(true);
        	else
        		okButton.setEnabled(false);
        }
        else if (e.getSource() == okButton) {
	    	setModalRet(1);
		}
		else if (e.getSource() == cancelButton)
			setModalRet(0);

        // Every event, the check box's included, is passed on after modalRet is set, so the value
        // is already in place when PDialog handles OK or Cancel.
        super.actionPerformed(e);
    }
    
    public IContext getContext(){
    	return context;
    }
}
