/*
 * Builds a Swing panel bound to a UserPassword bean that either edits the credentials in place
 * (full mode) or shows a read-only summary with a Change button (compact mode). In compact mode
 * the button opens a second, full-mode UserPasswordPanel in a PropertyDialog, and actionPerformed
 * re-shows that dialog until the input passes its checks before writing it back to the bound bean.
 * Each constructor sets the flags that initGUI reads (domain hint, hidden password, confirm field,
 * vendor, disk-level restore option, Hyper-V client list), so those fields must be assigned before
 * initGUI runs. Static helpers check a UserPassword on its own and report problems through message
 * dialogs.
 */
package telnerex.ida.idas.vmw;

import com.jgoodies.binding.value.Trigger;
import com.jgoodies.validation.ValidationResult;

import telnerex.client.ClientNode;
import telnerex.components.HelpUtil;
import telnerex.components.IUserPasswordChecker;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.ida.common.application.ApplicationPropertyDialogXML;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.sql.MsSqlInstancePropertyDialog;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;

import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Change buttons are built with a CTEAction that is given this panel as its listener, which is how
 * their clicks reach actionPerformed below.
 */
public class UserPasswordPanel extends BindingPanel implements UserPassword.Fields, ActionListener
{
   /**
    * Both start as plain unbound fields; initGUI replaces password with a bound field only in full
    * mode with the password shown, and confirmPassword only when the confirm row is also shown, so
    * the getters may return these unbound defaults.
    */
   private JPasswordField confirmPassword = new JPasswordField(), password = new JPasswordField();
   protected boolean showDomainLabel = false ;
   private JButton configBtn = null; 
   private JSLabel userName;
   protected boolean hidePassword = false ;
   protected boolean showExample = false ;
   protected boolean configureVCloud = false;
   /**
    * When non-null, the layout gains a server row (full mode) or a server and vCloud panel
    * (compact mode), and actionPerformed then requires a server name or vCloud host name.
    */
   private DiskLevelVMRestoreOption diskLevelOption = null;
   private JTextField userTextField;
   public JTextField getUserTextField() {
       return userTextField;
   }
   private JTextField vcloudHostTextField = null; 
   private JCheckBox vcloudCheck = null;
   private JButton configVcloudBtn = null;
   private String helpId = null;
   private IUserPasswordChecker userPasswordChecker;
   /**
    * Defaults to true; several constructors clear it before initGUI, and both the full-mode layout
    * and the match check in actionPerformed read it through getShowConfirmPassword.
    */
   private boolean showConfirmPassword = true ;
   private String title ;
   private String esxLabel = IdasStringBank.Virtual_Center.getI18n();
   private boolean hideVCenter =false; 
  
   /**
    * Set from the Hyper-V client combo; it stays 0 when no ClientNode is ever selected.
    */
   private int selectedClientId ;
   private ComboBoxModel clientComboModel = null;
   private JComboBox clientCombo =null;
   private boolean showHypervServer = false ;
   private boolean configVcloudOptions = false; 
  
   /**
    * Added below the user name row only when showDomainLabel is set; setDomainExLabel can change
    * its text later.
    */
   JSLabel domainExLabel =new JSLabel(IdasStringBank.Eg7domain29username.getI18n());
   protected telnerex.msgs.Common.VSVendor vendor = telnerex.msgs.Common.VSVendor.NONE ;
   
   private JTextField domainTextField;
   private JSLabel domainName;
   private JCheckBox openstackDomainChk;
   private String exampleString = IdasStringBank.Egusername.getI18n();
   
  
   
   /**
    * Read only by the compact disk-level layout, where it disables the server Change button.
    */
   private boolean disableConfigButton;

   public JButton getConfigBtn() {
	   return configBtn;
   }
   
   public UserPasswordPanel(final UserPassword o, final boolean compact)
   {
		this(o, compact, false);
   }
   public UserPasswordPanel(final UserPassword o, final boolean compact, String helpId)
   {
		this(o, compact, false,helpId);
   }
   
   public UserPasswordPanel(final UserPassword o, final boolean compact, final boolean showAccountLabel, String helpId)
   {
		// Resolves to the six-argument title constructor with a null title, the password shown and
		// no example, so the compact fallback title is used.
		this(o, null, compact,  showAccountLabel, false,false);
		this.helpId = helpId;
   }
   public UserPasswordPanel(final UserPassword o, final boolean compact, final boolean showAccountLabel, String helpId, VSVendor vendor, String title)
   {
		super(o);
		this.vendor = vendor;
		this.title = title;
		showDomainLabel = showAccountLabel;
		// The confirm row is dropped for this constructor; a vendor of OPENSTACK adds the domain
		// rows in full mode.
		showConfirmPassword = false;
		initGUI(compact);
		this.helpId = helpId;
	   
   }

