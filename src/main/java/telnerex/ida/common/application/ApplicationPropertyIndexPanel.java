/*
 * Shows index-creation check boxes bound to the "createIndexOnFull" and "createIndexOnFail" fields
 * of the supplied object. constructIndexPanel must be called after construction; it creates the
 * boxes, lays out the first one and applies the editable rules.
 */
package telnerex.ida.common.application;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.App.AgentProps;
import telnerex.net.GUIMessage;

import javax.swing.JCheckBox;

public class ApplicationPropertyIndexPanel extends BindingPanel implements
		AgentProps.Fields {

	protected int applicationId;
	protected JCheckBox JCheckBox1;
	protected JCheckBox JCheckBox2;
	protected boolean editable;

	public ApplicationPropertyIndexPanel(Object object, int applicationId,
			boolean editable) {
		super(object);
		this.applicationId = applicationId;
		this.editable = editable;

	}

	protected ApplicationPropertyIndexPanel constructIndexPanel() {
		JCheckBox1 = createCheckBox("createIndexOnFull");
		JCheckBox2 = createCheckBox("createIndexOnFail");
		LayoutUtils.addRow(this, JCheckBox1);
		isEditable(editable);
		LayoutUtils.fillRemaining(this);
		return this;
	}

	/**
	 * Enables both boxes per the flag, then forces them off for SDM-like IDAs or application id
	 * 48, whatever the flag says; it also assigns their mnemonics.
	 */
	void isEditable(boolean editable) {
		JCheckBox1.setEnabled(editable);
		JCheckBox2.setEnabled(editable);
		
		if(GUIMessage.isSDMLikeIDA(applicationId) || applicationId == 48) {
			JCheckBox1.setEnabled(false);
			JCheckBox2.setEnabled(false);
		}

		JCheckBox1.setMnemonic('C');
		JCheckBox2.setMnemonic('R');
	}

}
