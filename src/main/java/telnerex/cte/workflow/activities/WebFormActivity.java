/*
 * Runs a workflow step that shows a form to users, records what they submit or reply by email, and
 * turns the submissions into the step's XML output. The phases from getExecutionPhases run in
 * order: BuildForm builds inputForm from inputs and formProperties, InitSearchableManager wraps
 * that form for input search requests, and setInteraction stores the encoded form on the
 * interaction row. sendEmail swaps action and form link placeholders for URLs before the
 * superclass sends the mail. When the interaction completes, performInteraction rebuilds the
 * outputs from the row's results and adds a resultSet built from each saved response; getOutputs
 * returns the result. Email replies go through onEmailApprovalRequest, which reads the chosen
 * action from the first line of the body and submits it with processRequest.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.FileUploadMonitor;
import telnerex.cte.workflow.InputFormManager;
import telnerex.cte.workflow.Mailbox;
import telnerex.cte.workflow.SessionManager;
import telnerex.cte.workflow.UserModel;
import telnerex.cte.workflow.WorkflowContext;
import telnerex.cte.workflow.WorkflowMail;
import telnerex.cte.workflow.WorkflowMessage;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.activity.ExpressionHandler;
import telnerex.cte.workflow.activity.PhaseHandler;
import telnerex.cte.workflow.activity.XMLOutput;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.db.cs.UMUsers_t;
import telnerex.cte.workflow.db.cs.WF_InteractionResponses_t;
import telnerex.cte.workflow.db.cs.WF_InteractionUsers_t;
import telnerex.cte.workflow.db.cs.WF_Interaction_t;
import telnerex.cte.workflow.dom.DOMUtil;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.dom.XMLStreamWriter;
import telnerex.cte.workflow.eval.EvalManager;
import telnerex.cte.workflow.eval.ExpressionUtils;
import telnerex.cte.workflow.eval.WorkflowEvaluator;
import telnerex.cte.workflow.handler.DetermineInputs;
import telnerex.cte.workflow.handler.DetermineTransitions;
import telnerex.cte.workflow.handler.ExecuteActivity;
import telnerex.cte.workflow.handler.ProcessHandler;
import telnerex.cte.workflow.handler.ProcessInputs;
import telnerex.cte.workflow.handler.ProcessOnEnter;
import telnerex.cte.workflow.handler.ProcessOnExit;
import telnerex.cte.workflow.handler.RepeatActivity;
import telnerex.cte.workflow.handler.RetrieveOutputs;
import telnerex.cte.workflow.handler.SetActivityInputs;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.message.RequestManager;
import telnerex.cte.workflow.utils.CommServUtils;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.Workflow.InputAction;
import telnerex.msgs.Workflow.InputForm;
import telnerex.msgs.Workflow.InputPageRequest;
import telnerex.msgs.Workflow.InputPageResponse;
import telnerex.msgs.Workflow.InteractionType;
import telnerex.msgs.Workflow.InteractiveRequest;

import java.io.IOException;
import java.io.StringReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

import org.apache.commons.lang.StringUtils;

import workflow.types.XML;
import workflow.types.data.DataRow;
import workflow.types.data.DataSet;
import workflow.types.data.MetaData;

public class WebFormActivity extends InteractionActivity implements XMLOutput, PhaseHandler, ExpressionHandler {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(WebFormActivity.class);
	/**
	 * Format strings for emailed links, chosen by the registry flag in getActionUrl and
	 * getFormUrl: action links take the base URL, the interaction GUID and the URL-encoded action
	 * name; form links take the base URL and the interaction id.
	 */
	private static final String WC_ACTION_URL_FRMT = "%s/forms/?tab=1&filter=true&id=%s&interactionId=0&actionName=%s";
	private static final String WC_ACTION_FORM_URL_FRMT = "%s/forms/?interactionId=%s";
	private static final String AC_ACTION_URL_FRMT = "%s/#/approvals?tab=1&filter=true&id=%s&interactionId=0&actionName=%s";
	private static final String AC_ACTION_FORM_URL_FRMT = "%s/#/approvals?interactionId=%s";

    /**
     * Form inputs as XML; BuildForm turns them into inputForm, and their string form is what an
     * email approval submits through processRequest.
     */
    @Input public XML inputs;
    /**
     * Actions offered on the form; BuildForm replaces null with an empty list, and email replies
     * are matched against these names.
     */
    @Input public List<InputAction> actions;
    /**
     * Passed to WorkflowUtils.getUserInputForm in BuildForm; processExpressions skips this input,
     * so it is not evaluated there.
     */
    @Input public String formProperties;
    
    /**
     * Filled by onEmailApprovalRequest with the reply text that follows the action line, cut at
     * the first line that holds the configured from address.
     */
    private String emailBody = "";
    /**
     * Set true only when an email-submitted action comes back with error code 0.
     */
    private boolean approvedByEmail = false;
    /**
     * Stays null until BuildForm succeeds, and setInteraction, getForm, setInput, getInput and
     * InitSearchableManager all read it.
     */
    private InputForm inputForm;
    /**
     * XML of the outputs element built by performInteraction, including its resultSet.
     */
    private String output;
    /**
     * Base URL cached on first use by getActionUrl or getFormUrl; both methods share this cache.
     */
    private String webUrl;
    /**
     * Created by InitSearchableManager and used by actionPerformed to answer input page requests.
     */
    private InputFormManager manager;
	/**
	 * Custom reply sent when an emailed action is not valid; when null or empty a generated list
	 * of valid actions is sent instead.
	 */
	private String noActionReplyMessage = null;

	/**
	 * Encodes the form, evaluates the expressions in its XML text and stores the result on the
	 * interaction row as a FORM interaction.
	 */
	protected void setInteraction(ActivityContext context, WF_Interaction_t interactionRow) throws EvFailureException {
		logger.trace("setting interaction with XML inputs [%s], schema [%s]", inputs, context.getSchema());

		// The encoder writes under a scratch root; the encoded form is the root's first child,
		// renamed inputForm before it is serialised.
		WorkflowElement root = new WorkflowElement("root");
		try {
			XMLEncoder.encode(this.inputForm, new XMLStreamWriter(root));
		} catch (Exception excep) {
			logger.error("failed to encode message Workflow::InputForm", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}

		WorkflowElement formElement = (WorkflowElement) root.getChildren().get(0);
		formElement.setName("inputForm");

		WorkflowEvaluator evaluator = new WorkflowEvaluator(context.getEvaluator());
		String formXml = evaluator.parseString(formElement.toString(), true);

		logger.debug("Interaction Form: %s", formXml);

		interactionRow.interactionType.set(InteractionType.FORM.getEnumValue());
		interactionRow.inputForm.set(formXml);
	}
    
	/**
	 * Builds one row whose columns follow the map's iteration order; for example a map iterating
	 * a=1 then b=2 gives metadata [a, b] and values [1, 2].
	 */
	private DataRow genDataRow(Map<String, Object> map) {
		List<String> fields = new ArrayList<String>();
		List<Object> values = new ArrayList<Object>();

		for (Map.Entry<String, Object> entry : map.entrySet()) {
			fields.add(entry.getKey());
			values.add(entry.getValue());
		}

		return new DataRow(new MetaData(fields.toArray(new String[0])), values);
	}

	/**
	 * buildOutput completes, saves and uploads files for the row's own results first; any
	 * resultSet already present in those outputs is then removed so only the freshly built one is
	 * kept. Returns SUCCESS whenever no exception is thrown.
	 */
	protected AttemptStatus performInteraction(ActivityContext context, WF_Interaction_t interactionRow, List<WF_InteractionResponses_t> responses, UserEntity completedBy) throws EvFailureException {
		WorkflowElement outputs = buildOutput(context, interactionRow, completedBy);
		if (outputs.getChild("resultSet") != null) {
			logger.debug("removing previously defined resultSet output");
			outputs.removeChildren("resultSet");
		}

		outputs.addContent(buildResultSet(context, interactionRow, responses));
		
		output = outputs.toString();
		
		return AttemptStatus.SUCCESS;
	}

	@SuppressWarnings("deprecation")
	private List<WorkflowElement> buildResultSet(ActivityContext context, WF_Interaction_t interactionRow, List<WF_InteractionResponses_t> responses) throws EvFailureException {
		DataSet ds = new DataSet();
		String completedForm = null;

		//	populate struct for each response the user have saved earlier
		for (WF_InteractionResponses_t response : responses) {
			UserModel completedBy;
			try {
				// A failed user lookup is logged and rethrown, which aborts the loop; responses
				// handled earlier in the loop have already been saved.
				completedBy = UserModel.load(response.completedBy.get().intValue());
			} catch (EvFailureException excep) {
				logger.error(context.getJobId(), "failed to retrieve user id [" + response.completedBy.get() + "] who completed interaction id [" + interactionRow.InteractionId.get()+ "]");
				throw excep;
			}

			// Each response supplies its own results and its own action, while the form definition
			// comes from the interaction row.
			ActionResult actionResult = completeResponse(context, interactionRow.InteractionId.get(), response.xmlResults.get(), response.action.get(), interactionRow.inputForm.get(), completedBy);
			String completedFormXml = actionResult.formElement.toString();
			response.completedForm.set(completedFormXml);
			if(completedForm == null)
				completedForm = completedFormXml;

			WorkflowEvaluator evaluator = new WorkflowEvaluator(context.getEvaluator());
			// The schema is built from the completed form's entries so that getObjectMap reads the
			// result element's values by those entries.
			XMLSchema schema = new XMLSchema();
			schema.setChildren(actionResult.inputForm.getEntries());
			Map<String, Object> map = evaluator.getObjectMap(actionResult.element, schema, false);

			DataRow row = genDataRow(map);
			ds.add(row);

			try {
				//	persist this response
				response.save();
			} catch (CTEDBException excep) {
				logger.error(context.getJobId(), "failed to save interaction row", excep);
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}

			DOMUtil.checkInputs(actionResult.element, new EvalManager(context));

			try {
				// InterruptedException from the upload is wrapped so callers only handle
				// EvFailureException.
				FileUploadMonitor monitor = new FileUploadMonitor(actionResult.element, context);
				monitor.upload();
			} catch (InterruptedException excep) {
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
		}

		return context.getMarshaller().encode("resultSet", ds);
	}
	
	/**
	 * Completes the interaction row's own results, stores the completed form on the row, saves it,
	 * checks inputs and uploads files. Returns the result element that becomes the activity
	 * outputs.
	 */
	protected WorkflowElement buildOutput(ActivityContext context, WF_Interaction_t interactionRow, UserEntity completedBy) throws EvFailureException {
		ActionResult actionResult = completeResponse(context, interactionRow.InteractionId.get(), interactionRow.xmlResults.get(), interactionRow.inputSchema.get(), interactionRow.inputForm.get(), completedBy);
		interactionRow.completedForm.set(actionResult.formElement.toString());

		try {
			interactionRow.save();
		} catch (CTEDBException excep) {
			logger.error(context.getJobId(), "failed to save interaction row", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}

		DOMUtil.checkInputs(actionResult.element, new EvalManager(context));

		try {
			FileUploadMonitor monitor = new FileUploadMonitor(actionResult.element, context);
			monitor.upload();
		} catch (InterruptedException excep) {
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}

		return actionResult.element;
	}

	@SuppressWarnings("deprecation")
	private ActionResult completeResponse(ActivityContext context, int interactionId, String xmlResults, String actionSelected, String form, UserEntity completedBy) throws EvFailureException {
		logger.info(context.getJobId(), "interaction completed by user [%s] with xml [%s]", completedBy.getUserName(), xmlResults);

		WorkflowElement element = null;
		try {
			element = WorkflowElement.parse(xmlResults);
		} catch (EvFailureException excep) {
			logger.error(context.getJobId(), "failed to parse xml results from interaction [" + interactionId + "]");
			throw excep;
		}
			
		// No results from parsing are handled by starting from an empty outputs element, so the
		// later steps still run.
		if (element == null) {
			logger.debug(context.getJobId(), "missing xml results from interaction [%s]", interactionId);
			element = new WorkflowElement("outputs");
		}

		// Old completedBy and actionSelected children are removed before adding new ones, so
		// completing the same results again does not duplicate them.
		element.removeContent("completedBy");
		List<WorkflowElement> completedByXml = context.getMarshaller().encode("completedBy", completedBy);
		if(completedByXml != null && completedByXml.size() > 0)
			element.addContent(completedByXml);

		element.removeContent("actionSelected");
		List<WorkflowElement> actionXml = context.getMarshaller().encode("actionSelected", actionSelected);
		if(actionXml != null && actionXml.size() > 0){
			WorkflowElement axml = actionXml.get(0);
			// The actionSelected element is tagged with the String class name.
			axml.setAttribute("class", String.class.getName());
			element.addContent(axml);
		}

		InputForm inputForm = null;
		try {
			// Decodes into a new InputForm, so changes made by updateEntries apply to this copy
			// and not to the inputForm field.
			inputForm = (InputForm) XMLDecoder.decode(form, new InputForm());
		} catch (Exception excep) {
			logger.error(context.getJobId(), "failed to decode Workflow::InputForm from xml [" + form + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}

		updateEntries(inputForm.getEntries(), element);
		// Attributes on the results are updated against the schema of the activity's inputs.
		SchemaUtils.updateAttributes(element, context.getSchema().getInputs());

		WorkflowElement root = new WorkflowElement("root");
		try {
			XMLEncoder.encode(inputForm, new XMLStreamWriter(root));
		} catch (Exception excep) {
			logger.error("failed to encode message Workflow::InputForm", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		
		// As in setInteraction, the encoded form is the scratch root's first child; here it is
		// renamed completedForm.
		WorkflowElement formElement = (WorkflowElement) root.getChildren().get(0);
		formElement.setName("completedForm");

		ActionResult actionResult = new ActionResult(inputForm, formElement, element);

		return actionResult;
	}

	/**
	 * Recursively makes every entry read-only and clears its defaults to an empty string. An entry
	 * with children descends into the matching child element; when that element is missing a null
	 * parent is passed down, so nested entries are still cleared but get no values. A leaf entry
	 * takes one default value per element with its input name, and the first becomes its single
	 * default; for example two color elements with red and blue give defaultValue red and
	 * defaultValues [red, blue].
	 */
	private void updateEntries(List<XMLSchema> entries, WorkflowElement parent) {
		for (XMLSchema entry : entries) {
			entry.setReadOnly(true);
			entry.getDefaultValues().clear();
			entry.setDefaultValue("");

			if (entry.getChildren().size() > 0) {
				WorkflowElement child = null;
				if(parent != null)
					child = parent.getChild(entry.getInputName());

				updateEntries(entry.getChildren(), child);
			} else {
				if (parent != null) {
					List<WorkflowElement> children = parent.getChildren(entry.getInputName());
					for (int idx = 0; idx < children.size(); idx++) {
						String value = getElementValue(entry.getClassName(), children.get(idx));
						if (idx == 0)
							entry.setDefaultValue(value);

						entry.getDefaultValues().add(value);
					}
				}
			}
		}
	}

	/**
	 * Picks the text that stands for a submitted value: for the listed entity class names it is
	 * the matching name child, for a client the displayName falling back to clientName when that
	 * is empty, for a file its name child, and for any other type the element's own text. Class
	 * names are compared exactly and type must not be null.
	 */
	private String getElementValue(String type, WorkflowElement element) {
		if (type.equals("telnerex.msgs.CvEntities.ClientEntity")) {
			String dname = getChildValue(element, "displayName");
			return dname != null && dname.length() > 0 ? dname : getChildValue(element, "clientName");
		} else if (type.equals("telnerex.msgs.CvEntities.ClientGroupEntity")) {
			return getChildValue(element, "clientGroupName");
		} else if (type.equals("telnerex.msgs.CvEntities.CommCellEntity")) {
			return getChildValue(element, "commCellName");
		} else if (type.equals("telnerex.msgs.CvEntities.LibraryEntity")) {
			return getChildValue(element, "libraryName");
		} else if (type.equals("telnerex.msgs.CvEntities.CredentialEntity")) {
			return getChildValue(element, "credentialName");
		} else if (type.equals("telnerex.msgs.CvEntities.MediaAgentEntity")) {
			return getChildValue(element, "mediaAgentName");
		} else if (type.equals("telnerex.msgs.CvEntities.StoragePolicyEntity")) {
			return getChildValue(element, "storagePolicyName");
		} else if (type.equals("telnerex.msgs.CvEntities.SchedulePolicyEntity")) {
			return getChildValue(element, "schedulePolicyName");
		} else if (type.equals("telnerex.msgs.CvEntities.ExternalGroupEntity")) {
			return getChildValue(element, "externalGroupName");
		} else if (type.equals("telnerex.msgs.CvEntities.UserEntity")) {
			return getChildValue(element, "userName");
		} else if (type.equals("telnerex.msgs.CvEntities.UserGroupEntity")) {
			return getChildValue(element, "userGroupName");
		} else if (type.equals("telnerex.msgs.CvEntities.WorkflowEntity")) {
			return getChildValue(element, "workflowName");
		} else if (type.equals("workflow.types.File")) {
			return getChildValue(element, "name");
		} else {
			return element.getText();
		}
	}

	/**
	 * A missing child gives an empty string instead of failing.
	 */
	private String getChildValue(WorkflowElement element, String childName){
		WorkflowElement child = element.getChild(childName);
		if(child == null)
			return "";

		return child.getText();
	}

	public String getOutputs() {
		return this.output;
	}

	public String getEmailBody() {
		return this.emailBody;
	}
	
	public boolean isApprovedByEmail() {
		return this.approvedByEmail;
	}

	/**
	 * Handles an email reply to an approval request: finds an approving user by sender address,
	 * reads the action from the first text line, keeps the comment text that follows, and either
	 * replies with the valid actions or submits the action. Every failure ends in logging or a
	 * reply mail; nothing is thrown.
	 */
	protected void onEmailApprovalRequest(WorkflowMessage message, ActivityContext context) {
		// Auto-replies whose subject starts with the out of office prefix, compared
		// case-insensitively, are ignored.
		if(message.getSubject().toLowerCase().startsWith("Out of Office:".toLowerCase())){
			logger.debug(context.getJobId(), "skipping Out of Office reply from [%s]", message.getFrom());
			return;
		}

		// The message body is logged only when the logger level value is above 3.
		if(logger.getLevel().toInt() > 3){
			logger.info(context.getJobId(), "received approval email from [%s], subject [%s], message [%s]", message.getFrom(), message.getSubject(), message.getBody());
		}else{
			logger.info(context.getJobId(), "received approval email from [%s], subject [%s]", message.getFrom(), message.getSubject());
		}

		List<UMUsers_t> users = null;
		try {
			// Single quotes in the sender address are doubled so the address stays one SQL string
			// literal.
			users = UMUsers_t.select("email = '"+ message.getFrom().replace("'", "''") + "'");
		} catch (CTEDBException excep) {
			logger.error(context.getJobId(), "failed to read from UMUsers table", excep);
			return;
		}
			
		// Zero means no approver found. When several users share the address the last one with
		// approver rights wins; a failed check for one user is logged and the loop continues.
		int userId = 0;
		if (users.size() == 0) {
			logger.error(context.getJobId(), "could not find any user with email address [" + message.getFrom()  + "]");
			return;
		} else {
			for (UMUsers_t user : users) {
				try {
					if(CommServUtils.isInteractionApprover(context.getSubJobId().intValue(), user.id.get())) {
						userId = user.id.get(); 
					}
				} catch (Exception excep) {
					logger.error(context.getJobId(), "failed to check if user id [" + user.id.get()  + "] has capability to perform interaction");
				}
			}

			if(userId == 0) {
				logger.error(context.getJobId(), "could not find any user with email address [" + message.getFrom()  + "] that has approval capability on interaction with subject [" + message.getSubject() + "]");
				return;
			}
		}
		
		String temp = null;
		String contentType = message.getContentType();
		// For HTML bodies only the first text chunk is kept, because the callback appends only
		// while the buffer is still empty; the final argument tells the Swing parser to ignore the
		// charset, and on a parse error the raw body is used.
		if(contentType.toLowerCase().indexOf("html") > -1){
			// keep only the first text chunk of the html body
			logger.debug("message with subject [%s] has html body, begin parsing", message.getSubject());
			final StringBuffer buffer = new StringBuffer();
			HTMLEditorKit.ParserCallback callBack = new HTMLEditorKit.ParserCallback() {
				public void handleText(char[] data, int pos) {
					if(buffer.length() == 0)
						buffer.append(data);
				}
			};

			ParserDelegator delegator = new ParserDelegator();
			try {
				delegator.parse(new StringReader(message.getBody()), callBack, Boolean.TRUE);
				temp = buffer.toString();
			} catch (IOException excep) {
				logger.error(context.getJobId(), "failed to parse html content [" + message.getBody() + "]", excep);
				temp = message.getBody();
			}
		}else{
			temp = message.getBody();
		}

		// Only the first line of the trimmed text, trimmed again, is read as the action name.
		temp = temp.trim();
		String content = null;
		if (temp.length() > 0) {
			String[] lines = StringUtils.split(temp, '\n');
			content = lines[0].trim();
			logger.debug("message with subject [%s] contained action [%s]", message.getSubject(), content);
		} else {
			logger.warn("no body received for message with subject [%s]", message.getSubject());
			content = "";
		}
		
		String action = null;
		// Names are compared case-insensitively and the action's own spelling is kept; if several
		// match, the last one wins.
		for (InputAction inputAction: this.actions) {
			if (inputAction.getName().equalsIgnoreCase(content)) 
				action = inputAction.getName();
		}

		temp = null;
		// The comment text is cut from the raw body right after the action text; if the action
		// text cannot be found, cutting starts at the beginning of the body.
		int idx = message.getBody().indexOf(content);
		if(idx == -1){
			logger.warn("did not find the index for action [" + content + "] in body");
			idx = 0;
		}

		temp = message.getBody().substring(idx + content.length());
		String fromAddr = getFromAddress(context);
		// With a from address configured, lines are copied until one contains it, which drops the
		// quoted original message. For example a body of Approve, then Looks good, then a quoted
		// header line holding the from address gives emailBody Looks good; the empty rest of the
		// action line is removed by the final trim.
		if(fromAddr != null && fromAddr.length() > 0){
			StringBuffer out = new StringBuffer();
			Scanner sc = new Scanner(temp);
			boolean appendLine = false;
			boolean found = false;
			while (sc.hasNext()) {
				String line = sc.nextLine();
				if(line.contains(fromAddr)){
					found = true;
					break;
				}

				if(appendLine)
					out.append("\n");

				out.append(line);
				appendLine = true;
			}

			sc.close();

			if(!found)
				logger.warn("did not find from email address [" + fromAddr + "] in body");

			this.emailBody = out.toString().trim();
		}else{
			logger.warn("from address not configured to search body with");
			this.emailBody = temp;
		}

		// An unknown action is not submitted; the sender gets a reply, and a failure to send it is
		// only logged.
		if (action == null) {
			logger.error(context.getJobId(), "action [" + content + "], received via email from [" + message.getFrom() + "], is not a valid action");
			WorkflowMail mail = new WorkflowMail(context);

			if(noActionReplyMessage == null || noActionReplyMessage.length() == 0){
				StringBuffer body = new StringBuffer();
				body.append("Invalid response received.  Possible responses:\n");
				for (InputAction inputAction : this.actions) {
					body.append(inputAction.getName()).append('\n');
				}

				try {
					mail.send(Mailbox.getInstance().getReplyTo(), message.getFrom(), message.getSubject(), body.toString());
				} catch (EvFailureException excep) {
					logger.error(context.getJobId(), "failed to reply to recipient [" + message.getFrom() + "] with message [" + body.toString()  + "]"); 
				}
			}else{
				try {
					mail.send(Mailbox.getInstance().getReplyTo(), message.getFrom(), message.getSubject(), noActionReplyMessage, true);
				} catch (EvFailureException excep) {
					logger.error(context.getJobId(), "failed to reply to recipient [" + message.getFrom() + "] with message [" + noActionReplyMessage  + "]"); 
				}
			}

			return;
		}

		GenericResp response = null;
		try {
			// The whole form input XML is submitted with the chosen action on behalf of the
			// matched approver.
			response = this.processRequest(this.inputs.toString(), action, 0, userId, context);
		} catch (EvFailureException excep) {
		}

		if (response != null) {
			if (response.getErrorCode() == 0) {
				this.approvedByEmail = true;
			} else {
				logger.error("error processing request, error code [" + response.getErrorCode() + "], message [" + response.getErrorMessage() + "]");
			}
		}
	}

	private UMUsers_t findApprover(List<UMUsers_t> users) {
		for (UMUsers_t user : users) {
			WF_InteractionUsers_t row = new WF_InteractionUsers_t();
			try {
				if (row.fill(String.format("userId=%s", user.id.get())))
					return user;
			} catch (CTEDBException excep) { 
				logger.error("failed to select from WF_InteractionUsers table", excep);
			}
		}

		return null;
	}
	 
	/**
	 * Null until the BuildForm phase has run.
	 */
	public InputForm getForm() {
		return inputForm;
	}

	/**
	 * Sets the default and a one-item default list on every top-level entry whose name matches
	 * case-insensitively; String.valueOf turns a null input into the text null.
	 */
	public void setInput(String inputName, Object input) {
		for (XMLSchema entry : getForm().getEntries()) {
			if (entry.getName().equalsIgnoreCase(inputName)) {
				entry.setDefaultValue(String.valueOf(input));
				entry.getDefaultValues().clear();
				entry.getDefaultValues().add(String.valueOf(input));
			}
		}
	}
	 
	/**
	 * Returns the default value of the first top-level entry whose name matches
	 * case-insensitively, or null when none matches.
	 */
	public String getInput(String inputName) {
		for (XMLSchema entry : getForm().getEntries()) {
			if (entry.getName().equalsIgnoreCase(inputName)) 
				return entry.getDefaultValue();
		}

		return null;
	}
	
	/**
	 * Holds the context lock so requests for one workflow are handled one at a time. Input page
	 * requests are answered through the search manager; when processing throws, the error is
	 * logged and the response is still sent without an input. Other requests go to the superclass.
	 */
	public void actionPerformed(InteractiveRequest request, WorkflowContext context) throws EvFailureException {
		synchronized(context.getLock()) {	
	    	if(request instanceof InputPageRequest){
	    		InputPageRequest inputRequest = (InputPageRequest)request;
	    		InputPageResponse response = new InputPageResponse();
	    		
				try{
					response.setInput(this.manager.process(inputRequest));
	    		}catch(Throwable excep){
					logger.error(context.getJobId(), "failed to process input search request [" + inputRequest.getInput().getInputName() + "], inputs [" + inputs + "]", excep);
				}

	    		RequestManager.populateInteractiveResponse(response, context);
	    		SessionManager.getInstance().sendResponse(context, response, this);
	    	}else{
	    		super.actionPerformed(request, context);
	    	}
		}
	}
	
	/**
	 * First phase: gives the inherited mail field a new WorkflowMail before any later phase runs.
	 */
	private class initializeMail implements ProcessHandler{
		public void executeHandler(ActivityContext context) throws InterruptedException {
			mail = new WorkflowMail();
		}
	}
	
	/**
	 * Order matters: BuildForm follows SetActivityInputs so inputs and formProperties are
	 * populated, and InitSearchableManager follows BuildForm because it wraps inputForm; both run
	 * before ExecuteActivity.
	 */
	public ProcessHandler[] getExecutionPhases() {
		return new ProcessHandler[]{
				new initializeMail(),
				new DetermineInputs(),
				new ProcessInputs(),
				new SetActivityInputs(),
				new BuildForm(),
				new ProcessOnEnter(),
				new InitSearchableManager(),
				new ExecuteActivity(),
				new ProcessOnExit(),
				new RetrieveOutputs(),				
				new RepeatActivity(),
				new DetermineTransitions()};
	}
	
	/**
	 * Builds inputForm from the inputs and formProperties and attaches the actions. On failure the
	 * context gets the failure reason and PENDING status, and the phase returns with inputForm
	 * unchanged and no actions attached.
	 */
	public class BuildForm implements ProcessHandler{
		public void executeHandler(ActivityContext context) throws InterruptedException {
			try {
				inputForm = WorkflowUtils.getUserInputForm(context, WebFormActivity.this.inputs, formProperties);
			} catch (EvFailureException excep) {
				logger.error(context.getJobId(), "error building input form from inputs [" + WebFormActivity.this.inputs + "]", excep);
				context.setFailureReason(excep.getMessageContainer());
				context.setStatus(ProcessStatus.PENDING);
				return;
			}
			
			if (actions == null)
				actions = new ArrayList<InputAction>();
			
			inputForm.setActions(WebFormActivity.this.actions);
		}
	}
	
	/**
	 * Wraps the built form in an InputFormManager for actionPerformed; it runs after BuildForm, so
	 * it sees whatever inputForm holds then.
	 */
	public class InitSearchableManager implements ProcessHandler{
		public void executeHandler(ActivityContext context) throws InterruptedException {
			manager = new InputFormManager(inputForm, false);
		}
	}
	
	/**
	 * When an email is configured, its body gets action and form URLs substituted and then every
	 * case-insensitive #{InteractionId} replaced by the sub job id; the superclass sends it either
	 * way.
	 */
	protected void sendEmail(ActivityContext context, WF_Interaction_t interactionRow) throws EvFailureException {
	    if(this.email != null) {
	    	String body = null;
	    	try{
	    		body = parseActions(context, this.email.getBody(), interactionRow);
	    	} catch(Exception excep){
				logger.error(context.getJobId(), "failed to parse actions from email body", excep);
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
	    	}

	    	body = body.replaceAll("(?i)#\\{InteractionId}", String.valueOf(context.getSubJobId()));
	    	this.email.setBody(body);
	    }

		super.sendEmail(context, interactionRow);
	}	
	
	/**
	 * Replaces each case-insensitive action:{...} token with a link for that action and each
	 * $FORM_URL$ token with the form link; for example the text Click action:{Approve} has its
	 * token replaced by the action URL for Approve, and text outside the tokens is kept by
	 * appendTail.
	 */
	private String parseActions(ActivityContext context, String content, WF_Interaction_t interactionRow) throws Exception {
		Pattern ptn = Pattern.compile("(?i)action:\\{[^}]+}|\\$FORM_URL\\$");

		Matcher mtch = ptn.matcher(content);
		StringBuffer sb = new StringBuffer();
		while(mtch.find()) {
			String exp = mtch.group();
			String rp = null;
			if(exp.equalsIgnoreCase("$FORM_URL$")){
				rp = this.getFormUrl(interactionRow.InteractionId.get());
				logger.debug("replace expression [%s] with url [%s]", exp, rp);
			}else{
				String action = ExpressionUtils.getExpression(exp);
				rp = this.getActionUrl(interactionRow.InteractionId.get(), interactionRow.interactionGuid.get(), action);
				logger.debug("replace expression [%s], action [%s] with url [%s]", exp, action, rp);
			}

			mtch.appendReplacement(sb, rp);
		}

		mtch.appendTail(sb);

		return sb.toString();
	}

	/**
	 * Lazily caches the base URL, using an empty string with a warning when none is configured and
	 * dropping one trailing slash. The registry flag picks the format; in the second branch the
	 * pattern's path segment is rewritten case-insensitively. The action is URL-encoded as UTF-8,
	 * so a space becomes a plus sign.
	 */
	private String getActionUrl(int interactionId, String interactionGuid, String action) throws Exception {
		if (this.webUrl == null) {
			this.webUrl = WorkflowProperties.getInstance().getWebConsoleUrl();
			if(this.webUrl == null){
				logger.warn("did not find a default webconsole URL");
				webUrl = "";
			}else if(this.webUrl.endsWith("/")){
				this.webUrl = this.webUrl.substring(0, this.webUrl.length() - 1);
			}
		}

		if(WorkflowRegistry.getInstance().isUseWebconsoleForActions()){
			return String.format(WC_ACTION_URL_FRMT, this.webUrl, interactionGuid, URLEncoder.encode(action, "UTF-8"));
		}else{
			return String.format(AC_ACTION_URL_FRMT, this.webUrl.replaceAll("(?i)/webconsole", "/commandcenter"), interactionGuid, URLEncoder.encode(action, "UTF-8"));
		}
	}

	/**
	 * Uses the same cached base URL as getActionUrl and the same registry flag to pick the link
	 * format, and fills in the interaction id.
	 */
	private String getFormUrl(int interactionId) throws Exception {
		if (this.webUrl == null) {
			this.webUrl = WorkflowProperties.getInstance().getWebConsoleUrl();
			if(this.webUrl == null){
				logger.warn("did not find a default webconsole URL");
				this.webUrl = "";
			}
		}

		if(WorkflowRegistry.getInstance().isUseWebconsoleForActions()){
			return String.format(WC_ACTION_FORM_URL_FRMT, this.webUrl, interactionId);
		}else{
			return String.format(AC_ACTION_FORM_URL_FRMT, this.webUrl.replaceAll("(?i)/webconsole", "/commandcenter"), interactionId);
		}
	}

	/**
	 * Evaluates expressions in each top-level input except formProperties, matched
	 * case-insensitively, which is left as it is.
	 */
	public void processExpressions(ActivityContext context, WorkflowElement inputs) throws Exception {
		logger.debug(context.getJobId(), "begin processing expressions for inputs into activity [%s], xml [%s]", context.getFriendlyName(), inputs.toString());
		WorkflowEvaluator evaluator = new WorkflowEvaluator(context.getEvaluator());
		for (WorkflowElement input : inputs.getChildren()) {
			if(input.getName().equalsIgnoreCase("formProperties"))
				continue;

			evaluator.processChildElement(input);
		}
	}
	
	/**
	 * Reply text used when an emailed action is not valid; see setMissingActionReply.
	 */
	public String getMissingActionReply(){
		return noActionReplyMessage;
	}
	
	public void setMissingActionReply(String noActionReplyMessage){
		this.noActionReplyMessage = noActionReplyMessage;
	}
	
	/**
	 * Carries the decoded form with updated entries, its encoded completedForm element, and the
	 * results element out of completeResponse.
	 */
	private class ActionResult{
		WorkflowElement formElement;
		WorkflowElement element;
		InputForm inputForm;
		
		private ActionResult(InputForm inputForm, WorkflowElement formElement, WorkflowElement element){
			this.inputForm = inputForm;
			this.formElement = formElement;
			this.element = element;
		}
	}
}
