/*
 * A popup choice whose list text is the localized edit-popup label from WorkflowStringBank.
 */
package telnerex.workflow.properties.comp;

import telnerex.workflow.WorkflowStringBank;

public class EditorPopupValue implements PopupValue {

	@Override
	public String toString()
	{
		return WorkflowStringBank.EditPopup.getI18n();
	}
}
