/*
 * A popup choice whose list text is the localized select-popup label from WorkflowStringBank.
 */
package telnerex.workflow.properties.comp;

import telnerex.workflow.WorkflowStringBank;

public class FileParamPopup implements PopupValue {

	@Override
	public String toString()
	{
		return WorkflowStringBank.SelectPopup.getI18n();
	}
}
