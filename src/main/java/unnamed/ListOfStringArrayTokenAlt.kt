/*
 * Has the same supertype as ListOfStringArrayToken, Array<List<String>>, and an empty body.
 */
package unnamed

class ListOfStringArrayTokenAlt : TypeToken<Array<List<String>>>() {
}
