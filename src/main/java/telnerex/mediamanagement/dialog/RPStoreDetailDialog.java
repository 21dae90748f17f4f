/*
 * Shows and edits the properties of an RP store library in a modal tabbed dialog. The constructor
 * first asks the server for the store's space limits and off-peak windows through
 * loadRPStoreSpaceDetails, then builds the General, Associations, optional Security and off-peak
 * tabs from that response and from the library node. On OK, updateRPStoreProperties compares each
 * field with the values kept at load time, sets one bit in an update mask per changed item and
 * sends a single update request before handing over to the base OK handling. Off-peak days travel
 * between the server's day lists and the interval panel as a seven-bit mask, Sunday in the lowest
 * bit through Saturday in bit 64.
 */
package telnerex.mediamanagement.dialog;

import telnerex.commcell.SecurityPanel;
import telnerex.commcell.operationwindow.MultipleTimeIntervalPanel;
import telnerex.commcell.operationwindow.OperationWindowRuleData;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.TabNames;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.Utilities;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.RPStoreAssociations;
import telnerex.mediamanagement.treenode.RPStoreLibrariesNode;
import telnerex.mediamanagement.treenode.RPStoreLibraryNode;
import telnerex.msgs.App.DayOfTheWeek;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.DayAndTime;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.IntervalWindow;
import telnerex.msgs.EVGui.RPStoreLibraryInfo;
import telnerex.msgs.EVGui.RPStoreLibraryReq;
import telnerex.msgs.EVGui.RPStoreLibraryResp;
import telnerex.msgs.EVGui.StorageLibraryInfo;
import telnerex.net.CvEntity;
import telnerex.net.IdIdIdItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/********************************************************
 * Properties dialog for an RP store library.
 ********************************************************/
public class RPStoreDetailDialog extends PDialog implements ActionListener, ListSelectionListener
{
	private RPStoreLibraryNode libraryNode;  
	private boolean editable = true;
	/**
	 * Server response stored by loadRPStoreSpaceDetails; it stays null if the request fails or
	 * returns another type, and the Associations tab then gets store id 0.
	 */
	private RPStoreLibraryResp rpStoreDetails = null;
	/**
	 * Minimum GB per RP store, accepted range 1 to 35791394, shown as 1 until the server values
	 * arrive.
	 */
	private JNumericTextField minimumRPStoreSpaceInGB = new JNumericTextField("1", new NumericDocument(1,35791394), 2); 
	/**
	 * Starts with the same range as the minimum; loadRPStoreSpaceDetails lowers its upper bound to
	 * the library capacity in whole GB.
	 */
	private JNumericTextField maximumRPStoreSpaceInGB = new JNumericTextField("1", new NumericDocument(1,35791394), 2);     
	private NameTextField nameField = new NameTextField(128.0, "");         
	private JNumericTextField reserveSpace = new JNumericTextField("50", new NumericDocument(50, Integer.MAX_VALUE));
	private JLabel statusLabel = new JLabel();
	private JLabel currentFullPercLabel = new JSLabel();
	private JCheckBox online = new JCheckBox (DialogStringBank.Enable_Library.getI18n());

	/**
	 * Server values kept for change detection on OK; -1 means no response was loaded, so any value
	 * in the fields' range then counts as changed.
	 */
	private long origMinimumRPStoreSpaceInGB = -1;
	private long origMaximumRPStoreSpaceInGB = -1;

	/**
	 * Description read from the node in the constructor and compared on OK with the description
	 * panel's text.
	 */
	private String origRPStoreDesc = "";
	private DescriptionPanel descriptionPanel;
	private SecurityPanelNew securityPanelNew = null;
	private SecurityPanel securityPanel;

	/**
	 * Days-until-full value, limited to 0 to 9999 and defaulting to 90;
	 * setValuesForDiskSpaceCriteria fills it.
	 */
	private JNumericTextField  afterXDaysTF = new JNumericTextField(90, new NumericDocument(0, 9999), 0);
	/**
	 * Low and warning thresholds in percent; setValuesForDiskSpaceCriteria fills both and uses
	 * them to pick the disk-space icon.
	 */
	private JNumericTextField lowWaterMark = new JNumericTextField("0", new NumericDocument(0, Integer.MAX_VALUE));
	private JNumericTextField warningWaterMark = new JNumericTextField("0", new NumericDocument(0, Integer.MAX_VALUE));

