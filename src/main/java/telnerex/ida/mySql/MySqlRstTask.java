/*
 * Represents a MySQL restore as a task that can be submitted and shown in a details panel. While a
 * MySqlRestoreOptionData is attached, the identity getters answer from it; otherwise they fall
 * back to fields inherited from RestoreTaskItem. Source paths, media agent, drive pool and library
 * come only from the option data, so it must be attached before they are read. submit passes the
 * task to MySqlGUIServer, using either the schedule or a new progress dialog as observer.
 * getDisplayComponent lays out a label/value grid from those getters, the option bits and the
 * task's properties.
 */
package telnerex.ida.mySql;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ProgressDialog;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.RestoreTaskInterface;
import telnerex.wizard.RestoreTaskItem;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.IOException;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

public class MySqlRstTask extends RestoreTaskItem implements Observer,
		RestoreTaskInterface
{
	MySqlRestoreOptionData m_restoreOptionData = null;

	ScheduleViewItem m_schedule;

	/**
	 * These masks are tested against the options value: the two DB_STATE bits choose the recovery
	 * text, and POINT_OF_TIME_RST adds the point-in-time option text.
	 */
	public static final int OVERWRITE = 0x00000002;

	public static final int POINT_OF_TIME_RST = 0x00000008;

	public static final int STEP_RST = 0x00000010;

	public static final int DB_STATE_RECOVER = 0x00000020;

	public static final int DB_STATE_NORECOVER = 0x00000040;

	public static final int SYBASE_POINT_IN_TIME_ITEM = 14027;

	public static final int SYBASE_INST_DB_STATUS_ITEM = 14026;

	public static final int SYBASE_RENAME_DEVICES_ITEM = 14028;

	/**
	 * Passed on as the sendTaskDetails argument when the no-argument submit is used.
	 */
	public boolean sendTaskDetails = false;

	public ScheduleViewItem getSchedule()
	{
		return m_schedule;
	}

	public void setRestoreOptionData(MySqlRestoreOptionData data)
	{
		this.m_restoreOptionData = data;
	}

	public MySqlRestoreOptionData getRestoreOptionData()
	{
		return m_restoreOptionData;
	}

	public void setSchedule(ScheduleViewItem item)
	{
		this.m_schedule = item;
	}

	@Override
	public void update(Observable o, Object arg)
	{
	}

	/**
	 * Like most getters below, this one answers from the attached option data and reads the
	 * inherited field only when none is attached.
	 */
	@Override
	public IdNameItem getApplication()
	{
		if (m_restoreOptionData != null) { return m_restoreOptionData
				.getApplication(); }

		return application;
	}

	@Override
	public IdNameItem getBackupSet()
	{
		if (m_restoreOptionData != null) { return m_restoreOptionData
				.getBackupSet(); }
		return backupSet;
	}

	public String getBackupSetStr()
	{
		if (m_restoreOptionData != null) { return m_restoreOptionData
				.getBackupSetStr(); }
		return backupSet.getName();
	}

	@Override
	public IdNameItem getDstClient()
	{
		if (m_restoreOptionData != null) { return m_restoreOptionData
				.getDstClient(); }
		return dstClientNode;
	}

	@Override
	public int getDstClientId()
	{
		if (m_restoreOptionData != null) { return m_restoreOptionData
				.getDstClient().getId(); }
		return dstClientNode.getId();
	}

	/**
	 * There is no fallback here, so the option data and its m_appIdItem must both be set.
	 */
	@Override
	public Vector getSrcPaths()
	{
		return m_restoreOptionData.getSourcePaths();
	}

	@Override
	public IdNameItem getInstance()
	{
		if (m_restoreOptionData != null) { return m_restoreOptionData
				.getInstance(); }
		return instance;
	}

	public String getInstanceStr()
	{
		if (m_restoreOptionData != null) { return m_restoreOptionData
				.getInstanceStr(); }
		return instance.getName();
	}

	@Override
	public long getOptions()
	{
		if (m_restoreOptionData != null) { return m_restoreOptionData
				.getOptions(); }
		return options;
	}

	@Override
	public IdNameItem getSrcClient()
	{

		if (m_restoreOptionData != null) { return m_restoreOptionData
				.getSrcClient(); }
		return srcClientNode;
	}

	/**
	 * With a schedule set, the task is submitted against it; otherwise a ProgressDialog for the
	 * current context observes the submission. Returns true unless an exception is thrown here.
	 */
	public boolean submit()
	{
		try
		{
			if (m_schedule != null)
			{
				submit(sendTaskDetails, m_schedule);
			} else
			{
				ProgressDialog progressDlg = new ProgressDialog(getContext());
				submit(sendTaskDetails, progressDlg);
			}
			return true;
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Returns false after printing the stack trace when MySqlGUIServer.restore throws IOException.
	 */
	public boolean submit(boolean sendTaskDetails, Observer o)
	{
		try
		{
			MySqlGUIServer.instance(getContext()).restore(this,
					sendTaskDetails, o);
			return true;
		} catch (IOException e)
		{

			e.printStackTrace();
		}
		return false;
	}

	@Override
	public String getTaskDesc()
	{
		return MySqlStringBank.MySql_Restore.getI18n();
	}

	@Override
	public int getMediaAgentId()
	{
		return m_restoreOptionData.m_mediaAgentId;
	}

	@Override
	public int getDrivePool()
	{
		return m_restoreOptionData.drivePoolId;
	}

	public int getLibrary()
	{
		return m_restoreOptionData.library;
	}

	/**
	 * Joins the active option labels with ", ": point in time when POINT_OF_TIME_RST is set, then
	 * the create-devices label when extended flag 0 is on. For example, options 0x08 with flag 0
	 * on gives both labels with a comma between them. Returns empty when neither applies or no
	 * option data is attached.
	 */
	public String getOptionText()
	{
		String optionText = UTF8String.emptyString;
		if (m_restoreOptionData != null)
		{
			if ((m_restoreOptionData.m_options & POINT_OF_TIME_RST) != 0)
				optionText = telnerex.components.StringBank.POINT_IN_TIME_1.getI18n();

			if (m_restoreOptionData.isExtendedOptionExists(0))
			{
				optionText += ((optionText.length() > 0) ? ", " : "")
						+ MySqlStringBank.Create_Devices_if_not_exist.getI18n();
			}

		}
		return optionText;
	}

	/**
	 * When both DB_STATE bits are set, recover wins, e.g. options 0x60 gives the recover text.
	 * Reads the option data's m_options, or the inherited options when none is attached, and
	 * returns empty when neither bit is set.
	 */
	public String getRecoveryTypeText()
	{
		String recStr = UTF8String.emptyString;
		if (m_restoreOptionData != null)
		{
			if ((m_restoreOptionData.m_options & DB_STATE_RECOVER) != 0)
				recStr = telnerex.components.StringBank.RECOVER.getI18n();
			else if ((m_restoreOptionData.m_options & DB_STATE_NORECOVER) != 0)
				recStr = telnerex.components.StringBank.NO_RECOVER_1.getI18n();
		} else
		{
			if ((options & DB_STATE_RECOVER) != 0) recStr = telnerex.components.StringBank.RECOVER
					.getI18n();
			else if ((options & DB_STATE_NORECOVER) != 0) recStr = telnerex.components.StringBank.NO_RECOVER_1
					.getI18n();
		}

		return recStr;
	}

	/*
	 * Builds the task details panel.
	 */
	public JPanel getDisplayComponent()
	{
		// Height starts at 250 and grows by 24 for each of the stream count and copy precedence
		// rows; the width is fixed at 490 below.
		int height = 250;
		Properties mProperties = convertToProperties(getTaskDesc());

		JPanel dispCompJPanel = new JPanel(new GridBagLayout());

		int app = getApplication().getId();

		Object srcLabel = null;

		final GridBagConstraints cons = new GridBagConstraints();
		dispCompJPanel.add(new JSLabel(""), Utilities.getConstraints(cons, 0, 0,
				0, 1, 1.0, 0.1, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));

		String jobTypeValue = telnerex.components.StringBank.RESTORE.getI18n();
		addRow(dispCompJPanel, cons, telnerex.components.StringBank.JOB_TYPE.getI18n(), jobTypeValue);

		String title = telnerex.components.StringBank.RECOVERY_TYPE_1.getI18n();
		String info = getRecoveryTypeText();
		addRow(dispCompJPanel, cons, title, info);

		String optionText = getOptionText();
		// The options row appears only when getOptionText found something; its value label keeps
		// its preferred width but gets a fixed preferred height of 50.
		if (optionText.length() > 0)
		{
			/*
			 * Options:
			 */
			final JSLabel jLabel = new JSLabel(telnerex.components.StringBank.OPTIONS_2.getI18n());
			jLabel.setVerticalAlignment(SwingConstants.TOP);
			dispCompJPanel.add(jLabel, Utilities.getConstraints(cons, 0, -1, 1,
					1, 0.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.VERTICAL, nameInsets));

			final JSLabel sLabel = new JSLabel(optionText);
			sLabel.setVerticalAlignment(SwingConstants.TOP);

			final Dimension dim = sLabel.getPreferredSize();
			dim.height = 50;
			sLabel.setPreferredSize(dim);
			dispCompJPanel.add(sLabel, Utilities.getConstraints(cons, 1, -1, 1,
					1, 1.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.BOTH, new Insets(5, 40, 5, 10)));
		}
		
		// Shown only when the RST_STREAM_COUNT property is present and non-empty, as the raw
		// property string.
		String streamCountstr = mProperties.getProperty("RST_STREAM_COUNT");
		if(streamCountstr != null && streamCountstr.length() >0)
		{
			addRow(dispCompJPanel, cons, MySqlStringBank.Restore_Stream_Count7.getI18n(), streamCountstr);
			height += 24;
			
		}
		
		try
		{
			// If Integer.parseInt rejects the value, the exception is caught below, the row is
			// skipped and the height is unchanged. When Utilities.isSparseCopyPrecedence accepts
			// the value, 1000 is subtracted and the selective label appended, so an accepted 1002
			// shows as 2. Otherwise the number is shown unchanged with the synchronous label.
			String copyPrecdStr = mProperties.getProperty("ER_COPY_PRECEDENCE");
			if(copyPrecdStr != null && copyPrecdStr.length() > 0)
			{
				int copyPrecd = Integer.parseInt(copyPrecdStr.trim());
				if(Utilities.isSparseCopyPrecedence(copyPrecd))
					addRow(dispCompJPanel, cons, MySqlStringBank.Copy_Precedence7.getI18n(), 
							Integer.toString(copyPrecd-1000) + " " + telnerex.components.StringBank.SELECTIVE_BRACKET_1.getI18n() + "");
				else
					addRow(dispCompJPanel, cons, MySqlStringBank.Copy_Precedence7.getI18n(), 
							Integer.toString(copyPrecd) + " " + telnerex.components.StringBank.SYNCHRONOUS_BRACKET_1.getI18n() + "");
				
				height += 24;
					
					
			}
		}
		catch(Exception ep)
		{
			
		}
		
		
		dispCompJPanel.add(new JSeparator(), Utilities.getConstraints(cons, 0,
				-1, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(5, 0, 5, 0)));

		// Each of the source client, destination client and application rows is skipped when its
		// name is null or empty; the getters themselves must return non-null items here.
		if(getSrcClient().getName() != null && getSrcClient().getName().length() > 0)
		{
			// Source Client
			srcLabel = getSrcClient().getName();
			title = telnerex.components.StringBank.SOURCE_CLIENT_2.getI18n();
			info = (String) srcLabel;
			addRow(dispCompJPanel, cons, title, info);
		}

		if (getDstClient().getName() != null && getDstClient().getName().length() > 0)
		{
			// Destination Client
			Object destLabel = getDstClient().getName();
			title = telnerex.components.StringBank.DESTINATION_CLIENT_2.getI18n();
			info = (String) destLabel;
			addRow(dispCompJPanel, cons, title, info);
		}

		if (getApplication().getName() != null && getApplication().getName().length() > 0)
		{
			title = telnerex.components.StringBank.IDATAAGENT2.getI18n();
			info = getApplication().getName();
			addRow(dispCompJPanel, cons, title, info);
		}

	    // Priority and suspended-state rows are added only when the job departs from the default
	    // priority or starts suspended.
	    if (!useDefaultPriority()) {
	      addRow(dispCompJPanel, cons, telnerex.components.StringBank.JOB_PRIORITY_COLON_1.getI18n(), String.valueOf(getNewPriority()));
	    }
	    	    
	    if (startJobInSuspendedState()) {
	      addRow(dispCompJPanel, cons, telnerex.components.StringBank.START_JOB_IN_SUSPENDED_STATE_1.getI18n(), String.valueOf(startJobInSuspendedState()));
	    }
	    
	    
		/*
		 * Add a residual label to soak up the rest of the space
		 */
		dispCompJPanel.add(new JSLabel(""), Utilities.getConstraints(cons, 0,
				-1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE));
		
		dispCompJPanel.setBorder(BorderFactory.createTitledBorder(telnerex.components.StringBank.TASK_DETAILS.getI18n()));

		dispCompJPanel.setPreferredSize(new Dimension(490, height));
		return dispCompJPanel;
	}

}
