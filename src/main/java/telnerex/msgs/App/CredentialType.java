/*
 * Defines the fixed set of credential kinds, each paired with a numeric code and a text label
 * given through the @Text annotation. The constructor stores the code, getEnumValue reads it back
 * for the CVEnum contract, and getEnumByValue turns a code back into a constant through an
 * explicit switch. The constant list and the switch cases are two copies of the same mapping and
 * must be changed together.
 */
package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

/**
 * Constant order carries no meaning for these lookups: both directions go through the explicit
 * code, so reordering constants leaves getEnumValue and getEnumByValue unchanged, though ordinal()
 * would shift.
 */
public enum CredentialType  implements CVEnum {
	/**
	 * Codes are sparse: 1 to 23 (with 8 skipped), 102 to 159 with gaps, 300 to 313 with 311
	 * skipped, then 501, 1000 and 1001.
	 */
	@Text(text="Windows Account")WINDOWSACCOUNT(1),
	@Text(text="Linux Account")LINUXACCOUNT(2),
	@Text(text="SSH Account")SSHACCOUNT(3),
	@Text(text="IAM AD Application")AZUREACCOUNT(4),
	@Text(text="VMware Account")VMWAREACCOUNT(5),
	@Text(text="Oracle Account")ORACLEACCOUNT(6),
	@Text(text="Hyper-V Account")HYPERVACCOUNT(7),
	@Text(text="Microsoft Azure Access Keys")AZURE_STORAGE_ACCOUNT(9),
	@Text(text="Storage Array Account")STORAGE_ARRAY_ACCOUNT(10),
	@Text(text="Cloud Account") CLOUD_ACCOUNT(11),
	@Text(text="Salesforce Connected App") SALESFORCE_CONNECTED_APP(12),
	@Text(text="Amazon Web Services")AMAZON(13),
	@Text(text="IAM Role Policy")AMAZON_IAM_ROLE(14),
	@Text(text="STS Assume Role")AMAZON_STS(15),
	@Text(text="STS Assume Role with IAM Role Policy")AMAZON_STS_IAM_ROLE(16),
	@Text(text="Microsoft Azure")MICROSOFT_AZURE_TYPE(17),
	@Text(text="IAM VM role assignment")MICROSOFT_AZURE_VM_ROLE(18),
	@Text(text="MongoDB SSL Options")MONGODB_SSL_OPTIONS(19),
	@Text(text="SQL Server Account")SQL_SERVER_ACCOUNT(20),
	@Text(text="Google Cloud Platform")GOOGLE_CLOUD_PLATFORM(21),
	@Text(text="Service Account")GOOGLE_SERVICE_ACCOUNT(22),
	@Text(text="MongoDB Atlas Access Key")MONGODB_ATLAS_ACCESS_KEY(23),
	@Text(text="Access & Secret Keys")AMAZON_S3(102),
	@Text(text="Access key and Account name")MICROSOFT_AZURE(103),
	@Text(text="Rackspace Cloud Files")RACKSPACE_CLOUD_FILES(105),
	@Text(text="EMC Atmos")EMC_ATMOS(109),
	@Text(text="AT&T Synaptic Storage")ATT_SYNAPTIC(110),
	@Text(text="Hitachi Content Platform (REST API)")HDS_HCP(112),
	@Text(text="OpenStack Object Storage")OPENSTACK(114),
	@Text(text="Quantum ActiveScale")AMPLIDATA(115),
	@Text(text="China Mobile oNest")CMCC_ONEST(116),
	@Text(text="Verizon Cloud Storage")VERIZON_CLOUD(118),
	@Text(text="Access & Secret keys")GOOGLE_CLOUD(119),
	@Text(text="Alibaba Cloud Object Storage Service")ALICLOUD_OSS(123),
	@Text(text="Huawei Object Storage")HUAWEI_OSS(124),
	@Text(text="Telefonica Open Cloud Object Storage")TELEFONICA_OPEN_CLOUD_OBJECT_STORAGE(127),
	@Text(text="Oracle Cloud Infrastructure") ORACLE_CLOUD_INFRASTRUCTURE(128),
	@Text(text="Inspur Cloud Object Storage") INSPUR_CLOUD(129),
	@Text(text="IBM Cloud Object Storage") IBM_CLOUD(130),
	@Text(text="Kingsoft Standard Storage Service") KINGSOFT_KS3(132),
	@Text(text="Iron Mountain Iron Cloud") IRON_MOUNTAIN_CLOUD(134),
	@Text(text="S3 Compatible Storage") S3_COMPATIBLE(140),
	@Text(text="Amazon Glacier") AMAZON_GLACIER(153),
	@Text(text="HPE Catalyst") HPE_CATALYST(159),
	@Text(text="Ceph Object Gateway (S3-compatible)") CEPH_OBJECT_GATEWAY_S3(300),
	@Text(text="Cloudian HyperStore") CLOUDIAN_HYPERSTORE(301),
	@Text(text="Dell EMC ECS (S3-compatible)") DELL_EMC_ECS_S3(302),
	@Text(text="Fujitsu Storage ETERNUS CD10000") FUJITSU_STORAGE_ETERNUS(303),
	@Text(text="Hitachi Content Platform (HS3)") HITACHI_VANTARA_HCP_S3(304),
	@Text(text="IBM Cloud Object Storage (S3-compatible)") IBM_CLOUD_S3(305),
	@Text(text="NetApp StorageGRID") NETAPP_STORAGEGRID(306),
	@Text(text="CCL Vault v2") REVERA_VAULT(307),
	@Text(text="Scality RING") SCALITY_RING(308),
	@Text(text="Wasabi Hot Cloud Storage") WASABI_HOT_CLOUD_STORAGE(309),
	@Text(text="Nutanix Objects") NUTANIX_BUCKETS(310),
	@Text(text="Hitachi Content Platform for Cloud Scale (S3)") HITACHI_VANTARA_HCP_CLOUD_SCALE_S3(312),
	@Text(text="Pure Storage FlashBlade") PURE_STORAGE_FLASHBLADE(313),
	@Text(text="VMware Cloud on AWS") VMWARE_CLOUD_OAUTH_APP(501),
	/**
	 * The last two constants use 1000 and 1001, far above the rest, so any new code has to avoid
	 * these as well as the lower ranges.
	 */
	@Text(text="External Credential")EXTERNAL_CREDENTIAL(1000),
	@Text(text="CyberArk")CYBER_ARK(1001),
	/**
	 * Codes chosen (nothing in the tree gives them), kept inside the ranges the credential dialogs
	 * test: database types from ORACLE up to 1400, hidden types from DATADOG up to 1500.
	 */
	@Text(text="NDMP Account")NDMPACCOUNT(24),
	@Text(text="Oracle")ORACLE(1101),
	@Text(text="SAP for Oracle")SAP_ORACLE(1102),
	@Text(text="MySQL")MYSQL(1103),
	@Text(text="PostgreSQL")POSTGRESQL(1104),
	@Text(text="Sybase")SYBASE(1105),
	@Text(text="Informix")INFORMIX(1106),
	@Text(text="SAP MaxDB")SAP_MAXDB(1107),
	@Text(text="SAP HANA")SAP_HANA(1108),
	@Text(text="DB2")DB2(1109),
	@Text(text="Database Account")DATABASE_ACCOUNT(1400),
	@Text(text="Datadog")DATADOG(1401);
	
