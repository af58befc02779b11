/*
 * Gives a ListBase2 of RequestItem its own final type, adding no members.
 */
package unnamed;

public final class RequestItemList extends ListBase2<RequestItem> {
}
