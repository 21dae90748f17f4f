/*
 * Builds the browse time-range chooser: an absolute range delegated to TimeRangePanel and, where
 * the app type and node allow it, a relative "last N days, weeks, months or years" choice, plus an
 * optional compute-folder-size checkbox. A constructor stores the node, app type and flags and
 * then calls init, which builds the controls and decides which start-time and relative controls
 * exist or are enabled. Callers read the result through getFromTime and getToTime as epoch seconds
 * or through getGFromTime and getGTime as calendars, each switching on whether the absolute button
 * is selected. setEnabled and enableDisableStartTime re-apply the same node and app-type rules
 * whenever the enabled state or the absolute selection changes.
 */
package telnerex.databrowse;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeRangePanel;
import telnerex.ida.cloudConnector.CCDummyInstanceNode;
import telnerex.ida.cloudConnector.CloudAppSubclientNode;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.postgresql.PostgreSQLBackupSetNode;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.net.GUIMessage;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

public class BrowseTimeRangePanel extends JPanel {
	private static final long serialVersionUID = 1L;
	static String[] periodStrings = {
			StringBank.DAY_1.getI18n(),
			StringBank.WEEK_1.getI18n(),
			StringBank.MONTH_1.getI18n(),
			StringBank.Year.getI18n()
	};
	/**
	 * Day counts matching periodStrings index for index; getFromTime multiplies by them, so both
	 * arrays must keep the same length and order.
	 */
	static int[] periodNumbers = {1, 7, 30, 365};
	CommNetTreeNode     topBrowseNode;
	TimeRangePanel trp = null;
	JRadioButton relativeTimeButton = new JRadioButton(StringBank.Relative_Time.getI18n());
	JRadioButton absolueTimeButton = new JRadioButton(StringBank.Absolute_Time.getI18n());
	JCheckBox computeFolderSiz;
	JComboBox periodList = new JComboBox(periodStrings);
	JNumericTextField numOf = null;
	JPanel relativePanel = null;
	JSLabel lastLabel = null;
	/**
	 * Stays null for the first constructor; the absolute-button listener and
	 * enableDisableStartTime then do nothing.
	 */
	private Component parent = null;
	int appType;
	boolean isBrowse;
	/**
	 * Only the TimeZone constructor sets this before init, and init passes it to TimeRangePanel
	 * only for Oracle app types.
	 */
	TimeZone   clientTimeZone = null;
	/**
	 * Set by setEnableRelativeTime; while false, setEnabled leaves the relative controls' enabled
	 * state untouched.
	 */
	boolean enableRelativeTime = true;

	public BrowseTimeRangePanel(CommNetTreeNode topBrowseNode, int appType,boolean isBrowse) {
		this.topBrowseNode = topBrowseNode;
		this.appType = appType;
		this.isBrowse = isBrowse;
		init(appType, isBrowse);
	}
	
	public BrowseTimeRangePanel(CommNetTreeNode topBrowseNode, int appType,boolean isBrowse, Component parent, boolean isBrowseAllVersions) {
		this.topBrowseNode = topBrowseNode;
		this.appType = appType;
		this.isBrowse = isBrowse;
		this.parent = parent;
		init(appType, isBrowse, isBrowseAllVersions);
	}

	public BrowseTimeRangePanel(CommNetTreeNode topBrowseNode, int appType,boolean isBrowse, Component parent) {
		this(topBrowseNode, appType,isBrowse, parent, false);
	}


	public BrowseTimeRangePanel(CommNetTreeNode topBrowseNode, int appType,boolean isBrowse, Component parent, TimeZone clientTZ) {
		this.topBrowseNode = topBrowseNode;
		this.appType = appType;
		this.isBrowse = isBrowse;
		this.parent = parent;
		this.clientTimeZone = clientTZ;
		init(appType, isBrowse);
	}
	
	/**
	 * For app type 78 (read from the field, not the parameter), a dialog that disables start time
	 * forces the start box off and disables it and the from chooser. The remaining steps run only
	 * for app type 106 or when the dialog reports browse-volumes options applicable; they then
	 * either force the box off or re-enable it when absolute time is selected and enabled.
	 */
	public void enableDisableStartTime(int appType) {
		if(trp == null || parent == null) return;
		JToggleButton startTimeCb = trp.getStartTimeCb();
		
		if(this.appType == 78 && parent instanceof BrowseOptionDialogBeta && ((BrowseOptionDialogBeta)parent).disableStartTime()) {
            startTimeCb.setSelected(false);
            startTimeCb.setEnabled(false);
            trp.getFromTimeChooser().setEnabled(false);
        }
		if(appType != 106 && !((BrowseOptionDialogBeta)parent).isBrowseVolumesOptionApplicable()) return;
		if(startTimeCb == null) return;
		if(parent instanceof BrowseOptionDialogBeta && ((BrowseOptionDialogBeta)parent).disableStartTime()) {
			startTimeCb.setSelected(false);
			startTimeCb.setEnabled(false);
		} else {
		     if(absolueTimeButton != null && absolueTimeButton.isEnabled() && absolueTimeButton.isSelected()) {
			startTimeCb.setEnabled(true);
		     }
		}
	}
	
