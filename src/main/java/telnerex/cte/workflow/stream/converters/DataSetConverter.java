/*
 * Converts a DataSet to and from one element. Writing emits, in order, rowCount and columnCount,
 * commCell elements when present, then one "row" element per row. Reading rebuilds the DataSet
 * from the row elements and the commCell elements only. The count elements are never read back,
 * since the DataSet constructor takes only rows and entities.
 */
package telnerex.cte.workflow.stream.converters;

import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.stream.ElementHolder;
import telnerex.cte.workflow.stream.GroupedElements;
import telnerex.cte.workflow.stream.ObjectType;
import telnerex.cte.workflow.stream.ReflectionConverter;
import telnerex.cte.workflow.stream.SingleElement;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.CvEntities.CommCellEntity;

import java.util.ArrayList;
import java.util.List;

import workflow.types.data.DataSet;

public class DataSetConverter extends ReflectionConverter
{

	private static final String ROW_NAME_ATTRIBUTE = "row";
	private static final String ROWCOUNT_ELEMENT_NAME = "rowCount";
	private static final String COLCOUNT_ELEMENT_NAME = "columnCount";
	private static final String COMMCELL_ELEMENT_NAME = "commCell";

	public DataSetConverter()
	{
		super();
	}

	@Override
	public boolean canConvert(Class type)
	{
		return type.equals(DataSet.class);
	}

	@Override
	public Object unmarshal(XMLStream.UnmarshallingContext context) throws EvFailureException
	{
		// ROW_NAME_ATTRIBUTE is used here as a child element name. All row children are gathered
		// as a group and unmarshalled into an ArrayList through the list handling.
		GroupedElements ge = new GroupedElements(context.getElementHolder().getElement().getChildren(ROW_NAME_ATTRIBUTE));
		List rows = (List) context.unmarshalAnother(new ObjectType(ArrayList.class), ge);
		
		List<CommCellEntity> entity = new ArrayList<CommCellEntity>();
		// Each commCell child is unmarshalled separately into a CommCellEntity, keeping document
		// order.
		List<WorkflowElement> elements = context.getElementHolder().getElement().getChildren(COMMCELL_ELEMENT_NAME);
		
		if(elements != null)
		{
			for(WorkflowElement we : elements)
			{
				ElementHolder ce = new SingleElement(we);
				entity.add((CommCellEntity) context.unmarshalAnother(new ObjectType(CommCellEntity.class), ce));
			}
		}

		return new DataSet(rows, entity);
	}

	@Override
	public ElementHolder marshal(XMLStream.MarshallingContext context) throws EvFailureException
	{
		DataSet ds = (DataSet) context.getSource();
		WorkflowElement element = new WorkflowElement(context.getElementName());
		element.setAttribute("class", DataSet.class.getName());

		// The int counts are autoboxed, so they are marshalled by whichever converter handles
		// Integer.
		ElementHolder rcHolder = context.marshalAnother(ROWCOUNT_ELEMENT_NAME, ds.size());
		element.addContent(rcHolder.getElement());
		
		ElementHolder ccHolder = context.marshalAnother(COLCOUNT_ELEMENT_NAME, ds.getColumnCount());
		element.addContent(ccHolder.getElement());
		
		if(ds.getCommCells() != null)
		{
			// The commCells value is marshalled as a whole, and all of its resulting elements are
			// added.
			ElementHolder ceHolder = context.marshalAnother(COMMCELL_ELEMENT_NAME, ds.getCommCells());
			element.addContent(ceHolder.getElements());
		}

		// Rows go last, as sibling "row" elements matching what unmarshal collects.
		ElementHolder rowsholder = context.marshalAnother(ROW_NAME_ATTRIBUTE, ds.getRows());
		element.addContent(rowsholder.getElements());
		
		
		return new SingleElement(element);
	}

	@Override
	public XMLSchema getSchema(XMLStream.SchemaContext context)
	{
		return super.getSchema(context);
	}

}
