/*
 * Pretty-prints an XML string with JDOM. formatXml parses the string without loading external
 * entities and writes the root element back out, indented two spaces per level. The
 * printAttributes override sorts attributes by name ignoring case. On elements with more
 * attributes than nbInlineAttribs, it puts each attribute on its own line, indented one level per
 * element depth.
 */
package telnerex.cte.workflow.utils;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class XMLFormatter extends XMLOutputter {

  public static String formatXml(String xml) throws Exception{
    SAXBuilder builder = new SAXBuilder();
    // External entities are turned off and the resolver returns empty input, so DOCTYPE references
    // load nothing.
    builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
    builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    builder.setEntityResolver(new EntityResolver() {
      public InputSource resolveEntity(String publicId, String systemId) {
        return new InputSource(new StringReader(""));
      }
    });
    Document dom = builder.build(new StringReader(xml));
    // A null namespace matches every attribute, and 1 means any element with two or more
    // attributes gets one attribute per line.
    XMLFormatter outputter = new XMLFormatter(null, 1);
    Format format = outputter.getFormat();
    format.setIndent("  ");
    format.setLineSeparator(System.getProperty("line.separator"));
    outputter.setFormat(format);
    StringWriter writer = new StringWriter();
    // Only the root element is written, so the result carries no XML declaration.
    outputter.output(dom.getRootElement(), writer);
    writer.close();
    return writer.toString();
  }
  
  private String namespace = null;
  private int nbInlineAttribs;
  
  public XMLFormatter(String namespace, int nbInlineAttribs){
    this.namespace = namespace;
    this.nbInlineAttribs = nbInlineAttribs;
  }
  
  /**
   * Counts the element and its ancestors: the root gives 1 and its child 2, so a child's
   * attributes get two indents, which is four spaces with formatXml's setting.
   */
  private static int elementDepth(Element element){
    int result = 0;
    while(element != null){
      result++;
      element = element.getParentElement();
    }
    return result;
  }
  
  @Override
  /**
   * This method printAttributes orders the attribute nodes by name, ignoring case, and prints each on its own line
   * when it matches the namespace and the element has more than nbInlineAttribs attributes.
   */
  protected void printAttributes(Writer writer, List attribs, Element parent, NamespaceStack ns) throws IOException{
    // The copies keep only name and value, so each copy is in no namespace, and sorting them
    // leaves the caller's list unchanged.
    List<Attribute> newattribs = new ArrayList<Attribute>();
    for(Object o : attribs){
      Attribute u = (Attribute)o;
      Attribute a = new Attribute(u.getName(), u.getValue());
      newattribs.add(a);
    }

    Collections.sort(newattribs, new Comparator<Attribute>() {
      public int compare(Attribute o1, Attribute o2) {
        // case-insensitive ordering by attribute name
        return o1.getName().compareToIgnoreCase(o2.getName());
      }
    });
    for(int i=0 ; i<newattribs.size() ; i++){
      Attribute attrib = newattribs.get(i);
      if((namespace==null || namespace.equals(attrib.getNamespaceURI())) && attribs.size() > nbInlineAttribs) {
        writer.append("\n");
        for (int j = 0; j < elementDepth(parent); j++) writer.append(getFormat().getIndent());
      }
      List list = new ArrayList();
      list.add(attrib);
      // Each attribute goes through the base printer on its own, which lets a line break come
      // before it.
      super.printAttributes(writer, list, parent, ns);
    }
  }
  
}