	public void init(int appType,boolean isBrowse, boolean isBrowseAllVersions) {
		this.setLayout(new GridBagLayout());
		
		// Absolute is preselected for browse; a non-browse panel that gets relative controls
		// switches to relative further down.
		if (isBrowse || is10orMoreSharepointClient()) {
			absolueTimeButton.setSelected(true);
		}
		
		if(GUIMessage.isOracleAppType(appType)) 
		{
		    trp = new TimeRangePanel(true,false,true, absolueTimeButton, false, clientTimeZone);
		}
		else {
		    trp = new TimeRangePanel(true,false,true, absolueTimeButton, false, isBrowseAllVersions);
		}
		LayoutUtils.addRow(this, trp, true);
		
		JToggleButton startTimeCb = trp.getStartTimeCb();
		
		// This condition is the exact negation of the one guarding the relative controls below, so
		// the relative choice is built only when the start time was left enabled here.
		if(!GUIMessage.isShowStartTime(appType) || ((topBrowseNode instanceof PostgreSQLBackupSetNode)&& ((PostgreSQLBackupSetNode)topBrowseNode).isFSBackupSet())
				|| (is10orMoreSharepointClient() && !Utilities.isFindForFarmEnabled())) {
			startTimeCb.setEnabled(false);
			startTimeCb.setEnabled(false);
			trp.getFromTimeChooser().setEnabled(false);
		}
		
		if(GUIMessage.isOracleAppType(appType))
		{
			//Enabling start time for archive only sub-client node
			if(topBrowseNode instanceof OSubClientNode) {
				// Archive-only Oracle subclients get the start-time box back even if the rule
				// above disabled it; setEnabled repeats this override.
				if(((OSubClientNode)topBrowseNode).isDBArchiveSubClient())
					startTimeCb.setEnabled(true);
			}

		}
		
		absolueTimeButton.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if(parent == null) return;
				enableDisableStartTime(appType);
				
			}
		});
		relativeTimeButton.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if(parent == null) return;
				
			}
		});
		relativePanel = new TogglePanel(relativeTimeButton);
		ButtonGroup bg = new ButtonGroup();
		bg.add(absolueTimeButton);
		if(GUIMessage.isShowStartTime(appType) && !((topBrowseNode instanceof PostgreSQLBackupSetNode)&& ((PostgreSQLBackupSetNode)topBrowseNode).isFSBackupSet())
				&& (!is10orMoreSharepointClient() || Utilities.isFindForFarmEnabled())) {
			bg.add(relativeTimeButton);

			lastLabel = new JSLabel(StringBank.LAST_1.getI18n()); // last
			// Created with bounds 1 and Integer.MAX_VALUE and text 1, then replaced by the
			// configured days-to-browse when a node is given; with period index 0 selected that
			// value reads as days.
			numOf = new JNumericTextField("1", new NumericDocument(1L, Integer.MAX_VALUE), 2);
			if(topBrowseNode != null){
				int numBrowsingDay =
					CommCellRuntimeContext.instance(topBrowseNode.getContext()).getBrowseRecoveryOptions().getDaysToBrowse();
				numOf.setText(String.valueOf(numBrowsingDay));
			}
			periodList.setSelectedIndex(0);
			LayoutUtils.addRow(relativePanel, lastLabel, numOf, periodList,true);
			relativePanel.setBorder(BorderFactory.createEtchedBorder());
			if (!isBrowse) {
				relativeTimeButton.setSelected(true);
			}
			// SAP app types still get the relative controls built and grouped, but the relative
			// panel is never added, so its button cannot be seen.
			if(!GUIMessage.isSAPApptype(appType))
				LayoutUtils.addRow(this, relativePanel,false);
		}
		computeFolderSiz = new JCheckBox(DatabrowseStringBank.compute_Folder_Size.getI18n());

		// Preselected for Cassandra subclients of app type 64 even when the checkbox is not added
		// below, so isComputeFolderSizSelected can return true for a box that is not shown.
		if (appType == 64 && (topBrowseNode instanceof SubClientNode) && 
				(((SubClientNode)topBrowseNode).getType() == DistributedClusterType.CASSANDRA)) {

			computeFolderSiz.setSelected(true);
		}
		if((isBrowse && (GUIMessage.isFileSystemIDA(appType) || appType == 13)) || isObjectStoreNode(appType,topBrowseNode)) {
			LayoutUtils.addRow(this, computeFolderSiz);
		}

		LayoutUtils.addRow(this, new JPanel(), true, true);
	}
	
	/**
	 * True only for app type 134 with a cloud connector instance or subclient node whose cloud
	 * type is one of the eight listed object stores; any other node type leaves the type UNKNOWN
	 * and yields false.
	 */
	private boolean isObjectStoreNode(int appType, CommNetTreeNode topBrowseNode2) {
		if(appType == 134 && topBrowseNode2 != null) {
			CloudAppsInstanceType cloudAppType = CloudAppsInstanceType.UNKNOWN;
			if(topBrowseNode2 instanceof CCDummyInstanceNode) {
				cloudAppType = ((CCDummyInstanceNode)topBrowseNode2).getCloudInstanceType();
			} else if(topBrowseNode2 instanceof CloudAppSubclientNode) {
				cloudAppType = ((CloudAppSubclientNode)topBrowseNode2).getCloudAppsInstanceType();
			}
			if(cloudAppType == CloudAppsInstanceType.AMAZON_S3 ||
				cloudAppType == CloudAppsInstanceType.AZURE_BLOB ||
				cloudAppType == CloudAppsInstanceType.ORACLE_STORAGE_SERVICE ||
				cloudAppType == CloudAppsInstanceType.GOOGLE_CLOUD || 
				cloudAppType == CloudAppsInstanceType.AZURE_DATA_LAKE ||
				cloudAppType == CloudAppsInstanceType.IBM_COS ||
				cloudAppType == CloudAppsInstanceType.ALIBABA_OSS ||
				cloudAppType == CloudAppsInstanceType.OPEN_STACK
					){
				return true;
			}
		}
		return false;
	}
    public void init(int appType,boolean isBrowse) {
        init(appType, isBrowse, false);
    }

	/**
	 * Returns epoch seconds. In absolute mode it is the chooser's start time, or 0 when the start
	 * box is unchecked. In relative mode it counts back fixed day lengths from now: 2 weeks gives
	 * 2 * 7 * 24 * 3600 = 1,209,600 seconds before the current time.
	 */
	public int getFromTime() {
		if(absolueTimeButton.isSelected())
		{
			if(trp.getStartTimeCb().isSelected())
			{
				return trp.getStartTime();
			}
			else
			{
				return 0;
			}
		}
			
		int ret;
		Date d = new Date();
		long currentTimeInSecs = d.getTime()/1000;
		int howLong = numOf.getInt() * periodNumbers[periodList.getSelectedIndex()] * 24 * 3600;
		ret = (int)currentTimeInSecs - howLong;
		return ret;
	}
	
	public boolean isComputeFolderSizSelected(){
		if(computeFolderSiz != null){
			return computeFolderSiz.isSelected();
		}
		else{
			return false;
		}

	}

	/**
	 * In relative mode the range always ends at the current second.
	 */
	public int getToTime() {
		if(absolueTimeButton.isSelected())
		{
			if(trp.getEndTimeCb().isSelected())
			{
				return trp.getEndTime();
			}
			else
			{
				return 0;
			}
		}

		Date d = new Date();
		return (int)(d.getTime()/1000);
	}
	
	public SimpleTimeZone getSelectedTimeZone() {
		return trp.getSelectedTimeZone();
	}

	/**
	 * Ignored in relative mode.
	 */
	public void setSelectedTimeZone(TimeZone tz) {
		if(absolueTimeButton.isSelected()) 
			trp.setTimeZone(tz);
	}

	public GregorianCalendar getGTime() {
		if(absolueTimeButton.isSelected())
			return trp.getGTime();
		
		Date d = new Date();
		GregorianCalendar gCal = new GregorianCalendar();
		gCal.setTime(d);
		return gCal;
	}
	
	public GregorianCalendar getGFromTime()
	{
		if(absolueTimeButton.isSelected())
			return trp.getGFromTime();
		
		// Relative mode starts from midnight today and steps back in calendar units, so it can
		// differ from getFromTime, which counts fixed days from the current moment: 1 month here
		// is a calendar month of 28 to 31 days back from midnight, but 30 days back from now
		// there.
		GregorianCalendar calendar = new GregorianCalendar(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR),
				java.util.Calendar.getInstance().get(java.util.Calendar.MONTH),
				java.util.Calendar.getInstance().get(java.util.Calendar.DATE));
		
		switch(periodList.getSelectedIndex())
		{
		case 0:
			calendar.add(GregorianCalendar.DATE, -1*numOf.getInt());
			break;
		case 1:
			calendar.add(GregorianCalendar.WEEK_OF_YEAR, -1*numOf.getInt());
			break;
		case 2:
			calendar.add(GregorianCalendar.MONTH,-1*numOf.getInt());
			break;
		case 3:
			calendar.add(GregorianCalendar.YEAR,-1*numOf.getInt());
			break;
		default:
		}
		
		return calendar;
	}
	
	/**
	 * Applies the flag to every control, then narrows it: for a non-browse panel in relative mode
	 * the absolute button stays clickable while the range panel is disabled, and in absolute mode
	 * the relative button stays clickable while its inputs are disabled. The start-time rules from
	 * init are then re-applied in the same order, including the archive-only Oracle override.
	 */
	public void setEnabled(boolean enabled) {
		absolueTimeButton.setEnabled(enabled);
		trp.setEnabled(enabled);
		if(enableRelativeTime) {
			relativeTimeButton.setEnabled(enabled);
			if(lastLabel != null)
				lastLabel.setEnabled(enabled);
			if(numOf != null)
				numOf.setEnabled(enabled);
			periodList.setEnabled(enabled);
		} 
		
		if(!isBrowse & enabled & relativeTimeButton.isSelected()) {
			absolueTimeButton.setEnabled(true);
			trp.setEnabled(false);
		} else if(enabled & absolueTimeButton.isSelected() & enableRelativeTime) {
			relativeTimeButton.setEnabled(true);
			if(lastLabel!=null)
				lastLabel.setEnabled(false);
			if(numOf!=null)
				numOf.setEnabled(false);
			periodList.setEnabled(false);
		}
		
		if(!(GUIMessage.isShowStartTime(appType)) || (topBrowseNode != null && (((topBrowseNode instanceof PostgreSQLBackupSetNode)
				&& ((PostgreSQLBackupSetNode)topBrowseNode).isFSBackupSet())) || (is10orMoreSharepointClient() && !Utilities.isFindForFarmEnabled()))) {
			trp.getStartTimeCb().setEnabled(false);
			trp.getFromTimeChooser().setEnabled(false);
		}
		
		// File-system PostgreSQL backup sets never get the relative button enabled here.
		if ((topBrowseNode instanceof PostgreSQLBackupSetNode) && ((PostgreSQLBackupSetNode)topBrowseNode).isFSBackupSet()) {
			relativeTimeButton.setEnabled(false);
		}
		if(topBrowseNode != null)
		{
		
			if(topBrowseNode instanceof OSubClientNode) {
				if(((OSubClientNode)topBrowseNode).isDBArchiveSubClient()) {
					if(enabled & absolueTimeButton.isSelected()) {
            		trp.getStartTimeCb().setEnabled(true);
					}
				}
			}
				
		}
	}

	public boolean is10orMoreSharepointClient(){

		// False without a node; otherwise it needs both app type 78 and
		// ClientsUtil.is10OrMoreRecentClient to hold for the node's client.
		return (topBrowseNode != null && ClientsUtil.getInstance(topBrowseNode.getContext()).is10OrMoreRecentClient(topBrowseNode.getClientNode().getId())
				&& 78 == appType);
	}
	
	public void setStartTime (int startTime) {
		trp.setStartTime(startTime);
	}	
	
	public void setEndTime (int endTime) {
		trp.setEndTime(endTime);
	}
	
	public void setAbsoluteTime (){
		absolueTimeButton.setSelected(true);
	}
	
	public void setEnableStartTime (boolean isBool){
		// Acts on the to-time chooser, not the from-time one.
		trp.getToTimeChooser().setEnabled(isBool);
	}
	
	public void setEnableFromTime (boolean isBool){
		trp.getFromTimeChooser().setEnabled(isBool);
	}

    /**
     * When relative is selected it switches to absolute and disables the relative button whatever
     * isBool is; otherwise it toggles the relative controls only while absolute is selected and
     * enabled.
     */
    public void setEnableRelativeTime(boolean isBool) {
        enableRelativeTime = isBool;
        if(relativeTimeButton.isSelected()) {
            absolueTimeButton.setSelected(true);
            relativeTimeButton.setEnabled(false);
            return;
        }
        if(absolueTimeButton.isSelected() && absolueTimeButton.isEnabled()) {
			relativeTimeButton.setEnabled(isBool);
			if(lastLabel != null)
				lastLabel.setEnabled(isBool);
			if(numOf != null)
				numOf.setEnabled(isBool);
			periodList.setEnabled(isBool);
        }
        
    }
}
