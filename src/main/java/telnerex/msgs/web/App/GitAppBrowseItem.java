package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//--- DO NOT EDIT THIS LINE---
public class GitAppBrowseItem implements Serializable { 

//--- DO NOT EDIT THIS LINE- JSTART ---
//--- DO NOT REMOVE THIS LINE - MARKER 0 ---

protected List<NameValue> metaInfo;

protected List<RepositoryInfo> repositories = null;
protected List<ProjectInfo> projects = null;
protected List<GitLabProjectInfo> gitlabProjects = null;

public GitAppBrowseItem() {
	
}

public GitAppBrowseItem(GitAppBrowseItem obj) {
    if( obj == null ) {
		return ;
    }
	if( obj.repositories != null ) {
		this.repositories = new ArrayList<RepositoryInfo>(obj.getRepositories().size());
		for(RepositoryInfo listObj : obj.getRepositories()) {
			repositories.add(new RepositoryInfo(listObj));
		}
	}
	if( obj.projects != null ) {
		this.projects = new ArrayList<ProjectInfo>(obj.getProjects().size());
		for(ProjectInfo listObj : obj.getProjects()) {
			projects.add(new ProjectInfo(listObj));
		}
	}
	if( obj.gitlabProjects != null ) {
		this.gitlabProjects = new ArrayList<GitLabProjectInfo>(obj.getGitlabProjects().size());
		for(GitLabProjectInfo listObj : obj.getGitlabProjects()) {
			gitlabProjects.add(new GitLabProjectInfo(listObj));
		}
	}
}

public List<RepositoryInfo> getRepositories(boolean init) {
	if(init) {
		return getRepositories();
	}
	return repositories;
}

public List<RepositoryInfo> getRepositories() {
	if(this.repositories == null) {
		this.repositories = new ArrayList<RepositoryInfo>();
	}
	return repositories;
}

public GitAppBrowseItem setRepositories(List<RepositoryInfo> repositories){
	this.repositories = repositories;
	return this;
}


public List<ProjectInfo> getProjects(boolean init) {
	if(init) {
		return getProjects();
	}
	return projects;
}

public List<ProjectInfo> getProjects() {
	if(this.projects == null) {
		this.projects = new ArrayList<ProjectInfo>();
	}
	return projects;
}

public GitAppBrowseItem setProjects(List<ProjectInfo> projects){
	this.projects = projects;
	return this;
}


public List<GitLabProjectInfo> getGitlabProjects(boolean init) {
	if(init) {
		return getGitlabProjects();
	}
	return gitlabProjects;
}

public List<GitLabProjectInfo> getGitlabProjects() {
	if(this.gitlabProjects == null) {
		this.gitlabProjects = new ArrayList<GitLabProjectInfo>();
	}
	return gitlabProjects;
}

public GitAppBrowseItem setGitlabProjects(List<GitLabProjectInfo> gitlabProjects){
	this.gitlabProjects = gitlabProjects;
	return this;
}


public List<NameValue> getMetaInfo() {
	if(this.metaInfo == null) {
		this.metaInfo = new ArrayList<NameValue>();
	}
	return this.metaInfo;
}

public List<NameValue> getMetaInfo(boolean init) {
	if(init) {
		return getMetaInfo();
	}
	return this.metaInfo;
}

public GitAppBrowseItem setMetaInfo(List<NameValue> metaInfo){
	this.metaInfo = metaInfo;
	return this;
}

public GitAppBrowseItem addMetaInfo(NameValue nv){
	getMetaInfo().add(nv);	
	return this;
}

public GitAppBrowseItem addMetaInfo(String name, String val){
	return addMetaInfo(new NameValue().setName(name).setValue(val));
}

public static List<String> getAllFields() {
  ArrayList<String> list = new ArrayList<String>();
  list.add(Fields.REPOSITORIES);
  list.add(Fields.PROJECTS);
  list.add(Fields.GITLAB_PROJECTS);
  return list;
}

public interface Fields {
	public static final String REPOSITORIES = "repositories";
	public static final String PROJECTS = "projects";
	public static final String GITLAB_PROJECTS = "gitlabProjects";
//--- DO NOT REMOVE THIS LINE - MARKER 1 ---
}
//--- DO NOT EDIT THIS LINE- JEND ---
}
