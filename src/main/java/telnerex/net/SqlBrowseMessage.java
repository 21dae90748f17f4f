package telnerex.net;

import java.util.Observer;

/**
 * A browse of an SQL instance or database as of a time: the reply lists the objects below it
 * (databases as BACKUP_SET_ITEMs, file groups and files) to the observer, then the end message.
 */
public class SqlBrowseMessage
{
    private CvEntity entity;
    private int browseTime;
    private Observer observer;

    public SqlBrowseMessage(CvEntity entity, int browseTime, Observer observer)
    {
        this.entity = entity;
        this.browseTime = browseTime;
        this.observer = observer;
    }

    /** Sends the browse; returns its sequence id. */
    public int send()
    {
        return SQLGUIServer.instance(entity.getContext()).browse(entity, browseTime, observer);
    }
}
