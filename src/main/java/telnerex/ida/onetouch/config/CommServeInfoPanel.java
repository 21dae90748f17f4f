/*
 * Builds and validates a form bound to the CommServe details of a response file, and writes the
 * user's choices back into that response file. constructUI must run first: it creates the host
 * name field, the IP combo box and, depending on platform and VM options, the client group combo,
 * credentials panel and failover checkbox. isUserInputValid reads those components and, only when
 * every check passes, calls updateCVTask. updateCVTask copies the chosen IP, failover flag and
 * firewall configuration into the shared ResponseFileBean before the base class update runs.
 */
package telnerex.ida.onetouch.config;

import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.beans.PropertyAdapter;
import com.jgoodies.binding.list.SelectionInList;

import telnerex.client.ClientStringBank;
import telnerex.clientgroup.GroupNode;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.IPTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.FWConfigToCS;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.Ida.VMOpReq;
import telnerex.msgs.ResponseFile.ClientInfo;
import telnerex.msgs.ResponseFile.CommServeInfo;
import telnerex.msgs.ResponseFile.Platform;
import telnerex.msgs.ResponseFile.ResponseFileBean;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.border.LineBorder;

class CommServeInfoPanel extends BindingPanel 
implements 
    CommServeInfo.Fields{
	
	private static final long serialVersionUID = 1L;
   /**
    * Created in constructUI; its editor text, not its list selection, is the IP that validation
    * checks and updateCVTask stores.
    */
   CsIpJComboBox csIpAddressCB;
   /**
    * Stays null unless addClientGroupPanel ran and found at least one group; validation and
    * updateCVTask then skip the group.
    */
   JComboBox clientGroupNameCB;
   /**
    * Passed as the string "32" to the source client's version check, whose result goes to the
    * credentials dialog.
    */
   private  final static int FR_32 = 32;
   /**
    * Its VM provisioning options decide whether the failover checkbox is shown, and they receive
    * its state on update.
    */
   private final SubTaskInfo subTaskInfo;
   private ResponseFileBean responseFileBean;
   private OneTouchConfigurerParams params;
   /**
    * Set only when groups were loaded; updateCVTask uses it to map the selected group name back to
    * an id.
    */
   private List<ClientGroupEntity> clientGroupList ;
   /**
    * Remains null on AIX group platforms, where no credentials panel is added.
    */
   UserCredentialsDialog UserCredentials;
   JTextField csHostName;
   /**
    * The checkbox starts unselected, so when it is not shown updateCVTask still writes false into
    * the first VM option.
    */
   private JCheckBox registerFailoverClusterCB = new JCheckBox(IdasStringBank.Register_Failover_Cluster_1.getI18n());
public CommServeInfoPanel(ResponseFileBean responseFileBean,
		OneTouchConfigurerParams params) {
	// Delegates with no sub-task info.
	this(responseFileBean,params,null);
}
   public CommServeInfoPanel(ResponseFileBean responseFileBean,
		   OneTouchConfigurerParams params, 
		   SubTaskInfo subTaskInfo) {
      // The base class model wraps the CommServe info object; getBean reads it back as a
      // CommServeInfo.
      super(responseFileBean.getCsinfo());
      this.responseFileBean = responseFileBean;
      this.params = params;
      this.subTaskInfo = subTaskInfo;
   }
   // Resolves every address of the CommServe host name; empty on lookup failure.
   private String[] getHostIPList(){
	  // The empty default leaves the combo box with no entries when the name cannot be resolved.
	  String[] ips = {};
	  try {
		// Every address is kept in the order returned; a host with one IPv4 and one IPv6 address
		// gives two entries. The name is read once here, so later edits to the host name field do
		// not refresh this list.
		InetAddress[] arr = InetAddress.getAllByName(this.responseFileBean.getCsinfo().getCommservInfo().getHostName());
		ips = new String[arr.length];
		for(int i=0;i<arr.length;i++){
			ips[i] = arr[i].getHostAddress();
		}		
	} catch (UnknownHostException e) {
		Object[] loadingMsg = {"Error: Unable to get host address list for the host name : " 
												+ this.responseFileBean.getCsinfo().getCommservInfo().getHostName(),
												"Error message : " + e.getMessage()};
		Logger.instance().println( loadingMsg );
	}
	return ips;
   }
   public CommServeInfoPanel constructUI() {
      // Editable, so the user can type an address that was not resolved.
      csIpAddressCB = new CsIpJComboBox(getHostIPList());
      csIpAddressCB.setPrototypeDisplayValue("ABC DEF GHI JKLI JKL");
      csIpAddressCB.setEditable(true);
      JPanel panel = new JPanel(new GridBagLayout());
      panel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.csDetails.getI18n()));
      // The PropertyAdapter writes each edit straight into the bean's hostName property.
      csHostName = BasicComponentFactory.createTextField(
    		  new PropertyAdapter(this.getBean().getCommservInfo(), "hostName"));
      csHostName.setColumns(16);
      LayoutUtils.addRow(panel, 
    		  new JComponent[]{new JSLabel(IdaStringBank.CommserveHostName.getI18n()), 
			          csHostName }, 15);
      // Falls back to the client name when the display name is empty; an empty display name with
      // client name "cs01" shows "cs01".
      String displayName = getBean().getCommservInfo().getDisplayName().isEmpty()?
    		  getBean().getCommservInfo().getClientName():
    			  getBean().getCommservInfo().getDisplayName();
      LayoutUtils.addRow(panel, 
    		  new JSLabel(IdaStringBank.CommserveClientName.getI18n()),
    		  new JSLabel(displayName));
      LayoutUtils.addRow(panel, 
    		  new JSLabel(getLabel("ip")),
    		  csIpAddressCB, false);
      LayoutUtils.fillRemaining(panel);      
      LayoutUtils.addRow(this, panel);
      // AIX group platforms get neither panel; of the rest, only Windows and Linux get the client
      // group row.
      if(!OneTouchReponseFileUtils.isAixOsGroup(this.params.getPlatform())){
	      if(this.params.getPlatform() == Platform.WINDOWS ||
	    		  this.params.getPlatform() == Platform.LINUX){
	    	  addClientGroupPanel();
	      }      
	      boolean isClientVersionGreterOrEqual =  this.params.getSourceClientNode().isEqualOrHigherThanVersion(Integer.toString(FR_32));      
	      this.UserCredentials = new UserCredentialsDialog(this.params.getContext(), BaseFrame.instance(), 
	    		  	this.responseFileBean.getCsinfo().getCreds(),
	    		  	true, isClientVersionGreterOrEqual, false);
	      this.UserCredentials.constructUI();;
	      LayoutUtils.addRow(this, new JComponent[]{this.UserCredentials}, 2, true); 
      }

      VMProvisioningOption vmProvisioningOption =
              this.subTaskInfo.getOptions().getAdminOpts().getVmProvisioningOption();
      // Only the first VM option is inspected; the checkbox appears only when its vendor is
      // Microsoft.
      if(vmProvisioningOption.getVirtualMachineOption().size() > 0){
    	  VMOpReq vmOpReq = (VMOpReq)vmProvisioningOption.getVirtualMachineOption().get(0);
    	  if(vmOpReq.getVendor() == VSVendor.MICROSOFT){
    		  LayoutUtils.addRow(this, registerFailoverClusterCB, true); 
    	  }    	  
      }
      LayoutUtils.fillRemaining(this);
      return this;
   }
   public void addClientGroupPanel(){
       List<ClientGroupEntity> clientGroups = OneTouchUtils.loadClientGroups(this.params.getContext());
       // With no groups, no combo is added and clientGroupNameCB stays null.
       if (clientGroups.size() == 0) {
         return;
       }
       // Slot 0 holds the prompt, so three groups give four entries with group i at index i+1.
       Object[] list = new String[clientGroups.size()+1];     
       this.clientGroupList = clientGroups;
       int iterator=1;
       list[0] = IdaStringBank.SELECT_FIREWALL_GROUP.getI18n();
       for (int i = 0; i < clientGroups.size(); i++) {
    	   list[iterator] = clientGroups.get(i).getClientGroupName();
           iterator++;
       }     
       // Binding to the fwClientGroupName model makes each selection write that property.
       SelectionInList jlist = new SelectionInList(list,
   	    this.model.getModel("fwClientGroupName"));
       this.clientGroupNameCB = BasicComponentFactory
       .createComboBox(jlist,
   		    UIFactory.getI18nListCellRenderer());       
       if (jlist.getSize() > 0) {
       	// A saved non-empty group name is preselected; otherwise the prompt at index 0 is.
       	if(this.model.getModel("fwClientGroupName").getValue() != null && 
       			!"".equals(this.model.getModel("fwClientGroupName").getValue())){
       		this.clientGroupNameCB.setSelectedItem(this.model.getModel("fwClientGroupName").getValue());
       	}else{
       		this.clientGroupNameCB.setSelectedIndex(0);
       	}
           // When the source client sits under a group node, that group's name replaces whatever
           // the previous step selected.
           if(this.params != null
        		   && this.params.getSourceClientNode() != null
        		   && this.params.getSourceClientNode().getParent() != null
        		   && this.params.getSourceClientNode().getParent() instanceof GroupNode){
        	   GroupNode groupNode = 
           (GroupNode) this.params.getSourceClientNode().getParent();
           this.clientGroupNameCB.setSelectedItem(groupNode
                         .getIdNameItem().getName());
           }
       }
       this.clientGroupNameCB.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STV WXYZ ABC DEF GHI JKL");           
       LayoutUtils.addRow(this, new JSLabel(getLabel("fwClientGroupName")),
       this.clientGroupNameCB);
   
   }
