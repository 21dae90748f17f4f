/*
 * Builds the content editor of a monitoring policy. It decodes the policy's XML content into
 * per-section lists, then creates tabs based on the first template's name, the operating system
 * type and the remote-monitoring flag, and later encodes the user's choices back into XML. The
 * caller is expected to run isUserInputValid before updatePolicy, because validation is what fills
 * the de-duplicated path list that updatePolicy writes out. The inner ResourceMonitoring and
 * UserMonitoring panels read the decoded lists and set the outer class's checkboxes, so init must
 * decode before those panels are built. Listeners on the policy reset its stored content whenever
 * the monitoring type, templates or OS type change.
 */
package telnerex.features.logMonitoring;

import telnerex.components.ComponentsStringBank;
import telnerex.components.PathValidator;
import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.OSType;
import telnerex.msgs.LogMonitoring.SysMonContentList;
import telnerex.msgs.LogMonitoring.SysMonFSPath;
import telnerex.msgs.LogMonitoring.SysMonNasContent;
import telnerex.msgs.LogMonitoring.SysMonOperations;
import telnerex.msgs.LogMonitoring.SysMonProtocols;
import telnerex.msgs.LogMonitoring.SysMonResource;
import telnerex.msgs.LogMonitoring.SysMonResourceType;
import telnerex.msgs.LogMonitoring.SysMonUserEvent;
import telnerex.msgs.LogMonitoring.SysMonUserEventType;
import telnerex.schedule.common.CommonStringBank;
import telnerex.treenode.TreenodeStringBank;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableCellEditor;

/**
 * The Class SystemMonitoringContentPanel. This Panel holds all user interface components
 * allowing users to choose configurable parameters.
 *
 */
public class SystemMonitoringContentPanel extends BindingPanel implements MonitoringPolicy.Fields
{
    /** The context. */
    IContext context;
    
    /** The policy. */
    MonitoringPolicy policy;
    
    /** The cpu checkbox. */
    JCheckBox cpuCheckbox;
    
    /** The mem checkbox. */
    JCheckBox memCheckbox;
    
    /** The disk checkbox. */
    JCheckBox diskCheckbox;
    
    /** The login checkbox. */
    JCheckBox loginCheckbox = new JCheckBox(LMStringBank.Login.getI18n());
    
    /** The logout checkbox. */
    JCheckBox logoutCheckbox = new JCheckBox(LMStringBank.Logout.getI18n());
    
    /** The main panel. */
    private JPanel mainPanel = new JPanel(new BorderLayout());
    
    /** The monitor paths panel. */
    private SystemMonitoringMonitorPathsPanel monitorPathsPanel = null;
    
    /** The system monitoring filter panel. */
    private SystemMonitoringFilterPanel systemMonitoringFilterPanel = null;
    
    /** The system monitoring nas operations panel. */
    private SystemMonitoringNasOperationsPanel systemMonitoringNasOperationsPanel = null;
    
    /** The sys mon fs path list. */
    private List<SysMonFSPath> sysMonFSPathList = new ArrayList<SysMonFSPath>();
    
    /** The sys mon resource. */
    private List<SysMonResource> sysMonResource = new ArrayList<SysMonResource>();
    
    /** The sys mon user event. */
    private List<SysMonUserEvent> sysMonUserEvent = new ArrayList<SysMonUserEvent>();
    
    /** The fs filters. */
    private List<String> fsFilters = new ArrayList<String>();
    
    /** The fs filter exceptions. */
    private List<String> fsFilterExceptions = new ArrayList<String>();
    
    /** The nas volumes. */
    private List<String> nasVolumes = new ArrayList<String>();
    
    /** The nas extentions. */
    private List<String> nasExtentions = new ArrayList<String>();
    
    /** The sys mon protocols. */
    private List<SysMonProtocols> sysMonProtocols = new ArrayList<SysMonProtocols>();
    
    /** The sys mon operations. */
    private List<SysMonOperations> sysMonOperations = new ArrayList<SysMonOperations>();
    
    /** The center panel. */
    JPanel centerPanel = new JPanel(new GridBagLayout());
    
    /** The sys mon f spath lists. */
    List<SysMonFSPath> sysMonFSPathLists;
    
