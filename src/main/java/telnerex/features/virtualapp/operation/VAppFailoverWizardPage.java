/*
 * Defines one page class that serves several failover wizard steps; the overridden hooks build
 * each step's content. The client step fills a combo box with virtualization clients, and the
 * machine step builds a replication machine selector for the client chosen there. Any page reaches
 * that choice through the controller's clientPage, so picking a new client marks the machine step
 * for reload. The summary step renders the plan as HTML, and finishing can queue a start of
 * auto-failover monitoring.
 */
package telnerex.features.virtualapp.operation;

import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.LayoutUtils;
import telnerex.features.FeatureStringBank;
import telnerex.features.virtualapp.AbstractOperationPanel;
import telnerex.features.virtualapp.VAppHelper;
import telnerex.features.virtualapp.VAppLibrary;
import telnerex.features.virtualapp.VAppWizardDialog;
import telnerex.features.virtualapp.VAppWizardPage;
import telnerex.msgs.Api.AutoFailoverAction;
import telnerex.msgs.Api.AutoFailoverStatus;
import telnerex.msgs.Api.VirtualApp;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Ida.VAppOperation;
import telnerex.msgs.Ida.VAppSource;
import telnerex.net.SelfAppIdItem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class VAppFailoverWizardPage extends VAppWizardPage implements
ItemListener {

    /**
     * Used for wizard steps; every page gets the plan banner text.
     */
    public VAppFailoverWizardPage(VAppWizardDialog vDialog,
            String pageTitle, Object data, VAppOperation type,
            AbstractOperationPanel configPanel) {
        super(vDialog, pageTitle, data, type, configPanel);
        bannerType = FeatureStringBank.PlanBanner.getI18n();
    }

    /**
     * Builds a page from an existing plan and assigns configPanel on this page explicitly after
     * the base constructor.
     */
    public VAppFailoverWizardPage(VirtualApp vapp, AbstractOperationPanel configPanel){
        super(vapp, configPanel);
        bannerType = FeatureStringBank.PlanBanner.getI18n();
        this.configPanel = configPanel;
    }

    /**
     * Rebuilds the step from scratch each time, because removeAll drops the old components first.
     * The selector is fed a list with the single chosen source client, or null if none is chosen,
     * plus the Replication source name and an empty filter string.
     */
    @Override
    protected void selectMachinesAction(List<GenericEntity> selectedEntities,
            String subclientFilter,
            String defaultContentText) {
        removeAll();
        setLayout(new GridBagLayout());
        createPageTitle(FeatureStringBank.VappSelectMachines.getI18n());
        JPanel machinePanel = new JPanel();
        machinePanel.setLayout(new GridBagLayout());
        machinePanel.setBorder(BorderFactory.createEtchedBorder());
        VAppLibrary.VAppMachineSelector tab = new VAppLibrary.VAppVMMachineSelector(machinePanel, context, this);
        tab.initMachineSelectionTab(getSourceClients(),
                VAppSource.Replication.name(),
                new String(),getMode());
        // Kept in the inherited machineSelectors list next to any earlier selectors.
        machineSelectors.add(tab);
        LayoutUtils.addRow(this,new JLabel (FeatureStringBank.VApp_LiveSyncedVMs.getI18n()));
        LayoutUtils.addRow(this, machinePanel);

        // An empty stretched panel takes up the leftover height so the rows stay at the top.
        GridbagHelper.addPanelStretched(this, new JPanel());
    }

    @Override
    protected void clientPageAction(){
        setLayout(new GridBagLayout());
        createPageTitle (FeatureStringBank.SOURCE_VIRTUALIZATION_CLIENT.getI18n());

        // A new combo box is made on every build, and this page listens for its selection changes.
        sourceCCBox = new JComboBox <GenericEntity> ();
        sourceCCBox.addItemListener(this);
        JPanel clientPanel = new JPanel(new GridBagLayout());

        JLabel label = new JLabel(FeatureStringBank.VIRTUALIZATION_CLIENT.getI18n());

        GridbagHelper.addGapBetweenRows(this);
        LayoutUtils.addRowLeftAlign(clientPanel,
                label,sourceCCBox,GridBagConstraints.WEST,false,0,0);
        GridbagHelper.addGapBetweenRows(clientPanel);

        LayoutUtils.addRow(this, clientPanel);
        GridbagHelper.addGapBetweenRows(this);

        // in view mode only the saved source client is shown
        if(getMode() == 2){
            // Only the first saved entity is shown, and the box is disabled. With no saved
            // entities the box stays empty, so getSourceVClient returns null.
            List<GenericEntity> virtualClients = getBean().getSelectedEntities();

            if (virtualClients!=null && !virtualClients.isEmpty()){
                sourceCCBox.addItem(virtualClients.get(0));
                sourceCCBox.setEnabled(false);
            }
        }
        else {
            // Lists only clients whose vendor instances support the failover plan type. A null
            // result leaves the box empty.
            String[] instances = VAppLibrary.getSupportedVSVendorInstances(VAppLibrary.VAppType.FAILOVER);
            List<GenericEntity> virtualClients = VAppHelper.getVirtualizationClients(getContext(), instances);
            if (virtualClients != null){
                for (GenericEntity ce : virtualClients){
                    sourceCCBox.addItem(ce);
                }
            }
        }

        GridbagHelper.addPanelStretched(this, new JPanel());
    }

    /**
     * Only the client details step, matched by title text, can be skipped, and only in mode 2.
     */
    @Override
    public boolean canSkip() {
        if(getMode() == 2 && getTitle().equals(
                FeatureStringBank.ClientDetails.getI18n()))
            return true;
        else return false;
    }

    /**
     * Returns null when the controller is of another type. finish, itemStateChanged and
     * getSourceVClient call members on the result directly, so they expect a
     * VAppFailoverWizardController.
     */
    @Override
    public VAppFailoverWizardController getWizardController() {
        if (super.getWizardController() instanceof VAppFailoverWizardController) {
            return (VAppFailoverWizardController)super.getWizardController();
        }
        return null;
    }

    /**
     * The base result is returned unchanged. Monitoring is started only when a plan came back, the
     * feature is on and the plan reports MNTR_STARTING. invokeLater queues the start on the event
     * thread, so it runs after finish has returned.
     */
    @Override
    public VirtualApp finish() {
        final VirtualApp app = super.finish();
        if (app != null) {
            if (getWizardController().autoFailoverFeatureEnabled()) {
                AutoFailoverStatus status = VAppHelper.getAutoFailoverStatus(app);
                if (status == AutoFailoverStatus.MNTR_STARTING) {
                    SwingUtilities.invokeLater(new Runnable() {                    
                                @Override
                                public void run() {
                                    // start auto-failover monitoring
                                    VAppHelper.autoFailoverAction(
                                            AutoFailoverAction.START, app);
                                }
                            });
                }
            }
        }

        return app;
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        // Selection changes fire both a DESELECTED and a SELECTED event. Checking for SELECTED
        // flags the reload once per change.
        if (e.getStateChange() == ItemEvent.SELECTED && e.getSource() == sourceCCBox) {
            if (getSourceVClient() != null) {
                // Makes the machine step rebuild its selector for the newly chosen client.
                getWizardController().selectMachinesPage.reloadNecessary = true;
            }
        }
    }

    /**
     * Builds the summary inside a one-cell table: name, description, a selection header with
     * source client and machine count, then an operation header and the config panel's summary if
     * it returns one. The source client line calls toString on getSourceVClient, so a client must
     * be selected.
     */
    @Override
    public String getAppHTML(VirtualApp app){
        StringBuffer tempBuf = new StringBuffer();


        String vappHTMLStart = "<html><body><table border=\"0\" width=\"100%\"><tr><td>";

        String vappHTMLMid = "";
        String vappHTMLEnd = " </td></tr></table></body></html>";

        String vAppName = FeatureStringBank.PlanBanner.getI18n();
        vappHTMLMid = VAppHelper.convertFieldToHTML(vAppName,
                app.getVAppEntity().getVAppName());

        vappHTMLMid += VAppHelper.convertFieldToHTML(StringBank.DESCRIPTION_1.getI18n(),
                app.getDescription());

        // add selection details
        vappHTMLMid += VAppHelper.makeHTMLHeader(StringBank.SELECTION_1.getI18n());
        String fieldName = FeatureStringBank.SOURCE_VIRTUALIZATION_CLIENT.getI18n();
        vappHTMLMid += VAppHelper.convertFieldToHTML(fieldName,
                getSourceVClient().toString());

        fieldName = FeatureStringBank.VappMachineCount.getI18n();
        // The count is the size of the plan's client list. For example, three selected machines
        // give "3".
        vappHTMLMid += VAppHelper.convertFieldToHTML(fieldName,
                String.valueOf(app.getClientList().size()));
        //add operation configuration summary
        vappHTMLMid += VAppHelper.makeHTMLHeader(FeatureStringBank.Operation_Details.getI18n());


        if (configPanel != null) {
            String opHtml = configPanel.getSummary(app);
            if (opHtml != null) {
                vappHTMLMid += opHtml;
            }
        }

        tempBuf.append(vappHTMLStart);
        tempBuf.append(vappHTMLMid);
        tempBuf.append(vappHTMLEnd);

        return tempBuf.toString();
    }

    /**
     * Reads the combo box of the client step, not this page, so it gives the same answer from any
     * step. Each call also writes the instance id of the matching virtualization instance into the
     * selected entity when a lookup finds one.
     */
    public GenericEntity getSourceVClient() {
        GenericEntity ce = null;
        VAppFailoverWizardController vc = getWizardController();
        VAppFailoverWizardPage cp = (VAppFailoverWizardPage)vc.clientPage;
        if (cp != null && cp.sourceCCBox.getSelectedItem() != null) {
            ce = (GenericEntity)cp.sourceCCBox.getSelectedItem();
            SelfAppIdItem item =
                    VAppHelper.getVSInstance(
                            ce.getClientId(), context);
            if (item != null) {
                ce.setInstanceId(item.getInstanceId());
            }
        }
        return ce;
    }

    /**
     * Returns a one-element list or null, never an empty list. getSourceVClient runs twice here,
     * so the instance lookup is done twice.
     */
    @Override
    public List<GenericEntity> getSourceClients(){
        List<GenericEntity> clientEnts = null;
        if (getSourceVClient() != null){
            clientEnts = new ArrayList<GenericEntity>();
            clientEnts.add(getSourceVClient());
        }
        return clientEnts;
    }

    /**
     * Set only by clientPageAction, so it is null on pages where that step's content was never
     * built.
     */
    protected JComboBox<GenericEntity> sourceCCBox;
}
