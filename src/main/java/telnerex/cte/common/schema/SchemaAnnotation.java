/*
 * Wraps an XML Schema annotation element and keeps its two children at hand, an appinfo block held
 * through ApplicationInfo and a documentation element, so the getters and setters always work on
 * nodes that exist in the tree.
 */
package telnerex.cte.common.schema;

import org.jdom2.Element;
import org.jdom2.Namespace;

public class SchemaAnnotation {
    private Element annotationElement;    
    private ApplicationInfo appInfo;    
    private Element documentationElement;

    /**
     * Builds a fresh annotation in the given namespace with appinfo as the first child and
     * documentation as the second.
     */
    protected SchemaAnnotation(Namespace ns) {
        annotationElement = new Element(SchemaCommons.ANNOTATION, ns);
        appInfo = new ApplicationInfo(ns);
        annotationElement.addContent(appInfo.getElement());
        documentationElement = new Element(SchemaCommons.DOCUMENTATION, ns);
        annotationElement.addContent(documentationElement);
    }
    
    /**
     * Wraps a parsed annotation; a missing appinfo or documentation child is created in the
     * annotation's own namespace and appended, so the wrapped element is changed in place.
     */
    protected SchemaAnnotation(Element element) {
        this.annotationElement = element; 
        
        Element apElement = annotationElement.getChild(SchemaCommons.APPINFO, annotationElement.getNamespace());
        if(apElement == null) {
            this.appInfo = new ApplicationInfo(annotationElement.getNamespace());
            annotationElement.addContent(appInfo.getElement());
        }
        else {
            this.appInfo = new ApplicationInfo(apElement);
        }
        
        this.documentationElement = annotationElement.getChild(SchemaCommons.DOCUMENTATION, annotationElement.getNamespace());
        if(documentationElement == null) {
            documentationElement = new Element(SchemaCommons.DOCUMENTATION, annotationElement.getNamespace());
            annotationElement.addContent(documentationElement);
        }
    }
    
    public ApplicationInfo getAppInfo() {
        return appInfo;
    }
    
    public String getDocumentation() {
        return documentationElement.getText();
    }
    
    /**
     * Replaces all existing text content of the documentation element.
     */
    public void setDocumentation(String documentation) {
        documentationElement.setText(documentation);
    }    
    
    protected Element getElement() {
        return annotationElement;
    }
}
