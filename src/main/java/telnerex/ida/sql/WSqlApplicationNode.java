/*
 * Wraps an SqlApplicationNode as an editable tree node. The constructor copies the node's id and
 * its debug, tracing, statistics and VDI timeout settings into local fields. populate builds one
 * WSqlInstanceNode child for each logical child, once. selfCommit sends the locally held values
 * back through the SQLGUIServer for this context.
 */
package telnerex.ida.sql;

import telnerex.net.SQLGUIServer;
import telnerex.treenode.WCommNetTreeNode;

import java.util.Observer;

/**
 * Application wrapper
 */
public class WSqlApplicationNode extends WCommNetTreeNode
{
	/**
	 * The wrapped node that most calls delegate to; the constructor dereferences it, so it must
	 * not be null.
	 */
	SqlApplicationNode app=null;

    public WSqlApplicationNode(SqlApplicationNode app)
{
    super(app.getContext(),app.toString());
    this.app=app;
	Id=app.getId();
	debugLevel=app.getDebugLevel();
	networkTracing=app.getNetworkTracing();
	dataStatistics=app.getDataStatics();
	vdiTimeOut=app.getVdiTimeOut();
}

public void populate()
{
    // isVirgin comes from the base class and is cleared before the children are built, so any
    // later call returns at once. Every logical child must be an SqlInstanceNode or the cast
    // fails.
    if (isVirgin==false) return;
    isVirgin=false;
    app.populate();
    for (int i=0;i<app.getRowCount();i++)
    {
        SqlInstanceNode sub=(SqlInstanceNode)app.getLogicalChildAt(i);
        add(new WSqlInstanceNode(sub));
    }
}


public void reloadChildren()
{
    app.reloadChildren();
}

public void gumRefresh()
{
    app.gumRefresh();
}


/**
 * These defaults apply only until the constructor overwrites them from the wrapped node.
 */
int debugLevel=0;
boolean networkTracing=false;
boolean dataStatistics=false;
int vdiTimeOut=50;

public int getDebugLevel()
{
    return debugLevel;
}

public void setDebugLevel(int level)
{
    debugLevel=level;
}



public boolean getDataStatics()
{
    return dataStatistics;
}


public void setVdiTimeOut(int timeout)
{
    vdiTimeOut=timeout;
}

public int getVdiTimeOut()
{
    return vdiTimeOut;
}


public void setDataStatistics(boolean flag)
{
    dataStatistics=flag;
}

public boolean getNetworkTracing()
{
    return networkTracing;
}

public void setNetworkTracing(boolean flag)
{
    networkTracing=flag;
}


public int getClientId()
{
    return app.getClientId();
}

public int getAppType()
{
    return app.getId();
}


public int selfCommit(Observer observe)
{
    SQLGUIServer s=SQLGUIServer.instance(getContext());
    // The edited local fields are sent, not the wrapped node's values.
    s.setSqlAppType(app.getLockHandle(),app.getClientId(),Id,debugLevel,dataStatistics,networkTracing,vdiTimeOut, "", observe);
    // One request was issued, so one is reported.
    return 1;
}



}
