/*
 * Holds the responses a cloud server properties view draws from: the server properties, the Solr
 * config XML, a FASTCloudGetPropsResp kept as versResp, and the JVM parameters. The constructors
 * fill one, two or all four of these and leave the rest null, and each setter can fill or replace
 * one later.
 */
package telnerex.features.contentIndexing;

import telnerex.msgs.EVGui.FASTCloudGetPropsResp;
import telnerex.msgs.EVGui.FASTCloudServerPropsResp;
import telnerex.msgs.EVGui.JVMParamsResp;
import telnerex.msgs.EVGui.SolrConfigXMLResp;

/***
 * CloudServerPropertiesHelper class to get the data for cloud server properties
 *
 **/
public class CloudServerPropertiesHelper {

    protected FASTCloudServerPropsResp fastServerCloudProps;
    protected SolrConfigXMLResp solrConfigXMLResp;
    protected FASTCloudGetPropsResp versResp;
    protected JVMParamsResp jvmResp;

    public FASTCloudGetPropsResp getVersResp() {
        return versResp;
    }

    public void setVersResp(FASTCloudGetPropsResp versResp) {
        this.versResp = versResp;
    }

    /**
     * Stores all four arguments in their matching fields.
     */
    public CloudServerPropertiesHelper(FASTCloudServerPropsResp fastServerCloudProps,
            SolrConfigXMLResp solrConfigXMLResp, FASTCloudGetPropsResp versResp, JVMParamsResp jvmResp) {
        this.fastServerCloudProps = fastServerCloudProps;
        this.solrConfigXMLResp = solrConfigXMLResp;
        this.versResp = versResp;
        this.jvmResp = jvmResp;
    }

    /**
     * Sets only the server properties; the Solr config, versResp and JVM parameters stay null.
     */
    public CloudServerPropertiesHelper(FASTCloudServerPropsResp fastServerCloudProps) {
        this.fastServerCloudProps = fastServerCloudProps;
    }

    public CloudServerPropertiesHelper(FASTCloudServerPropsResp fastServerCloudProps, FASTCloudGetPropsResp versResp) {
        this.fastServerCloudProps = fastServerCloudProps;
        this.versResp = versResp;
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public CloudServerPropertiesHelper() {

    }

    /**
     * getFastCloudServerProps and getFastServerCloudProps return the same field, and
     * setFastCloudProps and setFastServerCloudProps both write it; the presenter reads it through
     * getFastCloudServerProps.
     */
    public FASTCloudServerPropsResp getFastCloudServerProps() {
        return fastServerCloudProps;
    }

    public void setFastCloudProps(FASTCloudServerPropsResp fastServerCloudProps) {
        this.fastServerCloudProps = fastServerCloudProps;
    }

    public void initCloudData() {

    }

    public FASTCloudServerPropsResp getFastServerCloudProps() {
        return fastServerCloudProps;
    }

    public void setFastServerCloudProps(FASTCloudServerPropsResp fastServerCloudProps) {
        this.fastServerCloudProps = fastServerCloudProps;
    }

    public SolrConfigXMLResp getSolrConfigXMLResp() {
        return solrConfigXMLResp;
    }

    public void setSolrConfigXMLResp(SolrConfigXMLResp solrConfigXMLResp) {
        this.solrConfigXMLResp = solrConfigXMLResp;
    }

    public JVMParamsResp getJvmResp() {
        return jvmResp;
    }

    public void setJvmResp(JVMParamsResp jvmResp) {
        this.jvmResp = jvmResp;
    }

}
