package telnerex.cte.component.table.link;

import java.net.URL;

/**
 * The value of a link cell: the text shown, the URL it opens, the target window ("_blank" opens
 * a new one) and whether it was visited. A link can also name the subsystem and message number of
 * the event it stands for. Tables find its renderer and editor by this class (LinkController).
 */
public class LinkModel
{
    protected int subSysNum;
    protected int msgNum;
    protected String text = "";
    protected String target;
    protected URL url;
    private boolean visited;

    public LinkModel()
    {
    }

    public LinkModel(String text, String target, URL url)
    {
        this.text = text;
        this.target = target;
        this.url = url;
    }

    public LinkModel(int subSysNum, int msgNum, String text, String target, URL url)
    {
        this(text, target, url);
        this.subSysNum = subSysNum;
        this.msgNum = msgNum;
    }

    public String getText()
    {
        return text;
    }

    public String getTarget()
    {
        return target;
    }

    public URL getURL()
    {
        return url;
    }

    public void setURL(URL url)
    {
        this.url = url;
    }

    public int getSubSysNum()
    {
        return subSysNum;
    }

    public int getMsgNum()
    {
        return msgNum;
    }

    public boolean isVisited()
    {
        return visited;
    }

    public void setVisited(boolean visited)
    {
        this.visited = visited;
    }

    public String toString()
    {
        return text;
    }
}
