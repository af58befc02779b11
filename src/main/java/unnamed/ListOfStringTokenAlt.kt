/*
 * Has the same supertype as ListOfStringToken, List<String>, and an empty body.
 */
package unnamed

class ListOfStringTokenAlt : TypeToken<List<String>>() {
}
