/*
 * Builds an XML web request for subclasses, which supply the message object, the API address and
 * the HTTP verb through the three abstract methods. execute sets the method, encodes the message
 * as a raw application/xml body and logs the request. It returns FAILED only when encoding throws.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.logger.CTELogger;

import workflow.types.WebMethod;
import workflow.types.WebPostType;
import workflow.types.WebRequest;

public abstract class BaseApiActivity  extends AbstractHttpClientActivity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(AssignValues.class);

    public BaseApiActivity() {
	}
	
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		WebRequest req = new WebRequest();
		// The verb is matched case-insensitively. A value other than put or post leaves the
		// request's method unset here.
		if (this.getWebMethod().equalsIgnoreCase("put")) {
			req.setMethod(WebMethod.PUT);
		}
		if (this.getWebMethod().equalsIgnoreCase("post")) {
			req.setMethod(WebMethod.POST);
		}
		req.setUrl(this.getWebApi());
		String message = null;
		try {
			message = XMLEncoder.encode(this.getRequestMessage());
			req.setPostContent(message);
		} catch (Exception e) {
			logger.error("failed to encode message type [" + this.getRequestMessage().getClass() + "]", e);
			context.setFailureReason(new EvMessageContainer(e.getMessage()));
			return AttemptStatus.FAILED;
		}
		req.setPostContentType("application/xml");
		req.setPostType(WebPostType.Raw);			
		logger.info(">>>>>>>>>> method: " + req.getMethod());
		logger.info(">>>>>>>>>> api: " + req.getUrl());
		logger.info(">>>>>>>>>> message: " + req.getPostContent());
		return AttemptStatus.SUCCESS;
	}
	
	protected abstract Object getRequestMessage();
	protected abstract String getWebApi();
	protected abstract String getWebMethod();

}
