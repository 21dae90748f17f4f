/*
 * Builds the SharePoint restore options page: a job summary or overwrite box, a choice between
 * restoring to the source client or another client, and one tab per kind of backed-up SharePoint
 * item. The constructor stores the request data and builds the destination controls.
 * createOtherTabs sorts the source paths into per-kind lists, creates a sub-panel and tab for each
 * non-empty kind, and pushes the current destination into those panels. The radio buttons and
 * client combo keep the panels' destination in step as the user changes it. isUserInputValid
 * checks the sub-panels in a fixed order, and updateDataWithUserInput writes the destination and
 * the panels' paths back into the shared DbRestoreOptionsData.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.sharepointV2.SPV2AbstractRestoreOptionsPanel;
import telnerex.ida.sharepointV2.SharePointV2ContentElement;
import telnerex.ida.sharepointV2.SiteCollectionRestoreOptionsPanel;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.DbRestoreOptionsData;
import telnerex.schedule.restore.DbRestoreOptionsPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.RestoreTaskItem;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Needed because the element lists and client vectors are raw collections that are cast to typed
 * ones when read.
 */
@SuppressWarnings("unchecked")
public class SharePointV2RestoreOptionsPanel extends DbRestoreOptionsPanel
{

/**
 * Both lists are read from the data object in the constructor; filterPaths is handed back
 * unchanged by updateDataWithUserInput.
 */
private List<String> srcPaths;
    private List<String> filterPaths;
    /**
     * Set by updateDataWithUserInput to the source client id, or to the chosen client's id when a
     * different client is picked.
     */
    private int dstClientId;
    private int destClientAppId;
    /**
     * Candidate destination clients returned by ClientsNode, with the source client removed so
     * that it is offered only through the original-client option.
     */
    private Vector restoreClientsVec;
    /**
     * True only when the source client appeared in the candidate list, which means restoring in
     * place is allowed.
     */
    private boolean isSrcClientARestoreClient;

    /**
     * Each source path lands in exactly one of the primary lists below; restOfTheElements collects
     * paths that match no kind. The search and shared-service lists are also split into sub-lists
     * by description.
     */
    private ArrayList siteDbElements = new ArrayList();
    private ArrayList siteIndexElements = new ArrayList();
    private ArrayList siteContentElements = new ArrayList();
    private ArrayList teamSiteElements = new ArrayList();
    private ArrayList siteCollectionElements = new ArrayList();
    private ArrayList ssoElements = new ArrayList();
    private ArrayList configDbElements = new ArrayList();
    private ArrayList restOfTheElements = new ArrayList();
    private ArrayList spSearchElements = new ArrayList();
    private ArrayList spsearchIndexElements = new ArrayList();
    private ArrayList spsearchDbElements = new ArrayList();
    private ArrayList winSpServiceElements = new ArrayList();
    private ArrayList sspElements = new ArrayList();
    private ArrayList sspProvideDbElements = new ArrayList();
    private ArrayList sspSearchDbElements = new ArrayList();
    private ArrayList sspSearchIndexElements = new ArrayList();

    /**
     * These counts are all zero until divideSourcePathsByType has run from createOtherTabs.
     */
    public int getSizeOfSiteDbElements()
    {
        return siteDbElements.size();
    }
    public int getSizeOfSiteIndexElements()
    {
        return siteIndexElements.size();
    }
    public int getSizeOfSiteContentElements()
    {
        return siteContentElements.size();
    }
    public int getSizeOfTeamSiteElements()
    {
        return teamSiteElements.size();
    }
    public int getSizeOfSiteCollectionElements()
    {
        return siteCollectionElements.size();
    }
    public int getSizeOfSsoElements()
    {
        return ssoElements.size();
    }
    public int getSizeOfRestOfTheElements()
    {
        return restOfTheElements.size();
    }
    public int getSizeOfConfigDbElements()
    {
        return configDbElements.size();
    }
    public int getSizeOfspSearchElements()
    {
        return spSearchElements.size();
    }
    public int getSizeOfspsearchIndexElements()
    {
        return spsearchIndexElements.size();
    }
    public int getSizeOfspsearchDbElements()
    {
        return spsearchDbElements.size();
    }
    public int getSizeOfWinShServiceElements()
    {
        return winSpServiceElements.size();
    }
    public int getSizeOfSspElements()
    {
        return sspElements.size();
    }
    public int getSizeOfSspProvideDbElements()
    {
        return sspProvideDbElements.size();
    }
    public int getSizeOfSspSearchDbElements()
    {
        return sspSearchDbElements.size();
    }
    public int getSizeOfSspSearchIndexElements()
    {
        return sspSearchIndexElements.size();
    }

