/*
 * Edits the remove-updates job options, bound to the task's RemoveUpdatesJobOptions bean. A pair
 * of radio buttons chooses between removing all updates and going back to a point in time, and the
 * time and time-zone choosers are enabled only for the point-in-time choice. The invocation level
 * and the client's OS decide which update-kind checkboxes appear. updateCVTask writes the chosen
 * time and zone back, and isUserInputValid requires at least one update kind unless the target is
 * a Unix client.
 */
package telnerex.schedule.admin;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVTimezone;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.msgs.TMMsg.RemoveUpdatesJobOptions;
import telnerex.msgs.TMMsg.RemoveUpdatesOperationType;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

public class RemoveUpdateConfigPanel extends BindingPanel
	implements RemoveUpdatesJobOptions.Fields, ChangeTimeZoneInterface
{
	private RemoveUpdatesJobOptions jobOptions;
	private TimeZonePanel tz;
	private TimeChooser timeChooser;
	private GenericEntity associatedEntity;
	private IContext context;
	/**
	 * Kept so isNotUnixClient can be called again during validation.
	 */
	private InvokedFrom invokeLevel;

	public RemoveUpdateConfigPanel(CVTask task, InvokedFrom invokeLevel)
	{
		super(task.getJob().getOptions().getAdminOpts().getUpdateOption().getRemoveUpdatesJobOptions());
		jobOptions = task.getJob().getOptions().getAdminOpts().getUpdateOption().getRemoveUpdatesJobOptions();
		associatedEntity = task.getEntity();
		context = task.getContext();
		this.invokeLevel = invokeLevel;
		init(invokeLevel);
	}

	private void init(InvokedFrom invokeLevel)
	{
		setLayout(new GridBagLayout());
		setBorder(BorderFactory.createTitledBorder(StringBank.BACKUP_OPTIONS_1.getI18n()));
		timeChooser = new TimeChooser();
		tz = new TimeZonePanel(true);
		JRadioButton rbPointInTime = createRadioButton("operationType", RemoveUpdatesOperationType.POINT_IN_TIME);
		// The enabled state is set from the stored operation type before any listener exists. The
		// listener added at the end keeps it in step afterwards.
		enableDisableDateChooser(jobOptions.getOperationType() == RemoveUpdatesOperationType.POINT_IN_TIME);
		tz.addTimZoneListener(this);
		// The stored time-zone id and time seed the choosers, so an edited task shows its saved
		// point in time.
		tz.setSelectedTimeZone(Application.instance().getTimzone(jobOptions.getRetractToTime().getTimeZoneID()));
		timeChooser.setTime(jobOptions.getRetractToTime().getTime());
		LayoutUtils.addRow(this, GridbagHelper.createHorizontalBox(new JComponent[] {
			createRadioButton("operationType", RemoveUpdatesOperationType.ALL), rbPointInTime, timeChooser}), true);
		LayoutUtils.addRow(this, tz, true);
		// CommCell-level or uninvoked tasks offer both kinds. Other levels offer only binary
		// updates, and only for a client that isNotUnixClient accepts. A Unix client gets no
		// checkbox.
		if (invokeLevel == InvokedFrom.COMMCELL || invokeLevel == InvokedFrom.NONE)
		{
			LayoutUtils.addRow(this, GridbagHelper.createHorizontalBox(new JComponent[] {createCheckBox("binaryUpdates"),
				createCheckBox("dbUpdates")}), true);
		}
		else if (isNotUnixClient())
		{
			LayoutUtils.addRow(this, GridbagHelper.createHorizontalBox(new JComponent[] {createCheckBox("binaryUpdates")}),
				true);
		}
		LayoutUtils.fillRemaining(this);
		rbPointInTime.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				if (e.getStateChange() == ItemEvent.DESELECTED)
				{
					enableDisableDateChooser(false);
				}
				else
				{
					enableDisableDateChooser(true);
				}
			}
		});
	}

	/**
	 * Returns false only when the panel is invoked for a client that is found and runs a Unix OS.
	 * An unknown client id, or any other level, counts as not Unix.
	 */
	private boolean isNotUnixClient()
	{
		if (invokeLevel == InvokedFrom.CLIENT)
		{
			ClientNode client = (ClientNode) ClientsNode.instance(context).getChildOfId(associatedEntity.getClientId());
			if (client != null)
			{
				if (client.isUnixOS())
				{
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Called by the time-zone panel through ChangeTimeZoneInterface, so the time chooser reads its
	 * time in the selected zone.
	 */
	public void setTimeZone(TimeZone timeZone)
	{
		timeChooser.setTimeZone(timeZone);
	}

	public void enableDisableDateChooser(boolean b)
	{
		timeChooser.setEnabled(b);
		tz.setEnabled(b);
	}

	public void updateCVTask()
	{
		// Update Time
		jobOptions.getRetractToTime().setTime(timeChooser.getUnixTime());
		// The zone id and name are written only for a CVTimezone selection. Any other zone leaves
		// the stored ones unchanged.
		if (tz.getSelectedTimeZone() instanceof CVTimezone)
		{
			jobOptions.getRetractToTime().setTimeZoneID(((CVTimezone) tz.getSelectedTimeZone()).getTZId());
			jobOptions.getRetractToTime().setTimeZoneName(tz.getSelectedTimeZoneItem().getName());
		}
	}

	/**
	 * Unix clients are never blocked, since they have no checkbox to tick. Otherwise binary
	 * updates must be true, or db updates must be non-null and true. For example, binary false
	 * with db null is rejected.
	 */
	public boolean isUserInputValid()
	{
		if (!isNotUnixClient())
		{
			return true;
		}
		return jobOptions.getBinaryUpdates(false)
			|| jobOptions.getDbUpdates(false) != null && jobOptions.getDbUpdates(false);
	}

	public String getErrorString()
	{
		// The message names both checkboxes when the db option is present, and only the binary one
		// when it is null.
		if (jobOptions.getDbUpdates(false) != null)
			return MessageFormat.format(AdminStringBank.Remove_Update_Error.getI18n(), getLabel("binaryUpdates"),
				getLabel("dbUpdates"));
		else
			return MessageFormat.format(AdminStringBank.Remove_Update_Error_One.getI18n(), getLabel("binaryUpdates"));
	}
}
