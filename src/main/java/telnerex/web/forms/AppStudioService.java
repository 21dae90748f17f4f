/*
 * Declares the app studio calls that load input forms for app tables and workflow activities,
 * change table rows and save form customizations. Every call may throw any checked exception.
 */
package telnerex.web.forms;

import com.google.gson.JsonObject;

import telnerex.msgs.web.Workflow.InputForm;

/**
 * Used for supporting app studio calls for input form
 */
public interface AppStudioService {

	InputForm fetchTableForm(String tableId, String rowId, String formId, boolean isBuilder) throws Exception;

	JsonObject addAppTableRow(String tableId, String inputs) throws Exception;

	/**
	 * Declared to return Object, so an implementation may narrow the type, as the JsonObject one
	 * does.
	 */
	Object updateAppTableRow(String tableId, String rowId, String inputs) throws Exception;

	JsonObject deleteAppTableRow(String tableId, String rowId) throws Exception;

	InputForm fetchInputForm(String workflowId, String activityId, boolean fetchConfigForm) throws Exception;

	JsonObject saveCustomization(String workflowId, String activityId, String inputForm) throws Exception;

}
