package telnerex.sys;

import telnerex.cte.util.Logger;
import telnerex.oem.OEMType;

import java.net.URL;
import java.util.HashSet;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;

public class ResourceManager {
  private static ResourceManager instance = new ResourceManager();

  /**
   * Loaded once, when the class initialises; if the bundle or the oem.text or oem.images keys are
   * missing, class initialisation fails.
   */
  private ResourceBundle oemMapping = ResourceBundle.getBundle("telnerex.sys.oem-res-map");
  private HashSet oemResources;
  private HashSet oemImages;

  private ResourceManager() {
    String oemText = oemMapping.getString("oem.text");
    String oemImageList = oemMapping.getString("oem.images");

    oemResources = new HashSet();
    oemImages = new HashSet();

    // The two sets hold the names that have an OEM-specific variant; any name not in them always
    // resolves from the default "0" directory.
    init(oemResources, oemText);
    init(oemImages, oemImageList);
  }

  // Adds each whitespace-separated token of the text to the given set
  private void init(Set set, String text) {
    StringTokenizer tokenizer = new StringTokenizer(text);
    while (tokenizer.hasMoreTokens()) {
      set.add(tokenizer.nextToken());
    }
  }

  public static ResourceManager getInstance() {
    return instance;
  }

  private String getImageDir(boolean useOem) {
    // Keys in the mapping bundle have the form "<oemType>.images" or "<oemType>.text"; the default
    // directory is always looked up under the prefix "0".
    String prefix = useOem ? ("" + OEMType.getEffectiveOEMType()) : "0";
    return oemMapping.getString(prefix + ".images");
  }

  private String getResBundleDir(boolean useOem) {
    String prefix = useOem ? ("" + OEMType.getEffectiveOEMType()) : "0";
    return oemMapping.getString(prefix + ".text");
  }

  /**
   * getBundle returns a Resource bundle corresponding to the <tt>source</tt>.
   * If an OEM specialization is found in <tt>oem-res-map</tt> bundle we
   * try to load from OEM directory.
   */
  public ResourceBundle getBundle(String source) {
    String resourceName = buildResName(getResBundleDir(oemResources.contains(source)), source);
    try {
      ResourceBundle bundle = ResourceBundle.getBundle(resourceName);
      return bundle;
    } catch (MissingResourceException e) {
      Object[] msg = {e};
      Logger.instance().println(msg);      
      // Retries from the default directory; a MissingResourceException thrown here is not caught
      // and reaches the caller.
      ResourceBundle bundle = ResourceBundle.getBundle(buildResName(getResBundleDir(false), source));
      return bundle;
    }
  }

  /**
   * findImage locates the specified icon in the OEM image directory, falling
   * back to the default image directory.
   * 
   * @param name
   *            icon name to be returned.
   * @return Url for the icon. Url can be used to new ImageIcon(url) or
   *         createImage().
   */
  public URL findImage(String name) {
    String iconName = buildImageName(getImageDir(oemImages.contains(name)), name);
    URL url = getClass().getClassLoader().getResource(iconName);
    if (url == null) {
      // Maybe the specified icon was not present in OEM folder, consult
      // default location.
      iconName = buildImageName(getImageDir(false), name);
      url = getClass().getClassLoader().getResource(iconName);
    }
    // Null when the image is in neither the OEM directory nor the default one.
    return url;
  }

  /**
   * An empty directory gives just the bare name; otherwise the result is "dir.name", in bundle
   * dotted form.
   */
  private String buildResName(String dir, String name) {
    StringBuffer buf = new StringBuffer();
    if (dir.length() > 0) {
      buf.append(dir);
      buf.append(".");
    }
    buf.append(name);
    return buf.toString();
  }

  private String buildImageName(String dir, String name) {
    StringBuffer buf = new StringBuffer();
    if (dir.length() > 0) {
      buf.append(dir);
    }
    // An empty directory gives "/name", with a leading slash added.
    if (!dir.endsWith("/")) {
      buf.append("/");
    }
    buf.append(name);
    return buf.toString();
  }
}
