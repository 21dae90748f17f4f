/*
 * Builds a two-tab Swing editor for a DLPProperties object: a document-encryption tab and a
 * secure-erase tab. The first tab holds a sorted list of content paths, a sorted list of exception
 * filters, two minute fields and the unlock checkboxes. Content paths come from a multi-line text
 * dialog (addMultipleContent, then processData, then addContent) or from a client browse dialog
 * that calls back setSrcPath(Object). Filters come from StringPathsInputDialog through setFilters,
 * setSrcPath(StringPath, boolean) and addFilter. Both add paths use WCPath.couldContain to turn
 * away a path that an existing entry already covers. DLPProps stays unchanged until saveChanges
 * copies the lists and fields back and then saves the secure-erase tab.
 */
package telnerex.clientgroup;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.scp.FileSystemType;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.LaptopFoldersTreeRenderer;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.path.StringPathListCellRenderer;
import telnerex.ida.common.subclient.path.StringPathsInputDialog;
import telnerex.msgs.App.BrowseLevelInGUI;
import telnerex.msgs.App.DLPProperties;
import telnerex.msgs.App.DLPUnlockMethod;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.GUIMessage;
import telnerex.wcsubclients.WCPath;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * As the ActionListener it handles btnAdd, btnBrowse, btnEdit and the filter add button. It passes
 * itself to the browse and filter dialogs as their caller.
 */
public class DataLossProtectPanel extends BindingPanel implements DLPProperties.Fields,ActionListener,ExBrowseString,CommCellAware{
	private IContext context = ASSIGNED;
	
	/**
	 * addMultipleContent hands this context to every PDialog it opens.
	 */
	public IContext getContext() { return context; }
	/**
	 * This is null when the one-argument constructor is used. In that case newTextField returns a
	 * plain FSTextField, newStringPath passes -1 as the app type, and processData builds raw
	 * StringPath objects. The Unix checks in addContent and addFilter compare against this field.
	 */
	private FileSystemType fsType;
	private JButton btnAdd, btnEdit, btnFilterAdd, btnBrowse, btnDelete, btnFilterDelete;
    private SortedListModel contentListModel, filterListModel;    
    private SList contentList;    
    private SList filterList;    
    private static final String PROTOTYPE_CELL_VALUE = "ABC DEF GHI JKL MNO PQR STU";
    private static final int LIST_VISIBLE_ROWS = 5; 	
    
    private JCheckBox enableDLP;
	private JCheckBox promptDLPassPhrase;
	private JCheckBox markLostOrStolen;
	private JCheckBox enableRmDLP;
	private JCheckBox dlpRmNow;
	private JCheckBox enableAutodecryption;
	/**
	 * The constructors replace this with their argument. initLayout reads from it, and only
	 * saveChanges writes to it.
	 */
	DLPProperties DLPProps = new DLPProperties();
	/**
	 * Several methods share this text area. In edit mode actionPerformed creates and prefills it,
	 * and in add mode addMultipleContent creates it. processData reads it, then refills it with
	 * the rejected lines so the user can correct them.
	 */
	protected JTextArea multipleContentTextArea ;
	/**
	 * This holds the most recent multi-path dialog. processData disposes it only when every line
	 * was accepted.
	 */
	private PDialog dialog;
	/**
	 * This one label is reused by every multi-path dialog. processData rewrites it with error
	 * text, and addMultipleContent sets it back to the instruction text each time a dialog opens.
	 */
	private JSLabel headerLabel = new JSLabel();
	/**
	 * processData sets this for each wildcard line on a Unix-group file system, so it keeps the
	 * value from the last such line. That includes lines from earlier submissions. processData
	 * then passes it to addContent for every accepted path.
	 */
	private boolean isWildCardsAllowed = true;
	/**
	 * saveChanges clears these two buffers, refills them and passes them to the DLPProps setters.
	 */
	private ArrayList<String> dlpContentlist = new ArrayList<String>();
	private ArrayList<String> dlpFilterlist = new ArrayList<String>();
	/**
	 * This collects UNC filter strings rejected during one filter-add action. actionPerformed
	 * clears it before the action and checks it afterward.
	 */
	private Vector<String> invalidFilters = new Vector<String>();
	
	JScrollPane JScrollPane1Content  = new JScrollPane();
	JScrollPane JScrollPane1ContentFilter  = new JScrollPane();
	
	/**
	 * browseContentAction sets this to CONTENT_RETURN every time it is called, even when no client
	 * is set.
	 */
	public int retListModel = -1;
	public static final int CONTENT_RETURN = 0;
	
	private ClientNode clientNode;
    protected BrowseInformation browseInformation;
    
    /**
     * processData and addContent both reject a content path that ends with either of these tokens.
     */
    public static final String SYSTEM_FOLDER="%System%";
    public static final String EXE_FOLDER="%Executable%";
    private JSLabel rescanContentsLb = new JSLabel(CommonStringBank.ReScanDLP.getI18n());
    private JSLabel autoProtectLb    = new JSLabel(CommonStringBank.AutoProtectDocs.getI18n());
    /**
     * Both fields accept only values from 1 to Integer.MAX_VALUE. The text defaults "15" and "5"
     * are overwritten in initLayout with the values saved in DLPProps.
     */
    private JNumericTextField rescanMinutesTxtBox = new JNumericTextField("15", new NumericDocument(1L, Integer.MAX_VALUE));
    private JNumericTextField autoProtectMinutesTxtBox = new JNumericTextField("5", new NumericDocument(1L, Integer.MAX_VALUE));
    private JSLabel dlpNote =  new JSLabel(CommonStringBank.DLP_NOTE.getI18n());
    public SecureErasePanel secureEraseTab;

