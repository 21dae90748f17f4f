/*
 * Runs an XPath expression over an XML string parsed into a WorkflowElement and turns the matches
 * into values of a workflow SimpleType. XML outputs must be XML instances and are tagged with a
 * class attribute. Other outputs are first reduced to text by toString and then converted with
 * WorkflowUtils.convert to the type's Java class. Selection and conversion failures surface as
 * EvFailureException, and a query with no matches returns null.
 */
package telnerex.cte.workflow.utils;

import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.ArrayList;
import java.util.List;

import org.jdom2.Attribute;
import org.jdom2.Element;

import workflow.types.SimpleType;
import workflow.types.XML;

public class XMLQuery {
  
  private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(XMLQuery.class);
  /**
   * @param xml the xml string to query
   * @param xpath the xpath to query
   * @param outputType the simple type data to return
   * @param outputAsList whether to output a single value(if outputAsList==true, return a List)
   * @return list of result or single value of result
   * @throws EvFailureException
   */
  public static Object query(String xml, String xpath, SimpleType outputType, boolean outputAsList) throws EvFailureException {
    // The result stays null when the query finds nothing, in both list and single mode.
    Object result = null;
    WorkflowElement workflowElement = WorkflowElement.parse(xml);
    List xpathResult;
    
    try {
      xpathResult = workflowElement.select(xpath);
    } catch (Exception e) {
      logger.error("failed to retrieve elements path ["+xpath+"]", e);
      throw new EvFailureException(new EvMessageContainer(e.getMessage()));
    } 
    if(xpathResult != null && xpathResult.size() > 0){
      if(outputAsList){
        // In list mode, null matches are skipped, and one match that fails its check or conversion
        // fails the whole query; no partial list is returned.
        result = new ArrayList();//outputs list even if output type=XML
        for (Object obj : xpathResult) { //go through loop in xpath result
          if(obj != null){ //non-XML results are converted to string before converting to output data type
            if(outputType == SimpleType.XML){
              if(obj instanceof XML){
                ((XML)obj).setAttribute("class", XML.class.getName()); //tag the XML result with its class name
                ((List)result).add(obj);
              }else{ //fail because result obj cannot be cast as XML
                logger.error("query result ["+obj+"] of type ["+obj.getClass()+"] cannot be cast as "+XML.class.getSimpleName());
                throw new EvFailureException(new EvMessageContainer("query result [%s] of type [%s] cannot be cast as "+XML.class.getSimpleName(), new Object[]{obj, obj.getClass()}));
              }
            }else{
              // Element and XML matches contribute their text, attributes their value and anything
              // else String.valueOf, before conversion.
              String val = toString(obj);
              try {
                ((List)result).add(WorkflowUtils.convert(val, outputType.getJavaClass()));
              } catch (Exception excep) {
                logger.error("failed to convert xpath result ["+val+"] to type ["+outputType.toString()+"]", excep);
                throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
              }
            }
          }
        }
      }else{
        if(outputType == SimpleType.XML){
          // Single mode looks only at the first match and ignores the rest.
          Object obj = xpathResult.get(0);
          if(obj instanceof XML){
            ((XML)obj).setAttribute("class", XML.class.getName());
            result = obj;
          }else{ //fail because result obj cannot be cast as XML
            logger.error("query result ["+obj+"] of type ["+obj.getClass()+"] cannot be cast as "+XML.class.getSimpleName());
            throw new EvFailureException(new EvMessageContainer("query result [%s] of type [%s] cannot be cast as "+XML.class.getSimpleName(), new Object[]{obj, obj.getClass()}));
          }
        }else{
          String val = toString(xpathResult.get(0));
          try {
            result = WorkflowUtils.convert(val, outputType.getJavaClass());
          } catch (Exception excep) {
            logger.error("failed to convert xpath result ["+val+"] to type ["+outputType.toString()+"]", excep);
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
          }
        }
      }
    }else{
      logger.info("did not find any results for xpath query [%s] from of xml [%s]", xpath, xml);
    }
    return result;
  }
  
  /**
   * Reduces a match to text: the text of an XML or Element, the value of an Attribute, or
   * String.valueOf for anything else; null stays null.
   */
  private static String toString(Object obj){
    if(obj == null) return null;
    else if (obj instanceof XML){
      return ((XML)obj).getText();
    }
    else if (obj instanceof Element) {
      return ((Element)obj).getText();
    } 
    else if (obj instanceof Attribute) {
      return ((Attribute)obj).getValue();
    }  
    else {
      return String.valueOf(obj);
    }
  }

}
