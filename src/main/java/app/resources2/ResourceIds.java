/*
 * Holds two kinds of fixed data: int constants that act as positions, and int arrays of ids that
 * those positions select from, so a constant holding 3 picks the fourth entry of whichever array
 * it is paired with. Nothing here computes anything; the constants are compile-time values and the
 * arrays are filled exactly once by the static block when the class is first initialized. The
 * class itself never states which constant goes with which array, so that pairing lives in the
 * code that reads them. Every non-empty array lists its ids in strictly ascending numeric order,
 * and a position is only usable while it stays below the length of the array it is used with.
 */
package app.resources2;

// Attribute indices and the attribute id sets they index into.
public final class ResourceIds {
	/**
	 * Each static final int here is initialized with a literal, so it is a compile-time constant
	 * that javac copies into every class using it; after changing a value, all users must be
	 * recompiled or they keep the old number. A value is only a position, so it must be moved
	 * whenever an entry is inserted before it in its array.
	 */
	public static final int resA0 = 5;
	public static final int resA3 = 4;
	public static final int resA5 = 6;
	public static final int resA6 = 42;
	public static final int resB0 = 6;
	public static final int resB3 = 5;
	public static final int resB5 = 7;
	public static final int resB6 = 43;
	public static final int resC0 = 7;
	/**
	 * Many constants hold 0, including resC2, resE2, resE4 and resG3. Equal values are not a clash
	 * in themselves, since a value only means a position inside whichever array it is paired with.
	 */
	public static final int resC2 = 0;
	public static final int resC3 = 6;
	public static final int resC5 = 8;
	public static final int resC6 = 44;
	public static final int resD0 = 8;
	public static final int resD3 = 10;
	public static final int resD5 = 9;
	public static final int resD6 = 45;
	/**
	 * resE through resL count up by one from 1 to 8, each a position in a set of at least nine
	 * entries when used.
	 */
	public static final int resE = 1;
	public static final int resE0 = 9;
	public static final int resE2 = 0;
	public static final int resE3 = 11;
	public static final int resE4 = 0;
	public static final int resE5 = 10;
	public static final int resE6 = 46;
	public static final int resF = 2;
	public static final int resF0 = 10;
	public static final int resF2 = 1;
	public static final int resF5 = 12;
	public static final int resF6 = 47;
	public static final int resG = 3;
	public static final int resG0 = 11;
	public static final int resG2 = 2;
	public static final int resG3 = 0;
	public static final int resG5 = 14;
	public static final int resG6 = 48;
	public static final int resH = 4;
	/**
	 * resA0 through resZ0 rise by one from 5 to 30, and resa1 onward continues the run at 31, so
	 * renumbering one member of this chain shifts the positions its neighbours expect.
	 */
	public static final int resH0 = 12;
	public static final int resH2 = 3;
	public static final int resH3 = 1;
	public static final int resH6 = 49;
	public static final int resI = 5;
	public static final int resI0 = 13;
	public static final int resI2 = 4;
	public static final int resI5 = 0;
	public static final int resI6 = 50;
	public static final int resJ = 6;
	public static final int resJ0 = 14;
	public static final int resJ2 = 5;
	public static final int resJ3 = 0;
	public static final int resJ6 = 51;
	public static final int resK = 7;
	public static final int resK0 = 15;
	public static final int resK2 = 6;
	public static final int resK3 = 1;
	public static final int resK4 = 0;
	public static final int resK5 = 0;
	public static final int resK6 = 52;
	public static final int resL = 8;
	public static final int resL0 = 16;
	public static final int resL2 = 7;
	public static final int resL5 = 1;
	public static final int resL6 = 53;
	public static final int resM0 = 17;
	public static final int resM2 = 8;
	public static final int resM3 = 0;
	public static final int resM5 = 2;
	public static final int resM6 = 54;
	/**
	 * resN through resX form a second run from 0 to 10, so the highest of them needs an array of
	 * at least eleven entries.
	 */
	public static final int resN = 0;
	public static final int resN0 = 18;
	public static final int resN2 = 9;
	public static final int resN3 = 1;
	public static final int resN4 = 0;
	public static final int resN5 = 3;
	public static final int resN6 = 57;
	public static final int resO = 1;
	public static final int resO0 = 19;
	public static final int resO1 = 0;
	public static final int resO2 = 10;
	public static final int resO4 = 1;
	public static final int resO5 = 4;
	public static final int resO6 = 58;
	public static final int resP = 2;
	public static final int resP0 = 20;
	public static final int resP1 = 1;
	public static final int resP2 = 11;
	public static final int resP3 = 0;
	public static final int resP4 = 2;
	public static final int resP5 = 5;
	public static final int resP6 = 59;
	public static final int resQ = 3;
	public static final int resQ0 = 21;
	public static final int resQ2 = 12;
	public static final int resQ3 = 1;
	public static final int resQ4 = 3;
	public static final int resQ5 = 6;
	public static final int resQ6 = 60;
	public static final int resR = 4;
	public static final int resR0 = 22;
	public static final int resR2 = 13;
	public static final int resR3 = 2;
	public static final int resR4 = 4;
	public static final int resR5 = 7;
	public static final int resR6 = 61;
	public static final int resS = 5;
	public static final int resS0 = 23;
	public static final int resS1 = 0;
	public static final int resS2 = 14;
	public static final int resS4 = 5;
	public static final int resS5 = 8;
	public static final int resS6 = 62;
	public static final int resT = 6;
	public static final int resT0 = 24;
	public static final int resT2 = 15;
	public static final int resT3 = 0;
	public static final int resT4 = 6;
	public static final int resT5 = 9;
	public static final int resT6 = 63;
	public static final int resU = 7;
	public static final int resU0 = 25;
	public static final int resU1 = 0;
	public static final int resU2 = 16;
	public static final int resU3 = 1;
	public static final int resU4 = 7;
	public static final int resU5 = 10;
	public static final int resU6 = 64;
	public static final int resV = 8;
	public static final int resV0 = 26;
	public static final int resV1 = 1;
	/**
	 * The run of resS2, resT2, resU2 goes 14, 15, 16, then resV2 jumps to 19 with no constant for
	 * 17 or 18, so the numbering has holes and neighbouring names do not imply neighbouring
	 * values.
	 */
	public static final int resV2 = 19;
	public static final int resV3 = 2;
	public static final int resV4 = 8;
	public static final int resV5 = 11;
	public static final int resW = 9;
	public static final int resW0 = 27;
	public static final int resW2 = 20;
	public static final int resW4 = 9;
	public static final int resW5 = 12;
	/**
	 * resW6 restarts at 0 and the run continues through resz6 at 41, then resA6 at 42 up to resU6
	 * at 64, with 55 and 56 skipped between resM6 and resN6. A position of 64 needs at least 65
	 * entries, and only styleableF1 with 91 and styleableo2 with 68 are that long; on any shorter
	 * array the subscript throws ArrayIndexOutOfBoundsException.
	 */
	public static final int resW6 = 0;
	public static final int resX = 10;
	public static final int resX0 = 28;
	public static final int resX5 = 13;
	public static final int resX6 = 1;
	public static final int resY0 = 29;
	public static final int resY2 = 0;
	public static final int resY3 = 0;
	public static final int resY5 = 14;
	public static final int resY6 = 2;
	public static final int resZ = 0;
	public static final int resZ0 = 30;
	public static final int resZ1 = 0;
	public static final int resZ2 = 1;
	public static final int resZ3 = 1;
	public static final int resZ5 = 15;
	public static final int resa1 = 31;
	public static final int resa2 = 1;
	public static final int resa3 = 2;
	public static final int resa4 = 2;
	public static final int resa6 = 16;
	public static final int resb0 = 0;
	public static final int resb1 = 32;
	public static final int resb2 = 2;
	public static final int resb5 = 0;
	public static final int resb6 = 17;
	public static final int resc0 = 1;
	public static final int resc1 = 33;
	public static final int resc3 = 1;
	public static final int resc5 = 1;
	public static final int resc6 = 18;
	public static final int resd0 = 2;
	public static final int resd1 = 34;
	public static final int resd3 = 2;
	public static final int resd5 = 2;
	public static final int resd6 = 19;
	public static final int rese0 = 3;
	public static final int rese1 = 35;
	public static final int rese3 = 3;
	public static final int rese5 = 3;
	public static final int rese6 = 20;
	public static final int resf0 = 4;
	public static final int resf1 = 36;
	public static final int resf3 = 4;
	public static final int resf5 = 4;
	public static final int resf6 = 21;
	public static final int resg0 = 5;
	public static final int resg1 = 37;
	public static final int resg2 = 0;
	public static final int resg3 = 6;
	public static final int resg5 = 5;
	public static final int resg6 = 22;
	public static final int resh0 = 6;
	/**
	 * resh1 is 39 while resg1 is 37, so 38 is skipped in this run as well.
	 */
	public static final int resh1 = 39;
	public static final int resh2 = 1;
	public static final int resh3 = 7;
	public static final int resh5 = 6;
	public static final int resh6 = 23;
	public static final int resi0 = 7;
	public static final int resi1 = 40;
	public static final int resi2 = 2;
	public static final int resi3 = 8;
	public static final int resi5 = 7;
	public static final int resi6 = 24;
	public static final int resj0 = 8;
	public static final int resj1 = 41;
	public static final int resj3 = 9;
	public static final int resj6 = 25;
	public static final int resk0 = 9;
	public static final int resk6 = 26;
	public static final int resl = 0;
	public static final int resl0 = 10;
	public static final int resl1 = 0;
	public static final int resl3 = 0;
	public static final int resl4 = 0;
	public static final int resl6 = 27;
	public static final int resm = 1;
	public static final int resm0 = 11;
	public static final int resm1 = 1;
	public static final int resm3 = 1;
	public static final int resm4 = 1;
	public static final int resm6 = 28;
	public static final int resn = 2;
	public static final int resn0 = 12;
	public static final int resn1 = 2;
	public static final int resn3 = 2;
	public static final int resn4 = 2;
	public static final int resn6 = 29;
	public static final int reso = 3;
	public static final int reso0 = 13;
	public static final int reso1 = 3;
	public static final int reso3 = 3;
	public static final int reso4 = 3;
	public static final int reso6 = 30;
	public static final int resp = 4;
	public static final int resp0 = 14;
	public static final int resp1 = 4;
	public static final int resp3 = 4;
	public static final int resp4 = 4;
	public static final int resp6 = 31;
	public static final int resq = 5;
	public static final int resq0 = 15;
	public static final int resq1 = 5;
	public static final int resq3 = 5;
	public static final int resq4 = 5;
	public static final int resq5 = 0;
	public static final int resq6 = 32;
	public static final int resr = 6;
	public static final int resr0 = 16;
	public static final int resr1 = 6;
	public static final int resr3 = 6;
	public static final int resr4 = 6;
	public static final int resr6 = 33;
	public static final int ress = 7;
	public static final int ress2 = 0;
	public static final int ress3 = 7;
	public static final int ress4 = 7;
	public static final int ress6 = 34;
	public static final int rest2 = 1;
	public static final int rest3 = 8;
	public static final int rest4 = 8;
	public static final int rest6 = 35;
	/**
	 * resu0 is 3 after resr0 reached 16, and resy0 is also 3, so the values do not follow name
	 * order and cannot be recomputed from names.
	 */
	public static final int resu0 = 3;
	public static final int resu1 = 0;
	public static final int resu3 = 9;
	public static final int resu4 = 9;
	public static final int resu5 = 0;
	public static final int resu6 = 36;
	public static final int resv = 0;
	public static final int resv1 = 1;
	public static final int resv4 = 10;
	public static final int resv5 = 1;
	public static final int resv6 = 37;
	public static final int resw = 1;
	public static final int resw0 = 0;
	public static final int resw2 = 0;
	public static final int resw3 = 0;
	public static final int resw5 = 2;
	public static final int resw6 = 38;
	public static final int resx0 = 1;
	public static final int resx1 = 0;
	public static final int resx2 = 1;
	public static final int resx3 = 1;
	public static final int resx5 = 3;
	public static final int resx6 = 39;
	public static final int resy0 = 3;
	public static final int resy1 = 1;
	public static final int resy2 = 2;
	public static final int resy3 = 2;
	public static final int resy5 = 4;
	public static final int resy6 = 40;
	public static final int resz0 = 4;
	public static final int resz1 = 2;
	public static final int resz2 = 3;
	public static final int resz3 = 3;
	public static final int resz5 = 5;
	public static final int resz6 = 41;
	/**
	 * These array fields are blank finals; Java requires each to be assigned exactly once in the
	 * static block below, so adding a field without an assignment, or assigning one twice, fails
	 * to compile. Only the reference is final, and the array contents can still be changed by any
	 * caller through the public field.
	 */
	public final static int[] styleablea;
	public final static int[] styleableb;
	public final static int[] styleablec;
	public final static int[] styleabled;
	public final static int[] styleablee;
	public final static int[] styleablef;
	public final static int[] styleableg;
	public final static int[] styleableh;
	public final static int[] styleablei;
	public final static int[] styleablej;
	public final static int[] styleablek;
	public final static int[] styleablet;
	public final static int[] styleableu;
	public final static int[] styleablex;
	public final static int[] styleabley;
	public final static int[] styleablez;
	public final static int[] styleableA;
	public final static int[] styleableB;
	public final static int[] styleableC;
	public final static int[] styleableD;
	public final static int[] styleableM;
	public final static int[] styleableY;
	public final static int[] styleablea0;
	public final static int[] styleables0;
	public final static int[] styleablet0;
	public final static int[] styleablev0;
	public final static int[] styleablek1;
	public final static int[] styleables1;
	public final static int[] styleablet1;
	public final static int[] styleablew1;
	public final static int[] styleableA1;
	public final static int[] styleableB1;
	public final static int[] styleableC1;
	public final static int[] styleableD1;
	public final static int[] styleableE1;
	public final static int[] styleableF1;
	public final static int[] styleableG1;
	public final static int[] styleableH1;
	public final static int[] styleableI1;
	public final static int[] styleableJ1;
	public final static int[] styleableK1;
	public final static int[] styleableL1;
	public final static int[] styleableM1;
	public final static int[] styleableN1;
	public final static int[] styleableQ1;
	public final static int[] styleableR1;
	public final static int[] styleableT1;
	public final static int[] styleableW1;
	public final static int[] styleableX1;
	public final static int[] styleableY1;
	public final static int[] styleablec2;
	public final static int[] styleabled2;
	public final static int[] styleablee2;
	public final static int[] styleablef2;
	public final static int[] styleablej2;
	public final static int[] styleablek2;
	public final static int[] styleablel2;
	public final static int[] styleablem2;
	public final static int[] styleablen2;
	public final static int[] styleableo2;
	public final static int[] styleablep2;
	public final static int[] styleableq2;
	public final static int[] styleabler2;
	public final static int[] styleableu2;
	public final static int[] styleablev2;
	public final static int[] styleableA2;
	public final static int[] styleableB2;
	public final static int[] styleableD2;
	public final static int[] styleableX2;
	public final static int[] styleableb3;
	public final static int[] styleablek3;
	public final static int[] styleablev3;
	public final static int[] styleableF3;
	public final static int[] styleableI3;
	public final static int[] styleableL3;
	public final static int[] styleableO3;
	public final static int[] styleableS3;
	public final static int[] styleableW3;
	public final static int[] styleableX3;
	public final static int[] styleableb4;
	public final static int[] styleablec4;
	public final static int[] styleabled4;
	public final static int[] styleablee4;
	public final static int[] styleablef4;
	public final static int[] styleableg4;
	public final static int[] styleableh4;
	public final static int[] styleablei4;
	public final static int[] styleablej4;
	public final static int[] styleablek4;
	public final static int[] styleablew4;
	public final static int[] styleablex4;
	public final static int[] styleabley4;
	public final static int[] styleablez4;
	public final static int[] styleableA4;
	public final static int[] styleableB4;
	public final static int[] styleableC4;
	public final static int[] styleableD4;
	public final static int[] styleableF4;
	public final static int[] styleableG4;
	public final static int[] styleableH4;
	public final static int[] styleableI4;
	public final static int[] styleableJ4;
	public final static int[] styleableL4;
	public final static int[] styleableM4;
	public final static int[] styleableX4;
	public final static int[] styleableY4;
	public final static int[] styleableZ4;
	public final static int[] styleablea5;
	public final static int[] styleablej5;
	public final static int[] styleablek5;
	public final static int[] styleablel5;
	public final static int[] styleablem5;
	public final static int[] styleablen5;
	public final static int[] styleableo5;
	public final static int[] styleablep5;
	public final static int[] styleabler5;
	public final static int[] styleables5;
	public final static int[] styleablet5;
	public final static int[] styleableH5;
	public final static int[] styleableJ5;
	public final static int[] styleableV6;
	public final static int[] styleableZ6;
	public final static int[] styleablea7;
	public final static int[] styleableb7;
	public final static int[] styleablec7;
	public final static int[] styleabled7;
	public final static int[] styleablee7;
	public final static int[] styleablef7;
	public final static int[] styleableg7;
	public final static int[] styleableh7;
	static {
		// An empty array has length 0, so any position used with it throws
		// ArrayIndexOutOfBoundsException; only a length check on the caller's side keeps that from
		// happening.
		styleablea = new int[] {};
		// A one-entry set accepts only position 0.
		styleableb = new int[] { 0x010100b3 };
		styleablec = new int[] { 0x0101013f };
		styleabled = new int[] {};
		// Six ids in ascending order, so valid positions run 0 to 5; inserting a new id in sorted
		// place shifts every later position up by one.
		styleablee = new int[] { 0x7f040048, 0x7f04004f, 0x7f0400c4, 0x7f0401a9, 0x7f04036f, 0x7f0403df };
		styleablef = new int[] { 0x7f040165, 0x7f0401d0 };
		styleableg = new int[] {};
		// styleablel5 holds the same six ids, but each new int[] builds its own array object, so
		// writing into one does not affect the other.
		styleableh = new int[] { 0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d };
		styleablei = new int[] { 0x010100d0, 0x01010199 };
		// 0x01010199 sits at position 0 here and also as the only entry of styleablem5 and the
		// second entry of styleablei, so one id can have a different position in each set.
		styleablej = new int[] { 0x01010199, 0x01010449, 0x0101044a, 0x0101044b };
		styleablek = new int[] {};
		styleablet = new int[] { 0x7f04035f, 0x7f040360, 0x7f040362, 0x7f040363 };
		styleableu = new int[] { 0x7f040239, 0x7f04023a };
		styleablex = new int[] { 0x01010119, 0x7f040355, 0x7f0403d1, 0x7f0403d2 };
		styleabley = new int[] { 0x01010142, 0x7f0403cc, 0x7f0403cd, 0x7f0403ce };
		styleablez = new int[] { 0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393 };
		styleableA = new int[] {};
		styleableB = new int[] {};
		styleableC = new int[] { 0x7f040049, 0x7f040053, 0x7f040055, 0x7f0401ba, 0x7f040285, 0x7f0402bd, 0x7f040404 };
		styleableD = new int[] {};
		styleableM = new int[] {};
		styleableY = new int[] { 0x7f0401dc };
		styleablea0 = new int[] {};
		styleables0 = new int[] { 0x7f040030 };
		styleablet0 = new int[] {};
		styleablev0 = new int[] {};
		// One initializer split over two lines gives a single array of seven entries, positions 0
		// to 6; 0x7f040329 and 0x7f040346 also appear in styleableX2, at positions 1 and 2 there
		// versus 4 and 6 here.
		styleablek1 = new int[] { 0x7f040098, 0x7f0400ab, 0x7f0400ac, 0x7f0400ad
				, 0x7f040329, 0x7f040345, 0x7f040346 };
		// The trailing comma after the last id is allowed by Java and adds no element, so the
		// length stays 3.
		styleables1 = new int[] { 0x7f0401cc, 0x7f0401ce, 0x7f0401cf, };
		styleablet1 = new int[] { 0x7f0400b9, 0x7f0400bc };
		styleablew1 = new int[] { 0x7f0400ba, 0x7f04027d, 0x7f04032a };
		styleableA1 = new int[] {};
		styleableB1 = new int[] { 0x7f040201, 0x7f040202 };
		styleableC1 = new int[] { 0x010101a5, 0x0101031f, 0x7f040031 };
		styleableD1 = new int[] { 0x01010107, 0x7f040083, 0x7f04008a, 0x7f04008b };
		// Blank lines inside the braces add nothing, so this is an empty array of length 0.
		styleableE1 = new int[] {

		};
		// The longest set, 91 ids spread over many lines, positions 0 to 90. Counting entries,
		// 0x7f040203 sits at position 40 and the run up to 0x7f04022c is unbroken, so 0x7f040223
		// is at 40 plus 0x20, which is 72, and position 64 holds 0x7f04021b. 0x7f04022d is absent
		// from the run while 0x7f04022c and 0x7f04022e are present, so positions after that point
		// are one lower than a gapless count would give.
		styleableF1 = new int[] {

				0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9,
				0x010100dc, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x010103b3,
				0x010103b4, 0x01010440, 0x7f040059,

				0x7f04005a,

				0x7f04005b, 0x7f040095, 0x7f0400e4, 0x7f0400e7, 0x7f0400e8, 0x7f040181,
				0x7f040182, 0x7f040183, 0x7f040184, 0x7f040185, 0x7f040186, 0x7f040187,
				0x7f040188, 0x7f040189, 0x7f04018a, 0x7f04018b, 0x7f04018c,

				0x7f04018d,

				0x7f04018f,

				0x7f040190, 0x7f040191, 0x7f040192, 0x7f040193, 0x7f0401fb, 0x7f040203,
				0x7f040204, 0x7f040205, 0x7f040206, 0x7f040207, 0x7f040208, 0x7f040209,
				0x7f04020a, 0x7f04020b, 0x7f04020c, 0x7f04020d, 0x7f04020e, 0x7f04020f,
				0x7f040210, 0x7f040211, 0x7f040212, 0x7f040213, 0x7f040214, 0x7f040215,
				0x7f040216, 0x7f040217, 0x7f040218, 0x7f040219, 0x7f04021a, 0x7f04021b,
				0x7f04021c, 0x7f04021d, 0x7f04021e, 0x7f04021f, 0x7f040220, 0x7f040221,
				0x7f040222, 0x7f040223, 0x7f040224, 0x7f040225, 0x7f040226, 0x7f040227,
				0x7f040228, 0x7f040229, 0x7f04022a, 0x7f04022b, 0x7f04022c, 0x7f04022e,
				0x7f04022f, 0x7f040230, 0x7f040231, 0x7f040232, 0x7f040233, 0x7f040234,
				0x7f040235, 0x7f040238,

		};
		styleableG1 = new int[] { 0x7f0400ea, 0x7f0402e3 };
		styleableH1 = new int[] {};
		styleableI1 = new int[] { 0x7f0401f4, 0x7f04036c };
		styleableJ1 = new int[] { 0x010100b3, 0x7f0401fe, 0x7f0401ff, 0x7f040200, 0x7f04022d, 0x7f040236, 0x7f040237 };
		styleableK1 = new int[] {};
		styleableL1 = new int[] {};
		styleableM1 = new int[] { 0x7f0400c8, 0x7f04014f, 0x7f04016f, 0x7f0401af, 0x7f040335, 0x7f040342 };
		styleableN1 = new int[] { 0x7f04005c, 0x7f04005d };
		styleableQ1 = new int[] {};
		styleableR1 = new int[] { 0x7f04005c };
		styleableT1 = new int[] { 0x7f0401ea, 0x7f04023f };
		styleableW1 = new int[] { 0x7f040196, 0x7f040197, 0x7f040198, 0x7f040199, 0x7f04019a, 0x7f04019b, 0x7f04019c };
		styleableX1 = new int[] {

		};
		styleableY1 = new int[] { 0x01010109, 0x01010200, 0x7f0401a0 };
		styleablec2 = new int[] {};
		styleabled2 = new int[] { 0x010101a5, 0x01010494 };
		styleablee2 = new int[] {};
		styleablef2 = new int[] { 0x7f0402c8, 0x7f0402ca, 0x7f0402cb, 0x7f0402ce };
		styleablej2 = new int[] {};
		styleablek2 = new int[] {};
		styleablel2 = new int[] {};
		styleablem2 = new int[] {};
		styleablen2 = new int[] {};
		// 68 ids, positions 0 to 67. Many ids are shared with styleableF1 but sit at other
		// positions: 0x7f040203 is at 15 here against 40 there, and because 0x7f040222 is left
		// out, 0x7f040223 lands at 46 here versus 72 there, so a position cannot be reused between
		// the two sets. Position 64 here holds 0x7f040286.
		styleableo2 = new int[] { 0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
				0x010100fa, 0x010103b5, 0x010103b6, 0x7f040059, 0x7f04005a, 0x7f04005b, 0x7f040095, 0x7f0400e7, 0x7f0400e8, 0x7f040203, 0x7f040204, 0x7f040205, 0x7f040206, 0x7f040207,
				0x7f040208, 0x7f040209, 0x7f04020a, 0x7f04020b, 0x7f04020c, 0x7f04020d, 0x7f04020e, 0x7f04020f,
				0x7f040210, 0x7f040211, 0x7f040212, 0x7f040213, 0x7f040214, 0x7f040215, 0x7f040216, 0x7f040217,
				0x7f040218, 0x7f040219, 0x7f04021a, 0x7f04021b, 0x7f04021c, 0x7f04021d, 0x7f04021e, 0x7f04021f,
				0x7f040220, 0x7f040221, 0x7f040223, 0x7f040224, 0x7f040225, 0x7f040226, 0x7f040227, 0x7f040228,
				0x7f040229, 0x7f04022a, 0x7f04022b, 0x7f04022c, 0x7f04022e, 0x7f04022f, 0x7f040230, 0x7f040231,
				0x7f040232, 0x7f040233, 0x7f040234, 0x7f040235, 0x7f040286, 0x7f04028a, 0x7f040291, 0x7f040295,

		};
		styleablep2 = new int[] {};
		// Four ids, positions 0 to 3; 0x010100b3 is also the single entry of styleableb and the
		// first of styleableJ1.
		styleableq2 = new int[] { 0x010100b3, 0x010100f4, 0x010100f5, 0x01010181 };
		styleabler2 = new int[] { 0x7f0401c9, 0x7f0401cd };
		styleableu2 = new int[] { 0x010102ac, 0x010102ad };
		styleablev2 = new int[] { 0x7f04004a, 0x7f04004b, 0x7f04004c, 0x7f04004d };
		styleableA2 = new int[] { 0x7f040266, 0x7f040267, 0x7f040268, 0x7f040269, 0x7f04026a };
		styleableB2 = new int[] { 0x01010220 };
		styleableD2 = new int[] {};
		styleableX2 = new int[] { 0x7f040097, 0x7f040329, 0x7f040346 };
		styleableb3 = new int[] {};
		styleablek3 = new int[] {};
		styleablev3 = new int[] {};
		// styleableI3 holds the same two ids in the same order, as a separate array object.
		styleableF3 = new int[] { 0x7f04008a, 0x7f040400 };
		styleableI3 = new int[] { 0x7f04008a, 0x7f040400 };
		styleableL3 = new int[] { 0x7f04032b, 0x7f04032e };
		// styleableS3 shares its last two ids with this set, so they sit at positions 1 and 2 in
		// both, while position 0 differs.
		styleableO3 = new int[] { 0x010104b6, 0x0101057f, 0x7f04023e };
		styleableS3 = new int[] { 0x01010034, 0x0101057f, 0x7f04023e };
		styleableW3 = new int[] { 0x7f0400bb, 0x7f0401f3 };
		styleableX3 = new int[] { 0x7f0402b5, 0x7f04036c, 0x7f0403d4 };
		// Six ids, positions 0 to 5, where the ids at positions 3 to 5 are consecutive numbers.
		styleableb4 = new int[] { 0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0 };
		styleablec4 = new int[] {};
		styleabled4 = new int[] {

		};
		styleablee4 = new int[] { 0x7f040296, 0x7f040297, 0x7f040298, 0x7f040299, 0x7f04029a, 0x7f04029b };
		styleablef4 = new int[] { 0x7f040035, 0x7f040137, 0x7f0402aa, 0x7f0402ac, 0x7f0402d7, 0x7f0403f5 };
		styleableg4 = new int[] { 0x7f0402c0, 0x7f0402c3 };
		styleableh4 = new int[] { 0x7f040039, 0x7f040110, 0x7f0401fb, 0x7f04029c, 0x7f0402ab, 0x7f040336 };
		styleablei4 = new int[] { 0x7f040121, 0x7f0401fc };
		styleablej4 = new int[] { 0x7f04039b, 0x7f04039c, 0x7f04039d };
		styleablek4 = new int[] {};
		styleablew4 = new int[] { 0x7f0401a8, 0x7f04028d };
		styleablex4 = new int[] {};
		styleabley4 = new int[] { 0x7f0400b8, 0x7f040398 };
		styleablez4 = new int[] {};
		styleableA4 = new int[] { 0x01010176, 0x010102c9, 0x7f0402c5 };
		styleableB4 = new int[] { 0x7f04035e };
		// Five ids mixing both numeric ranges used in this class; the smaller ones sort first, so
		// the three larger ids take positions 2 to 4.
		styleableC4 = new int[] { 0x010100dc, 0x0101031f, 0x7f040222, 0x7f0402ab, 0x7f040406 };
		styleableD4 = new int[] { 0x7f04027d };
		styleableF4 = new int[] { 0x7f040293, 0x7f040403 };
		styleableG4 = new int[] { 0x7f0402c7, 0x7f0402cd };
		styleableH4 = new int[] {};
		styleableI4 = new int[] { 0x7f0401d1 };
		styleableJ4 = new int[] { 0x7f040063 };
		styleableL4 = new int[] {};
		// Ten ids across two lines; 0x7f040103 is absent between 0x7f040102 and 0x7f040104, so
		// position 5 holds 0x7f040104.
		styleableM4 = new int[]{ 0x7f0400fe, 0x7f0400ff, 0x7f040100, 0x7f040101, 0x7f040102, 0x7f040104, 0x7f040105,
				0x7f040106, 0x7f040107, 0x7f040108
		};
		styleableX4 = new int[] {};
		styleableY4 = new int[] {};
		styleableZ4 = new int[] { 0x7f040349, 0x7f04034a, 0x7f04034b };
		styleablea5 = new int[] {

		};
		// A single array of five ids split over two lines, positions 0 to 4.
		styleablej5 = new int[] { 0x010100b2, 0x01010176, 0x0101017b,
				0x01010262,0x7f0402f0 };
		styleablek5 = new int[] { 0x010100d0, 0x7f0400e9 };
		styleablel5 = new int[] { 0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d };
		styleablem5 = new int[] { 0x01010199 };
		styleablen5 = new int[] { 0x7f040124 };
		styleableo5 = new int[] {};
		styleablep5 = new int[] { 0x7f040400 };
		styleabler5 = new int[] { 0x01010002, 0x010100f2, 0x0101014f };
		// 26 ids over four lines, positions 0 to 25; 0x7f040394 is absent, so entries after
		// 0x7f040393 sit one position lower than a gapless count from 0x7f04037d would give.
		styleables5 = new int[] { 0x7f04037d, 0x7f04037e, 0x7f04037f, 0x7f040380, 0x7f040381, 0x7f040382, 0x7f040383,
				0x7f040384, 0x7f040385, 0x7f040386, 0x7f040387, 0x7f040388, 0x7f040389, 0x7f04038a, 0x7f04038b,
				0x7f04038c, 0x7f04038d, 0x7f04038e, 0x7f04038f, 0x7f040390, 0x7f040391, 0x7f040392, 0x7f040393,
				0x7f040395, 0x7f040396, 0x7f040397 };
		styleablet5 = new int[] {

		};
		styleableH5 = new int[] { 0x7f0403b9 };
		styleableJ5 = new int[] {};
		styleableV6 = new int[] { 0x01010034, 0x7f040159, 0x7f04015a };
		styleableZ6 = new int[] {};
		// Seven ids, positions 0 to 6; 0x7f040051 at position 6 is also at position 1 of
		// styleablef7.
		styleablea7 = new int[] { 0x01010034, 0x010100d5, 0x010100f6, 0x0101013f, 0x01010140, 0x0101014f,
				0x7f040051 };
		// Eleven ids over two lines, positions 0 to 10, with nine consecutive ids at the start.
		styleableb7 = new int[] { 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326,
				0x01010327, 0x01010328, 0x010103fa, 0x01010440 };
		styleablec7 = new int[] {};
		styleabled7 = new int[] { 0x7f0400e9, 0x7f040305, 0x7f040306, 0x7f040307, 0x7f040308 };
		styleablee7 = new int[] { 0x01010000, 0x010100da, 0x7f0402c9, 0x7f0402cc, 0x7f0403be };
		styleablef7 = new int[] { 0x010100d4, 0x7f040051, 0x7f040052 };
		styleableg7 = new int[] { 0x010100c4 };
		// The trailing comma adds nothing, so this set has three entries, positions 0 to 2; it is
		// the last assignment, and class initialization ends here with every array field set.
		styleableh7 = new int[] { 0x010100d0, 0x010100f2, 0x010100f3, };
	}

}