	private MultipleTimeIntervalPanel m_multipleTimeIntervalPanel = null;
	/**
	 * Off-peak windows as loaded from the server, the baseline that getOffPeakTimeInterval's
	 * result is compared with on OK.
	 */
	private IntervalWindow    oriIntervalWindow = null; 

	/** function creates dialog on opened node 
	 * @param libraryNode selected libraryNode for which properties dialog is to be shown
	 * @param editable    boolean value to decide dialog is editable or not 
	 */
	public RPStoreDetailDialog(RPStoreLibraryNode libraryNode, boolean editable)
	{
		super(libraryNode, BaseFrame.instance(), true);

		this.libraryNode = libraryNode;
		this.editable = editable;
		setEditable(editable);       

		setTitle( MessageFormat.format(Dialog2StringBank.RP_Store_Library_Properties.getI18n(), this.libraryNode.getName()));          
		// The node is populated once when isVirgin() is true and no load is already running,
		// before its counts and status are read below.
		if(this.libraryNode.isVirgin() && !this.libraryNode.isLoading())
		{
			this.libraryNode.populate();
		}       

		// Must run before the tabs are built: it fills the space fields and sets rpStoreDetails,
		// which the store id below and loadOffPeakTimeDetails both read.
		loadRPStoreSpaceDetails();

		JPanel generalPanel = new JPanel(new GridBagLayout());          //entire tab panel

		JPanel detailPanel = new JPanel(new GridBagLayout()); // library details
		GridBagConstraints constraints               = new GridBagConstraints();
		nameField.setColumns(25);
		// The initial text is the node's toString(), the same value updateRPStoreProperties
		// compares against to detect a rename.
		nameField.setText(this.libraryNode.toString());
		reserveSpace.setMinimumSize (prefSize);
		reserveSpace.setPreferredSize (prefSize);

		/******** general tab ******/
		JLabel tempLabel = null;
		// Name row with a 15-pixel top inset and no stretch; the label's mnemonic moves focus to
		// the name field.
		addRow(detailPanel,constraints,  tempLabel = new JLabel(StringBank.LIBRARY_NAME.getI18n()), nameField,  15,false);
		tempLabel.setLabelFor(nameField);
		tempLabel.setDisplayedMnemonic('L');

		addRow(detailPanel, constraints, new JLabel(StringBank.AssociatedMediaagents.getI18n()), new JLabel(libraryNode.getAssociatedMAs()));
		addRow(detailPanel, constraints, new JLabel(DialogStringBank.No6_of_Mount_Paths7.getI18n()), new JLabel(Integer.toString(this.libraryNode.getLogicalChildCount())));
		addRow(detailPanel, constraints, new JLabel(StringBank.STATUS2.getI18n()), statusLabel, 5,false);
		statusLabel.setText(this.libraryNode.getLibraryStatusItem().getName() );

		addRow(detailPanel,constraints, new JSLabel(MediamanagementStringBank.DiskSpace_Colon.getI18n()), currentFullPercLabel, 5,false);
		// Fills the text and icon of currentFullPercLabel, so it has to run after that label is
		// created.
		setValuesForDiskSpaceCriteria();
		online.setSelected(this.libraryNode.isOnline());
		online.setMnemonic('E');
		JPanel spacer = new JPanel();
		int spacerTopMargin = 15;
		Utilities.addRow(generalPanel, detailPanel);

		/*****************RP store space limits panel****/
		JPanel diskSpaceCriteriaPanel = new JPanel(new GridBagLayout());
		diskSpaceCriteriaPanel.setBorder(new TitledBorder(Dialog2StringBank.RP_Store_Space_Limits.getI18n()));
		// Caption then field for the minimum, then the same for the maximum; initField points each
		// caption's mnemonic at its field.
		diskSpaceCriteriaPanel.add(initField(minimumRPStoreSpaceInGB, Dialog2StringBank.RP_Store_Min_Space_In_GB.getI18n(), 'i'),
				telnerex.components.Utilities.getConstraints(constraints, -1, -1, 1, 0, 0, 0, 
						GridBagConstraints.WEST, 0, new Insets( 0, spacerTopMargin  + 5, 5, 0)  ));
		diskSpaceCriteriaPanel.add(minimumRPStoreSpaceInGB,
				telnerex.components.Utilities.getConstraints(constraints, -1, -1, 1, 0, 0, 0, 
						GridBagConstraints.WEST,    0, new Insets( 0, 5, 5, 5)  ));
		diskSpaceCriteriaPanel.add(initField(maximumRPStoreSpaceInGB, Dialog2StringBank.RP_Store_Max_Space_In_GB.getI18n(), 'x'),
				telnerex.components.Utilities.getConstraints(constraints, -1, -1, 1, 0, 0, 0, 
						GridBagConstraints.WEST, 0, new Insets( 0, 15 + 15, 5, 0)  ));
		diskSpaceCriteriaPanel.add(maximumRPStoreSpaceInGB,
				telnerex.components.Utilities.getConstraints(constraints, -1, -1, 1, 0, 0, 0, 
						GridBagConstraints.WEST,    0, new Insets( 0, 5, 5, 5)  ));
		diskSpaceCriteriaPanel.add(new JLabel(" "),
				telnerex.components.Utilities.getConstraints(constraints, -1, -1, 0, 0, 1, 1, 
						GridBagConstraints.CENTER, 1));

		Utilities.addRow(generalPanel, diskSpaceCriteriaPanel);
		origRPStoreDesc = this.libraryNode.getDescription();
		Utilities.fillRemaining (generalPanel);

		JScrollPane scrollPane = new JScrollPane( generalPanel, 
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.getVerticalScrollBar().setUnitIncrement( 20 );
		scrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder());		
		tabbedPane.addTab(StringBank.GENERAL.getI18n(),scrollPane);


		// Store id 0 is passed on when no server response was stored.
		int storeId = 0;
		if( rpStoreDetails != null && rpStoreDetails.getRpLibrary() != null)
		{
			storeId = rpStoreDetails.getRpLibrary().getRpStoreId();
		}
		tabbedPane.addTab(TabNames.ASSOCIATIONS, new RPStoreAssociations(storeId));

		/**** code for security panel ********/
		if (telnerex.components.Utilities.isNewSecurityEnabled()) {
			GenericEntity entity = new GenericEntity();
			entity.set_type_(EntityType.LIBRARY_ENTITY);
			entity.setLibraryId(this.libraryNode.getId());
			securityPanelNew = new SecurityPanelNew(getContext(), entity, this);
			if (! OEMType.isLittleQOem()) {
				tabbedPane.addTab(StringBank.SECURITY.getI18n(),  securityPanelNew);
			}
		}else {
			securityPanel = new SecurityPanel(this.libraryNode);
			if (! OEMType.isLittleQOem()) {
				tabbedPane.addTab(StringBank.SECURITY.getI18n(), securityPanel);
			}
		}

		/**** code for off peak period  ********/
		loadOffPeakTimeDetails();
		// m_multipleTimeIntervalPanel is created by loadOffPeakTimeDetails just above and is still
		// null before that call.
		tabbedPane.addTab(StringBank.Block_Replication_Off_Peak_Time.getI18n(), m_multipleTimeIntervalPanel);
		
		enableHelpKey( 0);      
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}

