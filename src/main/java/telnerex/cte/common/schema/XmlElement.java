/*
 * Adapts a JDOM2 Element to the workflow XML interface by forwarding attribute, name, text and
 * content calls to the wrapped element, so edits change the underlying JDOM tree. Navigation
 * methods wrap each element they find in a fresh XmlElement, so repeated calls never hand back the
 * same wrapper object for one node. Content edits accept only XmlElement instances and unwrap them
 * to reach their elements.
 */
package telnerex.cte.common.schema;

import java.util.ArrayList;
import java.util.List;

import org.jdom2.Element;

import workflow.types.XML;

public class XmlElement implements XML {
  private Element element;

  /**
   * Returns null for a null element, which lets getChild pass a missing child through as null.
   */
  public static XML load(Element element) {
    if (element == null) {
      return null;
    }
    return new XmlElement(element);
  }

  private XmlElement(Element element) {
    this.element = element;
  }

  @Override
  public Object selectSingleNode(String xpath) throws Exception {
    return null;
  }

  @Override
  public List select(String xpath) throws Exception {
    return null;
  }

  @Override
  public String getAttributeValue(String name) {
    return element.getAttributeValue(name);
  }

  @Override
  public void setAttribute(String name, String value) {
    element.setAttribute(name, value);
  }

  @Override
  public XML getChild(String name) {
    return XmlElement.load(element.getChild(name));
  }

  @Override
  public List<XML> getChildren(String name) {
    List<XML> result = new ArrayList<XML>();
    // JDOM returns an empty list when no child has this name, and the result is then empty too.
    List<Element> list = element.getChildren(name);
    for (Element e : list) {
      result.add(new XmlElement(e));
    }
    return result;
  }

  @Override
  public List<XML> getChildren() {
    List<XML> result = new ArrayList<XML>();
    List<Element> list = element.getChildren();
    for (Element e : list) {
      result.add(new XmlElement(e));
    }
    return result;
  }

  @Override
  public XML getParent() {
    return XmlElement.load((Element) element.getParent());
  }

  @Override
  public String getName() {
    return element.getName();
  }

  @Override
  public void setName(String name) {
    element.setName(name);
  }

  @Override
  public String getValue() {
    // Value and text are the same here: the element's own text content, read and written through
    // getText and setText.
    return getText();
  }

  @Override
  public void setValue(String text) {
    setText(text);
  }

  @Override
  public String getText() {
    return element.getText();
  }

  @Override
  public void setText(String text) {
    element.setText(text);
  }

  @Override
  public void removeContent(XML XML) {
    // The cast selects the XmlElement overload; without it the call would resolve to this method
    // again. Any other XML implementation throws ClassCastException.
    removeContent((XmlElement) XML);
  }

  public void removeContent(XmlElement XmlElement) {
    element.removeContent(XmlElement.element);
  }

  @Override
  public void addContent(List XMLList) {
    // The list is untyped, so a wrong item fails only at its cast, after the earlier items have
    // already been added.
    for (Object obj : XMLList) {
      XmlElement XmlElement = (XmlElement) obj;
      addContent(XmlElement);
    }
  }

  @Override
  public void addContent(XML XML) {
    // The cast makes the call go to the XmlElement overload instead of back into this method.
    this.addContent((XmlElement) XML);
  }

  public void addContent(XmlElement XmlElement) {
    // JDOM rejects an element that already has a parent, so the argument must be detached from its
    // old place first.
    element.addContent(XmlElement.element);
  }
}
