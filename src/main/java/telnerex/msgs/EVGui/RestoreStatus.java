/*
 * The restore status of a found item (or of a recovery): the codes and names of the web console's
 * DM2ContentIndexing.ERestoreStatus, the one list of them; callers turn a received code into a
 * constant with EnumUtil.getEnum and show its text.
 */
package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum RestoreStatus implements CVEnum
{
    @Text(text = "Not submitted") Not_submitted(0),
    @Text(text = "Submitted for viewing") Submitted_for_viewing(1),
    @Text(text = "Ready to be viewed") Ready_to_be_viewed(2),
    @Text(text = "Restore completed") Restore_completed(3),
    @Text(text = "Failed") Failed(4),
    @Text(text = "Killed") Killed(5),
    @Text(text = "Folder download unavailable") Folder_Download_Unavailable(6);

    int value;

    RestoreStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RestoreStatus getEnumByValue(int id)
    {
        for (RestoreStatus status : values())
        {
            if (status.value == id)
            {
                return status;
            }
        }
        return null;
    }
}
