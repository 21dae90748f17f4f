/*
 * Shows the network name of a VMNetworkInfo in a read-only label as a combo box editor, and
 * returns the same object from getItem; listener and selection calls do nothing.
 */
package telnerex.schedule.restore.vm;

import telnerex.msgs.EVGui.VMNetworkInfo;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxEditor;
import javax.swing.JLabel;

/**
 * Editor Class for VMNetworkInfo
 * 
 */
class VMNetworkInfoEditor implements ComboBoxEditor {
	JLabel vlanIdLbl = new JLabel();
	
	VMNetworkInfo network;
	
	@Override
	public void setItem(Object anObject) {
		// Anything else, null included, leaves the label and the stored network as they were.
		if(anObject instanceof VMNetworkInfo) {
			VMNetworkInfo vmNetwork = (VMNetworkInfo)anObject;
			vlanIdLbl.setText(vmNetwork.getNetworkName());
			network = vmNetwork;
		}
	}
		
	@Override
	public void selectAll() {
		
	}
	
	@Override
	public void removeActionListener(ActionListener l) {
		
	}
	
	@Override
	public Object getItem() {
		
		return network;
	}
	
	@Override
	public Component getEditorComponent() {
		
		return vlanIdLbl;
	}
	
	@Override
	public void addActionListener(ActionListener l) {
		
	}
}