	/**
	 * Fetches the store's settings with a request of op type 8 carrying only the library id and an
	 * empty interval window. A GenericResp with a non-zero error code is turned into an exception;
	 * an RPStoreLibraryResp is stored and its minimum and maximum GB are copied into both the
	 * fields and the orig values. Any failure is printed and shown to the user, and the field
	 * defaults remain.
	 */
	private void loadRPStoreSpaceDetails()
	{
		try                
		{
			RPStoreLibraryInfo rpStoreLibraryInfo = new RPStoreLibraryInfo();
			IntervalWindow window = new IntervalWindow();
			List<DayAndTime> dayAndTimeList = new ArrayList <DayAndTime>();
			window.setDayTime(dayAndTimeList);
			rpStoreLibraryInfo.setIntervalWindow(window);
			StorageLibraryInfo storageLibraryInfo = new StorageLibraryInfo();
			storageLibraryInfo.setLibraryId(libraryNode.getId());     

			RPStoreLibraryReq request = new RPStoreLibraryReq();
			request.setRpLibrary(rpStoreLibraryInfo);
			request.setStorageLibrary(storageLibraryInfo);
			request.setOpType(8);

			Object responseObj = ((XMLServerObject)XMLServerObject.getInstance(getContext())).requestServer(request);

			if((responseObj instanceof GenericResp))
			{
				GenericResp genericResp = (GenericResp)responseObj;

				if(genericResp.getErrorCode() != 0)
				{
					throw new Exception(genericResp.getErrorMessage());
				}
			}
			if(responseObj instanceof RPStoreLibraryResp)
			{
				RPStoreLibraryResp resp =(RPStoreLibraryResp)responseObj;
				rpStoreDetails = resp;
				origMinimumRPStoreSpaceInGB = resp.getRpLibrary().getMinSpacePerRPStoreGB();
				origMaximumRPStoreSpaceInGB = resp.getRpLibrary().getMaxSpacePerRPStoreGB();
				minimumRPStoreSpaceInGB.setIntValue(origMinimumRPStoreSpaceInGB);
				maximumRPStoreSpaceInGB.setIntValue(origMaximumRPStoreSpaceInGB);
			}  
			
			// Capacity is shifted right by 30, dividing by 2^30: 5368709120 >> 30 gives 5, which
			// becomes the largest allowed maximum. A capacity below one such unit gives 0 and
			// leaves the bound as it was.
			if(libraryNode.getLibraryCapacity() > 0)
			{
				// bring capacity to GB 
				long spaceInGB = (libraryNode.getLibraryCapacity() >> 30);
				if(spaceInGB > 0)
					maximumRPStoreSpaceInGB.setMaxValue((int)spaceInGB);
			}
			
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			telnerex.components.Utilities.showErrorMessage(ex.getMessage());
		}

	}



