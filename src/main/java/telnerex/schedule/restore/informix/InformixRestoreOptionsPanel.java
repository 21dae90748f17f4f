/*
 * Builds and drives the Informix restore options page of a restore task dialog: destination client
 * and instance combos, a restore-mode group, physical and logical checkboxes, and a browse tree of
 * backup content as of a chosen time. The nested RestoreTypePanel binds the mode buttons and
 * checkboxes to the task's Informix option and binds the combos to its destination. The outer
 * class lays these out, wires them to an item adapter and a data provider, and preselects a mode
 * from the stored restore type. Browse and button actions run on background threads, and startEnd
 * counts them so the busy cursor clears only when all have finished.
 */
package telnerex.schedule.restore.informix;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.DateUtilities;
import telnerex.databrowse.BrowseOptionInterface;
import telnerex.databrowse.TimeCollectDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.informix.InfConfigPanel;
import telnerex.ida.informix.InformixStringBank;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.InformixRestoreOptionType;
import telnerex.msgs.TMMsg.InformixRestoreType;
import telnerex.msgs.TMMsg.InformixRstOption;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.DbRestoreOptionsPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class InformixRestoreOptionsPanel extends DbRestoreOptionsPanel
		implements BrowseOptionInterface, ActionListener, ItemListener,
		CommCellAware {

	/**
	 * Assigned in initG before InfConfigPanel is built, and passed to that panel as one of its
	 * arguments.
	 */
	private static String RESTORE_SUB;

	// common
	// dest client
	private JSLabel destLb = new JSLabel(StringBank.DESTINATION_CLIENT_2
			.getI18n());
	/**
	 * Holds the IdNameItem entries for destination clients; the converter from createId matches
	 * its ids against the bound ClientEntity.
	 */
	SortedComboBoxModel destModel = new SortedComboBoxModel();

	// instance
	private JSLabel instanceLb = new JSLabel(
			InformixStringBank.INFORMIX_SERVER7.getI18n());
	/**
	 * Holds the IdNameItem entries for destination instances, matched by instance id in
	 * createIdInstanceEntity.
	 */
	SortedComboBoxModel instModel = new SortedComboBoxModel();

	/**
	 * Both combos are created inside RestoreTypePanel.initUI, so they are null until that panel
	 * has been constructed.
	 */
	JComboBox destCombo, instCombo;

	private SelectionInList destList = null;
	private SelectionInList instanceList = null;

	// Browse
	private JButton browseBt = new JButton(StringBank.NEW_BROWSE.getI18n());
	InfConfigPanel browsePanel = null;
	private JSLabel browseLb = new JSLabel();

	// restore mode
	JRadioButton wholeSystemRestParallel = new JRadioButton(
			RestoreStringBank.Whole_System_Restore_3Parallel4.getI18n());
	/**
	 * Like entireInstanceRestore, partialRestore and logOnly, this button is assigned only by
	 * RestoreTypePanel, which binds it to the informixRestoreType property.
	 */
	JRadioButton wholeSystemRestSerial;
	JRadioButton wholeSystemPhysicalRest = new JRadioButton(
			RestoreStringBank.Whole_System_Physical_Restore.getI18n());
	JRadioButton wholeSystemLogicalRest = new JRadioButton(
			RestoreStringBank.Whole_System_Logical_Restore.getI18n());
	JRadioButton partialWarmRest = new JRadioButton(
			RestoreStringBank.Partial_Warm_Restore.getI18n());
	JRadioButton partialPhysicalRest = new JRadioButton(
			RestoreStringBank.Critical_Dbspace_cold_Restore.getI18n());
	JRadioButton entireInstanceRestore;
	JRadioButton partialRestore;
	JRadioButton logOnly;

	/**
	 * This field and the next three checkboxes are replaced in RestoreTypePanel.initUI by bound
	 * checkboxes, so the instances created here never reach the layout.
	 */
	JCheckBox restoreEmergencyBootFile = new JCheckBox(
			RestoreStringBank.Restore_Emergency_Boot_File_3ixbar4.getI18n());
	JCheckBox restoreOnConfigFile = new JCheckBox(
			RestoreStringBank.Restore_ONCONFIG_File.getI18n());
	JCheckBox physical = new JCheckBox(RestoreStringBank.Physical.getI18n());
	JCheckBox logical = new JCheckBox(RestoreStringBank.Logical.getI18n());
	JNumericTextField copyId = new JNumericTextField("1", new NumericDocument(
			1L, 100L));

	// number of streams
	private JSLabel numberOfStreams = new JSLabel();
	private JSLabel numberofStreamsLb = new JSLabel(
			RestoreStringBank.Number_of_restore_streams7.getI18n());

	private ButtonGroup restoreModeGroup = new ButtonGroup();

	/**
	 * Status item checked by isUserInputValid; the restore warning is looked up only while it is
	 * non-null.
	 */
	IdNameItem status = null;
	JSLabel statusLb = new JSLabel();
	JButton refresh = new Utilities.NonDefaultButton(StringBank.REFRESH
			.getI18n());

	// browse variables

	private int browseTime;
	/**
	 * Number of background jobs that have started but not yet finished; read and changed only
	 * inside the synchronized startEnd.
	 */
	private int outStandingWait;
	private DateFormat dateFormat = DateFormat.getDateTimeInstance(
			DateFormat.SHORT, DateFormat.SHORT);

	int outStandingStatus;

	private TimeCollectDialog timeDialog;

	InformixRestoreOptionsData data;
	private InformixRestoreOptionsItemAdapter informixRestoreOptionsItemAdapter;
	InformixRestoreOptionsDataProvider provider;

	private CVTask task;

	public CVTask getTask() {
		return task;
	}


	/**
	 * The order matters: initG must build the widgets before browseAction loads the tree, and the
	 * provider calls then fill the status and destination lists.
	 */
	public InformixRestoreOptionsPanel(CVTask task,
			InformixRestoreOptionsData data, TaskDialog taskDialog) {
		super(taskDialog);
		this.task = task;
		this.data = data;
		this.provider = new InformixRestoreOptionsDataProvider(this);
		this.informixRestoreOptionsItemAdapter = new InformixRestoreOptionsItemAdapter(
				this);
		initG();
		browseAction();
		provider.getStatus();
		provider.getDestinationClients();
	}

	/**
	 * RestoreTypePanel is built before setListeners and setDefaultState because it creates the
	 * mode buttons, checkboxes and combos those methods use.
	 */
	protected void initG() {

		RESTORE_SUB = (new Character((char) 18)).toString();
		// browsePanel must exist before setDefaultState, which enables, disables and selects
		// inside it.
		browsePanel = new InfConfigPanel(task.getContext(), data
				.getClientItem(), data.getAppTypeItem(), data.getInstanceId(),
				RESTORE_SUB, new Vector(), false);

		RestoreTypePanel rest = new RestoreTypePanel(task);

		setListeners();
		setDefaultState();

		// Sets copyId to 0 and leaves it disabled; copyId is never added to any layout here.
		copyId.setInt(0);
		copyId.setEnabled(false);

		numberOfStreams.setText(Integer.toString((data.getNumRestoreStreams())));
		browsePanel.setPreferredSize(new Dimension(250, 170));

		browseLb.setPreferredSize(new Dimension(200, 22));
		Utils.addRow(rest, browseLb);
		Utils.addRow(rest, null, browsePanel, true);
		JPanel sub11 = new JPanel(new GridBagLayout());
		Utils.addRow(sub11, new JComponent[] { statusLb, refresh, browseBt },
				false);
		Utils.addRowNoFillLeftAligned(rest, null, sub11);
		Utils.addRowNoFillLeftAligned(rest, null, new JPanel());

		JPanel jmain = new JPanel();
		jmain.setLayout(new GridBagLayout());

		// A prototype value makes Swing size each combo from that text instead of measuring every
		// item, so both combos get the same fixed width.
		destCombo.setPrototypeDisplayValue("ABC DEF GHI JKL");
		instCombo.setPrototypeDisplayValue("ABC DEF GHI JKL");

		JPanel sub_ = new JPanel(new GridBagLayout());
		Utils.addRowNoFillLeftAligned(sub_, destLb, destCombo);
		Utils.addRowNoFillLeftAligned(sub_, instanceLb, instCombo);

		JPanel sub_2 = new JPanel(new GridBagLayout());
		JPanel sub_3 = new JPanel(new GridBagLayout());
		Utils.addRowNoFillLeftAligned(sub_3, numberofStreamsLb, numberOfStreams);

		Utils.addRowNoFillLeftAligned(jmain, sub_, sub_2);
		Utils.addRow(jmain, null, rest, true);
		Utils.addRowNoFillLeftAligned(jmain, restoreEmergencyBootFile,
				restoreOnConfigFile);
		Utils.addRowNoFillLeftAligned(jmain, null, sub_3);
		Utils.addRowNoFillLeftAligned(jmain, null, new JPanel());

		this.setLayout(new BorderLayout());
		this.add(jmain, BorderLayout.NORTH);

		// This listener repopulates the instance combo whenever the destination client selection
		// changes; the item adapter added in setListeners also listens to the same combo.
		destCombo.addItemListener(this);
	}

	/**
	 * Preselects the mode button that matches the stored restore type. doClick selects the button
	 * and fires its listeners the way a user click would. Every mode except partial disables the
	 * browse tree and selects all of it, and an unset type falls back to entire instance.
	 */
	private void setDefaultState() {

		// The checkbox states already reflect the bound option at this point, so a saved physical
		// or logical choice enables the mode buttons.
		if (physical.isSelected() || logical.isSelected()) {
			enableOrdisableRestoreModes(true);
		}

		if (task.getRestoreOptions().getInformixOption()
				.getInformixRestoreType() == InformixRestoreType.PARTIAL_RESTORE) {
			this.partialRestore.doClick();
		} else if (task.getRestoreOptions().getInformixOption()
				.getInformixRestoreType() == InformixRestoreType.ENTIRE_INSTANCE_RESTORE) {
			this.entireInstanceRestore.doClick();
			browsePanel.setEnabled(false);
			browsePanel.selectAll(true);
		}

		else if (task.getRestoreOptions().getInformixOption()
				.getInformixRestoreType() == InformixRestoreType.WHOLE_SYSTEM_RESTORE) {
			this.wholeSystemRestSerial.doClick();
			browsePanel.setEnabled(false);
			browsePanel.selectAll(true);
		}

		else if (task.getRestoreOptions().getInformixOption()
				.getInformixRestoreType() == InformixRestoreType.LOG_ONLY) {
			// Log only forces the component checkboxes to logical, boot file and ONCONFIG
			// selected, with physical cleared, and locks all four so that makeMin passes.
			this.logOnly.doClick();
			browsePanel.setEnabled(false);
			browsePanel.selectAll(true);
			physical.setEnabled(false);
			logical.setEnabled(false);
			restoreEmergencyBootFile.setEnabled(false);
			restoreOnConfigFile.setEnabled(false);
			physical.setSelected(false);
			logical.setSelected(true);
			restoreEmergencyBootFile.setSelected(true);
			restoreOnConfigFile.setSelected(true);
		} else {
			// if nothing is set
			this.entireInstanceRestore.doClick();
			browsePanel.setEnabled(false);
			browsePanel.selectAll(true);
		}
	}

	/**
	 * One shared item adapter reacts to every mode button and checkbox, while the browse and
	 * refresh buttons go through actionPerformed.
	 */
	private void setListeners() {

		wholeSystemRestParallel.addItemListener(informixRestoreOptionsItemAdapter);
		wholeSystemRestSerial.addItemListener(informixRestoreOptionsItemAdapter);
		wholeSystemPhysicalRest.addItemListener(informixRestoreOptionsItemAdapter);
		wholeSystemLogicalRest.addItemListener(informixRestoreOptionsItemAdapter);
		partialWarmRest.addItemListener(informixRestoreOptionsItemAdapter);
		partialPhysicalRest.addItemListener(informixRestoreOptionsItemAdapter);
		entireInstanceRestore.addItemListener(informixRestoreOptionsItemAdapter);
		partialRestore.addItemListener(informixRestoreOptionsItemAdapter);
		logOnly.addItemListener(informixRestoreOptionsItemAdapter);
		physical.addItemListener(informixRestoreOptionsItemAdapter);
		logical.addItemListener(informixRestoreOptionsItemAdapter);
		restoreEmergencyBootFile.addItemListener(informixRestoreOptionsItemAdapter);
		restoreOnConfigFile.addItemListener(informixRestoreOptionsItemAdapter);

		browseBt.addActionListener(this);
		destCombo.addItemListener(informixRestoreOptionsItemAdapter);
		refresh.addActionListener(this);
	}

	/**
	 * A restore-from value of LATEST maps to browse time 0, which setBrowseLb shows as the latest
	 * view. Any other value uses the stored restore time. The tree load runs on the shared thread
	 * pool, bracketed by startEnd so the busy cursor stays up until it finishes.
	 */
	public void browseAction() {
		if (data.getRestoreFrom() != InformixRestoreOptionType.LATEST) {
			browseTime = data.getRestoreTime();
		} else {
			browseTime = 0;
		}
		data.setBrowseTime(browseTime);
		setBrowseLb(browseTime);
		startEnd(true);
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				browsePanel.setBrowse(0 | 1, browseTime, markOldData());
				// After reloading, the whole tree is selected again unless partial restore is
				// chosen, which keeps the paths returned by markOldData.
				if (!partialRestore.isSelected()) {
					browsePanel.selectAll(true);
				}
				startEnd(false);
			}
		});
	}

	/**
	 * Supplies the selection to reapply after a reload. It returns the saved source paths when the
	 * data holds a partial selection, otherwise the current tree content when that tree is not
	 * fully selected, and otherwise null.
	 */
	private List<String> markOldData() {
		if (data.isPartialSelection()) {
			return data.getSrcPaths();
		} else {
			if (!browsePanel.isEntire()) {
				return browsePanel.getContentList();
			}
		}
		return null;
	}

	/**
	 * Calls made from the event thread and from pool threads share the counter, hence the
	 * synchronization. For example, with two loads running the count is 2, so when the first
	 * finishes the count drops to 1 and the cursor stays busy.
	 */
	synchronized void startEnd(boolean start) {
		if (start) {
			outStandingWait++;
			if (this.taskDialog != null) {
				BaseFrame.instance().setFullBusyCursor();
			}
		} else {
			outStandingWait--;
			if (outStandingWait == 0) {
				if (this.taskDialog != null) {
					BaseFrame.instance().resetFullBusyCursor();
				}
			}
		}
	}

	/**
	 * A browse time of 0 shows the latest-view text. Any other value is formatted in the data's
	 * time zone, either with the user-specific format or with the short date-time format, and the
	 * zone ID is appended.
	 */
	public void setBrowseLb(int browseTime) {

		if (browseTime == 0) {
			browseLb.setText(RestoreStringBank.The_latest_Database_View7.getI18n());
		} else {
			String dateT = "";
			TimeChooser tb = new TimeChooser();
			tb.setTime(browseTime);
			tb.setTimeZone(data.getTimeZone());
			dateFormat.setTimeZone(data.getTimeZone());

			if (DateUtilities.useUserDateFormat) {
				String userSpecificDateFormat = DateUtilities.instance()
						.getUserSpecificDateAndTimeFormat();
				// The chooser's calendar time is in milliseconds, so dividing by 1000 gives the
				// seconds value this formatting call takes.
				dateT = DateUtilities.getFormattedDate(tb.getTime().getTime()
						.getTime() / 1000, userSpecificDateFormat, data
						.getTimeZone());
			} else {
				dateT = dateFormat.format(tb.getTime().getTime());
			}

			browseLb.setText(RestoreStringBank.The_Database_View_as_of7.getI18n() + " "
					+ dateT + " " + data.getTimeZone().getID());
			browseLb.setToolTipText(browseLb.getText());
		}
	}

	/**
	 * Copies the browse selection into the data. When a destination client with a positive id is
	 * chosen, the destination instance is given that client's id and name plus a fixed Informix
	 * application name and id.
	 */
	public void updateDataWithUserInput() {

		data.setSrcPaths(browsePanel.getContentList());

		ClientEntity destClient = task.getRestoreOptions().getDestination().getDestClient();
		InstanceEntity destInstance =  task.getRestoreOptions().getDestination().getDestinationInstance();

		if (destClient.getClientId() > 0) {
			destInstance.setClientId(destClient.getClientId());
			destInstance.setClientName(destClient.getClientName());
			destInstance.setAppName("Informix");
			destInstance.setApplicationId(3);
		}

	}

	public void updateRestoreOptionsWithUserInput() {
	}

	/**
	 * The warning check runs only for an immediate run with a known status. Warning ids 1 and 2
	 * both show an OK/Cancel prompt where Cancel rejects the input, and any other id continues
	 * without a prompt. Input then also needs at least one restore component selected.
	 */
	public boolean isUserInputValid() {
		if (data.isRunImmediately() & status != null) {
			IdNameItem warn = InfStatus.getRestoreWarning(status, data);
			if ((warn.getId()) == 1) {
				int r = Utilities.showOKCancelMessage(warn.toString(),
						StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
				if (r == JOptionPane.CANCEL_OPTION) {
					return false;
				}
			}
			else if(warn.getId() == 2){
				int r = Utilities.showOKCancelMessage(warn.toString(),
						StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
				if (r == JOptionPane.CANCEL_OPTION) {
					return false;
				}
				
			}
				
		}

		boolean min = makeMin();

		if (min == false) {
			Utilities.showErrorMessage(InformixStringBank.informix_InformixBaseRstDialog_key22.getI18n());
			return false;
		}

		return true;
	}

	/**
	 * Returns true when at least one of physical, logical, emergency boot file or ONCONFIG file is
	 * selected.
	 */
	private boolean makeMin() {
		if (!(physical.isSelected() || logical.isSelected()
				|| restoreEmergencyBootFile.isSelected() || restoreOnConfigFile
				.isSelected()))
			return false;

		return true;
	}

	/**
	 * Enables or disables only three of the four bound mode buttons; logOnly is not touched.
	 */
	protected void enableOrdisableRestoreModes(boolean enable) {

		wholeSystemRestSerial.setEnabled(enable);
		entireInstanceRestore.setEnabled(enable);
		partialRestore.setEnabled(enable);
	}

	public GregorianCalendar getGTime() {
		return new GregorianCalendar();
	}

	/**
	 * Stores the time chosen in the time dialog. A value of 0 switches TIME to LATEST, a nonzero
	 * value switches LATEST to TIME, and any other restore-from type is left as is. The time zone
	 * is read from timeDialog, so that dialog must already exist when this is called.
	 */
	public void setFromTime(int to, int from, GregorianCalendar fromTime) {
		InformixRestoreOptionType dataSt = data.getRestoreFrom();

		if (to == 0) {
			if (dataSt == InformixRestoreOptionType.TIME) {
				data.setRestoreFrom(InformixRestoreOptionType.LATEST);
			}
		} else {
			if (dataSt == InformixRestoreOptionType.LATEST) {
				data.setRestoreFrom(InformixRestoreOptionType.TIME);
			}
		}

		data.setRestoreTime(to);
		data.setTimeZone(timeDialog.getTimeZone());
	}

	public int getAppType() {
		return data.getAppTypeId();
	}

	public int getClientId() {
		return 0;
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		// Each click starts a new thread, so the browse warning, the time dialog and refreshing
		// run off the event thread.
		Thread r = new Thread() {
			public void run() {
				actionPerformedInNewThread(e);
			}

		};
		r.start();
	}

	public static boolean showPartialWarning() {

		int val = Utilities.showYesNoMessage(
				RestoreStringBank.informix_InformixRstDialog_key9.getI18n(),
				StringBank.WARNING.getI18n());
		if (val == JOptionPane.NO_OPTION) {
			return false;
		}
		return true;
	}

	/**
	 * The partial-selection warning appears only when the tree is neither empty nor fully
	 * selected. Answering No cancels the browse and keeps the selection. The time dialog is
	 * created once and kept on close, and browseAction runs after setVisible returns, using
	 * whatever time the dialog stored through setFromTime.
	 */
	public void actionPerformedInNewThread(ActionEvent e) {
		if (e.getSource() == browseBt) {
			if (browsePanel.isEmpty() || browsePanel.isEntire()
					|| showPartialWarning()) {

				if (timeDialog == null) {
					timeDialog = new TimeCollectDialog(getContext(), this);
					timeDialog.setDisposeOnClose(false);
				}
				timeDialog.setTimeZone(data.getTimeZone());
				timeDialog.setVisible(true);
				browseAction();
			}
		} else if (e.getSource() == refresh) {
			provider.refreshAction();
		}
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == destCombo) {
			provider.populateDestInstance();
		}
	}

	public String getOptionsSummmary(boolean detailed) {

		return StringBank.SUMMARY_NOT_SET.getI18n();
	}

	public RestoreTaskExtendedOptions getExtendedOptions() {
		return null;
	}

	/**
	 * Converts between the ClientEntity in the destination model and the matching combo entry. For
	 * example, a client id of 7 selects the entry whose id is 7, an id that no entry has gives
	 * null, and a null subject or model gives 0. Setting a value builds a new ClientEntity from
	 * the entry's id and name and writes it back, while setting null writes null.
	 */
	private ValueModel createId(ValueModel subject,
			final SortedComboBoxModel values) {
		return new AbstractConverter(subject) {
			public Object convertFromSubject(Object subjectValue) {
				if (values != null && subjectValue != null) {
					if (values != null) {
						for (int i = 0, n = values.getSize(); i < n; i++) {
							Object value = values.getElementAt(i);
							if (((IdNameItem) value).getId() == ((ClientEntity) subjectValue)
									.getClientId()) {
								return value;
							}
						}
					}
					return null;
				}
				return 0;
			}

			@Override
			public void setValue(Object newValue) {
				if (newValue != null) {
					IdNameItem value = (IdNameItem) newValue;
					ClientEntity client = new ClientEntity();
					client.setClientId(value.getId());
					client.setClientName(value.getName());
					client.set_type_(EntityType.CLIENT_ENTITY);
					subject.setValue(client);
				} else {
					subject.setValue(null);
				}
			}
		};
	}

	/**
	 * Does the same conversion as createId, but for InstanceEntity, matching combo entries on the
	 * instance id and writing back a new InstanceEntity.
	 */
	private ValueModel createIdInstanceEntity(ValueModel subject,
			final SortedComboBoxModel values) {
		return new AbstractConverter(subject) {
			public Object convertFromSubject(Object subjectValue) {
				if (values != null && subjectValue != null) {
					if (values != null) {
						for (int i = 0, n = values.getSize(); i < n; i++) {
							Object value = values.getElementAt(i);
							if (((IdNameItem) value).getId() == ((InstanceEntity) subjectValue)
									.getInstanceId()) {
								return value;
							}
						}
					}
					return null;
				}
				return 0;
			}

			@Override
			public void setValue(Object newValue) {
				if (newValue != null) {
					IdNameItem value = (IdNameItem) newValue;
					InstanceEntity instance = new InstanceEntity();
					instance.setInstanceId(value.getId());
					instance.setInstanceName(value.getName());
					instance.set_type_(EntityType.INSTANCE_ENTITY);
					subject.setValue(instance);
				} else {
					subject.setValue(null);
				}
			}
		};
	}

	public IContext getContext() {
		return task.getContext();
	}

	/**
	 * Binds its controls to the task's Informix restore option. The four mode buttons share the
	 * informixRestoreType property, so the value of the selected button becomes the stored restore
	 * type.
	 */
	public class RestoreTypePanel extends BindingPanel implements
			InformixRstOption.Fields {

		public RestoreTypePanel(CVTask task) {
			super(task.getRestoreOptions().getInformixOption());
			initUI();
		}

		private void initUI() {
			setBorder(BorderFactory
					.createTitledBorder(RestoreStringBank.Restore_Mode7.getI18n()));
			entireInstanceRestore = createRadioButton(
					"informixRestoreType",
					InformixRestoreType.ENTIRE_INSTANCE_RESTORE);
			wholeSystemRestSerial = createRadioButton(
					"informixRestoreType",
					InformixRestoreType.WHOLE_SYSTEM_RESTORE);
			partialRestore = createRadioButton(
					"informixRestoreType",
					InformixRestoreType.PARTIAL_RESTORE);
			logOnly = createRadioButton(
					"informixRestoreType",
					InformixRestoreType.LOG_ONLY);

			GridbagHelper.addRadioButtons(this, new JComponent[] {
					entireInstanceRestore, wholeSystemRestSerial,
					partialRestore, logOnly }, 2);

			// qualified: the Fields interface declares constants with the same names
			InformixRestoreOptionsPanel.this.physical = createCheckBox("physical");
			InformixRestoreOptionsPanel.this.logical = createCheckBox("logical");
			InformixRestoreOptionsPanel.this.restoreEmergencyBootFile = createCheckBox("restoreEmergencyBootFile");
			InformixRestoreOptionsPanel.this.restoreOnConfigFile = createCheckBox("restoreOnConfigFile");

			ValueModel sub;
			PresentationModel model;

			// A separate PresentationModel over the same destination object backs each combo, one
			// for destClient and one for destinationInstance.
			model = new PresentationModel(task.getRestoreOptions().getDestination());
			sub = model.getModel("destClient");
			destList = new SelectionInList(destModel, createId(sub, destModel));
			destCombo = UIFactory.createComboBox(destList);

			model = new PresentationModel(task.getRestoreOptions().getDestination());
			sub = model
					.getModel("destinationInstance");
			instanceList = new SelectionInList(instModel, createIdInstanceEntity(sub, instModel));
			instCombo = UIFactory.createComboBox(instanceList);

			// Only physical and logical are placed here; the boot file and ONCONFIG checkboxes are
			// laid out by initG in the main panel.
			Utils.addRow(this, new JComponent[] {
					InformixRestoreOptionsPanel.this.physical,
					InformixRestoreOptionsPanel.this.logical }, false);

		}
	}


}
