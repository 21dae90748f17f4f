/*
 * Holds twelve client counts, each a nullable Integer, plus an open list of name/value pairs in
 * metaInfo. Every count follows one pattern: a field that starts null, a no-arg getter that turns
 * null into 0 and keeps it, a getter taking a boolean that can read the raw value without that
 * side effect, and a setter that returns this so calls can be chained. The copy constructor,
 * getAllFields and the Fields interface all handle the twelve counts in the same order, so a new
 * count must be added to all three.
 */
package telnerex.msgs.web.EVGui;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise
public class SummPageGetClientComupters implements Serializable {

    /**
     * Leaves every count and metaInfo null, so each getter called with false returns null until
     * something is set or a no-arg getter is called.
     */
    public SummPageGetClientComupters() {
    }

    /**
     * Copies each non-null count from obj into a new Integer of the same value, and counts that
     * are null in obj stay null, so the copy keeps the difference between unset and zero. metaInfo
     * is not copied, so the copy's list starts null.
     */
    public SummPageGetClientComupters(SummPageGetClientComupters obj) {
        // A null source gives an object like one from the no-arg constructor rather than an
        // exception.
        if(obj == null) return;
        // Reads the field directly; going through getNumOfClients() would store 0 into the source
        // and change it.
        if(obj.numOfClients != null) this.numOfClients = new Integer(obj.numOfClients);
        if(obj.numOfWindowsClients != null) this.numOfWindowsClients = new Integer(obj.numOfWindowsClients);
        if(obj.numOfUnixClients != null) this.numOfUnixClients = new Integer(obj.numOfUnixClients);
        if(obj.numOfNASClients != null) this.numOfNASClients = new Integer(obj.numOfNASClients);
        if(obj.numOfClientsNeedUpdate != null) this.numOfClientsNeedUpdate = new Integer(obj.numOfClientsNeedUpdate);
        if(obj.numOfClientsNeedUpgrade != null) this.numOfClientsNeedUpgrade = new Integer(obj.numOfClientsNeedUpgrade);
        if(obj.numOfClientsDeconfigured != null) this.numOfClientsDeconfigured = new Integer(obj.numOfClientsDeconfigured);
        if(obj.numOfVirtualSrvClients != null) this.numOfVirtualSrvClients = new Integer(obj.numOfVirtualSrvClients);
        if(obj.numOfOutlookAddinClients != null) this.numOfOutlookAddinClients = new Integer(obj.numOfOutlookAddinClients);
        if(obj.numOfEDCDiscoveredClients != null) this.numOfEDCDiscoveredClients = new Integer(obj.numOfEDCDiscoveredClients);
        if(obj.numOfReferenceCopyClients != null) this.numOfReferenceCopyClients = new Integer(obj.numOfReferenceCopyClients);
        if(obj.numOfPseudoClients != null) this.numOfPseudoClients = new Integer(obj.numOfPseudoClients);
    }

    /**
     * Null means the count was never set. Example: on a new object getNumOfClients(false) returns
     * null and getNumOfClients() returns 0; from then on getNumOfClients(false) also returns 0
     * because the default was stored.
     */
    @Text(text = "Clients")
    protected Integer numOfClients = null;
    /**
     * With init true this acts like the no-arg getter, including storing 0; with false it returns
     * the field as it is, possibly null, and changes nothing.
     */
    public Integer getNumOfClients(boolean init) {
        if(init) return getNumOfClients();
        return this.numOfClients;
    }
    /**
     * Writes 0 into the field on the first call that finds it null, so the result is never null
     * and the object keeps that default afterwards.
     */
    public Integer getNumOfClients() {
        if(this.numOfClients == null) this.numOfClients = 0;
        return this.numOfClients;
    }
    /**
     * Accepts null, which puts the count back to unset; there is no range check, so negative
     * values are stored as given.
     */
    public SummPageGetClientComupters setNumOfClients(Integer numOfClients) {
        this.numOfClients = numOfClients;
        return this;
    }

    /**
     * This count and every count below follow the same null, default and chaining rules; no count
     * is checked against another, so the per-type counts need not add up to numOfClients.
     */
    @Text(text = "Windows Clients")
    protected Integer numOfWindowsClients = null;
    public Integer getNumOfWindowsClients(boolean init) {
        if(init) return getNumOfWindowsClients();
        return this.numOfWindowsClients;
    }
    public Integer getNumOfWindowsClients() {
        if(this.numOfWindowsClients == null) this.numOfWindowsClients = 0;
        return this.numOfWindowsClients;
    }
    public SummPageGetClientComupters setNumOfWindowsClients(Integer numOfWindowsClients) {
        this.numOfWindowsClients = numOfWindowsClients;
        return this;
    }

