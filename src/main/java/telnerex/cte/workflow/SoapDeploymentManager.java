/*
 * Imports the operations of a WSDL-described SOAP service as workflow activities. The static
 * deploy entry point builds a manager, and its constructor looks up the schema location row by
 * URL. It then parses the WSDL, either from XML stored in that row or by fetching the URL. The
 * instance deploy checks each requested operation against the SOAP 1.2 or 1.1 bindings and builds
 * its input and output schema. It then upserts one schema row for the location's namespace, prunes
 * activities that were not requested, and saves each activity with its group membership. The
 * parsed document and location row are set once in the constructor and read by every later step.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.schema.util.SchemaEncoder;
import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.common.wsdl.Binding;
import telnerex.cte.common.wsdl.BindingOperation;
import telnerex.cte.common.wsdl.BindingProtocol;
import telnerex.cte.common.wsdl.Message;
import telnerex.cte.common.wsdl.MessagePart;
import telnerex.cte.common.wsdl.PortOperation;
import telnerex.cte.common.wsdl.SOAPOperation;
import telnerex.cte.common.wsdl.WSDLSystem;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBTimestamp;
import telnerex.cte.workflow.activities.WebServiceActivity;
import telnerex.cte.workflow.db.cs.WF_ActivityGroup_t;
import telnerex.cte.workflow.db.cs.WF_ActivitySet_t;
import telnerex.cte.workflow.db.cs.WF_Activity_t;
import telnerex.cte.workflow.db.cs.WF_SchemaLocation_t;
import telnerex.cte.workflow.db.cs.WF_Schema_t;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.JDOMUtil;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.Workflow.ActivitySchema;
import telnerex.msgs.Workflow.ImportSOAPService;
import telnerex.msgs.Workflow.ImportSOAPServiceResp;
import telnerex.msgs.Workflow.OperationModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.jdom2.Element;

/**
 * Encapsulates scheduling and deployement of workflow activities for a single SoAP Request.
 *
 */
public class SoapDeploymentManager
{
	private final static CTELogger.LoggerInstance logger = CTELogger.getLogger(SoapDeploymentManager.class);
	/**
	 * Classpath path of the icon stored on every activity; the leading slash makes
	 * getResourceAsStream resolve it from the classpath root rather than from this class's
	 * package.
	 */
	private final static String WS_IMAGE_LOCATION = "/webservice.png";

	/**
	 * Set once in the constructor; getBinding searches it, and deploy reads its target namespace.
	 */
	private WSDLSystem wsdlDocument;
	/**
	 * Filled by URL in the constructor; its LocationId keys the WF_Schema rows, and its xmlInfo
	 * decides whether the WSDL is read from the database or fetched.
	 */
	private final WF_SchemaLocation_t locationRow;
	/**
	 * The request itself; deploy removes invalid operations from its list, so later readers of the
	 * list see only accepted entries.
	 */
	private ImportSOAPService service;

	/**
	 * Deploys a WSDL file, importing activities for each operation.
	 * @param service
	 * @return
	 * @throws EvFailureException
	 */
	public static ImportSOAPServiceResp deploy(ImportSOAPService service, UserEntity user) throws EvFailureException
	{
		logger.info("deploying activities for web service [%s], requested by [%s]", service.getSchemaLocation().getSchemaLocationUrl(), user.getUserName());
		// Constructing the manager already performs the location lookup and WSDL parse, so those
		// failures surface as EvFailureException before any database writes happen.
		SoapDeploymentManager manager = new SoapDeploymentManager(service);
		return manager.deploy();
	}

