/*
 * Builds the search screen: a split pane with a criteria form of collapsible panes for content,
 * files, email and advanced options on the left, and result tabs on the right. Construction loads
 * server lists (static client and group lists, tags, content-indexing engines), and applyValues
 * copies a SearchInput into the widgets. populateInput reads the widgets back, checks the ranges
 * and fills a SearchInput. startSearch runs the request on a worker thread against the
 * presentation model's table model, while setDataLoading toggles the busy state and stop cancels
 * the loader. The static history vectors are shared by every panel, so typed values persist across
 * instances, and the factory methods place the panel in a frame, a tab or a dock feature,
 * optionally showing one side only.
 */
package telnerex.features.supersearch;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.pane.CollapsiblePane;
import com.jidesoft.pane.CollapsiblePanes;
import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.JideSplitPane;
import com.jidesoft.swing.JideTabbedPane;

import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.AppGroupHierarchy;
import telnerex.bizdata.appgroup.AppGroupStrings;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ClientsRootNode;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.HelpUtil;
import telnerex.components.StringBank;
import telnerex.components.ToStringComparator;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.component.AutoSuggestTextField;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.CVComponentComboBox;
import telnerex.cte.component.ComboboxDocument;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MyFrame;
import telnerex.cte.component.NamedSizeRangeCombo;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.ValidationException;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.calender.NamedDateComponent;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.FindAnimatedImage;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.component.tree.TreeUtils;
import telnerex.net.IdNameItem;
import telnerex.cte.net.NamedObject;
import telnerex.databrowse.ClientRootNode2;
import telnerex.features.FeatureFactory;
import telnerex.features.FeatureStringBank;
import telnerex.features.complience.ComplianceDirectorServerUtils;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.imagelevel.ImageFSBrowseDirNode;
import telnerex.ida.imagelevel.ImageFSBrowseDriveNode;
import telnerex.ida.notes.doc.NotesDocBrowseBackupSetNode;
import telnerex.ida.xChange.XmbFindDialog;
import telnerex.ida.xChange.mailbox.XmbBrowseBackupSetNode;
import telnerex.jobmanager.CXJob;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.DM2.SearchCriteria;
import telnerex.msgs.DM2ContentIndexing.CIEngineSelection;
import telnerex.msgs.DM2ContentIndexing.EntityToken;
import telnerex.msgs.DM2ContentIndexing.SearchEntitiesReq;
import telnerex.msgs.DM2ContentIndexing.SearchEntitiesResp;
import telnerex.msgs.DM2ContentIndexing.Tag;
import telnerex.msgs.EVGui.Clouds;
import telnerex.msgs.EVGui.FASTCloudListReq;
import telnerex.msgs.EVGui.FASTCloudListResp;
import telnerex.msgs.EVGui.utf8IdName;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.databrowse.Criteria;
import telnerex.net.GUIMessage;
import telnerex.net.NameNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreTaskPanelFactory;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TTFsBrowseBackupSetNode;
import telnerex.treenode.UsersNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.ContainerOrderFocusTraversalPolicy;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.lang.ref.WeakReference;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;

/**
 * Implements ServerSorter so a click on a result column header reaches sort, which reruns the
 * search with that column as the server sort key instead of sorting rows locally.
 */
@SuppressWarnings({"serial", "unchecked", "unused" })
public class SearchInputPanel extends JPanel implements SearchResultTable.ServerSorter, SearchUIConstants, CommCellAware {

    // Selects which candidate list a chooser dialog or suggestion filter uses. getAvailableList
    // only handles CLIENTS, CLIENT_GROUPS and TAGS, and StartsWithFilter only CLIENTS,
    // CLIENT_GROUPS and USERS. Every other value yields an empty list there.
    public static enum DataType {
        CLIENTS, CLIENT_GROUPS, USERS, USERGROUP, FILEFOLDER, TAGS
    }

    // The history vectors are static, so all panels in the process share them. Each one is the
    // item list of a combo built by createAutoCompleteTF, which appends newly typed text when the
    // editor loses focus, so a value entered in one panel is suggested in the next.
    private static final Vector<String> searchHistory       = new Vector<String>();

    private static final Vector<String> namePatternHistory  = new Vector<String>();
    private static final Vector<String> vmPatternHistory  = new Vector<String>();
    private static final Vector<String> volumePatternHistory  = new Vector<String>();
    private static final Vector<String> subjectHistory      = new Vector<String>();
    private static final Vector<String> fromHistory         = new Vector<String>();
    private static final Vector<String> toHistory           = new Vector<String>();
    private static final Vector<String> ccHistory           = new Vector<String>();
    private static final Vector<String> bccHistory          = new Vector<String>();
    private static final Vector<String> mailHistory         = new Vector<String>();
    private static final Vector<String> usersHistory        = new Vector<String>();

    private static final Vector<String> userGroupsHistory   = new Vector<String>();
    private static final Vector<String> userAccesibleHistory    = new Vector<String>();
    private static final Vector<String> attachmentsList     = new Vector<String>();
    private static final Vector<String> jobIdList         	= new Vector<String>();

    // Holds leftPanel and rightPanel. showRightPaneOnly and showLeftPaneOnly bypass it by adding
    // one pane directly to this panel's center.
    private JideSplitPane splitPane = new JideSplitPane(JideSplitPane.HORIZONTAL_SPLIT);
    // Registered on the files panel and the search panes through setPolicyFor. resetPolicy
    // switches it off and on around bulk widget changes. dispose sets it to null.
    MyFocusTraversalPolicy        focusPolicy       = new MyFocusTraversalPolicy();
    // Assigned only part-way through the constructor. Code that runs before that point reads
    // model.getContext() instead, and initGUI, which reads this field, runs after it is set.
    private SearchContext         context;
    // One zone panel is handed to all three date components, so modified, received and backup
    // times are interpreted in the same selected time zone.
    private TimeZonePanel         tzPanel           = new TimeZonePanel(2);
    private SearchPresentationModel        model;
    // Created only in createQuickSerachPanel, and only for non-pre-70 contexts that get the
    // content pane. It stays null otherwise, which is why applyValues and populateInput check it
    // before touching the stored criteria.
    AdvancedSearchPanel advancedSearchPanel = null;
    // Null until createSearchResultPanel runs inside initGUI. The SearchAction table listener
    // checks it for null because that listener can fire early.
    private SearchResultTable     resultTable       = null;
    private JButton               searchBut;
    private JButton               stopBut;
    // Content query text. A key listener added in createQuickSerachPanel clicks searchBut when
    // Enter is released in its editor.
    private final JComboBox searchCombo         = createAutoCompleteTF(searchHistory, true);
    private final JComboBox namePatternCombo    = createAutoCompleteTF(namePatternHistory, true);
    private final NamedDateComponent      modifiedDate      = new NamedDateComponent(tzPanel);
    private final NamedDateComponent      receiveDate       = new NamedDateComponent(tzPanel);
    private final NamedDateComponent      indexingTime      = new NamedDateComponent(tzPanel);
    private final JComboBox       subjectCombo      = createAutoCompleteTF(subjectHistory, true);
    private final JComboBox       fromCombo         = createAutoCompleteTF(fromHistory, true);
    private final JComboBox       toCombo           = createAutoCompleteTF(toHistory, true);
    private final JComboBox       ccCombo           = createAutoCompleteTF(ccHistory, true);
    private final JComboBox       bccCombo          = createAutoCompleteTF(bccHistory, true);
    // Refilled with NameNameItem entries from allTags each time the tag chooser opens in
    // getAvailableList.
    private final DefaultComboBoxModel  tagsList          = new DefaultComboBoxModel();
    // Items are NamedObject values whose object is the column key string. populateInput sends that
    // key as sortBy, and setSortBy selects the item whose key equals the stored one.
    private final JComboBox       sortBy            = new JComboBox(SearchResultsModel.getServerSortableColumns());
    private final JCheckBox       oldSearchCh       = new JCheckBox(SupersearchStringBank.Search_data_from_pervious_release.getI18n());
    // Its selected state is passed to setCaseInSensitive in populateInput, and applyValues writes
    // it back into the stored advanced input.
    private final JCheckBox       caseSensitive       = new JCheckBox(SupersearchStringBank.Case_InSensitive_Search.getI18n());
    // When selected, populateInput copies the context's backup set id into the advanced input, the
    // same as when the context entity is a backup set.
    private final JCheckBox       searchWithinBackupset       = new JCheckBox(StringBank.SEARCH_WITHIN_BACKUPSET.getI18n());
    private final JComboBox       vmPatternCombo    = createAutoCompleteTF(vmPatternHistory, true);
    private final JComboBox       volumePatternCombo    = createAutoCompleteTF(volumePatternHistory, true);
    // Starts at the user's browser page size preference, and applyValues resets it to that
    // preference rather than to the stored input. NumericDocument keeps it between 1 and
    // Integer.MAX_VALUE.
    private final JNumericTextField       pageSizeTF        = new JNumericTextField(UserPreferences.instance().getBrowserPageSize()
                                                                    + "", new NumericDocument(1L, Integer.MAX_VALUE));
    // Sampling interval passed to setSampling. It starts at 1, the lowest value the document
    // allows.
    private final JNumericTextField       samplerTF         = new JNumericTextField("1", new NumericDocument(1L, Integer.MAX_VALUE),SupersearchStringBank.Results.getI18n());
    // Not final because dispose sets it to null. Values are in KB, converted to bytes in
    // populateInput and back in applyValues.
    private NamedSizeRangeCombo   sizeCombo         = new NamedSizeRangeCombo();
    // A JTextField with suggestions. Its filter is built for FILEFOLDER, which StartsWithFilter
    // gives no candidates, so it behaves as free text unless the browse button fills it.
    private final AutoSuggestTextField searchFolderCombo  = new AutoSuggestTextField(
                                                                    new StartsWithFilter(DataType.FILEFOLDER));
    private final JComboBox mailSearchFolderCombo   = createAutoCompleteTF(mailHistory, true);
    // The client, group and backup set combos are built in the constructor because their items
    // come from context lists that are not ready when the fields are initialised.
    private JComboBox       clientsCombo        = null;
    private JComboBox       clientGroupsCombo   = null;
    private JComboBox       backupsetCombo   = null;
    private final JComboBox       usersOwnerField       = createAutoCompleteTF(usersHistory, true);
    private final JComboBox       userGroupOwnerField   = createAutoCompleteTF(userGroupsHistory, true);
    private final JComboBox       usersAccessibleField      = createAutoCompleteTF(userAccesibleHistory, true);
    private final JComboBox		jobIdCombo				=	createAutoCompleteTF(jobIdList, true);
    // Sent both as the expand-user-group flag and as the owner group breakdown, as 1 or 0 and as a
    // boolean.
    private final JCheckBox		expandUserGroup				=	new JCheckBox(SearchUIConstants.EXPAND_GROUP);
    private EntityTree            applicationTree;
    // Shows applicationTree as its editor. getSelectedIDAs reads the tree's selected groups, not
    // the combo text.
    private CVComponentComboBox     applicationCombo;
    private String                title;
    private JScrollPane           scroller;
    // Built on first use by the old-style Advanced button as one of two AdvanceSearchNG types,
    // chosen by whether the context is a mail search. Clear resets it to null so the next open
    // starts fresh, and getSearchCriteria appends its summary text while it is set.
    private AdvancedSearch        advancedSearchContent;
    // Their visibility decides which sections populateInput validates, applyAppTypeSelection
    // toggles and getSearchCriteria writes out.
    private CollapsiblePane       filesTask;
    private CollapsiblePane       emailTask;
    private final JComboBox       attachmentNameCombo   = createAutoCompleteTF(attachmentsList, true);
    // Holds language codes from supportedLangs. The constructor's renderer shows each code as a
    // display name, and populateInput sends the selected code as a string.
    private final JComboBox 		languages = new JComboBox(SearchUIConstants.supportedLangs);
    // Non-editable text of ";"-joined tag names, filled only through the tag chooser or
    // applyValues. It is created in createAdvancedSerachPanel.
    private JTextField 			tagCombo = null; 
    private final JCheckBox			lemmatizationCb = new JCheckBox(SupersearchStringBank.UseLemmatization.getI18n());
	private final JCheckBox			synonmSearchCb = new JCheckBox(SupersearchStringBank.SynonymSearch.getI18n());
	// Starts with an empty model, which loadCIEnginesForSearch replaces when the server replies
	// with a cloud list.
	private final JComboBox contentIndexingEnginesCB		= new JComboBox();
	
	// Appears only in the tag chooser dialog. getOptionsFlag turns it into the 0x0600 option bits,
	// and applyValues reads those bits back.
	private final JCheckBox     excludeTagsCb = new JCheckBox(SupersearchStringBank.ExcludeSelectedTags.getI18n());
	// Filled by isLeafNode in end-user mode and passed as the item list of backupsetCombo.
	// populateInput falls back to its first entry when the combo is hidden.
	private final Vector<CommNetTreeNode> listBackupsetNodes = new Vector<CommNetTreeNode>();

    // Lets other code read or change the engine list loaded for this panel.
    public JComboBox getContentIndexingEnginesCB() {
		return contentIndexingEnginesCB;
	}

