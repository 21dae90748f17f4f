/*
 * Modal about dialog over the main frame that shows the OEM logo, a version line, the CommCell ID
 * in hexadecimal, an HTML info area whose links open in a browser, and an HTML notice with any
 * patent text appended. The OEM resource container sits in a static field that the constructor
 * fills first, because the title and both text areas read it while initUI runs. Two static helpers
 * read jar manifests: getComponentData builds name and version rows from manifests visible to the
 * class loader whose vendor matches a fixed pattern, and getUpdateNumbers collects update numbers
 * from the jars in one directory. A nested dialog shows the component rows in a read-only table.
 */
package telnerex.dialog;

import telnerex.components.BrowserControl;
import telnerex.components.StringBank;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.oem.OemResourceContainer;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Set;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;
import javax.swing.text.html.HTMLEditorKit;

public class AboutDialog2 extends JDialog { 

    /**
     * Loads the OEM container into the static field; it must run before initUI, since the title,
     * InfoTextArea and WarningTextArea all read it.
     */
    public void initCommCellAwareFields()
    {
	oemResourceContainer = OemResourceContainer.getInstance();
    }

    /**
     * Column headers for the details table and the version label pattern; the constructor fills
     * them with localized text before initUI reads them.
     */
    private String colComponentName = "";
    private String colComponentVersion = "";
    private String txtVersion = "";	

    /**
     * Static so the static WarningTextArea class can read it; it stays null until
     * initCommCellAwareFields runs.
     */
    private static OemResourceContainer oemResourceContainer = null;

    public AboutDialog2() 
    { 
	// Modal and owned by the main frame.
	super(BaseFrame.instance(), true); 

	initCommCellAwareFields(); 

	setTitle(oemResourceContainer.getAboutDialogTitle()); 
	colComponentName = DialogStringBank.Loaded_Component.getI18n();
	colComponentVersion = StringBank.VERSION.getI18n();
	txtVersion = DialogStringBank.Version7_10012.getI18n();

	// pack sizes the dialog from the preferred sizes set in initUI, so it must come after it, and
	// centring then uses that size.
	initUI();
	pack();
	setLocationRelativeTo(telnerex.frame.BaseFrame.instance());	
    }
    