	/**
	 * Numeric code set once by the constructor. It is the value returned by getEnumValue and the
	 * key matched by getEnumByValue, so each constant needs its own code. A switch with two
	 * identical case labels would not compile, so duplicated codes could not both be mapped back.
	 */
	int value;
	CredentialType(int value) {
		this.value = value;
	}
    /**
     * Satisfies CVEnum by returning the stored code; for example, the constant labelled Access &
     * Secret Keys returns 102.
     */
    @Override
    public int getEnumValue() {
        return value;
    }
    /**
     * Reverse lookup from code to constant through a switch rather than a loop over values(). For
     * example, getEnumByValue(309) returns the constant declared with 309. A code with no case
     * yields null instead of throwing.
     */
    public static CredentialType getEnumByValue(int value) {
    	switch(value) {
    		case 1:
    			return WINDOWSACCOUNT;
    		case 2:
    			return LINUXACCOUNT;
    		case 3:
    			return SSHACCOUNT;
    		case 4:
    			return AZUREACCOUNT;
    		case 5:
    			return VMWAREACCOUNT;
    		case 6:
    			return ORACLEACCOUNT;
    		case 7:
    			return HYPERVACCOUNT;
    		// Code 8 has no constant, so getEnumByValue(8) reaches the default and returns null.
    		// The same happens for 0, negative numbers and every gap such as 101, 104 or 311.
    		case 9:
    			return AZURE_STORAGE_ACCOUNT;
    		case 10:
    			return STORAGE_ARRAY_ACCOUNT;
    		case 11:
    			return CLOUD_ACCOUNT;
    		case 12:
    			return SALESFORCE_CONNECTED_APP;
    		case 13:
    			return AMAZON;
    		case 14:
    			return AMAZON_IAM_ROLE;
    		case 15:
    			return AMAZON_STS;
    		case 16:
    			return AMAZON_STS_IAM_ROLE;
    		case 17:
    			return MICROSOFT_AZURE_TYPE;
    		case 18:
    			return MICROSOFT_AZURE_VM_ROLE;
    		case 19:
    			return MONGODB_SSL_OPTIONS;
    		case 20:
    			return SQL_SERVER_ACCOUNT;
    		case 21:
    			return GOOGLE_CLOUD_PLATFORM;
    		case 22:
    			return GOOGLE_SERVICE_ACCOUNT;
    		case 23:
    			return MONGODB_ATLAS_ACCESS_KEY;
    		case 102:
    			return AMAZON_S3;
    		case 103:
    			return MICROSOFT_AZURE;
    		case 105:
    			return RACKSPACE_CLOUD_FILES;
    		case 109:
    			return EMC_ATMOS;
    		case 110:
    			return ATT_SYNAPTIC;
    		case 112:
    			return HDS_HCP;
    		case 114:
    			return OPENSTACK;
    		case 115:
    			return AMPLIDATA;
    		case 116:
    			return CMCC_ONEST;
    		case 118:
    			return VERIZON_CLOUD;
    		case 119:
    			return GOOGLE_CLOUD;
    		case 123:
    			return ALICLOUD_OSS;
    		case 124:
    			return HUAWEI_OSS;
    		case 127:
				return TELEFONICA_OPEN_CLOUD_OBJECT_STORAGE;
    		case 128:
				return ORACLE_CLOUD_INFRASTRUCTURE;
    		case 129:
				return INSPUR_CLOUD;
    		case 130:
				return IBM_CLOUD;
    		case 132:
				return KINGSOFT_KS3;
    		case 134:
				return IRON_MOUNTAIN_CLOUD;
    		case 140:
				return S3_COMPATIBLE;
    		case 153:
				return AMAZON_GLACIER;
    		case 159:
				return HPE_CATALYST;
    		case 300:
				return CEPH_OBJECT_GATEWAY_S3;
    		case 301:
				return CLOUDIAN_HYPERSTORE;
    		case 302:
				return DELL_EMC_ECS_S3;
    		case 303:
				return FUJITSU_STORAGE_ETERNUS;
    		case 304:
				return HITACHI_VANTARA_HCP_S3;
    		case 305:
				return IBM_CLOUD_S3;
    		case 306:
				return NETAPP_STORAGEGRID;
    		case 307:
				return REVERA_VAULT;
    		case 308:
				return SCALITY_RING;
    		case 309:
				return WASABI_HOT_CLOUD_STORAGE;
    		case 310:
				return NUTANIX_BUCKETS;
    		case 312:
				return HITACHI_VANTARA_HCP_CLOUD_SCALE_S3;
    		case 313:
				return PURE_STORAGE_FLASHBLADE;
    		case 501:
				return VMWARE_CLOUD_OAUTH_APP;
			case 1000:
				return EXTERNAL_CREDENTIAL;
			case 1001:
				return CYBER_ARK;
			case 24:
				return NDMPACCOUNT;
			case 1101:
				return ORACLE;
			case 1102:
				return SAP_ORACLE;
			case 1103:
				return MYSQL;
			case 1104:
				return POSTGRESQL;
			case 1105:
				return SYBASE;
			case 1106:
				return INFORMIX;
			case 1107:
				return SAP_MAXDB;
			case 1108:
				return SAP_HANA;
			case 1109:
				return DB2;
			case 1400:
				return DATABASE_ACCOUNT;
			case 1401:
				return DATADOG;
			// Unknown codes return null rather than throwing, so callers must check the result
			// before dereferencing it. A constant added above without a matching case here would
			// also come back as null.
			default:
				return null;
    	}
    }
}
