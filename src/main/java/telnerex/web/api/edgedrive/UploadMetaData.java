/*
 * Attaches custom name/value properties to an existing drive file. Values are collected in memory
 * with putMetaData. sendToServer first resolves the file's path GUID through an ObjectInfo
 * request, then posts the properties as XML to that file's properties URL. A failure at either
 * step is logged and reported as false.
 */
package telnerex.web.api.edgedrive;

import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.App.CustomProperties;
import telnerex.msgs.web.App.NameValueMap;
import telnerex.web.api.edgedrive.base.Request;
import telnerex.web.api.edgedrive.base.RequestContext;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UploadMetaData extends Request {
    private static final Logger LOG = LoggerFactory.getLogger(UploadMetaData.class);

    private final CustomProperties properties = new CustomProperties();
    private String fullPath;
    public UploadMetaData(RequestContext context, String fullPath) {
        super(context);
        this.fullPath = fullPath;
    }

    /**
     * Appends without checking for an existing name, so repeated keys produce several entries.
     */
    public void putMetaData(String key, String value) {
        List<NameValueMap> list = properties.getCustomProps().getNameValues();
        NameValueMap map = new NameValueMap();
        map.setName(key);
        map.setValue(value);
        list.add(map);
    }

    /**
     * Linear search that returns the first entry with this name, so the earliest added value wins;
     * returns null when nothing matches.
     */
    public String getMetaData(String key) {
        List<NameValueMap> list = properties.getCustomProps().getNameValues();
        for(NameValueMap map : list) {
            if(map.getName().equals(key)) {
                return map.getValue();
            }
        }

        return null;
    }

    @Override
    public final boolean sendToServer() {
        try {
            setPayloadObject(XMLEncoder.encode(properties));

            // Resolves the GUID with a new request on every send rather than through the context's
            // path cache.
            ObjectInfo info = new ObjectInfo(context, fullPath);
            if(info.sendToServer()){
                setUrl("drive/file/" + info.getPathGUID() + "/properties");
                if (super.sendToServer()) {
                    return true;
                }

                LOG.error("Failed to upload metadata for " + fullPath);
            }else{
                LOG.error("Failed to get Object Info for " + fullPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
