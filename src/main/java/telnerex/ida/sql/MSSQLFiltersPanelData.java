/*
 * Holds the excluded SQL databases of a filter panel in two forms: a list of SubClientContents
 * entries and a list of plain exclude-path strings. setContent stores copies of entries whose
 * exclude path has text, setStringName builds the string list from those entries, and
 * getConvertedExcludeSubClientContents turns the strings back into new entries.
 */
package telnerex.ida.sql;

import telnerex.bizdata.GenericPanelData;
import telnerex.msgs.App.SubClientContents;

import java.util.ArrayList;
import java.util.List;

public class MSSQLFiltersPanelData extends GenericPanelData {

	private List<String>					excludeDatabaseNames	= null;
	private List<SubClientContents>			content					= null;

	public MSSQLFiltersPanelData() {
		super();
	}

	public List<String> getExcludeDatabaseNames() {
		return excludeDatabaseNames;
	}

	public void setExcludeDatabaseNames(List<String> excludeDatabaseNames) {
		this.excludeDatabaseNames = excludeDatabaseNames;
	}

	public List<SubClientContents> getContent() {
		return content;
	}

	@Override
	public void clear() {
		super.clear();
		if (content != null)
			content.clear();
		// setExcludeDatabaseNames keeps the caller's list reference, so clearing it here also
		// empties that caller's list before the field is dropped.
		if (this.excludeDatabaseNames != null)
			this.excludeDatabaseNames.clear();
		content = null;
		this.excludeDatabaseNames = null;
	}

	public void setContent(List<SubClientContents> content) {
		// A null or empty argument leaves the current list as it is. Otherwise the list is
		// replaced by copies of only the entries whose exclude path has non-whitespace text, so an
		// entry with path "  " is dropped.
		if (content != null && content.size() > 0) {
			if (this.content == null)
				this.content = new ArrayList<SubClientContents>();
			else
				this.content.clear();
			SubClientContents scContentTmp = null;
			for (SubClientContents subClientContent : content) {
				scContentTmp = new SubClientContents(subClientContent);
				String excludeDb = subClientContent.getExcludePath();
				if (excludeDb != null && excludeDb.trim().length() > 0)
					this.content.add(scContentTmp);
			}
		}
	}

	public void setStringName() {
		// When content is null or empty, the previous names stay in place rather than being reset.
		if (content != null && content.size() > 0) {
			excludeDatabaseNames = new ArrayList<String>(content.size());
			for (SubClientContents subClientContent : content) {
				SubClientContents scContentTmp = new SubClientContents(subClientContent);
				String excludeDb = scContentTmp.getExcludePath();
				if (excludeDb != null && excludeDb.trim().length() > 0)
					excludeDatabaseNames.add(excludeDb);
			}
		}
	}

	public List<SubClientContents> getConvertedExcludeSubClientContents() {
		List<SubClientContents> content = null;
		// Returns null, not an empty list, when there are no names; each name becomes a new entry
		// with only its exclude path set.
		if (excludeDatabaseNames != null && excludeDatabaseNames.size() > 0) {
			content = new ArrayList<SubClientContents>();
			for (String excludetDb : excludeDatabaseNames) {
				SubClientContents subclientContentTmp = new SubClientContents();
				subclientContentTmp.setExcludePath(excludetDb);
				content.add(subclientContentTmp);
			}
		}
		return content;
	}

}
