/*
 * Shows license status in a dialog built around a registration and ordering panel, with a checkbox
 * that controls whether the dialog appears at startup. The constructor creates the components,
 * lays them out and centres the dialog on its owner. License data is fetched only when loadData is
 * called, which must follow construction because it fills the panel that initComponents creates.
 * Toggling the checkbox writes the preference at once through actionPerformed.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.features.licensing.LicenseData;
import telnerex.features.licensing.RegistrationAndOrderingPanel;
import telnerex.features.licensing.net.MsgGetLicenseData;
import telnerex.frame.BaseFrame;
import telnerex.sys.RuntimeContext;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

public class LicenseStatusDialog extends PDialog {
	private static final long serialVersionUID = 8574512865431984117L;

	//Layout components
	private RegistrationAndOrderingPanel registrationAndOrderingPanel = null;

	//checkbox for not showing this dialog
	private JCheckBox donotshowOnstartup = new JCheckBox(DialogStringBank.DoNotShowOnStartup.getI18n(), true);

	//constructor
	public LicenseStatusDialog( IContext context, final Frame owner){
		super(context);
		initComponents();
		layoutComponents();
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				setLocationRelativeTo(owner);	
			}
		});
		
	}

	private void initComponents() {
		registrationAndOrderingPanel = new RegistrationAndOrderingPanel(getContext(), true, this);
		// The checkbox is the inverse of the stored preference: ticked means the dialog is not
		// shown at startup.
		donotshowOnstartup.setSelected((!UserPreferences.instance().isShowRegistrationDialog())? true : false);
		donotshowOnstartup.addActionListener(this);
		donotshowOnstartup.setOpaque(false);
		// A non-empty license status message locks the checkbox, so the user cannot change the
		// startup choice.
		if ( ( RuntimeContext.instance().getLicenseStatusMessage() != null )
				&& ( !RuntimeContext.instance().getLicenseStatusMessage().isEmpty() ) ){
			donotshowOnstartup.setEnabled(false);
		}
	}

	/**
	 * layoutComponents
	 * arranges the components in the frame
	 */
	private void layoutComponents(){
		//set the title of the dialog
		setTitle(DialogStringBank.LicenseStatus.getI18n());

		JPanel pnl	= new JPanel(new GridBagLayout());
		pnl.setOpaque(true);
		pnl.setBackground(Color.white);
		GridbagHelper.addLastInRowComponent(pnl,registrationAndOrderingPanel,new Insets(0,0,0,0),GridBagConstraints.HORIZONTAL );

		JSeparator saperator = new JSeparator();
		saperator.setBackground(Color.blue.darker());
		saperator.setPreferredSize(new Dimension(1,1));
		saperator.setOpaque(true);
		GridbagHelper.addLastInRowComponent(pnl, saperator,new Insets(5,0,0,0),GridBagConstraints.HORIZONTAL );

		GridbagHelper.addLastInRowComponent(pnl,donotshowOnstartup,new Insets(10,25,10,0));

		LayoutUtils.fillRemaining(pnl, new JSLabel());

		this.add(pnl);
		// Only Cancel remains, relabelled Close, so the dialog has no OK or Help button.
		this.buttonPane.remove(okButton);
		this.buttonPane.remove(helpButton);
		this.cancelButton.setText(StringBank.CLOSE.getI18n());
		pack();
	}

	private void savePreference () {
		// Stores the inverse of the checkbox and has the main frame persist its preferences.
		UserPreferences.instance().setShowRegistrationDialog(! (donotshowOnstartup.isSelected()));
		BaseFrame.instance().savePreferencesofBaseFrame();
	}

	/**
	 * Blocks while MsgGetLicenseData fills info from the server, showing the busy cursor
	 * meanwhile; the panel is then filled and the dialog repacked to fit the new content.
	 */
	public void loadData() {
		//set the cursor to busy before loading the license data
		BaseFrame.instance().setFullBusyCursor(true);

		LicenseData info = new LicenseData(getContext());
		ArrayList serversList = new ArrayList();
		MsgGetLicenseData.send(getContext(), info, serversList);

		//reset the cursor
		BaseFrame.instance().resetFullBusyCursor();

		registrationAndOrderingPanel.loadData(info);
		pack();
	}

	/**
	 * Checkbox clicks save the preference immediately; every other event goes to the parent
	 * dialog's handling.
	 */
	public void actionPerformed(ActionEvent e){
		if ( e.getSource().equals(donotshowOnstartup) ){
			savePreference();
		}else{
			super.actionPerformed(e);
		}
	}
}
