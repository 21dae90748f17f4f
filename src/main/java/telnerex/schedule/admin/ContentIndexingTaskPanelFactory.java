/*
 * Builds the tabs of the content indexing task dialog and moves the user's input between those
 * panels and the task. The main and advanced tab lists depend on the sub task's operation type and
 * on whether the job is content indexing from a policy. The main options tab also depends on the
 * entity's application. createPanel builds the panel for a listed tab and keeps a reference to the
 * panels that are read later. The validation and update methods only touch panels that were
 * created, so they rely on createPanel having run for the tabs shown. The proxies tab first asks
 * the server for candidate member servers and then builds its panel.
 */
package telnerex.schedule.admin;

import telnerex.client.ClientNode;
import telnerex.clientgroup.GroupNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.onepass.ExchangeOnePassProxyPanel;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.GetOnePassMemberServersRequest;
import telnerex.msgs.App.GetOnePassMemberServersRequestType;
import telnerex.msgs.App.GetOnePassMemberServersResponse;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;
import telnerex.schedule.restore.RestoreCopyPrecedencePanel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * UI factory for client content indexing task
 */

public class ContentIndexingTaskPanelFactory extends TaskPanelFactory {
    /* Advanced Tab */
    private static final Enum JOB_RETRY = AdminStringBank.JobRetry;
    private static final Enum START_UP = AdminStringBank.StartUp;

    /* Main  Tab */
    private static final Enum CONTENT_OPTIONS_TITLE = AdminStringBank.ContentIndexingOptions;
    private static final Enum FLA_CONTENT_OPTIONS_TITLE = AdminStringBank.FlaContentIndexingOptions;
    private static final Enum CONTENT_OPTIONS = AdminStringBank.General;

    /* Advanced Tab */
    private static final Enum ADV_CONTENT_OPTIONS_TITLE = AdminStringBank.AdvancedContentIndexingOptions;
    private static final Enum ADV_FLA_OPTIONS_TITLE = AdminStringBank.AdvancedAnalyticsOptions;

    /**
     * Set only when the options tab is created and null until then; the validation and update
     * methods check for null before using it.
     */
    private ContentIndexingPanel contentIndexingPanel;
    private static final Enum PROXIES = IdasStringBank.CI_Proxies;
    private static final Enum COPY_PRECEDENCE = StringBank.COPY_PRECEDENCE_1;
    private ExchangeOnePassProxyPanel proxyPanel = null;
    private RestoreCopyPrecedencePanel copyPrecedencePanel = null;
    /**
     * Computed only by the single-argument constructor from the sub task's operation type; the
     * two-argument constructor leaves it false.
     */
    private boolean isContentIndexingFromPolicy = false;

    private JobRetryPanel jobretryPanel;
    private StartupPanel startupPanel;


    /**
     * Set only by the two-argument constructor; when true, createPanel uses the three-argument
     * options panel and the alternate alert event set.
     */
    private boolean isSPFla;

    public ContentIndexingTaskPanelFactory(CVTask task) {
        super(task);
        isContentIndexingFromPolicy =  task.getJob().getSubTask().getOperationType() == TaskOperationType.CONTENT_INDEX_FROM_POLICY;
    }

    public ContentIndexingTaskPanelFactory(CVTask task, boolean isSPFla) {
        super(task);
        this.isSPFla = isSPFla;
    }

    /**
     * The options tab needs four things: the job is not from a policy or the task is being edited,
     * the entity is non-null, the entity is not a virtual server application, and the job is not
     * subclient content indexing unless subclient CI jobs are enabled. Proxies is added for
     * subclient operations regardless of these. Example: a from-policy, non-editing subclient job
     * yields only PROXIES.
     */
    public List<Enum> getMainTabs() {
        List list = new ArrayList();

        if (!isContentIndexingFromPolicy || task.isEditing()) {
            if (task.getEntity() != null && !GUIMessage.isVirtualServerIDA(
                    task.getEntity().getApplicationId())) {
                if (task.getJob().getSubTask().getOperationType() != TaskOperationType.CONTENT_INDEX_FROM_SUBCLIENT ||
                        Utilities.isSubclientCIJobEnabled()) {
                    list.add(CONTENT_OPTIONS);
                }
            }
        }
        if(task.getJob().getSubTask().getOperationType() == TaskOperationType.CONTENT_INDEX_FROM_SUBCLIENT) {
            list.add(PROXIES);
        }
        return list;
    }

    /**
     * Startup and job retry always come first. Copy precedence is added for subclient operations,
     * and alerts are added unless the job is from a policy.
     */
    public List<Enum> getAdvancedTabs() {
        List list = new ArrayList();
        list.add(START_UP);
        list.add(JOB_RETRY);
        if(task.getJob().getSubTask().getOperationType() == TaskOperationType.CONTENT_INDEX_FROM_SUBCLIENT)
        {
            list.add(COPY_PRECEDENCE);
        }
        if(!isContentIndexingFromPolicy)
            list.add(ALERT);

        return list;
    }

