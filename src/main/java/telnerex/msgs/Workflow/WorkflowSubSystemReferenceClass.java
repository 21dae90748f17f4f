package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryPackageContainer;
import telnerex.cte.common.xml.BinaryPackageDef;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.CVPackage;

public class WorkflowSubSystemReferenceClass implements CVPackage
{
    private static BinaryPackageDef pdef = null;
    private static String root = "telnerex.msgs.";

    private WorkflowSubSystemReferenceClass()
    {
        
    }

    public static void registerSubSystem()
    {
        pdef = new BinaryPackageDef(56, "Workflow", new WorkflowSubSystemReferenceClass()); 
        BinaryPackageContainer.addPackageDefById(56, pdef);
    }

    public CVClass getInstance(int id)
    {
        switch (id % 10)
        {
        case 0:
            if (id == 941509920)
                return new ModifyVersionReq();
            if (id == 941598020)
                return new GetWebFormInteractionsResponse();
            if (id == 947628790)
                return new InputPageRequest();
            if (id == 948323730)
                return new ImportActivities();
            if (id == 952953150)
                return new RefreshSchemaLocationRequest();
            if (id == 954026530)
                return new OperationModel();
        case 1:
            if (id == 939939181)
                return new InteractiveRequest();
            if (id == 943185721)
                return new SessionRequest();
            if (id == 943774201)
                return new WorkflowExecution();
            if (id == 943937791)
                return new PopupInputResponse();
            if (id == 944680481)
                return new StartWorkflow();
            if (id == 947522411)
                return new DebugBreakpointRequest();
            if (id == 948506161)
                return new InformationalMessageResponse();
            if (id == 948748581)
                return new FileCopyArguments();
            if (id == 949416901)
                return new ImportSOAPService();
            if (id == 950687771)
                return new GetWorkflowExecutionReq();
            if (id == 951046941)
                return new DebugWorkflowRequest();
            if (id == 951130971)
                return new SetCurrentStepReq();
            if (id == 953208881)
                return new CreateTaskResp();
            if (id == 953241171)
                return new SetWebFormInteractionRequest();
            if (id == 954489141)
                return new ImportSOAPServiceResp();
        case 2:
            if (id == 942590042)
                return new MessageContainer();
            if (id == 943407762)
                return new WorkflowDefinition();
            if (id == 944321632)
                return new GetWorkflowInputsReq();
            if (id == 945480862)
                return new ScriptDefinition();
            if (id == 945774862)
                return new FileCopyArgument();
            if (id == 948365952)
                return new InputAction();
            if (id == 949396472)
                return new ProcessUpdate();
            if (id == 951941602)
                return new ActivityDefinition();
            if (id == 953659282)
                return new SchemaWrapper();
            if (id == 955621862)
                return new DeployWorkflow();
            if (id == 952703842)
                return new WorkflowContainer();
        case 3:
            if (id == 941991053)
                return new WorkflowUtility();
            if (id == 945683103)
                return new InformationalMessageRequest();
            if (id == 942036783)
                return new Activity();
            if (id == 945545403)
                return new AlertCriteria();
            if (id == 945638253)
                return new CustomCommandDefinition();
            if (id == 951817633)
                return new SqlDefinition();
            if (id == 953275463)
                return new DeployWorkflowResponse();
            if (id == 956139303)
                return new SetWorkflowExecutionReq();
        case 4:
            if (id == 941535704)
                return new MinCommCellVersion();
            if (id == 945214614)
                return new SchemaLocation();
            if (id == 949739504)
                return new InteractionDetails();
            if (id == 941713594)
                return new InputPageResponse();
            if (id == 941913474)
                return new StartWorkflowResponse();
            if (id == 942750954)
                return new DeleteWebFormInteractionRequest();
            if (id == 945751144)
                return new SetWorkflowVariablesReq();
            if (id == 948762114)
                return new DebugWorkflowResp();
            if (id == 950455464)
                return new TransitionDefinition();
            if (id == 951590524)
                return new WorkflowCompletionResponse();
        case 5:
            if (id == 944888915)
                return new InteractionResponse();
            if (id == 942747115)
                return new ModifyOnDemandRequest();
            if (id == 946143755)
                return new DebugWorkflowInputsResp();
            if (id == 950053875)
                return new GetWorkflowExecutionResp();
            if (id == 952048175)
                return new CustomScriptDefinition();
            if (id == 953078295)
                return new ActivityPackage();
            if (id == 954003145)
                return new CustomOperationDefinition();
            if (id == 954736145)
                return new PopupInputRequest();
            if (id == 954993955)
                return new InteractiveResponse();
            if (id == 956084465)
                return new EndUserSessionResponse();
            if (id == 952071845)
                return new AlertContainer();
        case 6:
            if (id == 944556036)
                return new WorkflowDeployment();
            if (id == 944702896)
                return new WorkflowRequest();
            if (id == 945035696)
                return new ActivitySchema();
            if (id == 949401076)
                return new SchemaDefinition();
            if (id == 950640246)
                return new GetOnDemandWorkflowInputsReq();
            if (id == 951065186)
                return new DebugActivity();
            if (id == 951674176)
                return new WorkflowResponse();
            if (id == 954743656)
                return new UserInteractionRequest();
        case 7:
            if (id == 951904947)
                return new ActivitySet();
            if (id == 944519407)
                return new WorkflowDeployments();
            if (id == 939678417)
                return new RemoteCommandArguments();
            if (id == 941615987)
                return new HostInfoArgument();
            if (id == 953767397)
                return new CheckEngineRequest();
            if (id == 955432487)
                return new GenericResp();
        case 8:
            if (id == 941953588)
                return new SetWorkflowProperties();
            if (id == 943081538)
                return new PendingAuthorization();
            if (id == 954119468)
                return new GetWebFormInteractionsRequest();
            if (id == 942277518)
                return new InputForm();
            if (id == 948259348)
                return new DebugGenericResp();
            if (id == 951612718)
                return new SetWorkflowRequest();
            if (id == 953328208)
                return new StartDataAging();
            if (id == 954030158)
                return new GetWorkflowInputsResp();
        case 9:
            if (id == 955661279)
                return new Workflow();
            if (id == 942401559)
                return new SetConfigurationSettings();
            if (id == 945455199)
                return new GetWorkflowsResponse();
            if (id == 949914289)
                return new GetWorkflowsRequest();
            if (id == 941402869)
                return new RemoveSchemaLocationRequest();
            if (id == 946968329)
                return new OnDemandWorkflow();
            if (id == 948380539)
                return new WorkflowVariable();
            if (id == 948968759)
                return new FormProperties();
            if (id == 950247249)
                return new DebugSetActivityRequest();
            if (id == 950264129)
                return new ImportsDefinition();
            if (id == 954210439)
                return new CustomRemoteCommandDefinition();
            if (id == 954550119)
                return new WorkflowPackage();
            if (id == 954871839)
                return new WorkflowJobControl();

        default:
            break;
        }

        return null;
    }

