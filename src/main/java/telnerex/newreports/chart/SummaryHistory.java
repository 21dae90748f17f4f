/*
 * Keeps a browser-style list of visited summary views with a cursor, so back and forward can step
 * through them. currentPos is -1 while the list is empty, and adding an entry after stepping back
 * discards the later entries.
 */
package telnerex.newreports.chart;

import telnerex.cte.common.xml.CVEnum;

import java.util.ArrayList;
import java.util.List;

public class SummaryHistory {

	private List<SummaryHistoryHolder> list = new ArrayList<SummaryHistoryHolder>();
	private int currentPos = -1;

	public void setList(List<SummaryHistoryHolder> list) {
		this.list = list;
	}

	public List<SummaryHistoryHolder> getList() {
		return list;
	}

	/**
	 * Advances the cursor, inserts the entry there, then removes everything after it, e.g. [A,B,C]
	 * with the cursor at 0 plus D gives [A,D].
	 */
	public void addToList(SummaryHistoryHolder object) {
		updateCurrentPos(1);
		list.add(currentPos, object);
		if (list.size() - 1 > currentPos) {
			for (int i = list.size() - 1; i > currentPos; i--) {
				list.remove(i);
			}
		}
	}

	/**
	 * i is a relative step, -1 for back or 1 for forward. The cursor moves even when the result is
	 * out of range, and null is returned in that case.
	 */
	public SummaryHistoryHolder getHolder(int i) {
		updateCurrentPos(i);
		if (currentPos < 0 || currentPos >= list.size()) {
			return null;
		}
		return list.get(currentPos);
	}

	public SummaryHistoryHolder getCurrentHolder() {
		if (currentPos < 0 || currentPos >= list.size()) {
			return null;
		}
		return list.get(currentPos);
	}

	/**
	 * Matches the type by identity and the label ignoring case, and moves the cursor to the first
	 * match.
	 */
	public SummaryHistoryHolder getHolderByName(String name, CVEnum type) {
		for (int index = 0; index < list.size(); index++) {
			SummaryHistoryHolder holder = list.get(index);
			if (holder.getRepoortType() == type && holder.getChartDesc().equalsIgnoreCase(name)) {
				currentPos = index;
				return holder;
			}
		}
		return null;
	}

	private void updateCurrentPos(int index) {
		currentPos += index;
	}

	public void setCurrentPos(int currentPos) {
		this.currentPos = currentPos;
	}

	public int getCurrentPos() {
		return currentPos;
	}

	public boolean enableBackButton() {
		return currentPos > 0;
	}

	public boolean enableForwardButton() {
		return currentPos < list.size() - 1;
	}

}