    /**
     * Localized once when the class loads; each label is both a tab title and the key indexOfTab
     * uses in isUserInputValid, so the two uses must match exactly.
     */
    private static final String SITE_DATABASES = RestoreStringBank.Site_Databases.getI18n();
    private static final String SITE_INDEX = RestoreStringBank.Site_Index.getI18n();
    private static final String SITE_CONTENT_DATABASES = RestoreStringBank.Site_Content_Databases.getI18n();
    private static final String TEAMSITE_DATABASES = RestoreStringBank.Teamsite_Databases.getI18n();
    private static final String SITE_COLLECTION = RestoreStringBank.Site_Collection.getI18n();
    private static final String SINGLE_SIGNON_DATABASE = RestoreStringBank.Single_Signon_Database.getI18n();
    private static final String SP_SEARCH = RestoreStringBank.SharePoint_Search.getI18n();

    private static final String CONFIG_DB = RestoreStringBank.Config_DB.getI18n();
    private static final String WIN_SP_SERVICE = RestoreStringBank.Windows_SharePoint_Services_Web_App.getI18n();
    private static final String SSP_PROVIDER_DB = RestoreStringBank.Shared_Service_Provider_DB.getI18n();
    private static final String SEARCH_SHARED_DB = RestoreStringBank.Search_Shared_DB.getI18n();
    private static final String SEARCH_INDEX_SERVER = RestoreStringBank.Search_Index_Server.getI18n();

    private static final String SPSEARCH_INDEX_SERVER = RestoreStringBank.WSS_Search_IndexServer.getI18n();
    private static final String WSS_SEARCH_DB = RestoreStringBank.WSS_Search_DB.getI18n();

    private JSLabel jobDetailsLb;
    private JTextArea jobDetailsTa;
    private JRadioButton originalClientRb;
    private JRadioButton newClientRb;
    private JSLabel selectClientLb;
    private SComboBox clientsCombo;
    private SPV2AbstractRestoreOptionsPanel siteDbPanel;
    private SPV2AbstractRestoreOptionsPanel siteIndexPanel;
    private SPV2AbstractRestoreOptionsPanel siteContentPanel;
    private SPV2AbstractRestoreOptionsPanel teamsiteDbPanel;
    private SPV2AbstractRestoreOptionsPanel siteCollectionPanel;
    private SPV2AbstractRestoreOptionsPanel ssoPanel;
    private SPV2AbstractRestoreOptionsPanel spSearchPanel;
    private SPV2AbstractRestoreOptionsPanel spsearchIndexPanel;
    private SPV2AbstractRestoreOptionsPanel configDbPanel;
    private SPV2AbstractRestoreOptionsPanel winSpServicePanel;
    private RestoreTaskItem item;
    private SPV2AbstractRestoreOptionsPanel sspProviderDbPanel;
    private SPV2AbstractRestoreOptionsPanel sspSearchSharedDbPanel;
    private SPV2AbstractRestoreOptionsPanel sspSearchIndexPanel;
    /**
     * Laid out only in Ez mode; when it is ticked and a site collection tab exists,
     * updateDataWithUserInput selects every site collection.
     */
    private JCheckBox ckOverwrite = new JCheckBox(
            RestoreStringBank.Overwrite_All_Site_Collections.getI18n());
    private DbRestoreOptionsData data;
    protected IContext context;

    /**
     * The context argument is overwritten with data.getContext() before it is stored, so
     * getContext returns the data's context. srcPaths must be set before init, because building
     * the job details text reads it.
     */
    public SharePointV2RestoreOptionsPanel(DbRestoreOptionsData data, TaskDialog taskDialog,
            IContext context)
    {
        super(taskDialog);
        context = data.getContext();
        this.data = data;
        this.context = context;
        srcPaths = data.getSrcPaths();
        filterPaths = data.getFilterPaths();
        init();
    }

