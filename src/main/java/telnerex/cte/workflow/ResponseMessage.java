/*
 * Holds a workflow reply as CTE XML text, which toString returns. A reply is built either by
 * encoding a given CTEProcessingModel, or as an App GenericResp carrying an error code and
 * message. The no-argument form gives code 0 with Success. An EvMessageContainer is first
 * formatted in the requested locale.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.App.GenericResp;

/**
 * Response message for a workflow request.
 * 
 */
public class ResponseMessage
{
	/**
	 * local instance of a @CTELogger for this class
	 */
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ResponseMessage.class);
	
	/**
	 * error code for this response
	 */
	protected int errorCode;
	
	/**
	 * error message for this response
	 */
	protected String errorMessage;
	
	/**
	 * message for this response, it is the xml presentation of the response in CTE XML format
	 */
	private String message = "";
	
	/**
	 * Generates a new generic response for a successfull operation
	 */
	public ResponseMessage()
	{
		// Delegates to the code and message constructor, so success replies use the same
		// GenericResp encoding as errors.
		this(0, "Success");
	}
	
	/**
	 * Generates a new response message for the given CTEProcessingModel object
	 * 
	 * @param message CTEProcessingModel to encode for the response
	 */
	public ResponseMessage(CTEProcessingModel message)
		throws EvFailureException
	{	
		// A model that cannot be encoded throws JM_WORKFLOW_FAILED_BUILD_RESPONSE instead of
		// leaving an empty reply.
		try
		{
			this.message = XMLEncoder.encode(message);
		}
		catch (Exception excep)
		{
			logger.error("error encoding response [" + message.getClass().getName() + "]", excep);
			
			EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_BUILD_RESPONSE");
			throw new EvFailureException(container);
		}
	}
	
	/**
	 * Creates a new generic Response instance based on the given error code and error message. These
	 * values are copied to the new response.
	 * 
	 * @param errorCode int errorcode for this response message
	 * @param errorMessage String message describing the error. 
	 */
	public ResponseMessage(int errorCode, String errorMessage)
	{
		GenericResp genMsg = new GenericResp();
		genMsg.setErrorCode(errorCode);
		genMsg.setErrorMessage(errorMessage);
		
		// An encoding failure here is only logged. message keeps its initial empty string, so
		// toString then returns "".
		try
		{
			message = XMLEncoder.encode(genMsg);
		}
		catch (Exception excep)
		{
			logger.error("failed to encode App:GenericResp", excep);
		}
	}
	
	/**
	 * Creates a generic response from a container local to the workflow engine
	 * 
	 * @param container container of the error response
	 * @param localeId locale used to format the message
	 */
	public ResponseMessage(EvMessageContainer container, int localeId)
	{
		// The error code comes from the container, and the text is the container's message
		// formatted for localeId.
		this(container.getErrorCode(), EventMessage.getInstance().formatMessage(container, localeId));
	}
	
	/**
	 * Returns our response message as a String.
	 */
	@Override
	public String toString()
	{
		return message;
	}
}
