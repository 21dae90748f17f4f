/*
 * Builds and drives a Swing form for web server settings that serves two modes, chosen by
 * isForBooksOnline on the IISSettingsData it is given: an alternate help URL, or a reports server
 * with name, alias, HTTP/HTTPS port, a UNC report folder and an impersonation account. The
 * constructor creates the widgets and lays them out inside a TogglePanel headed by the
 * alternate-server check box. A caller then runs loadViewFromModel to fill the fields and hide the
 * rows that do not apply, runs isUserInputValid before accepting, and runs updateModelWithView to
 * copy edits back. The browse and change-account buttons only forward clicks to listeners
 * registered from outside.
 */
package telnerex.features.iisconfig;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.msgs.EVGui.EmailIIsSettingsInfo;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class IISSettingsPanel extends JPanel
{
	/**
	 * Looked up once when the class is initialised and shared by every panel instance.
	 */
	private static final String ALIAS = StringBank.ALIAS_1.getI18n();
	private JSLabel uiIisServerNameLb, uiInstallLocationLb, uiUserAccountLb,
	        uiUserAccountValueLb, uiAliasLb, uiAlternateURLLb;
	
	private JTextField uiIisServerNameTf, uiInstallLocationTf, uiAliasTf,
	        uiAlternateURLTf;
	
	/**
	 * Port entry fields; the radio listeners keep only the field of the selected protocol enabled,
	 * so the user edits one port at a time.
	 */
	private JNumericTextField httpPortNtf, httpsPortNtf;
	private JRadioButton httpPortRB, httpsPortRB;
	
	private JButton uiBrowseLocationBt, uiChangeAccountBt;
	private JCheckBox uiUseAlternateIISServerCb;
	
	public IISSettingsPanel()
	{
		super(new GridBagLayout());
		initPanel();
	}
	
	private void initPanel()
	{
		// Components must exist before layoutPanel adds them to the grid.
		initComponents();
		layoutPanel();
	}
	
	private void initComponents()
	{
		uiUseAlternateIISServerCb = new JCheckBox();
		uiIisServerNameLb = new JSLabel(IisconfigStringBank.IIS_Server_Name7
		        .getI18n());
		uiInstallLocationLb = new JSLabel(
		        IisconfigStringBank.Software_Installation_Path_on_IIS_Server7
		                .getI18n());
		uiUserAccountLb = new JSLabel(StringBank.IMPERSONATE_USER_COLON
		        .getI18n());
		uiAliasLb = new JSLabel(ALIAS);
		uiIisServerNameTf = new JTextField(25);
		uiInstallLocationTf = new JTextField(25);
		uiUserAccountValueLb = new JSLabel();
		uiAliasTf = new JTextField(25);
		uiBrowseLocationBt = new JButton(StringBank.BROWSE.getI18n());
		uiChangeAccountBt = new JButton(StringBank.CHANGE.getI18n());
		uiAlternateURLLb = new JSLabel(IisconfigStringBank.URL7.getI18n()
		        + " ");
		uiAlternateURLTf = new JTextField();
		
		// HTTP is selected here before any listener is attached, so no event syncs the port fields
		// now; both stay enabled until a selection change, a tick of the check box or
		// setEmailIIsSettingsInfo syncs them.
		httpPortRB = new JRadioButton(IisconfigStringBank.HTTP.getI18n(), true);
		httpPortNtf = new JNumericTextField("80", new NumericDocument(1,
		        Integer.MAX_VALUE));
		httpsPortNtf = new JNumericTextField("443", new NumericDocument(1,
		        Integer.MAX_VALUE));
		
		httpsPortRB = new JRadioButton(IisconfigStringBank.HTTPS.getI18n());
		// Grouping makes the two choices exclusive, so selecting one deselects the other.
		ButtonGroup radioGroup = new ButtonGroup();
		radioGroup.add(httpPortRB);
		radioGroup.add(httpsPortRB);
		
		httpPortRB.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e)
			{
				// Only the SELECTED event acts; the DESELECTED event that the group sends to the
				// other button is ignored, so the fields toggle once per switch. Example: clicking
				// HTTPS runs the listener below, which disables the HTTP field and enables the
				// HTTPS field.
				if (e.getStateChange() == ItemEvent.SELECTED)
				{
					httpsPortNtf.setEnabled(!httpPortRB.isSelected());
					httpPortNtf.setEnabled(httpPortRB.isSelected());
				}
				
			}
		});
		httpsPortRB.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e)
			{
				if (e.getStateChange() == ItemEvent.SELECTED)
				{
					httpPortNtf.setEnabled(!httpsPortRB.isSelected());
					httpsPortNtf.setEnabled(httpsPortRB.isSelected());
				}
				
			}
		});
		uiUseAlternateIISServerCb.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e)
			{
				// Ticking the box re-enables the port fields to match the radio choice; unticking
				// does nothing in this listener.
				if (e.getStateChange() == ItemEvent.SELECTED)
				{
					httpPortNtf.setEnabled(httpPortRB.isSelected());
					httpsPortNtf.setEnabled(httpsPortRB.isSelected());
				}
				
			}
		});
		
		// Gives the URL field, which was created without a column count, a set width in the grid.
		uiAlternateURLTf.setPreferredSize(new Dimension(90, 20));
	}
	
	private void layoutPanel()
	{
		// The check box heads the toggle panel, and every row below is added inside that panel,
		// not to this one directly.
		TogglePanel togglePanel = new TogglePanel(uiUseAlternateIISServerCb,
		        new EmptyBorder(0, 0, 0, 0));
		setBorder(BorderFactory.createEtchedBorder());
		GridbagHelper.addPanel(this, togglePanel);
		
		togglePanel.setLayout(new GridBagLayout());
		GridbagHelper.addLabelTextField(togglePanel, uiAlternateURLLb,
		        uiAlternateURLTf);
		GridbagHelper.addLabelTextField(togglePanel, uiIisServerNameLb,
		        uiIisServerNameTf);
		GridbagHelper.addLabelTextField(togglePanel, uiAliasLb, uiAliasTf);
		GridbagHelper.addLabelTextField(togglePanel, httpPortRB, httpPortNtf);
		GridbagHelper.addLabelTextField(togglePanel, httpsPortRB, httpsPortNtf);
		
		GridbagHelper.addLongLabelTextFieldButtonInTwoRows(togglePanel,
		        uiInstallLocationLb, uiInstallLocationTf, uiBrowseLocationBt);
		GridbagHelper.addLabelTextFieldButton(togglePanel, uiUserAccountLb,
		        uiUserAccountValueLb, uiChangeAccountBt);
	}
	
	/**
	 * Checks only what the current mode needs, and only while the alternate box is ticked; it
	 * stops at the first failure, shows an error and leaves focus on the control at fault. The
	 * user name is read from the model, not from the label, because the presenter's account and
	 * browse actions store it there directly.
	 */
	public boolean isUserInputValid(IISSettingsData iisSettingsData)
	{
		if (iisSettingsData.isForBooksOnline())
		{
			if (uiUseAlternateIISServerCb.isSelected()
			        && isEmpty(uiAlternateURLTf))
			{
				showErrorMessage(IisconfigStringBank.features_iisconfig_IISSettingsPanel_key7
				        .getI18n());
				return false;
			}
		}
		else
		// for Reports
		{
			if (uiUseAlternateIISServerCb.isSelected())
			{
				if (isEmpty(uiIisServerNameTf))
				{
					showErrorMessage(IisconfigStringBank.You_must_enter_the_IIS_Server_name_for_Reports6
					        .getI18n());
					return false;
				}
				
				// The report folder must start with two backslashes, the form of a UNC share path
				// such as \\server\share; an empty field fails this test too.
				if (!uiInstallLocationTf.getText().startsWith("\\\\"))
				{
					showErrorMessage(IisconfigStringBank.features_iisconfig_IISSettingsPanel_key10
					        .getI18n());
					uiInstallLocationTf.requestFocus();
					return false;
				}
				if (iisSettingsData.getUserName() == null
				        || iisSettingsData.getUserName().length() == 0)
				{
					showErrorMessage(IisconfigStringBank.Enter_a_valid_user_name6
					        .getI18n());
					uiChangeAccountBt.requestFocus();
					return false;
				}
			}
		}
		
		return true;
	}
	
	private boolean isEmpty(JTextField field)
	{
		// Whitespace-only text counts as empty, and on empty the field also gets the focus, so
		// callers need not request it.
		boolean isEmpty = (field.getText() == null || field.getText().trim()
		        .length() == 0);
		if (isEmpty)
		{
			field.requestFocus();
		}
		return isEmpty;
	}
	
	private void showErrorMessage(String message)
	{
		Utilities.showErrorMessage(this, message);
	}
	
	/**
	 * Sets every field from the model, then picks the check box caption and hides the rows the
	 * mode does not use. Rows are only ever hidden here, never made visible again, so a later call
	 * with the other mode leaves both sets hidden.
	 */
	public void loadViewFromModel(IISSettingsData iisSettingsData)
	{
		// Changing the selection here fires the check box listener, which re-syncs the port fields
		// with the radio buttons.
		uiUseAlternateIISServerCb.setSelected(iisSettingsData
		        .isUseAlternateServer());
		uiIisServerNameTf.setText(iisSettingsData.getIisServerName());
		uiInstallLocationTf.setText(iisSettingsData.getInstallLocation());
		uiUserAccountValueLb.setText(iisSettingsData.getUserName());
		uiAliasTf.setText(iisSettingsData.getAlias());
		uiAlternateURLTf.setText(iisSettingsData
		        .getAlternateDocumentationURL());
		
		// The model's EmailIIsSettingsInfo is used with no null check, so it must be set before
		// loading.
		setEmailIIsSettingsInfo(iisSettingsData.getEmailIIsSettingsInfo());
		
		if (iisSettingsData.isForBooksOnline())
		{
			uiUseAlternateIISServerCb
			        .setText(IisconfigStringBank.Use_Alternate_URL_for_Online_Help
			                .getI18n());
			
			// In Books Online mode only the check box and the alternate URL row stay visible.
			JComponent[] fieldsToHide =
			{	uiInstallLocationLb, uiInstallLocationTf, uiBrowseLocationBt,
			        uiUserAccountLb, uiUserAccountValueLb, uiChangeAccountBt,
			        uiIisServerNameLb, uiIisServerNameTf, uiAliasLb, uiAliasTf,
			        httpPortRB,httpPortNtf,httpsPortRB,httpsPortNtf};
			for (int i = 0; i < fieldsToHide.length; i++)
			{
				fieldsToHide[i].setVisible(false);
			}
			
		}
		else
		{
			uiUseAlternateIISServerCb
			        .setText(IisconfigStringBank.Use_Alternate_IIS_Server_for_Reports
			                .getI18n());
			// Reports mode hides just the alternate URL row.
			JComponent[] fieldsToHide =
			{uiAlternateURLLb, uiAlternateURLTf};
			for (int i = 0; i < fieldsToHide.length; i++)
			{
				fieldsToHide[i].setVisible(false);
			}
		}
	}
	
	/**
	 * Copies both port numbers, then the HTTP/HTTPS choice only when getIsHttpPort(false) gives a
	 * non-null value; otherwise the radio buttons keep their current state.
	 */
	private void setEmailIIsSettingsInfo(EmailIIsSettingsInfo emailIIsSettingsInfo)
	{
		httpPortNtf.setInt(emailIIsSettingsInfo.getHttpPort());
		httpsPortNtf.setInt(emailIIsSettingsInfo.getHttpsPort());
		if (emailIIsSettingsInfo.getIsHttpPort(false)!= null)
		{
			httpPortRB.setSelected(emailIIsSettingsInfo.getIsHttpPort());
			httpsPortRB.setSelected(!emailIIsSettingsInfo.getIsHttpPort());
			
			// sync the port fields only while the radio buttons are enabled
			if (httpPortRB.isEnabled())
			{
				httpPortNtf.setEnabled(httpPortRB.isSelected());
				httpsPortNtf.setEnabled(httpsPortRB.isSelected());
			}
		}
	}
	
	/**
	 * Text values are trimmed before they are stored. User name and password are not copied, since
	 * the presenter's actions already write them into the model. Port settings are copied only
	 * while the HTTP radio button is enabled; otherwise the model keeps its existing
	 * EmailIIsSettingsInfo.
	 */
	public void updateModelWithView(IISSettingsData iisSettingsData)
	{
		iisSettingsData.setUseAlternateServer(uiUseAlternateIISServerCb
		        .isSelected());
		iisSettingsData.setIisServerName(uiIisServerNameTf.getText().trim());
		iisSettingsData.setInstallLocation(uiInstallLocationTf.getText().trim());
		iisSettingsData.setAlias(uiAliasTf.getText().trim());
		iisSettingsData.setAlternateDocumentationURL(uiAlternateURLTf
		        .getText().trim());
		if(httpPortRB.isEnabled()) {
			iisSettingsData.setEmailIIsSettingsInfo(getEmailIIsSettingsInfo());
		}
	}
	
	/**
	 * Adds rather than replaces, so each call registers one more listener on the button.
	 */
	public void setBrowseLocationListener(ActionListener listener)
	{
		uiBrowseLocationBt.addActionListener(listener);
	}
	
	public void setInstallLocation(String value)
	{
		uiInstallLocationTf.setText(value);
	}
	
	public void setUserName(String value)
	{
		uiUserAccountValueLb.setText(value);
	}
	
	public void setChangeUserAccountListener(ActionListener listener)
	{
		uiChangeAccountBt.addActionListener(listener);
	}
	
	/**
	 * Builds a fresh EmailIIsSettingsInfo that holds only the port of the selected protocol and
	 * the choice itself; the other port is not set. Example: with HTTPS chosen and 8443 typed,
	 * only setHttpsPort(8443) and setIsHttpPort(false) are called.
	 */
	private EmailIIsSettingsInfo getEmailIIsSettingsInfo()
	{
		EmailIIsSettingsInfo emailIIsSettingsInfo = new EmailIIsSettingsInfo();
		if(httpPortRB.isSelected()) {
			emailIIsSettingsInfo.setHttpPort(httpPortNtf.getInt());
		}
		else {
			emailIIsSettingsInfo.setHttpsPort(httpsPortNtf.getInt());
		}
		emailIIsSettingsInfo.setIsHttpPort(httpPortRB.isSelected());
		return emailIIsSettingsInfo;
	}
}
