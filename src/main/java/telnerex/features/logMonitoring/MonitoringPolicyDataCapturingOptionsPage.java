/*
 * Builds the wizard page where a log-monitoring policy's data-capturing options are edited, with
 * controls bound to the policy's DataCapturingOptions bean. The inner panel's init reads the
 * policy's first monitoring type and its primary template, and from them decides which
 * data-capturing types, rows and sections to build. Analytics clouds, cloud-template policies,
 * archive subclients and storage devices are fetched into static fields once, reused by later page
 * instances and cleared again by dispose. Item and action events from the combos write the chosen
 * cloud, cloud policy, subclient and storage policy into the bean. isUserInputValid syncs those
 * values once more, then checks the required selections before the wizard goes on.
 */
package telnerex.features.logMonitoring;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.dialog.WizardDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.MonitoringPolicyEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.CvEntities.TemplateEntity;
import telnerex.msgs.LogMonitoring.DataCapturingOptions;
import telnerex.msgs.LogMonitoring.DataCapturingType;
import telnerex.msgs.LogMonitoring.GetLMAnalyticsCloudListReq;
import telnerex.msgs.LogMonitoring.GetLMAnalyticsCloudListResp;
import telnerex.msgs.LogMonitoring.GetLMSubClientListForCloudResp;
import telnerex.msgs.LogMonitoring.LMAnalyticsCloudNameId;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.SubClientListForCloud;
import telnerex.msgs.LogMonitoring.TemplateXML;
import telnerex.net.IdNameItem;
import telnerex.net.LongIdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * Wizard page holding a single DataCapturingOptionsPanel; the page's own validity check and
 * dispose both go to that panel.
 */
public class MonitoringPolicyDataCapturingOptionsPage extends AbstractLMWizardPage {

    /**
     * Assigned only in createWizardContentPage, so isUserInputValid and dispose need that method
     * to have run first.
     */
    DataCapturingOptionsPanel dataCapturingOptionsPanel;
    /**
     * The dialog cast to LMWizardDialog; its context is passed to every server and LMUtils call
     * made while the panel is built.
     */
    LMWizardDialog wizard;
    /**
     * Kept so itemStateChanged can tell a saved policy (non-zero monitoring policy id) from a new
     * one.
     */
    MonitoringPolicy policy;
    /**
     * These four static caches are shared by every instance of the page. Each is loaded lazily the
     * first time init needs it and reset only in dispose, so a page built before dispose reuses
     * the earlier lists without asking the server again.
     */
    private static Vector storageDevices = null;
    private static GetLMSubClientListForCloudResp lmSubClientListForCloudResp = null;
    private static GetLMAnalyticsCloudListResp lmAnalyticsCloudListResp = null;
    private static List<MonitoringPolicy> monitoringPolicyCloudColumns = null;

    /**
     * Only stores references; no UI is built until createWizardContentPage runs.
     */
    public MonitoringPolicyDataCapturingOptionsPage(WizardDialog dlg, MonitoringPolicy policy) {
        super(dlg, policy, true);        
        wizard = (LMWizardDialog) dlg;
        this.policy = policy;
    }

    @Override
    public void createWizardContentPage() {
        // The panel binds straight to the policy's own DataCapturingOptions object, so edits land
        // in the policy being built by the wizard.
        dataCapturingOptionsPanel = new DataCapturingOptionsPanel(getPolicy().getDataCapturingOptions());
        getWizardContentPanel().add(dataCapturingOptionsPanel);
    }

    @Override
    protected String getTitleLabel() {
        return telnerex.features.logMonitoring.LMStringBank.SpecifyDataCapturingOptions_1.getI18n();
    }

    @Override
    public boolean isUserInputValid() {
        // Validation is done entirely by the panel, which also writes the current combo selections
        // into the bean as it checks them.
        return dataCapturingOptionsPanel.isUserInputValid();
    }

    /**
     * Panel bound to a DataCapturingOptions bean; it is its own ItemListener for the engine,
     * cloud-policy, cloud-template and subclient controls, and its own ActionListener for the
     * data-capturing type combo.
     */
    class DataCapturingOptionsPanel extends BindingPanel implements DataCapturingOptions.Fields, ItemListener, ActionListener {

        /**
         * Many of these controls are created only for some monitoring types or console settings
         * and stay null otherwise, which is why later methods test them for null.
         */
        JNumericTextField beforeMatchTf, ageCIDateTf;
        JCheckBox captureEntireFile, captureLogFileHeader, discoverEvent, enableGeoLocDetection, beforeMatch, afterMatch, enableCI, enableAgeCI, cloudTemplate;
        JNumericTextField afterMatchTf;
        JSLabel headerLabel = new JSLabel();
        SComboBox ciEngineCombo, subClientCombo, cloudTemplateCombo, storagePolicyComboBox;
        SComboBox dcTypeCombo;
        TogglePanel archiveTogglePanel;
        JPanel logFileHeaderPanel, ageCIDataPanel, archivePanel;
        JCheckBox asFTP;
        DataCapturingOptions dataCapturingOptions;
        /**
         * Written by both ciEngineComboUpdate and cloudPolicyComboUpdate, so it holds whichever
         * item the last of the two read.
         */
        LongIdNameItem selectedItem;
        /**
         * createCheckBox with a property name ties the check box to that bean property, so ticking
         * it sets the bean value and the bound property listeners below fire.
         */
        JCheckBox donotMonitorOldData = this.createCheckBox("doNotMonitorOldData");
        JCheckBox donotMonitorCb = this.createCheckBox("donotMonitorEntriesOlderThan");
        final JSLabel selectDataCapturing = new JSLabel(telnerex.features.logMonitoring.LMStringBank.select_data_capturing.getI18n());
        final JSLabel selectEngine = new JSLabel(telnerex.features.logMonitoring.LMStringBank.select_engine.getI18n());
        JCheckBox cloudPolicyCB = new JCheckBox(telnerex.features.logMonitoring.LMStringBank.Use_Cloud_Policy.getI18n());
        JSLabel ageAnalyticsDays = new JSLabel(StringBank.DAYS2.getI18n());
        JSLabel subClientLabel;
        JCheckBox enableArchiveCB = this.createCheckBox("enableArchiving");
        JSLabel storagePolicyLabel = new JSLabel(telnerex.features.logMonitoring.LMStringBank.Storage_policy_for_subclient.getI18n());
        JSLabel stublocationLabel =  new JSLabel(StringBank.Staging_Location.getI18n());
        JTextField stubLocationField;
        /**
         * Filled at the end of init with the components hidden for EVENT_RAISER; entries may be
         * null when a control was never created.
         */
        List<Component> disableOnEventRaiser = new ArrayList<Component>();
        /**
         * Visibility each component had before EVENT_RAISER hid it, used to restore it when
         * another type is chosen.
         */
        HashMap<Component, Boolean> visibleState = new HashMap<Component, Boolean>();

