/*
 * Lets the user edit the extra incoming port ranges opened through the firewall for one client
 * and, optionally, override the tunnel connection port. The constructor derives a default tunnel
 * port from the client's CVD port and takes the restriction list and port ranges from the parent
 * configuration dialog; initComponents then builds the tunnel panel and the port panel and loads
 * the ranges into the list. Add and Delete keep two collections in step: the list model of display
 * entries, and the portRange list of PortRange objects passed in by the caller. The parent's
 * bind-all checkbox decides whether the last remaining range may be deleted.
 */
package telnerex.controlpanel;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.PortRange;
import telnerex.msgs.App.RestrictionTo;
import telnerex.msgs.App.RestrictionType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.NodeLevel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class FireWallPortRestrictionDialog extends PropertyDialog2 {
	JPanel panel;

	JNumericTextField from = new JNumericTextField("", new NumericDocument(1024,
			65000), 2);

	JNumericTextField to = new JNumericTextField("", new NumericDocument(1024,
			65000), 2);

	/**
	 * Holds the displayed entries: Integer start ports for ranges loaded with end port 0, and
	 * Strings such as "2000" or "2000-2100" otherwise; isOverLapped and removeFromList handle both
	 * kinds.
	 */
	DefaultListModel model = new DefaultListModel();

	JList portList = new JList(model);

	/**
	 * The constructor replaces this with the caller's list, so ranges added or deleted here change
	 * that same list.
	 */
	List<PortRange> portRange = new ArrayList();

	FireWallTableModel firewallmodel;

	JPanel firstPanel;
	
	FireWallConfigurationDialog parent;

	/**
	 * The client's EvMgrC port, or 0 when no client node was found; ranges always start at 1024 or
	 * above, so a value of 0 never blocks a range.
	 */
	int evmgrcPort;
	
	JPanel topPanel;

	private static final String ADD = StringBank.ADD.getI18n();

	private static final String DELETE = StringBank.DELETE.getI18n();

	/**
	 * Id of the client whose ports are configured.
	 */
	private int id = 0;
	
	JTextField tunnelconnectionsOnPorttF;
	
	public  FireWallPortRestrictionDialog(FireWallConfigurationDialog parent,
			List<PortRange> portRange) {
		super(parent.getContext(), BaseFrame.instance(), "", true);
		this.firewallmodel = parent.getFireWallModel();
		this.id = parent.getClient().getId();
		int defCVDPort=8403;
		int defEvMgrCPort=0;
		
		// The build type picks the default tunnel port, which is replaced below when a single
		// client's node is found.
		if(RuntimeContext.instance().isRTMBuild()){
			defCVDPort = 8403;	
		}
		else {
			defCVDPort = 8603;	
		}	
		
		this.parent=parent;
		// need to get CVDPort Number for the client
		if (parent.getLevel() != NodeLevel.Group && parent.getClient()!=null) {
			ClientNode roNode = ClientsNode.instance(getContext())
					.getClientForId(parent.getClient().getId());
			if (null != roNode) {
				// A CVD port of 0 means the node's properties are not loaded yet, so
				// getSelfProperty is called before the port is read again.
				if (0 == roNode.getCvdPort())
					roNode.getSelfProperty();
				defCVDPort = roNode.getCvdPort();
				// The default tunnel port is the client's CVD port plus 3, so a CVD port of 8400
				// gives 8403.
				defCVDPort += 3;
				defEvMgrCPort = roNode.getEvmgrcPort();
			}
		}

		evmgrcPort = defEvMgrCPort;
		
		tunnelconnectionsOnPorttF = new JTextField(20);
		// At group level the field stays empty, since no single client supplies a port.
		if (parent.getLevel() != NodeLevel.Group){
			tunnelconnectionsOnPorttF.setText(String.valueOf(defCVDPort));
		}
		// Restriction entries from the parent; addToList adds nothing while this is null.
		this.config = parent.getRestrictionToList();
		this.portRange = portRange;
		initComponents();
	}

	List<RestrictionTo> config;

	/**
	 * Index 0 is Add and index 1 is Delete; the rest of the class toggles buttons[1] to allow or
	 * block deletion.
	 */
	JButton buttons[] = { new JButton(ADD), new JButton(DELETE) };

	JCheckBox overrideDefaultTunnelPortCb=new JCheckBox(
			ControlpanelStringBank.Override_Default_Tunnel_Port.getI18n());

	static Dimension size;

	private void initComponents() {
		
		panel = new JPanel();
		panel.setLayout(new BorderLayout());

		JPanel panel1 = new JPanel(new VerticalFlowLayout(0, 0, 10, true, false));
		char mnemonic[] = { 'A', 'D' };

		int j = 0;
		for (int i = 0; i < buttons.length; i++) {
			panel1.add(buttons[i]);
			buttons[i].addActionListener(this);
			buttons[i].setMnemonic(mnemonic[j++]);
		}
		portList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// Every addition to the model, including those made by setListData during construction,
		// re-enables Delete; the checks after setListData disable it again where needed.
		model.addListDataListener(new ListDataListener() {

			public void contentsChanged(ListDataEvent e) {

			}

			public void intervalAdded(ListDataEvent e) {
				buttons[1].setEnabled(true);
			}

			public void intervalRemoved(ListDataEvent e) {

			}

		});

		// panels

		firstPanel = new JPanel(new GridBagLayout());

		JSLabel fromlabel = new JSLabel(StringBank.FROM_1.getI18n());
		JSLabel tolabel = new JSLabel(StringBank.TO_1.getI18n());

		topPanel=new JPanel();
		topPanel.setLayout(new BoxLayout(topPanel,BoxLayout.Y_AXIS));
		this.getContentPane().add(topPanel);
		
		setTitle(ControlpanelStringBank.ADD_DELETE_PORTS.getI18n());
		JLabel label = new JLabel();
		label.setPreferredSize(new Dimension(320, 18));
		
		// The tunnel connection port panel
		JPanel tPanel=new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));
		tPanel.setBorder(BorderFactory.createTitledBorder(ControlpanelStringBank.tunnel_Connection_port_title.getI18n()));
		tPanel.add(this.overrideDefaultTunnelPortCb);
		
		tPanel.add(tunnelconnectionsOnPorttF);
		// The field is editable only while override is checked; this listener reacts only to a
		// change of state, so enableDisableComponents resyncs the field when the checkbox is set
		// without a change event.
		overrideDefaultTunnelPortCb.addItemListener(new java.awt.event.ItemListener(){
			public void itemStateChanged(ItemEvent e) {
				tunnelconnectionsOnPorttF.setEnabled(overrideDefaultTunnelPortCb.isSelected());				
			}
			
		});
		overrideDefaultTunnelPortCb.setToolTipText(ControlpanelStringBank.Override_Tunnel_Port_Tooltip.getI18n());
		topPanel.add(tPanel);
		
		topPanel.add(panel);

		// The east column stacks the From and To rows, the Add and Delete buttons, and an empty
		// filler row.
		LayoutUtils.addRow(firstPanel, new JComponent[] { fromlabel, from },
				true);
		LayoutUtils.addRow(firstPanel, new JComponent[] { tolabel, to }, true);

		LayoutUtils.addRow(firstPanel, panel1, true);
		JPanel p12 = new JPanel();
		LayoutUtils.addRow(firstPanel, p12, true);
		LayoutUtils.fillRemaining(firstPanel);
		
		JPanel endPanel = new JPanel();
		endPanel.setLayout(new javax.swing.BoxLayout(endPanel,
				javax.swing.BoxLayout.Y_AXIS));
		
		JPanel labelAndButtonPanel = new JPanel();
		labelAndButtonPanel.setLayout(new javax.swing.BoxLayout(labelAndButtonPanel,
				javax.swing.BoxLayout.X_AXIS));
		labelAndButtonPanel.add(new JSLabel(ControlpanelStringBank.additional_incoming_ports.getI18n()));
		labelAndButtonPanel.add(javax.swing.Box.createHorizontalGlue());
		endPanel.add(labelAndButtonPanel);
	
		endPanel.add(new JScrollPane(portList));
		endPanel.add(javax.swing.Box.createVerticalStrut(8)); // a spacer
		
		JPanel leftpadding = new JPanel();
		leftpadding.setLayout(new javax.swing.BoxLayout(leftpadding,
				javax.swing.BoxLayout.X_AXIS));
		leftpadding.add(javax.swing.Box.createHorizontalStrut(8)); 

		leftpadding.add(endPanel);

		// The list sits in the centre with an 8 pixel left strut, and the entry fields and buttons
		// sit to its east.
		panel.add(leftpadding, BorderLayout.CENTER);
		panel.add(firstPanel, BorderLayout.EAST);
		panel.setBorder(BorderFactory.createTitledBorder(ControlpanelStringBank.additional_open_ports.getI18n()));
		
		setListData();
		// to disable the delete button if there is nothing in the model
		if (model.isEmpty()) {
			buttons[1].setEnabled(false);
		}
		
		//to disable the delete button if the bind all is selected 
		//and only one port range is left.
		
		if(portRange.size()==1 && parent.getFirewallOptionsPanel().getBindAllCB().isSelected()){
			buttons[1].setEnabled(false);
		}
		
		pack();

		setLocationRelativeTo(BaseFrame.instance());
	}

	/**
	 * A range with end port 0 is shown as an Integer, one with equal ends as a single port string,
	 * and any other as "start-end"; IsExisting skips entries already present.
	 */
	private void setListData() {
		// populate the port range in the list box
		if (portRange != null) {
			for (int i = 0; i < portRange.size(); i++) {
				PortRange pr = (PortRange) portRange.get(i);
				if (pr.getEndPort() == 0) {
					if (IsExisting(model, pr) == false) {
						model.add(i, pr.getStartPort());
					}
				} else {
					// do not add duplicates
					if (IsExisting(model, pr) == false) {
						if (pr.getStartPort() == pr.getEndPort()) {
							model.add(i, pr.getStartPort() + "");
						} else {
							model.add(i, pr.getStartPort() + "-"
									+ pr.getEndPort());
						}
					}
				}
			}
		}
		portList.setPreferredSize(new java.awt.Dimension(100,100));
	}

	/**
	 * A range with end port 0 matches an Integer entry of its start port; any range also matches
	 * the String "start-end", so 2000-2100 is found only as the text "2000-2100".
	 */
	private boolean IsExisting(DefaultListModel list, PortRange pr) {
		if (pr.getEndPort() == 0) // for a single value like 1234
		{
			if (list.contains(pr.getStartPort())) {
				return true;
			}
		}
		if (list.contains(pr.getStartPort() + "-" + pr.getEndPort())) {
			return true;
		}
		return false;
	}

	@Override
	public void actionPerformed(java.awt.event.ActionEvent e) {
		// After an add, Delete is enabled unless exactly one range remains while bind-all is
		// selected.
		if (e.getActionCommand() == ADD) {
			addToList();
			//to enable the delete button if the bind all is not selected or 
			//the list contains more than one port range
			if(portRange.size()==1 && parent.getFirewallOptionsPanel().getBindAllCB().isSelected())
				buttons[1].setEnabled(false);
			else
				buttons[1].setEnabled(true);
			
		} else if (e.getActionCommand() == DELETE) {
			// With one range left and bind-all selected the delete is refused with an error;
			// otherwise the selection is removed and the same rule is checked again.
			if (portRange.size() >= 1) {
				//to prevent deleting the last port range
				//if the bind all is already selected;
				if(portRange.size()==1 && parent.getFirewallOptionsPanel().getBindAllCB().isSelected()){
					buttons[1].setEnabled(false);
					Utilities.showErrorMessage(ControlpanelStringBank.Cannot_delete_all_ports.getI18n());
				}
				else {
					// getSelectedValue returns only the first selected entry, so one entry is
					// removed per click even when several are selected.
					removeFromList(portList.getSelectedValue());
					//to disable the delete button if the bind all is selected 
					//and only one port range is left.
					if(portRange.size()==1 && parent.getFirewallOptionsPanel().getBindAllCB().isSelected())
						buttons[1].setEnabled(false);
				}
			}
		}
	}

	private void addToList() {
		int restrictionState = 1;

		if (config != null) {
			for (RestrictionTo res : config) {
					if (res.getState() == RestrictionType.RESTRICTED)
						restrictionState = 0;
			}
		}

		int fromPort = from.getInt();
		int toPort = 0;

		// A blank To field makes a single-port range, so From 5000 alone becomes 5000-5000 and is
		// shown as "5000".
		if (to.getText().trim().equals(""))
			toPort = fromPort;
		else
			toPort = to.getInt();

			if (checkforPortValidity(fromPort, toPort) == false) {
				return;
			}

		if (config != null) {
			PortRange obj = new PortRange();
			obj.setStartPort(fromPort);
			obj.setEndPort(toPort);
			if(isOverLapped(fromPort, toPort)==false){
					Utilities.showErrorMessage(ControlpanelStringBank.overlapping_port_ranges.getI18n());
					return ;
			}
			if (IsExisting(model, obj) == false) {
				// getLastVisibleIndex is -1 when the list shows nothing, so the first entry goes
				// to index 0.
				model.add(portList.getLastVisibleIndex() + 1, (fromPort == toPort) ? ("" + fromPort) :
																					 (fromPort
																					+ "-" + toPort));
				portRange.add(obj);
			}
		}
	}