/**
 * The cast requires a GroupNode; the group name is taken from the node's toString.
 */
private ClientGroupEntity buildCGEntity(CommNetTreeNode selectedNode) {
	GroupNode cgNode = (GroupNode)selectedNode;
	ClientGroupEntity cge = new ClientGroupEntity();
	cge.set_type_(EntityType.CLIENT_GROUP_ENTITY);
	cge.setClientGroupId(cgNode.getId());
	cge.setClientGroupName(cgNode.toString());
	return cge;
}
private CommServeInfo getBean() {
    return (CommServeInfo) this.model.getBean();
}
   @Override
   public void updateCVTask() {
	   // A null editor text leaves the stored address unchanged.
	   if(csIpAddressCB.getSelectedIp() != null){
		   getBean().getIp().setAddress(csIpAddressCB.getSelectedIp());
	   }
	   VMProvisioningOption vmProvisioningOption =
	           this.subTaskInfo.getOptions().getAdminOpts().getVmProvisioningOption();
	   // The flag goes to the first VM option, matching the one constructUI checked.
	   if(vmProvisioningOption.getVirtualMachineOption().size() > 0){
		   VMOpReq vmOpReq = (VMOpReq)vmProvisioningOption.getVirtualMachineOption().get(0);
		   vmOpReq.getVmInfo().setRegisterWithFailoverCluster(registerFailoverClusterCB.isSelected());
	   }
		FWConfigToCS configtocs = null;
		// Firewall configuration is looked up only when groups were loaded and the request is
		// one-touch or the vendor is not a cloud vendor.
		if (this.clientGroupList != null
				&& this.clientGroupList.size() > 0
				&& (this.params.isOneTouchRequest() || !OneTouchReponseFileUtils.isCloudVendor(this.params.getVendor()))) {
			String cgName = (String) this.clientGroupNameCB.getSelectedItem();
			// The prompt text matches no group, so it falls back to the id of a new entity; only a
			// positive id fetches a configuration.
			Integer clientGroupId = clientGroupList.stream()
					.filter(clientGroup -> clientGroup.getClientGroupName().equals(cgName))
					.findAny().orElse(new ClientGroupEntity()).getClientGroupId();
			if(clientGroupId > 0){
				configtocs = OneTouchReponseFileUtils.getFirewallConfigToCsForClientGroup(clientGroupId,this.params.getContext());
			}
		}				
		// Always set on the first client, so a null result clears any configuration chosen
		// earlier.
		ClientInfo clientInfo = (ClientInfo) this.responseFileBean.getClients().get(0);
		clientInfo.setFwconfigtocs(configtocs);
	   // Runs after the local writes so the base update sees the final IP and firewall settings.
	   super.updateCVTask();
   }
   
	@Override
	public boolean isUserInputValid() {
		
		// Trimming rejects a host name made only of spaces.
		if(csHostName != null && csHostName.getText().trim().length() <= 0){
			Utilities.showErrorMessage(ClientStringBank.PleaseEnterHostName
					.getI18n());
			return false;
		}
		
		// Stays false unless the IP text passes IPTextField's own check, so a null or malformed
		// address shows the same error.
		boolean validateFlag = false;
		if(csIpAddressCB.getSelectedIp() != null){
			IPTextField ipTextField = new IPTextField(csIpAddressCB.getSelectedIp());
			validateFlag = ipTextField.isValueValid();
		}		
		if (!validateFlag) {
			Utilities.showErrorMessage(IdaStringBank.ipAddressValidatin_Message
					.getI18n());
			return false;
		}
		if(UserCredentials != null && !UserCredentials.isUserInputValid()){
			return false;
		}
		
		// Checked only when the group combo exists, since it is null when no groups were found.
		if (clientGroupNameCB != null
				&& clientGroupNameCB.getSelectedItem() == null) {
			Utilities.showInfoMessage(
					IdaStringBank.clientGroupName_Message.getI18n(),
					IdaStringBank.clientGroupName.getI18n());
			return false;
		}
		
		// Reached only after every check passes, so rejected input never reaches the bean.
		updateCVTask();
		return true;
	}
    // Editable combo box that renders and edits its entries as IP address fields.
    class CsIpJComboBox extends JComboBox
		implements ListCellRenderer, ComboBoxEditor {
         /**
          * One shared editor field holds the typed text; the renderer builds a fresh field for
          * each cell.
          */
         protected IPTextField editor;    
        @SuppressWarnings({ "rawtypes", "unchecked" })
		public CsIpJComboBox(Object[] items) {
            super(items);
            this.editor = new IPTextField();   
            
            setEditable(true);
            // The combo serves as its own renderer and editor, so entries are shown and typed in
            // IPTextField form.
            setRenderer(this);
            setEditor(this);
        }
        public Component getListCellRendererComponent(JList list, 
						Object         value, 
						int            index,
						boolean        isSelected, 
						boolean        cellHasFocus) {
			// Each list value is shown through its toString in a new field; a dark border marks
			// the selected or focused cell.
			IPTextField pf = 
			new IPTextField(value.toString());
			if (cellHasFocus || isSelected) {
	            pf.setBorder(new LineBorder(Color.DARK_GRAY));
			} else {
			    pf.setBorder(null);
			}
			return pf;    
        }
        /**
         * Returning the typed text makes whatever the user entered the combo's current item.
         */
        public Object getItem() {
            return editor.getText();
        }
        public void selectAll() {
        	editor.requestFocus();
        }
        public void actionPerformed(ActionEvent e) {
        }
        /**
         * A null item clears the editor instead of showing "null".
         */
        public void setItem(Object item) {
            if (item!=null)   
                editor.setText(item.toString());
            else 
                editor.setText("");
        }
        public Component getEditorComponent() {
        	editor.setBorder(null);
            return editor;
        }
        /**
         * Reads the editor, so a typed address counts even when it is not one of the resolved
         * entries.
         */
        public String getSelectedIp() {
            return editor.getText();
        }
    }			
}
