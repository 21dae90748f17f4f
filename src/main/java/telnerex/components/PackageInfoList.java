/*
 * Fetches the install package lists for Windows and for Unix from the server and caches them in
 * one shared instance. getInstance builds a new instance on first use, or whenever it is passed a
 * context object different from the cached one, and each build sends two server requests.
 * initPackages skips packages that belong to the PACKAGEGRP_COMMSERVE group or are on the
 * response's exclude list. It stores the remaining packages in a list and also maps each id to its
 * display name for getPackageName. A failed or empty request leaves that list null, and the
 * getters turn a null list into an empty one.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InstallPackageInfo;
import telnerex.msgs.TMMsg.InstallPackageListReq;
import telnerex.msgs.TMMsg.InstallPackageListResp;
import telnerex.net.XMLServerObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List of Install Packages.
 */
public class PackageInfoList {

    /**
     * The constructor overwrites this default with the context that was passed in.
     */
    private IContext context = CommCellAware.ASSIGNED;
    private List<InstallPackageInfo> windowsPackageInfoList;
    private List<InstallPackageInfo> unixPackageInfoList;
    private static PackageInfoList packageInfoList;
    private static boolean isInitialized = false;
    private Map<Integer, String> windowsPackageMap = new HashMap<Integer, String>();
    private Map<Integer, String> unixPackageMap = new HashMap<Integer, String>();

    private PackageInfoList(IContext c) {
        context = c;
        windowsPackageInfoList = initPackages(InstallOSType.WINDOWS);
        unixPackageInfoList = initPackages(InstallOSType.UNIX);
    }

    public static PackageInfoList getInstance(IContext c) {
        // Contexts are compared by reference, so passing an equal but distinct object still
        // rebuilds the instance and queries the server again.
        if (isInitialized == false || packageInfoList.context != c) {
            packageInfoList = new PackageInfoList(c);
            isInitialized = true;
        }
        return packageInfoList;
    }

    private List<InstallPackageInfo> initPackages(InstallOSType osType) {
        // Stays null when the response is null or the request throws.
        List<InstallPackageInfo> ipinfoList = null;
        try {
            InstallPackageListReq req = new InstallPackageListReq();
            req.setRequestForUninstall(false);
            req.setIncludeDependentPackages(false);
            req.setInstallOSType(osType);
            req.setIncludeOnlyAdditionalPackages(false);
            
            InstallPackageListResp resp =
                    (InstallPackageListResp) XMLServerObject.getInstance(context).requestServer(req);
            if (resp != null) {
                ipinfoList = new ArrayList<InstallPackageInfo>();
                for (InstallPackageInfo info : resp.getInstallPackageInfo()) {
                    AppGroupDef def = AppTypesUtil.getPackageGroup("PACKAGEGRP_COMMSERVE");
                    // && binds tighter than ||, so a package is skipped when the group exists and
                    // lists its id, or when the response excludes it, whether or not the group
                    // exists.
                    if(def != null && def.isIdExists(info.getPackageId()) ||
                            resp.getExcludePackages().contains(info.getPackageId()))
                        continue;
                    ipinfoList.add(info);
                    // Any OS type other than WINDOWS fills the Unix map.
                    if (osType == InstallOSType.WINDOWS) {
                        windowsPackageMap.put(info.getPackageId(), info.getDisplayName());
                    }
                    else {
                        unixPackageMap.put(info.getPackageId(), info.getDisplayName());
                    }
                }
                                
            }
        }
        catch (Exception e) {
            // The exception is printed and swallowed, so the constructor still completes, with a
            // null list for that OS.
            e.printStackTrace();
        }
        return ipinfoList;
    }

    public List<InstallPackageInfo> getWindowsPackages() {

        if (windowsPackageInfoList != null) {
            return windowsPackageInfoList;
        }
        // A new empty list is returned on each call, so anything added to it is not kept.
        return new ArrayList<InstallPackageInfo>();
    }

    public List<InstallPackageInfo> getUnixPackages() {
        if (unixPackageInfoList != null) {
            return unixPackageInfoList;
        }
        return new ArrayList<InstallPackageInfo>();
    }
    
    public String getPackageName(boolean isWindows, int pid) {
        if(isWindows) {
            // An id that is not in the map yields an empty string instead of null.
            return (windowsPackageMap.containsKey(pid)) ? windowsPackageMap.get(pid) : "";
        }
        else {
            return (unixPackageMap.containsKey(pid)) ? unixPackageMap.get(pid) : "";
        }
    }
    
}
