/*
 * Static tables of watch face entries, one two-dimensional String array per display shape or
 * device group, with no logic of their own. Each row holds a short key at index 0 and a display
 * title at index 1. Some rows add a third eight-digit string at index 2, so code reading a row
 * must check its length before using that slot.
 */
package net.talvezo.face_list.raw_data;

/**
 * Only constants live here. Rows keep their hand-written order, which is not sorted by the third
 * field in every table, so callers that need an order must sort for themselves.
 */
public class Data {

    /**
     * The first fourteen rows carry only key and title; the rest add the third string. Keys rs01,
     * rs02 and rs03 also appear in round_gwatch_r with different titles, so a key is unique only
     * within one table.
     */
    public static final String[][] rectangle = new String[][] {
            {"a02", "A02 WatchFace for Android Wear"},
            {"a06", "A06 WatchFace for Android Wear"},
            {"a09", "A09 WatchFace for Android Wear"},
            {"a15", "A15 WatchFace for Android Wear"},
            {"a18", "A18 WatchFace for Android Wear"},
            {"a29", "A29 WatchFace for Android Wear"},
            {"a32", "A32 WatchFace for Android Wear"},
            {"a33", "A33 WatchFace for Android Wear"},
            {"a34", "A34 WatchFace for Android Wear"},
            {"a35", "A35 WatchFace for Android Wear"},
            {"a36", "A36 WatchFace for Android Wear"},
            {"g01", "G01 WatchFace for Android Wear"},
            {"a41", "A41 WatchFace for Android Wear"},
            {"f03", "F03 WatchFace for Android Wear"},
            {"af04", "F04 WatchFace for Android Wear", "20150105"},

            {"aa47", "A47 WatchFace for Android Wear", "20150115"},
            {"av07", "V07 WatchFace for Android Wear", "20150123"},
            {"aa48", "A48 WatchFace for Android Wear", "20150207"},
            {"af05", "F05 WatchFace for Android Wear", "20150301"},
            {"rs01", "S01 WatchFace for Android Wear", "20151018"},

            {"rs02", "S02 WatchFace for Android Wear", "20160105"},
            {"rs03", "S03 WatchFace for Android Wear", "20160511"},
    };
	/**
	 * The first eleven rows have two strings; the rest have three. The av07 row repeats the key
	 * and title of rectangle's av07 row but with a different third value, so merging tables by key
	 * gives conflicting entries.
	 */
	public static final String[][] round_moto360 = new String[][]{
			{"ma02", "A02 for Moto 360"},
			{"ma06", "A06 for Moto 360"},
			{"ma09", "A09 for Moto 360"},
			{"ma15", "A15 for Moto 360"},
			{"ma32", "A32 for Moto 360"},
			{"ma34", "A34 for Moto 360"},
			{"ma36", "A36 for Moto 360"},
			{"ma38", "A38 for Moto 360"},
			{"ma40", "A40 for Moto 360"},
			{"ma41", "A41 for Moto 360"},
			{"mg01", "G01 for Moto 360"},
			{"mf01", "F01 for Moto 360", "20141010"},
			{"mf02", "F02 for Moto 360", "20141016"},
			{"mf03", "F03 for Moto 360", "20141026"},
			{"ma45", "A45 for Moto 360", "20141102"},
			{"ma46", "A46 for Moto 360", "20141113"},
			{"mv01", "V01 for Moto 360", "20141116"},
			{"mv02", "V02 for Moto 360", "20141123"},
			{"mv03", "V03 for Moto 360", "20141129"},
			{"mv04", "V04 for Moto 360", "20141208"},
			{"mv05", "V05 for Moto 360", "20141215"},
			{"mv06", "V06 for Moto 360", "20141222"},
			{"mf04", "F04 for Moto 360", "20141230"},
			{"ma47", "A47 for Moto 360", "20150114"},

			{"av07", "V07 WatchFace for Android Wear", "20150125"},
			{"ma48", "A48 for Moto 360", "20150202"},
			{"mf05", "F05 for Moto 360", "20150222"},
			{"mv08", "V08 for Moto 360", "20150320"},
			{"mf08", "F08 for Moto 360", "20150410"},

			{"mv09", "V09 for Moto 360", "20150509"},
			{"mv11", "V11 for Moto 360", "20150605"},
			{"mv12", "V12 for Moto 360", "20150627"},
			{"mm01", "M01 for Moto 360", "20150723"},
			{"mv20", "V20 for Moto 360", "20150816"},

			{"ms01", "S01 for Moto 360", "20151019"},

			{"ms02", "S02 for Moto 360", "20160111"},
			{"ms03", "S03 for Moto 360", "20160517"}
	};
	/**
	 * Every title except the av07 row embeds the literal tag <br>, which shows as plain text
	 * unless the title is rendered as HTML. The first five rows have two strings. The rows are not
	 * sorted by the third field: rg01 follows ra44 with a smaller value, and rf03 follows rf02
	 * with a smaller value.
	 */
	public static final String[][] round_gwatch_r = new String[][]{
			{"ra29b", "A29 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch"},
			{"ra32b", "A32 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch"},
			{"ra40", "A40 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch"},
			{"ra41", "A41 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch"},
			{"ra42", "A42 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch"},
			{"ra43", "A43 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch", "20140928"},
			{"ra44", "A44 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch", "20141001"},
			{"rg01", "G01 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch", "20140929"},
			{"rf02", "F02 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch", "20141027"},
			{"rf03", "F03 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch", "20141026"},
			{"ra45", "A45 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch", "20141105"},
			{"rv01", "V01 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch", "20141116"},
			{"rv02", "V02 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch", "20141123"},
			{"rv03", "V03 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch", "20141129"},
			{"rv04", "V04 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch", "20141208"},
			{"rv05", "V05 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch", "20141215"},
			{"rv06", "V06 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch", "20141222"},
			{"rf04", "F04 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch", "20141230"},
			{"ra47", "A47 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch", "20150114"},
			{"av07", "V07 WatchFace for Android Wear", "20150123"},
			{"ra48","A48 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch", "20150201"},
			{"rf05","F05 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch", "20150221"},
			{"rv08","V08 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch", "20150318"},
			{"rf08","F08 3 x WorldTime Face for <br>Nixon/HUAWEI/LG Urbane Watch", "20150403"},
			{"rv09","V09 WatchFace for <br>Nixon/HUAWEI/LG Urbane Watch", "20150504"},
			{"rv11","V11 WatchFace for Android Wear <br>Nixon/HUAWEI/LG Urbane Watch", "20150601"},
			{"rv12","V12 WatchFace for Android Wear <br>Nixon/HUAWEI/LG Urbane Watch", "20150613"},
			{"rm01","M01 WatchFace for Android Wear <br>Nixon/HUAWEI/LG Urbane Watch", "20150719"},
			{"rv20","V20 WatchFace for Android Wear <br>Nixon/HUAWEI/LG Urbane Watch", "20150817"},

			{"rs01","S01 WatchFace for Android Wear <br>Nixon/HUAWEI/LG Urbane Watch", "20151018"},

			{"rs02","S02 WatchFace for Android Wear <br>Nixon/HUAWEI/LG Urbane Watch", "20160105"},
			{"rs03","S03 WatchFace for Android Wear <br>Urbane2/HUAWEI Watch/Casio", "20160511"}
	};
}
