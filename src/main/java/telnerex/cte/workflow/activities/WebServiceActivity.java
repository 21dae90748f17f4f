/*
 * Runs one web service call as a workflow step. It loads a WSDL for the step's schema location,
 * using the stored text first and the URL otherwise, then finds the SOAP binding operation for the
 * configured operation name. It picks the header and body parts out of the input XML given to
 * setInputs and builds a SOAP message in which every element carries the ns0 prefix. The reply
 * body is wrapped in an outputs element for getOutputs. Every failure logs, sets a failure reason
 * on the context and returns FAILED.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.wsdl.Binding;
import telnerex.cte.common.wsdl.BindingOperation;
import telnerex.cte.common.wsdl.BindingProtocol;
import telnerex.cte.common.wsdl.SOAPOperation;
import telnerex.cte.common.wsdl.WSDLSystem;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.activity.XMLActivity;
import telnerex.cte.workflow.db.cs.WF_SchemaLocation_t;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.stream.converters.DateConverter;
import telnerex.cte.workflow.utils.JDOMUtil;
import telnerex.msgs.Workflow.ActivitySchema;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;

import org.apache.commons.lang.time.DateFormatUtils;
import org.jdom2.Attribute;
import org.jdom2.Element;
import org.jdom2.JDOMException;

public class WebServiceActivity implements XMLActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(WebServiceActivity.class);
	
	private static final String[] XML_DATE_PATTERNS = new String[] {"yyyy-MM-dd'T'HH:mm:ssZ","yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd'T'HH:mm","yyyy-MM-dd"};
	/**
	 * Layout that getValue writes for every Date or Calendar input, so any time of day is dropped
	 * and only the calendar day is sent.
	 */
	private static final String XML_SCHEMA_DATE = "yyyy-MM-dd";
	private static final String XML_SCHEMA_DATETIME = "yyyy-MM-dd'T'HH:mm:ss";
	
	/**
	 * Prefix bound to the operation's namespace on the envelope; configureElement puts every
	 * request element, at every depth, under this prefix.
	 */
	private static final String NAMESPACE_PREFIX = "ns0";	
	
	public WebServiceActivity()
	{
	}
	
	/**
	 * Created in execute just before the message is built; configureElement uses it to create
	 * attribute names, so configureElement can only run after execute has set it.
	 */
	private SOAPFactory soapFactory;
	/**
	 * Set by execute from the database text or the URL, and read by getBinding, so it must be
	 * parsed before the binding lookup.
	 */
	private WSDLSystem wsdl;
	/**
	 * Raw input XML from setInputs. Its root is expected to hold one child named after the
	 * operation's local name and, optionally, one named after the header part.
	 */
	private String inputs;
	/**
	 * Header part of the request, or null when the operation has no header or the input has no
	 * matching child; null means no SOAP header is added.
	 */
	private Element headerElement;
	private Element bodyElement;
	/**
	 * Set only at the end of execute's success path.
	 */
	private String outputs;	
	/**
	 * Copied from the context so that getValue, which gets no context, can log against the job.
	 */
	private Long jobId;
	
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException
	{
		jobId = context.getJobId();		
		QName operationName = QName.valueOf(context.getOperation());
		logger.info(context.getJobId(), "initializing web service activity for operation %s", operationName);
		WF_SchemaLocation_t locationRow = new WF_SchemaLocation_t();
		try
		{
			// The location id is formatted into the where clause that fills the row; fill
			// returning false means no row matched, which fails the step.
			String sWhere = String.format("LocationId = %s", context.getLocationId());
			if(!locationRow.fill(sWhere))
			{
				logger.error(context.getJobId(), "could not find schema location for where clause [" + sWhere + "]");
				EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_LOAD_LOCATION", new Object[] { context.getDisplayName() });
				context.setFailureReason(container);
				return AttemptStatus.FAILED;
			}
		}
		catch(Exception excep)
		{
			logger.error(context.getJobId(), "error retrieving schema location for id [" + context.getLocationId() + "]", excep);
			EvMessageContainer container = new EvMessageContainer(excep.getMessage());
			context.setFailureReason(container);
			return AttemptStatus.FAILED;
		}		
		// Stored WSDL text takes priority over the URL. A null or zero-length value counts as
		// absent, and the row's LocationUrl is fetched instead.
		if(!locationRow.xmlInfo.isNull() && locationRow.xmlInfo.get().length() > 0)
		{
			logger.info(context.getJobId(), "importing WSDL from database");
			try
			{
				wsdl = WSDLSystem.parse(new StringReader(locationRow.xmlInfo.get()));
			}
			catch(Exception excep)
			{
				logger.error(context.getJobId(), "error parsing wsdl [" + locationRow.xmlInfo.get() + "]", excep);
				EvMessageContainer container = new EvMessageContainer(excep.getMessage());
				context.setFailureReason(container);
				return AttemptStatus.FAILED;
			}
		}
		else
		{
			logger.info(context.getJobId(), "parsing WSDL from [%s]", locationRow.LocationUrl.get());
			try
			{
				wsdl = WSDLSystem.parse(new URL(locationRow.LocationUrl.get()));
			}
			catch(Exception excep)
			{
				logger.error(context.getJobId(), "error parsing wsdl from URL [" + locationRow.LocationUrl.get()+ "]", excep);
				EvMessageContainer container = new EvMessageContainer(excep.getMessage());
				context.setFailureReason(container);
				return AttemptStatus.FAILED;
			}
		}
		
		// SOAP 1.2 bindings are searched before SOAP 1.1 bindings; a name found in neither fails
		// the step.
		SOAPOperation bindingOperation = getBinding(operationName);
		if(bindingOperation == null)
		{
			logger.error(context.getJobId(), "could not retrieve binding operation for [" + operationName + "]");
			EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_LOAD_WSDL");
			context.setFailureReason(container);
			return AttemptStatus.FAILED;
		}
		if(inputs != null)
		{
			Element element;
			try
			{				
				element = JDOMUtil.parseXml(inputs);
			}
			catch(JDOMException excep)
			{
				logger.error(context.getJobId(), "could not parse web service input xml [" + inputs + "]", excep);
				EvMessageContainer container = new EvMessageContainer(excep.getMessage());
				context.setFailureReason(container);
				return AttemptStatus.FAILED;
			}
			// Input children are matched by local name only; for example, operation {urn:x}GetJob
			// looks for an input child named GetJob.
			if(bindingOperation.getHeader() != null)
			{
				headerElement = element.getChild(bindingOperation.getHeader().getName().getLocalPart());
			}				
			bodyElement = element.getChild(bindingOperation.getName().getLocalPart());
		}
		
		
		if(bodyElement == null)
		{
			logger.error(context.getJobId(), "no web service body to send");
			EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_LOAD_ACTIVITY_INPUTS", new Object[] { context.getDisplayName() });
			context.setFailureReason(container);
			return AttemptStatus.FAILED;
		}
		
		String locationUrl = null;
		
		// Endpoint order: a non-empty service location on the context, else the first port of the
		// operation's binding, else the row's non-empty serviceUrl. If none of these exists, the
		// step fails below.
		if(context.getServiceLocation() != null && context.getServiceLocation().length() > 0)
		{
			locationUrl = context.getServiceLocation();
			logger.info(context.getJobId(), "found location url [%s] in activity configuration", locationUrl);
		}
		else
		{
			Binding binding = bindingOperation.getBinding();
			if(binding.getPorts().length > 0)
			{
				locationUrl = binding.getPorts()[0].getLocation();
				logger.info(context.getJobId(), "retrieved service location [%s] from WSDL file", locationUrl);
			}
			else
			{
				logger.info(context.getJobId(), "could not retrieve any ports for operation [%s], check for locally stored service location", operationName);				
				if(locationRow.serviceUrl.isNull() == false && locationRow.serviceUrl.get().length() > 0)
				{					
					locationUrl = locationRow.serviceUrl.get();
					logger.info(context.getJobId(), "found internal service url [%s]", locationUrl);
				}
			}
		}
		
		if(locationUrl == null)
		{
			logger.error(context.getJobId(), "no service locations urls specified");
			EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_LOAD_WSDL");
			context.setFailureReason(container);
			return AttemptStatus.FAILED;
		}		
		SOAPMessage soapMessage;
		
		try
		{
			// Kept in a field rather than a local because configureElement needs it for attribute
			// names.
			this.soapFactory = SOAPFactory.newInstance();			
			MessageFactory messageFactory = MessageFactory.newInstance();
			soapMessage = messageFactory.createMessage();			
		}
		catch(SOAPException excep)
		{
			logger.error(context.getJobId(), "error instantiating java soap", excep);
			EvMessageContainer container = new EvMessageContainer(excep.getMessage());
			context.setFailureReason(container);
			return AttemptStatus.FAILED;
		}
		
		// The SOAPAction MIME header is sent only when the WSDL operation declares an action.
		if(bindingOperation.getAction() != null)
		{
			logger.info(context.getJobId(), "adding soap action [%s] to mime header", bindingOperation.getAction());
			MimeHeaders headers = soapMessage.getMimeHeaders();
			headers.addHeader("SOAPAction", bindingOperation.getAction());
		}
		SOAPPart soapPart = soapMessage.getSOAPPart();
		SOAPEnvelope envelope;
		try
		{
			envelope = soapPart.getEnvelope();	
		}
		catch(SOAPException excep)
		{
			logger.error(context.getJobId(), "error retrieving soap envelope", excep);
			EvMessageContainer container = new EvMessageContainer(excep.getMessage());
			context.setFailureReason(container);
			return AttemptStatus.FAILED;
		}
		
		try
		{
			envelope.addNamespaceDeclaration(NAMESPACE_PREFIX, operationName.getNamespaceURI());
		}
		catch(SOAPException excep)
		{
			logger.error(context.getJobId(), "error adding namespace declaration, prefix [ns0], uri [" + operationName.getNamespaceURI() + "]", excep);
			EvMessageContainer container = new EvMessageContainer(excep.getMessage());
			context.setFailureReason(container);
			return AttemptStatus.FAILED;
		}		
		
		try
		{
			SOAPBody soapBody = soapMessage.getSOAPBody();
			
			// The body root takes the input element's name under ns0, and configureElement builds
			// everything beneath it. The input root's own attributes are not copied; only those of
			// its descendants are.
			SOAPElement rootBody = soapBody.addChildElement(bodyElement.getName(), NAMESPACE_PREFIX);
			configureElement(rootBody, bodyElement);
			
			if(headerElement != null)
			{
				SOAPHeader soapHeader = soapMessage.getSOAPHeader();
				SOAPElement rootHeader = soapHeader.addChildElement(headerElement.getName(), NAMESPACE_PREFIX);
				configureElement(rootHeader, headerElement);
			}
		
			// Commits the built header and body so that the logged text and the sent message
			// match.
			soapMessage.saveChanges();
		}
		catch(SOAPException excep)
		{
			logger.error(context.getJobId(), "error building soap message", excep);
			EvMessageContainer container = new EvMessageContainer(excep.getMessage());
			context.setFailureReason(container);
			return AttemptStatus.FAILED;
		}
		// Serializing for the log is caught on its own, so a logging failure never fails the step.
		try
		{
			logger.info(context.getJobId(), "built soap message [%s]", toString(soapMessage));
		}
		catch (Exception excep)
		{
			logger.error(context.getJobId(), "failed to serialize soap message", excep);			
		}
		
	
		SOAPConnection soapConnection;
		try
		{			
			SOAPConnectionFactory soapConnectionFactory = SOAPConnectionFactory.newInstance();
			soapConnection = soapConnectionFactory.createConnection();
		}
		catch(Exception excep)
		{
			logger.error(context.getJobId(), "error creating soap connection factory", excep);
			EvMessageContainer container = new EvMessageContainer(excep.getMessage());
			context.setFailureReason(container);
			return AttemptStatus.FAILED;
		}
	
		logger.info(context.getJobId(), "sending soap message to end point [%s]", locationUrl);
		SOAPMessage soapMessageReply;
		try
		{				
			soapMessageReply = soapConnection.call(soapMessage, locationUrl);
		}
		catch (SOAPException excep)
		{
			logger.error(context.getJobId(), "error sending soap message to [" + locationUrl + "]", excep);
			EvMessageContainer container = new EvMessageContainer(excep.getMessage());
			context.setFailureReason(container);
			return AttemptStatus.FAILED;		
		}
		
		try
		{		
			// A failed close is only logged, since the reply is already in hand.
			soapConnection.close();
		}
		catch(SOAPException excep)
		{
			logger.error(context.getJobId(), "error closing soap connection", excep);	
		}
		
		SOAPBody replyBody;		
		try
		{			
			replyBody = soapMessageReply.getSOAPBody();			
		}
		catch(SOAPException excep)
		{
			logger.error(context.getJobId(), "error retrieving soap body from response message", excep);
			EvMessageContainer container = new EvMessageContainer(excep.getMessage());
			context.setFailureReason(container);
			return AttemptStatus.FAILED;
		}
	
		// A SOAP fault in the reply fails the step, with the fault node's value as the reason.
		if(replyBody.getFault() != null)
		{
			logger.error(context.getJobId(), "recieved fault message in response [" + replyBody.getFault() + "]");
			EvMessageContainer container = new EvMessageContainer(replyBody.getFault().getNodeValue());
			context.setFailureReason(container);
			return AttemptStatus.FAILED;			
		}
		try
		{
			logger.info(context.getJobId(), "recieved soap message [%s]", toString(soapMessageReply));
		}
		catch(Exception excep)
		{
			logger.error(context.getJobId(), "failed to serialize response message", excep);
		}
		
		Element replyBodyElement;
		try
		{			
			// extractContentAsDocument takes the single child of the reply body out as its own
			// document, which is then turned into a JDOM element.
			replyBodyElement = JDOMUtil.convertFromDOM(replyBody.extractContentAsDocument());			
		}
		catch(SOAPException excep)
		{
			logger.error(context.getJobId(), "failed to convert soap message to dom", excep);
			EvMessageContainer container = new EvMessageContainer(excep.getMessage());
			context.setFailureReason(container);
			return AttemptStatus.FAILED;
		}
		
		JDOMUtil.localizeElement(replyBodyElement);
		try
		{
			// Outputs have the form <outputs>…</outputs> and wrap the reply body child after
			// localizeElement has run on it.
			outputs = "<outputs>" + JDOMUtil.serializeXml(replyBodyElement) + "</outputs>"; 
		}
		catch(Exception excep)
		{
			logger.error(context.getJobId(), "failed to serialize response xml", excep);
			EvMessageContainer container = new EvMessageContainer(excep.getMessage());
			context.setFailureReason(container);
			return AttemptStatus.FAILED;
		}
		return AttemptStatus.SUCCESS;
	}
	
	/**
	 * Writes the whole SOAP message into memory and decodes it with the platform default charset;
	 * only the log messages use it.
	 */
	private String toString(SOAPMessage message) throws SOAPException, IOException
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		message.writeTo(baos);
		return baos.toString();		
	}
	
	/**
	 * Copies an input JDOM tree under a SOAP element recursively. Each child becomes an ns0 child
	 * carrying its attributes except class, and a leaf gets its text through getValue. An element
	 * that has child elements gets no text node of its own. For example, <GetJob><id
	 * class="java.lang.Integer">7</id></GetJob> becomes ns0:GetJob holding ns0:id with text 7.
	 */
	private void configureElement(SOAPElement soapElement, Element inputElement) throws SOAPException
	{
		if(inputElement.getChildren().size() > 0)
		{
			for(Element e : inputElement.getChildren())
			{
				SOAPElement child = soapElement.addChildElement(e.getName(), NAMESPACE_PREFIX);
				for(Attribute a : e.getAttributes())
				{
					// The class attribute only drives getValue's type check, so it is left out of
					// the request.
					if(a.getName().equals("class")) // strip off class attribute from any values
						continue;
					child.addAttribute(soapFactory.createName(a.getName()), a.getValue());
				}				
				configureElement(child, e);
			}
		}
		else
		{
			soapElement.addTextNode(getValue(inputElement));
		}	
	}	
	
	/**
	 * Returns the leaf text to send, using the class attribute as a type hint. Text goes out
	 * unchanged when there is no hint, when the class cannot be loaded, for String, and for number
	 * types; Date and Calendar hints are reformatted as a date.
	 */
	private String getValue(Element element)
	{
		String sClass = element.getAttributeValue("class");
		if(sClass == null || sClass.length() == 0)
		{
			logger.debug(jobId, "input element [%s] is missing class attribute", element.getName());
			return element.getText();
		}		
		Class clazz;
		try
		{
			clazz = Class.forName(sClass);
		}
		catch (ClassNotFoundException excep)
		{
			logger.debug(jobId, "could not load class [%s] for input property [%s]", sClass, element.getName());
			return element.getText();
		}
		// This test is also true for Object, CharSequence and other supertypes of String, so those
		// hints pass the text through unchanged as well.
		if (clazz.isAssignableFrom(String.class))
			return element.getText();
		// Both Date and Calendar hints go through DateConverter and are written out as yyyy-MM-dd.
		if(	Date.class.isAssignableFrom(clazz) || Calendar.class.isAssignableFrom(clazz))
		{
			DateConverter dc = new DateConverter();
			Date d = (Date)dc.fromString(element.getText());
			return DateFormatUtils.format(d, XML_SCHEMA_DATE);				
		}
		// The numeric parses only check the text; their results are discarded and a bad value only
		// logs a warning, so the raw text is still sent. A wide hint such as java.lang.Number
		// matches every branch, so text 300 already fails the Byte check, skips the rest and
		// warns.
		try
		{
			if(clazz.isAssignableFrom(Byte.class) || clazz.isAssignableFrom(Byte.TYPE))			
				Byte.parseByte(element.getText());
			if(clazz.isAssignableFrom(Short.class) || clazz.isAssignableFrom(Short.TYPE))
				Short.parseShort(element.getText());
			if(clazz.isAssignableFrom(Integer.class) || clazz.isAssignableFrom(Integer.TYPE))
				Integer.parseInt(element.getText());
			if(clazz.isAssignableFrom(Long.class) || clazz.isAssignableFrom(Long.TYPE))
				Long.parseLong(element.getText());
			if(clazz.isAssignableFrom(Float.class) || clazz.isAssignableFrom(Float.TYPE))
				Float.parseFloat(element.getText());
			if(clazz.isAssignableFrom(Double.class) || clazz.isAssignableFrom(Double.TYPE))
				Double.parseDouble(element.getText());			
		}
		catch(NumberFormatException excep)
		{
			logger.warn(jobId, "input [%s] does not contain a valid value [%s] for type [%s], message [%s]",
					element.getName(),
					element.getText(), 
					clazz.getSimpleName(),
					excep.getMessage());
		}		
		return element.getText();
	}
	
	/**
	 * Looks up the operation by its full qualified name across SOAP 1.2 bindings first and SOAP
	 * 1.1 bindings second. It returns the first match cast to SOAPOperation, or null when no
	 * binding has the operation.
	 */
	private SOAPOperation getBinding(QName operationName)
	{
		List<Binding> bindings = new ArrayList<Binding>();
		bindings = wsdl.getBindings(BindingProtocol.SOAP12);
		if(bindings != null)
		{
			for(Binding b : bindings)
			{
				BindingOperation bo = b.getBindingOperation(operationName);
				if(bo != null)
				{
					return (SOAPOperation) bo;
				}
			}
		}
		bindings = wsdl.getBindings(BindingProtocol.SOAP);
		if(bindings != null)
		{
			for(Binding b : bindings)
			{
				BindingOperation bo = b.getBindingOperation(operationName);
				if(bo != null)
				{
					return (SOAPOperation) bo;
				}
			}
		}
		return null;
	}

	/**
	 * Must be called before execute, which parses this text into the header and body parts.
	 */
	@Override
	public void setInputs(String inputs)
	{
		this.inputs = inputs;		
	}

	@Override
	public String getOutputs()
	{	
		return outputs;
	}

	@Override
	public ActivitySchema getSchema(String activityName)
	{
		return null;
	}
}
