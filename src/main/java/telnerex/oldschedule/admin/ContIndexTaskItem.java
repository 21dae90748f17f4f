package telnerex.oldschedule.admin;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.TaskItem;
import telnerex.wizard.WizardStringBank;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;

/**
 * Content indexing task on a storage policy (the content index), run now or scheduled from
 * ContentIndexingOptionsDialog; it observes the server's answer the way ArchCheckTaskItem does.
 */
public class ContIndexTaskItem extends TaskItem implements ObserverEx
{
	/** The storage policy whose jobs are content indexed. */
	IdNameItem contentIndex = new IdNameItem();

	/** Id 0 stands for all copies. */
	IdNameItem copyId = new IdNameItem(0, "");

	/** 0 stands for the maximum allowed number of streams. */
	int m_streamCount = 1;

	public ContIndexTaskItem()
	{
	}

	public ContIndexTaskItem(IdNameItem contentIndex)
	{
		this.contentIndex = contentIndex;
	}

	public IdNameItem getContenetIndex()
	{
		return contentIndex;
	}

	public void setContenetIndex(IdNameItem contentIndex)
	{
		this.contentIndex = contentIndex;
	}

	public void setCopyId(IdNameItem id)
	{
		copyId = id;
	}

	public IdNameItem getCopyId()
	{
		return copyId;
	}

	public void setNumberOfStreams(int num)
	{
		m_streamCount = num;
	}

	public int getNumberOfStreams()
	{
		return m_streamCount;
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
		details.append(contentIndex.getName());
		details.append("\n");
		details.append(StringBank.COPY_NAME_1.getI18n());
		details.append("      : ");
		details.append(copyId.getId() == 0 ? StringBank.ALL_COPIES_1.getI18n() : copyId.getName());
		details.append("\n" + WizardStringBank.Number_of_streams.getI18n() + "          :" + getStreamString());
		return details.toString();
	}

	public String toString()
	{
		return MessageFormat.format(DialogStringBank.Content_Indexing_for7__10012.getI18n(),
				contentIndex == null ? UTF8String.emptyString : contentIndex.toString());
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
						Logger.instance().println(new Object[]{"Received success for ContIndexTaskItem"});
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
