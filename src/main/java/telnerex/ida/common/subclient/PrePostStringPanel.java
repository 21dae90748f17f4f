/*
 * Builds a pre/post command input panel: a titled path field with a Browse button and two radio
 * buttons that choose whether the command runs on the primary host or on a second machine. The
 * second machine is the backup host for proxy app types and the media agent otherwise.
 * getFullString packs the trimmed path, a machine type and the trimmed argument text into a
 * PrePostString encoding, and setFullString parses such a string back into the path field. The
 * Browse button opens a ClientBrowseDialog with this panel as its BrowseString target, and the
 * chosen path comes back through setSrcPath. The appTypeId fixed at construction drives the button
 * labels, the browse routing and the browse configuration.
 */
package telnerex.ida.common.subclient;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.CommonStringBank;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class PrePostStringPanel extends JPanel implements BrowseString, ActionListener, CommCellAware
{
	private IContext context;
	public IContext getContext() 
	{
		return context;
	}

	protected FSTextField textField;
	protected JTextField argField;
	
	protected JRadioButton radioButton1;
	protected JRadioButton radioButton2;
	protected Utilities.NonDefaultButton browseBt;
	
	/**
	 * Agent type id set by the constructor; the constructor, getFullString and browseAction read
	 * it to pick labels, the machine type and the browse configuration.
	 */
	protected int appTypeId = 0;
	
	/**
	 * Supplies the client nodes and the storage policy that browseAction browses against.
	 */
	protected GetBrowseClientInterface getBrowseClient;
	
	/**
	 * Shown as the panel's top label and substituted into the browse dialog's message.
	 */
	private String title;
	
	/**
	 * A blank path returns an empty string, so no machine type or argument is encoded. Otherwise
	 * the second radio button maps to 2 on proxy app types and 3 elsewhere; e.g. a non-proxy type
	 * with the second button selected encodes machine type 3.
	 */
	public String getFullString()
	{
		String fullString = "";
		String pathString = textField.getText().trim();
		if(pathString.length() == 0)
			return pathString;
			
		// 1 = primary host, 2 = proxy/backup host, 3 = media agent
		int machineType = 1;
		
		if(radioButton2.isSelected())
		{
			if(GUIMessage.isProxyAppType(appTypeId))
				machineType = 2;
			else
				machineType = 3;
		}

		String arg = argField.getText().trim();
		
		fullString = new PrePostString(pathString,machineType,arg).getFullString();
		return fullString;
	}
	
	/**
	 * Parses an encoded string and loads its path into the text field; a string that PrePostString
	 * rejects is printed and leaves the panel unchanged.
	 */
	public void setFullString(String strPath)
	{
		PrePostString pps = null;
		try
		{
			pps = new PrePostString(strPath);
		}
		catch(Exception e)
		{
			// invalid string 
			System.out.println(e);
			return;
		}
		textField.setText(pps.getPrePost());
	
		if(pps.getMachineType() == 1)
		{
			radioButton1.setSelected(true);
		}
		this.revalidate();
		this.repaint();
	}


	
	/**
	 * Components must exist before setGraphic and setActions, which lay them out and wire them.
	 * The final doClick sets the initial radio button and, because the listeners are already
	 * attached, also fires actionPerformed to refresh the Browse button.
	 */
	public PrePostStringPanel(IContext context,int appTypeId, GetBrowseClientInterface getClient, String strTitle)
	{	
		this.context = context;
		this.appTypeId = appTypeId;
		this.getBrowseClient = getClient;
		this.title = strTitle;
		
		textField = FSTextField.getTextField(this.appTypeId);
		argField = new JTextField();
		browseBt = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
		radioButton1 = new JRadioButton(CommonStringBank.On_Primary_Host.getI18n());
		if( GUIMessage.isProxyAppType( this.appTypeId))
		{
			radioButton2 = new JRadioButton(CommonStringBank.On_Backup_Host.getI18n());
		}	
		else
		{
			radioButton2 = new JRadioButton(StringBank.ON_MEDIAAGENT.getI18n());
		}
		
		ButtonGroup group = new ButtonGroup();
		group.add(radioButton1);
		group.add(radioButton2);
		setGraphic();
		setActions();
		// Image app types hide the location choice and force the primary host; all others start on
		// the second machine.
		if( GUIMessage.isImageIDA(this.appTypeId))
		{
			radioButton1.setVisible(false);
			radioButton2.setVisible(false);
			radioButton1.doClick();	
		}
		else
		{		
			radioButton2.doClick();
		}
	}

	
	private void setActions()
	{	
		browseBt.addActionListener(this);		
		radioButton1.addActionListener(this);
		radioButton2.addActionListener(this);
	}
		
	/**
	 * Two routes. A second-machine selection on a non-proxy type browses the storage policy
	 * returned for 100, and only if one is returned. Otherwise it browses a client node from
	 * getBrowseClientNode: 100 for the primary host and 200 for the second machine, returning
	 * early only when the latter is null.
	 */
	protected void browseAction()
	{	

		if(radioButton2.isSelected() && !GUIMessage.isProxyAppType(appTypeId) )
		{	

			IdNameItem storage = getBrowseClient.getStoragePolicyIdName(100);
			
			if(storage != null)
			{
				String displayMessage =  MessageFormat.format(CommonStringBank.Browsing_the_10012666.getI18n(), title);		        

				ClientBrowseDialog dialog = new ClientBrowseDialog(getContext(), false, this, storage, 0, 1025, 0, 0, displayMessage,false, appTypeId);			
				dialog.setVisible(true);
			}
			
			return;
		}
		
		ClientNode attachedClient = null;	
		
		if(radioButton1.isSelected())
		{
			attachedClient = getBrowseClient.getBrowseClientNode(100);
		}
		else
		{	
			attachedClient = getBrowseClient.getBrowseClientNode(200);
			if(attachedClient == null)
			{
				return;
			}
			
		}
	
		// map the agent type to the browse configuration
		int config = appTypeId; 
		
		if(appTypeId == 10)
		{
			config = 12;
		}
		else if(appTypeId == 41)
		{
			config = 1;
		}
		else if( (GUIMessage.isSDMLikeIDA(appTypeId)  && (appTypeId != 75)) 
				|| appTypeId == 35 
				|| appTypeId == 55 
				|| appTypeId == 82
				|| GUIMessage.isSharePointDoc(appTypeId)  
				|| appTypeId == 44) 
		{
			config = 1;
		}
		else if(appTypeId == 48  || appTypeId == 75  || GUIMessage.isLinuxOESFileSystem(appTypeId) || 
				appTypeId == 87)
		{
			config = 19;
		}
		String displayMessage =  MessageFormat.format(CommonStringBank.Browsing_the_10012666.getI18n(), title);		        
		
	
		ClientBrowseDialog dialog = new ClientBrowseDialog(false, this, attachedClient, 0, 1025, 0, 0, displayMessage, false,config);
		dialog.setVisible(true);
		
	}
	
	/**
	 * Callback from the browse dialog; a null selection leaves the path text untouched, otherwise
	 * its toString is shown.
	 */
	public void setSrcPath(Object obj)
	{
		if(obj == null)
		{
			return;
		}
		textField.setText(obj.toString());
		this.revalidate();
		this.repaint();	
	}
	
	protected void selectAction()
	{
		browseBt.setEnabled(isBrowsable());
	}
	
	/**
	 * Browse clicks open the dialog; radio button clicks only refresh the Browse button's enabled
	 * state.
	 */
	public void actionPerformed(ActionEvent ae)
	{		
		if(ae.getSource() == browseBt )
		{
			browseAction();
			return;
		}
		selectAction();
	}

	
	/**
	 * Row 0 holds the title, row 1 the path field across columns 0 and 1 with Browse in column 2,
	 * and row 2 the two radio buttons; only the title and path field take extra width.
	 */
	private void setGraphic()
	{
		setLayout(new GridBagLayout());
		
		this.add(new JSLabel(title),
				new GridBagConstraints(0,0,1,1,1.0,0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(5,0,0,0),0,0));
		
		
		this.add(textField,
				new GridBagConstraints(0,1,2,1,1.0,0.0,
						GridBagConstraints.WEST, GridBagConstraints.BOTH,
						new Insets(3,20,0,0),0,0));
		
		this.add(browseBt,
				new GridBagConstraints(2,1,1,1,0.0,0.0,
						GridBagConstraints.EAST, GridBagConstraints.NONE,
						new Insets(3,10,0,0),0,0));
		
		this.add(radioButton1, 
				new GridBagConstraints(0,2,1,1,0.0,0.0,
						GridBagConstraints.WEST,GridBagConstraints.NONE,
						new Insets(0,20,0,0),0,0));	
		
		this.add(radioButton2, 
				new GridBagConstraints(1,2,1,1,0.0,0.0,
						GridBagConstraints.WEST,GridBagConstraints.NONE,
						new Insets(0,10,0,0),0,0));		
	}
	
	private boolean isBrowsable()
	{
		return true;
	}
	
}
