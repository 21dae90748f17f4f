/*
 * Describes a file system family by display name, numeric group id, representative app type, path
 * separator and case sensitivity. Six predefined constants are registered in a static map keyed by
 * group id, so fromInt can turn a stored id back into a constant. The getFileSystemAppType
 * factories instead build new, unregistered instances from an app id, taking separator, case
 * sensitivity and group from GUIMessage checks. The display name comes from a list of app types
 * that TemplateMessanger fetches on the first context-taking call and that later calls reuse.
 */
package telnerex.bizdata.scp;

import telnerex.bizdata.BizdataStringBank;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.TemplateMessanger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class FileSystemType {
  public static final FileSystemType Windows = new FileSystemType(BizdataStringBank.Windows_File_System.getI18n(), 2, 42, "\\", false);
  public static final FileSystemType Unix = new FileSystemType(BizdataStringBank.Unix_File_System.getI18n(), 3, 19, "/", true);
  public static final FileSystemType Netware = new FileSystemType(BizdataStringBank.NetWare_File_System.getI18n(), 7, 12, "\\", false);
  public static final FileSystemType Mac = new FileSystemType(BizdataStringBank.Mac_File_System.getI18n(), 4, 19, "/", true);
  public static final FileSystemType IBM_I = new FileSystemType(StringBank.IBM_iSeries_Client.getI18n(), 5, 38, "/", true);
  public static final FileSystemType OPEN_VMS = new FileSystemType(StringBank.Open_VMS_Client.getI18n(), 6, 38, "/", true);

  /**
   * Keyed by intValue; the static block below fills it and must follow the constant declarations,
   * because it reads them during class initialization.
   */
  private static Map<Integer, FileSystemType> typeMapping = new HashMap<Integer, FileSystemType>();

  static {
    typeMapping.put(new Integer(Windows.intValue()), Windows);
    typeMapping.put(new Integer(Unix.intValue()), Unix);
    typeMapping.put(new Integer(Netware.intValue()), Netware);
    typeMapping.put(new Integer(Mac.intValue()), Mac);
    typeMapping.put(new Integer(IBM_I.intValue()), IBM_I);
    typeMapping.put(new Integer(OPEN_VMS.intValue()), OPEN_VMS);
  }

  /**
   * Stays null until initAvailableAppTypes first loads it; getAvailableAppTypes returns this same
   * shared list.
   */
  public static ArrayList<IdNameItem> supportedAppTypes = null;

  private String name;
  private int intValue;
  private int appType;
  private String separator;
  private boolean caseSensitive;

  public FileSystemType(String name, int intValue, int appType, String separator, boolean caseSensitive) {
    this.name = name;
    this.intValue = intValue;
    this.appType = appType;
    this.separator = separator;
    this.caseSensitive = caseSensitive;
  }

  public int intValue() {
    return intValue;
  }

  public String toString() {
    return this.name;
  }

  public String getSeparator() {
    return separator;
  }

  public boolean isCaseSensitive() {
    return caseSensitive;
  }

  public int getRepresentativeAppType() {
    return appType;
  }

  /**
   * Only the six registered ids resolve; any other id, including group 1 from
   * getGroupTypeForAppId, gets null from the map lookup.
   */
  public static FileSystemType fromInt(int id) {
    return (FileSystemType) typeMapping.get(new Integer(id));
  }

  /**
   * Returns a new instance, so it is never the same reference as a predefined constant even when
   * its intValue matches one.
   */
  public static FileSystemType getFileSystemAppType(IContext context, int appId) {
    return new FileSystemType(getAppTypeName(context, appId), getGroupTypeForAppId(appId), appId, getSeparator(appId), isCaseSensitive(appId));
  }

  public static FileSystemType getFileSystemAppType(int appId, String appTypeName) {
    return new FileSystemType(appTypeName, getGroupTypeForAppId(appId), appId, getSeparator(appId), isCaseSensitive(appId));
  }

  /**
   * Loads the cache of available app type ids and names on first use.
   */
  public static void initAvailableAppTypes(IContext context) {
    if (supportedAppTypes == null) {
      supportedAppTypes = TemplateMessanger.getAvailableTypes(context, 1);
    }
  }

  public static ArrayList<IdNameItem> getAvailableAppTypes(IContext context) {
    initAvailableAppTypes(context);
    return supportedAppTypes;
  }

  /**
   * The first item with a matching id wins; if none matches, the empty string is returned instead
   * of null.
   */
  public static String getAppTypeName(IContext context, int appId) {
    initAvailableAppTypes(context);
    for (int i = 0; i < supportedAppTypes.size(); i++) {
      IdNameItem item = (IdNameItem) supportedAppTypes.get(i);
      if (item.getId() == appId)
        return item.getName();
    }

    return UTF8String.emptyString;
  }

  public static String getSeparator(int appId) {
    String sep = "\\";
    if (GUIMessage.isUnixFileSystem(appId)) {
      sep = "/";
    }
    return sep;
  }

  /**
   * Uses the same GUIMessage test as getSeparator, so a case-sensitive result always goes with the
   * "/" separator.
   */
  public static boolean isCaseSensitive(int appId) {
    boolean flag = false;
    if (GUIMessage.isUnixFileSystem(appId)) {
      flag = true;
    }
    return flag;
  }

  /**
   * The checks run in order and the first match wins: 38 gives IBM_I (5) before any other test,
   * then Windows (2), Unix (3) and Netware (7). Anything else stays 1, which has no registered
   * constant.
   */
  public static int getGroupTypeForAppId(int appId) {
    int type = 1;
    if (appId == 38) { // IBM iSeries
      type = FileSystemType.IBM_I.intValue();
    } else if (GUIMessage.isW2KFileSystemAppType(appId)) {
      type = FileSystemType.Windows.intValue();
    } else if (GUIMessage.isUnixFileSystem(appId)) {
      type = FileSystemType.Unix.intValue();
    } else if (GUIMessage.isNetwareOrLinuxOesFileSystem(appId)) {
      type = FileSystemType.Netware.intValue();
    }
    return type;
  }
} // FileSystemType
