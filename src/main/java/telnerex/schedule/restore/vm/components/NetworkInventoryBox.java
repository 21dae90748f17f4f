/*
 * Shows the chosen destination network in a disabled text field, with a "..." button that opens a
 * browse popup. selectAction picks a vendor-specific destination browse dialog, embeds its content
 * pane in a JidePopup and passes this object as the BrowsePath, so the dialog reports back through
 * setSrcPath. setSrcPath fills nicInfo from the first network and, unless only VPCs are shown,
 * from its first subnet and card. It then updates the text, stores the subnet address and mask,
 * fires a "nicInfo" property change and closes the popup. setSrcPath uses nicPopup, so it is
 * expected to run only after selectAction.
 */
package telnerex.schedule.restore.vm.components;

import com.jidesoft.popup.JidePopup;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.SubnetInfo;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMNetworkCard;
import telnerex.msgs.EVGui.VMNetworkInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;
import telnerex.dialog.BasicJDialog;
import telnerex.schedule.restore.vm.VMWBrowseDestinationDialogBase;
import telnerex.schedule.restore.vm.VMWBrowseDestinationDialogEx;
import telnerex.schedule.restore.vm.VMWBrowseDestinationDialogExOpenstack;
import telnerex.schedule.restore.vm.VMWBrowseDestinationDlgAmazon;
import telnerex.schedule.restore.vm.VMWBrowseDestinationDlgAzure;
import telnerex.schedule.restore.vm.VMWBrowseDestinationDlgGoogleCloud;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * A component used to select a network.
 * The component allows user to select network from VM browse.
 *
 */
public class NetworkInventoryBox extends JPanel implements ActionListener, BrowsePath, MouseMotionListener {
    private static final long serialVersionUID = 1L;
    private JTextField       networkTxt         = new JTextField();
    private JButton          btnSelect          = new JButton("...");
    /**
     * The NIC being edited. It may be null until setSrcPath creates one; after that it is changed
     * in place rather than replaced.
     */
    private VMWAdvancedRestoreOptionsNic       nicInfo            = null;
    /**
     * Host or region name handed to the browse dialog. The Google Cloud branch rewrites it, and
     * clear() empties it.
     */
    private String			 server;
    private VSVendor vendor;
    /**
     * Rebuilt on every click of btnSelect. setSrcPath hides the most recent one.
     */
    private JidePopup nicPopup;
    private VMInfoCacheHandler vmInfoCacheHandler;
    private IContext context;
    private CVTask task;
    private CvEntity cvEntity;
    /**
     * Taken from the first subnet in setSrcPath. It is left unchanged when isOnlyShowVPC is true.
     */
    private String subnetaddress;
    private String subnetMask;
    /**
     * When true, setSrcPath stops at the network level and skips the subnet and card. Only the
     * Amazon dialog receives this flag, together with labVPCPrefix.
     */
    private boolean isOnlyShowVPC = false;
    private String labVPCPrefix = "";

    public NetworkInventoryBox(IContext context, CvEntity cvEntity, CVTask task, VMWAdvancedRestoreOptionsNic nicInfo, String server, VSVendor vendor, VMInfoCacheHandler handler) {
        this.context = context;
        this.nicInfo = nicInfo;
        this.vendor = vendor;
        this.server = server;
        this.cvEntity = cvEntity;
        this.task = task;
        this.vmInfoCacheHandler = handler;
        init();
    }

    /**
     * Same as the shorter constructor, but also sets the VPC-only flag and prefix. The shorter
     * form leaves them at false and the empty string.
     */
    public NetworkInventoryBox(IContext context, CvEntity cvEntity, CVTask task, VMWAdvancedRestoreOptionsNic nicInfo,String server, VSVendor vendor, VMInfoCacheHandler handler, boolean isOnlyShowVPC, String labVPCPrefix) {
      this.context = context;
      this.nicInfo = nicInfo;
      this.vendor = vendor;
      this.server = server;
      this.cvEntity = cvEntity;
      this.task = task;
      this.vmInfoCacheHandler = handler;
      this.isOnlyShowVPC = isOnlyShowVPC;
      this.labVPCPrefix = labVPCPrefix;
      init();
    }