/**
 * Checks the given port range against the ranges already in the list.
 * @param fromPort first port of the range
 * @param toPort last port of the range
 * @return false if the range overlaps a listed range, true otherwise
 */
	private boolean isOverLapped(int fromPort, int toPort) {
			boolean addAllowed=true;
			int size=model.getSize();
			for(int i=0;i<size;++i){
				
					Object element=model.getElementAt(i);
					String listItem=element != null ? element.toString() : null;
					if (listItem != null) {
						
						Integer fromPort1= null;
						Integer toPort1 =null;
						// Entries with a dash are split into start and end; Integer entries and
						// bare strings, read through toString, become a range of one port.
						if (listItem.indexOf("-") >= 0) {
							fromPort1 = new Integer(listItem.substring(0, listItem.indexOf("-")));
							toPort1 = new Integer(listItem.substring(listItem.indexOf("-") + 1, listItem.length()));
						} else {
							fromPort1 = toPort1 = new Integer(listItem);
						}
						
						// Inclusive ranges overlap when each starts no later than the other ends:
						// new 2000-2100 against a listed 2050 gives 2100 >= 2050 and 2000 <= 2050,
						// so it is rejected.
						if((toPort >=fromPort1) && (fromPort <=toPort1))
							return false; 
				}		
			}
		return addAllowed;
	}

	private boolean checkforPortValidity() {
		if (from.isInvalidValue()) {
			Utilities.showErrorMessage(ControlpanelStringBank.PORT_RANGE.getI18n());
			return false;
		}
		
		if ((from.getInt() >= 8400) && (from.getInt() <= 8402)) {
			Utilities.showErrorMessage(ControlpanelStringBank.PORTS_RESERVED.getI18n());
			return false;
		}
		return true;
	}

	private boolean checkforPortValidity(long startPort, long endPort) {
		
		// The start must be at least 1024 and the end at most 65000; a start above the end is
		// caught by the next check.
		if (startPort < 1024 || (startPort > 65530 && endPort < 1024)
				|| endPort > 65000) {
			Utilities.showErrorMessage(ControlpanelStringBank.PORT_RANGE.getI18n());
			return false;
		}
		
		if (startPort > endPort) {
			Utilities.showErrorMessage(ControlpanelStringBank.END_LESSER_THAN_START.getI18n());
			return false;
		}

		// Make sure that the tunnel port does not fall with in the port range
		if (tunnelconnectionsOnPorttF.isEnabled()&&isTunnelPortsStringValid() == false) {
			Utilities.showErrorMessage(ControlpanelStringBank.Tunnel_Port_Invalid
					.getI18n());
			return false;
		}
		
		if (tunnelconnectionsOnPorttF.isEnabled()
				&& getTunnelconnectionsOnPortVal() >= startPort
				&& getTunnelconnectionsOnPortVal() <= endPort) {
			Utilities
					.showErrorMessage(ControlpanelStringBank.additional_port_range_error
							.getI18n());
			return false;
		}
		
		// A range containing the client's EvMgrC port is refused, and the message names that port.
		if (evmgrcPort >= startPort && evmgrcPort <= endPort) {
			Utilities.showErrorMessage(MessageFormat
					.format(
							ControlpanelStringBank.additional_port_range_evmgrc_error
									.getI18n(), evmgrcPort + ""));
			return false;
		}
		return true;
	}

	/**
	 * Integer entries are matched against portRange by start port only and string entries by start
	 * and end; either way only the first matching PortRange is removed.
	 */
	private void removeFromList(Object obj) {
		// nothing selected
		if (obj == null) {
			return;
		}
		if (!(obj instanceof String)) {
			int fromPort=(Integer)obj;
			model.removeElement(obj);
			Iterator iter = portRange.iterator();
			while (iter.hasNext()) {
				PortRange pr = (PortRange) iter.next();
				if (pr.getStartPort(false) != null
						&& pr.getStartPort() == fromPort) {
					iter.remove();
					break;
				}
			}
		} else {
			Integer fromPort=null;
			Integer toPort=null;
			if (((String) obj).indexOf("-") >= 0) {
				fromPort = new Integer(((String) obj).substring(0, ((String) obj)
					.indexOf("-")));
				toPort = new Integer(((String) obj).substring(((String) obj)
					.indexOf("-") + 1, ((String) obj).length()));
			} 
			else
				fromPort=toPort=new Integer((String)obj);
			
			model.removeElement(obj);
			// to remove the value from portRange arraylist
			if (portRange != null) {
				Iterator iter = portRange.iterator();
				while (iter.hasNext()) {
					PortRange pr = (PortRange) iter.next();
					if (pr.getStartPort(false) != null
							&& pr.getStartPort() == fromPort
							&& pr.getEndPort(false) != null
							&& pr.getEndPort() == toPort) {
						iter.remove();
						break;
					}

				}
			}
		}
	}

	public JPanel getPanel() {
		return topPanel;
	}

	
	/**
	 * Returns null for blank or unparsable text or for a value outside 1 to 65535.
	 */
	public Integer getTunnelconnectionsOnPortVal() {
		if(tunnelconnectionsOnPorttF.getText()!=null 
				&& tunnelconnectionsOnPorttF.getText().trim().length() >0
				&& isTunnelPortsStringValid())
			return new Integer(tunnelconnectionsOnPorttF.getText());
		else
			return null;
	}

	/**
	 * Null and non-positive values leave the field unchanged.
	 */
	public void setTunnelconnectionsOnPortVal(Integer i) {
		if(i != null && i > 0)
			tunnelconnectionsOnPorttF.setText(Integer.toString(i));
	}
	/**
	 * Accepts 1 to 65535; blank or non-numeric text fails parsing and gives false.
	 */
	public boolean isTunnelPortsStringValid() {		
		try{
			int portNum = Integer.parseInt(tunnelconnectionsOnPorttF.getText());
			return (portNum > 0 && portNum < 65536);
		}
		catch(NumberFormatException ex)
		{
			return false;
		}
	}
	
	/*
	 * Tunnel port validation when user selects automatic configuration of tunnel port
	 */
	public boolean isTunnelconnectionsOnPorValid(boolean needConfig,boolean isAutoConfigEnabled) {
		
		// The blank and format checks apply only when the parent configures the firewall,
		// automatic configuration is off and the field is enabled.
		if(parent.configFireWall()&&(!isAutoConfigEnabled)&&tunnelconnectionsOnPorttF.isEnabled()&&((tunnelconnectionsOnPorttF.getText()==null || tunnelconnectionsOnPorttF.getText().trim().length() ==
		0))) { 
			Utilities.showErrorMessage(ControlpanelStringBank.Tunnel_Port_Blank.getI18n());
			
			return false;
		}
		if(parent.configFireWall()&&(!isAutoConfigEnabled)&&tunnelconnectionsOnPorttF.isEnabled() && isTunnelPortsStringValid() == false)
			{
Utilities.showErrorMessage(ControlpanelStringBank.Tunnel_Port_Invalid.getI18n());
			
			return false;
			}
		// Reloads node properties when either port is still 0, then rejects a tunnel port equal to
		// the client's CVD or EvMgrC port unless automatic configuration is on.
		if (tunnelconnectionsOnPorttF != null && tunnelconnectionsOnPorttF.isEnabled()) {
			ClientNode roNode = ClientsNode.instance(getContext()).getClientForId(
					id);
			
			if (roNode != null) {
				int cvdport = roNode.getCvdPort();
				int evmgrcport = roNode.getEvmgrcPort();
				
				if (cvdport == 0||evmgrcport==0) {
				
					roNode.getSelfProperty();
					cvdport = roNode.getCvdPort();
					evmgrcport = roNode.getEvmgrcPort();
				}
				
				Integer tunnelPort=getTunnelconnectionsOnPortVal();
				
					if (tunnelPort != null && ( tunnelPort == cvdport
							|| tunnelPort == evmgrcport)) {
						if(!isAutoConfigEnabled){
							Utilities
							.showErrorMessage(ControlpanelStringBank.CVDorEvMgrCportnumbers
									.getI18n());
					return false;
						}
					}
				}
		}

		return true;
	}
	
	

	/**
	 * Empties both the shared range list and the displayed entries, then repaints the list; model
	 * is checked for null because dispose clears it.
	 */
	public void clearAllData()
	{
		if(portRange!=null)
			portRange.clear();
		if(model!=null){
			model.removeAllElements();
			portList.revalidate();
			portList.repaint();
		}
	}

	@Override
	public void dispose() {
		// References are dropped before the window is released; methods that reach model
		// afterwards must allow for null.
		firewallmodel = null;
		model = null;		
		removeAll();
		super.dispose();
	}

	public void addListDataListener(ListDataListener listener) {
		model.addListDataListener(listener);
	}
	
	public void enableOpenPortDelete(boolean setEnable){
		buttons[1].setEnabled(setEnable);
	}

	/**
	 * A checked override box means automatic configuration is off, so the state is inverted here
	 * and in setConfigureAutomatically.
	 */
	public boolean getIsConfigureAutomaticallySelected() {
		return !overrideDefaultTunnelPortCb.isSelected();
	}
	
	public void enableDisableComponents()
	{
		tunnelconnectionsOnPorttF.setEnabled(overrideDefaultTunnelPortCb.isSelected());
	}

	public void setConfigureAutomatically(boolean isAutoConfigEnabled) {
		overrideDefaultTunnelPortCb.setSelected(!isAutoConfigEnabled); 
		
	}
}
