package telnerex.web.dlo;

import java.util.LinkedHashMap;

/**
 * A plan as the plan pages send it (JSON), and its parts that a page edits on its own: the
 * service hands them on to the CommServe's plan API as the page wrote them.
 */
public class Profile extends LinkedHashMap<String, Object>
{
	private static final long serialVersionUID = 1L;

	/** The plan's content (what is backed up). */
	public static class ContentInfo extends LinkedHashMap<String, Object>
	{
		private static final long serialVersionUID = 1L;
	}

	/** How long a laptop plan keeps deleted and older versions. */
	public static class LaptopRetentionInfo extends LinkedHashMap<String, Object>
	{
		private static final long serialVersionUID = 1L;
	}

	/** The network throttling of a plan. */
	public static class NetworkResources extends LinkedHashMap<String, Object>
	{
		private static final long serialVersionUID = 1L;
	}

	/** The storage of a plan. */
	public static class StorageInfo extends LinkedHashMap<String, Object>
	{
		private static final long serialVersionUID = 1L;
	}

	/** The users and user groups of a plan. */
	public static class UserAndGroups extends LinkedHashMap<String, Object>
	{
		private static final long serialVersionUID = 1L;
	}

	/** The features added to a plan beyond its role's. */
	public static class AdditionalFeatureInfo extends LinkedHashMap<String, Object>
	{
		private static final long serialVersionUID = 1L;
	}
}
