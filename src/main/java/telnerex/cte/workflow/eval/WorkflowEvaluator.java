/*
 * Resolves expressions embedded in a workflow XML tree and converts between that tree and a map of
 * named objects, using the EvalContext to evaluate and its marshaller to encode and decode.
 * processElement walks children depth first; attributes and mixed text go through parseString,
 * while text that is a single object expression is evaluated and the element replaced by its
 * encoded form. getObjectMap stamps schema types, runs that walk, then decodes children grouped by
 * name; buildXml goes the other way.
 */
package telnerex.cte.workflow.eval;

import telnerex.cte.common.workflow.ExpressionParser;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.dom.WorkflowAttribute;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringEscapeUtils;

public class WorkflowEvaluator
{
	private static final CTELogger.LoggerInstance 	logger = CTELogger.getLogger(WorkflowEvaluator.class);
	
	
	/**
	 * Supplies the job id, the evaluate call and the marshaller to every method.
	 */
	private EvalContext eval;
	
	
	public WorkflowEvaluator(EvalContext eval)
	{
		this.eval = eval;
	}
	
	
	private boolean isObjectElement(WorkflowElement e)
	{
		final String value = e.getAttributeValue("class");
		return value != null && value.equals(Object.class.getName());
	}

	
	public void processElement(WorkflowElement element) throws EvFailureException
	{
		logger.xml(eval.getJobId(), "processing expressions in element [%s]", element.toString());
		
		for (WorkflowElement child : (List<WorkflowElement>) element.getChildren())
		{
			processChildElement(child);
		}
	}
	
	/**
	 * Attributes are always resolved first; the element's own text is resolved only when it has no
	 * child elements, otherwise the walk recurses instead.
	 */
	public void processChildElement(WorkflowElement child) throws EvFailureException
	{
		for (WorkflowAttribute attribute : child.getAttributes())
		{
			// Eval attribute
			if (attribute.getText().length() > 0)
			{
				String result = parseString(attribute.getText());
				attribute.setText(result);
				
			}
		}
		
		if (child.getChildren().size() > 0)
		{
			processElement(child);
		}
		else if (child.getText().length() > 0)
		{
			String elementText = child.getText();

			// Is this an object expression
			if (ExpressionUtils.isObjectExpression(elementText) && ExpressionUtils.getExpressionCount(elementText) == 1)
			{
				logger.xml(eval.getJobId(), "element [%s] contains expression [%s]", child.getName(), elementText);
			
				Object obj = eval.evaluate(elementText);

				if (obj != null)
				{
					List<WorkflowElement> 	encodedElements = eval.getMarshaller().encode(child.getName(), obj);
					WorkflowElement			parent = child.getParent();
					
					// The child is removed as soon as the value is non-null, so a marshaller
					// returning null leaves the element gone from the parent.
					parent.removeContent(child);
					
					if (encodedElements != null)
					{
						for (WorkflowElement e : encodedElements)
						{
							WorkflowElement entry = e.clone();

							// When the original named a concrete class and the encoded entry is
							// untyped or Object, the entry takes the original class so the
							// declared type survives.
							if (child.getAttributeValue("class") != null && !child.getAttributeValue("class").equals(Object.class.getName()))
							{
								if (entry.getAttributeValue("class") == null || entry.getAttributeValue("class").equals(Object.class.getName()))
								{
									String sourceClass = child.getAttributeValue("class");
									logger.trace(eval.getJobId(), "newly encoded element [%s] has a type of Object, configuring it to the original element class [%s]", entry.getName(), sourceClass);
									entry.setAttribute("class", sourceClass);
								}
							}
							
							entry.copyAttributesFrom(child);
							parent.addContent(entry);
						}
					}
					else
					{
						logger.debug(eval.getJobId(), "expression [%s] returned null, removing child", elementText);	
					}
					
				}
				else
				{
					logger.warn(eval.getJobId(), "expression [%s] returned NULL", elementText);
					child.setText("");

					if (child.getChildren().size() > 0)
					{
						processElement(child);
					}
				}
			}
			else
			{
				logger.xml(eval.getJobId(), "parsing expressions inside element [%s] text [%s]", child.getName(), elementText);
				String result = parseString(elementText);
				child.removeContent();
				child.setText(result);
			}
		}
	}
	 
