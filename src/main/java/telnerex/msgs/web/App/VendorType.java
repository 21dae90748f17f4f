/*
 * Lists the storage and NAS vendor types. Each constant carries a display text in its @Text
 * annotation and an explicit integer code, which getEnumValue returns. The codes run without gaps
 * from 0x0 to 0x25; the 0x and 0X prefixes mean the same thing. Constant names and display texts
 * often differ (for example, BlueArc shows "Hitachi NAS"), so match on the constant or its code,
 * not on the text.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum VendorType {

	/**
	 * NONE has code 0 and an empty display text.
	 */
	@Text(text = "")
    NONE(0x0),
    @Text(text = ("Dell EMC VNX/Celerra"))
    EMC_Celerra(0x1),
    @Text(text = ("NetApp"))
    Network_Appliance(0x2),
    @Text(text = ("EMC IP4700"))
    EMC_IP4700(0x3),
    @Text(text = ("Procomm"))
    Procomm(0x4),
    @Text(text = ("Remote Server"))
    Remote_Server(0x5),
    @Text(text = ("ATL Gigabit Library"))
    ATL_Gigabit_Library(0x6),
    @Text(text = ("StorageTec Library"))
    StorageTek_Library(0x7),
    @Text(text = ("Spectralogic Library"))
    Spectralogic_Library(0x8),
    @Text(text = ("Hitachi NAS"))
    BlueArc(0x9),
    @Text(text = ("NDMP Server"))
    Generic_NDMP_Server(0xa),
    @Text(text = ("Hitachi ENAS"))
    Hitachi(0xb),
    @Text(text = ("SnapVault"))
    SnapVault(0xc),
    @Text(text = ("DinoStor"))
    DinoStor(0xd),
    @Text(text = ("EMC Centera"))
    EMC_Centera(0xe),
    @Text(text = ("ONStor"))
    ONStor(0xf),
    @Text(text = ("EMC CBRM"))
    EMC_CBRM(0x10),
    @Text(text = ("Pillar Data Systems"))
    Pillar_Data_Systems(0x11),
    @Text(text = ("Dell EMC Isilon/PowerScale"))
    Isilon(0x12),
    @Text(text = ("Hitachi CP"))
    Hitachi_HCAP(0x13),
    @Text(text = ("CV Virtual NAS Server"))
    CV_Virtual_NAS_Server(0x14),
    @Text(text = ("Agami"))
    Agami(0x15),
    @Text(text = ("ATTO"))
    ATTO(0x16),
    @Text(text = ("Overland"))
    Overland(0x17),
    @Text(text = ("Oracle"))
    Sun_Microsystems5_Inc6(0x18),
    @Text(text = ("Data Domain"))
    Data_Domain5_Inc6(0x19),
	@Text(text = ("IBM"))
	IBM_X9000(0x1A),
	@Text(text = ("Hewlett-Packard Company"))
	Hewlett_Packard_Company(0X1B),
	@Text(text = ("Dell Scalable File System"))
	Dell_Inc(0X1C),
    @Text(text = ("Stratus Technologies"))
    Stratus_Inc(0X1D),
    @Text(text = ("Nexsan"))
    NexsanTech(0X1E),
    @Text(text = ("Nexenta"))
    NexentaStor(0X1F),
    @Text(text = ("Huawei"))
    HuaweiNas(0X20),
	@Text(text = ("Dell EMC Unity"))
	DellEmcUnity(0X21),
	@Text(text = ("Nutanix"))
	Nutanix(0X22),
	@Text(text = ("Dell EMC PowerStore"))
	DellEmcTrident(0X23),
	@Text(text = ("Qumulo"))
	Qumulo(0X24),
    @Text(text = ("Azure NetApp Files"))
    AzureNetAppFiles(0x25)

    ;




    /**
     * The explicit code is kept separate from ordinal(), so reordering the constants does not
     * change what getEnumValue returns.
     */
    int value;

    private VendorType(int enumVal) {
        value = enumVal;
    }

    /**
     * Only converts from constant to code; this enum has no lookup from code to constant, so one
     * would have to scan values() and compare each code.
     */
    public int getEnumValue() {
        return value;
    }

}
