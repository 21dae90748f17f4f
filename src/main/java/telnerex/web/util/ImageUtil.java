/*
 * Maps a file type key to an image URL. A classpath properties file of key-to-relative-path
 * entries is loaded lazily and kept in a static field. Lookups try the given type, then a fallback
 * type, then a built-in file icon. The result is prefixed with the web application's context path
 * and a subsystem folder.
 */
package telnerex.web.util;

import telnerex.web.core.RequestContext;

import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImageUtil
{
    public static final String FILETYPES_PROPS_FILE = "fileTypeImages.properties";

    public static final String FILETYPE_FILE = "_FILE";

    public static final String FILETYPE_FOLDER = "_FOLDER";

    public static final String FILETYPE_LAPTOP = "_LAPTOP";

    private static final String DEFAULT_FILE_IMAGE_PATH = "filelogos/file.gif";

    private static Logger logger =
            LoggerFactory.getLogger(ImageUtil.class);

    private static Properties fileTypeProps;

    private static final Properties getFileTypesProperties()
    {
        if(fileTypeProps != null) {
            return fileTypeProps;
        }
        //load from config file...
        synchronized(ImageUtil.class) {
            logger.debug("Loading file type image map from " + FILETYPES_PROPS_FILE);
            Properties props = new Properties();
            try {
                // A missing resource gives a null stream, which load rejects. That failure and any
                // read error are logged and return null without caching, so the next call tries to
                // load again.
                props.load(ImageUtil.class.getClassLoader().getResourceAsStream(FILETYPES_PROPS_FILE));
            }
            catch (Exception e) {
                logger.error("Failed to load file type image map", e);
                return null;
            }
            fileTypeProps = props;
        }
        return fileTypeProps;
    }

    public static final String getFileTypeImagePath(String fileType, String subSystemBaseFolderName, String defaultFileType)
    {
        String relPath = null;
        Properties ftProps = getFileTypesProperties();
        if(ftProps != null) {
            relPath = ftProps.getProperty(fileType);
            if(relPath == null) {
                relPath = ftProps.getProperty(defaultFileType);
            }
        }
        if(relPath == null) {
            relPath = DEFAULT_FILE_IMAGE_PATH;
        }
        // For example, a context path of /app, folder common and an entry of x.gif give
        // /app/common/img/x.gif.
        return RequestContext.getServletContext().getContextPath()+"/"+subSystemBaseFolderName+"/img/" + relPath;
    }

    public static final String getFileTypeImagePath(String fileType)
    {
        return getFileTypeImagePath(fileType, "common", FILETYPE_FILE);
    }

    private ImageUtil() { }

}