   public UserPasswordPanel(final UserPassword o, final boolean compact, final boolean showAccountLabel)
   {
		this(o, null, compact, showAccountLabel, false, false);
   }
   public UserPasswordPanel(final UserPassword o, final boolean compact, final boolean showAccountLabel, final boolean hidePassword)
   {
		this(o, null , compact, showAccountLabel , hidePassword, false) ;
   }
   
   public UserPasswordPanel(final UserPassword o,final String title, final boolean compact, final boolean showAccountLabel)
   {
		this(o, title , compact, showAccountLabel , false, false) ;
   }
   
   public UserPasswordPanel(final UserPassword o, final boolean compact, final boolean showAccountLabel, final boolean hidePassword, VSVendor vendor)
   {
		super(o);
		this.showDomainLabel = showAccountLabel ;
		this.hidePassword = hidePassword ;
		this.showExample = false ;
		this.title = null ;
		this.vendor = vendor ;
		// The confirm field is kept only when no real vendor is given, that is for null or NONE.
		if(vendor != null && vendor != telnerex.msgs.Common.VSVendor.NONE)
			showConfirmPassword = false ;
		initGUI(compact);
   }
   
   /*Hyperv server*/
   
   public UserPasswordPanel(final UserPassword o, ComboBoxModel clientComboModel)
   {
		super(o);
		this.showDomainLabel = false ;
		this.hidePassword = false ;
		this.showExample = false ;
		this.clientComboModel = clientComboModel;
		// Sets up the Hyper-V client row, which initGUI adds only when the model is non-null and
		// showHypervServer is set; the forced full layout is the only one that builds that row.
		this.showHypervServer = true ;
		this.showConfirmPassword = false;
		initGUI(false);
   }
   
   

   public UserPasswordPanel(final UserPassword o,final String title, final boolean compact, final boolean showAccountLabel, final boolean hidePassword, final boolean showExample, boolean showConfirmPassword)
   {
		super(o);
		this.showDomainLabel = showAccountLabel ;
		this.hidePassword = hidePassword ;
		this.showExample = showExample ;
		this.exampleString = IdasStringBank.Egusername.getI18n();
		this.title = title ;
		this.showConfirmPassword = showConfirmPassword;
		initGUI(compact);
   }
   
   public UserPasswordPanel(final UserPassword o,final String title, final boolean compact, final boolean showAccountLabel, final boolean hidePassword, final boolean showExample)
   {
		super(o);
		this.showDomainLabel = showAccountLabel ;
		this.hidePassword = hidePassword ;
		this.showExample = showExample ;
		this.title = title ;
		initGUI(compact);
   }
   
   public UserPasswordPanel(final UserPassword o, final boolean compact, final boolean showAccountLabel, final boolean hidePassword, final boolean showExample, final boolean showSpecialAccount, String helpId)
   {
		super(o);
		this.helpId = helpId;
		this.showDomainLabel = showAccountLabel ;
		this.hidePassword = hidePassword ;
		this.showExample = showExample ;
		// showSpecialAccount matters only in compact mode without a disk-level option, where it
		// selects the GridBag layout instead of the BorderLayout one.
		initGUI(compact, showSpecialAccount);
   }
      
   public UserPasswordPanel(final UserPassword o, final boolean compact, DiskLevelVMRestoreOption option)
   {
      super(o);
      diskLevelOption = option;
      initGUI(compact);
   }

   //For specifying the esx server label
   //showExample-if we want to show username as an example
   public UserPasswordPanel(final UserPassword o, final boolean compact, DiskLevelVMRestoreOption option, String esxSrvLabel, boolean showexample, telnerex.msgs.Common.VSVendor vendor)
   {
      super(o);
      diskLevelOption = option;
      // The given text replaces the default server label in both layouts, and actionPerformed
      // passes it on to the nested panel.
      this.esxLabel = esxSrvLabel;
      this.showExample = showexample;
      this.vendor = vendor;
      initGUI(compact);
   }
  
   public UserPasswordPanel(final UserPassword o, DiskLevelVMRestoreOption option, boolean hideVCenter)
   {
	   this(o, option, hideVCenter, false,false);
   }
   public UserPasswordPanel(final UserPassword o, DiskLevelVMRestoreOption option, boolean hideVCenter, boolean configVcloudOptions, boolean disableConfigButton)
   {
		super(o);
		diskLevelOption = option;
		this.hideVCenter = hideVCenter;
		this.configVcloudOptions = configVcloudOptions;
		this.disableConfigButton = disableConfigButton;
		showConfirmPassword = false;
		// Always uses the compact disk-level layout; configVcloudOptions forces the vCloud row and
		// enables its button even when the option has no vCloud host name yet.
		initGUI(true);
   }
   public UserPasswordPanel(final UserPassword o, final boolean compact, DiskLevelVMRestoreOption option, boolean configureVCloud)
   {
      super(o);
      diskLevelOption = option;
      // With configureVCloud set, the full layout shows a vCloud host row in place of the ESX
      // server row; actionPerformed builds its vCloud dialog this way.
      this.configureVCloud = configureVCloud;
      initGUI(compact);
   }

