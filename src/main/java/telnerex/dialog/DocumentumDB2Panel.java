/*
 * Builds a form for editing database connection properties for either DB2 or SQL Server, bound to
 * a DB2Properties model through BindingPanel. The constructor stores its arguments and init lays
 * out the rows in order: a client picker limited to clients in the matching application group, the
 * agent type, the instance fields, a home-directory browser shown only for DB2, and an
 * impersonation account panel shown only for non-SQL types. For SQL, instance names are fetched
 * from the server for the selected client and fed to an autocompleter, again each time the client
 * changes. The owning dialog calls isValidUserInput and updateUserData to check the input and copy
 * the chosen client and upper-cased database name back into the properties.
 */
package telnerex.dialog;

import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.util.ValidationUtils;

import telnerex.client.ClientNode;
import telnerex.client.TextAutoCompleter;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.ComponentsStringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Ida.DB2Properties;
import telnerex.msgs.Ida.DatabaseType;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.Impersonate;
import telnerex.net.XMLServerObject;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DocumentumDB2Panel extends BindingPanel implements DB2Properties.Fields
{
	/**
	 * Passed to the server request and to the browse action, so both act in the caller's context.
	 */
	private IContext context = null;
	private DB2Properties prop = null;
	private JComboBox clientCombo = null;
	private DatabaseType databaseType = null;
	/**
	 * Exists only for SQL. It is created in init after the client listener is registered, and the
	 * listener reuses it.
	 */
	private JTextField instanceCombo;
	/**
	 * Replaced with a new autocompleter each time the instance names are reloaded.
	 */
	private TextAutoCompleter ta;
	private UserAccountPanel userAccountPanel;	

	public DocumentumDB2Panel(IContext contextIn, DB2Properties propIn, DatabaseType databaseType) 
	{
		super(propIn);
		context = contextIn;
		prop = propIn;
		this.databaseType = databaseType;
		init();
	}
	
	/**
	 * Rows are appended with LayoutUtils.addRow in the order built here, so moving a block moves
	 * its row on screen.
	 */
	private void init() 
	{				
		Vector<ClientNode> clients = new Vector<ClientNode>();				
		AppGroupDef def = new AppGroupDef(0,"",new Integer[]{128}); 
		// Any type other than DB2, SQL included, takes the SQL Server group ids.
		if (databaseType == DatabaseType.DB2) 
		{
			def.getApptypeIds().addAll(AppTypes.APPGRP_DB2.getApptypeIds());
		}
		else 
		{
			def.getApptypeIds().addAll(AppTypes.APPGRP_SqlServerAppType.getApptypeIds());
		}
		clients.addAll(Utilities.getClientsForGroup(getContext(), def));
		// When the list is not empty, the combo starts on its first client; the loop below moves
		// it to the saved client if its id is present.
		clientCombo = new JComboBox(clients);	
		{
			for(int i=0;i<clients.size();i++)
			{
				ClientNode node = clients.get(i);
				if(node.getId()==prop.getClientId())
				{
					// The selection is set before the listener is added, so it sends no server
					// request before instanceCombo exists.
					clientCombo.setSelectedItem(node);
					break;
				}
			}
		}
		clientCombo.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e)
			{
				// For DB2 a client change only updates the selection; updateUserData reads it
				// later.
				if(databaseType==DatabaseType.SQL)
				{
					GetInstancePropertiesRequest req = new GetInstancePropertiesRequest();
					ListOptions ops = new ListOptions();
					ops.setPropertyLevel(ListPropertyLevels.ListOnly);
					req.setFilterOptions(ops);
					GenericEntity ent = new GenericEntity();						
					ent.setClientId(((ClientNode)clientCombo.getSelectedItem()).getId());
					ent.setApplicationId(81);
					ent.set_type_(EntityType.INSTANCE_ENTITY);						
					List<GenericEntity> entities = new ArrayList<GenericEntity>();
					entities.add(ent);
					Associations association = new Associations();
					association.setEntity(entities);
					req.setAssociation(association);
					try 
					{
						Object obj = XMLServerObject.getInstance(context).requestServer(req);	
						List<String> strList = new ArrayList<String>();
						// A response of another type, or one with no instance list, leaves strList
						// empty, so the autocompleter gets an empty array and suggests nothing.
						if(obj instanceof GetInstancePropertiesResponse && 
								((GetInstancePropertiesResponse)obj).getInstanceProperties(false)!=null)
						{
							List<InstanceInformation> info = ((GetInstancePropertiesResponse)obj).getInstanceProperties();							
							for (InstanceInformation instanceInformation : info) 
							{
								strList.add(instanceInformation.getInstance().getInstanceName());
							}
						}
						// Keeps the typed text and swaps only the suggestion list for the newly
						// selected client.
						ta = new TextAutoCompleter(instanceCombo, strList.toArray(new String[0]));						
					}
					catch (RemoteException e1) 
					{
						// A failed request is only printed, and the previous suggestions stay in
						// place.
						e1.printStackTrace();
					}						
				}
			}
		});
		
		LayoutUtils.addRow(this, new JSLabel(DialogStringBank.Client.getI18n()), clientCombo, true);
		LayoutUtils.addRow(this, new JSLabel(DialogStringBank.IDataAgent.getI18n()), new JSLabel(databaseType.name()),true);	
		// SQL shows one instance field with suggestions. Other types show plain instance and
		// database fields bound directly to the model.
		if(databaseType==DatabaseType.SQL)
		{
			GetInstancePropertiesRequest req = new GetInstancePropertiesRequest();
			ListOptions ops = new ListOptions();
			ops.setPropertyLevel(ListPropertyLevels.ListOnly);
			req.setFilterOptions(ops);
			GenericEntity ent = new GenericEntity();						
			ent.setClientId(((ClientNode)clientCombo.getSelectedItem()).getId());
			ent.setApplicationId(81);
			ent.set_type_(EntityType.INSTANCE_ENTITY);						
			List<GenericEntity> entities = new ArrayList<GenericEntity>();
			entities.add(ent);
			Associations association = new Associations();
			association.setEntity(entities);
			req.setAssociation(association);
			try 
			{
				Object obj = XMLServerObject.getInstance(context).requestServer(req);	
				List<String> strList = new ArrayList<String>();
				if(obj instanceof GetInstancePropertiesResponse && 
						((GetInstancePropertiesResponse)obj).getInstanceProperties(false)!=null)
				{
					List<InstanceInformation> info = ((GetInstancePropertiesResponse)obj).getInstanceProperties();							
					for (InstanceInformation instanceInformation : info) 
					{
						strList.add(instanceInformation.getInstance().getInstanceName());
					}
				}
				// Created only after the request returns, so if it throws RemoteException the
				// Instance row is not added.
				instanceCombo = createTextField("instanceName");
				ta = new TextAutoCompleter(instanceCombo, strList.toArray(new String[0]));	
				// Fills the field from the bound instanceName so a saved value is visible on open.
				instanceCombo.setText((String)model.getModel("instanceName").toString());
				LayoutUtils.addRow(this, new JSLabel(DialogStringBank.Instance.getI18n()), instanceCombo, true);
			}
			catch (RemoteException e1) 
			{
				e1.printStackTrace();
			}		
		}
		else
		{
			JTextField instance = UIFactory.createTextField(model.getModel("instanceName"));			
			LayoutUtils.addRow(this, new JSLabel(DialogStringBank.Instance.getI18n()), instance, true);
			JTextField database = UIFactory.createTextField(model.getModel("dbName"));			
			LayoutUtils.addRow(this, new JSLabel(DialogStringBank.Database.getI18n()), database, true);
		}
		
		JTextField path = UIFactory.createTextField(model.getModel("home"), false);
		LayoutUtils.fillHorizontal(path);
		JSLabel pathLabel = new JSLabel(DialogStringBank.Home.getI18n());
		// The browse action is subclassed so that it takes the client selected when the button is
		// clicked, not the one selected when the panel was built, and lists only directories.
		JButton button = new JButton(new UIFactory.BrowseAction(path, context)		 
		{
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				setContext((ClientNode)clientCombo.getSelectedItem());
				setDirOnly(true);
				super.actionPerformed(e);
			}			
		});
		// The path field and button are created for every type but added only for DB2.
		if (databaseType == DatabaseType.DB2) 
		{			
			LayoutUtils.addRow(this, new JComponent[] { pathLabel, path, button}, false);
		}		
		
		// The account is copied into a separate Impersonate message, and the password is converted
		// to bytes only when one is set.
		Impersonate imp=new Impersonate();
		telnerex.msgs.Common.UserPassword user = new telnerex.msgs.Common.UserPassword();
		user.setUserName(prop.getUserAccount().getUserName());
		if (prop.getUserAccount().getPassword() != null)
			user.setPassword(prop.getUserAccount().getPassword().getBytes());
		imp.setUser(user);
		userAccountPanel=new UserAccountPanel(imp);	
		// The panel is always built, so isValidUserInput still runs its checks for SQL even though
		// the panel is hidden.
		if(databaseType!=DatabaseType.SQL)
		{
			LayoutUtils.addRow(this, userAccountPanel.getPanel(),true);	
		}
        LayoutUtils.fillRemaining(this);
	}

	private void updateInputData() 
	{

	}
	
	/**
	 * Skips the client id when nothing is selected. Upper-cases dbName, so "sample" is saved as
	 * "SAMPLE".
	 */
	public void updateUserData()
	{
		ClientNode node = (ClientNode)clientCombo.getSelectedItem();
		if(node!=null)
		{
			prop.setClientId(node.getId());	
		}
		
		prop.setDbName(prop.getDbName().toUpperCase());
	}
	
	public boolean isValidUserInput()
	{
		if(userAccountPanel!=null)
		{
			// Each call uses a new result, so errors from an earlier check do not carry over, and
			// only the first error is shown.
			ValidationResult vr = new ValidationResult();
			userAccountPanel.setValidationResult(vr);
			userAccountPanel.validateUserInput();	
			if (vr.hasErrors())
			{
				String message = ((ValidationMessage) vr.getErrors().get(0)).formattedText();
				Utilities.showErrorMessage(message);
				return false;
			}
		}
		return true;
	}

	private IContext getContext() 
	{
		return context;
	}
	
	/*
	 **
	 * The TogglePanel holds the user name and password input field. Its
	 * enable/disable is controlled by a toggle check box. This panel can be
	 * added into more complex panels to provide a user name and password
	 * parameter
	 * 
	 *
	 */
	private class UserAccountPanel extends BindingPanel implements
			Impersonate.Fields {
		private TogglePanel userPanel;
		private UserPasswordPanel panel;
		private JCheckBox impersonateChk;
		/**
		 * Passed to UserPasswordPanel as its fourth argument; it is never changed from false.
		 */
		private boolean dontshowpassword=false;
		
		public UserAccountPanel(Impersonate imp) {
			super(imp);
			initUI();
		}

		private void initUI() {
			impersonateChk = createCheckBox("useImpersonation");
			userPanel = new TogglePanel(impersonateChk);
			userPanel.setLayout(new BorderLayout());
			// The password panel edits the UserPassword object held in the model, so
			// validateUserInput sees what the user typed.
			UserPassword up = (UserPassword)model.getModel("user").getValue();
			panel = new UserPasswordPanel(up,false,false,dontshowpassword);
			userPanel.add(panel);
		}

		public JPanel getPanel() {
			return userPanel;
		}

		public void validateUserInput() {
			// With the checkbox cleared, no checks run and no error is added.
			if (impersonateChk != null && impersonateChk.isSelected()) {
				boolean success = true;
				UserPassword up = (UserPassword)model.getModel("user").getValue();
				// Adds at most one error, in this order: empty user name, then a missing
				// confirmation, then a mismatch, then an empty password. For example, password
				// "abc" with confirmation "abd" fails the comparison.
				if (com.jgoodies.common.base.Strings.isEmpty(up.getUserName())) {
					addError(RestoreStringBank.schedule_restore_ImpersonateUserError_1
							.getI18n());
				} else if (up.getPassword() != null && up.getPassword().length > 0) {
					if (up.getConfirmPassword() != null && up.getConfirmPassword().length > 0) {
						// Both byte arrays are turned into Strings with the default charset before
						// they are compared.
						if(!((new String(up.getPassword())).equals(new String(up.getConfirmPassword())))){
							addError(ComponentsStringBank.components_SimpleUserNamePasswordDialog_key9.getI18n());
						}
					} else {
						addError(ClientgroupStringBank.Confirm_Password_cannot_be_empty
								.getI18n());
					}
				} else {
					addError(ClientgroupStringBank.Password_cannot_be_empty
							.getI18n());
				}
			}
		}
	}
}
