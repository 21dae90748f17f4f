/*
 * A SwingX filter stage that keeps rows according to whether one column's value is blank, meaning
 * null or with an empty toString. With equalBlanks true only blank rows pass, and with false only
 * non-blank rows pass. reset clears the mapping and marks every input row -1 in fromPrevious.
 * filter then walks the input rows in order, appending each passing index to toPrevious and giving
 * it the next output position.
 */
package telnerex.cte.component.table;

import java.util.ArrayList;

import org.jdesktop.swingx.decorator.Filter;

public class BlankFilter extends Filter {

	private ArrayList<Integer> toPrevious;
	private boolean equalBlanks;

	public BlankFilter(int col, boolean equalBlanks) {
		super(col);
		this.equalBlanks = equalBlanks;
	}

	public int getSize() {
		return toPrevious.size();
	}

	protected void init() {
		toPrevious = new ArrayList<Integer>();
	}

	protected void reset() {
		toPrevious.clear();
		int inputSize = getInputSize();
		fromPrevious = new int[inputSize];
		for (int i = 0; i < inputSize; i++) {
			fromPrevious[i] = -1;
		}
	}

	protected void filter() {
		int iMax = getInputSize();

		for (int i = 0, offset = 0; i < iMax; i++) {

			if (test(i)) {

				toPrevious.add(new Integer(i));
				// With three rows of which 0 and 2 pass, toPrevious becomes [0, 2] and
				// fromPrevious becomes [0, -1, 1].
				fromPrevious[i] = offset++;

			}

		}

	}

	private boolean test(int row) {
		Object v = getInputValue(row, getColumnIndex());
		if (equalBlanks) {
			if (v == null || v.toString().equals("")) {
				return true;
			}
		} else {
			if (v == null) {
				return false;
			} else {
				if (!v.toString().equals("")) {
					return true;
				} else {
					return false;
				}
			}
		}
		return false;

	}

	/**
	 * Maps an output row back to its input row; an output row at or past getSize() throws.
	 */
	protected int mapTowardModel(int row) {
		return toPrevious.get(row).intValue();
	}
}