    /**
     * Tabs are added in the order below, and a tab appears only when its list is non-empty. The
     * number passed to getPanel picks which kind of sub-panel is built. The destination is applied
     * at the end, because the panels only exist once they have been created here.
     */
    protected void createOtherTabs()
    {
        divideSourcePathsByType();

        if (siteDbElements.size() > 0)
        {
            siteDbPanel = SPV2AbstractRestoreOptionsPanel.getPanel(getContext(), 1,
                    siteDbElements, data.getSrcClientId());
            taskDialog.getTabbedPane().addTab(SITE_DATABASES, siteDbPanel);
        }

        if (siteIndexElements.size() > 0)
        {
            // The panel is created even when its tab is hidden for a client that passes
            // is50Client, so validation and path collection still include it.
            siteIndexPanel = SPV2AbstractRestoreOptionsPanel.getPanel(getContext(), 6,
                    siteIndexElements, data.getSrcClientId());
            if (!ClientsUtil.getInstance(getContext()).is50Client(data.getSrcClientId())) {
            	taskDialog.getTabbedPane().addTab(SITE_INDEX, siteIndexPanel);
            }
        }

        if (siteContentElements.size() > 0)
        {
            siteContentPanel = SPV2AbstractRestoreOptionsPanel.getPanel(getContext(),
                    2, siteContentElements, data.getSrcClientId());
            taskDialog.getTabbedPane().addTab(SITE_CONTENT_DATABASES, siteContentPanel);
        }

        if (teamSiteElements.size() > 0)
        {
            teamsiteDbPanel = SPV2AbstractRestoreOptionsPanel.getPanel(getContext(), 3,
                    teamSiteElements, data.getSrcClientId());
            taskDialog.getTabbedPane().addTab(TEAMSITE_DATABASES, teamsiteDbPanel);
        }

        if (siteCollectionElements.size() > 0)
        {
            siteCollectionPanel = SPV2AbstractRestoreOptionsPanel.getPanel(getContext(),
                    4, siteCollectionElements, data.getSrcClientId());
            taskDialog.getTabbedPane().addTab(SITE_COLLECTION, siteCollectionPanel);
        }

        if (ssoElements.size() > 0)
        {
            ssoPanel = SPV2AbstractRestoreOptionsPanel.getPanel(getContext(), 5, ssoElements, data.getSrcClientId());
            taskDialog.getTabbedPane().addTab(SINGLE_SIGNON_DATABASE, ssoPanel);
        }

        // search

        if (spSearchElements.size() > 0)
        {
            // The gate is the overall search list, but the two panels receive the
            // description-based sub-lists, and either sub-list can be empty.
            spSearchPanel = SPV2AbstractRestoreOptionsPanel.getPanel(getContext(), 9,
                    spsearchDbElements, data.getSrcClientId());
            taskDialog.getTabbedPane().addTab(WSS_SEARCH_DB, spSearchPanel);

            spsearchIndexPanel = SPV2AbstractRestoreOptionsPanel.getPanel(getContext(),
                    16, spsearchIndexElements, data.getSrcClientId());

            taskDialog.getTabbedPane().addTab(SPSEARCH_INDEX_SERVER, spsearchIndexPanel);
        }

        if (configDbElements.size() > 0)
        {
            configDbPanel = SPV2AbstractRestoreOptionsPanel.getPanel(getContext(), 10,
                    configDbElements, data.getSrcClientId());
            taskDialog.getTabbedPane().addTab(CONFIG_DB, configDbPanel);
        }

        if (winSpServiceElements.size() > 0)
        {
            winSpServicePanel = SPV2AbstractRestoreOptionsPanel.getPanel(getContext(), 8,
                    winSpServiceElements, data.getSrcClientId());
            taskDialog.getTabbedPane().addTab(WIN_SP_SERVICE, winSpServicePanel);
        }

        if (sspElements.size() > 0)
        {
            // One shared-service entry yields three tabs, each built from the sub-list that
            // divideSourcePathsByType filled by exact description match.
            sspProviderDbPanel = SPV2AbstractRestoreOptionsPanel.getPanel(getContext(), 13,
                    sspProvideDbElements, data.getSrcClientId());
            taskDialog.getTabbedPane().addTab(SSP_PROVIDER_DB, sspProviderDbPanel);

            sspSearchSharedDbPanel = SPV2AbstractRestoreOptionsPanel.getPanel(getContext(),
                    14, sspSearchDbElements, data.getSrcClientId());
            taskDialog.getTabbedPane().addTab(SEARCH_SHARED_DB, sspSearchSharedDbPanel);

            sspSearchIndexPanel = SPV2AbstractRestoreOptionsPanel.getPanel(getContext(),
                    15, sspSearchIndexElements, data.getSrcClientId());
            taskDialog.getTabbedPane().addTab(SEARCH_INDEX_SERVER, sspSearchIndexPanel);
        }

        setRestoreDestinationForPanels();
    }

