package telnerex.web.api.snia.cdmi.model;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A CDMI container: the names of its children and the range of them that a reply lists. */
public class Container extends CDMIObject {

    protected final String objectType = "application/cdmi-container";
    protected String childrenrange;
    protected List<String> children = new ArrayList<String>();

    public String getObjectType() {
        return objectType;
    }

    public String getChildrenrange() {
        return childrenrange;
    }

    public void setChildrenrange(String childrenrange) {
        this.childrenrange = childrenrange;
    }

    public List<String> getChildren() {
        return children;
    }

    public void setChildren(List<String> children) {
        this.children = children;
    }

    /** A container from its JSON (as a client sends it to create one). */
    public static Container fromJSON(String jsonString) throws IOException {
        return new ObjectMapper().readValue(jsonString, Container.class);
    }
}
