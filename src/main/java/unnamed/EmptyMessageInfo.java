/*
 * ProtoMessageInfo with no content: it reports no message-set use and returns null for both the
 * default instance and the syntax.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ProtoSyntax;

public final class EmptyMessageInfo implements ProtoMessageInfo {
    @Override
    public final boolean usesMessageSet() {
        return false;
    }

    @Override
    public final ProtoMessage defaultInstance() {
        return null;
    }

    @Override
    public final ProtoSyntax syntax() {
        return null;
    }
}
