package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum MetallicLicense {
	@Text(text="Metallic Recovery Reserve")
	SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE(100041),
	@Text(text="Metallic Recovery Reserve T2")
	SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT1(100042),
	@Text(text="Metallic Recovery Reserve T3")
	SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT2(100043),
	@Text(text="Metallic Recovery Reserve T4")
	SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT3(100044),
	@Text(text="Metallic Recovery Reserve T5")
	SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT4(100045),
	@Text(text="Metallic Recovery Reserve T6")
	SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT5(100046),
	@Text(text="Metallic Recovery Reserve T7")
	SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT6(100047),
	@Text(text="Metallic Recovery Reserve T8")
	SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT7(100048),
	@Text(text="Metallic Recovery Reserve T9")
	SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT8(100049),
	@Text(text="Metallic Recovery Reserve T10")
	SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT9(100050),
	@Text(text="Metallic Recovery Reserve T11")
	SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT10(100061),
	@Text(text="Metallic Recovery Reserve T12")
	SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT11(100062),
	@Text(text="Metallic Recovery Reserve T13")
	SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT12(100063),
	@Text(text="Metallic Recovery Reserve T14")
	SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT13(100064),
	@Text(text="Metallic Recovery Reserve T15")
	SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT14(100065),
	@Text(text="Metallic Recovery Reserve T16")
	SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT15(100066),
	@Text(text="Metallic Recovery Reserve T17")
	SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT16(100067),
	@Text(text="Metallic Recovery Reserve T18")
	SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT17(100068),
	@Text(text="Metallic Recovery Reserve T19")
	SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT18(100069),
	@Text(text="Metallic Recovery Reserve T20")
	SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE_CAT19(100070);

	int value;

	private MetallicLicense(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
