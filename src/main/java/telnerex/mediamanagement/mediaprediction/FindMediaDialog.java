/*
 * Builds and runs a media search dialog: the user picks a time range on one tab and, optionally, a
 * copy precedence and aged-media flag on an Advanced tab, and the matches fill a table with a
 * status line below it. The constructor moves the inherited OK, Cancel and Help buttons into a
 * column beside the tabs and relabels OK as the search button. It wires every option control to
 * the inherited selfActionListener, and checkList keeps the dependent controls enabled or disabled
 * to match. Pressing the search button validates the input, clears the table and starts findMedia
 * on a shared thread-pool job. findMedia turns the widget state into integers through getFromTime,
 * getToTime, getCopyPrecedence and getIncludeAgedMedia and hands them to the table model.
 * Switching tabs only changes the help topic.
 */
package telnerex.mediamanagement.mediaprediction;

import telnerex.commcell.CommCellAware;
import telnerex.components.MediaPredictionReturnData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.net.BooleanName;
import telnerex.dialog.PropertyDialog;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Listens to its own tab pane as a ChangeListener so that the help topic follows the selected tab.
 */
public class FindMediaDialog extends PropertyDialog implements ChangeListener, CommCellAware {

	private IContext context;
	
	public IContext getContext() {
		return context;
	}
	
	
	private CommNetTreeNode sourceNode;
	private CvEntity appIdItem;	
	private JPanel searchPane;
	private JTabbedPane tabbedPane         	 			= new JTabbedPane();
	private JPanel timeRangePane;
	private JRadioButton fromRb_1 						= new JRadioButton(MediamanagementStringBank.From_the_earliest_backup_data.getI18n());
	private JRadioButton fromRb_2 						= new JRadioButton(MediamanagementStringBank.From_the_date7.getI18n());
	CalendarComboBox fromCalendar 							= new CalendarComboBox();
	private JRadioButton toRb_1   						= new JRadioButton(MediamanagementStringBank.To_the_latest_backup_data.getI18n()+"     ");
	private JRadioButton toRb_2   						= new JRadioButton(MediamanagementStringBank.To_the_date7.getI18n());
	CalendarComboBox toCalendar    							= new CalendarComboBox();
	private JPanel copyPane;
	private JCheckBox browseCopyPrecedenceOption    = new JCheckBox(MediamanagementStringBank.Browse_from_copy_precedence7.getI18n());
	private JRadioButton browseSyncCopyOption       = new JRadioButton(StringBank.SYNCHRONOUS_COPY_PRECEDENCE_1.getI18n());
	private JRadioButton browseSparseCopyOption     = new JRadioButton(StringBank.SELECTIVE_COPY_PRECEDENCE_1.getI18n());
	/**
	 * Both precedence fields start at "1", and their NumericDocument bounds the value to 1 through
	 * Integer.MAX_VALUE.
	 */
	private JNumericTextField syncCopyPrecedence        = new JNumericTextField("1", new NumericDocument(1, Integer.MAX_VALUE), 2); 
	private JNumericTextField sparseCopyPrecedence      = new JNumericTextField("1", new NumericDocument(1, Integer.MAX_VALUE), 2); 
	/**
	 * Starts selected, so a fresh dialog searches with from time -1, and checkList disables both
	 * "to" options and both calendars.
	 */
	private JRadioButton mostRecentFullOption 		= new JRadioButton(MediamanagementStringBank.From_the_latest_full.getI18n(), true);
	private NTable table;
	private MediaPredictionTableModel tableModel;
	private JPanel statusPane;
	private JSLabel statusLb 							= new JSLabel();
	
    SoftBevelBorder bevelBorder = new SoftBevelBorder(BevelBorder.LOWERED);
	
    JCheckBox includeAgedMediaCB = new JCheckBox(MediamanagementStringBank.Include_media_containing_aged_jobs.getI18n());
    