	public WorkflowElement buildXml(Map<String, Object> objectMap) throws EvFailureException
	{
		WorkflowElement element = new WorkflowElement("outputs");

		// A null map yields an empty outputs element rather than failing.
		if (objectMap == null) return element;
		
		Iterator it = objectMap.entrySet().iterator();
		
	    while (it.hasNext()) 
	    {
	        Map.Entry pairs = (Map.Entry)it.next();
	        element.addContent(eval.getMarshaller().encode(String.valueOf(pairs.getKey()), pairs.getValue()));
	    }
	    
		return element;
	}
	
	public Map<String, Object> getObjectMap(String xml, XMLSchema schema) throws EvFailureException
	{
		return getObjectMap(WorkflowElement.parse(xml), schema, true);
	}
	
	public Map<String, Object> getObjectMap(WorkflowElement element, XMLSchema schema, boolean processExpressions) throws EvFailureException
	{
		Map<String, Object>	objectMap = new HashMap<String, Object>();
		
		if (element == null) return objectMap;
		
		
		
		// If Schema is available, apply it to the first matching node
		if (schema != null)
		{
			for (XMLSchema schemaEntry : schema.getChildren())
			{
				Iterator<WorkflowElement> iterator = element.getChildren(schemaEntry.getName()).iterator();
				
				if (iterator.hasNext())
				{
					WorkflowElement e = iterator.next();
					
					e.setAttribute("_list_", String.valueOf(schemaEntry.getListType()));
					e.setAttribute("class", String.valueOf(schemaEntry.getClassName()));
				}
			}
		}
		
		
		logger.debug("building input map from xml [%s]", element);
		
		
		// Process expressions
		if (processExpressions)
		{
			processElement(element);
		}
		
		// Copy back 
		
		
		Set<String> nameList = new HashSet<String>();
		
		for (WorkflowElement childEntry : (List<WorkflowElement>) element.getChildren())
		{
			nameList.add(childEntry.getName());
		}
		
		
		for (String name : nameList)
		{
			objectMap.put(name, eval.getMarshaller().decode(element.getChildren(name)));
		}
		
		return objectMap;
	}

	
	public String parseString(final String script) throws EvFailureException
	{
		return parseString(script, false);
	}
	
	/**
	 * Each expression found is evaluated, converted with toString, optionally XML-escaped and
	 * spliced in place; text outside expressions is copied unchanged.
	 */
	public String parseString(final String script, boolean escape) throws EvFailureException
	{
		final ExpressionParser 	matcher = new ExpressionParser(script);

		StringBuffer			sb 		= new StringBuffer();
		
		
		while (matcher.find())
		{
			Object 		val 	= eval.evaluate(matcher.group());
			String 		repVal 	= toString(val);
			
			if (escape)
			{
				repVal = StringEscapeUtils.escapeXml(repVal); 
			}
			
			matcher.appendReplacement(sb,repVal);
		}
		
		matcher.appendTail(sb);
		
		
		
		return sb.toString();
	}
	

	/**
	 * An empty list gives an empty string, a one-item list that item's string, and a longer list
	 * has each item converted and the list of strings passed to getStringValue, giving text like
	 * [x, y] in this class.
	 */
	private String toString(Object obj)
	{
		if (obj instanceof WorkflowElement)
		{
			return ((WorkflowElement)obj).getText();
		}
		
		if (obj instanceof ClientEntity)
		{
			return ((ClientEntity)obj).getClientName();
		}
		
		if (obj instanceof List)
		{
			List listObj = (List)obj;
			
			if (listObj.size() > 0)
			{
				if (listObj.size() == 1)
				{
					return toString(listObj.get(0));
				}
				else
				{
					List<String> values = new ArrayList<String>();
					
					for (Object item : listObj)
					{
						values.add(toString(item));
					}
					
					return getStringValue(values);
				}
			}
			
			return "";
		}

		return getStringValue(obj);
		
	}


	/**
	 * Subclasses override this to change how plain values are rendered.
	 */
	protected String getStringValue(Object obj)
	{
	   return String.valueOf(obj);	
	}

	
	
	
	
	
}
