/*
 * Holds one shared cache of saved job-controller filters, created on the first call to instance().
 * The constructor seeds two built-in filters with id 0, one of type 1 and one of type 2. It then
 * asks the GUI server for the saved filters, with itself as observer, and blocks until update()
 * reports that the list is complete or that the connection was lost. processData turns the
 * streamed items into FilterOptions, which are stored by name. A separate map counts how many
 * users hold each filter name, and the panel checks that count before it deletes a filter.
 */
package telnerex.jobmanager;

import telnerex.commcell.CommCellAware;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.CVGui.FilterAssociation;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

public class JobControllerFiltersList implements Observer, CommCellAware {

    private IContext context;

    /**
     * @return the context
     */
    public IContext getContext() {
        return context;
    }
    /**
     * m_filterList maps filter name to FilterOptions, and m_filterReferenceList maps filter name
     * to an Integer usage count.
     */
    HashMap m_filterList          = null;
    HashMap m_filterReferenceList = null;
    /**
     * Static, so every caller of instance() shares one cache until reset() clears it.
     */
    private static JobControllerFiltersList m_self = null;
    private FilterOptions m_defaultFilter = null;
    private static final String msgPackageName = "telnerex.msgs.";
    /**
     * Set under this object's monitor by update() and waited on in loadFromServer; nothing sets it
     * back to false, so each instance waits for the server only once.
     */
    private boolean responseReceived = false;


    /**
     * The defaults are added before loading, so they are present even when the server sends
     * nothing; a server filter with the same name would replace one of them.
     */
    private JobControllerFiltersList(IContext context) {
        this.context = context;
        m_filterList = new HashMap();
        m_filterReferenceList = new HashMap();
        FilterOptions options = new FilterOptions(this.getContext(), 1);
        options.setFilterId(new IdNameItem(0,JobmanagerStringBank.Show_All_Jobs.getI18n()));
        FilterOptions options2 = new FilterOptions(this.getContext(), 2);
        options2.setFilterId(new IdNameItem(0,JobmanagerStringBank.Show_All_Schedules.getI18n()));
        addFilter(options);
        addFilter(options2);

        loadFromServer();
    }

    /**
     * The check-then-create is unsynchronized, and the context argument is used only on the first
     * call.
     */
    public static JobControllerFiltersList instance(IContext context) {
        if(m_self==null)
            m_self = new JobControllerFiltersList(context);
        return m_self;
    }

    /**
     * An unseen name starts at 1; for example, two calls on a new name leave its count at 2.
     */
    public void incrementFilterUsage(String filterName) {
        Integer filterReferenceCount = (Integer) m_filterReferenceList.get(filterName);
        int count = 1;
        if(filterReferenceCount!=null) {
            count = filterReferenceCount.intValue();
            count++;
        }
        m_filterReferenceList.put(filterName, new Integer(count));
    }

    /**
     * A name never incremented stays absent and so keeps reporting 0.
     */
    public void decrementFilterUsage(String filterName) {
        Integer filterReferenceCount = (Integer) m_filterReferenceList.get(filterName);
        int count = 0;
        if(filterReferenceCount!=null) {
            count = filterReferenceCount.intValue();
            count--;
            m_filterReferenceList.put(filterName, new Integer(count));
        }
    }


    public int getFilterUsageCount(String filterName) {
        int usageCount = 0;
        Integer filterReferenceCount = (Integer) m_filterReferenceList.get(filterName);
        if(filterReferenceCount!=null) {
            usageCount = filterReferenceCount.intValue();
        }
        return usageCount;
    }
    /**
     * Keyed by name and replacing any entry of that name, so two filters with the same name but
     * different ids cannot both be cached.
     */
    public void addFilter(FilterOptions newFilter) {
        String key = newFilter.getFilterId().getName();

        m_filterList.remove(key);
        m_filterList.put(key, newFilter);
    }

    public void removeFilter(FilterOptions deletedFilter) {
        String key = deletedFilter.getFilterId().getName();
        m_filterList.remove(key);
    }

    public void removeFilter(String deletedFilter) {
        m_filterList.remove(deletedFilter);
    }
    /**
     * Registers this object as the observer for the reply, then waits until update() sets
     * responseReceived. Exceptions thrown during the wait are logged, and the loop keeps waiting.
     */
    public void loadFromServer() {

        CommCellRuntimeContext.instance(this.getContext()).getGUIServer().getFilters(this);

        synchronized(this) {
            while(!responseReceived) {
                try {
                    wait();
                } catch(Exception e) {
                    Logger.instance().println(new Object[] { e });
                }
            }
        }

    }


