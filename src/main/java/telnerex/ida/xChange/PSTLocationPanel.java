/*
 * Builds a toggle-controlled panel for choosing where PST files are read from, or NSF files when
 * appId is 90, as a local drive path or a network share path. It also holds an optional user name
 * and password. Initial values come from an IPSTLocation provider at construction, or later from
 * MigrationRules through updateViewFromModel. The class is not itself a Swing component, so
 * callers place getTogglePanel(). Browse clicks go through actionPerformed to
 * browseForPstLocation, which opens a ClientBrowseDialog with this panel as its target, and
 * setSrcPath writes a chosen path into the text field.
 */
package telnerex.ida.xChange;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.NetBrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.ida.common.Utils;
import telnerex.ida.notes.dm.MigrationRules;
import telnerex.net.GUIMessage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class PSTLocationPanel implements ActionListener, NetBrowsePath, BrowseString, CommCellAware 
{
	private IContext context;
	public IContext getContext() 
	{
		return context;
	}

	/**
	 * Both are written only through setUserPass; the password stays null unless the change-user
	 * dialog supplies one.
	 */
	private String    ntUser      = null;
	private String    ntPassword  = null;

	/**
	 * setUserPass rewrites its text as the user-name caption, a tab, then the name, or nothing
	 * when the name is null.
	 */
	private JSLabel        userLabel   = null;
    /**
     * Kept as a field because validateUI and browseForPstLocation read it to choose between local
     * and network handling; the remote button lives only in the constructor and its button group.
     */
    private JRadioButton localRadio = new JRadioButton(XChangeStringBank.Use_Local_Drive.getI18n());
	private FSTextField  m_pstLocation          = FSTextField.getTextField(0);
    /**
     * This checkbox is the toggle of togglePanel, and its state decides whether getPSTLocation
     * returns the field text or an empty string.
     */
    public  JCheckBox        m_pstLocationEnabler      = new JCheckBox(XChangeStringBank.Local_PST_location.getI18n());
	private TogglePanel     togglePanel;
	
	/**
	 * Read for initial values in the constructor, and again in browseForPstLocation for the client
	 * node (local browse) or its toString (network browse).
	 */
	private IPSTLocation pstLocationProvider;
	
	/**
	 * Set to -1 by the shorter constructors; the value 90 switches the labels to nsf and turns a
	 * bad local path into a confirm prompt instead of an error.
	 */
	private int appId;	
	
	/**
	 * This interface is used to fetch data for this panel. Any entity which could be passed to the 
	 * {@PSTLocationPanel}  should implement this interface
	 */
	public interface IPSTLocation {
		public boolean getEnablePstLocation();
		public boolean isNetworkBrowseSupported();
		public String getPSTLocation();
		public String getPSTUserName();
		
		// Client on which the local PST location is browsed
		public ClientNode getClientNode();
	}
	
	/**
	 * This function is used when this panel is part of clientural hierarchy whose ultimate parent is a client.
	 * @param clientNode
	 */
	@SuppressWarnings("serial")
	public PSTLocationPanel(final ClientNode clientNode) 
	{
		this(clientNode, -1);
	}
	
	@SuppressWarnings("serial")
	public PSTLocationPanel(final ClientNode clientNode, int appId) 
	{
		// Default provider: location enabled, empty path, no user, no network browsing, so the
		// local/network radios are never added and the local radio stays selected.
		this(clientNode, appId, new IPSTLocation() {
			@Override
			public ClientNode getClientNode() {
				return clientNode;
			}

			@Override
			public boolean getEnablePstLocation() {
				return true;
			}

			@Override
			public String getPSTLocation() {
				return "";
			}

			@Override
			public String getPSTUserName() {
				return null;
			}

			@Override
			public boolean isNetworkBrowseSupported() {
				return false;
			}
		});
	}
		
	public PSTLocationPanel(IContext context, IPSTLocation pstLocationProvider) 
	{
		this(context, -1, pstLocationProvider);
	}
	
	/**
	 * This panel will be used by dialogs, or sub-dialogs having a context
	 * @param context
	 * @param pstLocationProvider
	 */
	public PSTLocationPanel(IContext context, int appId, IPSTLocation pstLocationProvider) 
	{
		// Every provider call after the layout branch is unguarded, so a provider is required
		// here, although getClientNode may return null.
		super();
		this.appId = appId;
		this.pstLocationProvider = pstLocationProvider;
		JPanel innerPanel = new JPanel();
		
		// DMA clients of version 10 or later show the location in a titled inner panel
		ClientNode clientNode = pstLocationProvider!= null ?pstLocationProvider.getClientNode() : null;
		// Only when this holds does innerPanel become a separate titled panel nested in the toggle
		// panel; otherwise innerPanel and togglePanel are the same object, and every row below
		// lands directly on the toggle panel.
		if ((GUIMessage.isDMA(this.appId)) && clientNode != null && ClientsUtil.getInstance(this.getContext()).is10OrMoreRecentClient(clientNode.getId())) {
			togglePanel = new TogglePanel(m_pstLocationEnabler, BorderFactory.createEmptyBorder(0, 0, 0, 0));
			togglePanel.add(innerPanel, Utils.getRightConstraints(GridBagConstraints.NORTHWEST, true, 2, 15, 10));
			innerPanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Local_PST_location.getI18n()));
			m_pstLocationEnabler.setText(XChangeStringBank.PST.getI18n());
		} else {
			innerPanel = togglePanel = new TogglePanel(m_pstLocationEnabler);
		}
		// This runs after either branch, so for appId 90 the nsf caption and border override the
		// DMA titles.
		if(appId == 90){
			m_pstLocationEnabler.setText(XChangeStringBank.nsf.getI18n());
			innerPanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Local_nsf_location.getI18n()));
		}
		
		m_pstLocationEnabler.setSelected(this.pstLocationProvider.getEnablePstLocation());
		
		Dimension d = m_pstLocation.getPreferredSize();
		// The width is forced on both the minimum and the preferred size so GridBagLayout cannot
		// squeeze the path field below 200 pixels.
		d.width = 200;
		m_pstLocation.setMinimumSize(d);
		m_pstLocation.setPreferredSize(d);
		
		innerPanel.setLayout(new GridBagLayout());
		JRadioButton remoteRadio = new JRadioButton(StringBank.USE_NETWORK_SHARE_1.getI18n());
		localRadio.setSelected(true);
		
		// Local/network choice is only offered when the provider supports network browsing
		if (this.pstLocationProvider.isNetworkBrowseSupported()) {
			m_pstLocation.setText(this.pstLocationProvider.getPSTLocation());
			Utils.addRow(innerPanel, localRadio, remoteRadio);
		}
	
		// The Browse button's action reports to this panel, and actionPerformed recognises it by
		// the BROWSE caption.
		Utils.addRow(innerPanel, m_pstLocation, new JButton(new CTEAction(StringBank.BROWSE.getI18n(), (ActionListener)this)));
		userLabel = new JSLabel(StringBank.USER_NAME.getI18n());
		Utils.fillRemaining(innerPanel);
		// When the two panels are the same object, this fills the same panel a second time.
		Utils.fillRemaining(togglePanel);
		ButtonGroup g = new ButtonGroup();
		g.add(localRadio);
		g.add(remoteRadio);
		// A path starting with two backslashes selects the remote button; e.g. "\\\\srv\\pst"
		// does, while "" or null leaves the local default selected.
		remoteRadio.setSelected(this.pstLocationProvider.getPSTLocation() != null && this.pstLocationProvider.getPSTLocation().startsWith("\\\\"));
		
		ntUser = this.pstLocationProvider.getPSTUserName();
		
		// This needs userLabel, created above, and it clears the password.
		this.setUserPass(this.pstLocationProvider.getPSTUserName(), null);
	}

	public void actionPerformed(ActionEvent ae) 
	{
		// The action command is matched against the CHANGE and BROWSE captions to route the click.
		if(ae.getActionCommand() == StringBank.CHANGE.getI18n())
		{
			changeUser();
		}
		else if(ae.getActionCommand() == StringBank.BROWSE.getI18n())
		{
			browseForPstLocation();
		}
	}

	/**
	 * Returns true when the toggle is off. Otherwise it fails on an empty path. A network path
	 * must start with two backslashes, so "C:\\pst" with the remote button selected is rejected. A
	 * local path must pass getValidPath; for appId 90 the user may accept a rejected path instead.
	 */
	public boolean validateUI() 
	{
		if(!togglePanel.getToggleButton().isSelected())
			return true;
		
		if (isPSTLocationEnabled() && getPSTLocation().length() == 0) 
		{
			Utilities.showErrorMessage(togglePanel, XChangeStringBank.You_need_to_select_PST_Location6.getI18n());
			return false;
		}
		if(!localRadio.isSelected())
		{
			if(!(m_pstLocation.getText().startsWith("\\\\")))
			{
					Utilities.showErrorMessage(togglePanel, XChangeStringBank.dialog_XmbSubClientPropertyDialog_key1024.getI18n());
					m_pstLocation.requestFocus();
					return false;
			}
		}
		else
		{
			if(m_pstLocation.getValidPath() == null)
			{
				if(this.appId != 90){		
					Utilities.showErrorMessage(togglePanel, XChangeStringBank.Please_enter_a_valid_Local_Path_for_PST_Location.getI18n());
				}
				else{
					int status = Utilities.showConfirmMessage(
							XChangeStringBank.Relative_path_you_entered_is_right.getI18n(),
							StringBank.WARNING.getI18n(), 
							3, 0);
					// A confirm result of 0 accepts the path as typed; any other answer falls
					// through to refocus the field and fail.
					if(status == 0)
						return true;
				}
				m_pstLocation.requestFocus();
				return false;
			}
		}
		return true;
	}
	
	private void changeUser() 
	{
		// The dialog starts from the current user name; its results are read after setVisible
		// returns.
		ChangeBackupAccountDialog l_changeBackupDlg = new ChangeBackupAccountDialog(getContext(), ntUser);
		l_changeBackupDlg.setVisible(true);
		// Cancelling leaves the stored user and password untouched.
		if(l_changeBackupDlg.isCancelled())
		{
			return;
		}
		
		if(l_changeBackupDlg.isNoUserOptionSelected())
			setUserPass(null, null);
		else
			setUserPass(l_changeBackupDlg.getUserName(), l_changeBackupDlg.getPassword());
	}
	
	private void setUserPass(String user, String passWord) 
	{
        ntUser     = user;
        ntPassword = passWord;
        userLabel.setText(StringBank.USER_NAME.getI18n()+"\t"+(ntUser == null ? "" : ntUser));
	}
	
    /**
     * Local mode browses the provider's client node; for appId 90 the title has the PST word
     * replaced by nsf through replaceAll, so the PST caption is matched as a regular expression.
     * Network mode opens a CommCell-wide browse instead.
     */
    public void browseForPstLocation()
    {
    	ClientNode clientNode = pstLocationProvider.getClientNode(); 
    	
    	if(localRadio.isSelected())
    	{
    		String title = XChangeStringBank.Browsing_for_PST_File_Location.getI18n();
    		if(this.appId == 90)
    		 title = title.replaceAll(XChangeStringBank.PST.getI18n(), 
    				                  XChangeStringBank.nsf.getI18n());
    		(new ClientBrowseDialog(false, this, clientNode, 0, 
					1025, 0, title, false, 1)).setVisible(true);
    	}
		else
		{
	        (new ClientBrowseDialog(getContext(), false, 0, 1024, 
					        		StringBank.COMMCELL_BROWSE_1.getI18n(), true, this, pstLocationProvider.toString(),
					        		1)).setVisible(true);
		}
    }
	
	public String getUserName() 
	{
		return ntUser;
	}
	
	public String getUserPassword() 
	{
		return ntPassword;
	}
	
	public void setSrcPath(Object path) 
	{
		// Any object's toString becomes the path text; a null path throws NullPointerException.
		m_pstLocation.setText(path.toString());
	}
	
	public void repaint()
	{
	    togglePanel.repaint();   
	}
	
	public TogglePanel getTogglePanel()
	{
		return togglePanel;
	}
    
	public boolean isPSTLocationEnabled() 
	{
		return m_pstLocationEnabler.isSelected();
	}
	
	public String getPSTLocation() 
	{
		// Returning "" while disabled lets validateUI and updateModelFromPSTTab treat a disabled
		// location as empty.
		return (isPSTLocationEnabled()? m_pstLocation.getText() : "");
	}	
	public void updateViewFromModel(MigrationRules rules) {
		// Only the enable flag and the text are copied; the local/network radio selection stays as
		// the constructor left it.
		m_pstLocationEnabler.setSelected(rules.getEnablePstLocation());
		m_pstLocation.setText(rules.getPSTLocation());
	}
	
	public void enableDisablePSTLocation(boolean enable) {
		// Only the text field changes; the toggle, radios and Browse button keep their state.
		if (m_pstLocation != null)
			m_pstLocation.setEnabled(enable);
	}
	
	public void updateModelFromPSTTab(MigrationRules rules) {
		// A disabled location is stored as "" through getPSTLocation, not as the typed text.
		rules.setEnablePstLocation(isPSTLocationEnabled());
		rules.setPSTLocation(getPSTLocation());
	}
}