    private void init() {
        setLayout(new BorderLayout(0, 5));

        networkTxt.setPreferredSize(new Dimension(220, 20));
        // The field starts disabled, so the network is normally chosen through the popup.
        // setNetworkTxtEnabledStatus can re-enable it.
        networkTxt.setEnabled(false);
        if(nicInfo != null) {
            networkTxt.setText(nicInfo.getNetworkDisplayName());
        }
        networkTxt.addMouseMotionListener(this);
        add(networkTxt);
        add(btnSelect, BorderLayout.EAST);
        btnSelect.addActionListener(this);
    }

    /**
     * Overrides the panel's tooltip with the current network text, or returns the empty string
     * when there is no text.
     */
    public String getToolTipText() {
    	if(networkTxt != null && networkTxt.getText() != null) {
    		return networkTxt.getText();
    	}
    	return "";
    }

    public void actionPerformed(ActionEvent e) {
        if(e.getSource() == btnSelect) {
            selectAction();
        }
    }

    private void selectAction() {
    	BasicJDialog browser = null;
    	// A fresh popup is built on each click, so listeners and dialog content never carry over
    	// from an earlier browse.
    	nicPopup = new JidePopup();
    	nicPopup.addPopupMenuListener(new PopupMenuListener() {
			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				// Disabling the button while the popup shows prevents a second popup from opening
				// on top. The button is re-enabled when the popup hides.
				btnSelect.setEnabled(false);
			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
				btnSelect.setEnabled(true);
			}

			@Override
			public void popupMenuCanceled(PopupMenuEvent e) {
			}
    	});
    	nicPopup.getContentPane().setLayout(new BorderLayout());
    	// Each branch builds the vendor's browse dialog for NETWORKS_ON_HOST, using the
    	// destination client id and disk-level restore option from the task. It then embeds only
    	// the dialog's content pane, sized 300 by 300, in the popup; this method does not make the
    	// dialog window itself visible.
    	switch(vendor) {
			case AZURE:
			case AZURE_V2:
			case AZURE_STACK: {
				browser = new VMWBrowseDestinationDlgAzure(cvEntity, context, this, task.getRestoreOptions().getDestination().getDestClient().getClientId(), task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), VMBrowseReqType.NETWORKS_ON_HOST, false, this, vmInfoCacheHandler, vendor, server);
				((VMWBrowseDestinationDlgAzure)browser).getContentPane().setPreferredSize(new Dimension(300, 300));
    			nicPopup.getContentPane().add(((VMWBrowseDestinationDlgAzure)browser).getContentPane());
				break;
			}
			case AMAZON: {
				// Amazon is the only branch that passes isOnlyShowVPC and labVPCPrefix on to the
				// browser.
				browser = new VMWBrowseDestinationDlgAmazon(cvEntity, context, this, task.getRestoreOptions().getDestination().getDestClient().getClientId(), task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), VMBrowseReqType.NETWORKS_ON_HOST, false, this, vmInfoCacheHandler, vendor, server, isOnlyShowVPC, labVPCPrefix);
				((VMWBrowseDestinationDlgAmazon)browser).getContentPane().setPreferredSize(new Dimension(300, 300));
    			nicPopup.getContentPane().add(((VMWBrowseDestinationDlgAmazon)browser).getContentPane());
				break;
			}
			case OPENSTACK: {
				browser = new VMWBrowseDestinationDialogExOpenstack(cvEntity, context, StringBank.BROWSE.getI18n(), this, task.getRestoreOptions().getDestination().getDestClient().getClientId(), false , task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), VMBrowseReqType.NETWORKS_ON_HOST, false, 0, 0, "",false, this, vmInfoCacheHandler, false, vendor, server);
				((VMWBrowseDestinationDialogExOpenstack)browser).getContentPane().setPreferredSize(new Dimension(300, 300));
    			nicPopup.getContentPane().add(((VMWBrowseDestinationDialogExOpenstack)browser).getContentPane());
				break;
			}
			case GOOGLE_CLOUD: {
				// replace each '/' in the server name with two (char)18 separators
				server = server.replace("/", Character.toString((char)18) + Character.toString((char)18));
				browser = new VMWBrowseDestinationDlgGoogleCloud(cvEntity, context, this, task.getRestoreOptions().getDestination().getDestClient().getClientId(), task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), VMBrowseReqType.NETWORKS_ON_HOST, false, this, vmInfoCacheHandler, vendor, server);
				((VMWBrowseDestinationDlgGoogleCloud)browser).getContentPane().setPreferredSize(new Dimension(300, 300));
    			nicPopup.getContentPane().add(((VMWBrowseDestinationDlgGoogleCloud)browser).getContentPane());
				break;
			}
			// Every vendor not listed above falls back to the generic
			// VMWBrowseDestinationDialogEx.
			default: {
				browser = new VMWBrowseDestinationDialogEx(cvEntity, context, StringBank.BROWSE.getI18n(), this, task.getRestoreOptions().getDestination().getDestClient().getClientId(), false , task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), VMBrowseReqType.NETWORKS_ON_HOST, false, 0, 0, null,true, this, vmInfoCacheHandler, false, vendor, server);
				((VMWBrowseDestinationDialogEx)browser).getContentPane().setPreferredSize(new Dimension(300, 300));
    			nicPopup.getContentPane().add(((VMWBrowseDestinationDialogEx)browser).getContentPane());
				break;
			}
		}

    	// Anchors the popup to the button that opened it.
    	nicPopup.setOwner(btnSelect);
    	nicPopup.setResizable(true);
    	nicPopup.setMovable(false);
    	nicPopup.setTransient(true);
    	nicPopup.showPopup();
    }

    /**
     * Resets the text, blanks every field of nicInfo and empties the server name. nicInfo must
     * already exist, because clearNicInfo writes into it.
     */
    public void clear() {
        networkTxt.setText("");
        clearNicInfo();
        server = "";
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setEsxServerName(String esxServerName) {
    	// Writes into the task's disk-level restore option. If any link in that chain is missing,
    	// the call does nothing.
    	if(task != null && task.getRestoreOptions() != null && task.getRestoreOptions().getVirtualServerRstOption() != null && task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption() != null) {
    		task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setEsxServerName(esxServerName);
    	}
    }
    public VMWAdvancedRestoreOptionsNic getSelectedNetwork() {
        return nicInfo;
    }

	@Override
	public void setSrcPath(Object obj) {
		VMNetworkInfo network = null;
		if(obj instanceof VMHostInfo && ((VMHostInfo)obj).getNetworkSettings() != null && ((VMHostInfo)obj).getNetworkSettings().size() > 0) {
			network = ((VMHostInfo)obj).getNetworkSettings().get(0);
			// Copied before any change, so the property change event can carry the old values
			// alongside the new ones.
			VMWAdvancedRestoreOptionsNic oldNic = new VMWAdvancedRestoreOptionsNic(this.nicInfo);
	    	if(network != null) {
	    		if(nicInfo == null)
	    			nicInfo = new VMWAdvancedRestoreOptionsNic();
	    		// Blanks every field, including the source and destination network and the private
	    		// IP, so picking a network discards an IP entered earlier.
	    		clearNicInfo();
	    		// Falls back to the network id when the name is empty. The id also becomes the NIC
	    		// name.
	    		String networkName = (network.getNetworkName().length() == 0)?network.getNetworkId():network.getNetworkName();
	    		nicInfo.setNetworkName(networkName);
	    		nicInfo.setName(network.getNetworkId());
	    		networkTxt.setText(networkName);
	    		if(!isOnlyShowVPC) {
	    			if(network.getSubnets().size() >0 && network.getSubnets().get(0) != null) {
	    				SubnetInfo subnet = network.getSubnets().get(0);
	    				nicInfo.setSubnetId(subnet.getSubnetId());
	    				String subnetId = (subnet.getName().length() == 0)?subnet.getSubnetId():subnet.getName();
	    				this.subnetaddress = subnet.getNetworkAddress();
	    				this.subnetMask = subnet.getSubnetMask();
	    				// The display text joins network, subnet and card with backslashes, each
	    				// using its name or label and falling back to its id or name. For example,
	    				// network "prod", a subnet with an empty name and id "sub-1", and a card
	    				// labelled "nic0" give prod\sub-1\nic0.
	    				networkTxt.setText(networkTxt.getText() + "\\" + subnetId);
	    				if(subnet.getNetworkCards().size() >0 && subnet.getNetworkCards().get(0) != null) {
		    				VMNetworkCard card = subnet.getNetworkCards().get(0);
		    				String cardName = (card.getLabel().length() == 0)?card.getName():card.getLabel();
		    				// The NIC's network name becomes the card name, replacing the network
		    				// name set above, while the display text keeps the card's label.
		    				nicInfo.setNetworkName(card.getName());
		    				networkTxt.setText(networkTxt.getText() + "\\" + cardName);
	    				}
	    			}
	    		}
	    		nicInfo.setNetworkDisplayName(networkTxt.getText());

	    		// If the network id was empty, the NIC name falls back to whichever network name
	    		// was set above.
	    		if(nicInfo.getName().isEmpty()) {
	    			nicInfo.setName(nicInfo.getNetworkName());
	    		}

	    		// PropertyChangeSupport skips the event when the old and new values are non-null
	    		// and equal under their equals method. Listeners therefore hear only about changes
	    		// that comparison can detect.
	    		firePropertyChange("nicInfo", oldNic, nicInfo);
	    	}
		}

		// Runs whether or not a network was taken, so the busy cursor and popup are cleared once
		// the dialog reports back.
		Utilities.resetBusyCursor();
		nicPopup.setVisible(false);
		nicPopup.hidePopup();
	}

	private void clearNicInfo() {
		nicInfo.setName("");
		nicInfo.setNetworkName("");
		nicInfo.setNetworkDisplayName("");
		nicInfo.setSubnetId("");
		nicInfo.setSourceNetwork("");
		nicInfo.setDestinationNetwork("");
		nicInfo.setPrivateIPaddress("");
	}

	@Override
    public void mouseDragged(MouseEvent e) {
        // Refreshing the tooltip on mouse motion keeps it in step with text changed by setSrcPath
        // or setDisplayName, so long paths can be read in full.
        if(e.getSource() == networkTxt) {
        	if(networkTxt != null && networkTxt.getText() != null)
        		networkTxt.setToolTipText(networkTxt.getText());
        }
    }

    public void mouseMoved(MouseEvent e) {
        if(e.getSource() == networkTxt) {
        	if(networkTxt != null && networkTxt.getText() != null)
        		networkTxt.setToolTipText(networkTxt.getText());
        }
    }

    public void setDisplayName(String name){
        // Null names are ignored. Only the shown text changes; nicInfo keeps its own display name.
        if(this.networkTxt != null && name != null){
            networkTxt.setText(name);
        }
    }

    public String getSubnetAddress() {
		return subnetaddress;
	}

	public void setSubnetAddress(String subnetaddress) {
		this.subnetaddress = subnetaddress;
	}

	public String getSubnetMask() {
		return subnetMask;
	}

	public void setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
	}

	public void setNetworkTxtEnabledStatus(boolean isEnabled) {
		// Sets both flags together, because init leaves the field disabled.
		this.networkTxt.setEnabled(isEnabled);
		this.networkTxt.setEditable(isEnabled);
	}

	/**
	 * Returns the live field, so changes made by the caller show up in this component.
	 */
	public JTextField getNetworkTxtField() {
	    return this.networkTxt;
	}

    public CvEntity getCVEntity() {
		return cvEntity;
	}
}