	// Builds the tree, combos and panes in a fixed order: isLeafNode must fill listBackupsetNodes
	// before backupsetCombo reads it, allTags must be loaded before initGUI and applyValues read
	// it, and the engine list must be loaded before applyValues selects an engine in it.
	public SearchInputPanel(SearchPresentationModel model) {
        // BorderLayout lets initSplitPane, showRightPaneOnly and showLeftPaneOnly each fill the
        // panel by adding to the center.
        super(new BorderLayout());
        this.model = model;
        // The tree is rooted at a node labelled ALL. applicationCombo wraps it, and setAppGroups
        // and getSelectedIDAs read its leaf selections.
        applicationTree = new EntityTree(AppGroupHierarchy.createHierarchy(getContext(),StringBank.ALL.getI18n()));
        applicationCombo = new CVComponentComboBox(applicationTree);
        
        // CommCellFactory returns the same vector for a given DataType, so every panel on this
        // context shares it and sees what the first panel added.
        Vector staticList = CommCellFactory.instance(getContext()).getStaticList(DataType.CLIENTS);
        clientsCombo = createAutoCompleteTF(staticList, true);

        Vector staticGroupList = CommCellFactory.instance(getContext()).getStaticList(
                                        DataType.CLIENT_GROUPS);
        // The static client and group lists are filled only once. The first panel adds a null
        // entry, then the client list itself as one element, so later panels reuse the filled
        // vectors.
        if (staticList.size() == 0) {
            // start with an empty entry, then add all clients
            staticList.add(null);
            staticList.add(ClientsNode.instance(getContext()).getAllClients());

            staticGroupList.add(null);
            // End users get only the null entry in the client group list.
            if (!RuntimeContext.instance().isEndUserEnabled())
            	staticGroupList.add(ClientGroupsNode.instance(getContext()).getChildrens());
        }
        // Built only after the vector has been filled, so the first panel's combo already sees the
        // null entry and the group list.
        clientGroupsCombo = createAutoCompleteTF(staticGroupList, true);
        if (RuntimeContext.instance().isEndUserEnabled())
        {
        	// In end-user mode, the backup set choices are the mailbox and Notes backup sets found
        	// below the context node.
        	isLeafNode((CommNetTreeNode)model.getContext().getNode());
        }
        // The popup is at least as wide as the preferred width, so long grandparent\parent\name
        // labels are not cut off.
        backupsetCombo = new JComboBox(listBackupsetNodes){
        	 @Override
        	public Dimension getSize() {
             Dimension size = super.getSize();
            size.width = Math.max(size.width,
                    getPreferredSize().width);
            return size;
        	}
        	}; 
        // The backup set chooser is shown only when there is more than one backup set to pick
        // from.
        backupsetCombo.setVisible(listBackupsetNodes.size()>1?true:false);
        backupsetCombo.setRenderer(new DefaultListCellRenderer(){
        	@Override
        	public Component getListCellRendererComponent(JList list,Object value,int index,boolean isSelected,boolean cellHasFocus){
        		 Component renderer = super.getListCellRendererComponent(list, value,index, isSelected,
                    cellHasFocus);
        		
        		if (renderer instanceof JLabel && value != null) {
        			// Shows and tooltips each entry as grandparent\parent\name. The item must have
        			// a parent and a grandparent, or the call fails.
        			StringBuilder toolTipText=new StringBuilder(((CommNetTreeNode)(((CommNetTreeNode)value).getParentNode().getParentNode())).toString())
        			.append("\\").append(((CommNetTreeNode)value).getParentNode().toString()).append("\\").append(value.toString());
        			
        	         	((JLabel)renderer).setText(toolTipText.toString());
        	         	((JLabel)renderer).setToolTipText(toolTipText.toString());      	
        	     }
        		return renderer;  
        	}
        });
        // From here on the field is set. initGUI and applyValues depend on it, so they must stay
        // below this line.
        context = model.getContext();
        // Tags are fetched only for non-pre-70 searches. allTags stays null otherwise, and
        // applyValues and getTags loop over it.
        if (!context.isPre70Search())
            allTags = ComplianceDirectorServerUtils.getInstance(getContext()).getTags();
        // The zone panel starts on the browse time zone. applyValues then switches it to the
        // default time zone.
        tzPanel.setBrowseTimeZone();
        tzPanel.setOpaque(false);
        setOpaque(false);
        // Builds the left criteria pane and the right results pane and puts them in the split
        // pane. It reads context, listBackupsetNodes and the combos created above.
        initGUI();
        // Runs after initGUI so the mnemonics are assigned to the widgets that now exist.
        Utils.setMnemonic(this);
        // The advanced-criteria checkbox starts disabled. It is enabled only after the advanced
        // dialog is confirmed or when applyValues selects it.
        advancedSearchCB.setEnabled(false);
        // The selection defaults to the JVM language code. applyValues replaces it with the stored
        // language when the input has advanced values.
        languages.setSelectedItem(Locale.getDefault().getLanguage());
        languages.setRenderer(new DefaultListCellRenderer() {
        @Override
           public Component getListCellRendererComponent(JList list,Object value,int index,boolean isSelected,boolean cellHasFocus) {
        	// The combo holds language codes. Each is shown as its display name in the default
        	// locale, with the default country added.
        	Locale langLocale = new Locale(value.toString(), Locale.getDefault().getCountry());
        	value = langLocale.getDisplayLanguage(Locale.getDefault());
        	return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            }
        });
        // Must run before applyValues, which selects the stored engine among the loaded items.
        loadCIEnginesForSearch();

		contentIndexingEnginesCB.setRenderer(new DefaultListCellRenderer() {
			@Override
			public Component getListCellRendererComponent(JList list,
					Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				Component renderer = super.getListCellRendererComponent(list,
						value, index, isSelected, cellHasFocus);
				// The engine combo mixes two item types: Unity servers from the wrapper class, and
				// FAST clouds shown by their own name.
				if (value instanceof UnityServers) {
					((JLabel) renderer)
							.setText(((UnityServers) value).unityServerName);
					((JLabel) renderer).setIcon(ImageManager.getInstance()
							.getIcon("unityNodeIcon"));
				} else if (value instanceof utf8IdName) {
					((JLabel) renderer).setText(((utf8IdName) value).getName());
					((JLabel) renderer).setIcon(ImageManager.getInstance()
							.getIcon("cloudNodeIcon"));
				}
				return renderer;
			}
		});
        // Stored values are not applied when the context application is a SharePoint document
        // type.
        if (!GUIMessage.isSharePointDoc(model.getContext().getAppIdItem().getApplicationId()))
        applyValues(model.getBean());

        // Clicking, rather than setSelected, fires the listener that hides the advanced-only
        // fields for old-style searches.
        if (context.isPre70Search()) {
            oldSearchCh.doClick();
            title = StringBank.FIND.getI18n();
        } else {
            title = StringBank.SEARCH.getI18n();
        }
        
    }

    // Collects the mailbox and Notes backup set nodes below the given node.
    private void isLeafNode(CommNetTreeNode node)
    {
    	CommNetTreeNode currentNode = null;
    	
   	  // Children are visited in order. A matching backup set node is collected and its own subtree
   	  // is not searched, while any other child is searched recursively, so the list follows
   	  // depth-first order and its first entry is the fallback used by populateInput.
   	  for(int j=0;j< node.getChildCount();j++)
   	  {
   		  currentNode = (CommNetTreeNode)node.getChildAt(j);
   		  if (((Object) currentNode instanceof XmbBrowseBackupSetNode) || ((Object) currentNode instanceof NotesDocBrowseBackupSetNode))
          {
   			  listBackupsetNodes.add(currentNode);
          }
   		  else
   			  isLeafNode(currentNode);
   	  }
    }

    // Gives access to the presentation model that owns the table model and the search input bean.
    public SearchPresentationModel getModel() {
        return model;
    }

    // Set as a side effect by both getDriveNode overloads to the node directly under the drive.
    // applyValues reads it right after calling them.
    private ImageFSBrowseDirNode volumeNode=null;
    
	// Recursively climbs to the first ancestor that is a drive node. As a side effect it stores
	// the child directly under the drive in volumeNode, which applyValues then reads. The node
	// must have a drive ancestor, or the walk ends on a null parent.
	private ImageFSBrowseDriveNode getDriveNode(CommNetTreeNode imgFSBrowseDirNode) {
		// Example: with drive D, then volume V, then dir A, then dir B, a call on B recurses to A
		// and then to V. V's parent is the drive, so volumeNode becomes V and D is returned.
		if (imgFSBrowseDirNode.getParent() instanceof ImageFSBrowseDriveNode) {
			 volumeNode=(ImageFSBrowseDirNode) (Object) imgFSBrowseDirNode;
			return (ImageFSBrowseDriveNode) imgFSBrowseDirNode.getParent();
		}
		return getDriveNode((CommNetTreeNode) imgFSBrowseDirNode.getParent());
	}
	
	// Folder user objects collected from the deepest node upward. The two-argument getDriveNode
	// empties it once it has copied them into entirePath.
	private final List<String> pathList = new ArrayList<String>();
	// Replaced with a fresh buffer by applyValues before each two-argument getDriveNode call,
	// which appends to it.
	private StringBuffer entirePath=null;
	// The left DockableFrame. updateTitle rewrites its title with the time range of each search.
	DockableFrame leftPanel;
	JComponent rightPanel;
	// Busy animation over the result table. It is installed as the glass pane of whatever frame
	// shows the panel, and setDataLoading starts and stops it.
	private FindAnimatedImage findAnimatedImage;
	// Loaded in the constructor for non-pre-70 contexts and refreshed whenever the tag chooser
	// opens. applyValues and getTags map between tag ids and names through it.
	protected List<Tag> allTags;
	private String pattern;
	// Shows the model's selected items in the second result tab.
	SearchResultTable selectedItemsTable;
   
	// Walks up to the drive node and appends the collected folder names to entirePath.
	private ImageFSBrowseDriveNode getDriveNode(CommNetTreeNode imgFSBrowseDirNode,String slash) {
		// Base case: this node sits directly under the drive. Its own name is added last, so it
		// comes first after the list is reversed.
		if (imgFSBrowseDirNode.getParent() instanceof ImageFSBrowseDriveNode) {
			if((Object) imgFSBrowseDirNode instanceof ImageFSBrowseDirNode){
			 // The node directly under the drive is added here, because the check at 418 only adds
			 // nodes whose parent is a directory.
			 pathList.add((String) ((ImageFSBrowseDirNode) (Object) imgFSBrowseDirNode).getUserObject());	
			}
			volumeNode=(ImageFSBrowseDirNode) (Object) imgFSBrowseDirNode;
			// The list is appended from the end, so the folder nearest the drive comes first.
			// Example: drive C:, then Users, docs and sub, with "\" gives C: plus
			// "\Users\docs\sub".
			for(int size=pathList.size();size>0;size--){
				entirePath.append(slash)
				.append(pathList.get(size-1));
			}
			pathList.clear();
			return (ImageFSBrowseDriveNode) imgFSBrowseDirNode.getParent();
		}
		if(imgFSBrowseDirNode.getParent() instanceof ImageFSBrowseDirNode){
		 pathList.add((String)((ImageFSBrowseDirNode) (Object) imgFSBrowseDirNode).getUserObject());
		}
		return getDriveNode((CommNetTreeNode) imgFSBrowseDirNode.getParent(),slash);
	} 
    // Copies a SearchInput into the widgets. For some application ids it first fills in patterns
    // and folder paths from the context node, changing sinput itself.
    private void applyValues(SearchInput sinput) {
        // The content and name pattern apply to every application. The id-specific defaults below
        // only rewrite sinput before the pattern combos are filled.
        setSelectedValue(searchCombo, sinput.getContentString());
        setSelectedValue(namePatternCombo, sinput.getNamePattern());
        // For VM backup sets empty patterns default to "*"
        if (context.getAppIdItem().getApplicationId() == 106 ) {
        	if(context.getAppIdItem().get_type_() == EntityType.BACKUPSET_ENTITY)
        	{
                if(sinput.getVmPattern() == null || sinput.getVmPattern().isEmpty())
                	sinput.setVmPattern("*");
                if(sinput.getVolumePattern() == null || sinput.getVolumePattern().isEmpty())
                	sinput.setVolumePattern("*");
        	}

        	// For application 106 an empty file folder is replaced with an empty folder path.
        	if(sinput.getFileSearchFolder() == null || sinput.getFileSearchFolder().isEmpty())
        	sinput.setFolderPath("");
        	// The selected drive's display name becomes the VM pattern, and the volume defaults to
        	// "*" if none is stored.
        	if( (Object) context.getNode() instanceof ImageFSBrowseDriveNode)
        	{
        		sinput.setVmPattern(((ImageFSBrowseDriveNode) (Object) context.getNode()).getDisplayName());	
        		if(sinput.getVolumePattern() == null || sinput.getVolumePattern().isEmpty())
                	sinput.setVolumePattern("*");	
        	} 
        	           	
        	if( (Object) context.getNode() instanceof ImageFSBrowseDirNode)
        	{
        		ImageFSBrowseDirNode dirNode=(ImageFSBrowseDirNode) (Object) context.getNode();
        		// Example: a directory named vol1 directly under a drive named vm1 gives VM
        		// pattern vm1 and volume pattern vol1.
        		if(context.getNode().getParent() instanceof ImageFSBrowseDriveNode){
            	ImageFSBrowseDriveNode driveNode=(ImageFSBrowseDriveNode) context.getNode().getParent();
            	sinput.setVmPattern(driveNode.getDisplayName());
            	sinput.setVolumePattern(dirNode.getDisplayName());
            	} else {
            	 // Deeper directory: the VM name comes from the drive ancestor, and the volume
            	 // from the node just below it, which getDriveNode stores in volumeNode.
            	 ImageFSBrowseDriveNode driveNode=getDriveNode(context.getNode());
            	sinput.setVmPattern(driveNode.getDisplayName());
            	sinput.setFolderPath(dirNode.getDisplayName());
            	sinput.setVolumePattern(volumeNode.getDisplayName());
            	}
        	}
        }
        
        // Application 65 joins folder paths with a backslash and 75 with a forward slash. Each
        // starts from the drive node's user object.
        if (context.getAppIdItem().getApplicationId() == 65 || context.getAppIdItem().getApplicationId() == 75) {
           // The folder path becomes the drive's user object, so the search starts at that drive.
           if( (Object) context.getNode() instanceof ImageFSBrowseDriveNode)
        	{
        		ImageFSBrowseDriveNode driveNode=(ImageFSBrowseDriveNode) (Object) context.getNode();
        		sinput.setFolderPath((String) driveNode.getUserObject());        		
        	}
        	if( (Object) context.getNode() instanceof ImageFSBrowseDirNode)
        	{
        		ImageFSBrowseDirNode dirNode=(ImageFSBrowseDirNode) (Object) context.getNode();
        		// One level below the drive. Example: drive C: and directory data give "C:\data"
        		// for 65 and "C:/data" for 75.
        		if(context.getNode().getParent() instanceof ImageFSBrowseDriveNode){
            	ImageFSBrowseDriveNode driveNode=(ImageFSBrowseDriveNode) context.getNode().getParent();
            	if (context.getAppIdItem().getApplicationId() == 65)
            		sinput.setFolderPath((String) driveNode.getUserObject()+ "\\" + (String) dirNode.getUserObject());
            	if (context.getAppIdItem().getApplicationId() == 75)
            		sinput.setFolderPath((String) driveNode.getUserObject()+ "/" + (String) dirNode.getUserObject());
            	} else {
            	 if (context.getAppIdItem().getApplicationId() == 65){
            		 // entirePath must be a fresh buffer before each getDriveNode call, or path
            		 // parts would pile up across calls.
            		 entirePath=new StringBuffer();
            		 // The drive's user object is prefixed to the joined path that getDriveNode
            		 // wrote into entirePath during this same call.
            		 sinput.setFolderPath((String) getDriveNode(context.getNode(),"\\").getUserObject()+entirePath.toString());
            	 }
            	 if (context.getAppIdItem().getApplicationId() == 75){
            		 entirePath=new StringBuffer();
            		 sinput.setFolderPath((String) getDriveNode(context.getNode(),"/").getUserObject()+entirePath.toString());
            	 }
            	}
        	}
        }
        // The pattern combos are filled only after the id-specific code above has rewritten the
        // patterns in sinput.
        setSelectedValue(vmPatternCombo, sinput.getVmPattern());
        setSelectedValue(volumePatternCombo, sinput.getVolumePattern());
        setSelectedValue(toCombo, sinput.getTo());
        // The zone panel is reset before the dates are applied. indexingTime and receiveDate share
        // it.
        tzPanel.setDefaultTimeZone();
        setSelectedValue(subjectCombo, sinput.getSubject());
        setSelectedValue(fromCombo, sinput.getFrom());
        setSelectedValue(ccCombo, sinput.getCC());
        setSelectedValue(bccCombo, sinput.getBCC());
        // A null folder leaves the field as it is, because setValue returns early on null.
        setValue(searchFolderCombo, sinput.getFileSearchFolder());
        setSelectedValue(mailSearchFolderCombo, sinput.getMailSearchFolder());
        // Sampling comes from the input, while the page size always comes from user preferences.
        samplerTF.setInt(sinput.getSampling());
        pageSizeTF.setInt(UserPreferences.instance().getBrowserPageSize());
        // Each date component takes a from and to time plus a named range, which may select a
        // preset instead of explicit times.
        indexingTime.setTime(sinput.getFromTime(), sinput.getToTime(), sinput.getNamedBackupTime());
        receiveDate.setTime(sinput.getReceiveFromDate(), sinput.getReceiveToDate(),
            sinput.getNamedReceivedTime());
        // The widgets set below keep their current values when the input carries no advanced part.
        if (sinput.getAdvancedSearchInput() != null) {
            modifiedDate.setTime(sinput.getAdvancedSearchInput().getModifiedFromDate(), sinput
                .getAdvancedSearchInput().getModifiedToDate(), sinput.getAdvancedSearchInput()
                .getNamedModifiedTime());
            // Stored sizes are in bytes and the combo works in KB. For example, 2048 becomes 2,
            // and populateInput multiplies by 1024 again.
            sizeCombo.setValue(sinput.getAdvancedSearchInput().getSizeRangeMin() / 1024,
                sinput.getAdvancedSearchInput().getSizeRangeMax() / 1024);
            setSelectedValue(attachmentNameCombo, sinput.getAdvancedSearchInput().getAttachmentName());

            // Example: ids 4 and 7 resolving to clients a and b give "a;b;". setSelectedValue then
            // shows that text in the client combo.
            List clients = sinput.getAdvancedSearchInput().getClients();
            String list = "";
            // Client ids without a node are skipped. The rest are joined as "name;".
            for (Iterator iterator = clients.iterator(); iterator.hasNext();) {
                Integer type = (Integer) iterator.next();
                if (ClientsNode.instance(getContext()).getChildOfId(type) == null)
                    continue;
                list = list + ClientsNode.instance(getContext()).getChildOfId(type.intValue()) + ";";
            }
            // The joined client names rarely match a single combo item, so they usually end up as
            // the model's selected item and appear in the editor.
            setSelectedValue(clientsCombo, list);

            list = "";
            for (Iterator iterator = sinput.getAdvancedSearchInput().getClientGroups().iterator(); iterator
                .hasNext();) {
                Integer type = (Integer) iterator.next();
                // Group names are joined with no separator here, unlike clients.
                list = list + ClientGroupsNode.instance(getContext()).getChildOfId(type.intValue());
            }
            // An empty string still replaces the editor text, so stored inputs with no groups
            // clear the group field.
            setValue((JTextField) clientGroupsCombo.getEditor().getEditorComponent(), list);
            // Stored tag ids are turned into id and name items through allTags, and ids that are
            // not found there are dropped.
            List tags=new ArrayList();
                        for (Iterator iterator = sinput.getAdvancedSearchInput().getTags().iterator(); iterator
                .hasNext();) {
                String type = (String)iterator.next();
                // Tag ids are matched against allTags. This needs allTags to be non-null, which
                // holds only for non-pre-70 searches.
                for (Tag tag : allTags) {
                	if(tag.getId().equals(type))
                		tags.add(new NameNameItem(tag.getId(), tag.getName()));
				}
            }
            
            // getListString joins the items with ";", and a single tag gives its own text.
            setValue(tagCombo, tags);
            
            // Owner and access lists set the editor text only when present, since setValue ignores
            // null.
            setValue((JTextField) usersOwnerField.getEditor().getEditorComponent(), sinput
                .getAdvancedSearchInput().getOwnerList());
            setValue((JTextField) userGroupOwnerField.getEditor().getEditorComponent(), sinput
                .getAdvancedSearchInput().getOwnerGroupList());
            setValue((JTextField) usersAccessibleField.getEditor().getEditorComponent(), sinput
                    .getAdvancedSearchInput().getFileAccessList());
            setSelectedValue(jobIdCombo, sinput.getAdvancedSearchInput().getSearchJobId());

            // With no stored application types, the context application preselects the tree. Any
            // id above 0 counts.
            if (model.getContext().getAppIdItem().getApplicationId() > 0
            		&& sinput.getAdvancedSearchInput().getIDAs().size() == 0) {
                ArrayList list2 = new ArrayList();
                list2.add(model.getContext().getAppIdItem().getApplicationId());
                setAppGroups(list2);

            } else
                setAppGroups(sinput.getAdvancedSearchInput().getIDAs());
            // Selects the sort column whose key equals the stored sortBy. The selection is
            // unchanged when nothing matches.
            setSortBy(sinput);
            // Restores the checkboxes, language and engine stored in the advanced input.
            expandUserGroup.setSelected(sinput.getAdvancedSearchInput().isExpandUsergroup());
            lemmatizationCb.setSelected(sinput.getAdvancedSearchInput().getLemmatization());
            languages.setSelectedItem(sinput.getAdvancedSearchInput().getLanguage());
            // 0x0600 is the same bit mask that getOptionsFlag sets for excluded tags.
            excludeTagsCb.setSelected((sinput.getAdvancedSearchInput().getOptions()&0x0600) != 0);
            synonmSearchCb.setSelected(sinput.getAdvancedSearchInput().getSynonymSearch());
            
			// Selects the stored engine only if one with the same id and name was loaded from the
			// server.
			setSelectedCIEngineIndex(sinput.getAdvancedSearchInput()
					.getSelectedCIEngine());
			
			// The stored criteria are copied only when the advanced panel exists, which is for
			// non-pre-70 contexts with the content pane.
			if (advancedSearchPanel != null) {
				advancedSearchPanel.emailCriteria = sinput
						.getAdvancedSearchInput().getEmailCriteria();
				advancedSearchPanel.fileCriteria = sinput
						.getAdvancedSearchInput().getFileCriteria();
				advancedSearchPanel.fql = sinput.getAdvancedSearchInput()
						.getFqlCriteria();
				// Any stored advanced criteria select the checkbox, so they are sent with the next
				// search.
				if (advancedSearchPanel.emailCriteria != null
						|| advancedSearchPanel.fileCriteria != null
						|| advancedSearchPanel.fql != null) {
					advancedSearchCB.setSelected(true);
				}
			}
            // This goes the other way: the stored flag is overwritten from the current checkbox
            // state.
            sinput.getAdvancedSearchInput().setCaseInSensitive(caseSensitive.isSelected());
            // Fills each entity combo from the stored entity map, keyed by the entity's field
            // name.
            entityPanel.setEntities(sinput.getAdvancedSearchInput().getEntityGroup());
        }

    }