	/**
	 * Adds one caption-and-value row; topSpacer becomes the top inset of both cells and fill picks
	 * BOTH or NONE for the second component only.
	 */
	private void addRow(JPanel panel, GridBagConstraints constraints, JComponent component1, JComponent component2, int topSpacer, boolean fill)
	{
		panel.add(component1,
				telnerex.components.Utilities.getConstraints(constraints, 0, -1, 1, 1, 0, 0,
						GridBagConstraints.WEST,    0, new Insets( topSpacer, 10, 0, 10)));

		panel.add(component2,
				telnerex.components.Utilities.getConstraints(constraints, 1, -1, 0, 1, 1, 0,
						GridBagConstraints.WEST,    fill ? GridBagConstraints.BOTH : GridBagConstraints.NONE, 
								new Insets( topSpacer, 5, 0, 10)));
	}

	/**
	 * Default row: a 5-pixel top gap with the second component stretched.
	 */
	private void addRow(JPanel panel, GridBagConstraints constraints, JComponent component1, JComponent component2)
	{
		addRow(panel,  constraints, component1,  component2,5, true);
	}

	/**
	 * Selection events are ignored.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
	}

	/**
	 * Builds the caption for a numeric field, points its mnemonic at the field's inner text field
	 * and gives the field the shared prefSize; the caller adds the caption before the field.
	 */
	private JLabel initField(JNumericTextField component, String text, char mnemonic)
	{
		JLabel label = new JLabel(text);
		label.setHorizontalAlignment(SwingConstants.CENTER);
		label.setDisplayedMnemonic(mnemonic);
		label.setLabelFor(component.getTextField());
		component.setPreferredSize(prefSize);
		component.setMinimumSize(prefSize);
		return label;
	}



	/**
	 * Delegates to updateRPStoreProperties, which either returns early on a name problem or ends
	 * by calling the base handler.
	 */
	public void okButtonActionPerformed(ActionEvent event)
	{
		updateRPStoreProperties(event);         
	}

