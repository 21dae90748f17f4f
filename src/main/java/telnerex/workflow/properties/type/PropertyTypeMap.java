package telnerex.workflow.properties.type;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.XMLSchema;
import telnerex.workflow.properties.comp.XMLSchemaWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The property types a workflow value can have, found from the type (or class) an XMLSchema
 * names. Each lookup returns a fresh copy of the registered type. The registry is shared, so its
 * types are made without a console context.
 */
public class PropertyTypeMap {

	private static PropertyTypeMap instance;

	private final List<CVType> types = new ArrayList<CVType>();

	public static synchronized PropertyTypeMap getInstance() {
		if (instance == null) {
			instance = new PropertyTypeMap();
		}
		return instance;
	}

	private PropertyTypeMap() {
		IContext context = null;
		types.add(new CVString(context));
		types.add(new CVNormalizedString(context));
		types.add(new CVToken(context));
		types.add(new CVEncryptedString(context));
		types.add(new CVInteger(context));
		types.add(new CVPositiveInteger(context));
		types.add(new CVNegativeInteger(context));
		types.add(new CVNonPositiveInteger(context));
		types.add(new CVNonNegativeInteger(context));
		types.add(new CVLong(context));
		types.add(new CVShort(context));
		types.add(new CVUnsignedLong(context));
		types.add(new CVUnsignedInt(context));
		types.add(new CVUnsignedShort(context));
		types.add(new CVUnsignedByte(context));
		types.add(new CVDecimal(context));
		types.add(new CVDouble(context));
		types.add(new CVFloat(context));
		types.add(new CVDateTime(context));
		types.add(new CVTime(context));
		types.add(new CVDuration(context));
		types.add(new CVGYear(context));
		types.add(new CVGYearMonth(context));
		types.add(new CVGMonth(context));
		types.add(new CVGMonthDay(context));
		types.add(new CVHexBinary(context));
		types.add(new CVFileType(context));
		types.add(new CVTypeSelectorType(context));
		types.add(new ClientEntityType(context));
		types.add(new ClientGroupEntityType(context));
		types.add(new CommCellEntityType(context));
		types.add(new CredentialEntityType(context));
		types.add(new LibraryEntityType(context));
		types.add(new MediaAgentEntityType(context));
		types.add(new SchedulePolicyEntityType(context));
		types.add(new UserEntityType(context));
		types.add(new UserGroupEntityType(context));
		types.add(new WorkflowEntityType(context));
	}

	/**
	 * The type of the schema's value: the one whose XML type name is the schema's type, else the
	 * one whose Java class is the schema's input type; null when none is.
	 */
	public CVType getCVType(XMLSchema schema) {
		if (schema == null) {
			return null;
		}
		for (CVType type : types) {
			if (type.getType().getLocalPart().equals(schema.getType())) {
				return type.copy();
			}
		}
		for (CVType type : types) {
			if (type.getJavaType() != null && type.getJavaType().getName().equals(schema.getInputType())) {
				return type.copy();
			}
		}
		return null;
	}

	public CVType getStringType() {
		return new CVString(null);
	}

	/** The generic types, as entries of a type list. */
	public List<XMLSchemaWrapper> getGenericTypes() {
		List<XMLSchemaWrapper> list = new ArrayList<XMLSchemaWrapper>();
		for (CVType type : types) {
			if (type.isGeneric()) {
				list.add(wrap(type));
			}
		}
		return list;
	}

	/** Every type, as entries of a type list. */
	public List<XMLSchemaWrapper> getAllTypes() {
		List<XMLSchemaWrapper> list = new ArrayList<XMLSchemaWrapper>();
		for (CVType type : types) {
			list.add(wrap(type));
		}
		return list;
	}

	private static XMLSchemaWrapper wrap(CVType type) {
		XMLSchema schema = SchemaUtils.getSchema(type.getJavaType());
		schema.setName(type.getType().getLocalPart());
		return new XMLSchemaWrapper(schema);
	}
}
