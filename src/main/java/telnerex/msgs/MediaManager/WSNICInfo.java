/*
 * Holds one network interface's descriptive strings and its receive, transmit, error and drop
 * rates as a message model built on CTEProcessingModel. Each property has a nullable field, a
 * getter that replaces null with an empty string or zero, a raw getter chosen by a boolean flag,
 * and a setter that reports old and new values through firePropertyChange. A numeric id for each
 * field ties together the Fields names, the BinaryFieldDef entries and the id-keyed lookup, read
 * and write methods. A generic processor can therefore walk getAllFieldDefs and move values by id
 * without knowing the property names. The copy constructor duplicates every set field, including
 * the inherited processing instruction info.
 */
package telnerex.msgs.MediaManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The class id here is the same number getIdValue returns, and the tag id 10 matches
 * getTagIdValue's 0xa. Changing one without the other makes the annotation and the method
 * disagree.
 */
@Id(value = 13506650)
@TagId(value = 10)
public class WSNICInfo extends CTEProcessingModel implements CVClass {

    /**
     * Every property field starts null, meaning unset. The raw getters and getFieldValue expose
     * that null, while the no-argument getters turn it into a default on first read.
     */
    protected String deviceName = null;

    protected String busAddr = null;

    protected String model = null;

    protected String fwVersion = null;

    protected String linkStatus = null;

    protected String linkSpeed = null;

    protected String macAddress = null;

    /**
     * Rate fields are boxed Double so that unset can be told apart from 0.0. The typed setters
     * take a primitive double, so only setFieldValue or the copy constructor can leave these
     * fields null.
     */
    protected Double rxKbps = null;

    protected Double txKbps = null;

    protected Double rxErrKbps = null;

    protected Double txErrKbps = null;

    protected Double rxDropKbps = null;

    protected Double txDropKbps = null;

    protected String driverVersion = null;



    /**
     * Leaves every field null, including the inherited processing instruction info.
     */
    public WSNICInfo ( ) { }

