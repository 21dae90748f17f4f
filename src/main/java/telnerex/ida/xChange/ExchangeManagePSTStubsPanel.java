/*
 * Binding panel that edits an ExchangeManagePSTStubs bean: each control is created from a bean
 * property name, so the binder keeps the two in step without extra code here. The manage-stubs
 * checkbox heads a toggle panel holding the copy/move choice, the create-folder option and the
 * destination folder name in the mailbox. setManagePSTStubPanel switches the whole panel off, or
 * turns only that checkbox back on.
 */
package telnerex.ida.xChange;

import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.Ida.ExchangeManagePSTStubs;
import telnerex.msgs.Ida.PSTStubsAction;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

public class ExchangeManagePSTStubsPanel extends BindingPanel implements
		ExchangeManagePSTStubs.Fields {
	private IContext context = null;
	private JCheckBox manageStub;

	public ExchangeManagePSTStubsPanel(IContext context,
			ExchangeManagePSTStubs manageStubs) {
		super(manageStubs);

		this.context = context;
		initUI();
	}

	private void initUI() {
		// Bound to the managePSTStubs property and used as the toggle control of the panel below.
		manageStub = createCheckBox("managePSTStubs");
		TogglePanel psPanel = new TogglePanel(manageStub);

		JTextField psTxtField = createTextField("pstDestFolder");

		// Both radio buttons bind the same pstStubsAction property, each standing for one
		// PSTStubsAction value.
		LayoutUtils.addRow(psPanel,
				createRadioButton("pstStubsAction", PSTStubsAction.COPY));
		LayoutUtils.addRow(psPanel,
				createRadioButton("pstStubsAction", PSTStubsAction.MOVE));
		LayoutUtils.addRow(psPanel,
				createCheckBox("createPstDestFolder"));

		LayoutUtils.addRow(psPanel, new JSLabel(
				XChangeStringBank.DEST_FOLDER_NAME_IN_MAILBOX.getI18n()),
				psTxtField, true);
		psTxtField.setColumns(40);
		LayoutUtils.addRow(this, psPanel);
		LayoutUtils.fillRemaining(this);
	}

	public IContext getContext() {
		return context;
	}

	public boolean validateUI() {

		if (!(getBean().getManagePSTStubs()))
			return true;

		return true;
	}

	/**
	 * The bean is the one passed to the constructor, read back from the binding model.
	 */
	private ExchangeManagePSTStubs getBean() {
		return (ExchangeManagePSTStubs) model.getBean();
	}

	public void setManagePSTStubPanel(boolean isVisible) {

		// false disables the whole panel; true re-enables only the checkbox and leaves the other
		// controls as they are.
		if (!isVisible) {
			Utilities.disableComponent(this, !isVisible);
		} else {
			this.manageStub.setEnabled(isVisible);
		}
	}

}
