/*
 * Swing dialog that lists the pairs of one replication set in a table, with an include checkbox on
 * each row and buttons that request state changes for the included pairs. The presenter drives it
 * only through LogReplayPairsView: it registers one listener per button, pushes a collection with
 * setTableData, and switches buttons on and off through the set*Enabled methods. The constructor
 * stores its flags before building the UI, because the title, the buttons placed in the layout and
 * the enabling of the optimized buttons all depend on them. In log replay mode the title changes
 * and Start and Start Full Resync are left out of the layout.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionListenerInNewThread;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.table.TableUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

///////////////////////////////////////////////////////////////////////////////////
// class LogReplayPairsDialog
///////////////////////////////////////////////////////////////////////////////////
public class LogReplayPairsDialog 
	extends PropertyDialog2
	implements LogReplayPairsView
{
	/**
	 * These labels are looked up once, when the class is initialised, so every dialog shows the
	 * text of the language active at that moment.
	 */
	private final static String START_FULL_RESYNC = FilereplStringBank.Start_Full_Resync.getI18n();
	private final static String DESELECT_ALL = FilereplStringBank.Deselect_All.getI18n();
	private final static String SELECT_ALL = StringBank.SELECT_ALL_1.getI18n();
	private final static String ABORT = StringBank.ABORT_1.getI18n();
	private final static String RESUME = StringBank.RESUME_1.getI18n();
	private final static String SUSPEND = StringBank.SUSPEND_1.getI18n();
	private final static String START = StringBank.START_1.getI18n();
	private final static String START_OPTIMIZED = FilereplStringBank.Start_Optimized.getI18n();
	private final static String START_FULL_RESYNC_OPTIMIZED = FilereplStringBank.Start_Full_Resync_Optimized.getI18n();
	private final static String CHANGE_PAIR_STATES = FilereplStringBank.Change_Pair_States.getI18n();
	private final static String LOG_REPLAY = FilereplStringBank.Log_Replay.getI18n();
	private final static String CLICK_ON_INCLUDE = FilereplStringBank.ida_filerepl_LogReplayPairsDialog_key10.getI18n();
	
	/**
	 * When true, the title becomes the log replay text and createBottomPanel leaves out Start and
	 * Start Full Resync.
	 */
	private boolean isLogReplay;
	private Window ownerWindow;
	/**
	 * Read only in setStartEnabled, where it must also be true before either optimized start
	 * button can be enabled.
	 */
	private boolean is90OrRecent;

	private JSLabel uiClickLb;
	private LogReplayPairsTableModel pairsModel;
	private NTable uiPairsTb;
	private JButton uiStartBt;
	private JButton uiSuspendBt;
	private JButton uiResumeBt;
	private JButton uiAbortBt;
	private JButton uiStartOptBt;
	private JButton uiStartFullResyncOptBt;
	private JButton uiStartFullResyncBt;
	private JButton uiSelectAllBt;
	private JButton uiDeselectAllBt;
	
	///////////////////////////////////////////////////////////////////////////////
	// Construction and initialization
	///////////////////////////////////////////////////////////////////////////////
	public LogReplayPairsDialog(IContext context, JFrame owner, boolean isLogReplay, boolean is90OrRecent)
	{
		// The empty title is a placeholder; initTitle sets the real one during initDialog.
		super(context, owner, "", true);
		
		this.ownerWindow = owner;
		this.isLogReplay = isLogReplay;
		this.is90OrRecent = is90OrRecent;
		// Both flags must be assigned before this call, because initTitle and createBottomPanel
		// read isLogReplay while the UI is built.
		initDialog();
		// Runs after initDialog has packed the dialog, so centring uses the final size.
		this.setLocationRelativeTo(owner);
	}
	
	///////////////////////////////////////////////////////////////////////////////
	private void initDialog()
	{
		initTitle();
		// The components must exist before layoutDialog, which adds these fields to panels and
		// would otherwise add nulls.
		initComponents();
		layoutDialog();
		// Works on the inherited button panel: OK is removed and Cancel is relabelled Close, so
		// the dialog offers a single dismiss button.
		initOkCancelButtons();
		pack();
		createHelpLinks();
	}
	
	private void createHelpLinks()
	{
		int solutionId = 511111;
		String moduleTitle = Utilities.getHelpModuleTitle(solutionId);
		String module = Utilities.getHelpModuleExtension(solutionId);
		createHelpBroker(moduleTitle);
		// The help topic ID is built by placing the module extension returned for solutionId
		// between a fixed prefix and a fixed suffix.
		setCurrentID("english-en-us-" + module + "-NO_TOCHEADINGS.txt-ChangePairState");
	}
	
	///////////////////////////////////////////////////////////////////////////////
	private void initOkCancelButtons()
	{
		m_buttonPanel.remove(okButton);
		cancelButton.setText(StringBank.CLOSE.getI18n());
	}
		
	///////////////////////////////////////////////////////////////////////////////
	private void layoutDialog()
	{
		JPanel cpanel = this.getCenterPanel();
		// The click hint goes north, the table in the centre and the button rows south, so extra
		// height goes to the table.
		cpanel.setLayout(new BorderLayout());

		JPanel clickPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		// The empty borders are in pixels in the order top, left, bottom, right, and they give all
		// three sections the same left and right margins.
		clickPanel.setBorder(BorderFactory.createEmptyBorder(12, 10, 2, 20));
		clickPanel.add(uiClickLb);

		JPanel tablePanel = new JPanel(new BorderLayout());
		tablePanel.setBorder(BorderFactory.createEmptyBorder(2, 10, 2, 20));
		tablePanel.add(uiPairsTb, BorderLayout.CENTER);

		JPanel buttonPanel = createBottomPanel();

		cpanel.add(clickPanel, BorderLayout.NORTH);
		cpanel.add(tablePanel, BorderLayout.CENTER);
		cpanel.add(buttonPanel, BorderLayout.SOUTH);
	}

	private JPanel createBottomPanel()
	{
		// Two rows of equal height, one per button row, with a 5 pixel gap between them.
		GridLayout layout = new GridLayout(2,1,5,5);
		JPanel panel = new JPanel(layout);		
		panel.setBorder(BorderFactory.createEmptyBorder(2, 10, 6, 20));
		
		//buttons row 1
		JPanel row1Panel = new JPanel(new FlowLayout(FlowLayout.LEFT)); 
		panel.add(row1Panel);
		// GridLayout with zero columns and one row gives every button in the row the same width,
		// the widest label's width, in the order they are added.
		JPanel buttonPanel1 = new JPanel(new GridLayout(1,0,5,5));
		row1Panel.add(buttonPanel1);			
		if (!isLogReplay)
		{
			buttonPanel1.add(uiStartBt);			
		}
		buttonPanel1.add(uiSuspendBt);
		buttonPanel1.add(uiResumeBt);
		buttonPanel1.add(uiAbortBt);		
		// The empty panel takes one grid cell, which separates the state buttons from Select All
		// and Deselect All.
		buttonPanel1.add(new JPanel());		
		buttonPanel1.add(uiSelectAllBt);
		buttonPanel1.add(uiDeselectAllBt);

		//buttons row 2
		JPanel row2Panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel.add(row2Panel);		
		JPanel row2ButtonPanel = new JPanel();
		row2ButtonPanel.setLayout(new BoxLayout(row2ButtonPanel, BoxLayout.X_AXIS));
		row2Panel.add(row2ButtonPanel);
		// In log replay mode nothing is added here, so the second row stays an empty panel.
		if (!isLogReplay)
		{
			row2ButtonPanel.add(uiStartFullResyncBt);
			row2ButtonPanel.add(Box.createHorizontalStrut(5));
			row2ButtonPanel.add(Box.createHorizontalStrut(5));
		}
		return panel;
	}
	
	///////////////////////////////////////////////////////////////////////////////
	private void initTitle()
	{
		if (isLogReplay)
			setTitle(LOG_REPLAY);
		else
			setTitle(CHANGE_PAIR_STATES);
	}
	
	///////////////////////////////////////////////////////////////////////////////
	private void initComponents()
	{
		// The hint label tells the user to tick the include column, because the action buttons
		// stay disabled until an include change enables them.
		uiClickLb = new JSLabel(CLICK_ON_INCLUDE);
		
		pairsModel = new LogReplayPairsTableModel();		
		// The model is created first so the table is bound to it; pairsModel stays the reference
		// used later for setTableData and refresh.
		uiPairsTb = new NTable(pairsModel);
		initColumnWidths();
		initTableDimension();
		// With auto resize off, the widths set in initColumnWidths are kept instead of being
		// stretched to the table width.
		uiPairsTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		uiStartBt = new JButton(START);
		uiSuspendBt = new JButton(SUSPEND);
		uiResumeBt = new JButton(RESUME);
		uiAbortBt = new JButton(ABORT);
		uiStartFullResyncBt = new JButton(START_FULL_RESYNC);
		uiStartOptBt = new JButton(START_OPTIMIZED);
		uiStartFullResyncOptBt = new JButton(START_FULL_RESYNC_OPTIMIZED);
		uiSelectAllBt = new JButton(SELECT_ALL);
		uiDeselectAllBt = new JButton(DESELECT_ALL);
	}
	
	///////////////////////////////////////////////////////////////////////////////
	private void initTableDimension()
	{
		// The 440 by 300 size leaves room for the four column widths, which add up to 420 pixels.
		Dimension tableDimension = new Dimension(440, 300);
		uiPairsTb.setMinimumSize(tableDimension);
		uiPairsTb.setPreferredSize(tableDimension);
	}
	
	///////////////////////////////////////////////////////////////////////////////
	private void initColumnWidths()
	{
		// One width per model column, in model order: include, source path, destination path,
		// state.
		int[] columnWidths = { 80, 120, 120, 100 };
		TableUtilities.getInstance().setColumnWidths(uiPairsTb.getTable(), columnWidths);		
	}

	///////////////////////////////////////////////////////////////////////////////
	// Implementation of methods defined in LogReplayPairsView
	///////////////////////////////////////////////////////////////////////////////
	public void packAndShow()
	{
		// Packs again before showing, so the size accounts for any table data set since
		// construction.
		pack();
		setVisible(true);
	}

	///////////////////////////////////////////////////////////////////////////////
	public void setTableData(LogReplayPairsCollection pairs)
	{
		// Swapping the collection into the model does not notify the table, so refresh must follow
		// to redraw the rows.
		pairsModel.setTableData(pairs);
		pairsModel.refresh();		
	}

	///////////////////////////////////////////////////////////////////////////////
	public void addSuspendListener(ActionListener listener)
	{
		// The listener is wrapped in ActionListenerInNewThread; the select and deselect listeners
		// further down are added as given, without the wrapper.
		uiSuspendBt.addActionListener(new ActionListenerInNewThread(listener));
	}

	///////////////////////////////////////////////////////////////////////////////
	public void addResumeListener(ActionListener listener)
	{
		uiResumeBt.addActionListener(new ActionListenerInNewThread(listener));
	}

	///////////////////////////////////////////////////////////////////////////////
	public void addAbortListener(ActionListener listener)
	{
		uiAbortBt.addActionListener(new ActionListenerInNewThread(listener));
	}

	///////////////////////////////////////////////////////////////////////////////
	public void addStartListener(ActionListener listener)
	{
		uiStartBt.addActionListener(new ActionListenerInNewThread(listener));
	}

	///////////////////////////////////////////////////////////////////////////////
	public void addStartFullResyncListener(ActionListener listener)
	{
		uiStartFullResyncBt.addActionListener(new ActionListenerInNewThread(listener));		
	}

	///////////////////////////////////////////////////////////////////////////////
	public void addStartOptListener(ActionListener listener)
	{
		uiStartOptBt.addActionListener(new ActionListenerInNewThread(listener));			
	}
	
	///////////////////////////////////////////////////////////////////////////////
	public void addStartFullResyncOptListener(ActionListener listener)
	{
		uiStartFullResyncOptBt.addActionListener(new ActionListenerInNewThread(listener));			
	}
	
	///////////////////////////////////////////////////////////////////////////////
	public void resetBusyCursor()
	{
		super.resetCursor();
	}

	///////////////////////////////////////////////////////////////////////////////
	public void showErrorMessage(List errors)
	{
		// Errors are shown with this dialog as the parent.
		Utilities.showErrorMessage(this, errors);
	}

	///////////////////////////////////////////////////////////////////////////////
	public Window getOwnerWindow()
	{
		// Returns the frame passed to the constructor, which the presenter uses as the parent for
		// load errors before this dialog is shown.
		return ownerWindow;
	}

	///////////////////////////////////////////////////////////////////////////////
	public void setStartEnabled(boolean val)
	{
		// One flag drives all four start-type buttons; for example, with is90OrRecent false and
		// val true, Start and Start Full Resync are enabled while both optimized buttons stay
		// disabled.
		uiStartBt.setEnabled(val);
		uiStartFullResyncBt.setEnabled(val);
		uiStartOptBt.setEnabled(is90OrRecent && val);
		uiStartFullResyncOptBt.setEnabled(is90OrRecent && val);
	}
	
	///////////////////////////////////////////////////////////////////////////////
	public void setSuspendEnabled(boolean val)
	{
		uiSuspendBt.setEnabled(val);		
	}

	///////////////////////////////////////////////////////////////////////////////
	public void setResumeEnabled(boolean val)
	{
		uiResumeBt.setEnabled(val);
	}
	
	///////////////////////////////////////////////////////////////////////////////
	public void setAbortEnabled(boolean val)
	{
		uiAbortBt.setEnabled(val);
	}

	///////////////////////////////////////////////////////////////////////////////
	public boolean showActionConfirmationMessage(int action)
	{
		// Uses the presenter's static helper, so the confirmation text for each action code lives
		// in one place.
		return LogReplayPairsPresenter.showYesNoMessage(this, action);		
	}

	///////////////////////////////////////////////////////////////////////////////
	public void addSelectAllListener(ActionListener listener)
	{
		// Added as given, without ActionListenerInNewThread, so Select All runs on the thread that
		// fires the button event.
		uiSelectAllBt.addActionListener(listener);		
	}
	
	///////////////////////////////////////////////////////////////////////////////
	public void addDeselectAllListener(ActionListener listener)
	{
		uiDeselectAllBt.addActionListener(listener);		
	}
	
	///////////////////////////////////////////////////////////////////////////////
	public void refreshTable()
	{
		// Called after the collection's include flags change in place, so the table redraws the
		// checkboxes without a new collection.
		pairsModel.refresh();
	}	
}
