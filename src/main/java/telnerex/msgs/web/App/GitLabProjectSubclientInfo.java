package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//--- DO NOT EDIT THIS LINE---
public class GitLabProjectSubclientInfo implements Serializable { 

//--- DO NOT EDIT THIS LINE- JSTART ---
//--- DO NOT REMOVE THIS LINE - MARKER 0 ---

protected List<NameValue> metaInfo;

protected Boolean allProjectsFlag = null;
protected List<GitLabProjectInfo> projects = null;

public GitLabProjectSubclientInfo() {
	
}

public GitLabProjectSubclientInfo(GitLabProjectSubclientInfo obj) {
    if( obj == null ) {
		return ;
    }
	if( obj.allProjectsFlag != null ) {
		this.allProjectsFlag = new Boolean(obj.allProjectsFlag);
	}
	if( obj.projects != null ) {
		this.projects = new ArrayList<GitLabProjectInfo>(obj.getProjects().size());
		for(GitLabProjectInfo listObj : obj.getProjects()) {
			projects.add(new GitLabProjectInfo(listObj));
		}
	}
}

public Boolean getAllProjectsFlag(boolean init) {
	if(init) {
		return getAllProjectsFlag();
	}
	return allProjectsFlag;
}

public Boolean getAllProjectsFlag() {
	if(this.allProjectsFlag == null) {
		this.allProjectsFlag = false;
	}
	return allProjectsFlag;
}

public GitLabProjectSubclientInfo setAllProjectsFlag(Boolean allProjectsFlag){
	this.allProjectsFlag = allProjectsFlag;
	return this;
}


public List<GitLabProjectInfo> getProjects(boolean init) {
	if(init) {
		return getProjects();
	}
	return projects;
}

public List<GitLabProjectInfo> getProjects() {
	if(this.projects == null) {
		this.projects = new ArrayList<GitLabProjectInfo>();
	}
	return projects;
}

public GitLabProjectSubclientInfo setProjects(List<GitLabProjectInfo> projects){
	this.projects = projects;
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

public GitLabProjectSubclientInfo setMetaInfo(List<NameValue> metaInfo){
	this.metaInfo = metaInfo;
	return this;
}

public GitLabProjectSubclientInfo addMetaInfo(NameValue nv){
	getMetaInfo().add(nv);	
	return this;
}

public GitLabProjectSubclientInfo addMetaInfo(String name, String val){
	return addMetaInfo(new NameValue().setName(name).setValue(val));
}

public static List<String> getAllFields() {
  ArrayList<String> list = new ArrayList<String>();
  list.add(Fields.ALL_PROJECTS_FLAG);
  list.add(Fields.PROJECTS);
  return list;
}

public interface Fields {
	public static final String ALL_PROJECTS_FLAG = "allProjectsFlag";
	public static final String PROJECTS = "projects";
//--- DO NOT REMOVE THIS LINE - MARKER 1 ---
}
//--- DO NOT EDIT THIS LINE- JEND ---
}
