/*
 * Builds a Swing panel where the user adds one filter row per browse field from an "Add" menu and
 * edits that row's operator and values through bound models. In panel mode (the constructors
 * taking mainPanel and parentPanel), the filter group comes from the app id, the menu bar and row
 * container go into parentPanel, and each row is recorded as a Criteria in criteriaList. In dialog
 * mode (the PDialog constructors), the caller supplies the group, the layout goes into this panel,
 * and rows are recorded as FilteredBrowseCriteriaValue entries in the shared FilterValueWrapper.
 * Menu clicks come back through actionPerformed to one of the two filterBrowsePattenPanel
 * overloads, each row is an inner CreateFilterBrowsePanel, and its close button removes the row
 * and its entries from both lists. Callers read results through getCriteriaList or
 * getFilterObject, after validateFilterPanel has copied time range choices into date/time filters.
 */
package telnerex.ida.common.browse;

import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;

import telnerex.components.StringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.FieldType;
import telnerex.cte.common.xml.FilterSupportedVersion;
import telnerex.cte.common.xml.FilteredSearchGroup;
import telnerex.cte.common.xml.SearchCriteriaDef;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.calender.TimeRangePanel;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.util.EnumUtil;
import telnerex.databrowse.DatabrowseStringBank;
import telnerex.dialog.PDialog;
import telnerex.ida.common.GenericObject;
import telnerex.ida.common.subclient.referencecopy.FilterValueWrapper;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.databrowse.Criteria;
import telnerex.msgs.databrowse.DataOperator;
import telnerex.msgs.databrowse.DataUnits;
import telnerex.msgs.databrowse.FilterType;
import telnerex.msgs.databrowse.FilterTypeForCIStatus;
import telnerex.msgs.databrowse.FilterTypeForImportance;
import telnerex.msgs.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.databrowse.FilteredBrowseField;
import telnerex.msgs.databrowse.FilteredBrowseRelativeTimeRangeType;
import telnerex.msgs.databrowse.LogicalOperator;
import telnerex.net.GUIMessage;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class FilterBasePanel extends JPanel implements ActionListener {
   

    private final ArrayList<FilteredBrowseCriteriaValue> filteredBrowseCriteriaValueList = new ArrayList();
    /**
     * Fields removed from the menu for every client, after all other menu rules have run.
     */
    private FilteredBrowseField[] excludeListOfFiltersForALL = new FilteredBrowseField[]{FilteredBrowseField.FailedObject};
    /**
     * Fields removed from the menu for reference copy clients, except when the filter group is
     * stubbed_deleted_only.
     */
    private FilteredBrowseField[] excludeListOfFiltersForRC = new FilteredBrowseField[]{FilteredBrowseField.StubbedObject, FilteredBrowseField.StubbedEmail, FilteredBrowseField.DeletedObject};
    /**
     * Extra menu exclusions, filled by the seven-argument constructor when genObject reports a
     * Cassandra cluster type; getMenuItemForCriteria removes them last.
     */
    List<FilteredBrowseField> excludeFilterList = new ArrayList<FilteredBrowseField>();
    
      /**
       * One Criteria per panel-mode row, plus one per row restored from a wrapper, each with the
       * AND connector. The duplicate check in filterBrowsePattenPanel(String) and the close button
       * handler both find entries by the name of the criteria's field.
       */
      private ArrayList<Criteria> criteriaList = new ArrayList<>();
    
     /**
      * Dialog-mode result holder: its list gets one FilteredBrowseCriteriaValue per new row, and
      * the close handler, the mark-all listener and validateFilterPanel all work on that list.
      * Constructors and updateWrapperValues load the caller's list and name into it, and
      * getFilterObject returns it.
      */
     private final FilterValueWrapper wrapper = new FilterValueWrapper();

    /**
     * Utility panel to displays all the filter.
     */
    private final JPanel browseFilterPanel = new JPanel(new GridBagLayout());

    //Icons for the window
    private final ImageIcon CLOSE_ICON = ImageManager.getInstance().getIcon("delete12Icon");
    /**
     * Icon for the "Add" menu; CLOSE_ICON above is used for each row's remove button.
     */
    private final ImageIcon PLUS_ICON = ImageManager.getInstance().getIcon("plus_Symbol");

    /**
     * Shared by every dialog row: each call of the three-argument filterBrowsePattenPanel adds
     * another listener to it, so one toggle pushes its state into every wrapper entry and into
     * isMarkAll. Both layout methods leave it disabled, and the close handler hides and clears it
     * when the last row is removed.
     */
    private final JCheckBox markAllCheckBox = new JCheckBox();

    /**
     * Main menu for the advanced filter browse.
     */
    private JMenu menu = null;
    /**
     * Text of the menu used to add filters.
     */
    private final String MORE_STRING = StringBank.ADD.getI18n();

    /**
     * Used to determine the filterBrowse Menu items.
     */
    private FilteredSearchGroup filterGroup = null;
    /**
     * Widest preferred width, in pixels, of any menu field label; getMenuItemForCriteria raises it
     * from 0. Each row gives its label and its empty spacer labels this width plus 5 so that the
     * controls of all rows line up in one column.
     */
    private int labelPrefferedSize ;
    /**
     * Filter panel which contains the Filter Criteria menu.
     */
    private JPanel filterCriteriaPanel = null;
    /**
     * Parent panel on which filter browse panel is added
     */
    private JPanel parentPanel = null;
    /**
     * Main panel which contains parent panel.
     */
    private JPanel mainPanel = null;
    /**
     * Parent dialog if any else it will be null.
     */
    private PDialog parentDialog = null;
    
    /**
     * The most recently built time range panel for a non-DeletedTime datetime row;
     * timeRangePanelDel below holds the one for DeletedTime. getTimeRangePanel chooses between
     * them, so validateFilterPanel only sees the latest row of each kind.
     */
    private TimeRangePanel timeRangePanelMod;
       private TimeRangePanel timeRangePanelDel;
    /**
     * Used to determine calling client AppId. 
     */
    private int appId = 0;
     /**
     * Used to determine calling client Version. 
     * This will helpful to get info out of annotations
     * 
     */
    private int appVersion = 0;
    /**
     * Shows existing filter name
     */
    private JTextField filterName = null;
    
    /**
     * Select-all flag given to each new dialog row; restoring a wrapper sets it to each restored
     * filter's flag in turn, and the mark-all checkbox overwrites it.
     */
    private boolean isMarkAll = true;
    /**
     * Names of menu fields whose SearchCriteriaDef has DefaultVisibility set;
     * getMenuItemForCriteria rebuilds it. It stays null when no filter group applies, and then the
     * panel-mode constructors add no default rows.
     */
    private Vector<String> defaultFieldList = null;
    /**
     * Whether this panel is used from browse and restore or find.
     */
    private boolean isBrowseAndRestoreOrFind = false;
    /**
     * Whether the calling client is a reference copy client.
     */
    private boolean isReferenceCopyClient = false;
    /**
     * Consulted by getFilterGroup, by the Cassandra exclusion and by the menu rule for
     * isGDriveCloudApp; the constructors replace this default with the caller's instance.
     */
    private GenericObject genObject = new GenericObject();

    /**
     * Constructor for creating instance of FilterBasePanel.
     *
     * @param mainPanel main panel containing parentPanel
     * @param parentPanel super panel onto which filterbrowse panel is added
     * @param appId AppId of the calling client.
     * @param skipDefaultFields skip adding any default fields 
     * @param isReferenceCopyClient it will check for Reference Copy Client App.
     */
    public FilterBasePanel(JPanel mainPanel, JPanel parentPanel, int appId, boolean skipDefaultFields,int appVersion, boolean isReferenceCopyClient) {
        // Delegates with a fresh GenericObject.
        this(mainPanel, parentPanel, appId, skipDefaultFields,appVersion, isReferenceCopyClient, new GenericObject());
    }
    /**
     * Constructor for creating instance of FilterBasePanel.
     *
     * @param mainPanel main panel containing parentPanel
     * @param parentPanel super panel onto which filterbrowse panel is added
     * @param appId AppId of the calling client.
     * @param skipDefaultFields skip adding any default fields 
     * @param isReferenceCopyClient it will check for Reference Copy Client App.
     * @param genObject generic instance of client. 
     */
    public FilterBasePanel(JPanel mainPanel, JPanel parentPanel, int appId, boolean skipDefaultFields,int appVersion , boolean isReferenceCopyClient, GenericObject genObject) {
        // These must be assigned before addFilterCriteriaPanel runs, because getFilterGroup reads
        // appId and genObject and the menu build reads appVersion and isReferenceCopyClient.
        this.parentPanel = parentPanel;
        this.mainPanel = mainPanel;
        this.appId = appId;
        this.appVersion = appVersion;
        this.isReferenceCopyClient = isReferenceCopyClient;
        this.genObject = genObject;
        
        // Added before the menu is built, because getMenuItemForCriteria applies excludeFilterList
        // while it collects the fields.
        if(this.genObject.isCassandraClusterType()) {
        	excludeFilterList.add(FilteredBrowseField.StubbedObject);
        	excludeFilterList.add(FilteredBrowseField.DeletedTime);
        }
        // With this flag true, getDateTimeValues offers every relative time range.
        isBrowseAndRestoreOrFind = true;
        // Builds the menu and also fills defaultFieldList, so the default rows below can only be
        // added after this call.
        addFilterCriteriaPanel();
         // Each default field goes through the duplicate-checked filterBrowsePattenPanel(String),
         // which gives it a Criteria of its own.
         if (defaultFieldList != null && skipDefaultFields == false) {
                for (String apps : defaultFieldList) {
                    filterBrowsePattenPanel(apps);
                }
            }
    }
        /**
     * Constructor for creating instance of FilterBasePanel.
     *
     * @param mainPanel parent panel to the parentPanel
     * @param parentPanel parent panel for this panel
     * @param appId AppId of the calling client.
     * @param skipDefaultFields skip adding any default fields 
     * @param isReferenceCopyClient it will check for Reference Copy Client App.
     * @param genObject generic instance of the client.
     * @param list list of pre-default filter fields.
     * 
     */
       public FilterBasePanel(JPanel mainPanel, JPanel parentPanel, int appId, boolean skipDefaultFields,int appVersion , boolean isReferenceCopyClient,GenericObject genObject,List<Map.Entry< FilteredBrowseField, FilteredBrowseCriteriaValue>> list) {
      // Same setup as the constructor above, but without the Cassandra exclusions and with preset
      // rows placed before the defaults.
      this.parentPanel = parentPanel;
        this.mainPanel = mainPanel;
        this.appId = appId;
        this.appVersion = appVersion;
        this.isReferenceCopyClient = isReferenceCopyClient;
        this.genObject = genObject;
        isBrowseAndRestoreOrFind = true;
        addFilterCriteriaPanel();
        // Each entry becomes a fixed row through staticFilterPanel, with no close button and its
        // first control disabled. These rows are added before the defaults, so a default for the
        // same field is refused by the duplicate check and an error message is shown.
        if(list != null)
        list.stream().forEach((filterCriteria) -> {
          staticFilterPanel(filterCriteria.getKey(),filterCriteria.getValue());
        });
        if (defaultFieldList != null && skipDefaultFields == false) {
                for (String apps : defaultFieldList) {
                    filterBrowsePattenPanel(apps);
                }
            }
    }
    
     /** Constructor for creating instance of FilterBasePanel.
     *
     * @param parentDialog use for creating the complete dialog.
     * @param campaignGroup filter group of the menu items
     * @param appId AppId of the calling client
     * @param wrapper filterbase value holder
     *
     */
    public FilterBasePanel(PDialog parentDialog, FilteredSearchGroup campaignGroup, int appId, FilterValueWrapper wrapper) {
        // appId is set only after the delegated constructor has built the menu and any restored
        // rows, so those rows see appId 0 in getDateTimeValues; rows added later see this value.
        this(parentDialog, campaignGroup, wrapper);
        this.appId = appId;
        this.isReferenceCopyClient = false;
    }

    /**
     * Constructor for creating instance of FilterBasePanel.
     *
     * @param parentDialog dialog.
     * @param campaignGroup
     *
     */
    public FilterBasePanel(PDialog parentDialog, FilteredSearchGroup campaignGroup) {
        // No wrapper is passed, so the panel starts with no rows.
        this(parentDialog, campaignGroup, null);
    }

    /**
     * Constructor for creating BasePanel.
     *
     * @param parentDialog use for creating the complete dialog.
     * @param campaignGroup
     * @param filterWrapper use to generate the result for Reference copy
     * campaign.
     *
     */
    public FilterBasePanel(PDialog parentDialog, FilteredSearchGroup campaignGroup, FilterValueWrapper filterWrapper) {
        
        // Loads the caller's list and name into this panel's wrapper, so getFilterObject returns
        // them even if the user changes nothing.
        if (filterWrapper != null) {
            this.wrapper.setFilteredBrowseCriteriaValueList(filterWrapper.getFilteredBrowseCriteriaValueList());
            this.wrapper.setFilterName(filterWrapper.getFilterName());
        }

        // Unlike panel mode, the group comes from the caller; getMenuItemForCriteria reads this
        // field, so it must be set before the menu is built.
        this.parentDialog = parentDialog;
        this.filterGroup = campaignGroup;

        // The name field exists only in dialog mode; getFilterObject and updateWrapperValues rely
        // on it.
        filterName = new JTextField();
        addContentCriteriaPanelForRC();
      
        // Each restored filter becomes a row bound to that same object. isMarkAll ends up holding
        // the last filter's select-all flag, and later new rows start with that flag.
        if (filterWrapper != null && filterWrapper.getFilteredBrowseCriteriaValueList().size() > 0) {
            filterName.setText(filterWrapper.getFilterName());
            for (FilteredBrowseCriteriaValue filter : filterWrapper.getFilteredBrowseCriteriaValueList()) {
                isMarkAll = filter.getSelectAll();
             
                    // A filter with no field is passed as an empty name, which matches no
                    // FilteredBrowseField constant.
                    filterBrowsePattenPanel(filter.getField() != null ? filter.getField().name() : "", true, filter);
            }
        }
    }
    
    /**
     * @return the filteredBrowseCriteriaValueList
     */
    public ArrayList<FilteredBrowseCriteriaValue> getFilteredBrowseCriteriaValueList() {
        return filteredBrowseCriteriaValueList;
    }
     public ArrayList<Criteria> getCriteriaList() {
        return criteriaList;
    }
       /**
        * Maps the app to the group of filter fields its menu may offer; the first matching test
        * wins, and null means no filter UI at all. For apps with filter browse support, the order
        * of tests is: file system or the listed cloud-app checks give file, mailbox-like gives
        * email, then compliance archiver, mailbox archiver, public folder or app id 82 give their
        * archiver groups, then the Gmail and Salesforce checks. For find-only apps the order is
        * NAS, public folder, 82, then one-pass. Every other app gets common.
        */
       private FilteredSearchGroup getFilterGroup(int appId) {
        FilteredSearchGroup fsg = null;

        if (GUIMessage.isFilterBrowseSupported(appId)) {
            if (GUIMessage.isFileSystemIDA(appId) || genObject.isGDriveCloudApp() || genObject.isAzureApp() || genObject.isAmazonS3App()
        		|| genObject.isGoogleCloud() || genObject.isAzureDataLake() || genObject.isOneDriveApp()) {
                fsg = FilteredSearchGroup.file;
            } else if (GUIMessage.isExchangeMailboxLikeAppType(appId) ) {
                fsg = FilteredSearchGroup.email;
            } else if (GUIMessage.isExchangeComplainceArchiver(appId)) {

                fsg = FilteredSearchGroup.compliance_archiver;
            } else if (GUIMessage.isExchangeMailboxArchiver(appId) ) {
                fsg = FilteredSearchGroup.email_archiver;
            } else if(GUIMessage.isXPublicFolderAppType(appId)) {
                fsg = FilteredSearchGroup.email_archiver;
            } else if (appId == 82) {
                fsg = FilteredSearchGroup.email_archiver;
            }
            else if (genObject.isGMailCloudApp()) {
                fsg = FilteredSearchGroup.gmail;
            }  
            else if (genObject.isSalesforceCloudApp()) {
            	fsg = FilteredSearchGroup.salesforce;
            }
        } else if (GUIMessage.isFilterBrowseSupportedOnlyForFind(appId)) {

            if (GUIMessage.isNasAppType(appId)) {
                fsg = FilteredSearchGroup.file;
            } else if (GUIMessage.isXPublicFolderAppType(appId)) {
                fsg = FilteredSearchGroup.email_archiver;
            }else if (appId == 82) {
                fsg = FilteredSearchGroup.email_archiver;
            }else if (GUIMessage.isExchangeOnePassAppType(appId)) {
                fsg = FilteredSearchGroup.email;
            }
        } else {
            fsg = FilteredSearchGroup.common;
        }
        return fsg;
    }

    /**
     * Builds the "Add" menu for the current filterGroup by reading each FilteredBrowseField
     * constant's SearchCriteriaDef annotation by reflection. While collecting the offered names,
     * it widens labelPrefferedSize and rebuilds defaultFieldList. The exclusion lists are applied
     * only after all fields have been collected.
     */
    private JMenuBar getMenuItemForCriteria(boolean isReferenceCopyClient) {
        JMenuBar menuAdvance = null;
        Vector<String> newOptions = new Vector<String>();
        defaultFieldList = new Vector<String>();
        for (FilteredBrowseField browseField : FilteredBrowseField.values()) {
            try {
                SearchCriteriaDef sc = browseField.getClass().getField(browseField.name()).getAnnotation(SearchCriteriaDef.class);
                // The stubbed_deleted_only group always offers these four fields, whatever their
                // annotation's group or Suppress marker says.
                if (filterGroup == FilteredSearchGroup.stubbed_deleted_only && (browseField == FilteredBrowseField.StubbedObject || browseField == FilteredBrowseField.DeletedObject ||
                        browseField == FilteredBrowseField.FileName || browseField == FilteredBrowseField.ModifiedTime )) {
                    newOptions.add(browseField.name());
                    JSLabel jl = new JSLabel(EnumUtil.getI18n(browseField));
                    labelPrefferedSize = (int) (labelPrefferedSize > jl.getPreferredSize().getWidth() ? labelPrefferedSize : jl.getPreferredSize().getWidth());
                   if(sc.DefaultVisibility()) {
                        defaultFieldList.add(browseField.name());
                    }
                }
                // Every other rule applies only to fields without the Suppress annotation.
                if (browseField.getClass().getField(browseField.name()).getAnnotation(Suppress.class) == null) {
                    // The common group offers just FileName, FileSize and ModifiedDate, and only
                    // when their annotation puts them in the file group and the version check
                    // passes.
                    if (filterGroup == FilteredSearchGroup.common && sc.filteredSearchGroup() == FilteredSearchGroup.file
                            && enableFilteredBasedOnClientVersion(appVersion, sc.filterSupportedVersion(), isReferenceCopyClient)
                            && (browseField == FilteredBrowseField.FileName
                            || browseField == FilteredBrowseField.FileSize
                            || browseField == FilteredBrowseField.ModifiedDate)) {

                        newOptions.add(browseField.name());
                        JSLabel jl = new JSLabel(EnumUtil.getI18n(browseField));
                        labelPrefferedSize = (int) (labelPrefferedSize > jl.getPreferredSize().getWidth() ? labelPrefferedSize : jl.getPreferredSize().getWidth());
                         if(sc.DefaultVisibility()) {
                            defaultFieldList.add(browseField.name());
                        }
                    }
                    // Archiver groups borrow email-group fields. Only To, From, Subject and
                    // ReceivedTime reach the menu, but every email field that passes the version
                    // check and is marked DefaultVisibility joins defaultFieldList, including
                    // fields not offered in the menu.
                    if ((filterGroup == FilteredSearchGroup.compliance_archiver || filterGroup == FilteredSearchGroup.email_archiver)) {
                        if (sc.filteredSearchGroup() == FilteredSearchGroup.email
                                && enableFilteredBasedOnClientVersion(appVersion, sc.filterSupportedVersion(), isReferenceCopyClient)) {
                            if ((browseField == FilteredBrowseField.To
                                    || browseField == FilteredBrowseField.From
                                    || browseField == FilteredBrowseField.Subject
                                    || browseField == FilteredBrowseField.ReceivedTime)) {
                                newOptions.add(browseField.name());
                                JSLabel jl = new JSLabel(EnumUtil.getI18n(browseField));
                                labelPrefferedSize = (int) (labelPrefferedSize > jl.getPreferredSize().getWidth() ? labelPrefferedSize : jl.getPreferredSize().getWidth());
                            }
                             if(sc.DefaultVisibility()) {
                                defaultFieldList.add(browseField.name());
                            }
                        }

                    } else if (sc.filteredSearchGroup() == filterGroup
                            && enableFilteredBasedOnClientVersion(appVersion, sc.filterSupportedVersion(), isReferenceCopyClient)) {
                        // Outside stubbed_deleted_only, DeletedObject is never offered. Other
                        // fields of the group are skipped only when all of these hold: the field
                        // is in the file group, it is ModifiedDate, StubbedObject or
                        // Contains_File, and genObject reports isGDriveCloudApp.
                        if ((filterGroup != FilteredSearchGroup.stubbed_deleted_only) && (browseField == FilteredBrowseField.DeletedObject)) {
                            //NOOP
                        } else if ((sc.filteredSearchGroup() != FilteredSearchGroup.file)
                                || ((browseField != FilteredBrowseField.ModifiedDate)
                                && (browseField != FilteredBrowseField.StubbedObject)
                                && (browseField != FilteredBrowseField.Contains_File))
                                || !genObject.isGDriveCloudApp() ) {
                            newOptions.add(browseField.name());
                            JSLabel jl = new JSLabel(EnumUtil.getI18n(browseField));
                            labelPrefferedSize = (int) (labelPrefferedSize > jl.getPreferredSize().getWidth() ? labelPrefferedSize : jl.getPreferredSize().getWidth());
                           
                           if(sc.DefaultVisibility()) {
                                defaultFieldList.add(browseField.name());
                            }
                        }
                    }

                }
            } catch (Exception ex) {
            }
        }
        
            // Vector.remove(Object) drops only the first occurrence of each excluded name.
            if (isReferenceCopyClient) {
                if(filterGroup != FilteredSearchGroup.stubbed_deleted_only){
                    for (FilteredBrowseField excludeForRC : excludeListOfFiltersForRC ) {
                         newOptions.remove(excludeForRC.name());
                    }
                }
            }
            for (FilteredBrowseField excludeForALL : excludeListOfFiltersForALL ) {
                newOptions.remove(excludeForALL.name());
            }
           for (FilteredBrowseField excludeForALL : excludeFilterList ) {
               newOptions.remove(excludeForALL.name());
           }
        menuAdvance = getMenuBar(newOptions);
        return menuAdvance;
    }

    /**
     * Creates one menu item per collected name. The label is localized, and the action command is
     * the enum constant's name, so that actionPerformed and filterBrowsePattenPanel can match the
     * click back to a FilteredBrowseField.
     */
    private JMenuBar getMenuBar(Vector<String> newOptions) {
        JMenuBar menuAdvance = Utilities.getMenuBar();
        markAllCheckBox.setText(DatabrowseStringBank.MARK_ALL.getI18n());
        // Replaces any earlier menu, because each call builds a new bar.
        menu = new JMenu(MORE_STRING);
        menu.setIcon(PLUS_ICON);
        menuAdvance.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        for (String field : newOptions) {
            JMenuItem menuitem = null;
            menuitem = new JMenuItem(EnumUtil.getI18n(FilteredBrowseField.valueOf(field)));
            menu.add(menuitem);
            menuitem.addActionListener(new WRActionListener(this));
            menuitem.setActionCommand(field);
        }
        menuAdvance.add(menu);
        return menuAdvance;
    }
    /**
     * Reference copy clients skip the version gate. Otherwise a field is shown when the client
     * version is at least the enum value of the field's minimum supported version; for example,
     * with a minimum whose value is 11, version 11 shows the field and version 10 hides it. An
     * appVersion left at 0 hides every field whose minimum value is above 0.
     */
    private boolean enableFilteredBasedOnClientVersion(int clientVersion, FilterSupportedVersion clientMinVesion, Boolean isReferenceCopyClient) {
        if (isReferenceCopyClient) {
            return true;
        } else {
            if (clientVersion >= clientMinVesion.getEnumValue()){
                return true;
            }else{
                return false;
            }
        }
    }

    
   /**
    * Panel-mode layout. When getFilterGroup returns null, nothing is added, filterCriteriaPanel
    * stays null, which refreshFilterPanels allows, and defaultFieldList stays null.
    */
   private void addFilterCriteriaPanel() {
        filterGroup = getFilterGroup(appId);
        if (filterGroup != null) {
            final JMenuBar bar = getMenuItemForCriteria(isReferenceCopyClient);
            filterCriteriaPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

            GridBagConstraints gbc = LayoutUtils.getConstraints(new GridBagConstraints(), 0, GridBagConstraints.RELATIVE, 0, 0, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 0));

            filterCriteriaPanel.add(new JSLabel(DatabrowseStringBank.Filter_Criteria.getI18n()), gbc);
            filterCriteriaPanel.add(bar, gbc);
            markAllCheckBox.setEnabled(false);
            // Replaces parentPanel's layout, putting the menu row at the north and the growing row
            // container in the centre.
            parentPanel.setLayout(new BorderLayout());
            parentPanel.add(filterCriteriaPanel, BorderLayout.NORTH);
            parentPanel.add(browseFilterPanel, BorderLayout.CENTER);
             
        }

    }
    /**
     * Re-lays out and repaints whichever containers exist in the current mode: dialog mode has no
     * parentPanel or mainPanel, and panel mode has no parentDialog. It is called after rows are
     * added or removed and when a time range is shown or hidden.
     */
    private void refreshFilterPanels() {
        if (filterCriteriaPanel != null) {
            filterCriteriaPanel.revalidate();
            filterCriteriaPanel.repaint();
        }
        if (browseFilterPanel != null) {
            browseFilterPanel.revalidate();
            browseFilterPanel.repaint();
        }

        if (parentPanel != null) {
            parentPanel.revalidate();
            parentPanel.repaint();
        }
        if (parentDialog != null) {
            parentDialog.repaint();
        }
        if (mainPanel != null) {
            mainPanel.revalidate();
            mainPanel.repaint();
        }
    }
    /**
     * Generates the advance filter panel.
     */
    private void addContentCriteriaPanelForRC() {
        // Passing true skips the client version gate for every field and applies the reference
        // copy exclusions, unless the group is stubbed_deleted_only.
        final JMenuBar bar = getMenuItemForCriteria(true);
        isReferenceCopyClient = true; 
        // With this false, getDateTimeValues limits one-pass apps to TimeRange only.
        isBrowseAndRestoreOrFind = false;
        JCheckBox markAllcb =new JCheckBox(); 
        filterCriteriaPanel = new JPanel(new GridBagLayout());
        JPanel panelSub = new JPanel(new FlowLayout());
       
          
        filterCriteriaPanel.setBorder(BorderFactory.createTitledBorder(DatabrowseStringBank.filters.getI18n()));
       
        GridBagConstraints gbc = LayoutUtils.getConstraints(new GridBagConstraints(), 0, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 0));
        panelSub.add(new JSLabel(StringBank.Content_Criteria.getI18n()), gbc);
        panelSub.add(bar, gbc);
        filterCriteriaPanel.add(panelSub);
        // This container uses GridBagLayout, so the constraints take effect for the row container;
        // panelSub is added with default constraints.
        filterCriteriaPanel.add(browseFilterPanel, gbc);
        markAllCheckBox.setEnabled(false);
        setLayout(new BorderLayout());
        // Dialog mode puts the whole filter area at the north of this panel itself rather than in
        // a parent panel.
        add(filterCriteriaPanel, BorderLayout.NORTH);
    }
    
    /**
     * Adds a fixed row for a preset filter: the close button is hidden and the first control is
     * disabled. It records a Criteria with AND for the same value object the row edits, with no
     * duplicate check. It needs mainPanel to be non-null, so it belongs to panel mode only.
     */
    private void staticFilterPanel(FilteredBrowseField field, FilteredBrowseCriteriaValue filter) {
        
          CreateFilterBrowsePanel added_filters_pane = new CreateFilterBrowsePanel(field,filter,true);
          Criteria newCrit = new Criteria();
         newCrit.setCriteria(filter);
         newCrit.setConnector(LogicalOperator.AND);
         criteriaList.add(newCrit);
        GridBagConstraints gbc = LayoutUtils.getConstraints(new GridBagConstraints(), 0, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 0));

        browseFilterPanel.add(added_filters_pane, gbc);
         refreshFilterPanels();
        // Scrolls the enclosing viewport to the bottom of mainPanel so the new row is visible; for
        // a preferred height of 400, the 10x10 rectangle starts at y = 400.
        int pos = (int) mainPanel.getPreferredSize().getHeight();
        Rectangle r = new Rectangle(0, pos, 10, 10);
        mainPanel.scrollRectToVisible(r);
    }
    /**
     * Adds the filter criteria in UI panel.
     *
     * @param fieldName
     */
    public void filterBrowsePattenPanel(String fieldName) {
        CreateFilterBrowsePanel added_filters_pane = null;
           Boolean isFiteredApplied = true; 
         Criteria  newCriteria = new Criteria();
         if(criteriaList.size() != 0) {
                 for (Criteria filters : criteriaList) {
                if (fieldName.equalsIgnoreCase(filters.getCriteria().getField().name())) {
                     isFiteredApplied = false;
                }
            }
         }
         if (isFiteredApplied) {
            FilteredBrowseCriteriaValue criteriaValue = new FilteredBrowseCriteriaValue();
               
            for (FilteredBrowseField f : FilteredBrowseField.values()) {
                if (fieldName.equalsIgnoreCase(f.name())) {

                   // In the gmail group, Gmail_Attachment starts with EQUALSBLAH and every other
                   // field with CONTAIN; in the file group, Flags starts with IN. Every other case
                   // leaves the operator for the row's operator combo to set.
                   if(filterGroup !=  null && filterGroup.equals(FilteredSearchGroup.gmail)) {
                      
                       if(fieldName.equals("Gmail_Attachment")) {
                            criteriaValue.setDataOperator(DataOperator.EQUALSBLAH);
                        }  
                        else {
                        criteriaValue.setDataOperator(DataOperator.CONTAIN);
                        }
                   }
                   else if(filterGroup !=  null && filterGroup.equals(FilteredSearchGroup.file) && fieldName.equals("Flags")) {
                        criteriaValue.setDataOperator(DataOperator.IN);
                    }

                    added_filters_pane = new CreateFilterBrowsePanel(f, criteriaValue);
                    // Stops at the first enum constant whose name matches.
                    break;
                }

            }
           
            newCriteria.setCriteria(criteriaValue);
            newCriteria.setConnector(LogicalOperator.AND);
            criteriaList.add(newCriteria);
        
        GridBagConstraints gbc = LayoutUtils.getConstraints(new GridBagConstraints(), 0, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 0));

        browseFilterPanel.add(added_filters_pane, gbc);
         refreshFilterPanels(); 
        // Scrolls the new row into view, as in staticFilterPanel, which requires mainPanel to be
        // non-null.
        int pos = (int) mainPanel.getPreferredSize().getHeight();
        Rectangle r = new Rectangle(0, pos, 10, 10);
        mainPanel.scrollRectToVisible(r);
        } else {
            final Object[] messageArgs = { fieldName };
            // The field name is the only argument formatted into the localized error message.
            final String message = MessageFormat.format(DatabrowseStringBank.Data_Browse_Filter_Error_Str2.getI18n(), messageArgs);
            telnerex.components.Utilities.showErrorMessage(message);
        }
    }
    
     /**
      * Dialog-mode row creation. When isFilterWrapperExists is true, the row is bound to the given
      * filterWrapper, which is already in the wrapper list, and a Criteria is also recorded for
      * it. Otherwise a new value is created with the current select-all flag, bound to the row and
      * appended to the wrapper list. The duplicate check looks at the wrapper list but is bypassed
      * for restored filters.
      */
     public void filterBrowsePattenPanel(String fieldName, boolean isFilterWrapperExists, FilteredBrowseCriteriaValue filterWrapper) {
        CreateFilterBrowsePanel added_filters_pane = null;
        Boolean isFiteredApplied = true;
        FilteredBrowseCriteriaValue desFilterWrapper = new FilteredBrowseCriteriaValue();
        desFilterWrapper.setSelectAll(isMarkAll);
        // Each call adds another listener, so a toggle updates this row's value, every value in
        // the wrapper list and isMarkAll.
        markAllCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                if (isFilterWrapperExists) {
                    filterWrapper.setSelectAll(markAllCheckBox.isSelected());
                } else {
                    desFilterWrapper.setSelectAll(markAllCheckBox.isSelected());
                }

                for (FilteredBrowseCriteriaValue filter : wrapper.getFilteredBrowseCriteriaValueList()) {
                    filter.setSelectAll(markAllCheckBox.isSelected());

                }

                isMarkAll = markAllCheckBox.isSelected();
            }
        });

        if (wrapper.getFilteredBrowseCriteriaValueList().size() > 0) {
            for (FilteredBrowseCriteriaValue filters : wrapper.getFilteredBrowseCriteriaValueList()) {
                if (fieldName.equalsIgnoreCase(filters.getField().name())) {
                    isFiteredApplied = false;
                }
            }
        }

        // Restored filters always get a row, even when another entry in the wrapper list has the
        // same field.
        if (isFiteredApplied || isFilterWrapperExists) {
            for (FilteredBrowseField f : FilteredBrowseField.values()) {
                if (fieldName.equalsIgnoreCase(f.name())) {
                    
                   // Same gmail operator presets as in panel mode; the Flags preset of panel mode
                   // is not applied here.
                   if(filterGroup !=  null && filterGroup.equals(FilteredSearchGroup.gmail)) {
                       
                       if(fieldName.equals("Gmail_Attachment")) {
                            desFilterWrapper.setDataOperator(DataOperator.EQUALSBLAH);
                        }  
                        else {
                        desFilterWrapper.setDataOperator(DataOperator.CONTAIN);
                        }
                    }
                    if (!isFilterWrapperExists) {
                        added_filters_pane = new CreateFilterBrowsePanel(f, desFilterWrapper);
                    } else {
                        added_filters_pane = new CreateFilterBrowsePanel(f, filterWrapper);
                        Criteria filterCriteria = new Criteria();
                        filterCriteria.setCriteria(filterWrapper);
                        filterCriteria.setConnector(LogicalOperator.AND);
                        criteriaList.add(filterCriteria);
        
                    }
                    break;
                }
            }
            // Appended after the loop, so a new row's value joins the wrapper list only once.
            if (!isFilterWrapperExists) {
                wrapper.getFilteredBrowseCriteriaValueList().add(desFilterWrapper);
                
            }

            
            // Dialog rows get weighty 1.0 and 2-pixel insets, unlike the panel-mode rows.
            GridBagConstraints gbc = LayoutUtils.getConstraints(new GridBagConstraints(), 0, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2));
            
            browseFilterPanel.add(added_filters_pane, gbc);
            browseFilterPanel.revalidate();
            browseFilterPanel.repaint();
            if (parentDialog != null) {
                parentDialog.validate();
                parentDialog.repaint();
            }

        } else {
            final Object[] messageArgs = {fieldName};
            final String message = MessageFormat.format(DatabrowseStringBank.Data_Browse_Filter_Error_Str2.getI18n(), messageArgs);
            telnerex.components.Utilities.showErrorMessage(message);
        }
    }

    /**
     * Converts the first string to bytes for the given unit: "3" with GB gives 3 * 1024^3 =
     * 3221225472. Casting to long before multiplying keeps the GB case from overflowing int. An
     * empty list, or a unit other than KB, MB or GB, gives 0, and a non-numeric string makes
     * Integer.valueOf throw NumberFormatException.
     */
    public long convertSizeInBytes(DataUnits type, List<String> sizeStr) {
        long size = 0;
        if (sizeStr.size() != 0) {
            Integer sizeVal = Integer.valueOf(sizeStr.get(0));
            if (type.name().equals(DataUnits.KB.toString())) {
                size = (long) sizeVal * 1024;
            } else if (type.name().equals(DataUnits.MB.toString())) {
                size = (long) sizeVal * 1024 * 1024;
            } else if (type.name().equals(DataUnits.GB.toString())) {
                size = (long) sizeVal * 1024 * 1024 * 1024;
            }
        }
        return size;
    }

    /**
     * Inverse of convertSizeInBytes, using integer division that truncates: "1572864" with MB
     * gives 1572864 / 1048576 = 1. The string is parsed as a BigInteger, then its low 64 bits are
     * taken with longValue. An empty list or another unit gives 0.
     */
    public long convertBytesToSize(DataUnits type, List<String> sizeInBytes) {
        long size = 0;
        if (sizeInBytes.size() != 0) {
            BigInteger sizeBytes = new BigInteger(sizeInBytes.get(0));
            if (type.name().equals(DataUnits.KB.toString())) {
                size = sizeBytes.longValue() / 1024;
            } else if (type.name().equals(DataUnits.MB.toString())) {
                size = sizeBytes.longValue() / (1024 * 1024);
            } else if (type.name().equals(DataUnits.GB.toString())) {
                size = sizeBytes.longValue() / (1024 * 1024 * 1024);
            }
        }
        return size;
    }
      /**
       * These four fields get a unit combo next to their numeric field in CreateFilterBrowsePanel.
       */
      public boolean checkForSizeFilter(FilteredBrowseField field) {
        if (field == FilteredBrowseField.FileSize
                || field == FilteredBrowseField.FolderSize
                || field == FilteredBrowseField.MailSize
                || field == FilteredBrowseField.Gmail_MailSize) {
            return true;
        } else {
            return false;
        }
    }

   /**
    * Only menu items are handled. Panel mode, with no dialog and a parent panel, goes to the
    * duplicate-checked one-argument overload; every other combination creates a new dialog-mode
    * row.
    */
   @Override
    public void actionPerformed(ActionEvent ae) {
        final Object source = ae.getSource();
        // Default event for handle for all menuItem;
        if (source instanceof JMenuItem) {
            if (parentDialog == null && parentPanel != null) {
                filterBrowsePattenPanel(ae.getActionCommand());
            } else if (parentDialog != null && parentPanel == null) {
                filterBrowsePattenPanel(ae.getActionCommand(), false, null);
            } else {
                filterBrowsePattenPanel(ae.getActionCommand(), false, null);
            }
        }
    }

   
    /**
     * One editable filter row bound to a single FilteredBrowseCriteriaValue: the BindingPanel
     * super constructor receives the value, and the inherited model supplies the "values",
     * "dataOperator" and "dataUnits" value models. The header row has a label column, a controls
     * column and a close column. Datetime fields add a second row that holds the time range
     * controls and is shown only while TimeRange is selected.
     */
    public class CreateFilterBrowsePanel extends BindingPanel implements FilteredBrowseCriteriaValue.Fields {

        /**
         * Operators allowed by the annotation's flags, always in the order GT, LT, GTE, LTE,
         * EQUALSBLAH; an empty list means no operator combo.
         */
        private Vector<DataOperator> optionList = null;

        private JButton closeFilterButton = null;
        private final FilteredBrowseField field;
        private final FilteredBrowseCriteriaValue filteredBrowseCriteriaValue;

        /**
         * Client property key that ties each close button to its own row, so the close listener
         * knows what to remove.
         */
        private static final String PANEL_OBJECT = "PanelObject";
        /**
         * Stored in the value list for boolean fields and read back by ValueToListConverter.
         */
        private static final String FALSE = "false";
        private static final String TRUE = "true";
        private static final String BUTTON_NAME = "CloseFilter";
        private JComboBox sizeComboBox = null;

     
 

        /**
         * Controls for the header row. For datetime fields only the first two elements are used,
         * one per row, and the first element is disabled when the close button is hidden.
         */
        JComponent[] compsArray = null;
        private boolean hideCloseButton = false;
        public CreateFilterBrowsePanel(final FilteredBrowseField field, final FilteredBrowseCriteriaValue value) {
            super(value);

            this.field = field;
            this.filteredBrowseCriteriaValue = value;

            setLayout(new BorderLayout());
            initPanel();
            
        }
         public CreateFilterBrowsePanel(final FilteredBrowseField field, final FilteredBrowseCriteriaValue value, boolean hideCloseButton) {
            super(value);
            
            this.field = field;
            this.filteredBrowseCriteriaValue = value;

             setLayout(new BorderLayout());
             this.hideCloseButton = hideCloseButton;
            initPanel();
            
        }

        /**
         * Builds the row's controls according to the annotation's FieldType. Any exception,
         * including a missing annotation, is printed and leaves the row only partly built.
         */
        private void initPanel() {
            filteredBrowseCriteriaValue.getValues();
            this.closeFilterButton = new JButton();
            JPanel headerpanel = new JPanel(new BorderLayout());
             JPanel  subFilters = new JPanel(new BorderLayout());

            optionList = new Vector<>();
            this.closeFilterButton.setIcon(CLOSE_ICON);
            this.closeFilterButton.setName(BUTTON_NAME);

            try {
                final SearchCriteriaDef sc = field.getClass().getField(field.name()).getAnnotation(SearchCriteriaDef.class);
                if (sc.Gt()) {

                    optionList.add(DataOperator.GT);

                }
                if (sc.Lt()) {
                    optionList.add(DataOperator.LT);

                }
                if (sc.Gte()) {

                    optionList.add(DataOperator.GTE);

                }
                if (sc.Lte()) {
                    optionList.add(DataOperator.LTE);

                }

                if (sc.Equals1()) {
                    optionList.add(DataOperator.EQUALSBLAH);
                }

                JTextField tf = new JTextField(10);
                JCheckBox cb = null;

                // The field is set before the controls are built, because the duplicate checks and
                // the close handler match rows by this field's name.
                filteredBrowseCriteriaValue.setField(field);

                JSLabel jl = new JSLabel(EnumUtil.getI18n(field),JSLabel.LEFT);
                // Literal fields: a text field bound to the first entry of the value list,
                // followed by an operator combo when operators are allowed. Index 1 selects the
                // second allowed operator; for example, with only the Gt and Lt flags set it
                // selects LT.
                if (sc.type() == FieldType.literal) {
                   final JTextField inputText = UIFactory.createControlledTextField(FilterBasePanel.this.ValueToListConverter(model.getModel("values"), filteredBrowseCriteriaValue, sc, field), 256, false);
                    if(optionList.size() != 0) {
  
                       final JComboBox opt = UIFactory.createComboBox(new SelectionInList(optionList, 
                            ValueToListConverterForDataOperator(model.getModel("dataOperator"),
                            filteredBrowseCriteriaValue, sc.type())));

                       opt.setRenderer(new FilterBrowseComponentRenderer());
                       opt.setSelectedIndex(1);

                       inputText.setColumns(20);
                       compsArray = new JComponent[]{inputText, opt};
                    }
                   else   {
                       inputText.setColumns(20);
                       compsArray = new JComponent[]{inputText};
                   }
                    
                  
               } else if (sc.type() == FieldType.integral) {
                    // Integral fields: a numeric field limited to 0 through Integer.MAX_VALUE,
                    // filled from the first stored value or 0. It is followed by a unit combo for
                    // size fields (stored unit or KB) and preceded by an operator combo (stored
                    // operator or GT), giving the order operator, number, unit.
                    final JNumericTextField spinner = UIFactory.createNumericTF("0", ValueToListConverter(model.getModel("values"), filteredBrowseCriteriaValue, sc, field), 0, Integer.MAX_VALUE, null);
                    if (filteredBrowseCriteriaValue.getValues() != null && filteredBrowseCriteriaValue.getValues().size() > 0) {
                        spinner.setInt(Integer.parseInt(filteredBrowseCriteriaValue.getValues().get(0)));
                    } else {
                        spinner.setInt(0);
                    }
                    //check for types of size in bytes .Used for comboBox generation.
                    if (checkForSizeFilter(filteredBrowseCriteriaValue.getField())) {
                        sizeComboBox = UIFactory.createComboBox(new SelectionInList(DataUnits.values(), model.getModel("dataUnits")));
                        if (filteredBrowseCriteriaValue.getDataUnits() != null) {
                            sizeComboBox.setSelectedItem(filteredBrowseCriteriaValue.getDataUnits().getEnumValue());
                        } else {
                            sizeComboBox.setSelectedItem(DataUnits.KB);
                        }
                    }
                    if(optionList.size() != 0) {
                        final JComboBox opt = UIFactory.createComboBox(new SelectionInList(optionList, 
                            ValueToListConverterForDataOperator(model.getModel("dataOperator"),
                            filteredBrowseCriteriaValue, sc.type())));

                    opt.setRenderer(new FilterBrowseComponentRenderer());
                    if(filteredBrowseCriteriaValue.getDataOperator() != null) {
                       opt.setSelectedItem(filteredBrowseCriteriaValue.getDataOperator().getEnumValue());
                        
                    } else {
                       opt.setSelectedItem(DataOperator.GT);
                    }
                    if (sizeComboBox != null) {
                        compsArray = new JComponent[]{opt, spinner, sizeComboBox};
                    } else {
                        compsArray = new JComponent[]{opt, spinner};
                    }
                    } else {
                        if (sizeComboBox != null) {
                        compsArray = new JComponent[]{spinner, sizeComboBox};
                         } else {
                        compsArray = new JComponent[]{spinner};
                        }
                    }
                    
                    
                } else if (sc.type() == FieldType.datetime) {
                    // Datetime fields: a relative range combo bound to the value list, plus a
                    // hidden time range panel that validateFilterPanel later reads through the
                    // panel stored below.
                    final JComboBox opt = UIFactory.createComboBox(new SelectionInList(getDateTimeValues(),
                            ValueToListConverter(model.getModel("values"), filteredBrowseCriteriaValue, sc, field)));
                    
                    TimeRangePanel timeRangePanel = (TimeRangePanel) UIFactory.createTimeRangePanelForFilter(new CVTimeRange(), "fromTime", "toTime");
                     timeRangePanel.setVisible(false);
                    subFilters.setVisible(false);
                    
                    if(field == FilteredBrowseField.DeletedTime) {
                        timeRangePanelDel = timeRangePanel;
                    } else {
                           timeRangePanelMod = timeRangePanel; 
                        }
                    
                    // Restores a saved filter. LT with one value sets only the end time and GT
                    // with one value sets only the start time, the reverse of what
                    // validateFilterPanel writes. Any other single value is a range name, and two
                    // values set start and end. Every time-based case selects TimeRange and shows
                    // the panel.
                    if(filteredBrowseCriteriaValue.getValues().size() != 0) {
                     
                         if(filteredBrowseCriteriaValue.getDataOperator() == DataOperator.LT && filteredBrowseCriteriaValue.getValues().size() == 1) {
                    timeRangePanel.getEndTimeCb().setSelected(true);
                    timeRangePanel.setEndTime(Integer.parseInt(filteredBrowseCriteriaValue.getValues().get(0).toString()));

                    opt.setSelectedItem(FilteredBrowseRelativeTimeRangeType.TimeRange);
                     subFilters.setVisible(true);
                     timeRangePanel.setVisible(true);
                     timeRangePanel.getToggleButton().setSelected(true);
                         } else if(filteredBrowseCriteriaValue.getDataOperator() == DataOperator.GT && filteredBrowseCriteriaValue.getValues().size() == 1) {
                             timeRangePanel.getStartTimeCb().setSelected(true);
                             timeRangePanel.setStartTime(Integer.parseInt(filteredBrowseCriteriaValue.getValues().get(0).toString()));
                             opt.setSelectedItem(FilteredBrowseRelativeTimeRangeType.TimeRange);
                             subFilters.setVisible(true);
                             timeRangePanel.setVisible(true);
                             timeRangePanel.getToggleButton().setSelected(true); 
                             
                         } else if(filteredBrowseCriteriaValue.getValues().size() == 1) {
                            opt.setSelectedItem(FilteredBrowseRelativeTimeRangeType.valueOf(filteredBrowseCriteriaValue.getValues().get(0))); 
                        } else if (filteredBrowseCriteriaValue.getValues().size() == 2) {
                        timeRangePanel.getStartTimeCb().setSelected(true);
                        timeRangePanel.getEndTimeCb().setSelected(true);
                        timeRangePanel.setStartTime(Integer.parseInt(filteredBrowseCriteriaValue.getValues().get(0).toString()));
                        timeRangePanel.setEndTime(Integer.parseInt(filteredBrowseCriteriaValue.getValues().get(1).toString()));
                         opt.setSelectedItem(FilteredBrowseRelativeTimeRangeType.TimeRange);
                          subFilters.setVisible(true);
                          timeRangePanel.setVisible(true);
                          timeRangePanel.getToggleButton().setSelected(true);
                        }
                    } else {
                        // A new filter starts at Today when more than one range is offered. When
                        // only TimeRange is offered, as getDateTimeValues does for one-pass apps
                        // in dialog mode, the time range panel is shown straight away.
                        if(opt.getItemCount() > 1) {
                            opt.setSelectedItem(FilteredBrowseRelativeTimeRangeType.Today);
                        }
                         else {
                              opt.setSelectedItem(FilteredBrowseRelativeTimeRangeType.TimeRange);
                               subFilters.setVisible(true);
                               timeRangePanel.setVisible(true);
                               timeRangePanel.getToggleButton().setSelected(true);
                        }
                    }
                  
                   
                    opt.setRenderer(new FilterBrowseComponentRenderer());
                    // With operators allowed, the operator combo takes the header slot and the
                    // range combo moves to the toggled second row; without them, the range combo
                    // stays in the header and the time range panel fills the second row.
                    if(optionList.size() !=0) {
                        final JComboBox opt1 = UIFactory.createComboBox(new SelectionInList(optionList,
                            ValueToListConverterForDataOperator(model.getModel("dataOperator"),
                            filteredBrowseCriteriaValue, sc.type())));
                          opt1.setRenderer(new FilterBrowseComponentRenderer());
                          opt1.setSelectedIndex(0);
                          compsArray = new JComponent[]{opt1, opt};
                    } else {
                        compsArray = new JComponent[]{opt,timeRangePanel};
                    }
                   
                    
                    // Selecting TimeRange shows the second row and sets its toggle; any other item
                    // hides it. Both paths re-lay out the panels so the row height changes.
                    opt.addItemListener( new ItemListener() {
                        @Override
                        public void itemStateChanged(ItemEvent e) {
                            if(e.getStateChange() == ItemEvent.SELECTED && e.getItem() == FilteredBrowseRelativeTimeRangeType.TimeRange) {
                                 subFilters.setVisible(true);
                                 timeRangePanel.setVisible(true);
                                 timeRangePanel.getToggleButton().setSelected(true);
                                refreshFilterPanels();
                            } else {
                                    timeRangePanel.setVisible(false);
                                    timeRangePanel.getToggleButton().setSelected(false);
                                    subFilters.setVisible(false);
                                    refreshFilterPanels();
                                }
                        }
                    });
                    

                } else if (sc.type() == FieldType._boolean) {
                   
                    // Boolean fields: a checkbox restored from the first stored value, or ticked
                    // when there is none.
                    cb = UIFactory.createCheckBox(ValueToListConverter(model.getModel("values"), filteredBrowseCriteriaValue, sc, field),"");
                    if(filteredBrowseCriteriaValue.getValues() != null && filteredBrowseCriteriaValue.getValues().size() > 0) {
                     cb.setSelected(Boolean.parseBoolean(filteredBrowseCriteriaValue.getValues().get(0))); 
                    } else {
                        cb.setSelected(true);
                    }
                    compsArray = new JComponent[]{cb};
                } else if (sc.type() == FieldType.scoped) {
                   final JComboBox opt;
                   // Scoped fields in the email group: Importance uses its own enum, with LOW as
                   // the default, and CIStatus uses its own, with Success as the default.
                   if((field == FilteredBrowseField.Importance) && filterGroup == FilteredSearchGroup.email) {
                       opt = UIFactory.createComboBox(new SelectionInList(FilterTypeForImportance.values(),
                               ValueToListConverter(model.getModel("values"), filteredBrowseCriteriaValue, sc, field)));
                       if(filteredBrowseCriteriaValue.getValues() != null && filteredBrowseCriteriaValue.getValues().size() > 0) {
                          opt.setSelectedItem(FilterTypeForImportance.valueOf(filteredBrowseCriteriaValue.getValues().get(0))); 
                       } else {
                           opt.setSelectedItem(FilterTypeForImportance.LOW);
                       }
                   } else   if((field == FilteredBrowseField.CIStatus) && filterGroup == FilteredSearchGroup.email) {
                       opt = UIFactory.createComboBox(new SelectionInList(FilterTypeForCIStatus.values(),
                               ValueToListConverter(model.getModel("values"), filteredBrowseCriteriaValue, sc, field)));
                       if(filteredBrowseCriteriaValue.getValues() != null && filteredBrowseCriteriaValue.getValues().size() > 0) {
                          opt.setSelectedItem(FilterTypeForCIStatus.valueOf(filteredBrowseCriteriaValue.getValues().get(0))); 
                       } else {
                           opt.setSelectedItem(FilterTypeForCIStatus.Success);
                       }
                   }
                    else if(field == FilteredBrowseField.StubbedObject || field == FilteredBrowseField.StubbedEmail || field == FilteredBrowseField.DeletedObject){
                       Vector<FilterType> opt1 = new Vector<FilterType>();
                        if(filterGroup == FilteredSearchGroup.stubbed_deleted_only)   {
                         opt1.add(FilterType.Include);
                        }
                       else {
                           opt1.add(FilterType.ShowOnly);
                       }
                        opt = UIFactory.createComboBox(new SelectionInList(opt1,
                            ValueToListConverter(model.getModel("values"), filteredBrowseCriteriaValue, sc, field)));
                        if(filteredBrowseCriteriaValue.getValues() != null && filteredBrowseCriteriaValue.getValues().size() > 0) {
                          opt.setSelectedItem(FilterType.valueOf(filteredBrowseCriteriaValue.getValues().get(0))); 
                       } else {
                          opt.setSelectedItem(null); 
                       }
                     opt.setSelectedIndex(0);
                    }
                    else {
                         // Every other scoped field offers all FilterType values and defaults to
                         // Include.
                         opt = UIFactory.createComboBox(new SelectionInList(FilterType.values(),
                            ValueToListConverter(model.getModel("values"), filteredBrowseCriteriaValue, sc, field)));
                         if(filteredBrowseCriteriaValue.getValues() != null && filteredBrowseCriteriaValue.getValues().size() > 0) {
                          opt.setSelectedItem(FilterType.valueOf(filteredBrowseCriteriaValue.getValues().get(0))); 
                       } else {
                          opt.setSelectedItem(FilterType.Include); 
                          }
                    }
                  
                    opt.setRenderer(new FilterBrowseComponentRenderer());
                    compsArray = new JComponent[]{opt};

                }
                    JPanel firstRowPanel = new JPanel(new GridBagLayout());
                    JPanel secondRowPanel = new JPanel(new GridBagLayout());
                    JPanel thirdRowPanel = new JPanel(new GridBagLayout());
                   // The label width matches the widest menu label plus 5 pixels, so that controls
                   // line up across rows; the tooltip shows the full label text if it is cut off.
                   jl.setPreferredSize(new Dimension(FilterBasePanel.this.labelPrefferedSize+5,10));
                   jl.setToolTipText(EnumUtil.getI18n(field));
                 LayoutUtils.addRow(firstRowPanel, jl, true);
                 LayoutUtils.addRow(secondRowPanel, compsArray,10, true, 0);
                 if(!hideCloseButton){
                LayoutUtils.addRow(thirdRowPanel, closeFilterButton, true);
                 }
                 else {
                    // Fixed rows from staticFilterPanel have no close button, and their first
                    // control is disabled.
                    secondRowPanel.getComponent(0).setEnabled(false); 
                 }
                 
               
                // The second row copies the header's three columns, using empty labels as wide as
                // the label column and the close button, so the time range controls line up under
                // the header controls.
                JPanel subFirstRow = new JPanel(new GridBagLayout());
                JPanel subSecondRow =  new JPanel(new GridBagLayout());
                JPanel subThirdRow = new  JPanel(new GridBagLayout());
                JSLabel nullLabel = new JSLabel("",JSLabel.LEFT);
                nullLabel.setPreferredSize(new Dimension(labelPrefferedSize+5,10));
                JSLabel nullLabelClose = new JSLabel("",JSLabel.RIGHT);
                nullLabelClose.setPreferredSize(closeFilterButton.getPreferredSize());
                JPanel finalPanel = new JPanel(new GridBagLayout());
                
                 if (sc.type() == FieldType.datetime) {
                    
                    JComponent[] startComp = null;
                    JComponent[] endComp = null;
                   startComp = new JComponent[] {compsArray[0] };
                   endComp = new JComponent[] {compsArray[1]};
                   
                   // A Swing component has only one parent, so adding compsArray[1] to
                   // subSecondRow takes it out of the header row, which keeps only compsArray[0].
                   LayoutUtils.addRow(secondRowPanel, startComp,10, true, 0);
                   LayoutUtils.addRow(subSecondRow, endComp,10, true, 0);
                   LayoutUtils.addRow(subFirstRow, nullLabel, true);
                   LayoutUtils.addRow(subThirdRow, nullLabelClose, true);
                   headerpanel.add(firstRowPanel, BorderLayout.WEST);
                   headerpanel.add(secondRowPanel, BorderLayout.CENTER);
                   headerpanel.add(thirdRowPanel, BorderLayout.EAST);
                   subFilters.add(subFirstRow,BorderLayout.WEST);
                   subFilters.add(subSecondRow,BorderLayout.CENTER);
                   subFilters.add(subThirdRow,BorderLayout.EAST);
                   LayoutUtils.addRow(finalPanel, headerpanel);
                   LayoutUtils.addRow(finalPanel, subFilters);
                   
                } else {
                    // The components are already children of secondRowPanel, so adding them again
                    // re-adds them in the same order.
                    LayoutUtils.addRow(secondRowPanel, compsArray,10, true, 0);
                    headerpanel.add(firstRowPanel, BorderLayout.WEST);
                   headerpanel.add(secondRowPanel, BorderLayout.CENTER);
                   headerpanel.add(thirdRowPanel, BorderLayout.EAST);  
                   LayoutUtils.addRow(finalPanel, headerpanel);
                }
              
               add(finalPanel);
                
                refreshFilterPanels();

                // Lets the listener find its own row from the button that fired.
                this.closeFilterButton.putClientProperty(PANEL_OBJECT, this);
                closeFilterButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // Removes the row, then the first Criteria and the first wrapper entry
                        // with the same field name. Breaking right after each remove stops the
                        // for-each loop before it would throw ConcurrentModificationException.
                        browseFilterPanel.remove((JPanel) ((JButton) e.getSource()).getClientProperty(PANEL_OBJECT));
                   
                        for(Criteria remFilter : criteriaList) {
                           
                            if(filteredBrowseCriteriaValue.getField().name().equals(remFilter.getCriteria().getField().name())) {
                                criteriaList.remove(criteriaList.indexOf(remFilter));
                                break;
                            }
                        }
                        for (FilteredBrowseCriteriaValue wraperValueFilter : wrapper.getFilteredBrowseCriteriaValueList()) {
                         
                            if (filteredBrowseCriteriaValue.getField().name().equals(wraperValueFilter.getField().name())) {
                                wrapper.getFilteredBrowseCriteriaValueList().remove(wrapper.getFilteredBrowseCriteriaValueList().indexOf(wraperValueFilter));
                                break;
                            }
                        }
                        // When the last row is gone, the mark-all checkbox is hidden and cleared.
                        if (browseFilterPanel.getComponentCount() == 0) {
                            markAllCheckBox.setVisible(false);
                            markAllCheckBox.setSelected(false);
                            if(filterCriteriaPanel != null){
                                filterCriteriaPanel.revalidate();
                                filterCriteriaPanel.repaint();
                            }
                         
                        }
                        
                        refreshFilterPanels();
                    }
                });
             
            } catch (Exception ex) {
                ex.printStackTrace();

            }

        }

        /**
         * In dialog mode (isBrowseAndRestoreOrFind false), one-pass apps may only pick TimeRange;
         * all other cases get every relative range.
         */
        private FilteredBrowseRelativeTimeRangeType[] getDateTimeValues() {
            if (GUIMessage.isExchangeOnePassAppType(appId) && !isBrowseAndRestoreOrFind) {
                 return new FilteredBrowseRelativeTimeRangeType[]{FilteredBrowseRelativeTimeRangeType.TimeRange};
            } else {
                return FilteredBrowseRelativeTimeRangeType.values();
            }
        }

        /**
         * Binds the operator combo to dataOperator: a null operator shows as LT, and a choice is
         * written back unchanged.
         */
        private ValueModel ValueToListConverterForDataOperator(final ValueModel valueModel, final FilteredBrowseCriteriaValue filterCriteriaValue, final FieldType type) {
        return new AbstractConverter(valueModel) {
            @Override
            public Object convertFromSubject(Object value) {
                DataOperator dataOperators = (DataOperator) value;
                if (dataOperators == null) {
                    return DataOperator.LT;
                } else {
                    return dataOperators;
                }

            }

            @Override
            public void setValue(Object newvalue) {
                DataOperator dataOperator = (DataOperator) newvalue;
                subject.setValue(dataOperator);
            }
        };
    }

    }

 /**
  * Adapts the value-list model of a FilteredBrowseCriteriaValue to a single control value. Reading
  * returns the first list entry, with "false" turned into FALSE and any other entry into TRUE for
  * boolean fields. An empty or null list gives a default for the type: FALSE, 0, ThisMonth,
  * ShowOnly (NORMAL or Failed for email Importance or CIStatus) or an empty string.
  */
 private ValueModel ValueToListConverter(final AbstractValueModel valueModel, final FilteredBrowseCriteriaValue filterCriteriaValue, final SearchCriteriaDef def, final FilteredBrowseField field) {
        final FieldType type = def.type();

        return new AbstractConverter(valueModel) {
            @Override
            public Object convertFromSubject(Object values) {
                ArrayList<String> valueList = (ArrayList<String>) values;
                if (valueList != null && valueList.size() != 0) {
                    if (type == FieldType._boolean) {
                        if (CreateFilterBrowsePanel.FALSE.equals(valueList.get(0))) {
                            return Boolean.FALSE;
                        } else {
                            return Boolean.TRUE;
                        }
                    }

                    return valueList.get(0);
                } else {
                    if (type == FieldType._boolean) {
                        return Boolean.FALSE;
                    } else if (type == FieldType.integral) {
                        return new Integer(0);
                    } else if (type == FieldType.datetime) {
                        return FilteredBrowseRelativeTimeRangeType.ThisMonth;
                    } else if (type == FieldType.scoped) {
                        if((field == FilteredBrowseField.Importance) && filterGroup == FilteredSearchGroup.email) {
                           return FilterTypeForImportance.NORMAL;
                        } else if((field == FilteredBrowseField.CIStatus) && filterGroup == FilteredSearchGroup.email) {
                           return FilterTypeForCIStatus.Failed;
                        }
                        return FilterType.ShowOnly;
                    } else if (type == FieldType.literal) {
                        return "";
                    } else {
                        return valueList.get(0);
                    }
                }
            }

            @Override
            public void setValue(Object newvalue) {

                // Writing turns the control value into one string: "true" or "false" for booleans,
                // the decimal form for integers (42 becomes "42"), and the enum name for datetime
                // and scoped values.
                String cvalue = newvalue == null ? "" : newvalue.toString();
                if (type == FieldType._boolean) {
                    Boolean val1 = new Boolean(((Boolean) newvalue).booleanValue());
                    if (val1) {
                        cvalue = CreateFilterBrowsePanel.TRUE;
                    } else {
                        cvalue = CreateFilterBrowsePanel.FALSE;
                    }
                } else if (type == FieldType.integral) {
                    Integer val2 = new Integer(((Integer) newvalue).intValue());
                    cvalue = String.valueOf(val2);
                } else if (type == FieldType.datetime) {
                    cvalue = ((FilteredBrowseRelativeTimeRangeType) newvalue).name();
                } else if (type == FieldType.scoped) {
                    if((field == FilteredBrowseField.Importance) && filterGroup == FilteredSearchGroup.email) {
                       FilterTypeForImportance value =  ((FilterTypeForImportance) newvalue); 
                       cvalue = value.name();
                    } else if((field == FilteredBrowseField.CIStatus) && filterGroup == FilteredSearchGroup.email) {
                       FilterTypeForCIStatus value =  ((FilterTypeForCIStatus) newvalue); 
                       cvalue = value.name();
                    }
                    else {
                        FilterType tmpValue = (FilterType) newvalue;
                        if (tmpValue != null) {
                            cvalue = tmpValue.name();
                        }
                       
                    }
                }

                // The existing list is cleared and refilled in place, and an empty string leaves
                // it empty, which validateFilterPanel treats as invalid. The same list is then set
                // back on the subject; when the list is null, the subject receives null.
                List<String> list = (List<String>) valueModel.getValue();

                if (list != null) {
                    list.clear();
                    if (cvalue.length() != 0) {
                        list.add(cvalue);
                    }
                }
                subject.setValue(list);
            }
        };
    }
  
    /**
     * Shows localized text for relative ranges, operators, FilterType and FilterTypeForImportance;
     * any other value keeps the default text.
     */
    class FilterBrowseComponentRenderer extends DefaultListCellRenderer {

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
       		JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
       		if (value instanceof FilteredBrowseRelativeTimeRangeType) {
       		   
       			label.setText(EnumUtil.getI18n((FilteredBrowseRelativeTimeRangeType) value));
       		} else if (value instanceof DataOperator) {
       			label.setText(EnumUtil.getI18n((DataOperator) value));
       		}
       		else if(value instanceof FilterType) {
       		    	label.setText(EnumUtil.getI18n((FilterType) value));
       		}
       		else if(value instanceof FilterTypeForImportance)
       		{
       		    	label.setText(EnumUtil.getI18n((FilterTypeForImportance) value));
       		}
       		return label;
        }
        
    }

    /**
     * Copies the name field into the wrapper before returning it; in panel mode there is no name
     * field, so the name is left as it was.
     */
    public FilterValueWrapper getFilterObject() {
        if(filterName != null) {
            wrapper.setFilterName(filterName.getText());
        }
        return wrapper;
    }
    
   /**
    * Fields whose rows have a time range panel that validateFilterPanel must read.
    */
   public boolean checkForDatTimeFilters(FilteredBrowseField field) {
        if ( field == FilteredBrowseField.ModifiedDate ||
                field== FilteredBrowseField.ModifiedTime ||
                field== FilteredBrowseField.ModifiedDate_Sharepoint ||
                field == FilteredBrowseField.ReceivedTime || 
                field == FilteredBrowseField.DeletedTime ||
                field == FilteredBrowseField.Gmail_ModTime) {
            return true;
        } else {
            return false;
        }
    }
   /**
    * DeletedTime uses its own panel; every other datetime field shares the last non-DeletedTime
    * panel built.
    */
   public TimeRangePanel getTimeRangePanel(FilteredBrowseField field) {
        return field == FilteredBrowseField.DeletedTime ? timeRangePanelDel : timeRangePanelMod;
   }
   /**
    * Syncs each date/time filter with its time range panel, then reports false if any filter has
    * no values. With neither checkbox ticked, a GT or LT operator is cleared and the relative
    * range name in values stays. Otherwise values are rebuilt: start only gives [start] with GT,
    * end only gives [end] with LT, and both give [start, end] with the operator unchanged. The
    * loop continues after a failure, so every filter is synced.
    */
   public boolean validateFilterPanel(FilterValueWrapper wrapper) {
        boolean valid = true;
        
        for (FilteredBrowseCriteriaValue filter : wrapper.getFilteredBrowseCriteriaValueList()) {
            if(checkForDatTimeFilters(filter.getField())) {
                   if(!getTimeRangePanel(filter.getField()).getStartTimeCb().isSelected() &&
                     !getTimeRangePanel(filter.getField()).getEndTimeCb().isSelected() ) {
                       if(filter.getDataOperator() == DataOperator.GT || filter.getDataOperator() == DataOperator.LT) {
                           filter.setDataOperator(null);
                       }         
                } else {
                       filter.getValues().clear();
                       if(getTimeRangePanel(filter.getField()).getStartTimeCb().isSelected()) {
                           filter.getValues().add(Integer.toString(getTimeRangePanel(filter.getField()).getStartTime()));
                       } else {
                           filter.setDataOperator(DataOperator.LT);
                       }
                        if(getTimeRangePanel(filter.getField()).getEndTimeCb().isSelected()) {
                           filter.getValues().add(Integer.toString(getTimeRangePanel(filter.getField()).getEndTime()));
                       } else {
                           filter.setDataOperator(DataOperator.GT);
                       }
                }
            }
            // An empty value list makes the whole result false, but the remaining filters are
            // still processed.
            if (filter.getValues() == null || filter.getValues().size() == 0) {
                valid = false;
            }
        }
        return valid;
    }
   /**
    * Loads a wrapper into a dialog-mode panel the same way the three-argument constructor does,
    * adding rows next to any that are already present. It needs filterName, which exists only in
    * dialog mode.
    */
   public void updateWrapperValues(FilterValueWrapper wrapper) {
       if(wrapper != null) {
           this.wrapper.setFilteredBrowseCriteriaValueList(wrapper.getFilteredBrowseCriteriaValueList());
           this.wrapper.setFilterName(wrapper.getFilterName());
       }
       
        if (wrapper != null && wrapper.getFilteredBrowseCriteriaValueList().size() > 0) {
            filterName.setText(wrapper.getFilterName());
            for (FilteredBrowseCriteriaValue filter : wrapper.getFilteredBrowseCriteriaValueList()) {
                isMarkAll = filter.getSelectAll();
                    filterBrowsePattenPanel(filter.getField() != null ? filter.getField().name() : "", true, filter);
            }
        }
   }
    
}