    /** The sys mon content list. */
    SysMonContentList sysMonContentList = null;
    
    /** The tabbed pane. */
    JTabbedPane tabbedPane = new JTabbedPane();
    
    /** The content tabbed pane. */
    JTabbedPane contentTabbedPane = new JTabbedPane();
    
    /** The mode. */
    int mode;

    /**
     * Instantiates a new system monitoring content panel.
     *
     * @param context the context
     * @param policy the policy
     * @param mode the mode
     */
    public SystemMonitoringContentPanel(IContext context,MonitoringPolicy policy, final int mode) {
        // The policy goes to the superclass as the binding bean; init runs last because it reads
        // the context, policy and mode fields set just below.
        super(policy);
        this.setLayout(new BorderLayout());
        this.context = context;
        this.policy = policy;
        this.mode = mode;
        init();
    }
    
    /**
     * Creates the text field lb.
     *
     * @param value the value
     * @param length the length
     * @return the j text field
     */
    private JTextField createTextFieldLB(String value, int length) {
        // Builds a read-only, borderless text field that looks like a bold label on the panel's
        // background; the tooltip repeats the text so a heading cut off by the fixed column count
        // can still be read in full.
        JTextField lb = new JTextField(length);
        lb.setEditable(false);
        lb.setBackground(this.getBackground());
        lb.setFont(new Font("Dialog", Font.BOLD, 11));
        lb.setText(value);
        lb.setToolTipText(value);
        lb.setBorder(null);
        return lb;
    }
    
    /**
     * Adds the filter headings criteria panel.
     *
     * @param updPanel the upd panel
     */
    private void addFilterHeadingsCriteriaPanel(JPanel updPanel) {
        // The column counts 28, 4, 4, 5 and 8 size each heading to its column; updPanel must use a
        // BorderLayout, since the heading row is added at NORTH.
        JPanel selectionPanel = new JPanel();
        JTextField path =  createTextFieldLB(CommonStringBank.Path.getI18n(),28);
        JTextField read = createTextFieldLB(DialogStringBank.Read.getI18n(),4);
        JTextField write = createTextFieldLB(DialogStringBank.Write.getI18n(),4);
        JTextField execute = createTextFieldLB(TreenodeStringBank.Execute_Workflow.getI18n(),5);
        JTextField searchinsubFolders = createTextFieldLB(LMStringBank.Subfolders.getI18n(),8);
        selectionPanel.add(path);
        selectionPanel.add(read);
        selectionPanel.add(write);
        selectionPanel.add(execute);
        selectionPanel.add(searchinsubFolders);
        updPanel.add(selectionPanel,BorderLayout.NORTH);
    }
    