   public UserPasswordPanel(final UserPassword o, final Trigger trigger, final boolean compact)
   {
		super(o, trigger);
		showDomainLabel = false;
		initGUI(compact);
   }

   public UserPasswordPanel(final UserPassword o, final Trigger trigger, final boolean compact, boolean showConfirmPass)
   {
	   this(o, trigger, compact, showConfirmPass, null);
   }
   
   public UserPasswordPanel(final UserPassword o, final Trigger trigger, final boolean compact, boolean showConfirmPass, JDialog parentDialog)
   {
		super(o, trigger);
		showDomainLabel = false;
		this.showConfirmPassword = showConfirmPass;
		// parentDialog has to be stored before initGUI, because the full layout checks its type to
		// decide whether to prefill the placeholder password.
		this.parentDialog = parentDialog;
		initGUI(compact);
   }
   
   public UserPasswordPanel(final UserPassword o, final Trigger trigger, final boolean compact, boolean showConfirmPass, boolean showDomainLabel)
   {
		super(o, trigger);
		this.showDomainLabel = showDomainLabel;
		this.showConfirmPassword = showConfirmPass;
		initGUI(compact);
   }
   
   
   /**
    * Requires a panel built in full mode, since only that layout assigns the userName label.
    */
   public void setUserNameLabel(String label)
   {
		userName.setText(label);
   }
   
   public void setDomainExLabel(String label)
   {
		domainExLabel.setText(label);
   }
   
   public void setUserNameEnabled(final boolean isEnabled)
   {
      userTextField.setEnabled(isEnabled);
   }

  private void initGUI(final boolean compact)
  {
		initGUI(compact, false);
  }
  