    @Text(text = "UNIX Clients")
    protected Integer numOfUnixClients = null;
    public Integer getNumOfUnixClients(boolean init) {
        if(init) return getNumOfUnixClients();
        return this.numOfUnixClients;
    }
    public Integer getNumOfUnixClients() {
        if(this.numOfUnixClients == null) this.numOfUnixClients = 0;
        return this.numOfUnixClients;
    }
    public SummPageGetClientComupters setNumOfUnixClients(Integer numOfUnixClients) {
        this.numOfUnixClients = numOfUnixClients;
        return this;
    }

    @Text(text = "NAS Clients")
    protected Integer numOfNASClients = null;
    public Integer getNumOfNASClients(boolean init) {
        if(init) return getNumOfNASClients();
        return this.numOfNASClients;
    }
    public Integer getNumOfNASClients() {
        if(this.numOfNASClients == null) this.numOfNASClients = 0;
        return this.numOfNASClients;
    }
    public SummPageGetClientComupters setNumOfNASClients(Integer numOfNASClients) {
        this.numOfNASClients = numOfNASClients;
        return this;
    }

    @Text(text = "Clients Requiring Updates")
    protected Integer numOfClientsNeedUpdate = null;
    public Integer getNumOfClientsNeedUpdate(boolean init) {
        if(init) return getNumOfClientsNeedUpdate();
        return this.numOfClientsNeedUpdate;
    }
    public Integer getNumOfClientsNeedUpdate() {
        if(this.numOfClientsNeedUpdate == null) this.numOfClientsNeedUpdate = 0;
        return this.numOfClientsNeedUpdate;
    }
    public SummPageGetClientComupters setNumOfClientsNeedUpdate(Integer numOfClientsNeedUpdate) {
        this.numOfClientsNeedUpdate = numOfClientsNeedUpdate;
        return this;
    }

    @Text(text = "Clients Requiring Upgrade")
    protected Integer numOfClientsNeedUpgrade = null;
    public Integer getNumOfClientsNeedUpgrade(boolean init) {
        if(init) return getNumOfClientsNeedUpgrade();
        return this.numOfClientsNeedUpgrade;
    }
    public Integer getNumOfClientsNeedUpgrade() {
        if(this.numOfClientsNeedUpgrade == null) this.numOfClientsNeedUpgrade = 0;
        return this.numOfClientsNeedUpgrade;
    }
    public SummPageGetClientComupters setNumOfClientsNeedUpgrade(Integer numOfClientsNeedUpgrade) {
        this.numOfClientsNeedUpgrade = numOfClientsNeedUpgrade;
        return this;
    }

    @Text(text = "Deconfigured Clients")
    protected Integer numOfClientsDeconfigured = null;
    public Integer getNumOfClientsDeconfigured(boolean init) {
        if(init) return getNumOfClientsDeconfigured();
        return this.numOfClientsDeconfigured;
    }
    public Integer getNumOfClientsDeconfigured() {
        if(this.numOfClientsDeconfigured == null) this.numOfClientsDeconfigured = 0;
        return this.numOfClientsDeconfigured;
    }
    public SummPageGetClientComupters setNumOfClientsDeconfigured(Integer numOfClientsDeconfigured) {
        this.numOfClientsDeconfigured = numOfClientsDeconfigured;
        return this;
    }

    @Text(text = "Virtual Server Discovered Clients")
    protected Integer numOfVirtualSrvClients = null;
    public Integer getNumOfVirtualSrvClients(boolean init) {
        if(init) return getNumOfVirtualSrvClients();
        return this.numOfVirtualSrvClients;
    }
    public Integer getNumOfVirtualSrvClients() {
        if(this.numOfVirtualSrvClients == null) this.numOfVirtualSrvClients = 0;
        return this.numOfVirtualSrvClients;
    }
    public SummPageGetClientComupters setNumOfVirtualSrvClients(Integer numOfVirtualSrvClients) {
        this.numOfVirtualSrvClients = numOfVirtualSrvClients;
        return this;
    }

    @Text(text = "Outlook/Lotus Notes Add-in Clients")
    protected Integer numOfOutlookAddinClients = null;
    public Integer getNumOfOutlookAddinClients(boolean init) {
        if(init) return getNumOfOutlookAddinClients();
        return this.numOfOutlookAddinClients;
    }
    public Integer getNumOfOutlookAddinClients() {
        if(this.numOfOutlookAddinClients == null) this.numOfOutlookAddinClients = 0;
        return this.numOfOutlookAddinClients;
    }
    public SummPageGetClientComupters setNumOfOutlookAddinClients(Integer numOfOutlookAddinClients) {
        this.numOfOutlookAddinClients = numOfOutlookAddinClients;
        return this;
    }

    @Text(text = "EDC Discovered Clients")
    protected Integer numOfEDCDiscoveredClients = null;
    public Integer getNumOfEDCDiscoveredClients(boolean init) {
        if(init) return getNumOfEDCDiscoveredClients();
        return this.numOfEDCDiscoveredClients;
    }
    public Integer getNumOfEDCDiscoveredClients() {
        if(this.numOfEDCDiscoveredClients == null) this.numOfEDCDiscoveredClients = 0;
        return this.numOfEDCDiscoveredClients;
    }
    public SummPageGetClientComupters setNumOfEDCDiscoveredClients(Integer numOfEDCDiscoveredClients) {
        this.numOfEDCDiscoveredClients = numOfEDCDiscoveredClients;
        return this;
    }