    public Object getEnumByValue(int id, int value)
    {
        switch (id % 10)
        {
        case 0:
            if (id == 947548170)
                return InteractionFilter.getEnumByValue(value);
            if (id == 944217750)
                return AlertType.getEnumByValue(value);
            if (id == 948711500)
                return InteractionType.getEnumByValue(value);
            if (id == 948721170)
                return TransitionFlags.getEnumByValue(value);
            if (id == 953710670)
                return AlertStatus.getEnumByValue(value);
        case 2:
            if (id == 943184182)
                return BreakpointTask.getEnumByValue(value);
            if (id == 943682692)
                return InteractionStatus.getEnumByValue(value);
            if (id == 947440792)
                return ActivityFlags.getEnumByValue(value);
            if (id == 951665492)
                return InitFromType.getEnumByValue(value);
            if (id == 953413282)
                return DeploymentFlags.getEnumByValue(value);
        case 4:
            if (id == 944526824)
                return WorkflowFlags.getEnumByValue(value);
            if (id == 949013624)
                return OutputFormat.getEnumByValue(value);
            if (id == 949687214)
                return PageControl.getEnumByValue(value);
        case 5:
            if (id == 944609635)
                return ScriptLanguage.getEnumByValue(value);
        case 6:
            if (id == 943103216)
                return SchemaLocationType.getEnumByValue(value);
            if (id == 943186296)
                return ProcessFlags.getEnumByValue(value);
        case 7:
            if (id == 943290107)
                return StepFlags.getEnumByValue(value);
            if (id == 947133417)
                return MessageDialogType.getEnumByValue(value);
            if (id == 949901767)
                return TransitionStatus.getEnumByValue(value);
        case 8:
            if (id == 943423578)
                return MessageIconType.getEnumByValue(value);
            if (id == 945260458)
                return DebugControl.getEnumByValue(value);
            if (id == 947775448)
                return ProcessOperation.getEnumByValue(value);

        default:
            break;
        }

        return null;
    }

    public Object getEnumByValue(int id, String value)
    {
        switch (id % 10)
        {
        case 0:
            if (id == 947548170)
                return InteractionFilter.valueOf(value);
            if (id == 944217750)
                return AlertType.valueOf(value);
            if (id == 948711500)
                return InteractionType.valueOf(value);
            if (id == 948721170)
                return TransitionFlags.valueOf(value);
            if (id == 953710670)
                return AlertStatus.valueOf(value);
        case 2:
            if (id == 943184182)
                return BreakpointTask.valueOf(value);
            if (id == 943682692)
                return InteractionStatus.valueOf(value);
            if (id == 947440792)
                return ActivityFlags.valueOf(value);
            if (id == 951665492)
                return InitFromType.valueOf(value);
            if (id == 953413282)
                return DeploymentFlags.valueOf(value);
        case 4:
            if (id == 944526824)
                return WorkflowFlags.valueOf(value);
            if (id == 949013624)
                return OutputFormat.valueOf(value);
            if (id == 949687214)
                return PageControl.valueOf(value);
        case 5:
            if (id == 944609635)
                return ScriptLanguage.valueOf(value);
        case 6:
            if (id == 943103216)
                return SchemaLocationType.valueOf(value);
            if (id == 943186296)
                return ProcessFlags.valueOf(value);
        case 7:
            if (id == 943290107)
                return StepFlags.valueOf(value);
            if (id == 947133417)
                return MessageDialogType.valueOf(value);
            if (id == 949901767)
                return TransitionStatus.valueOf(value);
        case 8:
            if (id == 943423578)
                return MessageIconType.valueOf(value);
            if (id == 945260458)
                return DebugControl.valueOf(value);
            if (id == 947775448)
                return ProcessOperation.valueOf(value);

        default:
            break;
        }

        return null;
    }

    public int getIdValue()
    {
        return 56;
    }
}
