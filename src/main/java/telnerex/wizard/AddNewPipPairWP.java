/*
 * Wizard page that lets the user pick or type one network interface for computer A and one for
 * computer B, and records that pair in a shared table. The constructor lays out two labelled,
 * editable sorted combo boxes and fills them through loadInterfaces. A side is queried from the
 * GUI server when its group id is 0; otherwise it gets a single host name or empty entry. next()
 * runs saveChanges, which checks emptiness per side, validates characters and then inserts or
 * reuses a PipelineInterfacePair in the Vector stored under computers. start must run before next,
 * back or finish, because finish hands control to the stored next controller.
 */
package telnerex.wizard;

import telnerex.client.ClientNode;
import telnerex.components.ListCollector;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.util.Logger;
import telnerex.net.PipParticipatingComputers;
import telnerex.net.PipelineInterfacePair;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;

public class AddNewPipPairWP extends TemplateWizardPage
{
	private final String NO_DEFAULT_INTERFACE = "no default interface";
	SComboBox interfacesForA = new SComboBox(new SortedComboBoxModel());
	SComboBox interfacesForB = new SComboBox(new SortedComboBoxModel());
	private Hashtable interfacePairTable;
	private WizardController prev;
	private WizardController next;
	PipParticipatingComputers computers;
	
	private HashSet<Character> allowedChars;
	
	
	/**
	 * Fills the lookup set with the digits 0-9, lowercase a-z and the five symbols . : / * -;
	 * uppercase input still passes because validateDataInterface lowercases each character before
	 * the lookup.
	 */
	private void initAllowedCharsSet()
	{
		allowedChars = new HashSet<Character>();
		
		for(int i=0; i<=9; ++i) {
			allowedChars.add(Character.forDigit(i, 10));
		}
		
		for(int i=(int)'a'; i<=(int)'z'; ++i) {
			allowedChars.add((char)i);
		}
		
		allowedChars.add('.');
		allowedChars.add(':');
		allowedChars.add('/');
		allowedChars.add('*');
		allowedChars.add('-');
	}
	

	public AddNewPipPairWP(Wizard wizard,
			Hashtable interfacePairTable,
			PipParticipatingComputers computers) {
		super(wizard);
		
		// Must run before any validation, since validateDataInterface reads allowedChars.
		initAllowedCharsSet();

		this.interfacePairTable = interfacePairTable;
		this.computers = computers;
		initGraphics(new String[] { WizardStringBank.Select_the_interfaces_you_want_to_add6.getI18n() });

		// update the pref & min. sizes of the comboboxes
		Dimension d = new Dimension(250, 24);
		interfacesForA.setPreferredSize(d);
		interfacesForA.setMinimumSize(d);

		interfacesForB.setPreferredSize(d);
		interfacesForB.setMinimumSize(d);
		
		interfacesForA.setEditable(true);
		interfacesForB.setEditable(true);

		// The same localized pattern is reused for B's label unless B is an IBM i or OpenVMS
		// pseudo-client; MessageFormat fills its placeholder with the display name.
		String s = WizardStringBank.Interfaces_on_100127.getI18n();
		Object[] oo = { this.computers.getComputerADisplayName() };
		String sh = MessageFormat.format(s, oo);
		mainPanel.add(new JSLabel(sh), Utilities.getConstraints(constraints,
				-1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(20, leftIndent, 5, 5)));
		mainPanel.add(interfacesForA, Utilities.getConstraints(constraints,
				-1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, leftIndent + 15, 5, 5)));

		// For such a pseudo-client, loadInterfaces leaves B's list empty, so the label asks the
		// user to type the interface into the editable box.
		if (isIBMiOrOpenVMSPseudoClient(this.computers.getComputerBId())) {
			s = WizardStringBank.Enter_Interface_on_100127.getI18n();
		}

		oo = new Object[] { this.computers.getComputerBDisplayName() };
		sh = MessageFormat.format(s, oo);