    public IContext getContext()
    {
        return context;
    }

    /**
     * Components must exist before layoutDialog places them.
     */
    private void init()
    {
        this.initComponents();
        this.layoutDialog();
    }

    private void initComponents()
    {
        // In Ez mode the job details widgets stay null; layoutDialog checks the same flag, so they
        // are never added.
        if (!data.isEz())
        {
            jobDetailsLb = new JSLabel(RestoreStringBank.Job_Details7.getI18n());
            jobDetailsTa = new JTextArea(this.getJobDetailsString(), 6, 35);
            jobDetailsTa.setLineWrap(false);
            jobDetailsTa.setEditable(false);
        }

        originalClientRb = new JRadioButton(RestoreStringBank.Restore_to_original_client.getI18n());
        originalClientRb.setMnemonic('r');
        newClientRb = new JRadioButton(RestoreStringBank.Restore_to_a_different_client.getI18n());
        newClientRb.setMnemonic('e');

        ButtonGroup radioButtonGrp = new ButtonGroup();
        radioButtonGrp.add(originalClientRb);
        radioButtonGrp.add(newClientRb);

        selectClientLb = new JSLabel(RestoreStringBank.Select_a_Client.getI18n());

        // Must run before the combo is built from the vector, and before setComponentState reads
        // isSrcClientARestoreClient.
        setRestoreClientsVector();
        clientsCombo = new SComboBox(restoreClientsVec);
        selectClientLb.setDisplayedMnemonic('s');
        selectClientLb.setLabelFor(clientsCombo);
        // The prototype string fixes the combo's preferred width so that long client names do not
        // resize the layout.
        clientsCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");

        // Listeners are attached after the initial selection, so setting the buttons here does not
        // trigger the listener code.
        setComponentState();
        addComponentListeners();
    }

    /**
     * Uses the source client unless "different client" is selected and the combo has a selection;
     * with no combo selection it falls back to the source node. Safe to call before the tabs
     * exist, because null panels are skipped.
     */
    private void setRestoreDestinationForPanels()
    {
        boolean restoreToAnotherClient = newClientRb.isSelected();
        ClientNode clientNode = (ClientNode) (Object) ClientsNode.instance(getContext()).getChildOfId(
                data.getSrcClientId());
        if (restoreToAnotherClient)
        {
            ClientNode comboNode = (ClientNode) clientsCombo.getSelectedItem();
            if (comboNode != null)
            {
                clientNode = comboNode;
            }
        }
        // The site index, WSS search-index and shared-service search-index panels are not in this
        // array, so they receive no destination or cross-machine flag.
        SPV2AbstractRestoreOptionsPanel[] allPanels = new SPV2AbstractRestoreOptionsPanel[] { siteDbPanel, siteContentPanel,
                teamsiteDbPanel, siteCollectionPanel, ssoPanel, spSearchPanel, configDbPanel,
                winSpServicePanel, sspProviderDbPanel, sspSearchSharedDbPanel };

        for (int i = 0; i < allPanels.length; i++)
        {
            SPV2AbstractRestoreOptionsPanel panel = allPanels[i];
            if (panel != null)
            {
                panel.setCrossMachineRestore(restoreToAnotherClient);
                panel.setDestinationClient(clientNode);
            }
        }
    }

