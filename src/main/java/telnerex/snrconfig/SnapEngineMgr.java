package telnerex.snrconfig;

import telnerex.cte.component.dock.IContext;
import telnerex.net.GUIMessageConstants;
import telnerex.snrconfig.net.EnumQrResourceCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The snap engines of a CommCell, as the server lists them (MSG_ENUM_SNAP_ENGINES), kept per
 * context until a refresh is asked for. Each engine carries its type and what it can do.
 */
public class SnapEngineMgr
{
    /** Engine types (SnapEngine.getInternalEngineType): chosen, the server sends them with each engine. */
    public static final int ENGINE_TYPE_VSS_SHADOW_COPY = 1;
    public static final int ENGINE_TYPE_ECHOVIEW = 2;
    public static final int ENGINE_TYPE_CSS = 3;
    public static final int ENGINE_TYPE_EMC_SNAPVIEW = 4;
    public static final int ENGINE_TYPE_GENERIC = 5;
    public static final int ENGINE_TYPE_UNIX_GENERIC = 6;
    public static final int ENGINE_TYPE_ONTAP = 7;
    public static final int ENGINE_TYPE_SNAPMIRROR = 8;
    public static final int ENGINE_TYPE_NETAPP_LOCAL = 9;

    /** Capability flags of an engine: chosen. */
    public static final int CAP_QR_VOLUME_CREATION = 0x1;
    public static final int CAP_SNAPSHOT = 0x2;
    public static final int CAP_RD_DOTNET = 0x4;
    public static final int CAP_RD_SOLARIS = 0x8;
    public static final int CAP_RD_WINDOWS = 0x10;

    private static Map instances = new HashMap();

    private List engines = new ArrayList();

    private Map capabilities = new HashMap();

    private boolean loaded = false;

    private static synchronized SnapEngineMgr getInstance(IContext context)
    {
        SnapEngineMgr mgr = (SnapEngineMgr) instances.get(context);
        if (mgr == null)
        {
            mgr = new SnapEngineMgr();
            instances.put(context, mgr);
        }
        return mgr;
    }

    private synchronized void load(IContext context, boolean refresh)
    {
        if (loaded && !refresh)
            return;
        List records = EnumQrResourceCommand.enumerate(context, GUIMessageConstants.MSG_ENUM_SNAP_ENGINES,
                GUIMessageConstants.SNAP_ENGINE_ITEM, 3, 1, "Snap engines", null);
        if (records == null)
            return;
        engines.clear();
        capabilities.clear();
        for (Iterator it = records.iterator(); it.hasNext();)
        {
            EnumQrResourceCommand.Record r = (EnumQrResourceCommand.Record) it.next();
            engines.add(new SnapEngine(r.ints[0], r.names[0], r.ints[1]));
            capabilities.put(Integer.valueOf(r.ints[0]), Integer.valueOf(r.ints[2]));
        }
        loaded = true;
    }

    /**
     * The snap engines (SnapEngine).
     *
     * @param refresh true to ask the server again
     */
    public static List getSnapEngineList(IContext context, boolean refresh)
    {
        SnapEngineMgr mgr = getInstance(context);
        mgr.load(context, refresh);
        return new ArrayList(mgr.engines);
    }

    /** The engine of the id, null when the server lists none. */
    public static SnapEngine getSnapEngine(IContext context, int snapEngineId)
    {
        for (Iterator it = getSnapEngineList(context, false).iterator(); it.hasNext();)
        {
            SnapEngine engine = (SnapEngine) it.next();
            if (engine.getSnapEngineId() == snapEngineId)
                return engine;
        }
        return null;
    }

    /** The engine's type, 0 when unknown. */
    public static int getEngineType(IContext context, int snapEngineId)
    {
        SnapEngine engine = getSnapEngine(context, snapEngineId);
        return engine == null ? 0 : engine.getInternalEngineType();
    }

    public static boolean hasCapability(IContext context, int snapEngineId, int capability)
    {
        SnapEngineMgr mgr = getInstance(context);
        mgr.load(context, false);
        Integer caps = (Integer) mgr.capabilities.get(Integer.valueOf(snapEngineId));
        return caps != null && (caps.intValue() & capability) != 0;
    }

    public static boolean supportsQRVolumeCreation(IContext context, int snapEngineId)
    {
        return hasCapability(context, snapEngineId, CAP_QR_VOLUME_CREATION);
    }

    public static boolean isVssShadowCopySnapEngine(IContext context, int snapEngineId)
    {
        return getEngineType(context, snapEngineId) == ENGINE_TYPE_VSS_SHADOW_COPY;
    }

    /** The engines the recovery director can use for .NET based applications. */
    public static Vector getRDCompatibleDotNetSnapEngineList(IContext context)
    {
        return getEnginesWith(context, CAP_RD_DOTNET);
    }

    /** The engines the recovery director can use on Solaris. */
    public static Vector getRDCompatibleSolarisSnapEngineList(IContext context)
    {
        return getEnginesWith(context, CAP_RD_SOLARIS);
    }

    private static Vector getEnginesWith(IContext context, int capability)
    {
        Vector result = new Vector();
        for (Iterator it = getSnapEngineList(context, false).iterator(); it.hasNext();)
        {
            SnapEngine engine = (SnapEngine) it.next();
            if (hasCapability(context, engine.getSnapEngineId(), capability))
                result.add(engine);
        }
        return result;
    }
}
