/*
 * Holds one file's diff between an old path and a new path, with each side's total line count, a
 * list of DiffHunks and free-form NameValue metaInfo. Every field has two getters. The no-argument
 * form replaces a null field with a default ("", 0 or an empty list), stores it and returns it.
 * The boolean form with false returns the raw field, which may be null. Setters return this so
 * calls can be chained, and the copy constructor copies each hunk through DiffHunks' own copy
 * constructor.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileDiff implements Serializable
{
	/**
	 * These constants hold the same strings that getAllFields returns, so the two must be changed
	 * together.
	 */
	public interface Fields
	{
		public final static String NEW_PATH = "newPath";
		public final static String NEW_TOTAL_LINES = "newTotalLines";
		public final static String OLD_PATH = "oldPath";
		public final static String OLD_TOTAL_LINES = "oldTotalLines";
		public final static String HUNKS = "hunks";
		
	}
	
	protected String newPath = null;
	protected Integer newTotalLines = null;
	protected String oldPath = null;
	protected Integer oldTotalLines = null;
	protected List<DiffHunks> hunks = null;
	
	//Contains any additional information not captured using
	//specific fields
	protected List<NameValue> metaInfo;
	
	public FileDiff(){}
		
	/**
	 * A null source leaves every field null. metaInfo is not copied, so a copy starts without it.
	 */
	public FileDiff(FileDiff obj)
	{
		if (obj == null)
			return;
		if (obj.newPath != null)
			this.newPath = new String(obj.newPath);
		if (obj.newTotalLines != null)
			this.newTotalLines = new Integer(obj.newTotalLines.intValue());
		if (obj.oldPath != null)
			this.oldPath = new String(obj.oldPath);
		if (obj.oldTotalLines != null)
			this.oldTotalLines = new Integer(obj.oldTotalLines.intValue());
		if (obj.hunks != null)
		{
			// obj.hunks was checked non-null above, so getHunks only reads the list here. Each
			// element is copied, so the two objects share no DiffHunks.
			this.hunks = new ArrayList<>(obj.getHunks().size()); 
			for (DiffHunks listObj : obj.getHunks())
				this.hunks.add(new DiffHunks(listObj));
			
		}
	}

	/**
	 * Passing true turns a null path into "" and stores it. Passing false lets a caller tell an
	 * unset path from an empty one.
	 */
	public String getNewPath(boolean init)
	{
		if (init)
		{
			return getNewPath();
		}
		else
		{
			return this.newPath;
		}
	}

	public String getNewPath()
	{
		// The default is written back to the field, so after this call getNewPath(false) also
		// returns "" rather than null.
		if (this.newPath == null)
			this.newPath = "";
		return this.newPath;
	}
	
	public FileDiff setNewPath(String newPath){
		this.newPath = newPath;
		return this;
	}

	public Integer getNewTotalLines(boolean init)
	{
		if (init)
		{
			return getNewTotalLines();
		}
		else
		{
			return this.newTotalLines;
		}
	}

	public Integer getNewTotalLines()
	{
		// Same lazy default as the path getters, with 0 for an unset count. A fresh object returns
		// 0 here and stores 0 from then on.
		if (this.newTotalLines == null)
			this.newTotalLines = 0;
		return this.newTotalLines;
	}
	
	public FileDiff setNewTotalLines(Integer newTotalLines){
		this.newTotalLines = newTotalLines;
		return this;
	}

	public String getOldPath(boolean init)
	{
		if (init)
		{
			return getOldPath();
		}
		else
		{
			return this.oldPath;
		}
	}

	public String getOldPath()
	{
		if (this.oldPath == null)
			this.oldPath = "";
		return this.oldPath;
	}
	
	public FileDiff setOldPath(String oldPath){
		this.oldPath = oldPath;
		return this;
	}

	public Integer getOldTotalLines(boolean init)
	{
		if (init)
		{
			return getOldTotalLines();
		}
		else
		{
			return this.oldTotalLines;
		}
	}

	public Integer getOldTotalLines()
	{
		if (this.oldTotalLines == null)
			this.oldTotalLines = 0;
		return this.oldTotalLines;
	}
	
	public FileDiff setOldTotalLines(Integer oldTotalLines){
		this.oldTotalLines = oldTotalLines;
		return this;
	}

	public List<DiffHunks> getHunks(boolean init)
	{
		if (init)
		{
			return getHunks();
		}
		else
		{
			return this.hunks;
		}
	}

	public List<DiffHunks> getHunks()
	{
		// The empty list is stored in the field, so DiffHunks added to the returned list stay in
		// this object.
		if (this.hunks == null)
			this.hunks = new ArrayList<DiffHunks>();

		return this.hunks;
	}
	
	/**
	 * Stores the caller's list itself, so later changes to that list show through getHunks.
	 */
	public FileDiff setHunks(List<DiffHunks> hunks){
		this.hunks = hunks;
		return this;
	}

	//Contains any additional information not captured using
	//specific fields
	public List<NameValue> getMetaInfo()
	{
		if (this.metaInfo == null)
			this.metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean initList)
	{
		if(initList) {
			return getMetaInfo();
		}
		else {
			return this.metaInfo;
		}	
	}
	
	public FileDiff setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	public FileDiff addMetaInfo(NameValue nv)
	{
		// Called only for its side effect of creating the list when it is null, so the add below
		// never meets a null.
		getMetaInfo();
		this.metaInfo.add(nv);
		return this;
	}
	
	public FileDiff addMetaInfo(String name, String val)
	{
		addMetaInfo(new NameValue().setName(name).setValue(val));
		return this;
	}
	
	/**
	 * Builds a new list on each call, naming the five data fields in declaration order. metaInfo
	 * is not included.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<>();
		list.add("newPath");
		list.add("newTotalLines");
		list.add("oldPath");
		list.add("oldTotalLines");
		list.add("hunks");
		return list;
	}
}
