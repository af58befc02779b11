/*
 * A TypeToken subclass carrying nullable Any as its type.
 */
package unnamed

class ObjectLabelToken : TypeToken<Any?>()