    /**
     * Copies each non-null field of obj into new String and Double objects, so the copy shares no
     * string or boxed instances with the source. Null fields stay null rather than becoming
     * defaults. A null obj yields the same empty state as the no-argument constructor. No property
     * change events fire for these assignments.
     */
    public WSNICInfo(WSNICInfo obj) {
        if (obj == null)
            return;

        // The inherited processing instruction info goes through its own copy constructor rather
        // than being shared by reference.
        if (obj.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(obj.processinginstructioninfo);

        if (null != obj.deviceName){
            this.deviceName = new String(obj.deviceName);
        }
        if (null != obj.busAddr){
            this.busAddr = new String(obj.busAddr);
        }
        if (null != obj.model){
            this.model = new String(obj.model);
        }
        if (null != obj.fwVersion){
            this.fwVersion = new String(obj.fwVersion);
        }
        if (null != obj.linkStatus){
            this.linkStatus = new String(obj.linkStatus);
        }
        if (null != obj.linkSpeed){
            this.linkSpeed = new String(obj.linkSpeed);
        }
        if (null != obj.macAddress){
            this.macAddress = new String(obj.macAddress);
        }
        if (null != obj.rxKbps){
            this.rxKbps = new Double(obj.rxKbps);
        }
        if (null != obj.txKbps){
            this.txKbps = new Double(obj.txKbps);
        }
        if (null != obj.rxErrKbps){
            this.rxErrKbps = new Double(obj.rxErrKbps);
        }
        if (null != obj.txErrKbps){
            this.txErrKbps = new Double(obj.txErrKbps);
        }
        if (null != obj.rxDropKbps){
            this.rxDropKbps = new Double(obj.rxDropKbps);
        }
        if (null != obj.txDropKbps){
            this.txDropKbps = new Double(obj.txDropKbps);
        }
        if (null != obj.driverVersion){
            this.driverVersion = new String(obj.driverVersion);
        }
    }

    /**
     * With getter true this delegates to getDeviceName(), which may overwrite a null field with an
     * empty string. With false it returns the field as stored, possibly null, and changes nothing.
     */
    public String getDeviceName(final boolean getter)//NOSONAR
    {
        return getter ? getDeviceName() : (this.deviceName);
    }

    /**
     * Stores an empty string when the field is null. After the first call the field is no longer
     * null, so later raw reads through getDeviceName(false) or getFieldValue see an empty string
     * rather than null.
     */
    public String getDeviceName() {
        if (this.deviceName == null) {
            this.deviceName = "";
        }

        return this.deviceName;
    }

    /**
     * Assigns before firing, so a listener reading the object already sees the new value.
     * previousValue is null when the field was never set, and a null val is accepted and stored.
     */
    public void setDeviceName(String val)
    {
        String previousValue = this.deviceName;
        this.deviceName = val;
        firePropertyChange(Fields.DEVICE_NAME, previousValue, this.deviceName);
    }

    /**
     * Same flag convention as getDeviceName(boolean): true takes the defaulting path, false
     * returns the raw field.
     */
    public String getBusAddr(final boolean getter)//NOSONAR
    {
        return getter ? getBusAddr() : (this.busAddr);
    }

    public String getBusAddr() {
        if (this.busAddr == null) {
            this.busAddr = "";
        }

        return this.busAddr;
    }

    public void setBusAddr(String val)
    {
        String previousValue = this.busAddr;
        this.busAddr = val;
        firePropertyChange(Fields.BUS_ADDR, previousValue, this.busAddr);
    }

    public String getModel(final boolean getter)//NOSONAR
    {
        return getter ? getModel() : (this.model);
    }

    public String getModel() {
        if (this.model == null) {
            this.model = "";
        }

        return this.model;
    }

    public void setModel(String val)
    {
        String previousValue = this.model;
        this.model = val;
        firePropertyChange(Fields.MODEL, previousValue, this.model);
    }

    public String getFwVersion(final boolean getter)//NOSONAR
    {
        return getter ? getFwVersion() : (this.fwVersion);
    }

    /**
     * Like the other string getters, this mutates the field on a null read, so calling it changes
     * what getFieldValue later returns for this id.
     */
    public String getFwVersion() {
        if (this.fwVersion == null) {
            this.fwVersion = "";
        }

        return this.fwVersion;
    }

    public void setFwVersion(String val)
    {
        String previousValue = this.fwVersion;
        this.fwVersion = val;
        firePropertyChange(Fields.FW_VERSION, previousValue, this.fwVersion);
    }

    public String getLinkStatus(final boolean getter)//NOSONAR
    {
        return getter ? getLinkStatus() : (this.linkStatus);
    }

    public String getLinkStatus() {
        if (this.linkStatus == null) {
            this.linkStatus = "";
        }

        return this.linkStatus;
    }

    public void setLinkStatus(String val)
    {
        String previousValue = this.linkStatus;
        this.linkStatus = val;
        firePropertyChange(Fields.LINK_STATUS, previousValue, this.linkStatus);
    }

    public String getLinkSpeed(final boolean getter)//NOSONAR
    {
        return getter ? getLinkSpeed() : (this.linkSpeed);
    }

    public String getLinkSpeed() {
        if (this.linkSpeed == null) {
            this.linkSpeed = "";
        }

        return this.linkSpeed;
    }

    public void setLinkSpeed(String val)
    {
        String previousValue = this.linkSpeed;
        this.linkSpeed = val;
        firePropertyChange(Fields.LINK_SPEED, previousValue, this.linkSpeed);
    }

    public String getMacAddress(final boolean getter)//NOSONAR
    {
        return getter ? getMacAddress() : (this.macAddress);
    }

    public String getMacAddress() {
        if (this.macAddress == null) {
            this.macAddress = "";
        }

        return this.macAddress;
    }

    public void setMacAddress(String val)
    {
        String previousValue = this.macAddress;
        this.macAddress = val;
        firePropertyChange(Fields.MAC_ADDRESS, previousValue, this.macAddress);
    }

    /**
     * Returns a boxed Double. With getter false this may be null, while true autoboxes the
     * primitive from getRxKbps(), which is never null.
     */
    public Double getRxKbps(final boolean getter)//NOSONAR
    {
        return getter ? getRxKbps() : (this.rxKbps);
    }

    /**
     * Stores 0.0 into a null field before unboxing. This both sets the field and avoids the
     * NullPointerException that unboxing null would throw.
     */
    public double getRxKbps() {
        if (this.rxKbps == null) {
            this.rxKbps = 0.0;
        }

        return this.rxKbps;
    }

    /**
     * The primitive argument is autoboxed on assignment, so after this call the field is never
     * null. The old value passed to firePropertyChange can still be null.
     */
    public void setRxKbps(double val)
    {
        Double previousValue = this.rxKbps;
        this.rxKbps = val;
        firePropertyChange(Fields.RX_KBPS, previousValue, this.rxKbps);
    }

    public Double getTxKbps(final boolean getter)//NOSONAR
    {
        return getter ? getTxKbps() : (this.txKbps);
    }

    public double getTxKbps() {
        if (this.txKbps == null) {
            this.txKbps = 0.0;
        }

        return this.txKbps;
    }

    public void setTxKbps(double val)
    {
        Double previousValue = this.txKbps;
        this.txKbps = val;
        firePropertyChange(Fields.TX_KBPS, previousValue, this.txKbps);
    }

    public Double getRxErrKbps(final boolean getter)//NOSONAR
    {
        return getter ? getRxErrKbps() : (this.rxErrKbps);
    }

    public double getRxErrKbps() {
        if (this.rxErrKbps == null) {
            this.rxErrKbps = 0.0;
        }

        return this.rxErrKbps;
    }

    public void setRxErrKbps(double val)
    {
        Double previousValue = this.rxErrKbps;
        this.rxErrKbps = val;
        firePropertyChange(Fields.RX_ERR_KBPS, previousValue, this.rxErrKbps);
    }

    public Double getTxErrKbps(final boolean getter)//NOSONAR
    {
        return getter ? getTxErrKbps() : (this.txErrKbps);
    }

    public double getTxErrKbps() {
        if (this.txErrKbps == null) {
            this.txErrKbps = 0.0;
        }

        return this.txErrKbps;
    }

    public void setTxErrKbps(double val)
    {
        Double previousValue = this.txErrKbps;
        this.txErrKbps = val;
        firePropertyChange(Fields.TX_ERR_KBPS, previousValue, this.txErrKbps);
    }

    public Double getRxDropKbps(final boolean getter)//NOSONAR
    {
        return getter ? getRxDropKbps() : (this.rxDropKbps);
    }

    public double getRxDropKbps() {
        if (this.rxDropKbps == null) {
            this.rxDropKbps = 0.0;
        }

        return this.rxDropKbps;
    }

    public void setRxDropKbps(double val)
    {
        Double previousValue = this.rxDropKbps;
        this.rxDropKbps = val;
        firePropertyChange(Fields.RX_DROP_KBPS, previousValue, this.rxDropKbps);
    }

    public Double getTxDropKbps(final boolean getter)//NOSONAR
    {
        return getter ? getTxDropKbps() : (this.txDropKbps);
    }

    /**
     * A drop rate that was never set reads as 0.0 here, indistinguishable from a reported zero
     * unless the raw getTxDropKbps(false) is used.
     */
    public double getTxDropKbps() {
        if (this.txDropKbps == null) {
            this.txDropKbps = 0.0;
        }

        return this.txDropKbps;
    }

    public void setTxDropKbps(double val)
    {
        Double previousValue = this.txDropKbps;
        this.txDropKbps = val;
        firePropertyChange(Fields.TX_DROP_KBPS, previousValue, this.txDropKbps);
    }

    public String getDriverVersion(final boolean getter)//NOSONAR
    {
        return getter ? getDriverVersion() : (this.driverVersion);
    }

    /**
     * Follows the same defaulting pattern as the other string fields.
     */
    public String getDriverVersion() {
        if (this.driverVersion == null) {
            this.driverVersion = "";
        }

        return this.driverVersion;
    }

    public void setDriverVersion(String val)
    {
        String previousValue = this.driverVersion;
        this.driverVersion = val;
        firePropertyChange(Fields.DRIVER_VERSION, previousValue, this.driverVersion);
    }


    /**
     * These property names serve both as the firePropertyChange keys and as the names of the
     * BinaryFieldDef entries, so a rename here changes event names and field-definition names
     * together.
     */
    public static interface Fields {
        public static final String DEVICE_NAME = "deviceName";
        public static final String BUS_ADDR = "busAddr";
        public static final String MODEL = "model";
        public static final String FW_VERSION = "fwVersion";
        public static final String LINK_STATUS = "linkStatus";
        public static final String LINK_SPEED = "linkSpeed";
        public static final String MAC_ADDRESS = "macAddress";
        public static final String RX_KBPS = "rxKbps";
        public static final String TX_KBPS = "txKbps";
        public static final String RX_ERR_KBPS = "rxErrKbps";
        public static final String TX_ERR_KBPS = "txErrKbps";
        public static final String RX_DROP_KBPS = "rxDropKbps";
        public static final String TX_DROP_KBPS = "txDropKbps";
        public static final String DRIVER_VERSION = "driverVersion";
    }

    /**
     * Builds a new mutable list on every call, in declaration order. It holds only this class's
     * own names and not the inherited processing instruction field, unlike getAllFieldDefs.
     */
    public static List<String> getAllFields() {
        ArrayList<String> allFields = new ArrayList<>();
        allFields.add(Fields.DEVICE_NAME);
        allFields.add(Fields.BUS_ADDR);
        allFields.add(Fields.MODEL);
        allFields.add(Fields.FW_VERSION);
        allFields.add(Fields.LINK_STATUS);
        allFields.add(Fields.LINK_SPEED);
        allFields.add(Fields.MAC_ADDRESS);
        allFields.add(Fields.RX_KBPS);
        allFields.add(Fields.TX_KBPS);
        allFields.add(Fields.RX_ERR_KBPS);
        allFields.add(Fields.TX_ERR_KBPS);
        allFields.add(Fields.RX_DROP_KBPS);
        allFields.add(Fields.TX_DROP_KBPS);
        allFields.add(Fields.DRIVER_VERSION);
        return allFields;
    }

    /**
     * Each definition pairs a property name with a primitive type tag, string_ or double_, and a
     * numeric id. That id is the key the three switch-based methods below match on, so a
     * definition's id and the constants in those switches must stay identical.
     */
    public static interface FieldDefs {
        public static final BinaryFieldDef DeviceName = new BinaryFieldDef(
            Fields.DEVICE_NAME, "", "", telnerex.cte.common.xml.BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9236993, false, false );
        public static final BinaryFieldDef BusAddr = new BinaryFieldDef(
            Fields.BUS_ADDR, "", "", telnerex.cte.common.xml.BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4017809, false, false );
        public static final BinaryFieldDef Model = new BinaryFieldDef(
            Fields.MODEL, "", "", telnerex.cte.common.xml.BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3406633, false, false );
        public static final BinaryFieldDef FwVersion = new BinaryFieldDef(
            Fields.FW_VERSION, "", "", telnerex.cte.common.xml.BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1952455, false, false );
        public static final BinaryFieldDef LinkStatus = new BinaryFieldDef(
            Fields.LINK_STATUS, "", "", telnerex.cte.common.xml.BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3934348, false, false );
        public static final BinaryFieldDef LinkSpeed = new BinaryFieldDef(
            Fields.LINK_SPEED, "", "", telnerex.cte.common.xml.BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8670317, false, false );
        public static final BinaryFieldDef MacAddress = new BinaryFieldDef(
            Fields.MAC_ADDRESS, "", "", telnerex.cte.common.xml.BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1558437, false, false );
        /**
         * Rate fields use the double_ type tag, matching their Double fields and the Double casts
         * in setFieldValue.
         */
        public static final BinaryFieldDef RxKbps = new BinaryFieldDef(
            Fields.RX_KBPS, "", "", telnerex.cte.common.xml.BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 4657408, false, false );
        public static final BinaryFieldDef TxKbps = new BinaryFieldDef(
            Fields.TX_KBPS, "", "", telnerex.cte.common.xml.BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 11584062, false, false );
        public static final BinaryFieldDef RxErrKbps = new BinaryFieldDef(
            Fields.RX_ERR_KBPS, "", "", telnerex.cte.common.xml.BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 455545, false, false );
        public static final BinaryFieldDef TxErrKbps = new BinaryFieldDef(
            Fields.TX_ERR_KBPS, "", "", telnerex.cte.common.xml.BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 9425275, false, false );
        public static final BinaryFieldDef RxDropKbps = new BinaryFieldDef(
            Fields.RX_DROP_KBPS, "", "", telnerex.cte.common.xml.BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 14057871, false, false );
        public static final BinaryFieldDef TxDropKbps = new BinaryFieldDef(
            Fields.TX_DROP_KBPS, "", "", telnerex.cte.common.xml.BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 6906829, false, false );
        public static final BinaryFieldDef DriverVersion = new BinaryFieldDef(
            Fields.DRIVER_VERSION, "", "", telnerex.cte.common.xml.BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6627216, false, false );
    }

    /**
     * Returns a new list of fifteen definitions: the fourteen declared here, in a different order
     * from getAllFields, plus the inherited processing instruction definition last.
     */
    public List<BinaryFieldDef> getAllFieldDefs() {
        ArrayList<BinaryFieldDef> allFieldDefs = new ArrayList<>();
        allFieldDefs.add(FieldDefs.TxDropKbps);
        allFieldDefs.add(FieldDefs.RxKbps);
        allFieldDefs.add(FieldDefs.LinkSpeed);
        allFieldDefs.add(FieldDefs.BusAddr);
        allFieldDefs.add(FieldDefs.DeviceName);
        allFieldDefs.add(FieldDefs.TxKbps);
        allFieldDefs.add(FieldDefs.LinkStatus);
        allFieldDefs.add(FieldDefs.MacAddress);
        allFieldDefs.add(FieldDefs.TxErrKbps);
        allFieldDefs.add(FieldDefs.DriverVersion);
        allFieldDefs.add(FieldDefs.RxDropKbps);
        allFieldDefs.add(FieldDefs.Model);
        allFieldDefs.add(FieldDefs.FwVersion);
        allFieldDefs.add(FieldDefs.RxErrKbps);
        allFieldDefs.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return allFieldDefs;
    }

    /**
     * Maps a field id to its definition by first switching on the id's last decimal digit and then
     * comparing the full id. For example, 4017809 % 10 is 9, so case 9 is entered; the test
     * against 6906829 fails and the next one matches BusAddr.
     */
    public BinaryFieldDef getBinaryFieldDefByID(final int idValue) {
        // Cases fall through on purpose; the last digit of the id only narrows the search.
        switch(idValue%10) {
            // An id ending in 1 that is not 14057871 drops through every later case, testing each
            // id there, until the break in case 9, and then returns null. Since each test compares
            // the full id, the extra checks cannot match the wrong field.
            case 1: {
                if (idValue == 14057871) {
                    return FieldDefs.RxDropKbps;
                }
            }
            case 2: {
                if (idValue == 11584062) {
                    return FieldDefs.TxKbps;
                }
            }
            case 3: {
                if (idValue == 9236993) {
                    return FieldDefs.DeviceName;
                }
                if (idValue == 3406633) {
                    return FieldDefs.Model;
                }
            }
            case 5: {
                if (idValue == 9425275) {
                    return FieldDefs.TxErrKbps;
                }
                if (idValue == 1952455) {
                    return FieldDefs.FwVersion;
                }
                if (idValue == 455545) {
                    return FieldDefs.RxErrKbps;
                }
            }
            case 6: {
                if (idValue == 6627216) {
                    return FieldDefs.DriverVersion;
                }
            }
            // The processing instruction id belongs to the inherited field and resolves to the
            // parent's definition, not one declared in this class.
            case 7: {
                if (idValue == 13288137) {
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                }
                if (idValue == 8670317) {
                    return FieldDefs.LinkSpeed;
                }
                if (idValue == 1558437) {
                    return FieldDefs.MacAddress;
                }
            }
            case 8: {
                if (idValue == 4657408) {
                    return FieldDefs.RxKbps;
                }
                if (idValue == 3934348) {
                    return FieldDefs.LinkStatus;
                }
            }
            case 9: {
                if (idValue == 6906829) {
                    return FieldDefs.TxDropKbps;
                }
                if (idValue == 4017809) {
                    return FieldDefs.BusAddr;
                }
                break;
            }
            // No case exists for last digits 0 or 4 because no field id here ends in them. Such
            // ids, including the class id 13506650, come here and yield null.
            default: {
                break;
            }
        }
        // Null is returned for any id not listed above, whether it reached default or fell through
        // to the break in case 9.
        return null;
    }

    public int getIdValue() {
        return 13506650;
    }

	public int getTagIdValue() {
        return 0xa;
    }

    /**
     * Reads the raw field for an id using the same last-digit dispatch and fall-through as
     * getBinaryFieldDefByID. A Double or String comes back possibly null, without the defaulting
     * the no-argument getters apply. For example, 455545 % 10 is 5, so case 5 is entered and the
     * third test returns rxErrKbps.
     */
    public Object getFieldValue(int idValue) {
        switch (idValue%10) {
            case 1: {
                if (idValue == 14057871) {
                    return this.rxDropKbps;
                }
            }
            case 2: {
                if (idValue == 11584062) {
                    return this.txKbps;
                }
            }
            case 3: {
                if (idValue == 9236993) {
                    return this.deviceName;
                }
                if (idValue == 3406633) {
                    return this.model;
                }
            }
            case 5: {
                if (idValue == 9425275) {
                    return this.txErrKbps;
                }
                if (idValue == 1952455) {
                    return this.fwVersion;
                }
                if (idValue == 455545) {
                    return this.rxErrKbps;
                }
            }
            case 6: {
                if (idValue == 6627216) {
                    return this.driverVersion;
                }
            }
            case 7: {
                if (idValue == 13288137) {
                    // Passes false, matching the raw-read convention of the boolean getters in
                    // this class.
                    return this.getProcessingInstructionInfo(false);
                }
                if (idValue == 8670317) {
                    return this.linkSpeed;
                }
                if (idValue == 1558437) {
                    return this.macAddress;
                }
            }
            case 8: {
                if (idValue == 4657408) {
                    return this.rxKbps;
                }
                if (idValue == 3934348) {
                    return this.linkStatus;
                }
            }
            case 9: {
                if (idValue == 6906829) {
                    return this.txDropKbps;
                }
                if (idValue == 4017809) {
                    return this.busAddr;
                }
                break;
            }
            default: {
                break;
            }
        }

        // Unknown ids return null, the same as a known field that is unset, so a null result alone
        // does not show whether the id was recognised.
        return null;
    }

    /**
     * Writes a field by id with direct assignment, so unlike the typed setters no property change
     * event fires. The value is cast to the field's type: a value of the wrong type throws
     * ClassCastException, while null is accepted and clears the field. Unknown ids reach the final
     * return and change nothing.
     */
    public void setFieldValue(int idValue, Object value) {
        switch (idValue%10) {
            case 1: {
                if (idValue == 14057871) {
                    // Unlike setRxDropKbps, this path can store null.
                    this.rxDropKbps = (Double) value;
                    return;
                }
            }
            case 2: {
                if (idValue == 11584062) {
                    this.txKbps = (Double) value;
                    return;
                }
            }
            case 3: {
                if (idValue == 9236993) {
                    this.deviceName = (String) value;
                    return;
                }
                if (idValue == 3406633) {
                    this.model = (String) value;
                    return;
                }
            }
            case 5: {
                if (idValue == 9425275) {
                    this.txErrKbps = (Double) value;
                    return;
                }
                if (idValue == 1952455) {
                    this.fwVersion = (String) value;
                    return;
                }
                if (idValue == 455545) {
                    this.rxErrKbps = (Double) value;
                    return;
                }
            }
            case 6: {
                if (idValue == 6627216) {
                    this.driverVersion = (String) value;
                    return;
                }
            }
            case 7: {
                if (idValue == 13288137) {
                    // The value is passed to the inherited setter as a CVClass. With no return
                    // here, control falls through cases 8 and 9, whose ids all differ from
                    // 13288137, and leaves at the break in case 9 without further change.
                    this.setProcessingInstructionInfo((CVClass) value);
                }
                else {
                    if (idValue == 8670317) {
                        this.linkSpeed = (String) value;
                        return;
                    }
                    if (idValue == 1558437) {
                        this.macAddress = (String) value;
                        return;
                    }
                }
            }
            case 8: {
                if (idValue == 4657408) {
                    this.rxKbps = (Double) value;
                    return;
                }
                if (idValue == 3934348) {
                    this.linkStatus = (String) value;
                    return;
                }
            }
            case 9: {
                if (idValue == 6906829) {
                    this.txDropKbps = (Double) value;
                    return;
                }
                if (idValue == 4017809) {
                    this.busAddr = (String) value;
                    return;
                }
                // Ids ending in 9 that match neither test stop here, as do unmatched ids from
                // earlier cases that fell through.
                break;
            }
            default: {
                break;
            }
        }
        return;
    }

}
