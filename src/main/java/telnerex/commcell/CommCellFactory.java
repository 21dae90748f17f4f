package telnerex.commcell;

import telnerex.cte.component.dock.IContext;
import telnerex.net.NetworkThread;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one instance of each per-CommCell class (the classes marked Singleton) for each loaded
 * CommCell context. Instances are built through their constructor that takes the context.
 */
public final class CommCellFactory
{
    private static final Map<IContext, CommCellFactory> factories = new LinkedHashMap<IContext, CommCellFactory>();
    /** The CommCells whose login has put their node into the browser (updateCommcell). */
    private static final java.util.Set<IContext> loaded = new java.util.HashSet<IContext>();

    private final IContext context;
    private final Map<Class<?>, Object> instances = new HashMap<Class<?>, Object>();
    private final Map<Object, java.util.Vector> staticLists = new HashMap<Object, java.util.Vector>();

    private CommCellFactory(IContext context)
    {
        this.context = context;
    }

    /** ASSIGNED and a missing context stand for the master CommServe's context. */
    public static synchronized CommCellFactory instance(IContext context)
    {
        // an object of a CommCell that serves as a context (a tree node) stands for its CommCell's context
        while (context instanceof CommCellAware && ((CommCellAware) context).getContext() != null
            && ((CommCellAware) context).getContext() != context)
        {
            context = ((CommCellAware) context).getContext();
        }
        if (context == null || context == CommCellAware.ASSIGNED)
        {
            IContext master = RuntimeContext.instance().getMasterCSContext();
            context = master != null ? master : CommCellAware.DEFAULT;
        }
        context = known(context);
        CommCellFactory factory = factories.get(context);
        if (factory == null)
        {
            factory = new CommCellFactory(context);
            factories.put(context, factory);
        }
        return factory;
    }

    /**
     * The context under which a CommCell's objects are kept: a context made anew for a CommCell already known (of
     * the same name and id, as GalaxyGUIConsole.createContext makes one for a host each time it is asked) stands
     * for the first one.
     */
    private static IContext known(IContext context)
    {
        for (IContext c : factories.keySet())
        {
            if (c == context || (c.getCommCellId() == context.getCommCellId() && c.toString().equals(context.toString())))
            {
                return c;
            }
        }
        return context;
    }

    /** A list of this CommCell kept under a key (e.g. the clients a search offers), empty until filled. */
    public synchronized java.util.Vector getStaticList(Object key)
    {
        return staticLists.computeIfAbsent(key, k -> new java.util.Vector());
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T createInstance(Class<T> type)
    {
        Object obj = instances.get(type);
        if (obj == null)
        {
            try
            {
                Constructor<T> c = type.getDeclaredConstructor(IContext.class);
                c.setAccessible(true);
                obj = c.newInstance(context);
            }
            catch (Exception e)
            {
                throw new IllegalStateException("Cannot create " + type.getName() + " for " + context, e);
            }
            instances.put(type, obj);
        }
        return (T) obj;
    }

    /**
     * The same, for classes whose constructor takes further arguments after the context; the
     * object is built once, with the arguments of the first call.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T createInstance(Class<T> type, Object[] args)
    {
        if (args == null || args.length == 0)
        {
            return createInstance(type);
        }
        Object obj = instances.get(type);
        if (obj == null)
        {
            Object[] all = new Object[args.length + 1];
            all[0] = context;
            System.arraycopy(args, 0, all, 1, args.length);
            for (Constructor<?> c : type.getDeclaredConstructors())
            {
                Class<?>[] params = c.getParameterTypes();
                if (params.length == all.length && params[0] == IContext.class)
                {
                    try
                    {
                        c.setAccessible(true);
                        obj = c.newInstance(all);
                        break;
                    }
                    catch (IllegalArgumentException e)
                    {
                        // argument types differ: try the next constructor
                    }
                    catch (Exception e)
                    {
                        throw new IllegalStateException("Cannot create " + type.getName() + " for " + context, e);
                    }
                }
            }
            if (obj == null)
            {
                throw new IllegalStateException("No constructor of " + type.getName() + " takes these arguments");
            }
            instances.put(type, obj);
        }
        return (T) obj;
    }

    /** Forgets this CommCell's object of the class, so that the next createInstance makes a new one. */
    public synchronized void removeInstance(Class<?> type)
    {
        instances.remove(type);
    }

    public IContext getMasterCSContext()
    {
        return context;
    }

    /** Drops every object of this CommCell, so that a new connection starts from nothing. */
    public void selfExit()
    {
        removeCommcell(context);
    }

    /** Leaves this CommCell: its connection is closed and its objects are dropped. */
    public void appExit()
    {
        NetworkThread thread = CommCellRuntimeContext.instance(context).getNetworkThread();
        if (thread != null)
        {
            thread.selfExit();
        }
        selfExit();
    }

    public static synchronized List<IContext> getAllLoadedCommcells()
    {
        return new ArrayList<IContext>(factories.keySet());
    }

    /** True once the CommCell's login has put its node into the browser (a further CommCell's, see updateCommcell). */
    public static synchronized boolean isCommcellLoaded(IContext context)
    {
        return loaded.contains(known(context));
    }

    /** The CommCell's node is in the browser: its factory is made known (created if needed) and the CommCell is loaded. */
    public static synchronized void updateCommcell(IContext context)
    {
        loaded.add(instance(context).context);
    }

    public static synchronized void removeCommcell(IContext context)
    {
        context = known(context);
        factories.remove(context);
        loaded.remove(context);
    }
}
