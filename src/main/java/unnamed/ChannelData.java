package unnamed;

public final class ChannelData {
    public final String channelId;
    public final io.ktor.http.k uri;
    public final Expiration expires;

    public ChannelData(String channelId, io.ktor.http.k uri, Expiration expires) {
        this.channelId = channelId;
        this.uri = uri;
        this.expires = expires;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelData)) {
            return false;
        }
        ChannelData that = (ChannelData) other;
        if (!KotlinIntrinsics.areEqual(this.channelId, that.channelId)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.uri, that.uri)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.expires, that.expires)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0, and fields combine as ((id*31)+uri)*31+expires. Example:
        // id hash 1 with null uri and expires gives (1*31+0)*31+0 = 961. The uri and expires parts
        // use uri.i and expires.value, so equal instances need equal values there.
        String channelId = this.channelId;
        int channelHash = channelId == null ? 0 : channelId.hashCode();
        io.ktor.http.k uri = this.uri;
        int uriHash = uri == null ? 0 : uri.i.hashCode();
        Expiration expiration = this.expires;
        int expiresHash = expiration == null ? 0 : expiration.value.hashCode();
        return (((channelHash * 31) + uriHash) * 31) + expiresHash;
    }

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
