package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//--- DO NOT EDIT THIS LINE---
public class GitLabProjectInfo implements Serializable { 

//--- DO NOT EDIT THIS LINE- JSTART ---
//--- DO NOT REMOVE THIS LINE - MARKER 0 ---

protected List<NameValue> metaInfo;

protected RepositoryInfo repository = null;
protected String path = null;
protected Boolean isGroup = null;

public GitLabProjectInfo() {
	
}

public GitLabProjectInfo(GitLabProjectInfo obj) {
    if( obj == null ) {
		return ;
    }
	if( obj.repository != null ) {
		this.repository = new RepositoryInfo(obj.repository);
	}
	if( obj.path != null ) {
		this.path = new String(obj.path);
	}
	if( obj.isGroup != null ) {
		this.isGroup = new Boolean(obj.isGroup);
	}
}

public RepositoryInfo getRepository(boolean init) {
	if(init) {
		return getRepository();
	}
	return repository;
}

public RepositoryInfo getRepository() {
	if(this.repository == null) {
		this.repository = new RepositoryInfo();
	}
	return repository;
}

public GitLabProjectInfo setRepository(RepositoryInfo repository){
	this.repository = repository;
	return this;
}


public String getPath(boolean init) {
	if(init) {
		return getPath();
	}
	return path;
}

public String getPath() {
	if(this.path == null) {
		this.path = "";
	}
	return path;
}

public GitLabProjectInfo setPath(String path){
	this.path = path;
	return this;
}


public Boolean getIsGroup(boolean init) {
	if(init) {
		return getIsGroup();
	}
	return isGroup;
}

public Boolean getIsGroup() {
	if(this.isGroup == null) {
		this.isGroup = false;
	}
	return isGroup;
}

public GitLabProjectInfo setIsGroup(Boolean isGroup){
	this.isGroup = isGroup;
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

public GitLabProjectInfo setMetaInfo(List<NameValue> metaInfo){
	this.metaInfo = metaInfo;
	return this;
}

public GitLabProjectInfo addMetaInfo(NameValue nv){
	getMetaInfo().add(nv);	
	return this;
}

public GitLabProjectInfo addMetaInfo(String name, String val){
	return addMetaInfo(new NameValue().setName(name).setValue(val));
}

public static List<String> getAllFields() {
  ArrayList<String> list = new ArrayList<String>();
  list.add(Fields.REPOSITORY);
  list.add(Fields.PATH);
  list.add(Fields.IS_GROUP);
  return list;
}

public interface Fields {
	public static final String REPOSITORY = "repository";
	public static final String PATH = "path";
	public static final String IS_GROUP = "isGroup";
//--- DO NOT REMOVE THIS LINE - MARKER 1 ---
}
//--- DO NOT EDIT THIS LINE- JEND ---
}