    @Text(text = "Reference Copy Clients")
    protected Integer numOfReferenceCopyClients = null;
    public Integer getNumOfReferenceCopyClients(boolean init) {
        if(init) return getNumOfReferenceCopyClients();
        return this.numOfReferenceCopyClients;
    }
    public Integer getNumOfReferenceCopyClients() {
        if(this.numOfReferenceCopyClients == null) this.numOfReferenceCopyClients = 0;
        return this.numOfReferenceCopyClients;
    }
    public SummPageGetClientComupters setNumOfReferenceCopyClients(Integer numOfReferenceCopyClients) {
        this.numOfReferenceCopyClients = numOfReferenceCopyClients;
        return this;
    }

    /**
     * Last of the twelve counts, and also last in getAllFields, in Fields and in the copy
     * constructor.
     */
    @Text(text = "Pseudo Clients")
    protected Integer numOfPseudoClients = null;
    public Integer getNumOfPseudoClients(boolean init) {
        if(init) return getNumOfPseudoClients();
        return this.numOfPseudoClients;
    }
    public Integer getNumOfPseudoClients() {
        if(this.numOfPseudoClients == null) this.numOfPseudoClients = 0;
        return this.numOfPseudoClients;
    }
    public SummPageGetClientComupters setNumOfPseudoClients(Integer numOfPseudoClients) {
        this.numOfPseudoClients = numOfPseudoClients;
        return this;
    }

    /**
     * Starts null and is created only on demand by getMetaInfo() or addMetaInfo; getAllFields
     * leaves it out.
     */
    protected List<NameValue> metaInfo; // arbitrary data
    /**
     * Creates and stores an empty ArrayList the first time, and returns the live field, so changes
     * to the returned list change this object.
     */
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) this.metaInfo = new ArrayList<>();
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) return getMetaInfo();
        return this.metaInfo;
    }
    /**
     * Stores the given list itself, not a copy, so the caller and this object share it; passing
     * null sets it back to unset.
     */
    public SummPageGetClientComupters setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * Goes through getMetaInfo so the list is created if needed; pairs are appended in call order,
     * and a repeated name becomes a second entry rather than replacing the first.
     */
    public SummPageGetClientComupters addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    /**
     * Builds a new NameValue from the two strings and appends it the same way, so the result is
     * also this.
     */
    public SummPageGetClientComupters addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call, so callers may change it freely; names follow the order in
     * which the fields are declared.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        list.add(Fields.NUM_OF_CLIENTS);
        list.add(Fields.NUM_OF_WINDOWS_CLIENTS);
        list.add(Fields.NUM_OF_UNIX_CLIENTS);
        list.add(Fields.NUM_OF_NASCLIENTS);
        list.add(Fields.NUM_OF_CLIENTS_NEED_UPDATE);
        list.add(Fields.NUM_OF_CLIENTS_NEED_UPGRADE);
        list.add(Fields.NUM_OF_CLIENTS_DECONFIGURED);
        list.add(Fields.NUM_OF_VIRTUAL_SRV_CLIENTS);
        list.add(Fields.NUM_OF_OUTLOOK_ADDIN_CLIENTS);
        list.add(Fields.NUM_OF_EDCDISCOVERED_CLIENTS);
        list.add(Fields.NUM_OF_REFERENCE_COPY_CLIENTS);
        list.add(Fields.NUM_OF_PSEUDO_CLIENTS);
        return list;
    }

    /**
     * Each constant's value is the exact name of the matching field, so renaming a field without
     * its constant breaks that match.
     */
    public interface Fields {
        String NUM_OF_CLIENTS = "numOfClients";
        String NUM_OF_WINDOWS_CLIENTS = "numOfWindowsClients";
        String NUM_OF_UNIX_CLIENTS = "numOfUnixClients";
        String NUM_OF_NASCLIENTS = "numOfNASClients";
        String NUM_OF_CLIENTS_NEED_UPDATE = "numOfClientsNeedUpdate";
        String NUM_OF_CLIENTS_NEED_UPGRADE = "numOfClientsNeedUpgrade";
        String NUM_OF_CLIENTS_DECONFIGURED = "numOfClientsDeconfigured";
        String NUM_OF_VIRTUAL_SRV_CLIENTS = "numOfVirtualSrvClients";
        String NUM_OF_OUTLOOK_ADDIN_CLIENTS = "numOfOutlookAddinClients";
        String NUM_OF_EDCDISCOVERED_CLIENTS = "numOfEDCDiscoveredClients";
        String NUM_OF_REFERENCE_COPY_CLIENTS = "numOfReferenceCopyClients";
        String NUM_OF_PSEUDO_CLIENTS = "numOfPseudoClients";
    }
}
