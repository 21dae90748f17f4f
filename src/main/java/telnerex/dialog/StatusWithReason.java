package telnerex.dialog;

import telnerex.net.IdNameItem;

/**
 * A job or stream status cell: the status shown, and the reason behind it that the table gives
 * as the cell's tooltip and detail row.
 */
public class StatusWithReason
{
    public IdNameItem status;
    public String reason;

    public StatusWithReason(IdNameItem status, String reason)
    {
        this.status = status;
        this.reason = reason;
    }

    /** The status name, as the cell shows it. */
    public String toString()
    {
        return status == null ? "" : status.getName();
    }
}
