/*
 * Binds a FirewallTrivialDetails message to a form that records where this computer sits relative
 * to the network, and how it connects from outside: a direct tunnel or a proxy client picked from
 * a combo. The constructor filters and sorts the proxy candidates before init builds radio buttons
 * for networkType and connectionType. init also builds a combo bound to proxyEntity through the
 * converter from createId. Item listeners keep the connection section and the combo enabled in
 * step with the radio state. enableComponent reapplies the same rules, and isValidGalaxyProxy
 * checks that a proxy was chosen when one is needed.
 */
package telnerex.controlpanel;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.App.FirewallClientNetworkType;
import telnerex.msgs.App.FirewallConnectionType;
import telnerex.msgs.App.FirewallTrivialDetails;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class FirewallTrivialDetailsPanel extends BindingPanel implements FirewallTrivialDetails.Fields  {
    
    /**
     * Chooses whether the CommServe or the MediaAgent label is placed into the radio button texts.
     */
    private boolean isCS;  
    
    private JComboBox remoteProxyCombo;
    
    /**
     * Filtered, sorted copy that feeds both the combo items and the converter's lookup by client
     * id.
     */
    private List<GenericEntity> vClientList;
    
    private JRadioButton useGalaxyProxy;
    private JRadioButton alwaysInSameNetwork;
    private JRadioButton alwaysOutsideNetwork;
    private JRadioButton mayBeOutsideNetwork;
    private JRadioButton openTunnelDirectly;
    
    private JPanel connectionTypePanel = new JPanel(new GridBagLayout());
    private FirewallTrivialDetails firewallTrivialDetails;

    /**
     * vClientList must not be null, because it is streamed here. The result is a new list sorted
     * by VPNUtils.GenericEntityComparator, so the caller's list is left unchanged.
     */
    public FirewallTrivialDetailsPanel(FirewallTrivialDetails firewallTrivialDetails, boolean isCS,  List<GenericEntity> vClientList) {
        super(firewallTrivialDetails);
        this.firewallTrivialDetails = firewallTrivialDetails;
        this.setLayout(new GridBagLayout());
        this.isCS = isCS;
         // keep only entities that have a client id
        this.vClientList = vClientList.stream()
                                      .filter(gE -> gE.getClientId() != 0)
                                      .sorted(VPNUtils.GenericEntityComparator)
                                      .collect(Collectors.toList());
        init();
    }    

    public void init() {

        // Three buttons share the networkType property and two share connectionType; each is
        // paired with one enum constant.
        alwaysInSameNetwork = createRadioButton("networkType", FirewallClientNetworkType.ALWAYS_SAME_NETWORK);
        alwaysOutsideNetwork = createRadioButton("networkType", FirewallClientNetworkType.ALWAYS_OUTSIDE_NETWORK);
        mayBeOutsideNetwork = createRadioButton("networkType", FirewallClientNetworkType.MAYBE_OUTSIDE_NETWORK);
        
        openTunnelDirectly = createRadioButton("connectionType", FirewallConnectionType.OPEN_TUNNEL_DIRECTLY);
        useGalaxyProxy = createRadioButton("connectionType", FirewallConnectionType.USE_GALAXY_PROXY);

        // A separate PresentationModel over the same message supplies the proxyEntity value model.
        // The combo's selection reads and writes it only through createId's converter.
        PresentationModel selectedClient = new PresentationModel(firewallTrivialDetails);
        ValueModel fd = selectedClient.getModel("proxyEntity");
        remoteProxyCombo = BasicComponentFactory.createComboBox(new SelectionInList(vClientList, createId(fd, vClientList)));                                                   
        // Preferred, maximum and minimum sizes are all 150x20, so the combo keeps a fixed size in
        // the grid.
        remoteProxyCombo.setPreferredSize(new Dimension(150,20));
        remoteProxyCombo.setMaximumSize(new Dimension(150,20));
        remoteProxyCombo.setMinimumSize(new Dimension(150,20));
        
        // The one-element array is passed as MessageFormat arguments, so a {0} placeholder in each
        // pattern receives the role label.
        List<String> al = new ArrayList<String>();
        if (isCS) al.add(StringBank.COMMSERVE_1.getI18n());
        else al.add(StringBank.MEDIA_AGENT.getI18n());
        
        alwaysInSameNetwork.setText(MessageFormat.format(StringBank.Always_in_same_network_as.getI18n(), al.toArray()));
        alwaysOutsideNetwork.setText(MessageFormat.format(StringBank.Always_Outside_network.getI18n(), al.toArray()));
        mayBeOutsideNetwork.setText(MessageFormat.format(StringBank.May_travel_outside_network.getI18n(), al.toArray()));        
        openTunnelDirectly.setText(MessageFormat.format(StringBank.Open_tunnel_directly_to.getI18n(), al.toArray()));
        useGalaxyProxy.setText(StringBank.Use_galaxy_proxy.getI18n());
        
        JPanel thisComputerPanel = new JPanel(new GridBagLayout());
        thisComputerPanel.setBorder(BorderFactory.createTitledBorder(StringBank.This_computer_is.getI18n()));
        LayoutUtils.addRow(thisComputerPanel, alwaysInSameNetwork);
        LayoutUtils.addRow(thisComputerPanel, alwaysOutsideNetwork);
        LayoutUtils.addRow(thisComputerPanel, mayBeOutsideNetwork);
        
        connectionTypePanel.setBorder(BorderFactory.createTitledBorder(StringBank.When_connecting_from_outside.getI18n()));
        LayoutUtils.addRow(connectionTypePanel, openTunnelDirectly);
        // The proxy combo shares the row of the useGalaxyProxy button.
        LayoutUtils.addRow(connectionTypePanel, useGalaxyProxy, remoteProxyCombo, true); 

        LayoutUtils.addRow(this, thisComputerPanel);
        LayoutUtils.addRow(this, connectionTypePanel);

        LayoutUtils.fillRemaining(this);


        // Shows the display name or the client name, depending on Utilities.useClientDisplayName.
        // A null value renders as empty text with no tooltip.
        remoteProxyCombo.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                GenericEntity ge = (GenericEntity) value;
                
                String presetLabel = "";
                String displayLabel = ge != null ? (Utilities.useClientDisplayName() ? ge.getDisplayName() : ge.getClientName()) : presetLabel;
                final JLabel listCellRendererComponent = (JLabel) super.getListCellRendererComponent(list, displayLabel, index, isSelected, cellHasFocus);
                if (value != null && listCellRendererComponent != null) {
                    listCellRendererComponent.setToolTipText(displayLabel);
                }
                return listCellRendererComponent;
            }
        });
        
        
            
        
        // Choosing always-in-same-network disables the whole connection section. The combo is
        // enabled only when that option is off and useGalaxyProxy is selected.
        alwaysInSameNetwork.addItemListener(new ItemListener() {
			
			@Override
			public void itemStateChanged(ItemEvent arg0) {
				
				 Utilities.disableComponent(connectionTypePanel, alwaysInSameNetwork.isSelected());
	                
	                remoteProxyCombo.setEnabled(!alwaysInSameNetwork.isSelected() && useGalaxyProxy.isSelected());
				
			}
		});
        
        // Item listeners fire only on later changes, so the enablement rules are applied once here
        // for the values already bound.
        Utilities.disableComponent(connectionTypePanel, alwaysInSameNetwork.isSelected());
        
        remoteProxyCombo.setEnabled(!alwaysInSameNetwork.isSelected() && useGalaxyProxy.isSelected());

        // Reapplies only the combo rule, because the connection panel depends solely on the
        // network choice.
        useGalaxyProxy.addItemListener(new ItemListener() {
        	public void itemStateChanged(ItemEvent arg0) {
                 remoteProxyCombo.setEnabled(!alwaysInSameNetwork.isSelected() && useGalaxyProxy.isSelected());
        	}
        });

    }   
    
    /**
     * setValue stores a new CLIENT_ENTITY GenericEntity that copies only the client id and name
     * from the chosen item. convertFromSubject maps a stored entity back to the clientList element
     * with the same client id, so the combo selects that exact instance. For example, stored id 42
     * with 42 in the list yields that element, and stored id 7 absent from the list yields null. A
     * null stored value yields Integer 0.
     */
    private ValueModel createId(ValueModel fd, List<GenericEntity> clientList) {	        
        
        AbstractConverter abc = new AbstractConverter(fd) {

			@Override
	        public void setValue(Object value) {
				if (value != null) {
					GenericEntity ge = (GenericEntity) value;
					GenericEntity ge1 = new GenericEntity();
					ge1.setClientId(ge.getClientId());
					ge1.setClientName(ge.getClientName());
					ge1.set_type_(EntityType.CLIENT_ENTITY);
		            subject.setValue(ge1);
					
		        } else {
		            subject.setValue(null);
		        }
	        }
	        
	        public Object convertFromSubject(Object o) { 
	        	int id = 0;
	        	if (!(clientList == null || o == null)) {
		        	Object fac = o;
		        	Object cyber = fac;
		        	if (clientList != null) {
		        		int size = clientList.size();
		        		for (int i=0; i<size; i++ ) {
		        			cyber = clientList.get(i);
		        			if (((GenericEntity)cyber).getClientId() == ((GenericEntity)o).getClientId()) {
		        				fac = cyber;
		        				return fac;
		        			}
		        		}
		        	}
		        	return null;
	        	}
	        	return Integer.valueOf(id);
	        }	
	                	
        };        
        return abc;
    }
    
    
    /**
     * Disabling clears the whole panel. Enabling first enables everything, then reapplies the
     * network and proxy rules so the connection section stays off when always-in-same-network is
     * chosen.
     */
    public void enableComponent(boolean isEnable) {
        Utilities.disableComponent(this, !isEnable);
        if(isEnable) {
            Utilities.disableComponent(connectionTypePanel, alwaysInSameNetwork.isSelected());            
            remoteProxyCombo.setEnabled(!alwaysInSameNetwork.isSelected() && useGalaxyProxy.isSelected());
        }        
    }    

    // useGalaxyProxy.isSelected() is checked,but empty list or the selected proxy is null then display alert
    public boolean isValidGalaxyProxy() {
        // The check applies only to the two outside-network choices combined with the proxy
        // option. For example, may-travel-outside plus proxy with nothing selected shows the
        // empty-list error if the combo has 0 items, otherwise the select error.
        if ((alwaysOutsideNetwork.isSelected() || mayBeOutsideNetwork.isSelected()) && 
        		useGalaxyProxy.isSelected() && remoteProxyCombo.getSelectedItem() == null) {
        	// check for empty list or null selected proxy item
        	if (remoteProxyCombo.getModel().getSize() == 0) {
        		Utilities.showErrorMessage(StringBank.Use_galaxy_proxy_emptyList_error.getI18n());        		
        	} else {
        		Utilities.showErrorMessage(StringBank.Use_galaxy_proxy_select_error.getI18n());
        	}
        	// The caller receives false after the message has been shown; every other combination
        	// returns true without any dialog.
        	return false;
        }
        return true;
    }
}
