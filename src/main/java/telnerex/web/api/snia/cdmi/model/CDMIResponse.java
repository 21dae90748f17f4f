package telnerex.web.api.snia.cdmi.model;

import jakarta.ws.rs.core.MultivaluedHashMap;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.StreamingOutput;

/**
 * What a CDMI operation answers: the HTTP status, the object (as JSON) or a file's data to stream,
 * and the headers to add.
 */
public class CDMIResponse {

    private int statusCode;
    private CDMIObject cdmiObject;
    private StreamingOutput fileDataStreamingOutput;
    private final MultivaluedMap<String, String> headers = new MultivaluedHashMap<String, String>();

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public CDMIObject getCdmiObject() {
        return cdmiObject;
    }

    public void setCdmiObject(CDMIObject cdmiObject) {
        this.cdmiObject = cdmiObject;
    }

    public StreamingOutput getFileDataStreamingOutput() {
        return fileDataStreamingOutput;
    }

    public void setFileDataStreamingOutput(StreamingOutput fileDataStreamingOutput) {
        this.fileDataStreamingOutput = fileDataStreamingOutput;
    }

    public MultivaluedMap<String, String> getHeaders() {
        return headers;
    }
}
