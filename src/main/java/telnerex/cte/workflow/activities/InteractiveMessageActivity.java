/*
 * Shows an informational message to the user and records the chosen action as the actionSelected
 * output. getResponse gives defaults to missing inputs, turns plain text into HTML, and builds the
 * response. processRequest stores the action the user picked.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activity.ExpressionHandler;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.eval.WorkflowEvaluator;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.Workflow.InformationalMessageResponse;
import telnerex.msgs.Workflow.InputAction;
import telnerex.msgs.Workflow.InteractiveRequest;
import telnerex.msgs.Workflow.InteractiveResponse;
import telnerex.msgs.Workflow.MessageDialogType;
import telnerex.msgs.Workflow.MessageIconType;

import java.util.List;
import java.util.Scanner;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Interactive activity that shows an informational message to the user.
 * 
 * Inputs (all optional):
 *  message			- either a plain string OR Html text which is the main component of the message showed in the popup. If the html flag is not set to true HTML tags will be added
 *  				  before display
 *  html			- a Boolean flag denoting whether the given message is plain string OR is Html text
 *  dialogType		- a MessageDialogType element denoting whether the message is displayed as a popup OR toast
 *  iconType		- an MessageIconType element denoting the type of icon displayed with the message
 *  title			- a string denoting the title text with the message  
 *  actions			- a list of InputAction that represents the actions that should be bound to buttons in the form.
 *  formProperties	- properties of the form
 *  
 * Outputs:
 * actionSelected	- The action selected by user
 */
public class InteractiveMessageActivity extends InteractiveBaseActivity implements ExpressionHandler{

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger (InteractiveMessageActivity.class);
    
    @Input
    public String message;
    
    @Input
    public Boolean html;
    
    @Input
    public MessageDialogType dialogType;
    
    @Input
    public MessageIconType iconType;

    @Input
    public String title;
    
    @Input
    public List<InputAction> actions;
    
    @Input
    public String formProperties;
    
    @Output
    public String actionSelected;
	
    @Override
    public InteractiveResponse getResponse(ActivityContext context) {
        
    	// Defaults are written back into the input fields: plain text, an empty message, a Popup
    	// dialog and an Information icon.
    	if(html == null){
    		html = false;
    	}
    	if(message == null){
    		message = "";
    	}
    	if(dialogType == null){
    		dialogType = MessageDialogType.Popup;
    	}
    	if(iconType == null){
    		iconType = MessageIconType.Information;
    	}
    	
        // Plain text is escaped and split into HTML lines so that line breaks survive display.
        if(!html){
        	message = string2Html(message);
        }
        
        InformationalMessageResponse response = new InformationalMessageResponse ();
        response.setMessage(message);
		response.setHtml(html);
		response.setDialogType(dialogType);
		response.setIconType(iconType);
		response.setTitle(title);
		response.setActions(actions);
		
		// If the form properties cannot be built, the error is only logged and the message is
		// still sent without properties.
		try {
			response.setProperties (WorkflowUtils.getFormProperties(context, formProperties));
		} catch (EvFailureException excep) {
			logger.error(context.getJobId(),"error building form properties");
		}
		
		return response;
    }

    /**
     * Escapes HTML special characters first so the text shows literally, then ends each line with
     * a line break inside html tags. Example: "a<b" then "c" on two lines gives
     * "<html>a&lt;b<br>c<br></html>". An empty string gives "<html></html>".
     */
    private String string2Html(String txt){
        
        txt = StringEscapeUtils.escapeHtml(txt);
        
        StringBuffer htmlString = new StringBuffer();
        htmlString.append("<html>");
        
        Scanner scanner = new Scanner(txt);
        while(scanner.hasNextLine()){
            htmlString.append(scanner.nextLine());
            htmlString.append("<br>");
        }
        
        scanner.close();
        
        htmlString.append("</html>");
        return htmlString.toString();
    }
    
	@Override
    public AttemptStatus processRequest(InteractiveRequest response, ActivityContext context) 
		throws EvFailureException {
		
		// Whatever action the client reports, null included, becomes the output.
		actionSelected = response.getAction();
        return AttemptStatus.SUCCESS;
    }
	    
	@Override
    public String getPendingReason(ActivityContext context) {
        return String.format("waiting on user informational action");
    }
	
    /**
     * Evaluates expressions in every input element except formProperties, matched ignoring case;
     * that value stays raw until getResponse hands it to WorkflowUtils.getFormProperties.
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
