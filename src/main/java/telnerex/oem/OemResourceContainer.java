/*
 * Supplies brand-specific images and texts for the console. A single shared instance is created
 * lazily with a gui type, by default OEMType's effective type, and it is kept until resetInstance
 * clears it; OEMType calls resetInstance on every effective-type change. Text getters look up
 * message keys for that gui type through RuntimeContext, and some of them fill placeholders with
 * MessageFormat. findImage resolves image files on the class path by falling back through brand
 * folders to a base folder.
 */
package telnerex.oem;

import telnerex.cte.util.Logger;
import telnerex.ida.common.Utils;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.net.URL;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Set;

public class OemResourceContainer {

  private static final String BASE_OEM_FOLDER = "OEM";

  /**
   * Only these names are searched in brand folders by findImage; any other name goes straight to
   * the base images directory.
   */
  private final static String[] OEM_IMAGES = { "AboutTopLogo.png", "splash.gif", "galaxy.GIF",
      "commcell.png", "commcell16.png", "quinetix_gui_bar.png", "simpana.png", "simpana32.png",
      "login2Top.GIF" };

  private Set<String> oemImagesSet = null;
  
  public static final String HDS_GENERIC_ENABLER_NAME =OemStringBank.Hitachi_snapshot.getI18n();

  /**
   * Brand id for message lookups and for the first image folder; it stays 0 for objects made with
   * the protected constructor.
   */
  private int guiType;

  protected OemResourceContainer() {
  }

  private OemResourceContainer(int guiType) {
    this.guiType = guiType;
  }

  private static OemResourceContainer instance;

  public static synchronized OemResourceContainer getInstance(int guiType) {
    // Once the instance is built, it is returned as is and the guiType argument is ignored until
    // resetInstance runs.
    if (instance == null) {

      instance = new OemResourceContainer(guiType);
      System.out.println("OemResourceContainer.getInstance(): guiType=" + guiType);
    }
    return instance;
  }

  public static synchronized void resetInstance() {
    instance = null;
  }

  public static OemResourceContainer getInstance() {
    return getInstance(OEMType.getEffectiveOEMType());
  }

  public URL findImage(final String imageName) {
    Set<String> oemImagesSet = getOemImagesSet();
    String msg;
    String oemImageName="";
    URL imageURL = null;
    // Lookup order for a listed name, e.g. guiType 107, major type 1 and splash.gif:
    // OEM/107/images, then OEM/1/images because 1 differs from 107, then OEM/1/images again as the
    // default brand, and finally images.
    if (oemImagesSet.contains(imageName)) {
      oemImageName = buildImageName(getOemImagesDirectory(), imageName);
      imageURL = getClass().getClassLoader().getResource(oemImageName);

      if (imageURL == null) {
        msg = "Image not found in Mini Brand OEM: " + oemImageName;
        Logger.instance().println(Logger.FINER, new Object[] { msg });
        // When guiType equals the major type, this step would repeat the folder just tried, so it
        // is skipped.
        if (OEMType.getOemType() != guiType) {
          oemImageName = buildImageName(getFullOemImagesDirectory(), imageName);
          imageURL = getClass().getClassLoader().getResource(oemImageName);
        }
      }
      if (imageURL == null) {
        msg = "Image not found in Major Brand OEM: " + oemImageName;
        Logger.instance().println(Logger.FINER, new Object[] { msg });
        oemImageName = buildImageName(getDefaultTelnerexOemImagesDirectory(), imageName);
        imageURL = getClass().getClassLoader().getResource(oemImageName);
      }
    }
    // Also reached for unlisted names, whose log message shows an empty name because oemImageName
    // is still blank.
    if (imageURL == null) {
      msg = "Image not found in OEM Images: " + oemImageName;
      Logger.instance().println(Logger.FINER, new Object[] { msg });
      // Not in OEM look in base image directory
      oemImageName = buildImageName(getDefaultImagesDirectory(), imageName);
      imageURL = getClass().getClassLoader().getResource(oemImageName);
    }
    if (imageURL == null) {
      msg = "Image not found: " + imageName;
      Logger.instance().println(Logger.FINER, new Object[] { msg });
    }
    return imageURL;
  }

  public String getDefaultImagesDirectory() {
    return "images";
  }

  /**
   * Builds the set on first use; later calls find it non-null and leave it unchanged.
   */
  private synchronized void initOemImagesSet() {
    if (oemImagesSet == null) {
      oemImagesSet = new HashSet<String>();
      for (int i = 0; i < OEM_IMAGES.length; i++) {
        oemImagesSet.add(OEM_IMAGES[i]);
      }
    }
  }

