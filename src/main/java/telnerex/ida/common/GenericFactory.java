/*
 * Turns a context's tab lists into a tabbed UI. The Tab enum pairs each tab with a label key from
 * the constants below, plus a display status and two early-release flags. getTabsBasedOnCondition
 * picks the main or advanced tab array from the context, resets every tab, and lets the context's
 * tab condition, if present, choose a subset. creatPanels then asks the context for one panel per
 * chosen tab and copies each tab's early-release flags onto it, and createTab adds the panels to a
 * tabbed pane. Tab constants are single shared instances, so their status and flags are global
 * mutable state that is rewritten on each selection.
 */
package telnerex.ida.common;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.CVTabbedPane;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.sql.SqlStringBank;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class GenericFactory {
	/**
	 * Enum to state the tab status. by default tab will be enabled and visible
	 */
	public enum TabStatus {
		/**
		 * A Tab starts as EnableAndVisible unless its constructor is given another status, and
		 * initilize puts it back to EnableAndVisible.
		 */
		EnableAndVisible, DisableAndVisible, Hide
	}

	/**
	 * All Tab Names should be moved to this Class. Do not define locally to
	 * reduce duplication
	 */
	public static final Enum General = StringBank.GENERAL;
	/**
	 * These constants are label keys only; several tabs may share one key and still be distinct
	 * Tab values.
	 */
	public static final Enum Content = StringBank.CONTENT;
	public static final Enum Retention = FsdmStringBank.Retention;
	public static final Enum Filters = StringBank.FILTERS_1;
	public static final Enum PrePostProcess = StringBank.PRE_POST_PROCESS;
	public static final Enum Security = StringBank.SECURITY;
	public static final Enum StorageDevice = StringBank.STORAGE_DEVICE;
	public static final Enum ActivityControl = StringBank.ACTIVITY_CONTROL;
	public static final Enum Encryption = StringBank.ENCRYPTION_1;
	/**
	 * IntelliSnapOperations and SnapBackup resolve to the same key, so their tabs get the same
	 * label.
	 */
	public static final Enum IntelliSnapOperations = CommonStringBank.Snap_Backups;
	public static final Enum AdvancedOptions = StringBank.ADVANCED_OPTIONS2;
	public static final Enum OfhFailureActions = StringBank.OFH_FAILURE_ACTIONS;
	public static final Enum SnapBackup = CommonStringBank.Snap_Backups;
	public static final Enum OneTouch = StringBank.SR_RESTORE;
	public static final Enum StubRules = FsdmStringBank.ArchivingRules;
	/**
	 * StubRules and Rules both use the archiving-rules key and would show identical labels.
	 */
	public static final Enum Rules = FsdmStringBank.ArchivingRules;
	public static final Enum Synchronize = StringBank.Synchronize;
	public static final Enum BackupOptions = StringBank.BACKUP_OPTIONS;
	public static final Enum DataAccessNodes = IdaStringBank.Data_Access_nodes;
	public static final Enum Performance = StringBank.Performance;
	public static final Enum AutoDicovery = ComponentsStringBank.Auto15discovery;
	public static final Enum IbmDrConfig = StringBank.IbmDrConfig;
	public static final Enum PolicyAssociation = StringBank.Policy_Association;
	public static final Enum AmazonRegionMap = StringBank.Amazon_Region_Map;
	public static final Enum BackupConfiguration = IdaStringBank.Multi_Node_Backup_Configuration;
	public static final Enum Analytics = IdaStringBank.Subclient_Analytics;
	public static final Enum LogBackup = DialogStringBank.Logs_Backup;
	public static final Enum Advanced = StringBank.ADVANCED;
	public static final Enum ArchiveOptions = StringBank.ArchiveOptions;
	public static final Enum BackupRules = ComponentsStringBank.Backup_Rules;
	public static final Enum SQLSettings = SqlStringBank.TunableParameters;
	public static final Enum CassandraContent =IdaStringBank.Cassandra_Content;
	/**
	 * Shares its key with Content, so a DDB paths tab is labelled the same as the plain content
	 * tab.
	 */
	public static final Enum DDBPathsContent =StringBank.CONTENT;
	public static final Enum CloudAppsBackupOptions= IdaStringBank.CloudApp_Backup_Options;
	public static final Enum NSAutoMountCommandOptions=IdaStringBank.NS_Command_Options;
	public static final Enum Index =  StringBank.INDEX_SERVER_TAB;

	/**
	 * Tabs that can be displayed
	 */
	public enum Tab {
		/**
		 * Each constant wraps the label key of the same name. Encryption passes EnableAndVisible
		 * explicitly, which equals the default, so every tab starts enabled and visible.
		 */
		General(GenericFactory.General), StubRules(GenericFactory.StubRules), Content(GenericFactory.Content), Retention(
				GenericFactory.Retention), Filters(GenericFactory.Filters), PrePostProcess(
				GenericFactory.PrePostProcess), Security(GenericFactory.Security), StorageDevice(
				GenericFactory.StorageDevice), ActivityControl(GenericFactory.ActivityControl), Encryption(
				GenericFactory.Encryption, TabStatus.EnableAndVisible), IntelliSnapOperations(
				GenericFactory.IntelliSnapOperations), AdvancedOptions(GenericFactory.AdvancedOptions), OneTouch(
				GenericFactory.OneTouch), OfhFailureActions(GenericFactory.OfhFailureActions), Rules(
				GenericFactory.Rules), Synchronize(GenericFactory.Synchronize), BackupOptions(
				GenericFactory.BackupOptions), DataAccessNodes(GenericFactory.DataAccessNodes), Performance(
				GenericFactory.Performance), AutoDicovery(GenericFactory.AutoDicovery), IbmDrConfig(
				GenericFactory.IbmDrConfig), PolicyAssociation(GenericFactory.PolicyAssociation), AmazonRegionMap(
				GenericFactory.AmazonRegionMap), BackupConfiguration(GenericFactory.BackupConfiguration), LogBackup(
				GenericFactory.LogBackup), Advanced(GenericFactory.Advanced), ArchiveOptions(
				GenericFactory.ArchiveOptions), BackupRules(GenericFactory.BackupRules), SQLSettings(
				GenericFactory.SQLSettings), Analytics(GenericFactory.Analytics), CassandraContent(
				GenericFactory.CassandraContent), CloudAppsBackupOptions(
						GenericFactory.CloudAppsBackupOptions), DDBPathsContent(GenericFactory.DDBPathsContent),
						NSAutoMountCommandOptions( GenericFactory.NSAutoMountCommandOptions),
						Index(GenericFactory.Index);

		private Enum name;
		/**
		 * Per-constant state that survives between dialogs because enum constants live for the
		 * whole process.
		 */
		private TabStatus status = TabStatus.EnableAndVisible;
		/**
		 * Set by a tab condition after initilize and later copied onto the panel by creatPanels;
		 * when true, createTab labels the tab differently.
		 */
		private boolean isShowEarlyReleaseNote;
		private boolean showEarlyReleaseNoteValue;
		

		Tab(Enum name) {
			this.name = name;
		}

		Tab(Enum name, TabStatus status) {
			this.name = name;
			this.status = status;
		}

		public Enum getName() {
			return name;
		}

		public TabStatus getStatus() {
			return status;
		}

		
		public void setIsShowEarlyReleaseNote(boolean isShowEarlyReleaseNote){
			this.isShowEarlyReleaseNote=isShowEarlyReleaseNote;
		}
		public boolean getIsShowEarlyReleaseNote(){
			return isShowEarlyReleaseNote;
		}
		
		
		public boolean getShowEarlyReleaseNoteValue(){
			return showEarlyReleaseNoteValue;
		}
		
		public void setShowEarlyReleaseNoteValue(boolean showEarlyReleaseNoteValue){
			this.showEarlyReleaseNoteValue=showEarlyReleaseNoteValue;
		}
		
		/**
		 * Called for each tab before its condition runs, so flags left over from an earlier dialog
		 * never leak into this one.
		 */
		public void initilize() {
			// by default enable and tab visible
			this.status = TabStatus.EnableAndVisible;
			// the Get Set status should be called from ConditionalTab Interface
			this.isShowEarlyReleaseNote =false;
			this.showEarlyReleaseNoteValue =false;
		}
	}

	/**
	 * This function returns the Tabs that needs to be displayed
	 * 
	 * @param context
	 * @param isMainTab
	 */
	public static Tab[] getTabsBasedOnCondition(ICContext context,
			boolean isMainTab) {
		Tab[] visibleTabs = null;
		// Standard and Maintabs selection happens here
		visibleTabs = isMainTab ? context.getMainTabs() : context.getAdvTabs();
		if (visibleTabs == null) {
			// A context without tabs of the requested kind yields null, not an empty array.
			return null;
		}
		ArrayList<Tab> conditionalTabs = new ArrayList<Tab>();
		// Without a condition every tab is kept: all are reset, and the same array instance is
		// returned unchanged.
		if (context.getITabCondition() == null) {
			// initialize visibility is enable
			for (int i = 0; i < visibleTabs.length; i++) {
				visibleTabs[i].initilize();
			}
			return visibleTabs;
		}
		for (int i = 0; i < visibleTabs.length; i++) {
			// The reset must come before addPanel so that any status or flags the condition sets
			// are not wiped afterwards.
			visibleTabs[i].initilize();
			// The condition decides membership by appending to conditionalTabs. For example, if
			// the main array has 3 tabs and it appends 2, the result is those 2 in append order.
			context.getITabCondition().addPanel(context, visibleTabs[i],
					conditionalTabs);
		}
		if (conditionalTabs != null && conditionalTabs.size() > 0) {
			visibleTabs = conditionalTabs.toArray(new Tab[conditionalTabs
					.size()]);
		} else {
			// If the condition appended nothing, the caller gets null, the same as an empty
			// context.
			visibleTabs = null;
		}
		return visibleTabs;
	}

	/**
	 * This function creates the panels for Tabs passed to it. returns null for
	 * invalid case/configuration.
	 * 
	 * @param childTabs
	 * @param context
	 * @param observer
	 */
	public static List<JPanel> creatPanels(Tab[] childTabs, ICContext context,
			Trigger observer) {
		// Null or empty input gives null, while a non-empty array whose panels all fail gives an
		// empty list.
		if (childTabs == null || childTabs.length == 0) {
			return null;
		}
		JPanel genricPanel = null;
		List<JPanel> panelList = new ArrayList<JPanel>();
		for (Tab childTab : childTabs) {
			// Null entries in the array are skipped rather than stopping the loop.
			if (childTab == null) {
				continue;
			}
			genricPanel = createPanel(childTab, context, observer);
			if (genricPanel != null) {
				panelList.add(genricPanel);
				// The flags are copied only to GenericPanel instances. Other JPanel results are
				// still listed but keep no early-release state.
				if(genricPanel instanceof GenericPanel){
				((GenericPanel) genricPanel).setIsShowEarlyReleaseNote(childTab.getIsShowEarlyReleaseNote());
				((GenericPanel) genricPanel).setShowEarlyReleaseNoteValue(childTab.getShowEarlyReleaseNoteValue());
				}
			}
		}
		return panelList;
	}

	public static JPanel createPanel(Tab childTab, ICContext context,
			Trigger observer) {
		// The context decides which panel class each tab maps to and may return null, which
		// creatPanels then drops.
		return context.createPanel(childTab, observer);
	}

	public static CVTabbedPane createTab(List<JPanel> panelList) {
		CVTabbedPane cvtabbedPane = new CVTabbedPane();
		// A null list gives an empty tabbed pane.
		if (panelList != null) {
			for (JPanel panel : panelList) {
				JScrollPane scrollPane = null;
				// tall panels are wrapped in a scroll pane
				if (panel.getPreferredSize().height > 500) {
					// Any panel whose preferred height is over 500 is scrolled. For example, a
					// 450×700 panel gets a scroll pane preferred at 600×480, because the height is
					// taken from the panel's width plus 30.
					scrollPane = new JScrollPane(panel);
					scrollPane.setPreferredSize(new Dimension(600, panel
							.getPreferredSize().width + 30));
				}
				// Every panel is cast to GenericPanel here. Early-release tabs pass the raw name
				// key and the note value to CVTabbedPane, while other tabs get the localized name
				// from EnumUtil.getI18n.
				if (((GenericPanel) panel).getIsShowEarlyReleaseNote()) {
					cvtabbedPane.addTab(((GenericPanel) panel).getPanelName(),
							scrollPane != null ? scrollPane : panel,
							((GenericPanel) panel).getShowEarlyReleaseNoteValue());
				} else {
					cvtabbedPane
							.addTab(EnumUtil
									.getI18n(((GenericPanel) panel)
											.getPanelName()),
											scrollPane != null ? scrollPane : panel);
				}
			}
		}
		return cvtabbedPane;
	}

}
