/*
 * Wraps a list of FileDiff entries together with NameValue metaInfo. The no-argument getters
 * replace a null list with an empty one and store it, while passing false returns the raw field.
 * Setters chain, and the copy constructor copies each FileDiff through FileDiff's copy
 * constructor.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilesDiff implements Serializable
{
	public interface Fields
	{
		public final static String FILE_DIFF = "fileDiff";
		
	}
	
	protected List<FileDiff> fileDiff = null;
	
	//Contains any additional information not captured using
	//specific fields
	protected List<NameValue> metaInfo;
	
	public FilesDiff(){}
		
	/**
	 * A null source yields an empty object. metaInfo is not carried over.
	 */
	public FilesDiff(FilesDiff obj)
	{
		if (obj == null)
			return;
		if (obj.fileDiff != null)
		{
			// Presizes the new list to the source length. obj.fileDiff is known to be non-null
			// here, so getFileDiff only reads it.
			this.fileDiff = new ArrayList<>(obj.getFileDiff().size()); 
			for (FileDiff listObj : obj.getFileDiff())
				this.fileDiff.add(new FileDiff(listObj));
			
		}
	}

	public List<FileDiff> getFileDiff(boolean init)
	{
		if (init)
		{
			return getFileDiff();
		}
		else
		{
			return this.fileDiff;
		}
	}

	public List<FileDiff> getFileDiff()
	{
		if (this.fileDiff == null)
			this.fileDiff = new ArrayList<FileDiff>();

		return this.fileDiff;
	}
	
	/**
	 * Keeps a reference to the given list rather than a copy.
	 */
	public FilesDiff setFileDiff(List<FileDiff> fileDiff){
		this.fileDiff = fileDiff;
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
	
	public FilesDiff setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	public FilesDiff addMetaInfo(NameValue nv)
	{
		getMetaInfo();
		this.metaInfo.add(nv);
		return this;
	}
	
	public FilesDiff addMetaInfo(String name, String val)
	{
		addMetaInfo(new NameValue().setName(name).setValue(val));
		return this;
	}
	
	/**
	 * Lists only "fileDiff", matching Fields.FILE_DIFF. metaInfo is left out.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<>();
		list.add("fileDiff");
		return list;
	}
}