  public Set<String> getOemImagesSet() {
    initOemImagesSet();
    return oemImagesSet;
  }

  private String buildImageName(final String path, final String fileName) {

    StringBuffer imageName = new StringBuffer();

    // Adds a slash only when the path lacks one, e.g. images plus a.png gives images/a.png, and
    // images/ gives the same; an empty path gives /a.png.
    if (path.length() > 0) {
      imageName.append(path);
    }
    if (path.endsWith("/") == false) {
      imageName.append("/");
    }
    imageName.append(fileName);

    return imageName.toString();
  }

  public String getAboutDialogTitle() {
    return RuntimeContext.getMessageByOemId(guiType, "OEM.AboutDialog.title");
  }

  public String getFullOemImagesDirectory() {
    return BASE_OEM_FOLDER + "/" + OEMType.getOemType() + "/images";
  }

  public String getOemImagesDirectory() {
    return BASE_OEM_FOLDER + "/" + guiType + "/images";
  }
  /**
   * Returns the default OEM images directory.
   */
  public String getDefaultTelnerexOemImagesDirectory() {
     // Folder of brand 1, the last brand folder findImage tries before the base images directory.
     return BASE_OEM_FOLDER+"/"+1+"/images";
   
  }

  public String getAboutDialogInfoString() {
    // The message's {0} is replaced with getMainAdvURL().
    return MessageFormat.format(RuntimeContext.getMessageByOemId(guiType,
        "OEM.AboutDialog.info"), new Object[] { getMainAdvURL() });
  }

  public String getAboutDialogWarningString() {
    return RuntimeContext.getMessageByOemId(guiType, "OEM.AboutDialog.warning");
  }

  public String getLicenseUpdateInfoString() {
    return RuntimeContext.getMessageByOemId(guiType, "OEM.LicenseUpdate.msg");
  }

  public String getRegistrationAndOrderingString() {
    return RuntimeContext.getMessageByOemId(guiType, "OEM.LicenseUpdate.msg");
  }

  public String getRegistrationAndOrderingMsg() {
    return RuntimeContext.getMessageByOemId(guiType, "OEM.LicenseUpdate.msgLabel");
  }

  public String getRegistrationAndOrderingURL() {

    return RuntimeContext.getMessageByOemId(guiType, "OEM.LicenseUpdate.URLLink");
  }

  public String getRegistrationAndOrderingDisplayURL() {

    return RuntimeContext.getMessageByOemId(guiType, "OEM.LicenseUpdate.displayURL");
  }

  public String getAboutDialogPatentWarning() {

    return RuntimeContext.getMessageByOemId(guiType, "OEM.AboutDialog.patentsWarning");
  }

  public String getMainAdvURL() {
    // No separator is added between the message value and the guid= parameter.
    String url = RuntimeContext.getMessageByOemId(guiType, "OEM.MaintenanceAdvantage.url")
        + getEncodedMACredentials();
    return url;
  }

  public String getHowToBuyURL() {
    String url = RuntimeContext.getMessageByOemId(guiType, "OEM.HowToBuy.url");
    // {0} receives getCommserveGUID() and {1} receives getCommserveIPAdress().
    return MessageFormat.format(url, RuntimeContext.getCommserveGUID(), RuntimeContext
        .getCommserveIPAdress());
  }

  public String getLicenseIPAddressMSG() {
    return MessageFormat.format(RuntimeContext.getMessageByOemId(guiType,
        "OEM.LicenseIPAddress.msg"), RuntimeContext.getCommserveIPAdress());
  }

  public static String getEncodedMACredentials() {

    String maintAdvUserName = CommCellRuntimeContext.instance(
        RuntimeContext.instance().getMasterCSContext()).getMaintAdvUserName();
    String maintAdvPassword = CommCellRuntimeContext.instance(
        RuntimeContext.instance().getMasterCSContext()).getMaintAdvPassword();

    // No user name configured: send empty credentials
    if (maintAdvUserName == null || "".equals(maintAdvUserName.trim())) {
      maintAdvUserName = "";
      maintAdvPassword = "";
    }

    // Each field is followed by a backtick before encoding, e.g. user u and password p give
    // Utils.encode("u`p`"); the result is prefixed with guid=.
    String encodedMACredentials = Utils.encode(maintAdvUserName + "`" + maintAdvPassword + "`");
    return "guid=" + encodedMACredentials;
  }

}
