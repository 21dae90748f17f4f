/*
 * The wizard's summary page, which renders the push-install task's admin options as HTML. It
 * builds a new AdminOption from the first subtask's options and new ClientsComposition objects
 * from its compositions. For AGENTLESS_SRM it clears the update option, add-on components and
 * proxy lists on these new objects before handing them to Summary.getHtmlSummary. If anything
 * throws, a fallback message is shown instead. updateWithUserInput copies a newly created
 * content-indexing cloud's name into the selected cluster.
 */
package telnerex.features.pushinstall;

import telnerex.cte.common.xml.Summary;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.CVInstallManager.ClientsComposition;
import telnerex.msgs.CVInstallManager.Components;
import telnerex.msgs.TMMsg.AdminOption;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.PushInstallMode;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class InstallerSummaryPage extends InstallerWizardPage
{
    private CVTask m_pushInstallTask;
    private ClientInstallOption m_cInstallOpt; 

    public InstallerSummaryPage(PushInstallerWizardDialog dlg, CVTask pushInstallTask, PushInstallMode pushInstallMode)
    {
        super(dlg, pushInstallMode);
        m_pushInstallTask = pushInstallTask;
        // Taken from the job's admin options once, at construction.
        m_cInstallOpt = pushInstallTask.getJob().getOptions().getAdminOpts().getClientInstallOption();
    }
    public void createWizardContentPage()
    {
        JPanel contentPanel = getWizardContentPanel();
        contentPanel.setLayout(new BorderLayout());
        LabelLikeTextArea labelTA = null;
        // Immediate tasks and scheduled tasks get different subtitles.
        if(m_pushInstallTask.getTask().getTaskType() == TaskType.IMMEDIATE)
            labelTA = new LabelLikeTextArea(FeatureStringBank.SUMMARY_PAGE_SUBTITLE_IMMEDIATE.getI18n());
        else 
            labelTA = new LabelLikeTextArea(FeatureStringBank.SUMMARY_PAGE_SUBTITLE_SCHEDULE.getI18n());
        contentPanel.add(labelTA, "North"); 
        // Shown if building the summary throws.
        String htmlSummaryStr = FeatureStringBank.could_not_load_summary.getI18n();
        try 
        {
            // The clearing below works on these newly constructed AdminOption and
            // ClientsComposition objects, not on the task's own instances.
            AdminOption adminOption = new AdminOption(((SubTaskInfo)m_pushInstallTask.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts());
            List<ClientsComposition> clientsCompList = new ArrayList<ClientsComposition>(10);
            for (ClientsComposition client : adminOption.getClientInstallOption().getInstallerOption().getClientComposition())
                clientsCompList.add(new ClientsComposition(client));
            if(pushInstallMode == PushInstallMode.AGENTLESS_SRM) {
                adminOption.setUpdateOption(null);
                for (ClientsComposition client : clientsCompList) {
                    client.setAddOnComponents(null);
                    client.setSrmProxyClientsList(null);
                }
            }
            // The summary uses the new composition list in place of the original one.
            adminOption.getClientInstallOption().getInstallerOption().setClientComposition(clientsCompList);

            htmlSummaryStr =  Summary.getHtmlSummary(adminOption, false, null, null , true);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        JEditorPane editorPane = new JEditorPane("text/html", htmlSummaryStr); //$NON-NLS-1$
        editorPane.setEditable(false);
        // Puts the caret at the start so the pane opens scrolled to the top.
        editorPane.setCaretPosition(0);
        JScrollPane sPane = new JScrollPane(editorPane);
        sPane.setPreferredSize(new Dimension(300, 150));
        contentPanel.add(sPane , "Center"); 
    }
    
    /**
     * Wraps the task info in a CreateTaskReq and asks the server for its summary text. Returns an
     * empty string if the call throws.
     */
    private String getClientOptionsAsString()
    {
        StringBuilder sb = new StringBuilder();
        try
        {
            CreateTaskReq ctr = new CreateTaskReq();
            ctr.setTaskInfo(m_pushInstallTask.getTaskInfo());
            sb.append((XMLServerObject.getInstance(
                    m_pushInstallTask.getContext())).getSummaryForXmlInput(ctr));
            
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return sb.toString();
    }
    
    protected void updateWithUserInput()
    {
        // Uses only the first client composition.
        Components components = m_cInstallOpt.getInstallerOption().getClientComposition().get(0).getComponents();
        // The name is copied into the selected cluster only when a cloud name is set and
        // createNewCloud is true.
        String newCreatedCloudName = components.getContentIndexingEngine().getFastCloudName(false);
        if(newCreatedCloudName != null){
            if(components.getContentIndexingEngine().getCreateNewCloud()) {
                components.getCommonInfo().getSelectedContentIndexingCluster().setContentIndexingClusterName(newCreatedCloudName);
            }
        }
    }
}
