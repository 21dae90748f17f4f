package telnerex.cte.common.xml;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The message packages registered by their tag (each package's SubSystemReferenceClass
 * registers itself).
 */
public class BinaryPackageContainer {

    private static final Map<Integer, BinaryPackageDef> packages = new ConcurrentHashMap<Integer, BinaryPackageDef>();

    public static void addPackageDefById(int id, BinaryPackageDef def) {
        packages.put(id, def);
    }

    /** Null when no package has registered under the tag. */
    public static BinaryPackageDef getPackageDefById(int id) {
        return packages.get(id);
    }
}