    private void addComponentListeners()
    {
        // A radio switch fires a deselect on one button and a select on the other, so this runs
        // twice; both calls only reapply the current state.
        ItemListener listener = new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                setNewClientsComboState();
                setRestoreDestinationForPanels();
            }
        };
        originalClientRb.addItemListener(listener);
        newClientRb.addItemListener(listener);
        clientsCombo.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                int state = e.getStateChange();

                // The combo also reports DESELECTED for the item it leaves, so only the newly
                // selected item updates the data and the panels.
                if (state == ItemEvent.SELECTED)
                {
                    ClientNode selectedNode = (ClientNode) clientsCombo.getSelectedItem();
                    data.setDestinationClient(selectedNode);
                    setRestoreDestinationForPanels();
                }
            }
        });
    }

    /**
     * Examples: source eligible with 2 other clients gives original selected and new enabled;
     * source not eligible with 3 others gives original disabled and new selected; source eligible
     * with 0 others gives new disabled.
     */
    private void setComponentState()
    {
        // With no possible destination at all, the user is told the restore cannot run and the
        // dialog is disposed; the rest of this method still runs on the existing widgets.
        if (!isSrcClientARestoreClient && restoreClientsVec.size() == 0)
        {
            Utilities.showInfoMessage(
                    RestoreStringBank.ida_sharepointV2_SharePointV2RestoreOptionDialog_key13.getI18n(),
                    StringBank.CANT_PERFORM_RESTORE_1.getI18n());
            taskDialog.dispose();
        }

        if (isSrcClientARestoreClient)
        {
            originalClientRb.setSelected(true);
        }
        else
        {
            originalClientRb.setEnabled(false);
        }
        if (restoreClientsVec.size() > 0)
        {
            newClientRb.setEnabled(true);
            if (!isSrcClientARestoreClient)
            {
                newClientRb.setSelected(true);
            }
        }
        else
        {
            newClientRb.setEnabled(false);
        }

        setNewClientsComboState();
    }

    /**
     * The client label and combo are usable only while "different client" is selected.
     */
    private void setNewClientsComboState()
    {
        boolean newClientSelected = newClientRb.isSelected();

        selectClientLb.setEnabled(newClientSelected);
        clientsCombo.setEnabled(newClientSelected);
    }

    private void setRestoreClientsVector()
    {
        // Type 0 is the default; search-and-retrieve requests ask for type 4 instead.
        Integer restoreType = new Integer(0);
        if (data.isSearchAndRetrieve())
        {
            restoreType = 4;
        }
        restoreClientsVec = ClientsNode.instance(getContext()).getRestoreClients(data.getAppTypeId(),
                data.getSrcClientId(), restoreType);

        // the source client is offered through the "original client" option instead
        for (Iterator i = restoreClientsVec.iterator(); i.hasNext();)
        {
            // Only the first entry with the source id is removed, because the loop breaks there;
            // finding it is what permits an in-place restore.
            CommNetTreeNode node = (CommNetTreeNode) i.next();
            if (node.getId() == data.getSrcClientId())
            {
                i.remove();
                isSrcClientARestoreClient = true;
                break;
            }

        }
    }

    /**
     * Builds tab-separated lines. With source paths A, B and C the text ends with the "Source
     * Paths\t: A" line followed by "\t\t  B" and "\t\t  C" lines, so extra paths line up under the
     * first. An empty list leaves only the label. The source client node and its app node are
     * dereferenced directly.
     */
    private String getJobDetailsString()
    {
        String jobType = StringBank.JOB_TYPE_1.getI18n() + "\t: "
                + StringBank.RESTORE.getI18n();
        CommNetTreeNode clientNode = ClientsNode.instance(getContext()).getChildOfId(
                data.getSrcClientId());
        String srcClient = StringBank.SOURCE_CLIENT_1.getI18n() + "\t: "
                + clientNode.toString();
        CommNetTreeNode appNode = clientNode.getChildOfId(data.getAppTypeId());
        String appType = StringBank.IDATAAGENT.getI18n() + "\t: " + appNode.toString();

        String srcPathStr = StringBank.SOURCE_PATHS_1.getI18n() + "\t: ";
        if (srcPaths.size() > 0)
        {
            srcPathStr += ((String) srcPaths.get(0)).toString();
        }
        // add the rest of them
        String srcPathOthers = "";
        if (srcPaths.size() > 1)
        {
            for (int i = 1; i < srcPaths.size(); i++)
            {
                srcPathOthers += ("\t\t  " + ((String) srcPaths.get(i)).toString() + "\n");
            }
        }
        StringBuffer buff = new StringBuffer(jobType);
        buff.append("\n").append(srcClient).append("\n").append(appType).append("\n").append(
                srcPathStr).append("\n").append(srcPathOthers);

        return buff.toString();
    }

    private void layoutDialog()
    {
        JPanel topPanel = new JPanel(new BorderLayout());
        JPanel jobDetailsPanel = new JPanel(new GridBagLayout());
        topPanel.add(jobDetailsPanel, "North");
        GridBagConstraints gc = new GridBagConstraints();
        // REMAINDER puts each added component on its own row; the single constraints object is
        // reused, so each change to fill and insets carries over to later rows until it is reset.
        gc.gridwidth = GridBagConstraints.REMAINDER;
        gc.weightx = 1.0;
        gc.anchor = GridBagConstraints.WEST;
        gc.insets = new Insets(12, 15, 1, 20);

        if (!data.isEz())
        {
            jobDetailsPanel.add(jobDetailsLb, gc);
            gc.fill = GridBagConstraints.BOTH;
            gc.insets = new Insets(1, 15, 6, 20);
            jobDetailsPanel.add(new JScrollPane(jobDetailsTa), gc);
        }
        // Ez mode shows the overwrite checkbox in the place of the job summary.
        if (data.isEz())
        {
            jobDetailsPanel.add(ckOverwrite, gc);
        }
        // Reset to NONE after the text area row so the buttons keep their natural size.
        gc.fill = GridBagConstraints.NONE;
        gc.insets = new Insets(6, 15, 6, 20);
        jobDetailsPanel.add(originalClientRb, gc);
        gc.insets = new Insets(6, 15, 1, 20);
        jobDetailsPanel.add(newClientRb, gc);
        Box newClientBox = new Box(BoxLayout.X_AXIS);
        // The larger left inset indents the client picker under the "different client" button.
        gc.insets = new Insets(1, 35, 6, 20);
        jobDetailsPanel.add(newClientBox, gc);
        newClientBox.add(selectClientLb);
        newClientBox.add(Box.createHorizontalStrut(10));
        newClientBox.add(clientsCombo);

        setLayout(new BorderLayout());
        add(topPanel, "North");
    }

    /**
     * The checks run in order and the first one that matches wins, so reordering them can move a
     * path into a different tab. Descriptions are compared with equals, which means an exact,
     * case-sensitive text match.
     */
    private void divideSourcePathsByType()
    {
        for (String path : srcPaths)
        {
        	SharePointV2ContentElement element = new SharePointV2ContentElement(path);

            if (element.isSiteDatabase())
            {
                siteDbElements.add(element);
            }
            else if (element.isSiteIndex())
            {
                siteIndexElements.add(element);
            }
            else if (element.isSiteContentDatabase())
            {
                siteContentElements.add(element);
            }
            else if (element.isTeamSiteDatabase())
            {
                teamSiteElements.add(element);
            }
            else if (element.isSiteCollection())
            {
                siteCollectionElements.add(element);
            }
            else if (element.isSingleSignonDatabase())
            {
                ssoElements.add(element);
            }
            else if (element.isV3SPSearch())
            {
                spSearchElements.add(element);

                String resp = element.getDesc();
                if (resp.equals(new String("WSS Search Database")))
                    spsearchDbElements.add(element);
                else if (resp.equals(new String("WSS Search-Index Server")))
                    spsearchIndexElements.add(element);
                
            }
            else if (element.isConfigurationDatabase())
            {
                configDbElements.add(element);
            }
            else if (element.isV3WinSPServWebAPP())
            {
                winSpServiceElements.add(element);
            }
            else if (element.isV3SahredServiceProvider())
            {
                sspElements.add(element);

                String resp = element.getDesc();
                if (resp.equals(new String("Shared Service Provider Database")))
                    sspProvideDbElements.add(element);
                else if (resp.equals(new String("Search Shared Database")))
                    sspSearchDbElements.add(element);
                else if (resp.equals(new String("Search-Index Server")))
                    sspSearchIndexElements.add(element);
            }
            else
            {
                restOfTheElements.add(element);
            }
        }
    }

    /**
     * Checks the panels in tab-creation order and stops at the first invalid one, switching to its
     * tab so the user can see the problem. With no panels it returns true.
     */
    public boolean isUserInputValid()
    {

        if (siteDbPanel != null)
        {
            if (!siteDbPanel.isDataValid())
            {
                int index = taskDialog.getTabbedPane().indexOfTab(SITE_DATABASES);
                taskDialog.getTabbedPane().setSelectedIndex(index);
                return false;
            }
        }

        if (siteIndexPanel != null)
        {
            if (!siteIndexPanel.isDataValid())
            {
                int index = taskDialog.getTabbedPane().indexOfTab(SITE_INDEX);
                taskDialog.getTabbedPane().setSelectedIndex(index);
                return false;
            }
        }

        if (siteContentPanel != null)
        {
            if (!siteContentPanel.isDataValid())
            {
                int index = taskDialog.getTabbedPane().indexOfTab(SITE_CONTENT_DATABASES);
                taskDialog.getTabbedPane().setSelectedIndex(index);
                return false;
            }
        }

        if (teamsiteDbPanel != null)
        {
            if (!teamsiteDbPanel.isDataValid())
            {
                int index = taskDialog.getTabbedPane().indexOfTab(TEAMSITE_DATABASES);
                taskDialog.getTabbedPane().setSelectedIndex(index);
                return false;
            }
        }

        if (siteCollectionPanel != null)
        {
            if (!siteCollectionPanel.isDataValid())
            {
                int index = taskDialog.getTabbedPane().indexOfTab(SITE_COLLECTION);
                taskDialog.getTabbedPane().setSelectedIndex(index);
                return false;
            }
        }

        if (ssoPanel != null)
        {
            if (!ssoPanel.isDataValid())
            {
                int index = taskDialog.getTabbedPane().indexOfTab(SINGLE_SIGNON_DATABASE);
                taskDialog.getTabbedPane().setSelectedIndex(index);
                return false;
            }
        }

        if (spSearchPanel != null)
        {
            if (!spSearchPanel.isDataValid())
            {
                int index = taskDialog.getTabbedPane().indexOfTab(WSS_SEARCH_DB);
                taskDialog.getTabbedPane().setSelectedIndex(index);
                return false;
            }
        }

        if (spsearchIndexPanel != null)
        {
            if (!spsearchIndexPanel.isDataValid())
            {
                int index = taskDialog.getTabbedPane().indexOfTab(SPSEARCH_INDEX_SERVER);
                taskDialog.getTabbedPane().setSelectedIndex(index);
                return false;
            }
        }

        if (configDbPanel != null)
        {
            if (!configDbPanel.isDataValid())
            {
                int index = taskDialog.getTabbedPane().indexOfTab(CONFIG_DB);
                taskDialog.getTabbedPane().setSelectedIndex(index);
                return false;
            }
        }

        if (winSpServicePanel != null)
        {
            if (!winSpServicePanel.isDataValid())
            {
                int index = taskDialog.getTabbedPane().indexOfTab(WIN_SP_SERVICE);
                taskDialog.getTabbedPane().setSelectedIndex(index);
                return false;
            }
        }

        if (sspProviderDbPanel != null)
        {
            if (!sspProviderDbPanel.isDataValid())
            {
                int index = taskDialog.getTabbedPane().indexOfTab(SSP_PROVIDER_DB);
                taskDialog.getTabbedPane().setSelectedIndex(index);
                return false;
            }
        }

        if (sspSearchSharedDbPanel != null)
        {
            if (!sspSearchSharedDbPanel.isDataValid())
            {
                int index = taskDialog.getTabbedPane().indexOfTab(SEARCH_SHARED_DB);
                taskDialog.getTabbedPane().setSelectedIndex(index);
                return false;
            }
        }

        if (sspSearchIndexPanel != null)
        {
            if (!sspSearchIndexPanel.isDataValid())
            {
                int index = taskDialog.getTabbedPane().indexOfTab(SEARCH_INDEX_SERVER);
                taskDialog.getTabbedPane().setSelectedIndex(index);
                return false;
            }
        }

        return true;
    }

    /**
     * Picking the source client through the combo counts as an in-place restore, just like
     * choosing the original-client button.
     */
    public void updateDataWithUserInput()
    {
        dstClientId = data.getSrcClientId();
        if (newClientRb.isSelected())
        {
            ClientNode clientNode = (ClientNode) clientsCombo.getSelectedItem();
            if (clientNode.getId() != data.getSrcClientId())
            {
                dstClientId = clientNode.getId();
                destClientAppId = clientNode.getRestoreAppTypeId();
                data.setDestinationClient(clientNode);
            }
            else
            {
                data.setInPlaceRestore(true);
            }
        }
        else
        {
            data.setInPlaceRestore(true);
        }
        // Runs before the paths are gathered, so any selection change made by selectAll shows up
        // in the paths collected below.
        if (data.isEz() && siteCollectionPanel != null && ckOverwrite.isSelected())
        {
            ((SiteCollectionRestoreOptionsPanel) (Object) siteCollectionPanel).selectAll();
        }

        // The sub-panels' paths replace the original source list, while the filter paths are
        // passed through as they were read.
        Vector modifiedPaths = getModifiedSourcePaths();
        data.setSrcPaths(modifiedPaths);
        data.setFilterPaths(filterPaths);
    }

    /**
     * Paths are concatenated in the fixed panel order, followed by the unmatched elements
     * converted back to strings through toString, so those reach the restore unchanged.
     */
    private Vector getModifiedSourcePaths()
    {
        Vector v = new Vector();
        if (siteDbPanel != null)
            v.addAll(siteDbPanel.getPaths());
        if (siteIndexPanel != null)
            v.addAll(siteIndexPanel.getPaths());
        if (siteContentPanel != null)
            v.addAll(siteContentPanel.getPaths());
        if (teamsiteDbPanel != null)
            v.addAll(teamsiteDbPanel.getPaths());
        if (siteCollectionPanel != null)
            v.addAll(siteCollectionPanel.getPaths());
        if (ssoPanel != null)
            v.addAll(ssoPanel.getPaths());
        if (spSearchPanel != null)
            v.addAll(spSearchPanel.getPaths());
        if (spsearchIndexPanel != null)
            v.addAll(spsearchIndexPanel.getPaths());
        if (configDbPanel != null)
            v.addAll(configDbPanel.getPaths());
        if (winSpServicePanel != null)
            v.addAll(winSpServicePanel.getPaths());
        if (sspProviderDbPanel != null)
            v.addAll(sspProviderDbPanel.getPaths());
        if (sspSearchSharedDbPanel != null)
            v.addAll(sspSearchSharedDbPanel.getPaths());
        if (sspSearchIndexPanel != null)
            v.addAll(sspSearchIndexPanel.getPaths());

        if (restOfTheElements.size() > 0)
        {
            for (SharePointV2ContentElement element : (ArrayList<SharePointV2ContentElement>)restOfTheElements)
            {
                v.add(element.toString());
            }
        }
        return v;
    }

    /**
     * The first row names either the original client or the chosen client. The overwrite row
     * appears whenever a site collection tab exists, whether or not Ez mode shows the checkbox.
     */
    public String getOptionsSummmary(boolean verbose)
    {
        StringBuilder summary = new StringBuilder();
        if (originalClientRb.isSelected())
        {
            summary.append(buildTableRow(true, "", 2, new String[] { originalClientRb
                    .getText() }));
        }
        else
        {
            summary.append(buildTableRow(false, null, new String[] {
                    StringBank.RESTORE_TO_CLIENT.getI18n() + " ",
                    String.valueOf((Object) clientsCombo.getSelectedItem()) }));
        }
        
        if( siteCollectionPanel != null) {
        	summary.append(buildTableRow(false, null, new String[] {
					RestoreStringBank.Overwrite7.getI18n() + " ",
					(ckOverwrite.isSelected() ? StringBank.YES.getI18n() : StringBank.NO
							.getI18n()) }));
        }
        return summary.toString();
    }
	
}
