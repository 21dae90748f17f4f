/*
 * Edits one user group in a modal tabbed dialog. The constructor builds the General, Capabilities,
 * Users, Associated Objects and Search tabs, plus the External Groups and Cloud Connector tabs
 * when they apply, then populateFields copies the group node's data into them while background
 * workers fill the available-user and available-capability lists. List selections, drag-and-drop
 * and the move buttons all end in checkListSize, which enables each move button only when it has
 * something to act on. On OK, makeMin validates and captures the association list, saveChanges
 * pushes the edited node to the GUI server, and the external-group, association and cloud
 * connector saves follow. The static userName and userId of the logged-in user are shared with the
 * list class and the renderer, so a non-master user cannot move or remove their own entry.
 */
package telnerex.features.security;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.controlpanel.CPServerInteractionProtocol;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.ObjectCache;
import telnerex.dialog.AssociationsList;
import telnerex.dialog.PDialog;
import telnerex.features.security.activedir.ADCache2;
import telnerex.features.security.activedir.AssociatedDomainGroups;
import telnerex.features.security.activedir.AssociatedDomainGroupsPanel;
import telnerex.features.security.activedir.AssociatedDomainGroupsPresenter;
import telnerex.features.security.activedir.ExternalDomain;
import telnerex.features.security.activedir.ExternalDomainNode;
import telnerex.features.security.activedir.ExternalDomainsNode;
import telnerex.features.security.activedir.GalaxyUserGroup;
import telnerex.features.security.activedir.ProtocolConverter;
import telnerex.frame.BaseFrame;
import telnerex.ida.cloudConnector.CloudConnectorAccountServicesPanel;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.CloudConnectorConfigOption;
import telnerex.msgs.App.UMDSProvider;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.AppId;
import telnerex.msgs.EVGui.GetCustodiansReq;
import telnerex.msgs.EVGui.GetCustodiansResp;
import telnerex.msgs.EVGui.SetCommCellAssociationReq;
import telnerex.msgs.EVGui.UMDSAllExternalGroupsReq;
import telnerex.msgs.EVGui.UMDSAllExternalGroupsResp;
import telnerex.msgs.EVGui.UMDSGroup;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.tree.AssociationsTree;
import telnerex.treenode.AssociationsRootNode;
import telnerex.treenode.CapabilitiesNode;
import telnerex.treenode.CapabilityNode;
import telnerex.treenode.UserGroupNode;
import telnerex.treenode.UserNode;
import telnerex.treenode.UsersNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog is its own listener. actionPerformed handles the move buttons and the two "all"
 * checkboxes, valueChanged and dndPerformed react to the four lists, and itemStateChanged follows
 * the All Capabilities checkbox for the Search tab.
 */
public class GroupDetailDialog extends PDialog  implements ActionListener, CVFilterDnDList.DnDPerformedListener, ListSelectionListener, CommCellAware,ItemListener{
	
    /**
     * Key under which the edited group is put into ObjectCache before the Create new User dialog
     * opens, and only when the group has a positive id. Both OK and Cancel remove it again, so no
     * stale group is left behind once this dialog closes.
     */
    public static final String CURRENT_USER_GROUP = "CURRENT_USER_GROUP";

    /**
     * For a group in mode 3 this is a new UserGroupNode built from the node passed in, so every
     * edit and save in this dialog goes to that new node. In any other mode it is the passed node
     * itself.
     */
    private UserGroupNode group;

    /**
     * The flag also removes the Enabled and All checkboxes from the General tab and skips the
     * Capabilities help id; it is set from the passed node's toString.
     */
    private boolean is_CV_View_All_Entities_Group = false; //if group is "View All" the capabilities tab is hidden

    /**
     * Tab titles double as lookup keys. Every enable or disable of these tabs finds the tab again
     * with indexOfTab on this title, so the titles must stay distinct among the dialog's tabs.
     */
    private static final String CAPABILITIES = SecurityStringBank.Capabilities.getI18n();
    private static final String ASSOCIATED_OBJS = SecurityStringBank.Associated_Entities.getI18n();

    /**
     * Set only by the Cancel button and read through isDialogCancelled; OK leaves it false.
     */
    private boolean cancelled = false;

    private JPanel         JPanel1  = new JPanel();
    private JPanel         JPanel2  = new JPanel();
    private JPanel         JPanel3  = new JPanel();
    private JPanel         JPanel4  = new JPanel();
    private JSLabel    JLabel1  = new JSLabel();
    private JSLabel    JLabel8  = new JSLabel();
    private JSLabel    JLabel9  = new JSLabel();
    private JSLabel    JLabel10 = new JSLabel();
    private JSLabel    JLabel11 = new JSLabel();
    private JTextField     nameField = null;
    private DescriptionPanel       descField= new DescriptionPanel();

    private JCheckBox    enableField = new JCheckBox("");

    private JCheckBox    allCapabilitiesField   = new JCheckBox("");
    private JCheckBox    allAssociationsField   = new JCheckBox("");

    /**
     * Each capability list is the other's drop target, so dragging an item moves it between the
     * available and assigned lists. The assigned list's actual model is what
     * getSelectedCapabilities returns for saving.
     */
    private CVFilterDnDList     availableCapsList   = null;
    private CVFilterDnDList     groupCapsList   = null;
    /**
     * The user lists use MyDnDList so that the inherited click action is withheld for the
     * logged-in user's own entry. The member list's model becomes the group's user set in
     * saveChanges.
     */
    private MyDnDList     availableUserList   = null;
    private MyDnDList     memberUserList   = null;

    private JButton delCapButton   = new Utilities.NonDefaultButton("  < ");
    private JButton addCapButton   = new Utilities.NonDefaultButton("  > ");
    private JButton addAllCapButton   = new Utilities.NonDefaultButton(">>");
    private JButton delAllCapButton   = new Utilities.NonDefaultButton("<<");

    private JButton delButton  = new Utilities.NonDefaultButton("<");
    private JButton addButton   = new Utilities.NonDefaultButton(">");

    private SList associatedObjectList   = new SList(new SortedListModel());

    private AssociatedDomainGroupsPresenter associatedDomainGroupsPresenter;

    private AssociationPanel associationPanel=null;
    private JButton newUserDialog;
    
    /**
     * Each area holds one entry per line in the form domain\name. validateComplianceDelegation
     * turns each area into a comma-joined string before saving.
     */
    private JTextArea userTextArea = new JTextArea();
    private JTextArea userGroupTextArea = new JTextArea();
    /**
     * These start empty and are filled only by validateComplianceDelegation during OK, so
     * saveChanges sends whatever that validation left in them.
     */
    private String complianceUsersString = "";
    private String complianceUserGroupsString = "";

    /**
     * Captured from the association tree in makeMin. saveChanges and saveAssociations both read
     * it, so makeMin must run before either.
     */
    private AssociationsList associationlist=null;
	/**
	 * Capability id used for the Search tab. isComplianceSearchSelected compares against the same
	 * value written as the literal 25.
	 */
	private static final int COMPLIANCE_SEARCH = 25;
    /**
     * Created in addComplianceDelegationTab, so that method must run before anything reads or
     * fills this map.
     */
    private Map<ExternalDomain, List<String>> externalGroupsMap;
    /**
     * Entries are split on this in the text areas and joined with the comma below in the saved
     * strings; for example, the lines "A" and "B" are stored as "A,B".
     */
    private static final String lineSeparator = "\n";
    private static final String complianceDelSeparator = ",";
    /**
     * These are static, so every open instance of this dialog shares them. Each constructor
     * overwrites them from the CommCell runtime context, and the static renderer, the list class
     * and exchangeValues read them for the self-protection checks.
     */
    static String userName;
    static int userId;
    /**
     * Stays null unless the user is a master user and the cloud connector is enabled both locally
     * and in the server's option; saveCloudConnectorProps saves through it only when it is set.
     */
    CloudConnectorAccountServicesPanel ccAccountServicePanel ;

    /**
     * Passes a click on to the base list only for button value 2, an index that is not negative
     * and not past the model size, and a selection whose text is not the logged-in user's name;
     * master users skip the name check.
     */
    public class MyDnDList extends CVFilterDnDList{	
    	public void mouseClicked(JComponent list, int button, int index)
        {
            if (index < 0 || index > (getActualModel().getSize())) 
            	return;
            else if(button != 2) return;
            String str=this.getSelectionAsString();
            if(!userName.equals(str) || (RuntimeContext.instance().isMasterUser())){    	    
    		    super.mouseClicked(list, button, index);
            }
        } 
    }
    private MyCellRenderer cellRenderer = new MyCellRenderer();
    /**
     * MENU adds the Create new User button to the Users tab and turns on the check in makeMin that
     * refuses a group with no members.
     */
    private CreatedFrom createdFrom;

	private CapabilitiesCatogerizedModel availableCapsModel;

    public enum CreatedFrom {
        MENU,
        USER_DIALOG
    }
    
    /**
     * Runs the full constructor as if opened from the menu, then applies editability and, for a
     * restricted group, disables tabs and checkboxes. Both steps need the tabs that the main
     * constructor has already added.
     */
    public GroupDetailDialog(UserGroupNode node,boolean editable) {
    	this(node , CreatedFrom.MENU);
        setDialogEditable(editable);
        if(node.isRestrictedGroup()) {
        	setRestrictedGroup();
        }
    }

