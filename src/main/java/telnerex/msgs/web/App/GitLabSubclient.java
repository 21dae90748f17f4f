package telnerex.msgs.web.App;

import java.util.ArrayList;
import java.util.List;

//--- DO NOT EDIT THIS LINE---
public class GitLabSubclient extends GitAppSubclient { 

//--- DO NOT EDIT THIS LINE- JSTART ---
//--- DO NOT REMOVE THIS LINE - MARKER 0 ---

protected GitLabSubclientType subclientType = null;
protected GitLabProjectSubclientInfo gitLabProjectInfo = null;

public GitLabSubclient() {
	super();
}

public GitLabSubclient(GitLabSubclient obj) {
	super(obj);
    if( obj == null ) {
		return ;
    }
	this.subclientType = obj.subclientType;
	if( obj.gitLabProjectInfo != null ) {
		this.gitLabProjectInfo = new GitLabProjectSubclientInfo(obj.gitLabProjectInfo);
	}
}

public GitLabSubclientType getSubclientType(boolean init) {
	if(init) {
		return getSubclientType();
	}
	return subclientType;
}

public GitLabSubclientType getSubclientType() {
	return subclientType;
}

public GitLabSubclient setSubclientType(GitLabSubclientType subclientType){
	this.subclientType = subclientType;
	return this;
}


public GitLabProjectSubclientInfo getGitLabProjectInfo(boolean init) {
	if(init) {
		return getGitLabProjectInfo();
	}
	return gitLabProjectInfo;
}

public GitLabProjectSubclientInfo getGitLabProjectInfo() {
	if(this.gitLabProjectInfo == null) {
		this.gitLabProjectInfo = new GitLabProjectSubclientInfo();
	}
	return gitLabProjectInfo;
}

public GitLabSubclient setGitLabProjectInfo(GitLabProjectSubclientInfo gitLabProjectInfo){
	this.gitLabProjectInfo = gitLabProjectInfo;
	return this;
}


public static List<String> getAllFields() {
  ArrayList<String> list = new ArrayList<String>();
  list.add(Fields.SUBCLIENT_TYPE);
  list.add(Fields.GIT_LAB_PROJECT_INFO);
  return list;
}

public interface Fields {
	public static final String SUBCLIENT_TYPE = "subclientType";
	public static final String GIT_LAB_PROJECT_INFO = "gitLabProjectInfo";
//--- DO NOT REMOVE THIS LINE - MARKER 1 ---
}
//--- DO NOT EDIT THIS LINE- JEND ---
}