	private void setSortBy(SearchInput sinput) {
		// A stored sortBy of null matches nothing, because equals is called on the column key.
		for (NamedObject item : SearchResultsModel.getServerSortableColumns()) {
		    if(((String)item.getObject()).equals(sinput.getAdvancedSearchInput().getSortBy())){
		    	sortBy.setSelectedItem(item);
		    break;
		    }    
		}
	}

	// A match needs both the id and the name, ignoring case. If nothing matches, the selection is
	// left unchanged.
	private void setSelectedCIEngineIndex(CIEngineSelection selectedEngine) {
		ComboBoxModel contentIndexingEnginesModel = contentIndexingEnginesCB
				.getModel();
		int engineCount = contentIndexingEnginesModel.getSize();
		// Each item is compared by its own type, so a cloud entry and a server entry with equal
		// ids are still told apart. selectedEngine must not be null.
		for (int i = 0; i < engineCount; i++) {
			Object item = contentIndexingEnginesCB.getItemAt(i);
			if (item instanceof utf8IdName) {
				utf8IdName fastCloud = (utf8IdName) item;
				if (fastCloud.getId() == selectedEngine.getCiEngineId()
						&& fastCloud.getName().equalsIgnoreCase(
								selectedEngine.getCiEngineName())) {
					contentIndexingEnginesCB.setSelectedIndex(i);
					break;
				}
			} else if (item instanceof UnityServers) {
				UnityServers unityServer = (UnityServers) item;
				if (unityServer.id == selectedEngine.getCiEngineId()
						&& unityServer.unityServerName
								.equalsIgnoreCase(selectedEngine
										.getCiEngineName())) {
					contentIndexingEnginesCB.setSelectedIndex(i);
					break;
				}
			}
		}
	}

    // A leaf group is selected when any of its application type ids is in idas.
    private void setAppGroups(List<Integer> idas) {
        // Every leaf is set or cleared, so groups selected earlier are replaced rather than
        // merged.
        for (Iterator iterator = TreeUtils.getLeafNodes((TreeNode) applicationTree.getModel().getRoot())
            .iterator(); iterator.hasNext();) {
            AppGroupHierarchy node = (AppGroupHierarchy) iterator.next();
            if (node != null && node.getGroup() != null)
                node.setSelected(!Collections.disjoint(node.getGroup().getApptypeIds(), idas));
        }
        // Updates the combo from the tree after the leaf selections change.
        applicationCombo.setTreeSelection();
    }

    // Shows the files and email panes to match the application groups selected in the tree.
    // Selecting the root, selecting nothing, or choosing the root label shows both. Otherwise a
    // selected mail group shows email and any other group shows files.
    private void applyAppTypeSelection() {
        if (applicationCombo != null && !context.isPre70Search()) {
            TreeNode root = (CommNetBrowseBaseNode) ((EntityTree) applicationCombo.getEditorComponent())
                .getModel().getRoot();
            boolean selected = false;
            // Example: with the root labelled All, a combo showing "All" starts with the root
            // label, so both panes show.
            selected = ((CommNetBrowseBaseNode) root).isSelected()
                || applicationCombo.getSelectedItem() == null
                || applicationCombo.getSelectedItem().equals("")
                || applicationCombo.getSelectedItem().toString()
                    .startsWith(((CommNetBrowseBaseNode) root).toString());
            filesTask.setVisible(selected);
            emailTask.setVisible(selected);
            // Only the top-level groups are checked. A group counts when it or any child is
            // selected.
            for (Enumeration iterator = ((CommNetBrowseBaseNode) root).children(); iterator
                .hasMoreElements();) {
                CommNetBrowseBaseNode node = (CommNetBrowseBaseNode) iterator.nextElement();
                if (node.isSelected() || node.isChildSelected()) {
                    boolean isMail = false;
                    isMail = node.toString().equals(AppGroupStrings.EXCHANGE_MAIL)
                        || node.toString().equals(AppGroupStrings.LOTUS_NOTES);

                    // Panes are only switched on, never off, so a mix of mail and non-mail groups
                    // shows both.
                    if (!filesTask.isVisible())
                        filesTask.setVisible(!isMail);
                    if (!emailTask.isVisible())
                        emailTask.setVisible(isMail);
                }
            }
        }
    }

    // A list is joined with ";". Null leaves the field as it is.
    private void setValue(JTextField jComboBox, Object value) {
        if (value == null)
            return;
        value = getListString(value);
        jComboBox.setText(value.toString());
    }

    // Sets the editor item directly, without matching against the model, so null and unknown
    // strings are shown as given.
    private void setValue(JComboBox jComboBox, String value) {
        jComboBox.getEditor().setItem(value);
    }

    // Matches the value against combo items ignoring case. If none matches, the value is set as
    // the model's selected item, so it appears in the editor.
    private void setSelectedValue(JComboBox jComboBox, Object value) {
        if (value == null)
            return;
        value = getListString(value);
        ComboBoxModel model = jComboBox.getModel();
        boolean sameValueFound = false;
        // Every index is checked without stopping, so the last case-insensitive match wins.
        // Example: items Alpha and beta with value BETA select index 1 and show BETA in the
        // editor.
        for (int i = 0; i < model.getSize(); i++) {
            if (model.getElementAt(i) != null)
                if (model.getElementAt(i).toString().equalsIgnoreCase(value.toString())) {
                    jComboBox.setSelectedIndex(i);
                    sameValueFound = true;
                }
        }
        // On a match the editor text is rewritten with the value itself, keeping its own case.
        if (!sameValueFound)
            model.setSelectedItem(value);
        else
            setValue((JTextField) jComboBox.getEditor().getEditorComponent(), value);
    }

