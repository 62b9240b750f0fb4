/*
 * Holds sixty int constants in a final class with no methods. Each field is static final with a
 * literal initializer, which makes it a compile-time constant: javac copies the number into every
 * class that reads it, so after a value here changes, each class that uses it must be recompiled
 * to pick up the new number.
 */
package app.theme;

public final class AttrIds {
    /**
     * Declaration order carries no meaning. This first value is larger than the eight declared
     * after it, and later neighbours such as attr13 and attr14 are swapped, so refer to fields by
     * name and never by position or by a numeric range.
     */
    public static final int attr01 = 2130968950;
    public static final int attr02 = 2130968587;
    public static final int attr03 = 2130968589;
    public static final int attr04 = 2130968604;
    public static final int attr05 = 2130968937;
    public static final int attr06 = 2130968940;
    public static final int attr07 = 2130968938;
    public static final int attr08 = 2130968941;
    public static final int attr09 = 2130968942;
    public static final int attr10 = 2130969634;
    public static final int attr11 = 2130969635;
    public static final int attr12 = 2130969636;
    public static final int attr13 = 2130969638;
    public static final int attr14 = 2130969637;
    public static final int attr15 = 2130969639;
    public static final int attr16 = 2130969640;
    public static final int attr17 = 2130969644;
    public static final int attr18 = 2130969641;
    public static final int attr19 = 2130969645;
    public static final int attr20 = 2130969651;
    public static final int attr21 = 2130969648;
    public static final int attr22 = 2130969646;
    public static final int attr23 = 2130969649;
    public static final int attr24 = 2130969650;
    public static final int attr25 = 2130969653;
    public static final int attr26 = 2130969652;
    public static final int attr27 = 2130969654;
    public static final int attr28 = 2130969658;
    public static final int attr29 = 2130969657;
    public static final int attr30 = 2130969660;
    public static final int attr31 = 2130969661;
    public static final int attr32 = 2130969681;
    public static final int attr33 = 2130969666;
    public static final int attr34 = 2130969662;
    public static final int attr35 = 2130969663;
    public static final int attr36 = 2130969664;
    public static final int attr37 = 2130969667;
    public static final int attr38 = 2130969668;
    public static final int attr39 = 2130969672;
    public static final int attr40 = 2130969669;
    public static final int attr41 = 2130969677;
    public static final int attr42 = 2130969678;
    /**
     * From here on the values sit in a higher block. Inside it, attr45 is lower than both its
     * neighbours, and attr60, declared last, lies between attr47 and attr48.
     */
    public static final int attr43 = 2130970622;
    public static final int attr44 = 2130970620;
    public static final int attr45 = 2130970400;
    public static final int attr46 = 2130970621;
    public static final int attr47 = 2130970623;
    public static final int attr48 = 2130970626;
    public static final int attr49 = 2130970627;
    public static final int attr50 = 2130970628;
    public static final int attr51 = 2130970629;
    public static final int attr52 = 2130970630;
    public static final int attr53 = 2130970631;
    public static final int attr54 = 2130970632;
    public static final int attr55 = 2130970690;
    public static final int attr56 = 2130970781;
    public static final int attr57 = 2130970782;
    public static final int attr58 = 2130970789;
    public static final int attr59 = 2130970788;
    /**
     * All sixty values differ, so any of them can appear together as case labels in one switch
     * without a duplicate-label error.
     */
    public static final int attr60 = 2130970624;
}
