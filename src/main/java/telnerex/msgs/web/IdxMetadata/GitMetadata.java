/*
 * Groups four optional metadata parts (repository, project, service and GitLab group), plus an
 * open list of name/value pairs, in a serializable bean. Each part is an object rather than a
 * string. Its plain getter creates a default instance when the field is null and keeps it, so
 * callers can fill a part without a null check. The getter taking false returns null for a part
 * never touched. The copy constructor rebuilds each present part with that part's own copy
 * constructor, so the copy does not share those part objects with the source.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class GitMetadata implements java.io.Serializable
{
	public interface Fields {
		public final String REPOSITORY_METADATA = "repositoryMetadata"; // GitRepositoryMetadata 
		public final String PROJECT_METADATA = "projectMetadata"; // GitProjectMetadata 
		public final String SERVICE_METADATA = "serviceMetadata"; // GitServiceMetadata 
		public final String GITLAB_GROUP_METADATA = "gitlabGroupMetadata"; // GitLabGroupMetadata 
	}

	protected GitRepositoryMetadata repositoryMetadata; // GitRepositoryMetadata 
	protected GitProjectMetadata projectMetadata; // GitProjectMetadata 
	protected GitServiceMetadata serviceMetadata; // GitServiceMetadata 
	protected GitLabGroupMetadata gitlabGroupMetadata; // GitLabGroupMetadata 

	protected List<NameValue> metaInfo;

	public GitMetadata()
	{
		repositoryMetadata = null;
		projectMetadata = null;
		serviceMetadata = null;
		gitlabGroupMetadata = null;
	}
	/**
	 * Parts absent in rhs stay null, so the copy keeps the same set of present parts. metaInfo is
	 * not copied and starts null.
	 */
	public GitMetadata(GitMetadata rhs)
	{
		if (rhs == null) return;

		if (rhs.repositoryMetadata != null) repositoryMetadata = new GitRepositoryMetadata(rhs.repositoryMetadata);
		if (rhs.projectMetadata != null) projectMetadata = new GitProjectMetadata(rhs.projectMetadata);
		if (rhs.serviceMetadata != null) serviceMetadata = new GitServiceMetadata(rhs.serviceMetadata);
		if (rhs.gitlabGroupMetadata != null) gitlabGroupMetadata = new GitLabGroupMetadata(rhs.gitlabGroupMetadata);
	}
	public GitRepositoryMetadata getRepositoryMetadata(boolean init) {
		if (init) return getRepositoryMetadata();
		return repositoryMetadata;
	}

	/**
	 * Side effect: after this call the part exists, so getRepositoryMetadata(false) no longer
	 * returns null even if nothing was set on it. Use the flagged getter to test whether the part
	 * is present.
	 */
	public GitRepositoryMetadata getRepositoryMetadata()
	{
		if (repositoryMetadata == null) repositoryMetadata = new GitRepositoryMetadata();
		return repositoryMetadata;
	}

	/**
	 * Stores the given object itself, so later changes the caller makes to it show here; passing
	 * null removes the part.
	 */
	public GitMetadata setRepositoryMetadata(GitRepositoryMetadata input)
	{
		repositoryMetadata = input;
		return this;
	}

	public GitProjectMetadata getProjectMetadata(boolean init) {
		if (init) return getProjectMetadata();
		return projectMetadata;
	}

	public GitProjectMetadata getProjectMetadata()
	{
		if (projectMetadata == null) projectMetadata = new GitProjectMetadata();
		return projectMetadata;
	}

	public GitMetadata setProjectMetadata(GitProjectMetadata input)
	{
		projectMetadata = input;
		return this;
	}

	public GitServiceMetadata getServiceMetadata(boolean init) {
		if (init) return getServiceMetadata();
		return serviceMetadata;
	}

	public GitServiceMetadata getServiceMetadata()
	{
		if (serviceMetadata == null) serviceMetadata = new GitServiceMetadata();
		return serviceMetadata;
	}

	public GitMetadata setServiceMetadata(GitServiceMetadata input)
	{
		serviceMetadata = input;
		return this;
	}

	public GitLabGroupMetadata getGitlabGroupMetadata(boolean init) {
		if (init) return getGitlabGroupMetadata();
		return gitlabGroupMetadata;
	}

	public GitLabGroupMetadata getGitlabGroupMetadata()
	{
		if (gitlabGroupMetadata == null) gitlabGroupMetadata = new GitLabGroupMetadata();
		return gitlabGroupMetadata;
	}

	public GitMetadata setGitlabGroupMetadata(GitLabGroupMetadata input)
	{
		gitlabGroupMetadata = input;
		return this;
	}

	public List<NameValue> getMetaInfo()
	{
		if (metaInfo == null) metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) return getMetaInfo();
		return metaInfo;
	}

	public GitMetadata setMetaInfo(List<NameValue> input)
	{
		metaInfo = input;
		return this;
	}
	public GitMetadata addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}
	public GitMetadata addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * @return List of field names
	 */
	public static List<String> getAllFields()
	{
		// Lists only the four part keys in declaration order, not metaInfo, in a new list each
		// call.
		java.util.ArrayList<String> l = new java.util.ArrayList<String>();
		l.add(Fields.REPOSITORY_METADATA); // GitRepositoryMetadata 
		l.add(Fields.PROJECT_METADATA); // GitProjectMetadata 
		l.add(Fields.SERVICE_METADATA); // GitServiceMetadata 
		l.add(Fields.GITLAB_GROUP_METADATA); // GitLabGroupMetadata 
		return l;
	}

}
