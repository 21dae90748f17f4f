/*
 * Holds one message whose number, text, list, map and nested-message fields all start null to mean
 * unset, with a copy constructor, fluent setters and two getter styles per field. Each no-argument
 * getter fills an unset field with a default and stores it: zero, false, an empty string, or a new
 * empty collection or TestMessage1. Each getter taking a boolean does the same when passed true,
 * or returns the raw, possibly null value when passed false. Setters assign the given reference as
 * is and return this, so calls can chain. A free-form list of NameValue pairs sits beside the
 * typed fields, and getAllFields with the nested Fields constants gives every typed field's name
 * as a string.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Password;
import telnerex.cte.common.xml.Sensitive;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class TestMessage2 implements Serializable{
    /**
     * Name/value pairs kept apart from the typed fields. They are filled through addMetaInfo, left
     * out of getAllFields and not carried over by the copy constructor, so a copy starts with this
     * null.
     */
    protected List<NameValue> metaInfo;

    /**
     * Leaves every field null, so each no-argument getter returns and stores its default on its
     * first call.
     */
    public TestMessage2() {
    }

    /**
     * Builds an independent copy of obj field by field. Boxed numbers, booleans and strings get
     * fresh objects of equal value, lists get new ArrayLists and maps get new TreeMaps. A field
     * that is null in obj stays null here, so unset fields can still be told apart from defaults.
     */
    public TestMessage2(TestMessage2 obj) {
        // A null source yields an object with every field unset rather than throwing.
        if(obj==null) return;

        if(obj.intField != null) {
            this.intField = new Integer(obj.intField);
        }

        if(obj.uintField != null) {
            this.uintField = new Integer(obj.uintField);
        }

        if(obj.longField != null) {
            this.longField = new Long(obj.longField);
        }

        if(obj.uLongField != null) {
            this.uLongField = new Long(obj.uLongField);
        }

        if(obj.LLongField != null) {
            this.LLongField = new Long(obj.LLongField);
        }

        if(obj.boolField != null) {
            this.boolField = new Boolean(obj.boolField);
        }

        if(obj.strField != null) {
            this.strField = new String(obj.strField);
        }

        if(obj.wstrField != null) {
            this.wstrField = new String(obj.wstrField);
        }

        // Enum constants are singletons, so sharing the reference is enough.
        this.enumField = obj.enumField;

        if(obj.doubleField != null) {
            this.doubleField = new Double(obj.doubleField);
        }

        if(obj.floatField != null) {
            this.floatField = new Float(obj.floatField);
        }

        // Both byte arrays are assigned, not cloned, so both objects see the same array and a
        // change to its bytes shows in each.
        this.bstringField = obj.bstringField;

        this.pstringField = obj.pstringField;

        if(obj.ListInt != null) {
            // The source list is read through its getter only after the null check, so the
            // getter's lazy creation never runs on obj. The new list is sized to the source to
            // avoid regrowth. Each element is unboxed and reboxed, so a null element throws
            // NullPointerException here; the same holds for the other number and string lists
            // below.
            ListInt = new ArrayList<Integer>(obj.getListInt().size());
            for(Integer listObj :obj.getListInt()) {
                ListInt.add(new Integer(listObj));
            }
        }
        if(obj.ListUint != null) {
            ListUint = new ArrayList<Integer>(obj.getListUint().size());
            for(Integer listObj :obj.getListUint()) {
                ListUint.add(new Integer(listObj));
            }
        }
        if(obj.ListLong != null) {
            ListLong = new ArrayList<Long>(obj.getListLong().size());
            for(Long listObj :obj.getListLong()) {
                ListLong.add(new Long(listObj));
            }
        }
        if(obj.ListUlong != null) {
            ListUlong = new ArrayList<Long>(obj.getListUlong().size());
            for(Long listObj :obj.getListUlong()) {
                ListUlong.add(new Long(listObj));
            }
        }
        if(obj.ListStr != null) {
            ListStr = new ArrayList<String>(obj.getListStr().size());
            for(String listObj :obj.getListStr()) {
                ListStr.add(new String(listObj));
            }
        }
        if(obj.ListWstr != null) {
            ListWstr = new ArrayList<String>(obj.getListWstr().size());
            for(String listObj :obj.getListWstr()) {
                ListWstr.add(new String(listObj));
            }
        }
        if(obj.ListLLong != null) {
            ListLLong = new ArrayList<Long>(obj.getListLLong().size());
            for(Long listObj :obj.getListLLong()) {
                ListLLong.add(new Long(listObj));
            }
        }
        if(obj.ListFloat != null) {
            ListFloat = new ArrayList<Float>(obj.getListFloat().size());
            for(Float listObj :obj.getListFloat()) {
                ListFloat.add(new Float(listObj));
            }
        }
        if(obj.ListDouble != null) {
            ListDouble = new ArrayList<Double>(obj.getListDouble().size());
            for(Double listObj :obj.getListDouble()) {
                ListDouble.add(new Double(listObj));
            }
        }
        if(obj.ListEnum != null) {
            // Copied with the list constructor instead of a loop, so elements, null ones included,
            // stay the same enum constants.
            ListEnum = new ArrayList<TestEnum>(obj.ListEnum);
        }
        if(obj.ListM1 != null) {
            // Each element goes through TestMessage1's copy constructor, so the new list holds new
            // objects, not the source's elements.
            ListM1 = new ArrayList<TestMessage1>(obj.getListM1().size());
            for(TestMessage1 listObj :obj.getListM1()) {
                ListM1.add(new TestMessage1(listObj));
            }
        }

        if(obj.M1 != null) {
            // The nested message is copied with its copy constructor rather than shared; an unset
            // one stays null.
            this.M1 = new TestMessage1(obj.M1);
        }

        if(obj.mapLL_LL != null) {
            // TreeMap's constructor keeps the source's ordering but copies only the entries. Keys
            // and values, including the TestMessage1 values and keys in the M1 maps, are the same
            // objects as in obj.
            mapLL_LL = new TreeMap(obj.mapLL_LL);
        }
        if(obj.mapLL_Str != null) {
            mapLL_Str = new TreeMap(obj.mapLL_Str);
        }
        if(obj.mapLL_M1 != null) {
            mapLL_M1 = new TreeMap(obj.mapLL_M1);
        }
        if(obj.mapStr_LL != null) {
            mapStr_LL = new TreeMap(obj.mapStr_LL);
        }
        if(obj.mapStr_Str != null) {
            mapStr_Str = new TreeMap(obj.mapStr_Str);
        }
        if(obj.mapStr_M1 != null) {
            mapStr_M1 = new TreeMap(obj.mapStr_M1);
        }
        if(obj.mapM1_M1 != null) {
            mapM1_M1 = new TreeMap(obj.mapM1_M1);
        }

        if(obj.time32 != null) {
            time32 = new Integer(obj.time32);
        }
        if(obj.time64 != null) {
            time64 = new Long(obj.time64);
        }

    }

    /**
     * Every field starts null, which the boolean-taking getters report as unset; the no-argument
     * getters replace null with a default on first read.
     */
    protected Integer intField = null;
    protected Integer uintField = null;
    protected Long longField = null;
    protected Long uLongField = null;
    protected Long LLongField = null;
    protected Boolean boolField = null;
    protected String strField = null;
    protected String wstrField = null;
    /**
     * Unlike the number fields, enumField has no default, so its getters return null until it is
     * set.
     */
    protected TestEnum enumField = null;
    protected Double doubleField = null;
    @Sensitive
    @Text(text = "float field")
    protected Float floatField = null;
    /**
     * Neither byte-array field has a default, and neither is ever created lazily.
     */
    protected byte[] bstringField = null;
    @Password
    protected byte[] pstringField = null;
    protected List<Integer> ListInt = null;
    protected List<Integer> ListUint = null;
    protected List<Long> ListLong = null;
    protected List<Long> ListUlong = null;
    protected List<String> ListStr = null;
    protected List<String> ListWstr = null;
    protected List<Long> ListLLong = null;
    protected List<Float> ListFloat = null;
    protected List<Double> ListDouble = null;
    protected List<TestEnum> ListEnum = null;
    protected List<TestMessage1> ListM1 = null;
    protected TestMessage1 M1 = null;
    /**
     * The map fields are raw TreeMaps while their getters and setters are typed, so key and value
     * types are checked only at compile time through those accessors, not at runtime.
     */
    protected TreeMap mapLL_LL = null;
    protected TreeMap mapLL_Str = null;
    protected TreeMap mapLL_M1 = null;
    protected TreeMap mapStr_LL = null;
    protected TreeMap mapStr_Str = null;
    protected TreeMap mapStr_M1 = null;
    /**
     * No comparator is given when this map is created lazily, so its TestMessage1 keys must be
     * Comparable, or TreeMap.put throws ClassCastException on the first insert.
     */
    protected TreeMap mapM1_M1 = null;
    protected Integer time32 = null;
    protected Long time64 = null;

    /**
     * With init true the no-argument getter runs and stores zero if unset; with false the raw
     * field comes back. Example: on a new object getIntField(false) is null, getIntField() returns
     * 0 and stores it, and after that getIntField(false) is 0 too.
     */
    public Integer getIntField(boolean init) {
        if(init){
            return getIntField();
        }
        return intField;
    }

    /**
     * Reading has a side effect: the default is written into the field, so the object no longer
     * looks unset afterward.
     */
    public Integer getIntField() {
        if(this.intField == null) {
            this.intField = 0;
        }
        return this.intField;
    }

    /**
     * Passing null returns the field to unset. The same object comes back, so setters can chain.
     */
    public TestMessage2 setIntField(Integer inIntField) {
        this.intField = inIntField;
        return this;
    }

    public Integer getUintField(boolean init) {
        if(init){
            return getUintField();
        }
        return uintField;
    }

    public Integer getUintField() {
        if(this.uintField == null) {
            this.uintField = 0;
        }
        return this.uintField;
    }

    public TestMessage2 setUintField(Integer inUintField) {
        this.uintField = inUintField;
        return this;
    }

    public Long getLongField(boolean init) {
        if(init){
            return getLongField();
        }
        return longField;
    }

    /**
     * Long defaults are stored as a boxed zero, the same value the Integer getters get by
     * autoboxing 0.
     */
    public Long getLongField() {
        if(this.longField == null) {
            this.longField = new Long((long)0);
        }
        return this.longField;
    }

    public TestMessage2 setLongField(Long inLongField) {
        this.longField = inLongField;
        return this;
    }

    public Long getULongField(boolean init) {
        if(init){
            return getULongField();
        }
        return uLongField;
    }

    public Long getULongField() {
        if(this.uLongField == null) {
            this.uLongField = new Long((long)0);
        }
        return this.uLongField;
    }

    public TestMessage2 setULongField(Long inULongField) {
        this.uLongField = inULongField;
        return this;
    }

    public Long getLLongField(boolean init) {
        if(init){
            return getLLongField();
        }
        return LLongField;
    }

    public Long getLLongField() {
        if(this.LLongField == null) {
            this.LLongField = new Long((long)0);
        }
        return this.LLongField;
    }

    public TestMessage2 setLLongField(Long inLLongField) {
        this.LLongField = inLLongField;
        return this;
    }

    public Boolean getBoolField(boolean init) {
        if(init){
            return getBoolField();
        }
        return boolField;
    }

    /**
     * Defaults to false, so after this call getBoolField(false) can no longer tell an explicit
     * false from a field that was never set.
     */
    public Boolean getBoolField() {
        if(this.boolField == null) {
            this.boolField = false;
        }
        return this.boolField;
    }

    public TestMessage2 setBoolField(Boolean inBoolField) {
        this.boolField = inBoolField;
        return this;
    }

    public String getStrField(boolean init) {
        if(init){
            return getStrField();
        }
        return strField;
    }

    /**
     * Both strField and wstrField default to the empty string and are handled the same way.
     */
    public String getStrField() {
        if(this.strField == null) {
            this.strField = "";
        }
        return this.strField;
    }

    public TestMessage2 setStrField(String inStrField) {
        this.strField = inStrField;
        return this;
    }

    public String getWstrField(boolean init) {
        if(init){
            return getWstrField();
        }
        return wstrField;
    }

    public String getWstrField() {
        if(this.wstrField == null) {
            this.wstrField = "";
        }
        return this.wstrField;
    }

    public TestMessage2 setWstrField(String inWstrField) {
        this.wstrField = inWstrField;
        return this;
    }

    public TestEnum getEnumField(boolean init) {
        if(init){
            return getEnumField();
        }
        return enumField;
    }

    /**
     * There is no default here, so getEnumField(true) and getEnumField(false) both return null
     * when unset.
     */
    public TestEnum getEnumField() {
        return this.enumField;
    }

    public TestMessage2 setEnumField(TestEnum inEnumField) {
        this.enumField = inEnumField;
        return this;
    }

    public Double getDoubleField(boolean init) {
        if(init){
            return getDoubleField();
        }
        return doubleField;
    }

    public Double getDoubleField() {
        if(this.doubleField == null) {
            this.doubleField = 0.0;
        }
        return this.doubleField;
    }

    public TestMessage2 setDoubleField(Double inDoubleField) {
        this.doubleField = inDoubleField;
        return this;
    }

    public Float getFloatField(boolean init) {
        if(init){
            return getFloatField();
        }
        return floatField;
    }

    public Float getFloatField() {
        if(this.floatField == null) {
            this.floatField = 0.0f;
        }
        return this.floatField;
    }

    public TestMessage2 setFloatField(Float inFloatField) {
        this.floatField = inFloatField;
        return this;
    }

    public byte[] getBstringField(boolean init) {
        if(init){
            return getBstringField();
        }
        return bstringField;
    }

    /**
     * Returns the stored array itself, possibly null, so a caller writing into it changes this
     * object.
     */
    public byte[] getBstringField() {
        return this.bstringField;
    }

    public TestMessage2 setBstringField(byte[] inBstringField) {
        this.bstringField = inBstringField;
        return this;
    }

    public byte[] getPstringField(boolean init) {
        if(init){
            return getPstringField();
        }
        return pstringField;
    }

    /**
     * Like getBstringField, this has no default and hands out the array without copying it.
     */
    public byte[] getPstringField() {
        return this.pstringField;
    }

    public TestMessage2 setPstringField(byte[] inPstringField) {
        this.pstringField = inPstringField;
        return this;
    }

    public List<Integer> getListInt(boolean init) {
        if(init){
            return getListInt();
        }
        return ListInt;
    }

    /**
     * Returns the live list, so items the caller adds land in this object. The list is created
     * once and then reused.
     */
    public List<Integer> getListInt() {
        if(this.ListInt == null) {
            this.ListInt = new ArrayList<Integer>();
        }
        return this.ListInt;
    }

    /**
     * Stores the caller's list reference without copying, so later changes through either
     * reference are shared.
     */
    public TestMessage2 setListInt(List<Integer> inListInt) {
        this.ListInt = inListInt;
        return this;
    }

    public List<Integer> getListUint(boolean init) {
        if(init){
            return getListUint();
        }
        return ListUint;
    }

    public List<Integer> getListUint() {
        if(this.ListUint == null) {
            this.ListUint = new ArrayList<Integer>();
        }
        return this.ListUint;
    }

    public TestMessage2 setListUint(List<Integer> inListUint) {
        this.ListUint = inListUint;
        return this;
    }

    public List<Long> getListLong(boolean init) {
        if(init){
            return getListLong();
        }
        return ListLong;
    }

    public List<Long> getListLong() {
        if(this.ListLong == null) {
            this.ListLong = new ArrayList<Long>();
        }
        return this.ListLong;
    }

    public TestMessage2 setListLong(List<Long> inListLong) {
        this.ListLong = inListLong;
        return this;
    }

    public List<Long> getListUlong(boolean init) {
        if(init){
            return getListUlong();
        }
        return ListUlong;
    }

    public List<Long> getListUlong() {
        if(this.ListUlong == null) {
            this.ListUlong = new ArrayList<Long>();
        }
        return this.ListUlong;
    }

    public TestMessage2 setListUlong(List<Long> inListUlong) {
        this.ListUlong = inListUlong;
        return this;
    }

    public List<String> getListStr(boolean init) {
        if(init){
            return getListStr();
        }
        return ListStr;
    }

    public List<String> getListStr() {
        if(this.ListStr == null) {
            this.ListStr = new ArrayList<String>();
        }
        return this.ListStr;
    }

    public TestMessage2 setListStr(List<String> inListStr) {
        this.ListStr = inListStr;
        return this;
    }

    public List<String> getListWstr(boolean init) {
        if(init){
            return getListWstr();
        }
        return ListWstr;
    }

    public List<String> getListWstr() {
        if(this.ListWstr == null) {
            this.ListWstr = new ArrayList<String>();
        }
        return this.ListWstr;
    }

    public TestMessage2 setListWstr(List<String> inListWstr) {
        this.ListWstr = inListWstr;
        return this;
    }

    public List<Long> getListLLong(boolean init) {
        if(init){
            return getListLLong();
        }
        return ListLLong;
    }

    public List<Long> getListLLong() {
        if(this.ListLLong == null) {
            this.ListLLong = new ArrayList<Long>();
        }
        return this.ListLLong;
    }

    public TestMessage2 setListLLong(List<Long> inListLLong) {
        this.ListLLong = inListLLong;
        return this;
    }

    public List<Float> getListFloat(boolean init) {
        if(init){
            return getListFloat();
        }
        return ListFloat;
    }

    public List<Float> getListFloat() {
        if(this.ListFloat == null) {
            this.ListFloat = new ArrayList<Float>();
        }
        return this.ListFloat;
    }

    public TestMessage2 setListFloat(List<Float> inListFloat) {
        this.ListFloat = inListFloat;
        return this;
    }

    public List<Double> getListDouble(boolean init) {
        if(init){
            return getListDouble();
        }
        return ListDouble;
    }

    public List<Double> getListDouble() {
        if(this.ListDouble == null) {
            this.ListDouble = new ArrayList<Double>();
        }
        return this.ListDouble;
    }

    public TestMessage2 setListDouble(List<Double> inListDouble) {
        this.ListDouble = inListDouble;
        return this;
    }

    public List<TestEnum> getListEnum(boolean init) {
        if(init){
            return getListEnum();
        }
        return ListEnum;
    }

    public List<TestEnum> getListEnum() {
        if(this.ListEnum == null) {
            this.ListEnum = new ArrayList<TestEnum>();
        }
        return this.ListEnum;
    }

    public TestMessage2 setListEnum(List<TestEnum> inListEnum) {
        this.ListEnum = inListEnum;
        return this;
    }

    public List<TestMessage1> getListM1(boolean init) {
        if(init){
            return getListM1();
        }
        return ListM1;
    }

    public List<TestMessage1> getListM1() {
        if(this.ListM1 == null) {
            this.ListM1 = new ArrayList<TestMessage1>();
        }
        return this.ListM1;
    }

    public TestMessage2 setListM1(List<TestMessage1> inListM1) {
        this.ListM1 = inListM1;
        return this;
    }

    public TestMessage1 getM1(boolean init) {
        if(init){
            return getM1();
        }
        return M1;
    }

    /**
     * An unset nested message is replaced by a new empty TestMessage1, which the caller can then
     * fill in place.
     */
    public TestMessage1 getM1() {
        if(this.M1 == null) {
            this.M1 = new TestMessage1();
        }
        return this.M1;
    }

    public TestMessage2 setM1(TestMessage1 inM1) {
        this.M1 = inM1;
        return this;
    }

    public TreeMap<Long, Long> getMapLL_LL(boolean init) {
        if(init){
            return getMapLL_LL();
        }
        return mapLL_LL;
    }

    /**
     * Creates a naturally ordered TreeMap when unset, so Long keys iterate in ascending order.
     */
    public TreeMap<Long, Long> getMapLL_LL() {
        if(this.mapLL_LL == null) {
            this.mapLL_LL = new TreeMap<Long, Long>();
        }
        return this.mapLL_LL;
    }

    public TestMessage2 setMapLL_LL(TreeMap<Long, Long> inMapLL_LL) {
        this.mapLL_LL = inMapLL_LL;
        return this;
    }

    public TreeMap<Long, String> getMapLL_Str(boolean init) {
        if(init){
            return getMapLL_Str();
        }
        return mapLL_Str;
    }

    public TreeMap<Long, String> getMapLL_Str() {
        if(this.mapLL_Str == null) {
            this.mapLL_Str = new TreeMap<Long, String>();
        }
        return this.mapLL_Str;
    }

    public TestMessage2 setMapLL_Str(TreeMap<Long, String> inMapLL_Str) {
        this.mapLL_Str = inMapLL_Str;
        return this;
    }

    public TreeMap<Long, TestMessage1> getMapLL_M1(boolean init) {
        if(init){
            return getMapLL_M1();
        }
        return mapLL_M1;
    }

    public TreeMap<Long, TestMessage1> getMapLL_M1() {
        if(this.mapLL_M1 == null) {
            this.mapLL_M1 = new TreeMap<Long, TestMessage1>();
        }
        return this.mapLL_M1;
    }

    public TestMessage2 setMapLL_M1(TreeMap<Long, TestMessage1> inMapLL_M1) {
        this.mapLL_M1 = inMapLL_M1;
        return this;
    }

    public TreeMap<String, Long> getMapStr_LL(boolean init) {
        if(init){
            return getMapStr_LL();
        }
        return mapStr_LL;
    }

    /**
     * String keys follow String.compareTo order, which is case-sensitive, so "B" sorts before "a".
     */
    public TreeMap<String, Long> getMapStr_LL() {
        if(this.mapStr_LL == null) {
            this.mapStr_LL = new TreeMap<String, Long>();
        }
        return this.mapStr_LL;
    }

    public TestMessage2 setMapStr_LL(TreeMap<String, Long> inMapStr_LL) {
        this.mapStr_LL = inMapStr_LL;
        return this;
    }

    public TreeMap<String, String> getMapStr_Str(boolean init) {
        if(init){
            return getMapStr_Str();
        }
        return mapStr_Str;
    }

    public TreeMap<String, String> getMapStr_Str() {
        if(this.mapStr_Str == null) {
            this.mapStr_Str = new TreeMap<String, String>();
        }
        return this.mapStr_Str;
    }

    public TestMessage2 setMapStr_Str(TreeMap<String, String> inMapStr_Str) {
        this.mapStr_Str = inMapStr_Str;
        return this;
    }

    public TreeMap<String, TestMessage1> getMapStr_M1(boolean init) {
        if(init){
            return getMapStr_M1();
        }
        return mapStr_M1;
    }

    public TreeMap<String, TestMessage1> getMapStr_M1() {
        if(this.mapStr_M1 == null) {
            this.mapStr_M1 = new TreeMap<String, TestMessage1>();
        }
        return this.mapStr_M1;
    }

    public TestMessage2 setMapStr_M1(TreeMap<String, TestMessage1> inMapStr_M1) {
        this.mapStr_M1 = inMapStr_M1;
        return this;
    }

    public TreeMap<TestMessage1, TestMessage1> getMapM1_M1(boolean init) {
        if(init){
            return getMapM1_M1();
        }
        return mapM1_M1;
    }

    public TreeMap<TestMessage1, TestMessage1> getMapM1_M1() {
        if(this.mapM1_M1 == null) {
            this.mapM1_M1 = new TreeMap<TestMessage1, TestMessage1>();
        }
        return this.mapM1_M1;
    }

    public TestMessage2 setMapM1_M1(TreeMap<TestMessage1, TestMessage1> inMapM1_M1) {
        this.mapM1_M1 = inMapM1_M1;
        return this;
    }

    public Integer getTime32(boolean init) {
        if(init){
            return getTime32();
        }
        return time32;
    }

    /**
     * time32 is an Integer and time64 a Long; both default to zero like the other number fields.
     */
    public Integer getTime32() {
        if(this.time32 == null) {
            this.time32 = 0;
        }
        return this.time32;
    }

    public TestMessage2 setTime32(Integer inTime32) {
        this.time32 = inTime32;
        return this;
    }

    public Long getTime64(boolean init) {
        if(init){
            return getTime64();
        }
        return time64;
    }

    public Long getTime64() {
        if(this.time64 == null) {
            this.time64 = new Long((long)0);
        }
        return this.time64;
    }

    public TestMessage2 setTime64(Long inTime64) {
        this.time64 = inTime64;
        return this;
    }

    /**
     * Same lazy pattern as the typed lists: creates and stores an empty list on the first call.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    /**
     * Declared after the no-argument form, but it works like the other boolean getters: false
     * returns null when no pairs were ever added or set.
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if(init){
            return getMetaInfo();
        }
        return metaInfo;
    }

    public TestMessage2 setMetaInfo(List<NameValue> inMetaInfo) {
        this.metaInfo = inMetaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo so the list is created on the first add. If a caller stored an
     * unmodifiable list through setMetaInfo, add throws UnsupportedOperationException.
     */
    public TestMessage2 addMetaInfo(NameValue namevalue) {
        this.getMetaInfo().add(namevalue);
        return this;
    }


    /**
     * Builds the pair with NameValue's chained setters and appends it through the single-argument
     * overload. Nothing stops two pairs from having the same name.
     */
    public TestMessage2 addMetaInfo(String name, String value) {
        return addMetaInfo(new NameValue().setName(name).setValue(value));
    }

    /**
     * Builds a fresh list on every call, so callers may change it. It holds the 34 typed field
     * names in declaration order and leaves out metaInfo.
     */
    public static List<String> getAllFields(){
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.INT_FIELD);


        list.add(Fields.UINT_FIELD);


        list.add(Fields.LONG_FIELD);


        list.add(Fields.U_LONG_FIELD);


        list.add(Fields._LLONG_FIELD);


        list.add(Fields.BOOL_FIELD);


        list.add(Fields.STR_FIELD);


        list.add(Fields.WSTR_FIELD);


        list.add(Fields.ENUM_FIELD);


        list.add(Fields.DOUBLE_FIELD);


        list.add(Fields.FLOAT_FIELD);


        list.add(Fields.BSTRING_FIELD);


        list.add(Fields.PSTRING_FIELD);


        list.add(Fields._LIST_INT);


        list.add(Fields._LIST_UINT);


        list.add(Fields._LIST_LONG);


        list.add(Fields._LIST_ULONG);


        list.add(Fields._LIST_STR);


        list.add(Fields._LIST_WSTR);


        list.add(Fields._LIST_LLONG);


        list.add(Fields._LIST_FLOAT);


        list.add(Fields._LIST_DOUBLE);


        list.add(Fields._LIST_ENUM);


        list.add(Fields._LIST_M1);


        list.add(Fields._M1);


        list.add(Fields.MAP_LL__LL);


        list.add(Fields.MAP_LL__STR);


        list.add(Fields.MAP_LL__M1);


        list.add(Fields.MAP_STR__LL);


        list.add(Fields.MAP_STR__STR);


        list.add(Fields.MAP_STR__M1);


        list.add(Fields.MAP_M1__M1);


        list.add(Fields.TIME32);


        list.add(Fields.TIME64);


        return list;
    }

    /**
     * Each constant's value is the exact Java field name, case included, such as LLongField and
     * ListInt, so these strings can be matched against the fields. A renamed field needs its
     * constant changed too.
     */
    public interface Fields {
        public static final String INT_FIELD = "intField";
        public static final String UINT_FIELD = "uintField";
        public static final String LONG_FIELD = "longField";
        public static final String U_LONG_FIELD = "uLongField";
        public static final String _LLONG_FIELD = "LLongField";
        public static final String BOOL_FIELD = "boolField";
        public static final String STR_FIELD = "strField";
        public static final String WSTR_FIELD = "wstrField";
        public static final String ENUM_FIELD = "enumField";
        public static final String DOUBLE_FIELD = "doubleField";
        public static final String FLOAT_FIELD = "floatField";
        public static final String BSTRING_FIELD = "bstringField";
        public static final String PSTRING_FIELD = "pstringField";
        public static final String _LIST_INT = "ListInt";
        public static final String _LIST_UINT = "ListUint";
        public static final String _LIST_LONG = "ListLong";
        public static final String _LIST_ULONG = "ListUlong";
        public static final String _LIST_STR = "ListStr";
        public static final String _LIST_WSTR = "ListWstr";
        public static final String _LIST_LLONG = "ListLLong";
        public static final String _LIST_FLOAT = "ListFloat";
        public static final String _LIST_DOUBLE = "ListDouble";
        public static final String _LIST_ENUM = "ListEnum";
        public static final String _LIST_M1 = "ListM1";
        public static final String _M1 = "M1";
        public static final String MAP_LL__LL = "mapLL_LL";
        public static final String MAP_LL__STR = "mapLL_Str";
        public static final String MAP_LL__M1 = "mapLL_M1";
        public static final String MAP_STR__LL = "mapStr_LL";
        public static final String MAP_STR__STR = "mapStr_Str";
        public static final String MAP_STR__M1 = "mapStr_M1";
        public static final String MAP_M1__M1 = "mapM1_M1";
        public static final String TIME32 = "time32";
        public static final String TIME64 = "time64";
    }
}
