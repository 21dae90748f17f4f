/*
 * Shows the properties of a Copy Manager device node and saves edits to it. The constructor
 * rebuilds the content pane as label/value rows from the node's name, manufacturer, model,
 * firmware, serial number, WWN and concurrency limit. Only the name and, for one icon type, the
 * limit can be edited. On OK the handler compares both fields with the node, validates a changed
 * name and checks it against sibling device names. It then sends one setMMCMDevice request
 * carrying only the changed values and finishes in the superclass OK handler.
 */
package telnerex.cvmmInst.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMCMDeviceNode;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class CMDevicePropertiesDialog extends MMPropertyDialog implements CommCellAware
{   
	private IContext context;
	
	public IContext getContext()
	{
		return context;
	}
	
	MMCMDeviceNode deviceNode = null;
	NameTextField deviceNameTextField = new NameTextField(63.0, "");
	
	/**
	 * Built with the bounds 1 and 2147483647 (Integer.MAX_VALUE) and the initial text "1"; the
	 * constructor overwrites it with the node's current limit.
	 */
	JNumericTextField streamsNumericTextField = new JNumericTextField("1", new NumericDocument(1L, 2147483647L), 1);
	

	/**
	 **************************************************************************
	 * Creates the properties dialog for the given Copy Manager device
	 * 
	 **************************************************************************
	 */
	public CMDevicePropertiesDialog(MMCMDeviceNode deviceNode)
	{
		super(deviceNode, CVMMInstDialog.instance(deviceNode.getContext()), CvmmInstStringBank.Copy_Manager_Device_Properties.getI18n(), true);
		this.context = deviceNode.getContext();
		this.context = deviceNode.getContext();
		this.deviceNode = deviceNode;
		
		setResizable(false);
		// Clearing the content pane first means the label/value rows and the button panel added
		// below are its only components.
		contentPane.removeAll();
		
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gc = new GridBagConstraints();
		
		Dimension dim = new Dimension(200, 24);
		
		
		deviceNameTextField.setPreferredSize(dim);
		
		deviceNameTextField.setText(this.deviceNode.getDeviceName());
		// The name can be edited only for a configured device; otherwise its text always equals
		// the node's name, so the OK handler finds no name change.
		if(! this.deviceNode.isConfigured())
			deviceNameTextField.setEditable(false);
		
		  
		JSLabel label = new JSLabel(StringBank.DEVICE_NAME_1.getI18n());
		label.setLabelFor(deviceNameTextField);
		label.setDisplayedMnemonic('N');
		
		addRow(contentPane, gc, label, deviceNameTextField, 20);
		
		
		JSLabel value = new JSLabel(this.deviceNode.getManufacturer());
		label = new JSLabel(StringBank.MANUFACTURER_1.getI18n());
		addRow(contentPane, gc, label, value, 10);
		
		value = new JSLabel(this.deviceNode.getModel());
		label = new JSLabel(StringBank.MODEL_1.getI18n());
		addRow(contentPane, gc, label, value, 10);
		
		value = new JSLabel(this.deviceNode.getFirmware());
		label = new JSLabel(StringBank.FIRMWARE_1.getI18n());
		addRow(contentPane, gc, label, value, 10);
		
		
		
		value = new JSLabel(this.deviceNode.getSerialNo());
		label = new JSLabel(StringBank.SERIAL_NUMBER_1.getI18n());
		addRow(contentPane, gc, label, value, 10);
		
		value = new JSLabel(this.deviceNode.getWWN());
		label = new JSLabel("WWN:");
		addRow(contentPane, gc, label, value, 10);
		
		label = new JSLabel(CvmmInstStringBank.Concurrency_Limit_7.getI18n());
		
		
		
		// Only icon type 56 gets an editable limit field; every other type shows the limit as a
		// plain label.
		if ((this.deviceNode.getIconType() == 56) || (this.deviceNode.getIconType() == 56))
		{
			Dimension dim1 = new Dimension(100, 23);
			streamsNumericTextField.setPreferredSize(dim1);
			streamsNumericTextField.setInt(this.deviceNode.getConcurrencyLimit());
			label.setLabelFor(streamsNumericTextField);
			label.setDisplayedMnemonic('C');
			
			addRow(contentPane, gc, label, streamsNumericTextField, 10);
		}
		else
		{
			// The field is not added to the layout but is still loaded with the current limit, so
			// the comparison in okButtonActionPerformed finds it unchanged and sends no limit.
			streamsNumericTextField.setInt(this.deviceNode.getConcurrencyLimit());
			value = new JSLabel(String.valueOf(this.deviceNode.getConcurrencyLimit()));
			addRow(contentPane, gc, label, value, 10);
		}
		
		
		JPanel buttonPanel = new JPanel(new FlowLayout(1, 5, 0));
		
		
		
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);
		
		
		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		
		contentPane.add(buttonPanel, Utilities.getConstraints(gc, -1, -1, 0, 0, 1.0D, 1.0D, 10, 1, new Insets(15, 5, 5, 5)));
		
		okButton.setDefaultOn(true);
		
		// pack sizes the dialog from the preferred sizes set above; it has to come before
		// setLocationRelativeTo, which places the dialog using its packed size.
		pack();
		
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-CopyManagerDeviceProperties");
		setLocationRelativeTo(CVMMInstDialog.instance(deviceNode.getContext()));
	}

	
	/**
	 **************************************************************************
	 * 
	 * private method to add the fields to content panel 
	 * 
	 * @param cp		The contentPanel
	 * @param gc		GridBagConstraints
	 * @param label		The JLabel
	 * @param field		The JComponent
	 * @param top		The top inset
	 * 
	 **************************************************************************
	 */
	private void addRow(Container cp, GridBagConstraints gc, JSLabel label, JComponent field, int top)
	{
		// Both cells share the caller's top inset so label and field line up; the label sits 15 px
		// from the left with 10 px before its field, and the field keeps 15 px on the right.
		cp.add(label, Utilities.getConstraints(gc, -1, -1, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(top, 15, 0, 10)));
		cp.add(field, Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0D, 0.0D, 17, 0, new Insets(top, 0, 0, 15)));
	}
	
	/**
	 **************************************************************************
	 * This method is called when ok button is clicked 
	 * 
	 * @param ae		The ActionEvent object
	 * 
	 **************************************************************************
	 */
	public void okButtonActionPerformed(ActionEvent ae)
	{
		boolean isNameChange = true;
		boolean isLimitChange = false;
		
		// Exact, case-sensitive comparison: typing "dev1" for a device named "Dev1" counts as a
		// rename and goes through validation and the duplicate check.
		if(this.deviceNameTextField.getText().equals(deviceNode.getDeviceName()))
		{
			isNameChange = false;
		}
		
		if(isNameChange)//if there any change in name
		{
			if(!Utilities.isNameValid(deviceNameTextField,CvmmInstStringBank.CopyManager_Device.getI18n()))
			{
				deviceNameTextField.requestFocus();
				return;
			}
		}
		
		//check for duplicate name only if there is any change in name
		if(isNameChange)
		{
			// A name change means the text differs from this node's own name, so the node never
			// matches itself in this scan; siblings that are not MMCMDeviceNode leave deviceName
			// null, and equals(null) is false, so they are skipped.
			for(int i = 0; i < deviceNode.getParent().getChildCount(); i++)
			{
				CommNetTreeNode node = (CommNetTreeNode)deviceNode.getParent().getChildAt(i);
				
				String deviceName = null;
				
				if (node instanceof MMCMDeviceNode)
					deviceName = ((MMCMDeviceNode)node).getDeviceName();
				
				if(deviceNameTextField.getText().equals(deviceName))
				{
					Utilities.showErrorMessage(this,
							CvmmInstStringBank.cvmmInst_dialog_CMDevicePropertiesDialog_key9.getI18n());
					
					deviceNameTextField.requestFocus();
					return;
				}
			}
		}
		
		// An invalid limit ends the handler with the dialog still open and no request sent.
		if(streamsNumericTextField.isInvalidValue())
			return;
		
		// An unchanged value is sent as -1 for the limit or null for the name; e.g. changing only
		// the limit from 4 to 8 sends name=null, limit=8.
		int limit = -1;
		
		if(streamsNumericTextField.getInt() != deviceNode.getConcurrencyLimit())
			isLimitChange = true;
		
		if(isNameChange || isLimitChange)
		{
			String name = null;
			
			if(isNameChange)
				name = deviceNameTextField.getText();
			
			if(isLimitChange)
				limit = streamsNumericTextField.getInt();
			
			CVMMInstDialog.instance(deviceNode.getContext()).setFullBusyCursor();
			RuntimeContext.instance();
			RuntimeContext.setProgress(0);
			CVMMInstDialog.instance(deviceNode.getContext()).setRequestStatusMessage();
			
			
			 GUIMMServer.instance(getContext()).setMMCMDevice(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, deviceNode.getId(), 
		     		name, limit, deviceNode.getObjectAddress() , 3, deviceNode);	
		}
		
		
		// The request above already received its own reference to the node, so clearing the field
		// here does not affect it.
		deviceNode = null;
		
		// Reached both after a request and when nothing changed, so both paths end in the
		// superclass OK handler.
		super.okButtonActionPerformed(ae);
		}
		
}
