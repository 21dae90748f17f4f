package telnerex.ida.common.subclient;

import com.jgoodies.binding.adapter.Bindings;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.GenericController;
import telnerex.ida.common.GenericPropertyAdvancedDialogXml;

import java.awt.Dialog;
import java.awt.event.ActionEvent;

public class SubClientPropertyAdvancedDialogXml extends GenericPropertyAdvancedDialogXml {
	
	/**
	 * Instantiates a new sub client property advanced dialog xml.
	 * 
	 * @param icontext the icontext
	 * @param controller the controller
	 * @param parent the parent
	 * @param subclientName the subclient name
	 */
	public SubClientPropertyAdvancedDialogXml(final IContext icontext, GenericController controller, Dialog parent, String subclientName) {
		super(icontext, controller, parent, subclientName);
	}
	
	/* (non-Javadoc)
	 * @see telnerex.ida.common.GenericPropertyAdvancedDialogXml#okButtonActionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void okButtonActionPerformed(ActionEvent e) {
		if (controller != null) {
			if (controller.getTrigger() != null) {
				// Pending bound edits are committed and the trigger fired before upateData reads
				// the panels, so the latest input is captured.
				Bindings.commitImmediately();
				controller.getTrigger().triggerCommit();
			}
			controller.upateData(GenericController.WindowType.Advanced);
			if (controller.isModified(true)) {
				// Invalid input keeps the dialog open; the super handler, which does the rest of
				// the OK work, is not called.
				if (!controller.isValidUserInput(this, GenericController.WindowType.Advanced)) {
					return;
				} else {
					// This flag makes later submits read the advanced panels directly.
					controller.setIsOKPressedinAdvDialog(true);
				}
			}
		}
		//method will perform the all other operations required for OK.
		super.okButtonActionPerformed(e);
	}
	
	@Override
	public void cancelButtonActionPerformed(ActionEvent e) {
		// Assumes controller is non-null, unlike the OK handler.
		controller.performAdvPanelsCancelOperation();
		super.cancelButtonActionPerformed(e);
	}
}