    /**
     * This trigger is passed to the secure-erase panel. The four-argument constructor replaces it
     * with the caller's trigger, so both panels share one.
     */
    private Trigger trigger = new Trigger();
    
    private JTabbedPane dlpTabbedPane = new JTabbedPane();
   
    /**
	 * Constructs a panel for the given DLP properties.
	 */
	public DataLossProtectPanel(DLPProperties dataLoss){
		super(dataLoss);
   
		DLPProps = dataLoss;
		initLayout();
		
	}
	
	/**
	 * Constructs a new DataLossProtectPanel
	 */ 
	public DataLossProtectPanel(DLPProperties dataLoss,Trigger trigger,FileSystemType fsType,ClientNode clientNode){
		super(dataLoss,trigger);
   
		// The fields must be assigned before initLayout runs, because initLayout reads clientNode
		// and fsType to decide which controls, tabs and path types to build.
		DLPProps = dataLoss;
		this.fsType = fsType;
		this.trigger = trigger;
		this.clientNode = clientNode;
		initLayout();
		
	}
	
	/**
	 * Initiats the layout of the panel.
	 * 
	 */ 
	public void initLayout(){
		

		// createCheckBox comes from BindingPanel and is given the property name as a string. Each
		// label is set afterward.
		enableDLP = createCheckBox("enableDLP");
		enableDLP.setText(StringBank.Enable_DLP.getI18n() );
		promptDLPassPhrase = createCheckBox("dlpEnableClientKeys");
		promptDLPassPhrase.setText("<html>" +StringBank.PROMPT_DLP_PASS_PHRASE.getI18n() + "<font color='#ff000000'>*</font></html>");
		markLostOrStolen  = createCheckBox("dlpStolen");
		markLostOrStolen.setText(StringBank.MARK_LOST_STOLEN.getI18n());
		// The saved scan interval and minimum file age fill the numeric fields here. saveChanges
		// writes them back.
		rescanMinutesTxtBox.setInt(DLPProps.getDlpScanIntervalMins());
		autoProtectMinutesTxtBox.setInt(DLPProps.getDlpMinFileAgeMins());
		enableAutodecryption = createCheckBox("dlpEnableAutomaticDecryption");
		enableAutodecryption.setText(telnerex.ida.common.CommonStringBank.enable_auto_decrypt4.getI18n());
        
		JPanel panel = new JPanel();
		setLayout(new BorderLayout());
		panel.setLayout(new GridBagLayout());
		
			panel.setMinimumSize(new Dimension(400,600));
			panel.setPreferredSize(new Dimension(400,600));
		
		// listPanel is built around the enableDLP checkbox and holds every section of the first
		// tab.
		TogglePanel listPanel = new TogglePanel(enableDLP);
		listPanel.setLayout(new GridBagLayout());
		
		 btnDelete = new JButton(StringBank.DELETE.getI18n());
    
        btnAdd = new JButton(CommonStringBank.Add_Paths.getI18n()); 
        btnAdd.addActionListener(this);
        btnAdd.setMnemonic('A');
        
        btnEdit = new JButton(CommonStringBank.Edit_Paths.getI18n()); 
        btnEdit.addActionListener(this);
        
		// The delete button starts disabled. The selection listener added below enables it only
		// while at least one content entry is selected.
		btnDelete.setEnabled(false);
    	String label;
        
		
            
        btnDelete.addActionListener(
            new ActionListener(){
                public void actionPerformed(ActionEvent e){
                	actionDeleteContent();
                }
            }
        );
		    	
        contentListModel = new SortedListModel() ;
        contentList = new SList(contentListModel);
        contentList.setCellRenderer(new StringPathListCellRenderer());        
    	contentList.setPrototypeCellValue(PROTOTYPE_CELL_VALUE);        	
    	contentList.setVisibleRowCount( LIST_VISIBLE_ROWS );
    	
    	// Saved content paths are trimmed, turned into StringPath objects for the current file
    	// system type and loaded without any containment check.
    	if(DLPProps.getDlpContents() != null){
    	
    		StringPath del  = null;
    		if(DLPProps.getDlpContents().size() > 0){
    			for (int i = 0; i < DLPProps.getDlpContents().size(); i++) {
    				del = newStringPath(((String)DLPProps.getDlpContents().get(i)).trim());
    				contentListModel.addElement(del);
    			}
    		}
    	}
        contentList.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
        	public void valueChanged(ListSelectionEvent e) {
        		Object[] values =  contentList.getSelectedValues();
        		btnDelete.setEnabled(values.length > 0);
        	}
        });
           
        label = StringBank.DLP_CONTENTS.getI18n();
        
        btnBrowse = new JButton(StringBank.BROWSE.getI18n());
        btnBrowse.addActionListener(this);
        // The browse button is shown only when a client node exists. browseContentAction also
        // returns early without one.
        btnBrowse.setVisible(clientNode!= null);
        
        ListWithButtons listWbtn = new ListWithButtons(label,contentList,new JButton[]{btnDelete,btnBrowse,btnAdd,btnEdit});
    	listWbtn.setScrollPaneSize(new Dimension(200,150));
    	Utils.addRow(listPanel,listWbtn, true);
			
    	filterListModel = new SortedListModel() ;
    	filterList = new SList(filterListModel);
        filterList.setCellRenderer(new StringPathListCellRenderer());        
    	filterList.setPrototypeCellValue(PROTOTYPE_CELL_VALUE);        	
    	filterList.setVisibleRowCount( LIST_VISIBLE_ROWS );
    	
    	btnFilterAdd = new JButton(StringBank.ADD.getI18n()); 
        btnFilterAdd.addActionListener(this);
        btnFilterAdd.setMnemonic('F');
        
        btnFilterDelete = new JButton(StringBank.DELETE.getI18n());
    	btnFilterDelete.setEnabled(false);
    	
    	StringPath sp;
    	// The default exclusion patterns are loaded, and the pass-phrase prompt is preselected,
    	// only when enableDLP comes up unchecked from the bound properties.
    	if(!enableDLP.isSelected()){
    		sp = newStringPath("~$*");
    		filterListModel.addElement(sp);
    		
    		sp = newStringPath("*.tmp");
    		filterListModel.addElement(sp);

    		sp = newStringPath("*.lnk");
    		filterListModel.addElement(sp);
    		
    		sp = newStringPath("*.dll");
    		filterListModel.addElement(sp);
    		
    		sp = newStringPath("*.exe");
    		filterListModel.addElement(sp);
    		
    		sp = newStringPath("*.bat");
    		filterListModel.addElement(sp);
    		
    		sp = newStringPath("*.ini");
    		filterListModel.addElement(sp);
    		sp = newStringPath("**\\.edgedrive.cache");
    		filterListModel.addElement(sp);
    		
    		sp = newStringPath("*.app");
    		filterListModel.addElement(sp);
    		sp = newStringPath("*.dmg");
    		filterListModel.addElement(sp);
    		
    		sp = newStringPath(".DS_Store");
    		filterListModel.addElement(sp);
    		
    		sp = newStringPath(".localized");
    		filterListModel.addElement(sp);
    		
    		sp = newStringPath("*.conf");
    		filterListModel.addElement(sp);
    		
    		sp = newStringPath("*.rc");
    		filterListModel.addElement(sp);
    		
    		sp = newStringPath("*.plist");
    		filterListModel.addElement(sp);
    		
    		promptDLPassPhrase.setSelected(true);
    	}
    	
    	// Any saved filters replace the defaults entirely, and trimmed duplicates are skipped. For
    	// example, saved entries "*.tmp" and " *.tmp " both become "*.tmp", so the list holds one
    	// entry.
    	if(DLPProps.getDlpFilters() != null){
    		StringPath del  = null;
    		if(DLPProps.getDlpFilters().size() > 0){
    			filterListModel.clear();
    			for (int i = 0; i < DLPProps.getDlpFilters().size(); i++) {
    				del = newStringPath(((String)DLPProps.getDlpFilters().get(i)).trim());
    				if(! filterListModel.contains(del)){
    					filterListModel.addElement(del);
    				}
    			}
    		}
    	}
        // This keeps the filter delete button enabled only while a filter is selected.
        filterList.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
        	public void valueChanged(ListSelectionEvent e) { 
        		Object[] values =  filterList.getSelectedValues();
        		btnFilterDelete.setEnabled(values.length > 0); 
        	}
        });
           
        String filterLabel = StringBank.EXCEPT_CONTENTS.getI18n();
        JButton[] filterButtons;
        // The field is reassigned here, and this second button is the one placed in the filter
        // list. actionPerformed compares the event source with the field, so it matches this
        // button.
        btnFilterAdd = new JButton(CommonStringBank.Add_Paths.getI18n()); 
        btnFilterAdd.addActionListener(this);
        btnFilterAdd.setMnemonic('F');
        
    	btnFilterDelete.setEnabled(false);
    	// Each selected filter is removed directly. No containment checks apply to deletion.
    	btnFilterDelete.addActionListener(
            new ActionListener(){
                public void actionPerformed(ActionEvent e){
                	Object selected[] = filterList.getSelectedValues();
                	for (int i = 0; i < selected.length; i++) {
                		filterListModel.removeElement(selected[i]);
					}                	   
                }
            }
        );
              
        filterButtons = new JButton[]{btnFilterDelete , btnFilterAdd};      
   
        ListWithButtons listWbtn1 = new ListWithButtons(filterLabel,filterList,filterButtons);
    	listWbtn1.setScrollPaneSize(new Dimension(200,150)); 
    	
    	Utils.addRow(listPanel, listWbtn1, true,true);
        
        rescanMinutesTxtBox.setColumns(6);
        autoProtectMinutesTxtBox.setColumns(6);
        
        JPanel timePanel = new JPanel(new GridBagLayout());
        timePanel.setBorder(BorderFactory.createTitledBorder(CommonStringBank.Lock.getI18n()));
        
        // Each row is a label, a numeric field and a units label.
        Utils.addRow(timePanel, new JComponent[] {rescanContentsLb, rescanMinutesTxtBox, new JSLabel(StringBank.Minutes.getI18n())}, true);
  
        Utils.addRow(timePanel, new JComponent[] {autoProtectLb, autoProtectMinutesTxtBox, new JSLabel(CommonStringBank.MINUTES_OLD.getI18n())}, true);
        
        Utils.addRow(listPanel, timePanel, true);
        
        JPanel panel1 = new JPanel(new GridBagLayout());
        panel1.setBorder(BorderFactory.createTitledBorder(CommonStringBank.Unlock.getI18n()));
        if(clientNode != null){    
            Utils.addRow(panel1, new JComponent[] {promptDLPassPhrase}, true);
        }else{
        Utils.addRow(panel1, new JComponent[] {promptDLPassPhrase}, true);
        }
        
        JPanel autoPanel = new JPanel();
        autoPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0,0));
        autoPanel.add(enableAutodecryption); 
        
        boolean isMacOs = (clientNode != null && GUIMessage.isMacOs(clientNode.getOSType()));
 
        Utils.addRow(panel1, autoPanel, true);
        
        String noteText1 = CommonStringBank.unlock_note1.getI18n();
		noteText1 = "<html><font color='#ff000000'>*</font>" + noteText1 + "</html>";
	        
		JPanel autoLockRow = new JPanel();
		autoLockRow.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        autoLockRow.add(new JSLabel(noteText1));
		Utils.addRow(panel1, autoLockRow, true);
		
		Utils.addRow(listPanel, panel1, true);
		
		Utils.fillRemaining(listPanel);
		
		/**Secure Erase**/
		
		if(clientNode != null){
			// The secure-erase panel gets the enableDLP state as it stands at construction time.
			// With a client, it also gets Windows or Unix depending on the client OS.
			secureEraseTab = new SecureErasePanel(DLPProps.getDlpRMProperties(),trigger,
					(clientNode.isWindowsOS() ? FileSystemType.Windows : FileSystemType.Unix),clientNode,enableDLP.isSelected());
		}else{
			secureEraseTab = new SecureErasePanel(DLPProps.getDlpRMProperties(),enableDLP.isSelected());
		}
        
        // With a client, the first tab is wrapped in a scroll pane that scrolls only vertically,
        // and the lost-or-stolen checkbox is added below it. Without a client, listPanel goes in
        // directly and that checkbox is never shown.
        if(clientNode != null){
        	 JScrollPane scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
             scrollPane.setPreferredSize(new Dimension(200, 400));
             scrollPane.setViewportView(listPanel);
				
        	LayoutUtils.fillRemaining(panel, scrollPane);
        	Utils.addRow(panel, new JComponent[] {markLostOrStolen}, true);
        }else{           		
           	LayoutUtils.fillRemaining(panel, listPanel);
        }
       
         
		Utils.fillRemaining(panel);
		Utils.fillRemaining(secureEraseTab);
		// With a client, the encryption tab is added only for Windows or Mac OS clients. Without a
		// client it is always added. The secure-erase tab is added in every case, so for other
		// client OSes it is the only tab.
		if(clientNode !=null) {
			
			if(GUIMessage.isWindowsOS(clientNode.getOSType())|| GUIMessage.isMacOs(clientNode.getOSType())){
				dlpTabbedPane.addTab(CommonStringBank.Periodic_DOC_ENC.getI18n(), panel);
			}
			
		}else {
		dlpTabbedPane.addTab(CommonStringBank.Periodic_DOC_ENC.getI18n(), panel);
		}
	    dlpTabbedPane.addTab(CommonStringBank.Secure_ERASE.getI18n(), secureEraseTab);
	                
		add(dlpTabbedPane, BorderLayout.NORTH);
	    validate();
	}
	
	/**
	 * Only '*', '?', '[' and ']' count as wildcard characters for the Unix escape handling.
	 */
	private boolean isWildCardChar(char ch) {
    	return (ch == '*' || ch == '?' || ch == '[' || ch == ']');
    }
    
    /**
     * On Unix, the path counts as a wildcard if its first character is a wildcard character or any
     * later wildcard character has no backslash before it. Otherwise the escapes are removed:
     * "/a\*b" becomes "/a*b" with wildcard off. On other file systems the path is a wildcard only
     * when the caller allows it and its last part is a wildcard. After that, an entry that already
     * covers the path, or a reserved-token suffix, blocks the add.
     */
    private void addContent(StringPath sp, boolean addWildCard) {
    	if (fsType == FileSystemType.Unix) {
			boolean foundCh = isWildCardChar(sp.getPath().charAt(0));
			StringBuilder out = new StringBuilder();
			for (int i=1; i < sp.getPath().length(); i++) {
				if (isWildCardChar(sp.getPath().charAt(i)) && sp.getPath().charAt(i-1) != '\\') {
					foundCh = true;
					break;
				}
			}
			// without unescaped wildcards, drop the escapes in front of wildcard characters
			if (!foundCh) {
				// This loop stops one character short because it looks at the next character. The
				// last character is appended separately so it is never dropped.
				for (int i=0; i < sp.getPath().length()-1; i++) {
					if (sp.getPath().charAt(i) == '\\' && isWildCardChar(sp.getPath().charAt(i+1))) {
						continue;
					}
					out.append(sp.getPath().charAt(i));
				}
				out.append(sp.getPath().charAt(sp.getPath().length()-1));
				sp.setString(out.toString());
			}
			
			sp.setWildCard(foundCh);
		} else {
			sp.setWildCard(addWildCard && sp.lastPartIsWildCard());
		}
    	
    	int totalCount = contentListModel.getSize();
    	Logger.instance().println("ContentListModel: totalCount = " + totalCount);
       	WCPath wcPn = new WCPath(sp.isWildCard());
        wcPn.parse(sp.toString());
        
		int delCount = 0;
		for (int i=0; i < totalCount; i++) {
			StringPath tmp = (StringPath) contentListModel.getElementAt(i-delCount);
			
			// Entries with an empty path take no part in the containment test.
			if (tmp.getPath().equals(""))
				continue;
			
			WCPath testPn = new WCPath(tmp.isWildCard());
			testPn.parse(tmp.toString());
			// If any existing entry could contain the new path, the user is warned with both paths
			// and nothing is added.
			if (testPn.couldContain(wcPn, fsType == FileSystemType.Unix)) {
				Utilities.showWarningMessage(this,
						MessageFormat.format(CommonStringBank.components_DLP_CAN_CONTAIN_PATH.getI18n(),sp.toString(),tmp.toString()));
				return;
			} else if (wcPn.couldContain(testPn, fsType == FileSystemType.Unix)) {
				delCount++;
			}
		}
		
		// The suffix checks run after the containment scan, so a path that is already covered gets
		// the containment warning rather than this one.
		if(sp.toString().endsWith(SYSTEM_FOLDER)){
			Utilities.showWarningMessage(this,CommonStringBank.DLP_CANNOT_END_WITH_SYSTEM_2.getI18n());
			return;
		}

		if(sp.toString().endsWith(EXE_FOLDER)){
			Utilities.showWarningMessage(this,CommonStringBank.DLP_CANNOT_END_WITH_EXECUTABLE_2.getI18n());
			return;
		}
		boolean valid = true;
		if (valid) {
			// When the list holds exactly one entry and that entry is a root, the new path
			// replaces it rather than sitting beside it.
			if(contentListModel.size() == 1){
				Object o = contentListModel.getElementAt(0);
				if((o  instanceof StringPath) == true && ((StringPath)o).isRoot() == true){
					contentListModel.removeElement(o);
				}
				
			}
			
			contentListModel.addElement(sp);
		}
		
    }
    
    /**
     * Selected entries are removed from last to first. processData calls this in edit mode so the
     * edited originals are removed before their replacements are added.
     */
    protected void actionDeleteContent() {
		Object[] toDel = contentList.getSelectedValues();
		for (int i=toDel.length-1; i >= 0; i--)
			contentListModel.removeElement(toDel[i]);
	}
    /**
     * Each list is copied as raw path strings. An empty list is stored as a single empty string,
     * so the setters always receive at least one element. The unlock method is set to
     * MANUAL_UNLOCK only when auto-decryption is unchecked; otherwise it is left as it was.
     */
    public void saveChanges(){
    	
    	dlpContentlist.clear();
    	/* content lits */
    	if(contentListModel != null){
    		for (int i = 0; i < contentListModel.size(); i++) {
    			String path = ((StringPath)contentListModel.get(i)).getPath();
    			dlpContentlist.add(path);
    		}
    	}
    	if (contentListModel != null && contentListModel.size() == 0) {
    		dlpContentlist.add(new String(""));
    	}
    	
    	
    	DLPProps.setDlpContents(dlpContentlist);
    	
    	dlpFilterlist.clear();
    	/* filter lits */
    	if(filterListModel != null){
    		for (int i = 0; i < filterListModel.size(); i++) {
    			String path = ((StringPath)filterListModel.get(i)).getPath();
    			dlpFilterlist.add(path);
			}
    	}
		
    	if (filterListModel != null && filterListModel.size() == 0) {
    		dlpFilterlist.add(new String(""));
    	}
		
   	
    	DLPProps.setDlpFilters(dlpFilterlist);
    	
    
    	DLPProps.setDlpScanIntervalMins(rescanMinutesTxtBox.getInt());
    
    	DLPProps.setDlpMinFileAgeMins(autoProtectMinutesTxtBox.getInt());
    	if (!enableAutodecryption.isSelected()) {
    		DLPProps.setDlpUnlockMethod(DLPUnlockMethod.MANUAL_UNLOCK);
    	}
    	
    	// The secure-erase tab is saved last, through its own saveChanges.
    	if(secureEraseTab != null){
    		secureEraseTab.saveChanges();
    	}
    }
    
    public void actionPerformed(ActionEvent e) {
    	// Add opens an empty dialog. Edit opens the same dialog prefilled with the selection. The
    	// filter button goes through the filter dialog instead.
    	if(e.getSource() == btnAdd) {
    		addMultipleContent(new Dimension(300,120),new Dimension(375,120), false);
    	}else if(e.getSource() == btnBrowse) {
    		browseContentAction();
    	}else if(e.getSource() == btnEdit) {
			Object[] values =  contentList.getSelectedValues();
			
			if(values.length == 0) return;
			
			// The selected entries are joined by newlines. Selecting "C:\a" and "C:\b" prefills
			// the text "C:\a\nC:\b", one path per line as processData expects.
			String  selectedItems = "";
			
			for (int i = 0; i < values.length; i++) {
				selectedItems  += values[i].toString();	
				if(i < values.length-1)
					selectedItems += "\n";
			}
		
			multipleContentTextArea = new JTextArea();
			multipleContentTextArea.setText(selectedItems);
			
	
			addMultipleContent(new Dimension(300,120), new Dimension(375,120), true);
		}else if(e.getSource() == btnFilterAdd) {
    		Vector<StringPath> filters = actionAddFilterString(e);
			// A null result from the filter dialog means nothing was entered.
			if (filters == null) return;
			
			invalidFilters.clear();
			setFilters(filters);
			
		    // One error message is shown however many UNC filters were rejected.
		    if (invalidFilters.size() > 0) {
				Utilities.showErrorMessage(this,CommonStringBank.DLP_UNC_PATH.getI18n());
			}
   		}
    	
    }
    
    /**
     * Every filter is forced to wildcard before addFilter parses it, so the WCPath comparisons
     * treat it as a pattern.
     */
    private void setFilters(Vector<StringPath> filters){
		for (int i=0; i < filters.size(); i++) {
			StringPath sp = (StringPath) filters.get(i);
			sp.setWildCard(true);
			
			setSrcPath(sp, false);
		}
	}
    
    private boolean setSrcPath(StringPath sp, boolean inDirExcludes){
		String tmp = sp.toString();
		// A filter that starts with "UNC-NT_" or with two backslashes is recorded in
		// invalidFilters and not added.
		if (tmp.startsWith("UNC-NT_") || tmp.startsWith("\\\\")){
			this.invalidFilters.add(tmp);
			return false;
		}

		addFilter(sp);
		return true;
	}
    
    /**
     * A new filter is silently dropped if an existing one could contain it. Existing filters that
     * the new one could contain are removed.
     */
    protected void addFilter(StringPath sp) {
    	if(sp == null)
    		return;
		
    	String path = sp.getPath();
 		
 		WCPath wcP = new WCPath(sp.isWildCard());
		wcP.parse(path, true);

		int size = filterListModel.getSize();
		int delCount = 0;
		for (int i=0; i < size; i++) {
			// Each removal shifts later elements down one place, so the index is reduced by the
			// number removed. With [a, b, c] and a new filter covering b, step 1 removes b and
			// step 2 reads index 1, which is now c.
			Object o = filterListModel.getElementAt(i-delCount);
			if ((o  instanceof StringPath) == false) continue;
			
			StringPath tmpSp = (StringPath) o;
			WCPath tmpPn = new WCPath(tmpSp.isWildCard());
			tmpPn.parse(tmpSp.getPath(), true);
			
			if (tmpPn.couldContain(wcP, fsType == FileSystemType.Unix))
				return;
				
			if (wcP.couldContain(tmpPn, fsType == FileSystemType.Unix)) {
				filterListModel.removeElement(tmpSp);
				delCount++;
			}
		}
		
		filterListModel.addElement(sp);
    }
    /**
     * In add mode a fresh text area is created. In edit mode the area prefilled by actionPerformed
     * is reused.
     */
    protected void addMultipleContent(Dimension minDim,Dimension prefferedDim,final boolean editContents){
   	 	if(!editContents) {
    	 	multipleContentTextArea = new JTextArea();
   	 	}
    	JScrollPane areaScane = new JScrollPane(multipleContentTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); 
        
		GridBagLayout layout = new GridBagLayout();
		
		String title = CommonStringBank.Add_Multiple_Contents.getI18n();
		
		if(editContents) {
			title = CommonStringBank.Edit_Multiple_Contents.getI18n();
		}
		
		dialog = new PDialog(getContext(),BaseFrame.getInstance(),title , true) {
    	    public void okButtonActionPerformed(ActionEvent e) {
    	    	// OK with blank text in add mode just closes the dialog. In every other case the
    	    	// text goes to processData, which keeps the dialog open while any line is
    	    	// rejected.
    	    	if(!editContents && multipleContentTextArea.getText().trim().length() == 0) {
    	    	    super.setVisible(false);
    	    	    if (disposable) dispose();
    	    	}else {
    	    		processData(editContents);
    	    	}
    	    }
    	    public String getDialogClassName(){ return CommonStringBank.Add_Multiple_Contents.name(); }
    	};
    	JSeparator sep = new JSeparator();
    	sep.setMinimumSize(new Dimension( 10, 2 ));
		sep.setPreferredSize(new Dimension( 10, 2 ));

		JPanel jp = new JPanel( layout);
		JPanel panelRow = new JPanel( new GridBagLayout());
		LayoutUtils.addRow(jp, panelRow);
		dialog.add(jp);
		areaScane.setMinimumSize(minDim);
		areaScane.setPreferredSize(prefferedDim);
		
		GridBagConstraints c = new GridBagConstraints();		
		// The instruction text is reset here because an earlier processData run may have left
		// error text in the shared label.
		headerLabel.setText(CommonStringBank.Enter_multiple_paths_with_new_line_as_a_separator.getI18n());
		
		
		panelRow.add(headerLabel, Utilities.getConstraints(c, 0, 1, 0, 1, 1.0, 0.0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,5,10)));    	
	    panelRow.add(areaScane, 	    Utilities.getConstraints(c, 0, 2, 0, 1, 1.0, 0.0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,5,10)));	    	
	    
	    dialog.setResizable(false);
	    
	    dialog.pack();
	    
	    multipleContentTextArea.requestFocus();
	    multipleContentTextArea.setColumns(1024);
	    
	    dialog.setVisible(true);
	}
    
    /**
     * StringTokenizer skips empty tokens, so blank lines vanish. A line counts as a known folder
     * if its trimmed text matches a localized folder name, or if it starts and ends with '%'.
     * Checks run in order (leading wildcard, UNC, System suffix, Executable suffix) on the
     * untrimmed line, and each line is counted under only the first check it fails. Accepted paths
     * then go through addContent.
     */
    protected void processData(boolean editData){
    	boolean foundWildCardError = false;
    	boolean foundSystemError = false;
    	boolean foundExeError = false;
    	boolean foundUNCError = false; 
    	StringTokenizer st = new StringTokenizer(multipleContentTextArea.getText(),"\n");
    	Vector<StringPath> validPaths = new Vector<StringPath>();
	  	Vector<String> invalidPaths = new Vector<String>();
        while (st.hasMoreTokens()) {
        	FSTextField txt = newTextField();
        	String str = st.nextToken();
			txt.setText(str);

			StringPath path = null;

			boolean knownFolder = (txt.getText().trim().equals(StringBank.MUSIC.getI18n())||
					txt.getText().trim().equals(StringBank.PICTURES.getI18n())||
					txt.getText().trim().equals(StringBank.DESKTOP.getI18n())||
					txt.getText().trim().equals(StringBank.DOCUMENTS.getI18n())||
					txt.getText().trim().equals(StringBank.VIDEOS.getI18n()));
		   					
			if ((txt.getText().startsWith("%")) && (txt.getText().endsWith("%"))) {
				knownFolder = true;
			}
			
			if(StringPath.startsWithWildCardCharacter(str)) {
				foundWildCardError = true;
				invalidPaths.add(txt.getText());
				continue;
			}else if(str.startsWith("UNC-NT_") || str.startsWith("\\\\")) {
				foundUNCError = true;
				invalidPaths.add(txt.getText());
				continue;
			}
			if(str.endsWith(SYSTEM_FOLDER)){
				foundSystemError = true;
				invalidPaths.add(txt.getText());
				continue;
			}

			if(str.endsWith(EXE_FOLDER)){
				foundExeError = true;
				invalidPaths.add(txt.getText());
				continue;
			}

			// Wildcard lines use the text field's wildcard parsing unless they are known folders.
			// On a Unix-group file system they then get the same escape handling as addContent,
			// for example "/a\?b" becomes "/a?b" with wildcard off.
			if (StringPath.hasWildCard(str)) {
				if (fsType == null) {
					path = new StringPath(txt.getText(),txt.getText());
				} else {
					if (knownFolder) {
						path = newStringPath(txt.getText().trim());
					} else {
						path = txt.getPath(true);
					}
					
					if (fsType != null && AppTypes.APPGRP_UnixFileSystem.isIdExists(fsType.getRepresentativeAppType())) {
						boolean addWildCard = isWildCardChar(str.charAt(0));
						StringBuilder out = new StringBuilder();
						for (int i=1; i < str.length(); i++) {
							if (isWildCardChar(str.charAt(i)) && str.charAt(i-1) != '\\') {
								addWildCard = true;
								break;
							}
						}
						if (!addWildCard) {
							for (int i=0; i < str.length()-1; i++) {
								if (str.charAt(i) == '\\' && isWildCardChar(str.charAt(i+1))) {
									continue;
								}
								out.append(str.charAt(i));
							}
							out.append(str.charAt(str.length()-1));
							path = newStringPath(out.toString());
						}
						path.setWildCard(addWildCard);
						isWildCardsAllowed = addWildCard;
					}
				}
			} else {
			
				// Plain lines on a Windows-group file system go through getPathForWindows with
				// wildcard off. Other file systems use the field's own parse, and a null fsType
				// keeps the text as is.
				if (knownFolder) {
					path = newStringPath(txt.getText().trim());
				} else {
					if (fsType != null) {                    	
						if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(fsType.getRepresentativeAppType())) { //windows
							path = getPathForWindows(txt);
							if (path != null)
								path.setWildCard(false);

						} else { //unix
							path = (StringPath)txt.getPath();
						}
					}	else {
						path = new StringPath(txt.getText(),txt.getText());
					}
				}
			}

			// A path that parses to an empty string is dropped without being reported. A null path
			// is reported once, even if the same line is repeated.
			if(path!= null && path.toString().length() != 0) {
				validPaths.add(path);
			}else if(path == null &&  !invalidPaths.contains(txt.getText())) {
				invalidPaths.add(txt.getText());
			}

			path = null;
		}
        
        // In edit mode the originals are removed even when some lines were rejected. Only the
        // accepted replacements are added back.
        if(editData)
        	actionDeleteContent();
         
        
        for (StringPath stringPath : validPaths) {
			addContent(stringPath,isWildCardsAllowed);
		}
        
        if(invalidPaths.size() > 0){
        	
        	StringBuilder preFilledString = new StringBuilder();
        	for (String filterString : invalidPaths) {
        		preFilledString.append(filterString);	
        		preFilledString.append("\n");	
        	}
        	String addMultipleContentsLabel = CommonStringBank.Please_correct_following_paths_and_click_Ok.getI18n();        
		 	String errorMiliStone = "";
		 	// The messages add up. For example, a wildcard error plus an Executable error produces
		 	// the header label, then a break, the wildcard message, another break and the
		 	// Executable message.
		 	if(foundWildCardError){
		 		errorMiliStone +=CommonStringBank.DLP_CANNOT_START_WITHWILDCARD.getI18n();    
		 		headerLabel.setText("<html>"+addMultipleContentsLabel+"<br>"+errorMiliStone + "</html>");
		 	}if(foundUNCError){
		 		errorMiliStone+="<br>"+CommonStringBank.DLP_CANNOT_START_UNC_PATH.getI18n(); 
		 		headerLabel.setText("<html>"+addMultipleContentsLabel+"<br>"+errorMiliStone + "</html>");
	        }if(foundExeError){
	        	errorMiliStone +="<br>";
		 		errorMiliStone +=CommonStringBank.DLP_CANNOT_END_WITH_EXECUTABLE.getI18n();
		 		headerLabel.setText("<html>"+addMultipleContentsLabel+"<br>"+errorMiliStone + "</html>");
		 	}if(foundSystemError){
		 		errorMiliStone +="<br>";
		 		errorMiliStone +=CommonStringBank.DLP_CANNOT_END_WITH_SYSTEM.getI18n();
		 		headerLabel.setText("<html>"+addMultipleContentsLabel+"<br>"+errorMiliStone + "</html>");
		 	}
		 	
		 	// A line rejected only because its path was null sets no flag, so the header shows
		 	// just the correction prompt.
		 	if(!foundWildCardError && !foundUNCError && !foundSystemError && !foundExeError){
		 		headerLabel.setText(addMultipleContentsLabel);
		 	}
        	multipleContentTextArea.setText(preFilledString.toString());
        }else{
        	// The dialog closes only when no line was rejected.
        	dialog.dispose();
        	invalidPaths.removeAllElements();
        	validPaths.removeAllElements();
        }
    	
    }
    
    /**
     * The text field parses input according to the file system's representative app type.
     */
    protected FSTextField newTextField() {
		if (fsType == null) {
			return new FSTextField();
		} else {
			return FSTextField.getTextField(fsType.getRepresentativeAppType());
		}
	}
	
	/**
	 * Without a file system type, -1 is passed as the app type.
	 */
	protected StringPath newStringPath(String path) {
		return StringPath.getStringPath((fsType != null) ? fsType.getRepresentativeAppType() : -1, path, false);
	}
	
	/*for windows path. */
	private StringPath getPathForWindows(FSTextField txtF) {
		StringPath path = null;
		if(isValidWindowsWildCardChar(txtF.getText().trim()))
			path = newStringPath(txtF.getText().trim());
		else
			path = (StringPath)txtF.getPath();
		return path;
	}
	
	/*check for valid windows wildcard characters*/
	private boolean isValidWindowsWildCardChar(String str){
	   if( str.startsWith("{")
			|| str.startsWith("\\{")
			|| str.startsWith("[")
			|| str.startsWith("\\[")
			|| str.startsWith("%")
			|| str.startsWith("\\%")
			|| str.startsWith("*")
			|| str.startsWith("<")
			|| str.startsWith("?"))
		   return true;
	   else
		   return false;
	}
    
	@SuppressWarnings("deprecation")
	protected Vector<StringPath> actionAddFilterString(EventObject e){
		// Wildcards are always enabled in this dialog. Whether getValidPaths gets a typed
		// validation flag depends on whether fsType is set.
		StringPathsInputDialog dialog = StringPathsInputDialog.getDialog((fsType != null) ? fsType.getRepresentativeAppType() : -1, StringBank.PLEASE_ENTER_FILE_1.getI18n(), e);
		dialog.setWildCardEnabled(true);
		dialog.setCaller(this);
		return dialog.getValidPaths(fsType != null);
	}
    
	protected void browseContentAction(){
		retListModel = CONTENT_RETURN;
		if(clientNode == null)
			return;
		Logger.instance().println("fs type  = "+fsType);
		String title = MessageFormat.format(StringBank.BROWSING_CONTENT_1.getI18n(), clientNode.getClientName());
		int filesVersion = 1;
		
		// One BrowseInformation is reused for every browse on this panel. Its level is set to
		// CONTENT each time.
		if(browseInformation == null){
			browseInformation	= new BrowseInformation();
			browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.CONTENT);
		}else{
			browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.CONTENT);
		}
		
		browseInformation.setNewMonikerSetRequired(false);
		ClientBrowseDialog cfb  = new ClientBrowseDialog(true,this,clientNode,0,1025,
				0,0,title,false,filesVersion,false,true,browseInformation);
		
		// The LaptopFoldersTreeRenderer set next replaces this renderer, so it is the one shown.
		cfb.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
		
		LaptopFoldersTreeRenderer cellrenderer = new LaptopFoldersTreeRenderer();
		cfb.getExplorer().getTree().getTree().setCellRenderer(cellrenderer);
		cfb.setVisible(true);
		
	}
    /* Adds the browse path to the list model */
    public void setSrcPath(Object path) {
	    if (path != null&&path instanceof StringPath) {
	        addContent((StringPath) path,false);
	    }           
    	Logger.instance().println("Browse result: " + path);
	}
	
    public void setSrcPaths(java.util.Vector paths) {
    	
	    // A null or empty vector adds nothing. Otherwise each element is cast to StringPath and
	    // added through setSrcPath(Object).
	    if (paths == null || paths.size() == 0)
            return; 
		for (int pathCount = 0; pathCount < paths.size(); pathCount++) {
			setSrcPath((StringPath) paths.elementAt(pathCount));
		}
	}
    
    @Override
    public void dispose(){
    	// This releases the binding model inherited from BindingPanel and removes all child
    	// components.
    	model.release();
    	this.removeAll();
    }
}