	/**
	 * Sends one update request of op type 4 holding only the changed values, with updateFlags
	 * marking which: 1 name, 2 description, 4 minimum GB, 8 maximum GB, 0x10 off-peak windows. For
	 * example, renaming and raising the maximum gives 1 | 8 = 9. The request is sent even when no
	 * bit is set.
	 */
	private void updateRPStoreProperties(ActionEvent event)
	{
		boolean nameChanged = true;
		boolean diskSpaceChanged = false;

		RPStoreLibraryInfo rpStoreLibraryInfo = new RPStoreLibraryInfo();
		StorageLibraryInfo storageLibraryInfo = new StorageLibraryInfo();
		int updateFlags = 0;
		int checkFlag = 0;

		/** Check on name field **/

		if(nameField.getText().equals(libraryNode.toString()) )
		{
			nameChanged = false;
		} 
		else
		{
			nameChanged = true; 
			updateFlags |= 1;

			storageLibraryInfo.setLibraryName(nameField.getText());
		}

		// An invalid or duplicate name returns to the General tab with focus on the name field,
		// leaving the dialog open and sending nothing.
		if(nameChanged && (!telnerex.components.Utilities.isNameValid(nameField,StringBank.LIBRARY.getI18n())))
		{
			goToTab(0);
			nameField.requestFocus();
			return;
		}
		if(nameChanged && telnerex.components.Utilities.isChildWithNameExists(RPStoreLibrariesNode.instance(getContext()),libraryNode.getId(),nameField.getText()))
		{
			telnerex.components.Utilities.showErrorMessage(this, DialogStringBank.A_library_with_this_name_already_exists6.getI18n());
			goToTab(0);
			nameField.requestFocus();
			return;
		}

		if(descriptionPanel != null)
		{
			String errmsg = descriptionPanel.validateDescription();
			if(errmsg != null)
			{
				telnerex.components.Utilities.showErrorMessage(this,errmsg);
			} 
			if(descriptionPanel.getDescription() != origRPStoreDesc)
			{
				nameChanged = true; 
				updateFlags |= 2;

				storageLibraryInfo.setDescription(descriptionPanel.getDescription());
			}
		}

		// Security changes are saved by the panel itself, before and apart from the update
		// request.
		if(securityPanelNew != null)
		{
			GenericEntity entity = new GenericEntity();
			entity.set_type_(EntityType.LIBRARY_ENTITY);
			entity.setLibraryId(this.libraryNode.getId());
			securityPanelNew.saveChanges(entity);

		}

		if(minimumRPStoreSpaceInGB != null && minimumRPStoreSpaceInGB.getIntValue() != origMinimumRPStoreSpaceInGB)
		{
			nameChanged = true;
			updateFlags |= 4;
			rpStoreLibraryInfo.setMinSpacePerRPStoreGB(minimumRPStoreSpaceInGB.getIntValue());
		}
		
		if(maximumRPStoreSpaceInGB != null && maximumRPStoreSpaceInGB.getIntValue() != origMaximumRPStoreSpaceInGB)
		{
			nameChanged = true;
			updateFlags |= 8;
			rpStoreLibraryInfo.setMaxSpacePerRPStoreGB(maximumRPStoreSpaceInGB.getIntValue());
		}

		// A fresh IntervalWindow is built from the panel on each call, so equals against the
		// loaded window decides whether bit 0x10 is set.
		IntervalWindow intervalWindow = getOffPeakTimeInterval();
		if(intervalWindow != null && !intervalWindow.equals(oriIntervalWindow))
		{
			nameChanged = true;
			updateFlags |= 0x10;
			rpStoreLibraryInfo.setIntervalWindow(intervalWindow);
		}
	
		// The library id is set whatever else changed.
		storageLibraryInfo.setLibraryId(this.libraryNode.getId());
		RPStoreLibraryReq request = new RPStoreLibraryReq();
		request.setRpLibrary(rpStoreLibraryInfo);
		request.setStorageLibrary(storageLibraryInfo);
		request.setOpType(4);
		request.setUpdateFlags(updateFlags);

		// A server error is shown to the user; the base OK handling below runs whether or not the
		// request succeeded.
		try
		{
			Object responseObj = ((XMLServerObject)XMLServerObject.getInstance(getContext())).requestServer(request);
			if((responseObj instanceof GenericResp))
			{
				GenericResp genericResp = (GenericResp)responseObj;
				if(genericResp.getErrorCode() != 0)
				{
					throw new Exception(genericResp.getErrorMessage());
				}
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			telnerex.components.Utilities.showErrorMessage(ex.getMessage());
		}

		super.okButtonActionPerformed(event);



	}
	/**
	 * Chooses the threshold values and the disk-space icon. When the node has no positive
	 * run-out-of-space days, days default to 90, the low mark comes from the node and the warning
	 * mark is the node's value, or low plus 15 if that is not positive; otherwise days come from
	 * the node and the marks are 15 and 30.
	 */
	private void setValuesForDiskSpaceCriteria()
	{
		if(libraryNode.getLibraryRunOutOfSpaceAfterXDays() <= 0)
		{
			afterXDaysTF.setInt(90);
			warningWaterMark.setMinValue(libraryNode.getLowWaterMark());
			lowWaterMark.setInt(libraryNode.getLowWaterMark());
			if(libraryNode.getWarningWaterMark() <= 0)
				warningWaterMark.setInt(libraryNode.getLowWaterMark() + 15);
			else
				warningWaterMark.setInt(libraryNode.getWarningWaterMark());
		}
		else
		{
			afterXDaysTF.setInt(libraryNode.getLibraryRunOutOfSpaceAfterXDays());
			lowWaterMark.setInt(15);
			warningWaterMark.setInt(30);
		}
		double percentageFull = getFullSpacePercentage();
		// The percent format follows the logged-in locale and always shows exactly two fraction
		// digits.
		java.text.NumberFormat nf = java.text.NumberFormat.getPercentInstance(telnerex.cte.util.RuntimeContext.instance().getLoggedInLocale());
		nf.setMaximumFractionDigits(2);
		nf.setMinimumFractionDigits(2);
		currentFullPercLabel.setText(MessageFormat.format(MediamanagementStringBank.Currently_Full_Param2.getI18n(), nf.format(percentageFull)));

		// Example: 0.75 full with warning 30 and low 15 gives bounds 0.70 and 0.85; 0.75 is not
		// below 0.70 but is below 0.85, so the bad-status icon is chosen.
		if(percentageFull  < ((100 - warningWaterMark.getInt())/100.0)) // Checks if space available is above warning threshold
		{
			currentFullPercLabel.setIcon(telnerex.sys.image.ImageManager.getInstance().getIcon("goodStatusIcon"));
		}
		//Checks if available space is lower than warning but higher than critical
		else if(percentageFull  < ((100 - lowWaterMark.getInt())/100.0))
		{
			currentFullPercLabel.setIcon(telnerex.sys.image.ImageManager.getInstance().getIcon("badStatusIcon"));
		}
		else
		{
			currentFullPercLabel.setIcon( telnerex.sys.image.ImageManager.getInstance().getIcon("errorStatusIcon"));
		}
	}

	/**
	 *Function returns percentage of space full
	 *@return the percentage used for the full.     
	 */
	private double getFullSpacePercentage()
	{
		// Returns the used fraction from 0 to 1 rather than a percentage, as (total - available) /
		// total; the 1024 * 1024 factors cancel out. A total of 0 gives 0, and total 200 with 50
		// available gives 0.75.
		double totalSpace = libraryNode.getTotalCapacitySize() * 1024.0 * 1024.0;
		double availableSpace = libraryNode.getTotalAvailableSize() * 1024.0 * 1024.0;
		double percentageFull = 0.0;
		if(totalSpace != 0)
		{
			percentageFull = (totalSpace - availableSpace)/totalSpace;
		}
		return percentageFull;
	}
	
	
	/**
	 * Converts the panel's rows back to server form: each IdIdIdItem holds the start in firstId,
	 * the end in secondId and the day mask in thirdId, with 1 for Sunday up to 64 for Saturday. A
	 * mask of 0x22 yields Monday and Friday.
	 */
	IntervalWindow getOffPeakTimeInterval()
	{
		Vector offPeakTime = m_multipleTimeIntervalPanel.getMultipleIntervals();
		IntervalWindow intervalWindow = new IntervalWindow();
		List<DayAndTime> dayTimeList = new ArrayList<DayAndTime>();
		for (int i = 0; i < offPeakTime.size(); i++)
		{
			DayAndTime dayAndTime = new DayAndTime();
			List<DayOfTheWeek> days = new ArrayList<DayOfTheWeek>();
			IdIdIdItem item = (IdIdIdItem) offPeakTime.get(i);
			long dayOfWeek = item.getThirdId();
			
			if ((dayOfWeek & (long) 1) == (long) 1)
				days.add(DayOfTheWeek.SUNDAY);
			if ((dayOfWeek & (long) 2) == (long) 2)
				days.add(DayOfTheWeek.MONDAY);
			if ((dayOfWeek & (long) 4) == (long) 4)
				days.add(DayOfTheWeek.TUESDAY);
			if ((dayOfWeek & (long) 8) == (long) 8)
				days.add(DayOfTheWeek.WEDNESDAY);
			if ((dayOfWeek & (long) 16) == (long) 16)
				days.add(DayOfTheWeek.THURSDAY);
			if ((dayOfWeek & (long) 32) == (long) 32)
				days.add(DayOfTheWeek.FRIDAY);
			if ((dayOfWeek & (long) 64) == (long) 64)
				days.add(DayOfTheWeek.SATURDAY);
			
			dayAndTime.setDayOfWeek(days);
			dayAndTime.setStartTime((long)item.getFirstId());
			// An end of 86400 is sent as 0; loadOffPeakTimeDetails copies end values back
			// unchanged.
			dayAndTime.setEndTime(item.getSecondId() == 86400 ? 0: (long) item.getSecondId());
			dayTimeList.add(dayAndTime);
		}
		intervalWindow.setDayTime(dayTimeList);
		return intervalWindow;
	}
	
	/**
	 * Needs rpStoreDetails from loadRPStoreSpaceDetails. Works in the reverse direction to
	 * getOffPeakTimeInterval: each DayAndTime's day list is ORed into one mask, so Monday and
	 * Friday give 0x22, and its times go into firstId and secondId, cast to int.
	 */
	private void loadOffPeakTimeDetails()
	{
		OperationWindowRuleData operationWindowRuleData = new OperationWindowRuleData(getContext());
		oriIntervalWindow = rpStoreDetails.getRpLibrary().getIntervalWindow();
		List<DayAndTime> dayTimeList = oriIntervalWindow.getDayTime();
		for(int i=0; i < dayTimeList.size(); i++)
		{
			IdIdIdItem timeDetails = new IdIdIdItem();
			DayAndTime dayAndTime = (DayAndTime)dayTimeList.get(i);
			int day = 0;
			// The day list is cast through a raw List so it can be iterated as DayOfTheWeek
			// values.
			for(DayOfTheWeek  dayOfWeek: (List<DayOfTheWeek>) (List) dayAndTime.getDayOfWeek())
			{
				
				if(dayOfWeek == DayOfTheWeek.SUNDAY)
				{
					day |= 0x01;
				}
				if(dayOfWeek == DayOfTheWeek.MONDAY)
				{
					day |= 0x02;
				}
				if(dayOfWeek == DayOfTheWeek.TUESDAY)
				{
					day |= 0x04;
				}
				if(dayOfWeek == DayOfTheWeek.WEDNESDAY)
				{
					day |= 0x08;
				}
				if(dayOfWeek == DayOfTheWeek.THURSDAY)
				{
					day |= 0x10;
				}
				if(dayOfWeek == DayOfTheWeek.FRIDAY)
				{
					day |= 0x20;
				}
				if(dayOfWeek == DayOfTheWeek.SATURDAY)
				{
					day |= 0x40;
				}
			
			}
			
			timeDetails.setThirdId(day);
			timeDetails.setFirstId((int)dayAndTime.getStartTime());
			timeDetails.setSecondId((int)dayAndTime.getEndTime());
			operationWindowRuleData.m_startAndEndTime.add(timeDetails);
		}
		
		// The panel is created only after every row is in m_startAndEndTime, so it receives the
		// full loaded schedule.
		m_multipleTimeIntervalPanel = new MultipleTimeIntervalPanel(operationWindowRuleData,new CvEntity(getContext()), new String(), StringBank.Block_Replication_Off_Peak_Time.getI18n());
		
	}

}