        /**
         * super(model) installs the binding model first, and init then reads the bean back out of
         * it.
         */
        public DataCapturingOptionsPanel(DataCapturingOptions model) {
            super(model);
            init();
        }

        private void init() {
            // Needs the policy to have at least one template and one monitoring type, since index
            // 0 is read; the template found may be null, and later code checks for that.
            LMTemplate lmTemplate = LMUtils.getPrimaryTemplate(wizard.getContext(), ((TemplateEntity) getPolicy().getLMTemplates().get(0)).getTemplateId());
            // The bean here is the same DataCapturingOptions object the panel was built with, so
            // setters on it change the policy directly.
            dataCapturingOptions = (DataCapturingOptions) getBindingModel().getBean();
            // For these monitoring types, index-all-lines is forced on; this removes EVENT_RAISER
            // from the type choices below and skips the line-capture controls.
            if (getPolicy().getMonitoringTypes().get(0) == MonitoringType.DATABASE_DATASET
                    || getPolicy().getMonitoringTypes().get(0) == MonitoringType.UPLOADED_FILES
                    || getPolicy().getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING
                    || getPolicy().getMonitoringTypes().get(0) == MonitoringType.HYPERV_MONITORING
                    || getPolicy().getMonitoringTypes().get(0) == MonitoringType.SNMP_MONITORING
                    || getPolicy().getMonitoringTypes().get(0) == MonitoringType.SUBCLIENT_MONITORING)
            {
                getPolicy().setIndexAllLines(true);
            }
            // Data Capturing Type: add available types into the list, depending on LM type and LM index-all-lines setting.
            List<DataCapturingType> dcTypes = new ArrayList<DataCapturingType>();
            // The DataCapturingType.INDEX_SERVER type is not available for GlobalMonitoring
            if (getPolicy().getMonitoringTypes().get(0) != MonitoringType.GLOBAL_MONITORING)
                dcTypes.add(DataCapturingType.INDEX_SERVER);
            // The DataCapturingType.EVENT_RAISER type is available for Log files, Event Logs, and Syslogs.
            if ((getPolicy().getMonitoringTypes().get(0) == MonitoringType.TEXTLOGS || getPolicy().getMonitoringTypes().get(0) == MonitoringType.EVENTLOGS
                    || getPolicy().getMonitoringTypes().get(0) == MonitoringType.SYSLOGS) && !getPolicy().getIndexAllLines())
            {
                dcTypes.add(DataCapturingType.EVENT_RAISER);
            }
            // The DataCapturingType.GLOBAL_MONITORING is available ONLY for GlobalMonitoring
            if(getPolicy().getMonitoringTypes().get(0) == MonitoringType.GLOBAL_MONITORING){
                dcTypes.add(DataCapturingType.GLOBAL_MONITORING);
            }
            // Combo items are the DataCapturingType values collected above; DcRenderer shows their
            // localized names instead of the enum text.
            dcTypeCombo = new SComboBox(dcTypes.toArray(), false);
            dcTypeCombo.setRenderer(new DcRenderer());
            // A stored type that is null or not offered falls back to the first offered type. For
            // example a TEXTLOGS policy with index-all-lines off offers [INDEX_SERVER,
            // EVENT_RAISER], so a null type becomes INDEX_SERVER; a GLOBAL_MONITORING policy
            // offers only [GLOBAL_MONITORING]. The list always has one entry, because INDEX_SERVER
            // is added unless the type is global, and GLOBAL_MONITORING is added when it is.
            if (dataCapturingOptions.getDataCapturingType()==null || !dcTypes.contains(dataCapturingOptions.getDataCapturingType())) {
                if (dcTypes.get(0)==DataCapturingType.INDEX_SERVER)
                    dataCapturingOptions.setDataCapturingType(DataCapturingType.INDEX_SERVER);
                else if (dcTypes.get(0)==DataCapturingType.GLOBAL_MONITORING)
                    dataCapturingOptions.setDataCapturingType(DataCapturingType.GLOBAL_MONITORING);
            }
            // Selected before the listener is attached, so building the page does not fire
            // actionPerformed.
            dcTypeCombo.setSelectedItem(dataCapturingOptions.getDataCapturingType());
            dcTypeCombo.addActionListener(this);
            LayoutUtils.addRow(this, new JComponent[]{selectDataCapturing, dcTypeCombo, new JSLabel()}, 20, true);

            // For event logs, index-all-lines or global monitoring, every line-capture and FTP
            // option is cleared in the bean and no controls are made for them, so beforeMatch,
            // afterMatch, captureEntireFile and asFTP stay null.
            if ((getPolicy().getMonitoringTypes().get(0) == MonitoringType.EVENTLOGS)
                    || (getPolicy().getIndexAllLines())
                    || (getPolicy().getMonitoringTypes().get(0) == MonitoringType.GLOBAL_MONITORING) ) {
                dataCapturingOptions.setCaptureLinesBeforeMatch(false);
                dataCapturingOptions.setCaptureLinesAfterMatch(false);
                dataCapturingOptions.setCaptureEntireFile(false);
                dataCapturingOptions.setAsAttachment(false);
                dataCapturingOptions.setAsFtp(false);
            } else {
                beforeMatch = createCheckBox("captureLinesBeforeMatch");
                beforeMatch.setText(telnerex.features.logMonitoring.LMStringBank.Capture.getI18n());
                // Line counts accept 1 through Integer.MAX_VALUE; the field is enabled only while
                // its check box is ticked.
                beforeMatchTf = UIFactory.createNumericTF(model.getModel("numberOfLinesBeforeMatch"), 1, Integer.MAX_VALUE);
                beforeMatchTf.setColumns(5);
                // Starting state comes from the bean, because the bound listener below fires only
                // on later changes.
                beforeMatchTf.setEnabled(dataCapturingOptions.getCaptureLinesBeforeMatch());
                getBindingModel().getModel("captureLinesBeforeMatch").addPropertyChangeListener(new PropertyChangeListener() {

                    @Override
                    public void propertyChange(PropertyChangeEvent evt) {
                        beforeMatchTf.setEnabled(((Boolean) evt.getNewValue()).booleanValue());
                    }
                });

                afterMatch = createCheckBox("captureLinesAfterMatch");
                afterMatch.setText(telnerex.features.logMonitoring.LMStringBank.Capture.getI18n());
                afterMatchTf = UIFactory.createNumericTF(model.getModel("numberOfLinesAfterMatch"), 1, Integer.MAX_VALUE);
                afterMatchTf.setColumns(5);

                afterMatchTf.setEnabled(dataCapturingOptions.getCaptureLinesAfterMatch());
                getBindingModel().getModel("captureLinesAfterMatch").addPropertyChangeListener(new PropertyChangeListener() {

                    @Override
                    public void propertyChange(PropertyChangeEvent evt) {
                        afterMatchTf.setEnabled(((Boolean) evt.getNewValue()).booleanValue());
                    }
                });
                captureEntireFile = createCheckBox("captureEntireFile");
                captureEntireFile.setText(telnerex.features.logMonitoring.LMStringBank.Upload_entire_log_file_to_FTP.getI18n());
                // Bound to asFtp but not laid out; isUserInputValid sets it to match
                // captureEntireFile.
                asFTP = createCheckBox("asFtp");
                
                // Database dataset policies get the capture controls but no row for uploading the
                // entire file.
                if(getPolicy().getMonitoringTypes().get(0) != MonitoringType.DATABASE_DATASET) {
                    LayoutUtils.addRow(this, new JComponent[] {captureEntireFile}, 15, true);
                }
                JCheckBox storeCapturedData = this.createCheckBox("storeCapturedData");
                // Kept bound to storeCapturedData but hidden, so the property takes part in
                // binding without being shown.
                storeCapturedData.setVisible(false);
                LayoutUtils.addRow(this, new JComponent[] {storeCapturedData}, true);
            }

            captureLogFileHeader = createCheckBox("captureLogFileHeader");
            discoverEvent = createCheckBox("discoverEvent");
            enableGeoLocDetection = createCheckBox("enableGeoLocDetection");
            TemplateXML lmTemplateXml = null;
            // A decode failure is only printed; lmTemplateXml stays null and the header label
            // keeps its empty text.
            try {
                if (lmTemplate != null) {
                    lmTemplateXml = (TemplateXML) XMLDecoder.decode(lmTemplate.getLMTemplateXML());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (lmTemplateXml != null) {
                // The template's header length is formatted into the localized label next to the
                // capture-header check box.
                Object args[] = {lmTemplateXml.getLengthOfHeader()};
                headerLabel.setText(MessageFormat.format(LMStringBank.Top_lines_in_log_file.getI18n(), args));
            }
            logFileHeaderPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            logFileHeaderPanel.add(captureLogFileHeader);
            logFileHeaderPanel.add(headerLabel);
            //donotMonitor options
            if (lmTemplate != null && lmTemplate.getTemplateForMonitoringType() == MonitoringType.EVENTLOGS){
                donotMonitorCb.setText(telnerex.features.logMonitoring.LMStringBank.do_not_monitor_events_older_than.getI18n());
            } else {
                donotMonitorCb.setText(telnerex.features.logMonitoring.LMStringBank.do_not_monitor_files_greater_than.getI18n());
            }
            // Accepts 1 through Integer.MAX_VALUE; enabled only while donotMonitorEntriesOlderThan
            // is true, with the starting state set from the bean just below.
            final JNumericTextField donotMonitorTf = UIFactory.createNumericTF(model.getModel("donotMonitorEntriesOlderThanDays"), 1, Integer.MAX_VALUE, null);
            donotMonitorTf.setColumns(5);
            final JPanel donotMonitorPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            donotMonitorPanel.add(donotMonitorCb);
            donotMonitorPanel.add(donotMonitorTf);
            JSLabel ageDoNotMonitorDays = new JSLabel(StringBank.DAYS2.getI18n());
            donotMonitorPanel.add(ageDoNotMonitorDays);
            getBindingModel().getModel("donotMonitorEntriesOlderThan").addPropertyChangeListener(new PropertyChangeListener() {

                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    donotMonitorTf.setEnabled(((Boolean) evt.getNewValue()).booleanValue());
                }
            });
            donotMonitorTf.setEnabled(dataCapturingOptions.getDonotMonitorEntriesOlderThan());
            // A change to the policy's monitoring types reapplies the type-based default ticks,
            // which setDataMonitoringOptions does only in create mode.
            getPolicy().addPropertyChangeListener("monitoringTypes", new PropertyChangeListener() {

                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    setDataMonitoringOptions();
                }
            });

            donotMonitorOldData.setText(telnerex.features.logMonitoring.LMStringBank.do_not_monitor_events_old_data.getI18n());
            final JPanel donotMonitorOldDataPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            donotMonitorOldDataPanel.add(donotMonitorOldData);

            // Show Analytics options only when Analytics is configured
            if(Utilities.isCIForLogMonitoringEnabled()) {
                enableCI = createCheckBox("enableContentIndexing");

                // The cloud list is asked of the server only once while the static cache holds it;
                // a RemoteException is printed and leaves the cache empty.
                if (lmAnalyticsCloudListResp == null) {
                    GetLMAnalyticsCloudListReq req = new GetLMAnalyticsCloudListReq();
                    try {
                        lmAnalyticsCloudListResp = (GetLMAnalyticsCloudListResp) XMLServerObject.getInstance(wizard.getContext()).requestServer(req);
                    } catch (RemoteException ex) {
                        ex.printStackTrace();
                    }
                }
                List<LongIdNameItem> cloudList = new ArrayList();
                for (LMAnalyticsCloudNameId cloud : lmAnalyticsCloudListResp.getLMClouds()) {
                    LongIdNameItem item = new LongIdNameItem();
                    item.setId(cloud.getId());
                    item.setName(cloud.getName());
                    cloudList.add(item);
                }
                // A cloud saved in the bean that the server list lacks is appended, so an existing
                // policy's cloud can still be shown and selected; LongIdNameItem's equals decides
                // whether it is already there.
                if ((dataCapturingOptions.getCloudId() > 0) && !dataCapturingOptions.getCloudName().isEmpty()) {
                    LongIdNameItem item = new LongIdNameItem();
                    item.setId(dataCapturingOptions.getCloudId());
                    item.setName(dataCapturingOptions.getCloudName());
                    if (!cloudList.contains(item)) {
                        cloudList.add(item);
                    }
                }
                ciEngineCombo = new SComboBox(cloudList.toArray());
                // The prototype string fixes the combo's width instead of letting it size to its
                // items.
                ciEngineCombo.setPrototypeDisplayValue(new String("XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX"));
                // Select the respective cloud
                for (LongIdNameItem item : cloudList) {
                    if (item.getId() == dataCapturingOptions.getCloudId()) {
                        ciEngineCombo.setSelectedItem(item);
                        break;
                    }
                }
                // Attached after the initial selection, so building the page does not call
                // itemStateChanged.
                ciEngineCombo.addItemListener(this);
                enableAgeCI = createCheckBox("enableAgeCIData");
                if (getPolicy().getMonitoringTypes().get(0) == MonitoringType.SUBCLIENT_MONITORING) {
                    enableAgeCI.setText(telnerex.features.logMonitoring.LMStringBank.Keep_data_active_for_optimized_search_for.getI18n());
                } else {
                    enableAgeCI.setText(telnerex.features.logMonitoring.LMStringBank.Age_Content_Indexing_Data.getI18n());
                }
                // Aging accepts 1 through 1000 days.
                ageCIDateTf = UIFactory.createNumericTF(model.getModel("ageCIDataAfterDays"), 1, 1000, null);
                ageCIDateTf.setColumns(5);
                ageCIDataPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
                ageCIDataPanel.add(enableAgeCI);
                ageCIDataPanel.add(ageCIDateTf);
                ageCIDataPanel.add(ageAnalyticsDays);
                // Turning content indexing on also ticks the aging option and reapplies
                // create-mode defaults; turning it off unticks aging.
                getBindingModel().getModel("enableContentIndexing").addPropertyChangeListener(new PropertyChangeListener() {

                    @Override
                    public void propertyChange(PropertyChangeEvent evt) {
                        if (dataCapturingOptions.getEnableContentIndexing()) {
                            enableAgeCI.setSelected(true);
                            setDataMonitoringOptions();
                        } else {
                            enableAgeCI.setSelected(false);
                        }
                    }
                });
                getBindingModel().getModel("enableAgeCIData").addPropertyChangeListener(new PropertyChangeListener() {

                    @Override
                    public void propertyChange(PropertyChangeEvent evt) {
                        ageCIDateTf.setEnabled(((Boolean) evt.getNewValue()).booleanValue());
                    }
                });
                ageCIDateTf.setEnabled(dataCapturingOptions.getEnableAgeCIData());

            }

            // All four exist only when the analytics block above ran; the engine row and aging row
            // are then added, and content indexing is ticked on.
            if (enableCI != null && ciEngineCombo != null && ageCIDataPanel != null && enableAgeCI != null) {
                enableCI.setSelected(true);

                LayoutUtils.addRow(this, new JComponent[]{selectEngine, ciEngineCombo, new JSLabel()}, 20, true);

                LayoutUtils.addRow(this, new JComponent[] {ageCIDataPanel}, 10, true);
                enableAgeCI.setEnabled(true);
            }

            // Console setting read with true as its default.
            boolean bEnableGlobalMonitoring = (Boolean) Utilities.getConsoleSettingKeyValue(
                    "bEnableGlobalMonitoring", true);
            if (bEnableGlobalMonitoring && (getPolicy().getMonitoringTypes().get(0) != MonitoringType.GLOBAL_MONITORING)
                    && (getPolicy().getMonitoringTypes().get(0) != MonitoringType.SUBCLIENT_MONITORING)) {
                // This listener is attached before the saved-policy check below, so ticking
                // cloudPolicyCB there already runs enableDisableEngineBasedOnCloud(false) through
                // itemStateChanged.
                cloudPolicyCB.addItemListener(this);
                List<LongIdNameItem> cloudTemplateColumns = new ArrayList();
                // The cloud-template policy list is fetched once while the static cache holds it.
                if (monitoringPolicyCloudColumns == null) {
                    monitoringPolicyCloudColumns = LMUtils.getCloudTemplatePolicies(wizard.getContext(), false);
                }
                if (monitoringPolicyCloudColumns != null && monitoringPolicyCloudColumns.size() > 0) {
                    for (MonitoringPolicy monitoringPolicy : monitoringPolicyCloudColumns) {
                        cloudTemplateColumns.add(new LongIdNameItem(monitoringPolicy.getMonitoringPolicyid(), monitoringPolicy.getMonitoringPolicyName()));
                    }
                }
                cloudTemplateCombo = new SComboBox(cloudTemplateColumns.toArray());
                cloudTemplateCombo.setPrototypeDisplayValue(new String("XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX"));
                // Select the respective Policy
                for (LongIdNameItem item : cloudTemplateColumns) {
                    // The saved cloud policy is matched by id against the listed template
                    // policies.
                    if (item.getId() == dataCapturingOptions.getCloudPolicy().getPolicyId()) {
                        cloudTemplateCombo.setSelectedItem(item);
                        break;
                    }
                }
                cloudTemplateCombo.addItemListener(this);
                LayoutUtils.addRow(this, new JComponent[] {cloudPolicyCB, cloudTemplateCombo, new JSLabel()}, 15, true);
                // A positive saved policy id means a cloud policy is in use, so the box is ticked;
                // otherwise the template combo stays disabled until the box is ticked.
                if (dataCapturingOptions.getCloudPolicy().getPolicyId() > 0) {
                    cloudPolicyCB.setSelected(true);
                } else {
                    cloudTemplateCombo.setEnabled(false);
                }
            }

            // The log-file header row appears only for file-style monitoring types, and only when
            // the primary template exists and is not an event-log template.
            if (getPolicy().getMonitoringTypes().get(0) != MonitoringType.EVENTLOGS
                    && (getPolicy().getMonitoringTypes().get(0) != MonitoringType.DATABASE_DATASET)
                    && (getPolicy().getMonitoringTypes().get(0) != MonitoringType.SYSTEM_MONITORING)
                    && (getPolicy().getMonitoringTypes().get(0) != MonitoringType.GLOBAL_MONITORING)
                    && (getPolicy().getMonitoringTypes().get(0) != MonitoringType.SUBCLIENT_MONITORING)) {
                if (lmTemplate != null && lmTemplate.getTemplateForMonitoringType() != MonitoringType.EVENTLOGS) {
                    LayoutUtils.addRow(this, new JComponent[] {logFileHeaderPanel}, 10, true);
                }
            }
            // The age/size limit row is left out for database, uploaded-file, system, global,
            // subclient and Hyper-V monitoring.
            if (getPolicy().getMonitoringTypes().get(0) != MonitoringType.DATABASE_DATASET
                    && getPolicy().getMonitoringTypes().get(0) != MonitoringType.UPLOADED_FILES
                    && getPolicy().getMonitoringTypes().get(0) != MonitoringType.SYSTEM_MONITORING
                    && getPolicy().getMonitoringTypes().get(0) != MonitoringType.GLOBAL_MONITORING
                    && getPolicy().getMonitoringTypes().get(0) != MonitoringType.SUBCLIENT_MONITORING
                    && getPolicy().getMonitoringTypes().get(0) != MonitoringType.HYPERV_MONITORING) {
                LayoutUtils.addRow(this, new JComponent[] {donotMonitorPanel}, 10, true);
            }
            // Same exclusions as above except database datasets, which do get the skip-old-data
            // option.
            if (getPolicy().getMonitoringTypes().get(0) != MonitoringType.UPLOADED_FILES
                    && getPolicy().getMonitoringTypes().get(0) != MonitoringType.SYSTEM_MONITORING
                    && getPolicy().getMonitoringTypes().get(0) != MonitoringType.GLOBAL_MONITORING
                    && getPolicy().getMonitoringTypes().get(0) != MonitoringType.SUBCLIENT_MONITORING
                    && getPolicy().getMonitoringTypes().get(0) != MonitoringType.HYPERV_MONITORING) {
                LayoutUtils.addRow(this, new JComponent[] {donotMonitorOldDataPanel}, 10, true);
            }
            // Event discovery is offered only for text log policies.
            if (getPolicy().getMonitoringTypes().get(0) == MonitoringType.TEXTLOGS) {
                LayoutUtils.addRow(this, discoverEvent);
            }
            if (getPolicy().getMonitoringTypes().get(0) != MonitoringType.SYSTEM_MONITORING
                    && getPolicy().getMonitoringTypes().get(0) != MonitoringType.GLOBAL_MONITORING
                    && getPolicy().getMonitoringTypes().get(0) != MonitoringType.SUBCLIENT_MONITORING
                    && getPolicy().getMonitoringTypes().get(0) != MonitoringType.HYPERV_MONITORING) {
                LayoutUtils.addRow(this, enableGeoLocDetection);
            }
            // The archive section is governed by the bEnableLmScalability console setting, which
            // defaults to true, and is never built for global monitoring.
            boolean achiveEnabled = (Boolean)Utilities.getConsoleSettingKeyValue(
                    "bEnableLmScalability", true);
            if (achiveEnabled && getPolicy().getMonitoringTypes().get(0) != MonitoringType.GLOBAL_MONITORING) {
                // This local shadows the field of the same name and is used only to pick the
                // subclients of the selected cloud; with no selection, -1 is passed and just the
                // two fixed entries are listed.
                LongIdNameItem selectedItem = (LongIdNameItem) ciEngineCombo.getSelectedItem();
                if (lmSubClientListForCloudResp == null) {
                    lmSubClientListForCloudResp = LMUtils.getLMSubClientListForCloud(wizard.getContext());
                }
                List<LongIdNameItem> subClientCloudList = this.getSubClientCloudList((selectedItem != null ? selectedItem.getId() : -1L));
                subClientLabel = new JSLabel(telnerex.features.logMonitoring.LMStringBank.Select_archive_subclient.getI18n() + "       ");
                subClientCombo = new SComboBox(subClientCloudList.toArray(), false);
                subClientCombo.setPrototypeDisplayValue(new String("XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX"));
                // Every saved subclient whose id is in the list gets selected in turn; the break
                // leaves only the inner loop, so with several matches the last one stays selected.
                for (LongIdNameItem item : subClientCloudList) {
                    for (SubClientEntity subClientEntity : dataCapturingOptions.getSubClientList().getSubClientInfo()) {
                        if (item.getId() == subClientEntity.getSubclientId()) {
                            subClientCombo.setSelectedItem(item);
                            break;
                        }
                    }
                }
                // The device list is built once while the static cache holds it; index 0 is a
                // placeholder DeviceNode around a default IdNameItem, followed by the standard
                // devices.
                if (storageDevices == null) {
                    storageDevices = new Vector(10);
                    storageDevices.add(new DeviceNode(wizard.getContext(), new IdNameItem()));
                    storageDevices.addAll(DevicesNode.instance(wizard.getContext()).getStandardDevices());
                }
                storagePolicyComboBox = new SComboBox(storageDevices);
                for (int i = 0; i < storageDevices.size(); i++) {
                    DeviceNode item = (DeviceNode) storageDevices.elementAt(i);
                    if (item.getId() == dataCapturingOptions.getStoragePolicy().getStoragePolicyId()) {
                        storagePolicyComboBox.setSelectedItem(item);
                        break;
                    }
                }
                // Staging location text is bound to the subclientPath property.
                stubLocationField = createTextField("subclientPath");
                storagePolicyComboBox.setPrototypeDisplayValue(new String("XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX"));
                stubLocationField.setColumns(32);
                subClientCombo.addItemListener(this);
                // The archive rows sit in a TogglePanel driven by enableArchiveCB; the negative
                // horizontal gap in the wrapper FlowLayout pulls the panel left.
                archiveTogglePanel = new TogglePanel(enableArchiveCB, BorderFactory.createEmptyBorder(0, 0, 0, 0));
                archiveTogglePanel.setLayout(new GridBagLayout());
                LayoutUtils.addRow(archiveTogglePanel, new JComponent[]{subClientLabel, subClientCombo, new JSLabel()}, 20, true);
                LayoutUtils.addRow(archiveTogglePanel, new JComponent[]{storagePolicyLabel, storagePolicyComboBox, new JSLabel()}, 20, true);
                LayoutUtils.addRow(archiveTogglePanel, new JComponent[]{stublocationLabel, stubLocationField, new JSLabel()}, 20, true);
                archivePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, -10, 0));
                archivePanel.add(archiveTogglePanel);                
                LayoutUtils.addRow(this, archivePanel, true);
                // Storage policy and staging location are shown only while the "Create New
                // Subclient" entry is selected, matched by its localized name.
                if (subClientCombo != null && subClientCombo.getSelectedItem() != null && ((LongIdNameItem)subClientCombo.getSelectedItem()).getName().equals(telnerex.features.logMonitoring.LMStringBank.Create_New_Subclient.getI18n())) {
                    setVisibleStoragePolicy(true);
                } else {
                    setVisibleStoragePolicy(false);
                }
            }
            LayoutUtils.fillRemaining(this);
            // Called after layout so the bean's cloud id and name match the engine combo's
            // starting selection.
            ciEngineComboUpdate();
            // These monitoring types are set to continuous mode every time the page is built.
            if ((getPolicy().getMonitoringTypes().get(0) == MonitoringType.DATABASE_DATASET)
                    || (getPolicy().getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING)
                    || getPolicy().getMonitoringTypes().get(0) == MonitoringType.HYPERV_MONITORING
                    || (getPolicy().getMonitoringTypes().get(0) == MonitoringType.SNMP_MONITORING))
             {
                // These monitoring types always run in continuous mode
                getPolicy().setContinuousMode(true);
            }
            // A saved cloud policy disables the engine, aging and archive controls and enables the
            // template combo.
            if (cloudPolicyCB.isSelected()) {
                enableDisableEngineBasedOnCloud(false);
            }
            // Registered at the end of init, so bean changes made while the page is built do not
            // mark the wizard as modified; any later change does.
            getPolicy().getDataCapturingOptions().addPropertyChangeListener(new PropertyChangeListener()
            {

                public void propertyChange(PropertyChangeEvent changedEvent)
                {
                    LMWizardDialog.setHasContentsModified(true);
                }
            });

