/*
 * Wraps a list of SolutionEntity objects and name/value metadata in a serializable object. The
 * list starts null and is created lazily by getSolutions(), while getSolutions(false) returns the
 * raw field. Setters return this for chaining. The copy constructor copies each entry through the
 * SolutionEntity copy constructor, so a copy shares no entries with its source.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SolutionEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SupportedSolutions implements Serializable {

	public SupportedSolutions()
	{

	}
	/**
	 * A null source leaves both fields null; metaInfo is never copied.
	 */
	public SupportedSolutions(SupportedSolutions obj)
	{
		if (obj == null)
			return;
		if (obj.solutions != null) {
			// Calling getSolutions() on the source cannot create a list here, because the null
			// check above has already passed.
			solutions = new ArrayList<SolutionEntity>(obj.getSolutions().size());
			for(SolutionEntity listObj : obj.getSolutions())
				solutions.add(new SolutionEntity(listObj));
		}
	}

	public interface Fields {
		static final String SOLUTIONS = "solutions";
	}

	protected List<SolutionEntity> solutions = null;
	protected List<NameValue> metaInfo;

	public List<SolutionEntity> getSolutions(boolean init)
	{
		if (init)
			return getSolutions();
		return solutions;
	}

	/**
	 * Stores the new empty list, so later additions through the returned reference persist in this
	 * object.
	 */
	public List<SolutionEntity> getSolutions()
	{
		if(solutions == null)
			solutions = new ArrayList<SolutionEntity>();
		return solutions;
	}

	public SupportedSolutions setSolutions(List<SolutionEntity> solutions)
	{
		this.solutions = solutions;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return metaInfo;
	}

	public SupportedSolutions setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public SupportedSolutions addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public SupportedSolutions addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list on each call, naming only solutions.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("solutions");
		return list;
	}
}
