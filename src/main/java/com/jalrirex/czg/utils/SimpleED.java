/*
 * Produces a signature string from two comma-separated lists of integers. Both lists are split and
 * two positions in each are swapped. Each pair of values is then summed into one byte, those bytes
 * become a String, and an MD5-based digest is appended. Because the current time is hashed in, the
 * digest part differs on every call even for the same input.
 */
package com.jalrirex.czg.utils;

/**
 * 最基本加密方法
 */
public class SimpleED {

    /**
     * 简单加密
     * @param AStr 逗号分隔的数字串
     * @param BStr 逗号分隔的数字串
     * @return 签名
     */
    public static String doe(String AStr, String BStr) {

        //砌碎串
        String[] AA = AStr.split(",");
        // AStr needs at least nine items and BStr at least six, or the swaps below index past the
        // array end.
        String[] BB = BStr.split(",");

        AA = eps(AA, 1, 8);
        BB = eps(BB, 0, 5);

        //滚混串
        String m = com.evnoto.security.MD5Tool.md5(java.util.Arrays.toString(AA) + "32S" + System.currentTimeMillis());
        // Unlike m, n has no time component, so it depends on BStr alone.
        String n = com.evnoto.security.MD5Tool.md5(java.util.Arrays.toString(BB) + "YSZD" + java.util.Arrays.toString(BB));
        String mn = com.evnoto.security.MD5Tool.md5(m + n);

        return new String(combine(AA, BB)) + mn;
    }

    /**
     * 混串
     * @param strA
     * @param strB
     * @return
     */
    private static byte[] combine(String[] strA, String[] strB) {
        // The output has as many bytes as A has items, so B must have at least that many.
        byte[] desByte = new byte[strA.length];
        for (int i = 0; i <= strA.length - 2; i++) {
            int ai = Integer.parseInt(strA[i]);
            int bi = Integer.parseInt(strB[i]);
            int ci = ai + bi;
            // The cast keeps only the low 8 bits, so 200 + 100 = 300 becomes 44.
            desByte[i] = (byte) ci;
        }
        //最后一位由两串末位拼接而成
        desByte[strA.length - 1] = Byte.parseByte("" + strA[strA.length - 1] + strB[strA.length - 1]);
        return desByte;
    }

    /**
     * 置换
     * @param strArray
     * @param posA
     * @param posB
     * @return
     */
    private static String[] eps(String[] strArray, int posA, int posB) {
        // Swaps the two positions in place and returns the same array.
        String strA = strArray[posA];
        String strB = strArray[posB];
        strArray[posA] = strB;
        strArray[posB] = strA;

        return strArray;
    }
}