    /**
     * Sets the restrictedGroup setting to the component. 
     * In this mode the capabilities and associations can't be edited.
     */
    private void setRestrictedGroup(){
        tabbedPane.setEnabledAt(tabbedPane.indexOfTab(CAPABILITIES),false);
        tabbedPane.setEnabledAt(tabbedPane.indexOfTab(ASSOCIATED_OBJS),false);
        enableField.setEnabled(false);
    	allCapabilitiesField.setEnabled(false);
    	allAssociationsField.setEnabled(false);
    }
    
    /**
     * Builds every tab in a fixed order, fills them, assigns help ids by tab position and sizes
     * the dialog. The order matters for two reasons: the help ids near the end are matched to tab
     * indexes, and the Search tab must exist before populateFields writes into its text areas.
     */
    public GroupDetailDialog(UserGroupNode group, CreatedFrom createdFrom)
    {
        // A group in mode 3 gets the properties title with its name filled in through
        // MessageFormat; any other mode gets the new-group title.
        super(group,
                BaseFrame.instance(),
                group.getMode() == 3 ? MessageFormat.format(SecurityStringBank.User_Group_Properties.getI18n(), group.toString()) : SecurityStringBank.New_User_Group_Properties.getI18n(),
                        true);
        
        this.createdFrom = createdFrom;
        // The busy cursor set here is reset near the end of the constructor, after the lists and
        // server calls have been set up.
        setBusyCursor();
        if(group.getMode() == 3 )
            this.group= new UserGroupNode(group);
        else
            this.group=group;

        // Kept hidden while the tabs are built; the constructor never shows the dialog itself.
        setVisible(false);

        // Compared against the passed node's toString, not its name field.
        is_CV_View_All_Entities_Group  = "View All".equals(group.toString());

        /**
         * General Tab
         */
        JPanel1.setLayout(new GridBagLayout());
        // Tabs are added as General, Capabilities (unless View All), Users and Associated Objects,
        // then External Groups, Search and Cloud Connector when they apply. The help ids below
        // assume the positions of the first four.
        tabbedPane.add(StringBank.GENERAL.getI18n(), JPanel1);

        /**
         * Capabilities Tab
         */
        JPanel2.setLayout(new GridBagLayout());
        if(!is_CV_View_All_Entities_Group )//hide capability res only for system assigned 'view all entities'
            tabbedPane.add(CAPABILITIES, JPanel2);

        /**
         * Users Tab
         */
        JPanel3.setLayout(new GridBagLayout());
        tabbedPane.add(StringBank.USERS_1.getI18n(), JPanel3);

        /**
         * Associated Objects Tab
         */
        JPanel4.setLayout(new BorderLayout());
        tabbedPane.add(ASSOCIATED_OBJS, associationPanel=new AssociationPanel());

        if(group.getMode() == 3 ){
	        // The panel and its presenter are built for every mode 3 group even when the tab is
	        // not shown, because saveAssociatedExternalGroups reads the presenter on OK for all
	        // mode 3 groups.
	        JPanel panel = createADUserGroupsPanel();
	        //Only add tab if Active Directory is licensed and an External Domain has been set up
	        if (LicenseType.instance(getContext()).isActiveDirectoryIntegrationLicensed() &&
	        		ExternalDomainsNode.instance(getContext()).getCache().getDomains().size() > 0) {
	        	
	        	tabbedPane.add(TabNames.EXTERNAL_GROUPS, panel);
	        }
        }
        
        // c places labels in the first column. c1, with REMAINDER, lets the field take the rest of
        // the row and stretch horizontally.
        GridBagConstraints c = new GridBagConstraints();
        c.anchor     = GridBagConstraints.WEST;
        c.insets       = new Insets(8,15,8,10);

        GridBagConstraints c1 = new GridBagConstraints();
        c1.gridwidth = GridBagConstraints.REMAINDER;
        c1.weightx   = 1.0;
        c1.anchor    = c.WEST;
        c1.insets     = new Insets(8,5,8,20);
        JLabel1.setText(StringBank.NAME_1.getI18n());

        JPanel1.add(JLabel1,c);
        c1.fill      = GridBagConstraints.HORIZONTAL;
        nameField = new NameTextField(128.0);
        nameField.setText(group.getName());
        JLabel1.setDisplayedMnemonic('N');
        JLabel1.setLabelFor(nameField);
        JPanel1.add(nameField, c1);
        
        GridbagHelper.addPanel(JPanel1, descField);
        c1.fill      = GridBagConstraints.HORIZONTAL;

        c1.insets     = new Insets(8,10,8,15);
        JPanel1.add(descField,c1);

        GridBagConstraints c2 = new GridBagConstraints();
        c2.gridwidth = GridBagConstraints.REMAINDER;
        c2.weightx   = 1.0;
        c2.anchor    = c2.WEST;
        c2.fill      = GridBagConstraints.NONE;
        c2.insets     = new Insets(8, 15,8,20);

        // The three checkboxes are left out for the View All group. All Capabilities gets two
        // listeners: the action listener toggles the Capabilities tab, and the item listener
        // toggles the Search tab.
        if(!is_CV_View_All_Entities_Group ){
            c2.insets     = new Insets(0, 10,8,20);
            enableField.setText(StringBank.ENABLED_1.getI18n());
            enableField.setMnemonic('E');
            JPanel1.add(enableField,c2);
            allCapabilitiesField.setText(SecurityStringBank.All_Capabilities.getI18n());
            allCapabilitiesField.setMnemonic('C');
            JPanel1.add(allCapabilitiesField,c2);
            allCapabilitiesField.addActionListener(this);
			allCapabilitiesField.addItemListener(this);
            allAssociationsField.setText(SecurityStringBank.All_Associations.getI18n());
            allAssociationsField.setMnemonic('A');
            JPanel1.add(allAssociationsField,c2);
            allAssociationsField.addActionListener(this);
        }

        // An empty filler with weighty 1.0 and BOTH fill takes the leftover height, so the rows
        // above stay at the top of the General tab.
        JPanel panel1 = new JPanel();
        c2.weighty   = 1.0;
        c2.fill      = GridBagConstraints.BOTH;
        c2.insets     = new Insets(0,0,0,0);
        JPanel1.add(panel1,c2);

        /**
         * Capabilities
         */
        JLabel8.setText(SecurityStringBank.Assigned_Capabilities7.getI18n());

        JLabel9.setText(SecurityStringBank.Available_Capabilities7.getI18n());

        availableCapsList   =new CVFilterDnDList(true);
        JScrollPane scroll2=new JScrollPane(availableCapsList.getCenterPanel());
        scroll2.setPreferredSize(new Dimension(150, 135));

        groupCapsList   =new CVFilterDnDList(true);
        JScrollPane scroll3= new JScrollPane(groupCapsList.getCenterPanel());
        scroll3.setPreferredSize(new Dimension(150, 235));

        groupCapsList.addListSelectionListener(this);
        availableCapsList.addListSelectionListener(this);
        groupCapsList.addDnDPerformedListener(this);
        availableCapsList.addDnDPerformedListener(this);


        // Each list drops onto the other, and the DnD and selection listeners call back into this
        // dialog, so the buttons and the Search tab are updated after every move.
        groupCapsList.setDropTargetList(availableCapsList);
        availableCapsList.setDropTargetList(groupCapsList);

        addCapButton.addActionListener(this);
        delCapButton.addActionListener(this);
        addAllCapButton.addActionListener(this);
        delAllCapButton.addActionListener(this);

        // Glue at both ends centers the four buttons vertically between the two lists, in the
        // order >>, >, <, <<.
        Box   buttonBox               = new Box(javax.swing.BoxLayout.Y_AXIS);
        buttonBox.add (Box.createGlue());
        buttonBox.add (addAllCapButton);
        buttonBox.add (Box.createVerticalStrut(5));
        buttonBox.add (addCapButton);

        buttonBox.add (Box.createVerticalStrut(5));
        buttonBox.add (delCapButton);
        buttonBox.add (Box.createVerticalStrut(5));

        buttonBox.add (delAllCapButton);
        buttonBox.add (Box.createGlue());

        // These are shared by the Capabilities and Users tabs: i1 and i2 for the left and right
        // header labels, i3 and i4 for the left and right lists, and i5 for the button column.
        Insets i1 = new Insets(10,15,3,5);
        Insets i2 = new Insets(10,5,3,20);
        Insets i3 = new Insets(2,15,15,5);
        Insets i4 = new Insets(2,5,15,20);
        Insets i5 = new Insets(2,2,2,2);//inset for buttonBox

        // Capabilities grid: column 0 holds the available label and list, column 1 the buttons and
        // column 2 the assigned label and list. The assigned list spans rows 1 and 2, while the
        // available list sits in row 2.
        GridBagConstraints c3 = new GridBagConstraints();
        c3.gridx     = 0;
        c3.gridy     = 0;
        c3.gridwidth = 1;
        c3.gridheight= 1;
        c3.weightx   = 1.0;
        c3.anchor     = GridBagConstraints.WEST;
        c3.insets    = i1;
        JPanel2.add(JLabel9, c3);
        c3.gridx     = 2;
        c3.insets    = i2;
        JPanel2.add(JLabel8, c3);
        c3.gridx     = 0;
        c3.gridy     = 1;
        c3.weighty   = 1.0;
        c3.insets     = i3;
        c3.fill      = GridBagConstraints.BOTH;

        c3.gridx     = 0;
        c3.gridy     = 2;
        c3.weighty   =1.0;
        c3.insets= i3;
        c3.fill= GridBagConstraints.BOTH;
        c3.insets    = i3;
        JPanel2.add(scroll2, c3);

        c3.gridx     = 2;
        c3.gridy     = 1;
        c3.insets    = i4;
        c3.gridheight= 2;
        JPanel2.add(scroll3, c3);

        c3.gridx     = 1;
        c3.gridy     = 1;
        c3.weightx   = 0.0;
        c3.weighty   = 0.0;
        c3.anchor    = GridBagConstraints.CENTER;
        c3.insets    = i5;
        c3.gridy     = 1;
        c3.weighty   = 1.0;
        JPanel2.add(buttonBox, c3);

        /**
         * User Tab
         */
        JLabel10.setText(SecurityStringBank.Member_Users7.getI18n());
        JLabel11.setText(StringBank.AVAILABLE_USERS_1.getI18n());

        // Multiple-interval selection lets exchangeValues move several users in one press.
        availableUserList   =new MyDnDList();
        availableUserList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        JScrollPane scroll4=new JScrollPane(availableUserList);
        scroll4.setPreferredSize(new Dimension(150, 235));

        memberUserList   = new MyDnDList();
        memberUserList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        scroll3= new JScrollPane(memberUserList);
        scroll3.setPreferredSize(new Dimension(150, 235));


        // Crosswise drop targets, as for the capability lists, so dragging moves users between the
        // available list and the members.
        memberUserList.setDropTargetList(availableUserList);
        availableUserList.setDropTargetList(memberUserList);
        memberUserList.addListSelectionListener(this);
        availableUserList.addListSelectionListener(this);
        memberUserList.addDnDPerformedListener(this);
        availableUserList.addDnDPerformedListener(this);

        addButton.addActionListener(this);
        delButton.addActionListener(this);

        Box   buttonBox1               = new Box(javax.swing.BoxLayout.Y_AXIS);
        buttonBox1.add (Box.createGlue());
        buttonBox1.add (delButton);
        buttonBox1.add (Box.createVerticalStrut(10));
        buttonBox1.add (addButton);
        buttonBox1.add (Box.createGlue());

        // The Users grid mirrors the Capabilities one: available list in column 0, the remove and
        // add buttons in column 1 and members in column 2, all in row 1.
        GridBagConstraints c4 = new GridBagConstraints();
        c4.gridx     = 0;
        c4.gridy     = 0;
        c4.gridwidth = 1;
        c4.gridheight= 1;
        c4.weightx   = 1.0;
        c4.anchor     = GridBagConstraints.WEST;
        c4.insets    = i1;
        JPanel3.add(JLabel11, c4);
        c4.gridx     = 2;
        c4.insets    = i2;
        JPanel3.add(JLabel10, c4);
        c4.gridx     = 0;
        c4.gridy     = 1;
        c4.weighty   = 1.0;
        c4.fill      = GridBagConstraints.BOTH;
        c4.insets    = i3;
        JPanel3.add(scroll4, c4);

        c4.gridx     = 2;
        c4.insets    = i4;
        JPanel3.add(scroll3, c4);

        c4.gridx     = 1;
        c4.gridy     = 0;
        c4.weightx   = 0.0;
        c4.weighty   = 0.0;
        c4.anchor    = GridBagConstraints.CENTER;
        c4.insets    = i5;
        c4.gridy     = 1;
        c4.weighty   = 1.0;
        JPanel3.add(buttonBox1, c4);



        // c5 places the Create new User button in row 2, under the available list, anchored to the
        // top-left.
        GridBagConstraints c5 = new GridBagConstraints();
        c5.gridx     = 0;
        c5.gridy     = 2;
        c5.weightx   = 0.7;
        c5.weighty   = 0.7;
        c5.anchor     = GridBagConstraints.FIRST_LINE_START;
        c5.insets = new Insets (0,17,30,0);
        JScrollPane scrollPane = new JScrollPane(associatedObjectList);
        JPanel4.add(scrollPane);
        JPanel4.setBorder(new EmptyBorder(10, 10, 10, 10));
        scrollPane.setPreferredSize(new Dimension(80, 80));
        
        // Refreshed on every construction, because the static renderer and the move checks read
        // these values.
        userName    = CommCellRuntimeContext.instance(getContext()).getUserName();
        userId    = CommCellRuntimeContext.instance(getContext()).getUserEntity().getUserId();

        if(createdFrom == CreatedFrom.MENU){
        newUserDialog = new Utilities.NonDefaultButton(SecurityStringBank.Create_new_User.getI18n());
        // Opens a new-user dialog. If it ends with the OK command and the server response has a
        // non-zero id, both user lists are reloaded; a zero id is reported as an error along with
        // the response's name text.
        newUserDialog.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                UserNode user = new UserNode(getContext());
                user.setMode(1);
                // A group is shared through ObjectCache only when it already has a positive id; a
                // group without one is not.
                if (GroupDetailDialog.this.group != null && GroupDetailDialog.this.group.getId() > 0) {
                    ObjectCache.put(CURRENT_USER_GROUP, GroupDetailDialog.this.group);
                }
                UserDetailDialog userDetailDialog = new UserDetailDialog(user, UserDetailDialog.CreatedFrom.USERGROUP);
                userDetailDialog.setVisible(true);
                if(userDetailDialog.getActionCommand() != null && userDetailDialog.getActionCommand().equalsIgnoreCase(StringBank.OK.getI18n())){
                    user.waitOnUser();
                    if(user.getResponse().getId() == 0)
                    Utilities.showErrorMessage(StringBank.RECEIVED_ERROR_1.getI18n() + " " + user.getResponse().getName(), SecurityStringBank.Action_Error.getI18n());
                    else{
                        // Inside this listener, group is the constructor parameter, not the
                        // dialog's field, so for a mode 3 group the reload uses the node passed in
                        // rather than the new node being edited.
                        refreshAvailableUsers(group);
                        populateMemberUsers(group);
                    }
                }
            }
        });
        
        JPanel3.add(newUserDialog,c5);
        }
        
        // Must run before populateFields, which writes the server's delegation lists into this
        // tab's text areas.
        addComplianceDelegationTab();

        populateFields();
        // For group id 1, setPartialEnabled keeps the Enabled and All checkboxes disabled.
        if(group != null ){
            if(group.getId() == 1)
                setPartialEnabled();

        }

        // Help ids are attached by position, so the counter must advance in the same order as the
        // tabs were added. The View All group skips the Capabilities id because that tab is
        // missing.
        int index = 0; //TAB HELP
        if(group.getMode() == 3 ){
            addIDForTab(index++, "english-en-us-main-nt-NO_TOCHEADINGS.txt-UserGroupProperties(General)");
            if(!is_CV_View_All_Entities_Group){
                addIDForTab(index++, "english-en-us-main-nt-NO_TOCHEADINGS.txt-UserGroupProperties(Capabilities)");
            }
            addIDForTab(index++, "english-en-us-main-nt-NO_TOCHEADINGS.txt-UserGroupProperties(Users)");
            addIDForTab(index++, "english-en-us-main-nt-NO_TOCHEADINGS.txt-UserGroupProperties(AssociatedObjects)");
        }else {
            addIDForTab(index++, "english-en-us-main-nt-NO_TOCHEADINGS.txt-NewUserGroupProperties(General)");		
            addIDForTab(index++, "english-en-us-main-nt-NO_TOCHEADINGS.txt-NewUserGroupProperties(Capabilities)");
            addIDForTab(index++, "english-en-us-main-nt-NO_TOCHEADINGS.txt-NewUserGroupProperties(Users)");
            addIDForTab(index++, "english-en-us-main-nt-NO_TOCHEADINGS.txt-NewUserGroupProperties(AssociatedObjects)");		
        }

        // For a non-master user and a group in mode 1, the member list starts as just that user
        // when isLocalUser finds them among the users. With the renderer and exchangeValues, this
        // entry then cannot be moved out.
        if(RuntimeContext.instance().isMasterUser()==false&&group!=null && group.getMode() == 1){
        	if(isLocalUser(userName, group)){
        		SortedListModel model=new SortedListModel();
        		model.addElement(new IdNameItem(userId, userName));
        		memberUserList.setModel(model);
            }
        }
        // Greys out the logged-in user's own entry for non-master users.
        memberUserList.setCellRenderer(new MyCellRenderer());   
        
        // The Cloud Connector tab is considered only for a master user with the connector enabled
        // locally. A null server option adds no tab, and an option that reports the connector
        // disabled adds an empty, disabled tab.
        if ((RuntimeContext.instance().isMasterUser() && Utilities.isCloudConnectorEnabled())) {
            
            // Get the Cloud Connector configuration option
            CloudConnectorConfigOption ccOptionTemp = CPServerInteractionProtocol.getCloudConnectorConfigurationOption(getContext());

            if (ccOptionTemp != null) {
                boolean isCloudConnectorEnabled = ccOptionTemp.getIsCloudConnectorEnabled();
                if (isCloudConnectorEnabled) {
                	// A mode 3 group passes an entity with its id and name to the panel. Other
                	// modes pass null, and saveCloudConnectorProps supplies the entity after the
                	// group is saved.
                	if(group.getMode() == 3){
                		 GenericEntity entity = new GenericEntity();
                         entity.set_type_(EntityType.USERGROUP_ENTITY);
                         entity.setUserGroupId(group.getId());
                         entity.setUserGroupName(group.getName());
                         ccAccountServicePanel=new CloudConnectorAccountServicesPanel(this.getContext() ,entity, this,ccOptionTemp.getCloudConnectorServices());
                	}
                	else
                		ccAccountServicePanel=new CloudConnectorAccountServicesPanel(this.getContext() ,null, this,ccOptionTemp.getCloudConnectorServices());
                    tabbedPane.addTab(CloudConnectorStringBank.Cloud_Connector.getI18n(), ccAccountServicePanel.getServiceSelectionPanel());
                    tabbedPane.setEnabledAt(tabbedPane.indexOfTab(CloudConnectorStringBank.Cloud_Connector.getI18n()), isCloudConnectorEnabled);

                } else {
                    tabbedPane.addTab(CloudConnectorStringBank.Cloud_Connector.getI18n(),new JPanel() );
                    tabbedPane.setEnabledAt(tabbedPane.indexOfTab(CloudConnectorStringBank.Cloud_Connector.getI18n()), isCloudConnectorEnabled);
                }
            }
        }

        createHelpBroker(Utilities.MAINHELPMODULE);
        enableHelpKey(0);
        // Sets the initial enabled state of all six move buttons from the lists as filled so far.
        checkListSize();
        resetCursor();
        pack();
        // The fixed 500 by 500 size replaces the packed size.
        setSize(new Dimension(500, 500));
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Scans the logical children of the users node, skipping users already in the group's user
     * list. Returns true when one has a login name equal to userName, and false for a null group
     * or no match.
     */
    private boolean isLocalUser(String userName, UserGroupNode group) {
    	if(group == null)
    		return false;
    	
        UsersNode uNode = UsersNode.instance(this.getContext());
        boolean userExists = false;
        for (int i=0;i<uNode.getLogicalChildCount();i++) {
            Object node = (uNode.getLogicalChildAt(i));

            if(node instanceof UserNode)
            {
                UserNode user = (UserNode)node;
                if (!isMemberUser(user))
                {
                    userExists = user.getLoginName().equals(userName);
                    if (userExists){
					  break;
                    }
                }
            }
        }

        return userExists;
    }
    
    private Set<ExternalDomain> getRegisteredDomainSet() {
		// Populate domain set
    	ExternalDomainsNode.instance(getContext()).populate();
    	Enumeration e = ExternalDomainsNode.instance(getContext()).getLogicalChildren();
    	Set<ExternalDomain> domains = new HashSet();
    	while (e.hasMoreElements()) {
    		Object temp = e.nextElement();
    		if (temp instanceof ExternalDomainNode) {
	    		ExternalDomainNode node = (ExternalDomainNode) temp;
	    		domains.add(node.getExternalDomain());
    		}
    	}
		return domains;
	}
    /**
     * Builds the Search tab with two titled text areas, one for the user names and one for the
     * user group names whose data the group may search, and creates the cache map. The tab's
     * enabled state is kept in step by enableComplianceTab and itemStateChanged.
     */
    private void addComplianceDelegationTab() {
    	JPanel panel = new JPanel(new GridBagLayout());
    	
    	
        JScrollPane userScroll = new JScrollPane(userTextArea);
        JScrollPane userGroupScroll = new JScrollPane(userGroupTextArea);

 
        userScroll.setPreferredSize(new Dimension(250, 100));
        userGroupScroll.setPreferredSize(new Dimension(250, 100));
        externalGroupsMap = new HashMap<ExternalDomain, List<String>>();
    	
    	JPanel userPanel = new JPanel(new BorderLayout());
    	userPanel.setBorder(BorderFactory.createTitledBorder(SecurityStringBank.Users_whose_data_can_be_searched.getI18n()));
    	userPanel.add(userScroll, BorderLayout.CENTER);
    	
    	JPanel groupPanel = new JPanel(new BorderLayout());
    	groupPanel.setBorder(BorderFactory.createTitledBorder(SecurityStringBank.User_Groups_whose_data_can_be_searched.getI18n()));
    	groupPanel.add(userGroupScroll, BorderLayout.CENTER);
    	
    	LayoutUtils.addRow(panel, userPanel);
    	LayoutUtils.addRow(panel, groupPanel);
    	LayoutUtils.fillRemaining(panel);
      tabbedPane.addTab(SecurityStringBank.Search.getI18n(), panel);
    }
    
    private boolean getExternalGroupListForDomain(ExternalDomain domain) {
    	if (!externalGroupsMap.containsKey(domain)) {
        	UMDSProvider umdsProvider = ProtocolConverter.instance(this.getContext()).domainFromGuiToMessage(domain);
        	UMDSAllExternalGroupsReq req = new UMDSAllExternalGroupsReq();
        	req.setProvider(umdsProvider);
        	try {
    			BaseFrame.instance().setFullBusyCursor();
    			UMDSAllExternalGroupsResp resp = (UMDSAllExternalGroupsResp)XMLServerObject.getInstance(this.getContext()).requestServer(req);
    			BaseFrame.instance().resetFullBusyCursor();
    			if (resp.getGroups().size() == 0) {
    				Utilities.showInfoMessage(SecurityStringBank.NO_GROUPS_FOUND.getI18n(),
    										  SecurityStringBank.Group_Search.getI18n());
    														
    			}
    			List<String> group = new ArrayList<String>();
    			for (UMDSGroup g : (List<UMDSGroup>) (List) resp.getGroups()) {
    				group.add(g.getName());
    			}
    			externalGroupsMap.put(domain, group);
    		} catch (RemoteException e) {
    			Utilities.showErrorMessage(e.getMessage());
    			return false;
    		}
    		
        }
    	return true;
    }
    
    /** ListSelectionListener Interface **/
    public void valueChanged(ListSelectionEvent e){
        checkListSize();
        enableComplianceTab();
        
    }
    
    /** DnDPerformedListener Interface **/
    public void dndPerformed(Object obj)
    {
    	checkListSize();
    	enableComplianceTab();
    	
    }
    
    /**
     * Does nothing when the Search tab is absent; otherwise it enables the tab exactly when
     * isComplianceSearchSelected is true.
     */
    private void enableComplianceTab() {
    	if(tabbedPane.indexOfTab(SecurityStringBank.Search.getI18n()) != -1 )
    	tabbedPane.setEnabledAt(tabbedPane.indexOfTab(SecurityStringBank.Search.getI18n()), isComplianceSearchSelected());
    }
    /**
     * Called  on the Ok button.
     * @return boolean
     */
    public boolean makeMin()
    {
        String name = nameField.getText();
        
        // Only the exact empty string is rejected; a name made of spaces passes this check.
        if(name.equalsIgnoreCase("")){
            Utilities.showErrorMessage(this, SecurityStringBank.Please_Enter_Group_Name6.getI18n());
            return false;
        }
        if(name.equals("View All") && !(group.getMode() == 3)){
            Utilities.showErrorMessage(this, MessageFormat.format(SecurityStringBank.dialog_GroupDetailDialog_key17.getI18n(), "View All"));
        }
        group.getAssociatedObjects();
        // Must come before saveChanges, which writes this list into the group.
        associationlist=associationPanel.getAssociationsList();
        // With All Associations unchecked and nothing associated, the user is told, but the save
        // continues.
        if(! allAssociationsField.isSelected())
            if(associationlist.isListEmpty())
                Utilities.showInfoMessage(this, SecurityStringBank.dialog_GroupDetailDialog_key16.getI18n(), StringBank.INFORMATION.getI18n());
        if(getSelectedUsers().size() == 0 && createdFrom == CreatedFrom.MENU )
            if(!RuntimeContext.instance().isMasterUser()){                          
            Utilities.showErrorMessage(this, SecurityStringBank.Zero_User_In_UserGroup.getI18n());
            goToTab(StringBank.USERS_1.getI18n());
            return false;
        }
        if(!validateComplianceDelegation())
        	return false;

        return true;
    }
    
    /**
     * Builds the compliance search users and user groups strings and shows
     * the invalid entries. If compliance search is not selected, asks for
     * confirmation before clearing them.
     */
    private boolean validateComplianceDelegation() {
    	if (isComplianceSearchSelected()) {
    		String userText = userTextArea.getText().trim();
    		String groupText = userGroupTextArea.getText().trim();
    		if (userText.length() == 0 && groupText.length() == 0) {
    			return true;
    		}
    		List<String> invalidUsers = new ArrayList<String>();
    		List<String> invalidGroups = new ArrayList<String>();
    		// Both strings are stored even when entries are invalid. The false result keeps them
    		// from being saved now, and the next OK rebuilds them from the text areas.
    		complianceUsersString = buildAndValidateComplianceDelegationString(userText, invalidUsers);
    		complianceUserGroupsString = buildAndValidateComplianceDelegationString(groupText, invalidGroups);
    		String message = "";
    		//Show the invalid users and groups
			if (invalidUsers.size() > 0) {
				message += SecurityStringBank.Invalid_user_entries.getI18n();
				for (String user: invalidUsers) {
					message += "<br>- " + user;
				}
			}
			if (invalidGroups.size() > 0) {
				message += "<br>" + SecurityStringBank.Invalid_user_group_entries.getI18n();
				for (String group: invalidGroups) {
					message += "<br>- " + group;
				}
			}
			if (message.length() > 0) {
				Utilities.showErrorMessage(message);
				return false;
			} else {
				return true;
			}
    	}
    	//Ask for confirmation to remove compliance delegation search users and user groups
    	else if (complianceUsersString.length() > 0 ||
    			complianceUserGroupsString.length() > 0) {
    		// A return of 0 clears both strings, so saveChanges then sends empty delegation lists
    		// for the group.
    		if (0 == Utilities.showYesNoMessage(SecurityStringBank.COMPLIANCE_SELECTION_WARNING_MESSAGE.getI18n(), StringBank.WARNING.getI18n())) {
    			//Reset the values of these texts
    			complianceUsersString = "";
    			complianceUserGroupsString = "";
    		} else {
    			return false;
    		}
    	}
    	return true;
		
	}

	private String buildAndValidateComplianceDelegationString(String text, List<String> invalids) {
		StringTokenizer st = new StringTokenizer(text, lineSeparator);
		StringBuilder sb = new StringBuilder();
		int size = 0;
		//Get the set of registered domain names
		ExternalDomainsNode.instance(this.getContext()).populate();
		Enumeration e = ExternalDomainsNode.instance(this.getContext()).getLogicalChildren();
		Set<String> allDomains = new HashSet<String>();
		while (e.hasMoreElements()) {
			Object temp = e.nextElement();
			if (temp instanceof ExternalDomainNode) {
				ExternalDomainNode node = (ExternalDomainNode) temp;
				allDomains.add(node.getExternalDomain().getDomainName().toLowerCase());
			}
		}
		// StringTokenizer skips empty lines between separators. A line of only spaces, however,
		// trims to an empty entry, which has no backslash and is reported invalid.
		while (st.hasMoreTokens()) {
			String str = st.nextToken().trim();
			if (str.contains("\\")) {
				//Ensure that the domain name is registered
				String domainName = str.substring(0, str.indexOf("\\")).toLowerCase();
				if (!allDomains.contains(domainName)) {
					invalids.add(str);
				}
			}
			else {
				invalids.add(str);
			}
			// The first entry is appended bare and every later one after a comma, so the result
			// has no leading or trailing separator.
			if (size == 0) {
				sb.append(str);
			} else {
				sb.append(complianceDelSeparator + str);
			}
			size++;
		}
		return sb.toString();
	}

	/**
	 * Steps run in order and stop at the first failure: validation, the group save, the mode 3
	 * external-group and association saves, then the cloud connector save. The cache key is
	 * removed and the dialog hidden only after all of them have run.
	 */
	public void okButtonActionPerformed(ActionEvent evt)
    {
        if(!makeMin())return ;
        if(!saveChanges())return ;
        // Associations and external groups are saved only for mode 3, and the association request
        // is skipped when All Associations is checked.
        if(group.getMode() == 3 ){
        	saveAssociatedExternalGroups();	
            if(associationPanel!=null){
                if(!allAssociationsField.isSelected())
                    saveAssociations();
            }
        }
        saveCloudConnectorProps();
        setVisible(false);
        ObjectCache.remove(CURRENT_USER_GROUP);
    }
    
    /**
     * Does nothing without the panel. Both branches build a user group entity from the group's id
     * and name as they stand after saveChanges. Mode 3 hands the entity over directly, mode 1
     * wraps it in a one-entry Associations list, and other modes save nothing.
     */
    private void saveCloudConnectorProps() {

        if (ccAccountServicePanel != null) {
            if (group.getMode() == 3) {
                GenericEntity entity = new GenericEntity();
                entity.set_type_(EntityType.USERGROUP_ENTITY);
                entity.setUserGroupId(group.getId());
                entity.setUserGroupName(group.getName());
                
                ccAccountServicePanel.setEntity(entity);
                ccAccountServicePanel.saveChanges();
                
            } else if (group.getMode() == 1 ) {
                GenericEntity entity = new GenericEntity();
                entity.set_type_(EntityType.USERGROUP_ENTITY);
                entity.setUserGroupId(group.getId());
                entity.setUserGroupName(group.getName());

                List<GenericEntity> entityList=new ArrayList<GenericEntity>();
                entityList.add(entity);

                Associations associations=new Associations();
                associations.setEntity(entityList);
                ccAccountServicePanel.setAssociations(associations);
                ccAccountServicePanel.saveChanges();
            }
        }
    }
    
    /**
     * Builds one request from associationlist, copying each entity list into its field and
     * converting clients to AppId. A RemoteException is shown but not passed on, so OK still
     * closes the dialog.
     */
    private void saveAssociations() {
        SetCommCellAssociationReq req=new SetCommCellAssociationReq();
        req.setGroupId(group.getId());
        req.setCommcellId(associationlist.getCommcellId());
        req.setClientGroups(associationlist.getClientGroupsList());
        req.setClients(convert_AppIdItem_AppId(associationlist.getClientsList()));
        req.setLibraries(associationlist.getLibrariesList());
        req.setMediaAgents(associationlist.getMediaAgentsList());
        req.setStoragePolcies(associationlist.getStoragePoliciesList());
        req.setTasks(associationlist.getSchedulePoliciesList());
        req.setVtPolicies(associationlist.getVtPoliciesList());
        req.setArrays(associationlist.getArraysList());
        req.setContainers(associationlist.getContainers());
        req.setLocations(associationlist.getLocations());
        req.setShelves(associationlist.getShelfs());
        try{
            XMLServerObject.getInstance(getContext()).requestServer(req);
        }
        catch(RemoteException e){
            Utilities.showErrorMessage(e.getMessage());
        }
    }
    
    /**
     * Keeps the input order; each CvEntity supplies its own AppId through createAppId.
     */
    private List<AppId> convert_AppIdItem_AppId(ArrayList<CvEntity> a_orig){
        List<AppId> a_new= new ArrayList<AppId>();
        for(int i=0; i< a_orig.size(); i++){            
            a_new.add(a_orig.get(i).createAppId());
        }
        return a_new;
    }
    
    /**
     * Sends nothing to the server; the shared group key is removed just as on OK.
     */
    public void cancelButtonActionPerformed(ActionEvent evt)
    {
        cancelled = true;
        setVisible(false);
        ObjectCache.remove(CURRENT_USER_GROUP);
    }

    public void setDialogEditable(boolean editable)
    {
        setEditable(editable);
    }

    /**
     * Copies every widget into the group node and sends it in one setGroup call, with the three
     * flags as 1 or 0. Capabilities are replaced only when All Capabilities is off, so with it on,
     * the node keeps and sends its earlier list. Returns true in every case.
     */
    public boolean saveChanges()
    {
        group.setName(nameField.getText());
        group.setDescription(descField.getDescription());
        
        group.setEnabled(enableField.isSelected());
        group.setAllAssociations(allAssociationsField.isSelected());
        group.setAssociationsList(associationlist);

        group.setAllCapabilities(allCapabilitiesField.isSelected());
        if(! group.getAllCapabilities())
            group.setCapabilities(getSelectedCapabilities());
        //populate user list
        group.setUsers(getSelectedUsers());
        
        group.setComplianceDelegationUsers(complianceUsersString);
        group.setComplianceDelegationUserGroups(complianceUserGroupsString);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().setGroup(
                group.getMode(),
                new IdIdNameItem(group.getId(),
                        group.getGroupOption(),
                        group.getName()),
                group.getDescription(),
                group.isEnabled() ? 1 : 0,
                        group.getAllCapabilities() ? 1 : 0,
                                group.getAllAssociations() ? 1 : 0,
                                        group.getUsers(),
                                        group.getCapabilities(),
                                        group.getComplianceDelegationUsers(),
                                        group.getComplianceDelegationUserGroups(),
                group);

        // Waits for the server's reply only if the node has none yet.
        if(group.getResponse()==null)
        group.waitOnGroup();
        
        return true;
    }

    /**
     * Returns every element of the assigned list's actual model, in model order.
     */
    public Vector getSelectedCapabilities()
    {
        Vector caps = new Vector();
        ListModel model = groupCapsList.getActualModel();
        for(int i=0; i< model.getSize(); i++)
        {
            caps.addElement(model.getElementAt(i));
        }
        return caps;
    }

    /**
     * Returns every element of the member list's actual model, in model order. The vector is empty
     * when there are no members, which makeMin checks.
     */
    public Vector getSelectedUsers()
    {
        Vector users = new Vector();
        ListModel model = memberUserList.getActualModel();
        for(int i=0; i< model.getSize(); i++)
        {
            users.addElement(model.getElementAt(i));
        }
        return users;
    }

    /**
     * Member users and assigned capabilities are loaded before the two workers start, which drop
     * the group's own users and capabilities, taken from the node. Tabs are only ever disabled
     * here, when the matching All flag is set. The method ends by loading the delegation lists
     * from the server.
     */
    public void populateFields()
    {
        descField.setDescription(group.getDescription());
        enableField.setSelected(group.isEnabled());

        populateMemberUsers(group);
        refreshAvailableUsers(group);

        populateGroupCaps();
        refreshAvailableCaps();

        SortedListModel modList = new SortedListModel();
        Vector associatedObjects = group.getAssociatedObjects();
        Object[] temp = new Object[]{
                "associatedObjects.size():"+associatedObjects.size(),};
        Logger.instance().println(temp);
        for (Enumeration enumeration = associatedObjects.elements();
        enumeration.hasMoreElements();) {
            modList.addElement(enumeration.nextElement());
        }
        associatedObjectList.setModel(modList);

        allAssociationsField.setSelected(group.getAllAssociations());
        if(group.getAllAssociations())
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(ASSOCIATED_OBJS), ! allAssociationsField.isSelected());

        allCapabilitiesField.setSelected(group.getAllCapabilities());
        if(group.getAllCapabilities())
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(CAPABILITIES), ! allCapabilitiesField.isSelected());

        if(group.getAllAssociations())
        tabbedPane.setEnabledAt(tabbedPane.indexOfTab(ASSOCIATED_OBJS), ! allAssociationsField.isSelected());
        
        getComplianceDelUsersFromServer();
    }
    
    /**
     * For any mode other than 1, it asks the server for the group's custodian users and user
     * groups and shows them one per line; mode 1 blanks both areas. A server reply that the
     * protocol is not yet implemented only prints a stack trace, while other failures show an
     * error message.
     */
    private void getComplianceDelUsersFromServer() {
    	 if (group.getMode() != 1) {
    		 GetCustodiansReq req = new GetCustodiansReq();
    		 req.setGroupID(group.getId());
    		 try {
    			 GetCustodiansResp resp = (GetCustodiansResp)XMLServerObject.getInstance(getContext()).requestServer(req);
    			 userTextArea.setText(parseComplianceDelegationList(resp.getUsers()));
    			 userGroupTextArea.setText(parseComplianceDelegationList(resp.getUserGroups()));
    		 } catch (RemoteException e) {
    			 if(e.getMessage().equals("Protocol on server not yet implemented")) {
    				 e.printStackTrace();
    			 }
    			 else
    				 Utilities.showErrorMessage(e.getMessage());
    		 }
    	 } else {
			 userTextArea.setText("");
			 userGroupTextArea.setText("");
    	 }
	}

	/**
	 * Each entry is followed by a newline, so ["A", "B"] becomes "A\nB\n"; the trailing newline
	 * disappears later under trim and the tokenizer.
	 */
	private String parseComplianceDelegationList(List<String> list) {
		StringBuilder sb = new StringBuilder();
		for(String temp : list) {
			sb.append(temp + lineSeparator);
		}
		return sb.toString();
	}

    /**
     * The constructor calls this for group id 1. It leaves the tabs enabled and locks only the
     * three checkboxes.
     */
    public void setPartialEnabled()
    {
        enableField.setEnabled(false);
        allAssociationsField.setEnabled(false);
        allCapabilitiesField.setEnabled(false);
    }

    /**
     * Names each of the group's capabilities from the capabilities node before adding it, so the
     * list shows current names; a null group or a null list leaves the assigned list unchanged. It
     * also rechecks the Search tab, since capability 25 may be among them.
     */
    public void populateGroupCaps()
    {
        if(group == null)
            return;

        Vector caps = group.getCapabilities();
        if(caps == null)
            return;

        int size = caps.size();
        SortedListModel model = new SortedListModel();
        for(int i=0; i< size; i++)
        {
            setCapName((IdNameItem)caps.elementAt(i));
            model.addElement(caps.elementAt(i));
        }

        groupCapsList.setModel(model);
        enableComplianceTab();
    }


    /**
     * Repopulates the capabilities node on every call, then overwrites the item's name with that
     * of the node whose id matches; with no match, the name is kept. For a group with n
     * capabilities, populateGroupCaps therefore repopulates the node n times.
     */
    public void setCapName(IdNameItem itm)
    {
        CapabilitiesNode capsNode = CapabilitiesNode.instance(getContext());
        /* refresh data */

        capsNode.populate();

        int numCapabilities  = capsNode.getChildCount();
        for(int i=0; i< numCapabilities; i++)
        {
            if(itm.getId() == ((CapabilityNode)capsNode.getChildAt(i)).getId())
            {
                itm.setName(((CapabilityNode)capsNode.getChildAt(i)).getName());
            }
        }
    }

    /**
     * Shows a disabled one-item "Loading..." list with id 0, then fills the list through
     * populateAvailableCaps; finished re-enables it.
     */
    public void refreshAvailableCaps()
    {
        SwingWorker worker = new SwingWorker()
        {
            public Object construct()
            {
                setLoading();
                populateAvailableCaps();
                return null;
            }
            public void finished()
            {
                availableCapsList.setEnabled(true);
            }
            public void setLoading()
            {
                availableCapsList.clearSelection();
                SortedListModel sortedModel  = new SortedListModel();
                sortedModel.addElement(new IdNameItem(0, "Loading..."));
                availableCapsList.setModel(sortedModel);
                availableCapsList.setEnabled(false);
            }
        };

        worker.start();
    }



    /**
     * Lists every CapabilityNode child not already among the group's capabilities, as judged by
     * isGroupCap, and skips children of any other type.
     */
    public void populateAvailableCaps()
    {

        if(group == null)
            return;

        CapabilitiesNode capsNode = CapabilitiesNode.instance(getContext());
        //refresh data
        capsNode.populate();
        SortedListModel sortedModel  = new SortedListModel(){
        	public Object getElementAt(int i){ 
        		return super.getElementAt(i); 
        	}
        };

        int numCapabilities  = capsNode.getChildCount();
        CapabilityNode capNode;
        for(int i=0; i< numCapabilities; i++)
        {
            if( ! (capsNode.getChildAt(i) instanceof CapabilityNode))continue;
            capNode = (CapabilityNode)capsNode.getChildAt(i);
            if( ! isGroupCap(capNode))
                sortedModel.addElement(new IdNameItem(capNode.getId(), capNode.getName()));
        }

        availableCapsList.clearSelection();
        availableCapsList.setModel(sortedModel);
    }


    /**
     * Checks whether this capability is selected in the current group.
     */
    public boolean isGroupCap(CapabilityNode node)
    {
        boolean bRet = false;

        if(node == null)
            return bRet;

        Vector caps = group.getCapabilities();
        if(caps == null)
            return false;

        int size = caps.size();
        for(int i=0; i< size; i++)
        {
            int itemID = ((IdNameItem)caps.elementAt(i)).getId();
            if(node.getId() == itemID)
                return true;
        }

        return bRet;
    }



    /**
     * The worker returns the id-name vector from populateAvailableUsers; finished re-enables the
     * list and hands that vector to updateAvailableUsers.
     */
    public void refreshAvailableUsers(final UserGroupNode group)
    {
        SwingWorker worker = new SwingWorker()
        {
            public Object construct()
            {
                setLoading();
                return populateAvailableUsers(group);

            }

            public void finished()
            {
                availableUserList.setEnabled(true);
                updateAvailableUsers((Vector)get());
            }

            public void setLoading()
            {
                availableUserList.clearSelection();
                SortedListModel sortedModel  = new SortedListModel();
                sortedModel.addElement(new IdNameItem(0, "Loading..."));
                availableUserList.setModel(sortedModel);
                availableUserList.setEnabled(false);
            }
        };

        worker.start();

    }

    /**
     * Repopulates the users and returns their ids and names.
     */
    public Vector populateAvailableUsers(UserGroupNode group)
    {
        if(group == null)
            return null;

        UsersNode uNode = UsersNode.instance(getContext());
        uNode.repopulate();

        return uNode.getChildrensIdName();
    }

    /**
     * Fills the available users list, leaving out the current user and the group's members.
     */
    public void updateAvailableUsers(Vector vector)
    {
        if(vector == null)
            return;
        SortedListModel model=new SortedListModel();
        model.addAll(vector);
        model.removeElement(new IdNameItem(userId, userName));
        
		for( Object id : group.getUsers()){
			model.removeElement(id);   
		}
        availableUserList.clearSelection();
        availableUserList.setModel(model);

        availableUserList.revalidate();
        availableUserList.repaint();
    }

    /**
     * Checks whether this user is a member of the current group.
     */
    public boolean isMemberUser(UserNode node)
    {
        boolean bRet = false;

        if(node == null)
            return bRet;

        Vector users = group.getUsers();
        if(users == null)
            return false;

        int size = users.size();
        for(int i=0; i< size; i++)
        {
            int itemID = ((IdNameItem)users.elementAt(i)).getId();
            if(node.getId() == itemID)
                return true;
        }

        return bRet;
    }

    /**
     * Copies the given group's users into a new member-list model; a null group or a null user
     * list leaves the current list.
     */
    public void populateMemberUsers(UserGroupNode group)
    {
        if(group == null)
            return;

        Vector users = group.getUsers();
        if(users == null)
            return;

        int size = users.size();
        SortedListModel model = new SortedListModel();
        for(int i=0; i< size; i++)
        {
            model.addElement(users.elementAt(i));
        }

        memberUserList.setModel(model);
    }

    public boolean isSaveRequired()
    {
        //presume always true for now.
        return true;
    }

    /**
     * true moves the selected available users into the members, and false moves the selected
     * members back.
     */
    public void addUser(boolean bAdd)
    {
        exchangeValues((SList)(Object)(bAdd?availableUserList:memberUserList), (SList)(Object)(bAdd?memberUserList:availableUserList));
    }

    /**
     * Each single-move button needs a non-empty source list with a selection, and each add-all or
     * remove-all button needs only a non-empty source. The remove-user button is also disabled for
     * a non-master user whose member list holds one entry with their own name, such as the list
     * the constructor seeds for mode 1.
     */
    public void checkListSize()
    {
        if( (availableUserList.getActualModel().getSize() == 0 ) || (availableUserList.getSelectedValue() == null))
            addButton.setEnabled(false);
        else
            addButton.setEnabled(true);

        if( (memberUserList.getActualModel().getSize() == 0) || (memberUserList.getSelectedValue() == null)||
        		(memberUserList.getActualModel().getSize()==1&&RuntimeContext.instance().isMasterUser()==false&& 
        		((IdNameItem)memberUserList.getActualModel().getElementAt(0)).getName().equals(userName)))
            delButton.setEnabled(false);
        else
            delButton.setEnabled(true);

        if ((availableCapsList.getActualModel().getSize() == 0))
            addAllCapButton.setEnabled(false);
        else
            addAllCapButton.setEnabled(true);

        if( (availableCapsList.getActualModel().getSize() == 0) || (availableCapsList.getSelectedValue() == null))
            addCapButton.setEnabled(false);
        else
            addCapButton.setEnabled(true);

        if ((groupCapsList.getActualModel().getSize() == 0))
            delAllCapButton.setEnabled(false);
        else
            delAllCapButton.setEnabled(true);

        if( (groupCapsList.getActualModel().getSize() == 0) || (groupCapsList.getSelectedValue() == null))
            delCapButton.setEnabled(false);
        else
            delCapButton.setEnabled(true);

    }

    /**
     * Copies the selected items into l2 and then removes them from l1, in two passes from the last
     * selected item back. For a non-master user, any item named like the logged-in user is skipped
     * in both passes and stays where it was; this check applies to the capability lists too.
     * Example: a non-master user selecting [X, self] moves only X. An empty selection does
     * nothing.
     */
    private void exchangeValues(SList l1, SList l2)
    {
        Object[] oX = l1.getSelectedValues();
        if (oX == null || oX.length == 0)
            return;

        //Moves the selected values from l1 to l2
        for (int i = oX.length - 1; i >= 0; i--){
        	if(!((IdNameItem)oX[i]).getName().equals(userName) || (RuntimeContext.instance().isMasterUser()==true))
            ((SortedListModel) l2.getModel()).addElement(oX[i]);
        }
        for (int i = oX.length - 1; i >= 0; i--){
        	if(!((IdNameItem)oX[i]).getName().equals(userName) || (RuntimeContext.instance().isMasterUser()==true))
            ((SortedListModel) l1.getModel()).removeElement(oX[i]);
        }
        checkListSize();
    }

    /**
     * Picks source and target by direction, moves the selection through exchangeValues, then
     * clears both selections.
     */
    public void addCapability(boolean bAdd)
    {
        CVFilterDnDList l1 = bAdd?availableCapsList:groupCapsList;
        CVFilterDnDList l2 = bAdd?groupCapsList:availableCapsList;
        exchangeValues((SList)(Object)l1, (SList)(Object)l2);
        ((SList)(Object)l1).clearSelection();
        ((SList)(Object)l2).clearSelection();
    }

    /**
     * Walks the source model from the end, so removals do not shift items still to be visited.
     * Every item moves, without the name check that exchangeValues applies.
     */
    public void addAllCapability(boolean bAdd)
    {
        CVFilterDnDList l1 = bAdd?availableCapsList:groupCapsList;
        CVFilterDnDList l2 = bAdd?groupCapsList:availableCapsList;
        for(int i=((SList)(Object)l1).getModel().getSize()-1; i >=0; i--)
        {
            Object o = ((SList)(Object)l1).getModel().getElementAt(i);
            ((SortedListModel) ((SList)(Object)l2).getModel()).addElement(o);
            ((SortedListModel) ((SList)(Object)l1).getModel()).removeElement(o);
        }

        checkListSize();
        ((SList)(Object)l1).clearSelection();
        ((SList)(Object)l2).clearSelection();
    }

    /**
     * Each known source gets its own action. The two All checkboxes disable their tab when checked
     * and enable it when unchecked. Anything else, such as the dialog's own buttons, goes to
     * PDialog.
     */
    public void actionPerformed(ActionEvent evt)
    {
        if(evt.getSource() == addButton)
        {
            addUser(true);
        }
        else if(evt.getSource() == delButton)
        {
            addUser(false);
        }
        else if(evt.getSource() == addCapButton)
        {
            addCapability(true);
        }
        else if(evt.getSource() == delCapButton)
        {
            addCapability(false);
        }
        else if(evt.getSource() == addAllCapButton)
        {
            addAllCapability(true);
        }
        else if(evt.getSource() == delAllCapButton)
        {
            addAllCapability(false);
        }
        else if(evt.getSource() == allCapabilitiesField)
        {
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(CAPABILITIES), ! allCapabilitiesField.isSelected());
        }
        else if(evt.getSource() == allAssociationsField)
        {
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(ASSOCIATED_OBJS), ! allAssociationsField.isSelected());
        }
        else
        {
            super.actionPerformed(evt);
        }
    }

    /**
     * Only the General tab sets focus, on the name field, or on the description when the field is
     * missing; other tabs keep the default.
     */
    public void setFirstFocusForTab(int tabIndex)
    {
        switch(tabIndex)
        {
        case 0:
            if(nameField != null)
            {
                nameField.requestFocus();
            }
            else
                descField.requestFocus();
            break;

        case 1:
            break;
        case 2:
            break;
        case 3:
            break;
        default:
        }
    }
    
    /**
     * Loads the registered domains and the external groups tied to this group's id and name into
     * the shared cache, then wraps them (an empty list when none). The presenter is kept so that
     * OK can read the edited data back.
     */
    private JPanel createADUserGroupsPanel() {
    	ADCache2 cache = ExternalDomainsNode.instance(getContext()).getCache();
    	cache.loadDomains(BaseFrame.instance());
    	GalaxyUserGroup g = new GalaxyUserGroup(group.getId(), group.getName());
    	cache.loadExternalGroupsAssocitedWithGalaxyGroup(g, BaseFrame.instance());
    	List l = cache.getExternalGroupsAssociatedWithGalaxyGroup(g);
    	//If external groups for group null, pass empty list to data object.
    	if (l == null) {
    		l = new ArrayList();
    	}
    	AssociatedDomainGroups data = new AssociatedDomainGroups(l);
    	AssociatedDomainGroupsPanel panel = new AssociatedDomainGroupsPanel(this);
    	associatedDomainGroupsPresenter = new AssociatedDomainGroupsPresenter(data, panel, cache);
    	return panel;
    }
    
    /**
     * Asks the data for the groups added and removed since loading, and calls the cache only when
     * at least one of the two lists is non-empty.
     */
    private void saveAssociatedExternalGroups() {
    	AssociatedDomainGroups data = associatedDomainGroupsPresenter.getData();
    	List addedGroups = new ArrayList();
    	List removedGroups = new ArrayList();
    	data.getUpdatedGroups(addedGroups, removedGroups);
    	ADCache2 cache = ExternalDomainsNode.instance(getContext()).getCache();
		GalaxyUserGroup g = new GalaxyUserGroup(group.getId(), group.getName());
    	if (addedGroups.size() > 0 || removedGroups.size() > 0) {
    		cache.updateExternalGroupsAssociatedWithGalaxyGroup(g, addedGroups, removedGroups, this);
    	}
    }
    
    /**
     * Associated Objects tab: a tree under a new associations root, seeded with the group's
     * associations list. The tree's current associations are what makeMin reads.
     */
    class AssociationPanel extends JPanel{
        /**
         * Runs before init, which needs both the root node and the tree. It reads the dialog's
         * group field, which is already set when the constructor creates this panel.
         */
        public void initCommCellAwareFields() {
            rootNode = new AssociationsRootNode(getContext());
            tree  = new AssociationsTree(rootNode, group.getAssociationsList(), rootNode.getContext());
        }
        private AssociationsRootNode rootNode =null;
        private AssociationsTree tree = null;
        public AssociationPanel() {
            initCommCellAwareFields();
            init();
        }
        private void init(){
            setLayout(new BorderLayout());

            rootNode.expand();
            JScrollPane       scrollPane       = new JScrollPane(tree);
            scrollPane.setBorder(new BevelBorder(BevelBorder.LOWERED));
            setLayout(new BorderLayout());
            add(scrollPane, BorderLayout.CENTER);

        }
        public void dispose(){
            removeAll();
            rootNode.dispose();
        }
        public AssociationsList getAssociationsList(){
            return tree.getAssociations();
        }
    }

    public boolean isDialogCancelled()
    {
        return cancelled;
    }

    /**
     * 
     * @return DefaultListModel containing String elements for super caps.
     */
	private DefaultListModel getSuperCapabilitiesModel(){
		DefaultListModel  dlm = new DefaultListModel();
		dlm.addElement(StringBank.ALL_CAPITAL.getI18n());
		dlm.addElement(StringBank.BROWSE_AND_RECOVER_2.getI18n());
		dlm.addElement(SecurityStringBank.End_User_Search.getI18n());
		dlm.addElement(SecurityStringBank.Compliance_Search.getI18n());
		dlm.addElement(SecurityStringBank.Entity_Management.getI18n());
		dlm.addElement(StringBank.DATA_PROTECTION.getI18n());
		dlm.addElement(SecurityStringBank.Media_Management.getI18n());
		dlm.addElement(SecurityStringBank.Commserve_Management.getI18n());
		dlm.addElement(SecurityStringBank.Report_Management.getI18n());
		return dlm;
	}

    /**
     * this method is called when super user selection is change
     * this method ask availableCapsModel to get new catogory.
     * @param index of selected index in super cap list
     */

	private void superCapsSelectionChanged(int index) {
		
		switch(index){
		    case 1:
		    	availableCapsModel.setCatogery(Catogery.BROWSER_AND_RECOVER);
		    	break;
		    case 2:
		    	availableCapsModel.setCatogery(Catogery.END_USER_SEARCH);
		    	break;
		    case 3:
		    	availableCapsModel.setCatogery(Catogery.COMPLIANCE_SEARCH);
		    	break;
		    case 4:
		    	availableCapsModel.setCatogery(Catogery.ENTITY_MANAGEMENT);
		    	break;
		    case 5:
		    	availableCapsModel.setCatogery(Catogery.DATA_PROTECTION);
		    	break;
		    case 6:
		    	availableCapsModel.setCatogery(Catogery.MEDIA_MANAGEMENT);
		    	break;
		    case 7:
		    	availableCapsModel.setCatogery(Catogery.COMMSERVE_MANAGEMENT);
		    	break;
		    case 8:
		    	availableCapsModel.setCatogery(Catogery.REPORT_MANAGEMENT);
		    	break;
		    default:
		    	availableCapsModel.setCatogery(Catogery.ALL);
		    	 
		}
	}
	
	//map index agaist catogery
	enum Catogery{
		ALL,
		BROWSER_AND_RECOVER,
		END_USER_SEARCH,
		COMPLIANCE_SEARCH,
		ENTITY_MANAGEMENT,
		DATA_PROTECTION,
		MEDIA_MANAGEMENT,
		COMMSERVE_MANAGEMENT,
		REPORT_MANAGEMENT
	}
	
	private class CapabilitiesCatogerizedModel extends SortedListModel{
		//super cap id and cap id relations
		private int[] all;
		private int[] browseAndRecovery;
		private int[] endUserSearch;
		private int[] complianceSearch;
		private int[] entityManagement;
		private int[] dataProtection;
		private int[] mediaManagement;
		private int[] commserveManagement;
		private int[] reportManagement;
		
		Catogery catogery;
		Map<Integer, IdNameItem> map;
		
		public CapabilitiesCatogerizedModel(List<IdNameItem> list){
			super();
			catogery = Catogery.ALL;
			map = new HashMap<Integer, IdNameItem>(20);
			//construct super cap id against cap id relation
			initlizeIDDatabase();
			for (IdNameItem item: list){
				map.put(item.getId(), item);
				super.addElement(item);
			}
		}
		
        public void setCatogery(Catogery c){
        	catogery = c;
        	if(map.isEmpty()==false){           		 
        		updateCatogery(catogery);            	
        	}
        }

		@Override
		public void addElement(Object obj) {
			IdNameItem item = (IdNameItem)obj;
			map.put(item.getId(),item);
			super.addElement(obj);
			updateCatogery(catogery);
		}

		@Override
		public boolean removeElement(Object obj) {
			IdNameItem item = (IdNameItem)obj;
			map.remove(item.getId());
			indexOf(item);
			return super.removeElement(obj);
		}

		//updates view based on passed catogery
		private void updateCatogery(Catogery category) {
			int [] arr = null;
			if (category == Catogery.ALL) 
				arr = all;
		    
		    else if (category == Catogery.BROWSER_AND_RECOVER) 
				arr = browseAndRecovery;
			
		    else if (category == Catogery.END_USER_SEARCH)
		    	arr = endUserSearch;
		    
		    else if (category == Catogery.COMPLIANCE_SEARCH)
		    	arr = complianceSearch;
		    
		    else if (category == Catogery.ENTITY_MANAGEMENT)
		    	arr = entityManagement;
		    
		    else if (category == Catogery.DATA_PROTECTION)
		    	arr = dataProtection;
		    
		    else if (category == Catogery.MEDIA_MANAGEMENT)
		    	arr = mediaManagement;
		    
		    else if (category == Catogery.COMMSERVE_MANAGEMENT)
		    	arr = commserveManagement;
		    
		    else if (category == Catogery.REPORT_MANAGEMENT)
		    	arr = reportManagement;
		    
		    super.clear();
			Iterator<Integer> i = map.keySet().iterator();
			while(i.hasNext()){
				Integer integer = i.next();
				if(contains(integer,arr))
					super.addElement(map.get(integer));
			}
		}
		
		//checks whether id is one of the ids in arr
		private boolean contains(int id, int [] arr){
			for (int i : arr){
				if(i == id)
					return true;
			}
			return false;
		}
		//capability ids of each category
		private void initlizeIDDatabase(){
			all = new int[]{
					1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,
			};
			
			browseAndRecovery = new int[]{
				20,22,13,3,18,16,15,
			};
			
			endUserSearch = new int[]{
				13,24,20,22,
			};
			
			complianceSearch = new int[]{
				13,COMPLIANCE_SEARCH,20,22,
			};
			
			entityManagement = new int[]{
				2,1,15,
			};
			
			dataProtection = new int[]{
				3,18,16,12,15,
			};
			
			mediaManagement = new int[]{
				8,10,4,26,11,15,
			};
			
			commserveManagement = new int[]{
				9,14,1,15,16,
			};
			
			reportManagement = new int[]{
				15,
			};
			
		}
		
	}

	/**
	 * Server requests, singleton lookups and the panels above all take their context from the
	 * group node, so the group field must be set before the first call.
	 */
	public IContext getContext()
    {
        return group.getContext();
    }

	/**
	 * Handles only the All Capabilities checkbox, and does nothing when the Search tab is absent.
	 * Checking the box enables the Search tab; unchecking it falls back to whether capability 25
	 * is assigned.
	 */
	@Override
	public void itemStateChanged(ItemEvent arg0) {
		if(arg0.getSource() == allCapabilitiesField){
			if(tabbedPane.indexOfTab(SecurityStringBank.Search.getI18n()) != -1 ){
				if (allCapabilitiesField.isSelected()) {				
					tabbedPane.setEnabledAt(tabbedPane.indexOfTab(SecurityStringBank.Search.getI18n()), true);	
				}
				else {
					tabbedPane.setEnabledAt(tabbedPane.indexOfTab(SecurityStringBank.Search.getI18n()), isComplianceSearchSelected());
	    		}
			}
		}
	}
	
	/**
	 * True when All Capabilities is checked, or when the assigned list holds an item with id 25,
	 * the value of COMPLIANCE_SEARCH.
	 */
	private boolean isComplianceSearchSelected() {
		if (allCapabilitiesField.isSelected()) {				
			return true;	
		} 
		//Check if Compliance Search is selected
		else{
			for(int i = 0; i < groupCapsList.getActualModel().getSize();i++) {
				if (((IdNameItem)groupCapsList.getActualModel().getElementAt(i)).getId() == 25) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * A static renderer, so it reads the static userName. For a non-master user, an entry whose
	 * text equals that name is drawn grey on white, unselected, without focus and disabled; all
	 * other entries draw normally.
	 */
	private static class MyCellRenderer extends DefaultListCellRenderer
	{
	    public MyCellRenderer()
	    {
	        setOpaque(true);
	    }
	    public Component getListCellRendererComponent(JList list, Object value, int index,  boolean isSelected, boolean cellHasFocus)
	    {
	        setOpaque(true);
	            if(value.toString().equals(userName) && (RuntimeContext.instance().isMasterUser()==false)){
	                Component c=super.getListCellRendererComponent(list, value, index, false, false);
	                c.setForeground(Color.GRAY);
	                c.setBackground(Color.white);
	                c.setEnabled(false);
	                return c;
	            }else{
	            return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	            }
	    }
	}
}