    /**
     * 
     *  Initialisation of the Panel.
     */
    public void init() {
        // A decode failure is only printed; sysMonContentList then stays null and every list keeps
        // its empty default, so the panel opens as it would for a new policy.
        try {
            final String xml = policy.getContent();
            if((xml != null) && (!xml.isEmpty())) {
                final Object o = XMLDecoder.decode(xml);
                // Any decoded object that is not a SysMonContentList is ignored, the same as an
                // empty content string.
                if ((o != null) && (o instanceof SysMonContentList))
                    sysMonContentList = (SysMonContentList) o;
            }
        } catch (final Exception e1) {
            e1.printStackTrace();
        }
        // The decoded lists replace the empty defaults before any tab is built, since the tab
        // constructors receive these lists or read them directly.
        if(sysMonContentList != null) {
            sysMonFSPathList = sysMonContentList.getFsPaths();
            sysMonResource = sysMonContentList.getResources();
            sysMonUserEvent = sysMonContentList.getUserEvents();
            fsFilters = sysMonContentList.getFsFilters();
            fsFilterExceptions = sysMonContentList.getFsFilterExceptions();
            final SysMonNasContent sysMonNasContent = sysMonContentList.getNasContent();
            nasVolumes = sysMonNasContent.getVolumes();
            nasExtentions = sysMonNasContent.getExtensions();
            sysMonProtocols = sysMonNasContent.getProtocols();
            sysMonOperations = sysMonNasContent.getOperations();
        }
        // Only the first template decides the layout, so the template list must hold at least one
        // entry; the name is compared case-insensitively with localized strings.
        String selectedMonitor = policy.getLMTemplates().get(0).getTemplateName();
        
        if(selectedMonitor.equalsIgnoreCase(LMStringBank.Activity_Monitoring.getI18n())) {
            // With remote monitoring only the user-events tab is shown, so monitorPathsPanel and
            // systemMonitoringFilterPanel stay null, and later code checks them for null before
            // use.
            if(policy.getIsRemoteMonitoringSelected()) {
                tabbedPane.addTab(LMStringBank.User_Monitoring.getI18n(), new UserMonitoring());
            } else {
                if(policy.getOsType() != OSType.NAS) {
                    tabbedPane.addTab(LMStringBank.User_Monitoring.getI18n(), new UserMonitoring());
                    // The path panel is given sysMonFSPathList itself, so the rows edited in its
                    // table are the ones isUserInputValid later reads from that same list.
                    monitorPathsPanel = new SystemMonitoringMonitorPathsPanel(context, policy, sysMonFSPathList, mode);
                    monitorPathsPanel.add(new JLabel(LMStringBank.Path_Applies_To_All_Selected_Clients.getI18n()), BorderLayout.SOUTH);
                    contentTabbedPane.addTab(LMStringBank.Monitor_Paths.getI18n(), monitorPathsPanel);
                    
                    systemMonitoringFilterPanel = new SystemMonitoringFilterPanel(context, policy, fsFilters, fsFilterExceptions);
                    contentTabbedPane.addTab(StringBank.FILTERS_1.getI18n(), systemMonitoringFilterPanel);
                    
                    tabbedPane.addTab(LMStringBank.File_System_Monitoring.getI18n(), contentTabbedPane);
                    // The filter panel is told the OS type only after it has been added to its
                    // tab.
                    systemMonitoringFilterPanel.setPath(policy.getOsType());
                }  else {
                    // A NAS policy gets only the protocols and operations tab; the login and
                    // logout checkboxes then sit in no visible tab.
                    systemMonitoringNasOperationsPanel = new SystemMonitoringNasOperationsPanel(context, policy, sysMonProtocols, sysMonOperations);
                    tabbedPane.addTab(LMStringBank.Protocols_and_Operations.getI18n(), systemMonitoringNasOperationsPanel);
                }
            } 
        } else if(selectedMonitor.equalsIgnoreCase(LMStringBank.Resource_Monitoring.getI18n())) {
            // The ResourceMonitoring constructor is what creates cpuCheckbox, memCheckbox and
            // diskCheckbox, so those fields are non-null only when this branch ran.
            tabbedPane.addTab(LMStringBank.Resource_Monitoring.getI18n(), new ResourceMonitoring());
        }
        
        // policy property changed Listeners.
        policy.addPropertyChangeListener("monitoringTypes",new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                // Changing the monitoring types discards the stored XML content and the subfolder
                // flag, because content built for the previous choice may no longer fit; the
                // listeners do not rebuild the tabs.
                policy.setContent(null);
                policy.setSearchInSubFolders(false);
            }
        });
        
        policy.addPropertyChangeListener("LMTemplates",new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                // A template change resets the content the same way as a monitoring-type change.
                policy.setContent(null);
                policy.setSearchInSubFolders(false);
            }
        });
        
        policy.addPropertyChangeListener("osType",new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                policy.setContent(null);
                policy.setSearchInSubFolders(false);
                // The offer to clear filters is made only when both the old and new values are
                // OSType; the boolean that clearFilterData returns is not used here.
                if((evt.getOldValue() instanceof OSType) && (evt.getNewValue() instanceof OSType))
                    clearFilterData(((OSType)evt.getOldValue()),((OSType)evt.getNewValue()));
            }
        });
        // The tabs go into mainPanel, which is added with no constraint and so lands in the CENTER
        // of this panel's BorderLayout.
        mainPanel.add(tabbedPane, BorderLayout.CENTER);
        add(mainPanel);
    }
    
    /**
     * Gets the context.
     *
     * @return the context
     */
    public IContext getContext() {
        return context;
    }
    
    /**
     * Verifies the user entered inputs.
     *
     * @return true, if is user input valid
     */
    @Override
    public boolean isUserInputValid() {
        // Only activity monitoring is checked; for resource monitoring, or any other template, the
        // method falls through and returns true.
        String selectedMonitor = policy.getLMTemplates().get(0).getTemplateName();
        if(selectedMonitor.equalsIgnoreCase(LMStringBank.Activity_Monitoring.getI18n())) {
            // Non-NAS File system monitoring Panel
            if(policy.getOsType() != OSType.NAS) {
                if(monitorPathsPanel != null) {
                    // A table cell still being edited is committed first; otherwise the last typed
                    // path would not yet be in sysMonFSPathList when it is checked.
                    final TableCellEditor cellEditor =monitorPathsPanel.getSysMonTable().getTable().getCellEditor();
                    if (cellEditor != null)
                        cellEditor.stopCellEditing();}
                // A fresh list is built on every call; duplicatePathCheck adds each accepted path
                // to it, and updatePolicy saves that list.
                sysMonFSPathLists = new ArrayList<SysMonFSPath>();
                if(sysMonFSPathList != null) {
                    for(int i = 0 ; i < sysMonFSPathList.size(); i++) {
                        SysMonFSPath sysMonFSPath = sysMonFSPathList.get(i);
                        // Rows are checked in order and the first failure ends validation; a row
                        // with any option ticked but a blank path is rejected before any other
                        // check.
                        if((sysMonFSPath.getExecute() || sysMonFSPath.getRead() ||  sysMonFSPath.getWrite() || sysMonFSPath.getSubFolders()) && sysMonFSPath.getPath().trim().isEmpty()) {
                            Utilities.showErrorMessage(BaseFrame.instance(),LMStringBank.Please_enter_the_path.getI18n());
                            // Each failure selects the file system tab and its path sub-tab so the
                            // user lands on the offending row; indexOfTab matches the localized
                            // titles used in init.
                            tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(LMStringBank.File_System_Monitoring.getI18n()));
                            contentTabbedPane.setSelectedIndex(contentTabbedPane.indexOfTab(LMStringBank.Monitor_Paths.getI18n()));
                            return false;
                        }
                        // Rows with a blank path and no options are skipped silently, so they are
                        // neither saved nor counted.
                        if(!sysMonFSPath.getPath().trim().isEmpty()) {
                            if(!validateFSPaths(sysMonFSPath.getPath())) {
                                Utilities.showErrorMessage(BaseFrame.instance(),MessageFormat.format(LMStringBank.Invalid_Path_Type_Chosen.getI18n(),sysMonFSPath.getPath()));
                                tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(LMStringBank.File_System_Monitoring.getI18n()));
                                contentTabbedPane.setSelectedIndex(contentTabbedPane.indexOfTab(LMStringBank.Monitor_Paths.getI18n()));
                                return false;
                            } else if(!sysMonFSPath.getExecute() && !sysMonFSPath.getRead() &&  !sysMonFSPath.getWrite() && !sysMonFSPath.getSubFolders()){
                                Utilities.showErrorMessage(BaseFrame.instance(),LMStringBank.Please_Read_Write_Execute_Subfolders_options.getI18n());
                                tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(LMStringBank.File_System_Monitoring.getI18n()));
                                contentTabbedPane.setSelectedIndex(contentTabbedPane.indexOfTab(LMStringBank.Monitor_Paths.getI18n()));
                                return false;
                            }else if(duplicatePathCheck(sysMonFSPath)) {
                                Utilities.showErrorMessage(BaseFrame.instance(),MessageFormat.format(LMStringBank.Duplicate_Path_Found.getI18n(),sysMonFSPath.getPath()));
                                tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(LMStringBank.File_System_Monitoring.getI18n()));
                                contentTabbedPane.setSelectedIndex(contentTabbedPane.indexOfTab(LMStringBank.Monitor_Paths.getI18n()));
                                return false;
                            }
                        }
                    }
                    // At least one login or logout event, or one accepted path, is required; for
                    // example, no event ticked and every row blank leaves the list empty and shows
                    // the error.
                    if(!loginCheckbox.isSelected() && !logoutCheckbox.isSelected() && sysMonFSPathLists.isEmpty())
                    {Utilities.showErrorMessage(BaseFrame.instance(),LMStringBank.Please_enter_the_path.getI18n());
                    tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(LMStringBank.File_System_Monitoring.getI18n()));
                    contentTabbedPane.setSelectedIndex(contentTabbedPane.indexOfTab(LMStringBank.Monitor_Paths.getI18n()));
                    return false;
                    }
                }
                
            } else {
                // NAS  File system monitoring 
                if(!systemMonitoringNasOperationsPanel.isUserInputValid()) {
                    tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(LMStringBank.Protocols_and_Operations.getI18n()));
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * duplicate path check.
     *
     * @param sysMonFSPathList the sys mon f spath list
     * @return true, if successful
     */
    private boolean duplicatePathCheck(SysMonFSPath sysMonFSPathList) {
        // Compares the path case-insensitively with every path already accepted in
        // sysMonFSPathLists and appends it when no match is found. For example, "/var/log" returns
        // false and is added, and a later "/VAR/LOG" returns true and is not added.
        boolean paramExist = false;
        if(sysMonFSPathLists.size() > 0) {
            // The loop stops at the first match.
            for(int i = 0 ; i < sysMonFSPathLists.size() && !paramExist; i++) {
                if(sysMonFSPathList.getPath().equalsIgnoreCase(sysMonFSPathLists.get(i).getPath()))
                    paramExist = true;
            }
        }
        if(!paramExist) {
            sysMonFSPathLists.add(sysMonFSPathList);
            return false;
        } else
            return true;
    }
    
    /**
     * Validates the File System paths entered for different OS type.
     *
     * @param path the path
     * @return true, if valid
     */
    public boolean validateFSPaths(String path) {
        // NAS paths must be UNC paths. For other systems, Windows uses the Windows validator and
        // every other type uses the Unix one, both set to allow UNC paths.
        boolean result = false;
        if(policy.getOsType() == OSType.NAS) {
            result = PathValidator.isUncPath(path);
        } else {
            PathValidator _validator = (policy.getOsType() == OSType.WINDOWS) ? PathValidator.getWindowsInstance()
                    : PathValidator.getUnixInstance();
            _validator.setAllowUncPaths(true);
            // On Windows, a lone backslash, or the token %REMOVABLE_DEVICES% (ignoring case and
            // surrounding spaces), is accepted without running the validator.
            if (policy.getOsType() == OSType.WINDOWS
                    && (path.equals("\\") || path.trim().equalsIgnoreCase("%REMOVABLE_DEVICES%")))
                return true;
            else {
                if (!_validator.isPathValid(path))
                    result = false;
                else
                    result = true;
            }
        }
        return result;
    }
    
    /**
     * Update policy.
     */
    public void updatePolicy() {
        // A new content list is built from scratch, so nothing from the decoded list survives
        // except the three values copied below.
        final SysMonContentList sysMonContentListL = new SysMonContentList();
        if(sysMonContentList != null) {
            // Collection interval, flush interval and flush event count are carried over only when
            // the decoded list had them; each getter is called with false.
            if(sysMonContentList.getCollectionInterval(false) != null) sysMonContentListL.setCollectionInterval(sysMonContentList.getCollectionInterval(false));
            if(sysMonContentList.getFlushInterval(false) != null) sysMonContentListL.setFlushInterval(sysMonContentList.getFlushInterval(false));
            if(sysMonContentList.getFlushEventCount(false) != null) sysMonContentListL.setFlushEventCount(sysMonContentList.getFlushEventCount(false));
        }
        String selectedMonitor = policy.getLMTemplates().get(0).getTemplateName();
        if(selectedMonitor.equalsIgnoreCase(LMStringBank.Activity_Monitoring.getI18n())) {
            if(policy.getOsType() != OSType.NAS) {
                // User events are rebuilt from the two checkboxes alone, so an unticked box drops
                // that event from the saved content.
                List<SysMonUserEvent> presentsysMonUserEvent = new ArrayList<SysMonUserEvent>(2);
                if(loginCheckbox.isSelected()) {
                    SysMonUserEvent temp = new SysMonUserEvent();
                    temp.setType(SysMonUserEventType.LOGIN);
                    presentsysMonUserEvent.add(temp);
                }
                
                if(logoutCheckbox.isSelected()) {
                    SysMonUserEvent temp = new SysMonUserEvent();
                    temp.setType(SysMonUserEventType.LOGOUT);
                    presentsysMonUserEvent.add(temp);
                }
                
                sysMonContentListL.setUserEvents(presentsysMonUserEvent);
                // sysMonFSPathLists stays null until isUserInputValid has run; if it has not run,
                // no paths are written.
                if(sysMonFSPathLists != null) {
                    sysMonContentListL.setFsPaths(sysMonFSPathLists);
                }
                // Filter data comes from the filter panel, which exists only in the non-remote,
                // non-NAS layout.
                if(systemMonitoringFilterPanel != null) {
                    sysMonContentListL.setFsFilters(systemMonitoringFilterPanel.getExcludeFilterData());
                    sysMonContentListL.setFsFilterExceptions(systemMonitoringFilterPanel.getIncludeFilterData());
                }
                
            } else {
                // The rebuilt NAS content holds only the protocols and operations taken from the
                // panel.
                SysMonNasContent sysMonNasContent = new SysMonNasContent();
                sysMonNasContent.setProtocols(systemMonitoringNasOperationsPanel.getSysMonProtocols());
                sysMonNasContent.setOperations(systemMonitoringNasOperationsPanel.getSysMonOperations());
                sysMonContentListL.setNasContent(sysMonNasContent);
            }
        } else if(selectedMonitor.equalsIgnoreCase(LMStringBank.Resource_Monitoring.getI18n())) {
            // The resource checkboxes are non-null here because the same template test in init
            // built ResourceMonitoring.
            List<SysMonResource> presentsysMonResource = new ArrayList<SysMonResource>(3);
            if(cpuCheckbox.isSelected()) {
                SysMonResource temp = new SysMonResource();
                temp.setType(SysMonResourceType.CPU);
                presentsysMonResource.add(temp);
            }
            if(diskCheckbox.isSelected()) {
                SysMonResource temp = new SysMonResource();
                temp.setType(SysMonResourceType.DISK);
                presentsysMonResource.add(temp);
            }
            
            if(memCheckbox.isSelected()) {
                SysMonResource temp = new SysMonResource();
                temp.setType(SysMonResourceType.MEM);
                presentsysMonResource.add(temp);
            }
            sysMonContentListL.setResources(presentsysMonResource);
        }
        
        // If encoding fails, the error is printed and the policy content is set to null.
        String encodedXML = null;
        try {
            encodedXML = XMLEncoder.encode(sysMonContentListL);
            
        } catch(final Exception e) {
            e.printStackTrace();
        }
        ((MonitoringPolicy)getBindingModel().getBean()).setContent(encodedXML);
    }
    
    
    /**
     * Clear filter data.
     *
     * @param oldOSType the old os type
     * @param newOSType the new os type
     * @return true, if successful
     */
    public boolean clearFilterData(OSType oldOSType,OSType newOSType) {
        // The confirmation is shown only when a filter panel exists and has include or exclude
        // data; the message names the old and new OS types.
        if(systemMonitoringFilterPanel != null && ((systemMonitoringFilterPanel.getExcludeFilterData() != null || systemMonitoringFilterPanel.getIncludeFilterData() != null))) {
            int selectedOption = Utilities.showYesNoMessage(BaseFrame.instance(),
                    MessageFormat.format(LMStringBank.Modifying_Operating_System_Will_Clear_Filters.getI18n(),getSuitableString(oldOSType),getSuitableString(newOSType)),StringBank.CONFIRM.getI18n());
            // Any answer other than 1 clears the filters and returns true, while 1 keeps them and
            // returns false; with nothing to clear, the method also returns true.
            if(selectedOption != 1) {
                systemMonitoringFilterPanel.clearFilterData();  
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
    
    /**
     * Gets the suitable string.
     *
     * @param osType the os type
     * @return the suitable string
     */
    public String getSuitableString(OSType osType) {
        // Maps an OS type to its display name; any other value, including null, gets the Windows
        // name.
        if(osType == OSType.WINDOWS) {
            return StringBank.WINDOWS_1.getI18n();
        } else if(osType == OSType.UNIX) {
            return StringBank.UNIX.getI18n();
        } else if(osType == OSType.NAS) {
            return StringBank.NAS.getI18n();
        } else {
            return StringBank.WINDOWS_1.getI18n();
        }
    }
    
    /**
     * The Class ResourceMonitoring.
     */
    public class ResourceMonitoring extends JPanel {
        
        /** The monitor resources panel. */
        JPanel monitorResourcesPanel = new JPanel(new GridBagLayout());
        
        /**
         * Instantiates a new resource monitoring.
         */
        public ResourceMonitoring() {
            // Creates the three resource checkboxes in a titled row, then ticks those whose type
            // appears in the decoded resources.
            this.setLayout(new GridBagLayout());
            monitorResourcesPanel.setBorder(new TitledBorder(LMStringBank.Monitor_Resources.getI18n()));
            cpuCheckbox = new JCheckBox(LMStringBank.CPU.getI18n());
            memCheckbox = new JCheckBox(LMStringBank.MEM.getI18n());
            diskCheckbox = new JCheckBox(ComponentsStringBank.Magnetic.getI18n()); 
            LayoutUtils.addRow(monitorResourcesPanel, new JComponent[] {cpuCheckbox,memCheckbox,diskCheckbox}, true);
            Utilities.addRow(this, null, monitorResourcesPanel, true);
            Utilities.fillRemaining(this);
            if(sysMonResource.size() > 0) {
                for(SysMonResource temp: sysMonResource) {
                    // Types are compared by getEnumValue, so each stored resource ticks its
                    // matching box, and a repeated type has no further effect.
                    if(temp.getType().getEnumValue() ==  SysMonResourceType.CPU.getEnumValue())
                        cpuCheckbox.setSelected(true);
                    if(temp.getType().getEnumValue() ==  SysMonResourceType.DISK.getEnumValue())
                        diskCheckbox.setSelected(true);
                    if(temp.getType().getEnumValue() ==  SysMonResourceType.MEM.getEnumValue())
                        memCheckbox.setSelected(true);
                }
            }
        }
    }
    
    /**
     * The Class UserMonitoring.
     */
    public class UserMonitoring extends JPanel {
        
        /** The monitor user events panel. */
        JPanel monitorUserEventsPanel = new JPanel(new GridBagLayout());
        
        /**
         * Instantiates a new user monitoring.
         */
        public UserMonitoring() {
            // Lays the shared login and logout checkboxes, created with the outer panel, into a
            // titled row and ticks those found in the decoded user events.
            this.setLayout(new GridBagLayout());
            monitorUserEventsPanel.setBorder(new TitledBorder(LMStringBank.Monitor_User_Events.getI18n()));
            LayoutUtils.addRow(monitorUserEventsPanel, new JComponent[] {loginCheckbox,logoutCheckbox}, true);
            Utilities.addRow(this, null, monitorUserEventsPanel, true);
            Utilities.fillRemaining(this);
            if(sysMonUserEvent.size() > 0) {
                for(SysMonUserEvent temp: sysMonUserEvent) {
                    if(temp.getType().getEnumValue() ==  SysMonUserEventType.LOGIN.getEnumValue())
                        loginCheckbox.setSelected(true);
                    if(temp.getType().getEnumValue() ==  SysMonUserEventType.LOGOUT.getEnumValue())
                        logoutCheckbox.setSelected(true);
                }
            }
            // Under remote monitoring, login is always ticked, whatever the stored events said.
            if(policy.getIsRemoteMonitoringSelected())
                loginCheckbox.setSelected(true);
        }
    }
    
    /**
     * disposes the object.
     */
    @Override
    public void dispose() {
        // Disposes whichever child panels were created; the NAS panel is not disposed, only its
        // reference is dropped.
        if(monitorPathsPanel!= null)
            monitorPathsPanel.dispose();
        if(systemMonitoringFilterPanel !=null)
            systemMonitoringFilterPanel.dispose();
        this.systemMonitoringNasOperationsPanel = null;
    }
}
