/*
 * Builds a user input form from the activity's inputs, shows it, and stores the user's answer as
 * XML outputs, with extra handling when the activity runs inside a wizard block.
 * getExecutionPhases fixes the order: BuildForm creates inputForm and manager, getResponse adds
 * buttons to that form and sends it, processRequest records the answer and which action was
 * chosen, and WizardTransition then picks the next step. These phases share state through instance
 * fields: inputForm, manager, previousStep, output, backSelected and cancelledSelected. Calling
 * getResponse, setInput or getInput before BuildForm has run dereferences a null inputForm.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.CVInitiatedFrom;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.FileUploadMonitor;
import telnerex.cte.workflow.InputFormManager;
import telnerex.cte.workflow.SessionManager;
import telnerex.cte.workflow.WorkflowContext;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.WorkflowTransition;
import telnerex.cte.workflow.activity.ActivityValidator;
import telnerex.cte.workflow.activity.ExpressionHandler;
import telnerex.cte.workflow.activity.PhaseHandler;
import telnerex.cte.workflow.activity.XMLOutput;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.db.engine.WF_ProcessSteps_t;
import telnerex.cte.workflow.db.engine.WF_StepTransitions_t;
import telnerex.cte.workflow.dom.DOMUtil;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.eval.EvalManager;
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
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.Workflow.ActivityDefinition;
import telnerex.msgs.Workflow.InputAction;
import telnerex.msgs.Workflow.InputForm;
import telnerex.msgs.Workflow.InputPageRequest;
import telnerex.msgs.Workflow.InputPageResponse;
import telnerex.msgs.Workflow.InteractiveRequest;
import telnerex.msgs.Workflow.InteractiveResponse;
import telnerex.msgs.Workflow.PopupInputRequest;
import telnerex.msgs.Workflow.PopupInputResponse;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

import workflow.types.XML;

/**
 * Interactive activity that builds an input form from its inputs and shows it to the user.
 * The response holds the form to display, its subject and a description. The user's answer
 * is returned as XML and kept as the activity's outputs.
 * 
 * Inputs:
 *  subject         - subject for the form that is displayed to the user
 *  inputs          - XML describing the fields of the form
 *  actions         - additional actions bound to buttons in the form
 *  formProperties  - properties of the form
 *
 * Inside a wizard, Back, Next/Finish and Cancel actions are added to the form.
 */