	/**
	 * userTextField is bound to the bean's userName property in both modes. In full mode the rows
	 * are added top to bottom in call order: server or vCloud host, Hyper-V client, user name,
	 * OpenStack domain, example hint, password, confirm password, then filler.
	 */
	private void initGUI(final boolean compact, boolean showSpecialAccount)
	{	
	      userTextField = UIFactory.createTextField(model.getModel("userName"), false) ;
 
	      if (compact == false)
	      {
		       if (diskLevelOption != null)  
		       {
      			if(!configureVCloud)
      			{
      				// Not bound to the bean; its text is read back through getESXServername by the
      				// caller's actionPerformed.
      				esxServerTextField= new JTextField(15);
      				esxServerTextField.setText(diskLevelOption.getEsxServerName()) ;
      				LayoutUtils.addRow(this,new JSLabel(esxLabel), esxServerTextField,true) ;
      			}
      			else
      			{
      				vcloudHostTextField = new JTextField(15);
      				vcloudHostTextField.setText(diskLevelOption.getVcloudHostName());
      				LayoutUtils.addRow(this,new JSLabel(IdasStringBank.vCloud_Host_name.getI18n()), vcloudHostTextField,true) ;
      			}
		       }
		       if(clientComboModel != null && showHypervServer)
		       {
		    	   clientCombo =  new JComboBox(clientComboModel);
		    	   LayoutUtils.addRow(this,new JSLabel(IdasStringBank.HyperV_Server.getI18n()), clientCombo ,true) ;
		    	   
		    	   // Remember the id of the initially selected client.
		    	   if(clientComboModel != null)
		    	   {
		    		   Object obj = clientComboModel.getSelectedItem();
		    		   if(obj instanceof ClientNode)
		    		   {
			    		   ClientNode node = (ClientNode)obj;
			    		   if(node != null)
			    		   {
			    			   selectedClientId = node.getId();
			    		   }
		    		   }
		    	   }
		    	   // Only SELECTED events are handled, because a selection change also fires a
		    	   // DESELECTED event for the item that was replaced.
		    	   clientCombo.addItemListener(new ItemListener() {
		    		   public void itemStateChanged(ItemEvent e) 
		    		   {
		    			   if(e.getStateChange()==ItemEvent.SELECTED)
				        	{
		    				   Object obj = clientCombo.getSelectedItem();
		    				   if(obj instanceof ClientNode)
		    				   {
		    					   ClientNode node = (ClientNode)obj;
		    					   if(node != null)
		    					   {
		    						   selectedClientId = node.getId();
		    					   }
		    				   }
				        	}
		    		   }
		    	   });
		       }
		       
		       // userName is assigned here so that setUserNameLabel can rename the row later.
		       LayoutUtils.addRow(this, userName = new JSLabel(StringBank.USER_NAME.getI18n()), userTextField, true) ;
		       
		       if(vendor == telnerex.msgs.Common.VSVendor.OPENSTACK )
               {
		    	   // Bound to the bean's domainName property; the placeholder text is the same
		    	   // string that actionPerformed treats as an empty domain.
		    	   domainTextField = UIFactory.createPlaceHolderTextField(model.getModel("domainName"),IdasStringBank.Openstack_Domain.getI18n());
		    	   
		    	   openstackDomainChk = new JCheckBox(IdasStringBank.Openstack_Domain_User.getI18n());
		    	   domainName = new JSLabel(IdasStringBank.Openstack_Domain.getI18n());
				 
					// The bean is read only to decide the starting state of the domain check box.
					UserPassword up = getBeanObject();
					
					LayoutUtils.addRow(this, new JSLabel(), openstackDomainChk, true) ;
					
					LayoutUtils.addRow(this, domainName,domainTextField, 18,true, 0,5);
		    	   
					// The domain user option starts selected only if a domain name is already set.
				    openstackDomainChk.setSelected(up!=null && (!up.getDomainName().isEmpty()));
				    domainTextField.setEnabled(openstackDomainChk.isSelected());
		    	   
				    // Unchecking disables the domain field and clears its text, so no domain typed
				    // earlier is left behind in the field.
				    openstackDomainChk.addItemListener(new ItemListener()
		    	   {
		    		 public void itemStateChanged(ItemEvent e)
		    		 {
		    			domainTextField.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
		    			if(!domainTextField.isEnabled())
		    				domainTextField.setText("");
		    		 }
		    	   });
               }
               // The domain hint wins over the generic example: with both flags set only the
               // domain hint row appears.
               if (showDomainLabel)
               {
            	  LayoutUtils.addRow(this, new JSLabel(),domainExLabel,17,true,0,1) ;
               }
               else if(showExample)
               {
            	   LayoutUtils.addRow(this, new JSLabel(),new JSLabel(exampleString),17,true,0,1) ;
               }
               // With hidePassword set, neither the password row nor the confirm row is built, and
               // the fields keep their unbound defaults.
               if (!isHidePassword())
               {
            	   password = UIFactory.createCVPasswordField(model.getModel("password"), false);
                   LayoutUtils.addRow(this, new JSLabel(StringBank.PASSWORD.getI18n()), password, true) ;
                   // Captured once at build time as the baseline the key listener compares
                   // against.
                   final String originalUserName =  userTextField.getText();
                   // The placeholder password is used only when the parent is one of these two
                   // dialog types.
                   if(parentDialog != null && (parentDialog instanceof ApplicationPropertyDialogXML || parentDialog instanceof MsSqlInstancePropertyDialog))
                   {
                	   // Existing accounts show a dummy password that is cleared once the user name changes.
                	   if(originalUserName != null && originalUserName.length() > 0)
                			   {
                		   			password.setText("CVS123Sys41");
                			   }
                	   
                	   userTextField.addKeyListener(new KeyListener()
               		{
               			public void keyPressed(KeyEvent arg0)
               			{
               			}

               			public void keyReleased(KeyEvent arg0)
               			{
               				// Both fields are cleared only while the name differs from the
               				// original and the password still holds the placeholder, so a password
               				// typed by the user is kept. Example: original name "admin", typing
               				// "admin2" clears both; typing back "admin" does not restore the
               				// placeholder.
               				if (! userTextField.getText().equals(originalUserName) && "CVS123Sys41".equals(new String(password.getPassword())))
               				{
               					password.setText("");
               					confirmPassword.setText("");
						}
               			}

               			public void keyTyped(KeyEvent arg0)
               			{
               			}

               		});
                   }
                   // The confirm row is bound to the bean's confirmPassword property, which
                   // actionPerformed later compares with the password.
                   if (getShowConfirmPassword())
                   {
                       confirmPassword = UIFactory.createCVPasswordField(model.getModel("confirmPassword"), false);
                       LayoutUtils.addRow(this, new JSLabel(StringBank.CONFIRM_PASSWORD.getI18n()), confirmPassword, true) ;
                       if(parentDialog != null && (parentDialog instanceof ApplicationPropertyDialogXML || parentDialog instanceof MsSqlInstancePropertyDialog))
                       {
                    	   if(originalUserName != null && originalUserName.length() > 0)
                    	   {
                    		   confirmPassword.setText("CVS123Sys41");
                    	   }
                    	   
                       }
                   }
               }
               // Pushes the rows to the top by filling the space left below them.
               LayoutUtils.fillRemaining(this) ;
	      }
	      else
	      {
	         // The compact layout picks one of three forms: disk-level server panel, special
	         // account row, or plain user account row.
	         Insets inset1 = new Insets(0, 5, 2, 0);
	         GridBagConstraints gbc, gbc1, gbc2;
	         JSLabel esxServerLabel = null;

	        
	         if(diskLevelOption != null)
	         {
	            // Server widgets go in their own GridBag panel placed at the WEST of a
	            // BorderLayout.
	            setLayout(new BorderLayout(10, 10)) ;
	            esxServerTextField= new JTextField(30);
	            esxServerTextField.setText(diskLevelOption.getEsxServerName()) ;
	            // Read-only here; the name changes only through the Change dialog, which writes
	            // back through setESXServername.
	            esxServerTextField.setEditable(false);
	            configBtn = new JButton(new CTEAction(StringBank.CHANGE.getI18n(),this));
	            JPanel srvPanel = new JPanel(new  GridBagLayout());
	            // A grid position of -1 is GridBagConstraints.RELATIVE, so each component is
	            // placed after the previous one.
	            gbc = LayoutUtils.getConstraints(new GridBagConstraints(), -1, -1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 2, 0));
	            LayoutUtils.addComponent(srvPanel,esxServerLabel = new JSLabel(esxLabel), gbc);
	            gbc1 = LayoutUtils.getConstraints(new GridBagConstraints(), -1, -1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(2, 5, 2, 0));
	            LayoutUtils.addComponent(srvPanel,esxServerTextField, gbc1);
	            gbc2 = LayoutUtils.getConstraints(new GridBagConstraints(), -1, -1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 5, 2, 0));
	            LayoutUtils.addComponent(srvPanel,configBtn,gbc2);
	            
	            // The widgets are still built when hidden, so getESXServername keeps returning the
	            // option's server name.
	            if(hideVCenter) {
	            	if(esxServerLabel != null)
	                	esxServerLabel.setVisible(false);
	                esxServerTextField.setVisible(false);
	                configBtn.setVisible(false);
	            }
	            if(disableConfigButton)
	            	configBtn.setEnabled(false);
	            // The vCloud row is built when the option already carries a non-empty vCloud host
	            // name or when configVcloudOptions forces it.
	            if( (diskLevelOption.getVcloudHostName(false) != null && !diskLevelOption.getVcloudHostName().equals("")) ||  this.configVcloudOptions)
	            {
	            	// The check box is bound to the option's useVcloudCredentials property, and
	            	// the listener below also sets that property explicitly.
	            	vcloudCheck = UIFactory.createCheckBox(diskLevelOption, "useVcloudCredentials", IdasStringBank.vCloud.getI18n());
	            	// setSelected runs before the listener is added, so the listener cannot fire
	            	// before vcloudHostTextField and configVcloudBtn exist.
	            	vcloudCheck.setSelected(diskLevelOption.getUseVcloudCredentials());
		            vcloudCheck.addItemListener(new ItemListener()
					{
						public void itemStateChanged(ItemEvent e) 
						{
							vcloudHostTextField.setEnabled(vcloudCheck.isSelected());
							configVcloudBtn.setEnabled(vcloudCheck.isSelected());
							diskLevelOption.setUseVcloudCredentials(vcloudCheck.isSelected());
						}
					});
		            // A second Change button; actionPerformed tells it apart from configBtn by the
		            // event source and edits the vCloud credentials instead.
		            configVcloudBtn = new JButton(new CTEAction(StringBank.CHANGE.getI18n(),this));
		            
				    vcloudHostTextField = new JTextField(30);
				    vcloudHostTextField.setText(diskLevelOption.getVcloudHostName());
				    vcloudHostTextField.setEditable(false);
				    
				    gbc = LayoutUtils.getConstraints(new GridBagConstraints(), -1, -1, 10, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, inset1);
		            LayoutUtils.addComponent(srvPanel,vcloudCheck,gbc);
		            gbc1 = LayoutUtils.getConstraints(new GridBagConstraints(), -1, -1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(2, 5, 2, 0));
		            LayoutUtils.addComponent(srvPanel,vcloudHostTextField, gbc1);
		            gbc2 = LayoutUtils.getConstraints(new GridBagConstraints(), -1, -1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 5, 2, 0));
		            LayoutUtils.addComponent(srvPanel,configVcloudBtn,gbc2);
				    
				    vcloudHostTextField.setEnabled(diskLevelOption.getUseVcloudCredentials());
				    // The button is enabled when vCloud credentials are in use or the options are
				    // forced, while the host field follows only the credentials flag.
				    configVcloudBtn.setEnabled(diskLevelOption.getUseVcloudCredentials() || this.configVcloudOptions);
	            }
	            add(srvPanel, BorderLayout.WEST);
	         }
	         else if (showSpecialAccount)
				{
					// Special account form: label, stretched read-only user field and Change
					// button on one GridBag row, the button ending the row.
					setLayout(new GridBagLayout());

					userTextField.setColumns(15);
					userTextField.setEditable(false);
					userTextField.setEnabled(false);
					JSLabel lbl = new JSLabel(StringBank.USER_ACCOUNT_2.getI18n());
					gbc = new GridBagConstraints();
					gbc.anchor = GridBagConstraints.WEST;
					gbc.insets = new Insets(6, 0, 6, 10);
					gbc1 = new GridBagConstraints();
					gbc1.weightx = 1.0;
					gbc1.fill = GridBagConstraints.HORIZONTAL;
					gbc1.insets = new Insets(6, 62, 6, 0);
					gbc2 = new GridBagConstraints();
					gbc2.gridwidth = GridBagConstraints.REMAINDER;
					gbc2.fill = GridBagConstraints.HORIZONTAL;
					gbc2.insets = new Insets(6, 10, 6, 0);
					add(lbl, gbc);
					add(userTextField, gbc1);
					add(configBtn = new JButton(new CTEAction(StringBank.CHANGE.getI18n(), this)), gbc2);
				}
	         else
	         {
	            setLayout(new BorderLayout(10, 10)) ;
	            userTextField.setColumns(15);
	            userTextField.setEditable(false);
	            userTextField.setEnabled(false);
				// Falls back to the default account label when the title is null or only
				// whitespace.
				String title = this.title != null && this.title.trim().length() != 0 ? this.title : StringBank.USER_ACCOUNT_2.getI18n();
	            add(new JSLabel(title), BorderLayout.WEST);
	            add(userTextField);
	            add(configBtn = new JButton(new CTEAction(StringBank.CHANGE.getI18n(),this)), BorderLayout.EAST);
	         }
	      }
	}
   /**
    * The bean held by the binding model; its setters are what actionPerformed calls to commit an
    * edit.
    */
   public UserPassword getBeanObject()
   {
      return (UserPassword) model.getBean();
   }

   private JTextField esxServerTextField;

   /**
    * Returns the trimmed field text, or "" when no server field was built; actionPerformed treats
    * "" as a missing server name.
    */
   public String getESXServername()
   {
       if( esxServerTextField!= null) 
          return esxServerTextField.getText().trim() ;
       else
          return "";
   }
   
   /**
    * Updates the field if present and the disk-level option if present, so the option keeps the
    * name even when the field is hidden.
    */
   public void setESXServername(String name)
   {
       if( esxServerTextField!= null) 
          esxServerTextField.setText(name);
       
       if (diskLevelOption != null)
       {
          diskLevelOption.setEsxServerName(name);
       }
   }
   
   /**
    * Returns the first help id found for the user account entry, or null when there is none.
    */
   public static String getUserPasswrodHelpId(IContext parent) {
	
	   List helpids = HelpUtil.getHelpIds(parent, StringBank.USER_ACCOUNT_1, new GenericEntity(), null);
	   
	   if(helpids != null && !helpids.isEmpty())
		   return (String)helpids.get(0);
	   
	   return null;
   }
   
   public String getVCloudHostname()
   {
	   if(vcloudHostTextField != null)
		   return vcloudHostTextField.getText().trim();
	   else
		   return "";
   }
   
   /**
    * Relies on diskLevelOption being non-null; its only caller is the vCloud path of
    * actionPerformed, which runs only when an option exists.
    */
   private void setVcloudHostName(String name)
   {
	   if(vcloudHostTextField != null)
		   vcloudHostTextField.setText(name);
	   
	   diskLevelOption.setVcloudHostName(name);
   }
   
   /**
    * The dialog edits up, built from the bound bean, and the bound bean's setters are called only
    * after every check passes. The nested panel is always built in full mode so its fields can be
    * edited.
    */
   public void actionPerformed(final ActionEvent event)
   {
      UserPassword up = new UserPassword(getBeanObject());
      UserPasswordPanel lblottsup = null;
      boolean isVcloud = false;
      
      if(diskLevelOption !=null)
      {
    	 // The vCloud Change button edits the option's vCloud credentials and builds the nested
    	 // panel with configureVCloud, so it shows a vCloud host row in place of the ESX one.
    	 if(event.getSource() == configVcloudBtn)
    	 {
    		isVcloud = true; 
    		up = diskLevelOption.getVcloudUserPassword();
    		lblottsup = new UserPasswordPanel(up, false, diskLevelOption, isVcloud);
    	 }
    	 else
    		lblottsup = new UserPasswordPanel(up, false, diskLevelOption, esxLabel, showExample, vendor);
      }
      else
         lblottsup = new UserPasswordPanel(up, false, showDomainLabel, isHidePassword(), vendor );
      
      // Each failed check shows a message and uses continue to show the dialog again with the
      // input kept; cancelling leaves the loop without writing anything back.
      while (PropertyDialog.showInDialog(this, lblottsup, IdasStringBank.Enter_User_Name_and_Password.getI18n(), helpId) == PropertyDialog.OK)
      {
         if (up.getUserName().length() <= 0)
         {
            JOptionPane.showMessageDialog(lblottsup, IdasStringBank.Please_enter_user_name.getI18n());
            continue;
         }
         
         if (showDomainLabel)
         {
            // The backslash must have text on both sides. Example: "corp\bob" has it at index 4 of
            // length 8 and passes; "\bob" (index 0), "corp\" (index 4 = length - 1) and a name
            // with no backslash (index -1) all fail.
            int indx = up.getUserName().indexOf('\\') ;
            if (indx < 1 || indx >= (up.getUserName().length() -1))
            {
               JOptionPane.showMessageDialog(lblottsup, IdasStringBank.Please_enter_domain_name_also.getI18n());
               continue ;
            }
         }
         
         // A vCloud edit needs a host name; otherwise a disk-level edit needs an ESX server name.
         if(isVcloud)
         {
        	 if(lblottsup.getVCloudHostname().length() == 0)
        	 {
        		 JOptionPane.showMessageDialog(lblottsup, IdasStringBank.Please_enter_vCloud_Host_name.getI18n());
        		 continue;
        	 }
         }
         else if (diskLevelOption != null)
         {
        	 if(lblottsup.getESXServername().length() == 0)
        	 {
        		 JOptionPane.showMessageDialog(lblottsup, IdasStringBank.Please_enter_ESX_Server_name.getI18n());
        		 continue;
        	 }
         }
         //validate openstack Domain User
         if(vendor == VSVendor.OPENSTACK && 
        		 lblottsup.openstackDomainChk != null &&
        		 lblottsup.domainTextField != null)
         {
        	   if(lblottsup.openstackDomainChk.isSelected())
        	   {
		           if( (lblottsup.domainTextField.getText().trim().isEmpty()) || ( lblottsup.domainTextField.getText().trim().equalsIgnoreCase(IdasStringBank.Openstack_Domain.getI18n()) ))//the placeholder text counts as empty
		           {
		        	   Utilities.showErrorMessage(IdasStringBank.Openstack_Domain_Is_Empty.getI18n());
		        	   lblottsup.domainTextField.requestFocus();
		        	   continue;
		           }
        	   }
        	   else
        	   {
        		   // With the domain option unchecked, any domain name in the copy is dropped
        		   // before it is written back.
        		   up.setDomainName("");
        	   }
         }
         
         // Null passwords become empty arrays so the string comparison below and the later setters
         // never receive null.
         if (up.getPassword() == null)
            up.setPassword(new byte[0]);
         if (up.getConfirmPassword() == null)
            up.setConfirmPassword(new byte[0]);
         
         // This panel's own flags decide whether the match is checked, not the nested panel's
         // settings.
         if (isHidePassword() == false && getShowConfirmPassword() )
         {
            if (new String(up.getConfirmPassword()).equals(new String(up.getPassword())) == false)
            {
               JOptionPane.showMessageDialog(lblottsup, IdasStringBank.Password_and_Confirm_password_do_not_match.getI18n());
               continue;
            }
         }
          // The checker reports its own problems; a false result only shows the dialog again.
          if (userPasswordChecker != null && userPasswordChecker.isUserNamePasswordValid(up) == false)
          {
             continue;
          }
          
          // The vCloud path stores only the host name here and leaves the loop before the bound
          // bean's setters run.
          if(isVcloud)
          {
        	  setVcloudHostName(lblottsup.vcloudHostTextField.getText().trim());
        	  break;
          }

          // Copies the accepted fields onto the bound bean one by one, then passes the nested
          // panel's server name, "" when it had no server field, on through setESXServername.
          getBeanObject().setUserName(up.getUserName());
          getBeanObject().setPassword(up.getPassword());
          getBeanObject().setDomainName(up.getDomainName());
          getBeanObject().setConfirmPassword(up.getConfirmPassword());
          setESXServername(lblottsup.getESXServername());
          break;
      }
   }
   
   /**
    * Shows an error and returns false when the user name contains '/', otherwise returns true.
    */
   public static boolean checkForForwardSlash(UserPassword up  )
   {
		if(up.getUserName().indexOf('/') >= 0 )
		{
			Utilities.showErrorMessage(IdasStringBank.Forward_Slash_not_allowed.getI18n());
			return false;
		}
		return true;
   }
   
   
   /**
    * Starts a fresh ValidationResult on each call and trims the user name in the bean itself
    * before checking it, so the trim also persists.
    */
   public void validateUserInput()
   {
		setValidationResult(new ValidationResult());
		getBeanObject().setUserName(getBeanObject().getUserName().trim());
		if (getBeanObject().getUserName().length() == 0)
		{
			getValidationResult().addError(IdasStringBank.User_name_is_required.getI18n());
		}
		
		if(getBeanObject().getPassword() == null || getBeanObject().getPassword().length == 0)
		{
			getValidationResult().addError(IdasStringBank.Password_cannot_be_empty.getI18n());
		}
   }
   
   /**
    * Requires a user name, then compares password and confirm password as strings with null
    * treated as empty; an empty password that matches an empty confirm passes.
    */
   public static boolean isValidPassword(UserPassword upp)
   {
	   if(upp.getUserName(false) == null|| upp.getUserName(false).equals("") )
	   {
			Utilities.showErrorMessage(IdasStringBank.Enter_User_Name.getI18n());
	      return false;
	   }
	   else
	   {
		   byte[] pwd = upp.getPassword();
		   byte[] confirmPwd = upp.getConfirmPassword();
		   if(pwd == null)
			   pwd = new byte[0];
		   
		   if(confirmPwd == null)
			   confirmPwd = new byte[0];
		   
	         if ( new String(pwd).equals(new String(confirmPwd)) == false)
	         {
	      			Utilities.showErrorMessage(IdasStringBank.Password_and_Confirm_password_does_not_match.getI18n());          
	               return false;
	         }
	   }
	   return true;
   }
   

   public static boolean isValidUserNameAndPassword(UserPassword upp)
   {
      // Defaults to no domain check with the confirm match checked.
      return isValidUserNameAndPassword(upp, false);
   }
   
   public static boolean isValidUserNameAndPassword(UserPassword upp, boolean isDomain, boolean confirmPassword )
   {
	   return isValidUserNameAndPassword(upp, isDomain, confirmPassword, false);
   }
   
   /**
    * Checks run in order and stop at the first failure: user name, domain format, non-empty
    * password, then match. noRequired skips the emptiness and match checks but not the domain
    * format check.
    */
   public static boolean isValidUserNameAndPassword(UserPassword upp, boolean isDomain, boolean confirmPassword, boolean noRequired)
   {
	   if(noRequired ==false && (upp.getUserName(false) == null|| upp.getUserName(false).equals("")))
       {
   			Utilities.showErrorMessage(IdasStringBank.Enter_User_Name.getI18n());
          return false;
       }
       else
       {
		   if(isDomain)
	       {
	         int indx = upp.getUserName(false).indexOf('\\') ;
	         if (indx < 1 || indx >= (upp.getUserName(false).length() -1))
	         {
		    			Utilities.showErrorMessage(IdasStringBank.Please_enter_domain_name_also.getI18n());
	            return false ;
	         }
	       }
		   
           if (noRequired == false && (upp.getPassword(false) == null || upp.getPassword(false).length == 0))
           {
    			Utilities.showErrorMessage(IdasStringBank.Password_cannot_be_empty.getI18n());          
              return false;
           }
           byte[] pwd = upp.getPassword();
		   byte[] confirmPwd = upp.getConfirmPassword();
		   if(pwd == null)
			   pwd = new byte[0];
		   
		   if(confirmPwd == null)
			   confirmPwd = new byte[0];
		   
           // The match is checked only when confirmPassword is set; null arrays have already
           // become empty ones, so two missing values count as equal.
           if (noRequired == false && confirmPassword && new String(pwd).equals(new String(confirmPwd)) == false)
           {
        			Utilities.showErrorMessage(IdasStringBank.Password_and_Confirm_password_does_not_match.getI18n());          
                 return false;
           }
       }
       return true;
   }

   public static boolean isValidUserNameAndPassword(UserPassword upp, boolean isDomain)
   {
      // Adds the confirm match check on top of the optional domain check.
      return isValidUserNameAndPassword(upp, isDomain, true);
   }


   public void setConfigBtnText(String text)
   {
	   // Requires a compact-mode panel, since configBtn is built only by the compact layouts.
	   configBtn.setText(text);
   }
   public boolean isHidePassword()
   {
   	return hidePassword;
   }

   public void setUserPasswordChecker(IUserPasswordChecker userPasswordChecker)
   {
   	this.userPasswordChecker = userPasswordChecker;
   }
   
   
   private JDialog parentDialog = null;

