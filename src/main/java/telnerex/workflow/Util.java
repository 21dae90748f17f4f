package telnerex.workflow;

import com.mxgraph.model.mxICell;
import com.mxgraph.util.mxPoint;

import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.workflow.utils.JDOMUtil;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.Workflow.WorkflowDeployment;
import telnerex.workflow.cell.ProcessBlockCell;
import telnerex.workflow.cell.StepCell;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.jdom2.Attribute;
import org.jdom2.Element;
import org.jdom2.JDOMException;

/**
 * The workflow screens' helpers: XML text to and from JDOM elements, element and schema
 * comparison, the check of a server reply, and the texts the workflow lists show.
 */
public class Util
{
	/**
	 * Saves the workflow's current definition, with the given description, as an XML file the user
	 * picks (named after the workflow and its version). The v10 export format is not known here:
	 * asking for it fails.
	 */
	public static void exportGraph(telnerex.msgs.CvEntities.WorkflowEntity workflow, String description, String version,
		boolean v10) throws Exception
	{
		if (v10)
			throw new UnsupportedOperationException("v10 export format");
		telnerex.msgs.Workflow.WorkflowContainer container = telnerex.workflow.context.WorkflowContext.getInstance().getWorkflow(workflow);
		if (container == null || container.getWorkflow(false) == null)
			throw new Exception(WorkflowStringBank.WorkflowRemoved.getI18n());
		telnerex.msgs.Workflow.WorkflowDefinition definition = container.getWorkflow();
		definition.setDescription(description);
		CVFileChooser chooser = new CVFileChooser("xml");
		chooser.setSelectedFile(new java.io.File(workflow.getWorkflowName()
			+ (version == null || version.length() == 0 ? "" : "_" + version) + ".xml"));
		if (chooser.showSaveDialog(telnerex.frame.BaseFrame.instance()) != javax.swing.JFileChooser.APPROVE_OPTION)
			return;
		java.io.Writer out = new java.io.OutputStreamWriter(new java.io.FileOutputStream(chooser.getSelectedFile()), "UTF-8");
		try
		{
			XMLEncoder.encode(definition, out);
		}
		finally
		{
			out.close();
		}
	}

	/**
	 * The reply of a request, with a generic reply that carries an error code turned into an
	 * exception with its message.
	 */
	public static Object parseResponse(Object response) throws Exception
	{
		if (response instanceof GenericResp && ((GenericResp) response).getErrorCode() != 0)
		{
			throw new Exception(((GenericResp) response).getErrorMessage());
		}
		return response;
	}

	/** As parseResponse, and the reply must be of the type asked for. */
	public static Object parseResponse(Object response, Class<?> responseClass) throws Exception
	{
		parseResponse(response);
		if (!responseClass.isInstance(response))
		{
			throw new Exception("Unexpected reply " + (response == null ? "null" : response.getClass().getSimpleName())
					+ ", expected " + responseClass.getSimpleName());
		}
		return response;
	}

	/** The root element of an XML text (JDOMUtil reads it); null for a null or blank text. */
	public static Element parseXml(String xml)
	{
		try
		{
			Element root = JDOMUtil.parseXml(xml == null ? null : xml.trim());
			return root == null ? null : root.detach();
		}
		catch (JDOMException e)
		{
			throw new IllegalArgumentException("Invalid XML: " + e.getMessage(), e);
		}
	}

	public static String serializeElement(Element element)
	{
		return element == null ? "" : JDOMUtil.serialize(element);
	}

