/*
 * Null-or-empty checks overloaded by argument type; each returns false for null and otherwise
 * applies a test suited to that type.
 */
package com.evnoto.util;

import java.util.List;
import java.util.Map;

public class ObjTool {
    /**
     * 对象判空
     *
     * @param obj
     * @return
     */
    public static boolean isNotNull(String obj) {
        boolean flag = true;
        // Trimming first means whitespace-only text and the word null in any case, such as " NULL
        // ", count as absent.
        if (null == obj || "".equals(obj.trim()) || obj.trim().equalsIgnoreCase("null")) {
            flag = false;
        }
        return flag;
    }

    /**
     * 对象非空判断
     *
     * @param obj
     * @return
     */
    public static boolean isNotNull(String[] obj) {
        boolean flag = true;
        if (null == obj || obj.length == 0) {
            flag = false;
        }
        return flag;
    }

    /**
     * 对象非空判断
     *
     * @param obj
     * @return
     */
    public static boolean isNotNull(List obj) {
        boolean flag = true;
        if (null == obj || obj.size() == 0) {
            flag = false;
        }
        return flag;
    }

    /**
     * 对象非空判断
     *
     * @param obj
     * @return
     */
    public static boolean isNotNull(Map obj) {
        boolean flag = true;
        if (null == obj || obj.size() == 0) {
            flag = false;
        }
        return flag;
    }

    /**
     * 对象非空判断
     *
     * @param obj
     * @return
     */
    public static boolean isNotNull(Object... obj) {
        boolean flag = true;
        // Only the first element is checked: isNotNull(a, null) is true whenever a is non-null,
        // and a call with no arguments gives false.
        if (null == obj || obj.length == 0 || obj[0] == null) {
            flag = false;
        }
        return flag;
    }

    /**
     * 对象非空判断
     *
     * @param obj
     * @return
     */
    public static boolean isNotNull(Object obj) {
        // For a single argument whose type matches no overload above, such as a Context, Java
        // picks this overload over the varargs one.
        boolean flag = true;
        if (null == obj) {
            flag = false;
        }
        return flag;
    }

}
