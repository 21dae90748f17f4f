/*
 * Builds the MongoDB recover options: a recover check box toggles a group with two choices, latest
 * end of backup or a point in time picked with a time chooser and time zone. The first choice
 * shown comes from the saved restore time when editing, or else from the browse time range. Two
 * value listeners disable the whole panel depending on the recover and restoreFilesOnly
 * properties. updateCVTask writes the chosen time back only in the point-in-time case.
 */
package telnerex.schedule.restore.distributedApps;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.MongoDBRestoreOptions;
import telnerex.schedule.CVTask;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class MongoDBRecoverPanel extends BindingPanel implements MongoDBRestoreOptions.Fields {

	private static final long serialVersionUID = 1L;
	//Define recover components
	private JCheckBox recoverCb;
	private JRadioButton m_pointInTimeCb;
	private JRadioButton latestEndofBackupRb;
	private TogglePanel recoverPanel;
	
	private TogglePanel restoreTimePanel;
	private TimeChooser m_timeChooser;
	TimeZonePanel m_timeZonePanel;
	private JPanel m_timeComboHolder = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private CVTask task;

	public MongoDBRecoverPanel(CVTask task) {
		super(task.getRestoreOptions().getDistributedAppsRestoreOptions().getMongoDBRestoreOptions());
		this.task = task;
		initUI();
	}

	private void initUI() {
		initComponents();
		constructUI();
	}
	
	private void initComponents() {
		recoverCb = createCheckBox("recover");
		recoverCb.setText(IdaStringBank.Recover_Until_Mongo.getI18n());
		
		ButtonGroup bg = new ButtonGroup();
		// Only the latest button is bound to a property; the point-in-time button shares its group
		// and drives restoreTimePanel.
		latestEndofBackupRb = createRadioButton("latestEndOfBackup", bg, IdaStringBank.Latest_Backup_Time.getI18n());
		m_pointInTimeCb = new JRadioButton(StringBank.POINT_IN_TIME_1.getI18n());
		bg.add(m_pointInTimeCb);
		restoreTimePanel = new TogglePanel(m_pointInTimeCb);
		m_timeZonePanel = new TimeZonePanel(false);
		m_timeChooser = new TimeChooser(true);
		// Registers the chooser as a time zone listener so that zone changes reach it.
		m_timeZonePanel.addTimZoneListener(m_timeChooser);
		m_timeComboHolder.add(m_timeChooser);
		m_timeComboHolder.add(m_timeZonePanel);


		// A non-zero time selects point in time and loads that time into the chooser, while zero
		// selects latest end of backup. Editing reads the saved restore time, and a new task reads
		// the end of the browse range.
		if (task.isEditing()) {
			int time = task.getRestoreOptions().getDistributedAppsRestoreOptions().getMongoDBRestoreOptions()
					.getRestoreTime().getTime();
			if (time != 0) {
				m_pointInTimeCb.setSelected(true);
				m_timeChooser.setTime(time);
			} else
				latestEndofBackupRb.setSelected(true);

		} else {
			int restoreTime = task.getRestoreOptions().getBrowseOption().getTimeRange().getToTime();
			if (restoreTime != 0) {
				m_pointInTimeCb.setSelected(true);
				m_timeChooser.setTime(restoreTime);
			} else
				latestEndofBackupRb.setSelected(true);
		}

		m_timeZonePanel.setBrowseTimeZone();

		model.getModel("recover").addValueChangeListener(new PropertyChangeListener() {

			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				// Disables the panel when recover turns false while the task's options already
				// have restoreFilesOnly set; turning recover true passes false instead.
				if (evt.getPropertyName().equals("value"))
					Utilities.disableComponent(MongoDBRecoverPanel.this,
							Boolean.FALSE.equals(evt.getNewValue()) && task.getRestoreOptions()
									.getDistributedAppsRestoreOptions().getMongoDBRestoreOptions().getRestoreFilesOnly());
			}
		});

		model.getModel("restoreFilesOnly").addValueChangeListener(new PropertyChangeListener() {

			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				// Passes whether restoreFilesOnly turned true, so setting it disables the whole
				// panel.
				if (evt.getPropertyName().equals("value"))
					Utilities.disableComponent(MongoDBRecoverPanel.this, Boolean.TRUE.equals(evt.getNewValue()));
			}
		});

	}
	
	private void constructUI() {
		// The recover box toggles the outer panel, and the point-in-time button toggles the nested
		// time panel inside it.
		recoverPanel = new TogglePanel(this.recoverCb);
		recoverPanel.setLayout(new GridBagLayout());
		LayoutUtils.addRow(recoverPanel, new JComponent[] {latestEndofBackupRb} , 40, true);
		LayoutUtils.addRow(restoreTimePanel, m_timeComboHolder, true);
		LayoutUtils.addRow(restoreTimePanel, m_timeZonePanel, true);
		LayoutUtils.fillRemaining(restoreTimePanel);
		LayoutUtils.addRow(recoverPanel, new JComponent[] {restoreTimePanel} , 30, true);
		LayoutUtils.fillRemaining(recoverPanel);
		LayoutUtils.addRow(this, recoverPanel);
		LayoutUtils.fillRemaining(this);
		
	}
	
	@Override
	public void updateCVTask() {
		// Nothing is written here when recover is off or latest is chosen; the chooser's Unix time
		// is stored only for point in time.
		if (recoverCb.isSelected()) {
			if (m_pointInTimeCb.isSelected()) {
				task.getRestoreOptions().getDistributedAppsRestoreOptions().getMongoDBRestoreOptions()
						.getRestoreTime().setTime(m_timeChooser.getUnixTime());
			}
		}
	}


}