    public boolean isAdvancedSupported() {
        return true;
    }

    /**
     * Each call builds a fresh panel and overwrites the stored reference, so later validation and
     * updates see the most recently built panel; tab types not handled here go to the superclass.
     */
    public JComponent createPanel(Enum tabType) {
        if (tabType == CONTENT_OPTIONS) {
            // The SP flag takes precedence over the policy case. Without it, a from-policy job
            // gets the single-argument panel and any other job passes whether the task is not a
            // policy.
            if(isSPFla){
                contentIndexingPanel = new ContentIndexingPanel(task,
                        !task.isPolicy(), isSPFla);
            } else {
                if (isContentIndexingFromPolicy) {
                    contentIndexingPanel = new ContentIndexingPanel(task);
                } else {
                    contentIndexingPanel = new ContentIndexingPanel(task,
                            !task.isPolicy());
                }
            }
            return contentIndexingPanel;
        }
        if (tabType == JOB_RETRY) {
            jobretryPanel =  new JobRetryPanel(task, trigger);
            return jobretryPanel;
        }
        else if (tabType == ALERT) {
            // FLA and online crawl jobs use a separate set of alert events
            if (isSPFla || (task.getJob() != null &&
                    task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getOnlineCrawlJob())) {
                return new AlertPanel(task, trigger, 66);
            } else {
                return new AlertPanel(task, trigger, 29);
            }
        }
        else if (tabType == START_UP) {
            startupPanel =  new StartupPanel(task, trigger);
            return startupPanel;
        }
        else if (tabType == PROXIES) {
            // Null when the server request failed or returned an unexpected response type.
            List<MemberServer> memberServers = requestServerForMemberServers();
            // The current selection comes from the task's auxcopy job proxies. Each entry is
            // copied into a new entity that holds only its id and name.
            List<MemberServer> selMemberServers =  task.getBackupOpts().getMediaOpt().getAuxcopyJobOption().getProxies().getMemberServers();
            List proxyClients=new ArrayList();
            if(selMemberServers != null)
            {
                for(int i=0;i<selMemberServers.size();i++)
                {
                    MemberServer tempMemberServerClient=selMemberServers.get(i);
                    // Any entry whose client is not of type CLIENT_ENTITY is treated as a client
                    // group and copied by its group id and name.
                    if(tempMemberServerClient.getClient().get_type_()== EntityType.CLIENT_ENTITY)
                    {
                        ClientEntity client=new ClientEntity();
                        client.setClientId(tempMemberServerClient.getClient().getClientId());
                        client.setClientName(tempMemberServerClient.getClient().getClientName());
                        proxyClients.add(client);
                    }
                    else
                    {
                        ClientGroupEntity  clientGroup=new ClientGroupEntity();
                        clientGroup.setClientGroupId(tempMemberServerClient.getClient().getClientGroupId());
                        clientGroup.setClientGroupName(tempMemberServerClient.getClient().getClientGroupName());
                        proxyClients.add(clientGroup);
                    }

                }
            }
            proxyPanel = new  ExchangeOnePassProxyPanel(task.getContext(),proxyClients,memberServers,ClientEntity.class,false);
            return proxyPanel;
        }else if(tabType == COPY_PRECEDENCE)
        {
            copyPrecedencePanel = new RestoreCopyPrecedencePanel(task, trigger);
            return copyPrecedencePanel;
        }
        return super.createPanel(tabType);
    }
    /**
     * Asks the server for the member servers used by content indexing jobs, sending the
     * EXCHANGE_ONEPASS client type with the logged-in user and locale. It returns the response's
     * list, or null if the response is of another type or a RemoteException is thrown, which is
     * logged and printed.
     */
    public List<MemberServer> requestServerForMemberServers()
    {
        GetOnePassMemberServersRequest gomemSerevrRequest = new GetOnePassMemberServersRequest();
        gomemSerevrRequest.setClientType(ClientType.EXCHANGE_ONEPASS);
        gomemSerevrRequest.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(task.getContext()).getUserEntity());
        gomemSerevrRequest.getProcessingInstructionInfo().setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());
        gomemSerevrRequest.setReqType(GetOnePassMemberServersRequestType.CIJobMembers);
        Object responseObject = null;
        List<MemberServer> memberServers=null;
        try
        {
            responseObject = XMLServerObject.getInstance(task.getContext()).requestSPFromServer(gomemSerevrRequest);
            if (responseObject instanceof GetOnePassMemberServersResponse) {
                GetOnePassMemberServersResponse tempresponseObject = (GetOnePassMemberServersResponse) responseObject;
                memberServers = tempresponseObject.getMemberServers();

            }
        }
        catch (RemoteException e)
        {
            Logger.instance().println(e);
            e.printStackTrace();
        }
        return memberServers;
    }



    /**
     * When subclient analytics, file analytics or from-policy applies, the analytics title is
     * suffixed with the browse node's client or group name. A from-policy job on any other node
     * gets the plain content title. Otherwise the storage policy name is appended if it is
     * non-empty. In every other case the content title is followed by the storage policy name.
     */
    public String getMainTitle() {
        if(task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getSubClientBasedAnalytics() || task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getFileAnalytics() || isContentIndexingFromPolicy) {
            if (task.getTopBrowseNode() instanceof ClientNode) {
                ClientNode clientNode = (ClientNode) task.getTopBrowseNode();
                return  EnumUtil.getI18n(FLA_CONTENT_OPTIONS_TITLE) +  ":  " + clientNode.getClientName();
            } else if (task.getTopBrowseNode() instanceof GroupNode) {
                GroupNode groupNode = (GroupNode) task.getTopBrowseNode();
                return  EnumUtil.getI18n(FLA_CONTENT_OPTIONS_TITLE) + ":  " + groupNode.getGroupObject().getName();
            } else if (isContentIndexingFromPolicy) {
                return  EnumUtil.getI18n(CONTENT_OPTIONS_TITLE);
            } else if(task.getEntity().getStoragePolicyName().isEmpty()) {
                return  EnumUtil.getI18n(FLA_CONTENT_OPTIONS_TITLE) ;
            } else {
                return  EnumUtil.getI18n(FLA_CONTENT_OPTIONS_TITLE) + ":  " + task.getEntity().getStoragePolicyName();
            }
        } else {
            return  EnumUtil.getI18n(CONTENT_OPTIONS_TITLE) + ":  " + task.getEntity().getStoragePolicyName();
        }
    }

    /**
     * The content indexing advanced title is used when file analytics is on without subclient
     * analytics, or for from-policy jobs. Otherwise the analytics title is used; for example, when
     * both flags are true the analytics title is shown.
     */
    public String getAdvancedTitle() {
        if ((!task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getSubClientBasedAnalytics() && task.getJob().getOptions().getAdminOpts().getContentIndexingOption().getFileAnalytics()) || isContentIndexingFromPolicy){
            return   EnumUtil.getI18n(ADV_CONTENT_OPTIONS_TITLE);
        } else {
            return  EnumUtil.getI18n(ADV_FLA_OPTIONS_TITLE);
        }
    }

    /**
     * The options panel is checked only under the same subclient gate as getMainTabs, and only its
     * messages go into the validation model. A failure in the proxy or copy precedence panel makes
     * the result false without adding messages.
     */
    public boolean isUserInputValid() {
        createValidationResultModel();
        boolean valid = true;
        if (!isContentIndexingFromPolicy) {
            if ((task.getJob().getSubTask().getOperationType() != TaskOperationType.CONTENT_INDEX_FROM_SUBCLIENT
                    || Utilities.isSubclientCIJobEnabled())
                    && contentIndexingPanel != null && !contentIndexingPanel.isUserInputValid()) {
                valid = false;
                validationResultModel.addValidationMessages(contentIndexingPanel);
            }
        }
        boolean temp=true;
        if(proxyPanel!=null)
        {
            temp=proxyPanel.isUserInputValid();
            if(!temp)
            {
                valid=false;
            }
        }
        if (copyPrecedencePanel != null)
        {
            // The && short-circuits, so the copy precedence panel is not asked when the input is
            // already invalid.
            valid = valid && copyPrecedencePanel.isUserInputValid();
        }
        return valid;
    }

    /**
     * Writes the proxy selection back into the task's auxcopy proxies. The options panel updates
     * the task only when the job is not from a policy.
     */
    public void updateCVTaskWithUserInput() {
        if(proxyPanel!=null)
        {
            task.getBackupOpts().getMediaOpt().getAuxcopyJobOption().getProxies().setMemberServers(proxyPanel.getSelectedMemberServers());
        }
        if (!isContentIndexingFromPolicy && contentIndexingPanel != null) {
            contentIndexingPanel.updateCVTask();
        }
        if(copyPrecedencePanel != null) {
            copyPrecedencePanel.updateCVTask();
        }
    }

    /**
     * Both panels are checked even if the first one fails, so messages from each are collected.
     * These panels are assigned only when their tabs are created.
     */
    @Override
    public boolean isUserInputValidInAdvancedDialog() {
        createValidationResultModel();
        boolean valid = true;
        if (!jobretryPanel.isUserInputValid()) {
            valid = false;
            validationResultModel.addValidationMessages(jobretryPanel);
        }
        if (!startupPanel.isUserInputValid()) {
            valid = false;
            validationResultModel.addValidationMessages(startupPanel);
        }
        return valid;
    }
}
