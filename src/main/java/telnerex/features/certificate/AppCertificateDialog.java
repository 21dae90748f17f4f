/*
 * Shows a dialog where the user picks a client and an app certificate duration, then either saves
 * the duration or creates a certificate for that client. The duration spinner and the client combo
 * box are laid out in initUI, which can seed them from the CertificateResp and IdNameItem given to
 * the constructor. The Create button asks for a passphrase, sends an APP request through
 * XMLServerObject and puts the returned certificate text in a read-only area, which a second
 * button then copies to the clipboard. OK sends a SET request with the same duration and client,
 * then runs the base dialog's OK handling.
 */
package telnerex.features.certificate;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.CertificateStringBank;
import telnerex.components.StringBank;
import telnerex.controlpanel.PassphraseInformationEntryDialog;
import telnerex.cte.component.JSTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.RuntimeContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.GuiServer.Certificate;
import telnerex.msgs.GuiServer.CertificateReq;
import telnerex.msgs.GuiServer.CertificateResp;
import telnerex.msgs.GuiServer.Operation;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.rmi.RemoteException;

import javax.swing.FocusManager;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class  AppCertificateDialog extends PropertyDialog2 implements CommCellAware
{
	private IContext context;
	private JLabel certText1;
	private JPanel topPanel;
	private JComboBox clientList;
	/**
	 * Hidden in initUI and made visible only after Create returns non-blank certificate text.
	 */
	JButton saveToDiskButton;
	/**
	 * Dialog title, looked up once when the class is loaded, so it keeps the language that was
	 * active at that time.
	 */
	private static final String App_Certificate = CertificateStringBank.App_Certificate.getI18n();
	/**
	 * Client to preselect in the combo box; null leaves the combo box's own default selection.
	 */
	private IdNameItem selectedClient = null; 
	private JSTextArea certArea;
	
	/**
	 * Uses the application's main frame as parent and otherwise behaves like the four-argument
	 * constructor.
	 */
	public AppCertificateDialog(IContext context, IdNameItem idNameItem, CertificateResp certResponse)
	{
		this(context, BaseFrame.instance(), idNameItem, certResponse);
	}

	/**
	 * The widgets and selectedClient are set before initUI, which lays them out and preselects the
	 * client; certResponse may be null, in which case the spinner keeps its default of 24.
	 */
	public AppCertificateDialog(IContext context, Frame parent, IdNameItem client, CertificateResp certResponse)
	{
		super(context, parent, App_Certificate, true);
		topPanel = new JPanel();
		clientList = new JComboBox(ClientsUtil.getInstance(this.context).getAllClientsWithDisplayname(0).toArray());
		saveToDiskButton = new JButton(StringBank.save_to_disk.getI18n());
		selectedClient = null;
		certArea = new JSTextArea(50, 50);
		this.context = context;
		selectedClient = client;
		initUI(certResponse);
		certArea.setEditable(false);
		// isNotApplet always returns false, so this branch always runs and the buttons always read
		// OK and Close.
		if(!isNotApplet())
		{
			okButton.setText(StringBank.OK.getI18n());
			cancelButton.setText(StringBank.CLOSE.getI18n());
		}
	}
	
	/**
	 * Reads and checks the duration, sends it with the selected client as a SET request, and
	 * reports a nonzero server error code. It then runs the base OK handling whether or not the
	 * request succeeded.
	 */
	public void okButtonActionPerformed(ActionEvent actionevent)
	{
		int certificateRotation = 0;
		// The spinner value is read as an Integer or, failing that, as a Long; any other type
		// would fail the Long cast.
		if(appRotation.getValue() instanceof Integer)
			certificateRotation = ((Integer)appRotation.getValue()).intValue();
		else
			certificateRotation = (int) ((Long)appRotation.getValue()).longValue();
		
		// The spinner accepts values up to Integer.MAX_VALUE, so this is the real limit. For
		// example, 61 shows the validity message and returns without contacting the server or
		// running the OK handling.
		if(certificateRotation < 1 || certificateRotation > 60)
		{
			Utilities.showErrorMessage(StringBank.certificate_rotation_validity.getI18n());
			return;
		}
		
		CertificateReq certReq = new CertificateReq();
		// The combo box entries are IdNameItem objects from ClientsUtil, so the selected item is
		// cast to that type to get the client id.
		certReq.setMakeTempCertClientID(((IdNameItem)clientList.getSelectedItem()).getId());
		certReq.setOperation(Operation.SET);
		Certificate certInfo = new Certificate();
		certInfo.setAppCertificateDuration(certificateRotation);
		certReq.setSendLatestForClient(false);
		certReq.setCertificateInfo(certInfo);
		
		Object cvGuiResponse = null;
		XMLServerObject xmlServerObject = null;
		
		try
		{
			xmlServerObject = XMLServerObject.getInstance(getContext());
			// Any reply other than a GenericResp with a nonzero error code counts as success and
			// shows no message.
			cvGuiResponse = xmlServerObject.requestServer(certReq);
			if(cvGuiResponse != null && cvGuiResponse instanceof GenericResp)
			{
				GenericResp genericResponse = (GenericResp) cvGuiResponse;
				if(genericResponse.getErrorCode() != 0)
					Utilities.showErrorMessage(genericResponse.getErrorMessage());
			}
		}
		catch(RemoteException remoteexception)
		{
			// Remote failures are shown and logged; IO and other exceptions are only printed to
			// standard error.
			Utilities.showErrorMessage(remoteexception.getMessage());
			Logger.instance().println(new Object[] {remoteexception.getMessage()});
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		super.okButtonActionPerformed(actionevent);
	}

	/**
	 * Runs the same duration check as OK, then a passphrase prompt, then an APP request whose
	 * reply fills the certificate area. The dialog stays open in every outcome.
	 */
	public void createButtonActionPerformed(ActionEvent actionevent)
	{
		int certificateRotation = 0;
		if(appRotation.getValue() instanceof Integer)
			certificateRotation = ((Integer)appRotation.getValue()).intValue();
		else
			certificateRotation = (int) ((Long)appRotation.getValue()).longValue();

		if(certificateRotation < 1 || certificateRotation > 60)
		{
			Utilities.showErrorMessage(StringBank.certificate_rotation_validity.getI18n());
			return;
		}

		// The passphrase dialog is parented to the frame that holds the currently focused
		// component, not to this dialog.
		Frame parent=(Frame)SwingUtilities.getAncestorOfClass(java.awt.Frame.class, FocusManager.getCurrentManager().getFocusOwner());
		PassphraseInformationEntryDialog passPhraseEntryDialog = new PassphraseInformationEntryDialog(context, parent, CertificateStringBank.passphrase_dialog.getI18n(), true);
		passPhraseEntryDialog.setVisible(true);
		
		// Cancelling the passphrase prompt ends the operation without a message.
		if(passPhraseEntryDialog.getIsCancelled())
			return;
		else{
			String passPhrase = passPhraseEntryDialog.getPassPhrase();
			// Only an empty passphrase is rejected; one made only of spaces passes this check.
			if(passPhrase.isEmpty())
			{
				JOptionPane.showMessageDialog(this, CertificateStringBank.passphrase_empty_error.getI18n(), "Error", JOptionPane.ERROR_MESSAGE);
				return;
			}
		
			CertificateReq certReq = new CertificateReq();
			ClientEntity client = new ClientEntity();
			client.set_type_(EntityType.CLIENT_ENTITY);
			client.setClientId(((IdNameItem)clientList.getSelectedItem()).getId());
			client.setClientName(((IdNameItem)clientList.getSelectedItem()).getName());
			certReq.setMakeTempCertClientID(((IdNameItem)clientList.getSelectedItem()).getId());
			// getBytes with no charset uses the platform default encoding, so non-ASCII
			// passphrases can encode differently on different platforms.
			certReq.setPassphrase(passPhrase.getBytes());
			// Unlike OK's SET request, this request carries the passphrase and uses Operation.APP.
			certReq.setOperation(Operation.APP);
			Certificate certInfo = new Certificate();
			certInfo.setAppCertificateDuration(certificateRotation);
			certReq.setSendLatestForClient(false);
			certReq.setCertificateInfo(certInfo);
			
			Object cvGuiResponse = null;
			XMLServerObject xmlServerObject = null;
			
			try
			{
				xmlServerObject = XMLServerObject.getInstance(getContext());
				cvGuiResponse = xmlServerObject.requestServer(certReq);
				if(cvGuiResponse != null && cvGuiResponse instanceof GenericResp)
				{
					GenericResp genericResponse = (GenericResp) cvGuiResponse;
					if(genericResponse.getErrorCode() != 0)
						Utilities.showErrorMessage(genericResponse.getErrorMessage());
				}
				else if (cvGuiResponse != null && cvGuiResponse instanceof CertificateResp)
				{
					CertificateResp certResp = (CertificateResp)cvGuiResponse;
					// If getCertificateInfo returns null, the exception is caught by the generic
					// handler below and is only printed.
					String info = certResp.getCertificateInfo().getTempCertificateInfo();
					certArea.setText(info);
					
					// Whitespace-only text is still shown, but the copy button's visibility is
					// left as it was.
					if (info.trim().length() > 0)
						saveToDiskButton.setVisible(true);
				}
			}
			catch(RemoteException remoteexception)
			{
				Utilities.showErrorMessage(remoteexception.getMessage());
				Logger.instance().println(new Object[] {remoteexception.getMessage()});
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	public void cancelButtonActionPerformed(ActionEvent actionevent)
	{
		super.cancelButtonActionPerformed(actionevent);
	}

	/**
	 * Logs whether RuntimeContext reports an applet, then always returns false, so every caller
	 * takes its false branch.
	 */
	private boolean isNotApplet()
	{
		Logger.instance().println(new Object[] {"Is Applet : " + RuntimeContext.isApplet()});
		return false;
	}

	/**
	 * Although it is declared after the methods, this field is built right after the superclass
	 * constructor returns and before the constructor body, so initUI can use it. It defaults to 24
	 * with a minimum of 1 and a step of 1; the limit of 60 is enforced only in the button
	 * handlers.
	 */
	private JSpinner appRotation = new JSpinner(new SpinnerNumberModel(24, 1, Integer.MAX_VALUE, 1));
	
	/**
	 * Builds three rows in topPanel: the explanatory label, the duration row, and the client and
	 * certificate panel. It then places topPanel in the base dialog's center panel and packs.
	 */
	private void initUI(CertificateResp certResponse)
	{
		setMinimumSize(new Dimension(450, 250));
		setPreferredSize(new Dimension(450, 250));
		topPanel.setLayout(new GridBagLayout());
		
		// Because isNotApplet returns false, the second label form is the one used.
		if(isNotApplet())
			certText1 = new JLabel("<html><p>"+CertificateStringBank.certificate_dialog_text5.getI18n()+"</p></html>", SwingConstants.CENTER);
		else
			certText1 = new JLabel("<html><p>"+CertificateStringBank.certificate_dialog_text5.getI18n()+"</p>", SwingConstants.CENTER);
		
		LayoutUtils.addRow(topPanel, null, certText1, true);
		
		JPanel panel1 = new JPanel();
		panel1.setLayout(new GridBagLayout());
		GridBagConstraints gridbagconstraints = new GridBagConstraints();
		
		JLabel rotationLbl = new JLabel(CertificateStringBank.app_cert_duration_label.getI18n());
		gridbagconstraints.gridx = 0;
		gridbagconstraints.gridy = 0;
		
		gridbagconstraints.insets = new Insets(5, 0, 5, 5);
		panel1.add(rotationLbl, gridbagconstraints);
		
		// All four size hints are fixed at 100x20, so the layout keeps the spinner narrow.
		appRotation.setSize(new Dimension(100, 20));
		appRotation.setMaximumSize(new Dimension(100, 20));
		appRotation.setPreferredSize(new Dimension(100, 20));
		appRotation.setMinimumSize(new Dimension(100, 20));
		gridbagconstraints.gridx = 1;
		gridbagconstraints.gridy = 0;
		panel1.add(appRotation, gridbagconstraints);
		if(certResponse != null)
		{
			// This local variable shadows the spinner field, hence this.appRotation below. A
			// server duration outside 1..60, such as 90, is ignored and the default of 24 stays.
			int appRotation = new Integer(certResponse.getCertificateInfo().getAppCertificateDuration());
			int clientRotation = new Integer(certResponse.getCertificateInfo().getClientCertificateRotation());
			if(appRotation >= 1 && appRotation <= 60)
				this.appRotation.setValue(appRotation);
		}
		
		LayoutUtils.addRow(topPanel, null, panel1, true);
		
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		GridBagConstraints gridbagconstraints1 = new GridBagConstraints();
		int gridy = 0;

		JLabel clientNameLbl = new JLabel(StringBank.CLIENT_NAME.getI18n());
		// 2 is GridBagConstraints.HORIZONTAL; since the same constraints object is reused, it
		// applies to every later component in this panel.
		gridbagconstraints1.fill = 2;
		gridbagconstraints1.insets = new Insets(5, 5, 5, 5);
		gridbagconstraints1.gridx = 0;
		gridbagconstraints1.gridy = gridy;
		panel.add(clientNameLbl, gridbagconstraints1);

		clientList.setMinimumSize(new Dimension(200, 20));
		clientList.setPreferredSize(new Dimension(200, 20));
		clientList.setMaximumSize(new Dimension(200, 20));
		clientList.setSize(new Dimension(200, 20));
		// JComboBox selects the client only when an entry in its list equals it; otherwise the
		// first client stays selected.
		if (selectedClient != null)
			clientList.setSelectedItem(selectedClient);
		gridbagconstraints1.gridx = 1;
		gridbagconstraints1.gridy = gridy;
		panel.add(clientList, gridbagconstraints1);
		
		JLabel space = new JLabel(" ");
		gridbagconstraints1.gridx = 2;
		gridbagconstraints1.gridy = gridy;
		panel.add(space, gridbagconstraints1);
		
		JLabel exportFolLbl = new JLabel(StringBank.Export_Folder.getI18n());
		gridbagconstraints1.gridx = 0;
		gridbagconstraints1.gridy = gridy + 1;
		// This label is added only when isNotApplet returns true, so the certificate area takes
		// this cell instead.
		if(isNotApplet())
			panel.add(exportFolLbl, gridbagconstraints1);

		gridbagconstraints1.gridx = 0;
		gridbagconstraints1.gridy = gridy + 1;
		// The text area spans columns 0 and 1 on row 1; gridwidth is set back to 1 for the buttons
		// on row 2.
		gridbagconstraints1.gridwidth = 2;

		JScrollPane listScroller = new JScrollPane(certArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		listScroller.setMinimumSize(new Dimension(350, 200));
		
		 // Replaces the 450x250 size set at the start so the text area fits; pack at the end uses
		 // this preferred size.
		 this.setMinimumSize(new Dimension(450, 450));
	     this.setPreferredSize(new Dimension(450, 450));
		
		panel.add(listScroller, gridbagconstraints1);
		
		gridbagconstraints1.gridx = 1;
		gridbagconstraints1.gridy = gridy + 2;
		gridbagconstraints1.gridwidth = 1;
		// The copy button goes under column 1 and Create under column 0, on the row after the text
		// area.
		panel.add(saveToDiskButton, gridbagconstraints1);
		saveToDiskButton.setVisible(false);
		
		JButton createBtn = new JButton(StringBank.Create.getI18n());
		gridbagconstraints1.gridx = 0;
		gridbagconstraints1.gridy = gridy + 2;
		gridbagconstraints1.gridwidth = 1;
		panel.add(createBtn, gridbagconstraints1);
		createBtn.setPreferredSize(new Dimension(40, 20));
		createBtn.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				createButtonActionPerformed(e);
			}
		});
		
		// Copies the certificate text to the system clipboard
		saveToDiskButton.addActionListener(new ActionListener() 
		{
				public void actionPerformed(ActionEvent e) 
				{
				    // Copies the whole area text; the same StringSelection also acts as the
				    // clipboard owner.
				    String myString = certArea.getText();
				    StringSelection stringSelection = new StringSelection (myString);
				    Clipboard clpbrd = Toolkit.getDefaultToolkit ().getSystemClipboard ();
				    clpbrd.setContents (stringSelection, stringSelection);
				}
		});
		LayoutUtils.addRow(topPanel, panel);
		// The base center panel gets a BorderLayout and holds only topPanel.
		getCenterPanel().setLayout(new BorderLayout());
		getCenterPanel().add(topPanel, "Center");
		
		pack();
	}
}