public class InteractiveInputActivity extends InteractiveBaseActivity implements 
    XMLOutput, ActivityValidator,PhaseHandler, ExpressionHandler{

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger (InteractiveInputActivity.class);
    
    /**
     * Action names given to the wizard buttons; processRequest compares the user's chosen action
     * to Back and Cancel ignoring case.
     */
    private static final String ACTION_BACK     = "Back";
    private static final String ACTION_NEXT     = "Next";
    private static final String ACTION_FINISH   = "Finish";
    private static final String ACTION_CANCEL   = "Cancel";
    
    @Input
    public String subject;
    
    @Input
    public XML inputs;
    
    @Input
    public List<InputAction> actions;
    
    @Input
    public String formProperties;
    
    public String description;

	
    /**
     * Set only by BuildForm, and left unchanged when any BuildForm step fails and marks the
     * activity PENDING.
     */
    private InputForm inputForm;

    /**
     * XML text of the user's answer, set by processRequest and returned by getOutputs.
     */
    private String output;
    /**
     * Created in BuildForm; actionPerformed uses it to answer InputPageRequest messages while the
     * form is open.
     */
    private InputFormManager manager;
    
    /**
     * Found in getResponse; when it is null, no Back button is added and a Back choice fails in
     * WizardTransition.
     */
    private WF_ProcessSteps_t previousStep  = null;
    /**
     * Set by processRequest from the chosen action and read by WizardTransition.
     */
    private boolean backSelected            = false;
    private boolean cancelledSelected       = false;
    
    /**
     * Three states: null means Finish is shown only when the step has no outbound transitions,
     * true always shows Finish, false always shows Next.
     */
    private Boolean finishButton = null;
	
    /**
     * Inside a wizard, adds Back (if a previous input step exists), then Next or Finish, then
     * Cancel (unless the wizard hides it), and then any custom actions. The description falls back
     * to the context's when none is set.
     */
    @Override
    public InteractiveResponse getResponse(ActivityContext context) throws EvFailureException {

        PopupInputResponse response = new PopupInputResponse();

        if(context.getParent() instanceof WizardBlock.WizardProcess) {
            
            // A failed lookup is only logged, so previousStep keeps its prior value and the form
            // is still shown.
            try{
                previousStep = getPreviousWizardStep(context);
            }catch(Exception excep){
                logger.error(context.getJobId(),"failed to lookup previous wizard step");
            }
            
            if(previousStep != null){
                InputAction backAction = new InputAction();
                backAction.setName(ACTION_BACK);
                backAction.setValidateForm(false);
                inputForm.getActions().add(backAction);
            }
            
            // Example: with finishButton null and zero outbound transitions the label is Finish;
            // with finishButton false it stays Next even when there are zero transitions.
            String nextName = ACTION_NEXT;
            if(finishButton != null){
                if (finishButton){
                    nextName = ACTION_FINISH;
                }
            }else if(context.getOutboundTransitions().length == 0){
                nextName = ACTION_FINISH;
            }
            
            InputAction nextAction = new InputAction();
            nextAction.setName(nextName);
            // Only Next/Finish asks for form validation, so Back and Cancel can be chosen with
            // required fields still empty.
            nextAction.setValidateForm(true);
            inputForm.getActions().add(nextAction);

            if(!((WizardBlock.WizardProcess)context.getParent()).isHideCancelButton()){
                InputAction cancelAction = new InputAction();
                cancelAction.setName(ACTION_CANCEL);
                cancelAction.setValidateForm(false);
                inputForm.getActions().add(cancelAction);
            }
            
        }
        
        // Custom actions are appended after the wizard buttons, so they come after Back,
        // Next/Finish and Cancel in the action list.
        if(this.actions != null) {
                inputForm.getActions().addAll(actions);
        }        
        
        // If the edit check throws, the error is logged and the form keeps whatever canEdit value
        // it already had.
        try{
            inputForm.setCanEdit(CommServUtils.canEditWorkflow(context.getExecutorId(), context.getWorkflowId()));
        }catch(CTEDBException excep){
            logger.error("failed to check edit capability for user ["+ context.getExecutorId() + "] and workflow id [" + context.getWorkflowId() + "]",excep);
        }
        response.setInputForm(inputForm);
        if(description == null || description.length() <= 0) {
            response.setDescription(context.getDescription());
        } else {
            response.setDescription(description);
        }

        response.setSubject(subject);

        return response;
    }
	
    /**
     * Updates every entry whose name matches ignoring case, not just the first. The default value
     * becomes String.valueOf of the value, and the defaultValues list is cleared so that this
     * string is its only element.
     */
    public void setInput(String inputName, Object inputValue) {
		for(XMLSchema e : getForm().getEntries()) {
			if(e.getName().equalsIgnoreCase(inputName)) {
				e.setDefaultValue(String.valueOf(inputValue));
				e.getDefaultValues().clear();
				e.getDefaultValues().add(String.valueOf(inputValue));
			}
		}
	}
	
	/**
	 * Returns the default value of the first entry whose name matches ignoring case, or null when
	 * no entry matches.
	 */
	public String getInput(String inputName) {
		for(XMLSchema e : getForm().getEntries()) {
			if(e.getName().equalsIgnoreCase(inputName)) {
				return e.getDefaultValue();
			}
		}
		return null;
	}
	
    /**
     * Turns the user's reply into the output XML. Any okClicked and actionSelected elements inside
     * the posted XML are removed and rebuilt from the request's own fields, so those two values
     * come only from the request.
     */
    @Override
    public AttemptStatus processRequest(InteractiveRequest request, ActivityContext context)
        throws EvFailureException {

        PopupInputRequest req = (PopupInputRequest) request;
        WorkflowElement element = WorkflowElement.parse(req.getInputXml());
        // An unparsable or missing reply becomes an empty outputs element, so okClicked and
        // actionSelected are still recorded.
        if( element == null ) {
            logger.debug(context.getJobId(),
                         "missing xml results recieved from popup interaction");
            element = new WorkflowElement("outputs");
        }

        element.removeContent("okClicked");
        element.removeContent("actionSelected");

        // Updates the element's attributes from the activity schema's input definitions before the
        // reply is checked.
        SchemaUtils.updateAttributes(element, context.getSchema().getInputs());
        
        List<WorkflowElement> okXml = context.getMarshaller().encode("okClicked", req.getOkClicked());
        if( okXml != null && okXml.size() > 0 ) {
            element.addContent(okXml);
        }

        List<WorkflowElement> actionXml = context.getMarshaller().encode("actionSelected", req.getAction());
        if( actionXml != null && actionXml.size() > 0 ) {
            element.addContent(actionXml);
        }
        // Checks the assembled element against an evaluator built for this context before any
        // files are uploaded.
        DOMUtil.checkInputs(element, new EvalManager(context));
		
        // Handles file uploads for the reply. An interruption is turned into an EvFailureException
        // that carries the interruption's message.
        try {
            FileUploadMonitor uploadMonitor = new FileUploadMonitor(element, context);
            uploadMonitor.upload();
        } catch( InterruptedException excep ) {
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
        }

        output = element.toString();
        // These flags are only read by WizardTransition, so outside a wizard they have no effect.
        backSelected = req.getAction().equalsIgnoreCase(ACTION_BACK);
        cancelledSelected = req.getAction().equalsIgnoreCase(ACTION_CANCEL);
        
        return AttemptStatus.SUCCESS;
    }
    
    /**
     * Runs under the workflow context lock. InputPageRequest messages are answered through manager
     * with an InputPageResponse, and all other requests go to the base class.
     */
    @Override
    public void actionPerformed(InteractiveRequest request, WorkflowContext context)
        throws EvFailureException {

        synchronized(context.getLock()) {

            if (request instanceof InputPageRequest) {
                InputPageResponse response = new InputPageResponse();
                response.setInput(manager.process((InputPageRequest)request));
                RequestManager.populateInteractiveResponse (response, context);
                SessionManager.getInstance().sendResponse (context, response, this);
            }
            else{
                super.actionPerformed(request, context);
            }
            
        }
    }

    /**
     * Fixes the label of the forward button and overrides the outbound-transition rule in
     * getResponse.
     */
    public void setFinishButton(boolean finishButton){
        this.finishButton = finishButton;
    }

    /* **
     * Getter/Setter Methods
     */
    public String getOutputs() {
        return output;
    }

    public InputForm getForm() {
        return inputForm;
    }
    
    @Override
    public String getPendingReason(ActivityContext context) {
        // A null subject is formatted as "[null]".
        return String.format("waiting on user input [%s]", subject);
    }
    
    /**
     * Rejects an activity with no inputs or with a missing or blank subject. Example: a subject of
     * three spaces trims to length zero and fails. Only the first entry of the inputs list is
     * examined.
     */
    @Override
    public void validate(ActivityDefinition activity) throws EvFailureException  {

        if( activity.getInputs().size() == 0 ) {
            String message = String.format("interaction activity [%s] is missing required inputs",
                                           activity.getUniqueName());
            logger.error(message);
            throw new EvFailureException(new EvMessageContainer(message));
        }

        WorkflowElement inputs = WorkflowElement.parse(activity.getInputs().get(0));
        WorkflowElement subjectElement = inputs.getChild("subject");

        if(subjectElement == null || subjectElement.getText().trim().length() == 0) {

            String message = String.format("interaction activity [%s] is missing required subject",
                                           activity.getUniqueName());
            logger.error(message);
            throw new EvFailureException(new EvMessageContainer(message));
        }

    }
    
    // walks the transitions backwards until the previous input activity of the wizard is found
    private WF_ProcessSteps_t getPreviousWizardStep(ActivityContext context) throws Exception {

        // Finds the source step of a transition into the given process step, limited to the
        // current context; both placeholders are filled with integer ids.
        String query = "Select t.SourceProcessStepId, s.StepId, s.ClassName "
            + "From WF_ProcessTransitions t "
            + "INNER JOIN WF_ProcessSteps p ON t.SourceProcessStepId = p.ProcessStepId "
            + "INNER JOIN WF_Steps s ON p.StepId = s.StepId "
            + "Where t.TargetProcessStepId = %s AND p.ContextId = %s";

        int cProcessStepId = context.getProcessStepId();
        // Walks backwards one transition at a time. Example: for input A, then script B, then
        // input C, starting from C the first row's source is B, whose class does not match, so the
        // id becomes B's; the next row's source is A, whose class matches, so A's step is loaded
        // and returned. Only the first row of each query is used.
        while (true) {

            // A new reservation is taken for each step of the walk, and the finally block closes
            // it even when the method returns early.
            CTEDBReservation res = WorkflowProperties.getInstance().getEngineConnection().createReservation();
            try{
                PreparedStatement stmt = res.createStatement(String.format(query, 
                                                                           cProcessStepId, 
                                                                           context.getContext().getId()));
                ResultSet rs = stmt.executeQuery();
            
                if(rs.next()){
                    if(rs.getString("ClassName").equalsIgnoreCase(InteractiveInputActivity.class.getName())){
                        WF_ProcessSteps_t ps = new WF_ProcessSteps_t();
                        // If the matching step cannot be loaded, the result is null, which means
                        // no Back button is offered.
                        if(!ps.fill("ProcessStepId = " + rs.getInt("SourceProcessStepId"))){
                            logger.error("failed to find process step for process step id [" + rs.getInt("SourceProcessStepId") + "]");
                            return null;
                        }else{
                            return ps;
                        }
                    }else{
                        cProcessStepId = rs.getInt("SourceProcessStepId");
                    }
                }else{
                    // With no incoming transition, for example at the first step of the wizard,
                    // there is no previous input step.
                    logger.debug("did not find source step for process step id [%s]",cProcessStepId);
                    return null;
                }

            }finally{
                res.close();
            }
        }        
    }

    /**
     * Order matters. BuildForm runs after SetActivityInputs, so inputs and formProperties are
     * already set, and before ProcessOnEnter and ExecuteActivity, which depend on inputForm.
     * WizardTransition runs last and takes the place of the usual transition step.
     */
    @Override
    public ProcessHandler[] getExecutionPhases() {
        return new ProcessHandler[] {
            new DetermineInputs(),
            new ProcessInputs(),
            new SetActivityInputs(),
            new BuildForm(),
            new ProcessOnEnter(),
            new ExecuteActivity(),
            new ProcessOnExit(),
            new RetrieveOutputs(),
            new RepeatActivity(),
            new WizardTransition()
        };
    }
    /**
     * Builds the form, encodes it to XML, evaluates expressions across the whole XML, then decodes
     * it back into an InputForm. On any failure it records the reason, marks the context PENDING
     * and returns without setting inputForm or manager.
     */
    public class BuildForm implements ProcessHandler {
        
        @Override
        public void executeHandler(ActivityContext context) throws InterruptedException{

            InputForm form = null;

            try{
                form = WorkflowUtils.getUserInputForm(context,inputs,formProperties);
            }catch(EvFailureException excep){
                logger.error(context.getJobId(),"error building input form from inputs [" + inputs + "]");
                context.setFailureReason(excep.getMessageContainer());
                context.setStatus(ProcessStatus.PENDING);
                return;
            }

            String tmp;
            try {
                tmp = XMLEncoder.encode(form);
            } catch (Exception excep) {
                logger.error("failed to encode message Workflow::InputForm",excep);
                context.setFailureReason(excep.getMessage());
                context.setStatus(ProcessStatus.PENDING);
                return;
            }

            // process expressions in data obtained from the Workflow   
            WorkflowEvaluator we = new WorkflowEvaluator(context.getEvaluator());

            String formXml;
            try{
                // Expressions are evaluated on the encoded text, so they can appear in any field
                // of the form, not just in default values.
                formXml = we.parseString(tmp, true);
            }catch(EvFailureException excep){
                logger.error("failed to process expressions in InputForm");
                context.setFailureReason(excep.getMessageContainer());
                context.setStatus(ProcessStatus.PENDING);
                return;
            }
            logger.debug("Interaction Form: %s",formXml);

            try {
                form = (InputForm) XMLDecoder.decode(formXml);
            } catch (Exception excep) {
                logger.error("failed to decode message Workflow::InputForm, xml [" + formXml + "]",excep);
                context.setFailureReason(excep.getMessage());
                context.setStatus(ProcessStatus.PENDING);
                return;
            }
            
            // Saved outputs for this activity mean the step is being shown again, for example
            // after Back. The form is rebuilt from the earlier answers so they reappear, while
            // read-only entries take their defaults from the newly built form.
            if(context.getParent() instanceof WizardBlock.WizardProcess){
                WorkflowElement outputs = context.getWorkflowExecution().getOutput(context.getUniqueName());
                if(outputs != null){

                	// type of form for previous state of wizard
                    InputForm wizardForm = null;

                    // need to change the outputs into inputs (since they were saved as such)
                    WorkflowElement oldInputs = outputs.clone();
                    oldInputs.setName("inputs");
                    try{
                        wizardForm = WorkflowUtils.getUserInputForm(context, oldInputs,formProperties);
                    }catch(EvFailureException excep){
                        logger.error(context.getJobId(),"error building wizard form from inputs [" + oldInputs + "]");
                        context.setFailureReason(excep.getMessageContainer());
                        context.setStatus(ProcessStatus.PENDING);
                        return;
                    }
                    
                    // Example: a read-only entry whose default is recomputed by an expression
                    // shows the new value, while an editable entry keeps the user's earlier
                    // answer. Entries are matched by exact, case-sensitive input name, and the
                    // first match wins.
                    for(XMLSchema i : wizardForm.getEntries()){
                        if(i.getReadOnly()){
                            for(XMLSchema o : form.getEntries()){
                                if(i.getInputName().equals(o.getInputName())){
                                    i.setDefaultValue(o.getDefaultValue());
                                    break;
                                }
                            }
                        }
                    }
                    inputForm = wizardForm;
                }else{
                    inputForm = form;
                }
            } else {
                inputForm = form;
            }

            // True when the workflow was started by a third party or runs in debug mode, and
            // passed to InputFormManager as is.
            boolean skip = ( context.getInitFrom() == CVInitiatedFrom.THIRDPARTY
                             || context.isDebug() );
            manager = new InputFormManager(inputForm, skip);

        }
    }

    /**
     * Outside a wizard it behaves like DetermineTransitions. Inside one, Cancel marks the wizard
     * cancelled and adds no transition, Back adds a transition to previousStep, and anything else
     * uses the normal transitions.
     */
    private class WizardTransition extends DetermineTransitions {

        @Override
        public void executeHandler(ActivityContext context) throws InterruptedException{
            
            if(context.getParent() instanceof WizardBlock.WizardProcess){

                if(cancelledSelected){
                    ((WizardBlock.WizardProcess)context.getParent()).setCancelled(true);
                }else{
                    if(backSelected){

                        try{
                            if(previousStep != null){
                                // Builds a transition record in memory, not read from the
                                // database, that points at the previous input step's name and step
                                // id.
                                WF_StepTransitions_t virTransition = new WF_StepTransitions_t();
                                virTransition.SourceActivity.set(context.getUniqueName());
                                virTransition.TargetActivity.set(previousStep.Name.get());
                                virTransition.TargetStepId.set(previousStep.StepId.get());
                                virTransition.Status.set(0);
                                WorkflowTransition t = new WorkflowTransition(context,virTransition);

                                // special case - need to set to virtual process step id
                                t.setVirtualProcessStepId(previousStep.ProcessStepId.get());

                                // The transition is added to the context directly, and the normal
                                // transition logic is skipped for this step.
                                context.addTransitionTo(t);
                                // block inside the wizard wanted to go back the the previous activity
                            }else{
                                // we will never hit this case because then back button does not show 
                                // up on form
                                context.setFailureReason("could not find previous wizard step");
                                context.setStatus(ProcessStatus.PENDING);
                            }
                        }catch(EvFailureException excep){
                            context.setFailureReason(excep.getMessageContainer());
                            context.setStatus(ProcessStatus.PENDING);
                        }
                        
                    }else{
                        // block inside the wizard wanted to go forward to the next activity
                        super.executeHandler(context);
                    }
                }
            }else{
                // not inside a wizard, use the regular transitions
                super.executeHandler(context);
            }
        }
    }

    /**
     * Evaluates expressions in each input element except formProperties (matched ignoring case),
     * which is left as raw text here and is later passed as is to WorkflowUtils.getUserInputForm.
     */
    @Override
    public void processExpressions(ActivityContext context,WorkflowElement element) throws Exception{

        logger.debug(context.getJobId(),
                     "begin processing expressions for inputs into activity [%s], xml [%s]",
                     context.getFriendlyName(),element.toString());

        WorkflowEvaluator ev = new WorkflowEvaluator(context.getEvaluator());
        for(WorkflowElement child : element.getChildren()) {
            if(!child.getName().equalsIgnoreCase("formProperties")) {
                ev.processChildElement(child);
            }
        }
    }

}
