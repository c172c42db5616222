package app.resources;

/**
 * Identifier constants for resources. Each one is a static final int compile-time constant, so
 * javac copies its value into every class that reads it. A changed value only takes effect in
 * callers that are recompiled. The values must match the ids in the resource table, or a lookup
 * finds a different view or none at all.
 */
public final class ResourceIds {
    /**
     * The upper-case names come in threes: the bare letter, then suffix 0, then suffix 1. Within
     * each suffix the values rise from A to Z. The three suffix ranges do not overlap; for
     * example, resIdA, resIdA0 and resIdA1 each sit in a separate block. Every value in this class
     * is distinct, so any two of them can share one switch statement or one map without colliding.
     */
    public static final int resIdA = 0x7f0a02e2;
    public static final int resIdA0 = 0x7f0a0353;
    public static final int resIdA1 = 0x7f0a03a0;
    public static final int resIdB = 0x7f0a02e7;
    public static final int resIdB0 = 0x7f0a0355;
    public static final int resIdB1 = 0x7f0a03a1;
    public static final int resIdC = 0x7f0a02e8;
    public static final int resIdC0 = 0x7f0a0356;
    public static final int resIdC1 = 0x7f0a03a2;
    public static final int resIdD = 0x7f0a02e9;
    public static final int resIdD0 = 0x7f0a0357;
    public static final int resIdD1 = 0x7f0a03a5;
    public static final int resIdE = 0x7f0a02eb;
    public static final int resIdE0 = 0x7f0a0358;
    public static final int resIdE1 = 0x7f0a03a6;
    public static final int resIdF = 0x7f0a02ec;
    public static final int resIdF0 = 0x7f0a0359;
    public static final int resIdF1 = 0x7f0a03a9;
    public static final int resIdG = 0x7f0a02ee;
    public static final int resIdG0 = 0x7f0a035d;
    public static final int resIdG1 = 0x7f0a03aa;
    public static final int resIdH = 0x7f0a02ef;
    public static final int resIdH0 = 0x7f0a035e;
    public static final int resIdH1 = 0x7f0a03ac;
    public static final int resIdI = 0x7f0a02f0;
    public static final int resIdI0 = 0x7f0a035f;
    public static final int resIdI1 = 0x7f0a03b0;
    public static final int resIdJ = 0x7f0a02f1;
    public static final int resIdJ0 = 0x7f0a0360;
    public static final int resIdJ1 = 0x7f0a03b1;
    public static final int resIdK = 0x7f0a02f2;
    public static final int resIdK0 = 0x7f0a0361;
    public static final int resIdK1 = 0x7f0a03b2;
    public static final int resIdL = 0x7f0a02f4;
    public static final int resIdL0 = 0x7f0a0363;
    public static final int resIdL1 = 0x7f0a03b3;
    public static final int resIdM = 0x7f0a02f8;
    public static final int resIdM0 = 0x7f0a0364;
    public static final int resIdM1 = 0x7f0a03b5;
    public static final int resIdN = 0x7f0a02fa;
    public static final int resIdN0 = 0x7f0a0365;
    public static final int resIdN1 = 0x7f0a03b7;
    public static final int resIdO = 0x7f0a02fb;
    public static final int resIdO0 = 0x7f0a0366;
    public static final int resIdO1 = 0x7f0a03b9;
    public static final int resIdP = 0x7f0a02fe;
    public static final int resIdP0 = 0x7f0a0367;
    public static final int resIdP1 = 0x7f0a03ba;
    public static final int resIdQ = 0x7f0a0300;
    public static final int resIdQ0 = 0x7f0a0368;
    public static final int resIdQ1 = 0x7f0a03bb;
    public static final int resIdR = 0x7f0a0302;
    public static final int resIdR0 = 0x7f0a0369;
    public static final int resIdR1 = 0x7f0a03bc;
    public static final int resIdS = 0x7f0a0303;
    public static final int resIdS0 = 0x7f0a036a;
    public static final int resIdS1 = 0x7f0a03bd;
    public static final int resIdT = 0x7f0a0305;
    public static final int resIdT0 = 0x7f0a036b;
    public static final int resIdT1 = 0x7f0a03be;
    public static final int resIdU = 0x7f0a030b;
    public static final int resIdU0 = 0x7f0a036c;
    public static final int resIdU1 = 0x7f0a03bf;
    public static final int resIdV = 0x7f0a0313;
    public static final int resIdV0 = 0x7f0a036d;
    public static final int resIdV1 = 0x7f0a03c0;
    public static final int resIdW = 0x7f0a0314;
    public static final int resIdW0 = 0x7f0a036e;
    public static final int resIdW1 = 0x7f0a03ce;
    public static final int resIdX = 0x7f0a0315;
    public static final int resIdX0 = 0x7f0a0371;
    public static final int resIdX1 = 0x7f0a03cf;
    public static final int resIdY = 0x7f0a0316;
    public static final int resIdY0 = 0x7f0a0372;
    public static final int resIdY1 = 0x7f0a03d0;
    public static final int resIdZ = 0x7f0a0317;
    public static final int resIdZ0 = 0x7f0a0373;
    public static final int resIdZ1 = 0x7f0a03d1;
    /**
     * The lower-case names use the Small prefix with suffixes 0, 1 and 2. The bare Small values
     * lie below every upper-case value. Each suffix series again rises from SmallA to SmallZ and
     * stays clear of the other series.
     */
    public static final int resIdSmallA = 0x7f0a0075;
    public static final int resIdSmallA0 = 0x7f0a0319;
    public static final int resIdSmallA1 = 0x7f0a0374;
    /**
     * The 2 suffix exists only from SmallA2 through SmallR2. A table indexed by letter therefore
     * holds 18 entries for this series, not 26.
     */
    public static final int resIdSmallA2 = 0x7f0a03d2;
    public static final int resIdSmallB = 0x7f0a0076;
    public static final int resIdSmallB0 = 0x7f0a031a;
    public static final int resIdSmallB1 = 0x7f0a0375;
    public static final int resIdSmallB2 = 0x7f0a03d3;
    public static final int resIdSmallC = 0x7f0a0077;
    public static final int resIdSmallC0 = 0x7f0a031b;
    public static final int resIdSmallC1 = 0x7f0a0376;
    public static final int resIdSmallC2 = 0x7f0a03d4;
    public static final int resIdSmallD = 0x7f0a007a;
    public static final int resIdSmallD0 = 0x7f0a031c;
    public static final int resIdSmallD1 = 0x7f0a0378;
    public static final int resIdSmallD2 = 0x7f0a03d5;
    public static final int resIdSmallE = 0x7f0a007b;
    public static final int resIdSmallE0 = 0x7f0a031d;
    public static final int resIdSmallE1 = 0x7f0a037c;
    public static final int resIdSmallE2 = 0x7f0a03d7;
    public static final int resIdSmallF = 0x7f0a007c;
    public static final int resIdSmallF0 = 0x7f0a0323;
    public static final int resIdSmallF1 = 0x7f0a037d;
    public static final int resIdSmallF2 = 0x7f0a03d8;
    public static final int resIdSmallG = 0x7f0a007e;
    public static final int resIdSmallG0 = 0x7f0a0324;
    public static final int resIdSmallG1 = 0x7f0a037e;
    public static final int resIdSmallG2 = 0x7f0a03d9;
    public static final int resIdSmallH = 0x7f0a0082;
    public static final int resIdSmallH0 = 0x7f0a0326;
    public static final int resIdSmallH1 = 0x7f0a037f;
    public static final int resIdSmallH2 = 0x7f0a03e0;
    public static final int resIdSmallI = 0x7f0a0088;
    public static final int resIdSmallI0 = 0x7f0a0327;
    public static final int resIdSmallI1 = 0x7f0a0380;
    public static final int resIdSmallI2 = 0x7f0a03e2;
    public static final int resIdSmallJ = 0x7f0a0089;
    public static final int resIdSmallJ0 = 0x7f0a0328;
    public static final int resIdSmallJ1 = 0x7f0a0381;
    public static final int resIdSmallJ2 = 0x7f0a03e4;
    public static final int resIdSmallK = 0x7f0a008a;
    public static final int resIdSmallK0 = 0x7f0a0329;
    public static final int resIdSmallK1 = 0x7f0a0382;
    public static final int resIdSmallK2 = 0x7f0a03e5;
    public static final int resIdSmallL = 0x7f0a00aa;
    public static final int resIdSmallL0 = 0x7f0a032c;
    public static final int resIdSmallL1 = 0x7f0a0383;
    public static final int resIdSmallL2 = 0x7f0a03eb;
    public static final int resIdSmallM = 0x7f0a00ad;
    public static final int resIdSmallM0 = 0x7f0a0332;
    public static final int resIdSmallM1 = 0x7f0a0384;
    public static final int resIdSmallM2 = 0x7f0a03ec;
    public static final int resIdSmallN = 0x7f0a00be;
    public static final int resIdSmallN0 = 0x7f0a0333;
    public static final int resIdSmallN1 = 0x7f0a0385;
    public static final int resIdSmallN2 = 0x7f0a03f1;
    public static final int resIdSmallO = 0x7f0a00c2;
    public static final int resIdSmallO0 = 0x7f0a0334;
    public static final int resIdSmallO1 = 0x7f0a0386;
    public static final int resIdSmallO2 = 0x7f0a03f2;
    public static final int resIdSmallP = 0x7f0a00ca;
    public static final int resIdSmallP0 = 0x7f0a0338;
    public static final int resIdSmallP1 = 0x7f0a038b;
    public static final int resIdSmallP2 = 0x7f0a03f3;
    public static final int resIdSmallQ = 0x7f0a00ce;
    public static final int resIdSmallQ0 = 0x7f0a0339;
    public static final int resIdSmallQ1 = 0x7f0a038d;
    public static final int resIdSmallQ2 = 0x7f0a03f4;
    public static final int resIdSmallR = 0x7f0a00f4;
    public static final int resIdSmallR0 = 0x7f0a033a;
    public static final int resIdSmallR1 = 0x7f0a0390;
    public static final int resIdSmallR2 = 0x7f0a03f7;
    /**
     * From SmallS onward, each letter has only the bare value and suffixes 0 and 1.
     */
    public static final int resIdSmallS = 0x7f0a0111;
    public static final int resIdSmallS0 = 0x7f0a033b;
    public static final int resIdSmallS1 = 0x7f0a0392;
    public static final int resIdSmallT = 0x7f0a01dc;
    public static final int resIdSmallT0 = 0x7f0a033c;
    public static final int resIdSmallT1 = 0x7f0a0393;
    public static final int resIdSmallU = 0x7f0a023b;
    public static final int resIdSmallU0 = 0x7f0a033d;
    public static final int resIdSmallU1 = 0x7f0a0394;
    public static final int resIdSmallV = 0x7f0a026a;
    public static final int resIdSmallV0 = 0x7f0a033e;
    public static final int resIdSmallV1 = 0x7f0a0395;
    public static final int resIdSmallW = 0x7f0a026b;
    public static final int resIdSmallW0 = 0x7f0a0341;
    public static final int resIdSmallW1 = 0x7f0a0399;
    public static final int resIdSmallX = 0x7f0a0271;
    public static final int resIdSmallX0 = 0x7f0a0344;
    public static final int resIdSmallX1 = 0x7f0a039a;
    public static final int resIdSmallY = 0x7f0a02b1;
    public static final int resIdSmallY0 = 0x7f0a0345;
    public static final int resIdSmallY1 = 0x7f0a039b;
    public static final int resIdSmallZ = 0x7f0a02b2;
    public static final int resIdSmallZ0 = 0x7f0a0346;
    public static final int resIdSmallZ1 = 0x7f0a039c;
}