	/** The XML text indented for reading by JDOMUtil (JDOM wraps no lines, so width is not used). */
	public static String formatXml(String xml, int width)
	{
		Element root = parseXml(xml);
		if (root == null)
		{
			return xml;
		}
		try
		{
			return JDOMUtil.serializeFormat(root);
		}
		catch (Exception e)
		{
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	/** Same name, attributes, text and children (in order); two nulls match. */
	public static boolean isElementsMatch(Element a, Element b)
	{
		if (a == null || b == null)
		{
			return a == b;
		}
		if (!a.getName().equals(b.getName()) || !a.getTextNormalize().equals(b.getTextNormalize())
				|| a.getAttributes().size() != b.getAttributes().size())
		{
			return false;
		}
		for (Attribute attribute : a.getAttributes())
		{
			if (!attribute.getValue().equals(b.getAttributeValue(attribute.getName(), attribute.getNamespace())))
			{
				return false;
			}
		}
		List<Element> ca = a.getChildren();
		List<Element> cb = b.getChildren();
		if (ca.size() != cb.size())
		{
			return false;
		}
		for (int i = 0; i < ca.size(); i++)
		{
			if (!isElementsMatch(ca.get(i), cb.get(i)))
			{
				return false;
			}
		}
		return true;
	}

	/** Two schemas match when their XML forms are the same. */
	public static boolean isSchemaMatch(XMLSchema a, XMLSchema b)
	{
		if (a == null || b == null)
		{
			return a == b;
		}
		try
		{
			return XMLEncoder.encode(a).equals(XMLEncoder.encode(b));
		}
		catch (Exception e)
		{
			return false;
		}
	}

	public static boolean isDigits(String value)
	{
		if (value == null || value.length() == 0)
		{
			return false;
		}
		for (int i = 0; i < value.length(); i++)
		{
			if (!Character.isDigit(value.charAt(i)))
			{
				return false;
			}
		}
		return true;
	}

	/** The date read by the first of the formats that reads the text; a ParseException when none does. */
	public static Date parseDate(String text, String[] formats) throws ParseException
	{
		for (String pattern : formats)
		{
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			format.setLenient(false);
			try
			{
				return format.parse(text);
			}
			catch (ParseException e)
			{
				// try the next format
			}
		}
		throw new ParseException("Unparseable date: " + text, 0);
	}

	public static byte[] getBytes(InputStream in) throws IOException
	{
		try
		{
			return in.readAllBytes();
		}
		finally
		{
			in.close();
		}
	}

	/** Plain text as HTML: the markup characters escaped and each line break a <br>. */
	public static String string2Html(String text)
	{
		if (text == null)
		{
			return "";
		}
		return "<html><body>" + text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\r\n", "\n").replace("\n", "<br>") + "</body></html>";
	}

	/** The text of HTML: line breaks for <br> and paragraph ends, the other tags dropped. */
	public static String html2String(String html)
	{
		if (html == null)
		{
			return "";
		}
		String text = html.replaceAll("[\\r\\n]+\\s*", "").replaceAll("(?i)<br\\s*/?>|</p>", "\n").replaceAll("<[^>]*>", "");
		return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&nbsp;", " ").replace("&amp;", "&").trim();
	}

	/** The clients a workflow is deployed on, as a comma separated list. */
	public static String getDeployString(List<WorkflowDeployment> deployments)
	{
		StringBuilder sb = new StringBuilder();
		if (deployments != null)
		{
			for (WorkflowDeployment deployment : deployments)
			{
				if (deployment.getClient() == null)
				{
					continue;
				}
				if (sb.length() > 0)
				{
					sb.append(", ");
				}
				sb.append(deployment.getClient().getClientName());
			}
		}
		return sb.toString();
	}

	/** A client as a drop-down shows it: its display name, else its client name. */
	public static String getClientEntityDropDownEntry(ClientEntity entity)
	{
		if (entity == null)
		{
			return "";
		}
		String name = entity.getDisplayName();
		return name != null && name.length() > 0 ? name : entity.getClientName();
	}

	/**
	 * The steps that run before step: those its incoming transitions come from, theirs in turn,
	 * and for a step inside a block the block and the steps before it. Nearest first, each once.
	 */
	public static List<StepCell> retrieveStepsTo(StepCell step)
	{
		List<StepCell> steps = new ArrayList<StepCell>();
		if (step == null)
		{
			return steps;
		}
		Set<StepCell> seen = new HashSet<StepCell>();
		LinkedList<StepCell> queue = new LinkedList<StepCell>();
		seen.add(step);
		queue.add(step);
		while (!queue.isEmpty())
		{
			StepCell s = queue.removeFirst();
			for (int i = 0; i < s.getEdgeCount(); i++)
			{
				mxICell edge = s.getEdgeAt(i);
				mxICell source = edge.getTerminal(true);
				if (edge.getTerminal(false) == s && source instanceof StepCell && seen.add((StepCell) source))
				{
					steps.add((StepCell) source);
					queue.add((StepCell) source);
				}
			}
			if (s.getParent() instanceof StepCell && seen.add((StepCell) s.getParent()))
			{
				steps.add((StepCell) s.getParent());
				queue.add((StepCell) s.getParent());
			}
		}
		return steps;
	}

	/** The steps placed directly in the block. */
	public static List<StepCell> retrieveChildSteps(ProcessBlockCell block)
	{
		List<StepCell> steps = new ArrayList<StepCell>();
		for (int i = 0; i < block.getChildCount(); i++)
		{
			if (block.getChildAt(i) instanceof StepCell)
			{
				steps.add((StepCell) block.getChildAt(i));
			}
		}
		return steps;
	}

	/** A transition's bend points as stored in its definition: "x,y" pairs joined by ";" (the form stringToPointArray reads). */
	public static String pointArrayToString(List<mxPoint> points)
	{
		StringBuilder sb = new StringBuilder();
		if (points != null)
		{
			for (mxPoint p : points)
			{
				if (sb.length() > 0)
				{
					sb.append(';');
				}
				sb.append(p.getX()).append(',').append(p.getY());
			}
		}
		return sb.toString();
	}

	/** The bend points written by pointArrayToString; none for an empty or missing text. */
	public static List<mxPoint> stringToPointArray(String text)
	{
		List<mxPoint> points = new ArrayList<mxPoint>();
		if (text == null || text.trim().length() == 0)
		{
			return points;
		}
		for (String pair : text.split(";"))
		{
			String[] xy = pair.split(",");
			points.add(new mxPoint(Double.parseDouble(xy[0].trim()), Double.parseDouble(xy[1].trim())));
		}
		return points;
	}

	/**
	 * inferred: the type system a decoder parses its workflow's schemas against; it starts empty
	 * and each parsed schema resolves its references in it.
	 */
	public static telnerex.cte.common.schema.SchemaTypeSystem getSchemaTypeSystem() throws Exception
	{
		return new telnerex.cte.common.schema.SchemaTypeSystem();
	}
}
