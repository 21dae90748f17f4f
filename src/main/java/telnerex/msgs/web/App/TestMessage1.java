/*
 * Test message with one int, one string and one boolean field plus a name/value list. Each getter
 * pair follows one rule: the plain getter turns null into 0, "" or false and stores it, and the
 * init overload returns the raw field when passed false. Setters return this, so a message can be
 * built as new TestMessage1().setIntFieldM1(5).setStringFieldM1("a").
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @class TestMessage1
 *   test message
 */
	
public class TestMessage1 implements Serializable 
{

	
	public TestMessage1()
	{
		
	}
	
	
	/**
	 * Copies the three scalar fields into new boxed values; metaInfo is not copied, and a null
	 * source leaves all fields null.
	 */
	public TestMessage1(final TestMessage1 obj) {
		if (obj == null) { return; }
		
		if (obj.intFieldM1 != null) {
			this.intFieldM1 = new Integer(obj.intFieldM1.intValue());
		}
		if (obj.stringFieldM1 != null) {
			this.stringFieldM1 = new String(obj.stringFieldM1);
		}
		if (obj.booleanFieldM1 != null) {
			this.booleanFieldM1 = new Boolean(obj.booleanFieldM1.booleanValue());
		}
	}
	
	
	protected Integer intFieldM1 = null;

	/**
	 * For an unset field, getIntFieldM1(false) gives null but getIntFieldM1(true) gives 0, after
	 * which both calls give 0.
	 */
	public Integer getIntFieldM1(boolean init) { if (init)  {return getIntFieldM1();} return this.intFieldM1; }
	public Integer getIntFieldM1() {
		if (this.intFieldM1 == null) {
			this.intFieldM1 = 0;
		}
		return this.intFieldM1;
	}
	public TestMessage1 setIntFieldM1(Integer intFieldM1) { this.intFieldM1 = intFieldM1; return this; }



	
	
	protected String stringFieldM1 = null;

	public String getStringFieldM1(boolean init) { if (init)  {return getStringFieldM1();} return this.stringFieldM1; }
	public String getStringFieldM1() {
		if (this.stringFieldM1 == null) {
			this.stringFieldM1 = "";
		}
		return this.stringFieldM1;
	}
	public TestMessage1 setStringFieldM1(String stringFieldM1) { this.stringFieldM1 = stringFieldM1; return this; }



	
	
	protected Boolean booleanFieldM1 = null;

	public Boolean getBooleanFieldM1(boolean init) { if (init)  {return getBooleanFieldM1();} return this.booleanFieldM1; }
	public Boolean getBooleanFieldM1() {
		if (this.booleanFieldM1 == null) {
			this.booleanFieldM1 = false;
		}
		return this.booleanFieldM1;
	}
	public TestMessage1 setBooleanFieldM1(Boolean booleanFieldM1) { this.booleanFieldM1 = booleanFieldM1; return this; }




	
	protected List<NameValue>		metaInfo;
	
	
	/**
	 * Lazily creates the list and keeps it; getMetaInfo(false) skips this step and can return
	 * null.
	 */
	public List<NameValue> getMetaInfo(){
		return metaInfo==null?metaInfo = new ArrayList<NameValue>():metaInfo;
	}
	
	
	public List<NameValue> getMetaInfo(boolean init){
		return init ? getMetaInfo() : metaInfo;
	}
	
	
	public TestMessage1 setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	
	public TestMessage1 addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}
	
	
	public TestMessage1 addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields
 	{        
		String INT_FIELD_M1 = "intFieldM1";
		String STRING_FIELD_M1 = "stringFieldM1";
		String BOOLEAN_FIELD_M1 = "booleanFieldM1";
 	}




    
    
	/**
	 * Each call gives a new list of the three field names, so a caller may modify it without
	 * affecting other callers.
	 */
	public static List<String> getAllFields() 
	{
	   ArrayList<String> list = new ArrayList<String>();
	   list.add(Fields.INT_FIELD_M1);
	   list.add(Fields.STRING_FIELD_M1);
	   list.add(Fields.BOOLEAN_FIELD_M1);
	   return list;

	}

}
