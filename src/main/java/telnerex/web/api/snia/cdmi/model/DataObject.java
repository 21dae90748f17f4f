/*
 * Carries a CDMI data object's value, MIME type, value range and transfer encoding as plain string
 * properties. fromJSON builds an instance from JSON text with Jackson, which fills these
 * properties through the public setters. The object type has no setter and always reports the
 * data-object media type.
 */
package telnerex.web.api.snia.cdmi.model;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class DataObject extends CDMIObject {

    protected String valuerange;
    protected String mimetype;
    protected String value;
    /**
     * The field is final and set here, so every instance reports the same media type.
     */
    protected final String objectType = "application/cdmi-object";
    protected String valuetransferencoding;

    public String getValuerange() {
        return valuerange;
    }

    public void setValuerange(String valuerange) {
        this.valuerange = valuerange;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getMimetype() {
        return mimetype;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValuetransferencoding() {
        return valuetransferencoding;
    }

    public void setValuetransferencoding(String valuetransferencoding) {
        this.valuetransferencoding = valuetransferencoding;
    }

    public static DataObject fromJSON(String jsonString)
            throws JsonParseException, JsonMappingException, IOException {

        // Each call builds a new mapper with default settings, and malformed or unmappable JSON
        // raises the declared exceptions instead of returning null.
        ObjectMapper mapper = new ObjectMapper();

        DataObject dataObject = mapper.readValue(jsonString, DataObject.class);

        return dataObject;
    }

}
