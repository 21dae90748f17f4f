package telnerex.oldschedule.admin;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.TaskItem;
import telnerex.wizard.WizardStringBank;

import java.io.IOException;
import java.util.Observable;

/**
 * Snap to tape action of a schedule policy: copies the snapshots of a storage policy to media,
 * with a stream count (0 = maximum allowed); it observes the server's answer the way
 * ArchCheckTaskItem does.
 */
public class SnapToTapeTaskItem extends TaskItem implements ObserverEx
{
	/** The storage policy whose snapshots are copied. */
	IdNameItem storagePolicy = new IdNameItem();

	/** Id 0 stands for all copies. */
	IdNameItem copyId = new IdNameItem(0, "");

	int m_streamCount = 1;

	public SnapToTapeTaskItem()
	{
	}

	public SnapToTapeTaskItem(IdNameItem storagePolicy)
	{
		this.storagePolicy = storagePolicy;
	}

	public IdNameItem getStoragePolicy()
	{
		return storagePolicy;
	}

	public void setStoragePolicy(IdNameItem storagePolicy)
	{
		this.storagePolicy = storagePolicy;
	}

	public IdNameItem getCopyId()
	{
		return copyId;
	}

	public void setCopyId(IdNameItem copyId)
	{
		this.copyId = copyId;
	}

	public int getNumberOfStreams()
	{
		return m_streamCount;
	}

	public void setNumberOfStreams(int num)
	{
		m_streamCount = num;
	}

	public String getStreamString()
	{
		if (m_streamCount == 0)
			return WizardStringBank.Max_Allowed.getI18n();
		return Integer.toString(m_streamCount);
	}

	public String getJobDetails()
	{
		StringBuffer details = new StringBuffer();
		details.append(StringBank.JOB_TYPE_1.getI18n());
		details.append("       : ");
		details.append(toString());
		details.append("\n");
		details.append(StringBank.STORAGE_POLICY.getI18n());
		details.append(" : ");
		details.append(storagePolicy.getName());
		details.append("\n");
		details.append(StringBank.COPY_NAME_1.getI18n());
		details.append("      : ");
		details.append(copyId.getId() == 0 ? StringBank.ALL_COPIES_1.getI18n() : copyId.getName());
		details.append("\n" + WizardStringBank.Number_of_streams.getI18n() + "          :" + getStreamString());
		return details.toString();
	}

	public String toString()
	{
		return DialogStringBank.Snap_to_Tape_Options.getI18n();
	}

	/**
	 * Reads the server's answer: an IdNameItem (type 2051) whose id 0 carries the error text.
	 */
	public void update(Observable o, Object arg)
	{
		GUIMessageIterator it = (GUIMessageIterator) arg;
		if (it.getType() != 9)
			return;
		try
		{
			while (it.next())
			{
				int type = it.getItemType();
				if (type == 2051)
				{
					IdNameItem item = it.getIdNameItem();
					if (item.getId() == 0)
						Utilities.showErrorMessage(item.getName(), StringBank.SAVE_ERROR_1.getI18n());
					else
						Logger.instance().println(new Object[]{"Received success for SnapToTapeTaskItem"});
				}
				else
				{
					Logger.instance().println(new Object[]{"Unrecognized type = ", type});
					it.discard();
				}
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