	public SoapDeploymentManager(ImportSOAPService service) throws EvFailureException
	{
		this.service = service;
		locationRow = new WF_SchemaLocation_t();

		try
		{
			// The URL is placed between single quotes with embedded quotes doubled, e.g. a URL
			// containing it's becomes it''s inside the literal.
			final String sWhere = String.format("LocationUrl = '%s'", escapeSql(service.getSchemaLocation().getSchemaLocationUrl()));
			
			if (!locationRow.fill(sWhere))
			{
				logger.error("could not find schema location using where clause [" + sWhere + "]");
				
				EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_LOAD_SCHEMA", service.getSchemaLocation().getSchemaLocationUrl());
				throw new EvFailureException(container);
			}
		}
		catch (Exception excep)
		{
			logger.error("error retrieving schema location for id [" + service.getSchemaLocation().getSchemaLocationId() + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}

		// A non-empty stored WSDL takes precedence, so no network fetch happens when the row
		// already holds the document; a null or zero-length xmlInfo falls through to the URL.
		if ((!locationRow.xmlInfo.isNull()) && (locationRow.xmlInfo.get().length() > 0))
		{
			logger.debug("parsing locally stored WSDL file");

			try
			{
				wsdlDocument = WSDLSystem.parse(new StringReader(locationRow.xmlInfo.get()));
			}
			catch (Exception excep)
			{
				logger.error("error parsing locally stored wsdl [" + locationRow.xmlInfo.get() + "]", excep);

				EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_LOAD_WSDL");
				throw new EvFailureException(container);
			}
		}
		else
		{
			logger.debug("parsing WSDL from [%s]", locationRow.LocationUrl.get());

			try
			{
				// Any failure here, whether a malformed URL, an I/O error or a parse error,
				// becomes an EvFailureException carrying the original message.
				wsdlDocument = WSDLSystem.parse(new URL(locationRow.LocationUrl.get()));
			}
			catch (Exception excep)
			{
				logger.error("error parsing wsdl from URL ["+ locationRow.LocationUrl.get() + "]", excep);

				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
		}
	}

	/**
	 * Doubles single quotes so the value can be placed inside a quoted where clause literal.
	 */
	private static String escapeSql(String value)
	{
		// String.valueOf turns a null into the text "null" instead of throwing; otherwise O'Brien
		// becomes O''Brien.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Returns null when the message has no parts or no part resolves to a schema element or type.
	 * A part bound to a schema element is encoded from it. A part bound only to a type is wrapped
	 * in a new root named after the operation, holding the encoded part as its only child.
	 */
	private XMLSchema buildMessageSchema(PortOperation operation, Message message)
	{
		XMLSchema messageSchema = null;

		if (message.getAllParts().length > 0)
		{
			if (message.getAllParts().length > 1)
			{
				logger.debug("wsdl message contains multiple parts [%s]", message.getAllParts().length);

				for (MessagePart p : message.getAllParts())
				{
					logger.debug("adding message part [%s]", JDOMUtil.serialize(p.getElement()));

					if (p.getSchemaElement() != null)
					{
						logger.debug("adding schema element [%s]", p.getType().toString());
						// With several parts, an element part is encoded under the operation's
						// local name from the element's type, so the root carries the operation
						// name rather than the element's own name.
						messageSchema = SchemaEncoder.encode(operation.getName().getLocalPart(), p.getSchemaElement().getType());
					}
					else if (p.getSchemaType() != null)
					{
						logger.debug("creating schema element [%s] with type [%s]", p.getName().getLocalPart(), p.getType().toString());

						//create a root node with the same name as the operation
						messageSchema = new XMLSchema();
						messageSchema.setName(operation.getName().getLocalPart());
						XMLSchema inner = SchemaEncoder.encode(p.getName().getLocalPart(), p.getSchemaType());
						messageSchema.getChildren().add(inner);
					}
					else
					{
						logger.warn("could not find schema entry for message type name [%s]", p.getType().toString());
					}
				}
			}
			else
			{
				MessagePart p = message.getAllParts()[0];
				logger.debug("wsdl message contains single part [%s]", JDOMUtil.serialize(p.getElement()));

				if (p.getSchemaElement() != null)
				{
					logger.debug("building schema from element [%s]", JDOMUtil.serialize(p.getSchemaElement().getElement()));
					// With a single element part, the element is encoded as is and keeps its own
					// name as the root.
					messageSchema = SchemaEncoder.encode(p.getSchemaElement());
				}
				else if (p.getSchemaType() != null)
				{
					logger.debug("creating schema element [%s] from type [%s]", p.getName().getLocalPart(), JDOMUtil.serialize(p.getSchemaType().getElement()));

					//create a root node with the same name as the operation
					messageSchema = new XMLSchema();
					messageSchema.setName(operation.getName().getLocalPart());
					XMLSchema inner = SchemaEncoder.encode(p.getName().getLocalPart(), p.getSchemaType());
					messageSchema.getChildren().add(inner);
				}
				else
				{
					logger.warn("could not find schema entry for message type name [%s]", p.getType().toString());
				}
			}
		}
		else
		{
			logger.debug("wsdl message does not contain any parts");
		}

		return messageSchema;
	}

	/**
	 * Steps run in a fixed order: validate operations and build schemas, derive the namespace,
	 * upsert the schema row, prune stale activities, then create activities. The schema row must
	 * be saved first because its SchemaId scopes both the pruning query and every activity saved
	 * afterwards. Returns the number of activities actually saved.
	 */
	public ImportSOAPServiceResp deploy() throws EvFailureException
	{
		ImportSOAPServiceResp resp = new ImportSOAPServiceResp();
		// Lowercased names of accepted operations. Later they decide which stored activities
		// survive, so a stored activity whose name differs only in case is kept and not deleted.
		List<String> activitiesDeploying = new ArrayList<String>();
		// Keyed by the exact name after any renaming below, because createActivity's caller looks
		// schemas up by that same name; a later operation with the same name replaces the earlier
		// entry.
		Map<String, Element> activitySchemas = new HashMap<String, Element>();
		
		// An explicit iterator allows removal from the request's own list. This way the creation
		// loop at the end sees only operations that passed every check here.
		Iterator<OperationModel> it = service.getOperations().iterator();

		while (it.hasNext()) 
		{
			OperationModel model = it.next();
			
			QName portOpQName = null;
			try
			{
				// QName.valueOf accepts "{namespace}local" or a bare local name; any throwable
				// from a null or malformed value drops the entry rather than failing the
				// deployment.
				portOpQName = QName.valueOf(model.getPortOperation());
			}
			catch (Throwable t)
			{
				logger.error("invalid port operation for activity [" + model.getOperationName() + "], removing entry");
				it.remove();
				continue;
			}
			
			// Operations with no matching binding operation under either SOAP protocol are
			// dropped.
			SOAPOperation operation = getBinding(portOpQName);
			
			if (operation == null)
			{
				logger.error("invalid port operation for activity [" + model.getOperationName() + "], removing entry");
				it.remove();
				continue;
			}

			// A blank name falls back to the port operation's local part, e.g. "  " with
			// {urn:x}GetStatus becomes GetStatus, which is then validated like any other name.
			if (model.getOperationName().trim().length() == 0)
			{
				logger.warn("invalid activity name [%s], changing it to [%s]", model.getOperationName(), portOpQName.getLocalPart());
				model.setOperationName(portOpQName.getLocalPart());
			}
			
			if (!SchemaUtils.isValidName(model.getOperationName()))
			{
				logger.error("invalid activity name [" + model.getOperationName() + "], removing entry");
				it.remove();
				continue;
			}
			
			activitiesDeploying.add(model.getOperationName().toLowerCase());

			logger.debug("creating schema for web service activity [%s]", model.getOperationName());
			
			// Every activity schema has the fixed roots "inputs" and "outputs"; the message
			// schemas are added beneath them.
			ActivitySchema schema = new ActivitySchema();
			schema.getInputs().setName("inputs");
			schema.getOutputs().setName("outputs");

			if (operation.getPortOperation().getInput() != null)
			{
				logger.debug("building input schema from message [%s]", JDOMUtil.serialize(operation.getPortOperation().getInput().getElement()));
				XMLSchema schemaInputs = buildMessageSchema(operation.getPortOperation(), operation.getPortOperation().getInput());
				schema.getInputs().getChildren().add(schemaInputs);
			}

			if (operation.getPortOperation().getOutput() != null)
			{
				logger.debug("building output schema from message [%s]", JDOMUtil.serialize(operation.getPortOperation().getOutput().getElement()));
				XMLSchema schemaOutputs = buildMessageSchema(operation.getPortOperation(), operation.getPortOperation().getOutput());

				schema.getOutputs().getChildren().add(schemaOutputs);
			}
			
			// A SOAP header's schema is appended to the inputs, so header fields appear as extra
			// inputs beside the body message.
			if (operation.getHeader() != null)
			{
				logger.debug("building header schema from message [%s]", JDOMUtil.serialize(operation.getHeader().getElement()));
				XMLSchema headerInputs = SchemaEncoder.encode(operation.getHeader().getSchemaElement());

				if (headerInputs != null)
				{
					//only add it if its non empty
					schema.getInputs().getChildren().add(headerInputs);
				}
			}

			Element schemaXml = WorkflowUtils.encodeMessage(schema, "activitySchema");
			
			logger.debug("generated schema [%s] for activity [%s]", schemaXml, model.getOperationName());
			activitySchemas.put(model.getOperationName(), schemaXml);
		}

		String namespace = wsdlDocument.getRoot().getTargetNamespace().getURI();
		if (!namespace.endsWith("/"))
		{
			namespace += "/";
		}
		namespace += "activities";

		//if we find the current namespace of the deploying activities, save it
		WF_Schema_t schemaRow = null;
		List<WF_Schema_t> schemaRows;

		try
		{
			// LocationId is numeric, so it is formatted without quotes; a failed select aborts
			// before anything is deleted or saved.
			schemaRows = WF_Schema_t.select(String.format("LocationId = %s", locationRow.LocationId.get()));
		}
		catch (CTEDBException excep)
		{
			logger.error("failed to retrieve current WF_Schema rows for location id [" + locationRow.LocationId.get() + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}

		//if this is the same namespace, save it, otherwise delete it
		for (WF_Schema_t row : schemaRows)
		{
			// A case-insensitive match keeps this row and its SchemaId, so existing activities
			// under it are updated in place. Every other namespace row for this location is
			// deleted, and a failed delete is only logged.
			if (row.Namespace.get().equalsIgnoreCase(namespace))
			{
				schemaRow = row;
				continue;
			}

			logger.info("removing old WF_Schema row namespace [%s]", row.Namespace.get());

			try
			{
				row.delete();
			}
			catch (CTEDBException excep)
			{
				logger.error("failed to delete WF_Schema row for namespace [" + row.Namespace.get() + "]", excep);
			}
		}

		// Both branches clear XsdSchema and stamp Modified; only a new row needs its location and
		// namespace set.
		if (schemaRow == null)
		{
			schemaRow = new WF_Schema_t();
			schemaRow.LocationId.set(locationRow.LocationId.get());
			schemaRow.Namespace.set(namespace);

			//these fields are left empty
			schemaRow.XsdSchema.set("");
			schemaRow.Modified.set(CTEDBTimestamp.getNow());
		}
		else
		{
			//these fields are left empty
			schemaRow.XsdSchema.set("");
			schemaRow.Modified.set(CTEDBTimestamp.getNow());
		}

		try
		{
			// A failed save aborts the deployment, since every activity written below depends on
			// this row's SchemaId.
			schemaRow.save();
		}
		catch (CTEDBException excep)
		{
			logger.error("failed to save WF_Schema row for namespace [" + schemaRow.Namespace.get() + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}

		final String activityCheckWhere = String.format("SchemaId = %s", schemaRow.SchemaId.get());
		List<WF_Activity_t> existingActivities = null;

		try
		{
			// A failed lookup is only logged: pruning is skipped and deployment continues with the
			// creation step.
			existingActivities = WF_Activity_t.select(activityCheckWhere);
		}
		catch (CTEDBException excep)
		{
			logger.error("failed to retrieve existing activities for schema id [" + schemaRow.SchemaId.get() + "]", excep);
		}

		if (existingActivities != null)
		{
			for (WF_Activity_t a : existingActivities)
			{
				//remove existing activities that are not part of this deployment
				if (!activitiesDeploying.contains(a.Name.get().toLowerCase()))
				{
					logger.info("removing web service activity [%s] since it wasn't in new request", a.Name.get());

					try
					{
						a.delete();
					}
					catch (CTEDBException excep)
					{
						logger.error("failed to delete existing activity id [" + a.ActivityId.get() + "]", excep);
					}
				}
			}
		}

		int numActivities = 0;
		
		// Only operations that survived validation remain in the list, so numActivities counts
		// activities saved successfully, not operations requested.
		for (OperationModel model : service.getOperations())
		{
			if (createActivity(model.getOperationName(), activitySchemas.get(model.getOperationName()), schemaRow.SchemaId.get(), "", 
							   model.getPortOperation(), model.getGroup()))
			{
				numActivities++;
			}
		}

		logger.info("deployment of web service [%s] completed", locationRow.LocationUrl.get());

		resp.setActivitiesImported(numActivities);
		return resp;
	}

	/**
	 * Upserts one activity by name and schema id, then resets its group membership to exactly the
	 * given group, creating the activity set by name if absent. Returns false at the first failed
	 * read or save, even though the activity row may already be saved by then.
	 */
	private boolean createActivity(String activityName, Element schema, int schemaId, 
			String description, String operation, String group)
	{
		logger.info("deploying web service activity [%s], operation [%s], group [%s]", activityName, operation, group);

		WF_Activity_t activity = new WF_Activity_t();
		final String activityWhere = String.format("Name = '%s' AND schemaId = %s", escapeSql(activityName), schemaId);

		try
		{
			// Only a new row gets Created stamped, so an existing activity keeps its creation time
			// and ActivityId while every other field is overwritten below.
			if (!activity.fill(activityWhere))
			{
				activity.Created.set(CTEDBTimestamp.getNow());
			}
			else
			{
				logger.debug("found existing activity with name [%s], schema id [%s]", activityName, schemaId);
			}
		}
		catch (CTEDBException excep)
		{
			logger.error("failed to retrieve current activity, name [" + activityName + "], schema id [" + schemaId + "]", excep);
			return false;
		}

		activity.Name.set(activityName);
		activity.Description.set(description);
		activity.Class.set(WebServiceActivity.class.getName());
		activity.SchemaId.set(schemaId);
		// The icon is read and encoded from the classpath again for each activity, and is null
		// when unavailable.
		activity.Icon.set(getWebServiceImage());
		activity.Operation.set(operation);
		activity.CellClass.set("telnerex.workflow.cell.WebServiceCell");
		activity.Inbound.set(1);
		activity.Outbound.set(1);
		activity.Modified.set(CTEDBTimestamp.getNow());

		//the schema file is left empty
		activity.SchemaFile.set("");
		activity.ActivitySchema.set(schema);

		try
		{
			activity.save();
		}
		catch (CTEDBException excep)
		{
			logger.error("failed to save activity record", excep);
			return false;
		}

		final String groupWhere = String.format("ActivityId = %s", activity.ActivityId.get());
		List<WF_ActivityGroup_t> currentGroups = null;
		
		try
		{
			// All current memberships are deleted before the new one is added, so redeploying with
			// a different group moves the activity rather than adding a second membership; if this
			// select fails, old memberships stay.
			currentGroups = WF_ActivityGroup_t.select(groupWhere);
		}
		catch (CTEDBException excep)
		{
			logger.error("failed to retrieve currnet groups for activity", excep);
		}
		
		if (currentGroups != null)
		{
			for (WF_ActivityGroup_t g : currentGroups)
			{
				logger.debug("removing activity [%s] from existing group [%s]", activity.Name.get(), g.ActivitySetId.get());

				try
				{
					g.delete();
				}
				catch (CTEDBException excep)
				{
					logger.error("failed to delete activity group, activity id [" + activity.ActivityId.get() + "], set id [" + 
								 g.ActivitySetId.get() + "]", excep);
				}
			}
		}

		//save a set record for the group if its not found

		WF_ActivitySet_t set = new WF_ActivitySet_t();
		// Sets are matched by name alone, so every activity naming the same group, from any
		// service, joins one shared set.
		final String setWhere = String.format("Name = '%s'", escapeSql(group));
		
		try
		{
			// A missing set is created here; failing to read or to save it stops before the
			// membership row is written.
			if (!set.fill(setWhere))
			{
				logger.debug("creating activity set record for [%s]", group);
				
				set.Name.set(group);
				set.Modified.set(CTEDBTimestamp.getNow());
				set.Created.set(CTEDBTimestamp.getNow());
				
				try
				{
					set.save();
				}
				catch (Exception excep)
				{
					logger.error("failed to save activity set entry [" + group +"]", excep);
					return false;
				}
			}
		}
		catch (CTEDBException excep)
		{
			logger.error("failed to retrieve existing activity set entry for [" + group +"]", excep);
			return false;
		}

		//save the new set-activity group

		WF_ActivityGroup_t activityGroup = new WF_ActivityGroup_t();
		// The membership links the saved activity's id to the found or newly saved set's id.
		activityGroup.ActivityId.set(activity.ActivityId.get());
		activityGroup.ActivitySetId.set(set.ActivitySetId.get());

		try
		{
			activityGroup.save();
		}
		catch (CTEDBException excep)
		{
			logger.error("failed to save activity group, activity id [" + activity.ActivityId.get() + "], set id [" + 
						 set.ActivitySetId.get() + "]", excep);
			return false;
		}

		return true;
	}

	/**
	 * Retrieves the webservice icon from the internal Jar file, and returns
	 * it encoded as a string.
	 *
	 * If anything goes wrong, null is returned
	 * (no need to throw an exception in this case).
	 *
	 * @return
	 */
	private String getWebServiceImage()
	{
		// getResourceAsStream returns null for a missing resource, which is handled here without
		// an exception.
		InputStream in = getClass().getResourceAsStream(WS_IMAGE_LOCATION);

		if (in == null)
		{
			logger.warn("could not retrieve web service image [%s] from internal jar", WS_IMAGE_LOCATION);
			return null;
		}

		try
		{
			// The finally block closes the stream on both the success and failure paths, ignoring
			// close errors.
			return WorkflowUtils.encodeImage(in);
		}
		catch (Exception excep)
		{
			logger.warn("error encoding web service image [%s] from internal jar", WS_IMAGE_LOCATION, excep);
			return null;
		}
		finally
		{
			try
			{
				in.close();
			}
			catch (IOException e)
			{

			}
		}
	}

	/**
	 * Searches every SOAP 1.2 binding first and then the SOAP 1.1 ones, returning the first
	 * binding operation matching the name, or null when none does. The match is cast to
	 * SOAPOperation for both protocols.
	 */
	private SOAPOperation getBinding(QName operationName)
	{
		SOAPOperation operation = null;
		
		//preference to soap12 bindings, then soap 1.1
		List<Binding> bindings = new ArrayList<Binding>();

		bindings = wsdlDocument.getBindings(BindingProtocol.SOAP12);
		if (bindings != null)
		{
			for (Binding b : bindings)
			{
				BindingOperation bo = b.getBindingOperation(operationName);
				if (bo != null)
				{
					operation = (SOAPOperation) bo;
					return operation;
				}
			}
		}
		bindings = wsdlDocument.getBindings(BindingProtocol.SOAP);
		if (bindings != null)
		{
			for (Binding b : bindings)
			{
				BindingOperation bo = b.getBindingOperation(operationName);
				if (bo != null)
				{
					operation = (SOAPOperation) bo;
					return operation;
				}
			}
		}

		return operation;
	}
}