            // Controls that were never created go in as null and are skipped by
            // enableDisableComponents.
            disableOnEventRaiser.addAll(Arrays.asList(captureEntireFile, captureLogFileHeader, discoverEvent, enableGeoLocDetection, beforeMatch, afterMatch, enableCI, enableAgeCI, cloudTemplate, afterMatchTf, headerLabel, archiveTogglePanel, logFileHeaderPanel, ageCIDataPanel, asFTP, cloudPolicyCB, ageAnalyticsDays, subClientLabel, enableArchiveCB, storagePolicyLabel, stublocationLabel, stubLocationField, subClientCombo, cloudTemplateCombo, storagePolicyComboBox, beforeMatchTf, ageCIDateTf, ciEngineCombo, selectEngine));
            // Applies the starting type, so a saved EVENT_RAISER policy opens with these controls
            // already hidden.
            enableDisableComponents(dataCapturingOptions.getDataCapturingType());
        }

        /**
         * Renders each DataCapturingType by its localized string, and sets that string as the list
         * tooltip for a highlighted row of the open list.
         */
        private class DcRenderer extends BasicComboBoxRenderer {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                if (isSelected) {
                    setBackground(list.getSelectionBackground());
                    setForeground(list.getSelectionForeground());
                    // Index -1 is the combo's own display area rather than a list row, so no
                    // tooltip is set for it.
                    if (-1 < index) {
                        list.setToolTipText(getDCString((DataCapturingType)value));
                    }
                } else {
                    setBackground(list.getBackground());
                    setForeground(list.getForeground());
                }
                setText((value == null) ? "" : getDCString((DataCapturingType)value));
                return this;
            }
        }

        /** Gets a string with the localized GUI representation for {@code dcType} */
        private String getDCString(DataCapturingType dcType) {
            // Example: "DataCapturingType.EVENT_RAISER"
            return getLocString(dcType.getClass().getSimpleName()+"."+dcType);
        }

        /**
         * Applies default ticks by monitoring type, only in create mode (mode 1). For example,
         * TEXTLOGS ticks the skip-old-data, age/size-limit and header boxes; EVENTLOGS ticks the
         * first two and unticks the header; UPLOADED_FILES unticks the first two and ticks the
         * header.
         */
        private void setDataMonitoringOptions() {
            // create mode
            if (getWizardController().getMode() == 1) {
                if (getPolicy().getMonitoringTypes().get(0) != MonitoringType.UPLOADED_FILES
                        && (getPolicy().getMonitoringTypes().get(0) != MonitoringType.SYSTEM_MONITORING)
                        && getPolicy().getMonitoringTypes().get(0) != MonitoringType.HYPERV_MONITORING)
                {
                    donotMonitorOldData.setSelected(true);
                } else {
                    donotMonitorOldData.setSelected(false);
                }
                if (getPolicy().getMonitoringTypes().get(0) != MonitoringType.DATABASE_DATASET
                        && getPolicy().getMonitoringTypes().get(0) != MonitoringType.UPLOADED_FILES
                        && getPolicy().getMonitoringTypes().get(0) != MonitoringType.SYSTEM_MONITORING
                        && getPolicy().getMonitoringTypes().get(0) != MonitoringType.HYPERV_MONITORING)
                {
                    donotMonitorCb.setSelected(true);
                } else {
                    donotMonitorCb.setSelected(false);
                }
                if (getPolicy().getMonitoringTypes().get(0) != MonitoringType.EVENTLOGS
                        && getPolicy().getMonitoringTypes().get(0) != MonitoringType.DATABASE_DATASET
                        && (getPolicy().getMonitoringTypes().get(0) != MonitoringType.SYSTEM_MONITORING))
                {
                    captureLogFileHeader.setSelected(true);
                } else {
                    captureLogFileHeader.setSelected(false);
                }
            }
        }

        /**
         * Syncs the engine combo into the bean's cloud id and name. In create mode the cloud is
         * kept only while content indexing is ticked. In edit (2) or copy (3) mode it is kept only
         * if the selection's id equals the bean's cloud id, which itemStateChanged keeps in step
         * when the user picks a cloud; otherwise the selection and the bean's cloud are both
         * cleared.
         */
        private void ciEngineComboUpdate() {
            if (ciEngineCombo != null) {
                selectedItem = (LongIdNameItem) ciEngineCombo.getSelectedItem();
            }
            // 1: create mode, 2: edit mode, 3: copy mode
            if (getWizardController().getMode() == 1) {
                if (enableCI != null && enableCI.isSelected()) {
                    setCloudData(selectedItem);
                } else {
                    dataCapturingOptions.setCloudId(0);
                    dataCapturingOptions.setCloudName("");
                }
            } else if ((getWizardController().getMode() == 2)
                    || (getWizardController().getMode() == 3)) {
                if ((selectedItem != null) && (selectedItem.getId() == dataCapturingOptions.getCloudId())) {
                    setCloudData(selectedItem);
                } else {
                    ciEngineCombo.setSelectedItem(null);
                    dataCapturingOptions.setCloudId(0);
                    dataCapturingOptions.setCloudName("");
                }
            }
        }

        /**
         * With the cloud-policy box ticked and a template chosen, the policy is stored and the
         * cloud id, cloud name, subclient list and aging are cleared, because the cloud policy
         * replaces them; otherwise an empty policy with id 0 is stored.
         */
        private void cloudPolicyComboUpdate() {
            MonitoringPolicyEntity mPolicyEntity = new MonitoringPolicyEntity();
            if (cloudPolicyCB.isSelected() && cloudTemplateCombo != null && cloudTemplateCombo.getSelectedItem() != null) {
                selectedItem = (LongIdNameItem) cloudTemplateCombo.getSelectedItem();
                mPolicyEntity.setPolicyId(selectedItem.getId());
                mPolicyEntity.setPolicyName(selectedItem.getName());
                dataCapturingOptions.setCloudPolicy(mPolicyEntity);
                enableAgeCI.setSelected(false);
                dataCapturingOptions.setCloudId(0);
                dataCapturingOptions.setCloudName("");
                dataCapturingOptions.setSubClientList(null);
            } else {
                mPolicyEntity.setPolicyId(0);
                mPolicyEntity.setPolicyName("");
                dataCapturingOptions.setCloudPolicy(mPolicyEntity);
            }
        }

        /**
         * A null item leaves the stored cloud unchanged. Archive data is rebuilt only while
         * archiving is ticked and a subclient is selected; otherwise subclient list, storage
         * policy and path are all cleared.
         */
        private void setCloudData(LongIdNameItem ltminingItem) {
            if (ltminingItem != null) {
                dataCapturingOptions.setCloudId(ltminingItem.getId());
                dataCapturingOptions.setCloudName(ltminingItem.getName());
            }
            if (enableArchiveCB.isSelected() && subClientCombo != null && subClientCombo.getSelectedItem() != null) {
                setSubClientData((LongIdNameItem) subClientCombo.getSelectedItem());
            } else {
                dataCapturingOptions.setSubClientList(null);
                dataCapturingOptions.setStoragePolicy(null);
                dataCapturingOptions.setSubclientPath(null);
            }
        }

        /**
         * Stores the chosen subclient as a single-entry list keyed by the bean's current cloud id;
         * the long id is narrowed to int. With no storage device selected, the bean's previous
         * storage policy is left as it was.
         */
        private void setSubClientData(LongIdNameItem item) {
            SubClientEntity subClientEntity = new SubClientEntity();
            subClientEntity.setSubclientId((int) item.getId());
            subClientEntity.setSubclientName(item.getName());
            List<SubClientEntity> subclients = new ArrayList();
            subclients.add(subClientEntity);
            SubClientListForCloud subclientTmp = new SubClientListForCloud();
            subclientTmp.setCloudId(dataCapturingOptions.getCloudId());
            subclientTmp.setSubClientInfo(subclients);
            dataCapturingOptions.setSubClientList(subclientTmp);
            if (storagePolicyComboBox != null && storagePolicyComboBox.getSelectedItem() != null) {
                IdNameItem storagePolicyItem = ((DeviceNode) storagePolicyComboBox.getSelectedItem()).getIdNameItem();
                StoragePolicyEntity storagePolicyEntity = new StoragePolicyEntity();
                storagePolicyEntity.setStoragePolicyId(storagePolicyItem.getId());
                storagePolicyEntity.setStoragePolicyName(storagePolicyItem.getName());
                storagePolicyEntity.set_type_(EntityType.STORAGE_POLICY_ENTITY);
                dataCapturingOptions.setStoragePolicy(storagePolicyEntity);
            }
        }

        /**
         * Checks run in order and stop at the first failure with a message: content indexing must
         * be on; the FTP flag is mirrored; the bean is synced from the combos; a cloud template or
         * an engine is required; then archive choices are checked.
         */
        @Override
        public boolean isUserInputValid() {
            if (!getPolicy().getDataCapturingOptions().getEnableContentIndexing()) {
                Utilities.showErrorMessage(BaseFrame.instance(), telnerex.features.logMonitoring.LMStringBank.Content_Indexing_Enabled_Index_All_Lines.getI18n());
                return false;
            }
            if (captureEntireFile != null) {
                if (captureEntireFile.isSelected()) {
                    asFTP.setSelected(true);
                } else {
                    asFTP.setSelected(false);
                }
            }
            // Runs before the checks below so the bean holds the current combo selections both
            // when validating and when the wizard goes on.
            ciEngineComboUpdate();
            cloudPolicyComboUpdate();
            if (cloudPolicyCB.isSelected()) {
                if (cloudTemplateCombo != null && cloudTemplateCombo.getSelectedItem() == null) {
                    Utilities.showErrorMessage(BaseFrame.instance(), telnerex.features.logMonitoring.LMStringBank.You_need_to_select_the_cloud_template.getI18n());
                    return false;
                }
            } else {
                if (getPolicy().getDataCapturingOptions().getEnableContentIndexing()) {
                    if (ciEngineCombo != null && ciEngineCombo.getSelectedItem() == null) {
                        // Disabled policies and EVENT_RAISER capture may proceed with no engine
                        // selected.
                        if (!getPolicy().getDisabled() && dataCapturingOptions.getDataCapturingType()!=DataCapturingType.EVENT_RAISER) {
                            Utilities.showErrorMessage(BaseFrame.instance(), telnerex.features.logMonitoring.LMStringBank.YOU_NEED_TO_SELECT_ENGINE.getI18n());
                            return false;
                        }
                    }
                }
            }
            if (enableArchiveCB.isSelected()) {
                // Id 0 is the blank entry that getSubClientCloudList puts at the head of the list,
                // so it counts as no choice.
                if (subClientCombo != null && ( subClientCombo.getSelectedItem() == null || ((LongIdNameItem)subClientCombo.getSelectedItem()).getId() == 0 )) {
                    Utilities.showErrorMessage(BaseFrame.instance(), telnerex.features.logMonitoring.LMStringBank.You_need_to_select_archive_subclient.getI18n());
                    return false;
                }
                if (subClientCombo != null && ((LongIdNameItem)subClientCombo.getSelectedItem()) != null
                    && ((LongIdNameItem)subClientCombo.getSelectedItem()).getName().equals(telnerex.features.logMonitoring.LMStringBank.Create_New_Subclient.getI18n())) {
                    // Id 0 is rejected as no storage policy, which includes the placeholder device
                    // placed at index 0.
                    if (storagePolicyComboBox != null && (storagePolicyComboBox.getSelectedItem() == null || ((DeviceNode)storagePolicyComboBox.getSelectedItem()).getId() == 0 )) {
                        Utilities.showErrorMessage(BaseFrame.instance(), telnerex.features.logMonitoring.LMStringBank.You_need_to_select_storage_policy_for_subclient.getI18n());
                        return false;
                    }
                    if( stubLocationField != null && stubLocationField.getText().trim().isEmpty()) {
                        Utilities.showErrorMessage(BaseFrame.instance(), telnerex.features.logMonitoring.LMStringBank.You_need_to_enter_subclient_path_location.getI18n());
                        return false;
                    }
                }                
            }
            return true;
        }

        /**
         * Swing sends both DESELECTED and SELECTED events on a change, so the bean's cloud id and
         * name are written for whichever item the combo holds when each one arrives.
         */
        public void itemStateChanged(ItemEvent ie) {
            Object object = ie.getSource();
            if (object == ciEngineCombo) {
                LongIdNameItem item = (LongIdNameItem)ciEngineCombo.getSelectedItem();
                if (item != null) {
                    dataCapturingOptions.setCloudId(item.getId());
                    dataCapturingOptions.setCloudName(item.getName());
                    // not in copy mode
                    if (getWizardController().getMode() != 3) {
                         // warn that an existing policy's indexed data on the previous engine is dropped
                         if (ie.getStateChange() == ItemEvent.SELECTED && item.getId() != LMWizardDialog.getCloudId() && policy.getMonitoringPolicyid() != 0) {
                            Utilities.showErrorMessage(BaseFrame.instance(), telnerex.features.logMonitoring.LMStringBank.Content_Indexing_data_Old_Cloud_deleted.getI18n());
                        }
                    }
                    // Rebuilds the subclient choices for the newly chosen cloud and selects again
                    // any saved subclient found in the new list.
                    if (subClientCombo != null) {
                        List<LongIdNameItem> subClientCloudList = this.getSubClientCloudList(item.getId());
                        subClientCombo.removeAllItems();
                        subClientCombo.addAllItems(subClientCloudList.toArray());
                        for (LongIdNameItem subClientItem : subClientCloudList) {
                            for (SubClientEntity subClientEntity : dataCapturingOptions.getSubClientList().getSubClientInfo()) {
                                if (subClientItem.getId() == subClientEntity.getSubclientId()) {
                                    subClientCombo.setSelectedItem(subClientItem);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    //Remove all the item which was added onchange of ciEngineCombo when it's null
                    if (subClientCombo != null) {
                        subClientCombo.removeAllItems();
                    }
                }
            } else if (object == cloudPolicyCB) {
                // Ticking the cloud-policy box disables the engine, aging and archive controls and
                // enables the template combo; unticking does the reverse.
                enableDisableEngineBasedOnCloud(!cloudPolicyCB.isSelected());
            } else if (object == subClientCombo) {
                // Each subclient choice is written to the bean at once, and the storage policy and
                // staging rows are shown only for "Create New Subclient".
                if (subClientCombo != null && subClientCombo.getSelectedItem() != null) {
                    setSubClientData((LongIdNameItem) subClientCombo.getSelectedItem());
                    if (((LongIdNameItem) subClientCombo.getSelectedItem()).getName().equals(telnerex.features.logMonitoring.LMStringBank.Create_New_Subclient.getI18n())) {
                        setVisibleStoragePolicy(true);
                    } else {
                        setVisibleStoragePolicy(false);
                    }
                }
            }
        }

        /**
         * Also unticks archiving on every call, so toggling the cloud-policy box in either
         * direction clears any archive choice.
         */
        private void enableDisableEngineBasedOnCloud(boolean enable) {
            selectEngine.setEnabled(enable);
            ciEngineCombo.setEnabled(enable);
            enableAgeCI.setEnabled(enable);
            ageCIDateTf.setEnabled(enable);
            ageAnalyticsDays.setEnabled(enable);
            enableArchiveCB.setEnabled(enable);
            enableArchiveCB.setSelected(false);
            cloudTemplateCombo.setEnabled(!enable);
        }

        /**
         * Shows or hides the storage policy and staging location rows together.
         */
        private void setVisibleStoragePolicy(boolean visible) {
            storagePolicyLabel.setVisible(visible);
            storagePolicyComboBox.setVisible(visible);
            stublocationLabel.setVisible(visible);
            stubLocationField.setVisible(visible);
        }

        /**
         * The list always starts with a blank entry (id 0) and "Create New Subclient" (id -1),
         * followed by the subclients of the first cached group whose cloud id matches. For
         * example, cloud 5 with subclients A (11) and B (12) gives [blank, Create New, A, B]; a
         * negative cloudId or an empty cache gives just the first two.
         */
        private List<LongIdNameItem> getSubClientCloudList(Long cloudId)
        {
            List<LongIdNameItem> subClientList = new ArrayList();
            LongIdNameItem none = new LongIdNameItem(0, "");
            LongIdNameItem newSubclientItem = new LongIdNameItem(-1, telnerex.features.logMonitoring.LMStringBank.Create_New_Subclient.getI18n());
            subClientList.add(none);
            subClientList.add(newSubclientItem);
            if (cloudId >= 0 && lmSubClientListForCloudResp != null) {
                for (SubClientListForCloud subclients : lmSubClientListForCloudResp.getSubClientInfo()) {
                    if (subclients.getCloudId() == cloudId) {
                        for (SubClientEntity subClientEntity : subclients.getSubClientInfo()) {
                            LongIdNameItem subclient = new LongIdNameItem();
                            subclient.setId(subClientEntity.getSubclientId());
                            subclient.setName(subClientEntity.getSubclientName());
                            subClientList.add(subclient);
                        }
                        break;
                    }
                }
            }
            return subClientList;
        }

        /**
         * EVENT_RAISER saves each listed component's visibility and hides it; any other type
         * restores only the components that have a saved state, so ones never hidden are left as
         * they are.
         */
        private void enableDisableComponents(DataCapturingType dcType) {
            if (dcType == DataCapturingType.EVENT_RAISER) {
                for (Component comp: disableOnEventRaiser) {
                    if (comp != null) {
                        visibleState.put(comp, comp.isVisible());
                        comp.setVisible(false);
                    }
                }
            } else {
                for (Component comp: disableOnEventRaiser) {
                    if ((comp != null) && visibleState.containsKey(comp)) {
                        comp.setVisible(visibleState.get(comp));
                    }
                }
            }
        }

        /**
         * A new data-capturing type goes straight into the bean and then shows or hides the
         * dependent controls.
         */
        public void actionPerformed(ActionEvent ae) {
            if (ae.getSource() == dcTypeCombo) {
                DataCapturingType dcType = (DataCapturingType) dcTypeCombo.getSelectedItem();
                dataCapturingOptions.setDataCapturingType(dcType);
                enableDisableComponents(dcType);
            }
        }
    }
    
    /**
     * Clearing the static caches makes the next page instance fetch clouds, subclients, devices
     * and cloud policies again.
     */
    @Override
    public void dispose() {
        storageDevices = null;
        lmSubClientListForCloudResp = null;
        lmAnalyticsCloudListResp = null;
        monitoringPolicyCloudColumns = null;
        dataCapturingOptionsPanel.dispose();
    }
}
