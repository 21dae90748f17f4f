package telnerex.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.features.summary.NameValuePair;
import telnerex.mediamanagement.dedup.DeDupFeatureNode;
import telnerex.msgs.EVGui.DataType;
import telnerex.msgs.EVGui.Property;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the array (filer) management tree: it stands for one array, known by the id of its
 * control host, and holds the helpers the array summary panels share.
 */
public class ArrayFeatureNode extends CommNetTreeNode {

	private static final long serialVersionUID = 1L;

	/** The most bars (or rows) a summary chart shows. */
	public static final int MAXBARSINCHART = 10;

	private final long controlHostId;

	public ArrayFeatureNode(IContext context, int level, String dispText, boolean enableLog, long controlHostId) {
		super(context, level, dispText, enableLog);
		this.controlHostId = controlHostId;
	}

	/** The id of the array's control host, the key of the array details request. */
	public long getControlHostId() {
		return controlHostId;
	}

	/**
	 * Sorts the list on the fields named, largest first, and trims it to the first
	 * MAXBARSINCHART items.
	 */
	public static <T> List<T> sortAndTrim(List<T> list, String... fieldName) {
		return DeDupFeatureNode.sortAndTrim(list, true, fieldName);
	}

	/**
	 * Turns the summary's name/value pairs into properties; a pair whose name is that of one of
	 * the given properties takes that property's type (size, hyperlink, ...), any other pair is a text.
	 */
	public static List<Property> convertToProperty(List pairs, Property[] typed) {
		List<Property> properties = new ArrayList<Property>();
		if (pairs == null) {
			return properties;
		}
		for (Object o : pairs) {
			if (o instanceof Property) {
				properties.add((Property) o);
				continue;
			}
			if (!(o instanceof NameValuePair)) {
				continue;
			}
			NameValuePair pair = (NameValuePair) o;
			Property property = new Property();
			property.setName(pair.getName());
			property.setValue(pair.getValue() == null ? "" : String.valueOf(pair.getValue()));
			if (typed != null) {
				for (Property t : typed) {
					if (t != null && pair.getName() != null && pair.getName().equals(t.getName())) {
						property.setType(t.getType());
						break;
					}
				}
			}
			if (property.getType() == null) {
				property.setType(DataType.String);
			}
			properties.add(property);
		}
		return properties;
	}
}
