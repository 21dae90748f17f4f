/*
 * Converts a DataRow to and from one element with a child "col" element per column. Columns are
 * written in index order and carry an optional "name" attribute. On read, each child's position
 * becomes its column index in the rebuilt MetaData, and each value is unmarshalled with declared
 * type Object.
 */
package telnerex.cte.workflow.stream.converters;

import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.stream.ElementHolder;
import telnerex.cte.workflow.stream.ObjectType;
import telnerex.cte.workflow.stream.ReflectionConverter;
import telnerex.cte.workflow.stream.SingleElement;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.msgs.App.XMLSchema;

import java.util.ArrayList;
import java.util.List;

import workflow.types.data.DataRow;
import workflow.types.data.MetaData;

public class DataRowConverter extends ReflectionConverter
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DataRowConverter.class);

	private static final String COLUMN_NAME_ATTRIBUTE = "name";
	private static final String COLUMN_ELEMENT_NAME = "col";

	public DataRowConverter()
	{
		super();
	}

	@Override
	public boolean canConvert(Class type)
	{
		return type.equals(DataRow.class);
	}

	@Override
	public Object unmarshal(XMLStream.UnmarshallingContext context) throws EvFailureException
	{
		List<Object> values = new ArrayList<Object>();
		List<MetaData.ColumnData> columnData = new ArrayList<MetaData.ColumnData>();

		List<WorkflowElement> children = context.getElementHolder().getElement().getChildren();
		for(int i = 0; i < children.size(); i++)
		{
			// With declared type Object, no column type is imposed by this converter.
			Object v = context.unmarshalAnother(new ObjectType(Object.class), new SingleElement(children.get(i)));
			values.add(v);
			// The name is null when the attribute is absent. The index is the child's position, so
			// the third col becomes column 2.
			String name = children.get(i).getAttributeValue(COLUMN_NAME_ATTRIBUTE);
			columnData.add(new MetaData.ColumnData(name, i));
		}
		
		MetaData meta = new MetaData(columnData);
		
		return new DataRow(meta, values);
	}

	@Override
	public ElementHolder marshal(XMLStream.MarshallingContext context) throws EvFailureException
	{
		DataRow row = (DataRow) context.getSource();
		WorkflowElement rowElement = new WorkflowElement(context.getElementName());
		
		// The class attribute records the row type on the element.
		rowElement.setAttribute("class", DataRow.class.getName());

		for(int c = 0; c < row.getColumnCount(); c++)
		{
			WorkflowElement column;
			ElementHolder elementHolder = context.marshalAnother(COLUMN_ELEMENT_NAME, row.get(c));
			
			// A null holder still produces a col element, marked nil, so later columns keep their
			// positions.
			if(elementHolder != null)
			{
				column = elementHolder.getElement();
			}
			else
			{
				column = new WorkflowElement(COLUMN_ELEMENT_NAME);
				column.setAttribute("_nil_", Boolean.TRUE.toString());
			}
			
			// The name attribute is written only for named columns.
			if(row.getColumnName(c)!= null)
			{
				column.setAttribute(COLUMN_NAME_ATTRIBUTE, row.getColumnName(c));
			}

			rowElement.addContent(column);
		}

		return new SingleElement(rowElement);
	}

	@Override
	public XMLSchema getSchema(XMLStream.SchemaContext context)
	{
		return super.getSchema(context);
	}
}
