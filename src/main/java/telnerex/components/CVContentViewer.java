/*
 * Shows text loaded from a server (log files, job logs, job result lists, archived message lists)
 * in a frame that offers find, filter, save, print and mail, in plain-text or HTML mode chosen by
 * the options bit mask. Every load starts in requestFromServer, which clears the view and runs a
 * PagedRequest callback that sends one numbered request. Replies reach update, which appends text
 * items through addContent. On message type 8, msgCDREnd starts addContents, which renders the
 * collected list. PagePanel re-runs the stored callback for other pages; cancelLoad and
 * windowClosing run it with page -1 and send a cancel for the recorded sequence numbers.
 */
package telnerex.components;

import telnerex.bizdata.ClientsUtil;
import telnerex.browser.bookmarks.BrowseTargetDialog;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.CopyAction;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.MailParamsDialog;
import telnerex.cte.component.MyFrame;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.events.WRKeyListener;
import telnerex.cte.component.events.WRWindowListener;
import telnerex.cte.component.filechooser.CVFileChooser;
import telnerex.cte.component.filechooser.ServerFile;
import telnerex.cte.registry.CvRegistry;
import telnerex.cte.registry.Registry;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.xChange.XmbMailboxName;
import telnerex.ida.xChange.XmbMessageName;
import telnerex.jobmanager.CXJob;
import telnerex.msgs.EVGui.RestoreStatus;
import telnerex.net.CancelRequest;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.SequenceIdManager;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ConsoleSettingMap;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTextUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.BoxView;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.swing.text.ParagraphView;
import javax.swing.text.View;
import javax.swing.text.WrappedPlainView;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;

/**
 * Most UI events reach this frame through WRActionListener, WRKeyListener and WRWindowListener
 * objects built around it in init and getDisplayMenuBar. Server replies reach it through update,
 * because it is an Observer.
 */
public class CVContentViewer extends MyFrame implements ActionListener, MenuListener, KeyListener, DocumentListener, Printable, Observer, CommCellAware, WindowListener {
	/**
	 * Connection context passed to every GUI-server call, to CancelRequest and to the file
	 * chooser's server view. The job-based constructors take it from job.getContext().
	 */
	private IContext context;
	@Override
	public IContext getContext() {
       return context;
	}
	
	private static final String VIEW_ALL = ComponentsStringBank.View_All.getI18n();
	private static final String PAGING_SIZE = ComponentsStringBank.Paging_Size.getI18n();
	/**
	 * Padded with two spaces before and one after, so the label stands apart from the page-number
	 * field in the PagePanel row.
	 */
	private static final String __GO_TO_PAGE_ = ("  " + ComponentsStringBank.Go_to_Page.getI18n() + " ");
	protected JToolBar toolbar = null;
	protected JMenuBar menubar = null;
	protected JTextComponent editor = null;
	protected JTextField searchField = new JTextField();
	protected JButton findButton = new JButton(StringBank.FILTERS_NEXT_1.getI18n());
	protected JButton findPreviousButton = new JButton(ComponentsStringBank.Find_Prev.getI18n());
	protected JButton cancelButton = new JButton(StringBank.CANCEL.getI18n());
	protected JButton cancelLoadButton = new JButton(StringBank.CANCEL.getI18n());
	private JDialog findDialog = null;
	/**
	 * Both values are placed in the requests built by showPlainFile and showOpenDialog.
	 * showClientChooserBox fills them from the browse dialog, and isValidClientSelection treats -1
	 * in either one as no selection.
	 */
	private int ID = 0, ITEM = 0;
	protected JMenuItem copyMenu = null;
	protected String searchString = null;
	/**
	 * Bit flags for the options constructor argument. init keeps only the HTMLTAG bit in the
	 * options field and turns NO_LIMIT into checkForLimit = false. For example, options 5
	 * (HTMLTAG|NO_LIMIT) gives HTML mode without the line cap.
	 */
	public static final int PLAIN = 0, HTMLTAG = 1, NO_LIMIT = 4;
	private int options = 0;
	private boolean firstTime = true;
	/**
	 * Document offset where the next plain-text forward search starts. findNext moves it past each
	 * match, a mouse click in the editor sets it to the caret, and 0 restarts from the top.
	 */
	private int searchAnchor = 0;
	/**
	 * HTML-mode search state: the last string searched, and how many matching content runs have
	 * been stepped over. matchIndex holds the match offsets found during a single searchForHTMLTAG
	 * call.
	 */
	private String oldsearchString = null;
	private int oldMatchCount = 0;
	private ArrayList matchIndex = null;
	/**
	 * searchForHTMLTAG sets this to false when nothing matches; findNext then shows the not-found
	 * message and sets it back to true.
	 */
	private boolean searchKeyFound = true;
	private Highlighter.HighlightPainter myHighlightPainter = null;
	private Highlighter highlighter = null;
	/**
	 * One-shot request for the next search to go backwards. Shift+F3 and the Find Previous button
	 * set it, and the search that uses it clears it.
	 */
	private boolean isShiftKeyPressed = false;
	/**
	 * Initial frame size; init also uses these values to centre the frame on the screen.
	 */
	private int WIDTH = 800;
	private int HEIGHT = 600;
	/**
	 * Page format shared by pageSetup and printData. It stays null until one of them first asks
	 * PrinterJob for the default page.
	 */
	PageFormat format = null;
	protected CVStatusBar status = new CVStatusBar();
	protected String clientName = null;
	/**
	 * Set by cancelLoad. While it is true, update drops reply data and cleans up the queued
	 * commands; openFile and addContents set it back to false.
	 */
	private boolean cancelRequested = false;
	private telnerex.components.CVContentViewer.MyInputStream inputForHTML = null;
	/**
	 * Print layouts built by the first print call of a job: m_printView for PLAIN mode and
	 * m_boxPrintView for HTMLTAG mode. printData sets m_printView back to null after each job.
	 */
	protected WrappedPlainView m_printView = null;
	protected BoxView m_boxPrintView = null;
	/**
	 * Last arguments given to the five-argument showOpenDialog. The one-argument form reuses them,
	 * so a repeated Open browses with the same settings.
	 */
	private String initialBrowseDir = null;
	private boolean preventParentBrowsing = false;
	private boolean isUnixFS = false;
	private boolean isNetwareFS = false;
	/**
	 * When true, addContent never chooses ArchivedMessageWriter, and addContents selects the first
	 * character after a load.
	 */
	private boolean viewLogsByJobId = false;// LogWatchers return Logs by Job Id
	private boolean viewLogsFromHistory = false;
	private CXJob job;
	/**
	 * Set by getJobResultList and getArchivedMessagesByJobId. It makes update split each text item
	 * into lines and makes convertToString pass plain-list items through decorateString.
	 */
	private boolean fileListRequest;
	/**
	 * Callback of the current load. PagePanel re-runs it for other pages, and cancelLoad or
	 * windowClosing run it once with page -1.
	 */
	private PagedRequest pagedRequest;
	private PagePanel pagingPanel = null;
	/**
	 * seqNo holds the sequence number returned by the latest GUI-server call. The number from a
	 * load's first request is registered in seqManager, and CancelRequest uses seqManager when the
	 * viewer is cancelled or closed.
	 */
	private SequenceIdManager seqManager = new SequenceIdManager();
	private int seqNo = 0;
	/**
	 * Stops cancelLoad and windowClosing from both sending the page -1 request. Once it is set,
	 * setTotalSize also stops showing the no-results message.
	 */
	private boolean doNoSendRequestOnClosing = false;
	private CVFileChooser.FileSelectionNotifier fileSelectionNotifier;
	private CVFileChooser fileChooser = null;
	private JDialog filterDialog;
	private JTextPane filterTextPane;
	private JMenu searchMenu;
    public static int BCD_INDEX_VIEW = 2;
    /**
     * Largest number of items addContents puts into the plain editor while checkForLimit holds.
     * PagePanel may replace it with the console setting nViewLogsLinesMaxLimit.
     */
    private int MAX_LINES = 10000;
    private boolean checkForLimit = true;
	
	/**
	 * Sends one server request for a page, counted from 1. cancelLoad and windowClosing pass -1:
	 * getLogsByJobId turns it into start index -1, and the other callbacks compute an offset from
	 * it in the usual way.
	 */
	public interface PagedRequest {
		void pagedRequestPerform(int page);
	}


    /**
     * Builds the viewer and, when a path is given, starts loading it at once through openFile.
     */
    public CVContentViewer(IContext context, String title, int options, String pFileToBeOpen) {
    		this(context, title, options);
    		if (pFileToBeOpen != null) {
    			openFile(pFileToBeOpen);
    		}
    }

    /**
     * init runs inside this(...) before viewLogsByJobId and job are stored, so the menus built
     * there see the log flag as false.
     */
    public CVContentViewer(String title, int options, CXJob job, boolean viewLogsByJobId) {
     		this(job.getContext(), title, options);
    		this.viewLogsByJobId = viewLogsByJobId;
    		this.job = job;
    		context = job.getContext();
    }
    
    /**
     * Calls init only after both log flags and the job are stored, so getDisplayMenuBar can see
     * them. When both flags are true, the File menu has no Open item.
     */
    public CVContentViewer(String title, int options, CXJob job, boolean viewLogsByJobId, boolean viewLogsFromHistory) {
    		 super(title);
    	    	this.viewLogsByJobId = viewLogsByJobId;
    	    	this.viewLogsFromHistory = viewLogsFromHistory;
    	    	this.job = job;
    	    	context = job.getContext();
    	    	init(options);
    }

	public CVContentViewer(IContext context, String title, int options) {
		this(context, title,null, options);
	}
	
	/**
	 * Stores the context and the optional job, then builds the whole UI in init. A null job makes
	 * addContent always use a plain list.
	 */
	public CVContentViewer(IContext context, String title, CXJob job, int options) {
		super(title);
		this.context = context;
    	    	this.job = job;
		init(options);
	}
	
