/*
 * Holds a channel id, a ktor Url and a kotlinx-datetime Instant expiry as an immutable value, with
 * equality, hashing and a text form that all use the three fields in the same order.
 */
package unnamed;

import io.ktor.http.Url;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;

public final class ChannelData {
    public final String channelId;
    public final Url uri;
    public final Instant expires;

    public ChannelData(String channelId, Url uri, Instant expires) {
        this.channelId = channelId;
        this.uri = uri;
        this.expires = expires;
    }

    /**
     * Two instances are equal only when id, uri and expires all match. Intrinsics.areEqual counts
     * two nulls as equal and otherwise calls equals, so a null field matches only another null.
     * Because the class is final, the instanceof test admits no subclasses.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelData)) {
            return false;
        }
        ChannelData that = (ChannelData) other;
        if (!Intrinsics.areEqual(this.channelId, that.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, that.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expires, that.expires)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0, and fields combine as ((id*31)+uri)*31+expires. Example:
        // id hash 1 with null uri and expires gives (1*31+0)*31+0 = 961. The uri and expires parts
        // use the uri and the expiry themselves, so equal instances need equal values there.
        String channelId = this.channelId;
        int channelHash = channelId == null ? 0 : channelId.hashCode();
        Url uri = this.uri;
        int uriHash = uri == null ? 0 : uri.hashCode();
        Instant expiration = this.expires;
        int expiresHash = expiration == null ? 0 : expiration.hashCode();
        return (((channelHash * 31) + uriHash) * 31) + expiresHash;
    }

    /**
     * The first field is labelled id rather than channelId, and null fields are appended as the
     * text null, so an instance with only id a set renders as ChannelData(id=a, uri=null,
     * expires=null).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChannelData(id=");
        sb.append(this.channelId);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", expires=");
        sb.append(this.expires);
        sb.append(")");
        return sb.toString();
    }
}
