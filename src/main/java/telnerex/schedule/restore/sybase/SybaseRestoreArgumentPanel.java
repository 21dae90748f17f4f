/*
 * Builds the Sybase restore options panel for a task: a point-in-time check box with time and
 * time-zone choosers, then a toggled section where the user picks a database client and either one
 * of its configured Sybase instances or the settings for creating an auxiliary server. The
 * constructor takes the task's SybaseRstOption, passes it to BindingPanel and keeps the same
 * object, then initUI builds and fills the widgets. Picking a client in the proxy combo changes
 * proxyClientID and reloads that client's instances into the server combo. The client list itself
 * is fetched from the server on the first popup. isUserInputValid checks the choices, and
 * updateCVTask writes the chosen server or auxiliary settings back into the shared
 * SybaseRstOption.
 */
package telnerex.schedule.restore.sybase;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.ida.IdaStringBank;
import telnerex.ida.sybase.SybaseApplicationNode;
import telnerex.ida.sybase.SybaseInstanceNode;
import telnerex.ida.sybase.SybaseStringBank;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.GetProxyHostReq;
import telnerex.msgs.EVGui.GetProxyHostResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.TMMsg.IdIdName;
import telnerex.msgs.TMMsg.SybaseAuxType;
import telnerex.msgs.TMMsg.SybaseRstOption;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class SybaseRestoreArgumentPanel extends BindingPanel implements SybaseRstOption.Fields
{
    /**
     * Kept so setComponentValues can read the editing flag and the stored point in time, and so
     * the OS check in initUI can reach the task's context.
     */
    private CVTask task;
    /**
     * init UI components
     * 
     */
    public SybaseRestoreArgumentPanel(CVTask task)
    {
    	// The same SybaseRstOption object is stored in sybaseRstOption below, so bound widgets and
    	// the explicit setters in updateCVTask write into one object.
    	super(task.getRestoreOptions().getSybaseRstOption());
        this.task = task;        
        this.context = task.getContext();
        this.sybaseRstOption = task.getRestoreOptions().getSybaseRstOption();
        // Starts as the source application's client, so the OS check and the browse action have a
        // client before any entry is picked in the proxy combo.
        this.proxyClientID = task.getSourceAppId().getClientId();
        initUI();
    }

    public IContext getContext() {
		return context;
	}

	/**
     * Initialize the UI
     */
    private void initUI()
    {
    	 m_pointInTimeCb = createCheckBox("pointofTime");
		 // Replaces the chooser made by the field initializer; this instance is the one the zone
		 // panel notifies and the time holder displays.
		 m_timeChooser = new TimeChooser(0);
		 m_timeZonePanel = new TimeZonePanel(false);
	     m_timeZonePanel.setBrowseTimeZone();
		 m_timeZonePanel.addTimZoneListener(m_timeChooser);
        // The listener fires only on changes, so the initial enabled state of both choosers is set
        // separately in setComponentValues.
        m_pointInTimeCb.addItemListener(new ItemListener() 
        {
            public void itemStateChanged(ItemEvent item)
            {
                boolean isChecked = (item.getStateChange() == ItemEvent.SELECTED);
                m_timeChooser.setEnabled(isChecked);
                m_timeZonePanel.setEnabled(isChecked);
            }
        });
        
        if (m_pointInTimeCb != null)
        {
            LayoutUtils.addRow(this, m_pointInTimeCb);
            LayoutUtils.addRow(this, getRestoreTimePanel());
        }
        // Runs after the restore time panel is built, so the chooser and zone panel it enables and
        // fills are the ones already on screen.
        setComponentValues();
      
	    // Creating panel
        TogglePanel panelServer = new TogglePanel(createCheckBox("auxiliaryInstance"));

        useConfiguredSybaseInstance = createRadioButton("auxtype", SybaseAuxType.CONFIGURED_SERVER);
        createAuxiliarySybaseServer = createRadioButton("auxtype", SybaseAuxType.CREATE_SERVER);
        // The client's OS picks the argument passed to FSTextField.getTextField and decides
        // whether the password rows are added further down.
        isUnixOS = ClientsUtil.getInstance(task.getContext()).isUnixClient(proxyClientID);
        sybaseHomeTf = FSTextField.getTextField(isUnixOS ? 19 : 0);
        sybaseASETf = FSTextField.getTextField(isUnixOS ? 19 : 0);
        sybaseOCSTf = FSTextField.getTextField(isUnixOS ? 19 : 0);

        sybaseHomeTf.setColumns(30);
        sybaseASETf.setColumns(30);
        sybaseOCSTf.setColumns(30);
        userNameValue.setColumns(30);
        accountPasswordValue.setColumns(30);
        confirmPasswordValue.setColumns(30);

        // Both password fields start with the same fixed text; updateCVTask treats that exact text
        // as "no password entered" and stores null.
        accountPasswordValue.setText("CVS123Sys41");
        confirmPasswordValue.setText("CVS123Sys41");

        sybaseHomeTf.setText(sybaseRstOption.getAuxiliaryHomePath());
        sybaseASETf.setText(sybaseRstOption.getSybaseASE());
        sybaseOCSTf.setText(sybaseRstOption.getSybaseOCS());
        userNameValue.setText(sybaseRstOption.getUserpassword().getUserName());
        
        // A prototype value fixes the combo's width, so it does not resize when instance names of
        // different lengths are loaded later.
        servers.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
        
        // Shared by both radio buttons; it reads auxillaryServerPanel, which is only assigned
        // further down in initUI, and this works because the action runs only on later clicks.
        // Choosing the configured option enables the server combo and disables the auxiliary
        // fields; choosing create does the reverse.
        AbstractAction auxTypeAction = new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                if (e.getSource() == useConfiguredSybaseInstance || e.getSource() == createAuxiliarySybaseServer)
                {
                    // Auxiliary server fields are only enabled when creating an auxiliary server.
                    Utilities.disableComponent(auxillaryServerPanel, !createAuxiliarySybaseServer.isEnabled() || !createAuxiliarySybaseServer.isSelected());
                    servers.setEnabled(useConfiguredSybaseInstance.isEnabled() && useConfiguredSybaseInstance.isSelected());
                }
            }
        };
        // The client node is looked up at click time from the current proxyClientID, so browsing
        // follows whichever client was last picked in the proxy combo, and only directories can be
        // chosen.
        browseBt.setAction(new UIFactory.BrowseAction(sybaseHomeTf, context)
        {
            public void actionPerformed(ActionEvent e)
            {
            	setContext(ClientsNode.instance(SybaseRestoreArgumentPanel.this.getContext()).getClientForId(proxyClientID));
                setDirOnly(true);
                super.actionPerformed(e);
            }
        });

        useConfiguredSybaseInstance.addActionListener(auxTypeAction);
        createAuxiliarySybaseServer.addActionListener(auxTypeAction);

        // Must run before the rows below, because it creates the proxyForSnapClients combo that
        // the first row adds.
        initProxyClients();

        // Adding components
        LayoutUtils.addRow(panelServer, new JLabel(IdaStringBank.Database_Client.getI18n()), proxyForSnapClients, true);
        LayoutUtils.addRow(panelServer, useConfiguredSybaseInstance, servers, true);
        LayoutUtils.addRow(panelServer, createAuxiliarySybaseServer, true);

        auxillaryServerPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(auxillaryServerPanel, new JSLabel(SybaseStringBank.Sybase_Home.getI18n()), sybaseHomeTf, browseBt, false);
        LayoutUtils.addRow(auxillaryServerPanel, new JSLabel(SybaseStringBank.Sybase_ASE.getI18n()), sybaseASETf, true);
        LayoutUtils.addRow(auxillaryServerPanel, new JSLabel(SybaseStringBank.Sybase_OCS.getI18n()), sybaseOCSTf, true);
        LayoutUtils.addRow(auxillaryServerPanel, sybaseOsUser, userNameValue, true);

        // Password rows exist only for non-Unix clients, matching isUserInputValid, which compares
        // the two passwords only when isUnixOS is false.
        if (!isUnixOS)
        {
            LayoutUtils.addRow(auxillaryServerPanel, accountPassword, accountPasswordValue, true);
            LayoutUtils.addRow(auxillaryServerPanel, confirmPassword, confirmPasswordValue, true);
        }
        
        LayoutUtils.addRow(panelServer, auxillaryServerPanel);
        LayoutUtils.addRow(panelServer, createCheckBox("clearAuxiliary"));

        LayoutUtils.addRow(this, panelServer);
        LayoutUtils.fillRemaining(this);
    }
    /**
     * Rebuilds the server combo for the current proxyClientID: re-checks the client's OS, clears
     * the model, adds an empty first entry, then one IdIdNameItem per SybaseInstanceNode child of
     * the client's Sybase application node. The saved configured server is then reselected. If the
     * OS type differs from the previous check, the password rows of the auxiliary panel are
     * re-laid out.
     */
    public void loadSybaseServerForClient()
    {
    	boolean prevIsUnixOS = isUnixOS;
    	isUnixOS = ClientsUtil.getInstance(getContext()).isUnixClient(proxyClientID); 
		model.clear();
        GenericEntity instance = new GenericEntity();
        instance.setClientId(proxyClientID);
        instance.setApplicationId(5);
        
    	CommNetTreeNode node = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(instance);
  		// The empty entry at index 0 is why isUserInputValid and updateCVTask treat index 0 as no
  		// server selected.
  		model.addElement(new IdIdNameItem(0,0,""));

  		// With no matching application node, the combo ends up holding only the empty entry.
  		if (node != null && (node instanceof SybaseApplicationNode))
		{	
			List<CommNetTreeNode> children = (List<CommNetTreeNode>)(List<?>) node.getChildrens();
			
			// Fill combobox with sybase instances
			for (CommNetTreeNode child : children)
			{
				if (child instanceof SybaseInstanceNode)
				{
					model.addElement(new IdIdNameItem(proxyClientID, child.getInstanceId(), child.toString()));
				}
			}
		}
		// The combo gets a new model built from a snapshot of the vector, so later changes to
		// model do not reach the combo until this line runs again.
		servers.setModel(new DefaultComboBoxModel(model.toArray()));
		servers.setSelectedItem(sybaseRstOption.getConfiguredServer());
		
        // The password rows change only when the OS type flips, so the same rows are not added or
        // removed twice on repeated client picks.
        if (prevIsUnixOS != isUnixOS) 
        {
        	if(isUnixOS) {
        		LayoutUtils.addRow(auxillaryServerPanel, new JComponent[] { accountPassword, accountPasswordValue}, false);
        		LayoutUtils.addRow(auxillaryServerPanel, new JComponent[] { confirmPassword, confirmPasswordValue}, false);
        	} else {
        		auxillaryServerPanel.remove(accountPassword);
        		auxillaryServerPanel.remove(accountPasswordValue);
        		auxillaryServerPanel.remove(confirmPassword);
        		auxillaryServerPanel.remove(confirmPasswordValue);
        	}
            // Components were added or removed, so the panel is invalidated and repainted to
            // update its layout.
            auxillaryServerPanel.invalidate();
   			auxillaryServerPanel.repaint();
        }
    }

    /**
     * Creates the proxy client combo empty and fills it lazily when its popup first opens.
     * Selecting a non-empty entry switches proxyClientID and reloads the server list through
     * loadSybaseServerForClient.
     */
    public void initProxyClients()
    {
    	PopupMenuListener proxyHostListener = new PopupMenuListener() {

			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
			
			    // A non-empty proxyHosts means the list is already loaded. If the server returned
			    // no hosts or the request failed, proxyHosts stays empty and the request is
			    // repeated on the next popup.
			    if (proxyHosts.size() > 0 ) return;
				
				GetProxyHostReq request = new GetProxyHostReq();
				request.setClientId(proxyClientID);
				request.setAppType(5L);

				Object response;

				try
				{
					response = XMLServerObject.getInstance(getContext()).requestServer(request);
				}
				catch (RemoteException e1)
				{
					Utilities.showErrorMessage(e1.getMessage());
					return;
				}

				if (response instanceof GetProxyHostResp)
				{
					if (((GetProxyHostResp) response).getProxyHost().size() > 0)
					{
						GetProxyHostResp resp = (GetProxyHostResp) response;

						// An empty first item lets the combo show no client; the action listener
						// below ignores it.
						proxyHosts.add(new IdNameItem(0, ""));

						for (int i = 0; i < resp.getProxyHost().size(); i++)
						{
							IdName idName = (IdName) resp.getProxyHost().get(i);
							IdNameItem item = new IdNameItem(idName.getId(), idName.getName());
							proxyHosts.add(item);
						}

						proxyForSnapClients.removeAllItems();
						proxyForSnapClients.addAllItems(proxyHosts.toArray());
						
						// Reselects the destination server saved in the restore options once the
						// host items exist.
						proxyForSnapClients.setSelectedItem(sybaseRstOption.getDestinationServer());
					}
					else
					{
						IdNameItem[] items = new IdNameItem[1];
						items[0] = new IdNameItem(0, "");

						proxyForSnapClients = new SComboBox(items);
					}
				}
			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
			}

			@Override
			public void popupMenuCanceled(PopupMenuEvent e) {
			}
    	};
    	
		proxyForSnapClients = new SComboBox();
        proxyForSnapClients.addPopupMenuListener(proxyHostListener);
        proxyForSnapClients.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				// Entries whose text is empty, such as the first item, are skipped, so picking one
				// keeps the previous client and its server list.
				if (proxyForSnapClients.getSelectedIndex()>=0 && !proxyForSnapClients.getSelectedItem().toString().isEmpty()){
					proxyClientID = ((IdNameItem)proxyForSnapClients.getSelectedItem()).getId();
					loadSybaseServerForClient();
				}
			}
		});
    }
    
    /**
     * get the point in time restore panel
     * @return 
     */
    private JPanel getRestoreTimePanel()
    {
        // Wraps the time chooser holder and the time-zone panel in a titled grid panel; it relies
        // on m_timeChooser and m_timeZonePanel already being created in initUI.
        JPanel restoreTimePanel = new JPanel(new GridBagLayout());
        restoreTimePanel.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.restoreTime.getI18n()));
        
        setTimeComboHolderComponent(m_timeChooser);

        LayoutUtils.addRow(restoreTimePanel, m_timeComboHolder);
        LayoutUtils.addRow(restoreTimePanel, m_timeZonePanel);

        return restoreTimePanel;
    }

    /**
     *  Set the upper component values from the task to the corresponding component
     * 
     */
    private void setComponentValues()
    {
    		// Enables the choosers from the check box's current state, and only for a task being
    		// edited loads the stored point in time into the chooser.
    		if (m_pointInTimeCb != null && m_timeZonePanel != null)
            {
                 m_timeChooser.setEnabled(m_pointInTimeCb.isSelected());

                 if (task.isEditing()) 
                 {
                     m_timeChooser.setTime(task.getRestoreOptions().getSybaseRstOption().getPointInTime().getTime());
                 }
        		 	 m_timeZonePanel.setEnabled(m_pointInTimeCb.isSelected());
            }
    }

    /**
     * <p>
     * Sets the m_timeComboHolder component to the component parameter
     * </p>
     * 
     * @param component
     */
    private void setTimeComboHolderComponent(JComponent component)
    {
        // Emptied first so the holder always shows exactly one component.
        m_timeComboHolder.removeAll();
        m_timeComboHolder.add(component);
    }

   	/**
   	 * Copies the user's server choice into sybaseRstOption. With the configured option and a real
   	 * entry selected, the item's two ids and name become a new IdIdName. With the create option,
   	 * the text fields, user name and password are copied. If the configured option is selected but
   	 * the empty entry is chosen, nothing is written.
   	 */
   	public void updateCVTask()
    {
  		if (this.useConfiguredSybaseInstance.isSelected() && (servers.getSelectedIndex() > 0))
   	        {
   			IdIdNameItem argument = (IdIdNameItem) servers.getSelectedItem();
   			IdIdName configuredSybaseServer = new IdIdName();
   			configuredSybaseServer.setId1(argument.getFirstId());
   			configuredSybaseServer.setId2(argument.getSecondId());
   			configuredSybaseServer.setName(argument.getName());
    		
   			sybaseRstOption.setConfiguredServer(configuredSybaseServer);
   	       }
    		else if(createAuxiliarySybaseServer.isSelected())
    		{	
    			sybaseRstOption.setAuxiliaryHomePath(sybaseHomeTf.getText());
	    		sybaseRstOption.setSybaseASE(sybaseASETf.getText());
	    		sybaseRstOption.setSybaseOCS(sybaseOCSTf.getText());
	    		sybaseRstOption.getUserpassword().setUserName(userNameValue.getText());
	    		
	    		// The unchanged preset text gives a null password. Any other text is stored as its
	    		// bytes in the platform default charset.
	    		if (getAccountPassword().equals("CVS123Sys41"))
	    		{
	    			sybaseRstOption.getUserpassword().setPassword(null);
	    		} 
	    		else 
	    		{
	    			sybaseRstOption.getUserpassword().setPassword(getAccountPassword().getBytes());    			
	    		}
    		}
    }

    /**
     * Validate user options.
     * 
     * @return true if the user's inputs are valid; false, otherwise.
     */
    public boolean isUserInputValid()
    {
        // Checks run in order, and the first failure shows its message, usually moves focus to the
        // offending field, and returns false. Example: create selected, home path accepted, ASE
        // empty gives the ASE message and focus on that field.
        createValidationResult();
    
        if (!useConfiguredSybaseInstance.isSelected() && !createAuxiliarySybaseServer.isSelected())
        {            
            Utilities.showErrorMessage(this, SybaseStringBank.You_need_to_select_SybaseServerOptions.getI18n());
            return false;
        }

        // Index 0 is the empty entry and -1 means no selection, so both fail.
        if (useConfiguredSybaseInstance.isSelected() && servers.getSelectedIndex() <=  0)
        {
        	Utilities.showErrorMessage(this, SybaseStringBank.You_need_to_select_SybaseServer.getI18n());
        	servers.requestFocus();
        	return false;
        }
        if (createAuxiliarySybaseServer.isSelected())
        {	
            // The field's own error display is switched off before its path is read, so only the
            // message below is shown.
            sybaseHomeTf.enableOrDisableShowErrorMessage(false);

        	// A null path means the home field did not yield a usable path, so the method stops
        	// here before checking ASE, OCS or the user name.
        	if(sybaseHomeTf.getPath() == null)
        	{
        		Utilities.showErrorMessage(this, SybaseStringBank.Invalid_Sybase_Home.getI18n());
        		sybaseHomeTf.requestFocus();
        		return false;
        	}
        	
        	if(sybaseASETf.getText().length() == 0)
        	{
        		Utilities.showErrorMessage(this, SybaseStringBank.You_need_to_enter_Sybase_ASE.getI18n());
        		sybaseASETf.requestFocus();
        		return false;
        	}
        	    
        	if(sybaseOCSTf.getText().length() == 0)
        	{
        		Utilities.showErrorMessage(this, SybaseStringBank.You_need_to_enter_Sybase_OCS.getI18n());
        		sybaseOCSTf.requestFocus();
        		return false;
        	}
        	
        	if(userNameValue.getText().length() == 0)
        	{
        		Utilities.showErrorMessage(this, SybaseStringBank.ida_sybase_SybaseCreateInstanceDialog_key31.getI18n());
        		userNameValue.requestFocus();
        		return false;
        	}

        	// The passwords are compared only for non-Unix clients, whose panel shows the password
        	// rows.
        	if(!isUnixOS) {
        		if (!getAccountPassword().equals(getAccountConfirmPassword()))
        		{
        			Utilities.showErrorMessage(this, SybaseStringBank.NT_Passwords_do_not_match6.getI18n());
        			return false;
        		}
        	}
        }

        return true;
    }


	/**
	 * Builds a String from the characters currently typed in the password field.
	 */
	public String getAccountPassword()
    {
        char[] input = accountPasswordValue.getPassword();
        return new String(input);    
    }
    
	public String getAccountConfirmPassword()
    {
        char[] input = confirmPasswordValue.getPassword();
    
        return new String(input);
    }
    
	// Checkbox for point-in-time restore
    private JCheckBox m_pointInTimeCb;

    /**
     * Replaced in initUI before it is shown; the replacement is the chooser that gets enabled and
     * filled.
     */
    private TimeChooser m_timeChooser = new TimeChooser(0);
    private JPanel m_timeComboHolder = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    private TimeZonePanel m_timeZonePanel;
    
    private SybaseRstOption sybaseRstOption;
    
    /**
     * Backs the server combo at construction; after loadSybaseServerForClient, the combo holds a
     * copy of this vector instead.
     */
    private Vector<IdIdNameItem> model = new Vector<IdIdNameItem>();
    
    private SComboBox proxyForSnapClients;
    /**
     * Cache of the proxy hosts loaded from the server, including the empty first item; non-empty
     * means the popup listener will not request again.
     */
    public List proxyHosts = new ArrayList();

    private final SComboBox servers = new SComboBox(model);

    private JRadioButton useConfiguredSybaseInstance;
    private JRadioButton createAuxiliarySybaseServer;
    
    private FSTextField sybaseHomeTf = new FSTextField();
    
    private JButton browseBt = new JButton();
    
    private FSTextField sybaseASETf = new FSTextField();
    private FSTextField sybaseOCSTf = new FSTextField();
    private NameTextField userNameValue = new NameTextField();
    private JPasswordField accountPasswordValue = new JPasswordField();
    private JPasswordField confirmPasswordValue = new JPasswordField();
        
    private JSLabel sybaseOsUser = new JSLabel(StringBank.USER_NAME_1.getI18n());
	private JSLabel accountPassword = new JSLabel(StringBank.ACCOUNT_PASSWORD_1.getI18n());
	private JSLabel confirmPassword = new JSLabel(StringBank.CONFIRM_PASSWORD.getI18n());

	private JPanel auxillaryServerPanel;

	private IContext context;
	/**
	 * OS type of proxyClientID at its last check; loadSybaseServerForClient compares against it to
	 * decide whether the password rows change.
	 */
	private boolean isUnixOS = false;
	/**
	 * Client whose instances fill the server combo and whose file system the browse button opens.
	 */
	private int proxyClientID;

}
