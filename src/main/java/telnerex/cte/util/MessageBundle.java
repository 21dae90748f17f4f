package telnerex.cte.util;

import telnerex.cte.common.xml.EncoderUtil;

import java.io.RandomAccessFile;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 * The <code>MessageBundle</code> provides convenience methods for getting localized strings.
 * </p>
 *
 * Example,
 *
 *	//this is for non-field strings
 *   //getString(String key)
 *   //Example:
 *   MessageBundle msg = MessageBundle.getBundle("telnerex.cte.models");
 *   String str = msg.getString("MSG_INSTRUCTION123");
 *
 */

public class MessageBundle
{
    ResourceBundle rb = null;
    private boolean oldscheduler;
    private static final String BUNDLE_PATH = "$BUNDLE_LOCATION";
    public static boolean debugging = false;
    private String classNameOfFields;

    public MessageBundle(ResourceBundle rb, String classNameOfFields)
    {
        this(rb, classNameOfFields, false);
    }

    public MessageBundle(ResourceBundle rb,String classNameOfFields,boolean oldscheduler)
    {
        this.rb = rb;
        this.classNameOfFields = classNameOfFields;
        this.oldscheduler=oldscheduler;
    }

    /**
     * Returns the string corresponding to the given key.
     * This should be used only for keys other than of Field type.
     *
     * @param key  The name of the resource.
     * @return the translated string if found, else the key enclosed in '#'.
     */
    public String getString(String key){
        try{
            return EnumUtil.getLocaleString(key, rb.getBaseBundleName());
        }catch(Exception e){
            return "#" + key + "#";
        }
    }

    /**
     * Returns the string corresponding to the given key.
     * This should be used for strings corresponding to Field type.
     *
     * @param key  The name of the resource.
     * @return the translated string if found, else the full lookup key.
     */
    public String getString(StringCategory category, String key){

        // Field keys take the form class.key.category, built from the simple name set in
        // getBundle.
        String lookup = classNameOfFields + "." + key + "." + category;
        try {
            return EnumUtil.getLocaleString(lookup, rb.getBaseBundleName());
        } catch (MissingResourceException e) {
            // Only when debugging, the missing key is prompted for and appended to the bundle
            // source file under the workspace property.
            if (debugging) {
                // if debugging then add the missing key to the resource file.
                String beanProperty = System.getProperty("workspace") +
                        "/vaultcxGui/Source/Gui/client" + rb.getString(BUNDLE_PATH);
                try {
                    //Open the bundle file and add this entry.
                    RandomAccessFile file = new RandomAccessFile(beanProperty,
                            "rw");
                    System.out.println(lookup);
                    String text = JOptionPane.showInputDialog("Missing string for key "
                                    + lookup + ". Please input the display string",
                            EncoderUtil.getDisplayableText(key, category));
                    // A cancelled or empty dialog leaves the file unchanged and returns the lookup
                    // key.
                    if (text == null || text.equals("")) {
                        file.close();
                        return lookup;
                    }
                    file.seek(file.length());
                    file.write(("\n" + lookup + "=" + text).getBytes());
                    file.close();
                    return text;
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            return lookup;
        }

    }


    public static MessageBundle getBundle(String classNameOfFields, boolean oldscheduler){

        if(oldscheduler)
        {

          // The old scheduler has a single fixed bundle; other names return null.
          if(classNameOfFields.contains("TMMsg") || classNameOfFields.contains("schedule")) {
             return new MessageBundle(ResourceBundle.
                                               getBundle("telnerex.schedule.MessageBundle"), classNameOfFields, oldscheduler);
          }
          else
              return null;
        }
        else
        {
        int dotPos = classNameOfFields.indexOf(".");
        // "a.b.Fields" loads bundle "a.b.MessageBundle" with field class "Fields"; a name without
        // a dot, or starting with one, gives null.
        if(dotPos > 0) {

            String bundlePath = classNameOfFields.substring(0, classNameOfFields.lastIndexOf(".")) + ".MessageBundle";
            String packageName = classNameOfFields.substring(classNameOfFields.lastIndexOf(".")+1);
            return new MessageBundle(ResourceBundle.getBundle(bundlePath), packageName,oldscheduler);
        }else
            return null;
        }
    }

    public static MessageBundle getBundle(String classNameOfFields){
       return (getBundle(classNameOfFields, false));
    }
}