    // The buttons sit right-aligned at the bottom, and the criteria panes fill the center inside a
    // scroller.
    private DockableFrame createLeftPanel() {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
        panel.setOpaque(false);
        // Uses SearchAction, which startSearchInDockFrame later replaces with an action that opens
        // a separate results feature.
        searchBut = new JideButton();
        searchBut.setOpaque(true);
        searchBut.setAction(new SearchAction());
        panel.add(searchBut);
        // Labelled Clear at first. setDataLoading switches it to Stop while a search runs and back
        // to Clear afterwards.
        stopBut = new JideButton(new StopAction());
        stopBut.setOpaque(true);
        panel.add(stopBut);
        // Schedule is offered only for non-pre-70 searches, not for application 93, and not in
        // end-user mode.
        if (!context.isPre70Search() && context.getAppIdItem().getApplicationId() != 93 && !RuntimeContext.instance().isEndUserEnabled()) {
            JideButton button = new JideButton(new SearchAndRetrieveAction());
            panel.add(button);
            button.setOpaque(true);
        }
        JideButton button = new JideButton(StringBank.HELP.getI18n());
        button.setOpaque(true);
        button.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
				HelpUtil.showHelp(SearchInputPanel.this);
			}
        });
        panel.add(button);
        // The frame title tells a search from a find. updateTitle resets it to the same base
        // before adding a range.
        DockableFrame frame = new DockableFrame();
        if (!context.isPre70Search())
            frame.setTitle(SupersearchStringBank.Search_Options.getI18n());
        else
        	frame.setTitle(SupersearchStringBank.Find_Options.getI18n());
        Container contentPane = frame.getContentPane();
        contentPane.setLayout(new BorderLayout(0, 0));
        // scroller is assigned here and used by MyFocusTraversalPolicy to scroll the next field
        // into view.
        contentPane.add(scroller = new JScrollPane(createSearchRequestPanel()));
        contentPane.add(panel, BorderLayout.SOUTH);
        return frame;
    }

    private void initGUI() {
        // Both panes must exist before initSplitPane, which adds them in this order.
        leftPanel = createLeftPanel();
        rightPanel = createSearchResultPanel();
        initSplitPane();
    }

    private void initSplitPane() {
        splitPane.addPane(leftPanel);
        splitPane.addPane(rightPanel);
        // The left pane prefers a 200 px width.
        leftPanel.setPreferredSize(new Dimension(200, 600));
        // Divider 0 starts near the left edge at 8 px.
        splitPane.setDividerLocation(0, 8);
        splitPane.setShowGripper(true);
        add(splitPane);
    }

    public SearchResultTable getSelectedItemsTable() {
		return selectedItemsTable;
	}

	private JComponent createSearchResultPanel() {
        // This static flag is shared by every SearchResultTable. The last panel built decides its
        // value.
        SearchResultTable.isPre70Search = context.isPre70Search();
        // The table's own search field calls searchWithinResult with the text of the field that
        // fired.
        resultTable = new SearchResultTable(getContext(), model, model.getTableModel(), new CTEAction("",
            new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    searchWithinResult(((JTextField) e.getSource()).getText());
                }
            }), false) {
            
            @Override
            public void sendRequest(SearchInput input) {
                // Requests made from the result table, such as a similarity search, go through the
                // normal search path.
                startSearch(input);
            }
        };
        // Tied to resultTable, and used as the glass pane by showIntoWindow, setGlassPane and the
        // dock search.
        findAnimatedImage = new FindAnimatedImage(resultTable);
        // Server-side sorting is used only for non-pre-70 searches.
        if (!context.isPre70Search())
            resultTable.setSorter(this);
        // The selected-items table has its own results model, loaded from the model's selected
        // items, and no search-within action.
        SearchResultsModel sResModel = new SearchResultsModel(model.getBean());
        sResModel.setLoader(model.getSelectedItems());
        selectedItemsTable = new SearchResultTable(getContext(), model, sResModel, new CTEAction("", null),true);

        JideTabbedPane pane = new JideTabbedPane();
        pane.setTabShape(5);
        pane.addTab(SupersearchStringBank.Search_Results.getI18n(), resultTable);
        // The Selected Items tab is left out for contexts marked custom for content indexing.
        if(context != null && !context.isCustomForContentIndexing())
        	pane.addTab(SupersearchStringBank.Selected_Items.getI18n(), selectedItemsTable);
        return pane;
    }

    // The content string built from the widgets gets " AND " plus the text, in ascending order
    // with no sort column.
    protected void searchWithinResult(String string) {
        startSearch(null, true, string,null);
    }

    // Runs the given input as it is, without reading the widgets.
    protected void similaritySearch(SearchInput string) {
        startSearch(string);
    }

    private Component createQuickSerachPanel() {
        // Always expanded and emphasised, and it cannot be collapsed.
        CollapsiblePane pane = new CollapsiblePane();
        pane.setEmphasized(true);
        pane.setCollapsible(false);
        pane.setIcon(ImageManager.getInstance().getIcon("searchIcon"));
        pane.setTitle(SupersearchStringBank.Search_For.getI18n());
        searchCombo.getEditor().getEditorComponent().addKeyListener(new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent e) {
                // Enter in the content field starts the search.
                if (e.getKeyChar() == '\n') {
                    searchBut.doClick();
                    e.consume();
                }
            }
        });
        // Vertical flow keeps the content combo above the Advanced row.
        pane.getContentPane().setLayout(new VerticalFlowLayout());
        pane.getContentPane().add(searchCombo);
        
        // Old-style content search uses a separate advanced dialog, built on first use. Newer
        // searches use AdvancedSearchPanel.
        if (context.isContentSearchSupported() && context.isPre70Search()) {
            JPanel panel=new JPanel(new BorderLayout());
            panel.setOpaque(false);
            if ((RuntimeContext.instance().isEndUserEnabled()) == false)
            {
            	panel.add(new JButton(new CTEAction(StringBank.ADVANCED.getI18n(), new ActionListener() {

            		@Override
            		public void actionPerformed(ActionEvent e) {
            			if (advancedSearchContent == null) {
            				if (context.isMailSearch())
            					advancedSearchContent = new XmbFindDialog.AdvanceSearchNG();
            				else
            					advancedSearchContent = new AdvanceSearchNG();
            			}
            			PropertyDialog dialog = PropertyDialog.createDialog(SearchInputPanel.this,
            					(JComponent) advancedSearchContent,
            					SupersearchStringBank.Advanced_Content_Search_Criteria
            							.getI18n(),
            					"english-en-us-main-nt-NO_TOCHEADINGS.txt-AdvancedContentSearchCriteriaDialog",
            					null);
            			// The Cancel button is hidden, so the dialog closes only through its
            			// remaining buttons.
            			dialog.getCancelButton().setVisible(false);
            			dialog.setVisible(true);
            		}
            	})), BorderLayout.EAST);
            }
            pane.add(panel);
        } else if (!context.isPre70Search()) {
            // For newer searches the criteria checkbox and the Advanced button sit at the right of
            // the content pane.
            pane.add(advancedSearchPanel = new AdvancedSearchPanel());
        }
        return pane;
    }
    
    @SuppressWarnings("serial")
	class AdvancedSearchPanel extends JPanel implements ActionListener {
    	SearchCriteria fileCriteria=null;
    	SearchCriteria emailCriteria=null;
    	SearchCriteria fql=null;  
    	
    	public AdvancedSearchPanel() {
            super(new BorderLayout());
            setOpaque(false);
            Box baseBox = new Box(BoxLayout.X_AXIS);
            baseBox.add(advancedSearchCB);
            baseBox.add(Box.createHorizontalStrut(10));
            baseBox.add(new JButton(new CTEAction(StringBank.ADVANCED.getI18n(), this)));
            add(baseBox, BorderLayout.EAST);
            // Unchecking clears all three criteria and disables the box. Only OK in the dialog, or
            // applyValues, can select it again.
            advancedSearchCB.addActionListener( new ActionListener() {
				
				
				public void actionPerformed(ActionEvent e) {
					if (!advancedSearchCB.isSelected()) {
						fql= fileCriteria = emailCriteria = null;
					}
					advancedSearchCB.setEnabled(advancedSearchCB.isSelected());
				}
			});
        }

        /**
         * The dialog opens on the current criteria. OK stores the three new criteria and selects
         * and enables the checkbox before the dialog closes.
         */
        public void actionPerformed(ActionEvent e) {
            new AdvancedSearchDialog(SearchInputPanel.this, getContext(),fileCriteria, emailCriteria,fql) {
            	@Override
            	public void okButtonActionPerformed(ActionEvent e) {
            		fileCriteria=filePanel.getGroupCriterias();
            		emailCriteria=emailPanel.getGroupCriterias();
            		fql=fqlPanel.getFqlCriteria();
            		advancedSearchCB.setSelected(true);
            		advancedSearchCB.setEnabled(advancedSearchCB.isSelected());
            		super.okButtonActionPerformed(e);
            	}
            }.setVisible(true);
        }
    }

    private CollapsiblePane createFilesQuickSerachPanel() {
        JPanel panel = new JPanel(new VerticalFlowLayout());
        panel.setOpaque(false);
        focusPolicy.setPolicyFor(panel);
        panel.add(new TitledComponent(StringBank.NAME_PATTERN.getI18n(), namePatternCombo));
        panel.add(new TitledComponent(StringBank.SIZE.getI18n(), sizeCombo));
        // NAS turbo is checked on the context's backup set, or on the backup set above a subclient
        // context.
        boolean isNasTurbo=false;
        BackupSetNode backupsetNode = null;
        if(context.getNode() instanceof BackupSetNode){
        	backupsetNode = (BackupSetNode)context.getNode();
        } else if(context.getNode() instanceof SubClientNode && ((SubClientNode)context.getNode()).getParent() instanceof BackupSetNode){
        	backupsetNode = (BackupSetNode)((SubClientNode)context.getNode()).getParent();
        }     
        if(backupsetNode != null) { 
        	isNasTurbo = backupsetNode.isNasTurboBackupset();
        }        
        // The folder row is added when the application id is 0, or when neither
        // GUIMessage.isNotesDoc nor isSharePointDoc holds for the id.
        if (context.getAppIdItem().getApplicationId() == 0
            || !(GUIMessage.isNotesDoc(context.getAppIdItem().getApplicationId()) || GUIMessage
                .isSharePointDoc(context.getAppIdItem().getApplicationId()))) {
        	// NAS and NAS-turbo backup sets get a plain folder field. Others get a field with a
        	// client browse button.
        	if(GUIMessage.isNasAppType(context.getAppIdItem().getApplicationId())||isNasTurbo)
            panel.add(new TitledComponent(StringBank.FOLDER.getI18n(), searchFolderCombo));  
            else
            	panel.add(new TitledComponent(StringBank.FOLDER.getI18n(), createClientTreeComboBox(searchFolderCombo, context
                        .getAppIdItem().getApplicationId())));
        
        }
        // Modified time is always present in the files pane.
        panel.add(new TitledComponent(StringBank.MODIFIEDTIME.getI18n(), modifiedDate));
        CollapsiblePane filesPane = new CollapsiblePane();
        try {
            filesPane.setTitle(StringBank.FILES.getI18n());
            // The pane starts collapsed when the application type id is 0.
            filesPane.setCollapsed(context.getAppIdItem().getAppTypeIdNameItem().getId() == 0);
            filesPane.setContentPane(panel);
        } catch (PropertyVetoException e) {
            e.printStackTrace();
        }
        return filesPane;

    }

    private CollapsiblePane createMBQuickSerachPanel() {
        JPanel panel = new JPanel(new VerticalFlowLayout());
        panel.setOpaque(false);
        panel.add(new TitledComponent(StringBank.SUBJECT_1.getI18n(), subjectCombo));
        panel.add(new TitledComponent(StringBank.FROM_1.getI18n(), fromCombo));
        panel.add(new TitledComponent(StringBank.TO_1.getI18n(), toCombo));
        // CC, BCC and attachment fields exist only for newer searches, while subject, from, to and
        // received time are always shown.
        if (!context.isPre70Search()) {
            panel.add(new TitledComponent(StringBank.CC.getI18n(), ccCombo));
            panel.add(new TitledComponent(StringBank.BCC.getI18n(), bccCombo));
            panel.add(new TitledComponent(StringBank.ATTACHMENT.getI18n(), attachmentNameCombo));
        }
        panel.add(new TitledComponent(StringBank.RECEIVED_TIME.getI18n(), receiveDate));
        CollapsiblePane mbPane = new CollapsiblePane();
        try {
            mbPane.setTitle(StringBank.EMAILS.getI18n());
            mbPane.setContentPane(panel);
            // Like the files pane, it starts collapsed when the application type id is 0.
            mbPane.setCollapsed(context.getAppIdItem().getAppTypeIdNameItem().getId() == 0);

        } catch (PropertyVetoException e) {
            e.printStackTrace();
        }
        return mbPane;
    }
    
    // A Unity server entry in the engine combo. The enclosing class reads its fields directly.
    public static class UnityServers {
		private long id;
		private String unityServerName;
		public UnityServers(long id, String unityServerName) {
			super();
			this.id = id;
			this.unityServerName = unityServerName;
		}
		public long getId() {
			return id;
		}
		public void setId(long id) {
			this.id = id;
		}
		public String getUnityServerName() {
			return unityServerName;
		}
		public void setUnityServerName(String unityServerName) {
			this.unityServerName = unityServerName;
		}
	}

	// Fills the engine combo with FAST clouds first, then Unity servers. On a remote failure, or a
	// reply of another type, the combo keeps its empty model.
	private void loadCIEnginesForSearch() {
		FASTCloudListReq getCloudInfoReq = new FASTCloudListReq();
		FASTCloudListResp cloudInfoResp = null;
		Object result = null;
		try {
			result = XMLServerObject.getInstance(getContext()).requestServer(
					getCloudInfoReq);
			if (result instanceof FASTCloudListResp) {
				cloudInfoResp = (FASTCloudListResp) result;
				// Cloud entries go first, as Clouds items from the reply.
				DefaultComboBoxModel ciEngineModel = new DefaultComboBoxModel(
						cloudInfoResp.getFastClouds().toArray(new Clouds[0]));
				// Each entry in the second list is wrapped by its id and name so the renderer and
				// populateInput can tell it from a cloud entry.
				for (Clouds cloudInfo : (List<Clouds>) (List) cloudInfoResp.getUnityClouds()) {
					ciEngineModel
							.addElement(new UnityServers(cloudInfo
									.getEntityInfo().getId(), cloudInfo
									.getEntityInfo().getName()));
				}
				contentIndexingEnginesCB.setModel(ciEngineModel);
			}
		} catch (RemoteException e) {
			// the engine list stays empty when the request fails
		}
	}
    // Walks up through the parents to the nearest TTFs backup set node. Returns null when there is
    // none.
    public TTFsBrowseBackupSetNode getBackUpSetNode(CommNetTreeNode cnNode){
    	if(cnNode != null){
    		if((Object) cnNode instanceof TTFsBrowseBackupSetNode)
    			return (TTFsBrowseBackupSetNode) (Object) cnNode;
    		else
    			 return getBackUpSetNode(cnNode.getParentNode());
    	}
    	return null;
    }   
    
    private JComponent createAdvancedSerachPanel() {
        // The advanced pane is built expanded and then collapsed at the end.
        CollapsiblePane advancePane = new CollapsiblePane();
        JComponent contentPane = (JComponent) advancePane.getContentPane();
        contentPane.setLayout(new VerticalFlowLayout());
        advancePane.setTitle(StringBank.ADVANCED_OPTIONS2.getI18n());
        if(context.isPre70Search()){
        // Case sensitivity is shown only for old-style Unix, image-level, virtual-server or id 13
        // searches, and is checked there by default.
        if (GUIMessage.isUnixAppType(context.getAppIdItem().getApplicationId()) 
        		||GUIMessage.isImageLevelLikeIDA(context.getAppIdItem().getApplicationId())
        		||GUIMessage.isVirtualServerIDA(context.getAppIdItem().getApplicationId())
        		|| 13 == context.getAppIdItem().getApplicationId()) {
            contentPane.add(caseSensitive);
            caseSensitive.setSelected(true);
        }
        }
        // The page size row is added for every context.
        contentPane.add(new TitledComponent(StringBank.PAGE_SIZE.getI18n(), pageSizeTF));
        contentPane.add(lemmatizationCb);
        if (!context.isPre70Search()) {
        	// For restriction-capable contexts that are not pre-70, this checkbox is added twice.
        	// The second add only moves it.
        	contentPane.add(synonmSearchCb);
        }
        lemmatizationCb.setOpaque(false);
        lemmatizationCb.setVisible(context.isRestrictionSupported()?true:false);
        // entityPanel must exist before populateInput and applyValues run, even when it is never
        // added to the pane.
        entityPanel = new EntityPanel();
		if (context.isRestrictionSupported()) {
			contentPane.add(synonmSearchCb);
			synonmSearchCb.setOpaque(false);
			if(!RuntimeContext.instance().isEndUserEnabled())
			{
				contentPane.add(entityPanel);
				contentPane.add(new TitledComponent(StringBank.JobIds.getI18n(),
						jobIdCombo));
			}
		}
        // Client, group and application type filters appear only outside a backup set context and
        // not for end users.
        if (context.getAppIdItem().getBackupsetId() <= 0 && !RuntimeContext.instance().isEndUserEnabled()) {
	
            contentPane.add(new TitledComponent(StringBank.CLIENTS.getI18n(),
                createSelectionListCombo(clientsCombo, DataType.CLIENTS)));
            // The client group row appears only when at least one client group exists.
            if (ClientGroupsNode.instance(getContext())
                .getChildCount() > 0)
                contentPane.add(new TitledComponent(SearchUIConstants.CLIENT_GROUPS_STR,
                    createSelectionListCombo(clientGroupsCombo, DataType.CLIENT_GROUPS)));
            contentPane.add(new TitledComponent(SearchUIConstants.I_DAS, applicationCombo));

            // Each change in the tree selection re-evaluates which of the files and email panes
            // are visible.
            applicationTree.getSelectionValueModel().addValueChangeListener(
                new PropertyChangeListener() {

                    @Override
                    public void propertyChange(PropertyChangeEvent evt) {
                        applyAppTypeSelection();
                    }
                });
            // The root is shown and the tree fully expanded so every group can be ticked directly.
            applicationTree.setRootVisible(true);
            applicationTree.expandAll(true);
        }
        // The backup set chooser is added only for end-user pre-70 searches with no backup set in
        // the context and more than one candidate.
        if (RuntimeContext.instance().isEndUserEnabled() && context.isPre70Search() && context.getAppIdItem().getBackupsetId() == 0 && listBackupsetNodes.size() > 1)
        {
        	contentPane.add(new TitledComponent(StringBank.BackupOrArchiveSet.getI18n(),
                    backupsetCombo));
        }
        if ((context.getAppIdItem().getBackupsetId() > 0 && context.isRestrictionSupported())) {
        }
        // Owner and access rows need restriction support, the compliance user capability for this
        // app id item, and non-end-user mode.
        if (context.isRestrictionSupported() && Util.isComplianceUserCapbilityExists(context.getAppIdItem())&& !RuntimeContext.instance().isEndUserEnabled()) {
            contentPane.add(new TitledComponent(SearchUIConstants.SEARCH_FOR_DATA_OWNED_BY, usersOwnerField));
            JPanel tempPanel=new JPanel(new VerticalFlowLayout(0,0,5,true,false));
            tempPanel.setOpaque(false);
            tempPanel.add(userGroupOwnerField);
            tempPanel.add(expandUserGroup);
            expandUserGroup.setOpaque(false);
            if(!RuntimeContext.instance().isEndUserEnabled())
            contentPane.add(new TitledComponent(SearchUIConstants.SEARCH_FOR_DATA_OWNED_BY_GROUP, tempPanel));
            if (context.isFileSearch() && !RuntimeContext.instance().isEndUserEnabled())
                contentPane.add(new TitledComponent(SearchUIConstants.SEARCH_FOR_DATA_ACCSESIBLE, usersAccessibleField));
        }
        contentPane.add(new TitledComponent(SupersearchStringBank.Sort_by_OR_Group_by.getI18n(), sortBy));
        
        if(!RuntimeContext.instance().isEndUserEnabled())
        {
        // VM and volume name patterns are offered only for application 106.
        if (context.getAppIdItem().getApplicationId() == 106 ) {
        	contentPane.add(new TitledComponent(StringBank.VM_Name_Pattern.getI18n(), vmPatternCombo));
        	contentPane.add(new TitledComponent(StringBank.Volume_Name_Pattern.getI18n(), volumePatternCombo));
        }
        // Sampling is hidden for image-level-like ids and for 106.
        if(!AppTypes.APPGRP_ImageLevelLikeIDA.isIdExists(context.getAppIdItem().getApplicationId())
        		&& context.getAppIdItem().getApplicationId() != 106 )
        contentPane.add(new TitledComponent(StringBank.SAMPLE_EVERY.getI18n(), samplerTF));
        }
        
        // The listener is attached only here, so for other contexts the old-search checkbox hides
        // nothing.
        if(context.getAppIdItem().getBackupsetId() > 0||GUIMessage.isArchiver(context.getAppIdItem().getApplicationId()) 
        		||GUIMessage.isImageLevelLikeIDA(context.getAppIdItem().getApplicationId())
        		||GUIMessage.isVirtualServerIDA(context.getAppIdItem().getApplicationId()))  
        oldSearchCh.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                for (Component comp : new Component[] { modifiedDate, sizeCombo, clientsCombo,
                										clientGroupsCombo, searchWithinBackupset,usersOwnerField,
                										usersAccessibleField,userGroupOwnerField,applicationCombo,sortBy}) {
                    // Walks up to the enclosing TitledComponent, so the whole labelled row is
                    // hidden, not just the field.
                    while ((comp = comp.getParent()) != null && !(comp instanceof TitledComponent))
                        continue;
                    if (comp != null)
                        comp.setVisible(!oldSearchCh.isSelected());
                }
            }
        });
        // tagCombo must be created even when it is not shown, because applyValues and getTags read
        // it.
        tagCombo=new JTextField();
        tagCombo.setEditable(false);
        if(context.isRestrictionSupported() && !RuntimeContext.instance().isEndUserEnabled())
        {
            contentPane.add(new TitledComponent(StringBank.TAGS.getI18n(),
                    createSelectionListCombo(tagCombo, DataType.TAGS)));
        }
        // The renderer shows Any as the latest cycle in the backup time list.
        indexingTime.setDatesRenderer(new BackupTimeRendererStrategy());
        if(!RuntimeContext.instance().isEndUserEnabled())
        {
        contentPane.add(new TitledComponent(StringBank.BACKUP_TIME.getI18n(), indexingTime));
        if (!context.isPre70Search()){
        	// Engine choice is offered only for newer searches and outside end-user mode.
        	contentPane.add(new TitledComponent(StringBank.CI_ENGINE_SELECTIONS.getI18n(),contentIndexingEnginesCB));
        }
        contentPane.add(tzPanel);
        }
        if(context.isRestrictionSupported())
        	contentPane.add(new TitledComponent(SupersearchStringBank.Language.getI18n(),languages));
       
        try {
            // Collapsing can be vetoed. A veto is only printed, and the pane stays expanded.
            advancePane.setCollapsed(true);
        } catch (PropertyVetoException e) {
            e.printStackTrace();
        }
        return advancePane;
    }

    private CollapsiblePanes createSearchRequestPanel() {
        // Panes are added in a fixed order: content, files, email, then advanced.
        CollapsiblePanes panes = new CollapsiblePanes();
        // The content pane appears only when content search is supported and the context supports
        // restrictions or is critically indexed.
        if (context.isContentSearchSupported() && (context.isRestrictionSupported() || context.isCriticalIndexed()))
            panes.add(createQuickSerachPanel());
        // The files pane always exists because populateInput and getSearchCriteria read its
        // visibility, even when it is hidden.
        filesTask = createFilesQuickSerachPanel();
        panes.add(filesTask);
        filesTask.setVisible(context.isFileSearch());
        
        if (RuntimeContext.instance().isEndUserEnabled() && !GUIMessage.isNotesDocDataMigrator(context.getAppIdItem().getApplicationId()))
        {
        	filesTask.setVisible(false);
        }
        	
        // The email pane is visible only for mail searches.
        emailTask = createMBQuickSerachPanel();
        panes.add(emailTask);
        emailTask.setVisible(context.isMailSearch());
        JComponent createAdvancedSerachPanel = createAdvancedSerachPanel();
        // The advanced pane is hidden for end users, and for remote browse of application 41.
        if (!RuntimeContext.instance().isEndUserEnabled() && (context.getRemoteBrowse() == null || context.getAppIdItem().getApplicationId() != 41))
        {
        	panes.add(createAdvancedSerachPanel);
        
        }
        // The panes form a focus cycle, so Tab wraps within the criteria form.
        panes.setFocusCycleRoot(true);
        focusPolicy.setPolicyFor(panes);
        // Adds the space that lets the panes expand.
        panes.addExpansion();
        return panes;
    }

    // The combo shares the given vector as its model. With addOnFocusLost, any new text typed is
    // added to that shared static history when focus leaves.
    public static JComboBox createAutoCompleteTF(Vector entires, boolean addOnFocusLost) { 
        DefaultComboBoxModel model = new DefaultComboBoxModel(entires);
        return createAutoCompleteTF(addOnFocusLost, model);
    }

    // A caller can pass its own model, which receives new entries on focus loss.
    public static JComboBox createAutoCompleteTF(boolean addOnFocusLost, final DefaultComboBoxModel model) {
        final JComboBox combo = new JComboBox(model);
        if (addOnFocusLost) {
            combo.getEditor().getEditorComponent().addFocusListener(new FocusListener() {

                @Override
                public void focusGained(FocusEvent e) {
                }

                @Override
                public void focusLost(FocusEvent e) {
                    // The editor item is read at focus loss, so whatever text is showing becomes a
                    // history entry.
                    Object item = combo.getEditor().getItem();
                    // Text already in the model is not added again, which keeps the history free
                    // of duplicates.
                    if (model.getIndexOf(item) >= 0)
                        return;
                    // Adding the item and selecting it makes the typed text the combo's value.
                    model.addElement(item);
                    model.setSelectedItem(item);

                }
            });
        }
        // Installs the autocomplete document on the combo. Matching is case-sensitive because
        // ignore-case is set to false.
        new ComboboxDocument(combo, true).setIgnoreCase(false);
        return combo;
    }

    // Puts a 20x20 browse button at the east of the component. The flag only controls the button's
    // visibility.
    private static JComponent getComboBorowse(JComponent comp, Action action,
        Boolean flag) {
        JPanel panel = new JPanel(new BorderLayout(0, 0));
        panel.add(comp);
        JButton butor = new JButton(action);
        butor.setPreferredSize(new Dimension(20, 20));
        butor.setVisible(flag);
        panel.add(butor, BorderLayout.EAST);
        panel.setOpaque(false);
        return panel;
    }
    // Accepts names split by ";" or by ",", with an optional [ ] wrapper, or a single name. Blank
    // parts are skipped. An unknown name throws, so no ids are returned for a partly wrong list.
    private List<Integer> getClientIds() throws Exception {
        List<Integer> ids = new ArrayList<Integer>();
        List<String> clientsList = null;
        String cText = getField(clientsCombo);
        // Examples: "a;b" gives a and b. "[a, b]" drops the first and last characters and splits
        // on ",", giving a and " b", which is trimmed when matched.
        if (cText.indexOf(';') != -1)
            clientsList = Arrays.asList(cText.split(";"));
        else if (cText.indexOf(',') != -1) {
            if (cText.indexOf('[') != -1) {
                clientsList = Arrays.asList(cText.substring(1, cText.length() - 1).split(","));
            } else
                clientsList = Arrays.asList(cText.split(","));
        } else if (cText == null || cText.length() == 0) {
            clientsList = Arrays.asList("".split(";"));
        } else {
            clientsList = new ArrayList<String>();
            clientsList.add(cText);
        }

        // Each name is matched against the client's toString exactly, after trimming, and the
        // first matching client gives the id.
        List clients = ClientsNode.instance(getContext()).getAllClients();
        for (String cName : clientsList) {
            if (cName.trim().equals(""))
                continue;
            boolean match = false;
            for (Object item : clients) {
                if (item.toString().equals(cName.trim())) {
                    match = true;
                    ids.add(((IdNameItem) item).getId());
                    break;
                }
            }
            if (!match)
                throw new Exception("Wrong client name or client does not exist");
        }
        return ids;
    }
    public JComponent createClientTreeComboBox(final JComponent combo, final int appId) {
    	String archiveName=context.getAppIdItem().getAppName();
    	Boolean visibility=false;
    	// The browse button is hidden only when the application name is exactly "Virtual Server".
    	if (archiveName.equals("Virtual Server"))
    		visibility=true;
        return getComboBorowse(combo, new CTEAction("...", new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
            	
                List clientIds = null;
                try {
                   clientIds = getClientIds();
                } catch (Exception e1) {
                    Utilities.showErrorMessage(combo, e1.getMessage());
                    return;
                }
                // With no clients entered, the browse uses the context client, or every client
                // when there is none.
                if (clientIds.size() == 0){
                	 if(context.getAppIdItem().getClientId() > 0){
                		 clientIds.add(context.getAppIdItem().getClientId());
                	 }else{
                    for (Object obj : ClientsNode.instance(getContext()).getAllClients())
                        clientIds.add(((IdNameItem) obj).getId());
                	 }
                }
                // The browse dialog is limited to the client nodes found for the resolved ids.
                List l = new ArrayList<ClientNode>();
                for (Iterator iterator = clientIds.iterator(); iterator.hasNext();) {
                    Integer cId = (Integer) iterator.next();
                    l.add((ClientNode) ClientsNode.instance(getContext()).getChildOfId(cId.intValue()));                    
                }                
                ClientsRootNode clientsRootNode = new ClientsRootNode(getContext(),
                		SupersearchStringBank.Search_Clients.getI18n(), context.getAppIdItem().getApplicationId(), l);
                // The callback receives the path picked in the dialog.
                ClientBrowseDialog dialog = new ClientBrowseDialog(true, new BrowsePath() {

                    @Override
                    public void setSrcPath(Object obj) {
                        List paths=new ArrayList();
                        // Without the old-search option, the picked path is added to the existing
                        // ";" list unless already there. With it, the picked path replaces the
                        // list.
                        if (!oldSearchCh.isSelected())
                        {
                            paths=new ArrayList(Arrays.asList(getField(combo).split(";")));
                            if (!paths.contains(obj))
                                paths.add(obj);
                        }
                        else
                             paths.add(obj);
                        setComponetValue(combo,paths);
                    }
                }, clientsRootNode, 0, 1024,
                    SupersearchStringBank.Browse_Search_Folder.getI18n(), true, 0, false);
                // The default renderer replaces the tree's own renderer inside the dialog.
                dialog.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
                dialog.setVisible(true);
            }

        }),!visibility);
    }

    // Text fields are written directly, combos through their editor's text field.
    private void setComponetValue(JComponent combo, Object value) {
        if(combo instanceof JTextField)
            setValue((JTextField)combo, value);
        else
            setValue((JTextField)((JComboBox)combo).getEditor().getEditorComponent(), value);
    }

    private JComponent createSelectionListCombo(final JComponent combo,
        final DataType dataType) {

        return getComboBorowse(combo, new CTEAction("...", new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                String title = "";
                if (dataType == DataType.CLIENTS) {
                    title = SupersearchStringBank.Select_clients.getI18n();

                } else if (dataType == DataType.CLIENT_GROUPS) {
                    title = SupersearchStringBank.Select_Client_Groups.getI18n();
                }else if(dataType == DataType.TAGS){
                	title=SupersearchStringBank.Select_Tags.getI18n();
                }
                CNFilterListSelectionPanel clientGroupFilterPane = new CNFilterListSelectionPanel(
                    false, true);
                clientGroupFilterPane.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
                clientGroupFilterPane.setPreferredSize(new Dimension(400, 300));

                // getSelectedValues removes the chosen items from the available list, so the two
                // lists in the dialog never overlap.
                List availableList = getAvailableList(dataType);
                List selectedList = null;
                if(combo instanceof JComboBox)
                selectedList = getSelectedValues((JTextField)((JComboBox)combo).getEditor().getEditorComponent(), availableList);
                else if(combo instanceof JTextField)
                selectedList = getSelectedValues((JTextField) combo, availableList);
                
                // Both lists are sorted models built from snapshots of the current lists.
                clientGroupFilterPane.availableList.setModel(new SortedListModel(availableList
                    .toArray()));
                clientGroupFilterPane.selectedList.setModel(new SortedListModel(selectedList
                    .toArray()));

                JPanel tempPanel=new JPanel(new GridBagLayout());
                LayoutUtils.fillRemaining(tempPanel, clientGroupFilterPane);
                // The exclude-tags checkbox appears under the lists only in the tag chooser.
                if (dataType == DataType.TAGS) 
                	LayoutUtils.addRow(tempPanel, new JComponent[]{excludeTagsCb},30,true);
                
                if(PropertyDialog.showInDialog(combo,tempPanel,title,"") == BasicJDialog.OK){
                	// Focus traversal is switched off while the field is set, then restored.
                	focusPolicy.resetPolicy(false);
                	if(combo instanceof JComboBox)
                	setSelectedValue((JComboBox)combo,Util.getList(clientGroupFilterPane.selectedList.getActualModel()));
                	else if(combo instanceof JTextField)
                	setValue((JTextField)combo,Util.getList(clientGroupFilterPane.selectedList.getActualModel()));
                    focusPolicy.resetPolicy(true);
                }
                // Focus goes back to the field whether the dialog was confirmed or cancelled.
                combo.grabFocus();

            }
        }),true);

    }

    // A one-item list gives that item. A longer list gives each item followed by ";", so the
    // result keeps a trailing ";" because the substring result is discarded.
    private Object getListString(Object value) {
        if (value instanceof List) {
            List list = (List) value;
            String strValue = "";

            if (list.size() == 1) {
                strValue = list.iterator().next().toString();
            } else
                for (Object obj : list) {
                    strValue += obj + ";";
                }

            if (strValue.length() > 0)
                strValue.substring(0, strValue.length() - 1);

            value = strValue;
        }
        return value;
    }

    // Splits the text on ";" and moves each exact-name match from allItems into the returned list.
    // allItems is changed, which leaves only the unselected entries.
    protected List getSelectedValues(JTextField source,List allItems) {
        // Example: text "a;c" with items a, b and c returns a and c and leaves only b in allItems.
        Iterator valueIterator = Arrays.asList(source.getText().split(";")).iterator();
        List selectedList=new ArrayList();
        while (valueIterator.hasNext()) {
            Object value = valueIterator.next();

            Iterator itemsIterator = allItems.iterator();
            while (itemsIterator.hasNext()) {
                Object item = itemsIterator.next();
                if (item.toString().equals(value.toString())) {
                    itemsIterator.remove();
                    selectedList.add(item);
                    break;
                }
            }
        }
        return selectedList;
    }

    // Each call returns a new list, so the removals made by getSelectedValues do not touch the
    // node's own data.
    private List getAvailableList(DataType dataType) {

        if (dataType == DataType.CLIENT_GROUPS) {
            ClientGroupsNode clineGroupNode = ClientGroupsNode.instance(getContext());
            List list = new ArrayList();
            list.addAll(clineGroupNode.getChildrens());
            return list;
        } else if (dataType == DataType.CLIENTS) {
            List list = new ArrayList();
            // Only clients for which Util.isFastSearchSupported holds are offered in the chooser.
            list.addAll(getFastEnabledClients(ClientsNode.instance(getContext()).getAllClients()));
            return list;
        }else if(dataType == DataType.TAGS){
        	List list=new ArrayList();
        	 // Tags are fetched from the server on each open.
        	 tagsList.removeAllElements();
        	 // Tags are refetched on each dialog open, which also updates allTags for getTags.
        	 allTags = ComplianceDirectorServerUtils.getInstance(getContext()).getTags();
        	 for (Tag tag : allTags) {
        		 tagsList.addElement(new NameNameItem(tag.getId(), tag.getName()));
        		 list.add(new NameNameItem(tag.getId(), tag.getName()));
             }
        	return list;
        }
        return new ArrayList();
    }
    
    // Keeps the order of allClients and includes only the clients that pass the check.
    private Vector<telnerex.net.IdNameItem> getFastEnabledClients(Vector<telnerex.net.IdNameItem> allClients) {
    	Vector<telnerex.net.IdNameItem> fastClients = new Vector<telnerex.net.IdNameItem>();
    	for (telnerex.net.IdNameItem idName : allClients) {
    		if(Util.isFastSearchSupported(getContext(),idName.getId()))
    			fastClients.add(idName);
    	}  	
    	return fastClients;
	}

    private EntityPanel entityPanel;

    // Shows or hides the busy state. Widgets are disabled while a search loads, and the stop
    // button's label switches between Stop and Clear.
    protected void setDataLoading(boolean b) {
        if (b) {
            findAnimatedImage.setVisible(true);
            findAnimatedImage.start();
            focusPolicy.resetPolicy(false);
            Utils.setEditable(this, false);
            focusPolicy.resetPolicy(true);
            stopBut.setText(StringBank.STOP.getI18n());
            stopBut.setEnabled(true);
        } else {
            findAnimatedImage.setVisible(false);
            findAnimatedImage.stop();
            Utils.setEditable(this, true);
            stopBut.setText(StringBank.CLEAR.getI18n());
            // The table model's loading flag is cleared when the busy state ends.
            model.getTableModel().setPageLoading(false);
        }

    }

    @Override
    public void sort(String column, boolean ascending) {
        // Pre-70 searches ignore server sorting.
        if (context.isPre70Search())
            return;
        System.out.println("column " + column + " is being sorted in ascending=" + ascending);
        // The search is rerun with the clicked column and direction, and startSearch writes them
        // into the advanced input.
        startSearch(column, ascending);
    }

    // Sorting reruns the widget-built search with no search-within text.
    private void startSearch(String column, boolean ascending) {
        startSearch(column, ascending, null, null);
    }

    // Runs the given input with no sort column or search-within text.
    private void startSearch(SearchInput searchReq) {
        startSearch(null, true, null, searchReq);
    }

    // Resets the table, stops any running loader, then runs the search on a new thread. An
    // explicit request is used as it is; otherwise one is built from the widgets. A
    // ValidationException or other checked error shows a message. RuntimeExceptions only reset the
    // busy state.
    private void startSearch(final String column, final boolean ascending, final String searchWithinResult,
        final SearchInput searchReq) {
        // The table is detached from any loader, its view message is cleared and its sorter reset
        // before the new run begins.
        model.getTableModel().setLoader(null);
        resultTable.getCVJViewPort().setDisplayParams(true, "");
        resultTable.resetSorter();
        stop();
        setDataLoading(true);
        // The request runs off the calling thread, so waiting on the server does not block the
        // event thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    SearchInput sinput;
                    if (searchReq == null)
                        sinput = createSearchObject();
                    else
                        sinput = searchReq;
                    if (sinput.getAdvancedSearchInput() != null) {
                        // The sort column and direction are applied only with a column, so calls
                        // with a null column keep the input's own order.
                        if (column != null) {
                            sinput.getAdvancedSearchInput().setSortBy(column);
                            sinput.getAdvancedSearchInput().setSortDirection(ascending ? "ASCENDING" : "DESCENDING");
                        }
                        if (searchWithinResult != null) {
                            sinput.getAdvancedSearchInput().setSearchWithinResults(searchWithinResult);
                            // Searching within results joins the new text to the existing content
                            // string with AND.
                            sinput.setContentStrings(sinput.getContentString() + " AND " + searchWithinResult);
                        }
                    }
                    // The model picks the request object for this input.
                    SuperSearchRequest searchRequest = model.getSearchRequest(sinput);
                    updateTitle(sinput);
                    // Results are written into the shared table model.
                    searchRequest.search(sinput, model.getTableModel(), null);
                    // Similarity parameters are cleared afterwards, so a later search does not
                    // repeat them.
                    if (sinput.getAdvancedSearchInput() != null)
                        sinput.getAdvancedSearchInput().setSimilaritySearchParamter(null, null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    setDataLoading(false);
                } catch (Exception e) {
                    e.printStackTrace();
                    setDataLoading(false);
                    Utilities.showErrorMessage(SearchInputPanel.this, MessageFormat.format(
                        "<html><p>{0}</p></html>", new Object[] { e.getMessage() }));
                    resultTable.repaint();
                }
            }
        }.start();
    }

    public SearchInput createSearchObject() throws ValidationException {
        SearchInput sinput;
        // Pre-70 contexts use OldSearchInput, and the rest use SearchInputImpl.
        if (context.isPre70Search())
            sinput = new OldSearchInput(context);
        else
            sinput = new SearchInputImpl(context);
        populateInput(sinput);
        return sinput;
    }

    private void updateTitle(SearchInput sinput) {
        // Both date and time use the default locale's short format.
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        // Times are in seconds and Date wants milliseconds. For example, 1000 becomes 1000000 ms.
        String fromStr = df.format(new Date(sinput.getFromTime() * 1000L));
        String toStr = df.format(new Date(sinput.getToTime() * 1000L));
        if (!context.isPre70Search())
            leftPanel.setTitle(SupersearchStringBank.Search_Options.getI18n());
        else
            leftPanel.setTitle(SupersearchStringBank.Find_Options.getI18n());
        // A from time and to time of 0 mean latest. A from time with a to time of 0 means after
        // that time. Both set means between the two.
        if (sinput.getFromTime() >= 0 && sinput.getFromTime() >= 0) {
            if (sinput.getFromTime() == 0 && sinput.getToTime() == 0) {
                leftPanel.setTitle(leftPanel.getTitle() + SupersearchStringBank.SEARCH_LATEST.getI18n());
            } else if (sinput.getFromTime() > 0 && sinput.getToTime() == 0) {
                leftPanel.setTitle(leftPanel.getTitle()
                    + MessageFormat.format(SupersearchStringBank.SEARCH_AFTER.getI18n(), new Object[] { fromStr }));
            } else if (sinput.getFromTime() != 0 && sinput.getFromTime() != 0) {
                leftPanel.setTitle(leftPanel.getTitle()
                    + MessageFormat.format(SupersearchStringBank.SEARCH_BETWEEN.getI18n(), new Object[] { fromStr, toStr }));
            }
            leftPanel.revalidate();
            leftPanel.repaint();
        }
    }

    // The Schedule button's label, read once when the class loads.
    private static final String SEARCH_AND_RETRIEVE = StringBank.SCHEDULE.getI18n();
    public static final boolean DEBUG = false;

    class SearchAndRetrieveAction extends AbstractAction {

        public SearchAndRetrieveAction() {
            super(SEARCH_AND_RETRIEVE);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                // A SearchInputImpl is built even for pre-70 contexts, because the task needs its
                // search request.
                SearchInputImpl sinput = new SearchInputImpl(context);
                populateInput(sinput);
                CVTask task = createSearchTask();
                // The search request is copied into the task's search-and-retrieve options.
                task.getRestoreOptions().getSearchAndRetrieve().setSearchRequest(sinput.getSearchRequest());
                // The task is submitted only when the task dialog closes with OK.
                if (TaskDialog.showDialog(new RestoreTaskPanelFactory(task)) == BasicJDialog.OK)
                    RestoreTaskUtil.submitTask(task);
            } catch (ValidationException e1) {
                Utilities.showErrorMessage(SearchInputPanel.this, MessageFormat.format(
                    "<html><p>{0}</p></html>", new Object[] { e1.getMessage() }));
                e1.printStackTrace();
            }
        }

        private CVTask createSearchTask() {
            GenericEntity entity = new GenericEntity();
            // The search-and-retrieve task is built for application 33 as a scheduled restore of
            // type SEARCH, out of place.
            entity.setApplicationId(33);
            TaskInfo taskInfo = CommonTaskUtil.createTaskInfo(getContext(), entity);
            IGroupContext groupContext = AppGroupContext.createContext(getContext(), entity,
                taskInfo.getAppGroup(), true);
            CVTask task = new CVTask(getContext(), taskInfo, groupContext,
                (SubTaskInfo) taskInfo.getSubTasks().get(0));
            SubTaskInfo job = task.getJob();
            job.getSubTask().setSubTaskType(SubTaskType.RESTORE);
            job.getSubTask().setOperationType(TaskOperationType.SEARCH);
            task.getTaskInfo().getTask().setTaskType(TaskType.SCHEDULE);
            task.getRestoreOptions().getSearchAndRetrieve().setRetrieve(true);
            task.getRestoreOptions().getDestination().setInPlace(false);
            return task;
        }
    }

    class SearchAction extends AbstractAction {

        public SearchAction() {
            super(SEARCH);
            // The listener is registered once, when createLeftPanel builds this action, and stays
            // for the panel's lifetime.
            model.getTableModel().addTableModelListener(new TableModelListener() {

                @Override
                public void tableChanged(TableModelEvent e) {
                    // For old searches, an empty finished result shows the table's error message
                    // in the view.
                    if (context.isPre70Search() && resultTable != null
                        && resultTable.getModel().getRowCount() == 0
                        && !model.getTableModel().isPageLoading() && resultTable.getErrMsg() != null) {
                        System.err.println("Show no items:" + model.getTableModel().isPageLoading());
                        resultTable.getCVJViewPort().setDisplayParams(true, resultTable.getErrMsg());
                    }
                    // Events from the results model that arrive while a page still loads restore
                    // the busy state.
                    if (e.getSource() instanceof SearchResultsModel) {
                        if (model.getTableModel().isPageLoading())
                            setDataLoading(true);
                    }
                }
            });

        }

        @Override
        public void actionPerformed(ActionEvent e) {
            
            new Thread() {
            	@Override
            	public void run() {
            		// Runs off the event thread. If the panel sits in a dialog, it is first moved
            		// into its own frame.
            		checkShowingIntoFrame();
            		// The column is null, so the direction computed here is not applied.
            		startSearch(null, !resultTable.getAscending());
            	}
             }.start();
        }

    }
    // Maps ";"-split tag names to ids through allTags. Unknown names are dropped without an error.
    private List<String> getTags()
    {
    	List<String> tags = new ArrayList<String>();
    	String tagsTextBoxText = getField(tagCombo);
    	// Example: "x;y" gives the ids of tags named x and y. A name shared by several tags gives
    	// several ids.
    	String[] inputTags = tagsTextBoxText.split(";");
    	for (int i = 0; i < inputTags.length; i++) {
    		String string = inputTags[i];
    		for (Tag tag: allTags)
    		{
    			if(tag.getName().equals(string))
    			{
    				tags.add(tag.getId());
    			}
    		}
		}
    	return tags;
    }
    // Validates the ranges, then copies the widgets into sinput. A To value of 0 means open-ended,
    // so 5 to 0 is accepted. Old searches stop after the basic fields, because they have no
    // advanced input.
    public void populateInput(SearchInput sinput) throws ValidationException {
        // Pre-70 searches with the files pane visible need a name pattern.
        if (context.isPre70Search() && (filesTask.isVisible() && getField(namePatternCombo).isEmpty()))
            throw new ValidationException(SupersearchStringBank.THERE_ARE_NO_PATTERN.getI18n());
        if(modifiedDate.getFrom()>modifiedDate.getTo() && modifiedDate.getTo()!=0){
	    throw new ValidationException("Modified time range is not valid");
        }
        if(receiveDate.getFrom()>receiveDate.getTo() && receiveDate.getTo()!=0){
		    		throw new ValidationException("Received time range is not valid");
        }
        if(indexingTime.getFrom()>indexingTime.getTo() && indexingTime.getTo()!=0){
						throw new ValidationException("Backup time range is not valid");
        }	
        if(sizeCombo.getMinSize()>sizeCombo.getMaxSize() && sizeCombo.getMaxSize()!=0){
        throw new ValidationException("Size range is not valid");
        }
        // Email, folder and pattern fields are copied as typed text.
        sinput.setFrom(getField(fromCombo));
        sinput.setTo(getField(toCombo));
        sinput.setCc(getField(ccCombo));
        sinput.setBcc(getField(bccCombo));
        sinput.setSubject(getField(subjectCombo));
        sinput.setReceiveDate(receiveDate.getFrom(), receiveDate.getTo(), receiveDate
            .getSelectedNamedTime());
        sinput.setEmailFolderPath(getField(mailSearchFolderCombo));
        sinput.setFolderPath(getField(searchFolderCombo));
        sinput.setNamePattern(getField(namePatternCombo));
        if(context.getAppIdItem().getApplicationId() == 106 )
        {
        sinput.setVmPattern(getField(vmPatternCombo));
        sinput.setVolumePattern(getField(volumePatternCombo));
        }
        sinput.setBrowseTime(indexingTime.getFrom(), indexingTime.getTo(), indexingTime
            .getSelectedNamedTime());
        sinput.setSampling(samplerTF.getInt());
        sinput.setPageSize(pageSizeTF.getInt());
        sinput.setContentStrings(getField(searchCombo));
        sinput.setCaseInSensitive(caseSensitive.isSelected());
        // The selected zone is stored in the shared context, not in sinput.
        context.setTimeZone(tzPanel.getSelectedTimeZone());
        sinput.setCriteriaList(criteriaList);
        if (sinput.getAdvancedSearchInput() == null)
            return;

        sinput.getAdvancedSearchInput().setModifiedDate(modifiedDate.getFrom(), modifiedDate.getTo(),
            modifiedDate.getSelectedNamedTime());
        sinput.getAdvancedSearchInput().setAttachmentName(getField(attachmentNameCombo));
        // Empty owner or access fields are sent as null, not as empty lists.
        sinput.getAdvancedSearchInput().setFileAccessList(getSelectedList(getField(usersAccessibleField)));
        sinput.getAdvancedSearchInput().setOwnerList(getSelectedList(getField(usersOwnerField)));
        sinput.getAdvancedSearchInput().setOwnerGroupList(getSelectedList(getField(userGroupOwnerField)));
        sinput.getAdvancedSearchInput().setOwnerGroupBreakDown(expandUserGroup.isSelected() ? 1 : 0);
        // Errors in the client or group lists are shown to the user and then rethrown as a
        // ValidationException, which stops the search.
        try {
            sinput.getAdvancedSearchInput().setClients(getClientIds());
        } catch (Exception e) {
            Utilities.showErrorMessage(e.getMessage());
            throw new ValidationException(e.getMessage());
        }
        try {
            sinput.getAdvancedSearchInput().setClientGroups(getClientGroupIds());
        } catch (Exception e) {
            Utilities.showErrorMessage(e.getMessage());
            throw new ValidationException(e.getMessage());
        }
        try {
            sinput.getAdvancedSearchInput().setTags(getTags());
        } catch (Exception e) {
            throw new ValidationException(e.getMessage());
        }
        // Application type ids come from the tree selection, not from the combo text.
        sinput.getAdvancedSearchInput().setIDAs(getSelectedIDAs());
        sinput.getAdvancedSearchInput().setSearchJobId(getField(jobIdCombo));
        sinput.getAdvancedSearchInput().setLemmatization(lemmatizationCb.isSelected());
        sinput.getAdvancedSearchInput().setSynonymSearch(synonmSearchCb.isSelected());
        sinput.getAdvancedSearchInput().setExpandUserGroup(expandUserGroup.isSelected());
        sinput.getAdvancedSearchInput().setOwnerGroupBreakDown(expandUserGroup.isSelected());
        sinput.getAdvancedSearchInput().setLanguage(languages.getSelectedItem().toString());
		// The backup set id is sent when the checkbox is selected or the context entity is a
		// backup set.
		if (searchWithinBackupset.isSelected()
				|| (context.getAppIdItem() != null && context.getAppIdItem()
						.get_type_() == EntityType.BACKUPSET_ENTITY)) {
			sinput.getAdvancedSearchInput().setBackupsetId(
					context.getAppIdItem().getBackupsetId());
		}
        // In end-user old searches, the chosen backup set, or the first one found, becomes the
        // context's backup set and instance. This changes the shared app id item.
        if(RuntimeContext.instance().isEndUserEnabled() && context.getMailBox() == null && context.isPre70Search())
        {
        	if(backupsetCombo.isVisible())
        	{
        		if(((CommNetTreeNode)backupsetCombo.getSelectedItem()).getParentNode() != null)
        			context.getAppIdItem().setApplicationId(((CommNetTreeNode)backupsetCombo.getSelectedItem()).getEntity().getApplicationId());
        		context.getAppIdItem().setInstanceId(((CommNetTreeNode)backupsetCombo.getSelectedItem()).getInstanceId());
        		context.getAppIdItem().setBackupsetId(((CommNetTreeNode)backupsetCombo.getSelectedItem()).getId());
        		
        	}else 
        	{
        		// With no visible chooser, the first collected backup set is used when any were
        		// found.
        		if(listBackupsetNodes.size() > 0)
        		{
        			context.getAppIdItem().setBackupsetId(listBackupsetNodes.get(0).getBackupSetId());
            		context.getAppIdItem().setInstanceId(listBackupsetNodes.get(0).getInstanceId());
        		}
        		
        	}
        	
        }
        // The combo is in KB and the request in bytes. For example, 10 gives 10240.
        sinput.getAdvancedSearchInput().setSizeRange(sizeCombo.getMinSize() * 1024L,
            sizeCombo.getMaxSize() * 1024L);
        // Only the exclude-tags bits are set.
        sinput.getAdvancedSearchInput().setOptions(getOptionsFlag());
        
        // Application 93 searches online, and every other id offline.
        if (context.getAppIdItem().getApplicationId() == 93)
        	sinput.getAdvancedSearchInput().setSearchPrimarySecondary("online");
        else
        	sinput.getAdvancedSearchInput().setSearchPrimarySecondary("offline");
        
        // The sort key is the column string held by the selected NamedObject.
        sinput.getAdvancedSearchInput().setSortBy((String)((NamedObject)sortBy.getSelectedItem()).getObject());
        sinput.getAdvancedSearchInput().setQuerySource("galaxy");
        // A context job adds its job id and the search-by-job option.
        CXJob job = context.getJob();
		if (job != null) {
			sinput.getAdvancedSearchInput().setCIJobId(job.getJobId()+"");
			sinput.getAdvancedSearchInput().setSearchJobOption(context.getSearchJobOption());
		}
		CIEngineSelection selection = new CIEngineSelection();
		// A job's own engine takes priority over the combo choice.
		if (job != null && job.getCIEnigine() != null) {
			selection.setCiEngineId(job.getCIEnigine().getId());
			selection.setCiEngineName(job.getCIEnigine().getName());
		} else {
			Object selectedEngine = contentIndexingEnginesCB
					.getSelectedItem();
			// With no job engine and nothing selected, the selection is sent with no engine id or
			// name set.
			if (selectedEngine instanceof UnityServers) {
				selection.setCiEngineId(((UnityServers) selectedEngine).id);
				selection
						.setCiEngineName(((UnityServers) selectedEngine).unityServerName);
				selection.setUnityServerSelected(Boolean.TRUE);
			} else if (selectedEngine instanceof utf8IdName) {
				selection.setCiEngineId(((utf8IdName) selectedEngine).getId());
				selection.setCiEngineName(((utf8IdName) selectedEngine).getName());
				selection.setUnityServerSelected(Boolean.FALSE);
			}
		}
        sinput.getAdvancedSearchInput().setSelectedCIEngine(selection);
        // Criteria are sent as they stand, including null after the checkbox was cleared.
        if (advancedSearchPanel != null) {
        	sinput.getAdvancedSearchInput().setFileCriteria(advancedSearchPanel.fileCriteria);
        	sinput.getAdvancedSearchInput().setEmailCriteria(advancedSearchPanel.emailCriteria);
        	sinput.getAdvancedSearchInput().setFqlCriteria(advancedSearchPanel.fql);
        }
        
        // Entity values are keyed by each token's field name.
        sinput.getAdvancedSearchInput().setEntityGroup(entityPanel.getEntityMap());
    }

    // An empty field gives null, not an empty list.
    private List<String> getSelectedList(String field) {
        // Example: "u1;u2" gives u1 and u2.
        if (field.length() > 0)
            return Arrays.asList(field.split(";"));
        return null;
    }

    private int getOptionsFlag() {
        int options=0;
	    if(excludeTagsCb.isSelected())
	        options |= 0x0600; // exclude tagged items
	    return options;
	}
    
    // All app type ids of the selected groups are added to one list, so an id found in several
    // groups appears several times.
    private List<Integer> getSelectedIDAs() {
        AppGroupHierarchy root = (AppGroupHierarchy) applicationTree.getModel().getRoot();
        Set<AppGroupDef> selectedAppGroups = root.getSelectedAppGroups();
        List<Integer> idas = new ArrayList<Integer>();
        for (AppGroupDef appGroupDef : selectedAppGroups) {
            Set<Integer> apptypeIds = appGroupDef.getApptypeIds();
            idas.addAll(apptypeIds);
            
        }
        return idas;
    }
  
    // When the panel sits in a dialog, it is moved into a results-only frame. Closing that frame
    // puts the inputs back as a new tab in the original tab pane. A weak reference is used so the
    // frame does not keep that container alive.
    public void checkShowingIntoFrame(){
		if (SwingUtilities.getWindowAncestor(this) instanceof JDialog) {
            final WeakReference container = new WeakReference(getParent());
            JFrame frame = new MyFrame(StringBank.SEARCH.getI18n());
            // All buttons are made visible again, undoing showLeftPaneOnly before the panel moves.
            Container cont = searchBut.getParent();
            for (int i = 0; i < cont.getComponentCount(); i++) {
                cont.getComponent(i).setVisible(true);
            }
            // The whole panel moves into the frame, then only the results are shown.
            showIntoWindow(frame);
            showRightPaneOnly();
            frame.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    if (container.get() != null && container.get() instanceof JideTabbedPane) {
                        JideTabbedPane tabPane = (JideTabbedPane) container.get();
                        tabPane.addTab(StringBank.SEARCH_INPUT.getI18n(), SearchInputPanel.this);
                        tabPane.setSelectedIndex(tabPane.getTabCount() - 1);
                        showLeftPaneOnly();
                    }
                }
            });
        }
    }
    
    private List getClientGroupIds() throws Exception {
        // Group names are parsed the same way as client names in getClientIds.
        List ids = new ArrayList();
        List<String> clientsList = null;
        String cText = getField(clientGroupsCombo);
        if (cText.indexOf(';') != -1)
            clientsList = Arrays.asList(cText.split(";"));
        else if (cText.indexOf(',') != -1) {
            if (cText.indexOf('[') != -1) {
                clientsList = Arrays.asList(cText.substring(1, cText.length() - 1).split(","));
            } else
                clientsList = Arrays.asList(cText.split(","));
        } else if (cText == null || cText.length() == 0) {
            clientsList = Arrays.asList("".split(";"));
        } else {
            clientsList = new ArrayList<String>();
            clientsList.add(cText);
        }

        // Names are looked up in the group nodes by toString order.
        List clients = ClientGroupsNode.instance(getContext()).getChildrens();
        final ToStringComparator suggestionComparare = new ToStringComparator();
        for (String cName : clientsList) {
            if (cName.trim().equals(""))
                continue;
            // Binary search expects the group list to be sorted by its toString order. Otherwise
            // existing names can be reported as missing.
            int i = Collections.binarySearch(clients, cName.trim(),suggestionComparare);
            if (i >= 0) {
                ids.add(((CommNetTreeNode) clients.get(i)).getId());
                continue;
            }

            throw new Exception("Wrong client group name or client group does not exist");
        }
        return ids;
    }

    // A JTextField gives its text. Anything else must be a JComboBox with a text-field editor.
    private String getField(JComponent field) {  
       return field instanceof JTextField?((JTextField)field).getText():((JTextField)((JComboBox)field).getEditor().getEditorComponent()).getText();
    }

    class StopAction extends AbstractAction {

        public StopAction() {
            super(StringBank.CLEAR.getI18n());
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Only clicks that come from stopBut stop the loader.
            if (e.getSource() == stopBut)
                stop();
            // The label is compared by identity, which works because the same string object from
            // getI18n is used as the action name.
            if (e.getActionCommand() == StringBank.CLEAR.getI18n()) {

                // A click while the label reads Stop only stops. stop sets the label to Clear, so
                // the next click also resets every field from a fresh input.
                applyValues(context.isPre70Search() ? (new OldSearchInput(context))
                    : (new SearchInputImpl(context)));
                // Clearing also empties the search-within text and the preview pane.
                resultTable.setSearchWithinResult("");
                resultTable.clearPreviewPane();
                advancedSearchContent = null;
                resultTable.getCVJViewPort().setDisplayParams(true, "");
            }
        }
    }

    private void stop() {
        // Any running loader is stopped before it is detached from the table model.
        if (model.getTableModel().getLoader() != null)
            model.getTableModel().getLoader().stop();
        model.getTableModel().setLoader(null);
        setDataLoading(false);
        // The sorter is reset and the table notified, so the view redraws without stale sort
        // marks.
        resultTable.resetSorter();
        model.getTableModel().fireTableDataChanged();
    }

    // Tab order moves only over panes, buttons, combos, text fields and checkboxes, and scrolls
    // the options view so the next field is visible. resetPolicy switches the policy off and back
    // on for every registered container.
    class MyFocusTraversalPolicy extends ContainerOrderFocusTraversalPolicy {
        Vector<JComponent> containers = new Vector<JComponent>();
        @Override
        public Component getComponentAfter(Container container, Component comp) {
            // Keeps stepping forward from the candidate until a focusable type is found, or
            // returns null when none remains.
            Component tmpComp = super.getComponentAfter(container, comp);
            while (tmpComp != null) {
                if (isFocusableComponent(tmpComp)) {
                    // Scrolls only when the next field lies below the visible height of the
                    // scroller.
                    if (SwingUtilities.convertPoint(tmpComp.getParent(), tmpComp.getLocation(),
                        scroller).y > scroller.getHeight()) {

                        scroller.scrollRectToVisible(SwingUtilities.convertRectangle(tmpComp
                            .getParent(), tmpComp.getBounds(), scroller.getViewport().getView()));
                    }
                    return tmpComp;
                }
                tmpComp = super.getComponentAfter(container, tmpComp);
            }
            return tmpComp;

        }

        /**
         * True installs this policy on each registered container. False removes it and falls back
         * to the inherited policy.
         */
        public void resetPolicy(boolean f) {
            for (Iterator containerIterator = containers.iterator(); containerIterator.hasNext();) {
                JComponent container = (JComponent) containerIterator.next();
                container.setFocusTraversalPolicy(f?this:null);
                
            }
        }
        /**
         * Each call records the container, so resetPolicy later reaches it.
         */
        public void setPolicyFor(JComponent container) {
            container.setFocusTraversalPolicy(this);
            containers.add(container);
        }

        @Override
        public Component getComponentBefore(Container container, Component comp) {
            Component tmpComp = super.getComponentBefore(container, comp);
            while (tmpComp != null) {
                // Skips the current component's parent, so Shift-Tab does not stop on the
                // enclosing pane.
                if (tmpComp != comp.getParent() && isFocusableComponent(tmpComp))
                    return tmpComp;
                tmpComp = super.getComponentBefore(container, tmpComp);
            }
            return tmpComp;
        }

    }

    // Panes, buttons, combos, text fields and checkboxes are the only types the focus policy stops
    // on.
    private static boolean isFocusableComponent(Component comp) {
        return comp instanceof CollapsiblePane || comp instanceof JButton || comp instanceof JComboBox
            || comp instanceof JTextField||comp instanceof JCheckBox;
    }


    // Closing the frame stops any running loader and disposes this panel, after which the panel
    // cannot be used.
    public void showIntoWindow(JFrame frame) {
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                if (model.getTableModel().getLoader() != null)
                    model.getTableModel().getLoader().stop();
                dispose();
            }
        });
        // The frame's glass pane shows the busy animation.
        frame.setGlassPane(findAnimatedImage);
        frame.setIconImage(ImageManager.getInstance().getImage("findIcon"));
        frame.getContentPane().setLayout(new BorderLayout());
        frame.getContentPane().add(this);
        // The frame is placed 10% in from the main frame's corner and is 850x600.
        Rectangle bounds = BaseFrame.instance().getBounds();
        // Example: a main frame at 100,50 sized 1000x800 places this frame at 200,130.
        bounds.x += (int) (bounds.width * 0.1);
        bounds.y += (int) (bounds.height * 0.1);
        bounds.width = 850;
        bounds.height = 600;
        frame.setBounds(bounds);
        frame.setVisible(true);
    }

    @SuppressWarnings("serial")
    class ContentCriteriaAction extends AbstractAction {

        private final JTextField source;
        private Popup popup=null;
        public ContentCriteriaAction(JTextField textfield) {
            super("", ImageManager.getInstance().getIcon("arrowCollapsed"));
            source = textfield;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // The Close label is compared by identity with the string from getI18n.
            if(e.getActionCommand() == StringBank.CLOSE.getI18n())
                {
                    popup.hide();
                    return;
                }
            
            Point loc = source.getLocation();
            SwingUtilities.convertPointToScreen(loc, source);
            SearchCriteriaBuilder scb = new SearchCriteriaBuilder(source, new CTEAction(StringBank.CLOSE.getI18n(), this));
            // The popup appears 2 px left of the field's screen position and 2 px below its bottom
            // edge.
            popup = PopupFactory.getSharedInstance().getPopup(source,scb,loc.x -2, loc.y+source.getBounds().height + 2);
            popup.show();

        }

    }

    // Opens without a title, so the panel or context title is used.
    public static void showFindDialog(SearchContext context) {
        showFindDialog(context, null);
    }

    public static void showFindDialog(SearchContext context, String title) {
		boolean showRightPane = false;
		// A job search, except the two "CI all" options, opens straight to the results and runs at
		// once.
		if(context.getJob() != null && context.getSearchJobOption() != SearchContext.SearchByJobOptions.BACKUP_CI_ALL.ordinal() && context.getSearchJobOption() != SearchContext.SearchByJobOptions.OFFLINE_CI_ALL.ordinal())
			showRightPane = true;
		
        // Job searches start with the results pane only, and the others with the split view.
        final SearchInputPanel panel = createSearchPanel(context.isPre70Search()?
            new OldSearchInput(context) : new SearchInputImpl(context), false, showRightPane);
        // A pre-70 panel is titled Find, in which case the context's own title is used instead.
        if (title == null || title.trim().equals("")) {
            if (panel.getTitle().equals(StringBank.FIND.getI18n()))
                title = context.getTitle();
            else
                title = panel.getTitle();
        }
        JFrame frame = new MyFrame(title) {

            // Listeners are removed on dispose so closing does not run the panel cleanup twice.
            public void dispose() {
                WindowListener[] listeners = this.getWindowListeners();
                for (WindowListener windowListener : listeners) {
                    this.removeWindowListener(windowListener);
                }
                super.dispose();
            }
        };
        // Closing disposes the frame, and the panel's close listener runs its cleanup.
        frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        
        
        panel.showIntoWindow(frame);
       
        // show the results of the given job directly
        if(showRightPane)
        {
        	// The search starts at once for job searches, then the view switches to results only.
        	panel.searchBut.doClick();
        	panel.showRightPaneOnly();
        }
    }

    // Shows the criteria pane only, for embedding in a tab.
    public static SearchInputPanel createSearchInputPanel(SearchContext context) {
        return createSearchPanel(new SearchInputImpl(context),true, false);
    }

    public static SearchInputPanel createSearchPanel(SearchInput sinput,boolean showLeftPane, boolean showRightPane) {
        SearchInputPanel panel = new SearchInputPanel(new SearchPresentationModel(sinput, sinput
            .getContext()));
        // Both true or both false adds nothing, so the default split pane is kept.
        if(!showLeftPane&&showRightPane)
            panel.showRightPaneOnly();
        else if(showLeftPane&&!showRightPane)
            panel.showLeftPaneOnly();
        return panel;
    }

    private void showRightPaneOnly() {
      // Adding the results pane to the center moves it out of the split pane, so only the results
      // show.
      add(rightPanel);
	}

    /*to get the Search result panel*/
    
	public JComponent getRightPanel() {
		return rightPanel;
	}
	
    // Gives access to the scroller around the criteria panes.
    public JScrollPane getScroller() {
		return scroller;
	}


	private void showLeftPaneOnly() {
        // The layout is replaced, and the criteria content is moved out of the dock frame into
        // this panel's center.
        this.setLayout(new BorderLayout());
        this.add(leftPanel.getContentPane());
        // Every button beside Search is hidden, then Search and Stop are shown again.
        Container cont = searchBut.getParent();
        for (int i = 0; i < cont.getComponentCount(); i++) {
            cont.getComponent(i).setVisible(false);
        }
        searchBut.setVisible(true);
        stopBut.setVisible(true);
    }

    // Suggestion source for an AutoSuggestTextField, chosen by data type.
    public class StartsWithFilter implements AutoSuggestTextField.FilteredList {

        DataType dataType;
        public StartsWithFilter(DataType dt) {
            dataType=dt;
        }
        @Override
        public List getFilteredList(String text, String filterText) {
            List list = new ArrayList();
            if (dataType == DataType.CLIENTS) {
                list = ClientsNode.instance(getContext()).getAllClients();
            } else if (dataType == DataType.CLIENT_GROUPS) {
                list = ClientGroupsNode.instance(getContext()).getChildrens();
            } else if (dataType == DataType.USERS) {
                // Before any text is typed, the user suggestions are the two domain roots.
                if (text.length() != 0)
                    list = UsersNode.instance(getContext()).getChildrens();
                else
                    list = Arrays.asList(new AutoSuggestTextField.TreeItem[] {
                            new AutoSuggestTextField.TreeItem("corp-domain", "\\"),
                            new AutoSuggestTextField.TreeItem("galaxy", "\\") });
            }

            // With no filter the list is returned as it is, not as a copy.
            if (filterText.equals(""))
                return list;

            List newList = new ArrayList();
            for (Iterator iterator = list.iterator(); iterator.hasNext();) {
                Object item = iterator.next();
                if (item.toString().startsWith(filterText))
                    newList.add(item);
            }
            return newList;
        }

    }

    public String getTitle() {
        return title;
    }

    // Both panes stay in the split view.
    public static SearchInputPanel createSearchPanel(SearchInputImpl sinput) {
        return createSearchPanel(sinput,true, true);
    }

    // Writes one line as four spaces, the title, ": " and the value, with null written as empty.
    private void addField(StringBuffer buffer, String title, Object value) {
        buffer.append("    ").append(title).append(": ").append(value == null ? "" : value).append(
            "\n");
    }

    // Each section starts on a new line after a blank line.
    private void writeTitle(StringBuffer buffer, String string) {
        buffer.append("\n").append(string).append("\n");
    }

    // Called after each section and adds nothing.
    private void closeTitle(StringBuffer buffer) {

    }

    public String getSearchCriteria() {

        // Builds a readable text summary of the current widgets.
        StringBuffer buffer = new StringBuffer();

        writeTitle(buffer, StringBank.CONTENTS.getI18n());
        addField(buffer, SupersearchStringBank.Search_For.getI18n(), getField(searchCombo));
        // The old-style advanced summary is included only while that dialog content exists.
        if (advancedSearchContent != null)
            addField(buffer, SupersearchStringBank.Advanced_Contents_Criteria.getI18n(), "\n" + advancedSearchContent.getSearchSummaryText());
        // The files and email sections appear only while their panes are visible.
        if (filesTask.isVisible()) {
            writeTitle(buffer, StringBank.FILES.getI18n());
            addField(buffer, StringBank.NAME_PATTERN.getI18n(), getField(namePatternCombo));
            if (!oldSearchCh.isSelected()) {
                addField(buffer, StringBank.SIZE.getI18n(), sizeCombo.getDisplayString());
            }
            if (context.getAppIdItem().getApplicationId() == 0
                || !(GUIMessage.isNotesDoc(context.getAppIdItem().getApplicationId()) || GUIMessage
                    .isSharePointDoc(context.getAppIdItem().getApplicationId())))
                addField(buffer, StringBank.FOLDER.getI18n(), searchFolderCombo.getText());

            if (!oldSearchCh.isSelected())
                addField(buffer, StringBank.MODIFIEDTIME.getI18n(), modifiedDate.getDisplayString());
            closeTitle(buffer);
        }
        if (emailTask.isVisible()) {
            writeTitle(buffer, StringBank.EMAILS.getI18n());
            addField(buffer, StringBank.SUBJECT_1.getI18n(), getField(subjectCombo));

            addField(buffer, StringBank.FROM_1.getI18n(), getField(fromCombo));
            addField(buffer, StringBank.TO_1.getI18n(), getField(toCombo));
            if(context.isRestrictionSupported()){
            addField(buffer, StringBank.CC.getI18n(), getField(ccCombo));
            addField(buffer, StringBank.BCC.getI18n(), getField(bccCombo));
            addField(buffer, StringBank.ATTACHMENT.getI18n(), getField(attachmentNameCombo));
            }
            addField(buffer, StringBank.RECEIVED_TIME.getI18n(), receiveDate.getDisplayString());
            closeTitle(buffer);
        }
        writeTitle(buffer, StringBank.ADVANCED_OPTIONS2.getI18n());
        // Client, group and owner rows are left out while the old-search option is selected.
        if (!oldSearchCh.isSelected()) {
            addField(buffer, StringBank.CLIENTS.getI18n(), getField(clientsCombo));
            addField(buffer, SearchUIConstants.CLIENT_GROUPS_STR, getField(clientGroupsCombo));
            addField(buffer, SearchUIConstants.I_DAS, getField(applicationCombo));
            if(context.getAppIdItem().getBackupsetId() > 0 && context.isRestrictionSupported())
            addField(buffer, StringBank.SEARCH_WITHIN_BACKUPSET.getI18n(), searchWithinBackupset.isSelected());
            if (context.isRestrictionSupported()
                && Util.isComplianceUserCapbilityExists(context.getAppIdItem())) {
                addField(buffer, SearchUIConstants.SEARCH_FOR_DATA_OWNED_BY, getField(usersOwnerField));
                addField(buffer, SearchUIConstants.SEARCH_FOR_DATA_OWNED_BY_GROUP, getField(userGroupOwnerField));
                addField(buffer, SearchUIConstants.EXPAND_GROUP, expandUserGroup.isSelected());
                if (context.isFileSearch())
                    addField(buffer, SearchUIConstants.SEARCH_FOR_DATA_ACCSESIBLE, getField(usersAccessibleField));
            }
        }
        // The case checkbox and the backup time and zone rows are always written.
        addField(buffer, StringBank.Case_Sensitive.getI18n(), caseSensitive.isSelected());
        if (context.getAppIdItem().getApplicationId() == 106) {
        	addField(buffer, StringBank.VM_Name_Pattern.getI18n(), getField(vmPatternCombo));
        	addField(buffer, StringBank.Volume_Name_Pattern.getI18n(), getField(volumePatternCombo));
        }
        addField(buffer, StringBank.SAMPLE_EVERY.getI18n(), samplerTF.getText());
        addField(buffer, StringBank.BACKUP_TIME.getI18n(), indexingTime.getDisplayString());
        addField(buffer, StringBank.TIME_ZONE_COLON_1.getI18n(), tzPanel.getSelectedTimeZone());
        closeTitle(buffer);
        return buffer.toString();
    }

    // Menu labels for IntraOpCombo. Actions are matched by identity with these strings.
    final static String AND    = SupersearchStringBank._30__All_of_Them.getI18n();
    final static String OR     = SupersearchStringBank._28__Any_of_Them.getI18n();
    final static String PHRASE = SupersearchStringBank._11__Exact_Phrase.getI18n();
    final static String NOT    = SupersearchStringBank._15__None_Of_Them.getI18n();

    // Wraps a combo with a button that shows an operator symbol chosen from a popup menu.
    @SuppressWarnings("serial")
    class IntraOpCombo extends JPanel implements ActionListener {

        private final JComboBox combo;
        /**
         * The button starts as "+", which getIntraOp reads as 0.
         */
        JButton                 but = new JButton(ImageManager.getInstance().getIcon("combo-arrowdown"));

        public IntraOpCombo(JComboBox searchCombo) {
            super(new BorderLayout());
            combo = searchCombo;
            setOpaque(false);
            add(combo);
            but.setFocusable(false);
            but.setMargin(new Insets(1, 1, 1, 1));
            but.setText("+");
            but.addActionListener(this);
            but.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
            but.setPreferredSize(new Dimension(35, 20));
        }

        /**
         * The index runs 0 to 3 for all, any, phrase and none, matching getIntraOp.
         */
        public void setIntraOper(int index) {
            String values[] = { "+", "|", "\"\"", "-" };
            but.setText(values[index]);
        }

        public JComboBox getCombo() {
            return combo;
        }

        public void actionPerformed(ActionEvent e) {
            if (e.getSource() == but) {
                // A click on the button opens the menu, and each menu item calls back into this
                // method with its label.
                JPopupMenu pMenu = new JPopupMenu();
                pMenu.add(new CTEAction(AND, this));
                pMenu.add(new CTEAction(OR, this));
                pMenu.add(new CTEAction(PHRASE, this));
                pMenu.add(new CTEAction(NOT, this));
                pMenu.show(but, 0, but.getHeight());
                return;
            }
            // Menu actions are matched by identity with the shared label strings.
            if (e.getActionCommand() == AND)
                but.setText("+");
            if (e.getActionCommand() == OR)
                but.setText("|");
            if (e.getActionCommand() == PHRASE)
                but.setText("\"\"");
            if (e.getActionCommand() == NOT)
                but.setText("-");
        }

        /**
         * Reads the operator from the button text: "|" is 1, "-" is 2, the quotes are 3, and
         * anything else is 0.
         */
        public int getIntraOp() {
            if ("|".equals(but.getText()))
                return 1;
            if ("-".equals(but.getText()))
                return 2;
            if ("\"\"".equals(but.getText()))
                return 3;
            return 0;
        }

    }

    public void setHideFoeSchedule() {
        // Hides the row around applicationCombo, or just its parent when it was never added in a
        // row.
        applicationCombo.getParent().setVisible(false);
    }

    // The result tabs switch to shape 3 in dock mode.
    public void startSearchInDockFrame() {
        ((JideTabbedPane) resultTable.getParent()).setTabShape(3);
        // In dock mode, Search opens the results in a new feature panel and starts the search
        // there.
        searchBut.setAction( new CTEAction(SEARCH) {
            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    // The criteria are read from this panel, and the new panel runs them.
                    SearchInputImpl sinput = new SearchInputImpl(context);
                    populateInput(sinput);
                    // The new panel gets a fresh model, so its results do not touch this panel's
                    // table.
                    final SearchInputPanel panel = createSearchPanel(sinput);
                    panel.showRightPaneOnly();
                    AbstractFeature searchFeature = new AbstractFeature(Feature.FeatureType.SEARCH,
                        StringBank.SEARCH.getI18n(), ImageManager.getInstance().getIcon(
                            "searchIconForNavigation")) {

                        @Override
                        public Map<String, Action[]> getActionGroups() {
                            return null;
                        }

                        @Override
                        public Component createFeatureUI() {
                            return panel;
                        }
                    };
                    // The feature title is the new panel's title.
                    searchFeature.putValue("Title", panel.getTitle());

                    FeatureFactory.getFactory().showFeature(searchFeature, false);
                    // The busy animation goes on the main frame's glass pane.
                    BaseFrame.instance().setGlassPane(findAnimatedImage);
                    // Clicking runs the new panel's SearchAction with the widgets the new panel
                    // filled from the input.
                    panel.searchBut.doClick();
                } catch (ValidationException e1) {
                    e1.printStackTrace();
                    Utilities.showErrorMessage(SearchInputPanel.this, MessageFormat.format(
                        "<html><p>{0}</p></html>", new Object[] { e1.getMessage() }));
                }
            }
        });
    }

    // Lets a host frame show this panel's busy animation.
    public void setGlassPane(JFrame frame) {
        frame.setGlassPane(findAnimatedImage);
    }
    
	// Delegates to the model's context, so it fails once dispose has set the model to null.
	@Override
	public IContext getContext() {
		return model.getContext().getContext();   
	}
    
	// One combo per entity token returned by the server. In end-user mode the constructor returns
	// early, leaving an empty pane with no combos.
	class EntityPanel extends CollapsiblePane {
		 public EntityPanel() {
			 if (RuntimeContext.instance().isEndUserEnabled())
		       		 return;
			 
		        setOpaque(false);
		        initComponents();
		        addComponents();
		    }
		 
		 public HashMap<String , String> getEntityMap() {
			 
			 HashMap<String , String> map = new HashMap<String,String>();
			 for (JComboBox comboBox: comboBoxList) {
				 // Keys are each token's field name, and values are the editor text, which may be
				 // empty.
				 map.put(((EntityToken)comboBox.getClientProperty(FeatureStringBank.EntityToken)).getCiFieldName(),getField(comboBox)); 
			}
			 return map;
		 }
		 private void initComponents()
		 {
			 SearchEntitiesReq req = new SearchEntitiesReq();
		      // Entity fields are requested for commserve id 2. A failed request leaves no entity
		      // fields.
		      req.setCommserveId(2);
		      try {
		          SearchEntitiesResp resp = (SearchEntitiesResp) XMLServerObject.getInstance(getContext()).requestServer(req);
		          List<EntityToken> entityTokens = (List<EntityToken>) (List) resp.getSearchEntitiesList();
		          for (EntityToken ent : entityTokens) {
		              Vector list = new Vector();
		              JComboBox comb = createAutoCompleteTF(list, true);
		              // The history vector is also stored on the combo as a client property.
		              comb.putClientProperty(FeatureStringBank.valueList, list);
		              
		              comb.putClientProperty(FeatureStringBank.EntityToken, ent);
		              comboBoxList.add(comb);
		          }

		      } catch (RemoteException e) {
		          // no entity fields when the request fails
		      }
		 }

		 private void addComponents()
		 {
			 final JComponent contentPane = (JComponent) this.getContentPane();
			 contentPane.setLayout(new VerticalFlowLayout());
			 setTitle(FeatureStringBank.Entities.getI18n());  
			 for (int i = 0; i < comboBoxList.size(); i++) {
				JComboBox comb = comboBoxList.get(i);
				EntityToken token = (EntityToken) comb.getClientProperty(FeatureStringBank.EntityToken);
				// Each combo is labelled with its token's entity name.
				TitledComponent component = new TitledComponent(new JSLabel(token.getEntityName()), comb);
				contentPane.add(component);
	      }

			 try {
				 this.setCollapsed(true);
			 } catch (PropertyVetoException e) {
				 e.printStackTrace();
			 }
		 }
		 
		 protected void  setEntities(HashMap<String,String> hm) {
		       // The stored map is copied first. A token with no stored value gets null in its
		       // editor.
		       HashMap<String,String> tempMap = new HashMap<String,String>();
		       Iterator<String> itr = hm.keySet().iterator();
		       while (itr.hasNext()) {
		          String key = itr.next();
		          tempMap.put(key, hm.get(key));
		       }
		       for (JComboBox comb : comboBoxList) {
		            EntityToken ent = (EntityToken)comb.getClientProperty(FeatureStringBank.EntityToken);
		            setValue(comb,tempMap.get(ent.getCiFieldName()));
		       }
		 } 
		 
	}

	// Initialised with the other fields before the constructor body runs, so it exists when
	// initGUI creates EntityPanel.
	private ArrayList<JComboBox> comboBoxList = new ArrayList<JComboBox>();
    // Shared by AdvancedSearchPanel, applyValues and the constructor, which disables it.
    private final JCheckBox	advancedSearchCB=new JCheckBox("");
    // Passed to setCriteriaList by populateInput as it stands.
    private List<Criteria> criteriaList;
    
    // Renderer for the backup time presets in indexingTime.
    private static class BackupTimeRendererStrategy extends DefaultListCellRenderer
    {

		@Override
		public void setText(String value) {
			// In the backup time list, "Any" is shown as the latest cycle.
			if(value.toString().equals(CteStringBank.Any.getI18n()))
			value = CteStringBank.LatestCycle.getI18n();
			super.setText(value);
		}
    	
}

	// Releases the references. The panel cannot be used after this, because most fields are null.
	public void dispose() {
		findAnimatedImage.clear();
		findAnimatedImage = null;
		applicationTree = null;
		focusPolicy = null; 
		sizeCombo.removeAll();
		sizeCombo = null;
		context = null;
		tzPanel = null;
		// The table model is cleared before the model reference is dropped.
		model.getTableModel().clear();
		model = null;
		resultTable.clearup();
		resultTable = null; 
		entityPanel = null;
		leftPanel.dispose();
		leftPanel = null;
		rightPanel.removeAll();
		rightPanel = null;
		splitPane = null;
		advancedSearchPanel= null;
		comboBoxList = null;
		entityPanel = null;
	}

	public SearchResultTable getResultTable() {
		return resultTable;
	}
	
	// Runs a search on the calling thread for the given client root. A remote failure is only
	// printed, and the search button stays disabled.
	public void doSearch(OldSearchInput searchInput, ClientRootNode2 clientRootNode) {
	      SuperSearchRequest searchRequest = model.getSearchRequest(searchInput);
	      updateTitle(searchInput);
	      try {
	          // The button stays disabled after this call. Nothing here enables it again.
	          searchBut.setEnabled(false);
	          resultTable.getCVJViewPort().setDisplayParams(true, StringBank.LOADING_DOTS.getI18n());
	          // The table model is told about resultTable before the search fills it.
	          model.getTableModel().setResultTable(resultTable);
	          
			searchRequest.search(searchInput, model.getTableModel(), clientRootNode);
	      } catch (RemoteException e) {
	          e.printStackTrace();
	      }

	      if (searchInput.getAdvancedSearchInput() != null)
	          searchInput.getAdvancedSearchInput().setSimilaritySearchParamter(null, null);
	}

}