public boolean getShowConfirmPassword() {
	return showConfirmPassword;
}

public int getSelectedClientId()
{
	return selectedClientId;
}

/**
 * Does nothing unless the vCloud row was built; hiding it also clears the host text, and showing
 * it reloads the text from the option.
 */
public void showVCloudOptions(boolean show)
{
	if(vcloudCheck != null && vcloudHostTextField != null && configVcloudBtn != null){
		vcloudCheck.setVisible(show);
		vcloudHostTextField.setVisible(show);
		vcloudHostTextField.setText(show?diskLevelOption.getVcloudHostName():"");
		
		configVcloudBtn.setVisible(show);
	}
	
}

/**
 * Checks the box and enables the host field and button together, reloading the host name from the
 * option.
 */
public void setVCloudOptionsForResubmitJob(boolean show)
{
	if(vcloudCheck != null && vcloudHostTextField != null && configVcloudBtn != null){
		vcloudCheck.setSelected(show);
		vcloudHostTextField.setEnabled(show);
		vcloudHostTextField.setText(diskLevelOption.getVcloudHostName());
		
		configVcloudBtn.setEnabled(show);
	}
	
}
/**
 * Sets the check box but keeps the host field and button disabled whatever the flag, reloading the
 * host name from the option.
 */
public void setVCloudOptionsForEditJob(boolean show)
{
	if(vcloudCheck != null && vcloudHostTextField != null && configVcloudBtn != null){
		vcloudCheck.setSelected(show);
		vcloudHostTextField.setEnabled(false);
		vcloudHostTextField.setText(diskLevelOption.getVcloudHostName());
		
		configVcloudBtn.setEnabled(false);
	}
	
}
/**
 * Returns the bound confirm field only when it was built; otherwise the unbound default created
 * with the panel.
 */
public JPasswordField getConfirmPassword() {
	return confirmPassword;
}
public JPasswordField getPassword() {
	return password;
}
}