	/**
	 * options and checkForLimit are set first, because getEditorComponent switches on options and
	 * the PagePanel built by getToolBar reads checkForLimit. The editor must exist before
	 * getDisplayMenuBar, which binds CopyAction to it.
	 */
	private void init(int options) {
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// Only the HTMLTAG bit is kept, so options ends up as PLAIN (0) or HTMLTAG (1). A mask of
		// NO_LIMIT alone (4) still gives PLAIN.
		if ((options & HTMLTAG) == HTMLTAG) 
			this.options = HTMLTAG;
		if ((options & NO_LIMIT) == NO_LIMIT) 
			checkForLimit = false;
		addWindowListener(new WRWindowListener(this));
		getContentPane().setLayout(new BorderLayout());
		// On macOS the menu bar and toolbar share a left-aligned panel at the top of the frame.
		// Elsewhere the toolbar takes NORTH and the menu bar goes into the frame's menu bar slot.
		if (!telnerex.cte.component.Utilities.isGUIRunningOnMacOS())
		{
			toolbar = getToolBar();
			if (toolbar != null) getContentPane().add(toolbar, BorderLayout.NORTH);

			editor = getEditorComponent();

			menubar = getDisplayMenuBar();
			if (menubar != null) super.setJMenuBar(menubar);
		}
		else {
			JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
			editor = getEditorComponent();

			toolbar = getToolBar();
			
			menubar = getDisplayMenuBar();
			if (menubar != null) panel.add(menubar);
			if (toolbar != null) panel.add(toolbar);
						
			// A fixed preferred height of 70 pixels leaves room for the shared menu and toolbar
			// row; BorderLayout stretches the width across the frame.
			panel.setPreferredSize(new Dimension(300, 70));
			getContentPane().add(panel, BorderLayout.NORTH);			
		}
		JScrollPane scrollpane = null;
		scrollpane = new JScrollPane(editor);
		getContentPane().add(scrollpane, BorderLayout.CENTER);
		getContentPane().add(status, BorderLayout.SOUTH);
    	this.setSize(WIDTH, HEIGHT);
	
		// Needs a non-null editor. getEditorComponent returns null only when options is neither
		// PLAIN nor HTMLTAG, and init never produces such a value.
		setBackground(editor.getBackground());
		
		addKeyListener(new WRKeyListener(this));
		super.setIconImage(ImageManager.getInstance().getIcon("commCellIcon").getImage());

		//find dialogs Components
		searchField.getDocument().addDocumentListener(this);
		// Enter in the search field reaches actionPerformed with searchField as the source. The
		// last branch there runs findNext only while the Find button is enabled, that is, while
		// the field is not empty.
		searchField.addActionListener(new WRActionListener(this));		
		// actionPerformed tells the Find and Find Previous buttons apart by these localized action
		// commands.
		findButton.setActionCommand(ComponentsStringBank.New_Find.getI18n());
		findButton.setMnemonic('N');
		findPreviousButton.setMnemonic('P');
		findPreviousButton.setToolTipText(ComponentsStringBank.Find_Previous.getI18n());
		findPreviousButton.setActionCommand(ComponentsStringBank.Find_Previous.getI18n());
		findPreviousButton.addActionListener(new WRActionListener(this));
		findButton.addActionListener(new WRActionListener(this));
		findDialog = new JDialog(this, StringBank.FIND.getI18n());
		findDialog.setModal(false);
		findDialog.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		// Closing the find dialog with its window button resets the search position and match
		// count and removes highlights; the search string itself is kept.
		findDialog.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e) {
				if(highlighter != null) {
					searchAnchor = 0;
					oldMatchCount = 0;
					highlighter.removeAllHighlights();
					
				}
			}
		}
		);
		// The dialog and the editor share one keyPressed handler, which picks its shortcut set
		// from the event source.
		findDialog.addKeyListener(this);
		editor.addKeyListener(this);
		cancelButton.setActionCommand(ComponentsStringBank.Cancel_Find.getI18n());
		cancelButton.addActionListener(new WRActionListener(this));

		// Two rows: the label with the search field, then the Previous, Next and Cancel buttons.
		findDialog.getContentPane().setLayout(new GridLayout(2,1));
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		panel.add(new JSLabel(ComponentsStringBank.Find_7.getI18n() + " "));
		panel.add(searchField);
		searchField.setColumns(25);		
		findDialog.getContentPane().add(panel);
		// find() packs the dialog again before each showing, so the button row added after this
		// pack is laid out at that point.
		findDialog.pack();
		
		panel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		panel.add(findPreviousButton);
		panel.add(findButton);
		panel.add(cancelButton);
		findDialog.getContentPane().add(panel);
		findButton.setDefaultCapable(true);
		// Both find buttons start disabled because the search field is still empty.
		changeButtonState();
		
		//center this component on the screen
		Dimension d1 = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the frame. For example, a 1920x1080 screen puts the 800x600 frame's origin at
		// (560, 240).
		super.setBounds( (d1.width - WIDTH) / 2, (d1.height - HEIGHT) / 2, WIDTH, HEIGHT);

		//components for cancel load button
		cancelLoadButton.setPreferredSize(new Dimension((int) cancelLoadButton.getPreferredSize().getWidth(), 18));
		// Height is forced to 18 pixels so the button fits the status bar. The button was already
		// placed in CVStatusBar, because field initializers run before the constructor body.
		cancelLoadButton.setActionCommand(ComponentsStringBank.Cancel_Load.getI18n());
		cancelLoadButton.addActionListener(this);
	}
	
	public CVContentViewer(IContext context, int options) {
		this(context, "", options);		
	}
	

	/**
	 * Stops a load from the Cancel button. It marks cancelRequested so update drops further data,
	 * runs the current PagedRequest once with page -1 unless that was already done, sends a cancel
	 * for the sequence numbers in seqManager, and then disposes the frame.
	 */
	public void cancelLoad()
	{
		cancelRequested = true;
		if (filterDialog != null) {
			filterDialog.setVisible(false);
			filterDialog = null;
		}
		if (pagedRequest != null && !doNoSendRequestOnClosing) {
			// Discards items already buffered, so nothing received so far is rendered.
			contents = null;
			doNoSendRequestOnClosing = true;
			pagedRequest.pagedRequestPerform(-1);
		}
		CancelRequest cancReq = new CancelRequest(getContext(), seqManager);
		cancReq.sendCancelRequest();
		cancelLoadButton.setVisible(false);
		dispose();
		resetToDefaultCursor();
		status.reset();
	}

	public boolean isCancelRequested()
	{
		return cancelRequested;
	}

	/**
	 * Builds the File, Edit and Search menus. Each item's action command is a localized string
	 * that actionPerformed compares, so an item and its branch there must use the same StringBank
	 * entry.
	 */
	protected JMenuBar getDisplayMenuBar()
	{
		JMenuBar mb = telnerex.cte.component.Utilities.getMenuBar();

		JMenu file = new JMenu(StringBank.FILE.getI18n());
		file.setMnemonic('F');
		JMenuItem open, save, exit, print, pageSetup, sendPage;
		open = new JMenuItem(ComponentsStringBank.Open666.getI18n());
		open.setMnemonic('O');
		// Open starts disabled. It is enabled only in a window whose title equals the log-file
		// title while sending logs is not restricted.
		open.setEnabled(false);
		save = new JMenuItem(StringBank.SAVE_AS.getI18n());
		save.setMnemonic('A');
		print = new JMenuItem(ComponentsStringBank.Print666.getI18n());
		print.setMnemonic('P');
		pageSetup = new JMenuItem(ComponentsStringBank.Page_Setup666.getI18n());
		pageSetup.setMnemonic('S');
		sendPage = new JMenuItem(ComponentsStringBank.Send_Page666.getI18n());
		sendPage.setMnemonic('M');
		exit = new JMenuItem(StringBank.EXIT.getI18n());
        exit.setMnemonic('X');
		// Open is left out only when isViewLogsByJobId() and viewLogsFromHistory are both true.
		if (!isViewLogsByJobId() || !viewLogsFromHistory) {
			file.add(open);
		}
		if ( getTitle().equalsIgnoreCase(StringBank.LOG_FILE_1.getI18n()) && !RuntimeContext.instance().isSendLogsRestricted()) {
			open.setEnabled(true);
		}
		file.add(save);
		file.add(pageSetup);
		file.add(print);
		file.add(sendPage);
		if (RuntimeContext.instance().isApplet())
			sendPage.setEnabled(false);
		file.add(exit);
		
		open.addActionListener(new WRActionListener(this));
		save.addActionListener(new WRActionListener(this));
		exit.addActionListener(new WRActionListener(this));
		print.addActionListener(new WRActionListener(this));
		pageSetup.addActionListener(new WRActionListener(this));
		sendPage.addActionListener(new WRActionListener(this));
		open.setActionCommand(StringBank.OPEN_1.getI18n());
		save.setActionCommand(StringBank.SAVE_AS.getI18n());
		exit.setActionCommand(StringBank.EXIT.getI18n());
		print.setActionCommand(StringBank.PRINT.getI18n());
		pageSetup.setActionCommand(ComponentsStringBank.Page_Setup.getI18n());
		sendPage.setActionCommand(ComponentsStringBank.Send_Page.getI18n());

		
		JMenu edit = new JMenu(StringBank.EDIT.getI18n());
		edit.setMnemonic('E');
		// Each time Edit opens, menuSelected enables Copy only if the editor has a selection.
		edit.addMenuListener(this);
		copyMenu = new JMenuItem(StringBank.COPY_1.getI18n());
		copyMenu.setMnemonic('C');
		JMenuItem selectall = new JMenuItem(StringBank.SELECT_ALL_1.getI18n());
		selectall.setMnemonic('S');
		JCheckBoxMenuItem wrap = new JCheckBoxMenuItem(ComponentsStringBank.Word_Wrap.getI18n());
		wrap.setMnemonic('W');
		edit.add(copyMenu);
		edit.add(selectall);
		edit.add(wrap);

		// Copy is handled by a CopyAction bound to the editor, not by actionPerformed.
		copyMenu.setAction(new CopyAction(editor));
		selectall.addActionListener(new WRActionListener(this));
		wrap.addActionListener(new WRActionListener(this));
		copyMenu.setActionCommand(StringBank.COPY_1.getI18n());
		wrap.setActionCommand(ComponentsStringBank.Wrap.getI18n());
		selectall.setActionCommand(StringBank.SELECT_ALL_1.getI18n());
	
		searchMenu = new JMenu(StringBank.SEARCH_1.getI18n());
		searchMenu.setMnemonic('S');
		JMenuItem find = new JMenuItem(StringBank.FIND_DOTS_1.getI18n());
		find.setMnemonic('F');
		JMenuItem findnext = new JMenuItem(StringBank.FILTERS_NEXT_1.getI18n());
		searchMenu.add(find);
		find.addActionListener(new WRActionListener(this));
		findnext.addActionListener(new WRActionListener(this));
		find.setActionCommand(StringBank.FIND.getI18n());
		findnext.setActionCommand(StringBank.FILTERS_NEXT_1.getI18n());
			
		mb.add(file);
		mb.add(edit);
			mb.add(searchMenu);
		
		return mb;
	}
	
	/**
	 * The toolbar holds only the paging panel. It stays hidden until setTotalSize reports a total
	 * from the server. Building the panel also applies the console line-limit setting.
	 */
	protected JToolBar getToolBar() {
		JToolBar toolbar = new JToolBar();
		pagingPanel = new PagePanel();
		toolbar.add(pagingPanel);
		pagingPanel.setVisible(false);	
		return toolbar;
	}

	
	/**
	 * PLAIN mode uses a JTextArea on a ControlledDocument, which the loaders unlock with
	 * setEditable(true) only while they replace the text. HTMLTAG mode uses a read-only
	 * JEditorPane. In both modes a mouse click moves searchAnchor to the caret, so the next search
	 * starts there.
	 */
	protected JTextComponent getEditorComponent() {
		if (options == PLAIN) {
			ControlledDocument cd = new ControlledDocument(false);
			final JTextArea area = new JTextArea(cd);
			area.setWrapStyleWord(true);
			area.setCursor(new Cursor(Cursor.TEXT_CURSOR));
			Font font = area.getFont();
			area.setFont(font.deriveFont((float)13));
			area.addMouseListener(new MouseAdapter(){
				public void mouseClicked(MouseEvent e) {
					searchAnchor = area.getCaretPosition();
					
				}
			});
			return area;
		}
		if (options == HTMLTAG) {
			final JEditorPane ep = new JEditorPane();
			ep.setEditable(false);
			ep.setCursor(new Cursor(Cursor.TEXT_CURSOR));
			ep.addMouseListener(new MouseAdapter(){
				public void mouseClicked(MouseEvent e) {
					searchAnchor = ep.getCaretPosition();
					
				}
			});

			return ep;
		}
		return null;
	}

	public void setWrap(boolean wrap) {
		if (options == PLAIN) {
			JTextArea area = (JTextArea) editor;
			area.setLineWrap(wrap);
		}
	}
	
	public void open() {
		String selectedFileName = showOpenDialog(this);
		this.requestFocus();
		if (selectedFileName != null) {
			openFile(selectedFileName);
		}
	}

	/**
	 * Writes the editor text to a local file through FileWriter, which uses the platform default
	 * charset. An IOException is only printed.
	 */
	private void saveAs() {
		//place the swing file chooser
		JFileChooser chooser = new JFileChooser();
		int ret = chooser.showSaveDialog(this);
		if (ret == JFileChooser.APPROVE_OPTION) {
			File file = chooser.getSelectedFile();
			try {
				// createNewFile returns false for an existing file, which brings up the overwrite
				// prompt. OK_OPTION and YES_OPTION are both 0, so a Yes answer overwrites the
				// file.
				if (file.createNewFile() || (JOptionPane.showConfirmDialog(this, ComponentsStringBank.File_already_exists6.getI18n() + " " + ComponentsStringBank.Do_you_want_to_override_the_content9.getI18n()) == JOptionPane.OK_OPTION)) {
					BufferedWriter writer = new BufferedWriter(new FileWriter(file));
					writer.write(editor.getText());
					writer.flush();
					writer.close();
				}
			} catch (IOException ie) {
				ie.printStackTrace();
			}
		}
	}

	/**
	 * Runs the same cleanup as closing the window (empties the text, stops the paged request,
	 * sends the cancel) before disposing.
	 */
	public void exit() {
		windowClosing(null);
 		dispose();
 		resetToDefaultCursor();
		status.reset();
	}

	/**
	 * Puts the caret at 0 and moves it to the document length, which selects everything without
	 * touching searchAnchor.
	 */
	public void selectAll() {
		editor.setCaretPosition(0);
		editor.moveCaretPosition(editor.getDocument().getLength());
	}

	public void copy() {
		editor.copy();
	}

	public void filter() {
		createFilterDialog();
	}
	/**
	 * Opens a dialog that lists matching lines through FilterSearch. Filter searches the main
	 * editor, and Subfilter searches the previous results shown in filterTextPane. The dialog
	 * reference is cleared on cancel or close so the other cleanup paths skip it.
	 */
	private void createFilterDialog()
	{
		filterDialog = new JDialog(this, StringBank.FILTER.getI18n());
		final JTextField filterTextField = new JTextField();
		filterTextField.setToolTipText(StringBank.FilterFromSurceLog.getI18n());
		final JButton filterButton = new JButton(StringBank.FILTER.getI18n());
		filterButton.setToolTipText(StringBank.FilterFromSurceLog.getI18n());
		final JButton filterButton1 = new JButton(StringBank.SUBFILTER.getI18n());
		filterButton1.setToolTipText(StringBank.FilterFromTheLastFilterdLog.getI18n());
		JButton cancel = new JButton(StringBank.CANCEL.getI18n());
		

		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
		filterTextField.setPreferredSize(new Dimension(500, 22));
		panel.add(filterTextField);
		panel.add(filterButton);
		panel.add(filterButton1);
		panel.add(cancel);
		filterButton1.setEnabled(false);

		// Follows the viewport width only while the text's preferred width fits, so long lines get
		// a horizontal scrollbar instead of wrapping. With no parent it follows the viewport
		// width.
		filterTextPane = new JTextPane(){

			public boolean getScrollableTracksViewportWidth() {
				Component p = getParent();
				ComponentUI ui = getUI();
				return p != null ? (ui.getPreferredSize(this).width <= p.getSize().width) : true;
			}
		};
		filterTextPane.setEditable(false);
		filterTextPane.setOpaque(true);
		JScrollPane scrollPane = new JScrollPane(filterTextPane);
		scrollPane.setPreferredSize(new Dimension(700, 400));
		filterDialog.getContentPane().add(scrollPane, BorderLayout.CENTER);
		filterDialog.getContentPane().add(panel, BorderLayout.SOUTH);

		final FilterSearch filterSearch = new FilterSearch(filterTextPane);

		filterDialog.pack();
		// Placed 150 pixels right of and below the viewer's top-left corner; getLocationOnScreen
		// needs the viewer to be showing.
		filterDialog.setLocation(getLocationOnScreen().x + 150, getLocationOnScreen().y + 150);
		filterTextField.requestFocus();

		// Queued on the event thread. If the editor already has a selection, it is filtered on
		// straight away and named in the dialog title.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				String word = editor.getSelectedText();
				if (word != null && !word.isEmpty()) {
					filterSearch.filter(editor, filterTextPane, word, filterButton, filterTextField, filterButton1, true);
					filterDialog.setTitle(StringBank.FILTER_1.getI18n() + word);
				}
			}});
		filterDialog.setVisible(true);	
		// Filter searches the main editor text (last argument true). An empty field falls back to
		// the editor selection, and the field is cleared after each search.
		filterButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				String toFilter = filterTextField.getText();
				/* if the text field is blank, filter on the text selected in the editor */
				if (toFilter == null || toFilter.isEmpty()) {
					String editorSelectedText = editor.getSelectedText();
					if (editorSelectedText != null && !editorSelectedText.isEmpty()) {
						toFilter = editorSelectedText;
					}
				}
				if (toFilter != null && !toFilter.isEmpty()) {
					filterSearch.filter(editor, filterTextPane, toFilter, filterButton, filterTextField, filterButton1, true);
					filterDialog.setTitle(StringBank.FILTER_1.getI18n() + toFilter);
					filterTextField.setText("");
				}
			}
		});

		// Subfilter narrows the current results: filterTextPane is both source and target, and the
		// last argument is false. An empty field falls back to a selection in the results pane.
		filterButton1.addActionListener(new ActionListener() {


			public void actionPerformed(ActionEvent e) {
				String toFilter = filterTextField.getText();
				/* if the text field is blank, filter on the text selected in the filter pane */
				if (toFilter == null || toFilter.isEmpty()) {
					String editorSelectedText = filterTextPane.getSelectedText();
					if (editorSelectedText != null && !editorSelectedText.isEmpty()) {
						toFilter = editorSelectedText;
					}
				}
				if (toFilter != null && !toFilter.isEmpty()) {
					filterSearch.filter(filterTextPane, filterTextPane, toFilter, filterButton, filterTextField, filterButton1, false);
					filterDialog.setTitle(StringBank.FILTER_1.getI18n() + toFilter);
					filterTextField.setText("");
				}
			}
		});

		// Enter in the field works like Filter, but without falling back to the selection.
		filterTextField.addActionListener(new ActionListener() {


			public void actionPerformed(ActionEvent e) {
				String toFilter1 = filterTextField.getText();
				if (toFilter1 != null && !toFilter1.isEmpty()) {
					filterSearch.filter(editor, filterTextPane, toFilter1, filterButton, filterTextField, filterButton1, true);
					filterDialog.setTitle(StringBank.FILTER_1.getI18n() + toFilter1);
					filterTextField.setText("");
				}
			}
		});

		// Hides the dialog and drops the reference, so cancelLoad and windowClosing do not try to
		// hide it again.
		cancel.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent arg0) {
				if (filterDialog != null) {
					filterDialog.setVisible(false);
					filterDialog = null;
				}
			}
		});

		filterDialog.setModal(true);
		filterDialog.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		filterDialog.addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent e) {
				filterDialog = null;
			}
		});

	}

	/**
	 * Opens the non-modal find dialog, seeded with the editor selection; if it is already shown,
	 * it only takes focus. searchAnchor is reset to 0 first, and setFindString then moves it to
	 * the end of a selection, or to its start when a backward search is pending.
	 */
	public void find() {
		if ((options == HTMLTAG) || (options == PLAIN)) {}
		else {
			return;
		}
		searchAnchor = 0;
		if (findDialog.isVisible()) {
			findDialog.requestFocus();
			return;
		}
		findDialog.pack();
		setFindString();
		searchField.setText(getSearchString());
		searchField.requestFocus();
		findDialog.setLocationRelativeTo(this);
		findDialog.setVisible(true);

	}

	/**
	 * An empty search string opens the dialog instead. PLAIN mode scans the lowercased text from
	 * searchAnchor, wraps to the start once, selects the match and moves the anchor past it.
	 * HTMLTAG mode hands the search to searchForHTMLTAG, which highlights the match.
	 */
	public void findNext() {
		if ((getSearchString() == null) || getSearchString().length() == 0) {
			find();
			return;
		}

		// Both the query and the text are lowercased, so matching ignores case. Trimming drops
		// leading and trailing spaces from the query.
		String thisSearchString = getSearchString().toLowerCase().trim();
	
		if (options == PLAIN) {	
			String strToSearch = ((JTextArea) editor).getText().toLowerCase();
			if (isShiftKeyPressed) {
				isShiftKeyPressed = false;
				previousSearch(strToSearch, thisSearchString);
			}
			else {
				// lastIndex is where the previous match began, since the anchor sits just past it.
				// Example: a match of "err" at 40 leaves the anchor at 43. If "err" occurs only
				// there, the wrapped search finds 40 again, which equals lastIndex, so the
				// not-found message is shown.
				int lastIndex = searchAnchor - thisSearchString.length(); 
				searchAnchor = strToSearch.indexOf(thisSearchString, searchAnchor);
				if (searchAnchor == -1) {
	                                searchAnchor = 0;
					searchAnchor = strToSearch.indexOf(thisSearchString, searchAnchor);
					if ((lastIndex == searchAnchor) || (searchAnchor == -1)) {
						Utilities.showInfoMessage(this, MessageFormat.format(ComponentsStringBank.Cannot_find_221001222.getI18n(),getSearchString()), StringBank.SEARCH_1.getI18n());
						findDialog.requestFocus();
						searchField.requestFocus();
						return;
					}
				}
				((JTextArea) editor).setCaretPosition(searchAnchor);
				((JTextArea) editor).moveCaretPosition(searchAnchor + thisSearchString.length());
				searchAnchor = searchAnchor + thisSearchString.length();
			}
			

		} else if (options == HTMLTAG) {
			// In HTML mode the query is compiled as a regular expression. When it holds a
			// backslash after its first character, constructString doubles every backslash so each
			// one is matched literally; a backslash at position 0 leaves the string unchanged.
			if (thisSearchString.indexOf('\\') > 0) {
				thisSearchString = constructString(thisSearchString);
			}
			searchForHTMLTAG(thisSearchString);
			if (!searchKeyFound) {
				searchKeyFound = true;
				Utilities.showInfoMessage(this, MessageFormat.format(ComponentsStringBank.Cannot_find_221001222.getI18n(), getSearchString()), StringBank.SEARCH_1.getI18n());
				
			}
		}
	}
	

	/**
	 * Opens the mail dialog prefilled with the default mail data, the whole editor text as the
	 * body and the window title as the file name.
	 */
	public void sendPage() {

		Object[] params = { "Send Page" };
		Logger.instance().println(params);
		MailParamsDialog mail = new MailParamsDialog(this);

		mail.setInitMailData(Utilities.buildInitMailData());

		mail.setData(editor.getText());
		mail.setFileName(this.getTitle());
		mail.setVisible(true);
		

	}

	/**
	 * Lets the user edit the shared page format. PrinterJob.pageDialog returns the format it was
	 * given when cancelled, so format stays non-null.
	 */
	public void pageSetup() {
		if (format == null)
			format = PrinterJob.getPrinterJob().defaultPage();
		format = PrinterJob.getPrinterJob().pageDialog(format);

	}

	public boolean isViewLogsByJobId() {
		return viewLogsByJobId;
	}

	/**
	 * Dispatches on the action command text, so two controls with the same localized label run the
	 * same branch.
	 */
	public void actionPerformed(ActionEvent ae) {
		if (ae.getActionCommand().equals(StringBank.OPEN_1.getI18n())) {
			open();
		} else if (ae.getActionCommand().equals(StringBank.SAVE_AS.getI18n())) {
			saveAs();
		} else if (ae.getActionCommand().equals(StringBank.EXIT.getI18n())) {
			exit();
		} else if (ae.getActionCommand().equals(ComponentsStringBank.Wrap.getI18n())) {
			if (options == PLAIN) {
				//cast this to java check box menu item
				Object o = ae.getSource();
				if (o instanceof JCheckBoxMenuItem) {
					JCheckBoxMenuItem c = (JCheckBoxMenuItem) o;
					setWrap(c.isSelected());
				}
			}
		} else if (ae.getActionCommand().equals(StringBank.SELECT_ALL_1.getI18n())) {
			selectAll();
		} else if (ae.getActionCommand().equals(StringBank.FIND.getI18n())) {
			find();
		}else if (ae.getActionCommand().equals(StringBank.FILTER.getI18n())) {
			filter();
		} else if ((ae.getActionCommand().equals(StringBank.FILTERS_NEXT_1.getI18n()))) {
			findNext();
		} else if ((ae.getActionCommand().equals(ComponentsStringBank.Find_Previous.getI18n()))) {
			// Find Previous sets the one-shot backward flag and takes the query from the field,
			// which may differ from the stored searchString.
			isShiftKeyPressed = true;
			searchString = searchField.getText();
			findNext();
		} else if ((ae.getActionCommand().equals(ComponentsStringBank.New_Find.getI18n()))) {
			searchString = searchField.getText();
			findNext();
		} else if ((ae.getActionCommand().equals(ComponentsStringBank.Cancel_Find.getI18n()))) {
			// Highlights and HTML match state are cleared only in HTMLTAG mode; in PLAIN mode the
			// current selection stays.
			if ((options == HTMLTAG) && (highlighter != null)) {
				oldMatchCount = 0;
				searchAnchor = 0;
				oldsearchString = null;
				highlighter.removeAllHighlights();	
			}
			searchField.setText("");
			findDialog.setVisible(false);
		} else if (ae.getActionCommand().equals(StringBank.PRINT.getI18n())) {
			printData();
		} else if (ae.getActionCommand().equals(ComponentsStringBank.Page_Setup.getI18n())) {
			pageSetup();
		} else if (ae.getActionCommand().equals(ComponentsStringBank.Send_Page.getI18n())) {
			sendPage();
		} else if (ae.getActionCommand().equals(ComponentsStringBank.Cancel_Load.getI18n())) {
			cancelLoad();
		} else if (ae.getSource() == searchField 
				&& findButton.isEnabled()) {
			// A JTextField's action command defaults to its text, so Enter in the search field
			// lands here whenever that text matches none of the commands above.
			setSearchString(searchField.getText());
			findNext();
		}
	}

	
	/**
	 * Items received for the current load. It stays null until the first addContent call, whose
	 * job type decides the list class. update sets it to null on message type 7, and cancel or
	 * close do the same.
	 */
	private List contents = null;
	/**
	 * Synchronized, like update. The first item picks the list: ArchivedMessageWriter for
	 * mailbox-like or public-folder app types unless logs are viewed by job id, CDRMessageWriter
	 * for file-replication or workstation types, FileListMessageWriter for restore file lists of
	 * app type 33, and a plain ArrayList otherwise. If a specialized list throws on that first
	 * item, a plain ArrayList takes it instead.
	 */
	public synchronized void addContent(Object str) {
		if (contents == null) {
			if (job != null && 
					(GUIMessage.isW2KXmbLikeAppType(job.getAppType().getId()) || 
							GUIMessage.isXPublicFolderAppType(job.getAppType().getId())) &&
							!viewLogsByJobId) {
				// This list type builds its own output and is not trimmed to MAX_LINES, so the
				// line cap is switched off.
				checkForLimit = false;
				contents = new ArchivedMessageWriter();
				try {
					// The first add can throw, for example when ArchivedMessageWriter gets a \MB\
					// line with no further backslash and substring receives -1. The fallback keeps
					// the item as plain text.
					contents.add(str);
				} catch (Exception e) {
					contents = new ArrayList();
					contents.add(str);
				}
			} 
			else if (job != null && GUIMessage.isFileReplicationOrWorkstationAgent(job.getAppType().getId())) {
				// CDR lines are reformatted by the list itself, and the cap is switched off in the
				// same way.
				contents = new CDRMessageWriter();
				checkForLimit = false;
				try {
					contents.add(str);
				} catch (Exception e) {
					contents = new ArrayList();
					contents.add(str);
				}
			} 
			else if (restore && fileListRequest && job != null && 33 == job.getAppType().getId()) {
				// Needs restore, which getJobResultList sets only for jobType 0x0A, together with
				// a file-list request.
				contents = new FileListMessageWriter();
				try {
					contents.add(str);
				} catch (Exception e) {
					contents = new ArrayList();
					contents.add(str);
				}
			} 
			else {
				contents = new ArrayList();
				contents.add(str);
			}
		} else {
			contents.add(str);
		}
	}

	/**
	 * Renders contents on a shared pool thread. HTML mode sets the converted text on the
	 * JEditorPane. PLAIN mode trims to the newest MAX_LINES items when the cap applies, unlocks
	 * the ControlledDocument, sets the text and locks it again. Afterwards the list is emptied and
	 * cancelRequested reset; then, on the event thread, the caret moves to the end and dropped
	 * lines are reported.
	 */
	private void addContents() {
		ThreadPoolManager.runJobInSharedInstance (new Runnable() {
			// Carries the trimming result from the pool thread to the invokeLater runnable below,
			// so the info message is shown on the event thread.
			private boolean exceededLimit = false;
		public void run() {
			
			if (editor == null) 
				return;

			if (contents != null) {

				if (options == HTMLTAG) {
					 HTMLDocument doc = new HTMLDocument();
                   ((JEditorPane) editor).setContentType("text/html");
                   doc.setTokenThreshold(100);
                    ((JEditorPane) editor).setText(convertToString(contents));
					
				} else {
					ControlledDocument doc = (ControlledDocument)((JTextArea)editor).getDocument();
					if(doc != null) {
						doc.setEditable(true);
					}
					// Keeps the newest items. For example, 12,500 items with MAX_LINES 10,000
					// gives subList(2500, 12500), dropping the first 2,500; contents then refers
					// to that view of the list.
					if(checkForLimit && contents.size() > MAX_LINES) {
						exceededLimit = true;
						int indexOfList = contents.size() - MAX_LINES;
						contents = contents.subList(indexOfList, contents.size());
					}
					String s = convertToString(contents);
					((JTextArea) editor).setText(s);
					if(doc != null) {
						doc.setEditable(false);
					}
				}	
			}
			// Releases the received items once they are in the editor, so the next page starts
			// from an empty list.
			if (contents != null) {
				contents.clear();
			}
			editor.requestFocus();
    			if (viewLogsByJobId){
    				editor.setCaretPosition(0);
    				try {
	    				editor.moveCaretPosition(1);
    				} catch (Exception ex) {
    					// the caret cannot always be moved to 1
    				}
    			}
			// Reset only after rendering, so a cancel during the load still makes update drop
			// incoming data.
			cancelRequested = false;
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    cancelLoadButton.setVisible(true);
                    status.reset();
                	// Runs after the updates made on the pool thread and leaves the caret, and so
                	// the view, at the end of the loaded text.
                	if (editor.getText() != null && editor.getText().length() > 0) {
                		editor.setCaretPosition(editor.getText().length());
                	}
                	if(exceededLimit) {
                		exceededLimit = false;
                		Utilities.showInfoMessage(ComponentsStringBank.ViewLogInfoMessage.getI18n());
                	}
                }});
			

		}
		});
	}

	/**
	 * Parent directory of the last file picked in showOpenDialog. The next chooser uses it as its
	 * home directory unless parent browsing is restricted to initialBrowseDir.
	 */
	protected File previousSelection = null;
	public String showOpenDialog(JFrame parent) {
		return showOpenDialog(parent, this.initialBrowseDir, this.preventParentBrowsing, this.isUnixFS, this.isNetwareFS);
	}
	
	public String showOpenDialog(JFrame parent, String initialBrowseDir, boolean preventParentBrowsing) {
		return showOpenDialog(parent, initialBrowseDir, preventParentBrowsing, false, false);
	}
	
	/**
	 * Stores the browse settings for later calls, builds a server file-system view carrying ITEM
	 * and ID, and shows CVFileChooser with log-file and compressed-file filters, log files first.
	 * It returns the chosen path, which also becomes the window title, or null on cancel, error or
	 * an empty root list.
	 */
	public String showOpenDialog(JFrame parent, String initialBrowseDir, boolean preventParentBrowsing, boolean isUnixFS, boolean isNetwareFS) {
		//place the swing file chooser
		this.initialBrowseDir = initialBrowseDir;
		this.preventParentBrowsing = preventParentBrowsing;
		this.isUnixFS = isUnixFS;
		this.isNetwareFS = isNetwareFS;
		Vector additionalParams = new Vector();
		// The view receives ITEM and then ID as its extra parameters, the same pair showPlainFile
		// appends to its request.
		additionalParams.addElement(new Integer(ITEM));// set the item
		additionalParams.addElement(new Integer(ID));// set the ID
		ServerFileSystemView view = new ServerFileSystemView(getContext());
		view.setOptions(0);
		view.setAdditionalParams(additionalParams);	
		view.setBrowseType(7600);
		if (initialBrowseDir != null) {
			ServerFile sf = new ServerFile(initialBrowseDir);
			sf.setDirectory(true);
			fileChooser = new CVFileChooser(sf, view, this.isUnixFS, this.isNetwareFS);
		}
		else {
			fileChooser = new CVFileChooser(view, this.isUnixFS, this.isNetwareFS);
		}

		if (fileChooser != null) {
			fileChooser.setFileSelectionNotifier(this.fileSelectionNotifier);
		}
		// An empty root list ends here with null, before any dialog is shown.
		if (fileChooser.getFileSystemView().getRoots().length == 0) {
			return null;
		}
		fileChooser.setStartDirectory(initialBrowseDir);
		fileChooser.setPreventParentBrowse(preventParentBrowsing);
		fileChooser.setUnixFS(this.isUnixFS);
		fileChooser.setNetwareFS(this.isNetwareFS);
		CVFileChooser.ExtensionFileFilter filter = null;

		fileChooser.addChoosableFileFilter(filter = new CVFileChooser.ExtensionFileFilter("*.log", ComponentsStringBank.Log_Files_3236log4.getI18n()));
		fileChooser.addChoosableFileFilter(new CVFileChooser.ExtensionFileFilter("*.zip*.bz", ComponentsStringBank.Compressed_Files.getI18n()));
		fileChooser.setCurrentFilter(filter); // set the filter
		
		if (preventParentBrowsing && initialBrowseDir != null) {
			ServerFile sf  = new ServerFile(initialBrowseDir);
			sf.setDirectory(true);
			view.setHomeDirectory(sf);
		}
		else if (previousSelection != null) {
			view.setHomeDirectory(previousSelection);	
		}

		// The owner is this viewer when it is visible, otherwise the main BaseFrame, so the dialog
		// always has an owner.
		fileChooser.showOpenFileDialog(this.isVisible() ? this : (JFrame)BaseFrame.instance(), ComponentsStringBank.Select_the_log_file_to_open.getI18n());
		String fileName = null;
		int response = fileChooser.getResponse();
		// Any response other than cancel or error counts as a selection.
		if ((response != JFileChooser.CANCEL_OPTION)
				&& (response != JFileChooser.ERROR_OPTION)) {
			File f = fileChooser.getSelectedFile();

			setTitle(f.getName());
			fileName = f.toString();
			Object[] params = { "File Selected: " + fileName };
			Logger.instance().println(params);
			previousSelection = new ServerFile(f.getParent());
		}
		return fileName;
	}

	/**
	 * Resets the search anchor and empties the editor. PLAIN mode unlocks the ControlledDocument
	 * around setText and locks it again, as addContents and windowClosing do.
	 */
	public void clearContents() {
		searchAnchor = 0;
		if(options == PLAIN) {
			((ControlledDocument) editor.getDocument()).setEditable(true);
			((JTextArea) editor).setText("");
			((ControlledDocument) editor.getDocument()).setEditable(false);
		}
		else if(options == HTMLTAG) {
			editor.setText("");
	
		}
	}
	
	/**
	 * Plain files load with client id 0, which always takes the paged form of the request below.
	 */
	private void showPlainFile(String fileName) {
		showPlainFile(fileName, 0);
	}
	
	/**
	 * Starts a paged load of one file. The callback lets the registry value Base/viewLogFile
	 * replace the requested path and shows the path in the status bar as \\client\file. It then
	 * sends request 7605 with the path, ITEM and ID.
	 */
	private void showPlainFile(final String fileName, final int clientId) {
		requestFromServer(new PagedRequest () {

			public void pagedRequestPerform(int page) {
				String file = fileName;
				Registry reg = CvRegistry.getInstance(Utilities.getGalaxyInstance());
				if (reg != null) {
					Map map = reg.getValues("Base");
					if (map != null && map.get("viewLogFile") != null) {
						file = map.get("viewLogFile").toString();
						Object[] msgArgs = {"viewLogFile override found: " + file};
						Logger.instance().println(msgArgs);
						Utilities.showInfoMessage("Registry override found. Fetching file: " + file);
					}
				}
				Object[] msgArgs = {"Registry reading complete. Preparing to fetch logs."};
				Logger.instance().println(msgArgs);
					if (getClientName() != null) {
						status.setFileName("\\\\" + getClientName() + "\\" + file);
					}
					Vector vec = new Vector();
					// Paging tags go in front of the file tag, but only for clients accepted by
					// is61OrMoreRecentClient or when clientId is 0 or less. For example, page 2
					// with page size 3000 sends offset 3001 and size 3000.
					if (ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(clientId) || clientId <= 0) {
						vec.addElement(new Integer(4142));
						vec.addElement(new Long(getOffset(page)));
						vec.addElement(new Integer(4141));
						vec.addElement(new Long(getPageSize()));
					}
					vec.addElement(new Integer(7410));
					vec.addElement(new String(file));
					vec.addElement(new Integer(ITEM)); // set the item
					vec.addElement(new Integer(ID)); // set the ID
					Object [] params = {vec};
					Logger.instance().println(params);
					// requestFromServer runs this callback synchronously, so seqNo is set before
					// the outer method registers it.
					seqNo = telnerex.sys.CommCellRuntimeContext.instance(getContext()).getGUIServer().controlActivity(7605, vec, CVContentViewer.this);
			}});
		// Registers the sequence number of the first page's request for CancelRequest; later page
		// requests from PagePanel only update seqNo.
		seqManager.add(seqNo, this);
	}

	/**
	 * -1 means no fixed size, in which case getPageSize reads the paging panel: its field value,
	 * or Integer.MAX_VALUE when View All is checked. setPageSize fixes the size. With no panel and
	 * no fixed size, the result stays -1.
	 */
	protected int pageSize = -1;
	protected int getPageSize() {
		if (pageSize == -1) {
			if (pagingPanel != null) {
				return pagingPanel.getPageSize();
			}
		}
		return pageSize;
	}
	public void setPageSize(int size) {
		pageSize = size;
	}
	
	/**
	 * Paged load of a job's log. Page -1, sent on cancel or close, becomes start index -1; any
	 * other page becomes its offset counted from 1.
	 */
	public void getLogsByJobId(final long jobId) {
		requestFromServer(new PagedRequest () {
			public void pagedRequestPerform(int page) {
				int startIndex = 0;
				if (page < 0) {
					startIndex = -1;
				} else {
					startIndex = getOffset(page);
				}
				seqNo = telnerex.sys.CommCellRuntimeContext.instance(getContext()).getGUIServer().getLogsByJobId(jobId, startIndex, getPageSize(), CVContentViewer.this);
			}});
		seqManager.add(seqNo, this);
	}
	
	/**
	 * Shows the glass pane with the wait cursor; resetToDefaultCursor hides it again. Both are
	 * queued with invokeLater, so they can be called from any thread.
	 */
	private void setWaitCursor() {
		SwingUtilities.invokeLater(new Runnable(){
			public void run() {
	    		getGlassPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	        	getGlassPane().setVisible(true);
			}});
	}
	private void resetToDefaultCursor() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				getGlassPane().setCursor(Cursor.getDefaultCursor());
				getGlassPane().setVisible(false);
			}});
	}
	
	/**
	 * Shows the frame and loads page 1.
	 */
	private void requestFromServer(PagedRequest request) {
		setVisible(true);
		requestFromServer(request, 1);
	}
	
	/**
	 * Common start of every load: wait cursor, empty editor and status, the callback remembered
	 * for paging and cancel, and buffered contents discarded. Then the callback runs and sends the
	 * request. contents is nulled first so that the first reply item picks a fresh list type in
	 * addContent.
	 */
	private void requestFromServer(PagedRequest request, int pageNo) {
		setWaitCursor();
		clearContents();
		status.reset();
		this.pagedRequest = request;
		cancelLoadButton.setVisible(true);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
            	status.repaint();
            }
        });

		contents = null;
		request.pagedRequestPerform(pageNo);
		
	}
	
	/**
	 * Paged load of a job's result list. It marks the load as a file list, so items are split into
	 * lines and decorated.
	 */
	public void getJobResultList(final long jobId, final int clientId, final int jobType, final int filterType) {
		fileListRequest = true;
		// restore stays set for later addContent and getMessageInfo calls until the next call
		// here. It makes getMessageInfo read the trailing field as a restore status instead of a
		// size.
		restore = (jobType == 0x0A);
		requestFromServer(new PagedRequest () {
			public void pagedRequestPerform(int page) {
				seqNo = CommCellRuntimeContext.instance(getContext()).getGUIServer().getJobResults(jobId, clientId, jobType, getOffset(page), getPageSize(), filterType, CVContentViewer.this);
			}});
		seqManager.add(seqNo, this);
	}
	
	
	/**
	 * Paged load of archived messages for a job; getSnapFlag turns isSnapBackup into the
	 * BCD_INDEX_VIEW bit.
	 */
	public void getArchivedMessagesByJobId(final int commCellId, final long jobId, final int jobAppType, final int instanceId, final boolean isSnapBackup) {
		fileListRequest = true;
		requestFromServer(new PagedRequest () {
			public void pagedRequestPerform(int page) {
				seqNo = CommCellRuntimeContext.instance(getContext()).getGUIServer().getArchivedMessagesList(commCellId, jobId, jobAppType, instanceId, getOffset(page), getPageSize(), getSnapFlag(isSnapBackup),CVContentViewer.this);
			}});
		seqManager.add(seqNo, this);
	}
	
 	/**
 	 * Offset of a page's first item, counted from 1: (page-1)*pageSize+1. For example, page 3 with
 	 * 500 per page gives 1001, and page -1 gives -2*pageSize+1.
 	 */
 	protected  int getOffset (int page) {
		return ((page-1)*getPageSize()) +1;
	}

	/**
	 * Prepares the viewer for an HTML file: shows the frame, clears the text and status, labels
	 * the status bar and replaces inputForHTML with a new, empty MyInputStream.
	 */
	private  void showHTMLFile(final String fileName) {
		setVisible(true);
		clearContents();
		status.reset();
			if (getClientName() != null) {
				status.setFileName("\\\\" + getClientName() + "\\" + fileName);
			}
		cancelLoadButton.setVisible(true);
        SwingUtilities.invokeLater(new Runnable() {
        	public void run() {
        		status.repaint();
        	}});
        
        inputForHTML = null;
        inputForHTML = new MyInputStream();
	}

	/**
	 *
	 * @return the ID
	 */
	public int getClientID() {
		return ID;
	}


	/**
	 *
	 * @param id the client ID
	 */
	public void setClientID(int id) {
		ID = id;
	}

	public int getITEM() {return ITEM;}
	public void setITEM(int item) {ITEM = item;}
	
	/**
	 * @param name	String	client name
	 */
	public void setClientName(String name) {
		clientName = name;
	}
	
	/**
	 * @return clientName      client name
	 */
	public String getClientName() {
		return clientName;
	}
	/**
	 * Check if a proper client selection is made
	 * @return true if both the ID and the ITEM are set
	 */
	public boolean isValidClientSelection() {
		if (ID != -1 && ITEM != -1) {
			return true;
		}
		return false;
	}	
	
	/**
	 * This method returns the different flag types for passing to the communication layer
	 * @param isBCD indicating whether the view is from Backup Copy Data
	 * @return flags	int	Passed down as the different integer flags
	 */
	private int getSnapFlag(boolean isBCD) {
		// For example, true gives 2 and false gives 0.
		int flags = 0;
		if (isBCD) {
			flags |= BCD_INDEX_VIEW;
		}
		return flags;
	}
	
	
	
	
	
	/**
	 * Show the Browse Target Dialog
	 * so the user can select the computer to browse.
	 * @return		boolean	returns whether the show is successful based on if a valid selection is done
	 */
	public boolean showClientChooserBox() {
		BrowseTargetDialog pCTE = new BrowseTargetDialog(getContext(), this, ComponentsStringBank.Select_the_computer_you_want_to_browse.getI18n(), ComponentsStringBank.Select_Computer.getI18n());
		pCTE.setVisible(true);
		// ID, ITEM and the client name change only on a valid selection. If that selection still
		// has -1 in either ID or ITEM, the method returns false with the values already stored.
		if (pCTE.isValidSelection()) {
			ID = pCTE.getID();
			ITEM = pCTE.getNodeID();
			setClientName(pCTE.getClientName());
			if (ID != -1 && ITEM != -1) {
				return true;
			}
		}
		return false;
	}
	
	
	public void openFile(String fileName) {
		openFile(fileName, 0);
	}
	
	/**
	 * Resets the cancel state, the panel's current page and once, so setTotalSize may jump to the
	 * last page again on this load. Then it starts the loader for the mode. clientId is not passed
	 * on.
	 */
	public void openFile(String fileName, int clientId) {
		cancelRequested = false;
		pagingPanel.currentPage = 1;
		once = true;
		if (options == HTMLTAG) {
			showHTMLFile(fileName);
		} else if (options == PLAIN) {
			showPlainFile(fileName);
		}
	}

	/**
	 * Copy is enabled only when the editor has a non-empty selection.
	 */
	public void menuSelected(MenuEvent e) {
		if (editor.getSelectionStart() == editor.getSelectionEnd()) {
			copyMenu.setEnabled(false);
		} else {
			copyMenu.setEnabled(true);
			editor.select(editor.getSelectionStart(), editor.getSelectionEnd());
		}
	}

	public void menuDeselected(MenuEvent e) {
	}
	public void menuCanceled(MenuEvent e) {
	}

	public void setSearchString(String str) {
		searchString = str;
	}

	public String getSearchString() {
		return searchString;
	}

	public void keyTyped(KeyEvent e) {}

	public void keyReleased(KeyEvent e) {}

	/**
	 * Seeds searchString from the editor selection. In PLAIN mode an empty selection keeps the
	 * previous string; otherwise the anchor goes to the selection start for a backward search or
	 * to its end for a forward one. HTML mode always takes the selection, which is null when
	 * nothing is selected, and restarts at 0 when it equals the last lowercased search string.
	 */
	public void setFindString() {

		if (options == PLAIN) {
			if (editor.getSelectionStart() != editor.getSelectionEnd()) {
				setSearchString(editor.getSelectedText());
				if (isShiftKeyPressed)
					searchAnchor = editor.getSelectionStart();
				else
					searchAnchor = editor.getSelectionEnd();
			}
		} 
		
		else if(options == HTMLTAG) {
			setSearchString(editor.getSelectedText());
			if (searchString != null && oldsearchString != null && oldsearchString.equals(searchString.toLowerCase())) {
				searchAnchor = 0;
			} else if (isShiftKeyPressed)
				searchAnchor = editor.getSelectionStart();
			else
				searchAnchor = editor.getSelectionEnd();
		}
	}

	/**
	 * Shortcuts depend on the source. On the frame: Ctrl+O opens, Ctrl+F3 searches for the
	 * selection, Ctrl+F opens Find and F3 finds the next match. The editor also has Shift+F3 for a
	 * backward search. In the find dialog, Escape hides it and clears HTML highlights. Modifiers
	 * are compared exactly, so pressing an extra modifier key stops a shortcut from matching.
	 */
	public void keyPressed(KeyEvent k) {
		if (k.getSource() == this) {
			if (k.getKeyCode() == KeyEvent.VK_O && k.getModifiers() == KeyEvent.CTRL_MASK)
				open();
			else if (k.getKeyCode() == KeyEvent.VK_F3 && k.getModifiers() == KeyEvent.CTRL_MASK) {
				setFindString();
				searchField.setText(getSearchString());
				findNext();
			}
			else if (k.getKeyCode() == KeyEvent.VK_F && k.getModifiers() == KeyEvent.CTRL_MASK)
				find();
			else if (k.getKeyCode() == KeyEvent.VK_F && k.getModifiers() == KeyEvent.CTRL_MASK)
				selectAll();
			else if (k.getKeyCode() == KeyEvent.VK_F3)
				findNext();
			
		} else if (k.getSource() == editor) {
			if(k.getKeyCode() == KeyEvent.VK_F3 && k.getModifiers() == KeyEvent.CTRL_MASK) {
				setFindString();
				searchField.setText(getSearchString());
				findNext();
			}
			else if(k.getKeyCode() == KeyEvent.VK_F && k.getModifiers() == KeyEvent.CTRL_MASK)
				find();
			else if(k.getKeyCode() == KeyEvent.VK_F3 && k.getModifiers() == KeyEvent.SHIFT_MASK) {
				isShiftKeyPressed = true;
				setFindString();
				searchField.setText(getSearchString());
				findNext();
			}
			else if(k.getKeyCode() == KeyEvent.VK_F3)
				findNext();
			
		} else if (k.getSource() == findDialog) {
			if(k.getKeyCode() == KeyEvent.VK_ESCAPE) {
				if((options == HTMLTAG) && (highlighter != null)) {
					oldMatchCount = 0;
					oldsearchString = null;

					highlighter.removeAllHighlights();
				}

				findDialog.setVisible(false);}
		}		
	}

	public void insertUpdate(DocumentEvent de) { changeButtonState();}

	public void removeUpdate(DocumentEvent de) { changeButtonState();}

	/**
	 * Keeps Find Next and Find Previous enabled exactly when the search field has text. All three
	 * DocumentListener methods call it, and init calls it once.
	 */
	private void changeButtonState() {
		if (searchField.getText() == null || searchField.getText().length()
				== 0) {
			findButton.setEnabled(false);
			findPreviousButton.setEnabled(false);
			
		} else {
			findButton.setEnabled(true);
			findPreviousButton.setEnabled(true);
		}
	}

	public void changedUpdate(DocumentEvent de) {changeButtonState();}

	
	/**
	 * Joins a queue of input streams into one. read waits while the queue is empty until addStream
	 * or done calls notify, reads the head stream, and when that stream ends removes it and moves
	 * on to the next. Once done has been called and no stream is left, read returns -1.
	 */
	class MyInputStream extends InputStream
	{
	  Vector vec = new Vector();
	  private boolean done = false;

	  public synchronized void addStream(InputStream inStream)
	  {
		  vec.addElement(inStream);
		  Thread.dumpStack();
		  notify();
	  }
	  
	  public synchronized void done()
	  {
		  done = true;
		  Thread.dumpStack();
		  notify();
	  }
	  
	  private synchronized void removeStream(InputStream inStream)
	  {
		  vec.removeElement(inStream);
		  Object[] params = {"Removing stream : " + vec.size()};
		  Logger.instance().println(params);
	  }
	  
	  /**
	   * wait() releases the monitor so addStream and done can run; after each notify the loop
	   * checks the queue and the done flag again.
	   */
	  private synchronized InputStream getCurrentStream()
	  {
		  InputStream topStream = null;   
		  while (vec.size() <= 0) 
		  {			  
			  if (done) return null;
			  try	
			  {
				  Thread.dumpStack();  
				  wait();  
			  }
			  catch (Exception e) 
			  { 
				  Object[] params = {"Error in waiting : " + e};
				  Logger.instance().println(params);
			  }
		  }
		  topStream = (InputStream)vec.firstElement();
		  return topStream;
	  }

	  public int read() throws IOException
	  {
		  InputStream topStream = getCurrentStream();
		  if (topStream == null)  return -1;
				 
		  int x = topStream.read();
		  if (x == -1) // this stream is done, remove it and call it again
		  {
			  removeStream(topStream);
			  topStream = getCurrentStream();
			  if (topStream == null)  return -1;
			  else    return topStream.read();
		  }
		  else return x;
	  }
	}

	/**
	 * Bottom row holding the file label, the progress bar and the cancel-load button. The setters
	 * queue their changes with invokeLater so they can be called from any thread; the getters read
	 * the bar directly.
	 */
	class CVStatusBar extends JPanel {

		/**
		 * progress bar in the status panel
		 */
		private JProgressBar progressTracker = new JProgressBar();
		private JSLabel fileLabel = new JSLabel();
		
		public CVStatusBar() {
			super();
			setLayout(new GridBagLayout());
			fileLabel.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
			progressTracker.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
			// Weights of 0.7 and 1 split extra width between the label and the bar at about 41%
			// and 59%; the button has weight 0 and keeps its width.
			this.add(fileLabel, new GridBagConstraints(0, 0, 1, 1, .7, 1.0, 
						GridBagConstraints.WEST, GridBagConstraints.BOTH, 
						new Insets(2, 0, 0, 2), 0, 0));
			
			this.add(progressTracker, new GridBagConstraints(1, 0, 1, 1, 1, 1.0, 
						GridBagConstraints.WEST, GridBagConstraints.BOTH, 
						new Insets(2, 0, 0, 2), 0, 0));
			this.add(cancelLoadButton, new GridBagConstraints(2, 0, 1, 1, 0, 0, 
						GridBagConstraints.EAST, GridBagConstraints.VERTICAL, 
						new Insets(2, 0, 0, 0), 0, 0));
		}

		public void setFileName(String name) {
			fileLabel.setText(name);
		}
		
		public JProgressBar getProgressBar() {
			return progressTracker;
		}

		public void setProgress(final int progress) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					progressTracker.setValue(progress);
				}});
		}
		
		public void reset() {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					progressTracker.setValue(0);
				}});
		}

		public void setMaximum(final int maximum) {			
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					progressTracker.setMaximum(maximum);
				}});
		}
		
		public int getMaximum() {
			 return progressTracker.getMaximum();
		}
		
		public int getValue() {
			 return progressTracker.getValue();
		}
	}


	/**
	 * Prints through the Printable below with the shared page format, the default page the first
	 * time, once the user confirms the print dialog. firstTime and noOfPages are reset before the
	 * job, and m_printView after it.
	 */
	public void printData() {
		SwingUtilities.invokeLater(new Runnable(){
			public void run() {
				menubar.repaint();
			}});
		firstTime = true;
		noOfPages = 0;
		try {
			if (format == null)
				format = PrinterJob.getPrinterJob().defaultPage();
			PrinterJob job = PrinterJob.getPrinterJob();
			job.setPrintable(this, format);
			job.setJobName(getTitle());
			if (job.printDialog())
				job.print();
		} catch (PrinterException e) {
			System.err.println("Printing error: " + e.toString());
			e.printStackTrace();
		}
		m_printView = null;
		noOfPages = 0;
		invalidate();
		validate();
	}

	private int noOfPages = 0;
	private boolean restore;
	

	/**
	 * PrinterJob calls this for pages 0, 1, ... until it gets NO_SUCH_PAGE. The first call lays
	 * out the whole document in one view at the imageable width and counts the pages. Each page
	 * moves the graphics up by number*pageHeight and clips to that slice. It also draws a bold
	 * "Page n/total" label and, on page 0, the window title.
	 */
	public int print(Graphics g, PageFormat pageFormat, int number) throws PrinterException{
		if(options == PLAIN) {
			int pageHeight = (int) pageFormat.getImageableHeight();
			int pageWidth = (int) pageFormat.getImageableWidth();
	
			if (m_printView == null) {
				View rootView = ((BasicTextUI)editor.getUI()).getRootView(editor);
				m_printView = new WrappedPlainView(editor.getDocument().getDefaultRootElement(), true);
				m_printView.setParent(rootView);
				m_printView.setSize(pageWidth, pageHeight);
				float maximumSpan = m_printView.getMaximumSpan(View.Y_AXIS) / pageHeight;
				// Rounds the ratio up. For example, a span of 2,100 on 720-point pages gives 2.92,
				// so 3 pages.
				noOfPages = (int) maximumSpan + (((int) maximumSpan) < maximumSpan ? 1 : 0);
			}
	
			// With a span of 2,100 and a height of 720, page 2 starts at 1,440 and prints, while
			// page 3 would start at 2,160, which is past the end, so it is refused.
			if (m_printView.getMaximumSpan(View.Y_AXIS) < (pageHeight * number))
				return Printable.NO_SUCH_PAGE;
			Object[] msgArgs = {"Printing Page " + (number+1) + "/" + noOfPages};
			Logger.instance().println(msgArgs);
			Graphics2D g2D = (Graphics2D)g;
			g2D.translate((int)pageFormat.getImageableX(), (int)pageFormat.getImageableY());
			g2D.translate(0, -(pageHeight * number));
			g2D.setClip(0, pageHeight * number, pageWidth, pageHeight);
			Rectangle paintRect = new Rectangle(0, 0, pageWidth, pageHeight);
			m_printView.paint(g2D, paintRect);
	
			Font font = g2D.getFont();
			g2D.setFont(new Font(font.getName(), font.getStyle() | Font.BOLD, font.getSize()));
			String s = new String(ComponentsStringBank.Page_7.getI18n() + " " +(number + 1) + "/" + noOfPages);
			int fontHeight = g2D.getFontMetrics().getHeight();
			int fontWidth = g2D.getFontMetrics().stringWidth(s);
			// This cancels the earlier upward shift. The label ends up right-aligned, fontHeight +
			// 5 above the top edge of the imageable area.
			g2D.translate(pageWidth - fontWidth, (pageHeight * number) - fontHeight - 5);
			g2D.setClip(0, 0, fontWidth, fontHeight + g2D.getFontMetrics().getDescent());
			g2D.drawString(s, 0, fontHeight);
			if (number == 0) {
				// Moves back to the left edge so printFileName can centre the title on the same
				// header line.
				g2D.translate(-(pageWidth - fontWidth), 0);
				printFileName(g2D, pageFormat, getTitle());
			}
			g2D.setFont(font);
	
			return Printable.PAGE_EXISTS;
		}
		else if (options == HTMLTAG) {
			// Uses the same paging as PLAIN, but measures the preferred vertical span of a
			// ParagraphView over the document root.
			int pageHeight = (int) pageFormat.getImageableHeight();
			int pageWidth = (int) pageFormat.getImageableWidth();
	
			if (m_boxPrintView == null) {
				View rootView = ((BasicTextUI)editor.getUI()).getRootView(editor);			
				m_boxPrintView = new ParagraphView(editor.getDocument().getDefaultRootElement());
				m_boxPrintView.setParent(rootView);
				m_boxPrintView.setSize(pageWidth, pageHeight);
				float maximumSpan = m_boxPrintView.getPreferredSpan(View.Y_AXIS) / pageHeight;
				noOfPages = (int) maximumSpan + (((int) maximumSpan) < maximumSpan ? 1 : 0);
			}
	
			if (m_boxPrintView.getPreferredSpan(View.Y_AXIS) < (pageHeight * number))
				return Printable.NO_SUCH_PAGE;
			Object[] msgArgs = {"Printing Page " + (number+1) + "/" + noOfPages};
			Logger.instance().println(msgArgs);
			Graphics2D g2D = (Graphics2D)g;
			g2D.translate((int)pageFormat.getImageableX(), (int)pageFormat.getImageableY());
			g2D.translate(0, -(pageHeight * number));
			g2D.setClip(0, pageHeight * number, pageWidth, pageHeight);
			Rectangle paintRect = new Rectangle(0, 0, pageWidth, pageHeight);
			m_boxPrintView.paint(g2D, paintRect);
	
			Font font = g2D.getFont();
			g2D.setFont(new Font(font.getName(), font.getStyle() | Font.BOLD, font.getSize()));
			String s = new String(ComponentsStringBank.Page_7.getI18n() + " " +(number + 1) + "/" + noOfPages);
			int fontHeight = g2D.getFontMetrics().getHeight();
			int fontWidth = g2D.getFontMetrics().stringWidth(s);
			g2D.translate(pageWidth - fontWidth, (pageHeight * number) - fontHeight - 5);
			g2D.setClip(0, 0, fontWidth, fontHeight + g2D.getFontMetrics().getDescent());
			g2D.drawString(s, 0, fontHeight);
			if (number == 0) {
				g2D.translate(-(pageWidth - fontWidth), 0);
				printFileName(g2D, pageFormat, getTitle());
			}
			g2D.setFont(font);
	
			return Printable.PAGE_EXISTS;
		}
		else return Printable.NO_SUCH_PAGE;
	}

	private void printFileName(Graphics2D g2D, PageFormat pageFormat, String fileName) {
		int fontHeight = g2D.getFontMetrics().getHeight();
		int fontWidth = g2D.getFontMetrics().stringWidth(fileName);
		int pageWidth = (int) pageFormat.getImageableWidth();
		// Centres the title. For example, a width of 468 and a text width of 100 give x = 184; the
		// clip is limited to the text box.
		int startX = (pageWidth - fontWidth) / 2;
		g2D.setClip(startX, 0, fontWidth, fontHeight + g2D.getFontMetrics().getDescent());
		g2D.drawString(fileName, startX, fontHeight);
	}
	
	public void setUnixFS(boolean isUnixFS) {
		this.isUnixFS = isUnixFS;
	}
	public void setNetwareFS(boolean isNetwareFS) {
		this.isNetwareFS = isNetwareFS;
	}

	public boolean isUnixFS() {
		return this.isUnixFS;
	}
	public boolean isNetwareFS() {
		return this.isNetwareFS;
	}
	/**
	 * Turns a line's trailing field into display text. For restore jobs, Integer.decode reads it
	 * as a decimal, 0x hex or leading-0 octal number and maps it to a localized RestoreStatus.
	 * Otherwise it is read as hex digits and shown as a size, so "1A" means 26. Null or empty
	 * input gives "". A malformed number throws NumberFormatException.
	 */
	@SuppressWarnings("deprecation")
	private String getMessageInfo(String msg, boolean restore) {
		if (msg == null || msg.length() == 0) return "";
		if (restore) {
			int msgInt = Integer.decode(msg.trim()).intValue();
			return (EnumUtil.getI18n(EnumUtil.getEnum(RestoreStatus.class, msgInt)));
		}
		else {
			return Utilities.getUnitDisplayString(Long.decode("0x" + msg.trim()).longValue());
		}
	}

	/**
	 * Handles only subtypes 7610, 1024 and 1084. If a cancel was requested, it cleans this
	 * viewer's queued commands instead of reading the message. Message type 7 drops the collected
	 * contents, type 8 starts rendering through msgCDREnd, and type 9 carries items.
	 */
	public synchronized void update(Observable obj, Object arg) {
		GUIMessageIterator msg = (GUIMessageIterator) arg;
		if (msg.getSubType() != 7610
				&& msg.getSubType() != 1024
				&& msg.getSubType() != 1084
			) 
		{	
			return;
		}

		if (isCancelRequested()) {
			status.reset();
			telnerex.sys.CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
			cancelLoadButton.setVisible(false);
			return;
		}
		switch (msg.getType()) {
			case 7:
				contents = null;
				break;
			case 8:
				msgCDREnd();
				break;
		case 9:
			try {
				int count = msg.getNoOfItems();
				Object[] params = {"noOfItems=" + count};
				Logger.instance().println(params);
				// For subtype 1024 each item is an int id followed by bytes. An item of type 2051
				// resets the cursor; when its id is 0, its text is shown as an error and the
				// viewer exits.
				if (msg.getSubType() == 1024) {
					while (msg.next()) {
						int type = msg.getItemType();
						int len = msg.getItemSize();
						Object[] params1 = {"GUIMessage.RESPONSE_RETURN type=" + type + "; size=" + len};
						Logger.instance().println(params1);
						int id = msg.readInt();
						// The item size includes the 4-byte id just read, so len - 4 bytes remain.
						byte[] rawBytes = new byte[len - 4];
						msg.readFully(rawBytes);
						Object[] params2 = { "Type = " + type + " id = " + id };
						Logger.instance().println(params2);
						if (type == 2051) {
							if (id == 0) {
								SwingUtilities.invokeLater(new Runnable() {
									public void run() {
										Utilities.showErrorMessage(CVContentViewer.this, UTF8String.newString(rawBytes));
										exit();
									}});
							}
							resetToDefaultCursor();	
						}

					}
				
				break;
				}
				// Other subtypes: 7611 carries text, 4140 the total for paging, 4148 one string
				// line, and 7612 a long used as the progress maximum.
				while (msg.next()) {
					int type = msg.getItemType();
					int len = msg.getItemSize();
					Object[] params1 = {"Received type=" + type + "; size=" + len};
					Logger.instance().println(params1);
					int id = 0;
					long value = 0;
					if (type == 7612)
						value = msg.readLong();
					if (type == 7611) {
						byte[] rawBytes = new byte[len - ((type == 7612) ? 8 : 0)];
						msg.readFully(rawBytes);
						Object[] params2 = { "Type = " + type + " Size = " + len + " id = " + id + " fileSize=" + value + ";rawBytes size=" + rawBytes.length };
						Logger.instance().println(params2);
						String nextString = UTF8String.newString(rawBytes, 0, len);
						
						// File-list items can hold several lines. Each one becomes its own trimmed
						// entry, so the list classes can format them line by line.
						if (fileListRequest) {
							StringTokenizer st = new StringTokenizer(nextString, "\n");
							while(st.hasMoreTokens()) {
								addContent(st.nextToken().trim());
							}
						}
						else
							addContent(nextString);
							
						// Progress advances by the bytes received, up to the maximum set from a
						// 7612 item.
						if (!isCancelRequested())
							status.setProgress(status.getValue() + rawBytes.length);
						else
							status.reset();
					}
					else if (type == 4140) {
						// Sets the page count, which may make PagePanel jump to the last page.
						if (pagingPanel != null)
							pagingPanel.setTotalSize(msg.readLong());
					}
					else if (type == 4148) {
						String msgV = msg.getString();
							addContent(msgV + "\n");
					}
					else if (type == 7612) {
						/* setMaximum of progress bar */
						if (status.getMaximum() != (int) value)
							status.setMaximum((int) value);
					}
				}
			}
			catch (IOException ioe) {
				ioe.printStackTrace();
			}
			break;
	
			default:
				break;
		}
	}

	/**
	 * Queued on the event thread: restores the cursor, zeroes the progress and starts addContents,
	 * which renders on a pool thread.
	 */
	private void msgCDREnd() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				resetToDefaultCursor();
				status.setProgress(0);
				addContents();
			}});	
	}


	/**
	 * For file lists, splits a line at its last space and appends the decoded trailing field in
	 * parentheses plus a newline. Lines headed "Database:", lines of Oracle jobs, and lines whose
	 * field decodes to nothing or throws come back unchanged. A line with no space has an empty
	 * field and also comes back unchanged.
	 */
	private String decorateString(String str){
		if (fileListRequest) {
			StringBuffer sbfname = new StringBuffer(10240);
			int backSlashLoc = str.lastIndexOf(' ');
			if (backSlashLoc < 0) {
				backSlashLoc = str.length() -1;
			}
			sbfname.append(str.substring(0, (backSlashLoc + 1)));
			if (sbfname.toString() != null && sbfname.toString().trim().equalsIgnoreCase("Database:")) {
				return str;
			}
			try {
				boolean oracleRest;
				if (job != null && GUIMessage.isOracleAppType(job.getAppType().getId())) {
					oracleRest = true;
				}
				else {
					oracleRest =  false;
				}
				if (oracleRest) {
					return str;
				}
				String bitInfo = str.substring(backSlashLoc + 1);
				bitInfo = getMessageInfo(bitInfo, restore);
				if ((bitInfo == null || bitInfo.length() == 0)) {
					return str;
				}
				sbfname.append(" (").append(bitInfo).append(")\n");
			} catch (Exception e) {
				return str;
			}
			return sbfname.toString();
		}
		return str;
	}

	/**
	 * Cleanup on closing, also run by exit. It empties the editor, runs the paged callback with
	 * page -1 unless that was already done, hides the filter dialog and sends a cancel for the
	 * registered sequence numbers. DISPOSE_ON_CLOSE or exit disposes the frame.
	 */
	public void windowClosing(WindowEvent w) {
		if (editor != null) {
			if(options == PLAIN) {

				((ControlledDocument) ((JTextArea) editor).getDocument()).setEditable(true);
				editor.setText("");
				((ControlledDocument) ((JTextArea) editor).getDocument()).setEditable(false);
			}
			else {
				editor.setText("");
			}
		}
		if (pagedRequest != null && !doNoSendRequestOnClosing) {
			contents = null;
			doNoSendRequestOnClosing = true;
			pagedRequest.pagedRequestPerform(-1);
		}
		if (filterDialog != null) {
			filterDialog.setVisible(false);
			filterDialog = null;
		}
		CancelRequest cancReq = new CancelRequest(getContext(), seqManager);
		cancReq.sendCancelRequest();
	}
	
	
	public void windowOpened(WindowEvent w) {}
	public void windowClosed(WindowEvent w) {}
	public void windowIconified(WindowEvent w) {}
	public void windowDeiconified(WindowEvent w) {}
	public void windowActivated(WindowEvent w) {}
	public void windowDeactivated(WindowEvent w) {}

	/**
	 * Rows of 8 columns, rendered as an HTML table. The constructor stores the header row first.
	 * add accepts only lines starting with \MB\ and returns false for any other line. It splits
	 * the rest at its last space into a mailbox\message part and a size field, and fills the
	 * columns from XmbMailboxName and XmbMessageName. fieldSizes keeps the longest value per
	 * column.
	 */
	class ArchivedMessageWriter extends ArrayList {
		int [] fieldSizes = new int [8];
		/**
		 * Indexes into each row array and into fieldSizes; their order must match the header
		 * labels in the constructor.
		 */
		final private static int  ALIAS_NAME = 0;
		final private static int DISPLAY_NAME = 1;
		final private static int EMAIL_ADDRESS = 2;
		final private static int SENDER = 3;
		final private static int RECIPIENT = 4;
		final private static int SUBJECT = 5;
		final private static int MESSAGE = 6;
		final private static int MESSAGE_SIZE =7;
		
		public ArchivedMessageWriter() {
			super();
			super.add(new String[] {
					StringBank.ALIAS_NAME_1.getI18n(),
					StringBank.DISPLAY_NAME_1.getI18n(),
					ComponentsStringBank.Email_Address.getI18n(),
					ComponentsStringBank.Sender.getI18n(),
					ComponentsStringBank.Recipient.getI18n(),
					StringBank.SUBJECT_1.getI18n(),
					StringBank.MESSAGE_1.getI18n(),
					ComponentsStringBank.Message_Size.getI18n()
			});
		}
		
		public boolean add(Object o) {
			if (o == null || !o.toString().startsWith("\\MB\\")) {
				return false;
			}
			String str = o.toString().substring("\\MB\\".length()).trim();
			int backSlashLoc = str.lastIndexOf(' ');
			if (backSlashLoc < 0) {
				backSlashLoc = str.length() -1;
			}
			String mbName = str.substring(0, (backSlashLoc + 1));
			// The mailbox name is the text before the first backslash and the message name the
			// rest. For example, "box\folder\msg 400" gives "box", "folder\msg " and the size
			// field "400".
			telnerex.ida.xChange.XmbMailboxName mb = new telnerex.ida.xChange.XmbMailboxName(mbName.substring(0, mbName.indexOf('\\')));
			telnerex.ida.xChange.XmbMessageName msg = new telnerex.ida.xChange.XmbMessageName(mbName.substring(mbName.indexOf('\\')+1), job.getAppType().getId());
			String [] parts = new String[8];
			parts[ALIAS_NAME] = mb.getAliasName();
			parts[DISPLAY_NAME] = mb.getDisplayName();
			parts[EMAIL_ADDRESS] = mb.getEmailAddress();
			parts[SENDER] = msg.getSender();
			parts[RECIPIENT] = msg.getRecipient();
			parts[SUBJECT] = msg.getSubject();
			parts[MESSAGE] = msg.getMessage();
			parts[MESSAGE_SIZE] = getMessageInfo(str.substring(backSlashLoc + 1), restore);
			for (int i = 0; i < fieldSizes.length; i++) {
				if (fieldSizes[i] < parts[i].length()) {
					fieldSizes[i] = parts[i].length();
				}
			}

			return super.add(parts);
		}

		/**
		 * The first row becomes th cells and the others td cells. For public-folder app types,
		 * columns 0 and 1 (alias and display name) are left out of both.
		 */
		public String toString() {
			StringBuffer sbfReturn = new StringBuffer();
			Iterator iter = iterator();
			sbfReturn.append("<html><body><table>");
			if (iter.hasNext()) {
				String [] elements  = (String[]) iter.next();
				sbfReturn.append("<tr>");
				for (int i = 0; i < elements.length; i++) {
						if (GUIMessage.isXPublicFolderAppType(job.getAppType().getId()) && i <= DISPLAY_NAME) continue;
						sbfReturn.append("<th nowrap>").append(elements[i]).append("</th>");
				}
				sbfReturn.append("</tr>");
			}
			while (iter.hasNext()) {
				String [] elements  = (String[]) iter.next();
				sbfReturn.append("<tr>");
				for (int i = 0; i < elements.length; i++) {
						if (GUIMessage.isXPublicFolderAppType(job.getAppType().getId()) && i <= DISPLAY_NAME) continue;
						sbfReturn.append("<td nowrap>").append(elements[i]).append("</td>");
				}
				sbfReturn.append("</tr>");
			}
			
			sbfReturn.append("</table></body></html>");
			return sbfReturn.toString();
		}
	 }

	 /**
	  * Rewrites each line as text. The last space-separated field, minus its final character, is
	  * decoded with getMessageInfo; the field before it is kept. toString empties the list while
	  * building its string.
	  */
	 class CDRMessageWriter extends ArrayList {

		public CDRMessageWriter() {
			super();
		}
		
		/**
		 * If both fields are equal, only the decoded text follows the prefix. For example, "f.txt
		 * 1A 1A" plus a newline gives "f.txt", a space, the size text for 26 and a newline.
		 * Unequal fields give the second-last field and then the decoded text in parentheses. A
		 * decoding exception drops the line.
		 */
		public boolean add(Object o) {
			StringBuffer sbf = new StringBuffer(10240);
			if (o == null) {
				return false;
			}
			String str = (String)o;
			int backSlashLoc = str.lastIndexOf(' ');
			if (backSlashLoc < 0) {
				backSlashLoc = str.length() -1;
			}
			String sub2 = str.substring(backSlashLoc + 1, str.length() -1);
			String head = str.substring(0, backSlashLoc);
			backSlashLoc = head.lastIndexOf(' ');
			if (backSlashLoc < 0) {
				backSlashLoc = str.length() -1;
			}
			String sub1 = head.substring(backSlashLoc + 1, head.length());
			sbf.append(str.substring(0, backSlashLoc));
			boolean both = false;
			if (sub1.equalsIgnoreCase(sub2)) {
				both = true;
			}
			String newStr = null;
			try {
				newStr = getMessageInfo(sub2, restore);
				if (newStr != null && newStr.length() != 0) {
					if (both) {
						sbf.append(" ").append(newStr).append("\n");
					}
					else {
						sbf.append(" ").append(sub1).append(" ( ").append(newStr).append(")\n");
					}
				}
			} catch (Exception e) {
				return false;
			}
			return super.add(sbf.toString());
		}
		
		/**
		 * Each item is removed as it is appended, so the list is empty afterwards. An
		 * OutOfMemoryError on one item skips that item.
		 */
		public String toString() {
			StringBuffer sbfReturn = new StringBuffer();
			Iterator iter = iterator();
			while (iter.hasNext()) {
				Object o = iter.next();
				iter.remove();
				try {
					sbfReturn.append(o);
				} catch (OutOfMemoryError ome) {
					ome.printStackTrace();
				}
			}
			return sbfReturn.toString();
		}
	 }

	 /**
	  * Restore file-list rows. Begin and End marker lines for indexed or distributed restore are
	  * accepted but not stored. Other lines are decorated the same way decorateString does it, and
	  * sizeOfString adds up the stored lengths for toString's builder.
	  */
	 class FileListMessageWriter extends ArrayList {

	 	private int sizeOfString = 0;
		public FileListMessageWriter() {
			super();
		}
		
		public boolean add(Object o) {
			
			String str = (String)o;
			// regionMatches with ignoreCase true compares the first 19 characters, the marker's
			// length, so any line starting with that word in any case is skipped.
			if (str.regionMatches(true, 0, "BeginIndexedRestore", 0, 19)) {
				return true;
			}
			if (str.regionMatches(true, 0, "EndIndexedRestore", 0, 17)) {
				return true;
			}
			if (str.regionMatches(true, 0, "BeginDistributedRestore", 0, 23)) {
				return true;
			}
			if (str.regionMatches(true, 0, "EndDistributedRestore", 0, 21)) {
				return true;
			}
			// A line with no space gets an empty field, which decodes to nothing, so the line is
			// stored unchanged.
			StringBuffer sbfname = new StringBuffer(10240);
			int backSlashLoc = str.lastIndexOf(' ');
			if (backSlashLoc < 0) {
				backSlashLoc = str.length() -1;
			}
			sbfname.append(str.substring(0, (backSlashLoc + 1)));
			if (sbfname.toString() != null && sbfname.toString().trim().equalsIgnoreCase("Database:")) {
				sizeOfString += str.length();
				return super.add(str);
			}
			try {
				String bitInfo = str.substring(backSlashLoc + 1);
				bitInfo = getMessageInfo(bitInfo, restore);
				if ((bitInfo == null || bitInfo.length() == 0)) {
					sizeOfString += str.length();
					return super.add(str);
				}
				else {
					sbfname.append(" (").append(bitInfo).append(")\n");
				}
			} catch (Exception e) {
				sizeOfString += str.length();
				return super.add(str);
			}
			str = sbfname.toString();
			sizeOfString += str.length();
			return super.add(str);
		}
		
		/**
		 * Unless the console key bSaveRestoreFileListToFile is enabled, returns all rows joined
		 * together. Otherwise it writes them as UTF-8 to RestoreResult.cvf in the log path
		 * returned for 4106, replacing any existing file. It then returns a localized message
		 * naming the file instead of the rows; write failures return the failure message.
		 */
		public String toString() {
			if (!Utilities.isConsoleKeyEnabled("bSaveRestoreFileListToFile"))
			{
		        try {
		        	StringBuilder sb = new StringBuilder(sizeOfString);
		        	for (int i=0;i < this.size(); i++)
		        	{
		        		Object o = this.get(i);
		        		sb.append((String) o);
		        	}
		            return sb.toString();
		        } catch (Exception cannotWriteException) {
		        	cannotWriteException.printStackTrace();
	        		return cannotWriteException.getMessage();
	        	}
			}
			
			setWaitCursor();
			Utilities ut = new Utilities(getContext());
			String str = ut.getLogFilePath(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);  
			if(str == null) {
				Object[] msg = {"Error in getting Log File Path"};
				Logger.instance().println(msg);
			}
			File file = new File(str + "\\RestoreResult.cvf");
    		    	if(file.exists())
    		    		file.delete();
    		    	try {
	    		    	file.createNewFile();
	    		} catch (IOException ie) {
				ie.printStackTrace();
    				return MessageFormat.format(ComponentsStringBank.FS_WRITE_REQUESTED_LIST_TO_FILE_FAILED.getI18n(), file);
				}
	    		try {
	    			try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
						try (BufferedWriter pw = new BufferedWriter(writer)) {
							for (int i = 0; i < this.size(); i++) {
								Object o = this.get(i);
								pw.write((String) o);
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					return MessageFormat.format(ComponentsStringBank.FS_WRITE_REQUESTED_LIST_TO_FILE_FAILED.getI18n(), file);
				}
  			resetToDefaultCursor();
		    	return MessageFormat.format(ComponentsStringBank.Jvm_Out_Of_SPACE.getI18n(), file);
	    		
		}
	 }
	 
	/**
	 * The three list classes build their own text in toString. A plain list is joined item by
	 * item, through decorateString for file lists, and then cleared. An OutOfMemoryError on one
	 * item drops only that item.
	 */
	private String convertToString(List list) {
			if (list instanceof ArchivedMessageWriter) {
				return list.toString();
			}
			if (list instanceof CDRMessageWriter) {
				return list.toString();
			}
			if (list instanceof FileListMessageWriter) {
				return list.toString();
			}
			
			final StringBuffer buf = new StringBuffer(list.size());
			final Iterator iter = list.iterator();
	    	while (iter.hasNext()) {
	    		Object o = iter.next();
	    		try {
    				buf.append((fileListRequest) ? decorateString(o.toString()) : o);
	    		} catch (OutOfMemoryError ome) {
		    		ome.printStackTrace();
    			}
    		}
    		list.clear();
    		return buf.toString();
	}
	
	/**
	 * Paging controls in the toolbar. Every button leads to goToPage, which updates the page field
	 * and button states and re-runs the viewer's current PagedRequest for that page. setTotalSize,
	 * fed by update, stores the page count as the page field's maximum.
	 */
	class PagePanel extends JPanel implements ActionListener {
		JButton nextButton = new Utilities.NonDefaultButton(StringBank.NEXT.getI18n());
		JButton preButton = new Utilities.NonDefaultButton(ComponentsStringBank.Prev.getI18n());

		JButton goButton = new Utilities.NonDefaultButton(StringBank.GO_1.getI18n());
		JButton firstButton = new Utilities.NonDefaultButton(StringBank.FIRST_1.getI18n());
		JButton lastButton = new Utilities.NonDefaultButton(StringBank.LAST_1.getI18n());
		JNumericTextField pageTf = new JNumericTextField("1", 3, new NumericDocument(1L, 2L));
		/**
		 * Items per page, 3000 by default; capped at MAX_LINES while the line limit applies.
		 */
		JNumericTextField pageSize = new JNumericTextField("3000", new NumericDocument(1L, 2147483647L));
		int currentPage = 1;
		
		public PagePanel() {
			super(new FlowLayout(FlowLayout.LEFT));
			add(new JSLabel(__GO_TO_PAGE_));
			add(pageTf);
			add(goButton);
			add(new JSLabel("  "));
			add(preButton);
			add(nextButton);
			add(firstButton);
			add(lastButton);
			add(new JSLabel("  "));
			add(new JSeparator(JSeparator.VERTICAL));
			add(allPage = new JCheckBox(new CTEAction(VIEW_ALL, this))); 
			
			add(new JSeparator(JSeparator.VERTICAL));
			add(new JSLabel(PAGING_SIZE));
			add(pageSize);

			// Reads the console setting nViewLogsLinesMaxLimit: a value of 0 or less turns the cap
			// off, and a positive value replaces MAX_LINES. A missing or non-Integer value keeps
			// the default of 10,000. The panel is built inside init, so this happens before any
			// load.
			Object maxLogEntry = null;
			if ((maxLogEntry = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("nViewLogsLinesMaxLimit")) != null && maxLogEntry instanceof Integer) {
				int maxLogEntryInt = ((Integer)maxLogEntry).intValue();
				if (maxLogEntryInt <= 0) {
					checkForLimit = false;
					MAX_LINES = Integer.MAX_VALUE;
				}
				else if (maxLogEntryInt > 0) {
					MAX_LINES = maxLogEntryInt;
				}
			}
			
			if (checkForLimit && MAX_LINES > 0) {
				pageSize.setMaxValue(MAX_LINES);
			}			
			// Any edit to the page size resets the page field to 1, since an old page number no
			// longer covers the same items.
			pageSize.getTextField().getDocument().addDocumentListener(new DocumentListener() {

				public void changedUpdate(DocumentEvent e) {
					pageTf.setInt(1);
				}

				public void insertUpdate(DocumentEvent e) {
					pageTf.setInt(1);
				}

				public void removeUpdate(DocumentEvent e) {
					pageTf.setInt(1);
				}});
			goButton.addActionListener(this);
			preButton.addActionListener(this);
			nextButton.addActionListener(this);
			lastButton.addActionListener(this);
			firstButton.addActionListener(this);

			preButton.setEnabled(false);
		}
		
		/**
		 * Integer.MAX_VALUE under View All makes every request cover everything, and it makes
		 * setTotalSize count one page.
		 */
		public int getPageSize() {
			if (allPage.isSelected()) {
				return Integer.MAX_VALUE;
			}
			return pageSize.getInt();
		}
		
		private JCheckBox allPage = null;
		public void actionPerformed(ActionEvent e) {
			Object src = e.getSource();
			if (src == goButton) {
				goToPage(pageTf.getInt());
			}
			else if (src == preButton) {
				goToPage(currentPage -1);
			}
			else if (src == nextButton) {
				goToPage(currentPage +1);
			}
			else if(src == firstButton) {
				pageTf.setInt(1);
				goToPage(pageTf.getInt());
			} 
			else if (src == lastButton) {
				pageTf.setInt((int)pageTf.getMaxValue());
				goToPage(pageTf.getInt());
			}
			else if(e.getActionCommand() == VIEW_ALL) {
				// Checking View All disables the navigation buttons and reloads page 1 with an
				// unlimited page size; unchecking reloads the page shown in the page field.
				JCheckBox checkBox = (JCheckBox)e.getSource();
				if (checkBox.isSelected()) {
					preButton.setEnabled(false);
					nextButton.setEnabled(false);
					lastButton.setEnabled(false);
					firstButton.setEnabled(false);
					currentPage = 1;
					requestFromServer(pagedRequest, 1);
					checkBox.setEnabled(checkBox.isSelected());
				}
				else {
					if (checkBox.isSelected() && currentPage != 1) {
						preButton.setEnabled(false);
						nextButton.setEnabled(false);
						lastButton.setEnabled(false);
						firstButton.setEnabled(false);
					}
					else {
						goToPage(pageTf.getInt());
						checkBox.setEnabled(true);
					}
				}
			}
		}
		
		/**
		 * Relies on setButtonState to disable Previous and Next at the ends; the page number is
		 * passed to the request as given.
		 */
		void goToPage(int pageNo) {
			currentPage = pageNo;
			pageTf.setInt(currentPage);
			firstButton.setEnabled(true);
			lastButton.setEnabled(true);
			setButtonState();
			requestFromServer(pagedRequest, currentPage);
		}

		/**
		 * Page 1 disables Previous and First, and the field's maximum disables Next and Last. For
		 * example, with 4 pages, after goToPage(4) only Previous and First stay usable.
		 */
		private void setButtonState() {
			if (currentPage == 1) {
				preButton.setEnabled(false);
				firstButton.setEnabled(false);
			}
			else {
				preButton.setEnabled(true);
			} 
			if (currentPage == pageTf.getMaxValue()) {
				nextButton.setEnabled(false);
				lastButton.setEnabled(false);
			}
			else {
				nextButton.setEnabled(true);
				lastButton.setEnabled(true);
			}
		}
		/**
		 * A zero total shows the no-results message and disposes the viewer, unless closing has
		 * already started. Otherwise the page count is the total divided by the page size, rounded
		 * up. On the first total of a load with more than one page, it clicks Last so the final
		 * page is shown.
		 */
		void setTotalSize(long n) {
			if (n == 0 && !doNoSendRequestOnClosing) {
				 SwingUtilities.invokeLater(new Runnable(){
					public void run() {
						Utilities.showInfoMessage(CVContentViewer.this, ComponentsStringBank.No_results_found6.getI18n(), StringBank.INFORMATION.getI18n());
						CVContentViewer.this.dispose();
					}});
				 return;
			}
			long size = n;
			// Integer division, then one more page for any remainder. For example, 7,250 items at
			// 3,000 per page gives 2, and since 6,000 < 7,250, 3 pages.
			int div = (int)Math.round(size/getPageSize());
			if (size > (div * getPageSize())) {
				div++;
			}
			pageTf.setMaxValue(div);
			setButtonState();
			if (div > 1 && once) {
				once = false;
				lastButton.doClick();
			}
			setVisible(true);
		}		
	}

	/**
	 * Lets setTotalSize jump to the last page only once per openFile call; openFile sets it back
	 * to true.
	 */
	boolean once = true;
	/**
	 * Finds the next match in the HTML document, or the previous one when the shift flag is set,
	 * and highlights it in blue. matchcount first records the first match offset in each content
	 * run. The loop then walks the runs again, counting the ones that match, and acts on the first
	 * run reached at or after both oldMatchCount and searchAnchor. The query is a regular
	 * expression applied to each lowercased, trimmed run.
	 */
	private void searchForHTMLTAG(String thisSearchString)
	{
		HTMLDocument doc = (HTMLDocument) editor.getDocument();
		
		int searchCount = 0;
		
		myHighlightPainter = new DefaultHighlighter.DefaultHighlightPainter(Color.BLUE);
		
		highlighter = editor.getHighlighter();
		//remove previous highlighted string
		highlighter.removeAllHighlights();
		
		matchcount(thisSearchString);
		if (oldsearchString != null) {
			if (!oldsearchString.equals(thisSearchString)) {
				//reinitialise oldmatchcount
				oldMatchCount = 0;
			} 
		}
		
		if (matchIndex.size() != 0) {
			// When the anchor sits just past the last recorded match, both counters go back to 0,
			// so the search wraps to the first match.
			if (searchAnchor - thisSearchString.length() == Integer.parseInt(matchIndex.get(matchIndex.size()-1).toString())) {
				//reinitialise oldmatchcount
				oldMatchCount = 0;
				searchAnchor = 0;
			}
		}
		
		if (matchIndex.size() > 0) {
			HTMLDocument.Iterator iter = doc.getIterator(HTML.Tag.CONTENT);
			
		    while (iter.isValid())  {
			
		        	   try {
			    	   String text = doc.getText(iter.getStartOffset(), iter.getEndOffset() - iter.getStartOffset()).toLowerCase().trim();
			    	   Pattern pattern = Pattern.compile(thisSearchString);
			    	   Matcher matcher = pattern.matcher(text);
	                    if (matcher.find()) {
		    	       	   searchCount += 1;
		    	       	   
		    		       if (oldMatchCount <= searchCount && searchAnchor <= iter.getStartOffset()) {
		    		       int temp = searchCount - 1;
		    		       // A backward step needs more than two matches. It finds this run's
		    		       // offset in matchIndex and moves two entries back, wrapping index 0 to
		    		       // size-2 and index 1 to size-1. For example, with matches [10, 50, 90,
		    		       // 130] and the run found at index 2, it highlights 10.
		    		       if (isShiftKeyPressed && matchIndex.size() > 2) {
		    		    	   while (temp < matchIndex.size()) {
	                            	   if ((iter.getStartOffset() + matcher.start()) == Integer.parseInt(matchIndex.get(temp).toString())) {
                            		   if (temp == 0) {
                            			   temp = matchIndex.size() - 2;
                            		   }
                            		   else if (temp == 1) {
                            			   temp = matchIndex.size() - 1;
                            		   }
                            		   else {
                            			   temp -= 2;
                            		   }
                            		   int indexAt = Integer.parseInt(matchIndex.get(temp).toString());
                            		   highlighter.addHighlight(indexAt, indexAt + thisSearchString.length(), myHighlightPainter);
                            		   editor.setCaretPosition(indexAt);
    			    	    	       searchAnchor = 0;
		    		    	           break;
                            	   }
		    		    	   temp += 1;
	    		    	      }
		    		    	   isShiftKeyPressed = false;
		    		    	   oldMatchCount = temp + 2;
		    		       }
	    		    	   else {
	    		    		   
	    		    		   //do normal search
	    			    	   highlighter.addHighlight((iter.getStartOffset() + matcher.start()), (iter.getStartOffset() + matcher.start()+ thisSearchString.length()), myHighlightPainter);
	    			    	   // The caret goes after the match. searchCount is raised a second
	    			    	   // time so that oldMatchCount makes the next call skip this run and
	    			    	   // stop at the following one.
	    			    	   editor.setCaretPosition(iter.getStartOffset() + matcher.start() + thisSearchString.length());
	    			    	   searchAnchor = 0;
	    			    	   searchCount += 1;
	    			    	   oldMatchCount = searchCount;
	    		    	   }
		    		       
		    		       // Past the last match the counter returns to 0, so the next search
		    		       // starts over.
		    		       if (oldMatchCount > matchIndex.size()) {
		    		    	   oldMatchCount = 0;
		    		       }
		    		       oldsearchString = thisSearchString;
		    		       //look for only the first occurence not all
		    		       break;
		    		       }
	                    }
			        } catch (BadLocationException e1) { 
	                	} 

			           iter.next();
		    }
		}
			
		// No highlight, no progress recorded and no match anywhere means the query does not occur;
		// findNext then shows the not-found message.
		if ((highlighter.getHighlights().length == 0) 
			&&(oldMatchCount == 0) 
			&&(matchIndex.size() == 0)) {
			
			
			searchKeyFound = false;	
			oldsearchString = null;					
			searchAnchor = 0;
		}
		else if (highlighter.getHighlights().length == 0) {
			oldMatchCount = 0;
		}

		// matchcount rebuilds matchIndex on every call.
		matchIndex = null;
	}

	/**
	 * Records, for each content run, the offset of its first regex match: the run start plus the
	 * match start within the lowercased, trimmed text. Later matches in the same run are not
	 * recorded. Only BadLocationException is caught, so an invalid pattern's
	 * PatternSyntaxException propagates to the caller.
	 */
	private void matchcount(String thisSearchString) {
	
		myHighlightPainter = new DefaultHighlighter.DefaultHighlightPainter(Color.BLUE);
		
		highlighter = editor.getHighlighter();
		HTMLDocument doc = (HTMLDocument) editor.getDocument();
		matchIndex = new ArrayList();
		HTMLDocument.Iterator iter = doc.getIterator(HTML.Tag.CONTENT);
	
	    while (iter.isValid())  {
		
	        	   try {
		    	   String text = doc.getText(iter.getStartOffset(), iter.getEndOffset() - iter.getStartOffset()).toLowerCase().trim();
		    	   Pattern pattern = Pattern.compile(thisSearchString);
		    	   Matcher matcher = pattern.matcher(text);

                   if (matcher.find()) {
	    		    	   int indexAt = iter.getStartOffset() + matcher.start();
                   	   matchIndex.add(new Integer(indexAt));
                   }
		        } catch (BadLocationException e1) { 
                	} 

		           iter.next();
	    }
	}

	/**
	 * Selects the last occurrence that starts before the anchor, or else wraps to the last
	 * occurrence in the whole text. The anchor is left at the match start, so repeating the search
	 * steps further back. For example, with "ab ab ab" and anchor 3, the prefix "ab " gives 0;
	 * with anchor 0 the prefix is empty and the search wraps to 6.
	 */
	private void previousSearch(String strToSearch
			, String thisSearchString) {
		//last occurrence of the search string before searchAnchor
		searchAnchor = strToSearch.substring(0, searchAnchor).lastIndexOf(thisSearchString);
		
		if (searchAnchor == -1) {
			//wrap around to the last occurrence in the whole text
			searchAnchor = strToSearch.lastIndexOf(thisSearchString);
			
		}
		((JTextArea) editor).setCaretPosition(searchAnchor);
		((JTextArea) editor).moveCaretPosition(searchAnchor + thisSearchString.length());
	}

	/**
	 * Doubles every backslash so the compiled regex matches backslashes literally. For example,
	 * a\b\c becomes a\\b\\c. The first pass copies the text before the first backslash, and each
	 * later pass copies the text up to the next one.
	 */
	private String constructString(String thisSearchString) {
		String oldSubStr = "";
		String newSubStr = thisSearchString;
		int pos1 = newSubStr.indexOf('\\');
		int pos2;
		boolean firstTime=true;
		do {
			pos2 = ++pos1;
			if (firstTime) {
				oldSubStr += newSubStr.substring(0, --pos1) + "\\\\";
				firstTime = false;
			}
			pos1 = newSubStr.indexOf('\\', pos2);
			if(pos1 < 0) {
				oldSubStr += newSubStr.substring(pos2, newSubStr.length());
			}
			else {
				oldSubStr += newSubStr.substring(pos2, pos1) + "\\\\";
				
			}
			
		}while(pos1 > 0);
		
		return oldSubStr;
	}

	public void setToolBarVisible(boolean visible) {
		toolbar.setVisible(visible);
	}

	/**
	 * True skips the page -1 request in cancelLoad and windowClosing, and the zero-result message
	 * in setTotalSize.
	 */
	public void setDoNotSendRequestOnClosing(boolean notSend) {
		doNoSendRequestOnClosing = notSend;
	}
	
	/**
	 * Stores the notifier for later file choosers. When one is given, it also adds a Filter item
	 * to the Search menu, which actionPerformed routes to filter().
	 */
	public void setFileSelectionNotifier(CVFileChooser.FileSelectionNotifier fsn) {
		fileSelectionNotifier = fsn;
		if (searchMenu != null && fsn != null) {
			JMenuItem filter  = new JMenuItem(StringBank.FILTER.getI18n());
			filter.setMnemonic('L');
			filter.setActionCommand(StringBank.FILTER.getI18n());
			filter.addActionListener(this);
			searchMenu.add(filter);
		}
	}

	/**
	 * Also empties the filter results pane if a filter dialog has been created.
	 */
	public void setPreviousSelection(File selection) {
		previousSelection = selection;
		if (filterTextPane != null) {
			filterTextPane.setText("");
		}
	}
}