	public FindMediaDialog(IContext context, CommNetTreeNode sourceNode)
	{
		super(context);
		// The stored context comes from the source node, not from the constructor argument, which
		// only reaches the superclass.
		this.context = sourceNode.getContext();
		this.sourceNode = sourceNode;
		// Derived from the source node, this entity sets the title, whether the selective-copy row
		// and the Advanced tab are offered, the DMA label texts, and is passed with every search.
		this.appIdItem = CvEntity.getAppIdItem(this.sourceNode); 
			
			setTitle(java.text.MessageFormat.format(MediamanagementStringBank.Find_Media_for_111001213.getI18n(), 
					new Object[] {appIdItem.toRelationString()}));
		
    	((JPanel)contentPane).setLayout( new BorderLayout());
		// Remove buttonPanel
    	getContentPane().remove(okButton);
    	getContentPane().remove(cancelButton);
		getContentPane().remove(helpButton);
		    	
    	searchPane  				= new JPanel();
    	
    	tableModel = new MediaPredictionTableModel(getContext());
    	table = new NTable(tableModel);
    	table.getTable().setPreferredScrollableViewportSize(new Dimension(400, 150));
		// Cells of type BooleanName show the value's text plus the icon of the model row at the
		// same index, so view rows must stay in model order for the icons to match.
		table.getTable().setDefaultRenderer(BooleanName.class, new DefaultTableCellRenderer(){
			public Component getTableCellRendererComponent(
					JTable table, Object value, boolean isSelected,
					boolean hasFocus, int row, int column) {
				JLabel lb = (JLabel)super.getTableCellRendererComponent(
						table, value.toString(), isSelected, hasFocus, row,
						column);
				lb.setIcon(((MediaPredictionReturnData)tableModel.getData().elementAt(row)).getIcon());
				return lb;
			}
		});
    	
    	statusPane 					= new JPanel();
    	statusPane.setLayout(new GridBagLayout());



        searchPane.setBorder(BorderFactory.createEmptyBorder(12,12,12,12));
        
        statusPane.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(2,2,1,1),bevelBorder));
        
        getContentPane().add(searchPane, BorderLayout.NORTH);
        searchPane.setMinimumSize(new Dimension(350, 80));
        getContentPane().add(table, BorderLayout.CENTER);
        getContentPane().add(statusPane, BorderLayout.SOUTH);
        
	
		Dimension standardButtonPremium = new Dimension(88, 24);
		okButton.setText(MediamanagementStringBank.Find_Now.getI18n());
		cancelButton.setText(StringBank.CLOSE.getI18n());
		
        GridBagConstraints gbc = null;
        GridBagLayout gbl = null;
        gbl = new GridBagLayout();
        searchPane.setLayout(gbl);

		gbc=new GridBagConstraints();
		// The tab pane spans columns 0 to 2 and six rows and takes all the extra space, leaving
		// the buttons stacked in column 3.
		gbc=Utilities.getConstraints(gbc, 0, 0, 3, 6, 1.0, 1.0,GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(0,0,0,15));
		gbl.setConstraints(tabbedPane, gbc);
		searchPane.add(tabbedPane);	
		
		gbc=Utilities.getConstraints(gbc, 3, 0, 1, 1, 0, 0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(10,0,0,0));
		gbl.setConstraints(okButton, gbc);
		searchPane.add(okButton);	
		
		gbc=Utilities.getConstraints(gbc, 3, 1, 1, 1, 0, 0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(10,0,0,0));				
		gbl.setConstraints(cancelButton, gbc);
		searchPane.add(cancelButton);	

		gbc=Utilities.getConstraints(gbc, 3, 2, 1, 1, 0, 0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(10,0,0,0));
		gbl.setConstraints(helpButton, gbc);
		searchPane.add(helpButton);
		
    	// This empty label has vertical weight 1 and absorbs the spare height, which keeps the
    	// three buttons at the top of their column.
    	gbc=Utilities.getConstraints(gbc, 3, 3, 1, 1, 0, 1.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(10,0,0,0));
		JSLabel lab = new JSLabel();
		gbl.setConstraints(lab, gbc);
		searchPane.add(lab);
		
		
		timeRangePane               = new JPanel();
		copyPane                    = new JPanel();

		tabbedPane.add(StringBank.TIMERANGE.getI18n(), timeRangePane);

		GridBagLayout gbLayout = new GridBagLayout();
		timeRangePane.setLayout(gbLayout);
		gbc = Utilities.getConstraints(new GridBagConstraints(),0,0,10,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(10,5,0,5));
		gbLayout.setConstraints(fromRb_1, gbc);
		timeRangePane.add(fromRb_1);
	
		gbc = Utilities.getConstraints(new GridBagConstraints(),0,1,10,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(0,5,0,5));
		gbLayout.setConstraints(fromRb_2, gbc);
		timeRangePane.add(fromRb_2);

		// The calendar sits under its radio button with a 15-pixel left inset, so it reads as
		// belonging to the "from the date" choice.
		gbc = Utilities.getConstraints(new GridBagConstraints(),0,2,10,1,0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(0,15,15,5));
		gbLayout.setConstraints(fromCalendar, gbc);
		timeRangePane.add(fromCalendar);

		gbc = Utilities.getConstraints(gbc,0,3,10,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(0,5,0,5));
		gbLayout.setConstraints(mostRecentFullOption, gbc);
		timeRangePane.add(mostRecentFullOption);

        // The vertical separator fills columns 10 and 11, between the "from" controls in column 0
        // and the "to" controls in column 12.
        gbc = Utilities.getConstraints(new GridBagConstraints(),10,0,2,3,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5, 5, 5, 5));
        Component separator = new JSeparator(SwingConstants.VERTICAL);
        gbLayout.setConstraints(separator, gbc);
        timeRangePane.add(separator);

		gbc = Utilities.getConstraints(new GridBagConstraints(),12,0,10,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(10,5,0,5));

		gbLayout.setConstraints(toRb_1, gbc);
		timeRangePane.add(toRb_1);

		gbc = Utilities.getConstraints(new GridBagConstraints(),12,1,10,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(0,5,0,5));
		gbLayout.setConstraints(toRb_2, gbc);
		timeRangePane.add(toRb_2);

		gbc = Utilities.getConstraints(new GridBagConstraints(),12,2,10,1,0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(0,15,15,5));
		gbLayout.setConstraints(toCalendar, gbc);
		timeRangePane.add(toCalendar);

		// The latest-full option shares a group with the two "from" choices, so choosing it
		// replaces any start-date choice.
		ButtonGroup bg = new ButtonGroup();
		bg.add(fromRb_1);
		bg.add(fromRb_2);
		bg.add(mostRecentFullOption);
		
		// Neither "to" button is preselected, so until the user picks one, getToTime returns 0.
		ButtonGroup toGroup = new ButtonGroup();
		toGroup.add(toRb_1);
		toGroup.add(toRb_2);
    		
		tabbedPane.add(StringBank.ADVANCED.getI18n(), copyPane);
		copyPane.setLayout(new BorderLayout());
        
        copyPane.setBorder(BorderFactory.createEmptyBorder(8,8,8,8));
        
        JPanel copyOptionPanel = new TogglePanel(browseCopyPrecedenceOption);
        copyPane.add(copyOptionPanel, BorderLayout.CENTER);
        copyPane.add(includeAgedMediaCB, BorderLayout.SOUTH);
        
		GridBagConstraints gbConstraints = new GridBagConstraints();
		GridBagLayout gbLayout1 = new GridBagLayout();
		copyOptionPanel.setLayout(gbLayout1);
   		copyOptionPanel.add(browseSyncCopyOption, Utilities.getConstraints(gbConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,10,5,5)));
		copyOptionPanel.add(syncCopyPrecedence, Utilities.getConstraints(gbConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,5,5,5)));
   		// The selective row is added only when the application type supports it, while checkList
   		// tests the application id for the same feature.
   		if (Utilities.isSelectiveCopyOptionSupported(appIdItem.getAppTypeIdNameItem().getId()))
   		{
   			copyOptionPanel.add(browseSparseCopyOption, Utilities.getConstraints(gbConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,10,5,5)));
   			copyOptionPanel.add(sparseCopyPrecedence, Utilities.getConstraints(gbConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,5,5,5)));
   		}
   		// Sync starts selected, so getCopyPrecedence takes its selective branch only after the
   		// user picks the selective option.
   		browseSyncCopyOption.setSelected(true);
        ButtonGroup btGroup= new ButtonGroup();
        btGroup.add(browseSyncCopyOption);
        btGroup.add(browseSparseCopyOption);
   		
        browseSyncCopyOption.addActionListener(selfActionListener);
        browseSparseCopyOption.addActionListener(selfActionListener);
        toRb_1.addActionListener(selfActionListener);
		toRb_2.addActionListener(selfActionListener);
	
		fromRb_1.addActionListener(selfActionListener);
		fromRb_2.addActionListener(selfActionListener);
        browseCopyPrecedenceOption.addActionListener(selfActionListener);
		mostRecentFullOption.addActionListener(selfActionListener);

		// Runs once after all defaults are set so that the initial enabled states match the
		// preselected options.
		checkList();

		statusPane.add(statusLb, new GridBagConstraints(0, 0, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(
				0, 10, 0, 0), 0, 0));
		statusPane.add(new JSLabel(), new GridBagConstraints(1, 0, 1, 1, 1.0, 0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(
				0, 0, 0, 0), 0, 0));
		
		updateStatus(MediamanagementStringBank.dialog_FindMediaDialog_key16.getI18n());
		
		// Index 1 is the Advanced tab, the second one added; disabling it hides copy precedence
		// and the aged-media option from the user.
		if (!Utilities.isCopyPrecedenceSupported(appIdItem.getApplicationId()))
			tabbedPane.setEnabledAt(1,false);
		
		// For DMA applications the "earliest" and "latest" labels talk about archived data; only
		// the non-archiver branch pads the "to" label with spaces.
		if (GUIMessage.isDMA(appIdItem.getApplicationId()))
		{
			if (GUIMessage.isArchiver(appIdItem.getApplicationId()))
			{
				fromRb_1.setText(MediamanagementStringBank.From_the_earliest_archived_data.getI18n());
				toRb_1.setText(MediamanagementStringBank.To_the_latest_archived_data6.getI18n());
			}
			else
			{
				//gap necessary for alignment
				toRb_1.setText(MediamanagementStringBank.To_the_latest_archived_data.getI18n()+"     ");
				fromRb_1.setText(MediamanagementStringBank.From_the_earliest_archived_data.getI18n());
			}
		}
		
		// The listener is added after both tabs exist, and tab 0's help topic is set directly
		// because no change event fires for the first tab.
		tabbedPane.addChangeListener(this);

        this.createHelpBroker(Utilities.MAINHELPMODULE);	
		setCurrentIDForTab(0);

		pack();
		
	}
	

	
	/**
	 * Enabled states come only from current selections. For example, with latest-full selected
	 * both "to" buttons and both calendars are disabled whatever else is chosen. With "from the
	 * date" and "to the latest" selected, only the "from" calendar is enabled.
	 */
	private void checkList()
	{
		if (!Utilities.isSelectiveCopyOptionSupported(appIdItem.getApplicationId()))
		{
		    browseSparseCopyOption.setEnabled(false);
		}
		syncCopyPrecedence.setEnabled(browseSyncCopyOption.isSelected());
		sparseCopyPrecedence.setEnabled(browseSparseCopyOption.isSelected());
		
		toRb_1.setEnabled(!mostRecentFullOption.isSelected());
		toRb_2.setEnabled(!mostRecentFullOption.isSelected());

		fromCalendar.setEnabled( fromRb_2.isSelected() && !mostRecentFullOption.isSelected());
		toCalendar.setEnabled( toRb_2.isSelected() && !mostRecentFullOption.isSelected());
	}
		
	/**
	 * Unchecking the copy-precedence box does not rerun checkList, so the inner controls keep
	 * their previous enabled states. Events from any other source go to the superclass handler.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		if (evt.getSource() == browseSyncCopyOption
			|| evt.getSource() == browseSparseCopyOption
			|| evt.getSource() == toRb_1
			|| evt.getSource() == toRb_2
			|| evt.getSource() == fromRb_1
			|| evt.getSource() == fromRb_2
			|| evt.getSource() == mostRecentFullOption)
			checkList();
		else if (evt.getSource() == browseCopyPrecedenceOption)
		{
			if (browseCopyPrecedenceOption.isSelected())
			    checkList();
		}

		else
		    super.actionPerformed(evt);
	}


	private void updateStatus(String message)
	{
		statusLb.setText(message);
	}
	
	/**
	 * Checks run in order and stop at the first error: the precedence field for the chosen copy
	 * type (only when copy precedence is checked), then the date order. The date order is checked
	 * only when both custom dates are chosen, and equal times are rejected because the test is >=.
	 */
	public void okButtonActionPerformed(ActionEvent e)
	{

		if (browseCopyPrecedenceOption.isSelected())
		{
			if (browseSyncCopyOption.isSelected())
			{
				if (syncCopyPrecedence.isInvalidValue())
				{
					Utilities.showErrorMessage(StringBank.PLEASE_GIVE_VALID_SYNCHRONOUS_COPY_1.getI18n());
					return;
				}
			}
			if (browseSparseCopyOption.isSelected())
			{
				if (sparseCopyPrecedence.isInvalidValue())
				{
					Utilities.showErrorMessage(StringBank.PLEASE_GIVE_VALID_SELECTIVE_COPY_1.getI18n());
					return;
				}
			}
			
		}
		if (fromRb_2.isSelected() && toRb_2.isSelected() && getFromTime()>=getToTime())
		{
			Utilities.showErrorMessage(StringBank.THE_FROM_TIME_MUST_BE_EARLIER_THAN_THE_TO_TIME.getI18n());
			return;
		}
		
		// The table is cleared and the status is set before the job starts, so old results never
		// show next to the "searching" message.
		tableModel.clear();
		updateStatus(MediamanagementStringBank.Searching_for_media666.getI18n());
		// The search runs on a shared pool thread rather than the event thread, so the dialog
		// stays responsive while findMedia blocks.
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
		    public void run()
		    {
		        findMedia();
		    }
		});
	}

	//This method runs in separate thread.
	private void findMedia()
	{
		// The search button is disabled for the length of the model call so that a second search
		// cannot start on top of a running one.
		okButton.setEnabled(false);
		tableModel.findMedia(getFromTime(), getToTime(), getCopyPrecedence(),appIdItem,getIncludeAgedMedia());
		okButton.setEnabled(true);
		// The status reports how many rows the model holds once the search returns.
		updateStatus(java.text.MessageFormat.format(MediamanagementStringBank._10012_media_found6.getI18n(),
				new Object[] {new Integer(tableModel.getData().size())}));		
	}

	/**
	 * Returns the chosen date's value when "from the date" is selected, -1 for the latest-full
	 * option, and 0 for the earliest option.
	 */
	private int getFromTime()
	{
		if (fromRb_2.isSelected())
		{
			return fromCalendar.getUnixTimeSetToZero();
		}
		else if (mostRecentFullOption.isSelected())
		{
		    return -1;
		}
		return 0;
	}
	private int getToTime()
	{
		if (toRb_2.isSelected())
		{
			// Returns one second before the value the calendar gives for the day after the chosen
			// date.
			return toCalendar.getNextDaysUnixTime() - 1;
		}

		// Returns 0 for the "to the latest" option and also when neither "to" button has been
		// selected.
		return 0;
	}
	
	/**
	 * Passes the aged-media choice to the model as 1 or 0.
	 */
	private int getIncludeAgedMedia()
	{
	    return includeAgedMediaCB.isSelected() ? 1 : 0;
	}
	
	/**
	 * Encodes the choice in one int. With copy precedence unchecked the result is 0. With sync
	 * selected, precedence 2 gives 2. With selective selected, precedence 3 gives 1003. A
	 * selective value above Integer.MAX_VALUE minus 1000 wraps to a negative int.
	 */
	private int getCopyPrecedence()
	{

		if (browseCopyPrecedenceOption.isSelected())
		{
			if (browseSyncCopyOption.isSelected())
				return syncCopyPrecedence.getInt();
			else
				return sparseCopyPrecedence.getInt()+1000;
		}
		else
			return 0;
	}

	/**
	 * Maps tab 0 and tab 1 to their help topics; any other index passes an empty id to the helper.
	 */
	public void setCurrentIDForTab(int selectedIndex)
	{  
        String currentID="";
        switch(selectedIndex)
		{
			case 0: 
					currentID="english-en-us-main-nt-NO_TOCHEADINGS.txt-FindMedia(TimeRange)";
					break;
			case 1: 
					currentID="english-en-us-main-nt-NO_TOCHEADINGS.txt-FindMedia(Advanced)";
	 				break;	
		}
		helper.setCurrentID(currentID);
    }
    /**
     * Fires on every tab switch and keeps the help topic in step with the visible tab.
     */
    public void stateChanged(ChangeEvent evt)
	{
		setCurrentIDForTab(tabbedPane.getSelectedIndex());
	}
}
