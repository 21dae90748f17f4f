/*
 * Deduplication tree node that also provides reflection-based sorting helpers for summary panels.
 * sortAndTrim sorts the caller's list in place in descending order, either by one named field
 * through GenericComparator or by the sum of several numeric fields through
 * MultipleFieldComparator, and may cut the result to the chart bar limit. A refresh reloads the
 * node's children before refreshing the node itself.
 */
package telnerex.mediamanagement.dedup;

import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.treenode.ArrayFeatureNode;
import telnerex.treenode.CommNetTreeNode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DeDupFeatureNode extends CommNetTreeNode {

	private static final long serialVersionUID = 1L;

	public DeDupFeatureNode(IContext context, int level, String dispText, boolean enableLog) {
		super(context, level, dispText, enableLog);
	}

	/**
	 * Sorts the list and trims the list to first N items
	 */
	public static <T> List<T> sortAndTrim(List<T> list, String... fieldName) {
		return sortAndTrim(list, true, fieldName);
	}

	/**
	 * Sorts the list and, if trim is set, trims the list to first N items
	 */
	public static <T> List<T> sortAndTrim(List<T> list, boolean trim, String... fieldName) {
		// A null or empty list yields a new empty list, so callers can build zero-length chart
		// arrays.
		if (list == null || list.size() < 1) {
			return new ArrayList<T>();
		}

		// Fields are looked up with getDeclaredField on the first element's class, so each name
		// must be declared on that class itself, not inherited from a superclass.
		if (fieldName.length == 1) {
			Collections.sort(list, new GenericComparator(list.get(0).getClass(), fieldName[0]));
		} else {
			Collections.sort(list, new MultipleFieldComparator(list.get(0).getClass(), fieldName));
		}

		// When trimming, the result is a subList view of the sorted list holding its first
		// MAXBARSINCHART elements, so later changes to the list show through it.
		if (trim && list.size() > ArrayFeatureNode.MAXBARSINCHART) {
			return list.subList(0, ArrayFeatureNode.MAXBARSINCHART);

		}

		return list;
	}

	static class GenericComparator<T> implements Comparator<T> {
		Field field;

		public GenericComparator(Class cls, String fieldName) {
			try {
				this.field = cls.getDeclaredField(fieldName);
				EncoderUtil.setAccessible(this.field);
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

		}

		@Override
		public int compare(T o1, T o2) {
			try {
				Object value1 = this.field.get(o1);
				Object value2 = this.field.get(o2);
				if (value1 instanceof Comparable && value2 instanceof Comparable) {
					// Comparing value2 to value1 gives descending order, e.g. 500 sorts before
					// 200. When either value is not Comparable, a non-null value1 sorts first.
					return ((Comparable) value2).compareTo(value1);
				} else {
					if (value1 != null) {
						return -1;
					} else if (value2 != null) {
						return 1;
					} else
						return 0;
				}
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}

			return 0;

		}

	}

	static class MultipleFieldComparator<T> implements Comparator<T> {
		Field field[];

		public MultipleFieldComparator(Class cls, String... fieldName) {
			try {
				this.field = new Field[fieldName.length];
				for (int i = 0; i < fieldName.length; i++) {
					this.field[i] = cls.getDeclaredField(fieldName[i]);
					EncoderUtil.setAccessible(this.field[i]);
				}

			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

		}

		@Override
		public int compare(T o1, T o2) {
			// Null elements sort after non-null ones.
			if (o1 == null && o2 != null) {
				return 2;
			} else if (o2 == null && o1 != null) {
				return -1;
			} else if (o2 == null && o1 == null) {
				return 0;
			}

			try {
				Long o1Val = 0L;
				Long o2Val = 0L;
				for (int i = 0; i < this.field.length; i++) {
					if (this.field[i].get(o1) instanceof Number) {
						// The values of all the named fields that are Numbers are summed as longs,
						// and other values add nothing; sums of 10+5=15 and 20 put the second
						// object first, since the order is descending.
						o1Val += ((Number) this.field[i].get(o1)).longValue();
					}
					if (this.field[i].get(o2) instanceof Number) {
						o2Val += ((Number) this.field[i].get(o2)).longValue();
					}
				}

				return o2Val.compareTo(o1Val);

			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}

			return 0;
		}

	}

	@Override
	public void refresh(Object obj) {
		// reload the children before refreshing this node
		reloadChildren();
		refresh();
	}

}
