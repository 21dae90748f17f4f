package telnerex.workflow;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum WorkflowStringBank implements I18nAware{

	@Text(text="API")
	API,
	@Text(text="Accept Only Expression")
	AcceptOnlyExpression,
	@Text(text="Action History")
	ActionHistory,
	@Text(text="Activity Group")
	ActivityGroup,
	@Text(text="Activity Package")
	ActivityPackage,
	@Text(text="Add")
	Add,
	@Text(text="Add New Property")
	AddNewProperty,
	@Text(text="Add Variable")
	AddVariable,
	@Text(text="Add Workflow Import")
	AddWorkflowImport,
	@Text(text="Always Auto Deploy")
	AlwaysAutoDeploy,
	@Text(text="Any")
	Any,
	@Text(text="Approve")
	Approve,
	@Text(text="Ask Auto Deploy")
	AskAutoDeploy,
	@Text(text="Auto Assign Inputs")
	AutoAssignInputs,
	@Text(text="Auto Connect")
	AutoConnect,
	@Text(text="Auto Create Inputs")
	AutoCreateInputs,
	@Text(text="Auto Create Off")
	AutoCreateOff,
	@Text(text="Auto Create Variables")
	AutoCreateVariables,
	@Text(text="Auto Deploy OnNew Engine")
	AutoDeployOnNewEngine,
	@Text(text="Auto Deploy OnSave")
	AutoDeployOnSave,
	@Text(text="BL Executed By")
	BLExecutedBy,
	@Text(text="BL Message")
	BLMessage,
	@Text(text="BL Processing")
	BLProcessing,
	@Text(text="Browse")
	Browse,
	@Text(text="Check Syntax")
	CheckSyntax,
	@Text(text="Clear")
	Clear,
	@Text(text="Clone Workflow")
	CloneWorkflow,
	@Text(text="Close")
	Close,
	@Text(text="Configuration")
	Configuration,
	@Text(text="Confirm")
	Confirm,
	@Text(text="Confirm Deletion")
	ConfirmDeletion,
	@Text(text="Create AsList")
	CreateAsList,
	@Text(text="Debug")
	Debug,
	@Text(text="Definition")
	Definition,
	@Text(text="Delete Confirmation")
	DeleteConfirmation,
	@Text(text="Deny")
	Deny,
	@Text(text="Deploy")
	Deploy,
	@Text(text="Deploy Comment Message")
	DeployCommentMessage,
	@Text(text="Deploy To")
	DeployTo,
	@Text(text="Deploy Workflow")
	DeployWorkflow,
	@Text(text="Deployed Version Warning")
	DeployedVersionWarning,
	@Text(text="Deployment Indicator Message")
	DeploymentIndicatorMessage,
	@Text(text="Depreciated")
	Depreciated,
	@Text(text="Description")
	Description,
	@Text(text="Disabled")
	Disabled,
	@Text(text="DoNot Show Warning Message")
	DoNotShowWarningMessage,
	@Text(text="Edit")
	Edit,
	@Text(text="Edit Popup")
	EditPopup,
	@Text(text="Enable Reply Via Email")
	EnableReplyViaEmail,
	@Text(text="Error")
	Error,
	@Text(text="Error Parsing WSDL")
	Error_Parsing_WSDL,
	@Text(text="Error Retrieving WSDL")
	Error_Retrieving_WSDL,
	@Text(text="Error creating request")
	Error_creating_request,
	@Text(text="Error exporting workflow")
	Error_exporting_workflow,
	@Text(text="Exceptions")
	Exceptions,
	@Text(text="Execute On")
	ExecuteOn,
	@Text(text="Execute Web Console")
	ExecuteWebConsole,
	@Text(text="Execute Workflow")
	ExecuteWorkflow,
	@Text(text="Export To Cloud")
	Export,
	@Text(text="Export Complete")
	ExportComplete,
	@Text(text="File Name")
	FileName,
	@Text(text="File name cannot be empty")
	File_name_cannot_be_empty,
	@Text(text="Folder:")
	Folder,
	@Text(text="General")
	General,
	@Text(text="Go")
	Go,
	@Text(text="HTML")
	HTML,
	@Text(text="Hidden")
	Hidden,
	@Text(text="Import From Cloud")
	Import,
	@Text(text="Import Canceled")
	ImportCanceled,
	@Text(text="Import Complete")
	ImportComplete,
	@Text(text="Import Web Service")
	ImportWebService,
	@Text(text="Imported")
	Imported,
	@Text(text="Inputs")
	Inputs,
	@Text(text="Insert Variable")
	InsertVariable,
	@Text(text="Interaction Cancelled")
	InteractionCancelled,
	@Text(text="Interaction Completed")
	InteractionCompleted,
	@Text(text="Interaction Delete Confirmation")
	InteractionDeleteConfirmation,
	@Text(text="Invalid Client")
	InvalidClient,
	@Text(text="Invalid Definition File")
	InvalidDefinitionFile,
	@Text(text="Invalid Directory")
	InvalidDirectory,
	@Text(text="Invalid Type")
	InvalidType,
	@Text(text="Invalid Workflow Name")
	InvalidWorkflowName,
	@Text(text="Invalid Byte")
	Invalid_Byte,
	@Text(text="Invalid Date")
	Invalid_Date,
	@Text(text="Invalid Decimal")
	Invalid_Decimal,
	@Text(text="Invalid Double")
	Invalid_Double,
	@Text(text="Invalid Duration")
	Invalid_Duration,
	@Text(text="Invalid Float")
	Invalid_Float,
	@Text(text="Invalid Input Error")
	Invalid_Input_Error,
	@Text(text="Invalid Integer")
	Invalid_Integer,
	@Text(text="Invalid Negative Integer")
	Invalid_NegativeInteger,
	@Text(text="Invalid Positive Integer")
	Invalid_PositiveInteger,
	@Text(text="Invalid Short Integer")
	Invalid_ShortInteger,
	@Text(text="Invalid Value")
	Invalid_Value,
	@Text(text="Invalid variable name")
	Invalid_variable_name,
	@Text(text="Job")
	Job,
	@Text(text="Job Management")
	JobManagement,
	@Text(text="List")
	List,
	@Text(text="Manual Percent Complete")
	ManualPercentComplete,
	@Text(text="Minimum Feature Release")
	MinimumFeatureRelease,
	@Text(text="Missing Required Inputs")
	MissingRequiredInputs,
	@Text(text="Missing Workflow Activities")
	MissingWorkflowActivities,
	@Text(text="Mode")
	Mode,
	@Text(text="Name")
	Name,
	@Text(text="New")
	New,
	@Text(text="Next>")
	Next,
	@Text(text="NoActions Available")
	NoActionsAvailable,
	@Text(text="NoDeployment Information")
	NoDeploymentInformation,
	@Text(text="NoEngines")
	NoEngines,
	@Text(text="NoOperations")
	NoOperations,
	@Text(text="Outputs")
	Outputs,
	@Text(text="Owner")
	Owner,
	@Text(text="Ownership Confirmation")
	OwnershipConfirmation,
	@Text(text="<Previous")
	Previous,
	@Text(text="Pro Active Support")
	ProActiveSupport,
	@Text(text="Process Block")
	ProcessBlock,
	@Text(text="Properties")
	Properties,
	@Text(text="Property Creation Popup")
	PropertyCreationPopup,
	@Text(text="Remove")
	Remove,
	@Text(text="Reset Layout")
	ResetLayout,
	@Text(text="Responses Required")
	ResponsesRequired,
	@Text(text="Restricted")
	Restricted,
	@Text(text="Run Workflow On")
	RunWorkflowOn,
	@Text(text="Script")
	Script,
	@Text(text="Search")
	Search,
	@Text(text="Security")
	Security,
	@Text(text="Select All")
	SelectAll,
	@Text(text="Select Language")
	SelectLanguage,
	@Text(text="Select Popup")
	SelectPopup,
	@Text(text="Select Workflow Engine")
	SelectWorkflowEngine,
	@Text(text="Send Email")
	SendEmail,
	@Text(text="Service URL")
	Service_URL,
	@Text(text="Settings")
	Settings,
	@Text(text="Show Grid")
	ShowGrid,
	@Text(text="Show Ruler")
	ShowRuler,
	@Text(text="Show Web Console")
	ShowWebConsole,
	@Text(text="Skipped")
	Skipped,
	@Text(text="Start Interactive Session")
	StartInteractiveSession,
	@Text(text="Subject")
	Subject,
	@Text(text="Submitted")
	Submitted,
	@Text(text="Success")
	Success,
	@Text(text="TEXT")
	TEXT,
	@Text(text="Tags")
	Tags,
	@Text(text="Unknown")
	Unknown,
	@Text(text="Utility Class")
	Utility_Class,
	@Text(text="Utility class cannot be empty")
	Utility_class_cannot_be_empty,
	@Text(text="Utility name already present")
	Utility_name_already_present,
	@Text(text="Variable Name")
	Variable_Name,
	@Text(text="Variable Type")
	Variable_Type,
	@Text(text="Variable already exists")
	Variable_already_exists,
	@Text(text="Variable name cannot be empty")
	Variable_name_cannot_be_empty,
	@Text(text="Variables")
	Variables,
	@Text(text="Version")
	Version,
	@Text(text="Version Change Question")
	VersionChangeQuestion,
	@Text(text="Version Comment Message")
	VersionCommentMessage,
	@Text(text="Version History")
	VersionHistory,
	@Text(text="View")
	View,
	@Text(text="WSDL Location")
	WSDL_Location,
	@Text(text="WSDL location cannot be empty")
	WSDL_location_cannot_be_empty,
	@Text(text="Workflow")
	Workflow,
	@Text(text="Workflow Actions For Job")
	WorkflowActionsForJob,
	@Text(text="Workflow Deployment Question")
	WorkflowDeploymentQuestion,
	@Text(text="Workflow Engine")
	WorkflowEngine,
	@Text(text="Workflow Engine Required")
	WorkflowEngineRequired,
	@Text(text="Workflow Inputs")
	WorkflowInputs,
	@Text(text="Workflow Locked ByUser")
	WorkflowLockedByUser,
	@Text(text="Workflow Name")
	WorkflowName,
	@Text(text="Workflow Name Already Exists")
	WorkflowNameAlreadyExists,
	@Text(text="Workflow Outputs")
	WorkflowOutputs,
	@Text(text="Workflow Removed")
	WorkflowRemoved,
	@Text(text="Workflow Variables")
	WorkflowVariables,
	@Text(text="Workflow Version Removed")
	WorkflowVersionRemoved,
	@Text(text="Workflow Job History")
	Workflow_Job_History,
	@Text(text="Workflow name cannot be empty")
	Workflow_name_cannot_be_empty,
	@Text(text="Workflows")
	Workflows,
	@Text(text="change Security")
	change_Security,
	@Text(text="delete workflow")
	delete_workflow,
	@Text(text="edit workflow")
	edit_workflow,
	@Text(text="null message")
	null_message,

	/** Trailing member, also used as the resource bundle key. */
	@Text(localise= false)
	_END_;

	@Text(localise= false)
	static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);

	@Text(localise= false)
	String i18nValue = null;

	@Override
	public String getI18n() {
		if (i18nValue == null){
			i18nValue = EnumUtil.getI18n(resourceBundle, this) ;
		}
		return i18nValue;
	}
}
