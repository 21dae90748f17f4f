/*
 * Lists credential kinds, each with a display label in its Text annotation and a fixed integer
 * code. The codes are not contiguous: they run from 1 to 23 with 8 skipped, then jump to a block
 * from 102, another from 300, then 501, 1000 and 1001. getEnumValue is how the code is read, so
 * any mapping to or from stored numbers must use it and not ordinal().
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

/**
 * Labels do not always match constant names; for example, AZUREACCOUNT carries "IAM AD
 * Application". Display text should therefore come from the annotation, not from name().
 */
public enum CredentialType {
    @Text(text="Windows Account")
    WINDOWSACCOUNT               (   1),
    @Text(text="Linux Account")
    LINUXACCOUNT                 (   2),
    @Text(text="SSH Account")
    SSHACCOUNT                   (   3),
    @Text(text="IAM AD Application")
    AZUREACCOUNT                 (   4),
    @Text(text="VMware Account")
    VMWAREACCOUNT                (   5),
    @Text(text="Oracle Account")
    ORACLEACCOUNT                (   6),
    @Text(text="Hyper-V Account")
    HYPERVACCOUNT                (   7),
    /**
     * Example of code versus position: this constant is eighth, so ordinal() returns 7, while
     * getEnumValue() returns 9 because code 8 is unused.
     */
    @Text(text="Microsoft Azure Access Keys")
    AZURE_STORAGE_ACCOUNT        (   9),
    @Text(text="Storage Array Account")
    STORAGE_ARRAY_ACCOUNT        (  10),
    @Text(text="Cloud Account")
    CLOUD_ACCOUNT                (  11),
    @Text(text="Salesforce Connected App")
    SALESFORCE_CONNECTED_APP     (  12),
    @Text(text="Amazon Web Services")
    AMAZON                       (  13),
    @Text(text="IAM Role Policy")
    AMAZON_IAM_ROLE              (  14),
    @Text(text="STS Assume Role")
    AMAZON_STS                   (  15),
    @Text(text="STS Assume Role with IAM Role Policy")
    AMAZON_STS_IAM_ROLE          (  16),
    @Text(text="Microsoft Azure")
    MICROSOFT_AZURE_TYPE         (  17),
    @Text(text="IAM VM role assignment")
    MICROSOFT_AZURE_VM_ROLE      (  18),
    @Text(text="MongoDB SSL Options")
    MONGODB_SSL_OPTIONS          (  19),
    @Text(text="SQL Server Account")
    SQL_SERVER_ACCOUNT           (  20),
    @Text(text="Google Cloud Platform")
    GOOGLE_CLOUD_PLATFORM        (  21),
    @Text(text="Service Account")
    GOOGLE_SERVICE_ACCOUNT       (  22),
    @Text(text="MongoDB Atlas Access Key")
    MONGODB_ATLAS_ACCESS_KEY     (  23),
    /**
     * Nothing here rejects a repeated code. Two constants given the same number would compile, and
     * both would return it from getEnumValue, so a new constant needs a code not used above or
     * below.
     */
    @Text(text="Access & Secret Keys")
    AMAZON_S3                    ( 102),
    @Text(text="Access key and Account name")
    MICROSOFT_AZURE              ( 103),
    @Text(text="Rackspace Cloud Files")
    RACKSPACE_CLOUD_FILES        ( 105),
    @Text(text="EMC Atmos")
    EMC_ATMOS                    ( 109),
    @Text(text="AT&T Synaptic Storage")
    ATT_SYNAPTIC                 ( 110),
    @Text(text="Hitachi Content Platform (REST API)")
    HDS_HCP                      ( 112),
    @Text(text="OpenStack Object Storage")
    OPENSTACK                    ( 114),
    @Text(text="Quantum ActiveScale")
    AMPLIDATA                    ( 115),
    @Text(text="China Mobile oNest")
    CMCC_ONEST                   ( 116),
    @Text(text="Verizon Cloud Storage")
    VERIZON_CLOUD                ( 118),
    /**
     * This label differs from the one on the constant with code 102 only in the case of "keys", so
     * two types can show near-identical text.
     */
    @Text(text="Access & Secret keys")
    GOOGLE_CLOUD                 ( 119),
    @Text(text="Alibaba Cloud Object Storage Service")
    ALICLOUD_OSS                 ( 123),
    @Text(text="Huawei Object Storage")
    HUAWEI_OSS                   ( 124),
    @Text(text="Telefonica Open Cloud Object Storage")
    TELEFONICA_OPEN_CLOUD_OBJECT_STORAGE(127),
    @Text(text="Oracle Cloud Infrastructure")
    ORACLE_CLOUD_INFRASTRUCTURE  ( 128),
    @Text(text="Inspur Cloud Object Storage")
    INSPUR_CLOUD                 ( 129),
    @Text(text="IBM Cloud Object Storage")
    IBM_CLOUD                    ( 130),
    @Text(text="Kingsoft Standard Storage Service")
    KINGSOFT_KS3                 ( 132),
    @Text(text="Iron Mountain Iron Cloud")
    IRON_MOUNTAIN_CLOUD          ( 134),
    @Text(text="S3 Compatible Storage")
    S3_COMPATIBLE                ( 140),
    @Text(text="Amazon Glacier")
    AMAZON_GLACIER               ( 153),
    @Text(text="HPE Catalyst")
    HPE_CATALYST                 ( 159),
    @Text(text="Ceph Object Gateway (S3-compatible)")
    CEPH_OBJECT_GATEWAY_S3       ( 300),
    @Text(text="Cloudian HyperStore")
    CLOUDIAN_HYPERSTORE          ( 301),
    @Text(text="Dell EMC ECS (S3-compatible)")
    DELL_EMC_ECS_S3              ( 302),
    @Text(text="Fujitsu Storage ETERNUS CD10000")
    FUJITSU_STORAGE_ETERNUS      ( 303),
    @Text(text="Hitachi Content Platform (HS3)")
    HITACHI_VANTARA_HCP_S3       ( 304),
    @Text(text="IBM Cloud Object Storage (S3-compatible)")
    IBM_CLOUD_S3                 ( 305),
    @Text(text="NetApp StorageGRID")
    NETAPP_STORAGEGRID           ( 306),
    @Text(text="CCL Vault v2")
    REVERA_VAULT                 ( 307),
    @Text(text="Scality RING")
    SCALITY_RING                 ( 308),
    @Text(text="Wasabi Hot Cloud Storage")
    WASABI_HOT_CLOUD_STORAGE     ( 309),
    @Text(text="Nutanix Objects")
    NUTANIX_BUCKETS              ( 310),
    @Text(text="Hitachi Content Platform for Cloud Scale (S3)")
    HITACHI_VANTARA_HCP_CLOUD_SCALE_S3(312),
    @Text(text="Pure Storage FlashBlade")
    PURE_STORAGE_FLASHBLADE      ( 313),
    @Text(text="VMware Cloud on AWS")
    VMWARE_CLOUD_OAUTH_APP       ( 501),
    /**
     * The last two codes, 1000 and 1001, sit far above the rest. Appending a constant after the
     * final entry means moving the semicolon to the new last entry.
     */
    @Text(text="External Credential")
    EXTERNAL_CREDENTIAL          ( 1000),
    @Text(text="CyberArk")
    CYBER_ARK                    ( 1001);

    /**
     * Set once by the constructor from the number in parentheses; getEnumValue returns it
     * unchanged.
     */
    int value;

    CredentialType(int enumVal){
        this.value = enumVal;
    }

    /**
     * Returns the integer code given at declaration, not the position. For example,
     * EXTERNAL_CREDENTIAL returns 1000 even though it is the second-to-last constant.
     */
    public int getEnumValue() {
        return value;
    }
}
