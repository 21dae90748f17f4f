/*
 * Builds and runs the Performance tab of a subclient property dialog. It covers network agents
 * with an optional bandwidth throttle, application read size, data reader streams, folder-level
 * threads and, when storage device performance is enabled, pipeline tuning, multiplexing and a
 * media agent CRC validation table. The intended order is initData to load PerformancePanelData
 * and register listeners, preInit to create widgets, constructUI to lay them out, and postInit to
 * reveal the read-size row, apply subclient-policy locking and set data.fireUpdate. Every listener
 * marks the panel modified only while data.fireUpdate is true. updateCVTask copies widget values
 * back into the data, and updateDataForSubmission passes the data to the data handler only when it
 * is modified.
 */
package telnerex.ida.common.subclient.control;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.PerformancePanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.commcell.CommcellStringBank;
import telnerex.commcell.ThrottleNetworkBandwidthPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.IFSDataHandler;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.PerfCRCDetails;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.SelfAppIdItem;
import telnerex.sys.LicenseType;
import telnerex.table.NTableModel;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class PerformancePanel extends SubclientGenericPanel implements ActionListener, ItemListener {

    /**
     * Lower bound for the read-size field, applied through setMinValue in constructUI. It is also
     * the initial text whenever preInit does not choose the file-system default.
     */
    protected static final int MIN_APPLICATION_BUFFER_SIZE = 64; // in KB

    /**
     * Default read size, with its checkbox ticked, for new Windows or Unix file-system subclients
     * or application id 64. preInit and setBufferSize use the same test.
     */
    protected static final int APPLICATION_BUFFER_SIZE_FOR_WINDOWS_UNIX_FS = 512; // in KB

    /**
     * Step passed to bufferSizeTf.setIncrementalValue in constructUI.
     */
    protected static final int APPLICATION_BUFFER_INCREMENTAL_FACTOR = 2;

    private static final String NETWORK_AGENT_EXPLANATION = StringBank.SoftwareCompressionPanel_Note.getI18n();

    protected static final String LBL_NUM_OF_DATA_STREAMS = StringBank.LBL_NUM_OF_DATA_STREAMS.getI18n();
    /**
     * Set in initData and set to null in releaseUIResources. Nearly every listener and accessor
     * reads it, so those calls belong between these two points.
     */
    private PerformancePanelData data;

    protected JNumericTextField bufferSizeTf;
    protected JSLabel unitsLb;
    protected JCheckBox bufferSizeCb;
    /**
     * Row holding the read-size checkbox, spacer, field and unit. getbufferSizePanel creates it
     * hidden, and only showApplicationReadSizeOption makes it visible.
     */
    protected JPanel tPanel;

    /**
     * Set in preInit from the subclient node. isBufferSupported treats a null value, or a
     * subclient id of 0, as "read size not supported".
     */
    protected CvEntity m_appId = null;

    protected JSLabel m_networkAgentLabel;
    protected JNumericTextField m_networkAgent;
    protected JSLabel streamLabel;
    protected JNumericTextField txtNumberOfDataStreams;
    protected JCheckBox useMultipleStreamsCB;

    private JPanel numberOfDataReadersPl;
    private JPanel numberOfDataReadersInputPl;
    private JRadioButton autoReaderRb;
    private JRadioButton numberOfReaderValueRb;
    /**
     * Computed in initData only when both the cluster type and the client node are non-null, and
     * false otherwise. When false, constructUI shows a plain stream-count field instead of the
     * auto/explicit radio buttons, and updateCVTask always stores the typed count.
     */
    private boolean isNumberOfDataReadersAutoApplicable;
    private ClientsUtil clientsUtilobj;
    private DistributedClusterType distributedClusterType;
    private ClientNode clientNode;
    /**
     * Assigned in initData and read by updateMultipleStreamsLabel to decide whether the
     * multiple-readers label may change.
     */
    private Boolean isISeries;
    private JCheckBox enableMultiplexing;
    private TogglePanel multiplexingPanel;
    private JSLabel multiplexFactLabel;
    private JNumericTextField multiplexingFact;
    private JCheckBox useDeviceStreamsCB;
    private JNumericTextField txtLookAheadReaderSlots;
    private JSLabel lookAheadReaderSlotsLabel;
    private JNumericTextField txtNumOfPipelineBuffers;
    private JSLabel numOfPipelineBuffersLabel;
    private JNumericTextField txtPipelineBufferSize;
    private JSLabel pipelineBufferSizeLabel;
    private JSLabel pipelineBufferSizeUnit;
    private MediaAgentTablePanel mediaAgentTablePanel;
    private JCheckBox enableFolderlevelMultiThreadCb;
    private JNumericTextField noOfThreads;

    /**
     * Created in preInit only for file-system applications. Every throttle helper checks it for
     * null, so for other application types getNetworkThrottle returns 0 and the setters do
     * nothing.
     */
    protected ThrottleNetworkBandwidthPanel throttleBandwidthPanel;

    public PerformancePanel(Object propertyDialog) {
        super(propertyDialog);
    }

    public PerformancePanel(Enum panelName, Object commonData) {
        super(panelName, commonData);
    }

    public PerformancePanel(ICContext context, Enum panelName, Trigger trigger) {
        // Takes the performance data and the composite data from the context's composite data,
        // which this constructor casts to ISCompositeData.
        super(context.getContext(), panelName, ((ISCompositeData) context.getCompositeData()).getPerformancePanelData(), (ISCompositeData) context.getCompositeData(), trigger);
    }


    /* (non-Javadoc)
     * @see telnerex.ida.common.subclient.control.SubclientGenericPanel#initData()
     */
    @Override
    public void initData() {

        // Fills the fields that preInit and constructUI read: the data model, the ClientsUtil
        // instance, cluster type, iSeries flag and client node.
        data = getCompositeData().getPerformancePanelData();
        clientsUtilobj = ClientsUtil.getInstance(getCompositeData().getContext());
        distributedClusterType = getCompositeData().getGenericData().getSubClientNode().getType();
        isISeries = Utilities.isISeriesClient(context, applicationId, clientId);
        clientNode = getCompositeData().getSubClientNode().getClientNode();
        if (distributedClusterType != null && clientNode != null) {
            // Decides whether the "optimal number of data readers" choice is offered. With either
            // input missing, the field keeps its default of false.
            isNumberOfDataReadersAutoApplicable = Utilities.isNumberOfDataReadersAutoIsApplicable(getCompositeData().getContext(), clientId, applicationId, distributedClusterType, clientNode);
        }
        // Both registrations are undone in releaseUIResources: the data listener by
        // removeDataChangeListener, the view listener by the panel name.
        data.addDataChangeListener(this);
        compositeData.addViewListener(getPanelName().name(), this);
    }

    /* (non-Javadoc)
     * @see telnerex.ida.common.subclient.control.SubclientGenericPanel#preInit()
     */
    @Override
    public void preInit() {
        m_networkAgentLabel = new JSLabel(CommcellStringBank.Network_Agents7.getI18n());
        // Starts at 2 agents, and its NumericDocument accepts values from 1 to 4.
        m_networkAgent = new JNumericTextField("2", new NumericDocument(1L, 4L));
        bufferSizeCb = new JCheckBox(CommcellStringBank.applicationreadSize.getI18n());
        useMultipleStreamsCB = createCheckBox("allowMultipleDataReaders");

        // New file-system subclients start at 512 KB with the checkbox ticked. All other
        // subclients start at 64 KB with the checkbox unticked. Both documents accept 0 to 4096.
        if (compositeData.isNewSubClient() && ((GUIMessage.isWindowsFileSystemIDA(compositeData.getApplicationId())) ||
                (GUIMessage.isUnixFileSystem(compositeData.getApplicationId())) || (64 == compositeData.getApplicationId()))) {
            bufferSizeTf = new JNumericTextField(String.valueOf(APPLICATION_BUFFER_SIZE_FOR_WINDOWS_UNIX_FS), new NumericDocument(0L, 4096L));
            bufferSizeCb.setSelected(true);
        } else {
            bufferSizeTf = new JNumericTextField(String.valueOf(MIN_APPLICATION_BUFFER_SIZE), new NumericDocument(0L, 4096L));
        }

        unitsLb = new JSLabel("KB");

        setAppId(CvEntity.getAppIdItem(compositeData.getGenericData().getSubClientNode()));

        enableMultiplexing = createCheckBox("enableMultiplexing");
        enableMultiplexing.setText(MediamanagementStringBank.Enable_Multiplexing.getI18n());

        multiplexFactLabel = new JSLabel(MediamanagementStringBank.Multiplexing_Factor_7.getI18n());
        // Bound to the "muxFactor" model property and limited to 0 through Integer.MAX_VALUE.
        // Values of these bound fields travel through the model, not through updateCVTask.
        multiplexingFact = UIFactory.createNumericTF(model.getModel("muxFactor"), 0, Integer.MAX_VALUE);

        useDeviceStreamsCB = createCheckBox("streamsOverMux");
        useDeviceStreamsCB.setText(MediamanagementStringBank.Use_Device_Streams_Rather_Than_Multiplexing.getI18n());
        lookAheadReaderSlotsLabel = new JSLabel(StringBank.LookAheadReaderSlots.getI18n());
        // Pipeline tuning fields are bound to model properties. Look-ahead slots range 1 to 256
        // with default 4, pipeline buffers 30 to 1024 with default 30, and buffer size 64 to 1024
        // KB with default 64.
        txtLookAheadReaderSlots = UIFactory.createNumericTF("4", model.getModel("lookAheadReaderSlots"), 1, 256, "");
        numOfPipelineBuffersLabel = new JSLabel(StringBank.NumberOfPipelineBuffers.getI18n());
        txtNumOfPipelineBuffers = UIFactory.createNumericTF("30", model.getModel("numOfPipelineBuffers"), 30, 1024, "");
        pipelineBufferSizeLabel = new JSLabel(StringBank.PipelineBufferSize.getI18n());
        pipelineBufferSizeUnit = new JSLabel("KB");
        txtPipelineBufferSize = UIFactory.createNumericTF("64", model.getModel("pipelineBufferSize"), 64, 1024, "");
        enableFolderlevelMultiThreadCb = createCheckBox("enableFolderLevelMultiThread");
        enableFolderlevelMultiThreadCb.setText(StringBank.Enable_Folder_Level_Multithreading.getI18n());
        // New subclients on NAS clients get folder-level multithreading ticked by default. The
        // null check covers initData not having set clientsUtilobj.
        if (compositeData.isNewSubClient() && clientsUtilobj != null && clientsUtilobj.isNasClient(clientId)) {
            enableFolderlevelMultiThreadCb.setSelected(true);
        }
        // Thread count defaults to 15, range 1 to 100. actionPerformed enables it only while the
        // folder-level checkbox is ticked.
        noOfThreads = UIFactory.createNumericTF("15", model.getModel("folderLevelThreadCount"), 1, 100, "");

        if (GUIMessage.isFileSystemIDA(applicationId)) {
            throttleBandwidthPanel = new ThrottleNetworkBandwidthPanel();
        }
    }

    /* (non-Javadoc)
     * @see telnerex.ida.common.subclient.control.SubclientGenericPanel#postInit()
     */
    @Override
    public void postInit() {
        // The read-size row stays hidden unless the subclient and application type support it and
        // is90OrMoreRecentClient holds for this client.
        if (isBufferSupported() && ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientId)) {
            showApplicationReadSizeOption();
        }

        // for a subclient governed by a subclient policy, disable the panel
        if (SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode()) && tPanel != null) {
            // Disables the whole read-size row recursively. Network agent and throttle controls
            // are disabled too, while disablePropsFromPolicy handles the stream controls.
            Utilities.disableComponent(tPanel, true);
            enableNetworkAgent(false);
            enableNetworkThrottleOptions(false);
        } else {
            enableNetworkAgent(true);
            enableNetworkThrottleOptions(true);
        }

        // Set only after construction, so the programmatic setup in constructUI (setNetworkAgent,
        // setBufferSize, radio selection) never goes through fireDataChange. Listeners begin
        // marking changes only from here on.
        data.fireUpdate = true;
    }


    /**
     * Returns if application read size option is supported or not
     *
     * @return true if application read size option is supported
     */
    private boolean isBufferSupported() {
        // For a new subclient the id is 0, so this returns false and postInit leaves the read-size
        // row hidden.
        if (m_appId == null || m_appId.getSubclientId() == 0) {
            return false;
        }

        // Otherwise support depends only on membership of the application id in the
        // read-buffer-size application group.
        return AppTypes.APPGRP_ReadBuffer_Size_Supported_AppTypes.isIdExists(applicationId);
    }


    /* (non-Javadoc)
     * @see telnerex.ida.common.subclient.control.SubclientGenericPanel#constructUI()
     */
    @Override
    public void constructUI() {
        setLayout(new GridBagLayout());

        // Image-level-like Unix, DDB, reference-copy, public-folder and Greenplum subclients get
        // no data reader section. For them txtNumberOfDataStreams stays null and updateCVTask
        // skips the stream count.
        if (!(GUIMessage.isUnixImageLevelLikeIDA(applicationId) || compositeData.getGenericData().isDDBSubclient() || compositeData.getGenericData().isRefCopySubclient() || GUIMessage.isXPublicFolderAppType(applicationId) || SubClientDataHelper.isGreenplum(compositeData))) {
            addDataReaderInfo();
        }

        // Number of network agents
        {
            m_networkAgent.setPreferredSize(new Dimension(40, 20));
            m_networkAgent.setMinimumSize(new Dimension(40, 20));
            m_networkAgent.addActionListener(this);
            // Loaded before fireUpdate is set, so showing the stored value does not mark the tab
            // modified.
            setNetworkAgent(data.getNetworkAgents());

            bufferSizeCb.addItemListener(this);
            bufferSizeTf.addActionListener(this);
            // Only existing subclients (non-zero id) overwrite the preInit default with the stored
            // size.
            if (compositeData.getGenericData().getSubClientNode().getId() != 0) {
                setBufferSize(data.getBufferSize());
            }
            // Initial sync of field and checkbox. Afterwards itemStateChanged keeps them in sync,
            // but only once fireUpdate is true.
            bufferSizeTf.setEnabled(bufferSizeCb.isSelected());


            bufferSizeTf.setIncrementalMode(1);
            bufferSizeTf.setIncrementalValue(APPLICATION_BUFFER_INCREMENTAL_FACTOR);

            // The minimum is set to 64 even though the document accepts 0. A stored 0 means
            // "unset" to setBufferSize and getBufferSize.
            bufferSizeTf.setMinValue(MIN_APPLICATION_BUFFER_SIZE);

            // IBM VTL subclients get no resource tuning box, so the network agent and throttle
            // controls are never laid out for them.
            if (!SubClientDataHelper.isIBMVTL(compositeData)) {
                Utils.addRow(this, createResourceTuningPanel());
            }
            // Application Read Size
            Utils.addRow(this, getbufferSizePanel());
            if (GUIMessage.isFileSystemIDA(applicationId)) {
                // Same condition preInit used to create the throttle panel, so setNetworkThrottle
                // finds it present here.
                setNetworkThrottle(data.getNetworkThrottle());

            }
            // Listeners are attached even when the thread panel is not shown, so actionPerformed
            // can still react to these components.
            enableFolderlevelMultiThreadCb.addActionListener(this);
            noOfThreads.addActionListener(this);
            // Only Unix file-system subclients that pass isFolderLevelMultiThreadingSupported get
            // the thread row.
            if (isFolderLevelMultiThreadingSupported()) {
                TogglePanel threadPanel = new TogglePanel(enableFolderlevelMultiThreadCb);
                threadPanel.setLayout(new GridBagLayout());
                Utils.addRow(threadPanel,
                        new JLabel(StringBank.Number_of_Threads.getI18n()),
                        noOfThreads);
                Utils.fillRemaining(threadPanel);
                Utils.addRow(this, threadPanel);
            }
            // Pipeline fields, multiplexing and the CRC table appear only when the storage device
            // performance switch is on and performance data was retrieved. Otherwise
            // mediaAgentTablePanel stays null, and updateCVTask and stateChanged skip it.
            if (Utilities.isStorgaeDevicePerformanceEnabled()) {
                if (data.isPerformanceDataRetrieved()) {
                    Utils.addRow(this, new MultilineLabel(StringBank.PerformanceChangeWarningText.getI18n()));

                    LayoutUtils.addRow(this, new JComponent[]{lookAheadReaderSlotsLabel, txtLookAheadReaderSlots}, 20, 15);
                    LayoutUtils.addRow(this, new JComponent[]{numOfPipelineBuffersLabel, txtNumOfPipelineBuffers}, 20, 15);
                    LayoutUtils.addRow(this, new JComponent[]{pipelineBufferSizeLabel, txtPipelineBufferSize, pipelineBufferSizeUnit}, 20, 15);
                    // Starts from an empty row vector, and setData then fills it from
                    // data.getPerfCRCDetails.
                    mediaAgentTablePanel = new MediaAgentTablePanel(new Vector());
                    mediaAgentTablePanel.setData();
                    if (data.getMultiplexingValid()) {
                        Utils.addRow(this, getMultiplexingTogglePanel());
                    }
                    mediaAgentTablePanel.setMinimumSize(new Dimension(520, 80));
                    Utils.addRow(this, mediaAgentTablePanel, false, true);
                }
            }

            if (throttleBandwidthPanel != null) {
                // Only the throttle text field is wired here. The throttle checkbox is wired in
                // createResourceTuningPanel.
                throttleBandwidthPanel.getThrottleBandwidthTextField().addActionListener(this);
            }
            Utils.fillRemaining(this);

            // Runs last so that every optional stream control has already been created before it
            // is checked for null and disabled.
            disablePropsFromPolicy();
        }
    }


    /**
     * Builds a new TogglePanel on each call and stores it in multiplexingPanel. constructUI calls
     * it at most once.
     */
    private TogglePanel getMultiplexingTogglePanel() {
        multiplexingPanel = new TogglePanel(enableMultiplexing);
        multiplexingPanel.setLayout(new GridBagLayout());
        Utils.addRow(multiplexingPanel, multiplexFactLabel, multiplexingFact);
        Utils.addRow(multiplexingPanel, useDeviceStreamsCB);
        return multiplexingPanel;

    }

    /**
     * Create the tuning panel for GridBagLayout management.
     *
     * @return resource tuning panel
     */
    private JPanel createResourceTuningPanel() {
        JPanel tuningPanel = new JPanel(new GridBagLayout());
        tuningPanel.setBorder(BorderFactory.createTitledBorder(CommcellStringBank.Resource_Tuning.getI18n()));

        MultilineLabel noteLabel = new MultilineLabel(NETWORK_AGENT_EXPLANATION);
        GridBagConstraints c1 = new GridBagConstraints();
        // The note fills the full first row. The agent label and field share the next row, and the
        // field takes the extra width.
        c1.gridwidth = GridBagConstraints.REMAINDER;
        c1.weightx = 1;
        c1.fill = GridBagConstraints.HORIZONTAL;
        c1.insets = new Insets(5, 5, 1, 5);
        tuningPanel.add(noteLabel, c1);

        GridBagConstraints c2 = new GridBagConstraints();
        c2.anchor = GridBagConstraints.WEST;
        c2.insets = new Insets(5, 5, 5, 5);
        tuningPanel.add(m_networkAgentLabel, c2);

        GridBagConstraints c3 = new GridBagConstraints();
        c3.weightx = 1;
        c3.gridwidth = GridBagConstraints.REMAINDER;
        c3.anchor = GridBagConstraints.WEST;
        c3.insets = new Insets(5, 5, 5, 5);
        tuningPanel.add(m_networkAgent, c3);

        if (throttleBandwidthPanel != null) {
            JPanel throttlePanel = new JPanel();
            throttlePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 3, 2));
            throttlePanel.add(throttleBandwidthPanel.getThrottleBandwidthCheckbox());
            throttlePanel.add(throttleBandwidthPanel.getThrottleBandwidthTextField());

            // c3 is reused with zero horizontal insets. GridBagLayout copies constraints when a
            // component is added, so this change does not affect m_networkAgent.
            c3.insets = new Insets(5, 0, 5, 0);

            tuningPanel.add(throttlePanel, c3);

            // The throttle panel may return a null checkbox, in which case only the text field
            // listener from constructUI reports throttle edits.
            if (throttleBandwidthPanel.getThrottleBandwidthCheckbox() != null) {
                throttleBandwidthPanel.getThrottleBandwidthCheckbox().addActionListener(this);
            }
        }

        return tuningPanel;
    }

    private JPanel getbufferSizePanel() {
        tPanel = new JPanel();
        tPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));
        tPanel.add(bufferSizeCb);
        JLabel tempLabel = new JLabel();
        // Empty fixed-size label used as a spacer between the checkbox and the size field.
        tempLabel.setPreferredSize(new Dimension(73, 20));
        tPanel.add(tempLabel);
        tPanel.add(bufferSizeTf);
        tPanel.add(unitsLb);
        // Everything in the row starts hidden, and showApplicationReadSizeOption reveals all four
        // parts together.
        bufferSizeTf.setVisible(false);
        unitsLb.setVisible(false);
        tPanel.setVisible(false);
        return tPanel;
    }

    protected void addDataReaderInfo() {
        // The full stream UI needs a Fidelity license, a subclient that is not on-demand, and an
        // application that is not NetWare or Linux OES. The else branch covers on-demand
        // subclients only.
        if (LicenseType.instance(getContext()).isFidelityLicensed()
                && !SubClientDataHelper.isOnDemand(compositeData.getGenericData().getSubClientNode())
                && !GUIMessage.isNetwareOrLinuxOesFileSystem(applicationId)

                ) {
            // Application id 134 is excluded, and the client must pass is59OrMoreRecentClient. In
            // either failing case no stream controls are created.
            if (134 != applicationId
                    && ClientsUtil.getInstance(getContext()).is59OrMoreRecentClient(clientId)) {
                if (!compositeData.getGenericData().isDDBSubclient()) {
                    streamLabel = new JSLabel(LBL_NUM_OF_DATA_STREAMS);

                    // Initial text comes from getNumberOfDataStreams, which may substitute and
                    // store a default count. The document accepts 1 through Integer.MAX_VALUE.
                    txtNumberOfDataStreams = new JNumericTextField("" + getNumberOfDataStreams(), new NumericDocument(Long.valueOf(1), Long.valueOf(Integer.MAX_VALUE)));
                    txtNumberOfDataStreams.setColumns(3);
                    txtNumberOfDataStreams.addActionListener(this);
                    txtNumberOfDataStreams.getTextField().getDocument().addDocumentListener(new DocumentListener() {
                        @Override
                        public void changedUpdate(DocumentEvent event) {
                            checkValue(event);
                        }

                        // warns when the value goes from 10 or less to 11
                        private void checkValue(DocumentEvent event) {

                            if (event.getDocument() instanceof NumericDocument) {
                                NumericDocument nd = (NumericDocument) event.getDocument();

                                // Example: the last valid value is 10 and the field now reads 11,
                                // so a warning is scheduled. From 12 down to 11, or from 10 up to
                                // 12, nothing happens, because only the exact crossing into 11
                                // counts.
                                long last = nd.getLastKnownValidValue();
                                int current = txtNumberOfDataStreams.getInt();

                                if (last <= 10 && current == 11) {
                                    // The warning appears about one second later on a separate
                                    // thread, so the document listener returns at once. An
                                    // interrupted sleep is ignored and the warning still shows.
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            try {
                                                sleep(1000);
                                            } catch (Exception e) {
                                            }

                                            Utilities.showWarningMessage(txtNumberOfDataStreams, WfsStringBank.dialog_SubClientPropertyDialog_key182.getI18n());
                                        }
                                    }.start();
                                }
                            }

                        }

                        @Override
                        public void insertUpdate(DocumentEvent event) {
                            checkValue(event);
                        }

                        @Override
                        public void removeUpdate(DocumentEvent event) {
                            // do nothing here
                        }
                    });


                    GridBagConstraints c1 = new GridBagConstraints();
                    c1.anchor = GridBagConstraints.WEST;
                    c1.insets = new Insets(15, 20, 0, 10);

                    // With auto applicable, the stream field sits inside a titled panel of two
                    // radio buttons. Otherwise a plain label and field are added directly to this
                    // panel.
                    if (isNumberOfDataReadersAutoApplicable) {

                        numberOfDataReadersPl = new JPanel(new GridBagLayout());
                        numberOfDataReadersPl.setBorder(BorderFactory.createTitledBorder(LBL_NUM_OF_DATA_STREAMS));

                        numberOfDataReadersInputPl = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
                        autoReaderRb = new JRadioButton(StringBank.Automatically_Use_Optimal_Number_Of_Data_Readers.getI18n());
                        numberOfReaderValueRb = new JRadioButton(StringBank.Use_Data_Readers_1.getI18n());

                        ButtonGroup networkFSGrp = new ButtonGroup();
                        networkFSGrp.add(autoReaderRb);
                        networkFSGrp.add(numberOfReaderValueRb);

                        // The count field is editable only for the explicit choice. The change is
                        // reported only after postInit has set fireUpdate.
                        ItemListener rbListener = e -> {

                            txtNumberOfDataStreams.setEnabled(numberOfReaderValueRb.isSelected());

                            if (data.fireUpdate) {
                                fireDataChange(true);
                            }
                        };

                        autoReaderRb.addItemListener(rbListener);
                        numberOfReaderValueRb.addItemListener(rbListener);

                        // New subclients default to automatic. For existing ones a stored count of
                        // 0 means automatic, which matches the 0 that updateCVTask writes when the
                        // auto button is selected.
                        if (getCompositeData().isNewSubClient()) {
                            autoReaderRb.setSelected(true);
                        } else {
                            if(data.getNumberOfDataStreams() == 0){
                                autoReaderRb.setSelected(true);
                            }else {
                                numberOfReaderValueRb.setSelected(true);
                            }
                        }

                        Utils.addRow(numberOfDataReadersInputPl, new JComponent[]{numberOfReaderValueRb, txtNumberOfDataStreams, new JLabel(StringBank.Use_Data_Readers_2.getI18n())}, 0, true);
                        Utils.addRowLeftAlign(numberOfDataReadersPl, autoReaderRb, numberOfDataReadersInputPl, GridBagConstraints.WEST, false, 0, 5);

                        c1.gridwidth = GridBagConstraints.REMAINDER;
                        c1.weightx = 0;
                        c1.fill = GridBagConstraints.HORIZONTAL;
                        add(numberOfDataReadersPl, c1);
                    } else {
                        add(streamLabel, c1);

                        GridBagConstraints c2 = new GridBagConstraints();
                        c2.gridwidth = GridBagConstraints.REMAINDER;
                        c2.weightx = 1;
                        c2.anchor = GridBagConstraints.WEST;
                        c2.fill = GridBagConstraints.NONE;
                        c2.insets = new Insets(15, 10, 0, 20);
                        add(txtNumberOfDataStreams, c2);
                    }
                    data.putUpdateCondition("numberOfDataStreams", true);

                    if (!compositeData.getGenericData().isDDBSubclient()) {
                        if (GUIMessage.isFileSystemIDA(applicationId)) {
                            GridBagConstraints c3 = new GridBagConstraints();
                            c3.gridwidth = GridBagConstraints.REMAINDER;
                            c3.weightx = 1;
                            c3.anchor = GridBagConstraints.WEST;
                            c3.fill = GridBagConstraints.NONE;
                            c3.insets = new Insets(15, 20, 0, 20);
                            useMultipleStreamsCB.setText(WfsStringBank.dialog_TTSubClientPropertyDialog_key9.getI18n());
                            // For iSeries clients this may replace the text just set with the IBM
                            // VTL label.
                            updateMultipleStreamsLabel();

                            add(useMultipleStreamsCB, c3);

                            // New subclients that offer the auto choice also start with multiple
                            // data readers allowed.
                            if (getCompositeData().isNewSubClient() && isNumberOfDataReadersAutoApplicable) {

                                useMultipleStreamsCB.setSelected(true);
                            }
                            data.putUpdateCondition("allowMultipleDataReaders", true);
                        }
                    }
                }
            }
        } else if (SubClientDataHelper.isOnDemand(compositeData.getGenericData().getSubClientNode())) {
            // On-demand subclients get a stream field that is never added to the layout. It still
            // holds the count that updateCVTask writes back.
            txtNumberOfDataStreams = new JNumericTextField("" + getNumberOfDataStreams(), new NumericDocument(Long.valueOf(1), Long.valueOf(Integer.MAX_VALUE)));
            data.putUpdateCondition("numberOfDataStreams", true);
        }

    }

    private boolean isNetAppClient() {
        IDataService dataService = DataService.getInstance(context).getDataService();
        if (dataService != null) {
            Client client = (Client) dataService.getClient(clientId);
            // OS type 16 identifies a NetApp client
            if (client != null && client.getOsType() == 16) {
                return true;
            }
        }
        return false;
    }

    /**
     * A stored count of 0 or less is replaced by the licence- and application-based default. For
     * example, a stored -1 becomes the default and is written into data. A stored 0 with auto
     * applicable returns the default but leaves data at 0, so it keeps meaning "automatic".
     */
    public int getNumberOfDataStreams() {
        int numStreams = data.getNumberOfDataStreams();
        if (numStreams <= 0) {
            int streams = numStreams;
            numStreams = Utilities.getDefaultNumberofBackupStreams(LicenseType.instance(getContext()).isAdvancedIDA(), applicationId);
            if (isNumberOfDataReadersAutoApplicable && (streams == 0)) {
                return numStreams;
            }
            data.setNumberOfDataStreams(numStreams);
        }
        return numStreams;
    }

    /**
     * Returns 0 when the application has no throttle panel, and updateCVTask then stores 0.
     */
    public int getNetworkThrottle() {
        if (throttleBandwidthPanel != null) {
            return throttleBandwidthPanel.getNetworkThrottle();
        }
        return 0;
    }

    public void enableNetworkThrottle(boolean enable) {
        if (throttleBandwidthPanel != null) {
            throttleBandwidthPanel.enableNetworkThrottle(enable);
        }
    }

    public void enableNetworkThrottleOptions(boolean enable) {
        if (throttleBandwidthPanel != null) {
            throttleBandwidthPanel.enableNetworkThrottleOptions(enable);
        }
    }

    public void setNetworkThrottle(int value) {
        if (throttleBandwidthPanel != null) {
            throttleBandwidthPanel.setNetworkThrottle(value);
        }
    }

    public void setAppId(CvEntity appId) {
        m_appId = appId;
    }

    public CvEntity getAppId() {
        return m_appId;
    }

    public void setNetworkAgent(int val) {
        m_networkAgent.setInt(val);
    }

    public int getNetworkAgent() {
        return m_networkAgent.getInt();
    }

    /**
     * Changes the enabled state of both the label and the field, so the pair always looks
     * consistent.
     */
    public void enableNetworkAgent(boolean flag) {
        m_networkAgentLabel.setEnabled(flag);
        m_networkAgent.setEnabled(flag);
    }

    public void showNetworkAgent(boolean flag) {
        m_networkAgentLabel.setVisible(flag);
        m_networkAgent.setVisible(flag);
    }

    /**
     * Requires that constructUI has already created tPanel through getbufferSizePanel.
     */
    public void showApplicationReadSizeOption() {
        bufferSizeTf.setVisible(true);
        unitsLb.setVisible(true);
        bufferSizeCb.setVisible(true);
        tPanel.setVisible(true);
    }

    /**
     * Each stream control may not exist, depending on licence, application and auto applicability,
     * hence the separate null checks.
     */
    void disablePropsFromPolicy() {
        if (SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode())) {
            m_networkAgent.setEnabled(false);
            if (txtNumberOfDataStreams != null) {
                txtNumberOfDataStreams.setEnabled(false);
            }
            if (isNumberOfDataReadersAutoApplicable  && numberOfDataReadersPl != null) {
                Utilities.disableComponent(numberOfDataReadersPl, true);
            }
            if (useMultipleStreamsCB != null) {
                useMultipleStreamsCB.setEnabled(false);
            }
        }
    }

    /**
     * Returns 0 when the checkbox is unticked, whatever the field shows. When it is ticked, text
     * that is not an integer makes Integer.parseInt throw NumberFormatException.
     */
    public int getBufferSize() {
        int size = 0;
        if (bufferSizeCb.isSelected()) {
            size = Integer.parseInt(bufferSizeTf.getText());
        }
        return size;
    }

    /**
     * A non-zero size is shown and ticked. A zero size on a new file-system subclient shows 512
     * ticked. Any other zero shows "0" unticked, which getBufferSize then reports as 0.
     */
    public void setBufferSize(int size) {
        if (size != 0) {
            bufferSizeTf.setText("" + size);
            bufferSizeCb.setSelected(true);
        } else if (compositeData.isNewSubClient() && ((GUIMessage.isWindowsFileSystemIDA(compositeData.getApplicationId())) ||
                (GUIMessage.isUnixFileSystem(compositeData.getApplicationId())) || (64 == compositeData.getApplicationId()))) {
            bufferSizeTf.setText(String.valueOf(APPLICATION_BUFFER_SIZE_FOR_WINDOWS_UNIX_FS));
            bufferSizeCb.setSelected(true);
        } else {
            bufferSizeTf.setText("" + size);
            bufferSizeCb.setSelected(false);
        }
    }

    @Override
    public void actionPerformed(ActionEvent event) {

        // Throttle edits are handled first and return early, so they never reach the source checks
        // below.
        if (throttleBandwidthPanel != null &&
                (event.getSource() == throttleBandwidthPanel.getThrottleBandwidthTextField() ||
                        event.getSource() == throttleBandwidthPanel.getThrottleBandwidthCheckbox())) {
            if (data.fireUpdate) {
                fireDataChange(true);
            }
            return;
        }

        if (event.getSource() == this.bufferSizeTf || event.getSource() == this.m_networkAgent || event.getSource() == noOfThreads) {
            if (data.fireUpdate) {
                fireDataChange(true);
            }
        } else if (event.getSource() == txtNumberOfDataStreams) {
            // The stream count counts as a change only when it differs from the stored count, so
            // re-entering the same number leaves the tab unmodified.
            if (txtNumberOfDataStreams.getInt() != data.getNumberOfDataStreams()) {
                if (data.fireUpdate) {
                    fireDataChange(true);
                }
            }
        } else if (event.getSource() == enableFolderlevelMultiThreadCb) {
            if (data.fireUpdate) {
                fireDataChange(true);
            }
            // The thread field follows the checkbox even while fireUpdate is false. Only the
            // modified flag depends on the flag.
            noOfThreads.setEnabled(enableFolderlevelMultiThreadCb.isSelected());
        }
    }


    @Override
    public boolean isModified() {
        return data.isModified();
    }

    public void notifyChange(Object notifyData) {

        // Lets other components report a change that goes through the same fireUpdate check as the
        // local listeners.
        if (data.fireUpdate) {
            fireDataChange(true);
        }
    }


    @Override
    public void updateCVTask() {
        // Writes the table's current CRC flags into data, storing null instead of an empty list.
        if (mediaAgentTablePanel != null) {
            List<PerfCRCDetails> perfs = mediaAgentTablePanel.getPerfCRCDetails();
            data.setPerfCRCDetails(perfs != null && !perfs.isEmpty() ? perfs : null);
        }
        data.setNetworkAgents(getNetworkAgent());
        data.setBufferSize(getBufferSize());
        if (txtNumberOfDataStreams != null) {
            // fireUpdate is cleared around the stream-count write and then restored, so listeners
            // in this panel that check the flag skip fireDataChange while the value is copied
            // back.
            data.fireUpdate = false;
            // Selecting automatic stores 0, which getNumberOfDataStreams and the radio setup later
            // read as "automatic".
            if (isNumberOfDataReadersAutoApplicable && numberOfDataReadersPl != null && autoReaderRb != null && autoReaderRb.isSelected()) {
                data.setNumberOfDataStreams(0);
            } else {
                data.setNumberOfDataStreams(txtNumberOfDataStreams.getInt());
            }
            data.fireUpdate = true;
        }
        if (throttleBandwidthPanel != null) {
            data.fireUpdate = false;
            // Any throttle value of 0 or less is stored as 0.
            if (getNetworkThrottle() > 0) {
                data.setNetworkThrottle(getNetworkThrottle());
            } else {
                data.setNetworkThrottle(0);
            }
            data.fireUpdate = true;
        }
    }

    @Override
    public void releaseUIResources() {
        if (compositeData != null) {
            // Undoes the registrations made in initData, then drops the references so later calls
            // see null.
            compositeData.removeViewListener(getPanelName().name());
            compositeData = null;
        }
        if (data != null) {
            data.removeDataChangeListener(this);
            data = null;
        }
        if (mediaAgentTablePanel != null) {
            mediaAgentTablePanel.clear();
            mediaAgentTablePanel = null;
        }
        super.dispose();
    }

    @Override
    public void releaseData() {
        // Empties the data model but keeps the reference, unlike releaseUIResources.
        if (data != null) {
            data.clear();
        }
    }


    @Override
    public void fireDataChange(boolean isModified) {
        // A false argument is ignored, so this never clears the modified state. Only setIsModified
        // can reset it.
        if (isModified) {
            this.isModified = isModified;
            data.setIsModified(isModified);
        }
    }

    @Override
    public GenericPanelData getData() {
        return data;
    }


    /* (non-Javadoc)
     * @see telnerex.ida.common.subclient.control.SubclientGenericPanel#updateDataForSubmission(java.lang.Object)
     */
    @Override
    public void updateDataForSubmission(Object submissionData) {
        // Unmodified tabs contribute nothing to the submission, and the data handler is called
        // only after a change was recorded.
        if (data.isModified()) {
            ((IFSDataHandler) controllerServiceProvider.getDataHandler()).setPerformancePanelData(getCompositeData(), submissionData);
        }
    }

    /* (non-Javadoc)
     * @see telnerex.ida.common.subclient.control.SubclientGenericPanel#postInitPanel()
     */
    @Override
    public void postInitPanel() {

    }

    /* (non-Javadoc)
     * @see telnerex.ida.common.subclient.control.SubclientGenericPanel#stateChanged(java.lang.String, java.lang.Object)
     */
    @Override
    public void stateChanged(String eventType, Object value) {
        // The event name is matched case-insensitively exactly as spelled. On a match the
        // multiple-readers label is refreshed and the CRC table is reloaded from data.
        if ("storagePloicyChanged".equalsIgnoreCase(eventType)) {
            updateMultipleStreamsLabel();
            if (mediaAgentTablePanel != null) {
                mediaAgentTablePanel.setData();
            }
        }
    }

    private void updateMultipleStreamsLabel() {
        // Only iSeries clients change the label. IBM custom content on a VTL gets the VTL text,
        // and anything else gets the default text.
        if (useMultipleStreamsCB != null && isISeries) {
            if (getCompositeData().getContentPanelData().isIBMCustomContent() && SubClientDataHelper.isIBMVTL(getCompositeData())) {
                useMultipleStreamsCB.setText(WfsStringBank.IBM_VTL_LABEL.getI18n());
            } else {
                useMultipleStreamsCB.setText(WfsStringBank.dialog_TTSubClientPropertyDialog_key9.getI18n());
            }
        }
    }

    /* (non-Javadoc)
     * @see telnerex.ida.common.subclient.control.SubclientGenericPanel#getPanelState()
     */
    @Override
    public GenericTabState.TabState getPanelState() {
        // Returns the inherited state field unchanged.
        return state;
    }

    @Override
    public void setIsModified(boolean isModified) {
        this.isModified = isModified;
        data.setIsModified(isModified);
    }

    /* (non-Javadoc)
     * @see telnerex.ida.common.subclient.control.SubclientGenericPanel#getUiState(java.lang.String, java.lang.Object)
     */
    @Override
    public Object getUiState(String uiStateKey, Object defaultValue) {
        // Always returns null and ignores the default value and key.
        return null;
    }


    /**
     * Mutable row for the CRC validation table, built from and converted back to PerfCRCDetails
     * messages.
     */
    public static class PerfCRCDetailsData implements Comparable<PerfCRCDetailsData> {
        public int id;
        public String name;
        public boolean crcOverMedia;
        public boolean crcOverNetwork;

        public PerfCRCDetailsData() {
        }

        @Override
        public int compareTo(PerfCRCDetailsData perf) {
            // Ordering is by name. A null argument or a null own name returns -1. For example
            // "alpha" against "beta" is negative, and "beta" against "alpha" is positive.
            if (perf == null || this.name == null) return -1;
            return name.compareTo(perf.name);
        }
    }

    /**
     * Titled panel holding the media agent table. Its rows come from data.getPerfCRCDetails, and
     * edits flow back into the outer panel through fireDataChange.
     */
    private class MediaAgentTablePanel extends JPanel {

        private static final long serialVersionUID = -7711783089888966117L;
        NTable table = null;
        private MediaAgentTableModel model = null;

        /**
         * Three columns: media agent name, validation on media and validation on network, in that
         * order. The model's column switches rely on this order.
         */
        MediaAgentTablePanel(Vector<PerfCRCDetailsData> mas) {
            setLayout(new BorderLayout());
            setBorder(BorderFactory.createTitledBorder(DialogStringBank.Data_Integrity_Validation.getI18n()));

            Vector columnNames = new Vector();
            columnNames.addElement(IdaStringBank.MAClientName.getI18n());
            columnNames.addElement(DialogStringBank.Validation_on_Media.getI18n());
            columnNames.addElement(DialogStringBank.Validation_on_Network.getI18n());

            model = new MediaAgentTableModel(columnNames, mas);

            table = new NTable(model);

            table.getScrollPane().setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            table.getTable().setPreferredScrollableViewportSize(new Dimension(520, 50));
            table.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // Fixed widths of 260, 120 and 120 fill 500 of the 520-pixel viewport, and auto-resize
            // is off so they stay as set.
            table.setColumnPreferredWidth(0, 260);
            table.setColumnPreferredWidth(1, 120);
            table.setColumnPreferredWidth(2, 120);
            table.getTable().getTableHeader().setReorderingAllowed(false);
            ((DefaultCellEditor) table.getTable().getDefaultEditor(Boolean.class)).setClickCountToStart(2); // check box cells start editing on the second click
            add(table);
        }

        /**
         * Empties only the model's row vector, without firing a table event.
         */
        public void clear() {
            if (model.getData() != null) {
                model.getData().clear();
            }
        }

        /**
         * Clears all rows, then rebuilds them from data. With no details the table stays empty and
         * the method returns before the insert event.
         */
        public void setData() {
            model.removeAllRows();
            List<PerfCRCDetails> perfcrcDetails = data.getPerfCRCDetails();
            if (perfcrcDetails == null || perfcrcDetails.isEmpty()) {
                return;
            }
            Vector<PerfCRCDetailsData> detailsData = new Vector<>();
            for (PerfCRCDetails perfcrcDetail : perfcrcDetails) {
                PerfCRCDetailsData detailData = new PerfCRCDetailsData();
                detailData.id = perfcrcDetail.getPerfMaId();
                detailData.name = perfcrcDetail.getPerfMa();
                detailData.crcOverMedia = perfcrcDetail.getCrcOverMedia();
                detailData.crcOverNetwork = perfcrcDetail.getCrcOverNetwork();
                detailsData.add(detailData);
            }

            // Rows are shown sorted by media agent name through PerfCRCDetailsData.compareTo.
            Collections.sort(detailsData);
            for (int i = 0, count = detailsData.size(); i < count; i++) {
                PerfCRCDetailsData detailData = detailsData.get(i);
                model.addRow(detailData);
            }
            // The list was non-empty by this point, so the range 0 to size-1 is valid.
            model.fireTableRowsInserted(0, detailsData.size() - 1);
            table.revalidate();
            table.repaint();
        }

        public List<PerfCRCDetails> getPerfCRCDetails() {
            return model.getPerfCRCDetails();
        }

        /**
         * Table model backed by the inherited row vector of PerfCRCDetailsData objects.
         */
        private class MediaAgentTableModel extends NTableModel {
            public MediaAgentTableModel() {
                super();
            }

            public MediaAgentTableModel(Vector columnNames, Vector<PerfCRCDetailsData> data) {
                super(columnNames, data);
            }

            @Override
            public Class getColumnClass(int c) {
                try {
                    switch (c) {
                        case 0:
                            return String.class;
                        case 1:
                        case 2:
                            return Boolean.class;
                        default:
                            return String.class;
                    }
                } catch (Exception e) {
                    return Object.class;
                }
            }

            @Override
            public boolean isCellEditable(int row, int col) {
                // Only the two CRC checkbox columns can be edited, and the name stays read-only.
                return (col == 1 || col == 2);
            }

            @Override
            public Object getValueAt(int row, int col) {
                // Here data is the model's row vector, not the outer panel's PerformancePanelData.
                PerfCRCDetailsData detailData = (PerfCRCDetailsData) data.elementAt(row);

                switch (col) {
                    case 0:
                        return detailData.name;
                    case 1:
                        return detailData.crcOverMedia;
                    case 2:
                        return detailData.crcOverNetwork;
                    default:
                        // Columns past 2 are delegated to NTableModel.
                        return super.getValueAt(row, col);
                }
            }

            @Override
            public void setValueAt(Object cellData, int row, int col) {
                PerfCRCDetailsData detailData = (PerfCRCDetailsData) data.get(row);

                switch (col) {
                    case 1:
                        detailData.crcOverMedia = (Boolean) cellData;
                        break;
                    case 2:
                        detailData.crcOverNetwork = (Boolean) cellData;
                        break;
                    default:
                        break;
                }
                // Every cell edit marks the tab modified without checking fireUpdate, since edits
                // come only from the user.
                PerformancePanel.this.fireDataChange(true);
            }

            /**
             * Appends without firing an event. setData fires one insert event after all rows are
             * added.
             */
            public void addRow(PerfCRCDetailsData row) {
                data.addElement(row);
            }

            @SuppressWarnings("rawtypes")
            public Vector getData() {
                return data;
            }

            /**
             * Builds fresh PerfCRCDetails messages from the current rows in display order.
             * updateCVTask stores them in data.
             */
            public List<PerfCRCDetails> getPerfCRCDetails() {
                List<PerfCRCDetails> perfcrcDetails = new ArrayList<>();
                PerfCRCDetailsData detailData = null;
                for (int i = 0, count = data.size(); i < count; i++) {
                    detailData = (PerfCRCDetailsData) data.get(i);
                    PerfCRCDetails perfcrcDetail = new PerfCRCDetails();
                    perfcrcDetail.setPerfMaId(detailData.id);
                    perfcrcDetail.setPerfMa(detailData.name);
                    perfcrcDetail.setCrcOverMedia(detailData.crcOverMedia);
                    perfcrcDetail.setCrcOverNetwork(detailData.crcOverNetwork);
                    perfcrcDetails.add(perfcrcDetail);
                }
                return perfcrcDetails;
            }
        }
    }


    /* (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    @Override
    public void itemStateChanged(ItemEvent e) {

        // The field is enabled and the change reported only after postInit. Before that,
        // constructUI syncs the field directly.
        if (e.getSource() == bufferSizeCb) {
            if (data.fireUpdate) {
                bufferSizeTf.setEnabled(bufferSizeCb.isSelected());
                fireDataChange(true);
            }
        }
    }

    private ISCompositeData getCompositeData() {
        // The composite data is used as ISCompositeData, which the third constructor also assumes.
        return (ISCompositeData) compositeData;
    }

    /**
     * IBM VTL and non-Unix file-system subclients return false. Application 64 returns false when
     * its cluster type is WINFS. V2 indexing returns true. Otherwise the result is true unless
     * isLessThan110ClientWhenInstalled holds for the client.
     */
    private boolean isFolderLevelMultiThreadingSupported() {
        if (SubClientDataHelper.isIBMVTL(compositeData)) {
            return false;
        }
        if (GUIMessage.isUnixFileSystem(applicationId)) {
            if (applicationId == 64) {
                if (DistributedClientUtils.getclusterTypeFromAppItem(new SelfAppIdItem(getContext(),
                        clientId, applicationId, compositeData.getInstanceId(), compositeData.getBackupsetId(),
                        compositeData.getSubclientId(), compositeData.getSubClientNode().getIdNameItem())) == DistributedClusterType.WINFS) {
                    return false;
                }
            }

            CommNetTreeNode subClientNode = compositeData.getSubClientNode();
            if (GUIMessage.isV2IndexingClient(getContext(), compositeData.getBackupsetId(), subClientNode)) {
                return true;
            }
            return !ClientsUtil.getInstance(getContext()).isLessThan110ClientWhenInstalled(clientId);
        }
        return false;
    }
}