    private void initUI() 
    {  
	JSLabel logoLabel = new JSLabel(ImageManager.getInstance().getIcon("aboutTopLogoIcon")); 
	JEditorPane infoArea = new InfoTextArea();
	JTextComponent notice = new WarningTextArea();
	// Building this dialog runs the manifest scan of getComponentData at this point, through
	// createComponentsList.
	new VersionDetailsDialog(this);

	JButton okButton = new JButton(StringBank.OK.getI18n());
	okButton.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e)
		{
		    ok();
		}
	    });

	// LAYOUT STUFF - START  
        Container pane = getContentPane(); 
        // One GridBagConstraints object is reused for every add, so each field set stays in force
        // for later rows until changed; GridBagLayout keeps its own copy at each add, so later
        // edits do not move components already placed.
        pane.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();

	constraints.gridx = 0;
	constraints.gridy = 0;
         
	// Add space around the label (i.e., create a border)
	constraints.gridwidth = 3;
	// The logo sits at column 0 spanning three columns, so it stays above the text rows that start
	// at column 1.
	constraints.gridheight = 1;
	constraints.insets = new Insets(5,5,5,5);
         
	pane.add(logoLabel, constraints);
         
	constraints.anchor = GridBagConstraints.WEST;
	constraints.gridx = 1;
	// Rows below start at column 1, left aligned, one row per gridy increment.
	constraints.gridy++;
	constraints.gridwidth = 1;

	
	String versionsp = CommNetBrowserRootNode.
	    instance(RuntimeContext.instance().getMasterCSContext()).getCommcellVersionWithSP();

	// MessageFormat would print a null argument as the text null, so a missing version is blanked
	// first.
	if (versionsp == null) {
	    versionsp = "";
	}

	// Argument 0 of the txtVersion pattern receives the version with service pack.
	String text = MessageFormat.format(txtVersion, versionsp);
	pane.add(new JSLabel(text), constraints);  

	

	// The right inset is dropped for the CommCell ID row; the info area row sets it back to 10.
	constraints.insets.right = 0;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.gridx = 1;
        constraints.gridy++;
        constraints.gridwidth = 1;

	// The CommCell number is shown in lowercase hexadecimal without leading zeros, so 255 gives
	// ff.
	text = DialogStringBank.Commcell_ID.getI18n() + ": " + Long.toHexString(RuntimeContext.getCommcellNumber());
	pane.add(new JSLabel(text), constraints);

	constraints.anchor = GridBagConstraints.WEST;
        constraints.gridx = 1;
        constraints.gridy++;
	// The info area spans columns 1 and 2 and takes all spare width, while weighty 0 keeps it from
	// gaining height.
	constraints.gridwidth = 2;
        constraints.weightx = 1;
        constraints.insets.right = 10;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;

	
	JScrollPane infoPane = new JScrollPane(infoArea);
	pane.add(infoPane, constraints);
	infoPane.setMinimumSize(new Dimension(100,100));

	// notice panel section
        constraints.gridy++;
        constraints.weightx = 1;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.BOTH;
	
	JScrollPane noticePane = new JScrollPane(notice);
	pane.add(noticePane, constraints);
	// The notice keeps at least 300 by 300 even when the dialog is made smaller.
	noticePane.setMinimumSize(new Dimension(300,300));
 	noticePane.setBorder(null);
	// Moving the caret to the start makes the scroll pane show the top of the notice.
	notice.setCaretPosition(0);



	// near bottom right corner with 'OK' button
	constraints.gridx = 2;
	// The OK button goes to column 2, right aligned, at its natural size.
	constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.EAST;
	constraints.insets.right = 10;
	pane.add(okButton, constraints);

	pane.setBackground(UIManager.getColor("TextField.background"));

	// LAYOUT STUFF - END 
    } 

    /**
     * Hides the dialog and then frees its window resources; it is protected so subclasses can
     * change what OK does.
     */
    protected void ok()
    {	
	setVisible(false);
	dispose();	    
    }

    /**
     * Raised bevel in light blue with a darker shadow, drawn around the info area.
     */
    private static class InfoTextBorder extends BevelBorder {

	private static final Color COLOR = new Color(180, 180, 250);

	public InfoTextBorder() 
        {
	    super(RAISED, COLOR, COLOR.darker().darker());
	}

	/**
	 * For text components the border reports the component's own margin as its insets, so
	 * InfoTextArea's margin of 15, 15, 5, 5 sets the spacing inside the bevel.
	 */
	public Insets getBorderInsets(Component component) 
        {
	    if (component instanceof JTextComponent) {
		return ((JTextComponent)component).getMargin();
	    }
	    return super.getBorderInsets(component);
	}
    }


    /**
     * Read-only HTML pane holding the OEM info text at a preferred 400 by 160, with links styled
     * blue and underlined.
     */
    private class InfoTextArea extends JEditorPane 
    {
	public InfoTextArea() 
        {
	    setContentType("text/html");
	    HTMLEditorKit kit = new HTMLEditorKit();
	    kit.getStyleSheet().addRule("A {color:blue; text-decoration:underline}");
	    setEditorKit(kit);
	    setEditable(false);
	    setPreferredSize(new Dimension(400, 160));
	    setMargin(new Insets(15, 15, 5, 5));
	    setBorder(new InfoTextBorder());
	    setText(oemResourceContainer.getAboutDialogInfoString());
	    addHyperlinkListener(new HyperlinkListener(){ 
		    public void hyperlinkUpdate(HyperlinkEvent e)
		    {
			// Only clicks open the browser; hover enter and exit events are ignored.
			if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
			    {
				BrowserControl.displayURL(e.getURL().toString());
			    }
		    }					     
		});
	}
    }


    /**
     * Read-only HTML notice pane at a preferred 800 by 300, built from the OEM warning text with
     * the patent text added.
     */
    private static class WarningTextArea extends JTextPane
    {

	public WarningTextArea() 
        {
	    super();
	    setContentType("text/html");
	    HTMLEditorKit kit = new HTMLEditorKit();
	    kit.getStyleSheet().addRule("A {color:blue; text-decoration:underline}");	    
	    setEditorKit(kit);

	    setPreferredSize(new Dimension(800, 300));	    
	    setEditable(false);

	    String noticeString = oemResourceContainer.getAboutDialogWarningString();
	    String legalString = oemResourceContainer.getAboutDialogPatentWarning();
    	
	    // The patent text is appended after a blank line only when it has non-blank content, so an
	    // empty value adds no gap.
	    if (legalString.trim().length() > 0) {
		noticeString += "\n\n" + legalString;
	    }

	    // DescriptionPanel is used here only to turn the combined text into the HTML string given
	    // to this pane.
	    DescriptionPanel descPanel = new DescriptionPanel(noticeString);
    	
	    descPanel.setHtml(true);
    
	    setText(descPanel.getDescription());

	    this.getDocument();

	    this.addHyperlinkListener(new HyperlinkListener(){ 
		    public void hyperlinkUpdate(HyperlinkEvent e)
		    {
			if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
			    String link; 

			    java.net.URL url = e.getURL();

			    // getURL is null when the link target cannot be parsed as a URL, so the raw
			    // description text is passed to the browser instead.
			    if (url != null) {
				link = url.toString().trim();
			    } else {
				link = e.getDescription().trim();
			    }		
			    BrowserControl.displayURL(link);	
			}
		    }
		});

	}

    }



    /**
     * Collects one name and version row per manifest whose vendor contains TelneRex in any case;
     * compList also receives each row added.
     */
    public static Vector<Vector<String>> 
    getComponentData(HashMap<String, String> compList) {
	Vector<Vector<String>> componentData = new Vector<Vector<String>>();

	try {

	    ClassLoader loader = AboutDialog2.class.getClassLoader();

	    // Finds each MANIFEST.MF the class loader can reach, one for each jar or directory on its
	    // path.
	    Enumeration urls = loader.getResources("META-INF/MANIFEST.MF");

	    while (urls.hasMoreElements()) {

		// Console trace only: one line per manifest with its URL, and any row found is added after
		// an arrow.
		System.out.println();
		
		URL url = (URL) urls.nextElement();

		System.out.print("URL=" + url);
		
		
 		// An IOException while reading any manifest ends the whole scan and returns the rows
 		// gathered so far.
 		Manifest manifest = new Manifest(url.openStream());

		Attributes mainAttr = manifest.getMainAttributes(); 

		// check if it is our component
		String vendor = mainAttr.getValue(Attributes.Name.SPECIFICATION_VENDOR);

		// The vendor pattern is matched anywhere in the string, ignoring case; manifests without a
		// vendor are skipped.
		if (vendor != null && vendor.matches("(?i).*CommVault.*")) {//support different case of Telnerex
		    String component = 
			mainAttr.getValue(Attributes.Name.IMPLEMENTATION_TITLE);

		    if (component != null) {

			// Entries titled GUI_JNI, in any case, are left out of the list.
			if (component.equalsIgnoreCase("GUI_JNI")) {
			    continue;
			}

			component = component.trim();

			String version = 
			    mainAttr.getValue(Attributes.Name.SPECIFICATION_VERSION);
			
			String build = 
			    mainAttr.getValue(Attributes.Name.IMPLEMENTATION_VERSION);

			String ver = "";


			// A row needs both the specification and the implementation version; for example 11.0
			// and B80 give ver "11.0 B80".
			if (version != null && build != null) {
			    ver = version.trim() + " " + build.trim();

			    boolean isDuplicate = false;
			    
			    // check for duplicate
			    if (compList.containsKey(component)) {
				// A name already in compList with the same ver is skipped; the same name with a
				// different ver is added again and replaces the stored ver, so one name can have
				// several rows.
				Object vers = compList.get(component);
				if (vers != null && ((String)vers).equals(ver)) {
				    isDuplicate = true;
				}
			    }
			    
			    // if valid, add it to the list
			    if (!isDuplicate) {
				// A title made only of spaces trims to empty and is dropped here.
				if (!ver.equals("") && !component.equals("")) {//Don't add empty string in the list.
				    System.out.print(" ==> " + component + ", " + ver);				    
				    Vector<String> vec = new Vector<String>(2);				    

				    vec.add(component.trim());
				    vec.add(ver);				    		    
				    componentData.add(vec);
				    // compList belongs to the caller, so it ends up holding the last ver seen for
				    // each name.
				    compList.put(component, ver);
				}
			    }
			}
		    }
		}
	    }

	} catch (IOException ex) {
	    Logger.instance().println(ex);
	}

	return componentData;
    }

    /**
     * Adds the trimmed UpdateNumber of every TelneRex jar in the directory two levels above
     * cvguiversion.properties to updateList.
     */
    public static void getUpdateNumbers(Set<String> updateList) {
	
	try {
	    ClassLoader loader = AboutDialog2.class.getClassLoader();

	    // If the properties file is not found, no directory is scanned and updateList is left
	    // unchanged.
	    URL url = loader.getResource("cvguiversion.properties");

	    File binDir = null;

	    if (url != null) {
		// URL decoding turns escapes such as %20 back into spaces before the path is used as a
		// file name.
		String path =  URLDecoder.decode(url.getPath(), "UTF-8");

		if (path != null && !path.equals("")) {            

		    // The path loses everything up to its first slash, then the file name, then one
		    // directory: "/a/b/c/cvguiversion.properties" becomes "a/b".
		    int index = path.indexOf("/");
		    if (index > -1) {
			path = path.substring(index + 1);
		    }

		    index = path.lastIndexOf("/");
		    if (index > -1) {
			path = path.substring(0, index);
		    }

		    index = path.lastIndexOf("/");
		    if (index > -1) {
			path = path.substring(0, index);
		    }		    
		}

		binDir = new File(path);
	    }

	    // Anything that is not an existing directory, such as a location inside a jar, skips the
	    // scan.
	    if (binDir != null && binDir.isDirectory()) {
		
		System.out.println("Working Directory = " +
				   binDir);
		
		File[] jars = binDir.listFiles(new FileFilter(){
			public boolean accept(File file) {
			    // Only names ending in .jar are opened, and the check is case-sensitive.
			    return file.getName().endsWith(".jar");
			}
		    });
		
		for (File jar : jars) {
		    
		    System.out.println();

		    System.out.print("Checking for Update: " + jar);

		    JarFile jf = new JarFile(jar);

		    Manifest manifest = jf.getManifest();

		    // Jars without a manifest are passed over.
		    if (manifest != null) {
		    
			Attributes mainAttr = manifest.getMainAttributes(); 

			// check if it is our component
			String vendor = mainAttr.getValue(Attributes.Name.SPECIFICATION_VENDOR);

			// Uses the same vendor pattern as getComponentData, then reads the custom UpdateNumber
			// attribute by name.
			if (vendor != null && vendor.matches("(?i).*CommVault.*")) {//support different case of Telnerex
			    String update = 
				mainAttr.getValue("UpdateNumber");

			    if (update != null && update.trim().length() > 0) {
				System.out.print(" ==> " + update);
				// updateList is a Set supplied by the caller, so the same number from several jars
				// is stored once.
				updateList.add(update.trim());
			    }
			}
		    }
		}
		
		System.out.println();
	    }

	} catch (IOException e) {
	    // An IOException from any jar ends the scan; numbers already added stay in updateList.
	    e.printStackTrace();
	}
    }

    /**
     * Inner class so the table headers can read the outer dialog's localized column names.
     */
    private class VersionDetailsDialog extends JDialog {

	public VersionDetailsDialog(Dialog parentDlg) 
        {
	    // Modal child of the about dialog.
	    super(parentDlg, DialogStringBank.Version_Details.getI18n(), true);
	    getContentPane().setLayout(new java.awt.BorderLayout());                

	    Component list = createComponentsList();
	    getContentPane().add(list, BorderLayout.CENTER);

	    JButton okButton = new JButton(StringBank.OK.getI18n());
	    JPanel buttonPanel = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

	    // Default closing is turned off, so the window listener below does the dispose, just as OK
	    // does.
	    setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

	    okButton.addActionListener(new ActionListener(){
		    public void actionPerformed(ActionEvent e)
		    {
			dispose();
		    }
		});

	    addWindowListener(new java.awt.event.WindowAdapter(){
		    public void windowClosing(java.awt.event.WindowEvent e)
		    {
			dispose();
		    }
		});

	    buttonPanel.add(okButton);
	    getContentPane().add(buttonPanel, BorderLayout.SOUTH);
	    pack(); 
	    setLocationRelativeTo(parentDlg);
	}

	private JComponent createComponentsList() {
	    
	    Vector<String> colNames = new Vector<String>();
	    
	    colNames.add(colComponentName);
	    colNames.add(colComponentVersion);
	    
	    // A new map for each call means duplicates are filtered only within this one scan.
	    Vector<Vector<String>> componentData = getComponentData(new HashMap<String, String>());
	    
	    // Cells are read-only, although rows can still be multi-selected.
	    DefaultTableModel tableModel = new DefaultTableModel(componentData, colNames){
		    public boolean isCellEditable(int row, int col) {
			return false;
		    }  
		};     
	    
	    NTable nTable = new NTable(tableModel);
	    nTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	    // Set fixed size for component list table
	    nTable.getTable().setPreferredScrollableViewportSize(new Dimension(300,130));
	    
	    return nTable;
	}
    }    
}
