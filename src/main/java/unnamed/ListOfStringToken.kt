/*
 * Subclasses TypeToken, fixing its type argument to List<String>, with no members.
 */
package unnamed

class ListOfStringToken : TypeToken<List<String>>()
