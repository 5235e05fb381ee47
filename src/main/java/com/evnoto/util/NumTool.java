package com.evnoto.util;

public class NumTool {
    /**
     * long转int
     * @param num 数字
     * @return 返回int
     */
    public static int pressLongToInt(long num){
        // Keeps only the low 32 bits: 2147483648L becomes -2147483648 and 4294967297L becomes 1.
        return (int)num;
    }
}