    public FilterOptions getFilter(String key) {
        return (FilterOptions) m_filterList.get(key);
    }
    /**
     * Scans every cached filter and returns a new Vector; its order follows HashMap iteration and
     * is unspecified.
     */
    public Vector getFilters(int filterType) {
        Vector v = new Vector(m_filterList.values());
        Vector vFilters = new Vector();
        for(int i = 0; i < v.size(); i++) {
            FilterOptions filter = (FilterOptions) v.get(i);
            if(filter.getFilterType() == filterType) {
                vFilters.addElement(filter);
            }
        }
        return vFilters;
    }


    /**
     * Looks up the decimal text of the id, for example 42 becomes "42", in a map keyed by filter
     * name.
     */
    public FilterOptions getFilterDetail(int filterId) {
        FilterOptions filter;
        String key = "" + filterId;
        filter = (FilterOptions) m_filterList.get(key);
        return filter;
    }

    /**
     * Messages of subtype 15211 either finish the load (type 8) or carry filter data (type 9). A
     * subtype 0 message received while the network thread is disconnected also releases the
     * waiting loader.
     */
    public void update(Observable o, Object object) {
        GUIMessageIterator it = (GUIMessageIterator) object;

        if (it.getSubType() == 15211) {
            switch (it.getType()) {
            case 8:
                // filter list complete
                synchronized (this) {
                    responseReceived = true;
                    notifyAll();
                }
                break;
            case 9:
                processData(it);
                break;
            default:
                break;
            }

        } else if (it.getSubType() == 0 &&
                   !CommCellRuntimeContext.instance(this.getContext()).getNetworkThread().isConnected()) {
            // connection lost: stop waiting for the response
            synchronized (this) {
                responseReceived = true;
                notifyAll();
            }

        }

    }

    public void processData(GUIMessageIterator it) {
        try {


            FilterOptions f = null;
            // The clientGroup and ida flags are set when the current filter carried 15202 or 15203
            // items. At the filter's 2052 item, a set clientGroup flag is cleared and the filter
            // is not added; otherwise a set ida flag is cleared the same way.
            int clientGroup = 0;
            int ida = 0;
            StringBuffer buffer = null;
            while (it.next()) {

                int subType = it.getItemType();
                int length = it.getItemSize();


                if (subType == 15201) {
                    // start of a new filter: its id and name
                    IdNameItem item = it.getIdNameItem();
                    f = new FilterOptions(this.getContext(), 1);
                    buffer = new StringBuffer();
                    f.setFilterId(item);
                } else if (subType == 15206) {
                    // Replaces the type 1 that every filter is given at its 15201 item.
                    f.setFilterType(it.readInt());
                } else if (subType == 15204) {
                    f.setJobType(it.readInt());
                } else if (subType == 15205) {
                    // chunk of the association XML
                    byte[] bytes = new byte[length];
                    it.readFully(bytes);
                    buffer.append(UTF8String.newString(bytes));
                } else if (subType == 15202) {
                    clientGroup = 1;
                    IdIdItem client = it.getIdIdItem();
                    MessageLogger.logIdIdItem("JOB_CONTROLLER_FILTER_CLIENT_ITEM",
                                              subType,
                                              client);
                    // An item with a nonzero first id goes to the client-group list, and one with
                    // a zero first id goes to the client list.
                    if (client.getFirstId() != 0) {
                        f.clientGroupIdList.add(client);
                    } else {
                        f.clientIdList.add(client);
                    }
                } else if (subType == 15203) {
                    ida = 1;
                    int agentType = it.readInt();
                    f.agentTypeList.add(new Integer(agentType));
                } else if (subType == 2052) {
                    // end of the current filter's items


                    buildFilterAssociations(f, buffer);

                    if (clientGroup != 0) {
                        clientGroup = 0;
                    } else if (ida != 0) {
                        ida = 0;
                    } else {
                        addFilter(f);
                    }
                }

            }
        } catch (IOException e) {
            // An IOException stops parsing the rest of the message; filters already added remain
            // in the cache.
            Logger.instance().println(new Object[] { e });
        }
    }

    /**
     * Decode failures are swallowed, and any result that is not a FilterAssociation leaves the
     * filter's lists as they were.
     */
    private void buildFilterAssociations(FilterOptions f, StringBuffer buffer) {
        Object object = null;
        try {
            object = XMLDecoder.decode(buffer.toString().trim());
        } catch (Exception e) {
        }
        if (object instanceof FilterAssociation) {
            f.clientIdList = ((FilterAssociation) object).getClientList();
            f.clientGroupIdList = ((FilterAssociation) object).getClientGroupList();
            f.setAgentTypeList(((FilterAssociation) object).getIdaList());

            Logger.instance().println(new Object[] { "clientIdList=" +
                                      f.getClientIdList()});
            Logger.instance().println(new Object[] { "clientGroupIdList=" +
                                      f.getClientGroupIdList()});
        }

    }

    /**
     * Only clears the static reference, so the next instance() call builds a new cache and reloads
     * from the server; objects already holding the old cache keep using it.
     */
    public void reset() {
        m_self = null;
    }



}
