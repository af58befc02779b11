/*
 * Holds five constant arrays of attribute resource ids. The value 16843173 appears at the start of
 * both the first and the fifth array.
 */
package unnamed;

public final class StyleableIds {
    public static final int[] attrIdsFirst = {16843173, 16843551, 16844359, 2130968629, 2130969250};
    public static final int[] attrIdsSecond = {2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133,
            2130969134};
    public static final int[] attrIdsThird = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969125, 2130969135, 2130969136,
            2130969137, 2130969927};
    public static final int[] attrIdsFourth = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static final int[] attrIdsFifth = {16843173, 16844052};
}
