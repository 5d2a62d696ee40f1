/*
 * Declares a singleton object that holds no members.
 */
package cn.bratetia.http.utils

object RxUtil
