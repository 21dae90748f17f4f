/*
 * Holds the console's process-wide brand state in static fields: a major type, a mini type, an
 * express flag, and an effective type that the brand predicates and OemResourceContainer read. The
 * setters accept only codes listed in isOemBrandPresent and ignore any other code without error.
 * Each accepted major or mini type becomes the effective type and discards the cached
 * OemResourceContainer, so the container is rebuilt for that brand. Call order therefore matters:
 * the last accepted setOemType or setOemMiniType call decides the effective type.
 */
package telnerex.oem;

import telnerex.CX;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;

public class OEMType {
  /**
   * Default OEM type
   */
  public static final int FULL_FEATURED = 1;
  /**
   * Major brand code; it starts at 1 and is changed only by setOemType.
   */
  private static int oemType = FULL_FEATURED;

  private static boolean isExpressOem = false;

  /**
   * Mini OEM type, i.e. mini brands
   */
  public static final int OEM_MINI_TYPE_DEFAULT = 0;
  private static int oemMiniType = OEM_MINI_TYPE_DEFAULT;
  /**
   * Brand used by the effective-type predicates; it copies oemType at class load and is then
   * overwritten by whichever setter ran last.
   */
  private static int effectiveOEMType = oemType;
  public static final int IMAGE_ARCHIVING_OEM_MINI_TYPE = 107;

  private OEMType() {

  }

  public static synchronized void setOemType(int type) {
    // Unlisted codes are dropped, e.g. setOemType(2) leaves both oemType and effectiveOEMType
    // unchanged.
    if (isOemBrandPresent(type)) {
      oemType = type;
      setEffectiveOEMType(oemType);
    }
  }

  public static synchronized int getOemType() {
    return oemType;
  }

  public static boolean isEnterpriseOem() {
    return (!isExpressOem);
  }

  public static boolean isExpressOem() {
    return isExpressOem(true);
  }

  public static boolean isExpressOem(boolean checkRestriction) {
    if (checkRestriction) {
      // The restricted check needs both the stored flag and restrictToExpressOem; isEnterpriseOem
      // ignores the latter and negates only the flag.
      return isExpressOem && CX.ConsoleParams.restrictToExpressOem;
    } else {
      return isExpressOem;
    }
  }

  public static void setExpressOem(boolean isExpressOem_) {
    isExpressOem = isExpressOem_;
  }

  public static boolean isHDSOem() {
    // Compares the major type, not the effective one, so a mini type set later does not change
    // this result.
    return oemType == OemTypes.HDS.getType();
  }

  public static boolean isTelneRexOem() {
    return oemType == OemTypes.FullFeatured.getType();
  }

  /**
   * Returns true if the OEM brand is present in the console
   */
  public static boolean isOemBrandPresent(int type) {
    switch (type) {
      case 1:
      case 14:
      case 15:
      case 16:
      case 101:
      case 105:
      case 106:
      case 107:
      case 108:
      case 110:
      case 111:
      case 112:
      case 113:
      case 114:
      case 115:
      case 118:
      case 119:
        return true;
      default:
        return false;
    }
  }

  public static boolean isSimpanaExpress() {
    switch (oemType) {
      case 16:
        return true;
      default:
        return false;
    }
  }

  public static boolean isLittleQOem() {
    return (isExpressOem());
  }

  public static boolean isDellNonClassicOem() {
    return (isExpressOem(false));
  }

  public static int getOemMiniType() {
    return oemMiniType;
  }

  private static boolean isBullOem() {
    return oemType == OemTypes.Bull.getType();
  }

  public static void setOemMiniType(int miniType) {
    // Example: after setOemMiniType(107) the effective type is 107 and isArchiverMiniOemType is
    // true; a later setOemType(1) makes it 1 again while getOemMiniType still returns 107.
    if (isOemBrandPresent(miniType)) {
      oemMiniType = miniType;
      if (miniType != OEM_MINI_TYPE_DEFAULT) {
        setEffectiveOEMType(oemMiniType);
      }
    }
  }

  public static synchronized int getEffectiveOEMType() {
    return effectiveOEMType;
  }

  public static synchronized boolean isNetAppOemType() {
    return (effectiveOEMType == 105);
  }

  public static synchronized boolean isvPodOemType() {
    return (effectiveOEMType == 106);
  }

  public static synchronized boolean isIntelliSnapOem() {
    return (effectiveOEMType == 108);
  }

  public static synchronized boolean isFujitsuOem() {
    return (effectiveOEMType == 110);
  }

  public static synchronized boolean isIntelliSnapforNetAppOem() {
    return (effectiveOEMType == 115);
  }

  public static synchronized boolean isZealOem() {
    return (effectiveOEMType == 118);
  }

  public static synchronized boolean isMetallicOem() {
    return (effectiveOEMType == 119);
  }

  public static synchronized void setEffectiveOEMType(int effectiveOEMType_) {
    effectiveOEMType = effectiveOEMType_;
    System.out.println("OEMType.setEffectiveOEMType=" + effectiveOEMType);
    // Dropping the singleton makes the next OemResourceContainer.getInstance() build a container
    // for the new effective type; otherwise the old brand's guiType would stay in use.
    OemResourceContainer.resetInstance();
  }

  
  /**
   * 
   * @return https or http URL to the Partial_success document.
   */
  public static String getPartialSuccessUrl() {
    String url = null;
    String relativePath = "english_us/features/completed_with_errors/backup.htm";

    final String defaultDocumentationURL = CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).defaultDocumentationURL;

    // Keeps everything up to and including the last slash, e.g. a/b/index.htm gives a/b/, to which
    // the relative path is then appended; with no slash after the first character, the whole URL
    // is used as the prefix.
    int lastIndexOf = defaultDocumentationURL.lastIndexOf("/");
    String protocolSpecificUrl = null;
    if (lastIndexOf > 0) {
      protocolSpecificUrl = defaultDocumentationURL.substring(0, lastIndexOf + 1);
    } else {
      protocolSpecificUrl = defaultDocumentationURL;
    }
    // An empty documentation URL yields null instead of a bare relative path.
    if (protocolSpecificUrl.length() > 0) {
      url = protocolSpecificUrl + relativePath;
    }
    return url;
  }

  public static synchronized boolean isArchiverMiniOemType() {
    return (effectiveOEMType == IMAGE_ARCHIVING_OEM_MINI_TYPE);
  }
}
