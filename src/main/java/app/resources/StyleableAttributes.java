/*
 * Holds a fixed catalog of integer arrays in public static fields, which other code reads by field
 * name and index; nothing in this class computes or changes them after class initialization. Each
 * numbered array lists its values in strictly ascending numeric order with no repeats inside it.
 * Many arrays are empty, some have the same contents as another, and some repeat runs of values
 * found in another. All fields are built once, in textual order, when the class is first
 * initialized, and the last field takes its reference from the imported R class instead of listing
 * values. No methods are declared, so callers only read fields.
 */
package app.resources;

import com.dorterel.app.live.R;

/**
 * This class represents the styleable attributes resolved for your project.
 *
 */
public final class StyleableAttributes {

    /**
     * A zero-length array: its length is 0, so a loop over it runs no times and reading
     * styleable0[0] throws ArrayIndexOutOfBoundsException. Each empty initializer in this class
     * creates its own distinct array, so styleable0 == styleable3 is false even though both hold
     * nothing.
     */
    public static final int[] styleable0 = {

    };
    /**
     * Length 1, so index 0 is the only valid index and yields 0x010100b3, the same value found at
     * index 0 of styleable45 and styleable76.
     */
    public static final int[] styleable1 = {
            0x010100b3
    };
    public static final int[] styleable2 = {
            0x0101013f
    };
    public static final int[] styleable3 = {

    };
    /**
     * final fixes only the field's reference, not the elements: any caller can still assign, say,
     * styleable4[0], and every other reader of styleable4 then sees the new value. To keep the
     * ascending order that every non-empty array here follows, a new value between 0x7f04004f and
     * 0x7f0400c4 belongs at index 2, which moves the four later values up one index and changes
     * any index a reader has stored for them.
     */
    public static final int[] styleable4 = {
            0x7f040048, 0x7f04004f, 0x7f0400c4, 0x7f0401a9,
            0x7f04036f, 0x7f0403df
    };
    public static final int[] styleable5 = {
            0x7f040165, 0x7f0401d0
    };
    public static final int[] styleable6 = {
            0x7f040027, 0x7f040029
    };
    /**
     * Ascending order puts every 0x0101 value ahead of every 0x7f04 value, so index 0 holds
     * 0x01010003 and indexes 1 to 4 hold the four 0x7f04 values.
     */
    public static final int[] styleable7 = {
            0x01010003, 0x7f040002, 0x7f04011b, 0x7f04011c,
            0x7f040399
    };
    public static final int[] styleable8 = {
            0x7f040034
    };
    public static final int[] styleable9 = {

    };
    /**
     * styleable10 and styleable141 hold the same six values in the same order but are two separate
     * arrays: Arrays.equals(styleable10, styleable141) is true, styleable10 == styleable141 is
     * false, and a write into one leaves the other unchanged.
     */
    public static final int[] styleable10 = {
            0x0101011c, 0x01010194, 0x01010195, 0x01010196,
            0x0101030c, 0x0101030d
    };
    public static final int[] styleable11 = {
            0x010100d0, 0x01010199
    };
    public static final int[] styleable12 = {
            0x01010199, 0x01010449, 0x0101044a, 0x0101044b
    };
    /**
     * Matches the first element of styleable52: both give 0x7f04005c at index 0, but only
     * styleable52 has an index 1.
     */
    public static final int[] styleable13 = {

    };
    public static final int[] styleable14 = {
            0x7f04035f, 0x7f040360, 0x7f040362, 0x7f040363
    };
    public static final int[] styleable15 = {
            0x7f040239, 0x7f04023a
    };
    public static final int[] styleable16 = {
            0x01010119, 0x7f040355, 0x7f0403d1, 0x7f0403d2
    };
    public static final int[] styleable17 = {
            0x01010142, 0x7f0403cc, 0x7f0403cd, 0x7f0403ce
    };
    public static final int[] styleable18 = {
            0x01010034, 0x0101016d, 0x0101016e, 0x0101016f,
            0x01010170, 0x01010392, 0x01010393
    };
    public static final int[] styleable19 = {

    };
    public static final int[] styleable20 = {

    };
    public static final int[] styleable21 = {
            0x7f04030a
    };
    public static final int[] styleable22 = {
            0x7f040049, 0x7f040053, 0x7f040055, 0x7f0401ba,
            0x7f040285, 0x7f0402bd, 0x7f040404
    };
    public static final int[] styleable23 = {

    };
    public static final int[] styleable24 = {

    };
    /**
     * styleable92 and styleable93 differ only at index 0; indexes 1 and 2 hold the same two values
     * in both arrays.
     */
    public static final int[] styleable25 = {
            0x7f0401dc
    };
    public static final int[] styleable26 = {

    };
    public static final int[] styleable27 = {
            0x7f040047
    };
    public static final int[] styleable28 = {
            0x7f040030
    };
    public static final int[] styleable29 = {
            0x7f0402fd, 0x7f040330
    };
    public static final int[] styleable30 = {

    };
    public static final int[] styleable31 = {

    };
    public static final int[] styleable32 = {
            0x7f040098, 0x7f0400ab, 0x7f0400ac, 0x7f0400ad,
            0x7f040329, 0x7f040345, 0x7f040346
    };
    public static final int[] styleable33 = {
            0x7f0401cc, 0x7f0401ce, 0x7f0401cf
    };
    public static final int[] styleable34 = {
            0x7f0400b9, 0x7f0400bc
    };
    public static final int[] styleable35 = {
            0x7f0400ba, 0x7f04027d, 0x7f04032a
    };
    public static final int[] styleable36 = {

    };
    public static final int[] styleable37 = {
            0x7f040201, 0x7f040202
    };
    public static final int[] styleable38 = {
            0x010101a5, 0x0101031f, 0x7f040031
    };
    public static final int[] styleable39 = {
            0x01010107, 0x7f040083, 0x7f04008a, 0x7f04008b
    };
    public static final int[] styleable40 = {

    };
    /**
     * Same contents as styleable10 but a different array object, so code that compares these
     * arrays by reference treats them as distinct.
     */
    public static final int[] styleable41 = {
            0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7,
            0x010100d8, 0x010100d9, 0x010100dc, 0x0101011f,
            0x01010120, 0x0101013f, 0x01010140, 0x010103b3,
            0x010103b4, 0x01010440, 0x7f040059, 0x7f04005a,
            0x7f04005b, 0x7f040095, 0x7f0400e4, 0x7f0400e7,
            0x7f0400e8, 0x7f040181, 0x7f040182, 0x7f040183,
            0x7f040184, 0x7f040185, 0x7f040186, 0x7f040187,
            0x7f040188, 0x7f040189, 0x7f04018a, 0x7f04018b,
            0x7f04018c, 0x7f04018d, 0x7f04018f, 0x7f040190,
            0x7f040191, 0x7f040192, 0x7f040193, 0x7f0401fb,
            0x7f040203, 0x7f040204, 0x7f040205, 0x7f040206,
            0x7f040207, 0x7f040208, 0x7f040209, 0x7f04020a,
            0x7f04020b, 0x7f04020c, 0x7f04020d, 0x7f04020e,
            0x7f04020f, 0x7f040210, 0x7f040211, 0x7f040212,
            0x7f040213, 0x7f040214, 0x7f040215, 0x7f040216,
            0x7f040217, 0x7f040218, 0x7f040219, 0x7f04021a,
            0x7f04021b, 0x7f04021c, 0x7f04021d, 0x7f04021e,
            0x7f04021f, 0x7f040220, 0x7f040221, 0x7f040222,
            0x7f040223, 0x7f040224, 0x7f040225, 0x7f040226,
            0x7f040227, 0x7f040228, 0x7f040229, 0x7f04022a,
            0x7f04022b, 0x7f04022c, 0x7f04022e, 0x7f04022f,
            0x7f040230, 0x7f040231, 0x7f040232, 0x7f040233,
            0x7f040234, 0x7f040235, 0x7f040238
    };
    public static final int[] styleable42 = {
            0x7f0400ea, 0x7f0402e3
    };
    public static final int[] styleable43 = {

    };
    public static final int[] styleable44 = {
            0x7f0401f4, 0x7f040364
    };
    public static final int[] styleable45 = {
            0x010100b3, 0x7f0401fe, 0x7f0401ff, 0x7f040200,
            0x7f04022d, 0x7f040236, 0x7f040237
    };
    public static final int[] styleable46 = {

    };
    public static final int[] styleable47 = {

    };
    public static final int[] styleable48 = {
            0x01010003
    };
    public static final int[] styleable49 = {

    };
    public static final int[] styleable50 = {
            0x7f04014f
    };
    public static final int[] styleable51 = {
            0x7f0400c8, 0x7f04014f, 0x7f04016f, 0x7f0401af,
            0x7f040335, 0x7f040342
    };
    public static final int[] styleable52 = {
            0x7f04005c, 0x7f04005d
    };
    public static final int[] styleable53 = {

    };
    public static final int[] styleable54 = {
            0x7f04005c
    };
    public static final int[] styleable55 = {
            0x7f0401ea, 0x7f04023f
    };
    /**
     * Seven consecutive values with no gaps, so index i holds 0x7f040196 + i, ending with
     * 0x7f04019c at index 6.
     */
    public static final int[] styleable56 = {
            0x7f040196, 0x7f040197, 0x7f040198, 0x7f040199,
            0x7f04019a, 0x7f04019b, 0x7f04019c
    };
    public static final int[] styleable57 = {

    };
    public static final int[] styleable58 = {
            0x01010109, 0x01010200, 0x7f0401a0
    };
    public static final int[] styleable59 = {
            0x01010003, 0x010100d0, 0x010100d1
    };
    /**
     * styleable59 with its middle value removed, so 0x010100d1 is at index 1 here but at index 2
     * in styleable59.
     */
    public static final int[] styleable60 = {
            0x01010003, 0x010100d1
    };
    public static final int[] styleable61 = {
            0x01010003
    };
    public static final int[] styleable62 = {

    };
    public static final int[] styleable63 = {
            0x010101a5, 0x01010514
    };
    public static final int[] styleable64 = {

    };
    public static final int[] styleable65 = {
            0x7f0402c8, 0x7f0402ca, 0x7f0402cb, 0x7f0402ce
    };
    public static final int[] styleable66 = {

    };
    public static final int[] styleable67 = {

    };
    public static final int[] styleable68 = {

    };
    public static final int[] styleable69 = {

    };
    public static final int[] styleable70 = {

    };
    public static final int[] styleable71 = {

    };
    public static final int[] styleable72 = {

    };
    public static final int[] styleable73 = {

    };
    /**
     * Shares most of its 0x7f04 values with styleable41, but at shifted positions: 0x7f040059 is
     * at index 9 here and at index 14 there, because this array has nine smaller values ahead of
     * it and styleable41 has fourteen. It also ends with four values, 0x7f040286 through
     * 0x7f040295, that styleable41 does not contain, so an index valid for one array cannot be
     * reused for the other.
     */
    public static final int[] styleable74 = {
            0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7,
            0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5,
            0x010103b6, 0x7f040059, 0x7f04005a, 0x7f04005b,
            0x7f040095, 0x7f0400e7, 0x7f0400e8, 0x7f040203,
            0x7f040204, 0x7f040205, 0x7f040206, 0x7f040207,
            0x7f040208, 0x7f040209, 0x7f04020a, 0x7f04020b,
            0x7f04020c, 0x7f04020d, 0x7f04020e, 0x7f04020f,
            0x7f040210, 0x7f040211, 0x7f040212, 0x7f040213,
            0x7f040214, 0x7f040215, 0x7f040216, 0x7f040217,
            0x7f040218, 0x7f040219, 0x7f04021a, 0x7f04021b,
            0x7f04021c, 0x7f04021d, 0x7f04021e, 0x7f04021f,
            0x7f040220, 0x7f040221, 0x7f040223, 0x7f040224,
            0x7f040225, 0x7f040226, 0x7f040227, 0x7f040228,
            0x7f040229, 0x7f04022a, 0x7f04022b, 0x7f04022c,
            0x7f04022e, 0x7f04022f, 0x7f040230, 0x7f040231,
            0x7f040232, 0x7f040233, 0x7f040234, 0x7f040235,
            0x7f040286, 0x7f04028a, 0x7f040291, 0x7f040295
    };
    public static final int[] styleable75 = {

    };
    public static final int[] styleable76 = {
            0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
    };
    public static final int[] styleable77 = {
            0x7f0401c9, 0x7f0401cd
    };
    public static final int[] styleable78 = {
            0x010102ac, 0x010102ad
    };
    public static final int[] styleable79 = {
            0x7f0400b4, 0x7f0401c6, 0x7f0401c7
    };
    /**
     * Seventeen consecutive values with no gaps, so index i holds 0x7f040255 + i; for example,
     * index 16 holds 0x7f040265.
     */
    public static final int[] styleable80 = {
            0x7f040255, 0x7f040256, 0x7f040257, 0x7f040258,
            0x7f040259, 0x7f04025a, 0x7f04025b, 0x7f04025c,
            0x7f04025d, 0x7f04025e, 0x7f04025f, 0x7f040260,
            0x7f040261, 0x7f040262, 0x7f040263, 0x7f040264,
            0x7f040265
    };
    public static final int[] styleable81 = {
            0x7f04004a, 0x7f04004b, 0x7f04004c, 0x7f04004d
    };
    public static final int[] styleable82 = {
            0x7f040266, 0x7f040267, 0x7f040268, 0x7f040269,
            0x7f04026a
    };
    public static final int[] styleable83 = {
            0x01010220
    };
    public static final int[] styleable84 = {

    };
    public static final int[] styleable85 = {
            0x7f040097, 0x7f040329, 0x7f040346
    };
    public static final int[] styleable86 = {

    };
    public static final int[] styleable87 = {

    };
    public static final int[] styleable88 = {

    };
    /**
     * styleable89 and styleable90 hold equal two-value contents as separate arrays; their second
     * value, 0x7f040400, is also the only element of styleable148.
     */
    public static final int[] styleable89 = {
            0x7f04008a, 0x7f040400
    };
    public static final int[] styleable90 = {
            0x7f04008a, 0x7f040400
    };
    public static final int[] styleable91 = {
            0x7f04032b, 0x7f04032e
    };
    public static final int[] styleable92 = {
            0x010104b6, 0x0101057f, 0x7f04023e
    };
    public static final int[] styleable93 = {
            0x01010034, 0x0101057f, 0x7f04023e
    };
    public static final int[] styleable94 = {
            0x7f0400bb, 0x7f0401f3
    };
    public static final int[] styleable95 = {
            0x7f0402b5, 0x7f04036c, 0x7f0403d4
    };
    public static final int[] styleable96 = {
            0x0101000e, 0x010100d0, 0x01010194, 0x010101de,
            0x010101df, 0x010101e0
    };
    public static final int[] styleable97 = {

    };
    public static final int[] styleable98 = {

    };
    public static final int[] styleable99 = {
            0x7f040296, 0x7f040297, 0x7f040298, 0x7f040299,
            0x7f04029a, 0x7f04029b
    };
    public static final int[] styleable100 = {
            0x7f040035, 0x7f040137, 0x7f0402aa, 0x7f0402ac,
            0x7f0402d7, 0x7f0403f5
    };
    public static final int[] styleable101 = {
            0x7f0402c0, 0x7f0402c3
    };
    public static final int[] styleable102 = {
            0x7f040039, 0x7f040110, 0x7f0401fb, 0x7f04029c,
            0x7f0402ab, 0x7f040336
    };
    public static final int[] styleable103 = {
            0x7f040121, 0x7f0401fc
    };
    public static final int[] styleable104 = {
            0x7f04039b, 0x7f04039c, 0x7f04039d
    };
    public static final int[] styleable105 = {

    };
    public static final int[] styleable106 = {
            0x01010003, 0x010101ed, 0x7f04003b, 0x7f0402bc
    };
    public static final int[] styleable107 = {
            0x010104ee, 0x7f040002, 0x7f040290, 0x7f0403fe
    };
    public static final int[] styleable108 = {
            0x7f040358
    };
    public static final int[] styleable109 = {
            0x7f0402b2
    };
    public static final int[] styleable110 = {
            0x7f040122
    };
    public static final int[] styleable111 = {
            0x7f0401a5
    };
    public static final int[] styleable112 = {

    };
    public static final int[] styleable113 = {
            0x7f0401a8, 0x7f04028d
    };
    public static final int[] styleable114 = {

    };
    public static final int[] styleable115 = {
            0x01010001, 0x010100d0, 0x7f040310
    };
    public static final int[] styleable116 = {
            0x7f0400b8, 0x7f040398
    };
    public static final int[] styleable117 = {

    };
    public static final int[] styleable118 = {

    };
    public static final int[] styleable119 = {

    };
    public static final int[] styleable120 = {
            0x01010176, 0x010102c9, 0x7f0402c5
    };
    public static final int[] styleable121 = {
            0x7f04035e
    };
    public static final int[] styleable122 = {
            0x010100dc, 0x0101031f, 0x7f040222, 0x7f0402ab,
            0x7f040406
    };
    /**
     * Its single value, 0x7f04027d, also appears at index 1 of styleable35.
     */
    public static final int[] styleable123 = {
            0x7f04027d
    };
    public static final int[] styleable124 = {
            0x7f040293, 0x7f040403
    };
    public static final int[] styleable125 = {
            0x7f0402c7, 0x7f0402cd
    };
    public static final int[] styleable126 = {

    };
    public static final int[] styleable127 = {
            0x7f0401d1
    };
    public static final int[] styleable128 = {
            0x7f040063
    };
    public static final int[] styleable129 = {

    };
    /**
     * Ten values with 0x7f040103 skipped, so from 0x7f040104 onward the index is one less than the
     * offset from 0x7f0400fe: 0x7f040108 sits at index 9, not 10.
     */
    public static final int[] styleable130 = {
            0x7f0400fe, 0x7f0400ff, 0x7f040100, 0x7f040101,
            0x7f040102, 0x7f040104, 0x7f040105, 0x7f040106,
            0x7f040107, 0x7f040108
    };
    public static final int[] styleable131 = {

    };
    public static final int[] styleable132 = {
            0x7f040087, 0x7f0400de, 0x7f040312
    };
    public static final int[] styleable133 = {

    };
    public static final int[] styleable134 = {
            0x7f040349, 0x7f04034a, 0x7f04034b
    };
    public static final int[] styleable135 = {

    };
    public static final int[] styleable136 = {
            0x010100b2, 0x01010176, 0x0101017b, 0x01010262,
            0x7f0402f0
    };
    public static final int[] styleable137 = {
            0x7f0402f8, 0x7f04031e, 0x7f04031f
    };
    /**
     * The last four values, 0x7f040350 to 0x7f040353, are also the last four of styleable139, at
     * indexes 3 to 6 here and at indexes 1 to 4 there.
     */
    public static final int[] styleable138 = {
            0x7f0400b7, 0x7f04017d, 0x7f04017e, 0x7f040350,
            0x7f040351, 0x7f040352, 0x7f040353
    };
    public static final int[] styleable139 = {
            0x7f0402df, 0x7f040350, 0x7f040351, 0x7f040352,
            0x7f040353
    };
    public static final int[] styleable140 = {
            0x010100d0, 0x7f0400e9
    };
    public static final int[] styleable141 = {
            0x0101011c, 0x01010194, 0x01010195, 0x01010196,
            0x0101030c, 0x0101030d
    };
    /**
     * Its only value, 0x01010199, also appears at index 1 of styleable11 and at index 0 of
     * styleable12.
     */
    public static final int[] styleable142 = {
            0x01010199
    };
    public static final int[] styleable143 = {
            0x7f040124
    };
    public static final int[] styleable144 = {

    };
    public static final int[] styleable145 = {

    };
    public static final int[] styleable146 = {
            0x7f040375
    };
    public static final int[] styleable147 = {

    };
    public static final int[] styleable148 = {
            0x7f040400
    };
    public static final int[] styleable149 = {
            0x01010002, 0x010100f2, 0x0101014f
    };
    /**
     * Values rise one at a time except that 0x7f040394 is absent, so from 0x7f040395 onward the
     * index is one less than the offset from 0x7f04037d: 0x7f040393 is at index 22, and 0x7f040395
     * is at index 23 rather than 24.
     */
    public static final int[] styleable150 = {
            0x7f04037d, 0x7f04037e, 0x7f04037f, 0x7f040380,
            0x7f040381, 0x7f040382, 0x7f040383, 0x7f040384,
            0x7f040385, 0x7f040386, 0x7f040387, 0x7f040388,
            0x7f040389, 0x7f04038a, 0x7f04038b, 0x7f04038c,
            0x7f04038d, 0x7f04038e, 0x7f04038f, 0x7f040390,
            0x7f040391, 0x7f040392, 0x7f040393, 0x7f040395,
            0x7f040396, 0x7f040397
    };
    public static final int[] styleable151 = {

    };
    public static final int[] styleable152 = {
            0x7f0403b9
    };
    public static final int[] styleable153 = {

    };
    public static final int[] styleable154 = {
            0x01010034, 0x7f040159, 0x7f04015a
    };
    public static final int[] styleable155 = {

    };
    /**
     * Index 0 holds 0x01010034, which also opens styleable18, styleable93 and styleable154, and
     * index 3 holds 0x0101013f, the only value of styleable2.
     */
    public static final int[] styleable156 = {
            0x01010034, 0x010100d5, 0x010100f6, 0x0101013f,
            0x01010140, 0x0101014f, 0x7f040051
    };
    public static final int[] styleable157 = {
            0x7f0402e8, 0x7f0402f5, 0x7f04039e
    };
    /**
     * The nine consecutive values 0x01010320 to 0x01010328 fill indexes 0 to 8, then 0x010103fa is
     * at index 9 and 0x01010440 at index 10; 0x01010440 also appears in styleable41.
     */
    public static final int[] styleable158 = {
            0x01010320, 0x01010321, 0x01010322, 0x01010323,
            0x01010324, 0x01010325, 0x01010326, 0x01010327,
            0x01010328, 0x010103fa, 0x01010440
    };
    public static final int[] styleable159 = {

    };
    public static final int[] styleable160 = {
            0x7f0400e9, 0x7f040305, 0x7f040306, 0x7f040307,
            0x7f040308
    };
    public static final int[] styleable161 = {
            0x01010000, 0x010100da, 0x7f0402c9, 0x7f0402cc,
            0x7f0403be
    };
    public static final int[] styleable162 = {
            0x010100d4, 0x7f040051, 0x7f040052
    };
    /**
     * Its single value also opens both styleable41 and styleable74 at index 0.
     */
    public static final int[] styleable163 = {
            0x010100c4
    };
    public static final int[] styleable164 = {
            0x010100d0, 0x010100f2, 0x010100f3
    };

    /**
     * Unlike the numbered arrays, this field holds the same array object as
     * R.styleable.BucketCollaboratorsView, not a copy, because assigning an array copies only its
     * reference; a change to an element made through either name shows through the other. An array
     * field is not a compile-time constant, so the reference is read from R when this class
     * initializes, after every numbered array above has been built.
     */
    public static final int[] BucketCollaboratorsView = R.styleable.BucketCollaboratorsView;
}
