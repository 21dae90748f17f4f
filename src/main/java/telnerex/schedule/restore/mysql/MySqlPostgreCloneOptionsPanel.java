/*
 * Builds the clone-restore options form for a task whose source application id is 104 or 125, and
 * copies the user's choices back into the task's restore options and the bound model. The
 * constructor calls initComponent, which creates the widgets and fills the destination client and
 * instance lists through populateRestoreClients, and then initUI, which lays them out. Picking a
 * destination client rebuilds the instance list from clientInstMap, and picking an instance fills
 * or clears the directory and user fields. isUserInputValid checks the form before updateCVTask
 * writes the destination entities, the port, the reservation period and the optional point-in-time
 * values.
 */
package telnerex.schedule.restore.mysql;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.ida.mySql.MySqlInstanceData;
import telnerex.ida.mySql.MySqlInstanceNode;
import telnerex.ida.mySql.MySqlStringBank;
import telnerex.ida.postgresql.PostgreSQLInstanceData;
import telnerex.ida.postgresql.PostgreSQLInstanceNode;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.ida.sybase.SybaseStringBank;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.CloneOptions;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdNameIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class MySqlPostgreCloneOptionsPanel extends BindingPanel {
	
	private JTextField userTf;
	/**
	 * Client-property key; the constructor stores the value "Clone" under it on this panel.
	 */
	private String ENUM_KEY = "enumValue";
	private JTextField libDirTf;
	private JTextField stagingLocTf;
	private JTextField binDirTf;
	private JNumericTextField portNtf;
	private JCheckBox forceCleanupCb;
	/**
	 * Holds the clone reservation period in seconds: 86400 for a new task, or the bound
	 * "reservationPeriodS" value when editing.
	 */
	private DaysHoursPanel reservationPeriod;

	private JButton libDirBrowse;
	private JButton binDirBrowse;
	private JButton stagingLocBrowse;

	SortedComboBoxModel clientComboModel = new SortedComboBoxModel();
	private JComboBox<?> destinationClient;
	SortedComboBoxModel instComboModel = new SortedComboBoxModel();
	private JComboBox<?> destinationInst;

	/**
	 * Maps each destination client id to the instances listed for it by populateRestoreClients;
	 * the client-combo listener reads it to rebuild the instance list.
	 */
	private Map<Integer, Vector<IdNameItem>> clientInstMap = new HashMap<Integer, Vector<IdNameItem>>();
	private JCheckBox pointInTimeCb = new JCheckBox(StringBank.POINT_IN_TIME_1.getI18n());

	TimeChooser timeChooser;
	TimeZonePanel timeZonePanel;
	JPanel timeComboHolder = new JPanel(new FlowLayout());

	CVTask task;
	
	/**
	 * Starts as the source client's node, then populateRestoreClients and the client-combo
	 * listener replace it; the browse dialogs, path checks and OS-dependent labels all read it.
	 */
	ClientNode destClientNode;

	public MySqlPostgreCloneOptionsPanel(CVTask task, CloneOptions model) {
		super(model);
		this.task = task;		
		// Uses the source client as the destination until populateRestoreClients picks the default
		// destination.
		destClientNode = (ClientNode)ClientsNode.instance(getContext())
				.getChildOfId(task.getSourceAppId().getClientId());

		putClientProperty(ENUM_KEY, "Clone");
		// initComponent must run first, because initUI adds the widgets it creates and reads
		// destClientNode.
		initComponent();		
		initUI();
		
	}

	/**
	 * Creates and pre-fills every widget; the text fields and browse buttons are built before
	 * populateRestoreClients because, when editing, it fills and disables them.
	 */
	private void initComponent() {

		setLayout(new GridBagLayout());
		timeChooser = new TimeChooser(true);
		timeZonePanel = new TimeZonePanel(false);
		timeZonePanel.setBrowseTimeZone();
		// Registers the time chooser as a listener of the time-zone panel.
		timeZonePanel.addTimZoneListener(timeChooser);

		// For application id 125, a nonzero reference time turns on point-in-time and shows that
		// time; when editing, the stored point-of-time then replaces what the chooser shows.
		if(task.getSourceAppId().getApplicationId() == 125){
			int time = task.getRestoreOptions().getPostgresRstOption().getRefTime().getTime();

			if (time != 0) {
				pointInTimeCb.setSelected(true);
				timeChooser.setTime(time);
			}
			if(task.isEditing())
				timeChooser.setTime( task.getRestoreOptions().getPostgresRstOption().getPointOfTime().getTime());

		}

		// Same reference-time pre-fill for application id 104, without the editing override.
		if(task.getSourceAppId().getApplicationId() == 104 ){
			int time = task.getRestoreOptions().getMySqlRstOption().getRefTime().getTime();
			if (time != 0) {
				pointInTimeCb.setSelected(true);
				timeChooser.setTime(time);
			}
		}

		// A user object that is an ArrayList is read as time zones, and its first entry becomes
		// the browse time zone; the instanceof test already rejects null.
		if ((task.getUserObject() != null) && (task.getUserObject() instanceof ArrayList)) {
			@SuppressWarnings("unchecked")
			ArrayList<TimeZone> userObject = (ArrayList<TimeZone>) task.getUserObject();

			if (userObject.size() > 0) {
				timeZonePanel.setBrowseTimeZone(userObject.get(0));
			}
		}

		binDirTf = createTextField("binaryDirectory");
		LayoutUtils.fillHorizontal(binDirTf);
		
		libDirTf= createTextField("libDirectory");
		LayoutUtils.fillHorizontal(libDirTf);

		userTf = createTextField("user");
		userTf.setColumns(16);

		// The port field accepts only 1 to 65535 and starts at "1"; when editing, it shows the
		// stored clone port for the task's application id.
		portNtf = new JNumericTextField("1", new NumericDocument(1L, 65535L));
		if(task.isEditing()){
			if(task.getSourceAppId().getApplicationId() == 104 )
				portNtf.setText(task.getRestoreOptions().getMySqlRstOption().getCloneOptions().getPort());

			if(task.getSourceAppId().getApplicationId() == 125)
				portNtf.setText(task.getRestoreOptions().getPostgresRstOption().getCloneOptions().getPort());
		}
		portNtf.setColumns(7);

		stagingLocTf = createTextField("stagingLocaion");
		LayoutUtils.fillHorizontal(stagingLocTf);

		// Each browse action carries the property name of its text field, so the chosen path is
		// written to the bound model property and not to the widget itself.
		binDirBrowse = new JButton(new BrowseAction(MySqlStringBank.Browse_for_Binary_Directory.getI18n(), "binaryDirectory"));
		libDirBrowse =  new JButton(new BrowseAction(PostgresqlStringBank.Browsing_for_Library_Directory.getI18n(), "libDirectory"));
		stagingLocBrowse = new JButton(new BrowseAction(MySqlStringBank.Browse_for_data_staging_location.getI18n(), "stagingLocaion"));

		destinationClient = new JComboBox<>();
		// Runs before either combo listener exists, so its default client and instance selections
		// fire no listener, and it fills the fields directly.
		populateRestoreClients();
		// Rebuilds the instance list for the newly selected client: a "Custom" entry with id 0
		// always comes first, followed by that client's instances, if any.
		destinationClient.addItemListener(e -> {
			int id = ((IdNameItem)destinationClient.getSelectedItem()).getId();
			destClientNode = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(id);
			instComboModel.removeAllElements();
			instComboModel.addElement(new IdNameItem(0, MySqlStringBank.Custom_1.getI18n()) );
			if ( clientInstMap.get(id) != null) {
				instComboModel.addAll( clientInstMap.get(id));
			}
		});
		destinationClient.setModel(clientComboModel);
		destinationClient.setPreferredSize(new Dimension(250, 20));

		destinationInst = new JComboBox(instComboModel);
		// Reacts only to selections. A real instance (id not 0) copies its binary dir, library dir
		// and user from the instance node, or clears them if no data is found; "Custom" clears
		// them. The fields are editable only for "Custom".
		destinationInst.addItemListener(e -> {
			if (e.getStateChange() != ItemEvent.SELECTED)
				return;
			boolean isCustom = ((IdNameItem) destinationInst.getSelectedItem()).getId() == 0;

			if(!isCustom) {
				Object instanceData = getInstanceData(destClientNode.getId(), ((IdNameItem) destinationInst.getSelectedItem()).getId(), task.getSourceAppId().getApplicationId());
				if(instanceData instanceof MySqlInstanceData){
					MySqlInstanceData mySqlInstanceData = (MySqlInstanceData)instanceData;
					binDirTf.setText(mySqlInstanceData.getBinaryDir());
					userTf.setText(mySqlInstanceData.getUserName().getName());
				} else if(instanceData instanceof PostgreSQLInstanceData){
					PostgreSQLInstanceData postgreSQLInstanceData = (PostgreSQLInstanceData)instanceData;
					binDirTf.setText(postgreSQLInstanceData.getBinaryDir());
					libDirTf.setText(postgreSQLInstanceData.getLibDir());
					userTf.setText(postgreSQLInstanceData.getpsUserId().getName());
				} else{
					binDirTf.setText("");
					libDirTf.setText("");
					userTf.setText("");
				}
			} else{
				binDirTf.setText("");
				libDirTf.setText("");
				userTf.setText("");
			}
			
			binDirBrowse.setEnabled(isCustom);
			binDirTf.setEnabled(isCustom);
			libDirBrowse.setEnabled(isCustom);
			libDirTf.setEnabled(isCustom);
			userTf.setEnabled(isCustom);
		});
		destinationInst.setPreferredSize(new Dimension(250, 20));
		
		reservationPeriod = new DaysHoursPanel();
		if(task.isEditing()){
			// The stored value is cast to Long; updateCVTask writes it from
			// DaysHoursPanel.getUnixTime, which returns a long.
			reservationPeriod.setUnixTime((Long)model.getModel("reservationPeriodS").getValue());
		} else{
			reservationPeriod.setUnixTime(86400);
		}

		forceCleanupCb = createCheckBox("forceCleanup");
		forceCleanupCb.setText(MySqlStringBank.Overwite_Instance.getI18n());
	}

	/**
	 * Lays the form out top to bottom: source label, destination client, clone-options box,
	 * reservation box, then the restore-time panel.
	 */
	private void initUI() {
		
		String clientName = task.getSourceAppId().getClientName();
		String instanceName = task.getSourceAppId().getInstanceName();
		LayoutUtils.addRow(this, new JComponent[]{new JSLabel(MySqlStringBank.Source_Server7.getI18n()),
				new JSLabel(clientName + "/" + instanceName)} , true);

		LayoutUtils.addRow(this, new JComponent[]{new JSLabel(StringBank.DESTINATION_CLIENT_2.getI18n()), destinationClient}, false);
		
		JPanel cloneOptionsPanel = new JPanel( new GridBagLayout());
		cloneOptionsPanel.setBorder(new TitledBorder(StringBank.CLONE_OPTIONS.getI18n()));				
		cloneOptionsPanel.setLayout(new GridBagLayout());
		
		// The user label depends on the destination client's OS, so it reflects the default
		// destination chosen during initComponent.
		String user = destClientNode.isUnixOS() ? MySqlStringBank.Mysql_UnixUser.getI18n() : MySqlStringBank.Mysql_NTUser.getI18n();

		LayoutUtils.addRow(cloneOptionsPanel, new JComponent[]{new JSLabel(StringBank.INSTANCE_NAME_1.getI18n()), destinationInst}, false);

		// The note's placeholder is filled with a fixed text for id 125; otherwise it uses the
		// user label minus its last character.
		if(task.getSourceAppId().getApplicationId() == 125){
			LayoutUtils.addRow(cloneOptionsPanel, new JComponent[]{new JLabel(), new JSLabel(MessageFormat.format(PostgresqlStringBank.Clone_Restore_Note.getI18n(), "Library Directory/Postgres User"))}, false);
		} else{
			LayoutUtils.addRow(cloneOptionsPanel, new JComponent[]{new JLabel(), new JSLabel(MessageFormat.format(PostgresqlStringBank.Clone_Restore_Note.getI18n(), user.substring(0, user.length() - 1)))}, false);
		}
		
		LayoutUtils.addRow(cloneOptionsPanel, new JComponent[]{new JSLabel(MySqlStringBank.Binary_Directory7.getI18n()), binDirTf, binDirBrowse}, false);
		// The library-directory row is shown only for application id 125, matching the extra check
		// in isUserInputValid.
		if(task.getSourceAppId().getApplicationId() == 125 )
			LayoutUtils.addRow(cloneOptionsPanel, new JComponent[]{new JSLabel(MySqlStringBank.Library_Directory.getI18n()), libDirTf, libDirBrowse}, false);
		LayoutUtils.addRow(cloneOptionsPanel, new JComponent[]{new JSLabel(user), userTf}, false);
		LayoutUtils.addRow(cloneOptionsPanel, new JComponent[]{new JSLabel(MySqlStringBank.Port.getI18n()), portNtf}, false);
		LayoutUtils.addRow(cloneOptionsPanel, new JComponent[]{new JSLabel(MySqlStringBank.Clone_Working_Dir.getI18n()), stagingLocTf, stagingLocTf, stagingLocBrowse}, false);
		LayoutUtils.fillRemaining(cloneOptionsPanel);
		
		LayoutUtils.addRow(this, cloneOptionsPanel);
		
		JPanel lowerPanel = new JPanel(new GridBagLayout());
		lowerPanel.setBorder(BorderFactory.createEtchedBorder());
		Utils.addRow(lowerPanel, new JLabel(StringBank.CLONE_RES_PERIOD.getI18n()), reservationPeriod);
		Utils.addRow(lowerPanel, forceCleanupCb);
		LayoutUtils.fillRemaining(lowerPanel);
		
		LayoutUtils.addRow(this, lowerPanel);

		LayoutUtils.addRow(this, getRestoreTimePanel());
		LayoutUtils.fillRemaining(this);
		
	}
	
	/**
	 * Checks in this order and stops at the first failure: destination client, destination
	 * instance, and for "Custom" the binary directory, the library directory (id 125 only) and the
	 * user name. It then checks the staging location, which is always required, and the restore
	 * time.
	 */
	@Override
	public boolean isUserInputValid() {
		
		IdNameItem selectedItem = (IdNameItem) destinationInst.getSelectedItem();

		if(destinationClient.getSelectedItem() == null){
			Utilities.showErrorMessage(MySqlStringBank.Destination_Client_Error_Message.getI18n());
			return false;
		}

		if (selectedItem == null){
			Utilities.showErrorMessage(RestoreStringBank.Need_to_select_1Destination_Instance16.getI18n());
			return false;
		} else if ((selectedItem.getId() == 0)){
			if(!validatePath(binDirTf.getText(), PostgresqlStringBank.You_need_to_enter_Binary_Directory.getI18n())){
					return false;
			}
			
			if(task.getSourceAppId().getApplicationId() == 125 ) {
				if(!validatePath(libDirTf.getText(), PostgresqlStringBank.You_need_to_enter_Library_Directory.getI18n())){
					return false;
				}
			}
			
			if (userTf.getText().isEmpty()){
				Utilities.showErrorMessage(StringBank.username_missing.getI18n());
				return false;
			}
		}
		
		if (!validatePath(stagingLocTf.getText(), MySqlStringBank.Staging_Loc_Error.getI18n())) {
			return false;
		}

		// check for valid time
		int finalTime = 0;
		// Reads the reference time from the id-104 option; any other id reads the other option.
		if(task.getSourceAppId().getApplicationId() == 104 )
			finalTime = (int) task.getRestoreOptions().getMySqlRstOption().getRefTime().getTime();
		else
			finalTime = (int) task.getRestoreOptions().getPostgresRstOption().getRefTime().getTime();
		int selectedTime = timeChooser.getUnixTime();
		// A point-in-time earlier than the reference time is rejected, for example reference 1000
		// and chosen 900; the check is skipped for tasks from synthetic-job browse.
		if (!(task.isFromSyntheticJobBrowse()) && pointInTimeCb.isSelected() && (selectedTime < finalTime)) {
			Utilities.showErrorMessage(MySqlStringBank.Point_in_time_restore_time_error_message.getI18n());
			timeChooser.requestFocus();
			return false;
		}

		return true;
	}

	/**
	 * Writes the destination client and instance entities into the task's destination, then
	 * updates the bound model values and, if point-in-time is on, the restore time fields.
	 */
	@Override
	public void updateCVTask() {

		IdNameItem selectedClient = (IdNameItem) destinationClient.getSelectedItem();
		ClientEntity dest = new ClientEntity();
		dest.set_type_(EntityType.CLIENT_ENTITY);
		dest.setClientId(selectedClient.getId());
		dest.setClientName(selectedClient.getName());

		IdNameItem selectedInstance = (IdNameItem) destinationInst.getSelectedItem();
		InstanceEntity instDest = new InstanceEntity();
		instDest.set_type_(EntityType.INSTANCE_ENTITY);
		instDest.setClientId(dest.getClientId());
		instDest.setClientName(dest.getClientName());
		instDest.setApplicationId(task.getSourceAppId().getApplicationId());
		instDest.setAppName(task.getSourceAppId().getAppName());
		
		// For "Custom" (id 0), no instance id or name is set, so the destination identifies only
		// the client and application.
		if(selectedInstance.getId() != 0) {
			instDest.setInstanceName(selectedInstance.getName());
			instDest.setInstanceId(selectedInstance.getId());		
		}

		task.getRestoreOptions().getDestination().setDestClient(dest);
		task.getRestoreOptions().getDestination().setDestinationInstance(instDest);
		
		// isInstanceSelected is derived from whatever instance id instDest holds, and that id is
		// set only when a real instance is chosen.
		model.getModel("isInstanceSelected").setValue(instDest.getInstanceId() != 0);
		// The port is stored as a string built from the numeric field's int value.
		model.getModel("port").setValue(portNtf.getIntValue() + "");		
		model.getModel("reservationPeriodS").setValue(reservationPeriod.getUnixTime());

		// One chosen time is copied into the from, point-in-time and reference fields of the
		// matching application option and into the browse time range's end.
		if (pointInTimeCb.isSelected()) {
			int time = (int) timeChooser.getUnixTime();
			if(task.getSourceAppId().getApplicationId() == 104 ) {
				task.getRestoreOptions().getMySqlRstOption().getFromTime().setTime(time);
				task.getRestoreOptions().getMySqlRstOption().getPointInTime().setTime(time);
				task.getRestoreOptions().getMySqlRstOption().getRefTime().setTime(time);
				task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(time);
			}
			
			if(task.getSourceAppId().getApplicationId() == 125) {
				task.getRestoreOptions().getPostgresRstOption().getPointOfTime().setTime(time);
				task.getRestoreOptions().getPostgresRstOption().getFromTime().setTime(time);
				task.getRestoreOptions().getPostgresRstOption().getRefTime().setTime(time);
				task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(time);
			}
		}
	}

	/**
	 * Edits a duration as whole days (0 to 1825) and hours (0 to 23) and converts it to and from
	 * seconds.
	 */
	class DaysHoursPanel extends JPanel {
		
		private static final long serialVersionUID = 1L;
		
		private JNumericTextField dayCount;
		private JNumericTextField hourCount;

		DaysHoursPanel() {

			// On an action in either field, a 0-day, 0-hour period is raised to 1 hour.
			ActionListener l = e -> {
					if (dayCount.getIntValue() == 0 && hourCount.getIntValue() == 0){
						hourCount.setInt(1);
					}
				};

			dayCount = new JNumericTextField("0", new NumericDocument(0L, 1825L));
			hourCount = new JNumericTextField("1", new NumericDocument(0L, 23L));

			dayCount.addActionListener(l);
			hourCount.addActionListener(l);

			dayCount.setPreferredSize(new Dimension(50, 20));
			hourCount.setPreferredSize(new Dimension(50, 20));

			Utils.addRow(this, new JComponent[]{dayCount, new JLabel(StringBank.DAYS2.getI18n()), hourCount,
					new JLabel(StringBank.Hours_Small.getI18n())}, 10);
		}
		
		/**
		 * Seconds = days*86400 + hours*3600; for example, 2 days 3 hours gives 183600.
		 */
		public long getUnixTime() {			
			return (dayCount.getLongValue() * 24 * 3600 + hourCount.getLongValue() * 3600 );
		}
		
		/**
		 * Splits seconds into whole days and leftover hours and drops any remainder; 90000 gives 1
		 * day 1 hour, 86400 gives 1 day 0 hours, and 5400 gives 0 days 1 hour.
		 */
		public void setUnixTime(long time) {
			
			long days = time / (24 * 3600);
			long hours = (time / (3600) - (days * 24));
			dayCount.setLong(days);
			hourCount.setLong(hours);
		}
	}

	//This action is for browse button.
	private class BrowseAction extends AbstractAction {

		private String title;
		String propertyName;

		public BrowseAction(String title, String propertyName) {
			super(StringBank.BROWSE.getI18n());
			this.title = title;
			this.propertyName = propertyName;
		}

		/**
		 * Opens a write-mode browse dialog on the current destination client, with an OS-dependent
		 * code; a chosen StringPath is written to the model property for this button's field.
		 */
		@Override
		public void actionPerformed(ActionEvent ae) {
			boolean isUnix = destClientNode.isUnixOS();			
			BrowsePath pathPanel = new BrowsePath() {
				@Override
				public void setSrcPath(Object obj) {
					if (obj instanceof StringPath) {
						StringPath sp = (StringPath) obj;
						MySqlPostgreCloneOptionsPanel.this.model.setValue(propertyName, sp.getPath());
					}
				}
			};

			ClientBrowseDialog clientBrowseDlg = new ClientBrowseDialog(false, pathPanel, destClientNode, 0, 1025, 0, title,
					false, isUnix ? 19 : 1);
			clientBrowseDlg.enableWriteMode();
			clientBrowseDlg.setVisible(true);
			
		}
	}

	public IContext getContext() {
		return task.getContext();
	}

	public void setDestClientNode(ClientNode destClientNode) {
		this.destClientNode = destClientNode;
	}
	
	/**
	 * Fills the destination client list from the restore-client rows, skipping unknown clients and
	 * those whose OS does not match the source. It selects the default destination (the stored one
	 * when editing, otherwise the task entity's client) and loads its instances under "Custom".
	 */
	private void populateRestoreClients() {

		clientComboModel.removeAllElements();
		List restoreClients = ClientsNode.instance(getContext()).getMySQlRestoreClients( task.getSourceAppId().getApplicationId(),  task.getSourceAppId().getClientId(), 512 );

		int lastClient = 0;
		
		int defaultDestId;
		if (task.isEditing()) {
			defaultDestId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
		}else{
			defaultDestId = task.getEntity().getClientId();
		}
		
		// Rows are grouped by comparing each client id with the previous row's, so all rows of one
		// client must be consecutive; an empty instance name adds the client with no instance.
		for (IdIdNameIdNameItem n : (List<IdIdNameIdNameItem>)restoreClients) {
			IClient clientItem = ClientsUtil.getInstance(getContext()) .getClient(n.id2);
			if(clientItem == null || !isOsSupported(clientItem.getOsType()))
				continue;
			
			if (n.id2 == lastClient) {
				if (n.name3.length() > 0)
					clientInstMap.get(n.id2).add(new IdNameItem(n.id3, n.name3));
			} else {
				lastClient = n.id2;
				IdNameItem clientCmbItem = new IdNameItem(n.id2, n.name2);
				clientComboModel.addElement(clientCmbItem);
				Vector<IdNameItem> v = new Vector<IdNameItem>();
				if (n.name3.length() > 0) {
					v.add(new IdNameItem(n.id3, n.name3));
				}
				clientInstMap.put(n.id2, v);
				if(defaultDestId == lastClient){
					
					clientComboModel.setSelectedItem(clientCmbItem);
					
				}

			}
		}

		// Sets the destination node to the default destination, matching the selection made above.
		destClientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(defaultDestId);
		instComboModel.removeAllElements();
		instComboModel.addElement(new IdNameItem(0, MySqlStringBank.Custom_1.getI18n()) );
		if ( clientInstMap.get(defaultDestId) != null) {
			instComboModel.addAll( clientInstMap.get(defaultDestId));
		}

		// When editing with a stored real instance, selects it, copies its directories and user
		// from the instance node, and locks those fields, as the instance listener would for a
		// non-custom choice.
		if(task.isEditing() && task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId() != 0 ){
			InstanceEntity instanceEntity = task.getRestoreOptions().getDestination().getDestinationInstance();
			instComboModel.setSelectedItem( new  IdNameItem(instanceEntity.getInstanceId(),instanceEntity.getInstanceName()) );

			Object instanceData = getInstanceData(destClientNode.getId(), instanceEntity.getInstanceId(), task.getSourceAppId().getApplicationId());
			if(instanceData instanceof MySqlInstanceData ){
				MySqlInstanceData mySqlInstanceData = (MySqlInstanceData)instanceData;
				binDirTf.setText(mySqlInstanceData.getBinaryDir());
				userTf.setText(mySqlInstanceData.getUserName().getName());
			} else if (instanceData instanceof PostgreSQLInstanceData ){
				PostgreSQLInstanceData postgreSQLInstanceData = (PostgreSQLInstanceData)instanceData;
				binDirTf.setText(postgreSQLInstanceData.getBinaryDir());
				libDirTf.setText(postgreSQLInstanceData.getLibDir());
				userTf.setText(postgreSQLInstanceData.getpsUserId().getName());
			}
			
			binDirBrowse.setEnabled(false);
			binDirTf.setEnabled(false);
			libDirBrowse.setEnabled(false);
			libDirTf.setEnabled(false);
			userTf.setEnabled(false);
			
		}
	}

	/**
	 * Builds the restore-time box, toggled by the point-in-time checkbox.
	 */
	protected JPanel getRestoreTimePanel() {
		JPanel timePanel = new TogglePanel(pointInTimeCb);
		timePanel.setBorder(new TitledBorder(SybaseStringBank.Restore_Time_and_Time_zone.getI18n()));

		// Clears the holder before adding the chooser, so it holds only the chooser each time this
		// is called.
		timeComboHolder.removeAll();
		timeComboHolder.add(timeChooser);
		timeZonePanel.setBorder(null);

		LayoutUtils.addRow(timePanel, new JSLabel(StringBank.RESTORE_TIME_1.getI18n()), timeComboHolder, true);
		LayoutUtils.addRow(timePanel, new JSLabel(StringBank.TIME_ZONE_COLON_1.getI18n()), timeZonePanel, true);
		if(task.isFromSyntheticJobBrowse())
			LayoutUtils.addRow(timePanel, new JSLabel(MySqlStringBank.Synthetic_Job_Restore_Note.getI18n()),  true);

		return timePanel;
	}

	/**
	 * Validates a path with an FSTextField of an OS-dependent type for the destination client,
	 * with the given error message attached; it fails when the field yields no path for the text.
	 */
	private boolean validatePath(String path, String errorMessage) {
		FSTextField pathTf = FSTextField.getTextField(destClientNode.isUnixOS() ? 19 : 0);
		pathTf.setErrorString(errorMessage);
		pathTf.setText(path);
		if (pathTf.getPath() == null) {
			return false;
		}
		return true;
	}

	/**
	 * Returns whether the destination OS matches the source client's OS family: Linux, HP, Solaris
	 * or Windows for id 104; Unix or Windows for id 125. Any other application id rejects every
	 * client, and a source client that is not found is checked as OS type 0.
	 */
	private boolean isOsSupported(int destOsType) {
		IClient client = ClientsUtil.getInstance(getContext()) .getClient(task.getSourceAppId().getClientId());
		int sourceOsType = 0;
		if(client != null)
			sourceOsType = client.getOsType();
		
		if(task.getSourceAppId().getApplicationId() == 104 ) {
			//Source and destination OS families must match
			return (GUIMessage.isLinuxOS(destOsType)  && GUIMessage.isLinuxOS(sourceOsType) ||
					GUIMessage.isHPOS(destOsType)    && GUIMessage.isHPOS(sourceOsType) || 
					GUIMessage.isSolarisOS(destOsType) && GUIMessage.isSolarisOS(sourceOsType) ||
					GUIMessage.isWindowsOS(destOsType) && GUIMessage.isWindowsOS(sourceOsType));			
		} else if (task.getSourceAppId().getApplicationId() == 125){
			return (GUIMessage.isUnixOS(destOsType) && GUIMessage.isUnixOS(sourceOsType)) ||
					GUIMessage.isWindowsOS(destOsType) && GUIMessage.isWindowsOS(sourceOsType);
		}
		return false;
	}
	
	/**
	 * Walks the client tree from client to application to instance and returns the node's instance
	 * data. It returns null if any level is missing or the node is neither a MySqlInstanceNode nor
	 * a PostgreSQLInstanceNode.
	 */
	private Object getInstanceData(int clientId, int instanceId, int applicationId){
		
		CommNetTreeNode client = ClientsNode.instance(getContext()).getChildOfId(clientId);
		if(client == null)
			return null;
		
		CommNetTreeNode app = client.getChildOfId(applicationId);
		
		if(app == null)
			return null;
		
		CommNetTreeNode instance = app.getChildOfId(instanceId);
		
		if(instance == null)
			return null;
		
		if(instance instanceof MySqlInstanceNode) 
			return  ((MySqlInstanceNode)instance).getInstanceData();
		else if(instance instanceof PostgreSQLInstanceNode ) 
			return ((PostgreSQLInstanceNode)instance).getPostgreSQLInstanceData();
		
		return null;
	}
}
