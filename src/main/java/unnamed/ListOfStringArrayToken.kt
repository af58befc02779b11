/*
 * Subclasses TypeToken, fixing its type argument to Array<List<String>>, with no members.
 */
package unnamed

class ListOfStringArrayToken : TypeToken<Array<List<String>>>()
