/*
 * Deploys a stored workflow definition into the engine tables. The WorkflowDefinition message is
 * decoded and checked, then a WF_Deploy_t row, a WF_Deployments_t row, and one row per import,
 * step and transition are written. The static deploy and redeploy methods build a WFDefinition and
 * a manager, then call the instance deploy(). That method first assembles an execution document
 * from the input, variable, configuration and activity output schemas, so each xpath in the
 * definition can be compiled and test-evaluated against it. Steps are saved in one pass with their
 * transitions queued, and the transitions are resolved by unique name afterwards. A manager keeps
 * per-deployment caches that nothing clears, so each entry point builds a new one.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.schema.SchemaDocument;
import telnerex.cte.common.schema.SchemaElement;
import telnerex.cte.common.schema.SchemaProperty;
import telnerex.cte.common.schema.SchemaType;
import telnerex.cte.common.schema.SchemaTypeSystem;
import telnerex.cte.common.schema.util.SchemaEncoder;
import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.common.workflow.ActivitySystem;
import telnerex.cte.common.workflow.WorkflowSystem;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.db.CTEDBTimestamp;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.activities.ExecuteWorkflow;
import telnerex.cte.workflow.activities.WorkflowInputDesigner;
import telnerex.cte.workflow.activity.ActivityValidator;
import telnerex.cte.workflow.activity.StartActivity;
import telnerex.cte.workflow.db.DataAccessLayer;
import telnerex.cte.workflow.db.OnDemandDatabase;
import telnerex.cte.workflow.db.WorkflowDatabase;
import telnerex.cte.workflow.db.cs.WF_ActivityGroup_t;
import telnerex.cte.workflow.db.cs.WF_ActivitySet_t;
import telnerex.cte.workflow.db.cs.WF_Activity_t;
import telnerex.cte.workflow.db.cs.WF_Definition_t;
import telnerex.cte.workflow.db.cs.WF_Deploy_t;
import telnerex.cte.workflow.db.cs.WF_SchemaLocation_t;
import telnerex.cte.workflow.db.cs.WF_Schema_t;
import telnerex.cte.workflow.db.engine.WF_Deployments_t;
import telnerex.cte.workflow.db.engine.WF_Imports_t;
import telnerex.cte.workflow.db.engine.WF_StepTransitions_t;
import telnerex.cte.workflow.db.engine.WF_Steps_t;
import telnerex.cte.workflow.eval.ExpressionUtils;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.message.RequestManager;
import telnerex.cte.workflow.schema.SchemaManager;
import telnerex.cte.workflow.utils.CommServUtils;
import telnerex.cte.workflow.utils.JDOMUtil;
import telnerex.cte.workflow.utils.ReflectionUtils;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.msgs.Workflow.ActivityDefinition;
import telnerex.msgs.Workflow.ActivitySchema;
import telnerex.msgs.Workflow.DeployWorkflow;
import telnerex.msgs.Workflow.DeployWorkflowResponse;
import telnerex.msgs.Workflow.DeploymentFlags;
import telnerex.msgs.Workflow.ImportsDefinition;
import telnerex.msgs.Workflow.InputForm;
import telnerex.msgs.Workflow.SchemaDefinition;
import telnerex.msgs.Workflow.SchemaWrapper;
import telnerex.msgs.Workflow.StepFlags;
import telnerex.msgs.Workflow.TransitionDefinition;
import telnerex.msgs.Workflow.TransitionFlags;
import telnerex.msgs.Workflow.TransitionStatus;
import telnerex.msgs.Workflow.WorkflowDefinition;
import telnerex.msgs.Workflow.WorkflowFlags;

import java.io.IOException;
import java.io.InputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.IllegalNameException;
import org.jdom2.JDOMException;
import org.jdom2.xpath.XPathExpression;
import org.jdom2.xpath.XPathFactory;

public class DeploymentManager 
{
   private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DeploymentManager.class);
   /**
    * Classpath resource read by getWorkflowImage; the leading slash makes getResourceAsStream
    * resolve it from the classpath root rather than relative to this class's package.
    */
   private static final String WF_IMAGE_LOCATION = "/workflow_process.png";

   private final UserEntity user;
   private SchemaManager schemaManager;
   private DataAccessLayer database;
   /**
    * Deployment metadata (id, name, version, encoded definition, flags). It may or may not be
    * backed by a WF_Definition_t row, which decides whether flag, tag and save calls on it have
    * any effect.
    */
   private final WFDefinition definition;
   /**
    * Created and saved early in deploy() with Status 0 so its DeployId exists; that id is copied
    * onto the engine row, and Status moves to 1 only after every engine row is written.
    */
   private WF_Deploy_t commServeDeployment;
   /**
    * Saved once before imports and steps so its DeploymentId can key them, then saved again with
    * Status true and the flags; redeploy returns this row.
    */
   private WF_Deployments_t engineDeployment;
   /**
    * Null until deploy() decodes definition.definition; the static deploy overload checks for null
    * before reading the business-logic flag, so a failed decode skips updateBusinessLogic.
    */
   private WorkflowDefinition processDefinition;
   
   /**
    * Loads the WF_Definition row for the requested workflow, preferring the numeric id when it is
    * positive and falling back to the name otherwise. Single quotes in the name are doubled, so a
    * name "it's flow" becomes the clause Name='it''s flow'. Both a row that is not found and a
    * database error end in the same JM_WORKFLOW_FAILED_LOAD_DEFINITION failure.
    */
   private static WF_Definition_t getDefinitionRow(WorkflowEntity workflow) throws EvFailureException
   {
      String sWhere;

      if (workflow.getWorkflowId() > 0)
      {
         logger.trace("retrieving workflow definition for id [%s]", workflow.getWorkflowId());
         sWhere = String.format("WorkflowId=%s", workflow.getWorkflowId());
      }
      else
      {
         logger.trace("retrieving workflow definition for [%s]", workflow.getWorkflowName());
         sWhere = String.format("Name='%s'", workflow.getWorkflowName().replace("'", "''"));
      }

      WF_Definition_t definitionRow = new WF_Definition_t();
      try
      {
         if (!definitionRow.fill(sWhere))
         {
            logger.error("failed to load workflow definition using where clause [" + sWhere + "]");
            EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_LOAD_DEFINITION");
            throw new EvFailureException(container);
         }
      }
      catch (CTEDBException excep)
      {
         logger.error("error retrieving workflow definition [" + workflow.getWorkflowName() + "] for deployment", excep);
         EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_LOAD_DEFINITION");
         throw new EvFailureException(container);
      }
      return definitionRow;
   }

   /**
    * Request-driven entry point. It loads the definition row and runs the full deployment,
    * including business-logic registration and the callable workflow activity. When the request
    * asks for all errors, the manager collects xpath failures instead of stopping at the first
    * one. The SchemaManager is closed in the finally block, whether deployment succeeds or throws.
    */
   public static CTEProcessingModel deploy(DeployWorkflow deployRequest, UserEntity user) throws EvFailureException
   {
      WF_Definition_t definitionRow = getDefinitionRow(deployRequest.getWorkflow());

      SchemaManager schemaManager = SchemaManager.newInstance();
      try
      {
         // The showAllErrors flag becomes continueProcessing, which makes processFailure queue
         // failures instead of throwing.
         DeploymentManager manager = new DeploymentManager(schemaManager, new WFDefinition(definitionRow), user, deployRequest.getShowAllErrors());

         logger.info("deploying workflow process [%s], requested by [%s]", definitionRow.Name.get(),user.getUserName());
     
         deploy(manager, definitionRow, user, schemaManager);

         // With showAllErrors the caller gets a DeployWorkflowResponse: error code 1 plus one
         // message per collected failure, formatted in the requester's locale, or error code 0
         // when the list is empty. Otherwise the caller gets the generic response.
         if (deployRequest.getShowAllErrors())
         {
            DeployWorkflowResponse resp = new DeployWorkflowResponse();
            if (manager.failures.size() > 0)
            {
               resp.setErrorCode(1);
               for (EvMessageContainer c : manager.failures)
               {
                  resp.getErrorMessage().add(EventMessage.getInstance().formatMessage(c, deployRequest.getProcessingInstructionInfo().getLocale().getLocaleId()));
               }
               return resp;
            }
            else
            {
               resp.setErrorCode(0);
               return resp;
            }   
         }
         else
             return RequestManager.getGenericResponse();
      }
      finally
      {
         schemaManager.close();
      }
   }
   
   /**
    * Runs the three deployment phases in order: the engine deployment itself, then the
    * message-handler rows for business-logic workflows, then publishing the workflow as an
    * activity. The last two read fields that manager.deploy() fills, so they must follow it; an
    * exception from deploy() stops the chain.
    */
   public static void deploy(DeploymentManager manager, WF_Definition_t definitionRow, UserEntity user, SchemaManager schemaManager) throws EvFailureException
   {
      manager.deploy();
            
      //if this was a BL workflow then need to update the AppMessageHandler table
      if ((manager.processDefinition != null) && (manager.processDefinition.getBusinessLogic()))
      {
         // Only reached when deploy() got far enough to decode the definition and that definition
         // is flagged as business logic.
         manager.updateBusinessLogic();   
      }
      
      manager.createWorkflowActivity(definitionRow);
   }   
    
   /**
    * Deploys a WorkflowDefinition supplied in memory against the given OnDemandDatabase. The
    * WFDefinition built here has no backing row, so the flag, tag and save calls made at the end
    * of deploy() do nothing, and version is always 1. Business-logic registration and the workflow
    * activity are not created on this path.
    */
   public static void deploy(WorkflowDefinition workflowDefinition, UserEntity user, OnDemandDatabase database) throws EvFailureException
   {
      WFDefinition definition = new WFDefinition();
      definition.workflowId = workflowDefinition.getWorkflowId();
      definition.name = workflowDefinition.getName();
      try
      {
         // The message is encoded here only so that deploy() can decode it back from
         // definition.definition, the same way it reads stored definitions.
         definition.definition = WorkflowUtils.encodeMessage(workflowDefinition);
      }
      catch(Exception excep)
      {
         logger.error("failed to encode Workflow::WorkflowDefinition", excep);
         EvMessageContainer container = new EvMessageContainer(excep.getMessage());
         throw new EvFailureException(container);
      }
      definition.description = workflowDefinition.getDescription();
      definition.version = 1;
      definition.userId = user.getUserId();
      
      logger.info("deploying workflow process [%s], requested by [%s]", definition.name, user.getUserName());
      
      SchemaManager schemaManager = SchemaManager.newInstance();
      DeploymentManager manager = new DeploymentManager(schemaManager, definition, user, database);
      try
      {
         manager.deploy();  
      }
      finally
      {
         schemaManager.close();
      }
   }   
   
   /**
    * Rebuilds a deployment from an existing WF_Deployments_t row, copying its id, name, stored
    * definition, description, version and creator into a row-less WFDefinition. Deployment runs
    * under a fixed user with id 1. The newly written engine row is returned, and the passed row is
    * left as it was.
    */
   public static WF_Deployments_t redeploy(WF_Deployments_t deployment) throws EvFailureException
   {
      WorkflowEntity workflow = new WorkflowEntity();
      workflow.setWorkflowId(deployment.WorkflowId.get());
      workflow.setWorkflowName(deployment.WorkflowName.get());
      
      UserEntity user = new UserEntity();
      user.setUserId(1); //admin
      user.setUserName("admin");
      
      WFDefinition definition = new WFDefinition();
      definition.workflowId = deployment.WorkflowId.get();
      definition.name = deployment.WorkflowName.get();
      definition.definition = deployment.Definition.get();
      definition.description = deployment.Description.get();
      definition.version = deployment.Version.get();
      definition.userId = deployment.userId.get();
      
      logger.info("deploying workflow process [%s], requested by [%s]", definition.name, user.getUserName());
      
      SchemaManager schemaManager = SchemaManager.newInstance();
      DeploymentManager manager = new DeploymentManager(schemaManager, definition, user);
      try
      {
         manager.deploy();  
      }
      finally
      {
         schemaManager.close();
      }

      return manager.engineDeployment;
   }

   //to maintain the mapping of activity names to steps
   private final List<TransitionWrapper> deploymentTransitions = new ArrayList<>();
   /**
    * Steps keyed by activity unique name, filled by buildStep after each save and read by
    * deployTransitions; the map is flat, so a transition can target a step at any super-process
    * nesting level.
    */
   private final Map<String, WF_Steps_t> deploymentSteps = new HashMap<>();
   /**
    * Cache of activity rows by namespace and name, so an activity used by many steps is fetched
    * from the database once per deployment.
    */
   private final Map<QName, WF_Activity_t> deploymentActivities = new HashMap<>();
   
   /**
    * The four process schemas are set during deploy(); createWorkflowActivity later reuses the
    * input, variable and output ones to describe the workflow as an activity.
    */
   private XMLSchema processInputSchema = null;
   private XMLSchema processVariableSchema = null;
   private XMLSchema processOutputSchema = null;
   private XMLSchema processConfigSchema = null;
   /**
    * Root "workflow" schema combining inputs, variables, configuration and every activity's
    * outputs; it is written out as the root of executionDocument.
    */
   private XMLSchema executionSchema;
   /**
    * Encoded once per manager from ActivitySystem; appendActivitySchema adds this same instance as
    * the "system" child of every activity's output schema.
    */
   private XMLSchema activitySystem;

   /**
    * Set by getActivityRow just before it throws for an activity that cannot be found; nothing in
    * this class resets it.
    */
   public boolean missingWorkflowActivity = false;
   
   /**
    * Target document for the test evaluation in validateXPath; it must be built before the first
    * validateXPath call, which deploy() ensures by building it just ahead of the variables check.
    */
   private Document executionDocument;   
   /**
    * Set when a top-level step's class is a WorkflowInputDesigner; it turns on the INPUT_DESIGNER
    * deployment flag.
    */
   private boolean inputDesigner = false;
   /**
    * When true, xpath validation failures are queued in failures and deployment carries on until
    * the point in deploy() where the queue is checked; structural errors still throw at once.
    */
   private boolean continueProcessing;
   private List<EvMessageContainer> failures = new ArrayList<>();

   /**
    * Every unique name seen by buildStep, across all super-process levels; a repeat anywhere in
    * the tree fails the deployment.
    */
   private final Set<String> uniqueNames = new HashSet<>();
   
   /**
    * Uses a new WorkflowDatabase and stops on the first validation failure.
    */
   public DeploymentManager(SchemaManager schemaManager, WFDefinition definition, UserEntity user)
   {
      this(schemaManager, definition, user, new WorkflowDatabase());
   }

   /**
    * Uses a new WorkflowDatabase; continueProcessing chooses between collecting xpath failures and
    * throwing on the first one.
    */
   public DeploymentManager(SchemaManager schemaManager, WFDefinition definition, UserEntity user, boolean continueProcessing)
   {
      this(schemaManager, definition, user, new WorkflowDatabase(), continueProcessing);
   }   
   
   public DeploymentManager(SchemaManager schemaManager, WFDefinition definition, UserEntity user, DataAccessLayer database)
   {
      this(schemaManager, definition, null, user, database, false);
   }

   public DeploymentManager(SchemaManager schemaManager, WFDefinition definition, UserEntity user, DataAccessLayer database, boolean continueProcessing)
   {
      this(schemaManager, definition, null, user, database, continueProcessing);
   }   
   
   public DeploymentManager(SchemaManager schemaManager, WFDefinition definition, WorkflowDefinition processDefinition, UserEntity user)
   {
      this(schemaManager, definition, processDefinition, user, new WorkflowDatabase(), false);
   }   
   
   /**
    * All constructors end here with processDefinition passed as null; the field is only set when
    * deploy() decodes the stored definition.
    */
   public DeploymentManager(SchemaManager schemaManager, WFDefinition definition, WorkflowDefinition processDefinition, UserEntity user, DataAccessLayer database, boolean continueProcessing)
   {
      this.schemaManager = schemaManager;
      this.definition = definition;
      this.user = user;     
      this.database = database;
      this.activitySystem = SchemaEncoder.encode(new ActivitySystem().getElement());
      this.continueProcessing = continueProcessing;
   }
   
   /**
    * Validates and writes one deployment. It decodes the definition, enforces the start activity
    * and business-logic rules, builds the four process schemas and the execution document, then
    * checks every xpath. The WF_Deploy_t row is saved with Status 0 and the WF_Deployments_t row
    * with Status false, and only after imports, steps and transitions are written are they updated
    * to 1 and true with the deployment flags. A failure part way through leaves rows in their
    * unfinished status.
    */
   protected void deploy() throws EvFailureException
   {
      // A null definition element means there is nothing to decode; this fails the same way as a
      // definition row that could not be loaded.
      if (definition.definition == null)
      {
         logger.error("no definition exists for workflow [" + definition.name + "]");
         EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_LOAD_DEFINITION");
         throw new EvFailureException(container);
      }
      
      try
      {
         logger.debug("deploying workflow definition [%s]",definition.definition);
         processDefinition = (WorkflowDefinition) WorkflowUtils.decodeMessage(definition.definition, new WorkflowDefinition());
      }
      catch(Exception excep)
      {
         logger.error("failed to decode workflow definition", excep);
         EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_LOAD_DEFINITION");
         throw new EvFailureException(container);
      }

      // Business-logic workflows may only be deployed by a user holding ADMINISTRATIVE_MANAGEMENT
      // on the CommCell entity; a database error during the check also fails the deployment.
      if (processDefinition.getBusinessLogic())
      {
         try
         {
            if (!CommServUtils.checkPermissionOnEntity(user.getUserId(), EntityType.COMMCELL_ENTITY.getEnumValue(), 2, Capability.ADMINISTRATIVE_MANAGEMENT))
            {
               logger.error("user [" + user.getUserName() + "] does not have Administrative Management capability which is required for Buisness Logic deployments");
               EvMessageContainer container = EventMessage.getContainer("GUIMSG_SECURITY_USER_CAPABILITY", user.getUserName(),Capability.ADMINISTRATIVE_MANAGEMENT.getDisplayName(), processDefinition.getName());
               throw new EvFailureException(container);               
            }
         }
         catch(CTEDBException excep)
         {
            logger.error("failed to check if user has administrative capabilities", excep);
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
         }
      }

      // The decoded definition must have a start activity, because deploySteps builds the first
      // step from it without a further check.
      if(processDefinition.getStart(false) == null)
      {
         logger.error("workflow definition is missing start activity");
         EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_RETRIEVE_START");
         throw new EvFailureException(container);
      }
      
      // Business-logic workflows need a non-blank message list, execute-when value and module;
      // updateBusinessLogic reads all three later to build the handler rows.
      if (processDefinition.getBusinessLogic())
      {
         if (processDefinition.getBusinessLogicMessage().trim().length() == 0)
         {
            logger.error("missing business logic message");
            EvMessageContainer container = new EvMessageContainer("missing business logic message");
            throw new EvFailureException(container);             
         }
         if (processDefinition.getBusinessLogicProcessing().trim().length() == 0)
         {
            logger.error("missing business logic execute when parameter");
            EvMessageContainer container = new EvMessageContainer("missing business logic execute when");
            throw new EvFailureException(container);    
         }
         if (processDefinition.getBusinessLogicExecutedBy().trim().length() == 0)
         {
            logger.error("missing business logic module");
            EvMessageContainer container = new EvMessageContainer("missing business logic module");
            throw new EvFailureException(container);    
         }
      }
      
      //inputs
      SchemaDefinition schemaDefinition = processDefinition.getSchema();
      // Parse failures here are reported as an invalid schema. When no element comes back, an
      // empty "inputs" root stands in so applySchema and the later serialization always have an
      // element to work on.
      Element inputElement;
      try
      {
         inputElement = JDOMUtil.parseXml(processDefinition.getInputs());
      }
      catch(JDOMException excep)
      {
         logger.error("failed to create input element from definition", excep);
         EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_INVALID_SCHEMA");
         throw new EvFailureException(container);         
      }
      if (inputElement == null)
      {
         inputElement = new Element("inputs");
      }

      // A non-empty XSD string in the definition takes priority. It is converted to an XMLSchema,
      // used to add missing child elements to the inputs XML, and stored back into the
      // SchemaDefinition. Otherwise the schema already stored in the definition is used as it is.
      if (processDefinition.getInputSchema().length() > 0)
      {
         try
         {
            processInputSchema = convertSchema(processDefinition.getInputSchema(), inputElement);
            applySchema(processInputSchema, inputElement);
            schemaDefinition.setInputs(processInputSchema);
         }
         catch(Exception excep)
         {
            logger.error("failed to build input schema from xml [" + processDefinition.getInputSchema() + "]", excep);
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
         }    
      }
      else
      {
         processInputSchema = processDefinition.getSchema().getInputs();
      }   
      // The name is forced to "inputs" whatever the XSD element was called, so xpaths in the
      // definition always resolve under /workflow/inputs; variables and outputs are handled the
      // same way below.
      processInputSchema.setName("inputs");
      
      //variables
      Element variableElement;
      // Same treatment as inputs: parse, default to an empty "variables" root, then prefer a
      // non-empty variable XSD over the stored schema.
      try
      {
         variableElement = JDOMUtil.parseXml(processDefinition.getVariables());
      }
      catch(JDOMException excep)
      {
         logger.error("failed to create variable element from definition");
         EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_INVALID_SCHEMA");
         throw new EvFailureException(container);         
      }
      if (variableElement == null)
      {
         variableElement = new Element("variables");
      }      

      if (processDefinition.getVariableSchema().length() > 0)
      {
         try                     
         {
            processVariableSchema = convertSchema(processDefinition.getVariableSchema(), variableElement);
            applySchema(processVariableSchema, variableElement);
            schemaDefinition.setVariables(processVariableSchema);
         }
         catch(Exception excep)
         {
            logger.error("failed to build variable schema from xml [" + processDefinition.getVariableSchema() + "]", excep);
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
         }
      }
      else
      {
         processVariableSchema = processDefinition.getSchema().getVariables();
      }    
      processVariableSchema.setName("variables");
      
      //outputs
      Element outputElement;
      // Outputs follow the inputs pattern but are not added to the execution schema; they are only
      // used for the engine row and for the callable workflow activity.
      try
      {
         outputElement = JDOMUtil.parseXml(processDefinition.getOutputs());
      }
      catch(JDOMException excep)
      {
         logger.error("failed to create output element from definition", excep);
         EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_INVALID_SCHEMA");
         throw new EvFailureException(container);         
      }
      if (outputElement == null)
      {
         outputElement = new Element("outputs");
      }       
      
      if (processDefinition.getOutputSchema().length() > 0)
      {
         try                     
         {
            processOutputSchema = convertSchema(processDefinition.getOutputSchema(), outputElement);
            applySchema(processOutputSchema, outputElement);
            schemaDefinition.setOutputs(processOutputSchema);
         }
         catch(Exception excep)
         {
            logger.error("failed to build output schema from xml [" + processDefinition.getOutputSchema() + "]", excep);
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
         }   
      }
      else
      {
         processOutputSchema = processDefinition.getSchema().getOutputs();
      }
      processOutputSchema.setName("outputs");
      
      //configuration
      Element configElement;
      // Configuration is parsed for storage only: its schema always comes from the stored
      // SchemaDefinition, with no XSD conversion and no default children added.
      try
      {
         configElement = JDOMUtil.parseXml(processDefinition.getConfig());
      }
      catch(JDOMException excep)
      {
         logger.error("failed to create configuration element from definition", excep);
         EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_INVALID_SCHEMA");
         throw new EvFailureException(container);         
      }    
      if (configElement == null)
      {
         configElement = new Element("configuration");
      }
      processConfigSchema = processDefinition.getSchema().getConfig();
      processConfigSchema.setName("configuration");

      logger.trace("building workflow execution schema");
      // The execution schema mirrors the document xpaths run against: root "workflow" with inputs,
      // variables and configuration. The appendActivitySchema call that follows adds one child per
      // activity, including those inside super processes, named by its unique name.
      executionSchema = new XMLSchema();
      executionSchema.setName("workflow");
      executionSchema.getChildren().add(processInputSchema);
      executionSchema.getChildren().add(processVariableSchema);
      executionSchema.getChildren().add(processConfigSchema);

      //need to get all the activities schemas as outputs to this process (sub-workflows)
      appendActivitySchema(processDefinition.getActivity());

      // Encoding for the debug message is wrapped so that a failure to encode never affects
      // deployment.
      try
      {
        logger.debug("building execution document from execution schema [%s]", XMLEncoder.encode(executionSchema));
      }
      catch (Exception e)
      {
         //noop for debug output
      }
      
      //take the generated schema and build a Document that can be used for xpath validation

      Element executionRoot = SchemaEncoder.write(executionSchema);
      // The workflow system element is added after writing, because it is part of neither the
      // schema nor the inputs, variables or configuration XML, yet xpaths may refer to it.
      executionDocument = new Document();
      executionDocument.setRootElement(executionRoot);
      
      //add the system object because it isn't part of the input, variables or config xml
      executionDocument.getRootElement().addContent(new WorkflowSystem().getElement());       
      
      logger.debug("built workflow execution xml [%s]",JDOMUtil.serialize(executionDocument.getRootElement()));

      // The raw variables XML is checked first, since variable defaults can hold xpath expressions
      // that run against the execution document.
      validateXPath("Workflow Variables", processDefinition.getVariables(false));

      logger.debug("creating commserv deployment record");
      // The first save of this row happens before any engine row, so its generated DeployId is
      // available when the engine row is filled in.
      commServeDeployment = database.newCommServDeployment();
      commServeDeployment.clientId.set(WorkflowProperties.getInstance().getClient().getClientId());
      commServeDeployment.Deployed.set(WorkflowUtils.getNow());
      commServeDeployment.WorkflowId.set(definition.workflowId);
      commServeDeployment.Version.set(definition.version);
      commServeDeployment.InputsXml.set(EncoderUtil.encodeString(processDefinition.getInputs()));
      
      // The input form is generated from the input schema together with the input element, which
      // applySchema has already given an empty child for every schema field.
      InputForm inputForm = SchemaEncoder.encodeForm(processInputSchema, inputElement);
      inputForm.setDestPath(WorkflowProperties.getInstance().getJobResultsDir());
      
      inputForm.setProperties(processDefinition.getFormProperties());
      
      commServeDeployment.InputForm.set(WorkflowUtils.encodeMessage(inputForm, "inputForm"));
      
      SchemaWrapper wrapper = new SchemaWrapper();
      wrapper.setSchema(processConfigSchema);
      wrapper.setXmlDefinition(processDefinition.getConfig());
      // This column holds the configuration wrapper, pairing the config schema with the raw
      // configuration XML, under the root name "configuration".
      commServeDeployment.InputSchema.set(WorkflowUtils.encodeMessageAsString(wrapper, "configuration"));
      try
      {
         // A config form that cannot be built or encoded is only logged; the column is left unset
         // and deployment continues.
         InputForm configForm = WorkflowUtils.buildConfigForm(wrapper);
         if (configForm != null)
         {
            commServeDeployment.ConfigForm.set(WorkflowUtils.encodeMessage(configForm, "configForm"));
         }
      }
      catch(Exception e)
      {
         logger.error("error encoding config form", e);
      }
      
      // Status 0 marks the row as not yet complete; it becomes 1 only at the end of a successful
      // run.
      commServeDeployment.Status.set(0);
      
      try
      {
         commServeDeployment.save();
      }
      catch(CTEDBException excep)
      {
         logger.error("failed to save commserv deployment information", excep);
         throw new EvFailureException(new EvMessageContainer(excep.getMessage()));       
      }

      logger.debug("creating engine deployment record");
      engineDeployment = database.newEngineDeployment();
      
      // onStart and onComplete scripts are xpath-checked before being stored. An encoding failure
      // is only logged and leaves the column empty, but a validation failure throws unless
      // failures are being collected.
      if (processDefinition.getOnStart(false) != null)
      {
         validateXPath("Workflow onStart", processDefinition.getOnStart().getScript());
         
         try
         {
            engineDeployment.OnStart.set(XMLEncoder.encodeWithoutXmlHeader(processDefinition.getOnStart()));
         }
         catch(Exception excep)
         {
            logger.error("error encoding workflow onStart", excep);
         }
      }

      if (processDefinition.getOnComplete(false) != null)
      {
         validateXPath("Workflow onComplete", processDefinition.getOnComplete().getScript());
         try
         {
            engineDeployment.OnComplete.set(XMLEncoder.encodeWithoutXmlHeader(processDefinition.getOnComplete()));
         }
         catch(Exception excep)
         {
            logger.error("error encoding workflow onComplete", excep);
         }
      }      
      
      //return if not able to continue after multiple failures
      if (continueProcessing)
      {
         // With collected failures the method stops here. The WF_Deploy_t row is already saved
         // with Status 0, the engine row is never saved, and no imports, steps or transitions are
         // written. The caller then reports the queued failures.
         if (failures.size() > 0)
         {
            return;
         }
      }
      
      // The engine row is linked to the WF_Deploy_t row by its generated DeployId, and it records
      // both the requesting user and the definition's creator.
      engineDeployment.DeployId.set(commServeDeployment.DeployId.get());
      engineDeployment.WorkflowId.set(definition.workflowId);
      engineDeployment.userId.set(user.getUserId());
      engineDeployment.Creator.set(definition.userId);
      engineDeployment.Version.set(definition.version);
      engineDeployment.WorkflowName.set(definition.name);
      engineDeployment.Description.set(definition.description);
      engineDeployment.Definition.set(definition.definition);
      // These serialized elements include the empty children that applySchema added, so every
      // schema field is present in the stored inputs, variables and outputs.
      engineDeployment.Inputs.set(JDOMUtil.serialize(inputElement));
      engineDeployment.Variables.set(JDOMUtil.serialize(variableElement));
      engineDeployment.Outputs.set(JDOMUtil.serialize(outputElement));  
      engineDeployment.Configuration.set(JDOMUtil.serialize(configElement));
      engineDeployment.Deployed.set(WorkflowUtils.getNow());
      engineDeployment.Status.set(false);
      engineDeployment.DeployedRel.set(WorkflowProperties.getInstance().getVersion());
      // The per-section schema columns are cleared; the complete schema set is stored as the
      // encoded SchemaDefinition instead.
      engineDeployment.InputSchema.set("");
      engineDeployment.VariableSchema.set("");
      engineDeployment.OutputSchema.set("");      
      try
      {
         engineDeployment.SchemaDefinition.set(WorkflowUtils.encodeMessage(schemaDefinition));
      }
      catch(Exception e)
      {
         logger.error("failed to encode Workflow::SchemaDefinition", e);
         throw new EvFailureException(new EvMessageContainer(e.getMessage()));
      }
      
      try
      {
         // This save with Status false yields the DeploymentId that deployImports and buildStep
         // stamp on every child row, so it must come before them.
         engineDeployment.save();
      }
      catch(CTEDBException excep)
      {
         logger.error("failed to save engine deployment information", excep);
         throw new EvFailureException(new EvMessageContainer(excep.getMessage()));       
      }

      logger.debug("deploying workflow imports");
      
      // The order matters: steps must all be saved and registered in deploymentSteps before
      // deployTransitions resolves targets and reads their StepIds.
      deployImports();
      
      logger.debug("deploying workflow activities");
      
      deploySteps();
      
      logger.debug("deploying workflow transitions");
      
      deployTransitions();
      
      // Flags are ORed together from the definition's switches; for example, an interactive
      // workflow that also executes on web gets INTERACTIVE | EXECUTE_WEB.
      int flags = 0;
      
      if (processDefinition.getInteractive())
      {
         flags |= DeploymentFlags.INTERACTIVE.getEnumValue();
      }
      
      if (processDefinition.getApiMode())
      {
         flags |= DeploymentFlags.API_MODE.getEnumValue();
      }      
      
      if (inputDesigner)
      {
         flags |= DeploymentFlags.INPUT_DESIGNER.getEnumValue();
      }   
      
      if (processDefinition.getWebHidden())
      {
         flags |= DeploymentFlags.WEB_HIDDEN.getEnumValue();
      }      
      
      if (processDefinition.getExecuteOnWeb())
      {
         flags |= DeploymentFlags.EXECUTE_WEB.getEnumValue();          
      }  
      
      if (processDefinition.getManualPercentageComplete())
      {
         flags |= DeploymentFlags.MANUAL_PERCENT_COMPLETE.getEnumValue();
      }
            
      // The engine row is marked complete only after every import, step and transition row has
      // been saved.
      engineDeployment.Status.set(true);
      engineDeployment.flags.set(flags);
      
      try
      {
         engineDeployment.save();
      }
      catch(CTEDBException excep)
      {
         logger.error("failed to update status on engine deployment", excep);
         EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_CREATE_DEPLOYMENT");
         throw new EvFailureException(container);            
      }
      
      // The WF_Deploy_t row gets the same flags and Status 1 last, after the engine row is
      // complete.
      commServeDeployment.flags.set(flags);
      commServeDeployment.Status.set(1);
      try
      {
         commServeDeployment.save();
      }
      catch(CTEDBException excep)
      {
         logger.error("failed to update status on commserv deployment", excep);
         EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_CREATE_DEPLOYMENT");
         throw new EvFailureException(container);            
      }  
      
      // The EXECUTE_WEB bit on the definition row is brought in line with the decoded definition,
      // and the row is saved only when that bit or the tags changed. For a row-less WFDefinition,
      // setFlag, setTags and save do nothing and getTags returns "".
      boolean updateDef = false;      
      if (processDefinition.getExecuteOnWeb())
      {
         if ((definition.flags & WorkflowFlags.EXECUTE_WEB.getEnumValue()) == 0)
         {
            updateDef = true;
            definition.setFlag(WorkflowFlags.EXECUTE_WEB);
         }
      }
      else
      {
         if ((definition.flags & WorkflowFlags.EXECUTE_WEB.getEnumValue()) > 0)
         {
            updateDef = true;
            definition.removeFlag(WorkflowFlags.EXECUTE_WEB);
         }
      }
      
      if (!definition.getTags().equals(processDefinition.getTags()))
      {
         updateDef = true;
         definition.setTags(processDefinition.getTags());
      }
      
      if (updateDef)
      {
         try
         {
            // A failure to update the definition row is only logged; the deployment itself is
            // already complete.
            definition.save();
         }
         catch(CTEDBException excep)
         {
            logger.error("failed to update WF_Definition row during deployment", excep);
         }
      }
      
      logger.info("deployment complete for workflow [%s]", definition.name);      
   }
   
   //apply the schema to the element to provide defaults
   private void applySchema(XMLSchema schema, Element element)
   {
      // For each schema child with no element of the same name, an empty element is appended. For
      // a schema with children "a" and "b" and XML <inputs><a/></inputs>, the result is
      // <inputs><a/><b/></inputs>. Elements already present are left alone, and nothing is
      // removed.
      for(XMLSchema s : schema.getChildren())
      {
         @SuppressWarnings("unchecked")
         List<Element> children = element.getChildren(s.getName());
         if (children == null || children.size() == 0)
         {
            element.addContent(new Element(s.getName()));
         }
      }
   } 
   
   /**
    * Parses the XSD text and looks for a global element with the same name as the definition's
    * root, such as "inputs". When it is found, that element's schema is encoded; otherwise the
    * schema is derived from the XML definition itself, which covers XML with children the XSD does
    * not declare. Parse errors propagate to the caller.
    */
   public XMLSchema convertSchema(String schema, Element definition) throws Exception
   {
      Element tmp = JDOMUtil.parseXml(schema);
      SchemaDocument sd = SchemaTypeSystem.parse(tmp, schemaManager);
      
      SchemaElement schemaElement = sd.getElement(definition.getName());
      if (schemaElement != null)
      {
         return SchemaEncoder.encode(schemaElement);
      }
   
      //handle case where xml definition contains children not defined in XSD
      return SchemaEncoder.encode(definition);
   }
   
   /**
    * Builds an ActivitySchema from an XSD by finding the complex type named after the activity and
    * taking its properties called inputs and outputs, matched case-insensitively. It returns null,
    * without throwing, when the XSD cannot be parsed or has no type of that name. Properties with
    * any other name are ignored.
    */
   private ActivitySchema getActivitySchema(String schema, String name) throws EvFailureException
   {
      ActivitySchema activitySchema = new ActivitySchema();

      SchemaDocument sd;
      
      try
      {
         sd = SchemaTypeSystem.parse(JDOMUtil.parseXml(schema), schemaManager);
      }    
      catch(Exception excep)
      {
         logger.error("failed to parse schema for activity [" + name + "], schema [" + schema + "]", excep);
         return null;
      }     
     
      SchemaType root = sd.getType(name);
      
      if (root == null)
      {
         logger.warn("failed to locate schema type for activity name [%s], schema [%s]",name, schema);
         return null;
      }

      if (root.getProperties() != null)
      {
         for (SchemaProperty p : root.getProperties())
         {
            if (p.getName().getLocalPart().equalsIgnoreCase("inputs"))
            {
               activitySchema.setInputs(SchemaEncoder.encode(p));
            }
            else if (p.getName().getLocalPart().equalsIgnoreCase("outputs"))
            {
               activitySchema.setOutputs(SchemaEncoder.encode(p));
            }
         }
      }
      return activitySchema;       
   }
   
   private ActivitySchema getActivitySchema(ActivityDefinition a) throws EvFailureException
   {
      // The activity row is looked up first on every path, so an activity missing from the
      // database fails here even when the definition carries its own XSD.
      WF_Activity_t activityRow = getActivityRow(a.getName(), a.getNamespaceUri());
      
      //get the schema, check the definition schema, then the database row, then the global schema system
      if (a.getSchema().trim().length() > 0)
      {
         logger.debug("building schema for activity [%s] from XSD Schema [%s] in ActivityDefinition", a.getUniqueName(), a.getSchema());
         return getActivitySchema(a.getSchema(), a.getName());
      }
      else if (!activityRow.ActivitySchema.isNull())
      {
         try
         {
            logger.debug("building schema for activity [%s] from the XMLSchema in database row", a.getUniqueName());
            return (ActivitySchema) WorkflowUtils.decodeMessage(activityRow.ActivitySchema.get(), new ActivitySchema());
         }
         catch (Exception excep)
         {
            logger.error("failed to decode Workflow::ActivitySchema for activity [" + a.getUniqueName() + "], xml [" + activityRow.ActivitySchema.get() + "]",excep);
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
         }
      }
      else if (!activityRow.SchemaFile.isNull() && activityRow.SchemaFile.get().length() > 0)
      {
         logger.debug("building schema for activity [%s] from XSD SchemaFile [%s] in database row", a.getUniqueName(), activityRow.SchemaFile.get());
         return getActivitySchema(activityRow.SchemaFile.get(), a.getName());
      }
      else
      {
         logger.debug("building schema for activity [%s] from XSD global schema system", a.getUniqueName());
         // As a last resort the global schema system is searched; when nothing is found, an empty
         // ActivitySchema is returned and deployment continues.
         SchemaType type = schemaManager.getGlobalType(a.getNamespaceUri(), a.getName());
         if (type != null)
         {
            return SchemaEncoder.encodeActivity(type);
         }
         else
         {
            logger.warn("could not find global schema for activity [%s], namespace [%s]",a.getName(), a.getNamespaceUri());
            return new ActivitySchema();
         }
      }
   }
   
   /**
    * Gives every activity an ActivitySchema when the definition lacks one, then adds a copy of its
    * output schema to the execution schema. Recursing into super processes means nested
    * activities' outputs are also reachable from the top-level execution document.
    */
   private void appendActivitySchema(List<ActivityDefinition> activities) throws EvFailureException
   {
      for(ActivityDefinition a : activities)
      {
         if (a.getActivitySchema(false) == null)
         {
            a.setActivitySchema(getActivitySchema(a));
         }
         else
         {
            logger.debug("building schema for activity [%s] from the XMLSchema in ActivityDefinition", a.getUniqueName());
         }

        XMLSchema outputSchema = new XMLSchema(a.getActivitySchema().getOutputs());
        // Naming the output schema after the unique name makes an activity's outputs resolve at
        // /workflow/<uniqueName>/... during xpath validation.
        outputSchema.setName(a.getUniqueName());
        
        //replace any existing system element with the activity system schema
        XMLSchema oldSystem = SchemaUtils.getChild(outputSchema, "system");
        // Any "system" child declared by the activity is dropped in favor of the shared
        // activitySystem schema, so each activity exposes the same system layout.
        if (oldSystem != null)
        {
           outputSchema.getChildren().remove(oldSystem);
        }
        outputSchema.getChildren().add(activitySystem);
        executionSchema.getChildren().add(outputSchema);
        
        try
         {
           logger.debug("added activity [%s] output schema to execution outputs [%s]",a.getUniqueName(), XMLEncoder.encode(outputSchema));
         }
         catch (Exception e)
         {
            //noop for debug output
         }

         //if the activity itself is a workflow need to build its outputs
         if (a.getSuperProcess(false) != null)
         {
            // Nested activities are appended at the same level as their parent, directly under the
            // "workflow" root, not under the super-process activity.
            appendActivitySchema(a.getSuperProcess().getActivity());
         }
      }
   }

   /**
    * Either queues the failure, when continueProcessing is on, or throws it right away; callers
    * must be ready to keep going after it returns.
    */
   private void processFailure(EvMessageContainer container) throws EvFailureException
   {
      if (continueProcessing)
      {
         failures.add(container);
      }
      else
      {
         throw new EvFailureException(container);
      }
   }
   
   //checks all xpath statements to see if they can be compiled. this will catch problems such as
   //syntax errors, usage of 0 index, etc
   private void validateXPath(String name, String xml) throws EvFailureException
   {
      // Uses the general invalid-xpath message; transitions pass their own message id to the
      // three-argument form.
      validateXPath(name, xml, EventMessage.getInstance().getMessageId("JM_WORKFLOW_INVALID_XPATH"));
   }
   
   /**
    * Finds each xpath expression in the text and checks it three ways: a "[0]" index, whether the
    * full expression compiles, and whether the expression with all filters removed finds a node in
    * the execution document. Each failing check goes through processFailure, so with collection
    * on, one expression can add up to three failures. Blank text passes, and a registry setting
    * turns all checks off.
    */
   private void validateXPath(String name, String xml, int messageId) throws EvFailureException
   {
      if (!WorkflowRegistry.getInstance().isValidateXPath())
      {
         logger.trace("skipping validation of xpath due to registry setting");
         return;
      }
      
      if (xml == null || xml.trim().length() == 0)
      {
         return; //that is OK
      }

      logger.trace("validating xpath expressions in [%s]", name);
      // The pattern matches, case-insensitively, either an xpath:{...} form or a {{...}} form. For
      // example "Hello xpath:{/workflow/inputs/name}" yields the single match
      // xpath:{/workflow/inputs/name}. The XML is unescaped first so that expressions stored with
      // entities such as &lt; match as written.
      Pattern pattern = Pattern.compile("(?i)(xpath:\\{[^}]+}|\\{\\{[^}}]+}})");
      Matcher matcher = pattern.matcher(StringEscapeUtils.unescapeXml(xml));
      while(matcher.find())
      {         
         String expression = matcher.group();
         logger.trace("validating xpath expression %s", expression);
         String exp = ExpressionUtils.getExpression(expression);
         
         // Any "[0]" found after the first character is reported, because positional indexes start
         // at 1 in XPath.
         if (exp.indexOf("[0]") > 0)
         {
            logger.error("found a 0 indexed element search in expression [" + expression + "]");
            EvMessageContainer container = new EvMessageContainer(messageId, new Object[]{expression,name});
            processFailure(container);
         }      
         
         try
         {
            // Throwable is caught because compile errors may come as errors as well as exceptions;
            // the failure is recorded and the checks continue.
            XPathFactory.instance().compile(exp);
         }
         catch(Throwable excep)
         {
            logger.error("failed compile xpath expression [" + expression + "]", excep);
            EvMessageContainer container = new EvMessageContainer(messageId, new Object[]{expression,name});
            processFailure(container);
         }

         //need to ensure the full xpath statement works. remove anything from the bracket (filter)
         //then compile it and try and evaluate derived variable from it.
         exp = exp.replaceAll("\\[(.*?)\\]","");

         // The bracket filters are stripped lazily, so "/workflow/inputs/list[@n='x']/item"
         // becomes "/workflow/inputs/list/item" and "a[1]/b[2]" becomes "a/b". That lets the path
         // be evaluated without the filter's runtime values.
         XPathExpression<Object> xpath;
         
         try
         {
            xpath = XPathFactory.instance().compile(exp);
         }
         catch(Throwable excep)
         {
            String error = null;
            if (excep.getCause() != null)
            {
               error = excep.getCause().getMessage();
            }
            else
            {
               error = excep.getMessage();
            }
            // An expression that no longer compiles once stripped, for example after nested
            // brackets, is skipped with a warning instead of being counted as a failure.
            logger.warn("failed to compile cleaned xpath expression [%s], error [%s]", exp, error);
            continue;
         }
         
         // Only the first match is needed. A null result, such as a path naming a variable the
         // schema does not declare, means the path points at nothing in the execution document.
         Object value = xpath.evaluateFirst(executionDocument);
         if (value == null)
         {
            logger.error("[" + name + "] could not retrieve target for xpath expression [" + expression + "]");
            EvMessageContainer container = new EvMessageContainer(messageId, new Object[]{expression,name});
            processFailure(container);
         } 
      }
   }
   
   /**
    * Writes one WF_Imports_t row per import under the new DeploymentId. Each import must have a
    * non-blank name and a class that the class loader can load, and any error stops the deployment
    * immediately. Nothing is written when the import list is absent or empty.
    */
   private void deployImports() throws EvFailureException
   {
      if (processDefinition.getImports(false) != null && processDefinition.getImports().size() > 0)
      {
         for (ImportsDefinition pi : processDefinition.getImports())
         {
            logger.info("deploying import [%s], class [%s]", pi.getName(), pi.getClassName());
            
            if (pi.getName() == null || pi.getName().trim().length() == 0)
            {
               try
               {
                  logger.error("workflow import is missing name, xml [" + XMLEncoder.encode(pi) + "]" );
               }
               catch(Exception excep)
               {
                  logger.error("workflow import is missing name", excep);
               }
               EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_INVALID_IMPORT");
               throw new EvFailureException(container);
            }
            
            Class importClass = null;
            try
            {
               // Loading the class proves it exists before the row is saved; the stored name is
               // the loaded class's own name.
               importClass = getClass().getClassLoader().loadClass(pi.getClassName());
            }
            catch(Exception e)
            {
               logger.error("failed to load class [" + pi.getClassName() + "] for import [" + pi.getName() + "]", e);
               EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_INSTANTIATE_CLASS", pi.getClassName());
               throw new EvFailureException(container);
            }
            
            WF_Imports_t imp = database.newImport();
            imp.ClassName.set(importClass.getName());
            imp.DeploymentId.set(engineDeployment.DeploymentId.get());
            imp.Name.set(pi.getName());
            
            try
            {
               imp.save();
            }
            catch(CTEDBException e)
            {
               logger.error("failed to save workflow import [" + pi.getName() + "]", e);
               EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_CREATE_DEPLOYMENT");
               throw new EvFailureException(container);                     
            }
         }
      }
   }
   
   /**
    * The top-level start step is written first, with no parent, followed by the top-level
    * activities and, recursively, their super-process children.
    */
   private void deploySteps() throws EvFailureException
   {
      buildStartStep(processDefinition.getStart(), null);
      deploySteps(processDefinition.getActivity(), null);
   }
   
   /**
    * Writes each activity's step, then, for a super process that has both a start activity and at
    * least one child activity, its start step and children with this step as their parent. The
    * depth-first order means a parent step is always saved before its children, so its StepId can
    * be copied into their ParentStepId.
    */
   private void deploySteps(List<ActivityDefinition> activities, WF_Steps_t parentStep) throws EvFailureException
   {
      for (ActivityDefinition processActivity : activities)
      {
         WF_Steps_t stepRow = buildActivityStep(processActivity, parentStep);
         // This is the same three-part test populateStepRow uses for the SuperProcess column, so
         // the column is true exactly when child steps are written here.
         if (processActivity.getSuperProcess(false) != null && 
             processActivity.getSuperProcess().getStart(false) != null &&
             processActivity.getSuperProcess().getActivity().size() > 0)
         {
            logger.info("activity [%s] is a super process, begin parsing child activities", processActivity.getUniqueName());
            buildStartStep(processActivity.getSuperProcess().getStart(), stepRow);
            deploySteps(processActivity.getSuperProcess().getActivity(), stepRow);
         }
      }
   }
   
   /**
    * The start activity is not looked up in the database; a transient activity row with ActivityId
    * 0 and the StartActivity class stands in, and the step is marked as the workflow start with no
    * location id.
    */
   private WF_Steps_t buildStartStep(ActivityDefinition startActivity, WF_Steps_t parentStep) throws EvFailureException
   {
      logger.info("deploying start activity [%s]",startActivity.getUniqueName());  
      WF_Activity_t activityRow = new WF_Activity_t();
      activityRow.ActivityId.set(0);
      activityRow.Class.set(StartActivity.class.getName());
      return buildStep(startActivity, activityRow, parentStep, null, true);
   }   
   
   /**
    * Common step writer. It validates the unique name, runs the xpath checks on every script and
    * input of the activity, then saves the step under the current deployment. Transitions are only
    * queued here, because a target may not have been saved yet. After the save the step is
    * registered by unique name for deployTransitions.
    */
   private WF_Steps_t buildStep(ActivityDefinition processActivity, WF_Activity_t activityRow, WF_Steps_t parentStep, Integer locationId, boolean workflowStart) throws EvFailureException
   {
      if (processActivity.getUniqueName().trim().length() == 0)
      {
         logger.error("invalid unique name for activity [" + processActivity.getName() + "]");
         EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_INVALID_UNIQUENAME", processActivity.getUniqueName());
         throw new EvFailureException(container);             
      }
      
      //try and to construct an element to ensure the unique name is valid
      try
      {
         // The unique name becomes an element name in the execution document, so it must be a
         // legal XML name; "my step" or "1step" makes the JDOM constructor throw.
         new Element(processActivity.getUniqueName());
      }
      catch(IllegalNameException excep)
      {
         logger.error("invalid unique name for activity [" + processActivity.getName() + "]");
         EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_INVALID_UNIQUENAME", processActivity.getUniqueName());
         throw new EvFailureException(container);             
      }
      
      // The set's add returns false for a name already seen, including names in other
      // super-process levels.
      if (!uniqueNames.add(processActivity.getUniqueName()))
      {
         logger.error("duplicate unique name found [" + processActivity.getUniqueName() + "]");
         EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_DUPLICATE_UNIQUENAME", processActivity.getUniqueName());
         throw new EvFailureException(container);  
      }

      //check xpath inputs, outputs, onEnter and onExit
      validateXPath(processActivity.getUniqueName(), processActivity.getOnEnter().getScript());
      // onEnter, onExit, the outputs' inputs and variables text, and repeatUntil are all checked
      // against the execution document; only the first entry of the inputs list is checked, and
      // only that one is stored.
      validateXPath(processActivity.getUniqueName(), processActivity.getOnExit().getScript());
      validateXPath(processActivity.getUniqueName(), processActivity.getOutputs().getInputs());
      validateXPath(processActivity.getUniqueName(), processActivity.getOutputs().getVariables());
      validateXPath(processActivity.getUniqueName(), processActivity.getRepeatUntil());
      if (processActivity.getInputs().size() > 0)
      {
         validateXPath(processActivity.getUniqueName(), (String) processActivity.getInputs().get(0));
      }
      
      //validate any xpath inputs from the activity schema
      if (processActivity.getActivitySchema().getInputs(false) != null && processActivity.getActivitySchema().getInputs().getChildren().size() > 0)
      {
         // The input schema is encoded to XML so that defaults or bindings written in the schema
         // are scanned for xpaths as well.
         try
         {
            validateXPath(processActivity.getUniqueName(), XMLEncoder.encode(processActivity.getActivitySchema().getInputs()));
         }
         catch(Exception excep)
         {
            logger.error("failed to encode input schema for activity [" + processActivity.getUniqueName() + "]" );
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
         }
      }

      WF_Steps_t stepRow = database.newStep();
      if (parentStep != null)
      {
         // Only nested steps get a ParentStepId; top-level steps leave it unset.
         stepRow.ParentStepId.set(parentStep.StepId.get());
      }
      stepRow.DeploymentId.set(engineDeployment.DeploymentId.get());
      stepRow.ActivityId.set(activityRow.ActivityId.get());
      stepRow.ClassName.set(activityRow.Class.get());
      stepRow.Operation.set(activityRow.Operation.get());
      stepRow.LocationId.set(locationId);
      stepRow.WorkflowStart.set(workflowStart);
      stepRow.Definition.set(activityRow.Definition.get());
      
      populateStepRow(processActivity, stepRow);
      
      try
      {
         stepRow.save();
      }
      catch(CTEDBException e)
      {
         logger.error("failed to save activity [" + processActivity.getName() + "]", e);
         EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_CREATE_DEPLOYMENT");
         throw new EvFailureException(container);         
      }
      
      // Registration happens after the save so the stored StepId is available when transitions
      // point at this step.
      deploymentSteps.put(processActivity.getUniqueName(), stepRow);
      addTransitions(stepRow, processActivity);
      return stepRow;
   }
   
   /**
    * Copies the activity definition onto the step row: names, service location, limits, flags,
    * timing and encoded XML fragments. Encoding failures are only logged and leave that column
    * unset, so the step is still saved.
    */
   protected static void populateStepRow(ActivityDefinition processActivity, WF_Steps_t stepRow)
   {
      stepRow.Name.set(processActivity.getName());
      stepRow.Namespace.set(processActivity.getNamespaceUri());
      stepRow.DisplayName.set(processActivity.getDisplayName());
      stepRow.UniqueName.set(processActivity.getUniqueName());
      stepRow.Description.set(processActivity.getDescription());
      stepRow.ServiceLocation.set(processActivity.getServiceLocation());
      stepRow.ContinueOnFailure.set(processActivity.getContinueOnFailure(false));
      stepRow.MaxRestarts.set(processActivity.getMaxRestarts(false));
      stepRow.timeout.set(processActivity.getTimeout());
      try
      {
         stepRow.ActivitySchema.set(WorkflowUtils.encodeMessage(processActivity.getActivitySchema()));
      }
      catch(Exception excep)
      {
         logger.error("failed to encode Workflow::ActivityDefinition", excep);
      }              
     
      if (processActivity.getInputs().size() > 0)
      {
         stepRow.Inputs.set((String) processActivity.getInputs().get(0));
      }
      
      // Each true switch adds its StepFlags bit; an interactive activity at a breakpoint gets
      // INTERACTIVE | BREAKPOINT.
      int flags = 0;
      
      if (processActivity.getInteractive())
      {
         flags |= StepFlags.INTERACTIVE.getEnumValue();
      }     
      
      if (processActivity.getWaitSetting())
      {
         flags |= StepFlags.WAIT_OBJ.getEnumValue();
      }

      if (processActivity.getSkipAttempt())
      {
         flags |= StepFlags.SKIP_ATTEMPT.getEnumValue();
      } 
      
      if (processActivity.getCommented())
      {
         flags |= StepFlags.COMMENTED.getEnumValue();
      }	 

      if (processActivity.getBreakpoint())
      {
         flags |= StepFlags.BREAKPOINT.getEnumValue();
      }

      if (processActivity.getJobMode())
      {
         flags |= StepFlags.JOB_MODE.getEnumValue();
      }      
      
      stepRow.flags.set(flags);
      
      //DB stored as seconds, interface is minutes
      if (processActivity.getRestartInterval(false) != null)
      {
         // The definition gives minutes and the column holds seconds, so a restart interval of 5
         // becomes 300.
         stepRow.RestartInterval.set(processActivity.getRestartInterval() * 60);
      }
      
      try
      {
         stepRow.Outputs.set(XMLEncoder.encodeWithoutXmlHeader(processActivity.getOutputs()));
      }
      catch(Exception excep)
      {
         logger.error("error encoding activity [" + stepRow.UniqueName.get() + "] outputs", excep);
      }
      
      try
      {
         stepRow.OnEnter.set(XMLEncoder.encodeWithoutXmlHeader(processActivity.getOnEnter()));
      }
      catch(Exception excep)
      {
         logger.error("error encoding activity [" + stepRow.UniqueName.get() + "] onEnter", excep);
      }
      
      try
      {
         stepRow.OnExit.set(XMLEncoder.encodeWithoutXmlHeader(processActivity.getOnExit()));         
      }
      catch(Exception excep)
      {
         logger.error("error encoding activity [" + stepRow.UniqueName.get() + "] OnExit", excep);          
      }
      
      try
      {
         // The whole activity definition is also stored as XML, alongside the individual columns.
         stepRow.StepXml.set(XMLEncoder.encodeWithoutXmlHeader(processActivity));
      }
      catch(Exception excep)
      {
         logger.error("error encoding activity [" + stepRow.UniqueName.get() + "]", excep);          
      }
      
      stepRow.RepeatUntil.set(processActivity.getRepeatUntil(false));
      
      if (processActivity.getSuperProcess(false) != null && 
          processActivity.getSuperProcess().getStart(false) != null &&
          processActivity.getSuperProcess().getActivity().size() > 0)
      {
         stepRow.SuperProcess.set(true);
      }
      else
      {
         stepRow.SuperProcess.set(false);
      }
      
      if (processActivity.getProperties(false) != null)
      {
         try
         {
            stepRow.FormProperties.set(XMLEncoder.encodeWithoutXmlHeader(processActivity.getProperties()));
         }
         catch(Exception excep)
         {
            logger.error("error encoding FormProperties for activity [" + stepRow.UniqueName.get() + "]", excep);          
         }
      }     
   }   
   
   /**
    * Returns the activity row for a namespace and name from the per-deployment cache, or loads it
    * and caches it. A row that cannot be found sets missingWorkflowActivity and throws, and a
    * database error throws without setting it.
    */
   protected WF_Activity_t getActivityRow(String name, String namespace) throws EvFailureException
   {
      QName qname = new QName(namespace, name);
      WF_Activity_t activityRow = deploymentActivities.get(qname);
      if (activityRow != null)
      {
          return activityRow;
      }

      //get the activity from commserv
      activityRow =  new WF_Activity_t();
      // Quotes in both values are doubled, so a name "a'b" in namespace "ns" gives Name = 'a''b'
      // AND SchemaId in (Select SchemaId From WF_Schema Where Namespace = 'ns').
      String sWhere = String.format("Name = '%s' AND SchemaId in (Select SchemaId From WF_Schema Where Namespace = '%s')", StringUtils.replace(name, "'", "''"), StringUtils.replace(namespace, "'", "''"));

      try
      {
         if (!activityRow.fill(sWhere))
         {
            missingWorkflowActivity = true;
            logger.error("could not find activity using where clause [" + sWhere + "]");
            
            //want the error message to convey the embedded workflow name in this case
            if (namespace.equals("telnerex.workflow.activities"))
            {
               // Embedded workflows live in the same namespace that createWorkflowActivity uses
               // for published workflows, so their failure names the workflow instead of using the
               // generic activity message.
               throw new EvFailureException(new EvMessageContainer("Failed to load embedded workflow [" + name + "]"));
            }
            else
            {
               throw new EvFailureException(EventMessage.getContainer("JM_WORKFLOW_FAILED_LOAD_ACTIVITY", name));  
            }
         }
      }
      catch(CTEDBException e)
      {
         logger.error("failed to retrieve activity from commserv", e);
         EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_LOAD_ACTIVITY", name);
         throw new EvFailureException(container);         
      }
      
      // Only found rows are cached; a failure is looked up again if another step uses the same
      // activity.
      deploymentActivities.put(qname, activityRow);
      return activityRow;
   }
   
   /**
    * Resolves the activity row, loads its class, lets the class validate the definition when it
    * implements ActivityValidator, and finds the activity's location id through its schema row
    * before handing everything to buildStep as a normal, non-start step.
    */
   private WF_Steps_t buildActivityStep(ActivityDefinition processActivity, WF_Steps_t parentStep) throws EvFailureException
   {
      logger.info("deploying activity [%s]", processActivity.getUniqueName());
      WF_Activity_t activityRow = getActivityRow(processActivity.getName(), processActivity.getNamespaceUri());

      //load the activity class via the current class-loader
      Class activityClass;
      // Loading the class up front means a definition naming a class that is not on the engine's
      // class path fails at deployment rather than at run time.
      try
      {
         activityClass = getClass().getClassLoader().loadClass(activityRow.Class.get());
      }
      catch(Exception e)
      {
         logger.error("failed to load class [" + activityRow.Class.get() + "] for activity ["+processActivity.getName()+"]", e);
         EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_INSTANTIATE_CLASS", activityRow.Class.get());
         throw new EvFailureException(container);     
      }
      
      if (ActivityValidator.class.isAssignableFrom(activityClass))
      {
         logger.info("validating activity [%s] using ActivityValidator [%s]", processActivity.getUniqueName(),activityClass.getName());    
         ActivityValidator av;
         try
         {
            // A new validator instance is made for each step, and its validate call may throw to
            // reject the activity definition.
            av = (ActivityValidator) ReflectionUtils.newInstance(activityClass);
         }
         catch(Exception excep)
         {
            logger.error("failed to load class [" + activityRow.Class.get() + "] for activity ["+processActivity.getName()+"]");
            EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_INSTANTIATE_CLASS", activityRow.Class.get());
            throw new EvFailureException(container);
         }
         av.validate(processActivity);
      }
      
      //a top-level input designer activity marks the deployment as using the input designer
      if (parentStep == null && 
          WorkflowInputDesigner.class.isAssignableFrom(activityClass))
      {
         // Only top-level steps count; an input designer inside a super process does not set the
         // deployment flag.
         inputDesigner = true;
      }
      
      //look up the schema row to get the location id of the activity
      WF_Schema_t schemaRow = new WF_Schema_t();
      try
      {
         schemaRow.fill(String.format("SchemaId = %s", activityRow.SchemaId.get()));
      }
      catch(CTEDBException excep)
      {
         // A schema row that fails to load is only logged, and the step is still built from
         // whatever location id the row object holds.
         logger.error("failed to load WF_Schema row for schema id [" + activityRow.SchemaId.get() + "] for activity [" + processActivity.getName() + "]", excep);
      }
      return buildStep(processActivity, activityRow, parentStep, schemaRow.LocationId.get(), false);
   }
   
   /**
    * Queues one wrapper per transition, paired with its saved source step; an activity without
    * transitions adds nothing.
    */
   private void addTransitions(WF_Steps_t stepRow, ActivityDefinition processActivity)
   {
      if (processActivity.getTransition(false) != null)
      {
         logger.debug("retrieved [%s] transitions from activity [%s]", processActivity.getTransition().size(),processActivity.getUniqueName());
         for (TransitionDefinition t : processActivity.getTransition())
         {
            deploymentTransitions.add(new TransitionWrapper(stepRow, t));
         }
      }
      else
      {
         logger.debug("activity [%s] does not contain any transitions", processActivity.getUniqueName());         
      }
   }
   
   /**
    * Second pass after every step exists. Each queued transition's target is looked up by unique
    * name, its condition and first input are xpath-checked with the transition message id, and a
    * transition row linking both StepIds is saved. An unknown target or a save error fails the
    * deployment.
    */
   private void deployTransitions() throws EvFailureException
   {
      for (TransitionWrapper tw : deploymentTransitions)
      {
         TransitionDefinition transition = tw.transition;
         WF_Steps_t sourceStep = tw.stepRow;
         
         WF_Steps_t targetStep = deploymentSteps.get(transition.getActivity());
         if (targetStep == null)
         {
            logger.error("failed to lookup target activity [" + transition.getActivity() + "] for transition source [" + sourceStep.UniqueName.get() + "]");
            EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_INVALID_TRANSITION", sourceStep.UniqueName.get());
            throw new EvFailureException(container);  
         }
         
         logger.debug("deploying transtion record for source [%s], target [%s]",sourceStep.UniqueName.get(),targetStep.UniqueName.get());

         validateXPath(sourceStep.UniqueName.get(), transition.getCondition().getScript(), EventMessage.getInstance().getMessageId("JM_WORKFLOW_INVALID_XPATH_TRAN"));
         if (transition.getInputs().size() > 0)
         {
            validateXPath(sourceStep.UniqueName.get(), (String) transition.getInputs().get(0), EventMessage.getInstance().getMessageId("JM_WORKFLOW_INVALID_XPATH_TRAN"));
         }
         
         WF_StepTransitions_t transRow = database.newStepTransition();
         transRow.StepId.set(sourceStep.StepId.get());
         transRow.SourceActivity.set(sourceStep.UniqueName.get());
         transRow.TargetActivity.set(targetStep.UniqueName.get());
         transRow.TargetStepId.set(targetStep.StepId.get());
         
         populateStepTransition(transRow, transition);
         
         try
         {
            transRow.save();
         }
         catch(CTEDBException e)
         {
            logger.error("failed to save transtion for activity [" + sourceStep.UniqueName.get() + "]", e);
            EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_CREATE_DEPLOYMENT");
            throw new EvFailureException(container);             
         }
      }
   }
   
   /**
    * Copies display name, condition, status, value, index, flags and inputs onto a transition row.
    * Encoding failures are only logged, so the row can be saved without its condition or XML.
    */
   protected static void populateStepTransition(WF_StepTransitions_t transRow, TransitionDefinition transition)
   {
      transRow.DisplayName.set(transition.getDisplayName());
      
      if (transition.getCondition(false) != null)
      {
         try
         {
            transRow.Condition.set(XMLEncoder.encodeWithoutXmlHeader(transition.getCondition()));
         }
         catch(Exception excep)
         {
            logger.error("error encoding condition for activity [" + transRow.SourceActivity.get() + "] transition", excep);
         }
      }
      
      if (transition.getStatus(false) == null)
      {
         // A transition with no status fires on ANY outcome.
         transRow.Status.set(TransitionStatus.ANY.getEnumValue());
      }
      else
      {
         transRow.Status.set(transition.getStatus().getEnumValue());
      }
      transRow.Value.set(transition.getValue(false));
      transRow.TransitionIndex.set(transition.getTransitionIndex());
      
      try
      {
         transRow.TransitionXml.set(XMLEncoder.encodeWithoutXmlHeader(transition));
      }
      catch(Exception excep)
      {
         logger.error("error encoding activity [" + transRow.SourceActivity.get() + "] transition", excep);
      }
      
      int flags = 0;
      if (transition.getCommented())
      {
         flags |= TransitionFlags.COMMENTED.getEnumValue();
      }
      
      // COMMENTED is the only transition flag set here, so a non-commented transition stores 0.
      transRow.flags.set(flags);
      
      if (transition.getInputs().size() > 0)
      {
         transRow.Inputs.set((String) transition.getInputs().get(0));
      }
   }
   
   /**
    * Publishes the deployed workflow as an activity other workflows can call through
    * ExecuteWorkflow. It finds or creates the shared schema row, builds the activity's input and
    * output schema, upserts the activity row and links it to the definition and to the "Workflows"
    * activity set. Every error, including an id conflict, is only logged, so the deployment's
    * result never depends on this step.
    */
   private void createWorkflowActivity(WF_Definition_t definitionRow)
   {
      String activityName = SchemaUtils.formatName(definitionRow.Name.get());
      logger.info("creating activity for workflow process [%s]", definitionRow.Name.get());
      
      try
      {
         WF_SchemaLocation_t schemaLocation = new WF_SchemaLocation_t();
         String sWhere = String.format("LocationUrl = '%s'", "workflow_activities.jar");
         // Without the location row for the internal activities jar nothing is published, and the
         // method returns quietly.
         if (!schemaLocation.fill(sWhere))
         {
            logger.error("cannot find internal workflow schema [workflow_activities.jar]");
            return;
         }
         
         //create WF_Schema row
         WF_Schema_t engineSchema = new WF_Schema_t();
         String schemaWhere = String.format("Namespace = '%s'", "telnerex.workflow.activities");
         
         // The schema row for published workflow activities is created the first time any workflow
         // is published and reused afterwards.
         if (!engineSchema.fill(schemaWhere))
         {
            engineSchema.Namespace.set("telnerex.workflow.activities");
            engineSchema.XsdSchema.set("");
            engineSchema.LocationId.set(schemaLocation.LocationId.get());
            engineSchema.Modified.set(CTEDBTimestamp.getNow());
            engineSchema.save();
         }
         
         ActivitySchema activitySchema = new ActivitySchema();
         activitySchema.setInputs(processInputSchema);
         
         // Declared process outputs become the activity's outputs. With none, either the whole
         // execution schema or a "workflow" node with inputs and variables is exposed, depending
         // on a registry setting.
         if (processOutputSchema != null && processOutputSchema.getChildren().size() > 0)
         {
            activitySchema.setOutputs(processOutputSchema);
         }
         else
         {
            //in some cases want to append the entire execution to workflow activity outputs so it can be passed into subsequent steps
            if(WorkflowRegistry.getInstance().getAppendActivityOutputsToExecution())
            {
               activitySchema.getOutputs().getChildren().add(executionSchema);
            }
            else
            {
               XMLSchema workflowOutputSchema = new XMLSchema();
               workflowOutputSchema.setName("workflow");
               workflowOutputSchema.getChildren().add(processInputSchema);
               workflowOutputSchema.getChildren().add(processVariableSchema);
               activitySchema.getOutputs().getChildren().add(workflowOutputSchema);
            }
         }
         
         activitySchema.getInputs().setName("inputs");
         activitySchema.getOutputs().setName("outputs");
         Element activitySchemaXml = WorkflowUtils.encodeMessage(activitySchema, "activitySchema");

         //create activity
         WF_Activity_t workflowActivity = new WF_Activity_t();

         // A definition already linked to an activity updates that row by id; otherwise the row is
         // found by name within the shared schema, or created.
         String activityWhere;
         if (!definitionRow.ActivityId.isNull() && definitionRow.ActivityId.get() > 0)
         {
            activityWhere = String.format("ActivityId = %s", definitionRow.ActivityId.get());
         }
         else
         {
             activityWhere = String.format("Name = '%s' AND SchemaId = %s", activityName, engineSchema.SchemaId.get());
         }
         
         if (!workflowActivity.fill(activityWhere))
         {
            workflowActivity.Created.set(CTEDBTimestamp.getNow());
         }
         else
         {
            //try and validate the activity id by checking if belongs to other workflows
            validateActivityId(workflowActivity.ActivityId.get(), definitionRow.WorkflowId.get());
         }
         workflowActivity.Name.set(activityName);
         workflowActivity.DisplayName.set(definitionRow.Name.get());
         workflowActivity.Description.set(definitionRow.Description.get());
         workflowActivity.Class.set(ExecuteWorkflow.class.getName());
         
         //clear this incase it was updated
         workflowActivity.SchemaFile.set("");
         
         // The activity schema is replaced on every deployment, so the callable activity always
         // reflects the latest inputs and outputs.
         workflowActivity.ActivitySchema.set(activitySchemaXml);
         workflowActivity.SchemaId.set(engineSchema.SchemaId.get());
         workflowActivity.Icon.set(getWorkflowImage());
         workflowActivity.Modified.set(CTEDBTimestamp.getNow());         
         workflowActivity.save();
         
         //update definition with new or updated activity id
         definitionRow.ActivityId.set(workflowActivity.ActivityId.get());
         // Writing the id back links the definition to its activity, so later deployments take the
         // id path above.
         definitionRow.save();

         // The "Workflows" set is created on first use; each published activity gets or reuses one
         // group row pointing at it.
         WF_ActivitySet_t activitySet = new WF_ActivitySet_t();
         String setWhere = String.format("Name = '%s'", "Workflows");
         
         if (!activitySet.fill(setWhere))
         {
            activitySet.Name.set("Workflows");
            activitySet.Description.set("");
            activitySet.save();            
         }
         
         WF_ActivityGroup_t activityGroup = new WF_ActivityGroup_t();
         String groupWhere = String.format("ActivityId = %s", workflowActivity.ActivityId.get());
         if (!activityGroup.fill(groupWhere))
         {
            activityGroup.ActivityId.set(workflowActivity.ActivityId.get());
         }
         activityGroup.ActivitySetId.set(activitySet.ActivitySetId.get());   
         activityGroup.save();
         
         logger.info("succesfully created workflow activity [%s]",activityName);
      }
      catch(Exception excep)
      {
         logger.error("error creating activity for workflow [" + definitionRow.Name.get() + "]", excep);
      }     
   }
   
   /**
    * Throws when a different workflow's definition already holds this activity id, which makes
    * createWorkflowActivity abandon the update instead of taking over that activity. A null id
    * passes without a query.
    */
   private void validateActivityId(Integer activityId, int workflowId) throws Exception
   {
      if (activityId == null)
      {
         return;
      }
      String sql = "Select WorkflowId, Name From WF_Definition Where ActivityId = " + activityId + " AND WorkflowId <> " + workflowId;
      CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
      try
      {
         PreparedStatement stmt = res.createStatement(sql);
         ResultSet rs = stmt.executeQuery();
         if (rs.next())
         {
            throw new Exception("activity id [" + activityId + "] already belongs to workflow [" + rs.getString("Name") + "], workflow id [" + rs.getInt("WorkflowId")+ "]");
         }
      }
      finally
      {
         res.close();
      }
      
   }
   
   /**
    * Registers the workflow as the business-logic handler for each message in its comma-separated
    * list. It first checks that no other workflow handles the same message and type, then inserts
    * or updates one App_MessageHandler row per message, and finally deletes this workflow's rows
    * for messages no longer listed. Each statement uses its own reservation, closed in a finally
    * block.
    */
   private void updateBusinessLogic() throws EvFailureException
   {
      String[] messages = processDefinition.getBusinessLogicMessage().split(",");
      // The messages are quoted and joined for the delete's NOT IN list, with embedded quotes
      // doubled; "a,b" becomes 'a','b'. Entries are not trimmed, so "a, b" keeps the leading space
      // in " b".
      StringBuffer sb = new StringBuffer();
      boolean appendComma = false;
      for (String m: messages)
      {
         if (appendComma)
         {
            sb.append(",");
         }
         else
         {
            appendComma = true;
         }
         sb.append("'").append(StringUtils.replace(m, "'", "''")).append("'");
      }
      String sType;
      // An execute-when value of exactly "Request" means preProcess; any other value is treated as
      // postProcess.
      if (processDefinition.getBusinessLogicProcessing().equals("Request"))
      {
         sType = "preProcess";
      }
      else
      {
         sType = "postProcess";
      }
      
      //check if these messages are configured as BL in other workflows
      String checkQuery = "SELECT workflowname FROM App_MessageHandler Where messagename = ? and type = ? and workflowId not in (?)";
      // Another workflow already registered for the same message name and type fails the
      // deployment before any handler row is written.
      for (String m: messages)
      {
         CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
         try
         {
            PreparedStatement stmt = res.createStatement(checkQuery);
            stmt.setString(1,m);
            stmt.setString(2, sType);
            stmt.setInt(3, definition.workflowId);
            ResultSet rs = stmt.executeQuery();
            if (rs.next())
            {
               logger.error("message [" + m + "], type ["+sType+"] already belongs to workflow [" + rs.getString(1) + "]");
               throw new EvFailureException(new EvMessageContainer("message already configured for business logic workflow"));
            }
         }
         catch(Exception excep)
         {
            logger.error("failed to check App_MessageHandler table for current messages", excep);
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
         }
         finally
         {
            res.close();
         }
      }
      
      // A single batch either updates the existing row for this workflow and message or inserts a
      // new one with client, feature version and timeout set to 0.
      String query = 
         "DECLARE @messagename nvarchar(512) = ? \n" +
         "DECLARE @workflowid int = ? \n" +
         "DECLARE @workflowname nvarchar(512) = ? \n" +
         "DECLARE @level nvarchar(512) = ? \n" +
         "DECLARE @type nvarchar(512) = ? \n" +
         "DECLARE @enabled int = ? \n" +
         "DECLARE @execBy nvarchar(512) = ? \n" +
         "IF EXISTS(Select * From App_MessageHandler Where workflowId = @workflowid and messagename = @messagename) \n" +
         "   UPDATE App_MessageHandler SET level = @level, type = @type, enabled = @enabled, executedby = @execBy, workflowname = @workflowname Where workflowId = @workflowid and messagename = @messagename \n" +
         "ELSE \n" +
         "   INSERT INTO App_MessageHandler(messagename, workflowname, level, type, clientId, enabled, featureVersion, timeout, executedby, workflowId) VALUES (@messagename, @workflowname, @level, @type, 0, @enabled, 0, 0, @execBy, @workflowid) \n";
      
      String del_query = "DELETE FROM App_MessageHandler WHERE workflowId = ? AND messagename not in (%s)";
      
      for (String m: messages)
      {
         CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
         try
         {
            PreparedStatement stmt = res.createStatement(query);
            stmt.setString(1, m);
            stmt.setInt(2, definition.workflowId);
            stmt.setString(3, processDefinition.getName());
            stmt.setString(4, "messageLevel");
            stmt.setString(5,sType);
            // The handler is enabled (1) unless the definition's flags include DISABLED, in which
            // case it is stored as 0.
            stmt.setInt(6, (definition.flags & WorkflowFlags.DISABLED.getEnumValue()) > 0 ? 0 : 1);
            stmt.setString(7,processDefinition.getBusinessLogicExecutedBy());
            stmt.executeUpdate();
         }
         catch(Exception excep)
         {
            logger.error("failed to update App_MessageHandler table for BL workflow [" + processDefinition.getName() + "]", excep);
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
         }
         finally
         {
            res.close();
         }
      }
      
      //want to clear out any messages that are not in this latest deployment
      if (sb.length() > 0)
      {
         CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
         try
         {
            // With messages 'a','b' the delete removes this workflow's rows for any other message
            // name, leaving only the current list registered.
            PreparedStatement stmt = res.createStatement(String.format(del_query, sb.toString()));
            stmt.setInt(1, definition.workflowId);
            stmt.executeUpdate();
         }
         catch(Exception excep)
         {
            logger.error("failed to update App_MessageHandler table for BL workflow [" + processDefinition.getName() + "]",excep);
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));      
         }
         finally
         {
            res.close();
         }
      }
   }
   
   /**
    * Reads the bundled workflow icon and returns it encoded for the activity row, or null when the
    * resource is missing or cannot be encoded; the stream is closed on every path.
    */
   private String getWorkflowImage()
   {
      InputStream in = getClass().getResourceAsStream(WF_IMAGE_LOCATION);
      if (in == null)
      {
         logger.warn("could not retrieve workflow image [%s] from internal jar", WF_IMAGE_LOCATION);
         return null;
      }
      else
      {
         try                                       
         {
            return WorkflowUtils.encodeImage(in);
         }
         catch(Exception excep)
         {
            logger.error("error encoding workflow image [" + WF_IMAGE_LOCATION + "] from internal jar", excep);
            return null;
         }
         finally
         {  
            try
            {
               in.close();
            }
            catch(IOException e) { }
         }
      }
   }
   /**
    * Pairs a transition definition with its saved source step, so deployTransitions can link both
    * ends once every step exists.
    */
   private static class TransitionWrapper
   {
      private final WF_Steps_t stepRow;
      private final TransitionDefinition transition;
      
      public TransitionWrapper(WF_Steps_t stepRow, TransitionDefinition transition)
      {
         this.stepRow = stepRow;
         this.transition = transition;
      }
   }
   
   /**
    * Deployment metadata, either copied from a WF_Definition_t row or filled in by hand. Without a
    * row, setFlag, removeFlag, setTags and save do nothing and getTags returns "".
    */
   public static class WFDefinition
   {
      public int workflowId;
      public String name;
      public String description;
      public Element definition;
      public int version;
      public int userId;
      public int flags = 0;
      
      /**
       * Null for the no-arg constructor, which is what makes the mutators and save no-ops.
       */
      private WF_Definition_t definitionRow;
      
      public WFDefinition()
      {
         
      }
      
      public WFDefinition(WF_Definition_t definitionRow)
      {
         this.definitionRow = definitionRow;
         
         workflowId = definitionRow.WorkflowId.get();
         name = definitionRow.Name.get();
         definition = definitionRow.Definition.get();
         description = definitionRow.Description.get();
         version = definitionRow.Version.get();
         userId = definitionRow.userId.get();
         flags = definitionRow.flags.get();
      }
      
      /**
       * The new value is the snapshot in flags with the bit set; only the row changes, and the
       * flags field keeps the value read at construction.
       */
      public void setFlag(WorkflowFlags flag)
      {
         if (definitionRow != null)
         {
            definitionRow.flags.set(flags | flag.getEnumValue());
         }
      }
      
      /**
       * The bit is cleared from the construction-time flags snapshot and written to the row, so
       * calling setFlag and then removeFlag does not combine their effects.
       */
      public void removeFlag(WorkflowFlags flag)
      {
         if (definitionRow != null)
         {
            definitionRow.flags.set(flags & ~flag.getEnumValue());
         }
      }
      
      /**
       * Persists any flag or tag change to the backing row; it throws CTEDBException on a database
       * error, and deploy() only logs that.
       */
      public void save() throws CTEDBException
      {
         if (definitionRow != null)
         {
            definitionRow.save();
         }
      }
      
      /**
       * Returns "" both when there is no row and when the Tags column is null, so deploy() can
       * compare it with the definition's tags without a null check.
       */
      public String getTags()
      {
         if (definitionRow == null)
         {
            return "";
         }
         if (definitionRow.Tags.isNull())
         {
            return "";
         }
         return definitionRow.Tags.get();
      }
      
      public void setTags(String tags)
      {
         if (definitionRow != null)
         {
            definitionRow.Tags.set(tags);
         }
      }
   }
}