		mainPanel.add(new JSLabel(sh),
						Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
								GridBagConstraints.HORIZONTAL, new Insets(15, leftIndent, 5, 5)));

		mainPanel.add(interfacesForB, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0,
								GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, leftIndent + 15, 5, 5)));

		mainPanel.add(new JSLabel(" "), Utilities.getConstraints(constraints, -1, -1, 0, 0, 1.0, 1.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE));
		
		loadInterfaces();
	}

	/**
	 * When the source group id is 0, A's interfaces come from the server; otherwise A gets one
	 * entry, an empty string if both group ids are positive or A's host name if only the source id
	 * is. B follows the same rule keyed on the destination group id and is skipped for
	 * pseudo-clients.
	 */
	private void loadInterfaces() {
		ArrayList names = new ArrayList();
		if (isClient()) {
			names = getInterfacesFor(computers.getComputerAId(), computers.getPlatformTypeForA());
		} else {
			names.add(computers.getSrcGroupId() > 0 && computers.getDestGroupId() > 0 ? "" : computers.getComputerAHostName());
		}
		fillDropDown(names, interfacesForA);
		if (!isIBMiOrOpenVMSPseudoClient(computers.getComputerBId())) {
			names = new ArrayList();
			if (computers.getDestGroupId() == 0) {
				names = getInterfacesFor(computers.getComputerBId(), computers.getPlatformTypeForB());
			} else {
				names.add(computers.getSrcGroupId() > 0 && computers.getDestGroupId() > 0 ? "" : computers.getComputerBHostName());
			}
			fillDropDown(names, interfacesForB);
		}
	}

	/**
	 * Adds each element's toString(), so a null element would throw here.
	 */
	private void fillDropDown(ArrayList data, SComboBox target) {
		SortedComboBoxModel model = (SortedComboBoxModel) target.getModel();
		for (int i = 0; i < data.size(); i++)
			model.addElement(data.get(i).toString());
	}

	/**
	 * The request is issued while holding the collector's monitor, and wait() releases it. A
	 * notifier that synchronizes on the collector therefore cannot run before the wait starts. An
	 * interruption is only logged, and whatever names the collector holds are still returned.
	 */
	private ArrayList getInterfacesFor(int id, int type) {
		ListCollector collector = new ListCollector(getContext(),
				8333, 2);
		synchronized (collector) {
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getHostInterfaces(id, type, collector);
			try {
				collector.wait();
			} catch (Exception e) {

				e.printStackTrace();
				Object objecs[] = { e };
				Logger.instance().println(objecs);
			}
		}

		return collector.getListNames();
	}

	public void setFocus() {
		wizard.nextBtn.requestFocus();
	}

	/**
	 * The boxes are editable, so this yields either the chosen entry or the typed text, and null
	 * when neither exists.
	 */
	public String getInterfaceOnA() {
		return (String) interfacesForA.getSelectedItem();
	}

	public String getInterfaceOnB() {
		return (String) interfacesForB.getSelectedItem();
	}

	/**
	 * Keeps prev and next so refresh can restart this page and finish can hand over.
	 */
	public void start(WizardController prev, WizardController next) {
		this.prev = prev;
		this.next = next;
		super.start(prev, next);
		wizard.setWizardController(this);

	}

	/**
	 * A failed save leaves the user on this page with an error already shown.
	 */
	public void next() {
		if (!saveChanges()) {
			return;
		} else {
			finish();
		}
	}

	/**
	 * Moves on to the next controller without saving anything.
	 */
	public void back() {
		finish();
	}

	/**
	 * Accepts "no default interface" in any letter case and with surrounding spaces. Otherwise
	 * every lowercased character must be in allowedChars, and the first bad one is reported in its
	 * original case; "eth_0" fails on '_'. The name must also not start or end with '.' or ':', so
	 * "eth0." fails. An empty string passes; intfc must not be null.
	 */
	private boolean validateDataInterface(String intfc, String computerName) 
	{
		if (!intfc.isEmpty() && intfc.trim().toLowerCase().equals(NO_DEFAULT_INTERFACE )){
			return true;
		}
		
		
		char[] data = intfc.toLowerCase().toCharArray();
		
		for(int i=0; i<data.length; ++i){
			if(!allowedChars.contains(data[i])){
				Object[] msgParams = {computerName};
				String errInterface = MessageFormat.format(WizardStringBank.Invalid_Character_in_Interface.getI18n(), msgParams);
				errInterface += "'" + intfc.charAt(i) + "'";
				Utilities.showErrorMessage(this, errInterface);
				return false;
			}			
		}

		if (data.length > 0 && (data[data.length-1] == '.' || data[data.length-1] == ':' ||
			data[0] == '.' || data[0] == ':' )) {

			Object[] msgParams = {computerName};
			String strIncompleteInterfaceString = MessageFormat.format(WizardStringBank.Incomplete_Interface_Name.getI18n(), msgParams);
			
			Utilities.showErrorMessage(this, strIncompleteInterfaceString);
			return false;
		}
		
		return true;
	}
	
	/**
	 * A side whose group id is 0 must be non-empty, and the two sides may not both be empty. For
	 * example, with source group 5 and destination group 0, A = "" and B = "eth1" pass these
	 * checks and go on to validation.
	 */
	private boolean saveChanges() 
	{
		
		int err = 1;
		String interfaceOnA = getInterfaceOnA();
		if (interfaceOnA == null) {
			if(computers.getSrcGroupId() == 0){
				err = 0;
			}			
		}

		String interfaceOnB = getInterfaceOnB();
		if (interfaceOnB == null) {
			if(computers.getDestGroupId() == 0){
				err = 0;
			}
		}
		
		if (err == 0) {
			Utilities.showErrorMessage(wizard, WizardStringBank.wizard_AddNewPipPairWP_key4.getI18n());
			return false;
		} else {
			interfaceOnA = interfaceOnA == null ? "" : interfaceOnA.trim();
			interfaceOnB = interfaceOnB == null ? "" : interfaceOnB.trim();
		}

		if (interfaceOnA.length() == 0 && interfaceOnB.length() == 0) {
			Utilities.showErrorMessage(wizard, WizardStringBank.wizard_AddNewPipPairWP_key4.getI18n());
			return false;
		}
		
		err = 1;
		if (interfaceOnA.length() == 0 && computers.getSrcGroupId() == 0) {
			err = 0;
		}
		if (interfaceOnB.length() == 0 && computers.getDestGroupId() == 0) {
			err = 0;
		}
		
		if (err == 0) {
			Utilities.showErrorMessage(wizard, WizardStringBank.The_interface_names_cannot_be_empty6.getI18n());
			return false;
		} else {
			if (!validateDataInterface(interfaceOnA, computers.getComputerADisplayName())){
				return false;
			}
			
			if(!validateDataInterface(interfaceOnB, computers.getComputerBDisplayName())){
				return false;
			}

			// Duplicates are found through PipelineInterfacePair.equals, and the table must
			// already hold a Vector under computers. A match with status other than 2 is rejected
			// as a duplicate. A match with status 2 is reused, and a new pair is placed at the
			// head of the vector.
			PipelineInterfacePair ip = new PipelineInterfacePair(interfaceOnA,
					interfaceOnB, 1);
			// check if the pair already exists
			Vector inters = (Vector) interfacePairTable.get(computers);
			int inx = inters.indexOf(ip);
			if (inx != -1) {
				PipelineInterfacePair existing =
					  (PipelineInterfacePair) inters.elementAt(inx);
				if (existing.status != 2) {
					Utilities.showErrorMessage(wizard, WizardStringBank.wizard_AddNewPipPairWP_key6.getI18n());
					return false;
				} else {
					ip = existing;
				}
			} else {
				inters.insertElementAt(ip, 0);
			}
			// Both reused and new pairs end with status 1.
			ip.status = 1;

			return true;
		}
	}

	/**
	 * next is null until start has been called.
	 */
	public void finish() {
		wizard.setWizardController(next);
		next.refresh();
	}

	public void refresh() {
		start(prev, next);
	}

	public void cancel() {
		wizard.dispose();
	}

	public void initDefaults(PipelineInterfacePair ip) {
		interfacesForA.setSelectedItem(ip.interfaceA);
		interfacesForB.setSelectedItem(ip.interfaceB);
	}
	
	/**
	 * A source group id of 0 means A's interfaces are queried from the server and an empty A entry
	 * is rejected.
	 */
	public boolean isClient(){
		return (computers.getSrcGroupId() == 0 ? true : false);
	}
	
	/**
	 * An id with no known client counts as not a pseudo-client.
	 */
	private boolean isIBMiOrOpenVMSPseudoClient(int computerId)
	{
		ClientNode pseudoClient = ClientsNode.instance(getContext()).getClientForId(computerId);
		if(pseudoClient != null){
			return pseudoClient.isIBMiOrOpenVMSPseudoClient();
		}
		
		return false;
	}
}
