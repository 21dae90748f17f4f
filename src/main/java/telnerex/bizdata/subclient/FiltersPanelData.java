/*
 * Holds a subclient's include and exclude filter paths for a panel in three forms and converts
 * between them. setContent keeps entries that carry a non-blank exclude or include path.
 * setStringPath turns that stored list into separate exclude and include StringPath lists for a
 * given vp. The getConverted methods rebuild SubClientContents entries from those lists, so the
 * calls must run in that order for converted results to reflect new content. isOperationDelete
 * compares an incoming list with the stored one, and buildSbclientPolicyExcludeOrIncludePath fills
 * the policy path arrays, which are kept apart from the other lists.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;
import telnerex.components.StringPath;
import telnerex.msgs.App.GlobalFilters;
import telnerex.msgs.App.SubClientContents;

import java.util.ArrayList;
import java.util.List;

public class FiltersPanelData extends GenericPanelData {

	public interface Fields {
		public static final String POLICY_FILTERS = "policyFilters";
		public static final String FILTER_UPDATE = "filterUpdate";
	}
	
	private List<SubClientContents> content = null;
	private List<StringPath> excludeStringPath = null;
	private List<StringPath> includeStringPath = null;
	boolean policyFilters;
	private String[] includePolicyFilters;
	private String[] excludePolicyFilters;
	
	protected GlobalFilters globalFilterStateItem;

	@Override
	public void clear() 
	{
		super.clear();

		// Each list is emptied before its field is nulled. Because the getters return the fields
		// themselves, any list a caller obtained earlier is emptied too.
		if (content != null)
			content.clear();
		if (excludeStringPath != null)
			excludeStringPath.clear();
		if (includeStringPath != null)
			includeStringPath.clear();

		content = null;
		excludeStringPath = null;
		includeStringPath = null;
	}

	/**
	 * Get the filters
	 * @return the filters
	 */
	public List<SubClientContents> getContent() {
		return content;
	}
	
	// to check if any path is present except for the path whose operation is not set to delete
	// if yes, dont delete the filter, only its path, else set the operation type to delete
	public boolean isOperationDelete(List<SubClientContents> filterinfo, boolean isIncludePath)
	{
		List<SubClientContents> newContent = filterinfo;
		boolean ret = false;
		boolean found = false;
		// For the chosen path kind, any non-blank path in the incoming list keeps the result false
		// without checking content; otherwise the result is true only when the stored content has
		// such a path. Example: with isIncludePath true, incoming entries with only blank include
		// paths and stored content holding one include path give true.
		if(isIncludePath)
		{
			if (newContent != null && newContent.size() > 0)
			{
				for (SubClientContents scc : newContent)
				{
					SubClientContents content0 = new SubClientContents(scc);
					String path = content0.getIncludePath();

					if (path != null && path.trim().length() > 0)
					{
						found = true;
						break;
					}	
				}
			}
			
			if (found == false)
			{
				if (content != null && content.size() > 0)
				{
					
					for (SubClientContents scc : content)
					{
						SubClientContents content0 = new SubClientContents(scc);
						String path = content0.getIncludePath();

						if (path != null && path.trim().length() > 0)
						{
							ret = true;
							break;
						}	
					}
				}
			}
			
		}
		else
		{
			if (newContent != null && newContent.size() > 0)
			{
				for (SubClientContents scc : newContent)
				{
					SubClientContents content0 = new SubClientContents(scc);
					String path = content0.getExcludePath();

					if (path != null && path.trim().length() > 0)
					{
						found = true;
						break;
					}	
				}
			}
			
			if (found == false)
			{
				if (content != null && content.size() > 0)
				{
					for (SubClientContents scc : content)
					{	
						SubClientContents content0 = new SubClientContents(scc);
						String path = content0.getExcludePath();

						if (path != null && path.trim().length() > 0)
						{
							ret = true;
							break;
						}	
					}
				}
			}
		}
			
		
			
		return ret;
	}

	/**
	 * Set the filters
	 * @param newcontent the include and exclude filters
	 */
	public void setContent(List<SubClientContents> newcontent) 
	{
		// A null or empty argument leaves content untouched, so the previous filters stay in
		// place. Otherwise the existing list is reused and emptied, or created on first use.
		if (newcontent != null && newcontent.size() > 0) 
		{
				if (content == null)
					content = new ArrayList<SubClientContents>();
				else
					content.clear();

			for (SubClientContents scc : newcontent)
			{
				SubClientContents content0 = new SubClientContents(scc);
				// add exclude path
				String path = scc.getExcludePath();
				// An entry with both an exclude and an include path passes both checks and is
				// added twice, as the same object; entries with neither are dropped.
				if (path != null && path.trim().length() > 0)
					content.add(content0);

				// add include path
				path = scc.getIncludePath();
				if (path != null && path.trim().length() > 0)
					content.add(content0);
			}
		}
	}

	/** 
	 * Based on input varient preference, correctly assign the stringpath
	 * @param vp the varient preference
	 */
	public void setStringPath(int vp)
	{
		// With no stored content the method returns before touching the StringPath lists, so lists
		// from an earlier call or from the setters remain.
		if (content == null || content.size() <= 0)
			return;

		// Both lists are replaced rather than appended to. Each is sized to content.size(), since
		// each entry adds at most one path to each list.
		excludeStringPath = new ArrayList<StringPath>(content.size());
		includeStringPath = new ArrayList<StringPath>(content.size());

		for (SubClientContents scc : content)
		{
			SubClientContents content0 = new SubClientContents(scc);
			// add exclude path
			String path = content0.getExcludePath();
			if (path != null && path.trim().length() > 0)
				excludeStringPath.add(StringPath.getStringPath(vp, path, false));

			// add include path
			path = content0.getIncludePath();
			if (path != null && path.trim().length() > 0)
				includeStringPath.add(StringPath.getStringPath(vp, path, false));
		}
	}

	/**
	 * Convert the exclude files into SubClientContents list
	 * @return A list of SubClientContents
	 */
	public List<SubClientContents> getConvertedExcludeSubClientContents()
	{
		// Returns null, not an empty list, when there are no exclude paths. Each StringPath
		// becomes a new entry carrying only its exclude path.
		List<SubClientContents> convertedList = null;

		if (excludeStringPath != null && excludeStringPath.size() > 0)
		{
			convertedList = new ArrayList<SubClientContents>();
			for (StringPath sp : excludeStringPath)
			{
				SubClientContents scc = new SubClientContents();
			    scc.setExcludePath(sp.getPath());
				convertedList.add(scc);
			}
		}

		return convertedList;
	}
	
	/**
	 * Convert the include files into SubClientContents list
	 * @return A list of SubClientContents
	 */
	public List<SubClientContents> getConvertedIncludeSubClientContents()
	{
		// Mirrors the exclude conversion for include paths, and also returns null when none exist.
		List<SubClientContents> convertedList = null;

		

		if (includeStringPath != null && includeStringPath.size() > 0)
		{
			if (convertedList == null)
				convertedList = new ArrayList<SubClientContents>();

			for (StringPath sp : includeStringPath)
			{
				SubClientContents scc = new SubClientContents();
				scc.setIncludePath(sp.getPath());
				convertedList.add(scc);
            }
		}

		return convertedList;
	}
	
	/**
	 * Convert the filters into SubClientContents list
	 * @return A list of SubClientContents
	 */
	public List<SubClientContents> getConvertedSubClientContents(int vp)
	{
		// Exclude entries come first, then include entries, each in list order; for example, two
		// exclude paths and one include path give three entries. The result is null only when both
		// lists are null or empty.
		List<SubClientContents> convertedList = null;

		if (excludeStringPath != null && excludeStringPath.size() > 0)
		{
			convertedList = new ArrayList<SubClientContents>();
			for (StringPath sp : excludeStringPath)
			{
				SubClientContents scc = new SubClientContents();
			    scc.setExcludePath(sp.getPath());
				convertedList.add(scc);
			}
		}

		if (includeStringPath != null && includeStringPath.size() > 0)
		{
			if (convertedList == null)
				convertedList = new ArrayList<SubClientContents>();

			for (StringPath sp : includeStringPath)
			{
				SubClientContents scc = new SubClientContents();
				scc.setIncludePath(sp.getPath());
				convertedList.add(scc);
            }
		}

		return convertedList;
	}

	/**
	 * Returns the exclude stringpath
	 * @return the exclude stringpath
	 */
	public List<StringPath> getExcludeStringPath() {
		return excludeStringPath;
	}

	public void setExcludeStringPath(List<StringPath> excludeStringPath) {
		this.excludeStringPath = excludeStringPath;
	}

	/**
	 * Returns the include stringpath
	 * @return the include stringpath
	 */
	public List<StringPath> getIncludeStringPath() {
		return includeStringPath;
	}

	public void setIncludeStringPath(List<StringPath> includeStringPath) {
		this.includeStringPath = includeStringPath;
	}

	/**
	 * @return the globalFilterStateItem
	 * @category getter
	 */
	public GlobalFilters getGlobalFilterStateItem() {
		// A missing state is replaced by USE_CELL_LEVEL_POLICY and stored, so later reads see the
		// same default.
		if(globalFilterStateItem == null)
			globalFilterStateItem = GlobalFilters.USE_CELL_LEVEL_POLICY;

		return globalFilterStateItem;
	}

	/**
	 * @param globalFilterStateItem the globalFilterStateItem to set
	 * @category setter
	 */
	public void setGlobalFilterStateItem(
			GlobalFilters globalFilterStateItem) {
		this.globalFilterStateItem = globalFilterStateItem;
	}
	
	public boolean getPolicyFilters()
	{
		return policyFilters;
	}
	
	public void setPolicyFilters(boolean policyFilters) {
		this.policyFilters = policyFilters;
		// Unlike the other setters in this class, this one fires a panel update.
		this.fireUpdate(fireUpdate);
	}
	
	public String[] getExcludePolicyFilters()
	{
		return excludePolicyFilters;
	}
	
	public void setExcludePolicyFilters(String[] excludePolicyFilters) {
		this.excludePolicyFilters = excludePolicyFilters;
	}
	
	public String[] getIncludePolicyFilters()
	{
		return includePolicyFilters;
	}
	
	public void setIncludePolicyFilters(String[] includePolicyFilters) {
		this.includePolicyFilters = includePolicyFilters;
	}
	
	public void buildSbclientPolicyExcludeOrIncludePath(List<SubClientContents> contentsList)
	{
		// A null or empty list leaves both policy arrays unchanged.
		if (contentsList != null && contentsList.size() > 0) 
		{
			List<String> exPath = new ArrayList<String>();
			List<String> inPath = new ArrayList<String>();
			for (SubClientContents scc : contentsList)
			{
				SubClientContents content0 = new SubClientContents(scc);
				// add exclude policy path
				String path = content0.getSubclientPolicyExcludePath();
				if (path != null && path.trim().length() > 0)
					exPath.add(path);

				// add include policy path
				path = content0.getSubclientPolicyIncludePath();
				if (path != null && path.trim().length() > 0)
					inPath.add(path);
			}
			
			// Each array is replaced only when at least one non-blank path of its kind was found.
			// For example, entries with only policy exclude paths replace excludePolicyFilters and
			// keep the previous includePolicyFilters.
			if(exPath.size() > 0)
			{
				excludePolicyFilters = exPath.toArray(new String[exPath.size()]);				
			}
			if(inPath.size() > 0)
			{
				includePolicyFilters = inPath.toArray(new String[inPath.size()]);
			}
		}
	}
}
