/*
 * Carries a version string, a copy number and two string identifiers, with the inherited
 * processinginstructioninfo alongside them. Typed getters replace unset values with "" or 0, and
 * setters fire property-change events. getBinaryFieldDefByID, getFieldValue and setFieldValue
 * reach the same fields by numeric id and fire no events. The nested FieldDefs entries supply
 * those ids and wire types, so each id must agree with the cases in the three id-based methods.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

@Id(10961879)
@TagId(12)
public class LiveBrowseFromTapeOption extends telnerex.cte.common.xml.CTEProcessingModel implements telnerex.cte.common.xml.CVClass {

	/**
	 * All fields start null; the named getters substitute defaults, while the boolean overloads
	 * return the raw value when passed false.
	 */
	protected String Version = null;
	protected Integer CopyId = null;
	protected String dBUniqueIdAcrossCycle = null;
	protected String dBUniqueIdWithinCycle = null;

	public LiveBrowseFromTapeOption() {
		//Constructor 
	}

	/**
	 * A null source yields an object with every field null; otherwise each non-null field,
	 * including processinginstructioninfo, is copied into a new instance so the two objects share
	 * no mutable state.
	 */
	public LiveBrowseFromTapeOption(LiveBrowseFromTapeOption obj) {
		if(obj == null) {
			return;
		}
		if(obj.processinginstructioninfo != null) {
			this.processinginstructioninfo = new ProcessingInstructionInfo(obj.processinginstructioninfo);
		}
		if(obj.Version != null) {
			this.Version = new String(obj.Version);
		}
		if(obj.CopyId != null) {
			this.CopyId = new Integer(obj.CopyId);
		}
		if(obj.dBUniqueIdAcrossCycle != null) {
			this.dBUniqueIdAcrossCycle = new String(obj.dBUniqueIdAcrossCycle);
		}
		if(obj.dBUniqueIdWithinCycle != null) {
			this.dBUniqueIdWithinCycle = new String(obj.dBUniqueIdWithinCycle);
		}
	}

	/**
	 * Gets the Version
	 * @return the Version else returns default value
	 */
	public String getVersion(boolean getDefault) {
		if(getDefault) {
			return getVersion();
		}else {
			return this.Version;
		}
	}

	/**
	 * Gets the Version
	 * @return the Version else returns default value
	 */
	public String getVersion() {
		if(this.Version == null) {
			this.Version = ""; /* by default */
		}
		return this.Version;
	}
	/**
	 * Sets the Version
	 * @param to set the Version
	 */
	public void setVersion(String Version) {
		String temp = this.Version;
		this.Version = Version;
		firePropertyChange("Version", temp, this.Version);
	}

	/**
	 * Gets the CopyId
	 * @return the Copy Id else returns default value
	 */
	public Integer getCopyId(boolean getDefault) {
		// With true, the int from getCopyId is boxed again, so this path never returns null; with
		// false it returns the raw field, which may be null.
		if(getDefault) {
			return getCopyId();
		}else {
			return this.CopyId;
		}
	}

	/**
	 * Gets the CopyId
	 * @return the Copy Id else returns default value
	 */
	public int getCopyId() {
		// 0 is stored back without an event, so an unset copy id permanently becomes 0 and can no
		// longer be told apart from an explicit 0.
		if(this.CopyId == null) {
			this.CopyId = 0;
		}
		return this.CopyId;
	}
	/**
	 * Sets the CopyId
	 * @param to set the Copy Id
	 */
	public void setCopyId(int CopyId) {
		// On the first call listeners see null as the old value; the int parameter means CopyId
		// cannot be cleared through this setter.
		Integer temp = this.CopyId;
		this.CopyId = CopyId;
		firePropertyChange("CopyId", temp, this.CopyId);
	}

	/**
	 * Gets the dBUniqueIdAcrossCycle
	 * @return the DB Unique Id Across Cycle else returns default value
	 */
	public String getDBUniqueIdAcrossCycle(boolean getDefault) {
		if(getDefault) {
			return getDBUniqueIdAcrossCycle();
		}else {
			return this.dBUniqueIdAcrossCycle;
		}
	}

	/**
	 * Gets the dBUniqueIdAcrossCycle
	 * @return the DB Unique Id Across Cycle else returns default value
	 */
	public String getDBUniqueIdAcrossCycle() {
		if(this.dBUniqueIdAcrossCycle == null) {
			this.dBUniqueIdAcrossCycle = ""; /* by default */
		}
		return this.dBUniqueIdAcrossCycle;
	}
	/**
	 * Sets the dBUniqueIdAcrossCycle
	 * @param to set the DB Unique Id Across Cycle
	 */
	public void setDBUniqueIdAcrossCycle(String dBUniqueIdAcrossCycle) {
		String temp = this.dBUniqueIdAcrossCycle;
		this.dBUniqueIdAcrossCycle = dBUniqueIdAcrossCycle;
		firePropertyChange("dBUniqueIdAcrossCycle", temp, this.dBUniqueIdAcrossCycle);
	}

	/**
	 * Gets the dBUniqueIdWithinCycle
	 * @return the DB Unique Id Within Cycle else returns default value
	 */
	public String getDBUniqueIdWithinCycle(boolean getDefault) {
		if(getDefault) {
			return getDBUniqueIdWithinCycle();
		}else {
			return this.dBUniqueIdWithinCycle;
		}
	}

	/**
	 * Gets the dBUniqueIdWithinCycle
	 * @return the DB Unique Id Within Cycle else returns default value
	 */
	public String getDBUniqueIdWithinCycle() {
		if(this.dBUniqueIdWithinCycle == null) {
			this.dBUniqueIdWithinCycle = ""; /* by default */
		}
		return this.dBUniqueIdWithinCycle;
	}
	/**
	 * Sets the dBUniqueIdWithinCycle
	 * @param to set the DB Unique Id Within Cycle
	 */
	public void setDBUniqueIdWithinCycle(String dBUniqueIdWithinCycle) {
		String temp = this.dBUniqueIdWithinCycle;
		this.dBUniqueIdWithinCycle = dBUniqueIdWithinCycle;
		firePropertyChange("dBUniqueIdWithinCycle", temp, this.dBUniqueIdWithinCycle);
	}

	/**
	 * Returns only the four declared field names, excluding processinginstructioninfo, as a fresh
	 * list on each call.
	 */
	public static List<String> getAllFields(){ 
		List<String> allFields = new ArrayList<String>();
		allFields.add("Version");
		allFields.add("CopyId");
		allFields.add("dBUniqueIdAcrossCycle");
		allFields.add("dBUniqueIdWithinCycle");
		return allFields; 
	}

	/**
	 * Its order differs from getAllFields and it adds processinginstructioninfo, so entries cannot
	 * be matched to getAllFields by position.
	 */
	public List<telnerex.cte.common.xml.BinaryFieldDef> getAllFieldDefs(){ 
		List<telnerex.cte.common.xml.BinaryFieldDef> allFieldDefs = new ArrayList<telnerex.cte.common.xml.BinaryFieldDef>();
		allFieldDefs.add(LiveBrowseFromTapeOption.FieldDefs.DBUniqueIdAcrossCycle);
		allFieldDefs.add(LiveBrowseFromTapeOption.FieldDefs.Version);
		allFieldDefs.add(LiveBrowseFromTapeOption.FieldDefs.CopyId);
		allFieldDefs.add(LiveBrowseFromTapeOption.FieldDefs.DBUniqueIdWithinCycle);
		allFieldDefs.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
		return allFieldDefs; 
	}

	public telnerex.cte.common.xml.BinaryFieldDef getBinaryFieldDefByID(int id){ 
		// Two ids share last digit 4: 2995384 and 10853264 both reach case 4 and are told apart by
		// its two checks. For example, 10853264 % 10 = 4, the first check fails, and the second
		// returns CopyId. A case whose checks all fail falls through to checks that cannot match,
		// so unknown ids return null.
		switch(id%10) {
		case 3: if(id == 11799953){
			return FieldDefs.DBUniqueIdWithinCycle;
		}
		case 4: if(id == 2995384){
			return FieldDefs.Version;
		}
		if(id == 10853264){
			return FieldDefs.CopyId;
		}
		case 5: if(id == 7991805){
			return FieldDefs.DBUniqueIdAcrossCycle;
		}
		case 7: if(id == 13288137){
			return CTEProcessingModel.FieldDefs.processinginstructioninfo;
		}
		}
		return null; 
	}

	public int getIdValue() { 
		return 10961879;
	}

	public int getTagIdValue() { 
		return 12;
	}

	/**
	 * Returns stored values without defaults, so unset fields come back null;
	 * processinginstructioninfo is likewise read with getDefault false.
	 */
	public Object getFieldValue(int id){ 
		switch(id%10) {
		case 3: if(id == 11799953){
			return dBUniqueIdWithinCycle;
		}
		case 4: if(id == 2995384){
			return Version;
		}
		if(id == 10853264){
			return CopyId;
		}
		case 5: if(id == 7991805){
			return dBUniqueIdAcrossCycle;
		}
		case 7: if(id == 13288137){
			return getProcessingInstructionInfo(false);
		}
		}
		return null; 
	}

	/**
	 * Writes fields directly, bypassing the setters, so no property change fires and a null value
	 * clears the field. CopyId expects an Integer; any other type throws ClassCastException. Each
	 * break ends the switch after a match, which is what keeps case 4's second check from reaching
	 * case 5.
	 */
	public void setFieldValue(int id, Object value){ 
		switch(id%10) {
		case 3: if(id == 11799953){
			dBUniqueIdWithinCycle = (String) value;
			break;
		}
		case 4: if(id == 2995384){
			Version = (String) value;
			break;
		}
		if(id == 10853264){
			CopyId = (Integer)value ;
			break;
		}
		case 5: if(id == 7991805){
			dBUniqueIdAcrossCycle = (String) value;
			break;
		}
		case 7: if(id == 13288137){
			setProcessingInstructionInfo((telnerex.cte.common.xml.CVClass) value);
			break;
		}
		}
	}


	/**
	 * The constant values are exactly the property names that the setters pass to
	 * firePropertyChange.
	 */
	public static interface Fields{
		public static final String _VERSION = "Version";
		public static final String _COPY_ID = "CopyId";
		public static final String D_BUNIQUE_ID_ACROSS_CYCLE = "dBUniqueIdAcrossCycle";
		public static final String D_BUNIQUE_ID_WITHIN_CYCLE = "dBUniqueIdWithinCycle";
	}

	public static interface FieldDefs{
		/**
		 * The three text fields use string_ and CopyId uses int_, with all four boolean flags
		 * false. If an id here changes, the matching case in all three id-based methods must
		 * change with it.
		 */
		public static final telnerex.cte.common.xml.BinaryFieldDef DBUniqueIdAcrossCycle = new telnerex.cte.common.xml.BinaryFieldDef(
				LiveBrowseFromTapeOption.Fields.D_BUNIQUE_ID_ACROSS_CYCLE, "", "",
				telnerex.cte.common.xml.BinaryPrimitiveType.string_.getEnumValue(),
				"string_", 0, 0, 0,
				false, false, false, false,
				0, 7991805, false, false);
		public static final telnerex.cte.common.xml.BinaryFieldDef Version = new telnerex.cte.common.xml.BinaryFieldDef(
				LiveBrowseFromTapeOption.Fields._VERSION, "", "",
				telnerex.cte.common.xml.BinaryPrimitiveType.string_.getEnumValue(),
				"string_", 0, 0, 0,
				false, false, false, false,
				0, 2995384, false, false);
		public static final telnerex.cte.common.xml.BinaryFieldDef CopyId = new telnerex.cte.common.xml.BinaryFieldDef(
				LiveBrowseFromTapeOption.Fields._COPY_ID, "", "",
				telnerex.cte.common.xml.BinaryPrimitiveType.int_.getEnumValue(),
				"int_", 0, 0, 0,
				false, false, false, false,
				0, 10853264, false, false);
		public static final telnerex.cte.common.xml.BinaryFieldDef DBUniqueIdWithinCycle = new telnerex.cte.common.xml.BinaryFieldDef(
				LiveBrowseFromTapeOption.Fields.D_BUNIQUE_ID_WITHIN_CYCLE, "", "",
				telnerex.cte.common.xml.BinaryPrimitiveType.string_.getEnumValue(),
				"string_", 0, 0, 0,
				false, false, false, false,
				0, 11799953, false, false);
	}
}
