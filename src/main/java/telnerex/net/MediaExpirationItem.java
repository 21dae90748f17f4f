package telnerex.net;

import telnerex.cte.util.UTF8String;

/**
 	MediaExpirationItem: when media of one type are to be retired -- the limits of read/write
 	errors, years in use, reuses, media label errors and read/write sessions, in the order of the
 	columns of the media expiration table.
       */
public final class MediaExpirationItem implements MessageStruct.Source
{
    public int numReadWriteErrors;
    public int numYears;
    public int numReuses;
    public int numMediaLabelErrors;
    public int numReadWriteSessions;
    public IdNameItem mediaType;

	 public String toString()
    {
		if (mediaType == null)
			return UTF8String.emptyString;
		return mediaType.getName();
    }

    /** Takes the limits as the media expiration parameters dialog returns them, in column order. */
    public void setValues(Integer[] values)
    {
        numReadWriteErrors = values[0];
        numYears = values[1];
        numReuses = values[2];
        numMediaLabelErrors = values[3];
        numReadWriteSessions = values[4];
    }

    /** The item: the media type id, the five limits in the table's order, the media type name. */
    public MessageStruct toStruct()
    {
        return new MessageStruct(GUIMessageConstants.MEDIA_EXPIRATION_ITEM, new Object[] {
            mediaType == null ? 0 : mediaType.getId(), numReadWriteErrors, numYears, numReuses, numMediaLabelErrors,
            numReadWriteSessions, mediaType == null ? "" : mediaType.getName()});
    }
}
